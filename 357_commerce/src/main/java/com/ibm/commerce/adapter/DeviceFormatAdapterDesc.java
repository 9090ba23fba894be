package com.ibm.commerce.adapter;

/**
 * The description of a device format adapter: the device format it serves.
 */
public class DeviceFormatAdapterDesc {

	private String deviceFormatName = null;

	/**
	 * @param deviceFormatName the name of the device format the adapter serves
	 */
	public DeviceFormatAdapterDesc(String deviceFormatName) {
		this.deviceFormatName = deviceFormatName;
	}

	/**
	 * @return the name of the device format the adapter serves
	 */
	public String getDeviceFormatName() {
		return deviceFormatName;
	}
}
