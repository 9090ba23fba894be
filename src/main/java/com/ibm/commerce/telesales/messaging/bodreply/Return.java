package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ordermanagement.beans.RMADataBean;
import com.ibm.commerce.ras.ECTrace;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

//--------------------------------------------------------------
//  NAME :              Return.java
//  Class that Creates appropriate BOD reply for a request BOD
//  containing Return Noun.
//--------------------------------------------------------------

public class Return extends XmlBodBuilder implements TelesalesNounRouting
{

    /**
     * Trace calls in this class use this name and component 24.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.Return";
    public static final String COPYRIGHT =  "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	private Document requestBod = null;	                //XML Doc containing the incoming request BOD
	private Document xmlDoc = null;		                //XML Doc for the reply BOD
    private com.ibm.commerce.datatype.TypedProperty requestProp = null;
    /**
     * Held per instance, so each reply keeps its own value. buildDataArea sets it, and
     * buildSuccessElement and buildBod read it later, so buildDataArea must run first.
     */
    int verbName = 0;	//which verb is the BOD for.


    /**
     * With this constructor the fields stay null, and buildSuccessElement then has no reply
     * document to write into.
     */
    protected Return()
		{
		super();
		System.out.println();
		System.out.println("################   Return.java   ################");

		requestBod = null;
		xmlDoc = null;
		requestProp = null;
    }
	protected Return(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt)
		{
		super();
		System.out.println();
		System.out.println("################   Return.java   ################");

        requestBod = null;
		xmlDoc = null;
        requestProp = null;


        // The superclass must be assigned before the getters below return anything.
        super.assign(reqBod, reqProp, rspProp, cmdCtxt);

        //Get the information provided by the super class
        requestBod = super.getReqBod();

        // requestProp stays null when the superclass has no request properties.
        // buildSuccessElement reads it whenever the verb is not 2.
        if (super.getReqProp() != null)
            requestProp = super.getReqProp();
        else
            System.out.println("RQP null");


        // This is the same document that buildCONFIRM fetches again. buildSuccessElement writes
        // into this field.
        xmlDoc = super.getXMLDoc();

		}




  //-----------------------------------------------------------------
  //Method builds the BOD based on information provided to this class.
  //-----------------------------------------------------------------
public  void buildDataArea()
		{

        // Verb codes: 2 and 3 build the Confirm area. Any other code, including 1, adds nothing to
        // the DataArea.
        verbName = TelesalesDomUtil.incomingVerbType;

		switch (TelesalesDomUtil.incomingVerbType)
			{
			case 2:
				this.buildCONFIRM();
				break;

			case 3:
				this.buildCONFIRM();
				break;

			default:
				break;

			}



   		System.out.println("Return :\t\t(EXIT) buildDataArea()");
		return;

		}   // end of method buildDataArea()


//----------------------------
//Method builds Confirm portion of the dataArea
//----------------------------
public void buildCONFIRM()
	{
	final String mthdName = "buildCONFIRM()";
	// The exit trace below reports "buildDataArea()" rather than this method's name.
	ECTrace.entry(24L, CLASS_NAME, mthdName);

	Document xmlDoc = super.getXMLDoc();
    Element Root = super.getRoot();
    Element dataArea = null;
    Element confirm = null;
	Element BOD = null;
	Element BODHeader = null;
    Element OriginalApplicationArea  = null;
    Element Sender = null;
    Element Signature = null;
	Element OriginalBODReference = null;
	Element UserArea = null;



// Build Application Area
    dataArea = xmlDoc.createElement("DataArea");
	// The BODHeader and BOD elements created here are later found by name in buildSuccessElement.
	// This method must therefore run before buildResultArea, or findNode has nothing to append to.
	Root.appendChild(dataArea);
	confirm = xmlDoc.createElement("Confirm");
	dataArea.appendChild(confirm);
	BOD = xmlDoc.createElement("BOD");
	dataArea.appendChild(BOD);
	BODHeader = xmlDoc.createElement("BODHeader");
	BOD.appendChild(BODHeader);
	OriginalApplicationArea = xmlDoc.createElement("OriginalApplicationArea");
	BODHeader.appendChild(OriginalApplicationArea);
	Sender = xmlDoc.createElement("oa:Sender");
	OriginalApplicationArea.appendChild(Sender);
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:LogicalId",TelesalesNounUtil.determineLogicalID());
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:Component",TelesalesNounUtil.determineComponent());
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:Task",TelesalesNounUtil.determineTask());
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:ReferenceId",TelesalesNounUtil.determineReferenceID());
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:Confirmation",TelesalesNounUtil.determineConfirmation());
	TelesalesNounUtil.createWithChildText(xmlDoc,Sender,"oa:AuthorizationId",TelesalesNounUtil.determineAuthorizationID());
	// CreationDateTime, Signature, BODId and UserArea are appended in that order after Sender, so
	// the reply keeps that child order.
	TelesalesNounUtil.createWithChildText(xmlDoc, OriginalApplicationArea, "oa:CreationDateTime", TelesalesNounUtil.determineCreationDateTime());
	Signature = xmlDoc.createElement("oa:Signature");
	Signature.setAttribute("qualifyingAgency",TelesalesNounUtil.determineQualifyingAgency());
	Signature.appendChild(xmlDoc.createTextNode(TelesalesNounUtil.determineSignature()));
	OriginalApplicationArea.appendChild(Signature);
	TelesalesNounUtil.createWithChildText(xmlDoc, OriginalApplicationArea, "oa:BODId", TelesalesNounUtil.determineBodID());
	UserArea = xmlDoc.createElement("oa:UserArea");
	OriginalApplicationArea.appendChild(UserArea);
	OriginalBODReference = xmlDoc.createElement("OriginalBODReference");
	BODHeader.appendChild(OriginalBODReference);




	ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");

	return;
	}






