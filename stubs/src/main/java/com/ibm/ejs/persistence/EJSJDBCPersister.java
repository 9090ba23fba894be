// Stand-in for the EJB container's JDBC persister base: statements on the commerce data source, and rows turned into beans through the home.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import com.ibm.ejs.container.EJSHome;

public abstract class EJSJDBCPersister {

    /** The resource reference the project's own beans name for the commerce database. */
    private static final String DATA_SOURCE = "java:comp/env/jdbc/WCDataSource";
    private static DataSource dataSource;

    public EJSHome home;

    public EJSJDBCPersister() throws RemoteException {
    }

    public abstract void postInit();

    public abstract void _create(EntityBean eb) throws Exception;

    public abstract void hydrate(EntityBean eb, Object data, Object pKey) throws Exception;

    public abstract void load(EntityBean eb, Object pKey, boolean forUpdate) throws Exception;

    public abstract void refresh(EntityBean eb, boolean forUpdate) throws Exception;

    public abstract void store(EntityBean eb) throws Exception;

    public abstract void remove(EntityBean eb) throws Exception;

    public abstract Object getPrimaryKey(Object data) throws Exception;

    private static synchronized DataSource dataSource() throws NamingException {
        if (dataSource == null) {
            dataSource = (DataSource) new InitialContext().lookup(DATA_SOURCE);
        }
        return dataSource;
    }

    /** Each statement has its own pooled connection, given back with the statement. */
    public PreparedStatement getPreparedStatement(String sql) throws SQLException {
        Connection connection;
        try {
            connection = dataSource().getConnection();
        } catch (NamingException ex) {
            throw new SQLException("data source " + DATA_SOURCE + " not found", ex);
        }
        try {
            return connection.prepareStatement(sql);
        } catch (SQLException ex) {
            connection.close();
            throw ex;
        }
    }

    public void returnPreparedStatement(PreparedStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            Connection connection = statement.getConnection();
            statement.close();
            connection.close();
        } catch (SQLException ex) {
            // nothing more can be done with a statement that cannot be closed
        }
    }

    /** Beans are written back at the end of each call, so nothing is pending when a finder runs. */
    public void preFind() throws RemoteException {
    }

    /** The bean of the row the finder stands on. */
    public EJBObject getBean(Object data) throws Exception {
        return home.activateBean(getPrimaryKey(data));
    }
}
