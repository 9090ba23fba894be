package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * The provider class is part of the the store search dispatcher provider pattern. It validates the search index name. It looks up the
 * name of the core name from the configuration and sets it inside the expression, if not done already.
 */
public class SolrSearchIndexNameValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {

	/** The copyright statement. */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/** The name of this class. */
	private static final String CLASSNAME = SolrSearchIndexNameValidator.class.getName();

	/** The logger for this component. */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchIndexNameValidator.class);

	/**
	 * The component id. Is assigned in the constructor.
	 */
	private String iComponentId = null;

	/**
	 * The constructor for this class.
	 * 
	 * @param componentId
	 *            The id of the component running this extension.
	 */
	public SolrSearchIndexNameValidator(String componentId) {
		super();
		iComponentId = componentId;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * The method checks for valid profile name values. In result a valid core name is stored in the expression.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria)
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		// Declare and set local method name constant for tracing and logging
		// messages.
		final String METHODNAME = "invoke(SelectionCriteria)";

		// trace entry
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// execute superclass method
		super.invoke(selectionCriteria);

		String profile = getControlParameterValue("_wcf.search.profile");
		String coreName = getControlParameterValue("_wcf.search.index");

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search profile name: " + profile);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name (from expression): " + coreName);
		}

		// A core name already in the expression is kept as given; the lookup below runs only when
		// it is null or empty.
		if (coreName == null || coreName.length() < 1) {

			// The profile read here has already been validated by SolrSearchProfileNameValidator,
			// which runs first in SolrSearchExpressionProvider.
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

			String indexName = searchRegistry.getIndexName(profile);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index name (from search profile): " + indexName);
			}

			Integer langId = CatalogComponentHelper.getLanguageId();
			Integer storeId = null;
			// Any failure reading the store id is rethrown unchecked, with the original exception
			// as cause.
			try {
				storeId = CatalogComponentHelper.getStoreId();
			} catch (Exception e) {
				throw new RuntimeException(e);
			} // this may invocate an exception

			//call with store id, index name and language id
			coreName = searchRegistry.getCoreName(Integer.valueOf(storeId.intValue()), indexName, langId);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name (from search profile): " + coreName);
			}

			// Written before the check below, so a null or empty core name is stored in the
			// expression before the exception is thrown.
			setControlParameterValue("_wcf.search.index", coreName);

			if (coreName == null || coreName.length() < 1) {
				// CWXFS1003E names the profile, not the index, since the index name was derived
				// from it.
				throw new ConfigurationException("CWXFS1003E", new Object[] { profile }, CLASSNAME, METHODNAME);
			}
		}

		// trace exit
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
