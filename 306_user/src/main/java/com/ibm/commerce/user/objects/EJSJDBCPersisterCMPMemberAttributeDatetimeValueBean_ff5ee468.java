package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeDatetimeValueBeanBase;
import com.ibm.commerce.user.objimpl.MemberAttributeValueBeanBase;
import com.ibm.ejs.persistence.EJSFinder;
import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

/**
 * This class maps datetime member attribute values onto MBRATTRVAL rows whose ATTRTYPE_ID is
 * 'DATETIME', and every query it issues filters on that type.
 */
public class EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468 extends EJSJDBCPersister implements EJSFinderMemberAttributeDatetimeValueBean {

  /** The SQL string that will be used to create beans in the database */
  private final static String _createString = "INSERT INTO MBRATTRVAL (MBRATTRVAL_ID, DATETIMEVALUE, MEMBER_ID, STOREENT_ID, MBRATTR_ID, ATTRTYPE_ID) VALUES (?, ?, ?, ?, ?, ?)";

  /** The SQL string that will be used to remove beans in the database */
  private final static String _removeString = "DELETE FROM MBRATTRVAL  WHERE MBRATTRVAL_ID = ?";

  /** The SQL string that will be used to store beans in the database */
  private final static String _storeString = "UPDATE MBRATTRVAL  SET DATETIMEVALUE = ?, MEMBER_ID = ?, STOREENT_ID = ?, MBRATTR_ID = ?, ATTRTYPE_ID = ? WHERE MBRATTRVAL_ID = ?";

  /** The SQL string that will be used to load beans from the database */
  private final static String _loadString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ?";
                                                                
  /** The SQL string that will be used to load beans from the database */
  private final static String _loadForUpdateString = "SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ? FOR UPDATE";

  private byte[] serObj = null;

  /***********  Constructor  *****************************************************************/

  public EJSJDBCPersisterCMPMemberAttributeDatetimeValueBean_ff5ee468 () throws RemoteException {
    super();
  }

  /***********  Persister postInit Method  *****************************************************************/

  @Override
  public void postInit () {

  }

  /***********  Persister SQL Methods  *****************************************************************/

  /**
   * Creates an instance of the bean in the database using the data contained in
   * the bean class.
   */
  @Override
  public void _create (EntityBean ejb) throws Exception {
    
    Object temp = null; 
    
    // Retrieve the prepared statement
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) ejb;
    PreparedStatement create = getPreparedStatement(_createString);

