/*
 * Models an external identifier for a project collection as a plain name string plus a contained
 * store identifier. Typed setters and the reflective eGet, eSet, eUnset and eIsSet switch on
 * feature ids from ProjectPackage. Unknown ids are passed on to the inherited data-object
 * behaviour. The name is a simple attribute that only notifies. The store identifier is a
 * contained object whose container link is kept in step by setStoreIdentifier,
 * basicSetStoreIdentifier and eInverseRemove together.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProjectCollectionExternalIdentifierType</b>: the EMF implementation of {@link ProjectCollectionExternalIdentifierType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectCollectionExternalIdentifierTypeImpl extends EDataObjectImpl implements ProjectCollectionExternalIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default for name is null, so a freshly built object reports name as unset and eUnset
	 * returns it to null.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Contained store identifier, null until set.
	 */
	protected StoreIdentifierType storeIdentifier;
	protected ProjectCollectionExternalIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE;
	}

	public String getName() {
		return name;
	}

	/**
	 * There is no equality check, so listeners get a SET notification even when the new name
	 * equals the old one.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME, oldName, name));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Stores the reference and adds a SET notification to the chain without changing the child's
	 * container. It is only correct when the caller handles the inverse side and dispatches the
	 * returned chain.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// A different instance triggers detach of the old child, attach of the new one, then the
		// store, all batched into one dispatched chain. The same instance only fires a SET with
		// identical old and new values.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	/**
	 * Reached from the child's side when the store identifier leaves this container. It nulls the
	 * field directly so setStoreIdentifier does not call back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return basicSetStoreIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags are not used for this class's own features. Both come
	 * straight from the fields.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME:
				return getName();
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return getStoreIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME:
				setName((String)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME:
				// Resetting goes through setName, so unsetting also notifies listeners.
				setName(NAME_EDEFAULT);
				return;
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME:
				// With a null default this reduces to name != null. For example, name "abc" is set
				// and null is not.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ProjectPackage.PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return storeIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy shows only the inherited text. Otherwise the name is appended, as " (name:
		// abc)", and a null name prints as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
} // ProjectCollectionExternalIdentifierTypeImpl
