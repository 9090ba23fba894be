/*
 * Runs SEO URL loading as a publish deploy task. performExecute reads store and catalog parameters
 * from the task's input properties and opens a target database connection with auto-commit off. It
 * then calls SEOURLLoader.process once per configured loading configuration for the store, and
 * again for each other catalog of that store. Work is committed and the DBManager closed in the
 * finally block, and any failure inside the main try becomes an ECSystemException.
 */
package com.ibm.commerce.seo.loader.publish;

import com.ibm.commerce.catalog.objects.CatalogAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.infrastructure.facade.server.commands.SEOServiceHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.StoreCopy;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.seo.loader.SEOURLLoader;
import com.ibm.commerce.tools.devtools.publish.tasks.DeployTaskCmdImpl;

import java.util.Enumeration;

public class SEOURLLoaderTaskCmdImpl extends DeployTaskCmdImpl
  implements SEOURLLoaderTaskCmd
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  /**
   * Input property keys; performExecute passes matching literal strings to getInputProperties
   * rather than these constants, so a change here must be mirrored there.
   */
  private static final String STORE_NAME = "storeName";
  private static final String STORE_ORG_NAME = "storeOrganizationName";
  private static final String MASTER_CAT_STORE_NAME = "masterCatalogStoreName";
  private static final String MASTER_CAT_STORE_ORG_NAME = "masterCatalogStoreOrganizationName";

  public void performExecute()
    throws ECException
  {
    String METHODNAME = "performExecute";
    ECTrace.entry(15L, getClass().getName(), "performExecute");

    String storeName = null;
    String storeOrgName = null;

    String masterCatalogStoreName = null;
    String masterCatalogStoreOrgName = null;
    String shareLang = null;
    String catEntryKeyword = null;
    // Each parameter is read in its own try, so a missing or unreadable value only falls back to
    // null and the remaining reads still run.
    try
    {
      storeName = getInputProperties().getString("storeName");
    } catch (Exception e) {
      ECTrace.exit(15L, getClass().getName(), METHODNAME, "Failed to get store name parameter :" + e.getMessage());
      storeName = null;
    }
    try {
      storeOrgName = getInputProperties().getString("storeOrganizationName");
    } catch (Exception e) {
      ECTrace.exit(15L, getClass().getName(), METHODNAME, "Failed to get store org name parameter :" + e.getMessage());
      storeOrgName = null;
    }

    try {
      masterCatalogStoreName = getInputProperties().getString("masterCatalogStoreName");
    } catch (Exception e) {
      ECTrace.exit(15L, getClass().getName(), METHODNAME, "Failed to get catalog store name parameter :" + e.getMessage());
      masterCatalogStoreName = null;
    }
    try {
      masterCatalogStoreOrgName = getInputProperties().getString("masterCatalogStoreOrganizationName");
    } catch (Exception e) {
      ECTrace.exit(15L, getClass().getName(), METHODNAME, "Failed to get catalog store org name parameter :" + e.getMessage());
      masterCatalogStoreOrgName = null;
    }

    // The share-language flag and catEntryKeyword are optional and are handed to the loader as
    // they are, null included.
    try
    {
      shareLang = getInputProperties().getString("shareURLKeywordForAllLanguages");
    } catch (Exception e) {
      ECTrace.trace(15L, getClass().getName(), "performExecute", "Failed to get share lang parameter, use null.");
      shareLang = null;
    }

    try
    {
      catEntryKeyword = getInputProperties().getString("catEntryKeyword");
    } catch (Exception e) {
      ECTrace.trace(15L, getClass().getName(), "performExecute", "Failed to get catEntry Keyword parameter, use null");
      catEntryKeyword = null;
    }

    DBConnection iDBConnection = null;
    try
    {
      // Store name and organization are required: if either is null or empty, for example
      // storeName "", the method returns normally before any connection is opened, so the finally
      // block has nothing to commit.
      if ((storeName == null) || (storeName.length() == 0) || (storeOrgName == null) || (storeOrgName.length() == 0)) {
        ECTrace.exit(15L, getClass().getName(), "performExecute", "Bad store name or store organization name:" + storeName + ":" + storeOrgName);

        return;
      }

      ECTrace.trace(15L, getClass().getName(), "performExecute", "Try to run SEO URL loading for store=" + storeName + ":  " + "storeOrg=" + storeOrgName + ":  " + "catalog store=" + masterCatalogStoreName + ":  " + "catalog storeOrg=" + masterCatalogStoreOrgName + ":  " + "ShareLang=" + shareLang + ":  " + "catEntryKeyword=" + catEntryKeyword);

      // Sets a JVM-wide system property before the connection is obtained; it stays set for the
      // rest of the process.
      System.setProperty("j2se", Boolean.FALSE.toString());

      iDBConnection = DBManager.getInstance().getTargetDatabaseConnection();
      // If no connection is returned, the task only traces and returns without throwing.
      if (iDBConnection != null) {
        ECTrace.trace(15L, getClass().getName(), "performExecute", "Got database connection");

        // With auto-commit off, every process call below shares one transaction, which is
        // committed only in the finally block.
        iDBConnection.getConnection().setAutoCommit(false);

        SEOServiceHelper.getLoadingParametersFromComponentConfiguration();

        SEOURLLoader loader = new SEOURLLoader(iDBConnection);

        ECTrace.trace(15L, getClass().getName(), "performExecute", "Greated loader");

        // Each configuration is trimmed and gets one call with the store and master catalog store
        // names; for example, configurations " a" and "b " run process for "a" and then for "b".
        for (String loadingConfig : SEOServiceHelper.getLoadingSEOConfigs())
        {
          loader.process(storeName, storeOrgName, masterCatalogStoreName, masterCatalogStoreOrgName, shareLang, catEntryKeyword, loadingConfig.trim());
        }

        StoreCopy store = StoreRegistry.singleton().find(storeOrgName, storeName);

        String storeId = store.getStoreEntityId();
        Enumeration catalogs = store.getCatalogs();
        if (catalogs != null)
        {
          while (catalogs.hasMoreElements()) {
            CatalogAccessBean cab = (CatalogAccessBean)catalogs.nextElement();
            if (cab != null)
            {
              String catName = cab.getIdentifier();
              String catId = cab.getCatalogReferenceNumber();
              // Catalogs without a reference number are skipped, and so is one whose identifier
              // equals masterCatalogStoreName. For example, with 2 configurations and 3 catalogs
              // of which 1 is skipped, process runs 2 + 2×2 = 6 times in total.
              if ((catId == null) || (catName.equals(masterCatalogStoreName)))
              {
                continue;
              }

              for (String loadingConfig : SEOServiceHelper.getLoadingSEOConfigs())
              {
                loader.process(storeId, catId, shareLang, catEntryKeyword, loadingConfig.trim());
              }
            }
          }

        }

        ECTrace.exit(15L, getClass().getName(), "performExecute", "Finished SEO URL loading.");
        return;
      }
      ECTrace.exit(15L, getClass().getName(), "Failed to get database connection. ");
    }
    catch (Exception e) {
      ECTrace.exit(15L, getClass().getName(), "performExecute", "Exception happend during SEO URL loading:" + e.getMessage());
      // The original exception is kept as the cause, and its message is passed as the _ERR_GENERIC
      // parameter.
      throw new ECSystemException(ECMessage._ERR_GENERIC, getClass().getName(), "performExecute", new Object[] { e.getMessage() }, e);
    }
    finally
    {
      // Runs on every exit path once a connection exists, including after an exception. Work done
      // so far is committed before DBManager is closed, and failures here are only traced, so they
      // never replace the method's outcome.
      if (iDBConnection != null)
        try {
          iDBConnection.commit();
          DBManager.getInstance().close();
        } catch (Exception e) {
          ECTrace.trace(15L, getClass().getName(), "performExecute", "Exception occurred while closing the DB connection." + ExceptionHandler.convertStackTraceToString(e));
        }
    }
  }
}
