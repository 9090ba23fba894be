package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Expression: Contains one or more AssignmentExpressions separated by
 * commas. Usually references a single AssignmentExpression unless commas
 * are used.
 */
public class Expression extends BaseExpression {
	public static final String COPYRIGHT = 
		"(c) Copyright Example Software Company 1996,2008";

	// Our state constants
	private static final int INITIAL = 0;
	private static final int PARSING_ASSIGNMENT_EXPRESSION = 1;
	private static final int EXPECTING_ASSIGNMENT_EXPRESSION = 2;

	/**
	 * The state advances INITIAL to PARSING_ASSIGNMENT_EXPRESSION, then alternates with
	 * EXPECTING_ASSIGNMENT_EXPRESSION once per comma; it never returns to INITIAL.
	 */
	private int iState = INITIAL;
	private boolean iNoIn = false;

	/**
	 * Holds only the assignment expression currently being parsed; it is cleared once that one has
	 * been collapsed into the list.
	 */
	private AssignmentExpression iAssignmentExpression = null;
	/**
	 * Every parsed operand in source order, so "a, b, c" yields three entries and the last one
	 * supplies the name, reference base and type of the whole expression.
	 */
	private List<BaseExpression> iAssignmentExpressionList = new ArrayList<BaseExpression>();
	/**
	 * Kept so that a comma with no following operand can be reported at the comma itself rather
	 * than at the token after it.
	 */
	private Token iLastComma = null;

	/**
	 * Create and return an expression comprised of a single assignment
	 * expression. Prime an expression with the specified token.
	 * Return null if this is not a valid expression.
	 * 
	 * @param primingToken the token used to prime the expression
	 * @param nextToken the next token in the stream
	 * @param aJavaScriptContext the JavaScript context for this expression
	 */
	public static Expression createExpression(Token primingToken, Token nextToken, JavaScriptContext aJavaScriptContext) {
		return createExpression(primingToken, nextToken, false, aJavaScriptContext);
	}

	/**
	 * Create and return an expression comprised of a single assignment
	 * expression. Pass the noIn flag to the assignment expression.
	 * Prime an expression with the specified token.
	 * Return null if this is not a valid expression.
	 * 
	 * @param primingToken the token used to prime the expression
	 * @param nextToken the next token in the stream
	 * @param aNoIn is true to pass the noIn restriction to the assignment expression; else false
	 * @param aJavaScriptContext the JavaScript context for this expression
	 */
	public static Expression createExpression(Token primingToken, Token nextToken, boolean aNoIn, JavaScriptContext aJavaScriptContext) {
		Expression expression = null;

		// A null here means the priming token cannot start an assignment expression, and the
		// caller gets null instead of an empty Expression.
		AssignmentExpression assignmentExpression = AssignmentExpression.createAssignmentExpression(primingToken, nextToken, aNoIn, aJavaScriptContext);
		if (assignmentExpression != null)
			expression = new Expression(assignmentExpression, aNoIn, aJavaScriptContext);
		return expression;
	}

	/**
	 * Initialize the expression that contains the specified assignment expression.
	 * Pass the noIn flag to the assignment expression.
	 * 
	 * @param anAssignmentExpression the assignment expression that is part of our expression
	 * @param aNoIn is true to pass the noIn restriction to the assignment expression; else false
	 * @param aJavaScriptContext the JavaScript context for this expression
	 */
	public Expression(AssignmentExpression anAssignmentExpression, boolean aNoIn, JavaScriptContext aJavaScriptContext) {
		super();

		iAssignmentExpression = anAssignmentExpression;
		iNoIn = aNoIn;

		iJavaScriptContext = aJavaScriptContext;
	}
	
