/*
 * Maps PAttrValueBean entities to rows of the PATTRVALUE table over JDBC, serving create, load,
 * refresh, store and remove. Each operation follows the same steps: it borrows a prepared
 * statement with getPreparedStatement, binds bean fields to numbered parameters, runs it, and
 * hands the statement back with returnPreparedStatement in a finally block. Reads go through
 * hydrate, which copies one result-set row into the bean, while getBean uses the ATTRTYPE_ID
 * column to choose which home builds the bean for a found row. Finders run a SELECT limited to
 * eight ATTRTYPE_ID values and wrap the open result set in an EJSJDBCFinder. Two finders, and the
 * generic query merger, rely on a lazily created finder object bound to this persister.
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

import javax.ejb.EJBObject;
import javax.ejb.FinderException;

public class EJSJDBCPersisterCMPPAttrValueBean_50eb6fed extends EJSJDBCPersister 
 implements EJSFinderPAttrValueBean, VapEJSJDBCRawFinderStatementHelper {

    /**
     * Parameters 1 to 14 follow the column order listed here; _create binds them in that order,
     * and the fourteenth is always the literal PATTRVALUE.
     */
    private static final String _createString = "INSERT INTO PATTRVALUE (PATTRVALUE_ID, QTYUNIT_ID, PATTRIBUTE_ID, SEQUENCE, TERMCOND_ID, OPERATOR_ID, ENCRYPTFLAG, ORDERITEMS_ID, RFQPROD_ID, RFQRSPPROD_ID, MANDATORY, CHANGEABLE, CORRELATIONGROUP, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

    private static final String _removeString = "DELETE FROM PATTRVALUE  WHERE PATTRVALUE_ID = ?";

    /**
     * The key comes last, as parameter 14, after the thirteen SET columns, so each non-key column
     * has a parameter number one lower here than in _create.
     */
    private static final String _storeString = "UPDATE PATTRVALUE  SET QTYUNIT_ID = ?, PATTRIBUTE_ID = ?, SEQUENCE = ?, TERMCOND_ID = ?, OPERATOR_ID = ?, ENCRYPTFLAG = ?, ORDERITEMS_ID = ?, RFQPROD_ID = ?, RFQRSPPROD_ID = ?, MANDATORY = ?, CHANGEABLE = ?, CORRELATIONGROUP = ?, ATTRTYPE_ID = ? WHERE PATTRVALUE_ID = ?";

    /**
     * Selects twenty columns, but hydrate reads only columns 2 to 13 and getBean reads column 14.
     * A row whose ATTRTYPE_ID is outside the eight listed values is excluded, so load reports it
     * as not found.
     */
    private static final String _loadString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?";

    /**
     * Same query with FOR UPDATE, which asks the database to lock the selected row until the
     * transaction ends; load uses it when forUpdate is true.
     */
    private static final String _loadForUpdateString = "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ? FOR UPDATE";

    private byte[] serObj = null;

    /**
     * Query prefix ending in AND, to which getMergedPreparedStatement appends a caller's search
     * condition. Its length must stay equal to the offset stored in genericFindInsertPoints.
     */
    private static final String genericFindSqlString =  "SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ";

public EJSJDBCPersisterCMPPAttrValueBean_50eb6fed() throws java.rmi.RemoteException {
    super();
}

public void postInit() {
}

/**
 * Inserts one row from the bean's fields. When a wrapper field is null it is bound with setNull
 * and the JDBC type of its column, because calling longValue or intValue on a null wrapper would
 * throw.
 */
