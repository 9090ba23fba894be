/*
 * Maps member-group membership entity beans to rows of the MBRGRPMBR table over JDBC, keyed by the
 * pair MBRGRP_ID and MEMBER_ID. _create, store and remove bind bean fields into fixed SQL strings.
 * load selects one row by key, optionally with FOR UPDATE, and passes the result set to hydrate to
 * fill the bean; refresh rebuilds the key from the bean and calls load. The finders run SELECTs
 * over the same five columns and wrap the result in an EJSJDBCFinder, while getPrimaryKey turns a
 * row's first two columns into a key. Statements from getPreparedStatement are returned in finally
 * blocks, except where they are handed to a returned finder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapTrimStringConverter;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;

/**
 * Every SELECT here returns the same five columns in the same order, which hydrate and
 * getPrimaryKey read by position: 1 MBRGRP_ID, 2 MEMBER_ID, 3 FIELD1, 4 CUSTOMERID, 5 EXCLUDE.
 */
public class EJSJDBCPersisterCMPMemberGroupMemberBean_fa2582a7 extends EJSJDBCPersister implements EJSFinderMemberGroupMemberBean{

	private byte[] serObj = null;

	/**
	 * @exception java.rmi.RemoteException Thrown if this constructor throws an exception.
	 */
	public EJSJDBCPersisterCMPMemberGroupMemberBean_fa2582a7() throws RemoteException {
		super();
	}

	/**
	 * Nothing needs setting up after construction, because all SQL text is held in static
	 * constants.
	 */
	public void postInit() {
	}
	// <JDBC Business String Constants>
		private static final String _createString = "INSERT INTO MBRGRPMBR (MBRGRP_ID, MEMBER_ID, FIELD1, CUSTOMERID, EXCLUDE) VALUES (?, ?, ?, ?, ?)";
		
		private static final String _removeString = "DELETE FROM MBRGRPMBR  WHERE MBRGRP_ID = ? AND MEMBER_ID = ?";
		
		/**
		 * Only the three non-key columns are written, so store never changes which group or member
		 * a row belongs to.
		 */
		private static final String _storeString = "UPDATE MBRGRPMBR  SET FIELD1 = ?, CUSTOMERID = ?, EXCLUDE = ? WHERE MBRGRP_ID = ? AND MEMBER_ID = ?";
		
		private static final String _loadString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE T1.MBRGRP_ID = ? AND T1.MEMBER_ID = ?";
		
		/**
		 * Same query as _loadString, but the selected row is locked for the transaction; load uses
		 * it when forUpdate is true.
		 */
		private static final String _loadForUpdateString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE T1.MBRGRP_ID = ? AND T1.MEMBER_ID = ? FOR UPDATE";
		
	// </JDBC Business String Constants>

	public void _create(EntityBean object) throws Exception {
		Object o = null;
		MemberGroupMemberBean myEjb = (MemberGroupMemberBean) object;
		// The five values are bound in the INSERT's column order. A null Long key is bound as a
		// BIGINT-typed NULL rather than unboxed, because unboxing null would throw
		// NullPointerException.
		PreparedStatement ps = getPreparedStatement(_createString);
		try {
			if( ((MemberGroupMemberBeanBase)myEjb).MbrGrpId == null) {
				ps.setNull(1, java.sql.Types.BIGINT);
			} else {
				ps.setLong(1,((MemberGroupMemberBeanBase)myEjb).MbrGrpId.longValue());
			}
			if( ((MemberGroupMemberBeanBase)myEjb).MemberId == null) {
				ps.setNull(2, java.sql.Types.BIGINT);
			} else {
				ps.setLong(2,((MemberGroupMemberBeanBase)myEjb).MemberId.longValue());
			}
			if( ((MemberGroupMemberBeanBase)myEjb).Field1 == null) {
				ps.setNull(3, java.sql.Types.VARCHAR);
			} else {
				ps.setString(3,((MemberGroupMemberBeanBase)myEjb).Field1);
			}
			if( ((MemberGroupMemberBeanBase)myEjb).CustomerId == null) {
				ps.setNull(4, java.sql.Types.VARCHAR);
			} else {
				ps.setString(4,((MemberGroupMemberBeanBase)myEjb).CustomerId);
			}
			// Exclude is passed through the converter's dataFrom before it is bound. A null result
			// is bound as a CHAR-typed NULL; any other result must be a String or the cast fails.
			o = VapTrimStringConverter.singleton().dataFrom(((MemberGroupMemberBeanBase)myEjb).Exclude);
			if (o == null) {
				ps.setNull(5,java.sql.Types.CHAR);
			} else {
				ps.setString(5,(String)o);
			}
			// Any SQLException from executeUpdate reaches the caller, and the finally block still
			// returns the statement.
			ps.executeUpdate();
		} finally {
			returnPreparedStatement(ps);
		}
	} //_create

