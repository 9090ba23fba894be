/*
 * Exposes one address row to pages as a smart data bean. The caller sets the address ID, which
 * becomes the access bean's init key, and then calls populate, which refreshes the inherited
 * fields from that key. The key must therefore be set first. The command context and request
 * properties are only held for the caller and take no part in the read.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.AddressAccessBean;

/**
 * Data bean of an address of a member's address book: the access bean, populated for the address
 * ID set on it.
 */
public class AddressDataBean extends AddressAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a bean that is serialized and restored has no command context until it is set
	 * again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public AddressDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public AddressDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param addressId the ID of the address to populate
	 */
	public void setAddressId(String addressId) {
		setInitKey_AddressId(addressId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
