/*
 * populate looks up the names of the member groups linked to the calculation code given to the
 * constructor and keeps them, in name order, for getMemberGroupNameVector.
 */
package com.ibm.commerce.tools.promotions;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A discount (a calculation code) and the customer groups it is for (CALCODEMGP), by name.
 */
public class DiscountDetailsBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String GROUPS_SQL = "SELECT G.MBRGRPNAME FROM CALCODEMGP M JOIN MBRGRP G ON G.MBRGRP_ID = M.MBRGRP_ID"
			+ " WHERE M.CALCODE_ID = ? ORDER BY G.MBRGRPNAME";

	private String calCodeId;
	private Vector memberGroupNames = new Vector();

	public DiscountDetailsBean(String calCodeId) {
		this.calCodeId = calCodeId;
	}

	public void populate() throws Exception {
		memberGroupNames = new Vector();
		// The ID is trimmed and parsed as an Integer, so a null or non-numeric code throws before
		// the query. The vector was replaced just before, so a failed call leaves it empty.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(GROUPS_SQL, new Object[] { Integer.valueOf(calCodeId.trim()) });
		for (int i = 0; i < rows.size(); i++) {
			memberGroupNames.addElement(((Vector) rows.elementAt(i)).elementAt(0));
		}
	}

	/**
	 * @return the names of the customer groups the discount is for
	 */
	public Vector getMemberGroupNameVector() {
		return memberGroupNames;
	}
}
