package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * Represents a production of the form ContinueStatement > continue ; | continue Identifier ;
 */
public class ContinueStatement extends Statement
{
   public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
   private static final int INITIAL = 0;
   private static final int EXPECTING_IDENTIFIER = 1;
   private static final int EXPECTING_SEMICOLON = 2;
   private int iState = 0;
   private Token iContinueToken = null;
   private Token iIdentifier = null;
   private Token iSemicolon = null;
   /**
    * Refers to the enclosing statement that this continue applies to; null means no match was
    * found and an error has been logged.
    */
   private IContinuableStatement iContinuableStatement = null;

   /**
    * Constructor method for the ContinueStatement class
    * @param aJavaScriptContext - contains the JavaScriptContext for this program element
    */
   public ContinueStatement( JavaScriptContext aJavaScriptContext)
   {
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * Defines the state machine used to parse the ContinueStatement program element
    * @param aToken - contains the current token to be parsed
    * @param aPreviousToken - contains the previous token to be parsed (will be null if the current token is the first
    *            token in a sequence)
    * @param aNextToken - contains the next token to be parsed (will be null if there are no more tokens)
    * @return a parse action value indicating what action to take with regards to parsing.
    */
   public int getParseAction( Token aToken, Token aPreviousToken, Token aNextToken)
   {
      int parseAction = ACTION_ERROR;
      switch (iState)
      {
         case INITIAL:
            iContinueToken = aToken;
            // Looks up any enclosing continuable statement, with no label; a continue outside one
            // is reported right away.
            iContinuableStatement = iJavaScriptContext.getContinuableStatement( null);
            if (iContinuableStatement == null)
            {
               iJavaScriptContext.getErrorHandler().logError( aToken, "invalidContinueStatement"); //$NON-NLS-1$
               iErrorReported = true;
            }
            iState = EXPECTING_IDENTIFIER;
            parseAction = ACTION_DISCARD;
            break;
         case EXPECTING_IDENTIFIER:
            // Token type 1 in the previous token stops the next token from being read as the
            // label, so in that case a following identifier (type 2) is not taken as one.
            if (aToken != null && aPreviousToken.iTokenType != Token.LINE_TERMINATOR && aToken.iTokenType == Token.IDENTIFIER)
            {
               iIdentifier = aToken;
               // With a label the target is looked up again by name, replacing the unlabelled
               // result.
               iContinuableStatement = iJavaScriptContext.getContinuableStatement( iIdentifier.iToken);
               if (iContinuableStatement == null && !iErrorReported)
               {
                  iJavaScriptContext.getErrorHandler().logError( aToken, "invalidContinueIdentifier", aToken.iToken); //$NON-NLS-1$
                  iErrorReported = true;
               }
               // The flag is cleared right after any label error, so the next error is reported
               // again.
               iErrorReported = false;
               iState = EXPECTING_SEMICOLON;
               parseAction = ACTION_DISCARD;
               break;
            }
            // Token type 108 completes the statement; action 3 finishes it at once.
            if (aToken != null && aToken.iTokenType == Token.SEMICOLON)
            {
               iErrorReported = false;
               iSemicolon = aToken;
               parseAction = ACTION_FLUSH;
               break;
            }
            // Where the previous token is type 1, or the token is type 102 or the end of input,
            // the statement ends without a semicolon through action 2; any other token is an error
            // and is flushed.
            if (aToken != null && aToken.iTokenType != Token.CLOSE_BRACE && aPreviousToken.iTokenType != Token.LINE_TERMINATOR)
            {
               if (!iErrorReported)
               {
                  iJavaScriptContext.getErrorHandler().logError( aToken, "unexpectedToken"); //$NON-NLS-1$
                  iErrorReported = true;
               }
               parseAction = getFlushAction( aToken, aPreviousToken);
            }
            else
            {
               parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
         case EXPECTING_SEMICOLON:
            if (aToken != null && aToken.iTokenType == Token.SEMICOLON)
            {
               iSemicolon = aToken;
               parseAction = ACTION_FLUSH;
               break;
            }
            // The same exceptions as above end the statement with action 2; any other token leaves
            // the default action 4.
            if (aToken != null && aToken.iTokenType != Token.CLOSE_BRACE && aPreviousToken.iTokenType != Token.LINE_TERMINATOR)
            {
               // any other token keeps the default parse action
            }
            else
            {
               parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
      }
      return parseAction;
   }

   /**
    * Used for debugging purposes to dump out the contents of the program element
    */
   public void dump()
   {
      super.dump();
      System.out.println( "continue statement:"); //$NON-NLS-1$
      System.out.println( "\tcontinue token: " + iContinueToken); //$NON-NLS-1$
      System.out.println( "\tidentifier token: " + iIdentifier); //$NON-NLS-1$
      System.out.println( "\tsemicolon token: " + iSemicolon); //$NON-NLS-1$
   }

   /**
    * Writes the program element out.
    * @param aWriter - contains the writer to write the program element to
    * @param aIndentLevel - the number of tabs to be inserted in front of the program element
    */
   public void write( Writer aWriter, int aIndentLevel) throws IOException
   {
      aWriter.write( "continue"); //$NON-NLS-1$
      if (iIdentifier != null)
      {
         aWriter.write( " "); //$NON-NLS-1$
         aWriter.write( iIdentifier.iToken);
      }
      aWriter.write( ";"); //$NON-NLS-1$
   }

   /**
    * @see Statement#transpose()
    */
   public Statement transpose()
   {
      // A continue statement has no child statements, so it is returned unchanged.
      return this;
   }

   /**
    * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
    */
   public void replaceChild( ProgramElement aOldChild, ProgramElement aNewChild)
   {}

   /**
    * @see ProgramElement#resolveTypes()
    */
   public void resolveTypes()
   {}

   /**
    * determine if the objects are equal according to the superclass or are of the same class with equal identifiers
    * @param aObject - contains the object to compare
    * @return true if the objects are equal
    */
   public boolean equals(Object aObject)
   {
      boolean equal = super.equals( aObject);
      if (equal == false && aObject != null && aObject.getClass() == getClass())
      {
         ContinueStatement compareObject = (ContinueStatement) aObject;
         // Only the label is compared; two unlabelled continue statements are equal here.
         if (iIdentifier == compareObject.iIdentifier)
         {
            equal = true;
         }
         else if (iIdentifier != null)
         {
            equal = iIdentifier.equals( compareObject.iIdentifier);
         }
      }
      return equal;
   }
}