    try {
      // Set all the information into the SQL bind list
      if (((MemberAttributeDatetimeValueBeanBase)EJB).attributeValue == null) {
        create.setNull(2, java.sql.Types.TIMESTAMP);
      } else {
        // Bind positions follow the INSERT column list, so the primary key goes to position 1 even
        // though it is set last.
        create.setTimestamp(2, ((MemberAttributeDatetimeValueBeanBase)EJB).attributeValue);    }
      if (((MemberAttributeValueBeanBase)EJB).memberId == null) {
        create.setNull(3, java.sql.Types.BIGINT);
      } else {
        create.setLong(3, ((MemberAttributeValueBeanBase)EJB).memberId.longValue());
      }
      if (((MemberAttributeValueBeanBase)EJB).storeEntityId == null) {
        create.setNull(4, java.sql.Types.INTEGER);
      } else {
        create.setInt(4, ((MemberAttributeValueBeanBase)EJB).storeEntityId.intValue());
      }
      if (((MemberAttributeValueBeanBase)EJB).memberAttributeId == null) {
        create.setNull(5, java.sql.Types.BIGINT);
      } else {
        create.setLong(5, ((MemberAttributeValueBeanBase)EJB).memberAttributeId.longValue());
      }
      if (((MemberAttributeValueBeanBase)EJB).memberAttributeValueId == null) {
        create.setNull(1, java.sql.Types.BIGINT);
      } else {
        create.setLong(1, ((MemberAttributeValueBeanBase)EJB).memberAttributeValueId.longValue());
      }
      // The type column is always written as "DATETIME" whatever the bean holds, so the row stays
      // visible to the load and find queries, which all filter on ATTRTYPE_ID = 'DATETIME'.
      create.setString(6, "DATETIME");
      
      // Execute the insert
      create.executeUpdate();

    } finally {
      // Close the prepared statement when finished with it
      returnPreparedStatement(create);
    }

  }

  /**
   * Initializes a bean with data derived from a SQL statement.
   */
  @Override
  public void hydrate (EntityBean ejb, Object data, Object pKey)
    throws Exception {
    
    Object temp = null;
    
    // Cast the EJB back into its component form, along with its primary key
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) ejb;
    MemberAttributeValueKey primaryKey = (MemberAttributeValueKey) pKey;

    // Cast to the proper data type 
    ResultSet rs = (ResultSet) data;

    // Set the primary key data contained by this instance
    ((MemberAttributeValueBeanBase)EJB).memberAttributeValueId = primaryKey.memberAttributeValueId;

    // Retrieve all the additional data off the result set
    ((MemberAttributeDatetimeValueBeanBase)EJB).attributeValue = rs.getTimestamp(6);
    // Column positions follow the shared SELECT list: 1 MEMBER_ID, 2 STOREENT_ID, 3 MBRATTR_ID, 4
    // MBRATTRVAL_ID, 5 ATTRTYPE_ID, 6 DATETIMEVALUE. Every load and finder query must keep this
    // order or hydrate, getPrimaryKey and getBean read the wrong columns.
    long longTemp = rs.getLong(1);
    ((MemberAttributeValueBeanBase)EJB).memberId = rs.wasNull() ? null : new Long(longTemp);
    int intTemp = rs.getInt(2);
    ((MemberAttributeValueBeanBase)EJB).storeEntityId = rs.wasNull() ? null : new Integer(intTemp);
    longTemp = rs.getLong(3);
    ((MemberAttributeValueBeanBase)EJB).memberAttributeId = rs.wasNull() ? null : new Long(longTemp);

  }

  /**
   * Hydrates an enterprise bean with the data from the database.
   */
  @Override
  public void load (EntityBean obj, Object primaryKey, boolean forUpdate)
    throws Exception {

    Object temp = null;

    // Cast the EJB to the proper form and also retrieve the primary key
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) obj;
    MemberAttributeValueKey key = (MemberAttributeValueKey) primaryKey;

    // Allocate space for the data store objects
    ResultSet rs = null;
    PreparedStatement select;
    
    // The FOR UPDATE variant locks the selected row until the transaction ends; refresh passes its
    // lock flag straight through to choose it.
    select = forUpdate ? getPreparedStatement (_loadForUpdateString) : getPreparedStatement (_loadString);

    // Retrieve persistent data for the bean
    try {
      // Set the key for the object being retrieved
      if (key.memberAttributeValueId == null) {
        select.setNull(1, java.sql.Types.BIGINT);
      } else {
        select.setLong(1, key.memberAttributeValueId.longValue());
      }
      rs = select.executeQuery();

      // Make sure that there is at least one row
      if (!rs.next()) throw new ObjectNotFoundException();

      // Hydrate the EJB prior to returning to the caller
      hydrate(EJB, rs, primaryKey);

    } finally {
      // Make sure to always close the result set and return
      // the prepared statement back to the table.
      if (rs != null) rs.close();
      returnPreparedStatement (select);
    }

  }

  /**
   * Refreshes an instance of the bean with data from the database.
   */
  @Override
  public void refresh (EntityBean ejb, boolean lock) throws Exception {
    // Extract the bean and create the primary key instance
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) ejb;
    MemberAttributeValueKey key = new MemberAttributeValueKey();
    key.memberAttributeValueId = ((MemberAttributeValueBeanBase)EJB).memberAttributeValueId;
    // The key is rebuilt from the bean's own id, so a bean whose id is null loads with a NULL
    // bind, matches no row and throws ObjectNotFoundException.
    load(EJB, key, lock);
  }

  /**
   * Stores an updated instance of the bean to the database.
   */
  @Override
  public void store (EntityBean obj)
    throws Exception {
    Object temp = null;
    
    // Extract the bean and create the primary key instance
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) obj;
    MemberAttributeValueKey key = new MemberAttributeValueKey ();
    key.memberAttributeValueId = ((MemberAttributeValueBeanBase)EJB).memberAttributeValueId;

    // Retrieve the prepared statement object
    PreparedStatement update = getPreparedStatement (_storeString);
    try {
      // Set the information into the SQL bind list
      if (key.memberAttributeValueId == null) {
        // The key binds to position 6, the WHERE clause, and the data columns take 1 to 5 in SET
        // order. If no row matches, the update changes nothing and no error is raised here.
        update.setNull(6, java.sql.Types.BIGINT);
      } else {
        update.setLong(6, key.memberAttributeValueId.longValue());
      }
      if (((MemberAttributeDatetimeValueBeanBase)EJB).attributeValue == null) {
        update.setNull(1, java.sql.Types.TIMESTAMP);
      } else {
        update.setTimestamp(1, ((MemberAttributeDatetimeValueBeanBase)EJB).attributeValue);
      }
      if (((MemberAttributeValueBeanBase)EJB).memberId == null) {
        update.setNull(2, java.sql.Types.BIGINT);
      } else {
        update.setLong(2, ((MemberAttributeValueBeanBase)EJB).memberId.longValue());
      }
      if (((MemberAttributeValueBeanBase)EJB).storeEntityId == null) {
        update.setNull(3, java.sql.Types.INTEGER);
      } else {
        update.setInt(3, ((MemberAttributeValueBeanBase)EJB).storeEntityId.intValue());
      }
      if (((MemberAttributeValueBeanBase)EJB).memberAttributeId == null) {
        update.setNull(4, java.sql.Types.BIGINT);
      } else {
        update.setLong(4, ((MemberAttributeValueBeanBase)EJB).memberAttributeId.longValue());
      }
      // Rewriting the type on every update keeps the row matching this persister's discriminator,
      // so a later load does not miss it.
      update.setString (5, "DATETIME");
      
      // Execute the update
      update.executeUpdate();

    } finally {
      // Make sure and close the statement
      returnPreparedStatement(update);
    }

  }

  /**
   * Removes a bean from the persistent data store.
   */
  @Override
  public void remove(EntityBean obj)
    throws Exception {

    Object temp = null;

    // Extract the bean and create the primary key instance
    MemberAttributeDatetimeValueBean EJB = (MemberAttributeDatetimeValueBean) obj;
    MemberAttributeValueKey key = new MemberAttributeValueKey ();
    key.memberAttributeValueId = ((MemberAttributeValueBeanBase)EJB).memberAttributeValueId;

    // Retrieve the prepared statement
    PreparedStatement remove = getPreparedStatement(_removeString);
    try {
      // Set all the information into the SQL bind list
      if (key.memberAttributeValueId == null) {
        remove.setNull(1, java.sql.Types.BIGINT);
      } else {
        remove.setLong(1, key.memberAttributeValueId.longValue());
      }
      // Deleting a row that does not exist affects zero rows and raises no error here.
      remove.executeUpdate();
    } finally {
      // Close the prepared statement when finished with it
      returnPreparedStatement(remove);
    }

  }

  /***********  Persister Bean Access Methods  *****************************************************************/

  /**
   * Extracts the primary key from the current row of the given result set,
   * or returns null when no result set is given.
   */
  @Override
  public Object getPrimaryKey (Object obj) throws Exception {
    ResultSet key = (ResultSet) obj;
    MemberAttributeValueKey pk= new MemberAttributeValueKey ();
    if (key != null) {
      Object temp = null;
      // Column 4 is MBRATTRVAL_ID, the only field of the primary key; a NULL there yields a key
      // whose id is null rather than 0.
      long longTemp = key.getLong(4);
      pk.memberAttributeValueId = key.wasNull() ? null : new Long(longTemp);
      return pk;
    } else {
      return null;
    }

  }

  /**
   * Returns a concrete bean based on the discriminator value of the SQL data
   */
  @Override
  public EJBObject getBean (Object data) throws Exception {
    
    // Allocate result variable and cast the incoming parameter to the proper type
    EJBObject result = null;
    ResultSet rs = (ResultSet) data;
    
    // Used for String trimming
    String preTrim = null; 
    
    // Create the correct bean based on the discriminator value provided with the data
    preTrim = rs.getString(5);
    // getString returns null when column 5 is SQL NULL, so a row without a type discriminator
    // fails here with a NullPointerException rather than the persistence exception below. Trimming
    // lets padded values such as "DATETIME  " from a fixed-width column still match.
    String discrim = preTrim.trim();
    if (discrim.equals ("DATETIME")) {
      result = super.getBean(data);
    }

    // If the result was never filled in, this must represent a bean that cannot be
    // constructed by this finder, so throw an exception.
    if (result == null) {
      try {
        if (rs != null) {
          rs.close();
        }
      } catch (SQLException SQLe) {
        // disregard, there is already a problem.
      }
      // Any row whose type is not "DATETIME" is rejected, so this finder only ever yields datetime
      // attribute values even if a query lets other rows through.
      throw new EJSPersistenceException ("Unknown or superclass discriminator value retrieved from database.");
    }

    return result;

  }

  /***********  Custom Persister Find Methods  *****************************************************************/

  /**
   * This method implements the findByMemberId method as defined by
   * the bean's deployment descriptor.
   */
  public EJSFinder findByMemberId(Long memberId)
    throws FinderException,
           RemoteException {
    
    ResultSet rs = null;

    PreparedStatement ps = null;
    try {
      preFind();
      ps = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?)");
    
      // memberId must not be null; unboxing it throws, and the exception is wrapped as a find
      // failure.
      ps.setLong(1, memberId.longValue());
      rs = ps.executeQuery();

      // The finder takes over the result set and statement and is responsible for closing them,
      // which is why they are not closed here.
      return new EJSJDBCFinder(rs, this, ps);
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * This method implements the findByMemberIdAndStoreEntityIdAndValue method as defined by
   * the bean's deployment descriptor.
   */
  public EJSFinder findByMemberIdAndStoreEntityIdAndValue(Long memberId, Integer storeEntityId, Timestamp attributeValue)
    throws FinderException,
           RemoteException {
    
    ResultSet rs = null;

    PreparedStatement ps = null;
    try {
      preFind();
      ps = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?) AND (DATETIMEVALUE = ?)");
    
      ps.setLong(1, memberId.longValue());
      // setObject binds a null store id as SQL NULL, and "STOREENT_ID = NULL" matches no rows in
      // SQL. Null store rows are reached through findByMemberIdAndValue, which uses IS NULL.
      ps.setObject(2, storeEntityId);
      ps.setTimestamp(3, attributeValue);
      rs = ps.executeQuery();

      return new EJSJDBCFinder(rs, this, ps);
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * This method implements the findByMemberIdAndValue method as defined by
   * the bean's deployment descriptor.
   */
  public EJSFinder findByMemberIdAndValue(Long memberId, Timestamp value)
    throws FinderException,
           RemoteException {
    
    ResultSet rs = null;

    PreparedStatement ps = null;
    try {
      preFind();
      // This query matches only values stored without a store, through STOREENT_ID IS NULL.
      ps = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID IS NULL) AND (DATETIMEVALUE = ?)");
    
      ps.setLong(1, memberId.longValue());
      ps.setTimestamp(2, value);
      rs = ps.executeQuery();

      return new EJSJDBCFinder(rs, this, ps);
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * This method implements the findByMemberIdAndAttributeId method as defined by
   * the bean's deployment descriptor.
   */
  public EJSFinder findByMemberIdAndAttributeId(Long memberId, Long memberAttributeId)
    throws FinderException,
           RemoteException {
    
    ResultSet rs = null;

    PreparedStatement ps = null;
    try {
      preFind();
      ps = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (MBRATTR_ID = ?)");
    
      ps.setLong(1, memberId.longValue());
      // memberAttributeId must not be null for the same unboxing reason as memberId.
      ps.setLong(2, memberAttributeId.longValue());
      rs = ps.executeQuery();

      return new EJSJDBCFinder(rs, this, ps);
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * This method implements the findByMemberIdAndStoreEntityId method as defined by
   * the bean's deployment descriptor.
   */
  public EJSFinder findByMemberIdAndStoreEntityId(Long memberId, Integer storeEntityId)
    throws FinderException,
           RemoteException {
    
    ResultSet rs = null;

    PreparedStatement ps = null;
    try {
      preFind();
      ps = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND (MEMBER_ID = ?) AND (STOREENT_ID = ?)");
    
      ps.setLong(1, memberId.longValue());
      ps.setObject(2, storeEntityId);
      rs = ps.executeQuery();

      return new EJSJDBCFinder(rs, this, ps);
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    }
  }

  /**
   * This method searches the cache prior to performing the default 
   * persister find.
   */
  public MemberAttributeDatetimeValue findByPrimaryKey(MemberAttributeValueKey key) 
    throws javax.ejb.FinderException, 
           RemoteException {

    ResultSet rs = null;
    PreparedStatement select = null;
    MemberAttributeDatetimeValue result = null;

    EJSJDBCFinder finder = null;
    MemberAttributeValueKey myKey = key;
    try {
      // Try in the homes cache (by primary key)
      try { 
        // The home's cache is checked first; any failure there is treated as a miss so the lookup
        // falls back to the database.
        result = (MemberAttributeDatetimeValue) super.home.getBean(key); 
      } catch (Throwable t) { 
        result = null; 
      }
      if (result == null) {
        // Not cached -- query the database
        preFind();
        select = getPreparedStatement("SELECT T1.MEMBER_ID, T1.STOREENT_ID, T1.MBRATTR_ID, T1.MBRATTRVAL_ID, T1.ATTRTYPE_ID, T1.DATETIMEVALUE FROM MBRATTRVAL  T1 WHERE T1.ATTRTYPE_ID = 'DATETIME' AND T1.MBRATTRVAL_ID = ?");
        if (myKey.memberAttributeValueId == null) {
          select.setNull(1, java.sql.Types.BIGINT);
        } else {
          select.setLong(1, myKey.memberAttributeValueId.longValue());
        }
        rs = select.executeQuery();

        // Take the first bean from the result set, if any
        finder = new EJSJDBCFinder(rs, this, select);
        // At most one bean is taken, since the primary key identifies a single row.
        if (finder.hasMoreElements()) {
          result = (MemberAttributeDatetimeValue) finder.nextElement();
        }
      }

    // General (unknown) finder exception, just transform it into
    // a Find exception for the client and rethrow it.
    } catch (Exception ex) {
      throw new EJSPersistenceException("find failed:", ex);
    } finally {
     // Make sure that we close the finder when the find is completed 
      if (finder != null) finder.close();
    }

    // Manufacture an exception when no primary key is matched.
    if (result == null) {
      // This is thrown outside the try block so it reaches the caller as ObjectNotFoundException
      // instead of being wrapped as a generic find failure.
      throw new ObjectNotFoundException();
    }

    return result;

  }

}
