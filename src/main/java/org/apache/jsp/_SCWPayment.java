/*
 * Renders the payment step of a store creation wizard as an HTML page with embedded JavaScript.
 * The page reads the request's CommandContext and resource bundles. It reads override and check
 * flags from cookies and asks QueryPMBean whether payments are operational. It also builds custom
 * offline payment options and card brand options from numbered bundle keys. When payments are
 * operational it emits the full client-side model and form: checkboxes for custom offline methods
 * plus a brand and currency list for offline cards, saved into the parent frame under "payments".
 * Otherwise it emits a stub init() and an error message. Exceptions in the page body make the
 * browser navigate to SCWErrorView.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.contract.beans.StoreCreationWizardDataBean;
import com.ibm.commerce.tools.optools.order.beans.QueryPMBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.StringPair;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose whole response is produced by _jspService; the only per-class state is the
 * one-time initialisation flag.
 */
public class _SCWPayment extends HttpJspBase
{


    static final String fHeader = "";

  /**
   * Set once _jspx_init has run, so later requests skip the synchronized block.
   */
  private static boolean _jspx_inited = false;

  /**
   * Initialisation hook run once before the first request is served; it does no work here.
   */
  public final void _jspx_init()
    throws JspException
  {
  }

  /**
   * Builds the whole response in one pass: headers, server-side option arrays, then script and
   * markup that depend on those arrays and on the paymentsOperational flag.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // Stack of tag handlers; the finally block releases whatever it holds when the request ends.
    Stack _jspx_iHandlerStack = new Stack();


    try
    {

      // Double check: the unsynchronized test keeps the common path lock-free, and the second test
      // inside the lock stops two first requests from both running _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The page context is created without a session (false), with an 8192-character output
      // buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n"); out.write("\r\n");
        out.write("\r\n");
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        // These three headers together ask browsers and proxies not to cache the panel, because
        // its content depends on cookies and on the live payment manager state.
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n"); out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
 // Injects the currency formatting objects as script, which NumberFormat.js then relies on in the
 // browser.
 out.print(CurrencyFormatGenerator.getJSObjects()); out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n"); out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

        // get info from CommandContext
	CommandContext cc = (CommandContext) request.getAttribute("CommandContext");
	// Without a CommandContext there is no locale or language, so the page writes a plain message
	// and returns; the finally block still releases the page context.
	if(cc == null) {
		out.println("CommandContext is null");
		return;
	}
	
	String languageId = cc.getLanguageId().toString();
	Locale locale = cc.getLocale();
	
	// load resource bundles
		// translatable
		Hashtable contractRB = (Hashtable)ResourceDirectory.lookup("contract.contractRB", locale);
		// A missing bundle only prints a notice here; rendering carries on regardless.
		if(contractRB == null) {
			out.println("Contracts resources bundle is null");
		}
		
		// untranslatable
		Hashtable storeWizardRB =  (Hashtable) ResourceDirectory.lookup("contract.storeCreationWizardRB",locale);
		if(storeWizardRB == null) {
				out.println("The untranslatable store creation wizard resources bundle is null");	
		}
		
		Hashtable commonLogonRB = (Hashtable)ResourceDirectory.lookup("common.logonNLS", locale);
		if(commonLogonRB == null) {
			out.println("Common Logon resources bundle is null");
		}
	
      out.write("\r\n\r\n\r\n");
      out.write("\r\n");


// Any exception from here to the end of the page body is caught and turned into a client-side
// redirect to the error view rather than a server error.
try{
	StoreCreationWizardDataBean storeCreationWizardDataBean = new StoreCreationWizardDataBean();
	// The data bean must be activated with the request before getCurrencies is called further
	// down.
	DataBeanManager.activate(storeCreationWizardDataBean,request);
	
	// paymentsOperational selects the full form or the error message; paymentOverride makes the
	// page skip the payment manager; paymentCheck is passed into the client validation; displayMsg
	// picks which error text is shown.
	boolean paymentsOperational = false;
	boolean paymentOverride = false;
	boolean paymentCheck = false;	
	boolean displayMsg = false;
	
	
	// Cookie names are matched case-insensitively, and if a name appears more than once the last
	// one wins. new Boolean(value) is true only for "true" in any letter case, so a missing, empty
	// or other value leaves the flag false.
	Cookie[] cookies = request.getCookies();
	if (cookies != null) {
    	for (int i = 0; i < cookies.length; i++) {
    		if (cookies[i].getName().equalsIgnoreCase("paymentOverrideCookie")) {
    			paymentOverride = (new Boolean(cookies[i].getValue())).booleanValue();
		}
		if (cookies[i].getName().equalsIgnoreCase("paymentCheckCookie")) {
			paymentCheck = (new Boolean(cookies[i].getValue())).booleanValue();
		}
	}
	}
	
	// The payment manager is only queried when no override is set, and any exception counts as not
	// operational. So with paymentOverrideCookie=true, paymentsOperational stays false and the
	// error branch is always rendered.
	if(!paymentOverride){
		try{
			paymentsOperational = QueryPMBean.isPMOperational(); 
		}catch(Exception e){
			paymentsOperational = false;
		}
	}
	
	// displayMsg records that the override came from the cookie, which later selects
	// paymanNotUsedError over paymanerror.
	if(paymentOverride){
		displayMsg = true;		
	}
	
	// Whatever the cause, a non-operational payment manager turns on paymentOverride so that the
	// flag is published to the top frame below.
	if(!paymentsOperational){
		paymentOverride = true;
		
	      // Drops any payment model saved earlier in the parent frame, so a list from an earlier
	      // visit is not submitted while payments are unavailable.
	      out.write("\r\n       \t\t\t<SCRIPT language=\"JavaScript\">      \t\t\t\r\n\t        \tif (parent.get(\"payments\") != null) {\r\n\t        \t\tparent.remove (\"payments\");\r\n\t        \t}       \t\t\t\r\n       \t\t\t</SCRIPT>\r\n       \t\t\t");
 
	}

	
 // Inside this branch the printed value is always the literal true, so top.put stores the string
 // "true".
 if(paymentOverride){ // paymentOverride is true
      out.write("\r\n\t\t\t<SCRIPT language=\"JavaScript\">\r\n\t\t\t\ttop.put(\"paymentOverride\", \"");
 out.print(paymentOverride); 
      out.write("\");\t\t\t\r\n\t\t\t</SCRIPT>\r\n\t\t");
 } 
// Counts consecutive bundle keys starting at suffix 1 and stops at the first gap. With keys
// _option_1, _option_2 and _option_4, x becomes 2 and option 4 is never read.
int x = 0;
			
			while(storeWizardRB.get("customOfflinePayment_internalName_option_" + (x+1)) != null ){
			     x++;
			}
			 
			String customOfflinePaymentOptions[][] = null; 
			// When false, customOfflinePaymentOptions stays null, and every later loop over it is
			// guarded by this flag.
			boolean displayCustOffline = false;
			if(x > 0){
			    displayCustOffline = true;
			    // Each row pairs the internal name (column 0, from the untranslatable bundle) with
			    // the display text (column 1, from the translatable bundle under the same index).
			    customOfflinePaymentOptions = new String[x][2];

			    for(int n = 0; n < x; n++){
				customOfflinePaymentOptions[n][0] = (String) storeWizardRB.get("customOfflinePayment_internalName_option_" + (n+1));
				customOfflinePaymentOptions[n][1] = (String) contractRB.get("customOfflinePayment_displayText_option_" + (n+1));  
			    }
			}

			

			// Same gap-terminated count as above, for offline card brands. When y is 0 the page
			// later shows a free text brand field instead of a drop-down.
			int y = 0;
			
			while(storeWizardRB.get("offlineCard_brand_internalName_option_" + (y+1)) != null ){
			     y++;
			}
			
			String cardBrandPaymentOptions[][] = null; 
			// Decides between the select box id selectPaymentBrand and the text input id
			// paymentBrand. The script branches further down read whichever id this flag produced,
			// so the branches must stay in step.
			boolean displayCardBrand = false;
			if(y > 0){
			    displayCardBrand = true;
			    cardBrandPaymentOptions = new String[y][2];

			    for(int t = 0; t < y; t++){
				cardBrandPaymentOptions[t][0] = (String) storeWizardRB.get("offlineCard_brand_internalName_option_" + (t+1));
				cardBrandPaymentOptions[t][1] = (String) contractRB.get("offlineCard_brand_displayText_option_" + (t+1));  
			    }
			}		
			
			
      out.write("\r\n\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n");
 // Both branches define init(), because the BODY onload handler always calls it. Only this branch
 // defines the payment model, list handling and panel validate/save functions.
 if(paymentsOperational){ 
      // The emitted script keeps two arrays. payments.paymentList is the saved model shared with
      // the parent frame, and offlineCardList holds the card brand and currency rows shown in the
      // dynamic list. The column headings are padded with 15 and 30 non-breaking spaces to widen
      // the columns.
      out.write("\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\">\r\n\r\nvar debug=false; // global flag to turn on alerts.\r\n\r\nvar checkBoxes = new Array();\r\nvar payments = new Object();\r\npayments.paymentList = new Array();\r\nvar offlineCardList = new Array();\r\n  \r\n  \r\nfunction paymentRow(type, brand, brandName, curr, currName, paymentMethodName, paymentMethodNameDisplayText){\r\n\tvar newPaymentRow = new Object();\r\n\tnewPaymentRow.paymentType = type;\r\n\tnewPaymentRow.brand = brand;\r\n\tnewPaymentRow.brandName = brandName;\r\n\tnewPaymentRow.currency = curr;\r\n\tnewPaymentRow.currencyName = currName;\r\n\tnewPaymentRow.paymentMethodName = paymentMethodName;\r\n\tnewPaymentRow.paymentMethodNameDisplayText = paymentMethodNameDisplayText;\t\r\n\treturn newPaymentRow;\r\n}\r\n\r\n\r\nfunction initializeDynamicList(tableName) {\r\n  \tstartDlistTable(tableName,'100%');\r\n  \tstartDlistRowHeading();\r\n  \taddDlistCheckHeading(true,'setAllCheckBoxesCheckedTo(this.checked);');\r\n  \r\n  \tvar columnHeading1 = \"");
      out.print(UIUtil.toJavaScript(contractRB.get("paymentBrandInTable")));
      out.write("\";\r\n  \tvar columnHeading2 = \"");
      out.print(UIUtil.toJavaScript(contractRB.get("paymentCurrencyInTable")));
      out.write("\";\r\n  \r\n  \tfor(var i=0; i < 15;i++){\r\n  \t\tcolumnHeading1 = columnHeading1 + '&nbsp;';\r\n  \t} \r\n  \tfor(var i=0; i < 30;i++){\r\n  \t\tcolumnHeading2 = columnHeading2 + '&nbsp;';\r\n  \t}\r\n  \taddDlistColumnHeading(columnHeading1,true,null,null,null);\r\n  \taddDlistColumnHeading(columnHeading2,true,null,null,null);\r\n  \tendDlistRowHeading();\r\n  \tendDlistTable();\r\n}\r\n\r\n\r\nfunction validatePanelData(){\r\n\tif(");
      // paymentCheck is printed as the literal true or false, so the client check that at least
      // one payment is chosen only runs when paymentCheckCookie was true.
      out.print(paymentCheck);
      out.write(" && payments.paymentList.length == 0){\t\r\n\t\talertDialog(\"");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentOptionRequired")));
      // savePanelData rebuilds paymentList from scratch. It adds the checked custom offline
      // methods first, then appends the offline cards. If the offline card checkbox is unchecked,
      // the card list is emptied first, so those rows are not saved.
      out.write("\");\r\n\t\treturn false;\t\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction savePanelData() {\r\n\r\n\talertDebug(\"In savePanelData\");\r\n\tpayments.paymentList = new Array();\r\n\r\n\tif(!document.getElementById(\"paymentType_offlineCard\").checked){\r\n\t\t// do not include the offline card payments --- reset the array of offline card payments\r\n\t\tofflineCardList = new Array();\r\n\t\talertDebug(\"In SavePanelData() --- reset the offline card list\");\r\n\t}\r\n\r\n\t// for each of the custom_offline payment options that is checked,  add it to the model.\t\r\n\t");

		// Emits one JavaScript if-block per custom offline option. Each block tests that option's
		// checkbox by its internal name and, if checked, adds a "Custom Offline" row with empty
		// brand and currency fields.
		if(displayCustOffline){
			for(int k = 0; k < customOfflinePaymentOptions.length; k++){ 

      out.write("\r\n\t\t\tif(document.getElementById(\"");
      // Values placed inside JavaScript string literals or element ids go through toJavaScript;
      // visible text elsewhere goes through toHTML.
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\").checked){\t\t\r\n\t\t \t\tpayments.paymentList[payments.paymentList.length++] = new paymentRow(\"");
      out.print("Custom Offline");
      out.write("\", '', '', '', '', \"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\", parent.changeSpecialText(\"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][1]));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\" ));\t\t\r\n\t\t\t}\t\r\n\t");
 
			}
		} 
	
      // In the emitted list code, row 0 of the table is the heading, so data rows start at index
      // 1. Each checkbox value is its index in offlineCardList, which is how getCheckedArray maps
      // ticked rows back to entries.
      out.write("\r\n\t\r\n\tappendOfflineCardListToPaymentList();\t\r\n  \tparent.put(\"payments\", payments);\r\n}\r\n\r\n\r\n\r\n\r\nfunction appendOfflineCardListToPaymentList(){\r\n\talertDebug(\"In appendOfflineCardListToPaymentList() function\");\r\n\tfor(var i = 0; i < offlineCardList.length; i++){\r\n\t\tpayments.paymentList[payments.paymentList.length++] = offlineCardList[i];\t\r\n\t}\r\n\talertDebug(\"In appendOfflineCardListToPaymentList() function --- Length of paymentList: \" + payments.paymentList.length);\r\n}\r\n\r\n\r\nfunction setAllCheckBoxesCheckedTo(checkedValue) {\r\n  \tfor(var i=0;i<checkBoxes.length;i++) {\r\n    \t\tcheckBoxes[i].checked=checkedValue;\r\n  \t}\r\n  \tenableButtonsBasedOnCheckboxes();\r\n}\r\n\r\n\r\nfunction outputValuesToDynamicList(tableName) {\r\n  \tcheckBoxes=new Array();\r\n  \tvar dynamicListRowIndex = 1;\r\n \t\r\n \tfor (var i=0;i<offlineCardList.length;i++) {\t\r\n \t\t       \t\t\r\n \t  \t\tinsRow(tableName, dynamicListRowIndex);\r\n          \t\tinsCheckBox(tableName,dynamicListRowIndex,0,checkBoxName(tableName,i),'enableButtonsBasedOnCheckboxes()',i);\r\n          \t\tcheckBoxes[i] = eval(checkBoxName(tableName,i)); \r\n          \t\t\r\n          \t\tvar brand = offlineCardList[i].brand;\r\n          \t\tif(offlineCardList[i].brandName != ''){\r\n          \t\t\tbrand = offlineCardList[i].brandName;\r\n          \t\t}  \t\t\r\n          \t\tbrand = '<TABLE border=0><TR><TD class=\"list_info1\">' + brand + '</TD></TR></TABLE>';          \t\t         \t         \r\n\r\n          \t\tvar currencyName = '<TABLE border=0><TR><TD class=\"list_info1\">' + offlineCardList[i].currencyName + '</TD></TR></TABLE>';          \t\t         \t         \r\n          \t\t          \t\t\r\n          \t\tinsCell(tableName, dynamicListRowIndex, 1, brand);\r\n          \t\tinsCell(tableName, dynamicListRowIndex, 2, currencyName);\r\n          \t\tdynamicListRowIndex++;         \r\n        }\r\n}\r\n\r\n\r\nfunction getCheckedArray() {\r\n  \tvar checkedArray=new Array();\r\n  \tfor(var i=0;i<checkBoxes.length;i++) {\r\n    \t\tif (checkBoxes[i].checked){\r\n    \t \t\tcheckedArray[checkedArray.length]=Number(checkBoxes[i].value);\r\n    \t\t}\r\n  \t}\r\n  \treturn checkedArray;\r\n}\r\n\r\n\r\nfunction checkBoxName(tableName, i) {\r\n  \treturn tableName + 'CheckBox' + i;\r\n}\r\n\r\n\r\nfunction addButtonAction() {\r\n\t\r\n\tvar selectBrand = '';\r\n\tvar inputTextBrand = '';\r\n\tvar brandHTMLObject = null;\r\n\t\r\n\t");
// Picks which input the add action reads; the other variable stays an empty string.
if(displayCardBrand){ 
      out.write("\r\n\t\tselectBrand = document.getElementById(\"selectPaymentBrand\").value;\r\n\t\tbrandHTMLObject = document.getElementById(\"selectPaymentBrand\");\r\n\t");
 }else{ 
      out.write("\r\n\t\tinputTextBrand = document.getElementById(\"paymentBrand\").value;\r\n\t\tbrandHTMLObject = document.getElementById(\"paymentBrand\");\r\n\t");
 } 
      // A new card row is rejected when the same brand and currency pair already exists. The same
      // brand with a different currency is accepted. Typed brands must also pass
      // parent.isValidInputText, and the list is cleared and redrawn after each add.
      out.write("\r\n\t\t\r\n\tvar curr = document.getElementById(\"paymentCurrency\").value;\r\n\t\t\r\n\tif((inputTextBrand != '' || selectBrand != 'specifyBrand') && curr != 'specifyCurrency'){\r\n\t\t\t\r\n\t\tvar brandToAdd = null;\r\n\t\tif(inputTextBrand != ''){\r\n\t\t\tbrandToAdd = inputTextBrand;\r\n\t\t}else{\r\n\t\t\tbrandToAdd = selectBrand;\r\n\t\t}\t\r\n\t\t\t\r\n\t\tif(!doesBrandAndCurrencyExist(brandToAdd, curr)){\r\n\t\t\tif(inputTextBrand != '' && !parent.isValidInputText(brandToAdd)){\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript(contractRB.get("brandInvalid")));
      out.write("\");\r\n\t\t\t\tbrandHTMLObject.focus();\t\t\t\r\n\t\t\t}else{\t\t\t\t\t\r\n\t\t\t\tclearDynamicList('valueList');\r\n\t\t\t\tvar currName = document.getElementById(\"paymentCurrency\").options[document.getElementById(\"paymentCurrency\").selectedIndex].innerText;\r\n\t\t\t\t\r\n\t\t\t\tvar brandNameToAdd = '';\r\n\t\t\t\tif(selectBrand != 'specifyBrand' && selectBrand != ''){\r\n\t\t\t\t\tbrandNameToAdd = document.getElementById(\"selectPaymentBrand\").options[document.getElementById(\"selectPaymentBrand\").selectedIndex].innerText;\r\n\t\t\t\t}\r\n\t\t\t\t// adding to the offline card list\t\t\t\t\t\r\n\t\t\t\tofflineCardList[offlineCardList.length++] = new paymentRow(\"");
      out.print("Offline Card");
      // Removal works on a copy. Ticked indices are set to null in the copy, and the survivors are
      // compacted back into offlineCardList, so later rows shift down. Example: with three rows
      // and row 1 ticked, rows 0 and 2 become rows 0 and 1.
      out.write("\", brandToAdd, brandNameToAdd, curr, currName, '', '');\r\n\t\t\t\toutputValuesToDynamicList('valueList');\r\n\t\t\t\tif(inputTextBrand != ''){\r\n\t\t\t\t\tdocument.getElementById(\"paymentBrand\").value = '';\r\n\t\t\t\t}\r\n\t\t\t\tbrandHTMLObject.focus();\r\n\t\t\t}\r\n\t\t}else{\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractRB.get("brandCurrencyDuplicate")));
      out.write("\");\r\n\t\t\tbrandHTMLObject.focus();\r\n\t\t}\r\n\t}else{\t\t\r\n\t\tif(inputTextBrand == ''){\t\t\t\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractRB.get("brandEmpty")));
      out.write("\");\r\n\t\t\tbrandHTMLObject.focus();\r\n\t\t}else if(selectBrand == 'specifyBrand'){\t\t\t\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractRB.get("selectBrandEmpty")));
      out.write("\");\r\n\t\t\tbrandHTMLObject.focus();\r\n\t\t}else if(curr == 'specifyCurrency'){\t\t\t\r\n\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String) contractRB.get("currencyEmpty")));
      // The select-all box is ticked only when every checkbox is checked and there is at least
      // one. The remove button is disabled whenever nothing is ticked.
      out.write("\");\r\n\t\t\tdocument.getElementById(\"paymentCurrency\").focus();\r\n\t\t}\t\r\n\t\t\t\t\t\r\n\t}\r\n\t\r\n\t// change the state of the addButton.\r\n\tchangeAddButtonState();\t\t\r\n}\r\n\r\n\r\nfunction removeButtonAction(){\r\n\t// clear the dynamic list\r\n\tclearDynamicList('valueList');\t\r\n\tremoveFromOfflineCardList();\t\r\n\toutputValuesToDynamicList('valueList');\r\n\tenableButtonsBasedOnCheckboxes();\r\n}\r\n\r\n\r\nfunction removeFromOfflineCardList(){\r\n\tvar oldOfflineCardList = new Array();\r\n\r\n\t// make a copy of offlineCardList\r\n\tfor(var i=0; i < offlineCardList.length; i++){\t\r\n\t\toldOfflineCardList[i] = offlineCardList[i];\t\r\n\t}\t\r\n\tofflineCardList = new Array();\r\n\t\r\n\tvar currentlyChecked = getCheckedArray();\t\r\n\tfor(var k=0; k < currentlyChecked.length; k++){\t\r\n\t\toldOfflineCardList[currentlyChecked[k]] = null;\t\t\r\n\t}\r\n\t\t\r\n\t// building the new offlineCardList\r\n\tfor(var j=0; j < oldOfflineCardList.length; j++){\t\t\r\n\t\tif(oldOfflineCardList[j] != null){\r\n\t\t\tofflineCardList[offlineCardList.length++] = oldOfflineCardList[j];\r\n\t\t}\t\r\n\t}\t\r\n}\r\n\r\n\r\n\r\nfunction doesBrandAndCurrencyExist(brand, currency){\r\n\tfor(var i=0; i < offlineCardList.length; i++){\t\r\n\t\tif(offlineCardList[i] != null && offlineCardList[i].brand == brand && offlineCardList[i].currency == currency){\t\t\r\n\t\t\treturn true;\r\n\t\t}\r\n\t}\t\r\n\treturn false;\r\n}\r\n\r\n\r\nfunction clearDynamicList(tableName) {\r\n  \twhile (eval(tableName).rows.length>1) {\r\n    \t\tdelRow(tableName,1);\r\n  \t}\r\n}\r\n\r\n\r\nfunction enableButtonsBasedOnCheckboxes() {\r\n  \tvar checkedCount =0;\r\n  \tfor(var i=0;i<checkBoxes.length;i++) {  \r\n    \t\tif (checkBoxes[i].checked) checkedCount++;    \r\n  \t}\r\n  \teval(select_deselect).checked=(checkedCount==checkBoxes.length && checkedCount!=0);\r\n  \tif (checkedCount==0) {\r\n    \t\tenableNone();    \r\n  \t}else{\r\n    \t\tenableMultiple();    \r\n  \t}\r\n}\r\n\r\n\r\nfunction enableNone() { \r\n  removeButton.className='disabled';\r\n}\r\n\r\n\r\nfunction enableMultiple() {    \r\n  removeButton.className='enabled';\r\n}\r\n\r\n\r\nfunction displayOfflineCard(){\t\r\n\tif(document.getElementById(\"paymentType_offlineCard\").checked){\t\t\r\n\t\tdocument.getElementById(\"offlineCard_div\").style.display = \"block\";\r\n\t\tdocument.getElementById(\"paymentTable\").style.display = \"block\";\t\t\r\n\t\tclearDynamicList('valueList');\t\t\r\n\t\toutputValuesToDynamicList('valueList');\t\t\t\r\n\t}else{\t\r\n\t\tdocument.getElementById(\"offlineCard_div\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"paymentTable\").style.display = \"none\";\r\n\t}\t\t\r\n}\r\n\r\n\r\nfunction displayPaymentOptions(){\t\r\n\t");

		// Emits one loop per custom offline option that re-ticks that option's checkbox when the
		// saved paymentList holds a matching "Custom Offline" row. This restores the panel's state
		// when the user comes back to it.
		if(displayCustOffline){
			for(int k = 0; k < customOfflinePaymentOptions.length; k++){ 

      out.write("\r\n\t\t\t for (var i=0;i<payments.paymentList.length;i++) {\t\r\n \t\t\t\tif(payments.paymentList[i].paymentType == \"");
      out.print("Custom Offline");
      out.write("\" && \r\n \t\t\t\t   payments.paymentList[i].paymentMethodName == \"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\"){\r\n \t  \t\t\t\tdocument.getElementById(\"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\").checked = true;\t         \t\t\r\n          \t\t\t}    \t\t\r\n        \t\t }\t\t \t\t\r\n\t");
 
			}
		} 
	
      // init depends on this order. It first loads the saved list from the parent and splits out
      // the card rows, then sets checkboxes, then shows or hides the card area. Only after that
      // does it redraw the list and button states and tell the parent the frame has loaded.
      out.write("\r\n\t\r\n\tif(offlineCardList.length > 0){\r\n \t  \tdocument.getElementById(\"paymentType_offlineCard\").checked = true;\t         \t\t\r\n       \t}      \r\n\t\r\n\t\r\n}\r\n\r\n\r\n\r\nfunction init(){\r\n\t\r\n\talertDebug(\"In init() function\");\r\n\t\r\n\tif(parent.get(\"payments\") != null){\r\n\t\tpayments.paymentList = parent.get(\"payments\").paymentList;\r\n\t\tsetOfflineCardList();\r\n\t}\r\n\tdisplayPaymentOptions();\r\n\tdisplayOfflineCard();\r\n\tclearDynamicList('valueList');\t\r\n\toutputValuesToDynamicList('valueList');\r\n\tenableButtonsBasedOnCheckboxes();\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\n\r\nfunction setOfflineCardList(){\r\n\talertDebug(\"In setOfflineCardList --- Setting the offline card list\");\r\n\r\n\tfor(var i = 0; i < payments.paymentList.length; i++){\r\n\t\tif(payments.paymentList[i].paymentType == \"");
      out.print("Offline Card");
      out.write("\"){\r\n\t\t\tofflineCardList[offlineCardList.length++] = payments.paymentList[i];\r\n\t\t}\t\r\n\t}\r\n\talertDebug(\"Length of offline card list: \" + offlineCardList.length);\r\n}\r\n\r\n\r\n\r\nfunction changeAddButtonState(){\r\n\t\r\n\tif(document.getElementById(\"paymentType_offlineCard\").checked){\r\n\t\r\n\t\tvar brand = '';\r\n\r\n\t\t");
// Same selector choice as in addButtonAction; the add button is enabled only when a brand and a
// currency other than the placeholders are chosen.
if(displayCardBrand){ 
      out.write("\r\n\t\t\tbrand = document.getElementById(\"selectPaymentBrand\").value;\r\n\t\t");
 }else{ 
      out.write("\r\n\t\t\tbrand = document.getElementById(\"paymentBrand\").value;\r\n\t\t");
 } 
      out.write("\r\n\t\t\r\n\t\tif(brand != 'specifyBrand' && brand != '' && document.getElementById(\"paymentCurrency\").value != 'specifyCurrency'){\r\n\t\t\taddButton.className='enabled';\r\n\t\t}else{\r\n\t\t\taddButton.className='disabled';\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n");
          } 
        else{ 
      // Stub init for the non-operational case: it only signals the parent that the frame is
      // loaded, since there is no form to prepare.
      out.write("\r\n\r\n<SCRIPT language=\"JavaScript\">\r\n\tfunction init(){\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n</SCRIPT>\r\n\r\n");
 } 
      out.write("\r\n</HEAD>\r\n  \r\n<BODY CLASS=\"content\" ONLOAD=\"init();\" >\r\n<H1>");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentPanelTitle")));
      out.write("</H1>\r\n\r\n");
 // displayMsg picks the message. With the override cookie set the page explains that the payment
 // manager is not used; otherwise it reports that the manager is unavailable.
 if (!paymentsOperational){ 
 if (displayMsg) { 
      out.write("\r\n\t\t");
      out.print(UIUtil.toHTML((String) contractRB.get("paymanNotUsedError")));
      out.write("\r\n\t");
 }else{ 
      out.write("\r\n\t\t");
      out.print(UIUtil.toHTML((String) contractRB.get("paymanerror")));
      out.write("\r\n\t");
} 
      out.write("\r\n\t<BR><BR>\r\n\t");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentErrorInstructions")));
      out.write("\r\n");
}else // we can collect data 
      { 
      out.write("\r\n\r\n");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentInstructions")));
      out.write("<BR><BR>\r\n\r\n");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentInstructions2")));
      out.write("<BR><BR>\r\n\r\n<TABLE border=0>\r\n\r\n \r\n ");
 
	// One checkbox per custom offline option, with the internal name as its id. That is the same
	// id savePanelData and displayPaymentOptions look up, so the three emitted pieces must use the
	// same column-0 value.
	if(displayCustOffline){
		for(int k = 0; k < customOfflinePaymentOptions.length; k++){ 
      out.write("\t\r\n  \r\n <TR>\r\n  <TD>\r\n  \r\n   <INPUT type=\"checkbox\" id=\"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\" onclick=\"displayOfflineCard();\"> \r\n   \t<LABEL for=\"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      // The label text is produced in the browser by parent.changeSpecialText from the display
      // text and the internal name, as in savePanelData, so the saved display text matches the
      // label.
      out.write("\">\r\n   \t<SCRIPT language=\"JavaScript\">\r\n   \t \tdocument.write(parent.changeSpecialText(\"");
      out.print(UIUtil.toHTML(customOfflinePaymentOptions[k][1]));
      out.write("\", \"");
      out.print(UIUtil.toJavaScript(customOfflinePaymentOptions[k][0]));
      out.write("\"));\r\n   \t</SCRIPT>\r\n   \t</LABEL>\r\n  </TD> \t\r\n </TR>\r\n \r\n ");
 
		}
	} 
	
      out.write("\r\n\r\n <TR>\r\n  <TD>\r\n  \r\n   <INPUT type=\"checkbox\" id=\"paymentType_offlineCard\" onclick=\"displayOfflineCard();\">\r\n   <LABEL for=\"");
      out.print(UIUtil.toJavaScript((String) contractRB.get("paymentType_offlineCard")));
      out.write("\">\r\n   ");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentType_offlineCard")));
      out.write("\r\n   </LABEL>\r\n   \r\n  </TD> \t\r\n </TR>\r\n \r\n</TABLE>\r\n\r\n<TABLE CELLPADDING=0 CELLSPACING=0 BORDER=0>\r\n <TR>\r\n  <TD>\r\n   <DIV id=\"offlineCard_div\">\r\n    <TABLE border=\"0\">\r\n     <TR>\r\n      <TD>\r\n           ");
 // The label's for target must equal the id of the brand control rendered below, which depends on
 // the same displayCardBrand flag.
 if(displayCardBrand){ 
      out.write("\r\n        \t<LABEL for=\"selectPaymentBrand\">\r\n     \t   ");
 }else{ 
      out.write("\r\n        \t<LABEL for=\"paymentBrand\">     \t   \r\n     \t   ");
 } 
      out.write("            \r\n\t\t");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentBrand")));
      out.write("\r\n\t\t</LABEL>\r\n      </TD>\r\n      <TD>\r\n        <LABEL for=\"paymentCurrency\">\r\n\t");
      out.print(UIUtil.toHTML((String) contractRB.get("paymentCurrency")));
      out.write("\r\n\t</LABEL>\r\n      </TD>\r\n      <TD> &nbsp;\r\n      </TD>\r\n     </TR>   \r\n     <TR>\r\n     \r\n     ");
 if(displayCardBrand){ 
      // The first option has the value specifyBrand, which the script treats as "nothing chosen";
      // it stays selected until the user picks a brand.
      out.write("\r\n      <TD>\r\n     \t\t<SELECT id=\"selectPaymentBrand\" SIZE=1 width=100% onchange=\"changeAddButtonState();\">\t\r\n\t\t\t<OPTION value=\"specifyBrand\" selected>");
      out.print(UIUtil.toHTML((String) contractRB.get("GeneralPleaseSpecify")));
      out.write("</OPTION>     \r\n     ");

      		// Option values are internal brand names, and the visible text is the translated
      		// display text at the same index.
      		for(int j = 0; j < cardBrandPaymentOptions.length; j++){
      out.write("\r\n     \t\t\t\t<OPTION value=\"");
      out.print(UIUtil.toJavaScript(cardBrandPaymentOptions[j][0]));
      out.write("\">");
      out.print(UIUtil.toHTML(cardBrandPaymentOptions[j][1]));
      out.write("</OPTION>          \r\n     ");

      		}
      out.write("\t\r\n     \t\t</SELECT>\t\t\r\n      </TD>\r\n     ");
 }else{ 
      // The text brand field re-evaluates the add button on every key event; its maxlength of 30
      // limits typed brand names.
      out.write("\r\n     \r\n      <TD>\r\n\t<INPUT id=\"paymentBrand\" type=\"TEXT\" maxlength=\"30\" size=30 onkeypress=\"changeAddButtonState();parent.KeyListener(event);\" onkeydown=\"changeAddButtonState();\" onkeyup=\"changeAddButtonState();\"></INPUT>\r\n      </TD>\r\n      \r\n     ");
 } 
      out.write(" \r\n      \r\n      \t        \r\n      <TD>\r\n\t<SELECT id=\"paymentCurrency\" SIZE=1 width=100% onchange=\"changeAddButtonState();\">\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t<OPTION value=\"specifyCurrency\" selected>");
      out.print(UIUtil.toHTML((String) contractRB.get("GeneralPleaseSpecify")));
      out.write("</OPTION>\t\t\r\n\t\t");

  
		// Each element is a StringPair whose key is the currency code (the option value, stored as
		// the row's currency) and whose value is the display name (stored as currencyName). An
		// empty vector leaves only the placeholder option.
		Vector currency = storeCreationWizardDataBean.getCurrencies();
		StringPair strPr = null;
		String currencyCode;
		String currencyName;
		if(!currency.isEmpty()) {
			for(int z=0; z<currency.size(); z++) {
				strPr = (StringPair)currency.elementAt(z);
				currencyCode=strPr.getKey();
				currencyName=strPr.getValue();
      out.write("\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\r\n\t\t\t\t\t\t<OPTION value=\"");
      out.print(UIUtil.toJavaScript(currencyCode));
      out.write("\">");
      out.print(UIUtil.toHTML(currencyName));
      out.write("</OPTION>\r\n\t\t\t\t\t");
			}
		}
	
      // The add button starts disabled, and clicks are ignored unless changeAddButtonState has set
      // its class to enabled.
      out.write("\r\n   \t</SELECT>\t\t\r\n      </TD>\r\n      <TD>\r\n             <BUTTON type=\"BUTTON\"  value=\"Add\" name=\"addButton\" CLASS=\"disabled\" STYLE=\"width:auto\" onClick=\"if(this.className=='enabled') addButtonAction();\">");
      out.print(UIUtil.toHTML((String) contractRB.get("addButton")));
      // initializeDynamicList runs while the page is parsed and writes the list table in place, so
      // the table exists before init() clears and fills it on load.
      out.write("</BUTTON>              \r\n      </TD>       \r\n\r\n      \t\t\t\r\n     </TR>   \r\n    </TABLE>\r\n   </DIV>\r\n  </TD>\r\n </TR>\r\n <TR>\r\n  <TD height=5px>\r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n\r\n<DIV id=\"paymentTable\">\r\n <TABLE id=\"layoutTable\" border=\"0\">\r\n  <TR>\r\n    <TD align=\"LEFT\" valign=\"TOP\">\r\n      <DIV  style=\"overflow:auto;height:275px\">\r\n      \t<SCRIPT language=\"JavaScript\">\r\n        \tinitializeDynamicList('valueList');\r\n      \t</SCRIPT>\r\n      </DIV>\r\n    </TD>\r\n    <TD align=\"LEFT\" valign=\"TOP\">\r\n      <DIV id=\"listActionsDiv\">\r\n       <TABLE cellpadding=0 cellspacing=0 border=0>\r\n        <TR>\r\n          <TD>\r\n            <BUTTON type=\"BUTTON\"  value=\"Delete\" name=\"removeButton\" class=\"enabled\" style=\"width:auto\" onClick=\"if(this.className=='enabled') removeButtonAction();\">");
      out.print(UIUtil.toHTML((String) contractRB.get("deletePaymentButton")));
      out.write("</BUTTON>\r\n          </TD>\t\t     \r\n        </TR>        \r\n      </TABLE>\r\n      </DIV>\r\n    </TD>\r\n  </TR>\r\n</TABLE>\r\n</DIV>\r\n\r\n");
} 
      out.write("\r\n</BODY>\r\n</HTML>\r\n");
	}catch(Exception e){
		
      // Whatever was already written stays in the output; this script then moves the browser to
      // the wizard's error view when it runs.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\r\n    ");
 
	}

      out.write("\r\n\r\n\r\n");
    }
    catch (Throwable t) {
      // Any buffered partial output is discarded before the container's page exception handling
      // takes over, so the error response is not mixed with page content.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    }
    finally {
      // Releases any tag handlers left on the stack, then returns the page context to the factory,
      // on both normal and failing paths.
      while (!_jspx_iHandlerStack.empty()) {
        ((Tag) _jspx_iHandlerStack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
