/*
 * Describes one VisaNet message field by its length rules, justification and padding, and splits a
 * raw byte buffer into such fields. Subclasses supply copy, which the parsers use to build a field
 * holding each parsed string; setValue is the protected setter that applies the length checks.
 * parseFields walks an expected field list over the buffer and calls parseField at each position.
 * It reads the next start from the shared ParsePosition, which parseField moves past each field or
 * separator it consumes. Bytes 28 and 29 act as field and group separators, and variable-length
 * fields end at the next one that find locates.
 */
package com.ibm.etill.visanetcassette.protocol;

import com.ibm.etill.framework.log.Trace;

import java.text.ParsePosition;

public abstract class VisaNetField
{
   private static String Copyright()
   {
     return " Licensed Materials - Property of Northwind (c) Copyright Northwind 1997, 2001.  All Rights Reserved. "
     + "  US Government Users Restricted Rights - Use, duplication or "
     + " disclosure restricted by GSA ADP Schedule Contract with Northwind.";
   }

   private String name = null;
   private int minLen = 0;
   private int maxLen = 0;
   private boolean variableLengthField = false;
   /**
    * Stored byte count set by setValue: the input length for variable-length fields, otherwise
    * maxLen.
    */
   private int length = 0;
   private boolean rightJustify = false;
   private boolean padOut = false;
   private byte pad = (byte) ' ';

   /**
    * Null until setValue receives a non-null string; a null input leaves both value and length
    * unchanged.
    */
   private byte[] value = null;

   protected VisaNetField(String fieldName, int minLength, int maxLength, boolean variableLength, boolean justifyRight, boolean padField, byte padByte)
   {
     name = fieldName;
     minLen = minLength;
     maxLen = maxLength;
     variableLengthField = variableLength;
     rightJustify = justifyRight;
     padOut = padField;
     pad = padByte;
   }

   public abstract VisaNetField copy(String fieldValue) throws VisaNetFormatException;

   public String getName()
   {
     return name;
   }

   public int getMinLength()
   {
     return minLen;
   }

   public int getMaxLength()
   {
     return maxLen;
   }

   public int getLength()
   {
     return length;
   }

   public boolean isVariableLength()
   {
     return variableLengthField;
   }

   public boolean isRightJustified()
   {
     return rightJustify;
   }

   public boolean padField()
   {
     return padOut;
   }

   public byte getPadByte()
   {
     return pad;
   }

   public String getValue()
   {
     return (value != null ? new String(value) : null);
   }

   public byte[] getBytes()
   {
     return value;
   }

  protected void setValue(String theValue) throws VisaNetFormatException
   {
     if (theValue != null)
     {
       int valueLen = theValue.length();
       // Short input is accepted only when padding is on, because padding fills the rest; input
       // longer than maxLen is always rejected.
       if (((valueLen < minLen) && (!padOut)) || (valueLen > maxLen))
       {
         if (Trace.isAnyoneTracing())
           Trace.traceErrorOccurred("VisaNet",
             "VisaNetField.setValue:  size mismatch on field "+ name + ". Actual size="+valueLen+" minLength="+minLen+" maxLength="+maxLen);
         throw new VisaNetFormatException(name,theValue);
       }
       length = (variableLengthField ? valueLen : maxLen);
       value = new byte[length];
       // Example: a fixed field with maxLen 6, pad '0' and right justification, given "42": length
       // is 6, the buffer is filled with '0', and the copy starts at 6-2=4, giving "000042".
       if (padOut)
         for (int i = 0; i < length; i++)
           value[i] = pad;
       int startIndex = 0;
       if (rightJustify)
         startIndex = length - valueLen;
       System.arraycopy(theValue.getBytes(), 0, value, startIndex, valueLen);
     }
   }

