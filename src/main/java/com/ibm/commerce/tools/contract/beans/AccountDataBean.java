/*
 * Loads one business account, found by the account ID given to the constructor, into plain fields
 * that the getters return, all during populate. Populate reads the ACCOUNT row first and stops
 * there if it is missing. Otherwise it makes further single-row queries on one JDBC helper: the
 * customer's organization name, the store owner's organization name, the catalog-purchase flag,
 * and then the three participant roles in turn. Each of these lookups is optional, so any field
 * whose row or column is missing stays null, or false for the flag. The getters hold nothing
 * useful until populate has run.
 */
package com.ibm.commerce.tools.contract.beans;

import java.sql.Timestamp;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A business account for the contract tools: its name, remarks and last update, the customer
 * organization that holds it and the organization that owns the account's store (the selling
 * organization), whether the customer may buy from the store's catalog outside contracts, and the
 * account's participants (PARTICIPNT of the account, by the name of their role in PARTROLE): the
 * customer's contact (a user, with the contact information that its participant row holds), the
 * representative organization and its contact (a user), read at populate.
 */
public class AccountDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The column order matters: populate reads the row by index, with 0 as the name, 1 as the
	 * customer member, 2 as the store, 3 as the comments and 4 as the last update.
	 */
	private static final String ACCOUNT_SQL = "SELECT NAME, MEMBER_ID, STORE_ID, COMMENTS, TIMEUPDATED FROM ACCOUNT"
			+ " WHERE ACCOUNT_ID = ?";
	private static final String ORG_NAME_SQL = "SELECT ORGENTITYNAME FROM ORGENTITY WHERE ORGENTITY_ID = ?";
	private static final String STORE_OWNER_SQL = "SELECT MEMBER_ID FROM STOREENT WHERE STOREENT_ID = ?";
	private static final String ALLOW_CATALOG_PURCHASES_SQL = "SELECT ALLOWCATALOGPURCHASES FROM ACCOUNT WHERE ACCOUNT_ID = ?";
	/**
	 * Rows are ordered by PARTICIPNT_ID, so when one role has several participants, the "first"
	 * one that participant() picks is the one with the lowest ID.
	 */
	private static final String PARTICIPANT_SQL = "SELECT P.MEMBER_ID, P.INFORMATION FROM PARTICIPNT P, PARTROLE R"
			+ " WHERE P.TRADING_ID = ? AND R.PARTROLE_ID = P.PARTROLE_ID AND R.NAME = ? ORDER BY P.PARTICIPNT_ID";
	/**
	 * Only the member's own address (SELFADDRESS = 1) with status 'P' counts, so a user without
	 * such an address gets a null name.
	 */
	private static final String USER_NAME_SQL = "SELECT FIRSTNAME, LASTNAME FROM ADDRESS WHERE MEMBER_ID = ?"
			+ " AND SELFADDRESS = 1 AND STATUS = 'P'";

	/** The role names (PARTROLE.NAME) of the account's participants. */
	private static final String ROLE_CUSTOMER_CONTACT = "CustomerContact";
	private static final String ROLE_REPRESENTATIVE = "Representative";
	private static final String ROLE_REPRESENTATIVE_CONTACT = "RepresentativeContact";

	/**
	 * Transient, so it is null again after the bean is deserialized.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private Long accountId;
	private Integer languageId;
	private Long contractId;

	private String accountName;
	private String accountRemarks;
	private Timestamp updateDate;
	private String customerId;
	private String customerName;
	private String sellingOrgName;
	private Long customerContactId;
	private String customerContactName;
	private String customerContactInformation;
	private boolean allowCatalogPurchases;
	private Long representativeId;
	private String representativeName;
	private Long representativeContactId;
	private String representativeContactName;

	/**
	 * @param accountId  the account
	 * @param languageId the language of the page
	 */
	public AccountDataBean(Long accountId, Integer languageId) {
		this.accountId = accountId;
		this.languageId = languageId;
	}

	/**
	 * @param contractId the contract of the account that the page shows
	 */
	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	/**
	 * @param contractId the contract of the account that the page shows, as the request gives it
	 */
	public void setContractId(String contractId) {
		// A null, empty or all-blank value clears the contract. Any other value is trimmed and
		// parsed, so " 42 " gives 42, and non-numeric text throws NumberFormatException.
		this.contractId = contractId == null || contractId.trim().length() == 0 ? null : Long.valueOf(contractId.trim());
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

	/**
	 * The helper is created once and shared by every lookup below. Any query failure propagates,
	 * and the fields set before that query keep their values.
	 */
	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(ACCOUNT_SQL, new Object[] { accountId });
		// With no ACCOUNT row, every field stays null and allowCatalogPurchases stays false.
		if (rows.isEmpty()) {
			return;
		}
		Vector row = (Vector) rows.elementAt(0);
		accountName = string(row.elementAt(0));
		// The customer ID is kept as the trimmed text of MEMBER_ID and parsed to a Long only for
		// the organization lookup.
		customerId = string(row.elementAt(1));
		accountRemarks = string(row.elementAt(3));
		updateDate = (Timestamp) row.elementAt(4);
		if (customerId != null) {
			customerName = orgName(jdbc, Long.valueOf(customerId));
		}
		// STORE_ID is parsed as an Integer for the STOREENT query. The store's owning member is
		// then resolved to an organization name, and only when the owner column is not null.
		if (row.elementAt(2) != null) {
			Vector owners = jdbc.executeParameterizedQuery(STORE_OWNER_SQL,
					new Object[] { Integer.valueOf(string(row.elementAt(2))) });
			if (!owners.isEmpty() && ((Vector) owners.elementAt(0)).elementAt(0) != null) {
				sellingOrgName = orgName(jdbc, Long.valueOf(string(((Vector) owners.elementAt(0)).elementAt(0))));
			}
		}
		// This is a separate query on the same account. Only a value of 1 counts as allowed, so
		// "1" gives true, while "0", a null column or a missing row give false.
		Vector allow = jdbc.executeParameterizedQuery(ALLOW_CATALOG_PURCHASES_SQL, new Object[] { accountId });
		Object allowed = allow.isEmpty() ? null : ((Vector) allow.elementAt(0)).elementAt(0);
		allowCatalogPurchases = allowed != null && Integer.parseInt(string(allowed)) == 1;

		// Each role is optional. The customer contact's INFORMATION column is kept as is, and its
		// name comes from its own address.
		Vector participant = participant(jdbc, ROLE_CUSTOMER_CONTACT);
		if (participant != null) {
			customerContactId = Long.valueOf(string(participant.elementAt(0)));
			customerContactInformation = string(participant.elementAt(1));
			customerContactName = userName(jdbc, customerContactId);
		}
		participant = participant(jdbc, ROLE_REPRESENTATIVE);
		if (participant != null) {
			// The representative is an organization, so its name comes from ORGENTITY rather than
			// from an address.
			representativeId = Long.valueOf(string(participant.elementAt(0)));
			representativeName = orgName(jdbc, representativeId);
		}
		participant = participant(jdbc, ROLE_REPRESENTATIVE_CONTACT);
		if (participant != null) {
			representativeContactId = Long.valueOf(string(participant.elementAt(0)));
			representativeContactName = userName(jdbc, representativeContactId);
		}
	}

	/** The account's first participant in the role that has a member, or null. */
	private Vector participant(ServerJDBCHelperAccessBean jdbc, String role) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(PARTICIPANT_SQL, new Object[] { accountId, role });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			if (row.elementAt(0) != null) {
				return row;
			}
		}
		return null;
	}

	/** A user's first and last name, as its own address gives them. */
	private static String userName(ServerJDBCHelperAccessBean jdbc, Long userId) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(USER_NAME_SQL, new Object[] { userId });
		if (rows.isEmpty()) {
			return null;
		}
		Vector row = (Vector) rows.elementAt(0);
		String first = string(row.elementAt(0));
		String last = string(row.elementAt(1));
		// With first "Ann" and last "Lee" this gives "Ann Lee". With a null last name it gives
		// "Ann", and with both null it gives null.
		return first == null ? last : last == null ? first : first + " " + last;
	}

	private static String orgName(ServerJDBCHelperAccessBean jdbc, Long orgId) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(ORG_NAME_SQL, new Object[] { orgId });
		// Returns null when no ORGENTITY row matches the ID.
		return rows.isEmpty() ? null : string(((Vector) rows.elementAt(0)).elementAt(0));
	}

	private static String string(Object o) {
		// Trims the text form, so padded fixed-width values compare and parse cleanly. Null stays
		// null.
		return o == null ? null : o.toString().trim();
	}

	public String getAccountId() {
		// The ID is returned as text, and as null when the bean was built without an ID.
		return accountId == null ? null : accountId.toString();
	}

	public String getAccountName() {
		return accountName;
	}

	public String getAccountRemarks() {
		return accountRemarks;
	}

	/**
	 * @return when the account was last changed
	 */
	public Timestamp getUpdateDate() {
		return updateDate;
	}

	/**
	 * @return the customer organization that holds the account
	 */
	public String getCustomerId() {
		return customerId;
	}

	public String getCustomerName() {
		return customerName;
	}

	/**
	 * @return the name of the organization that owns the account's store
	 */
	public String getSellingOrgName() {
		return sellingOrgName;
	}

	/**
	 * @return the user who is the customer's contact for the account, or null
	 */
	public Long getCustomerContactId() {
		return customerContactId;
	}

	public String getCustomerContactName() {
		return customerContactName;
	}

	/**
	 * @return how to reach the customer's contact (the information of its participant row)
	 */
	public String getCustomerContactInformation() {
		return customerContactInformation;
	}

	/**
	 * @return whether the customer may buy from the store's catalog outside its contracts
	 */
	public boolean getAllowCatalogPurchases() {
		return allowCatalogPurchases;
	}

	/**
	 * @return the organization that represents the seller for the account, or null
	 */
	public Long getRepresentativeId() {
		return representativeId;
	}

	public String getRepresentativeName() {
		return representativeName;
	}

	/**
	 * @return the representative's user who is the contact for the account, or null
	 */
	public Long getRepresentativeContactId() {
		return representativeContactId;
	}

	public String getRepresentativeContactName() {
		return representativeContactName;
	}
}
