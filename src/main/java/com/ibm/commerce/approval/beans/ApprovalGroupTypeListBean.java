/*
 * Lists the member group types whose properties satisfy a filter, for the approval pages. populate
 * reads every type through the access bean, wraps each in a data bean, and keeps those that match.
 * Each kept bean gets this bean's command context. The result replaces the array, which stays
 * empty until populate runs.
 */
package com.ibm.commerce.approval.beans;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.user.beans.MemberGroupTypeDataBean;
import com.ibm.commerce.user.objects.MemberGroupTypeAccessBean;

/**
 * The member group types that approvals use: the types whose properties (name=value pairs,
 * separated by blanks, commas or semicolons) hold every pair of the properties filter (such as
 * "approval=y"); all types without a filter.
 */
public class ApprovalGroupTypeListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Blanks, commas and semicolons all separate pairs, both in a type's properties and in the
	 * filter.
	 */
	private static final String SEPARATORS = " ,;";

	private String propertiesFilter;
	private MemberGroupTypeDataBean[] memberGroupTypeDataBeans = new MemberGroupTypeDataBean[0];

	public ApprovalGroupTypeListBean() {
	}

	public void setPropertiesFilter(String propertiesFilter) {
		this.propertiesFilter = propertiesFilter;
	}

	public String getPropertiesFilter() {
		return propertiesFilter;
	}

	public void populate() throws Exception {
		Vector types = new Vector();
		for (Enumeration e = new MemberGroupTypeAccessBean().findAll(); e.hasMoreElements();) {
			MemberGroupTypeDataBean type = new MemberGroupTypeDataBean(((MemberGroupTypeAccessBean) e.nextElement()).getEJBRef());
			if (matches(type.getProperties())) {
				type.setCommandContext(getCommandContext());
				types.addElement(type);
			}
		}
		memberGroupTypeDataBeans = new MemberGroupTypeDataBean[types.size()];
		types.copyInto(memberGroupTypeDataBeans);
	}

	private boolean matches(String properties) {
		// A null or blank filter accepts every type, even one with null properties.
		if (propertiesFilter == null || propertiesFilter.trim().length() == 0) {
			return true;
		}
		Vector pairs = new Vector();
		// Pairs are compared whole and without regard to case. Properties "approval=Y;x=1" match
		// filter "approval=y", but filter "approval" alone does not, since no token equals it.
		// Null properties give no pairs, so any non-blank filter rejects the type.
		for (StringTokenizer t = new StringTokenizer(properties == null ? "" : properties, SEPARATORS); t.hasMoreTokens();) {
			pairs.addElement(t.nextToken().trim().toLowerCase());
		}
		// Every filter token must be present among the pairs; their order does not matter.
		for (StringTokenizer t = new StringTokenizer(propertiesFilter, SEPARATORS); t.hasMoreTokens();) {
			if (!pairs.contains(t.nextToken().trim().toLowerCase())) {
				return false;
			}
		}
		return true;
	}

	public MemberGroupTypeDataBean[] getMemberGroupTypeDataBeans() {
		return memberGroupTypeDataBeans;
	}
}
