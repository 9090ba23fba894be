package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.payments.plugin.PluginException;
import com.ibm.commerce.payments.plugin.impl.PaymentInstructionImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Basic class that describes a payment instruction. The payment instruction represents a billing
 * agreement between the customer and a merchant. A valid payment instruction in the amount of $100
 * implies that the supplied financial instrument (e.g. credit card etc.) is expected to with-hold
 * $100 from the customer's credit line. This payment instruction is bound to one or more payments
 * for actual authorization processing. The PPC system is responsible (but not limited) for
 * maintaining the state of a complex payment.
 * <p>
 * The payment instruction contains all data that is needed to actually describe a real life credit
 * card or billing account. It contains all information that is needed to perform the following
 * actions: create an account, edit account, verify an account, delete an account.
 * </p>
 * 
 */
public class PaymentInstruction implements Serializable {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final int INIT_SIZE = 1024;

    /** Id: State new: Indicates a newly created payment instruction. */
    public final static short STATE_NEW = 0;

    /**
     * Id: State valid: Indicates that a payment instruction is valid. This means that an associated
     * financial instrument covers the required amount of the payment instruction, at least
     * partially.
     */
    public final static short STATE_VALID = 1;

    /** Id: state invalid: Indicates a invalid payment instruction. This is a terminal state. */
    public final static short STATE_INVALID = 2;

    /**
     * Id: state closed: Indicates that the payment instruction is closed for further modification.
     * This is a terminal state.
     */
    public final static short STATE_CLOSED = 3;

    /* Exceptions are passed through from plugin to PPC to FC. */
    private PluginException pluginException = null;
    private EDPException PPCException = null;

    // the attributes of a payment instruction
    private String _id = null;
    private String _orderId = null; // order id associated to PI)
    private String _rmaId = null; // return id associated to credit
    private String _paymentSystemName = null; // e.g. paymentech
    private String _paymentPluginName = null; // e.g. paymentech
    private short _state = STATE_NEW;
    private String _store = null;
    private String _paymentConfigurationId = null;

    private String _accountNumber = null;

    // this amount represents the entire amount of a billing agreement.
    private BigDecimal _amount = null;
    private String _currency = null;

    /**
     * Unlike in Payment, these amounts start as null, not zero, so arithmetic on them needs a null
     * check.
     */
    private BigDecimal _approvedAmount = null;
    private BigDecimal _approvingAmount = null;

    private BigDecimal _creditedAmount = null; // amount confirmed by the "normalizer". Can be
                                               // negative.
    private BigDecimal _creditingAmount = null;// amount sent to the "normalizer". Can be negative.

    private BigDecimal _depositedAmount = null;

    private BigDecimal _depositingAmount = null;

    private BigDecimal _reversingApprovedAmount = null;
    private BigDecimal _reversingDepositedAmount = null;
    private BigDecimal _reversingCreditedAmount = null;

    private boolean _isPaymentInstructionRetriable = false;

    private long _timeCreated = 0L;

    private long _timeUpdated = 0L;

    /**
     * The map holds name/value pairs; toString dumps it through PrintHelper.dumpMapWithMasking and
     * not directly.
     */
    private HashMap _extendedData = null;

    // payments and credits are child objects of a payment instruction
    private ArrayList _payments = new ArrayList();
    private ArrayList _credits = new ArrayList();

