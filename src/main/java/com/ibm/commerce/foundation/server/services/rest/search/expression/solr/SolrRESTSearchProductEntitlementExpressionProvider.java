/*
 * Narrows a Solr catalog search by contract entitlement, adding a filter query built from the
 * search expressions stored for the shopper's buyer contracts and the store's hosting contract.
 * invoke checks the entitlement flag, reads the current contract IDs and calls getExpression.
 * getExpression combines one expression per buyer contract and then ANDs in the hosting contract's
 * expression. Each contract's rows of expression text and member-group ID come from a shared
 * distributed map cache, which the nested generator class fills by database query and which is
 * invalidated when the listed catalog filter and contract tables change. A row tied to a member
 * group applies only when the run-as user or one of its active organizations belongs to that
 * group.
 */
package com.ibm.commerce.foundation.server.services.rest.search.expression.solr;

import com.ibm.commerce.component.cache.finder.AbstractFinderResult;
import com.ibm.commerce.component.cache.finder.CacheDependencyIdGenerator;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.component.cache.finder.CacheableDataGenerator;
import com.ibm.commerce.dynacache.commands.DistributedMapCache;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceFactory;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.EntitlementHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.SearchQueryHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.foundation.server.services.search.expression.SearchExpressionProvider;
import com.ibm.commerce.foundation.server.services.search.expression.solr.AbstractSolrSearchExpressionProvider;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.ObjectNotFoundException;

/**
 * This class is responsible for modifying the Solr search query based on
 * product entitlement.
 */
public class SolrRESTSearchProductEntitlementExpressionProvider extends AbstractSolrSearchExpressionProvider implements SearchExpressionProvider {
	/** Copyright message **/
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/** Class name */
	private static final String CLASSNAME = SolrRESTSearchProductEntitlementExpressionProvider.class
	.getName();
	/** Logger */
	private static final Logger LOGGER = LoggingHelper.getLogger(SolrRESTSearchProductEntitlementExpressionProvider.class);

	/** Table to use for invalidating cache */
	private static final String EXPRESSION_TABLE = CacheRule.EXPRESSION_TABLE;
	/** Table to use for invalidating cache */
	private static final String CONTRACT_TABLE = CacheRule.CONTRACT_TABLE;
	/** Table to use for invalidating cache */
	private static final String CFCATGROUP_TABLE = CacheRule.CFCATGROUP_TABLE;
	/** Table to use for invalidating cache */
	private static final String CFCONDVAL_TABLE = CacheRule.CFCONDVAL_TABLE;
	/** Table to use for invalidating cache */
	private static final String CFCONDGRP_TABLE = CacheRule.CFCONDGRP_TABLE;
	/** Table to use for invalidating cache */
	private static final String CFCOND_TABLE = CacheRule.CFCOND_TABLE;
	/** Table to use for invalidating cache */
	private static final String CATFILTER_TABLE = CacheRule.CATFILTER_TABLE;
	/** Table to use for invalidating cache */
	private static final String CFPRODUCTSET_TABLE = CacheRule.CFPRODUCTSET_TABLE;

	/**
	 * Names both the distributed map cache and the invalidation registrations made for it, so the
	 * two must keep the same value.
	 */
	private static final String CACHE_NAME= SolrRESTSearchProductEntitlementExpressionProvider.class.getName();

	private static final Long NO_TC_LEVEL_PARTICIPANT = Long.valueOf(-1);
	private static final String IBM_IS_MEMBER_OF = "IBM_IS_MEMBER_OF";
	/** Constant representing an invalid member ID*/
	private static final Long NULL_MEMBER_ID = Long.valueOf(-1);


	/** Expression Operator AND */
	private static final String EXPRESSION_OPERATOR_AND = "AND";
	/** Expression Operator OR */
	private static final String EXPRESSION_OPERATOR_OR = "OR";
	/** Component ID used to look up the multiple contract configuration */
	private String iComponentId = null;

