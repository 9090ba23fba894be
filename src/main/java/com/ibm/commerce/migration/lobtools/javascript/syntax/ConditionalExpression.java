package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Represents a production of the form ConditionalExpression > LogicalOrExpression ? AssignmentExpression :
 * AssignmentExpression | LogicalOrExpression > @see com.ibm.commerce.migration.lobtools.javascript.syntax.LogicalOrExpression
 * @see #COPYRIGHT = Defines the copyright statement
 * @see #INITIAL = Represents the initial parsing state
 * @see #PARSING_LOGICAL_OR_EXPRESSION = Represents the state where ConditionalExpression has shifted constructor
 *      production > LogicalOrExpression
 * @see #EXPECTING_FIRST_ASSIGNMENT_EXPRESSION = Represents the state where ConditionalExpression has shifted production >
 *      LogicalOrExpression ?
 * @see #PARSING_FIRST_ASSIGNMENT_EXPRESSION = Represents the state where ConditionalExpression has shifted production >
 *      LogicalOrExpression ? AssignmentExpression
 * @see #EXPECTING_SECOND_ASSIGNMENT_EXPRESSION = Represents the state where ConditionalExpression has shifted production >
 *      LogicalOrExpression ? AssignmentExpression :
 * @see #PARSING_SECOND_ASSIGNMENT_EXPRESSION = Represents the state where ConditionalExpression has shifted production >
 *      LogicalOrExpression ? AssignmentExpression : AssignmentExpression
 * @see #iState = Specifies the current parsing state
 * @see #iNoIn = Defines whether or not the 'in' operator is allowed in an expression.
 * @see #iLogicalOrExpression = Specifies the logical or expression
 * @see #iQuestionMarkToken = Specifies the question mark token
 * @see #iFirstAssignmentExpression = Specifies the first assignment expression
 * @see #iColonToken = Specifies the colon token
 * @see #iSecondAssignmentExpression = Specifies the second assignment expression
 * @see #createConditionalExpression(Token, boolean, JavaScriptContext) = Creates and returns a new
 *      instance of the ConditionalExpression class.
 * @see #ConditionalExpression(LogicalOrExpression, boolean, JavaScriptContext) = Constructor method for the
 *      ConditionalExpression class
 * @see #getParseAction(Token, Token, Token) = Returns the next parse action to be performed
 * @see #collapse(ProgramElement) = Collapses the program element and returns the program element to be put on
 *      the parse stack
 * @see #dump() = Used for debugging purposes to dump out the contents of the program element
 * @see #write(Writer, int) = Writes the program element out
 * @see #getReferenceBaseExpression() = Returns the base object of a reference
 * @see #setReferenceBaseExpression(BaseExpression) = Sets the base object of a reference
 * @see #getReferencedName() = Returns the name of the referenced variable
 * @see #getName() = Returns the name of the program element
 * @see #findProgramElements(IProgramElementMatcher, List) = Finds all program elements accepted by the matcher
 * @see #replaceChild(ProgramElement, ProgramElement) = Replaces a child program element
 * @see #resolveTypes() = Resolves the types for this program element
 * @see #equals(Object) = Returns true if the specified object is equal to this program element
 */
public class ConditionalExpression extends BaseExpression
{
   /**
    * The states advance in declaration order; getParseAction only ever moves iState forward, so a
    * state's number also marks how much of the production has been consumed.
    */
   public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
   private static final int INITIAL = 0;
   private static final int PARSING_LOGICAL_OR_EXPRESSION = 1;
   private static final int EXPECTING_FIRST_ASSIGNMENT_EXPRESSION = 2;
   private static final int PARSING_FIRST_ASSIGNMENT_EXPRESSION = 3;
   private static final int EXPECTING_SECOND_ASSIGNMENT_EXPRESSION = 4;
   private static final int PARSING_SECOND_ASSIGNMENT_EXPRESSION = 5;
   /**
    * Starts at INITIAL so the first call to getParseAction shifts the logical or expression handed
    * to the constructor.
    */
   private int iState = 0;
   /**
    * Applies only to the second branch; the first branch between ? and : is always created with
    * the in operator allowed.
    */
   private boolean iNoIn = false;
   private BaseExpression iLogicalOrExpression = null;
   private Token iQuestionMarkToken = null;
   private BaseExpression iFirstAssignmentExpression = null;
   private Token iColonToken = null;
   private BaseExpression iSecondAssignmentExpression = null;

