/*
 * Maps OrderItemGift bean fields to rows of the ORDERITEMGIFT table over JDBC. _create, store and
 * remove bind bean fields into fixed SQL strings. load runs a select by key and passes the row to
 * hydrate, which copies columns back into the bean; refresh rebuilds the key from the bean and
 * calls load. Statements for these operations come from getPreparedStatement and are handed back
 * with returnPreparedStatement in a finally block. The finders run their own selects and pass the
 * result set and statement to an EJSJDBCFinder instead of returning them here.
 */
package com.ibm.commerce.giftregistry.objects;

import com.ibm.ejs.persistence.EJSJDBCFinder;
import com.ibm.ejs.persistence.EJSJDBCPersister;
import com.ibm.ejs.persistence.EJSPersistenceException;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;

public class EJSJDBCPersisterCMPOrderItemGiftBean_b858d0fd extends EJSJDBCPersister implements EJSFinderOrderItemGiftBean
{
  /**
   * Parameter positions follow this column list: ORDERITEMS_ID is 1, GIFTMESSAGE 2, EXTERNAL_ID 3,
   * SHIPTORGSTRNT 4, OPTCOUNTER 5. _create binds in a different order but uses these indices.
   */
  private static final String _createString = "INSERT INTO ORDERITEMGIFT (ORDERITEMS_ID, GIFTMESSAGE, EXTERNAL_ID, SHIPTORGSTRNT, OPTCOUNTER) VALUES (?, ?, ?, ?, ?)";
  private static final String _removeString = "DELETE FROM ORDERITEMGIFT  WHERE ORDERITEMS_ID = ?";
  /**
   * The key is the last parameter, 5, after the four updated columns.
   */
  private static final String _storeString = "UPDATE ORDERITEMGIFT  SET GIFTMESSAGE = ?, EXTERNAL_ID = ?, SHIPTORGSTRNT = ?, OPTCOUNTER = ? WHERE ORDERITEMS_ID = ?";
  /**
   * Select order is GIFTMESSAGE 1, ORDERITEMS_ID 2, EXTERNAL_ID 3, SHIPTORGSTRNT 4, OPTCOUNTER 5.
   * hydrate and getPrimaryKey read by these positions, and the finder queries repeat the same
   * list, so reordering here must be matched there.
   */
  private static final String _loadString = " SELECT T1.GIFTMESSAGE, T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.SHIPTORGSTRNT, T1.OPTCOUNTER FROM ORDERITEMGIFT  T1 WHERE T1.ORDERITEMS_ID = ?";
  /**
   * Chosen by load when forUpdate is true; FOR UPDATE asks the database to lock the selected row.
   */
  private static final String _loadForUpdateString = " SELECT T1.GIFTMESSAGE, T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.SHIPTORGSTRNT, T1.OPTCOUNTER FROM ORDERITEMGIFT  T1 WHERE T1.ORDERITEMS_ID = ? FOR UPDATE";
  private byte[] serObj = null;

  public EJSJDBCPersisterCMPOrderItemGiftBean_b858d0fd() throws RemoteException
  {
    super();
  }
	
  public void postInit() {}
	
