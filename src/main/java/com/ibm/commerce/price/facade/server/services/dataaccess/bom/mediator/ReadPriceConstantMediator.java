/*
 * Turns one Prconstant entity into a PriceConstantType noun for the read service. createNounType
 * supplies an empty noun from the price factory, and buildNoun then fills its identifiers,
 * description, timestamps, format and user data from the entity. The format comes from the
 * entity's integer type code through buildPriceConstantTypeType. User data comes from the
 * name-value pairs that the inherited populateNameValuePairType collects into a map, which
 * buildUserData copies into a new UserDataType.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator that populates a PriceConstantType Noun given a Prconstant entity.
 * 
 * 
 */
public class ReadPriceConstantMediator extends
            AbstractReadBusinessObjectMediatorImpl {
      public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

      private static final String CLASSNAME = ReadPriceConstantMediator.class.getName();

      private static final Logger LOGGER = LoggingHelper.getLogger(ReadPriceConstantMediator.class);
      
      /**
       * Fills a noun made by createNounType: identifiers first, then plain fields, then format and
       * user data.
       */
      public void buildNoun(  
            Object aLogicalEntityType, 
            Object aPhysicalEntityType
            ) throws AbstractApplicationException 
      {
            String METHODNAME = "buildNoun"; 
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME  ,  "buildNoun", 	new Object[] {aLogicalEntityType, aPhysicalEntityType});
			}
			
            // Both arguments arrive untyped, and a PriceConstantType noun and a Prconstant entity
            // are expected; any other type fails here with a ClassCastException.
            PriceConstantType aPriceConstantNoun = (PriceConstantType) aLogicalEntityType;
            Prconstant aPhysicalSDO = (Prconstant) aPhysicalEntityType;

            // The unique ID is the entity's numeric key as decimal text, so key 10001 becomes
            // "10001".
            PriceConstantIdentifierType prConstantIdentifier = 
                 getCommerceFoundationFactory().createPriceConstantIdentifierType();
          prConstantIdentifier.setUniqueID(Long.toString(aPhysicalSDO.getPrconstant_id()));
          
          // The external identifier pairs the constant's name, taken from the entity's identifier,
          // with its owning store, so the name is scoped to one store.
          PriceConstantExternalIdentifierType prConstantExtIdentifier = 
                getCommerceFoundationFactory().createPriceConstantExternalIdentifierType();
          prConstantExtIdentifier.setName(aPhysicalSDO.getIdentifier());
          
          StoreIdentifierType storeIdentifier =  
              getCommerceFoundationFactory().createStoreIdentifierType();
          storeIdentifier.setUniqueID(Integer.toString(aPhysicalSDO.getStoreent_id()));
          prConstantExtIdentifier.setStoreIdentifier(storeIdentifier);
          
          // The nested identifier objects are attached to the noun only after each one has been
          // filled.
          prConstantIdentifier.setExternalIdentifier(prConstantExtIdentifier);
          aPriceConstantNoun.setPriceConstantIdentifier(prConstantIdentifier);
          
          aPriceConstantNoun.setDescription(aPhysicalSDO.getDescription());
          // Entity timestamps are converted by SDODataTypeHelper into the XML date-time text that
          // the noun fields hold.
          aPriceConstantNoun.setCreatedTime(SDODataTypeHelper.formatXMLDateTime(aPhysicalSDO.getCreatetime()));
          aPriceConstantNoun.setLastUpdateTime(SDODataTypeHelper.formatXMLDateTime(aPhysicalSDO.getLastupdatetime()));
          
          buildPriceConstantTypeType(aPriceConstantNoun, aPhysicalSDO);

          buildUserData(aPriceConstantNoun, aPhysicalEntityType);
          
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                  LOGGER.exiting(CLASSNAME ,  "buildNoun");
          }
            
      } // buildNoun method

      /**
       * Supplies the empty noun instance that buildNoun later casts and fills.
       */
      public Object createNounType() 
      throws AbstractApplicationException 
      {
          return getPriceFactory().createPriceConstantType();
      }

	  /**
	   * This method sets the user data from the name-value pairs of the physical entity.
	   * 
	   * @param aLogicalEntityType
	   *            The object that is added to.
	   */
	  public void buildUserData(PriceConstantType aLogicalEntityType, Object aPhysicalEntity) 
	  throws AbstractApplicationException 
	  {
			String METHODNAME = "buildUserData(PriceConstantType,Object)"; 
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME ,  "buildUserData(PriceConstantType,Object)", 	
						  new Object[] {aLogicalEntityType, aPhysicalEntity});
			}
			
		  	// The inherited populateNameValuePairType fills this fresh map with name-value pairs
		  	// taken from the entity.
		  	Map					attributes = new HashMap();
	
	
			populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);
			
			// A new UserDataType replaces any user data the noun already held, so fields from an
			// earlier call do not carry over.
			UserDataType userData = getCommerceFoundationFactory().createUserDataType();
			aLogicalEntityType.setUserData(userData);
			Iterator anIter = attributes.entrySet().iterator();
			Map.Entry anEntry;
			
			while(anIter.hasNext())
			{
				anEntry = (Map.Entry)anIter.next();
				// Entries with a null key or a null value are skipped, and the rest are stored as
				// strings through toString, so a key "x" mapped to the Integer 5 is stored as "x"
				// and "5".
				if (anEntry.getKey() != null && anEntry.getValue() != null)
					aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(), anEntry.getValue().toString());			
			}
			
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME ,  "buildUserData(PriceConstantType,Object)");
			}
	  } // buildUserData method

      /**
       * Protected, so a subclass may override which factory creates the noun.
       */
      protected PriceFactory getPriceFactory() {
          return PriceFactory.eINSTANCE;
      }
	  protected CommerceFoundationFactory getCommerceFoundationFactory() {
	      return CommerceFoundationFactory.eINSTANCE;
	  }
      
      /**
       * Maps the entity's integer type code to the noun's format: 0 gives a number, 1 a monetary
       * amount and 2 a percent.
       */
      protected void buildPriceConstantTypeType(
              PriceConstantType aLogicalEntity, Prconstant aPhysicalEntity) 
      {
          PriceConstantTypeEnumerationType prConTypeType = null;
          
          int type = aPhysicalEntity.getType_();
          switch (type) {
          case 0:  prConTypeType = PriceConstantTypeEnumerationType.NUMBER_LITERAL;			 
          				break;
          case 1:	prConTypeType = PriceConstantTypeEnumerationType.MONETARY_AMOUNT_LITERAL;	 
						break;
          case 2:	prConTypeType = PriceConstantTypeEnumerationType.PERCENT_LITERAL;
						break;
		  // Any other code, such as 7 or -1, falls back to number, so the format is never left
		  // null.
		  default:	prConTypeType = PriceConstantTypeEnumerationType.NUMBER_LITERAL;
						break;
          }
          
          aLogicalEntity.setFormat(prConTypeType);
      }
      
	
}
