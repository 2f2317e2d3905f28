package ir.garvino.android.utils;

/**
 * Age groups for a profile, each paired with a fixed lowercase string code.
 */
public enum ProfileAgeType {
    UNDER_3("under3"),
    UNDER_7("under7"),
    UNDER_12("under12"),
    UNDER_15("under15"),
    ADULT("adult");

    private final String value;

    ProfileAgeType(String value) {
        this.value = value;
    }

    /**
     * Returns the code given in the constructor, for example "under7" for UNDER_7.
     */
    public final String getValue() {
        return value;
    }

}
