/*
 * Holds one ChangeType object and a lazily created list of MarketingSpotType objects as EMF
 * containment features 0 and 1. The typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet switches all work on these two fields, so both paths stay in step. setChange detaches the
 * previous ChangeType, attaches the new one, and only then assigns the field through
 * basicSetChange before dispatching every queued notification. eInverseRemove is called from the
 * child side when a contained object leaves, and it clears the matching feature without calling
 * back.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.oagis9.datatypes.ChangeType;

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

public class ChangeMarketingSpotDataAreaTypeImpl extends EDataObjectImpl implements
        ChangeMarketingSpotDataAreaType {

    private static final long serialVersionUID = 1L;
    protected ChangeType      change           = null;
    /**
     * The list is null until getMarketingSpot first builds it, which is why eIsSet guards against
     * null.
     */
    protected EList           marketingSpot = null;

    protected ChangeMarketingSpotDataAreaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // EMF reflection uses the model class returned here to resolve feature names to the IDs 0
        // and 1 handled in the switches.
        return MarketingPackage.Literals.CHANGE_MARKETING_SPOT_DATA_AREA_TYPE;

    }

    public ChangeType getChange() {   
        return change;
    }

    /**
     * Assigns the field and adds a SET notification for feature 0 to msgs, or returns it as a new
     * chain when msgs is null. It does not update the child's container, and it sends nothing on
     * its own.
     */
    public NotificationChain basicSetChange(ChangeType newChange, NotificationChain msgs) {
        ChangeType oldChange = change;
        change = newChange;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0,
                    oldChange, newChange);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setChange(ChangeType newChange) {
        // Passing the current object again skips the inverse calls, and listeners get only a touch
        // notification whose old and new values are equal.
        if (newChange != change) {
            NotificationChain msgs = null;
            if (change != null)
                msgs = ((InternalEObject) change).eInverseRemove(this, -1, null, msgs);
            if (newChange != null)
                msgs = ((InternalEObject) newChange).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetChange(newChange, msgs);
            // The notifications from the detach, attach and assignment steps are sent together
            // here, once the new value is in place.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
    }

    public List getMarketingSpot() {
        if (marketingSpot == null) {
            // The list is bound to feature ID 1 and accepts only MarketingSpotType elements; each
            // element added becomes contained by this object.
            marketingSpot = new EObjectContainmentEList(MarketingSpotType.class, this, 1);
        }
        return marketingSpot;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetChange(null, msgs);
        case 1:
            // The departing element is removed without an inverse call, because it is already
            // detaching itself from its side.
            return ((InternalEList) getMarketingSpot()).basicRemove(otherEnd, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getChange();
        case 1:
            return getMarketingSpot();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setChange((ChangeType) newValue);
            return;
        case 1:
            // The current entries are detached first, and then each element of the given
            // Collection is contained in order, which replaces the whole list.
            getMarketingSpot().clear();
            getMarketingSpot().addAll((Collection) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
        }
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setChange((ChangeType) null);
            return;
        case 1:
            // Unset empties the list rather than discarding it, and eIsSet then reports false.
            getMarketingSpot().clear();
            return;
        default:
            super.eUnset(featureID);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            if (change != null) {
                return true;
            } else {
                return false;
            }
        case 1:
            // Only a list that exists and holds at least one entry counts as set; reading the
            // field directly keeps the check from creating the list.
            if (marketingSpot != null && !marketingSpot.isEmpty()) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

}
