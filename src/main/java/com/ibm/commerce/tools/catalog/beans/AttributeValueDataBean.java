/*
 * Exposes one attribute value to the catalog tools as an access bean that is also a SmartDataBean.
 * populate loads the row for a key already set, or wraps an EJB reference given to the
 * constructor. The getters rename its values and turn the stored value into text.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.AttributeValueAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a value of a product's attribute (ATTRVALUE) for the catalog tools: the access
 * bean with the value's ID, its value as text, its type and its sequence.
 */
public class AttributeValueDataBean extends AttributeValueAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public AttributeValueDataBean() {
		super();
	}

	public AttributeValueDataBean(EJBObject inEJBObject) throws RemoteException {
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
		// Needs the key already set on the access bean, or an EJB reference given to the
		// constructor.
		refreshCopyHelper();
	}

	public Long getAttributeValueId() throws RemoteException, CreateException, FinderException, NamingException {
		return getAttributeValueReferenceNumberInEJBType();
	}

	/** The value as text (null for none). */
	public String getAttributeValue() throws RemoteException, CreateException, FinderException, NamingException {
		// Calls the superclass getter, since this method overrides its name; any value type, such
		// as a number, becomes text and null stays null.
		Object value = super.getAttributeValue();
		return value == null ? null : value.toString();
	}

	public String getAttributeValueType() throws RemoteException, CreateException, FinderException, NamingException {
		return getType();
	}

	public Double getAttributeValueSequence() throws RemoteException, CreateException, FinderException, NamingException {
		// Read straight from the copy cache under "sequenceNumber"; the cast expects that entry to
		// hold a Double.
		return (Double) __getCache("sequenceNumber");
	}
}
