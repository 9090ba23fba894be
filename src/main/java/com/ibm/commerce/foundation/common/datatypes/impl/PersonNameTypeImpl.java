/*
 * Holds a person's name as five independent string attributes of an EMF data object, with feature
 * ids 0 to 4: person title, business title, last name, first name and middle name. Each setter
 * assigns its field and then notifies listeners with its own id. The reflective methods route by
 * the same ids, so an id must name the same attribute in every switch and notification. No field
 * depends on another, and toString lists all five in id order.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Person Name Type</b></em>'.
 */
public class PersonNameTypeImpl extends EDataObjectImpl implements PersonNameType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getPersonTitle() <em>Person Title</em>}' attribute.
     *
     * @see #getPersonTitle()
     */
    protected static final String PERSON_TITLE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPersonTitle() <em>Person Title</em>}' attribute.
     *
     * @see #getPersonTitle()
     */
    protected String personTitle = PERSON_TITLE_EDEFAULT;

    /**
     * The default value of the '{@link #getBusinessTitle() <em>Business Title</em>}' attribute.
     *
     * @see #getBusinessTitle()
     */
    protected static final String BUSINESS_TITLE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getBusinessTitle() <em>Business Title</em>}' attribute.
     *
     * @see #getBusinessTitle()
     */
    protected String businessTitle = BUSINESS_TITLE_EDEFAULT;

    /**
     * The default value of the '{@link #getLastName() <em>Last Name</em>}' attribute.
     *
     * @see #getLastName()
     */
    protected static final String LAST_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLastName() <em>Last Name</em>}' attribute.
     *
     * @see #getLastName()
     */
    protected String lastName = LAST_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getFirstName() <em>First Name</em>}' attribute.
     *
     * @see #getFirstName()
     */
    protected static final String FIRST_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFirstName() <em>First Name</em>}' attribute.
     *
     * @see #getFirstName()
     */
    protected String firstName = FIRST_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #getMiddleName() <em>Middle Name</em>}' attribute.
     *
     * @see #getMiddleName()
     */
    protected static final String MIDDLE_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMiddleName() <em>Middle Name</em>}' attribute.
     *
     * @see #getMiddleName()
     */
    protected String middleName = MIDDLE_NAME_EDEFAULT;

    protected PersonNameTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The ids 0 to 4 used in the notifications and switches below are positions in the EClass
        // returned here.
        return CommerceFoundationPackage.Literals.PERSON_NAME_TYPE;
    }

    @Override
    public String getPersonTitle() {
        return personTitle;
    }

    /**
     * Has no equality check: when listeners exist, every call, including one with the same value
     * or null, sends a SET notification for feature 0 with the old and new title.
     */
    @Override
    public void setPersonTitle(String newPersonTitle) {
        String oldPersonTitle = personTitle;
        personTitle = newPersonTitle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPersonTitle, personTitle));
    }

    @Override
    public String getBusinessTitle() {
        return businessTitle;
    }

    /**
     * Same behaviour as setPersonTitle, for feature id 1.
     */
    @Override
    public void setBusinessTitle(String newBusinessTitle) {
        String oldBusinessTitle = businessTitle;
        businessTitle = newBusinessTitle;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldBusinessTitle, businessTitle));
    }

    @Override
    public String getLastName() {
        return lastName;
    }

    /**
     * Same behaviour as setPersonTitle, for feature id 2.
     */
    @Override
    public void setLastName(String newLastName) {
        String oldLastName = lastName;
        lastName = newLastName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLastName, lastName));
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    /**
     * Same behaviour as setPersonTitle, for feature id 3.
     */
    @Override
    public void setFirstName(String newFirstName) {
        String oldFirstName = firstName;
        firstName = newFirstName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFirstName, firstName));
    }

    @Override
    public String getMiddleName() {
        return middleName;
    }

    /**
     * Same behaviour as setPersonTitle, for feature id 4.
     */
    @Override
    public void setMiddleName(String newMiddleName) {
        String oldMiddleName = middleName;
        middleName = newMiddleName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMiddleName, middleName));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Example: eGet(2, ...) returns the last name. Ids outside 0 to 4 go to the superclass,
        // which handles ids this class does not define.
        switch (featureID) {
            case 0:
                return getPersonTitle();
            case 1:
                return getBusinessTitle();
            case 2:
                return getLastName();
            case 3:
                return getFirstName();
            case 4:
                return getMiddleName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Each value is cast to String, so a value of another type throws ClassCastException,
        // while null is stored as is.
        switch (featureID) {
            case 0:
                setPersonTitle((String) newValue);
                return;
            case 1:
                setBusinessTitle((String) newValue);
                return;
            case 2:
                setLastName((String) newValue);
                return;
            case 3:
                setFirstName((String) newValue);
                return;
            case 4:
                setMiddleName((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // All five defaults are null, so unsetting any name part writes null through its setter
        // and listeners receive an ordinary SET notification.
        switch (featureID) {
            case 0:
                setPersonTitle(PERSON_TITLE_EDEFAULT);
                return;
            case 1:
                setBusinessTitle(BUSINESS_TITLE_EDEFAULT);
                return;
            case 2:
                setLastName(LAST_NAME_EDEFAULT);
                return;
            case 3:
                setFirstName(FIRST_NAME_EDEFAULT);
                return;
            case 4:
                setMiddleName(MIDDLE_NAME_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With null defaults each case is a non-null check, so any stored string counts as
                // set and only null counts as unset.
                return PERSON_TITLE_EDEFAULT == null ? personTitle != null : !PERSON_TITLE_EDEFAULT.equals(personTitle);
            case 1:
                return BUSINESS_TITLE_EDEFAULT == null ? businessTitle != null : !BUSINESS_TITLE_EDEFAULT.equals(businessTitle);
            case 2:
                return LAST_NAME_EDEFAULT == null ? lastName != null : !LAST_NAME_EDEFAULT.equals(lastName);
            case 3:
                return FIRST_NAME_EDEFAULT == null ? firstName != null : !FIRST_NAME_EDEFAULT.equals(firstName);
            case 4:
                return MIDDLE_NAME_EDEFAULT == null ? middleName != null : !MIDDLE_NAME_EDEFAULT.equals(middleName);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text. Otherwise all five fields follow in id order
        // and unset ones print as null, for example " (personTitle: null, businessTitle: null,
        // lastName: L, firstName: F, middleName: null)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (personTitle: ");
        result.append(personTitle);
        result.append(", businessTitle: ");
        result.append(businessTitle);
        result.append(", lastName: ");
        result.append(lastName);
        result.append(", firstName: ");
        result.append(firstName);
        result.append(", middleName: ");
        result.append(middleName);
        result.append(')');
        return result.toString();
    }

} // PersonNameTypeImpl
