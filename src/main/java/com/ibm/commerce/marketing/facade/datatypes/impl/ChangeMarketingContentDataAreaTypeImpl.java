/*
 * Holds one ChangeType object and a lazily created list of MarketingContentType objects as EMF
 * containment features 0 and 1. The typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet switches reach the same two fields, so either path changes the same state and raises the
 * same notifications. setChange keeps the parent–child link two-sided: it detaches the old child,
 * attaches the new one, then assigns the field through basicSetChange. eInverseRemove is the entry
 * point a child uses to break that link from its own side.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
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

public class ChangeMarketingContentDataAreaTypeImpl extends EDataObjectImpl implements
        ChangeMarketingContentDataAreaType {

    private static final long serialVersionUID = 1L;
    protected ChangeType      change           = null;
    /**
     * Stays null until getMarketingContent first runs, so eIsSet has to test for null before
     * asking whether the list is empty.
     */
    protected EList           marketingContent = null;

    protected ChangeMarketingContentDataAreaTypeImpl() {
        super();
    }   
    
    @Override
    protected EClass eStaticClass() {
        // EMF reflection uses the model class returned here to map feature names to the numeric
        // IDs switched on below.
        return MarketingPackage.Literals.CHANGE_MARKETING_CONTENT_DATA_AREA_TYPE;

    }

    public ChangeType getChange() {   
        return change;
    }

    /**
     * Assigns the field and queues a SET notification for feature 0 without touching the child's
     * container link, so callers must do the inverse steps themselves. When msgs is null the new
     * notification becomes the chain; otherwise it is appended, and nothing is sent until the
     * caller dispatches.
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
        // This is an identity test: passing the current object again skips all containment work
        // and only sends a touch notification whose old and new values are equal.
        if (newChange != change) {
            NotificationChain msgs = null;
            // -1 is EMF's encoding of opposite feature 0 (base -1 minus ID 0); it tells the old
            // child that this object no longer contains it.
            if (change != null)
                msgs = ((InternalEObject) change).eInverseRemove(this, -1, null, msgs);
            // Attaching the new child also takes it out of any container it had before, so one
            // ChangeType can't sit under two parents.
            if (newChange != null)
                msgs = ((InternalEObject) newChange).eInverseAdd(this, -1, null, msgs);
            // The field is assigned only after both inverse steps, and the batched notifications
            // are dispatched together once the state is consistent.
            msgs = basicSetChange(newChange, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
    }

    public List getMarketingContent() {
        if (marketingContent == null) {
            // The list is bound to feature ID 1 and accepts only MarketingContentType; adding an
            // element makes this object its container.
            marketingContent = new EObjectContainmentEList(MarketingContentType.class, this, 1);
        }
        return marketingContent;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        // Basic operations are used so that clearing the reference here does not call back into
        // the child and loop.
        switch (featureID) {
        case 0:
            return basicSetChange(null, msgs);
        case 1:
            return ((InternalEList) getMarketingContent()).basicRemove(otherEnd, msgs);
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
            return getMarketingContent();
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
            // This replaces the whole list: clear detaches the current entries, then addAll
            // contains each element of the given Collection in its order.
            getMarketingContent().clear();
            getMarketingContent().addAll((Collection) newValue);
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
            getMarketingContent().clear();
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
            // The list counts as set only when it exists and has at least one entry; reading the
            // field directly means the check never creates the list.
            if (marketingContent != null && !marketingContent.isEmpty()) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

}
