/*
 * Maps PAttrValue entity beans to rows of the PATTRVALUE table over JDBC through the container's
 * persister hooks. _create, store and remove bind the bean's fields as statement parameters; load
 * and refresh run a keyed query and pass the positioned row to hydrate, which copies columns back
 * into the bean. Every read query projects the same twenty columns and keeps only rows whose
 * ATTRTYPE_ID is one of eight listed values, so getBean can read column 14 and route each row to
 * the base bean or to a named subtype. Finders call preFind, prepare a statement inline or through
 * a lazily built finder object, and return an EJSJDBCFinder that takes over the result set and the
 * statement.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanBase;
import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;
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

public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper{
  /**
   * Fourteen placeholders in column order; _create binds parameter N to the Nth listed column, and
   * ATTRTYPE_ID (14) always receives the literal base discriminator.
   */
  private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
  private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";
  /**
   * PATTRVALUE_ID appears only in the WHERE clause, so it is parameter 14 and every SET column
   * sits one position lower than in the insert; for example PATTRIBUTE_ID is 3 in _createString
   * but 2 here.
   */
  private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";
  /**
   * The IN filter means a row whose ATTRTYPE_ID falls outside these eight values is invisible to
   * load and findByPrimaryKey and surfaces as ObjectNotFoundException rather than being read.
   */
  private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
  /**
   * Same projection and filter as _loadString, plus FOR UPDATE so the database locks the row; load
   * picks this one when its forUpdate argument is true.
   */
  private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";
  private byte[] serObj = null;

  /**
   * Prefix shared by dynamic finders: it ends after the discriminator filter with a trailing AND,
   * so any merged condition is joined to that filter rather than replacing it.
   */
  private static final String genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";
  /**
   * Character offsets into genericFindSqlString at which getMergedPreparedStatement inserts the
   * caller's condition; the array length is also what getMergedWhereCount reports.
   */
  private static final int[] genericFindInsertPoints = { 472};
  /**
   * Created on first use by getFinderObject and then reused for the life of this persister.
   */
  private PAttrValueBeanFinderObject finderObject = null;

public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws java.rmi.RemoteException {
    super();
}

public void postInit() 
{
}

/**
 * Inserts one row built from the bean's fields; each nullable wrapper is bound with setNull of a
 * matching SQL type when absent, otherwise with its primitive value.
 */
