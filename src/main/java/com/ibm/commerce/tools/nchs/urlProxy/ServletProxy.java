/*
 * Base servlet for the redirecting servlets in this package. It supplies the request parameter
 * names they read, the host name from Configuration and a debug print switch. Two database
 * lookups, used by the subclasses, turn a SKU into a product number and a merchant number into a
 * store directory. Each lookup borrows a session from DBSessionPool and hands it back in a finally
 * block. init pings the MerchantAdmin servlet on the local host and fails servlet startup if that
 * request throws.
 */
package com.ibm.commerce.tools.nchs.urlProxy;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.nchs.common.HSErrors;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.util.HttpConnection;

import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

/**
 *  This is the abstract servlet parent for all Proxying
 *  servlets (i.e. it redirects the request property). 
 *  It contains basic variables that specialized servlets require to know.
 *  It also includes methods and variables for logging and error handling
 *  common to all these classes.
 */
public abstract class ServletProxy
  extends HttpServlet
  {
    private String errorMessage;
    /**
     * Filled on first use by getDefaultServerErrorMessage and reused afterwards.
     */
    private String defaultErrorMessage;
    private String defaultPage;
    /**
     * Passed to HttpConnection.setTimeout for the acknowledge request in init.
     */
    private static final int TIMEOUT_MS = 200000;

    // following are constants used by subclasses
    protected static final String MERCHANT_NUMBER = "merchant.refno";
    /**
     * Request parameter names that subclasses read through Session.getParameter.
     */
    protected static final String CATEGORY_NUMBER = "catalog.refno";
    protected static final String PRODUCT_NUMBER  = "product.refno";
    protected static final String SKU             = "product.SKU";
    protected static final String MERCHANT_HOME_URL = "merchant.homeURL";
    
    static final String copyRight = "(C) Copyright IBM Corporation 1999";

    /**
     * Private and not assigned elsewhere in this class, so debug output stays off at the value set
     * here.
     */
    private boolean DEBUG = false;

    protected void debug(String text) {
      if (DEBUG) {
        System.out.println(text);
      }
    }

    /**
     * Loads the message from HSErrors on the first call. If that returns null, the lookup is
     * repeated on the next call.
     */
    protected String getDefaultServerErrorMessage(){
      if (defaultErrorMessage==null) {
        defaultErrorMessage = 
          HSErrors.get("DEFAULT_SERVER_ERROR_MESSAGE");
      }
      return defaultErrorMessage;
    }

    protected String getHostname() {
      return Configuration.getHostname();
    }

    /**
     * Returns 0 when either argument is null or empty, when the merchant number is not an integer,
     * when no product row matches, or when the query throws. Callers cannot tell these cases apart
     * from a real product number of 0.
     */
    protected int getProductRefno(String merchantNumber, String SKU) {
      int productRefno = 0;
        int merchantNumberInt = 0;
        DatabaseSession db = null;
      if (merchantNumber == null || merchantNumber.length() == 0) {
        return productRefno;
      }
      if (SKU == null || SKU.length() == 0) {
        return productRefno;
      }
      try {
        // Parsing first means only an int value is concatenated into the SQL. The SKU, by
        // contrast, is bound as a statement parameter. A NumberFormatException lands in the empty
        // catch and yields 0.
        merchantNumberInt = Integer.parseInt(merchantNumber);

        // query the database to get the product number
        String productRefnoQuery = 
          new StringBuffer("select prrfnbr from product where prmenbr=")
          .append(merchantNumberInt)
          .append(" AND prnbr=?").toString();

        db = DBSessionPool.getDBSession();
        // next get the data like so...
        PreparedStatement statement = db.prepareStatement(productRefnoQuery);
        statement.setString(1, SKU);
        ResultSet productRS = statement.executeQuery();
        // Only the first matching row is read. Any further rows for the same merchant and SKU are
        // ignored.
        if (productRS.next()) {
          productRefno = productRS.getInt("PRRFNBR");
        }
      }
      catch (NumberFormatException _ex) {
      }
      catch (Exception _ex) {
        Log.error(HSErrors.get("DB_SESSION_ERROR"), _ex);
      }
      finally {
        // Commit and release run even after a query error. Failures here are logged, not thrown,
        // so the caller still gets productRefno.
        try {
          if (db != null) {
            db.commit();
            DBSessionPool.freeDBSession(db);
            db = null;
          }
        }
        catch (Throwable t) {
          Log.fatalError("", t);
        }
      }
      return productRefno;
    }

    /**
     * Returns the trimmed metbase column of the merchant row. It returns "" for a null or empty
     * merchant number, a non-integer merchant number, no matching row or a query error. A row
     * whose metbase is null yields null.
     */
    protected String getStoreDirectory(String merchantNumber) {
      String storeDir = "";
      int merchantNumberInt = 0;
      DatabaseSession db = null;
      if (merchantNumber == null || merchantNumber.length() == 0)
        return storeDir;
      try {
        // The parsed int is what reaches the SQL text. Non-numeric input ends in the empty catch
        // and returns "".
        merchantNumberInt = Integer.parseInt(merchantNumber);
        String sql = "select metbase from merchant where merfnbr=" + 
                     merchantNumberInt;

        db = DBSessionPool.getDBSession();

        // next get the data like so...
        ResultSet rsTempName = db.prepareStatement(sql).executeQuery();
        if (rsTempName.next()) {
          storeDir = rsTempName.getString("METBASE");
          if (storeDir != null)
            storeDir = storeDir.trim();
        }
      }
      catch (NumberFormatException _ex) {
      }
      catch (Exception _ex) {
        Log.error(HSErrors.get("DB_SESSION_ERROR"), _ex);
      }
      finally {
        // Same release pattern as getProductRefno: commit, return the session to the pool, and log
        // rather than rethrow any failure.
        try {
          if (db != null) {
            db.commit();
            DBSessionPool.freeDBSession(db);
            db = null;
          }
        }
        catch (Throwable t) {
          Log.fatalError("", t);
        }
      }
      return storeDir;
    }

    /**
     * Runs once when the container initialises the servlet. Any exception while building or
     * sending the acknowledge request is logged and rethrown as a ServletException carrying the
     * default server error message, which aborts initialisation.
     */
    public void init(ServletConfig config)
      throws ServletException
    {
      super.init(config);

      // send an acknowledge request to the MerchantAdmin servlet on the local host
      try {
          // The target is the MerchantAdmin servlet on this machine's own host name, not the
          // configured host returned by getHostname.
          StringBuffer servletURL =
             new StringBuffer("http://").append(InetAddress.getLocalHost().getHostName()).
                    append("/servlet/MerchantAdmin");
          HttpConnection myCon = new HttpConnection(servletURL.toString());
          myCon.setTimeout(TIMEOUT_MS);
          myCon.addToRequestHeader("USER-AGENT:Mozilla");
          myCon.addParameter("DISPLAY", "CTcommon.Ack");
          myCon.sendGetRequest();
      }
      catch (Exception ex) {
        Log.error(HSErrors.get("INIT_ERROR"), ex);
        throw new ServletException(getDefaultServerErrorMessage());
      }
    }

  }
