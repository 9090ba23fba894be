package com.ibm.commerce.marketing.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The representation of the enumeration CampaignElementFormatEnumerationType.
 */
public final class CampaignElementFormatEnumerationType extends AbstractEnumerator{

	/**
	 * The 'Trigger' literal value.
	 */
	public static final int TRIGGER = 0;

	/**
	 * The 'Target' literal value.
	 */
	public static final int TARGET = 1;

	/**
	 * The 'Action' literal value.
	 */
	public static final int ACTION = 2;

	/**
	 * The 'Branch' literal value.
	 */
	public static final int BRANCH = 3;

	/**
	 * The 'Path' literal value.
	 */
	public static final int PATH = 4;

	/**
	 * The 'Data' literal value.
	 */
	public static final int DATA = 5;

	/**
	 * The 'Trigger' literal object.
	 */
	public static final CampaignElementFormatEnumerationType TRIGGER_LITERAL = new CampaignElementFormatEnumerationType(TRIGGER,"Trigger", "Trigger");

	/**
	 * The 'Target' literal object.
	 */
	public static final CampaignElementFormatEnumerationType TARGET_LITERAL = new CampaignElementFormatEnumerationType(TARGET,"Target", "Target");

	/**
	 * The 'Action' literal object.
	 */
	public static final CampaignElementFormatEnumerationType ACTION_LITERAL = new CampaignElementFormatEnumerationType(ACTION,"Action", "Action");

	/**
	 * The 'Branch' literal object.
	 */
	public static final CampaignElementFormatEnumerationType BRANCH_LITERAL = new CampaignElementFormatEnumerationType(BRANCH,"Branch", "Branch");

	/**
	 * The 'Path' literal object.
	 */
	public static final CampaignElementFormatEnumerationType PATH_LITERAL = new CampaignElementFormatEnumerationType(PATH,"Path", "Path");

	/**
	 * The 'Data' literal object.
	 */
	public static final CampaignElementFormatEnumerationType DATA_LITERAL = new CampaignElementFormatEnumerationType(DATA,"Data", "Data");

	/**
	 * An array of all the 'CampaignElementFormatEnumerationType' enumerators.
	 * 
	 */
	private static final CampaignElementFormatEnumerationType[] VALUES_ARRAY =new CampaignElementFormatEnumerationType[]{TRIGGER_LITERAL,TARGET_LITERAL,ACTION_LITERAL,BRANCH_LITERAL,PATH_LITERAL,DATA_LITERAL,};

	/**
	 *A public read-only list of all the 'CampaignElementFormatEnumerationType' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Return the <code>CampaignElementFormatEnumerationType</code> for the literal,
	 * or null if there is no type with that literal.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the associated type, or <code>null</code>.
	 */
	public static CampaignElementFormatEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CampaignElementFormatEnumerationType result = VALUES_ARRAY[i];
			// The literal is what toString returns for these enumerators, so the match is exact
			// and case-sensitive: "trigger" does not match "Trigger". A null literal never equals
			// anything here and ends in the null return below.
			if(result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached when no enumerator matches, including null or empty input, so callers must check
		// the result.
		return null;
	}

	/**
	 * Return the <code>CampaignElementFormatEnumerationType</code> for the name,
	 * or null if there is no type with that name.
	 * 
	 * @param name the name.
	 * @return the associated type, or <code>null</code>.
	 */
	public static CampaignElementFormatEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CampaignElementFormatEnumerationType  result = VALUES_ARRAY[i];
			// Names and literals are the same strings in this class, so getByName and get(String)
			// accept the same input and return the same instance.
			if(result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Return the <code>CampaignElementFormatEnumerationType</code> for the value,
	 * or null if there is no type with that value.
	 * 
	 * @param value the value.
	 * @return the associated type, or <code>null</code>.
	 */
	public static CampaignElementFormatEnumerationType get(int value){
		// Maps the int constants directly instead of indexing VALUES_ARRAY, so a value outside 0
		// to 5, such as 6 or -1, reaches the default and yields null instead of throwing.
		switch (value) {
		case TRIGGER: return TRIGGER_LITERAL;
		case TARGET: return TARGET_LITERAL;
		case ACTION: return ACTION_LITERAL;
		case BRANCH: return BRANCH_LITERAL;
		case PATH: return PATH_LITERAL;
		case DATA: return DATA_LITERAL;
		default: return null;
		}
	}


	/**
	 * Private constructor
	 */
	private CampaignElementFormatEnumerationType(int value, String name, String literal){
		// Only the six constants above are ever built, so instances can be compared with ==.
		super(value, name, literal);
	}

}
