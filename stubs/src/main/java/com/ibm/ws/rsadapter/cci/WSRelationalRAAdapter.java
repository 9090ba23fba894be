// Stand-in for the relational resource adapter's bridge: runs a generated function set on a connection of the commerce data source.
package com.ibm.ws.rsadapter.cci;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;
import javax.sql.DataSource;

import com.ibm.websphere.ejbpersistence.EJBToRAAdapter;
import com.ibm.websphere.rsadapter.DataAccessFunctionSet;
import com.ibm.websphere.rsadapter.WSInteractionSpec;

public class WSRelationalRAAdapter implements EJBToRAAdapter {

    private static final String DATA_SOURCE = "java:comp/env/jdbc/WCDataSource";
    private static DataSource dataSource;
    private final Map functionSets = new HashMap();

    public static EJBToRAAdapter createAdapter() {
        return new WSRelationalRAAdapter();
    }

    private static synchronized DataSource dataSource() throws NamingException {
        if (dataSource == null) {
            dataSource = (DataSource) new InitialContext().lookup(DATA_SOURCE);
        }
        return dataSource;
    }

    private synchronized DataAccessFunctionSet functionSet(String name) throws ResourceException {
        DataAccessFunctionSet set = (DataAccessFunctionSet) functionSets.get(name);
        if (set == null) {
            try {
                set = (DataAccessFunctionSet) Class.forName(name, true, Thread.currentThread().getContextClassLoader())
                        .newInstance();
            } catch (Exception ex) {
                throw new ResourceException("no function set " + name + ": " + ex);
            }
            functionSets.put(name, set);
        }
        return set;
    }

    public Record executeFunction(WSInteractionSpec interactionSpec, IndexedRecord input) throws ResourceException {
        WSInteractionSpecImpl spec = (WSInteractionSpecImpl) interactionSpec;
        DataAccessFunctionSet set = functionSet(spec.getFunctionSetName());
        Connection connection = null;
        try {
            connection = dataSource().getConnection();
            return set.execute(interactionSpec, input, connection);
        } catch (NamingException ex) {
            throw new ResourceException(ex.toString());
        } catch (SQLException ex) {
            throw new ResourceException(ex.toString());
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (SQLException ex) {
                    // the function's own outcome stands
                }
            }
        }
    }
}
