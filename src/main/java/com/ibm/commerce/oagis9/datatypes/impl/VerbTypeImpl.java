/*
 * Base for the verb data objects: holds one optional containment child, the original
 * ApplicationAreaType. setOriginalApplicationArea keeps the child's container link in step with
 * the field. It detaches the old child, attaches the new one and stores the field through
 * basicSetOriginalApplicationArea, queuing all notifications on one chain and dispatching them at
 * the end. The reflective methods handle this one feature ID and pass all others to
 * EDataObjectImpl. Subclasses add their own features and call up to these methods for IDs they do
 * not own.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.VerbType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>VerbType</b></em>'.
 */
public class VerbTypeImpl extends EDataObjectImpl implements VerbType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getOriginalApplicationArea() <em>OriginalApplicationArea</em>}' containment reference.
	 */
	protected ApplicationAreaType originalApplicationArea = null;

	/**
	 * Protected, so instances only come from subclasses or code in this package.
	 */
	protected VerbTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.VERB_TYPE;
	}

	/**
	 * Returns the field as it is; null means no application area is held.
	 */
	public ApplicationAreaType getOriginalApplicationArea() {
		return originalApplicationArea;
	}

	/**
	 * Writes the field and queues a SET notification but does no inverse work on either child, so
	 * callers other than setOriginalApplicationArea and eInverseRemove must keep the containment
	 * links right themselves.
	 */
	public NotificationChain basicSetOriginalApplicationArea(ApplicationAreaType newOriginalApplicationArea, NotificationChain msgs) {
		ApplicationAreaType oldOriginalApplicationArea = originalApplicationArea;
		originalApplicationArea = newOriginalApplicationArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA, oldOriginalApplicationArea, newOriginalApplicationArea);
			// When msgs is null the new notification becomes the chain; otherwise it is appended
			// to be dispatched with the others.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOriginalApplicationArea(ApplicationAreaType newOriginalApplicationArea) {
		// Identity check: setting the same object again skips re-parenting and only sends a SET
		// notification with equal old and new values.
		if (newOriginalApplicationArea != originalApplicationArea) {
			NotificationChain msgs = null;
			if (originalApplicationArea != null)
				msgs = ((InternalEObject) originalApplicationArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA, null, msgs);
			if (newOriginalApplicationArea != null)
				msgs = ((InternalEObject) newOriginalApplicationArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA, null, msgs);
			// The field is written last, after both children have been updated, so notifications
			// arrive in the order detach, attach, set.
			msgs = basicSetOriginalApplicationArea(newOriginalApplicationArea, msgs);
			// Null means notification is off and nothing was queued.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA, newOriginalApplicationArea, newOriginalApplicationArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA:
				// The child is already leaving this container, so only the field is cleared, with
				// no call back into the child.
				return basicSetOriginalApplicationArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA:
				return getOriginalApplicationArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA:
				// Routed through the setter so the containment links stay consistent.
				setOriginalApplicationArea((ApplicationAreaType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA:
				// Unset is a set to null, which detaches the current child.
				setOriginalApplicationArea((ApplicationAreaType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.VERB_TYPE__ORIGINAL_APPLICATION_AREA:
				// There is no default, so any non-null child counts as set.
				return originalApplicationArea != null;
		}
		return super.eIsSet(featureID);
	}
}
