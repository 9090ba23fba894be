/*
 * Stores one subscription type as an EMF data object: a string id, a description, a short counter
 * and the list of subscriptions of that type. Each setter records the old value, assigns the new
 * one and notifies listeners only when some are attached. The reflective eGet, eSet, eUnset and
 * eIsSet methods route a feature ID to those same accessors, so generic EMF and SDO code sees the
 * same state as typed callers. The subscription list is bidirectional: it is created lazily, and
 * its inverse hooks keep the opposite reference on Subscription in step.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscptype;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Subscptype</b></em>': a subscription type with its
 * identifier, description and the subscriptions of that type. Feature IDs 0 to 3 are those of
 * SubscriptionEntityPackage.SUBSCPTYPE; the subscriptions list is the inverse of Subscription's
 * SubscptypeForSubscription (feature 36 there).
 */
public class SubscptypeImpl extends EDataObjectImpl implements Subscptype {

	/**
	 * The serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With a null default, an id that was never set reads as null and eIsSet reports it as unset.
	 */
	protected static final String SUBSCPTYPE_ID_EDEFAULT = null;

	protected String subscptype_id = SUBSCPTYPE_ID_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Zero is the default counter, so eIsSet treats a counter explicitly set to zero the same as
	 * one never set.
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Stays null until getSubscriptionForSubscptype first runs; eIsSet relies on that null to
	 * answer without creating the list.
	 */
	protected EList subscriptionForSubscptype;

	/**
	 * Protected so that instances come through the factory, whose createSubscptype calls this from
	 * the same package.
	 */
	protected SubscptypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCPTYPE;
	}

	public String getSubscptype_id() {
		return subscptype_id;
	}

	/**
	 * The old value is read before assignment so the notification can carry both values; with no
	 * adapters attached, no event object is built.
	 */
	public void setSubscptype_id(String newSubscptype_id) {
		String oldSubscptype_id = subscptype_id;
		subscptype_id = newSubscptype_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionEntityPackage.SUBSCPTYPE__SUBSCPTYPE_ID, oldSubscptype_id, subscptype_id));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionEntityPackage.SUBSCPTYPE__DESCRIPTION, oldDescription, description));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionEntityPackage.SUBSCPTYPE__OPTCOUNTER, oldOptcounter, optcounter));
	}

	/**
	 * Each add to this list also sets the added Subscription's type reference to this object, and
	 * each removal clears it, through the inverse feature ID passed here.
	 */
	public List getSubscriptionForSubscptype() {
		if (subscriptionForSubscptype == null) {
			subscriptionForSubscptype = new EObjectWithInverseEList(Subscription.class, this, SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE, SubscriptionEntityPackage.SUBSCRIPTION__SUBSCPTYPE_FOR_SUBSCRIPTION);
		}
		return subscriptionForSubscptype;
	}

	/**
	 * Called from the Subscription side when its type reference is set to this object; basicAdd
	 * inserts without calling back, which keeps the two ends from looping.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				return ((InternalEList)getSubscriptionForSubscptype()).basicAdd(otherEnd, msgs);
			default:
				return super.eInverseAdd(otherEnd, featureID, msgs);
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				return ((InternalEList)getSubscriptionForSubscptype()).basicRemove(otherEnd, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
	}

	/**
	 * The resolve and coreType flags make no difference for these features; the short counter is
	 * boxed so the method can return an Object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCPTYPE_ID:
				return getSubscptype_id();
			case SubscriptionEntityPackage.SUBSCPTYPE__DESCRIPTION:
				return getDescription();
			case SubscriptionEntityPackage.SUBSCPTYPE__OPTCOUNTER:
				return Short.valueOf(getOptcounter());
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				return getSubscriptionForSubscptype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be a String for the text features, a non-null Short for the counter or a
	 * Collection for the list; anything else raises a ClassCastException or NullPointerException.
	 * Replacing the list clears it first, which unlinks every old subscription before the new ones
	 * are linked.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCPTYPE_ID:
				setSubscptype_id((String)newValue);
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__OPTCOUNTER:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				getSubscriptionForSubscptype().clear();
				getSubscriptionForSubscptype().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting restores the defaults through the setters, so listeners still hear of the change.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCPTYPE_ID:
				setSubscptype_id(SUBSCPTYPE_ID_EDEFAULT);
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__OPTCOUNTER:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				getSubscriptionForSubscptype().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For example, after setDescription(null) the description reads as unset, and a list that was
	 * created but then emptied also reads as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCPTYPE_ID:
				return SUBSCPTYPE_ID_EDEFAULT == null ? subscptype_id != null : !SUBSCPTYPE_ID_EDEFAULT.equals(subscptype_id);
			case SubscriptionEntityPackage.SUBSCPTYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case SubscriptionEntityPackage.SUBSCPTYPE__OPTCOUNTER:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case SubscriptionEntityPackage.SUBSCPTYPE__SUBSCRIPTION_FOR_SUBSCPTYPE:
				return subscriptionForSubscptype != null && !subscriptionForSubscptype.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form. Otherwise the result ends like " (subscptype_id: A1,
	 * description: null, optcounter: 0)", and the subscription list is never printed.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (subscptype_id: ");
		result.append(subscptype_id);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SubscptypeImpl
