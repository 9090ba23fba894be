package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

/**
 * Parse element for one "name" or "name = expression" entry of a var list. It is driven token by
 * token through getParseAction and keeps its state in iState.
 */
public class VariableDeclaration extends ProgramElement {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The state of the variableDeclaration. 
	 */
	private static final int INITIAL	                             = 0;
	private static final int EXPECTING_ASSIGN                        = 1;
	private static final int EXPECTING_ASSIGNMENT_EXPRESSION         = 2;
	private static final int PARSING_ASSIGNMENT_EXPRESSION           = 3;
	
	private int iState                      = INITIAL;
	private boolean iNoIn                   = false;
	public Token iVariableIdentifier       = null;
	private Token iAssignToken             = null;
	public BaseExpression iAssignmentExpression = null;
	
	/**
	 * Creates a VariableDeclaration.
	 * @return a VariableDeclaration object or null if the parsing could not 
	 *                           be started.
	 */
	public final static VariableDeclaration createVariableDeclaration( Token aToken, 
			                                                           boolean aNoIn,
			                                                           JavaScriptContext aJavaScriptContext) {
		VariableDeclaration varDeclaration = null;
		if (aToken != null) {
			// Only a token of type 2 can start a declaration. Any other token, or null, yields
			// null so the caller can report the unexpected token.
			if (aToken.iTokenType == Token.IDENTIFIER) {
				varDeclaration = new VariableDeclaration(aNoIn, aJavaScriptContext);
			}
		}
		return varDeclaration;
	}
	
