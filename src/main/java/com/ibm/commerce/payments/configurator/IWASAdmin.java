/*
 * Declares control of an application server through WAS administration: create, delete, update
 * from Properties, query, start, stop and redeploy, plus copying cassettes and federating a
 * virtual host. Every method except the two status checks and copyCassettes reports failure
 * through WASAdminException.
 */
package com.ibm.commerce.payments.configurator;

import java.io.IOException;
import java.util.Properties;

public interface IWASAdmin {
	// creates the Application server
	public void create() throws WASAdminException;
	
	public void delete() throws WASAdminException;
	
	public void update(Properties props) throws WASAdminException;
	
	public Properties query() throws WASAdminException;
	
	public void start() throws WASAdminException;
	//start application server module
	
	public void stop() throws WASAdminException;
	//stop application server module
	
	public void copyCassettes() throws IOException, InterruptedException;
	
	public void redeploy() throws WASAdminException;
	
	public boolean isAppServerStarted();
	public boolean isAdminStarted();
	
	public void federateVirtualHost() throws WASAdminException;
}
