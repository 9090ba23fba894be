package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;

import java.math.BigDecimal;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Subscrsuspend</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getSuspend_id <em>Suspend id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getSubscription_id <em>Subscription id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getSuspendstartdate <em>Suspendstartdate</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getSuspendenddate <em>Suspendenddate</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getTimeplaced <em>Timeplaced</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrsuspendImpl#getSubscriptionForSubscrsuspend <em>Subscription For Subscrsuspend</em>}</li>
 * </ul>
 * </p>
 */
public class SubscrsuspendImpl extends EDataObjectImpl implements Subscrsuspend {
	private static final long serialVersionUID = 1L;
	
	/**
	 * The default value of the '{@link #getSuspend_id() <em>Suspend id</em>}' attribute.
	 * @see #getSuspend_id()
	 */
	protected static final long SUSPEND_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSuspend_id() <em>Suspend id</em>}' attribute.
	 * @see #getSuspend_id()
	 */
	protected long suspend_id = SUSPEND_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubscription_id() <em>Subscription id</em>}' attribute.
	 * @see #getSubscription_id()
	 */
	protected static final long SUBSCRIPTION_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getSubscription_id() <em>Subscription id</em>}' attribute.
	 * @see #getSubscription_id()
	 */
	protected long subscription_id = SUBSCRIPTION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuspendstartdate() <em>Suspendstartdate</em>}' attribute.
	 * @see #getSuspendstartdate()
	 */
	protected static final Date SUSPENDSTARTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuspendstartdate() <em>Suspendstartdate</em>}' attribute.
	 * @see #getSuspendstartdate()
	 */
	protected Date suspendstartdate = SUSPENDSTARTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSuspendenddate() <em>Suspendenddate</em>}' attribute.
	 * @see #getSuspendenddate()
	 */
	protected static final Date SUSPENDENDDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSuspendenddate() <em>Suspendenddate</em>}' attribute.
	 * @see #getSuspendenddate()
	 */
	protected Date suspendenddate = SUSPENDENDDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected static final Integer FIELD1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField1() <em>Field1</em>}' attribute.
	 * @see #getField1()
	 */
	protected Integer field1 = FIELD1_EDEFAULT;

	/**
	 * The default value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected static final BigDecimal FIELD2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField2() <em>Field2</em>}' attribute.
	 * @see #getField2()
	 */
	protected BigDecimal field2 = FIELD2_EDEFAULT;

	/**
	 * The default value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected static final String FIELD3_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField3() <em>Field3</em>}' attribute.
	 * @see #getField3()
	 */
	protected String field3 = FIELD3_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeplaced() <em>Timeplaced</em>}' attribute.
	 * @see #getTimeplaced()
	 */
	protected static final Date TIMEPLACED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimeplaced() <em>Timeplaced</em>}' attribute.
	 * @see #getTimeplaced()
	 */
	protected Date timeplaced = TIMEPLACED_EDEFAULT;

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
	 * The cached value of the '{@link #getSubscriptionForSubscrsuspend() <em>Subscription For Subscrsuspend</em>}' reference.
	 * @see #getSubscriptionForSubscrsuspend()
	 */
	protected Subscription subscriptionForSubscrsuspend;

	protected SubscrsuspendImpl() {
		super();
	}

	/**
	 * Ties this object to the SUBSCRSUSPEND metadata. The numeric feature IDs used throughout this
	 * class index into that metadata.
	 */
	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRSUSPEND;
	}

	@Override
	public long getSuspend_id() {
		return suspend_id;
	}

	/**
	 * The old value is captured before the field is overwritten, so the notification can carry
	 * both values. The setter fires even when the new value equals the old one. Feature ID 0 must
	 * match the eGet case.
	 */
	@Override
	public void setSuspend_id(long newSuspend_id) {
		long oldSuspend_id = suspend_id;
		suspend_id = newSuspend_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSuspend_id, suspend_id));
	}

	@Override
	public long getSubscription_id() {
		return subscription_id;
	}

	/**
	 * Same pattern as setSuspend_id, with feature ID 1.
	 */
	@Override
	public void setSubscription_id(long newSubscription_id) {
		long oldSubscription_id = subscription_id;
		subscription_id = newSubscription_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSubscription_id, subscription_id));
	}

	@Override
	public Date getSuspendstartdate() {
		return suspendstartdate;
	}

	@Override
	public void setSuspendstartdate(Date newSuspendstartdate) {
		Date oldSuspendstartdate = suspendstartdate;
		suspendstartdate = newSuspendstartdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSuspendstartdate, suspendstartdate));
	}

	@Override
	public Date getSuspendenddate() {
		return suspendenddate;
	}

	@Override
	public void setSuspendenddate(Date newSuspendenddate) {
		Date oldSuspendenddate = suspendenddate;
		suspendenddate = newSuspendenddate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSuspendenddate, suspendenddate));
	}

	@Override
	public Integer getField1() {
		return field1;
	}

	@Override
	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldField1, field1));
	}

	@Override
	public BigDecimal getField2() {
		return field2;
	}

	@Override
	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldField2, field2));
	}

	@Override
	public String getField3() {
		return field3;
	}

	@Override
	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldField3, field3));
	}

	@Override
	public Date getTimeplaced() {
		return timeplaced;
	}

	@Override
	public void setTimeplaced(Date newTimeplaced) {
		Date oldTimeplaced = timeplaced;
		timeplaced = newTimeplaced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTimeplaced, timeplaced));
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * The value is stored as given, with no check or increment. Feature ID 8 must match the eGet
	 * case.
	 */
	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptcounter, optcounter));
	}

	@Override
	public Subscription getSubscriptionForSubscrsuspend() {
		return subscriptionForSubscrsuspend;
	}

	/**
	 * Stores the reference and records a SET notification for feature 9, but never touches the
	 * opposite end. Callers must update the Subscription side themselves and dispatch the returned
	 * chain. When msgs is null, the new notification starts the chain. When notifications are off,
	 * msgs comes back unchanged, possibly null.
	 */
	public NotificationChain basicSetSubscriptionForSubscrsuspend(Subscription newSubscriptionForSubscrsuspend, NotificationChain msgs) {
		Subscription oldSubscriptionForSubscrsuspend = subscriptionForSubscrsuspend;
		subscriptionForSubscrsuspend = newSubscriptionForSubscrsuspend;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldSubscriptionForSubscrsuspend, newSubscriptionForSubscrsuspend);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSubscriptionForSubscrsuspend(Subscription newSubscriptionForSubscrsuspend) {
		// Keeps both ends of the link in step: detach from the old subscription, attach to the new
		// one, then store the field. All notifications are gathered in one chain and dispatched
		// together at the end, so listeners never see a half-updated pair. When the same object is
		// set again, nothing is rewired, but a SET notification with equal old and new values is
		// still sent.
		if (newSubscriptionForSubscrsuspend != subscriptionForSubscrsuspend) {
			NotificationChain msgs = null;
			// 41 is the feature ID of the opposite reference on Subscription
			if (subscriptionForSubscrsuspend != null)
				msgs = ((InternalEObject)subscriptionForSubscrsuspend).eInverseRemove(this, 41, Subscription.class, msgs);
			// A null new value only detaches, which leaves the reference empty.
			if (newSubscriptionForSubscrsuspend != null)
				msgs = ((InternalEObject)newSubscriptionForSubscrsuspend).eInverseAdd(this, 41, Subscription.class, msgs);
			msgs = basicSetSubscriptionForSubscrsuspend(newSubscriptionForSubscrsuspend, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newSubscriptionForSubscrsuspend, newSubscriptionForSubscrsuspend));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a Subscription adds this object from its side (feature 41). Any previous
		// subscription is detached first, so this object never sits under two subscriptions. The
		// field is then set without calling back into the new owner, which has already recorded
		// the link.
		switch (featureID) {
			case 9:
				if (subscriptionForSubscrsuspend != null)
					msgs = ((InternalEObject)subscriptionForSubscrsuspend).eInverseRemove(this, 41, Subscription.class, msgs);
				return basicSetSubscriptionForSubscrsuspend((Subscription)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// The other end is already removing this object, so only the local field is cleared.
		// Calling back would loop between the two ends.
		switch (featureID) {
			case 9:
				return basicSetSubscriptionForSubscrsuspend(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs 0 to 9 must match the IDs used in the setters' notifications and in eSet,
		// eUnset and eIsSet. Primitive attributes are boxed here, for example optcounter 3 becomes
		// a Short. Any other ID is passed to the superclass.
		switch (featureID) {
			case 0:
				return new Long(getSuspend_id());
			case 1:
				return new Long(getSubscription_id());
			case 2:
				return getSuspendstartdate();
			case 3:
				return getSuspendenddate();
			case 4:
				return getField1();
			case 5:
				return getField2();
			case 6:
				return getField3();
			case 7:
				return getTimeplaced();
			case 8:
				return new Short(getOptcounter());
			case 9:
				return getSubscriptionForSubscrsuspend();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Values must already be the exact boxed type. A null or an Integer for feature 0 fails on
		// the cast or unboxing before any state changes.
		switch (featureID) {
			case 0:
				setSuspend_id(((Long)newValue).longValue());
				return;
			case 1:
				setSubscription_id(((Long)newValue).longValue());
				return;
			case 2:
				setSuspendstartdate((Date)newValue);
				return;
			case 3:
				setSuspendenddate((Date)newValue);
				return;
			case 4:
				setField1((Integer)newValue);
				return;
			case 5:
				setField2((BigDecimal)newValue);
				return;
			case 6:
				setField3((String)newValue);
				return;
			case 7:
				setTimeplaced((Date)newValue);
				return;
			case 8:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 9:
				setSubscriptionForSubscrsuspend((Subscription)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSuspend_id(SUSPEND_ID_EDEFAULT);
				return;
			case 1:
				setSubscription_id(SUBSCRIPTION_ID_EDEFAULT);
				return;
			case 2:
				setSuspendstartdate(SUSPENDSTARTDATE_EDEFAULT);
				return;
			case 3:
				setSuspendenddate(SUSPENDENDDATE_EDEFAULT);
				return;
			case 4:
				setField1(FIELD1_EDEFAULT);
				return;
			case 5:
				setField2(FIELD2_EDEFAULT);
				return;
			case 6:
				setField3(FIELD3_EDEFAULT);
				return;
			case 7:
				setTimeplaced(TIMEPLACED_EDEFAULT);
				return;
			case 8:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 9:
				setSubscriptionForSubscrsuspend((Subscription)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return suspend_id != SUSPEND_ID_EDEFAULT;
			case 1:
				return subscription_id != SUBSCRIPTION_ID_EDEFAULT;
			case 2:
				return SUSPENDSTARTDATE_EDEFAULT == null ? suspendstartdate != null : !SUSPENDSTARTDATE_EDEFAULT.equals(suspendstartdate);
			case 3:
				return SUSPENDENDDATE_EDEFAULT == null ? suspendenddate != null : !SUSPENDENDDATE_EDEFAULT.equals(suspendenddate);
			case 4:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 5:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 6:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 7:
				return TIMEPLACED_EDEFAULT == null ? timeplaced != null : !TIMEPLACED_EDEFAULT.equals(timeplaced);
			case 8:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 9:
				return subscriptionForSubscrsuspend != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state, so only the superclass form is printed.
		if (eIsProxy()) return super.toString();

		// Only the attributes are listed. The subscription reference is left out of the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (suspend_id: ");
		result.append(suspend_id);
		result.append(", subscription_id: ");
		result.append(subscription_id);
		result.append(", suspendstartdate: ");
		result.append(suspendstartdate);
		result.append(", suspendenddate: ");
		result.append(suspendenddate);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", timeplaced: ");
		result.append(timeplaced);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SubscrsuspendImpl
