package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Set;

/**
 * This class represents a member expression as defined in the JavaScript
 * Programming language. The member expression definition from the grammar is
 * used to build this model. The grammar is as follows below:
 * 
 * <blockquote> MemberExpression: PrimaryExpression FunctionExpression
 * MemberExpression : Expression MemberExpression . IdentifierName new
 * MemberExpression Arguments </blockquote>
 * <p>
 * The identifier name is a token which can include reserved words.
 */
public class MemberExpression extends BaseExpression {
	/** The copyright statement */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/** Initial parse state */
	private static final int INITIAL = 0;
	/** Parsing a PrimaryExpression or a FunctionExpression */
	private static final int PARSING_PRIMARY_OR_FUNCTION_EXPRESSION = 1;
	/** Expecting an Expression, following the "[" token. */
	private static final int EXPECTING_EXPRESSION = 2;
	/** Parsing an Expression, following the "[" token. */
	private static final int PARSING_EXPRESSION = 3;
	/** Expecting an Identifier, after the "." token. */
	private static final int EXPECTING_IDENTIFIER = 4;
	/** Expecting a member expression, following the "new" token */
	private static final int EXPECTING_NEW_MEMBER_EXPRESSION = 5;
	/** Parsing a member expression, following the "new" token */
	private static final int PARSING_NEW_MEMBER_EXPRESSION = 6;
	/** Parsing the Arguments, following a new and member expression */
	private static final int PARSING_ARGUMENTS = 7;
	/** Looking ahead */
	private static final int LOOK_AHEAD = 8;

	/** The initial state */
	private int iState = INITIAL;

	/** This is either a PrimaryExpression or a FunctionExpression */
	private BaseExpression iPrimaryOrFunctionExpression = null;
	/** This is a MemberExpression */
	public BaseExpression iMemberExpression = null;
	/** This is a the '[' token */
	private Token iOpenBracket = null;
	/** This is an expression */
	public BaseExpression iExpression = null;
	/** This is a the ']' token */
	private Token iCloseBracket = null;
	/** This is the '.' token */
	private Token iDotToken = null;
	/** This is the identifier token */
	public Token iIdentifier = null;
	/** This is the 'new' token */
	public Token iNewToken = null;
	/** This is arguments of the member expression */
	public Arguments iArguments = null;

	/** Left hand side expression */
	private boolean iFromLeftHandSideExpression = false;

	/** This is the new expression */
	private NewExpression iNewExpression = null;
	
	// cache object type
	private JavaScriptTypeInfo iObjectType = null;
	// cache array type
	private JavaScriptTypeInfo iArrayType = null;

	/**
	 * This method is used to create a MemberExpression for this token.
	 * 
	 * @param aToken
	 *            The token.
	 * @param aJavaScriptContext
	 *            The JavaScript processing context.
	 * @param aFromLeftHandSideExpression
	 *            A flag specifying if this expression is from a LeftHandSide
	 *            expression.
	 * @return A new MemberExpression object, or null if the token is
	 *         unrecognized by this class.
	 */
	public static MemberExpression createMemberExpression(Token aToken, JavaScriptContext aJavaScriptContext, boolean aFromLeftHandSideExpression) {
		MemberExpression memberExpression = createMemberExpression(aToken, aJavaScriptContext);
		if (memberExpression != null) {
			memberExpression.iFromLeftHandSideExpression = aFromLeftHandSideExpression;
		}
		return memberExpression;
	}
		
	/**
	 * This method is used to create a MemberExpression for this token.
	 * 
	 * @param aToken
	 *            The token.
	 * @param aJavaScriptContext
	 *            The JavaScript processing context.
	 * @return A new MemberExpression object, or null if the token is
	 *         unrecognized by this class.
	 */
	public static MemberExpression createMemberExpression(Token aToken, JavaScriptContext aJavaScriptContext) {
		MemberExpression expression = null;
		if (aToken == null) {
		} else if (aToken.iTokenType == Token.KEYWORD_NEW) {
			expression = new MemberExpression(aToken, aJavaScriptContext);
		} else if (aToken.iTokenType == Token.KEYWORD_FUNCTION) {
			expression = new MemberExpression(new FunctionExpression(aJavaScriptContext), aJavaScriptContext);
		} else {
			PrimaryExpression primaryExpression = PrimaryExpression.createPrimaryExpression(aToken, aJavaScriptContext);
			if (primaryExpression != null) {
				expression = new MemberExpression(primaryExpression, aJavaScriptContext);
			}
		}
		return expression;
	}

