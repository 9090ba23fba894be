package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

/**
 * A field found on the VisaNet System messages whose value shall be numeric.
 * A field is the smallest element that is found in a message.
 * This class is not thread-safe.  Do not share instances of a field among threads without
 * controlling access to the methods by proper synchronization.
 *
 */
public class VisaNetNumericField extends VisaNetField{
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}
				
	/**
	 * Builds an empty field with no value, so no numeric check is made.
	 */
	public VisaNetNumericField(String fieldName, int minLength,
			int maxLength, boolean variableLength, boolean justifyRight,
			boolean padField, byte padByte) {
		super(fieldName, minLength, maxLength, variableLength, justifyRight, padField,
				padByte);
	}
	/**
	 * A constructor for the field interface which accepts the name and instance
	 * values of the desired field.
	 *
	 * @param fieldName The name of this field.
	 * @param minLength The minimum length allotted for this field.
	 * @param maxLength The maximum length allotted for this field.
	 * @param variableLength Specifies if this field has a variable length or 
	 *        fixed length.
	 * @param justifyRight Specifies if the contained data shall be right justified or
	 *        left justified.
	 * @param padField Specifies if the contained data shall be padded or truncated.	 
	 * @param padByte The value to use to pad the contained data, if the padding
	 *        option was selected.
	 * @param theValue  A string containing the value of this instance of the field.
	 * 
	 * @exception VisaNetFormatException Thrown if the value is not a valid number.	
	 */
	public VisaNetNumericField(String fieldName, int minLength, int maxLength, 
			boolean variableLength, boolean justifyRight, boolean padField, byte padByte,
			String theValue)
		throws VisaNetFormatException
	{
			super(fieldName, minLength, maxLength, variableLength, justifyRight,
					padField, padByte);
			// A null value is accepted and leaves the field with no value; only a non-null value
			// is checked.
			if (theValue != null){
				try {
					// Validates that the value is numeric.
					Long.parseLong(theValue);
					// Only values that parse as a signed long are stored, so signs are allowed and
					// values past the long range, such as a 20-digit string, are rejected.
					super.setValue(theValue);
				}
				catch (Throwable t){
					if (Trace.isAnyoneTracing()){
						StringBuffer buffy = new StringBuffer("VisaNetNumericField:  invalid field value.  Field=");
						buffy.append(fieldName).append(", Value=").append(theValue);
						Trace.traceErrorOccurred("VisaNet", buffy.toString());
					}
					throw new VisaNetFormatException(fieldName, theValue);
				}			
			}			
	}
	/**
	 * Creates a copy of this instance of a field with the given value.
	 * 
	 * @param theValue  The value the new field shall contain.
	 * @return A new instance of the field.
	 */
	public VisaNetField copy(String theValue) throws VisaNetFormatException{
		// The copy keeps every layout attribute and goes through the checking constructor, so a
		// non-numeric value throws.
		VisaNetField field = null;	
		field = new VisaNetNumericField(super.getName(), super.getMinLength(),
			super.getMaxLength(), super.isVariableLength(), super.isRightJustified(), 
			super.padField(), super.getPadByte(), theValue);
		return(field);		
	}	
	/**
	 * A utility method used to format a number into a field of certain
	 * length, right justified, with leading zeros.
	 * 
	 * @param number  The number to put into the field.
	 * @param targetLength  The length the field should be.
	 * 
	 * @return A string containing the number formatted into bytes with leading 0s, or
	 *         'null' if the number does not fit into the target length.
	 */
	public static String formatNumber(long number, int targetLength) {		
		// A negative number keeps its minus sign and counts it in the length, e.g. -5 at length 4
		// gives "00-5".
		String numberAsString = Long.toString(number);
		int numberStringLen = numberAsString.length();
		byte[] buffer = (byte[])null;
		
		// A number longer than targetLength gives null rather than being truncated, e.g. 12345 at
		// length 4.
		if ( numberStringLen <= targetLength ) {			
			buffer = new byte[targetLength];
			
			// Pad with leading 0's
			for (int i=0; i<targetLength; i++) {
				buffer[i] = 0x30;
			}
			// Right-aligns the digits over the zero fill, e.g. 42 at length 4 gives "0042".
			System.arraycopy(numberAsString.getBytes(), 0, buffer, targetLength - numberStringLen, numberStringLen);			
		}
		
		return( (buffer != null) ? new String(buffer) : null);
	}
}
