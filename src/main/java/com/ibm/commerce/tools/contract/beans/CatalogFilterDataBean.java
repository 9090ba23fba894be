/*
 * Holds one immutable catalog-filter row, whose integer codes are fixed at construction and
 * queried through the is... methods. Its node key is built from the filter type's prefix and the
 * reference number, and synched is never null.
 */
package com.ibm.commerce.tools.contract.beans;

/**
 * One row of the catalog filter of a contract's master catalog price term: a catalog, category
 * or catalog entry that the contract includes or excludes, with its price adjustment, its
 * precedence, whether an included category is synchronized with the master catalog, and the
 * action that is pending on the row.
 */
public class CatalogFilterDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The node prefixes of the filter types catalog (0), category (1) and catalog entry (2). */
	private static final String[] FILTER_TYPE_PREFIXES = { "CA", "CG", "CE" };

	private int filterType;
	private Long referenceNumber;
	private int entitlementType;
	/**
	 * Defaults to FALSE, and the constructor also turns a null into FALSE, so getSynched never
	 * returns null.
	 */
	private Boolean synched = Boolean.FALSE;
	private double adjustment;
	private Integer precedence;
	private int actionType;

	/**
	 * @param filterType      catalog (0), category (1) or catalog entry (2)
	 * @param referenceNumber the catalog, category or catalog entry
	 * @param entitlementType exclude (0) or include (1)
	 * @param synched         whether an included category follows the master catalog
	 * @param adjustment      the price adjustment in percent
	 * @param precedence      the precedence of the row
	 * @param actionType      the action pending on the row: none (0), new (1), update (2), delete (3)
	 */
	public CatalogFilterDataBean(int filterType, Long referenceNumber, int entitlementType, Boolean synched,
			double adjustment, Integer precedence, int actionType) {
		this.filterType = filterType;
		this.referenceNumber = referenceNumber;
		this.entitlementType = entitlementType;
		// A null synched is stored as FALSE, so the rows it describes read as not synchronized.
		this.synched = synched == null ? Boolean.FALSE : synched;
		this.adjustment = adjustment;
		this.precedence = precedence;
		this.actionType = actionType;
	}

	/**
	 * @return the key of the row's node in the catalog tree: the prefix of its filter type, a dash
	 *         and its reference number (CG-10001)
	 */
	public String getNodeReferenceNumber() {
		// A filter type outside 0..2 gets no prefix: type 5 with reference 10001 gives "-10001". A
		// null reference number gives, for example, "CG-null".
		String prefix = filterType >= 0 && filterType < FILTER_TYPE_PREFIXES.length ? FILTER_TYPE_PREFIXES[filterType] : "";
		return prefix + "-" + referenceNumber;
	}

	public int getFilterType() {
		return filterType;
	}

	public boolean isFilterType(int type) {
		return filterType == type;
	}

	public Long getReferenceNumber() {
		return referenceNumber;
	}

	public int getEntitlementType() {
		return entitlementType;
	}

	public boolean isEntitlementType(int type) {
		return entitlementType == type;
	}

	public Boolean getSynched() {
		return synched;
	}

	/**
	 * @return the price adjustment in percent
	 */
	public double getAdjustment() {
		return adjustment;
	}

	public Integer getPrecedence() {
		return precedence;
	}

	/**
	 * Compares with the action codes of the constructor, so isActionType(3) is true only for a row
	 * that is pending delete.
	 */
	public boolean isActionType(int type) {
		return actionType == type;
	}
}
