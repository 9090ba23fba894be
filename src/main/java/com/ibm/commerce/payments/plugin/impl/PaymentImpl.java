package com.ibm.commerce.payments.plugin.impl;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.ExceptionHelper;
import com.ibm.commerce.payments.plugin.FinancialTransaction;
import com.ibm.commerce.payments.plugin.InvalidDataException;
import com.ibm.commerce.payments.plugin.Payment;

/**
 * Plugin implementation of a Payment, which holds the amounts and
 * financial transactions collected for a Payment Instruction.
 */

public class PaymentImpl implements java.io.Serializable, Cloneable, Payment {
    /**
     * Serializable and Cloneable plugin view of a Payment. It holds the amount totals and the
     * approve, deposit and reversal transactions for one Payment Instruction. The setters do not
     * check that the amounts, state and transaction lists agree.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final int INIT_SIZE = 1024;
    
    private static final String CLASS_NAME = "CreditImpl";

    private String id = null;
    private short state = 0;
    /**
     * Every amount starts at Constants.ZERO_AMOUNT. The setters still accept null, which clone()
     * and toString() allow for.
     */
    private java.math.BigDecimal targetAmount = Constants.ZERO_AMOUNT;
    private java.math.BigDecimal approvedAmount = Constants.ZERO_AMOUNT;

    private java.math.BigDecimal approvingAmount = Constants.ZERO_AMOUNT; ;
    private java.math.BigDecimal depositingAmount = Constants.ZERO_AMOUNT;;
    private java.math.BigDecimal depositedAmount = Constants.ZERO_AMOUNT;;
    private java.math.BigDecimal reversingApprovedAmount = Constants.ZERO_AMOUNT;;
    private java.math.BigDecimal reversingDepositedAmount = Constants.ZERO_AMOUNT;;
    
    /**
     * -1 is the AVS code before one has been set.
     */
    private short avsCode = -1;
    private boolean attentionRequired = false;

    private PaymentInstructionImpl paymentInstruction = null;

    private java.util.Date expirationDate = null;
    /**
     * This flag is stored separately from expirationDate. Neither setter updates the other, so
     * callers must keep them consistent.
     */
    private boolean isExpired = false;

    /**
     * The lists are null until set. Nothing checks their element type, but clone() and toString()
     * cast every element to FinancialTransactionImpl, so any other element type throws
     * ClassCastException there.
     */
    private java.util.ArrayList depositTransactions = null; // deposit financial tran list
    private java.util.ArrayList reverseApprovalTransactions = null; // reverse approval financial tran list
    private java.util.ArrayList reverseDepositTransactions = null; // reverse deposit financial tran list
    private FinancialTransactionImpl approveTransaction = null; // approve financial tran
    
    /**
     * Constructor that initializes the ID and the Payment Instruction.
     *
     * @param aId      The ID of this instance.
     * @param aPaymentInstruction The Payment Instruction this Payment is based on.
     */
    public PaymentImpl(String aId, PaymentInstructionImpl aPaymentInstruction) {
        // Both the ID and the instruction may be null. toString() checks the instruction before
        // using it.
        id = aId;
        paymentInstruction = aPaymentInstruction;
    }
    
    /**
     * Sets the approve transaction.
     *
     * @param aFinancialTransaction The approve transaction.
     */
    public void setApproveTransaction(FinancialTransactionImpl aFinancialTransaction) {
        approveTransaction = aFinancialTransaction;
    }
    
    /**
     * Gets the approve transaction.
     *
     * @return The approve transaction.
     */
    @Override
    public FinancialTransaction getApproveTransaction() {
        return approveTransaction;
    }
    
    /**
     * Sets the total amount approved.
     *
     * @param aAmount The total amount approved.
     */
    @Override
    public void setApprovedAmount(java.math.BigDecimal aAmount) {
        approvedAmount = aAmount;
    }
    
    /**
     * Gets the total amount approved.
     *
     * @return The total amount approved.
     */
    @Override
    public java.math.BigDecimal getApprovedAmount() {
        return approvedAmount;
    }
    
    /**
     * Sets the total amount in the process of being approved.
     *
     * @param aAmount The total amount in the process of being approved.
     */
    @Override
    public void setApprovingAmount(java.math.BigDecimal aAmount) {
        approvingAmount = aAmount;
    }
    
    /**
     * Gets the total amount in the process of being approved.
     *
     * @return The total amount in the process of being approved.
     */
    @Override
    public java.math.BigDecimal getApprovingAmount() {
        return approvingAmount;
    }
    
    /**
     * Sets whether this Payment requires attention.
     *
     * @param flag Specifies whether this Payment requires attention.
     */
    @Override
    public void setAttentionRequired(boolean flag) {
        attentionRequired = flag;
    }
    
    /**
     * Gets if this Payment requires attention.
     *
     * @return Specifies if this Payment requires attention.
     */
    @Override
    public boolean isAttentionRequired() {
        return attentionRequired;
    }
    
    /**
     * Sets the AVS common code returned from the processor from the authorize transaction.
     *
     * @param aAvsCode The AVS common code returned from the processor from the authorize transaction.
     */
    @Override
    public void setAvsCode(short aAvsCode) {
        avsCode = aAvsCode;
    }
    
    /**
     * Gets the AVS common code returned from the processor from the authorize transaction.
     *
     * @return The AVS common code returned from the processor from the authorize transaction.
     */
    @Override
    public short getAvsCode() {
        return avsCode;
    }
    
    /**
     * Sets the deposit transactions.
     *
     * @param aDepositTransactions The deposit transactions.
     */
    public void setDepositTransactions(java.util.ArrayList aDepositTransactions) {
        // Stores the caller's list itself, not a copy. Later changes to that list show up in this
        // Payment.
        depositTransactions = aDepositTransactions;
    }
    
    /**
     * Gets the deposit transactions.
     *
     * @return The deposit transactions.
     */
    @Override
    public java.util.ArrayList getDepositTransactions() {
        // Returns the stored list itself, so callers can change this Payment's transactions
        // through it. The result can be null.
        return depositTransactions;
    }
    
    /**
     * Sets the total amount deposited.
     *
     * @param aAmount The total amount deposited.
     */
    @Override
    public void setDepositedAmount(java.math.BigDecimal aAmount) {
        depositedAmount = aAmount;
    }
    
    /**
     * Gets the total amount deposited.
     *
     * @return The total amount deposited.
     */
    @Override
    public java.math.BigDecimal getDepositedAmount() {
        return depositedAmount;
    }
    
    /**
     * Sets the total amount in the process of being deposited.
     *
     * @param aAmount The total amount in the process of being deposited.
     */
    @Override
    public void setDepositingAmount(java.math.BigDecimal aAmount) {
        depositingAmount = aAmount;
    }
    
    /**
     * Gets the total amount in the process of being deposited.
     *
     * @return The total amount in the process of being deposited.
     */
    @Override
    public java.math.BigDecimal getDepositingAmount() {
        return depositingAmount;
    }
    
    /**
     * Sets the date and time that the Payment expires.
     *
     * @param aExpirationDate The date and time that the Payment expires.
     */
    @Override
    public void setExpirationDate(java.util.Date aExpirationDate) {
        expirationDate = aExpirationDate;
    }
    
    /**
     * Gets the date and time that the Payment expires.
     *
     * @return The date and time that the Payment expires.
     */
    @Override
    public java.util.Date getExpirationDate() {
        return expirationDate;
    }
    
    /**
     * Sets if the expiration date has passed.
     *
     * @param aExpired if the expiration date has passed.
     */
    @Override
    public void setExpired(boolean aExpired) {
        isExpired = aExpired;
    }
    
    /**
     * Gets if the expiration date has passed.
     *
     * @return if the expiration date has passed.
     */
    @Override
    public boolean isExpired() {
        return isExpired;
    }
    
    /**
     * Gets the ID string of this instance.
     *
     * @return The ID of this instance.
     */
    @Override
    public String getId() {
        return id;
    }
    
    /**
     * Sets the Payment Instruction this Payment is based on.
     *
     * @param aPaymentInstruction The Payment Instruction this Payment is based on.
     */
    public void setPaymentInstruction(PaymentInstructionImpl aPaymentInstruction) { 
        paymentInstruction = aPaymentInstruction;
    }
    
    /**
     * Gets the Payment Instruction this Payment is based on.
     *
     * @return The Payment Instruction this Payment is based on.
     */
    @Override
    public com.ibm.commerce.payments.plugin.PaymentInstruction getPaymentInstruction() { 
        return paymentInstruction;
    }
    
    /**
     * Sets the reverse approval transactions.
     *
     * @param aReverseApprovalTransactions The reverse approval transactions.
     */
    public void setReverseApprovalTransactions(java.util.ArrayList aReverseApprovalTransactions) {
        // Stores the caller's list itself, not a copy.
        reverseApprovalTransactions = aReverseApprovalTransactions;
    }
    
