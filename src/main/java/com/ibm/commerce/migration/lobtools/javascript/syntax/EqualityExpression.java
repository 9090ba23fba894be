/*
 * Parses a chain of relational expressions joined by `==`, `===`, `!=` or `!==` into two parallel
 * lists, where operator i-1 sits between operand i-1 and operand i. A small state machine switches
 * between shifting an operand to be parsed and reading the operator after it. When the chain has
 * only one operand, collapse hands that operand to the parent in place of this wrapper. The name
 * and reference accessors also pass through to the operand only in that single-operand case.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class EqualityExpression extends BaseExpression 
{
	
	public static final String COPYRIGHT      = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	// Parse state constants
	private static final int INITIAL                            = 0;
	private static final int PARSING_RELATIONAL_EXPRESSION      = 1;
	private static final int EXPECTING_RELATIONAL_EXPRESSION    = 2;

	/**
	 * Returns null when no relational expression can start at currentToken, so a caller can try
	 * other forms. The noIn flag is stored and passed on to every later operand.
	 */
	public static EqualityExpression createEqualityExpression( Token currentToken, boolean noIn, JavaScriptContext javaScriptContext )
	{
		EqualityExpression equalityExpression = null;

		RelationalExpression relationalExpression = RelationalExpression.createRelationalExpression( currentToken, noIn, javaScriptContext );
		if ( relationalExpression != null )
			equalityExpression = new EqualityExpression( relationalExpression, noIn, javaScriptContext );
		
		return equalityExpression;
	}

	// State variables
	private int iState;
	private boolean iNoIn;
	private RelationalExpression iRelationalExpression;
	
	// Instance variables	
	public List<BaseExpression> iRelationalExpressionList; // relational expressions, in order
	public List<Token> iOperators;	
	
	public EqualityExpression( RelationalExpression relationalExpression, boolean noIn, JavaScriptContext javaScriptContext )
	{
		iState = INITIAL;
		iNoIn = false;
		iRelationalExpression = null;

		iRelationalExpressionList = new ArrayList<BaseExpression>();
		iOperators = new ArrayList<Token>();	
		iJavaScriptContext = javaScriptContext;

		iRelationalExpression = relationalExpression;
		iNoIn = noIn;
	}

	// Actions: 0 shift, 1 shift element, 2 reduce, 4 error
	public int getParseAction( Token currentToken, Token previousToken, Token nextToken )
	{
		int action = ACTION_ERROR;

		// Trace of `a == b )`: INITIAL shifts a; at `==`, PARSING stores a and the operator; at b,
		// EXPECTING shifts a new operand; at `)`, PARSING stores b and ends. The result is
		// operands [a, b] and operators [==].
		switch ( iState ) {
			case INITIAL:
				iState = PARSING_RELATIONAL_EXPRESSION;
				iShiftElement = iRelationalExpression;
				action = ACTION_SHIFT;
				break;

			case PARSING_RELATIONAL_EXPRESSION:
				// The child's error flag is read before collapsing, so an error it already logged
				// is not reported again here.
				iErrorReported = iRelationalExpression.iErrorReported;

				iRelationalExpressionList.add( iRelationalExpression.collapse( this ) );
				iRelationalExpression = null;

				// equality operators
				if ( (currentToken != null) && 
					(currentToken.iTokenType == Token.EQUAL_TO ||
					 currentToken.iTokenType == Token.EXACT_EQUAL_TO ||
					 currentToken.iTokenType == Token.NOT_EQUAL_TO ||
					 currentToken.iTokenType == Token.EXACT_NOT_EQUAL_TO) )
				{					
					iErrorReported = false;

					iOperators.add( currentToken );			
					iState = EXPECTING_RELATIONAL_EXPRESSION;
					action = ACTION_DISCARD;
				}
				else
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				break;

			case EXPECTING_RELATIONAL_EXPRESSION:
				iRelationalExpression = RelationalExpression.createRelationalExpression( currentToken, iNoIn, iJavaScriptContext );
				if ( iRelationalExpression != null ) 
				{
					iErrorReported = false;
					iState = PARSING_RELATIONAL_EXPRESSION;
					iShiftElement = iRelationalExpression;
					action = ACTION_SHIFT;
				}
				else 
				{
					// The error is logged against the operator that has no right operand; for
					// example, in `a == )` it points at `==`.
					Token operatorToken = iOperators.get( iOperators.size()-1 );
					iJavaScriptContext.getErrorHandler().logError( operatorToken, "incompleteExpression" );
					iErrorReported = true;
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				break;				
		}

		return action;
	}
	
	public BaseExpression collapse( ProgramElement programElement )
	{
		BaseExpression expression = super.collapse( programElement );

		// Only a lone operand replaces this element, and that operand is reparented to the
		// caller's element. With two or more operands, the value from super.collapse is returned.
		if ( iRelationalExpressionList.size() == 1 ) 
		{
			expression = iRelationalExpressionList.get(0);
			expression.iParentProgramElement = programElement;
		}
			
		return expression;
	}

	public void dump() 
	{
		System.out.println( "Equality Expression:" );

		System.out.println( "operators:" );
		for ( int i = 0; i < iOperators.size(); i++ )
			System.out.println( iOperators.get(i).toString() );

		for ( int i = 0; i < iRelationalExpressionList.size(); i++ )
			iRelationalExpressionList.get(i).dump();
	}
	
	public void write( Writer writer, int tabLevel ) throws IOException 
	{
		// Operands [a, b, c] with operators [==, !=] are written as `a == b != c`.
		for ( int i = 0; i < iRelationalExpressionList.size(); i++ ) 
		{
			if ( i != 0 ) 
			{
				// Write the operator
				writer.write( " " );
				writer.write( iOperators.get(i-1).iToken );
				writer.write( " " );
			}

			iRelationalExpressionList.get(i).write( writer, tabLevel );
		}
	}	
	
	/**
	 * This getter and the three that follow delegate only when there is exactly one operand. Once
	 * an operator is present they return null or do nothing.
	 */
	public BaseExpression getReferenceBaseExpression()
	{
		BaseExpression referenceExpression = null;		
		
		if (iRelationalExpressionList.size() == 1)
			referenceExpression = iRelationalExpressionList.get(0).getReferenceBaseExpression();

		return referenceExpression;
	}	

	public void setReferenceBaseExpression(BaseExpression referenceExpression)
	{
		if (iRelationalExpressionList.size() == 1)
			iRelationalExpressionList.get(0).setReferenceBaseExpression(referenceExpression);
	}	
	
	public String getReferencedName() 
	{
		String name = null;
		
		if (iRelationalExpressionList.size() == 1)
			name = iRelationalExpressionList.get(0).getReferencedName();		
		
		return name;
	}	

	public String getName() 
	{
		String name = null;
		
		if (iRelationalExpressionList.size() == 1)
			name = iRelationalExpressionList.get(0).getName();
		
		return name;
	}	
	
	protected void findProgramElements(IProgramElementMatcher matcher, List<ProgramElement>programElementList)
	{
		for (int i=0;i<iRelationalExpressionList.size();i++)
			iRelationalExpressionList.get(i).findProgramElements(matcher, programElementList);
			
		super.findProgramElements( matcher, programElementList );
	}	
	
	// Replaces a child of from:to
	public void replaceChild(ProgramElement replaceElement, ProgramElement replaceWithElement)
	{
		// Removing an operand also removes one adjacent operator: ops[index-1], or ops[0] when the
		// first operand is removed. From [a, b, c] with [==, !=], removing b gives `a != c`, and
		// removing a gives `b != c`.
		int replaceIndex = iRelationalExpressionList.indexOf(replaceElement);
		
		if (replaceWithElement == null)
		{
			iRelationalExpressionList.remove(replaceIndex);
			
			// Remove the operator next to it.
			if (iOperators.size() > 0)
			{
				if (replaceIndex == 0)
					iOperators.remove(0);

				else 
					iOperators.remove(replaceIndex-1);
			}
		}
		else 		
			iRelationalExpressionList.set(replaceIndex, (BaseExpression)replaceWithElement);
		
		// now the program elements
		replaceElement.iParentProgramElement = null;

		if (replaceWithElement != null)
			replaceWithElement.iParentProgramElement = this;
		else if (iParentProgramElement != null)
		{	
			// After a removal, one remaining operand is pushed up to the parent in place of this
			// element, and zero operands asks the parent to remove this element. Two or more
			// operands leave this element in place.
			if (iRelationalExpressionList.size() == 1)
			{
				iParentProgramElement.replaceChild(this, iRelationalExpressionList.get(0));
			}
			else if (iRelationalExpressionList.size() == 0)
			{
				iParentProgramElement.replaceChild(this, null);
			}
		}		
	}	

	public void resolveTypes()
	{
		// Iterate over the relational expressions and resolve them
		for (BaseExpression expression : iRelationalExpressionList) 
		{
			expression.resolveTypes();			
		}
		
		// If we've got more than one expression, then our value is boolean.
		if (iRelationalExpressionList.size() > 1)
			this.addExpressionType(getPrimitiveTypeInfo("boolean"));		
	}
	
	public boolean equals(Object value) 
	{	
		boolean same = super.equals(value);		
	
		if (!same && value != null && value.getClass() == this.getClass()) 
		{
			EqualityExpression testElement = (EqualityExpression)value;
			same = false;
									
			if (testElement.iRelationalExpressionList.size() == this.iRelationalExpressionList.size())
			{
				same = true;

				// Operand counts must match, and then operands and operators are compared in
				// order. Only the operators lying between operands are checked.
				for(int i = 0; i < iRelationalExpressionList.size(); i++) 
				{
					if(!iRelationalExpressionList.get(i).equals(testElement.iRelationalExpressionList.get(i))) 
					{
						same = false;
						break;
					}
					
					// The first operand has no operator before it, so operator comparison starts
					// at the second operand.
					if (i !=0 )
					{
						if(!iOperators.get(i-1).equals(testElement.iOperators.get(i-1)))
						{
							same = false;
							break;
						}
					}
				}
			}
		}
		return same;		
	}
}
