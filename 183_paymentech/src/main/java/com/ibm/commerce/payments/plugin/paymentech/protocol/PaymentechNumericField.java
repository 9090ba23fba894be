package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.edp.utils.EDPTrace;

/** Class PaymentechNumericField.
 *   This class is used to represent a Paymentech field whose value must be numeric,
 *   that is, representable as a long value.
 **/
public class PaymentechNumericField extends PaymentechField
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechNumericField";

	/** Construct a PaymentechNumericField with the specified field name and field definition, but without setting a value.
	 * @param fieldName the name of this numeric field
	 * @param minLength the minimum number of bytes that constitute the length for this field 
	 * @param maxLength the maximum number of bytes that constitute the length for this field
	 * @param variableLength indicates whether this field is a variable length field
	 * @param justifyRight indicates whether the alphanumeric field value is right justified within the field
	 * @param padField indicates whether this field will be padded
	 * @param padByte the byte used to pad this field out to required length
	 * @exception none
	 */
	public PaymentechNumericField(String fieldName, int minLength, int maxLength,
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte)
	{
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, false);
	}
	/** Construct a PaymentechNumericField with the specified field name and field definition, but without setting a value.
	 * @param fieldName the name of this numeric field
	 * @param minLength the minimum number of bytes that constitute the length for this field
	 * @param maxLength the maximum number of bytes that constitute the length for this field
	 * @param variableLength indicates whether this field is a variable length field
	 * @param justifyRight indicates whether the alphanumeric field value is right justified within the field
	 * @param padField indicates whether this field will be padded
	 * @param padByte the byte used to pad this field out to required length
	 * @param sensitive boolean to indicate whether or not the field value is sensitive and should not be clear in logs.
	 * @exception none
	 */
	public PaymentechNumericField(String fieldName, int minLength, int maxLength,
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte, 
            boolean sensitive)
	{
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, sensitive);
	}
	/** Construct a PaymentechNumericField with the specified field name and definition, and set the specified numeric value.
	 * @param fieldName the name of this numeric field
	 * @param minLength the minimum number of bytes that constitute the length for this field
	 * @param maxLength the maximum number of bytes that constitute the length for this field
	 * @param variableLength indicates whether this field is a variable length field
	 * @param justifyRight indicates whether the alphanumeric field value is right justified within the field
	 * @param padField indicates whether this field will be padded
	 * @param padByte the byte used to pad this field out to required length
	 * @param theValue the numeric string value to use for this field
	 * @exception PaymentechFormatException
     */
	public PaymentechNumericField(String fieldName, int minLength, int maxLength,
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte,
            String theValue) throws PaymentechFormatException
	{
		this(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, false,
            theValue);
	}
	/** Construct a PaymentechNumericField with the specified field name and definition, and set the specified numeric value.
  	 * a field is determined to be a Numeric field if the value can be represented as a long numeric value
	 * @param fieldName the name of this numeric field
	 * @param minLength the minimum number of bytes that constitute the length for this field
	 * @param maxLength the maximum number of bytes that constitute the length for this field
	 * @param variableLength indicates whether this field is a variable length field
	 * @param justifyRight indicates whether the alphanumeric field value is right justified within the field
	 * @param padField indicates whether this field will be padded
	 * @param padByte the byte used to pad this field out to required length
     * @param sensitive boolean to indicate whether or not the field value is sensitive and should not be clear in logs.
	 * @param theValue the numeric string value to use for this field
	 * @exception PaymentechFormatException
	 */
	public PaymentechNumericField(String fieldName, int minLength, int maxLength,
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte, boolean sensitive,
			String theValue) throws PaymentechFormatException
	{
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, sensitive);
		final String METHOD_NAME = "PaymentechNumericField";

		// A null value leaves the field unset and is not an error.
		if (theValue != null)
		{
			try
			{
				// Used only as a check: any value that Long cannot parse, such as "", "12a" or 20
				// or more digits, is rejected; a leading "-" or "+" is accepted.
				Long.parseLong(theValue);
				super.setValue(theValue);
			}
			catch(java.lang.Throwable e)
			{
				EDPTrace.debug("WC_PPC_Paymentech", CLASS_NAME,
				METHOD_NAME, "PaymentechNumericField:  invalid field value." + "  Field="+fieldName+", Value="+theValue);

				throw new PaymentechFormatException(fieldName, theValue);
			}
        }
	}
	/**
	 * Creates a copy of this numeric field with the specified data value
	 * @param theValue the numeric string value to use for this field
	 * @exception PaymentechFormatException
	 */
	@Override
	public PaymentechField copy(String theValue)
		 throws PaymentechFormatException
	{
		PaymentechField field = null;
        field = new PaymentechNumericField(getName(),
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
	 * Right-justifies the specified <code>number</code> into a string whose length is
	 * <code>targetLength</code>. If the number of digits in <code>number</code> is
	 * less than <code>targetLength</code>, then leading zeroes are added to the given
	 * number to make up the difference in length. If the number of digits is greater
	 * than <code>targetLength</code>, then the <code>null</code> is returned.
	 * @param number value to convert
	 * @param targetLength the length of the string to return
	 * @return a string right-justified and zero padded depending on the length of <code>number</code>;
	 * the <code>null</code> is returned if <code>number</code> has a length which is
	 * longer than <code>targetLength</code>.
	 */
	public static String formatNumber(long number, int targetLength)
	{
		// A negative number keeps its "-" sign, which counts toward the length. For example, -5
		// with targetLength 3 gives "0-5".
		String numberAsString = Long.toString(number);
		int numberStringLen = numberAsString.length();
		byte[] buffer = (byte[]) null;
		// Worked example: number 42 with targetLength 5 gives "00042". If the number has too many
		// digits, the result is null instead of being cut short.
		if (numberStringLen <= targetLength)
		{
			buffer = new byte[targetLength];
			for (int i = 0; i < targetLength; i++)
			{
				buffer[i] = (byte) '0';
			}
			// The digits are copied into the rightmost positions, leaving the leading zeros in
			// front of them.
			System.arraycopy(numberAsString.getBytes(), 0, buffer, targetLength - numberStringLen, numberStringLen);
		}
		return (buffer != null) ? new String(buffer) : null;	
	}
}
