/*
 * Exposes one product attribute to the catalog tools as an access bean that is also a
 * SmartDataBean. The key is set through setAttributeId and setLanguageId as strings. populate
 * fills in the command context's language when none was set and then loads the row. The getters
 * rename the access bean's values for the pages.
 */
package com.ibm.commerce.tools.catalog.beans;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.AttributeAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a product's attribute (ATTRIBUTE) for the catalog tools: the access bean,
 * populated for the attribute ID set on it in the command context's language, with the
 * attribute's ID, name, description, type and sequence under the names the tools pages use.
 */
public class AttributeDataBean extends AttributeAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	/**
	 * Records whether a language was given explicitly, so populate knows whether to take the
	 * command context's.
	 */
	private boolean languageSet;

	public AttributeDataBean() {
		super();
	}

	public AttributeDataBean(EJBObject inEJBObject) throws RemoteException {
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

	public void setAttributeId(Long attributeId) {
		// The key is kept as a string, so 12345 is set as "12345"; null clears it.
		setInitKey_attributeReferenceNumber(attributeId == null ? null : attributeId.toString());
	}

	public void setLanguageId(Integer languageId) {
		setInitKey_language_id(languageId == null ? null : languageId.toString());
		// Setting null clears the flag, and populate then falls back to the context language.
		languageSet = languageId != null;
	}

	/** Reads the attribute in the language set, else in the command context's language. */
	public void populate() throws Exception {
		// Without a set language, and with none in the context either, the key's language part
		// stays as it was.
		if (!languageSet && commandContext != null && commandContext.getLanguageId() != null) {
			setInitKey_language_id(commandContext.getLanguageId().toString());
		}
		// Loads the row for the key now set, so both key parts must be in place before populate.
		refreshCopyHelper();
	}

	public Long getAttributeId() throws RemoteException, CreateException, FinderException, NamingException {
		return getAttributeReferenceNumberInEJBType();
	}

	public String getAttributeName() throws RemoteException, CreateException, FinderException, NamingException {
		return getName();
	}

	public String getAttributeDescription() throws RemoteException, CreateException, FinderException, NamingException {
		return getDescription();
	}

	/**
	 * The sequence number is a Double, so attributes can be ordered between whole numbers.
	 */
	public Double getAttributeSequence() throws RemoteException, CreateException, FinderException, NamingException {
		return getSequenceNumberInEJBType();
	}
}
