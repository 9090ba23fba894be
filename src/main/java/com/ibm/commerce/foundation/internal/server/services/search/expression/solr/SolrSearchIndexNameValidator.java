package com.ibm.commerce.foundation.internal.server.services.search.expression.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.logging.Logger;

/**
 * This class is used to obtain the core name if it has not been provided by the caller.
 */
public class SolrSearchIndexNameValidator extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider  {

	//
	// Static Fields.
	//

	/**
	 * The required copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = SolrSearchIndexNameValidator.class.getName();

	/**
	 * The platform logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchIndexNameValidator.class);
	
	// The component identifier where this search adapter resides.
	private String iComponentId = null;

	//
	// Instance Initializer.
	//

	/**
	 * Constructs an instance of the <code>SolrSearchIndexNameValidator</code>
	 * plugin.
	 */
	public SolrSearchIndexNameValidator(String componentId) {
		iComponentId = componentId;
	}
	
	/**
	 * Invokes the search index name plugin.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria with which to build the search
	 *            expression.
	 */
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}		
		super.invoke(selectionCriteria);

		// The profile is read on every call, but it is only used when no core name was given.
		String profile = getControlParameterValue("_wcf.search.profile");
		// Check if the core name was specified as a control parameter.
		String coreName = getControlParameterValue("_wcf.search.index");
		if(LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Search profile name: "+profile);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name (from expression): "+coreName);
		}
		
		// A core name passed by the caller, if non-empty, is used as is, and the registry is not
		// consulted.
		if(coreName == null || coreName.length() < 1) {
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
			String indexName = searchRegistry.getIndexName(profile);
			
			if(LoggingHelper.isTraceEnabled(LOGGER)) {			
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Index name (from search profile): "+indexName);
			}
			
			// Get the final valued control parameter value for the language component.
			String languageId = getFinalControlParameterValue("_wcf.search.language");
			
			// Get the final valued control parameter value for the store component.
			String storeId = getFinalControlParameterValue("_wcf.search.store.online");
			
			// Get the core name that corresponds to the index name, store identifier, and language identifier.	
			coreName = searchRegistry.getCoreName(Integer.valueOf(storeId), indexName, Integer.valueOf(languageId));
			
			if(LoggingHelper.isTraceEnabled(LOGGER)) {			
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Core name (from search profile): "+coreName);
			}
			// The result is stored before it is checked, so a null or empty name is written back
			// before the exception is thrown.
			setControlParameterValue("_wcf.search.index", coreName);
			if(coreName == null || coreName.length() < 1) {
				// The exception carries the profile name, since that is the value that failed to
				// resolve to a core.
				throw new ConfigurationException("CWXFS1003E", new Object[] { profile }, CLASSNAME, METHODNAME);
			}		
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
