package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class LabelledStatement extends Statement
{
    public static final String COPYRIGHT             = "(c) Copyright Example Vendor 1996,2008";                     //$NON-NLS-1$

    /**
     * The parse states. 
     */
    private static final int   INITIAL               = 0;                                                                                         // Initial
    private static final int   EXPECTING_COLON       = 1;                                                                                         // Expecting colon
    private static final int   EXPECTING_STATEMENT   = 2;                                                                                         // Expecting statement
    private static final int   PARSING_STATEMENT     = 3;                                                                                         // Parsing statement

    /**
     * The parse state.
     */
    private int                iState                = 0;

    /**
     * The label identifier.
     */
    private Token              iIdentifier           = null;

    /**
     * The colon token.
     */
    private Token              iColon                = null;

    /**
     * The labelled statement.
     */
    private Statement          iStatement            = null;

    /**
     * Constructs a labelled statement.
     * 
     * @param javaScriptContext The <code>JavaScriptContext</code> for the function.
     */
    public LabelledStatement(JavaScriptContext javaScriptContext)
    {
        super();
        iJavaScriptContext = javaScriptContext;
    }

    /**
     * Parses the statement.
     * 
     * @param token The next token in the stream.
     * @param previousToken The previous token preceding this token in the stream.
     * @param nextToken The nextToken token in the stream.
     * 
     * @return An integer indicating the action that should be taken on the token.
     */
    public int getParseAction(Token token, Token previousToken, Token nextToken)
    {
        // Action 4 is returned when no state changes it, such as on end of input in the colon or
        // statement states.
        int action = ACTION_ERROR;
        switch (iState)
        {
            case INITIAL :
            {
                iIdentifier = token;
                iState = EXPECTING_COLON;
                // Action 0 consumes the label identifier. The first token is taken as the label
                // without checking its type.
                action = ACTION_DISCARD;
                break;
            }
            case EXPECTING_COLON :
            {
                if (token == null) // EOF
                {
                    // iErrorReported limits repeated tokens to one logged error, and it is cleared
                    // once a valid token is accepted.
                    if (!iErrorReported)
                    {
                        iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
                        iErrorReported = true;
                    }
                }
                else if (token.iTokenType == Token.COLON) // ':'
                {
                    iErrorReported = false;
                    iColon = token;
                    iState = EXPECTING_STATEMENT;
                    action = ACTION_DISCARD;
                }
                else
                {
                    if (!iErrorReported)
                    {
                        iJavaScriptContext.getErrorHandler().logError(token, "expectingToken", ":"); //$NON-NLS-1$ //$NON-NLS-2$
                        iErrorReported = true;
                    }
                    action = getFlushAction(token, previousToken);
                }
                break;
            }
            case EXPECTING_STATEMENT :
            {
                
                // Now we're parsing the statement
                if (token == null) // EOF
                {
                    if (!iErrorReported)
                    {
                        iJavaScriptContext.getErrorHandler().logError("unexpectedEOF"); //$NON-NLS-1$
                        iErrorReported = true;
                    }
                }
                else
                {
                    iStatement = Statement.createStatement(token, nextToken, iJavaScriptContext);
                    if (iStatement != null)
                    {
                        iStatement.iParentProgramElement = this;
                        iErrorReported = false;
                        // The inner statement gets this label plus any labels already on this
                        // statement, so nested labels such as a: b: stmt all reach the innermost
                        // statement.
                        iStatement.iLabelSet.add(iIdentifier.iToken);
                        iStatement.iLabelSet.addAll(iLabelSet);
                        iState = PARSING_STATEMENT;
                        // Action 1 hands subsequent tokens to the nested statement held in
                        // iShiftElement.
                        iShiftElement = iStatement;
                        action = ACTION_SHIFT;
                    }
                    else
                    {
                        if (!iErrorReported)
                        {
                            iJavaScriptContext.getErrorHandler().logError(token, "unexpectedToken"); //$NON-NLS-1$
                            iErrorReported = true;
                        }
                        action = getFlushAction(token, previousToken);
                    }
                }
                break;
            }
            case PARSING_STATEMENT :
            {
                // After the nested statement finishes, its error state is carried up, and action 2
                // completes this statement.
                iErrorReported = iStatement.iErrorReported;
                action = ACTION_EXTRACT_SHIFT_ELEMENT;
            }
        }

        return action;
    }

    /**
     * Dumps the statement to standard output.
     */
    public void dump()
    {
        System.out.println("label statement:"); //$NON-NLS-1$
        System.out.println(new StringBuilder("\tidentifier: ").append(iIdentifier).toString());  //$NON-NLS-1$
        System.out.println(new StringBuilder("\tcolon: ").append(iColon).toString());  //$NON-NLS-1$        
        if (iStatement != null)
        {
            iStatement.dump();
        }
    }

    /**
     * Writes the statement to a stream.
     * 
     * @param writer The writer to use.
     * @param tabCount The number of tabs to include.
     */
    public void write(Writer writer, int tabCount) throws IOException
    {
        // This assumes parsing reached the statement state. A null identifier or statement would
        // throw here.
        writer.write(iIdentifier.iToken);
        writer.write(": ");                 //$NON-NLS-1$
        iStatement.write(writer, tabCount);
    }

    /**
     * Finds all program elements of the identified types in the program element traverses through the syntax tree 
     * starting at the supplied program element.
     * 
     * @param programElementMatcher The program element matcher to match program elements in the syntax tree.
     * @param programElementList The list of program elements to add the found program elements to.
     */
    protected void findProgramElements(IProgramElementMatcher programElementMatcher, List<ProgramElement> programElementList)
    {
        if (iStatement != null)
        {
            iStatement.findProgramElements(programElementMatcher, programElementList);
        }
        super.findProgramElements(programElementMatcher, programElementList);
    }

    /**
     * Replaces a child program element in the syntax tree. 
     * 
     * @param oldChild The program element to be replaced in the syntax tree. 
     * @param newChild The program element that replaces the old element in the syntax tree.
     */
    public void replaceChild(ProgramElement oldChild, ProgramElement newChild)
    {
        // The old child is replaced regardless of whether it is the current statement.
        iStatement = (Statement)newChild;
        // Detach the old child from this element
        oldChild.iParentProgramElement = null;
        if (newChild != null)
        {
            newChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null)
        {
            // Without a child statement, this statement is removed from its parent
            iParentProgramElement.replaceChild(this, null);
        }
    }
    
    /**
     * Resolves the types of the labelled statement.
     */
    public void resolveTypes()
    {
        if (iStatement != null)
        {
            iStatement.resolveTypes();
        }
    }
    
    /**
     * Compares the specified <code>Object</code> with this <code>ProgramElement</code>.
     * 
     * @param o The <code>Object</code> to compare to this <code>ProgramElement</code>.
     * 
     * @return <code>true</code> if the two <code>ProgramElement</code>s are equal; <code>false</code>
     * otherwise.
     */
    public boolean equals(Object o)
    {
        boolean result = super.equals(o);
        
        // The fields are only compared when the base equality fails and the classes match exactly.
        // Identifiers and statements must both be equal, and null is equal only to null.
        if (!result && o != null && o.getClass() == this.getClass())
        {
            // Check member variables for equality
            LabelledStatement compareObject = (LabelledStatement)o;
            if (iIdentifier == compareObject.iIdentifier)
            {
                result = true;
            }
            else if (iIdentifier != null)
            {
                result = iIdentifier.equals(compareObject.iIdentifier);
            }
            if (result)
            {
                result = false;
                if (iStatement == compareObject.iStatement)
                {
                    result = true;
                }
                else if (iStatement != null)
                {
                    result = iStatement.equals(compareObject.iStatement);
                }
            }
        }
        
        return result;
    }
}
