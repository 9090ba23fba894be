/*
 * Decides access-control relationships for a gift registry item and finds the member that owns it.
 * fulfills casts the resource to a GiftRegistryItem and matches the relationship name
 * case-insensitively. For "creator" it searches the registry's registrants for one whose user id
 * equals the member id. For the other names it compares the item's own user relationship with the
 * registrant, co-registrant or guest type constant. getOwner walks from the item to its gift
 * registry, then to that registry's store, and returns the member id recorded on the store entity.
 */
package com.ibm.commerce.component.giftregistry.objsrc;

import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryItem;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryRegistrantAccessBean;
import com.ibm.commerce.giftregistry.util.ECGiftRegistryConstants;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.AccessHelper;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
* Access helper for gift registry items.
*/
public class GiftRegistryItemAccessHelper extends AccessHelper {

   public static final String  COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASS_NAME = "com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryItemBeanAccessHelper";

  /**
   * Test if the resource fulfills the criteria.
   */
  public boolean fulfills(Object obj, Long member, String relationship) throws Exception, javax.ejb.EJBException
  {
      // Used only to label the trace entry and exit records of this method.
      final String METHODNAME = "fulfills(Object obj, Long member, String relationship) throws Exception, javax.ejb.EJBException";
      // Trace state is read once so that the entry and the matching exit on each return path are
      // either both written or both skipped.
      boolean isTraceEnabled = isACTraceEnabled();

      if(isTraceEnabled)
          ECTrace.entry(38L, CLASS_NAME, METHODNAME, new Object[] {obj, member, relationship});


      // Throws ClassCastException when the resource is not a GiftRegistryItem.
      GiftRegistryItem bean = (GiftRegistryItem) obj;
      if ("creator".equalsIgnoreCase(relationship)) 
      {
     	 GiftRegistryRegistrantAccessBean ab = new GiftRegistryRegistrantAccessBean();
    	 // The finder is filtered by registry id and registrant type, so co-registrants and guests
    	 // never count as creator; an item without a registry passes a null id to the finder.
    	 Collection c = ab.findRegistrantByGiftRegistryIdAndType
    	 (bean.getGiftRegistry() == null? null : bean.getGiftRegistry().getGiftRegistryId(),ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE);
    	 Iterator i= c.iterator();
    	 while(i.hasNext()){
    		 GiftRegistryRegistrantAccessBean regAb = (GiftRegistryRegistrantAccessBean)i.next();
    		 // The member id is compared as a decimal string, so member 1001 matches stored user
    		 // id "1001"; registrants without a user id are skipped.
    		 if(regAb.getUserId()!=null && regAb.getUserId().equals(member.toString()))
    		 {
    			if(isTraceEnabled)
    		        ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.TRUE});
    			return true;
    		 }
    	 }
    	 if(isTraceEnabled)
	          ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.FALSE});
 	    	// Reached when no registrant matches, including when the finder returns an empty
 	    	// collection.
 	    	return false;
      }
      else
      if ("registrant".equalsIgnoreCase(relationship)) 
      {
    	  // The member argument is not used here; only the item's stored relationship decides, and
    	  // a null relationship yields false.
    	  boolean returnValue = (bean.getUserRelationship()!=null)?bean.getUserRelationship().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE):false;
    	  
    	  if(isTraceEnabled)
              ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {returnValue});
    	  return returnValue;
      } else
      if ("co-registrant".equalsIgnoreCase(relationship)) 
      {
    	  boolean returnValue = (bean.getUserRelationship()!=null)?bean.getUserRelationship().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_COREGISTRANT_TYPE):false;
    	  
    	  if(isTraceEnabled)
              ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {returnValue});
    	  return returnValue;
      } else
      if ("giftgivers".equalsIgnoreCase(relationship)) 
      {
    	  boolean returnValue = (bean.getUserRelationship()!=null)?bean.getUserRelationship().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_GUEST_TYPE):false;
    	  
    	  if(isTraceEnabled)
              ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {returnValue});
    	  return returnValue;
      }
      else
      {
    	  // Any other relationship name, including null, fails the test.
    	  if(isTraceEnabled)
              ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.FALSE});
    	  return false;
      }
     
   }

   /**
    * Get member id of the owner
    */
   public Long getOwner(Object obj) throws Exception, javax.ejb.EJBException
   {
	   GiftRegistryItem bean = (GiftRegistryItem) obj;
	   // The access bean is keyed by the item's registry id so that getStoreId reads that
	   // registry's store.
	   GiftRegistryAccessBean grBean = new GiftRegistryAccessBean();
	   grBean.setInitKey_giftRegistryId(bean.getGiftRegistry() == null? null : bean.getGiftRegistry().getGiftRegistryId());
	   
	   StoreEntityAccessBean storeEntAB = new StoreEntityAccessBean();
	
	   // The store id is converted to a string because the store entity key is set as a string.
	   storeEntAB.setInitKey_storeEntityId(grBean.getStoreId().toString());
	   return storeEntAB.getMemberIdInEntityType();
   }

  private boolean isACTraceEnabled()
  {
      // Checked on every call, so a change in trace settings affects the next call.
      return ECTrace.traceEnabled(38L);
  }
}