public void _create(javax.ejb.EntityBean eb) throws java.lang.Exception {

	  java.lang.Object objectTemp = null;

	  PAttrValueBean b = (PAttrValueBean) eb;

	  java.sql.PreparedStatement pstmt = getPreparedStatement(_createString);

	  try {

	  	// Parameter 1 is the PATTRVALUE_ID key, taken from referenceNumber.
	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).referenceNumber == null)
	  	  pstmt.setNull(1, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(1, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).referenceNumber.longValue());

	  	// unitId passes through the shared trim-string converter before binding, and a null result
	  	// is bound as SQL NULL of type CHAR.
	  	objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).unitId);
	  	if (objectTemp == null)
	  	  pstmt.setNull(2, java.sql.Types.CHAR);
	  	else
	  	  pstmt.setString(2, (java.lang.String) objectTemp);

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).attributeId == null)
	  	  pstmt.setNull(3, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(3, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).attributeId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).sequence == null)
	  	  pstmt.setNull(4, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(4, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).sequence.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).tcId == null)
	  	  pstmt.setNull(5, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(5, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).tcId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).operatorId == null)
	  	  pstmt.setNull(6, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(6, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).operatorId.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).encryptFlag == null)
	  	  pstmt.setNull(7, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(7, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).encryptFlag.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).orderItemId == null)
	  	  pstmt.setNull(8, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(8, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).orderItemId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqProductId == null)
	  	  pstmt.setNull(9, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(9, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqProductId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqResponseProductId == null)
	  	  pstmt.setNull(10, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(10, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqResponseProductId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).mandatory == null)
	  	  pstmt.setNull(11, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(11, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).mandatory.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).changeable == null)
	  	  pstmt.setNull(12, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(12, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).changeable.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).correlationGroup == null)
	  	  pstmt.setNull(13, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(13, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).correlationGroup.longValue());
	// The discriminator is always the literal PATTRVALUE, so getBean later routes every row
	// inserted here to super.getBean rather than to a subtype home.
	pstmt.setString(14, "PATTRVALUE");
      pstmt.executeUpdate();
	  }
	  finally {
	  	// Runs on both success and failure, so the borrowed statement is always handed back.
	  	returnPreparedStatement(pstmt);
	  }
}

/**
 * Copies one row into the bean from a ResultSet that load or a finder has already positioned on
 * that row.
 */
public void hydrate(javax.ejb.EntityBean eb, java.lang.Object data, java.lang.Object pKey) throws java.lang.Exception {

	 java.lang.Object objectTemp = null;
	
	 PAttrValueBean b = (PAttrValueBean) eb;
	 PAttrValueKey _primaryKey = (PAttrValueKey) pKey;
	 ResultSet resultSet = (ResultSet) data;
	
	 PAttrValueBeanBase baseBean = (PAttrValueBeanBase)eb;
	  // The key field comes from the supplied key object, not from column 1 of the row.
	  baseBean.referenceNumber = _primaryKey.referenceNumber;

	 PAttrValueBeanBase beanBase = (PAttrValueBeanBase)eb;
	 	 	 objectTemp = resultSet.getString(2);
	 	 	
	 	 	 // Column 2 is converted back with objectFrom of the same trim converter that _create
	 	 	 // and store apply with dataFrom.
	 	 	 beanBase.unitId = (java.lang.String) VapTrimStringConverter.singleton().objectFrom ((java.lang.String) objectTemp);
	 	 	 
// getLong returns 0 for SQL NULL, so wasNull must be checked right after each read. A NULL
// PATTRIBUTE_ID gives attributeId null, while a stored 0 gives Long 0.
long templong = resultSet.getLong(3);
beanBase.attributeId = resultSet.wasNull() ? null : new Long(templong);
	 	 	 
int tempint = resultSet.getInt(4);
beanBase.sequence = resultSet.wasNull() ? null : new Integer(tempint);
	 	 	 
templong = resultSet.getLong(5);
beanBase.tcId = resultSet.wasNull() ? null : new Long(templong);
	 	 	 
tempint = resultSet.getInt(6);
beanBase.operatorId = resultSet.wasNull() ? null : new Integer(tempint);
	 	 	 
tempint = resultSet.getInt(7);
beanBase.encryptFlag = resultSet.wasNull() ? null : new Integer(tempint);
	 	 	 
templong = resultSet.getLong(8);
beanBase.orderItemId = resultSet.wasNull() ? null : new Long(templong);
	 	 	 
templong = resultSet.getLong(9);
beanBase.rfqProductId = resultSet.wasNull() ? null : new Long(templong);
	 	 	 
templong = resultSet.getLong(10);
beanBase.rfqResponseProductId = resultSet.wasNull() ? null : new Long(templong);
	 	 	 
tempint = resultSet.getInt(11);
beanBase.mandatory = resultSet.wasNull() ? null : new Integer(tempint);
	 	 	 
tempint = resultSet.getInt(12);
beanBase.changeable = resultSet.wasNull() ? null : new Integer(tempint);
	 	 	 
templong = resultSet.getLong(13);
// Reading stops at column 13; this method leaves columns 14 to 20 of the row unread.
beanBase.correlationGroup = resultSet.wasNull() ? null : new Long(templong);
}

