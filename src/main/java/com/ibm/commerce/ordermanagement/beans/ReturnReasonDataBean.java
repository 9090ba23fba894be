package com.ibm.commerce.ordermanagement.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ordermanagement.objects.ReturnReasonAccessBean;

/**
 * Data bean of a return reason: the access bean, populated for the return reason ID set on it.
 */
public class ReturnReasonDataBean extends ReturnReasonAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public ReturnReasonDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public ReturnReasonDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param rtnReasonId the ID of the return reason to populate
	 */
	public void setDataBeanKeyRtnReasonId(String rtnReasonId) {
		setInitKey_rtnReasonId(rtnReasonId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
