/*
 * Builds one reset job that covers every master catalog id together, not one job per catalog as
 * the parent does. It runs the inherited parameter checks, reads the properties file named by
 * propFile, and walks the comma-separated config.template roles. For each role it sets a flag on
 * the job and makes sure that role's Solr home parameter is filled. No database lookups, master
 * URLs, poll intervals or extra properties are gathered here.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * 
 * This action is to reset the Solr configuration of the master, repeater or
 * slave cores defined in the property file.
 * 
 */
public class ConfigSolrCoresAdvancedResetJobBuilder extends		ConfigSolrCoresAdvancedCatalogEntryJobBuilder {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigSolrCoresAdvancedResetJobBuilder.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigSolrCoresAdvancedResetJobBuilder.class);

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List generateJobs() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// step 1: validate the parameter.
		validateParameter();

		// step 2: build a list of jobs.
		List result = new ArrayList();

		// The ids are stored as given; unlike the parent, none is checked against the database.
		List<String> masterCatalogIds = SearchIndexSetupHelper
				.parseMultiValueParameter("masterCatalogId");
		ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
		job.insertData("masterCatalogIdList",
				masterCatalogIds);

		// check config.template property
		String propFileName = SearchIndexSetupHelper
				.getParameter("propFile");
		File propFile = new File(propFileName);
		Properties propsFromFile = new Properties();
		// Starts as null so the finally block closes the stream only if opening succeeded.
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

		String configTemp = propsFromFile.getProperty("config.template");
		if (configTemp == null) {
			final Object[] arg = { "config.template",
					propFile.getAbsolutePath() };
			throw new SearchIndexSetupApplicationException(
					"_ERR_MISSING_PROPERTY_IN_PROPERTY_FILE",
					arg, CLASSNAME, METHODNAME);
		} else {
			// Entries are compared untrimmed, so "master, slave" gives " slave", which matches no
			// role and throws below.
			String[] templateArray = configTemp.split(",");
			// A repeated role only sets the same flag again; its Solr home parameter is already
			// set by then, so it is left unchanged.
			for (int i = 0; i < templateArray.length; i++) {
				if (templateArray[i].equalsIgnoreCase("repeater")) { 
					job.insertData("repeater", Boolean.TRUE);
					// Needs validateParameter to have run first. If repeaterSolrHome is unset, it
					// becomes the absolute path of managed-solr/repeater, then solr/home, under
					// wcSearchDir. If wcSearchDir is also unset, a missing-parameter error is
					// thrown.
					setSolrHomeParameter(
							"repeaterSolrHome",
							"managed-solr/repeater");
				} else if (templateArray[i].equalsIgnoreCase("slave")) {
					job.insertData("slave", Boolean.TRUE);
					setSolrHomeParameter("slaveSolrHome",
							"managed-solr/slave");
				} else if (templateArray[i].equalsIgnoreCase("master")) {
					job.insertData("master", Boolean.TRUE);
					setSolrHomeParameter("masterSolrHome",
							"managed-solr/master");
				} else {
					final Object[] arg = { templateArray[i],
							"config.template",
							propFile.getAbsolutePath() };
					throw new SearchIndexSetupApplicationException(
							"_ERR_WRONG_PROPERTY_VALUE_IN_PROPERTY_FILE",
							arg, CLASSNAME, METHODNAME);

				}
			}
		}
		// The result always holds exactly one job, or an exception is thrown before this point.
		result.add(job);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAction() {
		return "configSolrCoresAdvReset";
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getIndexType() {
		// Reset always works on the CatalogEntry index type.
		return "CatalogEntry";

	}

}
