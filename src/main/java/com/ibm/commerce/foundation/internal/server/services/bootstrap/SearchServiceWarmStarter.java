package com.ibm.commerce.foundation.internal.server.services.bootstrap;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSynonymFileHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;

import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * This class is used to initialize search. If the search
 * is set up, the search cores are warm started.
 */
public class SearchServiceWarmStarter implements LoadOnStartup {
	/**
	 * The <code>COPYRIGHT</code> constant contains the copyright statement
	 * specific to this class.
	 *
	 */
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	/** Translates the class name for use in logging. */
	private static final String CLASSNAME = SearchServiceWarmStarter.class.getName();

	/** Used to log all messages. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchServiceWarmStarter.class);

	/**
	 *
	 * Constructs an instance of the <code>SearchServiceWarmStarter</code>.
	 *
	 */
	public SearchServiceWarmStarter() {
	}

	/**
	 * Warm starts the CatalogEntry and CatalogGroup search cores of each
	 * master catalog.
	 *
	 * @throws RuntimeException If the search services cannot be initialized
	 *             successfully.
	 */
	@Override
	public void start() throws RuntimeException {
		final String METHODNAME = "start()"; //$NON-NLS-1$
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		/*
		 * Warm start the search servers if search is set up.
		 */
		if (SolrSynonymFileHelper.getSolrHome() == null) {
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		// The bundle is loaded once and shared by both passes. A missing bundle throws here,
		// outside either try block, so it reaches the caller; the null checks below never see a
		// null bundle.
		ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.commerce.foundation.logging.properties.WcFoundationMessages"); //$NON-NLS-1$
		// This list is reused: the CatalogGroup pass overwrites it, so each pass only sees its own
		// rows.
		List<Map<String, Object>> results = null;
		final String INDEXSCOPE = "INDEXSCOPE"; //$NON-NLS-1$
		final String LANGUAGE_ID = "LANGUAGE_ID"; //$NON-NLS-1$

		// The CatalogEntry and CatalogGroup passes each have their own try block, so a failure to
		// read the entry configuration still lets the group cores warm start.
		try {
			results = StoreHelper.getSearchConfigurationByDefaultLanguage("CatalogEntry"); //$NON-NLS-1$

			// A null result is treated like an empty list and warm starts nothing. Each row yields
			// the master catalog (INDEXSCOPE) and its default language.
			for (int i = 0; results != null && i < results.size(); i++) {
				Map<String, Object> row = results.get(i);
				String masterCatalogId = row.get(INDEXSCOPE).toString();
				// A non-numeric LANGUAGE_ID or INDEXSCOPE, or a missing key, throws here and is
				// caught by the outer catch, which ends the rest of this pass.
				Integer languageId = Integer.valueOf(row.get(LANGUAGE_ID).toString());
				String coreName = SolrSearchConfigurationRegistry.getInstance().getCoreName(Long.valueOf(masterCatalogId), "CatalogEntry", languageId); //$NON-NLS-1$
				// A null core name means no core is defined for this catalog and language pair, so
				// a warning is logged instead of starting a server.
				if (coreName != null) {
					// A failure to start one core is caught here, so the loop goes on with the
					// next row.
					try {
						SolrSearchConfigurationRegistry.getInstance().initializeServer(coreName);
						String message = null;
						if (resourceBundle != null) {
							message = resourceBundle.getString("CWXFS3010I"); //$NON-NLS-1$
						}
						else {
							message = "CWXFS3011E: Warm started search core " + coreName + " successfully."; //$NON-NLS-1$ //$NON-NLS-2$
						}
						// The core name is passed as parameter 0 so the bundle's message text can
						// insert it.
						LOGGER.logp(Level.INFO, null, null, message, new Object[] {coreName});
					}
					catch (Exception e) {
						/*
						 * Logs a trace message for developer investigation
						 * purpose.
						 */
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									e.toString());
						}
						// log customer-friendly exception
						String message = null;
						if (resourceBundle != null) {
							message = resourceBundle.getString("CWXFS3011E"); //$NON-NLS-1$
						}
						else {
							message = "CWXFS3011E: Cannot warm start core server " + coreName + ". Please make sure the search server has been started successfully."; //$NON-NLS-1$ //$NON-NLS-2$
						}
						// Logged at SEVERE but not rethrown, so start() still returns normally
						// when a core cannot be warm started.
						LOGGER.logp(Level.SEVERE, null, null, message, new Object[] {coreName});

					}
				}
				else {
					// If there's no core name for the master catalog,
					// write a warning message.
					String message = null;
					if (resourceBundle != null) {
						message = resourceBundle.getString("CWXFS0005W"); //$NON-NLS-1$
					}
					else {
						message = "CWXFS0005W: The search servers have not been initialized because no cores are defined in wc-search.xml for master catalog " + masterCatalogId + "."; //$NON-NLS-1$ //$NON-NLS-2$
					}
					LOGGER.logp(Level.WARNING, null, null, message, new Object[] {masterCatalogId});
				}
			}
		}
		catch (Exception e) {
			/*
			 * Logs a trace message for developer investigation purpose.
			 */
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						e.toString());
			}
			// log customer-friendly exception
			String message = null;
			if (resourceBundle != null) {
				message = resourceBundle.getString("CWXFS3012E"); //$NON-NLS-1$
			}
			else {
				message = "CWXFS3012E: Cannot retrieve CatalogEntry core server configuration while warm starting the search server."; //$NON-NLS-1$
			}
			LOGGER.logp(Level.SEVERE, null, null, message, new Object[] {"CatalogEntry"}); //$NON-NLS-1$
		}
		// Initialize the CatalogGroup cores.
		try {
			results = StoreHelper.getSearchConfigurationByDefaultLanguage("CatalogGroup"); //$NON-NLS-1$

			for (int i = 0; results != null && i < results.size(); i++) {
				Map<String, Object> row = results.get(i);
				String masterCatalogId = row.get(INDEXSCOPE).toString();
				Integer languageId = Integer.valueOf(row.get(LANGUAGE_ID).toString());
				String coreName = SolrSearchConfigurationRegistry.getInstance().getCoreName(Long.valueOf(masterCatalogId), "CatalogGroup", languageId); //$NON-NLS-1$
				if (coreName != null) {
					try {
						SolrSearchConfigurationRegistry.getInstance().initializeServer(coreName);
						String message = null;
						if (resourceBundle != null) {
							message = resourceBundle.getString("CWXFS3010I"); //$NON-NLS-1$
						}
						else {
							message = "CWXFS3011E: Warm started search core " + coreName + " successfully."; //$NON-NLS-1$ //$NON-NLS-2$
						}
						LOGGER.logp(Level.INFO, null, null, message, new Object[] {coreName});
					}
					catch (Exception e) {
						/*
						 * Logs a trace message for developer investigation
						 * purpose.
						 */
						if (LoggingHelper.isTraceEnabled(LOGGER)) {
							LOGGER.logp(
									LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
									CLASSNAME,
									METHODNAME,
									e.toString());
						}
						// log customer-friendly exception
						String message = null;
						if (resourceBundle != null) {
							message = resourceBundle.getString("CWXFS3011E"); //$NON-NLS-1$
						}
						else {
							message = "CWXFS3011E: Cannot warm start core server " + coreName + ". Please make sure the search server has been started successfully."; //$NON-NLS-1$ //$NON-NLS-2$
						}
						LOGGER.logp(Level.SEVERE, null, null, message, new Object[] {coreName});
					}
				}
				else {
					// If there's no core name for the master catalog,
					// write a warning message.
					String message = null;
					if (resourceBundle != null) {
						message = resourceBundle.getString("CWXFS0005W"); //$NON-NLS-1$
					}
					else {
						message = "CWXFS0005W: The search servers have not been initialized because no cores are defined in wc-search.xml for master catalog " + masterCatalogId + "."; //$NON-NLS-1$ //$NON-NLS-2$
					}
					LOGGER.logp(Level.WARNING, null, null, message, new Object[] {masterCatalogId});
				}
			}
		}
		catch (Exception e) {
			/*
			 * Logs a trace message for developer investigation purpose.
			 */
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						METHODNAME,
						e.toString());
			}
			// log customer-friendly exception
			String message = null;
			if (resourceBundle != null) {
				message = resourceBundle.getString("CWXFS3012E"); //$NON-NLS-1$
			}
			else {
				message = "CWXFS3012E: Cannot retrieve CatalogGroup core server configuration while warm starting the search server."; //$NON-NLS-1$
			}
			LOGGER.logp(Level.SEVERE, null, null, message, new Object[] {"CatalogGroup"}); //$NON-NLS-1$
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Shuts down all Solr search servers.
	 *
	 * @throws RuntimeException
	 */
	@Override
	public void shutdown() throws RuntimeException {
		final String METHODNAME = "shutdown()"; //$NON-NLS-1$
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// All registered Solr servers are shut down here, whether or not start() warm started any
		// of them.
		SolrSearchConfigurationRegistry.shutdownAll();
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
