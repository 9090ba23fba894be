/*
 * Fills the values part of a PriceConstantType noun from the Prconvalue rows attached to a
 * Prconstant entity. buildNounPart chooses by the constant's type code: for codes 0 and 2 it
 * copies the first row's value as a plain number, and for code 1 it builds a monetary value with
 * one default-currency amount and a list of alternative-currency amounts. Picking the default
 * needs the store's default currency, which getDefaultStoreCurrency reads with SQL, using the
 * language and store IDs from PriceRuleComponentHelper. Each of the two currency builders wraps
 * one row in a MonetaryAmountType and puts it either in the default slot or on the alternative
 * list.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.exception.BusinessObjectMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ReadPriceConstantMonetaryValuePartMediator extends
    AbstractReadBusinessObjectPartMediatorImpl {
	
		public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

		private static final String CLASSNAME = ReadPriceConstantMonetaryValuePartMediator.class.getName();

		private static final Logger LOGGER = LoggingHelper.getLogger(ReadPriceConstantMonetaryValuePartMediator.class);
	
		/**
		 * Returns one column, STORE_CURRENCY, which holds the store's own SETCCURR, or the
		 * store-language SETCCURR when the store's is null. The left outer join keeps the store
		 * row even when no language row matches, and the result is then null. Parameter 1 is the
		 * language ID and parameter 2 the store ID, in placeholder order.
		 */
		private static final String DEF_STORE_CURRENCY_SQL = "SELECT " +
			"(CASE WHEN STOREENT.SETCCURR IS NOT NULL THEN STOREENT.SETCCURR ELSE " +
			"  STORELANG.SETCCURR END) STORE_CURRENCY " +
			"FROM STOREENT LEFT OUTER JOIN STORELANG ON " +
			"(STORELANG.STOREENT_ID=STOREENT.STOREENT_ID AND STORELANG.LANGUAGE_ID=?) " +
			"WHERE STOREENT.STOREENT_ID=?";
	

      public void buildNounPart( 
              Object aNoun,
              Object aPhysicalEntity
              ) 
              throws AbstractApplicationException {
            String METHODNAME = "buildNounPart"; 
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME  ,  "buildNounPart", 	new Object[] {aNoun, aPhysicalEntity});
			}
			// When the noun or the entity is null, nothing is built and the method only traces its
			// exit.
			if (aPhysicalEntity != null && aNoun != null)
			{
	        	PriceConstantType aNounType = (PriceConstantType) aNoun;
	            Prconstant aPhysicalEntityType = (Prconstant) aPhysicalEntity;
	            
	            int valueType = aPhysicalEntityType.getType_();
	            List prConValEntityList = aPhysicalEntityType.getPrconvalueForPrconstant();
	            
              // The values part is created only when there is at least one row, so a null or empty
              // list leaves the noun's values unset. For a type code other than 0, 1 or 2, the
              // values object is set but stays empty.
              if (prConValEntityList != null && prConValEntityList.size() > 0) {
                 PriceConstantValueType prConValNoun = getPriceFactory().createPriceConstantValueType();
                 aNounType.setValues(prConValNoun);

                 Iterator objIter;
                 Prconvalue prConValEntity;
                 // Codes 0 (number) and 2 (percent) carry a single plain value, so only the first
                 // row is read and any further rows are ignored.
                 if (0 == valueType || 2 == valueType)
                 {
                    objIter = prConValEntityList.iterator();
                    if (objIter.hasNext()) {
                       prConValEntity = (Prconvalue)objIter.next();
                       prConValNoun.setNumberValue(prConValEntity.getValue());
                    }
                 }
                 else if (1 == valueType)
                 {
                   MonetaryValueType aMonetaryValue = getPriceFactory().createMonetaryValueType();
                   prConValNoun.setMonetaryValue(aMonetaryValue);
                   
                   String defaultCurrency = null;
                   boolean defaultCurrencySet = false;
                   
                   // Any failure while reading the store currency, SQL errors included, is
                   // rethrown as a BusinessObjectMediatorException keyed
                   // "_ERR_DEF_STORE_CURRENCY_FETCH", with the original exception as its cause.
                   try {
                	   defaultCurrency = getDefaultStoreCurrency();
                   } catch (Exception e) {
                	   throw new BusinessObjectMediatorException("_ERR_DEF_STORE_CURRENCY_FETCH", new Object[]{},
         	        		LOGGER.getResourceBundleName(), CLASSNAME, "buildNounPart", e);
                   }
                   
                   // The value in the store's default currency becomes the default
                   // currency value; the first entity is handled after the loop.
                   for (int i=1; i<prConValEntityList.size();i++) 
                   {
                      // Each matching row overwrites the default slot. If several rows match, the
                      // last one becomes the default, and the earlier matches are added to neither
                      // the default slot nor the alternative list.
                      prConValEntity = (Prconvalue)prConValEntityList.get(i);
                      /*
                       * Note:  the currency may be padded with blanks, so it is
                       * trimmed before comparing.
                       */
                      
                      if (defaultCurrency != null && defaultCurrency.equals(prConValEntity.getCurrency().trim()))
                      {
                    	  buildPriceConstantDefaultCurrencyValue(aNounType, 
                    			  	aPhysicalEntityType, aMonetaryValue, prConValEntity); 
                    	  defaultCurrencySet = true;
                      }
                      else 
                    	  buildPriceConstantAltervativeCurrencyValue(aNounType,
                    			  aPhysicalEntityType, aMonetaryValue, prConValEntity);
                   } // for loop
                    
                  // use the first value as the default value if no value in the
                  // default store currency was found.
                  prConValEntity = (Prconvalue)prConValEntityList.get(0);
                  
                  // Example with rows [USD, EUR]: if the store currency is EUR, row 1 becomes the
                  // default and row 0 an alternative. If it is USD or null, row 1 becomes an
                  // alternative and row 0, which is never compared itself, becomes the default.
                  if (!defaultCurrencySet)
                	  buildPriceConstantDefaultCurrencyValue(aNounType, aPhysicalEntityType, 
                			  aMonetaryValue, prConValEntity); 
                  else
                	  buildPriceConstantAltervativeCurrencyValue(aNounType,
                			  aPhysicalEntityType, aMonetaryValue, prConValEntity);
                 }
              } // has prConVal 
             }
            
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                  LOGGER.exiting(CLASSNAME ,  "buildNounPart");
          }
      } // buildNounPart

      /**
       * Wraps one row's currency and value in a new MonetaryAmountType and sets it as the default,
       * replacing any earlier default. The currency is copied as stored, padding blanks included.
       */
      protected void buildPriceConstantDefaultCurrencyValue (PriceConstantType aNoun, 
    		  Prconstant aPhysicalEntity, MonetaryValueType aMonetaryValue, Prconvalue conValue) {
			String METHODNAME = "buildPriceConstantDefaultCurrencyValue"; 
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    				LOGGER.entering(CLASSNAME  ,  "buildPriceConstantDefaultCurrencyValue", 
    				new Object [] {aNoun, aPhysicalEntity, aMonetaryValue, conValue});	
    		}
    		
            MonetaryAmountType money = 
                CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
            
            money.setCurrency(conValue.getCurrency());
            money.setValue(conValue.getValue());
            aMonetaryValue.setDefaultCurrencyValue(money);
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
               	  LOGGER.exiting(CLASSNAME ,  "buildPriceConstantDefaultCurrencyValue");
            }
      }
        
      /**
       * Appends one row as a new alternative-currency entry. Rows 1 to n are appended in list
       * order, and row 0 is appended last when it is not the default.
       */
      protected void buildPriceConstantAltervativeCurrencyValue ( PriceConstantType aNoun, 
    		  Prconstant aPhysicalEntity, MonetaryValueType aMonetaryValue, Prconvalue conValue) {
			String METHODNAME = "buildPriceConstantAltervativeCurrencyValue"; 
    		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	  			LOGGER.entering(CLASSNAME  ,  "buildPriceConstantAltervativeCurrencyValue", 	
	  				new Object[] {aNoun, aPhysicalEntity, aMonetaryValue, conValue});
			}
      
            MonetaryAmountType money = 
                CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
            
            money.setCurrency(conValue.getCurrency());
            money.setValue(conValue.getValue());
            aMonetaryValue.getAlternativeCurrencyValue().add(money);
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME ,  "buildPriceConstantAltervativeCurrencyValue");
            }
      }

      /*
       * Reads the store currency, falling back to the currency of the store
       * language when the store has none.
       */
      private String getDefaultStoreCurrency() throws Exception {
  		
  		String currency = null;
  		// The connection is obtained from DatabaseConnectionManager for this mediator's configured
  		// component ID.
  		Connection dbConn = DatabaseConnectionManager.instance().getConnection(
  					getBusinessObjectMediatorConfig().getComponentId()); 
  	    
  	    PreparedStatement pstmt = dbConn.prepareStatement(DEF_STORE_CURRENCY_SQL);
  	    
  	    // Language and store come from PriceRuleComponentHelper rather than from the entity, so
  	    // the entity's own store ID plays no part in choosing the currency.
  	    Integer languageId = PriceRuleComponentHelper.getLanguageId();
  	    Integer storeId = PriceRuleComponentHelper.getStoreId();
  	    
  	    pstmt.setInt(1, languageId.intValue());
  	    pstmt.setInt(2, storeId.intValue());
  	    
  	    ResultSet rset = pstmt.executeQuery();
  	    
  	    // At most one row is read. When the store ID matches no row, null is returned, and
  	    // buildNounPart then finds no currency match.
  	    if (rset.next()) {
  	    	currency = rset.getString("STORE_CURRENCY");
  	    }
  	    
  	    rset.close();
  	    pstmt.close();

  	    return currency;
  	}
      
      /**
       * Protected so a subclass may override it. The two currency builders call
       * CommerceFoundationFactory.eINSTANCE directly and do not go through this accessor.
       */
      protected CommerceFoundationFactory getCommerceFoundationFactory() {
          return CommerceFoundationFactory.eINSTANCE;
      }

      protected PriceFactory getPriceFactory() {
          return PriceFactory.eINSTANCE;
      }

}
