/*
 * Runs a replication step that collects apply-qualifier tasks from nested elements and from the
 * ASN subscription tables, then hands them all to Replication to run. performExecute is the entry
 * point. It updates the WCA status, and for the Rep_WC or Rep_TWSA target it checks that a capture
 * process is running and advances the cutoff timestamp parameters. It then queries the
 * subscription sets, merges the rows into _hshAsnApplys by qualifier, runs them, prunes old apply
 * trail rows and updates the status again. init and the attribute setters fill shared settings
 * that both addConfiguredAsnapply and the query loop copy onto every AsnApplyTask.
 */
package com.ibm.commerce.wca.runtime.core;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;
import com.ibm.commerce.wca.runtime.ras.WCARuntimeException;
import com.ibm.commerce.tools.util.OrderedHashtable;
import com.ibm.commerce.wca.util.WCADBConnectionHelper;
import com.ibm.commerce.wca.util.WCAUTILS;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;

public class ReplicationTask extends WCATask {
     private static final String CLASSNAME = "com.ibm.commerce.wca.runtime.core.ReplicationTask";
     private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

     //Attribute members
     private String _strApplyPattern = null;              // apply qualifier search pattern
     /**
      * Settings held here are copied onto each AsnApplyTask, but only when non-null. init gives
      * trail reuse and trace flow the default "N", while Loadxit stays null until setLoadxit is
      * called.
      */
     private String _strTrlReuse = null;
     private String _strTrcFlow = null;
     private String _strLoadxit = null;
     private String _strPasswdFile = null;
     private String _strApplyPath = null;
     /**
      * Holds both the nested asnapply elements and the tasks built from query rows, so a qualifier
      * present in both ends up as one entry.
      */
     private OrderedHashtable _hshAsnApplys = null;       // asnapply tasks keyed by apply qualifier

     public void init() {
          super.init();

          WCAECTrace.entry(51L, CLASSNAME, "init");

          // "%" is the SQL LIKE wildcard, so by default every apply qualifier in the subscription
          // tables matches.
          _strApplyPattern = "%";
          _strTrlReuse = "N";
	      // The password file and apply path default to project properties, and the matching
	      // setters can replace them later.
	      _strPasswdFile = getProject().getProperty("cfg.replPasswdFile");
          _strApplyPath = getProject().getProperty("cfg.logpath");
          _strTrcFlow = "N";

          _hshAsnApplys = new OrderedHashtable();

          WCAECTrace.exit(51L, CLASSNAME, "init");
     }

     /**
      * Use this method to pass down Replication Child Tasks into your
      * Java implemented task.
      */
     public void addConfiguredAsnapply(AsnApplyTask child) {

          // Every non-null replication setting overwrites the child's own value for that setting,
          // so the parent's settings take precedence over the nested tag's.
          WCAECTrace.entry(51L, CLASSNAME, "addConfiguredAsnapply");

          WCAECTrace.trace(50L, CLASSNAME, "addConfiguredAsnapply",
				"adding asnapply: " + child.getApplyQual());

          // propagate the replication attributes to the nested asnapply

          if (getApplyPath() != null)
               child.setApplyPath(getApplyPath());
          if (getTrlReuse() != null)
               child.setTrlReuse(getTrlReuse());
          if (getPasswdFile() != null)
                  child.setPasswdFile(getPasswdFile());
          if (getTrcFlow() != null)
               child.setTrcFlow(getTrcFlow());
          if (getLoadxit() != null)
               child.setLoadxit(getLoadxit());

		  // put returns the task already stored under this qualifier, if any, and a non-null
		  // result is what marks the tag as a duplicate.
		  if ((AsnApplyTask) _hshAsnApplys.put(child.getApplyQual(), child) != null) {
			  WCAECTrace.trace(50L, CLASSNAME, "addConfiguredAsnapply",
				"Duplicate nested asnapply tag found.  Ignoring latter tag. (APPLY_QUAL): " + child.getApplyQual());
	    }

		WCAECTrace.trace(50L, CLASSNAME, "addConfiguredAsnapply", child.toString());

          WCAECTrace.exit(51L, CLASSNAME, "addConfiguredAsnapply");
     }

