/*
 * Maps rows of the PATTRVALUE table to PAttrValueBean entity instances over JDBC. _create, store
 * and remove write a bean's fields to the row keyed by PATTRVALUE_ID. load and refresh read that
 * row back into the bean through hydrate. The finders run a SELECT restricted to eight ATTRTYPE_ID
 * values and pass the open statement and result set to an EJSJDBCFinder, which calls back into
 * getBean and getPrimaryKey for each row. Prepared statements are taken from the superclass and
 * handed back to it, and the finder object is created on first use and kept for later calls.
 */
package com.ibm.commerce.utf.objects;

import com.ibm.commerce.utf.objimpl.PAttrValueBeanFinderObjectBase;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.vap.converters.VapTrimStringConverter;
import com.ibm.vap.finders.VapEJSJDBCRawFinderStatementHelper;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * Also implements VapEJSJDBCRawFinderStatementHelper, whose methods at the end of the class expose
 * the generic SELECT and the offsets where a caller's search condition is spliced in.
 */
public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper {
/**
 * The fourteen placeholders follow this column order, and _create binds by the same positions,
 * with the last one carrying the ATTRTYPE_ID value.
 */
private final static String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"; //$NON-NLS-1$
private final static String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?"; //$NON-NLS-1$
/**
 * PATTRVALUE_ID moves to the WHERE clause as placeholder 14, so each data column sits one position
 * earlier than in the INSERT; store relies on this numbering.
 */
private final static String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?"; //$NON-NLS-1$
/**
 * Rows whose ATTRTYPE_ID is outside the eight listed values are not matched, so load reports them
 * as not found. Columns 15 to 20 are selected, but hydrate reads only columns 2 to 13.
 */
private final static String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?"; //$NON-NLS-1$
/**
 * Same query with FOR UPDATE, chosen by load when forUpdate is true so the database locks the
 * selected row.
 */
private final static String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE"; //$NON-NLS-1$
private byte[] serObj = null;

  public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws RemoteException {
    super();
  }

  public void postInit () {
  }

  /**
   * Inserts one row for the bean. Each wrapper field that is null is bound with setNull and the
   * JDBC type of its column; otherwise its primitive value is bound. The finally block returns the
   * statement even when a bind or the insert throws.
   */
  public void _create(EntityBean eb) throws Exception {
    Object                converted = null;
    PAttrValueBean      bean   = (PAttrValueBean)eb;
    PreparedStatement   pstmt = super.getPreparedStatement(_createString);

    try {
      {
        // field "referenceNumber"
        if (bean.referenceNumber == null) {
          pstmt.setNull(1, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(1, bean.referenceNumber.longValue());
        }
      }
      {
        // field "unitId"
        converted = VapTrimStringConverter.singleton().dataFrom(bean.unitId);
        if (converted == null) {
          pstmt.setNull(2, java.sql.Types.CHAR );
        }
        else {
          pstmt.setString(2, (String)converted);
        }
      }
      {
        // field "attributeId"
        if (bean.attributeId == null) {
          pstmt.setNull(3, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(3, bean.attributeId.longValue());
        }
      }
      {
        // field "sequence"
        if (bean.sequence == null) {
          pstmt.setNull(4, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(4, bean.sequence.intValue());
        }
      }
      {
        // field "tcId"
        if (bean.tcId == null) {
          pstmt.setNull(5, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(5, bean.tcId.longValue());
        }
      }
      {
        // field "operatorId"
        if (bean.operatorId == null) {
          pstmt.setNull(6, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(6, bean.operatorId.intValue());
        }
      }
      {
        // field "encryptFlag"
        if (bean.encryptFlag == null) {
          pstmt.setNull(7, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(7, bean.encryptFlag.intValue());
        }
      }
      {
        // field "orderItemId"
        if (bean.orderItemId == null) {
          pstmt.setNull(8, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(8, bean.orderItemId.longValue());
        }
      }
      {
        // field "rfqProductId"
        if (bean.rfqProductId == null) {
          pstmt.setNull(9, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(9, bean.rfqProductId.longValue());
        }
      }
      {
        // field "rfqResponseProductId"
        if (bean.rfqResponseProductId == null) {
          pstmt.setNull(10, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(10, bean.rfqResponseProductId.longValue());
        }
      }
      {
        // field "mandatory"
        if (bean.mandatory == null) {
          pstmt.setNull(11, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(11, bean.mandatory.intValue());
        }
      }
      {
        // field "changeable"
        if (bean.changeable == null) {
          pstmt.setNull(12, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(12, bean.changeable.intValue());
        }
      }
      {
        // field "correlationGroup"
        if (bean.correlationGroup == null) {
          pstmt.setNull(13, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(13, bean.correlationGroup.longValue());
        }
      }
      {
        // discriminator column
        pstmt.setString(14, "PATTRVALUE");
      }

      // ATTRTYPE_ID was bound to the fixed value PATTRVALUE just above, so a row inserted here is
      // later routed by getBean to the plain superclass path rather than to a typed home.
      pstmt.executeUpdate();
    }
    finally {
      super.returnPreparedStatement(pstmt);
    }
  }

  /**
   * Copies one result-set row into the bean; load calls it only after next() has positioned the
   * cursor. The key is taken from pKey rather than column 1, and unitId goes back through the trim
   * converter's objectFrom.
   */
  public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception {
    Object                converted = null;
    PAttrValueBean      bean = (PAttrValueBean)eb;
    PAttrValueKey       _primaryKey = (PAttrValueKey)pKey;
    ResultSet           resultSet = (ResultSet)data;

    bean.referenceNumber = _primaryKey.referenceNumber; // CMP field
    converted = VapTrimStringConverter.singleton().objectFrom(resultSet.getString(2));
    bean.unitId = (String)converted;
    // each column is read before wasNull() is checked for it
    long templong = resultSet.getLong(3);
    // For example, a NULL PATTRIBUTE_ID makes getLong return 0 and wasNull return true, so
    // attributeId becomes null rather than 0.
    bean.attributeId = resultSet.wasNull() ? null : new Long(templong);
    int tempint = resultSet.getInt(4);
    bean.sequence = resultSet.wasNull() ? null : new Integer(tempint);
    templong = resultSet.getLong(5);
    bean.tcId = resultSet.wasNull() ? null : new Long(templong);
    tempint = resultSet.getInt(6);
    bean.operatorId = resultSet.wasNull() ? null : new Integer(tempint);
    tempint = resultSet.getInt(7);
    bean.encryptFlag = resultSet.wasNull() ? null : new Integer(tempint);
    templong = resultSet.getLong(8);
    bean.orderItemId = resultSet.wasNull() ? null : new Long(templong);
    templong = resultSet.getLong(9);
    bean.rfqProductId = resultSet.wasNull() ? null : new Long(templong);
    templong = resultSet.getLong(10);
    bean.rfqResponseProductId = resultSet.wasNull() ? null : new Long(templong);
    tempint = resultSet.getInt(11);
    bean.mandatory = resultSet.wasNull() ? null : new Integer(tempint);
    tempint = resultSet.getInt(12);
    bean.changeable = resultSet.wasNull() ? null : new Integer(tempint);
    templong = resultSet.getLong(13);
    bean.correlationGroup = resultSet.wasNull() ? null : new Long(templong);
  }

  /**
   * Fetches the row for pKey and fills the bean through hydrate. Only the first row is used, and
   * no row raises ObjectNotFoundException. On every path the finally block closes the result set,
   * when one was opened, and returns the statement.
   */
  public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception {
    Object                converted = null;
    PAttrValueBean      bean   = (PAttrValueBean)eb;
    PAttrValueKey       _primaryKey = (PAttrValueKey)pKey;
    ResultSet           resultSet = null;
    PreparedStatement   pstmt = forUpdate ?
      super.getPreparedStatement(_loadForUpdateString) : super.getPreparedStatement(_loadString);
    
    try {
     // A null key is bound as SQL NULL, and PATTRVALUE_ID = NULL matches no row, so this case ends
     // in ObjectNotFoundException.
     if (_primaryKey.referenceNumber == null) {
          pstmt.setNull(1,java.sql.Types.BIGINT);
      }
      else {
        pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
      }
      resultSet = pstmt.executeQuery();

      if (resultSet.next()) {
        hydrate(eb, resultSet, pKey);
      }
      else {
        throw new ObjectNotFoundException();
      }
    }
    finally {
      if (resultSet != null)
      {
        resultSet.close();        
      }      
      super.returnPreparedStatement(pstmt);
    }    
  }

  /**
   * Rebuilds the key from the bean's own referenceNumber and reloads, so any field values not yet
   * stored on the bean are overwritten by the row's values.
   */
  public void refresh(EntityBean eb, boolean forUpdate) throws Exception {
    // From the bean instance, find the primary key.
    PAttrValueBean bean = (PAttrValueBean)eb;
    PAttrValueKey _primaryKey = new PAttrValueKey();
    _primaryKey.referenceNumber = bean.referenceNumber;
    // Call the "ejbLoad" equivalent.
    load(bean, _primaryKey, forUpdate);
  }

  /**
   * Writes each mapped field back to the row whose PATTRVALUE_ID equals the bean's
   * referenceNumber. Positions follow _storeString, not _createString: for example, unitId is
   * placeholder 1 here but 2 in _create.
   */
  public void store(EntityBean eb) throws Exception {
    Object                converted = null;
    PAttrValueBean      bean = (PAttrValueBean)eb;
    PAttrValueKey       _primaryKey = new PAttrValueKey();

    _primaryKey.referenceNumber = bean.referenceNumber;
    PreparedStatement   pstmt = super.getPreparedStatement(_storeString);

    try {

      {
        // key.referenceNumber
        if (_primaryKey.referenceNumber == null) {
          pstmt.setNull(14, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(14, _primaryKey.referenceNumber.longValue() );
        }
      }
      {
        // field "unitId"
        converted = VapTrimStringConverter.singleton().dataFrom(bean.unitId);
        if (converted == null) {
          pstmt.setNull(1, java.sql.Types.CHAR );
        }
        else {
          pstmt.setString(1, (String)converted);
        }
      }
      {
        // field "attributeId"
        if (bean.attributeId == null) {
          pstmt.setNull(2, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(2, bean.attributeId.longValue());
        }
      }
      {
        // field "sequence"
        if (bean.sequence == null) {
          pstmt.setNull(3, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(3, bean.sequence.intValue());
        }
      }
      {
        // field "tcId"
        if (bean.tcId == null) {
          pstmt.setNull(4, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(4, bean.tcId.longValue());
        }
      }
      {
        // field "operatorId"
        if (bean.operatorId == null) {
          pstmt.setNull(5, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(5, bean.operatorId.intValue());
        }
      }
      {
        // field "encryptFlag"
        if (bean.encryptFlag == null) {
          pstmt.setNull(6, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(6, bean.encryptFlag.intValue());
        }
      }
      {
        // field "orderItemId"
        if (bean.orderItemId == null) {
          pstmt.setNull(7, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(7, bean.orderItemId.longValue());
        }
      }
      {
        // field "rfqProductId"
        if (bean.rfqProductId == null) {
          pstmt.setNull(8, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(8, bean.rfqProductId.longValue());
        }
      }
      {
        // field "rfqResponseProductId"
        if (bean.rfqResponseProductId == null) {
          pstmt.setNull(9, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(9, bean.rfqResponseProductId.longValue());
        }
      }
      {
        // field "mandatory"
        if (bean.mandatory == null) {
          pstmt.setNull(10, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(10, bean.mandatory.intValue());
        }
      }
      {
        // field "changeable"
        if (bean.changeable == null) {
          pstmt.setNull(11, java.sql.Types.INTEGER );
        }
        else {
          pstmt.setInt(11, bean.changeable.intValue());
        }
      }
      {
        // field "correlationGroup"
        if (bean.correlationGroup == null) {
          pstmt.setNull(12, java.sql.Types.BIGINT );
        }
        else {
          pstmt.setLong(12, bean.correlationGroup.longValue());
        }
      }
      {
        // discriminator column
        pstmt.setString(13, "PATTRVALUE");
      }

      // ATTRTYPE_ID was set to PATTRVALUE at placeholder 13, so this update also rewrites the
      // row's type column to that value. The update count is not checked, so an update that
      // matches no row completes without error.
      pstmt.executeUpdate();
    }
    finally {
      super.returnPreparedStatement(pstmt);
    }
  }

  /**
   * Deletes the row keyed by the bean's referenceNumber. The update count is ignored, so removing
   * a row that is already gone raises nothing here.
   */
  public void remove(EntityBean eb) throws Exception {
    Object                converted = null;
    PAttrValueBean      bean = (PAttrValueBean)eb;
    PAttrValueKey       _primaryKey = new PAttrValueKey();

    _primaryKey.referenceNumber = bean.referenceNumber;


    PreparedStatement   pstmt = super.getPreparedStatement(_removeString);

    try {

      if (_primaryKey.referenceNumber == null) {
        pstmt.setNull(1, java.sql.Types.BIGINT );
      }
      else {
        pstmt.setLong(1, _primaryKey.referenceNumber.longValue()  );
      }
      pstmt.executeUpdate();
    }
    finally {
      super.returnPreparedStatement(pstmt);
    }
  }

  /**
   * Builds a key from column 1 of the current row, for getBean's typed-home path. A null result
   * set yields null, and a NULL column yields a key whose referenceNumber is null.
   */
  public Object getPrimaryKey(Object data) throws Exception {
    PAttrValueKey   key = new PAttrValueKey();
    ResultSet       resultSet = (ResultSet)data;
    Object          converted;

    if (resultSet != null) {
      long templong = resultSet.getLong(1);
      key.referenceNumber = resultSet.wasNull() ? null : new Long(templong);

      return key;
    }
    else {
      return null;
    }
  }

  /**
   * Turns the current row into an EJB reference according to the ATTRTYPE_ID value in column 14,
   * trimmed of padding. PATTRVALUE rows go to the superclass. Each of the seven other values
   * accepted by the finder queries names a home, and EJSHome.getBean builds the typed bean from
   * that home, the key and the row. For example, a row typed STRING is handed to the
   * PAttrStringValue home.
   */
  public EJBObject getBean(Object obj) throws Exception {
    EJBObject bean = null;
    ResultSet rs = (ResultSet)obj;
    String discriminator = rs.getString(14).trim();
    if (discriminator.equals("PATTRVALUE")) {
      bean = super.getBean(obj);
    }
    else {
      String homeName = null;
      if (discriminator.equals("BIGINT")) {
        homeName = "PAttrBigIntValue";
      }
      else if (discriminator.equals("DATETIME")) {
        homeName = "PAttrDateValue";
      }
      else if (discriminator.equals("FLOAT")) {
        homeName = "PAttrFloatValue";
      }
      else if (discriminator.equals("FREEFORM")) {
        homeName = "PAttrFreeFormValue";
      }
      else if (discriminator.equals("INTEGER")) {
        homeName = "PAttrIntegerValue";
      }
      else if (discriminator.equals("STRING")) {
        homeName = "PAttrStringValue";
      }
      else if (discriminator.equals("ATTACHMENT")) {
        homeName = "PAttrAttachmentValue";
      }

      if (homeName != null) {
        // getPrimaryKey reads column 1 of this same row, so the cursor must still be on it when
        // this call is made.
        bean = ((EJSHome)home).getBean(homeName, getPrimaryKey(rs), rs);
      }
    }
    // Reached when the discriminator is not one of the handled values or the chosen path returned
    // null. The result set is closed first, with any close error ignored, so the cursor is not
    // left open when the exception propagates.
    if (bean == null) {
      try {
        if (rs != null) {
          rs.close();
        }
      } catch (SQLException e) {}
      throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }
    return bean;
  }

  /**
   * The statement is built by the finder object rather than from SQL in this class. On success,
   * the statement and result set are passed to the returned EJSJDBCFinder and stay open, so
   * closing them is left to that finder.
   */
  public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = ((PAttrValueBeanFinderObjectBase)this.getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Asks the home for a bean with this key first, treating any Throwable from that call as a miss,
   * and queries the table only after a miss. A miss on both paths throws ObjectNotFoundException
   * after the try, so that exception is not wrapped as EJSPersistenceException.
   */
  public PAttrValue findByPrimaryKey (PAttrValueKey key) throws RemoteException, FinderException {
    ResultSet       resultSet = null;
    PreparedStatement pstmt = null;
    PAttrValue      result = null;
    EJSJDBCFinder tmpFinder = null;

    PAttrValueKey pKey = key;

    try {
      try {
        result = (PAttrValue)home.getBean(key);
      }
      catch (Throwable t) {
        result = null;
      }
      if (result == null) {
        this.preFind();
        // Same SQL text as _loadString, without FOR UPDATE.
        pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");
        if (pKey.referenceNumber == null) {
          pstmt.setNull(1, java.sql.Types.BIGINT);
        }
        else {
          pstmt.setLong(1,pKey.referenceNumber.longValue());
        }
        resultSet = pstmt.executeQuery();
        tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
        // Only the first matching row is taken, even if more rows match.
        if (tmpFinder.hasMoreElements()) {
          result = (PAttrValue)tmpFinder.nextElement();
        }
      }
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
    finally {
        // The temporary finder exists only when the table was queried; when the home supplied the
        // bean it is still null and nothing is closed.
        if (tmpFinder != null) tmpFinder.close();
    }
    if (result == null) throw new ObjectNotFoundException();
    return result;
  }

  /**
   * Unlike findByType, no null check precedes binding: a null orderItemId throws
   * NullPointerException inside the try, which surfaces as EJSPersistenceException.
   */
  public EJSFinder findByOrderItemId(Long orderItemId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");
      pstmt.setLong(1, orderItemId.longValue());

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Same pattern as findByOrderItemId, matching on PATTRIBUTE_ID; the returned finder, not this
   * method, receives the open statement and result set.
   */
  public EJSFinder findByAttributeId(Long argAttributeId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");
      pstmt.setLong(1, argAttributeId.longValue());

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * The statement comes from the finder object, as in
   * findByRFQResponseProductIdAndReqPAttrValueId.
   */
  public EJSFinder findByRFQValueId(Long theRFQPAttrValueId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = ((PAttrValueBeanFinderObjectBase)this.getFinderObject()).findByRFQValueId(theRFQPAttrValueId);
      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Matches on TERMCOND_ID; a null argTcId fails with NullPointerException, wrapped as
   * EJSPersistenceException.
   */
  public EJSFinder findByTcId(Long argTcId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");
      pstmt.setLong(1, argTcId.longValue());

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Adds attrtype_id = ? to the fixed type list, so a type outside the eight listed values returns
   * no rows. A null argument is bound as VARCHAR NULL, which matches nothing.
   */
  public EJSFinder findByType(String argAttributeType) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");
      if (argAttributeType == null) {
        pstmt.setNull(1, java.sql.Types.VARCHAR);
      }
      else {
        pstmt.setString( 1, argAttributeType);
      }

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Matches on RFQRSPPROD_ID, with the same null behaviour as findByOrderItemId.
   */
  public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");
      pstmt.setLong(1, rfqResponseProductId.longValue());

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Matches on RFQPROD_ID, with the same null behaviour as findByOrderItemId.
   */
  public EJSFinder findByRFQProductId(Long rfqProductId) throws FinderException, RemoteException {
    ResultSet         resultSet = null;
    PreparedStatement pstmt = null;

    try {
      this.preFind();
      pstmt = super.getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");
      pstmt.setLong(1, rfqProductId.longValue());

      resultSet = pstmt.executeQuery();
      return new EJSJDBCFinder(resultSet, this, pstmt);
    }
    catch (Exception ex) {
      throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * Copies the generic SELECT and inserts searchCondition at each offset in
   * genericFindInsertPoints, in array order, before preparing it. With the single offset listed,
   * the condition is inserted once. If more offsets were added, each insertion would shift the
   * text after it, so later offsets would have to count the earlier insertions.
   */
  public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception {
    StringBuffer sb = new StringBuffer(genericFindSqlString);
    for (int i = 0; i < genericFindInsertPoints.length; i++) {
      sb.insert(genericFindInsertPoints[i], searchCondition);
    }
    return super.getPreparedStatement(sb.toString());
  }

  /**
   * Tells the caller how many copies of the condition getMergedPreparedStatement inserts, one for
   * the current table of offsets.
   */
  public int getMergedWhereCount() {
    return genericFindInsertPoints.length;
  }

  /**
   * Character offsets into genericFindSqlString at which getMergedPreparedStatement splices the
   * search condition.
   */
  private static final int[] genericFindInsertPoints = {
    472
  };

  /**
   * Shares the select list and type filter of the other queries and ends with a trailing AND, so
   * it is only usable after a condition has been spliced in.
   */
  private static final String genericFindSqlString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.STRINGVALUE, T1.FLOATVALUE, T1.INTEGERVALUE, T1.ATTACHMENT_ID, T1.BIGINTVALUE, T1.DATEVALUE FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";

  public String getGenericFindSqlString() {
    return genericFindSqlString;
  }

  public int[] getGenericFindInsertPoints() {
    return genericFindInsertPoints;
  }

  private PAttrValueBeanFinderObject finderObject = null;

  /**
   * Creates the finder object on the first call and attaches this persister to it before storing
   * it in the field. Later calls return the same instance, which the two delegating finders use to
   * build their statements.
   */
  public PAttrValueBeanFinderObject getFinderObject() {
    if (finderObject == null) {
      PAttrValueBeanFinderObject tempFinderObject =  new com.ibm.commerce.utf.objects.PAttrValueBeanFinderObject();
      tempFinderObject.setPersister(this);
      finderObject = tempFinderObject;
    }
    return finderObject;
  }
}
