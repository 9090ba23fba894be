/*
 * Holds a postal address as an EMF data object. It keeps address lines, an internal office
 * address, city, state or province, country, postal code, an owned user-data child, a primary flag
 * and an untyped type value. Each typed setter writes its field and, when listeners are attached,
 * sends a change notification tagged with a fixed feature number from 0 to 8. The reflective eGet,
 * eSet, eUnset and eIsSet methods route those same numbers to the typed accessors, so a feature's
 * number must agree in every method. The user-data child is held as a containment, and the primary
 * flag remembers whether it was ever explicitly set.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Address Type</b></em>'.
 */
public class AddressTypeImpl extends EDataObjectImpl implements AddressType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getAddressLine() <em>Address Line</em>}' attribute list.
     *
     * @see #getAddressLine()
     */
    protected EList addressLine;

    /**
     * The default value of the '{@link #getInternalOfficeAddress() <em>Internal Office Address</em>}' attribute.
     *
     * @see #getInternalOfficeAddress()
     */
    protected static final String INTERNAL_OFFICE_ADDRESS_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getInternalOfficeAddress() <em>Internal Office Address</em>}' attribute.
     *
     * @see #getInternalOfficeAddress()
     */
    protected String internalOfficeAddress = INTERNAL_OFFICE_ADDRESS_EDEFAULT;

    /**
     * The default value of the '{@link #getCity() <em>City</em>}' attribute.
     *
     * @see #getCity()
     */
    protected static final String CITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCity() <em>City</em>}' attribute.
     *
     * @see #getCity()
     */
    protected String city = CITY_EDEFAULT;

    /**
     * The default value of the '{@link #getStateOrProvinceName() <em>State Or Province Name</em>}' attribute.
     *
     * @see #getStateOrProvinceName()
     */
    protected static final String STATE_OR_PROVINCE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getStateOrProvinceName() <em>State Or Province Name</em>}' attribute.
     *
     * @see #getStateOrProvinceName()
     */
    protected String stateOrProvinceName = STATE_OR_PROVINCE_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getCountry() <em>Country</em>}' attribute.
     *
     * @see #getCountry()
     */
    protected static final String COUNTRY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCountry() <em>Country</em>}' attribute.
     *
     * @see #getCountry()
     */
    protected String country = COUNTRY_EDEFAULT;

    /**
     * The default value of the '{@link #getPostalCode() <em>Postal Code</em>}' attribute.
     *
     * @see #getPostalCode()
     */
    protected static final String POSTAL_CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPostalCode() <em>Postal Code</em>}' attribute.
     *
     * @see #getPostalCode()
     */
    protected String postalCode = POSTAL_CODE_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #isPrimary() <em>Primary</em>}' attribute.
     *
     * @see #isPrimary()
     */
    protected static final boolean PRIMARY_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPrimary() <em>Primary</em>}' attribute.
     *
     * @see #isPrimary()
     */
    protected boolean primary = PRIMARY_EDEFAULT;

    /**
     * Whether the '{@link #isPrimary() <em>Primary</em>}' attribute has been set.
     */
    protected boolean primaryESet;

    /**
     * The default value of the '{@link #getType_() <em>Type</em>}' attribute.
     *
     * @see #getType_()
     */
    protected static final Object TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getType_() <em>Type</em>}' attribute.
     *
     * @see #getType_()
     */
    protected Object type = TYPE_EDEFAULT;

    /**
     * Starts with every attribute at its default; the address-line list and the user-data child
     * stay null until first access or assignment.
     */
    protected AddressTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Ties this object to the ADDRESS_TYPE metaclass, which EMF's reflective machinery uses to
        // map the feature numbers below to features.
        return CommerceFoundationPackage.Literals.ADDRESS_TYPE;
    }

    @Override
    public List getAddressLine() {
        // The list is built lazily on first access, so an address whose lines are never touched
        // holds no list at all; eIsSet reads the field directly so that it does not force one into
        // existence.
        if (addressLine == null) {
            // Feature number 0 here makes every add or remove on the list notify listeners under
            // the address-line feature, the same number eGet, eSet and eUnset use.
            addressLine = new EDataTypeEList(String.class, this, 0);
        }
        return addressLine;
    }

    @Override
    public String getInternalOfficeAddress() {
        return internalOfficeAddress;
    }

    @Override
    public void setInternalOfficeAddress(String newInternalOfficeAddress) {
        // The old value is captured before assignment so the notification carries both previous
        // and new values; there is no equality check, so setting the same string again still
        // notifies.
        String oldInternalOfficeAddress = internalOfficeAddress;
        internalOfficeAddress = newInternalOfficeAddress;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldInternalOfficeAddress, internalOfficeAddress));
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setCity(String newCity) {
        String oldCity = city;
        city = newCity;
        // The listener check comes first so no notification object is built when nothing is
        // listening.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCity, city));
    }

    @Override
    public String getStateOrProvinceName() {
        return stateOrProvinceName;
    }

    @Override
    public void setStateOrProvinceName(String newStateOrProvinceName) {
        String oldStateOrProvinceName = stateOrProvinceName;
        stateOrProvinceName = newStateOrProvinceName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStateOrProvinceName, stateOrProvinceName));
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String newCountry) {
        String oldCountry = country;
        country = newCountry;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCountry, country));
    }

    @Override
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    public void setPostalCode(String newPostalCode) {
        String oldPostalCode = postalCode;
        // Null is accepted and returns the feature to the state eIsSet reports as unset.
        postalCode = newPostalCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPostalCode, postalCode));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Swaps the child field without touching the child's own container link. It records a SET
     * notification for feature 6, starting a chain when msgs is null or appending to the given
     * one, and leaves dispatch to the caller; both setUserData and eInverseRemove depend on this.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Identity, not equals, decides whether anything changes; reassigning the current child
        // only sends a SET whose old and new values are the same object.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // The old child is detached first; the EOPPOSITE_FEATURE_BASE minus feature-number
            // form is EMF's encoding for a containment with no declared opposite, and it makes the
            // child drop its container link.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            // Attaching through eInverseAdd also pulls the new child out of any container it had
            // before, so one UserDataType never has two owners.
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            // Notifications from the detach, the attach and the field change are sent together
            // only at the end, so listeners see the object after every link is consistent.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
        }
    }

    @Override
    public boolean isPrimary() {
        return primary;
    }

    @Override
    public void setPrimary(boolean newPrimary) {
        // Any call marks the flag as set, even with the default; on a fresh object,
        // setPrimary(false) leaves primary false but makes isSetPrimary true and toString print
        // false instead of <unset>.
        boolean oldPrimary = primary;
        primary = newPrimary;
        boolean oldPrimaryESet = primaryESet;
        primaryESet = true;
        // The last notification argument tells listeners whether this call moved the feature from
        // unset to set.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPrimary, primary, !oldPrimaryESet));
    }

    @Override
    public void unsetPrimary() {
        boolean oldPrimary = primary;
        boolean oldPrimaryESet = primaryESet;
        // Resets the value to the default false and clears the set marker; the UNSET notification
        // reports whether the feature had been set before.
        primary = PRIMARY_EDEFAULT;
        primaryESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldPrimary, PRIMARY_EDEFAULT, oldPrimaryESet));
    }

    @Override
    public boolean isSetPrimary() {
        return primaryESet;
    }

    @Override
    public Object getType_() {
        return type;
    }

    @Override
    public void setType(Object newType) {
        Object oldType = type;
        type = newType;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldType, type));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called back when the contained user-data child detaches from its side. Feature 6 only
        // clears the field through basicSetUserData, so no second inverse call goes back to the
        // child; every other feature is left to the superclass.
        switch (featureID) {
            case 6:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getAddressLine();
            case 1:
                return getInternalOfficeAddress();
            case 2:
                return getCity();
            case 3:
                return getStateOrProvinceName();
            case 4:
                return getCountry();
            case 5:
                return getPostalCode();
            case 6:
                return getUserData();
            case 7:
                // The primitive flag is boxed to the shared Boolean constants because reflective
                // callers receive Object.
                return isPrimary() ? Boolean.TRUE : Boolean.FALSE;
            case 8:
                return getType_();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The whole list is replaced, not merged: it is cleared, then filled from
                // newValue, which must be a Collection; each change notifies under feature 0.
                getAddressLine().clear();
                getAddressLine().addAll((Collection) newValue);
                return;
            case 1:
                setInternalOfficeAddress((String) newValue);
                return;
            case 2:
                setCity((String) newValue);
                return;
            case 3:
                setStateOrProvinceName((String) newValue);
                return;
            case 4:
                setCountry((String) newValue);
                return;
            case 5:
                setPostalCode((String) newValue);
                return;
            case 6:
                setUserData((UserDataType) newValue);
                return;
            case 7:
                // newValue must be a Boolean; a null value fails with a NullPointerException on
                // unboxing.
                setPrimary(((Boolean) newValue).booleanValue());
                return;
            case 8:
                setType(newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Clearing creates the list if it did not exist, leaving an empty list that eIsSet
                // still reports as unset.
                getAddressLine().clear();
                return;
            case 1:
                setInternalOfficeAddress(INTERNAL_OFFICE_ADDRESS_EDEFAULT);
                return;
            case 2:
                setCity(CITY_EDEFAULT);
                return;
            case 3:
                setStateOrProvinceName(STATE_OR_PROVINCE_NAME_EDEFAULT);
                return;
            case 4:
                setCountry(COUNTRY_EDEFAULT);
                return;
            case 5:
                setPostalCode(POSTAL_CODE_EDEFAULT);
                return;
            case 6:
                setUserData((UserDataType) null);
                return;
            case 7:
                // The flag goes through unsetPrimary so its set marker is cleared too, not just
                // its value reset.
                unsetPrimary();
                return;
            case 8:
                setType(TYPE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The lines count as set only when the list exists and holds at least one entry.
                return addressLine != null && !addressLine.isEmpty();
            case 1:
                // With a null default, a string feature counts as set whenever it is non-null, so
                // an empty string is still set.
                return INTERNAL_OFFICE_ADDRESS_EDEFAULT == null ? internalOfficeAddress != null : !INTERNAL_OFFICE_ADDRESS_EDEFAULT.equals(internalOfficeAddress);
            case 2:
                return CITY_EDEFAULT == null ? city != null : !CITY_EDEFAULT.equals(city);
            case 3:
                return STATE_OR_PROVINCE_NAME_EDEFAULT == null ? stateOrProvinceName != null : !STATE_OR_PROVINCE_NAME_EDEFAULT.equals(stateOrProvinceName);
            case 4:
                return COUNTRY_EDEFAULT == null ? country != null : !COUNTRY_EDEFAULT.equals(country);
            case 5:
                return POSTAL_CODE_EDEFAULT == null ? postalCode != null : !POSTAL_CODE_EDEFAULT.equals(postalCode);
            case 6:
                return userData != null;
            case 7:
                return isSetPrimary();
            case 8:
                return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base form, without the attribute values.
        if (eIsProxy()) return super.toString();

        // The address lines and the user-data child are left out of the text; only the scalar
        // attributes are appended.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (internalOfficeAddress: ");
        result.append(internalOfficeAddress);
        result.append(", city: ");
        result.append(city);
        result.append(", stateOrProvinceName: ");
        result.append(stateOrProvinceName);
        result.append(", country: ");
        result.append(country);
        result.append(", postalCode: ");
        result.append(postalCode);
        result.append(", primary: ");
        // The primary flag prints <unset> when it was never set or was unset, so a default false
        // and an explicit false can be told apart.
        if (primaryESet) result.append(primary); else result.append("<unset>");
        result.append(", type: ");
        result.append(type);
        result.append(')');
        return result.toString();
    }

} // AddressTypeImpl
