// Stand-in for the application server's JDBCMediatorFactory: makes JDBC mediators from metadata, an optional root type and an optional query.
package com.ibm.websphere.sdo.mediator.jdbc;

import org.eclipse.emf.ecore.EClass;

import com.ibm.websphere.sdo.mediator.JDBCMediator;
import com.ibm.websphere.sdo.mediator.exception.MediatorException;
import com.ibm.websphere.sdo.mediator.jdbc.metadata.Metadata;
import com.ibm.ws.sdo.mediator.jdbc.JDBCMediatorImpl;

public class JDBCMediatorFactory {

	public static final JDBCMediatorFactory soleInstance = new JDBCMediatorFactory();

	protected JDBCMediatorFactory() {
	}

	public JDBCMediator createMediator(Metadata metadata, ConnectionWrapper connectionWrapper)
			throws MediatorException {
		return new JDBCMediatorImpl(metadata, null, null, connectionWrapper);
	}

	public JDBCMediator createMediator(Metadata metadata, EClass schema, ConnectionWrapper connectionWrapper)
			throws MediatorException {
		return new JDBCMediatorImpl(metadata, schema, null, connectionWrapper);
	}

	public JDBCMediator createMediator(Metadata metadata, String query, ConnectionWrapper connectionWrapper)
			throws MediatorException {
		return new JDBCMediatorImpl(metadata, null, query, connectionWrapper);
	}

	public JDBCMediator createMediator(Metadata metadata, EClass schema, String query,
			ConnectionWrapper connectionWrapper) throws MediatorException {
		return new JDBCMediatorImpl(metadata, schema, query, connectionWrapper);
	}
}
