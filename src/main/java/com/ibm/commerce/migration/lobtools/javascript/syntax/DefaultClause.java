package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a production of the form DefaultClause > default : StatementList | StatementList > @see
 * com.ibm.commerce.migration.lobtools.javascript.syntax.Statement
 * @see #COPYRIGHT = Defines the copyright statement
 * @see #INITIAL = Represents the initial parsing state
 * @see #EXPECTING_COLON = Represents the state where DefaultClause has shifted production > default
 * @see #PARSING_STATEMENTS = Represents the state where DefaultClause has shifted production > default :
 *      StatementList
 * @see #iState = Specifies the current parsing state
 * @see #iDefaultToken = Specifies the default token
 * @see #iColon = Specifies the colon token
 * @see #iStatementList = Specifies the list of statements
 * @see #DefaultClause(JavaScriptContext) = Constructor method for the DefaultClause class
 * @see #getParseAction(Token, Token, Token) = Returns the next parse action to be performed
 * @see #dump() = Used for debugging purposes to dump out the contents of the program element
 * @see #write(Writer, int) = Writes the statements out
 * @see #findProgramElements(IProgramElementMatcher, List) = Finds all program elements matching aProgramElementMatcher
 * @see #replaceChild(ProgramElement, ProgramElement) = Replaces a child program element.
 * @see #resolveTypes() = Resolves the types for this program element
 * @see #equals(Object) = Returns true if the specified object is equal to this program element
 * @see #getStatementList() = Returns a reference to the list of child statements.
 */
public class DefaultClause extends ProgramElement implements IStatementListProgramElement
{
   public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
   private static final int INITIAL = 0;
   private static final int EXPECTING_COLON = 1;
   private static final int PARSING_STATEMENTS = 2;
   private int iState = 0;
   private Token iDefaultToken = null;
   private Token iColon = null;
   /**
    * Set up at construction and never replaced, so getStatementList always returns the same live
    * list.
    */
   private List<Statement> iStatementList = new ArrayList<Statement>();

