/*
 * Renders a contract notebook panel that lists a contract's purchase order terms and lets the user
 * add, change or delete them in the browser. The service method reads the command context, the
 * store and the locale text table from the request. It then streams HTML whose embedded JavaScript
 * keeps the list in a model object stored on the enclosing frames. When an account id arrives in
 * the request properties, the server reads the existing terms from a data bean and writes them out
 * as JavaScript assignments, so the browser starts in update mode. The paging parameters
 * startindex and listsize choose which slice of the list is drawn as table rows.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.contract.beans.PurchaseOrderTCDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

/**
 * Servlet class whose single request method writes the whole page; the only state shared between
 * requests is the one-time initialisation flag.
 */
public class _ContractPurchaseOrderList extends HttpJspBase 
 {

	/**
	 * Static text printed into the HEAD element, ahead of the stylesheet link, on every request.
	 */
	static final String fHeader = "";
    /**
     * Set once the first request has run _jspx_init, so later requests skip the synchronized
     * block.
     */
    private static boolean _jspx_inited = false;

	/**
	 * One-time initialisation hook; its body is empty, so running it only leads the caller to set
	 * _jspx_inited.
	 */
	public final void _jspx_init() throws JspException {
	}

	/**
	 * Produces the whole page in one pass: setup, context checks, server-side data loading, then
	 * HTML and JavaScript output. Any throwable goes to the page context's exception handling, and
	 * the page context is released on every exit.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
{

	    JspFactory _jspxFactory = null;
	    PageContext pageContext = null;
	    JspWriter out = null;
	    Object page = this;
    JspWriter _jspx_out = null;
	    // Tag handlers left on this stack are released in the finally block, whichever path the
	    // method takes.
	    Stack _jspx_fstack = new Stack(); 


 	    try {
		
		// Double-checked test: the unsynchronized read skips the lock once initialised, and the
		// second read inside the lock keeps two simultaneous first requests from both running
		// _jspx_init.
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
		// Gets a page context with no session, an 8192-character output buffer and auto-flush on.
		// All page output below goes through this buffer, which is why clearBuffer in the catch
		// can discard partial output.
		pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
		pageContext.getServletConfig();
		out = pageContext.getOut();
    
		// Opens the response with an HTML comment block and the HTML 4.0 doctype; this text
		// reaches the browser as page source.
		out.write("<!--==========================================================================\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*\r\n" +
"===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"");
		out.write("\r\n" +
"\r\n" +
"<!--\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*--------------------------------------------------------------------->\r\n" +
"\r\n" +
"");
    out.write("\r\n" +
"");
    out.write("\r\n" +
"");
// Switches the content type to UTF-8. At this point the text written so far is well below the
// 8192-character buffer, so nothing has been sent to the client yet.
response.setContentType("text/html;charset=UTF-8");
    out.write("\r\n" +
"\r\n" +
"");
	
	// These response.setHeaders set up the page so that it gets reloaded everytime.

	response.setHeader("Pragma","No-cache");
	out.write("\r\n" +
"");
	// A date header of 0 is the epoch, so caches treat the page as already expired.
	response.setDateHeader("Expires", 0);
	out.write("\r\n" +
"");
	response.setHeader("Cache-Control","no-cache");
	out.write("\r\n" +
"\r\n" +
"");
    out.write("\r\n" +
"");
    out.write("\r\n" +
"");
    out.write("<!--==========================================================================\r\n" +
"//********************************************************************\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//* Licensed Materials - Property of IBM\r\n" +
"//*\r\n" +
"//* 5724-A18\r\n" +
"//*\r\n" +
"//* (c) Copyright IBM Corp. 2001, 2002\r\n" +
"//*\r\n" +
"//* US Government Users Restricted Rights - Use, duplication or\r\n" +
"//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
"//*\r\n" +
"//*-------------------------------------------------------------------\r\n" +
"//*\r\n" +
"===========================================================================-->\r\n" +
"<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n" +
"");
    out.write("\r\n" +
"\r\n" +
"");

	// The command context is expected as a request attribute. Without it the page prints a message
	// and returns at once, and the finally block still releases the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    
    if(commandContext == null){
        
       out.println("CommandContext is null");
        
        return;
    } 

	// languageId is kept as a string because it is used later both to build the data bean key and
	// as the language argument of numberToCurrency in the browser.
	String languageId 	= commandContext.getLanguageId().toString();
	Integer storeId 	= commandContext.getStoreId();
	Locale cmdLocale 	= commandContext.getLocale();
    Long userId			= commandContext.getUserId();

    // Activates the store entity bean for the context's store id through DataBeanManager, then
    // reads its member id and identifier.
    StoreEntityDataBean storebean = new StoreEntityDataBean();
	storebean.setDataBeanKeyStoreEntityId(storeId.toString());
    DataBeanManager.activate(storebean, request);
    String strMbrId		= storebean.getMemberId().toString();
    String strStoreId 	= storebean.getIdentifier().toString();
    
	// Locale-specific text table for all titles, prompts and column headings below; when the
	// lookup returns null, a message is written and rendering continues.
	Hashtable contractsRB = (Hashtable)ResourceDirectory.lookup("contract.contractRB", cmdLocale);
	if (contractsRB == null) {
		out.println("Contracts resources bundle is null");
	}

	String contractId = null;
	
	// bAccount switches the page between update mode, where existing terms are loaded, and
	// new-contract mode; it is set only for a non-empty accountId.
	boolean bContract,bAccount;
	bContract=false;
	bAccount=false;
  	
  	String accountId = null;
  	// Any exception while reading the request properties is swallowed, leaving contractId null and
  	// bContract false.
  	try {
    	contractId = commandContext.getRequestProperties().getString("contractId");
      	if(contractId != null && contractId.length() > 0){
			bContract = true;
      	}
  	} catch (Exception e) {
    
  	}

  	// Same pattern for accountId: a missing or failing lookup leaves accountId null and bAccount
  	// false, which selects new-contract mode.
  	try {
    	accountId = commandContext.getRequestProperties().getString("accountId");
      	if(accountId != null && accountId.length() > 0){
			bAccount = true;
      	}
  	} catch (Exception e) {
    
  	}

    out.write("\r\n" +
"\r\n" +
"\r\n" +
"");
    out.write("\r\n" +
"\r\n" +
"\r\n" +
"");

// Paging parameters of the dynamic list
int startindex = Integer.parseInt(request.getParameter("startindex"));
// Both paging values must be present and numeric. A missing or non-integer parameter makes
// parseInt throw, and the outer catch hands the exception to handlePageException.
int listsize = Integer.parseInt(request.getParameter("listsize"));

    out.write("\r\n" +
"\r\n" +
"<HTML>\r\n" +
"\r\n" +
"<HEAD>\r\n" +
"");

	out.print(fHeader);
    out.write("\r\n" +
"<LINK rel=\"stylesheet\" href=\"");
	// The stylesheet path depends on the command locale, so each language can get its own CSS.
	out.print(UIUtil.getCSSFile(cmdLocale));
    out.write("\" type=\"text/css\">\r\n" +
"<TITLE>");
// The title text is HTML-escaped with UIUtil.toHTML because it lands inside the TITLE element.
out.print(UIUtil.toHTML((String)contractsRB.get("contractPurchaseOrderTitle")));
    out.write("</TITLE>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/PurchaseOrder.js\"></SCRIPT>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!---- hide script from old browsers\r\n" +
"//Declare variables to be used throughout the entire page\r\n" +
"\r\n" +
"var purchaseOrderList;\r\n" +
"var numberOfPurchaseOrder = 0;\r\n" +
"//alert(\"");
	// Output lands inside a commented-out alert call; a null accountId is printed as is, and only
	// a non-null one passes through toJavaScript.
	out.print(accountId == null ? accountId : UIUtil.toJavaScript(accountId));
    out.write("\");\r\n" +
"//alert(\"");
	out.print(bAccount);
    out.write("\");\r\n" +
"");
    // changePOById splits the comma-separated checked value and uses its first entry as the row
    // index into purchaseOrderList. Before opening the change dialog it saves the common contract
    // model and this panel's checkbox state, stores the chosen row as changeRow, and names
    // notebookPurchaseOrder as the panel to return to. loadPanelData later uses changeRow.rowNum
    // to put the edited term back into the same slot.
    out.write("\r\n" +
"\r\n" +
"\r\n" +
"function changePOById(checked)\r\n" +
"{\r\n" +
"\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPurchaseOrderDialog\";\r\n" +
"\tif (checked.length > 0)\r\n" +
"\t{\r\n" +
"\t\tvar parms = checked.split(',');\r\n" +
"\t\tvar rowNum = parms[0];\r\n" +
"\r\n" +
"  \tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n" +
"  \tif (ccdm != null)\r\n" +
"  \t{\r\n" +
"  \t  top.saveData(ccdm, \"CCDM\");\r\n" +
"  \t}\r\n" +
"  \tsavePanelData();\r\n" +
"  \tif (rowNum != null)\r\n" +
"  \t{\r\n" +
"  \t\tvar changeRow = new Object();\r\n" +
"  \t\tchangeRow = purchaseOrderList[rowNum];\r\n" +
"      top.saveData(changeRow, \"changeRow\");\r\n" +
"  \t\ttop.saveModel(parent.parent.model);\r\n" +
"  \t  top.setReturningPanel(\"notebookPurchaseOrder\");\r\n" +
"      if(top.setContent)\r\n" +
"  \t  {\r\n" +
"  \t    top.setContent(\"");
// The dialog title is escaped with toJavaScript because it sits inside a quoted JavaScript string.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderDialogChangeTitle")));
    out.write("\", url, true);\r\n" +
"  \t  }\r\n" +
"  \t  else\r\n" +
"  \t  {\r\n" +
"  \t    alertDialog(\"parent.parent.location.replace(url);\");\r\n" +
"  \t  //parent.parent.location.replace(url);\r\n" +
"  \t  }\r\n" +
"  \t}\r\n" +
"  }\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function loadPanelData ()\r\n" +
"{\r\n" +
"\r\n" +
"  if (!parent.parent.get)\r\n" +
"  {\r\n" +
"    alertDialog('No model found!');\r\n" +
"    return;\r\n" +
"  }\r\n" +
"\r\n" +
"\tvar hereBefore = parent.parent.get(\"ContractPurchaseOrderModelLoaded\", null);\r\n" +
"\r\n" +
"\t//alertDialog(hereBefore);\r\n" +
"\tif (hereBefore)\r\n" +
"\t{\r\n" +
"\t\t// have been to this page before - load from the model\r\n" +
"\t\t//alertDialog(\"have been here before, load data from the model\");\r\n" +
"\t\tvar cpm = parent.parent.get(\"ContractPurchaseOrderModel\", null);\r\n" +
"\r\n" +
"\t\tif (cpm != null)\r\n" +
"\t\t{\r\n" +
"\t\t\t// load data to list from parent javascript object\r\n" +
"\t\t\tpurchaseOrderList = cpm.purchaseOrder;\r\n" +
"      with (document.ContractPurchaseOrderForm1)\r\n" +
"      {\r\n" +
"        If_Specified.checked = cpm.If_Specified;\r\n" +
"        checkUniqueness.checked = cpm.checkUniqueness;\r\n" +
"      }\r\n" +
"\t\t}\r\n" +
"\r\n" +
"\t \t//check see if we go back from 'New' or 'update' panel.\r\n" +
"\t \tvar newPurchaseOrderTC=top.getData(\"newPurchaseOrderTC\");\r\n" +
"\t \tvar changeRow=top.getData(\"changeRow\",0);\r\n" +
"\t \tif (newPurchaseOrderTC != null)\r\n" +
"    {\r\n" +
"      if (changeRow ==null)\r\n" +
"      {\r\n" +
"        //alertDialog(\"Go back from 'new' dialog.\");\r\n" +
"        purchaseOrderList[purchaseOrderList.length] = newPurchaseOrderTC;\r\n" +
"      }\r\n" +
"      else\r\n" +
"      {\r\n" +
"        //alertDialog(\"Go back from 'change' dialog.\");\r\n" +
"        purchaseOrderList[changeRow.rowNum]=newPurchaseOrderTC;\r\n" +
"\r\n" +
"        //clear saved changeRow\r\n" +
"        //alertDialog (\"clear changeRow\");\r\n" +
"        top.saveData(null,\"changeRow\");\r\n" +
"      }\r\n" +
"\r\n" +
"      //clear saved new purchaseOrder TC\r\n" +
"      top.saveData(null,\"newPurchaseOrderTC\");\r\n" +
"    }\r\n" +
"  }\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\t// this is the first time on this page\r\n" +
"\t\t// create the model\r\n" +
"\r\n" +
"\t\tvar cpm = new ContractPurchaseOrderModel();\r\n" +
"\r\n" +
"  \t// check if this is an update\r\n" +
"\r\n" +
"  \tif (");
	// bAccount is printed as a literal, so the browser test is fixed for each request: with an
	// accountId present, the script reads "if (true == true)" and takes the update branch.
	out.print(bAccount);
    out.write(" == true)\r\n" +
"\t\t{\r\n" +
"\t\t\t// load the data from the databean\r\n" +
"\t\t\t// TODO\r\n" +
"      purchaseOrderList = new Array();\r\n" +
"     \tcpm.If_Specified = false;\r\n" +
"    \tcpm.checkUniqueness = false;\r\n" +
"\t    cpm.old_If_Specified = false;\r\n" +
"\t    cpm.old_checkUniqueness = false;\r\n" +
"\r\n" +
"    ");
 
      
		String[] pobNumber=null;
	    String[] polNumber=null;
	    String[] polCurrency=null;
	    String[] polValue=null;
	    String[] polReferenceNumber=null;
	    String[] pobReferenceNumber=null;

		
      
// get list
int i = 0;
// i is the JavaScript array index shared by both loops, so blanket entries follow the limited
// ones. With two limited and three blanket terms, indexes 0 to 1 are limited and 2 to 4 are
// blanket.
if (bAccount){          
        try {               
            // The bean is keyed by the account id and the language id; a non-numeric accountId
            // makes new Long throw, and the catch below writes that exception into the page.
            PurchaseOrderTCDataBean contract = new PurchaseOrderTCDataBean(new Long(accountId), new Integer(languageId));
            DataBeanManager.activate(contract, request);
            
            // getPOIndividual drives both checkboxes: 1 ticks If_Specified and checkUniqueness, 0
            // ticks only If_Specified, and any other value leaves the false defaults written just
            // above.
            int contractIndividual = contract.getPOIndividual();
            polNumber = contract.getPOLNumber();
            pobNumber = contract.getPOBNumber();
            polCurrency = contract.getPOLCurrency();
            polValue = contract.getPOLValue();
            polReferenceNumber = contract.getPOLReferenceNumber();
            pobReferenceNumber = contract.getPOBReferenceNumber();

        if (contractIndividual == 1){

 

    // The current and old_ flags receive the same loaded values, and the form checkboxes are
    // ticked to match.
    out.write("\r\n" +
"           \tcpm.If_Specified = true;\r\n" +
"          \tcpm.checkUniqueness = true;\r\n" +
"      \t    cpm.old_If_Specified = true;\r\n" +
"\t          cpm.old_checkUniqueness = true;\r\n" +
"\t          cpm.individualReferenceNumber = \"");
	// Reference number of the individual term, copied into cpm.individualReferenceNumber;
	// deletePurchaseOrder carries this field over when it rebuilds the model.
	out.print(contract.getPOIReferenceNumber());
    out.write("\";\r\n" +
"\t          with (document.ContractPurchaseOrderForm1)\r\n" +
"\t          {\r\n" +
"\t            If_Specified.checked=true;\r\n" +
"\t            checkUniqueness.checked=true;\r\n" +
"\t          }\r\n" +
"          ");
        
        } else if (contractIndividual == 0){

    // Same as the branch above but with uniqueness checking off, matching an individual value of
    // 0.
    out.write("\r\n" +
"           \tcpm.If_Specified = true;\r\n" +
"          \tcpm.checkUniqueness = false;\r\n" +
"      \t    cpm.old_If_Specified = true;\r\n" +
"\t          cpm.old_checkUniqueness = false;\r\n" +
"\t          cpm.individualReferenceNumber = \"");
	out.print(contract.getPOIReferenceNumber());
    out.write("\";\r\n" +
" \t          with (document.ContractPurchaseOrderForm1)\r\n" +
"\t          {\r\n" +
"\t            If_Specified.checked=true;\r\n" +
"\t            checkUniqueness.checked=false;\r\n" +
"\t          }\r\n" +
"\r\n" +
"    \t\t\t");
} 
          // j indexes every pol array, so the bean must return polNumber, polCurrency, polValue
          // and polReferenceNumber with equal lengths.
          for (int j=0; j<polNumber.length; j++){ 

    out.write("\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("] = new Object();\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].po = \"");
	out.print(UIUtil.toJavaScript(polNumber[j]));
    out.write("\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].currency = \"");
	out.print(polCurrency[j]);
    out.write("\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    // The limit is formatted in the browser by numberToCurrency from the raw value, the currency
    // code and the language id, so the server writes only unformatted numbers.
    out.write("].limit = parent.parent.numberToCurrency(");
	out.print(polValue[j]);
    out.write(", \"");
	out.print(polCurrency[j]);
    out.write("\", \"");
	out.print(languageId);
    out.write("\");\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    // noaction marks a term that came from the server; deletePurchaseOrder turns such a term into
    // a kept entry with action delete rather than dropping it.
    out.write("].action = \"noaction\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].referenceNumber = \"");
	out.print(polReferenceNumber[j]);
    out.write("\";\r\n" +
"    \t\t\t  ");
i++; } 
          // Blanket terms get no currency and the limit "-1", which the list drawing code below
          // shows as the no-limit text instead of an amount.
          for (int k=0; k<pobNumber.length; k++){ 

    out.write("\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("] = new Object();\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].po = \"");
	out.print(UIUtil.toJavaScript(pobNumber[k]));
    out.write("\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].limit = \"-1\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].action = \"noaction\";\r\n" +
"    \t\t\t  purchaseOrderList[");
	out.print(i);
    out.write("].referenceNumber = \"");
	out.print(pobReferenceNumber[k]);
    out.write("\";\r\n" +
"    \t\t\t  ");
i++; }
            
        } catch (Exception ex) {
        	out.println(ex);
        }
}

    // Closes the update branch with ifUpdateContract true, or builds an empty model for a new
    // contract. The model is then stored on the grandparent frame together with a loaded flag, so
    // later visits take the hereBefore path and reuse it instead of rereading the server.
    // addRowNumbers gives each entry its index as rowNum and clears deleted, which changePOById,
    // updatePurchaseOrder and deletePurchaseOrder rely on.
    out.write("\r\n" +
"\r\n" +
"\r\n" +
"   \t\tcpm.purchaseOrder=purchaseOrderList;\r\n" +
"\t\t\tcpm.ifUpdateContract = true;\r\n" +
"\t\t}\r\n" +
"\t\telse\r\n" +
"\t\t{\r\n" +
"      // initialize purchaseOrder list (temp)\r\n" +
"      //alertDialog(\"First time be here, create the model.\");\r\n" +
"\r\n" +
"      purchaseOrderList = new Array();\r\n" +
"\r\n" +
"      cpm.purchaseOrder=purchaseOrderList;\r\n" +
"     \tcpm.If_Specified = false;\r\n" +
"    \tcpm.checkUniqueness = false;\r\n" +
"    \tcpm.ifUpdateContract = false;\r\n" +
"\t    cpm.old_If_Specified = false;\r\n" +
"\t    cpm.old_checkUniqueness = false;\r\n" +
"\r\n" +
"      //purchaseOrderList=cpm.purchaseOrder;\r\n" +
"\t\t}\r\n" +
"\t}\r\n" +
"\r\n" +
"\t//Just in case\r\n" +
"\ttop.saveData(null,\"changeRow\");\r\n" +
"  parent.parent.put(\"ContractPurchaseOrderModel\", cpm);\r\n" +
"\tparent.parent.put(\"ContractPurchaseOrderModelLoaded\", true);\r\n" +
"\r\n" +
"  if (cpm == null)\r\n" +
"  {\r\n" +
"    //no rows have been entered yet\r\n" +
"\t\tnumberOfPurchaseOrder = 0;\r\n" +
"  \tpurchaseOrderList = new Array();\r\n" +
"  \talertDialog(\"Fatal Error: No purchase order model found!\");\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t\t// find out how many rows have been saved\r\n" +
"\t\tnumberOfPurchaseOrder = purchaseOrderList.length;\r\n" +
"\t}\r\n" +
"\r\n" +
"\taddRowNumbers();\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function showDivisions()\r\n" +
"{\r\n" +
"  with (document.ContractPurchaseOrderForm1)\r\n" +
"  {\r\n" +
"    var ifSpecifiedPO = If_Specified.checked;\r\n" +
"\r\n" +
"    //alertDialog(ifhasSpendLimit);\r\n" +
"    if (ifSpecifiedPO == true)\r\n" +
"    {\r\n" +
"      checkUniquenessPromptDiv.style.display = \"block\";\r\n" +
"      checkUniquenessDiv.style.display = \"block\";\r\n" +
"    }\r\n" +
"    else\r\n" +
"    {\r\n" +
"      checkUniquenessPromptDiv.style.display = \"none\";\r\n" +
"      checkUniquenessDiv.style.display = \"none\";\r\n" +
"    }\r\n" +
"  }\r\n" +
"}\r\n" +
"\r\n" +
"function getResultsize ()\r\n" +
"{\r\n" +
"\treturn numberOfPurchaseOrder;\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"function showXML()\r\n" +
"{\r\n" +
"  var ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n" +
"  var flanguageId=ccdm.flanguageId;\r\n" +
"  var cpm = parent.parent.get(\"ContractPurchaseOrderModel\", null);\r\n" +
"  //alertDialog(convertToXML(cpm));\r\n" +
"  var o = convertLocalModelToPurchaseOrder(cpm,flanguageId);\r\n" +
"  if (o!=null)\r\n" +
"  {\r\n" +
"    alertDialog(convertToXML(o));\r\n" +
"  }\r\n" +
"  else\r\n" +
"  {\r\n" +
"    alertDialog(\"no purchaseOrder tcs\");\r\n" +
"  }\r\n" +
"  /*\r\n" +
"  if (cpm != null)\r\n" +
"\t{\r\n" +
"\t\t// load data to list from parent javascript object\r\n" +
"\t\tvar pL = cpm.purchaseOrder;\r\n" +
"\t\talertDialog(convertToXML(pL));\r\n" +
"\t}\r\n" +
"  */\r\n" +
"}\r\n" +
"\r\n" +
"function createPurchaseOrder ()\r\n" +
"{\r\n" +
"  var url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPurchaseOrderDialog\";\r\n" +
"\t//top.saveModel(Object data);\r\n" +
"\tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n" +
"\tif (ccdm != null)\r\n" +
"\t{\r\n" +
"\t  top.saveData(ccdm, \"CCDM\");\r\n" +
"\t}\r\n" +
"\tsavePanelData();\r\n" +
"\ttop.saveModel(parent.parent.model);\r\n" +
"\r\n" +
"\t//top.saveData(Object data, String slotName);\r\n" +
"\r\n" +
"\t//top.setReturningPanel(String panelName);\r\n" +
"\ttop.setReturningPanel(\"notebookPurchaseOrder\");\r\n" +
"\r\n" +
"\tif(top.setContent)\r\n" +
"\t{\r\n" +
"\t  top.setContent(\"");
// createPurchaseOrder saves the models but no changeRow, so on return loadPanelData appends the
// new term instead of replacing an existing row.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderDialogAddTitle")));
    out.write("\", url, true);\r\n" +
"\t}\r\n" +
"\telse\r\n" +
"\t{\r\n" +
"\t  alertDialog(\"parent.parent.location.replace(url);\");\r\n" +
"\t  //parent.parent.location.replace(url);\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"function updatePurchaseOrder ()\r\n" +
"{\r\n" +
"\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=contract.ContractPurchaseOrderDialog\";\r\n" +
"\tvar rowNum = parent.getChecked();\r\n" +
"\tvar ccdm = parent.parent.get(\"ContractCommonDataModel\",null);\r\n" +
"\tif (ccdm != null)\r\n" +
"\t{\r\n" +
"\t  top.saveData(ccdm, \"CCDM\");\r\n" +
"\t}\r\n" +
"\tsavePanelData();\r\n" +
"\tif (rowNum != null)\r\n" +
"\t{\r\n" +
"\t\tvar changeRow = new Object();\r\n" +
"\t\tchangeRow = purchaseOrderList[rowNum];\r\n" +
"    top.saveData(changeRow, \"changeRow\");\r\n" +
"\t\ttop.saveModel(parent.parent.model);\r\n" +
"\t  top.setReturningPanel(\"notebookPurchaseOrder\");\r\n" +
"    if(top.setContent)\r\n" +
"\t  {\r\n" +
"\t    top.setContent(\"");
// updatePurchaseOrder reads the checked index from the frame's getChecked. With nothing checked it
// still saves the panel data, but it skips storing changeRow and opening the dialog.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderDialogChangeTitle")));
    out.write("\", url, true);\r\n" +
"\t  }\r\n" +
"\t  else\r\n" +
"\t  {\r\n" +
"\t    alertDialog(\"parent.parent.location.replace(url);\");\r\n" +
"\t  //parent.parent.location.replace(url);\r\n" +
"\t  }\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"function deletePurchaseOrder ()\r\n" +
"{\r\n" +
"  if (confirmDialog(\"");
// deletePurchaseOrder marks every checked index as deleted. In update mode it keeps deleted server
// terms with action delete, drops deleted terms whose action is new, and keeps the rest. In
// new-contract mode it drops every deleted term. Example: rows A (noaction), B (new) and C
// (noaction) with A and B checked give [A with action delete, C]. The rebuilt model copies the
// flags and reference number from the stored one, and gotoPanel redraws the panel.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderFormDeleteConfirmation")));
    out.write("\"))\r\n" +
"  {\r\n" +
"    var rowNum = new String(parent.getChecked());\r\n" +
"    var items = rowNum.split(\",\");\r\n" +
"    //items.sort();\r\n" +
"    for (var i=0; i<items.length; i++)\r\n" +
"    {\r\n" +
"      purchaseOrderList[items[i]].deleted=true;\r\n" +
"    }\r\n" +
"\r\n" +
"    var newPurchaseOrderList= new Array();\r\n" +
"    var j=0;\r\n" +
"\r\n" +
"    //if (parent.parent.get(\"accountId\", null) != null)\r\n" +
"\r\n" +
"    if (");
	// Same literal test as the load step, so the delete rules follow whether an accountId was
	// present in the request.
	out.print(bAccount);
    out.write(" == true)\r\n" +
"    {\r\n" +
"      //updating a contract: if it is old TC, set action = delete\r\n" +
"\r\n" +
"      for (var i=0; i<purchaseOrderList.length; i++)\r\n" +
"      {\r\n" +
"        if (purchaseOrderList[i].deleted)\r\n" +
"        {\r\n" +
"          if (purchaseOrderList[i].action==\"noaction\")\r\n" +
"          {\r\n" +
"            //load -> delete : set action=delete and keep it\r\n" +
"            purchaseOrderList[i].action=\"delete\";\r\n" +
"            newPurchaseOrderList[j]=purchaseOrderList[i];\r\n" +
"            j++;\r\n" +
"          }\r\n" +
"          else if (purchaseOrderList[i].action==\"new\")\r\n" +
"          {\r\n" +
"            //new tc, we can delete it from model\r\n" +
"            //so do nothing\r\n" +
"          }\r\n" +
"          else\r\n" +
"          {\r\n" +
"            //catch \"update\" and \"delete\" TCs\r\n" +
"            //just keep it\r\n" +
"            newPurchaseOrderList[j]=purchaseOrderList[i];\r\n" +
"            newPurchaseOrderList[j].action=\"delete\";\r\n" +
"            j++;\r\n" +
"          }\r\n" +
"        }\r\n" +
"        else\r\n" +
"        {\r\n" +
"          //catch not deleted TCs\r\n" +
"          newPurchaseOrderList[j]=purchaseOrderList[i];\r\n" +
"          j++;\r\n" +
"        }\r\n" +
"      }\r\n" +
"    }\r\n" +
"    else\r\n" +
"    {\r\n" +
"      //new contract: erase deleted TCs from the model\r\n" +
"      var j=0;\r\n" +
"      for (var i=0; i<purchaseOrderList.length; i++)\r\n" +
"      {\r\n" +
"        if (!purchaseOrderList[i].deleted)\r\n" +
"        {\r\n" +
"          newPurchaseOrderList[j]=purchaseOrderList[i];\r\n" +
"          j++;\r\n" +
"        }\r\n" +
"      }\r\n" +
"    }\r\n" +
"\r\n" +
"    purchaseOrderList=newPurchaseOrderList;\r\n" +
"    var cpm = new ContractPurchaseOrderModel();\r\n" +
"\r\n" +
"    var If_Specified = false;\r\n" +
"    var checkUniqueness = false;\r\n" +
"    var old_If_Specified = false;\r\n" +
"    var old_checkUniqueness = false;\r\n" +
"    var ifUpdateContract = false;\r\n" +
"    var oldReferenceNumber;\r\n" +
"\r\n" +
"    var o = parent.parent.get(\"ContractPurchaseOrderModel\", null);\r\n" +
"    if (o != null)\r\n" +
"    {\r\n" +
"   \t  If_Specified = o.If_Specified;\r\n" +
"   \t  checkUniqueness = o.checkUniqueness;\r\n" +
"      old_If_Specified = o.old_If_Specified;\r\n" +
"      old_checkUniqueness = o.old_checkUniqueness;\r\n" +
"      ifUpdateContract = o.ifUpdateContract;\r\n" +
"      oldReferenceNumber=o.individualReferenceNumber;\r\n" +
"   \t}\r\n" +
"\r\n" +
"    cpm.ifUpdateContract = ifUpdateContract;\r\n" +
"    cpm.old_If_Specified = old_If_Specified;\r\n" +
"\t  cpm.old_checkUniqueness = old_checkUniqueness;\r\n" +
"\r\n" +
"    cpm.If_Specified = If_Specified;\r\n" +
"   \tcpm.checkUniqueness = checkUniqueness;\r\n" +
"\r\n" +
"    cpm.individualReferenceNumber=oldReferenceNumber;\r\n" +
"\r\n" +
"    cpm.purchaseOrder=purchaseOrderList;\r\n" +
"\r\n" +
"    parent.parent.put(\"ContractPurchaseOrderModel\", cpm);\r\n" +
"\r\n" +
"    var url=\"notebookPurchaseOrder\";\r\n" +
"    parent.parent.gotoPanel(url);\r\n" +
"  }\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"function addRowNumbers ()\r\n" +
"{\r\n" +
"\tfor (var i=0; i<purchaseOrderList.length; i++)\r\n" +
"\t{\r\n" +
"\t\tpurchaseOrderList[i].rowNum = i;\r\n" +
"\t\tpurchaseOrderList[i].deleted = false;\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"function savePanelData()\r\n" +
"{\r\n" +
"  //alertDialog ('PurchaseOrder TC: savePanelData');\r\n" +
"  //return false;\r\n" +
"  if (parent.parent.get)\r\n" +
"  {\r\n" +
"    var o = parent.parent.get(\"ContractPurchaseOrderModel\", null);\r\n" +
"    if (o != null)\r\n" +
"    {\r\n" +
"   \t  //o.purchaseOrder=purchaseOrderList;\r\n" +
"   \t  with (document.ContractPurchaseOrderForm1)\r\n" +
"   \t  {\r\n" +
"        o.If_Specified = If_Specified.checked;\r\n" +
"        o.checkUniqueness = checkUniqueness.checked;\r\n" +
"   \t  }\r\n" +
"   \t  parent.parent.put(\"ContractPurchaseOrderModel\", o);\r\n" +
"    }\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"function onLoad()\r\n" +
"{\r\n" +
"\tparent.loadFrames();\r\n" +
"\tif (parent.parent.setContentFrameLoaded)\r\n" +
"\t{\r\n" +
"\t\tparent.parent.setContentFrameLoaded(true);\r\n" +
"\t}\r\n" +
"}\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"//-->\r\n" +
"</SCRIPT>\r\n" +
"</HEAD>\r\n" +
"\r\n" +
"<!--BODY onload=\"onLoad();\" onUnLoad=\"savePanelData();\"-->\r\n" +
"<BODY onload=\"onLoad();\" class=\"content\">\r\n" +
"\r\n" +
"<h1>");
out.print(contractsRB.get("contractPurchaseOrderTitle"));
    // The form field names If_Specified and checkUniqueness must match the
    // with(document.ContractPurchaseOrderForm1) blocks in loadPanelData and savePanelData. The
    // uniqueness checkbox sits in hidden divisions that showDivisions shows only while
    // If_Specified is ticked.
    out.write("</h1>\r\n" +
"\r\n" +
"<FORM NAME=\"ContractPurchaseOrderForm1\">\r\n" +
"\r\n" +
"<TABLE BORDER=0>\r\n" +
"  <tr>\r\n" +
"  &nbsp;\r\n" +
"  </tr>\r\n" +
"\t<TR>\r\n" +
"\t\t<TD WIDTH=20><INPUT NAME=\"If_Specified\" TYPE=\"Checkbox\" VALUE=\"true\" ONCLICK=\"showDivisions()\"></TD>\r\n" +
"\t\t<TD>");
out.print(contractsRB.get("contractPurchaseOrderUserSpecifiedPrompt"));
    out.write("</TD>\r\n" +
"\t</TR>\r\n" +
"\t<TR height=40>\r\n" +
"\t\t<TD WIDTH=20>&nbsp;</TD>\r\n" +
"\t\t<TD>\r\n" +
"\t\t\t<TABLE BORDER=0>\r\n" +
"\t\t\t\t<TR>\r\n" +
"\t\t\t\t\t<TD WIDTH=20>\r\n" +
"\t\t\t\t\t\t<DIV id=\"checkUniquenessDiv\" style=\"display: none\">\r\n" +
"\t\t\t\t\t\t\t<INPUT NAME=\"checkUniqueness\" TYPE=\"CHECKBOX\" value=\"true\">\r\n" +
"\t\t\t\t\t\t</DIV>\r\n" +
"\t\t\t\t\t</TD>\r\n" +
"\t\t\t\t\t<TD>\r\n" +
"\t\t\t\t\t\t<DIV id=\"checkUniquenessPromptDiv\" style=\"display: none\">\r\n" +
"\t\t\t\t\t\t\t");
out.print(contractsRB.get("contractPurchaseOrderCheckUniquenessPrompt"));
    // The script after the form runs loadPanelData before showDivisions, so the checkboxes already
    // hold the model's values when the divisions are shown or hidden. It must come after the form
    // because both functions reach into its fields.
    out.write("\r\n" +
"\t\t\t\t\t\t</DIV>\r\n" +
"\t\t\t\t\t</TD>\r\n" +
"\t\t\t\t</TR>\r\n" +
"\t\t\t</TABLE>\r\n" +
"\t\t</TD>\r\n" +
"\t</TR>\r\n" +
"</TABLE>\r\n" +
"\r\n" +
"</form>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!---- hide script from old browsers\r\n" +
"  loadPanelData();\r\n" +
"  showDivisions();\r\n" +
"//-->\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"<FORM NAME=\"ContractPurchaseOrderForm\">\r\n" +
"");
// The dynamic list helpers write the table start and a heading row with a check column, a purchase
// order column and a limit column at 25 percent width.
out.print(comm.startDlistTable((String)contractsRB.get("contractPurchaseOrderTitle")));
    out.write("\r\n" +
"");
out.print(comm.startDlistRowHeading());
    out.write("\r\n" +
"");
out.print(comm.addDlistCheckHeading());
    out.write("\r\n" +
"");
out.print(comm.addDlistColumnHeading((String)contractsRB.get("contractPurchaseOrderListPurchaseOrderColumn"), null, false));
    out.write("\r\n" +
"");
out.print(comm.addDlistColumnHeading((String)contractsRB.get("contractPurchaseOrderListLimitColumn"), null, false, "25%"));
    out.write("\r\n" +
"");
out.print(comm.endDlistRow());
    out.write("\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!-- hide script from old browsers\r\n" +
"\r\n" +
"  var startIndex = ");
	// Rows are drawn from startIndex up to startIndex plus listSize, clamped to the list length:
	// startindex 10 and listsize 10 with 14 terms draw indexes 10 to 13. Entries with action
	// delete are skipped, and j alternates list_row1 and list_row2. Each check box carries the
	// full-list index i, which getChecked later returns.
	out.print(startindex);
    out.write(";\r\n" +
"  var listSize = ");
	out.print(listsize);
    out.write(";\r\n" +
"  var endIndex = startIndex + listSize;\r\n" +
"  var j = 0;\r\n" +
"  if (endIndex > numberOfPurchaseOrder)\r\n" +
"  {\r\n" +
"\t  endIndex = numberOfPurchaseOrder;\r\n" +
"  }\r\n" +
"  for (var i=startIndex; i<endIndex; i++)\r\n" +
"  {\r\n" +
"\t  if (purchaseOrderList[i].action != \"delete\" )\r\n" +
"  \t{\r\n" +
"\r\n" +
"  \t  if (j == 0)\r\n" +
"  \t  {\r\n" +
"  \t\t  document.writeln('<TR CLASS=\"list_row1\">');\r\n" +
"  \t\t  j = 1;\r\n" +
"  \t  }\r\n" +
"  \t  else\r\n" +
"  \t  {\r\n" +
"  \t\t  document.writeln('<TR CLASS=\"list_row2\">');\r\n" +
"  \t\t  j = 0;\r\n" +
"  \t  }\r\n" +
"    \taddDlistCheck(i, \"none\" );\r\n" +
"    \taddDlistColumn(purchaseOrderList[i].po, \"javascript: changePOById('\" + i +\"')\");\r\n" +
"\r\n" +
"    \tif (purchaseOrderList[i].limit==\"-1\")\r\n" +
"    \t{\r\n" +
"    \t  addDlistColumn(\"");
// Shown in place of an amount for the "-1" limit given to blanket terms.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderNoLimit")));
    out.write("\", \"none\");\r\n" +
"    \t}\r\n" +
"    \telse\r\n" +
"    \t{\r\n" +
"    \t  var myColumn = purchaseOrderList[i].limit + \" &nbsp; \" + purchaseOrderList[i].currency;\r\n" +
"    \t  addDlistColumn(myColumn, \"none\");\r\n" +
"    \t}\r\n" +
"    \tdocument.writeln('</TR>');\r\n" +
"    }\r\n" +
"  }\r\n" +
"//-->\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"");
out.print(comm.endDlistTable());
    out.write("\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!---- hide script from old browsers\r\n" +
"if (numberOfPurchaseOrder == 0)\r\n" +
"{\r\n" +
"\tdocument.writeln('<br>');\r\n" +
"\tdocument.writeln('");
// numberOfPurchaseOrder counts every entry, including those marked delete, so this message appears
// only when the list holds no entries at all.
out.print(UIUtil.toJavaScript((String)contractsRB.get("contractPurchaseOrderListEmpty")));
    // Tells the enclosing list frame that loading is done and passes it the entry count from
    // getResultsize for its paging.
    out.write("');\r\n" +
"}\r\n" +
"//-->\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"</FORM>\r\n" +
"\r\n" +
"<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
"<!---- hide script from old browsers\r\n" +
"  parent.afterLoads();\r\n" +
"  parent.setResultssize(getResultsize());\r\n" +
"  parent.setButtonPos('0px','155px');\r\n" +
"//-->\r\n" +
"</SCRIPT>\r\n" +
"\r\n" +
"</BODY>\r\n" +
"\r\n" +
"</HTML>\r\n" +
"\r\n" +
"\r\n" +
"");
      } catch( Throwable t ) {
	// Discards buffered, unsent output before the page context handles the throwable, so partial
	// HTML is not sent ahead of the error handling.
	if (out != null && out.getBufferSize() != 0)
	    out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
      } finally {
	// Runs on every exit, including the early return when the command context is missing. It
	// releases any tag handlers left on the stack, then returns the page context to the factory.
	while( !_jspx_fstack.empty() ) {
	    ((Tag) _jspx_fstack.pop()).release();
	}
	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }

}
