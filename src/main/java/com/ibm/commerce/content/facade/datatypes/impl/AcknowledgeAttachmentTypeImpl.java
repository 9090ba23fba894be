/*
 * Acknowledge-attachment message document that adds one contained data area, feature ID 5, to the
 * fields inherited from BusinessObjectDocumentTypeImpl. setDataArea detaches the previous data
 * area, attaches the new one and calls basicSetDataArea, which records the change into a
 * notification chain dispatched once at the end. The reflective switches handle only ID 5 and pass
 * every other ID to the superclass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentDataAreaType;
import com.ibm.commerce.content.facade.datatypes.AcknowledgeAttachmentType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeAttachmentTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeAttachmentType {
	private static final long serialVersionUID = 1L;
	protected AcknowledgeAttachmentDataAreaType dataArea;

	protected AcknowledgeAttachmentTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.ACKNOWLEDGE_ATTACHMENT_TYPE;
	}
	
	public AcknowledgeAttachmentDataAreaType getDataArea() {
		return dataArea;
	}

	public NotificationChain basicSetDataArea(
			AcknowledgeAttachmentDataAreaType newDataArea, NotificationChain msgs) {
		Object o = msgs;
		AcknowledgeAttachmentDataAreaType oldDataArea = dataArea;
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

	public void setDataArea(AcknowledgeAttachmentDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
			 {
				// -6 is EMF's opposite-feature base (-1) minus feature ID 5; it names this
				// object's dataArea slot to the child being released.
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			}
			if (newDataArea != null)
			 {
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			}
			msgs = basicSetDataArea(newDataArea, msgs);
			// Dispatch waits until both inverse calls and the field write are done, so listeners
			// see one consistent change.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired()) {
			// An unchanged value still produces a SET notice whose old and new values are equal,
			// which EMF calls a touch.
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			// Called when the contained data area is moved to another container. It only clears
			// the field and queues a notice, without calling back into the child.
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
			setDataArea((AcknowledgeAttachmentDataAreaType)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			setDataArea((AcknowledgeAttachmentDataAreaType)null);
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
