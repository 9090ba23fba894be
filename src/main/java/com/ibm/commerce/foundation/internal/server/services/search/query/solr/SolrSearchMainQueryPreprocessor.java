package com.ibm.commerce.foundation.internal.server.services.search.query.solr;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchQueryMappingConfig;
import com.ibm.commerce.foundation.internal.server.services.search.processor.solr.AbstractSolrSearchQueryComposer;
import com.ibm.commerce.foundation.internal.server.services.search.util.KeywordRelevancyExpressionProviderHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchTermAssociationHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SpecialCharacterHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor;
import com.ibm.commerce.foundation.server.services.search.query.solr.AbstractSolrSearchQueryPreprocessor;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.ListIterator;

/**
 * Main Search Query Preprocessor
 * 
 */
public class SolrSearchMainQueryPreprocessor extends AbstractSolrSearchQueryPreprocessor implements SearchQueryPreprocessor
{		
	private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
	
	private static final String CLASSNAME = SolrSearchMainQueryPreprocessor.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrSearchMainQueryPreprocessor.class);
	
	/**
	 * {0} is the main query, made required with +, and {1} holds the boost clauses, which stay
	 * optional.
	 */
	private final static String STR_MAIN_QUERY_WITH_BOOST_FIELDS_TEMPLATE = "+({0}) ({1})";
	/**
	 * Both sides are wrapped in parentheses so that the OR inside either side cannot bind across
	 * the AND.
	 */
	private final static String STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES = "({0}) AND ({1})";
	
	private final static String STR_EMPTY_STRING = "";
	
	//Pattern for an xPath key that returns all nouns
	private static final Pattern NOUN_PATTERN = Pattern.compile("/[a-zA-Z]+");

	//Default boost factor for the sub-query that uses a minMatch value
	private static final String DEFAULT_BOOST_FACTOR_FOR_SUBQUERY_WITH_MIN_MATCH = "^2";

	//Pattern to identify universal set for index
	private static final Pattern UNIVERIAL_SET_PATTERN = Pattern.compile("\\(?\\s*\\+?\\s*\\*:\\*\\s*\\)?");
	
	//The component ID for the search request.
	private String iComponentId = null;
	
	/** Slash character that is escaped in internal filter queries. */
	private static final String STR_SLASH = "/";
	
	/**
	 * Constructor for SolrSearchMainQueryPreprocessor.
	 *	
     * @param aComponentId String Component name
	 */
	public SolrSearchMainQueryPreprocessor (String aComponentId) {
		// This ID is used to look up the registry for the xPath query mapping.
		this.iComponentId = aComponentId;
	}
		
	/*
	 * @see com.ibm.commerce.foundation.server.services.search.query.SearchQueryPreprocessor#invoke(com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria, java.lang.Object)
	 */
	@Override
	public void invoke (SelectionCriteria aSelectionCriteria, Object ... aaoParameters) throws RuntimeException
	{
		final String METHODNAME = "invoke(SelectionCriteria, Object)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aSelectionCriteria, aaoParameters});
		}

		//Build SolrQuery
		super.invoke(aSelectionCriteria, aaoParameters);
		
		//Build main query
		String strMainQuery = buildMainQuery(aSelectionCriteria);
			
		//Add main query to SolrQuery
		if(strMainQuery.length()>0){
			// When the built query is empty, whatever query super.invoke set is kept.
			iSolrQuery.setQuery(strMainQuery);	
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Search query (internal): " + strMainQuery);	
			}
		}
			
		//Check for internal filter queries
		Map<String, List<RelationalExpression>> controlParameters = iSelectionCriteria.getControlParameters();
		List<RelationalExpression> internalFilterQueryList = controlParameters.get("_wcf.search.internal.filterquery");

		//Add filter queries to SolrQuery
		if (internalFilterQueryList != null && internalFilterQueryList.size() > 0) {
		
			String[] internalFilterQuery = new String[]{};
		
			List<String> checkedFqList = new ArrayList<String>(internalFilterQueryList.size());
		
			for (int i = 0; i < internalFilterQueryList.size(); i++) {
	    	
				// Only the first value of each expression is used, and it is assumed to be a
				// String.
				String filterQuery = (String) internalFilterQueryList.get(i).getValues().get(0);
				filterQuery = filterQuery.trim();
	    	
				//Don't add to the filter queries if we have a universal set
				if (!UNIVERIAL_SET_PATTERN.matcher(filterQuery).matches()) {
					
					//Escape the special character 
					filterQuery = SpecialCharacterHelper.escapeChar(filterQuery, STR_SLASH);
					
					checkedFqList.add(filterQuery);
				}
			}
		
			//Replace the filter query list
			internalFilterQuery = checkedFqList.toArray(internalFilterQuery); 
			iSolrQuery.setFilterQueries(internalFilterQuery);
			//logger
			if(LoggingHelper.isTraceEnabled(LOGGER))
			{
				StringBuffer sbFilterQueries = new StringBuffer();
				for (int idx = 0; idx < internalFilterQuery.length; idx++) { 	
					sbFilterQueries.append(internalFilterQuery[idx]).append("; ");
				}
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"Search filter query (internal): " + sbFilterQueries.toString());	
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Builds main query.
	 * 	
	 * @param aSelectionCriteria The search selection criteria being processed.
	 * 
	 * @return Main query string.
	 */
	private String  buildMainQuery(SelectionCriteria aSelectionCriteria)
	{
		final String METHODNAME = "buildMainQuery";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}
		
		String strMainQuery = STR_EMPTY_STRING;
		
		//Add expressions for mandatory, optional, and boost queries as needed
		if (aSelectionCriteria != null) {
			
			//Get boost query expressions
			Map<String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();
			List<RelationalExpression> lBoostQuery = controlParameters.get("_wcf.search.internal.boostquery");
			
			//Get combined mandatory query expression
			List<RelationalExpression> lQueryMandatoryExpressions = controlParameters.get("_wcf.search.internal.mandatory.query");
			// Mandatory expressions are joined with AND so that every one must match, while the
			// optional and sub-query expressions below are joined with OR.
			String strMandatoryQuery = SearchTermAssociationHelper.combineQueryExpressions(lQueryMandatoryExpressions, " AND ");
			
			//Check to see if we need the impl that handles two sub-queries with minmatch and STA
			boolean bTwoSubQueryExpansionWithMinMatch = Boolean.parseBoolean(getControlParameterValue("_wcf.search.internal.mm.in.subquery"));
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Internal boost query (_wcf.search.internal.boostquery): "  + lBoostQuery);
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Internal mandatory query (_wcf.search.internal.mandatory.query): "  + lQueryMandatoryExpressions);
			}
			
			if(bTwoSubQueryExpansionWithMinMatch)
			{
				List<RelationalExpression>  firstSubQueryExpressions = null;
				List<RelationalExpression>  secondSubQueryExpressions = null;
				String strFirstExpression = null;
				String strSecondExpression = null;

				firstSubQueryExpressions = controlParameters.get("_wcf.search.internal.subquery.with.minMatch");
				strFirstExpression = SearchTermAssociationHelper.combineQueryExpressions(firstSubQueryExpressions, " OR ");
				
				secondSubQueryExpressions = controlParameters.get("_wcf.search.internal.subquery.without.minMatch");
				strSecondExpression = SearchTermAssociationHelper.combineQueryExpressions(secondSubQueryExpressions, " OR ");

				strMainQuery = constructTwoSubQueryExpansionForMinMatchAndSTA(aSelectionCriteria, strFirstExpression, strSecondExpression,strMandatoryQuery);
			}
			else
			{
				//Get optional query expressions
				List<RelationalExpression> lQueryOptionalExpressions = controlParameters.get("_wcf.search.internal.optional.query");
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "buildMainQuery", "Internal optional query (_wcf.search.internal.optional.query): "  + lQueryOptionalExpressions);
				} 
				String strOptionalQuery =  SearchTermAssociationHelper.combineQueryExpressions(lQueryOptionalExpressions," OR ");
				strMainQuery = constuctOneMainQuery(strMandatoryQuery,strOptionalQuery);
				
			}					

			//Get the query from the xPath query mapping
			String query = null;
			// A failing xPath mapping is only logged at trace level, and the keyword query built
			// above is still used on its own.
			try{
				query = getSearchQueryFromXPath(aSelectionCriteria);
			}catch (DataMediatorException e) {
				//Just log the error. We don't want to throw exception
				if (LoggingHelper.isTraceEnabled(LOGGER)) {					
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e.getMessage(), e);
				}
			}
			
			//Add the xPath query 
			if (query != null && !query.isEmpty()) {	
				// The xPath query is AND-ed in, so it narrows the keyword query rather than
				// widening it.
				if(strMainQuery.isEmpty()){
					strMainQuery = query;
				}else{
					strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES, new Object[] { strMainQuery, query });
				}
		}
		
			
			//Build boost query
			if (lBoostQuery != null && lBoostQuery.size() > 0 && !strMainQuery.isEmpty()) {
	       		strMainQuery = addBoostQueryClausesToMainQuery(strMainQuery, lBoostQuery);	
			}			
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
		}
		
		return strMainQuery;
	}

	/**
	 * Create a main query with two 'should' sub-queries: the first sub-query is used for querying field with a minMatch value; the second sub-query is used for querying
	 * field without a minMatch value.
	 * 
	 * @param aSelectionCriteria A search selection criteria being processed
	 * @param strFirstSearchPhrase The search phrase for first subquery
	 * @param secondSearchPhrase The search phrase for second subquery
	 * @param strMandatoryQuery The search phrase for mandatory query
	 * @return A valid expression that contains two 'should' sub-queries and where the first sub-query has a minMatch value and the second one does not.
	 */
	private String constructTwoSubQueryExpansionForMinMatchAndSTA(SelectionCriteria aSelectionCriteria, String strFirstSearchPhrase,String secondSearchPhrase, String strMandatoryQuery)
	{
		final String METHODNAME = "constructTwoSubQueryExpansionForMinMatchAndSTA";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aSelectionCriteria, strFirstSearchPhrase, secondSearchPhrase});
		}
		
		// This local value hides the iComponentId field. The registry here is looked up by the
		// criteria's component ID, while getSearchQueryFromXPath uses the field.
		String iComponentId = aSelectionCriteria.getComponentId();
		
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

		//Get minMatch value from request
		String minMatchVal = SearchTermAssociationHelper.getMinMatchValue(aSelectionCriteria);
		// The value is trimmed so that " 1 " still counts as "1" in the check below.
		minMatchVal = minMatchVal == null ? null : minMatchVal.trim();

		//Get boostFactor from configuration
		String boostFactor = searchRegistry.getExtendedConfigurationPropertyValue("boostFactorForSubqueryWithMinMatch");

		String subQueryOne = null;

		//Remove quotes from the search phrases
		strFirstSearchPhrase = SpecialCharacterHelper.skipQuotes(strFirstSearchPhrase);
		secondSearchPhrase = SpecialCharacterHelper.skipQuotes(secondSearchPhrase);
				
		StringBuffer queryExpression = new StringBuffer();
		String strOptionalQuery = null;
		final int minMatchOption = SearchTermAssociationHelper.getMinMatchOptionsForSTA(aSelectionCriteria);

		boolean multiwordSearchTerm =  SearchTermAssociationHelper.isMultiWordTerm(getControlParameterValue("_wcf.search.term"));

		//Construct first subquery only when minMatch value is not 1 or when minMatch option is 4
		String subqueryOneBeginningSyntax ="";

		// The first sub-query is built only when a minMatch other than "1" is given, or when
		// option 4 is active. Otherwise subQueryOne stays null, and only the second sub-query and
		// the optional clauses follow.
		if((minMatchVal !=null && !minMatchVal.equals("1")) || minMatchOption == 4) {

			String excludeTerm = getControlParameterValue("_wcf.search.exclude.term");
			//Combine the optional queries
			Map<String, List<RelationalExpression>> controlParameters = aSelectionCriteria.getControlParameters();
			List<RelationalExpression> lQueryOptionalExpressions = controlParameters.get("_wcf.search.internal.optional.query");
			strOptionalQuery = SearchTermAssociationHelper.combineQueryExpressions(lQueryOptionalExpressions," OR ");

			if (excludeTerm != null && excludeTerm.trim().length()>0){//If exclude term is provided in the request
				String excludeType = getControlParameterValue("_wcf.search.exclude.type");
				//Add exclude term to the sub-query that has the minMatch value
				strFirstSearchPhrase = constructSubQueryWithExcludeTerms(strFirstSearchPhrase,excludeTerm,excludeType);

				//Exclude terms are added to the second sub-query only for minMatch option 2
				boolean bUseMinMatchToLimitProductMatchShopperQuery = minMatchOption == 2;
				if (bUseMinMatchToLimitProductMatchShopperQuery)
				{
					//Add exclude term to the sub-query that does not have the minMatch value
					secondSearchPhrase = constructSubQueryWithExcludeTerms(secondSearchPhrase,excludeTerm,excludeType);
				}
			}

			// Under option 4, the mm parameter is left out for a single-word term or an empty
			// minMatch value, so the first sub-query falls back to the parser's default matching.
			if(minMatchOption == 4 && (multiwordSearchTerm == false || minMatchVal == null || minMatchVal.length()<= 0)){
				subqueryOneBeginningSyntax = "(_query_:\"{!edismax } ";
			}
			else{
				// The minMatch value goes inside nested quotes, so it must go through both escape
				// layers, or a quote in the request value would end the local parameter or the
				// nested query early.
				subqueryOneBeginningSyntax = "(_query_:\"{!edismax mm='" + escapeNestedLocalParamValue(minMatchVal) + "'} ";
			}

			/*Constructing subqueryOne. A boost factor is added to subqueryOne when the second search phrase exists:
			 *1) the configured boost factor, if specified
			 *2) otherwise the default boost factor
			 */
			if (boostFactor != null && boostFactor.trim().length()>0) { //Boost Factor is configured
				// The boost goes on the first sub-query only when a second one follows. With a
				// single should-clause, a boost would not change the ranking between the two.
				subQueryOne = subqueryOneBeginningSyntax +strFirstSearchPhrase+"\")";
				//add boost factor if second search phrase exists
				if(secondSearchPhrase != null && secondSearchPhrase.trim().length()>0){
					subQueryOne +=  "^" + boostFactor;
				}
			} else { //Boost Factor is NOT configured 
				subQueryOne = subqueryOneBeginningSyntax +strFirstSearchPhrase+"\")";
				//add boost factor if second search phrase exists 
				if(secondSearchPhrase != null && secondSearchPhrase.trim().length()>0){
					// With no boostFactorForSubqueryWithMinMatch configured, the result reads
					// (_query_:"{!edismax mm='2'} ...")^2.
					subQueryOne +=  DEFAULT_BOOST_FACTOR_FOR_SUBQUERY_WITH_MIN_MATCH;
				}
			}

		}

		if (subQueryOne != null) {
			queryExpression.append(subQueryOne);
		}

		String subQueryTwo = null;
		if(secondSearchPhrase != null && secondSearchPhrase.trim().length()>0){
			//Construct the second subquery
			if(minMatchOption == 4 && multiwordSearchTerm == true &&  minMatchVal != null && minMatchVal.length() > 0){
				subQueryTwo = "(_query_:\"{!edismax mm='" + escapeNestedLocalParamValue(minMatchVal) + "'} " + secondSearchPhrase + "\")";
			}
			else{
				subQueryTwo = "(_query_:\"{!edismax } " + secondSearchPhrase + "\")";			
			}
			if (queryExpression.length() > 0) {
				queryExpression.append(" OR ");
			}
			queryExpression.append(subQueryTwo);
		}

		// An optional query of *:* matches every document, so it is not OR-ed in, since it would
		// add nothing to the result.
		if(strOptionalQuery != null && strOptionalQuery.trim().length() >0 && !strOptionalQuery.equalsIgnoreCase("*:*")){
			queryExpression.append(" ").append(" OR ").append(" ").append("(").append(strOptionalQuery).append(
					")");
		}

		String strMainQuery = STR_EMPTY_STRING;

		// A non-empty mandatory query is AND-ed with the sub-query expression when that expression
		// is not empty.
		if (!strMandatoryQuery.isEmpty() && queryExpression.length() > 0){
			strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES, new Object[] { strMandatoryQuery,queryExpression.toString() });
		}
		else if(!strMandatoryQuery.isEmpty()){
			strMainQuery = strMandatoryQuery;
		}
		else if (queryExpression.length() > 0){
			strMainQuery = queryExpression.toString();
		}
		else{
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Main search query is empty... _wcf.search.internal.mandatory.query and _wcf.search.internal.optional.query are not set.");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
		}
		return strMainQuery;
	}
	
	/**
	 * Escapes a value for a single-quoted local parameter that is placed inside a double-quoted nested query.
	 *
	 * @param aValue The local parameter value.
	 * @return The escaped value.
	 */
	private static String escapeNestedLocalParamValue(String aValue) {
		if (aValue == null) {
			return null;
		}
		String localParamValue = aValue.replace("\\", "\\\\").replace("'", "\\'");
		// The order matters: the first pass escapes the value for the single-quoted local
		// parameter, and the second escapes that result again for the double-quoted _query_ string
		// around it. For example, a'b becomes a\'b, then a\\'b, while a value such as 75% passes
		// through unchanged. Swapping the passes would leave the inner backslashes unescaped for
		// the outer layer.
		return localParamValue.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	/**
	 * Construct main query with <CODE>mandatory and optional </CODE>clauses.
	 * If both or any one string is absent mentioned clause is not used.
	 *
	 * @param strMandatoryQuery -- Mandatory Query String
	 * @param strOptionalQuery -- Optional Query String
	 * @return
	 * String -- Query with optional query summendum 
	 */
	private String constuctOneMainQuery(String strMandatoryQuery,
			String strOptionalQuery) {
		final String METHODNAME = "constuctMainQuery (String, String)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {strMandatoryQuery, strOptionalQuery});
		}
		
		String strMainQuery = STR_EMPTY_STRING;
		
		//Construct main query based on mandatory and optional query expressions
		if (!strMandatoryQuery.isEmpty() && !strOptionalQuery.isEmpty()){
			strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_MAIN_AND_OPTIONAL_CLAUSES, new Object[] { strMandatoryQuery, strOptionalQuery });
		}else if(!strMandatoryQuery.isEmpty()){
			strMainQuery = strMandatoryQuery;
		}else if (!strOptionalQuery.isEmpty()){
			strMainQuery = strOptionalQuery;
		}else{
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Main search query is empty... _wcf.search.internal.mandatory.query and _wcf.search.internal.optional.query are not set.");
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
		}
		return strMainQuery;
	}
	
	/**
	 * Construct a properly formatted sub-query with exclude terms.
	 * 
	 * @param subQuery Solr subquery string
	 * @param excludeTerm exclude terms defined in the search request
	 * @param excludeType the type of exclude terms
	 * @return A formatted sub-query with exclude terms.
	 */
	private String constructSubQueryWithExcludeTerms(String subQuery, String excludeTerm, String excludeType)
	{
		final String METHODNAME = "constructSubQueryWithExcludeTerms(String, String, String)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {subQuery, excludeTerm, excludeType});
		}

		StringBuilder sbSubQuery = new StringBuilder();
		// Wrapping the sub-query as +(...) keeps it required once the exclude clauses are appended
		// after it.
		sbSubQuery.append("+").append("(");
		sbSubQuery.append(subQuery);
		sbSubQuery.append(")").append(" ");
		sbSubQuery = KeywordRelevancyExpressionProviderHelper.addExcludeTermToSearchExpression(sbSubQuery, excludeTerm, excludeType);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, sbSubQuery.toString());
		}

		return sbSubQuery.toString();		
	}

	/**
	 * Method to add all the provided boost query clauses to the main query, using SearchTermAssociationHelper.combineQueryExpressions.
	 *
	 * @param astrMainQuery -- String -- original main query
	 * @param alBoostQueries -- List<RelationalExpression> -- list of relational expressions for boost query
	 * @return
	 * String -- main query with boost query summendum 
	 */
	private String addBoostQueryClausesToMainQuery(String astrMainQuery, List<RelationalExpression> alBoostQueries) {

		final String METHODNAME = "addBoostQueryClausesToMainQuery";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{			
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrMainQuery, alBoostQueries});	       	
		}

		String strMainQuery = astrMainQuery;
		String strBoostQuery =  SearchTermAssociationHelper.combineQueryExpressions(alBoostQueries, " ");

		if(!strBoostQuery.isEmpty()){
			// The main query becomes the required clause and the boost clauses become optional
			// ones that only add score. For example, a main query of a and boosts b and c give
			// +(a) (b c).
			strMainQuery = MessageFormat.format(STR_MAIN_QUERY_WITH_BOOST_FIELDS_TEMPLATE, new Object[] { astrMainQuery, strBoostQuery });	
		}
				
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, strMainQuery);
		}
		
		return strMainQuery;
	}
	
	/**
	 * @param aSelectionCriteria
	 * @return Query or null
	 * @throws DataMediatorException 
	 */
	private String getSearchQueryFromXPath(SelectionCriteria aSelectionCriteria) throws DataMediatorException  {
		
		final String METHODNAME = "getSearchQueryFromXPath";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, aSelectionCriteria);
		}
		
		SolrSearchConfigurationRegistry searchRegistry = SolrSearchConfigurationRegistry.getInstance(iComponentId);

		String indexName = searchRegistry.getIndexName(aSelectionCriteria.getSearchProfile());
		SolrSearchQueryMappingConfig.QueryMappingConfig queryMappingConfig = searchRegistry.getSearchQueryMappingConfig(indexName, aSelectionCriteria.getXPathKey());
		
		//If no query mapping is found and it is not a query that returns all Nouns, then 
		//throw an exception
		if (queryMappingConfig == null) {
			String strQueryKey = aSelectionCriteria.getXPathKey();
			
			// A missing mapping is tolerated only for a bare noun key such as /CatalogEntry. Any
			// other key raises a configuration error. A null key yields a null query.
			if (strQueryKey != null && ! queryReturnsAllNouns(strQueryKey)) {

				throw new ConfigurationException("CWXFS0006E", new Object[] { strQueryKey, aSelectionCriteria.getComponentId() }, CLASSNAME, METHODNAME);
			}
		}
		
		String solrQuery = null;
		
		try {
			
			if (queryMappingConfig != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Using Query composer " + queryMappingConfig.getQueryComposer());
				}
				
				// The configured composer class must have a public no-argument constructor and
				// extend AbstractSolrSearchQueryComposer. A cast failure is not among the
				// exceptions wrapped below.
				AbstractSolrSearchQueryComposer queryComposer = (AbstractSolrSearchQueryComposer) Class.forName(queryMappingConfig.getQueryComposer()).newInstance();
				solrQuery = queryComposer.getSearchQuery(aSelectionCriteria, queryMappingConfig);
			}
			
		} catch (ClassNotFoundException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (SecurityException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (IllegalArgumentException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (IllegalAccessException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		} catch (InstantiationException e) {
			throw new DataMediatorException("CWXFS2003E", null, CLASSNAME, METHODNAME, e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, solrQuery);
		}

		return solrQuery;
	}
	
	/**
	 * Determine if the xPath key is one that returns all Nouns, that is, it matches the pattern <code>/[a-zA-Z]+</code>.
	 * 
	 * @param astrXPath The xPath being checked.
	 * 
	 * @return <code>true</code> if all Nouns are being returned from the query definition.
	 */
	private boolean queryReturnsAllNouns(String astrXPath) {
		
		final String METHODNAME = "queryReturnsAllNouns";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, astrXPath);
		}
		
		// The whole key must match. For example, /CatalogEntry matches, but /CatalogEntry[x] or
		// CatalogEntry without the slash does not.
		boolean bReturnsAll = NOUN_PATTERN.matcher(astrXPath).matches();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bReturnsAll));
		}

		return bReturnsAll;
	}

    // Average length of every field search query expression: use it as initial length of buffers used by StringBuffer
    private static final int AVG_QUERY_LENGTH = 50;

    /**
     * Helper method to return value(s) for a control parameter. Returns value of first control parameter value, or null if not set or empty.
     * 
     * @param aRelExpr Control parameter.
     * 
     * @return Control parameter value.
     */
    private String relationalExpressionSingleValue(RelationalExpression aRelExpr)  {
        final String METHODNAME = "relationalExpressionSingleValue"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, aRelExpr != null ? aRelExpr.getName() : null);
        }

        //retrieve the value
        String strValue = null;
        if (aRelExpr != null) {
            @SuppressWarnings("unchecked")
            List <String> lValues = (List<String>)aRelExpr.getValues();
            if (lValues != null && !lValues.isEmpty()) {
                // Get the value of the first control parameter
                strValue = lValues.get(0);
            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The value for control parameter '" + aRelExpr.getName() + "' is not set");
            }
        }

        // Log the exit to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strValue);
        }

        return strValue;
    }

    /**
     * Combines contents of "queryMandatory" or "queryOptional" selection criteria parameters into total Solr query. Can be used to combine mandatory or optional queries.
     * 
     * @param alQueryExpressions "queryMandatory" or "queryOptional" selection criteria parameters.
     * @param astrExpressionSeparator "AND" or "OR" query expressions separator correspondingly.
     * 
     * @return Combined query.
     */
    private String combineQueryExpressions(List <RelationalExpression> alQueryExpressions, String astrExpressionSeparator) {
        final String METHODNAME = "combineQueryExpressions"; //$NON-NLS-1$

        // Log the entry to the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {alQueryExpressions, astrExpressionSeparator});
        }

        StringBuffer sbQuery = new StringBuffer(0);
        if (alQueryExpressions != null && !alQueryExpressions.isEmpty()) {
            sbQuery.ensureCapacity(alQueryExpressions.size() * AVG_QUERY_LENGTH);
            // A single expression is returned as is, without parentheses or a blank check, so a
            // whitespace-only value only becomes empty through the final trim.
            if (alQueryExpressions.size() != 1) {
                // More than one expression - so that we wrap each of them independently.
                // this can safely be passed as Solr "q".
                ListIterator<RelationalExpression> itr = alQueryExpressions.listIterator();
                while (itr.hasNext()) {
                    String strQuery = relationalExpressionSingleValue(itr.next());
                    // Null and blank values are skipped so they do not produce "()" clauses.
                    if (strQuery != null && strQuery.trim().length() > 0) {
                        sbQuery.append("("); //$NON-NLS-1$
                        sbQuery.append(strQuery);
                        sbQuery.append(")"); //$NON-NLS-1$
                        sbQuery.append(astrExpressionSeparator);
                    }
                }
                // Removes the separator after the last clause. If every value was skipped the
                // buffer is empty and the length guard in trimSuffix leaves it alone.
                trimSuffix(sbQuery, astrExpressionSeparator.length());
            } else {
                // Only one expression, no parentheses will be added.
                String strQuery = relationalExpressionSingleValue(alQueryExpressions.get(0));
                if (strQuery != null) {
                    sbQuery.append(strQuery);
                }
            }
        }

        // Log the exit from the method
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbQuery.toString().trim());
        }

        // Trimming makes a blank result empty, which the callers test with isEmpty.
        return sbQuery.toString().trim();
    }

    /**
     * Trims end of a string.
     * 
     * @param sbStringToTrim A buffer containing a string to trim.
     * @param aiSuffixLength Suffix length to trim.
     */
    private void trimSuffix(StringBuffer sbStringToTrim, int aiSuffixLength) {
        int iStringToTrimLength = sbStringToTrim.length();
        // Prevents a negative length when the buffer is shorter than the suffix.
        if (iStringToTrimLength >= aiSuffixLength) {
            sbStringToTrim.setLength(iStringToTrimLength - aiSuffixLength);
        }
    }

}
