/*
 * Puts the fulfillment center access bean under the smart data bean contract. The key setter feeds
 * the access bean's init key, the command context and request properties are only held for the
 * bean manager, and populate loads the entity.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.FulfillmentCenterAccessBean;

/**
 * A fulfillment center as a data bean: the center's access bean that a page fills by its id
 * (setDataBeanKeyFulfillmentCenterId, then the data bean manager's populate).
 */
public class FulfillmentCenterDataBean extends FulfillmentCenterAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a bean that has been serialized comes back with no context until one is set
	 * again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public FulfillmentCenterDataBean() {
		super();
	}

	public void setDataBeanKeyFulfillmentCenterId(String fulfillmentCenterId) {
		// Must be set before populate, because instantiateEntity reads the row by this init key.
		setInitKey_fulfillmentCenterId(fulfillmentCenterId);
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
	 * Reads the row of the keys set.
	 */
	public void populate() throws Exception {
		instantiateEntity();
	}
}
