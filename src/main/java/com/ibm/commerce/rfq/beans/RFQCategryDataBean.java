/*
 * Makes the category access bean usable as a smart data bean. It adds the command context and
 * request properties that the data bean contract carries, and populate refreshes the inherited
 * cache from the entity. Set the id with setRfqCategryId, then call populate before reading the
 * getters.
 */
package com.ibm.commerce.rfq.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.rfq.objects.RFQCategryAccessBean;

/**
 * Data bean of a category of an RFQ: the access bean, populated for the id set on it.
 */
public class RFQCategryDataBean extends RFQCategryAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the context is dropped when the bean is serialized and must be set again
	 * afterwards.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public RFQCategryDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RFQCategryDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** Sets the category to populate. */
	public void setRfqCategryId(String rfqCategryId) {
		// Hands the text to the inherited String overload, which converts it to a Long with
		// WCSStringConverter.
		setInitKey_rfqCategryId(rfqCategryId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
