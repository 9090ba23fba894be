package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.edp.utils.EDPTrace;

import java.text.ParsePosition;

/**
 * Represents a field in a Paymentech format.
 * @see PaymentechNumericField
 * @see PaymentechAlphanumericField
 */
public abstract class PaymentechField
{
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    public static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechField";

    /**
     * field name
     */
    private String  m_name = null;
    /**
     * the attributes of the field
     */
    private int     m_minLen = 0;
    private int     m_maxLen = 0;
    private boolean m_variableLen = PaymentechFormatConstants.VAR_LEN_NO;
    private int     m_length = 0;
    private boolean m_rightJustify = PaymentechFormatConstants.RIGHT_JUST_NO;
    private boolean m_fill = PaymentechFormatConstants.PAD_NO;
    private byte    m_fillChar = PaymentechFormatConstants.BYTE_SPACE;
    private boolean m_sensitive = false;
    /**
     * the value
     */
    private byte[]  m_value = null;

    protected PaymentechField( String name, int minLength, int maxLength, boolean variableLength, boolean rightJustify, boolean fill, byte fillChar, boolean sensitive )
    {
        m_name = name;
        m_minLen = minLength;
        m_maxLen = maxLength;
        m_variableLen = variableLength;
        m_rightJustify = rightJustify;
        m_fill = fill;
        m_fillChar = fillChar;
        m_sensitive = sensitive;
    }

    /**
     * this must be implemented by all subclasses.
     * @param value  the value of the field to be copied
     *
     * @return  a copy of this field with a value set to value param.
     */
    public abstract PaymentechField copy( String value ) throws PaymentechFormatException;

    /**
     * static method, finds a byte in a buffer of bytes
     *
     * @param target  the byte we want to find
     * @param buffer  the buffer we want to search
     * @param start  the index in the buffer where we're going to start searching
     * @param stop  the index in the buffer where we want to stop searching
     *
     * @return  the index in the buffer where the byte was found. -1 if not found
     */
    public static int find( byte target, byte[] buffer, int start, int stop )
    {
        // Searches the half-open range [start, stop); stop itself is never examined.
        int i = start;
        int r = -1;
        boolean done = false;
        while ( !done && i < stop )
        {
            if ( buffer[i] == target )
            {
                done = true;
                r = i;
            }
            else
                i++;
        }
        // Returns -1 when the byte is absent or when start >= stop.
        return r;
    }

    /**
     * @return  the value as a byte array
     */
    public final byte[] getBytes()
    {
        return m_value;
    }

    /**
     * @return  the current length of the field in bytes
     */
    public final int getLength()
    {
        return m_length;
    }

    /**
     * @return  the max length of the field in bytes
     */
    public final int getMaxLength()
    {
        return m_maxLen;
    }

    /**
     * @return  the min length of the field in bytes
     */
    public final int getMinLength()
    {
        return m_minLen;
    }

    /**
     * @return  the name of the field
     */
    public final String getName()
    {
        return m_name;
    }

    /**
     * returns the byte used to pad/fill the field value to the maxLength. Value is undefined if the field was not
     * created as a padded field.
     *
     * @return  the fill character as a byte.
     */
    public final byte getPadByte()
    {
        return m_fillChar;
    }

    /**
     * returns the value of the field as a String.
     *
     * @return  the value of the field as a String, or null if no value was set
     */
    public String getValue()
    {
        // Decodes with the platform default charset.
        return ( m_value != null ? new String( m_value ) : null );
    }

    /**
     * @return  whether or not the field is a padded field
     */
    public final boolean isPadField()
    {
        return m_fill;
    }

    /**
     * @return  whether or not the field is right justified
     */
    public final boolean isRightJustified()
    {
        return m_rightJustify;
    }

    /**
     * @return  whether or not the field is sensitive data
     */
    public final boolean isSensitive()
    {
        return m_sensitive;
    }

    /**
     * @return  whether or not the field is variable length
     */
    public final boolean isVariableLength()
    {
        return m_variableLen;
    }

