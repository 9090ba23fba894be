/*
 * A smart data bean that is the policy description access bean itself. The two key setters fill
 * the access bean's init keys, and populate then reloads the description for that policy and
 * language. The command context and request properties are only stored and returned for the
 * framework.
 */
package com.ibm.commerce.contract.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.PolicyDescriptionAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Data bean of a business policy's description in a language (POLICYDESC): the access bean,
 * populated for the policy and language IDs set on it.
 */
public class PolicyDescriptionDataBean extends PolicyDescriptionAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is lost when the bean is serialized and must be set again afterwards.
	 */
	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public PolicyDescriptionDataBean() {
		super();
	}

	public PolicyDescriptionDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/** @param policyId the policy whose description is read */
	public void setDataBeanKeyPolicyId(String policyId) {
		// The description is found by the pair, so this key and the language key must both be set
		// before populate.
		setInitKey_policyId(policyId);
	}

	/** @param languageId the language of the description */
	public void setDataBeanKeyLanguageId(String languageId) {
		setInitKey_languageId(languageId);
	}

	public void populate() throws Exception {
		// Fills the access bean's cached fields for the policy and language keys set above.
		refreshCopyHelper();
	}
}
