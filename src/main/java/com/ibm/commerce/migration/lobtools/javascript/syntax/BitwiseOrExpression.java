package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Parse node for a chain of XOR expressions joined by '|', such as "a ^ b | c". It sits above
 * BitwiseXorExpression, so '^' groups tighter than '|'.
 */
public class BitwiseOrExpression
        extends BaseExpression
{
    /**
     * Copyright notice.
     */
    public static final String COPYRIGHT =
            "(c) Copyright Sample Software Ltd. " +
                    "1996,2008";
    
    /**
     * Constant representing initial parser state.
     */
    private static final int INITIAL = 0;

    /**
     * Constant representing parsing a bitwise XOR expression.
     */
    private static final int PARSING_BITWISE_XOR_EXPRESSION = INITIAL + 1;

    /**
     * Constant representing expecting the next bitwise XOR expression.
     */
    private static final int EXPECTING_BITWISE_XOR_EXPRESSION = INITIAL + 2;

    /**
     * State indicator.
     */
    private int iState = INITIAL;

    /**
     * Flag indicating whether we should parse 'in' keyword.
     */
    private boolean iNoIn = false;
    
    /**
     * Bitwise XOR expression.
     */
    BitwiseXorExpression iBitwiseXorExpression = null;
    
    /**
     * Last '|' operator.
     */
    Token iLastOperator = null;
    
    /**
     * List of bitwise XOR expressions joined by '|' operators.
     */
    private List<BaseExpression>
            iBitwiseXorExpressionList =
            new ArrayList();
    
    /**
     * Static constructor for a bitwise OR Expression.
     * 
     * @param aNextToken Next parser token.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     * @return New bitwise OR expression, or null if not expected.
     */
    public static BitwiseOrExpression createBitwiseOrExpression(
            Token aNextToken, boolean aNoIn, JavaScriptContext
                    aJavaScriptContext)
    {
        // Null means the token cannot start an XOR expression. No OR node is created in that case.
        BitwiseOrExpression bitwiseOrExpression = null;
        BitwiseXorExpression bitwiseXorExpression = 
                BitwiseXorExpression.createBitwiseXorExpression(
                aNextToken, aNoIn, aJavaScriptContext);
        if (bitwiseXorExpression != null) 
        {
            bitwiseOrExpression = new BitwiseOrExpression(
            bitwiseXorExpression, aNoIn, aJavaScriptContext);
        }
        return bitwiseOrExpression;
    }

    /**
     * Constructor for Bitwise OR Expression.
     * 
     * @param aBitwiseXorExpression Bitwise XOR expression.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     */
    public BitwiseOrExpression(
            BitwiseXorExpression aBitwiseXorExpression, 
            boolean aNoIn, 
            JavaScriptContext aJavaScriptContext)
    {
        iBitwiseXorExpression = aBitwiseXorExpression;
        iNoIn = aNoIn;
        iJavaScriptContext = aJavaScriptContext;
    }
    
    /**
     * Returns the action to take immediately after this element has been added
     * to the parser tree.
     * 
     * @param aToken Current token in the stream.  
     * @param aPreviousToken Previous token in the stream.  
     * @param aNextToken Next token in the stream.
     * @return 1 to shift the child expression, 0 when an operator was
     *     consumed, 2 when finished, 4 otherwise.
     */
    public int getParseAction(Token aToken, 
                              Token aPreviousToken, 
                              Token aNextToken)
    {
        // 4 is returned only if iState holds none of the three known states.
        int result = ACTION_ERROR;
        switch (iState)
        {
        case INITIAL: 
            {
                // The first call only shifts the operand given to the constructor. The current
                // token is not inspected.
                iState = PARSING_BITWISE_XOR_EXPRESSION;
                iShiftElement = iBitwiseXorExpression; 
                result = ACTION_SHIFT;
                break;
            }
        case PARSING_BITWISE_XOR_EXPRESSION:
            {
                // The error flag from the finished operand is copied onto this node.
                iErrorReported = iBitwiseXorExpression.iErrorReported;
                // Unlike the AND chain, the operand is collapsed against this node itself. A
                // single-child operand is stored with this node as its parent.
                iBitwiseXorExpressionList.add(
                    iBitwiseXorExpression.collapse(this));
                iBitwiseXorExpression = null;
                // token type 129 is the '|' operator
                if (aToken != null 
                        && aToken.iTokenType == Token.BITWISE_OR)
                {
                    // The error flag is cleared because a fresh operand follows the '|'.
                    iErrorReported = false;
                    iLastOperator = aToken;
                    iState = EXPECTING_BITWISE_XOR_EXPRESSION;
                    result = ACTION_DISCARD;
                }
                else
                {
                    // Any token other than '|', including the end of input (null), finishes the
                    // chain.
                    result = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                break;
            }
        case EXPECTING_BITWISE_XOR_EXPRESSION:
            {
                // The token after '|' must start an XOR expression. Otherwise "a |" is logged as
                // incomplete at the '|' token.
                iBitwiseXorExpression = BitwiseXorExpression
                        .createBitwiseXorExpression(aToken, iNoIn, 
                                iJavaScriptContext);
                if (iBitwiseXorExpression != null)
                {
                    iState = PARSING_BITWISE_XOR_EXPRESSION;
                    iShiftElement = iBitwiseXorExpression;
                    result = ACTION_SHIFT;
                }
                else
                {
                    iJavaScriptContext.getErrorHandler().logError(
                            iLastOperator, "incompleteExpression");
                    iErrorReported = true;
                    // Operands parsed before the dangling '|' stay in the list.
                    result = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                break;
            }
        }
        return result;
    }
    
    /**
     * The current program element has completed.  Called so that 
     * cleanup and collapsing operations can take place before the parent 
     * processes this element.
     * 
     * @return The element that should replace this element in the parent list.
     */
    public BaseExpression collapse(ProgramElement aParentElement)
    {
        // With exactly one operand, that operand replaces this node. Plain expressions therefore
        // carry no OR wrapper.
        BaseExpression result = super.collapse(aParentElement);
        if (iBitwiseXorExpressionList.size() == 1)
        {
            result = iBitwiseXorExpressionList.get(0);
            // The operand's parent link is moved to the new parent because it takes this node's
            // place.
            result.iParentProgramElement = aParentElement; 
        }
        return result;
    }
    
    /**
     * Dump this expression to the console.
     */
    public void dump()
    {
        System.out.println("Bitwise Or Expression:");
        for (int i = 0; i < iBitwiseXorExpressionList.size(); i++)
        {
            iBitwiseXorExpressionList.get(i).dump();
        }
    }
      
    /**
     * Write this expression as JavaScript to the writer passed in.
     * @param aWriter Writer to write to.
     * @param aIdent Number of spaces to indent.
     */
    public void write (Writer aWriter, 
                       int aIdent) 
                               throws IOException
    {
        // Operands are joined with " | ". Two operands a and b produce "a | b".
        for (int i = 0; i < iBitwiseXorExpressionList.size(); i++)
        {
            if (i != 0)
            {
                aWriter.write(" | ");
            }
            iBitwiseXorExpressionList.get(i).write(aWriter, aIdent);
        }
    }
      
    /**
     * Return the referenced base expression.
     * @return The base expression.
     */
    public BaseExpression getReferenceBaseExpression()
    {
        BaseExpression result = null;
        // Lookups pass through only for a single operand. A true '|' chain has no single
        // referenced expression or name.
        if (iBitwiseXorExpressionList.size() == 1)
        {
            result = iBitwiseXorExpressionList.get(0).
                    getReferenceBaseExpression(); 
        }
        return result;
    }

    /**
     * Set the referenced base expression.
     * @param aExpression Expression to set.
     */
    public void setReferenceBaseExpression(BaseExpression aExpression)
    {
        if (iBitwiseXorExpressionList.size() == 1)
        {
            iBitwiseXorExpressionList.get(0).
                setReferenceBaseExpression(aExpression);
        } 
    }
    
    /**
     * Return the name of the referenced class or package.
     * @return The name of the referenced element.
     */
    public String getReferencedName()
    {
        String result = null;
        if (iBitwiseXorExpressionList.size() == 1)
        {
            result = iBitwiseXorExpressionList.get(0).
                getReferencedName();
        }
        return result;
    }
    
    /**
     * Get the name of this program element.
     * @return The name of this element.
     */
    public String getName()
    {
        String result = null;
        if (iBitwiseXorExpressionList.size() == 1)
        {
            result = iBitwiseXorExpressionList.get(0).
            getName();
        }
        return result;
    }
    
    /**
     * Find all of the elements that match internals within this expression.
     * @param aProgramElementMatcher Program element matcher.
     * @param aProgramElementList List to receive the program elements 
     * that match.
     */
    protected void findProgramElements(IProgramElementMatcher 
                                               aProgramElementMatcher, 
                                       List<ProgramElement> 
                                               aProgramElementList)
    {    
        for (int i = 0; i < iBitwiseXorExpressionList.size(); i++)
        {
            iBitwiseXorExpressionList.get(i).findProgramElements(
                    aProgramElementMatcher, aProgramElementList);
        }
        // Operand matches are collected before the base class adds its own.
        super.findProgramElements(aProgramElementMatcher, aProgramElementList);    
    }
    
    /**
     * Replace a child program element with a different one.
     * @param aOldChild Old child.
     * @param aNewChild NewChild.
     */
    public void replaceChild(ProgramElement aOldChild, 
                             ProgramElement aNewChild)
    {   
        // aOldChild must be in the list. A missing child gives index -1, and remove or set then
        // throws.
        int index = iBitwiseXorExpressionList.indexOf(aOldChild);
        if (aNewChild == null)
        {
            // A null replacement deletes that operand.
            iBitwiseXorExpressionList.remove(index);
        }
        else
        {
            iBitwiseXorExpressionList.set(index, (BaseExpression) aNewChild);       
        }
        
        aOldChild.iParentProgramElement = null;
        if (aNewChild != null)
        {
            aNewChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null)
        {
           // If one operand is left, this node hands itself over to the parent and is replaced by
           // that operand. If none are left, this node is removed from the parent.
           if (iBitwiseXorExpressionList.size() == 1)
           {
               iParentProgramElement.replaceChild(this,
               iBitwiseXorExpressionList.get(0));
           }
           else if (iBitwiseXorExpressionList.size() == 0)
           {
               iParentProgramElement.replaceChild(this, null);
           }
        }
    }
   
    /**
     * After all of the program element tree has been parsed, the types 
     * are resolved.
     */
    public void resolveTypes()
    {
        // Every operand is resolved before this node adds its own type.
        for (BaseExpression expression : iBitwiseXorExpressionList)
        {
            expression.resolveTypes();
        }
        // The number type is added only when '|' actually combines two or more operands.
        if (iBitwiseXorExpressionList.size() > 1)
        {
            addExpressionType(getPrimitiveTypeInfo("number"));
        }
    }
    

    /**
     * Compares this program element with another one.
     * @param aCompareTo The other program element to compare this one to.
     * @return True if the two are equal.
     */
    public boolean equals(Object aCompareTo)
    {
        // When the base class says not equal, equality also holds for the same class with operand
        // lists of equal size whose operands are equal position by position.
        boolean result = super.equals(aCompareTo);
        if (result == false
                && aCompareTo != null
                && aCompareTo.getClass() == this.getClass()) 
        {
            BitwiseOrExpression compareObject = 
                    (BitwiseOrExpression) aCompareTo;
            if (compareObject.iBitwiseXorExpressionList.size()
                    == iBitwiseXorExpressionList.size())
            {
                result = true;
                for (int i = 0; i < iBitwiseXorExpressionList.size(); i++)
                {
                    if (!iBitwiseXorExpressionList.get(i).equals(
                            compareObject.iBitwiseXorExpressionList.get(i)))
                    {
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }
}
