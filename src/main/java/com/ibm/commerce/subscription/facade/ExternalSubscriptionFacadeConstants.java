package com.ibm.commerce.subscription.facade;

/**
 * This class defines constants for the External Subscription component.
 */
public class ExternalSubscriptionFacadeConstants {

	/**
	 * This field declares the copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$

	/** This field declares the component name */
	public static final String COMPONENT_NAME = "com.ibm.commerce.subscription.external"; //$NON-NLS-1$
}
