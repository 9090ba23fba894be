/*
 * Maps a physical Account entity onto a logical BusinessAccountType noun for read requests.
 * createNounType supplies a new, empty noun from the contract factory, and buildNoun casts its two
 * arguments and fills only the noun's business account identifier from the entity. Identifier
 * objects come from the foundation factory and the noun from the contract factory, each reached
 * through a protected getter that a subclass can override.
 */
package com.ibm.commerce.contract.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.contract.facade.datatypes.BusinessAccountType;
import com.ibm.commerce.contract.facade.datatypes.ContractFactory;
import com.ibm.commerce.contract.facade.server.entity.datatypes.Account;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.BusinessAccountIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;

import java.util.logging.Logger;

/**
 * This class is Read BusinessAccountType Mediator, which maps WC Account object to BusinessAccountType
 */
public class ReadBusinessAccountMediator extends AbstractReadBusinessObjectMediatorImpl {
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$
   private static final String CLASSNAME = ReadBusinessAccountMediator.class.getName();
   private static final Logger LOGGER =LoggingHelper.getLogger(ReadBusinessAccountMediator.class);

   /**
	 * This method builds noun from physical.
	 */
   @Override
   public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
         throws AbstractApplicationException {
      final String METHODNAME = "buildNoun"; //$NON-NLS-1$
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME,
               METHODNAME,
               new Object[] { aLogicalEntityType, aPhysicalEntityType });
      }
      
      // Both casts throw ClassCastException unless the arguments are a BusinessAccountType and an
      // Account.
      BusinessAccountType noun = (BusinessAccountType) aLogicalEntityType;
      Account entity = (Account) aPhysicalEntityType;      

      buildAccountIdentifier(noun, entity);
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME,
               METHODNAME);
      }      
   }
   
   /**
    * An identifier is created and set on the noun even when entity is null; in that case it
    * carries no unique ID and no external identifier.
    */
   private void buildAccountIdentifier(BusinessAccountType noun, Account entity) {

	   BusinessAccountIdentifierType accountId = getCommerceFoundationFactory().createBusinessAccountIdentifierType();
   
   	   // The account and member ids are turned into strings with String.valueOf, so an account id
   	   // of 10001 becomes the unique ID "10001", while the account name becomes the external
   	   // identifier's name.
   	   if ( entity != null ) {
   			// Add Identifier UniqueID
	   		accountId.setUniqueID(String.valueOf(entity.getAccount_id()));
   
	   		// Set ExternalIdentifier
	   		BusinessAccountExternalIdentifierType externalId = getCommerceFoundationFactory().createBusinessAccountExternalIdentifierType();
   	
   			// Set Identifier Name
	   		externalId.setName(entity.getName());

	   		// Set identifier Owner ID
	   		externalId.setOwnerID(String.valueOf(entity.getMember_id()));
   
	   		// Set external identifier
	   		accountId.setExternalIdentifier(externalId);	   		
	   }
           
	   // Set accountidentifier into business account
	   noun.setBusinessAccountIdentifier(accountId);
   }
   
   /**
	 * This is a factory method to create the Noun type (BOT)
	 */   
   @Override
   public Object createNounType() throws AbstractApplicationException {
      // Returns a new, empty noun from the contract factory singleton; buildNoun fills in its
      // identifier.
      return getContractFactory().createBusinessAccountType();
   }

   // Returns the ContractFactory
   protected ContractFactory getContractFactory()
   {
      // Protected so a subclass can supply another factory; by default the singleton instance is
      // used.
      return ContractFactory.eINSTANCE;
   }
   
	// Returns the CommerceFoundationFactory
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
	    return CommerceFoundationFactory.eINSTANCE;
	}
}
