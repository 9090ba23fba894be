/*
 * Keeps the command context and request properties that the data bean manager sets on a smart data
 * bean, but never reads either itself, so only setDataBeanKeyOrderPaymentMethodId chooses the row
 * and request parameters do not.
 */
package com.ibm.commerce.order.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.OrderPaymentMethodAccessBean;

/**
 * A payment method of an order (ORDPAYMTHD) as a data bean: the access bean that a page fills by its id
 * (setDataBeanKeyOrderPaymentMethodId, then the data bean manager's populate), or whose finders it calls.
 */
public class OrderPaymentMethodDataBean extends OrderPaymentMethodAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: a deserialized bean comes back without a context.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public OrderPaymentMethodDataBean() {
		super();
	}

	public void setDataBeanKeyOrderPaymentMethodId(String orderPaymentMethodId) {
		// Only records the key; populate must follow before the getters answer for the row.
		setInitKey_orderPaymentMethodId(orderPaymentMethodId);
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
	 * Reads the row of the id set.
	 */
	public void populate() throws Exception {
		instantiateEntity();
	}
}
