package com.ibm.commerce.tools.nchs.migration;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.util.HttpConnection;

import java.io.File;
import java.net.InetAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Migrate all stores from the CSP reference implementation (Network Commerce)
 * to CHS.  This includes migrating the merchant file and menu
 * files to the new format, converting the existing templates to CHS version, 
 * updating the schema as necessary and updating all merchants/stores to use
 * the new CHS buyer storefront and merchant console (store update console).
 */
public class PostMigration
{
   /**
    * Five minutes, applied to every servlet call; a migration or publish request that runs longer
    * is abandoned.
    */
   private static final int TIMEOUT_MS = 300000;
   private String sessionID;

   /**
    * Return a connection to the DB.
    */
   private DatabaseSession getDBSession()
   {
      // The system session comes from the pool on every call, so updates and queries all run
      // against that one connection.
      return DBSessionPool.getSystemDB();
   }

   /**
    * Produce the error message to the screen and terminate the program. It is expected that
    * the caller will already have logged the detailed message prior to invoking this method.
    */
   private static void handleFatalError( String errMsg )
   {
      // Exits the JVM with status 1, so nothing after a call to this method runs, including code
      // in the caller's later steps.
      System.err.println(errMsg);
      System.exit(1);
   }

   /**
    * Log on to NCHS as the administrator.
    * 
    * @param adminName         Administrator logon ID.
    * @param adminPwd          Administrator password.
    */
   private boolean login( String adminName, String adminPwd )
   {
      boolean status = false;
      HttpConnection httpConn = null;

      try {
         System.out.println(MigrationMessages.get("LOGIN"));

         // The servlet is always reached on the local host over plain HTTP, so the tool must run
         // on the web server machine.
         String destination = "http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin";
         httpConn = new HttpConnection(destination);
         httpConn.setTimeout(TIMEOUT_MS);
         httpConn.addToRequestHeader("USER-AGENT:Mozilla");
         httpConn.addParameter("PROCESS", "CTnchs.mtool.Logon");
         httpConn.addParameter("logonid", adminName);
         httpConn.addParameter("password", adminPwd);
         httpConn.sendPostRequest();

         // When the return code is not OK the connection is left open and false is returned, which
         // makes main print a logon failure.
         if(httpConn.getCTReturnCode().equalsIgnoreCase("OK")) {
            // The session cookie is the only credential passed to the later migrate and publish
            // calls; it stays null if the logon fails.
            sessionID = httpConn.getResponseCookie("SESSION_ID");					
            httpConn.close();
            status = true;
         }
      } catch(Exception ex) {
         String errMsg = MigrationMessages.get("LOGIN_EXCEPTION");
         Log.error(errMsg, ex);
         // Any exception during logon, including an unknown local host name, ends the program
         // instead of returning false.
         handleFatalError(errMsg);
      }
      return status;
   }

   /**
    * Entry point for the application .
    * 
    * Arguments:
    *   argv[0] - administrator logon ID.
    *   argv[1] - administrator password
    *   argv[2] - Tools configuration file.
    */
   public static void main( String[] argv )
   {
      String errMsg = null;

      // The password is taken from the command line exactly as given.
      if (argv.length != 3)  {
         handleFatalError(MigrationMessages.get("USAGE"));
      }

      String logonId = argv[0];
      String logonPwd = argv[1];
      String fileName = argv[2];

      File toolsCfgFile = new File(fileName);

      // make sure config file exists and valid			
      if (!toolsCfgFile.exists() || !toolsCfgFile.isFile()) {
         // A directory with the given name is rejected as well as a path that does not exist.
         handleFatalError(MigrationMessages.get("CONF_FILE_NOT_EXIT"));
      }

      PostMigration migration = new PostMigration();

      try {
         // load information from the tools configuration file
         Configuration.loadConfiguration(toolsCfgFile);

         // log into NCHS as the administrator.
         if (migration.login(logonId, logonPwd))
            migration.migrateAllStores();
         else
            System.err.println(MigrationMessages.get("LOGIN_FAILURE"));
      } catch (NCException ex) {
         errMsg = MigrationMessages.get("CONFIGURATION_FAILURE");
         Log.error(errMsg, ex);
         handleFatalError(errMsg);
      } catch (DBException ex) {
         errMsg = MigrationMessages.get("DB_FAILURE");
         Log.error(errMsg, ex);
         handleFatalError(errMsg);
      } catch (SQLException ex) {
         // Only SQL errors that escape the per-merchant loop or the image path update arrive here.
         errMsg = MigrationMessages.get("FAILURE_QUERY_TABLE", "mcspinfo or merchant or product");
         Log.error(errMsg, ex);
         handleFatalError(errMsg);
      }
   }

