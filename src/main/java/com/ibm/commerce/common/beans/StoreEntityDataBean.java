/*
 * Exposes the store entity access bean as a smart data bean, so a page can read a store or store
 * group by id. The data bean manager supplies the command context and request properties, and
 * populate reads the entity's fields through the access bean. Set the id first.
 */
package com.ibm.commerce.common.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A store entity (a store or a store group) as a data bean: the store entity's access bean that a
 * page fills by its id (setDataBeanKeyStoreEntityId, then the data bean manager's populate).
 */
public class StoreEntityDataBean extends StoreEntityAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public StoreEntityDataBean() {
		super();
	}

	/**
	 * Names the store entity to fill the bean with.
	 */
	public void setDataBeanKeyStoreEntityId(String storeEntityId) {
		// The id goes into the access bean's init key, which populate uses to find the entity.
		setInitKey_storeEntityId(storeEntityId);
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
	 * Reads the store entity's fields.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
