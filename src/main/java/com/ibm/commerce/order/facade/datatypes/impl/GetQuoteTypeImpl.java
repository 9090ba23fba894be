/*
 * Wraps a get-quote request document, adding one contained data area under feature ID 5 on top of
 * what the business-object-document superclass holds. setDataArea detaches the old data area,
 * attaches the new one, assigns the field through basicSetDataArea and dispatches the collected
 * notifications once. Reflective access reaches the data area for ID 5 and falls back to the
 * superclass for every other ID.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class GetQuoteTypeImpl extends BusinessObjectDocumentTypeImpl
  implements GetQuoteType
{
  private static final long serialVersionUID = 1L;
  /**
   * Contained child; null means there is no data area, and eIsSet then reports feature 5 as unset.
   */
  protected GetQuoteDataAreaType dataArea;

  protected GetQuoteTypeImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return OrderPackage.Literals.GET_QUOTE_TYPE;
  }

  public GetQuoteDataAreaType getDataArea()
  {
    return this.dataArea;
  }

  /**
   * Assigns without touching the data area's container link. When listeners are attached it
   * records a SET notification for feature 5 in the chain, then returns the chain undispatched.
   */
  public NotificationChain basicSetDataArea(GetQuoteDataAreaType newDataArea, NotificationChain msgs)
  {
    NotificationChain chain = msgs;
    GetQuoteDataAreaType oldDataArea = this.dataArea;
    this.dataArea = newDataArea;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 5, oldDataArea, newDataArea);

      if (chain == null)
        chain = notification;
      else {
        chain.add(notification);
      }
    }
    return chain;
  }

  public void setDataArea(GetQuoteDataAreaType newDataArea) {
    if (newDataArea != this.dataArea) {
      NotificationChain msgs = null;
      if (this.dataArea != null)
        msgs = ((InternalEObject)this.dataArea).eInverseRemove(this, -6, null, msgs);

      if (newDataArea != null)
        msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);

      msgs = basicSetDataArea(newDataArea, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 5, newDataArea, newDataArea));
  }

  /**
   * Runs when the data area leaves this document, such as when it is placed in another container;
   * only the field is cleared.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID) {
    case 5:
      return basicSetDataArea(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 5:
      return getDataArea();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * A non-null value that is not a GetQuoteDataAreaType throws ClassCastException.
   */
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID) {
    case 5:
      setDataArea((GetQuoteDataAreaType)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID) {
    case 5:
      setDataArea(null);
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 5:
      return this.dataArea != null;
    }
    return super.eIsSet(featureID);
  }
}
