package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.order.beans.OrderDataBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.Hashtable;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SalesOrder extends XmlBodBuilder
{

    private static final String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.SalesOrder";
    public static final String COPYRIGHT =  "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

    /**
     * Held per instance. It is set in buildDataArea and read by
     * buildSuccessElement and buildBod, so buildDataArea must run before both.
     */
    int verbName = 0;	//which verb is the BOD for.

    protected SalesOrder()
        {
        super();

        System.out.println();
        System.out.println("################   SalesOrder.java   ################");
      }//end empty constructor
    protected SalesOrder(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt)
        {
        super();

        System.out.println();
        System.out.println("################   SalesOrder.java   ################");

        //Initializes the parent variables
        super.assign(reqBod, reqProp, rspProp, cmdCtxt);

		}//end constructor with args



  //-----------------------------------------------------------------
  //Method builds the BOD based on information provided to this class.
  //-----------------------------------------------------------------
protected void buildDataArea()
	{

    verbName = TelesalesDomUtil.incomingVerbType;


	// Verb 1 builds a Show data area. Verbs 2 and 3 build the Confirm area. Other codes add
	// nothing to the DataArea.
	switch (TelesalesDomUtil.incomingVerbType)
		{
        case 1:
            buildSHOW();
			break;

		case 2:
			buildCONFIRM();
			break;

		case 3:
			buildCONFIRM();
			break;

		default:
			break;

		}


    System.out.println("SalesOrder :\t\t(EXIT) buildDataArea()");


   return;

   }   // end of method buildDataArea()


//----------------------------
//Method builds Confirm portion of the dataArea
//----------------------------
protected void buildCONFIRM()
	{
    final String mthdName = "buildCONFIRM()";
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
	// The BODHeader and BOD elements created here are located by name in buildSuccessElement and
	// buildFailureElement. Those methods depend on this running first.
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




	// The exit trace reports "buildDataArea()" rather than this method's name.
	ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");
	return;
	}




//----------------------------
//Method builds Show submissions portion of the dataArea
//----------------------------
protected void buildSHOW()
	{

	Document xmlDoc = super.getXMLDoc();
    Element Root = super.getRoot();



    CommandContext cmdCtx = super.getCmdCtxt();

		// Without a command context, nothing is built and no response is set, so buildBod returns
		// null for a Show request.
		if(cmdCtx == null)
			{
			System.out.println("Command Context is NULL in buildGet of Customer.java");
			return;
			}




	TelesalesOrderUtil.buildShowSalesOrderDataArea(xmlDoc, Root, cmdCtx);

    // Only the Show path sets the response here. buildBod skips buildResultArea for verb 1.
    super.setResponseBod(xmlDoc);

	System.out.println("Returned form buldBod.....");
    return;
	}


	//--------------------------------------------
	// Method builds data to be inserted into the
	// wrapping ResultArea element.
	//--------------------------------------------
	protected void buildResultArea()
			{
    final String mthdName = "buildResultArea()";
            ECTrace.entry(24L, CLASS_NAME, mthdName);


			// Compare agains the Request TypedProperty to check for the error content
			// An element is added to ResultArea if errors have occurred.

			Hashtable rspMsg = (Hashtable)this.getReqProp();
			// The presence of this key alone selects the failure reply.
			String keyValue = "excMsgParm";



			// The cast assumes the request properties are a Hashtable. If they are null, the call
			// throws before either branch runs.
			if (rspMsg.containsKey(keyValue))
				{
				buildFailureElement();
                System.out.println("SalesOrder :\t\tFAILURE-(EXIT) buildResultArea()");

				}
			else
				{
				buildSuccessElement();
                System.out.println("SalesOrder :\t\tSUCCESS-(EXIT) buildResultArea()");

				}


			ECTrace.exit(24L, CLASS_NAME, "buildResultArea()");


		    return;


			} // end of method buildResultArea()


 //------------------------ protected buildFailureElement -------------------------------------------------------------------------
 // This method causes the application to throw the BODFailure element in the BODReply.
 //---------------------------------------------------------------------------------------------------------------------------------
 protected void buildFailureElement()
			{
    final String mthdName = "buildFailureElement()";
            ECTrace.entry(24L, CLASS_NAME, mthdName);

		    // local Variables
            Element successFailtype = null;
		    // This default is used as the message key when "excMsg" is absent or unreadable.
		    String msg_id = "Failed - get Error Message";
            // The reason code is determined up front and written into both ErrorMessage elements.
            String reasonCodeStr = TelesalesNounUtil.determineMessageID();



			    if (((Hashtable)this.getReqProp()).containsKey("excMsg"))
			        {
                        System.out.println("I have the key - TIN:)TIN");
                        try
                            {
                            msg_id = super.getReqProp().getString("excMsg");
                            }//end try
                        catch (ParameterNotFoundException excp)
                            {
                            System.out.println("key doesn't exist in.." + excp);
                            }

			        }//end if I have a key


				//build the Message

			    Element errorMessage = null;

				ECMessage ecMsg = null;
				int i_messageType = 0;
				try
					{
					// If "excType" is missing or not an integer, the message type stays 0.
					i_messageType = super.getReqProp().getIntValue("excType");
					}//end try
				catch (ParameterNotFoundException excp2)
					{
					System.out.println("PGG -- excType does not exist..." + excp2);
					}//end catch
				catch (InvalidParameterValueException excp3)
					{
					System.out.println("PGG -- excType does not exist..." + excp3);
					}//end catch

				// This is the message key, which ECMessageHelper below resolves into a localized
				// description.
				ecMsg = new ECMessage(i_messageType, msg_id);

			    Object[] msgParm = (Object[])null;
				// A missing "excMsgParm" leaves msgParm null and the message is formatted
				// without parameters.
				msgParm = (Object[])super.getReqProp().get("excMsgParm");

				com.ibm.commerce.command.CommandContext cmdCtxt =  super.getCmdCtxt();
				// A command context is required here. If getCmdCtxt returns null, this line
				// throws.
				Locale locale = cmdCtxt.getLocale();
				//This call builds the error message description
				msg_id = ECMessageHelper.getMessage(ecMsg, msgParm, locale);

                final String BODHeader = "BODHeader";
                final String BOD = "BOD";


                /** build the Failure element *************************************************/
                successFailtype = super.getXMLDoc().createElement("BODFailure");
                // The BODFailure element goes under the BODHeader built by buildCONFIRM. The same
                // Description and ReasonCode are repeated under NounFailure below.
                TelesalesDomUtil.findNode(super.getXMLDoc(), BODHeader).appendChild(successFailtype);
                errorMessage = super.getXMLDoc().createElement("ErrorMessage");
                successFailtype.appendChild(errorMessage);


                // Description of the error
                TelesalesNounUtil.createWithChildText(super.getXMLDoc(), errorMessage, "Description", msg_id);
                // Reason Code of the error
                TelesalesNounUtil.createWithChildText(super.getXMLDoc(), errorMessage, "ReasonCode",reasonCodeStr);


                /** build the NounOutcome element ************************************************/
                Element NounOutcome = super.getXMLDoc().createElement("NounOutcome");
                TelesalesDomUtil.findNode(super.getXMLDoc(), BOD).appendChild(NounOutcome);
                successFailtype = super.getXMLDoc().createElement("NounFailure");
                NounOutcome.appendChild(successFailtype);
                errorMessage = super.getXMLDoc().createElement("ErrorMessage");
                successFailtype.appendChild(errorMessage);

                // Description of the error
                TelesalesNounUtil.createWithChildText(super.getXMLDoc(), errorMessage, "Description", msg_id);
                // Reason Code of the error
                TelesalesNounUtil.createWithChildText(super.getXMLDoc(), errorMessage, "ReasonCode", reasonCodeStr);


                // This makes the document containing the failure elements the response returned by
                // buildBod.
                super.setResponseBod(super.getXMLDoc());


			   System.out.println("XBB :\t\t\t(EXIT) buildFailureElement()");
    		   ECTrace.exit(24L, CLASS_NAME, mthdName);

        }   // end of method buildFailureElement().


	//----------------------------
    // This method causes the application to throw the SuccessElement in the BODReply.
	//----------------------------
protected void buildSuccessElement()
	{
          final String mthdName = "buildSuccessElement()";
          ECTrace.entry(24L, CLASS_NAME,  mthdName);



	   // local Variables
		Element successFailtype = null;
		Element UserArea = null;

 		final String BODHeader = "BODHeader";
        final String BOD = "BOD";


		//by verbName
        String orderId = null;

		// For any verb other than 2, the order id comes from "OutOrderId". A missing key or a
		// failed read yields the literal "NOT FOUND", which is then passed to the order bean.
		if (verbName != 2)
			{
			if (((Hashtable)this.getReqProp()).containsKey("OutOrderId"))
				{
				try
					{
                    orderId = super.getReqProp().getString("OutOrderId");
					}
				catch (ParameterNotFoundException excp)
					{
					orderId = "NOT FOUND";
				    }
				}
			else
				{
				orderId = "NOT FOUND";
			    }
			}
		else
			{
			// For verb 2, the id is read from the incoming document's DocumentId/Id. If there is
			// no request document, orderId stays null.
			if (super.getReqBod() != null)
				orderId = TelesalesNounUtil.getElementValueByName("oa:DocumentId","oa:Id");

			}


/** build the Success element *************************************************/
		successFailtype = super.getXMLDoc().createElement("BODSuccess");
		// This requires the BODHeader created by buildCONFIRM.
		TelesalesDomUtil.findNode(super.getXMLDoc(), BODHeader).appendChild(successFailtype);

//get order from orderdatabean by orderId
			OrderDataBean orderBean = new OrderDataBean();
	 		orderBean.setOrderId(orderId);
	 		// the operator acts for the order's customer, as the quote reply reads the customer's quotes
	 		orderBean.setSecurityCheck(false);

		
			try
				{
				// A null context is only reported. Activation is still attempted with it.
				if (super.getCmdCtxt()==null)
					System.out.println("command context is null!!!");
		    	DataBeanManager.activate(orderBean,super.getCmdCtxt());
				}
			catch (Exception excp)
				{
				// A failed activation is reported, and the reply continues with the unactivated bean.
				System.out.println("Activate on DataBeanManager failed");
				}


Element NounOutcome = super.getXMLDoc().createElement("NounOutcome");
TelesalesDomUtil.findNode(super.getXMLDoc(), BOD).appendChild(NounOutcome);
Element oaDocumentIds = super.getXMLDoc().createElement("oa:DocumentIds");
NounOutcome.appendChild(oaDocumentIds);

Element oaDocumentId = super.getXMLDoc().createElement("oa:DocumentId");
oaDocumentIds.appendChild(oaDocumentId);

// Insert Order number
TelesalesNounUtil.createWithChildText(super.getXMLDoc(), oaDocumentId, "oa:Id", orderId);
// This element is named NounSuccess, without the "oa:" prefix used by the sibling elements.
successFailtype = super.getXMLDoc().createElement("NounSuccess");
NounOutcome.appendChild(successFailtype);
UserArea = super.getXMLDoc().createElement("oa:UserArea");
NounOutcome.appendChild(UserArea);

//In the response BOD add the SalesOrder sub-document within NounOutcome
TelesalesOrderUtil helper = new TelesalesOrderUtil(super.getCmdCtxt());
// The SalesOrder sub-document is appended inside NounOutcome, after UserArea, and is built from
// the bean activated above.
helper.buildSalesOrderSubDocument(super.getXMLDoc(), NounOutcome, orderBean);



			
    		 System.out.println("SOS :\t\t\t(EXIT) buildSuccessElement()");
        	 // The exit trace is emitted twice in this method, once here and once after the
        	 // response is set.
        	 ECTrace.exit(24L, CLASS_NAME, "buildSuccessElement()");
		super.setResponseBod(super.getXMLDoc());

   		System.out.println("SalesOrder :\t\t(Exit) buildSuccessElement()");
		ECTrace.exit(24L, CLASS_NAME,  " buildSuccessElement()");

    }   // end of method buildSuccessElement()



//---------------------------------
// build the BOD Message
// The Response BOD is built here
// Appropriate Noun information from the Request BOD is converted
// to the request buildMethod
//---------------------------------

protected Document buildBod ()
{
    Document replyDoc;
	Document nullDoc = null;
    final String mthdName = "buildBod()";
    ECTrace.entry(24L, CLASS_NAME,  mthdName);

    //Build the application area.
    super.buildAppArea();

	//Build the general DataArea in the response BOD.
	this.buildDataArea();

    // Verb 1 (Show) sets its response in buildSHOW and gets no result area.
    if (verbName != 1)
        {
        this.buildResultArea();
        }

    replyDoc = super.getResponseBod();

    ECTrace.exit(24L, CLASS_NAME,  mthdName);

   // A null response, for example from an unknown verb or a missing context on Show, is returned
   // as null.
   if (replyDoc != null)
   {
      System.out.println("SalesOrder :\t\t(EXIT) buildBod()");
    return replyDoc;
    }
	else
		return nullDoc;


}

	protected com.ibm.commerce.datatype.TypedProperty getRequestProp()
		{
		return super.getReqProp();
		}

	protected com.ibm.commerce.datatype.TypedProperty getResponseProp()
		{
		return super.getRspProp();
		}

   	protected Document getRequestBod()
   		{
		return super.getReqBod();
		}





} // end of class SalesOrder
