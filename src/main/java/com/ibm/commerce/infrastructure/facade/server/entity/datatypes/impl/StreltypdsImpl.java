package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltyp;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Streltypds;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Streltypds</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StreltypdsImpl#getLanguage_id
 * <em>Language id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StreltypdsImpl#getStreltyp_id
 * <em>Streltyp id</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StreltypdsImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StreltypdsImpl#getOptcounter
 * <em>Optcounter</em>}</li>
 * <li>{@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StreltypdsImpl#getStreltypForStreltypds <em>Streltyp For Streltypds</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class StreltypdsImpl extends EDataObjectImpl implements Streltypds {
  private static final long serialVersionUID = 1L;

  /**
   * The default value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getLanguage_id()
   * @generated
   * @ordered
   */
  protected static final int LANGUAGE_ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getLanguage_id() <em>Language id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getLanguage_id()
   * @generated
   * @ordered
   */
  protected int language_id = LANGUAGE_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getStreltyp_id()
   * @generated
   * @ordered
   */
  protected static final int STRELTYP_ID_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getStreltyp_id() <em>Streltyp id</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getStreltyp_id()
   * @generated
   * @ordered
   */
  protected int streltyp_id = STRELTYP_ID_EDEFAULT;

  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getDescription()
   * @generated
   * @ordered
   */
  protected String description = DESCRIPTION_EDEFAULT;

  /**
   * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getOptcounter()
   * @generated
   * @ordered
   */
  protected static final Short OPTCOUNTER_EDEFAULT = (short) 0;

  /**
   * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getOptcounter()
   * @generated
   * @ordered
   */
  protected Short optcounter = OPTCOUNTER_EDEFAULT;

  /**
   * The cached value of the '{@link #getStreltypForStreltypds() <em>Streltyp For Streltypds</em>}'
   * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getStreltypForStreltypds()
   * @generated
   * @ordered
   */
  protected Streltyp streltypForStreltypds;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  protected StreltypdsImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return InfrastructureEntityPackage.Literals.STRELTYPDS;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public int getLanguage_id() {
    return language_id;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setLanguage_id(int newLanguage_id) {
    int oldLanguage_id = language_id;
    language_id = newLanguage_id;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, InfrastructureEntityPackage.STRELTYPDS__LANGUAGE_ID, oldLanguage_id, language_id));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public int getStreltyp_id() {
    return streltyp_id;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setStreltyp_id(int newStreltyp_id) {
    int oldStreltyp_id = streltyp_id;
    streltyp_id = newStreltyp_id;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, InfrastructureEntityPackage.STRELTYPDS__STRELTYP_ID, oldStreltyp_id, streltyp_id));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public String getDescription() {
    return description;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setDescription(String newDescription) {
    String oldDescription = description;
    description = newDescription;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, InfrastructureEntityPackage.STRELTYPDS__DESCRIPTION, oldDescription, description));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public Short getOptcounter() {
    return optcounter;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setOptcounter(Short newOptcounter) {
    Short oldOptcounter = optcounter;
    optcounter = newOptcounter;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, InfrastructureEntityPackage.STRELTYPDS__OPTCOUNTER, oldOptcounter, optcounter));
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public Streltyp getStreltypForStreltypds() {
    return streltypForStreltypds;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public NotificationChain basicSetStreltypForStreltypds(Streltyp newStreltypForStreltypds, NotificationChain msgs) {
    Streltyp oldStreltypForStreltypds = streltypForStreltypds;
    streltypForStreltypds = newStreltypForStreltypds;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS, oldStreltypForStreltypds, newStreltypForStreltypds);
      if (msgs == null)
        msgs = notification;
      else
        msgs.add(notification);
    }
    return msgs;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  public void setStreltypForStreltypds(Streltyp newStreltypForStreltypds) {
    if (newStreltypForStreltypds != streltypForStreltypds) {
      NotificationChain msgs = null;
      if (streltypForStreltypds != null)
        msgs = ((InternalEObject) streltypForStreltypds).eInverseRemove(this, 4, Streltyp.class, msgs);
      if (newStreltypForStreltypds != null)
        msgs = ((InternalEObject) newStreltypForStreltypds).eInverseAdd(this, 4, Streltyp.class, msgs);
      msgs = basicSetStreltypForStreltypds(newStreltypForStreltypds, msgs);
      if (msgs != null)
        msgs.dispatch();
    } else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS, newStreltypForStreltypds,
          newStreltypForStreltypds));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      if (streltypForStreltypds != null)
        msgs = ((InternalEObject) streltypForStreltypds).eInverseRemove(this, 4, Streltyp.class, msgs);
      return basicSetStreltypForStreltypds((Streltyp) otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      return basicSetStreltypForStreltypds(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__LANGUAGE_ID:
      return new Integer(getLanguage_id());
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_ID:
      return new Integer(getStreltyp_id());
    case InfrastructureEntityPackage.STRELTYPDS__DESCRIPTION:
      return getDescription();
    case InfrastructureEntityPackage.STRELTYPDS__OPTCOUNTER:
      return getOptcounter();
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      return getStreltypForStreltypds();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__LANGUAGE_ID:
      setLanguage_id(((Integer) newValue).intValue());
      return;
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_ID:
      setStreltyp_id(((Integer) newValue).intValue());
      return;
    case InfrastructureEntityPackage.STRELTYPDS__DESCRIPTION:
      setDescription((String) newValue);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__OPTCOUNTER:
      setOptcounter((Short) newValue);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      setStreltypForStreltypds((Streltyp) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__LANGUAGE_ID:
      setLanguage_id(LANGUAGE_ID_EDEFAULT);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_ID:
      setStreltyp_id(STRELTYP_ID_EDEFAULT);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__DESCRIPTION:
      setDescription(DESCRIPTION_EDEFAULT);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__OPTCOUNTER:
      setOptcounter(OPTCOUNTER_EDEFAULT);
      return;
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      setStreltypForStreltypds((Streltyp) null);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case InfrastructureEntityPackage.STRELTYPDS__LANGUAGE_ID:
      return language_id != LANGUAGE_ID_EDEFAULT;
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_ID:
      return streltyp_id != STRELTYP_ID_EDEFAULT;
    case InfrastructureEntityPackage.STRELTYPDS__DESCRIPTION:
      return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    case InfrastructureEntityPackage.STRELTYPDS__OPTCOUNTER:
      return OPTCOUNTER_EDEFAULT == null ? optcounter != null : !OPTCOUNTER_EDEFAULT.equals(optcounter);
    case InfrastructureEntityPackage.STRELTYPDS__STRELTYP_FOR_STRELTYPDS:
      return streltypForStreltypds != null;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (language_id: "); //$NON-NLS-1$
    result.append(language_id);
    result.append(", streltyp_id: "); //$NON-NLS-1$
    result.append(streltyp_id);
    result.append(", description: "); //$NON-NLS-1$
    result.append(description);
    result.append(", optcounter: "); //$NON-NLS-1$
    result.append(optcounter);
    result.append(')');
    return result.toString();
  }

} // StreltypdsImpl
