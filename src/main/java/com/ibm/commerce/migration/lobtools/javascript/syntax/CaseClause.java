/*
 * Parses and represents one 'case expression:' clause of a switch statement together with the
 * statements that follow it, driven token by token through getParseAction. The state moves from
 * the case keyword to the expression, then the colon, then any number of statements, each shifted
 * to the parser as a child and parented here. Once built, the clause is written back as indented
 * source, searched, edited through child replacement with cascading removal, type-resolved and
 * compared structurally. It exposes its statement list through IStatementListProgramElement.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class CaseClause
    extends ProgramElement
    implements IStatementListProgramElement
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * States follow the grammar order; PARSING_STATEMENTS is final and lasts until a token that
     * cannot start a statement.
     */
    private final static int INITIAL = 0;
    private final static int EXPECTING_EXPRESSION = 1;
    private final static int EXPECTING_COLON = 2;
    private final static int PARSING_STATEMENTS = 3;
    
    private int iState = INITIAL;

    private Token iCaseToken = null;
    private BaseExpression iExpression = null;
    private Token iColon = null;
    /**
     * Statements in source order. The list object itself is handed out by getStatementList and
     * edited in place by replaceChild and replaceChildStatements.
     */
    private List<Statement> iStatementList = new ArrayList<Statement>();

    public CaseClause( JavaScriptContext aJavaScriptContext )
    {
        iJavaScriptContext = aJavaScriptContext;
    }
    
    public int getParseAction(
            Token aToken, 
            Token aTokenPrevious, 
            Token aTokenNext )
    {
        int retVal = ACTION_ERROR;
        
        switch( iState ) {
            // 'case'
            case INITIAL: {
                // The token is stored as the case keyword without checking its type, so the caller
                // must create this node only when the current token is 'case'.
                iCaseToken = aToken;
                iState = EXPECTING_EXPRESSION;
                retVal = ACTION_DISCARD;
                break;
            }
            
            // expression
            case EXPECTING_EXPRESSION: {
                if( aToken == null ) {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                "unexpectedEOF" );
                        iErrorReported = true;
                    }
                }
                else {
                    iExpression = Expression.createExpression( aToken, aTokenNext, iJavaScriptContext );

                    if( iExpression != null ) {
                        // clear any error flag.
                        iErrorReported = false;
                        iState = EXPECTING_COLON;
                        iShiftElement = iExpression;
                        retVal = ACTION_SHIFT;
                    }
                    else {
                        // When no expression can start here, the error is logged once and retVal
                        // stays ACTION_ERROR, with the state unchanged so the next token is tried
                        // as the expression.
                        if( !iErrorReported ) {
                            iJavaScriptContext.getErrorHandler().logError( 
                                    aToken, "unexpectedToken" );
                            iErrorReported = true;
                        }
                    }
                }

                break;
            }

            // ':'
            case EXPECTING_COLON: {
                // send up any warning messages that may have been encountered
                iErrorReported = iExpression.iErrorReported;

                // Control returns here only with the token after the expression, so the expression
                // is collapsed with this clause as its parent before the colon check.
                iExpression = iExpression.collapse( this );
                
                if( aToken == null ) {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                "unexpectedEOF" );
                        iErrorReported = true;
                    }
                }
                else if( aToken.iTokenType == Token.COLON ) {
                    // clear the error flag
                    iErrorReported = false;
                    iColon = aToken;
                    iState = PARSING_STATEMENTS;                    
                    retVal = ACTION_DISCARD;
                }
                else {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                aToken,
                                "expectingToken",
                                ":" );
                        iErrorReported = true;
                    }
                    
                    // Recovery for a missing colon: a closing brace, 'case' or 'default' goes back
                    // to the parent, a token that starts a statement begins the body as if the
                    // colon had been there, and any other token is dropped.
                    switch( aToken.iTokenType ) {
                        case Token.CLOSE_BRACE:
                        case Token.KEYWORD_CASE: 
                        case Token.KEYWORD_DEFAULT: {
                            retVal = ACTION_EXTRACT_SHIFT_ELEMENT;
                            break;
                        }
                        default: {
                            Statement statement = Statement.createStatement( aToken, aTokenNext, iJavaScriptContext );
                            if( statement != null ) {
                                iErrorReported = false;
                                iStatementList.add( statement );
                                // Parented here, as are statements added in PARSING_STATEMENTS.
                                statement.iParentProgramElement = this;
                                iState = PARSING_STATEMENTS;
                                iShiftElement = statement;
                                retVal = ACTION_SHIFT;
                            }
                            else {
                                retVal = ACTION_DISCARD;
                            }
                        }
                        break;
                    }                    
                }
                
                break;
            }
            
            case PARSING_STATEMENTS: {
                // Each token that starts a statement extends the body; any other token is returned
                // to the parent, which ends this clause.
                Statement statement = Statement.createStatement( aToken, aTokenNext, iJavaScriptContext );
                if( statement != null ) {
                    iStatementList.add( statement );
                    statement.iParentProgramElement = this;
                    iShiftElement = statement;
                    retVal = ACTION_SHIFT;
                }
                else {
                    retVal = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                
                break;
            }
        }
        
        return retVal;
    }
    
    public void dump() {
        System.out.println( "case clause:" );
        System.out.println( "\tcase token: " + iCaseToken );
        System.out.println( "\tcolon token: " + iColon );
        
        if( iExpression != null ) {
            iExpression.dump();
        }
        
        for( int i = 0; i < iStatementList.size(); i++ ) {
            Statement statement = iStatementList.get( i );
            statement.dump();
        }
    }

    /**
     * Example: at tab count 1 the output is 'case x:' followed by each statement on its own line,
     * indented by 2 tabs; nothing is written after the last statement.
     */
    public void write( Writer aWriter, int aTabCount ) throws IOException {
        aWriter.write( "case " );
        iExpression.write( aWriter, aTabCount );
        aWriter.write( ":" );
        for( int i = 0; i < iStatementList.size(); i++ ) {
            aWriter.write( "\n" );
            writeIndent( aWriter, aTabCount + 1 );
            Statement statement = iStatementList.get( i );
            statement.write( aWriter, aTabCount + 1 );
        }
    }

    protected void findProgramElements( 
            IProgramElementMatcher aMatcher,
            List<ProgramElement> aListElements ) 
    {
        if( iExpression != null ) {
            iExpression.findProgramElements( aMatcher, aListElements );
        }
        
        for( int i = 0; i < iStatementList.size(); i++ ) {
            iStatementList.get( i ).findProgramElements( aMatcher, aListElements );
        }
        
        super.findProgramElements( aMatcher, aListElements );
    }

    /**
     * The expression is matched by identity and statements by List.indexOf, which compares with
     * equals. A null replacement deletes the statement, and the clause asks its parent to remove
     * it only when its expression is gone.
     */
    public void replaceChild( ProgramElement aChildToReplace, ProgramElement aNewChild ) {
        if( iExpression == aChildToReplace ) {
            iExpression = (BaseExpression) aNewChild;
        }
        else {
            int index = iStatementList.indexOf( aChildToReplace );
            if( aNewChild == null ) {
                iStatementList.remove( index );
            }
            else {
                iStatementList.set( index, (Statement) aNewChild );
            }
        }

        aChildToReplace.iParentProgramElement = null;

        if( aNewChild != null ) {
            aNewChild.iParentProgramElement = this;
        }
        else if( ( iParentProgramElement != null ) && ( iExpression == null ) ) {
            iParentProgramElement.replaceChild( this, null );
        }
    }

    /**
     * Resolves the case expression, then each statement in source order.
     */
    public void resolveTypes() {
        if( iExpression != null ) {
            iExpression.resolveTypes();
        }

        for( int i = 0; i < iStatementList.size(); i++ ) {
            iStatementList.get( i ).resolveTypes();
        }
    }

    /**
     * Equal when of the same class with equal expressions (two nulls count as equal) and statement
     * lists of the same length that are equal element by element. The case and colon tokens are
     * not compared.
     */
    public boolean equals( Object aCompareObj ) {
        boolean retVal = super.equals( aCompareObj );
        if( !retVal && ( aCompareObj != null ) && ( aCompareObj.getClass() == this.getClass() ) ) {
            CaseClause compareObject = (CaseClause) aCompareObj;

            if( iExpression == compareObject.iExpression ) {
                retVal = true;
            }
            else if( iExpression != null ) {
                retVal = iExpression.equals( compareObject.iExpression );
            }
            
            if( retVal ) {
                retVal = false;
                if( iStatementList.size() == compareObject.iStatementList.size() ) {
                    retVal = true;
                    for( int i = 0; i < iStatementList.size(); i++ ) {
                        if( !iStatementList.get( i ).equals( compareObject.iStatementList.get( i ) ) ) {
                            retVal = false;
                            break;
                        }
                    }
                }
            }
        }
        return retVal;
    }
    
    /**
     * Delegates to the inherited helper with this clause's own list, so the replacement happens in
     * place.
     */
    public boolean replaceChildStatements( 
            List<Statement> aOldStatements,
            List<Statement> aNewStatements ) 
    {
        return replaceChildStatements( iStatementList, aOldStatements, aNewStatements );
    }

    /**
     * Returns the field itself, not a copy, so changes made by the caller alter this clause.
     */
    public List<Statement> getStatementList() {
        return iStatementList;
    }
}
