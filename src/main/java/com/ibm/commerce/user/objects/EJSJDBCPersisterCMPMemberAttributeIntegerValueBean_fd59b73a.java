/*
 * Maps integer-typed member attribute value beans to rows of the shared MBRATTRVAL table over
 * JDBC, for container-managed persistence. _create, store and remove write the bean's wrapper
 * fields through fixed SQL and always set ATTRTYPE_ID to 'INTEGER'. load and refresh read one row
 * by MBRATTRVAL_ID and pass the positioned result set to hydrate, which copies the columns into
 * the bean. The finders run SELECTs with the same six-column list and wrap the open result set in
 * an EJSJDBCFinder, which builds keys and beans through getPrimaryKey and getBean. Every SELECT
 * here filters on ATTRTYPE_ID = 'INTEGER', so rows of other attribute types in the same table are
 * not read.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueBeanBase;
import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.ObjectNotFoundException;

/**
 * Extends the framework's JDBC persister for the write and load lifecycle, and implements the
 * finder interface whose queries appear below; all SELECTs share one column order: MEMBER_ID,
 * STOREENT_ID, MBRATTR_ID, MBRATTRVAL_ID, ATTRTYPE_ID, INTEGERVALUE.
 */
public class EJSJDBCPersisterCMPMemberAttributeIntegerValueBean_fd59b73a extends EJSJDBCPersister 
	implements EJSFinderMemberAttributeIntegerValueBean
{
	//---------------------------------------------------------------------
	// Member variables.
	//---------------------------------------------------------------------	

	// Bean-specific write statements.
	private static final String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, INTEGERVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?)";
	/**
	 * Deletes by primary key alone, with no ATTRTYPE_ID condition.
	 */
	private static final String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
	/**
	 * The key is the sixth parameter here, not the first, so store binds MBRATTRVAL_ID at index 6
	 * after the five data columns.
	 */
	private static final String _storeString = "UPDATE MBRATTRVAL  SET INTEGERVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
	
	// Bean-specific load and refresh statements.
	private static final String _loadString        = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND T1.MBRATTRVAL_ID = ?";
	/**
	 * Chosen by load when its check flag is true; FOR UPDATE asks the database to lock the
	 * selected row for the rest of the transaction.
	 */
	private static final String _loadForUpdateString  = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";
		
	private byte[] serObj = null;

	//---------------------------------------------------------------------
	// Creates a new dynamically generated persister for a bean.
	//---------------------------------------------------------------------
	public EJSJDBCPersisterCMPMemberAttributeIntegerValueBean_fd59b73a ()
	throws java.rmi.RemoteException
	{
		super();
	}

	public void postInit ()
	{
	}

	//---------------------------------------------------------------------
	// Creates an instance of the bean in persistent storage.
	//---------------------------------------------------------------------
	public void _create (EntityBean entityBean)
	throws Exception
	{
		Object tempObject = null;

		// The cast fails with ClassCastException if the container passes a bean of another type;
		// the fields are then read through the two base classes that declare them.
		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;
								
		// Prepare and execute the first create statement.
		PreparedStatement pstmt = getPreparedStatement(_createString );
		
		// Parameter indexes follow the INSERT column list: 1 key, 2 value, 3 member, 4 store, 5
		// attribute, 6 type. Each null wrapper field is bound with setNull and its column's SQL
		// type, so it is stored as SQL NULL instead of failing on unboxing.
		try
		{
			// Set fields that map to columns.
			if (((MemberAttributeIntegerValueBeanBase) bean).attributeValue == null)
				pstmt.setNull(2, Types.INTEGER);
			else
				pstmt.setInt(2, 
					((MemberAttributeIntegerValueBeanBase) bean).attributeValue.intValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).memberId == null)
				pstmt.setNull(3, Types.BIGINT);
			else
				pstmt.setLong(3, 
					((MemberAttributeValueBeanBase) bean).memberId.longValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).storeEntityId == null)
				pstmt.setNull(4, Types.INTEGER);
			else
				pstmt.setInt(4, 
					((MemberAttributeValueBeanBase) bean).storeEntityId.intValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).memberAttributeId == null)
				pstmt.setNull(5, Types.BIGINT);
			else
				pstmt.setLong(5, 
					((MemberAttributeValueBeanBase) bean).memberAttributeId.longValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).memberAttributeValueId == null)
				pstmt.setNull(1,  Types.BIGINT);
			else
				pstmt.setLong(1, 
					((MemberAttributeValueBeanBase) bean).memberAttributeValueId.longValue());
				
			// The discriminator is a constant, so every row created here reads back as an integer
			// value and passes getBean's check.
			pstmt.setString(6, "INTEGER");
									
			pstmt.executeUpdate();
		}
		finally
		{
			// Runs even when executeUpdate throws, so a failed insert still hands the statement
			// back.
			returnPreparedStatement (pstmt);
		}

		
	}	

	//---------------------------------------------------------------------
	// Refreshes the state of a bean.
	//---------------------------------------------------------------------
	public void hydrate (EntityBean entityBean, Object data, Object cachedKey)
	throws Exception
	{
		Object tempObject = null;

		// Expects the result set to be already positioned on a row, as load leaves it after next()
		// returns true.
		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;
		// The primary key comes from the key the caller supplies, not from column 4 of the row.
		MemberAttributeValueKey cachedKeyOne = (MemberAttributeValueKey) cachedKey;
		ResultSet resultSet = (ResultSet) data;
									
		// Retrieve data for container-managed primary key fields.
		((MemberAttributeValueBeanBase) bean).memberAttributeValueId = cachedKeyOne.memberAttributeValueId;
										
		// Retrieve the column data.
		int intValue = resultSet.getInt(6);
		((MemberAttributeIntegerValueBeanBase) bean).attributeValue = resultSet.wasNull() ? null : new Integer(intValue);
					
		// Retrieve the column data.
		long longValue = resultSet.getLong(1);
		((MemberAttributeValueBeanBase) bean).memberId = resultSet.wasNull() ? null : new Long(longValue);
					
		// Retrieve the column data.
		intValue = resultSet.getInt(2);
		((MemberAttributeValueBeanBase) bean).storeEntityId = resultSet.wasNull() ? null : new Integer(intValue);
					
		// Retrieve the column data.
		longValue = resultSet.getLong(3);
		((MemberAttributeValueBeanBase) bean).memberAttributeId = resultSet.wasNull() ? null : new Long(longValue);
	}

	//---------------------------------------------------------------------
	// Loads the state of the bean into memory.
	//---------------------------------------------------------------------
	public void load (EntityBean entityBean, Object cachedKey, boolean check)
	throws Exception
	{
		Object tempObject = null;

		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;
		MemberAttributeValueKey cachedKeyOne = (MemberAttributeValueKey) cachedKey;

		// Declare result set.
		ResultSet resultSet = null;

		// Prepare and execute the load statement.
		PreparedStatement pstmt = (check ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString ));
		
		try
		{		
			// Set transient variables.
			if (cachedKeyOne.memberAttributeValueId == null)
				pstmt.setNull(1,  Types.BIGINT);
			else
				pstmt.setLong(1, 
					cachedKeyOne.memberAttributeValueId.longValue());

			resultSet = pstmt.executeQuery();
			
			// An empty result means no row with this key and type 'INTEGER' exists, for example a
			// key that belongs to a string-typed row, and is reported as ObjectNotFoundException.
			if (!resultSet.next())
				throw new javax.ejb.ObjectNotFoundException();
				
			hydrate(entityBean, resultSet, cachedKey);
		}
		finally
		{
			// The result set is closed before its statement is handed back; it stays null if
			// executeQuery threw.
			if (resultSet != null)
				resultSet.close();
				
			returnPreparedStatement (pstmt);
		}
	}
	
	//---------------------------------------------------------------------
	// Refreshes the state of the bean now.
	//---------------------------------------------------------------------
	public void refresh (EntityBean entityBean, boolean check)
	throws Exception
	{
		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;

		// Rebuilds a key from the bean's current id so refresh can reuse load; with check true the
		// row is reread with FOR UPDATE.
		MemberAttributeValueKey cachedKeyOne = new MemberAttributeValueKey();
		cachedKeyOne.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;									
		load(bean, cachedKeyOne, check);

	}

	//---------------------------------------------------------------------
	// Stores the state of the bean in persistent storage.
	//---------------------------------------------------------------------
	public void store (EntityBean entityBean)
	throws Exception
	{
		Object tempObject = null;

		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;
		MemberAttributeValueKey cachedKeyOne = new MemberAttributeValueKey();
		// The key is copied into a key object only to bind the WHERE parameter; the UPDATE can
		// change every column except MBRATTRVAL_ID.
		cachedKeyOne.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;

		// Prepare and execute the first store statement.
		PreparedStatement pstmt = (getPreparedStatement(_storeString));
		
		try
		{
			// Set transient variables.
			if (cachedKeyOne.memberAttributeValueId == null)
				pstmt.setNull(6,  Types.BIGINT);
			else
				pstmt.setLong(6, 
					cachedKeyOne.memberAttributeValueId.longValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeIntegerValueBeanBase) bean).attributeValue == null)
				pstmt.setNull(1, Types.INTEGER);
			else
				pstmt.setInt(1, 
					((MemberAttributeIntegerValueBeanBase) bean).attributeValue.intValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).memberId == null)
				pstmt.setNull(2, Types.BIGINT);
			else
				pstmt.setLong(2, 
					((MemberAttributeValueBeanBase) bean).memberId.longValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).storeEntityId == null)
				pstmt.setNull(3, Types.INTEGER);
			else
				pstmt.setInt(3, 
					((MemberAttributeValueBeanBase) bean).storeEntityId.intValue());
				
			// Set fields that map to columns.
			if (((MemberAttributeValueBeanBase) bean).memberAttributeId == null)
				pstmt.setNull(4, Types.BIGINT);
			else
				pstmt.setLong(4, 
					((MemberAttributeValueBeanBase) bean).memberAttributeId.longValue());
				
			// Rewrites the discriminator to 'INTEGER' on each store, keeping the row visible to
			// this class's type-filtered SELECTs.
			pstmt.setString(5, "INTEGER");
									
			pstmt.executeUpdate();
		}
		finally
		{
			returnPreparedStatement (pstmt);
		}
										
		
	}

	//---------------------------------------------------------------------
	// Removes the bean from persistent storage.
	//---------------------------------------------------------------------
	public void remove (EntityBean entityBean)
	throws Exception
	{
		Object tempObject = null;

		MemberAttributeIntegerValueBean bean = (MemberAttributeIntegerValueBean) entityBean;
		MemberAttributeValueKey cachedKeyOne = new MemberAttributeValueKey();
		cachedKeyOne.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;
										
		// Prepare and execute the remove statement.
		PreparedStatement pstmt = (getPreparedStatement(_removeString));
		
		try
		{
			// Set transient variables.
			if (cachedKeyOne.memberAttributeValueId == null)
				pstmt.setNull(1,  Types.BIGINT);
			else
				pstmt.setLong(1, 
					cachedKeyOne.memberAttributeValueId.longValue());
				
			// Deletes whatever row has this id, whatever its ATTRTYPE_ID.
			pstmt.executeUpdate();
		}
		finally
		{
		    returnPreparedStatement (pstmt);
		}				
					
	}

	//---------------------------------------------------------------------
	// Creates a primary key from the result set.
	//---------------------------------------------------------------------
	public Object getPrimaryKey (Object data)
	throws Exception
	{
		// Declare variables to hold field data.
		Object tempObject = null;

		// Create an instance of EJBPrimaryKey through its concrete class.
		MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();
		
		// Cast result set to JDBC-specific type.
		ResultSet resultSet = (ResultSet) data;
		
		// Create primary key from result set.
		if (resultSet != null)
		{		
			// Retrieve the column data.
			long longValue = resultSet.getLong(4);
			// Column 4 is MBRATTRVAL_ID in the shared SELECT list. A NULL column gives a key whose
			// id is null, while a null result set gives no key at all.
			primaryKey.memberAttributeValueId = resultSet.wasNull() ? null : new Long(longValue);
		}
		else
			primaryKey = null;
		
		return primaryKey;
	}

	//---------------------------------------------------------------------
	// Loads the bean with the data from the result set.
	//---------------------------------------------------------------------
	public javax.ejb.EJBObject getBean (Object data)
	throws Exception
	{
		EJBObject bean = null;
		ResultSet resultSet = (ResultSet) data;
				
		// Retrieve the discriminator column.
		String discriminator = resultSet.getString(5).trim();
			
		// Only rows marked 'INTEGER' are turned into beans through the base persister; any other
		// value leaves bean null and leads to the error below.
		if (discriminator.equals("INTEGER"))
			bean = super.getBean(data);

		// Handle errors.	
		if (bean == null)
		{
			try
			{	
				// The result set is closed before the exception so the cursor is not left open; a
				// close failure is ignored so the persistence exception is still thrown.
				if (resultSet != null)
					resultSet.close();
			}
			catch (SQLException e)
			{
			}
							
			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}

		return bean;
	}
	// Finds a member's integer attribute values with the given value and no store
	public EJSFinder findByMemberIdAndValue(
		final java.lang.Long aMemberId,
		final java.lang.Integer aValue
	)
		throws
			javax.ejb.FinderException,
			java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try
		{
			// preFind is called before each finder query.
			preFind();
			pstmt = getPreparedStatement(
				"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (INTEGERVALUE = ?)"
			);
			
			// A null aMemberId throws NullPointerException here, which the catch below wraps in
			// EJSPersistenceException.
			pstmt.setLong(1, 
				aMemberId.longValue());
			pstmt.setObject(2, 
				aValue);
			resultSet = pstmt.executeQuery();
			// The statement and result set stay open and pass to the EJSJDBCFinder, so they are
			// not returned in a finally block here.
			return new EJSJDBCFinder (resultSet, this, pstmt);
		}
		catch (Exception ex)
		{
			// Any failure, including a bad argument, reaches the caller as EJSPersistenceException
			// with the cause attached.
			throw new EJSPersistenceException ("find failed:", ex);
		}
	}
	// Finds a member's integer attribute values with the given value in a store
	public EJSFinder findByMemberIdAndStoreEntityIdAndValue(
		final java.lang.Long aMemberId,
		final java.lang.Integer aStoreEntityId,
		final java.lang.Integer aValue
	)
		throws
			javax.ejb.FinderException,
			java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try
		{
			preFind();
			// STOREENT_ID = ? never matches a NULL store column in SQL, so values without a store
			// are reached only through findByMemberIdAndValue.
			pstmt = getPreparedStatement(
				"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (INTEGERVALUE = ?)"
			);
			
			pstmt.setLong(1, 
				aMemberId.longValue());
			pstmt.setObject(2, 
				aStoreEntityId);
			pstmt.setObject(3, 
				aValue);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder (resultSet, this, pstmt);
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException ("find failed:", ex);
		}
	}
	/**
	 * Returns all integer-typed values of one member, across stores and attributes.
	 */
	public EJSFinder findByMemberId(
		final java.lang.Long aMemberId
	)
		throws
			javax.ejb.FinderException,
			java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try
		{
			preFind();
			pstmt = getPreparedStatement(
				"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND (MEMBER_ID = ?)"
			);
			
			pstmt.setLong(1, 
				aMemberId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder (resultSet, this, pstmt);
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException ("find failed:", ex);
		}
	}
	public MemberAttributeIntegerValue findByPrimaryKey(
		MemberAttributeValueKey key
	)
		throws
			java.rmi.RemoteException,
			javax.ejb.FinderException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		MemberAttributeIntegerValue result = null;
		EJSJDBCFinder tmpFinder = null;
		MemberAttributeValueKey cachedKeyOne = key;
		
		try
		{
			// Try to find the bean in the cache
			try
			{
				// First asks the home for a bean already held under this key; any Throwable from
				// that lookup is treated as a miss.
				result = (MemberAttributeIntegerValue)(home.getBean(key));
			}
			catch (Throwable ex)
			{
				result = null; // just got lost from cache - go to DB to recreate
			}
			
			if (result == null)
			{			
				// The database is queried only on a cache miss, with the same statement as
				// _loadString.
				preFind();
				pstmt = getPreparedStatement(
					"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND T1.MBRATTRVAL_ID = ?"
				);
				
				if (cachedKeyOne.memberAttributeValueId == null)
					pstmt.setNull(1,  Types.BIGINT);
				else
					pstmt.setLong(1, 
						cachedKeyOne.memberAttributeValueId.longValue());
				resultSet = pstmt.executeQuery();
				tmpFinder = new EJSJDBCFinder (resultSet, this, pstmt);
    		// Only the first row is used; the key is the table's id column, so at most one row is
    		// expected.
    		if (tmpFinder.hasMoreElements())
    			result = (MemberAttributeIntegerValue)tmpFinder.nextElement();
			}
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException ("find failed:", ex);
		}
		finally
		{
			// Closing the finder releases the result set and statement it took over; on a cache
			// hit tmpFinder is still null and nothing is closed.
			if (tmpFinder != null)
				tmpFinder.close();
		}
		// Runs outside the try, so a missing row surfaces as ObjectNotFoundException rather than
		// being wrapped as a persistence failure.
		if (result != null)
			return result;
		else
			throw new ObjectNotFoundException();
 	}
 	/**
 	 * Like findByMemberIdAndStoreEntityIdAndValue without the value filter; a null store id
 	 * likewise matches no rows.
 	 */
 	public EJSFinder findByMemberIdAndStoreEntityId(
		final java.lang.Long aMemberId,
		final java.lang.Integer aStoreEntityId
	)
		throws
			javax.ejb.FinderException,
			java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try
		{
			preFind();
			pstmt = getPreparedStatement(
				"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)"
			);
			
			pstmt.setLong(1, 
				aMemberId.longValue());
			pstmt.setObject(2, 
				aStoreEntityId);
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder (resultSet, this, pstmt);
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException ("find failed:", ex);
		}
	}
 	/**
 	 * Both ids are unboxed with longValue, so either one being null fails and is wrapped in
 	 * EJSPersistenceException.
 	 */
 	public EJSFinder findByMemberIdAndAttributeId(
		final java.lang.Long aMemberId,
		final java.lang.Long aAttributeId
	)
		throws
			javax.ejb.FinderException,
			java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
		java.sql.PreparedStatement pstmt = null;
		
		try
		{
			preFind();
			pstmt = getPreparedStatement(
				"SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'INTEGER' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)"
			);
			
			pstmt.setLong(1, 
				aMemberId.longValue());
			pstmt.setLong(2, 
				aAttributeId.longValue());
			resultSet = pstmt.executeQuery();
			return new EJSJDBCFinder (resultSet, this, pstmt);
		}
		catch (Exception ex)
		{
			throw new EJSPersistenceException ("find failed:", ex);
		}
	}
}
