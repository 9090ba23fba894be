/*
 * Carries a cassette's name, company package name and enabled flag to a client, and reads these
 * for every cassette from the configuration table. retrieveAllRecords runs one query through an
 * ETillArchive and turns each row into an instance. It returns them in a Vector in the order the
 * rows arrive, and the Vector is empty when the table has no rows.
 */
package com.ibm.etill.framework.xdm;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * A cassette as it is configured in the payment database (ETCASSETTECFG)
 * and returned to a client.
 */
public class PSServerCassette extends PSServerAdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private String cassetteName;
	private String companyPkgName;

	public PSServerCassette(String cassetteName, String companyPkgName, boolean enabled) {
		super(enabled);
		this.cassetteName = cassetteName;
		this.companyPkgName = companyPkgName;
	}

	public String getCassetteName() {
		return cassetteName;
	}

	public String getCompanyPkgName() {
		return companyPkgName;
	}

	/**
	 * Reads every cassette configuration record.
	 */
	public static Vector retrieveAllRecords() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionEntry("MPF", "PSServerCassette.retrieveAllRecords");
		}
		Vector result = new Vector();
		// The table name is qualified by the database owner name that ETillArchive reports.
		String sqlQuery = "SELECT " + "PAYMENTSYSTEMNAME" + ", " + "COMPANYPKGNAME" + ", " + "ENABLED"
			+ " FROM " + ETillArchive.geteTillDatabaseOwner() + "." + "ETCASSETTECFG";
		ETillArchive archive = new ETillArchive();
		try {
			ResultSet rs = archive.beginQuery(sqlQuery);
			try {
				while (rs.next()) {
					// The cassette name is read from the PAYMENTSYSTEMNAME column. The short
					// ENABLED column is converted to a boolean by ETillArchive.toBoolean.
					result.addElement(new PSServerCassette(ETillArchive.readString(rs, "PAYMENTSYSTEMNAME"),
					                                       ETillArchive.readString(rs, "COMPANYPKGNAME"),
					                                       ETillArchive.toBoolean(rs.getShort("ENABLED"))));
				}
			} finally {
				// Ends the query even when reading a row fails, before the SQLException is handled
				// below.
				archive.endQuery();
			}
		} catch (SQLException e) {
			// A database failure is logged and turned into an ETillAbortOperation, so callers see
			// only that exception. The exit trace is then skipped.
			ErrorLog.logError("PMFramework", "0461", e);// Database exception error.
			throw new ETillAbortOperation((short) 14, (short) 0);
		}
		if (Trace.isAnyoneTracing()) {
			Trace.traceFunctionExit("MPF", "PSServerCassette.retrieveAllRecords");
		}
		return result;
	}

} // PSServerCassette
