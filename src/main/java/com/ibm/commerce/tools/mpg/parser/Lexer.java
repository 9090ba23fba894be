package com.ibm.commerce.tools.mpg.parser;

import com.ibm.commerce.tools.mpg.MPGMessages;

import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Vector;

/**
 *  Splits a byte stream into tokens for the model parsers.
 */
public class Lexer {

    public void init() {
        errorList = new Vector();
        line = 1;
        col  = 0;
        colSave = 0;
        endOfFile = false;
        embedded = false;

        lookaheadToken.clear();
        currentToken.clear();
    }

    /**
     Adds the given error message to the error list..
    */
    public void addError(String result) {
        // The error is recorded before the limit check, so the list holds MAX_ERRORS entries when
        // the exception is thrown.
        numErrors++;
        errorList.addElement(result);

        if(numErrors >= MAX_ERRORS) {
            throw new MaxErrorsExceeded();
        }
    }
    
    /**
     Adds the given error message to the error list. The
     error message will have the following format:

     streamName ( Line, Column ) : message
    */
    public void addErrorLC(String message) {
        numErrors++;
        errorList.addElement(streamName + "(" +
                             line + "," + col + ") : " + message);
        
        if(numErrors >= MAX_ERRORS) {
            throw new MaxErrorsExceeded();
        }
    }

    /**
     * Returns the current line number.
     */
    public int getLineNumber() {
        return line;
    }

    /**
     * Returns the current column number.
     */
    public int getColumnNumber() {
        return col;
    }

    /**
     * Returns the number of errors that have been added.
     */
    public final int getNumberOfErrors() {
        return numErrors;
    }

    /**
     * Returns the maximum number of allowed errors.
     */
    public final int getMaxErrors() {
        return MAX_ERRORS;
    }

    /**
     * Sets the maximum number of allowed errors. The default is 20.
     */
    public final void setMaxErrors(int value) {
        // The limit is only checked as errors are added, so lowering it below the current count
        // stops at the next error.
        MAX_ERRORS = value;
    }

    /**
     * Sets the current token.
     */
    public final void setCurrentToken(Token token) {
        currentToken = token;
    }

    /**
     * Returns the current token.
     */
    public final Token getCurrentToken() {
        return currentToken;
    }

    /**
     Returns a list of error messages associated with this parser.
    */
    public Vector getErrorList() {
        return errorList;
    }

    /**
     * Sets the lookahead token.
     */
    public final void setLookaheadToken(Token token) {
        lookaheadToken = token;
    }

    /**
     * Returns the token used for determining the next symbol.
     */
    public final Token getLookaheadToken() {
        return lookaheadToken;
    }

    /*
     * Matches the given token to the next token in the buffer. If the
     * match does not succeed, an ERROR is added to the error list.
     */
    public final void match(int token) {
        // The token is consumed even on a mismatch, so parsing always moves forward after an error
        // is reported.
        currentToken.copyFrom(lookaheadToken);
        
        if(!currentToken.isTypeOrKeyword(token)) {
            addErrorLC(MPGMessages.get("UNEXPECTED_TOKEN",
                                       Token.getKeywordFromType(token),
                                       currentToken.getLexeme()));
        }
        getNextToken(lookaheadToken);
    }

    /**
     *  Advances the parser to the next token.
     */
    public final void next() {
        currentToken.copyFrom(lookaheadToken);
        getNextToken(lookaheadToken);
    }
    
    /**
     * Sets the input stream to be used by the parser.
     */
    public void setInputStream(InputStream stream, String name) {
        // The pushback buffer of 5 bytes bounds how many putback calls can be pending.
        this.stream = new PushbackInputStream(stream, 5);
        streamName = name;
        line = 1;
        col  = 0;
        
        try {
            // One byte is read ahead into peek_char; get returns it and reads the next.
            peek_char = stream.read();
        }
        catch(Throwable t) { }
        
        // Loads the first lookahead token so that match and next can start right away.
        getNextToken(lookaheadToken);
    }

    /**
     * Returns the name of the current input stream.
     */
    public final String getStreamName() {
        return streamName;
    }
    
    // ---------------------------------------------------------------------//
    // Implementation.                                                      //
    // ---------------------------------------------------------------------//

    private int MAX_ERRORS = 20;

    private Vector errorList = new Vector(5, 5);
    private int numErrors;

    private Token currentToken = new Token();
    private Token lookaheadToken = new Token();

    private PushbackInputStream stream;
    private String streamName = "";
    private int peek_char;
    private int line;
    private int col;
    private int colSave;

