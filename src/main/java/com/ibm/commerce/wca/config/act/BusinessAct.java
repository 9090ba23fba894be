/*
 * Reads and writes the configuration behind a set of settings panels: status lists held in a
 * parameter table, the active flags of a model table, and order status descriptions. A caller
 * picks an operation with setSpecialType and then calls runSpecial. runSpecial dispatches to a
 * paired get or update method and returns the shared result code, 0 for success and above 0 for
 * failure. Get methods load a descriptor list (orderDesc) of status id, name and description, then
 * turn each parameter's stored values into checkbox columns in rows. The caller reads rows and
 * selValues, edits selValues and hands it back before running the matching SET type. Update
 * methods need orderDesc to still hold the list from that get, because checkbox row i is matched
 * to descriptor i by position.
 */
package com.ibm.commerce.wca.config.act;

import com.ibm.commerce.wca.config.cutil.WCALog;
import com.ibm.commerce.wca.config.cutil.WCAProperties;
import com.ibm.commerce.wca.config.cutil.WCASysProp;
import com.ibm.commerce.wca.util.DBManager;
import com.ibm.commerce.wca.util.WCAException;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Shares result, message, parms, stmt and rs with the base class, and the methods here overwrite
 * them freely, so calls on one instance must not overlap.
 */
public class BusinessAct extends WCACfgAction {

   /**
    * Marker value: getMinutes returns it when the parameter read failed, and the three descriptor
    * loaders drop any status whose id equals it, compared through its string form RESERVED_VAL_S.
    */
   public static final Integer RESERVED_VAL = new Integer(-9999);

   public static final String RESERVED_VAL_S = "-9999";

   //flags for wca or wcs
   public static final boolean IS_WCA = true;
   public static final boolean IS_WCS = false;

   /**
    * Operation codes for setSpecialType. runSpecial handles each of them except GET_RFQPROPSO,
    * which getRFQProps sets only briefly so that getOrderStatusWithParms takes its default branch
    * and loads order statuses.
    */
   public static final int GET_MINEMODELS = 1;
   public static final int SET_MINEMODELS = 2;
   public static final int GET_ORDERPROPS = 3;
   public static final int SET_ORDERPROPS = 4;
   public static final int GET_RFMPROPS = 5;
   public static final int SET_RFMPROPS = 6;
   public static final int GET_ORDASSC = 7;
   public static final int SET_ORDASSC = 8;
   public static final int GET_MBRPROPS = 9;
   public static final int SET_MBRPROPS = 10;
   public static final int GET_ORDABND = 11;
   public static final int SET_ORDABND = 12;
   public static final int GET_CONTRACTS = 13;
   public static final int SET_CONTRACTS = 14;
   public static final int GET_ORDSTAT = 15;
   public static final int SET_ORDSTAT = 16;
   public static final int GET_RFQPROPS = 17;
   public static final int SET_RFQPROPS = 18;
   public static final int GET_RFQPROPSO = 19; // fill order rep values only
   public static final int GET_GENERIC = 20;
   public static final int SET_GENERIC = 21;
   public static final int GET_GENERIC_TYPES = 22;   
   public static final int GET_ORDER_DELETED = 23;
   public static final int SET_ORDER_DELETED = 24;   

   //IDs of elems in orderDesc
   public static final int OD_WCAID = 0;
   public static final int OD_WCSID = 1;

   /**
    * Column positions that updateOrderProps reads in each checkbox Vector; they match the b1..b4
    * order of the rows built by getOrderProps.
    */
   public static final int SUBM = 0;
   public static final int SHIP = 1;
   public static final int NORV = 2;
   public static final int CANC = 3;

   /**
    * Selected operation. getOrderStatusWithParms also reads it to choose the descriptor query, and
    * getRFQProps changes it for one call.
    */
   int runType = 0;

   Vector data = new Vector();

   //used for gui panel and also for storing values gotten from database
   Vector rows = new Vector();

   /**
    * Selections exchanged with the caller, and their shape depends on the operation: id strings
    * for models, value strings for generic types, one Vector of Booleans per status for checkbox
    * panels, {id, name, description} arrays for status descriptions, and a pair of checkbox
    * vectors for RFQ properties.
    */
   Vector selValues = new Vector();

   Vector saveOld = new Vector();

   /**
    * Order-status descriptors from the second half of getRFQProps, kept so updateRFQProps can
    * restore the list its order checkboxes were built against.
    */
   Vector saveODesc = new Vector();

   Object oneRow[];

   /**
    * While true, checkUpdate stops an update with a warning when extractRuns is set. It is cleared
    * by that warning so a repeated attempt goes through, and set again once an update passes the
    * check.
    */
   boolean askUpdate = true;

   /**
    * Schema of the MODELS table, used instead of the inherited schema sn that the parameter and
    * reference tables use.
    */
   String snmng = "WCAMNG";

   //all order status
   Vector orderDesc = new Vector();

   //all rfq status (of rfqprops ui)
   Vector rfqDesc = new Vector();

   boolean previousMissing = false;

   /**
    * Minute values kept as strings because updateParmsSets writes them as parameter values; the
    * setters store the decimal form, so 90 becomes "90".
    */
   String timeInitiatives = "60";
   String timeMetaphors = "60";
   String timeAbandonedOrders = "60";

   String mbraddrtype = "3"; // Default is 3

   String genericParmType = null; // for generic prop file


   public BusinessAct(ResourceBundle msgs, ResourceBundle lbls,
     WCAProperties prefs, WCASysProp sysprops,
     int mode, WCALog alog) {
      super(msgs, lbls, prefs, sysprops, mode, alog);
   }

