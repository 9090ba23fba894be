/*
 * Turns each online store data bean in the command's store list into a summary store noun that
 * carries only its identifier. createStoresSummary builds the new nouns in a temporary list, then
 * clears and refills the original list. The same list object that callers hold therefore ends up
 * with OnlineStoreType entries, in the same order as the beans. Each identifier takes the store
 * entity id as its unique id. Through createStoreExternalIdentifier, it also takes the bean's
 * identifier as the name and its owner as the owner id. A failure while reading the name or owner
 * is logged, and the external identifier is returned as far as it was filled.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.StoreExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ComposeOnlineStoreSummaryCmdImpl extends
		ComposeOnlineStoreBaseCmdImpl 
{
    /**
     * The copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The fully qualified class name which can be used in logging statements.
     */
    private static final String CLASSNAME = ComposeOnlineStoreSummaryCmdImpl.class
        .getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper
        .getLogger(ComposeOnlineStoreSummaryCmdImpl.class);

    /**
     * The constructor of this class.
     */
    public ComposeOnlineStoreSummaryCmdImpl() 
    {
        super();
    }

    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "get expression : " + getSearchExpression());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "get verb : " + getGet());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "onlinestores : " + getOnlineStores());
        }
        
        // create store summary. 
        createStoresSummary();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "onlinestores : " + getOnlineStores());
        }
    }
    
    // helper method to create store summary. 
    protected void createStoresSummary(){
    	final List storeList = getOnlineStores();
    	final int len = storeList.size();
    	final List tmpStoreList = new ArrayList(len);
    	
    	// Beans are read from the list while it still holds them. The new nouns are collected
    	// separately and swapped in only after every bean has been read.
    	for (int i=0; i < len;i++){
    		final OnlineStoreType store = InfrastructureFactory.eINSTANCE.createOnlineStoreType();
    		final OnlineStoreDataBean storeDataBean = (OnlineStoreDataBean) storeList.get(i);
    		final StoreIdentifierType storeId = createOnlineStoreIdentifier(storeDataBean);
    		store.setOnlineStoreIdentifier(storeId);
    		// Inserting at index i keeps the output in the input order: store i is built from bean
    		// i.
    		tmpStoreList.add(i,store);
    	}
    	// Clear and addAll, rather than assigning a new list, keep the same list object, so the
    	// caller that passed it in sees the summary nouns. An empty input list simply stays empty.
    	storeList.clear();
		storeList.addAll(tmpStoreList);
    	
    } 
    
    //helper method to fill onlinestore identifier
    protected StoreIdentifierType createOnlineStoreIdentifier(OnlineStoreDataBean onlineStoreDataBean)
    {
        final String METHODNAME = "createOnlineStoreIdentifier(OnlineStoreDataBean)";
        
        final StoreIdentifierType storeIdentifier =
            CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "store entity id: " + onlineStoreDataBean.getStoreEntityId());
        }
        // Unlike the external identifier, the unique id is set outside any try block, so a failure
        // here is not caught in this method.
        storeIdentifier.setUniqueID(onlineStoreDataBean.getStoreEntityId());
        storeIdentifier.setExternalIdentifier(createStoreExternalIdentifier(onlineStoreDataBean));

        return storeIdentifier;
    }
    
    //helper method to fill onlinestore external identifier
    protected StoreExternalIdentifierType createStoreExternalIdentifier(OnlineStoreDataBean onlineStoreDataBean)
    {
        final String METHODNAME = "createStoreExternalIdentifier(OnlineStoreDataBean)";
        
    	final StoreExternalIdentifierType storeExternalIdentifier =
            CommerceFoundationFactory.eINSTANCE.createStoreExternalIdentifierType();
    	
    	try
    	{
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "store identifier: " + onlineStoreDataBean.getIdentifier());
            }
            // The name is set before the owner. If reading the owner throws, the returned
            // identifier keeps its name and has no owner id, and the exception is only logged.
            storeExternalIdentifier.setNameIdentifier(onlineStoreDataBean.getIdentifier());
            //need to check if we can put owner id here.
            storeExternalIdentifier.setOwnerID(onlineStoreDataBean.getOwner().toString());
    	}
    	catch (Exception e)
        {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);            
        }
 
    	return storeExternalIdentifier;
    }
}
