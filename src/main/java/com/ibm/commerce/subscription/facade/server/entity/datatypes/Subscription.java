/*
 * Declares the accessors for one subscription record as get and set pairs per column, plus
 * relationship accessors. Columns with primitive types always hold a value, while wrapper types
 * such as Long, Integer, Double and BigDecimal may be null, so callers must check them before
 * unboxing. Single-valued relations have setters; the list relations have only getters and return
 * raw Lists.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * A subscription of a member in a store (SUBSCRIPTION table): the subscribed catalog entry and its
 * order, the fulfillment and payment schedule, the state, and the renewals, scheduled jobs and\n * suspended periods that refer to it.
 */
public interface Subscription {

	long getSubscription_id();

	void setSubscription_id(long newSubscription_id);

	/**
	 * Long rather than long: unboxing a null catalog entry id into a primitive throws
	 * NullPointerException.
	 */
	Long getCatentry_id();

	void setCatentry_id(Long newCatentry_id);

	Long getOrderitems_id();

	void setOrderitems_id(Long newOrderitems_id);

	/**
	 * Primitive, unlike the order item id, so this never returns null.
	 */
	long getOrders_id();

	void setOrders_id(long newOrders_id);

	int getStoreent_id();

	void setStoreent_id(int newStoreent_id);

	long getMember_id();

	void setMember_id(long newMember_id);

	int getStatus();

	void setStatus(int newStatus);

	int getRecurring();

	void setRecurring(int newRecurring);

	String getSubscptype_id();

	void setSubscptype_id(String newSubscptype_id);

	String getDescription();

	void setDescription(String newDescription);

	/**
	 * The frequency is a bare number; getFfmfreq_uom carries its unit separately, and
	 * getPaymentfreq_uom does the same for the payment frequency.
	 */
	int getFulfillment_freq();

	void setFulfillment_freq(int newFulfillment_freq);

	int getPayment_freq();

	void setPayment_freq(int newPayment_freq);

	Date getNextffmdate();

	void setNextffmdate(Date newNextffmdate);

	Date getNextpaymentdate();

	void setNextpaymentdate(Date newNextpaymentdate);

	/**
	 * Paired with getTimeperiod_uom for its unit; unlike the frequencies, this value can be null.
	 */
	Double getTimeperiod();

	void setTimeperiod(Double newTimeperiod);

	Integer getRemainingcount();

	void setRemainingcount(Integer newRemainingcount);

	Date getLastupdate();

	void setLastupdate(Date newLastupdate);

	Date getTimeplaced();

	void setTimeplaced(Date newTimeplaced);

	Date getStartdate();

	void setStartdate(Date newStartdate);

	Date getEnddate();

	void setEnddate(Date newEnddate);

	Date getCanceldate();

	void setCanceldate(Date newCanceldate);

	Integer getQuantity();

	void setQuantity(Integer newQuantity);

	BigDecimal getTotalcost();

	void setTotalcost(BigDecimal newTotalcost);

	BigDecimal getAmountpaid();

	void setAmountpaid(BigDecimal newAmountpaid);

	BigDecimal getAmount_tocharge();

	void setAmount_tocharge(BigDecimal newAmount_tocharge);

	String getCurrency();

	void setCurrency(String newCurrency);

	Long getSubscrtemplate_id();

	void setSubscrtemplate_id(Long newSubscrtemplate_id);

	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	String getFfmfreq_uom();

	void setFfmfreq_uom(String newFfmfreq_uom);

	String getPaymentfreq_uom();

	void setPaymentfreq_uom(String newPaymentfreq_uom);

	Integer getStatusreason();

	void setStatusreason(Integer newStatusreason);

	String getTimeperiod_uom();

	void setTimeperiod_uom(String newTimeperiod_uom);

	Integer getTransientstate();

	void setTransientstate(Integer newTransientstate);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	/**
	 * Besides the string column returned by getSubscptype_id, this pair reaches the subscription's
	 * type as a Subscptype object.
	 */
	Subscptype getSubscptypeForSubscription();

	void setSubscptypeForSubscription(Subscptype newSubscptypeForSubscription);

	Subscrtemplate getSubscrtemplateForSubscription();

	void setSubscrtemplateForSubscription(Subscrtemplate newSubscrtemplateForSubscription);

	/**
	 * Two separate renewal lists are exposed, one for each relationship; the elements come back
	 * untyped in raw Lists, so callers must cast them.
	 */
	List getSubscrrenewForSubscription();

	List getSubscrrenewForSubscription2();

	List getSubscrschjobsForSubscription();

	List getSubscrsuspendForSubscription();

}

