/*
 * Prepares search configuration rows for each requested master catalog and returns one generic job
 * per catalog that carries its catalog id, index type and language locale names. generateJobs
 * checks the run parameters and loads a properties file. When no destination database connection
 * exists yet, it opens one from that file. It stores the search server name, port and directory in
 * fields, and both config builders write those fields into every row they build. For each catalog
 * it inserts or rewrites the SRCHCONF row, whose content keeps or gains a unique base-36
 * IndexScopeTag, then inserts, refreshes and deletes SRCHCONFEXT rows to follow the catalog's
 * supported languages and index subtypes.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class is used for generate indexing jobs for configuration for supporting search on the catalog entry index.
 */
public class ConfigWCforSolrAdvancedCatalogEntryJobBuilder extends
		AbstractSearchIndexSetupJobBuilder {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	/** The name of the class. */
	private static final String CLASSNAME = ConfigWCforSolrAdvancedCatalogEntryJobBuilder
			.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrAdvancedCatalogEntryJobBuilder.class);
	/** The radix of the base-36 index scope tags. */
	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = Integer
			.valueOf(36);
	/**
	 * Filled from dest.search.server.name in generateJobs before any builder runs; every SRCHCONF
	 * and SRCHCONFEXT content built afterwards gets it as SearchServerName.
	 */
	private String istrSearchServerName = null;

	/**
	 * Filled from dest.search.server.port, or "3737" when that property is absent or empty;
	 * written as SearchServerPort by both builders.
	 */
	private String istrSearchServerPort = null;

	/**
	 * Filled from the required dest.search.dir.path property; used only as the base of
	 * PreProcessConfigDirectory in SRCHCONF content.
	 */
	private String istrSearchDirPath = null;

	/**
	 * Besides naming the action, this value is the first argument of every missing-parameter error
	 * raised by validateParameter.
	 */
	public String getAction() {
		return "configWCforSolrAdv";
	}

	/**
	 * Read from the run parameters on every call rather than cached, so the value used in queries,
	 * entity keys, the CatalogEntry checks and the pre-process path is whatever currentIndexType
	 * holds at that moment.
	 */
	public String getIndexType() {
		return SearchIndexSetupHelper.getParameter("currentIndexType");
	}

	/**
	 * Returns one job per id in masterCatalogId, in list order, or an empty list when no
	 * destination connection can be obtained; the first invalid catalog, missing property or
	 * failed helper call aborts the whole run with an exception.
	 */
	public List generateJobs() throws SearchIndexSetupException {

		String METHODNAME = "generateJobs()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "generateJobs()");
		}
		// Runs before the properties file is read, so a missing run parameter fails fast; it also
		// fills in a default solrhome parameter.
		validateParameter();
		List result = new ArrayList();
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		String indexType = getIndexType();

		String propFileName = SearchIndexSetupHelper.getParameter("propFile");
		File propFile = new File(propFileName);
		Properties propsFromFile = new Properties();
		FileInputStream inputStream = null;
		// Any exception from opening or parsing the file, including a file that does not exist, is
		// rethrown as _ERR_FILE_OP_DIRECTORY_NOT_EXIST with the file's absolute path.
		try {
			inputStream = new FileInputStream(propFile);
			propsFromFile.load(inputStream);
		} catch (Exception e) {
			SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
					"_ERR_FILE_OP_DIRECTORY_NOT_EXIST",
					new Object[] { propFile.getAbsolutePath() }, CLASSNAME,
					"generateJobs()", e);
			throw ex;
		} finally {
			if (inputStream != null)
				try {
					inputStream.close();
				} catch (IOException e) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, "generateJobs()",
							"cannot close the input stream.");
				}
		}
		String propFileNamePath = propFile.getAbsolutePath();
		// An already registered destination connection is reused as is; the dest.db.* properties
		// are only consulted when none exists.
		DBConnection dbConn = DBManager.getInstance()
				.getDestinationDBConnection();
		// Read outside the connection branch because the database type is also needed for the
		// pre-process directory of every SRCHCONF row.
		String dbType = propsFromFile.getProperty("dest.db.type");
		if (dbConn == null) {
			Map dbProps = new HashMap();
			// The first five properties are required: an absent or empty value throws
			// _ERR_MISSING_PROPERTY_IN_PROPERTY_FILE. URL, schema and driver type are optional and
			// left out of the map when missing.
			addPropertyToMap(dbProps, propsFromFile, "dest.db.user", "dbuser",
					propFileNamePath, true);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.name", "dbname",
					propFileNamePath, true);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.host",
					"dbserver", propFileNamePath, true);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.server.port",
					"dbport", propFileNamePath, true);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.type", "dbtype",
					propFileNamePath, true);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.url", "dbURL",
					propFileNamePath, false);
			addPropertyToMap(dbProps, propsFromFile, "dest.db.schema",
					"dbschema", propFileNamePath, false);
			// This check works because addPropertyToMap adds no key for a missing optional
			// property; the schema then defaults to the database user name.
			if (dbProps.get("dbschema") == null) {
				dbProps.put("dbschema", dbProps.get("dbuser"));
			}
			addPropertyToMap(dbProps, propsFromFile, "dest.db.driver.type",
					"driverType", propFileNamePath, false);
			// The map is traced before the password is put into it, so the password does not
			// appear in this trace line.
			if (traceEnabled) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						"generateJobs()", dbProps.toString());
			}
			String encryptedPwd = propsFromFile
					.getProperty("dest.db.userpwd");
			// An absent or empty dest.db.userpwd throws here, before nc_crypt.decrypt is called
			// with null as its second argument.
			if ((encryptedPwd == null) || (encryptedPwd.length() <= 0)) {
				SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
						"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
						new Object[] { "dest.db.userpwd", propFileNamePath },
						CLASSNAME, "generateJobs()");
				throw ex;
			}
			String pwd = nc_crypt.decrypt(encryptedPwd, null);
			dbProps.put("dbuserpwd", pwd);
			DBManager.getInstance().setDestinationDBProperties(dbProps);
			// Asks for the connection again after the properties are registered; if it is still
			// null, the catalog loop below is skipped and an empty job list is returned.
			dbConn = DBManager.getInstance().getDestinationDBConnection();
		}
		// These three fields must be set before any call to buildConfigContent or
		// buildSearchConfigExtConfigContent, which both read them.
		this.istrSearchServerName = propsFromFile
				.getProperty("dest.search.server.name");
		if ((this.istrSearchServerName == null)
				|| (this.istrSearchServerName.length() == 0)) {
			SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
					new Object[] { "dest.search.server.name", propFileNamePath },
					CLASSNAME, "generateJobs()");
			throw ex;
		}

		this.istrSearchServerPort = propsFromFile
				.getProperty("dest.search.server.port");
		if ((this.istrSearchServerPort == null)
				|| (this.istrSearchServerPort.length() == 0)) {
			this.istrSearchServerPort = "3737";
		}
		this.istrSearchDirPath = propsFromFile
				.getProperty("dest.search.dir.path");
		if ((this.istrSearchDirPath == null)
				|| (this.istrSearchDirPath.length() == 0)) {
			SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
					new Object[] { "dest.search.dir.path", propFileNamePath },
					CLASSNAME, "generateJobs()");
			throw ex;
		}
		// Each id in the multi-valued masterCatalogId parameter is handled independently and
		// yields its own job.
		List masterCatalogIdList = SearchIndexSetupHelper
				.parseMultiValueParameter("masterCatalogId");
		if (dbConn != null) {
			Connection prodDBConn = dbConn.getConnection();

			for (Iterator iteratorMasterCatalogIdList = masterCatalogIdList
					.iterator(); iteratorMasterCatalogIdList.hasNext();) {
				String masterCatalogId = (String) iteratorMasterCatalogIdList
						.next();
				// An id that is not a master catalog in the destination database aborts the whole
				// run, not just this catalog.
				if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(
						masterCatalogId, prodDBConn))
					throw new SearchIndexSetupApplicationException(
							"_ERR_MASTER_CATALOG_ID_INVALID",
							new Object[] { masterCatalogId }, CLASSNAME,
							"generateJobs()");
				List<String> supportLanguageIds = SearchIndexSetupDatabaseHelper
						.querySupportLanguageIdsByMasterCatalogId(
								masterCatalogId, prodDBConn);
				List<String> supportIndexSubTypes = SearchIndexSetupHelper
						.getIndexSubTypes(indexType);

				// The joined language ids are stored on the SRCHCONF row, both when it is inserted
				// and when it is updated.
				String joinedLanguageIdsString = SearchIndexSetupStringHelper
						.list2String(supportLanguageIds);
				List<SearchConfigExtEntity> srchConfigExtEntities = SearchIndexSetupDatabaseHelper
						.querySearchConfExtEntity(indexType, masterCatalogId,
								prodDBConn);
				String config = null;
				String newConfig = null;
				SearchConfigExtEntity searchConfigExtEntity = null;
				SearchConfigEntity entity = SearchIndexSetupDatabaseHelper
						.querySearchConfEntity(indexType, masterCatalogId,
								prodDBConn);

				// With no SRCHCONF row in the destination, the two-argument query, which takes no
				// connection, supplies seed content; if it finds nothing, the content is built
				// from null.
				if (entity == null) {
					SearchConfigEntity localEntity = SearchIndexSetupDatabaseHelper
							.querySearchConfEntity(indexType, masterCatalogId);
					String localEntityConfig = null;
					if (localEntity != null) {
						localEntityConfig = localEntity.getConfig();
					}
					config = buildConfigContent(localEntityConfig, dbType,
							masterCatalogId);

					entity = new SearchConfigEntity(indexType, masterCatalogId,
							joinedLanguageIdsString, config);
					SearchIndexSetupDatabaseHelper.insertSearchConfEntity(
							entity, prodDBConn);
				} else {
					// Rebuilding keeps the existing IndexScopeTag and every other key, overwrites
					// the server name, port and pre-process directory, and replaces the language
					// list.
					String newConfigContent = buildConfigContent(
							entity.getConfig(), dbType, masterCatalogId);
					entity.setConfig(newConfigContent);
					entity.setLanguages(joinedLanguageIdsString);

					SearchIndexSetupDatabaseHelper.updateSearchConfEntity(
							entity, prodDBConn);
				}
				List languageIdsBefore;
				List languageIdsAdded;
				if ((srchConfigExtEntities == null)
						|| (srchConfigExtEntities.size() == 0)) {
					// Language independent cores are only inserted on the first language pass
					boolean genericeCoreInserted = false;

					// First-time setup. For languages [-1, -2] and subtypes [Structured, X], the
					// inserts are Structured/-1, X/null and Structured/-2: three rows. An empty
					// language list inserts nothing, not even language-independent rows.
					for (int i = 0; i < supportLanguageIds.size(); i++) {
						for (Iterator localIterator = supportIndexSubTypes
								.iterator(); localIterator.hasNext();) {
							String indexSubType = (String) localIterator.next();
							// WebContent gets one row per language, and none at all when
							// setupWebContent is "false" in any letter case.
							if (indexSubType.equals("WebContent")) {
								if (SearchIndexSetupHelper.getParameter(
										"setupWebContent")
										.equalsIgnoreCase("false"))
									continue;
								// The key is queried again for every row, right before it is
								// inserted.
								long srchConfExtId = SearchIndexSetupDatabaseHelper
										.queryMaxKeyIdForTable(
												"SQL_QUERY_MAX_SRCHCONFEXT",
												prodDBConn);
								String languageId = supportLanguageIds.get(i);
								config = buildSearchConfigExtConfigContent(
										null, masterCatalogId, indexSubType,
										languageId);
								searchConfigExtEntity = new SearchConfigExtEntity(
										srchConfExtId, indexType,
										masterCatalogId, languageId,
										indexSubType, config);
								SearchIndexSetupDatabaseHelper
										.insertSearchConfExtEntity(
												searchConfigExtEntity,
												prodDBConn);
								continue;
							}
							long srchConfExtId = SearchIndexSetupDatabaseHelper
									.queryMaxKeyIdForTable(
											"SQL_QUERY_MAX_SRCHCONFEXT",
											prodDBConn);
							// Only Structured and Unstructured carry a language here; every other
							// subtype is language-independent and stored with a null language id.
							String languageId = null;
							if ((indexSubType.equalsIgnoreCase("Structured"))
									|| (indexSubType
											.equalsIgnoreCase("Unstructured"))) {
								languageId = supportLanguageIds.get(i);
							}
							if (((languageId == null) && (!genericeCoreInserted))
									|| (languageId != null)) {
								config = buildSearchConfigExtConfigContent(
										null, masterCatalogId, indexSubType,
										languageId);
								searchConfigExtEntity = new SearchConfigExtEntity(
										srchConfExtId, indexType,
										masterCatalogId, languageId,
										indexSubType, config);
								SearchIndexSetupDatabaseHelper
										.insertSearchConfExtEntity(
												searchConfigExtEntity,
												prodDBConn);
							}
						}
						// Set after the first language pass, so later passes insert only
						// language-bound rows.
						genericeCoreInserted = true;
					}
				} else {
					// Existing SRCHCONFEXT rows: first work out which supported languages have no
					// rows yet.
					languageIdsBefore = new ArrayList();
					languageIdsAdded = new ArrayList();
					// Collects each distinct language id of the existing rows as an Integer; rows
					// with a null language are skipped.
					for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) {
						if ((srchConfigExtEntity.getLanguageId() == null)
								|| (languageIdsBefore
										.contains(Integer
												.valueOf(srchConfigExtEntity
														.getLanguageId()))))
							continue;
						languageIdsBefore.add(Integer
								.valueOf(srchConfigExtEntity.getLanguageId()));
					}

					// Compares as integers, so a supported id is "added" only if its numeric value
					// appears in no existing row. For before [-1] and supported ["-1", "-2"],
					// added is [-2]. Each id must parse as an int.
					for (int i = 0; i < supportLanguageIds.size(); i++) {
						if (!languageIdsBefore.contains(Integer
								.parseInt(supportLanguageIds.get(i).toString())))
							languageIdsAdded
									.add(Integer.valueOf(Integer
											.parseInt(supportLanguageIds.get(i)
													.toString())));
					}
					List indexsubtypesBefore;
					List indexsubttypesAdded;
					// For each newly supported language, a row is inserted for each subtype,
					// except WebContent when it is disabled.
					if ((languageIdsAdded != null)
							&& (languageIdsAdded.size() != 0))
						for (int i = 0; i < languageIdsAdded.size(); i++)
							for (Iterator localIterator = supportIndexSubTypes
									.iterator(); localIterator.hasNext();) {
								String indexSubType = (String) localIterator
										.next();
								if ((indexSubType.equals("WebContent"))
										&& (SearchIndexSetupHelper
												.getParameter("setupWebContent")
												.equalsIgnoreCase("false")))
									continue;
								long srchConfExtId = SearchIndexSetupDatabaseHelper
										.queryMaxKeyIdForTable(
												"SQL_QUERY_MAX_SRCHCONFEXT",
												prodDBConn);
								// Unlike the first-time branch, WebContent is listed here together
								// with Structured and Unstructured as a language-bound subtype.
								String languageId = null;
								if ((indexSubType
										.equalsIgnoreCase("Structured"))
										|| (indexSubType
												.equalsIgnoreCase("Unstructured"))
										|| (indexSubType
												.equalsIgnoreCase("WebContent")))
									languageId = String.valueOf(languageIdsAdded
											.get(i));
								// Only computed for language-independent subtypes: true when any
								// existing row already has this subtype.
								boolean genericeCoreInserted = false;
								if (languageId == null) {
									for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) {
										if (indexSubType
												.equals(srchConfigExtEntity
														.getIndexSubType()))
											genericeCoreInserted = true;
									}
								}
								// The condition reduces to "language is null and the subtype
								// already exists", so language-bound rows are always inserted and
								// language-independent ones only when the subtype is new.
								if (((languageId != null) || (genericeCoreInserted))
										&& (languageId == null))
									continue;
								// New rows are seeded from the first existing row's content; the
								// get(0) is safe because this branch runs only when the list is
								// non-empty.
								newConfig = buildSearchConfigExtConfigContent(
										srchConfigExtEntities.get(0)
												.getConfig(), masterCatalogId,
										indexSubType, languageId);
								searchConfigExtEntity = new SearchConfigExtEntity(
										srchConfExtId, indexType,
										masterCatalogId, languageId,
										indexSubType, newConfig);
								SearchIndexSetupDatabaseHelper
										.insertSearchConfExtEntity(
												searchConfigExtEntity,
												prodDBConn);
							}
					// CatalogEntry only: subtypes that are supported but absent from every
					// existing row get rows of their own.
					if (indexType.equals("CatalogEntry")) {
						indexsubtypesBefore = new ArrayList();
						indexsubttypesAdded = new ArrayList();
						for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) {
							if (!indexsubtypesBefore
									.contains(srchConfigExtEntity
											.getIndexSubType())) {
								indexsubtypesBefore
										.add(srchConfigExtEntity
												.getIndexSubType());
							}
						}
						// WebContent is excluded when collecting added subtypes, so every subtype
						// in this list takes the language-independent path below.
						for (String supportIndexsubtype : supportIndexSubTypes) {
							if ((!supportIndexsubtype
									.equalsIgnoreCase("WebContent"))
									&& (!indexsubtypesBefore
											.contains(supportIndexsubtype))) {
								indexsubttypesAdded.add(supportIndexsubtype);
							}
						}
						if ((indexsubttypesAdded != null)
								&& (indexsubttypesAdded.size() != 0)) {
							for (Iterator iterator = indexsubttypesAdded
									.iterator(); iterator.hasNext();) {
								String indexsubtype = (String) iterator.next();
								if (indexsubtype.equals("WebContent")) {
									if (SearchIndexSetupHelper.getParameter(
											"setupWebContent")
											.equalsIgnoreCase("false"))
										continue;
									for (int i = 0; i < supportLanguageIds
											.size(); i++) {
										long srchConfExtId = SearchIndexSetupDatabaseHelper
												.queryMaxKeyIdForTable(
														"SQL_QUERY_MAX_SRCHCONFEXT",
														prodDBConn);
										String languageId = supportLanguageIds
												.get(i);

										config = buildSearchConfigExtConfigContent(
												null, masterCatalogId,
												indexsubtype, languageId);

										searchConfigExtEntity = new SearchConfigExtEntity(
												srchConfExtId, indexType,
												masterCatalogId, languageId,
												indexsubtype, config);
										SearchIndexSetupDatabaseHelper
												.insertSearchConfExtEntity(
														searchConfigExtEntity,
														prodDBConn);
									}
								} else {
									// The row for an added subtype has a null language and is
									// seeded from the first existing row's content, like the rows
									// above.
									long srchConfExtId = SearchIndexSetupDatabaseHelper
											.queryMaxKeyIdForTable(
													"SQL_QUERY_MAX_SRCHCONFEXT",
													prodDBConn);
									String languageId = null;
									newConfig = buildSearchConfigExtConfigContent(
											srchConfigExtEntities.get(0)
													.getConfig(),
											masterCatalogId, indexsubtype,
											languageId);
									searchConfigExtEntity = new SearchConfigExtEntity(
											srchConfExtId, indexType,
											masterCatalogId, languageId,
											indexsubtype, newConfig);
									SearchIndexSetupDatabaseHelper
											.insertSearchConfExtEntity(
													searchConfigExtEntity,
													prodDBConn);
								}
							}
						}
					}
					// Every existing row gets the current server settings, each rebuilt from its
					// own content. When WebContent setup is disabled, WebContent rows are left
					// untouched.
					for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) {
						if (srchConfigExtEntity.getIndexSubType().equals(
								"WebContent"))
							if (SearchIndexSetupHelper.getParameter(
									"setupWebContent").equalsIgnoreCase(
									"false"))
								continue;
						// Only rows read at the start of this catalog are refreshed; rows inserted
						// above were built with the current server settings already.
						newConfig = buildSearchConfigExtConfigContent(
								srchConfigExtEntity.getConfig(),
								masterCatalogId, srchConfigExtEntity
										.getIndexSubType(),
								srchConfigExtEntity.getLanguageId());
						srchConfigExtEntity.setConfig(newConfig);
						SearchIndexSetupDatabaseHelper
								.updateSearchConfExtEntity(srchConfigExtEntity,
										prodDBConn);
					}
					// Rows whose language is no longer supported are deleted; rows with a null
					// language are never deleted. Here the language ids are compared as strings,
					// not as integers.
					for (SearchConfigExtEntity srchConfigExtEntity : srchConfigExtEntities) {
						if ((srchConfigExtEntity.getLanguageId() == null)
								|| (supportLanguageIds
										.contains(srchConfigExtEntity
												.getLanguageId())))
							continue;
						SearchIndexSetupDatabaseHelper
								.deleteSearchConfExtEntity(
										srchConfigExtEntity, prodDBConn);
					}
				}

				// The job receives locale names rather than the raw language ids, looked up
				// without the destination connection.
				List languageLocaleNameList = SearchIndexSetupDatabaseHelper
						.queryLanguageLocaleNamesByLanguageIds(supportLanguageIds);
				// Each job carries three values under the keys masterCatalogId, indextype and
				// languageList.
				ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
				job.insertData("masterCatalogId", masterCatalogId);
				job.insertData("indextype", indexType);
				job.insertData("languageList", languageLocaleNameList);
				result.add(job);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "generateJobs()");
		}

		return result;
	}

	/**
	 * Builds the SRCHCONF config content from the old config content, adding an
	 * index scope tag if missing and setting the search server and pre-process
	 * directory settings.
	 * 
	 * @param oldConfigContent
	 *            the original config content
	 * 
	 * @return the updated config content
	 * @throws SearchIndexSetupException
	 */
	private String buildConfigContent(String oldConfigContent,
			String dbType, String masterCatalogId)
			throws SearchIndexSetupException {
		String METHODNAME = "buildConfigContent(String oldConfigContent)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					"buildConfigContent(String oldConfigContent)",
					oldConfigContent);
		}
		// Other keys in the old content pass through unchanged; only the tag, when missing, and
		// the three settings below are written.
		Properties configProperties = SearchIndexSetupStringHelper
				.string2Properties(oldConfigContent);
		// An existing non-blank tag is kept, so a row's IndexScopeTag stays the same across runs;
		// only a missing or whitespace-only tag triggers generateTag.
		String tag = configProperties.getProperty("IndexScopeTag");
		if ((tag == null) || (tag.trim().length() == 0)) {
			configProperties.put("IndexScopeTag", generateTag());
		}
		configProperties.put("SearchServerName", this.istrSearchServerName);

		configProperties.put("SearchServerPort", this.istrSearchServerPort);

		// PreProcessConfigDirectory is rebuilt from dest.search.dir.path, the current index type,
		// the database type and this catalog each time.
		configProperties.put("PreProcessConfigDirectory",
				getPreProcessDirectory(this.istrSearchDirPath, getIndexType(),
						dbType, masterCatalogId));

		String result = SearchIndexSetupStringHelper
				.properties2String(configProperties);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					"buildConfigContent(String oldConfigContent)", result);
		}
		return result;
	}

	/**
	 * Build the config content for the SRCHCONFEXT from the oldConfigContent,
	 * setting the search server name and port.
	 * 
	 * @param oldConfigContent
	 *            the original config contents
	 * 
	 * @return the new config content
	 * @throws SearchIndexSetupException
	 */
	private String buildSearchConfigExtConfigContent(String oldConfigContent,
			String masterCatalogId, String indexSubType, String languageId)
			throws SearchIndexSetupException {
		String METHODNAME = "buildSearchConfigExtConfigContent(String, String, String, String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					"buildSearchConfigExtConfigContent(String, String, String, String)",
					new Object[] { oldConfigContent, masterCatalogId,
							indexSubType, languageId });
		}
		// Only the server name and port are set; every other key of the old content is kept.
		Properties configProperties = SearchIndexSetupStringHelper
				.string2Properties(oldConfigContent);

		configProperties.put("SearchServerName", this.istrSearchServerName);

		configProperties.put("SearchServerPort", this.istrSearchServerPort);

		String result = SearchIndexSetupStringHelper
				.properties2String(configProperties);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
					CLASSNAME,
					"buildSearchConfigExtConfigContent(String, String, String, String)",
					result);
		}
		return result;
	}

	/**
	 * Generates an index scope tag not used by any existing SRCHCONF entry.
	 * 
	 * @return the generated unique tag
	 * @throws SearchIndexSetupException
	 */
	private String generateTag() throws SearchIndexSetupException {
		String METHODNAME = "generateTag()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "generateTag()");
		}
		Set usedTags = new HashSet();

		// Gathers tags from all SRCHCONF rows returned by the helper, not only from this catalog
		// or index type, so a new tag is unique across all of them.
		List allSearchConfEntities = SearchIndexSetupDatabaseHelper
				.queryAllSearchConfEntities();
		for (Iterator iterator = allSearchConfEntities.iterator(); iterator
				.hasNext();) {
			SearchConfigEntity entity = (SearchConfigEntity) iterator.next();
			String configContent = entity.getConfig();
			Properties configProperties = SearchIndexSetupStringHelper
					.string2Properties(configContent);
			// Rows without a tag add nothing, and the Set drops duplicate tags.
			if (configProperties.get("IndexScopeTag") != null) {
				usedTags.add(configProperties.get("IndexScopeTag"));
			}
		}
		String generatedTag = generateIncreasedTagAlgorithm(usedTags);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "generateTag()", generatedTag);
		}
		return generatedTag;
	}

	/**
	 * Generate the IndexScopeTag with a base-36 increasing algorithm.
	 * 
	 * @param usedTags
	 *            the tags used by the existing config content
	 * 
	 * @return the unique generated IndexScopeTag
	 * 
	 * @throws SearchIndexSetupApplicationException
	 *             if there is no unused tag to be assigned.
	 * @throws SearchIndexSetupException
	 */
	private String generateIncreasedTagAlgorithm(Set usedTags)
			throws SearchIndexSetupException {
		String METHODNAME = "generateIncreasedTagAlgorithm(Set usedTags)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					"generateIncreasedTagAlgorithm(Set usedTags)", usedTags);
		}
		// The starting maximum is 0, so an empty set of used tags yields tag "0".
		Long maxTagDecimal = new Long(0L);
		if ((usedTags != null) && (!usedTags.isEmpty())) {
			for (Iterator iterator = usedTags.iterator(); iterator.hasNext();) {
				String usedTag = (String) iterator.next();
				// Each tag is parsed as a base-36 number, lower or upper case; a tag that is not
				// valid base 36 makes Long.valueOf throw NumberFormatException.
				Long decimal = Long.valueOf(usedTag, INDEX_SCOPE_TAG_CHAR_SIZE
						.intValue());
				maxTagDecimal = maxTagDecimal.longValue() > decimal
						.longValue() ? maxTagDecimal : decimal;
			}
			// One more than the largest used value. For used tags {"A", "1Z"}: A is 10 and 1Z is
			// 1*36+35 = 71, so the maximum is 71, the next value is 72 and the tag is "20".
			maxTagDecimal = Long.valueOf(maxTagDecimal.longValue() + 1L);

			String base36 = Long.toString(maxTagDecimal.longValue(),
					INDEX_SCOPE_TAG_CHAR_SIZE.intValue());
			base36 = base36.toUpperCase();

			// Tags are limited to three base-36 characters. When "ZZZ" (46655) is in use, the next
			// value 46656 is "1000", four characters, so this error is thrown.
			if (base36.length() > 3) {
				throw new SearchIndexSetupApplicationException(
						"_ERR_DATABASE_SRCHCONF_TABLE_TAG_SPACE_NOT_ENOUGH",
						null, CLASSNAME,
						"generateIncreasedTagAlgorithm(Set usedTags)");
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME,
						"generateIncreasedTagAlgorithm(Set usedTags)");
			}
			return base36;
		}
		// Reached only when no tag is in use; the result is "0".
		return Long.toString(maxTagDecimal.longValue(),
				INDEX_SCOPE_TAG_CHAR_SIZE.intValue()).toUpperCase();
	}

	private void validateParameter() throws SearchIndexSetupException {
		String METHODNAME = "validateParameter()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "validateParameter()");
		}
		// Only presence is checked; an empty string passes every check in this method.
		String masterCatalogIdParameter = SearchIndexSetupHelper
				.getParameter("masterCatalogId");
		if (masterCatalogIdParameter == null) {
			Object[] params = { getAction(), getIndexType(), "masterCatalogId" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
					"_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME,
					"validateParameter()");
			throw e;
		}
		String wcSolrDirectoryParameter = SearchIndexSetupHelper
				.getParameter("wcSearchDir");
		if (wcSolrDirectoryParameter == null) {
			Object[] params = { getAction(), getIndexType(), "wcSearchDir" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
					"_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME,
					"validateParameter()");
			throw e;
		}
		// A toolkit run needs workspaceWCdir, and any other run needs dbuser and dbuserpwd; both
		// branches test the same helper flag.
		if (SearchIndexSetupHelper.isToolkit()) {
			String workspaceDirectoryParameter = SearchIndexSetupHelper
					.getParameter("workspaceWCdir");
			if (workspaceDirectoryParameter == null) {
				Object[] params = { getAction(), getIndexType(), "workspaceWCdir" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
						"_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME,
						"validateParameter()");
				throw e;
			}
		}
		if (!SearchIndexSetupHelper.isToolkit()) {
			String dbuser = SearchIndexSetupHelper.getParameter("dbuser");
			if (dbuser == null) {
				Object[] params = { getAction(), getIndexType(), "dbuser" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
						"_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME,
						"validateParameter()");
				throw e;
			}
			String dbuserpwd = SearchIndexSetupHelper.getParameter("dbuserpwd");
			if (dbuserpwd == null) {
				Object[] params = { getAction(), getIndexType(), "dbuserpwd" };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
						"_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME,
						"validateParameter()");
				throw e;
			}
		}
		// When solrhome is not given, it defaults to the absolute path of solr/home under
		// wcSearchDir and is written back into the run parameters for later readers.
		String solrHomeDirectoryPath = SearchIndexSetupHelper
				.getParameter("solrhome");
		if (solrHomeDirectoryPath == null) {
			File wcSolrDirectory = new File(wcSolrDirectoryParameter,
					"solr/home");
			SearchIndexSetupHelper.setParameter("solrhome",
					wcSolrDirectory.getAbsolutePath());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "validateParameter()");
	}

	private void addPropertyToMap(Map propMap, Properties props,
			String propName, String mapKey, String propFileNamePath,
			boolean required) throws SearchIndexSetupException {
		String METHODNAME = "addPropertyToMap(Map propMap, Properties props, String propName, String mapKey, String propFileNamePath, boolean required)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					"addPropertyToMap(Map propMap, Properties props, String propName, String mapKey, String propFileNamePath, boolean required)",
					new Object[] { propName, mapKey, propFileNamePath,
							Boolean.valueOf(required) });
		}
		// A value that is null or empty counts as missing. Then a required property throws
		// _ERR_MISSING_PROPERTY_IN_PROPERTY_FILE naming the property and the file, and an optional
		// one leaves the map without that key.
		String value = props.getProperty(propName);
		if ((value != null) && (value.length() > 0)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(
						LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME,
						"addPropertyToMap(Map propMap, Properties props, String propName, String mapKey, String propFileNamePath, boolean required)",
						new StringBuilder(String.valueOf(propName)).append(": ")
								.append(value).toString());
			}
			// The value is stored under the map key, which differs from the property name, for
			// example dest.db.user becomes dbuser.
			propMap.put(mapKey, value);
		} else if (required) {
			SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE", new Object[] {
							propName, propFileNamePath }, CLASSNAME,
					"addPropertyToMap(Map propMap, Properties props, String propName, String mapKey, String propFileNamePath, boolean required)");

			throw ex;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(
					CLASSNAME,
					"addPropertyToMap(Map propMap, Properties props, String propName, String mapKey, String propFileNamePath, boolean required)");
	}

	private String getPreProcessDirectory(String searchDirPath,
			String indexType, String dbType, String masterCatalogId) {
		String METHODNAME = "getPreProcessDirectory(String searchDirPath, String indexType, String dbType, String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					"getPreProcessDirectory(String searchDirPath, String indexType, String dbType, String masterCatalogId)",
					new Object[] { searchDirPath, indexType, dbType,
							masterCatalogId });
		}
		File preprocessDir = null;

		// For searchDirPath /opt/search and catalog 10001, the sub path is pre-processConfig, then
		// MC_10001, then the getDBType result for the database type, joined with PATH_SEPARATOR.
		String subDir = new StringBuilder()
				.append("pre-processConfig")
				.append(SearchIndexSetupConstants.PATH_SEPARATOR)
				.append("MC_")
				.append(masterCatalogId)
				.append(SearchIndexSetupConstants.PATH_SEPARATOR)
				.append(SearchIndexSetupHelper.getDBType(dbType)).toString();

		// CatalogEntry uses the catalog-level directory itself; any other index type gets one more
		// level named after the index type.
		if (!indexType.equals("CatalogEntry"))
			subDir = new StringBuilder(String.valueOf(subDir))
					.append(SearchIndexSetupConstants.PATH_SEPARATOR)
					.append(indexType).toString();
		// The path is returned in absolute form, so a relative dest.search.dir.path is resolved
		// against the process working directory.
		preprocessDir = new File(searchDirPath, subDir);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(
					CLASSNAME,
					"getPreProcessDirectory(String searchDirPath, String indexType, String dbType, String masterCatalogId)",
					preprocessDir.getAbsolutePath());
		}
		return preprocessDir.getAbsolutePath();
	}
}