	/**
	 * This is the MemberExpression constructor
	 * 
	 * @param aFunctionExpression
	 *            The FunctionExpression object
	 * @param aJavaScriptContext
	 *            The JavaScript processing context
	 */
	public MemberExpression(FunctionExpression aFunctionExpression, JavaScriptContext aJavaScriptContext) {
		iPrimaryOrFunctionExpression = aFunctionExpression;
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * This is the MemberExpression constructor
	 * 
	 * @param aTokenNew
	 *            The new expression token
	 * @param aJavaScriptContext
	 *            The JavaScript processing context
	 */
	public MemberExpression(Token aTokenNew, JavaScriptContext aJavaScriptContext) {
		iNewToken = aTokenNew;
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * This is the MemberExpression constructor
	 * 
	 * @param aExpression
	 *            The PrimaryExpression object
	 * @param aJavaScriptContext
	 *            The JavaScript processing context
	 */
	public MemberExpression(PrimaryExpression aExpression, JavaScriptContext aJavaScriptContext) {
		iPrimaryOrFunctionExpression = aExpression;
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * This is the MemberExpression constructor
	 */
	public MemberExpression(JavaScriptContext aJavaScriptContext) {
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * This method is used to handle the state machine processing to perform
	 * left recursion of the member expression. A new member expression is
	 * created and then values are shifted from this member expression into the
	 * new member expression. This member expression is then assigned the new
	 * member expression.
	 */
	private void replace() {
		// Left recursion: the parts parsed so far move into a new child, so "a.b[c]" nests as
		// ((a).b)[c], and this object is left empty to take the next "." or "[" suffix.
		MemberExpression memberExpression = new MemberExpression(iJavaScriptContext);
		// The child keeps the current state and this object restarts at INITIAL, where a non-null
		// iMemberExpression sends it straight to the bracket or dot branch.
		memberExpression.iState = iState;
		iState = INITIAL;

		memberExpression.iPrimaryOrFunctionExpression = iPrimaryOrFunctionExpression;
		if (iPrimaryOrFunctionExpression != null) {
			// Every child moved into the new node must have its parent repointed, otherwise a
			// later replaceChild call would reach this object, which no longer holds the child.
			iPrimaryOrFunctionExpression.iParentProgramElement = memberExpression;
		}
		iPrimaryOrFunctionExpression = null;

		memberExpression.iMemberExpression = iMemberExpression;
		if (iMemberExpression != null) {
			iMemberExpression.iParentProgramElement = memberExpression;
		}
		iMemberExpression = memberExpression;
		// The new node becomes the only child of this object; its remaining fields are filled in
		// below.
		iMemberExpression.iParentProgramElement = this;

		memberExpression.iOpenBracket = iOpenBracket;
		iOpenBracket = null;

		memberExpression.iExpression = iExpression;
		if (iExpression != null) {
			iExpression.iParentProgramElement = memberExpression;
		}
		iExpression = null;

		memberExpression.iCloseBracket = iCloseBracket;
		iCloseBracket = null;

		memberExpression.iDotToken = iDotToken;
		iDotToken = null;

		memberExpression.iIdentifier = iIdentifier;
		iIdentifier = null;

		memberExpression.iNewToken = iNewToken;
		iNewToken = null;

		memberExpression.iArguments = iArguments;
		if (iArguments != null) {
			iArguments.iParentProgramElement = memberExpression;
		}
		iArguments = null;
	}

	/**
	 * Get the new expression for this member expression.
	 * 
	 * @return The NewExpression object, or null if the member expression does
	 *         not represent a new expression.
	 */
	public NewExpression getNewExpression() {
		NewExpression newExpression = null;
		// A "new" with no arguments becomes a NewExpression. Ownership of the target moves there,
		// so the field here is cleared to stop it being written or searched twice.
		if ((iNewToken != null) && (iArguments == null)) {
			if (iNewExpression != null) {
				newExpression = new NewExpression(iNewToken, iNewExpression, iJavaScriptContext);
				iNewExpression = null;
			} else {
				newExpression = new NewExpression(iNewToken, iMemberExpression, iJavaScriptContext);
				iMemberExpression = null;
			}
		}
		return newExpression;
	}

	/**
	 * This method is a callback to get the actions for the next shift, reduce,
	 * error action.
	 * 
	 * @param aToken
	 *            The current token.
	 * @param aPreviousToken
	 *            The previous token.
	 * @param aNextToken
	 *            The next token.
	 * @return The action to be performed.
	 */
	public int getParseAction(Token aToken, Token aPreviousToken, Token aNextToken) {
		int action = ACTION_ERROR;
		switch (iState) {
		case INITIAL:
			if (iMemberExpression != null) {
				// Reached only from LOOK_AHEAD or PARSING_ARGUMENTS through replace(), which calls
				// this method again with the same "[" or "." token, so that token is consumed here
				// rather than shifted.
				iMemberExpression = iMemberExpression.collapse(this);
				if (aToken.iTokenType == Token.OPEN_BRACKET) {
					iOpenBracket = aToken;
					iState = EXPECTING_EXPRESSION;
				} else {
					// Any token other than type 105 is taken as the dot, because the LOOK_AHEAD
					// branch re-enters here only for types 105 and 107.
					iDotToken = aToken;
					iState = EXPECTING_IDENTIFIER;
				}
				action = ACTION_DISCARD;
			} else if (iNewToken != null) {
				iState = EXPECTING_NEW_MEMBER_EXPRESSION;
				action = ACTION_DISCARD;
			} else {
				iState = PARSING_PRIMARY_OR_FUNCTION_EXPRESSION;
				// Action 1 shifts the child element named in iShiftElement; the parser keeps
				// feeding it tokens until it reduces, then calls back into the PARSING_ state.
				iShiftElement = iPrimaryOrFunctionExpression;
				action = ACTION_SHIFT;
			}
			break;

		case PARSING_PRIMARY_OR_FUNCTION_EXPRESSION:
			iErrorReported = iPrimaryOrFunctionExpression.iErrorReported;
			// The child is collapsed first, so a bare primary expression may be replaced by the
			// simpler element it wraps.
			iPrimaryOrFunctionExpression = iPrimaryOrFunctionExpression.collapse(this);
			if (aToken == null) {
				// Any other token ends this member expression with reduce (action 2); error state
				// clears because the child has finished.
				iErrorReported = false;
				action= ACTION_EXTRACT_SHIFT_ELEMENT;
			} else if (aToken.iTokenType == Token.OPEN_BRACKET) {
				// The primary expression becomes the object of the member access, and
				// iPrimaryOrFunctionExpression is cleared so that collapse() does not reduce this
				// node back to it.
				iMemberExpression = iPrimaryOrFunctionExpression;
				iPrimaryOrFunctionExpression = null;
				iErrorReported = false;
				iOpenBracket = aToken;
				iState = EXPECTING_EXPRESSION;
				action = ACTION_DISCARD;
			} else if (aToken.iTokenType == Token.DOT) {
				iMemberExpression = iPrimaryOrFunctionExpression;
				iPrimaryOrFunctionExpression = null;
				iErrorReported = false;
				iDotToken = aToken;
				iState = EXPECTING_IDENTIFIER;
				action = ACTION_DISCARD;
			} else {
				iErrorReported = false;
				action= ACTION_EXTRACT_SHIFT_ELEMENT;
			}
			break;

		case EXPECTING_EXPRESSION: {
			if (aToken == null) {
				if (!iErrorReported) {
					// At end of input the action stays at its default of 4, and the flag makes
					// sure only one error is logged per run of bad tokens.
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
					iErrorReported = true;
				}
			} else {
				iExpression = Expression.createExpression(aToken, aNextToken, iJavaScriptContext);
				if (iExpression != null) {
					iErrorReported = false;
					iState = PARSING_EXPRESSION;
					iShiftElement = iExpression;
					action = ACTION_SHIFT;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken"); //$NON-NLS-1$
						iErrorReported = true;
					}
					// getFlushAction decides how the bad token is skipped, so parsing can recover
					// without leaving this state.
					action= getFlushAction(aToken, aPreviousToken);
				}
			}
		}
			break;

		case PARSING_EXPRESSION:
			iErrorReported = iExpression.iErrorReported;
			iExpression = iExpression.collapse(this);
			if (aToken == null) {
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
					iErrorReported = true;
				}
			} else if (aToken.iTokenType == Token.CLOSE_BRACKET) {
				iErrorReported = false;
				iCloseBracket = aToken;
				// After "]" the state moves to LOOK_AHEAD, so a following "[" or "." can chain
				// another member access onto this one.
				iState = LOOK_AHEAD;
				action = ACTION_DISCARD;
			} else {
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "]"); //$NON-NLS-1$ //$NON-NLS-2$
					iErrorReported = true;
				}
				action= getFlushAction(aToken, aPreviousToken);
			}
			break;

		case EXPECTING_IDENTIFIER:
			if (aToken == null) {
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
					iErrorReported = true;
				}
			} else if (aToken.iTokenType == Token.IDENTIFIER) {
				// Only token type 2 is accepted after a dot; the class comment says identifier
				// names may include reserved words.
				iIdentifier = aToken;
				iState = LOOK_AHEAD;
				action = ACTION_DISCARD;
			} else {
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError(aToken, "expectingIdentifier"); //$NON-NLS-1$
					iErrorReported = true;
				}
				action= getFlushAction(aToken, aPreviousToken);
			}
			break;