	/**
	 * The key fields come from the keys object, not from columns 1 and 2, so the caller must pass
	 * the key that selected the current row. Columns 3 to 5 are read by position from the
	 * ResultSet passed as attributes.
	 */
	public void hydrate(EntityBean object, Object attributes, Object keys) throws Exception {
		Object o = null;
		MemberGroupMemberBean myEjb = (MemberGroupMemberBean) object;
		MemberGroupMemberKey primaryKey = (MemberGroupMemberKey) keys;
		ResultSet rs = (ResultSet) attributes;
		((MemberGroupMemberBeanBase)myEjb).MbrGrpId=primaryKey.MbrGrpId;
		((MemberGroupMemberBeanBase)myEjb).MemberId=primaryKey.MemberId;
		((MemberGroupMemberBeanBase)myEjb).Field1 = rs.getString(3);
		((MemberGroupMemberBeanBase)myEjb).CustomerId = rs.getString(4);
		o = rs.getString(5);
		((MemberGroupMemberBeanBase)myEjb).Exclude = (String)VapTrimStringConverter.singleton().objectFrom(o);
	} //hydrate

	/**
	 * Example: key (MbrGrpId 10, MemberId 42) binds 10 and 42 as BIGINT. A matching row fills the
	 * bean through hydrate; no row throws ObjectNotFoundException.
	 */
	public void load(EntityBean myEjb, Object primaryKey, boolean forUpdate) throws Exception {
		//pk is expected to be non-null
		Object o = null;
		MemberGroupMemberBean myEjb1 = (MemberGroupMemberBean) myEjb;
		MemberGroupMemberKey myPrimaryKey = (MemberGroupMemberKey) primaryKey;
		ResultSet rs = null;
		PreparedStatement ps = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
			try {
				if(myPrimaryKey.MbrGrpId == null) {
					ps.setNull(1,java.sql.Types.BIGINT);
				} else
					ps.setLong(1,myPrimaryKey.MbrGrpId.longValue());
				if(myPrimaryKey.MemberId == null) {
					ps.setNull(2,java.sql.Types.BIGINT);
				} else
					ps.setLong(2,myPrimaryKey.MemberId.longValue());
		rs = ps.executeQuery();
		// The query selects by the full key, and only the current row after next() is hydrated; a
		// missing row is reported before hydrate runs.
		if (!rs.next())
			{
				throw new javax.ejb.ObjectNotFoundException();
			}
		hydrate(myEjb1, rs, primaryKey);
			}finally { 
		// rs stays null if a failure happens before executeQuery, hence the check. The statement
		// is returned whether or not the load succeeded.
		if (rs != null) rs.close();
		returnPreparedStatement(ps);
		}

	} // load

	/**
	 * The bean's own id fields must already be set, because they form the key that load selects
	 * by.
	 */
	public void refresh(EntityBean object, boolean forUpdate) throws Exception {
		MemberGroupMemberBean myEjb = (MemberGroupMemberBean) object;
		MemberGroupMemberKey primaryKey = new MemberGroupMemberKey();
		primaryKey.MbrGrpId = ((MemberGroupMemberBeanBase)myEjb).MbrGrpId;
		primaryKey.MemberId = ((MemberGroupMemberBeanBase)myEjb).MemberId;
		load(myEjb, primaryKey, forUpdate);
	} //refresh

