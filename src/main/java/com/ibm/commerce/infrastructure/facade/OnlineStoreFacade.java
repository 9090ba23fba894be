package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;

/**
 * This interface defines methods for accessing and managing the online stores for a site.
 * 
 */

public interface OnlineStoreFacade {
    
    /** The copyright. */
    final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * This method is used to retrieve details about online stores.
     * 
     * @param getOnlineStoreType
     *            - The get online store request.
     * @return ShowOnlineStoreType - The show online store response.
     */
    ShowOnlineStoreType getOnlineStore(GetOnlineStoreType getOnlineStoreType);

    /**
     * This method is used to process an online store, such as opening or closing it.
     * 
     * @param processOnlineStoreType
     *            - The process online store request.
     * @return AcknowledgeOnlineStoreType - The acknowledge online store response.
     */
    AcknowledgeOnlineStoreType processOnlineStore(ProcessOnlineStoreType processOnlineStoreType);

    /**
     * This method is used to change an online store.
     * 
     * @param changeOnlineStoreType
     *            - The change online store request.
     * @return RespondOnlineStoreType - The respond online store response.
     */
    RespondOnlineStoreType changeOnlineStore(ChangeOnlineStoreType changeOnlineStoreType);

}
