/*
 * Defines the contract of one group of devices. An implementation is first loaded from its
 * DeviceGroup configuration element. It then answers getDevice for each request by matching the
 * request against its devices, and exposes the full list through getDevices.
 */
package com.ibm.commerce.foundation.server.services.httpdevice;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Element;

/**
 * A group of devices of the device configuration: it reads its devices from its DeviceGroup
 * element, and finds the device that a request comes from.
 */
public interface DeviceGroup {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Reads the devices of the group from its element of the configuration.
	 * 
	 * @param deviceGroupElement
	 *            the DeviceGroup element
	 */
	public void loadConfig(Element deviceGroupElement);

	/**
	 * @param request
	 *            the request
	 * @return the device of the group that the request comes from, or <code>null</code> when none
	 *         of the group's devices matches
	 */
	public Device getDevice(HttpServletRequest request);

	/**
	 * @return the devices of the group
	 */
	public List<Device> getDevices();
}
