package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Set;

/**
 * ExpressionFragment: Contains a meaningless expression fragment.
 * Represents an expression that cannot be resolved.
 */
public class ExpressionFragment extends ProgramElement {
	public static final String COPYRIGHT = 
		"(c) Copyright Example Software Company 1996,2008";

	/**
	 * Stays null until the first expression is shifted; dump, write, find and type lookups all
	 * allow for that.
	 */
	private BaseExpression iExpression = null;

	/**
	 * Initialize the expression fragment.
	 * 
	 * @param aJavaScriptContext the JavaScript context for this expression fragment
	 */
	public ExpressionFragment(JavaScriptContext aJavaScriptContext) {
		super();

		iJavaScriptContext = aJavaScriptContext;
	}
	
	/**
	 * Get the next parse action for this expression fragment.
	 * Shift when accepting an expression. For example: 
	 * 		shift an expression onto the end of this expression fragment.
	 *
	 * At the end of input, collapse the expression into this fragment.
	 *      
	 * Parameters:
	 *		aLookAheadToken is the next token coming into the parser.
	 *		aTokenBeingShifted is the token to be added to the parse tree (from the previous look ahead). Null if no token to be shifted.
	 *		anUnshiftedToken is the token yet to be added to the parse tree (from the previous look ahead). Null if no more unshifted tokens.
	 *
	 * Store tokens:
	 *		None
	 *
	 * Return values:
	 *		1 (shift)
	 *		5 (end of input)
	 * 		4 (reject)
	 */
	public int getParseAction(Token aLookAheadToken, Token aTokenBeingShifted, Token anUnshiftedToken) {
		int parserAction = ACTION_ERROR; // reject

		// A null look-ahead marks end of input; the collapse runs only if an expression was
		// shifted before it.
		if (aLookAheadToken == null) {
			// Parse complete 
			if (iExpression != null)
				iExpression = iExpression.collapse(this);
			parserAction = 5;
		} else {
			// Each token that starts a new expression replaces the previous one, so only the last
			// expression parsed is kept.
			Expression expression = Expression.createExpression(aLookAheadToken, anUnshiftedToken, iJavaScriptContext);
			if (expression != null) {
				// Continue with the next expression.
				iErrorReported = false;
				iExpression = expression;
				iShiftElement = expression;
				parserAction = ACTION_SHIFT; // shift
			} else if (!iErrorReported) {
				// Report this unexpected token
				iJavaScriptContext.getErrorHandler().logError(aLookAheadToken, "unexpectedToken"); //$NON-NLS-1$
				iErrorReported = true;
			}
		}

		return parserAction;
	}

	/**
	 * Dump the expression fragment.
	 */
	public void dump() {
		System.out.println("Expression fragment:"); //$NON-NLS-1$
		if (iExpression != null)
			iExpression.dump();
	}
	
	/**
	 * Write the expression fragment.
	 */
	public void write(Writer aWriter, int anIndentLevel) throws IOException {
		if (iExpression != null)
			iExpression.write(aWriter, anIndentLevel);
	}

	/**
	 * Find the program elements that match the specified matcher in this expression.
	 *
	 * @param aMatcher - the program element matcher.
	 * @param aMatchedProgramElements - the list to receive matching program elements. 
	 */
	protected void findProgramElements(IProgramElementMatcher aMatcher, List<ProgramElement> aMatchedProgramElements) {
		if (iExpression != null)
			iExpression.findProgramElements(aMatcher, aMatchedProgramElements);
		super.findProgramElements(aMatcher, aMatchedProgramElements);
	}

	/**
	 * Replace a child element corresponding to the specified program element with a new program element.
	 *
	 * @param anOldProgramElement - old program element.
	 * @param aNewProgramElement - new program element.
	 */
	public void replaceChild(ProgramElement anOldProgramElement, ProgramElement aNewProgramElement) {
		 iExpression = (BaseExpression) aNewProgramElement;
		 anOldProgramElement.iParentProgramElement = null;
		 if (aNewProgramElement != null) {
		 	aNewProgramElement.iParentProgramElement = this;
		 } else { // Attempt to collapse
		 	if (iParentProgramElement != null) {
		 		iParentProgramElement.replaceChild(this, null);
		 	}
		 }
	}
	
	/**
	 * Get the expression types of the expression referenced by this expression fragment.
	 */	
	public Set<JavaScriptTypeInfo> getExpressionTypes() {
		// Returns null, not an empty set, when nothing was parsed.
		return (iExpression != null) ? iExpression.getExpressionTypes() : null;
	}

	/**
	 * Get the expression that defines this expression fragment. 
	 */
	public BaseExpression getExpression() {
		return iExpression;
	}
	
	/**
	 * The sub-element should resolve its own types.
	 */
	public void resolveTypes() {
		if (iExpression != null)
			iExpression.resolveTypes();
	}
	
    public boolean equals(Object object) {
		boolean equal = super.equals(object);
		if (!equal && (object != null) && (object.getClass() == getClass())) {
			ExpressionFragment myObject = (ExpressionFragment) object;

			// Two fragments with no expression compare equal through the identity check before the
			// null guard.
			if (iExpression == myObject.iExpression)
				equal = true;
			else if (iExpression != null)
				equal  = iExpression.equals(myObject.iExpression);
		}
		return equal;
	}
}
