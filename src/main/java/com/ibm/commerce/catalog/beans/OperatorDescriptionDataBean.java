/*
 * Lets the access bean of an operator's description in one language serve as a smart data bean:
 * the caller sets the key on the access bean, and populate reads the fields for it.
 */
package com.ibm.commerce.catalog.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.catalog.objects.OperatorDescriptionAccessBean;

/**
 * Data bean of the description of a comparison operator in a language: the access bean, populated for the id set on it.
 */
public class OperatorDescriptionDataBean extends OperatorDescriptionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a deserialized bean has no command context until one is set again.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public OperatorDescriptionDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public OperatorDescriptionDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * Nothing here reads the request properties; the key must already be on the access bean.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
