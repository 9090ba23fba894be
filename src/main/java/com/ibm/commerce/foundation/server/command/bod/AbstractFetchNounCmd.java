package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * A BOD driven business object implementation of a fetch command which is not
 * sensitive to the choices associated with noun selection or the show 
 * verb.
 * 
 * Importance note:  This command is driven by a single search expression.
 * 
 * Usage note:  Implementations must not create their own searches.  It is up
 * to the fetch noun commands to handle the search expression set on them.
 */
public interface AbstractFetchNounCmd
    extends Command
{
    
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";
    
    /**
     * @return the show parameter describing the object detail elements to render.
     */
    public ShowType getShow();
    
    /**
     * Sets the get verb holding the selection criteria for this command.
     * @param getVerb The get verb parameter object.
     */
    public void setGet(GetType getVerb);
    
    /**
     * Sets the search expression to use to fetch the nouns.
     * @param searchExpression The SearchExpression object that will refine out
     * the list of entity's this will return.
     */
    public void setSearchExpression(SearchExpression searchExpression);
    
    /**
     * Return the objects that this command fetches.
     * @return A List of objects.
     */
    public List getNouns();
    
}
