/*
 * Runs a ranking cleanup in a fixed order. performExecute first runs the parent command's steps,
 * then resolves the Ranking, and only then calls the subclass's cleanup. Subclasses read each
 * setting through getParameterValue, which asks the policy's stored parameters and falls back to
 * getDefaultParamValue. A caller may inject the policy with setRanking before execution; otherwise
 * the rankingId request property names it. getParameterValue needs iRanking set, so it belongs
 * inside cleanup, not before performExecute.
 */
package com.ibm.commerce.marketing.commands.ranking;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECException;

/**
 * Base of the commands that clean up the statistics of a ranking policy: the policy is the one
 * whose element id the "rankingId" request property names, and its settings default to the
 * values the subclass gives.
 */
public abstract class AbstractCleanupRankingPolicyCmdImpl extends ControllerCommandImpl implements
        CleanupRankingPolicyCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of the class of the command, for trace. */
    protected final String CLASSNAME = getClass().getName();

    /** The request property that names the ranking policy. */
    public static final String PARAM_RANKING_ID = "rankingId";

    /** The ranking policy. */
    private Ranking iRanking = null;

    /**
     * @return the ranking policy
     */
    public Ranking getRanking() {
        return iRanking;
    }

    /**
     * @param aRanking the ranking policy
     */
    public void setRanking(Ranking aRanking) {
        iRanking = aRanking;
    }

    /**
     * Cleans up the statistics of the ranking policy.
     */
    public void performExecute() throws ECException {
        super.performExecute();
        // An injected ranking wins; the request property is read only when none was set.
        if (iRanking == null) {
            // A missing rankingId gives a Ranking with a null id, which is not rejected here.
            iRanking = new Ranking(getRequestProperties().getString(PARAM_RANKING_ID, null));
        }
        // Runs only after iRanking is set, so the subclass's cleanup can rely on
        // getParameterValue.
        cleanup();
    }

    /**
     * @param paramName the name of a setting
     * @return the value the ranking policy sets, else the default value, else null
     */
    protected String getParameterValue(String paramName) {
        String value = iRanking.getParameterValue(paramName);
        // Only null falls through to the default, so any value the policy stores wins. Example:
        // the policy stores nothing for a name and the subclass default is "30", so the result is
        // "30".
        return value != null ? value : getDefaultParamValue(paramName);
    }

    /**
     * @param paramName the name of a setting
     * @return the default value of the setting, or null when it has none
     */
    protected abstract String getDefaultParamValue(String paramName);
}
