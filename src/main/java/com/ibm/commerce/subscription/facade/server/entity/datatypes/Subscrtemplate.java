/*
 * Describes a subscription template: its id, store, member, identifier and optional catalog entry,
 * general fields and counter, the subscriptions built from it and one item-list entry.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.List;

/**
 * A subscription template (SUBSCRTEMPLATE table): a named set of catalog entries that a subscription
 * can be made from.
 */
public interface Subscrtemplate {

	long getSubscrtemplate_id();

	void setSubscrtemplate_id(long newSubscrtemplate_id);

	int getStoreent_id();

	void setStoreent_id(int newStoreent_id);

	long getMember_id();

	void setMember_id(long newMember_id);

	String getTemplateidentifier();

	void setTemplateidentifier(String newTemplateidentifier);

	/**
	 * Unlike the item list's catalog entry id, this one is a Long wrapper and may be null.
	 */
	Long getCatentry_id();

	void setCatentry_id(Long newCatentry_id);

	Integer getField1();

	void setField1(Integer newField1);

	BigDecimal getField2();

	void setField2(BigDecimal newField2);

	String getField3();

	void setField3(String newField3);

	short getOptcounter();

	void setOptcounter(short newOptcounter);

	/**
	 * Only a getter exists; the subscriptions are changed through the returned list.
	 */
	List getSubscriptionForSubscrtemplate();

	Subscrtmplitemlist getSubscrtmplitemlistForSubscrtemplate();

	void setSubscrtmplitemlistForSubscrtemplate(Subscrtmplitemlist newSubscrtmplitemlistForSubscrtemplate);

}

