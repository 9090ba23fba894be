package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Type-safe enumeration of order item life cycle statuses. Each constant's name and literal are
 * its one-letter code. The int values 0 through 15 follow declaration order, not alphabetical
 * order.
 */
public final class OrderItemLifeCycleStatusEnumerationType extends AbstractEnumerator
{
	/**
	 * The '<em><b>P</b></em>' literal value.
	 * @see #P_LITERAL
	 */
	public static final int P = 0;

	/**
	 * The '<em><b>E</b></em>' literal value.
	 * @see #E_LITERAL
	 */
	public static final int E = 1;

	/**
	 * The '<em><b>X</b></em>' literal value.
	 * @see #X_LITERAL
	 */
	public static final int X = 2;

	/**
	 * The '<em><b>C</b></em>' literal value.
	 * @see #C_LITERAL
	 */
	public static final int C = 3;

	/**
	 * The '<em><b>M</b></em>' literal value.
	 * @see #M_LITERAL
	 */
	public static final int M = 4;

	/**
	 * The '<em><b>L</b></em>' literal value.
	 * @see #L_LITERAL
	 */
	public static final int L = 5;

	/**
	 * The '<em><b>B</b></em>' literal value.
	 * @see #B_LITERAL
	 */
	public static final int B = 6;

	/**
	 * The '<em><b>A</b></em>' literal value.
	 * @see #A_LITERAL
	 */
	public static final int A = 7;

	/**
	 * The '<em><b>R</b></em>' literal value.
	 * @see #R_LITERAL
	 */
	public static final int R = 8;

	/**
	 * The '<em><b>S</b></em>' literal value.
	 * @see #S_LITERAL
	 */
	public static final int S = 9;

	/**
	 * The '<em><b>D</b></em>' literal value.
	 * @see #D_LITERAL
	 */
	public static final int D = 10;

	/**
	 * The '<em><b>F</b></em>' literal value.
	 * @see #F_LITERAL
	 */
	public static final int F = 11;

	/**
	 * The '<em><b>G</b></em>' literal value.
	 * @see #G_LITERAL
	 */
	public static final int G = 12;

	/**
	 * The '<em><b>H</b></em>' literal value.
	 * @see #H_LITERAL
	 */
	public static final int H = 13;

	/**
	 * The '<em><b>W</b></em>' literal value.
	 * @see #W_LITERAL
	 */
	public static final int W = 14;

	/**
	 * The '<em><b>N</b></em>' literal value.
	 * @see #N_LITERAL
	 */
	public static final int N = 15;

	/**
	 * The '<em><b>P</b></em>' literal object.
	 * @see #P
	 */
	public static final OrderItemLifeCycleStatusEnumerationType P_LITERAL = new OrderItemLifeCycleStatusEnumerationType(P, "P", "P");

	/**
	 * The '<em><b>E</b></em>' literal object.
	 * @see #E
	 */
	public static final OrderItemLifeCycleStatusEnumerationType E_LITERAL = new OrderItemLifeCycleStatusEnumerationType(E, "E", "E");

	/**
	 * The '<em><b>X</b></em>' literal object.
	 * @see #X
	 */
	public static final OrderItemLifeCycleStatusEnumerationType X_LITERAL = new OrderItemLifeCycleStatusEnumerationType(X, "X", "X");

	/**
	 * The '<em><b>C</b></em>' literal object.
	 * @see #C
	 */
	public static final OrderItemLifeCycleStatusEnumerationType C_LITERAL = new OrderItemLifeCycleStatusEnumerationType(C, "C", "C");

	/**
	 * The '<em><b>M</b></em>' literal object.
	 * @see #M
	 */
	public static final OrderItemLifeCycleStatusEnumerationType M_LITERAL = new OrderItemLifeCycleStatusEnumerationType(M, "M", "M");

	/**
	 * The '<em><b>L</b></em>' literal object.
	 * @see #L
	 */
	public static final OrderItemLifeCycleStatusEnumerationType L_LITERAL = new OrderItemLifeCycleStatusEnumerationType(L, "L", "L");

	/**
	 * The '<em><b>B</b></em>' literal object.
	 * @see #B
	 */
	public static final OrderItemLifeCycleStatusEnumerationType B_LITERAL = new OrderItemLifeCycleStatusEnumerationType(B, "B", "B");

