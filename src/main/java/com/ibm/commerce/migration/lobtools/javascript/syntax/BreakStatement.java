/*
 * Parses a JavaScript break statement with an optional label and writes it back out.
 * getParseAction steps through INITIAL, EXPECTING_IDENTIFIER and EXPECTING_SEMICOLON, recording
 * the break, label and semicolon tokens. Along the way it asks the parser context for an enclosing
 * breakable statement, first without a label and then for the label. At end of input, a close
 * brace or a line terminator before the label or semicolon, the statement ends without one, in
 * line with JavaScript's automatic semicolon insertion. write rebuilds the text from the stored
 * label alone, and equals compares only that label.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;

/**
 * JavaScript grammar:
 *
 * BreakStatement:
 *     break;
 *     break Identifier;
 *
 * This class is the parser peer of the JavaScript BreakStatement
 * production.
 */
public class BreakStatement extends Statement {
    public final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * States advance only forward: the break keyword, then an optional label, then a semicolon
     * that is expected only after a label.
     */
    private static final int INITIAL = 0;
    private static final int EXPECTING_IDENTIFIER = 1;
    private static final int EXPECTING_SEMICOLON = 2;

    private int iState = INITIAL;
    
    /**
     * JavaScript break token.
     */
    private Token iBreakToken = null;
    
    /**
     * JavaScript Identifier token.
     */
    private Token iIdentifier = null;

    /**
     * JavaScript semicolon token (108).
     */
    private Token iSemicolon = null;
    
    /**
     * IBreakableStatement referenced by this BreakStatement.
     */
    private IBreakableStatement iBreakableStatement = null;
    
    /**
     * @param javaScriptContext JavaScript parser context
     */
    public BreakStatement(JavaScriptContext javaScriptContext) {
        super();
        
        // The context supplies the enclosing breakable statements and the error handler used
        // below.
        iJavaScriptContext = javaScriptContext;
    }

    /**
     * @see Parser#getParseAction
     */
    public int getParseAction(Token currentToken, Token previousToken, Token nextToken) {
        int parseAction = ACTION_ERROR;
        
        switch (iState)
        {
            case INITIAL:
                // The first token is taken as the break keyword without a type check.
                iBreakToken = currentToken;
                
                // Make sure we are in a loop or switch statement.
                iBreakableStatement = iJavaScriptContext.getBreakableStatement(null);
                
                // With no enclosing loop or switch, the error is logged but the state still
                // advances, so the rest of the statement is consumed normally.
                if (iBreakableStatement == null)
                {
                    iJavaScriptContext.getErrorHandler().logError(currentToken, "invalidBreakStatement");
                    iErrorReported = true;
                }
                
                parseAction = ACTION_DISCARD;
                iState = EXPECTING_IDENTIFIER;

                break;
                
            // A label is accepted only on the same line as break, because a line terminator
            // between them ends the statement. previousToken is read whenever a current token
            // exists, so it must not be null then.
            case EXPECTING_IDENTIFIER:
                // Token types: 2 identifier, 108 semicolon, 102 close brace.
                if ((currentToken != null) &&
                    (previousToken.iTokenType != Token.LINE_TERMINATOR) &&
                    (currentToken.iTokenType == Token.IDENTIFIER))
                {
                    iIdentifier = currentToken;
                    
                    // The lookup is repeated with the label, replacing the unlabelled result; null
                    // means no enclosing statement carries that label.
                    iBreakableStatement =
                        iJavaScriptContext.getBreakableStatement(iIdentifier.iToken);
                    
                    if ((iBreakableStatement == null) &&
                        (iErrorReported == false))
                    {
                        iJavaScriptContext.getErrorHandler().
                                logError(currentToken,
                                         "invalidBreakIdentifier",
                                         currentToken.iToken);
                        
                        iErrorReported = true;
                    }
                    
                    iErrorReported = false;

                    parseAction = ACTION_DISCARD;
                    iState = EXPECTING_SEMICOLON;
                }
                else if ((currentToken != null) &&
                         (currentToken.iTokenType == Token.SEMICOLON))
                {
                    iErrorReported = false;
                    
                    iSemicolon = currentToken;
                    // An unlabelled "break;" finishes here, so EXPECTING_SEMICOLON is reached only
                    // after a label.
                    parseAction = ACTION_FLUSH;
                }
                else if ((currentToken != null) &&
                         (currentToken.iTokenType != Token.CLOSE_BRACE) &&
                         (previousToken.iTokenType != Token.LINE_TERMINATOR))
                {
                    // Any other token on the same line is unexpected; only the first in a row is
                    // reported, and getFlushAction chooses the recovery action from the current
                    // and previous tokens.
                    if (iErrorReported == false)
                    {
                        iJavaScriptContext.getErrorHandler().logError(currentToken,
                                                "unexpectedToken");
                        
                        iErrorReported = true;
                    }
                    
                    parseAction = getFlushAction(currentToken, previousToken);
                }
                else
                {
                    // Reached at end of input, at a close brace, or after a line break, ending the
                    // statement without a semicolon. For example, in "break }" the close brace
                    // lands here instead of being reported as unexpected.
                    parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
                }

                break;
                
            case EXPECTING_SEMICOLON:
                // After a label, only a semicolon completes the statement with one.
                if ((currentToken != null) &&
                    (currentToken.iTokenType == Token.SEMICOLON))
                {
                    iSemicolon = currentToken;
                    parseAction = ACTION_FLUSH;
                }
                else if ((currentToken != null) &&
                         (currentToken.iTokenType != Token.CLOSE_BRACE) &&
                         (previousToken.iTokenType != Token.LINE_TERMINATOR))
                {
                }
                else
                {
                    // As in the unlabelled case, end of input, a close brace or a preceding line
                    // break ends "break label" without a semicolon.
                    parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                
                break;

            default:
                break;
        }

        return parseAction;
    }

    /**
     * @see ProgramElement#dump
     */
    public void dump() {
        super.dump();
        
        System.out.println("break statement:");
        System.out.println("\tbreak token: " + iBreakToken);
        System.out.println("\tidentifier token: " + iIdentifier);
        System.out.println("\tsemicolon token: " + iSemicolon);
    }

    /**
     * @see ProgramElement#write
     */
    public void write(Writer writer, int indent) throws IOException {
        // For "break outer" the output is "break outer;". The semicolon is always written, even
        // when the source ended the statement with a line break.
        writer.write("break");
        
        if (iIdentifier != null)
        {
            writer.write(" ");
            writer.write(iIdentifier.iToken);
        }

        writer.write(";");
    }
    
    /**
     * @see ProgramElement#replaceChild
     */
    public void replaceChild(ProgramElement oldChild,
                             ProgramElement newChild) {
        // Terminal
    }
    
    /**
     * @see IProgramElement#resolveTypes
     */
    public void resolveTypes() {
        // Terminal
    }
    
    /**
     * @see ProgramElement#equals
     */
    public boolean equals(Object object)
    {
        boolean equal = super.equals(object);

        if ((equal == false) && (object != null) && (object.getClass() == this.getClass()))
        {
            BreakStatement breakStatement = (BreakStatement)object;

            // Identical references make two break statements equal; this includes both labels
            // being null. The break and semicolon tokens and the target statement play no part in
            // the comparison.
            if (iIdentifier == breakStatement.iIdentifier)
            {
                equal = true;
            }
            else if (iIdentifier != null)
            {
                equal = iIdentifier.equals(breakStatement.iIdentifier);
            }
        }

        return equal;
    }
    
}
