package com.ibm.commerce.payments.plugin;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * This model of credit contains a single credit transaction and facilitates the reversal of the amount that has
 * been taken out of a customer's account. Each payment instruction has 0 or more credits, and each credit has
 * 0 or more IReverseCredit objects and exactly one credit transaction.
 *
 * Because credit can undergo multiple attempts before the credit transaction has a meaningful disposition,
 * the credit transaction appears multiple times in the database (one time for each change of state). Each credit
 * must include only one meaningful disposition that can cause additional operations (such as fund availability
 * or store communication).
 *
 * The amount of a credit can include fractional units. These amounts should be credited only in minor units.
 */

public interface Credit extends Serializable
{
	/**
	 * The five STATE_ values 0 to 4 are the same numbers Payment uses for NEW, APPROVING,
	 * APPROVED, FAILED and CANCELED, so a bare short does not say which interface it came from;
	 * compare it only with constants of the interface that returned it. Interface fields are
	 * implicitly static and final, and their values are copied into callers at compile time, so
	 * renumbering requires rebuilding every user. Three amounts describe one credit:
	 * getTargetAmount is the amount asked for, getCreditingAmount is the part now in process, and
	 * getCreditedAmount is the total of all credits done. getReversingAmount is separate and
	 * counts what is currently being reversed. Implementations also need a public no-argument
	 * constructor, which an interface cannot declare.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * State in which the object is in creation. Transactions normally do not remain in this state.
	 */
	public static final short STATE_NEW = 0;

	/**
	 * State in which the Plugin has received the transaction, but has not notified the object concerning whether the credit has succeeded.
	 */
	public static final short STATE_CREDITING = 1;

	/**
	 * State indicates that credit has succeeded.
	 */
	public static final short STATE_CREDITED = 2;

	/**
	 * State indicates that credit failed.
	 */
	public static final short STATE_FAILED = 3;

	/**
	 * State indicates that credit was canceled.
	 */
	public static final short STATE_CANCELED = 4;


	/**
	 * To connect the Credit object to the database record, the
	 * Commerce payment handler requires that all implementations of the
	 * Credit object must have a nullary constructor. The implementation of the
	 * nullary constructor must be public.
	 */

	 /**
	  * Returns the credit transaction that is represented by this Credit object.
     */
	public FinancialTransaction getCreditTransaction();

	/**
	 * Sets the total amount of the credits this credit transaction represents.
	 *
	 * @param creditedAmount Total amount of all the credits.
	 */
	public void setCreditedAmount(BigDecimal creditedAmount);

	/**
	 * Returns the total amount of all the credits for the representative transaction.
	 */
	public BigDecimal getCreditedAmount();

	/**
	 * Sets the amount of the representative transaction for which the Plugin is currently processing a credit.
	 *
	 * @param creditingAmount The amount of the representative transaction for which the Plugin is currently processing a
	 * credit.
	 *
	 */
	public void setCreditingAmount(BigDecimal creditingAmount);

	/**
	 * Returns the amount of the representative transaction for which the Plugin is currently processing a
	 * credit.
	 */
	public BigDecimal getCreditingAmount();

	/**
	 * Returns the ID of this credit object.
	 */
	public String getId();

	/**
	 * Returns the payment instruction associated with this credit.
	 */
	public PaymentInstruction getPaymentInstruction();

	/**
	 * Returns an array of IReverseCredit objects that represent reverse credit objects associated
	 * with the credit represented by this Credit object.
	 */
	public ArrayList getReverseCreditTransactions();

	/**
	 * Sets the amount of the credit transaction that is currently reversing.
	 *
	 *
	 * @param reversingAmount Amount of the credit transaction that is currently reversing.
	 */
	public void setReversingAmount(BigDecimal reversingAmount);

	/**
	 * Returns the total amount of the credit transaction that is currently reversing.
	 */
	public BigDecimal getReversingAmount();

	/**
	 * Returns the state of the Credit object. Possible return values are defined by the
	 * state constants for the Credit interface.
	 */
	public short getState();

	/**
	 * Returns the amount of the credit.
	 *
	 */
	public BigDecimal getTargetAmount();


	/**
	 * Returns a string representation of the object to be used in data tools
	 * such as trace logs and command output.
	 * <p>
	 * This method must only return name value pairs of information that is not sensitive to the
	 * payment system. For example, if your implementation maps a store to a user ID and password on the payment system
	 *  (for example, using Payment Manager), your string cannot contain either username or password.
	 *
	 *
	 */
	public String toString();
}
