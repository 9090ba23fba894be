package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * The interface <code>ChangeInstallmentRulePartActionCmd</code> defines the behavior of a command to
 * perform an action other than the initial action on a part of a collection specified  as a <code>InstallmentRule</code>.  This is a performing action command and participates in the life-cycle operations of a command.
 * <p/>
 * The <code>ChangeInstallmentRulePartActionCmd</code> operates on <code>InstallmentRuleType</code> collections.
 * <p/>
 * The <code>ChangeInstallmentRulePartActionCmd</code> will be a pass-thru or intermediate
 * command for actions that <em>do not</em> assume an empty installed state. 
 * <p/>
 * <em>Performing an action on a part of a <code>InstallmentRule</code>.</em>
 * 
*/
public interface ChangeInstallmentRulePartActionCmd extends AbstractChangeNounPartActionCmd {
    /**
     * Contains a copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
