/*
 * Copies a context-management bean's fields, or finder arguments, into caller-supplied
 * IndexedRecord slots in a fixed positional order. Bean-based methods use slot 0 for activityId,
 * then callerId, startTime, endTime, status, storeId, runAsId and lastAccessTime, with optCounter
 * in slot 8. Create and full store fill all nine slots, remove and primary-key lookup fill only
 * slot 0, and partial store fills slot 0 plus the slots whose dirty flag is set. Finder methods
 * take their values from their arguments instead of a bean.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.objects.ConcreteContextManagement_784cf22f;
import com.ibm.commerce.context.objects.ContextDataKey;
import com.ibm.commerce.context.objects.ContextManagementKey;
import com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInjector_784cf22f;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBean;
import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanInstanceExtension;

import javax.resource.cci.IndexedRecord;

/**
 * ContextManagementBeanInjectorImpl_784cf22f is the DB2UDBNT_V82_1 CMP implementation of the 
 * Databean's ContextManagementBeanInjector_784cf22f implementation.
 * 
 */
public class ContextManagementBeanInjectorImpl_784cf22f
        implements ContextManagementBeanInjector_784cf22f {

    /*
     * @see ContextManagementBeanInjector_784cf22f#ejbCreate(ConcreteBean, IndexedRecord)
     */
    public void ejbCreate(ConcreteBean cmpBean, IndexedRecord indexedRec) {

        // The cast throws ClassCastException if the bean is not this concrete type. Slot positions
        // must match whatever reads the record, so reordering these lines shifts every column.
        ConcreteContextManagement_784cf22f concreteBean = (ConcreteContextManagement_784cf22f) cmpBean;
        indexedRec.set(0, concreteBean.getActivityId());
        indexedRec.set(1, concreteBean.getCallerId());
        indexedRec.set(2, concreteBean.getStartTime());
        indexedRec.set(3, concreteBean.getEndTime());
        indexedRec.set(4, concreteBean.getStatus());
        indexedRec.set(5, concreteBean.getStoreId());
        indexedRec.set(6, concreteBean.getRunAsId());
        indexedRec.set(7, concreteBean.getLastAccessTime());
        // The record holds objects, so the counter is wrapped in a Short before it is stored.
        indexedRec.set(8, new Short(concreteBean.getOptCounter()));
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#ejbStoreGetDirtyColumnFields(ConcreteBean, boolean[])
     */
    public void ejbStoreGetDirtyColumnFields(ConcreteBean cmpBean,
            boolean[] isDirtyBitMap) {
        // UNUSED
    }

    /**
     * Writes every field whatever its dirty state, in the same order as ejbCreate; ejbPartialStore
     * is the variant that skips clean fields.
     */
    public void ejbStore(ConcreteBean cmpBean, IndexedRecord indexedRec) {

        ConcreteContextManagement_784cf22f concreteBean = (ConcreteContextManagement_784cf22f) cmpBean;
        indexedRec.set(0, concreteBean.getActivityId());
        indexedRec.set(1, concreteBean.getCallerId());
        indexedRec.set(2, concreteBean.getStartTime());
        indexedRec.set(3, concreteBean.getEndTime());
        indexedRec.set(4, concreteBean.getStatus());
        indexedRec.set(5, concreteBean.getStoreId());
        indexedRec.set(6, concreteBean.getRunAsId());
        indexedRec.set(7, concreteBean.getLastAccessTime());
        indexedRec.set(8, new Short(concreteBean.getOptCounter()));
    }

    /**
     * Only the activity id is written, in slot 0.
     */
    public void ejbRemove(ConcreteBean cmpBean, IndexedRecord indexedRec) {

        ConcreteContextManagement_784cf22f concreteBean = (ConcreteContextManagement_784cf22f) cmpBean;
        indexedRec.set(0, concreteBean.getActivityId());
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus(java.lang.Long,
     *      java.lang.Long, java.lang.Integer, java.lang.String,
     *      javax.resource.cci.IndexedRecord)
     */
    @Override
    public void ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus(
            Long callerId, Long runAsId, Integer storeId, String status,
            IndexedRecord indexedRec) {
        // Arguments go in declaration order: caller, run-as, store, status. Null arguments are
        // stored as given, without any check.
        indexedRec.set(0, callerId);
        indexedRec.set(1, runAsId);
        indexedRec.set(2, storeId);
        indexedRec.set(3, status);
    }

    public void ejbFindByPrimaryKey(Object pKey, IndexedRecord indexedRec) {

        // The argument must be a ContextManagementKey, or the cast fails; its public activityId
        // field is read directly.
        ContextManagementKey pkey = (ContextManagementKey) pKey;
        indexedRec.set(0, pkey.activityId);
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#ejbFindContextManagementByCallerIdAndStatus(java.lang.Long,
     *      java.lang.String, javax.resource.cci.IndexedRecord)
     */
    @Override
    public void ejbFindContextManagementByCallerIdAndStatus(Long callerId,
            String status, IndexedRecord indexedRec) {
        // Two slots only: caller id first, then status.
        indexedRec.set(0, callerId);
        indexedRec.set(1, status);
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#findContextmanagementByContextdataKey_Local(ContextDataKey,
     *      IndexedRecord)
     */
    @Override
    public void findContextmanagementByContextdataKey_Local(ContextDataKey fkey,
            IndexedRecord indexedRec) {
        // The context-data key's name goes in slot 0 and its contextmanagement_activityId in slot
        // 1.
        indexedRec.set(0, fkey.name);
        indexedRec.set(1, fkey.contextmanagement_activityId);
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#readReadChecking(ConcreteBean, IndexedRecord)
     */
    public void readReadChecking(ConcreteBean cmpBean, IndexedRecord indexedRec) {

        // Slot 1 holds the optimistic counter here, not the caller id as in ejbStore, so the
        // record pairs the activity id with the counter.
        ConcreteContextManagement_784cf22f concreteBean = (ConcreteContextManagement_784cf22f) cmpBean;
        indexedRec.set(0, concreteBean.getActivityId());
        indexedRec.set(1, new Short(concreteBean.getOptCounter()));
    }

    /*
     * @see ContextManagementBeanInjector_784cf22f#ejbPartialStore(ConcreteBean, IndexedRecord)
     */
    public void ejbPartialStore(ConcreteBean cmpBean, IndexedRecord indexedRec) {

        ConcreteContextManagement_784cf22f concreteBean = (ConcreteContextManagement_784cf22f) cmpBean;
        // The instance info is cast to the extension type that exposes per-field dirty flags by
        // index.
        ConcreteBeanInstanceExtension instanceExtension = (ConcreteBeanInstanceExtension) concreteBean
                ._WSCB_getInstanceInfo();

        // Slot 0 is set unconditionally, so every partial store carries the activity id.
        indexedRec.set(0, concreteBean.getActivityId());

        // Dirty index and slot index are the same number. For example, if only status (4) and
        // optCounter (8) are dirty, slots 0, 4 and 8 are set and slots 1–3 and 5–7 are left as the
        // record already had them.
        if (instanceExtension.isDirty(1)) {
            indexedRec.set(1, concreteBean.getCallerId());
        }

        if (instanceExtension.isDirty(2)) {
            indexedRec.set(2, concreteBean.getStartTime());
        }

        if (instanceExtension.isDirty(3)) {
            indexedRec.set(3, concreteBean.getEndTime());
        }

        if (instanceExtension.isDirty(4)) {
            indexedRec.set(4, concreteBean.getStatus());
        }

        if (instanceExtension.isDirty(5)) {
            indexedRec.set(5, concreteBean.getStoreId());
        }

        if (instanceExtension.isDirty(6)) {
            indexedRec.set(6, concreteBean.getRunAsId());
        }

        if (instanceExtension.isDirty(7)) {
            indexedRec.set(7, concreteBean.getLastAccessTime());
        }

        if (instanceExtension.isDirty(8)) {
            // The counter is written only when flag 8 is dirty, wrapped in a Short as in the full
            // store.
            indexedRec.set(8, new Short(concreteBean.getOptCounter()));
        }
    }

}
