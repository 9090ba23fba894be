/*
 * Singleton that turns a named value into text for traces. The value is replaced by MASK when
 * WcsApp.protectedParameters has an entry for the name. Both getInstance and singleton return the
 * one instance, which is created when the class loads.
 */
package com.ibm.commerce.masking;

import com.ibm.commerce.component.server.WcsApp;

import java.util.Arrays;
import java.util.Map;

/**
 * Masks the values of protected parameters before they are written to a trace or log: a value
 * whose name is one of the protected parameters of the server configuration is replaced by
 * asterisks, every other value is written as it is.
 */
public class MaskingFactory {

	/** What a protected value is written as. */
	public static final String MASK = "***********";

	/**
	 * Created eagerly at class load, so the accessors need no locking.
	 */
	private static final MaskingFactory singleton = new MaskingFactory();

	private MaskingFactory() {
	}

	/**
	 * @return the masking factory
	 */
	public static MaskingFactory getInstance() {
		return singleton;
	}

	/**
	 * @return the masking factory; the same as getInstance
	 */
	public static MaskingFactory singleton() {
		return singleton;
	}

	/**
	 * Masks a value for the trace.
	 * @param name the name of the value, a parameter or property name
	 * @param value the value; arrays are written element by element
	 * @return the mask if the name is a protected parameter and the value is not null, otherwise
	 *         the value as text
	 */
	public String mask(String name, Object value) {
		// The null check runs before the name check, so a protected name with a null value gives
		// null, not the mask.
		if (value == null) {
			return null;
		}
		Map protectedParameters = WcsApp.protectedParameters;
		// Only a non-null map entry for the name counts. With no map, nothing is masked. Example:
		// if the map holds "x", mask("x", "abc") returns MASK.
		if (name != null && protectedParameters != null && protectedParameters.get(name) != null) {
			return MASK;
		}
		// Arrays.toString gives "[a, b]" instead of the array's identity text. Primitive arrays
		// are not Object[], so they fall through to toString.
		if (value instanceof Object[]) {
			return Arrays.toString((Object[]) value);
		}
		return value.toString();
	}
}
