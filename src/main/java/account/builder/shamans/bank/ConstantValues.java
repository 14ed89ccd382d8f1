/*
 * Holds three fixed integers, a stamina potion price and two limits, which the static initialiser
 * copies from a private array into public static fields the first time the class is loaded.
 */
package account.builder.shamans.bank;

public class ConstantValues {

    public static int staminaPotionPrice;
    public static int limitA;
    public static int limitB;

    private static int[] values = null;

    static {
        initValues();
        staminaPotionPrice = values[0];
        limitA = values[1];
        limitB = values[2];
    }

    private static void initValues() {
        values = new int[3];

        values[0] = 14000;
        values[1] = 125000;
        values[2] = 10000000;
    }
}
