/*
 * Builds a parse-tree node for a JavaScript left-hand-side expression by running a small state
 * machine. The machine first shifts a member expression and then, looking one token ahead, either
 * wraps it in a call expression or keeps it as the result. The parser calls getParseAction
 * repeatedly, and each call advances iState and returns a shift or extract action. Once parsing
 * finishes, the result is held in either iCallExpression or iNewExpression. The accessor, search,
 * replace and type methods check the call expression first and fall back to the new expression.
 * collapse then lifts that child into the parent, so this node drops out of the tree.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * This represents a Left Hand Side Expression.
 */
public class LeftHandSideExpression extends BaseExpression
{
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * States of getParseAction, stored in iState; each parse call moves forward from INITIAL and
	 * never goes back.
	 */
	private static final int INITIAL = 0;
	private static final int PARSING_MEMBER_EXPRESSION = 1;
	private static final int PARSING_CALL_EXPRESSION = 2;

	private int iState = INITIAL;

	/**
	 * Holds the member expression only until it is either wrapped into a call expression or
	 * collapsed into iNewExpression.
	 */
	private MemberExpression iMemberExpression = null;
	private BaseExpression iNewExpression = null;
	private BaseExpression iCallExpression = null;

	/**
	 * Returns null when no member expression can start at aToken, which lets the caller try
	 * another production.
	 */
	static public LeftHandSideExpression createLeftHandSideExpression(
		Token aToken,
		JavaScriptContext aContext) {

		LeftHandSideExpression leftHandSideExpression = null;

		MemberExpression memberExpression =
			MemberExpression.createMemberExpression(aToken, aContext, true);

		if (memberExpression != null) {
			leftHandSideExpression =
				new LeftHandSideExpression(memberExpression, aContext);
		}

		return leftHandSideExpression;
	}

	public LeftHandSideExpression(
		MemberExpression aMemberExpression,
		JavaScriptContext aContext) {
		super();

		iMemberExpression = aMemberExpression;
		iJavaScriptContext = aContext;
		iLeftHandSideExpression = true;
	}

	/**
	 * Get the parse action to perform given the next token. This method drives
	 * the state machine to parse this production.
	 */
	public int getParseAction(
		Token aNextToken,
		Token aTokenAfterNextToken,
		Token aNextTokenAfterTheTokenAfterTheNextToken) {
		int action = ACTION_ERROR;

		switch (iState) {
			case INITIAL :
				{
					// The first call hands the member expression to the parser, which parses it
					// and then calls back here in the next state.
					iState = PARSING_MEMBER_EXPRESSION;
					iShiftElement = iMemberExpression;
					action = ACTION_SHIFT;

					break;
				}
			case PARSING_MEMBER_EXPRESSION :
				{
					// A member expression that was a new expression supplies that expression
					// directly, so it is used as the whole result.
					iNewExpression = iMemberExpression.getNewExpression();

					if (iNewExpression != null) {
						// The member expression was a new expression, set the
						// new expression to be the whole expression
						iNewExpression = iNewExpression.collapse(this);
						iMemberExpression = null;
						action = ACTION_EXTRACT_SHIFT_ELEMENT;
					} else {
						// One token of lookahead decides the shape: for `foo(1)` the open
						// parenthesis starts a call, while for `foo.bar = x` the member expression
						// stands alone.
						boolean startOfArguments = aNextToken != null && (aNextToken.iTokenType == Token.OPEN_PAREN);
						if (startOfArguments) {
							iCallExpression =
								new CallExpression(
									iMemberExpression,
									iJavaScriptContext);
							iMemberExpression = null;
							// The call expression takes over the member expression and parses the
							// argument list; the next callback only collapses it.
							iState = PARSING_CALL_EXPRESSION;
							iShiftElement = iCallExpression;
							action = ACTION_SHIFT;							
						} else {
							// Carries the child's error flag upward before the child is collapsed
							// away.
							iErrorReported = iMemberExpression.iErrorReported;
							iNewExpression = iMemberExpression.collapse(this);
							action = ACTION_EXTRACT_SHIFT_ELEMENT;
						}						
					}

					break;
				}
			case PARSING_CALL_EXPRESSION :
				{
					iCallExpression = iCallExpression.collapse(this);
					iErrorReported = iCallExpression.iErrorReported;
					action = ACTION_EXTRACT_SHIFT_ELEMENT;

					break;
				}
		}

		return action;
	}

	public BaseExpression collapse(ProgramElement aParentProgramElement) {
		// The superclass result is returned only when neither child was set.
		BaseExpression expression = super.collapse(aParentProgramElement);

		if (iCallExpression != null) {
			expression = iCallExpression;
		} else if (iNewExpression != null) {
			expression = iNewExpression;
		}

		// The returned child replaces this node, so it inherits the left-hand-side flag and the
		// parent link.
		expression.iLeftHandSideExpression = true;
		expression.iParentProgramElement = aParentProgramElement;

		return expression;
	}

