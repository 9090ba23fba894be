/*
 * Lists every flow type ID in ascending order with one query and wraps each in a FlowTypeDataBean,
 * which reads its own row when one of its getters is first called. Call populate before
 * getFlowTypes, which returns an empty array until then.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The business flow types (FLOWTYPE), by ID.
 */
public class FlowTypeListBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT FLOWTYPE_ID FROM FLOWTYPE ORDER BY FLOWTYPE_ID";

	private FlowTypeDataBean[] flowTypes = new FlowTypeDataBean[0];

	public FlowTypeListBean() {
	}

	public void populate() throws Exception {
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[0]);
		flowTypes = new FlowTypeDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			flowTypes[i] = new FlowTypeDataBean();
			// The trimmed ID becomes the key that each FlowTypeDataBean converts and queries with.
			flowTypes[i].setFlowTypeId(((Vector) rows.elementAt(i)).elementAt(0).toString().trim());
		}
	}

	public FlowTypeDataBean[] getFlowTypes() {
		return flowTypes;
	}
}
