/*
 * Keeps one shared factory that looks up the configured ContentManagedFileHandler implementation
 * through the inherited getImplementation lookup. Each call to getContentManagedFileHandler runs
 * the lookup again, stores the result in an instance field and returns it. Any class-loading,
 * access or instantiation failure becomes an ECSystemException that carries the EAR-update-failed
 * message and wraps the cause.
 */
package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.AbstractContentManagedFileFactory;
import com.ibm.commerce.filepublish.ras.WcFileEARUpdateMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

public class ContentManagedFileHandlerFactory
	extends AbstractContentManagedFileFactory
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.util.ContentManagedFileHandlerFactory";
	/**
	 * Created eagerly when the class loads and never reassigned, so singleton() hands every caller
	 * this same object, including its stored handler field.
	 */
	private static ContentManagedFileHandlerFactory iContentManagedFileHandlerFactory = new ContentManagedFileHandlerFactory();
	/**
	 * Only a holder for the latest lookup result; each call to getContentManagedFileHandler
	 * overwrites it.
	 */
	private ContentManagedFileHandler iContentManagedFileHandler = null;
	
	/**
	 * Private, so the static field above is the only instance.
	 */
	private ContentManagedFileHandlerFactory()
	{
		super();
	}

	public static ContentManagedFileHandlerFactory singleton()
	{
		return iContentManagedFileHandlerFactory;
	}

	public ContentManagedFileHandler getContentManagedFileHandler()
		throws ECException
	{
		final String METHODNAME = "getContentManagedFileHandler";
		ECTrace.entry(45L, CLASSNAME, METHODNAME );
		
		try {
			// The lookup runs on every call instead of reusing the field.
			iContentManagedFileHandler = (ContentManagedFileHandler)getImplementation(ContentManagedFileHandler.class);
		} catch	(ClassNotFoundException e) {		
			ECTrace.trace(45L, CLASSNAME, METHODNAME, "Error. Implementation for ContentManagedFileHandler not found.");
			throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (IllegalAccessException e) {
			// All three failures map to the same message code; only the class-not-found case
			// writes a trace line first.
			throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (InstantiationException e) {
			throw new ECSystemException(WcFileEARUpdateMessage._ERR_CMFILE_EAR_UPDATE_FAILED, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		}		

		ECTrace.exit(45L, CLASSNAME, METHODNAME);

		return iContentManagedFileHandler;
	}
}
