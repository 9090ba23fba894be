/*
 * Gathers the parameters that name a catalog, by ID or by identifier plus owner, and holds them
 * for the display, with no lookup or check here.
 */
package com.ibm.commerce.catalog.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * Shows the top categories of a catalog: the catalog named by its id (catalogId), or by its identifier
 * (identifier) and owner (memberId, by default the store's owner). The product center's preview command extends it.
 */
public class TopCategoriesDisplayCmdImpl extends ControllerCommandImpl implements TopCategoriesDisplayCmd {

	private Long catalogId;

	private String identifier;

	private Long memberId;

	/** Reads the catalog's id, identifier and owner from the request. */
	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		// The base class handles its own properties first.
		super.setRequestProperties(requestProperties);
		// An absent parameter sets the field to null, which replaces any value set earlier through
		// the setter.
		setCatalogId(requestProperties.getLong("catalogId", null));
		// There is no setter for the identifier, so the request is its only source.
		identifier = requestProperties.getString("identifier", null);
		setMemberId(requestProperties.getLong("memberId", null));
	}

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public String getIdentifier() {
		return identifier;
	}

	public Long getMemberId() {
		return memberId;
	}

	public void setMemberId(Long memberId) {
		this.memberId = memberId;
	}
}
