package com.ibm.commerce.payments.plugin.paymentech.protocol;

/**
 * represents an exception thrown when a Paymentech field cannot be formatted or parsed.
 */
public class PaymentechFormatException extends Exception
{
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechFormatException";

    /**
     * The field name and value are fixed when the exception is built; the value may be null, as
     * the parsers always pass null.
     */
    private final String m_name;

    private final String m_value;

    /**
     * constructor, sets the name and value of the offending field on the exception.
     * @param name  the name of the field
     * @param value  the value of the field, may be null
     */
    public PaymentechFormatException( String name, String value )
    {
        m_name = name;
        m_value = value;
    }

    /**
     * gets the name of the requested parameter.
     * @return  the name of the requested parameter.
     */
    public final String getFieldName()
    {
        return m_name;
    }

    /**
     * gets the value of the bad requested parameter.
     * @return  the value of the bad requested parameter (if passed in by the caller).
     */
    public final String getFieldValue()
    {
        return m_value;
    }

    /**
     * toString() override. String includes superclass's toString() as well as this classes member variables.
     * @return  string representation of this class.
     */
    public String toString()
    {
        // Adds the field name and value after the standard exception text; a null value prints as
        // "null".
        StringBuffer buffer = new StringBuffer( super.toString() );
        buffer.append( " field name=" );
        buffer.append( getFieldName() );
        buffer.append( " field value=" );
        buffer.append( getFieldValue() );
        return buffer.toString();
    }
}
