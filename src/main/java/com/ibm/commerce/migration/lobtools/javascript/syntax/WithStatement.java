package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Parse element for "with (expression) statement".
 */
public class WithStatement extends Statement {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The state of the withStatement. 
	 */
	private static final int INITIAL 				 = 0;
	private static final int EXPECTING_OPEN_PAREN    = 1;
	private static final int EXPECTING_EXPRESSION    = 2;
	private static final int PARSING_EXPRESSION      = 3;
	private static final int EXPECTING_STATEMENT     = 4;
	private static final int PARSING_STATEMENT       = 5;
	
	private int iState                = INITIAL;
	private Token iWithToken          = null;
	private Token iOpenParen          = null;
	private BaseExpression iExpression      = null;
	private Token iCloseParen         = null;
	private Statement iStatement      = null;


	/**
	 * Constructor.
	 */
	public WithStatement(JavaScriptContext aJavaScriptContext) {
		 super();
		iJavaScriptContext = aJavaScriptContext;
	 }
	
	/**
	 * Returns the next parse action.
	 * @param aToken the current token.
	 * @param aPreviousToken the previous token, may be null, if
	 *        this is the first token.
	 * @param aNextToken the next token, may be null, if this is the last token.
	 * @return the next action to take, one of: accept, reject, shift, flush.
	 */
	public int getParseAction(Token aToken, 
			                  Token aPreviousToken,
		                      Token aNextToken) {
		int parseAction = ACTION_ERROR;
		switch (iState) {
		case INITIAL:
		    iWithToken = aToken;
			iState           = EXPECTING_OPEN_PAREN;
			parseAction      = ACTION_DISCARD;
			break;
		case EXPECTING_OPEN_PAREN:
			// Unexpected or missing tokens in these states return action 4 and log no error.
			if (aToken == null) {
				break;
			}
			if (aToken.iTokenType == Token.OPEN_PAREN) {
				iOpenParen       = aToken;
				iState           = EXPECTING_EXPRESSION;
				parseAction      = ACTION_DISCARD;
			}
			break;
		case EXPECTING_EXPRESSION:
			iExpression = Expression.createExpression(aToken, 
					                                  aNextToken, 
					                                  iJavaScriptContext);
			if (iExpression != null) {
				iState                   = PARSING_EXPRESSION;
				iShiftElement            = iExpression;
				parseAction              = ACTION_SHIFT; 
			}
			break;
		case PARSING_EXPRESSION:
			if (aToken == null) {
				break;
			}
			if (aToken.iTokenType == Token.CLOSE_PAREN) {
				// collapse may return a different expression object, so the result is stored back
				// into the field.
				iExpression = iExpression.collapse(this);
				iCloseParen      = aToken;
				iState           = EXPECTING_STATEMENT;
				parseAction      = ACTION_DISCARD;
			}
			break;
		case EXPECTING_STATEMENT:
			iStatement = Statement.createStatement(aToken, 
	                                               aNextToken, 
	                                               iJavaScriptContext);
			if (iStatement != null) {
				iStatement.iParentProgramElement = this;
				iState                     = PARSING_STATEMENT;
				
				// make the with expression accessible in the context
				iJavaScriptContext.addActiveWithExpression(iExpression);
				iShiftElement              = iStatement;
				parseAction                = ACTION_SHIFT; 
			}
			break;
		case PARSING_STATEMENT:
			// remove accessibility of the with expression
			iJavaScriptContext.removeActiveWithExpression();
			parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
			break;
		default: 
			// should never happen
		}
	    return parseAction;
	}

	/**
	 * Dumps this parser element.
	 */
	public void dump() {
		super.dump();
		System.out.println("do while statement:");
		System.out.println("\twith token: " + iWithToken);
		System.out.println("\topen parenthesis: " + iOpenParen);
		System.out.println("\tclose parenthesis: " + iCloseParen);
		System.out.println("\twith expression:");
		if (iExpression != null) {
			iExpression.dump();
		}
		System.out.println("\twith statement:");
		if (iStatement != null) {
			iStatement.dump();
		}
	}

