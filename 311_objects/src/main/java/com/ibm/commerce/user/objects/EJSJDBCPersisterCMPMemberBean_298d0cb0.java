/*
 * Persists MemberBean state to the MEMBER table over JDBC. _create inserts a row, load and refresh
 * select it and pass it to hydrate, store updates it and remove deletes it, and each of these is
 * keyed by MemberId. The select unions four queries, one for each TYPE discriminator value, and
 * three of them join ORGENTITY, USERS or MBRGRP. In every branch STATE, MEMBER_ID and TYPE come
 * first, and the later columns are not read by any method here. getBean reads TYPE from the
 * current row to decide which home builds the bean, and findByPrimaryKey checks the home's cache
 * before running the same select through an EJSJDBCFinder.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Statements come from the inherited getPreparedStatement, and _create, load, store and remove
 * each hand theirs back through returnPreparedStatement in a finally block, so it is returned even
 * when the SQL call throws.
 */
public class EJSJDBCPersisterCMPMemberBean_298d0cb0 extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderMemberBean
{


	////////////////////
	// private members
	////////////////////

	private static final String _createString =
		"INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)";
	/**
	 * Deletes from MEMBER alone, keyed by its single placeholder.
	 */
	private static final String _removeString =
		"DELETE FROM MEMBER  WHERE MEMBER_ID = ?";
	/**
	 * SET values occupy placeholders 1 and 2, and the key in the WHERE clause is placeholder 3;
	 * store binds them in that order.
	 */
	private static final String _storeString =
		"UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?";
	/**
	 * Each of the four SELECT branches filters on one TYPE value and ends with its own MEMBER_ID =
	 * ?, so callers must bind all four placeholders to the same key. Columns a branch lacks are
	 * filled with typed CAST(NULL ...) so every branch yields the same column count and types,
	 * which UNION ALL requires. For example, a MEMBER row with TYPE 'U' matches only the third
	 * branch, joined to USERS on USERS_ID.
	 */
	private static final String _loadString =
		"(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MEMBER  T2, MBRGRP  T1 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) ";
	/**
	 * Same four-branch union as _loadString with FOR UPDATE appended, which asks the database to
	 * lock the selected rows; it has the same four placeholders.
	 */
	private static final String _loadForUpdateString =
		"(((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?)  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE, CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP) FROM USERS  T4, MEMBER  T2 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) )  UNION ALL (SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS BIGINT), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(512)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS VARCHAR(64)), CAST(NULL AS VARCHAR(254)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(128)), CAST(NULL AS INTEGER), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHARACTER(3)), CAST(NULL AS VARCHAR(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS VARCHAR(254)), CAST(NULL AS CHARACTER(4)), CAST(NULL AS CHARACTER(2)), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MEMBER  T2, MBRGRP  T1 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?)  FOR UPDATE";

	// Serialized Object Data:
	private byte[] serObj = null;