	/**
	 * Constructor.
	 */
	public VariableDeclaration(boolean aNoIn,
			                    JavaScriptContext aJavaScriptContext) {
		super();
		iNoIn = aNoIn;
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
		// Action 4 is returned whenever no state below picks another action, including the
		// end-of-input case in EXPECTING_ASSIGNMENT_EXPRESSION.
		int parseAction = ACTION_ERROR;
		switch (iState) {
		case INITIAL:
			iVariableIdentifier = aToken;
	    	// The name is registered in the context as soon as it is accepted, before any
	    	// initializer is parsed, so the declaration is recorded even when the initializer is
	    	// later flushed as an error.
	    	iJavaScriptContext.addVariable(aToken);
			iState = EXPECTING_ASSIGN;
			parseAction = ACTION_DISCARD;
			break;
		case EXPECTING_ASSIGN:
			// A token of type 137 is taken as the assign token. Any other token ends the
			// declaration with action 2 without consuming it, which leaves the declaration
			// uninitialized.
			if (aToken != null && aToken.iTokenType == Token.ASSIGN) {
			    iAssignToken = aToken;
			    iState               = EXPECTING_ASSIGNMENT_EXPRESSION;
			    parseAction          = ACTION_DISCARD;
			} else {
			    // no assign expression
			    parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
			}
			break;
		case EXPECTING_ASSIGNMENT_EXPRESSION:
			if (aToken == null) {
				// iErrorReported keeps a run of bad tokens from logging one error per token. It is
				// cleared again once parsing gets back on track.
				if (!iErrorReported) {
				    iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
				    iErrorReported = true;
		        }
		        break;	
			}
			iAssignmentExpression = AssignmentExpression.createAssignmentExpression(aToken, 
					                            				  					aNextToken, 
					                            				  					iNoIn,
					                            				  					iJavaScriptContext);
			if (iAssignmentExpression != null) {
				iErrorReported = false;
				// The created expression becomes the shift element, and later tokens go to it
				// until it finishes and control returns here.
				iShiftElement        = iAssignmentExpression;
				iState               = PARSING_ASSIGNMENT_EXPRESSION;
				parseAction          = ACTION_SHIFT; 
			} else {
				if (!iErrorReported) {
				  iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
				  iErrorReported = true;
				}
				parseAction = getFlushAction(aToken, aPreviousToken);
			}
			break;
		case PARSING_ASSIGNMENT_EXPRESSION:
			// The child's error flag is taken over before collapse, which may replace
			// iAssignmentExpression with a different object.
			iErrorReported = iAssignmentExpression.iErrorReported;
			iAssignmentExpression = iAssignmentExpression.collapse(this);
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
		System.out.println("Variable declaration:");
		System.out.println("\tvariable identifier: " + iVariableIdentifier);
		System.out.println("\tassign token: " + iAssignToken);
		
		if (iAssignmentExpression != null) {
			iAssignmentExpression.dump();
		}
	}
	/**
	 * Produces a 'text' representation.
	 * @param aTokenWriter a Writer on which the text is written.
	 */
	public void write(Writer aTokenWriter, int aOutputOption) throws IOException {
		// write the identifier
		aTokenWriter.write(iVariableIdentifier.iToken);

		// if it is not an uninitialized variable
		if (iAssignmentExpression != null) {

			// write the assignment
			aTokenWriter.write(" ");
			// iAssignToken is always set when an expression exists, because an expression is only
			// created after the assign token was accepted.
			aTokenWriter.write(iAssignToken.iToken);
			aTokenWriter.write(" ");

			// write the assignment expression
			iAssignmentExpression.write(aTokenWriter, aOutputOption);

		}

	}
	
	/**
	 * Returns a list of parser elements which match a particular search request.
	 * 
	 * @param aMatcher the search criteria.
	 * @param aProgramElementList the list of parser elements.
	 */
	protected void findProgramElements(IProgramElementMatcher aMatcher, List<ProgramElement> aProgramElementList) {
  
		if (iAssignmentExpression != null) {
			iAssignmentExpression.findProgramElements(aMatcher, aProgramElementList);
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
    	// This element has a single child, so aOldChild is assumed to be the initializer and is
    	// not checked.
    	iAssignmentExpression = (BaseExpression) aNewChild;
    	aOldChild.iParentProgramElement = null;
    	// need to set parent program element
        if (aNewChild != null) {
        	aNewChild.iParentProgramElement = this;
        }
    }

    /**
     * Resolves the expression types of the expressions of this VariableDeclaration
     * and its children, if any.
     */
    public void resolveTypes() {
    	if (iAssignmentExpression != null) {
	        iAssignmentExpression.resolveTypes();
	        // get the methodInfo
	        JavaScriptMethodInfo javaScriptMethodInfo = iJavaScriptContext.getMethodInfo();
	        if (javaScriptMethodInfo != null) {
		        // add the type of this variableDeclaration to the methodInfo
		        javaScriptMethodInfo.addVariableTypes(iVariableIdentifier.iToken, 
		        		                              iAssignmentExpression.getExpressionTypes());
		        // propagate the target types for this variable to its assignmentExpression
		        iAssignmentExpression.addTargetExpressionTypes(javaScriptMethodInfo.getVariableTargetTypes(iVariableIdentifier.iToken));
	        }
    	}
    }
    
    public boolean equals(Object aObject) {
    	// When super.equals reports false, equality falls back to comparing the identifier token
    	// and the initializer. Two null initializers count as equal.
    	boolean rc = super.equals(aObject);
    	if (!rc) {
    	    if (aObject != null) {
    		    if (aObject.getClass() == getClass()) {
    			    VariableDeclaration anotherObject = (VariableDeclaration) aObject;
    			    if (iVariableIdentifier == anotherObject.iVariableIdentifier) {
    			    	rc = true;
    			    } else {
    			    	if (iVariableIdentifier != null) {
    			            rc = iVariableIdentifier.equals(anotherObject.iVariableIdentifier);
    			    	}
    			    }
    			    if (rc) {
    			    	rc = false;
    			    	if (iAssignmentExpression == anotherObject.iAssignmentExpression) {
    			    		rc = true;
    			    	} else {
    			    		if (iAssignmentExpression != null) {
    			    			rc = iAssignmentExpression.equals(anotherObject.iAssignmentExpression);
    			    		}
    			    	}
    			    }
    			}
    	    }
    	}
    	return rc;
    }

}
