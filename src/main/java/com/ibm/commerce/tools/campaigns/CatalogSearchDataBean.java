/*
 * Holds one row of a catalog search for the campaign tools as text values set one by one by
 * whoever builds the results. populate does nothing, so the bean shows exactly what was set.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * One row of a catalog search of the campaign tools: a catalog entry (id, identifier, owner,
 * type, name, short description, store) or a category with its catalog and parent category.
 * The search list fills every value from its result row, so populate has nothing more to load.
 */
public class CatalogSearchDataBean implements SmartDataBean
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/**
	 * Kept only for the SmartDataBean contract; nothing in this class reads it.
	 */
	private transient CommandContext iCommandContext;
	private TypedProperty requestProperties;

	/**
	 * Every value, ids included, is kept as a String just as it was set, and each is null until
	 * its setter is called.
	 */
	private String id;
	private String identifier;
	private String memberId;
	private String type;
	private String name;
	private String shortDescription;
	private String storeId;
	/**
	 * The catalog and parent values apply to category rows.
	 */
	private String catalogId;
	private String catalogIdentifier;
	private String catalogMemberId;
	private String parentId;
	private String parentIdentifier;
	private String parentName;
	private String languageId;

	public CatalogSearchDataBean() {
		super();
	}

	public CommandContext getCommandContext() {
		return iCommandContext;
	}

	public void setCommandContext(CommandContext newCommandContext) {
		iCommandContext = newCommandContext;
	}

	public TypedProperty getRequestProperties() {
		return requestProperties;
	}

	public void setRequestProperties(TypedProperty newRequestProperties) {
		requestProperties = newRequestProperties;
	}

	/**
	 * Empty because all values arrive through the setters.
	 */
	public void populate() throws Exception {
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		id = newId;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String newIdentifier) {
		identifier = newIdentifier;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String newMemberId) {
		memberId = newMemberId;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		type = newType;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setShortDescription(String newShortDescription) {
		shortDescription = newShortDescription;
	}

	public void setStoreId(String newStoreId) {
		storeId = newStoreId;
	}

	public String getCatalogId() {
		return catalogId;
	}

	public void setCatalogId(String newCatalogId) {
		catalogId = newCatalogId;
	}

	public String getCatalogIdentifier() {
		return catalogIdentifier;
	}

	public void setCatalogIdentifier(String newCatalogIdentifier) {
		catalogIdentifier = newCatalogIdentifier;
	}

	public String getCatalogMemberId() {
		return catalogMemberId;
	}

	public void setCatalogMemberId(String newCatalogMemberId) {
		catalogMemberId = newCatalogMemberId;
	}

	public void setParentId(String newParentId) {
		parentId = newParentId;
	}

	public void setParentIdentifier(String newParentIdentifier) {
		parentIdentifier = newParentIdentifier;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String newParentName) {
		parentName = newParentName;
	}

	public void setLanguageId(String newLanguageId) {
		languageId = newLanguageId;
	}
}
