/*
 * Holds a list of conditions and whether they combine by AND (true) or OR (false), both fixed at
 * construction.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.List;

/**
 * A group of attribute conditions of a catalog filter selection, joined by AND or by OR.
 */
public class ConditionGroup {

	/**
	 * Stored as given with no copy, so later changes to the caller's list show here.
	 */
	private List<Condition> conditionList;

	private boolean conditionRelationAnd;

	public ConditionGroup(List<Condition> conditionList, boolean conditionRelationAnd) {
		this.conditionList = conditionList;
		this.conditionRelationAnd = conditionRelationAnd;
	}

	public List<Condition> getConditionList() {
		return conditionList;
	}

	/**
	 * @return true when all conditions must hold, false when any one may
	 */
	public boolean isConditionRelationAnd() {
		return conditionRelationAnd;
	}
}
