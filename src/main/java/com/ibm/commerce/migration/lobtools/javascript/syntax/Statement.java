/*
 * Maps a statement's leading token to an empty, block, keyword, labelled or expression statement
 * node, and keeps the labels attached to any statement. Only the factory uses the next token, as
 * one token of lookahead, to tell a label from an expression. Each node is built with just the
 * context; parsing happens afterwards through its own getParseAction calls. Subclasses such as
 * ReturnStatement call dump here first, so the labels print before the node's own output.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Base class for statements, holding any labels attached to them.
 */
public abstract class Statement extends ProgramElement
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * Labels are stored as a set, so duplicates collapse and order is not kept.
    */
   public Set<String> iLabelSet = new HashSet<String>();

   /**
    * Picks the statement kind from the leading token. Returns null for a null token, or when no
    * expression statement can start there.
    */
   public static Statement createStatement(Token aToken, Token aNextToken, JavaScriptContext aJavaScriptContext)
   {
      // Stays null when the token is null, so callers must check the result before parsing with
      // it.
      Statement statement = null;
      if ( aToken != null )
      {
         switch (aToken.iTokenType)
         {
            // Every keyword case builds the node without consuming anything; the node takes its
            // leading token itself on its first parse call, as the INITIAL state of
            // ReturnStatement does with the return keyword.
            case Token.SEMICOLON:
               statement = new EmptyStatement(aJavaScriptContext);
               break;
            case Token.OPEN_BRACE:
               statement = new Block(aJavaScriptContext);
               break;
            case Token.KEYWORD_VAR:
               statement = new VariableStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_IF:
               statement = new IfStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_DO:
               statement = new DoStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_WHILE:
               statement = new WhileStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_FOR:
               statement = new ForStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_CONTINUE:
               statement = new ContinueStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_BREAK:
               statement = new BreakStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_RETURN:
               statement = new ReturnStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_WITH:
               statement = new WithStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_SWITCH:
               statement = new SwitchStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_TRY:
               statement = new TryStatement(aJavaScriptContext);
               break;
            case Token.KEYWORD_THROW:
               statement = new ThrowStatement(aJavaScriptContext);
               break;
            // Only identifiers can start a labelled statement: the tokens "outer" then ":" give a
            // LabelledStatement, while "x" then "=" falls through to the expression statement
            // factory.
            default:
               // an identifier followed by a colon starts a labelled statement
               if ( (aToken.iTokenType == Token.IDENTIFIER) &&
                    (aNextToken != null) &&
                    (aNextToken.iTokenType == Token.COLON) )
               {
                  statement = new LabelledStatement(aJavaScriptContext);
               }
               else
               {
                  // The expression statement factory may also return null.
                  statement = ExpressionStatement.createExpressionStatement(aToken, aNextToken, aJavaScriptContext);
               }
               break;
         }
      }
      return statement;
   }

   /**
    * Matching is exact String equality through the set.
    */
   public boolean hasLabel(String aLabel)
   {
      return iLabelSet.contains(aLabel);
   }
   /**
    * Labels print one per line in the set's hash order, not the order they were written in.
    */
   public void dump()
   {
      Iterator<String> iterator = iLabelSet.iterator();
      while ( iterator.hasNext() )
      {
         System.out.println("statement label: " + iterator.next());
      }
   }
}
