package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A statement list fragment represents a fragment
 * of the javascript source parse tree that contains statements.
 *    
 * This element combines with other statements lists or can be 
 * assembled into a block statement.
 */
public class StatementListFragment extends ProgramElement implements IStatementListProgramElement
{
	/**
	 * Copyright info.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Statement list
	 */
	protected List<Statement> iStatementList;

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript parsing context.
	 */
	public StatementListFragment(JavaScriptContext javaScriptContext)
	{
		// Starts with an empty mutable list, so statements added during parsing are kept here.
		iJavaScriptContext = javaScriptContext;
		iStatementList = new ArrayList<Statement>();
	}

	/**
	 * Constructor.
	 * @param javaScriptContext
	 * Javascript parsing context.
	 * @param statementList
	 * List of statements to encapsulate. 
	 */
	public StatementListFragment(JavaScriptContext javaScriptContext, List<Statement> statementList)
	{
		iJavaScriptContext = javaScriptContext;
		// The caller's list is kept as is, not copied, so later changes through either reference
		// are seen by both.
		iStatementList = statementList;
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
	public int getParseAction(Token currentToken, Token previousToken, Token nextToken)
	{
		int returnCode = ACTION_ERROR;

		// A null current token means end of stream; the fragment ends without error, since a
		// statement list may stop anywhere.
		if(currentToken == null)
		{
			// End of stream
			
			returnCode = 5;
		}
		else
		{
			// Create the next statement and set its parent and 
			// next shift element

			Statement statement = Statement.createStatement(
				currentToken, nextToken, iJavaScriptContext);
				
			// Only a token that can start a statement is accepted; otherwise this element keeps
			// the token and returns the initial code.
			if(statement != null)
			{
				// Clearing the flag after a good statement lets the next bad token be reported
				// again.
				iErrorReported = false;
				iStatementList.add(statement);
				statement.iParentProgramElement = this;
				iShiftElement = statement;
				returnCode = ACTION_SHIFT;
			}
			else
			{
				// Report the unexpected token error once
			
				if(! iErrorReported)
				{
					// Only the first of a run of unexpected tokens is logged, so one bad region
					// gives one message.
					iJavaScriptContext.getErrorHandler().logError(currentToken, 
						"unexpectedToken");

					iErrorReported = true;
				}
			}
		}

		return returnCode;
	}

	/**
	 * Dump contents of program element.
	 */	
	public void dump()
	{
		System.out.println("Statement list fragment:");
		for(int i = 0; i < iStatementList.size();i++)
		{
			iStatementList.get(i).dump();
		}
	}

	/**
	 * Generate javascript for this statement list to the writer
	 * specified.
	 */
	public void write(Writer writer, int indent) throws IOException
	{
		for(int i = 0; i < iStatementList.size(); i++)
		{
			// Each statement starts on its own line at the given indent, so output begins with a
			// newline and ends without one.
			writer.write("\n");
			writeIndent(writer, indent);
			iStatementList.get(i).write(writer, indent);
		}
	}

	protected void findProgramElements(IProgramElementMatcher programElementMatcher, 
		List<ProgramElement> programElementList)
	{
		for(int i = 0; i < iStatementList.size(); i++)
		{
			iStatementList.get(i).findProgramElements(programElementMatcher, programElementList);
		}

		// Children are searched before this element is offered to the matcher.
		super.findProgramElements(programElementMatcher, programElementList);
	}

	public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
	{
		// If oldChild is not in the list, indexOf returns -1 and the remove or set below throws.
		int index = iStatementList.indexOf(oldChild);
		
		if(newChild == null)
		{
			// A null replacement deletes the statement, shrinking the list rather than leaving a
			// gap.
			iStatementList.remove(index);
		}
		else
		{
			iStatementList.set(index, (Statement)newChild);
			newChild.iParentProgramElement = this;
		}

		oldChild.iParentProgramElement = null;
	}

	public void resolveTypes()
	{
		for(int i = 0; i < iStatementList.size(); i++)
		{
			iStatementList.get(i).resolveTypes();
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

		// Fragments compare by statement count and then by pairwise statement equality, in order.
		if(! equal && object != null && object.getClass() == getClass())
		{
			StatementListFragment compareObject = (StatementListFragment)object;
			
			if(compareObject.iStatementList.size() == iStatementList.size())
			{
				equal = true;
				
				for(int i = 0; i < iStatementList.size(); i++)
				{
					if(! iStatementList.get(i).equals(compareObject.iStatementList.get(i)))
					{
						equal = false;
						break;
					}
				}
			}
		}
		
		return equal;
	}
	
	public List<Statement> getStatementList()
	{
		// The live list is returned, so callers can change this fragment's contents directly.
		return iStatementList;
	}
	
	public boolean replaceChildStatements(List<Statement> oldStatements, List<Statement> newStatements)
	{
		return replaceChildStatements(iStatementList, oldStatements, newStatements);
	}
}
