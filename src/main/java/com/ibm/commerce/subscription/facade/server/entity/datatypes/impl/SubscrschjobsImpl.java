package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;

import java.math.BigDecimal;
import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Subscrschjobs</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getScheduled_id <em>Scheduled id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getActiondate <em>Actiondate</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getSubscription_id <em>Subscription id</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getTimeplaced <em>Timeplaced</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getLastupdate <em>Lastupdate</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getStatus <em>Status</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getParameter <em>Parameter</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getField1 <em>Field1</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getField2 <em>Field2</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getField3 <em>Field3</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getRetrycount <em>Retrycount</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscrschjobsImpl#getSubscriptionForSubscrschjobs <em>Subscription For Subscrschjobs</em>}</li>
 * </ul>
 */
public class SubscrschjobsImpl extends EDataObjectImpl implements Subscrschjobs {
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getScheduled_id() <em>Scheduled id</em>}' attribute.
	 * @see #getScheduled_id()
	 */
	protected static final long SCHEDULED_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getScheduled_id() <em>Scheduled id</em>}' attribute.
	 * @see #getScheduled_id()
	 */
	protected long scheduled_id = SCHEDULED_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getActiondate() <em>Actiondate</em>}' attribute.
	 * @see #getActiondate()
	 */
	protected static final Date ACTIONDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActiondate() <em>Actiondate</em>}' attribute.
	 * @see #getActiondate()
	 */
	protected Date actiondate = ACTIONDATE_EDEFAULT;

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
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected static final String ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected String action = ACTION_EDEFAULT;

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
	 * The default value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 */
	protected static final Date LASTUPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastupdate() <em>Lastupdate</em>}' attribute.
	 * @see #getLastupdate()
	 */
	protected Date lastupdate = LASTUPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final int STATUS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected int status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getParameter() <em>Parameter</em>}' attribute.
	 * @see #getParameter()
	 */
	protected static final String PARAMETER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameter() <em>Parameter</em>}' attribute.
	 * @see #getParameter()
	 */
	protected String parameter = PARAMETER_EDEFAULT;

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
	 * The default value of the '{@link #getRetrycount() <em>Retrycount</em>}' attribute.
	 * @see #getRetrycount()
	 */
	protected static final Integer RETRYCOUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRetrycount() <em>Retrycount</em>}' attribute.
	 * @see #getRetrycount()
	 */
	protected Integer retrycount = RETRYCOUNT_EDEFAULT;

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
	 * The cached value of the '{@link #getSubscriptionForSubscrschjobs() <em>Subscription For Subscrschjobs</em>}' reference.
	 * @see #getSubscriptionForSubscrschjobs()
	 */
	protected Subscription subscriptionForSubscrschjobs;

	/**
	 * Protected, so code outside this package and its subclasses cannot construct it with new.
	 */
	protected SubscrschjobsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this implementation to its metamodel class. Reflective calls and feature IDs are
		// resolved against this EClass.
		return SubscriptionEntityPackage.Literals.SUBSCRSCHJOBS;
	}

	public long getScheduled_id() {
		return scheduled_id;
	}

	/**
	 * Every setter follows this pattern. It records the old value, stores the new one, and
	 * notifies only when adapters are attached. There is no equality check, so writing the same
	 * value still produces a notification. The integer passed to ENotificationImpl is the feature
	 * ID and must match the case label for the feature in eGet and eSet.
	 */
	public void setScheduled_id(long newScheduled_id) {
		long oldScheduled_id = scheduled_id;
		scheduled_id = newScheduled_id;
		// Avoids building a notification object when no listener is attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldScheduled_id, scheduled_id));
	}

	public Date getActiondate() {
		return actiondate;
	}

	public void setActiondate(Date newActiondate) {
		Date oldActiondate = actiondate;
		actiondate = newActiondate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldActiondate, actiondate));
	}

	public long getSubscription_id() {
		return subscription_id;
	}

	public void setSubscription_id(long newSubscription_id) {
		long oldSubscription_id = subscription_id;
		subscription_id = newSubscription_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSubscription_id, subscription_id));
	}

	public String getAction() {
		return action;
	}

	public void setAction(String newAction) {
		String oldAction = action;
		action = newAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAction, action));
	}

	public Date getTimeplaced() {
		return timeplaced;
	}

	public void setTimeplaced(Date newTimeplaced) {
		Date oldTimeplaced = timeplaced;
		timeplaced = newTimeplaced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTimeplaced, timeplaced));
	}

	public Date getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLastupdate, lastupdate));
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int newStatus) {
		int oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStatus, status));
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String newParameter) {
		String oldParameter = parameter;
		parameter = newParameter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldParameter, parameter));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldField1, field1));
	}

	public BigDecimal getField2() {
		return field2;
	}

	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldField3, field3));
	}

	public Integer getRetrycount() {
		return retrycount;
	}

	public void setRetrycount(Integer newRetrycount) {
		Integer oldRetrycount = retrycount;
		retrycount = newRetrycount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRetrycount, retrycount));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOptcounter, optcounter));
	}

	public Subscription getSubscriptionForSubscrschjobs() {
		return subscriptionForSubscrschjobs;
	}

	/**
	 * Sets the field without touching the opposite end. The caller must already have updated the
	 * Subscription side. Any notification is added to msgs rather than sent, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetSubscriptionForSubscrschjobs(Subscription newSubscriptionForSubscrschjobs, NotificationChain msgs) {
		Subscription oldSubscriptionForSubscrschjobs = subscriptionForSubscrschjobs;
		subscriptionForSubscrschjobs = newSubscriptionForSubscrschjobs;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldSubscriptionForSubscrschjobs, newSubscriptionForSubscrschjobs);
			// With no chain yet, this notification becomes the chain, so callers must use the
			// return value and not the argument they passed.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Keeps both ends of the link in step: the job is detached from the old Subscription, attached
	 * to the new one, and its own field is updated. The single SET notification for this feature
	 * fires only when the value really changes; setting the same instance again still sends a SET
	 * whose old and new values are equal.
	 */
	public void setSubscriptionForSubscrschjobs(Subscription newSubscriptionForSubscrschjobs) {
		// Identity comparison, not equals(), so an equal but distinct Subscription still goes
		// through the full detach and attach path.
		if (newSubscriptionForSubscrschjobs != subscriptionForSubscrschjobs) {
			// All notifications from the inverse calls and the local set gather in this chain so
			// listeners see them together, after every field involved is consistent.
			NotificationChain msgs = null;
			// 40 is the opposite feature on Subscription
			if (subscriptionForSubscrschjobs != null)
				msgs = ((InternalEObject)subscriptionForSubscrschjobs).eInverseRemove(this, 40, Subscription.class, msgs);
			if (newSubscriptionForSubscrschjobs != null)
				msgs = ((InternalEObject)newSubscriptionForSubscrschjobs).eInverseAdd(this, 40, Subscription.class, msgs);
			// Runs after the inverse calls, so the old Subscription has already dropped this job
			// when the local field changes.
			msgs = basicSetSubscriptionForSubscrschjobs(newSubscriptionForSubscrschjobs, msgs);
			// The chain stays null when no party needed notifications, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newSubscriptionForSubscrschjobs, newSubscriptionForSubscrschjobs));
	}

	/**
	 * Called when a Subscription adds this job from its own side. Feature 13 is the only inverse
	 * reference handled here; other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				// A job can belong to only one Subscription, so it is first removed from its
				// current one. Otherwise that Subscription would still list the job after it
				// moves.
				if (subscriptionForSubscrschjobs != null)
					msgs = ((InternalEObject)subscriptionForSubscrschjobs).eInverseRemove(this, 40, Subscription.class, msgs);
				return basicSetSubscriptionForSubscrschjobs((Subscription)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 13:
				// The removal started at the other end, so only the local field is cleared;
				// calling back to the Subscription would repeat the removal.
				return basicSetSubscriptionForSubscrschjobs(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective access by feature ID. The numbers 0 to 13 must match the IDs used in the setters'
	 * notifications and the order of features in SUBSCRSCHJOBS.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// Primitive attributes are boxed because the reflective API returns Object.
				// resolve and coreType are not used for any feature of this class.
				return new Long(getScheduled_id());
			case 1:
				return getActiondate();
			case 2:
				return new Long(getSubscription_id());
			case 3:
				return getAction();
			case 4:
				return getTimeplaced();
			case 5:
				return getLastupdate();
			case 6:
				return new Integer(getStatus());
			case 7:
				return getParameter();
			case 8:
				return getField1();
			case 9:
				return getField2();
			case 10:
				return getField3();
			case 11:
				return getRetrycount();
			case 12:
				return new Short(getOptcounter());
			case 13:
				return getSubscriptionForSubscrschjobs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must have the wrapper type of the feature, or the cast throws ClassCastException. A
	 * null for scheduled_id, subscription_id, status or optcounter fails on unboxing with
	 * NullPointerException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setScheduled_id((Long)newValue);
				return;
			case 1:
				setActiondate((Date)newValue);
				return;
			case 2:
				setSubscription_id((Long)newValue);
				return;
			case 3:
				setAction((String)newValue);
				return;
			case 4:
				setTimeplaced((Date)newValue);
				return;
			case 5:
				setLastupdate((Date)newValue);
				return;
			case 6:
				setStatus((Integer)newValue);
				return;
			case 7:
				setParameter((String)newValue);
				return;
			case 8:
				setField1((Integer)newValue);
				return;
			case 9:
				setField2((BigDecimal)newValue);
				return;
			case 10:
				setField3((String)newValue);
				return;
			case 11:
				setRetrycount((Integer)newValue);
				return;
			case 12:
				setOptcounter((Short)newValue);
				return;
			case 13:
				setSubscriptionForSubscrschjobs((Subscription)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default back through the normal setter, so listeners get a SET
	 * notification, not an UNSET one.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setScheduled_id(SCHEDULED_ID_EDEFAULT);
				return;
			case 1:
				setActiondate(ACTIONDATE_EDEFAULT);
				return;
			case 2:
				setSubscription_id(SUBSCRIPTION_ID_EDEFAULT);
				return;
			case 3:
				setAction(ACTION_EDEFAULT);
				return;
			case 4:
				setTimeplaced(TIMEPLACED_EDEFAULT);
				return;
			case 5:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 6:
				setStatus(STATUS_EDEFAULT);
				return;
			case 7:
				setParameter(PARAMETER_EDEFAULT);
				return;
			case 8:
				setField1(FIELD1_EDEFAULT);
				return;
			case 9:
				setField2(FIELD2_EDEFAULT);
				return;
			case 10:
				setField3(FIELD3_EDEFAULT);
				return;
			case 11:
				setRetrycount(RETRYCOUNT_EDEFAULT);
				return;
			case 12:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 13:
				// Goes through the bidirectional setter, so the Subscription side also drops this
				// job.
				setSubscriptionForSubscrschjobs((Subscription)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For long, int and short
	 * attributes the default is 0, so an explicit 0 reads as unset. For the other attributes the
	 * default is null, so any non-null value, even an empty string, reads as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return scheduled_id != SCHEDULED_ID_EDEFAULT;
			case 1:
				// The default is null, so this reduces to a null check, and the equals() branch is
				// never taken.
				return ACTIONDATE_EDEFAULT == null ? actiondate != null : !ACTIONDATE_EDEFAULT.equals(actiondate);
			case 2:
				return subscription_id != SUBSCRIPTION_ID_EDEFAULT;
			case 3:
				return ACTION_EDEFAULT == null ? action != null : !ACTION_EDEFAULT.equals(action);
			case 4:
				return TIMEPLACED_EDEFAULT == null ? timeplaced != null : !TIMEPLACED_EDEFAULT.equals(timeplaced);
			case 5:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 6:
				return status != STATUS_EDEFAULT;
			case 7:
				return PARAMETER_EDEFAULT == null ? parameter != null : !PARAMETER_EDEFAULT.equals(parameter);
			case 8:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 9:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 10:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 11:
				return RETRYCOUNT_EDEFAULT == null ? retrycount != null : !RETRYCOUNT_EDEFAULT.equals(retrycount);
			case 12:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 13:
				return subscriptionForSubscrschjobs != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists attribute values only. The Subscription reference is left out of the text.
	 */
	@Override
	public String toString() {
		// A proxy's attributes have not been loaded, so only the base description is printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (scheduled_id: ");
		result.append(scheduled_id);
		result.append(", actiondate: ");
		result.append(actiondate);
		result.append(", subscription_id: ");
		result.append(subscription_id);
		result.append(", action: ");
		result.append(action);
		result.append(", timeplaced: ");
		result.append(timeplaced);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", status: ");
		result.append(status);
		result.append(", parameter: ");
		result.append(parameter);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", retrycount: ");
		result.append(retrycount);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SubscrschjobsImpl
