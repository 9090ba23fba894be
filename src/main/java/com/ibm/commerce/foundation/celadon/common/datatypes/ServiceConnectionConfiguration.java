/*
 * Configures a connection to a remote service. It holds the URL, service ID and credentials, and
 * timing settings for holding listener connections, checking connection status and retrying. Each
 * timing setting has unset and isSet methods to mark it absent.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface ServiceConnectionConfiguration {

	String getConfigurationID();

	void setConfigurationID(String value);

	String getServiceURL();

	void setServiceURL(String value);

	String getServiceID();

	void setServiceID(String value);

	String getServiceUserID();

	void setServiceUserID(String value);

	/**
	 * The password is stored and returned as a plain String like the other fields.
	 */
	String getServicePassword();

	void setServicePassword(String value);

	long getListenerConnectionHoldPeriodMilliseconds();

	void setListenerConnectionHoldPeriodMilliseconds(long value);

	void unsetListenerConnectionHoldPeriodMilliseconds();

	boolean isSetListenerConnectionHoldPeriodMilliseconds();

	long getConnectionStatusCheckPeriodMilliseconds();

	void setConnectionStatusCheckPeriodMilliseconds(long value);

	void unsetConnectionStatusCheckPeriodMilliseconds();

	boolean isSetConnectionStatusCheckPeriodMilliseconds();

	long getConnectionRetryPeriodMilliseconds();

	void setConnectionRetryPeriodMilliseconds(long value);

	void unsetConnectionRetryPeriodMilliseconds();

	boolean isSetConnectionRetryPeriodMilliseconds();

	/**
	 * A count rather than a period: the number of connection attempts within one retry period,
	 * held as an int while the timing settings around it are longs in milliseconds.
	 */
	int getConnectionAttemptsPerRetryPeriod();

	void setConnectionAttemptsPerRetryPeriod(int value);

	void unsetConnectionAttemptsPerRetryPeriod();

	boolean isSetConnectionAttemptsPerRetryPeriod();

	long getConnectionRetrySpacingMilliseconds();

	void setConnectionRetrySpacingMilliseconds(long value);

	void unsetConnectionRetrySpacingMilliseconds();

	boolean isSetConnectionRetrySpacingMilliseconds();

}
