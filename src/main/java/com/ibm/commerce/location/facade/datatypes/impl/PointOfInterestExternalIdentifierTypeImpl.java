package com.ibm.commerce.location.facade.datatypes.impl;

import com.ibm.commerce.location.facade.datatypes.LocationPackage;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestExternalIdentifierType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Point Of Interest External Identifier Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.PointOfInterestExternalIdentifierTypeImpl#getProgramID <em>Program ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.PointOfInterestExternalIdentifierTypeImpl#getStoreID <em>Store ID</em>}</li>
 *   <li>{@link com.ibm.commerce.location.facade.datatypes.impl.PointOfInterestExternalIdentifierTypeImpl#getIdentifier <em>Identifier</em>}</li>
 * </ul>
 *
 * @generated
 */
public class PointOfInterestExternalIdentifierTypeImpl extends EDataObjectImpl implements PointOfInterestExternalIdentifierType {

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getProgramID() <em>Program ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected static final String PROGRAM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProgramID() <em>Program ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected String programID = PROGRAM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreID() <em>Store ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected static final String STORE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStoreID() <em>Store ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected String storeID = STORE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * @generated
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	protected PointOfInterestExternalIdentifierTypeImpl() {
		super();
    }

	@Override
    protected EClass eStaticClass() {
        return LocationPackage.Literals.POINT_OF_INTEREST_EXTERNAL_IDENTIFIER_TYPE;
    }

	public String getProgramID() {
        return programID;
    }

	public void setProgramID(String newProgramID) {
        String oldProgramID;
		oldProgramID = programID;
		programID = newProgramID;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldProgramID, programID));
        }
    }

	public String getStoreID() {
        return storeID;
    }

	public void setStoreID(String newStoreID) {
        String oldStoreID;
		oldStoreID = storeID;
		storeID = newStoreID;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreID, storeID));
        }
    }

	public String getIdentifier() {
        return identifier;
    }

	public void setIdentifier(String newIdentifier) {
        String oldIdentifier;
		oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdentifier, identifier));
        }
    }

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getProgramID();
            case 1:
                return getStoreID();
            case 2:
                return getIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

	@Override
	public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setProgramID((String)newValue);
                return;
            case 1:
                setStoreID((String)newValue);
                return;
            case 2:
                setIdentifier((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

	@Override
	public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setProgramID(PROGRAM_ID_EDEFAULT);
                return;
            case 1:
                setStoreID(STORE_ID_EDEFAULT);
                return;
            case 2:
                setIdentifier(IDENTIFIER_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

	@Override
	public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return PROGRAM_ID_EDEFAULT == null ? programID != null : !PROGRAM_ID_EDEFAULT.equals(programID);
            case 1:
                return STORE_ID_EDEFAULT == null ? storeID != null : !STORE_ID_EDEFAULT.equals(storeID);
            case 2:
                return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
        }
        return super.eIsSet(featureID);
    }

	@Override
	public String toString() {
        if (eIsProxy()) {
			return super.toString();
		}

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (programID: ");
        result.append(programID);
        result.append(", storeID: ");
        result.append(storeID);
        result.append(", identifier: ");
        result.append(identifier);
        result.append(')');
        return result.toString();
    }

} //PointOfInterestExternalIdentifierTypeImpl
