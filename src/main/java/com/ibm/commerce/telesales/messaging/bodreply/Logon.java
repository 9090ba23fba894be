/*
 * Builds the XML reply to a logon request. It appends an application area, then a data area that
 * acknowledges the logon, and then a result area that marks success or failure. The data area
 * describes the user account, the store and language, and the B2B, B2C and hosted stores with
 * their shipping modes. buildBod runs these steps in order. Before the data area is built, it puts
 * an error code into the request properties when the logon id matches no registered user.
 * buildResultArea chooses BODFailure when the request properties hold an ErrorCode key. Both
 * result builders attach their element under the Logon element made by buildAcknowledge and store
 * the document with setResponseBod, which buildBod reads back.
 */
package com.ibm.commerce.telesales.messaging.bodreply;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.fulfillment.commands.ShippingHelper;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionAccessBean;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.tools.common.ui.StoreLanguageBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.util.Enumeration;
import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class Logon extends XmlBodBuilder {

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.telesales.messaging.bodreply.Logon";

	public static final String COPYRIGHT = "com.ibm.commerce.copyright.IBMCopyright.SHORT_COPYRIGHT";

	protected Logon() {
		System.out.println();
		System.out.println("################   Logon.java   ################");
	}

	/**
	 * Unlike the no-argument constructor, this one passes the request document, properties and
	 * command context to assign, and buildBod and its steps depend on them.
	 */
	protected Logon(Document reqBod, TypedProperty reqProp, TypedProperty rspProp, CommandContext cmdCtxt) {
		super();
		System.out.println();
		System.out.println("################   Logon.java   ################");
		assign(reqBod, reqProp, rspProp, cmdCtxt);
	}

	protected void buildDataArea() {
		ECTrace.entry(24L, CLASS_NAME, "buildDataArea()");
		// A data area is built only for verb type 4, read from static TelesalesDomUtil state. For
		// any other verb type neither the data area nor its Logon element is created.
		switch (TelesalesDomUtil.incomingVerbType) {
		case 4:
			buildAcknowledge();
			break;
		}
		ECTrace.exit(24L, CLASS_NAME, "buildDataArea()");
	}

	/**
	 * Appends DataArea to the root. DataArea holds an Acknowledge code and a Logon element made of
	 * the user account, with its authorization, and a commerce area that lists the stores. Several
	 * authorization elements, namely type, status with its children, effective period and the user
	 * areas, are written with no content.
	 */
	protected void buildAcknowledge() {
		Element userArea;
		Element commerceArea;
		Document dataXmlDoc_ = getXMLDoc();
		Element dataArea__ = dataXmlDoc_.createElement("DataArea");
		getRoot().appendChild(dataArea__);

		Element elm_Achknowledge = dataXmlDoc_.createElement("Acknowledge");
		dataArea__.appendChild(elm_Achknowledge);
		// The code is Accepted when the message id is 0000 and Rejected otherwise.
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, elm_Achknowledge, "oa:Code", determineCodeType());
		Element elm_Logon = dataXmlDoc_.createElement("Logon");
		dataArea__.appendChild(elm_Logon);

		Element elm_UserAccount = dataXmlDoc_.createElement("UserAccount");

		elm_Logon.appendChild(elm_UserAccount);

		// SystemId holds the member id, which is empty text when no registered user has the logon
		// id.
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, elm_UserAccount, "SystemId", determineMemberID());

		Element elm_Authorization = dataXmlDoc_.createElement("Authorization");

		elm_UserAccount.appendChild(elm_Authorization);
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, elm_Authorization, "oa:Id", TelesalesNounUtil.determineLogonTokenID());
		Element elm_AType = dataXmlDoc_.createElement("oa:Type");

		elm_Authorization.appendChild(elm_AType);
		Element elm_Status = dataXmlDoc_.createElement("oa:Status");

		elm_Authorization.appendChild(elm_Status);
		Element elm_SCode = dataXmlDoc_.createElement("oa:Code");

		elm_Status.appendChild(elm_SCode);
		Element elm_SDesc = dataXmlDoc_.createElement("oa:Description");

		elm_Status.appendChild(elm_SDesc);
		Element elm_SChange = dataXmlDoc_.createElement("oa:Change");

		elm_Status.appendChild(elm_SChange);
		Element elm_SUserArea = dataXmlDoc_.createElement("oa:UserArea");

		elm_Status.appendChild(elm_SUserArea);
		Element elm_EffPeriod = dataXmlDoc_.createElement("oa:EffectivePeriod");

		elm_Authorization.appendChild(elm_EffPeriod);
		userArea = dataXmlDoc_.createElement("oa:UserArea");

		elm_Authorization.appendChild(userArea);
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, elm_Authorization, "UserId", TelesalesNounUtil.determineLogonID());
		userArea = dataXmlDoc_.createElement("UserArea");

		elm_UserAccount.appendChild(userArea);
		commerceArea = dataXmlDoc_.createElement("CommerceArea");

		elm_Logon.appendChild(commerceArea);
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, commerceArea, "StoreId", TelesalesNounUtil.determineStoreID());
		// The language id is fixed text, while the shipping mode descriptions below use the
		// command context's language id.
		TelesalesNounUtil.createWithChildText(dataXmlDoc_, commerceArea, "LanguageId", "en-US");

		StoreLanguageBean slb = new StoreLanguageBean();
		slb.Init(getCmd_Ctxt());
		Hashtable stores = slb.getAllStores();
		// The two enumerations are advanced together, so each description is paired with a key by
		// position.
		Enumeration storeDescList = stores.elements();
		Enumeration storeIDList = stores.keys();
		StoreAccessBean sab = new StoreAccessBean();
		Element availStores = dataXmlDoc_.createElement("AvailStores");
		commerceArea.appendChild(availStores);
		while (storeDescList.hasMoreElements()) {
			String storeDesc = (String) storeDescList.nextElement();
			String storeID = (String) storeIDList.nextElement();
			String storeType = null;
			String storeMemberId = null;
			// One access bean serves every store and is re-keyed with the store id before each
			// read.
			sab.setInitKey_storeEntityId(storeID);
			try {
				storeType = sab.getStoreType();
				storeMemberId = sab.getMemberId();
			} catch (Exception sabe) {
				// A failed lookup sets UNKNOWN_TYPE, which the filter below rejects, so such a
				// store never appears in the reply.
				storeType = "UNKNOWN_TYPE";
			}
			// Only B2B, B2C and hosted stores are listed
			if (storeType.equalsIgnoreCase("B2B") || storeType.equalsIgnoreCase("B2C") || storeType.startsWith("HostedStore")) {
				Element store = dataXmlDoc_.createElement("Store");

				availStores.appendChild(store);
				TelesalesNounUtil.createWithChildText(dataXmlDoc_, store, "StoreId", storeID);
				TelesalesNounUtil.createWithChildText(dataXmlDoc_, store, "Description", storeDesc);
				TelesalesNounUtil.createWithChildText(dataXmlDoc_, store, "MemberId", storeMemberId);
				TelesalesNounUtil.createWithChildText(dataXmlDoc_, store, "Type", storeType);
				Element availShippingModes = dataXmlDoc_.createElement("AvailShippingModes");
				store.appendChild(availShippingModes);
				ShippingHelper shippingHelperBean = new ShippingHelper();
				try {
					ShippingModeAccessBean modes[] = shippingHelperBean.getAllowableShippingModes(new Integer(storeID));
					for (int i = 0; i < modes.length; i++) {
						// Each ShippingMode element is appended before its fields are read. A mode
						// whose id or description lookup throws therefore stays in the reply as an
						// empty element.
						Element shippingMode = dataXmlDoc_.createElement("ShippingMode");
						availShippingModes.appendChild(shippingMode);
						try {
							String strModeId = modes[i].getShippingModeId();
							ShippingModeDescriptionAccessBean modeDescriptionBean = modes[i].getDescription(
									getCmd_Ctxt().getLanguageId(), new Integer(storeID));
							String strDescription = modeDescriptionBean.getDescription();
							TelesalesNounUtil.createWithChildText(dataXmlDoc_, shippingMode, "ModeId", strModeId);
							TelesalesNounUtil.createWithChildText(dataXmlDoc_, shippingMode, "ModeDescription", strDescription);
						} catch (Exception ex) {
							System.out.println((new StringBuffer()).append("Logon Acknowledgement exception received ")
									.append(ex.getMessage()).toString());
						}
					}

				} catch (ECException ecee) {
					// When the allowable modes can't be fetched, the store keeps an empty
					// AvailShippingModes element and the loop moves on to the next store.
					System.out.println((new StringBuffer()).append("Logon Acknowledgement exception received ")
							.append(ecee.getMessage()).toString());
				}
			}
		}
	}

	protected void buildResultArea() {
		ECTrace.entry(24L, CLASS_NAME, "buildResultArea()");
		if (getReqProp() == null)
			System.out.println("Logon : ReqProp is NULL");
		// A request carrying an ErrorCode key yields a failure result, and anything else counts as
		// success.
		if (((Hashtable) getReqProp()).containsKey("ErrorCode")) {
			buildFailureElement();
			System.out.println("Logon :			FAILURE-(EXIT) buildResultArea()");
		} else {
			buildSuccessElement();
			System.out.println("Logon :			SUCCESS-(EXIT) buildResultArea()");
		}
		ECTrace.exit(24L, CLASS_NAME, "buildResultArea()");
	}

	protected void buildSuccessElement() {
		Element description = null;
		String Logon = "Logon";
		ECTrace.entry(24L, CLASS_NAME, "buildSuccessElement()");
		Element successFailtype = getXMLDoc().createElement("BODSuccess");
		// The result is attached under the Logon element, found by name, that buildAcknowledge
		// creates, so the data area has to be built before this runs.
		TelesalesDomUtil.findNode(getXMLDoc(), Logon).appendChild(successFailtype);

		Element errorMessage = getXMLDoc().createElement("WarningMessage");
		successFailtype.appendChild(errorMessage);
		// The description is left empty on success, and only the reason code carries content.
		description = getXMLDoc().createElement("oa:Description");

		errorMessage.appendChild(description);
		String reasonCode = TelesalesNounUtil.determineMessageID();

		TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "oa:ReasonCode", reasonCode);
		// Stores the document as the response BOD, which buildBod reads back through
		// getResponseBod.
		setResponseBod(getXMLDoc());
	}

	protected void buildFailureElement() {
		Element errorMessage = null;
		String Logon = "Logon";
		ECTrace.entry(24L, CLASS_NAME, "buildFailureElement()");
		Element successFailtype = getXMLDoc().createElement("BODFailure");
		TelesalesDomUtil.findNode(getXMLDoc(), Logon).appendChild(successFailtype);

		errorMessage = getXMLDoc().createElement("ErrorMessage");
		successFailtype.appendChild(errorMessage);
		// The failure text is fixed and always names the user id or password, whatever error code
		// was set.
		String finalMessage = "Userid or Password entered is incorrect - Please try again";
		TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "oa:Description", finalMessage);
		String reasonCode = TelesalesNounUtil.determineMessageID();

		TelesalesNounUtil.createWithChildText(getXMLDoc(), errorMessage, "oa:ReasonCode", reasonCode);
		System.out.println("********** Printing Hashtable ************");

		System.out.println("********** Done with printing Hashtable ************");
		setResponseBod(getXMLDoc());
		ECTrace.exit(24L, CLASS_NAME, "buildFailureElement()");
	}

	protected Document buildBod() {
		Document _NULL = null;
		ECTrace.entry(24L, CLASS_NAME, "buildBod()");
		// The application area comes first, and the data area and the result area follow it in
		// that order.
		super.buildAppArea();
		// no registered user has the request's logon id: the logon is refused
		if (determineMemberID().length() == 0)
			getReqProp().put(BodConstants.KEY_ERROR_CODE, "2010");
		// Runs after the member id check so that buildResultArea sees the request properties as
		// that check left them.
		buildDataArea();
		buildResultArea();
		Document replyDoc_ = getResponseBod();
		ECTrace.exit(24L, CLASS_NAME, "buildBod()");
		// When no response was stored, the method returns null.
		if (replyDoc_ != null) {
			System.out.println("Logon :			(EXIT) buildBod()");
			return replyDoc_;
		} else {
			return _NULL;
		}
	}

	/**
	 * Maps message id 0000 to Accepted and any other id to Rejected, ignoring case. For example, a
	 * message id of 2010 gives Rejected.
	 */
	public static String determineCodeType() {
		String codeType = "";
		if (TelesalesNounUtil.determineMessageID().equalsIgnoreCase("0000"))
			codeType = "Accepted";
		else
			codeType = "Rejected";
		return codeType;
	}

	/**
	 * The member id of the user who logs on: the registered user of the request's logon id, or
	 * empty when no user has that logon id.
	 */
	protected String determineMemberID() {
		try {
			// Any exception from the lookup is caught and turned into the empty string that
			// buildBod tests for.
			return new UserRegistryAccessBean().findByUserLogonId(TelesalesNounUtil.determineLogonID()).getUserId();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * These accessors expose the inherited request and response state and the command context
	 * under other names.
	 */
	protected TypedProperty getRequestProp() {
		return getReqProp();
	}

	protected TypedProperty getResponseProp() {
		return getRspProp();
	}

	protected Document getRequestBod() {
		return getReqBod();
	}

	protected CommandContext getCmd_Ctxt() {
		return getCmdCtxt();
	}
}
