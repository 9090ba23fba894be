/*
 * Describes a status change through three single owned children (code, description and reason
 * code), an owned list of reason texts, and one string attribute for the effective date-time. The
 * single children follow EMF containment rules: the setter detaches the old child, attaches the
 * new one, stores it through the basicSet method, and dispatches the gathered notifications once.
 * The reason list is created lazily as a containment list, so adding a text makes this object its
 * container. The reflective eGet, eSet, eUnset and eIsSet methods route the package's feature IDs
 * to these accessors. eInverseRemove clears a field or list entry when the child side reports that
 * it has left.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.CodeType;
import com.ibm.commerce.oagis9.datatypes.DescriptionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.oagis9.datatypes.TextType;
import java.util.Collection;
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
 * An implementation of the model object '<em><b>ChangeStatusType</b></em>'.
 */
public class ChangeStatusTypeImpl extends EDataObjectImpl implements ChangeStatusType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' containment reference.
	 */
	protected CodeType code = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
	 */
	protected DescriptionType description = null;

	/**
	 * The default value of the '{@link #getEffectiveDateTime() <em>EffectiveDateTime</em>}' attribute.
	 */
	protected static final String EFFECTIVE_DATE_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEffectiveDateTime() <em>EffectiveDateTime</em>}' attribute.
	 */
	protected String effectiveDateTime = EFFECTIVE_DATE_TIME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getReasonCode() <em>ReasonCode</em>}' containment reference.
	 */
	protected CodeType reasonCode = null;

	/**
	 * The cached value of the '{@link #getReason() <em>Reason</em>}' containment reference list.
	 */
	protected EList reason = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createChangeStatusType()}.
	 */
	protected ChangeStatusTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.CHANGE_STATUS_TYPE;
	}

	public CodeType getCode() {
		return code;
	}

	/**
	 * Assigns the field and appends a SET notification to msgs, or starts the chain with it, only
	 * when listeners exist. Nothing is dispatched and no container pointer changes, so this is
	 * safe to call from both setCode and eInverseRemove.
	 */
	public NotificationChain basicSetCode(CodeType newCode, NotificationChain msgs) {
		CodeType oldCode = code;
		code = newCode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__CODE, oldCode, newCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Example: with c1 stored and c2 passed, c1 is detached, c2 is attached here (leaving any
	 * earlier container), code becomes c2, and every queued notification is sent in one dispatch.
	 * Passing c1 again only produces a SET with equal old and new values when listeners exist.
	 */
	public void setCode(CodeType newCode) {
		// Reference comparison: a different instance with the same content still triggers the full
		// detach and attach.
		if (newCode != code) {
			NotificationChain msgs = null;
			// The offset from EOPPOSITE_FEATURE_BASE identifies this as the containment side, so
			// the child updates its container feature rather than an opposite reference.
			if (code != null)
				msgs = ((InternalEObject) code).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__CODE, null, msgs);
			if (newCode != null)
				msgs = ((InternalEObject) newCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__CODE, null, msgs);
			msgs = basicSetCode(newCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__CODE, newCode, newCode));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * Same contract as basicSetCode, for the description child.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription, NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION, oldDescription, newDescription);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store, dispatch sequence as setCode.
	 */
	public void setDescription(DescriptionType newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject) description).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION, null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject) newDescription).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION, null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION, newDescription, newDescription));
	}

	public String getEffectiveDateTime() {
		return effectiveDateTime;
	}

	/**
	 * A plain string attribute is stored without an equality check. Listeners are notified on
	 * every call, even when the value is unchanged.
	 */
	public void setEffectiveDateTime(String newEffectiveDateTime) {
		String oldEffectiveDateTime = effectiveDateTime;
		effectiveDateTime = newEffectiveDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME, oldEffectiveDateTime, effectiveDateTime));
	}

	public CodeType getReasonCode() {
		return reasonCode;
	}

	/**
	 * Same contract as basicSetCode, for the reason-code child. The field is distinct from code
	 * even though both hold CodeType.
	 */
	public NotificationChain basicSetReasonCode(CodeType newReasonCode, NotificationChain msgs) {
		CodeType oldReasonCode = reasonCode;
		reasonCode = newReasonCode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE, oldReasonCode, newReasonCode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, store, dispatch sequence as setCode, applied to the reason-code field.
	 */
	public void setReasonCode(CodeType newReasonCode) {
		if (newReasonCode != reasonCode) {
			NotificationChain msgs = null;
			if (reasonCode != null)
				msgs = ((InternalEObject) reasonCode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE, null, msgs);
			if (newReasonCode != null)
				msgs = ((InternalEObject) newReasonCode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE, null, msgs);
			msgs = basicSetReasonCode(newReasonCode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE, newReasonCode, newReasonCode));
	}

	/**
	 * Creates the list on first access, so callers never see null. The containment list takes
	 * ownership of each TextType added, under the REASON feature ID.
	 */
	public EList getReason() {
		if (reason == null) {
			reason = new EObjectContainmentEList(TextType.class, this, Oagis9Package.CHANGE_STATUS_TYPE__REASON);
		}
		return reason;
	}

	/**
	 * Called from a child's side when it leaves this container. Single references are cleared with
	 * basicSet, and list members are removed individually.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.CHANGE_STATUS_TYPE__CODE:
				return basicSetCode(null, msgs);
			case Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION:
				return basicSetDescription(null, msgs);
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE:
				return basicSetReasonCode(null, msgs);
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON:
				// basicRemove takes out just the departing element, otherEnd, without calling back
				// into it. Other entries in the list are kept.
				return ((InternalEList) getReason()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. For REASON it returns the live list, creating it if needed,
	 * so changes made through the result affect this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.CHANGE_STATUS_TYPE__CODE:
				return getCode();
			case Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION:
				return getDescription();
			case Oagis9Package.CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME:
				return getEffectiveDateTime();
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE:
				return getReasonCode();
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON:
				return getReason();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong class throws
	 * ClassCastException. Reference and attribute cases go through the public setters to keep
	 * containment and notification behaviour identical to direct calls.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.CHANGE_STATUS_TYPE__CODE:
				setCode((CodeType) newValue);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION:
				setDescription((DescriptionType) newValue);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME:
				setEffectiveDateTime((String) newValue);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE:
				setReasonCode((CodeType) newValue);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON:
				// Replacing the list means clearing it first and then adding the new collection.
				// This moves each added element into this container, and both steps notify
				// listeners.
				getReason().clear();
				getReason().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default. Single children are set to null through their setters,
	 * which detaches them, and the string returns to its EDEFAULT.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.CHANGE_STATUS_TYPE__CODE:
				setCode((CodeType) null);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION:
				setDescription((DescriptionType) null);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME:
				setEffectiveDateTime(EFFECTIVE_DATE_TIME_EDEFAULT);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE:
				setReasonCode((CodeType) null);
				return;
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON:
				// Unsetting the list empties it, which removes every reason text from this
				// container. The list object itself stays in place.
				getReason().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether each feature differs from its default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.CHANGE_STATUS_TYPE__CODE:
				return code != null;
			case Oagis9Package.CHANGE_STATUS_TYPE__DESCRIPTION:
				return description != null;
			case Oagis9Package.CHANGE_STATUS_TYPE__EFFECTIVE_DATE_TIME:
				return EFFECTIVE_DATE_TIME_EDEFAULT == null ? effectiveDateTime != null : !EFFECTIVE_DATE_TIME_EDEFAULT.equals(effectiveDateTime);
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON_CODE:
				return reasonCode != null;
			case Oagis9Package.CHANGE_STATUS_TYPE__REASON:
				// Both a never-created list and an empty one count as unset. Reading the field
				// directly avoids creating the list just to answer this.
				return reason != null && !reason.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form. Otherwise only effectiveDateTime is appended, since
	 * it is the sole plain attribute, for example " (effectiveDateTime: null)". Children and
	 * reasons never appear.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (effectiveDateTime: ");
		result.append(effectiveDateTime);
		result.append(')');
		return result.toString();
	}
}
