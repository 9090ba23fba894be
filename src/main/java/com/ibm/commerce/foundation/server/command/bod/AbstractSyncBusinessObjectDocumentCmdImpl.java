package com.ibm.commerce.foundation.server.command.bod;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.BODType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ConfirmBODType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * Partial superclass for command objects used for processing inbound SyncBusinessObjectDocument business object documents received from remote applications.
 */
public abstract class AbstractSyncBusinessObjectDocumentCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements BusinessObjectDocumentCmd {
    
    /** 
     * Copyright identifier. 
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Fully qualified name of this class.
     */
    private static final String CLASSNAME = AbstractSyncBusinessObjectDocumentCmdImpl.class.getName();

    /**
     * Logger used by this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractSyncBusinessObjectDocumentCmdImpl.class);    
    
    @Override
    protected String getVerbName() {
        return "Sync";
    }
        
    @Override
    protected final BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
    
        // Declared final so every sync command answers with a confirm document; subclasses
        // customize the result by overriding buildConfirmBOD instead.
        return buildConfirmBOD(nounsAndActions, persistentObjects);
    }
    
    /**
     * Build the confirm object for this sync request.
     * The parameters are not used in the default implementation, but the parameters are available for customization of this method.
     * 
     * @param nounsAndActions Map of noun and action objects.
     * @param persistentObjects Map of fetched objects to be passed to the build respond operation.
     * @return BusinessObjectDocument.
     */
    protected BusinessObjectDocumentType buildConfirmBOD(Map nounsAndActions, Map persistentObjects) {
        
        String METHODNAME = "buildConfirmBOD(Map,Map)";        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object [] param = {nounsAndActions, persistentObjects};
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }
        // The data area and its confirm element are created before the BOD is added, because
        // getDataArea() is read again two steps later and would be null without them.
        ConfirmBODType confirmBOD = getOagis9Factory().createConfirmBODType();
        confirmBOD.setDataArea(getOagis9Factory().createConfirmBODDataAreaType());
        confirmBOD.getDataArea().setConfirm(getOagis9Factory().createConfirmType());
        
        BODType bod = getOagis9Factory().createBODType();
        // The confirm echoes the request's application area so the sender can match the reply to
        // its request; getRequestBusinessObjectDocument() must already be set.
        bod.setOriginalApplicationArea(getRequestBusinessObjectDocument().getApplicationArea());
        bod.setBODSuccessMessage(getOagis9Factory().createSuccessMessageType());
        
        confirmBOD.getDataArea().getBOD().add(bod);
        // The confirm is attached to a new document root that is not kept; only confirmBOD itself
        // is returned.
        getOagis9Factory().createDocumentRoot().setConfirmBOD(confirmBOD);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, confirmBOD);
        }
        return confirmBOD;           
    }
    
    /**
     * Sets the command interface name for the command being executed for each noun part in the business object document.
     * 
     * @param syncNounPartActionCmdInterface String.
     */
    public void setSyncNounPartActionCommandInterface(String syncNounPartActionCmdInterface) {
        
        // Sync reuses the change processing path; this only delegates to the change setter under a
        // sync-specific name.
        setChangeNounPartActionCommandInterface(syncNounPartActionCmdInterface);
    }
    
    /**
     * Sets the command interface name for the post action command being executed for each noun part in the business object document.
     * 
     * @param syncNounPartPostActionCmdInterface String.
     */
    public void setSyncNounPartPostActionCommandInterface(String syncNounPartPostActionCmdInterface) {
        
        setChangeNounPartPostActionCommandInterface(syncNounPartPostActionCmdInterface);
    }
}
