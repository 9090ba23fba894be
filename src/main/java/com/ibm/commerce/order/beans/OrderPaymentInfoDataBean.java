/*
 * Keeps the command context and request properties that the data bean manager sets on a smart data
 * bean, but never reads either itself, so only setDataBeanKeyOrderPaymentInfoId chooses the row
 * and request parameters do not.
 */
package com.ibm.commerce.order.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.OrderPaymentInfoAccessBean;

/**
 * A name and value pair of an order's payment information (ORDPAYINFO) as a data bean: the access bean that a page fills by its id
 * (setDataBeanKeyOrderPaymentInfoId, then the data bean manager's populate), or whose finders it calls.
 */
public class OrderPaymentInfoDataBean extends OrderPaymentInfoAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient: a deserialized bean comes back without a context.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public OrderPaymentInfoDataBean() {
		super();
	}

	public void setDataBeanKeyOrderPaymentInfoId(String orderPaymentInfoId) {
		// Only records the key; populate must follow before the getters answer for the row.
		setInitKey_orderPaymentInfoId(orderPaymentInfoId);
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
