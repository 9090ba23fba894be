/*
 * Holds the search-engine URL data of one model object as an EMF data object: two priorities, two
 * change frequencies and an optional contained user-data child. Each typed setter stores its value
 * and, when listeners are attached, fires a SET notification tagged with a feature number from 0
 * to 4. The reflective eGet, eSet, eUnset and eIsSet methods route those same numbers to the typed
 * accessors, so generic callers and typed callers share one state. The user-data child is attached
 * through an inverse remove/add handshake, and its notifications are collected in a
 * NotificationChain that is dispatched only after the field is updated.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>S E O Site Map Info Type</b></em>'.
 */
public class SEOSiteMapInfoTypeImpl extends EDataObjectImpl implements SEOSiteMapInfoType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     *
     * @see #getPriority()
     */
    protected static final Double PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPriority() <em>Priority</em>}' attribute.
     *
     * @see #getPriority()
     */
    protected Double priority = PRIORITY_EDEFAULT;

    /**
     * The default value of the '{@link #getChangeFrequency() <em>Change Frequency</em>}' attribute.
     *
     * @see #getChangeFrequency()
     */
    protected static final Object CHANGE_FREQUENCY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getChangeFrequency() <em>Change Frequency</em>}' attribute.
     *
     * @see #getChangeFrequency()
     */
    protected Object changeFrequency = CHANGE_FREQUENCY_EDEFAULT;

    /**
     * The default value of the '{@link #getMobilePriority() <em>Mobile Priority</em>}' attribute.
     *
     * @see #getMobilePriority()
     */
    protected static final Double MOBILE_PRIORITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMobilePriority() <em>Mobile Priority</em>}' attribute.
     *
     * @see #getMobilePriority()
     */
    protected Double mobilePriority = MOBILE_PRIORITY_EDEFAULT;

    /**
     * The default value of the '{@link #getMobileChangeFrequency() <em>Mobile Change Frequency</em>}' attribute.
     *
     * @see #getMobileChangeFrequency()
     */
    protected static final Object MOBILE_CHANGE_FREQUENCY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMobileChangeFrequency() <em>Mobile Change Frequency</em>}' attribute.
     *
     * @see #getMobileChangeFrequency()
     */
    protected Object mobileChangeFrequency = MOBILE_CHANGE_FREQUENCY_EDEFAULT;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only subclasses and code in this package can create instances; no field is
     * touched, so all five features start at null and eIsSet reports none of them as set.
     */
    protected SEOSiteMapInfoTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective code inherited from EDataObjectImpl uses the metaclass returned here instead
        // of deriving it from the instance.
        return CommerceFoundationPackage.Literals.SEO_SITE_MAP_INFO_TYPE;
    }

    @Override
    public Double getPriority() {
        return priority;
    }

    @Override
    public void setPriority(Double newPriority) {
        // The old value is captured before the overwrite so the notification can carry both
        // values. The notification is built only when a listener exists, so a plain set costs just
        // the assignment. Setting an equal value, such as 0.5 over 0.5, still notifies, with old
        // and new both 0.5.
        Double oldPriority = priority;
        priority = newPriority;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPriority, priority));
    }

    @Override
    public Object getChangeFrequency() {
        return changeFrequency;
    }

    @Override
    public void setChangeFrequency(Object newChangeFrequency) {
        // Feature number 1 is the same number used in eGet, eSet, eUnset and eIsSet, so changing
        // it means changing all of them; the Object parameter lets eSet pass its value through
        // without a cast.
        Object oldChangeFrequency = changeFrequency;
        changeFrequency = newChangeFrequency;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldChangeFrequency, changeFrequency));
    }

    @Override
    public Double getMobilePriority() {
        return mobilePriority;
    }

    @Override
    public void setMobilePriority(Double newMobilePriority) {
        // Same pattern as setPriority, under feature number 2.
        Double oldMobilePriority = mobilePriority;
        mobilePriority = newMobilePriority;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldMobilePriority, mobilePriority));
    }

    @Override
    public Object getMobileChangeFrequency() {
        return mobileChangeFrequency;
    }

    @Override
    public void setMobileChangeFrequency(Object newMobileChangeFrequency) {
        // Same pattern as setChangeFrequency, under feature number 3.
        Object oldMobileChangeFrequency = mobileChangeFrequency;
        mobileChangeFrequency = newMobileChangeFrequency;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMobileChangeFrequency, mobileChangeFrequency));
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Only assigns the field and never touches the child's container link, so callers must do the
     * inverse remove/add themselves. When listeners exist, the SET notification becomes the chain
     * if msgs is null, or is appended otherwise. The chain is returned undispatched so the caller
     * can fire everything at once.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // The comparison is by identity: passing the current child again skips re-parenting and
        // fires only a notification whose old and new values are the same object.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            // The current child drops its link to this container before the new child is linked to
            // it; either step may add notifications to msgs.
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            // The field changes last and dispatch follows it, so listeners of the earlier
            // remove/add notifications already see the new child in place.
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 4:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getPriority();
            case 1:
                return getChangeFrequency();
            case 2:
                return getMobilePriority();
            case 3:
                return getMobileChangeFrequency();
            case 4:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setPriority((Double) newValue);
                return;
            case 1:
                setChangeFrequency(newValue);
                return;
            case 2:
                setMobilePriority((Double) newValue);
                return;
            case 3:
                setMobileChangeFrequency(newValue);
                return;
            case 4:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setPriority(PRIORITY_EDEFAULT);
                return;
            case 1:
                setChangeFrequency(CHANGE_FREQUENCY_EDEFAULT);
                return;
            case 2:
                setMobilePriority(MOBILE_PRIORITY_EDEFAULT);
                return;
            case 3:
                setMobileChangeFrequency(MOBILE_CHANGE_FREQUENCY_EDEFAULT);
                return;
            case 4:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // With null defaults each attribute counts as set exactly when it is non-null: priority
        // 0.5 gives true, and after eUnset(0) it gives false. The equals branch runs only for a
        // non-null default, and none exists here.
        switch (featureID) {
            case 0:
                return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
            case 1:
                return CHANGE_FREQUENCY_EDEFAULT == null ? changeFrequency != null : !CHANGE_FREQUENCY_EDEFAULT.equals(changeFrequency);
            case 2:
                return MOBILE_PRIORITY_EDEFAULT == null ? mobilePriority != null : !MOBILE_PRIORITY_EDEFAULT.equals(mobilePriority);
            case 3:
                return MOBILE_CHANGE_FREQUENCY_EDEFAULT == null ? mobileChangeFrequency != null : !MOBILE_CHANGE_FREQUENCY_EDEFAULT.equals(mobileChangeFrequency);
            case 4:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without its attribute values.
        if (eIsProxy()) return super.toString();

        // Only the four attributes are printed, e.g. "(priority: 0.5, changeFrequency: null,
        // mobilePriority: null, mobileChangeFrequency: null)" after the superclass text; the
        // user-data child is left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (priority: ");
        result.append(priority);
        result.append(", changeFrequency: ");
        result.append(changeFrequency);
        result.append(", mobilePriority: ");
        result.append(mobilePriority);
        result.append(", mobileChangeFrequency: ");
        result.append(mobileChangeFrequency);
        result.append(')');
        return result.toString();
    }

} // SEOSiteMapInfoTypeImpl
