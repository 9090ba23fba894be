package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The representation of the enumeration ClickActionEnumerationType.
 */
public final class ClickActionEnumerationType extends AbstractEnumerator{

	/**
	 * The 'None' literal value.
	 */
	public static final int NONE = 0;

	/**
	 * The 'Single' literal value.
	 */
	public static final int SINGLE = 1;

	/**
	 * The 'Multiple' literal value.
	 */
	public static final int MULTIPLE = 2;

	/**
	 * The 'None' literal object.
	 */
	public static final ClickActionEnumerationType NONE_LITERAL = new ClickActionEnumerationType(NONE,"None", "None");

	/**
	 * The 'Single' literal object.
	 */
	public static final ClickActionEnumerationType SINGLE_LITERAL = new ClickActionEnumerationType(SINGLE,"Single", "Single");

	/**
	 * The 'Multiple' literal object.
	 */
	public static final ClickActionEnumerationType MULTIPLE_LITERAL = new ClickActionEnumerationType(MULTIPLE,"Multiple", "Multiple");

	/**
	 * An array of all the 'ClickActionEnumerationType' enumerators.
	 * 
	 */
	private static final ClickActionEnumerationType[] VALUES_ARRAY =new ClickActionEnumerationType[]{NONE_LITERAL,SINGLE_LITERAL,MULTIPLE_LITERAL,};

	/**
	 *A public read-only list of all the 'ClickActionEnumerationType' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Return the <code>ClickActionEnumerationType</code> for the literal,
	 * or null if there is no type with that literal.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the associated type, or <code>null</code>.
	 */
	public static ClickActionEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClickActionEnumerationType result = VALUES_ARRAY[i];
			// Compares against the literal through toString with String.equals, so matching is
			// case-sensitive. A null argument matches nothing and falls through to the null
			// return.
			if(result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Return the <code>ClickActionEnumerationType</code> for the name,
	 * or null if there is no type with that name.
	 * 
	 * @param name the name.
	 * @return the associated type, or <code>null</code>.
	 */
	public static ClickActionEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ClickActionEnumerationType  result = VALUES_ARRAY[i];
			// Name and literal are identical for all three values, so this finds the same instance
			// get(String) would.
			if(result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Return the <code>ClickActionEnumerationType</code> for the value,
	 * or null if there is no type with that value.
	 * 
	 * @param value the value.
	 * @return the associated type, or <code>null</code>.
	 */
	public static ClickActionEnumerationType get(int value){
		// A value outside 0 to 2, such as 3, hits the default and returns null instead of
		// throwing.
		switch (value) {
		case NONE: return NONE_LITERAL;
		case SINGLE: return SINGLE_LITERAL;
		case MULTIPLE: return MULTIPLE_LITERAL;
		default: return null;
		}
	}


	/**
	 * Private constructor
	 */
	private ClickActionEnumerationType(int value, String name, String literal){
		// Because the constructor is private, NONE_LITERAL, SINGLE_LITERAL and MULTIPLE_LITERAL
		// are the only instances, and they can be compared with ==.
		super(value, name, literal);
	}

}
