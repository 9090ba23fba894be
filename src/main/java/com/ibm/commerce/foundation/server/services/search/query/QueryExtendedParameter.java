package com.ibm.commerce.foundation.server.services.search.query;

/**
 * This class identifies an extended parameter in the query,
 * given as a name and a value.
 */
public class QueryExtendedParameter {

    /** Copyright */
    private static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008"; //$NON-NLS-1$

    /** Query parameter name. */
    private String istrName = null;

    /** Query parameter value. */
    private String istrValue = null;

    /** Initial size of the StringBuffer objects. **/
    private static final int TO_STR_SZ = 20;

    /** Constant used to separate properties in toString(). **/
    private static final String PROPERTIES_SEPARATOR = "|";

    /**
     * Build a mapping between the two provided string values.
     * @param astrName
     *            name of the extended parameter.
     * @param astrValue
     *            value of the extended parameter.
     */
    public QueryExtendedParameter(String astrName, String astrValue) {
        // Both values are stored as given; null is accepted and later shows as "null" in
        // toString().
        istrName = astrName;
        istrValue = astrValue;
    }

    /**
     * @return the name.
     */
    public final String getName() {
        return istrName;
    }

    /**
     * @return the value.
     */
    public final String getValue() {
        return istrValue;
    }

    /**
     * @return a string format representation of this object.
     */
    @Override
    public String toString() {
        // This gives "name: rows|value: 10" for the name "rows" and the value "10".
        StringBuffer sb = new StringBuffer(TO_STR_SZ);
        sb.append("name: ").append(getName());
        sb.append(PROPERTIES_SEPARATOR);
        sb.append("value: ").append(getValue());
        return sb.toString();
    }
}
