package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/*
 * UndefinedLiteral represents an undefined literal in the JavaScript  language.
 */
public class UndefinedLiteral extends PrimaryExpression
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// The undefined literal "token"
	
	private Token iUndefinedLiteralToken = null;
	
	/**
	 * Constructor.
	 * 
	 * @param aToken The undefined literal token.
	 * @param aJavaScriptContext The JavaScript context for the parser.
	 */
	public UndefinedLiteral(Token aToken, JavaScriptContext aJavaScriptContext)
	{
		// The token is kept only for dump. write always emits the literal text "undefined".
		iUndefinedLiteralToken = aToken;
		
		iJavaScriptContext = aJavaScriptContext;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getParseAction(com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token)
	 */
	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
	{
		// Always returns 3, whatever the tokens, so a literal never takes part in further parsing.
		return ACTION_FLUSH;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#dump()
	 */
	public void dump()
	{
		System.out.println("undefined literal token: " + iUndefinedLiteralToken);
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write(java.io.Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException
	{
		aWriter.write("undefined");
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#replaceChild(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement, com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
	 */
	public void replaceChild(ProgramElement aOldElement, ProgramElement aNewElement)
	{
		// Do nothing! Undefined literals have no children.
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes()
	 */
	public void resolveTypes()
	{
		// Do nothing.
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.PrimaryExpression#equals(java.lang.Object)
	 */
	public boolean equals(Object aCompareObject)
	{
		boolean boolValue = super.equals(aCompareObject);
		
		if ( !boolValue )
		{
			if ( aCompareObject != null )
			{
				// Once the superclass check fails, any two instances of exactly this class are
				// equal, because the stored token is not compared.
				if ( aCompareObject.getClass() == this.getClass() )
				{
					boolValue = true;
				}
			}
		}
		
		return boolValue;
	}
}
