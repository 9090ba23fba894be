// Stand-in for the application server installer's ComponentAction: a step that the installer runs on a component, with the parameters the package gives it.
package com.ibm.ws.install.ni.framework.component;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;

public abstract class ComponentAction {

	private final Map params = new HashMap();
	private InstallToolkitBridge installToolkitBridge;

	/** Called by the installer once the parameters are set, before execute. */
	public void init() {
	}

	/** Runs the step; in backup mode it restores what an earlier run changed. */
	public abstract void execute(boolean fBackupMode) throws IOException;

	/** The value of the parameter, or null when the package gives none. */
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
