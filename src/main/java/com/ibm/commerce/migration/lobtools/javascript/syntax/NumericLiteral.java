package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This represents the NumericLiteral non-terminal in the grammar.
 */
public class NumericLiteral extends PrimaryExpression
{
    //====================================================================
    // Class Defines, Typedefs, Consts, and Static Data
    //====================================================================
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    //====================================================================
    // Public Instance Data
    //====================================================================

    // This holds the numeric literal token.
    public Token iNumericLiteralToken = null;

    /**
     * Constructor
     * 
     * @param pNumericLiteralToken
     *            the token for the numeric token being represented.
     * @param pJavaScriptContext
     *            the JavaScriptContext for global state information.
     */
    public NumericLiteral(Token pNumericLiteralToken, JavaScriptContext pJavaScriptContext)
    {
        iNumericLiteralToken = pNumericLiteralToken;

        iJavaScriptContext = pJavaScriptContext;
    }

    /**
     * Implements the method from ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement.getParseAction(Token, Token, Token)
     */
    public int getParseAction(Token pCurrentToken, Token pNextToken, Token pTokenBeyondNext)
    {
        // Nothing more to parse for a literal.
        return ACTION_FLUSH;
    }

    public void dump()
    {
        System.out.println("numeric literal token: " + iNumericLiteralToken);
    }

    /**
     * Write out source the source that this represents.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write
     */
    public void write(Writer pWriter, int pState) throws IOException
    {
        // The literal's original token text is written unchanged, so forms such as hexadecimal
        // keep their spelling.
        pWriter.write(iNumericLiteralToken.iToken);
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#replaceChild(ProgramElement, ProgramElement);
     */
    public void replaceChild(ProgramElement pOldChild, ProgramElement pNewChild)
    {
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes();
     */
    public void resolveTypes()
    {
        // A numeric literal always contributes the primitive number type.
        addExpressionType(getPrimitiveTypeInfo("number"));
    }

    /**
     * Compare two instances for equality.
     */
    public boolean equals(Object pObject)
    {
        boolean isEquals = super.equals(pObject);

        if (!isEquals && pObject != null && pObject.getClass() == this.getClass())
        {
            NumericLiteral compareObject = (NumericLiteral) pObject;
            // Same token instance, or both null, counts as equal; when only the other token is
            // null, the result depends on Token.equals with a null argument.
            if (this.iNumericLiteralToken == compareObject.iNumericLiteralToken)
            {
                isEquals = true;
            }
            else if (this.iNumericLiteralToken != null)
            {
                isEquals = this.iNumericLiteralToken.equals(compareObject.iNumericLiteralToken);
            }
        }

        return isEquals;
    }
}
