package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This class implements the switch statement program element.
 */
public class SwitchStatement extends Statement implements IBreakableStatement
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
	 * Expecting the open parenthesis.
	 */
	private static final int EXPECTING_OPEN_PAREN = 1;

	/**
	 * Expecting the expression
	 */
	private static final int EXPECTING_EXPRESSION = 2;

	/**
	 * Parsing the expression
	 */
	private static final int PARSING_EXPRESSION = 3;

	/**
	 * Expecting the open brace.
	 */
	private static final int EXPECTING_OPEN_BRACE = 4;

	/**
	 * Expecting case clause or the close brace.
	 */
	private static final int EXPECTING_CASE_CLAUSE = 5;

	/**
	 * Current state of object during parsing.
	 */
	private int iState = INITIAL;

	/**
	 * The switch token
	 */
	private Token iSwitchToken = null;
	
	/**
	 * The open parenthesis.
	 */
	private Token iOpenParen = null;

	/**
	 * The switch expression.
	 */
	private BaseExpression iExpression = null;
	
	/**
	 * The expression has been collapsed flag.
	 */
	private boolean iExpressionCollapsed = false;

	/**
	 * The close parenthesis.
	 */
	private Token iCloseParen = null;

	/**
	 * The open brace.
	 */
	private Token iOpenBrace = null;

	/**
	 * List of case clauses before any default clause has been found.
	 */
	private List<CaseClause> iCaseClauseList1 = new ArrayList<CaseClause>();

	/**
	 * List of case clauses after any default clause has been found.
	 */
	private List<CaseClause> iCaseClauseList2 = new ArrayList<CaseClause>();

	/**
	 * The default switch clause.
	 */
	private DefaultClause iDefaultClause = null;

	/**
	 * The close brace
	 */
	private Token iCloseBrace = null;

	/**
	 * Set of break statements within switch statement.
	 */
	private List<BreakStatement> iBreakStatements = new ArrayList<BreakStatement>();

	/**
	 * Constructor
	 */
	public SwitchStatement(JavaScriptContext javaScriptContext)
	{
		// Parse state starts at INITIAL and advances one step for each accepted token in
		// getParseAction.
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
		
		// A null token inside a switch is always an unexpected end of stream, logged once.
		if(currentToken != null)
		{
			int tokenType = currentToken.iTokenType;
		
			switch(iState)
			{
				case INITIAL:
				{
					// The switch is registered as breakable here and unregistered only at the
					// close brace, so a break inside the body attaches to this statement.
					iSwitchToken = currentToken;

					// Add to the active breakable statements list
					
					iJavaScriptContext.addActiveBreakableStatement(this);

					iState = EXPECTING_OPEN_PAREN;
					
					returnCode = ACTION_DISCARD;
					break;
				}

				case EXPECTING_OPEN_PAREN:
				{
					// Open parenthesis
					
					if(tokenType == 103)
					{
						iErrorReported = false;
						iOpenParen = currentToken;
						
						iState = EXPECTING_EXPRESSION;

						returnCode = ACTION_DISCARD;
					}
					else
					{
						if(! iErrorReported)
						{
							iJavaScriptContext.getErrorHandler().logError(
								currentToken, "expectingToken", "(");

							iErrorReported = true;
						}

						// On a wrong token the state stays the same, so parsing resumes at this
						// step once the flush action has skipped input.
						returnCode = getFlushAction(currentToken, previousToken);
					}
					
					break;
				}

				case EXPECTING_EXPRESSION:
				{
					iExpression = Expression.createExpression(currentToken, nextToken, iJavaScriptContext);
	
					if(iExpression != null)
					{
						iErrorReported = false;
						
						iState = PARSING_EXPRESSION;
						// The expression is pushed to parse its own tokens; control comes back in
						// PARSING_EXPRESSION.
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
					
					break;
				}

				case PARSING_EXPRESSION:
				{
					// This state can run several times while flushing bad tokens, so the collapse
					// must happen only on the first entry.
					if(! iExpressionCollapsed)
					{
						// The expression's error flag is copied first, so an error it already
						// logged is not logged again here.
						iErrorReported = iExpression.iErrorReported;
						iExpression = iExpression.collapse(this);

						// Expression has been collapsed on the first time
						// through -- don't collapse again

						iExpressionCollapsed = true;
					}
					
					// Close parenthesis
					
					if(tokenType == 104)
					{
						iErrorReported = false;
						iCloseParen = currentToken;
						
						iState = EXPECTING_OPEN_BRACE;

						returnCode = ACTION_DISCARD;
					}
					else
					{
						if(! iErrorReported)
						{
							iJavaScriptContext.getErrorHandler().logError(
								currentToken, "expectingToken", ")");

							iErrorReported = true;
						}

						returnCode = getFlushAction(currentToken, previousToken);
					}

					break;
				}

				case EXPECTING_OPEN_BRACE:
				{
					// Open brace
					
					if(tokenType == 101)
					{
						iErrorReported = false;
						iOpenBrace = currentToken;
						
						iState = EXPECTING_CASE_CLAUSE;

						returnCode = ACTION_DISCARD;
					}
					else
					{
						if(! iErrorReported)
						{
							iJavaScriptContext.getErrorHandler().logError(
								currentToken, "expectingToken", "{");

							iErrorReported = true;
						}

						returnCode = getFlushAction(currentToken, previousToken);
					}
					
					break;
				}

				case EXPECTING_CASE_CLAUSE:
				{
					// "case" keyword
					
					if(tokenType == 1002)
					{
						iErrorReported = false;

						// A case clause is pushed as the shift element and returns here when done;
						// the state stays EXPECTING_CASE_CLAUSE.
						CaseClause caseClause = new CaseClause(iJavaScriptContext);
						caseClause.iParentProgramElement = this;

						// Add to the appropriate clause list

						if(iDefaultClause == null)
						{
							// Clauses before the default go in the first list and later ones in
							// the second, so write() keeps the source order around the default.
							iCaseClauseList1.add(caseClause);
						}
						else
						{
							iCaseClauseList2.add(caseClause);
						}

						iState = EXPECTING_CASE_CLAUSE;
						iShiftElement = caseClause;
						
						returnCode = ACTION_SHIFT;
					}
					// "default" keyword
					else if(tokenType == 1006)
					{
						// A second default is logged but still replaces the first, and the earlier
						// default clause is dropped from the tree.
						if(iDefaultClause != null)
						{
							// This is an error -- multiple default clauses

							iJavaScriptContext.getErrorHandler().logError(
								currentToken, "multipleDefaultClauses");
						}
						
						iErrorReported = false;

						// Create and save default clause
						
						iDefaultClause = new DefaultClause(iJavaScriptContext);
						iDefaultClause.iParentProgramElement = this;
						
						iState = EXPECTING_CASE_CLAUSE;
						iShiftElement = iDefaultClause;
						
						returnCode = ACTION_SHIFT;
					}
					// Close brace
					else if(tokenType == 102)
					{
						// The close brace is the only way the switch completes normally.
						iCloseBrace = currentToken;
						
						// Remove from the active breakable statements list
				
						iJavaScriptContext.removeActiveBreakableStatement();
							
						returnCode = ACTION_FLUSH;
					}
					else
					{
						if(! iErrorReported)
						{
							iJavaScriptContext.getErrorHandler().logError(
								currentToken, "expectingToken", "}");

							iErrorReported = true;
						}

						returnCode = getFlushAction(currentToken, previousToken);
					}

					break;
				}
			}
		}
		else
		{
			if(! iErrorReported)
			{
				iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
					
				iErrorReported = true;
			}
		}

		return returnCode;
	}

	/**
	 * Add a break statement found within this switch statement.
	 * @param breakStatement
	 * Break statement.
	 */
	public void addBreakStatement(BreakStatement breakStatement)
	{
		iBreakStatements.add(breakStatement);
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		super.dump();
	
		System.out.println("switch statement:");
		System.out.println("\tswitch token: " + iSwitchToken);
		System.out.println("\topen parenthesis: " + iOpenParen);
		System.out.println("\tclose parenthesis: " + iCloseParen);
		System.out.println("\topen brace: " + iOpenBrace);
		System.out.println("\tclose brace: " + iCloseBrace);

		if(iExpression != null)
		{
			iExpression.dump();
		}

		for(int i = 0; i < iCaseClauseList1.size(); i++)
		{
			iCaseClauseList1.get(i).dump();
		}

		if(iDefaultClause != null)
		{
			iDefaultClause.dump();
		}
		
		for(int i = 0; i < iCaseClauseList2.size(); i++)
		{
			iCaseClauseList2.get(i).dump();
		}
	}

	/**
	 * Generate javascript for this statement to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		writer.write("switch (");
		// An expression is assumed to be present here; when it is null, this call throws.
		iExpression.write(writer, indent);
		writer.write(") {");
		writeIndent(writer, indent);

		for(int i = 0; i < iCaseClauseList1.size(); i++)
		{
			writer.write("\n");
			writeIndent(writer, indent + 1);
			iCaseClauseList1.get(i).write(writer, indent + 1);
		}

		if(iDefaultClause != null)
		{
			writer.write("\n");
			writeIndent(writer, indent + 1);
			iDefaultClause.write(writer, indent + 1);
		}

		for(int i = 0; i < iCaseClauseList2.size(); i++)
		{
			writer.write("\n");
			writeIndent(writer, indent + 1);
			iCaseClauseList2.get(i).write(writer, indent + 1);
		}

		writer.write("\n");
		writeIndent(writer, indent);
		writer.write("}");
	}

	protected void findProgramElements(IProgramElementMatcher programElementMatcher, 
		List<ProgramElement> programElementList)
	{
		if(iExpression != null)
		{
			iExpression.findProgramElements(programElementMatcher, programElementList);
		}
		
		for(int i = 0; i < iCaseClauseList1.size(); i++)
		{
			iCaseClauseList1.get(i).findProgramElements(programElementMatcher, programElementList);
		}

		if(iDefaultClause != null)
		{
			iDefaultClause.findProgramElements(programElementMatcher, programElementList);
		}
		
		for(int i = 0; i < iCaseClauseList2.size(); i++)
		{
			iCaseClauseList2.get(i).findProgramElements(programElementMatcher, programElementList);
		}
		
		super.findProgramElements(programElementMatcher, programElementList);
	}

	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{
		// oldChild is looked up in both case lists, then compared with the default clause and the
		// expression.
		int index = iCaseClauseList1.indexOf(oldChild);
		
		if(index == -1)
		{}
		else if(newChild == null)
		{
			iCaseClauseList1.remove(index);
		}
		else
		{
			iCaseClauseList1.set(index, (CaseClause)newChild);
		}

		index = iCaseClauseList2.indexOf(oldChild);
		
		if(index == -1)
		{}
		else if(newChild == null)
		{
			iCaseClauseList2.remove(index);
		}
		else
		{
			iCaseClauseList2.set(index, (CaseClause)newChild);
		}

		if(iDefaultClause == oldChild)
		{
			iDefaultClause = (DefaultClause)newChild;
		}
		else if(iExpression == oldChild)
		{
			iExpression = (BaseExpression)newChild;
		}

		oldChild.iParentProgramElement = null;
		
		if(newChild != null)
		{
			newChild.iParentProgramElement = this;
		}
		else if(iParentProgramElement != null)
		{
			// The switch removes itself from its parent only when the removed child left it
			// without an expression.
			if(iExpression == null)
			{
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

		for(int i = 0; i < iCaseClauseList1.size(); i++)
		{
			iCaseClauseList1.get(i).resolveTypes();
		}

		if(iDefaultClause != null)
		{
			iDefaultClause.resolveTypes();
		}

		for(int i = 0; i < iCaseClauseList2.size(); i++)
		{
			iCaseClauseList2.get(i).resolveTypes();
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
			SwitchStatement compareObject = (SwitchStatement)object;
			
			// Equal if expression is either the same or is equal
			
			if(iExpression == compareObject.iExpression)
			{
				equal = true;
			}
			else if(iExpression != null)
			{
				equal = iExpression.equals(compareObject.iExpression);
			}

			// Equal if case clause list1 contains the same number of 
			// case clauses and all case clauses are equal
			
			if(equal)
			{
				equal = false;
				
				if(iCaseClauseList1.size() == compareObject.iCaseClauseList1.size())
				{
					equal = true;
					
					for(int i = 0; i < iCaseClauseList1.size(); i++)
					{
						if(! iCaseClauseList1.get(i).equals(compareObject.iCaseClauseList1.get(i)))
						{
							equal = false;
							break;
						}
					}
				}
			}

			// Equal if default clause is either the same or is equal
			
			if(equal)
			{
				equal = false;
				
				if(iDefaultClause == compareObject.iDefaultClause)
				{
					equal = true;
				}
				else if(iDefaultClause != null)
				{
					equal = iDefaultClause.equals(compareObject.iDefaultClause);
				}
			}

			// Equal if case clause list2 contains the same number of 
			// case clauses and all case clauses are equal
			
			if(equal)
			{
				equal = false;
				
				if(iCaseClauseList2.size() == compareObject.iCaseClauseList2.size())
				{
					equal = true;
					
					for(int i = 0; i < iCaseClauseList2.size(); i++)
					{
						if(! iCaseClauseList2.get(i).equals(compareObject.iCaseClauseList2.get(i)))
						{
							equal = false;
							break;
						}
					}
				}
			}
		}
		
		return equal;
	}
}
