package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 *
 * A representation of the model object '<em><b>Price Rule State Enumeration Type</b></em>'.
 * 
 */
public final class PriceRuleStateEnumerationType extends AbstractEnumerator
{
  /**
   * The '<em><b>Draft</b></em>' literal value.
   * 
   */
  public static final int DRAFT = 0;

  /**
   * The '<em><b>Ready</b></em>' literal value.
   * 
   */
  public static final int READY = 1;

  /**
   * The '<em><b>Suspend</b></em>' literal value.
   * 
   */
  public static final int SUSPEND = 2;

  /**
   * The '<em><b>Closed</b></em>' literal value.
   * 
   */
  public static final int CLOSED = 3;

  /**
   * The '<em><b>Draft</b></em>' literal object.
   * 
   */
  public static final PriceRuleStateEnumerationType DRAFT_LITERAL = new PriceRuleStateEnumerationType(DRAFT, "Draft", "Draft"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Ready</b></em>' literal object.
   * 
   */
  public static final PriceRuleStateEnumerationType READY_LITERAL = new PriceRuleStateEnumerationType(READY, "Ready", "Ready"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Suspend</b></em>' literal object.
   * 
   */
  public static final PriceRuleStateEnumerationType SUSPEND_LITERAL = new PriceRuleStateEnumerationType(SUSPEND, "Suspend", "Suspend"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Closed</b></em>' literal object.
   * 
   */
  public static final PriceRuleStateEnumerationType CLOSED_LITERAL = new PriceRuleStateEnumerationType(CLOSED, "Closed", "Closed"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Price Rule State Enumeration Type</b></em>' enumerators.
   * 
   */
  private static final PriceRuleStateEnumerationType[] VALUES_ARRAY =
    new PriceRuleStateEnumerationType[]
    {
      DRAFT_LITERAL,
      READY_LITERAL,
      SUSPEND_LITERAL,
      CLOSED_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Price Rule State Enumeration Type</b></em>' enumerators.
   * 
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Price Rule State Enumeration Type</b></em>' literal with the specified literal value.
   * 
   */
  public static PriceRuleStateEnumerationType get(String literal)
  {
    // Searches DRAFT, READY, SUSPEND and CLOSED in that order for an exact, case-sensitive literal
    // match.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleStateEnumerationType result = VALUES_ARRAY[i];
      // A null argument never matches, because equals is called on the stored text, so the method
      // returns null.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // Text such as "Suspended" matches nothing and gives null, not an exception.
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule State Enumeration Type</b></em>' literal with the specified name.
   * 
   */
  public static PriceRuleStateEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleStateEnumerationType result = VALUES_ARRAY[i];
      // Names and literals are the same strings, so this gives the same result as get(String).
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule State Enumeration Type</b></em>' literal with the specified integer value.
   * 
   */
  public static PriceRuleStateEnumerationType get(int value)
  {
    // DRAFT through CLOSED are 0 to 3 and match the order of VALUES_ARRAY. Keep the two in step
    // when adding a state.
    switch (value)
    {
      case DRAFT: return DRAFT_LITERAL;
      case READY: return READY_LITERAL;
      case SUSPEND: return SUSPEND_LITERAL;
      case CLOSED: return CLOSED_LITERAL;
    }
    // Any other int, for example 4, returns null.
    return null;	
  }

  /**
   * Only this class can construct instances.
   * 
   */
  private PriceRuleStateEnumerationType(int value, String name, String literal)
  {
    // The private constructor limits instances to the four state literals, so == comparison works.
    super(value, name, literal);
  }

} //PriceRuleStateEnumerationType
