/*
 * Holds three ints under the names itemId, quantity and price, with a getter and a setter for
 * each; nothing checks the values, so a field can hold any int, including zero or a negative.
 */
package account.builder.shamans.bank;

public class IntTriple {
    private int itemId;
    private int quantity;
    private int price;

    public IntTriple(int itemId, int quantity, int price) {
        this.itemId = itemId;
        this.quantity = quantity;
        this.price = price;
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