    private void getNextToken(Token result) {
        int lexemeLength = 0;
        int token;
        StringBuffer lexeme_buffer = new StringBuffer(20);
        String lexeme = "";
        char ch;
        char nextChar;
        
        result.clear();

        // Process numbers, identifiers, and special symbols.
        
        skip_ws();
        ch = get();
        nextChar = peek();
                
        // Type 1 is the end-of-input token that parsers loop until.
        if(endOfFile) {
            result.setType(1);
            result.setLexeme(Token.getKeywordFromType(1));
            return;
        }

        // Free text starts with /*.
        if(ch == '/' && nextChar == '*') {

            get(); // Eat the asterisk.

            getFreeText(result);

            return;
        }
        
        if(embedded && ch == '$') {
            getFreeText(result);

            return;
        }
        
        // Do we have a number?
        if(Character.isDigit(ch)) {
            lexeme_buffer.append(ch);

            ch = get();

            // Grab digits.
            while(Character.isDigit(ch)) {
                lexeme_buffer.append(ch);
                ch = get();
                if(endOfFile) {
                    break;
                }
            }

            // If we ended on a '.' it's a real, so grab all following digits.
            if(ch == '.') {
                lexeme_buffer.append(ch);

                ch = get();

                while(Character.isDigit(ch)) {
                    lexeme_buffer.append(ch);
                    ch = get();
                    if(endOfFile) {
                        break;
                    }
                }
            }

            // Was it an illegal ID instead of number?
            if(!endOfFile && Character.isLetter(ch)) {
                // A number running into letters is read to the end as one bad identifier, so the
                // error is reported once.
                while(Character.isLetterOrDigit(ch) || ch == '_' || ch == '.') {
                    lexeme_buffer.append(ch);
                    ch = get();
                    if(endOfFile) {
                        break;
                    }
                }

                addErrorLC(MPGMessages.get("INVALID_ID", lexeme_buffer));
                token = 2;
            }
            else {
                token = 3;
            }

            // Put back the last char we grabbed that is not
            // part of the real number.
            putback(ch);
       
            result.setType(token);
            result.setLexeme(lexeme_buffer.toString());

            return;
        }

        // Do we have an identifier?
        if(Character.isLetter(ch)) {
            while(Character.isLetterOrDigit(ch) || ch == '_') {
                lexeme_buffer.append(ch);

                ch = get();
                if(endOfFile) {
                    break;
                }
            }

            putback(ch);

            lexeme = lexeme_buffer.toString();

            token = 2;

            result.setType(token);
            result.setLexeme(lexeme);
            
            // We have an identifier, now we need to check for
            // keywords.

            if(lexeme.equals("Sub")) {
                // Sub is mapped to the keyword of Model, so both words act alike.
                lexeme = "Model";
            }
            result.setKeyword(Token.getTypeFromKeyword(lexeme));
            return;
        }

        // Process special symbols.
        switch(ch) {
        case '+':
            if(nextChar == '=') {
                get();
                token = 17;
                lexeme = "+=";
            }
            else if(nextChar == '+') {
                get();
                token = 31;
                lexeme = "++";
            }
            else {
                token = 27;
                lexeme = "+";
            }

            break;
        case '-':
            if(nextChar == '-') {
                get();
                token = 32;
                lexeme = "--";
            }
            else {
                token = 28;
                lexeme = "-";
            }

            break;
        case '*':
            token = 30;
            lexeme = "*";
            break;
        case '%':
            token = 33;
            // The % token keeps the lexeme "*"; only the type tells it apart.
            lexeme = "*";
            break;
        case '/':
            token = 29;
            lexeme = "/";
            break;
        case '{':
            token = 10;
            lexeme = "{";
            break;
        case '}':
            token = 11;
            lexeme = "}";
            break;
        case '(':
            token = 12;
            lexeme = "(";
            break;
        case ')':
            token = 13;
            lexeme = ")";
            break;
        case '[':
            token = 14;
            lexeme = "[";
            break;
        case ']':
            token = 15;
            lexeme = "]";
            break;
        case ';':
            token = 34;
            lexeme = ";";
            break;
        case ',':
            token = 6;
            lexeme = ",";
            break;
        case '.':
            token = 7;
            lexeme = ".";
            break;
        case '|':
            if(nextChar == '|') {
                get();
                token = 25;
                lexeme = "||";
            }
            else {
                token = 9;
                lexeme = "|";
            }
            break;
        case '&':
            if(nextChar == '&') {
                get();
                token = 26;
                lexeme = "&&";
            }
            else {
                token = 24;
                lexeme = "&";
            }
            break;
        case '=':
            if(nextChar == '=') {
                get();
                token = 18;
                lexeme = "==";
            }
            else {
                token = 16;
                lexeme = "=";
            }
            break;
        case '!':
            if(nextChar == '=') {
                get();
                token = 19;
                lexeme = "!=";
            }
            else {
                token = 8;
                lexeme = "!";
            }
            break;
        case '>':
            if(nextChar == '=') {
                get();
                token = 21;
                lexeme = ">=";
            }
            else {
                token = 20;
                lexeme = ">";
            }
            break;
        case '<':
            if(nextChar == '=') {
                get();
                token = 23;
                lexeme = "<=";
            }
            else {
                token = 22;
                lexeme = "<";
            }
            break;
        case '\'':
        case '\"':
            {
            char quoteChar = ch;

			// Run through the characters until reached matching quote character

			ch = get();

			// A string ends at its own quote character, a newline or end of input; the other quote
			// type may appear inside.
			while(ch != quoteChar && !endOfFile && ch != '\n') {
				if(ch == '\\') {
					// Found the escape sequence

 					ch = get();
					
					// Check for one of the special characters, only `n', `r', and `t' supported.

					if(ch == 'n') {
						lexeme_buffer.append('\n');
					}
					else if(ch == 'r') {
						lexeme_buffer.append('\r');
					}
					else if(ch == 't') {
						lexeme_buffer.append('\t');
					}
					else {
						// Any other escaped character is taken as itself, so \" and \\ give " and
						// \.
						lexeme_buffer.append(ch );
					}
				}
				else {
					lexeme_buffer.append(ch );
				}

				ch = get();
			}
			
            if(endOfFile || ch == '\n') {
                addErrorLC(MPGMessages.get("UNFINISHED_STRING"));
            }

            lexeme = lexeme_buffer.toString();
            token = 4;
            }
            break;
        default:
            // Unknown character: the token type is left as cleared.
            lexeme_buffer.append(ch);
            // The token type stays as it was cleared, so the parser sees it as a mismatch.
            result.setLexeme(lexeme_buffer.toString());
                
            addErrorLC(MPGMessages.get("INVALID_CHARACTER", String.valueOf(ch)));
            return;
        }
        result.setType(token);
        result.setLexeme(lexeme);
    }
    
