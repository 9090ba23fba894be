/*
 * Maps the container-managed fields of the Member entity bean (member id and state) to the MEMBER
 * table through JDBC, with one SQL statement each for insert, delete, update and a four-branch
 * UNION ALL select. The select joins MEMBER to ORGENTITY, MBRGRP or USERS according to the TYPE
 * discriminator and pads missing columns with typed NULL casts, so every branch returns the same
 * shape. In every branch, columns 1 to 3 are STATE, MEMBER_ID and TYPE, and hydrate, getPrimaryKey
 * and getBean read those fixed positions. load and findByPrimaryKey run the select: load hydrates
 * the bean from the first row, while findByPrimaryKey first asks the home for an existing
 * reference and then queries through a finder. Each method borrows its prepared statement from the
 * base class and gives it back in a finally block.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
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
 * The base class supplies the getPreparedStatement, returnPreparedStatement, preFind and getBean
 * methods and the home field that the methods below rely on.
 */
public class EJSJDBCPersisterCMPMemberBean_298d0cb0 extends EJSJDBCPersister implements EJSFinderMemberBean
{


	// Persister Data Members and Methods for the ContainerManaged fields of the Bean Class.
	private static final String _createString = "INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)";

	/**
	 * Deletes only the MEMBER row; this statement does not touch rows with the same id in
	 * ORGENTITY, MBRGRP or USERS.
	 */
	private static final String _removeString = "DELETE FROM MEMBER  WHERE MEMBER_ID = ?";

	/**
	 * The parameters are 1 = STATE, 2 = TYPE and 3 = MEMBER_ID in the WHERE clause, and store
	 * binds by exactly these positions.
	 */
	private static final String _storeString = "UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?";

