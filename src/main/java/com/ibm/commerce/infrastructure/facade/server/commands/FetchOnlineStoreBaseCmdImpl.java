/*
 * Shared base for the online store fetch commands that query through OnlineStoreDataBean. The ById
 * and ByName subclasses run a query in performExecute and pass the returned StoreAccessBean
 * collection to createOnlineStores. They store the result with setOnlineStores and build the
 * response Show from the query bean's metadata with createShow. The stored list serves as the
 * command's nouns through getNouns, and reset clears it.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class FetchOnlineStoreBaseCmdImpl extends AbstractFetchNounCmdImpl implements FetchOnlineStoreCmd {
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	///////////////////////////////////////////////////////////////////////////////////////
	// LOGGING
	///////////////////////////////////////////////////////////////////////////////////////
	private static final String CLASSNAME = FetchOnlineStoreBaseCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FetchOnlineStoreBaseCmdImpl.class);
	

	//////////////////////////////////////////////////////////////////////////////////////
	// MEMBER VARIABLES
	//////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 * iOnlineStores variable declaration.
	 * 
	 */
	private java.util.List iOnlineStores = null;	


	/**
	 * This method should be added here for the Containered ACs that extend the AbstractFetchNounImpl
	 * class.
	 */
	public void reset () {
		// Clears the inherited command state as well as the list below, so a reused instance
		// starts fresh at both levels.
		super.reset();
		// Without this, a reused command would still report the stores from its previous run
		// through getNouns.
		iOnlineStores = null;
	}

	/**
	 * This getter method is added, for the facade object related to the noun types, for the Containered ACs that extend the AbstractFetchNounImpl.
	 * 
	 */	
	public java.util.List getOnlineStores() {
		return iOnlineStores;
	}


	/**
	 * This setter method is added, for the facade object related to the noun types, for the Containered ACs that extend the AbstractFetchNounImpl.
	 * 
	 */	
	protected void setOnlineStores(java.util.List onlinestores) {
		iOnlineStores = onlinestores;
	}



	/**
	 * Returns the list of OnlineStore nouns. 
	 * 
	 */	
	public List getNouns() {
		return getOnlineStores();
	}



	/**
	 * Each element of c must be a StoreAccessBean, or the cast throws ClassCastException. Each
	 * element is wrapped in an OnlineStoreDataBean, activated, and added in the collection's
	 * iteration order. An empty collection yields an empty list, not null.
	 */
	protected List createOnlineStores(Collection c) throws Exception {	

		List onlinestores = new ArrayList();
		Object[] arrStoreAB = null;
		
		// convert to array
		arrStoreAB = c.toArray();	
		
		for (int j = 0; j < arrStoreAB.length; j++) {	
			StoreAccessBean abStore = (StoreAccessBean)arrStoreAB[j];	
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "createOnlineStores(Collection)", new StringBuilder("store entity id: ").append(abStore.getStoreEntityId()).toString());
			}
			OnlineStoreDataBean tmpStoreDataBean = new OnlineStoreDataBean(abStore);
			// The bean is activated before it is added, so the returned list holds only beans
			// whose activation returned normally.
			DataBeanManager.activate(tmpStoreDataBean);
			onlinestores.add(tmpStoreDataBean);
		}

		return onlinestores;

	}

	
	/**
	 * Copies up to five record-set fields from the metadata map into a new ShowType, skipping any
	 * key that is absent or mapped to null; a null map gives an empty Show. Each value must have
	 * the type it is cast to (String, Boolean or BigInteger), or ClassCastException is thrown. For
	 * example, a map holding recordSetTotal 25, recordSetCount 10 and recordSetStartNumber 11 sets
	 * just those three fields and leaves the reference ID and complete indicator unset.
	 */
	protected ShowType createShow(Map resultsMetaData) {
		ShowType show = Oagis9Factory.eINSTANCE.createShowType();
		
		
		if (resultsMetaData != null) {		
			String referenceId = (String) resultsMetaData.get("recordSetReferenceId");
			
			if (referenceId != null) {
				show.setRecordSetReferenceId(referenceId);
			}
	
			Boolean bComplete = (Boolean) resultsMetaData.get("recordSetCompleteIndicator");
			
			if (bComplete != null) {
				show.setRecordSetCompleteIndicator(bComplete.booleanValue());
			}		
	
			BigInteger total = (BigInteger) resultsMetaData.get("recordSetTotal");
			
			if (total != null) {
				show.setRecordSetTotal(total);
			}		
			
			BigInteger count = (BigInteger) resultsMetaData.get("recordSetCount");
			
			if (count != null) {
				show.setRecordSetCount(count);
			}		

			BigInteger startNumber = (BigInteger) resultsMetaData.get("recordSetStartNumber");
			
			if (startNumber != null) {
				show.setRecordSetStartNumber(startNumber);
			}				
						
		}
		return show;
	}
}
