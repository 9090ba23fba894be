package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.CacheableCommandImpl;

/**
 * A BOD driven business object implementation of a fetch command which is not
 * sensitive to the choices associated with noun selection or the show 
 * verb.
 * <p>
 * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd
 */
public abstract class AbstractFetchNounCmdImpl
    extends CacheableCommandImpl
    implements AbstractFetchNounCmd
{
    

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
    
    private GetType iGetVerb = null;
    
    private SearchExpression iSearchExpression = null;
    
    private ShowType     iShowVerb = null;
    
    /**
     * @see com.ibm.commerce.command.AbstractTargetableCommand#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {
        // The search expression is the only required input. The get and show verbs may stay null.
        if (iSearchExpression != null) {
            return true;
        }
        return false;
    }


    /**
     * Clears the get verb, show verb and search expression.
     */
    public void reset()
    {

        // After reset, the command is not ready to execute until a new search expression is set.
        super.reset();
        iGetVerb = null;
        iShowVerb = null;
        iSearchExpression = null;
        
    }
    
    /**
     * Provides access to the show parameter.
     * @return The show verb object for the command.
     */
    public ShowType getShow()
    {

        return iShowVerb;
        
    }
        
    /**
     * Sets the show parameter. 
     * @param showVerb The show verb for this command.
     */
    protected void setShow(ShowType showVerb)
    {

        // Protected, so only the command or its subclasses decide what detail is rendered. Callers
        // can read it through getShow.
        iShowVerb = showVerb;
        
    }
        
    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd#setGet(com.ibm.commerce.oagis9.datatypes.GetType)
     */
    public void setGet(GetType getVerb)
    {
    
        // Only stores the verb. Setting it does not make the command ready to execute.
        iGetVerb = getVerb;
        
    }
    
    /**
     * @return The get parameter object.
     */
    protected GetType getGet()
    {
        
        return iGetVerb;
        
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd#setSearchExpression(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
     */
    public void setSearchExpression(SearchExpression searchExpression) {
        // Passing null makes isReadyToCallExecute return false.
        iSearchExpression = searchExpression;        
    }
    
    /**
     * 
     * @return The SearchExpression object representing the search for these nouns.
     */
    protected SearchExpression getSearchExpression() {
        return iSearchExpression;        
    }

    /**
     * @param name the name of an XPath parameter of the search expression
     * @return the values of the parameters of that name (NAME or NAME.n), in the order of the parameters
     */
    protected java.util.List getXPathParameterValues(String name) {
        java.util.List values = new java.util.ArrayList();
        for (java.util.Iterator it = iSearchExpression.getXPathParameters().entrySet().iterator(); it.hasNext();) {
            java.util.Map.Entry entry = (java.util.Map.Entry) it.next();
            String parameter = (String) entry.getKey();
            if (parameter.equals(name) || parameter.startsWith(name + ".")) {
                java.util.List parameterValues = ((com.ibm.commerce.foundation.client.util.oagis.RelationalExpression) entry.getValue()).getValues();
                if (parameterValues != null) {
                    values.addAll(parameterValues);
                }
            }
        }
        return values;
    }
    

}
