/*
 * Adds one data area object as containment feature 5 on top of the features inherited from
 * BusinessObjectDocumentTypeImpl. Each reflective switch handles ID 5 here and passes any other ID
 * to the superclass. setDataArea keeps the containment link two-sided: it detaches the old data
 * area, attaches the new one, assigns the field through basicSetDataArea, and dispatches the
 * collected notifications in one go. eInverseRemove is how a data area that is moved elsewhere
 * clears this reference without calling back.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeMarketingContentTypeImpl extends BusinessObjectDocumentTypeImpl implements
        ChangeMarketingContentType {

    private static final long                 serialVersionUID = 1L;
    /**
     * This field is contained, so the referenced data area has this object as its container while
     * it is stored here.
     */
    protected ChangeMarketingContentDataAreaType dataArea       = null;

    protected ChangeMarketingContentTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return MarketingPackage.Literals.CHANGE_MARKETING_CONTENT_TYPE;

    }

    public ChangeMarketingContentDataAreaType getDataArea() {   
        return dataArea;
    }

    /**
     * Only assigns the field and records a SET notification for feature 5. A null msgs is replaced
     * by the new notification, and a non-null one gets it appended. Container links are left to
     * the caller.
     */
    public NotificationChain basicSetDataArea(ChangeMarketingContentDataAreaType newDataArea, 
            NotificationChain msgs) {
        ChangeMarketingContentDataAreaType oldDataArea = dataArea;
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

    public void setDataArea(ChangeMarketingContentDataAreaType newDataArea) {
        // When the same instance is passed again, no containment change happens; listeners get
        // only a touch notification with equal old and new values.
        if (newDataArea != dataArea) {
            NotificationChain msgs = null;
            if (dataArea != null)
                msgs = ((InternalEObject) dataArea).eInverseRemove(this, -6, null, msgs);
            if (newDataArea != null)
                msgs = ((InternalEObject) newDataArea).eInverseAdd(this, -6, null, msgs);
            // The field changes last, and all queued notifications are then sent together.
            msgs = basicSetDataArea(newDataArea, msgs);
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
            // A data area leaving from its side only needs the field cleared; basicSetDataArea
            // makes no inverse call back to it.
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
            setDataArea((ChangeMarketingContentDataAreaType) newValue);
            return;
        default:
            super.eSet(featureID, newValue);
        }
    }
    
    public void eUnset(int featureID) {
        switch (featureID) {
        case 5:
            // Going through setDataArea(null) also detaches the current data area and notifies
            // listeners, rather than just nulling the field.
            setDataArea((ChangeMarketingContentDataAreaType) null);
            return;
        default:
            super.eUnset(featureID);
        }
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 5:
            // Feature 5 counts as set whenever a data area is present, whatever it contains.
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
