// Stand-in for the application server's AdminClientFactory: makes a connection to an administration server; none runs beside this program.
package com.ibm.websphere.management;

import java.util.Properties;

import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.exception.InvalidAdminClientTypeException;

public class AdminClientFactory {

	private AdminClientFactory() {
	}

	/** No administration server is reachable from this program, so every connection attempt fails. */
	public static AdminClient createAdminClient(Properties props)
			throws InvalidAdminClientTypeException, ConnectorException {
		String type = props.getProperty(AdminClient.CONNECTOR_TYPE, AdminClient.CONNECTOR_TYPE_SOAP);
		throw new ConnectorException("No administration server to connect to over " + type + " at "
				+ props.getProperty(AdminClient.CONNECTOR_HOST, "localhost") + ":"
				+ props.getProperty(AdminClient.CONNECTOR_PORT, ""));
	}
}
