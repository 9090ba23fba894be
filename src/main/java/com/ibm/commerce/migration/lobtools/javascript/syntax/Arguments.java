/*
 * Parses and holds a call's argument list, from the opening parenthesis through the closing one,
 * as a small state machine driven by `getParseAction`. The parser feeds it one token at a time.
 * For each argument it creates an `AssignmentExpression` and hands parsing to it through
 * `iShiftElement`. When control comes back, it collapses that expression into `iArgumentList` and
 * checks for a comma or the closing parenthesis. The resulting list is then used by `write`,
 * `findProgramElements`, `replaceChild`, `resolveTypes` and `equals`, and each of them walks the
 * list in order.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains Arguments.  
 * 
 * Arguments are made up of an open parenthesis, zero or more assignment expressions
 * separated by commas, followed by a close parenthesis.
 */
public class Arguments extends ProgramElement {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
		
	// states of the arguments
	
	private static final int INITIAL = 0;
	/**
	 * The states move INITIAL, then EXPECTING_FIRST_ARGUMENT, then PARSING_ARGUMENT. Each comma
	 * moves the state from PARSING_ARGUMENT to EXPECTING_ARGUMENT and back again.
	 */
	private static final int EXPECTING_FIRST_ARGUMENT = 1;
	private static final int PARSING_ARGUMENT = 2;
	private static final int EXPECTING_ARGUMENT = 3;
	
	// current state of the arguments
	
	private int iState = INITIAL;
	
	// open parenthesis
	
	protected Token iOpenParen = null;
	
	// assignment expression currently being parsed
	
	private AssignmentExpression iAssignmentExpression = null;
	
	// argument list
	
	public List<BaseExpression> iArgumentList = new ArrayList<BaseExpression>();
	
	// close parenthesis
	
	private Token iCloseParen = null;
	
	/**
	 * Create Arguments.
	 * 
	 * Return a new Arguments if the specified token begins an expression.
	 * Return null if the token does not begin an expression.
	 */
	public static Arguments createArguments(Token token, 
			JavaScriptContext javaScriptContext)
	{
		// Only an OPEN_PAREN token starts an argument list. A null or any other token gives null,
		// so callers can try this as one alternative among several.
		Arguments arguments = null;

		if (token != null)
		{
			if (token.iTokenType == Token.OPEN_PAREN)
			{
				arguments = new Arguments(javaScriptContext);
			}
		}
		return arguments;
	}
	
	/**
	 * Constructor.
	 */
	public Arguments(JavaScriptContext javaScriptContext)
	{
		iJavaScriptContext = javaScriptContext;
	}
	
