/*
 * Parses and represents a braced JavaScript block as an ordered list of child statements. The
 * parser feeds getParseAction one token at a time. The first token is taken as the opening brace.
 * Each later token either starts a new child statement or, if it is the close brace, ends the
 * block. A new child is shifted so that it consumes its own tokens. The resulting statement list
 * is shared by write, dump, findProgramElements, resolveTypes, equals and the replace methods, and
 * each child's iParentProgramElement is kept pointing at this block.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * JavaScript grammar:
 *
 * Block:
 *     {StatementList}
 *
 * This class is the parser peer of the JavaScript Block production.
 */
public class Block extends Statement implements IStatementListProgramElement {
    public final static String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The block moves from INITIAL to PARSING_STATEMENTS once, right after its first token, and
     * never moves back.
     */
    private static final int INITIAL = 0;
    private static final int PARSING_STATEMENTS = 1;

    private int iState = INITIAL;
    
    /**
     * JavaScript open brace token.
     */
    private Token iOpenBrace = null;
    
    /**
     * JavaScript statement list production.
     */
    public List<Statement> iStatementList = new ArrayList<Statement>();
    
    /**
     * JavaScript close brace token (102).
     */
    private Token iCloseBrace = null;
    
    /**
     * @param javaScriptContext JavaScript parser context
     */
    public Block(JavaScriptContext javaScriptContext) {
        super();
        
        // The context is passed on to every child statement created while parsing, and parse
        // errors are logged through its error handler.
        iJavaScriptContext = javaScriptContext;
    }
    
    /**
     * @see Parser#getParseAction
     */
    public int getParseAction(Token currentToken,
                              Token previousToken,
                              Token nextToken) {
        // ACTION_ERROR is what is returned at end of input and for an unknown state.
        int parseAction = ACTION_ERROR;

        // A null current token means the input ended before the close brace was seen.
        if (currentToken != null)
        {
            int tokenType = currentToken.iTokenType;
            
            switch (iState)
            {
                case INITIAL:
                    // The token is stored without checking its type, so a Block must only be
                    // driven when the current token is an opening brace.
                    iOpenBrace = currentToken;
                    parseAction = ACTION_DISCARD;

                    iState = PARSING_STATEMENTS;
                    break;
                
                case PARSING_STATEMENTS:
                    // 102: close brace
                    if (tokenType == 102)
                    {
                        iCloseBrace = currentToken;
                        // Flushing ends this block, so the close brace is the last token it
                        // consumes.
                        parseAction = ACTION_FLUSH;
                    }
                    else
                    {
                        // createStatement picks the statement kind from the current token, with
                        // the next token as lookahead; a null result means no statement can start
                        // here.
                        Statement nextStatement =
                            Statement.createStatement(currentToken,
                                                      nextToken,
                                                      iJavaScriptContext);
                        
                        if (nextStatement != null)
                        {
                            // Clearing the flag after a good statement lets a later stray token be
                            // reported again, so a run of consecutive bad tokens yields one
                            // expectingToken error.
                            iErrorReported = false;
                            iStatementList.add(nextStatement);  
                            nextStatement.iParentProgramElement = this;
                            
                            // We support nesting this statement, don't
                            // reduce the parse stack.
                            iShiftElement = nextStatement;
                            parseAction = ACTION_SHIFT;
                        }
                        else
                        {
                            if (iErrorReported == false)
                            {
                                iJavaScriptContext.getErrorHandler().logError(currentToken,
                                                        "expectingToken",
                                                        "}");
                                
                                iErrorReported = true;
                            }

                            // Try to get the parse back on track.
                            parseAction = ACTION_FLUSH;
                        }
                    }

                    break;

                default:
                    break;
            }
        }
        else if (iErrorReported == false)
        {
            // The flag limits this to one unexpectedEOF error even if the parser keeps calling
            // with a null token.
            iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
            iErrorReported = true;
        }
        
        return parseAction;
    }
    
    /**
     * @see ProgramElement#dump
     */
    public void dump() {
        System.out.println("Block:");
        
        System.out.println("\topen brace: " + iOpenBrace);
        System.out.println("\tclose brace: " + iCloseBrace);
        
        System.out.println("Block statement list:");
        for (int i = 0; i < iStatementList.size(); i++)
        {
            iStatementList.get(i).dump();
        }
    }

