package com.ibm.commerce.payments.plugin.paymentech.protocol;

import static com.ibm.commerce.payments.plugin.paymentech.util.PaymentechConstants.PAYMENTECH_LOGGER;

import com.ibm.commerce.edp.utils.EDPTrace;

/**
 * PaymentechNumericField represents a numeric paymentech field
 * in a paymentech field.
 * 
 */
public class PaymentechNumericField extends PaymentechField {

    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASS_NAME =
        "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechNumericField";

    /**
     * PaymentechNumericField constructor.
     * 
     * @param name Name of the field.
     * @param minLength Minimum size allowed for the field.
     * @param maxLength Maximum size allowed for the field.
     * @param variableLength Is the field of variable length.
     * @param justifyRight If the field is right justified.
     * @param padField If the field needs to be padded.
     * @param padByte The default pad character.
     */
    public PaymentechNumericField(
        String name,
        int minLength,
        int maxLength,
        boolean variableLength,
        boolean justifyRight,
        boolean padField,
        byte padByte) {
        super(
            name,
            minLength,
            maxLength,
            variableLength,
            justifyRight,
            padField,
            padByte,
            false);
    }

    /**
     * PaymentechNumericField constructor.
     * 
     * @param name Name of the field.
     * @param minLength Minimum size allowed for the field.
     * @param maxLength Maximum size allowed for the field.
     * @param variableLength Is the field of variable length.
     * @param justifyRight If the field is right justified.
     * @param padField If the field needs to be padded.
     * @param padByte The default pad character.
     * @param sensitive If this field contains sensitive data.
     */
    public PaymentechNumericField(
        String name,
        int minLength,
        int maxLength,
        boolean variableLength,
        boolean justifyRight,
        boolean padField,
        byte padByte,
        boolean sensitive) {
        super(
            name,
            minLength,
            maxLength,
            variableLength,
            justifyRight,
            padField,
            padByte,
            sensitive);
    }

    /**
     * PaymentechNumericField constructor that also takes in a String
     * representing the value of this field.
     * 
     * @param name Name of the field.
     * @param minLength Minimum size allowed for the field.
     * @param maxLength Maximum size allowed for the field.
     * @param variableLength Is the field of variable length.
     * @param justifyRight If the field is right justified.
     * @param padField If the field needs to be padded.
     * @param padByte The default pad character.
     * @param theValue String representation of the value which is a numeric character sequence.
     * @throws PaymentechFormatException Thrown if the value is not a valid number.
     */
    public PaymentechNumericField(
        String name,
        int minLength,
        int maxLength,
        boolean variableLength,
        boolean justifyRight,
        boolean padField,
        byte padByte,
        String theValue)
        throws PaymentechFormatException {

        this(
            name,
            minLength,
            maxLength,
            variableLength,
            justifyRight,
            padField,
            padByte,
            false,
            theValue);
    }

    /**
     * PaymentechNumericField constructor that also takes in a String
     * representing the value of this field.
     * 
     * @param name Name of the field.
     * @param minLength Minimum size allowed for the field.
     * @param maxLength Maximum size allowed for the field.
     * @param variableLength Is the field of variable length.
     * @param justifyRight If the field is right justified.
     * @param padField If the field needs to be padded.
     * @param padByte The default pad character.
     * @param sensitive If this field contains sensitive data.
     * @param theValue String representation of the value which is a numeric character sequence.
     * @throws PaymentechFormatException Thrown if the value is not a valid number.
     */
    public PaymentechNumericField(
        String name,
        int minLength,
        int maxLength,
        boolean variableLength,
        boolean justifyRight,
        boolean padField,
        byte padByte,
        boolean sensitive,
        String theValue)
        throws PaymentechFormatException {

        super(
            name,
            minLength,
            maxLength,
            variableLength,
            justifyRight,
            padField,
            padByte,
            sensitive);

        String METHOD_NAME = "PaymentechNumericField";

        // A null value leaves the field without a value instead of failing.
        if (theValue != null) {
            try {
                // Parsing only validates the digits; the stored value is still the original
                // string, so leading zeros survive. Any parse failure, including values beyond the
                // long range or a leading sign, is reported the same way.
                Long.parseLong(theValue);
                super.setValue(theValue);
            }
            catch (Throwable e) {
                EDPTrace.debug(
                    PAYMENTECH_LOGGER,
                    CLASS_NAME,
                    METHOD_NAME,
                    "PaymentechNumericField:  invalid field value.  Field=" + name + ", Value=" + theValue);

                // The exception carries the field name and the rejected value for the caller.
                throw new PaymentechFormatException(name, theValue);
            }
        }
    }

    /**
     * This method copies the current PaymentechNumericField and sets the value.
     * @param theValue String the value to set within the returned field.
     */
    @Override
    public PaymentechField copy(String theValue)
        throws PaymentechFormatException {

        PaymentechField field = null;

        // The copy carries over every attribute, including the sensitive flag, and only the value
        // differs; the new value goes through the same numeric check.
        field =
            new PaymentechNumericField(
                getName(),
                getMinLength(),
                getMaxLength(),
                isVariableLength(),
                isRightJustified(),
                isPadField(),
                getPadByte(),
                isSensitive(),
                theValue);

        return field;
    }

    /**
     * Format a number according to the given length.  The method assigns 
     * <pre>'0'</pre> to any remaining spaces as necessary.  If the length
     * of <pre>number</pre> exceeds <pre>targetLength</pre>, then the method
     * returns null.  The value for <pre>number</pre> must be positive.
     * 
     * @param number Number to format.
     * @param targetLength Target size in which number is to be formatted for.
     * @return the formatted number or null if number length exceeds the target length.
     */
    public static String formatNumber(long number, int targetLength) {
        // A negative number keeps its minus sign, so padding would put zeros before the sign;
        // callers pass non-negative values.
        String numberAsString = Long.toString(number);
        int numberStringLen = numberAsString.length();

        byte[] buffer = null; // the formatted number

        // Too long a number returns null rather than being truncated; for example 12345 into 4
        // gives null.
        if (numberStringLen <= targetLength) { // must be less than or equal
            buffer = new byte[targetLength];

            for (int i = 0; i < targetLength; ++i) {
                buffer[i] = '0';
            }

            // Digits are copied to the right end over the zero fill; for example 42 into 5 gives
            // "00042".
            System.arraycopy(
                numberAsString.getBytes(),
                0,
                buffer,
                targetLength - numberStringLen,
                numberStringLen);
        }

        // The bytes are turned back into a String using the platform default charset, which holds
        // the same ASCII digits.
        return (buffer != null) ? new String(buffer) : null;
    }
}
