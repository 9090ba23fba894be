package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.impl.PaymentImpl;

import java.io.Serializable;
import java.math.BigDecimal;

/**
* Basic class that describes a single transaction associated with a payment instruction object.
* Each payment instruction can have multiple credit and approve transactions associated with it.<br>
* For example, let's assume you net a payment instruction in the amount of $100
* (expected amount). Subsequently, the authorization flow approves 80$ of the amount. The
* "approved amount" parameter would be set to $80. Next, the authorization is reversed, canceling
* out $40. Now the "reversed amount" is set to $40.
*/
public class Payment implements Serializable {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final int INIT_SIZE = 1024;

    /**
     * Id: State new: Indicates a newly created payment object.
     */
    public final static short STATE_NEW = 0;

    /**
     * Id: State settling: indicates that the payment is currently in the process of an authorize or
     * credit operation. This payment is in a transient state only. These states will make the payment
     * transition to a different stable state ( see Payment.STATE_APPROVED or
     * Payment.STATE_FAILED ) after the auth/credit operation completes. You cannot tell from the
     * state whether the last pending auth/credit operation has succeeded (unless *no* authorization
     * had ever succeeded before).
     */
    public final static short STATE_APPROVING = 1;

    /**
     * Id: State valid: Indicates that the payment a valid payment. Partial authorizations might
     * leave the payment in a valid state. You can tell whether an auth/credit operation failed by
     * checking the payment transaction list. If none or all auth/credit transactions are equal to
     * PPCConstants.TRANSACTION_STATE_FAILED then the authorization flow has failed.
     */
    public final static short STATE_APPROVED = 2;

    /** Id: state failed: Indicates a failed payment. This is a terminal state. */
    public final static short STATE_FAILED = 3;

    /** Id: state cancelled: Indicates that the payment is cancelled. This is a terminal state. */
    public final static short STATE_CANCELED = 4;

    /** Id: State expired: Indicates that the payment is expired. This is a terminal state. */
    public final static short STATE_EXPIRED = 5;

    /** AVS Id: AVS No Response or not able to generate common code. */
    public final static short AVS_UNKNOWN = -1;

    /** AVS Id: AVS the address and ZIP strings match. */
    public final static short AVS_COMPLETE_MATCH = 0;

    /**
     * AVS Id: AVS the address Zip String does not apply, because it is empty. The street address
     * String is present, and the system returns new Boolean(true) for this key.
     */
    public final static short AVS_STREET_ADDRES_MATCH = 1;

    /**
     * AVS Id: AVS the address Zip String does apply, however, the street address String is not
     * present. Only the Zip match could be checked.
     */
    public final static short AVS_POSTALCODE_MATCH = 2;

    /**
     * AVS Id: AVS Indicates that the both the AVS street address and postal code strings do not
     * mach.
     */
    public final static short AVS_NO_MATCH = 3;

    /** AVS Id: AVS Other non standard response. You have to check the specific return messages. */
    public final static short AVS_OTHER_RESPONSE = 4;

    /**
     * The id is only set by a constructor; no setter exists, so it is fixed for the lifetime of
     * the instance.
     */
    private String id = null;
    /**
     * Every amount starts at PPCConstants.ZERO_AMOUNT rather than null, so toString and callers
     * see a number on a fresh payment. A setter can still store null, since none of them checks
     * its argument.
     */
    private BigDecimal expectedAmount = PPCConstants.ZERO_AMOUNT;
    /**
     * The state is a plain short with no transition checks; setState accepts any value, including
     * ones outside the STATE_ constants.
     */
    private short state = STATE_NEW;
    private BigDecimal approvedAmount = PPCConstants.ZERO_AMOUNT;
    private BigDecimal approvingAmount = PPCConstants.ZERO_AMOUNT;
    private BigDecimal depositedAmount = PPCConstants.ZERO_AMOUNT;
    private BigDecimal depositingAmount = PPCConstants.ZERO_AMOUNT;
    private BigDecimal reversingApprovedAmount = PPCConstants.ZERO_AMOUNT;
    private BigDecimal reversingDepositedAmount = PPCConstants.ZERO_AMOUNT;

    // Credit related attributes
    private BigDecimal creditedAmount = PPCConstants.ZERO_AMOUNT; // amount confirmed by the
                                                                  // "normalizer". Can be negative.

    private BigDecimal creditingAmount = PPCConstants.ZERO_AMOUNT;// amount sent to the
                                                                  // "normalizer". Can be negative.