    /**
     * static method, parses a single field from a buffer of bytes.
     *
     * @param pfField  the field that we want to parse
     * @param buffer  the buffer of bytes that we want to use to parse the field from
     * @param start  the index in the buffer where we're going to start parsing
     * @param stop  the index in the buffer where we want to stop parsing
     *
     * @return  a new copy of that field that is filled with values from the buffer
     */
    public static PaymentechField parseField( PaymentechField pfField, byte[] buffer, int start, int stop, ParsePosition index ) throws PaymentechFormatException
    {
        final String METHOD_NAME = "parseField(PaymentechField, byte[], int, int, ParsePosition)";
        PaymentechField paymentechField = null;
        // The index is set to start before any check, so on an exception it points at the start of
        // the field rather than past it.
        index.setIndex( start ); // will update the parsePosition pointer when done
        int len = pfField.getMaxLength();

        // The field is always read at its maximum length; it must end at or before stop - 1.
        // Example: start 10, max length 4, stop 13 needs bytes 10 to 13, and 13 >= 13, so it
        // throws.
        if ( ( start + len - 1 ) >= stop ) // -1 for zero offset
        {
        	EDPTrace.debug( "WC_PPC_Paymentech", METHOD_NAME, CLASS_NAME, "PaymentechField.parseField:  parsing exceeded specified stop index for field:  " + pfField.getName() );
            throw new PaymentechFormatException( pfField.getName(), null ); // missing field that isn't overflowing
        }

        // create a new field with the value from the buffer
        paymentechField = pfField.copy( new String( buffer, start, len ) );
        // Only a successful parse moves the index past the field, by exactly the maximum length.
        index.setIndex( start + len );

        return paymentechField;
    }

    /**
     * static method.
     * Parses the fields from a buffer of bytes. fields must be passed into this method in the order the fields
     * will be encountered in the buffer.  Copies of all successfully parsed fields are returned in the same order
     * the fields were passed in, one for each field passed in.  if a field could not be parsed, null is returned for
     * that field if it was an optional field, an exception is thrown if it is a required field.
     *
     * @param pfFields  the list of fields in the order in which they will appear in the fields
     * @param buffer  the buffer of bytes to parse the fields from
     * @param start  the index in buffer where to start parsing from
     * @param stop  the index in buffer where to stop parsing from (either a fields terminator, or EOF)
     *
     * @return  the array of populated fields
     */
    public static PaymentechField[] parseFields( PaymentechField[] pfFields, byte[] buffer, int start, int stop, ParsePosition index ) throws PaymentechFormatException
    {
        final String METHOD_NAME = "paseFields(PaymentechField[], byte[], int, int, ParsePosition)";
        int i = start;
        int f = 0;
        index.setIndex( start ); // will update the parsePosition pointer when done
        int numFieldsToParse = pfFields.length; // these are the fields we expect to parse
        PaymentechField[] paymentechFields = new PaymentechField[ numFieldsToParse ];
        PaymentechField paymentechField = null;

        // Parsing stops when every field is read or the buffer position reaches stop, whichever
        // comes first.
        while ( f < numFieldsToParse && i < stop )
        {
            paymentechField = PaymentechField.parseField( pfFields[f], buffer, i, stop, index );

            // parseField returns a copy of the same field, so this name check fails only if a
            // subclass copy() changes the name.
            if ( !paymentechField.getName().equals( pfFields[f].getName() ) ) // current field was not found
            {
                // A minimum length of zero marks a field as optional; any other value makes it
                // required.
                if ( pfFields[f].getMinLength() != 0 ) // if this was a required field
                {
                	EDPTrace.debug( "WC_PPC_Paymentech", CLASS_NAME, METHOD_NAME, "PaymentechField.parseFields: required field, " + pfFields[f].getName() + ", not received." );
                    throw new PaymentechFormatException( pfFields[f].getName(), null ); // missing field that isn't overflowing
                }
                else // if this was an optional field
                {
                    paymentechFields[f] = pfFields[f].copy( null ); // the field is optional, so we've got a ref to the
                    // field, but no value was returned for it

                    // we do not consider this as an error since there can be 0, 1, or 2 optional fields
                    // 2 optional fields can be received together when there are two records of one type embedded in
                    // one overall record, for example 2 billing addresses
                    // "\034<BIXXXXXX..."
                    // the conditional statement below looks for the 2nd record of the 2 records, it looks for the
                    // \034.
                    if ( paymentechField.getValue().charAt( 0 ) == PaymentechFormatConstants.BYTE_FIELD_SEP ) // if
                                                                                                              // there is
                                                                                                              // another
                                                                                                              // optional
                                                                                                              // field
                    {
                        // Writes f + 1, which throws ArrayIndexOutOfBoundsException when f is the
                        // last slot.
                        paymentechFields[f + 1] = paymentechField; // move the optional field to the next array element
                        f += 2; // advance our field pointer 2 fields
                        // we'll have to parse this field again, unless we rearrange the array of paymentechFields after
                        // it's
                        // returned by parseFields - beware
                    }
                    else
                        f++; // advance our field pointer for the next field in line to be parsed. Empty fields
                             // gracefully skipped.
                }
            }
            else
            {
                paymentechFields[f] = paymentechField;

                f++; // advance our field pointer
            }

            // The buffer position follows the index parseField left, so each field starts where
            // the previous one ended.
            i = index.getIndex(); // advance our buffer pointer
        }

        // Running out of buffer before every expected field is read counts as an error, even for
        // the remaining fields.
        if ( f < numFieldsToParse )
        {
            // reached end of buffer and we have fields remaining unfound
        	EDPTrace.debug( "WC_PPC_Paymentech", CLASS_NAME, METHOD_NAME, "PaymentechField.parseFields:  reached end of buffer. Unable to parse field:  " + pfFields[f].getName() );
            throw new PaymentechFormatException( pfFields[f].getName(), null ); // missing field
        }

        return paymentechFields;
    }

