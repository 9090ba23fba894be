package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This action is to do Solr Search configuration for master, repeater or slave
 * using property file. Usually a user will define the replication topology
 * using propsfile.
 * 
 * @ibm-private-in-use
 */
public class ConfigSolrCoresAdvancedCatalogEntryJobBuilder extends
		AbstractSearchIndexSetupJobBuilder {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigSolrCoresAdvancedCatalogEntryJobBuilder.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigSolrCoresAdvancedCatalogEntryJobBuilder.class);

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getAction() {
		return "configSolrCoresAdv";
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getIndexType() {
		return SearchIndexSetupHelper
				.getParameter("currentIndexType");
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public List generateJobs() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// step 1: validate the parameter.
		validateParameter();

		// step 2: build a list of jobs.
		List result = new ArrayList();
		String indexType = getIndexType();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME, METHODNAME,
					new StringBuilder("index type: ").append(indexType).toString());
		}
		


		// Each master catalog ID is handled on its own, so one job is built per catalog that
		// passes the checks below. An invalid ID stops the whole run, and no jobs are returned.
		List masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
		List supportLanauageLocaleNameList = null;
		Iterator iteratorMasterCatalogIdList = masterCatalogIdList.iterator();
		while (iteratorMasterCatalogIdList.hasNext()) {
			// This only turns false outside migration when no search config row exists. That
			// catalog is then skipped quietly instead of failing.
			boolean isEntityExist = true;
			String masterCatalogId = (String)iteratorMasterCatalogIdList.next();
			//if masterCatalog is not valid ,error will be thrown
			if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId))
            {
                  final Object[] arg = { masterCatalogId };
                  throw new SearchIndexSetupApplicationException(
                                 "_ERR_MASTER_CATALOG_ID_INVALID", arg,
                                  CLASSNAME, METHODNAME);
            }
			//Check whether master catalog id is configured with same index type appended 
			SearchConfigEntity entity = SearchIndexSetupDatabaseHelper
					.querySearchConfEntity(getIndexType(), masterCatalogId);
			// Outside migration, the config row supplies the language IDs, which are turned into
			// locale names for the job. In migration the row must exist, but its languages are not
			// used.
			if(!Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrCoresMigration"))){
				if(entity != null){
					String supportLanguageIds = entity.getLanguages();
					List supportLanguageIdList = SearchIndexSetupStringHelper.string2List(supportLanguageIds); 
					// This variable is declared outside the loop, but it is reassigned on every
					// path that builds a job. A job therefore never carries the list of an earlier
					// catalog.
					supportLanauageLocaleNameList = SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(supportLanguageIdList);
				}else{
					isEntityExist = false;				
				}
			}else{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
						CLASSNAME, METHODNAME,
						"Solr search migration.");
				// Migration needs an existing search config for every catalog. A missing one is an
				// error here, while the non-migration path just skips the catalog.
				if(entity == null){
					SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
							"_ERR_NO_SEARCH_CONFIG_FOR_MASTER_CATALOG",
							new Object[]{masterCatalogId},
							CLASSNAME, METHODNAME);
					throw e;					
				}
			}
			if(isEntityExist){
				ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
				job.insertData("masterCatalogId", masterCatalogId);
				job.insertData("indextype", indexType);
				// This repeats the migration test from above. "languageList" is only set when the
				// locale list was computed.
				if(!Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrCoresMigration"))){
					job.insertData("languageList",supportLanauageLocaleNameList);
				}
				// step 3 check config.template property
				String propFileName = SearchIndexSetupHelper
						.getParameter("propFile");
				// The property file is read again for every catalog. Every job gets the same
				// topology settings, and a file error is reported on the first catalog.
				File propFile = new File(propFileName);
				Properties propsFromFile = new Properties();
				FileInputStream inputStream = null;
				try {
					inputStream = new FileInputStream(propFile);
					propsFromFile.load(inputStream);
				} catch (Exception e) {
					final Object[] arg = { propFile.getAbsolutePath() };
					throw new SearchIndexSetupApplicationException(
							"_ERR_FILE_OP_DIRECTORY_NOT_EXIST",
							arg, CLASSNAME, METHODNAME, e);
				} finally {
					// A failure to close the stream is only logged, because the properties are
					// already loaded by then.
					try {
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (IOException e) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME,
								"cannot close the input stream.");
					}
				}

				String configTemp = propsFromFile
						.getProperty("config.template");
				if (configTemp == null) {
					final Object[] arg = { "config.template",
							propFile.getAbsolutePath() };
					throw new SearchIndexSetupApplicationException(
							"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
							arg, CLASSNAME, METHODNAME);
				} else {
					// The template is a comma list such as "master,slave". Entries are not
					// trimmed, so "master, slave" fails on " slave". An empty string gives one
					// empty entry, which is then rejected.
					String[] templateArray = configTemp.split(",");
					for (int i = 0; i < templateArray.length; i++) {
						// A name listed twice just inserts the same data again. Roles are matched
						// without regard to case.
						if (templateArray[i]
								.equalsIgnoreCase("repeater")) {
							job.insertData("repeater", Boolean.TRUE);
							// The master address must contain a colon, as in "host:8983".
							// getMasterURL throws if it does not.
							job.insertData("repeaterMasterNameAndPort",
									getMasterURL(propsFromFile,
											"repeater.master",
											propFile.getAbsolutePath()));
							job.insertData("repeater.solr.home",
									getSolrHome(propsFromFile,
											"repeater.solr.home",
											propFile.getAbsolutePath()));
							// The repeater, slave and master homes each default to a folder under
							// wcSearchDir, unless the parameter is already set. Once set, the
							// value carries over to later catalogs.
							setSolrHomeParameter("repeaterSolrHome",
									"managed-solr/repeater");
							Map props = getProperties(propsFromFile,
									"repeater", propFileName);
							if (props != null && props.size() > 0) {
								job.insertData("repeaterProp", props);
							}
						} else if (templateArray[i]
								.equalsIgnoreCase("slave")) {
							job.insertData("slave", Boolean.TRUE);
							job.insertData("slaveMasterNameAndPort",
									getMasterURL(propsFromFile,
											"slave.master",
											propFile.getAbsolutePath()));
							setSolrHomeParameter("slaveSolrHome",
									"managed-solr/slave");
							// The poll interval is optional, and it is only stored when present
							// and shaped like "00:00:20".
							String pollInterval = getPollInterval(propsFromFile,
									"slave.poll.interval", propFileName);
							if (pollInterval != null) {
								job.insertData("slave.poll.interval",
										pollInterval);
							}
							// Extra "slave.propN.name/value" pairs are added only when at least
							// one complete pair exists.
							Map slaveProps = getProperties(propsFromFile,
									"slave", propFileName);
							if (slaveProps != null && slaveProps.size() > 0) {
								job.insertData("slaveProp", slaveProps);
							}
						} else if (templateArray[i]
								.equalsIgnoreCase("master")) {
							job.insertData("master", Boolean.TRUE);
							job.insertData("master.solr.home",
									getSolrHome(propsFromFile,
											"master.solr.home",
											propFile.getAbsolutePath()));
							setSolrHomeParameter("masterSolrHome",
									"managed-solr/master");
							Map masterProps = getProperties(propsFromFile,
									"master", propFileName);
							if (masterProps != null && masterProps.size() > 0) {
								job.insertData("masterProp",
										masterProps);
							}
						} else {
							// Any role other than repeater, slave or master fails the whole build.
							final Object[] arg = { templateArray[i],
									"config.template",
									propFile.getAbsolutePath() };
							throw new SearchIndexSetupApplicationException(
									"_ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE",
									arg, CLASSNAME, METHODNAME);

						}
					}
				}
				result.add(job);
			}

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * validate input parameter exists
	 * 
	 * @throws SearchIndexSetupException
	 */
	protected void validateParameter() throws SearchIndexSetupException {
		// The "solrhome" parameter falls back to wcSearchDir + "solr/home" and is written back. A
		// missing value is reported only if both are absent.
		final String METHODNAME = "validateParameter()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Object[] params = null;

		String solrHomeDirectoryPath = SearchIndexSetupHelper
				.getParameter("solrhome");
		if (solrHomeDirectoryPath == null) {
			// search in the wcSearchDir
			String wcSolrDirectoryParameter = SearchIndexSetupHelper
					.getParameter("wcSearchDir");
			if (wcSolrDirectoryParameter != null) {
				File wcSolrDirectory = new File(wcSolrDirectoryParameter,
						"solr/home");
				SearchIndexSetupHelper.setParameter(
						"solrhome",
						wcSolrDirectory.getAbsolutePath());
			}
		}

		String solrHomeDirectoryParameter = SearchIndexSetupHelper
				.getParameter("solrhome");
		if (solrHomeDirectoryParameter == null) {
			params = new Object[] { getAction(), getIndexType(),
					"solrhome" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
					"_ERR_JOB_BUILD_MISSING_PARAMETER",
					params, CLASSNAME, METHODNAME);
			throw e;
		}
		
		// masterCatalogId and propFile are required. An empty value passes this check, because
		// only null is rejected.
		String masterCatalogIdParameter = SearchIndexSetupHelper
		.getParameter("masterCatalogId");		
        if (masterCatalogIdParameter == null) {
            params = new Object[] { getAction(), getIndexType(),
                        "masterCatalogId" };

            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
            "_ERR_JOB_BUILD_MISSING_PARAMETER", params,
                        CLASSNAME, METHODNAME);

            throw e;
        }

		String propFileParameter = SearchIndexSetupHelper
				.getParameter("propFile");
		if (propFileParameter == null) {
			params = new Object[] { getAction(), getIndexType(),
					"propFile" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
					"_ERR_JOB_BUILD_MISSING_PARAMETER",
					params, CLASSNAME, METHODNAME);
			throw e;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Get the master URL (including port) from the property file.For Example
	 * slave.master, repeater.master
	 * 
	 * @param props
	 *            the properties in the file
	 * @param propName
	 *            the property Name
	 * @param propFileName
	 *            the property file name
	 * @return the result URL obtained from property.
	 * @throws SearchIndexSetupException
	 *             a general search index set up exception
	 */
	protected String getMasterURL(Properties props, String propName,
			String propFileName) throws SearchIndexSetupException {
		final String METHODNAME = "getMasterURL(Properties props, String propName, String propFileName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propName,
					propFileName });
		}
		String masterURL = props.getProperty(propName);

		if (masterURL == null) {
			final Object[] arg = { propName, propFileName };
			throw new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
					arg, CLASSNAME, METHODNAME);
		} else if (!masterURL.contains(":")) {
			final Object[] arg = { masterURL, propName, propFileName };
			throw new SearchIndexSetupApplicationException(
					"_ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE",
					arg, CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, masterURL);
		}
		return masterURL;
	}

	/**
	 * Get the Poll Interval from the property file.The format of pollInterval
	 * is 00:00:00
	 * 
	 * @param props
	 *            the properties in the file
	 * @param propName
	 *            the property Name
	 * @param propFileName
	 *            the property file name
	 * @return the poll interval, or null if the property is not set.
	 * @throws SearchIndexSetupException
	 *             a general search index set up exception
	 */
	protected String getPollInterval(Properties props, String propName,
			String propFileName) throws SearchIndexSetupException {
		final String METHODNAME = "getPollInterval(Properties props, String propName, String propFileName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propName,
					propFileName });
		}
		String pollInterval = props.getProperty(propName);
		// The pattern is anchored by matches(), so it takes exactly two digits in each of three
		// groups. For example, "00:00:20" is accepted and "0:0:20" is rejected. The ranges of the
		// numbers are not checked.
		String pattternPollInterval = "^\\d{2}:\\d{2}:\\d{2}";
		if (pollInterval != null && !pollInterval.matches(pattternPollInterval)) {
			final Object[] arg = { pollInterval, propName, propFileName };
			throw new SearchIndexSetupApplicationException(
					"_ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE",
					arg, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pollInterval);
		}
		return pollInterval;
	}

	/**
	 * user can define any property in the property file. Each property
	 * specifies one configuration property. For example: in solrconfig.xml
	 * <requestHandler name="/replication" class="solr.ReplicationHandler" >
	 * <lst name="master"> <str name="replicateAfter">startup</str> <str
	 * name="replicateAfter">commit</str> <str
	 * name="replicateAfter">optimize</str>
	 * 
	 * <str name="confFiles">schema.xml,stopwords.txt,elevate.xml</str> </lst>
	 * <lst name="slave"> <str
	 * name="masterUrl">http://master_host:port/solr/replication</str> <str
	 * name="pollInterval">00:00:20</str> </lst> </requestHandler> For the above
	 * solrconfig.xml, only replicateAfter, confFiles, masterUrl, and
	 * poll.Interval cann be configured using the propsFile.But user may want to
	 * define some other properties like httpConnTimeout. so user can use this
	 * properties: master.prop1.name=httpConnTimeout master.prop1.value=5000
	 * 
	 * @param propsInFile
	 *            the properties in the file
	 * @param configType
	 *            config type, master,slave, or repeater
	 * @param propFileName
	 *            property file name
	 * @return a map contains the properties, or null if there are none
	 * @throws SearchIndexSetupException
	 *             a general search index application exception
	 */
	protected Map<String, String> getProperties(Properties propsInFile,
			String configType, String propFileName)
			throws SearchIndexSetupException {
		final String METHODNAME = "getPollInterval(Properties propsInFile, String configType, String propFileName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propsInFile,
					configType, propFileName });
		}
		// Pairs look like "master.prop1.name=httpConnTimeout" with "master.prop1.value=5000". Any
		// key that starts with "<type>.prop" and does not end in "value" is treated as the name
		// half.
		Enumeration enumPropNames = propsInFile.propertyNames();
		// String.valueOf turns a null configType into the prefix "null.prop" instead of throwing.
		String propNamePrefix = new StringBuilder(String.valueOf(configType)).append(".").append(
				"prop").toString();
		Set<String> processedProps = new HashSet<String>();
		Map props = new HashMap<String, String>();
		while (enumPropNames.hasMoreElements()) {
			String propName = (String) enumPropNames.nextElement();
			if (propName.startsWith(propNamePrefix) && !propName.endsWith("value")) {
				String namePropKey = propName;
				if (!processedProps.contains(namePropKey)) {
					String name = propsInFile.getProperty(namePropKey);
					if (name != null) {
						processedProps.add(namePropKey);
						// The value key is found by swapping the last segment for "value". For
						// example, "slave.prop2.name" becomes "slave.prop2.value", and so does
						// "slave.prop2.foo".
						int index = namePropKey.lastIndexOf(".");
						String valuePropKey = new StringBuilder(namePropKey.substring(
								0, index)).append(".").append(
								"value").toString();
						String value = propsInFile.getProperty(valuePropKey);
						// A name without a matching value is dropped. If two pairs share a name,
						// the last one read wins, and the read order of Properties is not fixed.
						if (value != null) {
							processedProps.add(valuePropKey);
							props.put(name, value);
						}
					}
				}
			}
		}
		// An empty result is returned as null, which is why callers test for both null and size.
		if(props.size()==0){
			props=null;
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, props);
		}
		return props;
	}

	/**
	 * Get the Solr home directory from the property file.
	 * 
	 * @param props
	 *            the properties in the file
	 * @param propName
	 *            the property Name
	 * @param propFileName
	 *            the property file name
	 * @return the Solr home obtained from property.
	 * @throws SearchIndexSetupException
	 *             if the property is missing or empty
	 */
	protected String getSolrHome(Properties props, String propName,
			String propFileName) throws SearchIndexSetupException {
		final String METHODNAME = "getSolrHome(Properties props, String propName, String propFileName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { propName,
					propFileName });
		}
		String solrHome = props.getProperty(propName);

		// An empty value counts as missing, unlike in getMasterURL.
		if (solrHome == null || solrHome.length() == 0) {
			final Object[] arg = { propName, propFileName };
			throw new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
					arg, CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrHome);
		}
		return solrHome;

	}

	/**
	 * If the parameter is not set, set it to the Solr home under the given
	 * path inside wcSearchDir. It should be invoked after validateParameter
	 * method
	 * 
	 * @param parameterName
	 *            the name of the parameter holding the Solr home path
	 * @param path
	 *            the path relative to wcSearchDir
	 * @throws SearchIndexSetupApplicationException
	 *             if the parameter and wcSearchDir are both missing
	 */
	protected void setSolrHomeParameter(String parameterName, String path)
			throws SearchIndexSetupApplicationException {
		final String METHODNAME = "setSolrHomeParameter(String parameterName, String path)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { parameterName,
					path });
		}
		String solrHomeDirectoryPath = SearchIndexSetupHelper
				.getParameter(parameterName);
		// A value that was already set is left as it is. For example, wcSearchDir "/opt/s" with
		// path "managed-solr/slave" gives "/opt/s/managed-solr/slave" + separator + "solr/home",
		// made absolute.
		if (solrHomeDirectoryPath == null) {
			// search in the wcSearchDir
			String wcSolrDirectoryParameter = SearchIndexSetupHelper
					.getParameter("wcSearchDir");
			// Without wcSearchDir, there is no way to build a default, so the named parameter is
			// reported as missing.
			if (wcSolrDirectoryParameter == null) {
				Object[] params = new Object[] { getAction(), getIndexType(),
						parameterName };
				SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
						"_ERR_JOB_BUILD_MISSING_PARAMETER",
						params, CLASSNAME, METHODNAME);
				throw e;
			}

			StringBuilder solrHomePath = new StringBuilder();
			solrHomePath.append(path);
			solrHomePath.append(SearchIndexSetupConstants.PATH_SEPARATOR);
			solrHomePath.append("solr/home");

			File wcSolrDirectory = new File(wcSolrDirectoryParameter,
					solrHomePath.toString());
			solrHomeDirectoryPath = wcSolrDirectory.getAbsolutePath();
			SearchIndexSetupHelper.setParameter(parameterName,
					solrHomeDirectoryPath);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrHomeDirectoryPath);
		}
	}

}
