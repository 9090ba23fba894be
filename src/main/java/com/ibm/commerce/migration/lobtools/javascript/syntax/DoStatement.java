package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Parses "do Statement while ( Expression ) ;" one token per call, advancing iState; the trailing
 * semicolon may be supplied automatically.
 */
public class DoStatement extends IterationStatement {
	
	public static final String COPYRIGHT      = "(c) Copyright International Business Machines Corporation 1996,2008"; 

	// State constants for parsing the Do While statement
	private static final int INITIAL             = 0;
	private static final int EXPECTING_STATEMENT = 1;
	private static final int PARSING_STATEMENT   = 2;
	private static final int EXPECTING_OPEN_PAREN    = 3;
	private static final int EXPECTING_EXPRESSION    = 4;
	private static final int PARSING_EXPRESSION      = 5;
	private static final int EXPECTING_SEMICOLON     = 6;

	private int   iState;
	private Token iDoToken;
	private Statement   iStatement;
	private Token       iWhileToken;
	private Token       iOpenParen;
	private BaseExpression iExpression;
	private boolean     iExpressionCollapsed;
	private boolean     iStatementFinished;
	private Token       iCloseParen;
	private Token       iSemicolon;
	
	public DoStatement( JavaScriptContext javaScriptContext ) {
		iState                = INITIAL;
		iDoToken              = null;
		iStatement            = null;
		iWhileToken           = null;
		iOpenParen            = null;
		iExpression           = null;
		iExpressionCollapsed  = false;
		iCloseParen           = null;
		iSemicolon            = null;

		iJavaScriptContext = javaScriptContext;
	}

