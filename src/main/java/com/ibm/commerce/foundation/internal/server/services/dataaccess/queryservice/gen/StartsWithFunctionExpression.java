package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

/**
 * This class persists a single starts-with search expression in which the attribute name
 * and the value it has to start with can be persisted.
 */
public class StartsWithFunctionExpression implements AttributeExpression {
    /**
     * This constant specifies the copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
            "1996,2008";

    /**
     * The attribute name
     */
    private String istrName = null;

    /**
     * The attribute value to be used to constrain the search
     */
    private String istrValue = null;

    /**
     * Initial buffer capacity for toString; longer output only grows the buffer.
     */
    private static final int SB_SZ = 50;

    /**
     * Returns a shallow copy of this expression, or null if it cannot be cloned.
     */
    @Override
    public Object clone(){
        // Returns null instead of throwing when cloning is refused, so callers must check the
        // result for null.
        Object clone=null;
        try{
            // The copy shares its String fields with this object, which is harmless because
            // strings are immutable.
            clone = super.clone();
        }catch(CloneNotSupportedException ex){
            clone=null;
        }
        return clone;
    }

    /**
     * Default constructor, does nothing.
     */
    public StartsWithFunctionExpression(){
    }

    /**
     * Constructor allows setting of all data fields for a simple search parameter
     *
     * @param astrName The attribute name
     * @param astrValue The attribute value
     */
    public StartsWithFunctionExpression(String astrName, String astrValue){
        this.istrName = astrName;
        this.istrValue = astrValue;
    }

    @Override
    public AttributePredicateFormatter getDBPredicateFormatter(String astrDBType) {
        // The database type is ignored; every database gets the default formatter, built from the
        // value held at the time of this call.
        return new DefaultStartsWithPredicateFormatter(istrValue);
    }

    /**
     * @return String The attribute name
     */
    @Override
    public String getName() {
        return istrName;
    }

    /**
     * @return String The attribute value
     */
    @Override
    public String getValue() {
        return istrValue;
    }

    /**
     * @param name The attirubte name
     */
    @Override
    public final void setName(String name) {
        this.istrName = name;
    }

    /**
     * @param value The attirubte value
     */
    @Override
    public final void setValue(String value) {
        this.istrValue = value;
    }

    /**
     * Returns a string representation of this object
     *
     * @return String string representation of this object
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer(SB_SZ);
        // The value goes through masking, keyed by attribute name, so sensitive values do not show
        // in logs; the name is printed as it stands.
        sb.append("starts-with(").append(istrName).append(",").append(
				MaskingFactory.getInstance().mask(istrName, istrValue)).append(")");
        return sb.toString();
    }
}
