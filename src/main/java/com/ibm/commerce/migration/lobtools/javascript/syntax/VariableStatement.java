package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Parse element for "var a, b = x;" with one VariableDeclaration per comma-separated entry, kept
 * in source order.
 */
public class VariableStatement extends Statement {

	/**
	 * Copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The state of the variableStatement. 
	 */
	private static final int INITIAL                         = 0;
	private static final int EXPECTING_VARIABLE_DECLARATION  = 1;
	private static final int PARSING_VARIABLE_DECLARATION    = 2;
	
	private int iState                         = INITIAL;
	private Token iVarToken                   = null;
	public List<VariableDeclaration> iVariableDeclarationList = new ArrayList<VariableDeclaration>();
	private Token iSemicolon                  = null;

	/**
	 * Constructor.
	 */
	public VariableStatement(JavaScriptContext aJavaScriptContext) {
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
			iVarToken = aToken;
			iState           = EXPECTING_VARIABLE_DECLARATION;
			parseAction      = ACTION_DISCARD;
			break;
		case EXPECTING_VARIABLE_DECLARATION:
			if (aToken == null) {
				if (!iErrorReported) {
				    iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
				    iErrorReported = true;
		        }
		        break;	
			}
			// The false argument for aNoIn means a plain var statement allows the in operator
			// inside its initializers.
			VariableDeclaration variableDeclaration = VariableDeclaration.createVariableDeclaration(aToken, 
					                                                                                false, 
					                                                                                iJavaScriptContext);
			if (variableDeclaration != null) {
				iErrorReported = false;
				iVariableDeclarationList.add(variableDeclaration);
				variableDeclaration.iParentProgramElement = this;
				iState             = PARSING_VARIABLE_DECLARATION;
				iShiftElement      = variableDeclaration;
				parseAction        = ACTION_SHIFT; 
			} else {
				if (!iErrorReported) {
				  iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
				  iErrorReported = true;
				}
				parseAction = getFlushAction(aToken, aPreviousToken);
			}
			break;
		case PARSING_VARIABLE_DECLARATION:
			if (!iErrorReported) {
			    // Only the most recent declaration can still be parsing, so its error flag is
			    // taken over unless an error is already pending here.
			    iErrorReported = iVariableDeclarationList.get(iVariableDeclarationList.size()-1).iErrorReported;
			}
			if (aToken == null) {
				if (!iErrorReported) {
				    iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
				    iErrorReported = true;
		        }
		        break;	
			}
			int tokenType = aToken.iTokenType; 
			// Type 109 starts another declaration and is consumed. Type 102, or a previous token
			// of type 1, ends the statement without consuming the current token (action 2). Type
			// 108 is kept as the semicolon and accepted with action 3.
			if (tokenType == 109) {
				// another declaration follows
				iErrorReported       = false;
				iState               = EXPECTING_VARIABLE_DECLARATION;
				parseAction          = ACTION_DISCARD;
			} else if ((tokenType == 102) ||
					   (aPreviousToken.iTokenType == Token.LINE_TERMINATOR)) {
				iErrorReported = false;
				parseAction          = ACTION_EXTRACT_SHIFT_ELEMENT; 
			} else if (aToken.iTokenType == Token.SEMICOLON) {
					iErrorReported = false;
					iSemicolon           = aToken;
					parseAction          = ACTION_FLUSH; 
			} else {
				if (!iErrorReported) {
				  iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken");
				  iErrorReported = true;
				}
				parseAction = getFlushAction(aToken, aPreviousToken);
			}
			break;
		default:
			// should not happen. 
		}
	    return parseAction;
	}

	/**
	 * Dumps this parser element.
	 */
	public void dump() {
		super.dump();
		System.out.println("Variable declaration:");
		System.out.println("\tvar token: " + iVarToken);
		System.out.println("\tsemicolon token: " + iSemicolon);
		System.out.println("Variable declaration list:");
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			((VariableDeclaration) iVariableDeclarationList.get(i)).dump();
		}
	}
	/**
	 * Produces a 'text' representation.
	 */
	public void write(Writer aTokenWriter, int aOutputOption) throws IOException {
		// The output always ends with a semicolon, even when the source relied on one of the other
		// endings.
		aTokenWriter.write("var ");
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			if (i > 0) {
				aTokenWriter.write(", ");
			}
			VariableDeclaration variableDeclarationList = (VariableDeclaration) iVariableDeclarationList.get(i);
			variableDeclarationList.write(aTokenWriter, aOutputOption);
		}
		aTokenWriter.write(";");
	}
	
	/**
	 * Returns a list of parser elements which match a particular search request.
	 * 
	 * @param aMatcher the search criteria.
	 * @param aProgramElementList the list of parser elements.
	 */
	protected void findProgramElements(IProgramElementMatcher aMatcher, List<ProgramElement> aProgramElementList) {
		
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			((VariableDeclaration) iVariableDeclarationList.get(i)).findProgramElements(aMatcher, aProgramElementList);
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
    	// indexOf uses equals, not identity, so a structurally equal earlier declaration could be
    	// the one that gets replaced.
    	int index = iVariableDeclarationList.indexOf(aOldChild);
    	if (aNewChild == null) {
    		iVariableDeclarationList.remove(index);
    	} else {
    		iVariableDeclarationList.set(index, (VariableDeclaration) aNewChild);
    	}
    	aOldChild.iParentProgramElement = null;
    	// need to set parent program element
        if (aNewChild != null) {
        	aNewChild.iParentProgramElement = this;
        } else if ((iVariableDeclarationList.size() == 0) && (iParentProgramElement != null)){
        	iParentProgramElement.replaceChild(this, null);
        }
    }

    /**
     * Resolves the expression types of the expressions of this VariableStatement
     * and its children, if any.
     */
    public void resolveTypes() {
    	for (int i = 0; i < iVariableDeclarationList.size(); i++) {
    			 ((VariableDeclaration) iVariableDeclarationList.get(i)).resolveTypes();
    	}
    }
    
    public boolean equals(Object aObject) {
    	boolean rc = super.equals(aObject);
    	if (!rc) {
    	    if (aObject != null) {
    		    if (aObject.getClass() == getClass()) {
    			    VariableStatement anotherObject = (VariableStatement) aObject;
                    // Declarations are compared pairwise in order. Lists of different length are
                    // never equal.
                    if (iVariableDeclarationList.size() == anotherObject.iVariableDeclarationList.size()) {
                    	rc = true;
                    	for (int i = 0; i < iVariableDeclarationList.size(); i++) {
                    		if (!((VariableDeclaration) iVariableDeclarationList.get(i)).equals(
    		    				((VariableDeclaration) anotherObject.iVariableDeclarationList.get(i)))) {
                    			rc = false;
                    			break;
                    		}
                    	}
                    }
    			}
    	    }
    	}
    	return rc;
    }


}