	public void store(EntityBean object) throws Exception {
		Object o = null;
		MemberGroupMemberBean myEjb = (MemberGroupMemberBean) object;
		MemberGroupMemberKey primaryKey = new MemberGroupMemberKey();
		PreparedStatement ps;
		primaryKey.MbrGrpId = ((MemberGroupMemberBeanBase)myEjb).MbrGrpId;
		primaryKey.MemberId = ((MemberGroupMemberBeanBase)myEjb).MemberId;
		// The key comes from the bean's current fields. If no row matches, executeUpdate affects
		// zero rows and nothing here reports it, because the update count is not checked.
		ps = getPreparedStatement(_storeString);
		try {
			// key columns are the WHERE parameters 4 and 5
			if(primaryKey.MbrGrpId == null) {
				ps.setNull(4,java.sql.Types.BIGINT);
			} else
				ps.setLong(4,primaryKey.MbrGrpId.longValue());
			if(primaryKey.MemberId == null) {
				ps.setNull(5,java.sql.Types.BIGINT);
			} else
				ps.setLong(5,primaryKey.MemberId.longValue());
			if( ((MemberGroupMemberBeanBase)myEjb).Field1 == null) {
				ps.setNull(1, java.sql.Types.VARCHAR);
			} else {
				ps.setString(1,((MemberGroupMemberBeanBase)myEjb).Field1);
			}
			if( ((MemberGroupMemberBeanBase)myEjb).CustomerId == null) {
				ps.setNull(2, java.sql.Types.VARCHAR);
			} else {
				ps.setString(2,((MemberGroupMemberBeanBase)myEjb).CustomerId);
			}
			o = VapTrimStringConverter.singleton().dataFrom(((MemberGroupMemberBeanBase)myEjb).Exclude);
			if (o == null) {
				ps.setNull(3,java.sql.Types.CHAR);
			} else {
				ps.setString(3,(String)o);
			}
		ps.executeUpdate();
		} finally {
		returnPreparedStatement(ps);
		}
	} //store

	/**
	 * Deletes by the bean's current key pair. The update count is ignored, so zero deleted rows
	 * raises no exception here.
	 */
	public void remove(EntityBean object) throws Exception {
		Object o = null;
		MemberGroupMemberBean myEjb = (MemberGroupMemberBean) object;
		MemberGroupMemberKey primaryKey = new MemberGroupMemberKey();
		PreparedStatement ps;
		primaryKey.MbrGrpId = ((MemberGroupMemberBeanBase)myEjb).MbrGrpId;
		primaryKey.MemberId = ((MemberGroupMemberBeanBase)myEjb).MemberId;
		ps = getPreparedStatement(_removeString);
		try {
			if(primaryKey.MbrGrpId == null) {
				ps.setNull(1,java.sql.Types.BIGINT);
			} else
				ps.setLong(1,primaryKey.MbrGrpId.longValue());
			if(primaryKey.MemberId == null) {
				ps.setNull(2,java.sql.Types.BIGINT);
			} else
				ps.setLong(2,primaryKey.MemberId.longValue());
		ps.executeUpdate();
		} finally {
		returnPreparedStatement(ps);
		}
	} //remove

	/**
	 * wasNull turns SQL NULL into a null Long instead of the 0 that getLong returns; for example,
	 * a row (10, NULL) gives MbrGrpId 10 and MemberId null. A null ResultSet yields null.
	 */
	public Object getPrimaryKey(Object o) throws Exception {
		Object o1 = null;
		MemberGroupMemberKey primaryKey = new MemberGroupMemberKey();
		ResultSet rs = (ResultSet )o;
		if(rs!=null) {
			long l = rs.getLong(1);
			primaryKey.MbrGrpId = rs.wasNull() ? null : new Long(l);
			l = rs.getLong(2);
			primaryKey.MemberId = rs.wasNull() ? null : new Long(l);
			o1 = primaryKey;
			}
			return o1;
	} // getPrimaryKey

