/*
 * A smart data bean that is the trading agreement access bean itself. populate reloads the
 * inherited fields of the agreement whose key was set on the access bean. The command context and
 * request properties are only stored and returned for the framework.
 */
package com.ibm.commerce.contract.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;

/**
 * Data bean of a trading agreement (an RFQ, a response to it or a contract): the access bean, populated for the id set on it.
 */
public class TradingAgreementDataBean extends TradingAgreementAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized and must be set again afterwards.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public TradingAgreementDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public TradingAgreementDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public void populate() throws Exception {
		// Fills the access bean's cached fields from the entity; the key must be set before this
		// call.
		refreshCopyHelper();
	}
}
