/*
 * Holds the device format an adapter serves. The one-argument constructor fills it, or, for a
 * configured adapter, init fills it from the configuration element. NonHttpAdapterImpl hands out
 * its name and id.
 */
package com.ibm.commerce.adapter;

import org.w3c.dom.Element;

/**
 * The description of a device format adapter: the device format it serves. An adapter that is
 * configured (a non-HTTP adapter) reads it from its configuration element: the attribute "name"
 * names the device format, and the attribute "deviceFormatId", where present, gives its id.
 */
public class DeviceFormatAdapterDesc {

	private String deviceFormatName = null;

	private Integer deviceFormatId = null;

	/**
	 * A description to be read from a configuration element with init.
	 */
	public DeviceFormatAdapterDesc() {
	}

	/**
	 * @param deviceFormatName the name of the device format the adapter serves
	 */
	public DeviceFormatAdapterDesc(String deviceFormatName) {
		this.deviceFormatName = deviceFormatName;
	}

	/**
	 * Reads the description from the configuration element of the adapter.
	 * @param adapterNode the configuration element
	 * @exception Exception if the element cannot be read (a device format id that is no number)
	 */
	public void init(Element adapterNode) throws Exception {
		String name = adapterNode.getAttribute("name");
		// A missing or empty name attribute leaves whatever name the constructor set, so init
		// never clears a name.
		if (name != null && name.length() > 0) {
			deviceFormatName = name;
		}
		String id = adapterNode.getAttribute("deviceFormatId");
		// The id is trimmed before parsing, so " 12 " gives 12. A value that is no integer makes
		// Integer.valueOf throw NumberFormatException out of init, and an absent one leaves the id
		// null.
		if (id != null && id.trim().length() > 0) {
			deviceFormatId = Integer.valueOf(id.trim());
		}
	}

	/**
	 * @return the name of the device format the adapter serves
	 */
	public String getDeviceFormatName() {
		return deviceFormatName;
	}

	/**
	 * @return the id of the device format the adapter serves, or null when the configuration gives none
	 */
	public Integer getDeviceFormatId() {
		return deviceFormatId;
	}
}
