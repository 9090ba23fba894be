package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 *
 * A representation of the model object '<em><b>Price Rule Type Enumeration Type</b></em>'.
 * 
 */
public final class PriceRuleTypeEnumerationType extends AbstractEnumerator
{
  /**
   * The '<em><b>Internal</b></em>' literal value.
   * 
   */
  public static final int INTERNAL = 0;

  /**
   * The '<em><b>External</b></em>' literal value.
   * 
   */
  public static final int EXTERNAL = 1;

  /**
   * The '<em><b>Internal</b></em>' literal object.
   * 
   */
  public static final PriceRuleTypeEnumerationType INTERNAL_LITERAL = new PriceRuleTypeEnumerationType(INTERNAL, "Internal", "Internal"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>External</b></em>' literal object.
   * 
   */
  public static final PriceRuleTypeEnumerationType EXTERNAL_LITERAL = new PriceRuleTypeEnumerationType(EXTERNAL, "External", "External"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Price Rule Type Enumeration Type</b></em>' enumerators.
   * 
   */
  private static final PriceRuleTypeEnumerationType[] VALUES_ARRAY =
    new PriceRuleTypeEnumerationType[]
    {
      INTERNAL_LITERAL,
      EXTERNAL_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Price Rule Type Enumeration Type</b></em>' enumerators.
   * 
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Price Rule Type Enumeration Type</b></em>' literal with the specified literal value.
   * 
   */
  public static PriceRuleTypeEnumerationType get(String literal)
  {
    // Only two entries, INTERNAL and EXTERNAL, are checked by exact literal text.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleTypeEnumerationType result = VALUES_ARRAY[i];
      // The match is case-sensitive, and a null argument matches nothing, so it returns null.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // Unknown text returns null. Callers need to check for it.
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule Type Enumeration Type</b></em>' literal with the specified name.
   * 
   */
  public static PriceRuleTypeEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleTypeEnumerationType result = VALUES_ARRAY[i];
      // Name and literal match for both values, so either lookup finds the same object.
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule Type Enumeration Type</b></em>' literal with the specified integer value.
   * 
   */
  public static PriceRuleTypeEnumerationType get(int value)
  {
    // INTERNAL is 0 and EXTERNAL is 1, matching their positions in VALUES_ARRAY.
    switch (value)
    {
      case INTERNAL: return INTERNAL_LITERAL;
      case EXTERNAL: return EXTERNAL_LITERAL;
    }
    // Any int other than 0 or 1 returns null.
    return null;	
  }

  /**
   * Only this class can construct instances.
   * 
   */
  private PriceRuleTypeEnumerationType(int value, String name, String literal)
  {
    // The private constructor keeps INTERNAL_LITERAL and EXTERNAL_LITERAL as the only instances.
    super(value, name, literal);
  }

} //PriceRuleTypeEnumerationType
