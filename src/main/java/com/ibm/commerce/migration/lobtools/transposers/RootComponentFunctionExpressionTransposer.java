package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.FunctionExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;

import java.util.List;

/**
 * Removes named FunctionExpression statements, which represent nested function
 * definitions, from the RootComponent class.
 */
public class RootComponentFunctionExpressionTransposer implements
        IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    private JavaScriptTypeInfo iRootComponentClass;

    /**
     * The matcher for identifying instances of the target program element in a
     * subtree.
     */
    private RootComponentFunctionExpressionMatcher iMatcher = new RootComponentFunctionExpressionMatcher();

    /**
     * Construct a RootComponentFunctionExpressionTransposer to remove the
     * RootComponent nested function definitions.
     * @param rootComponentClass The JavaScriptTypeInfo for the RootComponent
     *            class.
     */
    public RootComponentFunctionExpressionTransposer(
            JavaScriptTypeInfo rootComponentClass) {

        // Initialize
        iRootComponentClass = rootComponentClass;
    }

    /**
     * The matches are collected before any removal, so changing the tree inside the loop does not
     * affect which elements are visited.
     */
    @Override
    public void transpose(ProgramElement programElement) {

        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        // Each match is a named FunctionExpression whose parent is an ExpressionStatement (the
        // matcher guarantees this), so removing the grandparent's child drops the whole statement,
        // not just the expression.
        for (ProgramElement element : elements) {
            // Remove the enclosing expression statement
            element.iParentProgramElement.iParentProgramElement.replaceChild(
                    element.iParentProgramElement, null);
        }
    }

    /**
     * A JavaScriptMatcher for locating FunctionExpressions within the
     * RootComponent class.
     */
    private class RootComponentFunctionExpressionMatcher implements
            IProgramElementMatcher {

        /**
         * Create an RootComponentFunctionExpressionMatcher
         */
        public RootComponentFunctionExpressionMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof FunctionExpression) {
                // Class identity is compared by reference, so only the exact JavaScriptTypeInfo
                // passed to the constructor counts; an equal but distinct instance does not match.
                if (programElement.iJavaScriptContext.getClassTypeInfo() == iRootComponentClass
                        && programElement.iParentProgramElement instanceof ExpressionStatement) {
                    FunctionExpression functionExpression = (FunctionExpression) programElement;
                    // Anonymous function expressions have no identifier and are left in place;
                    // only named ones are treated as nested definitions to remove.
                    if (functionExpression.iIdentifier != null) {
                        // Found a named function expression in the
                        // RootComponent
                        matches = true;
                    }
                }
            }
            return matches;
        }
    }

}
