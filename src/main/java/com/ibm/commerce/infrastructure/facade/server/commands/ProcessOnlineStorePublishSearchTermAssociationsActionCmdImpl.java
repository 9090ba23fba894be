/*
 * Publishes a store's search term associations into the synonym files of its Solr cores and then
 * refreshes and reloads those cores. validate() looks up the physical store for the OnlineStore
 * noun and records its unique ID in istrStoreId, which every later step reads. performExecute()
 * does nothing while a workspace is in progress; otherwise it loads a language-to-synonyms map
 * through SearchFacadeClient and either calls run() directly, when context data marks a workspace
 * commit, or hands this same instance to the thread manager. run() wraps
 * refreshSynonymConfiguration() in a user transaction. For each core that has a synonym file,
 * refreshSynonymConfiguration() writes or clears that file and calls refreshSearchEngine(), which
 * for non-embedded servers may take a catalog row lock, pushes a throwaway index change and
 * commits it when the core is idle, then reloads the core.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.base.helpers.ForUpdateStrategy;
import com.ibm.commerce.base.helpers.OptCounterInfo;
import com.ibm.commerce.base.helpers.Uniquee;
import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchServerConfig;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSynonymFileHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.ChangeBusinessObjectMediator;
import com.ibm.commerce.foundation.server.services.transaction.TransactionService;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.search.facade.client.SearchFacadeClient;
import com.ibm.commerce.threadmanagement.internal.ThreadManagerFactory;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.transaction.UserTransaction;

import org.apache.solr.client.solrj.SolrServer;
import org.apache.solr.common.SolrInputDocument;

/**
 * This class overrides the default implementation of
 * AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl for the
 * publish search term associations action on the OnlineStore noun.
 *
 */

