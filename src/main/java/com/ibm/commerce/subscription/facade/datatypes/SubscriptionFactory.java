/*
 * EMF factory with a create method for each data interface in this package: the verb documents and
 * their data areas, DocumentRoot, and the Subscription parts. Callers reach it through the shared
 * eINSTANCE constant. getSubscriptionPackage returns the SubscriptionPackage that pairs with these
 * types.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.subscription.facade.datatypes.impl.SubscriptionFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SubscriptionFactory extends EFactory {
	/**
	 * Assigned once, when the interface is first initialized, from the result of
	 * SubscriptionFactoryImpl.init(). Every reference to eINSTANCE then shares that one object.
	 */
	public static final SubscriptionFactory eINSTANCE = SubscriptionFactoryImpl.init();
	public AcknowledgeSubscriptionDataAreaType createAcknowledgeSubscriptionDataAreaType();
	public AcknowledgeSubscriptionType createAcknowledgeSubscriptionType();
	public ChangeSubscriptionDataAreaType createChangeSubscriptionDataAreaType();
	public ChangeSubscriptionType createChangeSubscriptionType();
	public DocumentRoot createDocumentRoot();
	public GetSubscriptionDataAreaType createGetSubscriptionDataAreaType();
	public GetSubscriptionType createGetSubscriptionType();
	public ProcessSubscriptionDataAreaType createProcessSubscriptionDataAreaType();
	public ProcessSubscriptionType createProcessSubscriptionType();
	public RespondSubscriptionDataAreaType createRespondSubscriptionDataAreaType();
	public RespondSubscriptionType createRespondSubscriptionType();
	public ShowSubscriptionDataAreaType createShowSubscriptionDataAreaType();
	public ShowSubscriptionType createShowSubscriptionType();
	public SubscriptionPurchaseDetailsType createSubscriptionPurchaseDetailsType();
	public SubscriptionRenewalInfoType createSubscriptionRenewalInfoType();
	public SubscriptionSuspendedPeriodType createSubscriptionSuspendedPeriodType();
	public SubscriptionType createSubscriptionType();
	public SubscriptionPackage getSubscriptionPackage();
}
