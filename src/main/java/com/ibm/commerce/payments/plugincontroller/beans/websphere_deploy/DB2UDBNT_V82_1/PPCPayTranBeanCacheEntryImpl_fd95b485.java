/*
 * Holds one cached row of the payment-transaction table, with each column kept in a private field
 * named after it. Nullable numeric columns are stored as a primitive plus an IsNull flag that
 * starts true, so a fresh entry reports null until a value is set. The boxed getters return null
 * while the flag is set. Two setter families exist: the bean-style setX methods take boxed or
 * object values, while setDataForX takes the raw column value and, for numeric columns, the null
 * flag directly. The payment and credit ids each back three views: a Long getter, a role-prefixed
 * getter and a key object. All three read the same data and flag, and getForeignKey picks a key by
 * role name.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey;

/**
 * This class represents the cache entry of PPCPayTranBean.
 */

public class PPCPayTranBeanCacheEntryImpl_fd95b485 extends com.ibm.ws.ejbpersistence.cache.DataCacheEntry  implements com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy.PPCPayTranBeanCacheEntry_fd95b485 {
  
    /**
     * Fixed serialization version for this entry class. A stream written with a different value
     * fails to deserialize.
     */
    static final long serialVersionUID = 61L;
    private long PPCPAYTRAN_ID_Data;
    /**
     * Builds a new Long from the primitive when a value is present. It returns null when the flag
     * is set, including before any setter has run.
     */
    public Long getPaymentTransactionId() {
        if (this.PPCPAYTRAN_ID_IsNull)
            return null;
        return new Long(this.PPCPAYTRAN_ID_Data);
    }
    public void setPaymentTransactionId(Long data) {
        // A null argument only raises the flag. The previous primitive value stays in place, but
        // the getter hides it.
        if (data == null) {
            this.PPCPAYTRAN_ID_IsNull = true;
        }
        else {
            this.PPCPAYTRAN_ID_IsNull = false;
            this.PPCPAYTRAN_ID_Data = data.longValue();
        }
    }
    /**
     * Raw-load path that stores the value and flag exactly as given, with no consistency check.
     * Passing isNull true makes the getter return null whatever data holds.
     */
    public void setDataForPPCPAYTRAN_ID(long data, boolean isNull) {
        this.PPCPAYTRAN_ID_Data = data;
        this.PPCPAYTRAN_ID_IsNull = isNull;
    }
    /**
     * Initialised true so the transaction id reads as null until set.
     */
    private boolean PPCPAYTRAN_ID_IsNull = true;
    /**
     * String columns need no flag, because a null in the field itself stands for a null column.
     */
    private String RESPONSECODE_Data;
    public String getResponseCode() {
        return this.RESPONSECODE_Data;
    }
    public void setResponseCode(String data) {
        this.RESPONSECODE_Data = data;
    }
    public void setDataForRESPONSECODE(String data) {
        this.RESPONSECODE_Data = data;
    }
    private String REASONCODE_Data;
    public String getReasonCode() {
        return this.REASONCODE_Data;
    }
    public void setReasonCode(String data) {
        this.REASONCODE_Data = data;
    }
    public void setDataForREASONCODE(String data) {
        this.REASONCODE_Data = data;
    }
    private String REFERENCENUMBER_Data;
    public String getReferenceNumber() {
        return this.REFERENCENUMBER_Data;
    }
    public void setReferenceNumber(String data) {
        this.REFERENCENUMBER_Data = data;
    }
    public void setDataForREFERENCENUMBER(String data) {
        this.REFERENCENUMBER_Data = data;
    }
    private String TRACKINGID_Data;
    public String getTrackingId() {
        return this.TRACKINGID_Data;
    }
    public void setTrackingId(String data) {
        this.TRACKINGID_Data = data;
    }
    public void setDataForTRACKINGID(String data) {
        this.TRACKINGID_Data = data;
    }
    private java.sql.Timestamp TIMECREATED_Data;
    public java.sql.Timestamp getTimeCreated() {
        return this.TIMECREATED_Data;
    }
    /**
     * The setter stores the given Timestamp reference itself, so later changes to that object show
     * through the entry.
     */
    public void setTimeCreated(java.sql.Timestamp data) {
        if (data == null)
            this.TIMECREATED_Data = null;
        else
            this.TIMECREATED_Data = data;
    }
    public void setDataForTIMECREATED(java.sql.Timestamp data) {
        this.TIMECREATED_Data = data;
    }
    private java.sql.Timestamp TIMEUPDATED_Data;
    public java.sql.Timestamp getTimeUpdated() {
        return this.TIMEUPDATED_Data;
    }
    public void setTimeUpdated(java.sql.Timestamp data) {
        if (data == null)
            this.TIMEUPDATED_Data = null;
        else
            this.TIMEUPDATED_Data = data;
    }
    public void setDataForTIMEUPDATED(java.sql.Timestamp data) {
        this.TIMEUPDATED_Data = data;
    }
    private java.math.BigDecimal REQUESTEDAMOUNT_Data;
    public java.math.BigDecimal getRequestedAmount() {
        return this.REQUESTEDAMOUNT_Data;
    }
    public void setRequestedAmount(java.math.BigDecimal data) {
        if (data == null)
            this.REQUESTEDAMOUNT_Data = null;
        else
            this.REQUESTEDAMOUNT_Data = data;
    }
    public void setDataForREQUESTEDAMOUNT(java.math.BigDecimal data) {
        this.REQUESTEDAMOUNT_Data = data;
    }
    private java.math.BigDecimal PROCESSEDAMOUNT_Data;
    public java.math.BigDecimal getProcessedAmount() {
        return this.PROCESSEDAMOUNT_Data;
    }
    public void setProcessedAmount(java.math.BigDecimal data) {
        if (data == null)
            this.PROCESSEDAMOUNT_Data = null;
        else
            this.PROCESSEDAMOUNT_Data = data;
    }
    public void setDataForPROCESSEDAMOUNT(java.math.BigDecimal data) {
        this.PROCESSEDAMOUNT_Data = data;
    }
    /**
     * getPaymentId, getPayment_paymentId and getPaymentKey all read PPCPAYMENT_ID_Data and its
     * flag, so setting any one view changes the others.
     */
    public Long getPaymentId() {
        if (this.PPCPAYMENT_ID_IsNull)
            return null;
        return new Long(this.PPCPAYMENT_ID_Data);
    }
    public void setPaymentId(Long data) {
        if (data == null) {
            this.PPCPAYMENT_ID_IsNull = true;
        }
        else {
            this.PPCPAYMENT_ID_IsNull = false;
            this.PPCPAYMENT_ID_Data = data.longValue();
        }
    }
    private boolean PPCPAYMENT_ID_IsNull = true;
    /**
     * The credit id works the same way: getCreditId, getCredit_creditId and getCreditKey share
     * PPCCREDIT_ID_Data and its flag.
     */
    public Long getCreditId() {
        if (this.PPCCREDIT_ID_IsNull)
            return null;
        return new Long(this.PPCCREDIT_ID_Data);
    }
    public void setCreditId(Long data) {
        if (data == null) {
            this.PPCCREDIT_ID_IsNull = true;
        }
        else {
            this.PPCCREDIT_ID_IsNull = false;
            this.PPCCREDIT_ID_Data = data.longValue();
        }
    }
    private boolean PPCCREDIT_ID_IsNull = true;
    private int MARKFORDELETE_Data;
    /**
     * Rebuilds an Integer from the stored int, or passes null when the flag is set. The shared
     * converter then turns it into a Boolean, and a null converter result yields null.
     */
    public Boolean getMarkForDelete() {
        Integer tempData = null;
        if (this.MARKFORDELETE_IsNull == false)
            tempData = new Integer(this.MARKFORDELETE_Data);
        Object tempConvertedObject = com.ibm.commerce.edp.converters.NumberToBooleanConverter.singleton().objectFrom(tempData);
       return (tempConvertedObject == null) ? null : (Boolean) tempConvertedObject;
    }
    public void setMarkForDelete(Boolean data) {
        Integer tempData = null;
        // The converter's result is cast to Integer. When it is null, the entry stores 0 with the
        // null flag set; otherwise it stores the int value and clears the flag.
        tempData = (Integer) com.ibm.commerce.edp.converters.NumberToBooleanConverter.singleton().dataFrom(data);
        if (tempData == null) {
            this.MARKFORDELETE_Data = 0;
            this.MARKFORDELETE_IsNull = true;
        }
        else {
            this.MARKFORDELETE_Data = tempData.intValue();
            this.MARKFORDELETE_IsNull = false;
        }
    }
    public void setDataForMARKFORDELETE(int data, boolean isNull) {
        this.MARKFORDELETE_Data = data;
        this.MARKFORDELETE_IsNull = isNull;
    }
    private boolean MARKFORDELETE_IsNull = true;
    /**
     * Short columns use the same primitive-plus-flag scheme as the long ids, boxed as Short by the
     * getter.
     */
    private short TRANSACTIONTYPE_Data;
    public Short getTransactionType() {
        if (this.TRANSACTIONTYPE_IsNull)
            return null;
        return new Short(this.TRANSACTIONTYPE_Data);
    }
    public void setTransactionType(Short data) {
        if (data == null) {
            this.TRANSACTIONTYPE_IsNull = true;
        }
        else {
            this.TRANSACTIONTYPE_IsNull = false;
            this.TRANSACTIONTYPE_Data = data.shortValue();
        }
    }
    public void setDataForTRANSACTIONTYPE(short data, boolean isNull) {
        this.TRANSACTIONTYPE_Data = data;
        this.TRANSACTIONTYPE_IsNull = isNull;
    }
    private boolean TRANSACTIONTYPE_IsNull = true;
    private short STATE_Data;
    public Short getState() {
        if (this.STATE_IsNull)
            return null;
        return new Short(this.STATE_Data);
    }
    public void setState(Short data) {
        if (data == null) {
            this.STATE_IsNull = true;
        }
        else {
            this.STATE_IsNull = false;
            this.STATE_Data = data.shortValue();
        }
    }
    public void setDataForSTATE(short data, boolean isNull) {
        this.STATE_Data = data;
        this.STATE_IsNull = isNull;
    }
    private boolean STATE_IsNull = true;
    /**
     * The optimistic counter is a plain short with no null flag, so it reads 0 until set.
     */
    private short OPTCOUNTER_Data;
    public short getOptCounter() {
        return this.OPTCOUNTER_Data;
    }
    public void setOptCounter(short data) {
        this.OPTCOUNTER_Data = data;
    }
    public void setDataForOPTCOUNTER(short data) {
        this.OPTCOUNTER_Data = data;
    }
    private long PPCBATCH_ID_Data;
    public Long getBatchId() {
        if (this.PPCBATCH_ID_IsNull)
            return null;
        return new Long(this.PPCBATCH_ID_Data);
    }
    public void setBatchId(Long data) {
        if (data == null) {
            this.PPCBATCH_ID_IsNull = true;
        }
        else {
            this.PPCBATCH_ID_IsNull = false;
            this.PPCBATCH_ID_Data = data.longValue();
        }
    }
    public void setDataForPPCBATCH_ID(long data, boolean isNull) {
        this.PPCBATCH_ID_Data = data;
        this.PPCBATCH_ID_IsNull = isNull;
    }
    private boolean PPCBATCH_ID_IsNull = true;
  /**
   * Storage for the payment and credit ids, shared by the plain Long accessors, the role-prefixed
   * accessors and the key accessors.
   */
  private long PPCPAYMENT_ID_Data;
	  private long PPCCREDIT_ID_Data;
	  public Long getPayment_paymentId() {
        if (this.PPCPAYMENT_ID_IsNull)
            return null;
        return new Long(this.PPCPAYMENT_ID_Data);
    }
    public void setPayment_paymentId(Long data) {
        if (data == null) {
            this.PPCPAYMENT_ID_IsNull = true;
        }
        else {
            this.PPCPAYMENT_ID_IsNull = false;
            this.PPCPAYMENT_ID_Data = data.longValue();
        }
    }
    public void setDataForPPCPAYMENT_ID(long data, boolean isNull) {
        this.PPCPAYMENT_ID_Data = data;
        this.PPCPAYMENT_ID_IsNull = isNull;
    }
    public Long getCredit_creditId() {
        if (this.PPCCREDIT_ID_IsNull)
            return null;
        return new Long(this.PPCCREDIT_ID_Data);
    }
    public void setCredit_creditId(Long data) {
        if (data == null) {
            this.PPCCREDIT_ID_IsNull = true;
        }
        else {
            this.PPCCREDIT_ID_IsNull = false;
            this.PPCCREDIT_ID_Data = data.longValue();
        }
    }
    public void setDataForPPCCREDIT_ID(long data, boolean isNull) {
        this.PPCCREDIT_ID_Data = data;
        this.PPCCREDIT_ID_IsNull = isNull;
    }
  
