package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Parse node for a chain of bitwise AND expressions joined by '^', such as "a & b ^ c". It sits
 * between OR and AND, so '&' groups tighter than '^'.
 */
public class BitwiseXorExpression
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
     * Constant representing parsing a bitwise And expression.
     */
    private static final int PARSING_BITWISE_AND_EXPRESSION = INITIAL + 1;

    /**
     * Constant representing expecting the next bitwise And expression.
     */
    private static final int EXPECTING_BITWISE_AND_EXPRESSION = INITIAL + 2;

    /**
     * State indicator.
     */
    private int iState = INITIAL;

    /**
     * Flag indicating whether we should parse 'in' keyword.
     */
    private boolean iNoIn = false;
    
    /**
     * Bitwise And expression.
     */
    BitwiseAndExpression iBitwiseAndExpression = null;
    
    /**
     * Last '^' operator.
     */
    Token iLastOperator = null;
    
    /**
     * List of bitwise And expressions joined by '^' operators.
     */
    private List<BaseExpression>
            iBitwiseAndExpressionList =
            new ArrayList();
    
    /**
     * Static constructor for a bitwise XOR Expression.
     * 
     * @param aNextToken Next parser token.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     * @return New bitwise XOR expression, or null if not expected.
     */
    public static BitwiseXorExpression createBitwiseXorExpression(
            Token aNextToken, boolean aNoIn, JavaScriptContext
                    aJavaScriptContext)
    {
        // Null means the token cannot start a bitwise AND expression, and neither can it start an
        // XOR expression.
        BitwiseXorExpression bitwiseXorExpression = null;
        BitwiseAndExpression bitwiseAndExpression = 
                BitwiseAndExpression.createBitwiseAndExpression(
                aNextToken, aNoIn, aJavaScriptContext);
        if (bitwiseAndExpression != null) 
        {
            bitwiseXorExpression = new BitwiseXorExpression(
            bitwiseAndExpression, aNoIn, aJavaScriptContext);
        }
        return bitwiseXorExpression;
    }

    /**
     * Constructor for Bitwise XOR Expression.
     * 
     * @param aBitwiseAndExpression Bitwise And expression.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     */
    public BitwiseXorExpression(
            BitwiseAndExpression aBitwiseAndExpression, 
            boolean aNoIn, 
            JavaScriptContext aJavaScriptContext)
    {
        iBitwiseAndExpression = aBitwiseAndExpression;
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
                // The first call only shifts the operand passed to the constructor.
                iState = PARSING_BITWISE_AND_EXPRESSION;
                iShiftElement = iBitwiseAndExpression; 
                result = ACTION_SHIFT;
                break;
            }
        case PARSING_BITWISE_AND_EXPRESSION:
            {
                // The finished operand's error flag is carried onto this node.
                iErrorReported = iBitwiseAndExpression.iErrorReported;
                // The operand is collapsed with this node as its parent. A single-child AND node
                // is stored as its one operand.
                iBitwiseAndExpressionList.add(
                    iBitwiseAndExpression.collapse(this));
                iBitwiseAndExpression = null;
                // token type 130 is the '^' operator
                if (aToken != null 
                        && aToken.iTokenType == Token.BITWISE_XOR)
                {
                    // The flag is reset because a new operand follows the '^'.
                    iErrorReported = false;
                    iLastOperator = aToken;
                    iState = EXPECTING_BITWISE_AND_EXPRESSION;
                    result = ACTION_DISCARD;
                }
                else 
                {
                    // A token other than '^', or a null token at the end of input, finishes the
                    // chain.
                    result = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                break;
            }
        case EXPECTING_BITWISE_AND_EXPRESSION:
            {
                // The token after '^' must start a bitwise AND expression. Otherwise "a ^" is
                // reported as incomplete at the '^' token.
                iBitwiseAndExpression = BitwiseAndExpression
                        .createBitwiseAndExpression(aToken, iNoIn, 
                                iJavaScriptContext);
                if (iBitwiseAndExpression != null)
                {
                    iState = PARSING_BITWISE_AND_EXPRESSION;
                    iShiftElement = iBitwiseAndExpression;
                    result = ACTION_SHIFT;
                }
                else
                {
                    iJavaScriptContext.getErrorHandler().logError(
                            iLastOperator, "incompleteExpression");
                    iErrorReported = true;
                    // Operands parsed before the dangling '^' remain in the list.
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
        // A single operand replaces this node, so an XOR wrapper is kept only around a real '^'
        // chain.
        BaseExpression result = super.collapse(aParentElement);
        if (iBitwiseAndExpressionList.size() == 1)
        {
            result = iBitwiseAndExpressionList.get(0);
            // The replacing operand is re-linked to the new parent.
            result.iParentProgramElement = aParentElement; 
        }
        return result;
    }
    
    /**
     * Dump this expression to the console.
     */
    public void dump()
    {
        System.out.println("Bitwise XOR Expression:");
        for (int i = 0; i < iBitwiseAndExpressionList.size(); i++)
        {
            iBitwiseAndExpressionList.get(i).dump();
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
        // Operands are joined with " ^ ". Three operands a, b, c produce "a ^ b ^ c".
        for (int i = 0; i < iBitwiseAndExpressionList.size(); i++)
        {
            if (i != 0)
            {
                aWriter.write(" ^ ");
            }
            iBitwiseAndExpressionList.get(i).write(aWriter, aIdent);
        }
    }
    
    /**
     * Return the referenced base expression.
     * @return The base expression.
     */
    public BaseExpression getReferenceBaseExpression()
    {
        BaseExpression result = null;
        // Lookups pass through only for a single operand. Otherwise null is returned.
        if (iBitwiseAndExpressionList.size() == 1)
        {
            result = iBitwiseAndExpressionList.get(0).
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
        if (iBitwiseAndExpressionList.size() == 1)
        {
            iBitwiseAndExpressionList.get(0).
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
        if (iBitwiseAndExpressionList.size() == 1)
        {
            result = iBitwiseAndExpressionList.get(0).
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
        if (iBitwiseAndExpressionList.size() == 1)
        {
            result = iBitwiseAndExpressionList.get(0).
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
        for (int i = 0; i < iBitwiseAndExpressionList.size(); i++)
        {
            iBitwiseAndExpressionList.get(i).findProgramElements(
                    aProgramElementMatcher, aProgramElementList);
        }
        // Operand matches are listed before those of the base class.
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
        // aOldChild must be one of the operands. Index -1 makes remove or set throw.
        int index = iBitwiseAndExpressionList.indexOf(aOldChild);
        if (aNewChild == null)
        {
            // A null replacement removes that operand from the chain.
            iBitwiseAndExpressionList.remove(index);
        }
        else
        {
            iBitwiseAndExpressionList.set(index, (BaseExpression) aNewChild);       
        }
        
        aOldChild.iParentProgramElement = null;
        if (aNewChild != null)
        {
            aNewChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null)
        {
           // One remaining operand replaces this node in the parent. An empty list removes this
           // node from the parent.
           if (iBitwiseAndExpressionList.size() == 1)
           {
               iParentProgramElement.replaceChild(this,
               iBitwiseAndExpressionList.get(0));
           }
           else if (iBitwiseAndExpressionList.size() == 0)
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
        // Operands are resolved before this node's own type is decided.
        for (BaseExpression expression : iBitwiseAndExpressionList)
        {
            expression.resolveTypes();
        }
        // Only a real '^' chain of two or more operands adds the number type.
        if (iBitwiseAndExpressionList.size() > 1)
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
        // Besides the base class test, equality holds for the same class with equal operands in
        // the same order.
        boolean result = super.equals(aCompareTo);
        if (result == false
                && aCompareTo != null
                && aCompareTo.getClass() == this.getClass()) 
        {
            BitwiseXorExpression compareObject = 
                    (BitwiseXorExpression) aCompareTo;
            if (compareObject.iBitwiseAndExpressionList.size()
                    == iBitwiseAndExpressionList.size())
            {
                result = true;
                for (int i = 0; i < iBitwiseAndExpressionList.size(); i++)
                {
                    if (!iBitwiseAndExpressionList.get(i).equals(
                            compareObject.iBitwiseAndExpressionList.get(i)))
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
