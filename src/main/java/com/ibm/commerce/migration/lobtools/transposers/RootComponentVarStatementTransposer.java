/*
 * Rewrites every var statement found in the RootComponent class into instance-field assignments.
 * The matcher selects each VariableStatement whose context class is the RootComponent type. For
 * each match, transpose builds JavaScript source text, reparses it in that class's context and
 * splices the resulting statements in place of the original. Declarations without an initializer
 * produce no text, so a statement that has none is dropped entirely. Each statement is handled on
 * its own, with a fresh builder and parser per match.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Statement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.VariableDeclaration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.VariableStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Transposes a VariableStatement in the RootComponent class to
 * this.<identifier>=<assignment>; statements.
 */
public class RootComponentVarStatementTransposer implements
        IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /**
     * Compared by identity against each element's context class in the matcher, and passed as the
     * class context when the replacement source is parsed.
     */
    private JavaScriptTypeInfo iRootComponentClass;

    /**
     * The matcher for identifying instances of the target program element in a
     * subtree.
     */
    private RootComponentVarStatementMatcher iMatcher = new RootComponentVarStatementMatcher();

    /**
     * Construct a RootComponentVarStatementTransposer to transpose the
     * RootComponent variable statements to this.<identifier> assignments.
     * @param rootComponentClass The JavaScriptTypeInfo for the RootComponent
     *            class.
     */
    public RootComponentVarStatementTransposer(
            JavaScriptTypeInfo rootComponentClass) {

        // Initialize
        iRootComponentClass = rootComponentClass;
    }

    @Override
    public void transpose(ProgramElement programElement) {
        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        // All matches are collected before any replacement, so the tree is edited only after the
        // search has finished.
        for (int i = 0; i < elements.size(); i++) {
            StringBuilder sb = new StringBuilder();
            VariableStatement variableStatement = (VariableStatement) elements.get(i);
            List<Statement> oldStatementList = new ArrayList<Statement>();
            oldStatementList.add(variableStatement);
            // Concatenates one assignment per initialized declarator into a single source string;
            // for example var a = 1, b, c = f(); yields this.a=1;this.c=f(); and the uninitialized
            // b is discarded.
            for (VariableDeclaration variableDeclaration : variableStatement.iVariableDeclarationList) {
                if (variableDeclaration.iAssignmentExpression != null) {

                    sb.append("this.");
                    sb.append(variableDeclaration.iVariableIdentifier.iToken);
                    sb.append("=");
                    // The initializer is copied back as text through toString, so it is reparsed
                    // as part of the new statement rather than reused as a tree.
                    sb.append(variableDeclaration.iAssignmentExpression.toString());
                    sb.append(";");
                }
            }

            if (sb.length() > 0) {
                List<Statement> newStatementList = null;

                // The parser is built from the application held by the statement's own context,
                // not from a configuration object.
                SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(
                        variableStatement.iJavaScriptContext.iApplication);

                // Parse the statement list
                StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(
                        iRootComponentClass, null, sb.toString());

                // When parsing produces no fragment, the original var statement is left in place
                // unchanged.
                if (statementListFragment != null) {
                    newStatementList = statementListFragment.getStatementList();

                    // The old statement is passed as a one-element list so the parent can splice
                    // in however many statements the parse produced.
                    variableStatement.iParentProgramElement.replaceChildStatements(
                            oldStatementList, newStatementList);
                }

            } else {
                // No initializers, so remove the statement
                variableStatement.iParentProgramElement.replaceChildStatements(
                        oldStatementList, null);
            }
        }
    }

    /**
     * A JavaScriptMatcher for locating VariableStatements within the
     * RootComponent class.
     */
    private class RootComponentVarStatementMatcher implements
            IProgramElementMatcher {

        /**
         * Create an RootComponentVarStatementMatcher
         */
        public RootComponentVarStatementMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof VariableStatement) {
                // Reference equality: the context must carry the very same JavaScriptTypeInfo
                // instance that was passed to the constructor.
                if (programElement.iJavaScriptContext.getClassTypeInfo() == iRootComponentClass) {
                    matches = true;
                }
            }
            return matches;
        }
    }

}
