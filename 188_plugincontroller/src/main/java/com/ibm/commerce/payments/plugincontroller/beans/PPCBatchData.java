/*
 * Holds a detached copy of one batch's eleven attributes and records which of them a caller has
 * changed. Each field is paired with a private flag, and its setter raises that flag together with
 * the inherited isDirty flag. The Store constructor fills every field from a Store without raising
 * any flag, and copyTo later writes back to a Store only the flagged fields. PPCBatchBean
 * implements Store: getPPCBatchData builds one of these from the entity, and setPPCBatchData and
 * syncPPCBatchData feed it back through copyTo, with setPPCBatchData first comparing every
 * unflagged field against the entity.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

public class PPCBatchData extends AbstractEntityData {
    private java.lang.Long merchConfID;
    /**
     * Each is*Dirty flag starts false, is raised only by its setter and is never lowered by any
     * method in this class. copyTo and PPCBatchBean.setPPCBatchData read these flags to tell
     * changed fields from untouched ones.
     */
    private boolean ismerchConfIDDirty = false;

    private java.lang.String field3;
    private boolean isfield3Dirty = false;

    private java.sql.Timestamp createTime;
    private boolean iscreateTimeDirty = false;

    private java.lang.String field2;
    private boolean isfield2Dirty = false;

    private java.lang.Boolean markForDelete;
    private boolean ismarkForDeleteDirty = false;

    private java.lang.Integer field1;
    private boolean isfield1Dirty = false;

    private java.sql.Timestamp updateTime;
    private boolean isupdateTimeDirty = false;

    private java.lang.Long batchID;
    private boolean isbatchIDDirty = false;

    private java.sql.Timestamp closeTime;
    private boolean iscloseTimeDirty = false;

    private java.lang.Short state;
    private boolean isstateDirty = false;

    /**
     * This is a primitive, unlike the other fields, so it is 0 rather than null when never set,
     * and PPCBatchBean compares it with != instead of a null-aware equals.
     */
    private short optCounter;
    private boolean isoptCounterDirty = false;

    public boolean getIsmerchConfIDDirty() {
        return ismerchConfIDDirty;
    }

    public java.lang.Long getMerchConfID() {
        return this.merchConfID;
    }

    /**
     * This flags the field even when the value equals the current one or is null; a flagged null
     * is still passed by copyTo to the target's setter rather than skipped.
     */
    public void setMerchConfID(java.lang.Long value) {
        this.merchConfID = value;
        this.ismerchConfIDDirty = true;
        isDirty = true;
    }

    public boolean getIsfield3Dirty() {
        return isfield3Dirty;
    }

    public java.lang.String getField3() {
        return this.field3;
    }

    public void setField3(java.lang.String value) {
        this.field3 = value;
        this.isfield3Dirty = true;
        isDirty = true;
    }

    public boolean getIscreateTimeDirty() {
        return iscreateTimeDirty;
    }

    public java.sql.Timestamp getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(java.sql.Timestamp value) {
        this.createTime = value;
        this.iscreateTimeDirty = true;
        isDirty = true;
    }

    public boolean getIsfield2Dirty() {
        return isfield2Dirty;
    }

    public java.lang.String getField2() {
        return this.field2;
    }

    public void setField2(java.lang.String value) {
        this.field2 = value;
        this.isfield2Dirty = true;
        isDirty = true;
    }

    public boolean getIsmarkForDeleteDirty() {
        return ismarkForDeleteDirty;
    }

    public java.lang.Boolean getMarkForDelete() {
        return this.markForDelete;
    }

    public void setMarkForDelete(java.lang.Boolean value) {
        this.markForDelete = value;
        this.ismarkForDeleteDirty = true;
        isDirty = true;
    }

    public boolean getIsfield1Dirty() {
        return isfield1Dirty;
    }

    public java.lang.Integer getField1() {
        return this.field1;
    }

    public void setField1(java.lang.Integer value) {
        this.field1 = value;
        this.isfield1Dirty = true;
        isDirty = true;
    }

    public boolean getIsupdateTimeDirty() {
        return isupdateTimeDirty;
    }

    public java.sql.Timestamp getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(java.sql.Timestamp value) {
        this.updateTime = value;
        this.isupdateTimeDirty = true;
        isDirty = true;
    }

    public boolean getIsbatchIDDirty() {
        return isbatchIDDirty;
    }

    public java.lang.Long getBatchID() {
        return this.batchID;
    }

    public void setBatchID(java.lang.Long value) {
        this.batchID = value;
        this.isbatchIDDirty = true;
        isDirty = true;
    }

    public boolean getIscloseTimeDirty() {
        return iscloseTimeDirty;
    }

    public java.sql.Timestamp getCloseTime() {
        return this.closeTime;
    }

    public void setCloseTime(java.sql.Timestamp value) {
        this.closeTime = value;
        this.iscloseTimeDirty = true;
        isDirty = true;
    }

    public boolean getIsstateDirty() {
        return isstateDirty;
    }

    public java.lang.Short getState() {
        return this.state;
    }

    public void setState(java.lang.Short value) {
        this.state = value;
        this.isstateDirty = true;
        isDirty = true;
    }

    public boolean getIsoptCounterDirty() {
        return isoptCounterDirty;
    }

    public short getOptCounter() {
        return this.optCounter;
    }

    public void setOptCounter(short value) {
        this.optCounter = value;
        this.isoptCounterDirty = true;
        isDirty = true;
    }

    /**
     * Leaves the object fields null, optCounter 0 and every flag false, so copyTo from this
     * instance writes only the fields set afterwards.
     */
    public PPCBatchData() {
    }

    /**
     * Snapshots the given Store: super receives it first, then initialize copies the eleven
     * values.
     */
    public PPCBatchData(Store initializer) {
        super(initializer);
        initialize(initializer);
    }

    /**
     * Assigns the fields directly instead of through the setters, so no per-field flag is raised
     * and a fresh snapshot passed straight to copyTo writes nothing.
     */
    protected void initialize(Store initializer) {
        this.merchConfID = initializer.getMerchConfID();
        this.field3 = initializer.getField3();
        this.createTime = initializer.getCreateTime();
        this.field2 = initializer.getField2();
        this.markForDelete = initializer.getMarkForDelete();
        this.field1 = initializer.getField1();
        this.updateTime = initializer.getUpdateTime();
        this.batchID = initializer.getBatchID();
        this.closeTime = initializer.getCloseTime();
        this.state = initializer.getState();
        this.optCounter = initializer.getOptCounter();
    }

    /**
     * Copies only the fields that were set on this data object to the target.
     */
    public void copyTo(Store target) {
        // Every setter raises isDirty along with its own flag, so while it is still false there is
        // nothing to write and the target is left untouched.
        if (!isDirty)
            return;

        // Fields are written in declaration order, each only if flagged. For example, snapshot an
        // entity, then call setState(2) and setCloseTime(t): copyTo calls only
        // target.setCloseTime(t) and then target.setState(2), and the other nine attributes keep
        // the target's values.
        if (ismerchConfIDDirty) {
            target.setMerchConfID(merchConfID);
        }
        if (isfield3Dirty) {
            target.setField3(field3);
        }
        if (iscreateTimeDirty) {
            target.setCreateTime(createTime);
        }
        if (isfield2Dirty) {
            target.setField2(field2);
        }
        if (ismarkForDeleteDirty) {
            target.setMarkForDelete(markForDelete);
        }
        if (isfield1Dirty) {
            target.setField1(field1);
        }
        if (isupdateTimeDirty) {
            target.setUpdateTime(updateTime);
        }
        if (isbatchIDDirty) {
            target.setBatchID(batchID);
        }
        if (iscloseTimeDirty) {
            target.setCloseTime(closeTime);
        }
        if (isstateDirty) {
            target.setState(state);
        }
        if (isoptCounterDirty) {
            target.setOptCounter(optCounter);
        }
    }

    /**
     * This is the contract for both the source read by initialize and the target written by
     * copyTo. PPCBatchBean implements it with abstract persistent accessors, so copyTo(this) there
     * writes straight into the entity's attributes.
     */
    public static interface Store extends com.ibm.etools.ejb.client.runtime.AbstractEntityData.Store {
        public java.lang.Long getMerchConfID();

        public void setMerchConfID(java.lang.Long newMerchConfID);

        public java.lang.String getField3();

        public void setField3(java.lang.String newField3);

        public java.sql.Timestamp getCreateTime();

        public void setCreateTime(java.sql.Timestamp newCreateTime);

        public java.lang.String getField2();

        public void setField2(java.lang.String newField2);

        public java.lang.Boolean getMarkForDelete();

        public void setMarkForDelete(java.lang.Boolean newMarkForDelete);

        public java.lang.Integer getField1();

        public void setField1(java.lang.Integer newField1);

        public java.sql.Timestamp getUpdateTime();

        public void setUpdateTime(java.sql.Timestamp newUpdateTime);

        public java.lang.Long getBatchID();

        public void setBatchID(java.lang.Long newBatchID);

        public java.sql.Timestamp getCloseTime();

        public void setCloseTime(java.sql.Timestamp newCloseTime);

        public java.lang.Short getState();

        public void setState(java.lang.Short newState);

        /**
         * Returns a primitive short, so a Store cannot report an absent counter the way the other
         * getters can report null.
         */
        public short getOptCounter();

        public void setOptCounter(short newOptCounter);
    }

}
