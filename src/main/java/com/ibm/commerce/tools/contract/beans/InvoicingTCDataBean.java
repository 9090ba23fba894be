/*
 * Answers which invoice delivery ways an account or contract allows, as three flags. populate runs
 * a single query over the trading agreement's invoicing terms and sets a flag for each recognized
 * value. The flags read false until populate runs.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The invoicing terms of an account or a contract, for the contract tools: how invoices may be
 * delivered, each allowed way an invoicing term (TERMCOND of subtype InvoiceTC of the trading
 * agreement) that names it in STRINGFIELD1: EMail, InTheBox (with the goods) or RegularMail, read at
 * populate.
 */
public class InvoicingTCDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The subtype is a literal in the SQL text; only the trading id is bound.
	 */
	private static final String INVOICE_TC_SQL = "SELECT STRINGFIELD1 FROM TERMCOND WHERE TRADING_ID = ? AND TCSUBTYPE_ID = 'InvoiceTC'";

	private static final String EMAIL = "EMail";
	private static final String IN_THE_BOX = "InTheBox";
	private static final String REGULAR_MAIL = "RegularMail";

	/**
	 * populate reads neither the context nor the request properties.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long tradingId;
	private Integer languageId;

	/**
	 * Each flag is true when at least one term names that way; a repeated value sets the same flag
	 * again.
	 */
	private boolean hasEMail;
	private boolean hasInTheBox;
	private boolean hasRegularMail;

	/**
	 * @param tradingId  the account or contract
	 * @param languageId the language of the page
	 */
	public InvoicingTCDataBean(Long tradingId, Integer languageId) {
		this.tradingId = tradingId;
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
		// Cleared first, so a repeated populate reflects only the current terms.
		hasEMail = false;
		hasInTheBox = false;
		hasRegularMail = false;
		// With no trading id, all flags stay false and no query runs.
		if (tradingId == null) {
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(INVOICE_TC_SQL, new Object[] { tradingId });
		for (int i = 0; i < rows.size(); i++) {
			Object way = ((Vector) rows.elementAt(i)).elementAt(0);
			// A null value becomes "" and matches nothing. Values are compared exactly after
			// trimming, so the comparison is case-sensitive and unknown values are ignored.
			String delivery = way == null ? "" : way.toString().trim();
			if (EMAIL.equals(delivery)) {
				hasEMail = true;
			} else if (IN_THE_BOX.equals(delivery)) {
				hasInTheBox = true;
			} else if (REGULAR_MAIL.equals(delivery)) {
				hasRegularMail = true;
			}
		}
	}

	/** Whether invoices may be sent by e-mail. */
	public boolean getHasEMail() {
		return hasEMail;
	}

	/** Whether invoices may be put in the box with the goods. */
	public boolean getHasInTheBox() {
		return hasInTheBox;
	}

	/** Whether invoices may be sent by regular mail. */
	public boolean getHasRegularMail() {
		return hasRegularMail;
	}
}
