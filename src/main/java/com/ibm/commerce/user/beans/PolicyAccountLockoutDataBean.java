/*
 * Serves account lockout policies in two ways. Populate refreshes one policy for the ID set on the
 * bean, and getPolicyAccLck builds a new list of every policy on each call, with its threshold,
 * wait time and description in the command context's language.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.PolicyAccountLockoutAccessBean;

/**
 * Data bean of an account lockout policy (PLCYACLCK): the access bean, populated for the policy
 * ID set on it, and the list of all lockout policies with their thresholds, wait times and
 * descriptions in the command context's language.
 */
public class PolicyAccountLockoutDataBean extends PolicyAccountLockoutAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public PolicyAccountLockoutDataBean() {
		super();
	}

	public PolicyAccountLockoutDataBean(EJBObject inEJBObject) throws RemoteException {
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

	/**
	 * @param policyAccountLockoutId the ID of the lockout policy to populate
	 */
	public void setDataBeanKeyPolicyAccountLockoutId(String policyAccountLockoutId) {
		setInitKey_iPolicyAccountLockoutId(policyAccountLockoutId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}

	/**
	 * All lockout policies, each a Vector of its ID, lockout threshold, wait time and description
	 * in the command context's language (its ID when it has no description there). A list that
	 * cannot be read is empty.
	 */
	public Vector getPolicyAccLck() {
		Vector policies = new Vector();
		// Without a command context or a language, no description is looked up and each row ends
		// with the policy ID.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		try {
			for (Enumeration e = new PolicyAccountLockoutAccessBean().findAll(); e.hasMoreElements();) {
				PolicyAccountLockoutAccessBean policy = (PolicyAccountLockoutAccessBean) e.nextElement();
				String id = policy.getPolicyAccountLockoutId();
				String description = null;
				if (languageId != null) {
					try {
						// The description is keyed by the text ID parsed to an Integer. Only a
						// FinderException is caught here, so a non-numeric ID or any other failure
						// escapes to the outer catch and ends the list.
						description = policy.getDescription(languageId, Integer.valueOf(id)).getDescription();
					} catch (FinderException notDescribed) {
						// the policy shows its ID
					}
				}
				// Four elements in a fixed order; a policy without a description gives, for
				// example, {"2", threshold, wait time, "2"}.
				Vector row = new Vector(4);
				row.addElement(id);
				// The threshold and the wait time are added as the access bean's getters return
				// them.
				row.addElement(policy.getLockoutThreshold());
				row.addElement(policy.getWaitTime());
				row.addElement(description == null ? id : description);
				policies.addElement(row);
			}
		} catch (Exception e) {
			// Rows built before a failure are kept; the failure is only traced and never thrown.
			com.ibm.commerce.ras.ECTrace.trace(0L, PolicyAccountLockoutDataBean.class.getName(), "getPolicyAccLck",
					"lockout policies not read: " + e);
		}
		return policies;
	}
}
