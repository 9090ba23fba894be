package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.util.oagis.SelectionCriteriaMapper;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.order.beans.TradingPositionContainerDataBean;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * This command implementation fetches a list of price lists from the database based on the
 * supplied criteria.  The format of the get is: &lt;Get&gt;&lt;PriceListIdentifier&gt;
 * &lt;UniqueID&gt;pricelist_unique_id&lt;UniqueID&gt;&lt;/PriceListIdentifier&gt;&lt;/Get&gt;
 *
 */
public class FetchPriceListCmdImpl extends AbstractFetchPriceListCmdImpl implements PriceFacadeServerConstants {

	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The name of this class for use in tracing entry and exit.
	 */
	private static final String CLASSNAME = FetchPriceListCmdImpl.class.getName();
    
    /**
     * Holds at most the one data bean activated for the requested unique ID.
     */
    ArrayList aPriceList = new ArrayList();
    
	@Override
	public List getResultList(){
		return aPriceList;
	}

    /**
     * Fetches the price list identified by the unique ID in the Get verb.
     * @param get
     *        The Get verb to be used
     * @see PriceFacadeServerConstants
     * @return the price lists found by the search.
     */
    @Override
	protected Collection fetch(GetType get) throws PriceApplicationException {
        // Failures reach the caller as a PriceApplicationException; other exceptions are wrapped
        // under "_SYS_GENERIC".
        String METHODNAME = "fetch(GetType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { get });
        }

        try {
			performSearch();
		} catch (Exception e) {
			if (e instanceof PriceApplicationException) {
				throw (PriceApplicationException)e;
			} else {
				throw new PriceApplicationException("_SYS_GENERIC",new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
			}
		}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return aPriceList;
    }

    /**
     * Execute the search based on the search expression: activates the price list
     * data bean for the given unique ID.
     */
    @Override
	protected void performSearch() throws Exception {
        String METHODNAME = "performSearch()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        GetType getVerb = getGet();
        
        // retrieve the search expression from verb
        SelectionCriteriaMapper selectionCriteria = new SelectionCriteriaMapper(getVerb.getExpression());
        Map queryParametersMap = selectionCriteria.getXPathParameters();
        // With no XPath parameters nothing is looked up, so the result stays empty and no error is
        // raised.
        if (queryParametersMap!=null) {
            //retrieve the priceListId
            RelationalExpression priceListIdExp = (RelationalExpression)queryParametersMap.get("UniqueID.1");
            List priceListIdList = priceListIdExp == null ? null : priceListIdExp.getValues();
            String priceListId = null;
            
            if (priceListIdList!=null && priceListIdList.size()>0) {
                priceListId = (String)priceListIdList.get(0);
            }
    
            // An absent or empty "UniqueID.1" is rejected before any lookup.
            if (priceListId==null) {
            	throw new PriceApplicationException("_ERR_NO_PRICELIST_PASSED_IN", null, CLASSNAME, METHODNAME);
            }
            
            // validate that the unique ID is numeric
            try{
            // The converted value is not used; the call only rejects IDs that do not parse as a
            // long, so the data bean key stays numeric.
            WCSStringConverter.StringToLong(priceListId);
            }catch(Exception e){
            	throw new PriceApplicationException("_ERR_PRICELIST_UNIQUE_ID_FORMAT", null, CLASSNAME, METHODNAME);
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "In XPath, the PriceListId=" + priceListId);
            }
                 
            try {
                TradingPositionContainerDataBean tpcDB = new TradingPositionContainerDataBean();
                tpcDB.setInitKey_tradingPositionContainerId(priceListId);
                // Activation loads the price list in the current command context; a lookup failure
                // comes back as ECException and is rewrapped.
                DataBeanManager.activate(tpcDB, getCommandContext());
                aPriceList.add(tpcDB);
            } catch (ECException e) {
                throw new PriceApplicationException("_SYS_GENERIC", new Object[]{e.getMessage()}, CLASSNAME, METHODNAME);
            }
    
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
    }
}
