/*
 * Static helpers that turn a store's owner DN and identifier into a store id, and an
 * organization's member id into its DN; WCSStoreFactory uses both directions. getStoreId tries the
 * store registry first. If the registry has nothing, it finds the organization and then the store
 * entity, and returns null when either step finds nothing. getOwnerDN loads the organization
 * directly and lets any failure propagate.
 */
package com.ibm.commerce.marketing.promotion.integration.dependency;

import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.user.objects.OrganizationAccessBean;

import java.util.logging.Logger;

/**
 * Lookups that the promotion engine's integration with the commerce server shares: stores by
 * their owner and identifier, owners by member id.
 */
public class EproUtil {

    private static final String CLASSNAME = EproUtil.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EproUtil.class);

    private EproUtil() {
    }

    /**
     * Finds the id of a store from its identifier and the distinguished name of its owner.
     *
     * @param identifier the identifier of the store
     * @param dn the distinguished name of the organization that owns the store
     * @return the store id, or null when the owner has no store of that identifier
     * @exception Exception the lookup failed
     */
    public static Integer getStoreId(String identifier, String dn) throws Exception {
        final String METHODNAME = "getStoreId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { identifier, dn });
        }
        Integer storeId = null;
        // The registry lookup comes first; when it finds the store, the two finder calls of the
        // fallback are skipped.
        StoreAccessBean store = StoreRegistry.singleton().find(dn, identifier);
        if (store != null) {
            storeId = store.getStoreEntityIdInEntityType();
        } else {
            // Not a store the registry holds (a store entity of another type): find it by owner.
            OrganizationAccessBean owner = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
            // The finder's result replaces the bean made above; a null result leaves storeId null,
            // and null is returned.
            owner = owner.findByDN(dn);
            if (owner != null) {
                StoreEntityAccessBean storeEntity = new StoreEntityAccessBean();
                // The store entity is matched by identifier within this owner's member id, so the
                // same identifier under a different owner is not found.
                storeEntity = storeEntity.findByIdentifierAndMemberId(identifier, owner.getMemberIdInEJBType());
                if (storeEntity != null) {
                    storeId = storeEntity.getStoreEntityIdInEntityType();
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;
    }

    /**
     * Gives the distinguished name of an organization.
     *
     * @param ownerId the member id of the organization
     * @return its distinguished name
     * @exception Exception there is no such organization
     */
    public static String getOwnerDN(Long ownerId) throws Exception {
        OrganizationAccessBean owner = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(OrganizationAccessBean.class);
        // The member id is passed as its decimal string, so 7000 becomes "7000"; a null ownerId
        // throws NullPointerException here.
        owner.setInitKey_MemberId(ownerId.toString());
        owner.instantiateEntity();
        return owner.getDistinguishedName();
    }
}