   /**
    * Constructor method for the DefaultClause class
    * @param aJavaScriptContext - contains the JavaScriptContext for this program element
    */
   public DefaultClause( JavaScriptContext aJavaScriptContext)
   {
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * Defines the state machine used to parse the DefaultClause program element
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
            // The default keyword itself is consumed; only a colon may follow.
            iDefaultToken = aToken;
            iState = EXPECTING_COLON;
            parseAction = ACTION_DISCARD;
            break;
         case EXPECTING_COLON:
            // At end of input the default action 4 is returned after a single error is logged.
            if (aToken == null)
            {
               if (!iErrorReported)
               {
                  iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF"); //$NON-NLS-1$
                  iErrorReported = true;
               }
            }
            // token type 136 is the colon
            else if (aToken.iTokenType == Token.COLON)
            {
               iErrorReported = false;
               iColon = aToken;
               iState = PARSING_STATEMENTS;
               parseAction = ACTION_DISCARD;
            }
            else
            {
               if (!iErrorReported)
               {
                  iJavaScriptContext.getErrorHandler().logError( aToken, "expectingToken", ":"); //$NON-NLS-1$ //$NON-NLS-2$
                  iErrorReported = true;
               }
               // After a missing colon, parsing still tries to read statements so that one missing
               // : does not lose the clause body; token types 1002, 1006 and 102 instead end the
               // clause with action 2.
               if (aToken.iTokenType != Token.KEYWORD_CASE && aToken.iTokenType != Token.KEYWORD_DEFAULT && aToken.iTokenType != Token.CLOSE_BRACE)
               {
                  Statement statement = Statement.createStatement( aToken, aNextToken, iJavaScriptContext);
                  if (statement != null)
                  {
                     iErrorReported = false;
                     iStatementList.add( statement);
                     // The parent is set here, as it is in PARSING_STATEMENTS below.
                     statement.iParentProgramElement = this;
                     iState = PARSING_STATEMENTS;
                     iShiftElement = statement;
                     parseAction = ACTION_SHIFT;
                  }
                  else
                  {
                     // A token that cannot start a statement is consumed so parsing can continue
                     // with the next token.
                     parseAction = ACTION_DISCARD;
                  }
               }
               else
               {
                  parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
               }
            }
            break;
         case PARSING_STATEMENTS:
            // Reached with a null token at end of input as well; a null statement result ends the
            // clause with action 2.
            Statement statement = Statement.createStatement( aToken, aNextToken, iJavaScriptContext);
            if (statement != null)
            {
               iStatementList.add( statement);
               statement.iParentProgramElement = this;
               iShiftElement = statement;
               parseAction = ACTION_SHIFT;
            }
            else
            {
               // The first token that cannot start a statement ends the clause, which is how the
               // next case or default label ends this one.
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
      System.out.println( "default clause:"); //$NON-NLS-1$
      System.out.println( "\tcase token: " + iDefaultToken); //$NON-NLS-1$
      System.out.println( "\tcolon token: " + iColon); //$NON-NLS-1$
      for (int i = 0; i < iStatementList.size(); i++)
      {
         iStatementList.get(i).dump();
      }
   }

   /**
    * Writes the statements out.
    * @param aWriter - contains the writer to write the program element to
    * @param aIndentLevel - the number of tabs to be inserted in front of the program element
    */
   public void write( Writer aWriter, int aIndentLevel) throws IOException
   {
      aWriter.write( "default:"); //$NON-NLS-1$
      for (int i = 0; i < iStatementList.size(); i++)
      {
         aWriter.write( "\n"); //$NON-NLS-1$
         writeIndent( aWriter, aIndentLevel + 1);
         iStatementList.get(i).write( aWriter, aIndentLevel + 1);
      }
   }

   /**
    * Finds the program elements accepted by the matcher and adds them to the list
    * @param aProgramElementMatcher - contains the matcher to be used to find program elements
    * @param aProgramElementList - contains a list of matching program elements
    */
   protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
   {
      for (int i = 0; i < iStatementList.size(); i++)
      {
         iStatementList.get(i).findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      super.findProgramElements(aProgramElementMatcher, aProgramElementList);
   }

   /**
    * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
    */
   public void replaceChild(ProgramElement aOldChild, ProgramElement aNewChild)
   {
      // indexOf uses equals, which matches by structure, so an equal but different earlier
      // statement could be found instead; a missing child gives -1 and the remove or set call
      // throws.
      int index = iStatementList.indexOf(aOldChild);
      if (aNewChild == null)
      {
         iStatementList.remove( index);
      }
      else
      {
         iStatementList.set( index, (Statement) aNewChild);
      }
      aOldChild.iParentProgramElement = null;
      if (aNewChild != null)
      {
         aNewChild.iParentProgramElement = this;
      }
   }

   /**
    * Resolves the types of the child statements
    */
   public void resolveTypes()
   {
      for (int i = 0; i < iStatementList.size(); i++)
      {
         iStatementList.get(i).resolveTypes();
      }
   }

   /**
    * determine if the objects are equal according to the superclass or are of the same class with equal statement lists
    * @param aObject - contains the object to compare
    * @return true if the objects are equal
    */
   public boolean equals(Object aObject)
   {
      boolean equal = super.equals( aObject);
      if (equal == false && aObject != null && aObject.getClass() == getClass())
      {
         DefaultClause compareObject = (DefaultClause) aObject;
         // Lists of different length are never equal; otherwise statements are compared one by one
         // in order.
         if (iStatementList.size() == compareObject.iStatementList.size())
         {
            equal = true;
            for (int i = 0; i < iStatementList.size(); i++)
            {
               if (iStatementList.get( i).equals( compareObject.iStatementList.get( i)) == false)
               {
                  equal = false;
                  break;
               }
            }
         }
      }
      return equal;
   }

   /**
    * Replaces a list of statements within this statement list program element.
    * @param aOldStatements - contains the list of old statements to be replaced.
    * @param aNewStatements - contains the list of new statements to replace the old statements.
    * @return true if the old statements were found and replaced, false otherwise.
    */
   public boolean replaceChildStatements(List<Statement> aOldStatements, List<Statement> aNewStatements)
   {
      return replaceChildStatements( iStatementList, aOldStatements, aNewStatements);
   }

   /**
    * Returns a reference to the list of child statements.
    * @return the list of child statements.
    */
   public List<Statement> getStatementList()
   {
      // Returns the live list, so changes by callers also change this clause and what write
      // outputs.
      return iStatementList;
   }
}
