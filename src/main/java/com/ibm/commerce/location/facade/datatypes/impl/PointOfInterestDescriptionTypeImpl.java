package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestDescriptionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->

 * An implementation of the model object '<em><b>Point Of Interest Description Type</b></em>'.
 *
 * @generated
 */
public class PointOfInterestDescriptionTypeImpl extends EDataObjectImpl implements PointOfInterestDescriptionType {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String name 	= NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String LONG_DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayImage1() <em>Display Image1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String DISPLAY_IMAGE1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayImage1() <em>Display Image1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String displayImage1 = DISPLAY_IMAGE1_EDEFAULT;

	/**
	 * The default value of the '{@link #getDisplayImage2() <em>Display Image2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String DISPLAY_IMAGE2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDisplayImage2() <em>Display Image2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String displayImage2 = DISPLAY_IMAGE2_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected UserDataType userData;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected static final String LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
    protected String language = LANGUAGE_EDEFAULT;

	protected PointOfInterestDescriptionTypeImpl() {
		super();
    }

	@Override
    protected EClass eStaticClass() {
        return LocationPackage.Literals.POINT_OF_INTEREST_DESCRIPTION_TYPE;
    }

	public String getName() {
        return name;
    }

	public void setName(String newName) {
        String oldName;
		oldName = name;
		name = newName;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
        }
    }

	public String getShortDescription() {
        return shortDescription;
    }

	public void setShortDescription(String newShortDescription) {
        String oldShortDescription;
		oldShortDescription = shortDescription;
		shortDescription = newShortDescription;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShortDescription, shortDescription));
        }
    }

	public String getLongDescription() {
        return longDescription;
    }

	public void setLongDescription(String newLongDescription) {
        String oldLongDescription;
		oldLongDescription = longDescription;
		longDescription = newLongDescription;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLongDescription, longDescription));
        }
    }

	public String getDisplayImage1() {
        return displayImage1;
    }

	public void setDisplayImage1(String newDisplayImage1) {
        String oldDisplayImage1;
		oldDisplayImage1 = displayImage1;
		displayImage1 = newDisplayImage1;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDisplayImage1, displayImage1));
        }
    }

	public String getDisplayImage2() {
        return displayImage2;
    }

	public void setDisplayImage2(String newDisplayImage2) {
        String oldDisplayImage2;
		oldDisplayImage2 = displayImage2;
		displayImage2 = newDisplayImage2;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDisplayImage2, displayImage2));
        }
    }

	public UserDataType getUserData() {
        return userData;
    }

	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData;
		oldUserData = userData;
		userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldUserData, newUserData);
            if (msgs == null) {
				msgs = notification;
			} else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

	public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null) {
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
            if (newUserData != null) {
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			}
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newUserData, newUserData));
        }
    }

	public String getLanguage() {
        return language;
    }

	public void setLanguage(String newLanguage) {
        String oldLanguage;
		oldLanguage = language;
		language = newLanguage;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLanguage, language));
        }
    }

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getShortDescription();
            case 2:
                return getLongDescription();
            case 3:
                return getDisplayImage1();
            case 4:
                return getDisplayImage2();
            case 5:
                return getUserData();
            case 6:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setName((String)newValue);
                return;
            case 1:
                setShortDescription((String)newValue);
                return;
            case 2:
                setLongDescription((String)newValue);
                return;
            case 3:
                setDisplayImage1((String)newValue);
                return;
            case 4:
                setDisplayImage2((String)newValue);
                return;
            case 5:
                setUserData((UserDataType)newValue);
                return;
            case 6:
                setLanguage((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setShortDescription(SHORT_DESCRIPTION_EDEFAULT);
                return;
            case 2:
                setLongDescription(LONG_DESCRIPTION_EDEFAULT);
                return;
            case 3:
                setDisplayImage1(DISPLAY_IMAGE1_EDEFAULT);
                return;
            case 4:
                setDisplayImage2(DISPLAY_IMAGE2_EDEFAULT);
                return;
            case 5:
                setUserData((UserDataType)null);
                return;
            case 6:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
            case 2:
                return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
            case 3:
                return DISPLAY_IMAGE1_EDEFAULT == null ? displayImage1 != null : !DISPLAY_IMAGE1_EDEFAULT.equals(displayImage1);
            case 4:
                return DISPLAY_IMAGE2_EDEFAULT == null ? displayImage2 != null : !DISPLAY_IMAGE2_EDEFAULT.equals(displayImage2);
            case 5:
                return userData != null;
            case 6:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
        }
        return super.eIsSet(featureID);
    }

	@Override
	public String toString() {
        if (eIsProxy()) {
			return super.toString();
		}

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", shortDescription: ");
        result.append(shortDescription);
        result.append(", longDescription: ");
        result.append(longDescription);
        result.append(", displayImage1: ");
        result.append(displayImage1);
        result.append(", displayImage2: ");
        result.append(displayImage2);
        result.append(", language: ");
        result.append(language);
        result.append(')');
        return result.toString();
    }

} //PointOfInterestDescriptionTypeImpl
