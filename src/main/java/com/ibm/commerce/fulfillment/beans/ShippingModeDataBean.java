/*
 * Puts the shipping mode access bean under the smart data bean contract. A page sets the id
 * through the access bean's setInitKey_shippingModeId, and populate then loads the mode. The
 * ShippingMode constructor instead wraps an entity that was already read. The command context and
 * request properties are only held.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.fulfillment.objects.ShippingMode;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;

/**
 * A shipping mode as a data bean: the shipping mode's access bean that a page fills by its id
 * (setInitKey_shippingModeId, then the data bean manager's populate).
 */
public class ShippingModeDataBean extends ShippingModeAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is dropped when the bean is serialized.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ShippingModeDataBean() {
		super();
	}

	/** A data bean over a shipping mode already read. */
	public ShippingModeDataBean(ShippingMode shippingMode) {
		super(shippingMode);
	}

	public String getDataBeanKeyShippingModeId() {
		// Reads the id from the access bean, so it gives the id of whichever entity the bean
		// currently holds.
		return getShippingModeId();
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
	 * Reads the shipping mode of the id set.
	 */
	public void populate() throws Exception {
		instantiateEntity();
	}
}
