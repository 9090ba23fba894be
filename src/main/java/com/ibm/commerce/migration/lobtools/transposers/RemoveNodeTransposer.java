/*
 * Rewrites removeNode calls on XML node objects into a removal through the node's parent. The
 * matcher accepts a CallExpression whose callee is a MemberExpression referencing removeNode and
 * whose base can be an XMLNode instance. transpose takes the source text of the callee's object,
 * builds target.parentNode.removeChild(target) from it, and swaps that text in for the whole call.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RemoveNodeTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the removeNode() calls on XMLNode instances
     */

    private class NodeTypeExpressionMatcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            boolean matched = false;

            if (aProgramElement instanceof CallExpression)
            {
                CallExpression callExpression = (CallExpression) aProgramElement;

                // The callee must be a member access such as x.removeNode, not a bare function
                // name.
                if (callExpression.iMemberExpression != null
                    && callExpression.iMemberExpression instanceof MemberExpression)
                {
                    MemberExpression memberExpression = (MemberExpression) callExpression.iMemberExpression;

                    if ("removeNode".equals(memberExpression
                        .getReferencedName()))
                    {
                        // The possible types of the object removeNode is called on; a null set
                        // means no match.
                        Set<JavaScriptTypeInfo> expressionTypes = memberExpression
                            .getReferenceBaseTypes();

                        if (expressionTypes != null)
                        {
                            for (Iterator i = expressionTypes.iterator(); i
                                .hasNext();)
                            {
                                JavaScriptTypeInfo expressionType = (JavaScriptTypeInfo) i
                                    .next();

                                // The first base type that is an XMLNode instance ends the search.
                                if (expressionType.isInstanceOf("XMLNode"))
                                {
                                    matched = true;
                                    break;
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

    public RemoveNodeTransposer()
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
            CallExpression callExpression = (CallExpression) elementList.get(i);
            // The matcher has already required a MemberExpression callee, so this cast succeeds.
            MemberExpression memberExpression = (MemberExpression) callExpression.iMemberExpression;
            // node.removeNode() becomes node.parentNode.removeChild(node); the object text appears
            // twice, so it is evaluated twice, and any arguments given to removeNode are dropped.
            StringBuilder transposedExpressionBuffer = new StringBuilder(
                memberExpression.iMemberExpression.toString());
            transposedExpressionBuffer.append(".parentNode.removeChild(");
            transposedExpressionBuffer.append(memberExpression.iMemberExpression);
            transposedExpressionBuffer.append(")");
            TransposedExpression transposedExpression = new TransposedExpression(
                callExpression.iJavaScriptContext,
                transposedExpressionBuffer.toString());
            // The whole call, not only the callee, is replaced in its parent.
            callExpression.iParentProgramElement.replaceChild(callExpression,
                transposedExpression);
        }
    }
}
