/*
 * Builds one parameterized SQL query for a store's contracts, runs it through the JDBC helper, and
 * turns one window of the matching ids into populated ContractDataBean objects. The constructors
 * fix the store, language, usage, state list and sort key. The search and index setters are
 * optional and must be called before populate, the only method that reads them. populate appends
 * each filter's condition and its parameter in step, so the parameter vector always lines up with
 * the question marks. The getters give the page and the total count only after populate has run.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.contract.helper.ECContractConstants;

/**
 * A page of the contracts of a store (STORECNTR) of one usage (CONTRACT.USAGE), for the contract
 * lists of the tools: those of an account (the trading agreement's ACCOUNT_ID) where one is given,
 * in the state that the list names (DraftList, SubmittedList, ApprovedList, ActivatedList,
 * RejectedList, CancelledList, ClosedList, SuspendedList, DeployingList, DeployFailList; any other
 * list, such as AllList, every state), not marked for delete, found by name, title (the short
 * description in the language) and the name of the store the contract created, each with a search
 * type (1 starts with, 2 contains, 3 starts with ignoring case, 4 contains ignoring case, 5 is),
 * and ordered by name, description, version, state, startdate, enddate or storename.
 */
public class ContractListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The description and the created store are outer joins, so contracts with no description in
	 * the language or no created store are still listed. The three placeholders here are bound in
	 * the order store, language, usage, which is the order populate adds its first three
	 * parameters.
	 */
	private static final String FROM = " FROM CONTRACT C JOIN TRADING T ON T.TRADING_ID = C.CONTRACT_ID"
			+ " JOIN STORECNTR SC ON SC.CONTRACT_ID = C.CONTRACT_ID AND SC.STORE_ID = ?"
			+ " LEFT OUTER JOIN TRDDESC D ON D.TRADING_ID = C.CONTRACT_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN STORE S ON S.CRTDBYCNTR_ID = C.CONTRACT_ID"
			+ " LEFT OUTER JOIN STOREENT SE ON SE.STOREENT_ID = S.STORE_ID"
			+ " WHERE C.USAGE = ? AND (C.MARKFORDELETE IS NULL OR C.MARKFORDELETE = 0)";

	/**
	 * A list name missing from this table, AllList among them, leaves the state unfiltered;
	 * populate casts each value to Integer.
	 */
	private static final Hashtable STATES = new Hashtable();
	/**
	 * Keys are looked up in lower case. Only these fixed column lists ever reach the SQL text,
	 * never the caller's orderBy string itself. "version" sorts by major and then minor version.
	 */
	private static final Hashtable ORDER_COLUMNS = new Hashtable();
	static {
		STATES.put("DraftList", ECContractConstants.EC_STATE_DRAFT);
		STATES.put("SubmittedList", ECContractConstants.EC_STATE_PENDING);
		STATES.put("ApprovedList", ECContractConstants.EC_STATE_APPROVED);
		STATES.put("ActivatedList", ECContractConstants.EC_STATE_ACTIVE);
		STATES.put("RejectedList", ECContractConstants.EC_STATE_REJECTED);
		STATES.put("CancelledList", ECContractConstants.EC_STATE_CANCELED);
		STATES.put("ClosedList", ECContractConstants.EC_STATE_CLOSED);
		STATES.put("SuspendedList", ECContractConstants.EC_STATE_SUSPENDED);
		STATES.put("DeployingList", ECContractConstants.EC_STATE_DEPLOY_IN_PROGRESS);
		STATES.put("DeployFailList", ECContractConstants.EC_STATE_DEPLOY_FAILED);
		ORDER_COLUMNS.put("name", "C.NAME");
		ORDER_COLUMNS.put("description", "D.SHORTDESCRIPTION");
		ORDER_COLUMNS.put("version", "C.MAJORVERSION, C.MINORVERSION");
		ORDER_COLUMNS.put("state", "C.STATE");
		ORDER_COLUMNS.put("startdate", "T.STARTTIME");
		ORDER_COLUMNS.put("enddate", "T.ENDTIME");
		ORDER_COLUMNS.put("storename", "SE.IDENTIFIER");
	}

	/**
	 * Type 3 has no constant: match treats every type other than 1, 2 and 5 as case-insensitive,
	 * and adds a leading wildcard only for 2 and 4. So type 3, and any unknown type, both act as a
	 * case-insensitive "starts with".
	 */
	private static final String STARTS_WITH = "1";
	private static final String CONTAINS = "2";
	private static final String CONTAINS_IGNORE_CASE = "4";
	private static final String EXACT = "5";

	/**
	 * Null means any account; the constructor also maps -1 to null, so populate needs only the
	 * null test.
	 */
	private Long accountId;
	private String languageId;
	private String orderBy;
	private String state;
	private String storeId;
	private int contractUsage;
	private String searchName, searchNameFilter;
	private String searchDesc, searchDescFilter;
	private String searchStoreName, searchStoreNameFilter;
	/**
	 * The page bounds are kept as strings; a null or unparsable bound falls back to the whole
	 * result in populate.
	 */
	private String indexBegin;
	private String indexEnd;
	private int resultSetSize;
	/**
	 * Starts empty, so getContractList never returns null, even before populate.
	 */
	private ContractDataBean[] contractList = new ContractDataBean[0];

	/**
	 * The contracts of a usage in a store, of any account (the reseller and referral contracts).
	 */
	public ContractListDataBean(String languageId, String orderBy, String state, String storeId, int contractUsage) {
		this(null, languageId, orderBy, state, storeId, contractUsage);
	}

	/**
	 * The contracts of a usage in a store of an account; an account ID of -1 or none means any account.
	 */
	public ContractListDataBean(Long accountId, String languageId, String orderBy, String state, String storeId,
			int contractUsage) {
		this.accountId = accountId == null || accountId.longValue() == -1 ? null : accountId;
		this.languageId = languageId;
		this.orderBy = orderBy;
		this.state = state;
		this.storeId = storeId;
		this.contractUsage = contractUsage;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public void setSearchNameFilter(String searchNameFilter) {
		this.searchNameFilter = searchNameFilter;
	}

	public void setSearchDesc(String searchDesc) {
		this.searchDesc = searchDesc;
	}

	public void setSearchDescFilter(String searchDescFilter) {
		this.searchDescFilter = searchDescFilter;
	}

	public void setSearchStoreName(String searchStoreName) {
		this.searchStoreName = searchStoreName;
	}

	public void setSearchStoreNameFilter(String searchStoreNameFilter) {
		this.searchStoreNameFilter = searchStoreNameFilter;
	}

	/** @param indexBegin the index of the first contract of the page */
	public void setIndexBegin(String indexBegin) {
		this.indexBegin = indexBegin;
	}

	/** @param indexEnd the index after the last contract of the page */
	public void setIndexEnd(String indexEnd) {
		this.indexEnd = indexEnd;
	}

	/**
	 * Throws NumberFormatException or NullPointerException when the store or language ID is null
	 * or not numeric, because both are parsed before any query runs.
	 */
	public void populate() throws Exception {
		Vector params = new Vector();
		params.addElement(Integer.valueOf(storeId.trim()));
		params.addElement(Integer.valueOf(languageId.trim()));
		params.addElement(Integer.valueOf(contractUsage));
		StringBuffer where = new StringBuffer();
		if (accountId != null) {
			where.append(" AND T.ACCOUNT_ID = ?");
			params.addElement(accountId);
		}
		// A null state, or one missing from STATES, adds no state condition.
		Integer stateValue = state == null ? null : (Integer) STATES.get(state);
		if (stateValue != null) {
			where.append(" AND C.STATE = ?");
			params.addElement(stateValue);
		}
		// Each search adds at most one condition and one parameter, in the order the placeholders
		// appear.
		match(where, params, "C.NAME", searchName, searchNameFilter);
		match(where, params, "D.SHORTDESCRIPTION", searchDesc, searchDescFilter);
		match(where, params, "SE.IDENTIFIER", searchStoreName, searchStoreNameFilter);
		// A null or unknown sort key falls back to name. The sort column is also selected because
		// SELECT DISTINCT needs its ORDER BY columns in the select list. Adding CONTRACT_ID as a
		// last key keeps rows with equal sort values in a fixed order, so pages do not overlap
		// between calls.
		String order = orderBy == null ? null : (String) ORDER_COLUMNS.get(orderBy.toLowerCase());
		String sql = "SELECT DISTINCT C.CONTRACT_ID, " + (order == null ? "C.NAME" : order) + FROM + where + " ORDER BY "
				+ (order == null ? "C.NAME" : order) + ", C.CONTRACT_ID";
		// Every match is fetched and paging happens in memory, so resultSetSize counts all
		// matches, not just the page.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, params.toArray());
		resultSetSize = rows.size();
		// With 60 matches, a begin of "20" and an end of "40" give contracts 20 to 39. An end of
		// "100" is clamped to 60, a negative begin is raised to 0, and a begin at or past the end
		// gives an empty page.
		int begin = number(indexBegin, 0);
		int end = Math.min(resultSetSize, number(indexEnd, resultSetSize));
		Vector contracts = new Vector();
		for (int i = Math.max(0, begin); i < end; i++) {
			Long contractId = Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString().trim());
			ContractDataBean contract = new ContractDataBean();
			contract.setContractId(contractId);
			contract.setLanguageId(Integer.valueOf(languageId.trim()));
			// Each contract runs its own lookups, so a page of n contracts costs n further
			// populate calls.
			contract.populate();
			contracts.addElement(contract);
		}
		contractList = new ContractDataBean[contracts.size()];
		contracts.copyInto(contractList);
	}

	/**
	 * Adds one condition for a search value. Example: type 4 with "50%_off" is upper-cased to
	 * "50%_OFF", escaped to "50\%\_OFF", and wrapped as "%50\%\_OFF%" for UPPER(column) LIKE ?
	 * ESCAPE '\'.
	 */
	private static void match(StringBuffer where, Vector params, String column, String value, String type) {
		// A null or blank value adds nothing, whatever the type.
		if (value == null || value.trim().length() == 0) {
			return;
		}
		String v = value.trim();
		// An exact match uses the trimmed value with = and no escaping, so it is case-sensitive.
		if (EXACT.equals(type)) {
			where.append(" AND ").append(column).append(" = ?");
			params.addElement(v);
			return;
		}
		boolean matchCase = STARTS_WITH.equals(type) || CONTAINS.equals(type);
		// The backslash is doubled first, so the backslashes then added before % and _ are not
		// doubled in turn. Those two characters then match themselves and do not act as wildcards.
		String escaped = (matchCase ? v : v.toUpperCase()).replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
		escaped = (CONTAINS.equals(type) || CONTAINS_IGNORE_CASE.equals(type) ? "%" : "") + escaped + "%";
		where.append(matchCase ? " AND " + column : " AND UPPER(" + column + ")").append(" LIKE ? ESCAPE '\\'");
		params.addElement(escaped);
	}

	/**
	 * Returns the default for null or unparsable text; surrounding spaces are trimmed before
	 * parsing.
	 */
	private static int number(String value, int dflt) {
		try {
			return value == null ? dflt : Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return dflt;
		}
	}

	/**
	 * @return the contracts of the page, after populate
	 */
	public ContractDataBean[] getContractList() {
		return contractList;
	}

	/**
	 * @return the number of contracts that the search found
	 */
	public int getResultSetSize() {
		return resultSetSize;
	}
}
