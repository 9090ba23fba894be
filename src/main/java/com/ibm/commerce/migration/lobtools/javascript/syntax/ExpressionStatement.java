package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * ExpressionStatement: Contains an expression followed by a semicolon.
 */
public class ExpressionStatement extends Statement {
	public static final String COPYRIGHT = 
		"(c) Copyright Example Software Company 1996,2008";

	// Our state constants
	private static final int INITIAL = 0;
	private static final int PARSING_EXPRESSION = 1;

	private int iState = INITIAL;

	/**
	 * Declared as BaseExpression because collapse may swap the Expression for the single operand
	 * it wrapped.
	 */
	private BaseExpression iExpression = null;
	private Token iSemicolon = null;

	/**
	 * Create and return an expression statement comprised of an expression and
	 * a semicolon or EOL.  Prime an expression statement with the specified token.
	 * Return null if this is not a valid expression statement.
	 * 
	 * @param primingToken the token used to prime the expression statement
	 * @param nextToken the next token in the stream
	 * @param aJavaScriptContext the JavaScript context for this expression statement
	 */
	public static ExpressionStatement createExpressionStatement(Token primingToken, Token nextToken, JavaScriptContext aJavaScriptContext) {
		ExpressionStatement expressionStatement = null;

		Expression expression = Expression.createExpression(primingToken, nextToken, aJavaScriptContext);
		if (expression != null)
			expressionStatement = new ExpressionStatement(expression, aJavaScriptContext);
		return expressionStatement;
	}

	/**
	 * Initialize the expression statement that contains the specified expression.
	 * 
	 * @param anExpression the expression that is part of our expression
	 * @param aJavaScriptContext the JavaScript context for this expression statement
	 */
	public ExpressionStatement(Expression anExpression, JavaScriptContext aJavaScriptContext) {
		super();

		iExpression = anExpression;

		iJavaScriptContext = aJavaScriptContext;
	}
	
	/**
	 * Get the next parse action for this expression statement.
	 * Shift when accepting a expression. For example: 
	 * 		shift a expression onto this expression statement.
	 *
	 * Collapse at the end of input, before a right curly brace or after an EOL.
	 *
	 * Accept when the semicolon is reached. 
	 *      
	 * Parameters:
	 *		aLookAheadToken is the next token coming into the parser.
	 *		aTokenBeingShifted is the token to be added to the parse tree (from the previous look ahead). Null if no token to be shifted.
	 *		anUnshiftedToken is the token yet to be added to the parse tree (from the previous look ahead). Null if no more unshifted tokens.
	 *
	 * Store tokens:
	 *		The semicolon
	 *
	 * Return values:
	 *		1 (shift)
	 *		2 (collapse)
	 *		3 (semicolon reached)
	 * 		4 (reject)
	 *		or the flush action for an unexpected token
	 */
	public int getParseAction(Token aLookAheadToken, Token aTokenBeingShifted, Token anUnshiftedToken) {
		int parserAction = ACTION_ERROR; // reject

		switch (iState) {
		case INITIAL :
			iState = PARSING_EXPRESSION;

			// The first call shifts the expression built by the factory, as in Expression.
			iShiftElement = iExpression;

			parserAction = ACTION_SHIFT; // shift
			break;

		case PARSING_EXPRESSION :
			// Collapse the expression
			iExpression = iExpression.collapse(this);

			// 108 is the semicolon token, 102 the right curly brace token, 1 the EOL token
			if ((aLookAheadToken != null) && (aLookAheadToken.iTokenType == Token.SEMICOLON)) {
				// Accept the expression statement with its semicolon
				iErrorReported = false;
				iSemicolon = aLookAheadToken;
				parserAction = ACTION_FLUSH;
			} else if ((aLookAheadToken == null) || (aLookAheadToken.iTokenType == Token.CLOSE_BRACE) || (aTokenBeingShifted.iTokenType == Token.LINE_TERMINATOR)) {
				// Accept the expression statement and keep the curly for next time
				parserAction = ACTION_EXTRACT_SHIFT_ELEMENT; // collapse
			} else {
				// Report this unexpected token if not previously reported
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError(aLookAheadToken, "unexpectedToken");
					iErrorReported = true;
				}

				// Collapse if this is an unexpected token for an expression
				parserAction = getFlushAction(aLookAheadToken, aTokenBeingShifted);
			}
			break;
		}

		return parserAction;
	}
	
	/**
	 * Dump the statement.
	 */
	public void dump() {
		super.dump();

		System.out.println("expression statement:"); //$NON-NLS-1$
		System.out.println("\tsemicolon token: " + iSemicolon); //$NON-NLS-1$
		if (iExpression != null)
			iExpression.dump();
	}
	
	/**
	 * Write the statement.
	 */
	public void write(Writer aWriter, int anIndentLevel) throws IOException {
		// A semicolon is always written, even when the source ended the statement at an EOL or
		// brace, and iExpression is assumed to be non-null.
		iExpression.write(aWriter, anIndentLevel);
		aWriter.write(";"); //$NON-NLS-1$
	}

	/**
	 * Find the program elements that match the specified matcher in this statement.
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
		 // Same single-child replacement as ExpressionFragment; a null child leads the parent to
		 // drop this statement as well.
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
	 * The sub-element should resolve its own types.
	 */
	public void resolveTypes() {
		if (iExpression != null)
			iExpression.resolveTypes();
	}
	
    public boolean equals(Object object) {
		boolean equal = super.equals(object);
		if (!equal && (object != null) && (object.getClass() == getClass())) {
			ExpressionStatement myObject = (ExpressionStatement) object;

			if (iExpression == myObject.iExpression)
				equal = true;
			else if (iExpression != null)
				equal  = iExpression.equals(myObject.iExpression);
		}
		return equal;
	}
}