   /**
    * Creates and returns a new instance of the ConditionalExpression class
    * @param aToken - contains the current token
    * @param aNoIn - specifies whether the <b>in</b> operator is allowed in an expression
    * @param aJavaScriptContext - contains the JavaScriptContext for this program element
    */
   public static ConditionalExpression createConditionalExpression(Token aToken, boolean aNoIn, JavaScriptContext aJavaScriptContext)
   {
      ConditionalExpression conditionalExpression = null;
      // Returns null when the token cannot begin a logical or expression, and then no
      // ConditionalExpression is created either, so callers must handle a null result.
      LogicalOrExpression logicalOrExpression = LogicalOrExpression.createLogicalOrExpression( aToken, aNoIn, aJavaScriptContext);
      if (logicalOrExpression != null)
      {
         conditionalExpression = new ConditionalExpression( logicalOrExpression, aNoIn, aJavaScriptContext);
      }
      return conditionalExpression;
   }

   /**
    * Constructor method for the ConditionalExpression class
    * @param aLogicalOrExpression - contains a logical or expression
    * @param aNoIn - specifies whether the <b>in</b> operator is allowed in an expression
    * @param aJavaScriptContext - contains the JavaScriptContext for this program element
    */
   public ConditionalExpression( LogicalOrExpression aLogicalOrExpression, boolean aNoIn, JavaScriptContext aJavaScriptContext)
   {
      iLogicalOrExpression = aLogicalOrExpression;
      iNoIn = aNoIn;
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * Defines the state machine used to parse the ConditionalExpression program element
    * @param aToken - contains the current token to be parsed
    * @param aPreviousToken - contains the previous token to be parsed (will be null if the current token is the first
    *            token in a sequence)
    * @param aNextToken - contains the next token to be parsed (will be null if there are no more tokens)
    * @return a parse action value indicating what action to take with regards to parsing.
    */
   public int getParseAction( Token aToken, Token aPreviousToken, Token aNextToken)
   {
      // Stays at the default 4 only on the error paths where the token is null (end of input) and
      // no other action is chosen.
      int parseAction = ACTION_ERROR;
      switch (iState)
      {
         case INITIAL:
            // The logical or expression already exists, so it is shifted rather than created here;
            // the next call arrives after it has finished parsing.
            iState = PARSING_LOGICAL_OR_EXPRESSION;
            iShiftElement = iLogicalOrExpression;
            parseAction = ACTION_SHIFT;
            break;
         case PARSING_LOGICAL_OR_EXPRESSION:
            // The child's error flag is copied before collapse, because collapse may return a
            // different element.
            iErrorReported = iLogicalOrExpression.iErrorReported;
            // Collapse may replace the child with a simpler element, so the returned value must be
            // stored back into the field.
            iLogicalOrExpression = iLogicalOrExpression.collapse( this);
            // token type 135 is the question mark
            if (aToken != null && aToken.iTokenType == Token.QUESTION_MARK)
            {
               // Consuming the expected ? clears any earlier error so later errors are reported
               // again.
               iErrorReported = false;
               iQuestionMarkToken = aToken;
               parseAction = ACTION_DISCARD;
               iState = EXPECTING_FIRST_ASSIGNMENT_EXPRESSION;
            }
            else
            {
               // Without a ? this is a plain logical or expression; collapse later hands that
               // expression up in place of this node.
               parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
         case EXPECTING_FIRST_ASSIGNMENT_EXPRESSION:
            if (aToken == null)
            {
               iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF"); //$NON-NLS-1$
               iErrorReported = true;
            }
            else
            {
               // Passes false for the no-in flag on purpose, so an in operator is allowed inside
               // the first branch whatever iNoIn says.
               iFirstAssignmentExpression = AssignmentExpression.createAssignmentExpression( aToken, aNextToken, false, iJavaScriptContext);
               if (iFirstAssignmentExpression != null)
               {
                  iErrorReported = false;
                  iShiftElement = iFirstAssignmentExpression;
                  parseAction = ACTION_SHIFT;
                  iState = PARSING_FIRST_ASSIGNMENT_EXPRESSION;
               }
               else
               {
                  // Logs at most one error in a row, so a single bad token does not cascade into
                  // many messages.
                  if (!iErrorReported)
                  {
                     iJavaScriptContext.getErrorHandler().logError( aToken, "unexpectedToken"); //$NON-NLS-1$
                     iErrorReported = true;
                  }
                  parseAction = getFlushAction( aToken, aPreviousToken);
               }
            }
            break;
         case PARSING_FIRST_ASSIGNMENT_EXPRESSION:
            // Same order as for the logical or expression: copy the error flag, then collapse and
            // store the result.
            iErrorReported = iFirstAssignmentExpression.iErrorReported;
            iFirstAssignmentExpression = iFirstAssignmentExpression.collapse( this);
            if (aToken == null)
            {
               iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF"); //$NON-NLS-1$
               iErrorReported = true;
            }
            // token type 136 is the colon
            else if (aToken.iTokenType == Token.COLON)
            {
               iErrorReported = false;
               iColonToken = aToken;
               parseAction = ACTION_DISCARD;
               iState = EXPECTING_SECOND_ASSIGNMENT_EXPRESSION;
            }
            else
            {
               if (!iErrorReported)
               {
                  iJavaScriptContext.getErrorHandler().logError( aToken, "expectingToken", ":"); //$NON-NLS-1$ //$NON-NLS-2$
                  iErrorReported = true;
               }
               parseAction = getFlushAction( aToken, aPreviousToken);
            }
            break;
         case EXPECTING_SECOND_ASSIGNMENT_EXPRESSION:
            if (aToken == null)
            {
               iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF"); //$NON-NLS-1$
               iErrorReported = true;
            }
            else
            {
               // The second branch inherits iNoIn, unlike the first branch.
               iSecondAssignmentExpression = AssignmentExpression.createAssignmentExpression( aToken, aNextToken, iNoIn, iJavaScriptContext);
               if (iSecondAssignmentExpression != null)
               {
                  // Unlike the first branch, iErrorReported is not cleared here; it is updated
                  // from the child once the branch finishes parsing.
                  iShiftElement = iSecondAssignmentExpression;
                  parseAction = ACTION_SHIFT;
                  iState = PARSING_SECOND_ASSIGNMENT_EXPRESSION;
               }
               else
               {
                  if (!iErrorReported)
                  {
                     iJavaScriptContext.getErrorHandler().logError( aToken, "unexpectedToken"); //$NON-NLS-1$
                     iErrorReported = true;
                  }
                  parseAction = getFlushAction( aToken, aPreviousToken);
               }
            }
            break;
         case PARSING_SECOND_ASSIGNMENT_EXPRESSION:
            iErrorReported = iSecondAssignmentExpression.iErrorReported;
            iSecondAssignmentExpression = iSecondAssignmentExpression.collapse( this);
            // The production is complete, so 2 returns control to the parent regardless of the
            // current token.
            parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            break;
      }
      return parseAction;
   }

   /**
    * Collapses the program element and returns the program element to be put on the parse stack.
    * @param aParentProgramElement - contains the parent program element
    * @return the program element to be put on the parse stack
    */
   public BaseExpression collapse( ProgramElement aParentProgramElement)
   {
      BaseExpression newProgramElement = super.collapse( aParentProgramElement);
      // A missing ? means the node only wraps its logical or expression, so that expression
      // replaces this node in the tree and is re-parented to the caller's parent.
      if (iLogicalOrExpression != null && iQuestionMarkToken == null)
      {
         newProgramElement = iLogicalOrExpression;
         newProgramElement.iParentProgramElement = aParentProgramElement;
      }
      return newProgramElement;
   }

   /**
    * Used for debugging purposes to dump out the contents of the program element
    */
   public void dump()
   {
      System.out.println( "Conditional Expression:"); //$NON-NLS-1$
      System.out.println( "\tquestion mark token: " + iQuestionMarkToken); //$NON-NLS-1$
      System.out.println( "\tcolon token: " + iColonToken); //$NON-NLS-1$
      if (iLogicalOrExpression != null)
      {
         iLogicalOrExpression.dump();
      }
      if (iFirstAssignmentExpression != null)
      {
         iFirstAssignmentExpression.dump();
      }
      if (iSecondAssignmentExpression != null)
      {
         iSecondAssignmentExpression.dump();
      }
   }

   /**
    * Writes the program element out.
    * @param aWriter - contains the writer to write the program element to
    * @param aIndentLevel - the number of tabs to be inserted in front of the program element (this will only be used
    *            by statements that are supposed to be on their own line)
    */
   public void write( Writer aWriter, int aIndentLevel) throws IOException
   {
      // Assumes the logical or expression is set; only the constructor assigns it, and
      // replaceChild may set it to null.
      iLogicalOrExpression.write( aWriter, aIndentLevel);
      // The second branch is written without a null check, so a first branch is expected only
      // together with a second.
      if (iFirstAssignmentExpression != null)
      {
         aWriter.write( " ? "); //$NON-NLS-1$
         iFirstAssignmentExpression.write( aWriter, aIndentLevel);
         aWriter.write( " : "); //$NON-NLS-1$
         iSecondAssignmentExpression.write( aWriter, aIndentLevel);
      }
   }

   /**
    * Returns the base object of a reference
    * @return the base object
    */
   public BaseExpression getReferenceBaseExpression()
   {
      BaseExpression referenceBaseExpression = null;
      // Only a bare logical or expression can act as a reference; a full a ? b : c has no base, so
      // null is returned.
      if (iLogicalOrExpression != null && iFirstAssignmentExpression == null)
      {
         referenceBaseExpression = iLogicalOrExpression.getReferenceBaseExpression();
      }
      return referenceBaseExpression;
   }

   /**
    * @see ProgramElement#setReferenceBaseExpression(BaseExpression)
    */
   public void setReferenceBaseExpression( BaseExpression aBaseExpression)
   {
      // Ignored for a full conditional, matching the null that getReferenceBaseExpression returns
      // in that case.
      if (iLogicalOrExpression != null && iFirstAssignmentExpression == null)
      {
         iLogicalOrExpression.setReferenceBaseExpression( aBaseExpression);
      }
   }

   /**
    * @see ProgramElement#getReferencedName()
    */
   public String getReferencedName()
   {
      String name = null;
      if (iLogicalOrExpression != null && iFirstAssignmentExpression == null)
      {
         name = iLogicalOrExpression.getReferencedName();
      }
      return name;
   }

   /**
    * @see ProgramElement#getName()
    */
   public String getName()
   {
      String name = null;
      if (iLogicalOrExpression != null && iFirstAssignmentExpression == null)
      {
         name = iLogicalOrExpression.getName();
      }
      return name;
   }

   /**
    * Finds the program elements accepted by the matcher and adds them to the list
    * @param aProgramElementMatcher - contains the matcher to be used to find program elements
    * @param aProgramElementList - contains a list of matching program elements
    */
   protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
   {
      if (iLogicalOrExpression != null)
      {
         iLogicalOrExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      if (iFirstAssignmentExpression != null)
      {
         iFirstAssignmentExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      if (iSecondAssignmentExpression != null)
      {
         iSecondAssignmentExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      // Children are searched before the superclass, so child matches come before any match found
      // by the superclass.
      super.findProgramElements(aProgramElementMatcher, aProgramElementList);
   }

   /**
    * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
    */
   public void replaceChild(ProgramElement aOldChild, ProgramElement aNewChild)
   {
      if (iLogicalOrExpression == aOldChild)
      {
         iLogicalOrExpression = (BaseExpression) aNewChild;
      }
      else if (iFirstAssignmentExpression == aOldChild)
      {
         iFirstAssignmentExpression = (BaseExpression) aNewChild;
      }
      else if (iSecondAssignmentExpression == aOldChild)
      {
         iSecondAssignmentExpression = (BaseExpression) aNewChild;
      }
      // Assumes aOldChild is not null; the old child is detached even when it matched none of the
      // three fields.
      aOldChild.iParentProgramElement = null;
      if (aNewChild != null)
      {
         aNewChild.iParentProgramElement = this;
      }
      else if (iParentProgramElement != null && (iLogicalOrExpression == null || (iFirstAssignmentExpression == null) !=
         (iSecondAssignmentExpression == null)))
      {
         iParentProgramElement.replaceChild( this, null);
      }
   }

   /**
    * Resolves the types of the child expressions and combines the types of both branches
    */
   public void resolveTypes()
   {
      if (iLogicalOrExpression != null)
      {
         iLogicalOrExpression.resolveTypes();
      }
      if (iFirstAssignmentExpression != null)
      {
         iFirstAssignmentExpression.resolveTypes();
      }
      if (iSecondAssignmentExpression != null)
      {
         iSecondAssignmentExpression.resolveTypes();
      }
      // Branch types are merged only when both branches exist, so the result type of a ? b : c
      // covers both b and c, and each branch gets this node's target types.
      if (iFirstAssignmentExpression != null && iSecondAssignmentExpression != null)
      {
         addExpressionTypes( iFirstAssignmentExpression.getExpressionTypes());
         iFirstAssignmentExpression.addTargetExpressionTypes( getTargetExpressionTypes());
         addExpressionTypes( iSecondAssignmentExpression.getExpressionTypes());
         iSecondAssignmentExpression.addTargetExpressionTypes( getTargetExpressionTypes());
      }
   }

   /**
    * determine if the objects are equal according to the superclass or are of the same class with equal child expressions
    * @param aObject - contains the object to compare
    * @return true if the objects are equal
    */
   public boolean equals(Object aObject)
   {
      boolean equal = super.equals( aObject);
      // Falls back to comparing children only when the superclass finds no match and both objects
      // are the same class.
      if (equal == false && aObject != null && aObject.getClass() == getClass())
      {
         ConditionalExpression compareObject = (ConditionalExpression) aObject;
         if (iLogicalOrExpression == compareObject.iLogicalOrExpression)
         {
            equal = true;
         }
         else if (iLogicalOrExpression != null)
         {
            // A null field here against a non-null field on the other object leaves equal false,
            // since the identity check above failed.
            equal = iLogicalOrExpression.equals( compareObject.iLogicalOrExpression);
         }
         if (equal)
         {
            // Each later field resets equal before its own comparison, so a mismatch at any step
            // makes the result false.
            equal = false;
            if (iFirstAssignmentExpression == compareObject.iFirstAssignmentExpression)
            {
               equal = true;
            }
            else if (iFirstAssignmentExpression != null)
            {
               equal = iFirstAssignmentExpression.equals( compareObject.iFirstAssignmentExpression);
            }
         }
         if (equal)
         {
            equal = false;
            if (iSecondAssignmentExpression == compareObject.iSecondAssignmentExpression)
            {
               equal = true;
            }
            else if (iSecondAssignmentExpression != null)
            {
               equal = iSecondAssignmentExpression.equals( compareObject.iSecondAssignmentExpression);
            }
         }
      }
      return equal;
   }
}