	/**
	 * Get the next parse action for this expression.
	 * Shift when accepting a assignment expression. For example: 
	 * 		shift a expression onto this expression.
	 *
	 * Collapse when no further assignment expression follows, or when
	 * a comma is not followed by an assignment expression.
	 *      
	 * Parameters:
	 *		aLookAheadToken is the next token coming into the parser.
	 *		aTokenBeingShifted is the token to be added to the parse tree (from the previous look ahead). Null if no token to be shifted.
	 *		anUnshiftedToken is the token yet to be added to the parse tree (from the previous look ahead). Null if no more unshifted tokens.
	 *
	 * Store tokens:
	 *		The last comma
	 *
	 * Return values:
	 *		1 (shift)
	 *		2 (collapse)
	 *		0 (after a comma)
	 * 		4 (reject)
	 */
	public int getParseAction(Token aLookAheadToken, Token aTokenBeingShifted, Token anUnshiftedToken) {
		int parserAction = ACTION_ERROR; // reject

		switch (iState) {
		case INITIAL :
			iState = PARSING_ASSIGNMENT_EXPRESSION;
			// The first call shifts the operand that was supplied at construction, so that no
			// token is consumed here.
			iShiftElement = iAssignmentExpression;
			parserAction = ACTION_SHIFT; // shift
			break;

		case PARSING_ASSIGNMENT_EXPRESSION :
			// Shift the current assignment expression into our our list of assignment expressions
			iErrorReported = iAssignmentExpression.iErrorReported;
			// The operand is collapsed with this as its parent before being stored, so the list
			// holds whatever element prevails after the collapse, which need not be the
			// AssignmentExpression itself.
			iAssignmentExpressionList.add(iAssignmentExpression.collapse(this));
			iAssignmentExpression = null;

			// 109 is the comma token
			if ((aLookAheadToken != null) && (aLookAheadToken.iTokenType == Token.COMMA)) {
				// A comma follows - expect another assignment expression
				iErrorReported = false;
				// Returning 0 rather than shift lets the comma be consumed without becoming a
				// child element; it is kept only for error reporting, and write puts ", " back
				// between operands.
				iLastComma = aLookAheadToken;
				iState = EXPECTING_ASSIGNMENT_EXPRESSION;
				parserAction = ACTION_DISCARD;
			} else {
				// No more assignment expressions - collapse
				parserAction = ACTION_EXTRACT_SHIFT_ELEMENT; // collapse
			}
			break;

		case EXPECTING_ASSIGNMENT_EXPRESSION :
			// Create the iAssignmentExpression
			iAssignmentExpression = AssignmentExpression.createAssignmentExpression(aLookAheadToken, anUnshiftedToken, iNoIn, iJavaScriptContext);
			if (iAssignmentExpression != null) {
				// New assignment expression - shift to it
				iErrorReported = false;
				iState = PARSING_ASSIGNMENT_EXPRESSION;

				iShiftElement = iAssignmentExpression;

				parserAction = ACTION_SHIFT; // shift
			} else {
				// Missing assignment expression - report error and collapse
				iJavaScriptContext.getErrorHandler().logError(iLastComma, "incompleteExpression"); //$NON-NLS-1$
				// After a dangling comma the list still holds the operands before it, so "a,"
				// collapses to just "a" once the error has been logged.
				iErrorReported = true;
				parserAction = ACTION_EXTRACT_SHIFT_ELEMENT; // collapse
			}
			break;
		}

		return parserAction;
	}

	/**
	 * Remove the assignment expression's parent program element before collapsing to the
	 * specified parent program element. If there only one assignment expression,
	 * collapse to it. Return the parse tree element that prevails.
	 *
	 * @param aParentProgamElement is the program element into which our child is collapsing.
	 */
	public BaseExpression collapse(ProgramElement aParentProgamElement) {
		// The base collapse runs even when the single operand is returned instead, so a lone
		// operand replaces this wrapper in the tree and is re-parented directly to the caller's
		// element.
		BaseExpression baseExpression = super.collapse(aParentProgamElement);
		if (iAssignmentExpressionList.size() == 1) {
			baseExpression = iAssignmentExpressionList.get(0);
			baseExpression.iParentProgramElement = aParentProgamElement;
		}
		return baseExpression;
	}

	/**
	 * Dump the statement.
	 */
	public void dump() {
		System.out.println("Expression:"); //$NON-NLS-1$
		for (int i = 0; i < iAssignmentExpressionList.size(); ++i)
			iAssignmentExpressionList.get(i).dump();
	}

	/**
	 * Write the statement.
	 */
	public void write(Writer aWriter, int anIndentLevel) throws IOException {
		for (int i = 0; i < iAssignmentExpressionList.size(); ++i) {
			// Separate the parts of the expression with the correct comma
			if (i != 0)
				aWriter.write(", "); //$NON-NLS-1$
			iAssignmentExpressionList.get(i).write(aWriter, anIndentLevel);
		}
	}

