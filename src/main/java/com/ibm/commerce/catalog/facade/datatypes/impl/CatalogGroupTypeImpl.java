/*
 * Holds one catalog group: its own identifier, its parent group's identifier, a list of
 * descriptions, a top-group flag and a list of breadcrumb locations. Each feature has a fixed
 * number from 0 to 4. The notifications, the reflective eGet, eSet, eUnset and eIsSet switches,
 * and eInverseRemove all use these same numbers, so they must match the feature order that
 * CatalogPackageImpl creates. Both identifiers and both lists are containment. Setting a new
 * identifier detaches the old one from this object and attaches the new one, and every change
 * event gathered along the way is sent together once the field holds its new value.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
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
 * The model object that implements CatalogGroupType.
 */
public class CatalogGroupTypeImpl extends EDataObjectImpl implements CatalogGroupType {
    private static final long serialVersionUID = 1L;

    /**
     * Feature 0, a contained identifier. Change it through setCatalogGroupIdentifier so that the
     * container link and the notification stay in step with the field.
     */
    protected CatalogGroupIdentifierType catalogGroupIdentifier;
    /**
     * Feature 1, contained and handled the same way as feature 0.
     */
    protected CatalogGroupIdentifierType parentCatalogGroupIdentifier;
    /**
     * Feature 2, created on first read by getDescription. A null list and an empty list both count
     * as not set.
     */
    protected EList<CatalogDescriptionType> description;
    /**
     * Default for feature 3. eUnset restores this value and eIsSet compares against it.
     */
    protected static final boolean TOP_CATALOG_GROUP_EDEFAULT = false;
    protected boolean topCatalogGroup = TOP_CATALOG_GROUP_EDEFAULT;

    /**
     * Feature 4, created on first read in the same way as description.
     */
    protected EList<BreadcrumbLocationType> breadcrumbLocation;

