/*
 * Maps PAttrValueBean state to and from the PATTRVALUE table over JDBC. _create inserts a row,
 * load and refresh select one row by PATTRVALUE_ID and pass it to hydrate, store updates it, and
 * remove deletes it. Each of these borrows a prepared statement from the base persister and hands
 * it back in a finally block. The finders run a SELECT limited to the listed ATTRTYPE_ID values
 * and wrap the open result set in an EJSJDBCFinder. getBean then reads ATTRTYPE_ID to send each
 * row to the base home or to a subtype home chosen by name.
 */
package com.ibm.commerce.utf.objects;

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

/**
 * Persister for the base attribute-value bean. It implements both the bean's finder interface and
 * the raw finder-statement helper, so the lazily built finder object can call back into
 * getMergedPreparedStatement and the generic SQL accessors.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed
  extends EJSJDBCPersister
  implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper
{

  public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws RemoteException { }

  public void postInit() {
  }

  private byte[] serObj = null;
  /**
   * The fourteen placeholders follow the column order listed here, and _create binds them by those
   * positions. Only the base columns are named, so the typed value columns such as INTEGERVALUE or
   * STRINGVALUE are left to the database on insert.
   */
  private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

  /**
   * Binds every bean field to its INSERT placeholder and runs the insert. A null wrapper field
   * becomes SQL NULL instead of a zero, because each field is checked before its setLong or setInt
   * call.
   */
  public void _create(EntityBean beanParam)
     throws Exception
  {
    Object objectTemp = null;
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    // The statement comes from the base persister's pool. It must go back through
    // returnPreparedStatement, which the finally block below does even when a bind or the insert
    // throws.
    PreparedStatement _create = getPreparedStatement(_createString);
    try {
      if (_ejb.referenceNumber == null) {
        // The second argument of setNull is a java.sql.Types code matched to the column's setter:
        // BIGINT for the columns bound with setLong, INTEGER for those bound with setInt.
        _create.setNull(1, -5);
      } else {
        _create.setLong(1, _ejb.referenceNumber.longValue());
      }

      // unitId goes through the converter before binding. A null result from the converter is
      // stored as SQL NULL typed CHAR, and any other result is bound as a String.
      objectTemp = VapTrimStringConverter.singleton().dataFrom(_ejb.unitId);
      if (objectTemp == null) _create.setNull(2, 1); else
        _create.setString(2, (String)objectTemp);

      if (_ejb.attributeId == null) {
        _create.setNull(3, -5);
      } else {
        _create.setLong(3, _ejb.attributeId.longValue());
      }

      if (_ejb.sequence == null) {
        _create.setNull(4, 4);
      } else {
        _create.setInt(4, _ejb.sequence.intValue());
      }

      if (_ejb.tcId == null) {
        _create.setNull(5, -5);
      } else {
        _create.setLong(5, _ejb.tcId.longValue());
      }

      if (_ejb.operatorId == null) {
        _create.setNull(6, 4);
      } else {
        _create.setInt(6, _ejb.operatorId.intValue());
      }

      if (_ejb.encryptFlag == null) {
        _create.setNull(7, 4);
      } else {
        _create.setInt(7, _ejb.encryptFlag.intValue());
      }

      if (_ejb.orderItemId == null) {
        _create.setNull(8, -5);
      } else {
        _create.setLong(8, _ejb.orderItemId.longValue());
      }

      if (_ejb.rfqProductId == null) {
        _create.setNull(9, -5);
      } else {
        _create.setLong(9, _ejb.rfqProductId.longValue());
      }

      if (_ejb.rfqResponseProductId == null) {
        _create.setNull(10, -5);
      } else {
        _create.setLong(10, _ejb.rfqResponseProductId.longValue());
      }

      if (_ejb.mandatory == null) {
        _create.setNull(11, 4);
      } else {
        _create.setInt(11, _ejb.mandatory.intValue());
      }

      if (_ejb.changeable == null) {
        _create.setNull(12, 4);
      } else {
        _create.setInt(12, _ejb.changeable.intValue());
      }

      if (_ejb.correlationGroup == null) {
        _create.setNull(13, -5);
      } else {
        _create.setLong(13, _ejb.correlationGroup.longValue());
      }

      // ATTRTYPE_ID is always written as the base discriminator, whatever the bean holds. A row
      // created here is therefore routed by getBean to the base home.
      _create.setString(14, "PATTRVALUE");

      // Any SQLException from the insert, such as a duplicate key, propagates to the container
      // unchanged, because this method has no catch.
      _create.executeUpdate();
    } finally {
      returnPreparedStatement(_create);
    }
  }

  /**
   * Copies one row of a cursor already positioned by load into the bean's fields. It reads columns
   * 2 to 13 by position, so the column order of _loadString must stay in step with these indexes.
   * The columns after 13 are selected but not read here.
   */
  public void hydrate(EntityBean beanParam, Object cursorParam, Object primaryKeyParam)
     throws Exception
  {
    Object objectTemp = null;
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    PAttrValueKey _primaryKey = (PAttrValueKey)primaryKeyParam;
    ResultSet _result = (ResultSet)cursorParam;

    // The id is taken from the key the caller passed, not from column 1, so the bean keeps exactly
    // the key it was loaded under.
    _ejb.referenceNumber = _primaryKey.referenceNumber;
    _ejb.unitId = (String)VapTrimStringConverter.singleton().objectFrom(_result.getString(2));
    // These two locals are reused for every numeric column. JDBC returns 0 for SQL NULL, so each
    // read is followed by a wasNull check. For example, a NULL PATTRIBUTE_ID gives getLong 0 and
    // wasNull true, so attributeId becomes null, while a stored 0 gives Long 0.
    long longValue;
    longValue = _result.getLong(3);
    _ejb.attributeId = _result.wasNull() ? null : new Long(longValue);

    int intValue;
    intValue = _result.getInt(4);
    _ejb.sequence = _result.wasNull() ? null : new Integer(intValue);

    longValue = _result.getLong(5);
    _ejb.tcId = _result.wasNull() ? null : new Long(longValue);

    intValue = _result.getInt(6);
    _ejb.operatorId = _result.wasNull() ? null : new Integer(intValue);

    intValue = _result.getInt(7);
    _ejb.encryptFlag = _result.wasNull() ? null : new Integer(intValue);

    longValue = _result.getLong(8);
    _ejb.orderItemId = _result.wasNull() ? null : new Long(longValue);

    longValue = _result.getLong(9);
    _ejb.rfqProductId = _result.wasNull() ? null : new Long(longValue);

    longValue = _result.getLong(10);
    _ejb.rfqResponseProductId = _result.wasNull() ? null : new Long(longValue);

    intValue = _result.getInt(11);
    _ejb.mandatory = _result.wasNull() ? null : new Integer(intValue);

    intValue = _result.getInt(12);
    _ejb.changeable = _result.wasNull() ? null : new Integer(intValue);

    longValue = _result.getLong(13);
    _ejb.correlationGroup = _result.wasNull() ? null : new Long(longValue);

  }

  /**
   * This is the non-locking row read used by load. The ATTRTYPE_ID filter means a row whose
   * discriminator is outside the list behaves as missing, and load reports it as
   * ObjectNotFoundException.
   */
  private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";
  /**
   * This is the same query with FOR UPDATE, so the database locks the row for the current
   * transaction when load is asked to be pessimistic.
   */
  private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";

  /**
   * Selects the row for the key and fills the bean through hydrate. It chooses the locking query
   * when pessimisticParam is true. When no row matches, it throws ObjectNotFoundException instead
   * of leaving the bean's fields unchanged.
   */
  public void load(EntityBean beanParam, Object primaryKeyParam, boolean pessimisticParam)
     throws Exception
  {
    Object objectTemp = null;
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    PAttrValueKey _primaryKey = (PAttrValueKey)primaryKeyParam;
    ResultSet _result = null;
    PreparedStatement _load = pessimisticParam ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
    try {
      if (_primaryKey.referenceNumber == null) {
        // A null key is bound as SQL NULL. Because "= NULL" matches no row in SQL, this path ends
        // in ObjectNotFoundException.
        _load.setNull(1, -5);
      } else {
        _load.setLong(1, _primaryKey.referenceNumber.longValue());
      }

      _result = _load.executeQuery();
      // Only the first row is used. PATTRVALUE_ID is the only condition besides the type filter,
      // so at most one row is expected.
      if (_result.next())
        hydrate(beanParam, _result, primaryKeyParam);
      else
        throw new ObjectNotFoundException();
    } finally {
      // The result set is closed before the statement returns to the pool. The null check covers
      // an executeQuery that threw before assigning _result.
      if (_result != null) _result.close();
      returnPreparedStatement(_load);
    }
  }

  /**
   * Re-reads the bean from the database by building a key from the bean's own referenceNumber. It
   * reuses load, so a deleted or filtered-out row raises ObjectNotFoundException here as well.
   */
  public void refresh(EntityBean beanParam, boolean pessimisticParam)
     throws Exception
  {
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    PAttrValueKey _primaryKey = new PAttrValueKey();
    _primaryKey.referenceNumber = _ejb.referenceNumber;
    load(_ejb, _primaryKey, pessimisticParam);
  }

  /**
   * The WHERE id is the fourteenth placeholder, after the thirteen SET columns. Each field
   * therefore binds one position lower than in the insert; for example, sequence is parameter 4 in
   * _create and parameter 3 here.
   */
  private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";

  /**
   * Writes every non-key field back to the row whose PATTRVALUE_ID equals the bean's
   * referenceNumber. It follows the same null-to-SQL-NULL rules as _create.
   */
  public void store(EntityBean beanParam)
     throws Exception
  {
    Object objectTemp = null;
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    PAttrValueKey _primaryKey = new PAttrValueKey();
    _primaryKey.referenceNumber = _ejb.referenceNumber;
    PreparedStatement _store = getPreparedStatement(_storeString);
    try {
      if (_primaryKey.referenceNumber == null) {
        // The key is bound first, but only the index matters to JDBC, so binding order does not
        // affect the statement.
        _store.setNull(14, -5);
      } else {
        _store.setLong(14, _primaryKey.referenceNumber.longValue());
      }

      objectTemp = VapTrimStringConverter.singleton().dataFrom(_ejb.unitId);
      // This mirrors the unitId handling in _create, using position 1 because QTYUNIT_ID is the
      // first SET column.
      if (objectTemp == null) _store.setNull(1, 1); else
        _store.setString(1, (String)objectTemp);

      if (_ejb.attributeId == null) {
        _store.setNull(2, -5);
      } else {
        _store.setLong(2, _ejb.attributeId.longValue());
      }

      if (_ejb.sequence == null) {
        _store.setNull(3, 4);
      } else {
        _store.setInt(3, _ejb.sequence.intValue());
      }

      if (_ejb.tcId == null) {
        _store.setNull(4, -5);
      } else {
        _store.setLong(4, _ejb.tcId.longValue());
      }

      if (_ejb.operatorId == null) {
        _store.setNull(5, 4);
      } else {
        _store.setInt(5, _ejb.operatorId.intValue());
      }

      if (_ejb.encryptFlag == null) {
        _store.setNull(6, 4);
      } else {
        _store.setInt(6, _ejb.encryptFlag.intValue());
      }

      if (_ejb.orderItemId == null) {
        _store.setNull(7, -5);
      } else {
        _store.setLong(7, _ejb.orderItemId.longValue());
      }

      if (_ejb.rfqProductId == null) {
        _store.setNull(8, -5);
      } else {
        _store.setLong(8, _ejb.rfqProductId.longValue());
      }

      if (_ejb.rfqResponseProductId == null) {
        _store.setNull(9, -5);
      } else {
        _store.setLong(9, _ejb.rfqResponseProductId.longValue());
      }

      if (_ejb.mandatory == null) {
        _store.setNull(10, 4);
      } else {
        _store.setInt(10, _ejb.mandatory.intValue());
      }

      if (_ejb.changeable == null) {
        _store.setNull(11, 4);
      } else {
        _store.setInt(11, _ejb.changeable.intValue());
      }

      if (_ejb.correlationGroup == null) {
        _store.setNull(12, -5);
      } else {
        _store.setLong(12, _ejb.correlationGroup.longValue());
      }

      // ATTRTYPE_ID is set to the base discriminator on every update, as it is on insert.
      _store.setString(13, "PATTRVALUE");

      _store.executeUpdate();
    } finally {
      returnPreparedStatement(_store);
    }
  }

  /**
   * The delete is keyed only on PATTRVALUE_ID, without the ATTRTYPE_ID filter that the reads use.
   */
  private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";

  /**
   * Deletes the bean's row by its current referenceNumber. The statement is returned to the pool
   * in the finally block, whether the delete succeeds or fails.
   */
  public void remove(EntityBean beanParam)
     throws Exception
  {
    Object objectTemp = null;
    PAttrValueBean _ejb = (PAttrValueBean)beanParam;
    PAttrValueKey _primaryKey = new PAttrValueKey();
    _primaryKey.referenceNumber = _ejb.referenceNumber;
    PreparedStatement _remove = getPreparedStatement(_removeString);
    try {
      if (_primaryKey.referenceNumber == null) {
        _remove.setNull(1, -5);
      } else {
        _remove.setLong(1, _primaryKey.referenceNumber.longValue());
      }

      _remove.executeUpdate();
    } finally {
      returnPreparedStatement(_remove);
    }
  }

  /**
   * Builds a key from column 1 of the cursor's current row. getBean and the subtype homes use it
   * to identify each row a finder yields.
   */
  public Object getPrimaryKey(Object cursorKeyParam) throws Exception {
    PAttrValueKey _key = new PAttrValueKey();
    ResultSet _cursor = (ResultSet)cursorKeyParam;
    // A null cursor yields a null key instead of an exception.
    if (_cursor != null) {
      Object objectTemp = null;
      long longValue;
      longValue = _cursor.getLong(1);
      // A NULL id column produces a key whose referenceNumber is null, not 0.
      _key.referenceNumber = _cursor.wasNull() ? null : new Long(longValue);
      return _key;
    }
    return null;
  }

  // Picks the subtype home from the ATTRTYPE_ID discriminator column.
  public EJBObject getBean(Object cursorParam) throws Exception {
    // Resolves the current cursor row to an EJB object. A null result from either branch is
    // treated as failure below.
    EJBObject _ejbObject = null;
    ResultSet _cursor = (ResultSet)cursorParam;
    // Column 14 is ATTRTYPE_ID in every SELECT in this class. Trimming lets padded values compare
    // equal to the literals below.
    String discriminator = _cursor.getString(14).trim();
    // The base discriminator is handled by the base persister's own getBean, not by a named home.
    if (discriminator.equals("PATTRVALUE")) {
      _ejbObject = super.getBean(cursorParam);
    } else {
      String homeName = null;
      // Each subtype value maps to exactly one home name. A value outside these seven, including
      // any other text, leaves homeName null.
      if (discriminator.equals("BIGINT")) {
        homeName = "PAttrBigIntValue";
      } else if (discriminator.equals("DATETIME")) {
        homeName = "PAttrDateValue";
      } else if (discriminator.equals("FLOAT")) {
        homeName = "PAttrFloatValue";
      } else if (discriminator.equals("FREEFORM")) {
        homeName = "PAttrFreeFormValue";
      } else if (discriminator.equals("INTEGER")) {
        homeName = "PAttrIntegerValue";
      } else if (discriminator.equals("STRING")) {
        homeName = "PAttrStringValue";
      } else if (discriminator.equals("ATTACHMENT")) {
        homeName = "PAttrAttachmentValue";
      }
      if (homeName != null) {
        // The subtype home is asked for the bean by name, with the key read from column 1 and the
        // same cursor, so that home can build its bean from the row.
        _ejbObject = ((EJSHome)home).getBean(homeName, getPrimaryKey(_cursor), _cursor);
      }
    }
    if (_ejbObject == null) {
      try {
        // The cursor is closed before throwing, and a failure to close is ignored so that the
        // persistence exception below is what callers see.
        if (_cursor != null) _cursor.close();
      } catch (SQLException e) {
      }
      throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }
    return _ejbObject;
  }

  /**
   * Looks up one bean by id. It first asks the home for the bean by key and queries the table only
   * when that gives nothing. A missing row ends in ObjectNotFoundException.
   */
  public com.ibm.commerce.utf.objects.PAttrValue findByPrimaryKey(PAttrValueKey primaryKeyParam)
     throws RemoteException, FinderException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    com.ibm.commerce.utf.objects.PAttrValue _remote = null;
    EJSJDBCFinder _finder = null;
    PAttrValueKey _primaryKey = primaryKeyParam;
    try
    {
      try {
      // Any Throwable from this first lookup is swallowed and treated as "not found", so the code
      // always falls through to the SQL query in that case.
      _remote = (com.ibm.commerce.utf.objects.PAttrValue) home.getBean( primaryKeyParam );
      } catch (Throwable e) {
      	_remote = null;
      }

      if (_remote == null) {
        // preFind runs before the statement is prepared, in the same order as every other finder
        // in this class.
        preFind();
        // This is the same SQL text as _loadString, written inline.
        _statement = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");
        if (_primaryKey.referenceNumber == null) {
          _statement.setNull(1, -5);
        } else {
          _statement.setLong(1, _primaryKey.referenceNumber.longValue());
        }

        _result = _statement.executeQuery();
        // The finder takes ownership of the result set and statement. Closing it in finally
        // releases both, whether or not a row was found.
        _finder = new EJSJDBCFinder(_result, this, _statement);
        if (_finder.hasMoreElements()) {
          // Only the first element is taken, and the finder turns that row into a remote object.
          _remote = (com.ibm.commerce.utf.objects.PAttrValue)_finder.nextElement();
        }

      }

    }
    catch (Exception e) {
      // Every checked or runtime failure in the lookup is rewrapped as EJSPersistenceException,
      // with the original exception as its cause.
      throw new EJSPersistenceException("find failed:", e);
    } finally {
      if (_finder != null) {
        _finder.close();
      }
    }
    if (_remote == null) {
      // This throw sits outside the try, so "no row" reaches callers as ObjectNotFoundException
      // and not as the wrapped persistence error.
      throw new ObjectNotFoundException();
    }
    return _remote;
  }

  private static final String _findByOrderItemIdString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?";
  /**
   * Returns a lazy finder over all values whose ORDERITEMS_ID matches. The open statement and
   * result set pass to the returned EJSJDBCFinder, and the caller must close it.
   */
  public EJSFinder findByOrderItemId(Long orderItemIdParam)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByOrderItemIdString);
      // The argument is unboxed without a null check. A null argument raises NullPointerException,
      // which the catch below rewraps as EJSPersistenceException.
      _statement.setLong(1, orderItemIdParam.longValue());
      _result = _statement.executeQuery();
      // The statement is not returned to the pool here, because the finder still reads from its
      // result set.
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  private static final String _findByAttributeIdString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?";
  /**
   * Same pattern as findByOrderItemId, keyed on pattribute_id, and with the same requirement that
   * the argument is not null.
   */
  public EJSFinder findByAttributeId(Long attributeIdParam)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByAttributeIdString);
      _statement.setLong(1, attributeIdParam.longValue());
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  /**
   * The SQL for this finder is built by the shared finder object, not by a string in this class.
   * Only execution and wrapping happen here.
   */
  public EJSFinder findByRFQValueId(Long theRFQPAttrValueId)
    throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      // The finder object is cast to its base type to reach this custom query method.
      _statement = ((PAttrValueBeanFinderObjectBase) getFinderObject()).findByRFQValueId(theRFQPAttrValueId);
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
	}

  /**
   * Like findByRFQValueId, this delegates statement building, with both ids, to the finder object.
   */
  public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId)
    throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = ((PAttrValueBeanFinderObjectBase) getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
	}


  private static final String _findByTcIdString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?";
  /**
   * Same pattern, keyed on termcond_id, with a non-null argument required.
   */
  public EJSFinder findByTcId(Long tcIdParam)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByTcIdString);
      _statement.setLong(1, tcIdParam.longValue());
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  private static final String _findByTypeString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?";
  /**
   * Finds values by discriminator. Because the type filter in the SQL stays in force, an argument
   * outside the listed types matches nothing.
   */
  public EJSFinder findByType(String argAttributeType)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByTypeString);
      if (argAttributeType == null)  {
        // A null type is bound as SQL NULL. Since "= NULL" is never true in SQL, this returns an
        // empty finder, not an error.
        _statement.setNull(1, Types.VARCHAR);
      } else
        _statement.setString(1, argAttributeType);

      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  private static final String _findByRFQResponseProductIdString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?";
  /**
   * Same pattern, keyed on RFQRSPPROD_ID, with a non-null argument required.
   */
  public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByRFQResponseProductIdString);
      _statement.setLong(1, rfqResponseProductId.longValue());
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  private static final String _findByRFQProductIdString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?";
  /**
   * Same pattern, keyed on RFQPROD_ID, with a non-null argument required.
   */
  public EJSFinder findByRFQProductId(Long rfqProductId)
     throws FinderException, RemoteException
  {
    ResultSet _result = null;
    PreparedStatement _statement = null;
    try
    {
      preFind();
      _statement = getPreparedStatement(_findByRFQProductIdString);
      _statement.setLong(1, rfqProductId.longValue());
      _result = _statement.executeQuery();
      return new EJSJDBCFinder(_result, this, _statement);
    }
    catch (Exception e) {
      throw new EJSPersistenceException("find failed:", e);
    }
  }

  /**
   * This is the prefix for merged queries. It ends in "AND " so that a caller's where fragment
   * completes the WHERE clause after the type filter.
   */
  private static final String genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.STRINGVALUE, T1.FLOATVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";
  /**
   * These are character offsets into genericFindSqlString where a where fragment is inserted. If
   * the SQL text above changes length, the offsets must change with it, or the fragment lands
   * mid-token.
   */
  private static final int[] genericFindInsertPoints = { 472 };
  /**
   * Inserts the same fragment at each listed offset and prepares the result through the pool.
   * Offsets are applied in array order on the growing buffer, so any later offset would have to
   * allow for text already inserted.
   */
  public PreparedStatement getMergedPreparedStatement(String where) throws Exception {
    StringBuffer mergedSql = new StringBuffer(genericFindSqlString);
    for (int i = 0; i < genericFindInsertPoints.length; i++)
      mergedSql.insert( genericFindInsertPoints[i], where );
    return getPreparedStatement(mergedSql.toString());
  }

  /**
   * Reports how many times a where fragment is merged into the SQL, which is one with the single
   * offset above.
   */
  public int getMergedWhereCount() {
  	return genericFindInsertPoints.length;
  }

  public String getGenericFindSqlString() {
    return genericFindSqlString;
  }
  /**
   * The array itself is returned, so changes made by a caller would alter the offsets used by
   * getMergedPreparedStatement.
   */
  public int[] getGenericFindInsertPoints() {
    return genericFindInsertPoints;
  }

  /**
   * Creates the finder object on first use and reuses it afterwards. setPersister links it back to
   * this persister so it can prepare statements.
   */
  public PAttrValueBeanFinderObject getFinderObject() {
    if (finderObject == null) {
      PAttrValueBeanFinderObject finderObjectTemp = new PAttrValueBeanFinderObject();
      ((VapEJSJDBCFinderObject)finderObjectTemp).setPersister(this);
      finderObject = finderObjectTemp;
    }
    return finderObject;
  }

  /**
   * Holds the lazily created finder object. It stays null until getFinderObject is first called.
   */
  private PAttrValueBeanFinderObject finderObject = null;




}