   /**
    * Perform the migration for all stores defined in the MCSPINFO table. For each store
    * two operations must be performed;
    *   1) Convert the CSP site menu hierarchy and other merchant specific information (schema)
    *      from Network Commerce (CSP) to NCHS and migrate the merchant templates.
    *   2) Assign the new NCHS merchant console (i.e. store update console) to the store. This 
    *      is equivalent to publishing the store again.
    */
   private void migrateAllStores() throws DBException, SQLException
   {
      String merNbr = null;
      String nbr = null;
      String mail = null;
      String name = null;
      String desc = null;
      String dom = null;
      String dir = null;

      String info = MigrationMessages.get("MIGRATION_BEGIN");
      System.out.println(info);
      Log.info(info);

      // Image paths are rewritten for all products before any store is processed, and a failure
      // here stops the whole run.
      updateImagePath();

      ResultSet rs = searchMerchants();

      // A store whose migration or publish step fails is logged and the loop moves on to the next
      // store, so a run can end with some stores left unmigrated.
      while (rs.next()) {
         try {
            int value = rs.getInt("MPMENBR");
            merNbr = Integer.toString(value);

            nbr = rs.getString("MESCNBR");
            if (nbr != null)
               nbr = nbr.trim();

            mail = rs.getString("MECMAIL1");
            if (mail != null)
               mail = mail.trim();

            name = rs.getString("MESTNAME");
            if (name != null)
               name = name.trim();

            desc = rs.getString("MESTDESC");
            if (desc != null)
               desc = desc.trim();

            dom = rs.getString("MPDOMAIN");
            if (dom != null)
               dom = dom.trim();

            dir = rs.getString("MPDIRNAME");
            if (dir != null)
               dir = dir.trim();

            // A store with MPPUBLISH of 0 is logged and skipped, and none of its templates or
            // files are changed.
            if (rs.getInt("MPPUBLISH") == 0) {
               info = MigrationMessages.get("NOT_PUBLISHED_NCHS", merNbr);					
               System.out.println(info);
               Log.error(info);
               continue;

            } else {
               // These four steps run in order; when the merchant migration request fails, the
               // remaining steps are skipped for this store. The publish status is not checked.
               if (!migrateMerchant(merNbr))
                  continue;
               updateCategoryTemplate(value);
               updateProductTemplate(value);
               publishStore(merNbr, name, dir, mail, nbr, dom, desc);
            }

         } catch (SQLException ex) {
            Log.error(MigrationMessages.get("FAILURE_READ_MERCHANT_TABLE", merNbr), ex);
         }				
      }  // end iterating on merchants

      info = MigrationMessages.get("MIGRATION_END");
      Log.info(info);
      System.out.println(info);
   }

   /**
    * Update the merchant schema and menu design files and generate the files
    * necessary to support NCHS.
    */
   private boolean migrateMerchant(String merNbr)
   {
      boolean status = false;
      HttpConnection httpConn = null;
      String eMsg = null;

      try {
         String destination = "http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin";
         httpConn = new HttpConnection(destination);
         httpConn.setTimeout(TIMEOUT_MS);	
         httpConn.addToRequestHeader("USER-AGENT:Mozilla");
         httpConn.addCookie("MERCHANT_ID", merNbr);
         httpConn.addCookie("SESSION_ID", sessionID);
         httpConn.addParameter("PROCESS", "CTnchs.migration.MigrateMerchant");
         httpConn.sendPostRequest();

         if(httpConn.getCTReturnCode().equalsIgnoreCase("OK")) {
            status = true;
            eMsg = MigrationMessages.get("MERCHANT_MIGRATE_SUCCESS", merNbr);
            System.out.println(eMsg);
            Log.info(eMsg);
         } else {
            eMsg = MigrationMessages.get("MERCHANT_MIGRATE_ERR", merNbr);
            System.out.println(eMsg);
            Log.error(eMsg);
         }
         httpConn.close();
      } catch (Exception ex) {
         // Logs the publish error message here, even though the failure happened during the
         // migration request.
         eMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR", merNbr);
         Log.error(eMsg, ex);
         System.out.println(eMsg);
      }
      return status;
   }

