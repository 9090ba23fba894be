package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Base class for all JavaScript elements.
 */
public abstract class ProgramElement
{
  public static final String COPYRIGHT =
    "(c) Copyright Sample Vendor Ltd 1996,2008"; //$NON-NLS-1$

    /** Parse actions, as the SyntaxAnalyzer carries them out. */
    protected static final int ACTION_DISCARD = SyntaxAnalyzer.CONSUME;
    protected static final int ACTION_SHIFT = SyntaxAnalyzer.SHIFT;
    protected static final int ACTION_EXTRACT_SHIFT_ELEMENT = SyntaxAnalyzer.REDUCE;
    protected static final int ACTION_FLUSH = SyntaxAnalyzer.REDUCE_CONSUME;
    protected static final int ACTION_ERROR = SyntaxAnalyzer.ERROR;

    /** Element to shift onto the shift stack. */
    public ProgramElement iShiftElement;

    /** Current Javascript parsing context. */
    public JavaScriptContext iJavaScriptContext;

    /**
     * Flag that indicates that an error has been reported with this program
     * element.
     */
    protected boolean iErrorReported = false;

    /** Program element that contains this program element. */
    public ProgramElement iParentProgramElement;


    /**
     * Method for parsing program element states.
     * 
     * @param token The next source token in a statement.
     * @param previousToken The previous source token in a statement or
     * <code>null</code> if <code>token</code> is the first.
     * @param nextToken The next source token in a statement or
     * <code>null</code> if <code>token</code> is the last.
     * @return Action that the parser should take next when parsing a statement.
     */
    public abstract int getParseAction(Token token, Token previousToken,
        Token nextToken);


    /**
     * Dump the contents of a <code>ProgramElement</code> to stdout.
     */
    public void dump()
    {
      // No default dump behavior.
    }


  /**
   * Write the contents of a <code>ProgramElement</code> in normalized Java
   * Script to a <code>Writer</code>.
   * 
   * @param out The Java Script file output stream.
   * @param indentLevel The current indent level according to standardized
   * whitespace rules.
   * @throws IOException
   */
  public abstract void write(Writer out, int indentLevel)
      throws IOException;


  /**
   * Write indentations at the start of a new line according to standard
   * whitespace rules.
   * 
   * @param out Java Script file output stream.
   * @param indentLevel Number of tabs to write before current position.
   * @throws IOException
   */
  protected void writeIndent(Writer out, int indentLevel)
  throws IOException
  {
    for (int i = 0; i < indentLevel; i++)
    {
      out.write("\t");  //$NON-NLS-1$
    }
  }


    /**
     * Retrieve the default action to take whenever a state terminates
     * parsing.  This method should be used as the default behavior
     * whenever errors are encountered during parsing.
     *
     * @param token Token that caused the error.
     * @param previousToken Token preceeding the error.
     * @return Appropriate action to finish parsing the current state and
     * hand off control to a containing state.
     */
    protected int getFlushAction(Token token, Token previousToken)
    {
      int action = ACTION_DISCARD;

      // A null token means the input has ended, and action 4 ends the current state.
      if (token == null)
      {
        // Empty state
        action = ACTION_ERROR;
      }
      else
      {
        // A preceding token of type 1 or one of these ending tokens hands control to the
        // containing state with action 2; any other token returns 0 and is skipped inside the
        // current state.
        if (previousToken.iTokenType == Token.LINE_TERMINATOR ||
            token.iTokenType == Token.CLOSE_BRACE ||
            token.iTokenType == Token.OPEN_BRACE ||
            token.iTokenType == Token.SEMICOLON ||
            token.iTokenType == Token.KEYWORD_CLASS ||
            token.iTokenType == Token.KEYWORD_FUNCTION)
        {
          // These tokens end the current context.
          action = ACTION_EXTRACT_SHIFT_ELEMENT;
        }
      }

      return action;
    }


    @Override
    public String toString()
    {
      StringWriter out = new StringWriter();

      try
      {
        // toString writes the element with no indent; if the write fails it falls back to
        // Object.toString.
        this.write(out, 0);
      }
      catch (Exception e)
      {
        return super.toString();
      }
      return out.toString();
    }


