/*
 * Turns one Prequation entity into a PriceEquationType noun for the read service. createNounType
 * provides the empty noun from the price factory. buildNoun then fills its formula identifier,
 * description, equation value and timestamps from the entity, and ends by calling buildUserData,
 * which copies the entity's name-value pairs into a new UserDataType. The identifier is nested: a
 * unique ID from the entity key, plus an external identifier holding the equation's name and its
 * owning store.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FormulaExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator that populates a PriceEquationType Noun given a Prequation entity.
 * 
 * 
 */
public class ReadPriceEquationMediator extends
            AbstractReadBusinessObjectMediatorImpl {
      public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

      private static final String CLASSNAME = ReadPriceEquationMediator.class.getName();

      private static final Logger LOGGER = LoggingHelper.getLogger(ReadPriceEquationMediator.class);

      public void buildNoun(  
            Object aLogicalEntityType, 
            Object aPhysicalEntityType
            ) throws AbstractApplicationException 
      {
            String METHODNAME = "buildNoun"; 
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                   LOGGER.entering(CLASSNAME  ,  "buildNoun", 
                              new Object[] {aLogicalEntityType, aPhysicalEntityType});
            }
            
            // Passing anything other than a PriceEquationType noun and a Prequation entity fails
            // here with a ClassCastException.
            PriceEquationType aPriceEquationNoun = (PriceEquationType) aLogicalEntityType;         
            Prequation aPriceEquationPhysicalDO = (Prequation) aPhysicalEntityType;
            
            FormulaIdentifierType formulaIdentifier =  getCommerceFoundationFactory().createFormulaIdentifierType();
            // The identifier is attached before it is filled; since the noun holds the same
            // object, the later setters still reach it.
            aPriceEquationNoun.setFormulaIdentifier(formulaIdentifier);
            // String.valueOf turns the numeric key into its decimal text, so 42 becomes "42".
            formulaIdentifier.setUniqueID(String.valueOf(aPriceEquationPhysicalDO.getPrequation_id()));
            
            FormulaExternalIdentifierType exId= getCommerceFoundationFactory().createFormulaExternalIdentifierType();
            exId.setName(aPriceEquationPhysicalDO.getIdentifier());
			// The store ID is carried inside the external identifier, so the equation's name is
			// scoped to that store.
			StoreIdentifierType storeIdentifier =  getCommerceFoundationFactory().createStoreIdentifierType();
			storeIdentifier.setUniqueID(String.valueOf(aPriceEquationPhysicalDO.getStoreent_id()));
			exId.setStoreIdentifier(storeIdentifier);
			
			formulaIdentifier.setExternalIdentifier(exId);
			
            // Description and value are set only when non-null, so a null column leaves the noun's
            // field as it was instead of writing null into it.
            if(aPriceEquationPhysicalDO.getDescription()!=null)
            	aPriceEquationNoun.setDescription(aPriceEquationPhysicalDO.getDescription());
            if(aPriceEquationPhysicalDO.getValue()!= null)
            	aPriceEquationNoun.setValue(aPriceEquationPhysicalDO.getValue());
            
            // Both timestamps become XML date-time text; the last-update time is read from the
            // entity's lastupdate field.
            aPriceEquationNoun.setCreatedTime(SDODataTypeHelper.formatXMLDateTime(aPriceEquationPhysicalDO.getCreatetime()));
            aPriceEquationNoun.setLastUpdateTime(SDODataTypeHelper.formatXMLDateTime(aPriceEquationPhysicalDO.getLastupdate()));

            // build user data
            
            buildUserData(aPriceEquationNoun, aPriceEquationPhysicalDO);
            	
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                  LOGGER.exiting(CLASSNAME ,  "buildNoun");
            }
            
      } // buildNoun method

      /**
       * Supplies the empty noun that buildNoun later casts and fills.
       */
      public Object createNounType() throws AbstractApplicationException {
        return getPriceFactory().createPriceEquationType();
      }

      /**
       * This method sets the user data from the name-value pairs of the physical entity.
       * 
       * @param aLogicalEntityType
       *            The object that is added to.
       */
      public void buildUserData(PriceEquationType aLogicalEntityType, Object aPhysicalEntity) 
                throws AbstractApplicationException {
                  String METHODNAME = "buildUserData"; 
                  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.entering(CLASSNAME ,  "buildUserData", 
                                    new Object[] {aLogicalEntityType, aPhysicalEntity});
                  }
                  
                  // The inherited populateNameValuePairType fills this fresh map with name-value
                  // pairs taken from the entity.
                  Map        attributes = new HashMap();
      
      
                  populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
                  
                  // A new UserDataType replaces whatever user data the noun held, so only the
                  // pairs from this call remain.
                  UserDataType userData = getCommerceFoundationFactory().createUserDataType();
                  aLogicalEntityType.setUserData(userData);
                  Iterator anIter = attributes.entrySet().iterator();
                  Map.Entry anEntry;
                  
                  while(anIter.hasNext())
                  {
                        anEntry = (Map.Entry)anIter.next();
                        // Pairs with a null key or a null value are skipped, and the others are
                        // stored through toString, so an Integer value of 3 is stored as "3".
                        if (anEntry.getKey() != null && anEntry.getValue() != null)
                              aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());                    
                  }
                  
                  
                  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                        LOGGER.exiting(CLASSNAME ,  "buildUserData");
                  }
      } // buildUserData method


      
      /**
       * Protected so a subclass may override which factory creates the noun;
       * getCommerceFoundationFactory likewise supplies the identifier and user-data objects.
       */
      protected PriceFactory getPriceFactory() {
        return PriceFactory.eINSTANCE;
      }
	
      protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
      }


}
