/*
 * Widens comparisons of a nodeType member with the literal 3 on XML node objects into a check for
 * node type 3 or 4. The matcher accepts an EqualityExpression that is in a context that is not
 * transpose-locked and has exactly two operands and one operator of token type 114. The right
 * operand must be a numeric literal printing as 3. The left operand must be a member expression
 * referencing nodeType whose base can be an XMLNode instance. transpose rebuilds each match as
 * text that uses the left operand twice and replaces the whole comparison in its parent.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.EqualityExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.NumericLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NodeTypeExpressionTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the nodeTypeExpressions foreignObject.nodeType == 3
     */

    private class NodeTypeExpressionMatcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            boolean matched = false;

            // Elements in a transpose-locked context are never matched, whatever their shape.
            if (!aProgramElement.iJavaScriptContext.getTransposeLocked()
                && aProgramElement instanceof EqualityExpression)
            {
                EqualityExpression equalityExpression = (EqualityExpression) aProgramElement;

                // The checks are order-bound: the literal must be the right operand and print
                // exactly as 3, so 3 written first, or as 3.0, is not matched.
                if (equalityExpression.iRelationalExpressionList.size() == 2
                    && equalityExpression.iOperators.size() == 1
                    && equalityExpression.iOperators.get(0).iTokenType == 114
                    && equalityExpression.iRelationalExpressionList.get(1) instanceof NumericLiteral
                    && ((NumericLiteral) equalityExpression.iRelationalExpressionList
                        .get(1)).toString()
                        .equals("3")
                    && equalityExpression.iRelationalExpressionList.get(0) instanceof MemberExpression
                    && "nodeType"
                        .equals(equalityExpression.iRelationalExpressionList
                            .get(0).getReferencedName()))
                {

                    // The possible types of the object whose nodeType is read; a null set means no
                    // match.
                    Set<JavaScriptTypeInfo> expressionTypes = equalityExpression.iRelationalExpressionList
                        .get(0).getReferenceBaseTypes();

                    if (expressionTypes != null)
                    {
                        for (Iterator i = expressionTypes.iterator(); i
                            .hasNext();)
                        {
                            JavaScriptTypeInfo expressionType = (JavaScriptTypeInfo) i
                                .next();

                            // Null entries in the set are skipped.
                            if (expressionType != null)
                            {
                                // There is no break, so further XMLNode types only set matched to
                                // true again.
                                if (expressionType.isInstanceOf("XMLNode"))
                                {
                                    matched = true;
                                }
                            }
                        }
                    }
                }
            }

            return matched;
        }
    }

    private NodeTypeExpressionMatcher iMatcher = new NodeTypeExpressionMatcher();

    /**
     * Create the transposer
     * 
     */

    public NodeTypeExpressionTransposer()
    {
    }

    /**
     * Transpose the program element
     */

    public void transpose(ProgramElement aProgramElement)
    {
        List<ProgramElement> elementList = aProgramElement.findProgramElements(this.iMatcher);

        for (int i = 0; i < elementList.size(); i++)
        {
            EqualityExpression equalityExpression = (EqualityExpression) elementList
                .get(i);
            // Source text of the left operand, for example node.nodeType, used in both halves of
            // the new test.
            String nodeNameExpression = equalityExpression.iRelationalExpressionList
                .get(0).toString();
            // node.nodeType == 3 becomes (node.nodeType == 3 || node.nodeType == 4); the
            // parentheses keep the pair as one operand in a larger expression, and the left
            // operand is now evaluated twice.
            StringBuilder transposedExpressionBuffer = new StringBuilder("(");
            transposedExpressionBuffer.append(nodeNameExpression);
            transposedExpressionBuffer.append(" == 3 || ");
            transposedExpressionBuffer.append(nodeNameExpression);
            transposedExpressionBuffer.append(" == 4)");
            TransposedExpression transposedExpression = new TransposedExpression(
                equalityExpression.iJavaScriptContext,
                transposedExpressionBuffer.toString());
            // The replacement carries no expression types from the old comparison.
            equalityExpression.iParentProgramElement.replaceChild(
                equalityExpression, transposedExpression);
        }
    }
}