	//--------------------------------------------
	// Method builds data to be inserted into the
	// wrapping ResultArea element.
	//--------------------------------------------
public void buildResultArea()
			{
			final String mthdName = "buildResultArea()";
            ECTrace.entry(24L, CLASS_NAME, mthdName);



			// Compare against the Request TypedProperty to check for the error content
			// An element is added to ResultArea if errors have occurred.
			//If an error has occured we call the BOD FailureElement build method.
			//Else we call the BOD SuccessElement build method.
			Hashtable rspMsg = (Hashtable)this.getReqProp();
			// The presence of this key alone marks a failure. Its value is not examined here.
			String keyValue = "excMsgParm";
			
			
			if (rspMsg.containsKey(keyValue))
				{
				// The superclass version is called explicitly, because this class overrides
				// buildFailureElement with an empty body.
				super.buildFailureElement();
                System.out.println("Return :\t\tFAILURE-(EXIT) buildResultArea()");

				}
			else
				{
				buildSuccessElement();
                System.out.println("Return :\t\tSUCCESS-(EXIT) buildResultArea()");

				}


			ECTrace.exit(24L, CLASS_NAME, "buildResultArea()");

		    return;


			} // end of method buildResultArea()


 //------------------------ public buildFailureElement ----------------------------------------------------------------------------
 // Does nothing; the failure reply is built by the superclass.
 //---------------------------------------------------------------------------------------------------------------------------------
 public void buildFailureElement()
			{
        }   // end of method buildFailureElement().