public class ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl
		extends
		AbstractProcessCustomActionUsingBusinessObjectMediatorCmdImpl
		implements
		ProcessOnlineStoreActionCmd,
		Runnable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl.class);
    private static final String STORE_ID = "storeId";
    /**
     * Set only by validate(), from the noun's identifier, and null until then. performExecute()
     * and refreshSynonymConfiguration() both read it, including on the dispatched thread, so
     * validate() must have succeeded before either runs.
     */
    private String istrStoreId = null;
    /**
     * This table name and the where clause below are fed to OptCounterInfo to build the
     * select-for-update query in refreshSearchEngine(); the single placeholder is bound to the
     * core's master catalog ID.
     */
    private static final String CATALOG_TABLE_NAME = Uniquee.stringg("CATALOG");
    private static final String CATALOG_WHERE_CLAUSE = Uniquee.stringg("CATALOG_ID=?");  
    private static final String CLASS_NAME = ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl.class.getName();
    /**
     * Keyed by language ID string; each value maps term lists to term lists and is passed
     * unchanged to SolrSynonymFileHelper.writeSynonyms. Filled in performExecute();
     * refreshSynonymConfiguration() fetches it itself only while it is still null.
     */
    private Map<String, Map<List<String>, List<String>>> iMapLangToSynonyms;
    /**
     * Its isForUpdate() result decides whether refreshSearchEngine() takes the catalog row lock
     * before touching the index.
     */
    private static final ForUpdateStrategy FOR_UPDATE_CATALOG = new ForUpdateStrategy(CATALOG_TABLE_NAME,  CLASS_NAME, 1);

	/**
	 * Initializes a new instance of the
	 * ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl class.
	 */

	public ProcessOnlineStorePublishSearchTermAssociationsActionCmdImpl() {
		super();
	}

	/**
	 * This method performs the business logic for this master command.
	 * 
	 * @exception Exception
	 *                If there is an error performing the command
	 */
	public void performExecute()
			throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME); 
		}
		
		// Stays false unless the context data below says otherwise; it picks the synchronous path
		// when true and the asynchronous path when false. If no context service is available, the
		// whole check is skipped and the flag stays false.
		boolean bCalledFromWorkspaceCommit = false;
		
        /*
		 * If this is called from workspace staging, there is a context data
		 * called "publishCalledFromWorkspaceCommit" and its value set to be
		 * true.
		 */
		ContextService service = ContextServiceFactory.getContextService();
		if (service != null) {
			// A non-null workspace name in the content context means a workspace is still in
			// progress.
			ContentContext contentCtx = (ContentContext)service.findContext(ContentContext.NAME);
			if (contentCtx != null) {
				String workspaceName = contentCtx.getWorkspace();
				if (workspaceName != null) {
					/*
					 * If the workspaceName is not null, this is workspace in
					 * progress and do not update the synonyms file.
					 */
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
					    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							    METHODNAME,
							    "This is a workspace environment, do not publish the changes to synonym.txt.");
					    LOGGER.exiting(CLASSNAME, METHODNAME);
					}
					// Returns before any data is fetched, so no synonym file is written and no
					// thread is dispatched.
					return;
				}
			}

			/*
			 * We are here because it is not workspace in progress; determine if
			 * this is a workspace commit.
			 */
			ExecutionContext execCtx = ExecutionContext.getInstance();
			if (execCtx != null) {
				BusinessContextType busCtx = execCtx.getBusinessContext();
				if (busCtx != null) {
					List lstCtxData = busCtx.getContextData();
					Iterator<ContextDataType> iter = lstCtxData.iterator();
					while (iter.hasNext()) {
						ContextDataType contextData = iter.next();
						if ("publishCalledFromWorkspaceCommit".equals(contextData.getName())) {
							String strPublishValue = contextData.getValue();
							if (LoggingHelper.isTraceEnabled(LOGGER)) {
							    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
										METHODNAME,
										"STA publish flag: " + strPublishValue);
							}
							// Boolean.valueOf(String) is true only for "true" in any letter case;
							// "TRUE" gives true, while "yes", an empty value or null give false
							// and so lead to the asynchronous path.
							bCalledFromWorkspaceCommit = Boolean.valueOf(strPublishValue);
							break;
						}
					}
				}
			}
		}
		
        /*
		 * Retrieve search term associations from the DB for the store. Note
		 * that the business context object needs to be established with the
		 * store id before calling SearchFacadeClient constructor. If the
		 * business context is not set to this command, then SearchFacadeClient
		 * will use business context from the current thread, which is invalid.
		 */
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		ContextDataType cStoreId = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		cStoreId.setName(STORE_ID);
		cStoreId.setValue(istrStoreId);
		businessContext.getContextData().add(cStoreId);
		
		if (LOGGER.isLoggable(Level.FINEST)) {
		    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
				    "istrStoreId: " + istrStoreId);
		}
		SearchFacadeClient searchClient = new SearchFacadeClient(
				businessContext, null);

		// Retrieve all the search term associations
		boolean bCaseInsensitive = false;

		// Called with false for the case-insensitive argument. size() in the trace below counts
		// language keys, not individual synonym entries.
		iMapLangToSynonyms = searchClient
				.getSearchTermAssociationsToPublish(bCaseInsensitive);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
				METHODNAME,
				"Number of synonyms to be published: "
						+ iMapLangToSynonyms.size());
		}
		
		if (bCalledFromWorkspaceCommit) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"Workspace commit scenario: refresh  synonym configuration synchronously.");
			}
			
			// Runs on the caller's thread; run() catches every Throwable, so failures are only
			// logged and never reach this command's caller.
			run();
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"Launch thread to refresh synonym configuration asynchronously.");
			}
			
			// Dispatches this same instance, so the worker thread reads the istrStoreId and
			// iMapLangToSynonyms values set above; performExecute() returns without waiting for
			// it.
			ThreadManagerFactory.getThreadManager().dispatch(this, false);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates the OnlineStore noun passed to this command.
	 * 
	 * @exception AbstractApplicationException
	 *                When the OnlineStore could not be found, or validation
	 *                fails
	 */

	public void validate()
			throws AbstractApplicationException {
		final String METHODNAME = "validate()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Collects ApplicationError entries; the only entry it can receive here is the
		// store-not-found error.
		List validationErrors = new ArrayList();

		OnlineStoreType aStoreNoun = (OnlineStoreType) getNoun();

		// Verify that the reference-by-id is valid
		ChangeBusinessObjectMediator changeNounMediator = getChangeBusinessObjectMediator();
		// Asks the change mediator for the persistent store entity behind the noun; null means no
		// such store exists.
		Storeent physicalStore = (Storeent) changeNounMediator
				.findPhysicalEntity(aStoreNoun);

		if (physicalStore == null) {
			// Error key _APP_ONLINESTORE_NOT_FOUND with the noun as its only parameter, resolved
			// against the logger's resource bundle.
			ApplicationError validateError = new ApplicationError(
					(short) 0,
					"_APP_ONLINESTORE_NOT_FOUND", new Object[] { aStoreNoun },
					LOGGER.getResourceBundleName());
			validationErrors.add(validateError);
		} else {
		    // The ID is taken from the noun's identifier, not from the physical entity found
		    // above.
		    istrStoreId = aStoreNoun.getOnlineStoreIdentifier().getUniqueID();
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"istrStoreId: " + istrStoreId);
			}
		}
	
		// If there were errors, then throw exception.
		if (validationErrors.size() > 0) {
			// Thrown only when the list is non-empty, which means istrStoreId was left unset.
			FoundationApplicationException exception = new FoundationApplicationException(
					validationErrors, CLASSNAME, METHODNAME, null);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

	/**
	 * Refresh the synonym configuration of each search core of the store.
	 * 
	 * @exception Exception
	 *                if exception occurs.
	 */
	protected void refreshSynonymConfiguration()
			throws Exception {

		final String METHODNAME = "refreshSynonymConfiguration(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		SolrSearchConfigurationRegistry searchRegistry =  SolrSearchConfigurationRegistry.getInstance();
        // Cores are resolved from the store ID together with the index registered for
        // SearchTermAssociation.
        String indexName = searchRegistry.getIndexName("SearchTermAssociation");
        if (LOGGER.isLoggable(Level.FINEST)) {
		    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "indexName: " + indexName);
		}
		// Throws NumberFormatException when istrStoreId is null or not numeric; run() catches it
		// and rolls the transaction back.
		Integer nStoreId = Integer.valueOf(istrStoreId);
		List<String> coreNames = searchRegistry.getCoreNames(nStoreId, indexName);
		if (LOGGER.isLoggable(Level.FINEST)) {
		    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "coreNames: " + coreNames);
		}
		// A null or empty core list means no file is written and no core is refreshed.
		if (coreNames != null && !coreNames.isEmpty()) {
		    for (int i = 0; i < coreNames.size(); i++) {
		        String coreName = coreNames.get(i);
		        if (LOGGER.isLoggable(Level.FINEST)) {
				    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "coreName: " + coreName);
				}
		        // The core's language ID selects which entry of the synonym map is written for
		        // this core.
		        String strLangId = searchRegistry.getLanguageId(coreName);
		        if (LOGGER.isLoggable(Level.FINEST)) {
				    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "strLangId: " + strLangId);
				}
		        
		        String synonymFullPath = SolrSynonymFileHelper.getSynonymFileName(coreName);
		        File synonymFile = new File(synonymFullPath);
                // A core without an existing regular synonym file is skipped entirely, with no
                // write and no reload.
                if (synonymFile.exists() && synonymFile.isFile()) {
                    // Happens when run() is reached without performExecute() having loaded the
                    // map; once assigned, later cores reuse the same map.
                    if (iMapLangToSynonyms == null) {
                        /*
                         * Retrieve search term associations from the DB for the
                         * store. Note that the business context object needs to be
                         * established with the store id before calling
                         * SearchFacadeClient constructor. If the business context is
                         * not set to this command, then SearchFacadeClient will use
                         * business context from the current thread, which is
                         * invalid.
                         */
                        BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
                        ContextDataType cStoreId = CommerceFoundationFactory.eINSTANCE.createContextDataType();
                        cStoreId.setName(STORE_ID);
                        cStoreId.setValue(istrStoreId);
                        businessContext.getContextData().add(cStoreId);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                    "istrStoreId: " + istrStoreId);
                        }
                        SearchFacadeClient searchClient = new SearchFacadeClient(
                                businessContext, null);
                        // Retrieve all the search term associations
                        boolean bCaseInsensitive = false;

                        iMapLangToSynonyms = searchClient
                                .getSearchTermAssociationsToPublish(bCaseInsensitive);

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME, METHODNAME,
                                    "Number of synonyms to be published: " + iMapLangToSynonyms.size());
                        }
                    }

                    // If the map has an entry for the core's language, those synonyms are written;
                    // a core whose language has no entry has its file written with null.
                    if (iMapLangToSynonyms != null
                            && iMapLangToSynonyms.containsKey(strLangId)) {
                        Map<List<String>, List<String>> mapSynonym = iMapLangToSynonyms
                                .get(strLangId);
                        if (LOGGER.isLoggable(Level.FINEST)) {
                            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                    "mapSynonym: " + mapSynonym);
                        }

                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME, METHODNAME,
                                    "Writing synonyms.txt for core: " + coreName);
                        }
                        SolrSynonymFileHelper.writeSynonyms(mapSynonym, coreName, true);
                    } else {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME, METHODNAME,
                                    "Clearing synonyms.txt for core: " + coreName);
                        }
                        // Passing null instead of a map is how a language with no associations
                        // gets its synonym file cleared.
                        SolrSynonymFileHelper.writeSynonyms(null, coreName, true);
                    }
                    // Called after every write or clear, so each core that has a synonym file is
                    // refreshed and reloaded exactly once per pass.
                    refreshSearchEngine(coreName);
                }
		    }
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}
	
    /**
     * Makes the search engine pick up the changed synonyms of the given core
     * and reloads the core.
     * 
     * @param astrCoreName
     *            The name of the search core.
     * @throws Exception
     *             if exception occurs.
     */
	protected void refreshSearchEngine(String astrCoreName) throws Exception {
	    final String METHODNAME = "refreshSearchEngine(String)";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ astrCoreName });
        }
        
	    SolrSearchConfigurationRegistry registry =  SolrSearchConfigurationRegistry.getInstance();
	    // A null configuration or an embedded server skips the index update below, but the core is
	    // still reloaded at the end.
	    SolrSearchServerConfig solrSearchConfig = registry.getSolrSearchServerConfiguration(astrCoreName);
        if (LOGGER.isLoggable(Level.FINEST)) {
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "solrSearchConfig: " + solrSearchConfig);
        }
        if (solrSearchConfig != null && !solrSearchConfig.isEmbeddedServer()) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                           "The core runs in non Embedded mode, update the index such that synonyms.txt is replicated over to the slave Solr nodes.");
            }
            // Placeholder document with catentry_id 0. It is added and then deleted by query, so
            // the index changes without keeping any document; per the trace message, that change
            // is what gets synonyms.txt replicated to the slave nodes.
            SolrInputDocument doc = new SolrInputDocument();
            doc.addField("catentry_id", 0);
            SolrServer server = registry.getServer(astrCoreName);
            if (LOGGER.isLoggable(Level.FINEST)) {
                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "server: " + server);
            }
            // When enabled, a select-for-update on the CATALOG row of the core's master catalog
            // serializes concurrent index updates. The lock lives in the transaction opened by
            // run() and is held until that transaction commits or rolls back.
            if (FOR_UPDATE_CATALOG.isForUpdate()) {
                String strCatalogId = SolrSearchConfigurationRegistry.getInstance().getMasterCatalog(astrCoreName);
                ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
                String strQuery = OptCounterInfo.getSelectForUpdateSQL(OptCounterInfo
                        .getSelectOptCounterSQL(CATALOG_TABLE_NAME,
                        CATALOG_WHERE_CLAUSE));
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "strQuery: " + strQuery);
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Getting select for update lock to prevent concurrent updates to the Solr index.");
                }
                // The query result is ignored; the call is made only to acquire the row lock.
                jdbcHelper.executeParameterizedQuery(strQuery, new Serializable[]{strCatalogId} );
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Got select for update lock.");
                }
            }
            // The add must come before the delete; in the reverse order the placeholder document
            // would stay in the index.
            server.add(doc);
            server.deleteByQuery("catentry_id:0");
            
            // Commits only when the registry reports the core idle; otherwise the pending add and
            // delete are left for another request's commit.
            if (registry.isServerIdle(astrCoreName, server)) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "The core is idle, commit the changes to the server.");
                }
                server.commit();
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                               "The core is busy, let the other request commit the changes to the server.");
                }
            }
        } else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                           "The core runs in embedded mode.  Do not need to update the index since Solr is running in single server mode.");
            }
        }
        // Reached on every path that does not throw, whether the server is embedded, busy or idle.
        registry.reloadCore(astrCoreName);
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

    /**
     * Refreshes the synonym configuration within a transaction, rolling it
     * back if the refresh fails.
     */
    @Override
    public void run() {
        final String METHODNAME = "run";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        UserTransaction userTransaction = null;

        try {
            // The transaction starts before the refresh so that the catalog row lock taken in
            // refreshSearchEngine() belongs to it.
            userTransaction = TransactionService.getInstance().begin();
            refreshSynonymConfiguration();
            userTransaction.commit();
        } catch (Throwable throwable) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHandler
                    .convertStackTraceToString(throwable), throwable);

            try {
                if (userTransaction != null) {
                    userTransaction.rollback();
                }
            } catch (Exception anotherException) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHandler
                        .convertStackTraceToString(anotherException), anotherException);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
}
