/*
 * Parses a JavaScript for statement one token at a time with a state machine and keeps each piece
 * as a field: tokens, variable declarations, up to three clause expressions, the for-in target and
 * source, and the body. The parser calls getParseAction once per token. When a clause needs a
 * child element, the method sets iShiftElement and returns 1, and the next call, now in the
 * matching PARSING state, takes in the finished child. After parsing, write prints the statement
 * back as source, while findProgramElements, resolveTypes, replaceChild and equals walk or edit
 * the same child fields.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This is the object representation of the <strong>for</strong> statement:
 * <p>
 * 
 * <pre>
 *                      for (ExpressionNoIn? ; Expression? ; Expression?) Statement
 *                      for (var VariableDeclarationListNoIn; Expression? ; Expression?) Statement
 *                      for (LeftHandSideExpression in Expression) Statement
 *                      for (var VariableDeclarationNoIn in Expression) Statement
 * </pre>
 */

public class ForStatement extends IterationStatement {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Constants used to identify the state of the parser:
	private static final int INITIAL = 0;
	/**
	 * There are three header paths: plain semicolon clauses, a var list, and an in-expression. All
	 * of them meet at EXPECTING_STATEMENT. Each EXPECTING state waits for a token or the start of
	 * a child, and each PARSING state is entered on the first call after a child is handed off.
	 */
	private static final int EXPECTING_OPEN_PAREN = 1;
	private static final int EXPECTING_VAR = 2;
	private static final int EXPECTING_VARIABLE_DECLARATION = 3;
	private static final int PARSING_VARIABLE_DECLARATION = 4;
	private static final int PARSING_EXPRESSION_1 = 5;
	private static final int EXPECTING_EXPRESSION_2 = 6;
	private static final int PARSING_EXPRESSION_2 = 7;
	private static final int EXPECTING_EXPRESSION_3 = 8;
	private static final int PARSING_EXPRESSION_3 = 9;
	private static final int EXPECTING_IN_EXPRESSION = 10;
	private static final int PARSING_IN_EXPRESSION = 11;
	private static final int EXPECTING_STATEMENT = 12;
	private static final int PARSING_STATEMENT = 13;

	// Member variables:
	private int iState = INITIAL;
	private Token iForToken = null;
	private Token iOpenParen = null;
	private Token iVarToken = null;
	/**
	 * Holds only the declaration currently being parsed. It moves into iVariableDeclarationList
	 * when PARSING_VARIABLE_DECLARATION resumes, so the list holds only finished declarations.
	 */
	private VariableDeclaration iVariableDeclaration = null;
	private List<VariableDeclaration> iVariableDeclarationList = new ArrayList<VariableDeclaration>();
	private BaseExpression iExpression1 = null;
	/**
	 * The Collapsed flags make each PARSING state collapse its child once. Error branches leave
	 * iState unchanged, so a later call can land in the same state again.
	 */
	private boolean iExpression1Collapsed = false;
	private Token iSemicolon1 = null;
	private BaseExpression iExpression2 = null;
	private boolean iExpression2Collapsed = false;
	private Token iSemicolon2 = null;
	private BaseExpression iExpression3 = null;
	private boolean iExpression3Collapsed = false;
	private Token iInToken = null;
	private BaseExpression iInExpression = null;
	private boolean iInExpressionCollapsed = false;
	/**
	 * Set instead of iExpression1 when the first clause collapses to a left-hand-side expression.
	 * Parsing never leaves both of them set.
	 */
	private BaseExpression iLeftHandSideExpression = null;
	private Token iCloseParen = null;
	private Statement iStatement = null;

	/**
	 * Creates a for statement
	 */
	public ForStatement(JavaScriptContext javaScriptContext) {
		super();
		// The context supplies the error handler and the active breakable and continuable lists
		// used while parsing, plus the application and type info used to reparse a body.
		iJavaScriptContext = javaScriptContext;
	}

