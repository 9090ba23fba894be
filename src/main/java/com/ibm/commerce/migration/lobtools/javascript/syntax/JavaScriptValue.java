package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * This class represents a JavaScript value.
 * 
 */
public class JavaScriptValue
{
    public static final String          COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$ 

    /**
     * The expression.
     */
    private ExpressionFragment   iExpressionFragment;

    /**
     * Boolean flag indicating whether or not this value
     * is an initial value for an object's property
     */
    private boolean                     iInitialValue = false;

    /**
     * Constructor.
     */
    public JavaScriptValue()
    {
    }

    /**
     * Returns the initial value flag.
     * 
     * @return The initial value flag.
     */
    public boolean getInitialValue()
    {
       return iInitialValue;
    }
    
    /**
     * Sets the initial value flag.
     * 
     * @param initialValue The initial value flag.
     */
    public void setInitialValue(boolean initialValue)
    {
       iInitialValue = initialValue;
    }
    
    /**
     * Returns the expression.
     * 
     * @return The expression.
     */
    public ExpressionFragment getExpressionFragment()
    {
       return iExpressionFragment;
    }

    /**
     * Sets the expression.
     * 
     * @param expressionFragment The expression.
     */
    public void setExpressionFragment(ExpressionFragment expressionFragment)
    {
       iExpressionFragment = expressionFragment;
    }
}
