package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;
import com.ibm.commerce.config.server.CMTreeNode;

import java.util.Hashtable;

/**
 * This interface is implemented by the properties of all WebSphere Commerce
 * components.
 */

public interface CMComponentProperties
{	
	/**
	 * Keys are Integer GUI positions starting at 1, each matching the component's field order.
	 */
	public Hashtable getProperties();	
	
	public void setParameters();
	public void setProperties(Hashtable properties);	
	
	/**
	 * Reads values from the instance tree, while the no argument form sets defaults.
	 */
	public void setParameters(CMTreeNode instanceTree);
	public void setParameters(Hashtable properties);

	/**
	 * Gives access to the server connection used for logging and server calls.
	 */
	public void setServerConnection(CMRMIConnection aConn);
}
