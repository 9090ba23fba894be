package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This class represents the super token.
 */
public class Super extends PrimaryExpression
{
	/**
	 * Copyright info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The super token
	 */
	private Token iSuperToken = null;

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript context
	 */
	public Super(Token superToken, JavaScriptContext javaScriptContext)
	{
		iSuperToken = superToken;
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
		// The super keyword is a complete expression by itself and takes no further tokens.
		return ACTION_FLUSH;
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		System.out.println("super token: " + iSuperToken);
	}

	/**
	 * Generate javascript for this statement to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		// The fixed keyword is written, not the stored token.
		writer.write("super");
	}

	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{}

	public void resolveTypes()
	{
		// The type is the base type of the enclosing class held in the context.
		addExpressionType(iJavaScriptContext.getClassTypeInfo().getBaseType());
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
			// Any two Super elements of the same class are equal, since they carry no other
			// content.
			equal = true;
		}

		return equal;
	}
}
