// Stand-in for the EJB container's JDBC finder: walks a finder query's rows and hands each to the persister as a bean.
package com.ibm.ejs.persistence;

import java.rmi.RemoteException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.NoSuchElementException;

public class EJSJDBCFinder implements EJSFinder {

    private final ResultSet resultSet;
    private final EJSJDBCPersister persister;
    private final PreparedStatement statement;
    private Boolean hasNext;
    private boolean closed;

    public EJSJDBCFinder(ResultSet resultSet, EJSJDBCPersister persister, PreparedStatement statement) {
        this.resultSet = resultSet;
        this.persister = persister;
        this.statement = statement;
    }

    public boolean hasMoreElements() {
        if (closed) {
            return false;
        }
        if (hasNext == null) {
            try {
                hasNext = Boolean.valueOf(resultSet.next());
            } catch (SQLException ex) {
                throw new IllegalStateException("finder failed: " + ex.getMessage(), ex);
            }
            if (!hasNext.booleanValue()) {
                close();
            }
        }
        return hasNext.booleanValue();
    }

    public Object nextElement() {
        if (!hasMoreElements()) {
            throw new NoSuchElementException();
        }
        hasNext = null;
        try {
            return persister.getBean(resultSet);
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new IllegalStateException("finder failed: " + ex.getMessage(), ex);
        }
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            resultSet.close();
        } catch (SQLException ex) {
            // the statement is returned below all the same
        }
        persister.returnPreparedStatement(statement);
    }
}
