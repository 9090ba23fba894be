/*
 * For each master catalog id in the job's masterCatalogId parameter, this task checks that the id
 * names a master catalog. It then loads that catalog's search configuration entities and extension
 * entities. In each one it parses the stored text into Properties, sets SearchServerName and
 * SearchServerPort from the job parameters, and writes the text back. The server name and port are
 * read once, before the loop, and the same values are applied to every catalog.
 */
package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A WebSphere Commerce Search Index Setup execution task for updating the
 * search server name and port in the search configuration of each master catalog.
 * 
 *
 */
public class ConfigWCUpdateServerInformationTask extends ConfigWCforSolrCatalogEntryAbstractTask {

	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/** Class name */
	private static final String CLASSNAME = ConfigWCUpdateServerInformationTask.class
			.getName();

	/** Logger for this class */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCUpdateServerInformationTask.class);

	/**
	 * Entities are processed catalog by catalog, in the order the ids appear in the parameter
	 * list.
	 */
	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Read once so the per-catalog trace checks do not query the logger repeatedly.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Retrieve the search server name and port parameters
		String searchServerName = SearchIndexSetupHelper
				.getParameter("searchServerName");
		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "search server name: " + searchServerName);
		}

		// Kept as the raw parameter string; when it is null the port already stored in each config
		// is left as it was.
		String searchServerPort = SearchIndexSetupHelper
				.getParameter("searchServerPort");

		List masterCatalogIdList = SearchIndexSetupHelper
				.parseMultiValueParameter("masterCatalogId");

		for (Iterator iteratorMasterCatalogIdList = masterCatalogIdList
				.iterator(); iteratorMasterCatalogIdList.hasNext();) {

			String masterCatalogId = (String) iteratorMasterCatalogIdList
					.next();
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "master catalog id: " + masterCatalogId);
			}

			// check the masterCatalogId
			if (SearchIndexSetupDatabaseHelper
					.isMasterCatalog(masterCatalogId) == false) {
				// Stops the whole task at the first invalid id; updates already issued for earlier
				// ids in the list are not undone here.
				throw new SearchIndexSetupApplicationException(
						"_ERR_MASTER_CATALOG_ID_INVALID",
						new Object[] { masterCatalogId }, CLASSNAME,
						METHODNAME);
			}

			// get the entities to process by masterCatalogId
			List<SearchConfigEntity> entities = SearchIndexSetupDatabaseHelper
					.querySearchConfEntity(masterCatalogId);

			// When neither parameter is given, no entity is parsed or rewritten, so stored configs
			// stay byte for byte unchanged.
			if (entities != null && (searchServerName != null || searchServerPort != null)) {
				for (SearchConfigEntity entity : entities) {
					// read the config content
					String configContent = entity
							.getConfig();
					// convert configContent to properties
					Properties configProperties = SearchIndexSetupStringHelper
							.string2Properties(configContent);
					// set searchServerName and searchServerPort
					if (searchServerName != null) {
	                    // Properties.put replaces any existing value and keeps all other keys. For
	                    // example, with name "b" and no port, a config holding SearchServerName=a
	                    // and SearchServerPort=80 ends with SearchServerName=b and
	                    // SearchServerPort=80.
	                    configProperties.put(
	                            "SearchServerName",
	                            searchServerName);
					}
                    if (searchServerPort != null) {
                        configProperties.put(
                                "SearchServerPort",
                                searchServerPort);                        
                    }
					// convert properties back to content
					String newConfigContent = SearchIndexSetupStringHelper
					        .properties2String(configProperties);
					// update the entity content
					entity.setConfig(newConfigContent);

					// Each entity is saved separately, right after its own rewrite.
					SearchIndexSetupDatabaseHelper
                    .updateSearchConfEntity(entity);
				}
			}

			// get the extension entities to process by masterCatalogId
			List<SearchConfigExtEntity> srchExtEntities = SearchIndexSetupDatabaseHelper
					.querySearchConfExtEntity(masterCatalogId);

			// Extension entities get the same guard and the same key rewrite as the base entities
			// above.
			if (srchExtEntities != null && (searchServerName != null || searchServerPort != null)) {
				for (SearchConfigExtEntity srchExtEntity : srchExtEntities) {
					// read the config content
					String configContent = srchExtEntity
							.getConfig();
					// convert configContent to properties
					Properties configProperties = SearchIndexSetupStringHelper
							.string2Properties(configContent);
					if (searchServerName != null) {
	                    // set searchServerName
	                    configProperties.put(
	                            "SearchServerName",
	                            searchServerName);
					}
					// Same rule as for base entities: a null port leaves the stored
					// SearchServerPort untouched.
					if (searchServerPort != null) {
                        configProperties.put(
                                "SearchServerPort",
                                searchServerPort);					}
					// convert properties back to content
					String newConfigContent = SearchIndexSetupStringHelper
							.properties2String(configProperties);
					// update the entity content
					srchExtEntity.setConfig(newConfigContent);
					// Saved one entity at a time, like the base entities.
					SearchIndexSetupDatabaseHelper
							.updateSearchConfExtEntity(srchExtEntity);
				}
			}
		}
		// Reached only if every listed id passed the master catalog check.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}
}