	/**
	 * Component ID passed to the JDBC query service that runs the expression lookup query.
	 */
	private static final String COMPONENT_ID = "com.ibm.commerce.catalog";
	/**
	 * First element of every cache key, placed before the contract ID.
	 */
	private static final String GET_EXPRESSION_BY_CONTRACT = "getExpressionByContract";

	/**
	 * The component ID is kept so that getExpression can read the MultipleContracts operation from
	 * that component's configuration.
	 */
	public SolrRESTSearchProductEntitlementExpressionProvider(String componentId) {
		super();
		iComponentId = componentId;
	}



	/**
	 * Fills the contract-expression cache on a miss and tells the cache which tables its entries
	 * depend on. One shared instance serves as both generator and dependency generator.
	 */
	private static final class MyGetExpressionByContract implements CacheableDataGenerator, CacheDependencyIdGenerator {

		private static final long DEFAULT_INITIAL_LENGTH = 1024;

		private static final String MY_CLASS_NAME = MyGetExpressionByContract.class.getName();

		/**
		 * Each table listed here becomes a dependency of every cached entry, so changing a row in
		 * any of them can invalidate cached contract expressions.
		 */
		private static final CacheRule[] DEPENDENCIES = { 

			new CacheRule( EXPRESSION_TABLE),
			new CacheRule( CONTRACT_TABLE),
			new CacheRule( CFCATGROUP_TABLE),
			new CacheRule( CFCONDVAL_TABLE),
			new CacheRule( CFCONDGRP_TABLE),
			new CacheRule( CFCOND_TABLE),
			new CacheRule( CATFILTER_TABLE),
			new CacheRule( CFPRODUCTSET_TABLE)  
		};


		/**
		 * Loads the expression rows for one contract and returns a list whose elements are
		 * two-item lists of query text and member ID. A missing member ID is stored as
		 * NULL_MEMBER_ID (-1).
		 */
		public Collection generateCacheableData(AbstractFinderResult aFinderResult) throws Exception
		{
			final String METHODNAME = "generateCacheableData";

			// Record method entry if fine logging enabled
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(MY_CLASS_NAME, METHODNAME);
			} 

			// Finder argument 1 is the contract ID, matching the key {GET_EXPRESSION_BY_CONTRACT,
			// contractId} built in getExpressionForContract, where index 0 holds the constant
			// name.
			List listFinderArgs = aFinderResult.getFinderArgs();
			Long tradingId = (Long) listFinderArgs.get(1);


			// The query takes its trading_id parameter as a list, so the single contract ID is
			// wrapped in a one-element list.
			ArrayList<Long> tradingIdList = new ArrayList<Long>(1);
			tradingIdList.add(tradingId);	

			JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
			Map queryParameters = new HashMap(2);
			queryParameters.put("trading_id" , tradingIdList);

			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, MY_CLASS_NAME, METHODNAME,"tradingId to get expression is: " + tradingId);
			}

			List<HashMap> results = service.executeQuery("IBM_LOAD_EXPRESSION_BY_CONTRACT_ID", queryParameters);

			@SuppressWarnings("unchecked")
			Iterator<HashMap> recordIterator = results.iterator();

			List listResult = new ArrayList();

			Object catFilterId = null;
			Object memberIdObj;
			String query = null;
			Long memberId = null;

			boolean isCatFilterFound;

			// Rows with a catalog filter ID are always kept. Rows without one are kept only until
			// the first catalog filter row has been seen. For example, the row order plain,
			// filter, plain keeps the first two rows and drops the last.
			isCatFilterFound = false;
			
			while(recordIterator.hasNext()) {
				
				@SuppressWarnings("unchecked")
				HashMap<String, Object> record = recordIterator.next();				
				catFilterId = record.get("CATFILTER_ID");
				
				// A null or empty CATFILTER_ID marks the row as not coming from a catalog filter.
				if ((catFilterId != null) && (!catFilterId.toString().equals(""))){
					isCatFilterFound = true;
					query = record.get("QUERY").toString();
					memberIdObj = record.get("MEMBER_ID");

					if(memberIdObj != null){				
						// The member ID is parsed from its string form, so any numeric column type
						// the query returns ends up as a Long.
						memberId = Long.valueOf(memberIdObj.toString());
					}else{
						memberId = NULL_MEMBER_ID;
					}
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, MY_CLASS_NAME, METHODNAME, "query: " + query + " and member_id: " + memberId + " for catFilter: " + catFilterId);
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, MY_CLASS_NAME, METHODNAME, "Catalog filter based entitlement was found");
					}
					ArrayList<Object> expressionRow  = new ArrayList<Object>();

					expressionRow.add(query);
					expressionRow.add(memberId);
					listResult.add(expressionRow);
				}else{
					// Once a catalog filter row has been kept, later rows without a filter are
					// skipped.
					if(!isCatFilterFound){
						ArrayList<Object> expressionRow  = new ArrayList<Object>();
						query = record.get("QUERY").toString();
						memberIdObj = record.get("MEMBER_ID");

						if(memberIdObj != null){				
							memberId = Long.valueOf(memberIdObj.toString());
						}
						else{
								memberId = NULL_MEMBER_ID;
						 }
                        expressionRow.add(query);
                        expressionRow.add(memberId);
                        if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, MY_CLASS_NAME, METHODNAME, "query: " + query + " and member_id: " + memberId + " for catFilter: " + catFilterId);
						}
						listResult.add(expressionRow);

					}
				}
			}				


			// Record method exit if fine logging enabled
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				// Each result row is logged as its own exit entry, but the returned list is the
				// same whether or not tracing is on.
				for(Object dataInResult : listResult) {
					   LOGGER.exiting(MY_CLASS_NAME, METHODNAME,dataInResult.toString());
				}
				
				return listResult;
			}

			return listResult;
			
		}

		/**
		 * Sets the dependency rules on the finder result itself rather than returning IDs; the
		 * null return relies on the cache using those rules.
		 */
		public Collection generateCacheDependencyIds(AbstractFinderResult aFinderResult)    throws Exception
        {
			aFinderResult.setDependencyIdGenerationRules( DEPENDENCIES );
			return null;
		}
		
	}
	
	/**
	 * The generator must be declared above the cache field, because static fields are initialized
	 * in textual order; reversed, the cache initializer would register a null generator.
	 */
	private static final MyGetExpressionByContract MY_GET_EXPRESSION_BY_CONTRACT = new MyGetExpressionByContract();
	private static final DistributedMapCache		MY_GET_EXPRESSION_BY_CONTRACT_CACHE = myGetExpressionByContractInitializeDistributedMapCache();

	/**
	 * Builds the shared cache and, only when dynamic caching is on, registers every dependency
	 * table so that changes to it invalidate entries in this cache.
	 */
	private static final DistributedMapCache myGetExpressionByContractInitializeDistributedMapCache()
	{
		final DistributedMapCache dmapCache = new DistributedMapCache( CACHE_NAME );
		
		// Checks if dynamic caching is enabled and, if so, enables dynamic invalidations for the required tables.
		if ( dmapCache.isDynamicCachingEnabled() )
		{
			CacheRule.enableDynamicInvalidationsForTable( EXPRESSION_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CONTRACT_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CFCATGROUP_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CFCONDVAL_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CFCONDGRP_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CFCOND_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CATFILTER_TABLE, CACHE_NAME );
			CacheRule.enableDynamicInvalidationsForTable( CFPRODUCTSET_TABLE, CACHE_NAME );
		}

		// The same instance is set as both the data generator and the dependency generator, so a
		// miss computes the rows and their invalidation rules together.
		dmapCache.setCacheableDataGenerator( MY_GET_EXPRESSION_BY_CONTRACT );
		dmapCache.setDependencyIdGenerator( MY_GET_EXPRESSION_BY_CONTRACT );

		return dmapCache;
	}

	/**
	 * Adds an entitlement filter query to the search only when the store's check-entitlement flag
	 * is "true" or "1". Any failure while building the expression is rethrown as a
	 * RuntimeException.
	 */
	@Override
	public void invoke(SelectionCriteria selectionCriteria) throws RuntimeException {
		final String METHODNAME = "invoke(SelectionCriteria)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { selectionCriteria });
		}

		// Runs the superclass setup first; the control parameter reads below come from the
		// inherited provider.
		super.invoke(selectionCriteria);

		// get store id
		String storeId = getFinalControlParameterValue("_wcf.search.store.online");

		// The flag is resolved from the selection criteria, the search profile and the online
		// store ID. Any other value, including null, leaves the query unfiltered.
		String checkEntitlement = StoreHelper.getCheckEntitlementFlag(selectionCriteria, getControlParameterValue("_wcf.search.profile"), storeId);

		if (!("true".equals(checkEntitlement) || "1".equals(checkEntitlement))) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, "entitlement is disabled");
			}
			return;
		}

		// Default search expression
		String entitledSearchExpression = "*:*";
		ArrayList<Long> buyerContractIds = null;
		Long hostingContractId = null;

		try {

			// The current contracts arrive as one string parameter, which EntitlementHelper turns
			// into a list of Long IDs.
			String conractIds = getFinalControlParameterValue("_wcf.search.current.contract");
			buyerContractIds = EntitlementHelper.getContractIdAsLongListFromString(conractIds);

			hostingContractId = getHostContract(storeId);
			if(hostingContractId == null){
				// With no hosting contract for the store, -1 is used; getExpression treats -1 and
				// 0 as meaning there is no hosting contract.
				hostingContractId = Long.valueOf("-1");
			}

			// With no buyer contracts the expression stays "*:*" and no filter is added, even if a
			// hosting contract exists.
			if (buyerContractIds != null && buyerContractIds.size()>0) {				
				entitledSearchExpression = getExpression(buyerContractIds,hostingContractId);
			}

			if (entitledSearchExpression != null && entitledSearchExpression.length() != 0 && !entitledSearchExpression.equals("*:*")) { // don't add "*:*" (match all) as it's the default


				// The expression goes in as an internal filter query, so it restricts matches
				// without changing the main query text.
				addControlParameterValue("_wcf.search.internal.filterquery", entitledSearchExpression);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Adding filter query: '" + entitledSearchExpression + "'");
				}
			}

		} catch (Exception e) {
			// Add debug information here to understand what went wrong
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to generate entitlement expression", e.getMessage());
			}
			// The original exception is kept as the cause so callers see the underlying failure.
			throw new RuntimeException(e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}


	/**
	 * Walks up the base-contract chain from contractId and returns the first non-empty expression
	 * it finds. It returns null once a contract has no base contract.
	 */
	private String  getBaseContractExpression(Long contractId)throws QueryServiceApplicationException, ECException, SQLException, ObjectNotFoundException{

		final String METHODNAME = "getBaseContractExpression(Long contractId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, contractId);
		}
		String expressionForContract = null;
		// Each level looks up the base of the contract it was given, so the recursion below moves
		// one level up the chain per call.
		Long baseContractId = StoreHelper.getBaseContract(contractId);

		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Base contract is: " + baseContractId);
		}

		if(baseContractId != null){					
			expressionForContract = getExpressionForContract(baseContractId);

			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Expression returned by base contract: " + expressionForContract );
			}

			//If still is null, may be because the base contract was base on another base contract, let's do the same thing.
			if( expressionForContract == null || expressionForContract.equals("")){
				// Recursing on the base contract, so for a chain A to B to C with only C holding
				// an expression, a call for A returns C's expression.
				expressionForContract = getBaseContractExpression(baseContractId);

				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Expression returned by base contract of the base contract: "+ baseContractId + expressionForContract );
				}
			}
		}

		// Record method exit if fine logging enabled
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			if(expressionForContract!= null){
				LOGGER.exiting(CLASSNAME, METHODNAME, "Expression for base contract: " + contractId + " is: "+ expressionForContract);
			}else{
				LOGGER.exiting(CLASSNAME,METHODNAME, "Expression for base contract is null");
			}
		}

		return expressionForContract;

	}	

	/**
	 * Builds the expression for all buyer contracts joined by the configured operation, then ANDs
	 * it with the hosting contract's expression when there is a valid hosting contract.
	 */
	private String getExpression(ArrayList<Long> buyerContractIds,Long hostingContractId)throws Exception{

		final String METHODNAME = "getExpression(ArrayList<Long> buyerContractIds, Long hostingContractId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{buyerContractIds,hostingContractId});
		}
		/* read configuration and get the operation used for multiple contracts , the default is OR */
		String expressionByBuyerContract = null;
		// The list holds each distinct buyer-contract expression once; its initial size of 2 is
		// only a capacity hint.
		String finalExpression = "";
		List<String> searchExpressionList = new ArrayList<String>(2);
		// OR is the default and stays in force when no component configuration is found.
		String operation = EXPRESSION_OPERATOR_OR.trim();
		ComponentConfiguration compConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(iComponentId);
		if(compConfig != null){
			// When the configuration exists its value replaces the default, even if that value is
			// null.
			operation = compConfig.getValueByConfigGroupingNameAndPropertyName("MultipleContracts", "operation");
			// The operation becomes AND only when configured as AND, in any case. Any other
			// configured value, or a null one, falls through to the OR branch below, where the
			// comparison against "AND" also ignores case.
			if(operation!=null && EXPRESSION_OPERATOR_AND.equalsIgnoreCase(operation)){
				operation = operation.trim();

				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"operation : "+ operation + " will be used among multiple contract is" );
				}

			}
		}

		// get expression for all buyer contracts
		for(Long contractId : buyerContractIds){

			// A contract's own expression wins; its base-contract chain is searched only when that
			// expression is null or empty.
			expressionByBuyerContract = getExpressionForContract(contractId);

			//if the expression by buyer contract is NULL, we will check for it's base
			if (expressionByBuyerContract == null || expressionByBuyerContract.equals("")){
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"There is no expression associated with this buyer contract, will check base contract");
				}
				expressionByBuyerContract = getBaseContractExpression(contractId);
			}

			// A contract with no expression anywhere in its chain counts as match-all, so under OR
			// it opens the whole catalog for that part of the clause.
			if(expressionByBuyerContract == null){
				expressionByBuyerContract = "*:*";
			}
			// Duplicates are dropped, so contracts 10 and 11 that both map to "a" add only one "a"
			// to the clause.
			if (expressionByBuyerContract != null && !searchExpressionList.contains(expressionByBuyerContract))
				searchExpressionList.add(expressionByBuyerContract);
		}


		// The comparison ignores case, so a configured "and" also selects the AND clause; anything
		// else, including null, gives OR.
		if ( EXPRESSION_OPERATOR_AND.trim().equalsIgnoreCase(operation)){
			finalExpression = SearchQueryHelper.wrapInAndClause(searchExpressionList);
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Will use AND operation, expression for all buyer contract is: "+ finalExpression);
			}

		}else{
			finalExpression = SearchQueryHelper.wrapInOrClause(searchExpressionList);
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"Will use OR operation, expression for all buyer contract is: "+ finalExpression);
			}
		}

		//get expression for the hosting contract
		if (hostingContractId != null && !(hostingContractId.toString()).equals("-1") && !(hostingContractId.equals(Long.valueOf(0)))) {
			// The list is reused to hold the combined buyer expression as the first operand of the
			// outer AND.
			searchExpressionList.clear();
			searchExpressionList.add(finalExpression);
			// Only the hosting contract's own expression is used; unlike buyer contracts, its
			// base-contract chain is not searched.
			String expressionForHostingContract = getExpressionForContract(hostingContractId);
			if(expressionForHostingContract != null){
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"The seach expression for hosting contract " + hostingContractId.toString() + " is : "+expressionForHostingContract);
				}
			}

			//if expression for hosting contract is NULL.. do nothing;
			if(expressionForHostingContract != null && !expressionForHostingContract.equals("") && !expressionForHostingContract.equals("*:*"))			
				searchExpressionList.add(expressionForHostingContract);				

			//construct AND expression clause
			finalExpression = SearchQueryHelper.wrapInAndClause(searchExpressionList);
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,"finalExpression for buyer contract and hosting contract is: " +finalExpression);
			}
		}

		// Record method exit if fine logging enabled
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// With an OR between buyer expressions "a" and "b" and a hosting expression "h", the
		// result is the AND of (a OR b) and h, as built by SearchQueryHelper.
		return finalExpression;
	}
	/**
	 * Returns the expression for one contract from the cached rows. A row with no member group is
	 * applied, and a later such row replaces an earlier one. A row whose member group contains the
	 * run-as user is returned at once.
	 */
	private String getExpressionForContract(Long contractId) throws QueryServiceApplicationException, ECException, SQLException, ObjectNotFoundException{
		final String METHODNAME = "getExpressionForContract";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,"contratId: " + contractId);
		}	
		// The key uses the same layout that generateCacheableData reads back through the finder
		// arguments, with the contract ID at index 1.
		Serializable[]	key = { GET_EXPRESSION_BY_CONTRACT, contractId };
		// Returns cached rows or, on a miss, runs the generator and stores its result.
		Collection collResult = MY_GET_EXPRESSION_BY_CONTRACT_CACHE.getOrPut( key );

		String expression = null;
		String finalExpression = null;
		Long mbrgrpId = null;
		boolean isMemberOf = true;
		boolean bDeterminedRunAsId = false;
		String runAsId = null;

		// With no rows, the method returns null and callers fall back to the base contract or to
		// match-all.
		if(collResult != null && !(collResult.isEmpty())){

			Iterator<ArrayList> it = collResult.iterator();
			while (it.hasNext()){
				// Each row is the two-item list built by the generator: expression text at index 0
				// and member ID at index 1.
				List<Object> expressionRow =  it.next(); 
				if(expressionRow.get(0)!= null){
					expression = expressionRow.get(0).toString();			
				}

				// Reset for each row, so a missing member ID never inherits the previous row's
				// group.
				mbrgrpId = NULL_MEMBER_ID;
				if(expressionRow.get(1) != null){
					mbrgrpId = Long.valueOf(expressionRow.get(1).toString());
					
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mbrgrpId: " + mbrgrpId);
					}
				}
				
				
				// For rows [(q1, -1), (q2, 500)], the first row sets q1 as the result. The second
				// returns q2 if the user belongs to group 500, and otherwise q1 stays the result.
				if(mbrgrpId == null ||mbrgrpId.equals(NULL_MEMBER_ID)){ // it means the member_id field is empty in database
					finalExpression = expression;
				}else {

					// The run-as user is looked up at most once per call, however many
					// group-restricted rows there are.
					if ( !bDeterminedRunAsId ) {
						// Obtain the run-as user ID
						runAsId = RemoteContextServiceFactory.getContextAsString("com.ibm.commerce.context.base.runAsId");
						// The flag is set before the null check, so a failed lookup is not retried
						// for later rows.
						bDeterminedRunAsId = true;
						if (runAsId == null)
						{
							// When the session has no run-as ID, the
							// UseGenericUserIfSessionNotAvailable search property decides whether
							// the generic user ID is used.
							SolrSearchConfigurationRegistry solrSearchConfigurationRegistry = SolrSearchConfigurationRegistry.getInstance();
							String useGenericUserIfSessionNotAvailable  = solrSearchConfigurationRegistry.getExtendedConfigurationPropertyValue("UseGenericUserIfSessionNotAvailable");
							if (useGenericUserIfSessionNotAvailable != null && Boolean.valueOf(useGenericUserIfSessionNotAvailable))
							{
								// The generic user ID is never checked for membership, so
								// group-restricted rows never apply to it.
								runAsId = "-1002";
								if(LoggingHelper.isTraceEnabled(LOGGER)){
									LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Could not resolve runAsID, will use generic user as runAsId");
								}
							}else{
								
								// Without a run-as ID, group-restricted rows are skipped and only
								// unrestricted rows can supply the result.
								LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "RunAsId is not available in the user session");
							}
						}
					}

					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "runAsId is: " + runAsId);
					}
					
					// Membership is checked only for a real user ID; Long.valueOf throws
					// NumberFormatException if the context value is not numeric.
					if (runAsId != null && !"-1002".equals(runAsId)){
						isMemberOf = isUserBelongsToMbrgrp(mbrgrpId, Long.valueOf(runAsId));

						if(LoggingHelper.isTraceEnabled(LOGGER)){
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "runAsId: " + runAsId + "is MemberOf: " + isMemberOf);
						}

						/* apply the expression if the current user belongs to the member group of the expression */
						if(isMemberOf){
							if(LoggingHelper.isTraceEnabled(LOGGER)){
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "This user is memberOf this mbrgrp: " + mbrgrpId + "so apply to the final expression  " +expression);
							}              			
							// The first matching group row is returned, ahead of any unrestricted
							// expression found earlier or later.
							return expression;					 
						}
					}
				}
			}	


		}
		// Record method exit if fine logging enabled
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "Expression for contract: " + contractId + " is: "+ finalExpression);
		}

		// Null when no unrestricted row exists and no group row matched.
		return finalExpression;

	}

	/**
	 * Reports whether userId belongs to member group mbrgrpId, directly or through one of its
	 * active organizations.
	 */
	private boolean isUserBelongsToMbrgrp(Long mbrgrpId, Long userId) throws QueryServiceApplicationException, SQLException, ECException {

		final String METHODNAME = "isUserBelongsToMbrgrp(Long mbrgrpId, Long userId) ";	
		boolean isMemberOf = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {mbrgrpId, userId});
		}

		
		// A null or -1 group is never matched, so the method returns false for it.
		if (mbrgrpId != null && !mbrgrpId.equals(NULL_MEMBER_ID)){
			// Every check below runs once per active organization, so with an empty list the
			// result is false even when userId equals mbrgrpId.
			List<Long> activeOrgId = StoreHelper.getActiveOrganizationId(userId);

			
			for (Long orgId : activeOrgId){
				
			// A direct match, where the group ID is the user or the organization itself, returns
			// true without asking StoreHelper.
			if(userId.equals(mbrgrpId) || orgId.equals(mbrgrpId)){
				if ( LoggingHelper.isTraceEnabled(LOGGER ))
				{	
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The expression's member" + mbrgrpId + " apply to current user: " + userId + " or apply to current org " + orgId );
				}

				return true;			  
			}

			// Asks StoreHelper whether the user, in this organization, is a member of the group.
			isMemberOf = StoreHelper.isMemberOf(userId,mbrgrpId,orgId);
			if(isMemberOf){						
				if ( LoggingHelper.isTraceEnabled(LOGGER ))
				{	
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Current user apply to the mbrgrp of current org is the descendant of the expression's mbrgrp" + mbrgrpId );
				}
				// Stops at the first organization that grants membership, keeping isMemberOf true.
				break;
			}

		}
	}	

	// Record method exit if fine logging enabled
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME, isMemberOf);
	}

	// False unless some organization matched.
	return isMemberOf;		
}	


/**
 * Looks up the store's hosting contract ID in the store registry, returning null when the store or
 * its hostingContractId property is absent.
 */
private static Long getHostContract(String strStoreId) throws FoundationApplicationException {

	final String METHODNAME = "getHostContract";
	Long hostingContractId = null;

	// Record method entry if fine logging enabled
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.entering(CLASSNAME, METHODNAME, strStoreId);
	}

	StoreRegistry registry = StoreRegistry.getInstance();
	// The store ID must be a decimal integer string; a null or non-numeric value throws
	// NumberFormatException, which invoke wraps in a RuntimeException.
	StoreObject store = registry.get(Integer.valueOf(strStoreId));

	if ( store != null )
	{
		// The property is cast to BaseStoreProperty, the type that exposes getHostingContractId.
		BaseStoreProperty baseStoreProperty = (BaseStoreProperty) store.getStoreProperty( "hostingContractId" );
		if ( baseStoreProperty != null )
		{
			hostingContractId = baseStoreProperty.getHostingContractId();
		}
	}   		
	// Record method exit if fine logging enabled
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME, "Hosting contract is: " + hostingContractId);
	}

	return hostingContractId;
}
}
