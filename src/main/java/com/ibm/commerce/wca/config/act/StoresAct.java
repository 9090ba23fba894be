package com.ibm.commerce.wca.config.act;

import com.ibm.commerce.wca.config.cutil.WCALog;
import com.ibm.commerce.wca.config.cutil.WCAProperties;
import com.ibm.commerce.wca.config.cutil.WCASysProp;
import com.ibm.commerce.wca.util.DBManager;
import com.ibm.commerce.wca.util.WCAException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Purpose:
 *   Action logic for the configure - select supported stores step.
 */
public class StoresAct extends WCACfgAction {
  public static final int GET_STORES = 1;
  public static final int SET_STORES = 2;
  public static final int GET_PARM   = 100;
  public static final String TYPE_STORE = ",'store',";

  static final int STORECURR_STORECOL = 1;
  static final int STORECURR_CURRCOL  = 2;
  static final int STORECOL = 0;
  static final int CURRCOL  = 1;
  static final int ROWCOL_STORE =  1;
  static final int ROWCOL_CURR =   5;

  int runType = 0;

  Vector data = new Vector();         // State of stores from last load
  Vector selValues = new Vector();    // Vector of selected store ids
  Vector saveOld = new Vector();      // Prev selectd store ids
  Vector rows = new Vector();         // Copy of table
  boolean  previousMissing = false;   // This is true if anyone removed from the table

  boolean  noConnection = true;       // TRUE when customer DB not yet
  //   loaded into drop-down box in UI.
  boolean  askUpdate = true;          // Warn once about extract
  boolean  newMgr = true;             // Mgr to update existing machine is new
  boolean  closeIt = true;            // Close connection when done
  String   oldCurr = "";              // Old report currency
  String   newCurr = "";              // New report currency
  Vector   supportedCurrs = new Vector(); //used for list of supported currencies
  String langCountry = "";
  Vector storeCurr = new Vector();
  int defaultCurrencyConversionStoreent = -1; // the default conversion store ent, if the store currency not supported
  Vector defaultCurrencyConversionCurrencies = new Vector();
  Integer newLang = new Integer(0);   // Lang id of report

  String parm = "";                   // Parameter value being searched
  Vector vecAllSupportedCurrencies = new Vector();
  Vector allStoreIds = new Vector();
  Vector brokerIds = new Vector();

  public StoresAct(ResourceBundle msgs,     // Constants the user sees
   ResourceBundle help,     // Help topic file
   WCAProperties fileProps, // GUI.NLS text: NEXT_, TITLE etc.
   WCASysProp    sysProps,  // System properties etc.
   int step,                // Step number
   WCALog        alog) {    // Log to trace down errors
    super(msgs, help, fileProps, sysProps, step, alog);
    langCountry = sysProps.getLocLanguage() + "_" + sysProps.getCountry();
    newLang = new Integer(prefs.getReportLanguage());
  }

// Method: checkFields
// Purpose:
//   Check if necessary info has been filled in. (Super does db connection.)
// Inputs:
//   From status bar: control checkDBName, checkDBPswd
//   status: checkDBConn
//   prefs: dmName etc., dbName
// Outputs:
//   From status bar: control checkDBName, checkDBPswd
//   status: checkSrvName, checkDBName, checkDBPswd, checks, message
// Return:
//   0: ok to proceed
//   non-zero return code: some values are missing: message set
  public int checkFields() {
    result = 1;
    previousMissing = false;   //Reset whenever we check again

// Let's make sure you did step 1 before allowing this step to be run.
    if (!prefs.martSuccess()) {
      message = msgs.getString("stepx.prevstep.mart");
      return 1;
    }

    int rc = checkDBConn();
    if (rc > 0) {
      result = rc;
      return result;
    }  

    result = 0;
    return result;
  }

