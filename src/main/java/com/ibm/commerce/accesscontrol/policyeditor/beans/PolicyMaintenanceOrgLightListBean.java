/*
 * Builds the organization list in one of two modes chosen by ancestorsFlag: either every
 * organization sorted by name, or one organization followed by its ancestors from MBRREL in
 * SEQUENCE order. Both modes produce rows of id and name, which populate turns into
 * PolicyMaintenanceOrgLightDataBean entries.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The organizations whose policies the policy editor maintains, by name; with ancestorsFlag Y,
 * the organization set (orgId) and the organizations above it, nearest first.
 */
public class PolicyMaintenanceOrgLightListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT ORGENTITY_ID, ORGENTITYNAME FROM ORGENTITY ORDER BY ORGENTITYNAME";

	private static final String SQL_ORG = "SELECT ORGENTITY_ID, ORGENTITYNAME FROM ORGENTITY WHERE ORGENTITY_ID = ?";

	private static final String SQL_ANCESTORS = "SELECT T1.ORGENTITY_ID, T1.ORGENTITYNAME FROM ORGENTITY T1, MBRREL T2"
			+ " WHERE T2.DESCENDANT_ID = ? AND T1.ORGENTITY_ID = T2.ANCESTOR_ID ORDER BY T2.SEQUENCE";

	private String orgId;
	private String ancestorsFlag;
	private PolicyMaintenanceOrgLightDataBean[] orgBeans = new PolicyMaintenanceOrgLightDataBean[0];

	public PolicyMaintenanceOrgLightListBean() {
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	/**
	 * @return the organization set
	 */
	public String getOrgId() {
		return orgId;
	}

	/**
	 * @param ancestorsFlag Y to list the organization set and its ancestors
	 */
	public void setAncestorsFlag(String ancestorsFlag) {
		this.ancestorsFlag = ancestorsFlag;
	}

	public void populate() throws Exception {
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows;
		// The flag is compared ignoring case, so y also selects ancestor mode; null or any other
		// value lists all organizations.
		if ("Y".equalsIgnoreCase(ancestorsFlag)) {
			rows = new Vector();
			// In ancestor mode, a missing or blank orgId yields an empty list rather than falling
			// back to all organizations.
			if (orgId != null && orgId.trim().length() > 0) {
				Long id = Long.valueOf(orgId.trim());
				// The organization's own row is added before its ancestors so that it comes first;
				// if it has no ORGENTITY row, the list starts with the first ancestor instead.
				rows.addAll(jdbc.executeParameterizedQuery(SQL_ORG, new Object[] { id }));
				rows.addAll(jdbc.executeParameterizedQuery(SQL_ANCESTORS, new Object[] { id }));
			}
		} else {
			rows = jdbc.executeParameterizedQuery(SQL, new Object[0]);
		}
		orgBeans = new PolicyMaintenanceOrgLightDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			PolicyMaintenanceOrgLightDataBean bean = new PolicyMaintenanceOrgLightDataBean();
			bean.setOrgEntityId(Long.valueOf(row.elementAt(0).toString().trim()));
			bean.setOrgEntityName((String) row.elementAt(1));
			orgBeans[i] = bean;
		}
	}

	public PolicyMaintenanceOrgLightDataBean[] getOrgBeans() {
		return orgBeans;
	}
}