    /**
     * @param pi basic that describes a payment instruction. The payment instruction represents a
     * billing agreement between the customer and a merchant. A valid payment instruction in the
     * amount of $100 implies that the supplied financial instrument (e.g. credit card etc.) is
     * expected to with-hold $100 from the customer's credit line. This payment instruction is bound
     * to one or more payments for actual authorization processing. The PPC system is responsible
     * (but not limited) for maintaining the state of a complex billing agreement.The payment
     * instruction contains all data that is needed to actually describe a real life credit card or
     * billing account. It contains all information that is needed to perform the following actions:
     * create an account, edit account, verify an account, delete an account.
     */
    public PaymentInstruction(PaymentInstruction pi) {
        // The amount fields are copied as references. BigDecimal is immutable, so the copy and the
        // source still cannot affect each other through them.
        _id = pi.getId();
        _currency = pi.getCurrency();
        _amount = pi.getAmount();
        _orderId = pi.getOrderId();
        // Goes through the setter, while every other field is assigned directly; setRmaId is a
        // plain assignment, so the effect is the same.
        this.setRmaId(pi.getRmaId());
        _store = pi.getStore();
        // Not carried over: _paymentPluginName, _isPaymentInstructionRetriable and both stored
        // exceptions. The copy starts with null, false, null, null.
        _paymentConfigurationId = pi.getPaymentConfigurationId();
        _accountNumber = pi.getAccountNumber();
        _approvedAmount = pi.getApprovedAmount();
        _approvingAmount = pi.getApprovingAmount();
        _creditedAmount = pi.getCreditedAmount();
        _creditingAmount = pi.getCreditingAmount();
        _depositedAmount = pi.getDepositedAmount();
        _depositingAmount = pi.getDepositingAmount();
        _paymentSystemName = pi.getPaymentSystemName();
        _reversingApprovedAmount = pi.getReversingApprovedAmount();
        _reversingCreditedAmount = pi.getReversingCreditedAmount();
        _reversingDepositedAmount = pi.getReversingDepositedAmount();
        _state = pi.getState();
        _timeCreated = pi.getTimeCreated();
        _timeUpdated = pi.getTimeUpdated();

        // A shallow HashMap clone: adding or removing keys on the copy leaves the source alone,
        // but the value objects are shared.
        if (pi.getExtendedData() != null)
            this.setExtendedData((HashMap) pi.getExtendedData().clone());

        // A shallow list clone: each Payment is shared with the source, and its back reference
        // still points at the source instruction, not at this copy.
        if (pi.getPayments() != null)
            _payments = (ArrayList) pi.getPayments().clone();

        // A shallow list clone of the credits; each Credit still points back at the source
        // instruction.
        if (pi.getCredits() != null)
            _credits = (ArrayList) pi.getCredits().clone();

    }

    /**
     * Creates a new payment instruction object
     * 
     * @param id the unique key for this payment instruction
     * @param amount purchase amount
     * @param currency the shopping basket currency
     * @param store id
     * @param paymentSystemName name of this particularly plugin
     * @param extendedData extra information related to this payment instruction
     */
    public PaymentInstruction(String id, BigDecimal amount, String currency, String store,
            String paymentSystemName, HashMap extendedData) {
        // Fields not passed in stay at their defaults: all derived amounts null, state STATE_NEW,
        // empty payment and credit lists.
        super();
        _id = id;
        _amount = amount;
        _currency = currency;
        _store = store;
        _paymentSystemName = paymentSystemName;
        // The caller's map is stored as given and not copied, so later edits by the caller show up
        // in this instruction.
        _extendedData = extendedData;
    }

    /**
     * Constructs a minimal payment instruction without an amount
     * 
     * @param id the payment instruction id
     * @param store the owning store id
     * @param paymentSystemName e.g "paymentech"
     */
    public PaymentInstruction(String id, String store, String paymentSystemName) {
        super();
        _id = id;
        _store = store;
        // _amount and _currency stay null until their setters are called; toString prints them as
        // "null".
        _paymentSystemName = paymentSystemName;
    }

    /**
     * @return the payment instruction id
     */
    public String getId() {
        return _id;
    }

    /**
     * @return the order id associated with this payment instruction.
     */
    public String getOrderId() {
        return _orderId;
    }

    /**
     * @param orderId String
     */
    public void setOrderId(String orderId) {
        this._orderId = orderId;
    }

    /**
     * @param rmaId String
     */
    public void setRmaId(String rmaId) {
        _rmaId = rmaId;
    }

    /**
     * @return the return (RMA) id associated with this payment instruction.
     */
    public String getRmaId() {
        return _rmaId;
    }

    /**
     * Each payment instruction is bound to one payment system. One payment system usually
     * corresponds to one merchant (or environmental) account. The payment system name usually
     * corresponds to the payment system name property on the backend commerce server.
     * 
     * @return the name of this payment system configuration
     */
    public String getPaymentSystemName() {
        return _paymentSystemName;
    }

    /**
     * Set the payment system name
     * 
     * @param paymentSystemName payment system name
     */
    public void setPaymentSystemName(String paymentSystemName) {
        _paymentSystemName = paymentSystemName;
    }

    /**
     * Each payment instruction is bound to an exact configurationId. This corresponds to the
     * payment plug-in name
     * 
     * @return the plug-in
     */
    public String getPaymentPluginName() {
        return _paymentPluginName;
    }

    /**
     * Each payment instruction is bound to an exact configurationId.
     * 
     * @param paymentPluginName the plug-in config id
     */
    public void setPaymentPluginName(String paymentPluginName) {
        this._paymentPluginName = paymentPluginName;
    }

    /**
     * @return the current state for this payment instruction. This is allows to process life cycle
     * transitions
     */
    public short getState() {
        return _state;
    }

    /**
     * Sets the new state for this payment instruction
     * 
     * @param state the new state
     */
    public void setState(short state) {
        this._state = state;
    }

