/*
 * Converts JSON text to beans with one shared, preconfigured Jackson mapper.
 */
package com.ibm.commerce.foundation.ue.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Converts between the JSON that user exits exchange and the user exit input and output beans.
 */
public class ConverterUtil {

	/**
	 * Unknown JSON fields are ignored instead of causing a failure, so a reply with extra fields
	 * still maps onto the bean.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	private ConverterUtil() {
	}

	/**
	 * Reads the JSON text as a bean of the given class.
	 */
	public static Object convertToPojo(String json, Class<?> type) throws IOException {
		return MAPPER.readValue(json, type);
	}
}