	/**
	 * Return the reference base expression that established this element's scope.
	 * Outside any scoping construct return null. Thus the global object provides
	 * scope and a null value represents the global.
	 * Return the base base expression for the right side of the comma reference expression.
	 */
	public BaseExpression getReferenceBaseExpression() {
		BaseExpression referenceBaseExpression = null;
		// An empty list, possible only before the first operand is collapsed, yields null instead
		// of throwing.
		if (iAssignmentExpressionList.size() > 0)
			referenceBaseExpression = iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).getReferenceBaseExpression();
		return referenceBaseExpression;
	}

	/**
	 * Set the specified reference base expression as the new base expression for the right side of the comma reference expression.
	 */
	public void setReferenceBaseExpression(BaseExpression aReferenceBaseExpression) {
		if (iAssignmentExpressionList.size() > 0)
			iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).setReferenceBaseExpression(aReferenceBaseExpression);
	}

	/**
	 * Return the un-qualified function name for functions or methods.
	 * Return the referenced name of the right side of the comma.
	 */
	public String getReferencedName() {
		String name = null;
		if (iAssignmentExpressionList.size() > 0)
			name = iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).getReferencedName();
		return name;
	}

	/**
	 * Get the name for the referenced program element.
	 * Return the name of the right side of the comma.
	 */
	public String getName() {
		String name = null;
		if (iAssignmentExpressionList.size() > 0)
			name = iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).getName();
		return name;
	}

	/**
	 * Find the program elements that match the specified matcher in this expression.
	 *
	 * @param aMatcher - the program element matcher.
	 * @param aMatchedProgramElements - the list to receive matching program elements. 
	 */
	protected void findProgramElements(IProgramElementMatcher aMatcher, List<ProgramElement> aMatchedProgramElements) {
		for (int i = 0; i < iAssignmentExpressionList.size(); ++i)
			iAssignmentExpressionList.get(i).findProgramElements(aMatcher, aMatchedProgramElements);
		super.findProgramElements(aMatcher, aMatchedProgramElements);
	}

	/**
	 * Replace a child element corresponding to the specified program element with a new program element.
	 *
	 * @param anOldProgramElement - old program element.
	 * @param aNewProgramElement - new program element.
	 */
	public void replaceChild(ProgramElement anOldProgramElement, ProgramElement aNewProgramElement) {
		int index = iAssignmentExpressionList.indexOf(anOldProgramElement);
		// The old element has to be in the list; indexOf returns -1 otherwise and set or remove then throws.
		if (aNewProgramElement != null)
			iAssignmentExpressionList.set(index, (BaseExpression) aNewProgramElement);
		else
			iAssignmentExpressionList.remove(index);
		anOldProgramElement.iParentProgramElement = null;
		if (aNewProgramElement != null) {
			aNewProgramElement.iParentProgramElement = this;
		} else { // Attempt to collapse
			if (iParentProgramElement != null) {
				if (iAssignmentExpressionList.size() == 1) {
					// When only one operand remains, this wrapper hands that operand to the parent
					// in its own place, just as collapse does.
					iParentProgramElement.replaceChild(this, iAssignmentExpressionList.get(0));
				} else if (iAssignmentExpressionList.size() == 0) {
					iParentProgramElement.replaceChild(this, null);
				}
			}
		}
	}
	
	/**
	 * Any sub-elements should resolve their own types.
	 * The last assignment expression defines the type of this expression.
	 */
	public void resolveTypes() {
		// Every operand is resolved first, because the types copied below come from the last
		// operand's result.
		for (BaseExpression expression : iAssignmentExpressionList)
			expression.resolveTypes();
			
		if (iAssignmentExpressionList.size() > 0) {
			addExpressionTypes(iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).getExpressionTypes());
			// Target types flow the other way: whatever this expression is expected to be is
			// pushed onto its last operand.
			iAssignmentExpressionList.get(iAssignmentExpressionList.size() - 1).addTargetExpressionTypes(getTargetExpressionTypes());
		}
		
	}
	
    public boolean equals(Object object) {
		boolean equal = super.equals(object);
		// Structural equality is tried only when the superclass check fails and the classes match
		// exactly, so a subclass never equals an Expression.
		if (!equal && (object != null) && (object.getClass() == getClass())) {
			Expression myObject = (Expression) object;
			if (myObject.iAssignmentExpressionList.size() == iAssignmentExpressionList.size()) {
				equal = true;
				for (int i = 0; i < iAssignmentExpressionList.size(); ++i) {
					if(!iAssignmentExpressionList.get(i).equals(myObject.iAssignmentExpressionList.get(i))) {
						equal = false;
						break;
					}
				}
			}
		}
		return equal;
	}
}
