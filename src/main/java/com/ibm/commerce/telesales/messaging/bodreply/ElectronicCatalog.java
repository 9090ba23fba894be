/*
 * Builds the reply BOD for electronic catalog requests on top of XmlBodBuilder. buildBod fills the
 * application area and then the data area. Only incoming verb type 1 produces content, which
 * TelesalesElectronicCatalogUtil writes into the base class's XML document before that document
 * becomes the response BOD. buildBod does not add a result area.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ElectronicCatalog extends XmlBodBuilder
{
	private final static String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.ElectronicCatalog ";
	public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	protected ElectronicCatalog() // Default Constructor
	{
		System.out.println();
		System.out.println("################   ElectronicCatalog.java   ################");
	}

	protected ElectronicCatalog(Document reqBod,
								TypedProperty reqProp,
								TypedProperty rspProp,
								CommandContext cmdCtxt)
	{
		System.out.println();
		System.out.println("################   ElectronicCatalog.java   ################");
		assign(reqBod, reqProp, rspProp, cmdCtxt);
	}

	protected void buildDataArea()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildDataArea()");
		// Only type 1 is handled; any other verb leaves the data area empty and the response BOD
		// unchanged.
		switch (TelesalesDomUtil.incomingVerbType)
		{
			case 1 :
			buildSHOW();
			break;

		}
		ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");
	}

	protected void buildResultArea()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildResultArea()");
		if(super.getReqProp() == null)
		{
			System.out.println("ECatalog  : ReqProp is NULL");
			
		}
		
		// Failure is chosen only when the request properties hold the ErrorCode key.
		if(((Hashtable)super.getReqProp()).containsKey("ErrorCode"))
			//Build Failure Element
		{	
			buildFailureElement();
			System.out.println("ECatalog :\t\t\tFAILURE-(EXIT) buildResultArea()");
		}	
		else //Build Success Element
		{
			buildSuccessElement();
			System.out.println("ECatalog :\t\t\tSUCCESS-(EXIT) buildResultArea()");
			
		}
		ECTrace.exit(24L, CLASS_NAME, "buildResultArea()");
	}

	protected void buildSuccessElement()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildSuccessElement()");
		// Success adds no elements; it only publishes the current XML document as the response
		// BOD.
		super.setResponseBod(super.getXMLDoc());
	}
	
	protected Document buildBod()
	{
		Document nullDoc = null;
		ECTrace.entry(24L, CLASS_NAME, "buildBod()");

		super.buildAppArea();
		buildDataArea();
		// For verbs other than 1, this is whatever response BOD the base class already held,
		// possibly null.
		Document replyDoc_ = super.getResponseBod();

		ECTrace.exit(24L, CLASS_NAME, "buildBod()");

		if(replyDoc_ != null)
		{
			System.out.println("ECatalog :\t\t\t(EXIT) buildBod()");
			return replyDoc_;
		}
		else
			return nullDoc;
	}

	protected TypedProperty getRequestProp() {	return super.getReqProp();	}
	
	protected TypedProperty getResponseProp() {	return super.getRspProp();	}
	
	protected org.w3c.dom.Document getRequestBod() { return super.getReqBod(); }
	
	protected com.ibm.commerce.command.CommandContext getCmd_Ctxt(){ return super.getCmdCtxt();}
	
	protected void buildSHOW()
	{
		Document xmlDoc = super.getXMLDoc();
		Element root = super.getRoot();
		CommandContext cmdCtx = super.getCmdCtxt();
		
		// With no command context, the method returns before the response BOD is set.
		if(cmdCtx == null)
		{
			System.out.println("Command Context is NULL in buildGet of Customer.java");
			return;
		}
		// A new helper instance is created on each call; the catalog content is appended under the
		// base class's root element.
		TelesalesElectronicCatalogUtil t = new TelesalesElectronicCatalogUtil();
		t.buildShowElectronicCatalogDataArea(xmlDoc, root, cmdCtx);

		this.setResponseBod(xmlDoc);
		System.out.println("Returned form buldBod.....");
	}//End buildSHOW()
}
