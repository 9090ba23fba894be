/*
 * Acknowledge-content-version document that extends BusinessObjectDocumentTypeImpl with a single
 * contained data area under feature ID 5. Every change to that area goes through setDataArea,
 * which updates the old and new children's container links before basicSetDataArea writes the
 * field and queues the notice. The reflective methods answer only for ID 5 and defer every other
 * ID to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeContentVersionTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeContentVersionType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeContentVersionDataAreaType dataArea;

	protected AcknowledgeContentVersionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_CONTENT_VERSION_TYPE;
	}

	public AcknowledgeContentVersionDataAreaType getDataArea() {
		return dataArea;
	}

	public NotificationChain basicSetDataArea(
			AcknowledgeContentVersionDataAreaType newDataArea,
			NotificationChain msgs) {
		Object o = msgs;
		// The prior area is saved first so the notice reports the transition, for example from
		// area A to null when the area is unset.
		AcknowledgeContentVersionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldDataArea, newDataArea);
			if (o == null) {
				o = notification;
			}
			else {
				((NotificationChain)o).add(notification);
			}
		}
		return (NotificationChain)o;
	}

	public void setDataArea(AcknowledgeContentVersionDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
			 {
				// -6 is the opposite-feature base -1 minus feature ID 5.
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			}
			if (newDataArea != null)
			 {
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			}
			msgs = basicSetDataArea(newDataArea, msgs);
			// One dispatch at the end delivers the inverse notices and the field notice together.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// A repeated set still notifies, with old and new both equal to the current area.
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Reached when the data area is contained elsewhere; only the field is cleared here.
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
			setDataArea((AcknowledgeContentVersionDataAreaType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeContentVersionDataAreaType)null);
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
