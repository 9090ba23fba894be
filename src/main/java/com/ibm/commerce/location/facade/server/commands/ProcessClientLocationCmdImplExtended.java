package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;

import java.util.logging.Logger;

/**
 * This class adds additional location specific processing to the existing
 * AbstractProcessBusinessObjectDocumentCmdImpl class.
 */
public abstract class ProcessClientLocationCmdImplExtended extends
        AbstractProcessBusinessObjectDocumentCmdImpl implements
        ProcessClientLocationCmd {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
	
	/**
	 * Class name used for logging purposes
	 */
	private static final String CLASSNAME = ProcessClientLocationCmdImplExtended.class
			.getName();

	/**
	 * The logger facility used for logging within this class
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessClientLocationCmdImpl.class);

	/**
	 * Nouns cached by read and consumed by compileResponseNounList. The list is only ever added to
	 * here, so nouns from every read call on this instance accumulate.
	 */
	private java.util.List source_nouns = new java.util.Vector();
	
	/**
	 * Returns the live list, not a copy; changes made by the caller affect the response built
	 * later.
	 */
	public java.util.List getSourceNouns() {
		return source_nouns;
	}
	public void setSourceNouns(java.util.List source_nouns) {
		this.source_nouns = source_nouns;
	}

	/**
	 * Records the request nouns, then replaces every value in the map from the superclass with an
	 * empty Vector so later processing fills them in fresh.
	 */
	@Override
	protected java.util.Map read(java.util.Set nouns)
			throws AbstractApplicationException {
		String METHODNAME = "read(java.util.Set)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
	
		//cache the source set of nouns
		source_nouns.addAll(nouns);
		// The nouns are cached before the superclass read, so they stay cached even if that read
		// throws.
		java.util.Map result = super.read(nouns);
        
		//clear out the returned collection, we will populate it later based on the source_nouns collection.
		java.util.Iterator it = null;
        // A null set skips the reset loop. The addAll above it has already run on that set,
        // though.
        if (nouns != null)
        	it = nouns.iterator();
		while (it != null && it.hasNext())
		{
			// Each noun from the request maps to a new empty list. Keys the superclass returned
			// that are not in the request keep their original values.
			result.put(it.next(), new java.util.Vector());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		return result;
	}

	
	/**
	 * 
	 *  You may override this if you have non-BOM-based commands trying to synchronize with the BOM
	 * 
	 * @param nounsAndActions
	 * @param persistentObjects
	 * @return the persistent objects of all cached source nouns
	 */
	protected java.util.List compileResponseNounList(java.util.Map nounsAndActions, java.util.Map persistentObjects)
	{
		// Order follows source_nouns, so the response lists objects in the order the nouns were
		// cached. A noun with no entry, or a null map, adds nothing rather than failing.
		java.util.List response_nouns = new java.util.Vector();

		//number of returned persistent objects doesn't have to equal the number of sent noun objects.
		//this is especially true with wildcard source nouns.
		//For this reason, this method uses the source nouns cached by read.
		
		java.util.Iterator it = source_nouns.iterator();
		while (it != null && it.hasNext())
		{
			Object sourceNoun = it.next();
			java.util.List nounObjects = null;
			if (persistentObjects != null)
				nounObjects = (java.util.List)persistentObjects.get(sourceNoun);
			if (nounObjects != null) 
			{
				response_nouns.addAll(nounObjects);
			}
		}
		return response_nouns;
	}

	/**
	 * Constructs the AcknowledgeClientLocation response business object
	 * document.
	 * 
	 * <p>
	 * This should to be overwritten by each noun specific implementation 
	 * to populate the data area properly
	 * 
	 * @return 	The AcknowledgeClientLocation business object document
	 */
	protected com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
			java.util.Map nounsAndActions, java.util.Map persistentObjects)
	{
		String METHODNAME = "buildAcknowledgeBusinessObjectDocument(Map,Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			Object[] param = new Object[] { nounsAndActions, persistentObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// The response is built with the fixed AcknowledgeClientLocation shape: the data area
		// first, then the acknowledge verb, then the nouns. The getters used later depend on each
		// earlier set having run.
		AcknowledgeClientLocationType response = LocationFactory.eINSTANCE.createAcknowledgeClientLocationType();
		response.setDataArea(LocationFactory.eINSTANCE.createAcknowledgeClientLocationDataAreaType());
		response.getDataArea().setAcknowledge(Oagis9Factory.eINSTANCE.createAcknowledgeType());
		java.util.List response_nouns = compileResponseNounList(nounsAndActions,persistentObjects);
		response.getDataArea().getClientLocation().addAll(response_nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		return response;
	}

}
