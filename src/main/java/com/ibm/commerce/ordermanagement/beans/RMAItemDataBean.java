/*
 * Turns the RMA item access bean into a smart data bean: setRmaItemId sets the key and populate
 * loads the row's fields. RMAItemListDataBean builds instances through the EJBObject constructor
 * and gives them its command context. The context and request properties are only held for
 * callers; the context is transient and is dropped on serialization.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;

/**
 * Data bean of an item of a return merchandise authorization: the access bean, populated for the
 * RMA item ID set on it.
 */
public class RMAItemDataBean extends RMAItemAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public RMAItemDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RMAItemDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param rmaItemId the ID of the RMA item to populate
	 */
	public void setRmaItemId(String rmaItemId) {
		setInitKey_rmaItemId(rmaItemId);
	}

	public void populate() throws Exception {
		// Needs the key set through setRmaItemId first, since the refresh reads the row for it.
		refreshCopyHelper();
	}
}
