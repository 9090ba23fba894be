package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Parses "if ( expression ) statement [else statement]" one token at a time through the iState
 * state machine.
 */
public class IfStatement extends Statement
{
  public static final String COPYRIGHT = 
    "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final int INITIAL = 0;
  private static final int EXPECTING_OPEN_PAREN = 1;
  private static final int EXPECTING_EXPRESSION = 2;
  private static final int PARSING_EXPRESSION = 3;
  private static final int EXPECTING_IF_STATEMENT = 4;
  private static final int PARSING_IF_STATEMENT = 5;
  private static final int EXPECTING_ELSE_STATEMENT = 6;
  private static final int PARSING_ELSE_STATEMENT = 7;

  private int iState = INITIAL;

  private Token iIfToken = null;
  private Token iOpenParen = null;
  public BaseExpression iExpression = null;
  private boolean iExpressionCollapsed = false;
  private Token iCloseParen = null;
  public Statement iIfStatement = null;
  private Token iElseToken = null;
  public Statement iElseStatement = null;

  public IfStatement(JavaScriptContext aJavaScriptContext) 
  {
    super();
    iJavaScriptContext = aJavaScriptContext;
  }

  public int getParseAction(Token token, Token previousToken, Token nextToken) {

    // Action 0 consumes the token, 1 shifts parsing to iShiftElement, 2 ends this statement; 4 is
    // used when a case leaves it unchanged, as at end of file.
    int action = ACTION_ERROR;

    switch(iState)
    {
      case(INITIAL):
        iIfToken = token;
        iState = EXPECTING_OPEN_PAREN;
        action = ACTION_DISCARD;
        break;

      case(EXPECTING_OPEN_PAREN): 
        if(token != null)
        {
          // "(" token
          if(token.iTokenType == Token.OPEN_PAREN)
          {
            iErrorReported = false;
            iOpenParen = token;
            iState = EXPECTING_EXPRESSION;
            action = ACTION_DISCARD;
          }
          else
          {
            // invalid token
            if(!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token,"expectingToken", "(");
              iErrorReported = true;
            }
            action = getFlushAction(token, previousToken);
          }
        }
        else
        {
          // invalid eof
          if(!iErrorReported)
          {
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
          }
        }
        break;

      case(EXPECTING_EXPRESSION):

        if(token != null)
        {
          iExpression = Expression.createExpression(token, nextToken, iJavaScriptContext);

          if(iExpression != null)
          {
            iErrorReported = false;
            iShiftElement = iExpression;
            iState = PARSING_EXPRESSION;
            action = ACTION_SHIFT;
          }
          else
          {
            // invalid token
            if(!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token,"unexpectedToken");
              iErrorReported = true;
            }
            action = getFlushAction(token, previousToken);
          }
        }
        else
        {
          // invalid eof
          if(!iErrorReported)
          {
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
          }
        }
        
        break;

      case(PARSING_EXPRESSION):
        
        // check if the expression collapsed due to nested parents
        if(!iExpressionCollapsed)
        {
        	// The flag is copied before collapse, because collapse may replace iExpression with a
        	// different element.
        	iErrorReported = iExpression.iErrorReported; // inherit handled error state;
        	iExpression = (BaseExpression)iExpression.collapse(this);
    		iExpressionCollapsed = true;
        }
        
