/*
 * Holds a unique id string and a contained external identifier for a price rule element template,
 * readable and writable both through typed accessors and through EMF's reflective methods keyed by
 * PricePackage feature ids. Setting the external identifier removes this container from the old
 * child, makes it the new child's container and then dispatches every notification together; the
 * unique id is a plain value with a single SET notification. The reflective methods route to the
 * typed setters, so both paths behave alike.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PriceRuleElementTemplateIdentifierType</b>: the EMF implementation of {@link PriceRuleElementTemplateIdentifierType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceRuleElementTemplateIdentifierTypeImpl extends EDataObjectImpl implements PriceRuleElementTemplateIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * Default for uniqueID; because it is null, eIsSet reports the id as set exactly when it is
	 * non-null.
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * Contained child; assign it only through setExternalIdentifier so the child's container stays
	 * consistent with this field.
	 */
	protected PriceRuleElementTemplateExternalIdentifierType externalIdentifier;
	protected PriceRuleElementTemplateIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Stores the new id, then notifies with the old and new values; no notification object is
	 * created when no adapters listen.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public PriceRuleElementTemplateExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * Assigns without updating the child's container and queues a SET notification on msgs,
	 * starting a chain when msgs is null; the caller owns the returned chain and must dispatch it.
	 */
	public NotificationChain basicSetExternalIdentifier(PriceRuleElementTemplateExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
		PriceRuleElementTemplateExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, oldExternalIdentifier, newExternalIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a real change the old child is detached and the new one attached before the field
	 * changes, and one dispatch sends all queued notifications; passing the current object sends
	 * only a SET notification whose old and new values are equal.
	 */
	public void setExternalIdentifier(PriceRuleElementTemplateExternalIdentifierType newExternalIdentifier) {
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			// The negative id tells the child that it is leaving a containment that has no
			// opposite reference on its own side.
			if (externalIdentifier != null)
				msgs = ((InternalEObject)externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject)newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER, newExternalIdentifier, newExternalIdentifier));
	}

	/**
	 * Called when the contained external identifier is removed from this object from its own side,
	 * such as when it moves into another container; it only clears the field, and other ids go to
	 * the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return basicSetExternalIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID:
				return getUniqueID();
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast to the identifier type throws ClassCastException on a value of the wrong type;
	 * unknown ids are handled by the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((PriceRuleElementTemplateExternalIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so the external identifier is detached and notifications
	 * are sent as for an explicit null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				setExternalIdentifier((PriceRuleElementTemplateExternalIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER:
				return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Proxies print only the superclass form; the contained external identifier is never
		// appended, only uniqueID.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}
} // PriceRuleElementTemplateIdentifierTypeImpl