public void _create(EntityBean bean) throws Exception
{

  Object localData = null;

  PAttrValueBean beanObj = (PAttrValueBean)bean;
  // The pooled statement must go back through returnPreparedStatement, which the finally block
  // does even when a bind or the insert throws.
  PreparedStatement _createStatement = getPreparedStatement(_createString);

  try
  {

        if (((PAttrValueBeanBase)beanObj).referenceNumber == null)
        {
          _createStatement.setNull(1, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(1, (((PAttrValueBeanBase)beanObj).referenceNumber).longValue());
        }

        // unitId goes through the converter's dataFrom; only a null result is bound as CHAR NULL,
        // anything else is bound as the returned string.
        localData =  VapTrimStringConverter.singleton().dataFrom( (String)( ((PAttrValueBeanBase)beanObj).unitId) );  
        if (localData == null)
        {
          _createStatement.setNull(2, Types.CHAR);
        }
        else
        {
          _createStatement.setString(2,  (String)localData );
        }

        if (((PAttrValueBeanBase)beanObj).attributeId == null)
        {
          _createStatement.setNull(3, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(3, (((PAttrValueBeanBase)beanObj).attributeId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).sequence == null)
        {
          _createStatement.setNull(4, Types.INTEGER);
        }
        else
        {
          _createStatement.setInt(4, (((PAttrValueBeanBase)beanObj).sequence).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).tcId == null)
        {
          _createStatement.setNull(5, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(5, (((PAttrValueBeanBase)beanObj).tcId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).operatorId == null)
        {
          _createStatement.setNull(6, Types.INTEGER);
        }
        else
        {
          _createStatement.setInt(6, (((PAttrValueBeanBase)beanObj).operatorId).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).encryptFlag == null)
        {
          _createStatement.setNull(7, Types.INTEGER);
        }
        else
        {
          _createStatement.setInt(7, (((PAttrValueBeanBase)beanObj).encryptFlag).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).orderItemId == null)
        {
          _createStatement.setNull(8, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(8, (((PAttrValueBeanBase)beanObj).orderItemId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).rfqProductId == null)
        {
          _createStatement.setNull(9, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(9, (((PAttrValueBeanBase)beanObj).rfqProductId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).rfqResponseProductId == null)
        {
          _createStatement.setNull(10, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(10, (((PAttrValueBeanBase)beanObj).rfqResponseProductId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).mandatory == null)
        {
          _createStatement.setNull(11, Types.INTEGER);
        }
        else
        {
          _createStatement.setInt(11, (((PAttrValueBeanBase)beanObj).mandatory).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).changeable == null)
        {
          _createStatement.setNull(12, Types.INTEGER);
        }
        else
        {
          _createStatement.setInt(12, (((PAttrValueBeanBase)beanObj).changeable).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).correlationGroup == null)
        {
          _createStatement.setNull(13, Types.BIGINT);
        }
        else
        {
          _createStatement.setLong(13, (((PAttrValueBeanBase)beanObj).correlationGroup).longValue());
        }

        // The discriminator is fixed to the base value here, so rows created through this
        // persister are routed by getBean to super.getBean.
        _createStatement.setString(14, "PATTRVALUE");

        // The affected-row count is not examined; failures reach the caller only as exceptions
        // from the driver.
        _createStatement.executeUpdate();
  } finally {
    returnPreparedStatement(_createStatement);
  }
}

/**
 * Copies columns 2 to 13 of the row the result set is already positioned on into the bean; the key
 * is taken from the passed key object rather than from column 1, and columns 14 to 20 are not read
 * here.
 */
public void hydrate(EntityBean bean, Object pInstance, Object key) throws Exception
{
  Long tempPersistentId = null;

  int tempIntPersistentId = 0;

  Object localData = null;

  PAttrValueBean beanObj = (PAttrValueBean)bean;
  PAttrValueKey keyObj = (PAttrValueKey)key;
  ResultSet rs = (ResultSet)pInstance;

   ((PAttrValueBeanBase)beanObj).referenceNumber = keyObj.referenceNumber;
   // The raw column text goes through objectFrom, the reverse of the dataFrom call used when
   // writing unitId.
   localData = rs.getString(2);
   ((PAttrValueBeanBase)beanObj).unitId = (String)(VapTrimStringConverter.singleton().objectFrom((String)localData));

   // getLong returns 0 for SQL NULL, so wasNull must be checked right after the read: a NULL
   // column gives attributeId null, while a stored 0 gives Long 0.
   tempPersistentId = new Long(rs.getLong(3));
   ((PAttrValueBeanBase)beanObj).attributeId = rs.wasNull() ? null : tempPersistentId;

   // Integer columns use the same pattern with getInt; wasNull has to follow each getter before
   // the next column is read, or it would describe the wrong column.
   tempIntPersistentId = rs.getInt(4);
   ((PAttrValueBeanBase)beanObj).sequence = rs.wasNull() ? null : new Integer(tempIntPersistentId);

   tempPersistentId = new Long(rs.getLong(5));
   ((PAttrValueBeanBase)beanObj).tcId = rs.wasNull() ? null : tempPersistentId;

   tempIntPersistentId = rs.getInt(6);
   ((PAttrValueBeanBase)beanObj).operatorId = rs.wasNull() ? null : new Integer(tempIntPersistentId);

   tempIntPersistentId = rs.getInt(7);
   ((PAttrValueBeanBase)beanObj).encryptFlag = rs.wasNull() ? null : new Integer(tempIntPersistentId);

   tempPersistentId = new Long(rs.getLong(8));
   ((PAttrValueBeanBase)beanObj).orderItemId = rs.wasNull() ? null : tempPersistentId;

   tempPersistentId = new Long(rs.getLong(9));
   ((PAttrValueBeanBase)beanObj).rfqProductId = rs.wasNull() ? null : tempPersistentId;

   tempPersistentId = new Long(rs.getLong(10));
   ((PAttrValueBeanBase)beanObj).rfqResponseProductId = rs.wasNull() ? null : tempPersistentId;

   tempIntPersistentId = rs.getInt(11);
   ((PAttrValueBeanBase)beanObj).mandatory = rs.wasNull() ? null : new Integer(tempIntPersistentId);

   tempIntPersistentId = rs.getInt(12);
   ((PAttrValueBeanBase)beanObj).changeable = rs.wasNull() ? null : new Integer(tempIntPersistentId);

   tempPersistentId = new Long(rs.getLong(13));
   ((PAttrValueBeanBase)beanObj).correlationGroup = rs.wasNull() ? null : tempPersistentId;
}

/**
 * Runs the keyed select, fails with ObjectNotFoundException when no row matches, and otherwise
 * hands the result set, positioned on its first row, to hydrate.
 */
public void load(EntityBean bean, Object key, boolean forUpdate) throws Exception
{

  PAttrValueBean beanObj = (PAttrValueBean)bean;
  PAttrValueKey keyObj = (PAttrValueKey)key;
  ResultSet rs = null;
  Object localData = null;

    // forUpdate chooses the locking FOR UPDATE variant of the same query; otherwise the two
    // statements bind and read identically.
    PreparedStatement _loadStatement = forUpdate ? getPreparedStatement(_loadForUpdateString): getPreparedStatement(_loadString);

  try
  {
        
        // A null key is bound as SQL NULL; since PATTRVALUE_ID = NULL matches no row under SQL
        // comparison rules, that path ends in ObjectNotFoundException.
        if (keyObj.referenceNumber == null)
        {
          _loadStatement.setNull(1, Types.BIGINT);
        }
        else
        {
          _loadStatement.setLong(1, (keyObj.referenceNumber).longValue());
        }

        rs = _loadStatement.executeQuery();

        // rs.next() both tests for a row and positions the cursor on it, which hydrate depends on;
        // only the first matching row is used.
        if (rs.next() == false)
        {
                throw new ObjectNotFoundException();
        }
        //Hydrate the instance with the data from the database
        hydrate(beanObj, rs, keyObj);
    } finally {
      // rs stays null if executeQuery threw, hence the check; the statement is returned in every
      // case.
      if (rs != null) {
        rs.close();
      }

      returnPreparedStatement(_loadStatement);
    }
}

/**
 * Rebuilds a key from the bean's own referenceNumber and reloads the bean in place, so any unsaved
 * field values are replaced by the database copy.
 */
public void refresh(EntityBean bean, boolean forUpdate) throws Exception
{

   PAttrValueBean beanObj = (PAttrValueBean)bean;
   PAttrValueKey keyObj = new PAttrValueKey();
   keyObj.referenceNumber =  ((PAttrValueBeanBase)beanObj).referenceNumber;
  load(beanObj, keyObj, forUpdate);
}

/**
 * Writes every non-key field back to the row named by the bean's referenceNumber; there is no
 * change tracking, so all thirteen SET columns are rewritten on each call.
 */
public void store(EntityBean bean) throws Exception
{

   Object localData = null;
   PAttrValueBean beanObj = (PAttrValueBean)bean;
   PAttrValueKey keyObj = new PAttrValueKey();
   keyObj.referenceNumber =  ((PAttrValueBeanBase)beanObj).referenceNumber;
  PreparedStatement _storeStatement = getPreparedStatement(_storeString);

  try
  {
        
        // The key binds last (parameter 14) because it belongs to the WHERE clause; the remaining
        // fields follow the SET list order starting at 1.
        if (keyObj.referenceNumber == null)
        {
          _storeStatement.setNull(14, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(14, (keyObj.referenceNumber).longValue());
        }
        localData =  VapTrimStringConverter.singleton().dataFrom( (String)( ((PAttrValueBeanBase)beanObj).unitId) );  
        if (localData == null)
        {
          _storeStatement.setNull(1, Types.CHAR);
        }
        else
        {
          _storeStatement.setString(1,  (String)localData );
        }

        if (((PAttrValueBeanBase)beanObj).attributeId == null)
        {
          _storeStatement.setNull(2, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(2, (((PAttrValueBeanBase)beanObj).attributeId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).sequence == null)
        {
          _storeStatement.setNull(3, Types.INTEGER);
        }
        else
        {
          _storeStatement.setInt(3, (((PAttrValueBeanBase)beanObj).sequence).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).tcId == null)
        {
          _storeStatement.setNull(4, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(4, (((PAttrValueBeanBase)beanObj).tcId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).operatorId == null)
        {
          _storeStatement.setNull(5, Types.INTEGER);
        }
        else
        {
          _storeStatement.setInt(5, (((PAttrValueBeanBase)beanObj).operatorId).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).encryptFlag == null)
        {
          _storeStatement.setNull(6, Types.INTEGER);
        }
        else
        {
          _storeStatement.setInt(6, (((PAttrValueBeanBase)beanObj).encryptFlag).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).orderItemId == null)
        {
          _storeStatement.setNull(7, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(7, (((PAttrValueBeanBase)beanObj).orderItemId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).rfqProductId == null)
        {
          _storeStatement.setNull(8, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(8, (((PAttrValueBeanBase)beanObj).rfqProductId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).rfqResponseProductId == null)
        {
          _storeStatement.setNull(9, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(9, (((PAttrValueBeanBase)beanObj).rfqResponseProductId).longValue());
        }

        if (((PAttrValueBeanBase)beanObj).mandatory == null)
        {
          _storeStatement.setNull(10, Types.INTEGER);
        }
        else
        {
          _storeStatement.setInt(10, (((PAttrValueBeanBase)beanObj).mandatory).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).changeable == null)
        {
          _storeStatement.setNull(11, Types.INTEGER);
        }
        else
        {
          _storeStatement.setInt(11, (((PAttrValueBeanBase)beanObj).changeable).intValue());
        }

        if (((PAttrValueBeanBase)beanObj).correlationGroup == null)
        {
          _storeStatement.setNull(12, Types.BIGINT);
        }
        else
        {
          _storeStatement.setLong(12, (((PAttrValueBeanBase)beanObj).correlationGroup).longValue());
        }

        // As in _create, ATTRTYPE_ID is bound to the base discriminator literal on every update.
        _storeStatement.setString(13, "PATTRVALUE");

        _storeStatement.executeUpdate();
   } finally {
      returnPreparedStatement(_storeStatement);
    }
}

/**
 * Deletes by primary key only, using a key built from the bean's referenceNumber in the same way
 * as refresh and store.
 */
public void remove(EntityBean bean) throws Exception
{

  Object localData = null;
  PAttrValueBean beanObj = (PAttrValueBean)bean;
  PAttrValueKey keyObj = new PAttrValueKey();
  keyObj.referenceNumber =  ((PAttrValueBeanBase)beanObj).referenceNumber;
  PreparedStatement _removeStatement = getPreparedStatement(_removeString);

  try
  {
        
        if (keyObj.referenceNumber == null)
        {
          _removeStatement.setNull(1, Types.BIGINT);
        }
        else
        {
          _removeStatement.setLong(1, (keyObj.referenceNumber).longValue());
        }

        _removeStatement.executeUpdate();
    } finally {
      returnPreparedStatement(_removeStatement);
    }
}

/**
 * Builds a key from column 1 of the current row, mapping SQL NULL to a null referenceNumber
 * through wasNull; a null result set yields null instead of a key.
 */
public Object getPrimaryKey(Object pInstance) throws Exception
{
      Long tempPersistentId;
      Object localData = null;

      PAttrValueKey keyObj = new PAttrValueKey();
      ResultSet rs = (ResultSet) pInstance;

    if (rs != null)
    {
      tempPersistentId = new Long(rs.getLong(1));
      keyObj.referenceNumber = rs.wasNull() ? null : tempPersistentId;
    }
    else
    {
        return null;
    }
    return keyObj;

}

/**
 * Chooses which bean a result row becomes: the base discriminator goes to the superclass lookup,
 * the seven other listed values to a subtype home by bean name, and anything else ends in
 * EJSPersistenceException.
 */
public EJBObject getBean(Object predata) throws Exception{
    EJBObject result = null;
    // The ATTRTYPE_ID discriminator is read by position from the projection list
    int typeColumn = 14;
    String type = null;
    ResultSet rs = (ResultSet)predata;
    // Column 14 is ATTRTYPE_ID in every projection this class uses; trim strips any padding so
    // that, for example, a padded "STRING" value still matches the equals tests below.
    type = rs.getString(typeColumn).trim();
    
    if (type.equals("PATTRVALUE")) {
        result = super.getBean(predata);
    } else {
        // Map the discriminator to the home of the matching subtype
        String bean = null;

        if (type.equals("BIGINT")) 
        {
            bean = "PAttrBigIntValue";
        }        
        else if (type.equals("DATETIME")) 
        {
            bean = "PAttrDateValue";
        }        
        else if (type.equals("FLOAT")) 
        {
            bean = "PAttrFloatValue";
        }        
        else if (type.equals("FREEFORM")) 
        {
            bean = "PAttrFreeFormValue";
        }        
        else if (type.equals("INTEGER")) 
        {
            bean = "PAttrIntegerValue";
        }        
        else if (type.equals("STRING")) 
        {
            bean = "PAttrStringValue";
        }        
        else if (type.equals("ATTACHMENT")) 
        {
            bean = "PAttrAttachmentValue";
        }        
        
        if (bean != null) {
            // The subtype lookup gets the key from column 1 via getPrimaryKey together with the
            // same positioned result set, so the subtype can be built from this row.
            result = ((EJSHome)super.home).getBean(bean, getPrimaryKey(rs), (ResultSet)predata);
        }
    }

    // Reached when the value matched none of the branches or a lookup returned null; the result
    // set is closed first, ignoring close errors, so the thrown exception is what the caller sees.
    if (result == null){
        try{
            if (rs != null)
                rs.close();
        } catch (SQLException ex) {
            // do nothing
        }
        throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    } else {
        return result;
    }
}

/**
 * The SQL for this two-argument search comes from the finder object, which getFinderObject has
 * already linked to this persister; as in every finder here, any failure is wrapped in
 * EJSPersistenceException carrying the cause.
 */
public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId
(java.lang.Long theRFQRspProductId, java.lang.Long theReqPAttrValueId)
     throws FinderException, RemoteException {

  ResultSet rs = null;
  PreparedStatement pstmt = null;

  try {
    preFind();
    pstmt = ((PAttrValueBeanFinderObjectBase) getFinderObject())
         .findByRFQResponseProductIdAndReqPAttrValueId(
              theRFQRspProductId,
              theReqPAttrValueId
         );

    rs = pstmt.executeQuery();

    // The returned EJSJDBCFinder takes the result set and statement, so neither is closed or
    // returned in this method.
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex) {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Asks the home for a bean under this key first, treating any Throwable there as not found; only
 * then does it query the database with _loadString and take the first row produced through this
 * persister.
 */
public PAttrValue findByPrimaryKey(PAttrValueKey key)
          throws java.rmi.RemoteException, javax.ejb.FinderException {

    ResultSet rs = null;
    PreparedStatement pstmt = null;
    PAttrValue result = null;
    EJSJDBCFinder tmpFinder = null;
    PAttrValueKey pk = key;

    try {

         try{
         result = (PAttrValue) super.home.getBean(key);
         } catch (Throwable ex) { result = null; }

        // preFind runs only on this database path; a hit from the home returns without touching
        // JDBC.
        if (result == null)
        {
           preFind();

           pstmt = getPreparedStatement(_loadString);
           if (pk.referenceNumber == null)
            {
            pstmt.setNull(1, Types.BIGINT);
            }
            else
            {
            pstmt.setLong(1, (pk.referenceNumber).longValue());
            }

           rs = pstmt.executeQuery();

           tmpFinder = new EJSJDBCFinder(rs, this, pstmt);
           // With more than one row for the key, only the first is returned; the finally block
           // closes the finder, which owns both rs and pstmt.
           if (tmpFinder.hasMoreElements())
           {
           result = (PAttrValue)tmpFinder.nextElement();
           }
       }
     } catch (Exception ex) {
       throw new EJSPersistenceException("find failed:", ex);
     } finally {
     if (tmpFinder != null)
     {
       tmpFinder.close();
     }
    }

    // Both an empty query and a null first element end here as ObjectNotFoundException.
    if (result == null)
    {
        throw new javax.ejb.ObjectNotFoundException ();
    }
    return result;
  }



/**
 * Selects every listed-type row with the given ORDERITEMS_ID; the argument is unboxed straight
 * into setLong with no null branch.
 */
public EJSFinder findByOrderItemId(java.lang.Long orderItemId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
    
    pstmt.setLong(1,  orderItemId.longValue() );
    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Same pattern as findByOrderItemId, filtering on PATTRIBUTE_ID.
 */
public EJSFinder findByAttributeId(java.lang.Long argAttributeId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
    
    pstmt.setLong(1,  argAttributeId.longValue() );
    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

    
/**
 * Statement construction is delegated to the finder object; this method only runs it and wraps the
 * results.
 */
public EJSFinder findByRFQValueId(java.lang.Long theRFQPAttrValueId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  ((PAttrValueBeanFinderObjectBase) getFinderObject()).findByRFQValueId(theRFQPAttrValueId);

    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Same pattern, filtering on TERMCOND_ID.
 */
public EJSFinder findByTcId(java.lang.Long argTcId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
    
    pstmt.setLong(1,  argTcId.longValue() );
    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Filters on the discriminator; a null argument binds VARCHAR NULL, which matches no row because
 * equality with NULL is never true in SQL.
 */
public EJSFinder findByType(java.lang.String argAttributeType)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
    if (argAttributeType == null)
    {
      pstmt.setNull(1, Types.VARCHAR);
    }
    else
    {
      pstmt.setString(1,  argAttributeType  );
    }

    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Same pattern, filtering on RFQRSPPROD_ID.
 */
public EJSFinder findByRFQResponseProductId(java.lang.Long rfqResponseProductId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
     pstmt.setLong(1,  rfqResponseProductId.longValue() );
    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

/**
 * Same pattern, filtering on RFQPROD_ID.
 */
public EJSFinder findByRFQProductId(java.lang.Long rfqProductId)
         throws javax.ejb.FinderException, java.rmi.RemoteException
{

  ResultSet rs = null;
  PreparedStatement pstmt = null;


  try
  {
    preFind();

    pstmt =  getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.ATTACHMENT_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.DATEVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");

     pstmt.setLong(1,  rfqProductId.longValue() );
    rs = pstmt.executeQuery();
    return new EJSJDBCFinder(rs, this, pstmt);
  } catch (Exception ex)
  {
    throw new EJSPersistenceException("find failed:", ex);
  }
}

//The search condition is merged into the generic find SQL
public PreparedStatement getMergedPreparedStatement(String mergeObject) throws Exception
{

  // A new buffer is built on each call, so the shared constant string is never changed.
  StringBuffer buff = new StringBuffer(genericFindSqlString);
    
  // Insert the search string into the WHERE clause

  for (int i=0; i < genericFindInsertPoints.length; i++)
  {
    // Each insert shifts later text to the right; with the single offset defined here, a condition
    // such as "T1.SEQUENCE = 1" lands once at offset 472 of the prefix.
    buff.insert(genericFindInsertPoints[i], mergeObject);
  }

  // Retrieve the prepared statement using the merged string
  return super.getPreparedStatement(buff.toString());
  }

    //Interface method
    public int getMergedWhereCount()
    {
      // Returns 1 with the current insert-point array.
      return genericFindInsertPoints.length;
    }

    //Interface method
    public String getGenericFindSqlString()
    {
    return genericFindSqlString;
    }
    //Interface method
    public int[] getGenericFindInsertPoints()
    {
    // Returns the field itself, so a caller writing into this array would change the offsets used
    // by every later merge.
    return genericFindInsertPoints;
    }

    /**
     * Lazily creates the finder object and calls setPersister on it before storing it in the
     * field, so later calls get an instance that is already linked to this persister.
     */
    public PAttrValueBeanFinderObject getFinderObject()
    {
        if (finderObject == null)
        {
                PAttrValueBeanFinderObject newFinderObject = new PAttrValueBeanFinderObject();
                ((VapEJSJDBCFinderObject)newFinderObject).setPersister(this);
                finderObject = newFinderObject;
        }
        return finderObject;
    }

}