    /**
     * sets the value of the field based on the attributes of the field.
     *
     * @param value  the value that will be placed into the field.
     */
    protected void setValue( String value ) throws PaymentechFormatException
    {
        final String METHOD_NAME = "setValue";
        // A null value leaves the field unchanged, with no bytes and a length of zero.
        if ( value != null )
        {
            int valueLen = value.length();

            // The && binds tighter than ||, so a padded field may be shorter than its minimum, but
            // no field may exceed its maximum.
            if ( valueLen < m_minLen && !m_fill || valueLen > m_maxLen )
            {
            	EDPTrace.debug( "WC_PPC_Paymentech", CLASS_NAME, METHOD_NAME, "PaymentechField.setValue:  size mismatch on field " + m_name + ". Actual size=" + valueLen + " minLength=" + m_minLen + " maxLength=" + m_maxLen );
                throw new PaymentechFormatException( m_name, value );
            }

            // A fixed-length field always takes its maximum length; a variable-length field takes
            // the length of the value. Example: max 12, value "500" gives 12 bytes when fixed and
            // 3 when variable.
            m_length = ( m_variableLen ? valueLen : m_maxLen );
            m_value = new byte[m_length];

            // Without fill, a fixed field shorter than its maximum keeps zero bytes in its unused
            // positions.
            if ( m_fill ) // if the field should be padded/filled
            {
                for ( int i = 0; i < m_length; i++ )
                    m_value[i] = m_fillChar;
            }

            int start = 0; // offset into this m_value where to start copying the actual value bytes to
            // Right justification puts the value at the end. Example: length 12, value "500"
            // starts at offset 9, giving nine fill bytes then 500.
            if ( m_rightJustify )
                start = m_length - valueLen;

            // valueLen counts chars while getBytes() uses the default charset; the copy assumes
            // one byte per char.
            System.arraycopy( value.getBytes(), 0, m_value, start, valueLen );
        }
    }
}
