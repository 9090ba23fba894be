package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;

import javax.ejb.FinderException;

/**
 * Persister for MBRATTRVAL rows. ATTRTYPE_ID acts as the discriminator, and every SELECT is
 * limited to the five known type values.
 */
public class EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b extends com.ibm.ejs.persistence.EJSJDBCPersister implements com.ibm.commerce.user.objects.EJSFinderMemberAttributeValueBean {

	// All SQL statements...
	private static final java.lang.String createSql = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?)"; 
	private static final java.lang.String removeSql = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?"; 
	private static final java.lang.String storeSql = "UPDATE MBRATTRVAL  SET MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?"; 
	/**
	 * Column order here fixes the positions that hydrate, getPrimaryKey and getBean read: 1
	 * MEMBER_ID, 2 STOREENT_ID, 3 MBRATTR_ID, 4 MBRATTRVAL_ID, 5 ATTRTYPE_ID. Reorder the list and
	 * those readers must change too.
	 */
	private static final java.lang.String loadSql = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?"; 
	private static final java.lang.String loadForUpdateSql = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ? FOR UPDATE"; 

	private byte[] serializedObject = null;

public EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b() throws java.rmi.RemoteException {
	super();
}
public void postInit() {
	// Do nothing
}

/**
 * This method loads the Entity bean data into the DBMS (INSERT).
 * @param ejb				A container-managed bean.
 */
