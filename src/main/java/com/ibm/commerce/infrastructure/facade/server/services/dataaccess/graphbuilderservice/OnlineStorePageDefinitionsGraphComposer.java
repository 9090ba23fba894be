/*
 * Reshapes one SEO page definition result graph for a single store. composeGraph takes the first
 * InfrastructureRoot, and mergeGraph attaches to its first Storeent the page definitions chosen by
 * buildPageDefinition. buildPageDefinition reads the store ID from the UniqueID.1 XPath parameter
 * and splits the root's page definitions into the store's own one and one from another store,
 * which is the inherited one. It then creates or completes the store's definition from the
 * inherited one, language by language, through copyPageDefinitionDescriptionAttr, which only fills
 * empty fields. The access profile picks the output: the admin profile returns both definitions,
 * the store profile returns one merged definition, and any other profile returns none.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.graphbuilderservice;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.AbstractGraphComposer;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityFactory;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureRoot;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionDescription;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;
import com.ibm.commerce.registry.StoreRegistry;

import commonj.sdo.DataObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Graph composer which modifies the returned DO by extracting the required page definition
 * information for the requested store from the provided DO graph.
 * 
 * The set of operations is controlled with the accessProfile parameter in the 
 * selectioncriteria. 
 * 
 * *Valid values
 * <br>IBM_Admin_SEOPageDefinition_Details
 * <br>IBM_Store_SEOPageDefinition_Details
 */
public class OnlineStorePageDefinitionsGraphComposer extends AbstractGraphComposer{
    private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private final static String CLASSNAME = OnlineStorePageDefinitionsGraphComposer.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(OnlineStorePageDefinitionsGraphComposer.class);
    private final static String INDEX = ".";
    /**
     * Gives the ".1" suffix, so the store ID is read from the XPath parameter named UniqueID.1.
     */
    private final static String INDEX_1 = INDEX+"1";
    /**
     * These brackets mark where the store ID list starts and ends in the text of that parameter
     * value.
     */
    private final static String LEFT_PARANTHESIS = "[";
    private final static String RIGHT_PARANTHESIS = "]";
    