  /**
   * Returns one slot per expected field in list order. On return, parsingIndex sits just past the
   * last consumed byte.
   */
  public static VisaNetField[] parseFields(VisaNetField[] fieldsToParse, byte[] buffer, int startIndex, int stopIndex, ParsePosition parsingIndex) throws VisaNetFormatException
  {
    int index = startIndex;
    parsingIndex.setIndex(startIndex);
    int numOfFields = fieldsToParse.length;
    VisaNetField[] fields = new VisaNetField[numOfFields];

    int i = 0;
    while ((i < numOfFields) && (index < stopIndex))
    {
      VisaNetField field = parseField(fieldsToParse[i],buffer,index,stopIndex,parsingIndex);
      // A differing name means parseField met a separator where this field was expected, so the
      // field was absent from the buffer.
      if (!field.getName().equals(fieldsToParse[i].getName()))
      {
        if (fieldsToParse[i].getMinLength() != 0)
        {
          if (Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
              "VisaNetField.parseFields: required field, "+fieldsToParse[i].getName() + ", not received.");
          throw new VisaNetFormatException(fieldsToParse[i].getName(),null);
        }

        // An absent optional field gets a copy built from null as its placeholder.
        fields[i] = fieldsToParse[i].copy(null);
        // A field separator is stored in the next slot and both slots are skipped, which assumes
        // the expected list has that separator right after the optional field.
        if (field.getValue().charAt(0) == '\u001c')
        {
          fields[i + 1] = field;  // Save field separator
          i += 2;
        }
        else
          i++;
      }
      else
      {
        fields[i] = field;
        i++;
      }

      // The next parse starts where parseField left the shared position.
      index = parsingIndex.getIndex();
    }

    // Reached end of buffer before traversing all fields 
    if (i < numOfFields)
    {
      // The buffer ran out before every expected field was matched, which is reported as a missing
      // field.
      if (Trace.isAnyoneTracing())
        Trace.traceErrorOccurred("VisaNet",
          "VisaNetField.parseFields:  reached end of buffer. Unable to parse field:  "+fieldsToParse[i].getName());
      throw new VisaNetFormatException(fieldsToParse[i].getName(), null);
    }

    return fields;
  }

  /**
   * Reads one field or one separator at startIndex and moves parsingIndex just past it.
   */
  public static VisaNetField parseField(VisaNetField fieldToParse, byte[] buffer, int startIndex, int stopIndex, ParsePosition parsingIndex) throws VisaNetFormatException
  {
    VisaNetField parsedField = null;
    boolean staticField = false;
    parsingIndex.setIndex(startIndex);
    int length = 0;

    // A separator byte is consumed at the separator's own fixed length, whatever field was
    // expected.
    if (buffer[startIndex] == 28)
    {
      length = VisaNetFormatConstants.FIELD_SEP.getMaxLength();
      parsedField = VisaNetFormatConstants.FIELD_SEP.copy(new String(buffer,startIndex,length));
    }
    else if (buffer[startIndex] == 29)
    {
      length = VisaNetFormatConstants.FIELD_GROUP_SEP.getMaxLength();
      parsedField = VisaNetFormatConstants.FIELD_GROUP_SEP.copy(new String(buffer,startIndex,length));
    }
    else
    {
      if (fieldToParse.isVariableLength())
      {
        // The whole remaining range is searched for 28 before any search for 29, so an earlier 29
        // is ignored when a 28 exists further on. Example: start 0 and bytes "AB" then 28 give
        // length 2.
        int sepIndex = find((byte) 28,buffer,startIndex,stopIndex);
        if (sepIndex == -1)
          sepIndex = find((byte) 29,buffer,startIndex,stopIndex);
        if (sepIndex == -1)
        {
          if (Trace.isAnyoneTracing())
            Trace.traceErrorOccurred("VisaNet",
              "VisaNetField.parseField: failed to find field separator following variable length field, "+fieldToParse.getName());
          throw new VisaNetFormatException(fieldToParse.getName(),null);
        }
        length = sepIndex - startIndex;
      }
      else{
        length = fieldToParse.getMaxLength();
      }

      // The field's last byte, at startIndex+length-1, must lie before stopIndex.
      if ((startIndex + length - 1) >= stopIndex)
      {
        if (Trace.isAnyoneTracing())
          Trace.traceErrorOccurred("VisaNet",
            "VisaNetField.parseField:  parsing exceeded specified stop index for field:  "+fieldToParse.getName());
        throw new VisaNetFormatException(fieldToParse.getName(), null);
      }
      parsedField = fieldToParse.copy(new String(buffer,startIndex,length));
    }

    parsingIndex.setIndex(startIndex + length);
    return parsedField;
  }

  /**
   * Linear scan of [startIndex, stopIndex) that returns the first index holding targetByte, or -1.
   */
  public static int find(byte targetByte, byte[] buffer, int startIndex, int stopIndex)
  {
    int index = -1;
    int i = startIndex;
    boolean found = false;

    while ((!found) && (i < stopIndex))
      if (buffer[i] == targetByte)
      {
        found = true;
        index = i;
      }
      else{
        i++;
      }

    return index;
  }
}
