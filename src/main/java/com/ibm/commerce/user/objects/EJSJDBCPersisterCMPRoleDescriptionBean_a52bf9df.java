/*
 * Maps RoleDescriptionBean fields to and from the ROLEDESC table through JDBC, with each row keyed
 * by the LANGUAGE_ID and ROLE_ID pair. The create, store and remove methods bind bean fields into
 * fixed SQL strings and execute them. load selects by key, optionally with FOR UPDATE, and passes
 * the positioned row to hydrate. refresh rebuilds the key from the bean and then goes through
 * load. Each finder calls preFind, runs a query and wraps the result set, this persister and the
 * statement in an EJSJDBCFinder; findByPrimaryKey instead goes through the home.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df
	extends EJSJDBCPersister
	implements EJSFinderRoleDescriptionBean
{

	//Template used to write out the create SQL string representation:
	//INSERT INTO %schema%.%table% (%columnName%, ...) VALUES (%constantsOrParameters=?%, ...)
	private static final String _createString = "INSERT INTO ROLEDESC (LANGUAGE_ID, ROLE_ID, DISPLAYNAME, DESCRIPTION) VALUES (?, ?, ?, ?)";

	private static final String _removeString = "DELETE FROM ROLEDESC  WHERE LANGUAGE_ID = ? AND ROLE_ID = ?";

	//Template used to write out the store SQL string representation:
	//UPDATE %schema%.%table% SET %columnName%=%constantsOrParameters=?%, ... WHERE %colName%=? AND ...
	private static final String _storeString = "UPDATE ROLEDESC  SET DISPLAYNAME = ?, DESCRIPTION = ? WHERE LANGUAGE_ID = ? AND ROLE_ID = ?";

	/**
	 * hydrate reads DISPLAYNAME and DESCRIPTION by position 3 and 4, so this column order must be
	 * kept.
	 */
	private static final String _loadString = "SELECT T1.LANGUAGE_ID, T1.ROLE_ID, T1.DISPLAYNAME, T1.DESCRIPTION FROM ROLEDESC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.ROLE_ID = ?";

	/**
	 * Same query as _loadString with FOR UPDATE added; load picks it when forUpdate is true, so
	 * the database can lock the row for the rest of the transaction.
	 */
	private static final String _loadForUpdateString = "SELECT T1.LANGUAGE_ID, T1.ROLE_ID, T1.DISPLAYNAME, T1.DESCRIPTION FROM ROLEDESC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.ROLE_ID = ? FOR UPDATE";
	private byte[] serObj = null;

	public EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df() throws RemoteException
	{
		super();
	}

	public void postInit()
	{
		/* no postInit */
	}

	//
	// CREATE
	//
	public void _create(EntityBean eb) throws Exception
	{
		// Bind indexes follow the column order in _createString, so 1 is LANGUAGE_ID through 4 is
		// DESCRIPTION. Null Integer fields are bound with java.sql.Types INTEGER (4) and null
		// strings with VARCHAR (12), so the column receives SQL NULL.
		PreparedStatement ps = null;

		Object objectTemp = null;

		/* cast to our type */
		RoleDescriptionBean localEB = (RoleDescriptionBean) eb;

		/* get the string and go */
		ps = getPreparedStatement(_createString);

		// The finally block hands the statement back to the superclass even when a bind or
		// executeUpdate throws.
		try
		{

			/* create statement */
			/* LANGUAGE_ID */
			if (localEB.languageId == null)
				ps.setNull(1, 4);
			else
				ps.setInt(1, localEB.languageId.intValue());

			/* ROLE_ID */
			if (localEB.roleId == null)
				ps.setNull(2, 4);
			else
				ps.setInt(2, localEB.roleId.intValue());

			/* DISPLAYNAME */
			if (localEB.displayName == null)
				ps.setNull(3, 12);
			else
				ps.setString(3, localEB.displayName);

			/* DESCRIPTION */
			if (localEB.description == null)
				ps.setNull(4, 12);
			else
				ps.setString(4, localEB.description);

			ps.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(ps);
		}
	}

	//
	// HYDRATE
	//
	public void hydrate(EntityBean eb, Object obj, Object primKey) throws Exception
	{
		// Key fields are copied from primKey rather than read from the row. rs must already be
		// positioned on a row, which load does by calling next before it calls this method.
		Object objectTemp = null;

		/* cast to our type */
		RoleDescriptionBean localEB = (RoleDescriptionBean) eb;

		/* cast to our primary key type */
		RoleDescriptionKey pk = (RoleDescriptionKey) primKey;

		/* cast to our result set type */
		ResultSet rs = (ResultSet) obj;

		/* copy from primary key */
		localEB.languageId = pk.languageId;

		/* copy from primary key */
		localEB.roleId = pk.roleId;

		/* DISPLAYNAME */
		localEB.displayName = rs.getString(3);

		/* DESCRIPTION */
		localEB.description = rs.getString(4);

	}

	//
	// LOAD
	//
	public void load(EntityBean eb, Object primKey, boolean forUpdate) throws Exception
	{
		Object objectTemp = null;

		/* cast to our type */
		RoleDescriptionBean localEB = (RoleDescriptionBean) eb;

		/* cast to our primary key type */
		RoleDescriptionKey pk = (RoleDescriptionKey) primKey;
		// The result set is declared outside the try block so that the finally block can close it.
		ResultSet rs = null;

		/* get the string and go */

		PreparedStatement ps =
			(forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString));

		try
		{

			/* predicate */
			/* LANGUAGE_ID */
			if (pk.languageId == null)
				ps.setNull(1, 4);
			else
				ps.setInt(1, pk.languageId.intValue());

			/* ROLE_ID */
			if (pk.roleId == null)
				ps.setNull(2, 4);
			else
				ps.setInt(2, pk.roleId.intValue());

			rs = ps.executeQuery();

			// Only the first matching row is used. If no row matches, ObjectNotFoundException is
			// thrown, and the finally block still closes the result set and statement.
			if (rs.next())
			{
				hydrate(localEB, rs, primKey);
			}
			else
			{
				throw new javax.ejb.ObjectNotFoundException();
			}
		}
		finally
		{
			// rs is still null if executeQuery threw, hence the check before closing.
			if (rs != null)
				rs.close();
			returnPreparedStatement(ps);
		}

	}

	/**
	 * The key is taken from the bean's current languageId and roleId, so these fields must already
	 * be set before the row is reloaded through load.
	 */
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception
	{
		RoleDescriptionBean bean = (RoleDescriptionBean) eb;
		RoleDescriptionKey pk = new RoleDescriptionKey();
		pk.languageId = bean.languageId;
		pk.roleId = bean.roleId;
		load(bean, pk, forUpdate);
	}

	/**
	 * In _storeString, parameters 1 and 2 are the SET columns and 3 and 4 are the WHERE key. For
	 * example, languageId -1 and roleId 5 bind to indexes 3 and 4, while displayName and
	 * description bind to 1 and 2. The key columns themselves are never updated.
	 */
	public void store(EntityBean eb) throws Exception
	{
		Object objectTemp = null;

		/* cast to our type */
		RoleDescriptionBean localEB = (RoleDescriptionBean) eb;

		/* primary key from local bean */
		RoleDescriptionKey localPK = new RoleDescriptionKey();

		/* copy from primary key */
		localPK.languageId = localEB.languageId;

		/* copy from primary key */
		localPK.roleId = localEB.roleId;

		/* get the string and go */
		PreparedStatement ps = getPreparedStatement(_storeString);

		try
		{

			/* primary key */
			/* LANGUAGE_ID */
			if (localPK.languageId == null)
				ps.setNull(3, 4);
			else
				ps.setInt(3, localPK.languageId.intValue());

			/* ROLE_ID */
			if (localPK.roleId == null)
				ps.setNull(4, 4);
			else
				ps.setInt(4, localPK.roleId.intValue());

			/* DISPLAYNAME */
			if (localEB.displayName == null)
				ps.setNull(1, 12);
			else
				ps.setString(1, localEB.displayName);

			/* DESCRIPTION */
			if (localEB.description == null)
				ps.setNull(2, 12);
			else
				ps.setString(2, localEB.description);

			ps.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(ps);
		}
	}

	/**
	 * Deletes the row matched by the bean's own key fields, which bind to the two WHERE parameters
	 * in _removeString.
	 */
	public void remove(EntityBean eb) throws Exception
	{
		Object objectTemp = null;

		/* cast to our type */
		RoleDescriptionBean localEB = (RoleDescriptionBean) eb;

		/* primary key from local bean */
		RoleDescriptionKey localPK = new RoleDescriptionKey();

		/* copy from primary key */
		localPK.languageId = localEB.languageId;

		/* copy from primary key */
		localPK.roleId = localEB.roleId;

		/* get the string and go */
		PreparedStatement ps = getPreparedStatement(_removeString);

		try
		{

			/* primary key */
			/* LANGUAGE_ID */
			if (localPK.languageId == null)
				ps.setNull(1, 4);
			else
				ps.setInt(1, localPK.languageId.intValue());

			/* ROLE_ID */
			if (localPK.roleId == null)
				ps.setNull(2, 4);
			else
				ps.setInt(2, localPK.roleId.intValue());

			ps.executeUpdate();
		}
		finally
		{
			returnPreparedStatement(ps);
		}
	}

	/**
	 * Builds a key from columns 1 and 2 of the current row. A null result set gives a null key.
	 */
	public Object getPrimaryKey(Object obj) throws Exception
	{

		/* new primary key to fill */
		RoleDescriptionKey pk = new RoleDescriptionKey();

		/* cast to our result set type */
		ResultSet rs = (ResultSet) obj;

		if (rs == null)
			return null;

		/* primary key fields */
		Object objectTemp = null;
		int tempInt;
		/* LANGUAGE_ID */
		tempInt = rs.getInt(1);
		// wasNull tells SQL NULL apart from 0, because getInt returns 0 for NULL. A NULL
		// LANGUAGE_ID therefore gives a null languageId, not Integer 0.
		pk.languageId = (rs.wasNull()) ? null : new Integer(tempInt);

		/* ROLE_ID */
		tempInt = rs.getInt(2);
		pk.roleId = (rs.wasNull()) ? null : new Integer(tempInt);

		return pk;
	}

	// Finder Methods

	public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(
		java.lang.Integer P_roleid,
		java.lang.Integer P_language)
		throws FinderException, RemoteException
	{
		ResultSet result_set = null;
		PreparedStatement pstmt = null;

		RoleDescription aRoleDescription = null;

		EJSJDBCFinder tmpFinder = null;
		try
		{
			preFind();
			pstmt =
				getPreparedStatement(
					" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1 where  ( q1.\"ROLE_ID\" = ?)  and  ( q1.\"LANGUAGE_ID\" = ?) ");
			// The first placeholder is ROLE_ID and the second is LANGUAGE_ID, matching the order
			// of this method's parameters.
			pstmt.setObject(1, P_roleid);
			pstmt.setObject(2, P_language);
			result_set = pstmt.executeQuery();
			tmpFinder = new EJSJDBCFinder(result_set, this, pstmt);
			// At most one element is taken, so any further rows with the same key pair are
			// ignored.
			if (tmpFinder.hasMoreElements())
				aRoleDescription = (RoleDescription) tmpFinder.nextElement();

		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
		finally
		{
			// The finder is closed whether or not a row was found, because nothing else keeps a
			// reference to it.
			if (tmpFinder != null)
				tmpFinder.close();
		}
		// This check sits outside the try block, so ObjectNotFoundException reaches the caller as
		// is instead of being wrapped in EJSPersistenceException.
		if (aRoleDescription == null)
			throw new ObjectNotFoundException();
		return aRoleDescription;
	}

	public EJSFinder findAllRoleDescription() throws FinderException, RemoteException
	{
		ResultSet result_set = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt =
				getPreparedStatement(
					" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1");
			result_set = pstmt.executeQuery();
			// The result set and statement are passed into the returned finder and are neither
			// closed nor returned here.
			return new EJSJDBCFinder(result_set, this, pstmt);

		}
		catch (Exception ex)
		{
			// Any failure from preFind, preparing or executing the query is wrapped in
			// EJSPersistenceException.
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	public EJSFinder findRoleDescriptionByLanguageId(java.lang.Integer P_language)
		throws FinderException, RemoteException
	{
		ResultSet result_set = null;
		PreparedStatement pstmt = null;
		try
		{
			preFind();
			pstmt =
				getPreparedStatement(
					" select  q1.\"LANGUAGE_ID\",  q1.\"ROLE_ID\",  q1.\"DISPLAYNAME\",  q1.\"DESCRIPTION\" from ROLEDESC q1 where  ( q1.\"LANGUAGE_ID\" = ?) ");
			// This finder uses the same column order as the other finders. It differs only in
			// filtering on LANGUAGE_ID.
			pstmt.setObject(1, P_language);
			result_set = pstmt.executeQuery();
			return new EJSJDBCFinder(result_set, this, pstmt);

		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	public RoleDescription findByPrimaryKey(RoleDescriptionKey key)
		throws RemoteException, FinderException
	{

		// No SQL is run here. The lookup is delegated to the home's activateBean with the given
		// key.
		return (RoleDescription) super.home.activateBean(key);
	}

}
