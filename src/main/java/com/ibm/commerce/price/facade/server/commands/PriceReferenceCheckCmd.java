package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;

import java.util.List;

/**
 * This interface implements reference check command which is called by the command core.
 * It generates a reference list and the command core produces errors when a referee
 * list is returned.
 */
public interface PriceReferenceCheckCmd extends TaskCommand {
    /**
     * The copyright statement.
     */
    String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008"; //$NON-NLS-1$

    /**
     * Interface name.
     */
    String INTERFACENAME = PriceReferenceCheckCmd.class.getName();

    /**
     * @see com.ibm.commerce.command.ReferenceCheckCmd#getReferees
     */
    public List<String> getReferees();
    
    /**
     * @see com.ibm.commerce.command.ReferenceCheckCmd#setReferenceId
     */
    public void setReferenceId(String referenceId);
    
    /**
     * @see com.ibm.commerce.command.ReferenceCheckCmd#setReferenceName
     */
    public void setReferenceName(String referenceName);
    
    /**
     * @see com.ibm.commerce.command.ReferenceCheckCmd#getRefereeName
     */
    public String getRefereeName();
}
