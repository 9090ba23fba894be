/*
 * Holds a price constant either as a plain BigDecimal number or as a contained MonetaryValueType,
 * readable through typed getters and through the feature-id switches (eGet, eSet, eUnset, eIsSet)
 * that generic EMF/SDO code calls. Every change raises a SET notification when listeners are
 * attached. The monetary value is a containment reference: setMonetaryValue detaches the old
 * child, attaches the new one, assigns the field through basicSetMonetaryValue and then dispatches
 * all gathered notifications at once. eInverseRemove is the callback the child side uses to clear
 * the field without starting those inverse calls again.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import java.math.BigDecimal;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>PriceConstantValueType</b>: the EMF implementation of {@link PriceConstantValueType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class PriceConstantValueTypeImpl extends EDataObjectImpl implements PriceConstantValueType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default is null, so eIsSet reports the number as set exactly when it is non-null, and
	 * eUnset puts null back.
	 */
	protected static final BigDecimal NUMBER_VALUE_EDEFAULT = null;
	protected BigDecimal numberValue = NUMBER_VALUE_EDEFAULT;
	/**
	 * Contained child whose container link is kept in step by setMonetaryValue and eInverseRemove,
	 * so change it only through those methods.
	 */
	protected MonetaryValueType monetaryValue;
	protected PriceConstantValueTypeImpl() {
		super();
	}

	/**
	 * Gives the inherited reflective code the metaclass from PricePackage, so it can resolve
	 * feature ids this class does not handle itself.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.PRICE_CONSTANT_VALUE_TYPE;
	}

	public BigDecimal getNumberValue() {
		return numberValue;
	}

	/**
	 * There is no equality check, so setting the same number still notifies, with equal old and
	 * new values.
	 */
	public void setNumberValue(BigDecimal newNumberValue) {
		BigDecimal oldNumberValue = numberValue;
		numberValue = newNumberValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE, oldNumberValue, numberValue));
	}

	public MonetaryValueType getMonetaryValue() {
		return monetaryValue;
	}

	/**
	 * Assigns the field without touching the child's container link. When notification is
	 * required, the SET event is appended to msgs, or becomes the chain when msgs is null, rather
	 * than fired; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetMonetaryValue(MonetaryValueType newMonetaryValue, NotificationChain msgs) {
		MonetaryValueType oldMonetaryValue = monetaryValue;
		monetaryValue = newMonetaryValue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE, oldMonetaryValue, newMonetaryValue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The comparison is by identity, so a distinct but equal object still goes through detach and
	 * attach; passing the current object only sends a SET notification whose old and new values
	 * are the same.
	 */
	public void setMonetaryValue(MonetaryValueType newMonetaryValue) {
		if (newMonetaryValue != monetaryValue) {
			NotificationChain msgs = null;
			// The old child drops this container first and the new child is attached second. The
			// id EOPPOSITE_FEATURE_BASE minus the feature id marks the link as containment from
			// this side. Notifications collect in msgs and go out only after the field holds the
			// new value, so listeners never see a half-updated state.
			if (monetaryValue != null)
				msgs = ((InternalEObject)monetaryValue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE, null, msgs);
			if (newMonetaryValue != null)
				msgs = ((InternalEObject)newMonetaryValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE, null, msgs);
			msgs = basicSetMonetaryValue(newMonetaryValue, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE, newMonetaryValue, newMonetaryValue));
	}

	/**
	 * Runs when the child is moved or removed from its side: it clears the field through
	 * basicSetMonetaryValue alone, with no further inverse calls, and leaves other ids to the
	 * superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE:
				return basicSetMonetaryValue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE:
				return getNumberValue();
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE:
				return getMonetaryValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a value of another type throws
	 * ClassCastException; unlisted ids go to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE:
				setNumberValue((BigDecimal)newValue);
				return;
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE:
				setMonetaryValue((MonetaryValueType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE:
				setNumberValue(NUMBER_VALUE_EDEFAULT);
				return;
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE:
				// Going through setMonetaryValue(null) also detaches the current child and
				// notifies.
				setMonetaryValue((MonetaryValueType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE:
				return NUMBER_VALUE_EDEFAULT == null ? numberValue != null : !NUMBER_VALUE_EDEFAULT.equals(numberValue);
			case PricePackage.PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE:
				return monetaryValue != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy's fields are not loaded, so only the inherited text is returned.
		if (eIsProxy()) return super.toString();

		// Only the number attribute is appended, not the contained monetary value; a number of
		// 9.99 gives the inherited text followed by " (numberValue: 9.99)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (numberValue: ");
		result.append(numberValue);
		result.append(')');
		return result.toString();
	}
} // PriceConstantValueTypeImpl
