/*
 * Models the identifier of a project collection, pairing a uniqueID string with an optional
 * contained external identifier. Reads and writes arrive either through the typed getters and
 * setters or through the reflective feature-id switches. Both routes meet in the same setter
 * methods. The string only records change notifications. The external identifier is contained, so
 * setting it moves container ownership and batches the notifications into one chain before
 * dispatch.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProjectCollectionIdentifierType</b>: the EMF implementation of {@link ProjectCollectionIdentifierType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectCollectionIdentifierTypeImpl extends EDataObjectImpl implements ProjectCollectionIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * A null default means a new object has no uniqueID and eIsSet reports it unset.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Contained external identifier. This object becomes its container once it is set through
	 * setExternalIdentifier.
	 */
	protected ProjectCollectionExternalIdentifierType externalIdentifier;
	protected ProjectCollectionIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_COLLECTION_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Always assigns and, when listeners exist, notifies with the previous value, even if both are
	 * equal or null.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public ProjectCollectionExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Low-level store used by the setter and by eInverseRemove. It leaves the child's container
	 * link alone. The notification is appended to msgs, or becomes the chain when msgs is null,
	 * and is not dispatched here.
	 */
	public NotificationChain basicSetExternalIdentifier(ProjectCollectionExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
		ProjectCollectionExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, oldExternalIdentifier, newExternalIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setExternalIdentifier(ProjectCollectionExternalIdentifierType newExternalIdentifier) {
		// A real change detaches the old child with eInverseRemove, attaches the new one with
		// eInverseAdd, and stores it last. The caller then dispatches the gathered chain once.
		// Setting null only detaches.
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			if (externalIdentifier != null)
				msgs = ((InternalEObject)externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject)newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, newExternalIdentifier, newExternalIdentifier));
	}

	/**
	 * Called when the external identifier is removed from this object from its own side. Clearing
	 * through basicSetExternalIdentifier avoids a second inverse call back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return basicSetExternalIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Maps each feature id to its getter. Ids this class does not define are answered by the
	 * inherited data-object implementation.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID:
				return getUniqueID();
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((ProjectCollectionExternalIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID:
				// Setting the default through setUniqueID means unset also fires a notification
				// when listeners exist.
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((ProjectCollectionExternalIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID:
				// Because the default is null, this is just uniqueID != null. For example, "P1"
				// gives true and null gives false.
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case ProjectPackage.PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies fall back to the inherited text. Otherwise " (uniqueID: P1)" is appended, or "
		// (uniqueID: null)" when it is empty of a value.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}
} // ProjectCollectionIdentifierTypeImpl
