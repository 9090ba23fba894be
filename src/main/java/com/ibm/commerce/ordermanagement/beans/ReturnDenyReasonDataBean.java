/*
 * Turns the return deny reason access bean into a smart data bean: setDataBeanKeyRtnDnyRsnId sets
 * the access bean's init key and populate refreshes the bean's fields from that row. The command
 * context and request properties are held for callers and are not used by populate. The context is
 * transient, so it does not survive serialization.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ordermanagement.objects.ReturnDenyReasonAccessBean;

/**
 * Data bean of a return deny reason: the access bean, populated for the reason ID set on it.
 */
public class ReturnDenyReasonDataBean extends ReturnDenyReasonAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ReturnDenyReasonDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public ReturnDenyReasonDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param rtnDnyRsnId the ID of the deny reason to populate
	 */
	public void setDataBeanKeyRtnDnyRsnId(String rtnDnyRsnId) {
		setInitKey_rtnDnyRsnId(rtnDnyRsnId);
	}

	public void populate() throws Exception {
		// Call setDataBeanKeyRtnDnyRsnId first; the refresh loads the row for the key set there.
		refreshCopyHelper();
	}
}
