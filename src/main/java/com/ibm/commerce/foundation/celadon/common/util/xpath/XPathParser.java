/*
 * Turns a filter expression into linked PathElement steps by recursive descent over text held in
 * memory. parse drains the reader first. parsePath, parsePredicate, parseAnd and parsePrimary then
 * call one another in order of precedence, all advancing the shared cursor pos. Each helper
 * expects pos on the next unread character and leaves it just past what it consumed.
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;
import java.util.List;
import java.util.Vector;

/**
 * Parses a filter path in the form that PathUtilities.printPath writes back, into a chain of
 * PathElement objects:
 * <pre>
 *   path        := step ( "/" step )*
 *   step        := name ( "[" predicate "]" )*
 *   predicate   := and ( "or" and )*
 *   and         := primary ( "and" primary )*
 *   primary     := "(" predicate ")" | "search(" predicate ")"
 *                | function "(" path "," value ")" | path ( operator value )?
 *   function    := "contains" | "starts-with" | "ends-with"
 *   operator    := "=" | "==" | "!=" | "<" | "<=" | ">" | ">="
 *   value       := 'text' | "text" | token
 * </pre>
 * A bare number as a predicate, such as [2], is a step named "2", which PathEvaluator reads as a
 * position. Quoted values are kept without their quotes.
 */
public class XPathParser {

    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

    private final Reader reader;
    private String text;
    private int pos;

    public XPathParser(Reader reader) {
        this.reader = reader;
    }

    /**
     * Reads the whole expression from the reader and parses it.
     *
     * @return the first step of the parsed path
     * @throws ParseException when the expression is not a valid path
     * @throws IOException when the reader fails
     */
    public PathElement parse() throws ParseException, IOException {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[512];
        int n;
        // The reader is drained in 512-char chunks until read returns -1; an empty input then
        // fails in parseName with "name expected".
        while ((n = reader.read(buf)) >= 0) {
            sb.append(buf, 0, n);
        }
        text = sb.toString();
        pos = 0;
        skipSpaces();
        PathElement path = parsePath();
        skipSpaces();
        // Anything left after the path, such as the stray ']' in "a]", is an error rather than
        // being ignored.
        if (pos < text.length()) {
            throw error("unexpected '" + text.charAt(pos) + "'");
        }
        return path;
    }

    private PathElement parsePath() throws ParseException {
        String name = parseName();
        List predicates = new Vector();
        skipSpaces();
        while (peek() == '[') {
            pos++;
            predicates.add(parsePredicate());
            expect(']');
            skipSpaces();
        }
        PathElement subpath = null;
        if (peek() == '/') {
            pos++;
            skipSpaces();
            // The rest after '/' is parsed recursively, so a/b/c becomes a → b → c linked through
            // subpath.
            subpath = parsePath();
        }
        return new PathElement(name, predicates, subpath);
    }

    private PathPredicate parsePredicate() throws ParseException {
        List terms = new Vector();
        terms.add(parseAnd());
        while (keyword("or")) {
            terms.add(parseAnd());
        }
        // A single term is returned as is instead of being wrapped in a one-element OR node.
        // parseAnd does the same for AND, so "a and b or c" becomes OR(AND(a, b), c).
        if (terms.size() == 1) {
            return (PathPredicate) terms.get(0);
        }
        return new PathPredicate(terms, PathPredicate.OPERATION_OR);
    }

    private PathPredicate parseAnd() throws ParseException {
        List terms = new Vector();
        terms.add(parsePrimary());
        while (keyword("and")) {
            terms.add(parsePrimary());
        }
        if (terms.size() == 1) {
            return (PathPredicate) terms.get(0);
        }
        return new PathPredicate(terms, PathPredicate.OPERATION_AND);
    }

    private PathPredicate parsePrimary() throws ParseException {
        skipSpaces();
        if (peek() == '(') {
            pos++;
            PathPredicate p = parsePredicate();
            expect(')');
            return p;
        }
        // The start is remembered so that, when no '(' follows, the cursor can go back and reparse
        // the name as the first step of a full path with its own predicates and sub-steps.
        int start = pos;
        String name = parseName();
        skipSpaces();
        if (peek() == '(') {
            pos++;
            // search(...) adds no node of its own: the inner predicate is returned directly.
            if (name.equals("search")) {
                PathPredicate p = parsePredicate();
                expect(')');
                return p;
            }
            if (!PathUtilities.isFunctionOperator(name)) {
                throw error("unknown function " + name);
            }
            skipSpaces();
            PathElement path = parsePath();
            expect(',');
            String value = parseValue();
            expect(')');
            return new PathPredicate(new PathRelationalExpression(path, name, value));
        }
        pos = start;
        PathElement path = parsePath();
        skipSpaces();
        String operator = parseOperator();
        // With no operator the path alone is the test, and both operator and value stay null.
        String value = null;
        if (operator != null) {
            value = parseValue();
        }
        return new PathPredicate(new PathRelationalExpression(path, operator, value));
    }

    private String parseOperator() {
        // Two-character operators are tried before their one-character prefixes, so "<=" is never
        // read as '<' followed by a value starting with '='.
        String[] operators = { "==", "!=", "<=", ">=", "=", "<", ">" };
        for (int i = 0; i < operators.length; i++) {
            if (text.startsWith(operators[i], pos)) {
                pos += operators[i].length();
                return operators[i];
            }
        }
        return null;
    }

    private String parseValue() throws ParseException {
        skipSpaces();
        char c = peek();
        if (c == '\'' || c == '"') {
            // A quoted value runs to the next quote of the same kind, and there is no way to
            // escape that quote inside it.
            int end = text.indexOf(c, pos + 1);
            if (end < 0) {
                throw error("unterminated string");
            }
            String value = text.substring(pos + 1, end);
            pos = end + 1;
            return value;
        }
        int start = pos;
        // An unquoted value stops at whitespace, ']' or ')', so a comma does not end it.
        while (pos < text.length() && !Character.isWhitespace(text.charAt(pos)) && "])".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        if (pos == start) {
            throw error("value expected");
        }
        return text.substring(start, pos);
    }

    private String parseName() throws ParseException {
        int start = pos;
        while (pos < text.length() && isNameChar(text.charAt(pos))) {
            pos++;
        }
        if (pos == start) {
            throw error("name expected");
        }
        return text.substring(start, pos);
    }

    private static boolean isNameChar(char c) {
        // Besides letters and digits, names may hold _ - . : @ *, so steps such as @id, ns:item or
        // * parse as names. Digits alone also form a name, which is how [2] parses.
        return Character.isLetterOrDigit(c) || c == '_' || c == '-' || c == '.' || c == ':' || c == '@' || c == '*';
    }

    /**
     * Consumes the keyword when it stands as a word of its own at the next position.
     */
    private boolean keyword(String word) {
        skipSpaces();
        int end = pos + word.length();
        // The match ignores case and needs a non-name character after the word, so "android" is
        // not read as "and". A keyword that ends the text never matches.
        if (text.regionMatches(true, pos, word, 0, word.length()) && end < text.length() && !isNameChar(text.charAt(end))) {
            pos = end;
            return true;
        }
        return false;
    }

    private void expect(char c) throws ParseException {
        skipSpaces();
        if (peek() != c) {
            throw error("'" + c + "' expected");
        }
        pos++;
    }

    private char peek() {
        return pos < text.length() ? text.charAt(pos) : '\0';
    }

    private void skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
    }

    private ParseException error(String message) {
        // The message carries the position and the whole text, and the position also becomes the
        // exception's error offset.
        return new ParseException(message + " at " + pos + " in " + text, pos);
    }
}
