/*
 * Maps the MemberAttributeValue entity bean to rows of the MBRATTRVAL table through JDBC, for a
 * container that manages persistence. _create, store and remove copy the bean's fields into fixed
 * SQL statements. load and refresh run the select, and hydrate copies the row's first three
 * columns back into the bean. Finders wrap the open result set in an EJSJDBCFinder, and getBean
 * reads each row's ATTRTYPE_ID to pick the home that builds the bean, so rows of the typed
 * subclasses come back as those subclasses. Each prepared statement taken from the base class is
 * handed back in a finally block.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b extends com.ibm.ejs.persistence.EJSJDBCPersister implements EJSFinderMemberAttributeValueBean{
    /**
     * Parameters are ordered MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID, and
     * _create binds by these positions rather than in the order of the bean's fields.
     */
    private static final String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?)";
    private static final String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";
    /**
     * The key is parameter 5 because it comes after the four SET columns.
     */
    private static final String _storeString = "UPDATE MBRATTRVAL  SET MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";
    /**
     * hydrate, getPrimaryKey and getBean read columns by this order: 1 MEMBER_ID, 2 STOREENT_ID, 3
     * MBRATTR_ID, 4 MBRATTRVAL_ID and 5 ATTRTYPE_ID, followed by the three typed value columns,
     * which hydrate does not read. The IN list admits rows with any of the five discriminator
     * values.
     */
    private static final String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ?";
    /**
     * Same query with FOR UPDATE, so the row is locked for the rest of the transaction when load
     * is called with forUpdate true.
     */
    private static final String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND T1.MBRATTRVAL_ID = ? FOR UPDATE";
    private byte[] serObj = null;

    public EJSJDBCPersisterCMPMemberAttributeValueBean_3eafa34b()
       throws java.rmi.RemoteException{
       super();
       }

    public void postInit(){
}

    /**
     * Inserts one row for a new bean. A null wrapper field is bound as SQL NULL of its column
     * type, and any other value is bound as its primitive. For example, a null storeEntityId sets
     * parameter 3 to NULL of type INTEGER.
     */
    public void _create(javax.ejb.EntityBean eb)
        throws Exception{
        java.lang.Object temp = null;
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_createString);
        try{
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberId == null){pstmt.setNull(2, java.sql.Types.BIGINT);}else{pstmt.setLong(2, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberId.longValue());}
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).storeEntityId == null){pstmt.setNull(3, java.sql.Types.INTEGER);}else{pstmt.setInt(3, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).storeEntityId.intValue());}
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeId == null){pstmt.setNull(4, java.sql.Types.BIGINT);}else{pstmt.setLong(4, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeId.longValue());}
            // The primary key is set last but still goes to parameter 1, because the parameter
            // position, not the order of calls, decides the column.
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId == null){pstmt.setNull(1, java.sql.Types.BIGINT);}else{pstmt.setLong(1, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId.longValue());}
            // The discriminator is fixed, so getBean later reads a row created here as the base
            // type.
            pstmt.setString(5, "ABSTRACT");

            pstmt.executeUpdate();
        } finally {
            // The statement goes back to the base class even when executeUpdate throws.
            this.returnPreparedStatement(pstmt);
        }      
    }

    /**
     * Fills the bean from the row the result set is already positioned on, so the caller must have
     * called next first. The id comes from the key object rather than from column 4.
     */
    public void hydrate(javax.ejb.EntityBean eb, java.lang.Object data, java.lang.Object pKey)
        throws Exception{
        java.lang.Object temp = null;
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        long longValue;
        int intValue;
        ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId = _primaryKey.memberAttributeValueId;
        // getLong returns 0 for SQL NULL, so wasNull is checked right after each read to turn a
        // NULL column into a null field instead of 0.
        longValue = resultSet.getLong(1);
        ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberId = resultSet.wasNull() ? null : new Long(longValue);
        intValue = resultSet.getInt(2);
        ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).storeEntityId = resultSet.wasNull() ? null : new Integer(intValue);
        longValue = resultSet.getLong(3);
        ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeId = resultSet.wasNull() ? null : new Long(longValue);
    }// hydrate

    /**
     * Reads one row by key and hydrates the bean from it. A missing row raises
     * ObjectNotFoundException instead of leaving the bean unchanged.
     */
    public void load(javax.ejb.EntityBean eb, java.lang.Object pKey, boolean forUpdate)
        throws Exception{
        java.lang.Object temp = null;
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = (MemberAttributeValueKey) pKey;
        java.sql.ResultSet resultSet = null;
        // The locking variant is chosen only when forUpdate is true.
        java.sql.PreparedStatement pstmt = forUpdate
            ? this.getPreparedStatement(_loadForUpdateString)
            : this.getPreparedStatement(_loadString);
       try{
            if (_primaryKey.memberAttributeValueId == null){pstmt.setNull(1, java.sql.Types.BIGINT);}else{pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());}

            resultSet = pstmt.executeQuery();
            if (resultSet.next()) {
                
                this.hydrate (eb, resultSet, pKey);
            } else {
                
                throw new javax.ejb.ObjectNotFoundException();
            }
        } finally {
            // The result set is closed before the statement is returned, on both the found and the
            // not-found paths.
            if (resultSet!=null) resultSet.close();
            this.returnPreparedStatement(pstmt);
        }
    }

    /**
     * Builds a key from the bean's own id and reloads through load, so the database values
     * overwrite any unsaved changes to the other fields.
     */
    public void refresh(javax.ejb.EntityBean eb, boolean forUpdate)
       throws Exception{
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId;
        this.load(mavBean, _primaryKey, forUpdate);
       }

    /**
     * Writes the three data fields back to the row that has the bean's id. ATTRTYPE_ID is set to
     * ABSTRACT on every store.
     */
    public void store(javax.ejb.EntityBean eb)
        throws Exception{
        java.lang.Object temp = null;
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_storeString);
        try{
            if (_primaryKey.memberAttributeValueId == null){pstmt.setNull(5, java.sql.Types.BIGINT);}else{pstmt.setLong(5, _primaryKey.memberAttributeValueId.longValue());}
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberId == null){pstmt.setNull(1, java.sql.Types.BIGINT);}else{pstmt.setLong(1, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberId.longValue());}
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).storeEntityId == null){pstmt.setNull(2, java.sql.Types.INTEGER);}else{pstmt.setInt(2, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).storeEntityId.intValue());}
            if (((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeId == null){pstmt.setNull(3, java.sql.Types.BIGINT);}else{pstmt.setLong(3, ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeId.longValue());}
            pstmt.setString(4, "ABSTRACT");

            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }      
    }

    /**
     * Deletes the row whose id matches the bean's id. The count of affected rows is not checked.
     */
    public void remove(javax.ejb.EntityBean eb)
        throws Exception{
        java.lang.Object temp = null;
        MemberAttributeValueBean mavBean = (MemberAttributeValueBean) eb;
        MemberAttributeValueKey _primaryKey = new MemberAttributeValueKey();
        _primaryKey.memberAttributeValueId = ((com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase)mavBean).memberAttributeValueId;
        java.sql.PreparedStatement pstmt = this.getPreparedStatement(_removeString);
        try{
            if (_primaryKey.memberAttributeValueId == null){pstmt.setNull(1, java.sql.Types.BIGINT);}else{pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());}

            pstmt.executeUpdate();
        } finally {
            this.returnPreparedStatement(pstmt);
        }      
    }

    /**
     * Builds a key from column 4 of the current row. A NULL id gives a key with a null field, and
     * a null result set gives null instead of a key.
     */
    public java.lang.Object getPrimaryKey(java.lang.Object data)
        throws Exception {
        MemberAttributeValueKey key = new MemberAttributeValueKey();
        java.sql.ResultSet resultSet = (java.sql.ResultSet) data;
        if (resultSet!=null) {
            java.lang.Object temp = null;
            long longValue = resultSet.getLong(4);
            
            key.memberAttributeValueId = resultSet.wasNull() ? null : new Long(longValue);
            return key;
        } // end if
        return null;
    }// getPrimaryKey

    /**
     * Picks how to build a row's bean from its ATTRTYPE_ID. ABSTRACT goes to the base getBean,
     * while DATETIME, FLOAT, INTEGER and STRING each name the subclass home that builds the bean
     * from the same row and key.
     */
    public javax.ejb.EJBObject getBean(java.lang.Object data)
        throws Exception{
        javax.ejb.EJBObject bean = null;
        java.sql.ResultSet rs = (java.sql.ResultSet) data;
        // trim removes trailing padding that a fixed-width column can carry, so 'FLOAT   ' still
        // matches FLOAT.
        String discriminator = rs.getString(5).trim();
        if (discriminator.equals("ABSTRACT")) {
          bean = super.getBean(data);
        } else {
          String homeName = null;
          if (discriminator.equals("DATETIME")) {
            homeName = "MemberAttributeDatetimeValue";
          } else if (discriminator.equals("FLOAT")) {
            homeName = "MemberAttributeFloatValue";
          } else if (discriminator.equals("INTEGER")) {
            homeName = "MemberAttributeIntegerValue";
          } else if (discriminator.equals("STRING")) {
            homeName = "MemberAttributeStringValue";
          } 
          if (homeName != null) {
            bean = ((com.ibm.ejs.container.EJSHome) this.home).getBean(
                homeName, 
                this.getPrimaryKey(rs),
                rs);
          } 
        } 
	  // A discriminator outside the five values, or a null bean from a lookup, leads here. The
	  // result set is closed, any SQLException from close is dropped, and the persistence
	  // exception below is the one the caller sees.
	  if(bean ==null){
	      try{
	          if(rs !=null)
	              rs.close();
	      } catch (java.sql.SQLException ex){
	      }
	      throw new com.ibm.ejs.persistence.EJSPersistenceException("Unknown or superclass discriminator value retrieved from database.");
	  }
        return bean;
    } 

    /**
     * Calls preFind before querying. The open result set and statement are handed to the
     * EJSJDBCFinder, which later turns rows into beans through getBean, so neither is closed here.
     * A null aMemberId fails while unboxing, and the catch rethrows that failure as
     * EJSPersistenceException.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberId(Long aMemberId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            this.preFind();

            pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?)");
            pstmt.setLong(1, aMemberId.longValue());

            resultSet = pstmt.executeQuery();
            return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
        }catch (java.lang.Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    } 

    /**
     * Same pattern as findByMemberId, with both ids bound as longs, so neither may be null.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            this.preFind();

            pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
            pstmt.setLong(1, aMemberId.longValue());
            pstmt.setLong(2, aAttributeId.longValue());

            resultSet = pstmt.executeQuery();
            return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
        }catch (java.lang.Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    } 

    /**
     * Same pattern as the other finders, but the store id is bound with setObject instead of
     * setInt.
     */
    public com.ibm.ejs.persistence.EJSFinder findByMemberIdAndStoreEntityId(Long aMemberId, java.lang.Integer aStoreEntityId)
        throws javax.ejb.FinderException, java.rmi.RemoteException {
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        try {
            this.preFind();

            pstmt = this.getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.INTEGERVALUE, T1.DATETIMEVALUE, T1.FLOATVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID IN ('FLOAT', 'DATETIME', 'ABSTRACT', 'STRING', 'INTEGER') AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
            pstmt.setLong(1, aMemberId.longValue());
            pstmt.setObject(2, aStoreEntityId);

            resultSet = pstmt.executeQuery();
            return new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
        }catch (java.lang.Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
        }
    } 

    /**
     * Asks the home first for a bean it already knows for the key, and treats any Throwable there
     * as not found. Only then does it read the row with _loadString through a temporary finder,
     * which yields at most the first row and is closed in finally.
     */
    public com.ibm.commerce.user.objects.MemberAttributeValue findByPrimaryKey(MemberAttributeValueKey key)
            throws java.rmi.RemoteException, javax.ejb.FinderException {

        MemberAttributeValue result = null;
        com.ibm.ejs.persistence.EJSJDBCFinder tmpFinder = null;
        java.sql.ResultSet resultSet = null;
        java.sql.PreparedStatement pstmt = null;
        MemberAttributeValueKey _primaryKey = key;

        try {
                   try{
                       result = (MemberAttributeValue) super.home.getBean(key);
                   }
                   catch(Throwable t){
                    result = null;
                   }
            
                   if(result==null){
                       this.preFind();
                       pstmt = this.getPreparedStatement(_loadString);

                       // A null id binds NULL, and an equality test against NULL matches no row,
                       // so the result stays null.
                       if (_primaryKey.memberAttributeValueId == null){pstmt.setNull(1, java.sql.Types.BIGINT);}else{pstmt.setLong(1, _primaryKey.memberAttributeValueId.longValue());}

                       resultSet = pstmt.executeQuery();
                       tmpFinder = new com.ibm.ejs.persistence.EJSJDBCFinder(resultSet, this, pstmt);
                       if (tmpFinder.hasMoreElements()) {
                           result = (MemberAttributeValue) tmpFinder.nextElement();
                       } 
                   }   

        } catch(Exception ex) {
            throw new com.ibm.ejs.persistence.EJSPersistenceException("find failed:", ex);
         } finally {
            if (tmpFinder!=null) {
                tmpFinder.close();
            } // end if

        } // end try-catch-finally.

        // This exception is thrown outside the try, so it reaches the caller as
        // ObjectNotFoundException rather than being wrapped in EJSPersistenceException.
        if (result == null) {
            throw new javax.ejb.ObjectNotFoundException();
        } // end if

        return result;
   } 
}
