package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This class represents the this token.
 */
public class This extends PrimaryExpression
{
	/**
	 * Copyright info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The this token
	 */
	private Token iThisToken = null;

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript context
	 */
	public This(Token thisToken, JavaScriptContext javaScriptContext)
	{
		iThisToken = thisToken;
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
		return ACTION_FLUSH;
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		System.out.println("this token: " + iThisToken);
	}

	/**
	 * Generate javascript for this statement to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		writer.write("this");
	}

	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{}

	public void resolveTypes()
	{
		// The type of this is the enclosing class type held in the context.
		addExpressionType(iJavaScriptContext.getClassTypeInfo());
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
			// Any two This elements of the same class are equal, since they carry no other
			// content.
			equal = true;
		}

		return equal;
	}
}
