package com.ibm.commerce.common.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A store as a data bean: the store's access bean that a page or a command fills by its store id
 * (setStoreId, then the data bean manager's populate), or that wraps a store access bean already
 * found.
 */
public class StoreDataBean extends StoreAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public StoreDataBean() {
		super();
	}

	/**
	 * Wraps the store of the access bean given.
	 */
	public StoreDataBean(StoreAccessBean storeAccessBean) throws Exception {
		super(storeAccessBean.getEJBRef());
	}

	/**
	 * Names the store to fill the bean with.
	 */
	public void setStoreId(String storeId) {
		setInitKey_storeEntityId(storeId);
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
	 * Reads the store's fields.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
