package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This class represents a string literal.
 */
public class StringLiteral extends PrimaryExpression
{
	/**
	 * Copyright info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The string literal token
	 */
	private Token iStringLiteralToken = null;

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript context
	 */
	public StringLiteral(Token stringLiteralToken, JavaScriptContext javaScriptContext)
	{
		// The token is kept so that write() can reproduce the literal exactly as it appeared in
		// the source.
		iStringLiteralToken = stringLiteralToken;
		iJavaScriptContext = javaScriptContext;
	}

	/**
	 * A notification from the parser that this 
	 * element is on the top of the parse stack and
	 * can process the next token in the stream.  This
	 * method is called repeatedly until an action other
	 * than the shift return code is returned.
	 * @param currentToken
	 * Current token in the javascript stream
	 * @param previousToken
	 * Previous token in the javascript stream. 
	 * @param nextToken
 	 * The next token in the javascript stream after 
	 * the current token.
	 */
	public int getParseAction(Token currentToken, 
		Token previousToken, Token nextToken)
	{
		// A literal is complete as soon as it is created, so it never consumes a further token.
		return ACTION_FLUSH;
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		System.out.println("string literal token: " + iStringLiteralToken);
	}

	/**
	 * Generate javascript for this statement to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		// The raw token text is written, quotes and escapes included, rather than the normalized
		// value.
		writer.write(iStringLiteralToken.iToken);
	}

	/**
	 * Get the string value of the string literal.
	 * @return
	 * The string literal value.
	 */
	public String getStringValue()
	{
		// The normalized value is returned, unlike write(), which uses the raw token text.
		return iStringLiteralToken.iNormalizedValue.toString();
	}

	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{}

	public void resolveTypes()
	{
		addExpressionType(getPrimitiveTypeInfo("string"));
	}
	
	/**
	 * Compare to source parse trees.
	 * @return
	 * True if equal, false if not.
	 */
	public boolean equals(Object object)
	{
		boolean equal = super.equals(object);

		if(! equal && object != null && object.getClass() == getClass())
		{
			StringLiteral compareObject = (StringLiteral)object;
			
			// Two literals are equal when they share the same token or their tokens are equal; a
			// null token only equals another null token.
			if(iStringLiteralToken == compareObject.iStringLiteralToken)
			{
				equal = true;
			}
			else if(iStringLiteralToken != null)
			{
				equal = iStringLiteralToken.equals(compareObject.iStringLiteralToken);
			}
		}

		return equal;
	}
}
