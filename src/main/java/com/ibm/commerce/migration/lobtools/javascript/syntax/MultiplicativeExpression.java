package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * This represents the MultiplicativeExpression non-terminal in the grammar.
 */
public class MultiplicativeExpression extends BaseExpression
{
    //====================================================================
    // Class Defines, Typedefs, Consts, and Static Data
    //====================================================================
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // The values of this type represent the internal state the grammar
    // module is in (so the parser can determine what actions to take).
    private final static int INITIAL = 0;
    /**
     * Parse states, advanced by getParseAction; INITIAL shifts to the first operand, then the
     * state alternates between the operand and operator states.
     */
    private final static int PARSING_UNARY_EXPRESSION = 1;
    private final static int EXPECTING_UNARY_EXPRESSION = 2;

    //====================================================================
    // Instance Data
    //====================================================================

    // This holds the state that the grammar module is in
    private int iState = INITIAL;

    // The last operator token that was parsed.
    Token iLastOperator = null;

    // This holds the first unary expression.
    private UnaryExpression iUnaryExpression = null;

    // This is the list of parsed unary expressions.
    private List<BaseExpression> iUnaryExpressionList = new ArrayList<BaseExpression>();

    // This is the list of parsed operators.
    private List<Token> iOperators = new ArrayList<Token>();

    /**
     * Creates a multiplicative expression if the token can start a unary expression.
     */
    public static MultiplicativeExpression createMultiplicativeExpression(Token pToken, JavaScriptContext pJavaScriptContext)
    {
        MultiplicativeExpression programElement = null;

        // Only a token that can start a unary expression can start a multiplicative expression;
        // null means the caller must try another rule.
        UnaryExpression unaryExpression = UnaryExpression.createUnaryExpression(pToken, pJavaScriptContext);
        if (unaryExpression != null)
        {
            programElement = new MultiplicativeExpression(unaryExpression, pJavaScriptContext);
        }

        return programElement;
    }

    /**
     * Constructor
     * 
     * @param pUnaryExpression
     *            the first parsed unary expression
     * @param pJavaScriptContext
     *            the JavaScriptContext for global state information.
     */
    public MultiplicativeExpression(UnaryExpression pUnaryExpression, JavaScriptContext pJavaScriptContext)
    {
        iUnaryExpression = pUnaryExpression;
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
            // Shift this token to unary expression
            iState = PARSING_UNARY_EXPRESSION;
            iShiftElement = iUnaryExpression;
            parseAction = ACTION_SHIFT;
            break;
        case PARSING_UNARY_EXPRESSION:
            iErrorReported = iUnaryExpression.iErrorReported;
            // The operand is collapsed before it is stored, so a lone unary expression is kept as
            // its simplest form; the error flag is copied first so a failure inside the operand
            // carries up to this expression.
            iUnaryExpressionList.add(iUnaryExpression.collapse(this));
            iUnaryExpression = null;
            // multiplicative operator tokens
            if (pCurrentToken != null && (pCurrentToken.iTokenType == Token.MULTIPLY || pCurrentToken.iTokenType == Token.DIVIDE || pCurrentToken.iTokenType == Token.MODULO))
            {
                // An operator was found, so any error copied from the previous operand is cleared
                // before the next operand is expected.
                iErrorReported = false;
                iLastOperator = pCurrentToken;
                iOperators.add(iLastOperator);
                iState = EXPECTING_UNARY_EXPRESSION;
                // Action 0 consumes the operator token here without shifting it to a child
                // element.
                parseAction = ACTION_DISCARD;
            }
            else
            {
                // Action 2 ends this expression and leaves the current token for the enclosing
                // element.
                parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            }

            break;
        case EXPECTING_UNARY_EXPRESSION:
            // See if the current token can be shifted to UnaryExpression.
            iUnaryExpression = UnaryExpression.createUnaryExpression(pCurrentToken, iJavaScriptContext);
            if (iUnaryExpression != null)
            {
                iState = PARSING_UNARY_EXPRESSION;
                iShiftElement = iUnaryExpression;
                parseAction = ACTION_SHIFT;
            }
            else
            {
                // We need another unary expression when we have an operator.
                iJavaScriptContext.getErrorHandler().logError(iLastOperator, "incompleteExpression");
                iErrorReported = true;
                // The expression still ends here, with one fewer operand than operators are
                // expected to match, so write() and equals() rely on iOperators holding at least
                // size - 1 entries.
                parseAction = ACTION_EXTRACT_SHIFT_ELEMENT;
            }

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
        // With two or more operands this node stays in the tree; with exactly one, the operand
        // replaces it, so "a" yields the operand itself while "a * b" yields this node.
        BaseExpression expression = super.collapse(pParentProgramElement);

        // If there is no operator then keep collapsing.
        if (iUnaryExpressionList.size() == 1)
        {
            expression = iUnaryExpressionList.get(0);
            // The surviving operand is reparented directly to the caller's element because this
            // node drops out of the tree.
            expression.iParentProgramElement = pParentProgramElement;
        }

        return expression;
    }

