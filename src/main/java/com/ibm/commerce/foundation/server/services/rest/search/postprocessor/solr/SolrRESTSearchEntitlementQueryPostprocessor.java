package com.ibm.commerce.foundation.server.services.rest.search.postprocessor.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPostprocessor;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.math.BigInteger;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This Solr REST search entitlement query post-processor is an extended query
 * post-processor from the default search post-processor to do the customized
 * query post-process for the entitlement query.
 * 
 */
@SuppressWarnings("unchecked")
public class SolrRESTSearchEntitlementQueryPostprocessor extends
		AbstractSolrSearchQueryPostprocessor implements
		SearchQueryPostprocessor {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/** Fully-qualified class name */
	private static final String CLASSNAME = SolrRESTSearchEntitlementQueryPostprocessor.class.getName();

	/** Logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchEntitlementQueryPostprocessor.class);

	/** Default component id */
	private String iComponentId = null;

	/** Solr search configuration registry */
	private SolrSearchConfigurationRegistry iSearchRegistry = null;

	/**
	 * Constructor of class SolrRESTSearchEntitlementQueryPostprocessor
	 * 
	 * @param componentId
	 *            the component id
	 */
	public SolrRESTSearchEntitlementQueryPostprocessor(String componentId) {
		super();
		iComponentId = componentId;
		iSearchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);
	}

	/**
	 * Runs after the base class has filled in the search response; on a non-empty result it adds
	 * the facet query counts to the response under a key resolved through the value mapper. Any
	 * failure inside the mapping step is rethrown wrapped in a RuntimeException.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryResponseObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,
								new Object[] { selectionCriteria, queryResponseObjects });
		}
		
		super.invoke(selectionCriteria, queryResponseObjects);
		
		// The comparison with BigInteger.ZERO is by reference, so it only takes this early exit
		// when getTotalMatches returns that same constant instance.
		if (iSearchResponseObject == null || iSearchResponseObject.getTotalMatches() == BigInteger.ZERO) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The total number of objects is zero. " + iSearchResponseObject);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		
		try {
			//get the response template to use
			String responseTemplate = this.getControlParameterValue("_wcf.search.internal.response.template");
			
			// The registry is looked up by the component id of the incoming criteria, not by the
			// one given to the constructor.
			SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(selectionCriteria.getComponentId());
			//if response template is not specified, use the default value defined in the configuration
			if(responseTemplate == null || responseTemplate.length() == 0) {
				responseTemplate = searchRegistry.getExtendedConfigurationPropertyValue("ResponseTemplateDefault");
			}
			//if the default is not defined anywhere, use the default global default, id 0
			if(responseTemplate == null || responseTemplate.length() == 0) {
				// Resolution order for the template is request parameter, then the
				// ResponseTemplateDefault configuration property, then "0".
				responseTemplate = "0";
			}
			
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Response template: " + responseTemplate);
			}
			
			//if we're using the -1 template, won't do anything to the response object
			if(responseTemplate.equals("-1")) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				return;
			}

			String resourceName = getControlParameterValue("_wcf.search.internal.service.resource");
			
			// Builds a key of the form ResponseTemplate/<template>/<resource>/FacetView; with
			// template "0" and resource "abc" that gives "ResponseTemplate/0/abc/FacetView". A
			// missing resource name appends the text "null".
			StringBuffer mapperReferenceName = new StringBuffer("ResponseTemplate");
			mapperReferenceName.append("/");
			mapperReferenceName.append(responseTemplate);
			
			mapperReferenceName.append("/");
			mapperReferenceName.append(resourceName);
			
			mapperReferenceName.append("/");
			mapperReferenceName.append("FacetView");
			
			String mapperName = searchRegistry.getExtendedConfigurationPropertyValue(mapperReferenceName.toString());
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Resource name: " + resourceName);
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Mapper reference name: " + mapperReferenceName.toString());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Mapper name: " + mapperName);
			}
			

			//setup the value mapper service
			ValueMappingService mapper = ValueMappingService.getInstance(iSelectionCriteria.getComponentId());
			
			// calculate the section for the attributes
			String M_FACET_VIEW = String.valueOf(mapper.getExternalValue(mapperName, "FacetView"));
			// The facet query map is stored as-is under the mapped key, replacing any earlier
			// value under that key.
			Map<String, Integer> facetQuery = iQueryResponse.getFacetQuery();
			iSearchResponseObject.getResponse().put(M_FACET_VIEW, facetQuery);
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
