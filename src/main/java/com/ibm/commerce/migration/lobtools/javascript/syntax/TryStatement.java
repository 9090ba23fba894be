/*
 * Parses and re-emits a JavaScript try statement. getParseAction is called once per token and
 * walks iState from the try keyword through the try block, an optional catch clause with its
 * parenthesised identifier, and an optional finally block. It creates a Block for each braced body
 * and hands it off as the shift element. The resulting three blocks are what write,
 * findProgramElements, resolveTypes and equals visit, in try, catch, finally order. replaceChild
 * and replaceChildStatements swap or remove those blocks, and when removal leaves no try block or
 * neither handler, the statement asks its parent to remove it too.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/*
 * TryStatement class models a try statement in the JavaScript language.
 */
public class TryStatement extends Statement
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// Private state machine constants.
	
	private static final int INITIAL = 0;
	/**
	 * States advance roughly in numeric order. The catch states (3 to 7) are skipped when
	 * PARSING_TRY_BLOCK sees finally and jumps to EXPECTING_FINALLY_BLOCK, and the finally states
	 * (8 and 9) are skipped when PARSING_CATCH_BLOCK sees any other token.
	 */
	private static final int EXPECTING_TRY_BLOCK = 1;
	private static final int PARSING_TRY_BLOCK = 2;
	private static final int EXPECTING_OPEN_PAREN = 3;
	private static final int EXPECTING_IDENTIFIER = 4;
	private static final int EXPECTING_CLOSE_PAREN = 5;
	private static final int EXPECTING_CATCH_BLOCK = 6;
	private static final int PARSING_CATCH_BLOCK = 7;
	private static final int EXPECTING_FINALLY_BLOCK = 8;
	private static final int PARSING_FINALLY_BLOCK = 9;
	
	/*************************************************************************
	 * Object members
	 *************************************************************************/

	// State.
	
	private int iState = INITIAL;
	
	// The "try" token.
	
	private Token iTryToken = null;
	
	// Statement in "try"
	
	private Statement iTryBlock = null;
	
	// The "catch" token.
	
	private Token iCatchToken = null;
	
	// The open paren.
	
	private Token iOpenParen = null;
	
	// The identifier.
	
	private Token iIdentifier = null;
	
	// The close paren.
	
	private Token iCloseParen = null;
	
	// Statement in "catch"
	
	private Statement iCatchBlock = null;
	
	// The "finally" token
	
	private Token iFinallyToken = null;
	
	// Statement in "finally"
	
	private Statement iFinallyBlock = null;
	
	/*
	 * Constructor.
	 * 
	 * @param aJavaScriptContext The JavaScript context for the parser.
	 */
	public TryStatement(JavaScriptContext aJavaScriptContext)
	{
		iJavaScriptContext = aJavaScriptContext;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getParseAction(com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token, com.ibm.commerce.migration.lobtools.javascript.parser.Token)
	 */
	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken)
	{
		// ACTION_ERROR is what any path that sets no action returns, which includes every
		// end-of-input case below except the two block-parsing states that end the statement.
		int action = ACTION_ERROR;
		
		switch ( iState )
		{
			// No check is made here: the caller is relied on to create this statement on a try
			// token, which is only recorded for dump and then discarded as handled.
			case INITIAL:
			{
				// The current token must be the "try" token.
				
				iTryToken = aToken;
				
				iState = EXPECTING_TRY_BLOCK;
				
				action = ACTION_DISCARD;
				
				break;
			}
			
			case EXPECTING_TRY_BLOCK:
			{
				// A null token means end of input; it logs unexpectedEOF at most once and leaves
				// the action as ACTION_ERROR.
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}
				}
				else
				{
					// An open brace starts the try body: a fresh Block, parented to this
					// statement, becomes iShiftElement with ACTION_SHIFT, and the next call in
					// PARSING_TRY_BLOCK sees the token that follows that block.
					if ( aToken.iTokenType == Token.OPEN_BRACE )
					{
						iErrorReported = false;
						
						iTryBlock = new Block(iJavaScriptContext);
						
						iTryBlock.iParentProgramElement = this;
						
						iState = PARSING_TRY_BLOCK;
						
						iShiftElement = iTryBlock;
						
						action = ACTION_SHIFT;
					}
					else
					{
						// iErrorReported keeps a run of unexpected tokens from logging the same
						// error again and again; each state clears it once an expected token
						// arrives.
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "{");
							iErrorReported = true;
						}
						
						// Recovery from an unexpected token is left to getFlushAction, which also
						// sees the previous token.
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case PARSING_TRY_BLOCK:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}			
				}
				else
				{
					// After the try body, only catch or finally is accepted. A try followed by
					// anything else logs an error naming catch, because the error text always
					// names catch here.
					if ( aToken.iTokenType == Token.KEYWORD_CATCH )
					{
						iErrorReported = false;
						
						iCatchToken = aToken;
						
						iState = EXPECTING_OPEN_PAREN;
						
						action = ACTION_DISCARD;
					}
					else if ( aToken.iTokenType == Token.KEYWORD_FINALLY )
					{
						iErrorReported = false;
						
						iFinallyToken = aToken;
						
						iState = EXPECTING_FINALLY_BLOCK;
						
						action = ACTION_DISCARD;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "catch");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case EXPECTING_OPEN_PAREN:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}
				}
				else
				{
					// The catch header is read one token per call: open paren, identifier, close
					// paren, and then the braced body.
					if ( aToken.iTokenType == Token.OPEN_PAREN )
					{
						iErrorReported = false;
						
						iOpenParen = aToken;
						
						iState = EXPECTING_IDENTIFIER;
						
						action = ACTION_DISCARD;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "(");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case EXPECTING_IDENTIFIER:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}	
				}
				else
				{
					// The catch parameter must be a single identifier token. Of the header tokens,
					// it is the only one that write and equals use; the paren and keyword tokens
					// are kept only for dump.
					if ( aToken.iTokenType == Token.IDENTIFIER )
					{
						iErrorReported = false;
						
						iIdentifier = aToken;
						
						iState = EXPECTING_CLOSE_PAREN;
						
						action = ACTION_DISCARD;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingIdentifier");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case EXPECTING_CLOSE_PAREN:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}		
				}
				else
				{
					// A matched close paren moves straight on to the catch body and leaves
					// iErrorReported as it is.
					if ( aToken.iTokenType == Token.CLOSE_PAREN )
					{
						iCloseParen = aToken;
						
						iState = EXPECTING_CATCH_BLOCK;
						
						action = ACTION_DISCARD;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", ")");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case EXPECTING_CATCH_BLOCK:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}
				}
				else
				{
					// The catch body is set up the same way as the try body, with its own Block as
					// the shift element.
					if ( aToken.iTokenType == Token.OPEN_BRACE )
					{
						iCatchBlock = new Block(iJavaScriptContext);
						
						iCatchBlock.iParentProgramElement = this;
						
						iState = PARSING_CATCH_BLOCK;
						
						iShiftElement = iCatchBlock;
						
						action = ACTION_SHIFT;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "{");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case PARSING_CATCH_BLOCK:
			{
				// Once the catch body is done, a finally keyword continues the statement. Any
				// other token, including end of input, ends it with ACTION_EXTRACT_SHIFT_ELEMENT.
				if ( aToken != null && aToken.iTokenType == Token.KEYWORD_FINALLY )
				{
					iFinallyToken = aToken;
					
					iState = EXPECTING_FINALLY_BLOCK;
					
					action = ACTION_DISCARD;
				}
				else
				{
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				}
				
				break;
			}
			
			case EXPECTING_FINALLY_BLOCK:
			{
				if ( aToken == null )
				{
					if ( !iErrorReported )
					{
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
						iErrorReported = true;
					}
				}
				else
				{
					// The finally body is also a Block handed off as the shift element.
					if ( aToken.iTokenType == Token.OPEN_BRACE )
					{
						iFinallyBlock = new Block(iJavaScriptContext);
						
						iFinallyBlock.iParentProgramElement = this;
						
						iState = PARSING_FINALLY_BLOCK;
						
						iShiftElement = iFinallyBlock;
						
						action = ACTION_SHIFT;
					}
					else
					{
						if ( !iErrorReported )
						{
							iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "{");
							iErrorReported = true;
						}
						
						action = getFlushAction(aToken, aPreviousToken);
					}
				}
				
				break;
			}
			
			case PARSING_FINALLY_BLOCK:
			{
				// The finally body is always the last part, so whatever follows it ends the
				// statement.
				action = ACTION_EXTRACT_SHIFT_ELEMENT;
			}
		}
		
		return action;
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#dump()
	 */
	public void dump()
	{
		// The inherited dump runs first, then the recorded tokens (null for parts that were never
		// seen), then each block that is present.
		super.dump();
		
		System.out.println("try statement:");
		System.out.println("\ttry token: " + iTryToken);
		System.out.println("\tcatch token: " + iCatchToken);
		System.out.println("\topen paren: " + iOpenParen);
		System.out.println("\tidentifier: " + iIdentifier);
		System.out.println("\tclose paren: " + iCloseParen);
		System.out.println("\tfinally token: " + iFinallyToken);
		
		if ( iTryBlock != null )
		{
			iTryBlock.dump();
		}
		
		if ( iCatchBlock != null )
		{
			iCatchBlock.dump();
		}
		
		if ( iFinallyBlock != null )
		{
			iFinallyBlock.dump();
		}
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write(java.io.Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException
	{
		// write needs a non-null iTryBlock. For try { a(); } catch (e) { b(); } it emits try, the
		// block, a newline and indent, catch (e), and then the catch block.
		aWriter.write("try ");
		
		iTryBlock.write(aWriter, aIndentLevel);
		
		if ( iCatchBlock != null )
		{
			aWriter.write("\n");
			
			writeIndent(aWriter, aIndentLevel);
			
			aWriter.write("catch (");
			// A catch block is only ever created after EXPECTING_IDENTIFIER has stored
			// iIdentifier, so this dereference relies on that parse order.
			aWriter.write(iIdentifier.iToken);
			aWriter.write(") ");
			
			iCatchBlock.write(aWriter, aIndentLevel);
		}
		
		if ( iFinallyBlock != null )
		{
			// The finally keyword is written right after the preceding block text, with no newline
			// or indent written here.
			aWriter.write("finally ");
			
			iFinallyBlock.write(aWriter, aIndentLevel);
		}
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#findProgramElements(com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher, java.util.List)
	 */
	protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList)
	{
		// The blocks are searched before the inherited search runs, so matches inside them are
		// appended to the list ahead of anything super adds.
		if ( iTryBlock != null )
		{
			iTryBlock.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		
		if ( iCatchBlock != null )
		{
			iCatchBlock.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		
		if ( iFinallyBlock != null )
		{
			iFinallyBlock.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		
		super.findProgramElements(aProgramElementMatcher, aProgramElementList);
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#replaceChild(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement, com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
	 */
	public void replaceChild(ProgramElement aOldElement, ProgramElement aNewElement)
	{
		// Children are matched by identity. If aOldElement is none of the three blocks, no field
		// changes, but its parent link is still cleared below, so aOldElement must not be null.
		if ( iTryBlock == aOldElement )
		{
			iTryBlock = (Statement) aNewElement;
		}
		else if ( iCatchBlock == aOldElement )
		{
			iCatchBlock = (Statement) aNewElement;
		}
		else if ( iFinallyBlock == aOldElement )
		{
			iFinallyBlock = (Statement) aNewElement;
		}
		
		aOldElement.iParentProgramElement = null;
		
		if ( aNewElement != null )
		{
			aNewElement.iParentProgramElement = this;
		}
		else
		{
			// A try needs its try block and at least one handler. For example, removing the catch
			// block of try {} catch (e) {} when there is no finally leaves both handlers null, so
			// this statement is also removed from its parent.
			if ( iParentProgramElement != null )
			{
				if ( iTryBlock == null || (iCatchBlock == null && iFinallyBlock == null) )
				{
					// Pass the problem up the hierarchy.
					
					iParentProgramElement.replaceChild(this, null);
				}
			}
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes()
	 */
	public void resolveTypes()
	{
		// Only the blocks are resolved; the statement itself adds no type.
		if ( iTryBlock != null )
		{
			iTryBlock.resolveTypes();	
		}
		
		if ( iCatchBlock != null )
		{
			iCatchBlock.resolveTypes();
		}
		
		if ( iFinallyBlock != null )
		{
			iFinallyBlock.resolveTypes();
		}
	}

	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.Statement#equals(java.lang.Object)
	 */
	public boolean equals(Object aCompareObject)
	{
		boolean boolValue = super.equals(aCompareObject);
		
		if ( !boolValue )
		{
			if ( aCompareObject != null )
			{
				// For an exact-class match, the try block, the catch identifier token, the catch
				// block and the finally block are compared in that order, stopping at the first
				// mismatch.
				if ( aCompareObject.getClass() == this.getClass() )
				{
					TryStatement compareObj = (TryStatement) aCompareObject;
					
					// In each step, identical references, including both null, match. A null on
					// this side against a non-null on the other leaves boolValue false.
					if ( iTryBlock == compareObj.iTryBlock )
					{
						boolValue = true;
					}
					else
					{
						if ( iTryBlock != null )
						{
							boolValue = iTryBlock.equals(compareObj.iTryBlock);
						}
					}
					
					if ( boolValue )
					{
						// boolValue is reset before each later step so that a step can only pass
						// on its own comparison, not on the previous step's result.
						boolValue = false;
						
						if ( iIdentifier == compareObj.iIdentifier )
						{
							boolValue = true;
						}
						else
						{
							if ( iIdentifier != null )
							{
								boolValue = iIdentifier.equals(compareObj.iIdentifier);
							}
						}
					}
					
					if ( boolValue )
					{
						boolValue = false;
						
						if ( iCatchBlock == compareObj.iCatchBlock )
						{
							boolValue = true;
						}
						else
						{
							if ( iCatchBlock != null )
							{
								boolValue = iCatchBlock.equals(compareObj.iCatchBlock);
							}
						}
					}
					
					if ( boolValue )
					{
						boolValue = false;
						
						if ( iFinallyBlock == compareObj.iFinallyBlock )
						{
							boolValue = true;
						}
						else
						{
							if ( iFinallyBlock != null )
							{
								boolValue = iFinallyBlock.equals(compareObj.iFinallyBlock);
							}
						}
					}
				}
			}
		}
		
		return boolValue;
	}
	
	/*
	 * @see com.ibm.commerce.migration.lobtools.javascript.syntax.Statement#replaceChildStatements(java.util.List, java.util.List)
	 */
	public boolean replaceChildStatements(List<Statement> aOldStatements, List<Statement> aNewStatements)
	{
		// Returns whether one of the three blocks was matched. aOldStatements must not be null.
		// Only a one-for-one or one-for-none swap is attempted; for example, old [s] with new [a,
		// b] returns false and changes nothing.
		boolean found = false;
		
		if ( aOldStatements.size() == 1 )
		{
			// Only if the old list has just one statement, and the new list has at most one statement, can
			// the replacement take effect.

			if ( aNewStatements == null || aNewStatements.size() <= 1 )
			{
				Statement statement = aOldStatements.get(0);
				
				// The old statement is matched by equals, not identity, and try is tested before
				// catch and finally, so if two blocks are equal, the earlier one in that order is
				// replaced.
				if ( statement.equals(iTryBlock) )
				{
					// Replace the try block.
					
					found = true;
					
					// Cut the old try block out of the parse tree.
					
					if ( aNewStatements == null || aNewStatements.isEmpty() )
					{
						// An empty or null replacement removes the try block; since a try cannot
						// stand without it, replaceChild then asks the parent, if there is one, to
						// remove this whole statement.
						replaceChild(iTryBlock, null);
					}
					else
					{
						// The new statement is reparsed from its text, which generates a copy.
			        	
			        	SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
			        
			        	// The replacement is re-parsed from its toString text in this statement's
			        	// class and method context, and the first statement of the result is
			        	// installed, so the tree gets a fresh copy instead of the caller's object.
			        	StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(iJavaScriptContext.getClassTypeInfo(),
			        			 																   iJavaScriptContext.getMethodInfo(), 
			        			 																   aNewStatements.get(0).toString());
			            
			            // Add the new try block.
			        	
			        	replaceChild(iTryBlock, (Statement) statementListFragment.getStatementList().get(0));
					}
				}
				else if ( statement.equals(iCatchBlock) )
				{
					// Replace the catch block.
					
					found = true;
					
					// Cut the old catch block out of the parse tree.
					
					if ( aNewStatements == null || aNewStatements.isEmpty() )
					{
						// Removing the catch block drops the whole statement only when there is no
						// finally block either.
						replaceChild(iCatchBlock, null);
					}
					else
					{
						// The new statement is reparsed from its text, which generates a copy.
			        	
			        	SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
			        
			        	StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(iJavaScriptContext.getClassTypeInfo(),
			        			 																   iJavaScriptContext.getMethodInfo(), 
			        			 																   aNewStatements.get(0).toString());
			            
			            // Add the new catch block.
			        	
			        	replaceChild(iCatchBlock, (Statement) statementListFragment.getStatementList().get(0));
					}
				}
				else if ( statement.equals(iFinallyBlock) )
				{
					// Replace the finally block.
					
					found = true;
					
					// Cut the old finally block out of the parse tree.
					
					if ( aNewStatements == null || aNewStatements.isEmpty() )
					{
						// Removing the finally block drops the whole statement only when there is
						// no catch block either.
						replaceChild(iFinallyBlock, null);
					}
					else
					{
						// The new statement is reparsed from its text, which generates a copy.
			        	
			        	SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
			        
			        	StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(iJavaScriptContext.getClassTypeInfo(),
			        			 																   iJavaScriptContext.getMethodInfo(), 
			        			 																   aNewStatements.get(0).toString());
			            
			            // Add the new finally block.
			        	
			        	replaceChild(iFinallyBlock, (Statement) statementListFragment.getStatementList().get(0));
					}
				}
			}
		}
		
		return found;
	}
}
