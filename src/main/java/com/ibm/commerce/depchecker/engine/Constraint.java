package com.ibm.commerce.depchecker.engine;

/**
 * A condition that a rule of the dependency checker needs before its check runs. Evaluating a
 * constraint whose inputs are not known yet throws NullPointerException, which leaves the rule
 * for a later pass.
 */
interface Constraint
{
  /**
   * @return whether the condition holds
   */
  boolean evaluate() throws DepCheckException;
}
