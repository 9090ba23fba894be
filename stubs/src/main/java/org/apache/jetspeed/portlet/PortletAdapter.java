// Stand-in for the legacy portal portlet API: the base portlet: keeps its configuration and settings; every hook does nothing until overridden.
package org.apache.jetspeed.portlet;

import java.io.IOException;

public abstract class PortletAdapter {

	private PortletConfig config;
	private PortletSettings settings;

	public void init(PortletConfig config) throws UnavailableException {
		this.config = config;
	}

	public void initConcrete(PortletSettings settings) throws UnavailableException {
		this.settings = settings;
	}

	public PortletConfig getPortletConfig() {
		return config;
	}

	public PortletSettings getPortletSettings() {
		return settings;
	}

	public PortletLog getPortletLog() {
		return config.getContext().getLog();
	}

	public void login(PortletRequest request) throws PortletException {
	}

	public void logout(PortletSession session) throws PortletException {
	}

	// -1: the time the content last changed is not known, so it is not cached.
	public long getLastModified(PortletRequest request) {
		return -1L;
	}

	public void doView(PortletRequest request, PortletResponse response) throws PortletException, IOException {
	}
}