    /**
     * Returns the first graph after its page definitions are merged in place, or null when graphs
     * is null or empty; rootPropertyName and entityIdentityPropertyName are only traced.
     */
    public DataObject composeGraph(List graphs, String rootPropertyName, String entityIdentityPropertyName) {
        final String METHODNAME = "composeGraph";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                    CLASSNAME, 
                    METHODNAME, 
                    new Object[] { 
                            graphs, 
                            rootPropertyName, 
                            entityIdentityPropertyName });
        }
        
        DataObject result = null;        
        
        if(graphs != null && graphs.size() > 0){
            // Only the first graph is used; any further graphs in the list are ignored.
            InfrastructureRoot mainRootDO = (InfrastructureRoot) graphs.get(0);
            result = (DataObject) mainRootDO;
                
            // The merge runs between disableChangeSummary and enableChangeSummary, so the objects
            // and links it adds are made while change tracking is off; re-enabling must follow the
            // merge.
            disableChangeSummary(result);            
            mergeGraph(mainRootDO);
            enableChangeSummary(result);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }
    
    /**
     * Does nothing unless the root holds at least one Storeent; then every definition picked by
     * buildPageDefinition is attached to the first store.
     */
    protected void mergeGraph(InfrastructureRoot mainRootDO){
        final String METHODNAME = "mergeGraph"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mainRootDO });
        }
        
        if(mainRootDO.getStoreent() != null && !mainRootDO.getStoreent().isEmpty()){
            Storeent store =  (Storeent) mainRootDO.getStoreent().get(0);
            
            List seopagedefList = buildPageDefinition(mainRootDO);
            
            for(Object obj : seopagedefList){
                SEOPageDefinition seopagedef = (SEOPageDefinition)obj;
                // Both sides of the store and page definition link are set, so each object
                // references the other.
                store.getSEOPageDefinitionForStoreent().add(seopagedef);
                seopagedef.setStoreentForSEOPageDefinition(store);
            }

        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Returns at most two definitions: the inherited one and the store's own for the admin
     * profile, only the store's own for the store profile, and an empty list for any other profile
     * or when the root has no page definitions.
     */
    private List buildPageDefinition(InfrastructureRoot mainRootDO){
        final String METHODNAME = "buildPageDefinition"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mainRootDO });
        }
        List seopagedefList = mainRootDO.getSEOPageDefinition();
        List<SEOPageDefinition> tempSeoPageDefList = new ArrayList<SEOPageDefinition>();
        
        // Takes the text between the first "[" and the first "]" and splits it on commas; for a
        // value that prints as "[10001]", storeIDValue[0] is "10001". Both brackets must be
        // present, or substring throws.
        String storeIDExpr = String.valueOf(getSelectionCriteria().getXPathParameters().get("UniqueID".concat(INDEX_1)));
        String[] storeIDValue = storeIDExpr.substring(storeIDExpr.indexOf(LEFT_PARANTHESIS)+1, storeIDExpr.indexOf(RIGHT_PARANTHESIS)).split(",");
            
        SEOPageDefinition activeSeoPageDef = null;
        SEOPageDefinition srcPageDef = null;    
        
        String accessProfile = getSelectionCriteria().getAccessProfile();
        
        for(Object obj : seopagedefList){
            SEOPageDefinition tempPageDef = (SEOPageDefinition) obj;
            
            // Compared as text, so a storeentId of 10001 matches "10001". When several definitions
            // belong to other stores, the last one seen becomes the source.
            if(String.valueOf(tempPageDef.getStoreentId()).equals(storeIDValue[0])){
                activeSeoPageDef = tempPageDef;
            }
            else{
                srcPageDef = tempPageDef;
            }
        }
        //srcPageDef holds the inherited page definition and activeSeoPageDef is null here,
        //or both are not null when the store has its own page definition
         if(activeSeoPageDef == null && srcPageDef != null){ 
             // The store has no definition of its own, so a new one is built with one description
             // per language of the inherited definition.
             activeSeoPageDef = InfrastructureEntityFactory.eINSTANCE.createSEOPageDefinition();
             List srcPageDefDescList = srcPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
                    
             for(Object desc : srcPageDefDescList){
                 SEOPageDefinitionDescription tempDescr = InfrastructureEntityFactory.eINSTANCE.createSEOPageDefinitionDescription();
                 SEOPageDefinitionDescription srcDescr = (SEOPageDefinitionDescription) desc;
                 // The language ID is always copied, but the text attributes are copied only for
                 // the store profile, so the admin profile sees empty descriptions it can fill in
                 // for the store.
                 tempDescr.setLanguageId(srcDescr.getLanguageId());
                 
                 if(accessProfile.equals("IBM_Store_SEOPageDefinition_Details")){
                     copyPageDefinitionDescriptionAttr(srcDescr,tempDescr);
                 }     
                
                 activeSeoPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition().add(tempDescr); // merge language description of parent to child 
             }
              
             // The store ID must be numeric here, or Integer.valueOf throws NumberFormatException.
             activeSeoPageDef.setStoreentId(Integer.valueOf(storeIDValue[0]));
             activeSeoPageDef.setPageName(srcPageDef.getPageName());
                
         }
         else if(activeSeoPageDef != null && srcPageDef != null){
             List activeSeoPageDefDescList = activeSeoPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
             List srcPageDefDescList = srcPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
             boolean isCreateDescrRequired = false;
             
             // New descriptions may be created only when the source has more languages than the
             // store's own definition.
             if(srcPageDefDescList.size() > activeSeoPageDefDescList.size()){
                 isCreateDescrRequired = true;
             }
             // For each source language, the store's descriptions are searched; for example, with
             // source languages 1 and 2 and a store description only for 1, language 1 gets its
             // empty fields filled and language 2 reaches the last index unmatched and is added.
             for(int i=0;i<srcPageDefDescList.size();++i){
                 SEOPageDefinitionDescription srcDescr = (SEOPageDefinitionDescription) srcPageDefDescList.get(i);                 
                 for(int j=0;j<activeSeoPageDefDescList.size();++j){
                     SEOPageDefinitionDescription activeDescr = (SEOPageDefinitionDescription)activeSeoPageDefDescList.get(j);
                     // On a language match, the store's own values stay and only its empty fields
                     // take the source's values.
                     if(srcDescr.getLanguageId()==activeDescr.getLanguageId()){
                        if(accessProfile.equals("IBM_Store_SEOPageDefinition_Details")){
                            copyPageDefinitionDescriptionAttr(srcDescr,activeDescr);
                        }
                        break;
                     }
                     else if(j == (activeSeoPageDefDescList.size() - 1) && isCreateDescrRequired)
                     {
                        // For the admin profile no description is created, so only languages the
                        // store already overrides are returned.
                        if(accessProfile.equals("IBM_Store_SEOPageDefinition_Details")){
                            SEOPageDefinitionDescription tempDescr = InfrastructureEntityFactory.eINSTANCE.createSEOPageDefinitionDescription();
                            tempDescr.setLanguageId(srcDescr.getLanguageId());
                            copyPageDefinitionDescriptionAttr(srcDescr,tempDescr);
                            activeSeoPageDefDescList.add(tempDescr);// create page definition description if It does not exist and if required for overridden store 
                        }
                        break;
                     }
                 }
             }
             
         }
         // The admin profile returns the source definition first, when there is one, and the store's
         // own second, so both the inherited and the overriding values can be shown.
         if(activeSeoPageDef != null && accessProfile.equals("IBM_Admin_SEOPageDefinition_Details"))
         {
             if(srcPageDef != null){
                 tempSeoPageDefList.add(srcPageDef);
             }
             tempSeoPageDefList.add(activeSeoPageDef);
         }
         if(activeSeoPageDef != null && accessProfile.equals("IBM_Store_SEOPageDefinition_Details"))
         {
             // The description in the store's default language is folded into another language's
             // description before the definition is returned.
             mergePageDefinitionDescription(activeSeoPageDef,storeIDValue[0]);
             tempSeoPageDefList.add(activeSeoPageDef);
         }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
         
        return tempSeoPageDefList;
    }
    
    /**
     * Copies the seven text attributes from fromDesc into toDesc, but never overwrites: a field is
     * set only when toDesc has null there and fromDesc does not.
     */
    private void copyPageDefinitionDescriptionAttr(SEOPageDefinitionDescription fromDesc,SEOPageDefinitionDescription toDesc){
        final String METHODNAME = "copyPageDefinitionDescriptionAttr"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fromDesc, toDesc });
        }
        
        if( toDesc.getTitle() == null && fromDesc.getTitle() != null)
            toDesc.setTitle(fromDesc.getTitle());
        if( toDesc.getMetaDescription() == null && fromDesc.getMetaDescription()!=null)
            toDesc.setMetaDescription(fromDesc.getMetaDescription());
        if(toDesc.getMetaKeyword() == null && fromDesc.getMetaKeyword()!=null)
            toDesc.setMetaKeyword(fromDesc.getMetaKeyword());
        if(toDesc.getImageAlternateDescription() == null && fromDesc.getImageAlternateDescription()!=null)
            toDesc.setImageAlternateDescription(fromDesc.getImageAlternateDescription());
        if(toDesc.getField1() == null && fromDesc.getField1() != null)
            toDesc.setField1(fromDesc.getField1());
        if(toDesc.getField2() == null && fromDesc.getField2() != null)
            toDesc.setField2(fromDesc.getField2());
        if(toDesc.getField3() == null && fromDesc.getField3() != null)
            toDesc.setField3(fromDesc.getField3());        
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Moves empty fields from the description in the store's default language into another
     * description, then drops the default-language one so that only the other remains for it.
     */
    private void mergePageDefinitionDescription(SEOPageDefinition activeSeoPageDef,String storeId){
        final String METHODNAME = "mergePageDefinitionDescription"; //$NON-NLS-1$
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { activeSeoPageDef, storeId });
        }
        
        SEOPageDefinitionDescription activeDescr = null;
        SEOPageDefinitionDescription srcDescr=null;
        int indexToRemove = -1;
        
        int storeDefaultLang = -1;
        try{
            // The default language comes from the store registry; any exception, such as a missing
            // store or a non-numeric ID, leaves storeDefaultLang at -1.
            String lang = StoreRegistry.singleton().getStore(Integer.valueOf(storeId)).getLanguageId();
            storeDefaultLang = Integer.valueOf(lang);
            
            if (LoggingHelper.isTraceEnabled(LOGGER) ){
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The store default language is {0}", storeDefaultLang);
            }
        }
        catch(Exception ex){
            //the store default language stays -1 when it cannot be resolved
            if (LoggingHelper.isTraceEnabled(LOGGER) ){
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception while retrieving the store default language. " +
            			"Set the default language to {0}", storeDefaultLang);
            }
        }
        
        List activeSeoPageDefDescList = activeSeoPageDef.getSEOPageDefinitionDescriptionForSEOPageDefinition();
        int size = activeSeoPageDefDescList.size();
        // Walks every description; if several are not in the default language, the last of them
        // becomes the target of the merge.
        for(int j =0;j<size;++j){
            SEOPageDefinitionDescription tempPageDefDescr = (SEOPageDefinitionDescription)activeSeoPageDefDescList.get(j);   
            //pick the store default language. 
            if(tempPageDefDescr.getLanguageId() == storeDefaultLang){
                srcDescr = tempPageDefDescr;
                indexToRemove = j;
            } else {
                activeDescr = tempPageDefDescr;
            }
           
        }
        // Merge the store default language attributes to the active descr
        if (srcDescr != null && activeDescr != null) {
            // Example: with default language 1 and descriptions for languages 1 and 2, language 2
            // gains any title or meta fields it lacks from language 1, then language 1 is removed,
            // leaving one description.
            copyPageDefinitionDescriptionAttr(srcDescr, activeDescr );
            // Remove the store default language from the active descr if (a) size is greater than one then only remove  (b) indexToRemove is not -1
            if (size > 1 && indexToRemove!=-1) {
                activeSeoPageDefDescList.remove(indexToRemove);
            }
        }     
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    
    }
    
    /**
     * Returns the shared CommerceFoundationFactory instance, so callers in the base class receive
     * the same factory on every call.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        return CommerceFoundationFactory.eINSTANCE;
    }

}
