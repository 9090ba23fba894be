package com.ibm.commerce.infrastructure.dataload.helper;

/**
 * This class contains constants, mainly for configuration property keys, that
 * are used by Infrastructure data load components. 
 */
public interface InfrastructureDataLoadConstants {

	/**
	 * Informational only; not used as a configuration key.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** 
	 * Optional configuration property key for allowing duplicate folder path.
	 * The default value is "false" if this property is absent. Changing the 
	 * value allows duplicate folder path.
	 * Value: "true", "false".
	 * Default value: "false" 
	 */
	public static final String CONFIG_PROPERTY_ALLOW_DUPLICATE_FOLDER_PATH = "allowDuplicateFolderPath";

	/**
	 * Constant for "true" value.
	 */
	public static final String TRUE = "true";

	/**
	 * Constant for "false" value.
	 */
	public static final String FALSE = "false";

}
