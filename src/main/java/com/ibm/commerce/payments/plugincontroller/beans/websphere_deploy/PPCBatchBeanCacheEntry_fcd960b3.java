/*
 * Declares a serializable holder for one batch record: its id, state, create, update and close
 * times, a counter, three generic fields, a merchant configuration id and a delete mark, each with
 * a getter and a setter. Because it extends Serializable, every value an implementation keeps must
 * serialize too.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCBatchBeanCacheEntry_fcd960b3 extends java.io.Serializable  {
    public java.lang.Long getBatchID();

    public void setBatchID(java.lang.Long newBatchID);

    public java.lang.Short getState();

    public void setState(java.lang.Short newState);

    public java.sql.Timestamp getCreateTime();

    public void setCreateTime(java.sql.Timestamp newCreateTime);

    public java.sql.Timestamp getUpdateTime();

    public void setUpdateTime(java.sql.Timestamp newUpdateTime);

    public java.sql.Timestamp getCloseTime();

    public void setCloseTime(java.sql.Timestamp newCloseTime);

    /**
     * optCounter is a primitive short, so it reads as 0 when unset and can never be null, unlike
     * the boxed values here.
     */
    public short getOptCounter();

    public void setOptCounter(short newOptCounter);

    public java.lang.Integer getField1();

    public void setField1(java.lang.Integer newField1);

    public java.lang.String getField2();

    public void setField2(java.lang.String newField2);

    public java.lang.String getField3();

    public void setField3(java.lang.String newField3);

    public java.lang.Long getMerchConfID();

    public void setMerchConfID(java.lang.Long newMerchConfID);

    public java.lang.Boolean getMarkForDelete();

    public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

    /**
     * getOCCColumn has no setter, so this interface can only read it, and it is a long while
     * optCounter is a short.
     */
    public long getOCCColumn();
}
