package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;

import java.util.logging.Logger;

/**
 * SearchWorkSpaceValidator is a SearchExpressionsProvider. It fills in the
 * parts related to workspace access control. The parts will be AND'ed into the
 * query.
 * 
 */
public class SolrSearchWorkSpaceValidator extends
		com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider implements
		SearchExpressionProvider
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fully qualified class name.
	 */
	private static final String CLASSNAME = SolrSearchWorkSpaceValidator.class.getName();

	/**
	 * LOGGER
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchWorkSpaceValidator.class);
	
	/**
	 * Key for SolrSearchConfigurationRegistry.getInstance; fixed at construction.
	 */
	private String iComponentId = null;
	
	/**
	 * Excludes documents whose attachmentrel_id starts with PLACEHOLDER_; only ever applied to the
	 * UnstructuredContent index.
	 */
	private static final String MANDATORY_WORKSPACE_UNSTRUCTURE_FITLER = "attachmentrel_id:(NOT PLACEHOLDER_*)";

	/**
	 * @param componentId
	 *            the component whose search configuration registry is used
	 */
	public SolrSearchWorkSpaceValidator(String componentId)
	{
		iComponentId = componentId;
	}

	/**
	 * Sets the workspace schema and index name control parameters, and adds
	 * the mandatory workspace filter query for the unstructured content index.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
			{ selectionCriteria });
		}

		// The superclass call comes first so the control parameters read and written below are
		// bound to this selection criteria.
		super.invoke(selectionCriteria);
		// get the search profile name
		String profile = this.getControlParameterValue("_wcf.search.profile");

		// get the corresponding index name
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
				.getInstance(iComponentId);
		// The profile name is read as given; with no profile set, the lookup key is null.
		String indexName = searchRegistry.getIndexName(profile);
		if (LoggingHelper.isTraceEnabled(LOGGER))
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index name (from profile): " + indexName);

		// set the workspace schema
		String schema = SolrSearchConfigurationRegistry.getReadSchema();

		// With no read schema configured, no workspace parameters or filter are set, so the query
		// runs without workspace restriction.
		if (schema != null)
		{
			this.setControlParameterValue(
					"_wcf.search.internal.workspace.schema",
					schema);
			this.setControlParameterValue(
					"_wcf.search.internal.workspace.indexname",
					indexName);

			// right now the filter MANDATORY_WORKSPACE_UNSTRUCTURE_FITLER is
			// only used for UnstructuredContent
			// index, it should not be applied to other indexes
			if (indexName
					.equals("UnstructuredContent"))
			{
				// Added rather than set, so this filter joins any filter queries already present
				// instead of replacing them.
				this
						.addControlParameterValue(
								"_wcf.search.internal.filterquery",
								MANDATORY_WORKSPACE_UNSTRUCTURE_FITLER);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

}
