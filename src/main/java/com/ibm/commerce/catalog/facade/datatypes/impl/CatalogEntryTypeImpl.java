/*
 * Models a catalog entry as a tree of owned parts: its identifier, parent entry and parent group
 * identifiers, list price, user data and attribute holder are single contained objects,
 * descriptions and breadcrumb locations are contained lists, and the type code is a plain string.
 * Each single-object setter detaches the old child, attaches the new one, stores the field through
 * its basicSet method and dispatches the gathered notifications once. Feature IDs 0 to 8, in field
 * order, tie the typed accessors to eGet, eSet, eUnset, eIsSet and eInverseRemove, so a
 * renumbering must change all of them together.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryAttributesType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.Collection;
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
 * The model object that implements CatalogEntryType.
 */
public class CatalogEntryTypeImpl extends EDataObjectImpl implements CatalogEntryType {
    private static final long serialVersionUID = 1L;

    /**
     * Feature 0. Held by containment, so the identifier object has this entry as its container
     * while it is stored here.
     */
    protected CatalogEntryIdentifierType catalogEntryIdentifier;
    /**
     * Feature 1, also contained; storing the object already held in feature 0 here would move it
     * out of feature 0, since a contained object has one slot.
     */
    protected CatalogEntryIdentifierType parentCatalogEntryIdentifier;
    /**
     * Feature 2, contained like the identifiers above.
     */
    protected CatalogGroupIdentifierType parentCatalogGroupIdentifier;
    protected static final String CATALOG_ENTRY_TYPE_CODE_EDEFAULT = null;
    /**
     * Feature 3 and the only plain string feature; its null default makes eIsSet a non-null test.
     */
    protected String catalogEntryTypeCode = CATALOG_ENTRY_TYPE_CODE_EDEFAULT;
    /**
     * Feature 4, created lazily by getDescription.
     */
    protected EList<CatalogDescriptionType> description;
    /**
     * Features 5 and 6 are contained single objects handled like the identifiers.
     */
    protected UnitPriceType listPrice;
    protected UserDataType userData;

    /**
     * Feature 7, a contained holder for the entry's named attributes.
     */
    protected CatalogEntryAttributesType catalogEntryAttributes;
    /**
     * Feature 8, created lazily by getBreadcrumbLocation.
     */
    protected EList<BreadcrumbLocationType> breadcrumbLocation;

