/*
 * Holds one search-engine URL entry as an EMF data object: three string attributes (keyword ID,
 * token value, usage), a contained parent-store identifier, a contained list of keyword objects, a
 * contained site-map info object and contained user data. Feature numbers 0 to 6 tie each typed
 * accessor to its notifications and to the reflective eGet, eSet, eUnset and eIsSet switches, so
 * both kinds of access read and write the same fields. Each single child is swapped through the
 * same sequence: the old child detaches, the new child attaches, the field is assigned, and the
 * collected notifications are dispatched together. The keyword list is created on first access and
 * manages containment of its elements itself.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.SEOSiteMapInfoType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLKeywordType;
import com.ibm.commerce.foundation.common.datatypes.SEOURLType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>S E O U R L Type</b></em>'.
 */
public class SEOURLTypeImpl extends EDataObjectImpl implements SEOURLType {
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getURLKeywordID() <em>U R L Keyword I D</em>}' attribute.
     *
     * @see #getURLKeywordID()
     */
    protected static final String URL_KEYWORD_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getURLKeywordID() <em>U R L Keyword I D</em>}' attribute.
     *
     * @see #getURLKeywordID()
     */
    protected String uRLKeywordID = URL_KEYWORD_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getTokenValue() <em>Token Value</em>}' attribute.
     *
     * @see #getTokenValue()
     */
    protected static final String TOKEN_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTokenValue() <em>Token Value</em>}' attribute.
     *
     * @see #getTokenValue()
     */
    protected String tokenValue = TOKEN_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected static final String USAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
     *
     * @see #getUsage()
     */
    protected String usage = USAGE_EDEFAULT;

    /**
     * The cached value of the '{@link #getParentStoreIdentifier() <em>Parent Store Identifier</em>}' containment reference.
     *
     * @see #getParentStoreIdentifier()
     */
    protected StoreIdentifierType parentStoreIdentifier;

    /**
     * The cached value of the '{@link #getURLKeyword() <em>U R L Keyword</em>}' containment reference list.
     *
     * @see #getURLKeyword()
     */
    protected EList uRLKeyword;

    /**
     * The cached value of the '{@link #getSiteMapInfo() <em>Site Map Info</em>}' containment reference.
     *
     * @see #getSiteMapInfo()
     */
    protected SEOSiteMapInfoType siteMapInfo;

    /**
     * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
     *
     * @see #getUserData()
     */
    protected UserDataType userData;

    /**
     * Protected, so only subclasses and code in this package can create instances; every field
     * starts null, including the keyword list, which getURLKeyword creates later.
     */
    protected SEOURLTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective code inherited from EDataObjectImpl uses the metaclass returned here instead
        // of deriving it from the instance.
        return CommerceFoundationPackage.Literals.SEOURL_TYPE;
    }

    @Override
    public String getURLKeywordID() {
        return uRLKeywordID;
    }

    @Override
    public void setURLKeywordID(String newURLKeywordID) {
        // The old value is captured before the overwrite so the SET notification for feature 0
        // carries both values; nothing is built when no listener is attached, and an unchanged
        // value still notifies.
        String oldURLKeywordID = uRLKeywordID;
        uRLKeywordID = newURLKeywordID;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldURLKeywordID, uRLKeywordID));
    }

    @Override
    public String getTokenValue() {
        return tokenValue;
    }

    @Override
    public void setTokenValue(String newTokenValue) {
        // Same pattern under feature number 1.
        String oldTokenValue = tokenValue;
        tokenValue = newTokenValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldTokenValue, tokenValue));
    }

    @Override
    public String getUsage() {
        return usage;
    }

    @Override
    public void setUsage(String newUsage) {
        // Same pattern under feature number 2.
        String oldUsage = usage;
        usage = newUsage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUsage, usage));
    }

    @Override
    public StoreIdentifierType getParentStoreIdentifier() {
        return parentStoreIdentifier;
    }

    /**
     * Assigns the field without touching the child's container link; the SET notification for
     * feature 3 is added to msgs, or becomes the chain when msgs is null, and is returned for the
     * caller to dispatch.
     */
    public NotificationChain basicSetParentStoreIdentifier(StoreIdentifierType newParentStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldParentStoreIdentifier = parentStoreIdentifier;
        parentStoreIdentifier = newParentStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldParentStoreIdentifier, newParentStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentStoreIdentifier(StoreIdentifierType newParentStoreIdentifier) {
        // Identity check: setting the same identifier again skips re-parenting and only fires a
        // notification whose old and new values are the same object.
        if (newParentStoreIdentifier != parentStoreIdentifier) {
            NotificationChain msgs = null;
            // The old child detaches from this container first and the new child attaches second;
            // each step may add to msgs. For example, replacing identifier A with B gives A's
            // removal, then B's addition, then this object's SET notification.
            if (parentStoreIdentifier != null)
                msgs = ((InternalEObject) parentStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newParentStoreIdentifier != null)
                msgs = ((InternalEObject) newParentStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetParentStoreIdentifier(newParentStoreIdentifier, msgs);
            // Dispatch happens only after the field holds the new child, so every listener in the
            // chain sees the finished state.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newParentStoreIdentifier, newParentStoreIdentifier));
        }
    }

    @Override
    public List getURLKeyword() {
        // The list is created on first call rather than in the constructor, so unused instances
        // carry no list. It accepts only SEOURLKeywordType elements, is owned by this object under
        // feature number 4, and makes each added keyword contained by this object.
        if (uRLKeyword == null) {
            uRLKeyword = new EObjectContainmentEList(SEOURLKeywordType.class, this, 4);
        }
        return uRLKeyword;
    }

    @Override
    public SEOSiteMapInfoType getSiteMapInfo() {
        return siteMapInfo;
    }

    /**
     * Same role as basicSetParentStoreIdentifier, for the site-map info under feature number 5.
     */
    public NotificationChain basicSetSiteMapInfo(SEOSiteMapInfoType newSiteMapInfo, NotificationChain msgs) {
        SEOSiteMapInfoType oldSiteMapInfo = siteMapInfo;
        siteMapInfo = newSiteMapInfo;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldSiteMapInfo, newSiteMapInfo);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSiteMapInfo(SEOSiteMapInfoType newSiteMapInfo) {
        // Same detach, attach, assign, dispatch order as setParentStoreIdentifier, under feature
        // number 5; setting the same object again only fires a notification with old and new
        // equal.
        if (newSiteMapInfo != siteMapInfo) {
            NotificationChain msgs = null;
            if (siteMapInfo != null)
                msgs = ((InternalEObject) siteMapInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newSiteMapInfo != null)
                msgs = ((InternalEObject) newSiteMapInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetSiteMapInfo(newSiteMapInfo, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newSiteMapInfo, newSiteMapInfo));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same role as basicSetParentStoreIdentifier, for user data under feature number 6.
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
        // Same detach, attach, assign, dispatch order as setParentStoreIdentifier, under feature
        // number 6.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newUserData, newUserData));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3:
                return basicSetParentStoreIdentifier(null, msgs);
            case 4:
                // Calling getURLKeyword here creates the list if it is still null, so basicRemove
                // always has a list to work on.
                return ((InternalEList) getURLKeyword()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetSiteMapInfo(null, msgs);
            case 6:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getURLKeywordID();
            case 1:
                return getTokenValue();
            case 2:
                return getUsage();
            case 3:
                return getParentStoreIdentifier();
            case 4:
                return getURLKeyword();
            case 5:
                return getSiteMapInfo();
            case 6:
                return getUserData();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setURLKeywordID((String) newValue);
                return;
            case 1:
                setTokenValue((String) newValue);
                return;
            case 2:
                setUsage((String) newValue);
                return;
            case 3:
                setParentStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 4:
                // The list's contents are replaced rather than the list itself: clear first, then
                // addAll. The value must be a Collection of SEOURLKeywordType, or the cast or the
                // list's type check fails. For example, eSet(4, [k1, k2]) on a list holding [k0]
                // leaves [k1, k2], with k1 and k2 contained here.
                getURLKeyword().clear();
                getURLKeyword().addAll((Collection) newValue);
                return;
            case 5:
                setSiteMapInfo((SEOSiteMapInfoType) newValue);
                return;
            case 6:
                setUserData((UserDataType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setURLKeywordID(URL_KEYWORD_ID_EDEFAULT);
                return;
            case 1:
                setTokenValue(TOKEN_VALUE_EDEFAULT);
                return;
            case 2:
                setUsage(USAGE_EDEFAULT);
                return;
            case 3:
                setParentStoreIdentifier((StoreIdentifierType) null);
                return;
            case 4:
                getURLKeyword().clear();
                return;
            case 5:
                setSiteMapInfo((SEOSiteMapInfoType) null);
                return;
            case 6:
                setUserData((UserDataType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With null defaults each string counts as set exactly when non-null; the equals
                // branch runs only for a non-null default, and none exists here.
                return URL_KEYWORD_ID_EDEFAULT == null ? uRLKeywordID != null : !URL_KEYWORD_ID_EDEFAULT.equals(uRLKeywordID);
            case 1:
                return TOKEN_VALUE_EDEFAULT == null ? tokenValue != null : !TOKEN_VALUE_EDEFAULT.equals(tokenValue);
            case 2:
                return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT.equals(usage);
            case 3:
                return parentStoreIdentifier != null;
            case 4:
                // The null check comes first so that asking does not create the list; a list that
                // exists but is empty, e.g. after eUnset(4), reports false.
                return uRLKeyword != null && !uRLKeyword.isEmpty();
            case 5:
                return siteMapInfo != null;
            case 6:
                return userData != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass text, without its attribute values.
        if (eIsProxy()) return super.toString();

        // Only the three string attributes are printed, e.g. "(uRLKeywordID: 10, tokenValue: null,
        // usage: null)" after the superclass text; the contained children and the keyword list are
        // left out.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uRLKeywordID: ");
        result.append(uRLKeywordID);
        result.append(", tokenValue: ");
        result.append(tokenValue);
        result.append(", usage: ");
        result.append(usage);
        result.append(')');
        return result.toString();
    }

} // SEOURLTypeImpl
