/*
 * Reads every organization in one query, ordered by name and then by ID, into an array of {ID,
 * name} string pairs, and traces entry and exit along with the number of rows read.
 */
package com.ibm.commerce.user.beans;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.ras.ECTrace;

/**
 * The organizations an administration page manages (ORGENTITY): each as its ID and its name,
 * ordered by name, as the pages' organization lists and selections show them.
 */
public class OrgEntityManageDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = OrgEntityManageDataBean.class.getName();

	/**
	 * Ordering by ID after the name keeps organizations with the same name in a stable order.
	 */
	private static final String SQL_ORGANIZATIONS =
		"SELECT ORGENTITY_ID, ORGENTITYNAME FROM ORGENTITY ORDER BY ORGENTITYNAME, ORGENTITY_ID";

	/**
	 * Starts empty, so the getter never returns null before populate runs.
	 */
	private String[][] orgEntityList = new String[0][];

	public OrgEntityManageDataBean() {
	}

	public void populate() throws Exception {
		final String METHODNAME = "populate";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		Vector rows = new Vector();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			PreparedStatement statement = connection.prepareStatement(SQL_ORGANIZATIONS);
			try {
				ResultSet resultSet = statement.executeQuery();
				while (resultSet.next()) {
					// The ID is read as a long and turned into its decimal text, so the pairs hold
					// only strings.
					rows.addElement(new String[] { String.valueOf(resultSet.getLong(1)), resultSet.getString(2) });
				}
				resultSet.close();
			} finally {
				statement.close();
			}
		} finally {
			try {
				connection.close();
			} catch (SQLException e) {
				// the connection goes back to the pool either way
			}
		}
		// Replaced only after the query succeeds; on a failure the previous list stays and no exit
		// trace is written.
		orgEntityList = new String[rows.size()][];
		rows.copyInto(orgEntityList);
		ECTrace.exit(0L, CLASSNAME, METHODNAME, new Integer(orgEntityList.length));
	}

	/** The organizations, each {ID, name}. */
	public String[][] getOrgEntityList() {
		return orgEntityList;
	}
}