/**
 * Reads the row for pKey into the bean and throws ObjectNotFoundException when the query returns
 * no row.
 */
public void load(javax.ejb.EntityBean eb, java.lang.Object pKey, boolean forUpdate) throws java.lang.Exception {

	java.lang.Object objectTemp = null;

	PAttrValueBean b = (PAttrValueBean) eb;
	PAttrValueKey _primaryKey = (PAttrValueKey) pKey;


	ResultSet resultSet = null;

	PreparedStatement pstmt;
  
	if (forUpdate)
		pstmt = getPreparedStatement(_loadForUpdateString);
	else
		pstmt = getPreparedStatement(_loadString);

	try {
		if (_primaryKey.referenceNumber == null)
			pstmt.setNull(1, java.sql.Types.BIGINT);
		else
			pstmt.setLong(1, _primaryKey.referenceNumber.longValue());

		resultSet = pstmt.executeQuery();
		// Only the first row is read and passed to hydrate.
		if (resultSet.next()) {
			hydrate(eb,resultSet, pKey);
		}
		else throw new javax.ejb.ObjectNotFoundException();
	}
	finally {
	     // resultSet is still null if executeQuery threw, so this check keeps a
	     // NullPointerException from hiding the original error; the statement is returned either
	     // way.
	     if (resultSet != null)
	       resultSet.close();
	     returnPreparedStatement(pstmt);
	}
}

/**
 * Reloads the bean using its own referenceNumber as the key, so that field must already be set on
 * the bean.
 */
public void refresh(javax.ejb.EntityBean eb, boolean forUpdate) throws java.lang.Exception {

	  PAttrValueBean b = (PAttrValueBean) eb;
	  PAttrValueKey _primaryKey = new PAttrValueKey();
	  _primaryKey.referenceNumber = ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).referenceNumber;
	  load(b, _primaryKey, forUpdate);
}

/**
 * Writes every non-key field back to the row that matches the bean's referenceNumber.
 */
