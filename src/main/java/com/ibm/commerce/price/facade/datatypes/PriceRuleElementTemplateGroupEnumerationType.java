package com.ibm.commerce.price.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 *
 * A representation of the model object '<em><b>Price Rule Element Template Group Enumeration Type</b></em>'.
 * 
 */
public final class PriceRuleElementTemplateGroupEnumerationType extends AbstractEnumerator
{
  /**
   * The '<em><b>Path</b></em>' literal value.
   * 
   */
  public static final int PATH = 0;

  /**
   * The '<em><b>Condition</b></em>' literal value.
   * 
   */
  public static final int CONDITION = 1;

  /**
   * The '<em><b>Action</b></em>' literal value.
   * 
   */
  public static final int ACTION = 2;

  /**
   * The '<em><b>Branch</b></em>' literal value.
   * 
   */
  public static final int BRANCH = 3;

  /**
   * The '<em><b>Path</b></em>' literal object.
   * 
   */
  public static final PriceRuleElementTemplateGroupEnumerationType PATH_LITERAL = new PriceRuleElementTemplateGroupEnumerationType(PATH, "Path", "Path"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Condition</b></em>' literal object.
   * 
   */
  public static final PriceRuleElementTemplateGroupEnumerationType CONDITION_LITERAL = new PriceRuleElementTemplateGroupEnumerationType(CONDITION, "Condition", "Condition"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Action</b></em>' literal object.
   * 
   */
  public static final PriceRuleElementTemplateGroupEnumerationType ACTION_LITERAL = new PriceRuleElementTemplateGroupEnumerationType(ACTION, "Action", "Action"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * The '<em><b>Branch</b></em>' literal object.
   * 
   */
  public static final PriceRuleElementTemplateGroupEnumerationType BRANCH_LITERAL = new PriceRuleElementTemplateGroupEnumerationType(BRANCH, "Branch", "Branch"); //$NON-NLS-1$ //$NON-NLS-2$

  /**
   * An array of all the '<em><b>Price Rule Element Template Group Enumeration Type</b></em>' enumerators.
   * 
   */
  private static final PriceRuleElementTemplateGroupEnumerationType[] VALUES_ARRAY =
    new PriceRuleElementTemplateGroupEnumerationType[]
    {
      PATH_LITERAL,
      CONDITION_LITERAL,
      ACTION_LITERAL,
      BRANCH_LITERAL,
    };

  /**
   * A public read-only list of all the '<em><b>Price Rule Element Template Group Enumeration Type</b></em>' enumerators.
   * 
   */
  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Returns the '<em><b>Price Rule Element Template Group Enumeration Type</b></em>' literal with the specified literal value.
   * 
   */
  public static PriceRuleElementTemplateGroupEnumerationType get(String literal)
  {
    // Scans PATH, CONDITION, ACTION and BRANCH in array order. Because each literal is unique, at
    // most one entry can match.
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleElementTemplateGroupEnumerationType result = VALUES_ARRAY[i];
      // Because equals is called on the stored literal text, a null argument simply matches
      // nothing and gives null. The match is exact and case-sensitive: "Path" matches, "PATH" does
      // not.
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    // Unmatched text returns null, which callers must handle before using the result.
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule Element Template Group Enumeration Type</b></em>' literal with the specified name.
   * 
   */
  public static PriceRuleElementTemplateGroupEnumerationType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      PriceRuleElementTemplateGroupEnumerationType result = VALUES_ARRAY[i];
      // Each name equals its literal, so getByName("Branch") and get("Branch") both return
      // BRANCH_LITERAL.
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Returns the '<em><b>Price Rule Element Template Group Enumeration Type</b></em>' literal with the specified integer value.
   * 
   */
  public static PriceRuleElementTemplateGroupEnumerationType get(int value)
  {
    // The int constants 0 to 3 double as indexes into VALUES_ARRAY. Adding a group means updating
    // the constant, the literal object, the array and this switch together.
    switch (value)
    {
      case PATH: return PATH_LITERAL;
      case CONDITION: return CONDITION_LITERAL;
      case ACTION: return ACTION_LITERAL;
      case BRANCH: return BRANCH_LITERAL;
    }
    // Ints outside 0 to 3 reach here and give null.
    return null;	
  }

  /**
   * Only this class can construct instances.
   * 
   */
  private PriceRuleElementTemplateGroupEnumerationType(int value, String name, String literal)
  {
    // The private constructor leaves the four static literals as the only instances of this type.
    super(value, name, literal);
  }

} //PriceRuleElementTemplateGroupEnumerationType
