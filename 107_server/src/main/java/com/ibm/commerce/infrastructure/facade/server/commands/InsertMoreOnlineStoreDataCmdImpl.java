/*
 * For each online store noun returned by getNouns, fills the noun's user-data map with per-store
 * configuration values. A first pass seeds iStoreIdsMap with "0" for every store id, then
 * updateCatalogOverrideFlagForStores runs one named JDBC query over all those ids and sets the
 * returned ones to "1". A second pass reads that map, the external content configuration helper
 * and StoreHelper to write the user-data fields. The map is instance state shared by both methods,
 * so the seeding must finish before the query runs, and the query must run before the second pass
 * reads the map.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.content.facade.server.utils.ExternalContentConfigurationHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The implementation of insert more data for OnlineStore
 */
public class InsertMoreOnlineStoreDataCmdImpl extends AbstractInsertMoreNounDataCmdImpl implements InsertMoreOnlineStoreDataCmd {

  // logger for this class
  private static final Logger LOGGER = LoggingHelper.getLogger(InsertMoreOnlineStoreDataCmdImpl.class);

  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  // name of the class. used for logging purposes only.
  private static final String CLASSNAME = InsertMoreOnlineStoreDataCmdImpl.class.getName();
  
  //updating the catalog override group for seach sub system
  private final static String CATALOG_OVERRIDE ="isCatalogOverrideEnabled";
  /**
   * "1" and "0" are written both into iStoreIdsMap and into the catalog override user-data field.
   */
  private final static String CATALOG_OVERRIDE_ENABLED ="1";
   private final static String CATALOG_OVERRIDE_DISABLED ="0";
  /**
   * Named query run by JDBCQueryService; each result row is read through its STOREENT_ID column.
   */
  private final static String CATALOG_OVERRIDE_QUERY_NAME= "IBM_Catalog_Override";
  private final static String CATALOG_OVERRIDE_QUERY_ID = "storeId";

  //updating the external content picker url for commerce storefront
  private final static String EXTERNAL_CONTENT_ENABLEMENT_MODE = "externalContentEnablementMode";
  /**
   * Modes the helper may report; any other non-null value is written to user data as DISABLED.
   */
  private final static String DISABLED ="DISABLED";
  private final static String ENABLED ="ENABLED";
  private final static String COMPATIBILITY ="COMPATIBILITY";

   private final static String STORECONFIG_UNREGISTER_MARKETING_EVENT ="unregisterMarketingEvent";


  /**
   * Iterates over all online store nouns from the provided list of data nouns and
   * adds store configuration data to the user data of each of them.
   */
  public void performExecute() throws Exception {
    final String METHODNAME = "performExecute";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.entering(CLASSNAME, METHODNAME);

    // check if DataNoun is present
    List storeNouns = getNouns();
    // A null or empty noun list runs no query and changes nothing.
    if (storeNouns != null && storeNouns.size() > 0) {

     Iterator anIt = storeNouns.iterator();

      // Every store id starts as "0" here. Duplicate ids collapse into one map key.
      while (anIt.hasNext()) {
          OnlineStoreType aOnlineStore = (OnlineStoreType) anIt.next();
          // determine which store does this split data nouns belongs to
          StoreIdentifierType storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
          String storeId = storeIdentifierType.getUniqueID();
          iStoreIdsMap.put(storeId, CATALOG_OVERRIDE_DISABLED);
      }

      // Runs once, after all ids are known, because the query takes the whole id list in a single
      // call.
      updateCatalogOverrideFlagForStores();

      Iterator anIt1 = storeNouns.iterator();
      while (anIt1.hasNext()) {
        OnlineStoreType aOnlineStore = (OnlineStoreType) anIt1.next();
        // determine which store does this split data nouns belongs to
        StoreIdentifierType storeIdentifierType = aOnlineStore.getOnlineStoreIdentifier();
        String storeId = storeIdentifierType.getUniqueID();
        // Creates the user data first so that every put below has a target map.
        if (aOnlineStore.getUserData() == null) {
          aOnlineStore.setUserData(CommerceFoundationFactory.eINSTANCE.createUserDataType());
        }
      
        // The get never returns null, because the first pass seeded every id. Example: if the
        // query returned store 10101, that store gets "1" unless its store type is "CPS"; stores
        // of type "CPS" always get "0".
        if(!"CPS".equals(aOnlineStore.getStoreType()) && iStoreIdsMap.get(storeId).equalsIgnoreCase(CATALOG_OVERRIDE_ENABLED)){
          aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE,CATALOG_OVERRIDE_ENABLED);
        }
        else{
           aOnlineStore.getUserData().getUserDataField().put(CATALOG_OVERRIDE,CATALOG_OVERRIDE_DISABLED);
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric unique id, which ends the
        // whole command.
        Integer intStoreid =  Integer.valueOf(storeId);
        String externalContentEnablementMode = ExternalContentConfigurationHelper.getExternalContentEnablement(intStoreid);
        // A null mode is treated the same as DISABLED.
        if(externalContentEnablementMode!=null && !externalContentEnablementMode.equals(DISABLED)){
                if(externalContentEnablementMode.equals(ENABLED)) aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE, ENABLED);
                else if(externalContentEnablementMode.equals(COMPATIBILITY)) aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE,COMPATIBILITY);
                else aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE,DISABLED);
        }else{
                aOnlineStore.getUserData().getUserDataField().put(EXTERNAL_CONTENT_ENABLEMENT_MODE,DISABLED);
        }
        
