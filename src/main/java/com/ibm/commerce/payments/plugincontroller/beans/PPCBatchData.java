/*
 * Holds a detached copy of one payment batch's columns and records which of them a caller changed,
 * so that only those reach the persistent bean. Data enters through initialize, from either a
 * PPCBatch entity or any Store; it assigns fields directly and marks nothing dirty. Each setter
 * afterward stores its value and raises both its own flag and the inherited isDirty. copyTo then
 * pushes only flagged fields into a Store, leaving every other field of the target as it was. The
 * merchant configuration travels as its id, not as the related object.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.etools.ejb.client.runtime.AbstractEntityData;

import java.sql.Timestamp;

/**
 * The per-field flags are private and no code here clears them, so once set a flag stays set for
 * the life of this object and every later copyTo writes that field again.
 */
public class PPCBatchData extends com.ibm.etools.ejb.client.runtime.AbstractEntityData {
	/**
	 * Field to hold copyright statement.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	// ------------------------------------
	// getter / setter methods
	// ------------------------------------

	public Long getMerchConfID() {
		return merchConfID;
	}

	public void setMerchConfID(Long value) {
		this.merchConfID = value;
		this.ismerchConfIDDirty = true;
		// Raising the shared flag as well lets copyTo return early, skipping all per-field checks,
		// when no setter has run.
		isDirty = true;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String value) {
		this.field3 = value;
		this.isfield3Dirty = true;
		isDirty = true;
	}

	public java.sql.Timestamp getCreateTime() {
		return createTime;
	}

	public void setCreateTime(java.sql.Timestamp value) {
		this.createTime = value;
		this.iscreateTimeDirty = true;
		isDirty = true;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String value) {
		this.field2 = value;
		this.isfield2Dirty = true;
		isDirty = true;
	}

	public Boolean getMarkForDelete() {
		return markForDelete;
	}

	public void setMarkForDelete(Boolean value) {
		this.markForDelete = value;
		this.ismarkForDeleteDirty = true;
		isDirty = true;
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer value) {
		this.field1 = value;
		this.isfield1Dirty = true;
		isDirty = true;
	}

	public java.sql.Timestamp getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(java.sql.Timestamp value) {
		this.updateTime = value;
		this.isupdateTimeDirty = true;
		isDirty = true;
	}

	public Long getBatchID() {
		return batchID;
	}

	public void setBatchID(Long value) {
		this.batchID = value;
		this.isbatchIDDirty = true;
		isDirty = true;
	}

	public java.sql.Timestamp getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(java.sql.Timestamp value) {
		this.closeTime = value;
		this.iscloseTimeDirty = true;
		isDirty = true;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short value) {
		this.state = value;
		this.isstateDirty = true;
		isDirty = true;
	}

	/**
	 * Primitive short, so a counter that was never loaded reads as 0 rather than null.
	 */
	public short getOptCounter() {
		return optCounter;
	}

	public void setOptCounter(short value) {
		this.optCounter = value;
		this.isoptCounterDirty = true;
		isDirty = true;
	}

	// -----------------------------------
	// class attribute
	// -----------------------------------

	private java.lang.Long merchConfID;

	private java.lang.String field3;

	private java.sql.Timestamp createTime;

	private java.lang.String field2;

	private java.lang.Boolean markForDelete;

	private java.lang.Integer field1;

	private java.sql.Timestamp updateTime;

	private java.lang.Long batchID;

	private java.sql.Timestamp closeTime;

	private java.lang.Short state;

	/**
	 * Optimistic locking counter copied from the entity.
	 */
	private short optCounter;

	/**
	 * Initializes this data bean with the data of the given batch entity.
	 */
	public void initialize(PPCBatch initializer)
	{
		// A batch without a merchant configuration gives a null id instead of a
		// NullPointerException; with one, only its id is kept.
		merchConfID = (initializer.getMerchConf() == null ? null : initializer.getMerchConf().getMerchantConfId());
		field3 = (initializer.getField3());
		createTime = (initializer.getCreateTime());
		field2 = (initializer.getField2());
		markForDelete = (initializer.getMarkForDelete());
		field1 = (initializer.getField1());
		updateTime = (initializer.getUpdateTime());
		batchID = (initializer.getBatchID());
		closeTime = (initializer.getCloseTime());
		state = (initializer.getState());
		optCounter = (initializer.getOptCounter());
	}
    /**
     * Flags start false, so a freshly built or initialized bean reports no change until a setter
     * runs.
     */
    private boolean ismerchConfIDDirty = false;
    private boolean isfield3Dirty = false;
    private boolean iscreateTimeDirty = false;
    private boolean isfield2Dirty = false;
    private boolean ismarkForDeleteDirty = false;
    private boolean isfield1Dirty = false;
    private boolean isupdateTimeDirty = false;
    private boolean isbatchIDDirty = false;
    private boolean iscloseTimeDirty = false;
    private boolean isstateDirty = false;
    private boolean isoptCounterDirty = false;

    /**
     * These getters let a caller run its own partial update, checking field by field, instead of
     * relying on copyTo.
     */
    public boolean getIsmerchConfIDDirty() {
        return ismerchConfIDDirty;
    }

    public boolean getIsfield3Dirty() {
        return isfield3Dirty;
    }

    public boolean getIscreateTimeDirty() {
        return iscreateTimeDirty;
    }

    public boolean getIsfield2Dirty() {
        return isfield2Dirty;
    }

    public boolean getIsmarkForDeleteDirty() {
        return ismarkForDeleteDirty;
    }

    public boolean getIsfield1Dirty() {
        return isfield1Dirty;
    }

    public boolean getIsupdateTimeDirty() {
        return isupdateTimeDirty;
    }

    public boolean getIsbatchIDDirty() {
        return isbatchIDDirty;
    }

    public boolean getIscloseTimeDirty() {
        return iscloseTimeDirty;
    }

    public boolean getIsstateDirty() {
        return isstateDirty;
    }

    public boolean getIsoptCounterDirty() {
        return isoptCounterDirty;
    }

    /**
     * Leaves every object field null, optCounter at 0 and every flag false; copyTo on such a bean
     * does nothing until a setter is called.
     */
    public PPCBatchData() {
    }

    public PPCBatchData(Store initializer) {
        // The superclass receives the store first, then every field is read from it; since
        // initialize assigns fields directly, all dirty flags stay false after this constructor.
        super(initializer);
        initialize(initializer);
    }

    /**
     * Reads every getter of the store, including merchConfID as a plain id, and overwrites all
     * local values without touching any flag.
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
        // A bean with no setter calls returns here without touching the target at all.
        if (!isDirty)
            return;

        // For example, after setState with 2 and setField1 with 5, only target.setState and
        // target.setField1 run; the target's createTime, batchID and other fields keep their own
        // values.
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
            // optCounter is copied like any other field when flagged, so setting it here changes
            // the counter held by the target.
            target.setOptCounter(optCounter);
        }
    }

    /**
     * Contract for the persistent side: initialize(Store) calls every getter, while copyTo calls a
     * setter only for fields flagged dirty.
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

        public short getOptCounter();

        public void setOptCounter(short newOptCounter);
    }}
