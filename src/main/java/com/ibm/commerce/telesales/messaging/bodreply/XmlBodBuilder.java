/*
 * Builds an XML reply document for a request business object document, keeping all of its state in
 * static fields that every instance shares. A caller first runs assign, which stores the request
 * document, the request and response properties and the command context, and creates an empty DOM
 * document. buildAppArea then adds the root element and the application area. buildConfirmDataArea
 * appends the DataArea with its BODHeader, and buildFailureElement finds BODHeader and BOD in that
 * document, adds failure outcomes and records the document as the response. Each step reads what
 * the earlier one made, so that order is needed, and a later assign replaces the shared state for
 * all instances.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.Hashtable;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class builds XML that will be a response to a particular business object document.
 */
public abstract class XmlBodBuilder 
{
	 	/**
	 	 * Prints a blank line and a banner to standard output on every construction and sets no
	 	 * state; the shared state comes only from assign.
	 	 */
	 	public XmlBodBuilder()
		{
		  System.out.println();
		  System.out.println("################\tXmlBodBuilder.java\t################");
		}

	    /**
	     * Is replaced on each assign and is null if createDoc failed, in which case every build
	     * method fails at its first createElement.
	     */
	    private static Document xmlDoc_ = null;
	    private static Document reqBod = null;
	    private static Document responseBod = null;
	    private static TypedProperty reqProp = null;
	    private static TypedProperty rspProp = null;
	    private static CommandContext cmdCtxt = null;
	    /**
	     * Is set by buildAppArea and read through getRoot by buildConfirmDataArea, so it stays
	     * null until buildAppArea has run.
	     */
	    private static Element root = null;
	    private static final String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.XmlBodBuilder";
	    public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	    // Stores the request and response data and creates a new XML document
	    protected static void assign(	Document reqBodIn,
	    								TypedProperty reqPropIn,
	    								TypedProperty rspPropIn, 
	    								CommandContext cmdCtxtIn) 
	    {
	   
	    	// A null request document or null request properties is only reported on standard
	    	// output and assignment goes on; the null shows up later in the getters or in
	    	// buildFailureElement.
	    	reqBod = reqBodIn;
	    	if ( reqBod == null )
	    	{
	    		System.out.println("reqBod is null in Xml");
	    	}
	    	
	    	reqProp = reqPropIn;
	    	if ( reqProp == null )
	    		System.out.println("reqProp :: null in Xml");
	    	
	    	rspProp = rspPropIn;
	    	
	    	cmdCtxt = cmdCtxtIn;
	    	
	    	// Each call starts a fresh document, so elements built before a second assign are no
	    	// longer reachable through getXMLDoc.
	    	xmlDoc_ = createDoc();
	    }
	    
	    /**
	     * Loads the Xerces DOM class by name and calls its no-argument constructor, so that class
	     * must be on the classpath; any failure is printed and null is returned instead of thrown.
	     */
	    private static Document createDoc()
	    {
	    	Document xmlDoc = null;
	  		
	  		// define a set of implementation-specific classes
	  		//
	  		final String DocumentFactoryClass = "org.apache.xerces.dom.DocumentImpl";

	  		
	  		try
	  		{
	  			 xmlDoc = (Document) Class.forName(DocumentFactoryClass).newInstance();
	  		}
	  		catch (Exception e)
	  		{
	  			System.out.println(
				 "Unable to creaet XML Document. Exception: " + e);
	  		}
	  		return xmlDoc;
	    }
	    
		// to be implemented by sub classes:
		abstract void buildDataArea();
		/**
		 * These package-private hooks can only be implemented by subclasses in this package, and
		 * nothing in this class calls them.
		 */
		abstract void buildResultArea();
		abstract void buildSuccessElement();
		
