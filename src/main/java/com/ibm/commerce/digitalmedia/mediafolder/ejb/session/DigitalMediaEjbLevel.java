/*
 * Reports this jar's fix pack and build levels by asking DigitalMediaCommonLevel, so both jars
 * always report the same levels.
 */
package com.ibm.commerce.digitalmedia.mediafolder.ejb.session;

import com.ibm.commerce.digitalmedia.setup.tools.DigitalMediaCommonLevel;

/**
 * Records the level of DigitalMediaEJB.jar, which is built with the common jar (DigitalMediaCommon.jar) at their level.
 */
public class DigitalMediaEjbLevel {

	/**
	 * Get the Fix Pack Level that this JAR corresponds to
	 */
	public String getFixPackLevel() {
		return new DigitalMediaCommonLevel().getFixPackLevel();
	}

	/**
	 * Get the CMVC Level that this JAR matches
	 */
	public String getCmvcLevel() {
		return new DigitalMediaCommonLevel().getCmvcLevel();
	}

	/**
	 * Debug routine to print out the level strings
	 */
	public void displayLevel() {
		// Calls each getter once more, so two new DigitalMediaCommonLevel objects are made for one
		// line.
		System.out.println("DigitalMediaEJB.jar version " + getFixPackLevel() + ",  build " + getCmvcLevel());
	}
}
