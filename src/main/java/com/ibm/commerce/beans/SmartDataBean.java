/*
 * Adds a command context and a populate step to the input bean contract; both the context and the
 * properties are set before populate runs, since populate reads from them.
 */
package com.ibm.commerce.beans;

import com.ibm.commerce.command.CommandContext;

/**
 * A data bean that fills itself: the data bean manager gives it the command context and the
 * request's properties and then calls populate, which reads the data the bean shows.
 */
public interface SmartDataBean extends InputDataBean {

   CommandContext getCommandContext();

   void setCommandContext(CommandContext commandContext);

   void populate() throws Exception;
}
