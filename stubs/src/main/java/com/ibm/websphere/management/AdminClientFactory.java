// Stand-in for the application server's AdminClientFactory: connects to a rule execution server kept as a folder under -Dres.home; no other administration server runs beside this program.
package com.ibm.websphere.management;

import java.io.File;
import java.util.Properties;

import ilog.rules.res.model.mbean.IlrJMXServer;

import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.exception.InvalidAdminClientTypeException;

public class AdminClientFactory {

	private AdminClientFactory() {
	}

	/**
	 * Connects to the rule execution server at host:port, whose repository is the folder
	 * RES_HOME/HOST_PORT (RES_HOME the setting res.home); any other connection attempt fails, as no
	 * other administration server is reachable from this program.
	 */
	public static AdminClient createAdminClient(Properties props)
			throws InvalidAdminClientTypeException, ConnectorException {
		// The type is never checked, so InvalidAdminClientTypeException is never thrown. The real
		// factory rejects an unknown connector type.
		String type = props.getProperty(AdminClient.CONNECTOR_TYPE, AdminClient.CONNECTOR_TYPE_SOAP);
		File server = new File(System.getProperty("res.home", "res"), props.getProperty(AdminClient.CONNECTOR_HOST, "localhost")
				+ "_" + props.getProperty(AdminClient.CONNECTOR_PORT, ""));
		if (server.isDirectory()) {
			return new IlrJMXServer(server);
		}
		throw new ConnectorException("No administration server to connect to over " + type + " at "
				+ props.getProperty(AdminClient.CONNECTOR_HOST, "localhost") + ":"
				+ props.getProperty(AdminClient.CONNECTOR_PORT, ""));
	}
}
