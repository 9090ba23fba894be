/*
 * Holds the data area of a single-project acknowledgement: one contained AcknowledgeType plus a
 * containment list of ProjectType objects. Callers can use the typed accessors or the reflective
 * eGet, eSet, eUnset and eIsSet methods; the reflective ones switch on ProjectPackage feature IDs
 * and call the same accessors, so both views stay consistent. setAcknowledge runs the old child's
 * inverse removal, then the new child's inverse add, and then basicSetAcknowledge. It dispatches
 * the collected notification chain only after the field holds its new value.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;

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

public class AcknowledgeProjectDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgeProjectDataAreaType {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained child, null when absent; every change goes through basicSetAcknowledge.
	 */
	protected AcknowledgeType acknowledge;

	/**
	 * Left null until getProject builds it, so a list that was never read costs nothing and counts
	 * as unset.
	 */
	protected EList project;

	protected AcknowledgeProjectDataAreaTypeImpl() {
		super();

	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Changes only the field and never the children's container links. When notification is
	 * required, a SET notification with the old and new values is chained onto msgs, or starts a
	 * new chain, and is returned undispatched.
	 */
	public NotificationChain basicSetAcknowledge(
			AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE,
					oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Reference comparison: re-setting the held instance makes no containment change and at
		// most fires a notification whose old and new values match.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// Detach-then-attach order, with both steps feeding one chain; the negative feature
			// offset tells EMF this is a containment with no opposite feature.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE,
								null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE,
								null, msgs);
			// The assignment comes last so the dispatched batch describes a finished change.
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE,
					newAcknowledge, newAcknowledge));
	}

	public List getProject() {
		// On-demand creation; elements added to this list get this object as their container.
		if (project == null) {
			project = new EObjectContainmentEList(ProjectType.class, this,
					ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT);
		}
		return project;
	}

	/**
	 * Called by a child that is being removed from this container. Basic operations clear the slot
	 * without calling back into that child, which prevents a loop.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE:
			return basicSetAcknowledge(null, msgs);
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT:
			return ((InternalEList) getProject()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are ignored here; unknown IDs fall through to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE:
			return getAcknowledge();
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT:
			return getProject();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE:
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT:
			// Full replacement: the existing projects are removed, and released from containment,
			// before the given collection is added.
			getProject().clear();
			getProject().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE:
			setAcknowledge((AcknowledgeType) null);
			return;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT:
			// The list object survives an unset and is only emptied; eIsSet treats the empty list
			// as unset.
			getProject().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE:
			return acknowledge != null;
		case ProjectPackage.ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT:
			// Non-empty is the test, so a list built by a mere getProject call still reads as
			// unset.
			return project != null && !project.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
