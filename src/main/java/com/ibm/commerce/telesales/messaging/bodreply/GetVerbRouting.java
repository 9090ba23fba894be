/*
 * Chooses the builder for the reply to a Get request from the noun code that
 * TelesalesDomUtil.determineNoun reads from the request BOD. It then builds the reply document
 * with that builder and returns it from bodBldrFactoryMthd. Every builder gets the same request
 * document, request and response properties and command context, which it reads through the
 * inherited accessors at the end of the class. A noun code that has no case yields a null
 * document.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;

public class GetVerbRouting extends BodResponseCommandImpl {
	private Document reqBod;

	private Document respBod;

	private TypedProperty reqProp;

	private TypedProperty rspProp;

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.GetVerbRouting";

	private static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	public GetVerbRouting(Document vReqBod, TypedProperty vReqProp, TypedProperty vRspProp, CommandContext cmdCtxt) {
		// Hands all four inputs to the superclass, and the accessors below read them back from
		// there.
		super(vReqBod, vReqProp, vRspProp, cmdCtxt);

		System.out.println();
		System.out.println("################	GetVerbRouting.java	################");
	}

	protected Document bodBldrFactoryMthd() {
		Document temp = null;
		Document replyBod = null;
		ECTrace.entry(24L, CLASS_NAME, "bodBldrFactoryMthd()");
		// Noun codes handled here are 100 customer, 200 sales order, 400 catalog, 600 org, 700 tickler, 800 quote and 900 store; any
		// other code falls through and yields null.
		int nounType = TelesalesDomUtil.determineNoun(getReqBod_());
		// The noun name comes from static state in TelesalesDomUtil, so the log line shows what it
		// held after determineNoun returned.
		System.out.println(new StringBuffer().append("GVR :\t\t\tNoun = ").append(TelesalesDomUtil.incomingNoun).toString());
		// Every case builds its reply and returns at once. Only an unmatched code reaches the
		// trace exit and the null return below.
		switch (nounType) {
		case 100:
			Customer myCust = new Customer(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myCust.buildBod();
			System.out.println("GVR :\t\t\tDone Building replyBod()-Customer");
			System.out.println("GVR : \t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
		case 200:
			SalesOrder myOrder = new SalesOrder(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myOrder.buildBod();
			System.out.println("GVR :	 \t\tDone Building replyBod()-SalesOrder");
			System.out.println("GVR : \t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
		case 400:
			ElectronicCatalog myECatalog = new ElectronicCatalog(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myECatalog.buildBod();
			System.out.println("GVR :\t\t\tDone Building replyBod()-ECatalog");
			System.out.println("GVR : \t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
		case 600:
			TelesalesOrg myOrg = new TelesalesOrg(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myOrg.buildBod();
			System.out.println("GVR :\t\t\tDone Building replyBod()-Org");
			System.out.println("GVR : \t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
		case 700:
			Tickler myTickler = new Tickler(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myTickler.buildBod();
			return replyBod;
		case 800:
			Quote myQuote = new Quote(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myQuote.buildBod();
			return replyBod;
		case 900:
			Store myStore = new Store(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myStore.buildBod();
			return replyBod;
		}

		ECTrace.exit(24L, CLASS_NAME, "bodBldrFactory()");
		// Null when the noun code matched no case.
		return temp;
	}

	/**
	 * Each of these four accessors reads state held by the superclass, and every builder
	 * constructor above takes its arguments from them.
	 */
	protected Document getReqBod_() {
		return super.getReq_Bod();
	}

	protected TypedProperty getReqProp_() {
		return super.getReq_Prop();
	}

	protected TypedProperty getRspProp_() {
		return super.getRsp_Prop();
	}

	protected CommandContext getCmdCtxt_() {
		return super.getCmd_Ctxt();
	}
}
