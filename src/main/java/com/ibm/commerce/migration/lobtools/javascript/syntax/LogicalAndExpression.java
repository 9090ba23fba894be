package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This represents a logical and expression
 */
public class LogicalAndExpression extends BaseExpression
{
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final int INITIAL = 0;
	private static final int PARSING_BITWISE_OR_EXPRESSION = 1;
	private static final int EXPECTING_BITWISE_OR_EXPRESSION = 2;
	
	private int iState = INITIAL;
	private boolean iNoIn = false;

	BitwiseOrExpression iBitwiseOrExpression = null;
	Token iLastOperator = null;
	
	private List<BaseExpression> iBitwiseOrExpressionList = new ArrayList<BaseExpression>();

	/**
	 * Returns null when no bitwise or expression can start at aToken; aNoIn is passed to every
	 * operand.
	 */
	static public LogicalAndExpression createLogicalAndExpression(
		Token aToken,
		boolean aNoIn,
		JavaScriptContext aContext) {

		LogicalAndExpression expression = null;

		BitwiseOrExpression bitwiseOrExpression =
			BitwiseOrExpression.createBitwiseOrExpression(aToken, aNoIn, aContext);

		if (bitwiseOrExpression != null) {
			expression =
				new LogicalAndExpression(bitwiseOrExpression, aNoIn, aContext);
		}

		return expression;
	}

	public LogicalAndExpression(
		BitwiseOrExpression aBitwiseOrExpression,
		boolean aNoIn,
		JavaScriptContext aContext) {
		super();

		iBitwiseOrExpression = aBitwiseOrExpression;
		iNoIn = aNoIn;
		iJavaScriptContext = aContext;
	}

