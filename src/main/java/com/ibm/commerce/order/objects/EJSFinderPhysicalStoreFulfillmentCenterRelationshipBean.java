/*
 * Declares the three attribute queries that the relationship home calls on its persister, each
 * returning an EJSFinder that the home turns into an Enumeration of matching beans.
 */
package com.ibm.commerce.order.objects;

import com.ibm.ejs.persistence.EJSFinder;

public interface EJSFinderPhysicalStoreFulfillmentCenterRelationshipBean {
   public EJSFinder findByPhysicalStoreId(java.lang.Integer physicalStoreId)
      throws javax.ejb.FinderException, java.rmi.RemoteException;

   public EJSFinder findByFulfillmentCenterId(java.lang.Integer fulfillmentCenterId)
      throws javax.ejb.FinderException, java.rmi.RemoteException;

   public EJSFinder findByPhysicalStoreIdAndFulfillmentCenterId(java.lang.Integer physicalStoreId, java.lang.Integer fulfillmentCenterId)
      throws javax.ejb.FinderException, java.rmi.RemoteException;

}
