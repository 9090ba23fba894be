package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Point Of Interest Identifier Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.PointOfInterestIdentifierTypeImpl#getUniqueID <em>Unique ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.PointOfInterestIdentifierTypeImpl#getExternalIdentifier <em>External Identifier</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PointOfInterestIdentifierTypeImpl extends EDataObjectImpl implements PointOfInterestIdentifierType {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected PointOfInterestExternalIdentifierType externalIdentifier;

	protected PointOfInterestIdentifierTypeImpl() {
		super();
    }

	@Override
    protected EClass eStaticClass() {
        return LocationPackage.Literals.POINT_OF_INTEREST_IDENTIFIER_TYPE;
    }

	public String getUniqueID() {
        return uniqueID;
    }

	public void setUniqueID(String newUniqueID) {
        String oldUniqueID;
		oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
        }
    }

	public PointOfInterestExternalIdentifierType getExternalIdentifier() {
        return externalIdentifier;
    }

	public NotificationChain basicSetExternalIdentifier(PointOfInterestExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
        PointOfInterestExternalIdentifierType oldExternalIdentifier;
		oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
            if (msgs == null) {
				msgs = notification;
			} else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

	public void setExternalIdentifier(PointOfInterestExternalIdentifierType newExternalIdentifier) {
        if (newExternalIdentifier != externalIdentifier) {
            NotificationChain msgs = null;
            if (externalIdentifier != null) {
				msgs = ((InternalEObject) externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            if (newExternalIdentifier != null) {
				msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
        }
    }

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 1:
                return basicSetExternalIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getUniqueID();
            case 1:
                return getExternalIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUniqueID((String)newValue);
                return;
            case 1:
                setExternalIdentifier((PointOfInterestExternalIdentifierType)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalIdentifier((PointOfInterestExternalIdentifierType)null);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
                return externalIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

	@Override
	public String toString() {
        if (eIsProxy()) {
			return super.toString();
		}

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(')');
        return result.toString();
    }

} //PointOfInterestIdentifierTypeImpl
