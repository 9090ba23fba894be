package com.ibm.commerce.migration.lobtools.javascript.parser;

import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IApplication;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptContext;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;

import java.io.StringReader;
import java.util.Stack;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SyntaxAnalyzer parses JavaScript expressions and statement lists of adhoc DOM
 * events into ProgramFragments.  ProgramFragments are used to analyze the
 * structure of the code.
 */
public class SyntaxAnalyzer
{
	//-------------------------------------------------------------------------
	// Static fields
	//-------------------------------------------------------------------------
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SyntaxAnalyzer.class.getName();
	private final static transient Logger LOGGER = Logger.getLogger(CLASSNAME);

	// constants of parsing actions
	public final static int CONSUME        = 0;
	public final static int SHIFT          = 1;
	public final static int REDUCE         = 2;
	public final static int REDUCE_CONSUME = 3;
	public final static int ERROR          = 4;
	public final static int ACCEPT         = 5;

	//-------------------------------------------------------------------------
	// Fields
	//-------------------------------------------------------------------------
	private IApplication iApplication;
	private ErrorHandler iErrorHandler;
	private LexicalAnalyzer iLexicalAnalyzer;
	private Stack<ProgramElement> iProgramElementStack = new Stack<ProgramElement>();
	private ProgramElement iCurrentElement;
	private Token iToken = null;
	private Token iPreviousToken = null;
	private Token iNextToken = null;
	private Token iNextPreviousToken = null;
	private boolean iTransposeLocked = false;

	//-------------------------------------------------------------------------
	/**
	 * Constructor
	 *
	 * @param application The workspace where classes live
	 */
	public SyntaxAnalyzer(IApplication application)
	{
		iApplication = application;
	}

	//-------------------------------------------------------------------------
	/**
	 * Sets whether transposition is locked for the parsed code.
	 *
	 * @param transposeLocked true to lock transposition
	 */
	public void setTransposeLocked(boolean transposeLocked)
	{
		iTransposeLocked = transposeLocked;
	}

	//-------------------------------------------------------------------------
	/**
	 * Returns true if transposition is locked.
	 *
	 * @return true if transposition is locked
	 */
	public boolean getTransposeLocked()
	{
		return iTransposeLocked;
	}

	//-------------------------------------------------------------------------
	/**
	 * Parses the source currently set in the lexical analyzer.
	 *
	 * @return The parsed expression or classes, or null if errors occurred
	 */
	private ProgramElement parse()
	{
		final String METHODNAME = "ProgramElement parse()";

		ProgramElement parsedProgramElement = null;
		boolean continueProcessing = true;
		int action;

		// The first call only fills the lookahead, because iNextToken is null at that point and
		// moves into iToken as null.
		nextToken(); // iToken will be null here

		// The second call moves the first real token into iToken. For empty input the lookahead is
		// already null, so iToken stays null and the element has to decide what to do with a null
		// token.
		if (iNextToken != null)
		{
			nextToken();
		}
		// end-if

		while (continueProcessing)
		{
			// Each element picks the action from the current token, the token before it and the
			// one after it. The loop stops only on ERROR or ACCEPT, so an element that keeps
			// returning an unknown action makes it loop forever while logging a warning each time.
			action = iCurrentElement.getParseAction(iToken, iPreviousToken, iNextToken);

			switch(action)
			{
				case CONSUME:

					nextToken();
					break;

				case SHIFT:

					shift();
					break;

				case REDUCE:

					reduce();
					break;

				case REDUCE_CONSUME:

					// REDUCE_CONSUME pops to the parent first, so the consumed token is the last
					// one the child saw and the parent then decides on the token after it.
					reduce();
					nextToken();
					break;

				case ERROR:

					continueProcessing = false;
					break;

				case ACCEPT:

					continueProcessing = false;
					// On ACCEPT the result is whichever element is current at that moment, so the
					// caller's cast is only correct if the parse has reduced all the way back to
					// the root fragment.
					parsedProgramElement = iCurrentElement;
					break;

				default:

					// Invalid action value - log a warning
					LOGGER.logp(
						Level.WARNING, CLASSNAME, METHODNAME,
						"invalid action " + action);

					break;
			}

			// end-switch
		}

		// end-while

		return parsedProgramElement;
	}

