/*
 * Makes the response access bean usable as a smart data bean by carrying a command context and
 * request properties. There is no own id setter, so callers set the key with the inherited
 * setInitKey_rfqResponseId before populate refreshes the cached fields.
 */
package com.ibm.commerce.rfq.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.rfq.objects.RFQResponseAccessBean;

/**
 * Data bean of a response to an RFQ (an offer): the access bean, populated for the id set on it.
 */
public class RFQResponseDataBean extends RFQResponseAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the context is lost on serialization and must be set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public RFQResponseDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RFQResponseDataBean(EJBObject inEJBObject) throws RemoteException {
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
		// Refreshes only the inherited cache; the command context and request properties are
		// stored but not used here.
		refreshCopyHelper();
	}
}
