/*
 * Declares read and write access to a subscription type's id, description and optcounter; the
 * related subscriptions come back as a raw List that has no setter.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.util.List;

/**
 * A subscription type (SUBSCPTYPE table): its identifier, such as NONE or TIME-BASED, a description,
 * and the subscriptions of that type.
 */
public interface Subscptype {

	String getSubscptype_id();

	void setSubscptype_id(String newSubscptype_id);

	String getDescription();

	void setDescription(String newDescription);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	List getSubscriptionForSubscptype();

}
