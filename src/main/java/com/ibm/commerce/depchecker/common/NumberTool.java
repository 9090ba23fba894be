package com.ibm.commerce.depchecker.common;

import java.math.BigDecimal;

/**
 * Used to perform simple numeric comparisons and arithmetic between two
 * numbers given as strings.
 * The only comparisons done are =, <> (or !=), <, <=, >, and >=.
 */
public class NumberTool
{
  ////////////////////////////////////////////////////////////////////////////
  // Class Attributes
  ////////////////////////////////////////////////////////////////////////////
  private static final String COPYRIGHT =
  " Licensed Materials - Property of Acme Holdings " +
  "(c) Copyright Acme Holdings 1997, 2003. " +
  " All Rights Reserved. " +
  "  " +
  "US Government Users Restricted Rights - Use, duplication or " +
  " disclosure restricted by GSA ADP Schedule Contract with Acme Holdings.";

  private static final String CLASS = "NumberTool::";
  /**
   * METHOD is shared by all callers and set on each call, so under concurrent use the message
   * prefix can name the other method.
   */
  private static       String METHOD = null;

  ///////////////////////////////////////////////////////////////////////////
  // Class Methods
  ///////////////////////////////////////////////////////////////////////////

  /**
    * Compares two numeric values based on a provided operator.
    *
    * @param num1  first number in comparison
    * @param op    operator to use on compaison
    * @param num2  second number in comparison
    * @return boolean result of comparing num1 with num2
    * @exception RuntimeException thrown if numbers not parsable
    */
  public static boolean compare(String num1, String op, String num2) 
  {
    // Create two numbers.  If either one isn't a number, throw exception
    METHOD = "compare() - ";
    // Float.compareTo returns -1, 0 or 1, so these exact values are safe to test against the
    // result.
    final int LESSTHAN = -1;
    final int EQUAL    = 0;
    final int GREATERTHAN = 1;
    try  {
      // Make sure != is equivalent to <>
      if (op.equalsIgnoreCase("!="))
        op = "<>";
      // Convert numbers to floats and compare
      Float value1 = new Float (num1);
      Float value2 = new Float (num2);
      // Both strings are parsed as Float, so values that differ only beyond float precision
      // compare as equal, and "NaN" compares greater than every number.
      int result = value1.compareTo (value2);
      // if operator lacks = and is not-equal, test if != 0
      if ( (op.equalsIgnoreCase("<>")) && (result!=0))
        return true;
      // if operator has < and is less than, test if -1
      if ( (op.indexOf("<"))>-1 && (result==LESSTHAN))
        return true;
      // if operator has = and is equal, test if 0
      if ( (op.indexOf("="))>-1 && (result==EQUAL))
        return true;
      // if operator has > and is greater than, test if 1
      if ( (op.indexOf(">"))>-1 && (result==GREATERTHAN))
        return true;
      // all other combinations are false

      return false;
    }
    catch (NumberFormatException nfe) {
      // A null num1 or num2 makes the Float constructor throw NullPointerException, which is not
      // caught here; a null op fails earlier in the same way.
      throw new RuntimeException(CLASS + METHOD + "Bad number in parameter");
    }
  }

  /**
    * Compares to determine if a value lies between two other numeric values.
    * A value is in range IFF:
    *   (value >= min) AND (value < max)
    *
    * @param num  value being tested
    * @param min  minimum value in range (>= test)
    * @param max  maximum value in range (< test)
    * @return boolean result of comparing num with min & max
    */
  public static boolean compareBetween(String num, String min, String max)
  {
    // The range is half-open: "5" is in [5,10) but "10" is not. When min is not below max, every
    // value gives false.
    if ( NumberTool.compare (num, ">=", min) )
      if ( NumberTool.compare (num, "<", max) )
        return true;
    // Unparsable inputs raise the RuntimeException from compare rather than returning false.
    return false;
  }

  /**
    * Performs a specified math operation using two numbers and a valid operator
    *
    * @param num1  first number in math operation
    * @param op    operator to apply to math operands
    * @param num2  second number in math operation
    * @return String result of performing num1 operator num2
    * @exception RuntimeException thrown if num1 or num2 are not numbers
    */
  public static String doMath(String num1, String op, String num2)
  {
      METHOD = "doMath() - ";
      // create two intermediate numbers
      try  {
        BigDecimal value1 = new BigDecimal(num1);
        BigDecimal value2 = new BigDecimal(num2);        
        // This zero is returned only if no branch assigns the result; every unknown operator
        // throws first.
        BigDecimal result = new BigDecimal(0);
        // add number if operator is +
        if (op.equalsIgnoreCase("+"))
            result = value1.add(value2);
        // subtract number if operator is -
        else if (op.equalsIgnoreCase("-"))
            result = value1.subtract(value2);
        // multiply number if operation is *
        else if (op.equalsIgnoreCase("*"))
          result = value1.multiply(value2);
        // divide number if operation is /
        else if (op.equalsIgnoreCase("/")) {
            // compareTo ignores scale, so "0.0" is also treated as zero
            if (value2.compareTo(new BigDecimal(0.0)) != 0) {
              // The quotient is computed in double precision: "7" / "2" returns "3.5", and
              // "1" / "3" returns "0.3333333333333333".
              return Double.toString(value1.doubleValue() / value2.doubleValue());
            }
            throw new RuntimeException(CLASS + METHOD + "Division by 0");
        }
        else
          throw new RuntimeException(CLASS + METHOD + "Unknown operation");
        // BigDecimal.toString keeps the operands' scale, so "1.5" + "1.50" returns "3.00".
        return result.toString();
      }
      catch (NumberFormatException nfe) {
        // Only parse failures are mapped here; the division and unknown-operator exceptions above
        // pass through unchanged.
        throw new RuntimeException(CLASS + METHOD + "Bad number in parameter");
      }
  }
}
