package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.DynamicSequenceHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.MetricExpression;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * This class will add the sort expression to use to order the search results
 * according to the manual sequencing specified for specific categories.
 */
@SuppressWarnings("nls")
public class SolrRESTSearchProductSequencingExpressionProvider extends AbstractSolrSearchExpressionProvider implements
SearchExpressionProvider {

	private static final String COPYRIGHT = "(c) Copyright Acme Retail Group 1996,2008";

	/**
	 * The complete class name.
	 */
	private static final String CLASSNAME = SolrRESTSearchProductSequencingExpressionProvider.class.getName();

	/**
	 * The logger instance.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchProductSequencingExpressionProvider.class);

	/**
	 * The name of the SOLR QParser function to use to order by sequencing
	 * field.
	 */
	private static final String FUNCTION_NAME_SHALLOW_SEARCH = "getSequenceByCatalogAndCategory";
	private static final String FUNCTION_NAME_DEEP_SEARCH = "getDeepSequence";

	private static final String FIELD_SEQUENCE_NAME = "sequence";
	private static final String FIELD_GLOBAL_SEQUENCE_NAME = "globalSequence";

	/**
	 * The value of the store configuration property that is used to activate
	 * global product sequencing.
	 */
	private static final String DEEP_SEARCH_STORE_CONFIG_FLAG = "ExpandedCategoryNavigation";
	/**
	 * iComponentId value.
	 */
	private String iComponentId = null;
	
	/**
	 * Class constructor. Creates an instance of the product sequencing expression provider.
	 */
	public SolrRESTSearchProductSequencingExpressionProvider(String componentId) {
		iComponentId = componentId;
	}

	/**
	 * This method adds product sequencing by category to the sorting clause.
	 * 
	 * @param selectionCriteria
	 *            The selection criteria of search parameters.
	 * @exception RuntimeException
	 *                Occurs due to errors in the exception.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{selectionCriteria});
		}
		// allow super to do first
		super.invoke(selectionCriteria);

		boolean isCombinedSequencingAllowed = false;

		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry
				.getInstance(iComponentId);

		final String term = getControlParameterValue("_wcf.search.term");
		final String sort = getControlParameterValue("_wcf.search.sort");
		final String strBoostQuery = getControlParameterValue("_wcf.search.internal.boostquery");

		// Determine if business settings will allow combined sequencing with
		// filter rule and/or search term
		String combineFilterRuleWithSequencing = searchRegistry
				.getExtendedConfigurationPropertyValue("CombineFilterRuleWithProductSequencing");
		// Boolean.valueOf accepts only "true", ignoring case. Any other text leaves combining
		// disabled.
		if (combineFilterRuleWithSequencing != null
				&& Boolean.valueOf(combineFilterRuleWithSequencing)) {
			isCombinedSequencingAllowed = true;
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Search term: "+term);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Search sort: "+sort);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Can combine filter rule with sequencing: "+isCombinedSequencingAllowed);
		}

		// if is not combined sequencing flag (is false), check if there is
		// something in the situation
		// that warrants that the Solr sequencing shouldn't be added
		if (!isCombinedSequencingAllowed) {
			// Without the combine property, sequencing still applies when there is no search term,
			// as in plain category browsing. When a term is present, relevance ordering is left
			// untouched.
			isCombinedSequencingAllowed = term == null || term.length() == 0;
		}
		// Any explicit sort or internal boost query suppresses sequencing completely, so a
		// caller-chosen order is never overridden.
		if ((sort == null || sort.length() == 0) 
				&& (StringUtils.isBlank(strBoostQuery)) && isCombinedSequencingAllowed) {

			final String profile = getControlParameterValue("_wcf.search.profile");

			final String indexName = searchRegistry.getIndexName(profile);

			final String catalogId = getFinalControlParameterValue("_wcf.search.catalog");

			String categoryId = null;
			// Only the CatalogEntry index carries per-category sequence fields, so other indexes
			// never receive a sequencing sort.
			if ("CatalogEntry".equals(indexName)) {
				// There is only a category if the index is searching over
				// products
				categoryId = getControlParameterValue("_wcf.search.category");

			}

			if (categoryId != null && categoryId.length() > 0) {
				// There is a category so add a sort by the sequence field -
				// note the special syntax
				// to indicate that this is a function QParser.

				String storeId = getFinalControlParameterValue("_wcf.search.store.online");
				String functionName = null;
				String sequenceFieldName = null;

				// determine if expanded category navigation is enabled (deep
				// search)
				Boolean isDeepSearchEnabled = StoreHelper.isFeatureEnabled(DEEP_SEARCH_STORE_CONFIG_FLAG,
						Integer.valueOf(storeId));

				Boolean isDeepSequenceEnabled = Boolean.FALSE;
				// Read from the default registry instance, not the one for iComponentId, unlike
				// the other properties in this method.
				String deepSequence = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue("EnableDeepProductSequence");
				if (deepSequence != null && deepSequence.length() > 0) {
					isDeepSequenceEnabled = Boolean.valueOf(deepSequence);
				}

				// Deep sequencing needs both the store feature and the extended property. If
				// either is off, the code falls back to sequencing within a single category level.
				if (isDeepSearchEnabled != null && isDeepSearchEnabled && isDeepSequenceEnabled != null
						&& isDeepSequenceEnabled) {
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"configuring to perform deep search sequencing");
					}
					functionName = FUNCTION_NAME_DEEP_SEARCH;
					sequenceFieldName = FIELD_GLOBAL_SEQUENCE_NAME;
				} else {
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"configuring to perform shallow (single category level) search sequencing");
					}
					functionName = FUNCTION_NAME_SHALLOW_SEARCH;
					sequenceFieldName = FIELD_SEQUENCE_NAME;
				}

				StringBuffer sortFunction = new StringBuffer();

				String useValueSourceFunctionForSorting = searchRegistry.getExtendedConfigurationPropertyValue("UseValueSourceFunctionForSorting");
				if (useValueSourceFunctionForSorting == null) {
					useValueSourceFunctionForSorting = Boolean.FALSE.toString();
				}

				if(Boolean.valueOf(useValueSourceFunctionForSorting)){
					// Function form used for value-source sorting. Example with catalog 10001 and
					// category 20002:
					// "getSequenceByCatalogAndCategory(sequence<SRT@SP>10001<SRT@SP>20002) asc".
					// The field form below gives "sequence_10001_20002 asc" instead, and that name
					// must match a field in the index.
					sortFunction.append(functionName).append("(").append(sequenceFieldName).append("<SRT@SP>").append(catalogId).append("<SRT@SP>").append(categoryId).append(")").append(" ").append("asc");
				}
				else{
					//create sequencing field as [sequence/globalSequence]_[catalogId]_[categoryId] asc
					sortFunction.append(sequenceFieldName).append("_").append(catalogId).append("_").append(categoryId).append(" ").append("asc");
				}

				// Put the cognitive or dynamic sequence sort field ahead of the sequencing field
				if(ProductDisplayConfigurationHelper.isCognitiveSequencingActive(categoryId,storeId)){
					String strCognitiveSequenceFieldName = getCognitiveSequenceFieldName(categoryId,storeId);
					if(StringUtils.isNotEmpty(strCognitiveSequenceFieldName)){
						// Insertions at position 0 run in reverse priority order, so whatever is
						// inserted later sorts first. This field goes ahead of the sequence clause
						// but behind a manual sequence field.
						sortFunction.insert(0, strCognitiveSequenceFieldName+ ",");
					}
				}
				else if (ProductDisplayConfigurationHelper.isProductDisplayConfigurationEnabled(iComponentId)) {
					String formula =  getDyamicSequenceFormula(categoryId,storeId);
					if (StringUtils.isNotEmpty(formula)) {
						sortFunction.insert(0, formula +  ",");
					}
				}

				
				// now do manual sequence if enabled for response -- ## top-most field
				String excludeProductIdParamValue = null;
				excludeProductIdParamValue = getControlParameterValue("_wcf.search.internal.product.exlusion.list");
					if (ProductDisplayConfigurationHelper.isManualSequenceEnabledForResponse(iComponentId,categoryId, storeId,excludeProductIdParamValue)) {
					String strManualSequenceFieldName = getManualSequenceFieldName(categoryId,storeId);
					if(StringUtils.isNotEmpty(strManualSequenceFieldName)){
						// Inserted last at position 0, so the manual sequence field becomes the
						// first sort key, ahead of any cognitive or dynamic field and the category
						// sequence. Example result: "<manual> asc,<cognitive>
						// asc,sequence_10001_20002 asc".
						sortFunction.insert(0, strManualSequenceFieldName+ "," );
					}					
				}

				// Overwrites the internal sort parameter with the composed comma-separated list.
				// Nothing is set when no category is given.
				addControlParameterValue("_wcf.search.internal.sort", sortFunction.toString());
				
			} else if (LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"No category provided. Skips sequencing by category.");
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * breaks down the weight formula into expression bean. metric_id=sort_pref,
	 * for eg., yrs=1:200,ratings_avg=-1:200
	 * 
	 * @param metricWeight
	 *            metric_id=sort_pref
	 */
	private List<MetricExpression> parseFormulaIntoExpression(String metricWeight) {
		final String METHODNAME = "parseFormulaIntoExpression(metricWeight)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{metricWeight});
		}
		List<MetricExpression> expressionList = new ArrayList<MetricExpression>();
		// Only one leading and one trailing double quote are stripped, so a formula sent as
		// "\"yrs=1:200\"" parses the same as yrs=1:200. A null input makes StringUtils.split
		// return null, and the loop then throws.
		metricWeight = StringUtils.removeStart(metricWeight, "\"");
		metricWeight = StringUtils.removeEnd(metricWeight, "\"");
		String[] strArrExpressions = StringUtils.split(metricWeight, ",");
		for (int i = 0; i < strArrExpressions.length; i++) {
			// Each entry must hold "=" and each value a ":", or the index lookups below throw
			// ArrayIndexOutOfBoundsException; nothing here catches it. Example:
			// "ratings_sum=1:500" gives the metric ratings_sum, the float weight 1.0 and the text
			// "500".
			String strMetricWeightSortPrefArr[] = StringUtils.split(strArrExpressions[i], "=");
			/* eg., ratings_sum=1:500 */
			String[] strArr = StringUtils.split(strMetricWeightSortPrefArr[1], ":");
			expressionList.add(new MetricExpression(strMetricWeightSortPrefArr[0], Float.valueOf(strArr[0]),
					strArr[1]));
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,expressionList);
		}
		return expressionList;
	}

	/**
	 * Populate the sort field for manually sequenced category in the response
	 * which is static reflecting the solr index configuration.
	 * 
	 * @param catgroupId
	 *            The category Id.
	 */
	private String getManualSequenceFieldName(String catgroupId, String storeId) {
		final String METHODNAME = "getManualSequenceFieldName(catgroupId , storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{catgroupId, storeId});
		}
		String manualSeqFieldNameWithSortDirection = null;
		String strFieldName = ProductDisplayConfigurationHelper.getProductDisplayIndexFieldName(catgroupId,storeId,"sequence");
		// A blank configured field name yields null, and the caller then adds no manual sort key.
		if(StringUtils.isNotBlank(strFieldName)){
			manualSeqFieldNameWithSortDirection = new StringBuilder(strFieldName).append(" ").append("asc").toString();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,manualSeqFieldNameWithSortDirection);
		}
		return manualSeqFieldNameWithSortDirection;
	}

	/**
	 * Populate the sort field for cognitive sequenced category in the response
	 * which is static reflecting the solr index configuration.
	 * 
	 * @param categoryId
	 *            The category Id.
	 */
	private String getCognitiveSequenceFieldName(String categoryId, String storeId) {
		final String METHODNAME = "getCognitiveSequenceFieldName(catgroupId , storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{categoryId, storeId});
		}
		String cognitiveSeqFieldNameWithSortDirection = null;
		String strFieldName = ProductDisplayConfigurationHelper.getProductDisplayIndexFieldName(categoryId,storeId,"cognitive_sequence");
		// A blank configured field name yields null, and the caller then adds no cognitive sort
		// key.
		if(StringUtils.isNotBlank(strFieldName)){
			cognitiveSeqFieldNameWithSortDirection = new StringBuilder(strFieldName).append(" ").append("asc").toString();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,cognitiveSeqFieldNameWithSortDirection);
		}
		return cognitiveSeqFieldNameWithSortDirection;
	}
	
	private String getDyamicSequenceFormula(String categoryId, String storeId){
		final String METHODNAME = "getDyamicSequenceFormula(categoryId,storeId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME,new Object[]{categoryId,storeId});
		}
		String solrSortFormula = StringUtils.EMPTY;
		try {
			/*first look if the metric weight formula is available in control params */
			String metricWeight = getControlParameterValue("_wcf.search.internal.dynamic.sequence.formula");			
			if (StringUtils.isNotEmpty(metricWeight)) {
				List<MetricExpression> expressionList = parseFormulaIntoExpression(metricWeight);
				solrSortFormula = DynamicSequenceHelper.createSolrSortFormula(expressionList, storeId);
			}
			else {
				List<MetricExpression> expressionList = DynamicSequenceHelper.getSavedProductMetricByStoreAndCategory(storeId, categoryId);
				solrSortFormula = DynamicSequenceHelper.createSolrSortFormula(expressionList, storeId);
			}			
		} 
		catch (ECSystemException e) {
			LOGGER.logp(Level.SEVERE,CLASSNAME,METHODNAME,"getDyamicSequenceFormula method failed with error message : "+ExceptionUtils.getStackTrace(e)); 
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME,solrSortFormula);
		}
		return solrSortFormula;	
	}
}
