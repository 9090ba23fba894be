/*
 * Models a project collection: a contained identifier, a list of contained descriptions and
 * contained user data. Single-valued parts change through setter and basicSet pairs that keep
 * container links and notifications in step. The description list is a containment list created
 * lazily on first access, and adding to it makes this object each element's container. Reflective
 * eGet, eSet, eUnset and eIsSet route feature ids to these members, and unknown ids go to the
 * inherited data-object behaviour.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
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

/**
 * The model object <b>ProjectCollectionType</b>: the EMF implementation of {@link ProjectCollectionType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectCollectionTypeImpl extends EDataObjectImpl implements ProjectCollectionType {
	private static final long serialVersionUID = 1L;
	protected ProjectCollectionIdentifierType projectCollectionIdentifier;
	/**
	 * Null until getDescription first runs. Code inside this class must therefore read it through
	 * getDescription, or check for null, as eIsSet does.
	 */
	protected EList description;
	/**
	 * Contained user data, null until set.
	 */
	protected UserDataType userData;
	protected ProjectCollectionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_COLLECTION_TYPE;
	}

	public ProjectCollectionIdentifierType getProjectCollectionIdentifier() {
		return projectCollectionIdentifier;
	}

	/**
	 * Stores the identifier and queues a SET notification in msgs. It does not touch container
	 * links, and the caller dispatches.
	 */
	public NotificationChain basicSetProjectCollectionIdentifier(ProjectCollectionIdentifierType newProjectCollectionIdentifier, NotificationChain msgs) {
		ProjectCollectionIdentifierType oldProjectCollectionIdentifier = projectCollectionIdentifier;
		projectCollectionIdentifier = newProjectCollectionIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER, oldProjectCollectionIdentifier, newProjectCollectionIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setProjectCollectionIdentifier(ProjectCollectionIdentifierType newProjectCollectionIdentifier) {
		// A new instance detaches the old identifier, attaches the new one and then stores it,
		// dispatching all queued notifications together. The same instance only fires a SET with
		// equal old and new values.
		if (newProjectCollectionIdentifier != projectCollectionIdentifier) {
			NotificationChain msgs = null;
			if (projectCollectionIdentifier != null)
				msgs = ((InternalEObject)projectCollectionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER, null, msgs);
			if (newProjectCollectionIdentifier != null)
				msgs = ((InternalEObject)newProjectCollectionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER, null, msgs);
			msgs = basicSetProjectCollectionIdentifier(newProjectCollectionIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER, newProjectCollectionIdentifier, newProjectCollectionIdentifier));
	}

	/**
	 * Creates the list on first call and returns the same list after that. Its elements must be
	 * DescriptionType, and this object becomes their container under the description feature id.
	 */
	public List getDescription() {
		if (description == null) {
			description = new EObjectContainmentEList(DescriptionType.class, this, ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION);
		}
		return description;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Stores the user data and queues its notification without container work. It is used by
	 * setUserData and eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// Detach the old user data, attach the new, store, then dispatch once. A null argument
		// only detaches the current value.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA, newUserData, newUserData));
	}

	/**
	 * For descriptions, basicRemove takes the element out of the list without calling back into
	 * it. Calling getDescription here creates the list if it was still null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return basicSetProjectCollectionIdentifier(null, msgs);
			case ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION:
				return ((InternalEList)getDescription()).basicRemove(otherEnd, msgs);
			case ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return getProjectCollectionIdentifier();
			case ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION:
				return getDescription();
			case ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				setProjectCollectionIdentifier((ProjectCollectionIdentifierType)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION:
				// Replacing the list clears it first, then adds every element of the given
				// collection in order. For example, setting [a, b] on a list holding [c] leaves
				// [a, b]. A non-Collection value throws ClassCastException after the clear has
				// already run.
				getDescription().clear();
				getDescription().addAll((Collection)newValue);
				return;
			case ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				setProjectCollectionIdentifier((ProjectCollectionIdentifierType)null);
				return;
			case ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION:
				// Unsetting descriptions empties the list but keeps the list object, and eIsSet
				// then reports false.
				getDescription().clear();
				return;
			case ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER:
				return projectCollectionIdentifier != null;
			case ProjectPackage.PROJECT_COLLECTION_TYPE__DESCRIPTION:
				// False both when the list was never created and when it exists but is empty. A
				// single description makes it true.
				return description != null && !description.isEmpty();
			case ProjectPackage.PROJECT_COLLECTION_TYPE__USER_DATA:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
} // ProjectCollectionTypeImpl
