package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 *
 * A representation of the model object '<em><b>Price Equation Entry Format Enumeration Type</b></em>'.
 * 
 */
public final class PriceEquationEntryFormatEnumerationType extends AbstractEnumerator
{
  /**
   * The '<em><b>Price List</b></em>' literal value.
   * 
   */
  public static final int PRICE_LIST = 0;

  /**
   * The '<em><b>Operator</b></em>' literal value.
   * 
   */
  public static final int OPERATOR = 1;

  /**
   * The '<em><b>Left Parenthesis</b></em>' literal value.
   * 
   */
  public static final int LEFT_PARENTHESIS = 2;

  /**
   * The '<em><b>Right Parenthesis</b></em>' literal value.
   * 
   */
  public static final int RIGHT_PARENTHESIS = 3;

  /**
   * The '<em><b>Number</b></em>' literal value.
   * 
   */
  public static final int NUMBER = 4;

  /**
   * The '<em><b>Price Constant</b></em>' literal value.
   * 
   */
  public static final int PRICE_CONSTANT = 5;

  /**
   * The '<em><b>Input Price</b></em>' literal value.
   * 
   */
  public static final int INPUT_PRICE = 6;

  /**
   * The '<em><b>Price List</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType PRICE_LIST_LITERAL = new PriceEquationEntryFormatEnumerationType(PRICE_LIST, "PriceList", "PriceList"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Operator</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType OPERATOR_LITERAL = new PriceEquationEntryFormatEnumerationType(OPERATOR, "Operator", "Operator"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Left Parenthesis</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType LEFT_PARENTHESIS_LITERAL = new PriceEquationEntryFormatEnumerationType(LEFT_PARENTHESIS, "LeftParenthesis", "LeftParenthesis"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Right Parenthesis</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType RIGHT_PARENTHESIS_LITERAL = new PriceEquationEntryFormatEnumerationType(RIGHT_PARENTHESIS, "RightParenthesis", "RightParenthesis"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Number</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType NUMBER_LITERAL = new PriceEquationEntryFormatEnumerationType(NUMBER, "Number", "Number"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Price Constant</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType PRICE_CONSTANT_LITERAL = new PriceEquationEntryFormatEnumerationType(PRICE_CONSTANT, "PriceConstant", "PriceConstant"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Input Price</b></em>' literal object.
   * 
   */
  public static final PriceEquationEntryFormatEnumerationType INPUT_PRICE_LITERAL = new PriceEquationEntryFormatEnumerationType(INPUT_PRICE, "InputPrice", "InputPrice"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Price Equation Entry Format Enumeration Type</b></em>' enumerators.
   * 
   */
  private static final PriceEquationEntryFormatEnumerationType[] VALUES_ARRAY =
    new PriceEquationEntryFormatEnumerationType[]
    {
      PRICE_LIST_LITERAL,
      OPERATOR_LITERAL,
      LEFT_PARENTHESIS_LITERAL,
      RIGHT_PARENTHESIS_LITERAL,
      NUMBER_LITERAL,
      PRICE_CONSTANT_LITERAL,
      INPUT_PRICE_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Price Equation Entry Format Enumeration Type</b></em>' enumerators.
   * 
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Price Equation Entry Format Enumeration Type</b></em>' literal with the specified literal value.
   * 
   */
  public static PriceEquationEntryFormatEnumerationType get(String literal)
  {
    // Walks VALUES_ARRAY in declaration order and returns the first match. Every literal here is
    // distinct, so the order never changes the result.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceEquationEntryFormatEnumerationType result = VALUES_ARRAY[i];
      // The test calls equals on the literal text that toString returns, so a null argument gives
      // null rather than an exception. The match is case-sensitive: "pricelist" finds nothing
      // while "PriceList" finds PRICE_LIST_LITERAL.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // An unknown literal gives null, not an exception, so callers must check for null before they
    // use the result.
    return null;
  }

  /**
   * Returns the '<em><b>Price Equation Entry Format Enumeration Type</b></em>' literal with the specified name.
   * 
   */
  public static PriceEquationEntryFormatEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceEquationEntryFormatEnumerationType result = VALUES_ARRAY[i];
      // Name and literal are the same string for every value here, so getByName and get(String)
      // return the same object for any given text.
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price Equation Entry Format Enumeration Type</b></em>' literal with the specified integer value.
   * 
   */
  public static PriceEquationEntryFormatEnumerationType get(int value)
  {
    // The cases use the int constants 0 to 6, which are also each literal's index in VALUES_ARRAY.
    // A new value needs a constant, a literal object, an array entry and a case here, or one
    // lookup path will miss it.
    switch (value)
    {
      case PRICE_LIST: return PRICE_LIST_LITERAL;
      case OPERATOR: return OPERATOR_LITERAL;
      case LEFT_PARENTHESIS: return LEFT_PARENTHESIS_LITERAL;
      case RIGHT_PARENTHESIS: return RIGHT_PARENTHESIS_LITERAL;
      case NUMBER: return NUMBER_LITERAL;
      case PRICE_CONSTANT: return PRICE_CONSTANT_LITERAL;
      case INPUT_PRICE: return INPUT_PRICE_LITERAL;
    }
    // Any int outside 0 to 6, such as 7 or -1, falls through the switch to null.
    return null;	
  }

  /**
   * Only this class can construct instances.
   * 
   */
  private PriceEquationEntryFormatEnumerationType(int value, String name, String literal)
  {
    // The constructor is private, so the seven static literals are the only instances. That keeps
    // identity comparison with == valid for this type.
    super(value, name, literal);
  }

} //PriceEquationEntryFormatEnumerationType
