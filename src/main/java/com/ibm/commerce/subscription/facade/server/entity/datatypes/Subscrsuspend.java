/*
 * Describes one suspension period of a subscription: the subscription's id and reference, start
 * and end dates, placement time, a short counter and three general-purpose fields.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A suspended period of a subscription (SUBSCRSUSPEND table): when the suspension starts and ends.
 */
public interface Subscrsuspend {

	long getSuspend_id();

	void setSuspend_id(long newSuspend_id);

	long getSubscription_id();

	void setSubscription_id(long newSubscription_id);

	Date getSuspendstartdate();

	void setSuspendstartdate(Date newSuspendstartdate);

	Date getSuspendenddate();

	void setSuspendenddate(Date newSuspendenddate);

	/**
	 * The general fields are wrappers and may be null, while the ids and the counter are
	 * primitives and can never be null.
	 */
	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	Date getTimeplaced();

	void setTimeplaced(Date newTimeplaced);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Subscription getSubscriptionForSubscrsuspend();

	void setSubscriptionForSubscrsuspend(Subscription newSubscriptionForSubscrsuspend);

}

