package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.AssignmentExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;
import java.util.Set;

/**
 * This transposer translates XML node attribute references and assignments.
 */
public class XMLNodeAttributeTransposer implements IProgramElementTransposer {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Matcher class for gathering a list of MemberExpression statements.
	 */
	private XMLNodeAttributeMatcher iMatcher;
	
	
	/**
	 * Constructor.
	 */
	public XMLNodeAttributeTransposer() {
		// Instantiate the member variables.
		iMatcher = new XMLNodeAttributeMatcher();
	}

	/**
	 * Transpose the attribute reference or assignment located at the current position in the AST.
 	 * <p>
	 * @param programElement The program element being transposed.
	 */
	@Override
	public void transpose(ProgramElement programElement) {
		// Gather a list of references and map them to XML node references.
		List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
		for ( int i = 0; i < elements.size(); ++i ) {
			// Get current element.
			MemberExpression attributeExpression = (MemberExpression) elements.get(i);
			BaseExpression attributesExpression = attributeExpression.iMemberExpression;
			// The node is taken from the base of the attributes expression, so
			// node.attributes.name becomes a call on node.
			BaseExpression xmlNodeExpression = attributesExpression.getReferenceBaseExpression();
			
			// Determine if the attribute expression is an assignment.
			TransposedExpression transposedExpression = null;
			if ( attributeExpression.iParentProgramElement instanceof AssignmentExpression ) {
				AssignmentExpression assignmentExpression = (AssignmentExpression) attributeExpression.iParentProgramElement;
				if ( assignmentExpression.iLeftHandSideExpression == attributeExpression) {
					// The reference is the left hand side of the assignment.
					// The reference is an assignment to an XML node attribute.
					// Use the setAttribute method to make the assignment.
					if (assignmentExpression.iAssignmentOperator.iTokenType == 137) {
						// The assignment is a plain assignment operator.
						StringBuffer sb = new StringBuffer(xmlNodeExpression.toString());
						sb.append(".setAttribute(");
						// A computed key such as attributes[k] passes k as is; a dotted name is
						// quoted as a string; with neither, the argument list is left empty.
						if (attributeExpression.iExpression != null) {
							sb.append(attributeExpression.iExpression.toString());
						} else if (attributeExpression.iIdentifier != null) {
							sb.append("\""); //$NON-NLS-1$
							sb.append(attributeExpression.iIdentifier.iToken);
							sb.append("\""); //$NON-NLS-1$
						}
						sb.append(", ");
						sb.append(assignmentExpression.iAssignmentExpression.toString());
						sb.append(")");
						transposedExpression = new TransposedExpression(attributeExpression.iJavaScriptContext, sb.toString());
						// The whole assignment is replaced, so the result of the expression
						// becomes the setAttribute call.
						assignmentExpression.iParentProgramElement.replaceChild(assignmentExpression, transposedExpression);
					}
				}
			}
			
			// Reached for reads and for compound assignments, where only the attribute reference
			// itself is replaced.
			if (transposedExpression == null) {
				// The reference is not on the left hand side of a plain assignment.
				// The reference is a value that should be retrieved using the getAttribute() method.
				StringBuffer sb = new StringBuffer(xmlNodeExpression.toString());
				sb.append(".getAttribute("); //$NON-NLS-1$
				if (attributeExpression.iExpression != null) {
					sb.append(attributeExpression.iExpression.toString());
				} else if (attributeExpression.iIdentifier != null) {
					sb.append("\""); //$NON-NLS-1$
					sb.append(attributeExpression.iIdentifier.iToken);
					sb.append("\""); //$NON-NLS-1$
				}
				sb.append(")"); //$NON-NLS-1$
				transposedExpression = new TransposedExpression(attributeExpression.iJavaScriptContext, sb.toString());
				attributeExpression.iParentProgramElement.replaceChild(attributeExpression, transposedExpression);
			}
		}
	}
	
	/**
	 * Matcher class for gathering a list of MemberExpression statements.
	 */
	private class XMLNodeAttributeMatcher implements IProgramElementMatcher {
		
		/**
		 * Method analyzing the syntax looking for XML node attribute references
		 * or assignments.
		 * <p>
		 * @return True if a node attribute reference or assignment should be matched.
		 */
		@Override
		public boolean matches(ProgramElement programElement) {
			// Match if its an XML node attribute.
			boolean matches = false;
			// Elements in a transpose-locked context are never rewritten.
			if ( !programElement.iJavaScriptContext.getTransposeLocked() && programElement instanceof MemberExpression ) {
				// Match if the member expression has XMLNodeAttributes expression types.
				MemberExpression memberExpression = (MemberExpression) programElement;
				if (memberExpression.iMemberExpression != null) {
					Set<JavaScriptTypeInfo> types = memberExpression.iMemberExpression.getExpressionTypes();
					if ( types != null ) {
						for ( JavaScriptTypeInfo type : types ) {
							if ( type != null && type.isInstanceOf("XMLNodeAttributes")) { //$NON-NLS-1$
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
