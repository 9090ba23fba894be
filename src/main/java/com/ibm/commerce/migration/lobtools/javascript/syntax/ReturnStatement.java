/*
 * Parses a JavaScript return statement: the return keyword, an optional expression and an optional
 * semicolon. A line break right after return ends the statement. getParseAction moves through
 * three states and hands parsing of the expression to the parser. On the first token after the
 * expression it collapses that expression once and decides whether the statement ends there. write
 * emits "return", the expression if there is one, and ";", and resolveTypes reports the
 * expression's types to the current method info when one is set.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class ReturnStatement extends Statement
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final int INITIAL = 0;
   private static final int EXPECTING_EXPRESSION = 1;
   private static final int EXPECTING_SEMICOLON = 2;

   private int iState = INITIAL;

   /**
    * Kept only for dump; write emits the keyword text itself.
    */
   private Token iReturnToken = null;
   private BaseExpression iExpression = null;
   /**
    * Makes the expression collapse only on the first call in EXPECTING_SEMICOLON, even if that
    * state is entered again.
    */
   private boolean iExpressionCollapsed = false;
   private Token iSemicolon = null;

   public ReturnStatement(JavaScriptContext aJavaScriptContext)
   {
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * aPreviousToken is read whenever aToken is non-null, so it must be non-null in that case.
    */
   public int getParseAction
   (
      Token    aToken,
      Token    aPreviousToken,
      Token    aNextToken
   )
   {
      int action = ACTION_ERROR;
      switch (iState)
      {
         case INITIAL:
            // The return keyword is consumed here, so the next call sees the token after it.
            iReturnToken = aToken;
            iState = EXPECTING_EXPRESSION;
            action = ACTION_DISCARD;
            break;
         case EXPECTING_EXPRESSION:
            // a line break right after "return" ends the statement
            if ( (aToken != null) && (aPreviousToken.iTokenType != Token.LINE_TERMINATOR) )
            {
               iExpression = Expression.createExpression(aToken, aNextToken, iJavaScriptContext);
            }
            if ( iExpression != null )
            {
               iState = EXPECTING_SEMICOLON;
               iShiftElement = iExpression;
               action = ACTION_SHIFT;
            }
            else
            {
               // "return;" ends at the semicolon. End of input, a close brace or a preceding line
               // break end a bare return without consuming the token. Any other token that cannot
               // start an expression leaves ACTION_ERROR.
               if ( (aToken != null) && (aToken.iTokenType == Token.SEMICOLON) )
               {
                  iSemicolon = aToken;
                  action = ACTION_FLUSH;
               }
               else if ( (aToken == null) || (aToken.iTokenType == Token.CLOSE_BRACE) || (aPreviousToken.iTokenType == Token.LINE_TERMINATOR) )
               {
                  // leave the token for an enclosing object
                  action = ACTION_EXTRACT_SHIFT_ELEMENT;
               }
            }
            break;
         case EXPECTING_SEMICOLON:
            if ( (iExpression != null) && (!iExpressionCollapsed) )
            {
               iErrorReported = iExpression.iErrorReported;
               iExpression = iExpression.collapse(this);
               iExpressionCollapsed = true;
            }
            if ( (aToken != null) && (aToken.iTokenType == Token.SEMICOLON) )
            {
               // A closing semicolon, or an implied one below, clears any error carried up from
               // the expression.
               iErrorReported = false;
               iSemicolon = aToken;
               action = ACTION_FLUSH;
            }
            else if ( (aToken == null) || (aToken.iTokenType == Token.CLOSE_BRACE) || (aPreviousToken.iTokenType == Token.LINE_TERMINATOR) )
            {
               // allow this since semicolons can be implied
               iErrorReported = false;
               action = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            else if ( iErrorReported == false )
            {
               iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
               iErrorReported = true;
               action = getFlushAction(aToken, aPreviousToken);
            }
            else
            {
               action = getFlushAction(aToken, aPreviousToken);
            }
            break;
      }
      return action;
   }
   
   public void dump()
   {
      super.dump();
      System.out.println("break statement:");
      System.out.println("\tbreak token: " + iReturnToken);
      System.out.println("\tsemicolon token: " + iSemicolon);
      if ( iExpression != null )
      {
         iExpression.dump();
      }
   }
   
   /**
    * A statement parsed as "return x" without a semicolon is written as "return x;".
    */
   public void write(Writer aWriter, int aIndent) throws IOException
   {
      aWriter.write("return");
      if ( iExpression != null )
      {
         aWriter.write(" ");
         iExpression.write(aWriter, aIndent);
      }
      aWriter.write(";");
   }
   
   protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
   {
      if ( iExpression != null )
      {
         iExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      super.findProgramElements(aProgramElementMatcher, aProgramElementList);
   }
   /**
    * The expression is the only child, so the replacement takes its place whichever element is
    * passed; a null replacement turns this into a bare return.
    */
   public void replaceChild(ProgramElement aProgramElement, ProgramElement aNewProgramElement)
   {
      iExpression = (BaseExpression)aNewProgramElement;
      aProgramElement.iParentProgramElement = null;
      if ( aNewProgramElement != null )
      {
         aNewProgramElement.iParentProgramElement = this;
      }
   }
   /**
    * Marks the enclosing method as returning a value, adds the expression's types to it, and
    * pushes the method's expected return types down into the expression; a bare return changes
    * nothing.
    */
   public void resolveTypes()
   {
      if ( iExpression != null )
      {
         iExpression.resolveTypes();
         if ( iJavaScriptContext.getMethodInfo() != null )
         {
            iJavaScriptContext.getMethodInfo().setHasReturnValue(true);
            iJavaScriptContext.getMethodInfo().addReturnTypes(iExpression.getExpressionTypes());
            iExpression.addTargetExpressionTypes(iJavaScriptContext.getMethodInfo().getTargetReturnTypes());
         }
      }
   }
   public boolean equals(Object aObject)
   {
      boolean result = super.equals(aObject);
      if ( result == false )
      {
         if ( (aObject != null) && (aObject.getClass() == this.getClass()) )
         {
            ReturnStatement compareObject = (ReturnStatement)aObject;
            // Matches when both expressions are the same reference, including both null, or when
            // this expression equals the other.
            if ( iExpression == compareObject.iExpression )
            {
               result = true;
            }
            else if ( iExpression != null )
            {
               result = iExpression.equals(compareObject.iExpression);
            }
         }
      }
      return result;
   }
}
