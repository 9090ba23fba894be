/*
 * Declares how the subscription entity model is built: one create method per model class, plus
 * access to the model's package. A shared instance is obtained once from the implementation's
 * init. Callers build entities through it rather than calling constructors, and each call in the
 * shown implementation returns a new, unattached object.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.impl.SubscriptionEntityFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the subscription entity model: a create method for each class of the model.
 */
public interface SubscriptionEntityFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 */
	SubscriptionEntityFactory eINSTANCE = SubscriptionEntityFactoryImpl.init();

	SubscriptionRoot createSubscriptionRoot();

	Subscptype createSubscptype();

	Subscription createSubscription();

	Subscrrenew createSubscrrenew();

	Subscrschjobs createSubscrschjobs();

	Subscrsuspend createSubscrsuspend();

	Subscrtemplate createSubscrtemplate();

	Subscrtmplitemlist createSubscrtmplitemlist();

	/**
	 * Returns the package supported by this factory.
	 */
	SubscriptionEntityPackage getSubscriptionEntityPackage();

}
