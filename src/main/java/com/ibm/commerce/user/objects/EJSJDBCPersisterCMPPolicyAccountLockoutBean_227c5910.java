/*
 * Maps the policy account lockout entity to rows of the PLCYACCLCK table, keyed by one BIGINT id,
 * with a wait time and a lockout threshold held as nullable integers. _create, store and remove
 * each fetch a fixed statement through getPreparedStatement, bind the bean's fields by placeholder
 * position, run it, and give the statement back with returnPreparedStatement in a finally block.
 * load binds the id, runs a plain or locking SELECT, checks that a row exists and calls hydrate;
 * refresh is load with a key rebuilt from the bean. findAll runs an unfiltered SELECT with the
 * same column layout, which getPrimaryKey reads the id from.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountLockoutBean_227c5910 extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderPolicyAccountLockoutBean
{
   
  public EJSJDBCPersisterCMPPolicyAccountLockoutBean_227c5910() throws java.rmi.RemoteException {
	super();
   }

  public void postInit()
   {

   }
   
   /**
    * Placeholder order is id, wait time, threshold, which matches the order in which _create binds
    * them.
    */
   private final static String _createString = "INSERT INTO PLCYACCLCK (PLCYACCLCK_ID, WAITTIME, LOCKOUTTHRESHOLD) VALUES (?, ?, ?)";
   /**
    * Deletes the rows matching the id; a null id binds NULL and, under SQL equality, matches
    * nothing.
    */
   private final static String _removeString = "DELETE FROM PLCYACCLCK  WHERE PLCYACCLCK_ID = ?";
   /**
    * The id is the third placeholder, after the two updated columns, so store binds it at index 3.
    */
   private final static String _storeString =  "UPDATE PLCYACCLCK  SET WAITTIME = ?, LOCKOUTTHRESHOLD = ? WHERE PLCYACCLCK_ID = ?";
   /**
    * This column order fixes the read indexes: hydrate takes WAITTIME and LOCKOUTTHRESHOLD from
    * columns 2 and 3, and getPrimaryKey takes the id from column 1.
    */
   private final static String _loadString = "SELECT T1.PLCYACCLCK_ID, T1.WAITTIME, T1.LOCKOUTTHRESHOLD FROM PLCYACCLCK  T1 WHERE T1.PLCYACCLCK_ID = ?";
   /**
    * Locking variant chosen by load when forUpdate is true; under standard SQL the row stays
    * locked for the rest of the transaction.
    */
   private final static String _loadForUpdateString = "SELECT T1.PLCYACCLCK_ID, T1.WAITTIME, T1.LOCKOUTTHRESHOLD FROM PLCYACCLCK  T1 WHERE T1.PLCYACCLCK_ID = ? FOR UPDATE";

   /*
    * This method is used to insert a new entity bean instance into
    * the underlying datastore.
    *
    * @param EntityBean the bean to insert.
    */
   public void _create(javax.ejb.EntityBean eb)
      throws Exception
   {
      Object objectTemp;
      objectTemp = null;
      
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      
      java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
      try
      {
         
         
         // The id is a Long bound as BIGINT with setLong, while the two counters are INTEGER. Each
         // null wrapper becomes a typed NULL, because setLong and setInt are only called once a
         // value is known to exist.
         if (((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId == null)
         {
            pstmt.setNull(1,java.sql.Types.BIGINT);
         }
         else
         {
            pstmt.setLong(1,((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId.longValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iWaitTime == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iWaitTime.intValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iLockoutThreshold == null)
         {
            pstmt.setNull(3,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(3,((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iLockoutThreshold.intValue());
         }
                  
         
         // A failure such as a duplicate id surfaces as an exception from executeUpdate; the
         // finally block still returns the statement.
         pstmt.executeUpdate();
      }
      finally
      {
         returnPreparedStatement(pstmt);
      }
      
   }

   /*
    * This method hydrate any persisted attributes of the bean.  The data needed to
    * hydrate the attributes is passed in as a java.lang.Object.  This data could
    * be any type of data needed to hydrate the object attributes (array, ResultSet,
    * Query results, etc.).
    *
    * @param EntityBean the bean to hydrate.
    * @param Object to data needed for hydration.
    * @param primaryKey to primaryKey of the bean.
    */
   public void hydrate(javax.ejb.EntityBean eb, Object data, Object pKey)
      throws Exception
   {
      Object objectTemp;
      objectTemp = null;
      
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey _primaryKey = (com.ibm.commerce.user.objects.PolicyAccountLockoutKey)pKey;
      // data must already be on a row, as load leaves it; the id is copied from the key rather
      // than read from column 1.
      java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
      
      
      
      
      
         
          ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId=_primaryKey.iPolicyAccountLockoutId;
         
         
         int tempint;
                  
         // getInt gives 0 for SQL NULL, so wasNull tells the cases apart: a NULL WAITTIME leaves
         // iWaitTime null, while a stored 30 gives Integer 30.
         tempint = resultSet.getInt(2);
         ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iWaitTime = resultSet.wasNull() ? null : new Integer(tempint);
                  
         // Same check for LOCKOUTTHRESHOLD; wasNull reports only the latest get call, so it must
         // come straight after each getInt.
         tempint = resultSet.getInt(3);
         ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iLockoutThreshold = resultSet.wasNull() ? null : new Integer(tempint);
                  
      
   }

   /*
    * This method is used to populate an entity bean instance from the
    * underlying datastore.
    *
    * @param EntityBean the bean to load.
    */
   public void load(javax.ejb.EntityBean eb, Object pKey, boolean forUpdate)
      throws Exception
   {
      Object objectTemp;
      objectTemp = null;
      
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey _primaryKey = (com.ibm.commerce.user.objects.PolicyAccountLockoutKey)pKey;
      java.sql.ResultSet resultSet = null;
      
      // forUpdate picks the FOR UPDATE query; both forms take the id at index 1.
      java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
      try
      {
         
         
         // A null id binds NULL, which matches no row under SQL equality and so leads to
         // ObjectNotFoundException below.
         if (_primaryKey.iPolicyAccountLockoutId == null)
         {
            pstmt.setNull(1,java.sql.Types.BIGINT);
         }
         else
         {
            pstmt.setLong(1,_primaryKey.iPolicyAccountLockoutId.longValue());
         }
                  
         
         resultSet = pstmt.executeQuery();
			// Only the first row is read; with none, ObjectNotFoundException is thrown and hydrate
			// is skipped, leaving the bean as it was.
			if (!resultSet.next()) {
            throw new javax.ejb.ObjectNotFoundException();
         }
         hydrate(eb,resultSet,pKey);         
      }
      finally
      {
         // resultSet stays null only if executeQuery threw; otherwise it is closed before the
         // statement is handed back.
         if (resultSet != null)
         {
            resultSet.close();
         }
         returnPreparedStatement(pstmt);
      }
      
   }

   /*
    * This method is used to discard the current persistent state of an entity bean instance from the underlying datastore.
    *
    * @Param EntityBean the bean to discard it's state.
    */
   public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
      throws Exception
   {
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      // Reloads the bean by its own id, so the stored wait time and threshold replace whatever is
      // held in memory.
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountLockoutKey();
      
      _primaryKey.iPolicyAccountLockoutId = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId;
      
      load(b,_primaryKey,forUpdate);
   }

   /*
    * This method stores a modified entity bean to the underlying datastore.
    *
    * @param EntityBean the bean to persist.
    */
   public void store(javax.ejb.EntityBean eb)
      throws Exception
   {
      Object objectTemp;
      objectTemp = null;
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountLockoutKey();
      
      _primaryKey.iPolicyAccountLockoutId = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId;
      
      java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
      
      try
      {
         
         
         // The id goes to placeholder 3 and the updated fields to 1 and 2: for id 7, wait time 30
         // and threshold 5, the bound values are (30, 5, 7).
         if (_primaryKey.iPolicyAccountLockoutId == null)
         {
            pstmt.setNull(3,java.sql.Types.BIGINT);
         }
         else
         {
            pstmt.setLong(3,_primaryKey.iPolicyAccountLockoutId.longValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iWaitTime == null)
         {
            pstmt.setNull(1,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(1,((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iWaitTime.intValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iLockoutThreshold == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iLockoutThreshold.intValue());
         }
                  
         
         pstmt.executeUpdate();
      }
      finally
      {
         returnPreparedStatement(pstmt);
      }
      
   }

   /*
    * This method is used to remove the corresponding state to an entity bean instance from the underlying datastore.
    *
    * @param EntityBean the bean to remove.
    */
   public void remove(javax.ejb.EntityBean eb)
      throws Exception
   {
      Object objectTemp;
      objectTemp = null;
      com.ibm.commerce.user.objects.PolicyAccountLockoutBean b = (com.ibm.commerce.user.objects.PolicyAccountLockoutBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountLockoutKey();
      
      // Only the id is needed to delete; the wait time and threshold are ignored.
      _primaryKey.iPolicyAccountLockoutId = ((com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase)b).iPolicyAccountLockoutId;
      
      java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
      
      try
      {
         
         
         if (_primaryKey.iPolicyAccountLockoutId == null)
         {
            pstmt.setNull(1,java.sql.Types.BIGINT);
         }
         else
         {
            pstmt.setLong(1,_primaryKey.iPolicyAccountLockoutId.longValue());
         }
                  
         
         pstmt.executeUpdate();
      }
      finally
      {
         returnPreparedStatement(pstmt);
      }
   }

   /**
    * This method gets the primary key from a resultSet
    */
   public Object getPrimaryKey(Object data) throws Exception
   {
      com.ibm.commerce.user.objects.PolicyAccountLockoutKey key = new com.ibm.commerce.user.objects.PolicyAccountLockoutKey();
      
      java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
      // A null result set yields a null key instead of an exception.
      if (resultSet != null) {
         Object objectTemp = null;
         long templong;
         
         
         
         // getLong returns 0 for SQL NULL, so wasNull decides between a null id and a stored 0.
         templong = resultSet.getLong(1);
         key.iPolicyAccountLockoutId = resultSet.wasNull() ? null : new Long(templong);
                  
         
         return key;         
      }
      else {
         return null;
      }
   }

   public com.ibm.commerce.user.objects.PolicyAccountLockout findByPrimaryKey(com.ibm.commerce.user.objects.PolicyAccountLockoutKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
		// This method issues no query itself; it passes the key to the home's activateBean and
		// casts the result to the PolicyAccountLockout interface.
		return (com.ibm.commerce.user.objects.PolicyAccountLockout) super.home.activateBean(key);
   }
   private byte[] serObj = null;
	/**
	 * finder helper method
	 */
	public com.ibm.ejs.persistence.EJSFinder findAll()
			throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try
        {
		    // preFind runs first and inside the try, so an exception from it is wrapped the same
		    // way as a query failure.
		    preFind();
            // WHERE 1 = 1 is always true, so every row is selected, in the same column order as
            // the load query that hydrate and getPrimaryKey rely on.
            java.lang.String findString = "SELECT T1.PLCYACCLCK_ID, T1.WAITTIME, T1.LOCKOUTTHRESHOLD FROM PLCYACCLCK  T1 WHERE 1 = 1";
		    pstmt = getPreparedStatement(findString);
            resultSet = pstmt.executeQuery();
      	    // The open result set and statement are passed to the EJSJDBCFinder instead of being
      	    // closed or returned here, so the rows are read later through that finder.
      	    return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);

        }
        catch (Exception ex)
        {
            // Any Exception raised above, including one from preFind, is rethrown as
            // EJSPersistenceException with the original as its cause.
            throw new com.ibm.ejs.persistence.EJSPersistenceException( "find failed:", ex);
        }
	}
}
