/*
 * Holds the data area of an acknowledge-price-rule document: one contained acknowledge element and
 * a lazily built list of contained price rules. setAcknowledge updates the container links of the
 * old and new element, changes the field through basicSetAcknowledge, and dispatches the gathered
 * notifications at the end. The price rule list is edited in place through getPriceRule; the
 * reflective eGet, eSet, eUnset and eIsSet route both feature ids to these accessors. Other ids go
 * to EDataObjectImpl.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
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
 * The model object <b>AcknowledgePriceRuleDataAreaType</b>: the EMF implementation of {@link AcknowledgePriceRuleDataAreaType}, its features held in fields
 * and reached by feature id through {@link PricePackage}.
 */
public class AcknowledgePriceRuleDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgePriceRuleDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * Contained acknowledge element, null when unset.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Null until getPriceRule first runs. Code inside this class that reads the field directly
	 * must allow for null.
	 */
	protected EList priceRule;
	protected AcknowledgePriceRuleDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PricePackage.Literals.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Assigns the field and records a SET notification in msgs, or makes that notification the
	 * chain when msgs is null. It never updates container links and never dispatches, so callers
	 * must do both.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters: detach the old element, attach the new one, set the field, then dispatch
	 * everything at once. Passing the instance already held skips these steps and fires only a
	 * touch notification with equal old and new values.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	/**
	 * Creates the containment list on demand. Elements added become contained by this object, and
	 * an element already in the list is not added a second time.
	 */
	public List getPriceRule() {
		if (priceRule == null) {
			priceRule = new EObjectContainmentEList(PriceRuleType.class, this, PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);
		}
		return priceRule;
	}

	/**
	 * Serves a child being removed by the child's side. The acknowledge field is cleared, or the
	 * rule is removed from the list, without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				return ((InternalEList)getPriceRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				return getPriceRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				// newValue must be a Collection. The list is cleared before the add, so passing a
				// collection of three rules leaves exactly three, and passing an empty one leaves
				// it empty.
				getPriceRule().clear();
				getPriceRule().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				// Only empties the list and keeps the list object, which is enough for eIsSet to
				// return false.
				getPriceRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case PricePackage.ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE:
				// A missing list and an empty list both count as not set.
				return priceRule != null && !priceRule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgePriceRuleDataAreaTypeImpl
