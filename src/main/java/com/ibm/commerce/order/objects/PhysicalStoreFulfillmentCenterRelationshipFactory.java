/*
 * Gives clients a typed entry point to the relationship bean's home, found through a default JNDI
 * name. Each finder and create call first gets the home through
 * _acquirePhysicalStoreFulfillmentCenterRelationshipHome and then forwards its arguments
 * unchanged, so the results and exceptions are the home's own. The home can also be supplied
 * directly with the set method or dropped with the reset method, and later calls then use or look
 * up the home again.
 */
package com.ibm.commerce.order.objects;

import com.ibm.etools.ejb.client.runtime.AbstractEJBFactory;

import javax.ejb.FinderException;

public class PhysicalStoreFulfillmentCenterRelationshipFactory extends AbstractEJBFactory
{
/*************************************************************/
/*  Return the typed home                                    */
/*************************************************************/
protected PhysicalStoreFulfillmentCenterRelationshipHome _acquirePhysicalStoreFulfillmentCenterRelationshipHome() throws java.rmi.RemoteException 
{
  // Casts the base factory's home to the typed interface; a lookup problem surfaces here as
  // RemoteException.
  return (PhysicalStoreFulfillmentCenterRelationshipHome) _acquireEJBHome();
}

/***********************************************************/
/*  Return the typed home                                  */
/***********************************************************/
public PhysicalStoreFulfillmentCenterRelationshipHome acquirePhysicalStoreFulfillmentCenterRelationshipHome() throws javax.naming.NamingException
{
  // The public variant of the lookup; its failures are reported as NamingException instead of
  // RemoteException.
  return (PhysicalStoreFulfillmentCenterRelationshipHome) acquireEJBHome();
}

/***********************************************************/
/*  Return the default jndi name of this bean              */
/***********************************************************/
public String getDefaultJNDIName() 
{
  // Name used to look up the home when no other home has been supplied.
  return "ejb/com/ibm/commerce/order/objects/PhysicalStoreFulfillmentCenterRelationshipHome";
}

/***********************************************************/
/*  Return the Class object of the associated Home         */
/***********************************************************/
protected Class getHomeInterface() 
{
  // Tells the base factory which interface the looked-up home must implement.
  return PhysicalStoreFulfillmentCenterRelationshipHome.class;
}

/*************************************************************/
/*  Reset the Cached Home                                    */
/*************************************************************/
public void resetPhysicalStoreFulfillmentCenterRelationshipHome() 
{
  // Drops the stored home so that the next acquire call looks it up again.
  resetEJBHome();
}

/************************************************/
/*  Set a new home for the factory to use       */
/************************************************/
public void setPhysicalStoreFulfillmentCenterRelationshipHome(PhysicalStoreFulfillmentCenterRelationshipHome newHome) 
{
  // Replaces the home used by every later finder and create call, for example with one obtained
  // elsewhere.
  setEJBHome(newHome);
}

/*************************************************************/
/*  Find an existing EJBObject by primary key                */
/*************************************************************/
public PhysicalStoreFulfillmentCenterRelationship findByPrimaryKey(PhysicalStoreFulfillmentCenterRelationshipKey primaryKey) 
  throws  FinderException, java.rmi.RemoteException 
{
  return _acquirePhysicalStoreFulfillmentCenterRelationshipHome().findByPrimaryKey(primaryKey);
}

/***********************************************************/
/*  Find the existing relationships of a physical store    */
/***********************************************************/
public java.util.Enumeration findByPhysicalStoreId(Integer physicalStoreId) 
  throws  FinderException, java.rmi.RemoteException 
{
  // Returns an Enumeration of remote relationship objects, one for each match.
  return _acquirePhysicalStoreFulfillmentCenterRelationshipHome().findByPhysicalStoreId(physicalStoreId);
}

public java.util.Enumeration findByPhysicalStoreIdAndFulfillmentCenterId(Integer physicalStoreId, Integer fulfillmentCenterId) 
	  throws  FinderException, java.rmi.RemoteException 
{
	  // Matches on both ids together; it returns an Enumeration, not a single object, so several
	  // rows for the same pair can be seen.
	  return _acquirePhysicalStoreFulfillmentCenterRelationshipHome().findByPhysicalStoreIdAndFulfillmentCenterId(physicalStoreId,fulfillmentCenterId);
}

public java.util.Enumeration findByFulfillmentCenterId(Integer fulfillmentCenterId) 
	  throws  FinderException, java.rmi.RemoteException 
{
	  return _acquirePhysicalStoreFulfillmentCenterRelationshipHome().findByFulfillmentCenterId(fulfillmentCenterId);
}

/***********************************************************/
/*  Performs the creation of the Entity by calling the     */
/*  Entity EJB Home's create method                        */
/***********************************************************/
public PhysicalStoreFulfillmentCenterRelationship create(java.lang.Integer physicalStoreId, java.lang.Integer fulfillmentCenterId, Long addressId) 
  throws  java.rmi.RemoteException, javax.ejb.CreateException, FinderException, javax.naming.NamingException
{
  // Creating through the home runs the bean's ejbCreate, which draws a new id, so repeated calls
  // with the same arguments give separate records.
  return _acquirePhysicalStoreFulfillmentCenterRelationshipHome().create(physicalStoreId, fulfillmentCenterId, addressId);
}

}