     /* (non-Javadoc)
     * @see com.ibm.commerce.wca.runtime.core.WCATask#performExecute()
     */
    public int performExecute() throws WCACheckedException {

          WCAECTrace.entry(51L, CLASSNAME, "performExecute");
          WCAECTrace.trace(50L, CLASSNAME, "performExecute", "Total asnapply nested elements: " + _hshAsnApplys.size());

          // The "start" action returns success before any database work, so nothing is queried or
          // run.
          if (getAction() != null && getAction().equals("start"))
               return 0;

          Connection connection = null;
          Statement statement = null;
          ResultSet resultset = null;

          try {

               WCADBConnectionHelper wcadbHelper = WCADBConnectionHelper.getUniqueInstance(getProject());
               // Return codes from this method are 1 for no connection, 2 for no statement, 3 for
               // a null result set and 0 for a completed run.
               connection = wcadbHelper.getConnection(0);

               if (connection == null) {
                    WCAECTrace.trace(50L, CLASSNAME, "performExecute",
						"ReplicationTask is unable to get a proper connection to the datamart");

                    return 1;
               }

               statement = connection.createStatement();

			String strTarget = getOwningTarget().getName();

			WCAECTrace.trace(50L, CLASSNAME, "performExecute", "Inside target " + strTarget);

			// The status is set to 2 here and to 8 only after a run and prune that complete
			// normally, so any earlier failure leaves it at 2.
			WCAUTILS.updateWCAStatus(connection, 2);

			// Only these two target names, compared without regard to case, trigger a capture
			// check and a cutoff update. Any other target goes straight to the subscription query.
			if(strTarget.equalsIgnoreCase("Rep_WC")){
				// The capture check runs before the cutoff update, so if the check throws, the
				// cutoff parameters keep their old values.
				checkReplicationStartForWCS();
				updateTimeCutoff(connection);
			}
			else if(strTarget.equalsIgnoreCase("Rep_TWSA")){
				checkReplicationStartForTWSA();
				updateTWSATimeCutoff(connection);
			}

               // apply qualifiers
               Enumeration eAsnApplys = _hshAsnApplys.elements();

               // The qualifiers are joined with commas in the table's order, so qualifiers A and B
               // give "A,B". With no nested tasks the result is the empty string.
               String existingApplyQuals = new String();
               if (eAsnApplys.hasMoreElements())
                    existingApplyQuals = ((AsnApplyTask)eAsnApplys.nextElement()).getApplyQual();

               StringBuffer sbxApplyQual = new StringBuffer(existingApplyQuals);
               while (eAsnApplys.hasMoreElements()) {
                    sbxApplyQual = sbxApplyQual.append(",").append(((AsnApplyTask)eAsnApplys.nextElement()).getApplyQual());
               }

               existingApplyQuals = sbxApplyQual.toString();

               if (statement == null) {
                    WCAECTrace.trace(50L, CLASSNAME, "performExecute",
						"ReplicationTask is unable to create a database statement against the datamart");

                    return 2;
               }

               // The platform line separator is used only to lay out the trace message below.
               String eL = System.getProperty("line.separator");

               WCAECTrace.trace(50L, CLASSNAME, "performExecute",
				"ExistingApplyQualifiers: " + existingApplyQuals + eL + "ApplyPattern:" + _strApplyPattern + eL +
				"targetAlias:" + getProject().getProperty("cfg.dmname").toUpperCase());

               // each qualifier becomes its own quoted literal in the IN list
               resultset = statement.executeQuery("SELECT SET.APPLY_QUAL, SET.SET_NAME, SET.EVENT_NAME, " +
				"MEM.SOURCE_TABLE, SET.SOURCE_ALIAS FROM ASN.IBMSNAP_SUBS_SET SET, ASN.IBMSNAP_SUBS_MEMBR MEM " +
				"WHERE (SET.APPLY_QUAL LIKE '" + _strApplyPattern + "' OR SET.APPLY_QUAL IN " + "('" + existingApplyQuals.replaceAll(",", "','") +
				"')) AND SET.TARGET_ALIAS='" + getProject().getProperty("cfg.dmname").toUpperCase() + "' AND " +
				"SET.APPLY_QUAL=MEM.APPLY_QUAL " + "ORDER BY SET.APPLY_QUAL");

               // populate ordered hash table with all the replications participating
               int cursor = 0;

               // Each row pairs one subscription set with one member source table, so a set with
               // several members comes back as several rows sharing one APPLY_QUAL. The ORDER BY
               // keeps those rows together.
               if (resultset != null) {

                    AsnApplyTask asnapply = null;

                    StringBuffer sbxWarnings = new StringBuffer();

                    String eLine = System.getProperty("line.separator");

                    while (resultset.next()) {

                         asnapply = new AsnApplyTask();

                         // Every selected column is trimmed, so a null column value would raise a
                         // NullPointerException here.
                         asnapply.setApplyQual(resultset.getString(1).trim());
                         asnapply.setSetName(resultset.getString(2).trim());
                         asnapply.setEventName(resultset.getString(3).trim());

                         OrderedHashtable source_tables = new OrderedHashtable();
						 // The source table name serves as both key and value, which lets later
						 // rows test for a table name directly.
						 source_tables.put(resultset.getString(4).trim(), resultset.getString(4).trim());

                         asnapply.setSourceTable(source_tables);
                         asnapply.setSourceDatabase(resultset.getString(5).trim());
                         // The control server is the datamart name exactly as configured, while
                         // the query compares TARGET_ALIAS against its upper-case form.
                         asnapply.setControlServer(getProject().getProperty("cfg.dmname"));

                         if (getApplyPath() != null)
                              asnapply.setApplyPath(getApplyPath());
                         if (getTrlReuse() != null)
                              asnapply.setTrlReuse(getTrlReuse());
                         if (getPasswdFile() != null)
                              asnapply.setPasswdFile(getPasswdFile());
                         if (getTrcFlow() != null)
                              asnapply.setTrcFlow(getTrcFlow());
                         if (getLoadxit() != null)
                              asnapply.setLoadxit(getLoadxit());

                         // Storing the new task returns any earlier task with the same qualifier,
                         // which may be a nested element or an earlier row. That earlier task is
                         // the one kept and extended.
                         asnapply = (AsnApplyTask) _hshAsnApplys.put(asnapply.getApplyQual(), asnapply);
                         if (asnapply != null) {
                              OrderedHashtable hshTemp = asnapply.getSourceTable();

					// If the row's table is new to the earlier task, it is added to that task's
					// source tables. For rows (X, T1) and (X, T2), task X ends up with both T1 and
					// T2.
					if (!hshTemp.contains(resultset.getString(4).trim())) {
						hshTemp.put(resultset.getString(4).trim(), resultset.getString(4).trim());

						asnapply.setSourceTable(hshTemp);
						// Putting the earlier task back is needed because the put above left the
						// freshly built task under this qualifier.
						_hshAsnApplys.put(asnapply.getApplyQual(), asnapply);

						sbxWarnings.append(eLine).append("Adding " + resultset.getString(4).trim() +
						" to APPLY_QUAL " + asnapply.getApplyQual());
					}
					else {
						// Even when the table is already listed, the earlier task must still be
						// restored over the freshly built one.
						_hshAsnApplys.put(asnapply.getApplyQual(), asnapply);
						sbxWarnings.append(eLine).append("Duplicate APPLY_QUAL found in IBMSNAP_SUBS_MEMBR.  Ignoring latter tag. (APPLY_QUAL): " + asnapply.getApplyQual());
					}

                         }
                         // cursor counts rows rather than qualifiers, so with two member tables
                         // under one set the row count is 2 while the table gains only 1 entry.
                         ++cursor;
                    }

                    WCAECTrace.trace(50L, CLASSNAME, "performExecute", sbxWarnings.toString());

			     WCAECTrace.trace(50L, CLASSNAME, "performExecute",
					"# of rows in ASN.IBMSNAP_SUBS_SET where APPLY_QUAL like '" + _strApplyPattern + "': " + cursor);

                    WCAECTrace.trace(50L, CLASSNAME, "performExecute",
						"Total number of subscriptions for replication: " + _hshAsnApplys.size());
                    // run replications
                    new Replication(getProject(), wcadbHelper).runAsnApplys(_hshAsnApplys);

					// Pruning happens only after the tasks have run, and before the final status
					// update.
					pruneReplicationTrail(connection);

					WCAUTILS.updateWCAStatus(connection, 8);
               }
               else {
                    WCAECTrace.trace(50L, CLASSNAME, "performExecute",
                             "ReplicationTask resultset is null.  Unable to query ASN.IBMSNAP_SUBS_SET, " +
                             "ASN.IBMSNAP_SUBS_MEMBR tables");

                    return 3;
               }
          }
          catch (SQLException sqlex) {
               throw new WCACheckedException("com.ibm.commerce.wca.runtime.core.ReplicationTask", "performExecute", sqlex);
          }
          finally {
               // Only the statement and result set are closed here. A failure while closing
               // becomes an unchecked exception, which replaces any exception already leaving the
               // try block.
               try {
                    if (statement != null)
                         statement.close();
                    if (resultset != null)
                         resultset.close();
               }
               catch (SQLException intrapex) {
                    throw new WCARuntimeException("com.ibm.commerce.wca.runtime.core.ReplicationTask", "performExecute", intrapex);
               }
          }

          // The exit trace is written only on the success path. The early returns and the
          // exceptions skip it.
          WCAECTrace.exit(51L, CLASSNAME, "performExecute");

          return 0;
     }

