/*
 * Parses a chain of additive expressions joined by the shift operators <<, >> and >>> into a list
 * of operands and a parallel list of operator tokens. It is built by createShiftExpression, which
 * RelationalExpression calls for each of its operands. getParseAction hands each operand to the
 * parser through iShiftElement with ACTION_SHIFT, then collapses and stores it when control
 * returns. A shift operator makes it expect another operand, and any other token ends the chain
 * and is left for the parent. After parsing, collapse lets a lone operand stand in for this node,
 * and the other methods walk both lists in step.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class ShiftExpression extends BaseExpression
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

   private static final int INITIAL = 0;
   private static final int PARSING_ADDITIVE_EXPRESSION = 1;
   private static final int EXPECTING_ADDITIVE_EXPRESSION = 2;

   private int iState = INITIAL;

   private AdditiveExpression iAdditiveExpression = null;

   /**
    * For a << b this holds [a, b] and iOperators holds [<<]; after a parse that ends normally it
    * has one more entry than iOperators.
    */
   private List<BaseExpression> iAdditiveExpressionList = new ArrayList<BaseExpression>();
   private List<Token> iOperators = new ArrayList<Token>();

   /**
    * Returns null when the token cannot start an additive expression, which in turn makes
    * RelationalExpression.createRelationalExpression return null.
    */
   public static ShiftExpression createShiftExpression(Token aToken, JavaScriptContext aJavaScriptContext)
   {
      ShiftExpression shiftExpression = null;
      AdditiveExpression additiveExpression = AdditiveExpression.createAdditiveExpression(aToken, aJavaScriptContext);
      if ( additiveExpression != null )
      {
         shiftExpression = new ShiftExpression(additiveExpression, aJavaScriptContext);
      }
      return shiftExpression;
   }

   public ShiftExpression(AdditiveExpression aAdditiveExpression, JavaScriptContext aJavaScriptContext)
   {
      iAdditiveExpression = aAdditiveExpression;
      iJavaScriptContext = aJavaScriptContext;
   }

   /**
    * For a >> b the calls return SHIFT (a), DISCARD (the >> token), SHIFT (b), then EXTRACT on the
    * token after b; a relational operator such as < at that point ends this chain and is left for
    * RelationalExpression.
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
            iState = PARSING_ADDITIVE_EXPRESSION;
            iShiftElement = iAdditiveExpression;
            action = ACTION_SHIFT;
            break;
         case PARSING_ADDITIVE_EXPRESSION:
            // check to see if the additive expression parsed correctly
            iErrorReported = iAdditiveExpression.iErrorReported;
            // The finished operand is collapsed with this as parent before being stored, and
            // clearing the field marks that no operand is in progress.
            iAdditiveExpressionList.add(iAdditiveExpression.collapse(this));
            iAdditiveExpression = null;
            // shift operators
            if ( (aToken != null) &&
                 ((aToken.iTokenType == Token.LEFT_SHIFT) ||
                  (aToken.iTokenType == Token.SIGNED_RIGHT_SHIFT) ||
                  (aToken.iTokenType == Token.UNSIGNED_RIGHT_SHIFT)) )
            {
               iOperators.add(aToken);
               iState = EXPECTING_ADDITIVE_EXPRESSION;
               action = ACTION_DISCARD;
            }
            else
            {
               action = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
            break;
         case EXPECTING_ADDITIVE_EXPRESSION:
            // start parsing the next additive expression
            iAdditiveExpression = AdditiveExpression.createAdditiveExpression(aToken, iJavaScriptContext);
            if ( iAdditiveExpression != null )
            {
               iState = PARSING_ADDITIVE_EXPRESSION;
               iShiftElement = iAdditiveExpression;
               action = ACTION_SHIFT;
            }
            else
            {
               // The newest operator has no right operand, so "a <<" followed by a token that
               // cannot start an additive expression logs the error at "<<".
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
    * With one operand and no operator, the operand object itself is returned after its collapse is
    * called with the new parent; otherwise the base collapse result is kept.
    */
   public BaseExpression collapse(ProgramElement aParentProgramElement)
   {
      BaseExpression collapsedExpression = super.collapse(aParentProgramElement);
      if ( iAdditiveExpressionList.size() == 1 )
      {
         collapsedExpression = iAdditiveExpressionList.get(0);
         collapsedExpression.collapse(aParentProgramElement);
      }
      return collapsedExpression;
   }
   
   public void dump()
   {
      System.out.println("Shift Expression:");
      System.out.println("operators:");
      for ( int i = 0 ; i < iOperators.size() ; i++ )
      {
         System.out.println(iOperators.get(i).toString());
      }
      for ( int i = 0 ; i < iAdditiveExpressionList.size() ; i++ )
      {
         iAdditiveExpressionList.get(i).dump();
      }
   }
   
   /**
    * Operator i is written between operands i and i+1 with single spaces, so [a, b] with [<<] is
    * written as "a << b".
    */
   public void write(Writer aWriter, int aIndent) throws IOException
   {
      for ( int i = 0 ; i < iAdditiveExpressionList.size() ; i++ )
      {
         if ( i != 0 )
         {
            aWriter.write(" ");
            aWriter.write(iOperators.get(i-1).iToken);
            aWriter.write(" ");
         }
         iAdditiveExpressionList.get(i).write(aWriter, aIndent);
      }
   }
   
   /**
    * The reference and name accessors below only delegate for a single operand; a real shift such
    * as a << b yields null here, and the setter then does nothing.
    */
   public BaseExpression getReferenceBaseExpression()
   {
      BaseExpression referenceBaseExpression = null;
      if ( iAdditiveExpressionList.size() == 1 )
      {
         referenceBaseExpression = iAdditiveExpressionList.get(0).getReferenceBaseExpression();
      }
      return referenceBaseExpression;
   }
   public void setReferenceBaseExpression(BaseExpression aReferenceBaseExpression)
   {
      if ( iAdditiveExpressionList.size() == 1 )
      {
         iAdditiveExpressionList.get(0).setReferenceBaseExpression(aReferenceBaseExpression);
      }
   }
   public String getReferencedName()
   {
      String referencedName = null;
      if ( iAdditiveExpressionList.size() == 1 )
      {
         referencedName = iAdditiveExpressionList.get(0).getReferencedName();
      }
      return referencedName;
   }
   public String getName()
   {
      String name = null;
      if ( iAdditiveExpressionList.size() == 1 )
      {
         name = iAdditiveExpressionList.get(0).getName();
      }
      return name;
   }

   /**
    * Operands are searched before this node itself is offered to the matcher through the base
    * call.
    */
   protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
   {
      for ( int i = 0 ; i < iAdditiveExpressionList.size() ; i++ )
      {
         iAdditiveExpressionList.get(i).findProgramElements(aProgramElementMatcher, aProgramElementList);
      }
      super.findProgramElements(aProgramElementMatcher, aProgramElementList);
   }
   /**
    * Removing an operand also removes the operator to its left, or the one to its right when it
    * was first; deleting a from [a, b] with [<<] leaves [b] and [], and this node is then replaced
    * by b in the parent.
    */
   public void replaceChild(ProgramElement aProgramElement, ProgramElement aNewProgramElement)
   {
      int index = iAdditiveExpressionList.indexOf(aProgramElement);
      if ( aNewProgramElement == null )
      {
         iAdditiveExpressionList.remove(index);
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
         iAdditiveExpressionList.set(index, (BaseExpression)aNewProgramElement);
      }
      aProgramElement.iParentProgramElement = null;
      if ( aNewProgramElement != null )
      {
         aNewProgramElement.iParentProgramElement = this;
      }
      else if ( iParentProgramElement != null )
      {
         if ( iAdditiveExpressionList.size() == 1 )
         {
            iParentProgramElement.replaceChild(this, iAdditiveExpressionList.get(0));
         }
         else if ( iAdditiveExpressionList.size() == 0 )
         {
            iParentProgramElement.replaceChild(this, null);
         }
      }
   }
   /**
    * Operands are typed first; any real shift yields number.
    */
   public void resolveTypes()
   {
      for ( BaseExpression element : iAdditiveExpressionList )
      {
         element.resolveTypes();
      }
      if ( iAdditiveExpressionList.size() > 1 )
      {
         addExpressionType(getPrimitiveTypeInfo("number"));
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
            ShiftExpression compareObject = (ShiftExpression)aObject;
            if ( compareObject.iAdditiveExpressionList.size() == iAdditiveExpressionList.size() )
            {
               result = true;
               for ( int i = 0 ; i < iAdditiveExpressionList.size() ; i++ )
               {
                  if ( !iAdditiveExpressionList.get(i).equals(compareObject.iAdditiveExpressionList.get(i)) )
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
