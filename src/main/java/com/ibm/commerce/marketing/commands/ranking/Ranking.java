/*
 * Holds only a policy's element id and caches nothing. Each getParameterValue call passes straight
 * to MarketingUtil with that id.
 */
package com.ibm.commerce.marketing.commands.ranking;

import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

/**
 * A ranking policy: a marketing element (DMELEMENT) that ranks objects, such as the most sold or
 * most browsed products, by the statistics recorded for it; its settings are the element's
 * parameters (DMELEMENTNVP).
 */
public class Ranking {

    /** Object type of the statistics of products sold. */
    public static final Short RANKING_TYPE_MOST_SOLD = Short.valueOf((short) 1);

    /** Object type of the statistics of products browsed. */
    public static final Short RANKING_TYPE_MOST_BROWSED = Short.valueOf((short) 2);

    /** The element id of the ranking policy. */
    private final String iRankingId;

    /**
     * @param astrRankingId the element id of the ranking policy
     */
    public Ranking(String astrRankingId) {
        // Stored as given, null included; the field is final, so a Ranking always refers to one
        // policy.
        iRankingId = astrRankingId;
    }

    /**
     * @return the element id of the ranking policy
     */
    public String getRankingId() {
        return iRankingId;
    }

    /**
     * @param astrName the name of a setting
     * @return the value of the setting, or null when the policy does not set it
     */
    public String getParameterValue(String astrName) {
        // Returns the lookup's result unchanged, so a null here lets callers such as
        // AbstractCleanupRankingPolicyCmdImpl apply their default.
        return MarketingUtil.findElementNVPByElementIdAndName(iRankingId, astrName);
    }
}
