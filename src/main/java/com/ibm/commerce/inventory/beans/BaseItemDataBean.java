/*
 * Exposes the base item access bean as a smart data bean. A caller sets the access bean's init
 * key, may hand over the command context and request properties, and then calls populate, which
 * loads the fields through the access bean's refresh. Alternatively the bean is used as it is,
 * with the values its setters hold.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.inventory.objects.BaseItemAccessBean;

/**
 * A BaseItemAccessBean as a data bean: filled by its key (the init key, then populate), or made from
 * the values its setters hold.
 */
public class BaseItemDataBean extends BaseItemAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and is null after deserialization until set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public BaseItemDataBean() {
		super();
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

	/**
	 * Reads the fields.
	 */
	public void populate() throws Exception {
		// Needs the init key to be set first, because the refresh reads the row by that key.
		refreshCopyHelper();
	}
}
