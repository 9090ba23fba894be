/*
 * Holds the data area of a get-quote request: one contained GetType child under feature 0 and a
 * lazily created list of contained QuoteType children under feature 1. The single child goes
 * through EMF's sequence of detaching the old value, attaching the new one, assigning the field,
 * and then dispatching once. The list keeps containment up to date by itself as elements are added
 * or removed. Reflective eGet, eSet, eUnset and eIsSet route both feature IDs to these accessors
 * and pass any other ID to the superclass.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.order.facade.datatypes.GetQuoteDataAreaType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.QuoteType;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class GetQuoteDataAreaTypeImpl extends EDataObjectImpl
  implements GetQuoteDataAreaType
{
  private static final long serialVersionUID = 1L;
  protected GetType get;
  /**
   * Created on the first call to getQuote and null until then; eIsSet treats a null list like an
   * empty one.
   */
  protected EList quote;

  protected GetQuoteDataAreaTypeImpl()
  {
  }

  protected EClass eStaticClass()
  {
    return OrderPackage.Literals.GET_QUOTE_DATA_AREA_TYPE;
  }

  public GetType getGet()
  {
    return this.get;
  }

  public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs)
  {
    NotificationChain chain = msgs;
    GetType oldGet = this.get;
    this.get = newGet;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 0, oldGet, newGet);

      if (chain == null)
        chain = notification;
      else {
        chain.add(notification);
      }
    }
    return chain;
  }

  public void setGet(GetType newGet) {
    if (newGet != this.get) {
      NotificationChain msgs = null;
      if (this.get != null)
        msgs = ((InternalEObject)this.get).eInverseRemove(this, -1, null, msgs);

      if (newGet != null)
        msgs = ((InternalEObject)newGet).eInverseAdd(this, -1, null, msgs);

      msgs = basicSetGet(newGet, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, 1, 0, newGet, newGet));
  }

  /**
   * The list accepts only QuoteType elements and makes this object their container under feature
   * ID 1, so adding a quote already owned elsewhere moves it here.
   */
  public List getQuote()
  {
    if (this.quote == null) {
      this.quote = new EObjectContainmentEList(QuoteType.class, this, 1);
    }
    return this.quote;
  }

  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID) {
    case 0:
      return basicSetGet(null, msgs);
    case 1:
      // Removes the departing quote from the list without calling back into it.
      return ((InternalEList)getQuote()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 0:
      return getGet();
    case 1:
      return getQuote();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  public void eSet(int featureID, Object newValue)
  {
    switch (featureID) {
    case 0:
      setGet((GetType)newValue);
      return;
    case 1:
      // Replaces the whole list: clear detaches every existing quote, then addAll contains the new
      // ones. newValue must be a Collection or the cast throws.
      getQuote().clear();
      getQuote().addAll((Collection)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  public void eUnset(int featureID)
  {
    switch (featureID) {
    case 0:
      setGet(null);
      return;
    case 1:
      getQuote().clear();
      return;
    }
    super.eUnset(featureID);
  }

  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 0:
      return this.get != null;
    case 1:
      // Calling getQuote here would create the list, so the field is checked directly instead; a
      // null list and an empty list both count as unset.
      return (this.quote != null) && (!this.quote.isEmpty());
    }
    return super.eIsSet(featureID);
  }
}
