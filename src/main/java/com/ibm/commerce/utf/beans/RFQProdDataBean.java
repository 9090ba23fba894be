/*
 * Adds the data bean contract to the RFQ product access bean. setRfqprodId sets the access bean's
 * init key, and populate refreshes the cached fields from the entity found by that key, so the
 * getters show values only after populate. The command context and request properties are only
 * held for callers.
 */
package com.ibm.commerce.utf.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.utf.objects.RFQProdAccessBean;

/**
 * Data bean of a product of an RFQ: the access bean, populated for the id set on it.
 */
public class RFQProdDataBean extends RFQProdAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and is null on a deserialized bean.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public RFQProdDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public RFQProdDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** Sets the RFQ product to populate. */
	public void setRfqprodId(String rfqprodId) {
		setInitKey_rfqprodId(rfqprodId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