  public void setSpecialType(int runType) {
    this.runType = runType;
  }

// Method: runSpecial
// Purpose:
//   Decode which special procedure to run in this step.
// Input:
//   GET_STORES - Get all the stores from the User's DB.
//   SET_STORES - Save the selected stores, report language and
//                report currency into the DM.
  public int runSpecial() {
    switch (runType) {
    case GET_STORES: {
      if (!getStores())
        result = 1;
      break;
    }
    case SET_STORES: {
      updateStores();
      break;
    }
    default: {
      message = msgs.getString("bus.special.error");
      result = 1;
      break;
    }
    }
    return result;
  }
  // Method: getStores
  // Purpose:
  //   1) List the stores and their default currencies from the User's DB.
  //   2) Delete rows in wca.parameters for stores no longer present.
  //   3) Load dm.wca.parameters for type=store, REPORT_CURRENCY
  //      and BROKER_STORE_ID.
  //   4) Load the currencies of each store and the supported
  //      currency conversions.
  // Output:
  //   message - GUI.NLS? or SQL error.
  // Return:
  //   TRUE: Loaded ok
  //   FALSE: Problem loading values into drop-down
    private boolean getStores()  {
      // Reset before loading so the UI shows an empty report currency if the data mart holds no
      // REPORT_CURRENCY row.
      oldCurr = "";                  // Just in case nothing found
      message = cutils.getPreparedMessage("step6.refresh", 1);
      selValues = new Vector();      // Fresh start
      storeCurr = new Vector();
      // This fills rows and allStoreIds from the user's DB. The empty-list check comes before the
      // result check, so "no stores" gets its own message even when the query itself failed.
      result = getStoresWithCurrencies();
      if (allStoreIds.size() == 0) {
        message = msgs.getString("step6.load.error");
        message = message.replaceFirst("\\{0\\}", prefs.getDbName());
        return false;
      }
      if (result > 0)
        return false;

// Delete stores no longer present from wca.parameters first,
// so that they don't appear in the UI below.

      DBManager mgr = new DBManager();
      if (!mgr.connectDB(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd())) {
        message = mgr.getMessage();
        return false;
      }

      // The WHERE clause below is always completed, because an empty allStoreIds has already
      // returned above. With ids 10001 and 10002 the statement ends in "param_value not in
      // ('10001', '10002')".
      StringBuffer pretmp = new StringBuffer(
        "delete from wca.parameters where param_type='store' and ");

      if (allStoreIds.size() == 1){
        pretmp.append("param_value != '").append(allStoreIds.elementAt(0)).append("'");
      } else if (allStoreIds.size() > 1) {
        Integer tmpId = (Integer)allStoreIds.elementAt(0);
        pretmp.append("param_value not in ('").append(tmpId).append("'");

        for (int i = 1; i < allStoreIds.size(); i++) {
           tmpId = (Integer)allStoreIds.elementAt(i);
           pretmp.append(", '").append(tmpId).append("'");
        }         
        pretmp.append(")");
      }

      try{
        Statement fstmt = mgr.getAStatement();
        // If this delete fails, the load goes on. Stale store rows may then still be read back
        // into selValues below.
        fstmt.executeUpdate(pretmp.toString());
      }catch (SQLException ex){
        //Just continue on
      }

      // Start by getting the default currency conversion store ent
      try {
        Statement fstmt = mgr.getAStatement();
        ResultSet rs = fstmt.executeQuery("select param_value from wca.parameters where param_type='DEFAULT_CURR_STOREENT'");
        // If several rows exist, the last one wins. If there is none, the previous value, starting
        // at -1, is kept.
        while(rs.next())
        {
          defaultCurrencyConversionStoreent = rs.getInt("param_value");
        }

      }
      catch (SQLException ex) {
        defaultCurrencyConversionStoreent = -1;
      }//end catch

      // Build a Vector of all store IDs that exist in the data mart.
      StringBuffer martIdQry = new StringBuffer("select param_value from ").append(
        sn).append(".").append(parTable).append(" where param_type='store'");
      result = getParm(mgr, martIdQry.toString());
      if (result > 0)
        return false;

      // saveOld keeps the list as stored in the mart, and selValues gets its own copy. This lets
      // checkStoreUpdate detect a store the user deselected.
      saveOld = parms;     //store all the parm values
      selValues = new Vector(parms);  //'Selected' = 'In DM' = 'old'
      parms = new Vector();

      StringBuffer curStr = new StringBuffer(
        "select param_value from ").append(sn).append(".").append(parTable).
                append(" where param_type='REPORT_CURRENCY' and ROW_NUM=1");
      result = getParm(mgr, curStr.toString());
      if (result > 0)
        return false;

      // Only the first row is used. The query already limits it to ROW_NUM=1.
      if (parms.size() > 0)
        oldCurr = (String) parms.elementAt(0);
      // newCurr starts equal to oldCurr, so saving without touching the currency writes back the
      // same value.
      newCurr = oldCurr;         // So as to make actions in UI easy
      alog.traceInfo("Selected Currency=" + oldCurr);

      parms = new Vector();

      StringBuffer brokerStr = new StringBuffer(
        "select param_value from ").append(sn).append(".").append(parTable).
                append(" where param_type='BROKER_STORE_ID'");
      result = getParm(mgr, brokerStr.toString());
      if (result > 0)
        return false;
      try {
        mgr.closeConnection();
      }
      catch (Exception ex) {}

      // A copy, so that later edits through setBrokerStores replace the list instead of changing
      // parms.
      brokerIds = new Vector(parms);  //'Selected' = 'In DM' = 'old'

      // This stays 1 unless at least one store's currency query runs. allStoreIds is non-empty
      // here, so the loop sets it to 0 on success.
      result = 1;

      DBManager mgr2 = new DBManager();
      try {
        if (!mgr2.connectDB(prefs.getDbName(),
          prefs.getDbUser(), prefs.getDbPswd())) {
          message = mgr2.getMessage();
          return false;
        }
      }
      catch (WCAException ex1) {
        message = mgr2.getMessage();
        return false;
      }

      // UNION drops duplicates, so a store whose setccurr also appears in curlist lists that
      // currency once.
      String currencyQuery = new StringBuffer()
              .append("select setccurr from ")
              .append(prefs.getDbSchema())
              .append(".storeent where storeent_id=? and setccurr is not null union select currstr from ")
              .append(prefs.getDbSchema())
              .append(".curlist where storeent_id=?")
              .toString();


      int thisStore = -1;
      try {
        PreparedStatement currencyStatement = mgr2.getAConnection().prepareStatement(currencyQuery);
        Integer iStoreent;
        // storeCurr is filled in the same order as allStoreIds, one entry per element, duplicates
        // included. Lookups by allStoreIds.indexOf depend on this alignment.
        for(int i=0;i<allStoreIds.size();i++) {
          Vector currencies = new Vector();
          iStoreent = (Integer)allStoreIds.elementAt(i);
          thisStore = iStoreent.intValue();
          currencyStatement.setInt(1, thisStore);
          currencyStatement.setInt(2, thisStore);

          ResultSet currencyResults = currencyStatement.executeQuery();

          while (currencyResults.next()) {
            currencies.add(currencyResults.getString(1).trim());
          }
          storeCurr.add(currencies);

          result = 0;

          if (currencyResults != null) {
            currencyResults.close();
          }
        }
      }
      catch (SQLException ex) {
        message = ex.getMessage();
        alog.logError("mstep.getdata.error", message, ex);
        result = 1;

        try {
          mgr2.closeConnection();
        }
        catch (Exception e) {}
      }


      //Set the default currency conversions

      String defaultSQL = new StringBuffer()
              .append("select varchar(currstr) from ")
              .append(prefs.getDbSchema())
              .append(".CURLIST where storeent_id=")
              .append(this.defaultCurrencyConversionStoreent)
              .toString();

      try {
        Statement fstmt = mgr2.getAStatement();
        ResultSet rs = fstmt.executeQuery(defaultSQL);


        while(rs.next()){
          String thisCuur = rs.getString(1).trim();
          defaultCurrencyConversionCurrencies.add(thisCuur);
        }

      }
      catch (SQLException ex){
        message = ex.getMessage();
        alog.logError("mstep.getdata.error", message, ex);
        result = 1;
        try{
          mgr2.closeConnection();
        }
        catch(Exception e){}
      }//end catch

      if (result > 0)
        return false;

//get the list of the supported currencies
      result = findSupportedCurrencies(mgr2);
      if (result > 0)
        return false;

      // The currency list is built from the stores already saved in the mart, or from every store
      // if none are saved.
      if (selValues.size() > 0) {
        setCurrList(selValues);
      }
      else {
        setCurrList();
      }

      try{
        mgr2.closeConnection();
      }
      catch(Exception e){}


      data = new Vector();
      return true;
    }// End of getStores


