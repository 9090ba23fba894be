/*
 * Holds the return terms of a contract for the contract tools, filled by populate. It also extends
 * TermConditionAccessBean, and populate points this bean's own key at the contract's return charge
 * term. From that term it keeps the name and ID of the first ReturnCharge policy and of the first
 * ReturnApproval policy. For every refund payment method term it keeps the reference number and
 * the first ReturnPayment policy, in three parallel arrays. Fields not found stay "" or empty, so
 * the getters never return null for them.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The return terms of a contract, for the contract tools: the return charge term with its
 * ReturnCharge and ReturnApproval policies, and the refund payment method terms, each with its
 * ReturnPayment policy.
 */
public class ReturnTCDataBean extends TermConditionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String RETURN_CHARGE_TC = "ReturnTCReturnCharge";
	private static final String REFUND_PAYMENT_TC = "ReturnTCRefundPaymentMethod";
	private static final String RETURN_CHARGE_POLICY = "ReturnCharge";
	private static final String RETURN_APPROVAL_POLICY = "ReturnApproval";
	private static final String RETURN_PAYMENT_POLICY = "ReturnPayment";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	/**
	 * These stay "" when the contract has no return charge term, or when that term has no policy
	 * of the matching type.
	 */
	private String returnChargeReferenceNumber = "";
	private String returnChargePolicy = "";
	private String returnChargePolicyNumber = "";
	private String returnApprovalPolicy = "";
	private String returnApprovalPolicyNumber = "";

	/**
	 * The three arrays are parallel: index i of each describes the same refund payment term.
	 */
	private String[] returnPaymentReferenceNumbers = new String[0];
	private String[] returnPaymentPolicies = new String[0];
	private String[] returnPaymentPolicyNumbers = new String[0];

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public ReturnTCDataBean(Long contractId, Integer languageId) {
		super();
		this.contractId = contractId;
		this.languageId = languageId;
	}

	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty requestProperties) {
		this.requestProperties = requestProperties;
	}

	public void populate() throws Exception {
		Enumeration charges = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, RETURN_CHARGE_TC);
		// Only the first return charge term found is read.
		if (charges.hasMoreElements()) {
			TermConditionAccessBean term = (TermConditionAccessBean) charges.nextElement();
			// This sets this bean's own key to the return charge term, so calls inherited from
			// TermConditionAccessBean on this bean address that term. With no such term the key is
			// left unset.
			setInitKey_referenceNumber(term.getReferenceNumberInEJBType());
			returnChargeReferenceNumber = term.getReferenceNumber();
			BusinessPolicyAccessBean[] policies = term.getPoliciesByType(RETURN_CHARGE_POLICY);
			// A null or empty result keeps the "" defaults, and only the first policy is taken.
			if (policies != null && policies.length > 0) {
				returnChargePolicy = policies[0].getPolicyName();
				returnChargePolicyNumber = policies[0].getPolicyId();
			}
			policies = term.getPoliciesByType(RETURN_APPROVAL_POLICY);
			if (policies != null && policies.length > 0) {
				returnApprovalPolicy = policies[0].getPolicyName();
				returnApprovalPolicyNumber = policies[0].getPolicyId();
			}
		}

		Vector references = new Vector();
		Vector names = new Vector();
		Vector numbers = new Vector();
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, REFUND_PAYMENT_TC); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			BusinessPolicyAccessBean[] policies = term.getPoliciesByType(RETURN_PAYMENT_POLICY);
			// The reference is added whether or not the term has a policy, so every term gets an
			// entry.
			references.addElement(term.getReferenceNumber());
			if (policies != null && policies.length > 0) {
				names.addElement(policies[0].getPolicyName());
				numbers.addElement(policies[0].getPolicyId());
			} else {
				// The "" placeholders keep the name and number arrays the same length as the
				// reference array and aligned with it.
				names.addElement("");
				numbers.addElement("");
			}
		}
		// The arrays follow the finder's enumeration order.
		returnPaymentReferenceNumbers = new String[references.size()];
		references.copyInto(returnPaymentReferenceNumbers);
		returnPaymentPolicies = new String[names.size()];
		names.copyInto(returnPaymentPolicies);
		returnPaymentPolicyNumbers = new String[numbers.size()];
		numbers.copyInto(returnPaymentPolicyNumbers);
	}

	/**
	 * @return the return charge term, or "" when the contract has none
	 */
	public String getReturnChargeReferenceNumber() {
		return returnChargeReferenceNumber;
	}

	/**
	 * @return the name of the return charge policy, or ""
	 */
	public String getReturnChargePolicy() {
		return returnChargePolicy;
	}

	public String getReturnChargePolicyNumber() {
		return returnChargePolicyNumber;
	}

	/**
	 * @return the name of the return approval policy, or ""
	 */
	public String getReturnApprovalPolicy() {
		return returnApprovalPolicy;
	}

	public String getReturnApprovalPolicyNumber() {
		return returnApprovalPolicyNumber;
	}

	/**
	 * @return the refund payment method terms
	 */
	public String[] getReturnPaymentReferenceNumbers() {
		return returnPaymentReferenceNumbers;
	}

	/**
	 * @return the names of the refund payment policies, by term
	 */
	public String[] getReturnPaymentPolicies() {
		return returnPaymentPolicies;
	}

	public String[] getReturnPaymentPolicyNumbers() {
		return returnPaymentPolicyNumbers;
	}

	public String getReturnPaymentPolicyNumber(int index) {
		// Throws ArrayIndexOutOfBoundsException outside the array. Before populate the array is
		// empty, so every index throws.
		return returnPaymentPolicyNumbers[index];
	}
}
