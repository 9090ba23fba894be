package com.ibm.commerce.edp.api;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.PrintHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * This class stores the following refund instruction data:
 * <ul>
 * <li>Refund Method
 * <li>Amount to be refunded
 * </ul>
 */
public class RefundInstruction implements Serializable {

	/** Copyright */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	// The initial size for the StringBuffer used for dump.
	private static final int INIT_SIZE = 1024;

	// * Constants
	private static final String DATA = "Refund Instruction";
	/**
	 * The labels are padded to the same width so the values line up in the dump.
	 */
	private static final String AMOUNT = "amount:                  ";
	private static final String PROTOCOL_DATA = "protocol data:           ";
	private static final String REFUND_METHOD = "refund method:           ";
	private static final String POLICY_ID = "policy ID:               ";

	/**
	 * The refund amount.
	 */
	private BigDecimal amount = null;

	/**
	 * The refund method.
	 */
	private String refundMethod = null;

	/**
	 * The ID of the policy used to create this refund instruction.
	 */
	private Long policyId = null;

	/**
	 * The protocol data required by the payment processor to make the credit operation.
	 */
	private HashMap protocolData = null;

	/**
	 * This is the payment instruction associated to this refund instruction.
	 */
	private EDPPaymentInstruction linkedPI = null;

	/**
	 * Constructor.
	 */
	public RefundInstruction() {
	}

	/**
	 * Creates a refund instruction with the given amount, refund method and protocol
	 * data.
	 * 
	 * @param amountValue
	 *            Amount of money to be credited to buyer
	 * @param sMethod
	 *            token (or purchase order)
	 * @param protocolDataValue
	 *            Data passed to the payment processor.
	 */
	public RefundInstruction(BigDecimal amountValue, String sMethod,
			HashMap protocolDataValue) {
		// Goes through setAmount so the amount is normalized to scale 5 here as well.
		this.setAmount(amountValue);
		this.setRefundMethod(sMethod);
		this.setProtocolData(protocolDataValue);
	}

	/**
	 * Sets the amount to be refunded for this refund instruction. The amount is stored
	 * with a scale of 5.
	 * 
	 * @param amountValue
	 *            amount of money to be refunded.
	 */
	public void setAmount(BigDecimal amountValue) {
		amount = amountValue;
		// An amount with more than 5 decimal places, such as 1.234567, makes setScale(5) throw
		// ArithmeticException because no rounding mode is given. Lower scales are padded, for
		// example 12.5 becomes 12.50000.
		if (amount != null && amount.scale() != 5) {
			amount = amount.setScale(5);
		}
	}

	/**
	 * Returns the amount to be credited in the refund instruction.
	 * 
	 * @return the amount of money to be refunded.
	 */
	public BigDecimal getAmount() {
		return amount;
	}

	/**
	 * Sets the protocol data to be associated with the refund instruction.
	 * 
	 * @param protocolDataValue
	 *            the protocol data for the credit.
	 */
	public void setProtocolData(HashMap protocolDataValue) {
		// Held by reference and not copied; toString masks it when printing.
		this.protocolData = protocolDataValue;
	}

	/**
	 * Returns the protocol data as set in this operation.
	 * 
	 * @return the protocol data to be used in the credit operation.
	 */
	public HashMap getProtocolData() {
		return protocolData;
	}

	/**
	 * Sets the refund method for this refund instruction.
	 * 
	 * @param method
	 *            The refund method.
	 */
	public void setRefundMethod(String method) {
		this.refundMethod = method;
	}

	/**
	 * Returns the refund method for this refund instruction.
	 * 
	 * @return the refund method.
	 */
	public String getRefundMethod() {
		return this.refundMethod;
	}

	/**
	 * Returns the ID of the policy used to create the refund instruction.
	 * 
	 * @return The ID of the policy used to create this refund instruction.
	 */
	public Long getPolicyId() {
		return this.policyId;
	}

	/**
	 * Sets the ID of the policy used to create the refund instruction.
	 * 
	 * @param policyIdValue
	 *            the ID of the policy used to create this refund instruction.
	 */
	public void setPolicyId(Long policyIdValue) {
		this.policyId = policyIdValue;
	}

	/**
	 * Returns the payment instruction assigned to this refund instruction, or null if
	 * none was set.
	 * 
	 * @return the PI mapped to this refund instruction.
	 */
	public EDPPaymentInstruction getLinkedPaymentInstruction() {
		return this.linkedPI;
	}

	/**
	 * Sets the payment instruction assigned to this refund instruction.
	 * 
	 * @param edpPI
	 *            The PI this refund instruction belongs to.
	 */
	public void setLinkedPaymentInstruction(EDPPaymentInstruction edpPI) {
		// The link is held by reference and is not included in toString.
		this.linkedPI = edpPI;
	}

	/*
	 * Dump the object contents to a string. Debugging purpose only.
	 */
	@Override
	public String toString() {

		// Create a string buffer object to store all trace information in
		StringBuffer strBuf = new StringBuffer(INIT_SIZE);

		// Append the fields; protocol data is masked.
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(DATA);
		strBuf.append(Constants.NEW_LINE);
		strBuf.append("---------------------------------------------");
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(AMOUNT);
		// The amount prints at scale 5, for example 12.50000; a null amount prints as "null".
		strBuf.append(amount);
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(PROTOCOL_DATA);
		// Protocol data can hold processor values, so it is printed only through the masking
		// helper.
		strBuf.append(PrintHelper.dumpMapWithMasking(protocolData, true));
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(REFUND_METHOD);
		strBuf.append(refundMethod);
		strBuf.append(Constants.NEW_LINE);
		strBuf.append(POLICY_ID);
		strBuf.append(policyId);
		strBuf.append(Constants.NEW_LINE);

		return strBuf.toString();
	}
}
