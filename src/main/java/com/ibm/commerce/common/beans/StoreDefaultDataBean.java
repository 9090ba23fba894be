/*
 * Exposes the store default access bean as a smart data bean, keyed by store id. The data bean
 * manager supplies the command context and request properties, and populate reads the fields for
 * that store. The key must be set before populate.
 */
package com.ibm.commerce.common.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreDefaultAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A store's defaults (its default shipping mode and the like) as a data bean, filled by the
 * store's id (setDataBeanKeyStoreId, then the data bean manager's populate).
 */
public class StoreDefaultDataBean extends StoreDefaultAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public StoreDefaultDataBean() {
		super();
	}

	public void setDataBeanKeyStoreId(String storeId) {
		setInitKey_storeId(storeId);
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
	 * Reads the store's defaults.
	 */
	public void populate() throws Exception {
		// Reads the defaults of the store the key names, so later getters return that copy.
		refreshCopyHelper();
	}
}
