package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The description for the order type.
 */

public final class OrderTypeEnumerationType extends AbstractEnumerator {
  /**
   * A standard order type.
   */

	public static final int STD = 0;

  /**
   * A quote.
   */
	public static final int QUT = 1;

  /**
   * A private order list.
   */
	public static final int PRL = 2;

  /**
   * A shared order list.
   */
	public static final int SRL = 3;

  /**
   * A temporary order.
   */
	public static final int TMP = 4;

  /**
   * A quick order.
   */
	public static final int QUK = 5;

  /**
   * A typical shopper order.
   */
	public static final int ORD = 6;

  /**
   * A quote order.
   */
	public static final int QOT = 7;

  /**
   * A recurring order.
   */
	public static final int REC = 8;

  /**
   * A subscription order.
   */
	public static final int SUB = 9;

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>STD</b></em>'.
   */
  public static final OrderTypeEnumerationType STD_LITERAL = new OrderTypeEnumerationType(STD, "STD", "STD");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>QUT</b></em>'.
   */
  public static final OrderTypeEnumerationType QUT_LITERAL = new OrderTypeEnumerationType(QUT, "QUT", "QUT");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>PRL</b></em>'.
   */
  public static final OrderTypeEnumerationType PRL_LITERAL = new OrderTypeEnumerationType(PRL, "PRL", "PRL");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>SRL</b></em>'.
   */
  public static final OrderTypeEnumerationType SRL_LITERAL = new OrderTypeEnumerationType(SRL, "SRL", "SRL");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>TMP</b></em>'.
   */
  public static final OrderTypeEnumerationType TMP_LITERAL = new OrderTypeEnumerationType(TMP, "TMP", "TMP");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>QUK</b></em>'.
   */
  public static final OrderTypeEnumerationType QUK_LITERAL = new OrderTypeEnumerationType(QUK, "QUK", "QUK");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>ORD</b></em>'.
   */
  public static final OrderTypeEnumerationType ORD_LITERAL = new OrderTypeEnumerationType(ORD, "ORD", "ORD");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>QOT</b></em>'.
   */
  public static final OrderTypeEnumerationType QOT_LITERAL = new OrderTypeEnumerationType(QOT, "QOT", "QOT");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>REC</b></em>'.
   */
  public static final OrderTypeEnumerationType REC_LITERAL = new OrderTypeEnumerationType(REC, "REC", "REC");

  /**
   * The '<em><b>Order Type Enumeration Type</b></em>' literal object for '<em><b>SUB</b></em>'.
   */
  public static final OrderTypeEnumerationType SUB_LITERAL = new OrderTypeEnumerationType(SUB, "SUB", "SUB");

  /**
   * An array of all the '<em><b>Order Type Enumeration Type</b></em>' enumerators.
   */
  private static final OrderTypeEnumerationType[] VALUES_ARRAY =
		new OrderTypeEnumerationType[] {
      STD_LITERAL,
      QUT_LITERAL,
      PRL_LITERAL,
      SRL_LITERAL,
      TMP_LITERAL,
      QUK_LITERAL,
      ORD_LITERAL,
      QOT_LITERAL,
      REC_LITERAL,
      SUB_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Order Type Enumeration Type</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Order Type Enumeration Type</b></em>' literal with the specified literal value.
   */
	public static OrderTypeEnumerationType get(String literal) {
    // Walks the ten literals in declaration order and returns the first whose toString() equals
    // the argument; name and literal are the same three-letter code for every entry, so "QUT" and
    // "QOT" are separate, distinct entries.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	OrderTypeEnumerationType result = VALUES_ARRAY[i];
      // The match is exact and case-sensitive, so "std" does not find STD_LITERAL, and a null
      // argument never matches.
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // No match, including null input, gives null instead of throwing.
    return null;
  }

  /**
   * Returns the '<em><b>Order Type Enumeration Type</b></em>' literal with the specified name.
   */
	public static OrderTypeEnumerationType getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	OrderTypeEnumerationType result = VALUES_ARRAY[i];
      // Name matching is exact in the same way; for this type getByName and get(String) accept the
      // same strings.
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Order Type Enumeration Type</b></em>' literal with the specified integer value.
   */
	public static OrderTypeEnumerationType get(int value) {
    // Each case label is one of the constants 0 to 9 above, so renumbering a constant changes
    // which literal an int maps to.
    switch (value) {
      case STD: return STD_LITERAL;
      case QUT: return QUT_LITERAL;
      case PRL: return PRL_LITERAL;
      case SRL: return SRL_LITERAL;
      case TMP: return TMP_LITERAL;
      case QUK: return QUK_LITERAL;
      case ORD: return ORD_LITERAL;
      case QOT: return QOT_LITERAL;
      case REC: return REC_LITERAL;
      case SUB: return SUB_LITERAL;
    }
    // Any int outside 0 to 9 returns null, for example get(10).
    return null;
  }

  /**
   * Only this class can construct instances.
   */
	private OrderTypeEnumerationType(int value, String name, String literal) {
    // Only the ten static literals exist, so instances can be compared by identity.
    super(value, name, literal);
  }
}
