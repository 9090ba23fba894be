// Stand-in for the application server update installer's UpdateComponent: the step that updates one of the server's own components; that takes the server's update installer, which is not part of this program.
package com.ibm.ws.install.ni.updi.component.was;

import java.io.IOException;

import com.ibm.ws.install.ni.framework.component.ComponentAction;

public class UpdateComponent extends ComponentAction {

	public void execute(boolean fBackupMode) throws IOException {
		throw new IOException("Updating the application server component " + getParamValue("component")
				+ " takes the server's update installer");
	}
}