   /**
    * Returns 0 when the earlier mart step succeeded and the data mart accepts the stored
    * credentials. Returns 1 with a message when the mart step did not succeed, and 2 with the
    * connection utility's message when the test connection fails.
    */
   public int checkFields() {
      result = 1;
      if (!prefs.martSuccess()) {
         message = msgs.getString("stepx.prevstep.mart");
         result = 1;
      } else if (!cutils.testConn(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd())) {
         message = cutils.getMessage();
         result = 2;
      } else {
         result = 0;
      }
      return result;
   }

   public void setSpecialType(int type) {
      runType = type;
   }

   /**
    * Returns the shared result field, not the boolean of the chosen method, so each branch relies
    * on its method to set result. getOrdAbnd does not set it, so that branch returns whatever
    * result held before. An unknown runType, including GET_RFQPROPSO, gives result 1 and an error
    * message.
    */
   public int runSpecial() {
      switch (runType) {
         case GET_GENERIC:
            getGeneric();
            break;
         case SET_GENERIC:
            updateGeneric();
            break;
         case GET_GENERIC_TYPES:
            getGenericTypes();
            break;
         case GET_MINEMODELS:
            getMineModels();
            break;
         case SET_MINEMODELS:
            updateMineModels();
            break;
         case GET_ORDERPROPS:
            getOrderProps();
            break;
         case SET_ORDERPROPS:
            updateOrderProps();
            break;
         case GET_RFMPROPS:
            getRFMProps();
            break;
         case SET_RFMPROPS:
            updateRFMProps();
            break;
         case GET_ORDASSC:
            getOrdAssc();
            break;
         case SET_ORDASSC:
            updateOrdAssc();
            break;
         case GET_MBRPROPS:
            getMbrProps();
            break;
         case SET_MBRPROPS:
            updateMbrProps();
            break;
         case GET_ORDABND:
            getOrdAbnd();
            break;
         case SET_ORDABND:
            updateOrdAbnd();
            break;
         case GET_CONTRACTS:
            getContracts();
            break;
         case SET_CONTRACTS:
            updateContracts();
            break;
         case GET_ORDSTAT:
            getOrderStatus();
            break;
         case SET_ORDSTAT:
            updateOrderStatus();
            break;
         case GET_RFQPROPS:
            //get data is fully implemented within method
            getRFQProps();
            break;
         case GET_ORDER_DELETED:
            getOrderDeleted();
            break;
         case SET_RFQPROPS:
            updateRFQProps();
            break;
         case SET_ORDER_DELETED:
            updateOrderDeleted();
            break;
         default:
            message = msgs.getString("bus.special.error");
            result = 1;
      }
      return result;
   }

   /**
    * Get data from Generic step parameters
    */
   private boolean getGeneric() {
      message = cutils.getPreparedMessage("generic.refresh", 1);
      selValues = new Vector();
      if (genericParmType == null || genericParmType.equals("")) {
         result = 1;
         return false;
      }
      if (getParm(genericParmType) > 0)
         return false;
      // The values are copied out and parms is reset, so later reads of parms start empty.
      selValues = new Vector(parms);
      parms = new Vector();
      return true;
   }

   /**
    * Sets data for Generic step parameters
    */
   private boolean updateGeneric() {
      message = cutils.getPreparedMessage("generic.apply", 1);
      if (genericParmType != null)
         message =message.replaceFirst("\\{0\\}",genericParmType); // Replace the first {x} token with the passed in value
      if (genericParmType == null || genericParmType.equals("")) {
         result = 1;
         return false;
      }
      String quotedType = "'" + genericParmType + "'";
      // Cleared before every putParm call in this class.
      delPostfix = "";
      if (putParm(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd(),
        quotedType, selValues) > 0)
         return false;
      return true;
   }


   /**
    * Gets any distinct parameter type from the parameter table.
    */
   private boolean getGenericTypes() {

      message = cutils.getPreparedMessage("generic.refresh", 1);
      selValues = new Vector();
      parms = new Vector();
      String parmParamType   = "select distinct param_type from "
                                 + sn + "." + parTable + " order by param_type";

      if (getParm(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd(),parmParamType) > 0)
          return false;
      selValues = new Vector(parms);
      parms = new Vector();
      return true;
   }

   /**
    * selValues is cleared first because the query adds active ids to it rather than replacing it.
    */
   private boolean getMineModels() {
      message = cutils.getPreparedMessage("minemodels.refresh", 1);
      selValues = new Vector();
      if (getMineModels(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd()) > 0)
         return false;
      return true;
   }

   /**
    * Builds one row per model, {Boolean false, id, trimmed name, trimmed description}, ordered by
    * model_id. For each model whose status is 1 it adds the id as a string to selValues; model 5
    * with status 1 adds "5". Returns 0 on success and 1 with message set on a connection or SQL
    * failure.
    */
   private int getMineModels(String dbName, String dbUser, String dbPswd) {

      result = 1;
      rows = new Vector();
      DBManager dbm = new DBManager();

      try {
         if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
            message = dbm.getMessage();
            return result;
         }
      } catch (WCAException wcae) {
         message = dbm.getMessage();
         return result;
      }

      String smodel = "select model_id, varchar(model_name), varchar(model_desc)"
        + ", status from " + snmng + ".MODELS order by model_id";
      alog.traceSQL(smodel);

