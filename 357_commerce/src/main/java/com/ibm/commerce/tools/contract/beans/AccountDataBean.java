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
 * organization), read at populate.
 */
public class AccountDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private static final String ACCOUNT_SQL = "SELECT NAME, MEMBER_ID, STORE_ID, COMMENTS, TIMEUPDATED FROM ACCOUNT"
			+ " WHERE ACCOUNT_ID = ?";
	private static final String ORG_NAME_SQL = "SELECT ORGENTITYNAME FROM ORGENTITY WHERE ORGENTITY_ID = ?";
	private static final String STORE_OWNER_SQL = "SELECT MEMBER_ID FROM STOREENT WHERE STOREENT_ID = ?";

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

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(ACCOUNT_SQL, new Object[] { accountId });
		if (rows.isEmpty()) {
			return;
		}
		Vector row = (Vector) rows.elementAt(0);
		accountName = string(row.elementAt(0));
		customerId = string(row.elementAt(1));
		accountRemarks = string(row.elementAt(3));
		updateDate = (Timestamp) row.elementAt(4);
		if (customerId != null) {
			customerName = orgName(jdbc, Long.valueOf(customerId));
		}
		if (row.elementAt(2) != null) {
			Vector owners = jdbc.executeParameterizedQuery(STORE_OWNER_SQL,
					new Object[] { Integer.valueOf(string(row.elementAt(2))) });
			if (!owners.isEmpty() && ((Vector) owners.elementAt(0)).elementAt(0) != null) {
				sellingOrgName = orgName(jdbc, Long.valueOf(string(((Vector) owners.elementAt(0)).elementAt(0))));
			}
		}
	}

	private static String orgName(ServerJDBCHelperAccessBean jdbc, Long orgId) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(ORG_NAME_SQL, new Object[] { orgId });
		return rows.isEmpty() ? null : string(((Vector) rows.elementAt(0)).elementAt(0));
	}

	private static String string(Object o) {
		return o == null ? null : o.toString().trim();
	}

	public String getAccountId() {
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
}
