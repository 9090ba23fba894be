/*
 * Models a reference to a project collection made of three contained parts: the collection's
 * identifier, a store identifier and a display name. Each part follows the same pattern. A public
 * setter handles container detach and attach, a basicSet method only stores and queues a
 * notification, and eInverseRemove clears the field when the part leaves from its own side. The
 * reflective eGet, eSet, eUnset and eIsSet switch on ProjectPackage feature ids and hand unknown
 * ids to the inherited data-object code. The parts are independent of each other, and any may be
 * null.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProjectCollectionReferenceType</b>: the EMF implementation of {@link ProjectCollectionReferenceType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectCollectionReferenceTypeImpl extends EDataObjectImpl implements ProjectCollectionReferenceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained identifier of the referenced collection, null until set.
	 */
	protected ProjectCollectionIdentifierType projectCollectionIdentifier;
	/**
	 * Contained store identifier, kept separately from the collection identifier.
	 */
	protected StoreIdentifierType storeIdentifier;
	/**
	 * Contained display name as a DescriptionType, null until set.
	 */
	protected DescriptionType displayName;
	/**
	 * Protected, so only subclasses and classes in this package can create instances.
	 */
	protected ProjectCollectionReferenceTypeImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose feature ids are used in every switch below.
	 */
	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_COLLECTION_REFERENCE_TYPE;
	}

	public ProjectCollectionIdentifierType getProjectCollectionIdentifier() {
		return projectCollectionIdentifier;
	}

	/**
	 * Stores the identifier and, when listeners exist, adds a SET notification to msgs or makes it
	 * the chain. No container work is done here, so the caller owns both the inverse call and
	 * dispatching the result.
	 */
	public NotificationChain basicSetProjectCollectionIdentifier(ProjectCollectionIdentifierType newProjectCollectionIdentifier, NotificationChain msgs) {
		ProjectCollectionIdentifierType oldProjectCollectionIdentifier = projectCollectionIdentifier;
		projectCollectionIdentifier = newProjectCollectionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER, oldProjectCollectionIdentifier, newProjectCollectionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProjectCollectionIdentifier(ProjectCollectionIdentifierType newProjectCollectionIdentifier) {
		// Changing the instance runs three steps in order: detach the old part, attach the new
		// part, store the field. One chain collects all notifications and is dispatched once at
		// the end. Skipping the detach would leave the old part still pointing at this object as
		// its container.
		if (newProjectCollectionIdentifier != projectCollectionIdentifier) {
			NotificationChain msgs = null;
			if (projectCollectionIdentifier != null)
				msgs = ((InternalEObject)projectCollectionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER, null, msgs);
			if (newProjectCollectionIdentifier != null)
				msgs = ((InternalEObject)newProjectCollectionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER, null, msgs);
			msgs = basicSetProjectCollectionIdentifier(newProjectCollectionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER, newProjectCollectionIdentifier, newProjectCollectionIdentifier));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Same store-and-queue step as the other basicSet methods, for the store identifier feature.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		// For a different instance, the old store identifier is released and the new one adopted
		// before the field changes. Passing the current instance again just emits a SET with equal
		// old and new values.
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	public DescriptionType getDisplayName() {
		return displayName;
	}

	/**
	 * Stores the display name and queues its notification. Dispatching is left to the caller,
	 * whether that is setDisplayName or an inverse removal.
	 */
	public NotificationChain basicSetDisplayName(DescriptionType newDisplayName, NotificationChain msgs) {
		DescriptionType oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME, oldDisplayName, newDisplayName);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDisplayName(DescriptionType newDisplayName) {
		// The same detach, attach, store and dispatch sequence applies to the display name. Null
		// simply detaches the current one.
		if (newDisplayName != displayName) {
			NotificationChain msgs = null;
			if (displayName != null)
				msgs = ((InternalEObject)displayName).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME, null, msgs);
			if (newDisplayName != null)
				msgs = ((InternalEObject)newDisplayName).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME, null, msgs);
			msgs = basicSetDisplayName(newDisplayName, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME, newDisplayName, newDisplayName));
	}

	/**
	 * Each contained part notifies this method when it is removed from its own side. The matching
	 * basicSet clears the field without another inverse call, and its notification is chained onto
	 * msgs.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return basicSetProjectCollectionIdentifier(null, msgs);
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER:
				return basicSetStoreIdentifier(null, msgs);
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME:
				return basicSetDisplayName(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Each feature id returns the matching field through its getter. The resolve and coreType
	 * flags matter only for ids passed to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return getProjectCollectionIdentifier();
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER:
				return getStoreIdentifier();
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME:
				return getDisplayName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type. A value of the wrong type throws ClassCastException
	 * before any state changes.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				setProjectCollectionIdentifier((ProjectCollectionIdentifierType)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME:
				setDisplayName((DescriptionType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting any part is setting it to null, so the part is detached and listeners are
	 * notified.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				setProjectCollectionIdentifier((ProjectCollectionIdentifierType)null);
				return;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME:
				setDisplayName((DescriptionType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A part counts as set exactly when its field is non-null, because none of the three has a
	 * non-null default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return projectCollectionIdentifier != null;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER:
				return storeIdentifier != null;
			case ProjectPackage.PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME:
				return displayName != null;
		}
		return super.eIsSet(featureID);
	}
} // ProjectCollectionReferenceTypeImpl
