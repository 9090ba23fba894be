package com.ibm.commerce.utf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.utf.objects.RFQAccessBean;

/**
 * Data bean of an RFQ: the access bean, populated for the RFQ id set on it ("rfqId").
 */
public class RFQDataBean extends RFQAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	private String rfqId;

	public RFQDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RFQDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** Sets the RFQ to populate. */
	public void setRfqId(String rfqId) {
		this.rfqId = rfqId;
		setInitKey_referenceNumber(rfqId);
	}

	public String getRfqId() {
		return rfqId;
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
