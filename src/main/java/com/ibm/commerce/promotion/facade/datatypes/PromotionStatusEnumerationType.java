/*
 * Defines six fixed promotion lifecycle states as EMF enumerator constants, each with an int
 * value, a name and a literal. Callers turn a string or int into one of these shared constants
 * through the lookup methods, which return null when nothing matches. The int codes, literal
 * objects, values array and switch must be changed together when a state is added.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class PromotionStatusEnumerationType extends AbstractEnumerator
{
  /**
   * The codes run from 0 to 5 and match both each literal's constructor value and its index in
   * VALUES_ARRAY.
   */
  public static final int ACTIVE = 0;

  public static final int INACTIVE = 1;

  public static final int MARK_FOR_DELETION = 2;

  public static final int SUSPENDED = 3;

  public static final int ACTIVATING = 4;

  public static final int ARCHIVED = 5;

  public static final PromotionStatusEnumerationType ACTIVE_LITERAL = new PromotionStatusEnumerationType(0, "Active", "Active");

  public static final PromotionStatusEnumerationType INACTIVE_LITERAL = new PromotionStatusEnumerationType(1, "Inactive", "Inactive");

  public static final PromotionStatusEnumerationType MARK_FOR_DELETION_LITERAL = new PromotionStatusEnumerationType(2, "MarkForDeletion", "MarkForDeletion");

  public static final PromotionStatusEnumerationType SUSPENDED_LITERAL = new PromotionStatusEnumerationType(3, "Suspended", "Suspended");

  public static final PromotionStatusEnumerationType ACTIVATING_LITERAL = new PromotionStatusEnumerationType(4, "Activating", "Activating");

  public static final PromotionStatusEnumerationType ARCHIVED_LITERAL = new PromotionStatusEnumerationType(5, "Archived", "Archived");

  private static final PromotionStatusEnumerationType[] VALUES_ARRAY = new PromotionStatusEnumerationType[] { ACTIVE_LITERAL, INACTIVE_LITERAL, MARK_FOR_DELETION_LITERAL, SUSPENDED_LITERAL, ACTIVATING_LITERAL, ARCHIVED_LITERAL };

  /**
   * Read-only view over the array; add or remove calls on it throw UnsupportedOperationException.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Matches on toString, which AbstractEnumerator gives as the literal; for example, "Suspended"
   * yields SUSPENDED_LITERAL, while null or an unknown string gives null.
   */
  public static PromotionStatusEnumerationType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PromotionStatusEnumerationType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Every name here equals its literal, so this returns what get(String) returns for the same
   * input.
   */
  public static PromotionStatusEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PromotionStatusEnumerationType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * A value outside 0 to 5, such as 6, falls past the switch and yields null.
   */
  public static PromotionStatusEnumerationType get(int value)
  {
    switch (value) {
    case 0:
      return ACTIVE_LITERAL;
    case 1:
      return INACTIVE_LITERAL;
    case 2:
      return MARK_FOR_DELETION_LITERAL;
    case 3:
      return SUSPENDED_LITERAL;
    case 4:
      return ACTIVATING_LITERAL;
    case 5:
      return ARCHIVED_LITERAL;
    }
    return null;
  }

  /**
   * Private, so these six constants are the only instances this class creates.
   */
  private PromotionStatusEnumerationType(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