    private short avsCommonCode = AVS_UNKNOWN;
    /**
     * Set by the authorization flow only; nothing in this class reads it apart from toString.
     */
    private boolean paymentRequiresAttention = false;
    /**
     * The three time fields start at 0 and are never filled in by this class; 0 means not set.
     * Their unit is whatever the caller passes.
     */
    private long timeExpired = 0L;
    private long timeCreated = 0L;
    private long timeUpdated = 0L;
    /**
     * Kept apart from timeExpired: passing the expiry time does not flip this flag, and setting
     * the flag does not change the time.
     */
    private boolean isExpired = false;

    /**
     * A back reference to the owning instruction. PaymentInstruction.setPayments overwrites it for
     * every payment in the list it is given.
     */
    private PaymentInstruction paymentInstruction = null;

    /**
     * The array is stored and returned as given, not copied, so changes the caller makes to it
     * later show up here.
     */
    private String associatedItems[] = null;

    /**
     * Constructor for a payment.
     * 
     * @param localId The payment id that uniquely identifies this payment object
     * @param localPaymentInstruction a reference to the parent paymmnet instruction object
     */
    public Payment(String localId, PaymentInstruction localPaymentInstruction) {
        // Amounts keep their zero defaults; only id and parent are taken.
        id = localId;
        paymentInstruction = localPaymentInstruction;
    }

    /**
     * Constructor for a payment.
     * 
     * @param localId The payment id that uniquely identifies this payment object
     * @param localPaymentInstruction a reference to the payment instruction object
     * @param localExpectedAmount the overall expected amount (usually the payment instruction
     * amount)
     */
    public Payment(String localId, PaymentInstruction localPaymentInstruction, BigDecimal localExpectedAmount) {
        id = localId;
        paymentInstruction = localPaymentInstruction;
        // Replaces the zero default; a null argument is stored as null and then prints as "null"
        // in toString.
        expectedAmount = localExpectedAmount;
    }

    /**
     * Copy constructor. Note, that the contained payment instruction is copies as well
     * 
     * 
     */
    public Payment(Payment payment) {
        // The copy carries over every field; associatedItems refers to the same array as the
        // source payment.
        id = payment.getId();
        approvedAmount = payment.getApprovedAmount();
        approvingAmount = payment.getApprovingAmount();
        creditedAmount = payment.getCreditedAmount();
        creditingAmount = payment.getCreditingAmount();
        paymentRequiresAttention = payment.isPaymentRequiresAttention();
        associatedItems = payment.getAssociatedItems();
        expectedAmount = payment.getExpectedAmount();
        state = payment.getState();
        avsCommonCode = payment.getAvsCommonCode();
        depositedAmount = payment.getDepositedAmount();
        depositingAmount = payment.getDepositingAmount();
        reversingApprovedAmount = payment.getReversingApprovedAmount();
        reversingDepositedAmount = payment.getReversingDepositedAmount();
        timeCreated = payment.getTimeCreated();
        timeUpdated = payment.getTimeUpdated();
        timeExpired = payment.getTimeExpired();
        isExpired = payment.isExpired();

        // A null parent stays null. Otherwise the parent is rebuilt through the PaymentInstruction
        // copy constructor, whose payment list is a shallow clone, so it still holds the source
        // Payment objects and not this new one.
        if (payment.getPaymentInstruction() != null)
            paymentInstruction = new PaymentInstruction(payment.getPaymentInstruction());
    }

    /**
     * Set the total approved amount for this payment. The contribution of all transactions must
     * equal the approved amount.
     * 
     * @param localApprovedAmount the new approved amount
     */
    public void setApprovedAmount(BigDecimal localApprovedAmount) {
        // No check against expectedAmount or the transaction total is made here; keeping the sum
        // consistent is up to the caller.
        approvedAmount = localApprovedAmount;
    }

    /**
     * @return the overall approved amount for this payment
     */
    public BigDecimal getApprovedAmount() {
        return approvedAmount;
    }

    /**
     * Set the amount that is currently in progress of being approved. Henc, the authorization has
     * been sent to the payment plugin synchronously. Without a timeout, this amount is only held
     * until the previously initiated approve( ) call returns.
     * 
     * @param localApprovingAmount the new approving amount
     */
    public void setApprovingAmount(BigDecimal localApprovingAmount) {
        approvingAmount = localApprovingAmount;
    }

    /**
     * @return the approving amount
     */
    public BigDecimal getApprovingAmount() {
        return approvingAmount;
    }