public void store(javax.ejb.EntityBean eb) throws java.lang.Exception {

	  java.lang.Object objectTemp = null;

	  PAttrValueBean b = (PAttrValueBean) eb;
	  PAttrValueKey _primaryKey = new PAttrValueKey();
	  _primaryKey.referenceNumber = ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).referenceNumber;

	  java.sql.PreparedStatement pstmt = getPreparedStatement(_storeString);

	  try {

	    // The key is bound first, but as the last parameter, 14, to match the WHERE clause of
	    // _storeString.
	    if (_primaryKey.referenceNumber == null)
	  	  pstmt.setNull(14, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(14, _primaryKey.referenceNumber.longValue());

	  	objectTemp = ((VapAbstractConverter)VapTrimStringConverter.singleton()).dataFrom(((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).unitId);
	  	if (objectTemp == null)
	  	  pstmt.setNull(1, java.sql.Types.CHAR);
	  	else
	  	  pstmt.setString(1, (java.lang.String) objectTemp);

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).attributeId == null)
	  	  pstmt.setNull(2, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(2, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).attributeId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).sequence == null)
	  	  pstmt.setNull(3, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(3, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).sequence.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).tcId == null)
	  	  pstmt.setNull(4, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(4, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).tcId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).operatorId == null)
	  	  pstmt.setNull(5, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(5, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).operatorId.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).encryptFlag == null)
	  	  pstmt.setNull(6, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(6, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).encryptFlag.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).orderItemId == null)
	  	  pstmt.setNull(7, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(7, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).orderItemId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqProductId == null)
	  	  pstmt.setNull(8, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(8, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqProductId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqResponseProductId == null)
	  	  pstmt.setNull(9, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(9, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).rfqResponseProductId.longValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).mandatory == null)
	  	  pstmt.setNull(10, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(10, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).mandatory.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).changeable == null)
	  	  pstmt.setNull(11, java.sql.Types.INTEGER);
	  	else
	  	  pstmt.setInt(11, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).changeable.intValue());

	  	if (((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).correlationGroup == null)
	  	  pstmt.setNull(12, java.sql.Types.BIGINT);
	  	else
	  	  pstmt.setLong(12, ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).correlationGroup.longValue());
	// ATTRTYPE_ID is set to PATTRVALUE on every store, whatever value the row held before.
	pstmt.setString(13, "PATTRVALUE");
	    pstmt.executeUpdate();
	}finally {
		returnPreparedStatement(pstmt);
	}
}

/**
 * Deletes the row whose PATTRVALUE_ID equals the bean's referenceNumber.
 */
public void remove(javax.ejb.EntityBean eb) throws java.lang.Exception {

	  java.lang.Object objectTemp = null;

	  PAttrValueBean b = (PAttrValueBean) eb;
	  PAttrValueKey _primaryKey = new PAttrValueKey();
	  _primaryKey.referenceNumber = ((com.ibm.commerce.utf.objimpl.PAttrValueBeanBase)b).referenceNumber;

	 PreparedStatement pstmt = getPreparedStatement(_removeString);

	 try {
  if (_primaryKey.referenceNumber == null)
  	pstmt.setNull(1, java.sql.Types.BIGINT);
  else
  	pstmt.setLong(1, _primaryKey.referenceNumber.longValue());

	// The affected-row count is not examined, so an id with no matching row completes here without
	// an exception.
	pstmt.executeUpdate();
  }
  finally {
  	returnPreparedStatement(pstmt);
  }
}
/**
 * Builds the primary key from the first column of the result set.
 */

public Object getPrimaryKey(Object data) throws Exception {
	PAttrValueKey key = new PAttrValueKey();
	ResultSet resultSet = (ResultSet) data;
	
	if (resultSet != null) {
		java.lang.Object objectTemp = null;

long templong = resultSet.getLong(1);
// A NULL first column gives a key whose referenceNumber is null rather than 0.
key.referenceNumber = resultSet.wasNull() ? null : new Long(templong);
		return key;
	}
	// A null result set gives null instead of a key.
	return null;

}
/**
 * Builds the EJB object for the current row. trim removes surrounding spaces, so a value read as
 * 'FLOAT   ' still matches FLOAT.
 */
public EJBObject getBean(Object obj) throws Exception {
	EJBObject bean = null;
	ResultSet rs = (ResultSet)obj;
	// Use one mapped column to find out which leaf type we are

  	String discriminator = (rs.getString(14)).trim();
	// PATTRVALUE rows, which include every row written by _create and store, go through the
	// inherited getBean of this persister's own home.
	if (discriminator.equals("PATTRVALUE"))
		bean = super.getBean(obj);
	else {
		String homeName = null;
	
	// Each other value selects a home by name. All eight values in this class's IN lists have a
	// branch here, so rows from those queries always resolve to a home.
	if (discriminator.equals("BIGINT"))
		homeName = "PAttrBigIntValue";
	else if (discriminator.equals("DATETIME"))
		homeName = "PAttrDateValue";
	else if (discriminator.equals("FLOAT"))
		homeName = "PAttrFloatValue";
	else if (discriminator.equals("FREEFORM"))
		homeName = "PAttrFreeFormValue";
	else if (discriminator.equals("INTEGER"))
		homeName = "PAttrIntegerValue";
	else if (discriminator.equals("STRING"))
		homeName = "PAttrStringValue";
	else if (discriminator.equals("ATTACHMENT"))
		homeName = "PAttrAttachmentValue";
	
	// The subtype home receives the key rebuilt from column 1 and the same result set, which is
	// still on the current row.
	if (homeName != null)
        bean = ((EJSHome)super.home).getBean(homeName, getPrimaryKey(rs), rs);
	}
		
	// If we still haven't found it, throw an exception
	
	if (bean == null) {   	
		// The result set is closed before throwing so it is not left open; a failure while closing
		// is dropped, so the persistence exception is the one reported.
		try{
			if (rs !=null)
				rs.close();
		} catch (SQLException ignore){ }
		throw new EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
	}

	return bean;
}

