/*
 * Checks that a VisaNet field value holds only printable ASCII bytes (0x20 to 0x7f) or the FS (28)
 * and GS (29) separator bytes before storing it. Length bounds, variable-length, justification and
 * padding settings pass straight to VisaNetField. The value-taking constructor tests each byte and
 * throws VisaNetFormatException at the first bad one. copy builds a new instance with the same
 * layout and a new value, so copies pass the same check.
 */
package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

public class VisaNetAlphanumericField extends VisaNetField
{
    /**
     * Method Copyright
     * @return String
     */
    private static String Copyright()
    {
        return " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    }


    /**
     * VisaNetAlphanumericField constructor.
     */
    public VisaNetAlphanumericField(String fieldName, int minLength,
                            int maxLength, boolean variableLength,
                            boolean justifyRight, boolean padField, byte padByte)
    {
        super(fieldName, minLength, maxLength, variableLength,
                         justifyRight, padField, padByte);
    }


    /**
     * VisaNetAlphanumericField constructor.
     */
    public VisaNetAlphanumericField(String fieldName, int minLength,
                            int maxLength, boolean variableLength,
                            boolean justifyRight, boolean padField, byte padByte,
                            String theValue) throws VisaNetFormatException
    {
        // Layout is set before validation, so a rejected value never reaches setValue.
        super(fieldName, minLength, maxLength, variableLength,
                         justifyRight, padField, padByte);

        // A null value leaves the field without a value.
        if (theValue != null)
        {
            // Test that all the bytes are alphanumeric:
            byte[] value = null;
            int valueLen = theValue.length();
            // getBytes uses the platform default charset; a byte of 0x80 or above is negative in
            // Java, so it fails the < 0x20 test below.
            value = theValue.getBytes();

            for (int i = 0; i < valueLen; i++)
            {
                // FS (28) and GS (29) separators are allowed as well.
                if ((value[i] != 28) && (value[i] != 29)
                        && ((value[i] < 0x20) || (value[i] > 0x7f)) )
                {
                    // The message string is built only when tracing is active.
                    if (Trace.isAnyoneTracing())
                    {
                        Trace.traceErrorOccurred("VisaNet",
                                                 "VisaNetAlphanumericField:  " +
                                                 "invalid field value.  " +
                                                 "Field=" + fieldName +
                                                 ", Value=" + theValue );
                    }
                    // Carries the field name and the rejected string so the caller can report
                    // which field failed.
                    throw new VisaNetFormatException(fieldName, theValue);
                }
            }

            // All values are in acceptable range
            super.setValue(theValue);

        }

        return;
    }


    /**
     * Copy a field and its contents
     */
    public VisaNetField copy(String theValue) throws VisaNetFormatException
    {
        VisaNetField field = null;

        // Goes through the validating constructor, so a null value gives a copy with no value and
        // an invalid one throws.
        field = new VisaNetAlphanumericField(
                    getName(), getMinLength(), getMaxLength(),
                    isVariableLength(), isRightJustified(),
                    padField(), getPadByte(), theValue);

        return field;
    }

}   // end class VisaNetAlphanumericField
