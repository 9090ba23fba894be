/*
 * Forwards each infrastructure request document to the shared BusinessObjectDocumentProcessor and
 * hands back the document it returns, typed for the caller. Every method follows one pattern. It
 * casts its typed request to commonj.sdo.DataObject, passes it with the component name
 * "com.ibm.commerce.infrastructure" to the processor singleton, and casts the reply to a fixed
 * response type. Get requests expect Show replies, Change requests expect Respond replies, and
 * Process requests expect Acknowledge replies. The class keeps no state of its own, so calls need
 * no particular order and share nothing here beyond the processor instance.
 */
package com.ibm.commerce.infrastructure.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;

public class InfrastructureFacadeImpl {

    /**
     * The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Northwind Software Ltd 1996,2008";
    
    /**
     * Neither cast is checked by the compiler. A request that is not a DataObject, or a processor
     * reply of another type, fails with ClassCastException, while a null reply passes through as
     * null.
     */
    public ShowConfigurationType getConfiguration(GetConfigurationType getConfiguration) {
        return (ShowConfigurationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getConfiguration, "com.ibm.commerce.infrastructure");
    }

    /**
     * Only the request document differs between these calls. The component string is the same
     * literal in all thirteen methods, so changing it means changing each of them.
     */
    public ShowExternalRuleType getExternalRule(GetExternalRuleType getExternalRule) {
        return (ShowExternalRuleType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getExternalRule, "com.ibm.commerce.infrastructure");
    }

    public ShowOnlineStoreType getOnlineStore(GetOnlineStoreType getOnlineStore) {
        return (ShowOnlineStoreType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getOnlineStore, "com.ibm.commerce.infrastructure");
    }

    /**
     * A Change request on an online store expects a RespondOnlineStoreType reply, and whatever the
     * processor builds is returned without inspection.
     */
    public RespondOnlineStoreType changeOnlineStore(ChangeOnlineStoreType changeOnlineStore) {
        return (RespondOnlineStoreType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)changeOnlineStore, "com.ibm.commerce.infrastructure");
    }

    /**
     * Process requests pair with Acknowledge replies, unlike the Change method above, which
     * returns a Respond document for the same online store.
     */
    public AcknowledgeOnlineStoreType processOnlineStore(ProcessOnlineStoreType processOnlineStore) {
        return (AcknowledgeOnlineStoreType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)processOnlineStore, "com.ibm.commerce.infrastructure");
    }

    public ShowPageLayoutType getPageLayout(GetPageLayoutType getPageLayout) {
        return (ShowPageLayoutType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getPageLayout, "com.ibm.commerce.infrastructure");
    }

    public RespondPageLayoutType changePageLayout(ChangePageLayoutType changePageLayout) {
        return (RespondPageLayoutType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)changePageLayout, "com.ibm.commerce.infrastructure");
    }

    public ShowStorePageType getStorePage(GetStorePageType getStorePage) {
        return (ShowStorePageType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getStorePage, "com.ibm.commerce.infrastructure");
    }

    public RespondStorePageType changeStorePage(ChangeStorePageType changeStorePage) {
        return (RespondStorePageType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)changeStorePage, "com.ibm.commerce.infrastructure");
    }

    /**
     * Store page data has only a get operation in this class, with no change or process
     * counterpart.
     */
    public ShowStorePageDataType getStorePageData(GetStorePageDataType getStorePageData) {
        return (ShowStorePageDataType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getStorePageData, "com.ibm.commerce.infrastructure");
    }

    /**
     * Folder operations mirror the online store set: get, change and process, each with its own
     * reply type.
     */
    public ShowFolderType getFolder(GetFolderType getFolder) {
        return (ShowFolderType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)getFolder, "com.ibm.commerce.infrastructure");
    }

    public RespondFolderType changeFolder(ChangeFolderType changeFolder) {
        return (RespondFolderType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)changeFolder, "com.ibm.commerce.infrastructure");
    }

    /**
     * Exceptions from getInstance or the processor are not caught here. Since no checked
     * exceptions can escape these methods, anything thrown is unchecked and reaches the caller
     * unchanged.
     */
    public AcknowledgeFolderType processFolder(ProcessFolderType processFolder) {
        return (AcknowledgeFolderType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((commonj.sdo.DataObject)processFolder, "com.ibm.commerce.infrastructure");
    }

}