    protected CatalogEntryTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names the model class from CatalogPackage whose feature list the numeric IDs below index
        // into.
        return CatalogPackage.eINSTANCE.getCatalogEntryType();
    }

    @Override
    public CatalogEntryIdentifierType getCatalogEntryIdentifier() {
        return catalogEntryIdentifier;
    }

    /**
     * Stores the identifier and queues a SET notification for feature 0, adding it to msgs or
     * starting a new chain when msgs is null. It does not update container links; its callers,
     * setCatalogEntryIdentifier and eInverseRemove, handle those.
     */
    public NotificationChain basicSetCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldCatalogEntryIdentifier = catalogEntryIdentifier;
        catalogEntryIdentifier = newCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogEntryIdentifier, newCatalogEntryIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogEntryIdentifier(CatalogEntryIdentifierType newCatalogEntryIdentifier) {
        // Reference comparison: re-setting the same object skips the relink and sends only a touch
        // notification whose old and new values are equal.
        if (newCatalogEntryIdentifier != catalogEntryIdentifier) {
            NotificationChain msgs = null;
            // The old identifier is detached first; the negative ID, EOPPOSITE_FEATURE_BASE minus
            // feature 0, tells the child that this object holds it by containment through feature
            // 0.
            if (catalogEntryIdentifier != null)
                msgs = ((InternalEObject) catalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // Attaching the new identifier also removes it from any earlier container, whose own
            // eInverseRemove clears that side.
            if (newCatalogEntryIdentifier != null)
                msgs = ((InternalEObject) newCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // The field is written only after both link changes, and all queued notifications go
            // out together in one dispatch.
            msgs = basicSetCatalogEntryIdentifier(newCatalogEntryIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogEntryIdentifier, newCatalogEntryIdentifier));
        }
    }

    @Override
    public CatalogEntryIdentifierType getParentCatalogEntryIdentifier() {
        return parentCatalogEntryIdentifier;
    }

    /**
     * Same pattern as basicSetCatalogEntryIdentifier, tagged with feature 1.
     */
    public NotificationChain basicSetParentCatalogEntryIdentifier(CatalogEntryIdentifierType newParentCatalogEntryIdentifier, NotificationChain msgs) {
        CatalogEntryIdentifierType oldParentCatalogEntryIdentifier = parentCatalogEntryIdentifier;
        parentCatalogEntryIdentifier = newParentCatalogEntryIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParentCatalogEntryIdentifier, newParentCatalogEntryIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentCatalogEntryIdentifier(CatalogEntryIdentifierType newParentCatalogEntryIdentifier) {
        // Uses EOPPOSITE_FEATURE_BASE - 1 so the child records feature 1 as its slot; the offset
        // must equal the feature ID, or a later eInverseRemove from the child would clear a
        // different field.
        if (newParentCatalogEntryIdentifier != parentCatalogEntryIdentifier) {
            NotificationChain msgs = null;
            if (parentCatalogEntryIdentifier != null)
                msgs = ((InternalEObject) parentCatalogEntryIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newParentCatalogEntryIdentifier != null)
                msgs = ((InternalEObject) newParentCatalogEntryIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetParentCatalogEntryIdentifier(newParentCatalogEntryIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentCatalogEntryIdentifier, newParentCatalogEntryIdentifier));
        }
    }

    @Override
    public CatalogGroupIdentifierType getParentCatalogGroupIdentifier() {
        return parentCatalogGroupIdentifier;
    }

    /**
     * Same pattern for feature 2, the parent group identifier.
     */
    public NotificationChain basicSetParentCatalogGroupIdentifier(CatalogGroupIdentifierType newParentCatalogGroupIdentifier, NotificationChain msgs) {
        CatalogGroupIdentifierType oldParentCatalogGroupIdentifier = parentCatalogGroupIdentifier;
        parentCatalogGroupIdentifier = newParentCatalogGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldParentCatalogGroupIdentifier, newParentCatalogGroupIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentCatalogGroupIdentifier(CatalogGroupIdentifierType newParentCatalogGroupIdentifier) {
        // A null argument takes only the detach branch, leaving the field null and sending one SET
        // from the old group identifier to null.
        if (newParentCatalogGroupIdentifier != parentCatalogGroupIdentifier) {
            NotificationChain msgs = null;
            if (parentCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) parentCatalogGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            if (newParentCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) newParentCatalogGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
            msgs = basicSetParentCatalogGroupIdentifier(newParentCatalogGroupIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newParentCatalogGroupIdentifier, newParentCatalogGroupIdentifier));
        }
    }

    @Override
    public String getCatalogEntryTypeCode() {
        return catalogEntryTypeCode;
    }

    /**
     * Plain attribute setter: no container links and no identity check, so setting the same code
     * again still notifies when observed.
     */
    @Override
    public void setCatalogEntryTypeCode(String newCatalogEntryTypeCode) {
        String oldCatalogEntryTypeCode = catalogEntryTypeCode;
        catalogEntryTypeCode = newCatalogEntryTypeCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCatalogEntryTypeCode, catalogEntryTypeCode));
    }

    @Override
    public EList<CatalogDescriptionType> getDescription() {
        // Built on first access with feature ID 4, which ties list changes and removals back to
        // eInverseRemove case 4.
        if (description == null) {
            description = new EObjectContainmentEList<CatalogDescriptionType>(CatalogDescriptionType.class, this, 4);
        }
        return description;
    }

    @Override
    public UnitPriceType getListPrice() {
        return listPrice;
    }

    /**
     * Same pattern for feature 5, the list price.
     */
    public NotificationChain basicSetListPrice(UnitPriceType newListPrice, NotificationChain msgs) {
        UnitPriceType oldListPrice = listPrice;
        listPrice = newListPrice;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldListPrice, newListPrice);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setListPrice(UnitPriceType newListPrice) {
        // Follows the detach, attach, store, dispatch order of setCatalogEntryIdentifier:
        // replacing price A with B detaches A, attaches B, then sends one SET from A to B.
        if (newListPrice != listPrice) {
            NotificationChain msgs = null;
            if (listPrice != null)
                msgs = ((InternalEObject) listPrice).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newListPrice != null)
                msgs = ((InternalEObject) newListPrice).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetListPrice(newListPrice, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newListPrice, newListPrice));
        }
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same pattern for feature 6, the user data.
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
        // Passing the user data already stored sends a touch notification and leaves container
        // links unchanged.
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
    public CatalogEntryAttributesType getCatalogEntryAttributes() {
        return catalogEntryAttributes;
    }

    /**
     * Same pattern for feature 7, the attribute holder.
     */
    public NotificationChain basicSetCatalogEntryAttributes(CatalogEntryAttributesType newCatalogEntryAttributes, NotificationChain msgs) {
        CatalogEntryAttributesType oldCatalogEntryAttributes = catalogEntryAttributes;
        catalogEntryAttributes = newCatalogEntryAttributes;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldCatalogEntryAttributes, newCatalogEntryAttributes);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogEntryAttributes(CatalogEntryAttributesType newCatalogEntryAttributes) {
        // Replacing the holder detaches the old one together with every attribute inside it, since
        // those attributes stay contained in the old holder.
        if (newCatalogEntryAttributes != catalogEntryAttributes) {
            NotificationChain msgs = null;
            if (catalogEntryAttributes != null)
                msgs = ((InternalEObject) catalogEntryAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newCatalogEntryAttributes != null)
                msgs = ((InternalEObject) newCatalogEntryAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetCatalogEntryAttributes(newCatalogEntryAttributes, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 7, newCatalogEntryAttributes, newCatalogEntryAttributes));
        }
    }

    @Override
    public EList<BreadcrumbLocationType> getBreadcrumbLocation() {
        if (breadcrumbLocation == null) {
            // Feature ID 8 links this list to eInverseRemove case 8 and eIsSet case 8.
            breadcrumbLocation = new EObjectContainmentEList<BreadcrumbLocationType>(BreadcrumbLocationType.class, this, 8);
        }
        return breadcrumbLocation;
    }

    /**
     * Called from a child's side when it leaves this entry. Single features are cleared with their
     * basicSet method rather than the public setter, because the child is already detaching itself
     * and the setter would start another detach; list features use basicRemove for the same
     * reason. Feature 3 has no case because a string has no container link.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetCatalogEntryIdentifier(null, msgs);
            case 1:
                return basicSetParentCatalogEntryIdentifier(null, msgs);
            case 2:
                return basicSetParentCatalogGroupIdentifier(null, msgs);
            // Removing one description drops only that element and keeps the rest of the list in
            // order.
            case 4:
                return ((InternalEList<?>) getDescription()).basicRemove(otherEnd, msgs);
            case 5:
                return basicSetListPrice(null, msgs);
            case 6:
                return basicSetUserData(null, msgs);
            case 7:
                return basicSetCatalogEntryAttributes(null, msgs);
            case 8:
                return ((InternalEList<?>) getBreadcrumbLocation()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * The resolve and coreType flags are not used for features 0 to 8; each case returns the live
     * value, so list features hand back the same list that getDescription and
     * getBreadcrumbLocation return.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogEntryIdentifier();
            case 1:
                return getParentCatalogEntryIdentifier();
            case 2:
                return getParentCatalogGroupIdentifier();
            case 3:
                return getCatalogEntryTypeCode();
            case 4:
                return getDescription();
            case 5:
                return getListPrice();
            case 6:
                return getUserData();
            case 7:
                return getCatalogEntryAttributes();
            case 8:
                return getBreadcrumbLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Single features go through their setters, so containment and notifications match the typed
     * API. List features 4 and 8 are replaced wholesale: eSet(4, [d1, d2]) clears the descriptions
     * and adds d1 and d2, whose old containers lose them.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) newValue);
                return;
            case 1:
                setParentCatalogEntryIdentifier((CatalogEntryIdentifierType) newValue);
                return;
            case 2:
                setParentCatalogGroupIdentifier((CatalogGroupIdentifierType) newValue);
                return;
            case 3:
                setCatalogEntryTypeCode((String) newValue);
                return;
            case 4:
                getDescription().clear();
                // The cast is unchecked; a value that is not a collection fails with
                // ClassCastException after the list has already been cleared.
                getDescription().addAll((Collection<? extends CatalogDescriptionType>) newValue);
                return;
            case 5:
                setListPrice((UnitPriceType) newValue);
                return;
            case 6:
                setUserData((UserDataType) newValue);
                return;
            case 7:
                setCatalogEntryAttributes((CatalogEntryAttributesType) newValue);
                return;
            case 8:
                getBreadcrumbLocation().clear();
                getBreadcrumbLocation().addAll((Collection<? extends BreadcrumbLocationType>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets single features by setting null through their setters, which detaches the child, and
     * empties the lists rather than dropping them, so later getters still return the same list
     * object.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCatalogEntryIdentifier((CatalogEntryIdentifierType) null);
                return;
            case 1:
                setParentCatalogEntryIdentifier((CatalogEntryIdentifierType) null);
                return;
            case 2:
                setParentCatalogGroupIdentifier((CatalogGroupIdentifierType) null);
                return;
            case 3:
                setCatalogEntryTypeCode(CATALOG_ENTRY_TYPE_CODE_EDEFAULT);
                return;
            case 4:
                getDescription().clear();
                return;
            case 5:
                setListPrice((UnitPriceType) null);
                return;
            case 6:
                setUserData((UserDataType) null);
                return;
            case 7:
                setCatalogEntryAttributes((CatalogEntryAttributesType) null);
                return;
            case 8:
                getBreadcrumbLocation().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Single features count as set when non-null; list features only when the list exists and
     * holds at least one element, so an entry whose descriptions were added and then cleared reads
     * as unset for feature 4.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return catalogEntryIdentifier != null;
            case 1:
                return parentCatalogEntryIdentifier != null;
            case 2:
                return parentCatalogGroupIdentifier != null;
            case 3:
                // Same null-default rule as the other string fields: any non-null type code counts
                // as set.
                return CATALOG_ENTRY_TYPE_CODE_EDEFAULT == null ? catalogEntryTypeCode != null : !CATALOG_ENTRY_TYPE_CODE_EDEFAULT.equals(catalogEntryTypeCode);
            case 4:
                return description != null && !description.isEmpty();
            case 5:
                return listPrice != null;
            case 6:
                return userData != null;
            case 7:
                return catalogEntryAttributes != null;
            case 8:
                return breadcrumbLocation != null && !breadcrumbLocation.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CatalogEntryTypeImpl
