/*
 * Loads flow IDs with one SQL query, built from an optional flow type filter and an optional sort
 * attribute, and wraps each ID in a FlowDataBean for the page. populate must run after the setters
 * and before getFlows. Until then getFlows returns an empty array.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.base.util.SortingAttribute;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.beans.SortedListBean;

/**
 * The business flows (FLOW), of one flow type where flowTypeId is set, in the order of the sort
 * attribute (FLOW's columns), else by ID.
 */
public class FlowListBean extends SmartDataBeanImpl implements SortedListBean {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT FLOW_ID FROM FLOW";

	private String flowTypeId;
	private SortingAttribute sortAtt;
	private FlowDataBean[] flows = new FlowDataBean[0];

	public FlowListBean() {
	}

	public void setFlowTypeId(String flowTypeId) {
		this.flowTypeId = flowTypeId;
	}

	public void setSortAtt(SortingAttribute sortAtt) {
		this.sortAtt = sortAtt;
	}

	public void populate() throws Exception {
		String sql = SQL;
		Object[] parameters = new Object[0];
		// A flow type ID that does not convert leaves out the WHERE clause, so every flow is
		// listed.
		Integer type = WCSStringConverter.StringToInteger(flowTypeId);
		if (type != null) {
			sql = sql + " WHERE FLOWTYPE_ID = ?";
			parameters = new Object[] { type };
		}
		String order = sortAtt == null ? "" : sortAtt.toSortingString();
		// A missing or empty sort falls back to ORDER BY FLOW_ID. With a flow type set, the query
		// becomes "SELECT FLOW_ID FROM FLOW WHERE FLOWTYPE_ID = ? ORDER BY FLOW_ID".
		sql = sql + " " + (order.length() > 0 ? order : "ORDER BY FLOW_ID");
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		flows = new FlowDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			flows[i] = new FlowDataBean();
			// The first column of each row holds FLOW_ID. It is trimmed of spaces before it
			// becomes the bean's key.
			flows[i].setFlowId(((Vector) rows.elementAt(i)).elementAt(0).toString().trim());
		}
	}

	public FlowDataBean[] getFlows() {
		return flows;
	}
}