        // Null tenant id and host name become empty strings. The UI context root and picker URL
        // below are stored as returned.
        String wchTenantId = ExternalContentConfigurationHelper.getTenantId(intStoreid); 
        wchTenantId = (wchTenantId==null) ? "" : wchTenantId;
        String hostName = ExternalContentConfigurationHelper.getHostName(intStoreid); 
        hostName = (hostName==null) ? "" : hostName;
        
        aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.UIContextRoot",ExternalContentConfigurationHelper.getUIContextRoot(intStoreid));
        aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.pickerURL",ExternalContentConfigurationHelper.getExternalContentPickerURL(intStoreid));
        aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.tenant-id", wchTenantId);
        aOnlineStore.getUserData().getUserDataField().put("wc.externalContent.hostName", hostName);
        
        // The unregister marketing event setting is stored exactly as StoreHelper returns it.
        String unregister = StoreHelper.getUnRegisterMarketingEvent(storeId);
        aOnlineStore.getUserData().getUserDataField().put(STORECONFIG_UNREGISTER_MARKETING_EVENT,unregister);

      }

    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      LOGGER.exiting(CLASSNAME, METHODNAME);

  }

 

  /**
   * Sets the value of the Catalog Override Enabled Flag property for the stores.
   * 
   * @throws SQLException
   *           If there is an error getting data off the database.
   * @throws QueryServiceApplicationException
   *           If there is an error calling into the query service.
   */
  private void updateCatalogOverrideFlagForStores() throws SQLException, QueryServiceApplicationException {

    final String METHODNAME = "updateCatalogOverrideFlagForStores";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        LOGGER.entering(CLASSNAME, METHODNAME);
       
    Map params = new HashMap();
    // All seeded ids are passed as one list under the "storeId" parameter, so one query covers
    // every store.
    List listOfstoreIds = new ArrayList(iStoreIdsMap.keySet());
    params.put(CATALOG_OVERRIDE_QUERY_ID, listOfstoreIds);
    JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
    List results = query.executeQuery(CATALOG_OVERRIDE_QUERY_NAME, params);
    params.clear();
    Iterator it = results.iterator();
    while (it.hasNext()) {
        Map<String, Object> record = (Map<String, Object>) it.next();
        // Converts the column value to a String so it matches the keys seeded from the unique ids,
        // for example 10101 becomes "10101".
        String overrideStoreId = String.valueOf(record.get("STOREENT_ID"));
        if (LoggingHelper.isTraceEnabled(LOGGER))
             LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Catalog override group exists for online store = " + overrideStoreId );
              // Only stores returned by the query switch to "1"; all others keep the "0" from the
              // first pass.
              iStoreIdsMap.put(overrideStoreId, CATALOG_OVERRIDE_ENABLED);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        LOGGER.exiting(CLASSNAME, METHODNAME);

    }

  /**
   * Store id mapped to "1" or "0" for catalog override. performExecute fills it,
   * updateCatalogOverrideFlagForStores updates it, and performExecute then reads it.
   */
  Map<String, String> iStoreIdsMap = new HashMap<String,String>();
}
