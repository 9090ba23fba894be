/*
 * Updates one row of WCA.PARAMETERS through connection slot 0 of the shared WCADBConnectionHelper
 * and commits at once. A missing connection or an SQL failure becomes an unchecked
 * WCARuntimeException.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Statements of the analyzer's runtime on its data mart, through the run's meta data
 * connection (slot 0 of WCADBConnectionHelper).
 */
public class DBUtil {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.DBUtil";

	private DBUtil() {
	}

	/** sets the value of the parameter (WCA.PARAMETERS) and commits it */
	public static void setParamValue(String paramType, String value) {
		Connection con = WCADBConnectionHelper.getUniqueInstance(null).getConnection(0);
		// Slot 0 must already be open; this method does not open it.
		if (con == null) {
			throw new WCARuntimeException(CLASSNAME, "setParamValue", "There is no connection to the data mart");
		}
		try {
			PreparedStatement ps = con.prepareStatement("UPDATE WCA.PARAMETERS SET PARAM_VALUE=? WHERE PARAM_TYPE=?");
			ps.setString(1, value);
			ps.setString(2, paramType);
			// The row count is only traced, so an unknown paramType updates nothing and raises no
			// error.
			int n = ps.executeUpdate();
			ps.close();
			// The commit applies to the whole transaction of this shared connection, not just this
			// update.
			con.commit();
			WCAECTrace.trace(50L, CLASSNAME, "setParamValue", paramType + "=" + value + " (" + n + " rows)");
		} catch (SQLException e) {
			throw new WCARuntimeException(CLASSNAME, "setParamValue", e);
		}
	}
}
