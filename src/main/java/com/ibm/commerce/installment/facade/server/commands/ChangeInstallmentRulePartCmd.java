package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * The interface <code>ChangeInstallmentRulePartCmd</code> defines the behavior of a command to
 * perform the initial action on a part of a collection specified  as a <code>InstallmentRule</code>.  This is a performing
 * action command and participates in the life-cycle operations of a command.
 * <p/>
 * The <code>ChangeInstallmentRulePartCmd</code> operates on a <code>InstallmentRule</code> collection.
 * <p/>
 * <code>ChangeInstallmentRulePartCmd</code> will act on a <em>part</em> of the installed 
 * <code>InstallmentRule</code>.
 * 
 */
public interface ChangeInstallmentRulePartCmd extends AbstractChangeNounPartActionCmd {
    /**
     * Contains a copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