     public final void setApplyPattern(String _strApplyPattern) {
          // '*' becomes the SQL wildcard, so "WC*" is stored as "WC%". Passing a null pattern
          // throws a NullPointerException.
          this._strApplyPattern = _strApplyPattern.replace('*', '%');
     }

     public final void setApplyPath(String _strApplyPath) {
          this._strApplyPath = _strApplyPath;
     }

	public final void setPasswdFile(String _strPasswdFile) {
		this._strPasswdFile = _strPasswdFile;
	}


     public final void setTrcFlow(String _strTrcFlow) {
          this._strTrcFlow = _strTrcFlow;
     }

     public final void setTrlReuse(String _strTrlReuse) {
          this._strTrlReuse = _strTrlReuse;
     }

     public final void setLoadxit(String _strLoadxit) {
          this._strLoadxit = _strLoadxit;
     }

     public final String getApplyPath() {
          return _strApplyPath;
     }

     public final String getStepName() {
          // When no step name has been set, the owning target's name is used in its place.
          if (super.getStepName() == null)
               return getOwningTarget().getName();
          else
               return super.getStepName();
     }

     public final String getApplyPattern() { return _strApplyPattern; }
     public final String getPasswdFile() { return _strPasswdFile; }
     public final String getTrcFlow() { return _strTrcFlow; }
     public final String getTrlReuse() { return _strTrlReuse; }
     public final String getLoadxit() { return _strLoadxit; }

