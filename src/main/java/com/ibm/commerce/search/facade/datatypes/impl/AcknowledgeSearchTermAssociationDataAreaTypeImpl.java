/*
 * Holds the Acknowledge verb and a list of search term associations, both as containment features
 * of an EMF data object. The typed setters keep the child's container link and this object's field
 * in step and send change events. The reflective eGet, eSet, eUnset and eIsSet methods route IDs 0
 * and 1 to those same accessors and pass every other ID to EDataObjectImpl. basicSetAcknowledge
 * only swaps the field and queues an event, so anything calling it outside setAcknowledge must
 * handle the child's side itself.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.SearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationDataAreaType;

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
 * Data area of the Acknowledge document. Feature 0 is the Acknowledge verb and feature 1 is the list of search
 * term associations. IDs are shared with SearchPackage.
 */
public class AcknowledgeSearchTermAssociationDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeSearchTermAssociationDataAreaType {
	private static final long serialVersionUID = 1L;

	
	/**
	 * Contained Acknowledge verb, null until set; it goes back to null when the child is taken
	 * from this container elsewhere.
	 */
	protected AcknowledgeType acknowledge;

	
	/**
	 * Backing list for feature 1, left null until getSearchTermAssociation first runs; eIsSet
	 * reads the field directly, so checking it never creates the list.
	 */
	protected EList searchTermAssociation;

	
	protected AcknowledgeSearchTermAssociationDataAreaTypeImpl() {
		super();
	}

	
	protected EClass eStaticClass() {
		return SearchPackage.Literals.ACKNOWLEDGE_SEARCH_TERM_ASSOCIATION_DATA_AREA_TYPE;
	}

	
	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	
	/**
	 * Records a SET event only when listeners exist. The first event becomes the chain itself and
	 * later ones are added to it; with no listeners the incoming msgs is returned unchanged,
	 * possibly null.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldAcknowledge, newAcknowledge);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	
	/**
	 * Same pattern as the other containment setters. The old Acknowledge is detached, the new one
	 * attached, and all events are sent in one dispatch. Setting the same object only fires a
	 * touch SET.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus 0 tells the child it is leaving containment feature 0
			// of this object rather than naming a feature of the child; any events are collected
			// in msgs.
			if (acknowledge != null)
				msgs = ((InternalEObject) acknowledge).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject) newAcknowledge).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 0,
						null, msgs);
			// The field is assigned only after both inverse calls, so their events come first in
			// the chain; with no listeners msgs can still be null here and nothing is dispatched.
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					newAcknowledge, newAcknowledge));
	}

	
	/**
	 * The list is created on first access, so it is never null after this call. As a containment
	 * list bound to feature 1, it makes this object the container of each element added.
	 */
	public List getSearchTermAssociation() {
		if (searchTermAssociation == null) {
			searchTermAssociation = new EObjectContainmentEList(
					SearchTermAssociationType.class,
					this,
					1);
		}
		return searchTermAssociation;
	}

	
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Only the field is cleared, because the child that is moving away has already updated
			// its own side.
			return basicSetAcknowledge(null, msgs);
		case 1:
			// A child removed elsewhere is dropped from the list with basicRemove, which does not
			// call back into the child.
			return ((InternalEList) getSearchTermAssociation()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getSearchTermAssociation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			// A value of another type throws ClassCastException before the current verb is
			// detached.
			setAcknowledge((AcknowledgeType) newValue);
			return;
		case 1:
			// The list is cleared before newValue is read. A null or wrong-typed value therefore
			// leaves the list empty before the error is thrown.
			getSearchTermAssociation().clear();
			getSearchTermAssociation().addAll((Collection) newValue);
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
			// Clearing releases each element from containment but keeps the list object, so after
			// clearing two elements eIsSet(1) reports false.
			getSearchTermAssociation().clear();
			return;
		}
		super.eUnset(featureID);
	}

	
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			// A list that was never created and an empty list both count as unset.
			return searchTermAssociation != null
					&& !searchTermAssociation.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
