/*
 * Holds one attachment description as an EMF SDO data object. It has four string attributes (name,
 * short description, long description, language) and one contained user-data object, addressed by
 * feature IDs 0 to 4 in that order. The typed setters store a value and, only when listeners are
 * attached, send a SET notification carrying the old and new values. The reflective eGet, eSet,
 * eUnset and eIsSet switch on the same IDs and delegate to the typed accessors, so a number
 * changed in one place must change in all of them. Replacing the user data runs the inverse
 * add/remove handshake so the child's container link follows the field.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Attachment Description Type</b></em>'.
 */
public class AttachmentDescriptionTypeImpl extends EDataObjectImpl implements AttachmentDescriptionType {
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
     * The default value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
     *
     * @see #getShortDescription()
     */
    protected static final String SHORT_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getShortDescription() <em>Short Description</em>}' attribute.
     *
     * @see #getShortDescription()
     */
    protected String shortDescription = SHORT_DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
     *
     * @see #getLongDescription()
     */
    protected static final String LONG_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLongDescription() <em>Long Description</em>}' attribute.
     *
     * @see #getLongDescription()
     */
    protected String longDescription = LONG_DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     *
     * @see #getLanguage()
     */
    protected static final String LANGUAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
     *
     * @see #getLanguage()
     */
    protected String language = LANGUAGE_EDEFAULT;

    /**
     * Protected, so only subclasses and same-package code can construct it. Every attribute starts
     * at its null default and no user data is contained.
     */
    protected AttachmentDescriptionTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds the instance to its EClass; the inherited reflective code resolves the feature IDs
        // used in this class against that metadata.
        return CommerceFoundationPackage.Literals.ATTACHMENT_DESCRIPTION_TYPE;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        // The old value is taken before assignment so the notification can report the change.
        // There is no equality check, so setting the same name again still notifies.
        String oldName = name;
        name = newName;
        // False when no adapters are listening, which skips building the notification object
        // entirely.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }

    @Override
    public String getShortDescription() {
        return shortDescription;
    }

    @Override
    public void setShortDescription(String newShortDescription) {
        String oldShortDescription = shortDescription;
        shortDescription = newShortDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldShortDescription, shortDescription));
    }

    @Override
    public String getLongDescription() {
        return longDescription;
    }

    @Override
    public void setLongDescription(String newLongDescription) {
        String oldLongDescription = longDescription;
        longDescription = newLongDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLongDescription, longDescription));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Lower half of the user-data update: it swaps the field and queues a SET notification for
     * feature 3 instead of sending it, leaving container links alone. When msgs is null the new
     * notification becomes the chain, and the caller must dispatch whatever is returned.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Identity test: passing the instance already held skips all reparenting and only sends a
        // SET whose old and new values are the same object.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // The current child is detached first. EOPPOSITE_FEATURE_BASE - 3 tells it that it is
            // leaving this object's feature 3, and any notifications it produces join msgs.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            // The new child is then told this object contains it; under EMF containment this also
            // takes it out of any container it had before.
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            // The field changes last, and every queued notification goes out in one dispatch so
            // listeners only see the finished state.
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newUserData, newUserData));
        }
    }

    @Override
    public String getLanguage() {
        return language;
    }

    @Override
    public void setLanguage(String newLanguage) {
        String oldLanguage = language;
        language = newLanguage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLanguage, language));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Used when the contained user data is detached from its own side, for example moved into
        // another container. Clearing through basicSetUserData rather than setUserData avoids
        // calling back into the child and looping.
        switch (featureID) {
            case 3:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Reflective read by feature ID; resolve and coreType only matter for IDs outside 0 to 4,
        // which go to the superclass.
        switch (featureID) {
            case 0:
                return getName();
            case 1:
                return getShortDescription();
            case 2:
                return getLongDescription();
            case 3:
                return getUserData();
            case 4:
                return getLanguage();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // newValue is cast to the feature's type, so a value of the wrong type throws
        // ClassCastException. ID 3 goes through setUserData and therefore reparents the child like
        // a direct call.
        switch (featureID) {
            case 0:
                setName((String) newValue);
                return;
            case 1:
                setShortDescription((String) newValue);
                return;
            case 2:
                setLongDescription((String) newValue);
                return;
            case 3:
                setUserData((UserDataType) newValue);
                return;
            case 4:
                setLanguage((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Defaults are restored through the typed setters, so listeners are notified; for ID 3
        // this detaches the contained user data.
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
                setUserData((UserDataType) null);
                return;
            case 4:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Every default here is null, so each attribute counts as set exactly when it is non-null.
        // The equals branch would only apply to a non-null default.
        switch (featureID) {
            case 0:
                return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
            case 1:
                return SHORT_DESCRIPTION_EDEFAULT == null ? shortDescription != null : !SHORT_DESCRIPTION_EDEFAULT.equals(shortDescription);
            case 2:
                return LONG_DESCRIPTION_EDEFAULT == null ? longDescription != null : !LONG_DESCRIPTION_EDEFAULT.equals(longDescription);
            case 3:
                return userData != null;
            case 4:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the inherited form. Otherwise the four string attributes are
        // appended, and the user data is left out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (name: ");
        result.append(name);
        result.append(", shortDescription: ");
        result.append(shortDescription);
        result.append(", longDescription: ");
        result.append(longDescription);
        result.append(", language: ");
        result.append(language);
        result.append(')');
        return result.toString();
    }

} // AttachmentDescriptionTypeImpl