	/**
	 * The '<em><b>A</b></em>' literal object.
	 * @see #A
	 */
	public static final OrderItemLifeCycleStatusEnumerationType A_LITERAL = new OrderItemLifeCycleStatusEnumerationType(A, "A", "A");

	/**
	 * The '<em><b>R</b></em>' literal object.
	 * @see #R
	 */
	public static final OrderItemLifeCycleStatusEnumerationType R_LITERAL = new OrderItemLifeCycleStatusEnumerationType(R, "R", "R");

	/**
	 * The '<em><b>S</b></em>' literal object.
	 * @see #S
	 */
	public static final OrderItemLifeCycleStatusEnumerationType S_LITERAL = new OrderItemLifeCycleStatusEnumerationType(S, "S", "S");

	/**
	 * The '<em><b>D</b></em>' literal object.
	 * @see #D
	 */
	public static final OrderItemLifeCycleStatusEnumerationType D_LITERAL = new OrderItemLifeCycleStatusEnumerationType(D, "D", "D");

	/**
	 * The '<em><b>F</b></em>' literal object.
	 * @see #F
	 */
	public static final OrderItemLifeCycleStatusEnumerationType F_LITERAL = new OrderItemLifeCycleStatusEnumerationType(F, "F", "F");

	/**
	 * The '<em><b>G</b></em>' literal object.
	 * @see #G
	 */
	public static final OrderItemLifeCycleStatusEnumerationType G_LITERAL = new OrderItemLifeCycleStatusEnumerationType(G, "G", "G");

	/**
	 * The '<em><b>H</b></em>' literal object.
	 * @see #H
	 */
	public static final OrderItemLifeCycleStatusEnumerationType H_LITERAL = new OrderItemLifeCycleStatusEnumerationType(H, "H", "H");

	/**
	 * The '<em><b>W</b></em>' literal object.
	 * @see #W
	 */
	public static final OrderItemLifeCycleStatusEnumerationType W_LITERAL = new OrderItemLifeCycleStatusEnumerationType(W, "W", "W");

	/**
	 * The '<em><b>N</b></em>' literal object.
	 * @see #N
	 */
	public static final OrderItemLifeCycleStatusEnumerationType N_LITERAL = new OrderItemLifeCycleStatusEnumerationType(N, "N", "N");

	/**
	 * An array of all the '<em><b>Order Item Life Cycle Status Enumeration Type</b></em>' enumerators.
	 */
	private static final OrderItemLifeCycleStatusEnumerationType[] VALUES_ARRAY =
		new OrderItemLifeCycleStatusEnumerationType[] {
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
	 * A public read-only list of all the '<em><b>Order Item Life Cycle Status Enumeration Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Order Item Life Cycle Status Enumeration Type</b></em>' literal with the specified literal value.
	 */
	public static OrderItemLifeCycleStatusEnumerationType get(String literal)
	{
		// Linear search over the 16 entries. The single-letter match is case-sensitive, so "p"
		// does not find P.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			OrderItemLifeCycleStatusEnumerationType result = VALUES_ARRAY[i];
			// toString() returns the literal, which here is the same one-letter code as the name.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// An unrecognised code returns null, and callers must handle that case.
		return null;
	}

	/**
	 * Returns the '<em><b>Order Item Life Cycle Status Enumeration Type</b></em>' literal with the specified name.
	 */
	public static OrderItemLifeCycleStatusEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			OrderItemLifeCycleStatusEnumerationType result = VALUES_ARRAY[i];
			// Name and literal are identical for every constant, so this returns the same result
			// as get(String).
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Order Item Life Cycle Status Enumeration Type</b></em>' literal with the specified integer value.
	 */
	public static OrderItemLifeCycleStatusEnumerationType get(int value)
	{
		// Example: get(7) returns A_LITERAL, because A is declared eighth. Values below 0 or above
		// 15 fall through to null.
		switch (value)
		{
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
		// Returns null for any int that has no matching constant.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private OrderItemLifeCycleStatusEnumerationType(int value, String name, String literal)
	{
		// The constructor is private, so the static literals are the only instances and ==
		// comparison is reliable.
		super(value, name, literal);
	}

} //OrderItemLifeCycleStatusEnumerationType
