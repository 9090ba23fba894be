package com.ibm.commerce.order.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * Type-safe enumeration of inventory statuses in the EMF style. Each constant has an int value, a
 * name and a literal, and here the name and literal strings are identical. Instances are
 * singletons, so identity comparison with == is reliable.
 */
public final class InventoryStatusEnumerationType extends AbstractEnumerator
{
	/**
	 * The '<em><b>Available</b></em>' literal value.
	 * @see #AVAILABLE_LITERAL
	 */
	public static final int AVAILABLE = 0;

	/**
	 * The '<em><b>Unavailable</b></em>' literal value.
	 * @see #UNAVAILABLE_LITERAL
	 */
	public static final int UNAVAILABLE = 1;

	/**
	 * The '<em><b>Future</b></em>' literal value.
	 * @see #FUTURE_LITERAL
	 */
	public static final int FUTURE = 2;

	/**
	 * The '<em><b>Allocated</b></em>' literal value.
	 * @see #ALLOCATED_LITERAL
	 */
	public static final int ALLOCATED = 3;

	/**
	 * The '<em><b>Unallocated</b></em>' literal value.
	 * @see #UNALLOCATED_LITERAL
	 */
	public static final int UNALLOCATED = 4;

	/**
	 * The '<em><b>Backorderable</b></em>' literal value.
	 * @see #BACKORDERABLE_LITERAL
	 */
	public static final int BACKORDERABLE = 5;

	/**
	 * The '<em><b>Backordered</b></em>' literal value.
	 * @see #BACKORDERED_LITERAL
	 */
	public static final int BACKORDERED = 6;

	/**
	 * The '<em><b>Released</b></em>' literal value.
	 * @see #RELEASED_LITERAL
	 */
	public static final int RELEASED = 7;

	/**
	 * The '<em><b>Available</b></em>' literal object.
	 * @see #AVAILABLE
	 */
	public static final InventoryStatusEnumerationType AVAILABLE_LITERAL = new InventoryStatusEnumerationType(AVAILABLE, "Available", "Available");

	/**
	 * The '<em><b>Unavailable</b></em>' literal object.
	 * @see #UNAVAILABLE
	 */
	public static final InventoryStatusEnumerationType UNAVAILABLE_LITERAL = new InventoryStatusEnumerationType(UNAVAILABLE, "Unavailable", "Unavailable");

	/**
	 * The '<em><b>Future</b></em>' literal object.
	 * @see #FUTURE
	 */
	public static final InventoryStatusEnumerationType FUTURE_LITERAL = new InventoryStatusEnumerationType(FUTURE, "Future", "Future");

	/**
	 * The '<em><b>Allocated</b></em>' literal object.
	 * @see #ALLOCATED
	 */
	public static final InventoryStatusEnumerationType ALLOCATED_LITERAL = new InventoryStatusEnumerationType(ALLOCATED, "Allocated", "Allocated");

	/**
	 * The '<em><b>Unallocated</b></em>' literal object.
	 * @see #UNALLOCATED
	 */
	public static final InventoryStatusEnumerationType UNALLOCATED_LITERAL = new InventoryStatusEnumerationType(UNALLOCATED, "Unallocated", "Unallocated");

	/**
	 * The '<em><b>Backorderable</b></em>' literal object.
	 * @see #BACKORDERABLE
	 */
	public static final InventoryStatusEnumerationType BACKORDERABLE_LITERAL = new InventoryStatusEnumerationType(BACKORDERABLE, "Backorderable", "Backorderable");

	/**
	 * The '<em><b>Backordered</b></em>' literal object.
	 * @see #BACKORDERED
	 */
	public static final InventoryStatusEnumerationType BACKORDERED_LITERAL = new InventoryStatusEnumerationType(BACKORDERED, "Backordered", "Backordered");

	/**
	 * The '<em><b>Released</b></em>' literal object.
	 * @see #RELEASED
	 */
	public static final InventoryStatusEnumerationType RELEASED_LITERAL = new InventoryStatusEnumerationType(RELEASED, "Released", "Released");

	/**
	 * An array of all the '<em><b>Inventory Status Enumeration Type</b></em>' enumerators.
	 */
	private static final InventoryStatusEnumerationType[] VALUES_ARRAY =
		new InventoryStatusEnumerationType[] {
			AVAILABLE_LITERAL,
			UNAVAILABLE_LITERAL,
			FUTURE_LITERAL,
			ALLOCATED_LITERAL,
			UNALLOCATED_LITERAL,
			BACKORDERABLE_LITERAL,
			BACKORDERED_LITERAL,
			RELEASED_LITERAL,
		};

	/**
	 * A public read-only list of all the '<em><b>Inventory Status Enumeration Type</b></em>' enumerators.
	 */
	public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified literal value.
	 */
	public static InventoryStatusEnumerationType get(String literal)
	{
		// Linear search in declaration order. With eight entries a map would gain nothing.
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			InventoryStatusEnumerationType result = VALUES_ARRAY[i];
			// Compares toString(), which AbstractEnumerator returns as the literal. The match is
			// case-sensitive, and a null argument simply finds no match.
			if (result.toString().equals(literal))
			{
				return result;
			}
		}
		// An unknown literal returns null rather than throwing, so callers must check for null.
		return null;
	}

	/**
	 * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified name.
	 */
	public static InventoryStatusEnumerationType getByName(String name)
	{
		for (int i = 0; i < VALUES_ARRAY.length; ++i)
		{
			InventoryStatusEnumerationType result = VALUES_ARRAY[i];
			// Matches on the name instead of the literal. Both strings are the same for every
			// constant here, so get(String) and getByName currently agree.
			if (result.getName().equals(name))
			{
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Inventory Status Enumeration Type</b></em>' literal with the specified integer value.
	 */
	public static InventoryStatusEnumerationType get(int value)
	{
		// The int constants run 0 through 7 in the same order as VALUES_ARRAY. Adding a constant
		// means updating the int value, the literal, the array and this switch together.
		switch (value)
		{
			case AVAILABLE: return AVAILABLE_LITERAL;
			case UNAVAILABLE: return UNAVAILABLE_LITERAL;
			case FUTURE: return FUTURE_LITERAL;
			case ALLOCATED: return ALLOCATED_LITERAL;
			case UNALLOCATED: return UNALLOCATED_LITERAL;
			case BACKORDERABLE: return BACKORDERABLE_LITERAL;
			case BACKORDERED: return BACKORDERED_LITERAL;
			case RELEASED: return RELEASED_LITERAL;
		}
		// Any value outside 0..7, such as -1 or 8, yields null.
		return null;	
	}

	/**
	 * Only this class can construct instances.
	 */
	private InventoryStatusEnumerationType(int value, String name, String literal)
	{
		// The constructor is private, so the static literals are the only instances that can
		// exist.
		super(value, name, literal);
	}

} //InventoryStatusEnumerationType
