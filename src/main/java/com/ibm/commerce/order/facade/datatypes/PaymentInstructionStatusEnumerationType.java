package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The description for payment instruction status.
 */

public final class PaymentInstructionStatusEnumerationType extends AbstractEnumerator {
  /**
   * The payment instruction status is new.
   */

	public static final int NEW = 0;

  /**
   * The payment instruction status is valid.
   */
	public static final int VALID = 1;

  /**
   * The payment instruction status is invalid.
   */
	public static final int INVALID = 2;

  /**
   * The payment instruction status is closed.
   */
	public static final int CLOSED = 3;

  /**
   * The payment instruction status is success.
   */
	public static final int SUCCESS = 4;

  /**
   * The payment instruction status is failed.
   */
	public static final int FAILED = 5;

  /**
   * The payment instruction status is pending.
   */
	public static final int PENDING = 6;

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>New</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType NEW_LITERAL = new PaymentInstructionStatusEnumerationType(NEW, "New", "New");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Valid</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType VALID_LITERAL = new PaymentInstructionStatusEnumerationType(VALID, "Valid", "Valid");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Invalid</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType INVALID_LITERAL = new PaymentInstructionStatusEnumerationType(INVALID, "Invalid", "Invalid");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Closed</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType CLOSED_LITERAL = new PaymentInstructionStatusEnumerationType(CLOSED, "Closed", "Closed");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Success</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType SUCCESS_LITERAL = new PaymentInstructionStatusEnumerationType(SUCCESS, "Success", "Success");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Failed</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType FAILED_LITERAL = new PaymentInstructionStatusEnumerationType(FAILED, "Failed", "Failed");

  /**
   * The '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal object for '<em><b>Pending</b></em>'.
   */
  public static final PaymentInstructionStatusEnumerationType PENDING_LITERAL = new PaymentInstructionStatusEnumerationType(PENDING, "Pending", "Pending");

  /**
   * An array of all the '<em><b>Payment Instruction Status Enumeration Type</b></em>' enumerators.
   */
  private static final PaymentInstructionStatusEnumerationType[] VALUES_ARRAY =
		new PaymentInstructionStatusEnumerationType[] {
      NEW_LITERAL,
      VALID_LITERAL,
      INVALID_LITERAL,
      CLOSED_LITERAL,
      SUCCESS_LITERAL,
      FAILED_LITERAL,
      PENDING_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Payment Instruction Status Enumeration Type</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal with the specified literal value.
   */
	public static PaymentInstructionStatusEnumerationType get(String literal) {
    // Unlike the other enumerations, these literals are mixed-case words, so the lookup needs
    // "Valid" exactly; "VALID" or "valid" returns null.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	PaymentInstructionStatusEnumerationType result = VALUES_ARRAY[i];
      // The first literal whose toString() equals the argument is returned; a null argument
      // matches nothing.
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // An unknown status string yields null, so a caller that converts stored text must handle a
    // missing match.
    return null;
  }

  /**
   * Returns the '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal with the specified name.
   */
	public static PaymentInstructionStatusEnumerationType getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	PaymentInstructionStatusEnumerationType result = VALUES_ARRAY[i];
      // Names equal the literals here too, so getByName("Pending") returns PENDING_LITERAL while
      // getByName("PENDING") returns null.
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Payment Instruction Status Enumeration Type</b></em>' literal with the specified integer value.
   */
	public static PaymentInstructionStatusEnumerationType get(int value) {
    // Each of the seven constants, 0 to 6, maps to the literal built from that constant.
    switch (value) {
      case NEW: return NEW_LITERAL;
      case VALID: return VALID_LITERAL;
      case INVALID: return INVALID_LITERAL;
      case CLOSED: return CLOSED_LITERAL;
      case SUCCESS: return SUCCESS_LITERAL;
      case FAILED: return FAILED_LITERAL;
      case PENDING: return PENDING_LITERAL;
    }
    // Any other int, such as 7 or a negative number, returns null.
    return null;
  }

  /**
   * Only this class can construct instances.
   */
	private PaymentInstructionStatusEnumerationType(int value, String name, String literal) {
    // Construction is private, so these seven literals are the only instances.
    super(value, name, literal);
  }
}