	public void write(Writer out, int format) throws IOException {
		out.write("with (");
		// This throws when the body or the expression has been removed without a replacement.
		iExpression.write(out, format);
		out.write(") ");
		iStatement.write(out, format);
	}
	
	/**
	 * Returns a list of parser elements which match a particular search request.
	 * 
	 * @param aMatcher the search criteria.
	 * @param aProgramElementList the list of parser elements.
	 */
	protected void findProgramElements(IProgramElementMatcher aMatcher, List<ProgramElement> aProgramElementList) {
  
		if (iExpression != null) {
			iExpression.findProgramElements(aMatcher, aProgramElementList);
		}

		if (iStatement != null) {
			iStatement.findProgramElements(aMatcher, aProgramElementList);
		}
		// finally, call super
		super.findProgramElements(aMatcher, aProgramElementList);
	}
	

    /**
     * Replaces a child program element with a new one.
     * @param aOldChild the child to replace, must be an identical instance.
     * @param aNewChild the new child, may be null.
     */
    public void replaceChild(ProgramElement aOldChild, ProgramElement aNewChild) {
    	if (iExpression == aOldChild) {
    		iExpression = (BaseExpression) aNewChild;
    	} else if (iStatement == aOldChild) {
    		iStatement = (Statement) aNewChild;
    	}
    	aOldChild.iParentProgramElement = null;
    	// need to set parent program element
        if (aNewChild != null) {
        	aNewChild.iParentProgramElement = this;
        } else if (iParentProgramElement != null) {
        	// Removing either child removes the whole with statement from its parent.
        	iParentProgramElement.replaceChild(this, null);
        }
    }

    /**
     * Resolves the expression types of the expressions of this WithStatement
     * and its children, if any.
     */
    public void resolveTypes() {
        if (iExpression != null) {
            iExpression.resolveTypes();
        }    
        if (iStatement != null) {
            iStatement.resolveTypes();
        }
    }

    public boolean equals(Object aObject) {
    	boolean rc = super.equals(aObject);
    	if (!rc) {
    	    if (aObject != null) {
    		    if (aObject.getClass() == getClass()) {
    			    WithStatement anotherObject = (WithStatement) aObject;
                    if (iExpression == anotherObject.iExpression) {
    			    	rc = true;
    			    } else {
    			    	if (iExpression != null) {
    			    		rc = iExpression.equals(anotherObject.iExpression);
    			    	}
    			    }
                    if (rc) {
                    	rc = false;
                        if (iStatement == anotherObject.iStatement) {
        			    	rc = true;
        			    } else {
        			    	if (iStatement != null) {
        			    		rc = iStatement.equals(anotherObject.iStatement);
        			    	}
        			    }
                    }
    			}
    	    }
    	}
    	return rc;
    }

	@Override
	public boolean replaceChildStatements( java.util.List<Statement> aOldStatementList, java.util.List<Statement> aNewStatementList)
	{
		boolean rc = false;
		
		// only single statements are replaced
		if ((aOldStatementList.size() == 1)
		    && ((aNewStatementList == null) || (aNewStatementList.size() <= 1))
		    )
		{
			// if the old statement is the body of this with statement
			Statement statement = aOldStatementList.get(0);
			// The body is matched by equals rather than identity.
			if (statement.equals(iStatement))
			{
				// indicate a replacement has been made
				rc = true;
				
				// first remove the old statement
				if ((aNewStatementList == null) || aNewStatementList.isEmpty()) {
					replaceChild(iStatement, null);
				} else {
					// the new statement list has one statement
					SyntaxAnalyzer sp = new SyntaxAnalyzer( iJavaScriptContext.iApplication );
					// The replacement is reparsed from its text, so the new body has its own tree
					// and parents, and the caller's instance is never inserted.
					StatementListFragment slf = sp.parseStatementList( iJavaScriptContext.getClassTypeInfo(), iJavaScriptContext.getMethodInfo(), ((Statement) aNewStatementList.get(0)).toString() );

					// replace the statement with this one statement
					replaceChild(iStatement, (Statement) slf.getStatementList().get(0));
				}
			}
		}
		return rc;
	}
}
