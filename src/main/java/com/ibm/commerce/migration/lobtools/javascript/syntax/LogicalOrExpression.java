package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This represents a logical or expression
 */
public class LogicalOrExpression extends BaseExpression
{
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final int INITIAL = 0;
	private static final int PARSING_LOGICAL_AND_EXPRESSION = 1;
	private static final int EXPECTING_LOGICAL_AND_EXPRESSION = 2;
	
	private int iState = INITIAL;
	private boolean iNoIn = false;

	LogicalAndExpression iLogicalAndExpression = null;
	Token iLastOperator = null;
	
	private List<BaseExpression> iLogicalAndExpressionList = new ArrayList<BaseExpression>();

	/**
	 * Returns null when no logical and expression can start at aToken; aNoIn is passed to every
	 * operand.
	 */
	static public LogicalOrExpression createLogicalOrExpression(
		Token aToken,
		boolean aNoIn,
		JavaScriptContext aContext) {

		LogicalOrExpression expression = null;

		LogicalAndExpression logicalAndExpression =
			LogicalAndExpression.createLogicalAndExpression(aToken, aNoIn, aContext);

		if (logicalAndExpression != null) {
			expression =
				new LogicalOrExpression(logicalAndExpression, aNoIn, aContext);
		}

		return expression;
	}

	public LogicalOrExpression(
		LogicalAndExpression aLogicalAndExpression,
		boolean aNoIn,
		JavaScriptContext aContext) {
		super();

		iLogicalAndExpression = aLogicalAndExpression;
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
				iState = PARSING_LOGICAL_AND_EXPRESSION;
				iShiftElement = iLogicalAndExpression;
				action = ACTION_SHIFT;
				break;
			}
			case PARSING_LOGICAL_AND_EXPRESSION: {
				// The logical and expression is complete.
				iErrorReported = iLogicalAndExpression.iErrorReported;
				// Every completed operand is collapsed with this node as parent and appended, so
				// the list keeps source order.
				iLogicalAndExpressionList.add(iLogicalAndExpression.collapse(this));
				iLogicalAndExpression = null;
				// Accept the logical or expression unless there is another one
				if (aNextToken != null && aNextToken.iTokenType == Token.LOGICAL_OR) {
					// Suppress the last error since it may have caused an extra error
					iErrorReported = false;
					iLastOperator = aNextToken;
					iState = EXPECTING_LOGICAL_AND_EXPRESSION;
										
					// Accept the logical or operator
					action = ACTION_DISCARD;
				} else {
					// Accept the logical expression
				   action = ACTION_EXTRACT_SHIFT_ELEMENT;	
				}
				break;
			}
			case EXPECTING_LOGICAL_AND_EXPRESSION: {
				// Continue to parse the next logical and expression
				iLogicalAndExpression =
					LogicalAndExpression.createLogicalAndExpression(
						aNextToken,						
						iNoIn,
						iJavaScriptContext); 
						
				// When no operand follows the operator, the error is logged at the operator token
				// and the partial chain is still accepted.
				if (iLogicalAndExpression != null) {
					iState = PARSING_LOGICAL_AND_EXPRESSION;
					iShiftElement = iLogicalAndExpression;
					action = ACTION_SHIFT;
				} else {
					// Log the missing logical and error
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
		
		// With one operand there is no || left, so the operand replaces this node; two or more
		// keep this node.
		if (iLogicalAndExpressionList.size() == 1) {
			expression = iLogicalAndExpressionList.get(0);
			expression.iParentProgramElement = aParentProgramElement;
		}
		
		return expression;
	}
	
	public void dump() {
		System.out.println("Logical Or Expression:");
		for (int i = 0; i < iLogicalAndExpressionList.size(); i++) {
			iLogicalAndExpressionList.get(i).dump();
		}
	}	
	public void write(
		Writer aWriter,
		int aIndent) throws IOException {
		for (int i = 0; i < iLogicalAndExpressionList.size(); i++) {
			if (i != 0) {
				// The separator goes between operands only, so "a || b || c" is written back with
				// single spaces around each operator.
				aWriter.write(" || ");
			}
			(iLogicalAndExpressionList.get(i)).write(aWriter, aIndent);
		}
	}
	public BaseExpression getReferenceBaseExpression() {
		BaseExpression expression = null;

		// Reference and name queries pass through only for a single operand; a real || chain
		// answers null.
		if (iLogicalAndExpressionList.size() == 1) {
			expression = iLogicalAndExpressionList.get(0).getReferenceBaseExpression();
		} 

		return expression;
	}
	
	public void setReferenceBaseExpression(BaseExpression aExpression) {
		if (iLogicalAndExpressionList.size() == 1) {
			iLogicalAndExpressionList.get(0).setReferenceBaseExpression(aExpression);
		}
	}
	
	public String getReferencedName() {
		String name = null;

		if (iLogicalAndExpressionList.size() == 1) {
			name = iLogicalAndExpressionList.get(0).getReferencedName();
		} 

		return name;	
	}
	public String getName() {
		String name = null;

		if (iLogicalAndExpressionList.size() == 1) {
			name = iLogicalAndExpressionList.get(0).getName();
		} 

		return name;
	}
	
	protected void findProgramElements(
		IProgramElementMatcher aMatcher,
		List<ProgramElement> aProgramElements) {
		for (int i = 0; i < iLogicalAndExpressionList.size(); i++) {
			iLogicalAndExpressionList.get(i).findProgramElements(aMatcher, aProgramElements);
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
		int index = iLogicalAndExpressionList.indexOf(aOldChild);

		if (aNewChild == null) {
			iLogicalAndExpressionList.remove(index);
		} else {
			iLogicalAndExpressionList.set(index, (BaseExpression) aNewChild);
		}

		aOldChild.iParentProgramElement = null;
		
		if (aNewChild != null) {
			aNewChild.iParentProgramElement = this;
		} else if (iParentProgramElement != null) {
			// Removing an operand may leave one operand, which then replaces this node in its
			// parent, or none, which removes this node as well.
			if (iLogicalAndExpressionList.size() == 1) {
				// Now that the list has a single element, collapse the "this"
				// out of the hierarchy.
				iParentProgramElement.replaceChild(this, (ProgramElement) iLogicalAndExpressionList.get(0));
				
			} else if (iLogicalAndExpressionList.size() == 0) {
				// Now that the list is empty, replace "this" with null
				iParentProgramElement.replaceChild(this, null);
			}
		}
	}
	/**
	 * Resolve the type(s) of this expression
	 */
	public void resolveTypes() {
		for (BaseExpression expression : iLogicalAndExpressionList) {
			expression.resolveTypes();
		}
		// The result is marked boolean only for a real chain; a single operand keeps just its own
		// types.
		if (iLogicalAndExpressionList.size() > 1) {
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
			LogicalOrExpression input =
				(LogicalOrExpression) aObject;
		
			// Lists must have the same length and equal operands in the same order.
			if (input.iLogicalAndExpressionList.size() == iLogicalAndExpressionList.size()) {
				objectHaveSameContents = true;
				for (int i = 0; i < iLogicalAndExpressionList.size(); i++) {
					if (!iLogicalAndExpressionList.get(i).equals(input.iLogicalAndExpressionList.get(i))) {
						objectHaveSameContents = false;
						break;
					}
				}			
			}						
		}

		return objectHaveSameContents;
	}
}
