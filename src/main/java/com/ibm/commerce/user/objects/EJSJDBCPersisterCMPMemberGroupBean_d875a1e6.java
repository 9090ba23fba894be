/*
 * Persists member-group entity beans over JDBC. Each bean is split across a MEMBER row and an
 * MBRGRP row that share one id, and the MEMBER row is tagged with type 'G'. _create inserts the
 * MEMBER row and then the MBRGRP row, store updates MBRGRP and then MEMBER, and remove deletes
 * MBRGRP before MEMBER. load runs a thirteen-column join of the two tables for one id and passes
 * the positioned row to hydrate, which copies the columns into the bean by position. The finders
 * run the same join with extra filters and wrap the results in an EJSJDBCFinder built over this
 * persister; getPrimaryKey and getBean read columns 2 and 3 of such a row.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * The public find methods below supply the EJSFinderMemberGroupBean methods. The create, load,
 * store and remove methods receive the bean as a plain EntityBean and cast it to reach the
 * MemberBeanBase and MemberGroupBeanBase fields.
 */
public class EJSJDBCPersisterCMPMemberGroupBean_d875a1e6 extends EJSJDBCPersister implements EJSFinderMemberGroupBean
{
	/**
	 * Index 0 inserts the parent MEMBER row, with TYPE as its third parameter. Index 1 inserts the
	 * MBRGRP row, whose first parameter, MBRGRP_ID, gets the same id as MEMBER_ID so the two rows
	 * can be joined later.
	 */
	private static final String[] _createString = {
		"INSERT INTO MEMBER (MEMBER_ID, STATE, TYPE) VALUES (?, ?, ?)",
		"INSERT INTO MBRGRP (MBRGRP_ID, MBRGRPNAME, OID, OWNER_ID, DESCRIPTION, FIELD2, FIELD3, FIELD1, DN, LASTUPDATEDBY, LASTUPDATE)"+
		" VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
	};

	/**
	 * Ordered child first: index 0 deletes the MBRGRP row and index 1 the MEMBER row, the reverse
	 * of _createString.
	 */
	private static final String[] _removeString = {
		"DELETE FROM MBRGRP  WHERE MBRGRP_ID = ?",
		"DELETE FROM MEMBER  WHERE MEMBER_ID = ?",
	};

	/**
	 * Both updates put the key last. MBRGRP_ID is parameter 11 of index 0, after ten value
	 * columns, and MEMBER_ID is parameter 3 of index 1, after STATE and TYPE.
	 */
	private static final String[] _storeString = {
		"UPDATE MBRGRP  SET MBRGRPNAME = ?, OID = ?, OWNER_ID = ?, DESCRIPTION = ?, FIELD2 = ?, FIELD3 = ?, FIELD1 = ?, DN = ?, LASTUPDATEDBY = ?, LASTUPDATE = ? WHERE MBRGRP_ID = ?",
		"UPDATE MEMBER  SET STATE = ?, TYPE = ? WHERE MEMBER_ID = ?",
	};

	/**
	 * This column order fixes the indexes hydrate reads: 1 STATE, 2 MEMBER_ID, 3 TYPE, 4
	 * MBRGRPNAME, and so on to 13 LASTUPDATE. The TYPE = 'G' filter drops MEMBER rows of any other
	 * type, even when an MBRGRP row shares their id.
	 */
	private static final String _loadString =
		"SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3," +
		" T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID AND T2.MEMBER_ID = ?";

	private static final String _loadForUpdateString = 
		"SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3," +
		" T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID AND T2.MEMBER_ID = ? FOR UPDATE";

	private byte[] serObj = null;
	public EJSJDBCPersisterCMPMemberGroupBean_d875a1e6() throws java.rmi.RemoteException
	{
	}

	public void postInit()
	{
	}