public void _create(javax.ejb.EntityBean ejb) throws java.lang.Exception {
	Object objectTemp = null;

	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
 	java.sql.PreparedStatement pstmt = this.getPreparedStatement(createSql);
	try {
		// Parameter numbers follow createSql, not field order: memberId is 2, storeEntityId 3,
		// memberAttributeId 4 and the key 1.
		if (((MemberAttributeValueBeanBase) bean).memberId == null) {
			pstmt.setNull(2, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(2, ((MemberAttributeValueBeanBase) bean).memberId);
		}
		if (((MemberAttributeValueBeanBase) bean).storeEntityId == null) {
			pstmt.setNull(3, java.sql.Types.INTEGER);
		} else {
			pstmt.setInt(3, ((MemberAttributeValueBeanBase) bean).storeEntityId);
		}
		if (((MemberAttributeValueBeanBase) bean).memberAttributeId == null) {
			pstmt.setNull(4, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(4, ((MemberAttributeValueBeanBase) bean).memberAttributeId);
		}
		if (((MemberAttributeValueBeanBase) bean).memberAttributeValueId == null) {
			pstmt.setNull(1, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(1, ((MemberAttributeValueBeanBase) bean).memberAttributeValueId);
		}
		// This persister always writes ABSTRACT as the type, so getBean routes rows it creates
		// through the superclass.
		pstmt.setString(5, "ABSTRACT");
		pstmt.executeUpdate();
	} finally {
		this.returnPreparedStatement(pstmt);
	}
}

/**
 * This method initializes the Entity bean with data from the database.
 * @param ejb				A container-managed bean; the one we are hydrating.
 * @param rsTable			The ResultSet.
 * @param keyObj			The primary key of the row.
 */
public void hydrate(javax.ejb.EntityBean ejb, Object rsTable, Object keyObj) throws java.lang.Exception {

	Object objectTemp = null;
	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
	MemberAttributeValueKey primaryKey = (MemberAttributeValueKey) keyObj;
	java.sql.ResultSet resultSet = (java.sql.ResultSet) rsTable;

	((MemberAttributeValueBeanBase) bean).memberAttributeValueId = primaryKey.memberAttributeValueId;

	// wasNull reports on the most recent getter only, so each getLong or getInt must be followed
	// by its own wasNull check.
	long memberIdValue = resultSet.getLong(1);
	((MemberAttributeValueBeanBase) bean).memberId = resultSet.wasNull() ? null : new Long(memberIdValue);
	int storeEntityIdValue = resultSet.getInt(2);
	((MemberAttributeValueBeanBase) bean).storeEntityId = resultSet.wasNull() ? null : new Integer(storeEntityIdValue);
	// The long local is reused for column 3, MBRATTR_ID. The value columns 6 to 9 are not read at
	// this level.
	memberIdValue = resultSet.getLong(3);
	((MemberAttributeValueBeanBase) bean).memberAttributeId = resultSet.wasNull() ? null : new Long(memberIdValue);


}

/**
 * This method loads the Entity bean from the DBMS (SELECT).
 * @param ejb				The container-managed bean that we are loading.
 * @param keyObj			The primary key of the row that we are loading.
 * @param forUpdate			Whether the row is selected for update.
 */
public void load(javax.ejb.EntityBean ejb, java.lang.Object keyObj, boolean forUpdate) throws java.lang.Exception {

	Object objectTemp = null;
	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
	MemberAttributeValueKey primaryKey = (MemberAttributeValueKey) keyObj;

	java.sql.ResultSet resultSet = null;
	java.sql.PreparedStatement pstmt = forUpdate ? this.getPreparedStatement(loadForUpdateSql) : this.getPreparedStatement(loadSql);
	try {

		if (primaryKey.memberAttributeValueId == null) {
			pstmt.setNull(1, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(1, primaryKey.memberAttributeValueId);
		}

		resultSet = pstmt.executeQuery();
		// Only the first row is used. A row missing, or one whose type falls outside the IN list,
		// raises ObjectNotFoundException.
		if (resultSet.next()) {
			this.hydrate(ejb, resultSet, keyObj);
		} else {
			throw new javax.ejb.ObjectNotFoundException();
		}

	} finally {
		// The result set is closed before the statement goes back to the pool, on success and on
		// failure alike.
		if (resultSet != null) resultSet.close();
		this.returnPreparedStatement(pstmt);
	}
}

/**
 * This method refreshes an Entity bean to accurately reflect updates that have occurred in the DBMS.
 * @param ejb				The container-managed bean that we are loading.
 * @param forUpdate			Whether the row is selected for update.
 */
public void refresh(javax.ejb.EntityBean ejb, boolean forUpdate) throws java.lang.Exception {
	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
	MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();


	// The key is rebuilt from the bean's current id, so a refresh reloads whatever row that id now
	// names.
	primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;

	this.load(bean, primaryKey, forUpdate);
}

/**
 * This method stores the Entity bean into the DBMS (UPDATE).
 * @param ejb				The container-managed bean that we are storing.
 */
public void store(javax.ejb.EntityBean ejb) throws java.lang.Exception {
	Object objectTemp = null;

	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
	MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();


	primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;

	java.sql.PreparedStatement pstmt = this.getPreparedStatement(storeSql);
	try {
		// The key is parameter 5 because it belongs to the WHERE clause after the four SET
		// columns.
		if (primaryKey.memberAttributeValueId == null) {
			pstmt.setNull(5, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(5, primaryKey.memberAttributeValueId);
		}
		if (((MemberAttributeValueBeanBase) bean).memberId == null) {
			pstmt.setNull(1, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(1, ((MemberAttributeValueBeanBase) bean).memberId);
		}
		if (((MemberAttributeValueBeanBase) bean).storeEntityId == null) {
			pstmt.setNull(2, java.sql.Types.INTEGER);
		} else {
			pstmt.setInt(2, ((MemberAttributeValueBeanBase) bean).storeEntityId);
		}
		if (((MemberAttributeValueBeanBase) bean).memberAttributeId == null) {
			pstmt.setNull(3, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(3, ((MemberAttributeValueBeanBase) bean).memberAttributeId);
		}
		// Each store rewrites ATTRTYPE_ID to ABSTRACT, replacing whatever type the row held
		// before.
		pstmt.setString(4, "ABSTRACT");
		pstmt.executeUpdate();
	} finally {
		this.returnPreparedStatement(pstmt);
	}
}

/**
 * This method removes the Entity bean from the DBMS (DELETE).
 * @param ejb				The container-managed bean that we are removing.
 */
public void remove(javax.ejb.EntityBean ejb) throws java.lang.Exception {
	Object objectTemp = null;

	MemberAttributeValueBean bean = (MemberAttributeValueBean) ejb;
	MemberAttributeValueKey primaryKey = new MemberAttributeValueKey();


	primaryKey.memberAttributeValueId = ((MemberAttributeValueBeanBase) bean).memberAttributeValueId;

	java.sql.PreparedStatement pstmt = this.getPreparedStatement(removeSql);
	try {
		if (primaryKey.memberAttributeValueId == null) {
			pstmt.setNull(1, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(1, primaryKey.memberAttributeValueId);
		}
		// No check is made on the update count, so deleting an id that has no row completes
		// quietly.
		pstmt.executeUpdate();
	} finally {
		this.returnPreparedStatement(pstmt);
	}
}

/**
 * This method extracts the Primary Key from the ResultSet.
 * @param rsTable			The ResultSet out of the findBy call.
 */
public Object getPrimaryKey(Object rsTable) throws java.lang.Exception {

	MemberAttributeValueKey key = new com.ibm.commerce.user.objects.MemberAttributeValueKey();
	java.sql.ResultSet tableResult = (java.sql.ResultSet) rsTable;

	if (tableResult != null) {
		Object objectTemp = null;

		// Column 4 is MBRATTRVAL_ID in the shared SELECT order. A SQL NULL there yields a key
		// whose id is null.
		long memberAttributeValueIdValue = tableResult.getLong(4);
		key.memberAttributeValueId = tableResult.wasNull() ? null : new Long(memberAttributeValueIdValue);

		return key;
	}
	return null;
}

/** 
 * A discriminator has been declared for the abstract superclass.
 * This method reads the discriminator value of the current row and
 * loads the right bean for the retrieved row.
 * 
 * @param obj 	The superclass ResultSet positioned on the row.
 * @return javax.ejb.EJBObject The bean created for the row.
 *
 * @exception Exception If the discriminator is unknown, or any other problem.
 */
public javax.ejb.EJBObject getBean(Object obj)
throws Exception {

    javax.ejb.EJBObject discriminatedBean = null;

	//
	// Get the discriminator value.  It is in column 5
	// of the result set for this abstract superclass.
	//
	java.sql.ResultSet rs = (java.sql.ResultSet) obj;
    // Column 5 is ATTRTYPE_ID. trim strips padding so that a value such as "STRING  " still
    // matches below.
    String discriminator = rs.getString(5).trim();

    // Unless we are dealing with this superclass "ABSTRACT" type
    // we will try to figure out the subclass.
    if (discriminator.equals("ABSTRACT")) {
	// invoke the superclass to handle instantiating the bean
	discriminatedBean = super.getBean(obj);
    } else {
	// Get the name of the subclass for the specific to be instantiated
        String beanHomeName = null;        

		if (discriminator.equals("DATETIME")) {
			beanHomeName = (java.lang.String) "MemberAttributeDatetimeValue";
		} else if (discriminator.equals("FLOAT")) {
			beanHomeName = (java.lang.String) "MemberAttributeFloatValue";
		} else if (discriminator.equals("INTEGER")) {
			beanHomeName = (java.lang.String) "MemberAttributeIntegerValue";
		} else if (discriminator.equals("STRING")) {
			beanHomeName = (java.lang.String) "MemberAttributeStringValue";
		} 

        // Get an instance of the subclass
        if (beanHomeName != null) {
	    discriminatedBean = ((com.ibm.ejs.container.EJSHome) this.home).getBean(
                           beanHomeName, getPrimaryKey(rs), rs);
        }
    }

    // If no bean could be obtained for the discriminator,
    // the result is a persistence error.
    if (discriminatedBean == null) {
 	// The result set is closed before throwing, and a close failure is ignored so the persistence
 	// exception is the one reported.
 	try { 
	    if (rs != null) rs.close(); 
	} catch (java.sql.SQLException ex) {} 
	throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
    }

    return discriminatedBean;
}

public EJSFinder findByMemberId(Long aMemberId ) throws FinderException, java.rmi.RemoteException {
	java.sql.ResultSet resultSet = null;

	java.sql.PreparedStatement pstmt = null;
	try {
		this.preFind();
		pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?)");
		// setLong unboxes its argument, so a null member id fails here and comes out wrapped as
		// EJSPersistenceException.
		pstmt.setLong(1, aMemberId);
		resultSet = pstmt.executeQuery();
		// The finder takes over the result set and the statement. This method never closes or
		// returns them itself.
		return new EJSJDBCFinder(resultSet, this, pstmt);
	} catch (Exception ex) {
		throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByMemberIdAndAttributeId(Long aMemberId,Long aAttributeId ) throws FinderException, java.rmi.RemoteException {
	java.sql.ResultSet resultSet = null;

	java.sql.PreparedStatement pstmt = null;
	try {
		this.preFind();
		pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
		pstmt.setLong(1, aMemberId);
		pstmt.setLong(2, aAttributeId);
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	} catch (Exception ex) {
		throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
	}
}

public EJSFinder findByMemberIdAndStoreEntityId(Long aMemberId,Integer aStoreEntityId ) throws FinderException, java.rmi.RemoteException {
	java.sql.ResultSet resultSet = null;

	java.sql.PreparedStatement pstmt = null;
	try {
		this.preFind();
		pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
		pstmt.setLong(1, aMemberId);
		// setObject lets the store id be bound without unboxing.
		pstmt.setObject(2, aStoreEntityId);
		resultSet = pstmt.executeQuery();
		return new EJSJDBCFinder(resultSet, this, pstmt);
	} catch (Exception ex) {
		throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
	}
}

public MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey key ) throws java.rmi.RemoteException, FinderException {
java.sql.ResultSet resultSet = null;

java.sql.PreparedStatement pstmt = null;
com.ibm.commerce.user.objects.MemberAttributeValue result = null;
EJSJDBCFinder tmpFinder = null;
MemberAttributeValueKey primaryKey = key;
try {
	try {
		// The home is tried first. Any Throwable from it counts as a miss and leads to a database
		// lookup.
		result = (com.ibm.commerce.user.objects.MemberAttributeValue) super.home.getBean(key);
	} catch (Throwable ex){
		result = null;
	}
	if (result == null){ 
		this.preFind();
		pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.FLOATVALUE, T1.DATETIMEVALUE, T1.INTEGERVALUE, T1.STRINGVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?");
		if (primaryKey.memberAttributeValueId == null) {
			pstmt.setNull(1, java.sql.Types.BIGINT);
		} else {
			pstmt.setLong(1, primaryKey.memberAttributeValueId);
		}
		resultSet = pstmt.executeQuery();
		tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
		// A matching row is turned into a bean through getBean, so the remote type depends on
		// ATTRTYPE_ID.
		if (tmpFinder.hasMoreElements()){
			result = (com.ibm.commerce.user.objects.MemberAttributeValue) tmpFinder.nextElement();
		}
	}
} catch (Exception ex) {
	throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
}finally { 
	// The finder is always closed here, which also releases the statement and result set it holds.
	if (tmpFinder!=null) tmpFinder.close(); 
}
// A miss in both the home and the table is reported as ObjectNotFoundException, not as a null
// return.
if (result == null) throw new javax.ejb.ObjectNotFoundException();
return result;
}
}
