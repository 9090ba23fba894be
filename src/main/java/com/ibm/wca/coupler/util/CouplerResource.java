/*
 * Looks up coupler messages by key in one named resource bundle, optionally filling in
 * placeholders.
 */
package com.ibm.wca.coupler.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of a part of the coupler, from its resource bundle; a key the bundle lacks is its
 * own message.
 */
public class CouplerResource
{
	private final String bundleName;

	public CouplerResource(String bundleName)
	{
		this.bundleName = bundleName;
	}

	public String getMessage(String key)
	{
		try
		{
			// The bundle is fetched on every call for the default locale; a missing bundle and a
			// missing key both throw MissingResourceException, so either way the key comes back.
			return ResourceBundle.getBundle(bundleName).getString(key);
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	/** @return the message with {0}, {1}, ... replaced by the arguments */
	public String getMessage(String key, String[] args)
	{
		// Example: text Cannot open {0} with args {x.xml} gives Cannot open x.xml; when the key is
		// missing, the key itself is the pattern.
		return MessageFormat.format(getMessage(key), (Object[]) args);
	}
}
