/*
 * Renders values as trace text with secrets hidden, recursing through maps, collections and
 * arrays. mask decides by the parameter name: isSecret does a case-insensitive substring test
 * against the secret name parts. maskElements renders list-like values by calling mask again on
 * each element under the same name.
 */
package com.ibm.commerce.foundation.internal.common.util.masking;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Hides the values of secret parameters before they are traced or logged: a value whose name
 * names a password is written as asterisks. The values of maps are masked by their keys, the
 * elements of collections and arrays by the name given.
 */
public class MaskingFactory {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * What a masked value is written as.
	 */
	public static final String MASKED_VALUE = "******"; //$NON-NLS-1$

	/**
	 * Parts of the parameter names whose values are secret, in lower case.
	 */
	private static final String[] SECRET_NAME_PARTS = new String[] { "password", "passwd", "pwd" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private static final MaskingFactory SINGLETON = new MaskingFactory();

	private MaskingFactory() {
	}

	/**
	 * @return the masking factory
	 */
	public static MaskingFactory getInstance() {
		return SINGLETON;
	}

	private boolean isSecret(String astrName) {
		if (astrName == null) {
			return false;
		}
		// Lower-casing with a fixed locale keeps the test independent of the default locale;
		// userPassword, PWD and passwdHint all count as secret.
		String name = astrName.toLowerCase(Locale.ENGLISH);
		for (int i = 0; i < SECRET_NAME_PARTS.length; i++) {
			if (name.indexOf(SECRET_NAME_PARTS[i]) >= 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the text of a value for the trace, with the secret values hidden.
	 * 
	 * @param astrName
	 *            the name of the parameter
	 * @param aValue
	 *            the value: a single value, a map, a collection or an array
	 * @return the text of the value, or null for null
	 */
	public String mask(String astrName, Object aValue) {
		if (aValue == null) {
			return null;
		}
		if (aValue instanceof Map) {
			StringBuilder sb = new StringBuilder("{"); //$NON-NLS-1$
			for (Iterator it = ((Map) aValue).entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				String key = String.valueOf(entry.getKey());
				// A secret map name masks every value under that name; otherwise each value is
				// judged by its own key, so mask(params, {logonPassword=x, id=5}) gives
				// {logonPassword=******, id=5}. Keys are always written in clear.
				sb.append(key).append('=').append(mask(isSecret(astrName) ? astrName : key, entry.getValue()));
				if (it.hasNext()) {
					sb.append(", "); //$NON-NLS-1$
				}
			}
			return sb.append('}').toString();
		}
		if (aValue instanceof Collection) {
			return maskElements(astrName, ((Collection) aValue).iterator());
		}
		// Only object arrays are split into elements; any other value, primitive arrays included,
		// falls through to toString.
		if (aValue instanceof Object[]) {
			return maskElements(astrName, java.util.Arrays.asList((Object[]) aValue).iterator());
		}
		return isSecret(astrName) ? MASKED_VALUE : aValue.toString();
	}

	private String maskElements(String astrName, Iterator aElements) {
		StringBuilder sb = new StringBuilder("["); //$NON-NLS-1$
		while (aElements.hasNext()) {
			// Elements are masked by the outer name, so mask(passwords, [a, b]) gives [******,
			// ******], while maps nested inside are still checked key by key.
			sb.append(mask(astrName, aElements.next()));
			if (aElements.hasNext()) {
				sb.append(", "); //$NON-NLS-1$
			}
		}
		return sb.append(']').toString();
	}
}
