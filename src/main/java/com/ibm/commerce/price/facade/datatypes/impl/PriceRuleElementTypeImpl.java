/*
 * Adds one contained reference, the element template identifier, to the flow element state
 * inherited from FlowElementTypeImpl, and answers EMF's reflective eGet, eSet, eUnset, eIsSet and
 * eInverseRemove for that one feature while passing every other feature id to the superclass.
 * Setting the reference moves the child's container link to this object and then dispatches the
 * queued notifications together.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.impl.FlowElementTypeImpl;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>PriceRuleElementType</b>: the EMF implementation of {@link PriceRuleElementType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceRuleElementTypeImpl extends FlowElementTypeImpl implements PriceRuleElementType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained child; change it through setElementTemplateIdentifier, which keeps the child's
	 * container link in step with this field.
	 */
	protected PriceRuleElementTemplateIdentifierType elementTemplateIdentifier;
	protected PriceRuleElementTypeImpl() {
		super();
	}

	/**
	 * Returns this object's metaclass from PricePackage, against which the feature id in the
	 * switches below is defined.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_RULE_ELEMENT_TYPE;
	}

	public PriceRuleElementTemplateIdentifierType getElementTemplateIdentifier() {
		return elementTemplateIdentifier;
	}

	/**
	 * Only assigns the field and queues a SET notification on msgs (creating the chain if msgs is
	 * null); the caller must dispatch the returned chain, and the child's container is left
	 * untouched.
	 */
	public NotificationChain basicSetElementTemplateIdentifier(PriceRuleElementTemplateIdentifierType newElementTemplateIdentifier, NotificationChain msgs) {
		PriceRuleElementTemplateIdentifierType oldElementTemplateIdentifier = elementTemplateIdentifier;
		elementTemplateIdentifier = newElementTemplateIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER, oldElementTemplateIdentifier, newElementTemplateIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * A different object, including null, first detaches the old child and attaches the new one,
	 * then assigns and dispatches once; for example, clearing a set identifier X removes this
	 * container from X and then sets the field to null.
	 */
	public void setElementTemplateIdentifier(PriceRuleElementTemplateIdentifierType newElementTemplateIdentifier) {
		if (newElementTemplateIdentifier != elementTemplateIdentifier) {
			NotificationChain msgs = null;
			if (elementTemplateIdentifier != null)
				msgs = ((InternalEObject)elementTemplateIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER, null, msgs);
			if (newElementTemplateIdentifier != null)
				msgs = ((InternalEObject)newElementTemplateIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER, null, msgs);
			msgs = basicSetElementTemplateIdentifier(newElementTemplateIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER, newElementTemplateIdentifier, newElementTemplateIdentifier));
	}

	/**
	 * Invoked when the contained identifier leaves this object from its own side, for instance
	 * when it is moved to another container; it nulls the field without calling back into the
	 * child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER:
				return basicSetElementTemplateIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER:
				return getElementTemplateIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER:
				setElementTemplateIdentifier((PriceRuleElementTemplateIdentifierType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setter, so the child is detached and listeners are notified;
	 * other features are reset by the superclass.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER:
				setElementTemplateIdentifier((PriceRuleElementTemplateIdentifierType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER:
				// No default exists for this reference, so it counts as set exactly when non-null.
				return elementTemplateIdentifier != null;
		}
		return super.eIsSet(featureID);
	}
} // PriceRuleElementTypeImpl
