/*
 * Rewrites Flash-to-JavaScript bridge calls into direct JavaScript calls. The constructor parses
 * the two callee forms, flash.external.ExternalInterface.call and callJSFunction, into expression
 * fragments. The inner matcher compares each call's callee against those fragments. transpose
 * collects every matching call under the given element and replaces it with a new expression that
 * names the target function directly. The constructor must finish before transpose runs, because
 * the matcher reads the fragments from the enclosing instance.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

public class FlashExternalCallTransposer implements IProgramElementTransposer {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private MigrationConfiguration iMigrationConfiguration;
	private ExpressionFragment iExternalInterfaceCallFragment;
	private ExpressionFragment iCallJSFunctionFragment;
	/**
	 * Inner, non-static matcher, so it sees this instance's parsed fragments. Those fragments are
	 * null while field initializers run, but matches only reads them later, during transpose.
	 */
	private IProgramElementMatcher iMatcher = new FlashExternalCallMatcher();
	
	public FlashExternalCallTransposer(MigrationConfiguration migrationConfiguration) {
		iMigrationConfiguration = migrationConfiguration;

		SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
		// The fragments are parsed against a type info that belongs to no parsed class and is
		// labelled with this class's name.
		JavaScriptTypeInfo dummyType = new JavaScriptTypeInfo(iMigrationConfiguration, null);
		dummyType.setIdentifier("FlashExternalCallTransposer");
		
		iExternalInterfaceCallFragment = syntaxAnalyzer.parseExpression(dummyType, "flash.external.ExternalInterface.call",
				"flash.external.ExternalInterface.call");
		iCallJSFunctionFragment = syntaxAnalyzer.parseExpression(dummyType, "callJSFunction",
				"callJSFunction");
	}
	
	
	public void transpose(ProgramElement programElement) {
		List<ProgramElement> callExpressions = programElement.findProgramElements(iMatcher);

		for (int i=0; i<callExpressions.size(); i++) {
			CallExpression callExpression = (CallExpression)callExpressions.get(i);
			List<BaseExpression> argumentList = callExpression.iArguments.iArgumentList;

			// The first argument supplies the function name; the matcher has already checked that
			// it is a string literal. The remaining arguments are appended as text, separated by
			// commas. Example: ExternalInterface.call("refresh", a, b) becomes refresh(a, b), and
			// a call with only the name becomes refresh().
			String methodCall = ((StringLiteral)argumentList.get(0)).getStringValue() + "(" ;
			for (int j = 1; j < argumentList.size(); j++) {
				if (j > 1) {
					methodCall += ", ";
				}
				methodCall += argumentList.get(j);
			}
			methodCall += ")";

			TransposedExpression transposedExpression;
			transposedExpression = new TransposedExpression(callExpression.iJavaScriptContext, methodCall);			
			callExpression.iParentProgramElement.replaceChild(
					callExpression, transposedExpression);

		}
		
	}
	
	
	private class FlashExternalCallMatcher implements IProgramElementMatcher {

		public boolean matches(ProgramElement programElement) {
			boolean matches = false;
			
			if (programElement instanceof CallExpression) {
				CallExpression callExpression = (CallExpression)programElement;
				if (callExpression.iMemberExpression != null) {
 					// Compares the callee against the parsed fragments, so either the fully
 					// qualified ExternalInterface.call form or a bare callJSFunction callee
 					// qualifies.
 					if (callExpression.iMemberExpression.equals(iExternalInterfaceCallFragment.getExpression()) ||
 							callExpression.iMemberExpression.equals(iCallJSFunctionFragment.getExpression())) {
						// Calls with no arguments, or whose first argument is not a string
						// literal, are left alone, because no function name can be read from them.
						if (callExpression.iArguments.iArgumentList.size() > 0) {
							if (callExpression.iArguments.iArgumentList.get(0) instanceof StringLiteral) {
								matches = true;
							}
						}
					}	
				}
			}
			
			return matches;
		}
	}

}
