/*
 * Routes a request BOD to the builder for its noun and returns the reply that builder produces.
 * The base class supplies the request document, the request and response properties and the
 * command context. bodBldrFactoryMthd reads the noun code through TelesalesDomUtil.determineNoun
 * and passes those four values to a Customer, SalesOrder or Quote builder, then returns that
 * builder's buildBod result. Nouns without a builder yield null.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;

public class SyncVerbRouting extends BodResponseCommandImpl
{

	private Document reqBod;
	private Document respBod;
	private TypedProperty reqProp;
	private TypedProperty rspProp;
		

	/**
	 *	Builds and returns a reply BOD by instantiating the bod-builder
	 *	for the noun of the request.
	 **/
	
	public SyncVerbRouting (Document vReqBod, TypedProperty vReqProp, TypedProperty vRspProp, CommandContext cmdCtxt)
	{	
		super(vReqBod, vReqProp, vRspProp, cmdCtxt);
		System.out.println();
		System.out.println("################   SyncVerbRouting.java   ################");
	}
	
	
//	STATIC VALUES
	public static final String CLASS_NAME= "com.ibm.commerce.telesales.messaging.bodreply.SyncVerbRouting";
	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	/**
	 *	Factory method of the Builder Design Pattern
	 */
	
	protected Document bodBldrFactoryMthd() 
	{
			Document temp = null ;
			ECTrace.entry (24L,
						   CLASS_NAME,
						   "bodBldrFactoryMthd()");	
			// determineNoun takes the last element child of the request's DataArea and maps it
			// through the lookup table, for example Customer to 100, SalesOrder to 200 and Quote
			// to 800. An unrecognized noun gives 0.
			int nounType = TelesalesDomUtil.determineNoun(getReqBod_());
			switch ( nounType) 
			{
				case 100:
				{
					/**
					 *	Customer Class
					 */
					Customer myCust = new Customer( getReqBod_(), getReqProp_(), 
																	 getRspProp_(), getCmdCtxt_());
					Document replyBod = myCust.buildBod();
					System.out.println("SVR :\t\t\tDone building replyBod()-Customer");
					System.out.println("SVR : \t\t\tReturn to BRCIL.FacMthd()");
					return replyBod;
				}
				case 200:
				{
					SalesOrder mySalesOrder = new SalesOrder( getReqBod_(), getReqProp_(), 
																	  getRspProp_(), getCmdCtxt_());
					Document replyBod = mySalesOrder.buildBod();
					System.out.println("SVR : \t\t\tDone building replyBod()-SalesOrder");
					System.out.println("SVR : \t\t\tReturn to BRCIL.FacMthd()");
					return replyBod;				
				}
				case 800:
				{
					return new Quote(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_()).buildBod();
				}
				// Codes without a builder here, such as 300 for Logon or 0 for an unrecognized
				// noun, leave temp null, so the caller receives null.
				default:
					break;
			}
			
				// Only this path logs the trace exit, because the builder cases return from inside
				// the switch.
				ECTrace.exit (24L,
							  CLASS_NAME,
							  "bodBldrFactory()");
			
			return temp ;
	}
	
	
//	Helper methods exposing the request data of the base class

	protected Document getReqBod_ ()
	{
		// Each accessor returns the base-class value, so the builders get the request and context
		// that were passed to the constructor.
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

	protected CommandContext getCmdCtxt_()
	{
		return super.getCmd_Ctxt();
	}

}
