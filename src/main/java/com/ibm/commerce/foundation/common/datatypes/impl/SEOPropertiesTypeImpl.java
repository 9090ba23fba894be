/*
 * Holds a set of page properties in an EMF data object: eight string attributes, a boolean
 * resolved flag, and two contained children, a StoreIdentifierType and a UserDataType. Feature IDs
 * 0 to 10 follow the order of the eGet switch, and the typed setters, the reflective methods and
 * every notification use those same numbers. Strings treat null as unset, and resolved keeps a
 * separate resolvedESet flag because a boolean cannot be null. The children are owned through
 * containment, so assigning one also rewrites the child's container link.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.SEOPropertiesType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>S E O Properties Type</b></em>'.
 */
public class SEOPropertiesTypeImpl extends EDataObjectImpl implements SEOPropertiesType {
    /**
     * Fixed serialization version; altering it breaks reading of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The default value of the '{@link #getSEOPageDefID() <em>S E O Page Def I D</em>}' attribute.
     *
     * @see #getSEOPageDefID()
     */
    protected static final String SEO_PAGE_DEF_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSEOPageDefID() <em>S E O Page Def I D</em>}' attribute.
     *
     * @see #getSEOPageDefID()
     */
    protected String sEOPageDefID = SEO_PAGE_DEF_ID_EDEFAULT;

    /**
     * The default value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
     *
     * @see #getObjectIdentifier()
     */
    protected static final String OBJECT_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getObjectIdentifier() <em>Object Identifier</em>}' attribute.
     *
     * @see #getObjectIdentifier()
     */
    protected String objectIdentifier = OBJECT_IDENTIFIER_EDEFAULT;

    /**
     * The default value of the '{@link #getTitle() <em>Title</em>}' attribute.
     *
     * @see #getTitle()
     */
    protected static final String TITLE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getTitle() <em>Title</em>}' attribute.
     *
     * @see #getTitle()
     */
    protected String title = TITLE_EDEFAULT;

    /**
     * The default value of the '{@link #getMetaDescription() <em>Meta Description</em>}' attribute.
     *
     * @see #getMetaDescription()
     */
    protected static final String META_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMetaDescription() <em>Meta Description</em>}' attribute.
     *
     * @see #getMetaDescription()
     */
    protected String metaDescription = META_DESCRIPTION_EDEFAULT;

    /**
     * The default value of the '{@link #getMetaKeyword() <em>Meta Keyword</em>}' attribute.
     *
     * @see #getMetaKeyword()
     */
    protected static final String META_KEYWORD_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMetaKeyword() <em>Meta Keyword</em>}' attribute.
     *
     * @see #getMetaKeyword()
     */
    protected String metaKeyword = META_KEYWORD_EDEFAULT;

    /**
     * The default value of the '{@link #getFullImageAltDescription() <em>Full Image Alt Description</em>}' attribute.
     *
     * @see #getFullImageAltDescription()
     */
    protected static final String FULL_IMAGE_ALT_DESCRIPTION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getFullImageAltDescription() <em>Full Image Alt Description</em>}' attribute.
     *
     * @see #getFullImageAltDescription()
     */
    protected String fullImageAltDescription = FULL_IMAGE_ALT_DESCRIPTION_EDEFAULT;

    /**
     * The cached value of the '{@link #getParentStoreIdentifier() <em>Parent Store Identifier</em>}' containment reference.
     *
     * @see #getParentStoreIdentifier()
     */
    protected StoreIdentifierType parentStoreIdentifier;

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
     * The default value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
     *
     * @see #getPageGroup()
     */
    protected static final String PAGE_GROUP_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPageGroup() <em>Page Group</em>}' attribute.
     *
     * @see #getPageGroup()
     */
    protected String pageGroup = PAGE_GROUP_EDEFAULT;

    /**
     * The default value of the '{@link #isResolved() <em>Resolved</em>}' attribute.
     *
     * @see #isResolved()
     */
    protected static final boolean RESOLVED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isResolved() <em>Resolved</em>}' attribute.
     *
     * @see #isResolved()
     */
    protected boolean resolved = RESOLVED_EDEFAULT;

    /**
     * Whether the '{@link #isResolved() <em>Resolved</em>}' attribute has been set.
     */
    protected boolean resolvedESet;

    /**
     * Protected, so instances come only from subclasses or from this package.
     */
    protected SEOPropertiesTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Class metadata; the IDs 0 to 10 below are feature positions within it.
        return CommerceFoundationPackage.Literals.SEO_PROPERTIES_TYPE;
    }

    @Override
    public String getSEOPageDefID() {
        return sEOPageDefID;
    }

    @Override
    public void setSEOPageDefID(String newSEOPageDefID) {
        // Each string setter follows one pattern: save the old value, assign the new one, and,
        // only if listeners exist, send a SET with both values under the attribute's ID (0 here).
        // No equality check is made, so equal values still notify.
        String oldSEOPageDefID = sEOPageDefID;
        sEOPageDefID = newSEOPageDefID;
        // The notification is built only when adapters are listening and delivery is on.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEOPageDefID, sEOPageDefID));
    }

    @Override
    public String getObjectIdentifier() {
        return objectIdentifier;
    }

    @Override
    public void setObjectIdentifier(String newObjectIdentifier) {
        String oldObjectIdentifier = objectIdentifier;
        objectIdentifier = newObjectIdentifier;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldObjectIdentifier, objectIdentifier));
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String newTitle) {
        String oldTitle = title;
        title = newTitle;
        // Title reports under ID 2, meta description under 3, meta keyword under 4 and full image
        // alt description under 5; these must match the eGet, eSet and eUnset cases.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTitle, title));
    }

    @Override
    public String getMetaDescription() {
        return metaDescription;
    }

    @Override
    public void setMetaDescription(String newMetaDescription) {
        String oldMetaDescription = metaDescription;
        metaDescription = newMetaDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMetaDescription, metaDescription));
    }

    @Override
    public String getMetaKeyword() {
        return metaKeyword;
    }

    @Override
    public void setMetaKeyword(String newMetaKeyword) {
        String oldMetaKeyword = metaKeyword;
        metaKeyword = newMetaKeyword;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMetaKeyword, metaKeyword));
    }

    @Override
    public String getFullImageAltDescription() {
        return fullImageAltDescription;
    }

    @Override
    public void setFullImageAltDescription(String newFullImageAltDescription) {
        String oldFullImageAltDescription = fullImageAltDescription;
        fullImageAltDescription = newFullImageAltDescription;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldFullImageAltDescription, fullImageAltDescription));
    }

    /**
     * Returns the contained child as stored, or null when none is assigned.
     */
    @Override
    public StoreIdentifierType getParentStoreIdentifier() {
        return parentStoreIdentifier;
    }

    /**
     * Low-level assignment used by the setter and by eInverseRemove. It changes only this side of
     * the containment and never touches the child's container link. The notification is appended
     * to the caller's chain, or becomes the chain when msgs is null, so the caller must dispatch
     * it.
     */
    public NotificationChain basicSetParentStoreIdentifier(StoreIdentifierType newParentStoreIdentifier, NotificationChain msgs) {
        StoreIdentifierType oldParentStoreIdentifier = parentStoreIdentifier;
        parentStoreIdentifier = newParentStoreIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldParentStoreIdentifier, newParentStoreIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentStoreIdentifier(StoreIdentifierType newParentStoreIdentifier) {
        // Reference comparison: only a different object goes through the container handshake.
        if (newParentStoreIdentifier != parentStoreIdentifier) {
            NotificationChain msgs = null;
            if (parentStoreIdentifier != null)
                msgs = ((InternalEObject) parentStoreIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newParentStoreIdentifier != null)
                msgs = ((InternalEObject) newParentStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            // The field is written after both ends are updated, and all collected notifications go
            // out together in one dispatch.
            msgs = basicSetParentStoreIdentifier(newParentStoreIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 6, newParentStoreIdentifier, newParentStoreIdentifier));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same contract as basicSetParentStoreIdentifier, for the user data child under ID 7.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldUserData, newUserData);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Mirrors setParentStoreIdentifier with ID 7: detach the old child, attach the new one,
        // write the field, then dispatch once.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // As with the parent store child, reassigning the same user data still emits a SET
            // with identical old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData, newUserData));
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
        // Language reports under ID 8 and page group under ID 9.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldLanguage, language));
    }

    @Override
    public String getPageGroup() {
        return pageGroup;
    }

    @Override
    public void setPageGroup(String newPageGroup) {
        String oldPageGroup = pageGroup;
        pageGroup = newPageGroup;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPageGroup, pageGroup));
    }

    @Override
    public boolean isResolved() {
        return resolved;
    }

    @Override
    public void setResolved(boolean newResolved) {
        // The old flag is read before it is forced true, and the notification's last argument is
        // true only on the first set; so setResolved(false) on a fresh object keeps the value
        // false yet flips resolvedESet and reports a set-state change.
        boolean oldResolved = resolved;
        resolved = newResolved;
        boolean oldResolvedESet = resolvedESet;
        resolvedESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldResolved, resolved, !oldResolvedESet));
    }

    @Override
    public void unsetResolved() {
        // Resets to false and clears the flag; the UNSET event marks a set-state change only when
        // the attribute had been set.
        boolean oldResolved = resolved;
        boolean oldResolvedESet = resolvedESet;
        resolved = RESOLVED_EDEFAULT;
        resolvedESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldResolved, RESOLVED_EDEFAULT, oldResolvedESet));
    }

    @Override
    public boolean isSetResolved() {
        // Lets callers tell an explicit false apart from a flag that was never set.
        return resolvedESet;
    }

    /**
     * Invoked when a contained child is removed or moved to another container; the basicSet calls
     * null the field without calling back into the child, which would otherwise recurse.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 6:
                return basicSetParentStoreIdentifier(null, msgs);
            case 7:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The case numbers define the feature IDs: 0 sEOPageDefID, 1 objectIdentifier, 2 title, 3
     * metaDescription, 4 metaKeyword, 5 fullImageAltDescription, 6 parentStoreIdentifier, 7
     * userData, 8 language, 9 pageGroup, 10 resolved; any other ID goes to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSEOPageDefID();
            case 1:
                return getObjectIdentifier();
            case 2:
                return getTitle();
            case 3:
                return getMetaDescription();
            case 4:
                return getMetaKeyword();
            case 5:
                return getFullImageAltDescription();
            case 6:
                // Returns the stored child itself; the resolve and coreType arguments are not
                // consulted for these features.
                return getParentStoreIdentifier();
            case 7:
                return getUserData();
            case 8:
                return getLanguage();
            case 9:
                return getPageGroup();
            case 10:
                // Boxes through the shared Boolean constants instead of allocating.
                return isResolved() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Each String case casts and delegates to its typed setter, so reflective writes
                // notify exactly as direct calls do.
                setSEOPageDefID((String) newValue);
                return;
            case 1:
                setObjectIdentifier((String) newValue);
                return;
            case 2:
                setTitle((String) newValue);
                return;
            case 3:
                setMetaDescription((String) newValue);
                return;
            case 4:
                setMetaKeyword((String) newValue);
                return;
            case 5:
                setFullImageAltDescription((String) newValue);
                return;
            case 6:
                // A value of the wrong type fails the cast with ClassCastException before any
                // state changes.
                setParentStoreIdentifier((StoreIdentifierType) newValue);
                return;
            case 7:
                setUserData((UserDataType) newValue);
                return;
            case 8:
                setLanguage((String) newValue);
                return;
            case 9:
                setPageGroup((String) newValue);
                return;
            case 10:
                // Unboxing requires a Boolean; null raises NullPointerException.
                setResolved(((Boolean) newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // String features are unset by writing their null default through the setter,
                // which emits SET rather than UNSET.
                setSEOPageDefID(SEO_PAGE_DEF_ID_EDEFAULT);
                return;
            case 1:
                setObjectIdentifier(OBJECT_IDENTIFIER_EDEFAULT);
                return;
            case 2:
                setTitle(TITLE_EDEFAULT);
                return;
            case 3:
                setMetaDescription(META_DESCRIPTION_EDEFAULT);
                return;
            case 4:
                setMetaKeyword(META_KEYWORD_EDEFAULT);
                return;
            case 5:
                setFullImageAltDescription(FULL_IMAGE_ALT_DESCRIPTION_EDEFAULT);
                return;
            case 6:
                // Setting null detaches the current child through the full setter, so its
                // container link is cleared and listeners are notified.
                setParentStoreIdentifier((StoreIdentifierType) null);
                return;
            case 7:
                setUserData((UserDataType) null);
                return;
            case 8:
                setLanguage(LANGUAGE_EDEFAULT);
                return;
            case 9:
                setPageGroup(PAGE_GROUP_EDEFAULT);
                return;
            case 10:
                // Uses unsetResolved so the flag is cleared; setResolved(false) would leave it
                // true.
                unsetResolved();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // All string defaults are null, so each string test reduces to non-null; an empty
                // string counts as set.
                return SEO_PAGE_DEF_ID_EDEFAULT == null ? sEOPageDefID != null : !SEO_PAGE_DEF_ID_EDEFAULT.equals(sEOPageDefID);
            case 1:
                return OBJECT_IDENTIFIER_EDEFAULT == null ? objectIdentifier != null : !OBJECT_IDENTIFIER_EDEFAULT.equals(objectIdentifier);
            case 2:
                return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
            case 3:
                return META_DESCRIPTION_EDEFAULT == null ? metaDescription != null : !META_DESCRIPTION_EDEFAULT.equals(metaDescription);
            case 4:
                return META_KEYWORD_EDEFAULT == null ? metaKeyword != null : !META_KEYWORD_EDEFAULT.equals(metaKeyword);
            case 5:
                return FULL_IMAGE_ALT_DESCRIPTION_EDEFAULT == null ? fullImageAltDescription != null : !FULL_IMAGE_ALT_DESCRIPTION_EDEFAULT.equals(fullImageAltDescription);
            case 6:
                // A containment reference counts as set whenever a child is present.
                return parentStoreIdentifier != null;
            case 7:
                return userData != null;
            case 8:
                return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
            case 9:
                return PAGE_GROUP_EDEFAULT == null ? pageGroup != null : !PAGE_GROUP_EDEFAULT.equals(pageGroup);
            case 10:
                // Depends on the flag, so an explicit false is still reported as set.
                return isSetResolved();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies skip the attribute list.
        if (eIsProxy()) return super.toString();

        // The attribute list omits parentStoreIdentifier and userData, so the contents of the
        // children never appear here.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sEOPageDefID: ");
        result.append(sEOPageDefID);
        result.append(", objectIdentifier: ");
        result.append(objectIdentifier);
        result.append(", title: ");
        result.append(title);
        result.append(", metaDescription: ");
        result.append(metaDescription);
        result.append(", metaKeyword: ");
        result.append(metaKeyword);
        result.append(", fullImageAltDescription: ");
        result.append(fullImageAltDescription);
        result.append(", language: ");
        result.append(language);
        result.append(", pageGroup: ");
        result.append(pageGroup);
        result.append(", resolved: ");
        // Prints <unset> until setResolved runs, which distinguishes it from an explicit false.
        if (resolvedESet) result.append(resolved); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // SEOPropertiesTypeImpl
