/*
 * Fixed set of three project difficulties built on EMF's AbstractEnumerator, each constant
 * carrying an int value, a name and a literal. Lookups go by literal, by name or by int value, and
 * each returns null when nothing matches.
 */
package com.mycompany.commerce.project.facade.datatypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.AbstractEnumerator;

/**
 * The difficulty of a project: easy, normal or difficult.
 */
public final class ProjectDifficultyType extends AbstractEnumerator
{
  /**
   * The int values are the positions in VALUES_ARRAY and the cases that get(int) maps back to
   * constants.
   */
  public static final int EASY = 0;

  public static final int NORMAL = 1;

  public static final int DIFFICULT = 2;

  public static final ProjectDifficultyType EASY_LITERAL = new ProjectDifficultyType(EASY, "Easy", "Easy"); //$NON-NLS-1$ //$NON-NLS-2$

  public static final ProjectDifficultyType NORMAL_LITERAL = new ProjectDifficultyType(NORMAL, "Normal", "Normal"); //$NON-NLS-1$ //$NON-NLS-2$

  public static final ProjectDifficultyType DIFFICULT_LITERAL = new ProjectDifficultyType(DIFFICULT, "Difficult", "Difficult"); //$NON-NLS-1$ //$NON-NLS-2$

  private static final ProjectDifficultyType[] VALUES_ARRAY =
    new ProjectDifficultyType[]
    {
      EASY_LITERAL,
      NORMAL_LITERAL,
      DIFFICULT_LITERAL,
    };

  public static final List VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

  /**
   * Compares against toString, which AbstractEnumerator gives as the literal; the match is
   * case-sensitive, so easy in lower case returns null.
   */
  public static ProjectDifficultyType get(String literal)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ProjectDifficultyType result = VALUES_ARRAY[i];
      if (result.toString().equals(literal))
      {
        return result;
      }
    }
    return null;
  }

  /**
   * Name and literal are the same strings here, so this finds the same constant as get(String).
   */
  public static ProjectDifficultyType getByName(String name)
  {
    for (int i = 0; i < VALUES_ARRAY.length; ++i)
    {
      ProjectDifficultyType result = VALUES_ARRAY[i];
      if (result.getName().equals(name))
      {
        return result;
      }
    }
    return null;
  }

  public static ProjectDifficultyType get(int value)
  {
    // Example: 1 returns NORMAL_LITERAL; -1 or 3 fall through the switch and return null.
    switch (value)
    {
      case EASY: return EASY_LITERAL;
      case NORMAL: return NORMAL_LITERAL;
      case DIFFICULT: return DIFFICULT_LITERAL;
    }
    return null;
  }

  private ProjectDifficultyType(int value, String name, String literal)
  {
    super(value, name, literal);
  }

} //ProjectDifficultyType
