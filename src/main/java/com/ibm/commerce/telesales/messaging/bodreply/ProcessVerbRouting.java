/*
 * Chooses the builder for the reply to a Process request from the noun code that
 * TelesalesDomUtil.determineNoun reads from the request BOD. Code 100 builds a customer reply and
 * code 300 a logon reply, each from the same request document, properties and command context, and
 * any other code yields a null document.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;

import org.w3c.dom.Document;

public class ProcessVerbRouting extends BodResponseCommandImpl {

	private Document reqBod;

	private Document respBod;

	private TypedProperty reqProp;

	private TypedProperty rspProp;

	private static final String CLASS_NAME = "com.ibm.commerce.telesales.messaging.bodreply.ProcessVerbRouting";

	private static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	public ProcessVerbRouting(Document vReqBod, TypedProperty vReqProp, TypedProperty vRspProp, CommandContext cmdCtxt) {

		// All four inputs go to the superclass, and the accessors at the end of the class read
		// them back.
		super(vReqBod, vReqProp, vRspProp, cmdCtxt);
		System.out.println();
		System.out.println("################   ProcessVerbRouting.java	################");

	}

	protected Document bodBldrFactoryMthd() {
		Document temp = null;
		ECTrace.entry(24L, CLASS_NAME, "bodBldrFactoryMthd()");
		int nounType = TelesalesDomUtil.determineNoun(getReqBod_());
		// The logged noun name comes from static TelesalesDomUtil state as it stood after
		// determineNoun returned.
		System.out.println(new StringBuffer().append("PVR :\t\t\tNoun = ").append(TelesalesDomUtil.incomingNoun).toString());
		Document replyBod;
		// Both cases return their reply at once, so only an unmatched code reaches the trace exit
		// and the null return.
		switch (nounType) {
		case 100:
			Customer myCust = new Customer(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myCust.buildBod();
			System.out.println("PVR :\t\t\tDone Building replyBod()");
			System.out.println("PVR :\t\t\tReturn to BRCIL.FacMthd()");
			return replyBod;
		case 300:
			Logon myLogon = new Logon(getReqBod_(), getReqProp_(), getRspProp_(), getCmdCtxt_());
			replyBod = myLogon.buildBod();
			System.out.println("PVR :\t\t\tDone Building replyBod()");
			System.out.println("PVR : \t\t\tReturn to BRCIL.FacMthd()");
			System.out.println();
			return replyBod;
		}

		ECTrace.exit(24L, CLASS_NAME, "bodBldrFactory()");
		return temp;
	}

	/**
	 * Each of these accessors reads state from the superclass, and both builder constructors take
	 * their arguments from them.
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
