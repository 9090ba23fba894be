/*
 * Reads, at populate, the attribute values of a contract's ReferralInterfaceTC terms with one
 * parameterized query, and keeps each attribute's first non-null value as trimmed text in
 * settings. The store and contract keys must be set before populate. The named getters then look
 * their attribute up in settings and return null when the term gives no value. The command context
 * and request properties are only stored for the framework.
 */
package com.ibm.commerce.contract.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The referral interface of a referral (distributor) contract in a store, for the contract tools: the
 * settings that the contract's referral interface term (TERMCOND of subtype ReferralInterfaceTC) keeps
 * as its attribute values (PATTRVALUE of the term, by attribute name: identifier, backOrders,
 * requestTimeout, uomStandard, and for the batch availability, quote and shopping cart transfer requests
 * whether they are enabled, need authentication and their time-out), read at populate.
 */
public class ReferralDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The parameters are the contract id, then the store id. The EXISTS test limits the result to
	 * a contract that the store has in STORECNTR, so for another store's contract no rows come
	 * back and every getter returns null. The ordering puts the first term and its first values
	 * first, which decides which value is kept for a repeated name.
	 */
	private static final String ATTRIBUTES_SQL = "SELECT PATTRIBUTE.NAME, PATTRVALUE.STRINGVALUE, PATTRVALUE.INTEGERVALUE,"
			+ " PATTRVALUE.BIGINTVALUE, PATTRVALUE.FLOATVALUE FROM TERMCOND, PATTRVALUE, PATTRIBUTE"
			+ " WHERE TERMCOND.TRADING_ID = ? AND TERMCOND.TCSUBTYPE_ID = 'ReferralInterfaceTC'"
			+ " AND PATTRVALUE.TERMCOND_ID = TERMCOND.TERMCOND_ID AND PATTRIBUTE.PATTRIBUTE_ID = PATTRVALUE.PATTRIBUTE_ID"
			+ " AND EXISTS (SELECT 1 FROM STORECNTR WHERE STORECNTR.CONTRACT_ID = TERMCOND.TRADING_ID AND STORECNTR.STORE_ID = ?)"
			+ " ORDER BY TERMCOND.SEQUENCE, TERMCOND.TERMCOND_ID, PATTRVALUE.SEQUENCE";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Integer storeId;
	private Long contractId;
	/**
	 * Maps each attribute name, trimmed, to its value as trimmed text; it stays empty until
	 * populate.
	 */
	private Hashtable settings = new Hashtable();

	public ReferralDataBean() {
	}

	public void setDataBeanKeyStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public void setDataBeanKeyContractId(Long contractId) {
		this.contractId = contractId;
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
		// A new table is made on each call, so a second populate drops the values the first one
		// read.
		settings = new Hashtable();
		// The array order must match the order of the placeholders: contract first, then store.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(ATTRIBUTES_SQL, new Object[] { contractId, storeId });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String value = null;
			// Takes the first non-null of value columns 1 to 4, in select order, so a row
			// ("requestTimeout", null, 30, null, null) gives "30". A string value of blanks trims
			// to "" and still counts, which stops the search.
			for (int column = 1; column < row.size() && value == null; column++) {
				value = row.elementAt(column) == null ? null : row.elementAt(column).toString().trim();
			}
			// Rows with a null name or no value are skipped, and a name already read keeps its
			// first value.
			if (row.elementAt(0) != null && value != null && !settings.containsKey(row.elementAt(0).toString().trim())) {
				settings.put(row.elementAt(0).toString().trim(), value);
			}
		}
	}

	/**
	 * Returns null for an attribute the term lacks, and for every attribute before populate.
	 */
	private String get(String name) {
		return (String) settings.get(name);
	}

	/** The identifier of the contract at the distributor. */
	public String getIdentifier() { return get("identifier"); }

	/** Whether the distributor takes back orders. */
	public String getBackOrders() { return get("backOrders"); }

	/** The time-out of a request to the distributor. */
	public String getRequestTimeout() { return get("requestTimeout"); }

	/** The standard of the units of measure the distributor uses. */
	public String getUomStandard() { return get("uomStandard"); }

	/**
	 * This getter and the batch availability, quote and shopping cart getters below all return the
	 * stored text unparsed, or null when the term has no value for that attribute.
	 */
	public String getBatchAvailabilityRequestEnabled() { return get("batchAvailabilityRequestEnabled"); }

	public String getBatchAvailabilityRequestAuthenticationRequired() { return get("batchAvailabilityRequestAuthenticationRequired"); }

	public String getBatchAvailabilityRequestTimeout() { return get("batchAvailabilityRequestTimeout"); }

	public String getQuoteRequestEnabled() { return get("quoteRequestEnabled"); }

	public String getQuoteRequestAuthenticationRequired() { return get("quoteRequestAuthenticationRequired"); }

	public String getQuoteRequestTimeout() { return get("quoteRequestTimeout"); }

	public String getShopcartRequestEnabled() { return get("shopcartRequestEnabled"); }

	public String getShopcartRequestAuthenticationRequired() { return get("shopcartRequestAuthenticationRequired"); }

	public String getShopcartRequestTimeout() { return get("shopcartRequestTimeout"); }
}