    /**
     * Search for child program elements that match a pattern.
     * 
     * @param matcher Program element comparator.
     * @param programElements Matching child program elements.
     * Parameter is changed to include any matching program elements identified
     * from the current program element.
     */
    protected void findProgramElements(IProgramElementMatcher matcher,
        List<ProgramElement> programElements)
    {
      // Subclasses search their children first and then call this, so a matching child is listed
      // before its matching parent.
      if (matcher.matches(this))
      {
        programElements.add(this);
      }
    }


    /**
     * Search for child program elements that match a pattern.
     * 
     * @param matcher Program element comparator.
     * @return List of matching child program elements.
     */
    public List<ProgramElement> findProgramElements(IProgramElementMatcher matcher)
    {
      List<ProgramElement> programElements = new ArrayList<ProgramElement>();

      findProgramElements(matcher, programElements);

      return programElements;
    }


  /**
   * Replace an old child element with a new child element.  The old child is
   * completely detached from the tree by means of this method.
   * 
   * @param oldChild Child element to replace.
   * @param newChild New child element.
   */
  public abstract void replaceChild(ProgramElement oldChild, ProgramElement newChild);

  /**
   * Resolve the types expressed by the program element.
   */
  public abstract void resolveTypes();


  /**
   * Replace a sequential list of statements with a new list.
   * 
   * @param oldStatementList Old list of statements.
   * @param newStatementList New list of statements.
   * @return <code>true</code> if the statements were replaced.
   */
  public boolean replaceChildStatements(
      List<Statement> oldStatementList, List<Statement> newStatementList)
  {
    System.out.println("Error - replaceChildStatement is not implemented for "+  //$NON-NLS-1$
        this.getClass() +" " + this);  //$NON-NLS-1$
    return false;

  }


  /**
   * Replace a sequential list of statements with a new list.
   * 
   * @param statementList Statement list to search.
   * @param oldStatementList Old list of statements.
   * @param newStatementList New list of statements.
   * @return <code>true</code> if the statements were replaced.
   */
  protected boolean replaceChildStatements(List<Statement> statementList,
      List<Statement> oldStatementList, List<Statement> newStatementList)
  {
    boolean found = false;

    if (oldStatementList.size() > 0)
    {
      // Slides a window the size of oldStatementList over statementList; if the old list is
      // longer, the bound is not positive and nothing matches.
      for (int i = 0; i < (statementList.size() - oldStatementList.size() + 1); i++)
      {
        found = true;
        for (int j = 0; j < oldStatementList.size(); j++)
        {
          if (!oldStatementList.get(j).equals(statementList.get(i + j)))
          {
            found = false;
            break;
          }
        }

        if (found)
        {
          // The matched statements are removed from the last to the first so the earlier indexes,
          // i + j, remain valid while removing.
          for (int j = oldStatementList.size() - 1; j >= 0; j--)
          {
            replaceChild(statementList.get(i + j), null);
          }
          if (newStatementList != null)
          {
            for (int j = 0; j < newStatementList.size(); j++)
            {
              Statement newStatement = null;

              SyntaxAnalyzer analyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
              analyzer.setTransposeLocked(newStatementList.get(j).iJavaScriptContext.getTransposeLocked());
              // Each new statement is reparsed from its text in this element's class and method
              // context, so a fresh tree is inserted rather than the given object.
              StatementListFragment fragment = analyzer.parseStatementList(
                  iJavaScriptContext.getClassTypeInfo(),
                  iJavaScriptContext.getMethodInfo(),
                  newStatementList.get(j).toString());
              // Only the first statement of each reparsed text is kept; further statements in the
              // same text are dropped.
              newStatement = fragment.getStatementList().get(0);
              statementList.add(i + j, newStatement);

              // The parent is set on the reparsed statement inserted into the list.
              newStatement.iParentProgramElement = this;
            }
          }
          // Only the first matching run is replaced.
          break;
        }
      }
    }

    return found;
  }
}
