/*
 * Turns the RMA access bean into a smart data bean: setRmaId sets the key, then populate reads the
 * entity's fields into the bean. The command context and request properties are only held for
 * callers, and populate uses neither. The context is transient, so it is lost when the bean is
 * serialized.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;

/**
 * Data bean of a return merchandise authorization: the RMA access bean, populated for the RMA ID
 * set on it.
 */
public class RMADataBean extends RMAAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public RMADataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RMADataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param rmaId the ID of the RMA to populate
	 */
	public void setRmaId(String rmaId) {
		setInitKey_rmaId(rmaId);
	}

	public void populate() throws Exception {
		// Call setRmaId first, since the refresh loads the row for the key set there.
		refreshCopyHelper();
	}
}
