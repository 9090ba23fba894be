package com.ibm.commerce.telesales.config.util;

/**
 * Holds only a constant; the private constructor prevents instances.
 */
public class StringConverter {
	public static final String COPYRIGHT = "(c) Copyright Example Software Corp 2000,2006"; //$NON-NLS-1$

	/*
	 * This class should not be instantiated.
	 */
	private StringConverter() {
	}

}
