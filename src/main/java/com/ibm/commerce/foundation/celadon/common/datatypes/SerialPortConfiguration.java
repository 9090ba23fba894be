/*
 * Configures a serial port. It holds the port name, owner ID, open timeout, baud rate, framing
 * settings, four flow control flags for RTS/CTS and XON/XOFF input and output, and the name of a
 * driver class. Timeout, baud rate and the flags can be unset separately from being set.
 */
package com.ibm.commerce.foundation.celadon.common.datatypes;

public interface SerialPortConfiguration {

	String getConfigurationID();

	void setConfigurationID(String value);

	String getSerialPortName();

	void setSerialPortName(String value);

	String getOwnerID();

	void setOwnerID(String value);

	long getOpenTimeoutMilliseconds();

	void setOpenTimeoutMilliseconds(long value);

	void unsetOpenTimeoutMilliseconds();

	boolean isSetOpenTimeoutMilliseconds();

	int getBaudRate();

	void setBaudRate(int value);

	void unsetBaudRate();

	boolean isSetBaudRate();

	/**
	 * Data bits, stop bits and parity are strings, not numbers, so this interface fixes no allowed
	 * values for them.
	 */
	String getDataBits();

	void setDataBits(String value);

	String getStopBits();

	void setStopBits(String value);

	String getParityCheck();

	void setParityCheck(String value);

	/**
	 * The four flow control flags are independent booleans, so RTS/CTS and XON/XOFF can each be
	 * enabled for input only, output only, or both.
	 */
	boolean isFlowControlRTSCTSInputEnabled();

	void setFlowControlRTSCTSInputEnabled(boolean value);

	void unsetFlowControlRTSCTSInputEnabled();

	boolean isSetFlowControlRTSCTSInputEnabled();

	boolean isFlowControlRTSCTSOutputEnabled();

	void setFlowControlRTSCTSOutputEnabled(boolean value);

	void unsetFlowControlRTSCTSOutputEnabled();

	boolean isSetFlowControlRTSCTSOutputEnabled();

	boolean isFlowControlXONXOFFInputEnabled();

	void setFlowControlXONXOFFInputEnabled(boolean value);

	void unsetFlowControlXONXOFFInputEnabled();

	boolean isSetFlowControlXONXOFFInputEnabled();

	boolean isFlowControlXONXOFFOutputEnabled();

	void setFlowControlXONXOFFOutputEnabled(boolean value);

	void unsetFlowControlXONXOFFOutputEnabled();

	boolean isSetFlowControlXONXOFFOutputEnabled();

	/**
	 * The driver is named by a class name string rather than by an object reference.
	 */
	String getSerialPortDriverClassName();

	void setSerialPortDriverClassName(String value);

}
