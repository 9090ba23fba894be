package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.dataload.exception.PriceDataLoadApplicationException;
import com.ibm.commerce.price.dataload.util.PriceDataLoadHelper;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Maps the price list entry offer, see. PriceListType business object to OFFER, OFFERDESC,
 * OFFERPRICE tables
 */

public class OfferMediator extends AbstractPriceBaseMediator
{
    /**
    * The copyright
    */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008" ;

    /**
    * Class Name
    */
    private final static String CLASSNAME = OfferMediator.class.getName();

    /**
     * Logger
     */
    private final static Logger LOGGER = LoggingHelper.getLogger (OfferMediator.class);

    /**
     * OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME
     */
     private static final String OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME = "OFFER_ID";

    /**
     * ONE_STRING = "1"
     */
    private static final String ONE_STRING = "1";

    /**
    * ZERO_DOUBLE = 0d
    */
   private static final Double ZERO_DOUBLE = new Double("0.0");

   /**
    * SQL Statements
    */
   private static final String SQL_SELECT_OFFER_BY_CATENTRY_AND_TRADEPOSCN = "SELECT OFFER_ID, IDENTIFIER FROM OFFER WHERE PUBLISHED != 2 AND CATENTRY_ID=? AND TRADEPOSCN_ID=?";
   /**
    * Returns the members of the stores related to the given store by relation type -4, excluding
    * the store itself. The caller keeps the last row read.
    */
   private static final String SQL_SELECT_MEMBERID_BY_STOREENTID = "SELECT MEMBER_ID FROM STOREENT,STORE WHERE STOREENT_ID = STORE_ID AND STORE_ID IN (SELECT RELATEDSTORE_ID FROM STOREREL WHERE STORE_ID = ? AND STRELTYP_ID = -4 AND RELATEDSTORE_ID != STORE_ID)";



   /**
    * The upper bound of the random suffix added to generated offer qualifiers.
    */
   private final int randomBasicNumber = 10000 ;

   private String iDefaultPriceListID;

   /**
    * Map to cache the related store member ID per store ID so that only one database lookup is needed
    */
   private Map<Integer,Long> iRelatedStoreMemberId = new HashMap<Integer,Long>();

   /**
    * The priceListId and catEntryIds Map caches all the priceList and catEntry combination of the deleted offer
    * If this key combination already exists in this Map the data loader tool use this info to
    * skip the markOfferForDelete() or deleteOffer() again.
    */
   private Map iDeletedPriceListCatEntry = new HashMap();
   /**
    * The priceListId and catEntryIds Map caches all the priceList and catEntry combination of the replaced offer
    * If this key combination already exists in this Map the data loader tool use this info to
    * skip the replacement again.
    */
   private Map iReplacedPriceListCatEntry = new HashMap();

   /**
    * The dataloadtool on default use MarkOfferForDelete operation. If there is a need to actually delete the offers of
    * a price list, the user needs to set markForDelete operation to false in config properties.
    */
   private boolean isMarkOfferForDelete = true;
   /**
    * If true, every price entry replaces the existing offers of its catEntry, without remembering
    * which price list and catEntry combinations were already replaced.
    */
   private boolean iIsRepalceOfferWithoutMarkAsReplaced = false;

   /**
    * The statement of select Offer by CatentryId and PriceListId
    */
   private DBPreparedStatement iSelectOfferByCatentryIdAndPriceListIdSTM = null;
   
   /**
    * The statement of select member by storentId
    */
   private DBPreparedStatement iSelectMemberByStoreentId = null;

   /**
    * Transform the PriceListType business object for OFFER mapping
    * @param priceListObj The price list type business object.
    * @param deleteFlag Indicates whether the offers are to be deleted.
    * @throws DataLoadException
    */
   protected void transform(Object priceListObj, boolean deleteFlag) throws DataLoadException {
       final String METHODNAME = "transform(Object, boolean)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceListObj,Boolean.valueOf(deleteFlag)});
         }

