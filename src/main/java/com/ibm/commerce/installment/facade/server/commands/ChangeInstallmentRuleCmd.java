package com.ibm.commerce.installment.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * The interface <code>ChangeInstallmentRuleCmd</code> defines the behavior of a command which
 * uses the business logic layer to incorporate and apply input data. It also provides access to
 * data to formulate a response.
 * <p/>
 * <code>ChangeInstallmentRuleCmd</code> is equivalent to a <code>Controller</code> in the <code>Model View Controller</code> design pattern.
 * <p/>
 * The <code>ChangeInstallmentRuleCmd</code> operates on <code>InstallmentRule</code> collections.
 * <p/>
 * <code>ChangeInstallmentRuleCmd</code> is used in conjunction with a <code>InstallmentRule</code> element.
 */
public interface ChangeInstallmentRuleCmd extends BusinessObjectDocumentCmd  {
    /**
     * Contains a copyright statement.
     */
    final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    

    
}
