/*
 * Builds the reply BOD for customer requests on top of XmlBodBuilder's application-area and
 * response-document handling. buildBod fills the application area and then the data area, chosen
 * by TelesalesDomUtil.incomingVerbType. Type 1 builds a show data area through
 * TelesalesCustomerUtil, while types 2 and 3 build the base class's confirm data area. For any
 * type other than 1, a result area follows, and it holds success or failure depending on error
 * keys in the request properties. The reply is whatever response BOD the base class holds at the
 * end.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Customer extends XmlBodBuilder
{

	private final static String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.Customer";
	public final static String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	 * Copy of the incoming verb type, held by each instance; buildBod reads it after
	 * buildDataArea sets it.
	 */
	int verbName = 0;

	protected Customer() // Default Constructor
	{
		System.out.println();
		System.out.println("################	Customer.java	################");
	}

	/**
	 * The four values are handed to the base class's assign, and the accessors at the end of the
	 * class read them back.
	 */
	protected Customer(
	                   Document reqBod,
			TypedProperty reqProp,
			TypedProperty rspProp,
			CommandContext cmdCtxt)
	{
		System.out.println();
		System.out.println("################	Customer.java	################");
		assign(reqBod, reqProp, rspProp, cmdCtxt);
	}

	//Facade Method to Build Request Bod and Call Appropriate VerbBuilders
	protected void buildDataArea()
	{
		ECTrace.entry(24L, CLASS_NAME, "buildDataArea()");
		verbName = TelesalesDomUtil.incomingVerbType;

		// Sync and Create both get a confirm data area; type 4 or any other value adds nothing to
		// the data area.
		switch (TelesalesDomUtil.incomingVerbType)
		{
			case 1 :
				buildSHOW();
				break;

			case 2 :
				buildCONFIRM();
				break;

			case 3 :
				buildCONFIRM();
				break;

			default :
				break;
		}
		System.out.println("Customer :\t\t\t(EXIT) buildDataArea()");
		ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");
	}//End buildDataArea()

	protected void buildCONFIRM()
	{
		super.buildConfirmDataArea();
	}
	
	protected void buildSHOW()
	{
		Document requestBod = getRequestBod();
		Document xmlDoc = super.getXMLDoc();
		Element root = super.getRoot();
		CommandContext cmdCtx = getCommandContext();
		
		// With no command context, the method returns without setting the response BOD.
		if(cmdCtx == null)
		{
			System.out.println("Command Context is NULL in buildGet of Customer.java");
			return;
		}
		
		TelesalesCustomerUtil.buildShowCustomerDataArea(requestBod, xmlDoc, root, cmdCtx);
		this.setResponseBod(xmlDoc);
		System.out.println("Returned form buldBod.....");
	}//End buildSHOW()

	protected void buildResultArea()
	{

		ECTrace.entry(24L, CLASS_NAME, "buildResultArea()");
		
		if(super.getReqProp() == null)
		{
			System.out.println("Cust : ReqProp is NULL");
			
		}
		// Success requires that neither the ErrorCode nor the excMsg key is present; either one
		// alone selects the failure element.
		if(!((Hashtable)super.getReqProp()).containsKey("ErrorCode") && !((Hashtable)super.getReqProp()).containsKey("excMsg"))
			//Build Success Element
		{	
			this.buildSuccessElement();
			System.out.println("Customer :\t\t\tSUCCESS-(EXIT) buildResultArea()");
		}	
		else //Build Failure Element
		{	
			super.buildFailureElement();
			System.out.println("Customer :\t\t\tFAILURE-(EXIT) buildResultArea()");
		}
		ECTrace.exit(24L, CLASS_NAME, "buildResultArea()");
	}

	protected void buildSuccessElement()
	{
		String header, bod;
		Element successFailtype = null;
		Element userArea = null;
		Element nounOutcome, documentIds, documentId;
		
		ECTrace.entry(24L, CLASS_NAME, "buildSuccessElement()");

		//Find Leafnodes of DataArea
		header = "BODHeader";
		bod = "BOD";

		// BODSuccess goes under the node that findNode returns for "BODHeader", and NounOutcome
		// goes under the one returned for "BOD".
		successFailtype = super.getXMLDoc().createElement("BODSuccess");
		TelesalesDomUtil.findNode(super.getXMLDoc(), header).appendChild(successFailtype);

		nounOutcome = super.getXMLDoc().createElement("NounOutcome");
		TelesalesDomUtil.findNode(super.getXMLDoc(), bod).appendChild(nounOutcome);

		// NounOutcome receives oa:DocumentIds, then oa:DocumentId, then oa:Id, whose text is
		// determineDocumentId's result; after that come an empty oa:NounSuccess and an empty
		// oa:UserArea.
		documentIds = super.getXMLDoc().createElement("oa:DocumentIds");
		nounOutcome.appendChild(documentIds);
		documentId = super.getXMLDoc().createElement("oa:DocumentId");
		documentIds.appendChild(documentId);
		TelesalesNounUtil.createWithChildText(super.getXMLDoc(),
		documentId, "oa:Id", determineDocumentId());

		successFailtype = super.getXMLDoc().createElement("oa:NounSuccess");
		nounOutcome.appendChild(successFailtype);

		userArea = super.getXMLDoc().createElement("oa:UserArea");
		nounOutcome.appendChild(userArea);

		super.setResponseBod(super.getXMLDoc());
		System.out.println("Customer :\t\t\t(Exit) buildSuccessElement()");
		ECTrace.exit(24L, CLASS_NAME, "buildSuccessElement()");
	}//End buildSuccessElement()
	
	//Determine DocumentID based on Verb-Type

	public String determineDocumentId()
	{
		ECTrace.entry(24L, CLASS_NAME, "determineDocumentId()");
		// Stays empty when the task is neither customer create nor update and the sync expression
		// is not CustomerAddress.
		String documentId = "";
		String syncObject = null;
		String task = null;

		syncObject =
			TelesalesNounUtil.getElementValueByName("oa:SyncCriteria", "oa:SyncExpression");

		task = TelesalesNounUtil.determineTask();

		// The task test wins over the sync object. CreateCustomer or UpdateCustomer, in any letter
		// case, yields the user id even when the sync expression is CustomerAddress.
		if (task.equalsIgnoreCase("CreateCustomer") || task.equalsIgnoreCase("UpdateCustomer"))
		{
			documentId = TelesalesNounUtil.determineUserId();
		}

		else if (syncObject.equalsIgnoreCase("CustomerAddress"))
		{
			documentId = TelesalesNounUtil.determineAddressId();
		}

		System.out.println("Document Id : "+documentId);
		ECTrace.exit(24L, CLASS_NAME, "determineDocumentId()");
		return documentId;
	}
	protected Document buildBod()
	{
		Document nullDoc = null;
		ECTrace.entry(24L, CLASS_NAME, "buildBod()");

		super.buildAppArea();
		// Must run before the verb check below, because buildDataArea is what sets verbName.
		buildDataArea();
		// No result area for Get requests
		if (verbName != 1)
		{
			buildResultArea();
		}
		// The reply is whatever response BOD the base class holds after the steps above, which can
		// be null if none of them set it.
		Document replyDoc_ = super.getResponseBod();

		ECTrace.exit(24L, CLASS_NAME, "buildBod()");
		if(replyDoc_ != null)
		{	
			System.out.println("Customer :\t\t\t(EXIT) buildBod()");
			return replyDoc_;
		}	
		else
			return nullDoc;
	}//End buildBod()
	
	protected TypedProperty getRequestProp(){ return super.getReqProp(); }
	
	protected TypedProperty getResponseProp(){ return super.getRspProp(); }
	
	protected com.ibm.commerce.command.CommandContext getCommandContext(){ return super.getCmdCtxt(); }
	
	protected org.w3c.dom.Document getRequestBod(){ return super.getReqBod(); }
}
