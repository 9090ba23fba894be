package com.ibm.commerce.member.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Allows operations on an Organization to be locked down. Generally the Platform that is
 * the source of this Organization controls this attribute, such that no updates can be
 * done on the system. Where in SubscribeOrganization or SyncOrganization<TransactionModifier>
 * to receiver is allowed to create a Locked Organization that would not be maintainable
 * on the system without re-synch operations.
 */
public final class OrganizationStatusEnumerationType extends
		AbstractEnumerator {

	/**
	 * Locked marks an Organization that the source platform controls, so the receiving system does
	 * not update it locally and changes come only through re-sync.
	 */
	public static final int LOCKED = 0;

	/**
	 * Unlocked lets the Organization be maintained on the receiving system.
	 */
	public static final int UNLOCKED = 1;

	/**
	 * The '<em><b>Locked</b></em>' literal object.
	 * @see #LOCKED
	 */
	public static final OrganizationStatusEnumerationType LOCKED_LITERAL = new OrganizationStatusEnumerationType(
			LOCKED, "Locked", "Locked");

	/**
	 * The '<em><b>Unlocked</b></em>' literal object.
	 * @see #UNLOCKED
	 */
	public static final OrganizationStatusEnumerationType UNLOCKED_LITERAL = new OrganizationStatusEnumerationType(
			UNLOCKED, "Unlocked", "Unlocked");

	/**
	 * An array of all the '<em><b>Organization Status Enumeration Type</b></em>' enumerators.
	 */
	private static final OrganizationStatusEnumerationType[] VALUES_ARRAY = new OrganizationStatusEnumerationType[] {
			LOCKED_LITERAL, UNLOCKED_LITERAL, };

	/**
	 * A public read-only list of all the '<em><b>Organization Status Enumeration Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Organization Status Enumeration Type</b></em>' literal with the specified literal value.
	 */
	public static OrganizationStatusEnumerationType get(String literal) {
		// Matches the literal "Locked" or "Unlocked" exactly; any other value, including null,
		// falls through to return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OrganizationStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Organization Status Enumeration Type</b></em>' literal with the specified name.
	 */
	public static OrganizationStatusEnumerationType getByName(String name) {
		// Name and literal are the same strings here, so this lookup behaves like get(String).
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			OrganizationStatusEnumerationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Organization Status Enumeration Type</b></em>' literal with the specified integer value.
	 */
	public static OrganizationStatusEnumerationType get(int value) {
		// Only 0 and 1 are defined; any other code returns null.
		switch (value) {
		case LOCKED:
			return LOCKED_LITERAL;
		case UNLOCKED:
			return UNLOCKED_LITERAL;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private OrganizationStatusEnumerationType(int value, String name,
			String literal) {
		// Private constructor, so LOCKED_LITERAL and UNLOCKED_LITERAL are the only instances.
		super(value, name, literal);
	}

} // end OrganizationStatusEnumerationType
