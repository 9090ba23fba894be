package com.ibm.commerce.tools.mpg.parser;

import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
 This class is the base class for all model parsers.
 It provides several useful methods for accessing the input 
 token stream, and for doing matches against the token stream.
*/
public class Parser {

    /**
     * Sets a byte stream as the input source.
     */
    public void setInputStream(InputStream stream, String name) {
        lexer.setInputStream(stream, name);
    }

    /**
     * Returns the list of errors.
     */
    public Vector getErrors() {
        return lexer.getErrorList();
    }

    public void printErrors(PrintWriter out) {
        if(getErrors() == null) {
            return;
        }
        
        Enumeration e = getErrors().elements();

        while(e.hasMoreElements()) {
            out.println(e.nextElement());
        }        
    }

    /**
     * Returns true if errors occurred.
     */
    public final boolean errorsOccurred() {
        // This counts every error added, even ones reported after the list was replaced by init.
        return (lexer.getNumberOfErrors() > 0);
    }

    /**
     * Sets the maximum number of errors the lexer should allow before force shutdown.
     */
    public void setMaxErrors(int value) {
        lexer.setMaxErrors(value);
    }

    /**
     * Gets the maximum number of errors that the lexer will allow before force shutdown.
     */
    public int getMaxErrors() {
        return lexer.getMaxErrors();
    }

    /**
     * Returns true if the error list is not empty.
     */
    public boolean errorOccurred() {
        // Unlike errorsOccurred, this checks the list, which init replaces with an empty one.
        if(lexer.getErrorList().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Adds an error to the error list.
     */
    public final void addError(String error) {
        lexer.addError(error);
    }

    /**
     * Adds an error to the error list. The line number and column
     * number will be prefixed to the error before it is added.
     */
    protected final void addErrorLC(String error) {
        lexer.addErrorLC(error);
    }

    /**
     * Returns the lexer.
     */
    protected Lexer getLexer() {
        return lexer;
    }

    /**
     * Provides access to token stream.
     */
    private Lexer lexer = new Lexer();

    protected final boolean isLookaheadType(int tokenType) {
        // Keyword types, such as those for true and false, also match, not only base token types.
        return lexer.getLookaheadToken().isTypeOrKeyword(tokenType);
    }

    protected final boolean isCurrentType(int tokenType) {
        return lexer.getCurrentToken().isTypeOrKeyword(tokenType);
    }

    protected final String getCurrentLexeme() {
        return lexer.getCurrentToken().getLexeme();
    }

    protected final String getLookaheadLexeme() {
        return lexer.getLookaheadToken().getLexeme();
    }

    /**
     *  Matches the lookahead token against the given type and advances
     *  the parser to the next token.
     */
    protected final void match(int tokenType) {
        lexer.match(tokenType);
    }

    /**
     * Advances the parser to the next token.
     */
    protected final void next() {
        lexer.next();
    }
    
}
