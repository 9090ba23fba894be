/*
 * A synchronized map from name to constraint; ConstraintParser's name terms look names up here
 * only when they are evaluated, so the order of registering and parsing does not matter.
 */
package com.ibm.commerce.depchecker.engine;

import java.util.Hashtable;

/**
 * The constraints defined by the control file (#constraint lines), by name.
 */
class ConstraintRegistry
{
  private Hashtable d_constraints = new Hashtable();

  /**
   * Registers the constraint under the name; a name registered again replaces the earlier one.
   */
  synchronized void register(String name, Constraint constraint)
  {
    d_constraints.put(name, constraint);
  }

  /**
   * @return the constraint of the name, or null when none is registered yet
   */
  synchronized Constraint get(String name)
  {
    return (Constraint) d_constraints.get(name);
  }
}
