/*
 * Exposes the store address access bean as a smart data bean. The caller sets the address ID key,
 * the data bean manager supplies the command context and request properties, and populate reads
 * the address's fields through the access bean. The key must be set before populate.
 */
package com.ibm.commerce.common.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAddressAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a store's address (STADDRESS), such as its contact address: the access bean,
 * populated for the address ID set on it.
 */
public class StoreAddressDataBean extends StoreAddressAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public StoreAddressDataBean() {
		super();
	}

	public StoreAddressDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** @param storeAddressId the ID of the address to populate */
	public void setDataBeanKeyStoreAddressId(String storeAddressId) {
		setInitKey_storeAddressId(storeAddressId);
	}

	public void populate() throws Exception {
		// Reads the fields of the address the key names, so the getters that follow return that
		// copy.
		refreshCopyHelper();
	}
}