    /**
     * currently each payment instruction is bound to one store. IN the future, this must
     * potentially change for sharable financial instruments.
     * 
     * @return the id of the store the payment instruction belongs to
     */
    public String getStore() {
        return _store;
    }

    /**
     * Sets the storeId
     * 
     * @param store the new id
     * 
     */
    public void setStore(String store) {
        _store = store;
    }

    /**
     * @return the account number of the financial instrument (credit card account, other
     * instruments).
     */
    public String getAccountNumber() {
        return _accountNumber;
    }

    /**
     * A payment instruction always applies to an exact financial account
     * 
     * @param accountNumber the payment account number
     */
    public void setAccountNumber(String accountNumber) {
        this._accountNumber = accountNumber;
    }

    /**
     * @return the total amount for this payment instruction
     */
    public BigDecimal getAmount() {
        return _amount;
    }

    /**
     * 
     * @param amount the new total amount
     */
    public void setAmount(BigDecimal amount) {
        _amount = amount;
    }

    /**
     * @return the currency associated with this payment instruction
     */
    public String getCurrency() {
        return _currency;
    }

    /**
     * Sets the currency for this payment instruction
     * 
     * @param currency
     */
    public void setCurrency(String currency) {
        _currency = currency;
    }

    /**
     * An extra set of parameters that are needed for the operation of the payment system.
     * 
     * @return a hash map of name/value parameters
     */
    public HashMap getExtendedData() {
        return _extendedData;
    }

    /**
     * An extra set of parameters that are needed for the operation of the payment system.
     * 
     * @param extendedData a hash map of name/value parameters
     */
    public void setExtendedData(HashMap extendedData) {
        _extendedData = extendedData;
    }

    /**
     * @return the total approved amount for this transaction
     */
    public BigDecimal getApprovedAmount() {
        return _approvedAmount;
    }

    /**
     * Sets a new total approved amount for this billing agreement. The total must of course equal
     * the sums of the respective payments.
     * 
     * @param approvedAmount
     */
    public void setApprovedAmount(BigDecimal approvedAmount) {
        _approvedAmount = approvedAmount;
    }

    /**
     * @return the amount that is currently in the process of being approved only.
     */
    public BigDecimal getApprovingAmount() {
        return _approvingAmount;
    }

    /**
     * @param approvingAmount the new amount
     */
    public void setApprovingAmount(BigDecimal approvingAmount) {
        _approvingAmount = approvingAmount;
    }

    /**
     * @return the total deposited amount for this billing agreement. This should be the amount
     * deposited to the merchant's bank account, according to the financial instrument provider
     */
    public BigDecimal getDepositedAmount() {
        return _depositedAmount;
    }

    /**
     * @param depositedAmount the amount that is proactively set to be deposited.
     */
    public void setDepositedAmount(BigDecimal depositedAmount) {
        _depositedAmount = depositedAmount;
    }

    /**
     * @return the amount that is currently in the process of being deposited.
     */
    public BigDecimal getDepositingAmount() {
        return _depositingAmount;
    }

    /**
     * @param depositingAmount shall reflect the amount that shall be deposited from this payment
     * instruction. It is only used if the payment plugin is configured to use the deposit flow.
     */
    public void setDepositingAmount(BigDecimal depositingAmount) {
        _depositingAmount = depositingAmount;
    }

    /**
     * The total credited amount for this billing agreement.
     * 
     * @return credited amount for this billing agreement.
     */
    public BigDecimal getCreditedAmount() {
        return _creditedAmount;
    }

    /**
     * Set
     * 
     * @param creditedAmount the credit amount
     */
    public void setCreditedAmount(BigDecimal creditedAmount) {
        _creditedAmount = creditedAmount;
    }

    /**
     * The amount that is currently in the process of being credited.
     * 
     * @return crediting amount for this billing agreement.
     */
    public BigDecimal getCreditingAmount() {
        return _creditingAmount;
    }

    /**
     * Set
     * 
     * @param creditingAmount the amount currently contained in the credit
     */
    public void setCreditingAmount(BigDecimal creditingAmount) {
        _creditingAmount = creditingAmount;
    }

    /**
     * @return the currently reversing authorization amount
     */
    public BigDecimal getReversingApprovedAmount() {
        return _reversingApprovedAmount;
    }