/**
 * Unlike the SQL-string finders, this one gets its statement already built and bound from the
 * finder object. The result set and statement are then handed to the returned EJSJDBCFinder
 * together with this persister.
 */
public EJSFinder findByRFQResponseProductIdAndReqPAttrValueId(Long theRFQRspProductId, Long theReqPAttrValueId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQResponseProductIdAndReqPAttrValueId(theRFQRspProductId, theReqPAttrValueId);

	  	resultSet = pstmt.executeQuery();
	  	return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  // Any failure, including one raised by the finder object, is wrapped in an
	  // EJSPersistenceException with the cause attached.
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

/**
 * Looks the key up through the home first and queries the table only when that lookup gives
 * nothing.
 */
public PAttrValue findByPrimaryKey(PAttrValueKey key) throws RemoteException, FinderException {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	PAttrValue result = null;
	EJSJDBCFinder tmpFinder = null;
	
	PAttrValueKey _primaryKey = key;
	
	try {
		try {
			// Any Throwable from the home lookup counts as a miss, so the database query still
			// runs.
			result = (PAttrValue) super.home.getBean(key);
		} catch (Throwable ex) {
			result = null;
		}
		
		if (result == null) {
			preFind();
			pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND T1.PATTRVALUE_ID = ?");				
			
	  		if (_primaryKey.referenceNumber == null)
	  	  		pstmt.setNull(1, java.sql.Types.BIGINT);
	  		else
	  	  		pstmt.setLong(1, _primaryKey.referenceNumber.longValue());
			
			resultSet = pstmt.executeQuery();
           	tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
			// Only the first row becomes the result; the finally block closes the finder whether
			// or not a row was found.
			if (tmpFinder.hasMoreElements()){
				result = (PAttrValue) tmpFinder.nextElement();
			}
		}
	}
	catch (Exception ex) {
		throw new EJSPersistenceException("find failed:", ex);
	}
	finally {
		if (tmpFinder != null){
			tmpFinder.close();
		}
	}
	// This check is outside the try, so a missing row reaches the caller as
	// ObjectNotFoundException rather than being wrapped as a persistence failure.
	if (result == null)
		throw new javax.ejb.ObjectNotFoundException();
	else
		return (PAttrValue )result;
}

public EJSFinder findByOrderItemId(Long orderItemId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND ORDERITEMS_ID = ?");				
		// A null orderItemId throws from longValue inside the try and reaches the caller as
		// EJSPersistenceException. findByAttributeId, findByTcId, findByRFQResponseProductId and
		// findByRFQProductId bind their argument the same way.
		pstmt.setLong(1,orderItemId.longValue());
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByAttributeId(Long argAttributeId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		// The condition column is written in lower case; SQL treats unquoted identifiers without
		// regard to case, so it names the same column as PATTRIBUTE_ID.
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND pattribute_id = ?");				
		pstmt.setLong(1,argAttributeId.longValue());
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByRFQValueId(Long theRFQPAttrValueId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		// As in findByRFQResponseProductIdAndReqPAttrValueId, the finder object prepares and binds
		// the statement.
		pstmt = ((PAttrValueBeanFinderObjectBase)getFinderObject()).findByRFQValueId(theRFQPAttrValueId);

	  	resultSet = pstmt.executeQuery();
	  	return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByTcId(Long argTcId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND termcond_id = ?");				
		pstmt.setLong(1,argTcId.longValue());
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByType(String argAttributeType) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND attrtype_id = ?");				
		// A null type is bound as SQL NULL. Because attrtype_id = NULL is never true in SQL, the
		// query then returns no rows instead of failing.
		if (argAttributeType == null)
	  		pstmt.setNull(1, java.sql.Types.VARCHAR);
		else
	  		pstmt.setString(1,argAttributeType);
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByRFQResponseProductId(Long rfqResponseProductId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQRSPPROD_ID = ?");				
		pstmt.setLong(1,rfqResponseProductId.longValue());
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByRFQProductId(Long rfqProductId) throws FinderException, RemoteException  {
	ResultSet resultSet = null;
	PreparedStatement pstmt = null;
	
	try {
		preFind();
		pstmt = getPreparedStatement("SELECT T1.PATTRVALUE_ID, T1.QTYUNIT_ID, T1.PATTRIBUTE_ID, T1.SEQUENCE, T1.TERMCOND_ID, T1.OPERATOR_ID, T1.ENCRYPTFLAG, T1.ORDERITEMS_ID, T1.RFQPROD_ID, T1.RFQRSPPROD_ID, T1.MANDATORY, T1.CHANGEABLE, T1.CORRELATIONGROUP, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.STRINGVALUE, T1.BIGINTVALUE, T1.INTEGERVALUE, T1.DATEVALUE, T1.ATTACHMENT_ID FROM PATTRVALUE  T1 WHERE T1.ATTRTYPE_ID IN ('ATTACHMENT', 'INTEGER', 'PATTRVALUE', 'FLOAT', 'DATETIME', 'BIGINT', 'STRING', 'FREEFORM') AND RFQPROD_ID = ?");				
		pstmt.setLong(1,rfqProductId.longValue());
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	}
	catch (Exception ex) {
	  throw new EJSPersistenceException("find failed:", ex);
	}
}
/**
 * 472 is the length of genericFindSqlString, so the single insert point places the condition right
 * after the trailing AND. For example, T1.SEQUENCE = 3 gives a query ending in 'FREEFORM') AND
 * T1.SEQUENCE = 3.
 */
private static final int genericFindInsertPoints[] = new int[] {472}; 

public PreparedStatement getMergedPreparedStatement(String searchCondition) throws Exception { 
	StringBuffer sb = new StringBuffer(genericFindSqlString);
	
	// Points are applied in array order to the growing buffer; with only one point here, its
	// offset is used exactly as written.
	for (int i=0;i<genericFindInsertPoints.length;i++)
		 sb.insert(genericFindInsertPoints[i],searchCondition);
		
	// The statement is returned unbound, so any ? placeholders in searchCondition still have to be
	// set by the caller.
	return (super.getPreparedStatement(sb.toString())); 
}

/**
 * Returns one, the number of places where a condition is merged.
 */
public int getMergedWhereCount() { return genericFindInsertPoints.length; }

public String getGenericFindSqlString() { return genericFindSqlString; }

public int[] getGenericFindInsertPoints() { return genericFindInsertPoints;}   

/**
 * Cached finder object, created on first use by getFinderObject.
 */
private PAttrValueBeanFinderObject finderObject = null;

public PAttrValueBeanFinderObject getFinderObject(){
    // Created lazily and bound to this persister with setPersister before it is cached; later
    // calls return the same instance.
    if (finderObject == null){
        PAttrValueBeanFinderObject temp_finderObject = new PAttrValueBeanFinderObject();
        ((VapEJSJDBCFinderObject)temp_finderObject).setPersister(this);
        finderObject = (PAttrValueBeanFinderObject)temp_finderObject;
    }
    
    return finderObject;
}
}
