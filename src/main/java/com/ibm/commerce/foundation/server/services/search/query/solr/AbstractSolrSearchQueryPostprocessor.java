package com.ibm.commerce.foundation.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.metadata.solr.SolrEntityContainerImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.rest.search.SearchCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.AbstractSearchExpression;
import com.ibm.commerce.foundation.server.services.search.processor.SearchResponse;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.util.logging.Logger;

import org.apache.solr.client.solrj.response.QueryResponse;

/**
 * The postprocessor for handling query responses for the SOLR search engine.
 * 
 * 
 */
public abstract class AbstractSolrSearchQueryPostprocessor extends AbstractSearchExpression
		implements SearchQueryPostprocessor
{
	/**
	 * A copyright statement that should appear in every file.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";

	/** The name of the class for tracing. */
	private static final String CLASSNAME = AbstractSolrSearchQueryPostprocessor.class.getName();

	/** The logger for the foundation services component. */
	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSolrSearchQueryPostprocessor.class);

	

	
	/**
	 * The query results to be processed (after the results are obtained from the SOLR search engine).
	 */
	protected QueryResponse iQueryResponse = null;
	
	/**
	 * The object that handles the restructuring of the data from the query to package it for output.
	 */
	protected SolrEntityContainerImpl iResponseObject = null;
	
	/**
	 * The object that handles the restructuring of the search data from the query to package it for output.
	 */
	protected SearchResponse iSearchResponseObject = null;

	/**
	 * Processes the query resposne object to structure the object as expected for output.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria for the user request.
	 * @param queryContext
	 *            The context where the postprocessor will be running. Currently, there are two contexts: <br/>
	 * <ol>
	 * <li>QueryResponse --&gt; Entity Container (The query needs to restructure the JSON tree from the JSON response)</li>
	 * <li>JSONObject --&gt; SearchResponse (The JSON object from the domain service has been created but needs to restructured
	 * before being sent to the client or to be used as a response). (optional)
	 * </ol>
	 * The first entry is the query response and the second entry is the entity container (if the first context has been run) or
	 * the search response (if the second context is being run).
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryContext)
			throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria, queryContext });
		}

		// Cache the selection criteria.
		iSelectionCriteria = selectionCriteria;

		// Callers must pass at least two entries: index 0 must be a QueryResponse, and a shorter
		// array throws ArrayIndexOutOfBoundsException at the next check.
		iQueryResponse = (QueryResponse)queryContext[0];

		// When the second entry is an EntityContainer it must in fact be a
		// SolrEntityContainerImpl, or the cast throws ClassCastException. A value of any other
		// type, or null, sets neither field.
		if (queryContext[1] instanceof EntityContainer)
		{
			// Only the field for the current context is assigned; the other keeps whatever an
			// earlier call stored, because neither field is reset here.
			iResponseObject = (SolrEntityContainerImpl)queryContext[1];
		}
		else if (queryContext[1] instanceof SearchResponse)
		{
			iSearchResponseObject = (SearchResponse)queryContext[1];
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Retrieves mapper name from search configuration for a reference name.
	 * @param searchCriteria The object containing details about the user request.
	 * @param mappingType The field of the mapping type.
	 * @param maskKeyword The keyword to use to signify that the value should be masked.
	 * @return The mapper name, or <code>null</code> when the response template is "-1".
	 */
	protected static String getMapperName(SearchCriteria searchCriteria,
			String mappingType, String maskKeyword) {
		final String METHODNAME = "getMapperName(SearchCriteria, String, String)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
		.getInstance(searchCriteria.getComponentId());

		// The template is resolved in this order: the request control parameter, then the registry
		// default, then "0". An empty string counts the same as a missing value at each step.
		String responseTemplate = searchCriteria.getControlParameterValue("_wcf.search.internal.response.template");

		if (responseTemplate == null || responseTemplate.length() == 0) {
			responseTemplate = searchRegistry
					.getExtendedConfigurationPropertyValue("ResponseTemplateDefault");
		}

		// If no response template is specified, default to template "0".
		if (responseTemplate == null || responseTemplate.length() == 0) {
			responseTemplate = "0";
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"Response template: " + responseTemplate); //$NON-NLS-1$
		}

		// "-1" turns mapping off: no reference name is built and the caller receives null.
		if (responseTemplate.equals("-1")) {

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return null;
		}
		

		// The reference name has the form ResponseTemplate/<template>/<mappingType>/<maskKeyword>;
		// for template "0", type "Id" and keyword "X" this gives "ResponseTemplate/0/Id/X".
		StringBuffer mapperReferenceNameBuffer = 
			new StringBuffer("ResponseTemplate")
				.append("/")
				.append(responseTemplate)
				.append("/")
				.append(mappingType)
				.append("/")
				.append(maskKeyword);
		
		String mapperReferenceName = mapperReferenceNameBuffer.toString();
		
		// This returns null when the registry has no property under that name, so callers must
		// handle a null mapper name even when the template is not "-1".
		String mapperName = searchRegistry.getExtendedConfigurationPropertyValue(mapperReferenceName);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// This trace line prints the mapping type, not the mapper identifier its label
			// suggests.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Mapper identifier: " + mappingType);

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"Mapper reference name: " + mapperReferenceName);

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Mapper name: "
					+ mapperName); // $NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, mapperName);
		}

		return mapperName;
	}
	
	/**
	 * Retrieves the translated name of the solr property from the configuration.
	 * @param mappingService The service to use to map the names.
	 * @param internalMapperName The name of the mapper to use.
	 * @param internalName The value used internally.
	 * @return The exteranl name that the property is expected to have.
	 */
	protected String getExternalFieldName(ValueMappingService mappingService, String internalMapperName, String internalName)
	{
		final String METHODNAME = "getExternalFieldName"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {internalName});
		}
		
		
		
		
		
		// The mapping service's result is cast to String, so a mapper that returns some other type
		// throws ClassCastException here.
		String externalName = (String)mappingService.getExternalValue(internalMapperName, internalName);

		
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"original property name: " + internalName +
					" expecting property name: " + externalName +
					". Mapper is : " + internalMapperName); // $NON-NLS-1$
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return externalName;
		
	}
}
