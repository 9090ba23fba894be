/*
 * Wraps the language description access bean as a smart data bean. A page or command sets both key
 * languages, and the data bean manager passes in its command context and request properties.
 * populate then reads the row's fields through the access bean. Both keys must be set before
 * populate, because the row is named by the pair.
 */
package com.ibm.commerce.common.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a language's name written in a language (LANGUAGEDS): the access bean, populated
 * for the language the name is written in and the language it names.
 */
public class LanguageDescriptionDataBean extends LanguageDescriptionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so a serialized bean comes back without its command context, while the request
	 * properties are kept.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public LanguageDescriptionDataBean() {
		super();
	}

	public LanguageDescriptionDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** @param languageId the language the name is written in */
	public void setDataBeanKeyLanguageId(String languageId) {
		setInitKey_languageId(languageId);
	}

	/** @param descriptionLanguageId the language whose name is read */
	public void setDataBeanKeyDescriptionLanguageId(String descriptionLanguageId) {
		setInitKey_descriptionLanguageId(descriptionLanguageId);
	}

	public void populate() throws Exception {
		// Reads the fields of the row named by the two keys set above in one call, so the getters
		// that follow read that copy.
		refreshCopyHelper();
	}
}
