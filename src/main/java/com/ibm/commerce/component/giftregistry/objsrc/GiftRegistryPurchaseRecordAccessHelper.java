/*
 * Decides access-control relationships for a gift registry purchase record and finds the member
 * that owns it. fulfills casts the resource to a GiftRegistryPurchaseRecord and matches the
 * relationship name case-insensitively. "creator" loads every registrant of the record's registry
 * and accepts the member only if one has the registrant type and a matching user id. "registrant"
 * and "co-registrant" compare the record's user relationship with type constants. getOwner walks
 * from the record to its registry, then to the store and the store entity's member id, and returns
 * null when the registry id or store id is missing.
 */
package com.ibm.commerce.component.giftregistry.objsrc;

import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryPurchaseRecord;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryRegistrantAccessBean;
import com.ibm.commerce.giftregistry.util.ECGiftRegistryConstants;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.AccessHelper;

import java.util.Collection;
import java.util.Iterator;

import javax.ejb.EJBException;

/**
 * Access helper for gift registry purchase records.
 */
public class GiftRegistryPurchaseRecordAccessHelper extends AccessHelper {

  public static final String  COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
  private static final String CLASS_NAME = "com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryPurchaseRecordBeanAccessHelper";

	/**
	 * Test if the resource fulfills the criteria.
	 */
  public boolean fulfills(Object obj, Long member, String relationship) throws Exception, javax.ejb.EJBException
  {
    final String METHODNAME = "fulfills(Object obj, Long member, String relationship) throws Exception, javax.ejb.EJBException";
    // Trace state is read once so that the entry record and whichever exit record follows stay
    // paired.
    boolean isTraceEnabled = isACTraceEnabled();

    if(isTraceEnabled)
        ECTrace.entry(38L, CLASS_NAME, METHODNAME, new Object[] {obj, member, relationship});

    // Throws ClassCastException when the resource is not a GiftRegistryPurchaseRecord.
    GiftRegistryPurchaseRecord bean = (GiftRegistryPurchaseRecord) obj;

    if ("creator".equalsIgnoreCase(relationship)) 
    {
      GiftRegistryRegistrantAccessBean ab = new GiftRegistryRegistrantAccessBean();
   	  // This finder takes only the registry id, so it returns registrants of every type and the
   	  // type is filtered in the loop below.
   	  Collection c = ab.findRegistrantByGiftRegistryId
	  (bean.getGiftRegistry() == null? null : bean.getGiftRegistry().getGiftRegistryId());
      Iterator i= c.iterator();
      while(i.hasNext()){
   		 GiftRegistryRegistrantAccessBean regAb = (GiftRegistryRegistrantAccessBean)i.next();
   		 // A registrant qualifies only with a non-null user id, the registrant type and a user id
   		 // equal to the member as a string, e.g. member 1001 against "1001".
   		 if(regAb.getUserId()!=null
   		   && regAb.getType().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE)
   		   && regAb.getUserId().equals(member.toString()) )
   		 {
   			if(isTraceEnabled)
   		        ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.TRUE});
   		 	return true;
   		 }
      }
      if(isTraceEnabled)
	        ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.FALSE});
      // Also reached when the registry has no registrants at all.
      return false;
    }
    else
    if ("registrant".equalsIgnoreCase(relationship)) 
    {
  	  // Only the record's stored relationship decides, not the member argument; a null
  	  // relationship yields false.
  	  boolean returnValue = (bean.getUserRelationship()!=null)?bean.getUserRelationship().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE):false;
  	  
  	  if(isTraceEnabled)
            ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {returnValue});
  	  return returnValue;
    } 
    else
    if ("co-registrant".equalsIgnoreCase(relationship)) 
    {
  	  boolean returnValue = (bean.getUserRelationship()!=null)?bean.getUserRelationship().equals(ECGiftRegistryConstants.EC_GIFT_REGISTRY_COREGISTRANT_TYPE):false;
  	  
  	  if(isTraceEnabled)
           ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {returnValue});
  	  return returnValue;
    } 
    else
    {
  	  // There is no guest branch here, so "giftgivers", like any other name or null, fails.
  	  if(isTraceEnabled)
           ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.FALSE});
  	  return false;
    }
     
  }

	/**
	 * Get member id of the owner
	 */
	public Long getOwner(Object obj) throws Exception, javax.ejb.EJBException {
		GiftRegistryPurchaseRecord purBean = (GiftRegistryPurchaseRecord) obj;
		GiftRegistryAccessBean grDB = new GiftRegistryAccessBean();
		// A record without a registry, or with a null registry id, has no owner and falls through
		// to return null.
		if( (purBean.getGiftRegistry() == null? null : purBean.getGiftRegistry().getGiftRegistryId())!=null)
		{
    		grDB.setInitKey_giftRegistryId(purBean.getGiftRegistry() == null? null : purBean.getGiftRegistry().getGiftRegistryId());
			// A registry without a store id also leads to a null owner.
			if(grDB.getStoreId()!=null)
			{
				StoreEntityAccessBean storeEntAB = new StoreEntityAccessBean();
				storeEntAB.setInitKey_storeEntityId(grDB.getStoreId().toString());
				// The owner is the member id recorded on the store entity that holds the registry.
				return storeEntAB.getMemberIdInEntityType();
			}
		}
		return null;
	}

private boolean isACTraceEnabled()
{
  // Checked on every call, so a change in trace settings affects the next call.
  return ECTrace.traceEnabled(38L);
}
}
