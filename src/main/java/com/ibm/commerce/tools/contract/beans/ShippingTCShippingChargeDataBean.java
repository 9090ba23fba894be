/*
 * Lists the shipping charge terms of a contract as rows, filled by populate. populate walks the
 * contract's terms of this subtype and, for each ShippingCharge policy attached to a term, adds a
 * row pairing the term's reference number with that policy's ID. The getters return the rows from
 * the last populate, which start empty.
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
 * The shipping charge terms of a contract, for the contract tools: for each term of subtype ShippingTCShippingCharge and
 * each of its ShippingCharge policies, a Vector of the term's reference number (element 0) and the
 * policy ID (element 1), both as strings.
 */
public class ShippingTCShippingChargeDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String TC_SUBTYPE = "ShippingTCShippingCharge";
	private static final String POLICY_TYPE = "ShippingCharge";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	private Vector rows = new Vector();

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public ShippingTCShippingChargeDataBean(Long contractId, Integer languageId) {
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
		// The list is reset so that calling populate again does not append.
		rows = new Vector();
		for (Enumeration e = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, TC_SUBTYPE); e.hasMoreElements();) {
			TermConditionAccessBean term = (TermConditionAccessBean) e.nextElement();
			BusinessPolicyAccessBean[] policies = term.getPoliciesByType(POLICY_TYPE);
			// A term with no policies, null or empty, adds no row. A term with three policies adds
			// three rows with the same reference number. The row count is therefore a count of
			// term and policy pairs, not of terms.
			for (int i = 0; policies != null && i < policies.length; i++) {
				Vector row = new Vector(2);
				row.addElement(term.getReferenceNumber());
				row.addElement(policies[i].getPolicyId());
				rows.addElement(row);
			}
		}
	}

	/**
	 * @return a Vector of {reference number, policy ID} per term and policy
	 */
	public Vector getShippingCharge() {
		return rows;
	}

	/**
	 * @return the {reference number, policy ID} at the index
	 */
	public Vector getShippingCharge(int index) {
		// Throws ArrayIndexOutOfBoundsException for an index outside the rows; before populate
		// every index throws.
		return (Vector) rows.elementAt(index);
	}
}