    /**
     * Sets the current reversing authorization amount
     */
    public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount) {
        _reversingApprovedAmount = reversingApprovedAmount;
    }

    /**
     * @return the currently reversing deposit amount
     */
    public BigDecimal getReversingDepositedAmount() {
        return _reversingDepositedAmount;
    }

    /**
     * Sets the current reversing deposit amount
     * 
     * @param reversingDepositedAmount
     */
    public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount) {
        _reversingDepositedAmount = reversingDepositedAmount;
    }

    /**
     * @return the currently reversing credit amount
     */
    public BigDecimal getReversingCreditedAmount() {
        return _reversingCreditedAmount;
    }

    /**
     * Sets the current reversing credit amount
     * 
     * @param reversingCreditedAmount
     */
    public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount) {
        _reversingCreditedAmount = reversingCreditedAmount;
    }

    /**
     * @return the time stamp when this PI was created
     */
    public long getTimeCreated() {
        return _timeCreated;
    }

    /**
     * @param timeCreated the timestamp when this object was crated
     */
    public void setTimeCreated(long timeCreated) {
        _timeCreated = timeCreated;
    }

    /**
     * @return the time stamp of the last update
     */
    public long getTimeUpdated() {
        return _timeUpdated;
    }

    /**
     * Note: this return value might not be set
     * 
     * @param timeUpdated the time the last update happened
     */
    public void setTimeUpdated(long timeUpdated) {
        _timeUpdated = timeUpdated;
    }

    /**
     * The credits list is a child list of the credit objects for this payment instruction
     * 
     * @return the credits
     */
    public ArrayList getCredits() {
        return _credits;
    }

    /**
     * The credits list is a child list of the credit objects for this payment instruction
     * 
     * @param credits
     */
    public void setCredits(ArrayList credits) {
        // The list is stored first and then each entry's parent is set to this instance. A null
        // list is stored, then the iterator call throws a NullPointerException; a non-Credit
        // element throws ClassCastException partway through, leaving earlier credits already
        // re-parented.
        _credits = credits;
        Iterator iter = credits.iterator();
        while (iter.hasNext()) {
            Credit credit = (Credit) iter.next();
            credit.setPaymentInstruction(this);
        }

    }

    /**
     * The payments list is a child list of the payment objects for this payment instruction
     * 
     * @return the payments
     */
    public ArrayList getPayments() {
        return _payments;
    }

    /**
     * The payments list is a child list of the payment objects for this payment instruction
     * 
     * @param payments
     */
    public void setPayments(ArrayList payments) {
        // Same order as setCredits: the list is stored and every Payment is pointed back at this
        // instruction. A null list throws a NullPointerException after the field has already been
        // assigned.
        _payments = payments;
        Iterator iter = payments.iterator();
        while (iter.hasNext()) {
            Payment payment = (Payment) iter.next();
            payment.setPaymentInstruction(this);
        }
    }

    /**
     * @return true is this is a retriable payment instruction. This is only set for a failure case
     */
    public boolean isPaymentInstructionRetriable() {
        return _isPaymentInstructionRetriable;
    }

    /**
     * @param localIsPaymentInstructionRetriable
     */
    public void setPaymentInstructionRetriable(boolean localIsPaymentInstructionRetriable) {
        _isPaymentInstructionRetriable = localIsPaymentInstructionRetriable;
    }

    @Override
    public String toString() {

        String PMT_INSTR = "Payment Instruction (PPC)";
        String ID = "id:                      ";
        String STORE_ID = "store id:                ";
        String CURRENCY = "currency:                ";
        String STATUS = "status:                  ";
        String ACCOUNT = "account:                 ";
        String ORDER_ID = "order id:                ";
        String EXTENDED_DATA = "extended data:           ";
        String AMOUNT = "amount:                  "; //$NON-NLS-1$
        String APPROVING_AMOUNT = "approving amount:        "; //$NON-NLS-1$
        String APPROVED_AMOUNT = "approved amount:         "; //$NON-NLS-1$
        String DEPOSITING_AMOUNT = "depositing amount:       "; //$NON-NLS-1$
        String DEPOSITED_AMOUNT = "deposited amount:        "; //$NON-NLS-1$
        String CREDITING_AMOUNT = "crediting amount:        "; //$NON-NLS-1$
        String CREDITED_AMOUNT = "credited amount:         "; //$NON-NLS-1$
        String REVERSING_APPROVED_AMOUNT = "reversing appr. amount:  "; //$NON-NLS-1$
        String REVERSING_DEPOSITED_AMOUNT = "reversing dep. amount:   ";
        String REVERSING_CREDITED_AMOUNT = "reversing cred. amount   ";
        String PMT_SYSTEM = "payment system:          ";
        String RETRIABLE = "retriable:               ";
        String PAYMENTS = "payments:                ";
        String CREDITS = "credits:                 ";
        String TIME_CREATED = "time created:            "; //$NON-NLS-1$
        String TIME_UPDATED = "time updated:            "; //$NON-NLS-1$ 
        // This label is exactly 25 characters with no padding after the colon, the same width as
        // the other labels, so values still line up.
        String PAYMENT_CONFIG_ID = "payment configuration id:";

        // add the info to the buffer
        StringBuffer buffer = new StringBuffer(INIT_SIZE);

        buffer.append(Constants.NEW_LINE);
        buffer.append(PMT_INSTR).append(Constants.NEW_LINE);
        buffer.append("---------------------------------------------").append(
                Constants.NEW_LINE);

        buffer.append(ID).append(_id).append(Constants.NEW_LINE);
        buffer.append(STORE_ID).append(_store).append(Constants.NEW_LINE);
        buffer.append(PAYMENT_CONFIG_ID).append(_paymentConfigurationId).append(
                Constants.NEW_LINE);

        buffer.append(CURRENCY).append(_currency).append(Constants.NEW_LINE);
        buffer.append(STATUS).append(PaymentInstructionImpl.getStateAsString(_state)).append(
                Constants.NEW_LINE);
        // The account number is masked before it is written; a raw append here would put the full
        // number into trace output.
        buffer.append(ACCOUNT).append(
                PrintHelper.mask70PercentOfSensitiveString(_accountNumber)).append(
                Constants.NEW_LINE);

        buffer.append(ORDER_ID).append(_orderId).append(Constants.NEW_LINE);

        // printing extended data with 70% masking
        buffer.append(EXTENDED_DATA).append(PrintHelper.dumpMapWithMasking(_extendedData, true))
                .append(Constants.NEW_LINE);

        buffer.append(AMOUNT).append(_amount).append(Constants.NEW_LINE);
        buffer.append(APPROVING_AMOUNT).append(_approvingAmount).append(Constants.NEW_LINE);
        buffer.append(APPROVED_AMOUNT).append(_approvedAmount).append(Constants.NEW_LINE);

        buffer.append(DEPOSITING_AMOUNT).append(_depositingAmount).append(Constants.NEW_LINE);
        buffer.append(DEPOSITED_AMOUNT).append(_depositedAmount).append(Constants.NEW_LINE);

        buffer.append(CREDITING_AMOUNT).append(_creditingAmount).append(Constants.NEW_LINE);
        buffer.append(CREDITED_AMOUNT).append(_creditedAmount).append(Constants.NEW_LINE);

        buffer.append(REVERSING_APPROVED_AMOUNT).append(_reversingApprovedAmount).append(
                Constants.NEW_LINE);
        buffer.append(REVERSING_DEPOSITED_AMOUNT).append(_reversingDepositedAmount).append(
                Constants.NEW_LINE);
        buffer.append(REVERSING_CREDITED_AMOUNT).append(_reversingCreditedAmount).append(
                Constants.NEW_LINE);

        buffer.append(PMT_SYSTEM).append(_paymentSystemName).append(Constants.NEW_LINE);
        buffer.append(RETRIABLE).append(_isPaymentInstructionRetriable).append(Constants.NEW_LINE);
        // The payment and credit lists are printed with ArrayList.toString, which calls each
        // element's own toString and so includes the full multi-line Payment dump.
        buffer.append(PAYMENTS).append(_payments).append(Constants.NEW_LINE);
        buffer.append(CREDITS).append(_credits).append(Constants.NEW_LINE);
        buffer.append(TIME_CREATED).append(_timeCreated).append(Constants.NEW_LINE);
        buffer.append(TIME_UPDATED).append(_timeUpdated).append(Constants.NEW_LINE);

        return buffer.toString();
    }

    /**
     * @return An exception that was thrown by a payment plugin. This does not necessarily imply
     * that the payment operation as such has failed but that the operation has failed in the plugin
     * for a reason.
     */
    public PluginException getPluginException() {
        return pluginException;
    }

    /**
     * @param exception last exception occurred
     */
    public void setPluginException(PluginException exception) {
        this.pluginException = exception;
    }

    /**
     * @return the exception that was thrown by the PPC system or one of its subcomponents
     */
    public EDPException getPPCException() {
        return PPCException;
    }

    /**
     * @param exception the exception that was thrown by the PPC subsystem
     */
    public void setPPCException(EDPException exception) {
        this.PPCException = exception;
    }

    /**
     * @return the payment configuration id that is associated with this payment instruction
     */
    public String getPaymentConfigurationId() {
        return _paymentConfigurationId;
    }

    /**
     * @param string the payment configuration id that is associated with this payment
     * instruction
     */
    public void setPaymentConfigurationId(String string) {
        _paymentConfigurationId = string;
    }

}