	// Actions: 0 shift, 1 shift element, 2 reduce, 3 shift and reduce, 4 error
	public int getParseAction( Token currentToken, Token previousToken, Token nextToken ) {
		// Defaults to 4 (error), so a state that sets no action, such as hitting end of stream,
		// reports an error to the caller.
		int action = ACTION_ERROR;

		switch ( iState ) {
			case INITIAL:
				// The first token handed in is taken as the do keyword without checking its type.
				iDoToken = currentToken;
				iState = EXPECTING_STATEMENT;
				action = ACTION_DISCARD;
				break;

			case EXPECTING_STATEMENT:
				// we are expecting an statement for the do statement
				iStatement = Statement.createStatement( currentToken, nextToken, iJavaScriptContext );
				if ( iStatement != null ) {
					iStatement.iParentProgramElement= this;

					// Clears the flag once the statement is found, so a later mismatch is logged
					// again instead of being suppressed.
					iErrorReported = false;
					iState = PARSING_STATEMENT;

					// Add this statement to the stacks of active breakable and continuable statements
					iJavaScriptContext.addActiveBreakableStatement(this);
					iJavaScriptContext.addActiveContinuableStatement(this);

					iShiftElement = iStatement;
					action = ACTION_SHIFT;
				}
				else {
					// We expected an statement at this point in the token stream
					if ( !iErrorReported ) {
						iJavaScriptContext.getErrorHandler().logError( currentToken, "unexpectedToken" );
						iErrorReported = true;
					}

					// Nothing is pushed on this path, so no pop is owed when the state stays at
					// EXPECTING_STATEMENT.
					action = getFlushAction( currentToken, previousToken );
				}					
				break;

			case PARSING_STATEMENT:
				// This state can be re-entered after a flush, and the stacks must be popped only once.
				if ( !iStatementFinished ) {
					// Carries over the body's error flag so an error it already logged is not reported
					// again here.
					iErrorReported = iStatement.iErrorReported;

					// Remove this statement from the stacks of active breakable and continuable statements
					iJavaScriptContext.removeActiveBreakableStatement();
					iJavaScriptContext.removeActiveContinuableStatement();
					iStatementFinished = true;
				}

				if ( currentToken == null ) {
					// We got to the end of the stream, but Statement doesn't indicate that it can handle an EOF
					if ( !iErrorReported ) {
						iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF" );
						iErrorReported = true;
					}					    
				}
				else {
					if ( currentToken.iTokenType == Token.KEYWORD_WHILE ) { // while
						iErrorReported = false;
	
						iWhileToken = currentToken;
						iState = EXPECTING_OPEN_PAREN;
						action = ACTION_DISCARD;
					}
					else {
						// We expecting to shift a while statement
						if ( !iErrorReported ) {
							iJavaScriptContext.getErrorHandler().logError( currentToken, "expectingToken", "while" );
							iErrorReported = true;
						}					    
	
						action = getFlushAction( currentToken, previousToken );
					}
				}
				break;

			case EXPECTING_OPEN_PAREN:
				if ( currentToken == null ) {
					// We got to the end of the stream, but Statement doesn't indicate that it can handle an EOF
					if ( !iErrorReported ) {
						iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF" );
						iErrorReported = true;
					}					    
				}
				else {
					if ( currentToken.iTokenType == Token.OPEN_PAREN ) { // (
						iErrorReported = false;

						iOpenParen = currentToken;
						iState = EXPECTING_EXPRESSION;
						action = ACTION_DISCARD;
					} 
					else {
						// We expecting to shift an open parenthesis
						if ( !iErrorReported ) {
							iJavaScriptContext.getErrorHandler().logError( currentToken, "expectingToken", "(" );
							iErrorReported = true;
						}					    
	
						action = getFlushAction( currentToken, previousToken );
					}
				}
				break;

			case EXPECTING_EXPRESSION:
				if ( currentToken == null ) {
					// We got to the end of the stream, but we need an expression
					if ( !iErrorReported ) {
						iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF" );
						iErrorReported = true;
					}					    
				}
				else {
					iExpression = Expression.createExpression( currentToken, nextToken, iJavaScriptContext );
					if ( iExpression != null ) {
						iErrorReported = false;
						iState = PARSING_EXPRESSION;
						iShiftElement = iExpression;
						action = ACTION_SHIFT;
					}
					else {
						// We expected an expression at this point in the token stream
						if ( !iErrorReported ) {
							iJavaScriptContext.getErrorHandler().logError( currentToken, "unexpectedToken" );
							iErrorReported = true;
						}					    
	
						action = getFlushAction( currentToken, previousToken );
					}
				}
				break;

			case PARSING_EXPRESSION:
				// This state can be re-entered after a flush, and collapse must run only once on
				// the parsed expression.
				if ( !iExpressionCollapsed ) {
					iErrorReported = iExpression.iErrorReported;

					iExpression = iExpression.collapse( this );
					iExpressionCollapsed = true;
                }
					
				if ( currentToken == null ) {
					// We got to the end of the stream, but we need a close parenthesis
					if ( !iErrorReported ) {
						iJavaScriptContext.getErrorHandler().logError( "unexpectedEOF" );
						iErrorReported = true;
					}					    
				}
				else {
					if ( currentToken.iTokenType == Token.CLOSE_PAREN ) { // )
						iErrorReported = false;

						iCloseParen = currentToken;
						iState = EXPECTING_SEMICOLON;
						action = ACTION_DISCARD;
					} else {
						// We expecting to shift a close parenthesis
						if ( !iErrorReported ) {
							iJavaScriptContext.getErrorHandler().logError( currentToken, "expectingToken", ")" );
							iErrorReported = true;
						}					    
	
						action = getFlushAction( currentToken, previousToken );
					}
				}
				break;

			case EXPECTING_SEMICOLON:
				
				// Try to parse the optional semicolon
				if (currentToken != null && currentToken.iTokenType == Token.SEMICOLON) // ;
				{					
					iSemicolon = currentToken;
					action = ACTION_FLUSH;					
				}
				else if (currentToken == null || currentToken.iTokenType == Token.CLOSE_BRACE ||
					previousToken.iTokenType == Token.LINE_TERMINATOR)							
				{
					// This is an automatic line separator.  We will not shift a token, 
					// but we will indicate that we are done.
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}							 				

				break;
		}

		return action;
	}