	/**
	 * Every UNION ALL branch must return the same number of columns with matching types, so each
	 * field a branch lacks is a CAST NULL of the right type at the same position; adding a column
	 * to one branch means adding a matching entry to all the others. Each branch filters on its
	 * own TYPE value ('MEMBER', 'O', 'G' or 'U') and joins MEMBER_ID to that table's id, so a row
	 * shows up only under the branch for its discriminator. The statement has four ? placeholders,
	 * one per branch, and all of them take the same member id.
	 */
	private static final String _loadString = 
		"("
		// This is the select statement for the inheritance-superclass class
		+ "((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?) "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) "
		+ ") "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE, CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2, MBRGRP  T1 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) "
		+ ") "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE FROM MEMBER  T2, USERS  T4 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) ";

	private static final String _loadForUpdateString = 
		"("
		// This is the select statement for the inheritance-superclass class
		+ "((SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2 WHERE T2.TYPE = 'MEMBER' AND T2.MEMBER_ID = ?) "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T3.ADMINLASTNAME, T3.PREFERREDDELIVERY, T3.MEMBER_ID, T3.FIELD1, T3.ORGENTITYNAME, T3.DESCRIPTION, T3.ADMINFIRSTNAME, T3.FIELD2, T3.ADMINMIDDLENAME, T3.BUSINESSCATEGORY, T3.FIELD3, T3.TAXPAYERID, T3.DN, T3.ORGENTITYTYPE, T3.LEGALID, T3.STATUS, CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2, ORGENTITY  T3 WHERE T2.MEMBER_ID = T3.ORGENTITY_ID AND T2.TYPE = 'O' AND T2.MEMBER_ID = ?) "
		+ ") "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE, CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), CAST(NULL AS INTEGER), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS TIMESTAMP), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR(4)), CAST(NULL AS CHAR(2)) FROM MEMBER  T2, MBRGRP  T1 WHERE T2.MEMBER_ID = T1.MBRGRP_ID AND T2.TYPE = 'G' AND T2.MEMBER_ID = ?) "
		+ ") "
		// This is the select statement for the inheritance-subclass class
		+ " UNION ALL "
		+ "(SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR(3)), CAST(NULL AS CHAR VARYING(128)), CAST(NULL AS INTEGER), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(64)), CAST(NULL AS DECIMAL), CAST(NULL AS CHAR VARYING(512)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS CHAR VARYING(1000)), CAST(NULL AS CHAR VARYING(254)), CAST(NULL AS TIMESTAMP), T4.FIELD2, T4.REGISTRATIONUPDATE, T4.FIELD3, T4.LASTORDER, T4.LANGUAGE_ID, T4.PREVLASTSESSION, T4.SETCCURR, T4.DN, T4.REGISTRATIONCANCEL, T4.LASTSESSION, T4.REGISTRATION, T4.FIELD1, T4.REGISTERTYPE, T4.PROFILETYPE FROM MEMBER  T2, USERS  T4 WHERE T2.MEMBER_ID = T4.USERS_ID AND T2.TYPE = 'U' AND T2.MEMBER_ID = ?) "
		+ " FOR UPDATE";

	private byte[] serObj = null;


	// --------------------------------------------------------------------------
	//	Constructor
	// --------------------------------------------------------------------------
	public EJSJDBCPersisterCMPMemberBean_298d0cb0() throws RemoteException
	{
		super();
	}

	// --------------------------------------------------------------------------
	// This method is called to give the persister a chance to perform additional
	// initialization, for example, obtain Connections to Resources.
	// --------------------------------------------------------------------------
	public void postInit()
	{
	}

	// --------------------------------------------------------------------------
	// 	_create saves object to persistent store using object's
	//		attribute values, with TYPE set to the superclass indicator.
	// --------------------------------------------------------------------------
	public void _create(EntityBean eb) throws Exception
	{
		MemberBean ivBean = (MemberBean) eb;

		// The statement is returned in the finally block even when binding or executeUpdate
		// throws.
		PreparedStatement ps = getPreparedStatement(_createString);
		try {
			// Parameters are bound by fixed index rather than in call order: 2 is STATE, 1 is
			// MEMBER_ID and 3 is TYPE. i only carries the current position and is reset before
			// each set.
			int i = 2;
			// A null State is written as SQL NULL of type INTEGER instead of failing on
			// intValue().
			if (ivBean.State == null) {
				ps.setNull(2, java.sql.Types.INTEGER);
			} else {
				i = 2;
				ps.setInt(i++, ivBean.State.intValue());
			}
			// A null MemberId is bound as a BIGINT NULL; whether the insert accepts it is up to
			// the table definition.
			if (ivBean.MemberId == null) {
				ps.setNull(1, java.sql.Types.BIGINT);
			} else {
				i = 1;
				ps.setLong(i++, ivBean.MemberId.longValue());
			}
			i = 3;
			// "MEMBER" is the discriminator that the first load branch and getBean check for, so
			// rows created here load back as plain members.
			String ivClassIndicator = "MEMBER";
			ps.setString(i++, ivClassIndicator);

			ps.executeUpdate();
		} finally {
			returnPreparedStatement(ps);
		}
		return;
	}

	// --------------------------------------------------------------------------
	// 	hydrate reads object from persistent store
	//		using pKey to determine which object to read and
	//		retrieving object's attributes from rSet.
	// --------------------------------------------------------------------------
	public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception
	{
		// Preconditions: eb must be a MemberBean, pKey a MemberKey and data a ResultSet already
		// positioned on a row; anything else fails with ClassCastException.
		MemberBean ivBean = (MemberBean) eb;
		MemberKey ivKey = (MemberKey) pKey;
		ResultSet rSet = (ResultSet) data;

		// The id is copied from the key, not from column 2, so the bean's id always equals the key
		// it was loaded with.
		ivBean.MemberId = ivKey.MemberId;

		int i = 1;
		int varInt;
		// Column 1 is STATE in every load branch; the subclass columns later in the row are not
		// read here.
		varInt = rSet.getInt(i++);
		// wasNull tells a stored 0 apart from SQL NULL. For example, a NULL STATE makes getInt
		// return 0 and State becomes null, while a stored 0 becomes Integer 0.
		ivBean.State = rSet.wasNull() ? null : new Integer(varInt);

		return;
	}

	// --------------------------------------------------------------------------
	// 	load selects object from persistent store using pKey
	//		and then retrieves object's attributes.
	//		The plain select is used whatever forUpdate is.
	// --------------------------------------------------------------------------
	public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception
	{
		MemberBean ivBean = (MemberBean) eb;
		MemberKey ivKey = (MemberKey) pKey;

		ResultSet rSet = null;
		PreparedStatement ps = getPreparedStatement(_loadString);
		try {
			// The same id fills all four placeholders, one per UNION branch, so the row is found
			// whichever branch its TYPE matches.
			int idx = 1;
			// With a null key every placeholder becomes NULL. Since MEMBER_ID = NULL is never true
			// in SQL, no row comes back and ObjectNotFoundException follows.
			if (ivKey.MemberId == null) {
				ps.setNull(idx++, java.sql.Types.BIGINT);
				ps.setNull(idx++, java.sql.Types.BIGINT);
				ps.setNull(idx++, java.sql.Types.BIGINT);
				ps.setNull(idx++, java.sql.Types.BIGINT);
			} else {
				ps.setLong(idx++, ivKey.MemberId.longValue());
				ps.setLong(idx++, ivKey.MemberId.longValue());
				ps.setLong(idx++, ivKey.MemberId.longValue());
				ps.setLong(idx++, ivKey.MemberId.longValue());
			}

			rSet = ps.executeQuery();

			// Only the first row is hydrated, and any further rows are ignored.
			if (rSet.next())
			{
				hydrate(eb, rSet, pKey);
			}
			else
			{
				throw new ObjectNotFoundException();
			}
		} finally {
			// The null check covers a failure inside executeQuery; the result set is closed before
			// its statement goes back to the base class.
			if (rSet != null)
				rSet.close();
			returnPreparedStatement(ps);
		}
		return;
	}

	// --------------------------------------------------------------------------
	// 	refresh gets the latest attribute values.
	// --------------------------------------------------------------------------
	public void refresh(EntityBean eb, boolean forUpdate) throws Exception
	{
		MemberBean ivBean = (MemberBean) eb;
		// A fresh key is built from the bean's current MemberId, so a bean with a null id ends in
		// ObjectNotFoundException from load.
		MemberKey ivKey = new MemberKey();

		ivKey.MemberId = ivBean.MemberId;

		load(ivBean, ivKey, forUpdate);
		return;
	}

	// --------------------------------------------------------------------------
	// 	store-- save an object to persistent store
	//		replacing attribute values for object that already
	//		exists in persistent store.
	// --------------------------------------------------------------------------
	public void store(EntityBean eb) throws Exception
	{
		MemberBean ivBean = (MemberBean) eb;
		MemberKey ivKey = new MemberKey();

		ivKey.MemberId = ivBean.MemberId;

		PreparedStatement ps = getPreparedStatement(_storeString);
		try {
			// Binding order: position 3 is the MEMBER_ID in the WHERE clause, 1 is STATE and 2 is
			// TYPE.
			int i = 3;
			// A null id makes the WHERE clause MEMBER_ID = NULL, which matches no row. The update
			// count from executeUpdate is not examined, so this method throws nothing when zero
			// rows change.
			if (ivKey.MemberId == null) {
				ps.setNull(3, java.sql.Types.BIGINT);
			} else {
				i = 3;
				ps.setLong(i++, ivKey.MemberId.longValue());
			}
			if (ivBean.State == null) {
				ps.setNull(1, java.sql.Types.INTEGER);
			} else {
				i = 1;
				ps.setInt(i++, ivBean.State.intValue());
			}
			i = 2;
			// Each store writes "MEMBER" into TYPE, whatever value the row held before.
			String ivClassIndicator = "MEMBER";
			ps.setString(i++, ivClassIndicator);

			ps.executeUpdate();
		} finally {
			returnPreparedStatement(ps);
		}
		return;
	}

	// --------------------------------------------------------------------------
	// 	remove-- delete an object from persistent store.
	// --------------------------------------------------------------------------
	public void remove(EntityBean eb) throws Exception
	{
		MemberBean ivBean = (MemberBean) eb;
		MemberKey ivKey = new MemberKey();

		ivKey.MemberId = ivBean.MemberId;

		PreparedStatement ps = getPreparedStatement(_removeString);
		try {
			// A null id binds NULL, so the DELETE matches no row.
			if (ivKey.MemberId == null) {
				ps.setNull(1, java.sql.Types.BIGINT);
			} else {
				ps.setLong(1, ivKey.MemberId.longValue());
			}

			// The row count is not examined, so deleting a row that does not exist raises nothing
			// here.
			ps.executeUpdate();
		} finally {
			returnPreparedStatement(ps);
		}
		return;
	}

	// --------------------------------------------------------------------------
	// 	Returns the primary key for given resultSet.  This
	//	method just reads pKey values into the pKey object without
	//	doing a findByPrimaryKey.
	// --------------------------------------------------------------------------
	public Object getPrimaryKey(Object data) throws Exception
	{
		MemberKey pKey = new MemberKey();
		ResultSet rSet = (ResultSet) data;
		// A null result set yields a null key instead of an exception.
		if (rSet != null) {
			// Column 2 is MEMBER_ID in every load branch. This reads the current row and does not
			// move the cursor.
			int i = 2;
			long varLong;
			varLong = rSet.getLong(i++);
			// A NULL MEMBER_ID gives a key whose MemberId is null.
			pKey.MemberId = rSet.wasNull() ? null : new Long(varLong);
			return pKey;
		} else {
			return null;
		}
	}

	// --------------------------------------------------------------------------
	// getBean retrieves the bean (interface-object) corresponding to the
	// rSet given.
	// --------------------------------------------------------------------------
	public EJBObject getBean(Object obj) throws Exception
	{
		EJBObject ivBean = null;
		ResultSet rs = (ResultSet) obj;

		String t = null;
		// Column 3 is TYPE; trim lets a space-padded value still match the literals below. If TYPE
		// is SQL NULL, getString returns null and trim throws NullPointerException.
		t = rs.getString(3).trim(); 	  	// get the TYPE

		// Select the appropriate bean based on the database TYPE
		if (t.equals("MEMBER"))
		{
			// Rows with the superclass discriminator are turned into references by the base class
			// for this persister's own home.
			ivBean = super.getBean(obj); 	// if TYPE is superclass, then use same bean
		}
		else
		{
			String homeName = null;    		// if TYPE is subclass, then get another bean.
			// 'G', 'O' and 'U' select the MemberGroup, Organization and User homes. Any other
			// value leaves homeName null and falls through to the exception below.
			if (t.equals("G")) {
				homeName = "MemberGroup";
			} else if (t.equals("O")) {
				homeName = "Organization";
			} else if (t.equals("U")) {
				homeName = "User";
			}

			if (homeName != null) {
				// The subclass home is handed the key read from column 2 together with the row
				// itself.
				ivBean = ((EJSHome) home).getBean(homeName, getPrimaryKey(rs), rs);
			}
		}

		// A null result covers both an unknown TYPE and a null returned by either getBean call.
		if (ivBean == null)
		{
			try
			{
				// The result set is closed before the exception is thrown, and a failure while
				// closing is swallowed so the persistence exception is the one that propagates.
				if (rs != null) rs.close();
			}
			catch (SQLException e)
			{
				// ignored
			}

			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}

		return ivBean;
	}

	// --------------------------------------------------------------------------
	// findByPrimaryKey returns the object reference if the specified object exists.
	// ObjectNotFoundException if not found (specified object does not exist).
	// --------------------------------------------------------------------------
	public Member findByPrimaryKey(MemberKey primaryKey) throws RemoteException, FinderException
	{
		ResultSet rSet = null;
		PreparedStatement ps = null;
		Member retVal = null;
		EJSJDBCFinder finder = null;

		// Locate in cache first
		MemberKey pKey = primaryKey;
		try
		{
			// Any Throwable from the home lookup is treated as "not found", and the database query
			// below runs instead.
			retVal = (Member) super.home.getBean(pKey);
		}
		catch (Throwable e)
		{
			retVal = null;
		}

		// If not found in cache, locate the bean
		if (retVal == null) {
			try {
				preFind();    // tell persistence manager to perform pre-find logic
				// Uses the same select and the same four-placeholder binding as load, so a null
				// key again returns no rows.
				ps = getPreparedStatement(_loadString);
				int idx = 1;

				if (primaryKey.MemberId == null) {
					ps.setNull(idx++, java.sql.Types.BIGINT);
					ps.setNull(idx++, java.sql.Types.BIGINT);
					ps.setNull(idx++, java.sql.Types.BIGINT);
					ps.setNull(idx++, java.sql.Types.BIGINT);
				} else {
					ps.setLong(idx++, primaryKey.MemberId.longValue());
					ps.setLong(idx++, primaryKey.MemberId.longValue());
					ps.setLong(idx++, primaryKey.MemberId.longValue());
					ps.setLong(idx++, primaryKey.MemberId.longValue());
				}

				rSet = ps.executeQuery();
				// The finder wraps the result set, this persister and the statement; only its
				// first element is taken as the result.
				finder = new EJSJDBCFinder(rSet, this, ps);
				if (finder.hasMoreElements()) {
					retVal = (Member) finder.nextElement();
				}

			} catch (Exception e) {
				// Any Exception from querying or building the reference, including getBean's
				// unknown-discriminator error, comes out wrapped as "find failed:" with the
				// original as its cause.
				throw new EJSPersistenceException("find failed:", e);
			} finally {
				if (finder != null) {
					// The finder is closed whether or not a row was found.
					finder.close();
				}
			}
		}

		// The empty case is checked outside the try block, so ObjectNotFoundException reaches the
		// caller unwrapped rather than as a persistence exception.
		if (retVal == null) {
			throw new ObjectNotFoundException();
		} else {
			return retVal;
		}
	}

}
