/*
 * Exposes the content service's web operations through one shared path. Each public method hands
 * its SOAP element to process, which turns it into an SDO data object and passes it as a business
 * object document to the processor under COMPONENT_ID. The answer is then turned back into a SOAP
 * element. The class holds no state, so instances and calls are independent of each other.
 */
package com.ibm.commerce.content.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * The web services operations of the content service (the route /services/ContentServices of the
 * store module's web.xml): each takes the document of its name (GetAttachment, ChangeAttachment,
 * ProcessAttachment, ...), runs it through the business object document processor under the
 * component com.ibm.commerce.content and answers the response document (ShowAttachment,
 * RespondAttachment, AcknowledgeAttachment, ...).
 */
public class ContentServicesImpl {

	/**
	 * Component ID under which the processor handles every request of this class; all nine
	 * operations share it.
	 */
	private static final String COMPONENT_ID = "com.ibm.commerce.content";

	/**
	 * The request must convert to a BusinessObjectDocumentType, else the cast throws
	 * ClassCastException, and the response must be a DataObject. IOException and SOAPException
	 * from either conversion are rethrown wrapped in an unchecked RuntimeException, so callers
	 * never see a checked exception.
	 */
	private static SOAPElement process(SOAPElement aRequest) {
		try {
			DataObject request = SDOHelper.convertSOAPElementToDataObject(aRequest);
			Object response = BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument((BusinessObjectDocumentType) request, COMPONENT_ID);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject) response);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * This operation, like each one below, adds nothing to process. The processor receives only
	 * the document and COMPONENT_ID, so which method was called does not change how the element is
	 * handled.
	 */
	public SOAPElement getAttachment(SOAPElement aGetAttachment) {
		return process(aGetAttachment);
	}

	public SOAPElement changeAttachment(SOAPElement aChangeAttachment) {
		return process(aChangeAttachment);
	}

	public SOAPElement processAttachment(SOAPElement aProcessAttachment) {
		return process(aProcessAttachment);
	}

	public SOAPElement processManagedDirectory(SOAPElement aProcessManagedDirectory) {
		return process(aProcessManagedDirectory);
	}

	public SOAPElement processFileUploadJob(SOAPElement aProcessFileUploadJob) {
		return process(aProcessFileUploadJob);
	}

	public SOAPElement processWorkspace(SOAPElement aProcessWorkspace) {
		return process(aProcessWorkspace);
	}

	public SOAPElement processTaskGroup(SOAPElement aProcessTaskGroup) {
		return process(aProcessTaskGroup);
	}

	public SOAPElement processTask(SOAPElement aProcessTask) {
		return process(aProcessTask);
	}

	public SOAPElement getTask(SOAPElement aGetTask) {
		return process(aGetTask);
	}
}
