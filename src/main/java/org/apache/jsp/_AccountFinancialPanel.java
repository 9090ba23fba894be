/*
 * Renders the credit-line panel of an account editor as an HTML page whose script builds or
 * restores an AccountFinancialModel object. The service method reads the command context and
 * request properties, finds the store's "Credit" payment policy, the store entity and member that
 * own that policy, the organization member, its addresses and, for an existing account, its
 * payment terms. These values are written as JavaScript literals into the onload function, which
 * keeps the model in the parent.parent frame through get and put. A later visit restores user
 * edits from that model instead of server data. The HTML shows the credit checkbox, display name,
 * an included attribute page and an address list only when a credit policy with an attribute page
 * exists; otherwise it writes placeholder forms with the same names.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.payment.beans.PaymentPolicyInfo;
import com.ibm.commerce.payment.beans.PaymentPolicyListDataBean;
import com.ibm.commerce.tools.contract.beans.AddressListDataBean;
import com.ibm.commerce.tools.contract.beans.MemberDataBean;
import com.ibm.commerce.tools.contract.beans.PaymentTCDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _AccountFinancialPanel
  extends HttpJspBase
{
  static final String fHeader = "";
  /**
   * Static flag read without a lock at the start of every request, so the synchronized block below
   * is entered only until the first request has run _jspx_init.
   */
  private static boolean _jspx_inited = false;
  /**
   * Runs once through the guarded block in _jspService; its body is empty, so the guard only
   * records that initialization took place.
   */
  public final void _jspx_init() throws JspException
  { 
  }
  /**
   * Builds the whole page for one request in a single pass. All output goes through the buffered
   * writer, any Throwable clears that buffer and is passed to handlePageException, and the finally
   * block always releases tag handlers and the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Holds tag handlers to release in the finally block; nothing in this method pushes onto it,
    // so the release loop normally finds it empty.
    Stack tagStack = new Stack();

   try
    {
      // Double-checked test: the unsynchronized read skips the lock on every request after
      // initialization, and the second read inside the lock keeps two first requests from both
      // calling _jspx_init.
      if (!_jspx_inited) 
      {
        synchronized (this) 
        {
          if(!_jspx_inited)
          {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a page context with no session, an 8192 byte buffer and autoflush on; the buffer
      // is what lets the catch block discard partial output with clearBuffer before error
      // handling.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      // Keeps the original writer so the catch block can write its error through it.
      _jspx_out = out;

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the content type again, this time with a UTF-8 charset, replacing the ISO-8859-1
      // value set before the page context was created.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      // These three headers stop browsers and proxies from caching the panel, so every visit
      // reruns this method and rebuilds the script from current data. Expires 0 is a date in the
      // past.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
 					// The command context is supplied as a request attribute; without it only a
 					// message is written and the method returns before any HTML body is produced.
 					CommandContext accountFinancialPanelCmdContext = (CommandContext)request.getAttribute("CommandContext");
					if(accountFinancialPanelCmdContext == null){
						out.println("CommandContext is null");
						return;
					}					
					// Kept as a string and parsed back to an Integer when the payment terms bean
					// is built for an existing account.
					String language = accountFinancialPanelCmdContext.getLanguageId().toString();
					Integer theStoreId = accountFinancialPanelCmdContext.getStoreId();
					Locale theLocale = accountFinancialPanelCmdContext.getLocale();
					accountFinancialPanelCmdContext.getUserId();
		
					//Use databeans to get the member ID and identifier associated to the store  
					StoreEntityDataBean dbStoreEntity = new StoreEntityDataBean();
					// The store entity bean is keyed by the current store id and must be activated
					// before its member id and identifier can be read.
					dbStoreEntity.setDataBeanKeyStoreEntityId(theStoreId.toString());
  					DataBeanManager.activate(dbStoreEntity, request);	
					((StoreEntityAccessBean)dbStoreEntity).getMemberId().toString();
					((StoreEntityAccessBean)dbStoreEntity).getIdentifier().toString();
 					//get contract nls
					Hashtable accountFinancialPanelRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", theLocale);
					// A missing bundle is only reported here; rendering continues without a
					// return.
					if(accountFinancialPanelRB == null){
						out.println("Contracts resources bundle is null");
					}	

   					// Becomes true only when a non-empty accountId request property is found, and
   					// that choice drives the existing-account branch both here and in the
   					// generated script.
   					boolean isStartWithExisting = false; // default
   					String accountId = null;
   					try
   					{
        					// Any exception from this lookup is swallowed, so a request without
        					// contractId goes on normally.
        					accountFinancialPanelCmdContext.getRequestProperties().getString("contractId");
   					}
   					catch (Exception e) {} // not a fatal error, it is possible that the JSP is called without an existing contractId.

 					try{
       						// If the property is missing or the lookup throws, accountId stays
       						// null and isStartWithExisting stays false, so the page behaves as for
       						// a new account.
       						accountId = accountFinancialPanelCmdContext.getRequestProperties().getString("accountId");

 						if (accountId != null && accountId.length() > 0){
 					
 							isStartWithExisting = true;
 						}
 					}
   					catch (Exception e) {} // not a fatal error, it is possible that the JSP is called without an existing accountId.


      				out.write("\r\n\r\n\r\n");
      				out.write("\r\n\r\n");
      			   // MEMBERID defaults to an empty string, which later code treats as no
      			   // organization: the member and address lookups are skipped.
      			   String MEMBERID = "";
  
 					// Never assigned after this line, so afm.storeMemberType is always written as
 					// an empty string.
 					String STOREMEMBERTYPE = ""; 
   					// Read from the RequestProperties request attribute, not from the command
   					// context used for accountId; when that attribute is absent MEMBERID keeps its
   					// empty default.
   					TypedProperty requestProperties = (TypedProperty)request.getAttribute("RequestProperties");
    					if(requestProperties != null)
    					{
						//read from the request properties
  						MEMBERID = requestProperties.getString("org");
     					}

      				out.write("\r\n\r\n");

 	
 					 //get nls for this jsp
  					Hashtable paymentBuyPagesRB = (Hashtable) ResourceDirectory.lookup("order.paymentBuyPagesNLS", ((CommandContext)request.getAttribute("CommandContext")).getLocale());

  
   					//get store credit policy
 					Integer actualStoreId = accountFinancialPanelCmdContext.getStoreId();
	 				// The policy list is narrowed to the current store and the policy named
	 				// "Credit", so at most the first such non-payment-method policy is used below.
	 				PaymentPolicyListDataBean ppStoreList = new PaymentPolicyListDataBean();
	 				ppStoreList.setStoreId(actualStoreId);	
	 				ppStoreList.setPolicyName("Credit");	//hardcode	
					String ppStoreName = new String("");
  					String attrPageName = new String("");
					String pPStoreEntityId = new String("");
					// 1 when the store has a credit policy with an attribute page
					int bHasPolicy = 0;
	
					// Any failure while activating or reading the policy list is swallowed,
					// leaving the three strings empty; that later sets bHasPolicy to 0 and hides
					// the credit controls.
					try
					{
						DataBeanManager.activate(ppStoreList, request);
	
							// Only element 0 is read; further matching policies are ignored. An
							// empty array leaves every policy string empty.
							PaymentPolicyInfo[] pInfo = ppStoreList.getNonPMPaymentPolicyInfo();
	
							if(pInfo.length > 0)
							{
								ppStoreName = pInfo[0].getPolicyName();
								pInfo[0].getLongDescription();
								attrPageName = pInfo[0].getAttrPageName();
								pPStoreEntityId = pInfo[0].getStoreEntityId();
							}
					}
					catch(Exception ex)
					{
					}
	
					//get the member Id and identifier of the store that owns the credit policy
					String pPStoreMemberId = new String("");
					String pPStoreMemberDN = new String("");
					String pPStoreIdentity = new String("");
					// Keyed by the entity id of the store that owns the policy, which can differ
					// from the current store. With no policy that id is empty, activation fails
					// silently and pPStoreMemberId and pPStoreIdentity stay empty.
					StoreEntityDataBean ppStoreEntityId = new StoreEntityDataBean();
					try
					{
    						//pass the ppStoreEntityId to retrieve from the databeans the remaining values
    						ppStoreEntityId.setDataBeanKeyStoreEntityId(pPStoreEntityId);
    						DataBeanManager.activate(ppStoreEntityId, request);	
    						pPStoreMemberId = ((StoreEntityAccessBean)ppStoreEntityId).getMemberId().toString();
    						pPStoreIdentity = ((StoreEntityAccessBean)ppStoreEntityId).getIdentifier().toString();
					}
 					catch (Exception ex)
 					{
 					}
 					//get the ppstore member obj
	 				MemberDataBean ppStoreMemberObj = new MemberDataBean();
  					// Activation errors are swallowed; the Member object written into the script
  					// later is still built from whatever this bean's getters return.
  					try
					{
						//use the member Id
						ppStoreMemberObj.setId(pPStoreMemberId);
						DataBeanManager.activate(ppStoreMemberObj, request);
					}
  					catch (Exception ex)
				 	{
 				 	}
					String MEMBERDN = new String("");
 
						//get the member obj here for the member's dn
      						MemberDataBean addressMemberObj = new MemberDataBean();
      						// The organization member is loaded only when an org id arrived;
      						// otherwise addressMemberObj stays unactivated but is still read when
      						// the script is written.
      						if (!MEMBERID.equals(""))
      						{
         						try
         						{
                						//use the member Id
         							addressMemberObj.setId(MEMBERID);
                						DataBeanManager.activate(addressMemberObj, request);
         						}
       							catch (Exception e)
        						{
         						}
      						}
      					// addresses stays null and addressCount 0 unless the address list below
      					// loads, which keeps the option loop near the end from running.
      					AddressDataBean addresses[] = null;
 					// For example, an attrPageName of CreditLine gives
 					// ../order/buyPages/CreditLine.jsp; it is reset to empty below when no usable
 					// policy is found.
 					String fullAttrPageName = new StringBuffer().append("../order/buyPages/").append(attrPageName).append(".jsp").toString();
   					AddressListDataBean aList;
   					int addressCount = 0;
   					// A policy needs both a name and an attribute page to count; missing either
   					// turns off the policy UI and the include.
   					if ((ppStoreName.equals("")) || (attrPageName.equals("")))
   					{
           					fullAttrPageName = "";
           					bHasPolicy = 0;
   					}
   					else
   					{
   	           				// Addresses are loaded only when a policy exists and an org id is
   	           				// given. A non-numeric MEMBERID makes new Long throw, which the catch
   	           				// swallows, leaving the count at 0.
   	           				bHasPolicy = 1;                  
                    				// address pass here, the memberID passed in is organization type
       						if (!MEMBERID.equals(""))
       						{
           						try
           						{
       								aList = new AddressListDataBean();
            							aList.setMemberId(new Long(MEMBERID));
               							DataBeanManager.activate(aList, request);
               							addresses = aList.getAddressList();
               							if (addresses != null)
               								addressCount = addresses.length;
            						}
            						catch (Exception ex) {}
         					}
      					} //end else

			 		// Starts the page script. onload marks the content frame as loaded, stops with
			 		// an alert when parent.parent offers no get, and then prints several server
			 		// values only inside JavaScript line comments.
			 		out.write("\r\n\r\n<HTML>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/AccountFinancial.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nfunction snipJSPOnChange(name)\r\n{\r\n  return;\r\n}\r\n\r\nfunction onload ()\r\n{\r\n  if (parent.parent.setContentFrameLoaded)\r\n  {\r\n    parent.parent.setContentFrameLoaded(true);\r\n  }\r\n  \r\n  \r\n  if (!parent.parent.get)\r\n  {\r\n    alertDialog('No model found!');\r\n    return;\r\n  }\r\n  //alert(\"");
				out.print(UIUtil.toJavaScript(MEMBERID));
				out.write("\");\r\n  //alert(\"");
				out.print(isStartWithExisting);
				out.write("\");\r\n  //alert(\"");
				// A null accountId prints the text null inside the comment instead of going
				// through toJavaScript.
				out.print(accountId == null ? null : UIUtil.toJavaScript(accountId));
				out.write("\");\r\n  //alert(\"");
				out.print(pPStoreEntityId);
                out.write("\");\r\n  \r\n  //alert(\"");
                out.print(pPStoreMemberId);
                out.write("\");\r\n  //alert(\"");
                out.print(pPStoreIdentity);
                // On a revisit the model already in the parent frame is reapplied to the forms,
                // and server data is not reloaded; only bHasPolicy from this request decides
                // whether the forms are filled.
                out.write("\");\r\n\r\n  var hereBefore = parent.parent.get(\"AccountFinancialModelLoaded\", null);\r\n\r\n  //alertDialog(hereBefore);\r\n  if (hereBefore)\r\n  {\r\n\t// have been to this page before - load from the model\r\n\t//alertDialog(\"have been here before, load data from the model\");\r\n\tvar afm = parent.parent.get(\"AccountFinancialModel\", null);\r\n\tif (afm != null && ");
				out.print(bHasPolicy);
				// First visit: isStartWithExisting is printed as the literal true or false, so the
				// script takes the branch whose contents the server writes just below.
				out.write("==1)\r\n\t{\r\n\t\t// load data to list from parent javascript object\r\n\t\t// paymentList = cpm.paymentMethod;\r\n\t\twith(document)\r\n\t\t{\r\n\t\t        for (var k=0; k< financialFormAddress.FinancialAddress.options.length; k++)\r\n\t\t        {\r\n\t\t          if (financialFormAddress.FinancialAddress.options[k].text==afm.addressName)\r\n\t\t          {\r\n\t\t            financialFormAddress.FinancialAddress.options[k].selected=true;\r\n\t\t            k = financialFormAddress.FinancialAddress.options.length;\r\n\t\t          }\r\n\t\t        }\r\n\t\t        financialForm.FinancialName.value=afm.displayName;\r\n\t\t        financialForm.AllowCredit.checked=afm.allowCredit;\r\n\t\t        showDivisions();\r\n\t        }\r\n      \r\n\t\tvar atts = afm.atts;\r\n\t        if (atts != null)\r\n\t\t{\r\n\t\t        putValueBackToForm(atts);\r\n\t\t}//end if atts\r\n\t}\r\n  }\r\n  else\r\n  {\r\n\t// this is the first time on this page\r\n\t// create the model\r\n\r\n\tvar afm = new AccountFinancialModel();\r\n\r\n  \t// check if this is an update\r\n\t\t\r\n\tif (");
				out.print(isStartWithExisting);
				out.write(" == true)\t\t\r\n\t//if (false == true)\t\t\r\n\t{\r\n\t\t// load the data from the databean\r\n\t\t//  this.memberID=\"\";\r\n\t        //  this.storeID=\"\";\r\n\t    \t//  this.referenceNumber=\"\";\r\n\t    \t//  this.policyName=\"\";\r\n\r\n    ");

  // The server writes the existing-account script only in this case; for a new account the
  // script's true branch stays empty and only the else branch below does work.
  if (isStartWithExisting)
  {
    //load the payment terms of the existing account from the paymentTC databean
    try
    {
      PaymentTCDataBean pDB = null;
      // The account id and the language id are parsed into the Long and Integer keys the terms
      // bean needs; a bad value throws and the outer catch swallows it.
      pDB = new PaymentTCDataBean(new Long(accountId), new Integer(language));	
      DataBeanManager.activate(pDB, request);		
      // The getters return parallel arrays; only index 0 of each is used, so only the first
      // payment term of the account reaches the model.
      String pName[]= pDB.getPolicyName();
      String dName[]= pDB.getDisplayName();
      String nickName[] = pDB.getAddrNickName();
      String pp_MemberIds[] = pDB.getAddrMemberID();
      String refNumber[] = pDB.getReferenceNumber();
      Hashtable attrValue[] = pDB.getAttrs();
 							
      // A non-empty display name array means the account already has credit terms, and the model
      // is filled from them with action noaction; otherwise defaults with action new are written.
      if (dName.length>0)
      {
	  //pay method exists
          out.write("\r\n\t  \t\t\t    afm.allowCredit=true;\r\n  \t\t\t\t    afm.action = \"noaction\";\r\n  \t\t\t\t    afm.displayName = \"");
          out.print(UIUtil.toJavaScript(dName[0]));
          out.write("\";\r\n  \t\t\t\t    afm.policyName = \"");
          out.print(UIUtil.toJavaScript(pName[0]));
          out.write("\";\r\n    ");

	  //for address
      	  if (nickName.length > 0)
      	  {
	      out.write("\r\n  \t\t\t      \t\tafm.addressName =  \"");
	      out.print(UIUtil.toJavaScript(nickName[0]));
	      out.write("\";\r\n    ");
      	  }
      	  else
      	  {
	      out.write("\r\n  \t\t\t     \t\tafm.addressName=\"\";\r\n    ");	
      	  }
      			
      	  // When the terms name an address, addressMemberObj is reloaded from the address owner's
      	  // member id, replacing the organization member loaded earlier, so addrMemberObj
      	  // describes the address owner.
      	  if (nickName.length > 0 && !"".equals(nickName[0]))
      		try	
           	{			
              	
              	//use the member Id
              	addressMemberObj.setId(pp_MemberIds[0]);
              	DataBeanManager.activate(addressMemberObj, request);
           	}
           	catch (Exception ex)
           	{
           	}							
          // The script chooses memberID at run time: the org id when the terms have no address
          // name, otherwise the member id stored with the terms.
          out.write("\r\n\t\t\t        if (afm.addressName==\"\") //no address specified in tc\r\n  \t\t\t        {\r\n  \t\t\t      \t\tafm.memberID =  \"");
          out.print(UIUtil.toJavaScript(MEMBERID));
          out.write("\";\r\n  \t\t\t        }\r\n  \t\t\t        else\r\n  \t\t\t        {\r\n  \t\t\t      \t\tafm.memberID =  \"");
          out.print(pp_MemberIds[0]);
          out.write("\";\r\n  \t\t\t        }\r\n  \t\t\t    \tafm.referenceNumber = \"");
          out.print(refNumber[0]);
          out.write("\";\r\n  \t\t\t       \tafm.storeMemberType=\"");
          out.print(STOREMEMBERTYPE);
          out.write("\";\r\n\t\t\t        afm.pPStoreMemberId = \"");
          out.print(pPStoreMemberId);
          out.write("\";\r\n\t\t\t        afm.pPStoreIdentity = \"");
          out.print(UIUtil.toJavaScript(pPStoreIdentity));
          out.write("\";\r\n            \r\n\t\t\t        //address member obj\r\n\t\t\t        afm.addrMemberObj = new Member('");
          out.print(addressMemberObj.getMemberType());
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(addressMemberObj.getMemberDN()));
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupName()));
          out.write("',\r\n                                 '");
          out.print(addressMemberObj.getMemberGroupOwnerMemberType());
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupOwnerMemberDN()));
          out.write("');\r\n            \r\n\t\t\t        //policy member obj\r\n\t\t\t        afm.policyMemberObj = new Member('");
          out.print(ppStoreMemberObj.getMemberType());
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberDN()));
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupName()));
          out.write("',\r\n                                 '");
          out.print(ppStoreMemberObj.getMemberGroupOwnerMemberType());
          out.write("',\r\n                                 '");
          out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupOwnerMemberDN()));
          out.write("');\r\n            \r\n            \r\n\t\t\t        //afm.pPStoreMemberDN = \"");
          out.print(UIUtil.toJavaScript(pPStoreMemberDN));
          out.write("\";\r\n\t\t\t        //afm.memberDN = \"");
          out.print(UIUtil.toJavaScript(MEMBERDN));
          out.write("\";\r\n\r\n  \t\t\t \tafm.atts = new Array();\r\n  \t\t\t    \r\n  \t\t\t    \t");

	  // k numbers the attributes in the order the Hashtable enumerates them, which is not a
	  // defined order; two attributes, for example, become afm.atts[0] and afm.atts[1], each with
	  // a name and value pair.
	  int k = 0;
	  Enumeration attrKeys = attrValue[0].keys();
	  String key = null;
	  while(attrKeys.hasMoreElements())
  	  {
            key = (String)attrKeys.nextElement();

          
          out.write("\r\n  \t\t\t        \tafm.atts[");
          out.print(k);
          out.write("] = new Object();\r\n  \t\t\t        \tafm.atts[");
          out.print(k);
          out.write("].name = \"");
          out.print( UIUtil.toJavaScript(key));
          out.write("\";\r\n  \t\t\t        \tafm.atts[");
          out.print(k);
          out.write("].value = \"");
          out.print(UIUtil.toJavaScript((String)attrValue[0].get(key)));
          out.write("\";\r\n  \t\t\t      ");

		k++;
	  } //end while
          // Unlike the new-account path, this branch applies the loaded model to the forms
          // immediately, selecting the address option whose text equals the nickname and restoring
          // attribute values.
          out.write("\r\n  \t\t\t     \tif (afm != null && ");
          out.print(bHasPolicy);          
          out.write("==1)\r\n        \t\t\t{\r\n        \t\t\t\t// load data to list from parent javascript object\r\n\t        \t\t\t// paymentList = cpm.paymentMethod;\r\n        \t\t\t\twith(document)\r\n\t\t\t\t        {\r\n\t\t\t\t                for (var k=0; k< financialFormAddress.FinancialAddress.options.length; k++)\r\n\t\t\t\t                {\r\n\t\t\t\t                  if (financialFormAddress.FinancialAddress.options[k].text==afm.addressName)\r\n\t\t\t\t                  {\r\n\t\t\t\t                    financialFormAddress.FinancialAddress.options[k].selected=true;\r\n\t\t\t\t                    k = financialFormAddress.FinancialAddress.options.length;\r\n\t\t\t\t                  }\r\n\t\t\t\t                }\r\n\t\t\t\t                financialForm.FinancialName.value=afm.displayName;\r\n\t\t\t\t                financialForm.AllowCredit.checked=afm.allowCredit;\r\n\t\t\t\t                showDivisions();\r\n\t\t\t\t        }\r\n              \r\n        \t\t\t\tvar atts = afm.atts;\r\n\t\t\t\t        if (atts != null)\r\n\t\t\t\t        {\r\n\t\t\t\t                putValueBackToForm(atts);\r\n\t\t\t\t        }//end if atts\r\n\t        \t\t}\r\n          ");

      }  // end if dName.length > 0
      else
      {
	// The account has no credit terms, so the model is written with credit off, action new and no
	// address, display name or attributes, using the current organization and policy store values.
	out.write("\r\n\t\t            afm.allowCredit=false;\r\n\t\t            afm.memberID =  \"");
        out.print(UIUtil.toJavaScript(MEMBERID));
        out.write("\";\r\n\t\t            afm.memberDN=\"");
        out.print(UIUtil.toJavaScript(MEMBERDN));
        out.write("\";\r\n\t\t            afm.storeID=\"");
        out.print(actualStoreId);
        out.write("\";\r\n\t\t      \t    afm.referenceNumber=\"\";\r\n\t\t      \t    afm.policyName=\"");
        out.print(UIUtil.toJavaScript(ppStoreName));
        out.write("\";\r\n\t\t            afm.pPStoreMemberId = \"");
        out.print(pPStoreMemberId);
        out.write("\";\r\n\t\t            afm.pPStoreMemberDN = \"");
        out.print(UIUtil.toJavaScript(pPStoreMemberDN));
        out.write("\";\r\n\t\t            afm.pPStoreIdentity = \"");
        out.print(UIUtil.toJavaScript(pPStoreIdentity));
        out.write("\";\r\n\t\t\t    afm.storeMemberType=\"");
        out.print(STOREMEMBERTYPE);
        out.write("\";      \r\n\r\n\t\t            //for address member obj\r\n            \r\n\t\t            afm.addrMemberObj = new Member('");
        out.print(addressMemberObj.getMemberType());
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(addressMemberObj.getMemberDN()));
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupName()));
        out.write("',\r\n                                 '");
        out.print(addressMemberObj.getMemberGroupOwnerMemberType());
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupOwnerMemberDN()));
        out.write("');\r\n            \r\n\t\t            //policy member obj\r\n\t\t            afm.policyMemberObj = new Member('");
        out.print(ppStoreMemberObj.getMemberType());
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberDN()));
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupName()));
        out.write("',\r\n                                 '");
        out.print(ppStoreMemberObj.getMemberGroupOwnerMemberType());
        out.write("',\r\n                                 '");
        out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupOwnerMemberDN()));
        out.write("');\r\n\r\n\t\t            afm.action=\"new\";\r\n\t\t            afm.allowCredit=false;\r\n          \t\t    afm.displayName = \"\";\r\n\t\t  \t    afm.addressName = \"\";\r\n    \t\t\t    var atts = new Array();\r\n\t\t    \t    afm.atts = atts;\r\n  \t\t\t  ");
       }	
      
    } //end try
    catch (Exception ex) {}

  }//end if isStartWithExisting
    // Closes the existing-account branch of the script and writes the new-account branch, which is
    // always present in the output but runs only when isStartWithExisting was printed as false.
    out.write("\r\n\r\n  \t}\r\n\telse\r\n\t{\r\n\t      //alertDialog(\"First time be here, create the model.\");\r\n      \r\n\t      afm.memberID=\"");
    out.print(UIUtil.toJavaScript(MEMBERID));
    out.write("\";\r\n\t      afm.memberDN=\"");
    out.print(UIUtil.toJavaScript(MEMBERDN));
    out.write("\";\r\n\t      afm.storeID=\"");
    out.print(actualStoreId);
    out.write("\";\r\n\t      afm.referenceNumber=\"\";\r\n\t      afm.policyName=\"");
    out.print(UIUtil.toJavaScript(ppStoreName));
    out.write("\";\r\n\t      afm.pPStoreMemberId = \"");
    out.print(pPStoreMemberId);
    out.write("\";\r\n\t      afm.pPStoreMemberDN = \"");
    out.print(UIUtil.toJavaScript(pPStoreMemberDN));
    out.write("\";\r\n\t      afm.pPStoreIdentity = \"");
    out.print(UIUtil.toJavaScript(pPStoreIdentity));
    out.write("\";\r\n\t      afm.storeMemberType=\"");
    out.print(STOREMEMBERTYPE);
    out.write("\";      \r\n\t      //for address member obj\r\n      \r\n\t      afm.addrMemberObj = new Member('");
    out.print(addressMemberObj.getMemberType());
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(addressMemberObj.getMemberDN()));
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupName()));
    out.write("',\r\n                           '");
    out.print(addressMemberObj.getMemberGroupOwnerMemberType());
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(addressMemberObj.getMemberGroupOwnerMemberDN()));
    out.write("');\r\n      \r\n\t      //policy member obj\r\n\t      afm.policyMemberObj = new Member('");
    out.print(ppStoreMemberObj.getMemberType());
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberDN()));
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupName()));
    out.write("',\r\n                           '");
    out.print(ppStoreMemberObj.getMemberGroupOwnerMemberType());
    out.write("',\r\n                           '");
    out.print(UIUtil.toJavaScript(ppStoreMemberObj.getMemberGroupOwnerMemberDN()));
    // After the model is built, flags left in the parent frame by a validation step are each shown
    // once as an alert and then removed, so the message does not repeat on the next load.
    out.write("');\r\n\r\n\t      afm.action=\"new\";\r\n\t      afm.allowCredit=false;\r\n\t      afm.displayName = \"\";\r\n\t      afm.addressName = \"\";\r\n\t      var atts = new Array();\r\n\t      afm.atts = atts;\r\n\t}\r\n } // end here before\r\n //alert (afm.pPStoreMemberId);\r\n //alert (afm.pPStoreIdentity);\r\n // handle error messages back from the validate page\r\n if (parent.parent.get(\"displayNameTooLong\", false))\r\n {\r\n    parent.parent.remove(\"displayNameTooLong\");\r\n    alertDialog(\"");
    // The alert text comes from the contract bundle by key and is escaped for use inside a
    // JavaScript string literal.
    out.print(UIUtil.toJavaScript((String)accountFinancialPanelRB.get("contractPaymentFormDisplayNameTooLong")));
    out.write("\");\r\n    with(document.financialForm)\r\n    {\r\n      FinancialName.focus();\r\n    }\r\n }\r\n  \r\n if (parent.parent.get(\"displayNameIsNull\", false))\r\n {\r\n    parent.parent.remove(\"displayNameIsNull\");\r\n    alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)accountFinancialPanelRB.get("contractPaymentFormInvalidDisplayName")));
    out.write("\");\r\n    with(document.financialForm)\r\n    {\r\n      FinancialName.focus();\r\n    }\r\n }\r\n \r\n if (parent.parent.get(\"customerOrgChanged\", false))\r\n {\r\n    parent.parent.remove(\"customerOrgChanged\");\r\n    alertDialog(\"");
    out.print(UIUtil.toJavaScript((String)accountFinancialPanelRB.get("contractPaymentFormAOrgChanged")));
    // Saving the model and the loaded flag is what sends later visits into the restore branch.
    // putValueBackToForm matches detail form elements by name and checks, selects or fills them;
    // showDivisions copies the checkbox into the model and shows or hides the credit section.
    out.write("\");\r\n }\r\n\r\n parent.parent.put(\"AccountFinancialModel\", afm);\r\n parent.parent.put(\"AccountFinancialModelLoaded\", true);\r\n}\r\n\r\nfunction putValueBackToForm(atts)\r\n{\r\n  if (atts!=null && atts.length!=0)\r\n  {\r\n   \twith (document.financialFormDetail)\r\n   \t{\r\n   \t\tfor (var i=0; i<elements.length; i++)\r\n   \t\t{\r\n  \r\n   \t\t\tfor (var j=0; j<atts.length; j++)\r\n   \t\t\t{\r\n  \r\n   \t\t\t  if (elements[i].name==atts[j].name)\r\n     \t\t\t  {\r\n \t      \t\t\tif ((elements[i].type==\"checkbox\") || (elements[i].type==\"radio\"))\r\n       \t\t\t\t{\r\n       \t\t\t\t    if (elements[i].value==atts[j].value)\r\n\t\t       \t\t    {\r\n       \t\t\t\t      elements[i].checked=true;\r\n\t\t       \t\t      //got it, then skip to next element\r\n\t\t\t              i++;\r\n        \t\t\t    }\r\n\t\t       \t\t    else\r\n       \t\t\t\t    {\r\n\t\t       \t\t      elements[i].checked=false;\r\n       \t\t\t\t    }\r\n\t       \t\t\t}\r\n\t       \t\t\telse if (elements[i].type==\"select-one\")\r\n       \t\t\t\t{\r\n       \t\t\t\t  var m=i;\r\n\t\t\t          for (var k=0; k< elements[m].options.length; k++)\r\n\t\t\t          {\r\n\t\t\t                 if (elements[m].options[k].value==atts[j].value)\r\n\t\t\t                 {\r\n\t\t\t                   elements[m].options[k].selected=true;\r\n\t\t\t                   //got it, then skip to next element\r\n\t\t\t                   i++;\r\n\t\t\t                   k = elements[m].options.length;\r\n\t\t\t                 }\r\n\t\t\t          }\r\n       \t\t\t\t}\r\n       \t\t\t\telse if (elements[i].type==\"text\")\r\n\t       \t\t\t{\r\n       \t\t\t\t  elements[i].value=atts[j].value;\r\n       \t\t\t\t}\r\n      \t\t\t\r\n\t       \t\t  } //end if\r\n\t\t       \t} //end for j\r\n   \t\t} //end for i\r\n   \t} // end with\r\n  }\r\n}\r\n\r\nfunction showDivisions()\r\n{\r\n  with (document)\r\n  {\r\n    var allowCredit = financialForm.AllowCredit.checked;\r\n    var afm = parent.parent.get(\"AccountFinancialModel\", null);\r\n    if (afm != null)\r\n    {\r\n\t  afm.allowCredit=allowCredit;\r\n\t  parent.parent.put(\"AccountFinancialModel\", afm);\r\n    }\r\n    else\r\n    {\r\n\t  var afm = new AccountFinancialModel();\r\n\t  afm.allowCredit=false;\r\n\t  parent.parent.put(\"AccountFinancialModel\", afm);\r\n    }\r\n    parent.AddressFormDetailChange(allowCredit);\r\n    if (allowCredit == true)\r\n    {\r\n      AccountFinancialDiv.style.display = \"block\";\r\n    }\r\n    else\r\n    {\r\n      AccountFinancialDiv.style.display = \"none\";\r\n    }\r\n  }\r\n}\r\n\r\n-->\r\n</SCRIPT>\r\n\r\n<HEAD>\r\n");
    out.print("");
    out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
    // The stylesheet is chosen from the request locale.
    out.print(UIUtil.getCSSFile(theLocale));
    out.write("\" type=\"text/css\">\r\n</HEAD>\r\n\r\n<BODY class=\"content\" OnLoad=\"onload();\">\r\n\r\n<H1>");
    out.print(accountFinancialPanelRB.get("accountFinancialFormPanelTitle"));
    out.write("</H1>\r\n\r\n");
 	// The credit controls and attribute include are written only when a credit policy with an
 	// attribute page was found.
 	if(bHasPolicy != 0){ 
      // Unchecking the box shows a warning first, and showDivisions then records the new state in
      // the model and hides the section.
      out.write("\r\n\t<form name=financialForm>\r\n\t<input type=checkbox name=AllowCredit ONCLICK=\"if(this.checked == false){alertDialog('");
      out.print(UIUtil.toJavaScript((String)accountFinancialPanelRB.get("accountFinancialFormCreditLineWarning")));
      out.write("');}showDivisions()\">&nbsp;");
      out.print(accountFinancialPanelRB.get("accountFinancialAllowCreditPrompt"));
      out.write("<br>\r\n\t<DIV id=\"AccountFinancialDiv\" style=\"display: none\">\r\n\t<table border=0>\r\n\t<tr>\r\n\t<td width=20>&nbsp;</td>\r\n\t<td>\r\n\t");
      out.print(accountFinancialPanelRB.get("accountFinancialDisplayNamePrompt"));
      out.write("<br>\r\n\t<input type=\"text\" name=\"FinancialName\" size=\"30\" maxlength=254>\r\n\t</form>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td width=20>&nbsp;</td>\r\n\t<td>\r\n\t<form name=financialFormDetail>\r\n\t");
 // The included attribute page reads its labels from this request attribute, so it must be set
 // before the include.
 request.setAttribute("resourceBundle", paymentBuyPagesRB); 
      out.write("\r\n\r\n\t");
      // Writes the store's policy attribute page inside financialFormDetail, flushing first so its
      // output lands in place.
      JspRuntimeLibrary.include(request, response, fullAttrPageName + "", out, true);
      // If the included page forwarded the request, rendering stops here.
      if ("true".equals(request.getAttribute("javax.servlet.forward.seen"))) return;
      out.write("<br>\r\n\r\n\t</form>\r\n\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t<td width=20>&nbsp;</td>\r\n\t<td>\r\n\t<form name=financialFormAddress>\r\n\t");
      out.print(accountFinancialPanelRB.get("accountFinancialAddressPrompt"));
      out.write("<br>\r\n\t<select name=\"FinancialAddress\"  onChange=\"parent.AddressFormDetailChange(true);\">\r\n\t");
      out.print(addressCount);
      out.write("\r\n\t<option value=\"\">");
      out.print(accountFinancialPanelRB.get("contractPaymentFormAddressSelectionPanelNoAddress"));
      out.write("</option>\r\n\t");

	// One option per address: the value is the address id and the text is the HTML-escaped
	// nickname, which is what the script compares with afm.addressName when it restores a
	// selection.
	for (int k=0; k<addressCount; k++)
       	{
	    AddressDataBean aBean = addresses[k];
	
      out.write("\r\n\t    <option value=\"");
      out.print(aBean.getAddressId());
      out.write("\">");
      out.print(UIUtil.toHTML(aBean.getNickName()));
      out.write("</option>\r\n\t");

	}
      out.write("\r\n\t</select>\r\n\t</form>\r\n\t</td>\r\n\t</tr>\r\n\t</table>\r\n\t</div>\r\n\r\n\r\n\r\n");
 	}
 	else
 	{
      // Without a policy, same-named forms are still written (a disabled checkbox, a hidden
      // FinancialName, a hidden one-option select and an empty detail form) so the onload and
      // showDivisions script finds every element it reads.
      out.write("\r\n\t<form name=financialForm>\r\n\t<input type=checkbox name=AllowCredit disabled >&nbsp;");
      out.print(accountFinancialPanelRB.get("accountFinancialAllowCreditPrompt"));
      out.write("<br>\r\n\t<input type=\"hidden\" name=\"FinancialName\">\r\n\t</form>\r\n\t<form name=financialFormAddress>\r\n\t<div id=\"tempDiv1\" style=\"display: none\">\r\n\t<select name=\"FinancialAddress\">\r\n\t<option value=\"\"></option>\r\n\t</select>\r\n\t</div>\r\n\t</form>\r\n\t<form name=financialFormDetail>\r\n\t</form>\r\n\r\n");
 }
      out.write("\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    }
    catch( Throwable t )
    {
      // Restores the original writer, drops any buffered partial output and passes the Throwable
      // to the page context's error handling.
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 )
        out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    }
    finally {
      // Runs on every exit, including the early returns: tag handlers are released first, then the
      // page context is given back to the factory.
      while (!tagStack.empty()) {
        ((Tag)tagStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
