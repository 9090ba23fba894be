// Stand-in for the data source helper: vendor-specific calls on a pooled connection.
package com.ibm.websphere.rsadapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;

public class WSCallHelper {

    /** Statements are not cached by this data source access, so there is nothing to drop. */
    public static void clearStatementCache(Connection connection) {
    }

    /**
     * Calls the static method of the vendor class; an argument whose index is 1 is a connection
     * and is passed as the vendor's own connection object.
     */
    public static Object jdbcPass(Class clazz, String methodName, Object[] args, Class[] argTypes, int[] argIndexes)
            throws SQLException {
        Object[] pass = args.clone();
        for (int i = 0; i < pass.length; i++) {
            // Only connections are unwrapped here, while WebSphere's helper also unwraps the
            // statements and result sets that argIndexes marks.
            if (argIndexes[i] == 1 && pass[i] instanceof Connection && !argTypes[i].isInstance(pass[i])) {
                pass[i] = ((Connection) pass[i]).unwrap(argTypes[i]);
            }
        }
        try {
            Method m = clazz.getMethod(methodName, argTypes);
            return m.invoke(null, pass);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getTargetException();
            if (t instanceof SQLException) {
                throw (SQLException) t;
            }
            throw new SQLException(t.toString(), t);
        } catch (Exception ex) {
            throw new SQLException(ex.toString(), ex);
        }
    }
}