	public void dump() {
		System.out.println("Left hand side expression:");

		if (iNewExpression != null) {
			iNewExpression.dump();
		}

		if (iCallExpression != null) {
			iCallExpression.dump();
		}
	}

	public void write(Writer aWriter, int aIndent) throws IOException {
		if (iCallExpression != null) {
			iCallExpression.write(aWriter, aIndent);
		} else {
			iNewExpression.write(aWriter, aIndent);
		}
	}

	public BaseExpression getReferenceBaseExpression() {
		BaseExpression expression = null;

		if (iCallExpression != null) {
			expression = iCallExpression.getReferenceBaseExpression();
		} else if (iNewExpression != null) {
			expression = iNewExpression.getReferenceBaseExpression();
		}

		return expression;
	}

	public void setReferenceBaseExpression(BaseExpression aExpression) {
		if (iCallExpression != null) {
			iCallExpression.setReferenceBaseExpression(aExpression);
		} else if (iNewExpression != null) {
			iNewExpression.setReferenceBaseExpression(aExpression);
		}
	}

	public String getReferencedName() {
		String name = null;

		if (iCallExpression != null) {
			name = iCallExpression.getReferencedName();
		} else if (iNewExpression != null) {
			name = iNewExpression.getReferencedName();
		}

		return name;
	}

	public String getName() {
		String name = null;

		if (iCallExpression != null) {
			name = iCallExpression.getName();
		} else if (iNewExpression != null) {
			name = iNewExpression.getName();
		}

		return name;
	}

	protected void findProgramElements(
		IProgramElementMatcher aMatcher,
		List<ProgramElement> aProgramElements) {
		if (iCallExpression != null) {
			iCallExpression.findProgramElements(aMatcher, aProgramElements);
		} else if (iNewExpression != null) {
			iNewExpression.findProgramElements(aMatcher, aProgramElements);
		}

		// Children are searched before the superclass search for this element.
		super.findProgramElements(aMatcher, aProgramElements);
	}

	/**
	 * Replace a child of this element with a new element.
	 */
	public void replaceChild(ProgramElement aOldChild, ProgramElement aNewChild) {
		// Only a child that matches by identity is replaced; the old child is detached from this
		// node either way.
		if (iCallExpression == aOldChild) {
			iCallExpression = (BaseExpression) aNewChild;
		} else if (iNewExpression == aOldChild) {
			iNewExpression = (BaseExpression) aNewChild;
		}

		aOldChild.iParentProgramElement = null;

		if (aNewChild != null) {
			aNewChild.iParentProgramElement = this;
		} else if (
			iParentProgramElement != null
				&& iCallExpression == null
				&& iNewExpression == null) {
			// Replacing a child with null implies that the "this" should 
			// be removed as well.
			iParentProgramElement.replaceChild(this, null);
		}
	}

	/**
	 * Resolve the type(s) of this expression
	 */
	public void resolveTypes() {

		// Process the Call expression
		if (iCallExpression != null) {
			iCallExpression.resolveTypes();

			// Types flow both ways: the child's resolved types become this expression's types, and
			// this expression's target types are passed down to the child.
			addExpressionTypes(iCallExpression.getExpressionTypes());

			iCallExpression.addTargetExpressionTypes(
				getTargetExpressionTypes());
		}

		// Process the New expression
		if (iNewExpression != null) {
			iNewExpression.resolveTypes();

			addExpressionTypes(iNewExpression.getExpressionTypes());

			iNewExpression.addTargetExpressionTypes(
				getTargetExpressionTypes());
		}
	}

	/**
	 * Compare with another object for equality.  This compares the 
	 * internal data structures. 
	 */
	public boolean equals(Object aObject) {
		boolean objectHaveSameContents = super.equals(aObject);

		if (!objectHaveSameContents
			&& aObject != null
			&& aObject.getClass() == this.getClass()) {
			LeftHandSideExpression input = (LeftHandSideExpression) aObject;

			// Children are compared by reference first, so two nulls count as equal. A null here
			// against a non-null child in the other object leaves the result false.
			if (iCallExpression == input.iCallExpression) {
				objectHaveSameContents = true;
			} else if (iCallExpression != null) {
				objectHaveSameContents =
					iCallExpression.equals(input.iCallExpression);
			}

			if (objectHaveSameContents) {
				objectHaveSameContents = false;

				if (iNewExpression == input.iNewExpression) {
					objectHaveSameContents = true;
				} else if (iNewExpression != null) {
					objectHaveSameContents =
						iNewExpression.equals(input.iNewExpression);
				}
			}
		}

		return objectHaveSameContents;
	}
}
