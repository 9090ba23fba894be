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
      Statement statement = null;
      if ( aToken != null )
      {
         switch (aToken.iTokenType)
         {
            case 108:
               statement = new EmptyStatement(aJavaScriptContext);
               break;
            case 101:
               statement = new Block(aJavaScriptContext);
               break;
            case 1031:
               statement = new VariableStatement(aJavaScriptContext);
               break;
            case 1016:
               statement = new IfStatement(aJavaScriptContext);
               break;
            case 1008:
               statement = new DoStatement(aJavaScriptContext);
               break;
            case 1034:
               statement = new WhileStatement(aJavaScriptContext);
               break;
            case 1013:
               statement = new ForStatement(aJavaScriptContext);
               break;
            case 1005:
               statement = new ContinueStatement(aJavaScriptContext);
               break;
            case 1001:
               statement = new BreakStatement(aJavaScriptContext);
               break;
            case 1022:
               statement = new ReturnStatement(aJavaScriptContext);
               break;
            case 1033:
               statement = new WithStatement(aJavaScriptContext);
               break;
            case 1024:
               statement = new SwitchStatement(aJavaScriptContext);
               break;
            case 1028:
               statement = new TryStatement(aJavaScriptContext);
               break;
            case 1026:
               statement = new ThrowStatement(aJavaScriptContext);
               break;
            default:
               // an identifier followed by a colon starts a labelled statement
               if ( (aToken.iTokenType == 2) &&
                    (aNextToken != null) &&
                    (aNextToken.iTokenType == 136) )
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

   public boolean hasLabel(String aLabel)
   {
      return iLabelSet.contains(aLabel);
   }
   public void dump()
   {
      Iterator<String> iterator = iLabelSet.iterator();
      while ( iterator.hasNext() )
      {
         System.out.println("statement label: " + iterator.next());
      }
   }
}
