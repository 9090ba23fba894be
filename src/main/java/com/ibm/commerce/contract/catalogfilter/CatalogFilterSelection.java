/*
 * Holds what a catalog filter selection does with its products and the attribute condition groups
 * that refine it. There are no setters, so all three values are fixed once the protected
 * constructor of the whole-catalog or catalog-group subclass has run.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.List;

/**
 * A selection of a catalog filter (the whole catalog, or a catalog group): whether its products are
 * included or excluded, and the condition groups on attributes that narrow the selection.
 */
public abstract class CatalogFilterSelection {

	/**
	 * How a selection treats its products: all included, all excluded, or included or excluded
	 * where the attribute conditions hold.
	 */
	public enum Type {
		INCLUDE_ALL, EXCLUDE_ALL, INCLUDE_WITH_FILTERING, EXCLUDE_WITH_FILTERING
	}

	private Type type;

	private List<ConditionGroup> conditionGroupList;

	/**
	 * Decides how the groups in conditionGroupList combine: AND when true, OR when false.
	 */
	private boolean conditionGroupRelationAnd;

	protected CatalogFilterSelection(Type type, List<ConditionGroup> conditionGroupList,
			boolean conditionGroupRelationAnd) {
		this.type = type;
		this.conditionGroupList = conditionGroupList;
		this.conditionGroupRelationAnd = conditionGroupRelationAnd;
	}

	public Type getType() {
		return type;
	}

	/**
	 * @return the condition groups on attributes, or null
	 */
	public List<ConditionGroup> getConditionGroupList() {
		return conditionGroupList;
	}

	/**
	 * @return true when all condition groups must hold, false when any one may
	 */
	public boolean isConditionGroupRelationAnd() {
		return conditionGroupRelationAnd;
	}
}