        if(token != null)
        {
          // ")" token
          if(token.iTokenType == Token.CLOSE_PAREN)
          {
            iErrorReported = false;
            iCloseParen = token;
            iState = EXPECTING_IF_STATEMENT;
            action = ACTION_DISCARD;
          }
          else
          {
            // invalid token
            if(!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token,"expectingToken", ")");
              iErrorReported = true;
            }
            action = getFlushAction(token, previousToken);
          }
        }
        else
        {
          // invalid eof
          if(!iErrorReported)
          {
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
          }
        }
        break;

      case(EXPECTING_IF_STATEMENT):
        if(token != null)
        {
          iIfStatement = (Statement)createStatement(token, nextToken, iJavaScriptContext);
          if(iIfStatement != null)
          {
        	iIfStatement.iParentProgramElement = this;
        	iErrorReported = false;
            iState = PARSING_IF_STATEMENT;
            iShiftElement = iIfStatement;
            action = ACTION_SHIFT;
          }
          else
          {
            // invalid token
            if(!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token,"unexpectedToken");
              iErrorReported = true;
            }
            action = getFlushAction(token, previousToken);
          }
        }
        else
        {
          // invalid eof
          if(!iErrorReported)
          {
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
          }
        }

        break;

      case(PARSING_IF_STATEMENT):
        
        // "else" token
        if(token != null && token.iTokenType == Token.KEYWORD_ELSE)
        {
          iElseToken = token;
          iState = EXPECTING_ELSE_STATEMENT;
          action = ACTION_DISCARD;
        }
        else
        {
          // inherit the error state of the if statement
          iErrorReported = iIfStatement.iErrorReported;
          action = ACTION_EXTRACT_SHIFT_ELEMENT;
        }
        
        break;
        
      case(EXPECTING_ELSE_STATEMENT):

        if(token != null)
        {
          iElseStatement = (Statement)createStatement(token, nextToken, iJavaScriptContext);
          if(iElseStatement != null)
          {
        	iElseStatement.iParentProgramElement = this;
            iState = PARSING_ELSE_STATEMENT;
            iShiftElement = iElseStatement;
            action = ACTION_SHIFT;
          }
          else
          {
            // invalid token
            if(!iErrorReported)
            {
              iJavaScriptContext.getErrorHandler().logError(token,"unexpectedToken");
              iErrorReported = true;
            }
            action = getFlushAction(token, previousToken);
          }
        }
        else
        {
          // invalid eof
          if(!iErrorReported)
          {
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
          }
        }

        break;

      case(PARSING_ELSE_STATEMENT):
        
        // inherit the error state of the else statement
        iErrorReported = iElseStatement.iErrorReported;
        action = ACTION_EXTRACT_SHIFT_ELEMENT;
        break;
    }
    
    return action;
  }
  
  public void dump()
  {
    super.dump();
    System.out.println("If statement:");
    System.out.println("\tif token: "+iIfToken);
    System.out.println("\topen parenthesis: "+iOpenParen);
    System.out.println("\tclose parenthesis: "+iCloseParen);
    System.out.println("\telse token: "+iElseToken);
    System.out.println("\tif expression:");
    if(iExpression != null)
    {
       iExpression.dump();
    }
    
    System.out.println("\tif statement:");
    if(iIfStatement != null)
    {
       iIfStatement.dump();
    }
    
    System.out.println("\telse statement:");
    if(iElseStatement != null)
    {
       iElseStatement.dump();
    }
  }

  /**
   * This method returns the text representation of this JavaScript element. 
   * This is used by the migration tools to re-generate the program element.
   * @param Writer aWriter: The output stream to write the program element to.
   * @param int aIndent: The number of tabs identifying the indent to use if the program element spans multiple lines.
   */
  public void write(Writer aWriter, int aIndent) throws IOException    
  {
    // Assumes the expression and the if statement were both parsed; either being null throws here.
    aWriter.write("if (");
    iExpression.write(aWriter, aIndent); 
    aWriter.write(") ");
    iIfStatement.write(aWriter, aIndent);
    
    if(iElseStatement != null)
    {
      // The else branch starts on its own line at the current indent.
      aWriter.write("\n");
      
      writeIndent(aWriter, aIndent);
      
      aWriter.write("else ");
      iElseStatement.write(aWriter, aIndent);
    }
  }
  
  /**
   * This method is used to find program elements that satisfy the 
   * search criteria represented by the supplied programElementMatcher.
   * The program elements that match the criteria are added to the 
   * supplied list of program elements.
   * @param IProgramElementMatcher programElementMatcher
   * @param List                   programElementList
   */
  protected void findProgramElements(IProgramElementMatcher programElementMatcher, List<ProgramElement> programElementList)
  {
    if(iExpression != null)
    {
      iExpression.findProgramElements(programElementMatcher, programElementList);
    }

    if(iIfStatement != null)
    {
      iIfStatement.findProgramElements(programElementMatcher, programElementList);
    }
    
    if(iElseStatement != null)
    {
      iElseStatement.findProgramElements(programElementMatcher, programElementList);
    }  
    
    super.findProgramElements(programElementMatcher, programElementList);            
  }
  
  /**
   * This method replaces the specified oldChild syntax unit with the newChild syntax unit.
   * @param ProgramElement oldChild: The syntax element to replace.
   * @param ProgramElement newChild: The syntax element to replace with.
   */
  public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
  {
    if ( iExpression == oldChild)
    {
      iExpression = (BaseExpression)newChild;
    }
    else if ( iIfStatement == oldChild)
    {
      iIfStatement = (Statement)newChild;
    }
    else if ( iElseStatement == oldChild )
    {
      iElseStatement = (Statement)newChild;
    }
    // The old child is detached even when it matched none of the fields.
    oldChild.iParentProgramElement = null;
    if ( newChild != null)
    {
      newChild.iParentProgramElement = this;
    }
    else if(iParentProgramElement != null && ( iExpression == null || iIfStatement == null ) )
    {
	    // pass replacement up to parent statement.
	    iParentProgramElement.replaceChild(this, null);
    }
  }

  /**
   * Resolves the Types for the expressions and sub expressions for 
   * this IfStatement.
   */
  public void resolveTypes()
  {
    if ( iExpression != null)
    {
      iExpression.resolveTypes();
    }
    if ( iIfStatement != null)
    {
      iIfStatement.resolveTypes();
    }
    if ( iElseStatement != null)
    {
      iElseStatement.resolveTypes();
    }
  }
  
  /**
   * This method takes the supplied object and compares it to this object for 
   * equality.   If the object is equivalent to this one then the method returns
   * true.
   * 
   * @return boolean: true if the two object are the same, otherwise false.
   */
  public boolean equals(Object anObject)
  {
    // Expression, if body and else branch must all match; each pair is equal when both are null,
    // the same object, or equal by equals().
    boolean equals= super.equals(anObject);
    
    if(!equals && anObject != null && anObject.getClass() == this.getClass())
    {
      IfStatement compareIfStatement = (IfStatement) anObject;
      if(this.iExpression == compareIfStatement.iExpression)
      {
        equals = true;
      }
      else if( this.iExpression != null )
      {
        equals = this.iExpression.equals(compareIfStatement.iExpression);
      }
      
      if(equals)
      {
        equals = false;
        if(this.iIfStatement== compareIfStatement.iIfStatement)
        {
          equals = true;
        }
        else if( this.iIfStatement!= null )
        {
          equals = this.iIfStatement.equals(compareIfStatement.iIfStatement);
        }
      }
      
      if(equals)
      {
        equals = false;
        if(this.iElseStatement== compareIfStatement.iElseStatement)
        {
          equals = true;
        }
        else if( this.iElseStatement!= null )
        {
          equals = this.iElseStatement.equals(compareIfStatement.iElseStatement);
        }
      }
    }

    return equals;
  }
  
  /**
   * This method is used to replace the child Statements supplied on the stack.  If the old child Statements
   * can not be replaced, or this Statement doesn't contain the old child Statements, then the method returns
   * false.
   * 
   * @param List oldStatements : The List of Statements to replace.
   * @param List newStatements : The List of Statements to replace with.
   */
  public boolean replaceChildStatements(List<Statement> oldStatements, List<Statement> newStatements)
  {   
    boolean replaced = false;
    
    // only a single child statement can be replaced.
    if(oldStatements.size() == 1 && ( newStatements == null || newStatements.size() <= 1) )
    {
      if ( oldStatements.get(0).equals(iIfStatement) )
      {
        replaced = true;
        // A non-empty replacement is set in place; removing the body without a replacement lets
        // the if statement drop itself from its parent.
        if(newStatements != null && newStatements.size() == 1)
        {
          // The new statement is reparsed from its text in this class and method context, so it
          // gets fresh nodes with this statement as parent; only the first parsed statement is
          // used.
          SyntaxAnalyzer sa = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
          StatementListFragment slf = sa.parseStatementList(iJavaScriptContext.getClassTypeInfo(), 
                                                            iJavaScriptContext.getMethodInfo(),
                                                            newStatements.get(0).toString());
          replaceChild(iIfStatement, (Statement)slf.getStatementList().get(0));
        }
        else
        {
          replaceChild(iIfStatement, null);
        }
      }
      else if ( oldStatements.get(0).equals(iElseStatement) )
      {
        replaced = true;
        replaceChild(iElseStatement, null);
        if(newStatements != null && newStatements.size() == 1)
        {
          SyntaxAnalyzer sa = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
          StatementListFragment slf = sa.parseStatementList(iJavaScriptContext.getClassTypeInfo(), 
                                                            iJavaScriptContext.getMethodInfo(),
                                                            newStatements.get(0).toString());
          iElseStatement= (Statement)slf.getStatementList().get(0);
          iElseStatement.iParentProgramElement = this;
        }
      }
    }
    
    return replaced;
  }
}
