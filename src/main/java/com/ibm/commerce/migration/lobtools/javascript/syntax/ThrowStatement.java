package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * This class represents the throw statement.
 */
public class ThrowStatement extends Statement
{
	/**
	 * Copyright info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Initial state.
	 */
	private static final int INITIAL = 0;

	/**
	 * Expecting expression
	 */
	private static final int EXPECTING_EXPRESSION = 1;

	/**
	 * Expecting semicolon 
	 */
	private static final int EXPECTING_SEMICOLON = 2;

	/**
	 * Current state of object during parsing.
	 */
	private int iState = INITIAL;
	
	/**
	 * The throw token
	 */
	private Token iThrowToken = null;

	/**
	 * The throw expression.
	 */
	private BaseExpression iExpression = null;

	/**
	 * The semicolon
	 */
	private Token iSemicolon = null;

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript context
	 */
	public ThrowStatement(JavaScriptContext javaScriptContext)
	{
		// Parse state goes from INITIAL through EXPECTING_EXPRESSION to EXPECTING_SEMICOLON.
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
		// If we can handle a returned parse action, do so and 
		// save in returnCode variable

		int returnCode = ACTION_ERROR;
		
		switch(iState)
		{
			case INITIAL:
			{
				iThrowToken = currentToken;
				iState = EXPECTING_EXPRESSION;
				
				returnCode = ACTION_DISCARD;
				break;
			}

			case EXPECTING_EXPRESSION:
			{
				if(currentToken == null)
				{
					if(! iErrorReported)
					{
						// End of stream right after throw is an error, logged once, because an
						// expression is required.
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");					
						iErrorReported = true;
					}
				}
				else
				{
					// Only parse an expression on the same line as the throw token
					
					if(previousToken.iTokenType != Token.LINE_TERMINATOR)
					{
						// A line break before the token (previous token type 1) means no
						// expression is read here, so the returned code is left as 4 with no error
						// logged.
						iExpression = Expression.createExpression(currentToken, nextToken, iJavaScriptContext);

						if(iExpression != null)
						{
							iErrorReported = false;

							iState = EXPECTING_SEMICOLON;
							iShiftElement = iExpression;

							returnCode = ACTION_SHIFT;
						}
						else
						{
							if(! iErrorReported)
							{
								iJavaScriptContext.getErrorHandler().logError(
									currentToken, "unexpectedToken");

								iErrorReported = true;
							}

							returnCode = getFlushAction(currentToken, previousToken);
						}
					}
				}
				
				break;
			}

			case EXPECTING_SEMICOLON:
			{
				// This runs on every entry to this state, so the expression may be collapsed more
				// than once while flushing bad tokens.
				iErrorReported = iExpression.iErrorReported;
				iExpression = iExpression.collapse(this);
				
				// Semicolon
				
				if(currentToken != null && currentToken.iTokenType == Token.SEMICOLON)
				{
					iSemicolon = currentToken;
					returnCode = ACTION_FLUSH;
				}
				// End of stream, close brace or new line end the statement
				else if(currentToken == null || 
					currentToken.iTokenType == Token.CLOSE_BRACE || 
					previousToken.iTokenType == Token.LINE_TERMINATOR)
				{
					// Ending by end of stream, close brace or line break returns a code other than
					// the semicolon case, so that token is not consumed here.
					returnCode = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				else
				{
					if(! iErrorReported)
					{
						iJavaScriptContext.getErrorHandler().logError(
							currentToken, "unexpectedToken");

						iErrorReported = true;
					}

					returnCode = getFlushAction(currentToken, previousToken);
				}

				break;
			}
		}
	
		return returnCode;
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		super.dump();
	
		System.out.println("throw statement:");
		System.out.println("\tthrow token: " + iThrowToken);
		System.out.println("\tsemicolon token: " + iSemicolon);

		if(iExpression != null)
		{
			iExpression.dump();
		}
	}

	/**
	 * Generate javascript for this statement to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		writer.write("throw");

		if(iExpression != null)
		{
			writer.write(" ");
			iExpression.write(writer, indent);
		}
		
		// A semicolon is always written, even when the source relied on a line break instead.
		writer.write(";");
	}

	protected void findProgramElements(IProgramElementMatcher programElementMatcher, 
		List<ProgramElement> programElementList)
	{
		if(iExpression != null)
		{
			iExpression.findProgramElements(programElementMatcher, programElementList);
		}
		
		super.findProgramElements(programElementMatcher, programElementList);
	}
	
	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{
		// Throw has only one child, so any replacement goes into the expression without checking
		// which child was passed.
		iExpression = (BaseExpression)newChild;
		oldChild.iParentProgramElement = null;
		
		if(newChild != null)
		{
			newChild.iParentProgramElement = this;
		}
		else
		{
			if(iParentProgramElement != null)
			{
				// With a null replacement the statement has no expression left, so it asks its
				// parent to remove it as well.
				iParentProgramElement.replaceChild(this, null);
			}
		}		
	}

	public void resolveTypes()
	{
		if(iExpression != null)
		{
			iExpression.resolveTypes();
		}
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
			ThrowStatement compareObject = (ThrowStatement)object;
			
			// Equal if expression is either the same or is equal
			
			if(iExpression == compareObject.iExpression)
			{
				equal = true;
			}
			else if(iExpression != null)
			{
				equal = iExpression.equals(compareObject.iExpression);
			}
		}
		
		return equal;
	}
}
