/*
 * Adds to the superclass's features a metadata list whose elements are contained by this object.
 * Feature ID 2 is the new list. The reflective methods handle it and pass every other ID to the
 * superclass, which owns the inherited features. The list is created lazily on first access, so an
 * object that never touches metadata holds null.
 */
package com.ibm.commerce.foundation.common.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.foundation.common.datatypes.MetadataType;
import com.ibm.commerce.foundation.common.datatypes.ResponseActionCriteriaType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Response Action Criteria Type</b></em>'.
 */
public class ResponseActionCriteriaTypeImpl extends com.ibm.commerce.oagis9.datatypes.impl.ResponseActionCriteriaTypeImpl implements ResponseActionCriteriaType {
    private static final long serialVersionUID = 1L;

    /**
     * The cached value of the '{@link #getMetadata() <em>Metadata</em>}' containment reference list.
     *
     * @see #getMetadata()
     */
    protected EList metadata;

    protected ResponseActionCriteriaTypeImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CommerceFoundationPackage.Literals.RESPONSE_ACTION_CRITERIA_TYPE;
    }

    @Override
    public List getMetadata() {
        if (metadata == null) {
            // EObjectContainmentEList makes each added element a child of this object under
            // feature ID 2.
            metadata = new EObjectContainmentEList(MetadataType.class, this, 2);
        }
        return metadata;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                // Called when a child leaves this container; basicRemove drops it without calling
                // back into the child, which avoids a loop.
                return ((InternalEList) getMetadata()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                return getMetadata();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                // Replacement is clear then addAll, so the old elements are detached before the
                // new ones are added; newValue must be a Collection.
                getMetadata().clear();
                getMetadata().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                getMetadata().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // Checks the field directly so that the query does not create the list; null and
                // empty both count as unset.
                return metadata != null && !metadata.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} // ResponseActionCriteriaTypeImpl
