/*
 * Pairs an acknowledge element (feature ID 0) with a list of content version elements (feature ID
 * 1) as an EMF data object. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet
 * switches act on the same two fields, and unknown IDs go to EDataObjectImpl. An acknowledge
 * change runs as inverse remove, inverse add, the field write through basicSetAcknowledge, and one
 * final dispatch. eInverseRemove is the reverse entry point, used when another container takes a
 * child.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ContentVersionType;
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

public class AcknowledgeContentVersionDataAreaTypeImpl extends
		EDataObjectImpl implements AcknowledgeContentVersionDataAreaType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeType acknowledge;
	protected EList contentVersion;

	protected AcknowledgeContentVersionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_CONTENT_VERSION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge,
			NotificationChain msgs) {
		Object o = msgs;
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		// The notice is made only when adapters are attached. With a null msgs it becomes the
		// chain; otherwise it is appended so that everything is dispatched together by the caller.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain)o;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null)
			 {
				// -1 encodes feature 0 as the EMF opposite-feature base minus the feature ID.
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, -1, null, msgs);
			}
			if (newAcknowledge != null)
			 {
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, -1, null, msgs);
			}
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// Reassigning the current object, including null over null, still emits a SET notice
			// with identical old and new values.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAcknowledge, newAcknowledge));
		}
	}

	public List getContentVersion() {
		if (contentVersion == null) {
			// Built lazily with feature ID 1. As a containment list, it sets this object as each
			// element's container and removes the element from any earlier one.
			contentVersion = new EObjectContainmentEList(ContentVersionType.class, this, 1);
		}
		return contentVersion;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetAcknowledge(null, msgs);
		case 1:
			return ((InternalEList)getContentVersion()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getAcknowledge();
		case 1:
			return getContentVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType)newValue);
			return;
		case 1:
			// newValue must be a Collection of ContentVersionType. The old elements are removed
			// first, so the list ends up equal to newValue.
			getContentVersion().clear();
			getContentVersion().addAll((Collection)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setAcknowledge((AcknowledgeType)null);
			return;
		case 1:
			getContentVersion().clear();
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return acknowledge != null;
		case 1:
			// An empty or never-created list reads as unset.
			return contentVersion != null && !contentVersion.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