    /**
     * Loads one table row per store and language pair into rows, plus the matching id into
     * allStoreIds. Because the same store can appear once per language, allStoreIds may hold
     * repeated ids. Returns 0 on success and 1 on a connect or SQL failure, with message set.
     */
    private int getStoresWithCurrencies() {
      result = 1;
      rows = new Vector();
      allStoreIds = new Vector();

      DBManager mgr = new DBManager();
      try {
        if (!mgr.connectDB(prefs.getDbName(),
          prefs.getDbUser(), prefs.getDbPswd())) {
          message = mgr.getMessage();
          return result;
        }
      }
      catch (WCAException ex) {
        message = mgr.getMessage();
        return result;
      }

      // Run your query and get the info into the table
      Integer thisId;
      int    thisLang;
      int    line = 0;

      String dbSch = prefs.getDbSchema();

      // Ordering by store and then language makes the language of the last row returned the one
      // left in newLang.
      StringBuffer local = new StringBuffer()
              .append("select a.storeent_id, b.language_id, varchar(a.displayname), varchar(b.localename), varchar(c.setccurr) from ")
              .append(dbSch).append(".storeentds a, ")
              .append(dbSch).append(".language b, ")
              .append(dbSch).append(".storelang c, ")
              .append(dbSch).append(".storeent d, ")
              .append(dbSch).append(".store e where a.language_id=b.language_id and ")
              .append("b.language_id=c.language_id and a.storeent_id=c.storeent_id ")
              .append("and a.storeent_id=d.storeent_id and d.type='S' and ")
              .append("e.store_id=a.storeent_id and ")
              .append("e.storetype not in ('MPS', 'BMP', 'PBS', 'DPS', 'RPS', 'BRP', 'SPS') ")
              .append("order by a.storeent_id, b.language_id");

      alog.traceSQL(local.toString());

      StringBuffer currencyDefault = new StringBuffer()
              .append("select varchar(setccurr) from ")
              .append(prefs.getDbSchema())
              .append(".STOREENT where storeent_id=?");

      alog.traceSQL(currencyDefault.toString());

      StringBuffer currencyDefault2 = new StringBuffer()
              .append("select varchar(setccurr) from ")
              .append(prefs.getDbSchema())
              .append(".STOREENT a,")
              .append(prefs.getDbSchema())
              .append(".STORE b where ")
              .append("b.store_id=?")
              .append(" and a.storeent_id=b.storegrp_id");

      alog.traceSQL(currencyDefault2.toString());


      String displayname = "";
      String localename = "";
      String currency = "";

      PreparedStatement currencyDefaultStatement;
      PreparedStatement currencyDefaultStatement2;

      String defaultCurr;


      try {
        Connection con = mgr.getAConnection();
        PreparedStatement localStatement1 = con.prepareStatement(local.toString());
        currencyDefaultStatement = con.prepareStatement(currencyDefault.toString());
        currencyDefaultStatement2 = con.prepareStatement(currencyDefault2.toString());

        line++;
        ResultSet rs;
        rs = localStatement1.executeQuery();
        while (rs.next()) {
          // Row layout: 0 selected flag, 1 store id, 2 display name, 3 language id, 4 locale name,
          // 5 default currency. The ROWCOL_ constants index into this.
          thisId = new Integer(rs.getInt(1));
          thisLang = rs.getInt(2);
          // A null display name becomes an empty string.
          displayname = (rs.getString(3) == null) ? new String("") : rs.getString(3).trim();
          localename = rs.getString(4).trim();

          currency = rs.getString(5);
          defaultCurr = getDefaultCurr(currencyDefaultStatement, currencyDefaultStatement2,currency, thisId);

          // Add this store into your list of stores found.
          // I only have one language id! (the last one).

          alog.logInfo( thisId + ", " + thisLang + ", " + displayname + ", " + localename + ", " + defaultCurr + ", " + langCountry);

          //Add stores to allStoreIds
          newLang = new Integer(thisLang);
          allStoreIds.addElement(thisId);
          Object[] row = {
                  new Boolean(false),
                  thisId, //store id (numeric)
                  displayname, //store id (display name)
                  new Integer(thisLang),
                  localename, //language
                  defaultCurr //currency
          };
          rows.addElement(row);
        }

        result = 0;
        if (rs != null) {
          rs.close();
        }
        mgr.closeConnection();
      }
      catch (SQLException ex) {
        message = ex.getMessage();
        alog.logError("mstep.getdata.error", message, ex);
        result = 1;

        try {
          mgr.closeConnection();
        }
        catch (Exception e) {}
      }
      return result;
    }

