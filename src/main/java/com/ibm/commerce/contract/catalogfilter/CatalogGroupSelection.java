/*
 * Adds the id of the catalog group the selection applies to; the type and condition groups go
 * straight to the base class.
 */
package com.ibm.commerce.contract.catalogfilter;

import java.util.List;

/**
 * The selection of a catalog filter that covers one catalog group and the groups below it.
 */
public class CatalogGroupSelection extends CatalogFilterSelection {

	private Long catalogGroupId;

	public CatalogGroupSelection(Long catalogGroupId, Type type, List<ConditionGroup> conditionGroupList,
			boolean conditionGroupRelationAnd) {
		super(type, conditionGroupList, conditionGroupRelationAnd);
		this.catalogGroupId = catalogGroupId;
	}

	public Long getCatalogGroupId() {
		return catalogGroupId;
	}
}
