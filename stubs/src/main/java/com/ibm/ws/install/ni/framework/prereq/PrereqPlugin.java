// Stand-in for the application server installer's PrereqPlugin: a prerequisite check that the installer runs before a package, with the parameters the package gives it.
package com.ibm.ws.install.ni.framework.prereq;

import java.util.HashMap;
import java.util.Map;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;

public abstract class PrereqPlugin {

	/** Set by a check whose failure came from an unexpected exception rather than from the check itself. */
	protected boolean m_fUnexpectedExceptionOccured;

	private final Map params = new HashMap();
	private InstallToolkitBridge installToolkitBridge;
	private String id;

	/** "true" when the prerequisite is met, otherwise "false". */
	public abstract String getFlag();

	/** The message to show when the prerequisite is not met. */
	public abstract String getPrereqFailureMessage();

	/** The id the package gives the check; its class name when none. */
	public String getID() {
		return id != null ? id : getClass().getName();
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getParamValue(String name) {
		return (String) params.get(name);
	}

	public void setParamValue(String name, String value) {
		params.put(name, value);
	}

	public InstallToolkitBridge getInstallToolkitBridge() {
		return installToolkitBridge;
	}

	public void setInstallToolkitBridge(InstallToolkitBridge installToolkitBridge) {
		this.installToolkitBridge = installToolkitBridge;
	}
}
