/*
 * Authorizes operations on a wallet noun for the access-control framework, answering whether a
 * member is the wallet's creator and which member owns it. Both checks read the owner or store ID
 * from the noun's wallet external identifier. They fall back to the stored wallet when an action
 * code is set or the noun's value is empty. getPhysicalEntity loads that wallet by the noun's
 * wallet UniqueID and caches it in iPhysicalEntity for the life of the proxy.
 */
package com.ibm.commerce.wallet.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;

import java.util.List;
import java.util.logging.Logger;

public class WalletTypeProtectableProxy extends AbstractProtectableProxy implements Protectable {
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
        "1996,2008";
    
    private static final String CLASSNAME = 
    	WalletTypeProtectableProxy.class.getName ();
    private static final Logger LOGGER = 
        LoggingHelper.getLogger (WalletTypeProtectableProxy.class);
    
  	private static final String COMPONENT_ID = 
  		"com.ibm.commerce.wallet";
    
    private static final String RELATIONSHIP_CREATOR = 
        "creator";
    
    private static final String ACCESS_PROFILE_IBM_UPDATE = 
        "IBM_Update";
    
    private static final String XPATH_KEY_FIND_WALLET_BY_WALLET_ID = 
        "/Wallet[WalletIdentifier[(UniqueID=)]]";
    private static final String XPATH_PARAMETER_UNIQUE_ID = 
        "UniqueID";
    
    /**
     * Cached stored wallet. It remains null, and the query is repeated on the next call, when the
     * noun has no wallet ID or the lookup does not yield exactly one wallet.
     */
    private Object iPhysicalEntity =
        null;
	
	/**
	 * Builds an IBM_Update selection on the find-wallet-by-unique-ID key with the noun's UniqueID
	 * bound as the parameter. The query is skipped entirely for a null or empty ID.
	 */
	protected Object getPhysicalEntity()
	throws Exception {
		if (iPhysicalEntity == null) {
			WalletType walletNoun =
				(WalletType) getObject ();
			WalletIdentifierType walletIdentifier =
			    walletNoun.getWalletIdentifier ();
			String strWalletId =
				(walletIdentifier == null) ? null :
				    walletIdentifier.getUniqueID ();
			
			if (strWalletId != null && strWalletId.length () != 0) {
				SelectionCriteria selectionCriteria = new SelectionCriteria ();
				selectionCriteria.setAccessProfile (ACCESS_PROFILE_IBM_UPDATE);
				selectionCriteria.setXPathKey (
	                XPATH_KEY_FIND_WALLET_BY_WALLET_ID);
		        selectionCriteria.setXPathParameter (
		            new RelationalExpression (
		                XPATH_PARAMETER_UNIQUE_ID,
		                strWalletId));
	            
				PhysicalDataContainer pdc = DataServiceFacade
					    .getInstance (
					        COMPONENT_ID)
					        .getPhysicalDataContainer (
	                            selectionCriteria);			
			    List<Wallet> listWallets = pdc.getPhysicalObjects ();
				// Several matches are treated the same as none.
				if (listWallets.size () == 1)
					iPhysicalEntity = (Wallet) listWallets.get (0);
			}
		}
		
		return iPhysicalEntity;
	}

    /**
     * Fulfilled only for the creator relationship, compared case-insensitively; any other
     * relationship returns false.
     */
    public boolean fulfills(Long anMemberId, String astrRelationship)
        throws Exception
    {
    	final String METHODNAME = 
    		"fulfills";
    	if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    		LOGGER.entering (
    			CLASSNAME,
    			METHODNAME,
    			new Object[] {
                    anMemberId,
                    astrRelationship});
        
        boolean bFulfills = false;
        // Read once; a non-null action code means the noun's IDs are always checked against the
        // stored wallet.
        String strActionCode = 
            getActionCode ();
        
        WalletType walletNoun =
            (WalletType) getObject ();
        WalletIdentifierType walletIdentifier =
            walletNoun.getWalletIdentifier ();
        WalletExternalIdentifierType walletExternalIdentifier =
            (walletIdentifier == null) ? null :
                walletIdentifier.getExternalIdentifier ();
        
        if (RELATIONSHIP_CREATOR.equalsIgnoreCase (astrRelationship)) {
            String strMemberId =
                (walletExternalIdentifier == null) ? null :
                    walletExternalIdentifier.getOwnerID ();
            // An extra database roundtrip could be prevented by making the
            // following condition more restrictive.
            if (strActionCode != null ||
                strMemberId == null || strMemberId.length () == 0) {
                // Reached when an action code is present or the noun has no owner ID, so the
                // stored member ID overrides the noun's value. Without a stored wallet, the noun's
                // value stands.
                Wallet wallet =
                    (Wallet) getPhysicalEntity ();
                if (wallet != null)
                    strMemberId =
                        String.valueOf (wallet.getMember_id ());
            }
            
            // For example, owner "1001" and member 1001L give true, and a null member argument
            // gives false. A non-numeric owner ID throws NumberFormatException.
            bFulfills = 
                (strMemberId == null) ? false : 
                Long.valueOf (strMemberId).equals (anMemberId);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
            LOGGER.exiting (
                CLASSNAME,
                METHODNAME,
                Boolean.valueOf (bFulfills));
    	return bFulfills;
    }
    
    /**
     * Owner of the wallet's store, found by parsing the store ID, for example "10001", as Integer
     * and looking it up in the store registry.
     */
    @Override
    public Long getOwner()
	    throws Exception
    {
    	final String METHODNAME = 
    		"getOwner";
    	if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
    		LOGGER.entering (
    			CLASSNAME,
    			METHODNAME);
        
        Long nOwner = null;
        String strActionCode = 
            getActionCode ();
        
        WalletType walletNoun =
            (WalletType) getObject ();
        WalletIdentifierType walletIdentifier =
            walletNoun.getWalletIdentifier ();
        WalletExternalIdentifierType walletExternalIdentifier =
            (walletIdentifier == null) ? null :
                walletIdentifier.getExternalIdentifier ();
        StoreIdentifierType storeIdentifier =
            (walletExternalIdentifier == null) ? null :
                walletExternalIdentifier.getStoreIdentifier ();
        
        // An extra database roundtrip could be prevented by making the
        // following condition more restrictive.
        String strStoreId =
            (storeIdentifier == null) ? null :
                storeIdentifier.getUniqueID ();
        // Same trigger as in fulfills: an action code, or a missing store ID in the noun, makes
        // the stored wallet's store entity ID the one used.
        if (strActionCode != null ||
            strStoreId == null || strStoreId.length () == 0) {
            Wallet wallet =
                (Wallet) getPhysicalEntity ();
            if (wallet != null)
                strStoreId =
                    String.valueOf (wallet.getStoreent_id ());
        }
        StoreAccessBean abStore =
            (strStoreId == null || strStoreId.length () == 0) ? null :
                StoreRegistry
                .singleton ()
                .find (Integer.valueOf (strStoreId));
        // When no store ID is available or the registry finds no store, the superclass decides the
        // owner.
        nOwner =
            (abStore == null) ? super.getOwner () :
                (Long) abStore.getOwner ();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(
                CLASSNAME,
                METHODNAME,
                nOwner);
    	return nOwner;
    }
}
