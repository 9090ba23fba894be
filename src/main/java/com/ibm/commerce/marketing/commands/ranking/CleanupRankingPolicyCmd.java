/*
 * Declares the contract of the scheduled ranking-cleanup controller command.
 * defaultCommandClassName is NAME with "Impl" appended, so it names CleanupRankingPolicyCmdImpl in
 * the same package. AbstractCleanupRankingPolicyCmdImpl implements the contract and calls cleanup
 * from performExecute.
 */
package com.ibm.commerce.marketing.commands.ranking;

import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.exception.ECException;

/**
 * Scheduled command that summarizes and expires the statistics (DMRANKINGSTAT) of a ranking
 * policy.
 */
public interface CleanupRankingPolicyCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The command interface name */
    public static final String NAME = "com.ibm.commerce.marketing.commands.ranking.CleanupRankingPolicyCmd";

    /** The default command class name */
    public static final String defaultCommandClassName = NAME + "Impl";

    /**
     * Summarizes and expires the statistics of the ranking policy.
     */
    public void cleanup() throws ECException;
}
