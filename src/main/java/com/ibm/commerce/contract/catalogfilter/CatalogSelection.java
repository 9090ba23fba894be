/*
 * Adds no state of its own; the type and condition groups go straight to the base class.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.List;

/**
 * The selection of a catalog filter that covers the whole catalog.
 */
public class CatalogSelection extends CatalogFilterSelection {

	public CatalogSelection(Type type, List<ConditionGroup> conditionGroupList, boolean conditionGroupRelationAnd) {
		super(type, conditionGroupList, conditionGroupRelationAnd);
	}
}
