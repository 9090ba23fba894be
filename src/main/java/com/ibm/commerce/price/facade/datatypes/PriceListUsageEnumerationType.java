package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 *
 * A representation of the model object '<em><b>Price List Usage Enumeration Type</b></em>'.
 * 
 */
public final class PriceListUsageEnumerationType extends AbstractEnumerator
{
  /**
   * The '<em><b>Standard</b></em>' literal value.
   * 
   */
  public static final int STANDARD = 0;

  /**
   * The '<em><b>Custom</b></em>' literal value.
   * 
   */
  public static final int CUSTOM = 1;

  /**
   * The '<em><b>External</b></em>' literal value.
   * 
   */
  public static final int EXTERNAL = 2;

  /**
   * The '<em><b>Standard</b></em>' literal object.
   * 
   */
  public static final PriceListUsageEnumerationType STANDARD_LITERAL = new PriceListUsageEnumerationType(STANDARD, "Standard", "Standard"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Custom</b></em>' literal object.
   * 
   */
  public static final PriceListUsageEnumerationType CUSTOM_LITERAL = new PriceListUsageEnumerationType(CUSTOM, "Custom", "Custom"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>External</b></em>' literal object.
   * 
   */
  public static final PriceListUsageEnumerationType EXTERNAL_LITERAL = new PriceListUsageEnumerationType(EXTERNAL, "External", "External"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Price List Usage Enumeration Type</b></em>' enumerators.
   * 
   */
  private static final PriceListUsageEnumerationType[] VALUES_ARRAY =
    new PriceListUsageEnumerationType[]
    {
      STANDARD_LITERAL,
      CUSTOM_LITERAL,
      EXTERNAL_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Price List Usage Enumeration Type</b></em>' enumerators.
   * 
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Price List Usage Enumeration Type</b></em>' literal with the specified literal value.
   * 
   */
  public static PriceListUsageEnumerationType get(String literal)
  {
    // Compares against each literal's toString text in the order STANDARD, CUSTOM, EXTERNAL. A
    // null argument gives null because equals is called on the stored text.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceListUsageEnumerationType result = VALUES_ARRAY[i];
      // The match is exact and case-sensitive, so "standard" does not find STANDARD_LITERAL.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price List Usage Enumeration Type</b></em>' literal with the specified name.
   * 
   */
  public static PriceListUsageEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceListUsageEnumerationType result = VALUES_ARRAY[i];
      // Name and literal are identical for all three values, so this lookup agrees with
      // get(String).
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price List Usage Enumeration Type</b></em>' literal with the specified integer value.
   * 
   */
  public static PriceListUsageEnumerationType get(int value)
  {
    // The cases rely on STANDARD, CUSTOM and EXTERNAL being 0, 1 and 2, which are also their
    // positions in VALUES_ARRAY.
    switch (value)
    {
      case STANDARD: return STANDARD_LITERAL;
      case CUSTOM: return CUSTOM_LITERAL;
      case EXTERNAL: return EXTERNAL_LITERAL;
    }
    // A value outside 0 to 2 returns null rather than throwing.
    return null;	
  }

  /**
   * Only this class can construct instances.
   * 
   */
  private PriceListUsageEnumerationType(int value, String name, String literal)
  {
    // The private constructor keeps the three static literals as the only instances, so they can
    // be compared by identity.
    super(value, name, literal);
  }

} //PriceListUsageEnumerationType
