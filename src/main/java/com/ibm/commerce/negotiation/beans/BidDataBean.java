/*
 * Wraps a bid access bean for the pages: setBidId records the ID and makes it the access bean key,
 * and populate then reads that bid. A bean built from an EJB reference, as the bid list builds it,
 * is already bound to its bid and has no bidId field set.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.BidAccessBean;

/**
 * Data bean of a bid: the access bean, populated for the bid ID set (bidId).
 */
public class BidDataBean extends BidAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it does not travel with the serialized bean.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String bidId;

	public BidDataBean() {
		super();
	}

	public BidDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public String getBidId() {
		return bidId;
	}

	public void setBidId(String bidId) {
		this.bidId = bidId;
		// On a bean made by the no-argument constructor, setBidId must come before populate, since
		// this key is what the refresh reads by.
		setInitKey_id(bidId);
	}

	/**
	 * Reads the bid of the ID set.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
