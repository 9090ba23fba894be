package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.commerce.infrastructure.facade.ConfigurationFacade;
import com.ibm.commerce.infrastructure.facade.ExternalRuleFacade;
import com.ibm.commerce.infrastructure.facade.FolderFacade;
import com.ibm.commerce.infrastructure.facade.OnlineStoreFacade;
import com.ibm.commerce.infrastructure.facade.PageLayoutFacade;
import com.ibm.commerce.infrastructure.facade.StorePageDataFacade;
import com.ibm.commerce.infrastructure.facade.StorePageFacade;

import java.io.Serializable;

/**
 * Combines all the per-area facade interfaces into one business interface. It is Serializable so
 * instances can be passed by value.
 */
public interface InfrastructureFacade extends ConfigurationFacade, ExternalRuleFacade, OnlineStoreFacade, PageLayoutFacade,
        StorePageFacade, StorePageDataFacade, FolderFacade, Serializable {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";

}
