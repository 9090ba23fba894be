/*
 * Holds one persisted record tying a physical store and a fulfillment center to an address,
 * identified by an integer relationship id. On create, ejbCreate draws that id from the shared key
 * manager, stores the three foreign ids and builds the matching key to set up the optimistic
 * counter, while the container builds the real primary key. The access-bean copy methods move the
 * field values in and out of a hashtable under their field names. Removal walks the list from
 * _getLinks, which is empty here, so no links are deleted.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PhysicalStoreFulfillmentCenterRelationshipBean extends ECEntityBean implements javax.ejb.EntityBean {
  public java.lang.Integer fulfillmentCenterId;
  public java.lang.Long addressId;
  public java.lang.Integer physicalStoreId;  
  public java.lang.Integer physicalStoreFulfillmentCenterRelationshipId;
  /**
   * Optimistic counter, set up at create time through initializeOptCounter with the newly built
   * key.
   */
  public java.lang.Short optCounter;

public void ejbActivate() 
{
  _initLinks();
}

/**
 * Runs initializeFields before anything else, then generates the id, so values set here are not
 * overwritten by field defaults; CreateException, FinderException and NamingException from the key
 * manager propagate unchanged.
 */
public PhysicalStoreFulfillmentCenterRelationshipKey ejbCreate(Integer physicalStoreId, Integer fulfillmentCenterId, Long addressId) 
  throws javax.ejb.CreateException, FinderException, javax.naming.NamingException
{
  initializeFields();

  _initLinks();
  try 
  {
    physicalStoreFulfillmentCenterRelationshipId = generatePhysicalStoreFulfillmentCenterRelationsihpId();
  }
  catch (java.rmi.RemoteException e) 
  {
    // Only RemoteException is wrapped, becoming an unchecked EJBException that aborts the create.
    throw new javax.ejb.EJBException(e);
  }

  this.physicalStoreId = physicalStoreId;
  this.addressId = addressId;
  this.fulfillmentCenterId = fulfillmentCenterId;
  
  // This key exists only to hand the new id to initializeOptCounter; it is not returned.
  PhysicalStoreFulfillmentCenterRelationshipKey theKey = new PhysicalStoreFulfillmentCenterRelationshipKey(physicalStoreFulfillmentCenterRelationshipId);
  
  initializeOptCounter(theKey);

  // container-managed persistence: the container builds the primary key
  return null;
}

public void ejbLoad() 
{
  _initLinks();
  super.ejbLoad();
}

public void ejbPassivate() 
{
}

public void ejbRemove() 
  throws javax.ejb.RemoveException 
{
  try 
  {
    _removeLinks();
  }
  catch (java.rmi.RemoteException e) 
  {
    // Only the message is kept, because RemoveException has no cause-taking constructor.
    throw new javax.ejb.RemoveException(e.getMessage());
  }
}

public void ejbStore() 
{
  super.ejbStore();
}

protected void _initLinks() 
{
}

/***********************************************************/
/*  Return all links for this entity bean                  */
/***********************************************************/
protected java.util.Vector _getLinks() 
{
  // A fresh empty vector each call, so _removeLinks currently loops zero times.
  return new java.util.Vector();
}

/**
 * Removes all links of this entity bean; links that are no longer found are skipped.
 */
protected void _removeLinks() throws java.rmi.RemoteException , javax.ejb.RemoveException 
{
  java.util.List links = _getLinks();
  for (int i = 0; i < links.size(); i++) 
  {
    // Only FinderException is caught per link; a RemoteException or RemoveException stops the loop
    // and leaves later links in place.
    try 
    {
      ((com.ibm.ivj.ejb.associations.interfaces.Link) links.get(i)).remove();
    }
    catch (javax.ejb.FinderException e) 
    {

    }
  }
}
/**
 * Returns the relationship id.
 */
public java.lang.Integer getPhysicalStoreFulfillmentCenterRelationshipId() 
{
   return physicalStoreFulfillmentCenterRelationshipId;
}

/**
 * Returns the fulfillment center id.
 */
public java.lang.Integer getFulfillmentCenterId()
{
   return fulfillmentCenterId;
}

/**
 * Sets the fulfillment center id.
 * @param newFulfillmentCtrId Value to assign to this.fulfillmentCenterId
 */
public void setFulfillmentCenterId(java.lang.Integer newFulfillmentCtrId)
{
   fulfillmentCenterId = newFulfillmentCtrId;
}
/**
 * Returns the address id.
 */
public java.lang.Long getAddressId() 
{
   return addressId;
}

/**
 * Sets the address id.
 * @param newAddressId Value to assign to this.addressId
 */
public void setAddressId(java.lang.Long newAddressId)
{
   addressId = newAddressId;
}
/**
 * Returns the physical store id.
 */
public java.lang.Integer getPhysicalStoreId() 
{
   return physicalStoreId;
}

/**
 * Sets the physical store id.
 * @param newPhysicalStoreId Value to assign to this.physicalStoreId
 */
public void setPhysicalStoreId(java.lang.Integer newPhysicalStoreId)
{
   physicalStoreId = newPhysicalStoreId;
}

public void ejbPostCreate(Integer physicallStoreId, Integer fulfillmentCenterId, Long addressId)
  throws javax.ejb.CreateException
{
}

/**
 * Keys match the field names, and "__Key" carries the container's primary key, so this needs the
 * bean to be bound to an entity context.
 */
public Hashtable _copyFromEJB()
{
  AccessBeanHashtable h = new AccessBeanHashtable();
  
  h.put("addressId", getAddressId());
  h.put("fulfillmentCenterId", getFulfillmentCenterId());
  h.put("physicalStoreId", getPhysicalStoreId());
  h.put("physicalStoreFulfillmentCenterRelationshipId", getPhysicalStoreFulfillmentCenterRelationshipId());

  h.put("__Key", getEntityContext().getPrimaryKey());
  
  return h;
}

/**
 * Applies only the fields whose names are present, so a table holding just "addressId" changes the
 * address and leaves the other ids as they were; the relationship id and "__Key" are never read,
 * so the identity cannot be changed this way.
 */
public void _copyToEJB(Hashtable h)
{
  // Values are fetched and cast before the presence checks, so a value of the wrong type throws
  // ClassCastException even before any setter runs.
  Long localAddressId = (Long)h.get("addressId");
  Integer localFulfillmentCenterId = (Integer)h.get("fulfillmentCenterId");
  Integer localPhysicalStoreId = (Integer)h.get("physicalStoreId");
  
  if (h.containsKey("addressId"))
  {
    setAddressId(localAddressId);
  }
  
  if (h.containsKey("fulfillmentCenterId"))
  {
    setFulfillmentCenterId(localFulfillmentCenterId);
  }
  
  
  if (h.containsKey("physicalStoreId"))
  {
    setPhysicalStoreId(localPhysicalStoreId);
  }  

 
}

/**
 * Asks the key manager singleton for the next integer under the key name "stlffmrel"; every
 * exception is passed to ejbCreate.
 */
private Integer generatePhysicalStoreFulfillmentCenterRelationsihpId() 
  throws CreateException,  FinderException, RemoteException, NamingException
{
  ECKeyManager km = ECKeyManager.singleton();
  return km.getNextKeyAsInt("stlffmrel");
}

}
