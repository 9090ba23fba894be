/*
 * Holds two optional child objects, an original application area and a success message, each owned
 * by this object through EMF containment. The public setters keep both ends of a link consistent:
 * they detach the previous child, attach the new one, store the field through the matching
 * basicSet method, and then dispatch all collected notifications together. The reflective eGet,
 * eSet, eUnset and eIsSet methods route the package's feature IDs to those same accessors.
 * eInverseRemove is the path the child side uses to clear a field when the child is moved
 * elsewhere.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.BODSuccessMessageType;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>BODType</b></em>'.
 */
public class BODTypeImpl extends EDataObjectImpl implements BODType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getOriginalApplicationArea() <em>OriginalApplicationArea</em>}' containment reference.
	 */
	protected ApplicationAreaType originalApplicationArea = null;

	/**
	 * The cached value of the '{@link #getBODSuccessMessage() <em>BODSuccessMessage</em>}' containment reference.
	 */
	protected BODSuccessMessageType bODSuccessMessage = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createBODType()}.
	 */
	protected BODTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.BOD_TYPE;
	}

	public ApplicationAreaType getOriginalApplicationArea() {
		return originalApplicationArea;
	}

	/**
	 * Stores the new child without touching any container pointer. When listeners exist, the SET
	 * notification is appended to msgs, or becomes the chain if msgs is null. The chain is
	 * returned undispatched, so the caller decides when observers hear about it.
	 */
	public NotificationChain basicSetOriginalApplicationArea(ApplicationAreaType newOriginalApplicationArea, NotificationChain msgs) {
		ApplicationAreaType oldOriginalApplicationArea = originalApplicationArea;
		originalApplicationArea = newOriginalApplicationArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA, oldOriginalApplicationArea, newOriginalApplicationArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Compares by reference, so a distinct but equal object still counts as a change. Example:
	 * with a1 stored and a2 passed, a1 is told it lost its container, a2 is attached here, the
	 * field becomes a2, and the chain is dispatched once at the end.
	 */
	public void setOriginalApplicationArea(ApplicationAreaType newOriginalApplicationArea) {
		// Passing the instance already stored skips all container bookkeeping, but the else branch
		// still sends listeners a SET whose old and new values are the same object.
		if (newOriginalApplicationArea != originalApplicationArea) {
			NotificationChain msgs = null;
			// The offset from EOPPOSITE_FEATURE_BASE tells the child that the link is a
			// containment held from this side, not a named opposite reference.
			if (originalApplicationArea != null)
				msgs = ((InternalEObject) originalApplicationArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA, null, msgs);
			if (newOriginalApplicationArea != null)
				msgs = ((InternalEObject) newOriginalApplicationArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA, null, msgs);
			// The field is assigned only after both inverse calls have added to the chain, and one
			// dispatch then covers detach, attach and set.
			msgs = basicSetOriginalApplicationArea(newOriginalApplicationArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA, newOriginalApplicationArea, newOriginalApplicationArea));
	}

	public BODSuccessMessageType getBODSuccessMessage() {
		return bODSuccessMessage;
	}

	/**
	 * Same contract as basicSetOriginalApplicationArea, applied to the success-message child.
	 */
	public NotificationChain basicSetBODSuccessMessage(BODSuccessMessageType newBODSuccessMessage, NotificationChain msgs) {
		BODSuccessMessageType oldBODSuccessMessage = bODSuccessMessage;
		bODSuccessMessage = newBODSuccessMessage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE, oldBODSuccessMessage, newBODSuccessMessage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, store, dispatch order as setOriginalApplicationArea.
	 */
	public void setBODSuccessMessage(BODSuccessMessageType newBODSuccessMessage) {
		if (newBODSuccessMessage != bODSuccessMessage) {
			NotificationChain msgs = null;
			if (bODSuccessMessage != null)
				msgs = ((InternalEObject) bODSuccessMessage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE, null, msgs);
			if (newBODSuccessMessage != null)
				msgs = ((InternalEObject) newBODSuccessMessage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE, null, msgs);
			msgs = basicSetBODSuccessMessage(newBODSuccessMessage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE, newBODSuccessMessage, newBODSuccessMessage));
	}

	/**
	 * Called from the child's side when it leaves this container. Only basicSet runs here, with no
	 * call back into the child, so the two sides do not recurse into each other.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA:
				return basicSetOriginalApplicationArea(null, msgs);
			case Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE:
				return basicSetBODSuccessMessage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA:
				return getOriginalApplicationArea();
			case Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE:
				return getBODSuccessMessage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast fails with ClassCastException on a value of the wrong class before any state
	 * changes. Setting goes through the public setters so container links stay consistent.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA:
				setOriginalApplicationArea((ApplicationAreaType) newValue);
				return;
			case Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE:
				setBODSuccessMessage((BODSuccessMessageType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference means setting null through the public setter, which detaches the
	 * current child and notifies listeners.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA:
				setOriginalApplicationArea((ApplicationAreaType) null);
				return;
			case Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE:
				setBODSuccessMessage((BODSuccessMessageType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.BOD_TYPE__ORIGINAL_APPLICATION_AREA:
				return originalApplicationArea != null;
			case Oagis9Package.BOD_TYPE__B_OD_SUCCESS_MESSAGE:
				return bODSuccessMessage != null;
		}
		return super.eIsSet(featureID);
	}
}
