/*
 * Defines eleven interaction channels as EMF enumerator constants; unlike the other enumerations
 * here, several names differ from their literals. get(String) scans VALUES_ARRAY comparing
 * literals, getByName compares names, and get(int) switches on codes 0 to 10. VALUES is the array
 * as an unmodifiable list. Each lookup returns null rather than throwing on no match.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
  * ChannelNameEnumerationType specifies the various channels of interaction.
*/
public final class ChannelNameEnumerationType extends AbstractEnumerator {

	/**
	 * Codes 0 to 10 follow VALUES_ARRAY order, so VALUES.get(6) and get(6) both give
	 * WEB_CHANNEL_LITERAL; any new channel needs a code, a literal, an array entry and a switch
	 * case kept in step.
	 */
	public static final int KIOSK = 0;

	public static final int PHONE = 1;

	public static final int MAIL = 2;

	public static final int FAX = 3;

	public static final int EMAIL = 4;

	public static final int ELECTRONIC_DATA_FEED = 5;

	public static final int WEB_CHANNEL = 6;

	public static final int PHYSICAL_STORE = 7;

	public static final int TELESALES = 8;

	public static final int B2B_EXTERNAL = 9;

	public static final int HTTP_DEVICE = 10;

	public static final ChannelNameEnumerationType KIOSK_LITERAL = new ChannelNameEnumerationType(KIOSK,
		"Kiosk", "Kiosk");

	public static final ChannelNameEnumerationType PHONE_LITERAL = new ChannelNameEnumerationType(PHONE,
		"Phone", "Phone");

	public static final ChannelNameEnumerationType MAIL_LITERAL = new ChannelNameEnumerationType(MAIL,
		"Mail", "Mail");

	public static final ChannelNameEnumerationType FAX_LITERAL = new ChannelNameEnumerationType(FAX,
		"Fax", "Fax");

	/**
	 * Name "eMail" differs from literal "e-mail"; the same holds for the data feed, web, physical
	 * store, B2B and HTTP channels, while Kiosk, Phone, Mail, Fax and Telesales use one string for
	 * both.
	 */
	public static final ChannelNameEnumerationType EMAIL_LITERAL = new ChannelNameEnumerationType(EMAIL,
		"eMail", "e-mail");

	public static final ChannelNameEnumerationType ELECTRONIC_DATA_FEED_LITERAL = new ChannelNameEnumerationType(ELECTRONIC_DATA_FEED,
		"ElectronicDataFeed", "Electronic data feed");

	public static final ChannelNameEnumerationType WEB_CHANNEL_LITERAL = new ChannelNameEnumerationType(WEB_CHANNEL,
		"WebChannel", "Web Channel");

	public static final ChannelNameEnumerationType PHYSICAL_STORE_LITERAL = new ChannelNameEnumerationType(PHYSICAL_STORE,
		"PhysicalStore", "Physical Store");

	public static final ChannelNameEnumerationType TELESALES_LITERAL = new ChannelNameEnumerationType(TELESALES,
		"Telesales", "Telesales");

	public static final ChannelNameEnumerationType B2B_EXTERNAL_LITERAL = new ChannelNameEnumerationType(B2B_EXTERNAL,
		"B2BExternal", "B2B External");

	public static final ChannelNameEnumerationType HTTP_DEVICE_LITERAL = new ChannelNameEnumerationType(HTTP_DEVICE,
		"HttpDevice", "Http Device");

	/**
	 * Has to come after the eleven literal fields: static fields initialise in textual order, and
	 * an earlier array would capture nulls.
	 */
	private static final ChannelNameEnumerationType[] VALUES_ARRAY =
    {
		ChannelNameEnumerationType.KIOSK_LITERAL,
		ChannelNameEnumerationType.PHONE_LITERAL,
		ChannelNameEnumerationType.MAIL_LITERAL,

		ChannelNameEnumerationType.FAX_LITERAL,
		ChannelNameEnumerationType.EMAIL_LITERAL,
		ChannelNameEnumerationType.ELECTRONIC_DATA_FEED_LITERAL,
		ChannelNameEnumerationType.WEB_CHANNEL_LITERAL,
		ChannelNameEnumerationType.PHYSICAL_STORE_LITERAL,
		ChannelNameEnumerationType.TELESALES_LITERAL,

		ChannelNameEnumerationType.B2B_EXTERNAL_LITERAL,
		ChannelNameEnumerationType.HTTP_DEVICE_LITERAL
	};	

	/**
	* Returns the enumerated type for the literal argument.
	*/
	public static ChannelNameEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChannelNameEnumerationType result = VALUES_ARRAY[i];

			// Matches toString(), the literal, so get("Web Channel") returns WEB_CHANNEL_LITERAL
			// while get("WebChannel") returns null; matching is case-sensitive.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the name argument.
	*/
	public static ChannelNameEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ChannelNameEnumerationType result = VALUES_ARRAY[i];

			// Matches the name instead: getByName("WebChannel") finds the web channel, while
			// getByName("Web Channel") and getByName(null) give null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the int argument.
	*/
	public static ChannelNameEnumerationType get(int value) {
		switch (value) {
			case KIOSK: return KIOSK_LITERAL;
			case PHONE: return PHONE_LITERAL;
			case MAIL: return MAIL_LITERAL;
			case FAX: return FAX_LITERAL;
			case EMAIL: return EMAIL_LITERAL;
			case ELECTRONIC_DATA_FEED: return ELECTRONIC_DATA_FEED_LITERAL;
			case WEB_CHANNEL: return WEB_CHANNEL_LITERAL;
			case PHYSICAL_STORE: return PHYSICAL_STORE_LITERAL;
			case TELESALES: return TELESALES_LITERAL;
			case B2B_EXTERNAL: return B2B_EXTERNAL_LITERAL;
			case HTTP_DEVICE: return HTTP_DEVICE_LITERAL;
		}

		// Reached for codes outside 0 to 10, such as 11 or -1.
		return null;
	}

	

	/**
	 * Private, so the eleven constants above are the only instances this class creates.
	 */
	private ChannelNameEnumerationType(int value, String name, String literal) 
	{
		super(value, name, literal);
	}

	/**
	 * List of EnumerationType objects.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
