package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The description for the order life cycle status.
 */

public final class OrderLifeCycleStatusEnumerationType extends AbstractEnumerator {
	/**
	 * Each int constant is the value passed to the matching literal below and the case label in
	 * get(int); the values run 0 to 15 in the same order as VALUES_ARRAY, so the value of a
	 * literal equals its index in that array.
	 */
	public static final int P = 0;

	/**
	 * Changing a number here also changes what get(int) returns for it, because the switch cases
	 * use these constants directly; two equal values would not compile as duplicate case labels.
	 */
	public static final int E = 1;

	public static final int X = 2;

	public static final int C = 3;

	public static final int M = 4;

	public static final int L = 5;

	public static final int B = 6;

	public static final int A = 7;

	public static final int R = 8;

	public static final int S = 9;

	public static final int D = 10;

	public static final int F = 11;

	public static final int G = 12;

	public static final int H = 13;

	public static final int W = 14;

	public static final int N = 15;

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>P</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType P_LITERAL = new OrderLifeCycleStatusEnumerationType(P, "P", "P");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>E</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType E_LITERAL = new OrderLifeCycleStatusEnumerationType(E, "E", "E");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>X</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType X_LITERAL = new OrderLifeCycleStatusEnumerationType(X, "X", "X");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>C</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType C_LITERAL = new OrderLifeCycleStatusEnumerationType(C, "C", "C");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>M</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType M_LITERAL = new OrderLifeCycleStatusEnumerationType(M, "M", "M");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>L</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType L_LITERAL = new OrderLifeCycleStatusEnumerationType(L, "L", "L");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>B</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType B_LITERAL = new OrderLifeCycleStatusEnumerationType(B, "B", "B");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>A</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType A_LITERAL = new OrderLifeCycleStatusEnumerationType(A, "A", "A");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>R</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType R_LITERAL = new OrderLifeCycleStatusEnumerationType(R, "R", "R");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>S</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType S_LITERAL = new OrderLifeCycleStatusEnumerationType(S, "S", "S");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>D</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType D_LITERAL = new OrderLifeCycleStatusEnumerationType(D, "D", "D");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>F</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType F_LITERAL = new OrderLifeCycleStatusEnumerationType(F, "F", "F");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>G</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType G_LITERAL = new OrderLifeCycleStatusEnumerationType(G, "G", "G");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>H</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType H_LITERAL = new OrderLifeCycleStatusEnumerationType(H, "H", "H");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>W</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType W_LITERAL = new OrderLifeCycleStatusEnumerationType(W, "W", "W");

  /**
   * The '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal object for '<em><b>N</b></em>'.
   */
  public static final OrderLifeCycleStatusEnumerationType N_LITERAL = new OrderLifeCycleStatusEnumerationType(N, "N", "N");

  /**
   * An array of all the '<em><b>Order Life Cycle Status Enumeration Type</b></em>' enumerators.
   */
  private static final OrderLifeCycleStatusEnumerationType[] VALUES_ARRAY =
		new OrderLifeCycleStatusEnumerationType[] {
      P_LITERAL,
      E_LITERAL,
      X_LITERAL,
      C_LITERAL,
      M_LITERAL,
      L_LITERAL,
      B_LITERAL,
      A_LITERAL,
      R_LITERAL,
      S_LITERAL,
      D_LITERAL,
      F_LITERAL,
      G_LITERAL,
      H_LITERAL,
      W_LITERAL,
      N_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Order Life Cycle Status Enumeration Type</b></em>' enumerators.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal with the specified literal value.
   */
	public static OrderLifeCycleStatusEnumerationType get(String literal) {
    // A linear scan over all sixteen literals; the first literal whose toString() equals the
    // argument wins, and since name and literal are the same string for every entry, get("P") and
    // getByName("P") return the same object.
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	OrderLifeCycleStatusEnumerationType result = VALUES_ARRAY[i];
      // The comparison is case-sensitive, so "p" finds nothing; a null argument reaches equals as
      // its parameter and simply never matches, so the method returns null.
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    // Unknown or null input gives null rather than an exception, so callers must check the result
    // before using it.
    return null;
  }

  /**
   * Returns the '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal with the specified name.
   */
	public static OrderLifeCycleStatusEnumerationType getByName(String name) {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
    	OrderLifeCycleStatusEnumerationType result = VALUES_ARRAY[i];
      // Matching is on getName(), which is exact and case-sensitive like the literal lookup above.
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Order Life Cycle Status Enumeration Type</b></em>' literal with the specified integer value.
   */
	public static OrderLifeCycleStatusEnumerationType get(int value) {
    // Values outside 0 to 15 fall through the switch with no match, so get(-1) or get(16) returns
    // null.
    switch (value) {
      case P: return P_LITERAL;
      case E: return E_LITERAL;
      case X: return X_LITERAL;
      case C: return C_LITERAL;
      case M: return M_LITERAL;
      case L: return L_LITERAL;
      case B: return B_LITERAL;
      case A: return A_LITERAL;
      case R: return R_LITERAL;
      case S: return S_LITERAL;
      case D: return D_LITERAL;
      case F: return F_LITERAL;
      case G: return G_LITERAL;
      case H: return H_LITERAL;
      case W: return W_LITERAL;
      case N: return N_LITERAL;
    }
    return null;
  }

  /**
   * Only this class can construct instances.
   */
	private OrderLifeCycleStatusEnumerationType(int value, String name, String literal) {
    // The constructor is private, so the sixteen static literals are the only instances and can be
    // compared with ==.
    super(value, name, literal);
  }
}