	//-------------------------------------------------------------------------
	/**
	 * Parses the given String into an ExpressionFragment.
	 *
	 * @param classInfo The parent class
	 * @param variableName The name of the variable holding the expression
	 * @param expressionContent The expression source
	 *
	 * @return The parsed expression
	 */
	public ExpressionFragment parseExpression(JavaScriptTypeInfo classInfo, String variableName, String expressionContent)
	{
		ExpressionFragment expressionFragment = null;

		// remove the trailing semicolon if exists
		if (expressionContent.endsWith(";"))
		{
			expressionContent = expressionContent.substring(0, expressionContent.length() - 1);
		}
		// end-if

		String sourceIdentifier = classInfo.getIdentifier() + "::" + variableName;
		iErrorHandler = new ErrorHandler(sourceIdentifier, expressionContent);
		iLexicalAnalyzer = new LexicalAnalyzer(new StringReader(expressionContent), iErrorHandler);
		JavaScriptContext javaScriptContext = new JavaScriptContext(
				iApplication,
				classInfo,
				null,
				iErrorHandler,
				iTransposeLocked);

		iCurrentElement = new ExpressionFragment(javaScriptContext);

		// parse continues from the element stack left by any earlier call, because nothing here
		// clears the stack between calls.
		expressionFragment = (ExpressionFragment)parse();

		if (expressionFragment != null)
		{
			// Release the internal JavaScriptContext.iParsingResources
			// since they are no longer needed
			expressionFragment.iJavaScriptContext.releaseParsingResources();
		}
		// end-if

		return expressionFragment;
	}

	//-------------------------------------------------------------------------
	/**
	 * Parses the given statement list which is the source code to an adhoc
	 * DOM Event.
	 *
	 * @param classInfo The parent class
	 * @param methodInfo The parent method
	 * @param sourceCode The adhoc statement list source
	 *
	 * @return The statement list fragment
	 */
	public StatementListFragment parseStatementList(JavaScriptTypeInfo classInfo, JavaScriptMethodInfo methodInfo, String sourceCode)
	{
		StatementListFragment statementListFragment = null;

		String sourceIdentifier = classInfo.getIdentifier();

		if (methodInfo != null)
		{
			sourceIdentifier += "::" + methodInfo.getMethodName();
		}
		// end-if

		iErrorHandler = new ErrorHandler(sourceIdentifier, sourceCode);
		iLexicalAnalyzer = new LexicalAnalyzer(new StringReader(sourceCode), iErrorHandler);

		JavaScriptContext javaScriptContext = new JavaScriptContext(
			iApplication,
			classInfo,
			methodInfo,
			iErrorHandler,
			iTransposeLocked);

		iCurrentElement = new StatementListFragment(javaScriptContext);

		statementListFragment = (StatementListFragment)parse();

		if (statementListFragment != null)
		{
			// Release the internal JavaScriptContext.iParsingResources
			// since they are no longer needed
			statementListFragment.iJavaScriptContext.releaseParsingResources();
		}
		// end-if

		return statementListFragment;
	}

	//-------------------------------------------------------------------------
	/**
	 * Moves to the next token, skipping tokens of type 1 (white space)
	 */
	private void nextToken()
	{
		// The current token becomes the old lookahead, and the previous token is the token just
		// before it, which may be a skipped line terminator (type 1): the elements end a statement
		// without a semicolon on it. Tokens of type 1 are never the current token.
		iToken = iNextToken;
		iPreviousToken = iNextPreviousToken;

		do
		{
			iNextPreviousToken = iNextToken;
			iNextToken = iLexicalAnalyzer.getToken();
		}
		while (iNextToken != null && iNextToken.iTokenType == Token.LINE_TERMINATOR);
	}

	//-------------------------------------------------------------------------
	/**
	 * Pushes the current ProgramElement onto the stack and moves to the next
	 * element.
	 */
	private void shift()
	{
		iProgramElementStack.push(iCurrentElement);
		// After the push, the child element the current element prepared in iShiftElement becomes
		// the one that is driven next.
		iCurrentElement = iCurrentElement.iShiftElement;
	}

	//-------------------------------------------------------------------------
	/**
	 * Pops a ProgramElement from the stack
	 */
	private void reduce()
	{
		// pop throws EmptyStackException if an element asks to reduce more often than elements
		// were shifted.
		iCurrentElement = iProgramElementStack.pop();
	}

}
