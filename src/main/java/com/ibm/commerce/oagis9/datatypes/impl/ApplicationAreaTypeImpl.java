/*
 * Holds the application area of a message: four optional contained parts (sender, signature, an
 * identifier stored in bODID, and a user area) plus a creation time kept as a plain string. Each
 * contained part uses the same three steps. A basicSet method swaps the field and queues a
 * notification, a public setter wraps it with detaching the old child and attaching the new one,
 * and eInverseRemove clears the field when a child is taken away from outside. The reflective
 * methods route the five feature IDs to these accessors and send any other ID to the base data
 * object.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ApplicationAreaType;
import com.ibm.commerce.oagis9.datatypes.IdentifierType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.SenderType;
import com.ibm.commerce.oagis9.datatypes.SignatureType;
import com.ibm.commerce.oagis9.datatypes.UserAreaType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>ApplicationAreaType</b></em>'.
 */
public class ApplicationAreaTypeImpl extends EDataObjectImpl implements ApplicationAreaType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getSender() <em>Sender</em>}' containment reference.
	 */
	protected SenderType sender = null;

	/**
	 * The default value of the '{@link #getCreationDateTime() <em>CreationDateTime</em>}' attribute.
	 */
	protected static final String CREATION_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreationDateTime() <em>CreationDateTime</em>}' attribute.
	 */
	protected String creationDateTime = CREATION_DATE_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSignature() <em>Signature</em>}' containment reference.
	 */
	protected SignatureType signature = null;

	/**
	 * The cached value of the '{@link #getBODID() <em>BODID</em>}' containment reference.
	 */
	protected IdentifierType bODID = null;

	/**
	 * The cached value of the '{@link #getUserArea() <em>UserArea</em>}' containment reference.
	 */
	protected UserAreaType userArea = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createApplicationAreaType()}.
	 */
	protected ApplicationAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.APPLICATION_AREA_TYPE;
	}

	public SenderType getSender() {
		return sender;
	}

	/**
	 * Assigns the field without updating the child's container and adds a SET notification for the
	 * old and new sender to msgs, or uses it as the chain when msgs is null. It returns the chain
	 * for the caller to dispatch. Only setSender and eInverseRemove call it here.
	 */
	public NotificationChain basicSetSender(SenderType newSender, NotificationChain msgs) {
		SenderType oldSender = sender;
		sender = newSender;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__SENDER, oldSender, newSender);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the sender really changes, the old one is detached and the new one attached through
	 * their inverse methods. Both use EOPPOSITE_FEATURE_BASE minus this feature's ID, the code for
	 * containment without a named opposite, and attaching also pulls the new sender out of any
	 * other container. The field is swapped last, and one dispatch sends every queued
	 * notification, so listeners see a consistent state. Passing the current sender again only
	 * fires a SET with equal old and new values.
	 */
	public void setSender(SenderType newSender) {
		if (newSender != sender) {
			NotificationChain msgs = null;
			if (sender != null)
				msgs = ((InternalEObject) sender).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__SENDER, null, msgs);
			if (newSender != null)
				msgs = ((InternalEObject) newSender).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__SENDER, null, msgs);
			msgs = basicSetSender(newSender, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__SENDER, newSender, newSender));
	}

	public String getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * This is a plain attribute with no container link, so the string is stored as given, with no
	 * date parsing, and listeners are notified even when it equals the old value.
	 */
	public void setCreationDateTime(String newCreationDateTime) {
		String oldCreationDateTime = creationDateTime;
		creationDateTime = newCreationDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__CREATION_DATE_TIME, oldCreationDateTime, creationDateTime));
	}

	public SignatureType getSignature() {
		return signature;
	}

	/**
	 * Same chained assignment as basicSetSender, for the signature field.
	 */
	public NotificationChain basicSetSignature(SignatureType newSignature, NotificationChain msgs) {
		SignatureType oldSignature = signature;
		signature = newSignature;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE, oldSignature, newSignature);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setSender steps for the signature, detaching the old one before attaching the
	 * new one.
	 */
	public void setSignature(SignatureType newSignature) {
		if (newSignature != signature) {
			NotificationChain msgs = null;
			if (signature != null)
				msgs = ((InternalEObject) signature).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE, null, msgs);
			if (newSignature != null)
				msgs = ((InternalEObject) newSignature).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE, null, msgs);
			msgs = basicSetSignature(newSignature, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE, newSignature, newSignature));
	}

	public IdentifierType getBODID() {
		return bODID;
	}

	/**
	 * Same chained assignment as basicSetSender, for the bODID field.
	 */
	public NotificationChain basicSetBODID(IdentifierType newBODID, NotificationChain msgs) {
		IdentifierType oldBODID = bODID;
		bODID = newBODID;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__B_ODID, oldBODID, newBODID);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setSender steps for bODID.
	 */
	public void setBODID(IdentifierType newBODID) {
		if (newBODID != bODID) {
			NotificationChain msgs = null;
			if (bODID != null)
				msgs = ((InternalEObject) bODID).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__B_ODID, null, msgs);
			if (newBODID != null)
				msgs = ((InternalEObject) newBODID).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__B_ODID, null, msgs);
			msgs = basicSetBODID(newBODID, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__B_ODID, newBODID, newBODID));
	}

	public UserAreaType getUserArea() {
		return userArea;
	}

	/**
	 * Same chained assignment as basicSetSender, for the user area field.
	 */
	public NotificationChain basicSetUserArea(UserAreaType newUserArea, NotificationChain msgs) {
		UserAreaType oldUserArea = userArea;
		userArea = newUserArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA, oldUserArea, newUserArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the setSender steps for the user area.
	 */
	public void setUserArea(UserAreaType newUserArea) {
		if (newUserArea != userArea) {
			NotificationChain msgs = null;
			if (userArea != null)
				msgs = ((InternalEObject) userArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA, null, msgs);
			if (newUserArea != null)
				msgs = ((InternalEObject) newUserArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA, null, msgs);
			msgs = basicSetUserArea(newUserArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA, newUserArea, newUserArea));
	}

	/**
	 * Called by a child that is leaving this object, for example when it is added to another
	 * container. The matching field is set to null through its basicSet method, so no second
	 * inverse call reaches the child, and the notification joins msgs. otherEnd is not needed
	 * because each of these features holds at most one child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.APPLICATION_AREA_TYPE__SENDER:
				return basicSetSender(null, msgs);
			case Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE:
				return basicSetSignature(null, msgs);
			case Oagis9Package.APPLICATION_AREA_TYPE__B_ODID:
				return basicSetBODID(null, msgs);
			case Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA:
				return basicSetUserArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.APPLICATION_AREA_TYPE__SENDER:
				return getSender();
			case Oagis9Package.APPLICATION_AREA_TYPE__CREATION_DATE_TIME:
				return getCreationDateTime();
			case Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE:
				return getSignature();
			case Oagis9Package.APPLICATION_AREA_TYPE__B_ODID:
				return getBODID();
			case Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA:
				return getUserArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type and goes through the public setter, so
	 * reflective writes get the same container handling and notifications. A value of the wrong
	 * type fails with ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.APPLICATION_AREA_TYPE__SENDER:
				setSender((SenderType) newValue);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__CREATION_DATE_TIME:
				setCreationDateTime((String) newValue);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE:
				setSignature((SignatureType) newValue);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__B_ODID:
				setBODID((IdentifierType) newValue);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA:
				setUserArea((UserAreaType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Contained parts are unset by setting null, which detaches the current child; the creation
	 * time goes back to its null default.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.APPLICATION_AREA_TYPE__SENDER:
				setSender((SenderType) null);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__CREATION_DATE_TIME:
				setCreationDateTime(CREATION_DATE_TIME_EDEFAULT);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE:
				setSignature((SignatureType) null);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__B_ODID:
				setBODID((IdentifierType) null);
				return;
			case Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA:
				setUserArea((UserAreaType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.APPLICATION_AREA_TYPE__SENDER:
				return sender != null;
			case Oagis9Package.APPLICATION_AREA_TYPE__CREATION_DATE_TIME:
				// With the null default this is just a non-null check on creationDateTime.
				return CREATION_DATE_TIME_EDEFAULT == null ? creationDateTime != null : !CREATION_DATE_TIME_EDEFAULT.equals(creationDateTime);
			case Oagis9Package.APPLICATION_AREA_TYPE__SIGNATURE:
				return signature != null;
			case Oagis9Package.APPLICATION_AREA_TYPE__B_ODID:
				return bODID != null;
			case Oagis9Package.APPLICATION_AREA_TYPE__USER_AREA:
				return userArea != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the creation time is appended and the contained parts are left out; a proxy returns
	 * just the base text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (creationDateTime: ");
		result.append(creationDateTime);
		result.append(')');
		return result.toString();
	}
}
