/*
 * Holds a project material's identifier as an EMF SDO data object: a unique ID string (feature 0)
 * and one contained external-identifier object (feature 1). The typed setters store each value and
 * fire notifications when eNotificationRequired() reports listeners. The reflective eGet, eSet,
 * eUnset and eIsSet route the same two IDs to those setters, so the numbering must match the
 * PROJECT_MATERIAL_IDENTIFIER_TYPE metaclass. setExternalIdentifier updates the container links of
 * both the old and the new child before changing the field, and dispatches all resulting
 * notifications as one chain.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ProjectMaterialIdentifierTypeImpl extends EDataObjectImpl implements ProjectMaterialIdentifierType {
    private static final long serialVersionUID = 1L;

    /**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * 
	 * @see #getUniqueID()
	 */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * 
	 * @see #getUniqueID()
	 */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    /**
	 * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' containment reference.
	 * 
	 * @see #getExternalIdentifier()
	 */
    protected ProjectMaterialExternalIdentifierType externalIdentifier;

    protected ProjectMaterialIdentifierTypeImpl() {
        super();
    }

    /**
     * Supplies the metaclass whose feature order gives the IDs 0 and 1 used below.
     */
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.PROJECT_MATERIAL_IDENTIFIER_TYPE;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // There is no set flag here: assigning null is the same as unsetting, and eIsSet is true
        // only for a non-null ID.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
        }
    }

    @Override
    public ProjectMaterialExternalIdentifierType getExternalIdentifier() {
        return externalIdentifier;
    }

    /**
     * Changes the field only and leaves container links to the caller. It adds a SET for feature 1
     * to msgs, or starts the chain when msgs is null, and returns the chain undispatched.
     */
    public NotificationChain basicSetExternalIdentifier(ProjectMaterialExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
        ProjectMaterialExternalIdentifierType oldExternalIdentifier = externalIdentifier;
        externalIdentifier = newExternalIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setExternalIdentifier(ProjectMaterialExternalIdentifierType newExternalIdentifier) {
        // Passing the current object again skips relinking and only emits a SET with identical old
        // and new values.
        if (newExternalIdentifier != externalIdentifier) {
            NotificationChain msgs = null;
            if (externalIdentifier != null) {
				// Detaches the old child; EOPPOSITE_FEATURE_BASE - 1 names the container side of
				// feature 1.
				msgs = ((InternalEObject) externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            if (newExternalIdentifier != null) {
				// The new child takes this object as its container and leaves any earlier one.
				msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
            if (msgs != null) {
				// Listeners are notified once, after both links and the field are updated.
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Only feature 1 is a containment, so it is the only case handled here. A child moving
        // elsewhere clears the field through basicSetExternalIdentifier, which avoids calling back
        // into that child.
        switch (featureID) {
            case 1:
				return basicSetExternalIdentifier(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
				return getUniqueID();
            case 1:
				return getExternalIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setUniqueID((String) newValue);
                return;
            case 1:
                // The cast fails unless newValue is a ProjectMaterialExternalIdentifierType or
                // null.
                setExternalIdentifier((ProjectMaterialExternalIdentifierType) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting either feature assigns null through the normal setter, so
                // notifications and container updates still happen.
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
            case 1:
                setExternalIdentifier((ProjectMaterialExternalIdentifierType) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
            case 1:
				return externalIdentifier != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
			return super.toString();
		}

        // Appends only the unique ID, for example " (uniqueID: null)" before one is set; the
        // external identifier is not printed.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uniqueID: ");
        result.append(uniqueID);
        result.append(')');
        return result.toString();
    }
}