  public void _create(EntityBean eb) throws Exception
  {
    Object objectTemp = null;
    OrderItemGiftBean b = (OrderItemGiftBean) eb;
    PreparedStatement pstmt = getPreparedStatement(_createString);
												  
    try
    {							
      // Each nullable field is bound with setNull and an explicit SQL type when null, so the
      // column receives SQL NULL rather than failing on unboxing.
      if (b.giftMessage == null)
      {
        pstmt.setNull(2, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(2, b.giftMessage);
      }

      if (b.orderItemId == null)
      {
        pstmt.setNull(1, Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, b.orderItemId.longValue());
      }

      if (b.externalId == null)
      {
        pstmt.setNull(3, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(3, b.externalId);
      }

      if (b.shipToRegistrant == null)
      {
        pstmt.setNull(4, Types.INTEGER);
      }
      else
      {
        pstmt.setInt(4, b.shipToRegistrant.intValue());
      }

      // optCounter is a primitive short, so it is always bound and can never be NULL here.
      pstmt.setShort(5, b.optCounter);

      pstmt.executeUpdate();
    }
    finally
    {
      returnPreparedStatement(pstmt);
    }
  }

  public void hydrate(EntityBean eb, Object data, Object pKey) throws Exception
  {
    Object _primaryKey = pKey;																					  

    Object objectTemp = null;
    OrderItemGiftBean b = (OrderItemGiftBean) eb;
    OrderItemGiftKey _pk = (OrderItemGiftKey) _primaryKey;
    ResultSet resultSet = (ResultSet) data;
    // The key field comes from the key object, not the row, so column 2 is never read here.
    b.orderItemId = _pk.orderItemId;

    b.giftMessage = resultSet.getString(1);
    b.externalId = resultSet.getString(3);
    // getInt returns 0 for SQL NULL, so wasNull separates the two: NULL gives a null
    // shipToRegistrant, while a stored 0 gives Integer 0.
    int tempint = resultSet.getInt(4);
    b.shipToRegistrant = resultSet.wasNull() ? null : new Integer(tempint);
    // A NULL OPTCOUNTER is read as 0, since the short field cannot hold null.
    b.optCounter = resultSet.getShort(5);
	}

	public void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception
  {
    Object _primaryKey = pKey;			
    Object objectTemp = null;
    OrderItemGiftBean b = (OrderItemGiftBean) eb;
    OrderItemGiftKey _pk = (OrderItemGiftKey) _primaryKey;
    ResultSet resultSet = null;
						
    // The locking select is used only when the caller asks for update.
    PreparedStatement pstmt = forUpdate ? getPreparedStatement(_loadForUpdateString) : getPreparedStatement(_loadString);
	  
    try
    {
      if (_pk.orderItemId == null)
      {
        pstmt.setNull(1, Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, _pk.orderItemId.longValue());
      }
											  
      resultSet = pstmt.executeQuery();
					 
      // A missing row raises ObjectNotFoundException; when rows exist, only the first one is
      // copied into the bean.
      if (!resultSet.next()) throw new ObjectNotFoundException();
				 
      hydrate(eb, resultSet, pKey);
    }
    finally
    {
      // The result set is closed before its statement is returned, on both normal and failing
      // paths.
      if (resultSet != null) resultSet.close();
      returnPreparedStatement(pstmt);
    }
  						
	}

	public void refresh(EntityBean eb, boolean forUpdate) throws Exception
  {
    OrderItemGiftBean b = (OrderItemGiftBean) eb;
													
    // Rebuilds the key from the bean's current orderItemId so load can reread its own row.
    OrderItemGiftKey _primaryKey = new OrderItemGiftKey();
    _primaryKey.orderItemId = b.orderItemId;
																	
    load(b, _primaryKey, forUpdate);
	}

	public void store(EntityBean eb) throws Exception
  {							
    Object objectTemp = null;
    OrderItemGiftBean b = (OrderItemGiftBean) eb;							
    OrderItemGiftKey _primaryKey = new OrderItemGiftKey();
    _primaryKey.orderItemId = b.orderItemId;
    PreparedStatement pstmt = getPreparedStatement(_storeString);
												  
    try
    { 																		 
      // JDBC binding order does not matter, only the indices, so the key can be bound first to
      // position 5.
      if (_primaryKey.orderItemId == null)
      {
        pstmt.setNull(5, Types.BIGINT);
      }
      else
      {
        pstmt.setLong(5, _primaryKey.orderItemId.longValue());
      }

      if (b.giftMessage == null)
      {
        pstmt.setNull(1, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(1, b.giftMessage);
      }

      if (b.externalId == null)
      {
        pstmt.setNull(2, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(2, b.externalId);
      }

      if (b.shipToRegistrant == null)
      {
        pstmt.setNull(3, Types.INTEGER);
      }
      else
      {
        pstmt.setInt(3, b.shipToRegistrant.intValue());
      }

      pstmt.setShort(4, b.optCounter);

      pstmt.executeUpdate();
    } 
    finally
    {
      returnPreparedStatement(pstmt);
    }
	
	}

	public void remove(EntityBean eb) throws Exception
  {																					  
    Object objectTemp = null;
    OrderItemGiftBean b = (OrderItemGiftBean) eb;							
    OrderItemGiftKey _primaryKey = new OrderItemGiftKey();
    _primaryKey.orderItemId = b.orderItemId;
    PreparedStatement pstmt = getPreparedStatement(_removeString);
												  
    try
    {										  
      if (_primaryKey.orderItemId == null)
      {
        pstmt.setNull(1, Types.BIGINT);
      }
      else
      {
        pstmt.setLong(1, _primaryKey.orderItemId.longValue());
      }

      pstmt.executeUpdate();										
    }
    finally
    {
      returnPreparedStatement(pstmt);
    }																								  
													  
	}

	public Object getPrimaryKey(Object data) throws Exception
  {					
    OrderItemGiftKey key = new OrderItemGiftKey();
								
    ResultSet resultSet = (ResultSet) data;
    // Null data yields a null key; otherwise the key comes from column 2, and a NULL column gives
    // a key with a null orderItemId.
    if(resultSet != null)
    {
      Object objectTemp = null;
      long templong = resultSet.getLong(2);
      key.orderItemId = resultSet.wasNull() ? null : new Long(templong);
    }
    else
    {
      return null;
    }
    return key;
	}  

  public boolean supportsFluffOnFind() { return false; }		
																				  
  public com.ibm.commerce.giftregistry.objects.OrderItemGift
					findByOrderItemId(java.lang.Long orderItemId)
					             throws javax.ejb.FinderException, java.rmi.RemoteException {
	      ResultSet resultSet = null;
      PreparedStatement pstmt = null;
			OrderItemGift result = null;
      EJSJDBCFinder tmpFinder = null;

      try
      {
        preFind();																						  
  	    pstmt = getPreparedStatement(" SELECT T1.GIFTMESSAGE, T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.SHIPTORGSTRNT, T1.OPTCOUNTER FROM ORDERITEMGIFT  T1 WHERE T1.ORDERITEMS_ID = ?");
   	    // A null orderItemId throws on longValue; the catch-all below wraps that in
   	    // EJSPersistenceException.
   	    pstmt.setLong(1, orderItemId.longValue());
		    resultSet = pstmt.executeQuery();
        tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
        // Takes the first match and checks for a second: zero rows leave result null, and two rows
        // raise FinderException.
        if (tmpFinder.hasMoreElements()) {
			    result = (OrderItemGift) tmpFinder.nextElement();
			    if (tmpFinder.hasMoreElements())
              throw new javax.ejb.FinderException("Single object finder returned more than one object.");
        }
      }
      catch (FinderException ex) {
        throw ex;
      }	
      catch (Exception ex) {
        throw new EJSPersistenceException("find failed:", ex);
      }
      finally
      {
        // Once built, the finder is closed on every path, including after a successful read.
        if (tmpFinder != null)
           tmpFinder.close();
      }																					  
											  
			// Thrown outside the try, so the empty case is reported as ObjectNotFoundException and
			// is not wrapped.
			if (result == null) throw new ObjectNotFoundException();
			return result;
	}

  public com.ibm.commerce.giftregistry.objects.OrderItemGift
					findByPrimaryKey(com.ibm.commerce.giftregistry.objects.OrderItemGiftKey primaryKey)
					                 throws java.rmi.RemoteException, javax.ejb.FinderException {
					 						
      return (OrderItemGift) home.activateBean(primaryKey);			 
	}

  public com.ibm.commerce.giftregistry.objects.OrderItemGift
					findByOrderItemIdAndShipToRegistrant(java.lang.Long orderItemId, java.lang.Integer shipToRegistrant)
					                              throws javax.ejb.FinderException, java.rmi.RemoteException {
	      ResultSet resultSet = null;
      PreparedStatement pstmt = null;
			OrderItemGift result = null;
      EJSJDBCFinder tmpFinder = null;

      try
      {
        preFind();																						  
  	    pstmt = getPreparedStatement(" SELECT T1.GIFTMESSAGE, T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.SHIPTORGSTRNT, T1.OPTCOUNTER FROM ORDERITEMGIFT  T1 WHERE T1.ORDERITEMS_ID = ? AND T1.SHIPTORGSTRNT = ?");
   	    pstmt.setLong(1, orderItemId.longValue());
        // Bound through setObject, so the JDBC type follows the Integer argument.
        pstmt.setObject(2, shipToRegistrant);
		    resultSet = pstmt.executeQuery();
        tmpFinder = new EJSJDBCFinder(resultSet, this, pstmt);
        if (tmpFinder.hasMoreElements()) {
			    result = (OrderItemGift) tmpFinder.nextElement();
			    if (tmpFinder.hasMoreElements())
              throw new javax.ejb.FinderException("Single object finder returned more than one object.");
        }
      }
      catch (FinderException ex) {
        throw ex;
      }	
      catch (Exception ex) {
        throw new EJSPersistenceException("find failed:", ex);
      }
      finally
      {
        if (tmpFinder != null)
           tmpFinder.close();
      }																					  
											  
			if (result == null) throw new ObjectNotFoundException();
			return result;
	}

  public com.ibm.ejs.persistence.EJSFinder
					findByExternalId(java.lang.String externalId)
					                 throws javax.ejb.FinderException, java.rmi.RemoteException {
	    ResultSet resultSet = null;
    PreparedStatement pstmt = null;

    try
    {						 
     	preFind();
			pstmt = getPreparedStatement(" SELECT T1.GIFTMESSAGE, T1.ORDERITEMS_ID, T1.EXTERNAL_ID, T1.SHIPTORGSTRNT, T1.OPTCOUNTER FROM ORDERITEMGIFT  T1 WHERE T1.EXTERNAL_ID = ?");
      // A null externalId binds SQL NULL; because SQL "= NULL" matches nothing, the returned
      // cursor is then empty.
      if (externalId == null)
      {
        pstmt.setNull(1, Types.VARCHAR);
      }
      else
      {
        pstmt.setString(1, externalId);
      }
						
	 		resultSet = pstmt.executeQuery();
  	  							
			// The result set and statement go to the returned finder still open; unlike the
			// single-object finders, nothing is closed here.
			return new EJSJDBCFinder(resultSet, this, pstmt);
 		}
		catch (Exception ex)
    {
		 		throw new EJSPersistenceException("find failed:", ex);
		}
	}


}
