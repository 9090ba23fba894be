/*
 * Configures a GSM modem. It sets how incoming messages are handled, the periods in milliseconds
 * between operating, account and signal strength checks, the spacing between messages, and low and
 * high signal strength levels. Every setting except the configuration ID has unset and isSet
 * methods, so a missing setting can be told apart from false or zero.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface GSMModemConfiguration {

	String getConfigurationID();

	void setConfigurationID(String value);

	/**
	 * Two separate flags govern incoming messages, one for posting and then deleting and one for
	 * deleting alone; each can be set or unset on its own.
	 */
	boolean isPostAndDeleteIncomingMessages();

	void setPostAndDeleteIncomingMessages(boolean value);

	void unsetPostAndDeleteIncomingMessages();

	boolean isSetPostAndDeleteIncomingMessages();

	boolean isDeleteIncomingMessages();

	void setDeleteIncomingMessages(boolean value);

	void unsetDeleteIncomingMessages();

	boolean isSetDeleteIncomingMessages();

	long getOperatingStatusCheckPeriodMilliseconds();

	void setOperatingStatusCheckPeriodMilliseconds(long value);

	void unsetOperatingStatusCheckPeriodMilliseconds();

	boolean isSetOperatingStatusCheckPeriodMilliseconds();

	long getAccountStatusCheckPeriodMilliseconds();

	void setAccountStatusCheckPeriodMilliseconds(long value);

	void unsetAccountStatusCheckPeriodMilliseconds();

	boolean isSetAccountStatusCheckPeriodMilliseconds();

	long getSignalStrengthStatusCheckPeriodMilliseconds();

	void setSignalStrengthStatusCheckPeriodMilliseconds(long value);

	void unsetSignalStrengthStatusCheckPeriodMilliseconds();

	boolean isSetSignalStrengthStatusCheckPeriodMilliseconds();

	/**
	 * Spacing between messages in milliseconds, kept apart from the three status check periods
	 * above.
	 */
	long getMessageSpacingPeriodMilliseconds();

	void setMessageSpacingPeriodMilliseconds(long value);

	void unsetMessageSpacingPeriodMilliseconds();

	boolean isSetMessageSpacingPeriodMilliseconds();

	/**
	 * Signal strength levels are plain ints, and this interface fixes no unit or range for them.
	 */
	int getLowSignalStrength();

	void setLowSignalStrength(int value);

	void unsetLowSignalStrength();

	boolean isSetLowSignalStrength();

	int getHighSignalStrength();

	void setHighSignalStrength(int value);

	void unsetHighSignalStrength();

	boolean isSetHighSignalStrength();

}
