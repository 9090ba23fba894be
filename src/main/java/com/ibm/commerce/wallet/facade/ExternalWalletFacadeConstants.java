package com.ibm.commerce.wallet.facade;

/**
 * contains general constants used in this component.
 *
 *
 */
public class ExternalWalletFacadeConstants {

	/**
	 * A constant for the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Component name used to route every request from AbstractExternalWalletFacadeClient; it
	 * differs from WalletFacadeConstants.COMPONENT_NAME, so the two are not interchangeable.
	 */
	public static final String COMPONENT_NAME = "com.ibm.commerce.wallet.external";

}
