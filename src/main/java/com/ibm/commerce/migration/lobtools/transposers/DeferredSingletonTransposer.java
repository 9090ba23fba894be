package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.FunctionExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IStatementListProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Statement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.This;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * Tidies up references to deferred singletons by wrapping the statements that use them in a require() call that loads the singleton's module.
 */
public class DeferredSingletonTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Migration configuration so that we can use it to parse synthetic JAvaScript expressions.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The program element matcher that finds all references to deferred singletons.
     */
    private Matcher iMatcher = new Matcher();

    /**
     * The program element matcher that finds the "this" references within the containing expression so we can change them.
     */
    private ThisMatcher iThisMatcher = new ThisMatcher();

    /**
     * The program element matcher that finds function expressions.
     */
    private FunctionMatcher iFunctionMatcher = new FunctionMatcher();

    /**
     * Constructs a new deferred singleton transposer with the supplied migration configuration.
     * 
     * @param migrationConfiguration The migration configuration to use.
     */
    public DeferredSingletonTransposer(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }

    /**
     * Run the transposer and find all usages of deferred singletons.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher); // Find all deferred singletons, like "wcService"

        // Loop through each deferred singleton usage
        for (ProgramElement element : elements) {
            Identifier identifier = (Identifier) element;
            // The lookup is by the global name; the matcher already ensured it returns a
            // deferrable singleton type, so it is not null here.
            JavaScriptTypeInfo singletonType = identifier.iJavaScriptContext.iApplication.getSingletonTypeInfo(identifier.getName()); // "wcService" maps to "wc.service.Singleton" type info.

            // These casts assume the usage has the exact form name.member(...) as a whole
            // statement; any other shape throws ClassCastException.
            MemberExpression memberExpression = (MemberExpression) identifier.iParentProgramElement;
            CallExpression callExpression = (CallExpression) memberExpression.iParentProgramElement;
            ExpressionStatement expressionStatement = (ExpressionStatement) callExpression.iParentProgramElement;
            // When the parent holds a statement list, the synthetic statements are spliced into
            // it; otherwise they have to be wrapped in one block so that they fit a single
            // statement slot.
            boolean statementListParent = expressionStatement.iParentProgramElement instanceof IStatementListProgramElement; // Flag to say if the expression statement's parent holds a list of statements.

            StringBuilder sb = new StringBuilder(); // A StringBuilder for the synthetic statements that call require().

            // "this" inside the require() callback would no longer refer to the object, so every
            // use is redirected through a captured variable.
            List<ProgramElement> thisElements = expressionStatement.findProgramElements(iThisMatcher); // Find all references to "this"

            // Do we need to add a synthetic variable called "caller" into the source? If so, add it to the StringBuilder for the synthetic expression.
            if (!thisElements.isEmpty()) {
                // Two synthetic statements (the var and the require call) need braces when they
                // must occupy one statement slot.
                if (!statementListParent) {
                    sb.append("{");
                }
                sb.append("var caller = this;");

                // Replace each reference to "this" in the current method with a reference to "caller".
                for (ProgramElement thisElement : thisElements) {
                    String transposedExpressionString = "caller"; // Default to "caller", but modify below if we might have a property, like "this.service".
                    if (thisElement instanceof Identifier) {
                        // An identifier such as "this.service" becomes "caller.service"; a bare
                        // This node becomes "caller".
                        transposedExpressionString = thisElement.toString().replace("this.", "caller."); // Turn "this.service" into "caller.service"
                    }
                    TransposedExpression transposedExpression = new TransposedExpression(thisElement.iJavaScriptContext, transposedExpressionString); // Copy the expression types.
                    // The expression types are copied so that later type-driven transposers still
                    // recognise the replaced reference.
                    transposedExpression.addExpressionTypes(((BaseExpression) thisElement).getExpressionTypes());
                    thisElement.iParentProgramElement.replaceChild(thisElement, transposedExpression);
                }
            }

            // Add a require() call for the singleton's module, with the singleton as the callback argument.
            sb.append("require([\"");
            sb.append(iMigrationConfiguration.getTargetModuleName(singletonType));
            sb.append("\"], function(");
            sb.append(singletonType.getTargetName());
            sb.append(") {});");
            // This closes the brace opened above, and only under the same condition.
            if (!thisElements.isEmpty() && !statementListParent) {
                sb.append("}");
            }

            // Create the synthetic expression.
            SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
            StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(identifier.iJavaScriptContext.getClassTypeInfo(), identifier.iJavaScriptContext.getMethodInfo(),
                    sb.toString());

            // Find the function expression.
            List<ProgramElement> functionElements = statementListFragment.findProgramElements(iFunctionMatcher);
            // The synthetic text always contains exactly one function expression, the require()
            // callback, so index 0 is it.
            FunctionExpression functionExpression = (FunctionExpression) functionElements.get(0);

            // If we had a statement list parent, replace the original statement in that list with the synthetic statements.
            if (statementListParent) {
                List<Statement> statementList = ((IStatementListProgramElement) expressionStatement.iParentProgramElement).getStatementList();
                int index = statementList.indexOf(expressionStatement);
                // The original statement is removed by position and the synthetic statements are
                // inserted there in order, so statement ordering is preserved.
                statementList.remove(index);
                statementList.addAll(index, statementListFragment.getStatementList());

                // The inserted statements were parsed on their own, so their parent links have to
                // be repointed at the real list owner.
                for (Statement newStatement : statementListFragment.getStatementList()) {
                    newStatement.iParentProgramElement = expressionStatement.iParentProgramElement;
                }
            }
            // If we didn't have a statement list parent, do a simple replacement of the statement containing the singleton usage with our synthetic statement.
            else {
                // Only the first parsed statement is used; with braces added above, that is the
                // block holding both statements.
                expressionStatement.iParentProgramElement.replaceChild(expressionStatement, statementListFragment.getStatementList().get(0));
            }

            // Move the original statement into the require() callback function.
            functionExpression.iStatementList.add(expressionStatement);
            expressionStatement.iParentProgramElement = functionExpression;

            // Replace previous deferred singleton usage.
            String expressionString = identifier.getName();
            // The callback parameter name is preferred so that the reference resolves to the
            // loaded module inside the callback.
            if (singletonType.getTargetName() != null) {
                expressionString = singletonType.getTargetName();
            }
            // Modules of non-predefined types export a holder, so the instance is reached through
            // its Singleton property.
            if (!iMigrationConfiguration.isPredefinedType(singletonType) && iMigrationConfiguration.getTargetModuleName(singletonType) != null) {
                expressionString = expressionString + ".Singleton";
            }
            TransposedExpression transposedExpression = new TransposedExpression(identifier.iJavaScriptContext, expressionString); // Copy in the expression types.
            transposedExpression.addExpressionTypes(identifier.getExpressionTypes());
            identifier.iParentProgramElement.replaceChild(identifier, transposedExpression);
        }
    }

    /**
     * Matches all global identifiers that name a deferrable singleton.
     */
    private class Matcher implements IProgramElementMatcher {
        /**
         * Only identifiers that match the name of a deferred singleton are a match.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            if (programElement instanceof Identifier) {
                Identifier identifier = (Identifier) programElement;
                // Only global identifiers match, so local variables that happen to share a
                // singleton's name are left alone.
                if (identifier.isGlobalIdentifier()) {
                    JavaScriptTypeInfo singletonType = identifier.iJavaScriptContext.iApplication.getSingletonTypeInfo(identifier.getName());
                    if (singletonType != null && iMigrationConfiguration.isDeferrableSingleton(singletonType)) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
    }

    /**
     * Matches all "this" references.
     */
    private class ThisMatcher implements IProgramElementMatcher {
        /**
         * This and identifiers that start with "this." pass as matches.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            // Identifiers are matched by their text, which catches dotted names like "this.foo"
            // that are held as a single identifier.
            if (programElement instanceof This || (programElement instanceof Identifier && programElement.toString().startsWith("this."))) {
                return true;
            }
            return false;
        }
    }

    /**
     * Matches all function expressions.
     */
    private class FunctionMatcher implements IProgramElementMatcher {
        /**
         * Only function expressions pass as matches.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            return (programElement instanceof FunctionExpression);
        }
    }
}
