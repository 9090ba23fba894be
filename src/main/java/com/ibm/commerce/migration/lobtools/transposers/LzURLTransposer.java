/*
 * Replaces each new LzURL expression in a program element with the fixed text window.location. The
 * matcher accepts a MemberExpression that carries a new token and whose inner member expression is
 * named LzURL. transpose collects all matches first and then swaps each one into its parent.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * 
 * Transposition to change the LzURL expressions to just window.location
 */

public class LzURLTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the <code>new LzURL(...)</code> expressions
     */

    private class Matcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            boolean matched = false;

            if (aProgramElement instanceof MemberExpression)
            {
                MemberExpression memberExpression = (MemberExpression) aProgramElement;

                // Both parts are required, so a reference to LzURL without new is not rewritten.
                if (memberExpression.iNewToken != null
                    && memberExpression.iMemberExpression != null)
                {
                    if ("LzURL".equals(memberExpression.iMemberExpression
                        .getName()))
                    {
                        matched = true;
                    }
                }
            }

            return matched;
        }
    }

    /**
     * The matcher keeps no state and is reused across transpose calls.
     */
    private Matcher iMatcher = new Matcher();

    /**
     * Create the transposer
     * 
     */

    public LzURLTransposer()
    {
    }

    /**
     * Transpose the program element
     */

    public void transpose(ProgramElement aProgramElement)
    {
        List<ProgramElement> linkList = aProgramElement.findProgramElements(this.iMatcher);

        for (int i = 0; i < linkList.size(); i++)
        {
            MemberExpression memberExpression = (MemberExpression) linkList.get(i);
            // Each match gets its own TransposedExpression bound to that element's context; no
            // expression types are copied onto it.
            TransposedExpression transposedExpression = new TransposedExpression(
                memberExpression.iJavaScriptContext, "window.location");
            memberExpression.iParentProgramElement.replaceChild(
                memberExpression, transposedExpression);
        }
    }
}
