/*
 * Rewrites member expressions whose object part is named lz into references to classes, singletons
 * or module classes of the target code. The matcher picks MemberExpression elements whose inner
 * member expression has the name lz. For a member given by identifier or string literal, transpose
 * looks the name up among the instance variables of the lz type passed to the constructor. It
 * builds the replacement text from the first class, or the first singleton with a target name,
 * that it finds. For other members it checks whether the member expression can have the configured
 * module type. Each replacement gets the original expression types and is swapped into the parent;
 * elements with no suitable type are left as they are.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class LzTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the lz. expressions
     */

    private class Matcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            // False unless the object part of the member expression is named lz.
            boolean matched = false;

            if (aProgramElement instanceof MemberExpression)
            {
                MemberExpression memberExpression = (MemberExpression) aProgramElement;

                // Member expressions without an inner object part never match.
                if (memberExpression.iMemberExpression != null)
                {
                    if ("lz".equals(memberExpression.iMemberExpression
                        .getName()))
                    {
                        matched = true;
                    }
                }
            }

            return matched;
        }
    }

    private MigrationConfiguration iMigrationConfiguration;

    private Matcher iMatcher = new Matcher();

    /**
     * Type whose instance variables tell what each lz member resolves to; set by the constructor
     * and only read here.
     */
    private JavaScriptTypeInfo iLzType = null;

    /**
     * Create the transposer
     * 
     */

    public LzTransposer(
            MigrationConfiguration aMigrationConfiguration,
            JavaScriptTypeInfo aLzType)
    {
        iMigrationConfiguration = aMigrationConfiguration;
        iLzType = aLzType;
    }

    /**
     * Transpose the program elements
     */

    public void transpose(ProgramElement aProgramElement)
    {
        List<ProgramElement> linkList = aProgramElement.findProgramElements(this.iMatcher);

        for (int i = 0; i < linkList.size(); i++)
        {
            MemberExpression memberExpression = (MemberExpression) linkList.get(i);
            // Stays null when no replacement can be chosen, in which case the element is left
            // unchanged.
            TransposedExpression transposedExpression = null;

            // The member name is only known when it is given as an identifier or as a string
            // literal; any other member expression goes to the module-type branch below.
            if (memberExpression.iIdentifier != null
                || memberExpression.iExpression instanceof StringLiteral)
            {
                JavaScriptTypeInfo currentClassModuleType = memberExpression.iJavaScriptContext
                    .getClassTypeInfo();
                // Uses the identifier's token, or else the string value of the literal, as the
                // name to look up.
                String currentClassName = memberExpression.iIdentifier != null ? memberExpression.iIdentifier.iToken
                    : ((StringLiteral) memberExpression.iExpression)
                        .getStringValue();

                // A name that is not an instance variable of the lz type gives null, so nothing is
                // replaced.
                Set<JavaScriptTypeInfo> lzTypes = iLzType
                    .getInstanceVariableTypes(currentClassName);

                if (lzTypes != null)
                {
                    // Iteration order of the set decides the result, because the loop stops at the
                    // first class, or the first singleton with a target name.
                    for (Iterator i2 = lzTypes.iterator(); i2.hasNext();)
                    {
                        JavaScriptTypeInfo typeInfo = (JavaScriptTypeInfo) i2.next();

                        if (typeInfo.isClass())
                        {
                            // A reference to the class being migrated, or to its root class,
                            // becomes exports.Class; any other class becomes its target name
                            // followed by .Class.
                            if (typeInfo.getClassType() == currentClassModuleType
                                || typeInfo.getClassType() == currentClassModuleType
                                    .getClassRootType())
                            {
                                transposedExpression = new TransposedExpression(
                                    memberExpression.iJavaScriptContext,
                                    "exports.Class");
                                break;
                            }
                            else
                            {
                                transposedExpression = new TransposedExpression(
                                    memberExpression.iJavaScriptContext,
                                    typeInfo.getClassType().getTargetName()
                                        + ".Class");
                                break;
                            }
                        }
                        else if (typeInfo.isSingleton())
                        {
                            // Singletons without a target name are passed over, so a later type in
                            // the set may still be chosen.
                            if (typeInfo.getTargetName() != null)
                            {
                                // A singleton that is not predefined is referenced as
                                // TargetName.Singleton; a predefined type uses its target name
                                // alone.
                                if (!iMigrationConfiguration
                                    .isPredefinedType(typeInfo))
                                {
                                    transposedExpression = new TransposedExpression(
                                        memberExpression.iJavaScriptContext,
                                        typeInfo.getTargetName()
                                            + ".Singleton");
                                }
                                else
                                {
                                    transposedExpression = new TransposedExpression(
                                        memberExpression.iJavaScriptContext,
                                        typeInfo.getTargetName());
                                }
                                break;
                            }
                        }
                    }
                }
            }
            else if (memberExpression.iExpression != null)
            {
                // The configured module primitive type, compared by identity with each expression
                // type below.
                JavaScriptTypeInfo moduleTypeInfo = iMigrationConfiguration
                    .getPrimitiveTypeInfo("module");
                Set<JavaScriptTypeInfo> expressionTypes = memberExpression.iExpression
                    .getExpressionTypes();

                if (expressionTypes != null)
                {
                    for (Iterator i2 = expressionTypes.iterator(); i2
                        .hasNext();)
                    {
                        JavaScriptTypeInfo expressionType = (JavaScriptTypeInfo) i2.next();

                        // If the member expression can have the module type, the replacement is
                        // its source text with .Class appended, so an expression that prints as x
                        // becomes x.Class.
                        if (expressionType == moduleTypeInfo)
                        {
                            transposedExpression = new TransposedExpression(
                                memberExpression.iJavaScriptContext,
                                memberExpression.iExpression
                                    .toString() + ".Class");
                            break;
                        }
                    }
                }
            }

            // The types of the old expression are copied onto the replacement before it takes the
            // old node's place in the parent.
            if (transposedExpression != null)
            {
                transposedExpression
                    .addExpressionTypes(memberExpression.getExpressionTypes());
                memberExpression.iParentProgramElement
                    .replaceChild(memberExpression,
                        transposedExpression);
            }
        }
    }
}
