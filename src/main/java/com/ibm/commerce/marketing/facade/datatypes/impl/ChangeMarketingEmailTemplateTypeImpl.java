/*
 * Adds one data area object as containment feature 5 on top of the features of
 * BusinessObjectDocumentTypeImpl; any other feature ID is handed to the superclass in each
 * reflective switch. setDataArea runs the containment protocol: it detaches the previous data
 * area, attaches the new one, assigns the field through basicSetDataArea, and dispatches the
 * gathered notifications together. eInverseRemove lets a data area that is moved to another
 * container clear this reference from its side.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeMarketingEmailTemplateTypeImpl extends BusinessObjectDocumentTypeImpl implements
        ChangeMarketingEmailTemplateType {

    private static final long                       serialVersionUID = 1L;
    /**
     * This is the only feature this class adds; because it is contained, the stored data area has
     * this object as its container.
     */
    protected ChangeMarketingEmailTemplateDataAreaType dataArea       = null;

    protected ChangeMarketingEmailTemplateTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.CHANGE_MARKETING_EMAIL_TEMPLATE_TYPE;
    }

    public ChangeMarketingEmailTemplateDataAreaType getDataArea() {
        return dataArea;
    }

    /**
     * Sets the field and chains a SET notification for feature 5 onto msgs, or starts the chain if
     * msgs is null. Container links are not touched, so callers must pair it with the inverse
     * calls.
     */
    public NotificationChain basicSetDataArea(
            ChangeMarketingEmailTemplateDataAreaType newDataArea, NotificationChain msgs) {
        ChangeMarketingEmailTemplateDataAreaType oldDataArea = dataArea;
        dataArea = newDataArea;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5,
                    oldDataArea, newDataArea);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    public void setDataArea(ChangeMarketingEmailTemplateDataAreaType newDataArea) {
        // With the same instance, the method skips the inverse calls and sends only a touch
        // notification in which old and new values are equal.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            if (dataArea != null)
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, -6, null, msgs);
            if (newDataArea != null)
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, -6, null, msgs);
            msgs = basicSetDataArea(newDataArea, msgs);
            // Dispatch happens only after the field holds the new value, so listeners see a
            // consistent object.
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
            NotificationChain msgs) {
        switch (featureID) {
        case 5:
            // Clearing through basicSetDataArea avoids calling back into the departing data area.
            return basicSetDataArea(null, msgs);
        default:
            return super.eInverseRemove(otherEnd, featureID, msgs);
        }
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 5:
            return getDataArea();
        default:
            return super.eGet(featureID, resolve, coreType);
        }
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 5:
            setDataArea((ChangeMarketingEmailTemplateDataAreaType) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
        }
    }
    
    public void eUnset(int featureID) {
        switch (featureID) {
        case 5:
            // Unsetting goes through the full setter, so the old data area is detached and
            // listeners are notified.
            setDataArea((ChangeMarketingEmailTemplateDataAreaType) null);
            return;
        default:
            super.eUnset(featureID);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 5:
            // Any non-null data area marks feature 5 as set.
            if (dataArea != null) {
                return true;
            } else {
                return false;
            }
        default:
            return super.eIsSet(featureID);
        }
    }

}