	public void dump() {
		super.dump();

		System.out.println( "do while statement:" );
		System.out.println( "\tdo token: " + iDoToken );
		System.out.println( "\twhile token: " + iWhileToken );
		System.out.println( "\topen parenthesis: " + iOpenParen );
		System.out.println( "\tclose parenthesis: " + iCloseParen );
		System.out.println( "\tsemicolon token: " + iSemicolon );

		System.out.println( "\tdo while expression:" );
		if ( iExpression != null )
			iExpression.dump();
		
		System.out.println( "\tdo while statement:" );
		if ( iStatement != null )
			iStatement.dump();
	}

	public void write( Writer writer, int tabLevel ) throws IOException {
		writer.write( "do " );
		// Needs a parsed body and expression; both are dereferenced without a null check.
		iStatement.write( writer, tabLevel );
		writer.write( "\n" );
		writeIndent( writer, tabLevel );
		writer.write( "while (" );
		iExpression.write( writer, tabLevel );
		writer.write( ");" );
	}
	
	protected void findProgramElements(IProgramElementMatcher filter, List<ProgramElement> list)
	{
		if ( iStatement != null )
			iStatement.findProgramElements( filter, list );		
		if ( iExpression != null )
			iExpression.findProgramElements( filter, list );		

		super.findProgramElements( filter, list );		
	} 		

	public void replaceChild( ProgramElement oldChild, ProgramElement newChild )
	{
		// new child replaces the old
		if ( iStatement == oldChild )
			iStatement = (Statement)newChild ;
		else if ( iExpression == oldChild )
			iExpression = (BaseExpression)newChild;

		// now the program elements
		oldChild.iParentProgramElement = null;
		// When the child is removed and not replaced, this loop has no body or condition left, so
		// the parent is asked to drop this element too.
		if ( newChild != null )
			newChild.iParentProgramElement = this;

		// If there are no new children, and this element would now be empty, than have the parents replace us.			
		else if (iParentProgramElement != null)
			iParentProgramElement.replaceChild(this, null);
		
	}

	public void resolveTypes()
	{
		if ( iStatement != null )
			iStatement.resolveTypes();
		if ( iExpression != null )
			iExpression.resolveTypes();
	}

	// Method used to match two program elements to see 
	// if they are the equivalent
	public boolean equals(Object value) 
	{
		boolean same = super.equals(value);		
	
		if (!same && value != null && value.getClass() == this.getClass()) 
		{
			DoStatement testElement = (DoStatement)value;

			// Two null children count as equal; a null here against a non-null there leaves same
			// false.
			if ( iStatement == testElement.iStatement )
				same = true;
			else if ( iStatement != null )
				same = iStatement.equals( testElement.iStatement );

			if ( same == true ) {
				same = false;
				if ( iExpression == testElement.iExpression )				
					same = true;				
				else if ( iExpression != null )				
					same = iExpression.equals( testElement.iExpression );
			}					
		}
		return same;		
	}
	
	// We need to override this method, so we can get into our child statements if we need to.
	public boolean replaceChildStatements(List<Statement> oldList, List<Statement> newList) 
	{
		boolean foundMatch = false;
		
		// Make sure we only are called with oldList of one and a null, empty or single-element newList
		if ( (oldList.size() == 1) && ((newList == null) || (newList.size() <= 1)) )
		{
			// If the old statement is in our list, then we have a match;
			if (oldList.get(0).equals(iStatement))
			{
				foundMatch = true;
				
				// The body is replaced by the new statement; with no replacement the parent is asked
				// to remove this statement entirely.
				if ( newList != null && newList.size() == 1 )
				{
					// Parse the new statement string into a statement
					SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
					// The replacement is re-parsed from its text, so the body becomes a fresh tree
					// rather than the instance passed in; only its first statement is kept.
					StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(iJavaScriptContext.getClassTypeInfo(),
							iJavaScriptContext.getMethodInfo(), newList.get(0).toString());
					replaceChild(iStatement, (Statement)statementListFragment.getStatementList().get(0));
				}
				else
					replaceChild(iStatement, null);
			}			
		}
		
		return foundMatch; 
	}
}
