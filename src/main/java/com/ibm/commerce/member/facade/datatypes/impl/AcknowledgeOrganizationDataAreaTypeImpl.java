package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.member.facade.datatypes.OrganizationType;
import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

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
 * Holds an acknowledge-organization data area as an EMF data object with two features: ID 0 is one
 * contained AcknowledgeType, and ID 1 is a contained list of OrganizationType objects. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet switch on these IDs and use the same
 * setter and list. Changes made either way therefore raise the same notifications. Any other ID
 * goes to EDataObjectImpl.
 */
public class AcknowledgeOrganizationDataAreaTypeImpl extends EDataObjectImpl
		implements AcknowledgeOrganizationDataAreaType {

	private static final long serialVersionUID = 1L;

	protected AcknowledgeType acknowledge;

	protected EList organization;

	protected AcknowledgeOrganizationDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.ACKNOWLEDGE_ORGANIZATION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Assigns the field without detaching or attaching containers. It appends a SET notification
	 * for feature 0 to msgs, or starts a chain when msgs is null. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetAcknowledge(
			AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// The comparison is by identity. Assigning the same object skips container work and only
		// emits a SET notification whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// The old child is released from this container and the new one is taken in. The -1 is
			// EMF's opposite-feature code for feature 0. The notifications gathered here are
			// dispatched together after the field is assigned.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge).eInverseRemove(this, -1,
						null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(this, -1,
						null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					newAcknowledge, newAcknowledge));
	}

	/**
	 * The list is created on first access, so eIsSet counts a list that was never created and an
	 * empty list alike as unset. Because it is a containment list, adding an organization makes
	 * this data area its container.
	 */
	public List getOrganization() {
		if (organization == null) {
			organization = new EObjectContainmentEList(OrganizationType.class,
					this, 1);
		}
		return organization;
	}

	/**
	 * Runs when a contained child moves to another container. It clears the field or drops the
	 * element without repeating the inverse handshake.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAcknowledge(null, msgs);
		case 1:
			return ((InternalEList) getOrganization()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getOrganization();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case 1:
			// Replacement is clear-then-addAll, so newValue must be a Collection.
			getOrganization().clear();
			getOrganization().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType) null);
			return;
		case 1:
			getOrganization().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			return organization != null && !organization.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
