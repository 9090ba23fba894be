package com.ibm.commerce.payments.plugin.paymentech.protocol;

import com.ibm.commerce.edp.utils.EDPTrace;

/**
 * A text field restricted to the byte ranges checked in the value constructor; length,
 * justification and padding are handled by PaymentechField.
 */
public class PaymentechAlphanumericField extends PaymentechField 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// for logging and tracing
	private static final String CLASS_NAME = "com.ibm.commerce.payments.plugin.paymentech.protocol.PaymentechAlphanumericField";


	/**	  
	 * <p>This constructor here creates a field without any data in it.
	 * It also creates a field that is not "sensitive".</p>
	 *
	 * @param String fieldName The name of the field, as found in the PaymentechFormatConstants class (i.e. FIELD_PREV_MER_ORDERNUM)
	 * @param int minLength The minimum length of the field data
	 * @param int maxLength The maximum length of the field data
	 * @param boolean variableLength Whether this field is of varable length or not (true = variable)
	 * @param boolean justifyRight Whether the data should be justified to the right or left (true = right)
	 * @param boolean padField Whether the data should be padded or not (true = pad)
	 * @param byte padByte The byte to do the padding with
	 * 
	 * @return none
	 */
	public PaymentechAlphanumericField(String fieldName, int minLength, int maxLength, 
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte)
	{
		// Delegates with sensitive set to false, so values of this field are traced in clear.
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, false);
	}


	/**	  
	 * <p>This constructor here creates a field without any data in it.  It also allows you to specify if the field
	 * contains sensitive data (the "sensitive" boolean is used by the logging/etracing functions).</p>
	 *
	 * @param String fieldName The name of the field, as found in the PaymentechFormatConstants class (i.e. FIELD_PREV_MER_ORDERNUM)
	 * @param int minLength The minimum length of the field data
	 * @param int maxLength The maximum length of the field data
	 * @param boolean variableLength Whether this field is of varable length or not (true = variable)
	 * @param boolean justifyRight Whether the data should be justified to the right or left (true = right)
	 * @param boolean padField Whether the data should be padded or not (true = pad)
	 * @param byte padByte The byte to do the padding with
	 * @param boolean sensitive True if the value stored in this field should be masked in traces.
	 * 
	 * @return none
	 */
	public PaymentechAlphanumericField(String fieldName, int minLength, int maxLength, 
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte,
			boolean sensitive)
	{
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, sensitive);
	}


	/**	  
	 * <p>This constructor here creates a field containing the specified data.</p>
	 *
	 * @param String fieldName The name of the field, as found in the PaymentechFormatConstants class (i.e. FIELD_PREV_MER_ORDERNUM)
	 * @param int minLength The minimum length of the field data
	 * @param int maxLength The maximum length of the field data
	 * @param boolean variableLength Whether this field is of varable length or not (true = variable)
	 * @param boolean justifyRight Whether the data should be justified to the right or left (true = right)
	 * @param boolean padField Whether the data should be padded or not (true = pad)
	 * @param byte padByte The byte to do the padding with
	 * @param String theValue The String representation of this field value
	 * 
	 * @return none
	 */
	public PaymentechAlphanumericField(String fieldName, int minLength, int maxLength, 
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte,
			String theValue) 
			throws PaymentechFormatException
	{
		this(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, false, theValue);
	}


	/**	  
	 * <p>This constructor here creates a field containing the specified data.  It also allows you to specify
	 * if the field contains sensitive data.</p>
	 *
	 * @param String fieldName The name of the field, as found in the PaymentechFormatConstants class (i.e. FIELD_PREV_MER_ORDERNUM)
	 * @param int minLength The minimum length of the field data
	 * @param int maxLength The maximum length of the field data
	 * @param boolean variableLength Whether this field is of varable length or not (true = variable)
	 * @param boolean justifyRight Whether the data should be justified to the right or left (true = right)
	 * @param boolean padField Whether the data should be padded or not (true = pad)
	 * @param byte padByte The byte to do the padding with
	 * @param boolean sensitive True if the value stored in this field should be masked in traces.
	 * @param String theValue The String representation of this field value
	 * 
	 * @return none
	 */
	public PaymentechAlphanumericField(String fieldName, int minLength, int maxLength, 
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte,
			boolean sensitive, String theValue) 
			throws PaymentechFormatException
	{
		// The field rules are stored before the value is validated, so a rejected value still
		// leaves a fully described but empty field.
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField, padByte, sensitive);

		final String METHOD_NAME = "PaymentechAlphanumericField";

		// A null value is accepted and produces a field with no data; no exception is thrown.
		if (theValue != null)
		{  
			int valueLen 	= theValue.length();
			// getBytes() uses the platform default charset, so a non-ASCII character may encode to
			// several bytes or to a replacement byte.
			byte [] value 	= theValue.getBytes();

			// Need to go through each byte in the field value
			// and make sure that it is in the acceptable range.
			for (int i = 0; i < valueLen; i++)
			{
				// Bytes are signed in Java, so 0x7F is the largest value and anything from 0x80
				// upward is negative and fails the "< 0x20" test. The separator and
				// carriage-return bytes are let through even though they fall below 0x20.
				if (value[i] != (byte) 0x1C &&						// File separator
						value[i] != (byte) 0x0D &&					// Carriage return
						(value[i] < (byte) 0x20 ||					// Value below the acceptable range
								value[i] > (byte) 0x7F )) 				// Value above the acceptable range
				{
					// The value is masked in the trace when the field is marked sensitive, so card
					// data never reaches the debug log.
					EDPTrace.debug ("WC_PPC_Paymentech",
							PaymentechAlphanumericField.CLASS_NAME,
							METHOD_NAME, "PaymentechAlphanumericField:  invalid field value.  "
									+ "Field=" + fieldName + ", Value=" + (isSensitive() ? "********" : theValue));
					// Only the first bad byte is reported; nothing is stored, so callers never
					// receive a half-valid field.
					throw new PaymentechFormatException(fieldName, theValue);
				}
			}

			// the value is valid, so save it
			super.setValue(theValue);

		}	  
		else 
		{
			return;
		}	  
	}


	/**
	 * <p>This method creates a copy of this field.</p>
	 * 
	 * @param theValue String value of the field
	 * 
	 * @return PaymentechField The resulting field
	 * 
	 * @exception Throws a PaymentechFormatException if the field is invalid
	 */
	@Override
	public PaymentechField copy(String theValue) throws PaymentechFormatException
	{
		// Builds a new field with this field's rules and the given value, so the shared template
		// constants in PaymentechFormatConstants are never changed.
		PaymentechField field = null;

		// make the new field, including the data
		field = new PaymentechAlphanumericField(this.getName(), this.getMinLength(),
				this.getMaxLength(), this.isVariableLength(), this.isRightJustified(),
				this.isPadField(), this.getPadByte(), this.isSensitive(),
				theValue);
		
		return field;
	}


}
