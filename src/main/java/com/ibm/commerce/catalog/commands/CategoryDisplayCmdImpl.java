/*
 * Gathers the parameters that name a category and its catalog, each by ID or by identifier plus
 * owner, and holds them for the display. No lookup or check happens here; which pairs are used is
 * left to what reads the getters. Every parameter is optional.
 */
package com.ibm.commerce.catalog.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * Shows a category of a catalog: the category named by its id (categoryId), or by its identifier (identifier) and
 * owner (memberId), in the catalog named by its id (catalogId), or by its identifier (catalogIdentifier) and owner
 * (catalogMemberId). The product center's preview command extends it.
 */
public class CategoryDisplayCmdImpl extends ControllerCommandImpl implements CategoryDisplayCmd {

	private Long categoryId;

	private String identifier;

	private Long memberId;

	private Long catalogId;

	private String catalogIdentifier;

	private Long catalogMemberId;

	/** Reads the category's and the catalog's ids, identifiers and owners from the request. */
	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		// The base class handles its own properties first.
		super.setRequestProperties(requestProperties);
		// An absent parameter sets the field to null, which replaces any value set earlier through
		// the setters.
		setCategoryId(requestProperties.getLong("categoryId", null));
		// There is no setter for the identifier, so the request is its only source.
		identifier = requestProperties.getString("identifier", null);
		setMemberId(requestProperties.getLong("memberId", null));
		setCatalogId(requestProperties.getLong("catalogId", null));
		// As with identifier, only the request can set this value.
		catalogIdentifier = requestProperties.getString("catalogIdentifier", null);
		setCatalogMemberId(requestProperties.getLong("catalogMemberId", null));
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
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

	public Long getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(Long catalogId) {
		this.catalogId = catalogId;
	}

	public String getCatalogIdentifier() {
		return catalogIdentifier;
	}

	public Long getCatalogMemberId() {
		return catalogMemberId;
	}

	public void setCatalogMemberId(Long catalogMemberId) {
		this.catalogMemberId = catalogMemberId;
	}
}