   /**
    * Assign the new NCHS merchant console to the input store.
    * Perform a subset of the steps in the Publishing a new storefront.
    */
   private boolean publishStore( String merNbr, String name, String dir, String mail, 
            String locale, String dom, String desc)
   {
      boolean status = false;
      HttpConnection httpConn = null;
      String eMsg = null;

      // validate parameters
      if (merNbr == null || name == null || mail == null || (dir == null && dom == null)) {
         eMsg = MigrationMessages.get("MERCHANT_RECORD_ERR", merNbr);
         Log.error(eMsg);
         return status;
      }

      try {
         // release any existing locks before updating
         int merchant = Integer.parseInt(merNbr);
         // Releases any existing publish lock first so the publish request is not refused because
         // of a stale lock from an earlier run.
         Security.release_lock(getDBSession(), merchant, "publish");
         String destination = "http://" + InetAddress.getLocalHost().getHostName() + "/servlet/MerchantAdmin";
         httpConn = new HttpConnection(destination);
         httpConn.setTimeout(TIMEOUT_MS);
         httpConn.addToRequestHeader("USER-AGENT:Mozilla");
         httpConn.addCookie("MERCHANT_ID", merNbr);
         httpConn.addCookie("SESSION_ID", sessionID);

         /* call into the Publishing servlet 
          * If 'description' field is null, it must be blank instead.
          */	
         httpConn.addParameter("PROCESS", "CTnchs.mtool.Publish");
         httpConn.addParameter("storeName", name);
         // The MESCNBR value read from the store row is passed in as locale and sent as the
         // category parameter.
         httpConn.addParameter("category", locale);
         httpConn.addParameter("email", mail);
         httpConn.addParameter("directory", dir);

         if (desc == null)
            desc = "";
         httpConn.addParameter("description", desc);
         httpConn.sendPostRequest();
         if(httpConn.getCTReturnCode().equalsIgnoreCase("OK")) {
            status = true;
            eMsg = MigrationMessages.get("MERCHANT_PUBLISH_SUCCESS", merNbr);
            System.out.println(eMsg);
            Log.info(eMsg);
         } else {
            eMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR", merNbr);
            System.out.println(eMsg);
            Log.error(eMsg);
         }
         httpConn.close();
      } catch (Exception ex) {
         eMsg = MigrationMessages.get("MERCHANT_PUBLISH_ERR", merNbr);
         Log.error(eMsg, ex);
         System.out.println(eMsg);
      }
      return status;
   }

   /**
    * Lookup all merchants defined in the MCSPINFO table.
    */
   private ResultSet searchMerchants()
   {
      ResultSet rs = null;	
      // Selects only stores that have a matching row in both mcspinfo and merchant; the tab
      // character inside the string is an ordinary separator.
      String sql = "select mpmenbr,mestname,mescnbr,mestdesc,mecmail1,mpdomain,mpdirname,mppublish"
            + "\tfrom mcspinfo,merchant where mpmenbr=merfnbr";

      try {
         PreparedStatement findStmt = getDBSession().prepareStatement(sql);
         rs = findStmt.executeQuery();
      } catch(Exception ex) {
         String errMsg = MigrationMessages.get("FAILURE_QUERY_TABLE", "mcspinfo or merchant");
         Log.error(errMsg, ex);
         // If the query fails the program ends, so a caller never receives null from this method.
         handleFatalError(errMsg);
      }
      return rs;
   }

