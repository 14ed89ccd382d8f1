// Stand-in for the game client host: a Grand Exchange offer.
package net.runelite.api;

public class GrandExchangeOffer {
    /** A sell offer gives coins when collected; a buy offer gives the items. */
    public final boolean selling;
    private int itemId = -1;
    private int quantity;
    private int price;

    public GrandExchangeOffer(boolean selling) {
        this.selling = selling;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
