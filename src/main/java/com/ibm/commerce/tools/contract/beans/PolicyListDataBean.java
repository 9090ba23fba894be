/*
 * Lists every business policy of one type in one store as populated PolicyDataBean objects. The
 * store is the one that was set, or else the command context's store. Each policy found is read
 * again through its own bean so that its descriptions and store data are filled in.
 */
package com.ibm.commerce.tools.contract.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The business policies of one type (Price, Payment, ReturnCharge, ReturnApproval,
 * ReturnPayment, ...) of a store, by default the store of the command context.
 */
public class PolicyListDataBean implements SmartDataBean {

	private static final long serialVersionUID = 1L;

	private transient CommandContext commandContext;
	private TypedProperty requestProperties;

	private String policyType;
	private Integer storeId;
	/**
	 * Empty until populate runs, so a page never sees null.
	 */
	private PolicyDataBean[] policyList = new PolicyDataBean[0];

	public PolicyListDataBean() {
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public void setStoreId(String storeId) {
		// Null or blank text clears the store, so populate falls back to the context's store. Any
		// other text must be an integer, or Integer.valueOf throws NumberFormatException.
		this.storeId = storeId == null || storeId.trim().length() == 0 ? null : Integer.valueOf(storeId.trim());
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
		Integer store = storeId;
		if (store == null && commandContext != null) {
			store = commandContext.getStoreId();
		}
		Vector policies = new Vector();
		for (Enumeration e = new BusinessPolicyAccessBean().findByTypeAndStore(policyType, store); e.hasMoreElements();) {
			BusinessPolicyAccessBean policy = (BusinessPolicyAccessBean) e.nextElement();
			PolicyDataBean bean = new PolicyDataBean();
			// No language is set on the policy bean, so its descriptions come from the command
			// context's language.
			bean.setId(policy.getPolicyIdInEJBType());
			bean.setCommandContext(commandContext);
			bean.populate();
			policies.addElement(bean);
		}
		// The array is sized to the number of policies found, which is zero when the store has no
		// policies of the type.
		policyList = new PolicyDataBean[policies.size()];
		policies.copyInto(policyList);
	}

	/**
	 * @return the policies found by populate
	 */
	public PolicyDataBean[] getPolicyList() {
		return policyList;
	}
}
