/*
 * Adds a manual-sequence field to the Solr query when the product display configuration turns
 * manual sequencing on for this request. invoke lets the base preprocessor run first. It then
 * reads the category, store and product exclusion control parameters and asks
 * ProductDisplayConfigurationHelper two things: whether manual sequence applies, and which index
 * field holds the "sequence" value. When both answers allow it, an aliased field is appended to
 * iSolrQuery. The component id given to the constructor is used only for the enablement check.
 */
package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * QueryPreprocessor for manual sequence in Solr
 */
public class SolrSearchManualSequenceOverrideQueryPreprocessor extends
		AbstractSolrSearchQueryPreprocessor implements
		SearchQueryPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = SolrSearchManualSequenceOverrideQueryPreprocessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchManualSequenceOverrideQueryPreprocessor.class);
	
	/**
	 * Prefixed to the index field name to form an alias:field entry in the Solr field list, for
	 * example "manualSequenceOverride:" plus an index field named x gives
	 * "manualSequenceOverride:x".
	 */
	private static final String FILELD_MANUAL_SEQUENCE_OVERRIDE = "manualSequenceOverride:";
	
	private String iComponentId = null;

	/**
	 * Constructor
	 * 
	 */
	public SolrSearchManualSequenceOverrideQueryPreprocessor(String componentId) {
		iComponentId = componentId;
	}

	/**
	 * Process Search Query.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria for the query.
	 * @param queryRequestObjects
	 *            Solr search query objects.
	 *            
	 * @throws RuntimeException
	 *             Any error accured during the query processing.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria, Object... queryRequestObjects) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria, Object[])"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					selectionCriteria, queryRequestObjects });
		}

		// Runs the base preprocessing before any control parameter is read or any field is added
		// below.
		super.invoke(selectionCriteria, queryRequestObjects);

		String catgroupId = getControlParameterValue("_wcf.search.category");
		// The store id is read through getFinalControlParameterValue, while the category and
		// exclusion list use getControlParameterValue.
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");
		String excludeProductIdParamValue = null;
	    excludeProductIdParamValue = getControlParameterValue("_wcf.search.internal.product.exlusion.list");

		// When the helper returns false, the query is left with no manual-sequence field.
		if (ProductDisplayConfigurationHelper.isManualSequenceEnabledForResponse(iComponentId, catgroupId, storeId, excludeProductIdParamValue)) {

			// retrieve the index filed name
			String indexFieldName = ProductDisplayConfigurationHelper.getProductDisplayIndexFieldNameForResultQuery(catgroupId, storeId, "sequence");
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "indexFieldName: " + indexFieldName); //$NON-NLS-1$
			}
			// A null or empty field name adds nothing, so no alias with an empty source field is
			// ever requested.
			if (StringUtils.isNotEmpty(indexFieldName)) {
				iSolrQuery.addField(FILELD_MANUAL_SEQUENCE_OVERRIDE + indexFieldName);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