    /**
     * @see ProgramElement#write
     */
    public void write(Writer writer, int indent) throws IOException {
        // For indent 0 and two statements, the output is "{" and a newline, each statement on its
        // own line one level deeper, then "}" at indent 0 with no trailing newline, leaving the
        // caller to end the line.
        writer.write("{\n");
        
        Statement statement;
        
        for (int i = 0; i < iStatementList.size(); ++i)
        {
            writeIndent(writer, indent + 1);
            
            statement = iStatementList.get(i);
            statement.write(writer, indent + 1);

            writer.write("\n");
        }
        
        writeIndent(writer, indent);
        
        writer.write("}");
    }
    
    /**
     * @see ProgramElement#findProgramElements
     */
    protected void findProgramElements(IProgramElementMatcher programElementMatcher,
                                       List<ProgramElement> programElementList) {
        Statement statement = null;

        for (int i = 0; i < iStatementList.size(); ++i)
        {
            statement = iStatementList.get(i);
            statement.findProgramElements(programElementMatcher,
                                          programElementList);
        }
        
        // Children are searched first, so their matches come before anything the superclass call
        // appends to programElementList.
        super.findProgramElements(programElementMatcher, programElementList);
    }

    /**
     * @see ProgramElement#replaceChild
     */
    public void replaceChild(ProgramElement oldChild,
                             ProgramElement newChild) {
        // oldChild must be in the list; otherwise indexOf returns -1 and remove or set throws
        // IndexOutOfBoundsException before any parent link changes.
        int oldChildIndex = iStatementList.indexOf(oldChild);
        
        if (newChild == null)
        {
            // A null replacement deletes the statement, and later statements shift down one index.
            iStatementList.remove(oldChildIndex);
        }
        else
        {
            // The cast requires newChild to be a Statement, or a ClassCastException is thrown.
            iStatementList.set(oldChildIndex, (Statement)newChild);
        }

        // Clear old child's parent
        oldChild.iParentProgramElement = null;
        
        // Set new child's parent
        if (newChild != null)
            newChild.iParentProgramElement = this;
    }
    
    /**
     * @see IStatementListProgramElement#addStatements
     */
    public void addStatements(List<Statement> statements) {
        Statement statement;
        for (Iterator<Statement> iter = statements.iterator();
             iter.hasNext(); )
        {
            statement = iter.next();
            // Statements are appended after the existing ones in iteration order, and each is
            // reparented to this block.
            iStatementList.add(statement);
            statement.iParentProgramElement = this;
        }
    }
    
    /**
     * @see IProgramElement#resolveTypes
     */
    public void resolveTypes() {
        for (int i = 0; i < iStatementList.size(); ++i)
        {
            // Types are resolved child by child in source order; the block adds no type of its
            // own.
            iStatementList.get(i).resolveTypes();
        }
    }
    
    /**
     * @see ProgramElement#equals
     */
    public boolean equals(Object object)
    {
        boolean equal = super.equals(object);

        // When the superclass does not already report equality, two blocks of the same class are
        // equal exactly when their statement lists match element by element in order. The brace
        // tokens are not compared, and two empty blocks are equal.
        if ((equal == false) && (object != null) && (object.getClass() == this.getClass()))
        {
            Block block = (Block)object;

            if (block.iStatementList.size() == iStatementList.size())
            {
                equal = true;
                
                for (int i = 0; i < iStatementList.size(); ++i)
                {
                    if (iStatementList.get(i).equals(block.iStatementList.get(i)) == false)
                    {
                        equal = false;
                        break;
                    }
                }
            }
        }

        return equal;
    }

    /**
     * @see Statement#replaceChildStatements
     */
    public boolean replaceChildStatements(List<Statement> statements, List<Statement> replacement) {
        // The inherited helper is given the live statement list, so any replacement it makes
        // changes this block directly.
        return replaceChildStatements(iStatementList, statements, replacement);
    }
    
    /**
     * @see IStatementListProgramElement#getStatementList
     */
    public List<Statement> getStatementList() {
        // The live list is returned rather than a copy, so callers that add entries directly must
        // set each statement's parent link themselves.
        return iStatementList;
    }
}