	/**
	 * @see ProgramElement#getParseAction
	 */
	public int getParseAction(Token token, Token previousToken, Token nextToken) {
		// Stays 4 only when a null token arrives in a state other than INITIAL or
		// PARSING_STATEMENT. Other branches set 0 after storing the token, 1 after setting
		// iShiftElement, 2 when the statement is done, or whatever getFlushAction chooses.
		int action = 4;
		switch (iState) {
			case INITIAL:
				// The first token is stored as the for keyword with no type check.
				iForToken = token;
				iState = EXPECTING_OPEN_PAREN;
				action = 0;
				break;
			case EXPECTING_OPEN_PAREN:
				if (token == null) {
					// iErrorReported keeps one bad stretch of input from logging an error for
					// every token. Any accepted token clears it.
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.OPEN_PAREN) {
					iErrorReported = false;
					iOpenParen = token;
					iState = EXPECTING_VAR;
					action = 0;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(
								token, "expectingToken", "("); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					// The state stays EXPECTING_OPEN_PAREN, so a later call can still accept the
					// parenthesis after getFlushAction deals with this token.
					action = getFlushAction(token, previousToken);
				}
				break;
			case EXPECTING_VAR:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.KEYWORD_VAR) {
					iErrorReported = false;
					iVarToken = token;
					iState = EXPECTING_VARIABLE_DECLARATION;
					action = 0;
				} else if (token.iTokenType == Token.SEMICOLON) {
					// A semicolon right after the parenthesis means an empty first clause, as in
					// for (; i < n; i++), so iExpression1 stays null.
					iErrorReported = false;
					iSemicolon1 = token;
					iState = EXPECTING_EXPRESSION_2;
					action = 0;
				} else {
					// This is the only expression created with true. It matches the NoIn form the
					// grammar above gives for the first clause. A null result logs
					// unexpectedToken.
					iExpression1 = Expression.createExpression(token, nextToken, true, iJavaScriptContext);
					if (iExpression1 != null) {
						iErrorReported = false;
						iState = PARSING_EXPRESSION_1;
						// Returning 1 with iShiftElement set passes parsing to the child. The next
						// call finds this element in PARSING_EXPRESSION_1.
						iShiftElement = iExpression1;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(
									token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case EXPECTING_VARIABLE_DECLARATION:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else {
					iVariableDeclaration = VariableDeclaration.createVariableDeclaration(token, true, iJavaScriptContext);
					if (iVariableDeclaration != null) {
						iErrorReported = false;
						iState = PARSING_VARIABLE_DECLARATION;
						iShiftElement = iVariableDeclaration;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_VARIABLE_DECLARATION:
				// Runs on the first call after a declaration child finishes: the child's error
				// flag is inherited and the child is appended. Nulling the field keeps a repeated
				// call in this state from adding it twice.
				if (iVariableDeclaration != null) {
					iErrorReported = iVariableDeclaration.iErrorReported;
					iVariableDeclarationList.add(iVariableDeclaration);
					iVariableDeclaration = null;
				}
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else {
					int tokenType = token.iTokenType;
					// Type 109 returns to EXPECTING_VARIABLE_DECLARATION for another declaration.
					// Type 108 is stored as iSemicolon1 and moves on to the second clause. Type
					// 1017 is stored as iInToken, but only when the list holds exactly one
					// declaration; with two or more it falls through to the error branch.
					if (tokenType == 109) {
						iErrorReported = false;
						iState = EXPECTING_VARIABLE_DECLARATION;
						action = 0;
					} else if (tokenType == 108) {
						iErrorReported = false;
						iSemicolon1 = token;
						iState = EXPECTING_EXPRESSION_2;
						action = 0;
					} else if (tokenType == 1017 && iVariableDeclarationList.size() == 1) {
						iErrorReported = false;
						iInToken = token;
						iState = EXPECTING_IN_EXPRESSION;
						action = 0;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(
									token, "expectingToken", ";"); //$NON-NLS-1$ //$NON-NLS-2$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_EXPRESSION_1:
				// Collapse runs once, on the first call after the child returns. The field is
				// reassigned because collapse(this) may return a different node.
				if (!iExpression1Collapsed) {
					iErrorReported = iExpression1.iErrorReported;
					iExpression1 = iExpression1.collapse(this);
					// A left-hand-side result such as z.x in for (z.x in y) moves to
					// iLeftHandSideExpression and clears iExpression1. Later methods therefore
					// check both fields.
					if (iExpression1.iLeftHandSideExpression) {
						iLeftHandSideExpression = iExpression1;
						iExpression1 = null;
					}
					iExpression1Collapsed = true;
				}
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.SEMICOLON) {
					iErrorReported = false;
					iSemicolon1 = token;
					iState = EXPECTING_EXPRESSION_2;
					action = 0;
				} else if (token.iTokenType == Token.KEYWORD_IN) {
					iErrorReported = false;
					iInToken = token;
					iState = EXPECTING_IN_EXPRESSION;
					action = 0;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(
								token, "expectingToken", ";"); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					action = getFlushAction(token, previousToken);
				}
				break;
			case EXPECTING_EXPRESSION_2:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.SEMICOLON) {
					// A semicolon straight away leaves the condition iExpression2 null, as in for
					// (;;).
					iErrorReported = false;
					iSemicolon2 = token;
					iState = EXPECTING_EXPRESSION_3;
					action = 0;
				} else {
					iExpression2 = Expression.createExpression(token, nextToken, false, iJavaScriptContext);
					if (iExpression2 != null) {
						iErrorReported = false;
						iState = PARSING_EXPRESSION_2;
						iShiftElement = iExpression2;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(
									token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_EXPRESSION_2:
				if (!iExpression2Collapsed) {
					iErrorReported = iExpression2.iErrorReported;
					iExpression2 = iExpression2.collapse(this);
					iExpression2Collapsed = true;
				}
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.SEMICOLON) {
					iErrorReported = false;
					iSemicolon2 = token;
					iState = EXPECTING_EXPRESSION_3;
					action = 0;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(
								token, "expectingToken", ";"); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					action = getFlushAction(token, previousToken);
				}
				break;
			case EXPECTING_EXPRESSION_3:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.CLOSE_PAREN) {
					// A close parenthesis here leaves the update clause iExpression3 null and goes
					// straight to the body.
					iErrorReported = false;
					iCloseParen = token;
					iState = EXPECTING_STATEMENT;
					action = 0;
				} else {
					iExpression3 = Expression.createExpression(token, nextToken, false, iJavaScriptContext);
					if (iExpression3 != null) {
						iErrorReported = false;
						iState = PARSING_EXPRESSION_3;
						iShiftElement = iExpression3;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(
									token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_EXPRESSION_3:
				if (!iExpression3Collapsed) {
					iErrorReported = iExpression3.iErrorReported;
					iExpression3 = iExpression3.collapse(this);
					iExpression3Collapsed = true;
				}
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.CLOSE_PAREN) {
					iErrorReported = false;
					iCloseParen = token;
					iState = EXPECTING_STATEMENT;
					action = 0;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(
								token, "expectingToken", ")"); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					action = getFlushAction(token, previousToken);
				}
				break;
			case EXPECTING_IN_EXPRESSION:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else {
					// The source of a for-in, created with false like the condition and update
					// clauses.
					iInExpression = Expression.createExpression(token, nextToken, false, iJavaScriptContext);
					if (iInExpression != null) {
						iErrorReported = false;
						iState = PARSING_IN_EXPRESSION;
						iShiftElement = iInExpression;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_IN_EXPRESSION:
				if (!iInExpressionCollapsed) {
					iErrorReported = iInExpression.iErrorReported;
					iInExpression = iInExpression.collapse(this);
					iInExpressionCollapsed = true;
				}
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else if (token.iTokenType == Token.CLOSE_PAREN) {
					iErrorReported = false;
					iCloseParen = token;
					iState = EXPECTING_STATEMENT;
					action = 0;
				} else {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError(
								token, "expectingToken", ")"); //$NON-NLS-1$ //$NON-NLS-2$
						iErrorReported = true;
					}
					action = getFlushAction(token, previousToken);
				}
				break;
			case EXPECTING_STATEMENT:
				if (token == null) {
					if (!iErrorReported) {
						iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
						iErrorReported = true;
					}
				} else {
					// Statement is everything that follows...
					iStatement = Statement.createStatement(token, nextToken, iJavaScriptContext);
					// The body is created only after the header closes. A null result logs
					// unexpectedToken and flushes while the state stays EXPECTING_STATEMENT.
					if (iStatement != null) {
						iStatement.iParentProgramElement = this;
						iErrorReported = false;
						iState = PARSING_STATEMENT;
						// This loop is added to the context's breakable and continuable lists
						// before the body is parsed and removed in PARSING_STATEMENT. Every add
						// here must be matched by those removals when the body returns.
						iJavaScriptContext.addActiveBreakableStatement(this);
						iJavaScriptContext.addActiveContinuableStatement(this);
						iShiftElement = iStatement;
						action = 1;
					} else {
						if (!iErrorReported) {
							iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
							iErrorReported = true;
						}
						action = getFlushAction(token, previousToken);
					}
				}
				break;
			case PARSING_STATEMENT:
				// Reached on the call after the body child returns. It inherits the body's error
				// flag, removes the context entries and returns 2 without looking at the token.
				iErrorReported = iStatement.iErrorReported;
				iJavaScriptContext.removeActiveBreakableStatement();
				iJavaScriptContext.removeActiveContinuableStatement();
				action = 2;
				break;
		}
		return action;
	}

	/**
	 * @see ProgramElement#dump
	 */
	public void dump() {
		// Prints the tokens first, then each child under its own heading. Null children are
		// skipped but their headings still print, so empty clauses remain visible.
		super.dump();
		System.out.println("for statement:"); //$NON-NLS-1$
		System.out.println("\tfor token: " + iForToken); //$NON-NLS-1$
		System.out.println("\topen parenthesis: " + iOpenParen); //$NON-NLS-1$
		System.out.println("\tvar token: " + iVarToken); //$NON-NLS-1$
		System.out.println("\tsemicolon 1: " + iSemicolon1); //$NON-NLS-1$
		System.out.println("\tsemicolon 2: " + iSemicolon2); //$NON-NLS-1$
		System.out.println("\tin token: " + iInToken); //$NON-NLS-1$
		System.out.println("\tclose parenthesis: " + iCloseParen); //$NON-NLS-1$
		System.out.println("variable declaration list:"); //$NON-NLS-1$
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			((VariableDeclaration) iVariableDeclarationList.get(i)).dump();
		}
		System.out.println("for statement expression 1:"); //$NON-NLS-1$
		if (iExpression1 != null) {
			iExpression1.dump();
		}
		System.out.println("for statement expression 2:"); //$NON-NLS-1$
		if (iExpression2 != null) {
			iExpression2.dump();
		}
		System.out.println("for statement expression 3:"); //$NON-NLS-1$
		if (iExpression3 != null) {
			iExpression3.dump();
		}
		System.out.println("for statement left hand side expression:"); //$NON-NLS-1$
		if (iLeftHandSideExpression != null) {
			iLeftHandSideExpression.dump();
		}
		System.out.println("for statment in expression:"); //$NON-NLS-1$
		if (iInExpression != null) {
			iInExpression.dump();
		}
		System.out.println("for statement child statement:"); //$NON-NLS-1$
		if (iStatement != null) {
			iStatement.dump();
		}
	}

	/**
	 * @see ProgramElement#write
	 */
	public void write(Writer writer, int indent) throws IOException {
		// Format the code
		writer.write("for ("); //$NON-NLS-1$

		// for (var i = 0; i < 10; i++) {
		// ^^^^
		if (iVarToken != null) {
			// The var keyword is written only when one was parsed. The declarations follow, joined
			// by comma and space, as in for (var i = 0, j = 1; ...).
			writer.write("var "); //$NON-NLS-1$
			for (int i = 0; i < iVariableDeclarationList.size(); i++) {
				if (i != 0) {
					writer.write(", "); //$NON-NLS-1$
				}
				((VariableDeclaration) iVariableDeclarationList.get(i)).write(writer, indent);
			}
		}

		// for (var i = 0; i < 10; i++) {
		// ^^
		// for (z.x in y)
		// ^^^^^
		if (iLeftHandSideExpression != null) {
			// Parsing sets at most one of these. For a var header both are null and nothing more
			// is written here.
			iLeftHandSideExpression.write(writer, indent);
		} else if (iExpression1 != null) {
			iExpression1.write(writer, indent);
		}

		// for (var i = 0; i < 10; i++) {
		// ^^
		// for (z.x in y)
		// ^
		if (iInToken != null) {
			// iInToken picks the for-in form, so for (var k in obj) writes var k and then " in
			// obj". Otherwise both separators are always written, so for (;;) comes out as for (;
			// ; ).
			writer.write(" in "); //$NON-NLS-1$
			if (iInExpression != null) {
				iInExpression.write(writer, indent);
			}
		} else {
			writer.write("; "); //$NON-NLS-1$
			if (iExpression2 != null) {
				iExpression2.write(writer, indent);
			}
			writer.write("; "); //$NON-NLS-1$
			if (iExpression3 != null) {
				iExpression3.write(writer, indent);
			}
		}

		// for (var i = 0; i < 10; i++) {
		// ^^
		// for (z.x in y)
		// ^
		writer.write(") "); //$NON-NLS-1$
		// The body follows the parenthesis and a space on the same line, and the caller's indent
		// is passed through.
		iStatement.write(writer, indent);
	}

	/**
	 * @see ProgramElement#findProgramElements
	 */
	protected void findProgramElements(
			IProgramElementMatcher programElementMatcher, 
			List<ProgramElement> programElementList) {
		// Search the child program elements:
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			((VariableDeclaration) iVariableDeclarationList.get(i)).findProgramElements(programElementMatcher, programElementList);
		}
		// Children are searched in header order: declarations, target, first clause, source,
		// condition, update, then body. The superclass search runs last, so results from children
		// come before anything it adds.
		if (iLeftHandSideExpression != null) {
			iLeftHandSideExpression.findProgramElements(programElementMatcher, programElementList);
		}
		if (iExpression1 != null) {
			iExpression1.findProgramElements(programElementMatcher, programElementList);
		}
		if (iInExpression != null) {
			iInExpression.findProgramElements(programElementMatcher, programElementList);
		}
		if (iExpression2 != null) {
			iExpression2.findProgramElements(programElementMatcher, programElementList);
		}
		if (iExpression3 != null) {
			iExpression3.findProgramElements(programElementMatcher, programElementList);
		}
		if (iStatement != null) {
			iStatement.findProgramElements(programElementMatcher, programElementList);
		}

		// Search the superclass:
		super.findProgramElements(programElementMatcher, programElementList);
	}

	/**
	 * @see ProgramElement#replaceChild
	 */
	public void replaceChild(ProgramElement oldChild, ProgramElement newChild) {
		// oldChild is looked up by list index first, where indexOf compares with equals. It is
		// then matched by identity against each single field. Only the first match is replaced.
		int index = iVariableDeclarationList.indexOf(oldChild);
		if (index != -1) {
			iVariableDeclarationList.set(index, (VariableDeclaration) newChild);
		} else if (iLeftHandSideExpression == oldChild) {
			iLeftHandSideExpression = (BaseExpression) newChild;
		} else if (iExpression1 == oldChild) {
			iExpression1 = (BaseExpression) newChild;
		} else if (iInExpression == oldChild) {
			iInExpression = (BaseExpression) newChild;
		} else if (iExpression2 == oldChild) {
			iExpression2 = (BaseExpression) newChild;
		} else if (iExpression3 == oldChild) {
			iExpression3 = (BaseExpression) newChild;
		} else if (iStatement == oldChild) {
			iStatement = (Statement) newChild;
		}
		// oldChild is detached even when no field held it.
		oldChild.iParentProgramElement = null;
		// Passing null removes the child. If that leaves no body, or a header with no
		// declarations, target, first clause or source, this loop asks its parent to remove it
		// too. The condition and update are not counted, so removing x from for (; x; ) S also
		// deletes the whole loop.
		if (newChild != null) {
			newChild.iParentProgramElement = this;
		} else if (iParentProgramElement != null &&
				 (iStatement == null ||
				 (iVariableDeclarationList.size() == 0 &&
				  iLeftHandSideExpression == null &&
				  iExpression1 == null &&
				  iInExpression == null))) {
			// There is no point keeping this for statement around - delete it:
			iParentProgramElement.replaceChild(this, null);
		}
	}

	/**
	 * @see ProgramElement#resolveTypes
	 */
	public void resolveTypes() {
		// Resolve the types referenced within my expressions:
		for (int i = 0; i < iVariableDeclarationList.size(); i++) {
			((VariableDeclaration) iVariableDeclarationList.get(i)).resolveTypes();
		}
		// Resolves children in the same order as findProgramElements and does nothing for this
		// element itself.
		if (iLeftHandSideExpression != null) {
			iLeftHandSideExpression.resolveTypes();
		}
		if (iExpression1 != null) {
			iExpression1.resolveTypes();
		}
		if (iInExpression != null) {
			iInExpression.resolveTypes();
		}
		if (iExpression2 != null) {
			iExpression2.resolveTypes();
		}
		if (iExpression3 != null) {
			iExpression3.resolveTypes();
		}
		if (iStatement != null) {
			iStatement.resolveTypes();
		}
	}

	/**
	 * @see ProgramElement#equals
	 */
	public boolean equals(Object o) {
		// A true result from the superclass is returned at once. Otherwise the objects must be of
		// exactly the same class and match child by child.
		boolean result = super.equals(o);
		if (!result && o != null && o.getClass() == this.getClass()) {
			ForStatement compareObject = (ForStatement) o;
			// Lists of different sizes leave result false, which skips every later check.
			if (iVariableDeclarationList.size() == compareObject.iVariableDeclarationList.size()) {
				result = true;
				for (int i = 0; i < iVariableDeclarationList.size(); i++) {
					if (!((VariableDeclaration) iVariableDeclarationList.get(i)).equals((VariableDeclaration) 
							compareObject.iVariableDeclarationList.get(i))) {
						result = false;
						break;
					}
				}
			}
			if (result) {
				result = false;
				// Each field pair is equal when both references are the same, including both null,
				// or when this side is non-null and equals the other. A null here against a
				// non-null there is unequal.
				if (iLeftHandSideExpression == compareObject.iLeftHandSideExpression) {
					result = true;
				} else if (iLeftHandSideExpression != null) {
					result = iLeftHandSideExpression.equals(compareObject.iLeftHandSideExpression);
				}
			}
			if (result) {
				result = false;
				if (iExpression1 == compareObject.iExpression1) {
					result = true;
				} else if (iExpression1 != null) {
					result = iExpression1.equals(compareObject.iExpression1);
				}
			}
			if (result) {
				result = false;
				if (iInExpression == compareObject.iInExpression) {
					result = true;
				} else if (iInExpression != null) {
					result = iInExpression.equals(compareObject.iInExpression);
				}
			}
			if (result) {
				result = false;
				if (iExpression2 == compareObject.iExpression2) {
					result = true;
				} else if (iExpression2 != null) {
					result = iExpression2.equals(compareObject.iExpression2);
				}
			}
			if (result) {
				result = false;
				if (iExpression3 == compareObject.iExpression3) {
					result = true;
				} else if (iExpression3 != null) {
					result = iExpression3.equals(compareObject.iExpression3);
				}
			}
			if (result) {
				result = false;
				if (iStatement == compareObject.iStatement) {
					result = true;
				} else if (iStatement != null) {
					result = iStatement.equals(compareObject.iStatement);
				}
			}
		}
		return result;
	}

	/**
	 * @see Statement#replaceChildStatements
	 */
	public boolean replaceChildStatements(List<Statement> oldStatements, List<Statement> newStatements) {
		boolean found = false;
		// Handles only swapping the body for one statement or removing it. Any other list sizes
		// return false with nothing changed.
		if (oldStatements.size() == 1 && (newStatements == null || newStatements.size() <= 1)) {
			if (((Statement) oldStatements.get(0)).equals(iStatement)) {
				found = true;
				// Removing the body with null can make this statement remove itself from its
				// parent (see replaceChild), so that is done only when no new body is given.
				if ((newStatements == null) || (newStatements.size() == 0)) {
					replaceChild(iStatement, null);
				} else {
					// The new statement is reparsed from the text its toString returns, in this
					// loop's class and method context. The first parsed statement replaces the
					// body, so any further statements in that text are dropped.
					SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iJavaScriptContext.iApplication);
					StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(
							iJavaScriptContext.getClassTypeInfo(), iJavaScriptContext.getMethodInfo(), (newStatements.get(0)).toString());
					replaceChild(iStatement, (Statement) statementListFragment.getStatementList().get(0));
				}
			}
		}

		// True means the body matched, whether it was then replaced or removed.
		return found;
	}

}
