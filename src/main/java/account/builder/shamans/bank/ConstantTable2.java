package account.builder.shamans.bank;

// Item ids of charged items, the highest charge first.
public class ConstantTable2 {
    // stamina potion (4) to (1)
    public static final int[] STAMINA_POTIONS = {12625, 12627, 12629, 12631};

    // ring of wealth (5) to (1)
    public static final int[] RINGS_OF_WEALTH = {11980, 11982, 11984, 11986, 11988};

    // games necklace (8) to (1)
    public static final int[] GAMES_NECKLACES = {3853, 3855, 3857, 3859, 3861, 3863, 3865, 3867};

    // burning amulet (5) to (1)
    public static final int[] BURNING_AMULETS = {21166, 21169, 21171, 21173, 21175};

    // amulet of glory (6) to (1)
    public static final int[] AMULETS_OF_GLORY = {11978, 11976, 1712, 1710, 1708, 1706};

    // prayer potion (4) to (1)
    public static final int[] PRAYER_POTIONS = {2434, 139, 141, 143};
}
