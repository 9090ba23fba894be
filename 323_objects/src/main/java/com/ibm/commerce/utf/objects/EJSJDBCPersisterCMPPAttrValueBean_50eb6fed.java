/*
 * Maps PAttrValue entity beans onto rows of the PATTRVALUE table over JDBC, serving as both the
 * container's persister and the finder for that bean. _create, store and remove each write one row
 * keyed by PATTRVALUE_ID. load, and refresh, which rebuilds the key from the bean, select that row
 * and pass the open cursor to hydrate, which copies columns 2 to 13 into the bean. Finder methods
 * prepare a SELECT and hand the open statement and result set to a returned EJSJDBCFinder. getBean
 * turns a result set row into a bean, using the ATTRTYPE_ID column to choose between the base bean
 * and one of seven typed subclass homes. Prepared statements are taken from and returned to the
 * superclass cache, and two finders get their statements from a lazily created finder object that
 * holds a reference back to this persister.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanBase;
import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
import com.ibm.vap.converters.VapAbstractConverter;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCFinderObject;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Implements the persister callbacks of EJSJDBCPersister together with the PAttrValue finder
 * interface and the raw-statement helpers (generic SQL text, insert points and merged statements)
 * used to build custom WHERE clauses.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister
                                                     implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper {

   /**
    * Takes fourteen parameters in column order; ATTRTYPE_ID, the last, always receives the literal
    * PATTRVALUE from _create, and the value columns BIGINTVALUE through FLOATVALUE are not part of
    * the insert.
    */
   private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
   private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";
   /**
    * Parameters 1 to 13 are the SET columns and parameter 14 is the key in the WHERE clause, so
    * store binds the key at index 14 rather than 1.
    */
   private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";
   /**
    * Selects twenty columns: hydrate reads only columns 2 to 13 (the key comes from the caller),
    * getBean reads column 14, and columns 15 to 20 stay in the row that getBean passes on. Rows
    * whose ATTRTYPE_ID is outside the eight listed values are filtered out, so load reports them
    * as not found.
    */
   private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
   /**
    * The same query with FOR UPDATE, used by load when forUpdate is true so the database locks the
    * selected row for the rest of the transaction.
    */
   private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";
   private byte[] serObj = null;

   public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws RemoteException {

   }

   public void postInit(){
   }

   /**
    * Inserts one row from the bean's fields; each wrapper field that is null is bound as SQL NULL
    * of the matching JDBC type, otherwise it is unwrapped. The statement goes back to the cache in
    * finally even when the insert fails.
    */
   public void _create(EntityBean ivEntityBean) throws Exception
   {

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;

      PreparedStatement pstmt = this.getPreparedStatement( _createString );

      try {

         // Parameter 1 is PATTRVALUE_ID; the indexes below follow the column list of _createString
         // exactly, so adding a column means renumbering every later bind here and in store.
         if (((PAttrValueBeanBase)beanInstance).referenceNumber == null)
            pstmt.setNull(1, Types.BIGINT);
         else
            pstmt.setLong(1,
                          ((Long) ((PAttrValueBeanBase)beanInstance).referenceNumber).longValue());

         // unitId passes through the dataFrom method of VapTrimStringConverter before binding, and
         // a null result from the converter is stored as a CHAR NULL.
         fieldData = ((VapAbstractConverter) VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)beanInstance).unitId);
         if (fieldData == null)
            pstmt.setNull(2,Types.CHAR);
         else
            pstmt.setString(2,(String)fieldData);

         if (((PAttrValueBeanBase)beanInstance).attributeId == null)
            pstmt.setNull(3, Types.BIGINT);
         else
            pstmt.setLong(3,
                          ((Long) ((PAttrValueBeanBase)beanInstance).attributeId).longValue());

         if (((PAttrValueBeanBase)beanInstance).sequence == null)
            pstmt.setNull(4, Types.INTEGER);
         else
            pstmt.setInt(4,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).sequence).intValue());

         if (((PAttrValueBeanBase)beanInstance).tcId == null)
            pstmt.setNull(5, Types.BIGINT);
         else
            pstmt.setLong(5,
                          ((Long) ((PAttrValueBeanBase)beanInstance).tcId).longValue());

         if (((PAttrValueBeanBase)beanInstance).operatorId == null)
            pstmt.setNull(6, Types.INTEGER);
         else
            pstmt.setInt(6,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).operatorId).intValue());

         if (((PAttrValueBeanBase)beanInstance).encryptFlag == null)
            pstmt.setNull(7, Types.INTEGER);
         else
            pstmt.setInt(7,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).encryptFlag).intValue());

         if (((PAttrValueBeanBase)beanInstance).orderItemId == null)
            pstmt.setNull(8, Types.BIGINT);
         else
            pstmt.setLong(8,
                          ((Long) ((PAttrValueBeanBase)beanInstance).orderItemId).longValue());

         if (((PAttrValueBeanBase)beanInstance).rfqProductId == null)
            pstmt.setNull(9, Types.BIGINT);
         else
            pstmt.setLong(9,
                          ((Long) ((PAttrValueBeanBase)beanInstance).rfqProductId).longValue());

         if (((PAttrValueBeanBase)beanInstance).rfqResponseProductId == null)
            pstmt.setNull(10, Types.BIGINT);
         else
            pstmt.setLong(10,
                          ((Long) ((PAttrValueBeanBase)beanInstance).rfqResponseProductId).longValue());

         if (((PAttrValueBeanBase)beanInstance).mandatory == null)
            pstmt.setNull(11, Types.INTEGER);
         else
            pstmt.setInt(11,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).mandatory).intValue());

         if (((PAttrValueBeanBase)beanInstance).changeable == null)
            pstmt.setNull(12, Types.INTEGER);
         else
            pstmt.setInt(12,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).changeable).intValue());

         if (((PAttrValueBeanBase)beanInstance).correlationGroup == null)
            pstmt.setNull(13, Types.BIGINT);
         else
            pstmt.setLong(13,
                          ((Long) ((PAttrValueBeanBase)beanInstance).correlationGroup).longValue());

         // Rows inserted here are always tagged with the base discriminator PATTRVALUE, so getBean
         // maps them back to this bean and not to a typed subclass.
         pstmt.setString(14, "PATTRVALUE");
         pstmt.executeUpdate();
      }
      finally {
         this.returnPreparedStatement( pstmt );
      }

   }

   /**
    * Called by load only after rs.next() succeeded, so the cursor already sits on the row; the
    * column numbers match the SELECT lists in this class.
    */
   public void hydrate(EntityBean ivEntityBean, Object dataObject, Object primaryKey) throws Exception
   {
      // Copies the columns of the current result set row into the bean.

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;
      PAttrValueKey primaryKeyInstance = (PAttrValueKey) primaryKey;
      ResultSet rs = (ResultSet) dataObject;

      ((PAttrValueBeanBase)beanInstance).referenceNumber = primaryKeyInstance.referenceNumber;

      // QTYUNIT_ID is read raw and passed through objectFrom, the reading direction of the same
      // converter that _create and store use for writing.
      fieldData = rs.getString( 2 );

      ((PAttrValueBeanBase)beanInstance).unitId = (String) ((VapAbstractConverter) VapTrimStringConverter.singleton()).objectFrom(fieldData);

      // getLong returns 0 for SQL NULL, so wasNull is checked right after each read; for example a
      // NULL PATTRIBUTE_ID gives fieldServerData 0 but sets attributeId to null, not to 0.
      long fieldServerData = rs.getLong( 3 );

      ((PAttrValueBeanBase)beanInstance).attributeId = rs.wasNull()
       ? null : new Long(fieldServerData);

      // fieldServerData and fieldServerData2 are reused for every later long and int column; each
      // value is used by its wasNull check before the next read overwrites it.
      int fieldServerData2 = rs.getInt( 4 );

      ((PAttrValueBeanBase)beanInstance).sequence = rs.wasNull()
       ? null : new Integer(fieldServerData2);

      fieldServerData = rs.getLong( 5 );

      ((PAttrValueBeanBase)beanInstance).tcId = rs.wasNull()
       ? null : new Long(fieldServerData);

      fieldServerData2 = rs.getInt( 6 );

      ((PAttrValueBeanBase)beanInstance).operatorId = rs.wasNull()
       ? null : new Integer(fieldServerData2);

      fieldServerData2 = rs.getInt( 7 );

      ((PAttrValueBeanBase)beanInstance).encryptFlag = rs.wasNull()
       ? null : new Integer(fieldServerData2);

      fieldServerData = rs.getLong( 8 );

      ((PAttrValueBeanBase)beanInstance).orderItemId = rs.wasNull()
       ? null : new Long(fieldServerData);

      fieldServerData = rs.getLong( 9 );

      ((PAttrValueBeanBase)beanInstance).rfqProductId = rs.wasNull()
       ? null : new Long(fieldServerData);

      fieldServerData = rs.getLong( 10 );

      ((PAttrValueBeanBase)beanInstance).rfqResponseProductId = rs.wasNull()
       ? null : new Long(fieldServerData);

      fieldServerData2 = rs.getInt( 11 );

      ((PAttrValueBeanBase)beanInstance).mandatory = rs.wasNull()
       ? null : new Integer(fieldServerData2);

      fieldServerData2 = rs.getInt( 12 );

      ((PAttrValueBeanBase)beanInstance).changeable = rs.wasNull()
       ? null : new Integer(fieldServerData2);

      // Reading stops at column 13; ATTRTYPE_ID and the value columns are not copied into this
      // bean.
      fieldServerData = rs.getLong( 13 );

      ((PAttrValueBeanBase)beanInstance).correlationGroup = rs.wasNull()
       ? null : new Long(fieldServerData);

   }

   /**
    * Binds the key, runs either the plain or the locking select, and hydrates the bean from the
    * first row. When there is no row, ObjectNotFoundException is thrown inside the try, so the
    * finally still closes the result set and returns the statement.
    */
   public void load(EntityBean ivEntityBean, Object primaryKey, boolean forUpdate) throws Exception
   {

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;
      PAttrValueKey primaryKeyInstance = (PAttrValueKey) primaryKey;
      ResultSet rs = null;

      // We want to execute this query
      PreparedStatement pstmt = ( forUpdate ? this.getPreparedStatement( _loadForUpdateString )
                     : this.getPreparedStatement( _loadString ) );

      try {
         // The first (and only) bind is the primary key
         if (primaryKeyInstance.referenceNumber == null)
            pstmt.setNull(1, Types.BIGINT);
         else
            pstmt.setLong(1,
                          ((Long) primaryKeyInstance.referenceNumber).longValue());

         // Now we execute the query and check for results
         rs = pstmt.executeQuery();


         // Only the first row is used, since the WHERE clause matches on PATTRVALUE_ID, the bean's
         // key.
         if (rs.next())

            this.hydrate(ivEntityBean, rs, primaryKey);
         else
            throw new ObjectNotFoundException();

         // We're done with the ResultSet ...
      }
      finally {
         // rs is still null if executeQuery threw, hence the check before close.
         if (rs != null) rs.close();

         // ... but we want to return the PreparedStatement to the cache *AFTER* the ResultSet is closed
         this.returnPreparedStatement( pstmt );
      }
   }

   /**
    * Rebuilds a key from the bean's own referenceNumber and reloads through load, so a bean whose
    * row was deleted, or whose discriminator is outside the eight allowed values, gets
    * ObjectNotFoundException.
    */
   public void refresh(EntityBean ivEntityBean, boolean forUpdate) throws Exception
   {

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;
      PAttrValueKey primaryKeyInstance = new PAttrValueKey();

      // First, we grab a key from the instance, and if it is not null it's the key for refreshing
      primaryKeyInstance.referenceNumber = ((PAttrValueBeanBase)beanInstance).referenceNumber;

      this.load(beanInstance, primaryKeyInstance, forUpdate);

   }

   /**
    * Writes every mapped column back by key, including ATTRTYPE_ID.
    */
   public void store(EntityBean ivEntityBean) throws Exception
   {

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;
      PAttrValueKey primaryKeyInstance = new PAttrValueKey();

      // First, we grab a key from the instance, and if it is not null it's the key we use to update
      primaryKeyInstance.referenceNumber = ((PAttrValueBeanBase)beanInstance).referenceNumber;

      PreparedStatement pstmt = this.getPreparedStatement( _storeString );

      try {

         // Bind the primary key for the where clause
         if (primaryKeyInstance.referenceNumber == null)
            pstmt.setNull(14, Types.BIGINT);
         else
            pstmt.setLong(14,
                          ((Long) primaryKeyInstance.referenceNumber).longValue());

         // Indexes here are one lower than in _create because the key moved from the first
         // parameter to the last.
         fieldData = ((VapAbstractConverter) VapTrimStringConverter.singleton()).dataFrom(((PAttrValueBeanBase)beanInstance).unitId);
         if (fieldData == null)
            pstmt.setNull(1,Types.CHAR);
         else
            pstmt.setString(1,(String)fieldData);

         if (((PAttrValueBeanBase)beanInstance).attributeId == null)
            pstmt.setNull(2, Types.BIGINT);
         else
            pstmt.setLong(2,
                          ((Long) ((PAttrValueBeanBase)beanInstance).attributeId).longValue());

         if (((PAttrValueBeanBase)beanInstance).sequence == null)
            pstmt.setNull(3, Types.INTEGER);
         else
            pstmt.setInt(3,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).sequence).intValue());

         if (((PAttrValueBeanBase)beanInstance).tcId == null)
            pstmt.setNull(4, Types.BIGINT);
         else
            pstmt.setLong(4,
                          ((Long) ((PAttrValueBeanBase)beanInstance).tcId).longValue());

         if (((PAttrValueBeanBase)beanInstance).operatorId == null)
            pstmt.setNull(5, Types.INTEGER);
         else
            pstmt.setInt(5,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).operatorId).intValue());

         if (((PAttrValueBeanBase)beanInstance).encryptFlag == null)
            pstmt.setNull(6, Types.INTEGER);
         else
            pstmt.setInt(6,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).encryptFlag).intValue());

         if (((PAttrValueBeanBase)beanInstance).orderItemId == null)
            pstmt.setNull(7, Types.BIGINT);
         else
            pstmt.setLong(7,
                          ((Long) ((PAttrValueBeanBase)beanInstance).orderItemId).longValue());

         if (((PAttrValueBeanBase)beanInstance).rfqProductId == null)
            pstmt.setNull(8, Types.BIGINT);
         else
            pstmt.setLong(8,
                          ((Long) ((PAttrValueBeanBase)beanInstance).rfqProductId).longValue());

         if (((PAttrValueBeanBase)beanInstance).rfqResponseProductId == null)
            pstmt.setNull(9, Types.BIGINT);
         else
            pstmt.setLong(9,
                          ((Long) ((PAttrValueBeanBase)beanInstance).rfqResponseProductId).longValue());

         if (((PAttrValueBeanBase)beanInstance).mandatory == null)
            pstmt.setNull(10, Types.INTEGER);
         else
            pstmt.setInt(10,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).mandatory).intValue());

         if (((PAttrValueBeanBase)beanInstance).changeable == null)
            pstmt.setNull(11, Types.INTEGER);
         else
            pstmt.setInt(11,
                         ((Integer) ((PAttrValueBeanBase)beanInstance).changeable).intValue());

         if (((PAttrValueBeanBase)beanInstance).correlationGroup == null)
            pstmt.setNull(12, Types.BIGINT);
         else
            pstmt.setLong(12,
                          ((Long) ((PAttrValueBeanBase)beanInstance).correlationGroup).longValue());

         // Parameter 13 is ATTRTYPE_ID, so a row that held another discriminator value is
         // rewritten to PATTRVALUE by every store.
         pstmt.setString(13, "PATTRVALUE");

         pstmt.executeUpdate();

      }
      finally {
         this.returnPreparedStatement( pstmt );
      }
   }

   /**
    * Deletes the row matching the bean's key; a null key binds SQL NULL, which under standard SQL
    * comparison matches no row.
    */
   public void remove(EntityBean ivEntityBean) throws Exception
   {

      Object fieldData = null;
      PAttrValueBean beanInstance = (PAttrValueBean) ivEntityBean;
      PAttrValueKey primaryKeyInstance = new PAttrValueKey();

      // Grab the primary key for use in the where clause
      primaryKeyInstance.referenceNumber = ((PAttrValueBeanBase)beanInstance).referenceNumber;

      PreparedStatement pstmt = this.getPreparedStatement( _removeString );

      try {

         // Set the value for the delete where clause
         if (primaryKeyInstance.referenceNumber == null)
            pstmt.setNull(1, Types.BIGINT);
         else
            pstmt.setLong(1,
                          ((Long) primaryKeyInstance.referenceNumber).longValue());

         pstmt.executeUpdate();

      }
      finally {
         this.returnPreparedStatement( pstmt );
      }
   }

   /**
    * Reads PATTRVALUE_ID from column 1 of the current row; a null data object gives a null key,
    * and a NULL column gives a key whose referenceNumber is null.
    */
   public Object getPrimaryKey(Object dataObject) throws Exception
   {

      // Builds the primary key instance from the current row of a ResultSet.
      PAttrValueKey primaryKeyInstance = new PAttrValueKey();
      Object fieldData;
      ResultSet result_set = (ResultSet)dataObject;

      if ( result_set != null ){

         long fieldServerData = result_set.getLong( 1 );

         primaryKeyInstance.referenceNumber = result_set.wasNull()
       ? null : new Long(fieldServerData);

         return primaryKeyInstance;

      } else {

         return null;

      }

   }

   /**
    * Dispatches on column 14, ATTRTYPE_ID, trimmed so that padded values still compare equal; for
    * example "BIGINT  " becomes "BIGINT" and selects PAttrBigIntValue.
    */
   public EJBObject getBean(Object dataObject) throws Exception
   {
      // The ATTRTYPE_ID discriminator selects the home of the matching subclass bean.

      EJBObject bean = null;
      ResultSet rs = (ResultSet)dataObject;
      String choice = rs.getString(14).trim();

      // The base discriminator is handed to the superclass getBean, which builds the bean for this
      // persister's own type.
      if( choice.equals( "PATTRVALUE" ) )
         bean = super.getBean(dataObject);
      else {

         String beanName = null;
         if( choice.equals( "BIGINT" ) )         
            beanName = "PAttrBigIntValue";
         else if( choice.equals( "DATETIME" ) )
            beanName = "PAttrDateValue";
         else if( choice.equals( "FLOAT" ) )
            beanName = "PAttrFloatValue";
         else if( choice.equals( "FREEFORM" ) )
            beanName = "PAttrFreeFormValue";
         else if( choice.equals( "INTEGER" ) )
            beanName = "PAttrIntegerValue" ;
         else if( choice.equals( "STRING" ) )
            beanName = "PAttrStringValue" ;
         else if( choice.equals( "ATTACHMENT" ) )
            beanName = "PAttrAttachmentValue";

         // Subclass beans are obtained from the container home by bean name, passing the key built
         // from column 1 and the whole row.
         if( beanName != null )
            bean = ((EJSHome) super.home).getBean( beanName, getPrimaryKey(dataObject), dataObject );

      }

      // A discriminator outside the eight handled values, or a null result from either lookup,
      // ends here: the result set is closed, with close errors ignored, before the persistence
      // exception is thrown.
      if( bean == null ){
         try {
            if (rs != null) rs.close();
         } catch (SQLException ignore) {}
         throw new EJSPersistenceException( "Unknown or superclass discriminator value retrieved from " +
                                               "database." );
      }

      return bean;
   }
   
   
   /**
    * Gets its statement from the finder object instead of a fixed string. The open result set and
    * statement go to the returned EJSJDBCFinder and are neither closed nor returned to the cache
    * here. Any failure, including one from preFind, is wrapped in EJSPersistenceException.
    */
   public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId( theRFQRspProductId,
                                                       theReqPAttrValueId );

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   
   /**
    * First looks for an existing bean through the home; any Throwable from that lookup is
    * swallowed and treated as a miss, and only then is the row queried with _loadString.
    */
   public PAttrValue findByPrimaryKey (PAttrValueKey primaryKey) throws RemoteException, FinderException {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;
    PAttrValue result = null;
    EJSJDBCFinder tmpFinder = null;
    PAttrValueKey pKey = primaryKey;
    try {
        try{
              // A null pKey is not checked: if the lookup throws, the read of pKey.referenceNumber
              // below fails and is wrapped as a find failure.
              Object cacheInstance = (super.home).getBean(pKey);
              result = (PAttrValue) cacheInstance;
        }catch(Throwable noke){
                result=null;
        }
        //If we didn't find it....
        if (result==null){
           // The initialization we need to do at this point:
           this.preFind();

           // Uses the non-locking load query, so this finder never takes a row lock.
           pstmt = this.getPreparedStatement(_loadString);

           // We got it -- now run the query and get ready for results
            if(pKey.referenceNumber==null)
              pstmt.setNull(1, Types.BIGINT);
            else
              pstmt.setLong(1, ((Long)pKey.referenceNumber).longValue());
           resultSet = pstmt.executeQuery();

           // Only the first element is taken; the temporary finder is closed in finally whether or
           // not a row was found.
           tmpFinder = new EJSJDBCFinder( resultSet, this, pstmt);
            if (tmpFinder.hasMoreElements()){
               result = (PAttrValue)tmpFinder.nextElement();
            }
        }

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }finally{
        if(tmpFinder!=null){
                tmpFinder.close();
        }
    }

    // This check sits outside the try, so a missing row surfaces as ObjectNotFoundException and is
    // not wrapped in EJSPersistenceException the way query errors are.
    if(result==null){
        throw new javax.ejb.ObjectNotFoundException();
    }else{
        return result;
    }
   }   
   

  /**
   * Filters on ORDERITEMS_ID, using the same column list and discriminator filter as _loadString.
   */
  public EJSFinder findByOrderItemId(Long orderItemId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
        // The Long argument is unboxed for setLong, so a null orderItemId throws before the query
        // runs and is reported as a find failure by the catch below.
        pstmt.setLong(1, orderItemId);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        // The finder takes over the statement and result set; this method neither returns nor
        // closes them.
        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

  /**
   * Filters on pattribute_id, using the shared column list and discriminator filter.
   */
  public EJSFinder findByAttributeId(Long argAttributeId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
        // As in findByOrderItemId, a null id fails in unboxing, unlike findByType, which binds
        // NULL explicitly.
        pstmt.setLong(1, argAttributeId);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   
   /**
    * Like findByRFQResponseProductIdAndReqPAttrValueId, takes its statement from the lazily
    * created finder object, which already has the argument applied.
    */
   public EJSFinder findByRFQValueId(Long theRFQPAttrValueId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQValueId( theRFQPAttrValueId );

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

  /**
   * Filters on termcond_id; the statement and result set pass to the returned finder as in the
   * other finders.
   */
  public EJSFinder findByTcId(Long argTcId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
        pstmt.setLong(1, argTcId);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

  /**
   * Matches on the discriminator itself, and the IN list still applies, so only its eight values
   * can return rows; for example findByType("STRING") yields rows that getBean turns into
   * PAttrStringValue beans.
   */
  public EJSFinder findByType(String argAttributeType) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");

        // A null type binds VARCHAR NULL; because attrtype_id = NULL is never true under SQL
        // comparison rules, the result is empty rather than an error.
        if (argAttributeType == null)
            pstmt.setNull(1, Types.VARCHAR);
        else
            pstmt.setString(1, argAttributeType);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

  /**
   * Filters on RFQRSPPROD_ID; a null argument fails in unboxing and is wrapped as a find failure.
   */
  public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
        pstmt.setLong(1, rfqResponseProductId);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

  /**
   * Filters on RFQPROD_ID; the statement and result set are owned by the returned finder.
   */
  public EJSFinder findByRFQProductId(Long rfqProductId) throws javax.ejb.FinderException, RemoteException  {

    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try {

        // The initialization we need to do at this point:
        this.preFind();

        // Here, we ask for a prepared statement to use.
        pstmt = this.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
        pstmt.setLong(1, rfqProductId);

        // We got it -- now run the query and get ready for results
        resultSet = pstmt.executeQuery();

        return new EJSJDBCFinder( resultSet, this, pstmt);

    } catch ( Exception ex ) {
        throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }

   }   
   

   /**
    * Returns the shared column list and discriminator filter ending in AND, leaving the caller to
    * append the rest of the WHERE clause.
    */
   public String getGenericFindSqlString(){
         return  "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND "  ;
   }

   /**
    * Holds the same text as getGenericFindSqlString returns; the offsets in
    * genericFindInsertPoints index into this string.
    */
   private final static String genericFindSqlString =  "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.BIGINTVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.FLOATVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'DATETIME', 'FLOAT', 'BIGINT', 'STRING', 'FREEFORM') AND ";
   /**
    * Inserts searchCondition at every offset in genericFindInsertPoints and prepares the result
    * through the superclass cache. With several offsets, each earlier insertion would shift the
    * later positions, but the array holds a single offset.
    */
   public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {

      StringBuffer sb = new StringBuffer( genericFindSqlString );

      for ( int i = 0; i < genericFindInsertPoints.length; i++ )
         sb.insert(genericFindInsertPoints[i], searchCondition);

      return super.getPreparedStatement( sb.toString() );

   }

   /**
    * Equals the number of times the search condition is spliced in, which is one here.
    */
   public int getMergedWhereCount(){
      return genericFindInsertPoints.length;
   }

   public int[] getGenericFindInsertPoints() {
      return genericFindInsertPoints;
   }

   /**
    * Character offset into genericFindSqlString where getMergedPreparedStatement splices the
    * search condition; editing that SQL text means this offset must change with it.
    */
   private final static int[] genericFindInsertPoints = new int[] { 472 };

   private PAttrValueBeanFinderObject finderObject=null;    
   /**
    * Created lazily on first use and kept for the life of this persister; setPersister gives the
    * finder object its reference back to this persister before it is stored in the field.
    */
   public PAttrValueBeanFinderObject getFinderObject(){
      if(finderObject==null){
         PAttrValueBeanFinderObject newFinderObject =  new PAttrValueBeanFinderObject();
         ((VapEJSJDBCFinderObject)newFinderObject).setPersister(this);
         finderObject=newFinderObject;
      }      
      return finderObject;
   }      

}
