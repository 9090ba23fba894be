package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.FieldChangedException;

/**
 * Local EJB interface for: PPCBatch
 */
public interface PPCBatchLocal extends javax.ejb.EJBLocalObject {

    /**
     * Get accessor for persistent attribute: state
     */
    public java.lang.Short getState();

    /**
     * Set accessor for persistent attribute: state
     */
    public void setState(java.lang.Short newState);

    /**
     * Get accessor for persistent attribute: createTime
     */
    public java.sql.Timestamp getCreateTime();

    /**
     * Set accessor for persistent attribute: createTime
     */
    public void setCreateTime(java.sql.Timestamp newCreateTime);

    /**
     * Get accessor for persistent attribute: updateTime
     */
    public java.sql.Timestamp getUpdateTime();

    /**
     * Set accessor for persistent attribute: updateTime
     */
    public void setUpdateTime(java.sql.Timestamp newUpdateTime);

    /**
     * Get accessor for persistent attribute: closeTime
     */
    public java.sql.Timestamp getCloseTime();

    /**
     * Set accessor for persistent attribute: closeTime
     */
    public void setCloseTime(java.sql.Timestamp newCloseTime);

    /**
     * Get accessor for persistent attribute: optCounter
     */
    public short getOptCounter();

    /**
     * Set accessor for persistent attribute: optCounter
     */
    public void setOptCounter(short newOptCounter);

    /**
     * Get accessor for persistent attribute: field1
     */
    public java.lang.Integer getField1();

    /**
     * Set accessor for persistent attribute: field1
     */
    public void setField1(java.lang.Integer newField1);

    /**
     * Get accessor for persistent attribute: field2
     */
    public java.lang.String getField2();

    /**
     * Set accessor for persistent attribute: field2
     */
    public void setField2(java.lang.String newField2);

    /**
     * Get accessor for persistent attribute: field3
     */
    public java.lang.String getField3();

    /**
     * Set accessor for persistent attribute: field3
     */
    public void setField3(java.lang.String newField3);

    /**
     * Get accessor for persistent attribute: markForDelete
     */
    public java.lang.Boolean getMarkForDelete();

    /**
     * Set accessor for persistent attribute: markForDelete
     */
    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    /**
     * Get accessor for persistent attribute: batchID
     */
    public java.lang.Long getBatchID();

    /**
     * Set accessor for persistent attribute: batchID
     */
    public void setBatchID(java.lang.Long newBatchID);

    /**
     * Get accessor for persistent attribute: merchConfID
     */
    public java.lang.Long getMerchConfID();

    /**
     * Set accessor for persistent attribute: merchConfID
     */
    public void setMerchConfID(java.lang.Long newMerchConfID);

    /**
     * Creates a data object containing this entity's attributes
     * 
     * @return com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public PPCBatchData getPPCBatchData();

    /**
     * Copies the dirty fields of the specified data object to this entity's
     * CMP attributes.
     * 
     * @param data
     *            com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public void setPPCBatchData(PPCBatchData data) throws FieldChangedException;

    /**
     * Copies the dirty fields of the specified data object to 'this', and then
     * returns a new data object holding the entity's current attributes.
     * 
     * @param data
     *            com.ibm.commerce.payments.plugincontroller.beans.PPCBatchData
     */
    public PPCBatchData syncPPCBatchData(PPCBatchData data);
}
