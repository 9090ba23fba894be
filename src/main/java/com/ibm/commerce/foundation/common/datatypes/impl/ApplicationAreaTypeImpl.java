/*
 * Adds a contained business context to the application area model object it inherits, and keeps
 * EMF's container links and change notifications in step. Every reflective switch (get, set,
 * unset, is-set and inverse removal) routes feature ID 5 to the business context and passes any
 * other ID to the superclass. setBusinessContext detaches the old child, attaches the new one and
 * stores it through basicSetBusinessContext, and only then sends the notifications gathered along
 * the way.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ApplicationAreaType;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Application Area Type</b></em>'.
 */
public class ApplicationAreaTypeImpl extends com.ibm.commerce.oagis9.datatypes.impl.ApplicationAreaTypeImpl implements ApplicationAreaType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getBusinessContext() <em>Business Context</em>}' containment reference.
     *
     * @see #getBusinessContext()
     */
    protected BusinessContextType businessContext;

    protected ApplicationAreaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.APPLICATION_AREA_TYPE;
    }

    @Override
    public BusinessContextType getBusinessContext() {
        return businessContext;
    }

    /**
     * Stores the new child without touching either child's container link, so callers must already
     * have done the inverse remove and add. When listeners are attached, the SET event starts the
     * chain if msgs is null or is appended to it, and the caller dispatches the result.
     */
    public NotificationChain basicSetBusinessContext(BusinessContextType newBusinessContext, NotificationChain msgs) {
        BusinessContextType oldBusinessContext = businessContext;
        businessContext = newBusinessContext;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldBusinessContext, newBusinessContext);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setBusinessContext(BusinessContextType newBusinessContext) {
        // Reference comparison: setting the child already held skips all container work but still
        // fires a SET whose old and new values are the same object.
        if (newBusinessContext != businessContext) {
            NotificationChain msgs = null;
            // The old child is released first and the new one attached second, both feeding one
            // chain; the EOPPOSITE_FEATURE_BASE minus ID form marks a containment with no declared
            // opposite.
            if (businessContext != null)
                msgs = ((InternalEObject) businessContext).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            if (newBusinessContext != null)
                msgs = ((InternalEObject) newBusinessContext).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
            msgs = basicSetBusinessContext(newBusinessContext, msgs);
            // Events go out only after the field holds its new value, so listeners never see a
            // half-finished change.
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 5, newBusinessContext, newBusinessContext));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 5:
                // Reached when the child is detached from its own side; only the field is nulled
                // and its event chained.
                return basicSetBusinessContext(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 5:
                return getBusinessContext();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 5:
                setBusinessContext((BusinessContextType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 5:
                setBusinessContext((BusinessContextType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 5:
                // Null is the unset state, so eUnset and setting null have the same effect.
                return businessContext != null;
        }
        return super.eIsSet(featureID);
    }

} // ApplicationAreaTypeImpl
