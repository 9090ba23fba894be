/*
 * Maps Role entity beans to rows of the ROLE table keyed by ROLE_ID, using JDBC statements
 * borrowed from and returned to the inherited pool. load selects one row and hands it to hydrate,
 * while refresh, store and remove derive the key from the bean's RoleId field. findByName runs a
 * name query and turns its rows into Role objects through an EJSJDBCFinder built on this
 * persister. Result rows come back as ROLE_ID then NAME, which hydrate and getPrimaryKey rely on.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleBeanBase;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPRoleBean_3b551ad0 extends EJSJDBCPersister implements
		EJSFinderRoleBean {
	
	private static final String _createString = "INSERT INTO ROLE (ROLE_ID, NAME) VALUES (?, ?)";
	
	private static final String _removeString = "DELETE FROM ROLE  WHERE ROLE_ID = ?";
	
	/**
	 * NAME is placeholder 1 and ROLE_ID placeholder 2, the reverse of _createString.
	 */
	private static final String _storeString = "UPDATE ROLE  SET NAME = ? WHERE ROLE_ID = ?";
	
	/**
	 * Column order ROLE_ID, NAME: hydrate reads NAME as column 2 and getPrimaryKey reads ROLE_ID
	 * as column 1.
	 */
	private static final String _loadString = "SELECT T1.ROLE_ID, T1.NAME FROM ROLE  T1 WHERE T1.ROLE_ID = ?";
	
	private static final String _loadForUpdateString = "SELECT T1.ROLE_ID, T1.NAME FROM ROLE  T1 WHERE T1.ROLE_ID = ? FOR UPDATE";
	
	private byte[] serObj = null;
	
	public EJSJDBCPersisterCMPRoleBean_3b551ad0() throws java.rmi.RemoteException {
	}
	
	public void postInit() {
	}
	
	public void _create(javax.ejb.EntityBean entityBean) throws java.lang.Exception {
		Object tempObject = null;
		RoleBean bean = (RoleBean) entityBean;
		PreparedStatement pstmt = getPreparedStatement(_createString);
		
		// SQL type codes: 4 = INTEGER, 12 = VARCHAR
		try {
			if (((RoleBeanBase) bean).RoleId == null) {
				pstmt.setNull(1, 4);
			} else {
				pstmt.setInt(1, ((RoleBeanBase) bean).RoleId);
			}
			
			if (((RoleBeanBase) bean).Name == null) {
				pstmt.setNull(2, 12);
			} else {
				pstmt.setString(2, ((RoleBeanBase) bean).Name);
			}
			
			pstmt.executeUpdate();
		}
		
		finally {
			returnPreparedStatement(pstmt);
		}
		
	}
	
	/**
	 * Returns the first Role whose NAME equals astrName. With no ORDER BY, the database decides
	 * which row comes first when several share a name; a null name binds NULL, which never
	 * matches, so the call ends in ObjectNotFoundException.
	 */
	public Role findByName(java.lang.String astrName) throws FinderException, java.rmi.RemoteException {
		ResultSet resultSet = null;
		PreparedStatement pstmt = null;
		Role result = null;
		EJSJDBCFinder tmpFinder = null;
		try {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.ROLE_ID, T1.NAME FROM ROLE  T1 WHERE (T1.NAME = ?)");
			if (astrName == null) {
				pstmt.setNull(1, 12);
			} else {
				pstmt.setString(1, astrName);
			}
			
			resultSet = pstmt.executeQuery();
			
			// The result set and statement are handed to the finder, and the finally block closes
			// only the finder, not them directly.
			tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			if (tmpFinder.hasMoreElements()) {
				result = (Role) tmpFinder.nextElement();
			}
		} catch (Exception ex) {
			// Any failure inside the try is rewrapped; the not-found check sits after the try, so
			// its ObjectNotFoundException reaches the caller unwrapped.
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			if (tmpFinder != null)
				tmpFinder.close();
		}
		
		if (result == null)
			throw new ObjectNotFoundException();
		
		return (Role) result;
	}
	
	/**
	 * Fills the bean from a positioned row: RoleId comes from pKey and only NAME is read from the
	 * row.
	 */
	public void hydrate(javax.ejb.EntityBean entityBean, Object data, Object pKey)
			throws java.lang.Exception {
		Object tempObject = null;
		RoleBean bean = (RoleBean) entityBean;
		RoleKey _primaryKey = (RoleKey) pKey;
		ResultSet resultSet = (ResultSet) data;
		
		((RoleBeanBase) bean).RoleId = _primaryKey.RoleId;
		((RoleBeanBase) bean).Name = resultSet.getString(2);
		
	}
	
	public void load(javax.ejb.EntityBean entityBean, Object pKey, boolean forUpdate)
			throws java.lang.Exception {
		
		Object tempObject = null;
		RoleBean bean = (RoleBean) entityBean;
		RoleKey _primaryKey = (RoleKey) pKey;
		ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString)
				: getPreparedStatement(_loadString);
		try {
			// A null RoleId binds NULL, which matches no row, so load then throws
			// ObjectNotFoundException.
			if (_primaryKey.RoleId == null) {
				pstmt.setNull(1, 4);
			} else {
				pstmt.setInt(1, _primaryKey.RoleId);
			}
			
			resultSet = pstmt.executeQuery();
			
			if (resultSet.next() == false) {
				throw new ObjectNotFoundException();
			}
			
			hydrate(entityBean, resultSet, pKey);
		} finally {
			// resultSet is null if executeQuery threw; it is closed before the statement returns
			// to the pool.
			if (resultSet != null) {
				resultSet.close();
			}
			returnPreparedStatement(pstmt);
		}
	}
	
	/**
	 * Reloads using the bean's current RoleId, discarding any unsaved in-memory name.
	 */
	public void refresh(javax.ejb.EntityBean entityBean, boolean forUpdate)
			throws java.lang.Exception {
		RoleBean bean = (RoleBean) entityBean;
		RoleKey _primaryKey = new RoleKey();
		
		_primaryKey.RoleId = ((RoleBeanBase) bean).RoleId;
		load(bean, _primaryKey, forUpdate);
	}
	
	/**
	 * Updates only NAME for the row whose ROLE_ID equals the bean's RoleId; the affected row count
	 * is not checked.
	 */
	public void store(javax.ejb.EntityBean entityBean) throws java.lang.Exception {
		Object tempObject = null;
		RoleBean bean = (RoleBean) entityBean;
		RoleKey _primaryKey = new RoleKey();
		
		_primaryKey.RoleId = ((RoleBeanBase) bean).RoleId;
		PreparedStatement pstmt = getPreparedStatement(_storeString);
		try {
			if (_primaryKey.RoleId == null) {
				pstmt.setNull(2, 4);
			} else {
				pstmt.setInt(2, _primaryKey.RoleId);
			}
			
			if (((RoleBeanBase) bean).Name == null) {
				pstmt.setNull(1, 12);
			} else {
				pstmt.setString(1, ((RoleBeanBase) bean).Name);
			}
			
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
		
	}
	
	/**
	 * Deletes by RoleId; matching zero rows raises no error.
	 */
	public void remove(javax.ejb.EntityBean entityBean) throws java.lang.Exception {
		Object tempObject = null;
		RoleBean bean = (RoleBean) entityBean;
		RoleKey _primaryKey = new RoleKey();
		
		_primaryKey.RoleId = ((RoleBeanBase) bean).RoleId;
		PreparedStatement pstmt = getPreparedStatement(_removeString);
		try {
			if (_primaryKey.RoleId == null) {
				pstmt.setNull(1, 4);
			} else {
				pstmt.setInt(1, _primaryKey.RoleId);
			}
			
			pstmt.executeUpdate();
		} finally {
			returnPreparedStatement(pstmt);
		}
		
	}
	
	public Object getPrimaryKey(Object data) throws java.lang.Exception {
		RoleKey key = new RoleKey();
		ResultSet resultSet = (ResultSet) data;
		
		if (resultSet != null) {
			Object tempObject = null;
			// getInt yields 0 for SQL NULL, so wasNull turns that case into a null RoleId instead
			// of key 0.
			int tempInt = resultSet.getInt(1);
			key.RoleId = resultSet.wasNull() ? null : new Integer(tempInt);
		}
		
		else {
			return null;
		}
		
		return key;
	}
	
	/**
	 * Runs no SQL itself; it passes the key to the inherited home's activateBean.
	 */
	public com.ibm.commerce.user.objects.Role findByPrimaryKey(
			com.ibm.commerce.user.objects.RoleKey key) throws java.rmi.RemoteException,
			FinderException {
		return (Role) super.home.activateBean(key);
	}
}
