package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;

import java.util.List;

/**
 * Transposes an identifer referring to a RootComponent instance variable with
 * this.<identifer>, or canvas.<identifier> inside a nested function.
 */
public class RootComponentIdentifierTransposer implements
        IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /** The MigrationConfiguration */
    private MigrationConfiguration iMigrationConfiguration;
    private JavaScriptTypeInfo iRootComponentClass;

    /**
     * The matcher for identifying instances of the target program element in a
     * subtree.
     */
    private RootComponentIdentifierMatcher iMatcher = new RootComponentIdentifierMatcher();

    /**
     * Construct a RootComponentIdentifierTransposer to transpose references to
     * RootComponent instance variables to this.variable.
     * @param migrationConfiguration The MigrationConfiguration.
     * @param rootComponentClass The JavaScriptTypeInfo for the RootComponent
     *            class.
     */
    public RootComponentIdentifierTransposer(
            MigrationConfiguration migrationConfiguration,
            JavaScriptTypeInfo rootComponentClass) {

        // Initialize
        iMigrationConfiguration = migrationConfiguration;
        iRootComponentClass = rootComponentClass;
    }

    @Override
    public void transpose(ProgramElement programElement) {

        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            Identifier identifier = (Identifier) element;

            String expressionString = null;
            // Inside a method named "NestedFunction" the reference is qualified with canvas
            // instead of this. A null method info, as at class level, falls through to this.
            if ((identifier.iJavaScriptContext.getMethodInfo() != null)
                    && ("NestedFunction".equals(identifier.iJavaScriptContext.getMethodInfo().getMethodName()))) {
                expressionString = "canvas.";
            } else {
                expressionString = "this.";
            }

            // For example, an identifier foo becomes "this.foo", or "canvas.foo" inside
            // NestedFunction.
            expressionString += identifier.getName();

            // Parse the expression
            SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(
                    iMigrationConfiguration);

            // The prefixed name is parsed against the configured root component class, not against
            // iRootComponentClass. If parsing yields no expression, the identifier is left
            // unchanged.
            ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(
                    iMigrationConfiguration.getRootComponentClass(),
                    "Expression", expressionString);

            if (expressionFragment != null
                    && expressionFragment.getExpression() != null) {
                // Replace with the expression structure representing
                // this.<identifier>
                identifier.iParentProgramElement.replaceChild(identifier,
                        expressionFragment.getExpression());
            }
        }
    }

    /**
     * A JavaScriptMatcher for locating Identifier objects that match a
     * RootComponent instance variable.
     */
    private class RootComponentIdentifierMatcher implements
            IProgramElementMatcher {

        /**
         * Create an RootComponentIdentifierMatcher
         */
        public RootComponentIdentifierMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof Identifier) {
                Identifier identifier = (Identifier) programElement;
                // Local variables are excluded so that a local that shadows an instance variable
                // of the same name is not rewritten. Nameless identifiers never match.
                if (!identifier.isLocalVariable()
                        && identifier.getName() != null
                        && iRootComponentClass.hasInstanceVariable(identifier.getName())) {
                    matches = true;
                }
            }
            return matches;
        }
    }

}
