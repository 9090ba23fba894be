package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceConstantIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.component.util.TimestampHelper;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator for process data to loaded into PriceConstant table.
 * The mediator will load data into PRCONSTANT and PRCONVALUE tables.
 * It also can delete a price constant or set price constant to mark to delete. If set price constant to
 * mark to delete, it will only set the value of MARKFORDELETE to 1 instead of actually deleting
 * the price constant from PRCONSTANT table.
 */
public class PriceConstantMediator extends AbstractPriceBaseMediator{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class name used in logging and exceptions. */
    public static final String CLASSNAME = PriceConstantMediator.class.getName();

    /**
     * Logger.
     */
    public static final Logger LOGGER = LoggingHelper.getLogger(PriceConstantMediator.class);
     
    /**
     * Whether to only mark the price constant for delete instead of deleting it. Default is true, mark for delete.
     */
    private boolean isMarkPriceConstantForDelete = true;
    
    /**
     * prepared SQL statement to physically deletes price constant's value by ID.
     */
    private DBPreparedStatement deletePriceConstantValueByID = null;
    private static final String DELETE_PRICE_CONSTATNT_VALUE_BY_ID_SQL =
        "delete from PRCONVALUE where PRCONSTANT_ID = ?";

   /**
    * Prepared SQL statement query PriceConstant Type by ID.
    */
    private DBPreparedStatement queryPriceConstantTypeStatementByID = null;
    private static final String SELECT_PRICE_CONSTATNT_TYPE_BY_ID_SQL =
        "select TYPE from PRCONSTANT where PRCONSTANT_ID = ?";
    
    /**
     * Prepared SQL statement query PriceConstant Type by Identifier.
     */
     private DBPreparedStatement queryPriceConstantTypeStatementByIdentifier = null;
     private static final String SELECT_PRICE_CONSTATNT_TYPE_BY_IDENTIFIER_SQL =
         "select PRCONSTANT_ID , TYPE from PRCONSTANT where IDENTIFIER = ? and STOREENT_ID = ?";
     
     /** 
      *  if old price type or new price type is "monetary", then delete old values.
      *  this variable is used to store existing price constant's id for currency delete
      */
     private String priceConstantID2Delete = null;
     
     /**
      * Set by populatePriceConstant before any value rows are built, and read only by
      * populateAMonetaryValue. True means the existing PRCONVALUE rows were judged obsolete in
      * replace mode, so the new monetary rows are forced to insert. Because the flag lives on the
      * instance, it must be set for every noun before the value objects are created.
      */
     private boolean bModeInsert = false;

