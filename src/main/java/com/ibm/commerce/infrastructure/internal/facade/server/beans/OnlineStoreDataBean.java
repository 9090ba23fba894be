package com.ibm.commerce.infrastructure.internal.facade.server.beans;

import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * This class extends from StoreDataBean and merges the search criteria values
 */
public class OnlineStoreDataBean extends StoreDataBean
{
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	//Class name
	private static final String CLASSNAME = OnlineStoreDataBean.class.getName();

	// Trace
	private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreDataBeanHelper.class);

	// search results metadata
	private Map mpResultsMetaData = null;

	//String Delimiter
	private final static String STR_DELIMITER = " ,";

	//The default constructor
	public OnlineStoreDataBean()
	{
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param abStore the store access bean
	 */
	public OnlineStoreDataBean(StoreAccessBean abStore)
	{
		super(abStore);
	}

	/**
	 * Gets the store's default fulfillment center, the one its FFMCENTER_ID names.
	 * 
	 * @return the fulfillment center, or null when the store names none
	 */
	public com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean getFulfillmentCenter()
	{
		Integer fulfillmentCenterId = null;
		try {
			fulfillmentCenterId = getFulfillmentCenterIdInEJBType();
		} catch (javax.ejb.FinderException e) {
			throw (javax.persistence.NoResultException) new javax.persistence.NoResultException(e.getMessage()).initCause(e);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new javax.persistence.PersistenceException(e);
		}
		if (fulfillmentCenterId == null) {
			return null;
		}
		com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean abFulfillmentCenter =
			new com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean();
		abFulfillmentCenter.setInitKey_fulfillmentCenterId(fulfillmentCenterId);
		return abFulfillmentCenter;
	}

	/**
	 * Find all stores by usage for the calling userId.
	 * 
	 * @param searchExpression the search expression
	 * @param userId the calling user id
	 * 
	 * @exception Exception
	 */
	public java.util.Collection findAllStoresBySearchExpressionAndUserId(	SearchExpression	searchExpression,
																			java.lang.Long userId)throws Exception
	{
		final String METHODNAME = "findAllStoresBySearchExpressionAndUserId(SearchExpression,Long)"; //$NON-NLS-1$
		Collection c = null;
		
		// The control parameters carry the usage values and, through the metadata, the usage
		// operator.
		Map    mapControlParameters     = searchExpression.getControlParameters();// Map Of Contol params like usage
		// A null usage list means no usage values were given.
		List usage = getUsageValues(mapControlParameters);
		
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"mapControlParameters: "+mapControlParameters); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"mapXPathParameters: "+searchExpression.getXPathParameters()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"XPath: "+searchExpression.getXPath()); //$NON-NLS-1$
		}

		// This is built before the search because the helper receives it as an argument.
		Map resultsMetaData = createResultsMetaData(searchExpression);


			c= OnlineStoreDataBeanHelper.findAllStoresByUsageAndUserId(   usage,
		    		                                                userId,
		    		                                                this.getCommandContext(),
		    		                                                resultsMetaData);
			
			// Metadata is kept only when paging keys were added, so a search without paging leaves
			// the earlier stored metadata as it was.
			if(resultsMetaData!=null && ((resultsMetaData.get("recordSetStartNumber")!=null)||((resultsMetaData.get("maxItems")!=null)))) //$NON-NLS-1$ //$NON-NLS-2$
			{
				this.setResultsMetaData(resultsMetaData);
			}

		return c;
	}

	/**
	 * Find the store by name and criteria (i.e equals/contains) for a calling user.
	 * 
	 * @param searchExpression the search expression
	 * @param userId the calling user id
	 * 
	 * @exception Exception
	 */
	public java.util.Collection findStoreByIdentifierInSearchExpressionAndUserId(	SearchExpression	searchExpression,
			                                                                   	    java.lang.Long 		userId)throws Exception
	{
		final String METHODNAME = "findStoreByIdentifierInSearchExpressionAndUserId(SearchExpression,Long)"; //$NON-NLS-1$

		Collection c = null;
		Map mapControlParameters = searchExpression.getControlParameters();// Map Of Contol params like usage
		// The usage is resolved once and reused for every store name searched.
		List usage = getUsageValues(mapControlParameters);
		SearchParameters searchParams = searchExpression.getXPathSearchParameters();

		

		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"mapControlParameters: "+mapControlParameters); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"XPath: "+searchExpression.getXPath()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"searchParams: "+searchParams); //$NON-NLS-1$
		}

		RelationalExpression relExpr = null;

		//runtime param search
		if((searchParams!=null)&&(searchParams.getSearchParameters()!=null))
		{
			Iterator itr = searchParams.getSearchParameters().iterator();

			while(itr.hasNext())
			{
				RelationalExpression tempRelExpr =(RelationalExpression)itr.next();
				if(tempRelExpr.getName().equals("StoreIdentifier/ExternalIdentifier/NameIdentifier")) //$NON-NLS-1$
				{
					relExpr = tempRelExpr;
				}
			}
		}
		
		// This falls back to the first XPath name parameter when no run-time parameter matched.
		if(relExpr==null) //not a runtime param search
		{
				Map mapXPathParameters = searchExpression.getXPathParameters();//Map of XPathParameter that contains our relational expression
				relExpr = (RelationalExpression) mapXPathParameters.get("NameIdentifier.1");  //$NON-NLS-1$
	      		
	      		if (LoggingHelper.isTraceEnabled(LOGGER))
	    		{
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
	    					"mapXPathParameters: "+mapXPathParameters); //$NON-NLS-1$
	    			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
	    					"relExpr: "+relExpr); //$NON-NLS-1$
	    		}
		}


		// Every value is searched with the same operator and the same usage list.
		List lStoreNames = relExpr.getValues();
		String op = relExpr.getOperator();
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"((RelationalExpression) relExpr.getName(): "+relExpr.getName()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"((RelationalExpression) relExpr.getOperator(): "+relExpr.getOperator()); //$NON-NLS-1$
		}

			for (int i = 0; i < lStoreNames.size(); i++)
			{
				String storeIdentifier = (String) lStoreNames.get(i);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
									"storeIdentifier: "+storeIdentifier); //$NON-NLS-1$
				}
				// Each identifier gets its own metadata map, so the helper's changes to one do not
				// carry over to the next identifier.
				Map resultsMetaData = createResultsMetaData(searchExpression);

					Collection found = OnlineStoreDataBeanHelper	.findStoreByIdentifierAndCriteriaAndUsageAndUserId(storeIdentifier,
																									   op,
																									   usage,
					                                                                          		   userId,
					                                                                          		   this.getCommandContext(),
					                                                                          		   resultsMetaData);

					if (found != null)
					{
						if (c == null) c = new ArrayList();
						c.addAll(found);
					}

					// This replaces the stored metadata on each pass that has paging keys, so the
					// last such identifier's map is the one kept.
					if(resultsMetaData!=null && ((resultsMetaData.get("recordSetStartNumber")!=null)||((resultsMetaData.get("maxItems")!=null)))) //$NON-NLS-1$ //$NON-NLS-2$
					{
						this.setResultsMetaData(resultsMetaData);
					}
			}

		return c;
	}

	/**
	 * Find the store by storeId and use for a calling user.
	 * 
	 * @param searchExpression the search expression
	 * @param userId the calling user id
	 * 
	 * @exception Exception
	 */
	public java.util.Collection findStoreByIdInSearchExpressionAndUserId(	SearchExpression	searchExpression,
															              	java.lang.Long 		userId)throws Exception
	{
		final String METHODNAME = "findStoreByIdInSearchExpressionAndUserId(SearchExpression,Long)"; //$NON-NLS-1$

		Map mapControlParameters = searchExpression.getControlParameters();
		Map mapXPathParameters = searchExpression.getXPathParameters();//Map of XPathParameter that contains our relational expression
		// The usage is resolved once and reused for every store id searched.
		List usage = getUsageValues(mapControlParameters);
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"mapControlParameters: "+mapControlParameters); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"mapXPathParameters: "+mapXPathParameters); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					"XPath: "+searchExpression.getXPath()); //$NON-NLS-1$
		}

		// The ids come from the first UniqueID XPath parameter, and its operator applies to every
		// id.
		RelationalExpression relExpr = (RelationalExpression) mapXPathParameters.get("UniqueID.1");  //$NON-NLS-1$
		List lStoreIds = relExpr.getValues();
		String op = relExpr.getOperator();
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{

			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"((RelationalExpression) relExpr.getName(): "+relExpr.getName()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"((RelationalExpression) relExpr.getOperator(): "+relExpr.getOperator()); //$NON-NLS-1$
		}

			Collection c = null;
      		// Unlike the identifier search, one map is built before the loop and shared by every
      		// id searched.
      		Map resultsMetaData = createResultsMetaData(searchExpression);
			for (int i = 0; i < lStoreIds.size(); i++)
			{
				String storeId = (String) lStoreIds.get(i);
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								"searching storeId: "+storeId); //$NON-NLS-1$
				}

					Collection found = OnlineStoreDataBeanHelper.findStoreByIdAndUsageAndUserId(	storeId,
						                                                          	op,
						                                                          	usage,
							                                                  		userId,
							                                                  		this.getCommandContext(),
							                                                  		resultsMetaData);
					if (found != null)
					{
						if (c == null) c = new ArrayList();
						c.addAll(found);
					}
					// The same map is stored on each pass, so it holds whatever the helper last
					// put in it.
					if(resultsMetaData!=null && ((resultsMetaData.get("recordSetStartNumber")!=null)||((resultsMetaData.get("maxItems")!=null)))) //$NON-NLS-1$ //$NON-NLS-2$
					{
						this.setResultsMetaData(resultsMetaData);
					}
			}

		return c;
	}



	/**
	 * get the search tab usage criteria values
	 * 
	 * @param Map mapControlParameters - the Map of control parameters
	 */
	private List getUsageValues(Map mapControlParameters)
	{
		List usage = null;
		List usageList = null;

		if (mapControlParameters != null)
		  usage = mergeParameterValues((List) mapControlParameters.get("_wcf.usage")); //$NON-NLS-1$
		// Only the first merged value is split, on spaces and commas, so "1, 2 3" yields [1, 2,
		// 3]; the result stays null when the parameter is absent or its first value is blank.
		if (usage != null && !usage.isEmpty() && ((String)usage.get(0)).trim().length()!=0)
		{
           usageList = new ArrayList();
           	
		  // create a StringTokenizer object to convert the string into tokens
		   StringTokenizer st = new StringTokenizer((String) usage.get(0), STR_DELIMITER);
		   while (st.hasMoreTokens())
           {
		      String token = st.nextToken();
		      usageList.add(token);
           }		
		}

		// This traces the merged raw values, not the split list that is returned.
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String METHODNAME = "getUsageValues(Map)"; //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
			            "usage: "+usage); //$NON-NLS-1$
		}
				
		return usageList;
	}
	/**
	 * get the search tab usage operator value
	 * 
	 * @param Map mapControlParameters - the Map of control parameters
	 */
	private String getUsageValuesOp(Map mapControlParameters)
	{
		String usageOp = null;
	
		if (mapControlParameters != null)
		{
			// Only the first expression's first value is read; any further operator values are
			// ignored.
			List list= (List)mapControlParameters.get("_wcf.usage.operator"); //$NON-NLS-1$
			if(list!=null && !list.isEmpty()){
				List listVal = ((RelationalExpression) list.get(0)).getValues();
				if(listVal!=null && !listVal.isEmpty())
					usageOp = (String)listVal.get(0);
			}
		}
		if(usageOp!=null)
		{
			// A blank operator is treated the same as a missing one and returns null.
			usageOp = usageOp.trim();
			if(usageOp.length()==0)
			{
				usageOp = null;
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			final String METHODNAME = "getUsageValuesOp(Map)"; //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
						"usage operator: "+usageOp); //$NON-NLS-1$
		}
				
		return usageOp;
	}
	/**
	 * To set the results meta data
	 * 
	 * @param resultsMetaData
	 *            the data to be set in the meta data
	 * 
	 * @return none
	 */
	private void setResultsMetaData(Map resultsMetaData) {

		// This holds whatever map was last stored by a finder; getResultsMetaData returns it as
		// is, or null if none was stored.
		mpResultsMetaData = resultsMetaData;

	}

	/**
	 * To get the results meta data
	 * 
	 * @param none
	 * 
	 * @return Map - resultsMetaData
	 */
	public Map getResultsMetaData() {

		return mpResultsMetaData;
	}

	/**
	 * Method to get the parameters values of a given xpath
	 * 
	 * @param lRelExpr -
	 *            list of relational expressions
	 * 
	 * @return List of values
	 */
	protected List mergeParameterValues(List lRelExpr) {
		// Trace entries from this method carry this name.
		final String METHODNAME = "getParameterValues(List)"; //$NON-NLS-1$

		List paramValues = null;

		// Returns null for a null or empty list; callers must allow for that.
		if (lRelExpr != null && !lRelExpr.isEmpty()) {
			for (int i = 0; i < lRelExpr.size(); i++) {

				// Retrieve values.
				List list = ((RelationalExpression) lRelExpr.get(i)).getValues();

				// The first non-empty value list is taken as the result list itself, so later
				// values are appended to that same list object. An empty list is replaced by the
				// next expression's list.
				if (paramValues == null || paramValues.isEmpty()) {
					paramValues = list;
				} else {
					for (int k = 0; k < list.size(); k++) {

						Object element = list.get(k);

						// A value already collected is skipped, so repeated values across
						// expressions appear once, in first-seen order.
						if (!paramValues.contains(element)) {
							
							paramValues.add(element);
						}
					}
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						
						LOGGER
							.logp(
								LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME,
								METHODNAME,
								new StringBuilder().append("updated paramValues: ").append(
										paramValues).toString());
					}
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							new StringBuilder().append("paramValues: ").append(
								paramValues).toString());
			}
		}
		return paramValues;
	}
	/**
	 * Method to find the searchexpression details in the pagination tab and create the results meta data
	 * 
	 * @param  searchExpression - the searchExpression object which has the details of the pagination 
	 * 
	 * @return Map of meta data
	 */
	private Map createResultsMetaData(SearchExpression searchExpression)
	{
		final String METHODNAME = "createResultsMetaData(SearchExpression)"; //$NON-NLS-1$

		Map resultsMetaData = null;
		// The map is null only when the search expression is null, and then callers skip storing
		// it.
		if(searchExpression!=null)
		{
			resultsMetaData = new HashMap();
			//   get the usage criteria from the search criteria
			String usage_op = getUsageValuesOp(searchExpression.getControlParameters());
			if(usage_op!=null)
			{
				// The usage operator goes in the same map as the paging data, so the helper
				// receives both in one argument.
				resultsMetaData.put("_wcf.usage.operator", usage_op); //$NON-NLS-1$
			}
			BigInteger maxItems = searchExpression.getPagingMaxItems();
			// Paging keys are added only for a positive page size. A missing or zero maxItems
			// leaves the map without paging data, and the callers' key check then keeps any
			// earlier stored metadata.
			if (( maxItems != null ) && ( maxItems.intValue() > 0 )) 
			{
						resultsMetaData.put("maxItems", maxItems); //$NON-NLS-1$
						BigInteger recordSetStartNumber = searchExpression.getPagingRecordSetStartNumber();
						// The start number is stored even when it is null. The callers test for a
						// non-null value, so maxItems decides the outcome in that case.
						resultsMetaData.put("recordSetStartNumber", recordSetStartNumber); //$NON-NLS-1$
						String referenceId = searchExpression.getPagingRecordSetReferenceId();
						// The reference id is optional and its key is left out when none is given.
						if (referenceId != null )
						{
							resultsMetaData.put("recordSetReferenceId", referenceId); //$NON-NLS-1$
						}		
			}
		}
		if(LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						CLASSNAME, 
						METHODNAME, 
						"resultsMetaData: "+resultsMetaData); //$NON-NLS-1$
		}
		return resultsMetaData;
	}
	
}
