package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

/**
 * The AttributeExpression interface defines methods for a lightweight internal
 * representation of an attribute-based expression. An attribute-based
 * expression evaluates a named data object attribute against an attribute value
 * and an operation. This object is the lowest level of a full conditional
 * expression tree. An attribute expression encapsulates the information needed
 * to format a database query predicate for an attribute expression. This
 * interface is typically implemented to support one or more of the attribute
 * expression functions that are defined for the application service. Each
 * attribute-based operation can be serviced differently, depending on the
 * installed persistence layer.
 * 
 */
public interface AttributeExpression extends Cloneable {

    /**
     * Every constant in an interface is implicitly public, static and final, so this string is
     * visible to every implementing class.
     */
    static final String COPYRIGHT = "(c) Copyright " + "International Business Machines Corporation 1996,2008";

    /**
     * This method is used to create a shallow copy of the object.
     * 
     * @return A copy of the object
     */
    public Object clone();

    /**
     * This method minimally returns the instance persistence name of the data
     * object attribute. Other addressing data might be encapsulated as well,
     * using a data object key path and collection path.
     * 
     * @return A persistence attribute name (or equivalent name)
     */
    String getName();

    /**
     * This method minimally returns the non-null instance attribute value for
     * the name-value pair. The instance attribute value is the only attribute
     * of the expression as a whole.
     * 
     * @return A non-null attribute value.
     */
    String getValue();

    /**
     * Returns a formatter object that can provide database-specific formatting
     * of an attribute predicate for the attribute expression.
     * 
     * @param astrDBType
     *                The database type or component the formatting is needed
     *                for.
     * 
     * @return A formatter object.
     */
    AttributePredicateFormatter getDBPredicateFormatter(String astrDBType);

    /**
     * This method assigns the name for this attribute expression. The input
     * argument is the name to set.
     * 
     * @param name
     *                The name to set.
     * 
     */
    void setName(String name);

    /**
     * This method assigns the value for this attribute expression. The input
     * argument is the value to set.
     * 
     * @param value
     *                The value to set.
     * 
     */
    void setValue(String value);

}
