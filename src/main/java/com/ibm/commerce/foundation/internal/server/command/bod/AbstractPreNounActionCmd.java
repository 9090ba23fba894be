package com.ibm.commerce.foundation.internal.server.command.bod;

/**
 * Takes all setters from the post noun action interface; only the default implementation class
 * name is added.
 */
public interface AbstractPreNounActionCmd extends AbstractPostNounActionCmd {

    /**
     * This is the copyright for this source file.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Default Class Name of the pre-noun-changed raise event cmd implementation.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce.foundation.server.command.AbstractRaisePreNounChangedEventCmdImpl";

}
