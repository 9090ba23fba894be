/*
 * Rewrites expressions of the form bundle.key.string, where bundle.key can have a resource bundle
 * key type, into a getString call on the bundle with the key as a quoted string. The matcher
 * accepts a MemberExpression that reads the identifier string and whose inner expression can be an
 * instance of wcfResourceBundleKey. transpose writes the source of the bundle expression into a
 * buffer and appends .getString with the key name. It then replaces the whole member expression. A
 * match whose key has no base expression is left unchanged.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptContext;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 
 * Transposition to change the resource bundle key expressions, e.g.
 * bundle.key.string to bundle.getString("key")
 */

public class ResourceBundleKeyTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the resource bundle key expressions
     */

    private class ResourceBundleStringMatcher implements IProgramElementMatcher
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

                // The access must be by the identifier string and must have an object part in
                // front of it.
                if (memberExpression.iMemberExpression != null
                    && memberExpression.iIdentifier != null
                    && "string"
                    		.equals(memberExpression.iIdentifier.iToken))
                {
                    // These are the types of the part before .string, for example bundle.key.
                    Set<JavaScriptTypeInfo> expressionTypes = memberExpression.iMemberExpression
                        .getExpressionTypes();

                    for (Iterator i = expressionTypes.iterator(); i
                        .hasNext();)
                    {
                        JavaScriptTypeInfo expressionType = (JavaScriptTypeInfo) i
                            .next();

                        if (expressionType != null)
                        {
                            // There is no break, so further matching types only set matched to
                            // true again.
                            if (expressionType
                                .isInstanceOf("wcfResourceBundleKey"))
                            {
                                matched = true;
                            }
                        }
                    }
                }
            }

            return matched;
        }
    }

    private ResourceBundleStringMatcher iMatcher = new ResourceBundleStringMatcher();

    /**
     * Create the transposer
     * 
     */

    public ResourceBundleKeyTransposer()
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
            MemberExpression memberExpression = (MemberExpression) linkList
                .get(i);
            TransposedExpression transposedExpression = null;
            JavaScriptContext javaScriptContext = memberExpression.iJavaScriptContext;
            // The expression the key is read from, for example bundle in bundle.key.string; null
            // leaves the element unchanged.
            BaseExpression resourceBundle = memberExpression.iMemberExpression
                .getReferenceBaseExpression();

            if (resourceBundle != null)
            {
                // The key name, for example key, which is written between the quotes as it stands,
                // without escaping.
                String resourcebundleKey = memberExpression.iMemberExpression
                    .getReferencedName();
                StringWriter transposedExpressionWriter = new StringWriter();
                try
                {
                    // Renders the source text of the bundle expression into the writer before the
                    // getString call is appended.
                    resourceBundle.write(transposedExpressionWriter, 0);
                    transposedExpressionWriter.write(".getString(\"");
                    transposedExpressionWriter.write(resourcebundleKey);
                    transposedExpressionWriter.write("\")");
                    transposedExpression = new TransposedExpression(
                        javaScriptContext, transposedExpressionWriter
                            .toString());
                    // The replacement is inside the try, so a failed write leaves the original
                    // expression in place.
                    memberExpression.iParentProgramElement.replaceChild(
                        memberExpression, transposedExpression);
                }
                catch (IOException e)
                {
                    // The exception is printed and only this element is skipped; the loop goes on
                    // with the next match.
                    e.printStackTrace();
                }
            }
        }
    }
}
