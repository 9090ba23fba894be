package com.ibm.commerce.wallet.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.datatypes.WalletExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WalletIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.wallet.facade.datatypes.WalletFactory;
import com.ibm.commerce.wallet.facade.datatypes.WalletType;
import com.ibm.commerce.wallet.facade.server.entity.datatypes.Wallet;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Read Wallet mediator implementation
 */
public class ReadWalletMediator extends AbstractReadBusinessObjectMediatorImpl{
	
	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";

	private static final String CLASSNAME = ReadWalletMediator.class.getName(); 

	/**
	 * Logger 
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadWalletMediator.class);

	/**
     * Maps the physical entity to a logical entity.
     * 
     * @param aLogicalEntityType Wallet logical entity instance to fill in.
     * @param aPhysicalEntityType Valid non null Wallet physical entity instance.
	 * @throws AbstractApplicationException 
	 */
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType) throws AbstractApplicationException {
		final String METHODNAME = "buildNoun" ; 
		
		// The entry and exit traces are guarded so the argument array is built only when entry and
		// exit tracing is on.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aLogicalEntityType,aPhysicalEntityType});
		}
		
		// Both casts throw ClassCastException if the caller passes anything other than a
		// WalletType and a Wallet; the physical wallet must be non null.
		WalletType walletNoun = (WalletType) aLogicalEntityType;
		Wallet wallet = (Wallet) aPhysicalEntityType;
		
		
		//Foundation Factory
		CommerceFoundationFactory commerceFactory = getCommerceFoundationFactory();
		
		StoreIdentifierType  storeIdentifier = commerceFactory.createStoreIdentifierType();
		// Numeric IDs become their decimal text, so a store ID of 10101 is stored as "10101";
		// String.valueOf on a null object gives "null" instead of failing.
		storeIdentifier.setUniqueID(String.valueOf(wallet.getStoreent_id()));
		
		WalletExternalIdentifierType externalIdentifier = commerceFactory.createWalletExternalIdentifierType();
		externalIdentifier.setOwnerID(String.valueOf(wallet.getMember_id()));
		externalIdentifier.setStoreIdentifier(storeIdentifier);
		// The name is copied as is, so a null name stays null in the external identifier.
		externalIdentifier.setName(wallet.getName());
		
		// The full identifier carries both the wallet's unique ID and the external identifier
		// built above, so the external part must be complete before it is set here.
		WalletIdentifierType fullIdentifier = commerceFactory.createWalletIdentifierType();
		fullIdentifier.setUniqueID(String.valueOf(wallet.getWallet_id()));
		fullIdentifier.setExternalIdentifier(externalIdentifier);
		
		walletNoun.setWalletIdentifier(fullIdentifier);
	
		//Wallet specific
		buildUserData(walletNoun,wallet);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	
	/**
	 * Creates a new instance of the Wallet logical entity
	 * @return a new instance of the Wallet logical entity
	 * @throws AbstractApplicationException if it was not possible to create a Wallet logical entity 
	 */
	public Object createNounType() throws AbstractApplicationException {
		// Each call returns a new, empty Wallet noun for buildNoun to fill.
		return getWalletFactory().createWalletType();
	}

	/**
	 * Copies the name value pairs populated from the physical Wallet into the user data
	 * of the logical Wallet.
	 * @param aLogicalEntityType Non null Wallet logical entity instance
	 * @param aPhysicalEntity Non null Wallet physical entity instance.
	 * @throws AbstractApplicationException  if there is an error creating a new user data instance 
	 */
	public void buildUserData(WalletType aLogicalEntityType, Object aPhysicalEntity) throws AbstractApplicationException{
		final String METHODNAME = "buildUserData" ; 
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{aLogicalEntityType,aPhysicalEntity});
		}
		
		//Namevalue pairs not mapped from the physical object
		Map nvp = new HashMap();
		
		//Namevalue pair mapping homed from the physical entity itself.
		populateNameValuePairType(nvp,aLogicalEntityType,aPhysicalEntity);
		
		//Create the user data wrapper
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// The user data wrapper is attached before the loop because the loop writes through
		// aLogicalEntityType.getUserData() rather than the local reference.
		aLogicalEntityType.setUserData(userData);
		
		//Add in the mapped name value pairs	
		Map.Entry anEntry = null;
		// Entries with a null key or null value are skipped; all others are stored as strings via
		// toString, so a non-string value keeps only its text form.
		for(Iterator anIter = nvp.entrySet().iterator();anIter.hasNext();){
			anEntry = (Map.Entry) anIter.next();
			if(anEntry.getKey() != null && anEntry.getValue() != null){	
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),anEntry.getValue().toString()); 
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	/**
	 * Returns the Wallet factory singleton
	 * @return the Wallet factory singleton
	 */
	protected WalletFactory getWalletFactory(){
		// Protected so a subclass can supply another factory instance.
		return WalletFactory.eINSTANCE;
	}
	
	/**
	 * Returns the Commerce Foundation Factory singleton
	 * @return The Commerce Foundation Factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory(){
		return CommerceFoundationFactory.eINSTANCE;
	} 
}