	public EJSJDBCPersisterCMPMemberBean_298d0cb0() throws RemoteException
	{
	}
	
	
	public void postInit()
	{
	}
	
	
	/**
	 * Binds values by their position in the INSERT column list, not in field order: MEMBER_ID is
	 * 1, STATE is 2 and TYPE is 3. A null State or MemberId is written as SQL NULL with the
	 * matching JDBC type code.
	 */
	public void _create( EntityBean ejb ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
	
	
			//-----------------------------------------------------------------------
			// Declare local variables.
			//-----------------------------------------------------------------------
			PreparedStatement s;
			//-----------------------------------------------------------------------
			// Create a prepared statement for the insert.
			//-----------------------------------------------------------------------
			s = getPreparedStatement(_createString);
			try
			{
				//-----------------------------------------------------------------------
				// Set the data into the prepared statement.
				//-----------------------------------------------------------------------
				if ( b.State==null )
					s.setNull(2, java.sql.Types.INTEGER);
				else
					s.setInt(2, b.State.intValue());
				if ( b.MemberId==null )
					s.setNull(1, java.sql.Types.BIGINT);
				else
					s.setLong(1, b.MemberId.longValue());
				// The discriminator is always the literal "MEMBER" here, which getBean later maps
				// back to the superclass's getBean rather than to a subtype home.
				s.setString(3, "MEMBER");
				//-----------------------------------------------------------------------
				// Insert the new row into the table.
				//-----------------------------------------------------------------------
				s.executeUpdate();
			}
			finally
			{
				// Runs in finally so the statement goes back to the cache whether executeUpdate
				// succeeds or throws.
				returnPreparedStatement(s);
			}
	
	}
	
	
	/**
	 * data must be a ResultSet already positioned on a row, as load leaves it after rs.next().
	 * MemberId is copied from pKey rather than read from column 2. getInt returns 0 for SQL NULL,
	 * so wasNull is checked straight after it to tell a stored 0 from NULL: a NULL STATE gives
	 * b.State == null, not Integer 0.
	 */
	public void hydrate(EntityBean ejb, Object data, Object pKey ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
		      //-----------------------------------------------------------------------
	      // Cast the primary key.
	      //-----------------------------------------------------------------------
	      MemberKey pk = (MemberKey) pKey;
			//-----------------------------------------------------------------------
			// Declare local variables.
			//-----------------------------------------------------------------------
			ResultSet rs = (ResultSet) data;
			//-----------------------------------------------------------------------
			// Set the data into the fields.
			//-----------------------------------------------------------------------
		    // Copy the key into the field.
		    //-----------------------------------------------------------------------
		      b.MemberId = pk.MemberId;
		    //-----------------------------------------------------------------------
		    // Retrieve the values and set the fields to null if the values are null.
		    //-----------------------------------------------------------------------
		      { int stateValue = rs.getInt(1); b.State = rs.wasNull() ? null : new Integer(stateValue); }
	
	}
	
	
	/**
	 * Builds the query from _loadString, hydrates the bean from the first row returned, and
	 * reports a missing row as ObjectNotFoundException.
	 */
	public void load(EntityBean ejb, Object pKey, boolean forUpdate ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
		//-----------------------------------------------------------------------
		// Cast the primary key.
		//-----------------------------------------------------------------------
		MemberKey pk = (MemberKey) pKey;
			//-----------------------------------------------------------------------
			// Declare local variables.
			//-----------------------------------------------------------------------
			ResultSet rs = null;
			PreparedStatement s;
			//-----------------------------------------------------------------------
			// Create and execute a prepared statement for the select.
			//-----------------------------------------------------------------------
			s = getPreparedStatement(_loadString);
			// rs starts as null so the finally block closes it only if executeQuery returned one.
			// An empty result throws ObjectNotFoundException, which passes through the finally
			// unchanged after the cleanup.
			try
			{
				//-----------------------------------------------------------------------
				// Insert the key into the prepared statement.
				//-----------------------------------------------------------------------
				if ( pk.MemberId==null )
				{
					// All four placeholders are bound because each union branch has its own. With
					// a null key every branch compares MEMBER_ID = NULL, which matches no row in
					// SQL, so load ends in ObjectNotFoundException.
					s.setNull(1, java.sql.Types.BIGINT);
					s.setNull(2, java.sql.Types.BIGINT);
					s.setNull(3, java.sql.Types.BIGINT);
					s.setNull(4, java.sql.Types.BIGINT);
				}
				else
				{
					// The same key value goes into all four branches. For MemberId 42, each branch
					// tests MEMBER_ID = 42, and only the branch whose TYPE matches the stored row
					// returns anything.
					s.setLong(1, pk.MemberId.longValue());
					s.setLong(2, pk.MemberId.longValue());
					s.setLong(3, pk.MemberId.longValue());
					s.setLong(4, pk.MemberId.longValue());
				}
				//-----------------------------------------------------------------------
				// Retrieve the data from the database.
				//-----------------------------------------------------------------------
				rs = s.executeQuery();
				//-----------------------------------------------------------------------
				// Take the first row or return an error.
				//-----------------------------------------------------------------------
				if ( rs.next() )
					hydrate(ejb, rs, pKey);
				else
					throw new ObjectNotFoundException();
			}
			finally
			{
				//-----------------------------------------------------------------------
				// Make sure the result set is closed in case of exceptions.
				//-----------------------------------------------------------------------
				if ( rs != null ) rs.close();
				// Return the prepared statement to the cache.
				returnPreparedStatement(s);
			}
	
	}
	
	
	/**
	 * Re-reads the bean's state from the database and overwrites State with the stored value.
	 */
	public void refresh( EntityBean ejb, boolean forUpdate ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
		//-----------------------------------------------------------------------
		// Create the key from the instance's fields.
		//-----------------------------------------------------------------------
		MemberKey key = new MemberKey();
		// The key is rebuilt from the bean's current MemberId, so a bean whose MemberId is null
		// refreshes to ObjectNotFoundException, as load does for a null key.
		key.MemberId= b.MemberId;
	
	
			//-----------------------------------------------------------------------
			// Refresh the data from the database.
			//-----------------------------------------------------------------------
			load(ejb, key, forUpdate);
	
	}
	
	
	/**
	 * Writes State back to the MEMBER row named by the bean's MemberId. No check is made of how
	 * many rows the update changed.
	 */
	public void store( EntityBean ejb ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
		//-----------------------------------------------------------------------
		// Create the key from the instance's fields.
		//-----------------------------------------------------------------------
		MemberKey key = new MemberKey();
		key.MemberId= b.MemberId;
	
	
			//-----------------------------------------------------------------------
			// Declare local variables.
			//-----------------------------------------------------------------------
			PreparedStatement s;
			//-----------------------------------------------------------------------
			// Create a prepared statement for the update.
			//-----------------------------------------------------------------------
			s = getPreparedStatement(_storeString);
			// Bind order follows _storeString, so the key goes in position 3 even though it is set
			// first.
			try
			{
				//-----------------------------------------------------------------------
				// Set the data into the prepared statement.
				//-----------------------------------------------------------------------
				if ( key.MemberId==null )
					s.setNull(3, java.sql.Types.BIGINT);
				else
					s.setLong(3, key.MemberId.longValue());
				if ( b.State==null )
					s.setNull(1, java.sql.Types.INTEGER);
				else
					s.setInt(1, b.State.intValue());
				// TYPE is set to the literal "MEMBER" on every update, the same value _create
				// writes.
				s.setString(2, "MEMBER");
				//-----------------------------------------------------------------------
				// Update the row in the table.
				//-----------------------------------------------------------------------
				s.executeUpdate();
			}
			finally
			{
				// Returned in finally so a failed update still releases the cached statement.
				returnPreparedStatement(s);
			}
	
	}
	
	
	/**
	 * Deletes by key from MEMBER only. Rows in ORGENTITY, USERS or MBRGRP are not touched by this
	 * statement.
	 */
	public void remove( EntityBean ejb ) throws Exception
	{
		//-----------------------------------------------------------------------
		// Cast the superclass to the bean class.
		//-----------------------------------------------------------------------
		MemberBean b = (MemberBean) ejb;
		//-----------------------------------------------------------------------
		// Create the key from the instance's fields.
		//-----------------------------------------------------------------------
		MemberKey key = new MemberKey();
		key.MemberId= b.MemberId;
	
	
			//-----------------------------------------------------------------------
			// Declare local variables.
			//-----------------------------------------------------------------------
			PreparedStatement s;
			//-----------------------------------------------------------------------
			// Create a prepared statement for the delete.
			//-----------------------------------------------------------------------
			s = getPreparedStatement(_removeString);
			// A null MemberId binds SQL NULL, and MEMBER_ID = NULL matches no row, so nothing is
			// deleted.
			try
			{
				//-----------------------------------------------------------------------
				// Set the data into the prepared statement.
				//-----------------------------------------------------------------------
				if ( key.MemberId==null )
					s.setNull(1, java.sql.Types.BIGINT);
				else
					s.setLong(1, key.MemberId.longValue());
				//-----------------------------------------------------------------------
				// Delete the row from the table.
				//-----------------------------------------------------------------------
				s.executeUpdate();
			}
			finally
			{
				// Runs in finally so the statement is returned even if the delete fails.
				returnPreparedStatement(s);
			}
	
	}
	
	
	/**
	 * Reads the key from the current row rather than from a bean, which lets getBean build a key
	 * for any union branch.
	 */
	public Object getPrimaryKey(Object data)  throws Exception
	{
		MemberKey pk = new MemberKey();
		ResultSet rs = (ResultSet) data;
		// A null data argument yields a null key rather than an empty MemberKey.
		if (rs!=null)
		{
			long memberIdValue;
	
				// Column 2 is MEMBER_ID in all four union branches, so the same index works
				// whatever the row's TYPE. wasNull turns a NULL column into a null MemberId
				// instead of 0.
				memberIdValue = rs.getLong(2); pk.MemberId = rs.wasNull() ? null : new Long(memberIdValue);
		    return pk;
		}
		else
			return null;
	}
	/**
	 * Chooses the home that turns the current row into a bean, using the TYPE column. The row must
	 * already be positioned, and a result set that getBean cannot map is closed before the
	 * exception is thrown.
	 */
	public EJBObject getBean( Object obj )  throws Exception
	{
		EJBObject bean = null;
		ResultSet rs = (ResultSet)obj;
		//--------------------------------------------------------------
		// Pick the home from the type discriminator of the current row.
		//--------------------------------------------------------------
		String discriminator = rs.getString(3).trim();
		// The TYPE value is trimmed first, so surrounding blanks do not stop a match: "U  "
		// compares equal to "U". A "MEMBER" row is handled by the superclass's getBean for this
		// persister's own home.
		if (discriminator.equals("MEMBER"))
		{
			bean = super.getBean(obj);
		}
		else
		{
			String homeName = null;
			// Maps the one-letter codes to home names: G to MemberGroup, O to Organization and U
			// to User. Any other value leaves homeName null.
			if (discriminator.equals("G"))
				homeName = "MemberGroup";
			else
			if (discriminator.equals("O"))
				homeName = "Organization";
			else
			if (discriminator.equals("U"))
				homeName = "User";
			// Passes the row itself along with the key read from column 2, so the chosen home
			// receives data that has already been read.
			if (homeName != null)
				bean = ((com.ibm.ejs.container.EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
		}
		// A null bean here means either an unknown discriminator or a home that returned null. The
		// result set is closed before the exception is thrown.
		if (bean == null)
		{
	      // Errors from close are swallowed so that the EJSPersistenceException below is the one
	      // the caller sees.
	      try
	      {
	        if (rs != null)
	          rs.close();
	      }
	      catch (SQLException sqlx)
	      { //don't do anything
	      }
	      throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		return bean;
	}
	// finder methods
	public com.ibm.commerce.user.objects.Member findByPrimaryKey( MemberKey primaryKey )
		throws RemoteException, FinderException
	{
		// Returns the Member for primaryKey, first from the home's cache and otherwise from the
		// database. Any failure during the lookup is reported as EJSPersistenceException, and no
		// match is reported as ObjectNotFoundException.
		ResultSet rs= null;
		PreparedStatement s= null;
		com.ibm.commerce.user.objects.Member result = null;
		EJSJDBCFinder tmpFinder = null;
		MemberKey _primaryKey = primaryKey;
		// The cache lookup runs in its own try block, and any Throwable from it counts as a cache
		// miss rather than a failure.
		try
		 {
		 	// Search for the cached bean.
		 	try
		 	{result = (Member)super.home.getBean(primaryKey);}
		 	catch (Throwable ex)
		 	{result=null;}
		 	// If bean is not cached search for it in database.
		 	if (result == null)
		 	{
			// preFind is called before the statement is prepared and the query runs.
			preFind();
			s = getPreparedStatement(_loadString);
			// All four union placeholders get the same key, as in load. A null key makes every
			// branch compare with NULL, the query returns no rows, and ObjectNotFoundException
			// follows.
			if (_primaryKey.MemberId==null)
			 {
				s.setNull(1,java.sql.Types.BIGINT);
				s.setNull(2,java.sql.Types.BIGINT);
				s.setNull(3,java.sql.Types.BIGINT);
				s.setNull(4,java.sql.Types.BIGINT);
			 }
			else
			 {
				s.setLong(1,_primaryKey.MemberId.longValue());
				s.setLong(2,_primaryKey.MemberId.longValue());
				s.setLong(3,_primaryKey.MemberId.longValue());
				s.setLong(4,_primaryKey.MemberId.longValue());
			 }
			rs = s.executeQuery();
			// The finder is given the result set, this persister and the statement. Only its first
			// element is taken, even if the query returned more rows.
			tmpFinder = new EJSJDBCFinder(rs,this,s);
			if (tmpFinder.hasMoreElements())
				result =(com.ibm.commerce.user.objects.Member)tmpFinder.nextElement();
		 	}
	 }
	 
		catch(Exception ex)
		{
			// Every checked or runtime Exception from the query or the finder, SQLException
			// included, is wrapped here with its cause.
			throw new EJSPersistenceException("find failed:", ex);
		}
	finally
	{
			// Closing the finder is this method's only cleanup of rs and s. On a cache hit no
			// finder was made, so nothing is closed.
			if (tmpFinder != null)
				tmpFinder.close();
	}
  	// This check sits outside the try block, so ObjectNotFoundException reaches the caller as is
  	// and is not wrapped by the catch above.
  	if (result == null) throw new ObjectNotFoundException();
  	return result;
}
}
