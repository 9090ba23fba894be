package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.Line;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Session;
import com.ibm.commerce.telesales.model.TelesalesModelManager;

/**
 * Builds a flat list of every line item across all orders in the model's current search results,
 * so the items read as one generic-get result.
 */
public class GetOrderItemsRequest extends GetSalesOrderRequest
{
  public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

  private final static String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.GetOrderItemsRequest"; //$NON-NLS-1$

  /** Generates Generic Get data structure based on data from model
  *
  * @return Session 
  */
  protected Session getResponseData() {
    final String METHODNAME = "getResponseData()"; //$NON-NLS-1$
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logEntry(CLASS_NAME,
                               METHODNAME,
                               null);

    // Create an instance of generic get and determine how many items will be put into the data structure.
    GenericGet itemList = (GenericGet)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.GenericGet"); //$NON-NLS-1$
    // Counts the lines added; the same count becomes both the current and the total record count
    // below.
    int n = 0;
   
    // Get search result from model
    GenericGet orderList = TelesalesModelManager.getInstance().getModelRoot().getSearchResults();
  
    if (orderList != null) {
        Object[] records = orderList.getGetData();
        
        // Loop through search results from model
        for (int i=0; i < records.length; i++) {
            // Non-Order entries in the search results are skipped, so they add nothing to the list
            // or to the count.
            if (records[i] instanceof Order) {
                Order order = (Order)records[i];
                Line[] items = order.getItems();
            
                // Loop through items from model and populate Generic Get data structure
                for (int j=0; j < items.length; j++) {
                    itemList.addGet(items[j]);
                    n++;
                }
            }
        }
    }
    
    // Set Generic Get meta data
    itemList.setCurrentNumOfRecords(n);
    // Current and total counts are equal because the list holds every item found, with no paging.
    // With no search results, both are 0 and the list is empty.
    itemList.setTotalNumOfRecords(n);
  
    if (CoreImplPlugin.DEBUG_TRACING)
      CoreImplPlugin.logExit(CLASS_NAME,
                              METHODNAME,
                              new Object[] {itemList});
    return itemList;
  }
}
