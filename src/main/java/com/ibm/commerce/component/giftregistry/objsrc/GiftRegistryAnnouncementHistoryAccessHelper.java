/*
 * Answers the access control questions for a gift registry announcement record: whether a member
 * fulfills a named relationship, and which member owns it. The record reaches its registry through
 * a gift registry reference that may be null, and a null reference means no creator and no owner.
 * Creator means a registrant of that registry whose user ID matches the member. Registrant and
 * co-registrant only compare the user relationship set on the object. The owner is the member of
 * the store entity of the registry's store.
 */
package com.ibm.commerce.component.giftregistry.objsrc;

import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistory;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryRegistrantAccessBean;
import com.ibm.commerce.giftregistry.util.ECGiftRegistryConstants;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.AccessHelper;

import java.util.Collection;
import java.util.Iterator;

/**
 * Access helper for gift registry announcements: the creator is the registrant of the registry, the
 * registrant and co-registrant relationships are the user relationship set on the object, and the
 * owner is the member that owns the registry's store.
 */
public class GiftRegistryAnnouncementHistoryAccessHelper extends AccessHelper {

  private static final String CLASS_NAME = "com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryAnnouncementHistoryAccessHelper";

  public boolean fulfills(Object obj, Long member, String relationship) throws Exception, javax.ejb.EJBException
  {
    final String METHODNAME = "fulfills(Object obj, Long member, String relationship)";
    boolean isTraceEnabled = isACTraceEnabled();

    if(isTraceEnabled)
        ECTrace.entry(38L, CLASS_NAME, METHODNAME, new Object[] {obj, member, relationship});

    // The cast throws ClassCastException if the object is not a GiftRegistryAnnouncementHistory.
    GiftRegistryAnnouncementHistory bean = (GiftRegistryAnnouncementHistory) obj;
    boolean returnValue = false;
    // Names match regardless of case; an unknown or null name, including "giftgivers", returns
    // false.
    if ("creator".equalsIgnoreCase(relationship))
    {
      // A null registry reference is treated as a missing ID, so the creator check returns false
      // instead of failing.
      Long giftRegistryId = (bean.getGiftRegistry() == null? null : bean.getGiftRegistry().getGiftRegistryId());
      if (giftRegistryId != null && member != null)
      {
        GiftRegistryRegistrantAccessBean ab = new GiftRegistryRegistrantAccessBean();
        Collection c = ab.findRegistrantByGiftRegistryIdAndType(giftRegistryId, ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE);
        // Stops at the first registrant whose user ID string equals the member ID as text, e.g.
        // "1001" for member 1001.
        for (Iterator i = c.iterator(); i.hasNext() && !returnValue;)
        {
          GiftRegistryRegistrantAccessBean regAb = (GiftRegistryRegistrantAccessBean) i.next();
          returnValue = regAb.getUserId() != null && regAb.getUserId().equals(member.toString());
        }
      }
    }
    else if ("registrant".equalsIgnoreCase(relationship))
    {
      // The member argument plays no part here; only the relationship value on the object decides.
      returnValue = ECGiftRegistryConstants.EC_GIFT_REGISTRY_REGISTRANT_TYPE.equals(bean.getUserRelationship());
    }
    else if ("co-registrant".equalsIgnoreCase(relationship))
    {
      returnValue = ECGiftRegistryConstants.EC_GIFT_REGISTRY_COREGISTRANT_TYPE.equals(bean.getUserRelationship());
    }

    if(isTraceEnabled)
        ECTrace.exit(38L, CLASS_NAME, METHODNAME, new Object[] {Boolean.valueOf(returnValue)});
    return returnValue;
  }

  public Long getOwner(Object obj) throws Exception, javax.ejb.EJBException
  {
    GiftRegistryAnnouncementHistory bean = (GiftRegistryAnnouncementHistory) obj;
    // Same null guard as in fulfills, so a record without a registry has a null owner.
    Long giftRegistryId = (bean.getGiftRegistry() == null? null : bean.getGiftRegistry().getGiftRegistryId());
    if (giftRegistryId == null)
    {
      return null;
    }
    GiftRegistryAccessBean grBean = new GiftRegistryAccessBean();
    // The init key names the registry whose store ID is read on the next line.
    grBean.setInitKey_giftRegistryId(giftRegistryId);
    Integer storeId = grBean.getStoreId();
    // A registry without a store also ends with a null owner.
    if (storeId == null)
    {
      return null;
    }
    StoreEntityAccessBean storeEntAB = new StoreEntityAccessBean();
    storeEntAB.setInitKey_storeEntityId(storeId.toString());
    return storeEntAB.getMemberIdInEntityType();
  }

  private boolean isACTraceEnabled()
  {
    return ECTrace.traceEnabled(38L);
  }
}
