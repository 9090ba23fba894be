/*
 * Makes the language access bean usable as a data bean. The caller sets the language key, together
 * with the context and request properties, then calls populate, which refreshes the access bean's
 * copy for that key. The finders of the access bean return these beans.
 */
package com.ibm.commerce.common.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a language (LANGUAGE): the access bean, populated for the language ID set on it;
 * its finders give language data beans.
 */
public class LanguageDataBean extends LanguageAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is not serialized and is null after deserialization.
	 */
	private transient CommandContext commandContext;

	/**
	 * Only stored here and handed back; this class does not read it.
	 */
	private TypedProperty requestProperties;

	public LanguageDataBean() {
		super();
	}

	/**
	 * Wraps an EJB object that a finder has already found.
	 */
	public LanguageDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** @param languageId the ID of the language to populate */
	public void setDataBeanKeyLanguageId(String languageId) {
		// Must be called before populate, since populate reads the bean for this key.
		setInitKey_languageId(languageId);
	}

	public void populate() throws Exception {
		// Loads the language's fields into the access bean's copy.
		refreshCopyHelper();
	}
}
