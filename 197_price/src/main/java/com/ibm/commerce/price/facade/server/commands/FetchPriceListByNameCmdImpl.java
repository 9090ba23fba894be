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
 * This command implementation fetches a list of price lists from the database based on the
 * supplied criteria.  The format of the verb is: &lt;Get&gt;&lt;PriceListIdentifier&gt;&lt; ExternalIdentifier&gt;&lt;Name&gt;
 * price_list_name&lt;/Name&gt;&lt;/ExternalIdentifier&gt;&lt;/PriceListIdentifier&gt;&lt;/Get&gt;
 *
 */
public class FetchPriceListByNameCmdImpl extends AbstractFetchPriceListCmdImpl implements PriceFacadeServerConstants {
	
	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPriceListByNameCmdImpl.class);

	/**
	 * The name of this class for use in tracing entry and exit.
	 */
	private static final String CLASSNAME = FetchPriceListByNameCmdImpl.class.getName();

	/**
	 * Holds every match across the store and its related stores until paging replaces it with the
	 * current page only; getResultList and fetch return whichever is current.
	 */
	private ArrayList aPriceList = new ArrayList();
    
	@Override
	public List getResultList(){
		return aPriceList;
	}
	
    /**
     * Fetches all the price lists which match the input criteria.
     * 
     * @param get
     *        The Get verb to be used
     *        
     * @see PriceFacadeServerConstants
     * 
     * @return the price lists found by the search.
     */
    @Override
    protected Collection fetch(GetType get) throws Exception {
        // Any failure from the search reaches the caller as a PriceApplicationException; one
        // already of that type passes through unchanged, others are wrapped under "_SYS_GENERIC"
        // with the original message.
        String METHODNAME = "fetch(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { get });
        }

        try {
            performSearch();
        } catch (Exception e) {
            if (e instanceof PriceApplicationException) {
                throw (PriceApplicationException)e;
            }
            throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
        }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList);
		}
		return aPriceList;
    }

    /**
     * Execute the search by price list name and store, including the related stores,
     * and apply the paging information of the Get verb.
     */
    @Override
    protected void performSearch() throws Exception {
        String METHODNAME = "performSearch";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "performSearch");
        }
        
        GetType getVerb = getGet();

        final String EXPRESSION = "PriceListIdentifier/ExternalIdentifier/Name";
        // retrieve the search expression from verb
        SearchExpression searchExpression = getSearchExpression();
        SearchParameters searchParams = searchExpression.getXPathSearchParameters();
    	String name = null;
        if (searchParams != null && searchParams.getSearchParameters() != null) {
            RelationalExpression nameExp = null;
            Iterator itr = searchParams.getSearchParameters().iterator();
            while (itr.hasNext()) {
                RelationalExpression tempRelExpr = (RelationalExpression)itr.next();
                // If several parameters carry the name XPath, the last one wins, because the loop
                // keeps overwriting nameExp.
                if (EXPRESSION.equals(tempRelExpr.getName())) {
                    nameExp = tempRelExpr;
                }
            }
            String searchCriteria = null;
        	// With no name parameter in the search list, the value falls back to the "Name.1"
        	// XPath parameter and is always matched with "=".
        	if (nameExp==null) {
             	nameExp = (RelationalExpression)searchExpression.getXPathParameters().get("Name.1");
	            List nameList = nameExp == null ? null : nameExp.getValues();
	            if (nameList!=null && nameList.size()>0) {
	                name = (String)nameList.get(0);
	            }
	            searchCriteria = "=";
        	}
        	else
        	{
	            // Only the first value of the name expression is used, and its operator is passed
	            // on as the match criteria.
	            name = (String)nameExp.getValues().get(0);
	            searchCriteria = nameExp.getOperator();
        	}
	
            // A store ID that is absent or not a valid integer falls back to the command context
            // store rather than failing.
            Integer storeId = null;
        	//retrieve the store id from query
	        RelationalExpression storeIdExp = (RelationalExpression)searchExpression.getXPathParameters().get("UniqueID.1");
	        List storeIdList = storeIdExp == null ? null : storeIdExp.getValues();
	        if (storeIdList!=null && storeIdList.size()>0) {
	        	try {
	        	    storeId = Integer.valueOf((String)storeIdList.get(0));
	        	} catch (Exception e) {
	        		// not able to get store id from request, use the store id from commandcontext
	        		storeId = getCommandContext().getStoreId();
	        	}
	        } else {
	            // store id not found from request, use the store id from commandcontext
	            storeId = getCommandContext().getStoreId();
	        }
	
	        // A missing name is reported under the same "no store found" error as a missing store
	        // ID.
	        if (name==null || storeId == null) {
	            throw new PriceApplicationException("_ERR_NO_STORE_FOUND", null, CLASSNAME, METHODNAME);
	        }

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "In XPath, aame=" + name + " and storeId=" + storeId);
	        }
	        
	        try {
	        	// The own store is searched first, so its price lists come before those of related
	        	// stores in the result and in paging order.
	        	aPriceList.addAll(PriceTool.findPriceListByName(name, storeId, searchCriteria));
	        
	            //find price list in related store
	            StoreRelationshipJDBCHelperAccessBean relation = new StoreRelationshipJDBCHelperAccessBean();
	            Integer[] storeIds = relation.findRelatedStores(storeId,
	            		"com.ibm.commerce.price");
	            for (int i=0; i<storeIds.length; i++) {
	            	// Skipping the requesting store keeps its price lists from being added twice
	            	// when the relationship lookup includes it.
	            	if (!storeId.equals(storeIds[i])) {
	            		aPriceList.addAll(PriceTool.findPriceListByName(name,storeIds[i], searchCriteria));
	            	}
	            }
	            
	            //handle paging
	            filterPriceListForPaging(getVerb);

	        } catch (RemoteException e) {
			    // Each checked failure is logged and rethrown as an ECApplicationException with
			    // its own message key; fetch then wraps these as "_SYS_GENERIC".
			    LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Remote error occurred while finding price list: " + e);
		        throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
		                ECMessageHelper.generateMsgParms("Remote error occurred while finding price list: " + e));
	        } catch (CreateException e) {
			    LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Create error occurred while finding price list: " + e);
		        throw new ECApplicationException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
		                ECMessageHelper.generateMsgParms("Create error occurred while finding price list: " + e));
	        } catch (NamingException e) {
			    LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Naming error occurred while finding price list: " + e);
		        throw new ECApplicationException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,
		                ECMessageHelper.generateMsgParms("Naming error occurred while finding price list: " + e));
	        } catch (SQLException e) {
			    LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "SQL error occurred while finding price list: " + e);
		        throw new ECApplicationException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME,
		                ECMessageHelper.generateMsgParms("SQL error occurred while finding price list: " + e));
	        } catch (Exception e) {
			    LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "Generic error occurred while finding price list: " + e);
		        throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
		                ECMessageHelper.generateMsgParms("Generic error occurred while finding price list: " + e));
	        }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "performSearch");
        }
    }
    
    /**
     * Cuts aPriceList down to one page and fills the ShowType paging fields. With no start number
     * the page starts at 0, and with no max items it holds every remaining entry. Example: 7 matches,
     * start 5, max 3 gives count 2 (entries 5 and 6), total 7 and complete true.
     */
    private void filterPriceListForPaging(GetType pagingInfo) {
    	ArrayList priceList = new ArrayList();
    	ShowType show = this.getPagingPrameter();
    	this.setPagingPrameter(show); // set up ShowType for return
    	
    	// initialize variables for paging information
        String referenceId = pagingInfo.getRecordSetReferenceId();
        int startNumber = 0;
        int maxItems = aPriceList.size();
        
        // get paging information from get noun
        BigInteger inputStartNumber = pagingInfo.getRecordSetStartNumber();
        if (inputStartNumber != null) {
        	startNumber = inputStartNumber.intValue();
        }
        BigInteger inputMaxItems = pagingInfo.getMaxItems();
        if (inputMaxItems != null) {
        	maxItems = inputMaxItems.intValue();
        }
        
    	int total = aPriceList.size();
    	// When the requested window reaches or passes the end, only the remainder is taken. A
    	// start number beyond the total makes count negative, so the loop adds nothing while that
    	// negative count is still reported.
    	int count = (startNumber + maxItems) >= total ? total - startNumber : maxItems;
    	
        for (int i=0; i<count; i++) {
        	priceList.add(aPriceList.get(startNumber + i));
        }
    	
    	show.setRecordSetReferenceId(referenceId);
    	show.setRecordSetStartNumber(BigInteger.valueOf(startNumber));
    	show.setRecordSetCount(BigInteger.valueOf(count));
    	show.setRecordSetTotal(BigInteger.valueOf(total));
    	// Complete means the requested window reaches the last match, not that this page came back
    	// full.
    	show.setRecordSetCompleteIndicator((startNumber + maxItems) >= total);
    	
    	// Replacing the list means later calls to getResultList see only the page.
    	aPriceList = priceList;
    }
    
}
