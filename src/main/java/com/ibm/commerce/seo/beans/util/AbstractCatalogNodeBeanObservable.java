package com.ibm.commerce.seo.beans.util;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.beans.CatalogNodeDataBean;
import com.ibm.commerce.seo.beans.CatalogNodeListDataBean;

import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;
import java.util.logging.Logger;

/**
 * Observable over a list of catalog nodes.
 * Each element of a processed collection is passed to the registered observers,
 * whose results are gathered in a result holder.
 */
public abstract class AbstractCatalogNodeBeanObservable extends Observable
{	
	//=================================		Metadata	=================================
    public static final String CLASSNAME 				= AbstractCatalogNodeBeanObservable.class.getName();
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    //Logger for Logging
    private static final Logger LOGGER 				= LoggingHelper.getLogger(AbstractCatalogNodeBeanObservable.class); 
	
	//========================================================================================
    //===================				Protected/Private variables		================================
    protected Object iResultHolder;
    //========================================================================================
    //===================	Observed object which will notify observers [Observable]	================================
    private CatalogNodeListDataBean iCatalogNodeListDataBeanToObserve;//the collection to be observed
    
    /**
     * Notifies the registered observers of each element of the given collection.
     * Before the notification a new result holder is created by initObserverResultObject();
     * afterwards the collected data is handled by processCollectedData() and the result holder is released.
     * Nothing is done if the collection is null.
     */
    public void processNodes(Collection collection, CatalogNodeDataBean aParentCatalogNodeDataBean) throws AbstractApplicationException
    {
    	// Signature of the method
    	final String METHODNAME = "processNodes(Collection, CatalogNodeDataBean)";
    	
    	//Logging - Entry of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME,METHODNAME,new Object[] {collection, aParentCatalogNodeDataBean});
		
		// A null collection skips initObserverResultObject and processCollectedData entirely, so
		// neither hook runs; an empty collection still runs both with no notifications in between.
		if(collection!=null){
			//Init the result holder for the observers
			iResultHolder = initObserverResultObject(collection, aParentCatalogNodeDataBean);

			//Notify the observers of every element
			Iterator iterator = collection.iterator();
			// setChanged must precede every notifyObservers call, because java.util.Observable
			// clears the changed flag after notifying; without it only the first element would
			// reach the observers.
			while(iterator.hasNext()){
				setChanged();
				// Observers run synchronously here, so appendObserverResult calls made by them
				// land in iResultHolder before processCollectedData runs.
				notifyObservers(iterator.next());
			}

			//Process what the observers collected
			processCollectedData();
			// The holder lives only for one processNodes call; if processCollectedData throws,
			// this line is skipped and the old holder stays set until the next call replaces it.
			iResultHolder = null;
		}
		
		//Logging - Exit of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME,METHODNAME);
    }

    /**
     * Label method to initialize the required stuff for the result formation
     */
    protected abstract Object initObserverResultObject(Collection collection, CatalogNodeDataBean currentNode);
    
    /**
     * Label method of processing the result of appendObserverResult()
     * 
     * @throws AbstractApplicationException 
     */ 
    protected abstract void processCollectedData() throws AbstractApplicationException;
    
    /**
     * Label method for adding an observer result
     * to the larger collection which is result holder.
     */ 
    public abstract void appendObserverResult(Object observerResult);

    //==========================================================================================================
    //==========================================================================================================
    /**
     * Stores the list to be observed. 
     * 
     * The parameter is returned by getCatalogNodeListDataBeanToObserve().
     */
    public AbstractCatalogNodeBeanObservable(CatalogNodeListDataBean aCatalogNodeListDataBeanToObserve){
        // The list is stored as given, without a copy or null check.
        iCatalogNodeListDataBeanToObserve = aCatalogNodeListDataBeanToObserve;
    }

    /**
     * @return the iCatalogNodeListDataBeanToObserve
     */
    public CatalogNodeListDataBean getCatalogNodeListDataBeanToObserve() {
    	return iCatalogNodeListDataBeanToObserve;
    }
}
