/*
 * Remote home for the relationship bean: create takes the store, fulfillment center and address
 * ids, findByPrimaryKey returns one object, and the three other finders return Enumerations of
 * matches. Create declares NamingException because the bean's ejbCreate reaches the key manager.
 */
package com.ibm.commerce.order.objects;

import javax.ejb.FinderException;

public interface PhysicalStoreFulfillmentCenterRelationshipHome extends javax.ejb.EJBHome 
{
  public PhysicalStoreFulfillmentCenterRelationship create(java.lang.Integer physicalStoreId, java.lang.Integer fulfillmentCenterId, Long addressId)
	  throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException;

  public PhysicalStoreFulfillmentCenterRelationship findByPrimaryKey(PhysicalStoreFulfillmentCenterRelationshipKey primaryKey) 
	  throws javax.ejb.FinderException, java.rmi.RemoteException;

  public java.util.Enumeration findByPhysicalStoreId(Integer physicalStoreId) 
	  throws  FinderException, java.rmi.RemoteException; 
  
  public java.util.Enumeration findByFulfillmentCenterId(Integer fulfillmentCenterId) 
	  throws  FinderException, java.rmi.RemoteException;

  public java.util.Enumeration findByPhysicalStoreIdAndFulfillmentCenterId(Integer physicalStoreId, Integer fulfillmentCenterId) 
	  throws  FinderException, java.rmi.RemoteException;
}
