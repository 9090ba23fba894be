package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmd;

/**
 * The interface <code>ChangeInstallmentRulePartPostActionCmd</code> defines the behavior of a command to
 * perform a post-processing action on a part of a collection specified  as a <code>InstallmentRule</code>.  This is a performing action command and participates in the life-cycle operations of a command.
 * <p/>
 * <code>ChangeInstallmentRulePartPostActionCmd</code> allows for additional actions to be
 * implemented on a part implementation. 
 * <p/>
 * The <code>ChangeInstallmentRulePartPostActionCmd</code> operates on a <code>InstallmentRule</code> collection.
 * <p/>
 * <code>ChangeInstallmentRulePartPostActionCmd</code> will act on a <em>part</em> of the installed 
 * <code>InstallmentRule</code>.
 * 
 */
public interface ChangeInstallmentRulePartPostActionCmd extends AbstractChangeNounPartPostActionCmd {
    /**
     * Contains a copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
}
