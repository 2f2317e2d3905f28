/*
 * Maps each tracked app event to a fixed identifier string and exposes it through a getter.
 * Subclasses reuse these identifiers, and nine of the getters are marked @Override, so they fulfil
 * members declared by BaseMetrixUtils. The other seven are added at this level. Because the fields
 * are final and set inline, every instance returns the same identifiers.
 */
package ir.belvivia.garvino.util;

import ir.garvino.android.utils.BaseMetrixUtils;

/**
 * this is used for some defaults events in app that has different ids
 */
abstract public class AppBaseMetrixUtils extends BaseMetrixUtils {
    /**
     * Sixteen identifiers, one per getter below. They are opaque, and changing one changes what
     * gets reported for that event, not just the local value.
     */
    public final String channelClick = "bcvea", signIn = "nrnpt", mainSliderClick = "iwocf", wideSliderClick =
            "livha",
            posterClick = "exlzv", signUp = "zzhow", scroll = "wtewg", purchaseMonthlyPackage = "qudxw",
            purchaseTrimesterPackage =
                    "jryql", purchaseSemiAnnualPackage = "yhyps", purchaseAnnualPackage = "bmsgp",
            purchaseCinemaOnlineTicket = "dmwfc",
            purchasePackage = "cbtus", purchasePackageRevenue = "moxyj",
            vitrineItemClick = "jrmtj", exclusiveItemClick = "hndts";

    @Override
    public String getChannelClick() {
        return this.channelClick;
    }

    @Override
    public String getSignIn() {
        return this.signIn;
    }

    @Override
    public String getMainSliderClick() {
        return this.mainSliderClick;
    }

    @Override
    public String getWideSliderClick() {
        return this.wideSliderClick;
    }

    @Override
    public String getPosterClick() {
        return this.posterClick;
    }

    public String getSignUp() {
        return this.signUp;
    }

    public String getScroll() {
        return this.scroll;
    }

    public String getPurchaseMonthlyPackage() {
        return this.purchaseMonthlyPackage;
    }

    public String getPurchaseTrimesterPackage() {
        return this.purchaseTrimesterPackage;
    }

    public String getPurchaseSemiAnnualPackage() {
        return this.purchaseSemiAnnualPackage;
    }

    public String getPurchaseAnnualPackage() {
        return this.purchaseAnnualPackage;
    }

    public String getPurchaseCinemaOnlineTicket() {
        return this.purchaseCinemaOnlineTicket;
    }

    @Override
    public String getPurchasePackage() {
        return this.purchasePackage;
    }

    @Override
    public String getPurchasePackageRevenue() {
        return this.purchasePackageRevenue;
    }

    @Override
    public String getVitrineItemClick() {
        return this.vitrineItemClick;
    }

    @Override
    public String getExclusiveItemClick() {
        return this.exclusiveItemClick;
    }
}
