package com.ibm.commerce.foundation.internal.server.command.bod;

import com.ibm.websphere.command.Command;

/**
 * Command interface for post noun-level actions.
 */
public interface AbstractPostNounActionCmd extends Command {

    /**
     * This is the copyright for this source file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Set the OAG business object document noun.
     * 
     * @param noun
     *            The noun.
     */
    public void setNoun(Object noun);

    /**
     * Set the Unique ID (UUID) location.
     * 
     * @param uniqueIDXPath
     *            UniqueID XPath string.
     */
    public void setUniqueIDXPath(String uniqueIDXPath);

    /**
     * Returns the UniqueID XPath.
     * 
     * @return The UniqueID XPath.
     */
    public String getUniqueIDXPath();

    /**
     * Sets the Noun Name.
     * 
     * @param stringValue
     *            The name of the Noun.
     */
    public void setNounName(String stringValue);

    /**
     * Sets the Verb Name.
     * 
     * @param stringValue
     *            The Verb Name
     */
    public void setVerbName(String stringValue);

    /**
     * Sets the Action Name.
     * 
     * @param stringValue
     *            The Action Name
     */
    public void setActionName(String stringValue);
}
