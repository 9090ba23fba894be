/*
 * Parses a parenthesised expression in three states. The first call discards the "(". The second
 * builds the inner expression with Expression.createExpression and shifts it to the parser. The
 * call after the inner expression finishes collapses it and requires ")". Name, reference and type
 * queries pass through to the inner expression, and replacing the inner expression with null
 * removes the whole group from its parent.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class GroupExpression extends PrimaryExpression {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	//////////////////////////////////////////////////////////////////////////////////

	// Parse states

	//////////////////////////////////////////////////////////////////////////////////

	private static final int INITIAL = 0;

	private static final int EXPECTING_EXPRESSION = 1;

	private static final int PARSING_EXPRESSION = 2;

	//////////////////////////////////////////////////////////////////////////////////

	// Class data

	//////////////////////////////////////////////////////////////////////////////////

	private int iState = INITIAL;

	private Token iOpenParen = null;

	/**
	 * Null until the second call, and stays null if no expression could be created; dump and write
	 * dereference it without a check.
	 */
	private BaseExpression iExpression = null;

	private Token iCloseParen = null;

	/**
	 * GroupExpression constructor.
	 */
	public GroupExpression(Token aOpenParen, JavaScriptContext aJavaScriptContext) {
		iOpenParen = aOpenParen;
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * Method getParseAction.
	 * 
	 * @param aToken
	 * @return int
	 */
	public int getParseAction(Token aToken, Token aPreviousToken,
			Token aNextToken) {
		// Remains ACTION_ERROR when input ends in either later state, since only the non-null
		// branches set an action.
		int x_action = ACTION_ERROR;

		switch (iState) {
		case INITIAL:
			// The opening parenthesis was already given to the constructor, so this first token is
			// only discarded.
			iState = EXPECTING_EXPRESSION;
			x_action = ACTION_DISCARD;
			break;

		case EXPECTING_EXPRESSION:
			if (aToken != null) {
				iExpression = Expression.createExpression(aToken, aNextToken,
						iJavaScriptContext);
				if (iExpression != null) {
					iErrorReported = false;
					iState = PARSING_EXPRESSION;
					iShiftElement = iExpression;
					x_action = ACTION_SHIFT;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"unexpectedToken");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
			} else {
				if (iErrorReported == false) {
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
					iErrorReported = true;
				}
			}
			break;

		case PARSING_EXPRESSION:
			// Takes over the inner expression's error flag, so a failure already logged inside is
			// not logged again here.
			iErrorReported = iExpression.iErrorReported;
			// Whatever collapse returns replaces iExpression before the closing parenthesis is
			// checked.
			iExpression = iExpression.collapse(this);
			if (aToken != null) {
				if (aToken.iTokenType == Token.CLOSE_PAREN) { // ")"
					iErrorReported = false;
					iCloseParen = aToken;
					x_action = ACTION_FLUSH;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"expectingToken", ")");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
			} else {
				if (iErrorReported == false) {
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
					iErrorReported = true;
				}
			}
			break;
		}

		return x_action;
	}

	/**
	 * @see ProgramElement#dump()
	 */
	public void dump() {
		System.out.println("Group Expression:");
		System.out.println("\topen parenthesis: " + iOpenParen);
		System.out.println("\tclose parenthesis: " + iCloseParen);

		iExpression.dump();
	}

	/**
	 * @see ProgramElement#write(Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException {
		aWriter.write("(");
		iExpression.write(aWriter, aIndentLevel);
		aWriter.write(")");
	}

	/**
	 * Determines the base expression to use if this expression is a reference.
	 */
	public BaseExpression getReferenceBaseExpression() {
		// Passes through to the inner expression, so "(x)" answers reference queries the way x
		// does; the result is null when there is no inner expression.
		BaseExpression x_baseExpression = null;

		if (iExpression != null) {
			x_baseExpression = iExpression.getReferenceBaseExpression();
		}

		return x_baseExpression;
	}

	/**
	 * @see BaseExpression#setReferenceBaseExpression(BaseExpression)
	 */
	public void setReferenceBaseExpression(BaseExpression aBaseExpression) {
		if (iExpression != null) {
			iExpression.setReferenceBaseExpression(aBaseExpression);
		}
	}

	/**
	 * @see BaseExpression#getReferencedName()
	 */
	public String getReferencedName() {
		String x_name = null;

		if (iExpression != null) {
			x_name = iExpression.getReferencedName();
		}

		return x_name;
	}

	/**
	 * @see BaseExpression#getName()
	 */
	public String getName() {
		String x_name = null;

		if (iExpression != null) {
			x_name = iExpression.getName();
		}

		return x_name;
	}

	/**
	 * @see ProgramElement#findProgramElements(IProgramElementMatcher, List)
	 */
	protected void findProgramElements(IProgramElementMatcher aFilter,
			List<ProgramElement> aReceivingList) {
		if (iExpression != null) {
			iExpression.findProgramElements(aFilter, aReceivingList);
		}

		super.findProgramElements(aFilter, aReceivingList);
	}

	/**
	 * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
	 */
	public void replaceChild(ProgramElement aOriginalChild,
			ProgramElement aReplacementChild) {
		// When the replacement is null, the group asks its own parent to drop it too, so no empty
		// group is left in the tree.
		iExpression = (BaseExpression) aReplacementChild;

		aOriginalChild.iParentProgramElement = null;
		if (aReplacementChild != null) {
			aReplacementChild.iParentProgramElement = this;
		} else {
			if (iParentProgramElement != null) {
				iParentProgramElement.replaceChild(this, null);
			}
		}
	}

	/**
	 * @see BaseExpression#resolveTypes()
	 */
	public void resolveTypes() {
		// Types flow both ways: the inner expression's types are copied onto the group, and the
		// group's target types are pushed down to it.
		if (iExpression != null) {
			iExpression.resolveTypes();
			addExpressionTypes(iExpression.getExpressionTypes());
			iExpression.addTargetExpressionTypes(getTargetExpressionTypes());
		}
	}

	/**
	 * Compare this element to another element to determine if they are logically
	 * equal.
	 */
	public boolean equals(Object aElement) {
		boolean x_equals = super.equals(aElement);
		if ((x_equals == false) && (aElement != null)
				&& (aElement.getClass() == getClass())) {
			GroupExpression x_element = (GroupExpression) aElement;

			// Only the inner expressions are compared; the parenthesis tokens play no part.
			if (iExpression == x_element.iExpression) {
				x_equals = true;
			} else if (iExpression != null) {
				x_equals = iExpression.equals(x_element.iExpression);
			}
		}
		return x_equals;
	}
}
