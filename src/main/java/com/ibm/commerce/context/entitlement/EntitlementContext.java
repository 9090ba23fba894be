package com.ibm.commerce.context.entitlement;

import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.exception.BusinessContextException;

// Context class with this implementation will store information regarding the customer entitlement,
// that is, if the customer specific price is used or not.
public interface EntitlementContext extends Context {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * The fully qualified interface name serves as the lookup key for this context, so it must
     * keep matching the interface's own name.
     */
    public static final String CONTEXT_NAME = "com.ibm.commerce.context.entitlement.EntitlementContext"; //$NON-NLS-1$
    
    /**
     * Key under which a contract id is stored for this context.
     */
    public static final String KEY_CONTRACT_ID = "contractId"; //$NON-NLS-1$
    /**
     * Separator used in every trading agreement id list returned or accepted by this interface,
     * e.g. "10001;10002" holds two ids.
     */
    public static final String CONTRACT_SEP = ";"; //$NON-NLS-1$
    
    /**
     * Returns list of trading agreement id that are currently applied to the request.
     * 
     * To indicate the trading agreements have not been loaded, a NULL string is returned.
     * To indicate there are not trading agreements set, an empty string is returned
     * 
     * @return list of the trading agreement ids set. Each id separated by a ";" The result could also be NULL
     *         or empty
     */  
    String getCurrentTradingAgreementIds ();

    /**
     * Returns a list of trading agreement ids that are eligible for a particular buyer. The string 
     * is in ";" separated format.
     */
    String getEligibleTradingAgreementIds ();
    

    
	/**
	 * Returns a list of trading agreement ids that are eligible for a particular buyer
	 * from the database. The string is in ";" separated format.
	 * @return trading agreement ids separated by ;.
	 */
    String reloadEligibleTradingAgreementIds();

    /**
    * Get the trading agreement ids in the session. These trading agreements have been selected
    * by the user. This may be a subset of the trading agreements available for the buyer. 
    * The string is in ";" separated format.
    */
    String getSessionTradingAgreementIds();

    /**
     * Sets the list of trading agreement that will be used in this transaction. The ids
     * should be separated by ;.
     * To indicate the trading agreements have been loaded with no values, an empty string
     * should be passed in.
     */
    void setCurrentTradingAgreementIds (String tradingAgreementIds);
    

    
    /**
     * Sets the list of tradings that are input from OTS.
     * @param tradingAgreementIds List of trading agreement ids separate by ;
     */
    void setSessionTradingAgreementIds (String tradingAgreementIds);

    
    /**
     * Removes a trading agreement id from the current list of trading agreements. If
     * after the removal, there are not trading agreements the entitlement context will
     * use an empty string.
     * 
     * @throws BusinessContextException if the current list of trading agreements have not been 
     *                                  loaded yet.
     */
    void invalidateTradingAgreement (String tradingAgreementId) throws BusinessContextException;
    
    /**
     * Clears all the current, eligible trading agreements and selected from 
     * the entitlement context. This methods does not throw an exception
     */
    void clearTradingAgreements ();
    /**
     * Gets the active organization.
     * 
     * @return the longValue of active organization
     */
    Long getActiveOrganizationId();
    /**
     * Sets the active organization id.
     * 
     * @param activeOrganizationId the active organization id
     */
    void setActiveOrganizationId(Long activeOrganizationId);
}
