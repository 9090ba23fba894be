package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptContext;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Super;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * This transposer translates a call to a super method.
 */
public class SuperCallTransposer implements IProgramElementTransposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Matcher class for gathering a list of Super elements.
	 */
	private SuperCallMatcher iMatcher;
	
	/**
	 * Constructor.
	 */
	public SuperCallTransposer() {
		// Instantiate the member variables.
		iMatcher = new SuperCallMatcher();
	}

	/**
	 * Transpose the super method call located at the current position in the AST.
	 * <p>
	 * @param programElement The program element being transposed.
	 */
	@Override
	public void transpose(ProgramElement programElement) {
		List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
		for (int i = 0; i < elements.size(); ++i) {
			// Locate method call.
			TransposedExpression transposedExpression = null;
			// A Super element is assumed to sit in a member expression such as super.name, itself
			// the callee of a call expression; other shapes fail these casts.
			MemberExpression memberExpression = (MemberExpression) (elements.get(i).iParentProgramElement);
			JavaScriptContext javaScriptContext = memberExpression.iJavaScriptContext;
			CallExpression callExpression = (CallExpression) memberExpression.iParentProgramElement;
			// Super construct calls are removed by replacing the call with a null expression.
			if ("construct".equals(memberExpression.iIdentifier.iToken)) { //$NON-NLS-1$
				// Replace the super construct call with nothing.
				transposedExpression = null;
			} else if (memberExpression.iIdentifier.iToken.equals(javaScriptContext.getMethodInfo().getMethodName())) {
				// Change super() call to inherited method.
				transposedExpression = new TransposedExpression(javaScriptContext, "this.inherited(arguments)"); //$NON-NLS-1$
			} else {
				// Change super method call to class prototype function call.
				String methodName = memberExpression.iIdentifier.iToken;
				JavaScriptMethodInfo methodInfo = javaScriptContext.getClassTypeInfo().getMethodInfo(methodName);
				// An unknown method keeps its source name so the output still names something, and
				// the message points to where it needs manual review.
				if ( methodInfo == null) {
					// The method is not defined in the super chain; report it and keep the original name.
					System.out.println("call to undefined super method " + methodName + " in " + javaScriptContext.getClassTypeInfo().getIdentifier());
				}  else {
					methodName = methodInfo.getTargetMethodName();						
				}
				// Referencing the base type makes its module available for the target name used
				// just below.
				javaScriptContext.addReferencedType(javaScriptContext.getClassTypeInfo().getBaseType());
				String methodCall = javaScriptContext.getClassTypeInfo().getBaseType().getTargetName();
				// For base target name Base, method foo and arguments a, b this builds
				// Base.Class.prototype.foo.call(this, a, b).
				methodCall += ".Class.prototype." + methodName + ".call(this";
				// Append the original arguments.
				List<BaseExpression> argumentList = callExpression.iArguments.iArgumentList;
				for (int j = 0; j < argumentList.size(); ++j) {
					methodCall += ", ";
					methodCall += argumentList.get(j);
				}
				methodCall += ")";
				
				// Create the transposed expression.
				transposedExpression = new TransposedExpression(javaScriptContext, methodCall);
			}
			
			// Replace the old expression in the original program with the new method.
			callExpression.iParentProgramElement.replaceChild(callExpression, transposedExpression);
		}
	}

	/**
	 * Matcher class for gathering a list of Super elements.
	 */
	private class SuperCallMatcher implements IProgramElementMatcher {
		
		/**
		 * Method analyzing the syntax looking for Super elements.
		 * <p>
		 * @return True if a Super element should be matched.
		 */
		@Override
		public boolean matches(ProgramElement programElement) {
			// Match if its a Super element.
			boolean matches = false;
			if (programElement instanceof Super) {
				matches = true;
			}
			return matches;
		}
	}
}
