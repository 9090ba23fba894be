package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscptype;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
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
 * Data object for a subscription. It holds 36 attributes (features 0 to 35) and 6 references (36
 * to 41). Every setter raises an EMF notification with its feature number, and every reference
 * keeps its opposite end in step through the inverse protocol.
 */
public class SubscriptionImpl extends EDataObjectImpl implements Subscription{

	/**
	 * Serial form version. It must be changed if the field layout changes in a way that breaks
	 * existing serialized instances.
	 */
	private static final long serialVersionUID = 1L;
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
	 * The default value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * @see #getCatentry_id()
	 */
	protected static final Long CATENTRY_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatentry_id() <em>Catentry id</em>}' attribute.
	 * @see #getCatentry_id()
	 */
	protected Long catentry_id = CATENTRY_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrderitems_id() <em>Orderitems id</em>}' attribute.
	 * @see #getOrderitems_id()
	 */
	protected static final Long ORDERITEMS_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrderitems_id() <em>Orderitems id</em>}' attribute.
	 * @see #getOrderitems_id()
	 */
	protected Long orderitems_id = ORDERITEMS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getOrders_id() <em>Orders id</em>}' attribute.
	 * @see #getOrders_id()
	 */
	protected static final long ORDERS_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getOrders_id() <em>Orders id</em>}' attribute.
	 * @see #getOrders_id()
	 */
	protected long orders_id = ORDERS_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected static final int STOREENT_ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStoreent_id() <em>Storeent id</em>}' attribute.
	 * @see #getStoreent_id()
	 */
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected static final long MEMBER_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMember_id() <em>Member id</em>}' attribute.
	 * @see #getMember_id()
	 */
	protected long member_id = MEMBER_ID_EDEFAULT;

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
	 * The default value of the '{@link #getRecurring() <em>Recurring</em>}' attribute.
	 * @see #getRecurring()
	 */
	protected static final int RECURRING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRecurring() <em>Recurring</em>}' attribute.
	 * @see #getRecurring()
	 */
	protected int recurring = RECURRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubscptype_id() <em>Subscptype id</em>}' attribute.
	 * @see #getSubscptype_id()
	 */
	protected static final String SUBSCPTYPE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubscptype_id() <em>Subscptype id</em>}' attribute.
	 * @see #getSubscptype_id()
	 */
	protected String subscptype_id = SUBSCPTYPE_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getFulfillment_freq() <em>Fulfillment freq</em>}' attribute.
	 * @see #getFulfillment_freq()
	 */
	protected static final int FULFILLMENT_FREQ_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFulfillment_freq() <em>Fulfillment freq</em>}' attribute.
	 * @see #getFulfillment_freq()
	 */
	protected int fulfillment_freq = FULFILLMENT_FREQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getPayment_freq() <em>Payment freq</em>}' attribute.
	 * @see #getPayment_freq()
	 */
	protected static final int PAYMENT_FREQ_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPayment_freq() <em>Payment freq</em>}' attribute.
	 * @see #getPayment_freq()
	 */
	protected int payment_freq = PAYMENT_FREQ_EDEFAULT;

	/**
	 * The default value of the '{@link #getNextffmdate() <em>Nextffmdate</em>}' attribute.
	 * @see #getNextffmdate()
	 */
	protected static final Date NEXTFFMDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNextffmdate() <em>Nextffmdate</em>}' attribute.
	 * @see #getNextffmdate()
	 */
	protected Date nextffmdate = NEXTFFMDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getNextpaymentdate() <em>Nextpaymentdate</em>}' attribute.
	 * @see #getNextpaymentdate()
	 */
	protected static final Date NEXTPAYMENTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNextpaymentdate() <em>Nextpaymentdate</em>}' attribute.
	 * @see #getNextpaymentdate()
	 */
	protected Date nextpaymentdate = NEXTPAYMENTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeperiod() <em>Timeperiod</em>}' attribute.
	 * @see #getTimeperiod()
	 */
	protected static final Double TIMEPERIOD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimeperiod() <em>Timeperiod</em>}' attribute.
	 * @see #getTimeperiod()
	 */
	protected Double timeperiod = TIMEPERIOD_EDEFAULT;

	/**
	 * The default value of the '{@link #getRemainingcount() <em>Remainingcount</em>}' attribute.
	 * @see #getRemainingcount()
	 */
	protected static final Integer REMAININGCOUNT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRemainingcount() <em>Remainingcount</em>}' attribute.
	 * @see #getRemainingcount()
	 */
	protected Integer remainingcount = REMAININGCOUNT_EDEFAULT;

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
	 * The default value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
	 * @see #getStartdate()
	 */
	protected static final Date STARTDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartdate() <em>Startdate</em>}' attribute.
	 * @see #getStartdate()
	 */
	protected Date startdate = STARTDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
	 * @see #getEnddate()
	 */
	protected static final Date ENDDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEnddate() <em>Enddate</em>}' attribute.
	 * @see #getEnddate()
	 */
	protected Date enddate = ENDDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCanceldate() <em>Canceldate</em>}' attribute.
	 * @see #getCanceldate()
	 */
	protected static final Date CANCELDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCanceldate() <em>Canceldate</em>}' attribute.
	 * @see #getCanceldate()
	 */
	protected Date canceldate = CANCELDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
	 * @see #getQuantity()
	 */
	protected static final Integer QUANTITY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuantity() <em>Quantity</em>}' attribute.
	 * @see #getQuantity()
	 */
	protected Integer quantity = QUANTITY_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalcost() <em>Totalcost</em>}' attribute.
	 * @see #getTotalcost()
	 */
	protected static final BigDecimal TOTALCOST_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalcost() <em>Totalcost</em>}' attribute.
	 * @see #getTotalcost()
	 */
	protected BigDecimal totalcost = TOTALCOST_EDEFAULT;

	/**
	 * The default value of the '{@link #getAmountpaid() <em>Amountpaid</em>}' attribute.
	 * @see #getAmountpaid()
	 */
	protected static final BigDecimal AMOUNTPAID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAmountpaid() <em>Amountpaid</em>}' attribute.
	 * @see #getAmountpaid()
	 */
	protected BigDecimal amountpaid = AMOUNTPAID_EDEFAULT;

	/**
	 * The default value of the '{@link #getAmount_tocharge() <em>Amount tocharge</em>}' attribute.
	 * @see #getAmount_tocharge()
	 */
	protected static final BigDecimal AMOUNT_TOCHARGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAmount_tocharge() <em>Amount tocharge</em>}' attribute.
	 * @see #getAmount_tocharge()
	 */
	protected BigDecimal amount_tocharge = AMOUNT_TOCHARGE_EDEFAULT;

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
	 * The default value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * @see #getSubscrtemplate_id()
	 */
	protected static final Long SUBSCRTEMPLATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSubscrtemplate_id() <em>Subscrtemplate id</em>}' attribute.
	 * @see #getSubscrtemplate_id()
	 */
	protected Long subscrtemplate_id = SUBSCRTEMPLATE_ID_EDEFAULT;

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
	 * The default value of the '{@link #getFfmfreq_uom() <em>Ffmfreq uom</em>}' attribute.
	 * @see #getFfmfreq_uom()
	 */
	protected static final String FFMFREQ_UOM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFfmfreq_uom() <em>Ffmfreq uom</em>}' attribute.
	 * @see #getFfmfreq_uom()
	 */
	protected String ffmfreq_uom = FFMFREQ_UOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getPaymentfreq_uom() <em>Paymentfreq uom</em>}' attribute.
	 * @see #getPaymentfreq_uom()
	 */
	protected static final String PAYMENTFREQ_UOM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPaymentfreq_uom() <em>Paymentfreq uom</em>}' attribute.
	 * @see #getPaymentfreq_uom()
	 */
	protected String paymentfreq_uom = PAYMENTFREQ_UOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatusreason() <em>Statusreason</em>}' attribute.
	 * @see #getStatusreason()
	 */
	protected static final Integer STATUSREASON_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatusreason() <em>Statusreason</em>}' attribute.
	 * @see #getStatusreason()
	 */
	protected Integer statusreason = STATUSREASON_EDEFAULT;

	/**
	 * The default value of the '{@link #getTimeperiod_uom() <em>Timeperiod uom</em>}' attribute.
	 * @see #getTimeperiod_uom()
	 */
	protected static final String TIMEPERIOD_UOM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTimeperiod_uom() <em>Timeperiod uom</em>}' attribute.
	 * @see #getTimeperiod_uom()
	 */
	protected String timeperiod_uom = TIMEPERIOD_UOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getTransientstate() <em>Transientstate</em>}' attribute.
	 * @see #getTransientstate()
	 */
	protected static final Integer TRANSIENTSTATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTransientstate() <em>Transientstate</em>}' attribute.
	 * @see #getTransientstate()
	 */
	protected Integer transientstate = TRANSIENTSTATE_EDEFAULT;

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
	 * The cached value of the '{@link #getSubscptypeForSubscription() <em>Subscptype For Subscription</em>}' reference.
	 * @see #getSubscptypeForSubscription()
	 */
	protected Subscptype subscptypeForSubscription;

	/**
	 * The cached value of the '{@link #getSubscrtemplateForSubscription() <em>Subscrtemplate For Subscription</em>}' reference.
	 * @see #getSubscrtemplateForSubscription()
	 */
	protected Subscrtemplate subscrtemplateForSubscription;

	/**
	 * The cached value of the '{@link #getSubscrrenewForSubscription() <em>Subscrrenew For Subscription</em>}' reference list.
	 * @see #getSubscrrenewForSubscription()
	 */
	protected EList subscrrenewForSubscription;

	/**
	 * The cached value of the '{@link #getSubscrrenewForSubscription2() <em>Subscrrenew For Subscription2</em>}' reference list.
	 * @see #getSubscrrenewForSubscription2()
	 */
	protected EList subscrrenewForSubscription2;

	/**
	 * The cached value of the '{@link #getSubscrschjobsForSubscription() <em>Subscrschjobs For Subscription</em>}' reference list.
	 * @see #getSubscrschjobsForSubscription()
	 */
	protected EList subscrschjobsForSubscription;

	/**
	 * The cached value of the '{@link #getSubscrsuspendForSubscription() <em>Subscrsuspend For Subscription</em>}' reference list.
	 * @see #getSubscrsuspendForSubscription()
	 */
	protected EList subscrsuspendForSubscription;

	/**
	 * Protected, so instances are expected to come from the package factory. That way the EClass
	 * and the package registration are already in place.
	 */
	protected SubscriptionImpl() {
		super();
	}

	/**
	 * Ties this implementation to the SUBSCRIPTION class in the package. Every feature number used
	 * below is an index into that class's features.
	 */
	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRIPTION;
	}

	public long getSubscription_id() {
		return subscription_id;
	}

	public void setSubscription_id(long newSubscription_id) {
		long oldSubscription_id = subscription_id;
		subscription_id = newSubscription_id;
		// Events are built only when a listener or adapter is attached, so a plain update costs no
		// allocation. The feature number 0 must stay equal to this attribute's position in the
		// package.
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSubscription_id, subscription_id));
	}

	public Long getCatentry_id() {
		return catentry_id;
	}

	public void setCatentry_id(Long newCatentry_id) {
		Long oldCatentry_id = catentry_id;
		catentry_id = newCatentry_id;
		// Nullable Long: null is a valid value and also the default, so setting null makes eIsSet
		// report the feature as unset.
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 1, oldCatentry_id, catentry_id));
	}

	public Long getOrderitems_id() {
		return orderitems_id;
	}

	public void setOrderitems_id(Long newOrderitems_id) {
		Long oldOrderitems_id = orderitems_id;
		orderitems_id = newOrderitems_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOrderitems_id, orderitems_id));
	}

	public long getOrders_id() {
		return orders_id;
	}

	public void setOrders_id(long newOrders_id) {
		long oldOrders_id = orders_id;
		orders_id = newOrders_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOrders_id, orders_id));
	}

	public int getStoreent_id() {
		return storeent_id;
	}

	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStoreent_id, storeent_id));
	}

	public long getMember_id() {
		return member_id;
	}

	public void setMember_id(long newMember_id) {
		long oldMember_id = member_id;
		member_id = newMember_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 5, oldMember_id, member_id));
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

	public int getRecurring() {
		return recurring;
	}

	public void setRecurring(int newRecurring) {
		int oldRecurring = recurring;
		recurring = newRecurring;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRecurring, recurring));
	}

	public String getSubscptype_id() {
		return subscptype_id;
	}

	public void setSubscptype_id(String newSubscptype_id) {
		String oldSubscptype_id = subscptype_id;
		subscptype_id = newSubscptype_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSubscptype_id, subscptype_id));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDescription, description));
	}

	public int getFulfillment_freq() {
		return fulfillment_freq;
	}

	public void setFulfillment_freq(int newFulfillment_freq) {
		int oldFulfillment_freq = fulfillment_freq;
		fulfillment_freq = newFulfillment_freq;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 10, oldFulfillment_freq, fulfillment_freq));
	}

	public int getPayment_freq() {
		return payment_freq;
	}

	public void setPayment_freq(int newPayment_freq) {
		int oldPayment_freq = payment_freq;
		payment_freq = newPayment_freq;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPayment_freq, payment_freq));
	}

	public Date getNextffmdate() {
		return nextffmdate;
	}

	public void setNextffmdate(Date newNextffmdate) {
		Date oldNextffmdate = nextffmdate;
		nextffmdate = newNextffmdate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 12, oldNextffmdate, nextffmdate));
	}

	public Date getNextpaymentdate() {
		return nextpaymentdate;
	}

	public void setNextpaymentdate(Date newNextpaymentdate) {
		Date oldNextpaymentdate = nextpaymentdate;
		nextpaymentdate = newNextpaymentdate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 13, oldNextpaymentdate, nextpaymentdate));
	}

	public Double getTimeperiod() {
		return timeperiod;
	}

	public void setTimeperiod(Double newTimeperiod) {
		Double oldTimeperiod = timeperiod;
		timeperiod = newTimeperiod;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 14, oldTimeperiod, timeperiod));
	}

	public Integer getRemainingcount() {
		return remainingcount;
	}

	public void setRemainingcount(Integer newRemainingcount) {
		Integer oldRemainingcount = remainingcount;
		remainingcount = newRemainingcount;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 15, oldRemainingcount, remainingcount));
	}

	public Date getLastupdate() {
		return lastupdate;
	}

	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 16, oldLastupdate, lastupdate));
	}

	public Date getTimeplaced() {
		return timeplaced;
	}

	public void setTimeplaced(Date newTimeplaced) {
		Date oldTimeplaced = timeplaced;
		timeplaced = newTimeplaced;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 17, oldTimeplaced, timeplaced));
	}

	public Date getStartdate() {
		return startdate;
	}

	public void setStartdate(Date newStartdate) {
		Date oldStartdate = startdate;
		startdate = newStartdate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 18, oldStartdate, startdate));
	}

	public Date getEnddate() {
		return enddate;
	}

	public void setEnddate(Date newEnddate) {
		Date oldEnddate = enddate;
		enddate = newEnddate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 19, oldEnddate, enddate));
	}

	public Date getCanceldate() {
		return canceldate;
	}

	public void setCanceldate(Date newCanceldate) {
		Date oldCanceldate = canceldate;
		canceldate = newCanceldate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 20, oldCanceldate, canceldate));
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer newQuantity) {
		Integer oldQuantity = quantity;
		quantity = newQuantity;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 21, oldQuantity, quantity));
	}

	public BigDecimal getTotalcost() {
		return totalcost;
	}

	public void setTotalcost(BigDecimal newTotalcost) {
		BigDecimal oldTotalcost = totalcost;
		totalcost = newTotalcost;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 22, oldTotalcost, totalcost));
	}

	public BigDecimal getAmountpaid() {
		return amountpaid;
	}

	public void setAmountpaid(BigDecimal newAmountpaid) {
		BigDecimal oldAmountpaid = amountpaid;
		amountpaid = newAmountpaid;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 23, oldAmountpaid, amountpaid));
	}

	public BigDecimal getAmount_tocharge() {
		return amount_tocharge;
	}

	public void setAmount_tocharge(BigDecimal newAmount_tocharge) {
		BigDecimal oldAmount_tocharge = amount_tocharge;
		amount_tocharge = newAmount_tocharge;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 24, oldAmount_tocharge, amount_tocharge));
	}

	public String getCurrency() {
		return currency;
	}

	public void setCurrency(String newCurrency) {
		String oldCurrency = currency;
		currency = newCurrency;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 25, oldCurrency, currency));
	}

	public Long getSubscrtemplate_id() {
		return subscrtemplate_id;
	}

	public void setSubscrtemplate_id(Long newSubscrtemplate_id) {
		Long oldSubscrtemplate_id = subscrtemplate_id;
		subscrtemplate_id = newSubscrtemplate_id;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 26, oldSubscrtemplate_id, subscrtemplate_id));
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 27, oldField1, field1));
	}

	public BigDecimal getField2() {
		return field2;
	}

	public void setField2(BigDecimal newField2) {
		BigDecimal oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 28, oldField2, field2));
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		String oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 29, oldField3, field3));
	}

	public String getFfmfreq_uom() {
		return ffmfreq_uom;
	}

	public void setFfmfreq_uom(String newFfmfreq_uom) {
		String oldFfmfreq_uom = ffmfreq_uom;
		ffmfreq_uom = newFfmfreq_uom;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 30, oldFfmfreq_uom, ffmfreq_uom));
	}

	public String getPaymentfreq_uom() {
		return paymentfreq_uom;
	}

	public void setPaymentfreq_uom(String newPaymentfreq_uom) {
		String oldPaymentfreq_uom = paymentfreq_uom;
		paymentfreq_uom = newPaymentfreq_uom;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 31, oldPaymentfreq_uom, paymentfreq_uom));
	}

	public Integer getStatusreason() {
		return statusreason;
	}

	public void setStatusreason(Integer newStatusreason) {
		Integer oldStatusreason = statusreason;
		statusreason = newStatusreason;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 32, oldStatusreason, statusreason));
	}

	public String getTimeperiod_uom() {
		return timeperiod_uom;
	}

	public void setTimeperiod_uom(String newTimeperiod_uom) {
		String oldTimeperiod_uom = timeperiod_uom;
		timeperiod_uom = newTimeperiod_uom;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 33, oldTimeperiod_uom, timeperiod_uom));
	}

	public Integer getTransientstate() {
		return transientstate;
	}

	public void setTransientstate(Integer newTransientstate) {
		Integer oldTransientstate = transientstate;
		transientstate = newTransientstate;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 34, oldTransientstate, transientstate));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		// Feature 35, the last attribute before the references. Its position matters to the
		// reflective switches, which treat 36 and above as references.
		optcounter = newOptcounter;
		if (eNotificationRequired())
		eNotify(new ENotificationImpl(this, Notification.SET, 35, oldOptcounter, optcounter));
	}

	public Subscptype getSubscptypeForSubscription() {
		return subscptypeForSubscription;
	}

	/**
	 * Changes only the local field and records a SET event for feature 36. It never contacts the
	 * other end, so it is safe only inside the inverse protocol (eInverseAdd, eInverseRemove or
	 * the public setter). Calling it directly leaves the Subscptype side out of step.
	 */
	public NotificationChain basicSetSubscptypeForSubscription(Subscptype newSubscptypeForSubscription, NotificationChain msgs) {
		// The chain is held as Object because, when none was passed in, the first notification
		// itself becomes the chain. ENotificationImpl can act as a NotificationChain, so the cast
		// on return holds.
		Object chain = msgs;
		Subscptype oldSubscptypeForSubscription = subscptypeForSubscription;
		subscptypeForSubscription = newSubscptypeForSubscription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 36, oldSubscptypeForSubscription, newSubscptypeForSubscription);
			// A null incoming chain means this is the first change in the operation. The
			// notification is returned so the caller can add further events and dispatch them all
			// at once.
			if (chain == null) {
				chain = notification;
			}
			else {
				((NotificationChain)chain).add(notification);
			}
		}
		// May return null when no listener needs events and no chain was passed in. Callers must
		// check for null before dispatch.
		return (NotificationChain)chain;
	}

	/**
	 * Keeps both ends of the Subscptype link consistent. The old partner is detached through its
	 * inverse feature 3, the new one is attached through the same feature, and only then is the
	 * local field changed. All notifications collected on the way are sent together by one
	 * dispatch, so listeners never see half of the change.
	 */
	public void setSubscptypeForSubscription(Subscptype newSubscptypeForSubscription) {
		// Compared by identity, not equals. Setting the same instance again skips all inverse
		// bookkeeping and only emits a SET event whose old and new values are the same object, so
		// listeners still hear about the touch.
		if (newSubscptypeForSubscription != subscptypeForSubscription) {
			NotificationChain msgs = null;
			// Feature 3 is the inverse feature number on the Subscptype side. It must match that
			// class's package order, or the wrong slot is updated on the partner.
			if (subscptypeForSubscription != null)
				msgs = ((InternalEObject)subscptypeForSubscription).eInverseRemove(this, 3, Subscptype.class, msgs);
			if (newSubscptypeForSubscription != null)
				msgs = ((InternalEObject)newSubscptypeForSubscription).eInverseAdd(this, 3, Subscptype.class, msgs);
			// The local field is changed after the inverse calls, so any exception from the other
			// end leaves this object unchanged.
			msgs = basicSetSubscptypeForSubscription(newSubscptypeForSubscription, msgs);
			// A single dispatch sends the removal, the addition and the local SET together in the
			// order they were recorded.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, newSubscptypeForSubscription, newSubscptypeForSubscription));
	}

	public Subscrtemplate getSubscrtemplateForSubscription() {
		return subscrtemplateForSubscription;
	}

	/**
	 * Local-only setter for feature 37, with the same rules as basicSetSubscptypeForSubscription:
	 * no inverse call is made, and the result may be null.
	 */
	public NotificationChain basicSetSubscrtemplateForSubscription(Subscrtemplate newSubscrtemplateForSubscription, NotificationChain msgs) {
		Object chain = msgs;
		Subscrtemplate oldSubscrtemplateForSubscription = subscrtemplateForSubscription;
		subscrtemplateForSubscription = newSubscrtemplateForSubscription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 37, oldSubscrtemplateForSubscription, newSubscrtemplateForSubscription);
			if (chain == null) {
				chain = notification;
			}
			else {
				((NotificationChain)chain).add(notification);
			}
		}
		return (NotificationChain)chain;
	}

	/**
	 * Same two-sided update as setSubscptypeForSubscription, but against feature 9 of
	 * Subscrtemplate. The old template drops this subscription before the new one adds it, and the
	 * merged notifications are dispatched once at the end.
	 */
	public void setSubscrtemplateForSubscription(Subscrtemplate newSubscrtemplateForSubscription) {
		if (newSubscrtemplateForSubscription != subscrtemplateForSubscription) {
			NotificationChain msgs = null;
			if (subscrtemplateForSubscription != null)
				msgs = ((InternalEObject)subscrtemplateForSubscription).eInverseRemove(this, 9, Subscrtemplate.class, msgs);
			if (newSubscrtemplateForSubscription != null)
				msgs = ((InternalEObject)newSubscrtemplateForSubscription).eInverseAdd(this, 9, Subscrtemplate.class, msgs);
			msgs = basicSetSubscrtemplateForSubscription(newSubscrtemplateForSubscription, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, newSubscrtemplateForSubscription, newSubscrtemplateForSubscription));
	}

	/**
	 * Created on first use, so an untouched subscription never allocates the list. The list is
	 * tied to feature 38 here and to feature 4 of each Subscrrenew, so adding or removing an
	 * element also updates that element's back reference.
	 */
	public List getSubscrrenewForSubscription() {
    
    if (subscrrenewForSubscription == null) {
      subscrrenewForSubscription = new EObjectWithInverseEList(Subscrrenew.class, this, 38, 4);
    }
    return subscrrenewForSubscription;
	}

	/**
	 * A second, separate list of Subscrrenew objects, paired with their feature 5 rather than 4.
	 * The two lists are independent, and an element's presence in one says nothing about the
	 * other.
	 */
	public List getSubscrrenewForSubscription2() {
    
    if (subscrrenewForSubscription2 == null) {
      subscrrenewForSubscription2 = new EObjectWithInverseEList(Subscrrenew.class, this, 39, 5);
    }
    return subscrrenewForSubscription2;
	}

	/**
	 * Lazily built list for feature 40. Its inverse is feature 13 of each Subscrschjobs, which is
	 * kept in step on every add and remove.
	 */
	public List getSubscrschjobsForSubscription() {
    
    if (subscrschjobsForSubscription == null) {
      subscrschjobsForSubscription = new EObjectWithInverseEList(Subscrschjobs.class, this, 40, 13);
    }
    return subscrschjobsForSubscription;
	}

	/**
	 * Lazily built list for feature 41. Its inverse is feature 9 of each Subscrsuspend.
	 */
	public List getSubscrsuspendForSubscription() {
    
    if (subscrsuspendForSubscription == null) {
      subscrsuspendForSubscription = new EObjectWithInverseEList(Subscrsuspend.class, this, 41, 9);
    }
    return subscrsuspendForSubscription;
	}

	/**
	 * Called by the other end of a bidirectional reference when it links itself to this
	 * subscription. This side is updated without calling back, so the link is not re-entered and
	 * does not recurse. For the single-valued ends (36 and 37), any previous partner is first told
	 * to drop this object. Without that, the old Subscptype or Subscrtemplate would still list
	 * this subscription after it has moved to another one.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 36:
				if (subscptypeForSubscription != null)
					msgs = ((InternalEObject)subscptypeForSubscription).eInverseRemove(this, 3, Subscptype.class, msgs);
				// No inverse call is made to otherEnd, because it started this operation and has
				// already linked itself.
				return basicSetSubscptypeForSubscription((Subscptype)otherEnd, msgs);
			case 37:
				if (subscrtemplateForSubscription != null)
					msgs = ((InternalEObject)subscrtemplateForSubscription).eInverseRemove(this, 9, Subscrtemplate.class, msgs);
				return basicSetSubscrtemplateForSubscription((Subscrtemplate)otherEnd, msgs);
			case 38:
				// basicAdd links the element locally without calling back to otherEnd, which has
				// already set its own side.
				return ((InternalEList)getSubscrrenewForSubscription()).basicAdd(otherEnd, msgs);
			case 39:
				return ((InternalEList)getSubscrrenewForSubscription2()).basicAdd(otherEnd, msgs);
			case 40:
				return ((InternalEList)getSubscrschjobsForSubscription()).basicAdd(otherEnd, msgs);
			case 41:
				return ((InternalEList)getSubscrsuspendForSubscription()).basicAdd(otherEnd, msgs);
		}
		// Feature numbers not handled here belong to the superclass and are forwarded unchanged.
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd: the other end has already removed its side, so only this side is
	 * cleared. Calling the public setter here would start a second inverse removal on an object
	 * that is already detaching.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 36:
				// Clears the local reference only. The partner that called this method has already
				// dropped its link.
				return basicSetSubscptypeForSubscription(null, msgs);
			case 37:
				// Local clear only. Calling setSubscrtemplateForSubscription(null) here would send
				// a second removal to a template that is already detaching.
				return basicSetSubscrtemplateForSubscription(null, msgs);
			case 38:
				return ((InternalEList)getSubscrrenewForSubscription()).basicRemove(otherEnd, msgs);
			case 39:
				return ((InternalEList)getSubscrrenewForSubscription2()).basicRemove(otherEnd, msgs);
			case 40:
				return ((InternalEList)getSubscrschjobsForSubscription()).basicRemove(otherEnd, msgs);
			case 41:
				return ((InternalEList)getSubscrsuspendForSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read keyed by the same feature numbers as eSet. Primitive values are boxed into
	 * new wrapper objects on each call, so callers should compare them with equals, not ==. The
	 * list features return the live list, which is created if it was absent.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getSubscription_id());
			case 1:
				return getCatentry_id();
			case 2:
				return getOrderitems_id();
			case 3:
				return new Long(getOrders_id());
			case 4:
				return new Integer(getStoreent_id());
			case 5:
				return new Long(getMember_id());
			case 6:
				return new Integer(getStatus());
			case 7:
				return new Integer(getRecurring());
			case 8:
				return getSubscptype_id();
			case 9:
				return getDescription();
			case 10:
				return new Integer(getFulfillment_freq());
			case 11:
				return new Integer(getPayment_freq());
			case 12:
				return getNextffmdate();
			case 13:
				return getNextpaymentdate();
			case 14:
				return getTimeperiod();
			case 15:
				return getRemainingcount();
			case 16:
				return getLastupdate();
			case 17:
				return getTimeplaced();
			case 18:
				return getStartdate();
			case 19:
				return getEnddate();
			case 20:
				return getCanceldate();
			case 21:
				return getQuantity();
			case 22:
				return getTotalcost();
			case 23:
				return getAmountpaid();
			case 24:
				return getAmount_tocharge();
			case 25:
				return getCurrency();
			case 26:
				return getSubscrtemplate_id();
			case 27:
				return getField1();
			case 28:
				return getField2();
			case 29:
				return getField3();
			case 30:
				return getFfmfreq_uom();
			case 31:
				return getPaymentfreq_uom();
			case 32:
				return getStatusreason();
			case 33:
				return getTimeperiod_uom();
			case 34:
				return getTransientstate();
			case 35:
				return new Short(getOptcounter());
			case 36:
				return getSubscptypeForSubscription();
			case 37:
				return getSubscrtemplateForSubscription();
			case 38:
				return getSubscrrenewForSubscription();
			case 39:
				return getSubscrrenewForSubscription2();
			case 40:
				return getSubscrschjobsForSubscription();
			case 41:
				return getSubscrsuspendForSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write keyed by feature number. The numbers 0 to 41 must match the order of the
	 * features in SubscriptionEntityPackage and the IDs used in every setter's notification.
	 * Numbers outside this range are passed to the superclass.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Primitive-typed features are unboxed directly, so a null value or a value of
				// another wrapper type here throws instead of being stored. Only the nullable
				// features (Long, Integer, Date and so on) accept null.
				setSubscription_id(((Long)newValue).longValue());
				return;
			case 1:
				setCatentry_id((Long)newValue);
				return;
			case 2:
				setOrderitems_id((Long)newValue);
				return;
			case 3:
				setOrders_id(((Long)newValue).longValue());
				return;
			case 4:
				setStoreent_id(((Integer)newValue).intValue());
				return;
			case 5:
				setMember_id(((Long)newValue).longValue());
				return;
			case 6:
				setStatus(((Integer)newValue).intValue());
				return;
			case 7:
				setRecurring(((Integer)newValue).intValue());
				return;
			case 8:
				setSubscptype_id((String)newValue);
				return;
			case 9:
				setDescription((String)newValue);
				return;
			case 10:
				setFulfillment_freq(((Integer)newValue).intValue());
				return;
			case 11:
				setPayment_freq(((Integer)newValue).intValue());
				return;
			case 12:
				setNextffmdate((Date)newValue);
				return;
			case 13:
				setNextpaymentdate((Date)newValue);
				return;
			case 14:
				setTimeperiod((Double)newValue);
				return;
			case 15:
				setRemainingcount((Integer)newValue);
				return;
			case 16:
				setLastupdate((Date)newValue);
				return;
			case 17:
				setTimeplaced((Date)newValue);
				return;
			case 18:
				setStartdate((Date)newValue);
				return;
			case 19:
				setEnddate((Date)newValue);
				return;
			case 20:
				setCanceldate((Date)newValue);
				return;
			case 21:
				setQuantity((Integer)newValue);
				return;
			case 22:
				setTotalcost((BigDecimal)newValue);
				return;
			case 23:
				setAmountpaid((BigDecimal)newValue);
				return;
			case 24:
				setAmount_tocharge((BigDecimal)newValue);
				return;
			case 25:
				setCurrency((String)newValue);
				return;
			case 26:
				setSubscrtemplate_id((Long)newValue);
				return;
			case 27:
				setField1((Integer)newValue);
				return;
			case 28:
				setField2((BigDecimal)newValue);
				return;
			case 29:
				setField3((String)newValue);
				return;
			case 30:
				setFfmfreq_uom((String)newValue);
				return;
			case 31:
				setPaymentfreq_uom((String)newValue);
				return;
			case 32:
				setStatusreason((Integer)newValue);
				return;
			case 33:
				setTimeperiod_uom((String)newValue);
				return;
			case 34:
				setTransientstate((Integer)newValue);
				return;
			case 35:
				// The value must be a Short. Passing an Integer, even a small one, fails the cast.
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 36:
				setSubscptypeForSubscription((Subscptype)newValue);
				return;
			case 37:
				setSubscrtemplateForSubscription((Subscrtemplate)newValue);
				return;
			case 38:
				// Replace semantics: every current element is unlinked, which also clears its back
				// reference, before the new collection is added. Passing null fails in addAll
				// after the list has already been emptied, so the old contents are lost.
				getSubscrrenewForSubscription().clear();
				getSubscrrenewForSubscription().addAll((Collection)newValue);
				return;
			case 39:
				getSubscrrenewForSubscription2().clear();
				getSubscrrenewForSubscription2().addAll((Collection)newValue);
				return;
			case 40:
				getSubscrschjobsForSubscription().clear();
				getSubscrschjobsForSubscription().addAll((Collection)newValue);
				return;
			case 41:
				getSubscrsuspendForSubscription().clear();
				getSubscrsuspendForSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature to its declared default through the normal setter, so listeners are
	 * notified and inverse links are undone. For the reference lists, unsetting means clearing,
	 * which detaches every element.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSubscription_id(SUBSCRIPTION_ID_EDEFAULT);
				return;
			case 1:
				setCatentry_id(CATENTRY_ID_EDEFAULT);
				return;
			case 2:
				setOrderitems_id(ORDERITEMS_ID_EDEFAULT);
				return;
			case 3:
				setOrders_id(ORDERS_ID_EDEFAULT);
				return;
			case 4:
				setStoreent_id(STOREENT_ID_EDEFAULT);
				return;
			case 5:
				setMember_id(MEMBER_ID_EDEFAULT);
				return;
			case 6:
				setStatus(STATUS_EDEFAULT);
				return;
			case 7:
				setRecurring(RECURRING_EDEFAULT);
				return;
			case 8:
				setSubscptype_id(SUBSCPTYPE_ID_EDEFAULT);
				return;
			case 9:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 10:
				setFulfillment_freq(FULFILLMENT_FREQ_EDEFAULT);
				return;
			case 11:
				setPayment_freq(PAYMENT_FREQ_EDEFAULT);
				return;
			case 12:
				setNextffmdate(NEXTFFMDATE_EDEFAULT);
				return;
			case 13:
				setNextpaymentdate(NEXTPAYMENTDATE_EDEFAULT);
				return;
			case 14:
				setTimeperiod(TIMEPERIOD_EDEFAULT);
				return;
			case 15:
				setRemainingcount(REMAININGCOUNT_EDEFAULT);
				return;
			case 16:
				setLastupdate(LASTUPDATE_EDEFAULT);
				return;
			case 17:
				setTimeplaced(TIMEPLACED_EDEFAULT);
				return;
			case 18:
				setStartdate(STARTDATE_EDEFAULT);
				return;
			case 19:
				setEnddate(ENDDATE_EDEFAULT);
				return;
			case 20:
				setCanceldate(CANCELDATE_EDEFAULT);
				return;
			case 21:
				setQuantity(QUANTITY_EDEFAULT);
				return;
			case 22:
				setTotalcost(TOTALCOST_EDEFAULT);
				return;
			case 23:
				setAmountpaid(AMOUNTPAID_EDEFAULT);
				return;
			case 24:
				setAmount_tocharge(AMOUNT_TOCHARGE_EDEFAULT);
				return;
			case 25:
				setCurrency(CURRENCY_EDEFAULT);
				return;
			case 26:
				setSubscrtemplate_id(SUBSCRTEMPLATE_ID_EDEFAULT);
				return;
			case 27:
				setField1(FIELD1_EDEFAULT);
				return;
			case 28:
				setField2(FIELD2_EDEFAULT);
				return;
			case 29:
				setField3(FIELD3_EDEFAULT);
				return;
			case 30:
				setFfmfreq_uom(FFMFREQ_UOM_EDEFAULT);
				return;
			case 31:
				setPaymentfreq_uom(PAYMENTFREQ_UOM_EDEFAULT);
				return;
			case 32:
				setStatusreason(STATUSREASON_EDEFAULT);
				return;
			case 33:
				setTimeperiod_uom(TIMEPERIOD_UOM_EDEFAULT);
				return;
			case 34:
				setTransientstate(TRANSIENTSTATE_EDEFAULT);
				return;
			case 35:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 36:
				// Goes through the public setter so the current Subscptype also removes this
				// subscription from its side.
				setSubscptypeForSubscription((Subscptype)null);
				return;
			case 37:
				setSubscrtemplateForSubscription((Subscrtemplate)null);
				return;
			case 38:
				getSubscrrenewForSubscription().clear();
				return;
			case 39:
				getSubscrrenewForSubscription2().clear();
				return;
			case 40:
				getSubscrschjobsForSubscription().clear();
				return;
			case 41:
				getSubscrsuspendForSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. For the primitive features this
	 * means a stored 0 reads as unset: a subscription_id explicitly set to 0 is indistinguishable
	 * from one never set. For the lists, an empty list or one never created both read as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return subscription_id != SUBSCRIPTION_ID_EDEFAULT;
			case 1:
				// The default is null, so the first branch always applies. The equals branch only
				// matters if the default is changed to a non-null value.
				return CATENTRY_ID_EDEFAULT == null ? catentry_id != null : !CATENTRY_ID_EDEFAULT.equals(catentry_id);
			case 2:
				return ORDERITEMS_ID_EDEFAULT == null ? orderitems_id != null : !ORDERITEMS_ID_EDEFAULT.equals(orderitems_id);
			case 3:
				return orders_id != ORDERS_ID_EDEFAULT;
			case 4:
				return storeent_id != STOREENT_ID_EDEFAULT;
			case 5:
				return member_id != MEMBER_ID_EDEFAULT;
			case 6:
				return status != STATUS_EDEFAULT;
			case 7:
				return recurring != RECURRING_EDEFAULT;
			case 8:
				return SUBSCPTYPE_ID_EDEFAULT == null ? subscptype_id != null : !SUBSCPTYPE_ID_EDEFAULT.equals(subscptype_id);
			case 9:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 10:
				return fulfillment_freq != FULFILLMENT_FREQ_EDEFAULT;
			case 11:
				return payment_freq != PAYMENT_FREQ_EDEFAULT;
			case 12:
				return NEXTFFMDATE_EDEFAULT == null ? nextffmdate != null : !NEXTFFMDATE_EDEFAULT.equals(nextffmdate);
			case 13:
				return NEXTPAYMENTDATE_EDEFAULT == null ? nextpaymentdate != null : !NEXTPAYMENTDATE_EDEFAULT.equals(nextpaymentdate);
			case 14:
				return TIMEPERIOD_EDEFAULT == null ? timeperiod != null : !TIMEPERIOD_EDEFAULT.equals(timeperiod);
			case 15:
				return REMAININGCOUNT_EDEFAULT == null ? remainingcount != null : !REMAININGCOUNT_EDEFAULT.equals(remainingcount);
			case 16:
				return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
			case 17:
				return TIMEPLACED_EDEFAULT == null ? timeplaced != null : !TIMEPLACED_EDEFAULT.equals(timeplaced);
			case 18:
				return STARTDATE_EDEFAULT == null ? startdate != null : !STARTDATE_EDEFAULT.equals(startdate);
			case 19:
				return ENDDATE_EDEFAULT == null ? enddate != null : !ENDDATE_EDEFAULT.equals(enddate);
			case 20:
				return CANCELDATE_EDEFAULT == null ? canceldate != null : !CANCELDATE_EDEFAULT.equals(canceldate);
			case 21:
				return QUANTITY_EDEFAULT == null ? quantity != null : !QUANTITY_EDEFAULT.equals(quantity);
			case 22:
				return TOTALCOST_EDEFAULT == null ? totalcost != null : !TOTALCOST_EDEFAULT.equals(totalcost);
			case 23:
				return AMOUNTPAID_EDEFAULT == null ? amountpaid != null : !AMOUNTPAID_EDEFAULT.equals(amountpaid);
			case 24:
				return AMOUNT_TOCHARGE_EDEFAULT == null ? amount_tocharge != null : !AMOUNT_TOCHARGE_EDEFAULT.equals(amount_tocharge);
			case 25:
				return CURRENCY_EDEFAULT == null ? currency != null : !CURRENCY_EDEFAULT.equals(currency);
			case 26:
				return SUBSCRTEMPLATE_ID_EDEFAULT == null ? subscrtemplate_id != null : !SUBSCRTEMPLATE_ID_EDEFAULT.equals(subscrtemplate_id);
			case 27:
				return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
			case 28:
				return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
			case 29:
				return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
			case 30:
				return FFMFREQ_UOM_EDEFAULT == null ? ffmfreq_uom != null : !FFMFREQ_UOM_EDEFAULT.equals(ffmfreq_uom);
			case 31:
				return PAYMENTFREQ_UOM_EDEFAULT == null ? paymentfreq_uom != null : !PAYMENTFREQ_UOM_EDEFAULT.equals(paymentfreq_uom);
			case 32:
				return STATUSREASON_EDEFAULT == null ? statusreason != null : !STATUSREASON_EDEFAULT.equals(statusreason);
			case 33:
				return TIMEPERIOD_UOM_EDEFAULT == null ? timeperiod_uom != null : !TIMEPERIOD_UOM_EDEFAULT.equals(timeperiod_uom);
			case 34:
				return TRANSIENTSTATE_EDEFAULT == null ? transientstate != null : !TRANSIENTSTATE_EDEFAULT.equals(transientstate);
			case 35:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 36:
				// References have a null default, so any linked partner counts as set.
				return subscptypeForSubscription != null;
			case 37:
				return subscrtemplateForSubscription != null;
			case 38:
				return subscrrenewForSubscription != null && !subscrrenewForSubscription.isEmpty();
			case 39:
				return subscrrenewForSubscription2 != null && !subscrrenewForSubscription2.isEmpty();
			case 40:
				return subscrschjobsForSubscription != null && !subscrschjobsForSubscription.isEmpty();
			case 41:
				return subscrsuspendForSubscription != null && !subscrsuspendForSubscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy has not been resolved, so its field values are not meaningful. Only the
		// superclass text, which identifies the proxy, is printed.
		if (eIsProxy()) return super.toString();
		// Lists only the attribute fields. The references and lists are left out, which keeps the
		// output short and avoids walking into related objects.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (subscription_id: ");
		result.append(subscription_id);
		result.append(", catentry_id: ");
		result.append(catentry_id);
		result.append(", orderitems_id: ");
		result.append(orderitems_id);
		result.append(", orders_id: ");
		result.append(orders_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", member_id: ");
		result.append(member_id);
		result.append(", status: ");
		result.append(status);
		result.append(", recurring: ");
		result.append(recurring);
		result.append(", subscptype_id: ");
		result.append(subscptype_id);
		result.append(", description: ");
		result.append(description);
		result.append(", fulfillment_freq: ");
		result.append(fulfillment_freq);
		result.append(", payment_freq: ");
		result.append(payment_freq);
		result.append(", nextffmdate: ");
		result.append(nextffmdate);
		result.append(", nextpaymentdate: ");
		result.append(nextpaymentdate);
		result.append(", timeperiod: ");
		result.append(timeperiod);
		result.append(", remainingcount: ");
		result.append(remainingcount);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", timeplaced: ");
		result.append(timeplaced);
		result.append(", startdate: ");
		result.append(startdate);
		result.append(", enddate: ");
		result.append(enddate);
		result.append(", canceldate: ");
		result.append(canceldate);
		result.append(", quantity: ");
		result.append(quantity);
		result.append(", totalcost: ");
		result.append(totalcost);
		result.append(", amountpaid: ");
		result.append(amountpaid);
		result.append(", amount_tocharge: ");
		result.append(amount_tocharge);
		result.append(", currency: ");
		result.append(currency);
		result.append(", subscrtemplate_id: ");
		result.append(subscrtemplate_id);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", ffmfreq_uom: ");
		result.append(ffmfreq_uom);
		result.append(", paymentfreq_uom: ");
		result.append(paymentfreq_uom);
		result.append(", statusreason: ");
		result.append(statusreason);
		result.append(", timeperiod_uom: ");
		result.append(timeperiod_uom);
		result.append(", transientstate: ");
		result.append(transientstate);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
