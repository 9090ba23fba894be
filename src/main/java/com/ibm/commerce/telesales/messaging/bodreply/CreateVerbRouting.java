/*
 * Picks a reply-document builder from the noun code of an incoming request document and returns
 * whatever that builder produces. The constructor hands the request document, both property sets
 * and the command context to the parent, and the four accessors read them back from there. The
 * factory method calls the noun detector once and switches on its integer result, printing
 * progress lines to standard output along the way. An unrecognised code yields null.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;

/**
 * Routes a Create request to the builder for its noun; inherits the request data through the
 * parent constructor.
 */
public class CreateVerbRouting extends BodResponseCommandImpl {

	private Document            reqBod;
	private Document            respBod;
	private TypedProperty       reqProp;
	private TypedProperty       rspProp;

	/**
	 * Passed as the class label to the trace entry and exit calls in the factory method.
	 */
	private static final String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.CreateVerbRouting";
	private static final String COPYRIGHT  = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	public CreateVerbRouting(Document vReqBod,
			TypedProperty vReqProp,
			TypedProperty vRspProp,
			CommandContext cmdCtxt)
	{
		// The parent stores the request document, properties and context; the accessors below read
		// them back from the parent rather than from this class's own fields.
		super(vReqBod, vReqProp, vRspProp, cmdCtxt);
		System.out.println();
		System.out.println("################	CreateVerbRouting.java	################");
	}

	//Facade method
	protected Document bodBldrFactoryMthd()
	{
		Document temp = null;
        Document replyBod = null;
        Customer myCust;
        SalesOrder myOrder;
        Return myReturn;
        TelesalesOrg myOrg; 
        
		// The same trace category, 24, is used for this entry call and for the exit call in the
		// default branch.
		ECTrace.entry(24L, CLASS_NAME, "bodBldrFactoryMthd()");
		// Noun codes used here: 100 Customer, 200 SalesOrder, 500 Return, 600 TelesalesOrg, 800 Quote.
		int nounType = TelesalesDomUtil.determineNoun(this.getReqBod_());
		// The printed noun comes from a static field of TelesalesDomUtil, not from the local
		// nounType value.
		System.out.println("CVR :\t\t\tNoun = " + TelesalesDomUtil.incomingNoun);

		switch (nounType)
		{
        
        // Each builder gets the same request BOD, properties and context this router was given.
        case 100:
			// Example: a request whose noun resolves to 100 reaches this case and returns the
			// Customer builder's document.
			myCust = new Customer(this.getReqBod_(),
			this.getReqProp_(),
			this.getRspProp_(),
			this.getCmdCtxt_());

			replyBod = myCust.buildBod();
			System.out.println("CVV :\t\t\tDone Building replyBod()");
			System.out.println("CVV :\t\t\tReturn to BRCIL.FacMthd()");
			System.out.println();
			return replyBod;
        
		case 200:
			  
		  myOrder = new SalesOrder(this.getReqBod_(),
				                     this.getReqProp_(),
				                     this.getRspProp_(),
				                     this.getCmdCtxt_());

			replyBod = myOrder.buildBod();
			System.out.println("CVV :\t\t\tDone Building replyBod()");
			System.out.println("CVV :\t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;

		case 800:
			// Unlike the other recognised cases, the Quote path returns without printing any
			// progress lines.
			replyBod = new Quote(this.getReqBod_(), this.getReqProp_(), this.getRspProp_(), this.getCmdCtxt_()).buildBod();
			return replyBod;

		case 500: 
	  		  
            myReturn = new Return(this.getReqBod_(),
				                  this.getReqProp_(),
				                  this.getRspProp_(),
				                  this.getCmdCtxt_());
				                  
            replyBod = myReturn.buildBod();
			System.out.println("CVV :\t\t\tDone Building replyBod()");
			System.out.println("CVV :\t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
			
		case 600:
			
			myOrg = new TelesalesOrg(this.getReqBod_(),
				                     this.getReqProp_(),
				                     this.getRspProp_(),
				                     this.getCmdCtxt_());
				                     
		    replyBod = myOrg.buildBod();
			System.out.println("CVV :\t\t\tDone Building replyBod()");
			System.out.println("CVV :\t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
			
		// Unrecognised nouns return null, and only this path logs the trace exit.
		default:
			ECTrace.exit(24L, CLASS_NAME, "bodBldrFactory()");
			return temp;
		}
	}//End CV.bodBldrFactoryMthd

	//Accessor Methods
  protected Document getReqBod_()
  {
		// Each accessor in this group returns the matching value held by the parent, so every
		// builder above receives exactly what the constructor passed up.
		return super.getReq_Bod();
    }

	protected TypedProperty getReqProp_()
    {
		return super.getReq_Prop();
    }

	protected TypedProperty getRspProp_()
    {
		return super.getRsp_Prop();
    }

	protected com.ibm.commerce.command.CommandContext getCmdCtxt_()
    {
		return super.getCmd_Ctxt();
    }    
    
}//End CreateVerbRouting.Java