  /**
   * @param noun the XML object to be transformed - it will be cast to the appropriate type.
   * @param deleteNode whether the node is going to be deleted
   * @see com.ibm.commerce.foundation.dataload.mediator.AbstractBaseMediator#transform(java.lang.Object,boolean)
   */
  protected void transform(Object noun, boolean deleteNode)
      throws DataLoadException
  {
      final String METHODNAME = "transform(Object, boolean)";
     if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
     {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, deleteNode});
    }
   
    // deleteNode chooses between removal and create or update of the same noun.
    PriceConstantType priceConstantNoun = (PriceConstantType) noun;
    if(deleteNode)        //delete
    {
        deletePriceConstant(priceConstantNoun);
    }
    else //create or update
    {
        populatePriceConstant(priceConstantNoun);
    }

    
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
  }
 
  /**
   * Retrieve the price constant name from price constant identifier noun.
   *  
   * @param priceConstantIdentifier in the priceConstantType nound
   * @return String price constant name  (identifier in db)
   */
  protected String resolvePriceConstantName(
          PriceConstantIdentifierType priceConstantIdentifier)
  {
      final String METHODNAME = "resolvePriceRuleName(PriceRuleIdentifierType)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceConstantIdentifier});
      }    
      
      // Any missing level of the identifier yields a null name instead of an exception.
      PriceConstantExternalIdentifierType priceConstantExternalID = (priceConstantIdentifier == null) ? null
          : priceConstantIdentifier.getExternalIdentifier();
      String priceConstantName = (priceConstantExternalID == null) ? null 
              : priceConstantExternalID.getName();
      
      
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
      {
          LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{priceConstantName});      
      }       
      return priceConstantName;
  }
  
  /**
   * Retrieve the storeid from price constant identifier noun.
   *  
   * @param priceConstantIdentifier in the priceConstantType nound
   * @return String storid
   */
  protected String resolveStoreId(PriceConstantIdentifierType priceConstantIdentifier)
  {
      final String METHODNAME = "resolveStoreId(PriceRuleIdentifierType)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{priceConstantIdentifier});
      }    
      
      PriceConstantExternalIdentifierType priceConstantExternalID = (priceConstantIdentifier == null) ? null
          : priceConstantIdentifier.getExternalIdentifier();
      StoreIdentifierType storeID = (priceConstantExternalID == null) ? null : priceConstantExternalID.getStoreIdentifier();
      
      String storeId = (storeID == null) ? null : storeID.getUniqueID();
      // The context fallback applies when the noun has no store unique ID, with or without a
      // StoreIdentifier.
      if (storeId == null)
      {
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                  "Can not get storeID from PriceRule noun, get it from context.");
          }            
          storeId = getContextStoreID();
      }
      
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))    
      {
          LOGGER.exiting(CLASSNAME, METHODNAME, storeID);         
      }       
      return storeId;
  }

  /**
   * Intialize the mediator.
   * 
   * @throws DataLoadException generic exception
   */
  @Override
  public void init()
        throws DataLoadException
  {
     
      final String METHODNAME = "init";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASSNAME, METHODNAME);
      }

      super.init();
      
      ConfigProperties properties = getConfigProperties();
      
        /*
         * The markForDelete configuration property decides whether price constants
         * are only marked for delete; the default is to mark them for delete.
         */
        String phydelete = properties.getProperty("markForDelete");

        // Only the exact text "false", in any case, switches to physical delete. A missing or
        // other value keeps mark-for-delete.
        if ("false".equalsIgnoreCase(phydelete))
        {
            this.isMarkPriceConstantForDelete = false;
        }
      
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
              "Mark price constant for delete is  " + this.isMarkPriceConstantForDelete + ".");

      }
      
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHODNAME);
      }
  }

  /**
   * Delete a price constant from database.
   * If isMarkPriceConstantForDelete flag is true, then from PRCONSTANT table, it can only
   * set the value of MARKFORDELETE to 1, without actually do the delete.
   * 
   * @param priceConstantNoun
   *          priceConstantNoun
   * @throws DataLoadException
   *           throws exception while error occurs
   */
  protected void deletePriceConstant(PriceConstantType priceConstantNoun)
          throws DataLoadException
  {
      final String METHODNAME = "permanentDeletePriceConstant(PriceConstantType priceConstantNoun)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASSNAME, METHODNAME, priceConstantNoun);
      }

      PriceConstantIdentifierType priceConstantIdentifier = priceConstantNoun
              .getPriceConstantIdentifier();

      String priceConstantUniqueID = priceConstantIdentifier == null ? null
              : priceConstantIdentifier.getUniqueID();

      String priceConstantName = resolvePriceConstantName(priceConstantIdentifier);
      String storeId = resolveStoreId(priceConstantIdentifier);

              
              
      TableDataObject priceConstantDO = null;
              

      /*
       * If price constant unique ID is not provided, check whether name and store ID can uniquely identify the object.
       */
      if (priceConstantUniqueID == null)
      {
          // Without a unique ID, name and store together are the only way to find the row. storeId
          // is null only when neither the noun nor the context supplies one.
          if (priceConstantName == null || storeId == null)
          {
              DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
                      "_ERR_GENERIC", new Object[] { "when deleting price constant, "
                              + "price constant unique ID or (store ID and price constant name) must be supplied" },
                      CLASSNAME, METHODNAME);              
              throw dataloadExp;
          }
      }

      /* If primary key exist(common scenario) */
      if (priceConstantUniqueID != null)
      {
          Map primaryKeyValueMap = new HashMap();
          primaryKeyValueMap.put("PRCONSTANT_ID", priceConstantUniqueID);

          priceConstantDO = createTableDataObjectWithPrimary("PRCONSTANT",
                  primaryKeyValueMap);
          
          //do logic delete, set MARKFORDELETE flag = 1, need also set opMode as 'U'
          if (isMarkPriceConstantForDelete)
          {
              // In mark mode the row is updated with MARKFORDELETE 1 instead of deleted. Otherwise
              // the object keeps the operation mode it was created with.
              priceConstantDO.addColumnData("MARKFORDELETE" , new Integer("1"));
              priceConstantDO.setOpMode('U');
          }
                      
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER
                      .logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                              "The primary key is PRCONSTANT_ID:" + priceConstantUniqueID + ".");
          }
      }
      /*
       * The price constant can also be identified by other fields combination. This is the exeception handling.
       */
      else
      {
          Map uniqueIndexValueMap = new HashMap();

          uniqueIndexValueMap.put("IDENTIFIER", priceConstantName);
          uniqueIndexValueMap.put("STOREENT_ID", storeId);

          priceConstantDO = createTableDataObjectWithUniqueIndex("PRCONSTANT",
                  uniqueIndexValueMap);
          
          //do logic delete, set MARKFORDELETE flag = 1, need also set opMode as 'U'
          if (isMarkPriceConstantForDelete)
          {
              // In mark mode the row is updated with MARKFORDELETE 1 instead of deleted. Otherwise
              // the object keeps the operation mode it was created with.
              priceConstantDO.addColumnData("MARKFORDELETE" , new Integer("1"));
              priceConstantDO.setOpMode('U');
          }
                      
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                  "The unique index combination is STOREENT_ID:" + storeId + "; "
                      + "NAME:"  +  priceConstantName + "."); 
          }
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHODNAME, priceConstantNoun);
      }
  }

  /**
   * Parse a PriceConstantType noun and create PRCONSTANT and PRCONSTANT value TableDataObject.
   * 
   * @param priceConstantNoun
   *            priceConstantNoun. Since the noun is in general structure usage, the caller must make sure it is PriceConstantType noun type before invoking the method.
   * @return inserted price constant PRCONSTANT TableDataObject
   * @throws DataLoadException
   *             DataLoadException
   */
  protected TableDataObject populatePriceConstant(PriceConstantType priceConstantNoun)
          throws DataLoadException
  {
      final String METHODNAME = "populatePriceConstant(PriceConstantType)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.entering(CLASSNAME, METHODNAME, priceConstantNoun);
      }
      PriceConstantIdentifierType priceConstantIdentifier = priceConstantNoun
          .getPriceConstantIdentifier();

      String priceConstantUniqueID = priceConstantIdentifier == null ? null
              : priceConstantIdentifier.getUniqueID();
      
      TableDataObject priceConstantDO = null;      
      
      /*
       * Try to get values which are necessary from fields used to 
       * uniquely identify the object if the object itself does not
       * exist.
       */
      String priceConstantName = resolvePriceConstantName(priceConstantIdentifier); 
      String storeId = resolveStoreId(priceConstantIdentifier);
      
      // The name is required even when a unique ID is given, because it is always written to
      // IDENTIFIER.
      if(priceConstantName == null){
          //name is mandatory field missed, throw exception
          DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
              "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {
                      "name", "PriceConstantType",
                      "PriceConstantType/PriceConstantIdentifier/ExternalIdentifier/Name" }, CLASSNAME,
              METHODNAME);                         
          DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, 
              METHODNAME, "The price constant name is null.", new Object[]{});
          throw dataloadExp;            
      }
      
      // storeId is null only when neither the noun nor the context supplies a store.
      if(storeId == null){
          //storeid is not set, can't get a unique-idetify colum, throw exception
          DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
              "_ERR_GENERIC",                 new Object[] {" the store ID is not set. Please input store ID" + " in the data load environment file."}, 
              CLASSNAME, METHODNAME);
              DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, 
              METHODNAME, "The storeId is null.", new Object[]{});
          throw dataloadExp;
      }
      
      /* Validate the column value length */
      validateColumnValueLength("PRCONSTANT", "IDENTIFIER", priceConstantName, "name",    
          "PriceConstantType/PriceConstantIdentifier/ExternalIdentifier/Name");
      
      /* Primary key exist(common scenario) */
      if(priceConstantUniqueID != null)
      {          
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                  "The unique identifier of price constant is presented at input, use it as primary key.");  
          }
          // A non-numeric ID is rejected here, before it is parsed as a long for the replace-mode
          // lookup.
          validateColumnValueType(Types.BIGINT, priceConstantUniqueID, 
              "price constant unique ID", "PriceConstantType/PriceConstantIdentifier/UniqueID");
          
          Map primaryKeyValueMap = new HashMap();
          primaryKeyValueMap.put("PRCONSTANT_ID", priceConstantUniqueID);

          priceConstantDO = createTableDataObjectWithPrimary("PRCONSTANT",
              primaryKeyValueMap);
          // Even when the row is addressed by primary key, IDENTIFIER and STOREENT_ID are written
          // from the input.
          priceConstantDO.addColumnData("IDENTIFIER" , priceConstantName);
          priceConstantDO.addColumnData("STOREENT_ID" , storeId);
          
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The primary key is "                 + "PRCONSTANT_ID" + ":" + priceConstantUniqueID + ".");
          }          
      } //otherwise we use unique index as exception handling. We don't allow modifying the unique index columns.
      else{

          Map uniqueIndexValueMap = new HashMap();
          
          uniqueIndexValueMap.put("IDENTIFIER", priceConstantName);
          uniqueIndexValueMap.put("STOREENT_ID", storeId);
          
          priceConstantDO = createTableDataObjectWithUniqueIndex(
              "PRCONSTANT", uniqueIndexValueMap);
          
          if (LoggingHelper.isTraceEnabled(LOGGER))
          {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The unique index combination is "                 + "STOREENT_ID" + ":" + storeId + "and " + "NAME" + ":" + priceConstantName + ".");
          }
      }
      // For debug purpose, list out price constant ID generated.
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The popluated price constant Id is "
              + priceConstantDO.getColumnValue("PRCONSTANT_ID") + "."); 
      }

      //set default value for MARKFORDELETE:
      priceConstantDO.addColumnData("MARKFORDELETE" , "0");  
      
      // get CreateTime if exist
      Object inputCreatedTime = priceConstantNoun.getCreatedTime();
      // One timestamp serves as the default for both CREATETIME and LASTUPDATETIME, so a new row
      // gets equal values when neither is supplied.
      Timestamp createdTime =TimestampHelper.now();
      
      if (inputCreatedTime != null)
      {
          String formattedCreatedTime = formatTimestampString(inputCreatedTime.toString(),
              "CreatedTime", "PriceConstantType/CreatedTime");
          priceConstantDO.addColumnData("CREATETIME", formattedCreatedTime);
      }
      else if ("insert".compareToIgnoreCase(this.getDataLoadMode()) == 0 
          || "replace".compareToIgnoreCase(this.getDataLoadMode()) == 0)   
      {
          priceConstantDO.addColumnData("CREATETIME", createdTime);
      }
                  
      // get LastUpdateTime if exist
      Object inputUpdateTime = priceConstantNoun
          .getLastUpdateTime();

      if (inputUpdateTime != null)
      {
          String formattedUpdateTime = formatTimestampString(inputUpdateTime.toString(),
              "LastUpdateTime", "PriceConstantType/LastUpdateTime");
          priceConstantDO.addColumnData("LASTUPDATETIME", formattedUpdateTime);
      }
      else
      {
          // LASTUPDATETIME is always written, either from the input or from the current time.
          priceConstantDO.addColumnData("LASTUPDATETIME", createdTime);
      }
      
      // handle Description field
      String description = priceConstantNoun.getDescription();
      if (description != null)
      {
          validateColumnValueLength("PRCONSTANT", "DESCRIPTION", description,
              "description", "PriceConstantType/Description");
          priceConstantDO.addColumnData("DESCRIPTION", description);
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The popluated price constant description is "
                          + priceConstantDO.getColumnValue("DESCRIPTION") + "."); 
      }
      
      // Format field is mandatory.
      Object prconstantType = priceConstantNoun.getFormat();
      if (prconstantType == null)
      {
          DataLoadApplicationException dataloadExp = new DataLoadApplicationException(
              "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {
                  "format", "PriceConstantType",
                  "PriceConstantType/Format" }, CLASSNAME,
              METHODNAME);                         
          DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, 
              METHODNAME, "The price constant format is null.", new Object[]{});
          throw dataloadExp;            
      }
      
      //Validate the column value type
      validateColumnValueType(Types.INTEGER, prconstantType.toString(), "format", "PriceConstantType/Format");               
        
      //Map Format to "Type" column in PRCONSTANT table
      priceConstantDO.addColumnData("TYPE", prconstantType.toString());
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The popluated price constant type is "
                      + priceConstantDO.getColumnValue("TYPE") + "."); 
        
      //------------------------------------
      //Start handle price constant value
      
      //in replace mode, delete old price constant values if the old or new format is monetary
      if (priceConstantUniqueID != null)  
      {
          // This must run before the value objects below are built. The delete executes at once
          // and bModeInsert must already hold this noun's answer when populateAMonetaryValue reads
          // it.
          if(isPriceConstantValueDeletionNeeded(priceConstantUniqueID, prconstantType.toString())){
              deletePriceConstantValues(priceConstantUniqueID);
              bModeInsert=true;
          } else
          {
              bModeInsert=false;
          }
      }            
      else // the object is identified by other field combination. This is the exception handling.
      {
          // Without a unique ID, the existing row is looked up by IDENTIFIER and STOREENT_ID. The
          // ID it returns is what gets deleted.
          if(isPriceConstantValueDeletionNeeded(priceConstantName, storeId, prconstantType.toString()))
          {
              // The value was set by the identifier query in the call just above. The row IDs are
              // deleted only when that query produced one.
              if(priceConstantID2Delete != null){  //will set in previous query call               
                  deletePriceConstantValues(priceConstantID2Delete);
              }
              bModeInsert=true;
          } else
          {
              bModeInsert=false;
          }
      }                     
            
      PriceConstantValueType prconstantValueNoun = priceConstantNoun.getValues();
      if (prconstantValueNoun != null)
      {
          /**
           * If format is "monetary", then "Values" is in "MonetaryAmountType" type
           * any other format it is a "Float" value.
           */
          if (prconstantType.equals("1"))
          {
             // The ID comes from the PRCONSTANT object, so the value rows share its key whether
             // the ID came from the input or through the unique index.
             populatePriceConstantMonetaryValue(priceConstantDO.getColumnValue("PRCONSTANT_ID"), prconstantValueNoun);
          }
          else
          {
               populatePriceConstantValue(priceConstantDO.getColumnValue("PRCONSTANT_ID"), prconstantValueNoun);
          }
      }
      
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
          LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      return priceConstantDO;
  }

  /**
   * check whether there are existing values that need to be deleted.(Replace mode)
   * @param priceConstantID price constant ID
   * @param priceConstantType price constant type
   * @return true if old price constant type or new price constant type is "monetary", false otherwise
   * @throws DataLoadException
   */
  protected boolean isPriceConstantValueDeletionNeeded(String priceConstantID, String priceConstantType)
      throws DataLoadException
  {
      final String METHODNAME = "isPriceConstantValueDeletionNeeded(String, String)";
      boolean result = false;
      
      // Only replace mode clears old values. In every other mode this method returns false without
      // querying.
      if ("replace".compareToIgnoreCase(this.getDataLoadMode()) == 0) // if in Replace load mode
      {

          // The prepared statement is created on first use and reused for every later noun this
          // mediator handles.
          if (queryPriceConstantTypeStatementByID == null)
          {
              queryPriceConstantTypeStatementByID = new DBPreparedStatement(
                      SELECT_PRICE_CONSTATNT_TYPE_BY_ID_SQL);
          }          
          // priceConstantUniqueID was already checked as BIGINT in populatePriceConstant, so it
          // parses as a long here.
          queryPriceConstantTypeStatementByID.setLong(1, Long.valueOf(priceConstantID));

          ResultSet rs = null;
          try
          {                  
              rs = queryPriceConstantTypeStatementByID.executeQuery();
              // When no row exists there is nothing to replace, so the result stays false.
              if (rs.next()) 
              {
                  String originalType = rs.getString(1);
                  //if old price type or new price type is "monetary", then delete old values. 
                  if (originalType.equals("1") || priceConstantType.equals("1"))
                      result = true;
              }
          }
          catch (SQLException e)
          {
              throw new DataLoadException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() },
                      CLASSNAME, METHODNAME);
          }
          finally
          {
              // The result set is closed whether or not the query failed. A failure to close is
              // also reported as DataLoadException.
              try
              {
                  if (rs != null)
                      rs.close();
              }
              catch (SQLException e)
              {
                  throw new DataLoadException("_ERR_SQL_EXCEPTION",
                          new Object[] { e.getMessage() }, CLASSNAME, METHODNAME);
              }
          }
      }
      return result;
  }
  
  /**
   * check whether there are existing values that need to be deleted.(Replace mode)
   * @param priceConstantIdentifier price constant Identifier
   * @param storeID store ID
   * @param priceConstantType price constant type
   * @return true if old price constant type or new price constant type is "monetary", false otherwise
   * @throws DataLoadException
   */
  protected boolean isPriceConstantValueDeletionNeeded(String priceConstantIdentifier, String storeID, String priceConstantType)
      throws DataLoadException
  {
      final String METHODNAME = "isPriceConstantValueDeletionNeeded(String, String, String)";
      boolean result = false;
      // if previous price constant has value and will delete the value
      if ("replace".compareToIgnoreCase(this.getDataLoadMode()) == 0)
      {
          // The prepared statement is created on first use and reused for every later noun.
          if (queryPriceConstantTypeStatementByIdentifier == null)
          {
              queryPriceConstantTypeStatementByIdentifier = new DBPreparedStatement(
                  SELECT_PRICE_CONSTATNT_TYPE_BY_IDENTIFIER_SQL);
          }          
          queryPriceConstantTypeStatementByIdentifier.setString(1, priceConstantIdentifier);
          queryPriceConstantTypeStatementByIdentifier.setLong(2, Long.valueOf(storeID));
          
          ResultSet rs = null;
          try
          {                  
              rs = queryPriceConstantTypeStatementByIdentifier.executeQuery();
              if (rs.next()) {
                  // Column 2 is TYPE and column 1 is PRCONSTANT_ID, as in
                  // SELECT_PRICE_CONSTATNT_TYPE_BY_IDENTIFIER_SQL.
                  String originalType = rs.getString(2);
                  //if old price type or new price type is "monetary", then delete old values. 
                  if (originalType.equals("1") || priceConstantType.equals("1")) 
                  {
                      result = true;
                  }
                  // This ID is kept so the caller can delete the old value rows by primary key.
                  priceConstantID2Delete = rs.getString(1);
              }
          }
          catch (SQLException e)
          {
              throw new DataLoadException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() },
                      CLASSNAME, METHODNAME);
          }
          finally
          {
              try
              {
                   if(rs!=null) rs.close();
              }
              catch (SQLException e)
              {
                  throw new DataLoadException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() },
                          CLASSNAME, METHODNAME);
              }
          }
      }
      return result;
  }
  
  /**
   * Delete Price constant values
   * @param priceConstantID price constant ID
   * @throws DataLoadException
   */
   private void deletePriceConstantValues(String priceConstantID)
           throws DataLoadException
   {
       final String METHODNAME = "deletePriceConstantValues(String)";   
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceConstantID });
       }
       
       // The prepared statement is created on first use and reused for every later call.
       if (deletePriceConstantValueByID == null)
       {
           deletePriceConstantValueByID = new DBPreparedStatement(
                   DELETE_PRICE_CONSTATNT_VALUE_BY_ID_SQL);
       }
       deletePriceConstantValueByID.setLong(1, Long.valueOf(priceConstantID));
       
       // The delete runs immediately against the database, so the old PRCONVALUE rows are gone
       // before the new value objects are returned.
       deletePriceConstantValueByID.executeUpdate();
      

       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
           LOGGER.exiting(CLASSNAME, METHODNAME);
       }
   }
   
   /**
    * populate price constant value table (float type)
    * @param prconstantId price constant ID
    * @param prconstantValueNoun PriceConstantValueType node
    * @return the PRCONVALUE TableDataObject
    * @throws DataLoadException
    */
   protected TableDataObject populatePriceConstantValue(String prconstantId,
       PriceConstantValueType prconstantValueNoun)
           throws DataLoadException
   {
       final String METHODNAME = "populatePriceConstantValue";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
              LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {prconstantId, prconstantValueNoun });
       }
       
       // The numeric value is stored as its string form.
       String value = String.valueOf(prconstantValueNoun.getNumberValue());

       /* construct a table data object */
       Map primaryKeyMap = new HashMap();            
       primaryKeyMap.put("PRCONSTANT_ID", prconstantId);               
       // Non-monetary values have no currency. "NA" fills the CURRENCY part of the key, so each
       // such constant has exactly one value row.
       primaryKeyMap.put("CURRENCY", "NA");       

       TableDataObject prconValueDO = createTableDataObjectWithPrimary("PRCONVALUE",
           primaryKeyMap);
     
       prconValueDO.addColumnData("VALUE", value);

       if (LoggingHelper.isTraceEnabled(LOGGER))
       {
              LOGGER.exiting(CLASSNAME, METHODNAME);
       }
       return prconValueDO;
   }
   
   /**
    * populate price constant value table (Monetary type)
    * @param prconstantId price constant ID
    * @param prconstantValueNoun PriceConstantValueType
    * @return List<TableDataObject>
    * @throws DataLoadException
    */
   protected List populatePriceConstantMonetaryValue(String prconstantId,
       PriceConstantValueType prconstantValueNoun)
           throws DataLoadException
   {
       final String METHODNAME = "populatePriceConstantMonetaryValue";
       if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
       {
              LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {prconstantId, prconstantValueNoun });
       }
       
       // The list stays empty when the noun has no monetary value.
       List tableDataObjectList = new ArrayList();
                
       MonetaryValueType monetaryValue = prconstantValueNoun.getMonetaryValue(); 
       if(monetaryValue!=null){                  
           MonetaryAmountType defaultCurrencyValue = monetaryValue.getDefaultCurrencyValue();
           
           /* add default currency */
           if (defaultCurrencyValue != null )
           {
               String defaultCurrency = defaultCurrencyValue.getCurrency();                              
               if(defaultCurrency==null )
               {                  
                   // A default currency value without a currency falls back to the context
                   // currency. It is skipped if that is also null or if the value is null.
                   defaultCurrency=getContextCurrency();
               }            
               if(defaultCurrency !=null && defaultCurrencyValue.getValue()!=null){
                   TableDataObject defaultCurrencyDO = populateAMonetaryValue( prconstantId,  defaultCurrency,  defaultCurrencyValue.getValue());  
                   tableDataObjectList.add(defaultCurrencyDO);   
               }
           }   
           // add alternative currency values, there can be zero or many sub nodes 
           // of AlternativeCurrencyValue   
           List monetaryValues = monetaryValue.getAlternativeCurrencyValue();
           if(monetaryValues !=null && !monetaryValues.isEmpty())
           {
               // Each entry yields its own PRCONVALUE row keyed by PRCONSTANT_ID and currency.
               for ( int i = 0; i < monetaryValues.size() ; i++ ){
                   MonetaryAmountType maNoun=(MonetaryAmountType) monetaryValues.get(i);
                   String currency = maNoun.getCurrency();
                   BigDecimal currValue  = maNoun.getValue();
                   // Alternative currency entries with no value are skipped. The currency is taken
                   // as given, with no fallback to the context.
                   if(currValue != null){
                       TableDataObject priceConstantDO = populateAMonetaryValue( prconstantId,  currency,  currValue);   
                       tableDataObjectList.add(priceConstantDO );
                   }
               }
           }           
       }               
       if (LoggingHelper.isTraceEnabled(LOGGER))
       {
              LOGGER.exiting(CLASSNAME, METHODNAME);
       }
       return tableDataObjectList;
   }
   
   /**
    * Create a PRCONVALUE TableDataObject for one currency value. When the old values
    * were deleted, the object is forced to insert mode.
    * @param priceConstantId price constant ID
    * @param currency currency code
    * @param value monetary value
    * @return the PRCONVALUE TableDataObject
    * @throws DataLoadException
    */
   private TableDataObject populateAMonetaryValue(String priceConstantId, String currency,
       BigDecimal value)
           throws DataLoadException
   {
       Map primaryKeyMap = new HashMap();            
       primaryKeyMap.put("PRCONSTANT_ID", priceConstantId);               
       primaryKeyMap.put("CURRENCY", currency);       

       TableDataObject tableDO = createTableDataObjectWithPrimary("PRCONVALUE",
           primaryKeyMap);
       tableDO.addColumnData("VALUE", value);
       // The old rows for this constant were deleted in replace mode, so any mode other than
       // insert would address rows that no longer exist. Force insert.
       if(bModeInsert && tableDO.getOpMode() != 'I')
           tableDO.setOpMode('I');
       
       return tableDO;
   }  
}
