/*
 * Defines three buyer approval states as EMF enumerator constants, name and literal matching.
 * Lookups by literal and by name scan VALUES_ARRAY, lookup by int uses a switch, and VALUES offers
 * the array as an unmodifiable list. Unmatched input gives null, not an exception.
 */
package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
  * BuyerApprovalStatusEnumerationType specifies whether a buyer approval is approved, rejected or still pending approval
*/
public final class BuyerApprovalStatusEnumerationType extends AbstractEnumerator {

	/**
	 * Codes 0 to 2 mirror array order, so VALUES.get(2) is PENDING_APPROVAL_LITERAL and get(2)
	 * returns the same object.
	 */
	public static final int APPROVED = 0;

	public static final int REJECTED = 1;

	public static final int PENDING_APPROVAL = 2;
	

	public static final BuyerApprovalStatusEnumerationType APPROVED_LITERAL = new BuyerApprovalStatusEnumerationType(APPROVED,
		"Approved", "Approved");

	public static final BuyerApprovalStatusEnumerationType REJECTED_LITERAL = new BuyerApprovalStatusEnumerationType(REJECTED,
		"Rejected", "Rejected");

	public static final BuyerApprovalStatusEnumerationType PENDING_APPROVAL_LITERAL = new BuyerApprovalStatusEnumerationType(PENDING_APPROVAL,
		"PendingApproval", "PendingApproval");

	/**
	 * Must follow the literal fields, since static initialisers run in textual order and would
	 * otherwise copy nulls.
	 */
	private static final BuyerApprovalStatusEnumerationType[] VALUES_ARRAY =
		new BuyerApprovalStatusEnumerationType[] {
			APPROVED_LITERAL,
			REJECTED_LITERAL,
			PENDING_APPROVAL_LITERAL
		};

	/**
	* Returns the enumerated type for the literal argument.
	*/
	public static BuyerApprovalStatusEnumerationType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuyerApprovalStatusEnumerationType result = VALUES_ARRAY[i];

			// Exact, case-sensitive match on the literal that toString() returns: get("Rejected")
			// hits, while get("rejected") or get(null) falls through to null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the name argument.
	*/
	public static BuyerApprovalStatusEnumerationType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			BuyerApprovalStatusEnumerationType result = VALUES_ARRAY[i];

			if (result.getName().equals(name)) {
				return result;
			}
		}
                        
		return null;
	}

	/**
	* Returns the enumerated type for the int argument.
	*/
	public static BuyerApprovalStatusEnumerationType get(int value) {
		switch (value) {
			case APPROVED: return APPROVED_LITERAL;
			case REJECTED: return REJECTED_LITERAL;
			case PENDING_APPROVAL: return PENDING_APPROVAL_LITERAL;
		}

		return null;
	}

	

	/**
	 * Private, so the three constants are the only instances this class makes.
	 */
	private BuyerApprovalStatusEnumerationType(int value, String name, String literal) 
	{
		super(value, name, literal);
	}

	/**
	 * List of EnumerationType objects.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
}
