package com.ibm.commerce.payments.plugin;

/**
 * This interface defines constants that are used by implementations of
 * plugin components.
 */
public interface PluginConstants {
	/**
	 * Interface fields are implicitly public, static and final. Every implementing class inherits
	 * these names, and a field of the same name declared in an implementer hides the one here.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Default name of the logger.
	 */
	public static final String LOGGER = "WC_PPC_PLUGIN";

	/**
	 * Name of the system property holding the line separator.
	 */
	public static final String PROPERTY_LINE_SEPARATOR = "line.separator";

	/**
	 * Default component name of WebSphere Commerce
	 */
	public static final String COMPONENT_NAME = "WC_PPC_PLUGIN";

	/**
	 * A success response from plugin.
	 */
	public static final String RESPONSECODE_SUCCESS = "0";
	
	/**
	 * A reason code of success.
	 */
	public static final String REASONCODE_NONE = "0";

	/**
	 * Name of the plugin message resource bundle.
	 */
	public static final String PLUGIN_MESSAGE_BUNDLE = "com.ibm.commerce.payments.plugin.PluginMessages";
	
	/**
	 * Representation of a new line character.
	 */
	public static final String NEW_LINE = System.getProperty(PROPERTY_LINE_SEPARATOR);
	
	/**
	 * A failure response from plugin
	 */
	public static final String RESPONSECODE_FAIL = "1";
	
	
	/************************************************************************************
	 *****                                                                          *****
	 *****    CONSTANTS DECLARED BELOW ARE USED FOR ADVANCED PAYMENT RECONCILIATION
	 *****                                                                          *****
	 ***********************************************************************************/
	/**
	 * This key is used to get delay time between last ACT request and the first RFR request
	 */
	public static final String DELAY_TIME_BETWEEN_BATCH_AND_RFR = "RFRDelayTime";
	
	/**
	 * This key is used to get time duration between two consecutive batch processor attempts
	 */
	public static final String ATTEMPT_INTERVAL = "attemptInterval";
	
	/**
	 * This key is used to get the max number for ACT/RFR request retry
	 */
	public static final String MAX_ATTEMPTS = "maxAttempts";
	
	/**
	 * This key is used to get maximum bath size which is the max number for remitance info collection
	 */
	public static final String MAX_BATCH_SIZE = "maxBatchSize";
	
	/**
	 * This key is used to get the minimum batch size which is the min number for remitance info collection
	 */
	public static final String MIN_BATCH_SIZE = "minBatchSize";
	
	/**
	 * This key is used to get a batch processor's current number for RFR retry
	 */
	public static final String ATTEMPT_TIMES_RFR = "attmptTimesRFR";
	
	/**
	 * This key is used to get a batch processor's current number for ACT retry
	 */
	public static final String ATTEMPT_TIMES_BATCH = "attmptTimesBatch";
	
	/**
	 * Key for a batch processor's current state. Like the other reconciliation keys above, this is
	 * the name a value is stored under, not the value itself. Its string must stay the same
	 * wherever batch data is read or written.
	 */
	public static final String BATCH_STATE = "batchState"; 
}
