/*
 * Holds the data area of a price-rule response: one respond element plus a list of price rules,
 * both kept as EMF containment children, so each child's container is this object. The typed
 * accessors and the reflective eGet, eSet, eUnset and eIsSet methods work on the same two fields.
 * setRespond detaches the old child, attaches the new one, stores it with basicSetRespond and then
 * dispatches every collected notification at once. eInverseRemove is the hook EMF uses to drop a
 * child from here when that child is moved to another container.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;

import java.util.Collection;
import java.util.List;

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
 * An implementation of the model object '<em><b>Respond Price Rule Data Area Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.RespondPriceRuleDataAreaTypeImpl#getRespond <em>Respond</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.datatypes.impl.RespondPriceRuleDataAreaTypeImpl#getPriceRule <em>Price Rule</em>}</li>
 * </ul>
 * </p>
 */
public class RespondPriceRuleDataAreaTypeImpl extends EDataObjectImpl implements RespondPriceRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getRespond() <em>Respond</em>}' containment reference.
	 * @see #getRespond()
	 */
	protected RespondType respond;

	/**
	 * The cached value of the '{@link #getPriceRule() <em>Price Rule</em>}' containment reference list.
	 * @see #getPriceRule()
	 */
	protected EList priceRule;

	/**
	 * Begins with both features empty. The list is only allocated when getPriceRule is first
	 * called.
	 */
	protected RespondPriceRuleDataAreaTypeImpl() {
		super();
	}

	/**
	 * Gives the model class that reflective calls use to resolve feature IDs.
	 */
	protected EClass eStaticClass() {
		return PricePackage.Literals.RESPOND_PRICE_RULE_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Changes only the field and leaves the container links to the caller. When listeners exist it
	 * chains a SET notification onto msgs rather than firing it; the result may be null when no
	 * one listens.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			// Starts the chain with this notification, or appends it to the existing chain.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// The same instance means nothing to detach or attach, but a SET notification with
		// identical old and new values is still sent.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// Removes this object as the container of the current child, using the EMF encoding
			// for a containment without a declared opposite.
			if (respond != null)
				msgs = ((InternalEObject) respond).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND, null, msgs);
			// Makes this object the container of the new child, pulling it out of any earlier
			// container.
			if (newRespond != null)
				msgs = ((InternalEObject) newRespond).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			// Nothing is sent when no notification was gathered.
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Lazy creation. Only PriceRuleType elements are accepted, and each element added is contained
	 * by this object.
	 */
	public List getPriceRule() {
		if (priceRule == null) {
			priceRule = new EObjectContainmentEList(PriceRuleType.class, this, PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);
		}
		return priceRule;
	}

	/**
	 * Runs when a contained child is leaving. It only drops the local reference or list entry,
	 * because the child's own container link is already being changed, and it returns the chain
	 * for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				return ((InternalEList)getPriceRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these features the resolve and coreType flags are not used; other IDs are handled by the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				return getPriceRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				// Clear-then-add replaces the contents; newValue must be a Collection. For
				// example, a list of three rules set onto a list holding one rule leaves exactly
				// those three.
				getPriceRule().clear();
				getPriceRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND:
				// Uses setRespond so the removed child is detached and the change is announced.
				setRespond((RespondType)null);
				return;
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				getPriceRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case PricePackage.RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				// Reports false both for a list never created and for an empty one, such as a list
				// just cleared by eUnset.
				return priceRule != null && !priceRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //RespondPriceRuleDataAreaTypeImpl