    /**
     * Gets the reverse approval transactions.
     *
     * @return The reverse approval transactions.
     */
    @Override
    public java.util.ArrayList getReverseApprovalTransactions() {
        return reverseApprovalTransactions;
    }
    
    /**
     * Sets the reverse deposit transactions.
     *
     * @param aReverseDepositTransactions The reverse deposit transactions.
     */
    public void setReverseDepositTransactions(java.util.ArrayList aReverseDepositTransactions) {
        // Stores the caller's list itself, not a copy.
        reverseDepositTransactions = aReverseDepositTransactions;
    }
    
    /**
     * Gets the reverse deposit transactions.
     *
     * @return The reverse deposit transactions.
     */
    @Override
    public java.util.ArrayList getReverseDepositTransactions() {
        return reverseDepositTransactions;
    }

    /**
     * Sets the total amount in the process of being reversed from the approved amount.
     *
     * @param aAmount The total amount in the process of being reversed from the approved amount.
     */
    @Override
    public void setReversingApprovedAmount(java.math.BigDecimal aAmount) {
        reversingApprovedAmount = aAmount;
    }
    
    /**
     * Gets the total amount in the process of being reversed from the approved amount.
     *
     * @return The total amount in the process of being reversed from the approved amount.
     */
    @Override
    public java.math.BigDecimal getReversingApprovedAmount() {
        return reversingApprovedAmount;
    }
    
    /**
     * Sets the total amount in the process of being reversed from the deposited amount.
     *
     * @param aAmount The total amount in the process of being reversed from the deposited amount.
     */
    @Override
    public void setReversingDepositedAmount(java.math.BigDecimal aAmount) {
        reversingDepositedAmount = aAmount;
    }
    
    /**
     * Gets the total amount in the process of being reversed from the deposited amount.
     *
     * @return The total amount in the process of being reversed from the deposited amount.
     */
    @Override
    public java.math.BigDecimal getReversingDepositedAmount() {
        return reversingDepositedAmount;
    }
    