	/**
	 * Return the parsing action required to process the current token.
	 */
	public int getParseAction(Token token, Token previousToken, Token nextToken)
	{
		// ACTION_ERROR is returned only when the token is null at end of input. Every other path
		// sets an action.
		int action = ACTION_ERROR;
		
		if (token != null)
		{
			int tokenType = token.iTokenType;
			
			switch (iState)
			{
				// The first token is stored as the opening parenthesis without being checked.
				// Callers are expected to create this object through `createArguments`, which has
				// already checked for '('.
				case INITIAL:
					iOpenParen = token;
					action = ACTION_DISCARD;
					iState = EXPECTING_FIRST_ARGUMENT;
					break;
		
				case EXPECTING_FIRST_ARGUMENT:
				
					// A ')' right after '(' ends an empty argument list, as in "f()".
					if (tokenType == Token.CLOSE_PAREN)
					{								
						iErrorReported = false;
						iCloseParen = token;
						action = ACTION_FLUSH;
					}
					else
					{
						// The next token is passed along as well, for lookahead when the
						// assignment expression is built.
						iAssignmentExpression = AssignmentExpression.createAssignmentExpression(token, nextToken, iJavaScriptContext);
						if (iAssignmentExpression != null)
						{
							iErrorReported = false;							
							iShiftElement = iAssignmentExpression;
							action = ACTION_SHIFT;
							iState = PARSING_ARGUMENT;
						}
						else
						{
							// `iErrorReported` makes sure only one error is logged for a run of
							// bad tokens. It is cleared again as soon as a valid argument, comma
							// or ')' is seen.
							if (iErrorReported == false)
							{
								iJavaScriptContext.getErrorHandler().logError(token, "expectingToken", ")");
								iErrorReported = true;
							}
							// `getFlushAction` picks the recovery action from the bad token and
							// the one before it.
							action = getFlushAction(token, previousToken);
						}
					}
					break;
					
				case PARSING_ARGUMENT:
					
					// This case is reached again after the shifted expression has stopped taking
					// tokens. The expression is collapsed with this object as its parent, and any
					// error it reported is carried over.
					if (iAssignmentExpression != null)
					{
						// Flush the assignment expression in the current context
						iErrorReported = iAssignmentExpression.iErrorReported;
						iArgumentList.add(iAssignmentExpression.collapse(this));
						iAssignmentExpression = null;
					}
					
					// The token that ended the argument decides what comes next. For example, in
					// "(a, b)" the ',' after a leads to EXPECTING_ARGUMENT, and the ')' after b
					// finishes the list.
					if (tokenType == Token.COMMA)
					{
						iErrorReported = false;
						iState = EXPECTING_ARGUMENT;
						action = ACTION_DISCARD;
					}
					else if (tokenType == Token.CLOSE_PAREN)
					{
						iErrorReported = false;
						iCloseParen = token;
						action = ACTION_FLUSH;
					}
					else
					{
						if (iErrorReported == false)
						{
							iJavaScriptContext.getErrorHandler().logError(token, "expectingToken", ")");
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
					break;
					
				case EXPECTING_ARGUMENT:
					// After a comma an argument is required. A ')' here, as in "(a, )", does not
					// start an expression and is reported as an unexpected token.
					iAssignmentExpression = AssignmentExpression.createAssignmentExpression(token, nextToken, iJavaScriptContext);
					if (iAssignmentExpression != null)
					{
						iErrorReported = false;
						iShiftElement = iAssignmentExpression;
						action = ACTION_SHIFT;
						iState = PARSING_ARGUMENT;
					}
					else
					{
						if (iErrorReported == false)
						{
							iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken");
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
					break;
			}
		}
		else
		{
			// EOF
			if (iErrorReported == false)
			{
				// End of input inside the parentheses is logged once. The action is left as
				// ACTION_ERROR.
				iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
				iErrorReported = true;
			}
		}

		return action;
	}
	
	/**
	 * Dump.
	 */
	public void dump()
	{	
		System.out.println("Arguments:");
		System.out.println("\topen parenthesis: " + iOpenParen);
		System.out.println("\tclose parenthesis: " + iCloseParen);
		System.out.println("Argument list:");
		for (int i=0; i<iArgumentList.size(); i++)
		{
			iArgumentList.get(i).dump();
		}
	}
	
	
	/**
	 * Write the arguments to a file.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		// Arguments are written in list order, separated by ", ". For example, two arguments a and
		// b give "(a, b)", and an empty list gives "()".
		writer.write("(");
		for (int i=0; i<iArgumentList.size(); i++)
		{
			if (i != 0)
			{
				writer.write(", ");
			}
			
			iArgumentList.get(i).write(writer, indent);
		}
		writer.write(")");
	}
	
	/**
	 * Add an argument.
	 */
	public void addArgument(int index, BaseExpression newArgument)
	{
		// The argument is inserted at `index` and every later argument moves up one place. The
		// parent of `newArgument` is not set here.
		iArgumentList.add(index, newArgument);
	}

	/**
	 * Find program elements matching the specified criteria.
	 */
	protected void findProgramElements(IProgramElementMatcher programElementMatcher,
			List<ProgramElement> programElementList)
	{
		for (int i=0; i<iArgumentList.size(); i++)
		{
			iArgumentList.get(i).findProgramElements(programElementMatcher, programElementList);
		}
		
		super.findProgramElements(programElementMatcher, programElementList);
	}
	
	/**
	 * replaceChild
	 */
	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{
		// `indexOf` finds the position by `equals`, so the first argument that is equal to
		// `oldChild` is the one replaced.
		int index = iArgumentList.indexOf(oldChild);
		
		if (newChild == null)
		{
			// A null replacement deletes the argument entirely, so the written call has one fewer
			// argument and no empty gap.
			iArgumentList.remove(index);
		}
		else
		{
			iArgumentList.set(index, (BaseExpression) newChild);
		}
		
		oldChild.iParentProgramElement = null;
		if (newChild != null)
		{
			newChild.iParentProgramElement = this;
		}		
	}

	/**
	 * resolveTypes
	 */
	public void resolveTypes()
	{
		// Types are resolved for each argument in order. Nothing is set for the argument list
		// itself.
		for (int i=0; i<iArgumentList.size(); i++)
		{
			iArgumentList.get(i).resolveTypes();
		}
	}
	
	/**
	 * equals
	 */
    public boolean equals(Object o)
    {
        // If the inherited check fails, two argument lists are equal when they are the same class
        // and their arguments are pairwise equal in order. The parenthesis tokens are never
        // compared.
        boolean result = super.equals(o);
        
        if (result == false)
        {
        	if ((o != null) && (o.getClass() == this.getClass()))
        	{
        		Arguments compareObject = (Arguments) o;
        		// Lists of different sizes are never equal, which also keeps the pairwise loop
        		// within both lists.
        		if (compareObject.iArgumentList.size() == iArgumentList.size())
        		{
        			result = true;
        			for (int i=0; i<iArgumentList.size(); i++)
        			{
        				if (iArgumentList.get(i).equals(compareObject.iArgumentList.get(i)) == false)
        				{
        					result = false;
        					break;
        				}
        			}
        		}
        	}
        }
        
        return result;
    }	
	
}
