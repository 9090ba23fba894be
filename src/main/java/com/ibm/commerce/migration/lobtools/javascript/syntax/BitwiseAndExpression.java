package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.Token;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Parse node for a chain of equality expressions joined by '&', such as "a == b & c". It keeps one
 * entry per operand and collapses to the lone operand when there is no '&'.
 */
public class BitwiseAndExpression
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
     * Constant representing parsing an equality expression.
     */
    private static final int PARSING_EQUALITY_EXPRESSION = INITIAL + 1;

    /**
     * Constant representing expecting the next equality expression.
     */
    private static final int EXPECTING_EQUALITY_EXPRESSION = INITIAL + 2;

    /**
     * State indicator.
     */
    private int iState = INITIAL;

    /**
     * Flag indicating whether we should parse 'in' keyword.
     */
    private boolean iNoIn = false;
    
    /**
     * Equality expression.
     */
    EqualityExpression iEqualityExpression = null;
    
    /**
     * Last '&' operator.
     */
    Token iLastOperator = null;
    
    /**
     * List of equality expressions joined by '&' operators.
     */
    private List<BaseExpression> iEqualityExpressionList = new ArrayList();
    
    /**
     * Static constructor for a bitwise AND expression.
     * 
     * @param aNextToken Next parser token.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     * @return New bitwise AND expression, or null if not expected.
     */
    public static BitwiseAndExpression createBitwiseAndExpression(
            Token aNextToken, boolean aNoIn, JavaScriptContext
                    aJavaScriptContext)
    {
        // Stays null unless the token can start an equality expression, so a caller can try this
        // rule and fall back to another.
        BitwiseAndExpression bitwiseAndExpression = null;
        EqualityExpression equalityExpression = 
                EqualityExpression.createEqualityExpression(
                aNextToken, aNoIn, aJavaScriptContext);
        if (equalityExpression != null) 
        {
            bitwiseAndExpression = new BitwiseAndExpression(
            equalityExpression, aNoIn, aJavaScriptContext);
        }
        return bitwiseAndExpression;
    }

    /**
     * Constructor for bitwise AND expression.
     * 
     * @param aEqualityExpression Equality expression.
     * @param aNoIn True if the 'in' operatoris not allowed.
     * @param aJavaScriptContext    JavaScript parser context.
     */
    public BitwiseAndExpression(
            EqualityExpression aEqualityExpression, 
            boolean aNoIn, 
            JavaScriptContext aJavaScriptContext)
    {
        iEqualityExpression = aEqualityExpression;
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
                // The first call always shifts the operand given to the constructor. Only later
                // calls read tokens.
                iState = PARSING_EQUALITY_EXPRESSION;
                iShiftElement = iEqualityExpression; 
                result = ACTION_SHIFT;
                break;
            }
        case PARSING_EQUALITY_EXPRESSION:
            {
                // The operand's error flag is carried up so a failure inside it is visible on this
                // node.
                iErrorReported = iEqualityExpression.iErrorReported;
                // The operand is collapsed against this node. A single-child operand is therefore
                // stored already linked to this node.
                iEqualityExpressionList.add(
                        iEqualityExpression.collapse(this));
                // Cleared so the next operand is created fresh in the EXPECTING state.
                iEqualityExpression = null;
                // token type 128 is the '&' operator
                if (aToken != null 
                        && aToken.iTokenType == Token.BITWISE_AND)
                {
                    // A new '&' starts a new operand, so the earlier error flag is reset until
                    // that operand is parsed.
                    iErrorReported = false;
                    iLastOperator = aToken;
                    iState = EXPECTING_EQUALITY_EXPRESSION;
                    result = ACTION_DISCARD;
                }
                else
                {
                    // Any token other than '&', or the end of input (null), ends the chain.
                    result = ACTION_EXTRACT_SHIFT_ELEMENT;
                }
                break;
            }
        case EXPECTING_EQUALITY_EXPRESSION:
            {
                // The token after '&' must start an equality expression. Otherwise "a &" is
                // reported as incomplete at the '&' token.
                iEqualityExpression = EqualityExpression
                        .createEqualityExpression(aToken, 
                        iNoIn, iJavaScriptContext);
                if (iEqualityExpression != null)
                {   
                    iState = PARSING_EQUALITY_EXPRESSION;
                    iShiftElement = iEqualityExpression;
                    result = ACTION_SHIFT;
                }
                else
                {
                    iJavaScriptContext.getErrorHandler().logError(
                            iLastOperator, "incompleteExpression");
                    iErrorReported = true;
                    // The list keeps the operands parsed so far, for example just "a" for "a &",
                    // so collapse and write still work after the error.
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
        // A node with one operand is replaced by that operand, so "x" does not become an AND node.
        // Two or more operands keep this node.
        BaseExpression result = super.collapse(aParentElement);
        if (iEqualityExpressionList.size() == 1)
        {
            result = iEqualityExpressionList.get(0);
            // The operand takes this node's place, so its parent link must point to the new
            // parent.
            result.iParentProgramElement = aParentElement; 
        }
        return result;
    }
    
    /**
     * Dump this expression to the console.
     */
    public void dump()
    {
        System.out.println("Bitwise And Expression:");
        for (int i = 0; i < iEqualityExpressionList.size(); i++)
        {
            iEqualityExpressionList.get(i).dump();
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
        // Writes the operands with single spaces around each '&'. Three operands a, b, c produce
        // "a & b & c".
        for (int i = 0; i < iEqualityExpressionList.size(); i++)
        {
            if (i != 0)
            {
                aWriter.write(" & ");
            }
            iEqualityExpressionList.get(i).write(aWriter, aIdent);
        }
    }
  
    /**
     * Return the referenced base expression.
     * @return The base expression.
     */
    public BaseExpression getReferenceBaseExpression()
    {
        BaseExpression result = null;
        // Reference and name lookups pass through only when there is exactly one operand. A real
        // '&' chain returns null.
        if (iEqualityExpressionList.size() == 1)
        {
            result = iEqualityExpressionList.get(0).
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
        if (iEqualityExpressionList.size() == 1)
        {
            iEqualityExpressionList.get(0).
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
        if (iEqualityExpressionList.size() == 1)
        {
            result = iEqualityExpressionList.get(0).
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
        if (iEqualityExpressionList.size() == 1)
        {
            result = iEqualityExpressionList.get(0).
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
        for (int i = 0; i < iEqualityExpressionList.size(); i++)
        {
            iEqualityExpressionList.get(i).findProgramElements(
                    aProgramElementMatcher, aProgramElementList);
        }
        // Operands are searched before the base class does its own matching, so matches are added
        // to the list in that order.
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
        // aOldChild must be a direct operand. indexOf gives -1 otherwise, and remove or set then
        // throws.
        int index = iEqualityExpressionList.indexOf(aOldChild);
        // A null replacement deletes the operand and shortens the chain.
        if (aNewChild == null)
        {
            iEqualityExpressionList.remove(index);
            
        }
        else
        {
            iEqualityExpressionList.set(index, (BaseExpression) aNewChild);       
        }
        
        aOldChild.iParentProgramElement = null;
        if (aNewChild != null)
        {
            aNewChild.iParentProgramElement = this;
        }
        else if (iParentProgramElement != null)
        {
           // After a deletion, one remaining operand replaces this node in the parent. With none
           // left, this node is removed from the parent as well. With two or more, nothing further
           // happens.
           if (iEqualityExpressionList.size() == 1)
           {
               iParentProgramElement.replaceChild(this,
               iEqualityExpressionList.get(0));
           }
           else if (iEqualityExpressionList.size() == 0)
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
        // Operands are resolved first, even in a single-operand chain.
        for (BaseExpression expression : iEqualityExpressionList)
        {
            expression.resolveTypes();
        }
        // Only a real '&' chain adds the number type. A single operand keeps just its own types.
        if (iEqualityExpressionList.size() > 1)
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
        // Falls back to a structural comparison when the base class reports not equal. The two
        // must be the same class with equal operands in the same order.
        boolean result = super.equals(aCompareTo);
        if (result == false
                && aCompareTo != null
                && aCompareTo.getClass() == this.getClass()) 
        {
            BitwiseAndExpression compareObject = 
                    (BitwiseAndExpression) aCompareTo;
            if (compareObject.iEqualityExpressionList.size()
                    == iEqualityExpressionList.size())
            {
                result = true;
                for (int i = 0; i < iEqualityExpressionList.size(); i++)
                {
                    if (!iEqualityExpressionList.get(i).equals(
                            compareObject.iEqualityExpressionList.get(i)))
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
