/*
 * Converts calls on a helpManager object into asynchronous calls through the cmc/shell/HelpManager
 * module. The inner matcher accepts only call statements of the form helpManager.<method>, where
 * the method is one of a fixed set of names. For each match, transpose builds replacement source
 * text and parses it back into statements with a SyntaxAnalyzer in the call's class and method
 * context. It then swaps the original statement for the parsed list.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Arguments;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Statement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HelpManagerTransposer implements IProgramElementTransposer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private MigrationConfiguration iMigrationConfiguration;
	private IProgramElementMatcher iMatcher = new HelpManagerMatcher();
	/**
	 * Holds the method names added by the constructor; calls to any other method on helpManager
	 * are not matched.
	 */
	private Set<String> iHelpMethods = new HashSet<String>(); 
	
	public HelpManagerTransposer(MigrationConfiguration migrationConfiguration) {
		iMigrationConfiguration = migrationConfiguration;
		
		iHelpMethods.add("openHelpLink");
		iHelpMethods.add("openVideoLink");
		iHelpMethods.add("openShortcutKeyLegend");
		iHelpMethods.add("openContextSensitiveHelp");
		iHelpMethods.add("openInfoCenter");
		iHelpMethods.add("openGettingStarted");
	}
	

	public void transpose(ProgramElement programElement) {
		List<ProgramElement> callExpressions = programElement.findProgramElements(iMatcher);

		for (int i=0; i<callExpressions.size(); i++) {
			CallExpression callExpression = (CallExpression)callExpressions.get(i);

			MemberExpression memberExpression = (MemberExpression)callExpression.iMemberExpression;
			String methodName = memberExpression.getReferencedName();
			Arguments arguments = callExpression.iArguments;
			
			// The matcher requires the parent to be an ExpressionStatement. That makes this cast
			// hold and lets the whole statement, not just the call, be replaced.
			ExpressionStatement helpStatement = (ExpressionStatement)callExpression.iParentProgramElement;

			// There is a single call statement to be replaced.
			List<Statement> oldStatementList = new ArrayList<Statement>();
			oldStatementList.add(helpStatement);
			
			String argumentString = "";
			StringBuilder sb = new StringBuilder();
			// With exactly one argument, that argument is first evaluated into a local named link,
			// in the original scope, before the require callback runs; the callback then passes
			// link. Zero or several arguments produce a call with no arguments. Example:
			// helpManager.openHelpLink(id); becomes var link =
			// id;require(["cmc/shell/HelpManager"],function(HelpManager){HelpManager.openHelpLink(link);});
			if (arguments.iArgumentList.size() == 1) {
				argumentString = "link";
				sb.append("var link = ");
				sb.append(arguments.iArgumentList.get(0).toString());
				sb.append(";");
			}
			
			sb.append("require([\"cmc/shell/HelpManager\"],function(HelpManager){HelpManager.");
			sb.append(methodName);
			sb.append("(");
			sb.append(argumentString);
			sb.append(");});");
			
			// A fresh analyzer parses the generated text, with its transpose lock set before
			// parsing.
			SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
			syntaxAnalyzer.setTransposeLocked(true);
			StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(callExpression.iJavaScriptContext.getClassTypeInfo(),
					callExpression.iJavaScriptContext.getMethodInfo(), sb.toString());
			
			// The replacement happens in the statement's parent, because one statement may become
			// two.
			helpStatement.iParentProgramElement.replaceChildStatements(oldStatementList, statementListFragment.getStatementList());
			
		}
	}
	
	
	private class HelpManagerMatcher implements IProgramElementMatcher {

		public boolean matches(ProgramElement programElement) {
			
			boolean matches = false;

			// Requiring an ExpressionStatement parent limits matches to calls used as whole
			// statements. A call whose result is used elsewhere is left unchanged.
			if (programElement instanceof CallExpression && programElement.iParentProgramElement instanceof ExpressionStatement) {
				CallExpression callExpression = (CallExpression)programElement;
				if (callExpression.iMemberExpression instanceof MemberExpression && callExpression.iArguments != null) {
					MemberExpression memberExpression = (MemberExpression)callExpression.iMemberExpression;
					if (memberExpression.iMemberExpression != null && "helpManager".equals(memberExpression.iMemberExpression.getName())) {
						if (iHelpMethods.contains(memberExpression.getReferencedName())) {
							matches = true;
						}
					}
				}
			}
			
			return matches;
		}
	}
	

}
