package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * Transposes a CallExpression that calls a RootComponent function to
 * RootComponent.Singleton.<original>
 */
public class ScriptFunctionCallTransposer implements
        IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /** The MigrationConfiguration */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The matcher for identifying instances of the target program element in a
     * subtree.
     */
    private ScriptFunctionCallMatcher iMatcher = new ScriptFunctionCallMatcher();

    /**
     * Construct a ScriptFunctionCallTransposer to transpose RootComponent
     * function calls to RootComponent.Singleton.<function>
     * @param migrationConfiguration The MigrationConfiguration.
     */
    public ScriptFunctionCallTransposer(
            MigrationConfiguration migrationConfiguration) {

        // Initialize
        iMigrationConfiguration = migrationConfiguration;
    }

    @Override
    public void transpose(ProgramElement programElement) {

        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (int i = 0; i < elements.size(); i++) {
            CallExpression callExpression = (CallExpression) elements.get(i);

            // The root component ("canvas") singleton type is recorded as referenced in the call's
            // context, because the rewritten call now names it.
            callExpression.iJavaScriptContext.addReferencedType(iMigrationConfiguration.getSingletonTypeInfo("canvas"));
            // The callee text is prefixed as a raw string. For example, foo(1) becomes
            // RootComponent.Singleton.foo(1); the arguments are untouched.
            TransposedExpression transposedExpression = new TransposedExpression(
                    callExpression.iJavaScriptContext,
                    "RootComponent.Singleton."
                            + callExpression.iMemberExpression.toString());

            // Replace with the expression structure
            callExpression.replaceChild(callExpression.iMemberExpression,
                    transposedExpression);
        }
    }

    /**
     * A JavaScriptMatcher for locating CallExpression objects that call
     * RootComponent methods.
     */
    private class ScriptFunctionCallMatcher implements IProgramElementMatcher {

        /**
         * Create an ScriptFunctionCallMatcher
         */
        public ScriptFunctionCallMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;
                // Only bare identifier callees qualify. Member calls such as a.foo() are skipped,
                // even when foo is a RootComponent method.
                if (callExpression.iMemberExpression != null
                        && callExpression.iMemberExpression instanceof Identifier
                        && callExpression.iMemberExpression.getName() != null) {

                    // See if this function is a method of RootComponent
                    JavaScriptMethodInfo methodInfo = iMigrationConfiguration.getRootComponentClass().getMethodInfo(
                            callExpression.iMemberExpression.getName());
                    // Any identifier call whose name exists as a RootComponent method matches,
                    // whatever the enclosing class, including calls made inside RootComponent
                    // itself.
                    if (methodInfo != null) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
    }

}
