/*
 * Wraps the catalog entry description access bean so it can be used as a smart data bean. The
 * caller sets the key through setItemRefNum and the inherited key setters, and populate then loads
 * the row. The command context and request properties are only stored and handed back.
 */
package com.ibm.commerce.tools.catalog.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The description of a catalog entry in a language, for the catalog tools pages: the access
 * bean of the description, populated for the catalog entry and language set on it.
 */
public class CatalogEntryDescriptionDataBean extends CatalogEntryDescriptionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after the bean is deserialized.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	public CatalogEntryDescriptionDataBean() {
		super();
	}

	/**
	 * @param refNum the catalog entry (an item or a product)
	 */
	public void setItemRefNum(String refNum) {
		// Sets only the catalog entry part of the key; the language part is left to the inherited
		// setters.
		setInitKey_catalogEntryReferenceNumber(refNum);
	}

	public void setItemRefNum(Long refNum) {
		setInitKey_catalogEntryReferenceNumber(refNum);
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
		// Loads the description for the key set beforehand; neither the command context nor the
		// request properties take part.
		refreshCopyHelper();
	}
}
