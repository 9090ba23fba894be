/*
 * Adds the data bean contract to the product attribute access bean. The command context and
 * request properties are only held. populate refreshes the access bean's cached fields from the
 * entity found by the key set through setInitKey_referenceNumber, so the getters show current
 * values only after populate.
 */
package com.ibm.commerce.utf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.utf.objects.PAttributeAccessBean;

/**
 * Data bean of a product attribute: the access bean, populated for the attribute id set on it.
 */
public class PAttributeDataBean extends PAttributeAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and must be set again on a deserialized bean.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public PAttributeDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public PAttributeDataBean(EJBObject inEJBObject) throws RemoteException {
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
		refreshCopyHelper();
	}
}
