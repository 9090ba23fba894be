/*
 * Groups the settings one SMS channel needs. These are configuration and channel IDs, heartbeat
 * and outgoing-message expiration periods in milliseconds, the serial port and modem
 * configurations, and two service connections. The two periods can be unset; the nested objects
 * are plain references.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface SMSMessageChannelConfiguration {

	String getConfigurationID();

	void setConfigurationID(String value);

	String getChannelID();

	void setChannelID(String value);

	long getStatusReportHeartbeatPeriodMilliseconds();

	void setStatusReportHeartbeatPeriodMilliseconds(long value);

	void unsetStatusReportHeartbeatPeriodMilliseconds();

	boolean isSetStatusReportHeartbeatPeriodMilliseconds();

	long getOutgoingMessageExpirationPeriodMilliseconds();

	void setOutgoingMessageExpirationPeriodMilliseconds(long value);

	void unsetOutgoingMessageExpirationPeriodMilliseconds();

	boolean isSetOutgoingMessageExpirationPeriodMilliseconds();

	SerialPortConfiguration getSerialPortConfiguration();

	void setSerialPortConfiguration(SerialPortConfiguration value);

	/**
	 * This accessor is named Modem while its type is GSMModemConfiguration.
	 */
	GSMModemConfiguration getModemConfiguration();

	void setModemConfiguration(GSMModemConfiguration value);

	/**
	 * This slot and the monitoring slot below share one type but are set independently, so the SMS
	 * data service and the monitoring service can point to different endpoints.
	 */
	ServiceConnectionConfiguration getSMSMessageDataServiceConnectionConfiguration();

	void setSMSMessageDataServiceConnectionConfiguration(ServiceConnectionConfiguration value);

	ServiceConnectionConfiguration getMonitoringDataServiceConnectionConfiguration();

	void setMonitoringDataServiceConnectionConfiguration(ServiceConnectionConfiguration value);

}
