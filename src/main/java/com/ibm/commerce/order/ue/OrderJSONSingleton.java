/*
 * Holds one Jackson ObjectMapper for all callers; it is created on first use and shared from then
 * on.
 */
package com.ibm.commerce.order.ue;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The one JSON mapper that writes and reads the order entities handed to user exits.
 */
public class OrderJSONSingleton {

	/**
	 * Null until the first initRegistry or getMapper call; both methods lock on the class, so only
	 * one mapper is ever built.
	 */
	private static ObjectMapper mapper;

	private OrderJSONSingleton() {
	}

	/**
	 * Sets up the mapper once; later calls keep it.
	 */
	public static synchronized void initRegistry() throws IOException {
		if (mapper == null) {
			// Unknown properties are ignored, so JSON carrying a field that the target class lacks
			// still reads without error.
			mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		}
	}

	public static synchronized ObjectMapper getMapper() throws IOException {
		initRegistry();
		// Callers get the shared instance itself, so changing its settings changes them for every
		// other caller.
		return mapper;
	}
}
