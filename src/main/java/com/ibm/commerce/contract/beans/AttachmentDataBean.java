/*
 * A smart data bean that is the attachment access bean itself. The command context and request
 * properties are only stored and returned for the framework. populate reloads the inherited fields
 * of the attachment whose key was set on the access bean beforehand.
 */
package com.ibm.commerce.contract.beans;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of an attachment (a file uploaded by its owner for a usage such as an RFQ): the
 * attachment access bean, populated for the attachment id set on it.
 */
public class AttachmentDataBean extends AttachmentAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized and must be set again afterwards.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public AttachmentDataBean() {
		super();
	}

	/**
	 * Wraps an existing remote object, as the finders do.
	 */
	public AttachmentDataBean(javax.ejb.EJBObject inEJBObject) throws java.rmi.RemoteException {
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
		// Fills the access bean's cached fields from the entity; the key must be set before this
		// call.
		refreshCopyHelper();
	}
}
