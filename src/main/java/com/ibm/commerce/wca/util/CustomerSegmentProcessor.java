/*
 * Synchronises customer segment membership in WCA.USRPROFILE with each segment's current
 * condition. execute first loads every open segment and its condition text into a shared
 * Hashtable, then processSegment runs each condition to get the segment's current members. It
 * compares them with the members already recorded as open. Members who no longer qualify get an
 * END_TIME, and members who newly qualify get inserted. All work runs on the first connection of
 * the helper, with commits done in the finally blocks of both steps.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.core.ETLTaskImplementation;
import com.ibm.commerce.wca.runtime.ras.WCACheckedException;
import com.ibm.commerce.wca.runtime.ras.WCAECTrace;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class CustomerSegmentProcessor extends ETLTaskImplementation {

	private static final String THIS_CLASSNAME = "com.ibm.commerce.wca.util.CustomerSegmentProcessor";
	
	private static final String COPYRIGHT = "(c) Copyright Example Software Ltd 2000,2001,2003";

	/**
	 * Connection index 0 from the helper. Every query, update and commit in this class goes
	 * through it.
	 */
	private Connection _datamartConnection = null;
	/**
	 * Maps each segment id (Long) to its condition text (StringBuffer). populateMBRGRPList fills
	 * it and processSegment reads it. It is never cleared, so entries persist across calls, and a
	 * repeated id replaces the earlier entry.
	 */
	private Hashtable _hashNewMBRGRPList = new Hashtable();
	/**
	 * Reset at the start of each processSegment call and then set from the cfg.dbtype property.
	 */
	private boolean oracle = false;

	public CustomerSegmentProcessor(
			WCADBConnectionHelper connection,
			Hashtable properties)
			throws WCACheckedException {
		super(connection, properties);
		WCAECTrace.entry(51, THIS_CLASSNAME, "constructor");

		_datamartConnection = connection.getConnection(0);

		WCAECTrace.exit(51, THIS_CLASSNAME, "constructor");
	}
	
	public int execute() throws WCACheckedException{

		WCAECTrace.entry(51, THIS_CLASSNAME, "execute");

		// 1. list of all the customer segments to process
		populateMBRGRPList();

		// 2. update the members of each segment
		processSegment();

		WCAECTrace.exit(51, THIS_CLASSNAME, "execute");
		// Always returns 0 when both steps finish. Failures surface as WCACheckedException
		// instead.
		return 0;
	}
	
	public void populateMBRGRPList() throws WCACheckedException{
		
		Statement segmentStmt = null;
	
		try {

			// build memberGroup list
			segmentStmt = _datamartConnection.createStatement();

			// Only segments whose END_TIME is null, i.e. still active, are loaded.
			String sqlSegments = "SELECT MBRGRP_ID, CONDITIONS FROM WCA.MBRGRPCOND WHERE END_TIME IS NULL";

			WCAECTrace.trace(50, THIS_CLASSNAME, "populateMBRGRPList", "Get list of all segments:\n" + sqlSegments);
			ResultSet rsSegments = segmentStmt
					.executeQuery(sqlSegments);

			while (rsSegments.next()) {
				long marker = rsSegments.getLong("MBRGRP_ID");
				// The condition text is later appended directly after "SELECT DISTINCT M.MEMBER_ID
				// ", so it must supply the FROM/WHERE part with a member alias M. A null
				// CONDITIONS value makes this constructor throw, and the catch below wraps that
				// error.
				StringBuffer conditions = new StringBuffer(rsSegments
						.getString("CONDITIONS"));
				_hashNewMBRGRPList.put(new Long(marker), conditions);
			}
		}
		catch (Exception ex) {
			throw new WCACheckedException(THIS_CLASSNAME, "populateMBRGRPList", ex);
		}finally{
			
			try{
				if (segmentStmt != null) {
					segmentStmt.close();		
					// The commit runs only when the statement was created. It ends the read
					// transaction on the shared connection.
					_datamartConnection.commit();
				}
			}catch (SQLException se){
				throw new WCACheckedException(THIS_CLASSNAME, "populateMBRGRPList", se);
			}				
		}
	}

	public void processSegment() throws WCACheckedException{
		
		ResultSet existingMarkers = null;
			
		PreparedStatement markerUpdateStmt = null;
		PreparedStatement markerInsertStmt = null;		

		try {
			oracle = false;
			// Requires an exact, case-sensitive match on "Oracle". If the property is missing, get
			// returns null and toString throws, which is wrapped as WCACheckedException.
			if (getProperties().get("cfg.dbtype").toString().compareTo("Oracle") == 0) {
				WCAECTrace.trace(50, THIS_CLASSNAME, "run", "setting Oracle to true");
				oracle = true;
			}

			// Hashtable enumeration order is unspecified, so segments are processed in no
			// guaranteed order.
			for (Enumeration e = _hashNewMBRGRPList.keys();e.hasMoreElements();) {
				Long currentSegmentID = (Long) e.nextElement();
				StringBuffer segmentWhereClause = (StringBuffer) _hashNewMBRGRPList
						.get(currentSegmentID);

				String newMembersSQL = "SELECT DISTINCT M.MEMBER_ID "
						+ segmentWhereClause;
				Statement memberStmt = _datamartConnection.createStatement();

				WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Get list of new members:\n" + newMembersSQL);
				ResultSet rsNewMembers = memberStmt.executeQuery(newMembersSQL);

				Vector vNewMembers = new Vector();
				while (rsNewMembers.next()) {
					vNewMembers.add(new Long(rsNewMembers
							.getLong("MEMBER_ID")));
				}
				memberStmt.close();

				// Collects the members currently recorded for this segment, meaning rows whose
				// END_TIME is still open.
				String existingMarkersSQL = "SELECT MEMBER_ID FROM WCA.USRPROFILE WHERE MBRGRP_ID="
						+ currentSegmentID.longValue() + " AND END_TIME IS NULL";

				WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Get list of existing members:\n" + existingMarkersSQL);
				Statement markerStmt = _datamartConnection.createStatement();
				existingMarkers = markerStmt.executeQuery(existingMarkersSQL);
				
				Vector vExistingMarkers = new Vector();
				while (existingMarkers.next()) {
					vExistingMarkers.add(new Long(existingMarkers
							.getLong("MEMBER_ID")));
				}
				markerStmt.close();

				Enumeration eExistingMarkers = vExistingMarkers.elements();
				Long m = null;

				
				if (oracle)
				{
					String markerUpdateSQL = "UPDATE WCA.USRPROFILE SET END_TIME=timestamp(wca.param_value('TIME_CUT_OFF'))  "
						+ "WHERE MBRGRP_ID=" + currentSegmentID	+ " AND MEMBER_ID=? AND END_TIME IS NULL";
				
					markerUpdateStmt = _datamartConnection.prepareStatement(markerUpdateSQL);
								
					WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Update END_TIME of existing members:\n" + markerUpdateSQL);
				}
				else
				{
					String markerUpdateSQL = "UPDATE WCA.USRPROFILE SET END_TIME=timestamp(wca.param_value('TIME_CUT_OFF'))  "
						+ "WHERE MBRGRP_ID=" + currentSegmentID	+ " AND MEMBER_ID=? AND END_TIME IS NULL";
				
					markerUpdateStmt = _datamartConnection.prepareStatement(markerUpdateSQL);
				
				
					WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Update END_TIME of existing members:\n" + markerUpdateSQL);
				}

				// Ends membership for recorded members the condition no longer returns. For
				// example, with existing {1,2} and new {2,3}, only member 1 is updated here.
				// Vector.contains is a linear scan for each member.
				while (eExistingMarkers.hasMoreElements()) {
					m = (Long) eExistingMarkers.nextElement();
					if (!vNewMembers.contains(m)) {
						WCAECTrace.trace(51, THIS_CLASSNAME, "processSegment", "Update END_TIME of existing member: " + m);
						markerUpdateStmt.setLong(1, m.longValue());
						markerUpdateStmt.execute();
					}
				}
				markerUpdateStmt.close();

				Enumeration eNewMembers = vNewMembers.elements();
				m = null;

				
				if (oracle)
				{	
					// The placeholder is the member id, cast to BIGINT. Unlike the other branch,
					// this one restricts condition rows to SEQ=0. The SELECT joins the condition,
					// group and store tables without DISTINCT, so one row is inserted per matching
					// combination. For example, a segment linked to two stores yields two rows for
					// a member.
					String markerInsertSQL = 
						"INSERT INTO WCA.USRPROFILE(MEMBER_ID, STORE_ID, MBRGRP_ID, MBRGRPNAME, START_TIME, LAST_UPDATED, LAST_UPDATED_ID) ("
						+ "SELECT CAST(? AS BIGINT), ST.STORE_ID, MBR.MBRGRP_ID, MBR.MBRGRPNAME, "
						+ " MCND.IBMSNAP_LOGMARKER, CURRENT TIMESTAMP AS LAST_UPDATED, 1 AS LAST_UPDATED_ID "
						+ "FROM\tIWH.MBRGRPCOND_R MCND,"
						+ "\tIWH.MBRGRP_R MBR, IWH.STOREMBRGP_R ST WHERE "
						+ "MCND.SEQ=0 AND MCND.MBRGRP_ID=" + currentSegmentID.longValue() + " AND MBR.MBRGRP_ID=" + currentSegmentID.longValue() +
						" AND ST.MBRGRP_ID="+ currentSegmentID.longValue() + ")";
				
					markerInsertStmt = _datamartConnection.prepareStatement(markerInsertSQL);
			
					WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Insert new members into WCA.USRPROFILE:\n" + markerInsertSQL);
				}
				else
				{
					String markerInsertSQL = 
						"INSERT INTO WCA.USRPROFILE(MEMBER_ID, STORE_ID, MBRGRP_ID, MBRGRPNAME, START_TIME, LAST_UPDATED, LAST_UPDATED_ID) ("
						+ "SELECT CAST(? AS BIGINT), ST.STORE_ID, MBR.MBRGRP_ID, MBR.MBRGRPNAME, "
						+ " MCND.IBMSNAP_LOGMARKER, CURRENT TIMESTAMP AS LAST_UPDATED, 1 AS LAST_UPDATED_ID "
						+ "FROM\tIWH.MBRGRPCOND_R MCND,"
						+ "\tIWH.MBRGRP_R MBR, IWH.STOREMBRGP_R ST WHERE "
						+ "MCND.MBRGRP_ID=" + currentSegmentID.longValue() + " AND MBR.MBRGRP_ID=" + currentSegmentID.longValue() +
						" AND ST.MBRGRP_ID="+ currentSegmentID.longValue() + ")";
				
					markerInsertStmt = _datamartConnection.prepareStatement(markerInsertSQL);
					WCAECTrace.trace(50, THIS_CLASSNAME, "processSegment", "Insert new members into WCA.USRPROFILE:\n" + markerInsertSQL);
				}
				while (eNewMembers.hasMoreElements()) {
					m = (Long) eNewMembers.nextElement();
	
					// Continuing the example above, only member 3 is inserted. Member 2 keeps its
					// existing open row untouched.
					if (!vExistingMarkers.contains(m)) {
						markerInsertStmt.setLong(1, m.longValue());
						markerInsertStmt.execute();
					}
				}
				markerInsertStmt.close();
			}
		} catch (Exception ex) {
			throw new WCACheckedException(THIS_CLASSNAME, "processSegment", ex);
		}finally{
			
			try{
				// A single commit covers all segments' updates and inserts. Because it sits in
				// finally, it also runs when an exception was thrown partway through.
				_datamartConnection.commit();
				if (markerUpdateStmt != null) {
					markerUpdateStmt.close();
				}
				if (markerInsertStmt != null) {
					markerInsertStmt.close();
				}
			}catch (SQLException se){
				throw new WCACheckedException(THIS_CLASSNAME, "processSegment", se);
			}					
		}		
	}
}
