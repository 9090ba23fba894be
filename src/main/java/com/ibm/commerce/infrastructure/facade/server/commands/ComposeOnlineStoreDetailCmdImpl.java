/*
 * Builds detailed online store nouns from a list of store data beans. The constructor obtains a
 * summary compose command under the "IBM_Summary" key. performExecute hands that command this
 * command's store list, Get verb and search expression, runs it, then walks the returned stores by
 * index. From the data bean at the same position it adds a state, a store type and one description
 * to each store. The data beans are copied out first because the summary step is given the very
 * same list object. Helper failures are logged and leave the affected field null or the
 * description out, rather than stopping the command.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.objects.StoreEntityDescriptionAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreStateEnumerationType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class ComposeOnlineStoreDetailCmdImpl extends ComposeOnlineStoreBaseCmdImpl
{
    /**
     * The copyright statement.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The fully qualified class name which can be used in logging statements.
     */
    private static final String CLASSNAME = ComposeOnlineStoreDetailCmdImpl.class
        .getName();

    /**
     * The logger.
     */
    private static final Logger LOGGER = LoggingHelper
        .getLogger(ComposeOnlineStoreDetailCmdImpl.class);

    /**
     * This member variable declare the underlying command object
     */
    private ComposeOnlineStoreCmd iCommand = null;

    /**
     * The constructor
     */
    public ComposeOnlineStoreDetailCmdImpl()
    {
        super();
        // The summary command is created once per instance and kept in a field. Its store list,
        // Get verb and search expression are set anew in createStoresDetail before each execute.
        iCommand = (ComposeOnlineStoreCmd) CommandFactory.getInstance()
            .createCommand(
                new GenericCommandKeyImpl(ComposeOnlineStoreCmd.class
                    .getName(), "IBM_Summary"));
    }

    /**
     * Main logic of the implementation class
     */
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
        
        
        // call protected method for create detailed store. 
        createStoresDetail();
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "onlinestores :" + getOnlineStores());
        }
    }
    
    //helper method to create detailed store. 
    protected void createStoresDetail() throws Exception
    {
        final String METHODNAME = "createStoresDetail()";
    	
        // Snapshot of the data beans taken before the summary command runs. That command receives
        // the same list object and may replace its entries, so the copy keeps bean i available to
        // pair with store i.
        List onlineStoreDataBeanList =  new ArrayList(this.getOnlineStores());
        iCommand.setOnlineStores(this.getOnlineStores());
        iCommand.setGet(this.getGet());
        iCommand.setSearchExpression(this.getSearchExpression());
        iCommand.execute();
        // The loop below pairs entries by position. This list must therefore keep the order of the
        // input and hold at least as many entries as the snapshot, or get(i) throws.
        List storeList = iCommand.getOnlineStores();
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "getOnlineStores after calling the summary command: " + storeList);
        }
        
        // The bound comes from the snapshot, not from storeList, so extra entries in storeList are
        // left untouched.
        for (int i=0; i < onlineStoreDataBeanList.size();i++){
        	OnlineStoreType onlineStore = (OnlineStoreType)storeList.get(i);
        	OnlineStoreDataBean storeDataBean = (OnlineStoreDataBean) onlineStoreDataBeanList.get(i);
        	onlineStore.setState(createStoreState(storeDataBean));
        	onlineStore.setStoreType(createStoreType(storeDataBean));

            List onlineStoreDescription = onlineStore.getOnlineStoreDescription();
            createOnlineStoreDescription(onlineStoreDescription, storeDataBean);
        } 
    }

    //helper method to fill state of the store
    protected OnlineStoreStateEnumerationType createStoreState(OnlineStoreDataBean storeDataBean)
    {
        final String METHODNAME = "createStoreState()";
        
        OnlineStoreStateEnumerationType storeState = null;
        try 
        {
            // The status is parsed as an integer: -1 gives SUSPENDED, 0 gives CLOSED, and 1 or any
            // other number gives OPEN. A non-numeric or null status lands in the catch, and the
            // method returns null, leaving the store without a state.
            switch (Integer.parseInt(storeDataBean.getStatus())) {
	    case -1:
            	storeState = OnlineStoreStateEnumerationType.SUSPENDED_LITERAL;
                break;
	    case 0:
	        storeState = OnlineStoreStateEnumerationType.CLOSED_LITERAL;
		break;
	    case 1:
	        storeState = OnlineStoreStateEnumerationType.OPEN_LITERAL;
	        break;
	    default:
	        storeState = OnlineStoreStateEnumerationType.OPEN_LITERAL;
	        break;
	    }
        }
        catch (Exception e)
        {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);            
        }
        return storeState;
    }

    //helper method to fill type of the store
    protected String createStoreType(OnlineStoreDataBean storeDataBean)
    {
        final String METHODNAME = "createStoreType()";
        
        String storeType = null;
        try 
        {  
            // Any exception from the bean is logged through throwing, and the store type stays
            // null.
            storeType = storeDataBean.getStoreType(); 
        }
        catch (Exception e)
        {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);            
        }
        return storeType;
    }

    //helper method to fill store discription
    protected void createOnlineStoreDescription(List onlineStoreDescription, OnlineStoreDataBean storeDataBean)
    {
        final String METHODNAME = "createStoreDescription()";
                         
        final OnlineStoreDescriptionType description =
        	InfrastructureFactory.eINSTANCE.createOnlineStoreDescriptionType();
        try
        {
        	// A description is built only for the current user's language. The language id is
        	// stored as its decimal string form, for example 1 becomes "1".
        	Integer curLanguageId = getCurrentUserLanguageId(storeDataBean);
        	
        	description.setLanguage(String.valueOf(curLanguageId));
        	
        	StoreEntityDescriptionAccessBean storeEntityDescriptionAccessBean = storeDataBean.getDescription(curLanguageId);
        	
        	description.setDisplayName(storeEntityDescriptionAccessBean.getDisplayName());
        	
        	description.setDescription(storeEntityDescriptionAccessBean.getDescription());
        	
        	// The description is added last, so if any lookup above throws, no partly filled
        	// description reaches the store; the failure is only logged.
        	onlineStoreDescription.add(description);
        }
        catch (Exception e)
        {
            LOGGER.throwing(CLASSNAME, METHODNAME, e);            
        }
    }

}
