package com.ibm.commerce.digitalmedia.setup.tools;

/**
 * The purpose of this class is to record JAR unique level information such as COPYRIGHT and CMVC version.
 */
public class DigitalMediaCommonLevel {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM" + "5799-RQY " + "Copyright IBM Corporation "
			+ "All rights reserved.  US Government" + "Users Restricted Rights - Use, duplication, or disclosure restricted by"
			+ "GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fix Pack Level.
	 */
    public static String FIXPACK_LEVEL = "5.4.2.1";

	/**
	 * CMVC Level.
	 */
    public static String CMVC_LEVEL = "DMSource/DigitalMediaWeb/source/com/ibm/commerce/digitalmedia/setup/tools/DigitalMediaCommonLevel.java, DMSource, wcdm.dev, 030624a";

    /**
     * Neither method in this class reads this value.
     */
    public static String CMVC_THIS_FILE_VERSION = "1.7.0.0";

	/**
	 * Get the Fix Pack Level that this JAR corresponds to
	 */
	public String getFixPackLevel() {
		// FIXPACK_LEVEL is static but not final, so this returns whatever value was last assigned,
		// not only the initial one.
		return FIXPACK_LEVEL;
	}

	/**
	 * Get the CMVC Level that this JAR matches: the part of the level
	 * string from its last space onward, or the whole string if it has none.
	 */
	public  String getCmvcLevel()
	{
		String returnValue = "";
		// substring starts at the space itself, so the result keeps it. For example, "...,
		// 030624a" yields " 030624a" with a leading space.
		int index = CMVC_LEVEL.lastIndexOf(" ");
		if (-1 != index)
			returnValue = CMVC_LEVEL.substring(index);
		else
			returnValue = CMVC_LEVEL;

		return returnValue;
	}

	/**
	 * Debug routine to print out the level strings
	 */
	public void displayLevel()
	{
		// Because getCmvcLevel keeps its leading space, the output reads "build  030624a" with two
		// spaces.
		System.out.println("DigitalMediaCommon.jar version " + getFixPackLevel() + ",  build " + getCmvcLevel());
	}

}