    /**
     * Set the common code that indicates the response form the address verification service AVS.
     * 
     * @param localAvsCommonCode one of the AVS_ constants of this class
     */
    public void setAvsCommonCode(short localAvsCommonCode) {
        avsCommonCode = localAvsCommonCode;
    }

    /**
     * Return the AVS code. This is a value which is accessible with the AVS common code keys.
     * 
     * @return one of the AVS_ constants of this class
     */
    public short getAvsCommonCode() {
        return avsCommonCode;
    }

    /**
     * @param localDepositedAmount the deposited amount.
     */
    public void setDepositedAmount(BigDecimal localDepositedAmount) {
        depositedAmount = localDepositedAmount;
    }

    /**
     * @return the amount of all deposit transactions.
     */
    public BigDecimal getDepositedAmount() {
        return depositedAmount;
    }

    /**
     * Set the total deposit amount for this payment. The contribution of all transactions must
     * equal the approved amount.
     * 
     * @param localDepositingAmount the deposit amount.
     */
    public void setDepositingAmount(BigDecimal localDepositingAmount) {
        depositingAmount = localDepositingAmount;
    }

    /**
     * @return the total deposit amount
     */
    public BigDecimal getDepositingAmount() {
        return depositingAmount;
    }

    /**
     * @param localCreditedAmount the credit amount
     */
    public void setCreditedAmount(BigDecimal localCreditedAmount) {
        creditedAmount = localCreditedAmount;
    }

    /**
     * @return the credited amount
     */
    public BigDecimal getCreditedAmount() {
        return creditedAmount;
    }

    /**
     * Set the total credit amount for this payment. The contribution of all transactions must equal
     * the approved amount.
     * 
     * @param localCreditingAmount the new credit amount
     */
    public void setCreditingAmount(BigDecimal localCreditingAmount) {
        creditingAmount = localCreditingAmount;
    }

    /**
     * @return the amount that is currently contained in the credit amount
     */
    public BigDecimal getCreditingAmount() {
        return creditingAmount;
    }

    /**
     * @param amount expected amount for this payment
     */
    public void setExpectedAmount(BigDecimal amount) {
        expectedAmount = amount;
    }

    /**
     * @return the expected amount that was submitted when the payment instance was constructed
     */
    public BigDecimal getExpectedAmount() {
        return expectedAmount;
    }

    /**
     * Poisons a payment instance.
     * 
     * @param expired <code>true</code> if this payment has expired
     */
    public void setExpired(boolean expired) {
        // Only the flag changes; state is not moved to STATE_EXPIRED and timeExpired is left
        // alone.
        isExpired = expired;
    }

    /**
     * @return true when the payment has expired. false otherwise
     */
    public boolean isExpired() {
        return isExpired;
    }

    /**
     * @return the unique id for this payment
     */
    public String getId() {
        return id;
    }

    /**
     * @param localPaymentInstruction sets the parent data model object for this particular payment
     */
    public void setPaymentInstruction(PaymentInstruction localPaymentInstruction) {
        paymentInstruction = localPaymentInstruction;
    }

    /**
     * @return the parent payment instruction object
     */
    public PaymentInstruction getPaymentInstruction() {
        return paymentInstruction;
    }

    /**
     * When set to true the payment requires the attention of a merchant customer representative.
     * This parameter is set by the authorization flow and enqueued ito the local payment queue. The
     * PPC system itself does not evaluate this parameter.
     * 
     * @param localPaymentRequiresAttention <code>true</code> if customer attention is needed
     */
    public void setPaymentRequiresAttention(boolean localPaymentRequiresAttention) {
        paymentRequiresAttention = localPaymentRequiresAttention;
    }

    /**
     * @return <code>true</code> if user attention is required
     */
    public boolean isPaymentRequiresAttention() {
        return paymentRequiresAttention;
    }

    /**
     * Set the total reversed approval amount for this payment. The contribution of all transactions
     * must equal the approved amount.
     * 
     * @param localReversingApprovedAmount the new total reversing approved amount
     */
    public void setReversingApprovedAmount(BigDecimal localReversingApprovedAmount) {
        reversingApprovedAmount = localReversingApprovedAmount;
    }

    /**
     * @return the total reversing approved amount
     */
    public BigDecimal getReversingApprovedAmount() {
        return reversingApprovedAmount;
    }

    /**
     * Set the total reversed capture amount for this payment. The contribution of all transactions
     * must equal the deposited amount.
     * 
     * @param localReversingDepositedAmount the new total reversing deposited amount
     */
    public void setReversingDepositedAmount(BigDecimal localReversingDepositedAmount) {
        reversingDepositedAmount = localReversingDepositedAmount;
    }

