package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TelesalesOrg extends XmlBodBuilder {
	// Class name for logging purposes.
	private static final String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.SalesOrder";
	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	 * The verb of this builder's request; buildSuccessElement and
	 * buildBod read it after buildDataArea sets it.
	 */
	int verbName = 0; //held by each instance of the class (set in buildDataArea)
	


	/**
	 * Default constructor.
	 */
	protected TelesalesOrg() {
		super();
		
		System.out.println();
		System.out.println("################   SalesOrder.java   ################");
	}


	/**
	 * Constructor that assigns the request and response data.
	 * 
	 * @param reqBod The incoming Business Object Document.
	 * @param reqProp The incoming property object.
	 * @param rspProp The outgoing property object.
	 * @param cmdCtxt The command context.
	 */
	protected TelesalesOrg(Document reqBod,
												 TypedProperty reqProp,
												 TypedProperty rspProp,
												 CommandContext cmdCtxt) {
		super();
		System.out.println();
		System.out.println("################   SalesOrder.java   ################");
	
		assign(reqBod, reqProp, rspProp,  cmdCtxt);
	} // (Document, TypedProperty, TypedProperty, CommandContext)


/**
	 * This builds the data object (DataArea) element
	 */
	protected void buildDataArea() {
		
		verbName = TelesalesDomUtil.incomingVerbType;
		
		// Verb codes 2 and 3 both build the Confirm structure, and any other code leaves the
		// DataArea unbuilt.
		switch(TelesalesDomUtil.incomingVerbType) {
		
		case 1: // Show
			buildSHOW();
			break;
			
		case 2: // Confirm
			buildCONFIRM();
			break;
			
		case 3:
			buildCONFIRM();
			break;
			
		default:
			break;
			
		} //end switch for verbs
				
		System.out.println("SalesOrder :\t\t(EXIT) buildDataArea()");
	}

	
 /************
	 * This builds the DataArea element of a Confirm BOD:
	 * DataArea with Confirm and BOD, the BOD holding a BODHeader
	 * with the OriginalApplicationArea and OriginalBODReference.
	 *******************/
	protected void buildCONFIRM() 
	{
		ECTrace.entry(24L,
					CLASS_NAME, "buildCONFIRM()");

		Document dataXmlDoc = XmlBodBuilder.getXMLDoc();
		
		Element dataArea = dataXmlDoc.createElement("DataArea");
		// Confirm and BOD are siblings under DataArea, and buildSuccessElement later finds the
		// BODHeader and BOD elements here by name.
		XmlBodBuilder.getRoot().appendChild(dataArea);

		Element confirm = dataXmlDoc.createElement("Confirm");
		dataArea.appendChild(confirm);

		Element bod = dataXmlDoc.createElement("BOD");
		dataArea.appendChild(bod);

		Element header = dataXmlDoc.createElement("BODHeader");
		bod.appendChild(header);
		
		Element origApplArea = dataXmlDoc
				.createElement("OriginalApplicationArea");
		header.appendChild(origApplArea);
		Element sender = dataXmlDoc.createElement("oa:Sender");
		origApplArea.appendChild(sender);

		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,
				 "oa:LogicalId", TelesalesNounUtil.determineLogicalID());
		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,
				 "oa:Component", TelesalesNounUtil.determineComponent());
		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,  "oa:Task",
				 TelesalesNounUtil.determineTask());
		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,
				 "oa:ReferenceId", TelesalesNounUtil.determineReferenceID());
		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,
				 "oa:Confirmation", TelesalesNounUtil.determineConfirmation());
		TelesalesNounUtil.createWithChildText(dataXmlDoc, sender,
				 "oa:AuthorizationId",
				 TelesalesNounUtil.determineAuthorizationID());

		// CreationDateTime, Signature and BODId go directly under OriginalApplicationArea, beside
		// oa:Sender rather than inside it.
		TelesalesNounUtil.createWithChildText(dataXmlDoc, origApplArea,
				 "oa:CreationDateTime",
				 TelesalesNounUtil.determineCreationDateTime());

		Element signature = dataXmlDoc.createElement("oa:Signature");
		// An empty attribute is written when the request has no oa:Signature child attribute.
		signature.setAttribute("qualifyingAgency",
				TelesalesNounUtil.determineQualifyingAgency());
		signature.appendChild(dataXmlDoc.createTextNode(TelesalesNounUtil
				.determineSignature()));
		origApplArea.appendChild(signature);

		TelesalesNounUtil.createWithChildText(dataXmlDoc, origApplArea,
				 "oa:BODId", TelesalesNounUtil.determineBodID());

		Element userArea = dataXmlDoc.createElement("oa:UserArea");
		origApplArea.appendChild(userArea);
							
		Element origBODReference = dataXmlDoc.createElement("OriginalBODReference");
		header.appendChild(origBODReference);
	
		
		ECTrace.exit(24L,
				CLASS_NAME, "buildDataArea()");
	}

	
	/*****
	 * This builds the data object (DataArea) element for a Show
	 *****/
	protected void buildSHOW() {
		
		Document xmlDoc = XmlBodBuilder.getXMLDoc();
		Element root = XmlBodBuilder.getRoot();
		CommandContext cmdCtx = XmlBodBuilder.getCmdCtxt();
		
		// Without a command context no DataArea is built and no response BOD is set here, so
		// buildBod may return null.
		if (cmdCtx == null) {
			System.out.println("Command Context is NULL in buildGet of Customer.java");
			return; 
		}
		
		TelesalesOrgUtil.buildShowOrgDataArea(xmlDoc, root, cmdCtx);
		XmlBodBuilder.setResponseBod(xmlDoc);
		System.out.println("Returned form buldBod.....");
	} // end buildSHOW()
	
		
	/**
	 * This builds the ResultArea element
	 */
	protected void buildResultArea() {

		ECTrace.entry(24L,
					CLASS_NAME, "buildResultArea()");
	
		// The presence of excMsgParm alone selects the failure element; its value is not read.
		if (XmlBodBuilder.getReqProp().containsKey("excMsgParm")){
			super.buildFailureElement();
			System.out.println("Organization :\t\tFAILURE-(EXIT) buildResultArea()");
	
		} else {
			this.buildSuccessElement();
			System.out.println("Organization :\t\tSUCCESS-(EXIT) buildResultArea()");
	
		} //end else
	
		ECTrace.exit(24L,
					CLASS_NAME, "buildResultArea()");
	
	} //end buildResultArea

	
	/**
	 * This builds the success element: a BODSuccess in the BODHeader and a
	 * NounOutcome in the BOD holding the organization entity id.
	 */
	protected void buildSuccessElement() {
		
		ECTrace.entry(24L,
						CLASS_NAME, "buildSuccessElement()");
		Element successFailtype = null;
		Element userArea = null;
		String header = "BODHeader";
		String bod = "BOD";
		String orgEntityId = null;
	
	// A Show or any other verb takes the id from the request properties, and only Confirm (code 2)
	// reads it from the request BOD.
	if (verbName != 2) {
		
		if (XmlBodBuilder.getReqProp().containsKey("orgEntityId")) {
			try {
				orgEntityId = XmlBodBuilder.getReqProp().getString("orgEntityId");
	
			} catch (ParameterNotFoundException e) {
				orgEntityId = "NOT FOUND";
			}
		}else
			orgEntityId = "NOT FOUND";
		
	} else { //for a Confirm, get the Id from the request BOD
		
		// If there is no request BOD, orgEntityId stays null and is passed on to createTextNode as
		// null.
		if (XmlBodBuilder.getReqBod() != null)
		orgEntityId = TelesalesNounUtil.getElementValueByName("oa:DocumentId","oa:Id");
					
	}
	
	successFailtype = XmlBodBuilder.getXMLDoc().createElement("BODSuccess");      
	
	// This needs the BODHeader and BOD elements built by buildCONFIRM; for a verb that skipped
	// them, findNode has nothing to return.
	TelesalesDomUtil.findNode(XmlBodBuilder.getXMLDoc(), header).appendChild(successFailtype);
	
	Element nounOutcome = XmlBodBuilder.getXMLDoc().createElement("NounOutcome");
	TelesalesDomUtil.findNode(XmlBodBuilder.getXMLDoc(), bod).appendChild(nounOutcome);
	
	Element documentIds = XmlBodBuilder.getXMLDoc().createElement("oa:DocumentIds");
	nounOutcome.appendChild(documentIds);
	
	Element documentId = XmlBodBuilder.getXMLDoc().createElement("oa:DocumentId");
	documentIds.appendChild(documentId);
	
	TelesalesNounUtil.createWithChildText(XmlBodBuilder.getXMLDoc(), documentId, "oa:Id", orgEntityId);
	
	successFailtype = XmlBodBuilder.getXMLDoc().createElement("oa:NounSuccess");
	nounOutcome.appendChild(successFailtype);
	
	userArea = XmlBodBuilder.getXMLDoc().createElement("oa:UserArea");
	nounOutcome.appendChild(userArea);
	
	System.out.println("OPG :\t\t\t(EXIT) buildSuccessElement()");
	ECTrace.exit(24L,
					CLASS_NAME, "buildSuccessElement()");
	
	// The response BOD is set only at this point, so the failure path relies on
	// buildFailureElement in the parent class to set it.
	XmlBodBuilder.setResponseBod(XmlBodBuilder.getXMLDoc());
	System.out.println("Organization :\t\t(Exit) buildSuccessElement()");
			
	ECTrace.exit(24L,
				CLASS_NAME, " buildSuccessElement()");
	
	} //end buildSuccessElement

	
	protected Document buildBod() {
		Document nullDoc = null;
		ECTrace.entry(24L,
					CLASS_NAME, "buildBod()");
		
		// Build the ApplicationArea
		super.buildAppArea();
		
		// Build the DataArea
		buildDataArea();
		
		// Build the ResultArea, except for a Show
		if (verbName != 1) {
				buildResultArea();
		}
		
		Document replyDoc = XmlBodBuilder.getResponseBod();
		
		ECTrace.exit(24L,
				CLASS_NAME, "buildBod()");

		if (replyDoc != null) {	
			System.out.println("SalesOrder :\t\t(EXIT) buildBod()");
			return replyDoc;				
		}
		
		// Null is returned when no builder step set a response BOD.
		return nullDoc; //attempt to return a null doc!
  
	} //end-buildBod()

	protected TypedProperty getRequestProp(){
		return XmlBodBuilder.getReqProp();
	} // getRequestProp

	protected TypedProperty getResponseProp(){
		return XmlBodBuilder.getRspProp();
	} // getResponseProp

	protected Document getRequestBod(){
		return XmlBodBuilder.getReqBod();
	} // getRequestBod
	

	
} // end TelesalesOrg