	/**
	 * The order of the two updates matters: TIME_CUT_OFF_PREV must copy TIME_CUT_OFF before
	 * TIME_CUT_OFF is overwritten, otherwise PREV would receive the new value.
	 */
	public void updateTimeCutoff( Connection connection) {

		WCAECTrace.entry(51L, CLASSNAME, "updateTimeCutoff");

		try {
				String strSQL = null;
				PreparedStatement pstmt = null;

				// This check opens its own helper connection, so it reads the parameter values
				// independently of the connection passed in.
				if(isTimeToUpdateTimeCutOffPrev()){

					/* copy the TIME_CUT_OFF value in the parameters table to TIME_CUT_OFF_PREV */
					strSQL = "UPDATE WCA.PARAMETERS set param_value=(SELECT param_value from WCA.PARAMETERS where param_type='TIME_CUT_OFF') " +
							    "where param_type='TIME_CUT_OFF_PREV'";

					WCAECTrace.trace(50L, CLASSNAME, "updateTimeCutoff", strSQL);

					Statement statement = connection.createStatement();
					statement.executeUpdate(strSQL);
					statement.close();
				}

				strSQL = "UPDATE WCA.PARAMETERS  set param_value=? where param_type='TIME_CUT_OFF'";

				WCAECTrace.trace(50L, CLASSNAME, "updateTimeCutoff", strSQL);

				pstmt = connection.prepareStatement(strSQL);

				// The new cutoff is the database server's current timestamp, read through a
				// separate helper connection, rather than the local clock.
				String strCurrentTimeStamp = getCurrentTimestamp();

				pstmt.setString(1, strCurrentTimeStamp);

				pstmt.executeUpdate();
				pstmt.close();

				WCAECTrace.trace(50L, CLASSNAME, "updateTimeCutoff", "TIME_CUT_OFF : " +strCurrentTimeStamp);
			}
		catch (SQLException sqlex) {

				WCAECTrace.trace(50L, CLASSNAME, "updateTimeCutoff", "Error in updateTimeCutoff: " + sqlex.getMessage());

				// Failures are wrapped as unchecked exceptions, so the SQLException handler in
				// performExecute does not catch them.
				throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
						"updateTimeCutoff", sqlex );
		}

