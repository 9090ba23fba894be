/*
 * Looks up inventory availability in an external inventory system for one part number, online
 * store and physical store, and attaches unit-of-measure data for the part. It gathers the
 * non-blank inputs into a parameter map and passes the map to
 * GetExternalInventoryAvailabilityExpressionBuilder to get a search expression. It wraps that
 * expression in a Get business object document, sends it through the inherited
 * callGetInventoryAvailabilityService and returns that service's list. The class overrides only
 * this lookup and takes the rest of the inventory check from its superclass.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.server.helper.GetExternalInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.server.helper.ProductUOMUtil;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ProcessExternalInventoryRequirementCheckInventoryActionWithUOMCmdImpl extends
    ProcessInventoryRequirementCheckInventoryActionCmdImpl
{
  
  /**
   * The copyright statement.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * The class name for this class.
   */
  private static final String CLASSNAME = ProcessExternalInventoryRequirementCheckInventoryActionWithUOMCmdImpl.class.getName();
  
  /**
   * The logger for this class.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(ProcessExternalInventoryRequirementCheckInventoryActionWithUOMCmdImpl.class);

  public ProcessExternalInventoryRequirementCheckInventoryActionWithUOMCmdImpl()
  {
  }

  /**
   * Each identifier goes into the map only when it is present, so a call with only a part number
   * builds a query with no store filters; the access profile is added on every call.
   */
  @Override
  public List getInventoryAvailabilityFromDOM(String catalogEntryPartNumber,
          String onlineStoreNameIdentifier, String physicalStoreExternalIdentifier)
  {     
      String METHODNAME = "getInventoryAvailabilityFromDOM(String, String, String)";

      if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
          LOGGER.entering(CLASSNAME, METHODNAME);
      }

      List inventoryAvailability = new ArrayList();

      Map paramMap = new HashMap();
      paramMap.put("accessProfile", new String[] { "IBM_Store_Details" });
      // A blank part number leaves out both partNumber and uom, so no unit-of-measure lookup runs.
      if (catalogEntryPartNumber != null && catalogEntryPartNumber.trim().length() > 0) {
        paramMap.put("partNumber",
              new String[]{catalogEntryPartNumber });
        
        
        // Units of measure are looked up by catalog entry ID when the part number resolves to one,
        // and by the part number itself otherwise.
        String catalogEntryId = this.getCatalogEntryIdByPartNumber(catalogEntryPartNumber);

        if(catalogEntryId != null) 
        {
            paramMap.put("uom",ProductUOMUtil.getProductUOMByCatentryIDs(new String[]{catalogEntryId}));  
        }
        else
        { 
            paramMap.put("uom",ProductUOMUtil.getProductUOMByPartNumber(new String[]{catalogEntryPartNumber}));  
        }
    }
    // need to check the null in case it is a call for inventory for product, which only has part number.
    if (onlineStoreNameIdentifier != null && onlineStoreNameIdentifier.trim().length() > 0) {
        paramMap.put("onlineStoreIdentifier",
              new String[] { onlineStoreNameIdentifier });
    }
    // Unlike the two checks above, this one does not trim, so an identifier made only of spaces is
    // still sent as a filter.
    if (physicalStoreExternalIdentifier != null && physicalStoreExternalIdentifier.length() > 0) {
        paramMap.put("physicalStoreIdentifier",
              new String[] { physicalStoreExternalIdentifier });
    }
    // The builder turns the map into the search expression, and the Get verb made from it goes
    // into the data area of a new GetInventoryAvailability document.
    ExpressionType expression = new GetExternalInventoryAvailabilityExpressionBuilder().findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(paramMap);
    GetInventoryAvailabilityType getInventoryAvailability = InventoryFactory.eINSTANCE.createGetInventoryAvailabilityType();
    getInventoryAvailability.setDataArea(InventoryFactory.eINSTANCE.createGetInventoryAvailabilityDataAreaType());
    getInventoryAvailability.getDataArea().setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb(expression));
    // The list returned by the service replaces the empty list created above and is what the
    // caller receives.
    inventoryAvailability = callGetInventoryAvailabilityService(getInventoryAvailability);

     if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
         LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{inventoryAvailability});
     }

     return inventoryAvailability;
  }
}