    /**
     * Always returns 0L; the stored optimistic counter is reached only through getOptCounter.
     */
    public long getOCCColumn() {
        return 0L;
    }
    /**
     * Returns null when no payment id is set. Otherwise it returns a fresh PPCPaymentKey holding a
     * new Long of the stored id, so changing the returned key does not touch the entry.
     */
    public PPCPaymentKey getPaymentKey() {
        if (this.PPCPAYMENT_ID_IsNull)
            return null;
        com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey key = new com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey();
        if (this.PPCPAYMENT_ID_IsNull) {
            key.paymentId = null;
        }
        else {
            key.paymentId = new Long(this.PPCPAYMENT_ID_Data);
        }
        return key;
    }
    /**
     * Both a null key and a key with a null paymentId mark the id as null. Only a non-null
     * paymentId updates the stored value.
     */
    public void setPaymentKey(PPCPaymentKey data) {
        if (data == null) {
            this.PPCPAYMENT_ID_IsNull = true;
        }
        else if (data.paymentId == null) {
            this.PPCPAYMENT_ID_IsNull = true;
        }
        else {
            this.PPCPAYMENT_ID_IsNull = false;
            this.PPCPAYMENT_ID_Data = data.paymentId.longValue();
        }
    }
    /**
     * Returns null when no credit id is set. Otherwise it returns a new PPCCreditKey wrapping a
     * fresh Long of the stored id.
     */
    public PPCCreditKey getCreditKey() {
        if (this.PPCCREDIT_ID_IsNull)
            return null;
        com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey key = new com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey();
        if (this.PPCCREDIT_ID_IsNull) {
            key.creditId = null;
        }
        else {
            key.creditId = new Long(this.PPCCREDIT_ID_Data);
        }
        return key;
    }
    /**
     * Both a null key and a key with a null creditId mark the credit id as null.
     */
    public void setCreditKey(PPCCreditKey data) {
        if (data == null) {
            this.PPCCREDIT_ID_IsNull = true;
        }
        else if (data.creditId == null) {
            this.PPCCREDIT_ID_IsNull = true;
        }
        else {
            this.PPCCREDIT_ID_IsNull = false;
            this.PPCCREDIT_ID_Data = data.creditId.longValue();
        }
    }
    /**
     * Maps the role name "payment" to the payment key and "credit" to the credit key. Any other
     * name, or a role whose id is null, gives null. equals is called on the argument, so a null
     * role name throws NullPointerException.
     */
    public Object getForeignKey(String roleName) {
        if (roleName.equals("payment")) {
            return getPaymentKey();
        }
        else if (roleName.equals("credit")) {
            return getCreditKey();
        }
        return null;
    }
}