		protected void buildAppArea()
		{
			ECTrace.entry( 24L,
	           				CLASS_NAME,
	           				"buildAppArea()" );
			Document appXmlDoc_ = getXMLDoc();
			// The returned name is used three times: as the root tag, in the schema location and
			// to choose the authorization ID; for "AcknowledgeLogon" the schema location ends in
			// "../BODs/AcknowledgeLogon.xsd".
			String ResponseBod =  TelesalesDomUtil.buildRspRootElement();
			System.out.println("[XBB] : ResponseRootElement : " + ResponseBod );
			
	        // Kept in the static field so that buildConfirmDataArea can attach the DataArea under
	        // the same root.
	        root = appXmlDoc_.createElement(ResponseBod);
			root.setAttribute("xmlns", "http://www.WCommerceTelesales.com/oagis");
			root.setAttribute("xmlns:oa", "http://www.openapplications.org/oagis");
			root.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance");
			root.setAttribute("xsi:schemaLocation", "http://www.WCommerceTelesales.com/oagis ../BODs/" + ResponseBod + ".xsd");
			root.setAttribute("revision", "8.1");
			root.setAttribute("environment", "Test");
			root.setAttribute("lang", "en-US");
			root.setAttribute("version", "8.1");
	        // A DOM document holds one document element, so running buildAppArea twice without a
	        // new assign fails at this append.
	        appXmlDoc_.appendChild(root);
	        
	        // - Application Area -
	        Element appArea = appXmlDoc_.createElement("oa:ApplicationArea");
			root.appendChild(appArea);

			Element sender = appXmlDoc_.createElement("oa:Sender");
			appArea.appendChild(sender);
			
			TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:LogicalId", "COMMERCE");
			TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:Component", TelesalesNounUtil.determineComponent());
			
			// The reply task is the request task with "Response" appended, so "Get" becomes
			// "GetResponse".
			TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:Task", TelesalesNounUtil.determineTask()+"Response");
			
			// The Referenece ID
			TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:ReferenceId", TelesalesNounUtil.determineReferenceID());
			// The reply always sends "0" here, while buildConfirmDataArea copies the request's own
			// value.
			TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:Confirmation", "0");
			
			// The match ignores case, so "acknowledgelogon" also selects the logon token.
			if (ResponseBod.equalsIgnoreCase("AcknowledgeLogon"))
			{
				// the logon token ID is used as authorization ID for a logon acknowledgement
				TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:AuthorizationId", TelesalesNounUtil.determineLogonTokenID());
			}
			else
				TelesalesNounUtil.createWithChildText(appXmlDoc_, sender, "oa:AuthorizationId", TelesalesNounUtil.determineAuthorizationID());
			
			// The pattern uses "HH", the 24-hour clock, and has no zone field.
			TelesalesNounUtil.createWithChildText(appXmlDoc_, appArea, "oa:CreationDateTime", TelesalesNounUtil.getDateTime(BodConstants.DATE_TIME_FORMAT));
			
			/**
			 * Use empty tag <oa:Signature/> (via document.createElement only)
			 */
		
			Element signature = appXmlDoc_.createElement("oa:Signature");
			signature.setAttribute("qualifyingAgency", null);
			appArea.appendChild(signature);

			
			/**
			 * Format = CreationDateTime[LogonID]MachineName
			 */
			String bodID = TelesalesNounUtil.getDateTime(BodConstants.DATE_TIME_FORMAT) + "[" + TelesalesNounUtil.determineLogonID() + "]"
				+ TelesalesNounUtil.determineMachineName();
			// The ID is the timestamp, the logon ID in brackets and the machine name, as in
			// "<time>[user1]host1"; getDateTime is called again here, so it can differ from
			// CreationDateTime if the clock moves between the calls.
			TelesalesNounUtil.createWithChildText(appXmlDoc_, appArea, "oa:BODId", bodID);
		
			Element userArea = appXmlDoc_.createElement("oa:UserArea");
			appArea.appendChild(userArea);
			
			System.out.println("XBB :\t\t\t(EXIT) buildAppArea()");
			ECTrace.exit( 24L,
	           				CLASS_NAME,
	           				"buildAppArea()" );
		}

	    
	    /**
	     * Builds the data area of a confirm response, holding the header of the original
	     * application area.
	     */
	    protected void buildConfirmDataArea()
	    {
	    	   ECTrace.entry( 24L,
		         				CLASS_NAME,
		         				"buildConfirmDataArea()" );

	    	   Document dataXmlDoc_ = getXMLDoc();
	    	   
	           //  DataArea
	    	   Element dataArea = dataXmlDoc_.createElement("DataArea");
	           // Needs the root from buildAppArea, which must run first; otherwise getRoot is null
	           // and this throws NullPointerException.
	           getRoot().appendChild(dataArea);
	          
	           ///////////////Confirm
	           Element confirm  = dataXmlDoc_.createElement("Confirm");
	           dataArea.appendChild(confirm);
	           
	           /////////////////////////BOD
	           Element bod = dataXmlDoc_.createElement("BOD");
	           // BOD is a sibling of Confirm under DataArea, not its child.
	           dataArea.appendChild(bod);
	           
	           // //////////////BODHeader
	           Element header = dataXmlDoc_.createElement("BODHeader");
	           bod.appendChild(header);
	           
	           // //////////////OriginalApplicationArea
	           Element origApplArea = dataXmlDoc_.createElement("OriginalApplicationArea");
	           header.appendChild(origApplArea);
	           
	           // ************oa:Sender
	           Element sender = dataXmlDoc_.createElement("oa:Sender");
	           origApplArea.appendChild(sender);
	           
	           // These values come from the determine methods rather than fixed text, so the
	           // header echoes the original request instead of describing this reply.
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender, "oa:LogicalId", TelesalesNounUtil.determineLogicalID());
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender, "oa:Component", TelesalesNounUtil.determineComponent());
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender, "oa:Task", TelesalesNounUtil.determineTask());
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender, "oa:ReferenceId", TelesalesNounUtil.determineReferenceID());
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender,"oa:Confirmation", TelesalesNounUtil.determineConfirmation());
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, sender, "oa:AuthorizationId", TelesalesNounUtil.determineAuthorizationID());
	      
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, origApplArea, "oa:CreationDateTime", TelesalesNounUtil.determineCreationDateTime());
	          
	           Element signature = dataXmlDoc_.createElement("oa:Signature");
	           signature.setAttribute("qualifyingAgency", TelesalesNounUtil.determineQualifyingAgency());
	           signature.appendChild(dataXmlDoc_.createTextNode(TelesalesNounUtil.determineSignature()));
	           origApplArea.appendChild(signature);
	           
	           TelesalesNounUtil.createWithChildText(dataXmlDoc_, origApplArea, "oa:BODId", TelesalesNounUtil.determineBodID());
	  
	           Element userArea = dataXmlDoc_.createElement("oa:UserArea");
	           origApplArea.appendChild(userArea);
	           
	           // //////////////Original BOD reference
	           Element origBODReference = dataXmlDoc_.createElement("OriginalBODReference");
	           // Left empty; buildFailureElement later finds BODHeader by name and adds BODFailure
	           // beside it.
	           header.appendChild(origBODReference);

	           System.out.println("XBB :\t\t\t(EXIT) buildConfirmDataArea()");
	           ECTrace.exit( 24L,
		         				CLASS_NAME,
		         				"buildConfirmDataArea()" );
	    }

	    protected void buildFailureElement()
	    {
	    	ECTrace.entry(	24L,
	    					CLASS_NAME,
	    					"buildFailureElement()" 
			);	
	    	
	        Element successFailtype = null; 
	        Element errorMessage = null;
	        
	        // This text becomes the message key passed to ECMessage when the request properties
	        // hold no "excMsg".
	        String msg_id = "Failed - get Error Message";
	        String reasonCodeStr = TelesalesNounUtil.determineMessageID();
	        
	        // - get the Excep from reqProp hashtable
	        if( ((Hashtable)getReqProp()).containsKey( "excMsg"))
	        {
	        	System.out.println("I have the key - TIN:)TIN");
	        	
	        	try
	        	{
	        		// A missing value keeps the default text, because the exception is only
	        		// printed.
	        		msg_id = getReqProp().getString("excMsg");        	
	        	}
	        	catch (ParameterNotFoundException e)
	        	{
	        		System.out.println("key doesn't exist in.." + e);
	        		
	        	}
	        }
	        
	        ECMessage ecMsg = null;
	        // Stays 0 when "excType" is missing or is not a valid integer, since both exceptions
	        // are caught and printed.
	        int msgType = 0;
	        try
	        {
	        	msgType = getReqProp().getIntValue("excType");        	
	        }
	        catch (ParameterNotFoundException e)
	        {
	        	System.out.println("PGG -- excType does not exist..." + e);
	        } catch (InvalidParameterValueException e)
	        {
	        	System.out.println("PGG -- excType does not exist..." + e);
	        }
	        
	        ecMsg = new ECMessage( msgType, msg_id);
	        
	        Object[] msgParm = (Object[])null;
	        // A missing "excMsgParm" gives null parameters, and a stored value that is not an
	        // Object[] makes the cast throw ClassCastException.
	        msgParm = (Object[]) getReqProp().get("excMsgParm");
	        
	        String finalMessage = msg_id;
	    	CommandContext CmdCtxt = getCmdCtxt();
	    	// Needs the command context from assign; a null context throws here.
	    	Locale locale = CmdCtxt.getLocale();	    	
	    	
	    	// The text resolved for the context's locale replaces the raw key, so both failure
	    	// levels carry the localized message.
	    	finalMessage = ECMessageHelper.getMessage( ecMsg, msgParm, locale);
	    	
	        
		        String header = "BODHeader";
		        String bod = "BOD";
		        
	            // Failure at very outer level
		        successFailtype = getXMLDoc().createElement("BODFailure");
		        // findNode must find the BODHeader made by buildConfirmDataArea; that method has
		        // to run first or there is no node to append to.
		        TelesalesDomUtil.findNode(getXMLDoc(), header ).appendChild(successFailtype);

		        errorMessage =  getXMLDoc().createElement("ErrorMessage");
		        successFailtype.appendChild(errorMessage);
		        TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "Description", finalMessage );
		        TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "ReasonCode", reasonCodeStr );

	        // Failure at inner NOUN level
	            Element nounOutcome = getXMLDoc().createElement("NounOutcome");
	            // The noun-level outcome goes under BOD, after BODHeader, and repeats the same
	            // description and reason code.
	            TelesalesDomUtil.findNode(getXMLDoc(), bod).appendChild(nounOutcome);

	            successFailtype =  getXMLDoc().createElement("oa:NounFailure"); 
	            nounOutcome.appendChild(successFailtype);

	            errorMessage =  getXMLDoc().createElement("oa:ErrorMessage");
	            successFailtype.appendChild(errorMessage);
	            TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "oa:Description", finalMessage );
	            TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "oa:ReasonCode", reasonCodeStr );

	         // the full, failed Document Ready to send back...
        	  setResponseBod( getXMLDoc());
        	  
        	System.out.println("XBB :\t\t\t(EXIT) buildFailureElement()");
    		ECTrace.exit( 24L,
    	       				CLASS_NAME,
    	       				"buildFailureElement()" );
	    }
	    
	   
	    /**
	     * The warning is only printed; callers still get null and must cope with it.
	     */
	    protected static TypedProperty getReqProp()
	    {
	    	if( reqProp == null)
	    		System.out.println("reqProp null in Xml!!");
	    	
	    	return reqProp;
	    }
	    
	    protected static TypedProperty getRspProp()
	    {
	    	return rspProp;
	    }
	    
	    protected static Document getReqBod(){
	    	
	    	if(reqBod == null)
	    		System.out.println("!!Let me know!!");
	    	
	    	return reqBod; 	
	    }
	    
	    protected static Document getXMLDoc()
	    {
	    	return xmlDoc_; 
	    }
	    
	    protected static CommandContext getCmdCtxt()
	    {
	    	return cmdCtxt;
	    }

	    protected static Element getRoot()
	    {
	    	return root;
	    }

	    /**
	     * Returns its argument unchanged.
	     */
	    protected static ECMessage getECMessage(ECMessage ecMsg)
	    {
	    	return ecMsg;
	    }
	    
	    /**
	     * In this class only buildFailureElement calls this; subclasses can also store a finished
	     * document here.
	     */
	    protected static void setResponseBod(Document _rspDone)
	    {
	    	responseBod = _rspDone;
	    }
	    
	    /**
	    * Get the response Document
	    *
	    * @return The response Document
	    */
	    protected static Document getResponseBod()
	    {
	    	// Stays null until setResponseBod runs, and the warning does not stop null from being
	    	// returned.
	    	if( responseBod == null)
	    		System.out.println("~~~ WHAT??? RATS!! ~~~#$#@$!@#");
	    	
	    	return responseBod;
	    }
	    
}