    /**
     * @return the total reversing deposited amount
     */
    public BigDecimal getReversingDepositedAmount() {
        return reversingDepositedAmount;
    }

    /**
     * Set the internal state of a payment
     * 
     * @param localState State new, approving, approved, failed, canceled, expired
     */
    public void setState(short localState) {
        // Any short is taken as it is, so a move out of a terminal state such as STATE_FAILED is
        // not blocked here.
        state = localState;
    }

    /**
     * @return the currently configured internal state of a payment
     */
    public short getState() {
        return state;
    }

    /**
     * Set the time when the payment has been created.
     * 
     * @param localTimeCreated the time
     */
    public void setTimeCreated(long localTimeCreated) {
        timeCreated = localTimeCreated;
    }

    /**
     * @return the time when the payment was created
     */
    public long getTimeCreated() {
        return timeCreated;
    }

    /**
     * @param localTimeExpired the time after which this payment is no longer valid. Note, that this
     * does not imply that the expired payment is automatically deleted. this is up to the
     * respective PPC transaction implementation.
     */
    public void setTimeExpired(long localTimeExpired) {
        timeExpired = localTimeExpired;
    }

    /**
     * @return time after which the payment expires
     */
    public long getTimeExpired() {
        return timeExpired;
    }

    /**
     * Set the time when this payment has been last updated. If the payment is poisoned then the
     * PPC system itself updates this time when the payment expires.
     * 
     * @param localTimeUpdated the time
     */
    public void setTimeUpdated(long localTimeUpdated) {
        timeUpdated = localTimeUpdated;
    }

    /**
     * @return the last updated time stamp
     */
    public long getTimeUpdated() {
        return timeUpdated;
    }

    /**
     * If associated order items are cancelled then the approved amount is canceled as well.
     * 
     * @return the order item ids that are associated with this payment
     */
    public String[] getAssociatedItems() {
        return associatedItems;
    }

    /**
     * If associated order items are cancelled then the approved amount is canceled as well.
     * 
     * @param localAssociatedItems the order item ids that are associated with this payment
     */
    public void setAssociatedItems(String[] localAssociatedItems) {
        // Null and an empty array both mean no associated items; toString prints nothing for
        // either.
        associatedItems = localAssociatedItems;
    }

    @Override
    public String toString() {
        // INIT_SIZE sets only the starting capacity; the buffer grows if the output is longer.
        StringBuffer buffer = new StringBuffer(INIT_SIZE);

        buffer.append(Constants.NEW_LINE);
        buffer.append("Payment (PPC)").append(Constants.NEW_LINE); //$NON-NLS-1$ 
        buffer.append("---------------------------------------------").append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("id:                      ").append(id).append(Constants.NEW_LINE); //$NON-NLS-1$
        // The state goes to PaymentImpl.getStateAsString, so the numeric code is not what gets
        // printed.
        buffer.append("state:                   ").append(PaymentImpl.getStateAsString(state)).append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("expected amount:         ").append(expectedAmount).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("approving amount:        ").append(approvingAmount).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("approved amount:         ").append(approvedAmount).append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("depositing amount:       ").append(depositingAmount).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("deposited amount:        ").append(depositedAmount).append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("reversing appr. amount:  ").append(reversingApprovedAmount).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("reversing depos. amount: ").append(reversingDepositedAmount).append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("requires attention:      ").append(paymentRequiresAttention).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("has expired:             ").append(isExpired).append(Constants.NEW_LINE); //$NON-NLS-1$

        // The AVS code is printed as its raw number, for example -1 for AVS_UNKNOWN.
        buffer.append("avs common code:         ").append(avsCommonCode).append(Constants.NEW_LINE); //$NON-NLS-1$

        buffer.append("time created:            ").append(timeCreated).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("time updated:            ").append(timeUpdated).append(Constants.NEW_LINE); //$NON-NLS-1$
        buffer.append("time expired:            ").append(timeExpired).append(Constants.NEW_LINE); //$NON-NLS-1$

        // The null check comes first, so a payment with no items prints no "associated items" line
        // and does not throw.
        if ((associatedItems != null) && (associatedItems.length > 0)) {
            for (int i = 0; i < associatedItems.length; i++) {
                buffer.append("associated items:            ").append(associatedItems[i]).append(Constants.NEW_LINE); //$NON-NLS-1$
            }
        }

        return buffer.toString();
    }
}
