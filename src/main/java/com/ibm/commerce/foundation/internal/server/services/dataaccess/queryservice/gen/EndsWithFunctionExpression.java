package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

/**
 * This class is used to represent a "ends-with" function.
 * Objects of this class are constructed, and used to create SQL query.
 * @see DefaultEndsWithPredicateFormatter
 */
public class EndsWithFunctionExpression implements AttributeExpression {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The attribute name of this predicate.
     */
    private String istrName = null;

    /**
     * The attribute value of this predicate.
     */
    private String istrValue = null;
    
    /**
     * Initial size of the string buffer.
     */
    private static final int SB_SZ = 50;
    
    /**
     * "ends-with" function.
     */
    private static final String ENDS_WITH_FUNC = "ends-with";
    
    /**
     * Open bracket.
     */
    private static final String OPEN_BRACKET = "(";
    
    /**
     * Closing bracket.
     */
    private static final String CLOSING_BRACKET = ")";

    /**
     * Parameter separator.
     */
    private static final String PARAMETER_SEPARATOR = ",";

	/**
     * {@inheritDoc}
     */
    public Object clone() {
        // super.clone() makes a shallow copy, so the clone shares the same name and value strings;
        // nothing else needs copying because both fields are immutable strings.
        Object clone  = null;
        
        try {
            clone = super.clone();
        } catch (CloneNotSupportedException ex) {
            // The clone is null only if the class does not support cloning; callers that cast the
            // result must allow for a null return.
            clone = null;
        }
        
        return clone;
    }

    /**
     * Empty constructor. Attribute name and attribute value 
     * has to be set by subsequent setXXX() calls. 
     */
    public EndsWithFunctionExpression() {
        istrName = null;
        istrValue = null;
    }
    
    /**
     * Constructor for creating the ends-with expression.
     * 
     * @param astrName
     *            attribute name.
     * @param astrValue
     *            attribute value.
     */
    public EndsWithFunctionExpression(String astrName, String astrValue) {
        istrName = astrName;
        istrValue = astrValue;
    }
    
    /**
     * {@inheritDoc}
     */
    public AttributePredicateFormatter getDBPredicateFormatter(
            String dbType) {
        // The database type is ignored, so every database gets the same default formatter, built
        // from the value only; the name is not passed to it.
        return new DefaultEndsWithPredicateFormatter(istrValue);
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
        return istrName;
    }

    /**
     * {@inheritDoc}
     */
    public String getValue() {
        return istrValue;
    }

    /**
     * {@inheritDoc}
     */
    public final void setName(String name) {
        istrName = name;
    }

    /**
     * {@inheritDoc}
     */
    public final void setValue(String value) {
        istrValue = value;
    }

    /**
     * {@inheritDoc}
     */
    public String toString() {
        // The output looks like ends-with(name,maskedValue); a null name or value is appended as
        // the text null.
        StringBuffer sb = new StringBuffer(SB_SZ);
        sb.append(ENDS_WITH_FUNC)
          .append(OPEN_BRACKET)
          .append(istrName)
          .append(PARAMETER_SEPARATOR)
          .append(MaskingFactory.getInstance().mask(istrName, istrValue))
          .append(CLOSING_BRACKET);
        return sb.toString();
    }
}
