/*
 * Exposes the item specification access bean as a smart data bean. A caller names the item
 * specification through setDataBeanKeyItemspcId, which becomes the access bean's init key, then
 * calls populate to load the fields through the access bean's refresh. The command context and
 * request properties are only held for the caller.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.inventory.objects.ItemSpecificationAccessBean;

/**
 * A ItemSpecificationAccessBean as a data bean: filled by its key (the init key, then populate), or made from
 * the values its setters hold.
 */
public class ItemSpecificationDataBean extends ItemSpecificationAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after deserialization until set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ItemSpecificationDataBean() {
		super();
	}

	/**
	 * Names the item specification to fill the bean with.
	 */
	public void setDataBeanKeyItemspcId(String itemspcId) {
		setInitKey_itemspcId(itemspcId);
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
		// Needs the key set by setDataBeanKeyItemspcId first, because the refresh reads by that
		// key.
		refreshCopyHelper();
	}
}
