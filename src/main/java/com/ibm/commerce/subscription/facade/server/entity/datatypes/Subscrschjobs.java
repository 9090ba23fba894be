/*
 * Describes a job scheduled for one subscription. It carries the action with its date and
 * parameter, a status, a retry count, timestamps, three general-purpose fields and a reference
 * back to the subscription.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A scheduled job of a subscription (SUBSCRSCHJOBS table): the action to run on a date, its
 * parameter, status and retry count.
 */
public interface Subscrschjobs {

	long getScheduled_id();

	void setScheduled_id(long newScheduled_id);

	Date getActiondate();

	void setActiondate(Date newActiondate);

	long getSubscription_id();

	void setSubscription_id(long newSubscription_id);

	String getAction();

	void setAction(String newAction);

	Date getTimeplaced();

	void setTimeplaced(Date newTimeplaced);

	Date getLastupdate();

	void setLastupdate(Date newLastupdate);

	/**
	 * Status is a primitive int and so always has a value, whereas the retry count and the three
	 * general fields are wrappers that may be null.
	 */
	int getStatus();

	void setStatus(int newStatus);

	String getParameter();

	void setParameter(String newParameter);

	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	Integer getRetrycount();

	void setRetrycount(Integer newRetrycount);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Subscription getSubscriptionForSubscrschjobs();

	void setSubscriptionForSubscrschjobs(Subscription newSubscriptionForSubscrschjobs);

}

