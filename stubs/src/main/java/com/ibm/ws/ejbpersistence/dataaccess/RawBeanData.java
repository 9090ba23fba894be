// Stand-in for the persistence manager's raw row: the column values of one result row, read by 1-based column number.
package com.ibm.ws.ejbpersistence.dataaccess;

import java.sql.Blob;
import java.sql.SQLException;
import java.sql.Timestamp;

public class RawBeanData {

    private final Object[] row;
    private boolean wasNull;

    public RawBeanData(Object[] row) {
        this.row = row;
    }

    private Object get(int column) {
        Object v = row[column - 1];
        wasNull = v == null;
        return v;
    }

    public boolean wasNull() {
        return wasNull;
    }

    public String getString(int column) {
        Object v = get(column);
        return v == null ? null : v.toString();
    }

    public long getLong(int column) {
        Object v = get(column);
        return v == null ? 0L : ((Number) v).longValue();
    }

    public int getInt(int column) {
        Object v = get(column);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public short getShort(int column) {
        Object v = get(column);
        return v == null ? 0 : ((Number) v).shortValue();
    }

    public Timestamp getTimestamp(int column) {
        return (Timestamp) get(column);
    }

    public byte[] getBlobAsByteArray(int column) {
        Object v = get(column);
        if (v instanceof Blob) {
            Blob b = (Blob) v;
            try {
                return b.getBytes(1, (int) b.length());
            } catch (SQLException ex) {
                throw new IllegalStateException(ex.getMessage(), ex);
            }
        }
        return (byte[]) v;
    }
}
