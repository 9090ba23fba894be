/*
 * Lists an owner's control rules. populate asks the finder for them in the sort order set and
 * reads each one's rule type. It then wraps the rule's EJB reference in the data bean class that
 * matches that type, falling back to the plain ControlRuleDataBean for any other type. Each
 * wrapped rule shares this bean's command context.
 */
package com.ibm.commerce.negotiation.beans;

import java.util.Enumeration;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.negotiation.objects.ControlRuleAccessBean;
import com.ibm.commerce.negotiation.util.SortingAttribute;

/**
 * The control (bid) rules of an owner (ownerId, as the auction pages set it), in the sort order
 * set; an open cry rule comes as an OpenCryBidControlRuleDataBean, a sealed bid rule as a
 * SealedBidControlRuleDataBean.
 */
public class ControlRuleListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String ownerId;
	private SortingAttribute sortAtt;
	private ControlRuleDataBean[] controlRules = new ControlRuleDataBean[0];

	public ControlRuleListBean() {
	}

	public void setOwnerId(String ownerId) {
		this.ownerId = ownerId;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public SortingAttribute getSortAtt() {
		return sortAtt;
	}

	public void populate() throws Exception {
		Vector rules = new Vector();
		if (ownerId != null && ownerId.trim().length() > 0) {
			for (Enumeration e = new ControlRuleAccessBean().findControlRulesByOwner(Long.valueOf(ownerId.trim()), sortAtt); e
					.hasMoreElements();) {
				ControlRuleAccessBean found = (ControlRuleAccessBean) e.nextElement();
				// The type is trimmed and a null is mapped to "", so a padded type still matches
				// the constants and a missing type falls to the plain bean; getRuleType is called
				// twice, each time a read through the access bean.
				String ruleType = found.getRuleType() == null ? "" : found.getRuleType().trim();
				ControlRuleDataBean rule;
				if (ControlRuleDataBean.OPEN_CRY.equals(ruleType)) {
					rule = new OpenCryBidControlRuleDataBean(found.getEJBRef());
				} else if (ControlRuleDataBean.SEALED_BID.equals(ruleType)) {
					rule = new SealedBidControlRuleDataBean(found.getEJBRef());
				} else {
					// Any type other than O or SB, including an empty one, still appears in the
					// list as a plain rule.
					rule = new ControlRuleDataBean(found.getEJBRef());
				}
				rule.setCommandContext(getCommandContext());
				rules.addElement(rule);
			}
		}
		controlRules = new ControlRuleDataBean[rules.size()];
		rules.copyInto(controlRules);
	}

	public ControlRuleDataBean[] getControlRules() {
		return controlRules;
	}
}
