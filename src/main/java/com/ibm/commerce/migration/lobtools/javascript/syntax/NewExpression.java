package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.List;
import java.util.Set;

/**
 * This represents the NewExpression non-terminal in the grammar.
 */
public class NewExpression extends BaseExpression
{
    //====================================================================
    // Class Defines, Typedefs, Consts, and Static Data
    //====================================================================
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // The values of this type represent the internal state the grammar
    // module is in (so the parser can determine what actions to take).
    private final static int INITIAL = 0;
    private final static int PARSING_MEMBER_EXPRESSION = 1;
    private final static int EXPECTING_NEW_EXPRESSION = 2;
    private final static int PARSING_NEW_EXPRESSION = 3;

    //====================================================================
    // Private Instance Data
    //====================================================================
    // This holds the state that the grammar module is in
    private int iState = INITIAL;

    //  This holds the member expression that could be the start
    private BaseExpression iMemberExpression = null;

    // This holds the member expression that represents the new expression.
    private BaseExpression iNewExpression = null;

    // This holds the new token in the expression.
    private Token iNewToken = null;

    // Array type info
    private JavaScriptTypeInfo iArrayType = null;

    // Object type info
    private JavaScriptTypeInfo iObjectType = null;

    /**
     * Creates a new expression if the token can start a member expression.
     */
    public static NewExpression createNewExpression(Token pToken, JavaScriptContext pJavaScriptContext)
    {
        NewExpression newExpression = null;

        if (pToken != null)
        {
            // The member expression is created with the extra flag true; a null means the token
            // cannot begin a new expression.
            MemberExpression memberExpression = MemberExpression.createMemberExpression(pToken, pJavaScriptContext, true);
            if (memberExpression != null)
            {
                newExpression = new NewExpression(memberExpression, pJavaScriptContext);
            }
        }

        return newExpression;
    }

    /**
     * Constructor
     * 
     * @param pMemberExpression
     *            A program element that qualifies as a MemberExpression.
     * @param pJavaScriptContext
     *            the JavaScriptContext for global state information.
     */
    public NewExpression(MemberExpression pMemberExpression, JavaScriptContext pJavaScriptContext)
    {
        iMemberExpression = pMemberExpression;
        // The child is parented at once so later collapse and replaceChild calls find this node.
        iMemberExpression.iParentProgramElement = this;
        iJavaScriptContext = pJavaScriptContext;
    }

    /**
     * Constructor
     * 
     * @param pNewToken
     *            the token for 'new'
     * @param pNewExpression
     *            program element that is a MemberExpression or NewExpression
     * @param pJavaScriptContext
     *            the JavaScriptContext for global state information.
     */
    public NewExpression(Token pNewToken, BaseExpression pNewExpression, JavaScriptContext pJavaScriptContext)
    {
        iNewToken = pNewToken;
        iNewExpression = pNewExpression;
        // The operand after 'new' is parented to this node on construction.
        iNewExpression.iParentProgramElement = this;
        iJavaScriptContext = pJavaScriptContext;
    }

    /**
     * Implements the method from ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement.getParseAction(Token, Token, Token)
     */
    public int getParseAction(Token pCurrentToken, Token pNextToken, Token pTokenBeyondNext)
    {
        int parseAction;

        // Default action when no state applies.
        parseAction = ACTION_ERROR;

        switch (iState)
        {
        case INITIAL:
            iState = PARSING_MEMBER_EXPRESSION;
            iShiftElement = iMemberExpression;
            parseAction = ACTION_SHIFT;
            break;
        case PARSING_MEMBER_EXPRESSION:
            // Flatten out the member expression
            NewExpression newExpression = ((MemberExpression) iMemberExpression).getNewExpression();

            if (newExpression != null)
            {
                iNewToken = newExpression.iNewToken;
                iMemberExpression = newExpression.iMemberExpression;
                if (iMemberExpression != null)
                {
                    iMemberExpression = iMemberExpression.collapse(this);
                }

                iNewExpression = newExpression.iNewExpression;
                if (iNewExpression != null)
                {
                    iNewExpression = iNewExpression.collapse(this);
                }
            }
            else
            {
                // Without a 'new', the member expression's error flag carries up and the member
                // expression is collapsed in place.
                iErrorReported = iMemberExpression.iErrorReported;
                iMemberExpression = iMemberExpression.collapse(this);
            }
            parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            break;
        case EXPECTING_NEW_EXPRESSION:
            // A null token means input ended right after 'new'; the error is logged once and
            // action 4 is returned.
            if (pCurrentToken == null)
            {
                if (!iErrorReported)
                {
                    iJavaScriptContext.getErrorHandler().logError("unexpectedEOF");
                    iErrorReported = true;
                }
                parseAction = ACTION_ERROR;
            }
            else
            {
                // The operand after 'new' is parsed recursively as another NewExpression, which
                // allows forms such as "new new X".
                iNewExpression = NewExpression.createNewExpression(pCurrentToken, iJavaScriptContext);
                if (iNewExpression != null)
                {
                    iErrorReported = false;
                    iState = PARSING_NEW_EXPRESSION;
                    iShiftElement = iNewExpression;
                    parseAction = ACTION_SHIFT;
                }
                else
                {
                    if (!iErrorReported)
                    {
                        iJavaScriptContext.getErrorHandler().logError(pCurrentToken, "unexpectedToken");
                        iErrorReported = true;
                    }
                    // The flush action decides how far to skip past the unusable token after the
                    // error is logged.
                    parseAction = getFlushAction(pCurrentToken, pNextToken);
                }
            }

            break;
        case PARSING_NEW_EXPRESSION:
            iErrorReported = iNewExpression.iErrorReported;
            iNewExpression = iNewExpression.collapse(this);
            parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            break;
        default:
            break;
        }

        return parseAction;
    }

