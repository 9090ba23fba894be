/*
 * Exposes one certificate row as a smart data bean, built empty or around the remote object the
 * list bean finds; populate refreshes the inherited fields from it. The command context and
 * request properties are only held for callers.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.CertificateX509AccessBean;

/**
 * Data bean of a user's X.509 client certificate: the access bean.
 */
public class CertificateX509DataBean extends CertificateX509AccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized; the list bean sets it on every
	 * certificate it builds.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public CertificateX509DataBean() {
		super();
	}

	public CertificateX509DataBean(EJBObject inEJBObject) throws RemoteException {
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
