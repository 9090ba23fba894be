/*
 * Replaces lz.Browser.getInitArg(x) calls with lookups in the cmcConfig object. The inner matcher
 * walks the callee's member chain from the outside in. transpose rewrites each match that has
 * exactly one argument into cmcConfig[x] and substitutes the new expression for the call in its
 * parent.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.Arguments;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

public class GetInitArgTransposer implements IProgramElementTransposer {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	private IProgramElementMatcher iMatcher = new Matcher();

	
	
	public void transpose(ProgramElement programElement) {

		List<ProgramElement> callExpressions = programElement.findProgramElements(iMatcher);

		for (int i=0; i<callExpressions.size(); i++) {
			TransposedExpression transposedExpression = null;
			CallExpression callExpression = (CallExpression)callExpressions.get(i);
			Arguments arguments = callExpression.iArguments;
			// Only a single-argument call is rewritten. A call with no argument list, or with zero
			// or several arguments, keeps its original form. Example:
			// lz.Browser.getInitArg("locale") becomes cmcConfig["locale"], built from the
			// argument's text.
			if (arguments != null && arguments.iArgumentList.size() == 1) {
				BaseExpression argument = arguments.iArgumentList.get(0);
				transposedExpression = new TransposedExpression(callExpression.iJavaScriptContext, "cmcConfig[" +
						argument.toString() + "]");
				
			}
			
			if (transposedExpression != null) {
				callExpression.iParentProgramElement.replaceChild(
						callExpression, transposedExpression);
			}

		} // next expression
						
		
	}
	
	
	
	
	private class Matcher implements IProgramElementMatcher {

		public boolean matches(ProgramElement programElement) {
			
			boolean matches = false;

			if (programElement instanceof CallExpression) {
				CallExpression callExpression = (CallExpression)programElement;
				// The checks read the callee from right to left. The outer member must be
				// getInitArg. Its object must itself be a member expression whose identifier is
				// Browser and whose own object is named lz.
				if (callExpression.iMemberExpression instanceof MemberExpression) {
					MemberExpression memberExpression = (MemberExpression)callExpression.iMemberExpression;
					if (memberExpression.iMemberExpression instanceof MemberExpression) {
						if (memberExpression.iIdentifier != null) {
							if ("getInitArg".equals(memberExpression.iIdentifier.iToken)) {
								// Steps one level inward, from the getInitArg member to the
								// Browser member beneath it.
								memberExpression = (MemberExpression)memberExpression.iMemberExpression;
								if (memberExpression.iMemberExpression != null) {
									if ("lz".equals(memberExpression.iMemberExpression.getName())) {
										if (memberExpression.iIdentifier != null) {
											if (memberExpression.iIdentifier.iToken.equals("Browser")) {
												matches = true;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			return matches;

		}
		
	}
	
}
