/*
 * Static holder of one engine created when the class loads; every call to getDefaultEngine returns
 * that same instance.
 */
package com.ibm.commerce.marketing.promotion.runtime;

/**
 * Gives the promotion engine of the server.
 */
public class PromotionEngineHome {

	/** The default engine. */
	private static final PromotionEngine DEFAULT_ENGINE = new PromotionEngine();

	private PromotionEngineHome() {
	}

	/**
	 * @return the default promotion engine
	 */
	public static PromotionEngine getDefaultEngine() {
		return DEFAULT_ENGINE;
	}
}