    /**
    *
    * @param storeId int
    * @return String
    */

   public String getDefaultCurr(PreparedStatement currencyDefaultStatement, PreparedStatement currencyDefaultStatement2, String currency, int storeId) {
     ResultSet rs2 = null;
     String defaultCurr = null;

     //Get the defaultcurrency from the storent table
     try {
       currencyDefaultStatement.setInt(1, storeId);
       rs2 = currencyDefaultStatement.executeQuery();

       while (rs2.next()) {
         defaultCurr = rs2.getString(1);
       }

       if (rs2 != null) {
         rs2.close();
       }
     }
     catch (SQLException ex1) {
       message = ex1.getMessage();
       alog.logError("mstep.getdata.error", message, ex1);
       return "default currency error";
     }

     //since the default currency on the storent table may be null,
     //fetch the currency of the store's store group
     if (defaultCurr != null) {
       return defaultCurr.trim();
     }
     else {
       try {
         currencyDefaultStatement2.setInt(1, storeId);

         rs2 = currencyDefaultStatement2.executeQuery();

         while (rs2.next()) {
           defaultCurr = rs2.getString(1);
         }

         if (rs2 != null) {
           rs2.close();
         }
       }
       catch (SQLException ex1) {
         message = ex1.getMessage();
         alog.logError("mstep.getdata.error", message, ex1);
         return "default currency error";
       }
     }

     //If the default currency is still null, use whatever was found
     //on the super query
     if (defaultCurr != null) {
       return defaultCurr.trim();
     }
     else {
       if (currency != null) {
         defaultCurr = currency;
       }
       else {
         defaultCurr = "no default currency";
       }
     }

     return defaultCurr.trim();
   }

