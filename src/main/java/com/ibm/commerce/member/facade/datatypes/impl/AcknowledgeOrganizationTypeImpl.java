package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationDataAreaType;
import com.ibm.commerce.member.facade.datatypes.AcknowledgeOrganizationType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Wraps an acknowledge-organization document around an AcknowledgeOrganizationDataAreaType, which
 * is held as contained feature 5. Every other feature ID falls through to
 * BusinessObjectDocumentTypeImpl. setDataArea detaches the old data area, attaches the new one,
 * and then calls basicSetDataArea. eInverseRemove calls basicSetDataArea directly when the data
 * area leaves this document. The reflective methods route feature 5 to these members.
 */
public class AcknowledgeOrganizationTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeOrganizationType {

	private static final long serialVersionUID = 1L;

	protected AcknowledgeOrganizationDataAreaType dataArea;

	protected AcknowledgeOrganizationTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.ACKNOWLEDGE_ORGANIZATION_TYPE;
	}

	public AcknowledgeOrganizationDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without touching containers. It adds a SET notification for feature 5 to
	 * msgs, or starts a chain when msgs is null. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeOrganizationDataAreaType newDataArea,
			NotificationChain msgs) {
		AcknowledgeOrganizationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeOrganizationDataAreaType newDataArea) {
		// Setting the identical object only fires a SET notification with equal old and new
		// values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// -6 is EMF's opposite-feature code for feature 5 (-1 - 5). The old data area loses
			// this container and the new one gains it before the field changes, and one chain
			// carries every notification.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, -6,
						null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, -6,
						null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					newDataArea, newDataArea));
	}

	/**
	 * Clears the field when the data area is moved into another container.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeOrganizationDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeOrganizationDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
