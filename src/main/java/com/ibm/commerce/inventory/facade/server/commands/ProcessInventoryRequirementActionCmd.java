package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * As opposed to the other commands in this package, this command may be aliased, i.e.
 * the default implementation may be overridden as part of a customization.  Therefore
 * it is assumed to be a comprised stub that includes the javadoc information in the
 * template response commands javadoc.
 * 
 * Project extensions may add methods to this class, but it is strongly recommended that
 * no methods be removed or renamed.
 */
public interface ProcessInventoryRequirementActionCmd extends AbstractProcessNounActionCmd {
    
  /**
   * The copyright statement.  
   */
  String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
