/*
 * Groups every entity of the subscription model under one object, exposing one raw, untyped list
 * per entity kind for callers to fill and read.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.util.List;

/**
 * The root of the subscription entity model, holding one list per entity kind.
 */
public interface SubscriptionRoot {

	List getSubscptype();

	List getSubscription();

	List getSubscrrenew();

	List getSubscrschjobs();

	List getSubscrsuspend();

	List getSubscrtemplate();

	List getSubscrtmplitemlist();

}

