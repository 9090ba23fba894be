/*
 * Holds the data area of a project-collection acknowledgement: one contained AcknowledgeType and a
 * containment list of ProjectCollectionType objects. Typed accessors and the reflective eGet,
 * eSet, eUnset and eIsSet methods switch on ProjectPackage feature IDs and route to the same
 * getters and setters, so both paths share the acknowledge field and the projectCollection list. A
 * change of acknowledge flows from setAcknowledge through the old and new children's inverse
 * callbacks into basicSetAcknowledge. All resulting notifications are gathered in one chain that
 * is dispatched once at the end.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionDataAreaType;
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

public class AcknowledgeProjectCollectionDataAreaTypeImpl extends
		EDataObjectImpl implements AcknowledgeProjectCollectionDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * Single contained child; null means unset. Changes go through basicSetAcknowledge so each one
	 * can raise a notification.
	 */
	protected AcknowledgeType acknowledge;

	/**
	 * Stays null until getProjectCollection first runs; eIsSet reads the field directly so it can
	 * tell "never created" from "created".
	 */
	protected EList projectCollection;

	protected AcknowledgeProjectCollectionDataAreaTypeImpl() {
		super();

	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Assigns the field without touching the container of the old or new child; callers that need
	 * containment kept in step use setAcknowledge. When listeners exist, a SET notification
	 * carrying old and new values is appended to msgs, or becomes the chain if msgs was null, and
	 * the caller must dispatch it.
	 */
	public NotificationChain basicSetAcknowledge(
			AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE,
					oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Identity comparison: passing the instance already held skips the container hand-off and
		// only emits a notification whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
			// minus the feature ID is how EMF marks a containment reference with no declared
			// opposite. Both calls add to the same msgs chain.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE,
								null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE,
								null, msgs);
			// The field is assigned only after both inverse calls, so the single dispatch reports
			// the final state to listeners.
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE,
					newAcknowledge, newAcknowledge));
	}

	public List getProjectCollection() {
		// Created on demand; the containment list makes this object the container of each element
		// added to it.
		if (projectCollection == null) {
			projectCollection = new EObjectContainmentEList(
					ProjectCollectionType.class, this,
					ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION);
		}
		return projectCollection;
	}

	/**
	 * Reached when a child leaves this container, for example when it is moved elsewhere. Each
	 * slot is cleared with basic operations that make no call back into the departing child, which
	 * avoids recursion.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE:
			return basicSetAcknowledge(null, msgs);
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
			return ((InternalEList) getProjectCollection()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType have no effect on these two features; any other ID goes to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE:
			return getAcknowledge();
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
			return getProjectCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE:
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
			// Replaces the whole list: current items are removed and released from containment
			// before the new collection's items are added.
			getProjectCollection().clear();
			getProjectCollection().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE:
			setAcknowledge((AcknowledgeType) null);
			return;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
			// Unset empties the list but keeps the list object, so eIsSet afterwards reports false
			// because the list is empty.
			getProjectCollection().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE:
			return acknowledge != null;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION:
			// An empty list counts as unset, so a list created only by a call to
			// getProjectCollection is not reported as set.
			return projectCollection != null && !projectCollection.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