	//----------------------------
    // This method causes the application to throw the SuccessElement in the BODReply.
	//----------------------------
public void buildSuccessElement()
	{
 	   final String mthdName = "buildSuccessElement()";
       ECTrace.entry(24L, CLASS_NAME, mthdName);


	   // local Variables
	   String returnNumber = null;
		Element successFailtype = null;
		Element UserArea = null;

		final String BODHeader = "BODHeader";
        final String BOD = "BOD";


		//by verbName
		if (verbName != 2)
			{
			// For any verb other than 2, the id comes from the request properties. A missing key
			// or a failed read yields the literal "NOT FOUND".
			if (((Hashtable)requestProp).containsKey("OutRMAId"))
				{
				try
					{
                    returnNumber = requestProp.getString("OutRMAId");
                    System.out.println("rmaId");
                    }//end try
				catch (ParameterNotFoundException excp)
					{
					returnNumber = "NOT FOUND";
				    }
				}
			else
				{
				returnNumber = "NOT FOUND";
			    }
			}
		else
			{
			// For verb 2, the id is read from the incoming document's DocumentId/Id. If requestBod
			// is null, returnNumber stays null.
			if (requestBod != null)
				returnNumber = TelesalesNounUtil.getElementValueByName("oa:DocumentId","oa:Id");

			}

/** build the Success element *************************************************/
successFailtype = xmlDoc.createElement("BODSuccess");
// This needs the BODHeader built by buildCONFIRM. Otherwise findNode has no node to append to.
TelesalesDomUtil.findNode(xmlDoc, BODHeader).appendChild(successFailtype);


Element NounOutcome = xmlDoc.createElement("NounOutcome");
TelesalesDomUtil.findNode(xmlDoc, BOD).appendChild(NounOutcome);
Element oaDocumentIds = xmlDoc.createElement("oa:DocumentIds");
NounOutcome.appendChild(oaDocumentIds);

Element oaDocumentId = xmlDoc.createElement("oa:DocumentId");
oaDocumentIds.appendChild(oaDocumentId);

// Insert the return id
TelesalesNounUtil.createWithChildText(xmlDoc, oaDocumentId, "oa:Id", returnNumber);
successFailtype = xmlDoc.createElement("oa:NounSuccess");
NounOutcome.appendChild(successFailtype);
UserArea = xmlDoc.createElement("oa:UserArea");
NounOutcome.appendChild(UserArea);


        // Verb 3 skips loading the RMA bean. For other verbs it is loaded only when a command
        // context exists.
        if (TelesalesDomUtil.incomingVerbType != 3)
			{
			RMADataBean rmaDataBean = new RMADataBean();
			rmaDataBean.setRmaId(returnNumber);

			try
				{
				if (super.getCmdCtxt() != null)
		    		DataBeanManager.activate(rmaDataBean,super.getCmdCtxt());
				}
			catch (Exception excp)
				{
				// A failed activation is only traced, and the success reply is still returned.
				ECTrace.trace(24L, CLASS_NAME, mthdName, "Activate on DataBeanManager failed");
				}

			}

		// Only this call makes the built document the response. Without it, buildBod returns null.
		super.setResponseBod(xmlDoc);

   		System.out.println("Return :\t\t(Exit) buildSuccessElement()");
		ECTrace.exit(24L, CLASS_NAME,  " buildSuccessElement()");

        }   // end of method buildSuccessElement()


//---------------------------------
// build the BOD Message
// The Response BOD is built here
// Appropriate Noun information from the Request BOD is converted
// to the request buildMethod
//---------------------------------

public Document buildBod ()
			{
			Document replyDoc;
			Document nullDoc = null;
			final String mthdName = "buildBod()";
			ECTrace.entry(24L, CLASS_NAME,  mthdName);


			//Build the application area.
			super.buildAppArea();

			//Build the general DataArea in the response BOD.
	        this.buildDataArea();

            // Verb 1 produces no result area. Because this class builds nothing for verb 1,
            // buildBod then returns whatever response the superclass already holds, possibly null.
            if (verbName != 1)
				{
				this.buildResultArea();
				}

			replyDoc = super.getResponseBod();

			ECTrace.exit(24L, CLASS_NAME,  mthdName);

	   		if (replyDoc != null)
	   			{
	      			System.out.println("Return :\t\t(EXIT) buildBod()");
					return replyDoc;
		    	}
			else
		    	return nullDoc;


     }

	public com.ibm.commerce.datatype.TypedProperty getRequestProp()
		{
		return super.getReqProp();
		}

	public com.ibm.commerce.datatype.TypedProperty getResponseProp()
		{
		return super.getRspProp();
		}

   	public Document getRequestBod()
   		{
		return super.getReqBod();
		}




} // end of class Return
