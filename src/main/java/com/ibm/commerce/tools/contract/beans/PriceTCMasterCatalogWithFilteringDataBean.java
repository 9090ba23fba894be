/*
 * Loads everything the catalog filter page needs about one contract's master catalog price term in
 * a single populate. It settles the store and contract, then reads the contract, its first term of
 * this subtype, the term's fields and filter rows, the contract's excluded product sets, the
 * catalog and its owner, and the store's price list policies. The bean is itself the term's access
 * bean, pointed at the term that populate finds. Setters must be called before populate, because
 * populate fills the store, contract and base contract only where they are still null.
 */
package com.ibm.commerce.tools.contract.beans;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.ContractAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.util.ContractCmdUtil;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The master catalog price term with filtering of a contract, for the catalog filter tool: the
 * contract (by default the default contract of the store), its owner, state and base contract,
 * the catalog that the term filters (by default the store's master catalog) and its owner, the
 * publish status of the filter, and the filter rows ({@link CatalogFilterDataBean}).
 * <p>
 * The term keeps the catalog in BIGINTFIELD1, whether the entire catalog is included in
 * INTEGERFIELD1, the publish status and time of the filter in INTEGERFIELD2 and TIMEFIELD1 and
 * the base contract in BIGINTFIELD2. Each filter row is a group of the term's attribute values
 * (PATTRVALUE rows of one CORRELATIONGROUP) named after the row's fields: filterType,
 * referenceNumber, entitlementType, synched, adjustment, precedence and actionType.
 */
public class PriceTCMasterCatalogWithFilteringDataBean extends TermConditionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/** The term subtype that this bean reads. */
	private static final String TC_SUBTYPE = "PriceTCMasterCatalogWithFiltering";

	/** The policy type of the price list policies offered for the term. */
	private static final String PRICE_POLICY_TYPE = "Price";

	private static final String DEFAULT_CONTRACT_SQL = "SELECT CONTRACT_ID FROM STOREDEF WHERE STOREENT_ID = ?";
	private static final String CONTRACT_STORE_SQL = "SELECT STORE_ID FROM STORECNTR WHERE CONTRACT_ID = ?";
	private static final String TC_FIELDS_SQL = "SELECT BIGINTFIELD1, INTEGERFIELD1, INTEGERFIELD2, TIMEFIELD1, BIGINTFIELD2"
			+ " FROM TERMCOND WHERE TERMCOND_ID = ?";
	private static final String CATALOG_SQL = "SELECT IDENTIFIER, MEMBER_ID FROM CATALOG WHERE CATALOG_ID = ?";
	private static final String FILTER_ROWS_SQL = "SELECT PATTRVALUE.CORRELATIONGROUP, PATTRIBUTE.NAME, PATTRVALUE.STRINGVALUE,"
			+ " PATTRVALUE.INTEGERVALUE, PATTRVALUE.BIGINTVALUE, PATTRVALUE.FLOATVALUE FROM PATTRVALUE, PATTRIBUTE"
			+ " WHERE PATTRVALUE.TERMCOND_ID = ? AND PATTRIBUTE.PATTRIBUTE_ID = PATTRVALUE.PATTRIBUTE_ID"
			+ " ORDER BY PATTRVALUE.CORRELATIONGROUP, PATTRVALUE.SEQUENCE";
	private static final String EXCLUDED_PRODUCT_SETS_SQL = "SELECT BIGINTFIELD1 FROM TERMCOND WHERE TRADING_ID = ?"
			+ " AND TCSUBTYPE_ID IN ('ProductSetTCExclusion', 'ProductSetTCCustomExclusion') ORDER BY TERMCOND_ID";

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private int databeanMode;
	private boolean hostingMode;
	/**
	 * Set only by setDoNotFindDefaultContract; nothing on this bean clears it again.
	 */
	private boolean doNotFindDefaultContract;

	private Long contractId;
	private Long baseContractId;
	private Integer storeId;

	private Long termConditionId;
	private Timestamp tcLastUpdateTime;
	private Boolean includeEntireCatalog;
	private Integer filterPublishStatus;
	private Timestamp filterPublishTime;

	private Long catalogReferenceNumber;
	private String catalogIdentifier;
	private MemberDataBean catalogOwner;

	private MemberDataBean contractOwner;
	private Integer contractState;
	private Timestamp contractLastUpdateTime;

	/**
	 * Empty text rather than null when no contract is found, so a page can split it without a null
	 * check.
	 */
	private String excludedProductSetIds = "";
	private Vector catalogFilters = new Vector();
	private PolicyListDataBean priceListPolicies;

	public PriceTCMasterCatalogWithFilteringDataBean() {
		super();
	}

	/**
	 * @param databeanMode the mode that the page reads the bean in
	 */
	public void setDatabeanMode(int databeanMode) {
		this.databeanMode = databeanMode;
	}

	/**
	 * @param hostingMode true when the contract is a hosting contract
	 */
	public void setHostingMode(boolean hostingMode) {
		this.hostingMode = hostingMode;
	}

	/**
	 * Reads no contract when none is set, instead of the default contract of the store.
	 */
	public void setDoNotFindDefaultContract() {
		this.doNotFindDefaultContract = true;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public Long getContractId() {
		return contractId;
	}

	public void setBaseContractId(Long baseContractId) {
		this.baseContractId = baseContractId;
	}

	/**
	 * @return the base contract that was set, or else the one that the term names
	 */
	public Long getBaseContractId() {
		return baseContractId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	/**
	 * @return the store that was set, or else the store of the contract, or else the store of the
	 *         command context
	 */
	public Integer getStoreId() {
		return storeId;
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

		// The store is settled before the contract because the default contract lookup below needs
		// it. The first source is the first STORECNTR row of a given contract, then the command
		// context's store.
		if (storeId == null && contractId != null) {
			Vector rows = jdbc.executeParameterizedQuery(CONTRACT_STORE_SQL, new Object[] { contractId });
			if (!rows.isEmpty()) {
				storeId = toInteger(((Vector) rows.elementAt(0)).elementAt(0));
			}
		}
		if (storeId == null && commandContext != null) {
			storeId = commandContext.getStoreId();
		}
		// Without a contract, and unless setDoNotFindDefaultContract was called, the store's
		// default contract from STOREDEF is used. With no store, no contract is read at all and
		// every contract field stays null.
		if (contractId == null && !doNotFindDefaultContract && storeId != null) {
			Vector rows = jdbc.executeParameterizedQuery(DEFAULT_CONTRACT_SQL, new Object[] { storeId });
			if (!rows.isEmpty()) {
				contractId = toLong(((Vector) rows.elementAt(0)).elementAt(0));
			}
		}

		if (contractId != null) {
			ContractAccessBean contract = new ContractAccessBean();
			contract.setInitKey_referenceNumber(contractId);
			contract.refreshCopyHelper();
			contractState = contract.getStateInEJBType();
			contractLastUpdateTime = contract.getTimeUpdatedInEJBType();
			// The owner is null when the contract has no member id, since member returns null for
			// a null id.
			contractOwner = member(contract.getMemberIdInEJBType());

			Enumeration terms = new TermConditionAccessBean().findByTradingAndTCSubType(contractId, TC_SUBTYPE);
			// Only the first term of the subtype is read. Without one, termConditionId, the term
			// fields and the filter rows stay unset and catalogFilters stays empty.
			if (terms.hasMoreElements()) {
				TermConditionAccessBean term = (TermConditionAccessBean) terms.nextElement();
				termConditionId = term.getReferenceNumberInEJBType();
				// Points this bean, as the term's access bean, at the found term, so
				// refreshCopyHelper loads that row and getTimeUpdatedInEJBType reads from it.
				setInitKey_referenceNumber(termConditionId);
				refreshCopyHelper();
				tcLastUpdateTime = getTimeUpdatedInEJBType();
				// Must run before the catalog block below, since it sets catalogReferenceNumber
				// from the term's BIGINTFIELD1, which decides whether the master catalog is used.
				readTermFields(jdbc);
				readFilterRows(jdbc);
			}

			StringBuffer ids = new StringBuffer();
			Vector rows = jdbc.executeParameterizedQuery(EXCLUDED_PRODUCT_SETS_SQL, new Object[] { contractId });
			// Joins the ids in TERMCOND_ID order with commas and skips nulls; for example, 10001
			// and 10002 give "10001,10002".
			for (int i = 0; i < rows.size(); i++) {
				Object id = ((Vector) rows.elementAt(i)).elementAt(0);
				if (id != null) {
					if (ids.length() > 0) {
						ids.append(',');
					}
					ids.append(id.toString().trim());
				}
			}
			excludedProductSetIds = ids.toString();
		}

		// The catalog named by the term wins. Only without one does the store's master catalog
		// fill the catalog id, identifier and owner, so hasSharedCatalog is false only when
		// neither exists.
		if (catalogReferenceNumber != null) {
			Vector rows = jdbc.executeParameterizedQuery(CATALOG_SQL, new Object[] { catalogReferenceNumber });
			if (!rows.isEmpty()) {
				Vector row = (Vector) rows.elementAt(0);
				catalogIdentifier = toStringValue(row.elementAt(0));
				catalogOwner = member(toLong(row.elementAt(1)));
			}
		} else if (storeId != null) {
			// The returned array is read as id, identifier and owner member id, in that order; a
			// null array leaves the catalog fields unset.
			String[] master = ContractCmdUtil.getMasterCatalogIdAndNameAndOwnerMemberId(storeId);
			if (master != null) {
				catalogReferenceNumber = toLong(master[0]);
				catalogIdentifier = master[1];
				catalogOwner = member(toLong(master[2]));
			}
		}

		// The list is always built, even with no store; in that case the list bean falls back to
		// the command context's store.
		priceListPolicies = new PolicyListDataBean();
		priceListPolicies.setPolicyType(PRICE_POLICY_TYPE);
		priceListPolicies.setStoreId(storeId);
		priceListPolicies.setCommandContext(commandContext);
		priceListPolicies.populate();
	}

	private void readTermFields(ServerJDBCHelperAccessBean jdbc) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(TC_FIELDS_SQL, new Object[] { termConditionId });
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			catalogReferenceNumber = toLong(row.elementAt(0));
			Integer entire = toInteger(row.elementAt(1));
			// Only the value 1 means true; any other number means false, and a null column leaves
			// the field null.
			includeEntireCatalog = entire == null ? null : Boolean.valueOf(entire.intValue() == 1);
			filterPublishStatus = toInteger(row.elementAt(2));
			// The driver's value for TIMEFIELD1 is cast straight to Timestamp.
			filterPublishTime = (Timestamp) row.elementAt(3);
			// A base contract set before populate is kept; the term's BIGINTFIELD2 fills it only
			// when none was given.
			if (baseContractId == null) {
				baseContractId = toLong(row.elementAt(4));
			}
		}
	}

	private void readFilterRows(ServerJDBCHelperAccessBean jdbc) throws Exception {
		Vector rows = jdbc.executeParameterizedQuery(FILTER_ROWS_SQL, new Object[] { termConditionId });
		Vector groups = new Vector();
		Hashtable fields = null;
		Object group = null;
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// Rows arrive sorted by group, so a new filter row starts whenever the group value
			// differs from the previous row's. Comparing the String.valueOf forms lets a null
			// group match a following null. For example, groups 7, 7, 9 give two maps, the first
			// with two fields.
			if (fields == null || !String.valueOf(row.elementAt(0)).equals(String.valueOf(group))) {
				group = row.elementAt(0);
				fields = new Hashtable();
				groups.addElement(fields);
			}
			String value = null;
			// Takes the first non-null of the string, integer, bigint and float columns as trimmed
			// text, so each field is kept as a string until it is converted below.
			for (int column = 2; column < row.size() && value == null; column++) {
				value = toStringValue(row.elementAt(column));
			}
			if (row.elementAt(1) != null && value != null) {
				fields.put(row.elementAt(1).toString().trim(), value);
			}
		}
		catalogFilters = new Vector();
		for (int i = 0; i < groups.size(); i++) {
			Hashtable row = (Hashtable) groups.elementAt(i);
			String adjustment = (String) row.get("adjustment");
			String precedence = (String) row.get("precedence");
			// synched counts as true for "1" or for "true" in any case, so "TRUE" is true, while
			// "0" or a missing field is false.
			String synched = (String) row.get("synched");
			// A missing filterType, entitlementType or actionType becomes 0, a missing
			// referenceNumber or precedence stays null, and a missing adjustment becomes 0.0.
			catalogFilters.addElement(new CatalogFilterDataBean(intField(row, "filterType"), toLong(row.get("referenceNumber")),
					intField(row, "entitlementType"),
					Boolean.valueOf("1".equals(synched) || "true".equalsIgnoreCase(synched)),
					adjustment == null ? 0 : Double.parseDouble(adjustment),
					precedence == null ? null : toInteger(precedence), intField(row, "actionType")));
		}
	}

	/**
	 * Reads a named field as an int, with 0 when the field is missing or blank.
	 */
	private static int intField(Hashtable row, String name) {
		Integer value = toInteger(row.get(name));
		return value == null ? 0 : value.intValue();
	}

	/**
	 * Returns null rather than an empty bean for a null id, so the owner getters can return null.
	 */
	private static MemberDataBean member(Long memberId) throws Exception {
		if (memberId == null) {
			return null;
		}
		MemberDataBean member = new MemberDataBean();
		member.setId(memberId);
		member.populate();
		return member;
	}

	private static String toStringValue(Object o) {
		return o == null ? null : o.toString().trim();
	}

	private static Long toLong(Object o) {
		String s = toStringValue(o);
		// Parses through BigDecimal so decimal text from the driver still converts: "12.0" gives
		// 12 and "12.7" gives 12, since the fraction is dropped. Null or empty text gives null.
		return s == null || s.length() == 0 ? null : Long.valueOf(new java.math.BigDecimal(s).longValue());
	}

	private static Integer toInteger(Object o) {
		String s = toStringValue(o);
		// Same parsing for int values; for example, "1.00" gives 1.
		return s == null || s.length() == 0 ? null : Integer.valueOf(new java.math.BigDecimal(s).intValue());
	}

	public Long getTermConditionId() {
		return termConditionId;
	}

	/**
	 * @return when the term was last changed, or null without a term
	 */
	public Timestamp getTClastUpdateTime() {
		return tcLastUpdateTime;
	}

	public Boolean getIncludeEntireCatalog() {
		return includeEntireCatalog;
	}

	/**
	 * @return the publish status of the filter: 1 success, 2 in progress, 3 failed
	 */
	public Integer getFilterPublishStatus() {
		return filterPublishStatus;
	}

	public Timestamp getFilterPublishTime() {
		return filterPublishTime;
	}

	public Long getCatalogReferenceNumber() {
		return catalogReferenceNumber;
	}

	public String getCatalogIdentifier() {
		return catalogIdentifier;
	}

	public MemberDataBean getCatalogOwner() {
		return catalogOwner;
	}

	/**
	 * @return true when there is a catalog for the term to filter
	 */
	public boolean hasSharedCatalog() {
		return catalogReferenceNumber != null;
	}

	public MemberDataBean getContractOwner() {
		return contractOwner;
	}

	public Integer getContractState() {
		return contractState;
	}

	public Timestamp getContractLastUpdateTime() {
		return contractLastUpdateTime;
	}

	/**
	 * @return the product sets that the contract excludes, separated by commas
	 */
	public String getExcludedProductSetIds() {
		return excludedProductSetIds;
	}

	/**
	 * @return the filter rows, each a {@link CatalogFilterDataBean}
	 */
	public Vector getCatalogFilters() {
		return catalogFilters;
	}

	public CatalogFilterDataBean getCatalogFilter(int index) {
		// The index is into catalogFilters; an index outside it makes Vector.elementAt throw
		// ArrayIndexOutOfBoundsException.
		return (CatalogFilterDataBean) catalogFilters.elementAt(index);
	}

	/**
	 * @return the price list policies of the store
	 */
	public PolicyListDataBean getPriceListPolicies() {
		return priceListPolicies;
	}
}