       PriceListType priceListNoun;
       try{
           priceListNoun = (PriceListType)priceListObj;
           // The price list is stored first because the helper methods read it while this noun is
           // processed.
           setPriceList(priceListNoun);
           // The delete flag takes precedence over the data load mode.
           if(deleteFlag){
               deleteOffer(priceListNoun);
           }else{
           String dataloadMode = getDataLoadMode();
         if (dataloadMode != null) {
             if(LoggingHelper.isTraceEnabled(LOGGER)){
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The data load mode is "+dataloadMode+".");
             }
                 // The mode is matched case-insensitively. "replace" replaces existing offers, any
                 // other non-null mode only adds or updates, and a null mode writes nothing.
                 if ("replace".compareToIgnoreCase(dataloadMode) == 0) {
                     replaceOffer(priceListNoun);
                 } else {
                 populateOFFER(priceListNoun);
             }
         }}
       }finally{
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
         }
       }
   }
   /**
    * Populates the OFFER record and optionally the OFFERDESC and OFFERPRICE parent-child objects into the table data object cache.
    * @param priceEntry The price list entry.
    * @param aCatEntryId The id of the catentry.
    * @param aPriceListId The id of the price list.
    *
    * @throws DataLoadException
    */
   protected TableDataObject populateOFFER( PriceEntryType priceEntry, String aCatEntryId, String aPriceListId) throws DataLoadException {
       final String METHODNAME = "populateOFFER(PriceEntryType, String, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceEntry,aCatEntryId, aPriceListId});
         }
       TableDataObject offerDO = null;
       try{

           // CATENTRY_ID, TRADEPOSCN_ID and IDENTIFIER together form the offer's unique index.
           // Loading the same triple again targets the same row.
           Map uniqueIndexValueMap = new HashMap(3);

           uniqueIndexValueMap.put("CATENTRY_ID",aCatEntryId);
           uniqueIndexValueMap.put("TRADEPOSCN_ID",aPriceListId);

           String qualifier = priceEntry.getQualifier();
           if (qualifier != null) {
               // Only leading zeros are stripped, so "007" and "7" name the same offer. An
               // all-zero qualifier becomes an empty string rather than null, so it is kept and no
               // new qualifier is generated for it.
               qualifier = qualifier.replaceFirst("^0*", "");
           }
           if(qualifier == null){
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The qualifier is null,will create a new one.");
               }

               // the new qualifier is the current time followed by a random number
               StringBuffer timeStamp = new StringBuffer();
               // The generated qualifier is the current time in milliseconds followed by a rounded
               // random number from 0 to randomBasicNumber inclusive. For example, 1234567890123
               // and 42 give "123456789012342". The random part has no fixed width, so it only
               // lowers the chance of two entries in the same millisecond getting the same
               // identifier.
               timeStamp.append((new Date()).getTime());
               timeStamp.append(Math.round(Math.random()*(randomBasicNumber)));

               qualifier = timeStamp.toString();
           }
           uniqueIndexValueMap.put("IDENTIFIER",qualifier);
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The unique index value map is "+uniqueIndexValueMap+".");
           }
           offerDO = createBaseTableDataObjectWithUniqueIndex("OFFER", uniqueIndexValueMap);
           // The OFFER_ID is read before the child rows are built, because OFFERPRICE and
           // OFFERDESC both reference it.
           String offerId = offerDO.getColumnValue(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME);

           //set OFFER ID in User Data
           setOfferIdInUserData(offerId);

           // New and updated offers are published as 1. Delete marking sets this column to 2.
           offerDO.addColumnData("PUBLISHED", ONE_STRING);
           Object startDate = priceEntry.getStartDate();
           offerDO.addColumnData("STARTDATE", startDate);
           Object endDate = priceEntry.getEndDate();
           offerDO.addColumnData("ENDDATE", endDate);
           // Precedence is written as the text of a double, so 5 becomes "5.0".
           Double precedence = new Double(priceEntry.getPrecedence());
           offerDO.addColumnData("PRECEDENCE", String.valueOf(precedence));
           Object lastUpdate = priceEntry.getLastUpdate();
           // A missing last update time defaults to the time of loading.
           if(lastUpdate==null){
               lastUpdate = new Date();
           }
           offerDO.addColumnData("LASTUPDATE", lastUpdate);
           // The minimum quantity is wrapped from a primitive, so only the zero check matters.
           // Zero means unset and leaves the column unwritten.
           Double minimumQuantity = new Double(priceEntry.getMinimumQuantity());
           if((minimumQuantity != null)&&(!minimumQuantity.equals(ZERO_DOUBLE))){
               offerDO.addColumnData("MINIMUMQUANTITY", String.valueOf(minimumQuantity));
           }

           String quantityUnit = priceEntry.getQuantityUnit();
           offerDO.addColumnData("QTYUNIT_ID", quantityUnit);

           Double maximumQuantity = priceEntry.getMaximumQuantity();
           // A null or zero maximum quantity leaves the column unwritten.
           if((maximumQuantity != null)&&(!maximumQuantity.equals(ZERO_DOUBLE))){
               offerDO.addColumnData("MAXIMUMQUANTITY", String.valueOf(maximumQuantity));
           }

           String flags = null;

           if(priceEntry.getUserData()!=null){
               flags = (String)priceEntry.getUserData().getUserDataField().get("FLAGS");
           }
           // get value for Field1 and Field2 from UserDataField
           if(priceEntry.getUserData()!=null){
               UserDataType user = priceEntry.getUserData();
               String field1 = (String)user.getUserDataField().get("FIELD1");
               String field2 = (String)user.getUserDataField().get("FIELD2");
               if(field1 != null){
                   offerDO.addColumnData("FIELD1", field1);
               }
               if(field2 != null){
                   offerDO.addColumnData("FIELD2", field2);
               }
           }

           // FLAGS defaults to "1" when the user data gives no value.
           if(flags == null){
               flags = ONE_STRING;
           }
           offerDO.addColumnData("FLAGS", flags);

           // populate OFFERPRICE
           populateOFFERPRICE(priceEntry, offerId);

           // Populate OFFERDESCRIPTION
           populateOFFERDESCRIPTION(priceEntry, offerId);

           // Lock the price entry
           lock(priceEntry);

           return offerDO;
       }finally{
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,offerDO);
           }
       }
   }


    /**
    * Populates the OFFER record and optionally the OFFERDESC and OFFERPRICE parent-child objects into the table data object cache.
    * @param priceListNoun The price list noun.
    * @throws DataLoadException
    */
   protected void populateOFFER(PriceListType priceListNoun) throws DataLoadException {

       final String METHODNAME = "populateOFFER(PriceListType)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, priceListNoun);
         }
       try{
       // Resolve PriceList uniqueId from PriceList External Id.
       PriceListIdentifierType priceListIdentifier = priceListNoun.getPriceListIdentifier();

       // A null result is allowed here. Each entry then falls back to the store's default price
       // list.
       String priceListID = resolveUniqueIdForPriceList(priceListIdentifier, false);

       // Converts PriceEntry noun to OFFER
       List priceEntryList = priceListNoun.getPriceEntry();
       if (priceEntryList != null && priceEntryList.size()>0){
           String catalogEntryID;
         for (int i = 0; i < priceEntryList.size(); i++) {

           PriceEntryType priceEntry = (PriceEntryType) priceEntryList.get(i);
           setPriceEntry(priceEntry);

           CatalogEntryIdentifierType catalogEntryIdentifier = priceEntry.getCatalogEntryIdentifier();

           // Resolve catalogEntryID from catalog entry external Id.
           catalogEntryID = resolveUniqueIdForCatentry(catalogEntryIdentifier, false);
           if (catalogEntryID == null) {
               DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INVALID_ID_RESOLVER_RESPONSE",
                       new Object[]{"CATENTRY"},
                       CLASSNAME, METHODNAME);
               DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The catalog entry ID is null.");
             throw e;
           }
           // Once filled from the default, priceListID is reused for every later entry in this
           // noun, so the default is resolved only for the first entry that needs it.
           if (priceListID == null){
               // if price list ID is not set in the business context or the data loader xml, use default price list
               priceListID = getDefaultPriceListByStoreAndCatentry(getContextStoreID(), catalogEntryID);
           }
           // Populate Offer: determined by the composite key: catentryId + pricelistId + qualifier;
           populateOFFER(priceEntry, catalogEntryID, priceListID);
         }
     }else{
         DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
                 new Object[]{},
                 CLASSNAME, METHODNAME);
         DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The price entry list is null.");
       throw e;
     }
       }finally{
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
           }
       }
   }

   /**
    * Populates data into OFFERDESC
    * @param priceEntry The price list entry.
    * @param offerId The Id of the offer.
    */
   protected TableDataObject populateOFFERDESCRIPTION(PriceEntryType priceEntry, String offerId) {

       final String METHODNAME = "populateOfferDescription(PriceEntryType, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{priceEntry,offerId});
         }
       TableDataObject offerDescriptionDO = null;
       try{
           DescriptionType offerDescription = priceEntry.getDescription();
           if(offerDescription == null){
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The offer description is null.");
               }
             return null;
         }

           // Language is mandatory.
           String language = offerDescription.getLanguage();
           // The entry's language wins, then the context language. With neither, no OFFERDESC row
           // is written.
           if(language == null){
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The language is null,will read it from context.");
               }
               language = getContextLanguageID();
               if(language == null){
                   if(LoggingHelper.isTraceEnabled(LOGGER)){
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The language from context is also null.");
                   }
                   return null;
               }
           }

           offerDescriptionDO = createTableDataObject("OFFERDESC");
           offerDescriptionDO.addColumnData("OFFER_ID", offerId);
           offerDescriptionDO.addColumnData("LANGUAGE_ID", language);

           String description = offerDescription.getValue();
           offerDescriptionDO.addColumnData("DESCRIPTION", description);
           return offerDescriptionDO;
       } finally{
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,offerDescriptionDO);
           }
       }
   }


   /**
    * Populates the OFFERPRICE.
    * @param priceEntry The price list entry.
    * @param offerId The Id of the offer.
    * @throws DataLoadException
    */
   protected void populateOFFERPRICE(PriceEntryType priceEntry, String offerId)throws DataLoadException {

       final String METHODNAME = "populateOFFERPRICE(PriceEntryType, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceEntry,offerId});
       }
       try{

           UnitPriceType offerPrice = priceEntry.getPrice();
           if (offerPrice == null){
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The offerPrice is null.");
               }
             return;
         }

           MonetaryAmountType primaryPrice = offerPrice.getPrice();

           // Populate OFFERPRICE for primary currency, an empty primary price is skipped
           if (primaryPrice.getValue() != null){

           populateOfferPriceForCurrency(primaryPrice, true, offerId);
         }

           // Populate OFFERPRICE for alternative currencies
           List currencyPriceList = offerPrice.getAlternativeCurrencyPrice();
           if (currencyPriceList == null || currencyPriceList.size() < 1){
               // if the alt currency is empty,escape it
             if(LoggingHelper.isTraceEnabled(LOGGER)){
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The alternative currency list is null or empty.");
             }
             return;
         }
           for (int i = 0; i < currencyPriceList.size(); i++) {
               MonetaryAmountType monetaryAmount = (MonetaryAmountType) currencyPriceList.get(i);
               // Alternative currencies without a value are skipped one by one.
               if (monetaryAmount.getValue() != null){
                       populateOfferPriceForCurrency(monetaryAmount, false, offerId);
                 }

         }
       }finally{
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
           }
       }


   }

   /**
    * Populates  OFFERPRICE for currency
    * @param monetaryAmount The monetary amount type.
    * @param isPrimaryCurrency  Indicates whether this is primary currency.
    * @param offerId The offer Id.
    * @throws DataLoadException
    */
   protected TableDataObject populateOfferPriceForCurrency(MonetaryAmountType monetaryAmount, boolean isPrimaryCurrency, String offerId) throws DataLoadException {
       final String METHODNAME = "populateOfferPriceForCurrency(MonetaryAmountType, boolean, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{monetaryAmount, Boolean.valueOf(isPrimaryCurrency), offerId});
         }
       TableDataObject offerPriceDO = null;

       try{

         String currency = monetaryAmount.getCurrency();

           // Only the primary currency may fall back to the context currency. An alternative price
           // without a currency, or a primary one with no context currency, writes no row.
           if (currency == null){
         if (!isPrimaryCurrency){

           return null;
         }

           if (getContextCurrency() == null){
           return null;
         }

           currency = getContextCurrency();
       }

           // value length validation
           validateColumnValueLength("OFFERPRICE", "CURRENCY", currency, "Currency", "PriceList/PriceEntry/Price/Price/currency");
           offerPriceDO = createTableDataObject("OFFERPRICE");
           offerPriceDO.addColumnData("OFFER_ID", offerId);
           offerPriceDO.addColumnData("CURRENCY", currency);
           offerPriceDO.addColumnData("PRICE", monetaryAmount.getValue());

           return offerPriceDO;
       }finally{
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,offerPriceDO);
           }
       }


   }
   private String resolveUniqueIdForPriceListForDelete(PriceListIdentifierType priceListIdentifier, boolean generateNewKey)
   throws DataLoadException {

       final String METHODNAME = "resolveUniqueIdForPriceList(PriceListIdentifierType, boolean)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceListIdentifier, Boolean.valueOf(generateNewKey)});
       }

       String uniqueId = null;

       try{
           // With no unique ID, the name and owner key is tried, then the context price list ID,
           // which may still be null.
           uniqueId = (priceListIdentifier == null)? null : priceListIdentifier.getUniqueID();

           // Check if unique ID exists
           if (priceListIdentifier != null) {
               uniqueId = priceListIdentifier.getUniqueID();
           }

           if (uniqueId == null) {

               String name = resolvePriceListName( priceListIdentifier);
               String ownerId = resolveOwnerId(priceListIdentifier);
               if (name != null && ownerId != null){
                   // when there is a valid name and owner id
                   // resolve using combo key
                   Map uniqueIndexValueMap = new HashMap(2);
                   uniqueIndexValueMap.put("NAME",name);
                   uniqueIndexValueMap.put("MEMBER_ID",ownerId);

                   if(LoggingHelper.isTraceEnabled(LOGGER)){
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The unique index value map used to resovle Id is "+uniqueIndexValueMap+".");
                   }

                   uniqueId = resolveId("TRADEPOSCN", uniqueIndexValueMap, generateNewKey);
                   // if the Uniqueid cannot be resolved throw an exception

               if (uniqueId == null) {
                   DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INVALID_ID_RESOLVER_RESPONSE",
                           new Object[]{"TRADEPOSCN"},
                           CLASSNAME, METHODNAME);
               // throw the error back to upper code block
                   throw e;
               }
         } else {
                   //otherwise get the ID from the business context, it might be null
                   uniqueId = getConfigProperties().getBusinessContextProperty("priceListId");
                   if(LoggingHelper.isTraceEnabled(LOGGER)){
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The uniqueId of price list retrieved from the context : "+uniqueId);
                   }
             }

             if (uniqueId != null) {

                 setPriceListUniqueId(uniqueId);
             }
         }
       } finally{
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,uniqueId);
         }
       }

       return uniqueId;
   }


    /**
    * @param priceListIdentifier The price list identifier to be resolved.
    * @param generateNewKey
    * @throws DataLoadException
    */
   private String resolveUniqueIdForPriceList(PriceListIdentifierType priceListIdentifier, boolean generateNewKey)
         throws DataLoadException {

       final String METHODNAME = "resolveUniqueIdForPriceList(PriceListIdentifierType, boolean)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceListIdentifier, Boolean.valueOf(generateNewKey)});
       }

       String uniqueId = null;
       try{
           String uniqueIdInCMC = null;

           // An identifier's unique ID wins. Otherwise name and owner are used, and failing both,
           // the context priceListId, which may be null.
           uniqueId = (priceListIdentifier == null)? null : priceListIdentifier.getUniqueID();

           // Check if unique ID exists
           if (priceListIdentifier != null) {
               uniqueId = priceListIdentifier.getUniqueID();
           }

           if (uniqueId == null) {

               String name = resolvePriceListName( priceListIdentifier);
               String ownerId = resolveOwnerId(priceListIdentifier);
               if (name != null && ownerId != null){
                   // when there is a valid name and owner id
                   // resolve using combo key
                   Map uniqueIndexValueMap = new HashMap(2);
                   uniqueIndexValueMap.put("NAME",name);
                   uniqueIndexValueMap.put("MEMBER_ID",ownerId);

                   if(LoggingHelper.isTraceEnabled(LOGGER)){
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The unique index value map used to resovle Id is "+uniqueIndexValueMap+".");
                   }

                   uniqueId = resolveId("TRADEPOSCN", uniqueIndexValueMap, generateNewKey);
                   // if the Uniqueid cannot be resolved throw an exception
                    if (uniqueId == null) {
                       DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INVALID_ID_RESOLVER_RESPONSE",
                               new Object[]{"TRADEPOSCN"},
                               CLASSNAME, METHODNAME);
                       // throw the error back to upper code block
                       throw e;
                   }else{
                       // compare the uniqueId resolved against the price list id from the business context
                       // if they are not same, then throw an error
                       uniqueIdInCMC = getConfigProperties().getBusinessContextProperty("priceListId");
                       // A price list named by name and owner must be the same one the business
                       // context points to, if the context sets one. A mismatch fails the load
                       // rather than writing to another list.
                       if(uniqueIdInCMC!=null && !uniqueIdInCMC.equals(uniqueId)){
                           PriceDataLoadApplicationException e = new PriceDataLoadApplicationException("_ERR_PRICELISTNAME_NOT_MATCH",
                                   null,
                                   CLASSNAME, METHODNAME);
                           throw e;
                       }
                   }
         } else {
                   //otherwise get the ID from the business context, it might be null
                   uniqueId = getConfigProperties().getBusinessContextProperty("priceListId");
                   if(LoggingHelper.isTraceEnabled(LOGGER)){
                       LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The uniqueId of price list retrieved from the context : "+uniqueId);
                   }
             }

             if (uniqueId != null) {

                 setPriceListUniqueId(uniqueId);
             }
         }
       } finally{
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,uniqueId);
         }
       }

       return uniqueId;
   }
   /**
    * Resolves an ID for the Catalog Entry external identifier.
    * @param catalogEntryIdentifier The catalog entry identifier to be resolved.
    * @param generateNewKey
    * @throws DataLoadException
    */
   private String resolveUniqueIdForCatentry(CatalogEntryIdentifierType catalogEntryIdentifier, boolean generateNewKey)
         throws DataLoadException {

       final String METHODNAME = "resolveUniqueIdForCatentry(CatalogEntryIdentifierType, boolean)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryIdentifier,Boolean.valueOf(generateNewKey)});
         }

       String uniqueId = null;

       String partNumber = null;
       String ownerId = null;
       if (catalogEntryIdentifier != null) {
           uniqueId = catalogEntryIdentifier.getUniqueID();

           if (uniqueId == null) {
               PartNumberIdentifierType partNumberIdentifier=null;

               partNumberIdentifier = catalogEntryIdentifier.getExternalIdentifier();
               Map uniqueIndexValueMap = new HashMap(2);
               if(partNumberIdentifier!=null){
                   partNumber=partNumberIdentifier.getPartNumber();
                   ownerId = partNumberIdentifier.getOwnerID();
               }
               if(partNumber==null){
                   DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                           new Object[]{"PARTNUMBER","OFFER"},
                           CLASSNAME, METHODNAME);
                   DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The partNumber is null.");
                  throw e;
               }

               uniqueIndexValueMap.put("PARTNUMBER",partNumber);

               if(ownerId==null){
                   DataLoadApplicationException e=null;
                   ownerId=getContextOwnerID();
                   if(ownerId==null){
                       e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_MANDATORY_PARAMETER_MISSING",
                               new Object[]{"MEMBER_ID","OFFER"},
                               CLASSNAME, METHODNAME);
                       DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The ownerId from context is also null.");
                       throw e;
                   }
               }
               uniqueIndexValueMap.put("MEMBER_ID",ownerId);

               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The unique index value map used to resovle catalog entry Id is "+uniqueIndexValueMap+".");
               }
               // A failure to resolve in the context store is not final. The catalog entry is
               // looked up again below under the related store's member.
               try {
                   uniqueId = resolveId("CATENTRY", uniqueIndexValueMap, generateNewKey);
               } catch (Exception e) {
                 if(LoggingHelper.isTraceEnabled(LOGGER)){
                     LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Could not found the catentry in the extended site store, will find in the asset store.");
                 }
                   // No need to throw exception as we have to check in the asset store as well.
                 uniqueId = null;
             }

         }
         }
       // This fallback also runs when the identifier is null. In that case partNumber stays null
       // in the lookup map.
       if(uniqueId == null){
           // resolve catalog entry in the asset store,
           // so member Id has to be retrieved from the related store of the store id
           Integer storeId = Integer.valueOf(getContextStoreID());
           long memberId = 0;

           Map uniqueIndexValueMap = new HashMap(2);
           // The related store member is cached per store ID, so the query runs at most once per
           // store once it has returned a row.
           if(iRelatedStoreMemberId.containsKey(storeId)){
               memberId = (iRelatedStoreMemberId.get(storeId)).longValue();
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Find the related store's member id"+memberId+".");
               }
         }else{
             if(LoggingHelper.isTraceEnabled(LOGGER)){
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Not find the related store's member ID, begin to query the DB");
             }
             // init already creates this statement. This only guards against use before init.
             if(iSelectMemberByStoreentId==null){
                 iSelectMemberByStoreentId = new DBPreparedStatement(SQL_SELECT_MEMBERID_BY_STOREENTID);
             }
             iSelectMemberByStoreentId.setInt(1, storeId.intValue());
             ResultSet resultSet = null;

             try {

                 resultSet = iSelectMemberByStoreentId.executeQuery();
                   // there should be only one member id returned from select
                 while (resultSet.next()) {
                     memberId = resultSet.getLong("MEMBER_ID");
                     iRelatedStoreMemberId.put(storeId,memberId);
                 }
             } catch (SQLException e) {
                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
             } finally {
                 try {
                     if (resultSet != null) {

                         resultSet.close();
                     }
                 } catch (SQLException e) {

                     throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
                 }
             }
         }
           uniqueIndexValueMap.put("PARTNUMBER",partNumber);
           uniqueIndexValueMap.put("MEMBER_ID",String.valueOf(memberId));
           try{
               uniqueId = resolveId("CATENTRY", uniqueIndexValueMap, generateNewKey);
         }finally{
             if (LoggingHelper.isTraceEnabled(LOGGER)){
                 LOGGER.exiting(CLASSNAME,METHODNAME,"The uniqueId for this catentry is " + uniqueId);
               }
         }
       }

       // The resolved ID is written back into the identifier so that later code sees the unique ID
       // directly.
       if (catalogEntryIdentifier != null && uniqueId != null ) {
         catalogEntryIdentifier.setUniqueID(uniqueId);
       }
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME,uniqueId);
         }
       return uniqueId;
   }

   /**
    * Returns the uniqueId of the default price list.
    * @param storeId The store Id.
    * @param catalogEntryId The catalog entry Id.
    * @return String representing the default price list uniqueId.
    * @throws DataLoadException
    */
   private String getDefaultPriceListByStoreAndCatentry(String storeId, String catalogEntryId)
           throws DataLoadException {
       final String METHODNAME = "getDefaultPriceListByStoreAndCatentry(String, String )";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId,catalogEntryId});
       }
       try{
           // The default price list is looked up once and then cached for the life of this
           // mediator. Later calls return the first result whatever store and catalog entry they
           // pass.
           if (iDefaultPriceListID == null){
               iDefaultPriceListID  = (PriceDataLoadHelper.getDefaultPriceListByStoreIdAndCatentryId(storeId,
                       catalogEntryId));
           }
           if (iDefaultPriceListID == null ){
               PriceDataLoadApplicationException e = new PriceDataLoadApplicationException("_ERR_DEFAULT_PRICE_LIST_ID_CANNOT_BE_FOUND",
                       new Object[] {
                       storeId, catalogEntryId
                       }, CLASSNAME, METHODNAME);
               DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The default price list cannot be found. " + "Store ID: " + storeId  + ", catalogEntry ID: " + catalogEntryId);
               throw e;
       }

           // The resolved default is also recorded as the current price list unique ID, the same
           // as an explicitly resolved one.
           setPriceListUniqueId(iDefaultPriceListID);

           return iDefaultPriceListID;
       }finally{
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME,iDefaultPriceListID);
         }
       }


   }
   /**
    * Delete an offer based on the pricelist, catalog entry and an identifier
    * @param catalogEntryId catalog entry id need to be deleted
    * @param priceListId pricelist id need to be deleted
    * @param identifier the offer identifier need to be deleted
    * @throws DataLoadException
    */
   protected void deleteOffer(String catalogEntryId,String priceListId ,String identifier) throws DataLoadException {

       final String METHODNAME = "deleteOffer(String, String, String)";
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryId,priceListId,identifier});
       }
       try{
           if(identifier!=null){
               // if identifier is available,use the unique index to search and delete
               Map uniqueIndexValueMap = new HashMap(3);

               // The three key parts are parsed as longs. A non-numeric catalog entry, price list
               // or qualifier value throws NumberFormatException here, before any lookup.
               uniqueIndexValueMap.put("CATENTRY_ID", Long.parseLong(catalogEntryId));
               uniqueIndexValueMap.put("TRADEPOSCN_ID",Long.parseLong(priceListId));
               uniqueIndexValueMap.put("IDENTIFIER", Long.parseLong(identifier));
              try{
                   Map primaryKeyMap = resolveIds("OFFER", uniqueIndexValueMap, false);
                   if(primaryKeyMap!=null){
                       TableDataObject offerDO = createTableDataObjectWithPrimary("OFFER", primaryKeyMap);
                       // Opmode 'D' removes the OFFER row physically, unlike markOfferForDelete,
                       // which keeps it with PUBLISHED 2.
                       offerDO.setOpMode('D');

                       //set OFFER ID in User Data
                       setOfferIdInUserData(offerDO.getColumnValue(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME));

                       lock(getPriceEntry());
               }
              }catch(DataLoadException de ){
                 // An offer that cannot be resolved by its unique index does not exist, so there
                 // is nothing to delete and the entry is skipped. Any other load error is
                 // rethrown.
                 if(de.getMessageKey().equals("_ERR_CANNOT_RESOLVE_ID")){
                   //do nothing
                 }else{
                     throw de;
                 }
             }

         }else{
             // if identifier is null search the offer table to retrieve offer_id
             // and identifier for delete
             iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(1, Long.valueOf(catalogEntryId).longValue());
             iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(2, Long.valueOf(priceListId).longValue());
             ResultSet resultSet = null;
             try {

                 resultSet = iSelectOfferByCatentryIdAndPriceListIdSTM.executeQuery();
                 while(resultSet.next()){
                     long offerId = resultSet.getLong(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME);
                     Map primaryKeyValueMap = new HashMap(1);
                     primaryKeyValueMap.put(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME,String.valueOf(offerId));
                     // Each OFFER_ID returned by the select gets its own delete object, so all
                     // matching offers are removed.
                     TableDataObject offerDO = createTableDataObjectWithPrimary("OFFER",primaryKeyValueMap);
                     offerDO.setOpMode('D');

                     //set OFFER ID in User Data
                     setOfferIdInUserData(offerDO.getColumnValue(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME));

                     lock(getPriceEntry());
             }
         } catch (SQLException e) {
                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
             } finally {
             try {
                 if (resultSet != null) {

                         resultSet.close();
                 }
             } catch (SQLException e) {

                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
             }
           }
         }
       }finally{
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
         }
       }
   }

   /**
    * Mark an offer for deletion based on the pricelist, catalog entry and an identifier
    * @param catalogEntryId catalog entry id need to be deleted
    * @param priceListId pricelist id need to be deleted
    * @param identifier the offer identifier need to be deleted
    * @throws DataLoadException
    */
   protected void markOfferForDelete(String catalogEntryId,String priceListId ,String identifier) throws DataLoadException {

       final String METHODNAME = "markOfferForDelete(String, String, String)";
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{catalogEntryId,priceListId,identifier});
       }
       try{
           if(identifier!=null){
               // if identifier is available,use the unique index to search and delete
               Map uniqueIndexValueMap = new HashMap(3);

               // The key parts are parsed as longs, so every value must be numeric, the qualifier
               // included.
               uniqueIndexValueMap.put("CATENTRY_ID", Long.parseLong(catalogEntryId));
               uniqueIndexValueMap.put("TRADEPOSCN_ID",Long.parseLong(priceListId));
               uniqueIndexValueMap.put("IDENTIFIER", Long.parseLong(identifier));
              try{
                   Map primaryKeyMap = resolveIds("OFFER", uniqueIndexValueMap, false);
                   if(primaryKeyMap!=null){
                     // Marking for delete updates the existing row instead of removing it.
                     // PUBLISHED becomes 2 and the row is added to the physical objects in update
                     // mode. The lookup query skips PUBLISHED 2, so marked offers are not found
                     // again.
                     TableDataObject offerDO = TableDataObject.findByPrimaryKey("OFFER", primaryKeyMap);
                         offerDO.addColumnData("PUBLISHED", String.valueOf(2));
                       offerDO.setOpMode('U');
                     getPhysicalObjects().add(offerDO);

                       //set OFFER ID in User Data
                       setOfferIdInUserData(offerDO.getColumnValue(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME));

                     lock(getPriceEntry());
               }
              }catch(DataLoadException de ){
                 // Same rule as in deleteOffer: an unresolvable offer is treated as already
                 // absent.
                 if(de.getMessageKey().equals("_ERR_CANNOT_RESOLVE_ID")){
                   //do nothing
                 }else{
                     throw de;
                 }
             }

         }else{
             // if identifier is null search the offer table to retrieve offer_id
             // and identifier for delete
             iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(1, Long.valueOf(catalogEntryId).longValue());
             iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(2, Long.valueOf(priceListId).longValue());
             ResultSet resultSet = null;
             try {

                 resultSet = iSelectOfferByCatentryIdAndPriceListIdSTM.executeQuery();
                 while(resultSet.next()){
                     long offerId = resultSet.getLong(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME);
                     Map primaryKeyValueMap = new HashMap(1);
                     primaryKeyValueMap.put(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME,String.valueOf(offerId));
                     // The row is looked up by OFFER_ID alone and flagged PUBLISHED 2 in update
                     // mode, the same as the qualified path.
                     TableDataObject offerDO = TableDataObject.findByPrimaryKey("OFFER", primaryKeyValueMap);
                       offerDO.addColumnData("PUBLISHED", String.valueOf(2));
                     offerDO.setOpMode('U');
                     getPhysicalObjects().add(offerDO);

                       //set OFFER ID in User Data
                       setOfferIdInUserData(offerDO.getColumnValue(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME));

                     lock(getPriceEntry());
             }
         } catch (SQLException e) {
                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
             } finally {
             try {
                 if (resultSet != null) {

                         resultSet.close();
                 }
             } catch (SQLException e) {

                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
             }
           }
         }
       }finally{
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
         }
       }
   }

   /**
    * Replaces the offers of the price list with the price entries of the noun.
    * @param priceListNoun The price list noun.
    * @throws DataLoadException
    */
   protected void replaceOffer(PriceListType priceListNoun) throws DataLoadException {

       final String METHODNAME = "replaceOffer(PriceListType)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME);
       }

       String priceListID;
       String catalogEntryID;
       try{
           // Resolve PriceList uniqueId from PriceList External Id.
           PriceListIdentifierType priceListIdentifier = priceListNoun.getPriceListIdentifier();
           // Converts PriceEntry noun to OFFER
           List priceEntryList = priceListNoun.getPriceEntry();
           if (priceEntryList == null || priceEntryList.size() < 1){
               DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
                       new Object[]{},
                       CLASSNAME, METHODNAME);
               DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The price entry list is null.");
             throw e;
         }

           // The price list is resolved once for the whole noun, before the entries are processed.
           priceListID = resolveUniqueIdForPriceList(priceListIdentifier, false);

       for (int i = 0; i < priceEntryList.size(); i++) {
           PriceEntryType priceEntry = (PriceEntryType) priceEntryList.get(i);

           setPriceEntry(priceEntry);

           CatalogEntryIdentifierType catalogEntryIdentifier = priceEntry.getCatalogEntryIdentifier();

           // Resolve catalogEntryID from catalog entry external Id.
           catalogEntryID = resolveUniqueIdForCatentry(catalogEntryIdentifier, false);
           if (catalogEntryID == null) {
               DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INVALID_ID_RESOLVER_RESPONSE",
                       new Object[]{"CATENTRY"},
                       CLASSNAME, METHODNAME);
               DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The catalog entry ID is null.");
             throw e;
           }
           // The default is resolved from the first catalog entry that needs it and then kept for
           // the remaining entries.
           if (priceListID == null){
               // if price list ID is not set in the business context or the data loader xml, use default price list
               priceListID = getDefaultPriceListByStoreAndCatentry(getContextStoreID(), catalogEntryID);
           }
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The price list Id for this offer is "+priceListID+".");
           }
           String identifier = priceEntry.getQualifier();
           if(LoggingHelper.isTraceEnabled(LOGGER)){
               if(identifier == null){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The identifier of this offer is null.");
               }else{
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The identifier of this offer is "+identifier+".");
               }
             }
           // By default only the first entry of a price list and catalog entry pair replaces the
           // old offers. Later entries of the same pair in this run are added beside it, so
           // several offers from one load can coexist.
           if(!(isRepalceOfferWithoutMarkAsReplaced())){
               if(isAlreadyReplaced(priceListID, catalogEntryID)){
                   // if this offer already replaced, just populate the new one
                   populateOFFER(priceEntry,catalogEntryID,priceListID);
         }else{
                   // first offer need to replace the existing offers
                   replaceFirstOffer(priceListID, priceEntry, catalogEntryID, identifier);
                   markAsAlreadyReplaced(priceListID, catalogEntryID);
               }
         }else{
               // no need to remember replaced offers, so every entry replaces the existing offers;
               // earlier offers of the same catalog entry will be replaced again
               replaceFirstOffer(priceListID, priceEntry, catalogEntryID, identifier);
       }
     }
       }catch(SQLException e){
           throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", CLASSNAME, METHODNAME, e);
       }finally{
           if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
       }
       }
   }

   /**
    * Replaces the existing offers of the catalog entry in the price list and populates the new offer.
    */
   private void replaceFirstOffer(String priceListID, PriceEntryType priceEntry, String catalogEntryID, String identifier)
   throws SQLException, DataLoadException {
       final String METHODNAME ="replaceFirstOffer";
   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
       LOGGER.entering(CLASSNAME, METHODNAME);
   }
     ResultSet resultSet = null;
       if (identifier == null){
         //if it is null need to find the real offers
         iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(1, Long.valueOf(catalogEntryID).longValue());
         iSelectOfferByCatentryIdAndPriceListIdSTM.setLong(2, Long.valueOf(priceListID).longValue());

           try{
               resultSet = iSelectOfferByCatentryIdAndPriceListIdSTM.executeQuery();
             int count = 0;
             String uniqueIdentifier = null;
             boolean justOneRecord = true;
               // The loop stops at the second row, so uniqueIdentifier holds the first row's
               // IDENTIFIER. With zero rows, justOneRecord stays true and uniqueIdentifier stays
               // null.
               while(resultSet.next()){
                 if (++count >1){
                     justOneRecord = false;
                     break;
       }
                   uniqueIdentifier = resultSet.getString(2);
       }
               if(LoggingHelper.isTraceEnabled(LOGGER)){
                   LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"The only record is "+ justOneRecord +".");
     }
               // Reusing the single existing identifier makes populateOFFER below address that
               // same OFFER row through its unique index. With no existing row the qualifier is
               // set to null, so populateOFFER generates a new one.
               if(justOneRecord){
                   // if just one record found, use its identifier
                   priceEntry.setQualifier(uniqueIdentifier);
             }
               else{
                   // if more than one found just delete it
                   if(isMarkOfferForDelete){
                       // default action is mark for delete
                       markOfferForDelete( catalogEntryID, priceListID, identifier);
                   }else{
                       // if mark delete property is false delete it directly
                       deleteOffer(catalogEntryID, priceListID, identifier);
                   }
         }
           }finally{
               try{
                 if(resultSet != null){
                     resultSet.close();

                 }
             }catch(SQLException e){

                 throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",CLASSNAME,METHODNAME,e);
             }

       }
       }
     // The new offer is populated in every case: after reusing a single identifier, after removing
     // several old offers, or directly when the entry carries its own qualifier.
     populateOFFER(priceEntry,catalogEntryID,priceListID);
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME, METHODNAME);
     }
   }

    /**
    * Deletes or marks for delete the offers of the price list that match the price entries of the noun.
    *
    * @param priceListNoun The price list noun.
    *
    * @throws DataLoadException Indicates that the method has failed due
    * to some error condition.
    */
   protected void deleteOffer(PriceListType priceListNoun) throws DataLoadException {
       final String METHODNAME = "deleteOffer(PriceListType)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME,priceListNoun);
         }

       String priceListID;
       String catalogEntryID;

       // Resolve PriceList uniqueId from PriceList External Id and PriceList Owner External ID.
       PriceListIdentifierType priceListIdentifier = priceListNoun.getPriceListIdentifier();
       // Converts PriceEntry noun to OFFER
       List priceEntryList = priceListNoun.getPriceEntry();
       if (priceEntryList == null || priceEntryList.size() < 1){
           DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INPUT_DATAOBJECT_NULL",
                   new Object[]{},
                   CLASSNAME, METHODNAME);
           DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The price entry list is null.");
           if (LoggingHelper.isTraceEnabled(LOGGER)){
               LOGGER.exiting(CLASSNAME,METHODNAME);
           }
         throw e;
     }

       // The delete variant resolves the same way but does not check the result against the
       // context price list ID.
       priceListID = resolveUniqueIdForPriceListForDelete(priceListIdentifier, false);

     for (int i = 0; i < priceEntryList.size(); i++) {
         PriceEntryType priceEntry = (PriceEntryType) priceEntryList.get(i);

         setPriceEntry(priceEntry);

         CatalogEntryIdentifierType catalogEntryIdentifier = priceEntry.getCatalogEntryIdentifier();

         // Resolve catalogEntryID from catalog entry external Id.
         catalogEntryID = resolveUniqueIdForCatentry(catalogEntryIdentifier, false);
         if (catalogEntryID == null) {
             DataLoadApplicationException e = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_WRITER_INVALID_ID_RESOLVER_RESPONSE",
                     new Object[]{"CATENTRY"},
                     CLASSNAME, METHODNAME);
             DataloadExceptionHelper.logException(LOGGER, e, CLASSNAME, METHODNAME, "The catalog entry ID is null.");
             if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                 LOGGER.exiting(CLASSNAME,METHODNAME);
             }
             throw e;
         }

         // The default price list fills priceListID once and is then reused for the remaining
         // entries.
         if (priceListID == null){
             // if price list ID is not set in the business context or the data loader xml, use default price list
             priceListID = getDefaultPriceListByStoreAndCatentry(getContextStoreID(), catalogEntryID);
         }

         if(LoggingHelper.isTraceEnabled(LOGGER)){
             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The price list Id for this offer is "+priceListID+".");
         }

         String identifier = priceEntry.getQualifier();
         if(LoggingHelper.isTraceEnabled(LOGGER)){
             if(identifier == null){
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The identifier of this offer is null.");
             }else{
                 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The identifier of this offer is "+identifier+".");
             }
           }

         // an offer already deleted is skipped
         if(!isAlreadyDeleted(priceListID, catalogEntryID)){
           // delete only if there is no combination of pricelist catentry is found already
           // use mark delete mode according to config setting
           if(isMarkOfferForDelete){
               // default action is mark for delete
               markOfferForDelete( catalogEntryID, priceListID, identifier);
           }else{
               // if mark delete property is false delete it directly
               deleteOffer(catalogEntryID, priceListID, identifier);
           }
           // Only qualifier-less deletes are remembered. Entries that carry a qualifier each name
           // a different offer, so every one of them must still be processed.
           if(identifier==null){
         // cache the priceList catentry combination that once handled
         // the multiple appearances of the same pricelist catentry pair will be ignored
             // only when there is no entry qualifier as all the entry qualifiers are treated different offer
               markAsAlreadyDeleted(priceListID, catalogEntryID);
       }
     }

     }
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME);
         }
   }

   protected boolean isRepalceOfferWithoutMarkAsReplaced() {
       return iIsRepalceOfferWithoutMarkAsReplaced;
   }

   protected boolean isMarkForDelete(){
       return isMarkOfferForDelete;
   }
   /**
    * Store replaced offer priceList and catEnty combination, in case the same combination
    * of offers are met later on, just do not do replacement any more
    * @param priceListId
    * @param catalogEntryId
    */
   private void markAsAlreadyReplaced(String priceListId,String catalogEntryId){
       final String METHODNAME="markAsAlreadyReplaced(String, String )";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceListId,catalogEntryId});
         }

       // Catalog entries are grouped per price list ID. Adding one that is already present changes
       // nothing.
       if(iReplacedPriceListCatEntry.containsKey(priceListId)){
         HashSet<String> catentryIds = (HashSet<String>)iReplacedPriceListCatEntry.get(priceListId);
         if(!catentryIds.contains(catalogEntryId)){
             catentryIds.add(catalogEntryId);
       }
     }else{
         HashSet<String> newCatentryIds = new HashSet<String>();
         newCatentryIds.add(catalogEntryId);
         iReplacedPriceListCatEntry.put(priceListId, newCatentryIds);
       }
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME);
         }
   }
   private boolean isAlreadyReplaced(String priceListId,String catalogEntryId){
       final String METHODNAME="isAlreadyReplaced(String, String)";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceListId, catalogEntryId});
         }
         boolean result = false;
       if(iReplacedPriceListCatEntry.containsKey(priceListId)){
         HashSet<String> catentryIds = (HashSet<String>)iReplacedPriceListCatEntry.get(priceListId);
         if(catentryIds != null&& catentryIds.contains(catalogEntryId))
           return true;
       }
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(result));
       }
       return result;
   }
   /**
    * Checks whether the offers of the priceList catEntry combination were already deleted,
    * so that the same combination appearing again is skipped.
    * @param priceListId
    * @param catalogEntryId
    */
   private boolean isAlreadyDeleted(String priceListId,String catalogEntryId){
       final String METHODNAME="isAlreadyDeleted(String, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{priceListId,catalogEntryId});
     }

       boolean result = false;
         if(iDeletedPriceListCatEntry.containsKey(priceListId)){
         HashSet<String> catentryIds = (HashSet<String>)iDeletedPriceListCatEntry.get(priceListId);
         if(catentryIds != null&& catentryIds.contains(catalogEntryId))
           result = true;
     }
         if(LoggingHelper.isTraceEnabled(LOGGER)){
             LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(result));
     }
         return result;

   }

   /**
    * Store the priceList catEntry combination already once deleted.
    * @param priceListId
    * @param catalogEntryId
    */
   private void markAsAlreadyDeleted(String priceListId,String catalogEntryId){
   final String METHODNAME="markAsAlreadyDeleted(String, String)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{priceListId,catalogEntryId});
         }
       // The same per-price-list grouping is used as for replaced offers. Duplicates have no
       // effect.
       if(iDeletedPriceListCatEntry.containsKey(priceListId)){
         HashSet catentryIds = (HashSet)iDeletedPriceListCatEntry.get(priceListId);
         if(!catentryIds.contains(catalogEntryId)){
             catentryIds.add(catalogEntryId);

       }
       }else{
         HashSet newCatentryIds = new HashSet();
         newCatentryIds.add(catalogEntryId);
         iDeletedPriceListCatEntry.put(priceListId, newCatentryIds);
     }
       if (LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME);
         }
       }

   /**
    * init method
    */
   @Override
   public void init() throws DataLoadException {
       // force to call super.init
       super.init();
       final String METHODNAME = "init";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME,METHODNAME);
       }

       ConfigProperties properties = getConfigProperties();

       String isRepalceOfferWithoutMarkAsReplaced = properties.getProperty("replaceWithoutMark");
       // Only the value "true", in any case, enables replacing without tracking. Anything else
       // keeps the default false.
       if("true".equalsIgnoreCase(isRepalceOfferWithoutMarkAsReplaced))
           this.iIsRepalceOfferWithoutMarkAsReplaced = true;

       String markForDelete = properties.getProperty("markOfferForDelete");
       // Only the value "false", in any case, switches to physical delete. Mark-for-delete is the
       // default.
       if("false".equalsIgnoreCase(markForDelete))
           this.isMarkOfferForDelete = false;


       // Both statements are prepared here once and reused for every entry until close.
       iSelectOfferByCatentryIdAndPriceListIdSTM = new DBPreparedStatement(SQL_SELECT_OFFER_BY_CATENTRY_AND_TRADEPOSCN);
       iSelectMemberByStoreentId = new DBPreparedStatement(SQL_SELECT_MEMBERID_BY_STOREENTID);
       if(LoggingHelper.isTraceEnabled(LOGGER)){
           LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Mark offer for delete is  "+isMarkOfferForDelete +".");
       }

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME);
         }
   }

   /**
    * @param offerId
    */
   private void setOfferIdInUserData(String offerId) {

       final String METHODNAME = "setOfferIdInUserData(String offerId)";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.entering(CLASSNAME,METHODNAME, new Object[]{offerId});
       }

       // setPriceEntry must have been called first, because the offer ID is stored in the current
       // price entry's user data, which is created if it is absent.
       UserDataType offerUserData = getPriceEntry().getUserData();
       if (offerUserData==null){
           offerUserData = CommerceFoundationFactory.eINSTANCE.createUserDataType();
       }
       //Always set OFFER_ID in the UserData object.
       offerUserData.getUserDataField().put(OFFER_TABLE_PRIMARY_KEY_COLUMN_NAME, offerId);
       getPriceEntry().setUserData(offerUserData);

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
           LOGGER.exiting(CLASSNAME,METHODNAME);
       }
   }

    /**
     * Closes DB statement
     * @throws DataLoadException
     */
    @Override
    public void close() throws DataLoadException{
        // The superclass is closed first. Each statement is closed only if init created it.
        super.close();

        if (iSelectOfferByCatentryIdAndPriceListIdSTM != null){
            iSelectOfferByCatentryIdAndPriceListIdSTM.close();
      }
        if (iSelectMemberByStoreentId != null){
            iSelectMemberByStoreentId.close();
      }
    }
}