    // Reads free text from the model file until a $ is encountered,
	// which switches into embedded mode, or until a closing */ is
	// encountered, which leaves embedded mode. A ~ escapes the
	// character that follows it.
    private void getFreeText(Token result) {
		StringBuffer freeText = new StringBuffer(100);
		char ch;
		char nextChar;
		boolean foundEndOfSection = false;
		boolean gotNextChar = true;

        result.setType(4);

		// Continue to scan, looking for special characters, format
		// characters, that signal the end of the string, or the start of the
		// embedded programming section.
	     
		while (!foundEndOfSection && !endOfFile) {
			nextChar = peek();

			if(nextChar == '~') {       // Escape character

				get(); // Eat tilda.
				// A ~ makes the next character literal, so ~$ and ~* do not end the section.
				ch = get();

				freeText.append(ch);

				gotNextChar = false;
			}
			else if(nextChar == '$') {      // Start scanning embedded segment

				get(); // Eat $.
                
				embedded = true;
				
                foundEndOfSection = true;

				result.setType(4);

				gotNextChar = false;
			}
			else if(nextChar == '*') {
                get(); // Eat *.
				
				if(peek() == '/') {
					get(); // Eat /.
					
                    embedded = false;
                    
                    foundEndOfSection = true;
					result.setType(4);
					gotNextChar = false;
				}
				else {
					freeText.append('*');
					gotNextChar = false;
				}
			}
			else                          // Regular character
			{
				freeText.append(nextChar);
				gotNextChar = true;
			}
			
			if (gotNextChar) {
				nextChar = get();
			}
		}

		result.setLexeme(freeText.toString());
		
        if(endOfFile) {
            addErrorLC(MPGMessages.get("UNEXPECTED_EOF"));
        }
    }

    private boolean endOfFile = false;
    private boolean embedded = false;

    // Reads in chars from the input stream. Keeps a pushback
    // buffer to accomodate pushbacks.
    private final char get() {
        int ch = peek_char;
        if (ch == -1) {
            endOfFile = true;
            // At end of input (char)255 is returned and endOfFile is set; callers check the flag
            // rather than the character.
            return (char)255;
        }
        try {
            peek_char = stream.read();
        }
        catch (Throwable e) {
            peek_char =  -1;
        }
        if(ch == '\n') {
            line++;
            // The previous line's column is saved so putback of a newline can restore it.
            colSave = col;
            col = 0;
        }
        else {
            col++;
        }
        return (char)ch;
    }

    private final char peek() {
        if (peek_char == -1) {
            return (char)255;
        }

        return (char)peek_char;
    }

    private final void putback(char ch) {
        if(ch == '\n') {
            line--;
            col = colSave;
        }
        else {
            col--;
        }
            
        try {
            // The byte in peek_char, unless it marks end of input, is pushed back to the stream and
            // the given character becomes the next one read.
            if(peek_char != -1) {
                stream.unread(peek_char);
            }
            peek_char = ch;
        }
        catch(Throwable t) { }
    }
    
    // Skips whitespace, /- ... -/ comments and -- line comments.
    private final void skip_ws() {
        char nextChar = get();
        
        while(!endOfFile) {
            if ((nextChar == '/') && (peek() == '-')) {
                // A block comment runs from /- to -/; if input ends first, the loop stops at end
                // of file.
                while (!endOfFile && (nextChar != '-' || peek() != '/')) {
                    nextChar = get();
                }
                if (nextChar == '-') {
                    // Consume '/' and pick up next character.
                    get();
                    nextChar = get();
                }
            }
            
            if ((nextChar == '-') && (peek() == '-') ) {
			    // A -- comment runs to the newline, which is then skipped as whitespace.
			    while (!endOfFile && (nextChar != '\n') ) {
				    nextChar = get();
			    }
            }

            if (Character.isWhitespace(nextChar)) {
                nextChar = get();
            }
            else {
                break;
            }
        }
        
        // The first character that is not whitespace is pushed back for the token reader.
        putback(nextChar);
    }
}
