package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;
import java.util.Set;

/**
 * This transposer removes the last character from the LzURL.protocol
 * value.
 */
public class URLProtocolTransposer implements IProgramElementTransposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Matcher class for gathering a list of MemberExpression statements.
	 */
	private URLProtocolMatcher iMatcher;
	
	/**
	 * Constructor.
	 */
	public URLProtocolTransposer() {
		// Instantiate the member variables.
		iMatcher = new URLProtocolMatcher();
	}

	/**
	 * Transpose the url protocol access located at the current position in the AST.
	 * 
	 * @param programElement The program element being transposed.
	 */
	@Override
	public void transpose(ProgramElement programElement) {
		List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
		for (ProgramElement element : elements) {
			// Replace the LzURL.protocol with LzURL.protocol.substring(0, LzURL.protocol.length - 1).
			MemberExpression memberExpression = (MemberExpression) element;
			// The member expression is written twice; for x.protocol the output is
			// x.protocol.substring(0, x.protocol.length - 1), so x is evaluated twice.
			StringBuilder sb = new StringBuilder(memberExpression.toString());
			sb.append(".substring(0, "); //$NON-NLS-1$
			sb.append(memberExpression.toString());
			sb.append(".length - 1)"); //$NON-NLS-1$
			TransposedExpression transposedExpression = new TransposedExpression(memberExpression.iJavaScriptContext, sb.toString());
			memberExpression.iParentProgramElement.replaceChild(memberExpression, transposedExpression);
		}
	}

	/**
	 * Matcher class for gathering a list of MemberExpression statements.
	 */
	private class URLProtocolMatcher implements IProgramElementMatcher {
		
		/**
		 * Method analyzing the syntax for LzURL protocol access.
		 * <p>
		 * @return True if a URL protocol access should be matched.
		 */
		@Override
		public boolean matches(ProgramElement programElement) {
			// Match if its a LzURL protocol access.
			boolean matches = false;
			if (programElement instanceof MemberExpression) {
				MemberExpression memberExpression = (MemberExpression) programElement;
				if (memberExpression.iMemberExpression != null && memberExpression.iIdentifier != null && "protocol".equals(memberExpression.iIdentifier.iToken)) { //$NON-NLS-1$
					Set<JavaScriptTypeInfo> types = memberExpression.iMemberExpression.getExpressionTypes();
					if (types != null) {
						for (JavaScriptTypeInfo type : types) {
							// Any one type of the object that is an LzURL is enough to match.
							if (type != null && type.isInstanceOf("LzURL")) { //$NON-NLS-1$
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
