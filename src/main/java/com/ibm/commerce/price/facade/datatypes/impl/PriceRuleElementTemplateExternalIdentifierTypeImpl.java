/*
 * Holds a name, an untyped template group value and a contained store identifier for a price rule
 * element template, and exposes them both through typed getters and setters and through EMF's
 * reflective eGet, eSet, eUnset and eIsSet keyed by feature ids from PricePackage. Every setter
 * stores the value first and then sends a SET notification, but only when adapters are listening.
 * The store identifier is a containment, so setting it also moves the child object's container
 * link. The reflective methods only route to the typed accessors, which keeps notifications and
 * containment the same on either path.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PriceRuleElementTemplateExternalIdentifierType</b>: the EMF implementation of {@link PriceRuleElementTemplateExternalIdentifierType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceRuleElementTemplateExternalIdentifierTypeImpl extends EDataObjectImpl implements PriceRuleElementTemplateExternalIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * Default for name: eUnset restores it and eIsSet compares against it, so with null here a
	 * name counts as set exactly when it is non-null.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Default for the group, which is held as a plain Object, so eSet passes any value through
	 * without a cast.
	 */
	protected static final Object PRICE_RULE_ELEMENT_TEMPLATE_GROUP_EDEFAULT = null;
	protected Object priceRuleElementTemplateGroup = PRICE_RULE_ELEMENT_TEMPLATE_GROUP_EDEFAULT;
	/**
	 * Contained child with no default; change it only through setStoreIdentifier so the child's
	 * container link stays in step with this field.
	 */
	protected StoreIdentifierType storeIdentifier;
	protected PriceRuleElementTemplateExternalIdentifierTypeImpl() {
		super();
	}

	/**
	 * Ties this object to its metaclass in PricePackage; the feature ids in the switches below are
	 * positions within that class.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME, oldName, name));
	}

	public Object getPriceRuleElementTemplateGroup() {
		return priceRuleElementTemplateGroup;
	}

	public void setPriceRuleElementTemplateGroup(Object newPriceRuleElementTemplateGroup) {
		Object oldPriceRuleElementTemplateGroup = priceRuleElementTemplateGroup;
		priceRuleElementTemplateGroup = newPriceRuleElementTemplateGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP, oldPriceRuleElementTemplateGroup, priceRuleElementTemplateGroup));
	}

	public StoreIdentifierType getStoreIdentifier() {
		return storeIdentifier;
	}

	/**
	 * Assigns the field without touching the child's container, adds a SET notification to msgs
	 * (or starts the chain if msgs is null) and returns the chain, which the caller must dispatch.
	 */
	public NotificationChain basicSetStoreIdentifier(StoreIdentifierType newStoreIdentifier, NotificationChain msgs) {
		StoreIdentifierType oldStoreIdentifier = storeIdentifier;
		storeIdentifier = newStoreIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, oldStoreIdentifier, newStoreIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * When the object changes, detaches the old child, attaches the new one, assigns it and
	 * dispatches every queued notification at once; for example, replacing A with B removes this
	 * container from A, makes this B's container, sets the field to B and then dispatches the
	 * chain.
	 */
	public void setStoreIdentifier(StoreIdentifierType newStoreIdentifier) {
		if (newStoreIdentifier != storeIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id is how EMF tells a child that it is
			// leaving, or joining, a containment that has no opposite reference.
			if (storeIdentifier != null)
				msgs = ((InternalEObject)storeIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			if (newStoreIdentifier != null)
				msgs = ((InternalEObject)newStoreIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, null, msgs);
			msgs = basicSetStoreIdentifier(newStoreIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER, newStoreIdentifier, newStoreIdentifier));
	}

	/**
	 * Reached when the contained store identifier is taken out of this object from the child's
	 * side, for example by being added to another container; it only clears the field, because the
	 * child updates its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return basicSetStoreIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature id; resolve and coreType are not used for these three features,
	 * and any other id goes to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME:
				return getName();
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP:
				return getPriceRuleElementTemplateGroup();
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return getStoreIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException; the group feature accepts any object.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME:
				setName((String)newValue);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP:
				setPriceRuleElementTemplateGroup(newValue);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets through the setters, so unsetting sends the same notifications and detaches the
	 * contained child just as an explicit set to null would.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP:
				setPriceRuleElementTemplateGroup(PRICE_RULE_ELEMENT_TEMPLATE_GROUP_EDEFAULT);
				return;
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				setStoreIdentifier((StoreIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME:
				// The equals branch matters only if the default becomes non-null; with the current
				// defaults this reduces to a null check.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP:
				return PRICE_RULE_ELEMENT_TEMPLATE_GROUP_EDEFAULT == null ? priceRuleElementTemplateGroup != null : !PRICE_RULE_ELEMENT_TEMPLATE_GROUP_EDEFAULT.equals(priceRuleElementTemplateGroup);
			case PricePackage.PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER:
				return storeIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy prints only the superclass form; otherwise the name and group are appended and
		// the store identifier is left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", priceRuleElementTemplateGroup: ");
		result.append(priceRuleElementTemplateGroup);
		result.append(')');
		return result.toString();
	}
} // PriceRuleElementTemplateExternalIdentifierTypeImpl