    /**
     * This reduces itself to the simplest form possible
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression.collapse(ProgramElement)
     */
    public BaseExpression collapse(ProgramElement pParentProgramElement)
    {
        BaseExpression expression = super.collapse(pParentProgramElement);

        // A node with no 'new' token is only a wrapper around its member expression, so that
        // expression replaces it.
        if (iMemberExpression != null && iNewToken == null)
        {
            expression = iMemberExpression;
            expression.iParentProgramElement = pParentProgramElement;
        }

        return expression;
    }

    public void dump()
    {
        System.out.println("New expression:");
        System.out.println("\tnew token: " + iNewToken);

        if (iMemberExpression != null)
        {
            iMemberExpression.dump();
        }

        if (iNewExpression != null)
        {
            iNewExpression.dump();
        }
    }

    /**
     * Write out source the source that this represents.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write
     */
    public void write(Writer pWriter, int pState) throws IOException
    {
        // When an operand after 'new' exists it is written with the "new " prefix; otherwise only
        // the member expression is written.
        if (iNewExpression != null)
        {
            pWriter.write("new ");
            iNewExpression.write(pWriter, pState);
        }
        else
        {
            // No 'new' operand, write the member expression.
            iMemberExpression.write(pWriter, pState);
        }
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getReferencedName();
     */
    public String getReferencedName()
    {
        String name = null;

        if (iMemberExpression != null)
        {
            name = iMemberExpression.getReferencedName();
        }

        return name;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getReferenceBaseExpression();
     */
    public BaseExpression getReferenceBaseExpression()
    {
        return iMemberExpression;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#setReferenceBaseExpression(BaseExpression);
     */
    public void setReferenceBaseExpression(BaseExpression pBaseExpression)
    {
        iMemberExpression = pBaseExpression;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getName();
     */
    public String getName()
    {
        String name = null;

        if (iMemberExpression != null)
        {
            name = iMemberExpression.getName();
        }

        return name;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#findProgramElements(IProgramElementMatcher, List);
     */
    protected void findProgramElements(IProgramElementMatcher pProgramElementMatcher, List<ProgramElement> pProgramElements)
    {
        // find any child program elements
        if (iNewExpression != null)
        {
            iNewExpression.findProgramElements(pProgramElementMatcher, pProgramElements);
        }

        if (iMemberExpression != null)
        {
            iMemberExpression.findProgramElements(pProgramElementMatcher, pProgramElements);
        }

        super.findProgramElements(pProgramElementMatcher, pProgramElements);
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#replaceChild(ProgramElement, ProgramElement);
     */
    public void replaceChild(ProgramElement pOldChild, ProgramElement pNewChild)
    {
        if (iNewExpression == pOldChild)
        {
            iNewExpression = (BaseExpression) pNewChild;
        }
        else if (iMemberExpression == pOldChild)
        {
            iMemberExpression = (BaseExpression) pNewChild;
        }

        pOldChild.iParentProgramElement = null;

        if (pNewChild != null)
        {
            pNewChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null && iNewExpression == null && iMemberExpression == null)
        {
            iParentProgramElement.replaceChild(this, null);
        }
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes();
     */
    public void resolveTypes()
    {
        if (iNewExpression != null)
        {
            iNewExpression.resolveTypes();
        }

        if (iMemberExpression != null)
        {
            iMemberExpression.resolveTypes();
        }

        // See if this is an array or object
        if (iNewToken != null && iNewExpression != null && iObjectType == null)
        {
            Set<JavaScriptTypeInfo> typeInfos = iNewExpression.getExpressionTypes();
            if (typeInfos != null)
            {
                for (JavaScriptTypeInfo typeInfo:typeInfos)
                {
                    // Each operand type is reduced to its class type and compared by identity with
                    // the application's Object and Array class types.
                    typeInfo = typeInfo.getClassType();
                    if (typeInfo == iJavaScriptContext.iApplication.getClassTypeInfo("Object"))
                    {
                        if (iObjectType == null)
                        {
                            // The object and array types are created once per node and reused, so
                            // repeated resolution adds the same type instance.
                            iObjectType = iJavaScriptContext.iApplication.addObjectType();
                        }
                        addExpressionType(iObjectType);
                    }
                    else if (typeInfo == iJavaScriptContext.iApplication.getClassTypeInfo("Array"))
                    {
                        if (iArrayType == null)
                        {
                            iArrayType = iJavaScriptContext.iApplication.addArrayType();
                        }
                        addExpressionType(iArrayType);
                    }
                }
            }
        }
    }

    /**
     * Compare two instances for equality.
     */
    public boolean equals(Object pObject)
    {
        boolean isEquals = super.equals(pObject);

        if (!isEquals && pObject != null && pObject.getClass() == this.getClass())
        {
            NewExpression compareObject = (NewExpression) pObject;
            // Only the operand after 'new' is compared when present, and only the member
            // expression otherwise; the 'new' token itself is not compared.
            if (this.iNewExpression != null)
            {
                isEquals = this.iNewExpression.equals(compareObject.iNewExpression);
            }
            else if (this.iMemberExpression != null)
            {
                isEquals = this.iMemberExpression.equals(compareObject.iMemberExpression);
            }
        }

        return isEquals;
    }
}