   /**
    * Update the CSDISPLAY field of the category table.
    */
   private void updateCategoryTemplate(int mNbr)
   throws DBException
   {
      PreparedStatement updateStmt = null;
      // Every category row of the merchant gets the same template, e.g. merchant 20000000 gets
      // 20000000/csp_cat.d2w.
      String sql = "UPDATE CATESGP SET CSDISPLAY=? where csmenbr=?";

      // e.g. 20000000/csp_cat.d2w
      String tName = new StringBuffer(String.valueOf(mNbr)).append("/csp_cat.d2w").toString();

      try {
         updateStmt = getDBSession().prepareStatement(sql);
         updateStmt.setString(1, tName);
         updateStmt.setInt(2, mNbr);
         updateStmt.executeUpdate();
      } catch (SQLException ex) {

         String eMsg = MigrationMessages.get("FAILURE_UPDATE_TEMPLATE", Integer.toString(mNbr));
         Log.error(eMsg, ex);
         System.out.println(eMsg);

      } finally {
         DatabaseSession.closeStatement(updateStmt);
      }
   }

   /**
    * Update the image path.
    */
   private void updateImagePath()
   throws DBException, SQLException
   {
      PreparedStatement selectStmt = null;
      PreparedStatement updateStmt = null;
      ResultSet rs = null;

      String newPath = "/CHS/images/";
      // Rows already starting with /CHS are excluded, so running the update a second time does not
      // rewrite them again.
      String selectSql = "select prmenbr,prrfnbr,prfull from product where prfull not like '/CHS%' ";
      String updateSql = "update product set prfull=? where prrfnbr=?";

      String msg = MigrationMessages.get("BEGIN_UPDATE_PRODUCT_TABLE");
      System.out.println(msg);
      Log.info(msg);

      // These statements are outside the try block, so a failure to prepare or execute them leaves
      // the statements open and goes up to main.
      selectStmt = getDBSession().prepareStatement(selectSql);
      rs = selectStmt.executeQuery();
      updateStmt = getDBSession().prepareStatement(updateSql);

      try {
         while (rs.next()) {
            int mNbr = rs.getInt("prmenbr");
            int pNbr = rs.getInt("prrfnbr");
            String fullPath = rs.getString("prfull");
            if (fullPath != null) {
               fullPath = fullPath.trim();
               // Only the file name is kept and any earlier folders are dropped, e.g. merchant 5
               // with /img/a/b.gif becomes /CHS/images/5/b.gif.
               int index = fullPath.lastIndexOf("/");				
               // Paths that contain no slash are left unchanged.
               if (index != -1) {
                  updateStmt.setString(1, new StringBuffer(String.valueOf(newPath)).
                           append(Integer.toString(mNbr)).append(fullPath.substring(index)).toString());
                  updateStmt.setInt(2, pNbr);
                  try {
                     // A failed row is logged and the loop goes on to the next row instead of
                     // ending the pass.
                     updateStmt.executeUpdate();
                  } catch (SQLException ex) {
                     String eMsg = MigrationMessages.get("FAILURE_UPDATE_IMAGE_PATH", Integer.toString(mNbr),
                              Integer.toString(pNbr));
                     Log.error(eMsg, ex);
                     System.out.println(eMsg);

                  }
               }
            }
         }

         msg = MigrationMessages.get("END_UPDATE_PRODUCT_TABLE");
         System.out.println(msg);
         Log.info(msg);
      } finally {

         DatabaseSession.closeStatement(selectStmt);						
         DatabaseSession.closeStatement(updateStmt);
      }
   }

   /**
    * Update the PSDISPLAY field of the product table.
    */
   private void updateProductTemplate(int mNbr)
   throws DBException
   {
      PreparedStatement updateStmt = null;
      // Sets the product display template for all of the merchant's rows, e.g.
      // 20000000/csp_prod.d2w.
      String sql = "UPDATE prodsgp SET PSDISPLAY=? where psmenbr=?";

      // e.g. 20000000/csp_prod.d2w
      String tName = new StringBuffer(String.valueOf(mNbr)).append("/csp_prod.d2w").toString();

      try {
         updateStmt = getDBSession().prepareStatement(sql);
         updateStmt.setString(1, tName);
         updateStmt.setInt(2, mNbr);
         updateStmt.executeUpdate();
      } catch (SQLException ex) {
         String eMsg = MigrationMessages.get("FAILURE_UPDATE_TEMPLATE", Integer.toString(mNbr));
         Log.error(eMsg, ex);
         System.out.println(eMsg);
      } finally {
         DatabaseSession.closeStatement(updateStmt);
      }
   }
}
