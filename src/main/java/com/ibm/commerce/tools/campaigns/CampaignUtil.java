/*
 * Gathers static helpers for the campaign tools pages: parsing a boolean flag, filling a %1
 * placeholder in a message, and choosing the activity views a store type offers.
 */
package com.ibm.commerce.tools.campaigns;

/**
 * Helpers of the campaign tools pages.
 */
public class CampaignUtil
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The view of the initiatives shown on the web (e-Marketing Spots). */
	public static final String VIEW_WEB = "initiativeListWebView";

	/** The view of the e-mail activities. */
	public static final String VIEW_EMAIL = "initiativeListEmailView";

	/** The hosted store types, whose campaigns have no e-mail activities. */
	private static final String[] HOSTED_STORE_TYPES = { "MHS", "RHS", "BMH", "SHS", "CHS" };

	/** The place holder that {@link #substitute(String, String)} replaces. */
	private static final String PLACE_HOLDER = "%1";

	/**
	 * Private so the class, which only has static members, is never instantiated.
	 */
	private CampaignUtil()
	{
	}

	/**
	 * @return true for "true" in any case, ignoring surrounding blanks; false otherwise
	 */
	public static boolean toBoolean(String value)
	{
		// " TRUE " gives true; null, "yes" or "1" give false.
		return value != null && Boolean.valueOf(value.trim()).booleanValue();
	}

	/**
	 * @return the text with each %1 replaced by the value
	 */
	public static String substitute(String text, String value)
	{
		if (text == null)
			return null;
		StringBuffer sb = new StringBuffer();
		int start = 0;
		// Each pass copies the text up to the next %1 and then the value, and restarts after the
		// placeholder so an inserted value is never scanned again: ("%1 of %1", "5") gives "5 of
		// 5".
		for (int pos; (pos = text.indexOf(PLACE_HOLDER, start)) >= 0; start = pos + PLACE_HOLDER.length())
		{
			// A null value is appended as the text "null" by StringBuffer.
			sb.append(text.substring(start, pos)).append(value);
		}
		return sb.append(text.substring(start)).toString();
	}

	/**
	 * @param storeType the type of the store, for example B2C or MHS
	 * @return the views of the campaign activities that the store offers: the web view, and the
	 *         e-mail view except in hosted stores
	 */
	public static String[] getActivityViewByStoreType(String storeType)
	{
		// The comparison is case-sensitive and a null type matches no hosted type, so both views
		// are returned for it.
		for (int i = 0; i < HOSTED_STORE_TYPES.length; i++)
		{
			if (HOSTED_STORE_TYPES[i].equals(storeType))
				return new String[] { VIEW_WEB };
		}
		return new String[] { VIEW_WEB, VIEW_EMAIL };
	}
}