   /**
    * storeIds holds ids as strings, so each numeric row id is turned into a string before the
    * lookup. Returns false with message set at the first selected store that cannot convert to
    * refCurr. It returns true when nothing is selected.
    */
   public boolean checkCurrency(String refCurr, Vector storeIds) {
     //if a currency change has been requested, run through the
     //currency list to make sure conversions exist
     for (int i = 0; i < rows.size(); i++) {
       Object[] row = (Object[]) rows.elementAt(i);
       Integer storeId = (Integer) row[1];
       String thisStoreId = storeId + "";
       String curr1 = (String) row[ROWCOL_CURR];

       if (storeIds.contains(thisStoreId)) {

         if (!compareCurrencies(storeId, curr1, refCurr)) {
           result = 1;
           return false;
         }
       }
     }

     result = 0;
     return true;
   }

   /**
    * Keys have the form "storeent:FROM>>TO", for example "10001:USD>>EUR", which matches what
    * findSupportedCurrencies builds. A conversion defined for the store itself is accepted, and so
    * is one defined for the default conversion store.
    */
   private boolean compareCurrencies(Integer storeEntId, String curr1, String refCurr) {
     //Build the key to search on
     String key = storeEntId + ":" + curr1.trim() + ">>" + refCurr.trim();

     if (!curr1.equals(refCurr)) {
       if (!supportedCurrs.contains(key)) { //if currencies are diff, verify from:currency to:currency exists in curConvert table
         //the currency conversion was not supported, so check to see if the default
         //conversion can be used

         String conversionKey = defaultCurrencyConversionStoreent + ":" + curr1.trim() + ">>" +
                        refCurr.trim();

         if (!supportedCurrs.contains(conversionKey)){
           String pattern = msgs.getString("step6.choosecurr.error");
           message = pattern.replaceFirst("\\{0\\}", storeEntId + "");
           message = message.replaceFirst("\\{1\\}", curr1);
           message = message.replaceFirst("\\{2\\}", refCurr);
           alog.logError("step6.choosecurr.error", args);
           return false;
         }
       }
     }

     //<- Verify a curr to curr conversion exist for all the other stores
     int index = allStoreIds.indexOf(storeEntId);
     if(index<0){
       return true; //can not find the storeent id in allStoreIds
     }
     Vector selCurr = (Vector)storeCurr.elementAt(index);

     for (int i = 0; i < selCurr.size(); i++) {
       String curr2 = (String) selCurr.elementAt(i);
       // refCurr is not trimmed here, unlike in the first key. A refCurr with surrounding spaces
       // would never match.
       key = storeEntId + ":" + curr2.trim() + ">>" + refCurr;

       if (!curr2.equals(refCurr)) {
         if (!supportedCurrs.contains(key)) { //if currencies are diff, verify from:currency to:currency exists in curConvert table

           String conversionKey = defaultCurrencyConversionStoreent + ":" + curr2.trim() + ">>" + refCurr;

           if(supportedCurrs.contains(conversionKey)) {
             continue;
           }
           String pattern = msgs.getString("step6.choosecurr2.error");
           message = pattern.replaceFirst("\\{0\\}", storeEntId + "");
           message = message.replaceFirst("\\{1\\}", curr2);
           message = message.replaceFirst("\\{2\\}", refCurr);
           alog.logError("step6.choosecurr2.error", args);
           result = 1;
           return false;
         }
       } //<- End if
     } //<- End for
     //<- End Verify a curr to curr conversion

     return true;
   }

