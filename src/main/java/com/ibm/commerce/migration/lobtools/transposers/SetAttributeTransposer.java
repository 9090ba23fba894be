/*
 * Rewrites the attribute-name argument of node setAttribute calls when the named instance variable
 * has a different target name. The inner Matcher accepts calls with exactly two arguments and a
 * string literal first, whose callee resolves on some node type to a method named setAttribute.
 * transpose relies on those guarantees to cast the first argument without further checks. It then
 * looks up the target name on the callee's base types and, if one differs, parses a quoted string
 * of the new name and substitutes it for the literal. Calls whose attribute keeps its name are
 * left untouched.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;
import java.util.Set;

/**
 * Renames the attribute name argument of setAttribute calls when the target
 * instance variable was renamed.
 */
public class SetAttributeTransposer implements IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /** The migration configuration */
    MigrationConfiguration iMigrationConfiguration;

    /**
     * The setAttribute call matcher.
     */
    private Matcher iMatcher = new Matcher();

    /**
     * Construct an SetAttributeTransposer.
     * @param migrationConfiguration The MigrationConfiguration.
     */
    public SetAttributeTransposer(
            MigrationConfiguration migrationConfiguration) {

        iMigrationConfiguration = migrationConfiguration;
    }

    @Override
    public void transpose(ProgramElement programElement) {
        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            CallExpression callExpression = (CallExpression) element;

            // This is a <target>.setAttribute(<attribute name>,<value>)
            // statement
            Set<JavaScriptTypeInfo> types = null;

            // Base types come from the same callee field the matcher used: the member expression
            // if present, otherwise the nested call expression, which the matcher required to be
            // non-null in that case.
            if (callExpression.iMemberExpression != null) {
                types = callExpression.iMemberExpression.getReferenceBaseTypes();
            } else {
                types = callExpression.iCallExpression.getReferenceBaseTypes();
            }

            // The matcher ensured exactly two arguments with a StringLiteral first, so index 0
            // exists and the cast holds for every match.
            StringLiteral stringLiteral = (StringLiteral) callExpression.iArguments.iArgumentList.get(0);
            String attributeName = stringLiteral.getStringValue();
            String newVariableName = null;

            // Every base type is examined with no break, so if several node types rename the
            // attribute differently, the one seen last in the set's iteration order wins.
            for (JavaScriptTypeInfo type : types) {
                // See if this is an attribute where the variable was renamed
                if (type.isInstanceOf("node")
                        && type.hasInstanceVariable(attributeName)) {
                    // Example: with attributeName "width" mapped to target name "itemWidth",
                    // newVariableName becomes itemWidth; if the target name is still "width",
                    // nothing is set and the call is left alone.
                    if (!attributeName.equals(type.getInstanceVariableTargetName(attributeName))) {
                        newVariableName = type.getInstanceVariableTargetName(attributeName);
                    }
                }
            }

            // The new name is wrapped in double quotes so the parser yields a string literal
            // expression, for example "itemWidth" including its quotes.
            if (newVariableName != null) {
                // Found a member variable that was renamed. Change the
                // setAttribute to match.
                SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(
                        iMigrationConfiguration);

                // Parse the expression
                ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(
                        iMigrationConfiguration.getRootComponentClass(),
                        "Expression", "\"" + newVariableName + "\"");

                // If parsing yields no expression, the original literal stays in place.
                if (expressionFragment != null
                        && expressionFragment.getExpression() != null) {
                    stringLiteral.iParentProgramElement.replaceChild(
                            stringLiteral, expressionFragment.getExpression());
                }
            }

        }
    }

    /**
     * Matches a setAttribute call with a string literal attribute name on a
     * node.
     */
    private class Matcher implements IProgramElementMatcher {

        /**
         * Create a Matcher
         */
        public Matcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;

                // Exactly two arguments are required, so setAttribute calls with any other
                // argument count are never rewritten.
                if (callExpression.iArguments != null
                        && callExpression.iArguments.iArgumentList.size() == 2
                        && callExpression.iArguments.iArgumentList.get(0) instanceof StringLiteral) {

                    Set<JavaScriptTypeInfo> types = null;
                    String memberName = null;
                    // Types and name come from whichever callee form is present; if neither is,
                    // both stay null and the call does not match.
                    if (callExpression.iMemberExpression != null) {
                        types = callExpression.iMemberExpression.getReferenceBaseTypes();
                        memberName = callExpression.iMemberExpression.getReferencedName();
                    } else if (callExpression.iCallExpression != null) {
                        types = callExpression.iCallExpression.getReferenceBaseTypes();
                        memberName = callExpression.iCallExpression.getReferencedName();
                    }
                    if (types != null && memberName != null) {
                        for (JavaScriptTypeInfo type : types) {
                            // See if this is the setAttribute method of a node
                            JavaScriptMethodInfo methodInfo = type.getMethodInfo(memberName);
                            // The method info is resolved by the call's referenced name and must
                            // itself report the name setAttribute, and the type must be a node;
                            // the first type meeting all three conditions stops the scan.
                            if (methodInfo != null
                                    && type.isInstanceOf("node")
                                    && "setAttribute".equals(methodInfo.getMethodName())) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
            }

            return matches;
        }

    }

}
