// Stand-in for the application server's connection manager around a data source: a connection taken while a global transaction runs completes with that transaction.
package com.ibm.ws.rsadapter.jdbc;

import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.TransactionSynchronizationRegistry;

/**
 * Hands out the connections of the data source it wraps. A connection taken while the transaction of
 * java:comp/UserTransaction is active is committed when that transaction commits (rolled back
 * otherwise) and closed then; closing it earlier leaves it open until then. Its handle, not closed,
 * goes on in the next transaction on a new connection. Outside a transaction the connection is the
 * data source's own.
 */
public class WSJdbcDataSource implements DataSource {

	private static final String USER_TRANSACTION = "java:comp/UserTransaction";

	private DataSource dataSource;

	public WSJdbcDataSource() {
	}

	public WSJdbcDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public Connection getConnection() throws SQLException {
		return handle(dataSource.getConnection(), null, null);
	}

	public Connection getConnection(String user, String password) throws SQLException {
		return handle(dataSource.getConnection(user, password), user, password);
	}

	/**
	 * @return the connection itself outside a transaction; in one, a handle whose connection completes (commits or
	 *         rolls back, and closes) with the transaction, and which, not closed by its user, goes on in the next
	 *         transaction on a new connection of the data source (its auto-commit as its user set it)
	 */
	private Connection handle(Connection connection, final String user, final String password) {
		if (!isTransactionActive()) {
			return connection;
		}
		// the connection, and whether it completes with a transaction
		final Connection[] physical = { connection };
		final boolean[] enlisted = { true };
		final boolean[] closed = { false };
		final Boolean[] autoCommit = { null };
		enlist(physical, enlisted);
		return (Connection) Proxy.newProxyInstance(WSJdbcDataSource.class.getClassLoader(),
				new Class[] { Connection.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						synchronized (physical) {
							if ("close".equals(method.getName()) && method.getParameterCount() == 0) {
								closed[0] = true;
								if (physical[0] != null && !enlisted[0]) {
									physical[0].close();
									physical[0] = null;
								}
								return null;
							}
							if (physical[0] == null) {
								if (closed[0]) {
									throw new SQLException("The connection is closed.");
								}
								physical[0] = user == null ? dataSource.getConnection() : dataSource.getConnection(user, password);
								if (autoCommit[0] != null) {
									physical[0].setAutoCommit(autoCommit[0].booleanValue());
								}
								enlisted[0] = isTransactionActive();
								if (enlisted[0]) {
									enlist(physical, enlisted);
								}
							}
							if ("setAutoCommit".equals(method.getName())) {
								autoCommit[0] = (Boolean) args[0];
							}
							try {
								return method.invoke(physical[0], args);
							} catch (InvocationTargetException e) {
								throw e.getCause();
							}
						}
					}
				});
	}

	private static boolean isTransactionActive() {
		TransactionSynchronizationRegistry registry = registry();
		return registry != null && registry.getTransactionStatus() == Status.STATUS_ACTIVE;
	}

	/** the connection of the holder completes with the transaction, which then empties the holder */
	private static void enlist(final Connection[] physical, final boolean[] enlisted) {
		registry().registerInterposedSynchronization(new Synchronization() {
			public void beforeCompletion() {
			}

			public void afterCompletion(int status) {
				synchronized (physical) {
					Connection connection = physical[0];
					physical[0] = null;
					enlisted[0] = false;
					try {
						if (!connection.getAutoCommit()) {
							if (status == Status.STATUS_COMMITTED) {
								connection.commit();
							} else {
								connection.rollback();
							}
						}
					} catch (SQLException e) {
						throw new IllegalStateException(e);
					} finally {
						try {
							connection.close();
						} catch (SQLException e) {
							// the connection is gone already
						}
					}
				}
			}
		});
	}

	private static TransactionSynchronizationRegistry registry() {
		try {
			Object transaction = new InitialContext().lookup(USER_TRANSACTION);
			return transaction instanceof TransactionSynchronizationRegistry ? (TransactionSynchronizationRegistry) transaction : null;
		} catch (NamingException e) {
			return null;
		}
	}

	public PrintWriter getLogWriter() throws SQLException {
		return dataSource.getLogWriter();
	}

	public void setLogWriter(PrintWriter out) throws SQLException {
		dataSource.setLogWriter(out);
	}

	public void setLoginTimeout(int seconds) throws SQLException {
		dataSource.setLoginTimeout(seconds);
	}

	public int getLoginTimeout() throws SQLException {
		return dataSource.getLoginTimeout();
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		return dataSource.getParentLogger();
	}

	public <T> T unwrap(Class<T> iface) throws SQLException {
		return iface.isInstance(this) ? iface.cast(this) : dataSource.unwrap(iface);
	}

	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return iface.isInstance(this) || dataSource.isWrapperFor(iface);
	}
}
