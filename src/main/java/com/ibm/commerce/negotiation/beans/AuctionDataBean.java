/*
 * Smart data bean over the auction access bean. A page sets the command context, request
 * properties and auction ID, then calls populate, which refreshes the inherited copy for that key.
 * setAuctionId must come first because it also sets the access bean's key.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.AuctionAccessBean;

/**
 * Data bean of an auction: the access bean, populated for the auction ID set (auctionId, as the
 * auction pages set it from aucrfn).
 */
public class AuctionDataBean extends AuctionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is null after the bean is deserialized.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String auctionId;

	public AuctionDataBean() {
		super();
	}

	public AuctionDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public String getAuctionId() {
		return auctionId;
	}

	public void setAuctionId(String auctionId) {
		this.auctionId = auctionId;
		// Keeps the access bean's key in step with auctionId, which populate relies on.
		setInitKey_id(auctionId);
	}

	/**
	 * Reads the auction of the ID set.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