    public void dump()
    {
        System.out.println("Multiplicative Expression:");
        System.out.println("operators:");
        for (int i = 0; i < iOperators.size(); i++)
            System.out.println(iOperators.get(i).toString());

        for (int i = 0; i < iUnaryExpressionList.size(); i++)
        {
            ((ProgramElement) iUnaryExpressionList.get(i)).dump();
        }
    }

    /**
     * Write out source the source that this represents.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#write
     */
    public void write(Writer pWriter, int pState) throws IOException
    {
        for (int i = 0; i < iUnaryExpressionList.size(); i++)
        {
            if (i != 0)
            {
                pWriter.write(" ");
                // Operator i - 1 sits between operands i - 1 and i; for "a * b / c" the operators
                // list is [*, /] and output is "a * b / c" with single spaces around each
                // operator.
                pWriter.write((iOperators.get(i - 1)).iToken);
                pWriter.write(" ");
            }
            iUnaryExpressionList.get(i).write(pWriter, pState);
        }
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getReferenceBaseExpression();
     */
    public BaseExpression getReferenceBaseExpression()
    {
        BaseExpression baseExpression = null;

        // Reference queries only pass through when there is a single operand; a product has no
        // referenced name or base, so null is returned.
        if (iUnaryExpressionList.size() == 1)
        {
            baseExpression = iUnaryExpressionList.get(0).getReferenceBaseExpression();
        }

        return baseExpression;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#setReferenceBaseExpression(BaseExpression);
     */
    public void setReferenceBaseExpression(BaseExpression pBaseExpression)
    {
        if (iUnaryExpressionList.size() == 1)
        {
            iUnaryExpressionList.get(0).setReferenceBaseExpression(pBaseExpression);
        }
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getReferencedName();
     */
    public String getReferencedName()
    {
        String referencedName = null;

        if (iUnaryExpressionList.size() == 1)
        {
            referencedName = iUnaryExpressionList.get(0).getReferencedName();
        }

        return referencedName;
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#getName();
     */
    public String getName()
    {
        String name = null;

        if (iUnaryExpressionList.size() == 1)
        {
            name = iUnaryExpressionList.get(0).getName();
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
        for (int i = 0; i < iUnaryExpressionList.size(); i++)
        {
            iUnaryExpressionList.get(i).findProgramElements(pProgramElementMatcher, pProgramElements);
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
        // Removing operand at index 0 drops the first operator, otherwise the operator before it,
        // keeping operators one fewer than operands; for [a, b, c] with [*, /], removing b leaves
        // [a, c] with [/].
        int index = iUnaryExpressionList.indexOf(pOldChild);
        if (pNewChild == null)
        {
            iUnaryExpressionList.remove(index);
            if (iOperators.size() > 0)
            {
                if (index == 0)
                {
                    iOperators.remove(0);
                }
                else
                {
                    iOperators.remove(index - 1);
                }
            }
        }
        else
        {
            iUnaryExpressionList.set(index, (BaseExpression) pNewChild);
        }

        pOldChild.iParentProgramElement = null;

        if (pNewChild != null)
        {
            pNewChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null)
        {
            // After removal, a single remaining operand takes this node's place in the parent, and
            // no remaining operand removes this node entirely.
            if (iUnaryExpressionList.size() == 1)
            {
                iParentProgramElement.replaceChild(this, iUnaryExpressionList.get(0));
            }
            else if (iUnaryExpressionList.size() == 0)
            {
                iParentProgramElement.replaceChild(this, null);
            }
        }
    }

    /**
     * This method implements the method in ProgramElement.
     * 
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement#resolveTypes();
     */
    public void resolveTypes()
    {
        for (BaseExpression unaryExpression:iUnaryExpressionList)
        {
            unaryExpression.resolveTypes();
        }

        // Only a real product or quotient is typed as a number; with one operand the operand's own
        // type stands.
        if (iUnaryExpressionList.size() > 1)
        {
            addExpressionType(getPrimitiveTypeInfo("number"));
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
            MultiplicativeExpression compareObject = (MultiplicativeExpression) pObject;
            if (compareObject.iUnaryExpressionList.size() == this.iUnaryExpressionList.size())
            {
                isEquals = true;
                for (int i = 0; i < this.iUnaryExpressionList.size(); i++)
                {
                    // Operands are compared in order, and each operator is compared once its
                    // right-hand operand has matched, so "a * b" and "a / b" are unequal.
                    if (this.iUnaryExpressionList.get(i).equals(compareObject.iUnaryExpressionList.get(i)) == false)
                    {
                        isEquals = false;
                        break;
                    }
                    else if (i != 0)
                    {
                        if (this.iOperators.get(i - 1).equals(compareObject.iOperators.get(i - 1)) == false)
                        {
                            isEquals = false;
                            break;
                        }
                    }
                }
            }
        }

        return isEquals;
    }
}
