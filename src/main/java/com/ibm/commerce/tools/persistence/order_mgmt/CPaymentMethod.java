/*
 * Holds one row of the payment method table as per-record Attribute objects, each wrapping a
 * shared static column description from CPaymentMethodHome. The constructor registers all twenty
 * attributes with the inherited record and marks refno as the foreign key. The typed getters and
 * setters only cast and forward to those attributes. Records are built by
 * CPaymentMethodHome.createRecord, which attaches the session; the constructor is package-private,
 * so code outside this package goes through the home.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CPaymentMethod extends ForeignKeyRecord {
    static final String copyRight =
        "(C) Copyright Acme Software 1999";
    
    CPaymentMethod() {
        // Instance field initializers run before this body even though the fields are declared
        // further down, so every attribute passed here is already built. An attribute left out of
        // this array would still have a getter and setter but would never be handed to
        // addAttributes.
        addAttributes(new Attribute[]{
            refno, state, processCmd, command, status, errorMsg, merchantTransaction,
            orderID, customerTransaction, auxMsg, cardType, amount, cardNumber,
            cardExpiry, authCode, actionCode, AVSCode, referenceCode, internalErrMsg,
            commandLock
        });
        // Only refno is given, so that single column alone forms the key passed to
        // ForeignKeyRecord.
        setForeignKey(new Attribute[]{refno});
    }
    
    public final String getActionCode() {
        // Each String getter casts the result of getValue. A null value passes through the cast
        // unchanged and is returned as null.
        return (String) actionCode.getValue();
    }
    
    public final void setActionCode(String value) {
        actionCode.setValue(value);
    }
    
    private Attribute actionCode = new Attribute(CPaymentMethodHome.actionCode);
    
    public final String getAmount() {
        // The amount column is VARCHAR, so the amount is carried as a String rather than a number.
        // No parsing or formatting happens here.
        return (String) amount.getValue();
    }
    
    public final void setAmount(String value) {
        amount.setValue(value);
    }
    
    private Attribute amount = new Attribute(CPaymentMethodHome.amount);
    
    public final String getAuthCode() {
        return (String) authCode.getValue();
    }
    
    public final void setAuthCode(String value) {
        authCode.setValue(value);
    }
    
    private Attribute authCode = new Attribute(CPaymentMethodHome.authCode);
    
    public final String getAuxMsg() {
        return (String) auxMsg.getValue();
    }
    
    public final void setAuxMsg(String value) {
        auxMsg.setValue(value);
    }
    
    private Attribute auxMsg = new Attribute(CPaymentMethodHome.auxMsg);
    
    public final String getAVSCode() {
        return (String) AVSCode.getValue();
    }
    
    public final void setAVSCode(String value) {
        AVSCode.setValue(value);
    }
    
    private Attribute AVSCode = new Attribute(CPaymentMethodHome.AVSCode);
    
    public final String getCardExpiry() {
        return (String) cardExpiry.getValue();
    }
    
    public final void setCardExpiry(String value) {
        cardExpiry.setValue(value);
    }
    
    private Attribute cardExpiry = new Attribute(CPaymentMethodHome.cardExpiry);
    
    public final String getCardNumber() {
        return (String) cardNumber.getValue();
    }
    
    public final void setCardNumber(String value) {
        cardNumber.setValue(value);
    }
    
    private Attribute cardNumber = new Attribute(CPaymentMethodHome.cardNumber);
    
    public final String getCardType() {
        return (String) cardType.getValue();
    }
    
    public final void setCardType(String value) {
        cardType.setValue(value);
    }
    
    private Attribute cardType = new Attribute(CPaymentMethodHome.cardType);
    
    public final String getCommand() {
        return (String) command.getValue();
    }
    
    public final void setCommand(String value) {
        command.setValue(value);
    }
    
    private Attribute command = new Attribute(CPaymentMethodHome.command);
    
    public final String getCommandLock() {
        return (String) commandLock.getValue();
    }
    
    public final void setCommandLock(String value) {
        commandLock.setValue(value);
    }
    
    private Attribute commandLock = new Attribute(CPaymentMethodHome.commandLock);
    
    public final Integer getCustomerTransaction() {
        // customerTransaction and merchantTransaction are the Integer-typed columns besides refno.
        // Their accessors use the boxed Integer rather than int, so a null from getValue is
        // returned as is.
        return (Integer) customerTransaction.getValue();
    }
    
    public final void setCustomerTransaction(Integer value) {
        customerTransaction.setValue(value);
    }
    
    private Attribute customerTransaction = new Attribute(CPaymentMethodHome.customerTransaction);
    
    public final String getErrorMsg() {
        return (String) errorMsg.getValue();
    }
    
    public final void setErrorMsg(String value) {
        errorMsg.setValue(value);
    }
    
    private Attribute errorMsg = new Attribute(CPaymentMethodHome.errorMsg);
    
    public final String getInternalErrMsg() {
        return (String) internalErrMsg.getValue();
    }
    
    public final void setInternalErrMsg(String value) {
        internalErrMsg.setValue(value);
    }
    
    private Attribute internalErrMsg = new Attribute(CPaymentMethodHome.internalErrMsg);
    
    public final Integer getMerchantTransaction() {
        return (Integer) merchantTransaction.getValue();
    }
    
    public final void setMerchantTransaction(Integer value) {
        merchantTransaction.setValue(value);
    }
    
    private Attribute merchantTransaction = new Attribute(CPaymentMethodHome.merchantTransaction);
    
    public final String getOrderID() {
        return (String) orderID.getValue();
    }
    
    public final void setOrderID(String value) {
        orderID.setValue(value);
    }
    
    private Attribute orderID = new Attribute(CPaymentMethodHome.orderID);
    
    public final String getProcessCmd() {
        return (String) processCmd.getValue();
    }
    
    public final void setProcessCmd(String value) {
        processCmd.setValue(value);
    }
    
    private Attribute processCmd = new Attribute(CPaymentMethodHome.processCmd);
    
    public final String getReferenceCode() {
        return (String) referenceCode.getValue();
    }
    
    public final void setReferenceCode(String value) {
        referenceCode.setValue(value);
    }
    
    private Attribute referenceCode = new Attribute(CPaymentMethodHome.referenceCode);
    
    public final int getRefno() {
        // Unlike the boxed getters, refno is read and written as a primitive int through intValue
        // and setInt.
        return refno.intValue();
    }
    
    public final void setRefno(int value) {
        refno.setInt(value);
    }
    
    /**
     * Each record has its own Attribute instances, while the AttributeInfo passed in is a static
     * shared by every CPaymentMethod.
     */
    private Attribute refno = new Attribute(CPaymentMethodHome.refno);
    
    public final String getState() {
        return (String) state.getValue();
    }
    
    public final void setState(String value) {
        state.setValue(value);
    }
    
    private Attribute state = new Attribute(CPaymentMethodHome.state);
    
    public final String getStatus() {
        return (String) status.getValue();
    }
    
    public final void setStatus(String value) {
        status.setValue(value);
    }
    
    private Attribute status = new Attribute(CPaymentMethodHome.status);
}
