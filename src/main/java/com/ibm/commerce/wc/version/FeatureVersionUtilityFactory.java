/*
 * Hands out the single shared FeatureVersionUtility through a static getter; the private
 * constructor keeps the factory itself from ever being instantiated.
 */
package com.ibm.commerce.wc.version;

/**
 * Gives the feature version utility of the application.
 */
public class FeatureVersionUtilityFactory {

	private FeatureVersionUtilityFactory() {
	}

	/**
	 * @return the feature version utility
	 */
	public static FeatureVersionUtility getFeatureVersionUtility() {
		return FeatureVersionUtility.singleton();
	}
}