   public Vector getCurrList() {
     return vecAllSupportedCurrencies;
   }

   /**
    * Uses every loaded store as the selection. The ids are passed as strings, as
    * setCurrList(Vector) expects.
    */
   public void setCurrList() {
     Vector storeIds = new Vector();
     Integer thisStoreId;

     for (int i = 0; i < allStoreIds.size(); i++) {
       thisStoreId = (Integer)allStoreIds.elementAt(i);
       storeIds.addElement((thisStoreId + "").trim());
     }
     setCurrList(storeIds);
   }

   /**
    * Builds the report currency choices. It starts with the first selected store's currencies,
    * adds the default conversion store's currencies, then drops any currency that some selected
    * store lacks, unless the default store has it. Example: store A {USD, EUR} and store B {USD}
    * with no default currencies gives {USD}. Every selected id must be in allStoreIds, or the
    * storeCurr lookup fails on index -1. An empty selection or an empty storeCurr leaves the
    * previous list unchanged.
    */
   public void setCurrList(Vector selectedStores) {
     if (selectedStores.size() == 0 || storeCurr.size() == 0)
       return;

     Vector prefCurr;
     Vector selCurr;
     Integer thisStoreId;
     int index;

     // The first element location is selected default
     thisStoreId = new Integer((String) selectedStores.elementAt(0));
     index = allStoreIds.indexOf(thisStoreId);
     selCurr = (Vector) storeCurr.elementAt(index);

     vecAllSupportedCurrencies = new Vector();
     for (int i = 0; i < selCurr.size(); i++) {
       String theCurr = (String) selCurr.elementAt(i);
       vecAllSupportedCurrencies.addElement(theCurr.trim());
     }

     //append the currencies stored in curConvert for the default store_id
     //to the real list of currencies
     for(int i=0;i<this.defaultCurrencyConversionCurrencies.size();i++){
       String tmpCurr = (String)this.defaultCurrencyConversionCurrencies.elementAt(i);

       if(!vecAllSupportedCurrencies.contains(tmpCurr)){
         vecAllSupportedCurrencies.addElement(tmpCurr.trim());
       }
     }

     // Removals are collected first and applied afterwards, so the list is not changed while it is
     // being iterated. A currency may be added several times, and removeElement drops one copy
     // each time.
     Vector deletedCurr = new Vector();
     String curri;
     for (int i = 0; i < vecAllSupportedCurrencies.size(); i++) {
       curri = (String) vecAllSupportedCurrencies.elementAt(i);
       for (int j = 0; j < selectedStores.size(); j++) {
         thisStoreId = new Integer((String) selectedStores.elementAt(j));
         index = allStoreIds.indexOf(thisStoreId);
         prefCurr = (Vector) storeCurr.elementAt(index);

         //check to see if the store currency has to be deleted from the servicable store currency list
        if (!prefCurr.contains(curri) && !this.defaultCurrencyConversionCurrencies.contains(curri)){
           deletedCurr.addElement(curri);
         }

       }
     }

     for (int k = 0; k < deletedCurr.size(); k++) {
       vecAllSupportedCurrencies.removeElement((String) deletedCurr.elementAt(k));
     }

     // When no currency is common to all selected stores, only the message is set. The list is
     // left empty.
     if (vecAllSupportedCurrencies.size() == 0) {
       message = msgs.getString("step6.novalidcurr.error");
     }
     return;
   }

