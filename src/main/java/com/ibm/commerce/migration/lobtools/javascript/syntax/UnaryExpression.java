/*
 * Represents a JavaScript unary expression in one of two shapes: a wrapper around a postfix
 * expression, or a prefix operator applied to a nested unary expression. createUnaryExpression
 * picks the shape from the first token. getParseAction then shifts to the child and collapses it
 * when the child is done, and collapse lets the wrapper shape dissolve into its postfix child. The
 * other methods write, search, type and compare whichever shape is present, and the name and
 * reference-base accessors pass through only for the wrapper shape.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/*
 * UnaryExpression class models an unary expression in the JavaScript language.
 */
public class UnaryExpression extends BaseExpression
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * INITIAL chooses the shape. The postfix path goes to PARSING_POSTFIX_EXPRESSION, and the
	 * operator path goes through EXPECTING_UNARY_EXPRESSION to PARSING_UNARY_EXPRESSION.
	 */
	private static final int INITIAL = 0;
	private static final int PARSING_POSTFIX_EXPRESSION = 1;
	private static final int EXPECTING_UNARY_EXPRESSION = 2;
	private static final int PARSING_UNARY_EXPRESSION = 3;
	
	/*************************************************************************
	 * Static methods
	 *************************************************************************/

	/*
	 * This method creates an unary expression.
	 * 
	 * @param aToken The current token from the parser.
	 * @param aJavaScriptContext The JavaScript context for the parser.
	 * @return UnaryExpression. 
	 */
	public static UnaryExpression createUnaryExpression(Token aToken, JavaScriptContext aJavaScriptContext)
	{
		UnaryExpression unaryExpression = null;
		
		// A postfix expression is tried first, so any token that can start one always yields the
		// wrapper shape. Only when that returns null is the token checked against the prefix
		// operators, so aToken must not be null here, and any other token gives null.
		PostfixExpression postfixExpression = PostfixExpression.createPostfixExpression(aToken, aJavaScriptContext);
		
		if ( postfixExpression != null )
		{
			unaryExpression = new UnaryExpression(postfixExpression, aJavaScriptContext);
		}
		else
		{
			// Token types that start an operator-prefixed unary expression.
			
			switch ( aToken.iTokenType )
			{
				case Token.KEYWORD_DELETE:
				case Token.KEYWORD_VOID:
				case Token.KEYWORD_TYPEOF:
				case Token.INCREMENT:
				case Token.DECREMENT:
				case Token.ADD:
				case Token.SUBTRACT:
				case Token.BITWISE_NOT:
				case Token.LOGICAL_NOT:
				{
					// The operator token is not stored yet; getParseAction records it on its first
					// call in INITIAL.
					unaryExpression = new UnaryExpression(aJavaScriptContext);
					break;
				}
			}
		}
		
		return unaryExpression;
	}
	
	/*************************************************************************
	 * Object members
	 *************************************************************************/
	
	// State.
	
	private int iState = INITIAL;
	
	// Postfix expression.
	
	private BaseExpression iPostfixExpression = null;
	
	// An unary operator.
	
	private Token iUnaryOperator = null;
	
	// Another unary expression.
	
	private BaseExpression iUnaryExpression = null;
	
	/**
	 * Constructor.
	 * 
	 * @param aPostfixExpression A postfix expression.
	 * @param aJavaScriptContext The JavaScript context for the parser.
	 */
	public UnaryExpression(PostfixExpression aPostfixExpression, JavaScriptContext aJavaScriptContext)
	{	
		iPostfixExpression = aPostfixExpression;
		
		iJavaScriptContext = aJavaScriptContext;
	}
	
	/**
	 * Constructor.
	 * 
	 * @param aJavaScriptContext The JavaScript context for the parser.
	 */
	public UnaryExpression(JavaScriptContext aJavaScriptContext)
	{
		iJavaScriptContext = aJavaScriptContext;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getParseAction(com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token)
	 */
	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
	{
		int action = ACTION_ERROR;
		
		switch ( iState )
		{
			case INITIAL:
			{
				// The wrapper shape hands the current token to its postfix child through a shift.
				// The operator shape records the token as its operator and discards it as handled.
				if ( iPostfixExpression != null )
				{
					iState = PARSING_POSTFIX_EXPRESSION;
					
					iShiftElement = iPostfixExpression;
					
					action = ACTION_SHIFT;
				}
				else
				{
					iUnaryOperator = aToken;
					
					iState = EXPECTING_UNARY_EXPRESSION;
					
					action = ACTION_DISCARD;
					
				}
				
				break;
			}
			
			case PARSING_POSTFIX_EXPRESSION:
			{	
				// The child's error flag is carried up, and the child is then collapsed with this
				// as its parent, which may put a simpler expression in its place, before the shift
				// element is extracted.
				iErrorReported = iPostfixExpression.iErrorReported;
				
				iPostfixExpression = iPostfixExpression.collapse(this);
				
				action = ACTION_EXTRACT_SHIFT_ELEMENT;
				
				break;
			}
			
			case EXPECTING_UNARY_EXPRESSION:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}
				}
				else
				{
					// The operand is itself a unary expression, so stacked operators nest
					// recursively. For example, in !typeof x the outer element holds !, its
					// operand holds typeof, and that operand wraps the postfix x.
					iUnaryExpression = createUnaryExpression(aToken, iJavaScriptContext);
					
					if ( iUnaryExpression != null )
					{
						iErrorReported = false;
						
						iState = PARSING_UNARY_EXPRESSION;
						
						iShiftElement = iUnaryExpression;
						
						action = ACTION_SHIFT;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
							iErrorReported = true;
						}
						
						// A token that can start neither a postfix expression nor an operator is
						// reported once, and recovery is left to getFlushAction.
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case PARSING_UNARY_EXPRESSION:
			{
				iErrorReported = iUnaryExpression.iErrorReported;
				
				iUnaryExpression = iUnaryExpression.collapse(this);
				
				action = ACTION_EXTRACT_SHIFT_ELEMENT;
				
				break;
			}
		}
		
		return action;
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#collapse(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
	 */
	public BaseExpression collapse(ProgramElement aParentProgramElement)
	{
		// When this is only a wrapper (a postfix child and no operator), the postfix child takes
		// its place and is re-parented to aParentProgramElement, so a plain x leaves no extra
		// UnaryExpression level in the tree. Otherwise the inherited result is returned.
		BaseExpression collapsedExpression = super.collapse(aParentProgramElement);
		
		if ( iPostfixExpression != null )
		{
			if ( iUnaryOperator == null )
			{
				collapsedExpression = iPostfixExpression;
				
				collapsedExpression.iParentProgramElement = aParentProgramElement;
			}
		}
		
		return collapsedExpression;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#dump()
	 */
	public void dump()
	{
		System.out.println("Unary Expression:");
		System.out.println("\tunary operator: " + iUnaryOperator);
		
		if ( iPostfixExpression != null )
		{
			iPostfixExpression.dump();
		}
		
		if ( iUnaryExpression != null )
		{
			iUnaryExpression.dump();
		}
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write(java.io.Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException
	{
		if ( iPostfixExpression != null )
		{
			iPostfixExpression.write(aWriter, aIndentLevel);
		}
		else
		{
			// For the operator shape, typeof x is written as typeof, a space and x, while -x and
			// !x get no space, because only the keyword operators would otherwise run into their
			// operand.
			aWriter.write(iUnaryOperator.iToken);
			
			// Keyword operators need a space before their operand.
			
			if ( iUnaryOperator.iTokenType == Token.KEYWORD_DELETE || 
			     iUnaryOperator.iTokenType == Token.KEYWORD_VOID ||
			     iUnaryOperator.iTokenType == Token.KEYWORD_TYPEOF )
			{
				aWriter.write(' ');
			}
			
			// If the operand is null, only the operator text is written.
			if ( iUnaryExpression != null )
			{
				iUnaryExpression.write(aWriter, aIndentLevel);
			}
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#getReferenceBaseExpression()
	 */
	public BaseExpression getReferenceBaseExpression()
	{
		BaseExpression baseExpression = null;
		
		// Only the wrapper shape exposes its postfix child as the reference base. An operator
		// expression returns null, and setReferenceBaseExpression likewise ignores calls in that
		// shape.
		if ( iUnaryOperator == null )
		{
			baseExpression = iPostfixExpression;
		}
		
		return baseExpression;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#setReferenceBaseExpression(com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression)
	 */
	public void setReferenceBaseExpression(BaseExpression aBaseExpression)
	{
		if ( iUnaryOperator == null )
		{
			iPostfixExpression = aBaseExpression;
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#getReferencedName()
	 */
	public String getReferencedName()
	{
		String name = null;
		
		// Names come only from the wrapper shape's postfix child; an operator expression such as
		// -x has no name here and returns null.
		if ( iUnaryOperator == null && iPostfixExpression != null )
		{
			name = iPostfixExpression.getReferencedName();
		}
		
		return name;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#getName()
	 */
	public String getName()
	{
		String name = null;
		
		if ( iUnaryOperator == null && iPostfixExpression != null )
		{
			name = iPostfixExpression.getName();
		}
		
		return name;
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#findProgramElements(com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher, java.util.List)
	 */
	protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
	{
		// Both possible children are searched before the inherited search adds its results.
		if ( iPostfixExpression != null )
		{
			iPostfixExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		
		if ( iUnaryExpression != null )
		{
			iUnaryExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		
		super.findProgramElements(aProgramElementMatcher, aProgramElementList);
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#replaceChild(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement, com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
	 */
	public void replaceChild(ProgramElement aOldElement, ProgramElement aNewElement)
	{
		// Children are matched by identity. Any null replacement asks the parent, if there is one,
		// to remove this expression as well, whichever child was affected.
		if ( iPostfixExpression == aOldElement )
		{
			iPostfixExpression = (BaseExpression) aNewElement;
		}
		else if ( iUnaryExpression == aOldElement )
		{
			iUnaryExpression = (BaseExpression) aNewElement;
		}
		
		aOldElement.iParentProgramElement = null;
		
		if ( aNewElement != null )
		{
			aNewElement.iParentProgramElement = this;
		}
		else
		{
			if ( iParentProgramElement != null )
			{
				// Pass the problem up the hierarchy.
				
				iParentProgramElement.replaceChild(this, null);
			}
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes()
	 */
	public void resolveTypes()
	{
		if ( iPostfixExpression != null )
		{
			iPostfixExpression.resolveTypes();
		}
		
		if ( iUnaryExpression != null )
		{
			iUnaryExpression.resolveTypes();
		}
		
		// Child types are resolved first, and then the operator adds its result type: + - ++ -- ~
		// give number, ! gives boolean, typeof gives string, and delete and void add none.
		if ( iUnaryOperator != null )
		{
			switch ( iUnaryOperator.iTokenType )
			{
				case Token.ADD:
				case Token.SUBTRACT:
				case Token.INCREMENT:
				case Token.DECREMENT:
				case Token.BITWISE_NOT:
				{
					// Add "number" type.
					
					addExpressionType(getPrimitiveTypeInfo("number"));
					
					break;
				}
				
				case Token.LOGICAL_NOT:
				{
					// Add "boolean" type.
					
					addExpressionType(getPrimitiveTypeInfo("boolean"));
					
					break;
				}
				
				case Token.KEYWORD_TYPEOF:
				{
					// Add "string" type.
					
					addExpressionType(getPrimitiveTypeInfo("string"));
					
					break;
				}
			}
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#equals(java.lang.Object)
	 */
	public boolean equals(Object aCompareObject)
	{
		boolean boolValue = super.equals(aCompareObject);
		
		if ( !boolValue )
		{
			if ( aCompareObject != null )
			{
				if ( aCompareObject.getClass() == this.getClass() )
				{
					UnaryExpression compareObj = (UnaryExpression) aCompareObject;
					
					// The wrapper shape compares only the postfix children. The operator shape
					// compares the operands first and then the operator tokens. If both children
					// on this side are null, the result stays false unless the inherited check
					// already succeeded.
					if ( iPostfixExpression != null )
					{
						boolValue = iPostfixExpression.equals(compareObj.iPostfixExpression);
					}
					else
					{
						if ( iUnaryExpression != null )
						{
							boolValue = iUnaryExpression.equals(compareObj.iUnaryExpression);
							
							if ( boolValue )
							{
								// The operator tokens must match too: for example, -x and !x have
								// equal operands but different operators, so they are not equal.
								boolValue = false;
								
								if ( iUnaryOperator == compareObj.iUnaryOperator )
								{
									boolValue = true;
								}
								else
								{
									if ( iUnaryOperator != null )
									{
										boolValue = iUnaryOperator.equals(compareObj.iUnaryOperator);
									}
								}
							}
						}
					}
				}
			}
		}
		
		return boolValue;
	}
}
