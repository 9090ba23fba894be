/*
 * Holds one name-value pair of the index load configuration, trimming both parts on every set so
 * the constructor and the setters store the same form.
 */
package com.ibm.commerce.search.internal.indexload.config;

/**
 * A name-value pair of the index load configuration, such as a query parameter, a column mapping
 * or a default value; the name and the value are kept without surrounding white space.
 */
public class QueryNVPProperties {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private String iName = null;

    private String iValue = null;

    public QueryNVPProperties(String name, String value) {
        setName(name);
        setValue(value);
    }

    public String getName() {
        return iName;
    }

    public void setName(String name) {
        // Null stays null; otherwise leading and trailing white space is dropped, so " catentry_id
        // " is kept as "catentry_id".
        iName = (name == null) ? null : name.trim();
    }

    public String getValue() {
        return iValue;
    }

    public void setValue(String value) {
        iValue = (value == null) ? null : value.trim();
    }

    /**
     * Produces "name: X, value: Y", printing the word null for an unset part.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("name: ");
        sb.append(iName);
        sb.append(", value: ");
        sb.append(iValue);
        return sb.toString();
    }
}
