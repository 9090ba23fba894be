/*
 * Root holder for a subscription document, with one get/set pair for each top-level element. These
 * range from the Acknowledge, Change, Get, Process, Respond and Show documents to Subscription and
 * its purchase, renewal and suspension parts. It also carries mixed content and two raw maps for
 * namespace prefixes and schema locations, neither of which has a setter.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {
	/**
	 * Mixed content is returned as an SDO Sequence rather than a List, so text and element entries
	 * stay in one ordered structure.
	 */
	public Sequence getMixed();
	public Map getXMLNSPrefixMap();
	public Map getXSISchemaLocation();
	public AcknowledgeSubscriptionType getAcknowledgeSubscription();
	public void setAcknowledgeSubscription(AcknowledgeSubscriptionType value);
	public ChangeSubscriptionType getChangeSubscription();
	public void setChangeSubscription(ChangeSubscriptionType value);
	public GetSubscriptionType getGetSubscription();
	public void setGetSubscription(GetSubscriptionType value);
	public ProcessSubscriptionType getProcessSubscription();
	public void setProcessSubscription(ProcessSubscriptionType value);
	public RespondSubscriptionType getRespondSubscription();
	public void setRespondSubscription(RespondSubscriptionType value);
	public ShowSubscriptionType getShowSubscription();
	public void setShowSubscription(ShowSubscriptionType value);
	public SubscriptionType getSubscription();
	public void setSubscription(SubscriptionType value);
	/**
	 * The version is a plain String, and nothing in this interface checks or constrains its
	 * format.
	 */
	public String getSubscriptionBODVersion();
	public void setSubscriptionBODVersion(String value);
	public SubscriptionPurchaseDetailsType getSubscriptionPurchaseDetails();
	public void setSubscriptionPurchaseDetails(SubscriptionPurchaseDetailsType value);
	public SubscriptionRenewalInfoType getSubscriptionRenewalInfo();
	public void setSubscriptionRenewalInfo(SubscriptionRenewalInfoType value);
	public SubscriptionSuspendedPeriodType getSubscriptionSuspendedPeriod();
	public void setSubscriptionSuspendedPeriod(SubscriptionSuspendedPeriodType value);
}
