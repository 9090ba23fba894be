/*
 * Deployment task that loads SEO URL keywords for a store. performExecute reads the store, store
 * organization and master-catalog store names plus two optional flags from the input properties.
 * It suspends any active container transaction and opens the target dataload connection with
 * auto-commit off. It then runs SEOURLLoader once per configured loading config for the store, and
 * again for every other catalog of that store. The finally block commits and closes the connection
 * and begins a new transaction if one was committed at the start; failures surface as
 * ECSystemException.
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
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.tools.devtools.publish.tasks.DeployTaskCmdImpl;

import java.util.Enumeration;

public class SEOURLLoaderTaskCmdImpl extends DeployTaskCmdImpl implements
		SEOURLLoaderTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String STORE_NAME = "storeName";
	private static final String STORE_ORG_NAME = "storeOrganizationName";
	private static final String MASTER_CAT_STORE_NAME = "masterCatalogStoreName";
	private static final String MASTER_CAT_STORE_ORG_NAME ="masterCatalogStoreOrganizationName";

	public void performExecute() throws ECException {
		String methodName = "performExecute";
		ECTrace.entry(15L, this.getClass()
				.getName(), methodName);

		String storeName = null;
		String storeOrgName = null;
		String masterCatalogStoreName = null;
		String masterCatalogStoreOrgName = null;
		String shareLang = null;
		String catEntryKeyword = null;

		// Each property is read in its own try block, so one missing property only nulls that
		// value; the store and organization names are checked later.
		try {
			storeName = getInputProperties().getString(STORE_NAME);
		} catch (Exception e) {
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName,
					"Failed to get store name parameter :" + e.getMessage());
			storeName = null;
		}
		try {
			storeOrgName = getInputProperties().getString(STORE_ORG_NAME);
		} catch (Exception e) {
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName,
					"Failed to get store org name parameter :" + e.getMessage());
			storeOrgName = null;
		}

		try {
			masterCatalogStoreName = getInputProperties().getString(
					MASTER_CAT_STORE_NAME);
		} catch (Exception e) {
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName,
					"Failed to get catalog store name parameter :"
							+ e.getMessage());
			masterCatalogStoreName = null;
		}
		try {
			masterCatalogStoreOrgName = getInputProperties().getString(
					MASTER_CAT_STORE_ORG_NAME);
		} catch (Exception e) {
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName,
					"Failed to get catalog store org name parameter :"
							+ e.getMessage());
			masterCatalogStoreOrgName = null;
		}
		
		// shareLang and catEntryKeyword may stay null and are passed to the loader unchanged.
		try {
			shareLang = getInputProperties().getString(
					"shareURLKeywordForAllLanguages");
		} catch (Exception e) {
			ECTrace.trace(15L, this.getClass()
					.getName(), methodName, "Failed to get share "
					+ "lang parameter, use null.");
			shareLang = null;
		}
		
		try {
			catEntryKeyword = getInputProperties().getString(
					"catEntryKeyword");
		} catch (Exception e) {
			ECTrace.trace(15L, this.getClass()
					.getName(), methodName, "Failed to get catEntry"
					+ " Keyword parameter, use null");
			catEntryKeyword = null;
		}

		DBConnection iDBConnection = null;
		boolean bChangedTransaction = false;
		try {
			// Committing here sets bChangedTransaction, which makes the finally block begin a new
			// transaction. The caller therefore finds a transaction active on return, including
			// after the early returns below.
			if (TransactionManager.isTransactionActive()) {
				TransactionManager.commit();
				bChangedTransaction = true;
			}
			// A missing store or organization name ends the task without an exception; the finally
			// block still restores the transaction.
			if (storeName == null || storeName.length() == 0
					|| storeOrgName == null || storeOrgName.length() == 0) {
				ECTrace.exit(15L, this.getClass()
						.getName(), methodName,
						"Bad store name or store organization name:"
								+ storeName + ":" + storeOrgName);
				return;
			}

			ECTrace
					.trace(
							15L,
							this.getClass().getName(),
							methodName,
							"Try to run SEO URL loading for " + "store="
									+ storeName + ":  storeOrg="
									+ storeOrgName + ":  catalog store="
									+ masterCatalogStoreName
									+ ":  catalog storeOrg="
									+ masterCatalogStoreOrgName
									+ ":  ShareLang=" + shareLang
									+ ":  catEntryKeyword=" + catEntryKeyword);

			// Sets the JVM-wide system property j2se to "false" before the dataload connection is
			// requested; the setting remains after this command returns.
			System.setProperty("j2se", Boolean.FALSE.toString());
			iDBConnection = DBManager.getInstance()
					.getTargetDatabaseConnection();
			if (iDBConnection == null) {
				ECTrace.exit(15L, this.getClass()
						.getName(), "Failed to get database connection. ");
				return;
			} else {
				ECTrace.trace(15L, this
						.getClass().getName(), methodName,
						"Got database connection");
			}
			// With auto-commit off, the loader's changes are committed only in the finally block.
			// That block also runs after an exception, so work completed before a failure is kept.
			iDBConnection.getConnection().setAutoCommit(false);
			SEOServiceHelper.getLoadingParametersFromComponentConfiguration();
			SEOURLLoader loader = new SEOURLLoader(iDBConnection);
			ECTrace.trace(15L, this.getClass()
					.getName(), methodName, "Greated loader");

			// Each config name is trimmed, so whitespace around the configured names has no
			// effect.
			for (String loadingConfig : SEOServiceHelper
					.getLoadingSEOConfigs()) {
				loader.process(storeName, storeOrgName,
						masterCatalogStoreName, masterCatalogStoreOrgName,
						shareLang, catEntryKeyword, loadingConfig.trim());
			}

			// The store is found by organization and then name. Its entity id, not its name, is
			// what the per-catalog process calls receive.
			StoreCopy store = StoreRegistry.singleton().find(storeOrgName,
					storeName);
			String storeId = store.getStoreEntityId();

			Enumeration catalogs = store.getCatalogs();
			if (catalogs != null) {
				while (catalogs.hasMoreElements()) {
					CatalogAccessBean cab = (CatalogAccessBean) catalogs
							.nextElement();
					if (cab != null) {
						String catName = cab.getIdentifier();
						String catId = cab.getCatalogReferenceNumber();
						// Catalogs without a reference number are skipped, as is the catalog whose
						// identifier equals masterCatalogStoreName, which the store-level call
						// above received. If masterCatalogStoreName is null, every catalog with a
						// reference number is processed.
						if (catId != null
								&& !catName.equals(masterCatalogStoreName)) {
							for (String loadingConfig : SEOServiceHelper
									.getLoadingSEOConfigs()) {
								loader.process(storeId, catId, shareLang,
										catEntryKeyword, loadingConfig.trim());
							}
						}
					}
				}
			}
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName, "Finished SEO URL loading.");

		} catch (Exception e) {
			ECTrace.exit(15L, this.getClass()
					.getName(), methodName,
					"Exception happend during SEO URL loading:"
							+ e.getMessage());
			// Any failure, including database errors, is rethrown as a generic ECSystemException
			// carrying the original message and cause.
			throw new ECSystemException(ECMessage._ERR_GENERIC, this
					.getClass().getName(), methodName,
					new Object[] { e.getMessage() }, e);
		} finally {
			if (iDBConnection != null) {
				try {
					// Errors while committing or closing are only traced, so they do not replace
					// an exception already being thrown.
					iDBConnection.commit();
					DBManager.getInstance().close();
				} catch (Exception e) {
					ECTrace.trace(15L, this
							.getClass().getName(), methodName,
							"Exception occurred while closing the DB connection."
									+ ExceptionHandler
											.convertStackTraceToString(e));
				}
			}
			if (bChangedTransaction) {
				// Runs only if a transaction was committed at the start, restoring the
				// transactional state the caller had.
				TransactionManager.begin();
				bChangedTransaction = false;
			}
		}
	}
}