	/**
	 * Get the parse action to perform given the next token.  This method   
	 * drives the state machine to parse this production.
	 */
	public int getParseAction(
		Token aNextToken,
		Token aTokenAfterNextToken,
		Token aNextTokenAfterTheTokenAfterTheNextToken) {

		int action = ACTION_ERROR;
		
		switch (iState) {
			case INITIAL : {
				iState = PARSING_BITWISE_OR_EXPRESSION;
				iShiftElement = iBitwiseOrExpression;
				action = ACTION_SHIFT;
				break;
			}
			case PARSING_BITWISE_OR_EXPRESSION: {
				// The bitwise or expression is complete.
				iErrorReported = iBitwiseOrExpression.iErrorReported;
				// Every completed operand is collapsed with this node as parent and appended, so
				// the list keeps source order.
				iBitwiseOrExpressionList.add(iBitwiseOrExpression.collapse(this));
				iBitwiseOrExpression = null;
				// Accept the logical and expression unless there is another one
				if (aNextToken != null && aNextToken.iTokenType == Token.LOGICAL_AND) {
					// Suppress the last error since it may have caused an extra error
					iErrorReported = false;
					iLastOperator = aNextToken;
					iState = EXPECTING_BITWISE_OR_EXPRESSION;
										
					// Accept the logical and operator
					action = ACTION_DISCARD;
				} else {
				   action = ACTION_EXTRACT_SHIFT_ELEMENT;	
				}
				break;
			}
			case EXPECTING_BITWISE_OR_EXPRESSION: {
				// Continue to parse the next bitwise or expression
				iBitwiseOrExpression =
					BitwiseOrExpression.createBitwiseOrExpression(
						aNextToken,						
						iNoIn,
						iJavaScriptContext); 
						
				// When no operand follows the operator, the error is logged at the operator token
				// and the partial chain is still accepted.
				if (iBitwiseOrExpression != null) {
					iState = PARSING_BITWISE_OR_EXPRESSION;
					iShiftElement = iBitwiseOrExpression;
					action = ACTION_SHIFT;
				} else {
					// Log the missing bitwise or error
					iJavaScriptContext.getErrorHandler().logError(iLastOperator, "incompleteExpression");
					iErrorReported = true;
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				break;
			}
		}

		return action;
	}
	
	public BaseExpression collapse(
			ProgramElement aParentProgramElement) {
				
		BaseExpression expression = super.collapse(aParentProgramElement);
		
		// With one operand there is no && left, so the operand replaces this node; two or more
		// keep this node.
		if (iBitwiseOrExpressionList.size() == 1) {
			expression = iBitwiseOrExpressionList.get(0);
			expression.iParentProgramElement = aParentProgramElement;
		}
		
		return expression;
	}
	
	public void dump() {
		System.out.println("Logical And Expression:");
		for (int i = 0; i < iBitwiseOrExpressionList.size(); i++) {
			iBitwiseOrExpressionList.get(i).dump();
		}
	}	
	public void write(
		Writer aWriter,
		int aIndent) throws IOException {
		for (int i = 0; i < iBitwiseOrExpressionList.size(); i++) {
			if (i != 0) {
				// The separator goes between operands only, so "a && b && c" is written back with
				// single spaces around each operator.
				aWriter.write(" && ");
			}
			(iBitwiseOrExpressionList.get(i)).write(aWriter, aIndent);
		}
	}
	public BaseExpression getReferenceBaseExpression() {
		BaseExpression expression = null;

		// Reference and name queries pass through only for a single operand; a real && chain
		// answers null.
		if (iBitwiseOrExpressionList.size() == 1) {
			expression = iBitwiseOrExpressionList.get(0).getReferenceBaseExpression();
		} 

		return expression;
	}
	
	public void setReferenceBaseExpression(BaseExpression aExpression) {
		if (iBitwiseOrExpressionList.size() == 1) {
			iBitwiseOrExpressionList.get(0).setReferenceBaseExpression(aExpression);
		}
	}
	
	public String getReferencedName() {
		String name = null;

		if (iBitwiseOrExpressionList.size() == 1) {
			name = iBitwiseOrExpressionList.get(0).getReferencedName();
		} 

		return name;	
	}
	public String getName() {
		String name = null;

		if (iBitwiseOrExpressionList.size() == 1) {
			name = iBitwiseOrExpressionList.get(0).getName();
		} 

		return name;
	}
	
	protected void findProgramElements(
		IProgramElementMatcher aMatcher,
		List<ProgramElement> aProgramElements) {
		for (int i = 0; i < iBitwiseOrExpressionList.size(); i++) {
			iBitwiseOrExpressionList.get(i).findProgramElements(aMatcher, aProgramElements);
		}		
		
		super.findProgramElements(aMatcher, aProgramElements);
	}

	/**
	 * Replace a child of this element with a new element.
	 */	
	public void replaceChild(
			ProgramElement aOldChild,
			ProgramElement aNewChild) {
			
		// Replace the old child with the new child
		int index = iBitwiseOrExpressionList.indexOf(aOldChild);

		if (aNewChild == null) {
			iBitwiseOrExpressionList.remove(index);
		} else {
			iBitwiseOrExpressionList.set(index, (BaseExpression) aNewChild);
		}

		aOldChild.iParentProgramElement = null;
		
		if (aNewChild != null) {
			aNewChild.iParentProgramElement = this;
		} else if (iParentProgramElement != null) {
			// Removing an operand may leave one operand, which then replaces this node in its
			// parent, or none, which removes this node as well.
			if (iBitwiseOrExpressionList.size() == 1) {
				// Now that the list has a single element, collapse the "this"
				// out of the hierarchy.
				iParentProgramElement.replaceChild(this, (ProgramElement) iBitwiseOrExpressionList.get(0));
				
			} else if (iBitwiseOrExpressionList.size() == 0) {
				// Now that the list is empty, replace "this" with null
				iParentProgramElement.replaceChild(this, null);
			}
		}
	}
	/**
	 * Resolve the type(s) of this expression
	 */
	public void resolveTypes() {
		for (BaseExpression expression : iBitwiseOrExpressionList) {
			expression.resolveTypes();
		}
		// The result is marked boolean only for a real chain; a single operand keeps just its own
		// types.
		if (iBitwiseOrExpressionList.size() > 1) {
			addExpressionType(getPrimitiveTypeInfo("boolean"));
		}
	}
		
	/**
	 * Compare with another object for equality.  This compares the 
	 * internal data structures. 
	 */
	public boolean equals (Object aObject)
	{
		boolean objectHaveSameContents = 
			super.equals(aObject);
			
		if (!objectHaveSameContents && 
			aObject != null && 
			aObject.getClass() == this.getClass())
		{
			LogicalAndExpression input =
				(LogicalAndExpression) aObject;
		
			// Lists must have the same length and equal operands in the same order.
			if (input.iBitwiseOrExpressionList.size() == iBitwiseOrExpressionList.size()) {
				objectHaveSameContents = true;
				for (int i = 0; i < iBitwiseOrExpressionList.size(); i++) {
					if (!iBitwiseOrExpressionList.get(i).equals(input.iBitwiseOrExpressionList.get(i))) {
						objectHaveSameContents = false;
						break;
					}
				}			
			}						
		}

		return objectHaveSameContents;
	}
}