  // Method: updateStores
  // Purpose:
  //   Replace the store selections, report language, report currency
  //   and broker stores in dm.wca.parameters.
    private boolean updateStores() {
      // Each putParm call writes one parameter type in turn. A failure leaves the earlier types
      // already written.
      result = 1; // In case of early exit
      if (checkStoreUpdate() > 0) {
        return false;
      }
      askUpdate = true;    // Reset for next run
      message = cutils.getPreparedMessage("setstore", 1);

// 1) Add the selected store to DM.
      DBManager mgr = new DBManager();
      if (!mgr.connectDB(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd())) {
        message = mgr.getMessage();
        return false;
      }



      String s = "'store'";

      delPostfix = "";
      if (putParm(mgr, s, selValues) > 0)
        return false;
      // From here on, the old selection is no longer the one in the mart, so the removed-store
      // check compares against the new one.
      saveOld = selValues; // actual update reversible until now

      //default store language into wca.parameters
      s = "'REPORT_LANGUAGE'";
      // delPostfix remains " and ROW_NUM=1" for REPORT_CURRENCY as well, and is reset only before
      // BROKER_STORE_ID.
      delPostfix = " and ROW_NUM=1";
      String legLang = newLang + "";
      String estr = legLang;
      Vector unit = new Vector();
      unit.addElement(estr.trim());
      if (putParm(mgr, s, unit) > 0){
          return false;
      }

      //report currency into wca.parameters
      s = "'REPORT_CURRENCY'";
      Vector editParm = new Vector();
      editParm.addElement(newCurr.trim());
      if (putParm(mgr, s, editParm) > 0) {
        return false;
      }

      oldCurr = newCurr; //avoid a reload just to pick up a saved value

      s = "'BROKER_STORE_ID'";
      delPostfix = "";
      if (putParm(mgr, s, brokerIds) > 0) {
        return false;
      }

      try {
        mgr.closeConnection();
      }
      catch (Exception ex) {}

      // ALL_STORES_PARAM is written on its own connection after the parameters table has been
      // closed.
      if (putStores(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd()) >
          0) {
        return false;
      }

      // A successful save clears the warning state, so a later removal is reported again.
      previousMissing = false;    // All Ok now, as long as no remove
      result = 0;
      return true;
    }

  // Method: checkStoreUpdate
  // Purpose:
  //   Make sure the user recently asked to load new data,
  //   and that no previously selected store was removed.
    private int checkStoreUpdate() {
      // Returns 0 when the save may go ahead. Otherwise it returns 1 with message set. The extract
      // warning and the removed-store warning are each shown once, and calling again with the same
      // choice goes ahead.
      result = 1;
      if (!loadChecked) {
        if (checkExtract() > 0)
          return result;
      }
      if (extractRuns && askUpdate) {
        message = msgs.getString("mstep.extractruns.wrn");
        askUpdate = false;
        result = 1;
        return result;
      }

      // An empty selection is always rejected.
      if (selValues.size() == 0) {      // Cannot remove if no table
        message = msgs.getString("step6.table.error");
        result = 1;
        return result;
      }
      if (!loadDone) {     // All Ok now, as long as no remove
        result = 0;
        return result;
      }
      // previousMissing is cleared by checkFields and by a successful save, so the warning is
      // shown once between those.
      if (!previousMissing) { // Notify only if first time through
        for (int i = 0; i < saveOld.size(); i++) {
          String oldValue = (String) saveOld.elementAt(i);
          if (!selValues.contains(oldValue)) { // TRUE when something removed
            message = msgs.getString("step6.choosestore.error");
            previousMissing = true;
            result = 1;
            return result;
          }
        }
      }
      result = 0;
      return result;
    }

// ............ Getters/setters exposed outside .............

  public int getSize() {
    return rows.size();
  }

  public Vector getAllRows() {
    return rows;
  }

  public String getReportCurrency() {
    return oldCurr.trim();    // Report currency used in last report
  }

