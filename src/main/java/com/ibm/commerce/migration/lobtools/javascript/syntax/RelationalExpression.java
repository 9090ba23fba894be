/*
 * Parses a chain of shift expressions joined by relational operators (<, <=, >, >=, instanceof,
 * and in unless iNoIn is set) into a list of operands and a parallel list of operator tokens.
 * Operator i sits between operand i and operand i+1. The parser calls getParseAction once per
 * token: each operand is handed off through iShiftElement with ACTION_SHIFT, then collapsed and
 * stored when control comes back. After parsing, collapse stands in the lone operand when no
 * operator was read. write, equals, findProgramElements and resolveTypes walk both lists in step,
 * and replaceChild keeps them aligned.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class RelationalExpression extends BaseExpression
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   /**
    * States run INITIAL, then PARSING_SHIFT_EXPRESSION, then alternate between PARSING and
    * EXPECTING once for each operator read.
    */
   private static final int INITIAL = 0;
   private static final int PARSING_SHIFT_EXPRESSION = 1;
   private static final int EXPECTING_SHIFT_EXPRESSION = 2;

   private int iState = INITIAL;
   
   /**
    * When true the in keyword is not taken as an operator, so that token ends this expression and
    * is left for the enclosing element.
    */
   private boolean iNoIn = false;

   /**
    * Operand currently being parsed; it is null between operands once it has been collapsed into
    * the list.
    */
   private ShiftExpression iShiftExpression = null;

   /**
    * For a < b this holds [a, b] and iOperators holds [<]; after a parse that ends normally it has
    * one more entry than iOperators.
    */
   private List<BaseExpression> iShiftExpressionList = new ArrayList<BaseExpression>();
   private List<Token> iOperators = new ArrayList<Token>();

   /**
    * Returns null when the token cannot start a shift expression, so callers can test whether a
    * relational expression begins here; no token is consumed by this call.
    */
   public static RelationalExpression createRelationalExpression(Token aToken, boolean aNoIn, JavaScriptContext aJavaScriptContext)
   {
      RelationalExpression relationalExpression = null;
      ShiftExpression shiftExpression = ShiftExpression.createShiftExpression(aToken, aJavaScriptContext);
      if ( shiftExpression != null )
      {
         relationalExpression = new RelationalExpression(shiftExpression, aNoIn, aJavaScriptContext);
      }
      return relationalExpression;
   }

   public RelationalExpression(ShiftExpression aShiftExpression, boolean aNoIn, JavaScriptContext aJavaScriptContext)
   {
      iShiftExpression = aShiftExpression;
      iNoIn = aNoIn;
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * For a < b the calls return SHIFT (a is parsed), DISCARD (the < token), SHIFT (b is parsed),
    * then EXTRACT on the token after b, which leaves that token for the parent.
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
            iState = PARSING_SHIFT_EXPRESSION;
            iShiftElement = iShiftExpression;
            action = ACTION_SHIFT;
            break;
         case PARSING_SHIFT_EXPRESSION:
            // check to see if the shift expression parsed correctly
            iErrorReported = iShiftExpression.iErrorReported;
            // Collapsing here stores the simplest node for the operand with this as its parent;
            // clearing iShiftExpression marks that no operand is in progress.
            iShiftExpressionList.add(iShiftExpression.collapse(this));
            iShiftExpression = null;
            // relational operators; the "in" operator (1017) is only allowed when not in a no-in context
            if ( (aToken != null) &&
                 ((aToken.iTokenType == Token.LESS_THAN) ||
                  (aToken.iTokenType == Token.LESS_THAN_EQUAL_TO) ||
                  (aToken.iTokenType == Token.GREATER_THAN) ||
                  (aToken.iTokenType == Token.GREATER_THAN_EQUAL_TO) ||
                  (aToken.iTokenType == Token.KEYWORD_INSTANCEOF) ||
                  ((!iNoIn) && (aToken.iTokenType == Token.KEYWORD_IN))) )
            {
               // The operator token is kept so write can emit its text between operands and equals
               // can compare it.
               iOperators.add(aToken);
               iState = EXPECTING_SHIFT_EXPRESSION;
               action = ACTION_DISCARD;
            }
            else
            {
               action = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
         case EXPECTING_SHIFT_EXPRESSION:
            // start parsing the next shift expression
            iShiftExpression = ShiftExpression.createShiftExpression(aToken, iJavaScriptContext);
            if ( iShiftExpression != null )
            {
               iState = PARSING_SHIFT_EXPRESSION;
               iShiftElement = iShiftExpression;
               action = ACTION_SHIFT;
            }
            else
            {
               // The newest operator is the one without a right operand, so the error is logged
               // there; for "a <" followed by a token that cannot start a shift expression, the
               // error points at "<".
               Token token = iOperators.get(iOperators.size()-1);
               iJavaScriptContext.getErrorHandler().logError(token, "incompleteExpression");
               iErrorReported = true;
               action = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
      }
      return action;
   }
   
   /**
    * With a single operand and no operator this node adds nothing, so the operand itself is
    * returned and given the new parent; otherwise the base collapse result is kept.
    */
   public BaseExpression collapse(ProgramElement aParentProgramElement)
   {
      BaseExpression collapsedExpression = super.collapse(aParentProgramElement);
      if ( iShiftExpressionList.size() == 1 )
      {
         collapsedExpression = iShiftExpressionList.get(0);
         collapsedExpression.iParentProgramElement = aParentProgramElement;
      }
      return collapsedExpression;
   }
   
   public void dump()
   {
      System.out.println("Relational Expression:");
      System.out.println("operators:");
      for ( int i = 0 ; i < iOperators.size() ; i++ )
      {
         System.out.println(iOperators.get(i).toString());
      }
      for ( int i = 0 ; i < iShiftExpressionList.size() ; i++ )
      {
         iShiftExpressionList.get(i).dump();
      }
   }
   
   public void write(Writer aWriter, int aIndent) throws IOException
   {
      for ( int i = 0 ; i < iShiftExpressionList.size() ; i++ )
      {
         if ( i != 0 )
         {
            aWriter.write(" ");
            aWriter.write(iOperators.get(i-1).iToken);
            aWriter.write(" ");
         }
         iShiftExpressionList.get(i).write(aWriter, aIndent);
      }
   }
   
   /**
    * The reference and name accessors below only delegate for a single operand; a real comparison
    * such as a < b yields null here, and the setter then does nothing.
    */
   public BaseExpression getReferenceBaseExpression()
   {
      BaseExpression referenceBaseExpression = null;
      if ( iShiftExpressionList.size() == 1 )
      {
         referenceBaseExpression = iShiftExpressionList.get(0).getReferenceBaseExpression();
      }
      return referenceBaseExpression;
   }
   public void setReferenceBaseExpression(BaseExpression aReferenceBaseExpression)
   {
      if ( iShiftExpressionList.size() == 1 )
      {
         iShiftExpressionList.get(0).setReferenceBaseExpression(aReferenceBaseExpression);
      }
   }
   public String getReferencedName()
   {
      String referencedName = null;
      if ( iShiftExpressionList.size() == 1 )
      {
         referencedName = iShiftExpressionList.get(0).getReferencedName();
      }
      return referencedName;
   }
   public String getName()
   {
      String name = null;
      if ( iShiftExpressionList.size() == 1 )
      {
         name = iShiftExpressionList.get(0).getName();
      }
      return name;
   }

   /**
    * Operands are searched before this node itself is offered to the matcher through the base
    * call.
    */
   protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
   {
      for ( int i = 0 ; i < iShiftExpressionList.size() ; i++ )
      {
         iShiftExpressionList.get(i).findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      super.findProgramElements(aProgramElementMatcher, aProgramElementList);
   }
   /**
    * Removing an operand also removes the operator to its left, or the one to its right when it
    * was first; deleting b from [a, b, c] with [<, >] leaves [a, c] and [>].
    */
   public void replaceChild(ProgramElement aProgramElement, ProgramElement aNewProgramElement)
   {
      int index = iShiftExpressionList.indexOf(aProgramElement);
      if ( aNewProgramElement == null )
      {
         iShiftExpressionList.remove(index);
         if ( iOperators.size() > 0 )
         {
            if ( index == 0 )
            {
               iOperators.remove(0);
            }
            else
            {
               iOperators.remove(index-1);
            }
         }
      }
      else
      {
         iShiftExpressionList.set(index, (BaseExpression)aNewProgramElement);
      }
      aProgramElement.iParentProgramElement = null;
      if ( aNewProgramElement != null )
      {
         aNewProgramElement.iParentProgramElement = this;
      }
      else if ( iParentProgramElement != null )
      {
         if ( iShiftExpressionList.size() == 1 )
         {
            iParentProgramElement.replaceChild(this, iShiftExpressionList.get(0));
         }
         else if ( iShiftExpressionList.size() == 0 )
         {
            iParentProgramElement.replaceChild(this, null);
         }
      }
   }
   public void resolveTypes()
   {
      for ( BaseExpression element : iShiftExpressionList )
      {
         element.resolveTypes();
      }
      // Operands are typed first; any real comparison yields boolean.
      if ( iShiftExpressionList.size() > 1 )
      {
         addExpressionType(getPrimitiveTypeInfo("boolean"));
         if ( iOperators.size() == 1 )
         {
            // for a single instanceof operator the left operand takes the class type of the right operand
            if ( iOperators.get(0).iTokenType == Token.KEYWORD_INSTANCEOF )
            {
               Set<JavaScriptTypeInfo> typeInfoSet = iShiftExpressionList.get(1).getExpressionTypes();
               if ( typeInfoSet != null )
               {
                  for ( JavaScriptTypeInfo typeInfo : typeInfoSet )
                  {
                     // Each type of the right operand is mapped through getClassType and added to
                     // the left operand's possible types, so x instanceof Foo gives x the class
                     // types derived from Foo.
                     typeInfo = typeInfo.getClassType();
                     iShiftExpressionList.get(0).addExpressionType(typeInfo);
                  }
               }
            }
         }
      }
   }
   /**
    * Equal when the base equals says so, or when both are this exact class with pairwise equal
    * operands and equal operators in the same order.
    */
   public boolean equals(Object aObject)
   {
      boolean result = super.equals(aObject);
      if ( result == false )
      {
         if ( (aObject != null) && (aObject.getClass() == this.getClass()) )
         {
            RelationalExpression compareObject = (RelationalExpression)aObject;
            if ( compareObject.iShiftExpressionList.size() == iShiftExpressionList.size() )
            {
               result = true;
               for ( int i = 0 ; i < iShiftExpressionList.size() ; i++ )
               {
                  if ( !iShiftExpressionList.get(i).equals(compareObject.iShiftExpressionList.get(i)) )
                  {
                     result = false;
                     break;
                  }
                  if ( i != 0 )
                  {
                     if ( !iOperators.get(i-1).equals(compareObject.iOperators.get(i-1)) )
                     {
                        result = false;
                        break;
                     }
                  }
               }
            }
         }
      }
      return result;
   }
}
