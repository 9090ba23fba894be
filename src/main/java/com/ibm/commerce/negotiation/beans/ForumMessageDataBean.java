/*
 * Wraps a forum message access bean: setMsgId keeps the ID for getMsgId and sets it as the access
 * bean key, and populate then reads that message. A bean made from an EJB reference is bound
 * already, and getMsgId returns null for it.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.negotiation.objects.ForumMessageAccessBean;

/**
 * Data bean of a message of an auction forum: the access bean, populated for the message ID set
 * (msgId, as the forum message pages set it).
 */
public class ForumMessageDataBean extends ForumMessageAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it does not travel with the serialized bean.
	 */
	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String msgId;

	public ForumMessageDataBean() {
		super();
	}

	public ForumMessageDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public String getMsgId() {
		return msgId;
	}

	public void setMsgId(String msgId) {
		this.msgId = msgId;
		// The key setter here is setInitKey_msgId, not setInitKey_id as in the other data beans of
		// this package.
		setInitKey_msgId(msgId);
	}

	/**
	 * Reads the message of the ID set.
	 */
	public void populate() throws Exception {
		refreshCopyHelper();
	}
}
