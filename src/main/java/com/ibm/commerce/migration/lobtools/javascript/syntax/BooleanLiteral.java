package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * JavaScript grammar:
 *
 * BooleanLiteral:
 *     true
 *     false
 *
 * This class is the parser peer of the JavaScript BooleanLiteral
 * production.
 */
public class BooleanLiteral extends PrimaryExpression {
    public final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * JavaScript boolean literal token.
     */
    private Token iBooleanLiteralToken = null;

    /**
     * @param token JavaScript boolean literal token
     * @param javaScriptContext JavaScript parser context
     */
    public BooleanLiteral(Token token, JavaScriptContext javaScriptContext) {
        super();
        iJavaScriptContext = javaScriptContext;
        iBooleanLiteralToken = token;
    }

    /**
     * @see Parser#getParseAction
     */
    public int getParseAction(Token currentToken, Token previousToken, Token nextToken) {
        // A literal is complete as soon as it is created.
        return ACTION_FLUSH;
    }
    
    /**
     * @see ProgramElement#dump
     */
    public void dump() {
        System.out.println("boolean literal token: " + iBooleanLiteralToken);
    }

    /**
     * @see ProgramElement#write
     */
    public void write(Writer writer, int indent) throws IOException {
        // The token text is written exactly as it was parsed.
        writer.write(iBooleanLiteralToken.iToken);
    }
    
    /**
     * A literal has no operands to reorder, so transposing it returns the same instance.
     */
    public BaseExpression transpose() {
        // Null terminal node
        return this;
    }

    /**
     * @see ProgramElement#replaceChild
     */
    public void replaceChild(ProgramElement oldChild,
                             ProgramElement newChild) {
        // Null terminal node
    }
    
    /**
     * @see IProgramElement#resolveTypes
     */
    public void resolveTypes() {
        // The expression type is always the primitive "boolean", whatever the token text is.
        addExpressionType(getPrimitiveTypeInfo("boolean"));
    }
    
    /**
     * @see ProgramElement#equals
     */
    public boolean equals(Object object)
    {
        boolean equal = super.equals(object);

        if ((equal == false) && (object != null) && (object.getClass() == this.getClass()))
        {
            BooleanLiteral booleanLiteral = (BooleanLiteral)object;

            // Two literals are equal if they share the same token object, or if neither token is
            // null and the tokens compare equal.
            if (iBooleanLiteralToken == booleanLiteral.iBooleanLiteralToken)
            {
                equal = true;
            }
            else if (iBooleanLiteralToken != null)
            {
                equal = iBooleanLiteralToken.equals(booleanLiteral.iBooleanLiteralToken);
            }
        }

        return equal;
    }

}
