/*
 * Holds one ChangeType object and a lazily built list of MarketingEmailTemplateType objects as EMF
 * containment features 0 and 1. The typed methods and the reflective switches share the same
 * fields, so both routes produce the same state and notifications. setChange detaches the old
 * ChangeType, attaches the new one and then assigns the field through basicSetChange, so the
 * child's container link always matches this object. A child that is moved away calls
 * eInverseRemove, which clears the matching feature without calling back.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType;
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

public class ChangeMarketingEmailTemplateDataAreaTypeImpl extends EDataObjectImpl implements
        ChangeMarketingEmailTemplateDataAreaType {

    private static final long serialVersionUID = 1L;
    protected ChangeType      change           = null;
    /**
     * This stays null until getMarketingEmailTemplate is first called; eIsSet reads it directly
     * and treats null like an empty list.
     */
    protected EList           marketingEmailTemplate = null;

    protected ChangeMarketingEmailTemplateDataAreaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.CHANGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE;
    }

    public ChangeType getChange() {
        return change;
    }

    /**
     * Swaps the field and adds a SET notification for feature 0 to msgs, or makes it the chain if
     * msgs is null. It leaves the container links alone and sends nothing itself.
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
        // If the current instance is passed in again, the method sends only a touch notification
        // (old and new values the same) and skips the inverse calls.
        if (newChange != change) {
            NotificationChain msgs = null;
            if (change != null)
                msgs = ((InternalEObject) change).eInverseRemove(this, -1, null, msgs);
            if (newChange != null)
                msgs = ((InternalEObject) newChange).eInverseAdd(this, -1, null, msgs);
            msgs = basicSetChange(newChange, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newChange, newChange));
    }

    public List getMarketingEmailTemplate() {
        if (marketingEmailTemplate == null) {
            // Feature ID 1 ties the list to this object's second feature; only
            // MarketingEmailTemplateType elements are accepted, and each one added is contained
            // here.
            marketingEmailTemplate = new EObjectContainmentEList(
                    MarketingEmailTemplateType.class, this, 1);
        }
        return marketingEmailTemplate;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 0:
            return basicSetChange(null, msgs);
        case 1:
            // Removes the departing element without an inverse call, since the element has already
            // started leaving on its own side.
            return ((InternalEList) getMarketingEmailTemplate()).basicRemove(otherEnd, msgs);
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
            return getMarketingEmailTemplate();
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
            // The old entries are detached first, then every element of the given Collection is
            // contained in its original order.
            getMarketingEmailTemplate().clear();
            getMarketingEmailTemplate().addAll((Collection) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
        }
    }
    
    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setChange((ChangeType) null);
            return;
        case 1:
            // After an unset, the list exists but is empty, which eIsSet reports as not set.
            getMarketingEmailTemplate().clear();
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
            // A created but empty list still counts as unset, so only a list with entries marks
            // feature 1 as set.
            if (marketingEmailTemplate != null && !marketingEmailTemplate.isEmpty()) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

}
