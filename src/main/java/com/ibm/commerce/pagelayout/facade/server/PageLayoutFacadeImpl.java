/*
 * Hands each page layout request document, unchanged, to the BusinessObjectDocumentProcessor
 * singleton under the component name "com.ibm.commerce.pagelayout". It then casts whatever comes
 * back to the response type paired with that request. Get requests pair with Show responses,
 * Change requests with Respond and Process requests with Acknowledge. The class keeps no instance
 * state, so its methods may be called in any order, including from the session beans that extend
 * it.
 */
package com.ibm.commerce.pagelayout.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

public class PageLayoutFacadeImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public PageLayoutFacadeImpl() {
		super();
	}

	/**
	 * The cast is the only check of the processor's result: if the processor returns anything
	 * other than a ShowLayoutType, a ClassCastException is thrown here.
	 */
	public ShowLayoutType getLayout( GetLayoutType aGetLayout ) {
		return (ShowLayoutType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetLayout, "com.ibm.commerce.pagelayout");
	}	

	/**
	 * A ChangeLayoutType request is answered with a RespondLayoutType, using the same component
	 * name as every other method here.
	 */
	public RespondLayoutType changeLayout( ChangeLayoutType aChangeLayout ) {
		return (RespondLayoutType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangeLayout, "com.ibm.commerce.pagelayout");
	}	

	/**
	 * A ProcessLayoutType request is answered with an AcknowledgeLayoutType.
	 */
	public AcknowledgeLayoutType processLayout( ProcessLayoutType aProcessLayout ) {
		return (AcknowledgeLayoutType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessLayout, "com.ibm.commerce.pagelayout");
	}	

	/**
	 * Page operations repeat the layout pattern, so a GetPageType request yields a ShowPageType.
	 */
	public ShowPageType getPage( GetPageType aGetPage ) {
		return (ShowPageType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetPage, "com.ibm.commerce.pagelayout");
	}	

	public RespondPageType changePage( ChangePageType aChangePage ) {
		return (RespondPageType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aChangePage, "com.ibm.commerce.pagelayout");
	}	

	public AcknowledgePageType processPage( ProcessPageType aProcessPage ) {
		return (AcknowledgePageType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aProcessPage, "com.ibm.commerce.pagelayout");
	}	

	/**
	 * Page design and widget definition have only get operations, and each returns the matching
	 * Show document.
	 */
	public ShowPageDesignType getPageDesign( GetPageDesignType aGetPageDesign ) {
		return (ShowPageDesignType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetPageDesign, "com.ibm.commerce.pagelayout");
	}	

	public ShowWidgetDefinitionType getWidgetDefinition( GetWidgetDefinitionType aGetWidgetDefinition ) {
		return (ShowWidgetDefinitionType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(aGetWidgetDefinition, "com.ibm.commerce.pagelayout");
	}	
}
