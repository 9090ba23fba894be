/*
 * Exposes one price list to pages as a smart data bean, holding the command context and request
 * properties without reading them. The key is set with setDataBeanKeyTradingPositionContainerId,
 * and populate loads the row by refreshing the access bean's copy helper rather than by
 * instantiating the entity as the payment beans do.
 */
package com.ibm.commerce.order.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;

/**
 * Data bean of a price list (trading position container): the access bean, populated for the ID set on it. The finders
 * of the access bean return data beans when called on a data bean.
 */
public class TradingPositionContainerDataBean extends TradingPositionContainerAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialized bean has no context.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public TradingPositionContainerDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public TradingPositionContainerDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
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
	 * @param tradingPositionContainerId the ID to populate
	 */
	public void setDataBeanKeyTradingPositionContainerId(String tradingPositionContainerId) {
		// Only records the key; nothing is read until populate runs.
		setInitKey_tradingPositionContainerId(tradingPositionContainerId);
	}

	public void populate() throws Exception {
		// Loads the attributes for the key set before into the bean, after which the inherited
		// getters answer for that price list.
		refreshCopyHelper();
	}
}
