/*
 * Wraps a ready-made piece of expression text so it can sit in the parse tree like any other
 * expression. It takes no part in parsing and writes its stored text verbatim. It has no children
 * to replace and no types to resolve, and it counts as equal to another instance holding the same
 * text.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/*
 * TransposedExpression holds an expression as raw text and writes it out unchanged.
*/
public class TransposedExpression extends BaseExpression
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/*************************************************************************
	 * Object members
	 *************************************************************************/
	
	private String iExpressionString = null;
	
	/**
	 * Constructor.
	 * 
	 * @param aJavaScriptContext
	 * @param aExpressionString
	 */
	public TransposedExpression(JavaScriptContext aJavaScriptContext, String aExpressionString)
	{
		// The context is kept only for the shared base-class machinery; the expression text is
		// never parsed here.
		iJavaScriptContext = aJavaScriptContext;
		
		iExpressionString = aExpressionString;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getParseAction(com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token)
	 */
	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
	{
		// Every token is answered with ACTION_FLUSH, since the text was supplied whole at
		// construction and there is nothing left to consume.
		return ACTION_FLUSH;
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#dump()
	 */
	public void dump()
	{
		System.out.println("transposed expression: " + iExpressionString);
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write(java.io.Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException
	{
		// A null string writes nothing at all, so the element drops out of the output instead of
		// failing.
		if ( iExpressionString != null )
		{
			aWriter.write(iExpressionString);
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#replaceChild(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement, com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
	 */
	public void replaceChild(ProgramElement aOldElement, ProgramElement aNewElement)
	{
		// Do nothing. Transposed expressions have no children.
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes()
	 */
	public void resolveTypes()
	{
		// Do nothing
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression#equals(java.lang.Object)
	 */
	public boolean equals(Object aCompareObject)
	{
		// The stored text is compared only when the inherited check does not already report equal
		// and the other object is exactly this class, not a subclass.
		boolean boolValue = super.equals(aCompareObject);
		
		if ( !boolValue )
		{
			if ( aCompareObject != null )
			{
				if ( aCompareObject.getClass() == this.getClass() )
				{
					TransposedExpression compareObj = (TransposedExpression) aCompareObject;
					
					// Two null strings, or the same String instance, count as equal; if this
					// string is null but the other is not, boolValue stays false.
					if ( iExpressionString == compareObj.iExpressionString )
					{
						boolValue = true;
					}
					else
					{
						if ( iExpressionString != null )
						{
							boolValue = iExpressionString.equals(compareObj.iExpressionString);
						}
					}
				}
			}
		}
		
		return boolValue;
	}
}
