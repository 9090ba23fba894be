/*
 * Holds a project identifier made of a uniqueID string and an external identifier object, and
 * reports each change through EMF notifications. The reflective eGet, eSet, eUnset and eIsSet
 * methods map feature ID 0 to uniqueID and ID 1 to externalIdentifier, passing other IDs to the
 * superclass. Setting the external identifier detaches the old object, attaches the new one,
 * records the change, and then dispatches the collected notifications in one batch.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class ProjectIdentifierTypeImpl extends EDataObjectImpl implements ProjectIdentifierType {
	private static final long serialVersionUID = 1L;

	/**
	 * A null default. eUnset restores it, and eIsSet compares against it.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	protected ProjectExternalIdentifierType externalIdentifier;

	protected ProjectIdentifierTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Notifies under feature ID 0 with the old and new values whenever listeners are present, even
	 * when the value is unchanged.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
	}

	public ProjectExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Changes only this side of the link and leaves the child's container untouched. It starts a
	 * notification chain when msgs is null and appends to it otherwise; the caller must dispatch
	 * the chain.
	 */
	public NotificationChain basicSetExternalIdentifier(ProjectExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
		NotificationChain notifications = msgs;
		ProjectExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
		if (notifications == null) notifications = notification;
		else notifications.add(notification);
		}
		return notifications;
	}

	public void setExternalIdentifier(ProjectExternalIdentifierType newExternalIdentifier) {
		// Passing the current reference skips the detach and attach steps but still sends a SET
		// notification whose old and new values are the same.
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			if (externalIdentifier != null)
				msgs = ((InternalEObject)externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject)newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			// Notifications are dispatched only after both ends and the field are updated, so
			// listeners see a consistent state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
	}

	/**
	 * Invoked when the child detaches itself. Calling basicSet with null clears the field without
	 * calling back into the child, which would otherwise recurse.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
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
				setUniqueID((String)newValue);
				return;
			case 1:
				setExternalIdentifier((ProjectExternalIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setExternalIdentifier((ProjectExternalIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, this reduces to uniqueID != null, so an empty
				// string counts as set.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case 1:
				return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without reading uniqueID.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}

}
