/*
 * Holds five optional string attributes, name, majorVersionNumber, minorVersionNumber, origin and
 * ownerID, as an SDO data object with feature numbers 0 to 4 in that order. The version numbers
 * are kept as strings, so nothing here parses, checks or compares them as numbers. Each typed
 * setter saves the previous value, stores the new one and, when eNotificationRequired reports
 * listening adapters, sends a SET notification with the feature number and both values. The
 * reflective eGet, eSet, eUnset and eIsSet switch on those same numbers and call the typed
 * accessors, so generic and typed access always read and change the same fields. Numbers above 4
 * fall through to the superclass.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.ContractExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Contract External Identifier Type</b></em>'.
 */
public class ContractExternalIdentifierTypeImpl extends EDataObjectImpl implements ContractExternalIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     *
     * @see #getName()
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getMajorVersionNumber() <em>Major Version Number</em>}' attribute.
     *
     * @see #getMajorVersionNumber()
     */
    protected static final String MAJOR_VERSION_NUMBER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMajorVersionNumber() <em>Major Version Number</em>}' attribute.
     *
     * @see #getMajorVersionNumber()
     */
    protected String majorVersionNumber = MAJOR_VERSION_NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getMinorVersionNumber() <em>Minor Version Number</em>}' attribute.
     *
     * @see #getMinorVersionNumber()
     */
    protected static final String MINOR_VERSION_NUMBER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMinorVersionNumber() <em>Minor Version Number</em>}' attribute.
     *
     * @see #getMinorVersionNumber()
     */
    protected String minorVersionNumber = MINOR_VERSION_NUMBER_EDEFAULT;

    /**
     * The default value of the '{@link #getOrigin() <em>Origin</em>}' attribute.
     *
     * @see #getOrigin()
     */
    protected static final String ORIGIN_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOrigin() <em>Origin</em>}' attribute.
     *
     * @see #getOrigin()
     */
    protected String origin = ORIGIN_EDEFAULT;

    /**
     * The default value of the '{@link #getOwnerID() <em>Owner I D</em>}' attribute.
     *
     * @see #getOwnerID()
     */
    protected static final String OWNER_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOwnerID() <em>Owner I D</em>}' attribute.
     *
     * @see #getOwnerID()
     */
    protected String ownerID = OWNER_ID_EDEFAULT;

    /**
     * The constructor is protected, so instances come only from subclasses or code in this
     * package.
     */
    protected ContractExternalIdentifierTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Feature numbers 0 to 4 in every switch below are positions in the EClass returned here.
        // Adding or reordering model features means renumbering the setters' notifications and all
        // four switches together.
        return CommerceFoundationPackage.Literals.CONTRACT_EXTERNAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // The old name is captured before the write so the notification can report it. The
        // notification fires even when the new name equals the old one.
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public String getMajorVersionNumber() {
        return majorVersionNumber;
    }

    @Override
    public void setMajorVersionNumber(String newMajorVersionNumber) {
        String oldMajorVersionNumber = majorVersionNumber;
        majorVersionNumber = newMajorVersionNumber;
        // Feature number 1 here must match case 1 in eGet and eSet; otherwise listeners would
        // receive changes tagged with a different feature.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMajorVersionNumber, majorVersionNumber));
    }

    @Override
    public String getMinorVersionNumber() {
        return minorVersionNumber;
    }

    @Override
    public void setMinorVersionNumber(String newMinorVersionNumber) {
        String oldMinorVersionNumber = minorVersionNumber;
        minorVersionNumber = newMinorVersionNumber;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMinorVersionNumber, minorVersionNumber));
    }

    @Override
    public String getOrigin() {
        return origin;
    }

    @Override
    public void setOrigin(String newOrigin) {
        String oldOrigin = origin;
        origin = newOrigin;
        // The origin is stored exactly as given, and nothing checks it against the other fields.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOrigin, origin));
    }

    @Override
    public String getOwnerID() {
        return ownerID;
    }

    @Override
    public void setOwnerID(String newOwnerID) {
        String oldOwnerID = ownerID;
        ownerID = newOwnerID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOwnerID, ownerID));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // The resolve and coreType flags make no difference for plain strings and are ignored.
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getMajorVersionNumber();
            case 2:
                return getMinorVersionNumber();
            case 3:
                return getOrigin();
            case 4:
                return getOwnerID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Each cast throws ClassCastException if the caller passes something other than a
                // String.
                setName((String) newValue);
                return;
            case 1:
                setMajorVersionNumber((String) newValue);
                return;
            case 2:
                setMinorVersionNumber((String) newValue);
                return;
            case 3:
                setOrigin((String) newValue);
                return;
            case 4:
                setOwnerID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unset calls the setter with the null default, so a SET to null is sent rather
                // than an UNSET notification.
                setName(NAME_EDEFAULT);
                return;
            case 1:
                setMajorVersionNumber(MAJOR_VERSION_NUMBER_EDEFAULT);
                return;
            case 2:
                setMinorVersionNumber(MINOR_VERSION_NUMBER_EDEFAULT);
                return;
            case 3:
                setOrigin(ORIGIN_EDEFAULT);
                return;
            case 4:
                setOwnerID(OWNER_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Because every default is null, each case reduces to a null check. For example,
                // after setName("A") this returns true, and after eUnset(0) it returns false.
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return MAJOR_VERSION_NUMBER_EDEFAULT == null ? majorVersionNumber != null : !MAJOR_VERSION_NUMBER_EDEFAULT.equals(majorVersionNumber);
            case 2:
                return MINOR_VERSION_NUMBER_EDEFAULT == null ? minorVersionNumber != null : !MINOR_VERSION_NUMBER_EDEFAULT.equals(minorVersionNumber);
            case 3:
                return ORIGIN_EDEFAULT == null ? origin != null : !ORIGIN_EDEFAULT.equals(origin);
            case 4:
                return OWNER_ID_EDEFAULT == null ? ownerID != null : !OWNER_ID_EDEFAULT.equals(ownerID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the superclass text is returned and the five fields are not printed.
        if (eIsProxy()) return super.toString();

        // For example, name "N", majorVersionNumber "7", minorVersionNumber "2", origin null and
        // ownerID "O" give the superclass text followed by " (name: N, majorVersionNumber: 7,
        // minorVersionNumber: 2, origin: null, ownerID: O)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", majorVersionNumber: ");
        result.append(majorVersionNumber);
        result.append(", minorVersionNumber: ");
        result.append(minorVersionNumber);
        result.append(", origin: ");
        result.append(origin);
        result.append(", ownerID: ");
        result.append(ownerID);
        result.append(')');
        return result.toString();
    }

} // ContractExternalIdentifierTypeImpl
