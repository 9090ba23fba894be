package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * This represents the NullLiteral non-terminal in the grammar.
 */
public class NullLiteral extends PrimaryExpression
{
    //====================================================================
    // Class Defines, Typedefs, Consts, and Static Data
    //====================================================================
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    //====================================================================
    // Private Instance Data
    //====================================================================

    // This holds the token for the null literal.
    private Token iNullLiteralToken = null;

    /**
     * Constructor
     * 
     * @param pNullLiteralToken
     *            the token for the null literal.
     * @param pJavaScriptContext
     *            the JavaScriptContext for global state information.
     */
    public NullLiteral(Token pNullLiteralToken, JavaScriptContext pJavaScriptContext)
    {
        // The token is kept for dump output only; write() always emits the text "null".
        iNullLiteralToken = pNullLiteralToken;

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
        System.out.println("null literal token: " + iNullLiteralToken);
    }

    /**
     * Write out source the source that this represents.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write
     */
    public void write(Writer pWriter, int pState) throws IOException
    {
        pWriter.write("null");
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
    }

    /**
     * Compare two instances for equality.
     */
    public boolean equals(Object pObject)
    {
        boolean isEquals = super.equals(pObject);

        // Any two null literals of this class compare equal, since they carry no value.
        if (!isEquals && pObject != null && pObject.getClass() == this.getClass())
        {
            isEquals = true;
        }

        return isEquals;
    }
}
