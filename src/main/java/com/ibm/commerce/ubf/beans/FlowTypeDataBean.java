/*
 * Reads one FLOWTYPE row on the first getter call after setFlowTypeId and keeps it, so later
 * getters share that one query. Each getter returns one trimmed column of the row, chosen by its
 * position in the SELECT list. Changing the ID drops the kept row, so the next getter reads again.
 */
package com.ibm.commerce.ubf.beans;

import java.util.Vector;

import javax.ejb.ObjectNotFoundException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.base.objects.WCSStringConverter;

/**
 * A business flow type (FLOWTYPE), found by its ID: its identifier, the flow domain it belongs to,
 * the class of the business bean of its flows (BEANCLASS), its priority, its view and its attribute.
 */
public class FlowTypeDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT IDENTIFIER, FLOWDOMAIN_ID, BEANCLASS, PRIORITY, VIEWNAME, ATTRIBUTE FROM FLOWTYPE WHERE FLOWTYPE_ID = ?";

	private String flowTypeId;
	private Vector row;

	public FlowTypeDataBean() {
	}

	public void setFlowTypeId(String flowTypeId) {
		this.flowTypeId = flowTypeId;
		// Dropping the row here makes the next getter read the new flow type instead of serving
		// the old row.
		row = null;
	}

	/**
	 * @return the flow type's ID
	 */
	public String getId() {
		// Answers from the field alone, without a query, so it returns the ID even when no row
		// exists.
		return flowTypeId;
	}

	public String getIdentifier() throws Exception {
		return text(0);
	}

	public String getFlowDomainId() throws Exception {
		return text(1);
	}

	public String getBusinessFlowBeanClass() throws Exception {
		return text(2);
	}

	public String getPriority() throws Exception {
		return text(3);
	}

	public String getViewName() throws Exception {
		return text(4);
	}

	public String getAttribute() throws Exception {
		return text(5);
	}

	/**
	 * Column numbers follow the SELECT list: 0 IDENTIFIER, 1 FLOWDOMAIN_ID, 2 BEANCLASS, 3
	 * PRIORITY, 4 VIEWNAME, 5 ATTRIBUTE.
	 */
	private String text(int column) throws Exception {
		if (row == null) {
			Integer id = WCSStringConverter.StringToInteger(flowTypeId);
			Vector rows = id == null ? new Vector() : new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { id });
			if (rows.isEmpty()) {
				// A missing row is not kept, so every later getter call for the same ID queries
				// and throws again.
				throw new ObjectNotFoundException("FLOWTYPE " + flowTypeId);
			}
			row = (Vector) rows.elementAt(0);
		}
		Object value = row.elementAt(column);
		// A PRIORITY of 5 comes back as the text "5". A null column gives null.
		return value == null ? null : value.toString().trim();
	}
}