  public void setReportCurrency(String newCurr) {
    this.newCurr = newCurr;   // Report currency requested this tool run
  }

  public Integer getReportLanguage() {
    return newLang;           // Report language requested this tool run
  }

  public Vector getSelectValues() {
    return selValues;
  }

  public void setSelectValues(Vector selValues) {
    this.selValues = selValues;
  }

  public Vector getBrokerStores() {
    return brokerIds;
  }

  public void setBrokerStores(Vector newBrokers) {
    this.brokerIds = newBrokers;
  }

  public boolean storeIsMissing() {
    return previousMissing;
  }

// Method: putStores
// Purpose:
//   Replace the report language and report currency row in ALL_STORES_PARAM.
    private int putStores(String dbName, String userName, String password) {
      // Partition 1 always holds exactly one row: the old row is deleted, then the new one
      // inserted. If the insert fails, the delete has still run.
      result = 1;

      DBManager      mgr = new DBManager();    // Connection
      if (!mgr.connectDB(dbName, userName, password) )  {
        message    = mgr.getMessage();
        return result;
      }

      try {
        stmt = mgr.getAStatement();
        String sql2Exec = new StringBuffer().append("delete from ").append(sn).
                                  append(".ALL_STORES_PARAM").append(" where PARTITION_KEY=1").
                                  toString();
        alog.traceSQL(sql2Exec);

        stmt.executeUpdate(sql2Exec);

        String tmpSql2Exec =
                new StringBuffer().append("insert into ")
                        .append(sn)
                        .append(".ALL_STORES_PARAM")
                        .append(" (PARTITION_KEY, RPT_LANGUAGE_ID, REPORT_CURRENCY) ")
                        .append(" values (1, ?, ?)")
                        .toString();

        alog.traceSQL(tmpSql2Exec);

        PreparedStatement insertStatement = mgr.getAConnection().prepareStatement(tmpSql2Exec);
        insertStatement.setInt(1, newLang.intValue());
        insertStatement.setString(2, newCurr);
        insertStatement.executeUpdate();

        result = 0;

      }
      catch (SQLException e) {
        alog.logError("mstep.putdata.error", e.getMessage(), e);
        result = 1;
      }
      finally {
          try{
            mgr.closeConnection();
          }
          catch(Exception e){}
      }
      return result;
     }


   /**
    * Fills supportedCurrs with "storeent:FROM>>TO" keys from curconvert. A bidirectional 'Y' row
    * also adds the reverse key, so USD to EUR marked Y gives both "n:USD>>EUR" and "n:EUR>>USD".
    * mgr2 is always closed on return.
    */
   private int findSupportedCurrencies(DBManager mgr2) {
     int result = 0;
     String fromCurr = "";
     String toCurr = "";
     String bidirectional = "";
     supportedCurrs = new Vector();
     StringBuffer sqlForCurrencies = new StringBuffer()
             .append("select varchar(fromcurr), varchar(tocurr), varchar(bidirectional), storeent_id from ")
             .append(prefs.getDbSchema())
             .append(".curconvert");
     alog.traceSQL(sqlForCurrencies.toString());

     try {
       PreparedStatement curStmt = mgr2.getAConnection().prepareStatement(sqlForCurrencies.toString());

       ResultSet rs = null;
       int storeentId = 0;
       rs = curStmt.executeQuery();
       while (rs.next()) {
         fromCurr = rs.getString(1);
         toCurr = rs.getString(2);
         bidirectional = rs.getString(3);
         storeentId = rs.getInt(4);

         String currConversionKey = storeentId + ":" + fromCurr.trim() + ">>" + toCurr.trim();

         supportedCurrs.add(currConversionKey);

         if (bidirectional.trim().equals("Y")) {
           String conversionKey = storeentId + ":" + toCurr.trim() + ">>" + fromCurr.trim();
           supportedCurrs.add(conversionKey);
         }

       }

       if (rs != null) {
         rs.close();
       }

     }
     catch (SQLException ex) {
       alog.logError("general.error.prefix", ex.getMessage(), ex);
       result = 1;
     }
     finally {
       try {
         if (mgr2 != null) {
           mgr2.closeConnection();
         }
       }
       catch (Exception e1) {
       }

     }
     return result;

   }
  }
