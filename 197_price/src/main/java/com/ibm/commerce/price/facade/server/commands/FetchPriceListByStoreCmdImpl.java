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
 * This command implementation fetches a list of price lists from the database based on the
 * supplied criteria.  The format of the verb is: &lt;Get&gt;&lt;PriceListIdentifier&gt;
 * &lt;ExpressionLanguage&gt;&lt;Expression&gt;uniqueid = store_id&lt;/Expression&gt;
 * &lt;/ExpressionLanguage&gt;&lt;/PriceListIdentifier&gt;&lt;/Get&gt;
 *
 */
public class FetchPriceListByStoreCmdImpl extends AbstractFetchPriceListCmdImpl implements PriceFacadeServerConstants {
    
	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(FetchPriceListByStoreCmdImpl.class);

	/**
	 * The name of this class for use in tracing entry and exit.
	 */
	private static final String CLASSNAME = FetchPriceListByStoreCmdImpl.class.getName();

	/**
	 * Holds every price list for the store and its related stores until paging replaces it with
	 * the current page only.
	 */
	private ArrayList aPriceList = new ArrayList();
    
	@Override
	public List getResultList(){
		return aPriceList;
	}

	/**
     * Fetches all the price lists which match the input criteria.
     * @param get
     *            The Get verb to be used
     * @see PriceFacadeServerConstants
     * @return the price lists found by the search.
     */
    @Override
	protected Collection fetch(GetType get) throws Exception {
        // Any search failure reaches the caller as a PriceApplicationException; one already of
        // that type is rethrown as is, others are wrapped under "_SYS_GENERIC".
        String METHODNAME = "fetch";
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
     * Execute the search by store, including the related stores, and apply the
     * paging information of the Get verb.
     */
    @Override
	protected void performSearch() throws Exception {
        String METHODNAME = "performSearch";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        GetType getVerb = getGet();
        
        // retrieve the search expression from verb
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getVerb.getExpression());
        Map queryParametersMap = selectionCriteria.getXPathParameters();
        // With no XPath parameters the method does nothing, which leaves an empty result with no
        // paging data set.
        if (queryParametersMap!=null) {
            //retrieve the store id
            RelationalExpression storeIdExp = (RelationalExpression)queryParametersMap.get("UniqueID.1");
            List storeIdList = storeIdExp == null ? null : storeIdExp.getValues();
            // A store ID that is absent or not a valid integer falls back to the command context
            // store.
            Integer storeId = null;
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
    
            if (storeId == null) {
                throw new PriceApplicationException("_ERR_NO_STORE_FOUND", null, CLASSNAME, METHODNAME);
            }
    
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "In XPath, storeId=" + storeId);
            }
    
            try {
                // The own store is searched first, so its price lists lead the combined list that
                // paging indexes into.
                aPriceList.addAll(PriceTool.findPriceListByStoreId(storeId));
                
                //find price list in related store
                StoreRelationshipJDBCHelperAccessBean relation = new StoreRelationshipJDBCHelperAccessBean();
                Integer[] storeIds = relation.findRelatedStores(storeId,
                        "com.ibm.commerce.price");
                for (int i=0; i<storeIds.length; i++) {
                	// Skips the requesting store, so a relationship that includes it does not add
                	// its price lists a second time.
                	if (!storeId.equals(storeIds[i])) {
                		aPriceList.addAll(PriceTool.findPriceListByStoreId(storeIds[i]));
                	}
                }
                
                //handle paging
                filterPriceListForPaging(getVerb);
                
            } catch (RemoteException e) {
                // Each checked failure is logged and rethrown as an ECApplicationException with a
                // matching message key.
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
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Same paging as by name: start defaults to 0 and max items to all. Example: 4 matches, start 0,
     * max 10 gives count 4, total 4 and complete true.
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
    	// A start number past the total gives a negative count, so nothing is copied while that
    	// negative count is still reported.
    	int count = (startNumber + maxItems) >= total ? total - startNumber : maxItems;
    	
        for (int i=0; i<count; i++) {
        	priceList.add(aPriceList.get(startNumber + i));
        }
    	
    	show.setRecordSetReferenceId(referenceId);
    	show.setRecordSetStartNumber(BigInteger.valueOf(startNumber));
    	show.setRecordSetCount(BigInteger.valueOf(count));
    	show.setRecordSetTotal(BigInteger.valueOf(total));
    	show.setRecordSetCompleteIndicator((startNumber + maxItems) >= total);
    	
    	aPriceList = priceList;
    }
}
