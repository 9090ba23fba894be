package com.ibm.commerce.migration.lobtools.javascript.syntax;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class for all iteration statements.  This statement is used 
 * to track the break and continue statements within the body of the
 * iteration statement.
 */
public abstract class IterationStatement extends Statement implements IBreakableStatement, IContinuableStatement
{
  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Break and continue statements are recorded here by the parser so they stay linked to their
   * enclosing loop.
   */
  protected List<BreakStatement> iBreakStatements = new ArrayList<BreakStatement>();
  protected List<ContinueStatement> iContinueStatements = new ArrayList<ContinueStatement>();

  /**
   * This method adds a reference to the supplied BreakStatement to this 
   * iteration statement.
   * 
   * @param BreakStatement breakStatement : The break statement to track.
   */
  public void addBreakStatement(BreakStatement breakStatement)
  {
    iBreakStatements.add(breakStatement);
  }
  
  /**
   * This method adds a reference to the supplied ContinueStatement to this 
   * iteration statement.
   * 
   * @param ContinueStatement continueStatement : The continue statement to track.
   */
  public void addContinueStatement(ContinueStatement continueStatement)
  {
    iContinueStatements.add(continueStatement);
  }
}
