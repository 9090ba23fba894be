/*
 * Collects the price lists visible to one store and returns one page of them for a fetch request.
 * fetch runs performSearch, which takes the store from the request's UniqueID.1 selection
 * parameter or falls back to the command context's store. It appends that store's price lists and
 * those of stores related to it for price, then trims the collected list to the requested page and
 * fills the paging fields of the ShowType. The aPriceList field carries the data between these
 * steps and ends up holding only the page, which getResultList returns.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.common.objects.StoreRelationshipJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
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
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.naming.NamingException;

/**
 * This class is a command implementation for fetching price lists by store.
 */


public class FetchPriceListByStoreCmdImpl 
			extends AbstractFetchPriceListCmdImpl 
			implements PriceFacadeServerConstants {
	
	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * Logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			FetchPriceListByStoreCmdImpl.class);
	
	
	/**
	 * Class name.
	 */
	private static final String CLASSNAME = 
		FetchPriceListByStoreCmdImpl.class.getName();
	
	
	/**
	 * Stores the price list.
	 */
	private ArrayList aPriceList = new ArrayList();

	/**
	 * Retrieves the result list.
	 * @return The result list.
	 */
	public List getResultList() {
		// Returns the field itself; after fetch it holds only the current page, not every list
		// found for the store.
		return this.aPriceList;
	}
	
	
	/**
	 * This method overrides <code>AbstractFetchPriceListCmdImpl</code>'s
	 * <code>fetch</code> method. Will store result in the <code>aPriceList</code>.
	 * 
	 * @return <code>ArrayList</code> object.
	 * 
	 * @exception Exception any exception occurred during the fetch.
	 */
	protected Collection fetch(GetType get) throws Exception {
		final String METHODNAME = "fetch";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {get});
		}
		
		// Failures leave as PriceApplicationException. One already of that type, such as the
		// missing-store error from performSearch, passes through unchanged. Anything else is
		// wrapped with the generic system message key and the original message as its parameter.
		try {
			// performSearch reads the request through getGet() rather than from the get argument,
			// and leaves its result in aPriceList.
			performSearch(); 
		} catch (Exception e) {
			if (e instanceof PriceApplicationException) {
				throw (PriceApplicationException) e;
			} else {
				// if the exception is NOT PriceApplicationException, 
				// convert it.
				throw new PriceApplicationException(
						"_SYS_GENERIC", 
						new Object[] {e.getMessage()}, 
						CLASSNAME, 
						METHODNAME);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aPriceList);
		}
		
		return aPriceList; 
	}
	
	
	

	/**
	 * Perform fetch using a selection expression.
	 * 
	 * @throws Exception Fetch failed.
	 */
	protected void performSearch() throws Exception {
		final String METHODNAME = "performSearch";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// get the request.
		GetType getVerb = this.getGet();
		
		// Get the expression based ID.
		SelectionCriteriaMapper selectionCriteria = 
			new SelectionCriteriaMapper(getVerb.getExpression());
		Map queryParametersMap = selectionCriteria.getXPathParameters();
		
		// With no XPath parameters nothing is searched or paged, so aPriceList is returned as it
		// stands and this method sets no paging fields.
		if (queryParametersMap != null) {
            RelationalExpression storeIdExp = (RelationalExpression)queryParametersMap.get("UniqueID.1");

            List storeIdList = (storeIdExp == null) ? null : storeIdExp.getValues();
            Integer storeId = null;
            // Only the first value of UniqueID.1 is used. For example, ["10101"] gives store
            // 10101, while an unparseable value such as "abc" throws during parsing and the
            // command context's store is used instead.
            if (storeIdList != null && storeIdList.size() > 0) {
                try {
                    storeId = Integer.valueOf((String)storeIdList.get(0));
                } catch (Exception ex) {
                    // if the store id cannot be parsed
                    // uses the store id in the command context
                    storeId = getCommandContext().getStoreId();
                }
            }
            else {
                // uses the store id in the command context
                storeId = getCommandContext().getStoreId();
            }
            // Thrown outside the inner try, so it reaches fetch as a PriceApplicationException and
            // is passed on unwrapped rather than turned into a generic error.
            if (storeId == null){
            	throw new PriceApplicationException("_ERR_NO_STORE_FOUND", null, CLASSNAME, METHODNAME);
            }         
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"In XPath, storeId=" + storeId);
			}
			
			
			try {
				//get price list
				this.aPriceList.addAll(
						PriceTool.findPriceListByStoreId(storeId));
				
				//add the price lists of the related stores
				StoreRelationshipJDBCHelperAccessBean relation = new StoreRelationshipJDBCHelperAccessBean();
				// Related stores are looked up under the price relationship type. If the result
				// includes the requesting store, the check below skips it so its lists are not
				// added twice. For example, storeId 10101 with related stores [10101, 10201] adds
				// 10101's lists once, then 10201's.
				Integer [] storeIds = relation.findRelatedStores(storeId, "com.ibm.commerce.price");
				for (int i=0; i<storeIds.length; i++) {
					if (!storeId.equals(storeIds[i])) {
						this.aPriceList.addAll(PriceTool.findPriceListByStoreId(storeIds[i]));
					}
				}
				// support paging operation
				filterPriceListForPaging(getVerb);
			} catch (RemoteException remoteExc) {
	            // Each checked exception type is logged at trace level and rethrown as
	            // ECApplicationException with its own message key. The final catch also covers
	            // runtime exceptions from the lookups and from paging.
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"Remote error occurred while finding price list: " 
						+ remoteExc);
	            throw new ECApplicationException(
	            		ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, 
			                ECMessageHelper
			                .generateMsgParms("Remote error occurred " +
			                		"while finding price list: " 
								+ remoteExc));
	        } catch (CreateException createExc) {
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"Create error occurred while finding price list: " 
						+ createExc);
	            throw new ECApplicationException(
	            		ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, 
			                ECMessageHelper
			                .generateMsgParms("Create error occurred " +
			                		"while finding price list: " 
								+ createExc));
	        } catch (NamingException namExc) {
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"Naming error occurred while finding price list: " 
						+ namExc);
	            throw new ECApplicationException(
	            		ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, 
			                ECMessageHelper
			                .generateMsgParms("Naming error occurred " +
			                		"while finding price list: " 
								+ namExc));
	        } catch (SQLException sqlExc) {
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"SQL error occurred while finding price list: " 
						+ sqlExc);
	            throw new ECApplicationException(
	            		ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, 
			                ECMessageHelper
			                .generateMsgParms("SQL error occurred " +
			                		"while finding price list: " 
								+ sqlExc));
	        } catch (Exception exc) {
	            LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, 
						"Generic error occurred while finding price list: " 
						+ exc);
	            throw new ECApplicationException(
	            		ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
			                ECMessageHelper
			                .generateMsgParms("Generic error occurred" +
			                		" while finding price list: " 
								+ exc));
	        }
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
     * Filter price list to support paging operation.
     * 
     * @param pagingInfo
     *            the paging information.
     */
    private void filterPriceListForPaging(final GetType pagingInfo) {
        // The page is built in a fresh list and swapped into aPriceList only at the end, so the
        // full list stays available for computing the total.
        ArrayList priceList = new ArrayList();

        // The ShowType from getPagingPrameter is stored again through setPagingPrameter before its
        // record-set fields are filled in below.
        ShowType show = getPagingPrameter();
        setPagingPrameter(show);

        String referenceId = pagingInfo.getRecordSetReferenceId();

        // Without a start number paging begins at the first entry; without a max items value all
        // entries are returned.
        int startNumber = 0;
        int maxItems = aPriceList.size();

        BigInteger inputStartNumber = pagingInfo.getRecordSetStartNumber();
        if (inputStartNumber != null) {
            // The start number is a zero-based offset into the collected list, since the first
            // entry copied is aPriceList.get(startNumber).
            startNumber = inputStartNumber.intValue();
        }

        BigInteger inputMaxItems = pagingInfo.getMaxItems();
        if (inputMaxItems != null) {
            maxItems = inputMaxItems.intValue();
        }
        
        int total = aPriceList.size();

        // count trims the last page. With total 25, startNumber 20 and maxItems 10, 30 >= 25 gives
        // count 5. With startNumber 0 the same values give count 10.
        int count = ((startNumber + maxItems) >= total) ? total - startNumber
                : maxItems;

        for (int i = 0; i < count; i++) {
            priceList.add(aPriceList.get(startNumber + i));
        }

        show.setRecordSetReferenceId(referenceId);
        show.setRecordSetStartNumber(BigInteger.valueOf(startNumber));
        show.setRecordSetCount(BigInteger.valueOf(count));
        show.setRecordSetTotal(BigInteger.valueOf(total));

        // The set counts as complete once the requested window reaches the end: true for 20+10
        // against 25, false for 0+10 against 25.
        show.setRecordSetCompleteIndicator((startNumber + maxItems) >= total);

        // From here on getResultList and fetch return only this page.
        aPriceList = priceList;
    }
}
