// Stand-in for the application server's resource adapter deployment (J2C): the connection factory of a resource adapter bound at its JNDI name, made by the adapter's managed connection factory.
package com.ibm.ejs.j2c;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.resource.ResourceException;
import javax.resource.cci.ConnectionFactory;
import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.LocalTransaction;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionManager;

/**
 * The reference that the server binds for a resource adapter's connection factory: it names the
 * adapter's managed connection factory class and the configuration properties that the deployment
 * sets on it (each through its String setter). A lookup gives the connection factory that the
 * managed connection factory creates with the server's connection manager, made once per
 * reference. The connection manager makes a managed connection per connection; the local
 * transaction of one that has it completes with the server's transaction going on in the thread
 * (java:comp/UserTransaction), committed when that commits and rolled back otherwise, or, with
 * none going on, is committed when the connection is closed; then the managed connection is
 * destroyed.
 */
public class ConnectionFactoryReference implements ObjectFactory {

	/** The server's connection manager. */
	static final class TransactionConnectionManager implements ConnectionManager {

		private static final long serialVersionUID = 1L;

		public Object allocateConnection(ManagedConnectionFactory factory, ConnectionRequestInfo info) throws ResourceException {
			// Each allocation creates a new managed connection with a null Subject and never asks
			// the factory to match an existing one. A connector-architecture connection manager
			// may instead pool managed connections and reuse them through matchManagedConnections.
			final ManagedConnection managed = factory.createManagedConnection(null, info);
			final LocalTransaction transaction = managed.getLocalTransaction();
			if (transaction != null) {
				TransactionManager manager = null;
				try {
					Object userTransaction = new InitialContext().lookup("java:comp/UserTransaction");
					if (userTransaction instanceof TransactionManager
							&& ((TransactionManager) userTransaction).getStatus() == Status.STATUS_ACTIVE) {
						manager = (TransactionManager) userTransaction;
					}
				} catch (Exception e) {
					// no transaction of the server
				}
				if (manager != null) {
					try {
						manager.getTransaction().registerSynchronization(new Synchronization() {
							public void beforeCompletion() {
							}

							public void afterCompletion(int status) {
								complete(managed, transaction, status == Status.STATUS_COMMITTED);
							}
						});
					} catch (Exception e) {
						throw new ResourceException("cannot join the transaction: " + e, e);
					}
				} else {
					managed.addConnectionEventListener(new ConnectionEventListener() {
						public void connectionClosed(ConnectionEvent event) {
							complete(managed, transaction, true);
						}

						public void localTransactionStarted(ConnectionEvent event) {
						}

						public void localTransactionCommitted(ConnectionEvent event) {
						}

						public void localTransactionRolledback(ConnectionEvent event) {
						}

						public void connectionErrorOccurred(ConnectionEvent event) {
						}
					});
				}
			}
			return managed.getConnection(null, info);
		}

		private static void complete(ManagedConnection managed, LocalTransaction transaction, boolean commit) {
			try {
				if (commit) {
					transaction.commit();
				} else {
					transaction.rollback();
				}
			} catch (ResourceException e) {
				System.err.println("local transaction of " + managed + " not completed: " + e);
			} finally {
				try {
					managed.destroy();
				} catch (ResourceException e) {
					// already given up
				}
			}
		}
	}

	private static final String MANAGED_CONNECTION_FACTORY = "managedConnectionFactory";

	private static final Hashtable<String, Object> FACTORIES = new Hashtable<>();

	/**
	 * @param managedConnectionFactory the adapter's managed connection factory class
	 * @param properties its configuration properties, NAME=VALUE separated by ';' (null or empty: none)
	 * @return the reference to bind at the connection factory's JNDI name
	 */
	public static Reference reference(String managedConnectionFactory, String properties) {
		Reference reference = new Reference(ConnectionFactory.class.getName(), ConnectionFactoryReference.class.getName(), null);
		reference.add(new StringRefAddr(MANAGED_CONNECTION_FACTORY, managedConnectionFactory));
		for (String property : properties == null ? new String[0] : properties.split(";")) {
			int at = property.indexOf('=');
			if (at > 0) {
				reference.add(new StringRefAddr(property.substring(0, at).trim(), property.substring(at + 1).trim()));
			}
		}
		return reference;
	}

	public Object getObjectInstance(Object object, Name name, Context context, Hashtable<?, ?> environment) throws Exception {
		Reference reference = (Reference) object;
		String key = String.valueOf(name) + reference;
		Object factory = FACTORIES.get(key);
		if (factory == null) {
			String className = (String) reference.get(MANAGED_CONNECTION_FACTORY).getContent();
			ManagedConnectionFactory managed = (ManagedConnectionFactory) Class.forName(className, true,
					Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
			for (Enumeration<RefAddr> e = reference.getAll(); e.hasMoreElements();) {
				RefAddr address = e.nextElement();
				if (!MANAGED_CONNECTION_FACTORY.equals(address.getType())) {
					String setter = "set" + Character.toUpperCase(address.getType().charAt(0)) + address.getType().substring(1);
					Method method = managed.getClass().getMethod(setter, String.class);
					method.invoke(managed, address.getContent());
				}
			}
			factory = managed.createConnectionFactory(new TransactionConnectionManager());
			FACTORIES.put(key, factory);
		}
		return factory;
	}
}
