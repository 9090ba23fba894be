package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ordermanagement.beans.RMADataBean;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 *
 * com.ibm.commerce.messaging.viewcommands.TelesalesReturnUtil
 *
 **/

public class TelesalesReturnUtil {
	
	private CommandContext commandCtx = null;
	/**
	 * The class name used in trace entries.
	 **/
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.TelesalesReturnUtil"; //$NON-NLS-1$
	/**
	 * The copyright notice.
	 **/
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003"; //$NON-NLS-1$
	/**
	 * Create a new TelesalesReturnUtil object.
	 * 
	 **/
	public TelesalesReturnUtil(CommandContext cmdCtxt) {
		commandCtx = cmdCtxt;
	}	
	
	/* In order to print typedproperty attributes, printHashTable method will be used. */
	/***
	 * Prints the request properties of the RMADataBean; no sub-document is built.
	 * @return always null
	 ***/
	public Document buildRMASubDocument(Document partialBod, Element parent, RMADataBean rmaDBean) {
		// Only traces and prints the RMA request properties to standard output; the document,
		// parent and bean arguments add nothing to any document.
		ECTrace.entry(24L, CLASS_NAME, "buildRMASubDocument()"); //$NON-NLS-1$

		TypedProperty tmp = rmaDBean.getRequestProperties();
		System.out.println("_PRINT_HASH_TABLE_TRU");
		TelesalesNounUtil.printHashTable(tmp);
		System.out.println("_DONE_PRINT_HASH_TABLE_TRU");

		ECTrace.exit(24L, CLASS_NAME, "buildRMASubDocument()"); //$NON-NLS-1$
		// Callers get null and must not treat the return value as a built document.
		return null;
	}	
	
}