      try {
         stmt = dbm.getAStatement();

         rs = stmt.executeQuery(smodel);

         while (rs.next()) {

            Integer modelId = new Integer(rs.getInt(1));
            String modelName = rs.getString(2);
            String modelDesc = rs.getString(3);
            Integer modelStatus = new Integer(rs.getInt(4));
            if (modelName != null)
               modelName = modelName.trim();
            if (modelDesc != null)
               modelDesc = modelDesc.trim();
            // The leading Boolean is the checkbox column and is false in every row here; the
            // selection travels only in selValues.
            Object[] modelRow = new Object[] { new Boolean(false), modelId, modelName,
              modelDesc};
            rows.addElement(modelRow);
            String ms = ("" + modelStatus).trim();
            if (ms.equals("1")) {
               selValues.add(("" + modelId).trim());
            }
         }
         if (rs != null)
            rs.close();
         result = 0;
      } catch (SQLException e) {
         message = e.getMessage();
         alog.logError("mstep.getdata.error", message,e);
      } finally {
         try {
            // The connection is closed on success and on SQL failure alike, and errors while
            // closing are ignored.
            dbm.closeConnection();
         } catch (Exception e) {}
      }
      return result;
   }

   /**
    * Writes selValues back as the set of active models on one statement. result becomes 0 only
    * inside the loop, so an empty selValues clears every model and still reports false. Each entry
    * is parsed as an integer, and a non-numeric entry throws a NumberFormatException that this
    * method does not catch.
    */
   private boolean updateMineModels() {
      result = 1;
      // A first attempt may stop here with the extract-running warning from checkUpdate.
      if (checkUpdate() > 0)
         return false;
      // Re-armed so the next update warns again if an extract is running.
      askUpdate = true;
      message = cutils.getPreparedMessage("minemodels", 1);
      DBManager dbm = new DBManager();

      if (!dbm.connectDB(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd())) {
         message = dbm.getMessage();
         return false;
      }

      // Resetting every row first makes the result exact: any model not in selValues ends with
      // status 0.
      String smodels = "update " + snmng + ".MODELS" + " set status = 0";
      alog.traceSQL(smodels);
      try {
         stmt = dbm.getAStatement();

         stmt.executeUpdate(smodels);

         for (int i = 0; i < selValues.size(); i++) {

            String modelId = (String)selValues.elementAt(i);

            Integer iid = new Integer(modelId.trim());

            String sa = "update " + snmng + ".MODELS" + " set status = 1 ";

            sa += "where model_id = " + iid;
            alog.traceSQL(sa);

            stmt.executeUpdate(sa);

            result = 0;
         }

      } catch (SQLException e) {
         alog.logError("mstep.putdata.error",e.getMessage(),e);
         result = 1;
      } finally {
         try {
            dbm.closeConnection();
         } catch (Exception e) {}
      }
      if (result == 0) {
         return true;
      } else {
         return false;
      }
   }

   private boolean getOrderProps() {
      message = cutils.getPreparedMessage("orderprops.refresh", 1);
      selValues = new Vector();
      if (getOrderProps(prefs.getDmName(), prefs.getDmUser(), prefs.getDmPswd()) > 0)
         return false;
      return true;
   }

   /**
    * Loads the descriptors for the listed status ids, then the SUBMITTED, SHIPPED, ID_NOREV and
    * CANCELLED parameters. It builds one row {label, b1, b2, b3, b4} per descriptor, where a box
    * is true when the status id is among that parameter's values. For example, id 4 with "4"
    * stored only under the shipped parameter gives a row with only b2 true.
    */
   private int getOrderProps( String dbName, String dbUser, String dbPswd) {
      result = 1;
      rows = new Vector();
         // get all order status from the reference table ORDER_STATUS_REF
         result = getOrderDesc(dbName, dbUser, dbPswd, "3, 4, 6, 7, 8, 13, 14, 15" +
         ", 16, 17, 18, 19, 20");

      // A failure from getOrderDesc is returned as is; orderDesc has been emptied by then.
      if (result > 0)
         return result;

         DBManager dbm = new DBManager();
         try {
            if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
               message = dbm.getMessage();
               return result;
            }
         } catch (WCAException wcae) {
            message = dbm.getMessage();
            return result;
         }
         String parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='ORDER_STATUS_SUBMITTED'";

         // Each parameter is read on the same connection and copied out before parms is reset for
         // the next read.
         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;
         Vector osubm = new Vector(parms);
         parms = new Vector();

         parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='ORDER_STATUS_SHIPPED'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;
         Vector oship = new Vector(parms);
         parms = new Vector();

         parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='ORDER_STATUS_ID_NOREV'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;
         Vector onorv = new Vector(parms);
         parms = new Vector();

         parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='ORDER_STATUS_CANCELLED'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;
         Vector ocanc = new Vector(parms);
         parms = new Vector();

         try {
            dbm.closeConnection();
         } catch (Exception e) {}
         for (int i = 0; i < orderDesc.size(); i++) {

            Object oa[] = (Object [])orderDesc.elementAt(i);
            // Ids are compared as trimmed strings because the parameter values are held as
            // strings.
            String orderID = "" + ((Integer)oa[OD_WCAID]);
            orderID = orderID.trim();
            // Label is "name: description", so name X and description Y give "X: Y".
            String orderName = (String)oa[OD_WCSID] + ": "
              + (String)oa[2];

            Boolean b1 = new Boolean(false);
            Boolean b2 = new Boolean(false);
            Boolean b3 = new Boolean(false);
            Boolean b4 = new Boolean(false);

               if (osubm.contains(orderID)) {
                  b1 = new Boolean(true);
               }
            if (oship.contains(orderID)) {
               b2 = new Boolean(true);
            }
            if (onorv.contains(orderID)) {
               b3 = new Boolean(true);
            }
            if (ocanc.contains(orderID)) {
               b4 = new Boolean(true);
            }
            Object[] statusRow = new Object[] { orderName, b1, b2, b3, b4};
            //could add orders here and use old vect as selectvalues.
            rows.addElement(statusRow);
         }

         result = 0;
         return result;
   }

   /**
    * Turns the checkbox vectors in selValues back into the id lists of three parameters and
    * replaces each list. No id travels with a checkbox vector, so row i of selValues must belong
    * to orderDesc row i from the last getOrderProps. Returns false at the first failing write, and
    * earlier writes are not undone here.
    */
   private boolean updateOrderProps() {
      result = 1;
      if (checkUpdate() > 0)
         return false;

      askUpdate = true;
      message = cutils.getPreparedMessage("orderprops", 1);
      DBManager dbm = new DBManager();
      if (!dbm.connectDB(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd())) {
         message = dbm.getMessage();
         return false;
      }
      Vector ssubm = new Vector();
      Vector sship = new Vector();
      Vector snorv = new Vector();
      Vector scanc = new Vector();

      // selValues holds one Vector of checkbox states per order status;
      // the ids of the checked statuses go into the vector of their parameter.
      for (int i = 0; i < selValues.size(); i++) {

         Object oa[] = (Object [])orderDesc.elementAt(i);
         String orderID = "" + ((Integer)oa[OD_WCAID]);
         orderID = orderID.trim();

         Vector bl = (Vector)selValues.elementAt(i);
         Boolean available = (Boolean)(bl.elementAt(SUBM));
         if (available) {
            ssubm.addElement(orderID);
         }
         Boolean available2 = (Boolean)(bl.elementAt(SHIP));
         if (available2) {
            sship.addElement(orderID);
         }
         Boolean available3 = (Boolean)(bl.elementAt(NORV));
         if (available3) {
            snorv.addElement(orderID);
         }
         // cancelled status is not written
      }

      delPostfix = "";
      if (putParm(dbm, "'ORDER_STATUS_SUBMITTED'", ssubm) > 0)
         return false;
      if (putParm(dbm, "'ORDER_STATUS_SHIPPED'", sship) > 0)
         return false;
      if (putParm(dbm, "'ORDER_STATUS_ID_NOREV'", snorv) > 0)
         return false;

      try {
         dbm.closeConnection();
      } catch (Exception e) {}

      previousMissing = false;
      result = 0;
      return true;

   }

   /**
    * Two checkbox columns, matched by id, over the statuses in the listed id set.
    */
   private boolean getRFMProps() {
      message = cutils.getPreparedMessage("rfmprops.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithTwoParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "ORDER_STATUS_ID_SUM_MEMBER", true,
        "ORDER_STATUS_ID_SUM_TRADING", true,
        "1, 6, 7, 13, 14, 15, 17, 18")
        > 0
        )
         return false;
      return true;
   }

   /**
    * Writes both columns back by id; the third type is null, so only two entries are read from
    * each checkbox row.
    */
   private boolean updateRFMProps() {
      return updateParmSets("rfmprops", "'ORDER_STATUS_ID_SUM_MEMBER'", true,
        "'ORDER_STATUS_ID_SUM_TRADING'", true, null, false, selValues);
   }

   /**
    * Three checkbox columns by id over the listed statuses. The minute settings are read
    * separately through getInitiativeTimePeriod and getMetaphorTimePeriod.
    */
   private boolean getOrdAssc() {
      message = cutils.getPreparedMessage("ordassc.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "FE_EFFECTIVE_ORD_STATUS", true,
        "FM_EFFECTIVE_ORD_STATUS", true,
        "CPN_REDEEMED_ORDER_STATUS", true,
        "1, 4, 6, 7, 13, 14, 15, 17, 18")
        > 0)
         return false;
      return true;
   }

   public void setInitiativeTimePeriod(int i) {
      timeInitiatives = ("" + i).trim();
   }

   /**
    * Returns the stored minutes: 60 when no value is stored or it is not a number, and -9999 when
    * the read failed. It does not update timeInitiatives.
    */
   public int getInitiativeTimePeriod() {
      result = getParm("FE_EFFECTIVE_MINUTES");
      return getMinutes(parms);
   }

   public void setMetaphorTimePeriod(int i) {
      timeMetaphors = ("" + i).trim();
   }

   public int getMetaphorTimePeriod() {
      result = getParm("FM_EFFECTIVE_MINUTES");
      return getMinutes(parms);
   }

   /**
    * Writes the three status lists, then FE_EFFECTIVE_MINUTES and FM_EFFECTIVE_MINUTES from the
    * strings last given to the setters, which default to "60".
    */
   private boolean updateOrdAssc() {
      return updateParmsSets("ordassc", "'FE_EFFECTIVE_ORD_STATUS'", true,
        "'FM_EFFECTIVE_ORD_STATUS'", true,
        "'CPN_REDEEMED_ORDER_STATUS'", true, selValues,
        "'FE_EFFECTIVE_MINUTES'", timeInitiatives, "'FM_EFFECTIVE_MINUTES'",
        timeMetaphors);
   }

   private boolean getMbrProps() {
      message = cutils.getPreparedMessage("mbrprops.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithTwoParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "DMT_PROSPECT_ORD_STATUS", true,
        "DMT_PURCHASER_ORD_STATUS", true,
        "1, 6, 7, 8, 13, 14, 15, 16, 17, 18, 19, 20")
        > 0
        )
         return false;
      return true;
   }

   /**
    * Uses the first stored value, trimmed, or "3" when none is stored. It keeps that value in
    * mbraddrtype, so a later updateMbrProps writes it back unchanged unless setMemberAddressType
    * is called first.
    */
   public String getMemberAddressType() {
      result = getParm("ADDRESS_MEMBER_TYPE_ID");
      String retVal = "3";
      if(parms.size() > 0){
          retVal = ((String)parms.elementAt(0)).trim();
      }
      mbraddrtype = retVal;
      return retVal;
   }

   /**
    * A null argument throws NullPointerException from trim.
    */
   public void setMemberAddressType(String s) {
      mbraddrtype = s.trim();
   }

   /**
    * Writes the two status lists by id, then ADDRESS_MEMBER_TYPE_ID from mbraddrtype.
    */
   private boolean updateMbrProps() {
      return updateParms2Sets("mbrprops", "'DMT_PROSPECT_ORD_STATUS'", true,
        "'DMT_PURCHASER_ORD_STATUS'", true, selValues,
        "'ADDRESS_MEMBER_TYPE_ID'", mbraddrtype);
   }

   /**
    * Only sets the message and clears selValues: no rows are loaded and result is left as it was.
    */
   private boolean getOrdAbnd() {
      message = cutils.getPreparedMessage("ordabnd.refresh", 1);
      selValues = new Vector();
      return true;
   }

   /**
    * One checkbox column over all order statuses, since the id filter is null.
    */
   private boolean getOrderDeleted() {
      message = cutils.getPreparedMessage("orddeleted.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithTwoParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "NON_PURGE_ORD_STATUS", true,
        null, true,
        null)
        > 0
        )
         return false;
      return true;
   }

   public void setAbandonedOrdersTimePeriod(int i) {
      timeAbandonedOrders = ("" + i).trim();
   }

   public int getAbandonedOrdersTimePeriod() {
      result = getParm("ABANDONED_MINUTES");
      return getMinutes(parms);
   }

   /**
    * pType2 is null, so only ABANDONED_ORD_STATUS and ABANDONED_MINUTES are written, and each
    * checkbox row is read at index 0 only. getOrdAbnd loads no descriptors, so orderDesc must hold
    * the list from an earlier load.
    */
   private boolean updateOrdAbnd() {
      return updateParms2Sets("ordabnd", "'ABANDONED_ORD_STATUS'", true,
        null, true, selValues, "'ABANDONED_MINUTES'", timeAbandonedOrders);
   }

   /**
    * Writes only NON_PURGE_ORD_STATUS; no minute value is stored.
    */
   private boolean updateOrderDeleted() {
      return updateParms2Sets("orddeleted", "'NON_PURGE_ORD_STATUS'", true,
        null, false, selValues);
   }


   /**
    * runType is GET_CONTRACTS here, so getOrderStatusWithParms reads contract statuses. It labels
    * the rows "id: description" because contract descriptors have an empty name.
    */
   private boolean getContracts() {
      message = cutils.getPreparedMessage("contracts.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "CONTRACT_IN_PREPARATION", true,
        "CONTRACT_ACTIVE", true,
        "CONTRACT_CANCELLED", true, null)
        > 0
        )
         return false;
      return true;
   }

   private boolean updateContracts() {
      return updateParmSets("contracts", "'CONTRACT_IN_PREPARATION'", true,
        "'CONTRACT_ACTIVE'", true, "'CONTRACT_CANCELLED'", true, selValues);
   }

   /**
    * Puts all order-status descriptors for the report language into rows as {id, name,
    * description} arrays; updateOrderStatus expects selValues in that same shape.
    */
   private boolean getOrderStatus() {
      result = 1;
      message = cutils.getPreparedMessage("ordstat.refresh", 1);
      selValues = new Vector();
      rows = new Vector();

      result = getOrderDesc(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), null); // get all order status
      if (result > 0)
         return false;
      rows = new Vector(orderDesc);
      return true;
   }

   /**
    * Rewrites only the description of each status in selValues for the report language; ids and
    * names are not changed. result turns 0 inside the loop, so an empty selValues returns false.
    * An SQL error stops at the failing row, with earlier rows already updated.
    */
   private boolean updateOrderStatus() {
      result = 1;
      if (checkUpdate() > 0)
         return false;

      Integer iLangID = new Integer(prefs.getReportLanguage());
      askUpdate = true;
      message = cutils.getPreparedMessage("ordstat", 1);

      DBManager dbm = new DBManager();

      if (!dbm.connectDB(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd())) {
         message = dbm.getMessage();
         return false;
      }
      try {
         stmt = dbm.getAStatement();

         for (int i = 0; i < selValues.size(); i++) {

            // selValues contains arrays consisting of status id, status name, status desc
            Object oa[] = (Object [])selValues.elementAt(i);
            Integer iOrderStatusID = (Integer)oa[0];
            String orderStatusDesc = (String)oa[2];
            // double single quotes so the text stays inside the SQL literal
            if (orderStatusDesc != null)
               orderStatusDesc = orderStatusDesc.replace("'", "''");

            String sa = "update " + sn + ".ORDER_STATUS_REF set ";
            sa += "ORDER_STATUS_DESC = '" + orderStatusDesc + "'";

            sa += " where LANGUAGE_ID = " + iLangID
              + " and ORDER_STATUS_ID = " + iOrderStatusID;
            alog.traceSQL(sa);

            stmt.executeUpdate(sa);

            result = 0;
         }

      } catch (SQLException e) {
         alog.logError("mstep.putdata.error", e.getMessage(),e);
         result = 1;
      } finally {
         try {
            dbm.closeConnection();
         } catch (Exception e) {}
      }

      if (result == 0) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Loads two panels in sequence. The first call runs with runType GET_RFQPROPS, so its
    * descriptors come from the response-status table and give two columns. The second call loads
    * all order statuses for RFQRSP_OUTSTANDING_ORDERS, and its descriptors are kept in saveODesc.
    * rows ends as a Vector of the two row vectors, response panel first.
    */
   private boolean getRFQProps() {
      message = cutils.getPreparedMessage("rfqprops.refresh", 1);
      selValues = new Vector();
      if (getOrderStatusWithTwoParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(),
        "RFQ_RESPONSE_IN_PREPARATION", true,
        "RFQ_WINNING_RESPONSES", true,
        null)
        > 0
        )
         return false;

      // Copies are taken because the second call replaces both orderDesc and rows.
      rfqDesc = new Vector(orderDesc);
      Vector saveRows = new Vector(rows);
      rows = new Vector();
      orderDesc = new Vector();

      // Switched before the call and restored right after it, whether or not the call succeeded,
      // so runSpecial and later dispatches see GET_RFQPROPS again.
      runType = GET_RFQPROPSO;
      int res = getOrderStatusWithTwoParms(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd(), "RFQRSP_OUTSTANDING_ORDERS", true,
        null, false, null);

      runType = GET_RFQPROPS;

      if (res > 0) {
         return false;
      }
      saveODesc = new Vector(orderDesc);
      Vector saveORows = new Vector(rows);
      rows = new Vector();
      rows.addElement(saveRows);
      rows.addElement(saveORows);

      result = 0;
      return true;
   }

   /**
    * Expects selValues as {response-panel checkboxes, order-panel checkboxes}. Before each write,
    * orderDesc is set to the descriptor list that panel was built from, because updateParmsSets
    * matches checkbox rows to descriptors by position. The response statuses are written only if
    * the outstanding-orders write succeeded.
    */
   private boolean updateRFQProps() {
      Vector ssubm = (Vector)selValues.elementAt(0);
      Vector sothers = (Vector)selValues.elementAt(1);

      orderDesc = new Vector(saveODesc);

      if (updateParms2Sets("rfqprops", "'RFQRSP_OUTSTANDING_ORDERS'", true,
        null, false, sothers)) {
         orderDesc = new Vector(rfqDesc);
         return updateParms2Sets("rfqprops", "'RFQ_RESPONSE_IN_PREPARATION'",
           true, "'RFQ_WINNING_RESPONSES'", true, ssubm);
      }

      return false;
   }


   /**
    * Variant with no third parameter; a null neededOrderStatus loads every status.
    */
   private int getOrderStatusWithTwoParms(String dbName, String dbUser,
     String dbPswd,
     String paramType1, boolean isId1,
     String paramType2, boolean isId2,
     String neededOrderStatus) {
      return getOrderStatusWithParms(dbName, dbUser, dbPswd, paramType1, isId1,
        paramType2, isId2, null, false, neededOrderStatus);
   }

   /**
    * Chooses the descriptor source from runType, reads up to three parameters on one connection
    * and builds one row per descriptor with a checkbox per non-null type. With isId true a status
    * is checked when its id string is among the values; with false, its name is matched instead.
    * For example, a non-null paramType2 and a null paramType3 give rows {label, b1, b2}.
    */
   private int getOrderStatusWithParms(String dbName, String dbUser,
     String dbPswd,
     String paramType1, boolean isId1,
     String paramType2, boolean isId2,
     String paramType3, boolean isId3,
     String neededOrderStatus) {

   // paramType1 e.g. ORDER_STATUS_ID_SUM_MEMBER ...
   // isId1 is boolean to say whether the order status is referenced by its id )
   // or name in parameters table.

      result = 1;
      rows = new Vector();
         if (runType == GET_CONTRACTS) {
               result = getContractDesc(dbName, dbUser, dbPswd);
         } else if (runType == GET_RFQPROPS) {
            result = getRFQDesc(dbName, dbUser, dbPswd);
         } else {
            result = getOrderDesc(dbName, dbUser, dbPswd, neededOrderStatus);
         }

      if (result > 0)
         return result;
         DBManager dbm = new DBManager();
         try {
            if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
               message = dbm.getMessage();
               return result;
            }
         } catch (WCAException wcae) {
            message = dbm.getMessage();
            return result;
         }
         String parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='" + paramType1 + "'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;
         Vector orders1 = new Vector(parms);
         parms = new Vector();

      if (paramType2 != null) {
         parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='" + paramType2 + "'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;

      }
         // When paramType2 is null, parms was just reset, so orders2 is empty and b2 stays false;
         // orders3 behaves the same way for paramType3.
         Vector orders2 = new Vector(parms);
         parms = new Vector();

      if (paramType3 != null) {
         parmOrderStatus = "select param_value from " + sn + "." + parTable +
           " where param_type='" + paramType3 + "'";

         result = getParm(dbm, parmOrderStatus);
         if (result > 0)
            return result;

      }
         Vector orders3 = new Vector(parms);
         parms = new Vector();

         try {
            dbm.closeConnection();
         } catch (Exception e) {}
         for (int i = 0; i < orderDesc.size(); i++) {

            Object oa[] = (Object [])orderDesc.elementAt(i);
            String orderID = "" + ((Integer)oa[OD_WCAID]);
            orderID = orderID.trim();
            String orderName = (String)oa[OD_WCSID] + ": "
              + (String)oa[2];

            if (runType == GET_CONTRACTS) {
               orderName = orderID + ": " + (String)oa[2];
            }
            Boolean b1 = new Boolean(false);
            Boolean b2 = new Boolean(false);
            Boolean b3 = new Boolean(false);
            if (isId1) {
               if (orders1.contains(orderID)) {
                  b1 = new Boolean(true);
               }
            } else {
               if (orders1.contains((String)oa[OD_WCSID])) {
                  b1 = new Boolean(true);
               }
            }
            if (isId2) {
               if (orders2.contains(orderID)) {
                  b2 = new Boolean(true);
               }
            } else {
               if (orders2.contains((String)oa[OD_WCSID])) {
                  b2 = new Boolean(true);
               }
            }
            if (isId3) {
               if (orders3.contains(orderID)) {
                  b3 = new Boolean(true);
               }
            } else {
               if (orders3.contains((String)oa[OD_WCSID])) {
                  b3 = new Boolean(true);
               }
            }
            Object[] statusRow;
            // A null paramType2 gives two-element rows even when paramType3 is set.
            if (paramType2 == null) {
               statusRow = new Object[] { orderName, b1};
            } else if (paramType3 == null) {
            statusRow = new Object[] { orderName, b1,b2}; // extended to two columns
            } else {
            statusRow = new Object[] { orderName, b1,b2,b3}; // extended to three columns
            }

            rows.addElement(statusRow);
         }

         result = 0;

         return result;
   }

   /**
    * Three-list update with no extra single-value parameters.
    */
   private boolean updateParmSets(String cat,
     String pType1, boolean isId1,
     String pType2, boolean isId2,
     String pType3, boolean isId3,
     Vector selValues) {
      return updateParmsSets(cat, pType1, isId1, pType2, isId2,
        pType3, isId3, selValues, null, null, null, null);
   }

   private boolean updateParms2Sets(String cat, String pType1, boolean isId1,
     String pType2, boolean isId2,
     Vector selValues) {
      return updateParmsSets(cat, pType1, isId1,
        pType2, isId2,
        null, false, selValues, null, null, null, null);
   }

   private boolean updateParms2Sets(String cat, String pType1, boolean isId1,
     String pType2, boolean isId2,
     Vector selValues,
     String aParm, String aVal) {
      return updateParmsSets(cat, pType1, isId1,
        pType2, isId2,
        null, false, selValues, aParm, aVal, null, null);
   }

   /**
    * Runs checkUpdate, then takes the descriptor at orderDesc position i for each checkbox row i.
    * It adds that descriptor's id string (isId true) or name (false) to the list of each checked
    * column. It replaces the values of pType1 and of any non-null pType2 and pType3, then writes
    * aParm and aParm2 with their single value. Type strings arrive already wrapped in single
    * quotes. It stops with false at the first failing write and leaves earlier writes in place.
    */
   private boolean updateParmsSets(String cat, String pType1, boolean isId1,
     String pType2, boolean isId2,
     String pType3, boolean isId3,
     Vector selValues,
     String aParm, String aVal, String aParm2,
     String aVal2) {

      result = 1;

      if (checkUpdate() > 0)
         return false;

      askUpdate = true;
      message = cutils.getPreparedMessage(cat, 1);
      DBManager dbm = new DBManager();
      if (!dbm.connectDB(prefs.getDmName(), prefs.getDmUser(),
        prefs.getDmPswd())) {
         message = dbm.getMessage();
         result = 1;
         return false;
      }
      Vector svals1 = new Vector();
      Vector svals2 = new Vector();
      Vector svals3 = new Vector();

      // selValues holds one Vector of checkbox states per order status;
      // the checked statuses go into the vector of their parameter.
      for (int i = 0; i < selValues.size(); i++) {

         // A selValues longer than orderDesc throws ArrayIndexOutOfBoundsException here.
         Object oa[] = (Object [])orderDesc.elementAt(i);
         String orderName = (String)oa[OD_WCSID];
         String orderID = "" + ((Integer)oa[OD_WCAID]);
         orderID = orderID.trim();

         Vector bl = (Vector)selValues.elementAt(i);
         // Index 0 is read for every row; indexes 1 and 2 are read only when their type is set, so
         // shorter checkbox vectors work with fewer types.
         Boolean available = (Boolean)(bl.elementAt(0));
         if (available) {
            //depending on isID -> put either name or id in vectors
            if (isId1)
               svals1.addElement(orderID);
            else
               svals1.addElement(orderName);
         }
         if (pType2 != null) {
            Boolean available2 = (Boolean)(bl.elementAt(1));
            if (available2) {
               if (isId2)
                  svals2.addElement(orderID);
               else
                  svals2.addElement(orderName);
            }

         }
         if (pType3 != null) {
            Boolean available3 = (Boolean)(bl.elementAt(2));
            if (available3) {
               if (isId3)
                  svals3.addElement(orderID);
               else
                  svals3.addElement(orderName);
            }

         }
      }

      delPostfix = "";
      if (putParm(dbm, pType1, svals1) > 0)
         return false;

      if (pType2 != null) {
         if (putParm(dbm, pType2, svals2) > 0)
            return false;
      }
      if (pType3 != null) {
         if (putParm(dbm, pType3, svals3) > 0)
            return false;
      }

      Vector myvec = new Vector();

      // extra single-value parameters, e.g. a time period; skipped when null or blank
      if (aParm != null) {
         if( !aParm.equals(" ")) {
            myvec.addElement(aVal);
            if (putParm(dbm, aParm, myvec) > 0)
               return false;
         }
      }
      if (aParm2 != null) {
         if( !aParm2.equals(" ")) {
            Vector myvec2 = new Vector();
            myvec2.addElement(aVal2);
            if (putParm(dbm, aParm2, myvec2) > 0)
               return false;
         }
      }

      try {
         dbm.closeConnection();
      } catch (Exception e) {}

      previousMissing = false;
      result = 0;
      return true;

   }

   /**
    * Returns -9999 when the preceding getParm left result above 0, so it must be called right
    * after that read. Otherwise it parses the first value: ["45"] gives 45, and an empty vector or
    * ["abc"] gives the default 60.
    */
   private int getMinutes(Vector v) {
      if (result > 0)
         return RESERVED_VAL.intValue();
      int minutes = 60;
      if (v.size() > 0) {
         try {
            minutes = Integer.parseInt((String)v.elementAt(0));
         } catch (NumberFormatException nfe) {
            minutes = 60;
         }
      }
      return minutes;
   }

   ////                 get order descriptions
   private int getOrderDesc(String dbName, String dbUser, String dbPswd,
   String neededOrderStatus) {
      result = 1;
      orderDesc = new Vector();
      Integer iLangID = new Integer(prefs.getReportLanguage());
      DBManager dbm = new DBManager();

      try {
         if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
            message = dbm.getMessage();
            return result;
         }
      } catch (WCAException wcae) {
         message = dbm.getMessage();
         return result;
      }

      String sorder = "select order_status_id, order_status, "
        + "varchar(order_status_desc) from "
        + sn + ".ORDER_STATUS_REF" + " where language_id = " + iLangID;

      if (neededOrderStatus != null) {
         // neededOrderStatus is inserted verbatim into an IN clause, so "3, 4, 6" keeps only those
         // ids and null keeps all.
         sorder += " and order_status_id in (" + neededOrderStatus + ")";
      }
      sorder += " order by order_status_id";

      alog.traceSQL(sorder);
      try {
         stmt = dbm.getAStatement();

         rs = stmt.executeQuery(sorder);

         while (rs.next()) {
            Integer orderId = new Integer(rs.getInt(1));
            String orderName = rs.getString(2);
            String statusDesc = rs.getString(3);

            if (orderName != null)
               orderName = orderName.trim();
            if (statusDesc != null)
               statusDesc = statusDesc.trim();
            Object[] descRow = new Object[] { orderId, orderName, statusDesc};
            // Rows whose id is -9999 are left out.
            if (!("" + orderId).trim().equals(RESERVED_VAL_S))
               orderDesc.addElement(descRow);
         }
         if (rs != null)
            rs.close();
         result = 0;

      } catch (SQLException e) {
         message = e.getMessage();
         alog.logError("mstep.getdata.error", message,e);
      } finally {
         try {
            dbm.closeConnection();
         } catch (Exception e) {}
      }
      return result;
   }

   /**
    * Same row shape as getOrderDesc but from CON_STATUS_REF, with no id filter and an empty name
    * in each row; this is why contract labels are built from the id.
    */
   private int getContractDesc(String dbName, String dbUser, String dbPswd) {
      result = 1;
      orderDesc = new Vector();
      Integer iLangID = new Integer(prefs.getReportLanguage());
      DBManager dbm = new DBManager();

      try {
         if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
            message = dbm.getMessage();
            return result;
         }
      } catch (WCAException wcae) {
         message = dbm.getMessage();
         return result;
      }

      String sorder = "select con_status_id, "
        + "varchar(con_status_sdesc) "
        + "from " + sn + ".CON_STATUS_REF"
        + " where language_id = " + iLangID
        + " order by con_status_id";

      alog.traceSQL(sorder);

      try {
         stmt = dbm.getAStatement();

         rs = stmt.executeQuery(sorder);

         while (rs.next()) {
            Integer orderId = new Integer(rs.getInt(1));
            String statusDesc = rs.getString(2);
            String orderName = "";
            if (statusDesc != null)
               statusDesc = statusDesc.trim();
            Object[] descRow = new Object[] { orderId, orderName, statusDesc};
            if (!("" + orderId).trim().equals(RESERVED_VAL_S))
               orderDesc.addElement(descRow);
         }
         if (rs != null)
            rs.close();
         result = 0;

      } catch (SQLException e) {
         message = e.getMessage();
         alog.logError("mstep.getdata.error",message ,e);
      } finally {
         try {
            dbm.closeConnection();
         } catch (Exception e) {}
      }
      return result;
   }

   /**
    * Same row shape, from RSP_STATUS_REF: the short description goes in the name slot and the long
    * description in the third.
    */
   private int getRFQDesc(String dbName, String dbUser, String dbPswd) {
      result = 1;
      orderDesc = new Vector();
      Integer iLangID = new Integer(prefs.getReportLanguage());
      DBManager dbm = new DBManager();

      try {
         if (!dbm.connectDB(dbName, dbUser, dbPswd)) {
            message = dbm.getMessage();
            return result;
         }
      } catch (WCAException wcae) {
         message = dbm.getMessage();
         return result;
      }

      String sorder = "select rsp_status_id, "
        + "varchar(rsp_status_sdesc), "
      + "varchar(rsp_status_ldesc) from " + sn + ".RSP_STATUS_REF where language_id = " + iLangID
        + " order by rsp_status_id";

      alog.traceSQL(sorder);

      try {
         stmt = dbm.getAStatement();

         rs = stmt.executeQuery(sorder);

         while (rs.next()) {
            Integer orderId = new Integer(rs.getInt(1));
            String orderName = rs.getString(2);
            String statusDesc = rs.getString(3);
            if (orderName != null)
               orderName = orderName.trim();
            if (statusDesc != null)
               statusDesc = statusDesc.trim();
            Object[] descRow = new Object[] { orderId, orderName, statusDesc};

            if (!("" + orderId).trim().equals(RESERVED_VAL_S))
               orderDesc.addElement(descRow);
         }
         if (rs != null)
            rs.close();
         result = 0;

      } catch (SQLException e) {
         message = e.getMessage();
         alog.logError("mstep.getdata.error", message,e);
      } finally {
         try {
            dbm.closeConnection();
         } catch (Exception e) {}
      }
      return result;
   }

   /**
    * Returns 1 when checkExtract fails on its first run (loadChecked false), or when extractRuns
    * and askUpdate are both true. The second case sets the warning and clears askUpdate, so an
    * immediate retry returns 0. Every other path returns 0, the loadDone branch included.
    */
   private int checkUpdate() {
            result = 1;
            // check to see if extract has been run.
         if (!loadChecked) {
            if (checkExtract() > 0) {
               return result;
            }
         }
         if (extractRuns && askUpdate) {
            message = msgs.getString("mstep.extractruns.wrn");
            askUpdate = false;
            result = 1;
            return result;
         }
         if (!loadDone) {
            result = 0;
            return result;
         }

         result = 0;
         return result;
   }


   /**
    * Row count of the last get; for RFQ properties it is 2, one per panel vector.
    */
   public int getSize() {
      return rows.size();
   }

   /**
    * Returns the vector itself. The next get assigns a new vector, so a reference held by the
    * caller keeps the old rows.
    */
   public Vector getAllRows() {
      return rows;
   }

   public Vector getSelectValues() {
      return selValues;
   }

   /**
    * Stores the caller's vector itself. Update methods read it later, so it must keep the shape
    * the matching get produced.
    */
   public void setSelectValues(Vector v) {
      selValues = v;
   }

   /**
    * Read by the generic operations; null or empty makes them fail with result 1.
    */
   public void setGenericParmType(String s) {
      genericParmType = s;
   }

}
