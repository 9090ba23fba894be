/*
 * Checks a set of payment server configuration properties against per-name rules and reports the
 * names whose values fail. validatePaymentsProps builds a rule table from initPaymentsObjects,
 * looks up each property name in it, and hands each matching value to valid, which runs the public
 * check methods chosen by the rule's type codes. Names absent from the table are never checked,
 * and the table depends on the os.name system property.
 */
package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;

/**
 * A class to validate a property configuration file. The class contains a static
 * method which will assign a validation state to an array of property objects.
 */
public class PropertyValidator {

	static String copyright() {
		return "(c) Copyright Sample Vendor 2003";
	}

	// Static Field(s)
	private static final int INT_TYPE = 1;
	/**
	 * These codes fill a rule's type array and are dispatched by the switch in valid; a new code
	 * needs a case there too.
	 */
	private static final int POSI_TYPE = 2;
	private static final int ONEZ_TYPE = 3; // boolean 
	private static final int ALNM_TYPE = 4;
	private static final int FILE_TYPE = 5;
	private static final int HOST_TYPE = 6;
	private static final int LIST_TYPE = 7;
	private static final int NULL_TYPE = 8;
	private static final int EMPT_TYPE = 9;
	private static final int ILEN_TYPE = 10;
	private static final int ALCH_TYPE = 11;
	/**
	 * Upper bound used by isISeriesLength: ten characters pass, eleven fail.
	 */
	private static final int MAX_ISERIES_LEN = 10;