		case EXPECTING_NEW_MEMBER_EXPRESSION:
			if (aToken == null) {
				if (!iErrorReported) {
					iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
					iErrorReported = true;
				}
			} else {
				// The nested expression after "new" inherits the left-hand-side flag, so "new new
				// X" can also leave out its arguments.
				iMemberExpression = MemberExpression.createMemberExpression(aToken, iJavaScriptContext, iFromLeftHandSideExpression);
				if (iMemberExpression != null) {
					iErrorReported = false;
					iState = PARSING_NEW_MEMBER_EXPRESSION;
					iShiftElement = iMemberExpression;
					action = ACTION_SHIFT;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(aToken, "unexpectedToken"); //$NON-NLS-1$
						iErrorReported = true;
					}
					action= getFlushAction(aToken, aPreviousToken);
				}
			}
			break;
			
		case PARSING_NEW_MEMBER_EXPRESSION:
			// Arguments are not valid when it is a word new operator
			iNewExpression = ((MemberExpression)iMemberExpression).getNewExpression();
			if (iNewExpression != null) {
				// The element reduces right away, holding iNewExpression, and getNewExpression
				// passes it on to the enclosing member expression.
				action = ACTION_EXTRACT_SHIFT_ELEMENT;
			} else {
				iErrorReported = iMemberExpression.iErrorReported;
				iMemberExpression = iMemberExpression.collapse(this);
				// createArguments returns null when the token cannot start an argument list, in
				// which case arguments are required unless the expression comes from a
				// LeftHandSideExpression.
				iArguments = Arguments.createArguments(aToken, iJavaScriptContext);
				if (iArguments != null) {
					iErrorReported = false;
					iState = PARSING_ARGUMENTS;
					iShiftElement = iArguments;
					action = ACTION_SHIFT;
				} else if (iFromLeftHandSideExpression) {
					// Arguments are optional with the LeftHandSideExpression
					action = ACTION_EXTRACT_SHIFT_ELEMENT;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(aToken, "expectingToken", "("); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					action= getFlushAction(aToken, aPreviousToken);
				}
			}
			break;
			
		case PARSING_ARGUMENTS:
		case LOOK_AHEAD:				
			if (iArguments != null) {
				iErrorReported = iArguments.iErrorReported;
			}
			// Only "[" or "." after a completed access or call extends the chain; any other token,
			// including end of input, reduces.
			if ((aToken != null) && ((aToken.iTokenType == Token.OPEN_BRACKET) || (aToken.iTokenType == Token.DOT))) {				
				replace();
				// The recursive call runs in the state that replace() reset, and the same token is
				// handled in the INITIAL branch.
				action = getParseAction(aToken, aPreviousToken, aNextToken);
			} else {
				action = ACTION_EXTRACT_SHIFT_ELEMENT;
			}
			break;
		}

		return action;
	}

	/**
	 * This method will reduce the element and return the reduced element. By
	 * default this will do nothing and return itself. Elements with unambiguous
	 * parsing rules will reduce and return BaseExpression objects.
	 * 
	 * @param aParentProgramElement
	 *            The program element to be set as the parent.
	 * @return The collapsed element
	 */
	public BaseExpression collapse(ProgramElement aParentProgramElement) {
		BaseExpression baseExpression = super.collapse(aParentProgramElement);
		// A node that holds only a primary or function expression, with no bracket, dot or
		// arguments, gives way to that child, so a bare "x" does not remain wrapped in a
		// MemberExpression.
		if ((iPrimaryOrFunctionExpression != null) && (iOpenBracket == null) && (iDotToken == null) && (iArguments == null)) {
			baseExpression = iPrimaryOrFunctionExpression;
			baseExpression.iParentProgramElement = aParentProgramElement;
		}
		return baseExpression;
	}

	/**
	 * This method is used for debugging this object.
	 */
	public void dump() {
		System.out.println("Member expression:"); //$NON-NLS-1$
		System.out.println("\topen bracket: " + iOpenBracket); //$NON-NLS-1$
		System.out.println("\tclose bracket: " + iCloseBracket); //$NON-NLS-1$
		System.out.println("\tdot token: " + iDotToken); //$NON-NLS-1$
		System.out.println("\tidentifier: " + iIdentifier); //$NON-NLS-1$
		System.out.println("\tnew token: " + iNewToken); //$NON-NLS-1$
		if (iArguments != null) {
			iArguments.dump();
		}
		if (iPrimaryOrFunctionExpression != null) {
			iPrimaryOrFunctionExpression.dump();
		}
		if (iMemberExpression != null) {
			iMemberExpression.dump();
		}
		if (iExpression != null) {
			iExpression.dump();
		}
	}

	/**
	 * This method is used to write this ProgramElement and all children
	 * ProgramElements.
	 * 
	 * @param aWriter
	 *            The writer.
	 * @param aIndent
	 *            The current indention level.
	 * @exception java.io.IOException
	 *                If unable to write.
	 */
	public void write(Writer aWriter, int aIndent) throws IOException {
		if (iNewToken != null) {
			aWriter.write("new "); //$NON-NLS-1$
		}
		
		Set<JavaScriptTypeInfo> expressionTypes = null;
		if (iMemberExpression != null) {
			iMemberExpression.write(aWriter, aIndent);
			expressionTypes = iMemberExpression.getExpressionTypes();
		} else if (iPrimaryOrFunctionExpression != null) {
			iPrimaryOrFunctionExpression.write(aWriter, aIndent);
		}
		
		if (iArguments != null) {
			iArguments.write(aWriter, aIndent);
		} else if (iExpression != null) {
			// A constant string index that is a plain identifier name is written in dot form, so obj["name"]
			// comes out as obj.name and the name can be renamed like an identifier; "a.b" keeps
			// the bracket form.
			if ((iExpression instanceof StringLiteral) && (((StringLiteral)iExpression).getStringValue() != null) && isIdentifierName(((StringLiteral)iExpression).getStringValue())) { //$NON-NLS-1$
				aWriter.write("."); //$NON-NLS-1$
				
				String name = ((StringLiteral)iExpression).getStringValue();
				String targetName = name;
				if (expressionTypes != null) {
					// The first type that maps the name to something different wins. Types that
					// leave the name as it is let the next type try.
					for (JavaScriptTypeInfo javaScriptTypeInfo : expressionTypes) {
						targetName = javaScriptTypeInfo.resolveTargetName(targetName);
						if (!targetName.equals(name)) {
							break;
						}
					}					
				}
				
				aWriter.write(targetName);
			} else {
				aWriter.write("["); //$NON-NLS-1$
				iExpression.write(aWriter, aIndent);
				aWriter.write("]"); //$NON-NLS-1$
			}
		} else if (iIdentifier != null) {
			aWriter.write("."); //$NON-NLS-1$
			
			String name = iIdentifier.iToken;
			String targetName = name;
			if (expressionTypes != null) {
				for (JavaScriptTypeInfo javaScriptTypeInfo : expressionTypes) {
					targetName = javaScriptTypeInfo.resolveTargetName(targetName);
					if (!targetName.equals(name)) {
						break;
					}
				}
			}
			
			aWriter.write(targetName);
		}
	}

	/**
	 * Check whether a name can be written after a dot.
	 * @param aName The name.
	 * @return True if the name is a plain identifier name.
	 */
	private static boolean isIdentifierName(String aName) {
		if ((aName.length() == 0) || !(Character.isLetter(aName.charAt(0)) || (aName.charAt(0) == '$') || (aName.charAt(0) == '_'))) {
			return false;
		}
		for (int i = 1; i < aName.length(); i++) {
			char c = aName.charAt(i);
			if (!(Character.isLetterOrDigit(c) || (c == '$') || (c == '_'))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Get the referenced name for an identifier that is part of the expression.
	 * @return The referenced name, typically the identifier name, null if not
	 * a name or identifier.
	 */
	public String getReferencedName() {
		String name = null;
		if (iPrimaryOrFunctionExpression != null) {
			name = iPrimaryOrFunctionExpression.getReferencedName();
		} else if (iNewToken == null) {
			if (iIdentifier != null) {
				name = iIdentifier.iToken;
			} else if (iExpression instanceof StringLiteral) {
				name = ((StringLiteral)iExpression).getStringValue();
			}
		}			
		return name;
	}

	/**
	 * Get the name for an identifier that is part of this member expression.
	 * @return The name.
	 */
	public String getName() {
		String name = null;
		if (iPrimaryOrFunctionExpression != null) {
			name = iPrimaryOrFunctionExpression.getName();
		}
		return name;
	}
	
	/**
	 * Get the base expression that represent the reference.
	 * @return The base expression, null if not a reference. 
	 */
	public BaseExpression getReferenceBaseExpression() {
		BaseExpression baseExpression = null;
		if (iNewToken == null) {
			if (iMemberExpression != null) {
				// Only a dot or index access has a reference base; a call such as "new X()" does
				// not.
				if ((iIdentifier != null) || (iExpression != null)) {
					baseExpression = iMemberExpression;
				}
			}
		}
		return baseExpression;
	}

	/**
	 * Set the reference base expression.
	 * @param aBaseExpression The base expression.
	 */
	public void setReferenceBaseExpression(BaseExpression aBaseExpression) {
		iMemberExpression = aBaseExpression;
	}

	/**
	 * This method will find the ProgramElements contained in this object that
	 * are instances of the specified ProgramElement class. The found elements
	 * will be added to the ProgramElement list.
	 * 
	 * @param aProgramElementMatcher
	 *            The ProgramElement matcher.
	 * @param aProgramElementList
	 *            The list of found ProgramElements.
	 */
	protected void findProgramElements(IProgramElementMatcher aProgramElementMatcher, List<ProgramElement> aProgramElementList) {
		if (iArguments != null) {
			iArguments.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		if (iPrimaryOrFunctionExpression != null) {
			iPrimaryOrFunctionExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		if (iMemberExpression != null) {
			iMemberExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		if (iExpression != null) {
			iExpression.findProgramElements(aProgramElementMatcher, aProgramElementList);
		}
		super.findProgramElements(aProgramElementMatcher, aProgramElementList);
	}

	/**
	 * This method is called to replace this object's child element with a new
	 * child element.
	 * 
	 * @param aOldChild
	 *            The child to be replaced.
	 * @param aNewChild
	 *            The new child.
	 */
	public void replaceChild(ProgramElement aOldChild, ProgramElement aNewChild) {
		if (iArguments == aOldChild) {
			iArguments = (Arguments) aNewChild;
		} else if (iPrimaryOrFunctionExpression == aOldChild) {
			iPrimaryOrFunctionExpression = (BaseExpression) aNewChild;
		} else if (iMemberExpression == aOldChild) {
			iMemberExpression = (BaseExpression) aNewChild;
		} else if (iExpression == aOldChild) {
			iExpression = (BaseExpression) aNewChild;
		}
		// When the new child is null the removal spreads upward, because this node cannot stand
		// without that child.
		aOldChild.iParentProgramElement = null;
		if (aNewChild != null) {
			aNewChild.iParentProgramElement = this;
		} else if (iParentProgramElement != null) {
			iParentProgramElement.replaceChild(this, null);
		}
	}

	/**
	 * This method is used to resolve identifier types.
	 */
	public void resolveTypes() {
		if (iArguments != null) {
			iArguments.resolveTypes();
		}
		if (iPrimaryOrFunctionExpression != null) {
			iPrimaryOrFunctionExpression.resolveTypes();
		}
		if (iMemberExpression != null) {
			iMemberExpression.resolveTypes();
		}
		if (iExpression != null) {
			iExpression.resolveTypes();
		}
		if (iNewToken != null) {
			if (iMemberExpression != null) {
				Set<JavaScriptTypeInfo> memberExpressionTypes = iMemberExpression.getExpressionTypes();
				if (memberExpressionTypes != null) {
					for (JavaScriptTypeInfo classTypeInfo :memberExpressionTypes) {
						classTypeInfo = classTypeInfo.getClassType();
						// Identity comparison: a "new Object" or "new Array" gets its own cached
						// type per expression, so property and element types gathered here stay
						// apart from the shared built-in class.
						if (classTypeInfo == (iJavaScriptContext.iApplication.getClassTypeInfo("Object"))) { //$NON-NLS-1$
							if (iObjectType == null) {
								iObjectType = iJavaScriptContext.iApplication.addObjectType();
							}
							classTypeInfo = iObjectType;
						} else if (classTypeInfo == (iJavaScriptContext.iApplication.getClassTypeInfo("Array"))) { //$NON-NLS-1$
							if (iArrayType == null) {
								iArrayType = iJavaScriptContext.iApplication.addArrayType();
							}
							classTypeInfo = iArrayType;
							// This branch runs only when iArguments is set.
							if (iArguments.iArgumentList.size() == 1) {
								Set<JavaScriptTypeInfo> typeInfos = iArguments.iArgumentList.get(0).getExpressionTypes();
								if (typeInfos != null) {
									for (JavaScriptTypeInfo javaScriptTypeInfo : typeInfos) {
										// A single numeric argument is treated as a length, as in
										// "new Array(5)", and is not added as an element type;
										// "new Array(x)" with any other type records x's type as
										// the element type.
										if ((javaScriptTypeInfo == null) || (javaScriptTypeInfo.isPrimitive() && javaScriptTypeInfo.getPrimitiveType().equals("number"))) { //$NON-NLS-1$
											continue;
										}
										classTypeInfo.addArrayElementType(javaScriptTypeInfo, true);
									}
								}
							} else if (iArguments.iArgumentList.size() > 1) {
								for (int i=0;i<iArguments.iArgumentList.size();i++) {
									Set<JavaScriptTypeInfo> typeInfos = iArguments.iArgumentList.get(i).getExpressionTypes();
									if (typeInfos != null) {
										classTypeInfo.addArrayElementTypes(typeInfos);
									}
								}
							}
						}
						addExpressionType(classTypeInfo);
					}
					// The return skips the property lookup below, which only applies when there is
					// no "new".
					return;
				}
			}			
		} else {
			if (iMemberExpression != null) {
				Set<JavaScriptTypeInfo> memberExpressionTypes = iMemberExpression.getExpressionTypes();
				if (memberExpressionTypes != null) {
					for (JavaScriptTypeInfo javaScriptTypeInfo : memberExpressionTypes) {
						// A computed index such as a[i] gives the element types of an array, or
						// the property types of an object, because the key is not known.
						if ((iExpression != null) && !(iExpression instanceof StringLiteral)) {
							if (javaScriptTypeInfo.isArray()) {
								addExpressionTypes(javaScriptTypeInfo.getArrayElementTypes());
							} else if (javaScriptTypeInfo.isObject()) {
								addExpressionTypes(javaScriptTypeInfo.getObjectPropertyTypes());
							}
						}
						
						String name = null;
						if (iIdentifier != null) {
							name = iIdentifier.iToken;
						} else if (iExpression instanceof StringLiteral) {
							name = ((StringLiteral)iExpression).getStringValue();
						}
						if (name != null) {
							addExpressionTypes(javaScriptTypeInfo.getInstanceVariableTypes(name));
							// The types assigned to this access are recorded on the owning type,
							// so later reads of the same instance variable can see them.
							javaScriptTypeInfo.addInstanceVariableTargetTypes(name, getTargetExpressionTypes());
							if (javaScriptTypeInfo.isObject()) {
								addExpressionTypes(javaScriptTypeInfo.getObjectPropertyTypes());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * This method can be used to determine if this ProgramElement is equal to the specified object. This method
	 * will compare the non transient data of this object to determine if these objects are the same.
	 */
	public boolean equals(Object aObject) {
		boolean equal = super.equals(aObject);
		if (!equal && (aObject != null) && (aObject.getClass() == getClass())) {
			MemberExpression memberExpression = (MemberExpression)aObject;
			// Two nodes match on "new" only when both have it or neither does; the token itself is
			// not compared.
			if (((iNewToken == null) && (memberExpression.iNewToken == null)) || ((iNewToken != null) && (memberExpression.iNewToken != null))) {
				equal = true;
			}
			if (equal) {
				equal = false;
				// Each child field is compared in turn. Both null, or the same reference, counts
				// as equal, and a null here against a non-null there does not.
				if (iMemberExpression == memberExpression.iMemberExpression) {
					equal = true;
				} else if (iMemberExpression != null) {
					equal = iMemberExpression.equals(memberExpression.iMemberExpression);
				}
			}
			if (equal) {
				equal = false;
				if (iPrimaryOrFunctionExpression == memberExpression.iPrimaryOrFunctionExpression) {
					equal = true;
				} else if (iPrimaryOrFunctionExpression != null) {
					equal = iPrimaryOrFunctionExpression.equals(memberExpression.iPrimaryOrFunctionExpression);
				}
			}
			if (equal) {
				equal = false;
				if (iArguments == memberExpression.iArguments) {
					equal = true;
				} else if (iArguments != null) {
					equal = iArguments.equals(memberExpression.iArguments);
				}
			}
			if (equal) {
				equal = false;
				if (iExpression == memberExpression.iExpression) {
					equal = true;
				} else if (iExpression != null) {
					equal = iExpression.equals(memberExpression.iExpression);
				}
			}
			if (equal) {
				equal = false;
				if (iIdentifier == memberExpression.iIdentifier) {
					equal = true;
				} else if (iIdentifier != null) {
					equal = iIdentifier.equals(memberExpression.iIdentifier);
				}
			}
		}
		
		return equal;
	}	
}
