/*
 * Represents the keyword global as a primary expression that accepts no further tokens. It is
 * complete once constructed: getParseAction flushes immediately, write emits "global", and
 * resolveTypes takes the type the application registers as the "global" singleton.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * The "global" primary expression.
 */
public class Global extends PrimaryExpression {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	//////////////////////////////////////////////////////////////////////////////////

	// Class data

	//////////////////////////////////////////////////////////////////////////////////

	private Token iGlobalToken = null;

	/**
	 * Global constructor.
	 */
	public Global(Token aGlobalToken, JavaScriptContext aJavaScriptContext) {
		iGlobalToken = aGlobalToken;
		iJavaScriptContext = aJavaScriptContext;
	}

	/**
	 * Method getParseAction.
	 * 
	 * @param aToken
	 * @return int
	 */
	public int getParseAction(Token aToken, Token aPreviousToken,
			Token aNextToken) {
		// Flushes on every call, whatever the token, so this element never consumes a token.
		return ACTION_FLUSH;
	}

	/**
	 * @see ProgramElement#dump()
	 */
	public void dump() {
		System.out.println("global token: " + iGlobalToken);
	}

	/**
	 * @see ProgramElement#write(Writer, int)
	 */
	public void write(Writer aWriter, int aIndentLevel) throws IOException {
		aWriter.write("global");
	}

	/**
	 * @see ProgramElement#replaceChild(ProgramElement, ProgramElement)
	 */
	public void replaceChild(ProgramElement aOriginalChild,
			ProgramElement aReplacementChild) {
	}

	/**
	 * @see BaseExpression#resolveTypes()
	 */
	public void resolveTypes() {
		// The type comes from the application's singleton named "global", not from a primitive
		// type.
		addExpressionType(iJavaScriptContext.iApplication
				.getSingletonTypeInfo("global"));
	}

	/**
	 * No field is compared, so any two Global instances are equal whatever tokens they were built
	 * from.
	 */
	public boolean equals(Object aElement) {
		boolean x_equals = super.equals(aElement);
		if ((x_equals == false) && (aElement != null)
				&& (aElement.getClass() == getClass())) {
			x_equals = true;
		}
		return x_equals;
	}
}
