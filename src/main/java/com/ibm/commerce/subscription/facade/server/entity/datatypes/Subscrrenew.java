/*
 * Describes a renewal record. It links a renewed subscription and its renewing subscription by id,
 * holds a placement time and a short counter, and carries two separate references to Subscription
 * objects.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.util.Date;

/**
 * A renewal of a subscription (SUBSCRRENEW table): the subscription renewed and the one that renews it.
 */
public interface Subscrrenew {

	long getRenewedsubscr_id();

	void setRenewedsubscr_id(long newRenewedsubscr_id);

	long getSubscription_id();

	void setSubscription_id(long newSubscription_id);

	Date getTimeplaced();

	void setTimeplaced(Date newTimeplaced);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	Subscription getSubscriptionForSubscrrenew();

	void setSubscriptionForSubscrrenew(Subscription newSubscriptionForSubscrrenew);

	Subscription getSubscriptionForSubscrrenew2();

	void setSubscriptionForSubscrrenew2(Subscription newSubscriptionForSubscrrenew2);

}

