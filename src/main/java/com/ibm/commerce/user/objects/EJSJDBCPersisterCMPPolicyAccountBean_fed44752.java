/*
 * Maps PolicyAccountBean entity state to and from rows of the PLCYACCT table over JDBC. The key
 * PLCYACCT_ID is an Integer bound as INTEGER, while the lockout and password ids are Longs bound
 * as BIGINT. _create, store and remove bind fields read through PolicyAccountBeanBase and return
 * their statement in a finally block. load selects by key, optionally FOR UPDATE, and calls
 * hydrate on the row; refresh builds a key from the bean and calls load. findAll hands an open
 * result set of every row to an EJSJDBCFinder, and getPrimaryKey builds a PolicyAccountKey from
 * column 1.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountBean_fed44752 extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderPolicyAccountBean
{
	public EJSJDBCPersisterCMPPolicyAccountBean_fed44752 () throws java.rmi.RemoteException {
		super();
	}

	public void postInit() {
	}

	/**
	 * Inserts one row; a null field is bound as SQL NULL of its column's type instead of being
	 * unboxed, which would throw.
	 */
	public void _create(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		s = this.getPreparedStatement(_createString);
		try {
			if (((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId == null)
				s.setNull(1, java.sql.Types.INTEGER); 
			else
				s.setInt(1, ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId.intValue());
			if (((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountLockoutId == null)
				s.setNull(2, java.sql.Types.BIGINT); 
			else
				s.setLong(2, ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountLockoutId.longValue());
			if (((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyPasswordId == null)
				s.setNull(3, java.sql.Types.BIGINT); 
			else
				s.setLong(3, ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyPasswordId.longValue());
			s.executeUpdate();
		} finally {
			returnPreparedStatement(s);
		}
	}

	/**
	 * Needs the cursor already on a row. The id is taken from the key, and columns 2 and 3 are
	 * read by position, matching the SELECT lists below.
	 */
	public void hydrate(javax.ejb.EntityBean eBean, Object pData, Object pKey) throws Exception {
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		com.ibm.commerce.user.objects.PolicyAccountKey pK = (com.ibm.commerce.user.objects.PolicyAccountKey) pKey;
		java.sql.ResultSet rs = (java.sql.ResultSet)pData;
		long l = 0; 
		((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId = pK.iPolicyAccountId;
		// getLong gives 0 for SQL NULL, so wasNull is checked right after each read: a NULL
		// PLCYACCLCK_ID leaves l = 0 but sets the field to null.
		l = rs.getLong(2);
		((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountLockoutId = rs.wasNull() ? null : new java.lang.Long(l);
		l = rs.getLong(3);
		((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyPasswordId = rs.wasNull() ? null : new java.lang.Long(l);
	}

	public void load(javax.ejb.EntityBean eBean, Object pKey, boolean forUpdate) throws Exception {
		java.sql.PreparedStatement s = null; 
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		com.ibm.commerce.user.objects.PolicyAccountKey pK = (com.ibm.commerce.user.objects.PolicyAccountKey) pKey;
		java.sql.ResultSet rs = null;
		// forUpdate selects the query ending in FOR UPDATE, which asks the database to lock the
		// row.
		if (forUpdate)
			s = this.getPreparedStatement(_loadForUpdateString);
		else
			s = this.getPreparedStatement(_loadString);
		try {
			if (pK.iPolicyAccountId == null)
				s.setNull(1, java.sql.Types.INTEGER); 
			else
				s.setInt(1, pK.iPolicyAccountId.intValue());
			rs = s.executeQuery();
			// No row for the id ends in ObjectNotFoundException before hydrate is reached.
			if (!rs.next()) {
				throw new javax.ejb.ObjectNotFoundException();
			}
			hydrate(bean, rs, pKey);
		} finally {
			// rs is null when binding or the query threw, so it is only closed if it was opened.
			if (rs != null)
				rs.close();
			returnPreparedStatement(s);
		}
	}

	/**
	 * Requires iPolicyAccountId on the bean, because that is the only value put into the key.
	 */
	public void refresh(javax.ejb.EntityBean eBean, boolean forUpdate) throws Exception {
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		com.ibm.commerce.user.objects.PolicyAccountKey pK = new com.ibm.commerce.user.objects.PolicyAccountKey();
		pK.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId;
		load(bean, pK, forUpdate);
	}

	public void store(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		com.ibm.commerce.user.objects.PolicyAccountKey pK = new com.ibm.commerce.user.objects.PolicyAccountKey();
		pK.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId;
		// The key is parameter 3, in the WHERE clause, and the two foreign ids are 1 and 2,
		// whatever order the set calls run in.
		s = this.getPreparedStatement("UPDATE PLCYACCT " +
				" SET PLCYACCLCK_ID = ?, PLCYPASSWD_ID = ? WHERE PLCYACCT_ID = ?"); 
		try {
			if (pK.iPolicyAccountId == null)
				s.setNull(3, java.sql.Types.INTEGER); 
			else
				s.setInt(3, pK.iPolicyAccountId.intValue());
			if (((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountLockoutId == null)
				s.setNull(1, java.sql.Types.BIGINT); 
			else
				s.setLong(1, ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountLockoutId.longValue());
			if (((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyPasswordId == null)
				s.setNull(2, java.sql.Types.BIGINT); 
			else
				s.setLong(2, ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyPasswordId.longValue());
			s.executeUpdate();
		} finally {
			returnPreparedStatement(s);
		}
	}

	/**
	 * Deletes by PLCYACCT_ID only; the update count is not read, so a missing row gives no error
	 * here.
	 */
	public void remove(javax.ejb.EntityBean eBean) throws Exception {
		java.sql.PreparedStatement s = null;
		com.ibm.commerce.user.objects.PolicyAccountBean bean = (com.ibm.commerce.user.objects.PolicyAccountBean) eBean;
		com.ibm.commerce.user.objects.PolicyAccountKey pK = new com.ibm.commerce.user.objects.PolicyAccountKey();
		pK.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountBeanBase) bean).iPolicyAccountId;
		s = getPreparedStatement(_removeString);
		try {
			if (pK.iPolicyAccountId == null)
				s.setNull(1, java.sql.Types.INTEGER); 
			else
				s.setInt(1, pK.iPolicyAccountId.intValue());
			s.executeUpdate();
		} finally {
			returnPreparedStatement(s);
		}
	}

	/**
	 * Uses getInt, matching the Integer key type; a null result set returns null, and a SQL NULL
	 * id gives a key with a null field.
	 */
	public Object getPrimaryKey(Object pData) throws Exception {
		com.ibm.commerce.user.objects.PolicyAccountKey pK = new com.ibm.commerce.user.objects.PolicyAccountKey();
		java.sql.ResultSet rs = (java.sql.ResultSet)pData;
		int i = 0; 
		if (rs != null) {
			i = rs.getInt(1);
			pK.iPolicyAccountId = rs.wasNull() ? null : new java.lang.Integer(i);
			return pK;
		} else
			return null;
	}

	public com.ibm.ejs.persistence.EJSFinder findAll () 
	throws  javax.ejb.FinderException, java.rmi.RemoteException{ 
		java.sql.ResultSet rs = null; 
		java.sql.PreparedStatement s = null; 

		try {
			this.preFind();
			// WHERE 1 = 1 is always true, so every PLCYACCT row is selected.
			s = this.getPreparedStatement("SELECT T1.PLCYACCT_ID, T1.PLCYACCLCK_ID, T1.PLCYPASSWD_ID " +
					"FROM PLCYACCT  T1 WHERE 1 = 1"); 

			rs = s.executeQuery(); 
			// The statement and result set stay open and pass to the finder instead of being
			// returned here.
			return new com.ibm.ejs.persistence.EJSJDBCFinder(rs, this, s);
		} catch (Exception ex) { 
			throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
		}
	}

	/**
	 * Column order fixes the parameter indexes 1 to 3 that _create binds.
	 */
	private static final java.lang.String _createString = "INSERT INTO PLCYACCT (PLCYACCT_ID, PLCYACCLCK_ID, PLCYPASSWD_ID) " +
	"VALUES (?, ?, ?)"; 

	private static final java.lang.String _removeString = "DELETE FROM PLCYACCT " +
	" WHERE PLCYACCT_ID = ?"; 

	private static final java.lang.String _storeString = "UPDATE PLCYACCT " +
	" SET PLCYACCLCK_ID = ?, PLCYPASSWD_ID = ? WHERE PLCYACCT_ID = ?"; 

	private static final java.lang.String _loadString = "SELECT T1.PLCYACCT_ID, T1.PLCYACCLCK_ID, T1.PLCYPASSWD_ID " +
	"FROM PLCYACCT  T1 WHERE T1.PLCYACCT_ID = ?"; 

	private static final java.lang.String _loadForUpdateString = "SELECT T1.PLCYACCT_ID, T1.PLCYACCLCK_ID, T1.PLCYPASSWD_ID " +
	"FROM PLCYACCT  T1 WHERE T1.PLCYACCT_ID = ? FOR UPDATE"; 

	private byte[] serObj; 

	/**
	 * Delegates to the home's activateBean with the key and casts the result to PolicyAccount.
	 */
	public com.ibm.commerce.user.objects.PolicyAccount findByPrimaryKey(com.ibm.commerce.user.objects.PolicyAccountKey pK) throws java.rmi.RemoteException, javax.ejb.FinderException
	{
		return (com.ibm.commerce.user.objects.PolicyAccount)super.home.activateBean(pK);
	}
}