	// Static Method(s) // validations primitive types
	public static boolean isInt(String s) {
		// Any string that Integer.parseInt accepts passes, so a leading sign is allowed, while
		// "12a", "" and values beyond the int range such as "3000000000" fail.
		try {
			Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		return true;
	}

	/**
	 * Zero counts as valid here: "0" passes and "-1" fails, as does any text that does not parse.
	 */
	public static boolean isPosInt(String s) {
		int i = -1;
		try {
			i = Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		if (i < 0) {
			return false;
		}
		return true;
	}

	/**
	 * Compares the parsed number rather than the text, so "01" and "+1" also pass as 1.
	 */
	public static boolean isOneZero(String s) {
		int i = -1;
		try {
			i = Integer.parseInt(s);
		} catch (NumberFormatException nfe) {
			return false;
		}
		if (i == 0 || i == 1) {
			return true;
		}
		return false;
	}

	/**
	 * Every character must be a Unicode letter or digit, so an empty string passes and "a_b" fails
	 * on the underscore.
	 */
	public static boolean isAlphaNum(String s) {
		boolean check;
		int stringSize = s.length();
		for (int i = 0; i < stringSize; i++) {
			check = Character.isLetterOrDigit(s.charAt(i));
			if (!check) {
				return false;
			}
		}
		return true;
	}

	/**
	 * A relative name is resolved against the working directory, and a directory passes as well as
	 * a file.
	 */
	public static boolean fileExists(String fileName) {
		File file = new File(fileName);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Resolves the name through InetAddress, which may perform a name service lookup; an IP
	 * address literal is only parsed, and only an UnknownHostException counts as failure.
	 */
	public static boolean isValidHostName(String host) {
		try {
			InetAddress ia = InetAddress.getByName(host);
			ia.getHostAddress();
			return true;
		} catch (UnknownHostException uhe) {
			return false;
		}
	}

	/**
	 * Matching ignores case, so "udb" matches "UDB"; a null value or list fails.
	 */
	public static boolean isInList(String value, String[] list) {
		if (value == null || list == null) {
			return false;
		}
		for (int i = 0; i < list.length; ++i) {
			if (value.equalsIgnoreCase(list[i])) {
				return true;
			}
		}
		return false;
	}

	public static boolean isNotNull(String s) {
		if (s == null) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean isNotEmpty(String s) {
		if (s.equals("")) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean isISeriesLength(String s) {
		if (s.length() > MAX_ISERIES_LEN) {
			return false;
		}
		return true;
	}

	/**
	 * Looks only at the first character: "S1" passes, "1S" fails, and an empty string fails.
	 */
	public static boolean isAlphaChar(String s) {
		boolean isAlpha = false;
		if (s.length() > 0) {
			isAlpha = Character.isLetter(s.charAt(0));
		}
		return isAlpha;
	}

	/**
	 * To validate Payments server configuration parameter property
	 * names/values.
	 * 
	 * @param props
	 *            . The properties
	 * @return String List. If properties have specific expected values (e.g.
	 *         DBType has known valid values) and they are invalid, those
	 *         property names are put in the list and returned. If all property
	 *         name value pairs are valid (whatever their names are) it returns
	 *         null.
	 */
	public static List validatePaymentsProps(Properties props) {
		Trace.entry("PropertyValidator", "validatePaymentsProps()",
				Trace.MIDDLE);
		Hashtable payProps = initPaymentsObjects();
		List notValidList = new ArrayList();

		String propName = null;
		String propValue = null;
		// propertyNames also walks names that exist only in the defaults of props, and getProperty
		// returns their default values.
		Enumeration e = props.propertyNames();
		while (e.hasMoreElements()) {
			propName = (String) e.nextElement();
			propValue = props.getProperty(propName);
			PropertyContainer container = (PropertyContainer) payProps.get(propName);
			// if property not in table, ignore
			if (container != null) {
				// if we should check this property, and it's invalid
				if (!valid(container, propValue)) {
					notValidList.add(propName);
					// Each failing name is also printed to standard output as it is found.
					System.out.println(propName);
				}
			}
		}
		Trace.exit("PropertyValidator", "validatePaymentsProps", Trace.MIDDLE);
		// An empty list is turned into null, so callers test for null rather than for size zero.
		if (notValidList.size() == 0) {
			return null;
		}
		return notValidList;
	}

	/**
	 * A null or empty value skips the type checks and is judged only by valueRequired: it fails
	 * for a required property and passes otherwise. A non-empty value goes through every listed
	 * check and the results are ANDed. For SchemaName "1ABC" the first-letter check fails while
	 * the length (4 of 10) and letter-or-digit checks pass, giving false.
	 */
	private static boolean valid(PropertyContainer container, String propValue) {
		// value valid unless proven otherwise
		boolean result = true;
		boolean isValid = true;
		isValid = isNotNull(propValue);
		if (isValid) {
			isValid = isNotEmpty(propValue);
		}
		if (!isValid) {
			if (container.valueRequired) {
				return false; // get out
			} else {
				return true;
			}
		} else {
			// validate if value exists
			for (int i = 0; i < container.type.length; i++) {
				// Checks are not cut short after a failure, so a later host or file check still
				// runs.
				switch (container.type[i]) {
				case INT_TYPE:
					isValid = isInt(propValue);
					break;
				case POSI_TYPE:
					isValid = isPosInt(propValue);
					break;
				case ONEZ_TYPE:
					isValid = isOneZero(propValue);
					break;
				case ALNM_TYPE:
					isValid = isAlphaNum(propValue);
					break;
				case FILE_TYPE:
					isValid = fileExists(propValue);
					break;
				case HOST_TYPE:
					isValid = isValidHostName(propValue);
					break;
				case LIST_TYPE:
					isValid = isInList(propValue, container.list);
					break;
				case NULL_TYPE:
					isValid = isNotNull(propValue);
					break;
				case EMPT_TYPE:
					isValid = isNotEmpty(propValue);
					break;
				case ILEN_TYPE:
					isValid = isISeriesLength(propValue);
					break;
				case ALCH_TYPE:
					isValid = isAlphaChar(propValue);
					break;
				}
				result = isValid && result;
			}
			return result;
		}
	}

	/**
	 * Maps each property name to a rule holding whether a value is required, its type codes and,
	 * for list checks, the allowed values.
	 */
	private static Hashtable initPaymentsObjects() {
		boolean valueRequired = true;
		boolean valueNotRequired = false;
		String OSName = System.getProperty("os.name");
		Hashtable propObjs = new Hashtable();

		// DBType gets a different list per platform, and HttpInstanceName and CCSID are checked
		// only when os.name is exactly "OS/400".
		if ("OS/400".equals(OSName)) {
			propObjs.put("DBType", new PropertyContainer("DBType",
					valueRequired, new int[] { LIST_TYPE }, new String[] { "Local", "Remote" }));
			propObjs.put("HttpInstanceName", new PropertyContainer(
					"HttpInstanceName", valueRequired, new int[] {
							ILEN_TYPE, ALNM_TYPE }, null));
			propObjs.put("CCSID", new PropertyContainer("CCSID", valueRequired,
					new int[] { INT_TYPE }, null));
		} else if ("OS/390".equals(OSName)) {
			propObjs.put("DBType", new PropertyContainer("DBType",
					valueRequired, new int[] { LIST_TYPE }, new String[] { "UDB", "DB2" }));
		} else {
			propObjs.put("DBType", new PropertyContainer("DBType",
					valueRequired, new int[] { LIST_TYPE }, new String[] { "UDB", "DB2", "Oracle", "DB2/390" }));
		}
		propObjs.put("DBHost", new PropertyContainer("DBHost",
				valueNotRequired, new int[] { HOST_TYPE }, null));
		propObjs.put("DBPort", new PropertyContainer("DBPort",
				valueNotRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("HttpPort", new PropertyContainer("HttpPort",
				valueRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("HttpSSLPort", new PropertyContainer("HttpSSLPort",
				valueRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("wpmui.PaymentServerHostname", new PropertyContainer(
				"wpmui.PaymentServerHostname", valueRequired,
				new int[] { HOST_TYPE }, null));
		propObjs.put("wpmui.SocksServerHostname", new PropertyContainer(
				"wpmui.SocksServerHostname", valueNotRequired,
				new int[] { HOST_TYPE }, null));
		propObjs.put("wpmui.SocksServerPort", new PropertyContainer(
				"wpmui.SocksServerPort", valueNotRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("wpmui.DisableSSL", new PropertyContainer("wpmui.DisableSSL",
				valueRequired, new int[] { ONEZ_TYPE }, null)); // boolean value
		propObjs.put("WASJDBCClasspath", new PropertyContainer(
				"WASJDBCClasspath", valueRequired, new int[] { FILE_TYPE }, null));
		propObjs.put("JDBCLibPath", new PropertyContainer("JDBCLibPath",
				valueRequired, new int[] { FILE_TYPE }, null));
		propObjs.put("wpm.ppoolsize", new PropertyContainer("wpm.ppoolsize",
				valueNotRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("wpm.spoolsize", new PropertyContainer("wpm.spoolsize",
				valueNotRequired, new int[] { POSI_TYPE }, null));
		propObjs.put("wpm.MinSensitiveAccessRole", new PropertyContainer(
				"wpm.MinSensitiveAccessRole", valueRequired,
				new int[] { LIST_TYPE }, new String[] { "psadmin", "madmin",
						"supervisor", "clerk" }));
		propObjs.put("SchemaName", new PropertyContainer("SchemaName",
				valueNotRequired, new int[] { ALCH_TYPE, ILEN_TYPE, ALNM_TYPE },	null));
		return propObjs;
	}

}
