/*
 * Parses a JavaScript function expression one token at a time and holds its optional name, its
 * parameter tokens and its body statements. Each call to getParseAction records the token, moves
 * iState forward and returns an action code (discard, shift, flush or error) that tells the
 * calling parser what to do next. Each body statement is handed back through iShiftElement. While
 * parsing, it also fills in the method info of its own JavaScriptContext copy with the name, the
 * arguments and, at the closing brace, the body. After parsing, write rebuilds the source,
 * resolveTypes tags the expression with the "function" primitive type, and the search, replace and
 * equals methods walk the parameter and statement lists.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class FunctionExpression extends BaseExpression implements
		IStatementListProgramElement {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	//////////////////////////////////////////////////////////////////////////////////

	// Parse states

	//////////////////////////////////////////////////////////////////////////////////

	private static final int INITIAL = 0;

	/**
	 * Reached after the first token. Either a name or "(" is accepted here, so an anonymous
	 * function skips EXPECTING_OPEN_PAREN entirely.
	 */
	private static final int EXPECTING_IDENTIFIER = 1;

	private static final int EXPECTING_OPEN_PAREN = 2;

	private static final int EXPECTING_FIRST_PARAMETER = 3;

	/**
	 * Reached after each parameter. A ")" is also accepted here and ends the list.
	 */
	private static final int EXPECTING_COMMA = 4;

	/**
	 * Reached only after a comma, and only an identifier is accepted, so "(a,)" logs
	 * expectingIdentifier.
	 */
	private static final int EXPECTING_PARAMETER = 5;

	private static final int EXPECTING_OPEN_BRACE = 6;

	/**
	 * Stays in this state while statements are shifted, and leaves only on "}" or when no
	 * statement can be created.
	 */
	private static final int PARSING_STATEMENTS = 7;

	//////////////////////////////////////////////////////////////////////////////////

	// Class data

	//////////////////////////////////////////////////////////////////////////////////

	private int iState = INITIAL;

	/**
	 * Stores whatever token arrives first; no type check is made on it.
	 */
	private Token iFunctionToken = null;

	/**
	 * Null for an anonymous function, and write and equals both treat null as "no name".
	 */
	public Token iIdentifier = null;

	private Token iOpenParen = null;

	/**
	 * Keeps source order, which write reproduces joined with ", ".
	 */
	public List<Token> iFormalParameterList = new ArrayList<Token>();

	private Token iCloseParen = null;

	private Token iOpenBrace = null;

	/**
	 * The parent of every entry is set to this function, so a child can later call replaceChild on
	 * it.
	 */
	public List<Statement> iStatementList = new ArrayList<Statement>();

	private Token iCloseBrace = null;

	/**
	 * FunctionExpression constructor. The function gets its own copy of the
	 * specified context.
	 */
	public FunctionExpression(JavaScriptContext aJavaScriptContext) {
		// The method info that createMethodInfo makes later is stored on this copy, and
		// getMethodInfo reads it from there when arguments and the body are added.
		iJavaScriptContext = new JavaScriptContext(aJavaScriptContext);
	}

	/**
	 * Method getParseAction.
	 * 
	 * @param aToken
	 * @return int
	 */
	public int getParseAction(Token aToken, Token aPreviousToken,
			Token aNextToken) {
		// Stays ACTION_ERROR when aToken is null (end of input), because only the non-null branch
		// assigns an action.
		int x_action = ACTION_ERROR;

		if (aToken != null) {
			int x_tokenType = aToken.iTokenType;

			switch (iState) {
			case INITIAL:
				// The first token is taken and discarded without inspection.
				iFunctionToken = aToken;
				x_action = ACTION_DISCARD;
				iState = EXPECTING_IDENTIFIER;
				break;

			case EXPECTING_IDENTIFIER:
				if (x_tokenType == 2) { // identifier
					// createMethodInfo has to run before any parameter is seen, because the
					// parameter states call getMethodInfo().addArgument on the info created here.
					iJavaScriptContext.createMethodInfo(aToken.iToken);

					iIdentifier = aToken;
					x_action = ACTION_DISCARD;
					iState = EXPECTING_OPEN_PAREN;
				} else if (x_tokenType == 103) { // "("
					// An anonymous function gets a method info with a null name and goes straight
					// to the first parameter.
					iJavaScriptContext.createMethodInfo(null);

					iOpenParen = aToken;
					x_action = ACTION_DISCARD;
					iState = EXPECTING_FIRST_PARAMETER;
				} else {
					// iErrorReported limits logging to one message per run of bad tokens. It is
					// cleared again only when a body statement is successfully created.
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"unexpectedToken");
						iErrorReported = true;
					}
					// The recovery action for the bad token comes from the inherited
					// getFlushAction.
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			case EXPECTING_OPEN_PAREN:
				if (x_tokenType == 103) { // "("
					iOpenParen = aToken;
					x_action = ACTION_DISCARD;
					iState = EXPECTING_FIRST_PARAMETER;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"expectingToken", "(");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			case EXPECTING_FIRST_PARAMETER:
				if (x_tokenType == 2) { // identifier
					iJavaScriptContext.getMethodInfo().addArgument(
							aToken.iToken);

					iFormalParameterList.add(aToken);
					x_action = ACTION_DISCARD;
					iState = EXPECTING_COMMA;
				} else if (x_tokenType == 104) { // ")"
					iCloseParen = aToken;
					x_action = ACTION_DISCARD;
					iState = EXPECTING_OPEN_BRACE;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"unexpectedToken");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			// Trace for "(a, b)": a is added and the state becomes EXPECTING_COMMA; "," moves to
			// EXPECTING_PARAMETER; b is added and the state returns to EXPECTING_COMMA; ")" moves
			// to EXPECTING_OPEN_BRACE.
			case EXPECTING_COMMA:
				if (x_tokenType == 109) { // ","
					x_action = ACTION_DISCARD;
					iState = EXPECTING_PARAMETER;
				} else if (x_tokenType == 104) { // ")"
					iCloseParen = aToken;
					x_action = ACTION_DISCARD;
					iState = EXPECTING_OPEN_BRACE;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"unexpectedToken");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			case EXPECTING_PARAMETER:
				if (x_tokenType == 2) { // identifier
					iJavaScriptContext.getMethodInfo().addArgument(
							aToken.iToken);

					iFormalParameterList.add(aToken);
					x_action = ACTION_DISCARD;
					iState = EXPECTING_COMMA;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"expectingIdentifier");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			case EXPECTING_OPEN_BRACE:
				if (x_tokenType == 101) { // "{"
					iOpenBrace = aToken;
					x_action = ACTION_DISCARD;
					iState = PARSING_STATEMENTS;
				} else {
					if (iErrorReported == false) {
						iJavaScriptContext.getErrorHandler().logError(aToken,
								"expectingToken", "{");
						iErrorReported = true;
					}
					x_action = getFlushAction(aToken, aPreviousToken);
				}
				break;

			case PARSING_STATEMENTS:
				if (x_tokenType == 102) { // "}"
					// The body is attached to the method info only when the closing brace arrives,
					// wrapped in a fragment built over iStatementList.
					iJavaScriptContext.getMethodInfo().setStatementListFragment(
							new StatementListFragment(iJavaScriptContext,
									iStatementList));
					iCloseBrace = aToken;
					// Flushing on "}" completes this expression.
					x_action = ACTION_FLUSH;
				} else {
					// createStatement looks at the current and next token, and returns null when
					// no statement can start here.
					Statement x_statement = Statement.createStatement(aToken,
							aNextToken, iJavaScriptContext);
					if (x_statement != null) {
						iErrorReported = false;

						iStatementList.add(x_statement);
						x_statement.iParentProgramElement = this;

						// The shift hands the new statement to the parser, which feeds it tokens;
						// after that, tokens come back to this state.
						iShiftElement = x_statement;
						x_action = ACTION_SHIFT;
					} else {
						if (iErrorReported == false) {
							iJavaScriptContext.getErrorHandler().logError(
									aToken, "expectingToken", "}");
							iErrorReported = true;
						}
						// When no statement can start, the element flushes without adding anything
						// and logs that "}" was expected.
						x_action = ACTION_FLUSH;
					}
				}
				break;
			}
		} else {
			// A null token means input ended before the function was complete; ACTION_ERROR is
			// returned.
			if (iErrorReported == false) {
				iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
				iErrorReported = true;
			}
		}

		return x_action;
	}

	/**
	 * @see ProgramElement#dump()
	 */
	public void dump() {
		// Prints the tokens and then dumps each statement, to standard output.
		System.out.println("Function expression expression:");
		System.out.println("\tidentifier: " + iFunctionToken);
		System.out.println("\tidentifier: " + iIdentifier);
		System.out.println("\tclose brace: " + iCloseBrace);
		System.out.println("\topen paren: " + iOpenParen);
		System.out.println("\tclose paren: " + iCloseParen);
		System.out.println("\topen brace: " + iOpenBrace);
		System.out.println("\tclose brace: " + iCloseBrace);
		System.out.println("Function parameters:");
		for (int i = 0; i < iFormalParameterList.size(); i++) {
			System.out.println("\t" + iFormalParameterList.get(i));
		}
		System.out.println("Function statement list:");
		for (int i = 0; i < iStatementList.size(); i++) {
			iStatementList.get(i).dump();
		}
	}

	/**
	 * @see ProgramElement#write(Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException {
		// Example: name f, parameters a and b, one statement, at indent 0. This writes "function
		// f(a, b) {\n", then the statement at indent 1 followed by "\n", then "}". No newline
		// follows the closing brace.
		aWriter.write("function");

		if (iIdentifier != null) {
			aWriter.write(" ");
			aWriter.write(iIdentifier.iToken);
		}

		aWriter.write("(");

		for (int i = 0; i < iFormalParameterList.size(); i++) {
			if (i != 0) {
				aWriter.write(", ");
			}
			aWriter.write(iFormalParameterList.get(i).iToken);
		}

		aWriter.write(") {\n");

		for (int i = 0; i < iStatementList.size(); i++) {
			writeIndent(aWriter, aIndentLevel + 1);
			iStatementList.get(i).write(aWriter, aIndentLevel + 1);
			aWriter.write("\n");
		}

		writeIndent(aWriter, aIndentLevel);
		aWriter.write("}");
	}

	/**
	 * @see ProgramElement#findProgramElements(IProgramElementMatcher, List)
	 */
	protected void findProgramElements(IProgramElementMatcher aFilter,
			List<ProgramElement> aReceivingList) {
		// Body statements are searched before the super call, so matches found inside the body are
		// added to aReceivingList ahead of anything the super call adds.
		for (int i = 0; i < iStatementList.size(); i++) {
			iStatementList.get(i).findProgramElements(aFilter, aReceivingList);
		}

		super.findProgramElements(aFilter, aReceivingList);
	}

	/**
	 * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
	 */
	public void replaceChild(ProgramElement aOriginalChild,
			ProgramElement aReplacementChild) {
		// A null replacement removes the statement and shortens the list. Otherwise the
		// replacement takes the same index and must be a Statement, because of the cast.
		int x_childIndex = iStatementList.indexOf(aOriginalChild);
		if (aReplacementChild == null) {
			// Remove the statement from the statement list.
			iStatementList.remove(x_childIndex);
		} else {
			iStatementList.set(x_childIndex, (Statement) aReplacementChild);
		}

		// The original is detached and the replacement adopted, so parent links match the list.
		aOriginalChild.iParentProgramElement = null;
		if (aReplacementChild != null) {
			aReplacementChild.iParentProgramElement = this;
		}
	}

	/**
	 * @see BaseExpression#replaceChildStatements(List, List)
	 */
	public boolean replaceChildStatements(List<Statement> aOriginalChildList,
			List<Statement> aReplacementChildList) {
		// Delegates to the inherited helper, with the body list as the list to edit.
		return replaceChildStatements(iStatementList, aOriginalChildList,
				aReplacementChildList);
	}

	/**
	 * @see BaseExpression#resolveTypes()
	 */
	public void resolveTypes() {
		// Body statements are resolved first. The "function" primitive type is added whatever the
		// body contains.
		for (int i = 0; i < iStatementList.size(); i++) {
			iStatementList.get(i).resolveTypes();
		}

		addExpressionType(getPrimitiveTypeInfo("function"));
	}

	/**
	 * Determines if these two objects are equal.
	 */
	public boolean equals(Object aElement) {
		// When super.equals is false and the other object has exactly this class, three things are
		// compared in turn: the names, the parameter tokens pairwise, and the statements pairwise.
		// The first mismatch makes the result false.
		boolean x_equals = super.equals(aElement);
		if ((x_equals == false) && (aElement != null)
				&& (aElement.getClass() == getClass())) {
			FunctionExpression x_element = (FunctionExpression) aElement;

			// Both names null, or the same token, counts as a match. If this name is null but the
			// other is not, the result stays false.
			if (iIdentifier == x_element.iIdentifier) {
				x_equals = true;
			} else if (iIdentifier != null) {
				x_equals = iIdentifier.equals(x_element.iIdentifier);
			}

			if (x_equals == true) {
				// Lists of different length are unequal without any elements being compared.
				if (iFormalParameterList.size() == x_element.iFormalParameterList
						.size()) {
					x_equals = true;
					for (int i = 0; i < iFormalParameterList.size(); i++) {
						if (iFormalParameterList.get(i).equals(
								x_element.iFormalParameterList.get(i)) == false) {
							x_equals = false;
							break;
						}
					}
				} else {
					x_equals = false;
				}
			}

			if (x_equals == true) {
				if (iStatementList.size() == x_element.iStatementList.size()) {
					x_equals = true;
					for (int i = 0; i < iStatementList.size(); i++) {
						if (iStatementList.get(i).equals(
								x_element.iStatementList.get(i)) == false) {
							x_equals = false;
							break;
						}
					}
				} else {
					x_equals = false;
				}
			}
		}
		return x_equals;
	}

	/**
	 * @see IStatementListProgramElement#getStatementList()
	 */
	public List<Statement> getStatementList() {
		// Returns the field itself, so changes a caller makes to the list change this function's
		// body.
		return iStatementList;
	}
}
