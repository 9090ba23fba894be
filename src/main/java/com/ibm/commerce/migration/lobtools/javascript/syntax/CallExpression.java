/*
 * Builds and represents one link of a JavaScript call or property-access chain, such as f(x),
 * f(1)[i] or g().name, as a state machine that the parser feeds one token at a time through
 * getParseAction. Each instance holds a base and at most one suffix. The base is a member
 * expression for the first link, or a nested CallExpression for later ones. The suffix is an
 * argument list, a bracketed index expression, or a dot and identifier. When another suffix
 * arrives, replace pushes the finished link down into a new nested instance, so chains grow to the
 * left. After parsing, collapse drops a link that gained no suffix, resolveTypes infers types
 * through the chain, and write prints the chain back as source text, possibly renaming dotted
 * identifiers.
 */
package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Set;

/**
 * Parses one of the following patterns:
 * 
 * CallExpression ::= MemberExpression Arguments
 * CallExpression ::= MemberExpression '[' Expression ']'
 * CallExpression ::= MemberExpression '.' id
 * CallExpression ::= CallExpression Arguments
 * CallExpression ::= CallExpression '[' Expression ']'
 * CallExpression ::= CallExpression '.' id
 * 
 */
public class   CallExpression
    extends BaseExpression 
{
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Parse states. INITIAL picks the suffix from the first token, and the two EXPECTING states
     * wait for the token after '[' or '.'. PARSING_EXPRESSION waits for ']' after the shifted
     * index expression. PARSING_ARGUMENTS and LOOK_AHEAD are the states where the link is complete
     * and the next token either starts another link or goes back to the parent.
     */
    private final static int INITIAL = 0;
    private final static int EXPECTING_EXPRESSION = 1;
    private final static int PARSING_EXPRESSION = 2;
    private final static int EXPECTING_IDENTIFIER = 3;
    private final static int PARSING_ARGUMENTS = 4;
    private final static int LOOK_AHEAD = 5;

    private int iState = INITIAL;

    /**
     * Base of the first link in a chain. replace moves it into the nested instance and leaves it
     * null here, so at most one of this field and iCallExpression serves as the base.
     */
    public BaseExpression iMemberExpression = null;
    /**
     * Nested link holding everything to the left of this link's suffix. It is set by replace or
     * setReferenceBaseExpression and, once collapsed, may be some other BaseExpression.
     */
    public BaseExpression iCallExpression = null;
    public Arguments iArguments = null;
    /**
     * The bracket and dot tokens are only kept for dump and the collapse test; write emits literal
     * '[', ']' and '.' instead.
     */
    private Token iOpenBracket = null;
    public BaseExpression iExpression = null;
    private Token iCloseBracket = null;
    private Token iDotToken = null;
    public Token iIdentifier = null;

    /**
     * Starts a chain from an already parsed member expression, which is collapsed with this
     * instance as its parent. Parsing then begins in INITIAL with no nested base, so the first
     * token is taken as the opening of an argument list.
     */
    public CallExpression( 
            MemberExpression aMemberExpression,
            JavaScriptContext aJavaScriptContext )
    {
        iMemberExpression = aMemberExpression.collapse( this );
        iJavaScriptContext = aJavaScriptContext;
    }
    
    /**
     * Creates an empty link, as replace does for nested instances, whose fields are then filled in
     * directly.
     */
    public CallExpression( JavaScriptContext aJavaScriptContext )
    {
        iJavaScriptContext = aJavaScriptContext;
    }
    
    /**
     * Move the current state to a call expression object, and make the initial state of this
     * object be the floating arguments under the hierarchy.
     * 
     */
    private void replace()
    {
        // Example: after f(1) is parsed and '[' arrives, the new instance receives f, (1) and the
        // current state. This instance is left empty in INITIAL with the new instance as its base,
        // ready to parse [ ... ].
        CallExpression cexpTemp = new CallExpression( iJavaScriptContext );
        cexpTemp.iState = iState;
        iState = INITIAL;

        cexpTemp.iMemberExpression = iMemberExpression;
        iMemberExpression = null;

        // The old base moves down first, and only then is this link pointed at the new instance;
        // reversing these two steps would make the nested instance its own base.
        cexpTemp.iCallExpression = iCallExpression;
        iCallExpression = cexpTemp;
        
        cexpTemp.iArguments = iArguments;
        iArguments = null;

        cexpTemp.iOpenBracket = iOpenBracket;
        iOpenBracket = null;

        cexpTemp.iExpression = iExpression;
        iExpression = null;

        cexpTemp.iCloseBracket = iCloseBracket;
        iCloseBracket = null;

        cexpTemp.iDotToken = iDotToken;
        iDotToken = null;

        cexpTemp.iIdentifier = iIdentifier;
        iIdentifier = null;
    }
    
    /**
     * Consumes one token for the current state, where a null token stands for end of input.
     * ACTION_SHIFT passes a new child in iShiftElement, ACTION_DISCARD means the token was used
     * here, and ACTION_EXTRACT_SHIFT_ELEMENT hands the token back to the parent. A null token in
     * the EXPECTING or PARSING_EXPRESSION states logs unexpectedEOF once and returns ACTION_ERROR.
     */
    public int getParseAction(
            Token aToken, 
            Token aTokenPrevious, 
            Token aTokenNext )
    {
        int retVal = ACTION_ERROR;
        
        switch( iState ) {
            // MemberExpression Arguments
            // CallExpression Arguments
            case INITIAL: {
                // Without a nested base this is the first link, reached straight from a member
                // expression, so the token is taken as the start of an argument list without
                // checking its type.
                if( iCallExpression == null ) {
                    iArguments = Arguments.createArguments( 
                        aToken, iJavaScriptContext );
    
                    iState = PARSING_ARGUMENTS;
                    
                    iShiftElement = iArguments;
                    retVal = ACTION_SHIFT;
                }
                else {
                    // A nested base exists here only after replace or setReferenceBaseExpression,
                    // so it is collapsed under this link before the token picks the kind of
                    // suffix.
                    iCallExpression = iCallExpression.collapse( this );
                    
                    switch( aToken.iTokenType ) {
                        case Token.OPEN_PAREN: {
                            iArguments = Arguments.createArguments( 
                                aToken, iJavaScriptContext );

                            iState = PARSING_ARGUMENTS;
                            
                            iShiftElement = iArguments;
                            retVal = ACTION_SHIFT;
                            break;
                        }
                        case Token.OPEN_BRACKET: {
                            iOpenBracket = aToken;
                            iState = EXPECTING_EXPRESSION;
                            retVal = ACTION_DISCARD;
                            break;
                        }
                        case Token.DOT: {
                            iDotToken = aToken;
                            iState = EXPECTING_IDENTIFIER;
                            retVal = ACTION_DISCARD;
                            break;
                        }
                        // Any other token leaves retVal as ACTION_ERROR and the state in INITIAL.
                        default: {
                            break;
                        }
                    }
                }

                break;
            }
            
            // MemberExpression '[' Expression ']'
            // CallExpression '[' Expression ']'
            case EXPECTING_EXPRESSION: {
                // iErrorReported keeps one failure from being logged again on each following token
                // until a valid token clears the flag.
                if( aToken == null ) {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                "unexpectedEOF" );
                        iErrorReported = true;
                    }
                }
                else {
                    iExpression = Expression.createExpression( 
                        aToken, aTokenNext, iJavaScriptContext );

                    if( iExpression != null ) {
                        // A valid index expression clears the flag so that a later error in this
                        // link is logged again.
                        iErrorReported = false;
                        iState = PARSING_EXPRESSION;
                            
                        iShiftElement = iExpression;
                        retVal = ACTION_SHIFT;
                    }
                    else {
                        if( !iErrorReported ) {
                            iJavaScriptContext.getErrorHandler().logError( 
                                    aToken, 
                                    "unexpectedToken" );
                            iErrorReported = true;
                        }
                        // Recovery for a token that cannot start the index expression is left to
                        // getFlushAction.
                        retVal = getFlushAction( aToken, aTokenPrevious );
                    }
                }

                break;
            }
            
            case PARSING_EXPRESSION: {
                // send any warning messages to the parent structure.
                iErrorReported = iExpression.iErrorReported;
                // Control only comes back here with the token after the index expression, so the
                // expression is finished and may be replaced by a simpler node before it is
                // stored.
                iExpression = iExpression.collapse( this );
                
                if( aToken == null ) {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                "unexpectedEOF" );
                        iErrorReported = true;
                    }
                }
                else if( aToken.iTokenType == Token.CLOSE_BRACKET ) {
                    iCloseBracket = aToken;
                    // Both the bracket and dot forms end in LOOK_AHEAD, since either can be
                    // followed by another suffix, as in a[i].b.
                    iState = LOOK_AHEAD;
                    retVal = ACTION_DISCARD;
                }
                else {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                aToken, 
                                "expectingToken",
                                "]" );
                        iErrorReported = true;
                    }
                    retVal = getFlushAction( aToken, aTokenPrevious );
                }
                break;
            }
            
            // MemberExpression '.' id
            // CallExpression '.' id
            case EXPECTING_IDENTIFIER: {
                if( aToken == null ) {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                "unexpectedEOF" );
                        iErrorReported = true;
                    }
                }
                else if( aToken.iTokenType == Token.IDENTIFIER ) {
                    iErrorReported = false;
                    iIdentifier = aToken;
                    iState = LOOK_AHEAD;
                    retVal = ACTION_DISCARD;
                }
                else {
                    if( !iErrorReported ) {
                        iJavaScriptContext.getErrorHandler().logError( 
                                aToken, 
                                "expectingIdentifier" );
                        iErrorReported = true;
                    }
                    retVal = getFlushAction( aToken, aTokenPrevious );
                }
                
                break;
            }
            
            // Look for additional parens, dots, or brackets.
            case PARSING_ARGUMENTS:
            // Control returns here with the token after the argument list or after the last suffix
            // token, so in both states this link is complete.
            case LOOK_AHEAD: {
                if( iArguments != null ) {
                    // The argument list's error flag is taken over so that a failure already
                    // logged inside it is not logged again here.
                    iErrorReported = iArguments.iErrorReported;
                }
                
                if( aToken != null ) {
                    if( ( aToken.iTokenType == Token.OPEN_PAREN ) ||
                        ( aToken.iTokenType == Token.OPEN_BRACKET ) ||
                        ( aToken.iTokenType == Token.DOT ) ) 
                    {
                        // Move what has been parsed so far into a nested call expression,
                        // which becomes the base of this one, then continue parsing the
                        // token from the initial state.
                        replace();
                        // The recursive call lands in INITIAL with a nested base, so the same
                        // token picks the next suffix. For f(1)(2), the second '(' nests the f(1)
                        // link and starts a new argument list.
                        retVal = getParseAction( aToken, aTokenPrevious, aTokenNext );
                        
                        break;
                    }
                    else {
                        // terminating expression does not understand this token.
                        // Send the token back to the parent, which will take care of it.
                        retVal = ACTION_EXTRACT_SHIFT_ELEMENT;
                    }
                }
                else {
                    // we have a terminating expression.
                    retVal = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                
                break;
            }
        }
        
        return retVal;
    }
    
    /**
     * When this link has a member base and no arguments, bracket or dot, the member expression
     * itself is returned, reparented to aProgramElement, so a link that gained no suffix vanishes
     * from the tree. Otherwise the base-class result is returned. iCallExpression is not consulted
     * in this test.
     */
    public BaseExpression collapse( ProgramElement aProgramElement ) {
        BaseExpression retExpression = super.collapse( aProgramElement );

        if( ( iMemberExpression != null )&&
            ( iOpenBracket == null )&&
            ( iDotToken == null )&&
            ( iArguments == null ) )
        {
            retExpression = iMemberExpression;
            retExpression.iParentProgramElement = aProgramElement;
        }

        return retExpression;
    }
    
    /**
     * Prints this link's tokens and then each child that is set to standard output, for debugging.
     */
    public void dump() {
        System.out.println( "Call expression:" );
        System.out.println( "\topen bracket: " + iOpenBracket );
        System.out.println( "\tclose bracket: " + iCloseBracket );
        System.out.println( "\tdot token: " + iDotToken );
        System.out.println( "\tidentifier: " + iIdentifier );
        
        if( iArguments != null ) {
            iArguments.dump();
        }
        
        if( iMemberExpression != null ) {
            iMemberExpression.dump();
        }
        
        if( iCallExpression != null ) {
            iCallExpression.dump();
        }
        
        if( iExpression != null ) {
            iExpression.dump();
        }
    }

    /**
     * Writes the base first, preferring the nested call over the member expression, then the
     * argument list, then either '[' index ']' or '.' name. If both an index and an identifier
     * were set, only the bracket form would be written.
     */
    public void write( Writer aWriter, int aTabCount ) throws IOException {
        Set<JavaScriptTypeInfo> setExpressionTypes = null;
        
        if( iCallExpression != null ) {
            iCallExpression.write( aWriter, aTabCount );
            // Only a nested call base supplies expression types, so on a member-expression base
            // the identifier below is written unchanged.
            setExpressionTypes = iCallExpression.getExpressionTypes();
        }
        else if( iMemberExpression != null ) {
            iMemberExpression.write( aWriter, aTabCount );
        }
        
        if( iArguments != null ) {
            iArguments.write( aWriter, aTabCount );
        }
        
        if( iExpression != null ) {
            aWriter.write( "[" );
            iExpression.write( aWriter, aTabCount );
            aWriter.write( "]" );
        }
        else if( iIdentifier != null ) {
            aWriter.write( "." );
            String strName = iIdentifier.iToken;

            if( setExpressionTypes != null ) {
                // Each type may map the source name to a target name, and the loop stops at the
                // first type that returns a different name. Example: with base types A and B,
                // where A keeps 'size' and B returns 'length', the output is '.length'.
                for( JavaScriptTypeInfo typeInfo : setExpressionTypes ) {
                    strName = typeInfo.resolveTargetName( strName );
                    if( !iIdentifier.iToken.equals( strName ) ) {
                        break;
                    }
                }
            }
            
            aWriter.write( strName );
        }
    }

    /**
     * Gives the property name this link refers to: the identifier for a.name and the string value
     * for a['name']. It is null for a call, for a computed index such as a[i], and for a link with
     * no suffix.
     */
    public String getReferencedName() {
        String retName = null;
        
        if( iArguments == null ) {
            if( iIdentifier != null ) {
                retName = iIdentifier.iToken;
            }
            else if( iExpression instanceof StringLiteral ) {
                StringLiteral strLit = (StringLiteral) iExpression;
                retName = strLit.getStringValue();
            }
        }
        
        return retName;
    }

    /**
     * Returns the nested base only for a property access (dot or bracket, no arguments) built on a
     * nested base, which is the object whose property getReferencedName names; otherwise it
     * returns null.
     */
    public BaseExpression getReferenceBaseExpression() {
        BaseExpression exp = null;

        if( ( iArguments == null ) && ( iCallExpression != null ) && ( ( iIdentifier != null ) || ( iExpression != null ) ) ) {
            exp = iCallExpression;
        }

        return exp;
    }

    /**
     * The new base is stored as given; its parent link is not updated here.
     */
    public void setReferenceBaseExpression( BaseExpression aCallExpression ) {
        iCallExpression = aCallExpression;
    }

    /**
     * Searches the argument list, both bases and the index expression before the base-class search
     * runs on this node.
     */
    protected void findProgramElements( 
            IProgramElementMatcher aMatcher,
            List<ProgramElement> aListElements )
    {
        if( iArguments != null ) {
            iArguments.findProgramElements( aMatcher, aListElements );
        }
        
        if( iMemberExpression != null ) {
            iMemberExpression.findProgramElements( aMatcher, aListElements );
        }
        
        if( iCallExpression != null ) {
            iCallExpression.findProgramElements( aMatcher, aListElements );
        }
        
        if( iExpression != null ) {
            iExpression.findProgramElements( aMatcher, aListElements );
        }
        
        super.findProgramElements( aMatcher, aListElements );
    }

    /**
     * Children are matched by identity across the four child fields. A null replacement clears the
     * child and then asks this link's parent to remove this link too, so removal can climb the
     * tree.
     */
    public void replaceChild( ProgramElement aChildToReplace, ProgramElement aNewChild ) {
        if( iArguments == aChildToReplace ) {
            iArguments = (Arguments) aNewChild;
        }
        else if( iMemberExpression == aChildToReplace ) {
            iMemberExpression = (BaseExpression) aNewChild;
        }
        else if( iCallExpression == aChildToReplace ) {
            iCallExpression = (BaseExpression) aNewChild;
        }
        else if( iExpression == aChildToReplace ) {
            iExpression = (BaseExpression) aNewChild;
        }
        
        aChildToReplace.iParentProgramElement = null;

        if( aNewChild != null ) {
            aNewChild.iParentProgramElement = this;
        }
        else if( iParentProgramElement != null ) {
            iParentProgramElement.replaceChild( this, null );
        }
    }

    /**
     * Resolves each child first so that their expression types are available, then infers this
     * link's own types. Calls use the callee's base types and name, and property accesses use the
     * nested base's types.
     */
    public void resolveTypes() {
        if( iArguments != null ) {
            iArguments.resolveTypes();
        }
        
        if( iMemberExpression != null ) {
            iMemberExpression.resolveTypes();
        }
        
        if( iCallExpression != null ) {
            iCallExpression.resolveTypes();
        }
        
        if( iExpression != null ) {
            iExpression.resolveTypes();
        }
        
        // Call form: the callee's object types come from getReferenceBaseTypes and the method name
        // from getReferencedName. For list.push(x), the base is list and the name is push.
        if( iArguments != null ) {
            Set<JavaScriptTypeInfo> setBaseTypes = null;
            String strName = null;

            if( iMemberExpression != null ) {
                setBaseTypes = iMemberExpression.getReferenceBaseTypes();
                strName = iMemberExpression.getReferencedName();
            }
            else if( iCallExpression != null ) {
                setBaseTypes = iCallExpression.getReferenceBaseTypes();
                strName = iCallExpression.getReferencedName();
            }

            if( ( setBaseTypes != null ) && ( strName != null ) ) {
                for( JavaScriptTypeInfo typeInfo : setBaseTypes ) {

                    // Array push or unshift yields a number and adds each argument's types to the
                    // array's element types. Example: list.push(x) with x typed as string makes
                    // list's element types include string.
                    if( typeInfo.isArray() && ( "push".equals( strName ) || "unshift".equals( strName ) ) ) {
                        addExpressionType( getPrimitiveTypeInfo( "number" ) );
                        
                        for( BaseExpression param : iArguments.iArgumentList ) {
                            typeInfo.addArrayElementTypes( param.getExpressionTypes() );
                        }
                    }
                    else if( typeInfo.isArray() && ( "pop".equals( strName ) || "shift".equals( strName ) ) ) {
                        addExpressionTypes( typeInfo.getArrayElementTypes() );
                    }
                    else {
                        // For any other method, each argument's types are recorded by position in
                        // the method info. The method's expected types are passed back to the
                        // argument, and this call's expected types are passed to the method's
                        // return.
                        JavaScriptMethodInfo methodInfo = typeInfo.getMethodInfo( strName );
                        if( methodInfo != null ) {
                            for( int i = 0; i < iArguments.iArgumentList.size(); i++ ) {
                                BaseExpression param = iArguments.iArgumentList.get( i );
                                methodInfo.addArgumentTypes( i, param.getExpressionTypes() );
                                param.addTargetExpressionTypes( methodInfo.getArgumentTargetTypes( i ) );
                            }

                            methodInfo.addTargetReturnTypes( getTargetExpressionTypes() );
                        }
                    }
                    // Declared return types for the name are added for each base type, including
                    // in the array cases.
                    addExpressionTypes( typeInfo.getReturnTypes( strName ) );
                }
            }
        }
        else if( iCallExpression != null ) {
            Set<JavaScriptTypeInfo> setBaseTypes = iCallExpression.getExpressionTypes();

            if( setBaseTypes != null ) {
                for( JavaScriptTypeInfo typeInfo : setBaseTypes ) {
                    // A computed index that is not a string literal, as in a[i], takes the element
                    // types of an array base or the property types of an object base. A string
                    // index such as a['x'] is resolved by name below.
                    if( ( iExpression != null ) && !( iExpression instanceof StringLiteral ) ) {
                        if( typeInfo.isArray() ) {
                            addExpressionTypes( typeInfo.getArrayElementTypes() );
                        }
                        else if( typeInfo.isObject() ) {
                            addExpressionTypes( typeInfo.getObjectPropertyTypes() );
                        }
                    }

                    // Named lookup. When there are base types, the instance variable types for the
                    // referenced name are added and this expression's target types are registered
                    // on that variable. When there are none, a name from getName is looked up as a
                    // variable of the current method, falling back to the application's singleton
                    // type for that name.
                    Set<JavaScriptTypeInfo> setBaseTypes2 = getReferenceBaseTypes();
                    String strName = getReferencedName();
                    String strIdentifierName = getName();

                    if( setBaseTypes2 != null ) {
                        for( JavaScriptTypeInfo typeInfoBase : setBaseTypes2 ) {
                            addExpressionTypes( typeInfoBase.getInstanceVariableTypes( strName ) );
                            typeInfoBase.addInstanceVariableTargetTypes( strName, getTargetExpressionTypes() );
                        }
                    }
                    else if( strIdentifierName != null ) {
                        JavaScriptMethodInfo methodInfo = iJavaScriptContext.getMethodInfo();
                        if( ( methodInfo != null ) && methodInfo.hasVariable( strIdentifierName ) ) {
                            addExpressionTypes( methodInfo.getVariableTypes( strIdentifierName ) );
                            methodInfo.addVariableTargetTypes( strIdentifierName, getTargetExpressionTypes() );
                        }
                        else {
                            addExpressionType( iJavaScriptContext.iApplication.getSingletonTypeInfo( strIdentifierName ) );
                        }
                    }
                }
            }
        }
    }

    /**
     * Two distinct links are equal only if they have the same class and an equal base (the nested
     * call, or the member expression when there is no nested call). Their arguments, index and
     * identifier must also be equal, with two nulls counting as equal. Bracket and dot tokens are
     * not compared, and with neither base set the result stays that of super.equals.
     */
    public boolean equals( Object aCompareObj ) {
        boolean retVal = super.equals( aCompareObj );
        if( !retVal && ( aCompareObj != null ) && ( aCompareObj.getClass() == this.getClass() ) ) {
            CallExpression compareObject = (CallExpression) aCompareObj;
            
            if( iCallExpression != null ) {
                retVal = iCallExpression.equals( compareObject.iCallExpression );
            }
            else if( iMemberExpression != null ) {
                retVal = iMemberExpression.equals( compareObject.iMemberExpression );
            }
            
            if( retVal ) {
                retVal = false;

                if( iArguments == compareObject.iArguments ) {
                    retVal = true;
                }
                else if( iArguments != null ) {
                    retVal = iArguments.equals( compareObject.iArguments );
                }
            }

            if( retVal ) {
                retVal = false;

                if( iExpression == compareObject.iExpression ) {
                    retVal = true;
                }
                else if( iExpression != null ) {
                    retVal = iExpression.equals( compareObject.iExpression );
                }
            }

            if( retVal ) {
                retVal = false;

                if( iIdentifier == compareObject.iIdentifier ) {
                    retVal = true;
                }
                else if( iIdentifier != null ) {
                    retVal = iIdentifier.equals( compareObject.iIdentifier );
                }
            }
        }
        return retVal;
    }
}
