/*
 * Holds an order's payment information as an EMF data object: usable billing addresses, a payment
 * method, a payment term condition id, protocol data entries and user data. The four object-valued
 * features are containments. Setting one of them first detaches the old child and attaches the new
 * one, then changes the field, gathering every notification in one NotificationChain that is
 * dispatched once. The reflective eGet, eSet, eUnset and eIsSet methods route feature ids 0 to 4
 * to the typed accessors, and any other id goes to the superclass. Both lists are created lazily
 * on first access.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.PaymentInformationType;
import com.ibm.commerce.order.facade.datatypes.PaymentMethodType;
import com.ibm.commerce.order.facade.datatypes.ProtocolDataType;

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

public class PaymentInformationTypeImpl
  extends EDataObjectImpl
  implements PaymentInformationType
{
  private static final long serialVersionUID = 1L;
  /**
   * Stays null until getUsableBillingAddress is first called; eIsSet treats null the same as an
   * empty list.
   */
  protected EList usableBillingAddress = null;
  protected PaymentMethodType paymentMethod = null;
  /**
   * The default is null, and eUnset and eIsSet both compare against it.
   */
  protected static final String PAYMENT_TERM_CONDITION_ID_EDEFAULT = null;
  protected String paymentTermConditionId = PAYMENT_TERM_CONDITION_ID_EDEFAULT;
  protected EList protocolData = null;
  protected UserDataType userData = null;
  
  protected PaymentInformationTypeImpl() {}
  
  protected EClass eStaticClass()
  {
    return OrderPackage.Literals.PAYMENT_INFORMATION_TYPE;
  }
  
  public List getUsableBillingAddress()
  {
    if (usableBillingAddress == null) {
      // Passing feature id 0 makes this object the container of each added address, and list
      // notifications report that id.
      usableBillingAddress = new EObjectContainmentEList(ContactInfoIdentifierType.class, this, 0);
    }
    return usableBillingAddress;
  }
  
  public PaymentMethodType getPaymentMethod() { return paymentMethod; }
  
  /**
   * Only swaps the field and queues a SET notification (type 1, feature 1); it does not change the
   * child's container link. setPaymentMethod handles that link first, and eInverseRemove calls
   * this with null when the child leaves this container.
   */
  public NotificationChain basicSetPaymentMethod(PaymentMethodType newPaymentMethod, NotificationChain msgs) {
    PaymentMethodType oldPaymentMethod = paymentMethod;
    paymentMethod = newPaymentMethod;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 1, oldPaymentMethod, newPaymentMethod);
      // With no chain yet, this notification becomes the chain; otherwise it is appended so that
      // all notifications dispatch together.
      if (msgs == null) { msgs = notification;
      } else {
        msgs.add(notification); }
    }
    return msgs;
  }
  
  public void setPaymentMethod(PaymentMethodType newPaymentMethod)
  {
    // This is an identity test, so replacing the value with an equal but different object still
    // runs the full detach and attach.
    if (newPaymentMethod != paymentMethod)
    {
      NotificationChain msgs = null;
      // Containment opposite feature id is EOPPOSITE_FEATURE_BASE - featureID
      if (paymentMethod != null)
        msgs = ((InternalEObject)paymentMethod).eInverseRemove(this, -2, null, msgs);
      if (newPaymentMethod != null) {
        msgs = ((InternalEObject)newPaymentMethod).eInverseAdd(this, -2, null, msgs);
      }
      // The field changes only after the inverse calls have updated both children, and dispatch
      // happens once at the end.
      msgs = basicSetPaymentMethod(newPaymentMethod, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired()) {
      // Re-setting the same object sends a notification whose old and new values are equal,
      // without touching containment.
      eNotify(new ENotificationImpl(this, 1, 1, newPaymentMethod, newPaymentMethod));
    }
  }
  public String getPaymentTermConditionId() {
    return paymentTermConditionId;
  }
  
  /**
   * A plain attribute with no change check, so a notification goes out even when the value is
   * unchanged.
   */
  public void setPaymentTermConditionId(String newPaymentTermConditionId) {
    String oldPaymentTermConditionId = paymentTermConditionId;
    paymentTermConditionId = newPaymentTermConditionId;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 2, oldPaymentTermConditionId, paymentTermConditionId));
    }
  }
  public List getProtocolData() {
    if (protocolData == null) {
      // Feature id 3 makes this object the container of every protocol data entry added.
      protocolData = new EObjectContainmentEList(ProtocolDataType.class, this, 3);
    }
    return protocolData;
  }
  
  public UserDataType getUserData() { return userData; }
  
  public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
    UserDataType oldUserData = userData;
    userData = newUserData;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, 1, 4, oldUserData, newUserData);
      if (msgs == null) { msgs = notification;
      } else {
        msgs.add(notification); }
    }
    return msgs;
  }
  
  public void setUserData(UserDataType newUserData)
  {
    if (newUserData != userData)
    {
      NotificationChain msgs = null;
      // The -5 passed to the children is -1 minus feature id 4.
      if (userData != null)
        msgs = ((InternalEObject)userData).eInverseRemove(this, -5, null, msgs);
      if (newUserData != null) {
        msgs = ((InternalEObject)newUserData).eInverseAdd(this, -5, null, msgs);
      }
      msgs = basicSetUserData(newUserData, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, 1, 4, newUserData, newUserData));
    }
  }
  
  /**
   * Lists remove the child without calling back into it, and single references are cleared with
   * null. Feature 2 is an attribute and has no case here.
   */
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID) {
    case 0: 
      return ((InternalEList)getUsableBillingAddress()).basicRemove(otherEnd, msgs);
    case 1: 
      return basicSetPaymentMethod(null, msgs);
    case 3: 
      return ((InternalEList)getProtocolData()).basicRemove(otherEnd, msgs);
    case 4: 
      return basicSetUserData(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }
  


  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID) {
    case 0: 
      return getUsableBillingAddress();
    case 1: 
      return getPaymentMethod();
    case 2: 
      return getPaymentTermConditionId();
    case 3: 
      return getProtocolData();
    case 4: 
      return getUserData();
    }
    return super.eGet(featureID, resolve, coreType);
  }
  


  public void eSet(int featureID, Object newValue)
  {
    switch (featureID) {
    case 0: 
      // Replacement clears the list, then adds every element; newValue must be a Collection.
      getUsableBillingAddress().clear();
      getUsableBillingAddress().addAll((Collection)newValue);
      return;
    case 1: 
      setPaymentMethod((PaymentMethodType)newValue);
      return;
    case 2: 
      setPaymentTermConditionId((String)newValue);
      return;
    case 3: 
      getProtocolData().clear();
      getProtocolData().addAll((Collection)newValue);
      return;
    case 4: 
      setUserData((UserDataType)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }
  


  public void eUnset(int featureID)
  {
    switch (featureID) {
    case 0: 
      getUsableBillingAddress().clear();
      return;
    case 1: 
      // Unsetting a containment detaches the current child through the normal setter path.
      setPaymentMethod((PaymentMethodType)null);
      return;
    case 2: 
      setPaymentTermConditionId(PAYMENT_TERM_CONDITION_ID_EDEFAULT);
      return;
    case 3: 
      getProtocolData().clear();
      return;
    case 4: 
      setUserData((UserDataType)null);
      return;
    }
    super.eUnset(featureID);
  }
  


  public boolean eIsSet(int featureID)
  {
    switch (featureID) {
    case 0: 
      // A list that was created but is empty still counts as unset.
      return (usableBillingAddress != null) && (!usableBillingAddress.isEmpty());
    case 1: 
      return paymentMethod != null;
    case 2: 
      // With a null default this reduces to a non-null check, so an empty string counts as set.
      return PAYMENT_TERM_CONDITION_ID_EDEFAULT == null ? paymentTermConditionId != null : !PAYMENT_TERM_CONDITION_ID_EDEFAULT.equals(paymentTermConditionId);
    case 3: 
      return (protocolData != null) && (!protocolData.isEmpty());
    case 4: 
      return userData != null;
    }
    return super.eIsSet(featureID);
  }
  


  public String toString()
  {
    // A proxy prints only the superclass form, without the attribute.
    if (eIsProxy()) { return super.toString();
    }
    // For example, a term id of "T1" appends " (paymentTermConditionId: T1)", and a null id
    // appends "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (paymentTermConditionId: ");
    result.append(paymentTermConditionId);
    result.append(')');
    return result.toString();
  }
}
