/*
 * Maps OrganizationCodeBean entity state to and from rows of the ORGCODE table over JDBC. _create,
 * store and remove each bind fields read through OrganizationCodeBeanBase to a prepared statement,
 * run it, and hand the statement back in a finally block. load selects one row by ORGCODE_ID,
 * optionally with FOR UPDATE, and passes the positioned result set to hydrate; refresh rebuilds
 * the key from the bean and calls load. The two finders run SELECTs with the same column order as
 * load and pass the open result set and statement to an EJSJDBCFinder, and getPrimaryKey turns a
 * row's first column into an OrganizationCodeKey.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPOrganizationCodeBean_87cffd58 extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderOrganizationCodeBean
{
	public EJSJDBCPersisterCMPOrganizationCodeBean_87cffd58 () throws java.rmi.RemoteException {
		super();
	}

	/**
	 * Has no setup work, because all SQL is held in static strings and a statement is fetched on
	 * each call.
	 */
	public void postInit() {
	}

	/**
	 * Inserts one ORGCODE row from the bean's four fields; a null Long or String is bound as SQL
	 * NULL of the column's type, because calling longValue on a null Long would throw.
	 */
	public void _create(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		s = this.getPreparedStatement(_createString);
		try {
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId == null)
				s.setNull(1, java.sql.Types.BIGINT); 
			else
				s.setLong(1, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId.longValue());
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCode == null)
				s.setNull(2, java.sql.Types.VARCHAR); 
			else
				s.setString(2, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCode);
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCodeType == null)
				s.setNull(3, java.sql.Types.VARCHAR); 
			else
				s.setString(3, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCodeType);
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationId == null)
				s.setNull(4, java.sql.Types.BIGINT); 
			else
				s.setLong(4, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationId.longValue());
			s.executeUpdate();
		} finally {
			// Runs whether or not executeUpdate throws, so a failed insert, such as one rejected
			// by a key constraint, still hands the statement back.
			returnPreparedStatement(s);
		}
	}

	/**
	 * Copies the current row into the bean, so the caller must already have moved the cursor onto
	 * a row. The id comes from the key rather than column 1, and columns 2 to 4 are read by
	 * position, so they must keep the order of the SELECT lists below.
	 */
	public void hydrate(javax.ejb.EntityBean eBean, Object pData, Object pKey) throws Exception {
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = (com.ibm.commerce.user.objects.OrganizationCodeKey) pKey;
		java.sql.ResultSet rs = (java.sql.ResultSet)pData;
		long l = 0; 
		((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId = pK.iOrganizationCodeId;
		((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCode = rs.getString(2);  
		((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCodeType = rs.getString(3);  
		// getLong returns 0 for SQL NULL, so wasNull is what tells a real 0 apart from a missing
		// ORGENTITY_ID: a NULL column gives l = 0 but a null field.
		l = rs.getLong(4);
		((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationId = rs.wasNull() ? null : new java.lang.Long(l);
	}

	public void load(javax.ejb.EntityBean eBean, Object pKey, boolean forUpdate) throws Exception {
		java.sql.PreparedStatement s = null; 
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = (com.ibm.commerce.user.objects.OrganizationCodeKey) pKey;
		java.sql.ResultSet rs = null;
		// With forUpdate the query ends in FOR UPDATE, which asks the database to lock the
		// selected row for the current transaction.
		if (forUpdate)
			s = this.getPreparedStatement(_loadForUpdateString);
		else
			s = this.getPreparedStatement(_loadString);
		try {
			if (pK.iOrganizationCodeId == null)
				s.setNull(1, java.sql.Types.BIGINT); 
			else
				s.setLong(1, pK.iOrganizationCodeId.longValue());
			rs = s.executeQuery();
			// An empty result means no row has this ORGCODE_ID; when there is a row, only that
			// first row is read.
			if (!rs.next()) {
				throw new javax.ejb.ObjectNotFoundException();
			}
			hydrate(bean, rs, pKey);
		} finally {
			// rs is still null if binding or executeQuery threw, so the check keeps the finally
			// block from raising a NullPointerException over the original error.
			if (rs != null)
				rs.close();
			returnPreparedStatement(s);
		}
	}

	/**
	 * Reloads the bean from its own id, so the bean's iOrganizationCodeId must already be set.
	 */
	public void refresh(javax.ejb.EntityBean eBean, boolean forUpdate) throws Exception {
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = new com.ibm.commerce.user.objects.OrganizationCodeKey();
		pK.iOrganizationCodeId = ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId;
		load(bean, pK, forUpdate);
	}

	public void store(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = new com.ibm.commerce.user.objects.OrganizationCodeKey();
		pK.iOrganizationCodeId = ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId;
		// Parameter indexes follow the SQL text, not the order of the set calls: the key goes to
		// index 4 for the WHERE clause and CODE, CODETYPE and ORGENTITY_ID to 1 to 3. The update
		// count is not read, so an id with no row changes nothing and raises no error here.
		s = this.getPreparedStatement("UPDATE ORGCODE " +
				" SET CODE = ?, CODETYPE = ?, ORGENTITY_ID = ? WHERE ORGCODE_ID = ?"); 
		try {
			if (pK.iOrganizationCodeId == null)
				s.setNull(4, java.sql.Types.BIGINT); 
			else
				s.setLong(4, pK.iOrganizationCodeId.longValue());
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCode == null)
				s.setNull(1, java.sql.Types.VARCHAR); 
			else
				s.setString(1, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCode);
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCodeType == null)
				s.setNull(2, java.sql.Types.VARCHAR); 
			else
				s.setString(2, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iCodeType);
			if (((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationId == null)
				s.setNull(3, java.sql.Types.BIGINT); 
			else
				s.setLong(3, ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationId.longValue());
			s.executeUpdate();
		} finally {
			returnPreparedStatement(s);
		}
	}

	/**
	 * Deletes by the bean's id alone; the other fields play no part in the WHERE clause.
	 */
	public void remove(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.OrganizationCodeBean bean = (com.ibm.commerce.user.objects.OrganizationCodeBean) eBean;
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = new com.ibm.commerce.user.objects.OrganizationCodeKey();
		pK.iOrganizationCodeId = ((com.ibm.commerce.user.objimpl.OrganizationCodeBeanBase) bean).iOrganizationCodeId;
		s = getPreparedStatement(_removeString);
		try {
			if (pK.iOrganizationCodeId == null)
				s.setNull(1, java.sql.Types.BIGINT); 
			else
				s.setLong(1, pK.iOrganizationCodeId.longValue());
			s.executeUpdate();
		} finally {
			returnPreparedStatement(s);
		}
	}

	/**
	 * Reads column 1 of the current row as the key. A null result set gives null, and a SQL NULL
	 * id gives a key whose iOrganizationCodeId is null.
	 */
	public Object getPrimaryKey(Object pData) throws Exception {
		com.ibm.commerce.user.objects.OrganizationCodeKey pK = new com.ibm.commerce.user.objects.OrganizationCodeKey();
		java.sql.ResultSet rs = (java.sql.ResultSet)pData;
		long l = 0; 
		if (rs != null) {
			l = rs.getLong(1);
			pK.iOrganizationCodeId = rs.wasNull() ? null : new java.lang.Long(l);
			return pK;
		} else
			return null;
	}

	/**
	 * Matches rows on both CODE and CODETYPE; a null argument is bound as SQL NULL, and under
	 * standard SQL a comparison with NULL is never true, so such a call finds no rows.
	 */
	public com.ibm.ejs.persistence.EJSFinder findByCodeAndCodeType (java.lang.String rCode, java.lang.String rCodeType) 
	throws  javax.ejb.FinderException, java.rmi.RemoteException{ 
		java.sql.ResultSet rs = null; 
		java.sql.PreparedStatement s = null; 

		try {
			this.preFind();
			s = this.getPreparedStatement("SELECT T1.ORGCODE_ID, T1.CODE, T1.CODETYPE, T1.ORGENTITY_ID " +
					"FROM ORGCODE  T1 WHERE (T1.CODE = ?) AND (T1.CODETYPE = ?)"); 
			if (rCode == null)
				s.setNull(1, java.sql.Types.VARCHAR);
			else
				s.setString(1, rCode);
			if (rCodeType == null)
				s.setNull(2, java.sql.Types.VARCHAR);
			else
				s.setString(2, rCodeType);

			rs = s.executeQuery(); 
			// The result set and statement are neither closed nor returned here, since both are
			// handed to the EJSJDBCFinder.
			return new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, s);
		} catch (Exception ex) { 
			// Any exception from preFind, binding or the query is wrapped in an
			// EJSPersistenceException.
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}

	public com.ibm.ejs.persistence.EJSFinder findByOrganizationIdAndCodeType (java.lang.Long rOrganizationId, java.lang.String rCodeType) 
	throws  javax.ejb.FinderException, java.rmi.RemoteException{ 
		java.sql.ResultSet rs = null; 
		java.sql.PreparedStatement s = null; 

		try {
			this.preFind();
			s = this.getPreparedStatement("SELECT T1.ORGCODE_ID, T1.CODE, T1.CODETYPE, T1.ORGENTITY_ID " +
					"FROM ORGCODE  T1 WHERE (T1.ORGENTITY_ID = ?) AND (T1.CODETYPE = ?)"); 
			// The organization id is unboxed without a null check, so a null argument throws
			// inside the try and comes out as an EJSPersistenceException.
			s.setLong(1, rOrganizationId.longValue()); 
			if (rCodeType == null)
				s.setNull(2, java.sql.Types.VARCHAR);
			else
				s.setString(2, rCodeType);

			rs = s.executeQuery(); 
			return new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, s);
		} catch (Exception ex) { 
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Column order here fixes the parameter indexes 1 to 4 that _create binds.
	 */
	private static final java.lang.String _createString = "INSERT INTO ORGCODE (ORGCODE_ID, CODE, CODETYPE, ORGENTITY_ID) " +
	"VALUES (?, ?, ?, ?)"; 

	private static final java.lang.String _removeString = "DELETE FROM ORGCODE " +
	" WHERE ORGCODE_ID = ?"; 

	private static final java.lang.String _storeString = "UPDATE ORGCODE " +
	" SET CODE = ?, CODETYPE = ?, ORGENTITY_ID = ? WHERE ORGCODE_ID = ?"; 

	private static final java.lang.String _loadString = "SELECT T1.ORGCODE_ID, T1.CODE, T1.CODETYPE, T1.ORGENTITY_ID " +
	"FROM ORGCODE  T1 WHERE T1.ORGCODE_ID = ?"; 

	private static final java.lang.String _loadForUpdateString = "SELECT T1.ORGCODE_ID, T1.CODE, T1.CODETYPE, T1.ORGENTITY_ID " +
	"FROM ORGCODE  T1 WHERE T1.ORGCODE_ID = ? FOR UPDATE"; 

	private byte[] serObj; 

	/**
	 * Does not query here; it returns whatever the home's activateBean gives for the key, cast to
	 * OrganizationCode.
	 */
	public com.ibm.commerce.user.objects.OrganizationCode findByPrimaryKey(com.ibm.commerce.user.objects.OrganizationCodeKey pK) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		return (com.ibm.commerce.user.objects.OrganizationCode)super.home.activateBean(pK);
	}
}
