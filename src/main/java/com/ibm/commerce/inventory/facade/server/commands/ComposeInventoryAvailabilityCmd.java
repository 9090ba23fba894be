package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.catalog.objects.CatalogEntryAccessBean;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;
import com.ibm.websphere.command.Command;

import java.util.List;
import java.util.Map;

/**
 * This is an interface for building composite information on inventory
 * availability that is used by an inventory adapter to process and format
 * inventory availability information from external catalog interchange formats
 * within the inventory facade layer of CommerceServer. Implementations of this
 * interface are meant to include various business processes that include
 * actions and interactions with a diversity of middleware systems containing
 * enterprise inventory information from which inventory availability can be
 * derived.
 *  
 * 
 */
public interface ComposeInventoryAvailabilityCmd extends Command {
   static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
   // sets the list of inventory availability objects
   void setNouns(List nouns);

   List getNouns();

   /**
    * Identifier arrays and id arrays are matched by position, so an identifier sits at the same
    * index as its id.
    */
   void setPhysicalStoreIdentifiers(String [] physicalStoreIdentifiers);

   void setPhysicalStoreIds(String [] physicalStoreIds);

   /**
    * Part numbers are matched to catalog entry ids by position.
    */
   void setPartNumbers(String [] partNumbers);

   void setOnlineStoreIdentifiers(String [] onlineStoreIdentifiers);

   /**
    * Online store ids are Integer while physical store ids are String, so callers must convert ids
    * to the matching type.
    */
   void setOnlineStoreIds(Integer [] onlineStoreIds);

   void setCatalogEntryIds(Long [] catalogEntryIds);

   String [] getPhysicalStoreIds();

   String [] getPhysicalStoreIdentifiers();

   String [] getPartNumbers();

   Integer [] getOnlineStoreIds();

   String [] getOnlineStoreIdentifiers();

   Long [] getCatalogEntryIds();

   BaseItemAccessBean getBaseItem(Long baseItemId);

   CatalogEntryAccessBean getCatalogEntry(Long catalogEntryId);

   String getComponentId();

   /**
    * This sets the id of the component that handles the next step.
    */
   void setComponentId(String nextComponentId);

   void setSearchExpression(SearchExpression searchExpression);

   SearchExpression getSearchExpression();

   void setCatalogEntryAccessBeans(Map catentBeans);

   void setBaseItems(Map baseItemBeans);

   void setPhysicalStores(Map physicalStoreBeans);
   
   /**
    * Despite the parameter name, this takes the fulfillment center ids.
    */
   void setFulfillmentCenterIds(Integer [] physicalStoreIds);
   
   /**
    * The map links each online store to its fulfillment centers.
    */
   void setOnlineStoreFulfillmentCenterIds(Map onlineStoreFulfillmentCenters);
    
   void setPhysicalStoreFulfillmentCenterIds(Map physicalStoreFulfillmentCenters);
    
   void setFulfillmentCenterIdList(String fulfillmentCenterIdList); 
     
   void setOnlineStores(Map onlineStoreBeans);
}
