package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestDataAreaType;
import com.ibm.commerce.location.facade.datatypes.GetPointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Get Point Of Interest Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.GetPointOfInterestTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class GetPointOfInterestTypeImpl extends BusinessObjectDocumentTypeImpl implements GetPointOfInterestType
{
  /**
   * The serial version UID for this class.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   */
  private static final long serialVersionUID = 1L;

  /**
   * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
   * Its feature ID is 5.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataArea()
   */
  protected GetPointOfInterestDataAreaType dataArea;

  /**
   * Creates an instance of the model object '<em><b>Get Point Of Interest Type</b></em>'.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @generated
   */
  protected GetPointOfInterestTypeImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return LocationPackage.Literals.GET_POINT_OF_INTEREST_TYPE;
  }

  public GetPointOfInterestDataAreaType getDataArea()
  {
    return dataArea;
  }

  public NotificationChain basicSetDataArea(GetPointOfInterestDataAreaType newDataArea, NotificationChain msgs)
  {
    GetPointOfInterestDataAreaType oldDataArea = dataArea;
    dataArea = newDataArea;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setDataArea(GetPointOfInterestDataAreaType newDataArea)
  {
    if (newDataArea != dataArea)
    {
      NotificationChain msgs = null;
      if (dataArea != null)
        msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      if (newDataArea != null)
        msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
      msgs = basicSetDataArea(newDataArea, msgs);
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 5:
        return basicSetDataArea(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 5:
        return getDataArea();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 5:
        setDataArea((GetPointOfInterestDataAreaType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 5:
        setDataArea((GetPointOfInterestDataAreaType)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 5:
        return dataArea != null;
    }
    return super.eIsSet(featureID);
  }

} //GetPointOfInterestTypeImpl
