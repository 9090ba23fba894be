package com.ibm.commerce.order.objects;

import javax.ejb.EJBObject;

import com.ibm.ivj.ejb.runtime.CopyHelper;

/**
 * Remote interface of the relationship between a physical store and a fulfillment center (with
 * the address the store picks up from): its fields go to and from the access bean as one table.
 */
public interface PhysicalStoreFulfillmentCenterRelationship extends CopyHelper, EJBObject {
}
