// Stand-in for the deploy tool's partial-update template of the JEnablement_BusinessContextEngineData module: builds an UPDATE over the changed fields only.
package com.ibm.ws.ejbdeploy.JEnablement_BusinessContextEngineData.DB2UDBNT_V82_1;

public class RdbRuntimeUpdateTemplate {

    private final String head;
    private final String where;
    private final String[] fields;
    private final int length;
    private final boolean nullablePredicates;
    private String[] predicateColumns = new String[0];
    private int optimisticLength;
    private int[] cmpFields;

    /**
     * @param head the UPDATE ... SET part
     * @param where the WHERE part on the key columns
     * @param fields one "COLUMN = ?, " fragment per updatable column
     * @param length expected length of a full statement
     * @param nullablePredicates whether a predicate column may hold null
     */
    public RdbRuntimeUpdateTemplate(String head, String where, String[] fields, int length, boolean nullablePredicates) {
        this.head = head;
        this.where = where;
        this.fields = fields;
        this.length = length;
        this.nullablePredicates = nullablePredicates;
    }

    /** Columns that an optimistic update also compares with their old values. */
    public void setPredicateColumns(String[] columns, int optimisticLength) {
        this.predicateColumns = columns;
        this.optimisticLength = optimisticLength;
    }

    /** The CMP field number of each fragment, in fragment order. */
    public void cmpFieldMap(int[] cmpFields) {
        this.cmpFields = cmpFields;
    }

    /** The UPDATE over the changed CMP fields, or null when none of them changed. */
    public String nativeQuery(boolean[] changedFields) {
        StringBuffer sql = set(changedFields, length);
        return sql == null ? null : sql.append(where).toString();
    }

    /** As nativeQuery, with the predicate columns compared as well. */
    public String nativeOptimisticQuery(boolean[] changedFields) {
        StringBuffer sql = set(changedFields, optimisticLength);
        if (sql == null) {
            return null;
        }
        sql.append(where);
        for (int i = 0; i < predicateColumns.length; i++) {
            sql.append(" AND ").append(predicateColumns[i]).append(" = ?");
        }
        return sql.toString();
    }

    private StringBuffer set(boolean[] changedFields, int capacity) {
        StringBuffer sql = new StringBuffer(capacity);
        sql.append(head);
        boolean any = false;
        for (int i = 0; i < fields.length; i++) {
            int field = cmpFields == null ? i : cmpFields[i];
            if (field < changedFields.length && changedFields[field]) {
                sql.append(fields[i]);
                any = true;
            }
        }
        if (!any) {
            return null;
        }
        // each fragment ends in ", "; the last one loses it
        sql.setLength(sql.length() - 2);
        return sql;
    }
}
