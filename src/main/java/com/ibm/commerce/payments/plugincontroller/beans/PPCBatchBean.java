package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.base.objects.ECAbstractEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.etools.ejb.client.runtime.FieldChangedException;

import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.RemoveException;

/**
 * Entity bean implementation class for Enterprise Bean: PPCBatch
 */
public abstract class PPCBatchBean extends ECAbstractEntityBean implements
        EntityBean, PPCBatchData.Store {
    private EntityContext myEntityCtx;

    public EntityContext getEntityContext() {
        return myEntityCtx;
    }

    public void setEntityContext(EntityContext ctx) {
        myEntityCtx = ctx;
    }

    public void unsetEntityContext() {
        myEntityCtx = null;
    }

    public void ejbActivate() {
    }

    /**
     * Creates a batch whose only set attribute is the given key; every other attribute keeps
     * whatever default the container assigns. Returning null is the CMP convention, since the
     * container builds the key from the CMP fields.
     */
    public PPCBatchKey ejbCreate(Long batchID) throws CreateException {
        this.setBatchID(batchID);
        return null;
    }

    /**
     * Creates a new batch with a generated key. An out-of-range or missing
     * state falls back to 0.
     */
    public PPCBatchKey ejbCreate(Long merchDefID, Short status)
            throws CreateException {
        // The key comes from the "ppcbatch" sequence of the key manager, so the caller never
        // chooses the batch ID.
        try {
            ECKeyManager km = ECKeyManager.singleton();
            Long key = km.getNextKey("ppcbatch");
            this.setBatchID(key);
        } catch (Exception ne) {
            throw new EJBException(ne);
        }

        // The merchant configuration ID is stored as given; a null value is not rejected here.
        this.setMerchConfID(merchDefID);
        // Only states 0 through 3 are kept. For example, a status of 5, -1 or null is stored as 0.
        if (status == null || status.intValue() < 0 || status.intValue() > 3)
            status = new Short((short) 0);
        this.setState(status);
        // New batches always start not marked for delete.
        this.setMarkForDelete(Boolean.FALSE);
        this.setCreateTime(new Timestamp(System.currentTimeMillis()));
        // Update time is set to the same Timestamp object as create time, so both hold the same
        // instant at creation.
        this.setUpdateTime(this.getCreateTime());
        return null;
    }

    @Override
    public void ejbLoad() {
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(Long batchID) throws CreateException {
    }

    public void ejbPostCreate(Long merchDefID, Short status)
            throws CreateException {
    }

    public void ejbRemove() throws RemoveException {
    }

    @Override
    public void ejbStore() {
        super.ejbStore();
    }

    /**
     * Get accessor for persistent attribute: state
     */
    @Override
    public abstract java.lang.Short getState();

    /**
     * Set accessor for persistent attribute: state
     */
    @Override
    public abstract void setState(java.lang.Short newState);

    /**
     * Get accessor for persistent attribute: createTime
     */
    @Override
    public abstract java.sql.Timestamp getCreateTime();

    /**
     * Set accessor for persistent attribute: createTime
     */
    @Override
    public abstract void setCreateTime(java.sql.Timestamp newCreateTime);

    /**
     * Get accessor for persistent attribute: updateTime
     */
    @Override
    public abstract java.sql.Timestamp getUpdateTime();

    /**
     * Set accessor for persistent attribute: updateTime
     */
    @Override
    public abstract void setUpdateTime(java.sql.Timestamp newUpdateTime);

    /**
     * Get accessor for persistent attribute: closeTime
     */
    @Override
    public abstract java.sql.Timestamp getCloseTime();

    /**
     * Set accessor for persistent attribute: closeTime
     */
    @Override
    public abstract void setCloseTime(java.sql.Timestamp newCloseTime);

    /**
     * Get accessor for persistent attribute: optCounter
     */
    @Override
    public abstract short getOptCounter();

    /**
     * Set accessor for persistent attribute: optCounter
     */
    @Override
    public abstract void setOptCounter(short newOptCounter);

    /**
     * Get accessor for persistent attribute: field1
     */
    @Override
    public abstract java.lang.Integer getField1();

    /**
     * Set accessor for persistent attribute: field1
     */
    @Override
    public abstract void setField1(java.lang.Integer newField1);

    /**
     * Get accessor for persistent attribute: field2
     */
    @Override
    public abstract java.lang.String getField2();

    /**
     * Set accessor for persistent attribute: field2
     */
    @Override
    public abstract void setField2(java.lang.String newField2);

    /**
     * Get accessor for persistent attribute: field3
     */
    @Override
    public abstract java.lang.String getField3();

    /**
     * Set accessor for persistent attribute: field3
     */
    @Override
    public abstract void setField3(java.lang.String newField3);

    /**
     * Get accessor for persistent attribute: markForDelete
     */
    @Override
    public abstract java.lang.Boolean getMarkForDelete();

    /**
     * Set accessor for persistent attribute: markForDelete
     */
    @Override
    public abstract void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    /**
     * Get accessor for persistent attribute: batchID
     */
    @Override
    public abstract java.lang.Long getBatchID();

    /**
     * Set accessor for persistent attribute: batchID
     */
    @Override
    public abstract void setBatchID(java.lang.Long newBatchID);

    /**
     * Get accessor for persistent attribute: merchConfID
     */
    @Override
    public abstract java.lang.Long getMerchConfID();

    /**
     * Set accessor for persistent attribute: merchConfID
     */
    @Override
    public abstract void setMerchConfID(java.lang.Long newMerchConfID);

    /**
     * Creates a data object containing this entity's attributes
     * 
     * @return com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public PPCBatchData getPPCBatchData() {
        return new PPCBatchData(this);
    }

    /**
     * Copies the dirty fields of the specified data object to this entity's
     * CMP attributes and throws if any non-dirty field differs from the
     * entity's current value.
     * 
     * @param data
     *            com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public void setPPCBatchData(PPCBatchData data)
            throws FieldChangedException {
        // The checks below only compare fields the caller did not set. The dirty values are
        // applied to the entity only after every check has passed.
        // Each non-dirty field must match the entity. Two nulls count as equal; one null and one
        // non-null counts as a change.
        if (!data.getIsmerchConfIDDirty()) {
            if (getMerchConfID() == null || data.getMerchConfID() == null) {
                if (getMerchConfID() != null || data.getMerchConfID() != null)
                    throw new FieldChangedException();
            } else if (!getMerchConfID().equals(data.getMerchConfID()))
                throw new FieldChangedException();
        }
        if (!data.getIsfield3Dirty()) {
            if (getField3() == null || data.getField3() == null) {
                if (getField3() != null || data.getField3() != null)
                    throw new FieldChangedException();
            } else if (!getField3().equals(data.getField3()))
                throw new FieldChangedException();
        }
        if (!data.getIscreateTimeDirty()) {
            if (getCreateTime() == null || data.getCreateTime() == null) {
                if (getCreateTime() != null || data.getCreateTime() != null)
                    throw new FieldChangedException();
            } else if (!getCreateTime().equals(data.getCreateTime()))
                throw new FieldChangedException();
        }
        if (!data.getIsfield2Dirty()) {
            if (getField2() == null || data.getField2() == null) {
                if (getField2() != null || data.getField2() != null)
                    throw new FieldChangedException();
            } else if (!getField2().equals(data.getField2()))
                throw new FieldChangedException();
        }
        if (!data.getIsmarkForDeleteDirty()) {
            if (getMarkForDelete() == null || data.getMarkForDelete() == null) {
                if (getMarkForDelete() != null || data.getMarkForDelete() != null)
                    throw new FieldChangedException();
            } else if (!getMarkForDelete().equals(data.getMarkForDelete()))
                throw new FieldChangedException();
        }
        if (!data.getIsfield1Dirty()) {
            if (getField1() == null || data.getField1() == null) {
                if (getField1() != null || data.getField1() != null)
                    throw new FieldChangedException();
            } else if (!getField1().equals(data.getField1()))
                throw new FieldChangedException();
        }
        if (!data.getIsupdateTimeDirty()) {
            if (getUpdateTime() == null || data.getUpdateTime() == null) {
                if (getUpdateTime() != null || data.getUpdateTime() != null)
                    throw new FieldChangedException();
            } else if (!getUpdateTime().equals(data.getUpdateTime()))
                throw new FieldChangedException();
        }
        if (!data.getIsbatchIDDirty()) {
            if (getBatchID() == null || data.getBatchID() == null) {
                if (getBatchID() != null || data.getBatchID() != null)
                    throw new FieldChangedException();
            } else if (!getBatchID().equals(data.getBatchID()))
                throw new FieldChangedException();
        }
        if (!data.getIscloseTimeDirty()) {
            if (getCloseTime() == null || data.getCloseTime() == null) {
                if (getCloseTime() != null || data.getCloseTime() != null)
                    throw new FieldChangedException();
            } else if (!getCloseTime().equals(data.getCloseTime()))
                throw new FieldChangedException();
        }
        if (!data.getIsstateDirty()) {
            if (getState() == null || data.getState() == null) {
                if (getState() != null || data.getState() != null)
                    throw new FieldChangedException();
            } else if (!getState().equals(data.getState()))
                throw new FieldChangedException();
        }
        // optCounter is a primitive short, so it is compared with != and needs no null handling.
        if (!data.getIsoptCounterDirty())
            if (getOptCounter() != data.getOptCounter())
                throw new FieldChangedException();
        data.copyTo(this);
    }

    /**
     * Copies the dirty fields of the specified data object to 'this', and then
     * returns a new data object holding the entity's current attributes.
     * 
     * @param data
     *            com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public PPCBatchData syncPPCBatchData(PPCBatchData data) {
        // Dirty fields are applied without any check that the untouched fields still match, unlike
        // setPPCBatchData.
        data.copyTo(this);
        return (getPPCBatchData());
    }

    /**
     * Returns the value of <code>EJBContext.getPrimaryKey()</code>.
     */
    public Object getPrimaryKey() {
        // This throws a NullPointerException if called while no entity context is set, for example
        // after unsetEntityContext.
        return getEntityContext().getPrimaryKey();
    }
}
