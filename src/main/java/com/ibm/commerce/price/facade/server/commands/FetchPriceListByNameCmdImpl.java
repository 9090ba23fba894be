package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.common.objects.StoreRelationshipJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.util.oagis.SearchParameters;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;
import com.ibm.commerce.price.utils.PriceTool;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigInteger;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * Returns list of PriceLists whose name matches name that is supplied
 * as a search expression. Matching operator can be =, LIKE, ANY, ALL.
 * Also filters resulting list to return only entire required pages as
 * controlled by Paging Parameter
 */
public class FetchPriceListByNameCmdImpl 
	extends AbstractFetchPriceListCmdImpl 
	implements
		PriceFacadeServerConstants
{
	// internal constants
	
	/**
	 * Represents the copyright.
	 */
	public final static String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";
	
	/**
	 * Static instance reference to the java logging API object. 
	 */
	private static final Logger LOGGER = LoggingHelper
            .getLogger(FetchPriceListByNameCmdImpl.class);
	
	/** 
	 * Qualified class name.
	 */
	private final static String CLASSNAME = FetchPriceListByNameCmdImpl.class.getName();

	// fields
	private ArrayList aPriceList = new ArrayList();

	// methods
	
	/**
	 * Returns list of PriceListAccessBeans as ArrayList
	 */
	public List getResultList() { return aPriceList; }
	
	/**
	 * This method gets the responses.
	 * @param get the input GetType verb
	 * @return Collection object containing the reponses.
	 */
	protected Collection fetch(GetType get) throws Exception {
		final String METHODNAME = "fetch(GetType)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME,METHODNAME, new Object[] {get});
		}
		try {
			// Price application errors pass through unchanged; any other failure is wrapped as
			// _SYS_GENERIC carrying only the original message.
			performSearch();
		} catch (Exception e) {
			if (e instanceof PriceApplicationException){
				throw (PriceApplicationException) e;
			} else {
				throw new PriceApplicationException("_SYS_GENERIC", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME);
			}
		}		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList);
		}
		return aPriceList;
	}
		
	/**
	 * If XPath is used, then used by method names as described below.
	 * Collects the PriceListAccessBeans satisfying XPath search criteria. 
	 * This method returns an ArrayList where each element is a PriceListAccessBean. 
	 */
	protected void performSearch()
		throws Exception
		{
			// variables
			String METHODNAME = "performSearch";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			
			
			GetType getVerb = getGet();

			String EXPRESSION = "PriceListIdentifier/ExternalIdentifier/Name"; //$NON-NLS-1$
				
			SearchExpression searchExpression = getSearchExpression();
			SearchParameters searchParams = searchExpression.getXPathSearchParameters();
			if (searchParams != null && searchParams.getSearchParameters() != null) {
				RelationalExpression nameExp = null;
				Iterator itr = searchParams.getSearchParameters().iterator();
				while(itr.hasNext()) {
					RelationalExpression tempRelExpr = (RelationalExpression) itr.next();
					// If several parameters carry this name, the last one wins.
					if (EXPRESSION.equals(tempRelExpr.getName())) {
						nameExp = tempRelExpr;
					}
				}
				
				String name = null;
				Integer storeId = null;
				String searchCriteria = null;
				
				// Without the name XPath expression, the name comes from the Name.1 parameter and
				// the match is always exact equality.
				if (nameExp == null) {
					// Means name and storeId are passed via query parameters
					// http://localhost:9081/osp/oagis/price/pricerule/display?
					//     expression=Name.1 ANY 'R_G' and UniqueID.1 = '10001'
					
					// Get name 
					nameExp = (RelationalExpression) searchExpression.getXPathParameters().get("Name.1");//$NON-NLS-1$
					List nameList = (nameExp == null) ? null : nameExp.getValues();
					if(nameList != null && nameList.size() > 0) {
						name = (String)(nameList.get(0));
					}
					
					// searchCriteria 
					searchCriteria = "=";
					
				} else {
					// Means all query parameters are in XPath. E.g.,
					// http://localhost:9081/OasisRS/oagis/price/pricelist/display?
					//      expression=PriceListIdentifier/ExternalIdentifier/Name LIKE 'R%' &
					//       (XPath parameters are): UniqueID.1=10001 & Name.1= =='R'
					name = (String) nameExp.getValues().get(0);
					searchCriteria = nameExp.getOperator();		
				}
				
				// storeId
				RelationalExpression storeIdExp = (RelationalExpression) searchExpression.getXPathParameters().get("UniqueID.1");//$NON-NLS-1$
				List storeIdList = (storeIdExp == null) ? null : storeIdExp.getValues();
				if(storeIdList != null && storeIdList.size() > 0) {
					try {
						String storeIDTemp = (String)(storeIdList.get(0));
						// A non-numeric UniqueID.1 falls back to the context store instead of
						// failing the request.
						storeId = Integer.valueOf(storeIDTemp);
					} catch (Exception e) {
						// Cannot convert to a store Id, so fall back to the
						// one in the command context
						storeId = getCommandContext().getStoreId();
					}
				} else {
					// When no store Id is passed default to the one in the command context
					storeId = getCommandContext().getStoreId();
				}
				
				// The error code names a missing store, but a missing name also raises it.
				if (name == null || storeId == null) {
					throw new PriceApplicationException("_ERR_NO_STORE_FOUND", null, CLASSNAME, METHODNAME);
				} else if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							"In XPath, aame=" + name+ " and storeId=" + storeId); //$NON-NLS-1$
				}
							
				try {
					// Results from the requested store come first, then those from related stores,
					// and paging is applied to this combined order.
					aPriceList.addAll(PriceTool.findPriceListByName(name, storeId, searchCriteria));
					
					// get the related store ids and search across all of them
					StoreRelationshipJDBCHelperAccessBean relation = new StoreRelationshipJDBCHelperAccessBean();
					Integer[] storeIds = relation.findRelatedStores(storeId, "com.ibm.commerce.price");//$NON-NLS-1$					
					for (int i = 0; i < storeIds.length; i++){
						// The requested store is skipped here because its lists were already added
						// above.
						if(!storeId.equals(storeIds[i])){
							aPriceList.addAll(PriceTool.findPriceListByName(name, storeIds[i], searchCriteria));
						}
					}
					// Paging runs only after every store has been searched, so the total counts
					// lists across all related stores.
					filterPriceListForPaging(getVerb);
				} catch (RemoteException e) {	
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding price list: " + e);//$NON-NLS-1$
					throw new ECApplicationException(
							ECMessage._ERR_REMOTE_EXCEPTION,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("Remote error occurred while finding price list: " + e));//$NON-NLS-1$ 
				} catch (CreateException e) {	
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding price list: " + e);//$NON-NLS-1$
					throw new ECApplicationException(
							ECMessage._ERR_CREATE_EXCEPTION,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("Create error occurred while finding price list: " + e));//$NON-NLS-1$ 
				} catch (NamingException e) {	
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding price list: " + e);//$NON-NLS-1$
					throw new ECApplicationException(
							ECMessage._ERR_NAMING_EXCEPTION,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("Naming error occurred while finding price list: " + e));//$NON-NLS-1$ 
				} catch (SQLException e) {	
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding price list: " + e);//$NON-NLS-1$
					throw new ECApplicationException(
							ECMessage._ERR_SQL_EXCEPTION,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("SQL error occurred while finding price list: " + e));//$NON-NLS-1$ 
				} catch (Exception e) {	
					LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding price list: " + e);//$NON-NLS-1$
					throw new ECApplicationException(
							ECMessage._ERR_GENERIC,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms("Generic error occurred while finding price list: " + e));//$NON-NLS-1$ 
				}
			}


			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
	}

	/**
	 * Keeps only the requested page of aPriceList and fills the paging
	 * information of the show verb.
	 */
	private void filterPriceListForPaging(GetType pagingInfo){
		ArrayList priceList = new ArrayList();
		
		ShowType show = getPagingPrameter();
		// The paging parameter is set back right after it is read, and the page values are then
		// filled into that same object.
		setPagingPrameter(show);

		String referenceId = pagingInfo.getRecordSetReferenceId();

		int startNumber = 0;
		// With no MaxItems given, a page holds every remaining item.
		int maxItems = aPriceList.size();
		BigInteger inputStartNumber = pagingInfo.getRecordSetStartNumber(); 
		if (inputStartNumber != null){
			startNumber	= inputStartNumber.intValue();
		}
		BigInteger inputMaxItems = pagingInfo.getMaxItems();
		if (inputMaxItems != null){
			maxItems = inputMaxItems.intValue();
		}
		int total = aPriceList.size();
		// Example: total 10, start 8, max 5 gives count 2 (items 8 and 9). A start beyond total
		// makes count negative, so the loop adds nothing while that negative count is still
		// reported.
		int count = (startNumber + maxItems) >= total ? (total - startNumber) : maxItems;

		for (int i = 0; i < count; i++){
			priceList.add(aPriceList.get(startNumber + i));
		}
		
		show.setRecordSetReferenceId(referenceId);
		show.setRecordSetStartNumber(BigInteger.valueOf(startNumber));		
		show.setRecordSetCount(BigInteger.valueOf(count));
		show.setRecordSetTotal(BigInteger.valueOf(total));
		// Complete once the requested window reaches or passes the last item.
		show.setRecordSetCompleteIndicator((startNumber + maxItems) >= total);
		
		// Replaces the full result with the page, so getResultList returns only the page
		// afterwards.
		aPriceList = priceList;
	}

}
