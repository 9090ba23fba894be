/*
 * Serves account policies in two ways. Populate refreshes one policy for the ID set on the bean,
 * and getPolicyAcct builds a fresh list of every policy on each call, looking up each description
 * in the language of the command context set on this bean.
 */
package com.ibm.commerce.user.beans;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.EJBObject;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.user.objects.PolicyAccountAccessBean;

/**
 * Data bean of an account policy (PLCYACCT): the access bean, populated for the policy ID set on
 * it, and the list of all account policies with their descriptions in the command context's
 * language, as the pages that pick or list account policies show them.
 */
public class PolicyAccountDataBean extends PolicyAccountAccessBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;

	private TypedProperty requestProperties;

	public PolicyAccountDataBean() {
		super();
	}

	public PolicyAccountDataBean(EJBObject inEJBObject) throws RemoteException {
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
	 * @param policyAccountId the ID of the account policy to populate
	 */
	public void setDataBeanKeyPolicyAccountId(String policyAccountId) {
		setInitKey_iPolicyAccountId(policyAccountId);
	}

	public void populate() throws Exception {
		refreshCopyHelper();
	}

	/**
	 * All account policies, each a Vector of its ID and its description in the command context's
	 * language (its ID when it has no description there). A policy list that cannot be read is
	 * empty.
	 */
	public Vector getPolicyAcct() {
		Vector policies = new Vector();
		// Without a command context or a language, no description is looked up and every row shows
		// the policy ID twice.
		Integer languageId = commandContext == null ? null : commandContext.getLanguageId();
		try {
			for (Enumeration e = new PolicyAccountAccessBean().findAll(); e.hasMoreElements();) {
				PolicyAccountAccessBean policy = (PolicyAccountAccessBean) e.nextElement();
				String id = policy.getPolicyAccountId();
				String description = null;
				// Any failure of the description lookup, not only a missing row, leaves the ID in
				// place; for example, policy 1 with no description in that language gives the row
				// {"1", "1"}.
				if (languageId != null) {
					try {
						description = policy.getDescription(languageId, policy.getPolicyAccountIdInEJBType())
								.getDescription();
					} catch (Exception notDescribed) {
						// the policy shows its ID
					}
				}
				// Each row is a two-element Vector: the ID, then the description.
				Vector row = new Vector(2);
				row.addElement(id);
				row.addElement(description == null ? id : description);
				policies.addElement(row);
			}
		} catch (Exception e) {
			// A failure of the finder or of a later step ends the loop, and the rows already added
			// are kept while the trace records the reason.
			com.ibm.commerce.ras.ECTrace.trace(0L, PolicyAccountDataBean.class.getName(), "getPolicyAcct",
					"account policies not read: " + e);
		}
		return policies;
	}
}