    /**
     * Protected, so code outside this package and its subclasses gets instances through
     * CatalogFactoryImpl.createCatalogGroupType.
     */
    protected CatalogGroupTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Reflective access resolves features against this EClass. Its feature order supplies the
        // numbers used in the switches below.
        return CatalogPackage.eINSTANCE.getCatalogGroupType();
    }

    @Override
    public CatalogGroupIdentifierType getCatalogGroupIdentifier() {
        return catalogGroupIdentifier;
    }

    /**
     * Writes the field without touching the container link of either identifier, so it is meant
     * for callers that already handle containment, such as the setter and eInverseRemove. When
     * listeners exist, the SET event becomes the chain if msgs is null, or is appended to it
     * otherwise. The chain is returned for the caller to dispatch.
     */
    public NotificationChain basicSetCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier, NotificationChain msgs) {
        CatalogGroupIdentifierType oldCatalogGroupIdentifier = catalogGroupIdentifier;
        catalogGroupIdentifier = newCatalogGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCatalogGroupIdentifier, newCatalogGroupIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setCatalogGroupIdentifier(CatalogGroupIdentifierType newCatalogGroupIdentifier) {
        // This is an identity check, not equals. Passing the current object again skips all
        // containment work.
        if (newCatalogGroupIdentifier != catalogGroupIdentifier) {
            NotificationChain msgs = null;
            // The old identifier is detached before the new one is attached.
            // EOPPOSITE_FEATURE_BASE minus 0 is EMF's way of naming feature 0 as a containment
            // that has no opposite feature.
            if (catalogGroupIdentifier != null)
                msgs = ((InternalEObject) catalogGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            // If the new identifier is already contained elsewhere, EMF's inverse add moves it out
            // of that container as part of this call.
            if (newCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) newCatalogGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
            msgs = basicSetCatalogGroupIdentifier(newCatalogGroupIdentifier, msgs);
            // One dispatch sends every event gathered from the detach, the attach and the field
            // write, all after the field already holds its new value.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Re-setting the same object still tells listeners, with old and new both equal to it.
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newCatalogGroupIdentifier, newCatalogGroupIdentifier));
        }
    }

    @Override
    public CatalogGroupIdentifierType getParentCatalogGroupIdentifier() {
        return parentCatalogGroupIdentifier;
    }

    public NotificationChain basicSetParentCatalogGroupIdentifier(CatalogGroupIdentifierType newParentCatalogGroupIdentifier, NotificationChain msgs) {
        CatalogGroupIdentifierType oldParentCatalogGroupIdentifier = parentCatalogGroupIdentifier;
        parentCatalogGroupIdentifier = newParentCatalogGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldParentCatalogGroupIdentifier, newParentCatalogGroupIdentifier);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setParentCatalogGroupIdentifier(CatalogGroupIdentifierType newParentCatalogGroupIdentifier) {
        // Follows the same steps as setCatalogGroupIdentifier, using feature number 1 for the
        // inverse calls and the events.
        if (newParentCatalogGroupIdentifier != parentCatalogGroupIdentifier) {
            NotificationChain msgs = null;
            if (parentCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) parentCatalogGroupIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            if (newParentCatalogGroupIdentifier != null)
                msgs = ((InternalEObject) newParentCatalogGroupIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetParentCatalogGroupIdentifier(newParentCatalogGroupIdentifier, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newParentCatalogGroupIdentifier, newParentCatalogGroupIdentifier));
        }
    }

    @Override
    public EList<CatalogDescriptionType> getDescription() {
        if (description == null) {
            // The list owns its elements. Adding an element sets this group as its container, and
            // removing one clears that link.
            description = new EObjectContainmentEList<CatalogDescriptionType>(CatalogDescriptionType.class, this, 2);
        }
        return description;
    }

    @Override
    public boolean isTopCatalogGroup() {
        return topCatalogGroup;
    }

    @Override
    public void setTopCatalogGroup(boolean newTopCatalogGroup) {
        // The old value is kept so the event carries both values. Unlike the reference setters,
        // this one sends a SET event even when the flag does not change.
        boolean oldTopCatalogGroup = topCatalogGroup;
        topCatalogGroup = newTopCatalogGroup;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTopCatalogGroup, topCatalogGroup));
    }

    @Override
    public EList<BreadcrumbLocationType> getBreadcrumbLocation() {
        if (breadcrumbLocation == null) {
            // Feature number 4 ties list events and containment back to the breadcrumb feature.
            breadcrumbLocation = new EObjectContainmentEList<BreadcrumbLocationType>(BreadcrumbLocationType.class, this, 4);
        }
        return breadcrumbLocation;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // EMF calls this while a contained child is being taken away from this object. For
        // features 0 and 1 it only clears the field, and for the lists it drops the element
        // without notifying the child again. Feature 3 is an attribute with no inverse side, so it
        // falls to the superclass.
        switch (featureID) {
            case 0:
                return basicSetCatalogGroupIdentifier(null, msgs);
            case 1:
                return basicSetParentCatalogGroupIdentifier(null, msgs);
            case 2:
                return ((InternalEList<?>) getDescription()).basicRemove(otherEnd, msgs);
            case 4:
                return ((InternalEList<?>) getBreadcrumbLocation()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogGroupIdentifier();
            case 1:
                return getParentCatalogGroupIdentifier();
            case 2:
                return getDescription();
            case 3:
                // The flag is boxed because reflective access returns Object.
                return Boolean.valueOf(isTopCatalogGroup());
            case 4:
                return getBreadcrumbLocation();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        // The caller must pass a Collection for features 2 and 4 and a non-null Boolean for
        // feature 3; otherwise the cast or the unboxing throws.
        switch (featureID) {
            case 0:
                setCatalogGroupIdentifier((CatalogGroupIdentifierType) newValue);
                return;
            case 1:
                setParentCatalogGroupIdentifier((CatalogGroupIdentifierType) newValue);
                return;
            case 2:
                // The whole list is replaced: old elements are removed, which detaches them, and
                // then newValue is added. For example, setting [a] on a list that holds [b, c]
                // leaves [a].
                getDescription().clear();
                getDescription().addAll((Collection<? extends CatalogDescriptionType>) newValue);
                return;
            case 3:
                setTopCatalogGroup(((Boolean) newValue).booleanValue());
                return;
            case 4:
                getBreadcrumbLocation().clear();
                getBreadcrumbLocation().addAll((Collection<? extends BreadcrumbLocationType>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Returns each feature to its default. The identifiers go through the setters so
        // containment is undone, the lists are emptied, and the flag is set back to false.
        switch (featureID) {
            case 0:
                setCatalogGroupIdentifier((CatalogGroupIdentifierType) null);
                return;
            case 1:
                setParentCatalogGroupIdentifier((CatalogGroupIdentifierType) null);
                return;
            case 2:
                getDescription().clear();
                return;
            case 3:
                setTopCatalogGroup(TOP_CATALOG_GROUP_EDEFAULT);
                return;
            case 4:
                getBreadcrumbLocation().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // A list that was read but left empty counts as unset, the same as one never created. The
        // flag counts as set only when it is true.
        switch (featureID) {
            case 0:
                return catalogGroupIdentifier != null;
            case 1:
                return parentCatalogGroupIdentifier != null;
            case 2:
                return description != null && !description.isEmpty();
            case 3:
                return topCatalogGroup != TOP_CATALOG_GROUP_EDEFAULT;
            case 4:
                return breadcrumbLocation != null && !breadcrumbLocation.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // CatalogGroupTypeImpl
