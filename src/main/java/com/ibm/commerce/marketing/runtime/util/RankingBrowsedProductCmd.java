package com.ibm.commerce.marketing.runtime.util;

import com.ibm.commerce.marketing.commands.elements.BehaviorRuleTaskCmd;

/**
 * User behavior rule task command that records a most-browsed ranking hit for a browsed product.
 */
public interface RankingBrowsedProductCmd extends BehaviorRuleTaskCmd {

    /** Copyright statement variable */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The default classname */
    public static final String defaultCommandClassName = "com.ibm.commerce.marketing.runtime.util.RankingBrowsedProductCmdImpl";
}