	/**
	 * Reads at most one row and closes the finder itself. A null argument fails on longValue
	 * inside the try and is rethrown as EJSPersistenceException.
	 */
	public MemberGroupMember findByGroupMember(Long anMemberGroupReferenceNumber, Long anMemberReferenceNumber) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet rs = null;
		PreparedStatement ps = null;
		MemberGroupMember object = null;
		EJSJDBCFinder finder = null;
		try {
			preFind();
			ps = getPreparedStatement(_findByGroupMemberString);
			ps.setLong(1,anMemberGroupReferenceNumber.longValue());
			ps.setLong(2,anMemberReferenceNumber.longValue());

			rs = ps.executeQuery();
			finder = new EJSJDBCFinder(rs, this, ps);
			if (finder.hasMoreElements()) {
				object = (MemberGroupMember)finder.nextElement();
			}
		}
		catch (Exception ex) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// The finder is closed on every path, including after an exception, once the first
			// element has been taken or none was found.
			if (finder != null)
			finder.close();
		}
		// The check sits outside the try so that ObjectNotFoundException reaches the caller
		// directly instead of being wrapped by the catch.
		if (object == null) {
			throw new javax.ejb.ObjectNotFoundException();
		}
			return object;
	}

	/**
	 * Returns an open finder over rows with EXCLUDE '0' whose group STOREMBRGP links to the store.
	 * The statement and result set are handed to that finder rather than released here.
	 */
	public EJSFinder findByStoreAndMember(Integer anStoreId, Long anMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet rs = null;
		PreparedStatement ps = null;
		try {
			preFind();
			ps = getPreparedStatement(_findByStoreAndMemberString);
			ps.setObject(1,anStoreId);
			// A null anMemberId fails on longValue and is rethrown as EJSPersistenceException.
			ps.setLong(2,anMemberId.longValue());

			rs = ps.executeQuery();
			return new EJSJDBCFinder(rs, this, ps);
			} catch (Exception ex) {
					throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns an open finder over every membership row of one member, whatever its EXCLUDE value.
	 */
	public EJSFinder findByMember(Long anMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet rs = null;
		PreparedStatement ps = null;
		try {
			preFind();
			ps = getPreparedStatement(_findByMemberString);
			ps.setLong(1,anMemberId.longValue());

			rs = ps.executeQuery();
			return new EJSJDBCFinder(rs, this, ps);
			} catch (Exception ex) {
					throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns an open finder over every row of one group, including excluded members.
	 */
	public EJSFinder findAllGroupMember(Long anMemberGroupId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet rs = null;
		PreparedStatement ps = null;
		try {
			preFind();
			ps = getPreparedStatement(_findAllGroupMemberString);
			ps.setLong(1,anMemberGroupId.longValue());

			rs = ps.executeQuery();
			return new EJSJDBCFinder(rs, this, ps);
			} catch (Exception ex) {
					throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Runs the same query text as findByStoreAndMember, with the same bindings, and wraps the
	 * result the same way.
	 */
	public EJSFinder findAllStoreGroupMember(Integer anStoreId, Long anMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException {
		ResultSet rs = null;
		PreparedStatement ps = null;
		try {
			preFind();
			ps = getPreparedStatement(_findAllStoreGroupMemberString);
			ps.setObject(1,anStoreId);
			ps.setLong(2,anMemberId.longValue());

			rs = ps.executeQuery();
			return new EJSJDBCFinder(rs, this, ps);
			} catch (Exception ex) {
					throw new EJSPersistenceException("find failed:", ex);
		}
	}

public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
  // No SQL runs here: the key is passed to home.activateBean, and the result is cast to
  // MemberGroupMember.
  return (MemberGroupMember) super.home.activateBean(primaryKey);
	}
	// <JDBC Find String Constants>
		private static final String _findByGroupMemberString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE (T1.MBRGRP_ID = ?) AND (T1.MEMBER_ID = ?)";
		
		/**
		 * The = ANY subquery acts as an IN list over the store's groups, so a group listed twice
		 * for a store still yields one row per membership.
		 */
		private static final String _findByStoreAndMemberString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE (T1.EXCLUDE = '0') AND (T1.MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP WHERE STOREMBRGP.STORE_ID = ?)) AND (T1.MEMBER_ID = ?)";
		
		private static final String _findByMemberString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE (T1.MEMBER_ID = ?)";
		
		private static final String _findAllGroupMemberString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE (T1.MBRGRP_ID = ?)";
		
		private static final String _findAllStoreGroupMemberString = "SELECT T1.MBRGRP_ID, T1.MEMBER_ID, T1.FIELD1, T1.CUSTOMERID, T1.EXCLUDE FROM MBRGRPMBR  T1 WHERE (T1.EXCLUDE = '0') AND (T1.MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP WHERE STOREMBRGP.STORE_ID = ?)) AND (T1.MEMBER_ID = ?)";
		
	// </JDBC Find String Constants>
}