	/**
	 * Writes a new bean as two inserts, the MEMBER row first and then the MBRGRP row with the same
	 * id, each on its own statement that is returned in its own finally.
	 */
	public void _create(javax.ejb.EntityBean ivEntityBean)
		throws Exception
	{

		PreparedStatement stmt;
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;
		// Create parent member
		stmt = getPreparedStatement(_createString[0]);
		try
		{
			// Boxed fields bind SQL NULL when null. STATE is parameter 2 although it is bound
			// first; each setter names its index explicitly, so the order of the calls does not
			// matter.
			if (((MemberBeanBase)bean).State == null)
			{
				stmt.setNull(2, java.sql.Types.INTEGER);
			} 
			else 
			{
				stmt.setInt(2,((MemberBeanBase)bean).State.intValue());
			}
			if (((MemberBeanBase)bean).MemberId == null)
			{
				stmt.setNull(1, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(1,((MemberBeanBase)bean).MemberId.longValue());
			}
			// The discriminator is written as the constant 'G', the value the load and finder
			// queries filter on and getBean checks.
			stmt.setString(3, "G");

			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}

		// Create subclass
		stmt = getPreparedStatement(_createString[1]);
		try
		{
			// Parameter indexes follow the column list of _createString[1]: 2 MBRGRPNAME, 3 OID, 4
			// OWNER_ID, 5 DESCRIPTION, 6 FIELD2, 7 FIELD3, 8 FIELD1, 9 DN, 10 LASTUPDATEDBY, 11
			// LASTUPDATE.
			if (((MemberGroupBeanBase)bean).MbrGrpName == null)
			{
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(2,((MemberGroupBeanBase)bean).MbrGrpName);
			}
			if (((MemberGroupBeanBase)bean).OID == null)
			{
				stmt.setNull(3, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(3,((MemberGroupBeanBase)bean).OID);
			}
			if (((MemberGroupBeanBase)bean).OwnerId == null)
			{
				stmt.setNull(4, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(4,((MemberGroupBeanBase)bean).OwnerId.longValue());
			}
			if (((MemberGroupBeanBase)bean).Description == null)
			{
				stmt.setNull(5, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(5,((MemberGroupBeanBase)bean).Description);
			}
			if (((MemberGroupBeanBase)bean).Field2 == null)
			{
				stmt.setNull(6, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(6,((MemberGroupBeanBase)bean).Field2);
			}
			if (((MemberGroupBeanBase)bean).Field3 == null)
			{
				stmt.setNull(7, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(7,((MemberGroupBeanBase)bean).Field3);
			}
			if (((MemberGroupBeanBase)bean).Field1 == null)
			{
				stmt.setNull(8, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(8,((MemberGroupBeanBase)bean).Field1);
			}
			if (((MemberGroupBeanBase)bean).DN == null)
			{
				stmt.setNull(9, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(9,((MemberGroupBeanBase)bean).DN);
			}
			if (((MemberGroupBeanBase)bean).LastUpdatedBy == null)
			{
				stmt.setNull(10, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(10,((MemberGroupBeanBase)bean).LastUpdatedBy);
			}
			if (((MemberGroupBeanBase)bean).LastUpdate == null)
			{
				stmt.setNull(11, java.sql.Types.TIMESTAMP);
			} 
			else 
			{
				stmt.setTimestamp(11,((MemberGroupBeanBase)bean).LastUpdate);
			}
			// MBRGRP_ID takes the same MemberId as the MEMBER row. The MEMBER_ID = MBRGRP_ID join
			// in every query depends on this.
			if (((MemberBeanBase)bean).MemberId == null)
			{
				stmt.setNull(1, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(1,((MemberBeanBase)bean).MemberId.longValue());
			}

			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}
	}

	/**
	 * Copies one joined row into the bean by column position, so the caller must already have
	 * moved data onto a row. The id is taken from primaryKey, not from column 2.
	 */
	public void hydrate(javax.ejb.EntityBean ivEntityBean, java.lang.Object data, java.lang.Object primaryKey)
		throws Exception
	{

		ResultSet rs = null;
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;
		MemberKey pkey = (MemberKey)primaryKey;
		rs = (ResultSet)data;
		((MemberBeanBase)bean).MemberId = pkey.MemberId;
		((MemberGroupBeanBase)bean).MbrGrpName = (rs.getString(4));
		((MemberGroupBeanBase)bean).OID = (rs.getString(5));
		// getLong returns 0 for SQL NULL, so wasNull, read right after it, tells a stored 0 from
		// NULL: an OWNER_ID of NULL yields a null OwnerId, while a stored 0 yields Long 0. Any
		// other getter called between the two would change what wasNull reports.
		long tempOwnerId = (rs.getLong(6));
		((MemberGroupBeanBase)bean).OwnerId = (rs.wasNull() == true ? null : new Long(tempOwnerId));
		((MemberGroupBeanBase)bean).Description = (rs.getString(7));
		((MemberGroupBeanBase)bean).Field2 = (rs.getString(8));
		((MemberGroupBeanBase)bean).Field3 = (rs.getString(9));
		((MemberGroupBeanBase)bean).Field1 = (rs.getString(10));
		((MemberGroupBeanBase)bean).DN = (rs.getString(11));
		((MemberGroupBeanBase)bean).LastUpdatedBy = (rs.getString(12));
		((MemberGroupBeanBase)bean).LastUpdate = (java.sql.Timestamp)(rs.getTimestamp(13));
		// STATE is column 1 but is read last. As with OWNER_ID, the wasNull check has to come
		// directly after this getInt.
		int tempState = (rs.getInt(1));
		((MemberBeanBase)bean).State = (rs.wasNull() == true ? null : new Integer(tempState));
	}

	/**
	 * Queries the joined row for the id in the MemberKey passed as data and hydrates the bean from
	 * it. If no row matches, it throws ObjectNotFoundException.
	 */
	public void load(javax.ejb.EntityBean ivEntityBean, java.lang.Object data, boolean forUpdate)
		throws Exception
	{

		ResultSet rs = null;
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;
		MemberKey pkey = (MemberKey)data;
		rs = null;
		PreparedStatement stmt =
			getPreparedStatement(_loadString);
		try
		{
			// A null MemberId binds SQL NULL, and MEMBER_ID = NULL matches no row, so that case
			// ends in ObjectNotFoundException.
			if (pkey.MemberId == null)
			{
				stmt.setNull(1, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(1,pkey.MemberId.longValue());
			}
			rs = stmt.executeQuery();

			if (rs.next())
			{
				// data, the MemberKey, is passed on as hydrate's primaryKey, which is where the
				// bean's id comes from.
				hydrate(ivEntityBean, rs, data);
			} else {
            	throw new javax.ejb.ObjectNotFoundException();
			}
		} 
		finally 
		{
			// The result set is closed before the statement is given back, on both the found and
			// not-found paths and when the query throws.
			if ( rs != null )
				rs.close();
			returnPreparedStatement(stmt);
		}
	}

	/**
	 * Builds a key from the bean's current MemberId and delegates to load. hydrate then overwrites
	 * every persistent field, including values the bean has not yet stored.
	 */
	public void refresh(javax.ejb.EntityBean ivEntityBean, boolean forUpdate)
		throws Exception
	{
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;

		MemberKey pkey= new MemberKey();
		pkey.MemberId = ((MemberBeanBase)bean).MemberId;
		load(bean,pkey,forUpdate);
	}

	/**
	 * Writes the bean's current values over its existing rows, MBRGRP first and then MEMBER, both
	 * matched by MemberId. An id that matches no row updates nothing and raises no error here.
	 */
	public void store(javax.ejb.EntityBean ivEntityBean)
		throws Exception
	{

		PreparedStatement stmt;
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;
		MemberKey pKey= new MemberKey();
		pKey.MemberId = ((MemberBeanBase)bean).MemberId;
		// Update the member group
		stmt = getPreparedStatement(_storeString[0]);
		try
		{
			// The key binds to parameter 11, the WHERE placeholder. Each value column sits one
			// position lower than in the insert: MBRGRPNAME is 1 here but 2 in _createString[1].
			if (pKey.MemberId == null)
			{
				stmt.setNull(11, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(11,pKey.MemberId.longValue());
			}
			if (((MemberGroupBeanBase)bean).MbrGrpName == null)
			{
				stmt.setNull(1, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(1,((MemberGroupBeanBase)bean).MbrGrpName);
			}
			if (((MemberGroupBeanBase)bean).OID == null)
			{
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(2,((MemberGroupBeanBase)bean).OID);
			}
			if (((MemberGroupBeanBase)bean).OwnerId == null)
			{
				stmt.setNull(3, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(3,((MemberGroupBeanBase)bean).OwnerId.longValue());
			}
			if (((MemberGroupBeanBase)bean).Description == null)
			{
				stmt.setNull(4, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(4,((MemberGroupBeanBase)bean).Description);
			}
			if (((MemberGroupBeanBase)bean).Field2 == null)
			{
				stmt.setNull(5, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(5,((MemberGroupBeanBase)bean).Field2);
			}
			if (((MemberGroupBeanBase)bean).Field3 == null)
			{
				stmt.setNull(6, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(6,((MemberGroupBeanBase)bean).Field3);
			}
			if (((MemberGroupBeanBase)bean).Field1 == null)
			{
				stmt.setNull(7, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(7,((MemberGroupBeanBase)bean).Field1);
			}
			if (((MemberGroupBeanBase)bean).DN == null)
			{
				stmt.setNull(8, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(8,((MemberGroupBeanBase)bean).DN);
			}
			if (((MemberGroupBeanBase)bean).LastUpdatedBy == null)
			{
				stmt.setNull(9, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(9,((MemberGroupBeanBase)bean).LastUpdatedBy);
			}
			if (((MemberGroupBeanBase)bean).LastUpdate == null)
			{
				stmt.setNull(10, java.sql.Types.TIMESTAMP);
			} 
			else 
			{
				stmt.setTimestamp(10,((MemberGroupBeanBase)bean).LastUpdate);
			}

			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}
		// Update the member
		stmt = getPreparedStatement(_storeString[1]);
		try
		{
			if (pKey.MemberId == null)
			{
				stmt.setNull(3, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(3,pKey.MemberId.longValue());
			}
			if (((MemberBeanBase)bean).State == null)
			{
				stmt.setNull(1, java.sql.Types.INTEGER);
			} 
			else 
			{
				stmt.setInt(1,((MemberBeanBase)bean).State.intValue());
			}
			// TYPE is rewritten as 'G' on every store, so the row keeps the discriminator that the
			// queries filter on.
			stmt.setString(2, "G");

			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}
	}

	/**
	 * Deletes by MemberId in the reverse order of _create, the MBRGRP row and then the MEMBER row,
	 * each on its own statement that is returned in its own finally.
	 */
	public void remove(javax.ejb.EntityBean ivEntityBean)
		throws Exception
	{

		PreparedStatement stmt;
		MemberGroupBean bean = (MemberGroupBean)ivEntityBean;
		MemberKey pKey= new MemberKey();
		pKey.MemberId = ((MemberBeanBase)bean).MemberId;
		// Remove subclass
		stmt = getPreparedStatement(_removeString[0]);
		try
		{
			if (pKey.MemberId == null)
			{
				stmt.setNull(1, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(1,((MemberKey)pKey).MemberId.longValue());
			}
			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}

		// Remove parent member
		stmt = getPreparedStatement(_removeString[1]);
		try
		{
			if (pKey.MemberId == null)
			{
				stmt.setNull(1, java.sql.Types.BIGINT);
			} 
			else 
			{
				stmt.setLong(1,((MemberKey)pKey).MemberId.longValue());
			}
			stmt.executeUpdate();
		} finally {
			returnPreparedStatement(stmt);
		}
	}

	/**
	 * Builds a MemberKey from column 2, MEMBER_ID, of a row the caller has positioned. A null
	 * argument yields null; a SQL NULL id yields a key whose MemberId is null, because getLong
	 * gives 0 and wasNull reports it.
	 */
	public Object getPrimaryKey(Object rs)
		throws Exception
	{

		MemberKey pKey= new MemberKey();
		if (rs != null)
		{
			long tempMemberId = (((ResultSet)rs).getLong(2));
			pKey.MemberId = (((ResultSet)rs).wasNull() == true ? null : new Long(tempMemberId));
			return pKey;
		}
		return null;
	}

	/**
	 * Accepts a row only when its TYPE column, index 3, trimmed, equals "G", and then delegates to
	 * the superclass. Any other value, or a null from super.getBean, closes the result set and
	 * throws EJSPersistenceException.
	 */
	public javax.ejb.EJBObject getBean(Object rs)
		throws Exception
	{

		javax.ejb.EJBObject bean = null;
		ResultSet retRS = (ResultSet)rs;
	    // trim drops padding, so a fixed-width value such as "G " still matches the discriminator.
	    String discrVal = retRS.getString(3).trim();
		if (discrVal.equals("G"))
		{
			bean = super.getBean(rs);
		}
		if (bean == null) {
			try
			{
				// The close is attempted before throwing and its SQLException is ignored, so the
				// persistence error is the one that reaches the caller.
				if (retRS != null)
				retRS.close();
			} catch (java.sql.SQLException e) {}

			throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
		}
		return bean;
	}

	///////////////////////////////////////////////////////////////////////////////////////////////
	// Finders for object MemberGroupBean
	///////////////////////////////////////////////////////////////////////////////////////////////

	public EJSFinder findEffectiveMemberGroupForOffer(Long pOfferId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		// Returns an open finder over groups listed in STOREMBRGP for the given store and linked
		// through MGPTRDPSCN to the TRADEPOSCN_ID of the given offer.
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			// preFind runs before any statement is taken, as in every finder here.
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MGPTRDPSCN, OFFER WHERE STOREMBRGP.MBRGRP_ID = MGPTRDPSCN.MBRGRP_ID AND OFFER.TRADEPOSCN_ID = MGPTRDPSCN.TRADEPOSCN_ID AND OFFER.OFFER_ID = ? AND STOREMBRGP.STORE_ID = ?))");
			// pOfferId is unboxed, so a null offer id throws NullPointerException, which the catch
			// wraps in EJSPersistenceException. pStoreId goes through setObject without unboxing.
			stmt.setLong(1, pOfferId.longValue());
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			// The finder takes the result set and the statement and is returned open. Neither is
			// closed or given back here; that is left to whoever holds the finder.
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns a single group for the given owner and name, using only the first matching row. No
	 * match raises ObjectNotFoundException after the finder is closed, outside the try, so it is
	 * not wrapped as EJSPersistenceException.
	 */
	public MemberGroup findByOwnerName(Long pMemberId, String pMbrGrpName) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		MemberGroup result = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (OWNER_ID = ?) AND (MBRGRPNAME = ?)");
			stmt.setLong(1, pMemberId.longValue());
			// A null name binds SQL NULL, and MBRGRPNAME = NULL matches no row, so a null name
			// ends in ObjectNotFoundException.
			if (pMbrGrpName == null)
			{
				stmt.setNull(2, java.sql.Types.VARCHAR);
			} 
			else 
			{
				stmt.setString(2, pMbrGrpName);
			}
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			
			if (finder.hasMoreElements())
			{
				result = (MemberGroup)finder.nextElement();
			}
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		} 
		finally {
			// Unlike the finders that return an EJSFinder, this one closes its finder itself, in
			// finally, whether the lookup succeeded or threw.
			if (finder != null) 
			{
				finder.close();
			}
		} 
		if (result == null) {
			throw new javax.ejb.ObjectNotFoundException();
		} else {
			return result;
		}
	}

	/**
	 * Returns an open finder over groups that have both a MBRGRPUSG row of the given type and a
	 * STOREMBRGP row for the given store, sorted by MBRGRPNAME. Both Integer arguments reach
	 * setObject unchanged.
	 */
	public EJSFinder findByStoreAndMemberGroupOrderByNameUsage(Integer pMbrGrpTypeId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MBRGRPUSG WHERE STOREMBRGP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND STOREMBRGP.STORE_ID = ? )) order by MBRGRPNAME");
			stmt.setObject(1, pMbrGrpTypeId);
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns an open finder over every group whose OWNER_ID equals pMemberId. The argument is
	 * unboxed, so a null id ends in EJSPersistenceException.
	 */
	public EJSFinder findByMember(Long pMemberId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (OWNER_ID = ?)");
			stmt.setLong(1, pMemberId.longValue());
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Uses the same filter and bindings as findByStoreAndMemberGroupOrderByNameUsage, but sorts by
	 * DESCRIPTION.
	 */
	public EJSFinder findByStoreAndMemberGroupOrderByDescriptionUsage(Integer pMbrGrpTypeId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MBRGRPUSG WHERE STOREMBRGP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND STOREMBRGP.STORE_ID = ? )) order by DESCRIPTION");
			stmt.setObject(1, pMbrGrpTypeId);
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Takes no arguments: the usage type is fixed in the query text, so nothing is bound before
	 * the statement runs.
	 */
	public EJSFinder findAccessGroups() throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT MBRGRPUSG.MBRGRP_ID FROM MBRGRPUSG WHERE MBRGRPUSG.MBRGRPTYPE_ID = -2))");
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Uses the same filter and bindings as the other store-and-usage finders, sorted by
	 * LASTUPDATEDBY.
	 */
	public EJSFinder findByStoreAndMemberGroupOrderByLastUpdatedByUsage(Integer pMbrGrpTypeId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MBRGRPUSG WHERE STOREMBRGP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND STOREMBRGP.STORE_ID = ? )) order by LASTUPDATEDBY");
			stmt.setObject(1, pMbrGrpTypeId);
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Uses the same filter and bindings as the other store-and-usage finders, sorted by
	 * LASTUPDATE.
	 */
	public EJSFinder findByStoreAndMemberGroupOrderByLastUpdateUsage(Integer pMbrGrpTypeId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MBRGRPUSG WHERE STOREMBRGP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND STOREMBRGP.STORE_ID = ? )) order by LASTUPDATE");
			stmt.setObject(1, pMbrGrpTypeId);
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Asks the home for the key first and queries the database only when that lookup returns null
	 * or throws. A bean found by either path is returned; if neither finds one, the method throws
	 * ObjectNotFoundException.
	 */
	public MemberGroup findByPrimaryKey(MemberKey primaryKey) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		MemberGroup result = null;
		MemberKey pKey = primaryKey;
		try {
			try
			{
				// The catch takes Throwable rather than Exception, so even Errors raised by this
				// lookup are discarded before the query runs.
				result = (MemberGroup)super.home.getBean(primaryKey);
			} catch (Throwable exBean) {
				// a failed cache lookup falls through to the database query
				result = null;
			}
			if (result == null)
			{
				preFind();			
				stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
					"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID AND T2.MEMBER_ID = ?");
				if (pKey.MemberId == null)
				{
					stmt.setNull(1, java.sql.Types.BIGINT);
				} 
				else 
				{
					stmt.setLong(1,pKey.MemberId.longValue());
				}
				rs = stmt.executeQuery();
				finder = new EJSJDBCFinder(rs,this,stmt);
			
				// MEMBER_ID = ? narrows the join to rows for that id, and only the first of them
				// is used.
				if (finder.hasMoreElements())
				{
					result = (MemberGroup)finder.nextElement();
				}
			}
		} catch ( Exception ex ) {
			throw new EJSPersistenceException("find failed:", ex);
		} finally {
			// finder stays null when the home lookup succeeds, so this close runs only after a
			// query was made.
			if (finder != null) 
			{
				finder.close();
			}
		} 
		if (result == null) 
		{
			throw new javax.ejb.ObjectNotFoundException();
		} 
		else 
		{
			return result;
		}
	}

	/**
	 * Uses the same filter and bindings as the ordered store-and-usage finders but has no ORDER
	 * BY, so the database decides the row order.
	 */
	public EJSFinder findByStoreAndMemberGroupUsage(Integer pMbrGrpTypeId, Integer pStoreId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT STOREMBRGP.MBRGRP_ID FROM STOREMBRGP, MBRGRPUSG WHERE STOREMBRGP.MBRGRP_ID = MBRGRPUSG.MBRGRP_ID AND MBRGRPUSG.MBRGRPTYPE_ID = ? AND STOREMBRGP.STORE_ID = ?))");
			stmt.setObject(1, pMbrGrpTypeId);
			stmt.setObject(2, pStoreId);
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Returns an open finder over groups listed in ACCMBRGRP for both the given user and the given
	 * owner. Both Long arguments are unboxed, so a null in either ends in EJSPersistenceException.
	 */
	public EJSFinder findByUserAndOwner(Long pUsersId, Long pOwnerId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ResultSet rs = null;
		PreparedStatement stmt = null;
		EJSJDBCFinder finder = null;
		try
		{
			preFind();			
			stmt = getPreparedStatement("SELECT T2.STATE, T2.MEMBER_ID, T2.TYPE, T1.MBRGRPNAME, T1.OID, T1.OWNER_ID, T1.DESCRIPTION, T1.FIELD2, T1.FIELD3, T1.FIELD1, T1.DN, T1.LASTUPDATEDBY, T1.LASTUPDATE "+
				"FROM MBRGRP  T1, MEMBER  T2 WHERE T2.TYPE = 'G' AND T2.MEMBER_ID = T1.MBRGRP_ID "+
				"AND (MBRGRP_ID = ANY (SELECT ACCMBRGRP.MBRGRP_ID FROM ACCMBRGRP WHERE ACCMBRGRP.USERS_ID = ? AND ACCMBRGRP.OWNER_ID = ?))");
			stmt.setLong(1, pUsersId.longValue());
			stmt.setLong(2, pOwnerId.longValue());
			rs = stmt.executeQuery();
			finder = new EJSJDBCFinder(rs,this,stmt);
			return finder;			
		} 
		catch ( Exception ex ) 
		{
			throw new EJSPersistenceException("find failed:", ex);
		}
	}

}
