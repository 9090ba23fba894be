/*
 * Reads the contract's order approval term once, in populate, and keeps three things for the
 * contract pages: whether such a term exists, and its amount and currency as trimmed text. The
 * getters return only what the last populate found. Before populate the flag is false and both
 * strings are null.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The order approval term of a contract, for the contract tools (TERMCOND of subtype OrderApprovalTC):
 * whether the contract has one, and the order amount (DECIMALFIELD1) in its currency (STRINGFIELD1) above
 * which orders need approval, read at populate.
 */
public class OrderApprovalTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Rows are ordered by SEQUENCE and then TERMCOND_ID so that, when a contract has several such
	 * terms, populate always reads the same first row.
	 */
	private static final String TERM_SQL = "SELECT DECIMALFIELD1, STRINGFIELD1 FROM TERMCOND WHERE TRADING_ID = ?"
			+ " AND TCSUBTYPE_ID = 'OrderApprovalTC' ORDER BY SEQUENCE, TERMCOND_ID";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long contractId;
	private Integer languageId;

	private boolean hasOrderApproval;
	private String value;
	private String currency;

	/**
	 * @param contractId the contract
	 * @param languageId the language of the page
	 */
	public OrderApprovalTCDataBean(Long contractId, Integer languageId) {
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
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(TERM_SQL, new Object[] { contractId });
		// When no row matches, value and currency are left untouched, so they stay null unless an
		// earlier populate on this bean set them.
		hasOrderApproval = !rows.isEmpty();
		if (hasOrderApproval) {
			Vector row = (Vector) rows.elementAt(0);
			// Each column is read as an object and turned into its trimmed text, so the amount is
			// kept as a string rather than a number; a null column stays null.
			value = row.elementAt(0) == null ? null : row.elementAt(0).toString().trim();
			currency = row.elementAt(1) == null ? null : row.elementAt(1).toString().trim();
		}
	}

	public boolean getHasOrderApproval() {
		return hasOrderApproval;
	}

	/** The order amount above which orders need approval. */
	public String getValue() {
		return value;
	}

	/** The currency of the amount. */
	public String getCurrency() {
		return currency;
	}
}
