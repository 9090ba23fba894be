/*
 * Defines five fixed promotion combination rules as EMF enumerator constants, each with an int
 * value, a name and a literal. Callers turn an external string or int into one of these shared
 * constants through the lookup methods, which return null when nothing matches. The int codes, the
 * literal objects, the values array and the int switch must be changed together when a rule is
 * added.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

public final class PromotionExclusiveTypeEnumerationType extends AbstractEnumerator
{
  /**
   * The int codes run from 0 to 4, and each equals the value passed to the matching literal's
   * constructor and its index in VALUES_ARRAY.
   */
  public static final int NO_RESTRICTION = 0;

  public static final int NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS = 1;

  public static final int NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_IN_SAME_PROMOTION_GROUP = 2;

  public static final int NOT_COMBINED_WITH_ANY_PROMOTIONS_IN_PRODUCT_LEVEL_PROMOTION_GROUP = 3;

  public static final int STACKABLE_IN_SAME_PROMOTION_GROUP = 4;

  public static final PromotionExclusiveTypeEnumerationType NO_RESTRICTION_LITERAL = new PromotionExclusiveTypeEnumerationType(0, "NoRestriction", "NoRestriction");

  public static final PromotionExclusiveTypeEnumerationType NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_LITERAL = new PromotionExclusiveTypeEnumerationType(1, "NotCombinedWithAnyOtherPromotions", "NotCombinedWithAnyOtherPromotions");

  public static final PromotionExclusiveTypeEnumerationType NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_IN_SAME_PROMOTION_GROUP_LITERAL = new PromotionExclusiveTypeEnumerationType(2, "NotCombinedWithAnyOtherPromotionsInSamePromotionGroup", "NotCombinedWithAnyOtherPromotionsInSamePromotionGroup");

  public static final PromotionExclusiveTypeEnumerationType NOT_COMBINED_WITH_ANY_PROMOTIONS_IN_PRODUCT_LEVEL_PROMOTION_GROUP_LITERAL = new PromotionExclusiveTypeEnumerationType(3, "NotCombinedWithAnyPromotionsInProductLevelPromotionGroup", "NotCombinedWithAnyPromotionsInProductLevelPromotionGroup");

  public static final PromotionExclusiveTypeEnumerationType STACKABLE_IN_SAME_PROMOTION_GROUP_LITERAL = new PromotionExclusiveTypeEnumerationType(4, "StackableInSamePromotionGroup", "StackableInSamePromotionGroup");

  /**
   * Ordered by value, so VALUES_ARRAY[i] has value i; both string lookups scan it in this order.
   */
  private static final PromotionExclusiveTypeEnumerationType[] VALUES_ARRAY = new PromotionExclusiveTypeEnumerationType[] { NO_RESTRICTION_LITERAL, NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_LITERAL, NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_IN_SAME_PROMOTION_GROUP_LITERAL, NOT_COMBINED_WITH_ANY_PROMOTIONS_IN_PRODUCT_LEVEL_PROMOTION_GROUP_LITERAL, STACKABLE_IN_SAME_PROMOTION_GROUP_LITERAL };

  /**
   * Read-only view over the array for callers that walk every rule; add or remove calls on it
   * throw UnsupportedOperationException.
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Compares against toString, which AbstractEnumerator gives as the literal; for example,
   * "NoRestriction" yields NO_RESTRICTION_LITERAL, while a null or unknown string matches no entry
   * and gives null.
   */
  public static PromotionExclusiveTypeEnumerationType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PromotionExclusiveTypeEnumerationType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal)) {
        return result;
      }
    }
    return null;
  }

  /**
   * Every name here equals its literal, so this returns the same constant as get(String) for any
   * input.
   */
  public static PromotionExclusiveTypeEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i) {
      PromotionExclusiveTypeEnumerationType result = VALUES_ARRAY[i];
      if (result.getName().equals(name)) {
        return result;
      }
    }
    return null;
  }

  /**
   * A value outside 0 to 4, such as 5 or -1, falls past the switch and yields null.
   */
  public static PromotionExclusiveTypeEnumerationType get(int value)
  {
    switch (value) {
    case 0:
      return NO_RESTRICTION_LITERAL;
    case 1:
      return NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_LITERAL;
    case 2:
      return NOT_COMBINED_WITH_ANY_OTHER_PROMOTIONS_IN_SAME_PROMOTION_GROUP_LITERAL;
    case 3:
      return NOT_COMBINED_WITH_ANY_PROMOTIONS_IN_PRODUCT_LEVEL_PROMOTION_GROUP_LITERAL;
    case 4:
      return STACKABLE_IN_SAME_PROMOTION_GROUP_LITERAL;
    }
    return null;
  }

  /**
   * Private, so the five constants above are the only instances this class creates.
   */
  private PromotionExclusiveTypeEnumerationType(int value, String name, String literal)
  {
    super(value, name, literal);
  }
}