		WCAECTrace.exit(51L, CLASSNAME, "updateTimeCutoff");
	}

	/**
	 * This follows the same steps as updateTimeCutoff but updates the WSA_TIME_CUT_OFF rows. The
	 * copy decision comes from the same isTimeToUpdateTimeCutOffPrev call.
	 */
	public void updateTWSATimeCutoff( Connection connection) {

			WCAECTrace.entry(51L, CLASSNAME, "updateTWSATimeCutoff");

			try {
					String strSQL = null;
					PreparedStatement pstmt = null;

					if(isTimeToUpdateTimeCutOffPrev()){

						/* copy the WSA_TIME_CUT_OFF value in the parameters table to WSA_TIME_CUT_OFF_PREV */
						strSQL = "UPDATE WCA.PARAMETERS set param_value=(SELECT param_value from WCA.PARAMETERS where param_type='WSA_TIME_CUT_OFF') " +
									"where param_type='WSA_TIME_CUT_OFF_PREV'";

						WCAECTrace.trace(50L, CLASSNAME, "updateTWSATimeCutoff", strSQL);
						// Because pstmt is reused for the main update below, it is closed here
						// first.
						pstmt = connection.prepareStatement(strSQL);
						pstmt.executeUpdate();
						pstmt.close();

					}

					strSQL = "UPDATE WCA.PARAMETERS  set param_value=? where param_type='WSA_TIME_CUT_OFF'";

					WCAECTrace.trace(50L, CLASSNAME, "updateTWSATimeCutoff", strSQL);

					pstmt = connection.prepareStatement(strSQL);

					String strCurrentTimeStamp = getCurrentTimestamp();

					pstmt.setString(1, strCurrentTimeStamp);

					pstmt.executeUpdate();
					pstmt.close();

					WCAECTrace.trace(50L, CLASSNAME, "updateTWSATimeCutoff", "WSA_TIME_CUT_OFF : " +strCurrentTimeStamp);
				}
			catch (SQLException sqlex) {

					WCAECTrace.trace(50L, CLASSNAME, "updateTWSATimeCutoff", "Error in updateTWSATimeCutoff: " + sqlex.getMessage());

					throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
									"updateTWSATimeCutoff", sqlex );
			}

			WCAECTrace.exit(51L, CLASSNAME, "updateTWSATimeCutoff");
	}

	/**
	 * Reads the server time through the register table. DISTINCT collapses the per-row values of
	 * current timestamp into one row, and the method returns the result of Timestamp.toString.
	 */
	private String getCurrentTimestamp() {

			String strCurrentTimestamp = null;

			WCADBConnectionHelper wcadbHelper = WCADBConnectionHelper.getUniqueInstance(getProject());
			// Connection index 1 is used here, while performExecute queries through index 0.
			Connection connection = wcadbHelper.getConnection(1);

			try {

				String strSQL = "select distinct current timestamp from asn.ibmsnap_register";

				WCAECTrace.trace(50L, CLASSNAME, "getCurrentTimestamp", strSQL);

				Statement statement = connection.createStatement();
				ResultSet resultset = statement.executeQuery(strSQL);

				if (resultset != null)
				{
					// Only the first row is read, and the method depends on the register table
					// having at least one row.
					resultset.next();
					strCurrentTimestamp = (resultset.getTimestamp(1)).toString();
				}

				WCAECTrace.trace(50L, CLASSNAME, "getCurrentTimestamp", "Current Timestamp: " + strCurrentTimestamp);

				resultset.close();
				statement.close();
			}
			catch (SQLException sqlex) {

					WCAECTrace.trace(50L, CLASSNAME, "getCurrentTimestamp", "Error in get Replication Time from commerce db: " + sqlex.getMessage());

					throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
							"getCurrentTimestamp", sqlex );
			}
			return strCurrentTimestamp;
	}

	/**
	 * Returns true only when TIME_CUT_OFF_LOCAL is later than TIME_CUT_OFF. Both rows must exist,
	 * because the query joins them.
	 */
	private boolean isTimeToUpdateTimeCutOffPrev( ) {

			boolean bUpdate = false;

			WCADBConnectionHelper wcadbHelper = WCADBConnectionHelper.getUniqueInstance(getProject());
			Connection connection = wcadbHelper.getConnection(0);

			try {

				// The CASE expression makes the database do the timestamp comparison, so the Java
				// code only has to compare the result with the string "YES".
				String strSQL = "select case when timestamp(CUT_OFF_LOCAL.param_value) > timestamp(CUT_OFF.param_value) then 'YES' else 'NO' end from wca.parameters CUT_OFF_LOCAL, wca.parameters CUT_OFF " +
								"where CUT_OFF.param_type='TIME_CUT_OFF' and CUT_OFF_LOCAL.param_type='TIME_CUT_OFF_LOCAL'";

				// The trace and exception entries here use the label isContinuousReplication
				// rather than this method's name.
				WCAECTrace.trace(50L, CLASSNAME, "isContinuousReplication", strSQL);

				Statement statement = connection.createStatement();
				ResultSet resultset = statement.executeQuery(strSQL);

				if (resultset != null)
				{
					resultset.next();

					if((resultset.getString(1)).equals("YES"))
						bUpdate = true;
					else
						bUpdate = false;

				}
				resultset.close();
				statement.close();
			}
			catch (SQLException sqlex) {

					WCAECTrace.trace(50L, CLASSNAME, "isContinuousReplication", "Error in get Replication Time from commerce db: " + sqlex.getMessage());

					throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
							"isContinuousReplication", sqlex );
			}

			WCAECTrace.trace(50L, CLASSNAME, "isContinuousReplication","Time to update TIME_CUT_OFF_PREV?: " + bUpdate);

			return bUpdate;
	}

	/**
	 * Deletes apply trail rows whose lastrun is more than 8 days before the current database time,
	 * using the connection passed in.
	 */
	private void pruneReplicationTrail(Connection connection) {

		// pruning is skipped for oracle
		if (getProject().getProperty("cfg.dbtype").equalsIgnoreCase("ORACLE"))
			return;

		try {

			String strSQL = "delete from asn.ibmsnap_applytrail where lastrun < (current timestamp - 8 days)";

			WCAECTrace.trace(50L, CLASSNAME, "pruneReplicationTrail", strSQL);

			PreparedStatement pstmt = connection.prepareStatement(strSQL);

			pstmt.executeUpdate();
			pstmt.close();

		}
		catch (SQLException sqlex) {

			WCAECTrace.trace(50L, CLASSNAME, "pruneReplicationTrail", "Error in prumeReplicationTrail" + sqlex.getMessage());

			throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
								"pruneReplicationTrail", sqlex );
		}
	}

	/**
	 * Checks that a capture process is running before WCS replication, and throws an unchecked
	 * exception when it finds none. Oracle databases skip the check.
	 */
	public void checkReplicationStartForWCS() {

		WCAECTrace.entry(51L, CLASSNAME, "checkReplicationStartForWCS");

		if (getProject().getProperty("cfg.dbtype").equalsIgnoreCase("ORACLE"))
			return;

		WCADBConnectionHelper wcadbHelper = WCADBConnectionHelper.getUniqueInstance(getProject());
		// Connection index 1 is used for the checks below.
		Connection datamartConn = wcadbHelper.getConnection(1);

		try {
			Statement statement = datamartConn.createStatement();

			if (getProject().getProperty("cfg.dbplatform").equalsIgnoreCase("OS/400") ) {

				// Only messages with the two prefixes are read. Because of the ordering by
				// trace_time, the last row read is the most recent one.
				String strSQL = "select description from asn.ibmsnap_captrace where description like 'ASN0103%' or description like 'ASN0008%' " +
						"order by trace_time";

				WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS", strSQL);

				ResultSet resultset = statement.executeQuery(strSQL);

				// get the latest message in the captrace table
				String strCurrentStatus = "";
				while(resultset.next()){
					strCurrentStatus =  resultset.getString(1);
				}

				resultset.close();
				statement.close();
				// With no matching rows the status stays "", which fails this test and throws just
				// as a non-ASN0103 latest message does.
				if(!strCurrentStatus.startsWith("ASN0103")){
						WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS",
								"Capture server not started on WCS server:  Messages in ASN.IBMSNAP_CAPTRACE indicates the capture server is not started");

						throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
								"checkReplicationStartForWCS", "Capture server not started on WCS server:  Messages in ASN.IBMSNAP_CAPTRACE indicates the capture server is not started" );
				}
			}
			else {

				String captureServerName = getProject().getProperty("cfg.dbname");
				// Counts the applications on the capture database whose upper-cased first 15 name
				// characters contain ASNCAP. The database name is placed directly into the SQL
				// text.
				String strSQL = " select  count(*) AS COUNT  from table(snapshot_appl_info('" + captureServerName + "',-1)) as t " +
									"where upper(substr(appl_name,1,15)) like '%ASNCAP%' ";

				WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS", strSQL);

				ResultSet resultset = statement.executeQuery(strSQL);

				// check if ASNCAP process is active
				int iCapProcessCount = 0;
				// COUNT(*) returns a single row, so the loop keeps that one value.
				while(resultset.next()){
					iCapProcessCount =  resultset.getInt(1);
				}

				resultset.close();
				statement.close();

				// A count of zero throws. Any positive count means a capture application is
				// connected.
				if(iCapProcessCount == 0){
					WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS",
							"Capture server not started on WCS server: " + captureServerName);

					throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
								"checkReplicationStartForWCS", ("Capture server not started on WCS server: " + captureServerName) );
				}
				else {
					WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS",
									"Capture server is running on WCS server:" + captureServerName);
				}
			}
		}
		catch (SQLException sqlex) {
			// SQL errors in this check are only traced, so performExecute continues to the cutoff
			// update.
			WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForWCS", sqlex.getMessage());
		}
		WCAECTrace.exit(51L, CLASSNAME, "checkReplicationStartForWCS");
	}

	/**
	 * Runs only when the project property wsa.used equals "1". That property must be present,
	 * because a missing value makes the equals call throw a NullPointerException.
	 */
	public void checkReplicationStartForTWSA() {

		WCAECTrace.entry(51L, CLASSNAME, "checkReplicationStartForTWSA");

		Connection connection = null;

		try {
				WCADBConnectionHelper wcadbHelper = WCADBConnectionHelper.getUniqueInstance(getProject());

				boolean bWSAUsed = ((String)getProject().getProperties().get("wsa.used")).equals("1") ? true:false;

				if(bWSAUsed){
					// Connection index 2 is used for this check, and the count query runs against
					// the database named by wsa.prodbname.
					connection = wcadbHelper.getConnection(2);

					Statement statement = connection.createStatement();

					String prodDbName = getProject().getProperty("wsa.prodbname");

					String strSQL = " select  count(*) AS COUNT  from table(snapshot_appl_info('" + prodDbName + "',-1)) as t " +
										"where upper(substr(appl_name,1,15)) like '%ASNCAP%' ";

					WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForTWSA", strSQL);

					ResultSet resultset = statement.executeQuery(strSQL);

					// check if ASNCAP process is active
					int iCapProcessCount = 0;
					while(resultset.next()){
						iCapProcessCount =  resultset.getInt(1);
					}
					resultset.close();
					statement.close();

					// A zero count throws an unchecked exception, which stops performExecute
					// before the WSA cutoff update.
					if(iCapProcessCount == 0){
						WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForTWSA", "Capture server not started on TWSA server: " + prodDbName);

						throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
								"checkReplicationStartForTWSA", ("Capture server not started on WCS server: " + prodDbName) );
					}
					else {
						WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForTWSA", "Capture server is running on TWSA server: " + prodDbName);
					}
				}
		}
		catch (SQLException sqlex) {
			WCAECTrace.trace(50L, CLASSNAME, "checkReplicationStartForTWSA", sqlex.getMessage());

			// Unlike the WCS check, SQL errors here are rethrown as unchecked exceptions and end
			// the run.
			throw new WCARuntimeException ("com.ibm.commerce.wca.runtime.core.ReplicationTask",
					"checkReplicationStartForTWSA", sqlex );
		}

		WCAECTrace.exit(51L, CLASSNAME, "checkReplicationStartForTWSA");
	}
}
