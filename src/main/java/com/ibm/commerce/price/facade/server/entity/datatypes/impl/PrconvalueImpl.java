/*
 * Holds one price-constant value as an EMF data object: a numeric constant id, a currency string,
 * a BigDecimal value, an optimistic counter and a reference to the owning Prconstant. Typed
 * setters store the new value and send a SET notification only when listeners need one. The
 * reflective eGet, eSet, eUnset and eIsSet methods route feature IDs 0 to 4 to these typed
 * accessors. The Prconstant reference is two-way and is paired with feature 9 on the Prconstant
 * side, so every change to it also goes through that object's list.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Prconstant;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prconvalue;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import java.math.BigDecimal;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class PrconvalueImpl extends EDataObjectImpl implements Prconvalue {
	private static final long serialVersionUID = 1L;


	/**
	 * The default value of the '{@link #getPrconstant_id() <em>Prconstant id</em>}' attribute.
	 * @see #getPrconstant_id()
	 */
	protected static final long PRCONSTANT_ID_EDEFAULT = 0L;


	/**
	 * The cached value of the '{@link #getPrconstant_id() <em>Prconstant id</em>}' attribute.
	 * @see #getPrconstant_id()
	 */
	protected long prconstant_id = PRCONSTANT_ID_EDEFAULT;


	/**
	 * The default value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
	protected static final String CURRENCY_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getCurrency() <em>Currency</em>}' attribute.
	 * @see #getCurrency()
	 */
	protected String currency = CURRENCY_EDEFAULT;


	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected static final BigDecimal VALUE_EDEFAULT = null;


	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * @see #getValue()
	 */
	protected BigDecimal value = VALUE_EDEFAULT;


	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;


	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;


	/**
	 * The cached value of the '{@link #getPrconstantForPrconvalue() <em>Prconstant For Prconvalue</em>}' reference.
	 * @see #getPrconstantForPrconvalue()
	 */
	protected Prconstant prconstantForPrconvalue;


	/**
	 * Protected, so only code in this package or a subclass can create instances directly.
	 */
	protected PrconvalueImpl() {
		super();
	}


	/**
	 * Returns the model class metadata that the inherited reflective code uses to resolve feature
	 * IDs for this object.
	 */
	protected EClass eStaticClass() {
		return PriceEntityPackage.Literals.PRCONVALUE;
	}


	public long getPrconstant_id() {
		return prconstant_id;
	}


	public void setPrconstant_id(long newPrconstant_id) {
		// The old value is kept before the assignment so the notification can carry both values;
		// the ID 0 here must match case 0 in eGet, eSet, eUnset and eIsSet.
		long oldPrconstant_id = prconstant_id;
		prconstant_id = newPrconstant_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPrconstant_id, prconstant_id));
	}


	public String getCurrency() {
		return currency;
	}


	public void setCurrency(String newCurrency) {
		String oldCurrency = currency;
		currency = newCurrency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCurrency, currency));
	}


	public BigDecimal getValue() {
		return value;
	}


	public void setValue(BigDecimal newValue) {
		BigDecimal oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldValue, value));
	}


	public short getOptcounter() {
		return optcounter;
	}


	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
	}


	public Prconstant getPrconstantForPrconvalue() {
		return prconstantForPrconvalue;
	}


	/**
	 * Changes only this end of the link and leaves the inverse list untouched. A null chain starts
	 * a new chain from this notification; otherwise the notification is appended. The caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetPrconstantForPrconvalue(Prconstant newPrconstantForPrconvalue, NotificationChain msgs) {
		Prconstant oldPrconstantForPrconvalue = prconstantForPrconvalue;
		prconstantForPrconvalue = newPrconstantForPrconvalue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldPrconstantForPrconvalue, newPrconstantForPrconvalue);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}


	/**
	 * Keeps the inverse list (feature 9 of the Prconstant side) in step with this reference.
	 */
	public void setPrconstantForPrconvalue(Prconstant newPrconstantForPrconvalue) {
		// For a move from A to B, A drops this object from its feature-9 list, B adds it, and only
		// then is the field set. All notifications go out together at the end. Setting the same
		// object again touches no list and only sends a SET whose old and new values are the same.
		if (newPrconstantForPrconvalue != prconstantForPrconvalue) {
			NotificationChain msgs = null;
			if (prconstantForPrconvalue != null)
				msgs = ((InternalEObject)prconstantForPrconvalue).eInverseRemove(this, 9, Prconstant.class, msgs);
			if (newPrconstantForPrconvalue != null)
				msgs = ((InternalEObject)newPrconstantForPrconvalue).eInverseAdd(this, 9, Prconstant.class, msgs);
			msgs = basicSetPrconstantForPrconvalue(newPrconstantForPrconvalue, msgs);
			// Sends the collected notifications once, after both lists and the field agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newPrconstantForPrconvalue, newPrconstantForPrconvalue));
	}


	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when a Prconstant adds this object to its list. The previous owner is
			// detached first so the object never sits in two lists. basicSet is then used so no
			// call goes back to the list that started the add.
			case 4:
				if (prconstantForPrconvalue != null)
					msgs = ((InternalEObject)prconstantForPrconvalue).eInverseRemove(this, 9, Prconstant.class, msgs);
				return basicSetPrconstantForPrconvalue((Prconstant)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}


	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// The calling Prconstant is already removing this object from its own list, so
				// only the field is cleared here.
				return basicSetPrconstantForPrconvalue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}


	/**
	 * Feature IDs follow the declaration order of the attributes above.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPrconstant_id());
			case 1:
				return getCurrency();
			case 2:
				return getValue();
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getPrconstantForPrconvalue();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	/**
	 * Unboxing casts throw ClassCastException for the wrong boxed type, and NullPointerException
	 * for null in cases 0 and 3. Case 4 goes through the two-way setter, so the owner's list is
	 * updated as well.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPrconstant_id(((Long)newValue).longValue());
				return;
			case 1:
				setCurrency((String)newValue);
				return;
			case 2:
				setValue((BigDecimal)newValue);
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				setPrconstantForPrconvalue((Prconstant)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	/**
	 * Defaults go through the setters, so listeners are notified. Case 4 also removes this object
	 * from its current owner's list.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPrconstant_id(PRCONSTANT_ID_EDEFAULT);
				return;
			case 1:
				setCurrency(CURRENCY_EDEFAULT);
				return;
			case 2:
				setValue(VALUE_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				setPrconstantForPrconvalue((Prconstant)null);
				return;
		}
		super.eUnset(featureID);
	}


	/**
	 * A feature counts as set only when it differs from its default. An explicit prconstant_id of
	 * 0, or an optcounter of 0, therefore reads as unset, and the nullable fields count as set
	 * once they are non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return prconstant_id != PRCONSTANT_ID_EDEFAULT;
			case 1:
				return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
			case 2:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return prconstantForPrconvalue != null;
		}
		return super.eIsSet(featureID);
	}


	/**
	 * Proxies use the inherited form. The Prconstant reference is left out, so printing does not
	 * walk into the owning object.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (prconstant_id: ");
		result.append(prconstant_id);
		result.append(", currency: ");
		result.append(currency);
		result.append(", value: ");
		result.append(value);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PrconvalueImpl
