/*
 * Holds one status row of 33 values as Attribute objects bound to descriptors in
 * SetOrderStatusHome, with a typed getter and setter for each. The constructor registers all of
 * them with the ForeignKeyRecord base and then passes refno to setForeignKey, so the same refno
 * Attribute object is used in both calls. Most values are read and written as boxed objects
 * through getValue and setValue, so they can be null. refno and merchantRefno instead go through
 * intValue and setInt as primitive ints.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class SetOrderStatus extends ForeignKeyRecord {
    static final String copyRight = "(C) Copyright IBM Corporation 1999";
    
    /**
     * Package-private, so instances are created from within this package. The field initializers
     * have already run when this body executes, so every Attribute in the array below is non-null
     * even though the fields are declared after the constructor.
     */
    SetOrderStatus() {
        super();
          // A new column needs a field, a descriptor in SetOrderStatusHome and an entry in this
          // array. A field left out of the array still has a getter and setter but is never handed
          // to the base class.
          addAttributes(
             new Attribute[]{
                   refno, merchantRefno, brand, messageTime,
                   updateTime, status, failureType, failureCode,
                   failureCode2, nextState, elapseTime, currency,
                   exponent, actionAmount, reasonCode, authCode,
                   authorization, approvalCode, authRefno, reversalRefno,
                   PAN, expiryDate, authReversalCode, captureCode,
                   captureReversalCode, creditCode, creditReversalCode, AVSResult,
                   authAmount, captureAmount, settleAmount, creditAmount,
                   wakeupMsg
                  });
          setForeignKey(new Attribute[]{
												refno
					});
    }

    /**
     * actionAmount is the only amount returned as BigDecimal. authAmount, captureAmount,
     * settleAmount and creditAmount are Integer, so callers must convert before comparing or
     * adding them.
     */
    public final BigDecimal getActionAmount() {
	return (BigDecimal)actionAmount.getValue();
    }
   
    public final void setActionAmount(BigDecimal value) {
	actionAmount.setValue(value);
    }

    private Attribute actionAmount = new Attribute(SetOrderStatusHome.actionAmount);

    public final String getApprovalCode() {
	return (String)approvalCode.getValue();
    }
   
    public final void setApprovalCode(String value) {
	approvalCode.setValue(value);
    }

    private Attribute approvalCode = new Attribute(SetOrderStatusHome.approvalCode);

    /**
     * The boxed Integer is returned as is, so a null stored value reaches the caller, and unboxing
     * it to int would throw NullPointerException.
     */
    public final Integer getAuthAmount() {
	return (Integer)authAmount.getValue();
    }
   
    public final void setAuthAmount(Integer value) {
	authAmount.setValue(value);
    }

    private Attribute authAmount = new Attribute(SetOrderStatusHome.authAmount);

    public final Integer getAuthCode() {
	return (Integer)authCode.getValue();
    }
   
    public final void setAuthCode(Integer value) {
	authCode.setValue(value);
    }

    private Attribute authCode = new Attribute(SetOrderStatusHome.authCode);

    public final Integer getAuthorization() {
	return (Integer)authorization.getValue();
    }
   
    public final void setAuthorization(Integer value) {
	authorization.setValue(value);
    }

    private Attribute authorization = new Attribute(SetOrderStatusHome.authorization);

    public final Integer getAuthRefno() {
	return (Integer)authRefno.getValue();
    }
   
    public final void setAuthRefno(Integer value) {
	authRefno.setValue(value);
    }

    private Attribute authRefno = new Attribute(SetOrderStatusHome.authRefno);

    public final Integer getAuthReversalCode() {
	return (Integer)authReversalCode.getValue();
    }
   
    public final void setAuthReversalCode(Integer value) {
	authReversalCode.setValue(value);
    }

    private Attribute authReversalCode = new Attribute(SetOrderStatusHome.authReversalCode);

    /**
     * Like every cast getter here, this assumes the attribute holds an Integer; a value of another
     * type stored through setValue elsewhere would cause a ClassCastException at this cast.
     */
    public final Integer getAVSResult() {
	return (Integer)AVSResult.getValue();
    }
   
    public final void setAVSResult(Integer value) {
	AVSResult.setValue(value);
    }

    private Attribute AVSResult = new Attribute(SetOrderStatusHome.AVSResult);

    public final String getBrand() {
	return (String)brand.getValue();
    }
   
    public final void setBrand(String value) {
	brand.setValue(value);
    }

    private Attribute brand = new Attribute(SetOrderStatusHome.brand);

    public final Integer getCaptureAmount() {
	return (Integer)captureAmount.getValue();
    }
   
    public final void setCaptureAmount(Integer value) {
	captureAmount.setValue(value);
    }

    private Attribute captureAmount = new Attribute(SetOrderStatusHome.captureAmount);

    public final Integer getCaptureCode() {
	return (Integer)captureCode.getValue();
    }
   
    public final void setCaptureCode(Integer value) {
	captureCode.setValue(value);
    }

    private Attribute captureCode = new Attribute(SetOrderStatusHome.captureCode);

    public final Integer getCaptureReversalCode() {
	return (Integer)captureReversalCode.getValue();
    }
   
    public final void setCaptureReversalCode(Integer value) {
	captureReversalCode.setValue(value);
    }

    private Attribute captureReversalCode = new Attribute(SetOrderStatusHome.captureReversalCode);

    public final Integer getCreditAmount() {
	return (Integer)creditAmount.getValue();
    }
   
    public final void setCreditAmount(Integer value) {
	creditAmount.setValue(value);
    }

    private Attribute creditAmount = new Attribute(SetOrderStatusHome.creditAmount);

    public final Integer getCreditCode() {
	return (Integer)creditCode.getValue();
    }
   
    public final void setCreditCode(Integer value) {
	creditCode.setValue(value);
    }

    private Attribute creditCode = new Attribute(SetOrderStatusHome.creditCode);

    public final Integer getCreditReversalCode() {
	return (Integer)creditReversalCode.getValue();
    }
   
    public final void setCreditReversalCode(Integer value) {
	creditReversalCode.setValue(value);
    }

    private Attribute creditReversalCode = new Attribute(SetOrderStatusHome.creditReversalCode);

    public final Integer getCurrency() {
	return (Integer)currency.getValue();
    }
   
    public final void setCurrency(Integer value) {
	currency.setValue(value);
    }

    private Attribute currency = new Attribute(SetOrderStatusHome.currency);

    public final Integer getElapseTime() {
	return (Integer)elapseTime.getValue();
    }
   
    public final void setElapseTime(Integer value) {
	elapseTime.setValue(value);
    }

    private Attribute elapseTime = new Attribute(SetOrderStatusHome.elapseTime);

    /**
     * expiryDate is a String in this record, while PaymentMethod keeps its expiryDate as a
     * Timestamp, so copying between the two needs a conversion.
     */
    public final String getExpiryDate() {
	return (String)expiryDate.getValue();
    }
   
    public final void setExpiryDate(String value) {
	expiryDate.setValue(value);
    }

    private Attribute expiryDate = new Attribute(SetOrderStatusHome.expiryDate);

    /**
     * exponent is kept as its own Integer, and nothing in this class combines it with currency or
     * with any amount.
     */
    public final Integer getExponent() {
	return (Integer)exponent.getValue();
    }
   
    public final void setExponent(Integer value) {
	exponent.setValue(value);
    }

    private Attribute exponent = new Attribute(SetOrderStatusHome.exponent);

    public final Integer getFailureCode() {
	return (Integer)failureCode.getValue();
    }
   
    public final void setFailureCode(Integer value) {
	failureCode.setValue(value);
    }

    private Attribute failureCode = new Attribute(SetOrderStatusHome.failureCode);

    public final Integer getFailureCode2() {
	return (Integer)failureCode2.getValue();
    }
   
    public final void setFailureCode2(Integer value) {
	failureCode2.setValue(value);
    }

    private Attribute failureCode2 = new Attribute(SetOrderStatusHome.failureCode2);

    public final Integer getFailureType() {
	return (Integer)failureType.getValue();
    }
   
    public final void setFailureType(Integer value) {
	failureType.setValue(value);
    }

    private Attribute failureType = new Attribute(SetOrderStatusHome.failureType);

    /**
     * merchantRefno is an int here but a String in PaymentSystemConfig, so matching the two
     * records means converting one side.
     */
    public final int getMerchantRefno() {
	// Unlike the boxed getters, the result is a primitive int, so it cannot be null.
	return merchantRefno.intValue();
    }
   
    public final void setMerchantRefno(int value) {
	merchantRefno.setInt(value);
    }

    private Attribute merchantRefno = new Attribute(SetOrderStatusHome.merchantRefno);

    public final Timestamp getMessageTime() {
	return (Timestamp)messageTime.getValue();
    }
   
    public final void setMessageTime(Timestamp value) {
	messageTime.setValue(value);
    }

    private Attribute messageTime = new Attribute(SetOrderStatusHome.messageTime);

    public final Integer getNextState() {
	return (Integer)nextState.getValue();
    }
   
    public final void setNextState(Integer value) {
	nextState.setValue(value);
    }

    private Attribute nextState = new Attribute(SetOrderStatusHome.nextState);

    public final String getPAN() {
	return (String)PAN.getValue();
    }
   
    public final void setPAN(String value) {
	PAN.setValue(value);
    }

    private Attribute PAN = new Attribute(SetOrderStatusHome.PAN);

    public final Integer getReasonCode() {
	return (Integer)reasonCode.getValue();
    }
   
    public final void setReasonCode(Integer value) {
	reasonCode.setValue(value);
    }

    private Attribute reasonCode = new Attribute(SetOrderStatusHome.reasonCode);

    /**
     * refno is read and written as int like merchantRefno. It is also the only attribute passed to
     * setForeignKey, so a change to its type or descriptor affects both roles.
     */
    public final int getRefno() {
	return refno.intValue();
    }
   
    public final void setRefno(int value) {
	refno.setInt(value);
    }

    private Attribute refno = new Attribute(SetOrderStatusHome.refno);

    /**
     * reversalRefno is a String, while authRefno is an Integer, so the two reference values cannot
     * be compared directly.
     */
    public final String getReversalRefno() {
	return (String)reversalRefno.getValue();
    }
   
    public final void setReversalRefno(String value) {
	reversalRefno.setValue(value);
    }

    private Attribute reversalRefno = new Attribute(SetOrderStatusHome.reversalRefno);

    public final Integer getSettleAmount() {
	return (Integer)settleAmount.getValue();
    }
   
    public final void setSettleAmount(Integer value) {
	settleAmount.setValue(value);
    }

    private Attribute settleAmount = new Attribute(SetOrderStatusHome.settleAmount);

    public final Integer getStatus() {
	return (Integer)status.getValue();
    }
   
    public final void setStatus(Integer value) {
	status.setValue(value);
    }

    private Attribute status = new Attribute(SetOrderStatusHome.status);

    /**
     * messageTime and updateTime are the only Timestamp values in this record; all other dates and
     * times, expiryDate included, use other types.
     */
    public final Timestamp getUpdateTime() {
	return (Timestamp)updateTime.getValue();
    }
   
    public final void setUpdateTime(Timestamp value) {
	updateTime.setValue(value);
    }

    private Attribute updateTime = new Attribute(SetOrderStatusHome.updateTime);

    public final String getWakeupMsg() {
	// As with the other String getters, the text is cast and returned with no trimming or
	// formatting.
	return (String)wakeupMsg.getValue();
    }
   
    public final void setWakeupMsg(String value) {
	wakeupMsg.setValue(value);
    }

    private Attribute wakeupMsg = new Attribute(SetOrderStatusHome.wakeupMsg);

}
