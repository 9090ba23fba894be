/*
 * Checks whether FLOWADMIN has a row for a given flow, member and store, using a parameterized
 * query through ServerJDBCHelperAccessBean. The three IDs arrive as strings and are converted to
 * Long, Long and Integer before the query.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * The flows that organizations have chosen for their flow types in stores (FLOWADMIN): the root
 * organization's choice in the site (store 0) is every organization's default.
 */
public class FlowAdminDataBean {

	private static final String SQL = "SELECT FLOW_ID FROM FLOWADMIN WHERE FLOW_ID = ? AND MEMBER_ID = ? AND STOREENT_ID = ?";

	public FlowAdminDataBean() {
	}

	/**
	 * @param flowId a flow
	 * @param memberId an organization
	 * @param storeId a store
	 * @return whether the organization has chosen the flow in the store
	 */
	public boolean isFlowSelected(String flowId, String memberId, String storeId) throws Exception {
		Long flow = WCSStringConverter.StringToLong(flowId);
		Long member = WCSStringConverter.StringToLong(memberId);
		Integer store = WCSStringConverter.StringToInteger(storeId);
		// If any conversion gives null, the answer is false and no query runs.
		if (flow == null || member == null || store == null) {
			return false;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { flow, member, store });
		// Any matching row counts as selected; one row or several give the same answer.
		return !rows.isEmpty();
	}
}
