// Stand-in for the relational resource adapter's base of generated function sets: statements, queries, updates and result records on a JDBC connection.
package com.ibm.ws.rsadapter.cci;

import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.resource.ResourceException;
import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

public class WSResourceAdapterBase {

    /** An indexed record that grows to the index being set. Result records hold one Object[] per row. */
    public static class ListRecord extends ArrayList implements IndexedRecord {

        private static final long serialVersionUID = 1L;
        private String name;
        private String description;

        public ListRecord(String name) {
            this.name = name;
        }

        public Object set(int index, Object value) {
            while (size() <= index) {
                add(null);
            }
            return super.set(index, value);
        }

        public String getRecordName() {
            return name;
        }

        public void setRecordName(String name) {
            this.name = name;
        }

        public String getRecordShortDescription() {
            return description;
        }

        public void setRecordShortDescription(String description) {
            this.description = description;
        }

        public Object clone() {
            return super.clone();
        }
    }

    public PreparedStatement prepareStatement(Object connection, String sql) throws SQLException {
        return ((Connection) connection).prepareStatement(sql);
    }

    public void returnPreparedStatement(Object connection, PreparedStatement statement) throws SQLException {
        statement.close();
    }

    public ResultSet executeQuery(Object connection, PreparedStatement statement, String sql) throws SQLException {
        return statement.executeQuery();
    }

    public int executeUpdate(Object connection, PreparedStatement statement, String sql) throws SQLException {
        return statement.executeUpdate();
    }

    public ResourceException createResourceException(Throwable cause, Class functionSet) {
        ResourceException ex = new ResourceException(functionSet.getName() + ": " + cause);
        ex.initCause(cause);
        return ex;
    }

    /** Reads every row (LOBs as byte[] or String) and closes the result set and its statement. */
    public Record createCCIRecord(Object connection, ResultSet result) throws ResourceException {
        ListRecord record = new ListRecord("result");
        try {
            int columns = result.getMetaData().getColumnCount();
            while (result.next()) {
                Object[] row = new Object[columns];
                for (int i = 0; i < columns; i++) {
                    Object v = result.getObject(i + 1);
                    if (v instanceof Blob) {
                        v = ((Blob) v).getBytes(1, (int) ((Blob) v).length());
                    } else if (v instanceof Clob) {
                        v = ((Clob) v).getSubString(1, (int) ((Clob) v).length());
                    }
                    row[i] = v;
                }
                record.add(row);
            }
            Statement statement = result.getStatement();
            result.close();
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            throw createResourceException(ex, getClass());
        }
        return record;
    }
}
