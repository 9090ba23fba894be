/*
 * Represents one Subscrrenew record. It holds two long fields, a Date and a short as plain
 * attributes with feature IDs 0–3, plus two Subscription references with feature IDs 4 and 5. Each
 * setter stores the value and, when listeners are attached, emits a SET notification carrying the
 * old and new values. The two references are kept in step with opposite features 38 and 39 on
 * Subscription. The public setters inform the old and new Subscription through eInverseRemove and
 * eInverseAdd. The basicSet methods only change the local field and collect notifications. The
 * reflective eGet, eSet, eUnset and eIsSet switches route by the same IDs to these accessors.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SubscrrenewImpl extends EDataObjectImpl implements Subscrrenew {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The EDEFAULT constants are the values a fresh object holds, the values eUnset restores and
	 * the values eIsSet compares against. Storing 0 in a long field therefore reads as unset.
	 */
	protected static final long RENEWEDSUBSCR_ID_EDEFAULT = 0L;

	protected long renewedsubscr_id = RENEWEDSUBSCR_ID_EDEFAULT;

	protected static final long SUBSCRIPTION_ID_EDEFAULT = 0L;

	protected long subscription_id = SUBSCRIPTION_ID_EDEFAULT;

	protected static final Date TIMEPLACED_EDEFAULT = null;

	protected Date timeplaced = TIMEPLACED_EDEFAULT;

	protected static final short OPTCOUNTER_EDEFAULT = 0;

	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * Its opposite end is feature 38 on Subscription; null means no link.
	 */
	protected Subscription subscriptionForSubscrrenew = null;

	/**
	 * Its opposite end is feature 39 on Subscription; null means no link.
	 */
	protected Subscription subscriptionForSubscrrenew2 = null;

	protected SubscrrenewImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRRENEW;
	}

	public long getRenewedsubscr_id() {
		return renewedsubscr_id;
	}

	/**
	 * Notification feature ID 0 matches the eGet and eSet case. The notification is built only
	 * when eNotificationRequired reports listeners, so without listeners this setter is a plain
	 * field write; the other attribute setters work the same way with IDs 1 to 3.
	 */
	public void setRenewedsubscr_id(long newRenewedsubscr_id) {
		long oldRenewedsubscr_id = renewedsubscr_id;
		renewedsubscr_id = newRenewedsubscr_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldRenewedsubscr_id, renewedsubscr_id));
	}

	public long getSubscription_id() {
		return subscription_id;
	}

	public void setSubscription_id(long newSubscription_id) {
		long oldSubscription_id = subscription_id;
		subscription_id = newSubscription_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldSubscription_id, subscription_id));
	}

	public Date getTimeplaced() {
		return timeplaced;
	}

	public void setTimeplaced(Date newTimeplaced) {
		Date oldTimeplaced = timeplaced;
		timeplaced = newTimeplaced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldTimeplaced, timeplaced));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldOptcounter, optcounter));
	}

	public Subscription getSubscriptionForSubscrrenew() {
		return subscriptionForSubscrrenew;
	}

	/**
	 * Changes only this side of the link and informs neither the old nor the new Subscription. Its
	 * SET notification is appended to msgs, or starts a new chain when msgs is null, and dispatch
	 * is left to the caller. The public setter and the inverse handlers call it after the
	 * Subscription side has been handled.
	 */
	public NotificationChain basicSetSubscriptionForSubscrrenew(
			Subscription newSubscriptionForSubscrrenew, NotificationChain msgs) {
		Subscription oldSubscriptionForSubscrrenew = subscriptionForSubscrrenew;
		subscriptionForSubscrrenew = newSubscriptionForSubscrrenew;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 4, oldSubscriptionForSubscrrenew,
					newSubscriptionForSubscrrenew);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSubscriptionForSubscrrenew(
			Subscription newSubscriptionForSubscrrenew) {
		// The comparison is by identity. Assigning the same object skips the inverse bookkeeping
		// and sends only a touch notification whose old and new values are equal.
		if (newSubscriptionForSubscrrenew != subscriptionForSubscrrenew) {
			NotificationChain msgs = null;
			// Order matters: first detach from the old Subscription's feature 38, then attach to
			// the new one, then set the local field, so all resulting notifications travel in one
			// chain and are dispatched together. For example, switching from A to B calls
			// A.eInverseRemove(this, 38, ...), then B.eInverseAdd(this, 38, ...), then stores B.
			if (subscriptionForSubscrrenew != null)
				msgs = ((InternalEObject) subscriptionForSubscrrenew)
						.eInverseRemove(this, 38, Subscription.class, msgs);
			if (newSubscriptionForSubscrrenew != null)
				msgs = ((InternalEObject) newSubscriptionForSubscrrenew)
						.eInverseAdd(this, 38, Subscription.class, msgs);
			msgs = basicSetSubscriptionForSubscrrenew(newSubscriptionForSubscrrenew,
					msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					newSubscriptionForSubscrrenew, newSubscriptionForSubscrrenew));
	}

	public Subscription getSubscriptionForSubscrrenew2() {
		return subscriptionForSubscrrenew2;
	}

	public NotificationChain basicSetSubscriptionForSubscrrenew2(
			Subscription newSubscriptionForSubscrrenew2, NotificationChain msgs) {
		Subscription oldSubscriptionForSubscrrenew2 = subscriptionForSubscrrenew2;
		subscriptionForSubscrrenew2 = newSubscriptionForSubscrrenew2;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 5, oldSubscriptionForSubscrrenew2,
					newSubscriptionForSubscrrenew2);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setSubscriptionForSubscrrenew2(
			Subscription newSubscriptionForSubscrrenew2) {
		// Follows the same protocol as the first reference, but against Subscription feature 39
		// and local feature 5.
		if (newSubscriptionForSubscrrenew2 != subscriptionForSubscrrenew2) {
			NotificationChain msgs = null;
			if (subscriptionForSubscrrenew2 != null)
				msgs = ((InternalEObject) subscriptionForSubscrrenew2)
						.eInverseRemove(this, 39, Subscription.class, msgs);
			if (newSubscriptionForSubscrrenew2 != null)
				msgs = ((InternalEObject) newSubscriptionForSubscrrenew2)
						.eInverseAdd(this, 39, Subscription.class, msgs);
			msgs = basicSetSubscriptionForSubscrrenew2(
					newSubscriptionForSubscrrenew2, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					newSubscriptionForSubscrrenew2, newSubscriptionForSubscrrenew2));
	}

	/**
	 * Entered from the Subscription side when it links this object under feature 4 or 5. Any
	 * current Subscription is first told to drop this object under 38 or 39, so it stops listing
	 * it. The field is then set without calling back into otherEnd.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			if (subscriptionForSubscrrenew != null)
				msgs = ((InternalEObject) subscriptionForSubscrrenew).eInverseRemove(
						this, 38, Subscription.class, msgs);
			return basicSetSubscriptionForSubscrrenew(
					(Subscription) otherEnd, msgs);
		case 5:
			if (subscriptionForSubscrrenew2 != null)
				msgs = ((InternalEObject) subscriptionForSubscrrenew2).eInverseRemove(
						this, 39, Subscription.class, msgs);
			return basicSetSubscriptionForSubscrrenew2(
					(Subscription) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Entered when the Subscription side drops this object. Only the local field is cleared,
	 * because the other end is removing its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 4:
			return basicSetSubscriptionForSubscrrenew(null, msgs);
		case 5:
			return basicSetSubscriptionForSubscrrenew2(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive attributes are boxed into Long or Short so reflective callers receive objects. The
	 * resolve and coreType flags are not consulted for these features.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getRenewedsubscr_id());
		case 1:
			return new Long(getSubscription_id());
		case 2:
			return getTimeplaced();
		case 3:
			return new Short(getOptcounter());
		case 4:
			return getSubscriptionForSubscrrenew();
		case 5:
			return getSubscriptionForSubscrrenew2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the exact wrapper type: Long for IDs 0 and 1, Short for 3. An Integer
	 * passed for 3 throws ClassCastException, and null for 0, 1 or 3 throws NullPointerException
	 * on unboxing. References go through the public setters, so the inverse ends are updated.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setRenewedsubscr_id(((Long) newValue).longValue());
			return;
		case 1:
			setSubscription_id(((Long) newValue).longValue());
			return;
		case 2:
			setTimeplaced((Date) newValue);
			return;
		case 3:
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 4:
			setSubscriptionForSubscrrenew((Subscription) newValue);
			return;
		case 5:
			setSubscriptionForSubscrrenew2((Subscription) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Defaults are restored through the setters, so listeners see an ordinary SET and references
	 * are detached from their Subscription.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setRenewedsubscr_id(RENEWEDSUBSCR_ID_EDEFAULT);
			return;
		case 1:
			setSubscription_id(SUBSCRIPTION_ID_EDEFAULT);
			return;
		case 2:
			setTimeplaced(TIMEPLACED_EDEFAULT);
			return;
		case 3:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 4:
			setSubscriptionForSubscrrenew((Subscription) null);
			return;
		case 5:
			setSubscriptionForSubscrrenew2((Subscription) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return renewedsubscr_id != RENEWEDSUBSCR_ID_EDEFAULT;
		case 1:
			return subscription_id != SUBSCRIPTION_ID_EDEFAULT;
		case 2:
			// Because the default is null, the Date counts as set exactly when it is non-null.
			return TIMEPLACED_EDEFAULT == null ? timeplaced != null : !TIMEPLACED_EDEFAULT
					.equals(timeplaced);
		case 3:
			return optcounter != OPTCOUNTER_EDEFAULT;
		case 4:
			return subscriptionForSubscrrenew != null;
		case 5:
			return subscriptionForSubscrrenew2 != null;
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy object prints only the superclass form, without attribute values.
		if (eIsProxy())
			return super.toString();

		// Only the attributes are appended; both Subscription references are left out. For
		// example, the result ends in " (renewedsubscr_id: 5, subscription_id: 7, timeplaced:
		// null, optcounter: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (renewedsubscr_id: ");
		result.append(renewedsubscr_id);
		result.append(", subscription_id: ");
		result.append(subscription_id);
		result.append(", timeplaced: ");
		result.append(timeplaced);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
