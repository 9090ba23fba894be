/*
 * Authorizes operations on a wallet item noun by answering relationship, ownership and grouping
 * questions for the access-control framework. Each answer starts from the incoming noun. It falls
 * back to stored data when an action code is set or the noun lacks the value. getPhysicalEntity
 * loads the wallet item by its unique ID. getWallet reaches the wallet either through that item or
 * through the wallet ID in the noun's external identifier. Both lookups are cached per proxy
 * instance, so repeated checks on one proxy hit the database at most once per successful lookup.
 */
package com.ibm.commerce.wallet.facade.server.authorization;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletItemIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.grouping.Groupable;
import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.security.AbstractProtectableProxy;
import com.ibm.commerce.security.Protectable;
import com.ibm.commerce.wallet.facade.datatypes.WalletItemType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Walletitem;

import java.util.List;
import java.util.logging.Logger;

public class WalletItemTypeProtectableProxy extends AbstractProtectableProxy implements Protectable, Groupable {
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation " +
        "1996,2008";
    
    private static final String CLASSNAME = 
    	WalletTypeProtectableProxy.class.getName ();
    private static final Logger LOGGER = 
        LoggingHelper.getLogger (WalletTypeProtectableProxy.class);
    
  	private static final String COMPONENT_ID = 
  		"com.ibm.commerce.wallet";
  	private static final ValueMappingService VALUE_MAPPING_SERVICE =
  		ValueMappingService.getInstance (COMPONENT_ID);
  	
    private static final String WALLET_ITEM_TYPE = 
        "WalletItemType"; 
    
    private static final String RELATIONSHIP_CREATOR = 
        "creator";
    
    private static final String ACCESS_PROFILE_IBM_UPDATE = 
        "IBM_Update";
    
    private static final String XPATH_KEY_FIND_WALLET_BY_WALLET_ID = 
        "/Wallet[WalletIdentifier[(UniqueID=)]]";
    private static final String XPATH_KEY_FIND_WALLET_ITEM_BY_WALLET_ITEM_ID = 
        "/WalletItem[WalletItemIdentifier[(UniqueID=)]]";
    private static final String XPATH_PARAMETER_UNIQUE_ID = 
        "UniqueID";
    
    private static final String GROUPING_ATTRIBUTE_TYPE = 
  		"type";
    private static final String GROUPING_ATTRIBUTE_DELETABLE = 
  		"deletable";
    
    /**
     * Cached wallet item from getPhysicalEntity. It stays null, and the query is repeated on the
     * next call, when the noun has no ID or the query does not return exactly one row.
     */
    private Object iPhysicalEntity =
        null;
	
	/**
	 * Cached wallet from getWallet, with the same retry-while-null behaviour.
	 */
	private Wallet iWallet = null;
	
	/**
	 * Queries the wallet component's data service with the IBM_Update access profile and the
	 * find-by-unique-ID key, binding the noun's wallet item UniqueID as the parameter.
	 */
	protected Object getPhysicalEntity()
	throws Exception {
		if (iPhysicalEntity == null) {
			WalletItemType walletItemNoun =
				(WalletItemType) getObject ();
			WalletItemIdentifierType walletItemIdentifier =
			    walletItemNoun.getWalletItemIdentifier ();
			String strWalletItemId =
				(walletItemIdentifier == null) ? null :
				    walletItemIdentifier.getUniqueID ();
			
			// A null or empty ID skips the query, so the result stays null.
			if (strWalletItemId != null && strWalletItemId.length () != 0) {
				SelectionCriteria selectionCriteria = new SelectionCriteria ();
				selectionCriteria.setAccessProfile (ACCESS_PROFILE_IBM_UPDATE);
				selectionCriteria.setXPathKey (
	                XPATH_KEY_FIND_WALLET_ITEM_BY_WALLET_ITEM_ID);
		        selectionCriteria.setXPathParameter (
		            new RelationalExpression (
		                XPATH_PARAMETER_UNIQUE_ID,
		                strWalletItemId));
	            
				PhysicalDataContainer pdc = DataServiceFacade
					    .getInstance (
					        COMPONENT_ID)
					        .getPhysicalDataContainer (
	                            selectionCriteria);			
			    List<Walletitem> listWalletitems = pdc.getPhysicalObjects ();
			    // Zero or several matches are treated as not found rather than picking one.
			    if (listWalletitems.size () == 1)
			    	iPhysicalEntity = (Walletitem) listWalletitems.get (0);
			}
		}
		
		return iPhysicalEntity;
	}
	
	/**
	 * Prefers the wallet linked to the stored wallet item. Only when that item cannot be loaded
	 * does it query the wallet directly by the wallet ID from the noun, again accepting exactly
	 * one match.
	 */
	protected Wallet getWallet ()
	throws Exception {
	    if (iWallet == null) {
			Walletitem walletitem = (Walletitem) getPhysicalEntity();
			if (walletitem == null) {
			    // look the wallet up by the wallet identifier
			    // carried in the wallet item noun
                WalletIdentifierType walletIdentifier =
                    getWalletIdentifier ();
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
				    if (listWallets.size () == 1)
				        iWallet = (Wallet) listWallets.get (0);
		        }
			}
			else
				// walletitem found
				iWallet = (Wallet) walletitem.getWalletForWalletitem();
	    }
	    