    /**
     * Sets the state of the Payment. 
     * Valid values are 0 through 5:
     * <ul>
     *     <li>0 - new</li>
     *     <li>1 - approving</li>
     *     <li>2 - approved</li>
     *     <li>3 - failed</li>
     *     <li>4 - canceled</li>
     *     <li>5 - canceled</li>
     * </ul>
     *
     * @param aState The state of the Payment.
     *
     * @throws com.ibm.commerce.payments.plugin.InvalidDataException if <i>aState</i> does not
     *            contain a valid value.
     */
    public void setState(short aState) throws com.ibm.commerce.payments.plugin.InvalidDataException {
        final String METHOD_NAME = "setState(short state)";
        
        // Only 0 through 5 are accepted. A rejected value throws and leaves the previous state
        // unchanged.
        switch(aState) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                state = aState;
                break;
            default:
                // Any rejected state turns into "<unknown>" here. So setState(9) reports
                // "<unknown>", not "9".
                String stringState = getStateAsString(aState); 
                String[] params = { stringState };
                InvalidDataException ide = new InvalidDataException();
                ExceptionHelper.setCommonProperties(ide, CLASS_NAME, METHOD_NAME,
                 "PLUGIN_INVALID_STATE", params);
                ide.addProperty("state", stringState);
                throw ide;
        }
    }
    
    /**
     * Gets the state of the Payment.
     * Valid values are 0 through 5:
     * <ul>
     *     <li>0 - new</li>
     *     <li>1 - approving</li>
     *     <li>2 - approved</li>
     *     <li>3 - failed</li>
     *     <li>4 - canceled</li>
     *     <li>5 - canceled</li>
     * </ul>
     *
     * @return The state of the Payment.
     */
    @Override
    public short getState() {
        return state;
    }

    /**
     * Returns a readable name for the given state, or "&lt;unknown&gt;".
     */
    public static String getStateAsString(int aState) {
        // Every branch overwrites this initial value, including default.
        String stringState = "<unknown>";
        
        switch (aState) {
            case 0: 
                stringState = "new";
                break;
            case 1: 
                stringState = "approving";
                break;
            case 2: 
                stringState = "approved";
                break;
            case 3: 
                stringState = "failed";
                break;
            case 4: 
                stringState = "canceled";
                break;
            // 4 and 5 both render as "canceled", so toString() output cannot tell those two states
            // apart.
            case 5: 
                stringState = "canceled";
                break;
            default:
                stringState = "<unknown>";
        }
        
        return stringState;
    }
    
    /**
     * Sets the target amount a Payment is intended to collect.
     *
     * @param aTargetAmount The target amount a Payment is intended to collect.
     */
    public void setTargetAmount(java.math.BigDecimal aTargetAmount) { 
        targetAmount = aTargetAmount;
    }
    
    /**
     * Gets the target amount a Payment is intended to collect.
     *
     * @return The target amount a Payment is intended to collect.
     */
    @Override
    public java.math.BigDecimal getTargetAmount() { 
        return targetAmount;
    }

    /**
     * Clones this instance.
     * 
     * @return a clone of this instance.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Deep copy of the transaction graph. Each transaction is cloned and re-pointed at the new
        // Payment, so the clone's transactions never refer back to the original Payment. The
        // Payment Instruction stays shared.
        PaymentImpl result = (PaymentImpl) super.clone();
        
        result.id = id;
        result.state = state;
        result.avsCode = avsCode;
        result.attentionRequired = attentionRequired;

        // The Payment Instruction is shared by reference between the original and the clone.
        result.paymentInstruction = paymentInstruction;
        
        // Date is mutable, so the expiration date is cloned rather than shared.
        if (expirationDate!=null)
            result.expirationDate = (java.util.Date) expirationDate.clone();
        result.isExpired = isExpired;
        
        // Amounts are rebuilt from their string form. BigDecimal(String) keeps the scale, so 10.00
        // stays 10.00, not 10. Null amounts stay null from super.clone().
        if (targetAmount!=null) 
            result.targetAmount = new java.math.BigDecimal(targetAmount.toString());
        if (approvedAmount!=null) 
            result.approvedAmount = new java.math.BigDecimal(approvedAmount.toString());
        if (approvingAmount!=null) 
            result.approvingAmount = new java.math.BigDecimal(approvingAmount.toString());
        if (depositingAmount!=null) 
            result.depositingAmount = new java.math.BigDecimal(depositingAmount.toString());
        if (depositedAmount!=null) 
            result.depositedAmount = new java.math.BigDecimal(depositedAmount.toString());
        if (reversingApprovedAmount!=null) 
            result.reversingApprovedAmount = new java.math.BigDecimal(reversingApprovedAmount.toString());
        if (reversingDepositedAmount!=null) 
            result.reversingDepositedAmount = new java.math.BigDecimal(reversingDepositedAmount.toString());

        if (depositTransactions!=null) {
            // A fresh list keeps additions to the clone's list out of the original. A null list
            // stays null, and an empty list becomes a new empty list.
            result.depositTransactions = new java.util.ArrayList();
            for (int i=0; i<depositTransactions.size(); i++) {
                // A cloned transaction still points at the original Payment until setPayment()
                // runs on the next line. Its credit link stays shared. If the same transaction
                // object sits in two lists, or is also the approve transaction, the clone gets
                // separate copies and loses that identity.
                FinancialTransactionImpl depositTran = (FinancialTransactionImpl) ((FinancialTransactionImpl) depositTransactions.get(i)).clone(); 
                depositTran.setPayment(result);
                result.depositTransactions.add(depositTran);
            }
        }

        if (reverseApprovalTransactions!=null) {
            result.reverseApprovalTransactions = new java.util.ArrayList();
            for (int i=0; i<reverseApprovalTransactions.size(); i++) {
                FinancialTransactionImpl reverseApprTran = (FinancialTransactionImpl) ((FinancialTransactionImpl) reverseApprovalTransactions.get(i)).clone(); 
                reverseApprTran.setPayment(result);
                result.reverseApprovalTransactions.add(reverseApprTran);
            }
        }

        if (reverseDepositTransactions!=null) {
            result.reverseDepositTransactions = new java.util.ArrayList();
            for (int i=0; i<reverseDepositTransactions.size(); i++) {
                FinancialTransactionImpl revDepstTran = (FinancialTransactionImpl) ((FinancialTransactionImpl) reverseDepositTransactions.get(i)).clone(); 
                revDepstTran.setPayment(result);
                result.reverseDepositTransactions.add(revDepstTran);
            }
        }

        // The approve transaction gets the same clone and re-point treatment as the list entries,
        // so its getPayment() returns the clone.
        if (approveTransaction!=null) {
            result.approveTransaction = (FinancialTransactionImpl) approveTransaction.clone();
            result.approveTransaction.setPayment(result);
        }
        
        return result;
    }

    /**
     * Returns a String representation of this object.
     *
     * @return The printable string contains the ID, state, amounts,
     *         attention required flag, AVS code, expiration, Payment Instruction ID,
     *         approve transaction ID (if applicable), deposit transaction IDs 
     *         (if applicable), reverse approval transaction IDs
     *         (if applicable) and reverse deposit transaction IDs (if applicable).
     */
    @Override
    public String toString() {
        // 1024 is only the initial capacity. The buffer grows as the transaction ID lists get
        // longer.
        StringBuffer buffer = new StringBuffer(INIT_SIZE);

        buffer.append("Payment (Plugin)").append(Constants.NEW_LINE);
        buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
        buffer.append("id:                      ").append(id).append(Constants.NEW_LINE);
        buffer.append("target amount:           ").append(targetAmount).append(Constants.NEW_LINE);
        buffer.append("state:                   ").append(getStateAsString(state)).append(Constants.NEW_LINE);
        buffer.append("approving amount:        ").append(approvingAmount).append(Constants.NEW_LINE);
        buffer.append("approved amount:         ").append(approvedAmount).append(Constants.NEW_LINE);
        buffer.append("depositing amount:       ").append(depositingAmount).append(Constants.NEW_LINE);
        buffer.append("deposited amount:        ").append(depositedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing appr. amount:  ").append(reversingApprovedAmount).append(Constants.NEW_LINE);
        buffer.append("reversing depos. amount: ").append(reversingDepositedAmount).append(Constants.NEW_LINE);
        buffer.append("requires attention:      ").append(attentionRequired).append(Constants.NEW_LINE);
        buffer.append("AVS common code:         ").append(avsCode).append(Constants.NEW_LINE);
        // This label refers to expirationDate, and a null value prints as "null".
        buffer.append("time expired:            ").append(expirationDate).append(Constants.NEW_LINE);
        buffer.append("has expired:             ").append(isExpired).append(Constants.NEW_LINE);
        
        // Linked objects are shown by ID only, and only when they are present.
        if (paymentInstruction!=null)
            buffer.append("payment instruction ID:  ").append(paymentInstruction.getId()).append(Constants.NEW_LINE);
        if (approveTransaction!=null)
            buffer.append("approve transaction ID:  ").append(approveTransaction.getId()).append(Constants.NEW_LINE);
        // This line is written only for a non-null, non-empty list. IDs are joined with "; ", so
        // three deposits print as "d1; d2; d3".
        if (depositTransactions!=null && depositTransactions.size()>0) {
            buffer.append("deposit transaction ID:  ");
            boolean first = true;
            for (java.util.Iterator i = depositTransactions.iterator(); i.hasNext();) {
                FinancialTransactionImpl reverseTran = (FinancialTransactionImpl) i.next();
                if (first) {
                    buffer.append(reverseTran.getId());
                    first = false;
                } else {
                    buffer.append("; ").append(reverseTran.getId());
                }                
            }
            buffer.append(Constants.NEW_LINE);
        }
        // The same rule holds here: nothing is printed for a null or empty list.
        if (reverseApprovalTransactions!=null && reverseApprovalTransactions.size()>0) {
            buffer.append("reverse appr. tran IDs:  ");
            boolean first = true;
            for (java.util.Iterator i = reverseApprovalTransactions.iterator(); i.hasNext();) {
                FinancialTransactionImpl reverseTran = (FinancialTransactionImpl) i.next();
                if (first) {
                    buffer.append(reverseTran.getId());
                    first = false;
                } else {
                    buffer.append("; ").append(reverseTran.getId());
                }                
            }
            buffer.append(Constants.NEW_LINE);
        }
        // The same rule holds here: nothing is printed for a null or empty list.
        if (reverseDepositTransactions!=null && reverseDepositTransactions.size()>0) {
            buffer.append("reverse depos. tran IDs: ");
            boolean first = true;
            for (java.util.Iterator i = reverseDepositTransactions.iterator(); i.hasNext();) {
                FinancialTransactionImpl reverseTran = (FinancialTransactionImpl) i.next();
                if (first) {
                    buffer.append(reverseTran.getId());
                    first = false;
                } else {
                    buffer.append("; ").append(reverseTran.getId());
                }                
            }
            buffer.append(Constants.NEW_LINE);
        }
        
        return buffer.toString();
    }
}
