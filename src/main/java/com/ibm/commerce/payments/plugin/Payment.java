package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

/**
 * This model of payment contains a single approval transaction and 0 or more deposit transactions, 
 * and this model facilitates the removal of the amount that has been placed on hold from a customer's 
 * account as a result of the following events. 
 * </br>1. Verifying sufficient credit is available, and 2. Ensuring that the amount is transferred to the company.
 * </br>Each payment instruction has 0 or more reverse approval transactions and 0 or more reverse deposit transactions. 
 * Therefore a payment has 0 or more IReverseTransaction objects for each 
 * approval transaction and 0 or more deposit transactions.</p>
 * Because both payment approval and deposit can undergo multiple attempts
 * before the transaction has a meaningful disposition, the payment transactions
 * appear multiple times in the database (one time for each change of state). A single
 * payment approval or a deposit transaction must include only one meaningful
 * disposition that can cause additional operations (such as putting funds on hold or
 * transferring funds to a company and store communication).</p>
 *
 * The amount of a payment or deposit can include cents (or any equivalent fraction
 * of the basic monetary unit in your currency), and such amounts normally are
 * expressed in whole units. However, you should handle units and units with
 * fractional units amounts in minor units (in other words, cents). </p>
 *
 *
 */

public interface Payment extends Serializable
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_UNKNOWN = -1;

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_COMPLETE_MATCH = 0;

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_STREET_ADDRESS_MATCH = 1;

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_POSTALCODE_MATCH = 2;

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_NO_MATCH = 3;

	/**
	 * Represents the AVS response for the credit card used in this customer's payment instructions
	 */
	public static final short AVS_OTHER_RESPONSE = 4;

	/**
	* Payment is in the initial state of creation. Transactions normally do not remain in this state.
	 */
	public static final short STATE_NEW = 0;

	/**
	 * The Plugin has received the approval transaction but has not notified
	 * the object concerning whether the approval has succeeded.
	 */
	public static final short STATE_APPROVING = 1;


	/**
	 * A Plugin changes the payment to the STATE_APPROVED state if it does not return a STATE_PENDING object that confirms a
	 * successful transfer to the payment processor or if an approve method does not throw
   * an exception. Returning STATE_FAILED indicates that the approval failed.
	 */
	public static final short STATE_APPROVED = 2;

	/**
	 * A Plugin changes the payment to the STATE_FAILED state if it does not return a STATE_PENDING object that confirms a
	 * successful transfer to the payment system or if an approve method
   * throws an exception. The object is changed to the STATE_FAILED state without
	 * actually attempting to connect or send anything to the payment system.
	 * However, if such a connection was made and failed, the payment must not transition to the STATE_APPROVING state after a successful
	 *  approval that had initially been unsuccessful.
	 */
	public static final short STATE_FAILED = 3;

	/**
	 * State indicates that the payment was canceled.
	 */
	public static final short STATE_CANCELED = 4;

	/**
	 * State indicates that the payment has expired.
	 */
	public static final short STATE_EXPIRED = 5;

	/**
	 * Returns the approval transaction that this payment object represents.
	 */
	public FinancialTransaction getApproveTransaction();

	/**
	 * Sets the total amount of funds that this payment represents.
	 *
	 * This amount should be the authorized amount for the payment complete, 
	 * including all prior
	 * amounts blocked and subsequent offset amounts for deposits and reversal of approval.
	 *
	 * @param approvedAmount The intended transaction amount.
	 */
	public void setApprovedAmount(BigDecimal approvedAmount);

	/**
	 * Returns the amount of funds that has been approved for the
	 * deposit transaction.
	 */
	public BigDecimal getApprovedAmount();

	/**
	 * Sets the amount of funds that is currently being approved with the
	 * representative transaction.
	 *
	 * @param approvingAmount The amount of the funds that is currently being approved with representative transaction.
	 */
	public void setApprovingAmount(BigDecimal approvingAmount);

	/**
	 * Returns the amount of the representative transaction for which the Plugin is currently processing an
	 * approval.
	 *
	 */
	public BigDecimal getApprovingAmount();

	/**
	 * Sets the numeric value that represents the AVS response for the credit card used in this customer's payment instructions.
	 * Note that this is the AVS response code that comes from the payment processor
	 * (not the AVS code which was sent to the payment processor).
	 * @param avsCode AVS code of the card used in this payment instruction.
	 */
	public void setAvsCode(short avsCode);

	/**
	 * Returns a numeric value that represents the AVS response for the credit card used in this customer's payment instructions.
	 */
	public short getAvsCode();

	/**
	 * Returns an array of deposit transactions for the approval represented by this Payment object.
	 */
	public ArrayList getDepositTransactions();

	/**
	 * Sets the total amount of funds that have been deposited with this payment.
	 *
	 * @param depositedAmount The amount of funds that have been deposited with this payment.
	 *
	 * The sum of all deposits and the amount already taken must not exceed the approved amount
	 * plus a controlled overdraft. If a deposit returns a STATE_APPROVED payment object,
	 * the deposited amount must be set prior to setting the object to STATE_APPROVED.
	 * Failing to do this corrupts the original payment information, and the data for
	 * the reverse deposit transaction also corrupts.
	 */
	public void setDepositedAmount(BigDecimal depositedAmount);

	/**
	 * Returns the amount of funds that have been deposited with the
	 * representative transaction.
	 */
	public BigDecimal getDepositedAmount();

	/**
	 * Sets the amount of funds that are currently being deposited with the
	 * representative transaction.
	 *
	 * @param depositingAmount The amount of funds that are currently being deposited with the
	 * the representative transaction.
	 */
	public void setDepositingAmount(BigDecimal depositingAmount);

	/**
	 * Returns the amount of funds that are currently being deposited with the
	 * representative transaction.
	 */
	public BigDecimal getDepositingAmount();

	/**
	 * Set to "true" to indicate that the payment has been expired.
	 * 
	 * @param expired A boolean flag to indicate if the payment has been expired or not.
	 */
	public void setExpired (boolean expired);

	/**
	 * Returns "true" if the payment has currently been expired. After the transition of a payment to
	 * this state, the object must ignore all deposits. All deposits after the state transition 
	 * must have a FunctionNotSupportedException thrown.
	 */
	public boolean isExpired ();

	/**
	 * Returns the ID of this payment object
	 */
	public String getId();

	/**
	 * Returns the payment instruction associated with this payment.
	 */
	public PaymentInstruction getPaymentInstruction();

	/**
	 * Sets the flag that indicates whether the payment needs attention.
	 * To prevent additional calls to the Plugin, the system continues to represent
	 * the payment instruction in a
	 * STATE_APPROVING state.
	 *
	 * @param attentionRequired The flag that indicates whether the payment needs attention.
	 */
	public void setAttentionRequired(boolean attentionRequired);

	/**
	 * Returns the flag that indicates whether the payment object requires attention.
	 */
	public boolean isAttentionRequired();

	/**
	 * Returns an array of IReverseApproval objects that represent reverse approval transactions attached to this approval.
	 */
	public ArrayList getReverseApprovalTransactions();

	/**
	 * Returns an array of IReverseDeposit objects that represent reverse deposits attached to this approval.
	 */
	public ArrayList getReverseDepositTransactions();

	/**
	 * Sets the amount of the representative transaction for which the Plugin is currently processing reversal of the transaction approval
	 *
	 * @param reversingApprovedAmount The amount of the representative transaction for which the Plugin is currently
	 * processing reversal of the transaction approval
	 */
	public void setReversingApprovedAmount(BigDecimal reversingApprovedAmount);

	/**
	 * Returns the amount of the representative transaction for which the Plugin is currently processing reversal of the transaction approval.
	 *
	 */
	public BigDecimal getReversingApprovedAmount();

	/**
	 * Sets the amount of the representative transaction for which the Plugin is currently processing reversal of the transaction deposit.
	 * @param reversingDepositedAmount The amount of the representative transaction for which the Plugin is currently
	 * processing reversal of the transaction deposit.
	 */
	public void setReversingDepositedAmount(BigDecimal reversingDepositedAmount);

	/**
	 * Returns the amount of the representative transaction for which the Plugin is currently processing reversal of a transaction deposit.
	 */
	public BigDecimal getReversingDepositedAmount();

	/**
	 * Returns the state of the payment object; the values of the
	 * state correspond to values represented by the STATE_xxx fields.
	 */
	public short getState();

	/**
	 * Returns the amount of the payment. This amount is expressed in whole units.
	 */
	public BigDecimal getTargetAmount();

	/**
	 * Sets the date which this payment expires.
	 *
	 * @param expirationDate A date representing the expired date of this payment instruction.
	 */
	public void setExpirationDate(Date expirationDate);

	/**
	 * Returns the date which this payment expires
	 */
	public Date getExpirationDate();

	/**
	 * Returns a string representation of the object to be used in data tools
	 * such as trace logs and command output.
	 * <p>
	 * This method must return only name-value pairs of information that 
	 * is not sensitive to the payment system. For example, if your 
	 * implementation maps a store to a user ID and password on the payment system
	 *  (for example, using Payment Manager), your string cannot contain 
	 * either username or password.
	 *
	 *
	 */
	public String toString();

}