	    // May be null when neither path finds a single wallet; callers check for that before use.
	    return iWallet;
	}

    /**
     * The wallet identifier carried in the wallet item noun, or null when the noun has no wallet
     * item identifier, no external identifier or no wallet identifier.
     */
    private WalletIdentifierType getWalletIdentifier () {
        WalletItemType walletItemNoun =
            (WalletItemType) getObject ();
        WalletItemIdentifierType walletItemIdentifier =
            walletItemNoun.getWalletItemIdentifier ();
        WalletItemExternalIdentifierType walletItemExternalIdentifier =
            (walletItemIdentifier == null) ? null :
                walletItemIdentifier.getExternalIdentifier ();
        return
            (walletItemExternalIdentifier == null) ? null :
                walletItemExternalIdentifier.getWalletIdentifier ();
    }

    /**
     * Only the creator relationship, matched case-insensitively, can be fulfilled; any other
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
        // A non-null action code forces the stored data to be read below even when the noun
        // carries a value.
        String strActionCode = 
            getActionCode ();
        
        WalletIdentifierType walletIdentifier =
            getWalletIdentifier ();
        WalletExternalIdentifierType walletExternalIdentifier =
            (walletIdentifier == null) ? null :
                walletIdentifier.getExternalIdentifier ();
        
        if (RELATIONSHIP_CREATOR.equalsIgnoreCase (astrRelationship)) {
            // The owner member ID is taken first from the wallet's external identifier inside the
            // noun.
            String strMemberId =
                (walletExternalIdentifier == null) ? null :
                    walletExternalIdentifier.getOwnerID ();
            // An extra database roundtrip could be prevented by making the
            // following condition more restrictive.
            if (strActionCode != null ||
                strMemberId == null || strMemberId.length () == 0) {
            	// Reached when an action code is present or the noun carries no owner, so the
            	// stored wallet's member ID replaces whatever the noun claimed. If no wallet is
            	// found, the noun's value is kept.
            	Wallet wallet = getWallet ();
            	if (wallet != null)
            		strMemberId =
                        String.valueOf (wallet.getMember_id ());
            }
            
            // Compares as Long: for example "1001" against 1001L gives true, while a null member
            // argument gives false. A non-numeric owner ID throws NumberFormatException.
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
     * Returns the owner of the store the wallet belongs to. The store ID comes from the noun's
     * wallet external identifier or, under the same conditions as in fulfills, from the stored
     * wallet.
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
        
        WalletIdentifierType walletIdentifier =
            getWalletIdentifier ();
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
        if (strActionCode != null ||
            strStoreId == null || strStoreId.length () == 0) {
        	Wallet wallet = getWallet ();
        	if (wallet != null)
        		strStoreId =
                    String.valueOf (wallet.getStoreent_id ());
        }
        // A store ID such as "10001" is parsed as Integer and resolved through the store registry;
        // a non-numeric ID throws NumberFormatException.
        StoreAccessBean abStore =
            (strStoreId == null || strStoreId.length () == 0) ? null :
                StoreRegistry
                .singleton ()
                .find (Integer.valueOf (strStoreId));
        // When no store is found, ownership falls back to the superclass's answer.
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
    
    /**
     * Supplies the "type" and "deletable" attributes used by grouping rules, matched
     * case-insensitively; any other attribute name yields null.
     */
    public Object getGroupingAttributeValue(
        String astrAttributeName,
    	GroupingContext aContext)
    	throws Exception
    {
    	final String METHODNAME =
            "getGroupingAttributeValue";
        if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
            LOGGER.entering (
                CLASSNAME,
                METHODNAME,
                new Object[] {
                    astrAttributeName,
                    aContext});
		
		String strAttributeValue =
		    null;
        String strActionCode = 
          getActionCode ();
        
        WalletItemType walletItemNoun =
            (WalletItemType) getObject ();
		
		// The type from the noun is used as is unless an action code is set or the value is null
		// or empty.
		if (GROUPING_ATTRIBUTE_TYPE.equalsIgnoreCase (astrAttributeName)) {
			strAttributeValue =
				((WalletItemType) walletItemNoun).getType_ ();
    		// Stored type codes are converted to external names through the value mapping service
    		// under the WalletItemType mapping, so the result matches the noun's vocabulary.
    		if (strActionCode != null ||
    			strAttributeValue == null || strAttributeValue.length () == 0) {
                Walletitem walletitem=
                    (Walletitem) getPhysicalEntity ();
                if (walletitem != null)
                		strAttributeValue =
                        VALUE_MAPPING_SERVICE.getExternalValue( 
                    			WALLET_ITEM_TYPE,
                                String.valueOf (
                                    walletitem.getType_ ())).toString ();
            }
		}
		else if(GROUPING_ATTRIBUTE_DELETABLE.equalsIgnoreCase (astrAttributeName)) {
			// String.valueOf here never gives null or empty, so only a non-null action code
			// triggers the database read below.
			strAttributeValue =
					String.valueOf (((WalletItemType) walletItemNoun).isDeletable ());
	   		if (strActionCode != null ||
	   				strAttributeValue == null || strAttributeValue.length () == 0) {
	            Walletitem walletitem=
	                (Walletitem) getPhysicalEntity ();
	            // The stored flag is numeric; any nonzero value maps to "true" and zero to
	            // "false".
	            if (walletitem != null)
	            	strAttributeValue =
	            		String.valueOf(walletitem.getDeletable() != 0);
	   		}
			
		}
	    if (LoggingHelper.isEntryExitTraceEnabled (LOGGER))
            LOGGER.exiting(
                CLASSNAME,
                METHODNAME,
                strAttributeValue);
	    
    	// Always a String or null, even though the signature allows any Object.
    	return strAttributeValue;
    }      
}
