/*
 * Exposes the page layout facade over SOAP by wrapping each typed operation it inherits. Every
 * method follows the same path: it converts the incoming SOAPElement to an SDO DataObject, casts
 * it to the request type and passes it to the inherited method of the same name. The typed
 * response is then converted back to a SOAPElement. Checked IOException and SOAPException from
 * either conversion are rethrown as RuntimeException with the original as cause, so failures reach
 * the caller as unchecked exceptions.
 */
package com.ibm.commerce.pagelayout.facade.server;

import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.AcknowledgePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangeLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ChangePageType;
import com.ibm.commerce.pagelayout.facade.datatypes.DocumentRoot;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ProcessPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.RespondPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowLayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageDesignType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowPageType;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

import commonj.sdo.DataObject;

import java.io.IOException;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.sql.DataSource;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;

/**
 * Bean-managed transaction management means the container begins no transaction around these
 * calls; any transaction has to be started by the bean's own code through a UserTransaction.
 */
@Stateless(name="PageLayoutServicesImpl")
@TransactionManagement(TransactionManagementType.BEAN)
@Resource(name="jdbc/WCDataSource", type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class PageLayoutServicesImpl extends PageLayoutFacadeBeanImpl implements PageLayoutServicesPortType {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public PageLayoutServicesImpl() {
		super();
	}

	public SOAPElement getLayout(SOAPElement aGetLayout) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aGetLayout);
			// The input element must hold a get-layout document; any other document type fails
			// here with ClassCastException before the facade is reached.
			GetLayoutType inRequest = (GetLayoutType)inRequestEnvelope;
			// Overload resolution keeps this from recursing: inRequest is statically a
			// GetLayoutType, so the call binds to the inherited getLayout(GetLayoutType) rather
			// than to this SOAPElement version.
			ShowLayoutType outResponse = getLayout(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowLayout(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same pipeline for ProcessLayoutType requests; the reply is the AcknowledgeLayoutType from
	 * the facade, and a mismatched input element fails at the cast.
	 */
	public SOAPElement processLayout(SOAPElement aProcessLayout) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aProcessLayout);
			ProcessLayoutType inRequest = (ProcessLayoutType)inRequestEnvelope;
			AcknowledgeLayoutType outResponse = processLayout(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgeLayout(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Same pipeline for ChangeLayoutType requests, answered with a RespondLayoutType.
	 */
	public SOAPElement changeLayout(SOAPElement aChangeLayout) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aChangeLayout);
			ChangeLayoutType inRequest = (ChangeLayoutType)inRequestEnvelope;
			RespondLayoutType outResponse = changeLayout(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondLayout(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * Page counterpart of getLayout: a GetPageType request goes in and a ShowPageType comes out.
	 */
	public SOAPElement getPage(SOAPElement aGetPage) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aGetPage);
			GetPageType inRequest = (GetPageType)inRequestEnvelope;
			ShowPageType outResponse = getPage(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPage(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * ProcessPageType in, AcknowledgePageType out; like every method here, it relies on the typed
	 * overload being inherited under exactly this name.
	 */
	public SOAPElement processPage(SOAPElement aProcessPage) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aProcessPage);
			ProcessPageType inRequest = (ProcessPageType)inRequestEnvelope;
			AcknowledgePageType outResponse = processPage(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setAcknowledgePage(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * ChangePageType in, RespondPageType out, with conversion errors wrapped as in the layout
	 * methods.
	 */
	public SOAPElement changePage(SOAPElement aChangePage) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aChangePage);
			ChangePageType inRequest = (ChangePageType)inRequestEnvelope;
			RespondPageType outResponse = changePage(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setRespondPage(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * GetPageDesignType in, ShowPageDesignType out; there is no change or process operation for
	 * page designs.
	 */
	public SOAPElement getPageDesign(SOAPElement aGetPageDesign) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aGetPageDesign);
			GetPageDesignType inRequest = (GetPageDesignType)inRequestEnvelope;
			ShowPageDesignType outResponse = getPageDesign(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowPageDesign(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
	/**
	 * GetWidgetDefinitionType in, ShowWidgetDefinitionType out; the signature must match the
	 * remote interface's declaration, since the class implements it.
	 */
	public SOAPElement getWidgetDefinition(SOAPElement aGetWidgetDefinition) {
		try {
			DataObject inRequestEnvelope = SDOHelper.convertSOAPElementToDataObject(aGetWidgetDefinition);
			GetWidgetDefinitionType inRequest = (GetWidgetDefinitionType)inRequestEnvelope;
			ShowWidgetDefinitionType outResponse = getWidgetDefinition(inRequest);
			DocumentRoot docRoot = PageLayoutFactory.eINSTANCE.createDocumentRoot();
			docRoot.setShowWidgetDefinition(outResponse);
			return SDOHelper.convertDataObjectToSOAPElement((DataObject)outResponse);
		} catch (IOException e) {
			throw new RuntimeException(e);
		} catch (SOAPException e) {
			throw new RuntimeException(e);
		}
	}
}
