package com.ibm.commerce.search.internal.indexload.config;

/**
 * This class represents a <b>Param</b> element of a query configuration,
 * together with the source its value comes from.
 */
public class ParamProperties extends QueryNVPProperties {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private String iValueFrom = null;

    /**
     * Surrounding whitespace is trimmed from valueFrom, and a null valueFrom stays null. The name
     * and value are passed unchanged to the superclass.
     */
    public ParamProperties(String name, String value, String valueFrom) {
        super(name, value);
        iValueFrom = valueFrom;
        if (iValueFrom != null) {
            iValueFrom = iValueFrom.trim();
        }
    }
    
    /**
     * Returns from where the value comes.
     * @return String     
     */
    public String getValueFrom()
    {
    	return iValueFrom;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(", valueFrom: ");
        sb.append(iValueFrom);
        return sb.toString();
    }
}
