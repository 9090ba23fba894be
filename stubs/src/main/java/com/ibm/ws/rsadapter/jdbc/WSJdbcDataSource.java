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
 * otherwise) and closed then; closing it earlier leaves it open until then. Outside a transaction the
 * connection is the data source's own.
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
		return enlist(dataSource.getConnection());
	}

	public Connection getConnection(String user, String password) throws SQLException {
		return enlist(dataSource.getConnection(user, password));
	}

	private static Connection enlist(final Connection connection) {
		TransactionSynchronizationRegistry registry = registry();
		if (registry == null || registry.getTransactionStatus() != Status.STATUS_ACTIVE) {
			return connection;
		}
		registry.registerInterposedSynchronization(new Synchronization() {
			public void beforeCompletion() {
			}

			public void afterCompletion(int status) {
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
		});
		return (Connection) Proxy.newProxyInstance(WSJdbcDataSource.class.getClassLoader(),
				new Class[] { Connection.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if ("close".equals(method.getName()) && method.getParameterCount() == 0) {
							return null;
						}
						try {
							return method.invoke(connection, args);
						} catch (InvocationTargetException e) {
							throw e.getCause();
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
