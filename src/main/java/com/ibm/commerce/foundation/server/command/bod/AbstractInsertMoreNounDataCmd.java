package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.websphere.command.Command;

import java.util.List;

/**
 * <code>AbstractInsertMoreNounDataCmd</code> is the interface of commands that
 * insert more data into the nouns fetched for a Get request.
 * 
 */
public interface AbstractInsertMoreNounDataCmd extends Command
{
    /**
     * Implementations receive the same nouns list and Show instance that the Get command later
     * uses to build its response. Changes they make to either appear in the result.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008"; //$NON-NLS-1$;

    /**
     * Sets the Get verb.
     * 
     * @param get Get verb.
     */
    public void setGet(GetType get);

    /**
     * Sets the search expression.
     * 
     * @param searchExpression Search expression.
     */
    public void setSearchExpression(SearchExpression searchExpression);

    /**
     * Sets the list of nouns to be inserted.
     * 
     * @param nouns List of nouns.
     */
    public void setNouns(List nouns);

    /**
     * Sets the show instance.
     * 
     * @param show Show instance to be updated.
     */
    public void setShow(ShowType show);
}
