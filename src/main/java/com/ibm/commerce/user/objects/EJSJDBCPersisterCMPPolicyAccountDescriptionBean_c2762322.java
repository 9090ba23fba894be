/*
 * Maps the policy account description entity to rows of the PLCYACCDSC table, one row per pair of
 * language id and policy account id. _create, store and remove each fetch a fixed statement from
 * the base class with getPreparedStatement, bind the bean's fields by placeholder position, run
 * it, and give the statement back with returnPreparedStatement in a finally block. load binds the
 * two key parts, runs a plain or locking SELECT, checks that a row exists and passes the
 * positioned result set to hydrate. refresh is load with a key rebuilt from the bean. hydrate and
 * getPrimaryKey both rely on the SELECT column order: description, then language id, then policy
 * account id.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountDescriptionBean_c2762322 extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderPolicyAccountDescriptionBean
{
   
  public EJSJDBCPersisterCMPPolicyAccountDescriptionBean_c2762322() throws java.rmi.RemoteException {
	super();
   }

  public void postInit()
   {

   }
   
   /**
    * Placeholder order is language id, policy account id, description, so _create binds each field
    * to its position here rather than in the order it tests the fields.
    */
   private final static String _createString = "INSERT INTO PLCYACCDSC (LANGUAGE_ID, PLCYACCT_ID, DESCRIPTION) VALUES (?, ?, ?)";
   /**
    * Both key columns pick the row; a null key part binds SQL NULL, which under standard SQL
    * equality matches no row and so deletes nothing.
    */
   private final static String _removeString = "DELETE FROM PLCYACCDSC  WHERE LANGUAGE_ID = ? AND PLCYACCT_ID = ?";
   /**
    * Only DESCRIPTION is written; the key columns sit in the WHERE clause as placeholders 2 and 3,
    * so store cannot change a row's key.
    */
   private final static String _storeString =  "UPDATE PLCYACCDSC  SET DESCRIPTION = ? WHERE LANGUAGE_ID = ? AND PLCYACCT_ID = ?";
   /**
    * This column order fixes the read indexes used later: hydrate takes DESCRIPTION from column 1
    * and getPrimaryKey takes the key parts from columns 2 and 3.
    */
   private final static String _loadString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYACCT_ID FROM PLCYACCDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYACCT_ID = ?";
   /**
    * Same query with FOR UPDATE, chosen by load when forUpdate is true so that, under standard
    * SQL, the selected row stays locked for the rest of the transaction.
    */
   private final static String _loadForUpdateString = "SELECT T1.DESCRIPTION, T1.LANGUAGE_ID, T1.PLCYACCT_ID FROM PLCYACCDSC  T1 WHERE T1.LANGUAGE_ID = ? AND T1.PLCYACCT_ID = ? FOR UPDATE";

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
      
      // The bean is cast to PolicyAccountDescriptionBean and, at each use, to
      // PolicyAccountDescriptionBeanBase to reach the persisted fields; a bean of another type
      // fails with ClassCastException before any statement is prepared.
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      
      java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);
      try
      {
         
         
         // Description goes to placeholder 3, language id to 1 and policy account id to 2. Each
         // null wrapper becomes an explicit typed NULL, because setInt and setString are only used
         // once a value is known to exist.
         if (((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iDescription == null)
         {
            pstmt.setNull(3,java.sql.Types.VARCHAR);
         }
         else
         {
            pstmt.setString(3,((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iDescription);
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId == null)
         {
            pstmt.setNull(1,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(1,((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId.intValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId.intValue());
         }
                  
         
         // A failure such as a duplicate key surfaces as an exception from executeUpdate; the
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
      
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey _primaryKey = (com.ibm.commerce.user.objects.PolicyAccountDescriptionKey)pKey;
      // data must already be positioned on a row, as load does with next(); hydrate never advances
      // it. The key fields are copied from the passed key, so only DESCRIPTION is read, from
      // column 1, and getString gives null for SQL NULL without a wasNull check.
      java.sql.ResultSet resultSet = (java.sql.ResultSet)data;
      
      
      
      
      
         
          ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId=_primaryKey.iLanguageId;
         
          ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId=_primaryKey.iPolicyAccountId;
         
          ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iDescription=resultSet.getString(1);
         
      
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
      
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey _primaryKey = (com.ibm.commerce.user.objects.PolicyAccountDescriptionKey)pKey;
      java.sql.ResultSet resultSet = null;
      
      // forUpdate selects the locking variant; both queries take the language id at index 1 and
      // the policy account id at index 2.
      java.sql.PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
      try
      {
         
         
         // A null key part binds NULL, and since NULL = NULL is not true in SQL, such a key finds
         // no row and ends in ObjectNotFoundException below.
         if (_primaryKey.iLanguageId == null)
         {
            pstmt.setNull(1,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(1,_primaryKey.iLanguageId.intValue());
         }
                  
         
         if (_primaryKey.iPolicyAccountId == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,_primaryKey.iPolicyAccountId.intValue());
         }
                  
         
         resultSet = pstmt.executeQuery();
			// Only the first row is read. With no row, ObjectNotFoundException is thrown before
			// hydrate runs, so the bean's fields are left as they were.
			if (!resultSet.next()) {
            throw new javax.ejb.ObjectNotFoundException();
         }
         hydrate(eb,resultSet,pKey);         
      }
      finally
      {
         // resultSet is still null only when executeQuery threw; otherwise it is closed before the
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
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      // The key is rebuilt from the bean's own key fields, so the reload overwrites the in-memory
      // description with the stored one; an edit not yet passed to store is replaced.
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountDescriptionKey();
      
      _primaryKey.iLanguageId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId;
      
      _primaryKey.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId;
      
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
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountDescriptionKey();
      
      _primaryKey.iLanguageId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId;
      
      _primaryKey.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId;
      
      // The UPDATE puts DESCRIPTION first, so the key parts go to placeholders 2 and 3: for
      // language 1, account 5 and description "Basic", the bound values are ("Basic", 1, 5).
      java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);
      
      try
      {
         
         
         if (_primaryKey.iLanguageId == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,_primaryKey.iLanguageId.intValue());
         }
                  
         
         if (_primaryKey.iPolicyAccountId == null)
         {
            pstmt.setNull(3,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(3,_primaryKey.iPolicyAccountId.intValue());
         }
                  
         
         if (((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iDescription == null)
         {
            pstmt.setNull(1,java.sql.Types.VARCHAR);
         }
         else
         {
            pstmt.setString(1,((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iDescription);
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
      com.ibm.commerce.user.objects.PolicyAccountDescriptionBean b = (com.ibm.commerce.user.objects.PolicyAccountDescriptionBean)eb;
      // Only the bean's two key fields are copied into the key; they are bound at positions 1 and
      // 2 of the DELETE, and the description plays no part.
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey _primaryKey = new com.ibm.commerce.user.objects.PolicyAccountDescriptionKey();
      
      _primaryKey.iLanguageId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iLanguageId;
      
      _primaryKey.iPolicyAccountId = ((com.ibm.commerce.user.objimpl.PolicyAccountDescriptionBeanBase)b).iPolicyAccountId;
      
      java.sql.PreparedStatement pstmt = getPreparedStatement(_removeString);
      
      try
      {
         
         
         if (_primaryKey.iLanguageId == null)
         {
            pstmt.setNull(1,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(1,_primaryKey.iLanguageId.intValue());
         }
                  
         
         if (_primaryKey.iPolicyAccountId == null)
         {
            pstmt.setNull(2,java.sql.Types.INTEGER);
         }
         else
         {
            pstmt.setInt(2,_primaryKey.iPolicyAccountId.intValue());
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
      com.ibm.commerce.user.objects.PolicyAccountDescriptionKey key = new com.ibm.commerce.user.objects.PolicyAccountDescriptionKey();
      
      // data is a result set already on a row with the SELECT column layout; a null input yields a
      // null key instead of an exception.
      java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
      if (resultSet != null) {
         Object objectTemp = null;
         int tempint;
         
         
         
         // getInt returns 0 for SQL NULL, so wasNull decides each part: a NULL LANGUAGE_ID gives a
         // null field, while a stored 0 gives Integer 0. wasNull refers only to the latest get
         // call, so each check follows its read directly.
         tempint = resultSet.getInt(2);
         key.iLanguageId = resultSet.wasNull() ? null : new Integer(tempint);
                  
         tempint = resultSet.getInt(3);
         key.iPolicyAccountId = resultSet.wasNull() ? null : new Integer(tempint);
                  
         
         return key;         
      }
      else {
         return null;
      }
   }

   public com.ibm.commerce.user.objects.PolicyAccountDescription findByPrimaryKey(com.ibm.commerce.user.objects.PolicyAccountDescriptionKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
		// This method issues no query itself; it passes the key to the home's activateBean and
		// casts what comes back to the PolicyAccountDescription interface.
		return (com.ibm.commerce.user.objects.PolicyAccountDescription) super.home.activateBean(key);
   }
   private byte[] serObj = null;
}
