/*
 * Serializable primary key wrapping the integer relationship id. Equality and hashing both go
 * through that id alone, so two keys with the same id are interchangeable. The no-argument
 * constructor leaves the id null, and it has to be assigned before the key is compared or hashed.
 */
package com.ibm.commerce.order.objects;

import com.ibm.commerce.server.debug.EJBKeyHelper;

import java.io.Serializable;

public class PhysicalStoreFulfillmentCenterRelationshipKey
  implements Serializable
{

	static final long serialVersionUID = 3206093459760846163L;

public java.lang.Integer physicalStoreFulfillmentCenterRelationshipId;


public PhysicalStoreFulfillmentCenterRelationshipKey() 
{
}

public PhysicalStoreFulfillmentCenterRelationshipKey(java.lang.Integer physicalStoreFulfillmentCenterRelationshipId) 
{
	this.physicalStoreFulfillmentCenterRelationshipId = physicalStoreFulfillmentCenterRelationshipId;
}

public boolean equals(Object otherKey) 
{   
  if (otherKey instanceof PhysicalStoreFulfillmentCenterRelationshipKey) 
	{
      PhysicalStoreFulfillmentCenterRelationshipKey o = (PhysicalStoreFulfillmentCenterRelationshipKey) otherKey;
      // Dereferences this key's id, so a key with a null id throws NullPointerException here.
      return (physicalStoreFulfillmentCenterRelationshipId.equals(o.physicalStoreFulfillmentCenterRelationshipId));
  } 
	else 
	{
    return false;
  } 
}

public int hashCode()
{
  return (physicalStoreFulfillmentCenterRelationshipId.hashCode());
}

public String toString()
{
    // The printed form comes from EJBKeyHelper.
    return EJBKeyHelper.getString(this);
}

}
