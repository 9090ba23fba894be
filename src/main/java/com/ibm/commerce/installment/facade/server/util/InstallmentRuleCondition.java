package com.ibm.commerce.installment.facade.server.util;

import java.util.Map;

/**
 * This interface should be implemented by any class to be used by an installment
 * rule as the condition to be invoked. It must provide a <code>evaluate</code>
 * method that can be called during execution of the rule. If the rule returns
 * <code>true</code>, then the known installment rules will be applied.
 */
public interface InstallmentRuleCondition
{

    /**
     * Constant fields in an interface are implicitly public, static and final.
     */
    final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * This method takes the configured bean properties from the installment
     * rule. They carry anything the condition processing needs beyond the
     * parameters given to the <code>evaluate</code> method.
     * 
     * @param amapProperties
     *            the configured bean properties
     */
    public void setProperties(Map amapProperties);

    /**
     * This method takes the catalog entry id and is responsible for running the
     * condition. It returns
     * <code>true</code> if the known installment rules are to be applied.
     * 
     * @param anCatalogEntryId
     *            catalog entry id
     */
    public boolean evaluate(Long anCatalogEntryId) throws Exception;

}
