/*
 * Tracks whether the monitor component is running with one static flag: init sets it, destroy
 * clears it, and enable changes nothing. isInited reads the flag without needing an instance.
 */
package com.ibm.commerce.performance.monitor;

import org.w3c.dom.Element;

import com.ibm.commerce.server.ComponentConfiguration;

/**
 * The performance monitor: the component "ZenneLio" of the server configuration's Components
 * (the configuration manager lets nobody remove it). The monitor counts as started once the
 * component manager has initialized it and until it is destroyed; the performance monitor pages
 * show the monitor's frames only then.
 */
public class ZenneLio implements ComponentConfiguration {

	/**
	 * Static so every instance and caller share it; volatile so a read on another thread sees the
	 * latest init or destroy.
	 */
	private static volatile boolean inited = false;

	public ZenneLio() {
	}

	/**
	 * @return whether the component manager has initialized the monitor
	 */
	public static boolean isInited() {
		return inited;
	}

	public void init(Element node) throws Exception {
		inited = true;
	}

	public void enable(boolean val) throws Exception {
	}

	public void destroy() {
		inited = false;
	}
}
