/*
 * Holds a list of contained catalog groups as feature 0 and one contained Show element as feature
 * 1. It maps the reflective eGet, eSet, eUnset and eIsSet calls for both to typed accessors,
 * leaving other IDs to EDataObjectImpl. The group list is built lazily and handles containment on
 * its own. The Show reference is kept consistent by setShow, basicSetShow and eInverseRemove,
 * which detach, attach, assign and then dispatch.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object that implements ShowCatalogGroupDataAreaType.
 */
public class ShowCatalogGroupDataAreaTypeImpl extends EDataObjectImpl implements ShowCatalogGroupDataAreaType {
    private static final long serialVersionUID = 1L;

    /**
     * Null until getCatalogGroup is first called; eIsSet reads the field directly, so checking it
     * never creates the list.
     */
    protected EList<CatalogGroupType> catalogGroup;
    protected ShowType show;

    protected ShowCatalogGroupDataAreaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CatalogPackage.eINSTANCE.getShowCatalogGroupDataAreaType();
    }

    @Override
    public EList<CatalogGroupType> getCatalogGroup() {
        if (catalogGroup == null) {
            // The containment list makes this object, through feature 0, the container of each
            // added group, so a group added from another container is moved here.
            catalogGroup = new EObjectContainmentEList<CatalogGroupType>(CatalogGroupType.class, this, 0);
        }
        return catalogGroup;
    }

    @Override
    public ShowType getShow() {
        return show;
    }

    /**
     * Assigns show and, when listeners exist, queues a SET notification for feature 1 without
     * updating the Show's container; the caller dispatches.
     */
    public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
        ShowType oldShow = show;
        show = newShow;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldShow, newShow);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setShow(ShowType newShow) {
        if (newShow != show) {
            NotificationChain msgs = null;
            // EOPPOSITE_FEATURE_BASE - 1 names this object's containment feature 1, so the old
            // Show drops this container.
            if (show != null)
                msgs = ((InternalEObject) show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            // A new Show that is already contained elsewhere is first removed there by its own
            // eInverseAdd through that container's eInverseRemove.
            if (newShow != null)
                msgs = ((InternalEObject) newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
            msgs = basicSetShow(newShow, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            // Setting the same Show again leaves everything as is and only notifies, with equal
            // old and new values.
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newShow, newShow));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // A group leaving for another container is dropped from the list by basicRemove,
                // with no callback into the group.
                return ((InternalEList<?>) getCatalogGroup()).basicRemove(otherEnd, msgs);
            case 1:
                return basicSetShow(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCatalogGroup();
            case 1:
                return getShow();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replaces the whole list: clear detaches all current groups before addAll
                // attaches the new ones in order.
                getCatalogGroup().clear();
                // newValue must be a Collection; anything else throws ClassCastException.
                getCatalogGroup().addAll((Collection<? extends CatalogGroupType>) newValue);
                return;
            case 1:
                setShow((ShowType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getCatalogGroup().clear();
                return;
            case 1:
                setShow((ShowType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // An empty list counts as unset, so after eUnset(0) this returns false although
                // the list object still exists.
                return catalogGroup != null && !catalogGroup.isEmpty();
            case 1:
                return show != null;
        }
        return super.eIsSet(featureID);
    }
} // ShowCatalogGroupDataAreaTypeImpl
