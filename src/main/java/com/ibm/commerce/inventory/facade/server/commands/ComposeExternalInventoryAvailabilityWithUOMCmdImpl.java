/*
 * Builds an external inventory availability request for one catalog entry and checks what the
 * command composed. The query method gathers the entry's part number and unit of measure, along
 * with the identifiers of the online and physical stores returned by the uncached-store getters,
 * into a parameter map. That map becomes a search expression, wrapped in a Get verb inside a
 * GetInventoryAvailability document and sent through callGetInventoryAvailabilityService, whose
 * list is returned. After the inherited execute runs, execute rejects the nouns if any of them is
 * null or has no inventory status.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentFacadeClient;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.facade.datatypes.GetInventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryAvailabilityType;
import com.ibm.commerce.inventory.facade.datatypes.InventoryFactory;
import com.ibm.commerce.inventory.facade.server.helper.GetExternalInventoryAvailabilityExpressionBuilder;
import com.ibm.commerce.inventory.facade.server.helper.ProductUOMUtil;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Delegates BusinessObjectFacade calls to ExternalInventory component for getInventoryAvailability search APIs
 *  
 * 
 */
public class ComposeExternalInventoryAvailabilityWithUOMCmdImpl extends ComposeDOMInventoryAvailabilityCmdImpl {
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   private static final String CLASSNAME = ComposeExternalInventoryAvailabilityWithUOMCmdImpl.class.getName();
   private static final Logger LOGGER = LoggingHelper.getLogger(ComposeExternalInventoryAvailabilityWithUOMCmdImpl.class);

   protected List getInventoryAvailabilityFromDOM(String catalogEntryId) {
      final String METHODNAME="getInventoryAvailabilityFromDOM";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }
      
      List inventoryAvailability = new ArrayList();      
      
      //Call going out to external inventory system
      int i;
      ExpressionType expression;
      GetInventoryAvailabilityType getInventoryAvailability;
        
      // Every value is a String array except uom, which holds whatever ProductUOMUtil returns.
      Map paramMap = new HashMap(4);
      //set the accessProfile              
    paramMap.put("accessProfile", new String[]{"IBM_Store_Details"});
    // A result of -1 means the id is not among the command's catalog entries, so part number and
    // uom are omitted and the map carries only the access profile and any store identifiers;
    // otherwise the same position is read from getPartNumbers.
    int index = getCatalogEntryIndex(catalogEntryId);
    if (index != -1){
      //set the partNumber
       paramMap.put("partNumber", new String[] {getPartNumbers()[index]});
       
       //set the productUOM
       paramMap.put("uom", ProductUOMUtil.getProductUOMByCatentryIDs(new String[] {catalogEntryId}));
    }
    if((getUncachedOnlineStoreIds() != null) && (!getUncachedOnlineStoreIds().isEmpty())){
      //set the onlineStoreIdentifier
         int idxOnlineStore;
         // Positions follow the order of the uncached online store ids, and an id whose lookup
         // gives -1 leaves its position null; for example uncached ids [10, 20] with only 20 known
         // give [null, identifier of 20].
         String [] strOnlineStoreIdentifiers = new String[getUncachedOnlineStoreIds().size()];
         for (i = 0; i < strOnlineStoreIdentifiers.length; i++) {
            idxOnlineStore = getOnlineStoreIndex(getUncachedOnlineStoreIds().get(i).toString());
            if(idxOnlineStore != -1){
               strOnlineStoreIdentifiers[i] = getOnlineStoreIdentifiers()[idxOnlineStore];
            }
         }
         paramMap.put("onlineStoreIdentifier", strOnlineStoreIdentifiers);
    }
    if((getUncachedPhysicalStoreIds() != null) && (!getUncachedPhysicalStoreIds().isEmpty())){
      //set the physicalStoreIdentifier
         int idxPhysicalStore;
         // Built the same way as the online array, so unmatched physical store ids also leave null
         // positions.
         String[] strPhysicalStoreIdentifiers = new String[getUncachedPhysicalStoreIds().size()];
         for (i = 0; i < getUncachedPhysicalStoreIds().size(); i++) {                 
            idxPhysicalStore = getPhysicalStoreIndex(getUncachedPhysicalStoreIds().get(i).toString());
            if(idxPhysicalStore != -1){
               strPhysicalStoreIdentifiers[i] = getPhysicalStoreIdentifiers()[idxPhysicalStore];
            }
         }
         paramMap.put("physicalStoreIdentifier", strPhysicalStoreIdentifiers);
    }

    expression = new GetExternalInventoryAvailabilityExpressionBuilder().findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(paramMap);
    getInventoryAvailability = InventoryFactory.eINSTANCE.createGetInventoryAvailabilityType();
    // The data area has to be set here, because the next line reaches it through getDataArea() to
    // attach the Get verb.
    getInventoryAvailability.setDataArea(InventoryFactory.eINSTANCE.createGetInventoryAvailabilityDataAreaType());
    getInventoryAvailability.getDataArea().setGet(AbstractBusinessObjectDocumentFacadeClient.createGetVerb(expression));

         inventoryAvailability = this.callGetInventoryAvailabilityService(getInventoryAvailability);      
   
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, inventoryAvailability);
      }
      return inventoryAvailability;
   }

   public void execute() throws CommandException {
      final String METHODNAME="execute()";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Validation runs only after the inherited execute finishes, against whatever getNouns
      // returns at that point.
      super.execute();
      List listInvAvl = getNouns();
            
      InventoryAvailabilityType invAvl;
      Iterator iterator = listInvAvl.iterator();
      while(iterator.hasNext()){
             invAvl = (InventoryAvailabilityType)iterator.next();
             // One null noun, or one without an inventory status, fails the whole command with
             // _ERR_NO_INVENTORY_DATA_FOUND even when the others are complete; an empty list
             // passes.
             if(invAvl == null || invAvl.getInventoryStatus() == null){
             ECMessage message = ECMessage._ERR_NO_INVENTORY_DATA_FOUND; 
             throw new ECApplicationException(message, CLASSNAME, METHODNAME,
                             new Object[] {});
          }             
      }
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }

   }   
}
