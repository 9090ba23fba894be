/*
 * Renders the button frame of a kit (package and bundle) list page. It sets no-cache headers,
 * loads the kit tools' text for the user's locale, and asks an access-control bean whether the
 * user may only read package and bundle contents. The page embeds that read-only flag and the
 * localized, JavaScript-escaped labels into a script. The script draws five buttons, enables them
 * from the selection in the sibling List frame, and turns the list's edits into a nested object
 * tree rooted at PBContents. The helper methods escape text and write trace output, while
 * _jspService handles the request and releases its page context on every path.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.catalog.beans.AccessControlHelperDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.JspException;

public class _KitListBtn extends HttpJspBase
{
static final String fHeader = "";
/**
 * Looks up plaintext as a key in nls and escapes the text it finds so it can sit inside a
 * JavaScript string literal, since every label and the delete prompt below are printed between
 * double quotes in the script. Any exception, such as the NullPointerException from a null nls,
 * makes it return an empty string, so the page still renders with blank text.
 */
public String getNLString(java.util.Hashtable nls, String plaintext) {
	String opentext = "";

	try {
		opentext = UIUtil.toJavaScript((String)nls.get(plaintext));
	} catch (Exception e) {
		e.toString();
	}

	return opentext;
}
/**
 * Escapes plaintext with UIUtil for HTML output and returns an empty string when that call throws.
 */
public String toHTML(String plaintext) {
	String opentext = "";

	try {
		opentext = UIUtil.toHTML(plaintext);
	} catch (Exception e) {
		e.toString();
	}

	return opentext;
}

/**
 * Same as getNLString without the table lookup: escapes plaintext for a JavaScript string and
 * returns an empty string if UIUtil throws.
 */
public String toJavaScript(String plaintext) {
	String opentext = "";

	try {
		opentext = UIUtil.toJavaScript(plaintext);
	} catch (Exception e) {
		e.toString();
	}

	return opentext;
}
/**
 * Sends the text to ECTrace under this class's name with the JSP_METHOD label; the Exception
 * overload below routes through here with an "Exception= " prefix.
 */
public void jspTrace
(String method) {
	ECTrace.trace(30L,this.getClass().getName(),"JSP_METHOD",method);
}
public void jspTrace
(Exception exp) {
	jspTrace("Exception= " + exp.toString());
}

  /**
   * Records whether _jspx_init has run; only _jspService reads and sets it.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so the one-time setup in _jspService only flips the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    try {

      // Flag test, lock, then test again, so that _jspx_init runs once: a thread that waited on
      // the lock sees the flag another thread already set and skips the call.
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
      // Asks for a page context with no error page URL, no session, an 8192-byte output buffer and
      // auto-flush on; the same context must be released in the finally block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      // Literal chunks are copied to the page unchanged; these first ones hold license comment
      // blocks and blank lines that render as nothing.
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write(" \r\n\r\n");
      // The request must carry a CommandContext attribute; without it getLocale throws, and the
      // catch below hands the error to the page context.
      CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
      Locale jLocale = 	commandContext.getLocale();
      // Locale-specific kit text table that every getNLString call below reads; the locale comes
      // from the command context.
      Hashtable nls = (Hashtable)ResourceDirectory.lookup("catalog.KitNLS", jLocale);
      // An absent parameter becomes an empty string rather than null.
      String actionKit = (new JSPHelper(request)).getParameter("actionKit");
      if( actionKit == null) 
	      actionKit ="";
      
      // determines whether the page is rendered read-only for this user
      String command = "com.ibm.commerce.tools.catalog.commands.PackageBundleContentsCmd";
      // The bean is told which command interface to check, and isReadOnly is read only after
      // DataBeanManager.activate has run with this request's context, so activation must stay
      // before the script is written.
      AccessControlHelperDataBean adb = new AccessControlHelperDataBean();
	  adb.setInterfaceName(command);
	  DataBeanManager.activate(adb, commandContext);
	  
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
      // Stylesheet path chosen for the user's locale.
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/button.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n\tvar readonlyAccess = ");
      // Prints true or false, which becomes the readonlyAccess literal in the script that init
      // checks.
      out.print(adb.isReadOnly());
      // Embedded script: enableButtons turns on Delete for one or more selected editable rows,
      // Change for exactly one editable row, Common SKUs for two or more rows, and Prices for
      // exactly one row whose kit type is Package. For example, two editable rows enable Delete
      // and Common SKUs but not Change or Prices.
      out.write(";\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// enableButtons(nNumOfPackages)\r\n//\r\n// - enable or disable buttons \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction enableButtons(nNumOfPackages)\r\n{\r\n\tvar bEditable=false;\r\n\tif(nNumOfPackages>0)\t\t\t//check if the selected rows editable\r\n\t\tbEditable= parent.List.isDTSelectedRowEditable();\r\n\t\t\r\n\tenableButton(btnDelete,((nNumOfPackages>0) && (bEditable)));\r\n\tenableButton(btnChange,((nNumOfPackages==1) && (bEditable)));\r\n\tenableButton(btnCommonSKUs,(nNumOfPackages>1));\r\n\t\r\n\t//Pricing on for Package\r\n\tvar bEnalbePricing=false;\r\n\t//if((nNumOfPackages==1) && (bEditable))\r\n\tif(nNumOfPackages==1)\r\n\t{\r\n\t\tvar nRowId= parent.List.nextDTSelectedRowId();\r\n\t\tvar oRow= parent.List.getDTRow(nRowId);\r\n\t\tif(oRow.oKit.type=='Package')\r\n\t\t\tbEnalbePricing=true;\r\n\t}\r\n\tenableButton(btnPrices,bEnalbePricing);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnCommonSKUs_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnCommonSKUs_onclick()\r\n{\r\n\tif(isButtonEnabled(btnCommonSKUs))\r\n\t{\r\n\t\tvar arraySKUs = parent.List.getCommonSKUsOfSelectedPBs();\r\n\t\tvar bEditable = parent.List.isDTSelectedRowEditable();\r\n\t\t\r\n\t\tparent.Content.populateData(arraySKUs,bEditable);\r\n\t\tparent.Content.showCommonContent(true);\r\n\t}\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnNew_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnNew_onclick()\r\n{\r\n\tif(isButtonEnabled(btnNew))\r\n\t\tparent.showKitCreateWizard();\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnChange_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnChange_onclick()\r\n{\r\n\tif(isButtonEnabled(btnChange))\r\n\t{\r\n\t\tvar nRowId= parent.List.nextDTSelectedRowId();\r\n\t\tvar oRow= parent.List.getDTRow(nRowId);\r\n\t\tparent.showKitUpdateNotebook(oRow.oKit.catentryId)\r\n\t}\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnDelete_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnDelete_onclick()\r\n{\r\n\tif(isButtonEnabled(btnDelete))\r\n\t  if(confirmDialog(\"");
      // Delete confirmation text; escaping keeps a quote in the translation from ending the
      // confirmDialog string early.
      out.print( getNLString(nls, "msgPackageBundleDelete") );
      // buildXMLData emits each removed row with ACTION_REMOVE and an empty SKU list, skips rows
      // flagged FLAG_NONE or FLAG_UNEDITABLE, and emits other rows with ACTION_NONE plus only the
      // SKUs whose action is not ACTION_NONE. A changed row of three SKUs with one edited
      // therefore yields one SKU entry. buildCompleteXMLData keeps every row and SKU and sets no
      // bundle action on listed rows.
      out.write("\"))\r\n\t\tparent.List.deleteSelectedPBs();\r\n}\t\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnPrices_onclick()\r\n//\r\n// - event handler\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnPrices_onclick()\r\n{\r\n\tif(isButtonEnabled(btnPrices))\r\n\t{\r\n\t\tvar nRowId= parent.List.nextDTSelectedRowId();\r\n\t\tvar oRow= parent.List.getDTRow(nRowId);\r\n\t\tparent.showPricingDialog(oRow.oKit.catentryId)\r\n\t}\t\r\n}\t\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// buildXMLData()\r\n//\r\n// - build XML data\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction buildXMLData()\r\n{\r\n   var xmlContents = new Array();\r\n\t\r\n   // FOR Deleted PB\t   \r\n   var removedRows = parent.List.getDTRemovedRows();\r\n   for (x in removedRows)\r\n   {\r\n   \t\tvar PackageBundleContents = new Object();\r\n   \t\t\t\r\n   \t\t\tPackageBundleContents.PackageBundle = new Object();\r\n   \t\t\t//PB \r\n   \t\t\t//PB Catentry Id\r\n   \t\t\tPackageBundleContents.PackageBundle.catentryId = removedRows[x].oKit.catentryId;\r\n   \t\t\t//PB Type\r\n   \t\t\tPackageBundleContents.PackageBundle.type\t   = removedRows[x].oKit.type;\r\n   \t\t\tPackageBundleContents.PackageBundle.action\t   = ACTION_REMOVE;\r\n   \t\t\t\r\n\t\t\tPackageBundleContents.SKU=new Array();  \r\n\t\t\t\r\n\t\txmlContents[xmlContents.length]=PackageBundleContents;\t \t\t\t\r\n   }\t   \r\n   \r\n   //FOR Updated/New PB\r\n   var tableContents =parent.List.getDTContents();\t//CONTENTS.List.getDTContents();\r\n   \r\n   for(var i=0; i< tableContents.length; i++)\r\n   {\r\n   \t\tvar oRow = tableContents[i];\r\n   \t\t\r\n   \t\tif( (oRow.flag == FLAG_NONE) || (oRow.flag == FLAG_UNEDITABLE))\t\t\t// nothing changed\r\n   \t\t\tcontinue;\r\n   \t\t\r\n   \t\tvar PackageBundleContents = new Object();\r\n   \t\t\t\r\n   \t\t\tPackageBundleContents.PackageBundle = new Object();\r\n   \t\t\t//PB \r\n   \t\t\t//PB Catentry Id\r\n   \t\t\tPackageBundleContents.PackageBundle.catentryId = oRow.oKit.catentryId;\r\n   \t\t\t//PB Type\r\n   \t\t\tPackageBundleContents.PackageBundle.type\t   = oRow.oKit.type;\r\n   \t\t\tPackageBundleContents.PackageBundle.action\t   = ACTION_NONE;\r\n   \t\t\t\r\n   \t\t\t//if(DEBUG)\r\n   \t\t\t//\tPackageBundleContents.PackageBundle.flag_FOR_DEBUG_ONLY = oRow.flag;\r\n   \t\t\t\r\n   \t\t\t//PB Contents\r\n   \t\t\tvar arraySKUs= oRow.oSKUArray;\r\n   \t\t\tPackageBundleContents.SKU\t= new Array();\r\n   \t\t\tfor(var k=0; k<arraySKUs.length; k++)\r\n   \t\t\t{\t\r\n   \t\t\t\tif(arraySKUs[k].action != ACTION_NONE)\r\n   \t\t\t\t{\r\n\t   \t\t\t\tvar sku = new Object();\r\n\t   \t\t\t\t\tsku.catentryId \t= arraySKUs[k].catentryId;\r\n\t   \t\t\t\t\tsku.quantity\t= arraySKUs[k].qty;\r\n\t   \t\t\t\t\tsku.sequence\t= arraySKUs[k].sequence;\r\n\t   \t\t\t\t\tsku.action\t\t= arraySKUs[k].action;\r\n   \t\t\t\t\r\n   \t\t\t\t\tPackageBundleContents.SKU[PackageBundleContents.SKU.length]=sku;\r\n   \t\t\t\t}\r\n   \t\t\t}\r\n   \t\t\t\r\n   \t\t\t//if(PackageBundleContents.SKU.length>0)\r\n   \t\t\t\txmlContents[xmlContents.length]=PackageBundleContents;\r\n   }\r\n\r\n   var xmlData = new Object();\r\n   xmlData.PBContents = new Object();\r\n   //xmlData.PBContents.PackageBundleContents=xmlContents;\r\n   xmlData.PBContents.PackageBundleContents=xmlContents;\r\n   return xmlData;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// buildCompleteXMLData()\r\n//\r\n// - build complete XML data (including untouched data), for debugging only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction buildCompleteXMLData()\r\n{\r\n   var xmlContents = new Array();\r\n   \r\n   // FOR Deleted PB\t   \r\n   var removedRows = parent.List.getDTRemovedRows();\r\n   for (x in removedRows)\r\n   {\r\n   \t\tvar PackageBundleContents = new Object();\r\n   \t\t\t\r\n   \t\t\tPackageBundleContents.PackageBundle = new Object();\r\n   \t\t\t//PB \r\n   \t\t\t//PB Catentry Id\r\n   \t\t\tPackageBundleContents.PackageBundle.catentryId = removedRows[x].oKit.catentryId;\r\n   \t\t\t//PB Type\r\n   \t\t\tPackageBundleContents.PackageBundle.type\t   = removedRows[x].oKit.type;\r\n   \t\t\tPackageBundleContents.PackageBundle.action\t   = ACTION_REMOVE;\r\n   \t\t\t\r\n\t\t\tPackageBundleContents.SKU=new Array();  \r\n\t\t\t\r\n\t\txmlContents[xmlContents.length]=PackageBundleContents;\t \t\t\t\r\n   }\t   \r\n   \r\n   var tableContents =parent.List.getDTContents();\t//CONTENTS.List.getDTContents();\r\n   \r\n   for(var i=0; i< tableContents.length; i++)\r\n   {\r\n   \t\tvar oRow = tableContents[i];\r\n   \t\t\r\n   \t\t//if( (oRow.flag == FLAG_NONE) || (oRow.flag == FLAG_UNEDITABLE))\t\t\t// nothing changed\r\n   \t\t//\tcontinue;\r\n   \t\t\r\n   \t\tvar PackageBundleContents = new Object();\r\n   \t\t\t\r\n   \t\t\tPackageBundleContents.PackageBundle = new Object();\r\n   \t\t\t//PB \r\n   \t\t\t//PB Catentry Id\r\n   \t\t\tPackageBundleContents.PackageBundle.catentryId = oRow.oKit.catentryId;\r\n   \t\t\t//PB Type\r\n   \t\t\tPackageBundleContents.PackageBundle.type\t   = oRow.oKit.type;\r\n   \t\t\t\r\n   \t\t\t//if(DEBUG)\r\n   \t\t\t//\tPackageBundleContents.PackageBundle.flag_FOR_DEBUG_ONLY = oRow.flag;\r\n   \t\t\t\r\n   \t\t\t//PB Contents\r\n   \t\t\tvar arraySKUs= oRow.oSKUArray;\r\n   \t\t\tPackageBundleContents.SKU\t= new Array();\r\n   \t\t\tfor(var k=0; k<arraySKUs.length; k++)\r\n   \t\t\t{\t\r\n   \t\t\t//\tif(arraySKUs[k].action != ACTION_NONE)\r\n   \t\t\t\t{\r\n\t   \t\t\t\tvar sku = new Object();\r\n\t   \t\t\t\t\tsku.catentryId \t= arraySKUs[k].catentryId;\r\n\t   \t\t\t\t\tsku.quantity\t= arraySKUs[k].qty;\r\n\t   \t\t\t\t\tsku.sequence\t= arraySKUs[k].sequence;\r\n\t   \t\t\t\t\tsku.action\t\t= arraySKUs[k].action;\r\n   \t\t\t\t\r\n   \t\t\t\t\tPackageBundleContents.SKU[PackageBundleContents.SKU.length]=sku;\r\n   \t\t\t\t}\r\n   \t\t\t}\r\n   \t\t\t\r\n   \t\t\t//if(PackageBundleContents.SKU.length>0)\r\n   \t\t\t\txmlContents[xmlContents.length]=PackageBundleContents;\r\n   }\r\n\r\n   var xmlData = new Object();\r\n   xmlData.PBContents = new Object();\r\n   //xmlData.PBContents.PackageBundleContents=xmlContents;\r\n   xmlData.PBContents.PackageBundleContents=xmlContents;\r\n   return xmlData;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// btnDumpXML_onClick()\r\n//\r\n// - for debugging only\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction btnDumpXML_onClick()\r\n{\r\n\tpopupXMLwindow(buildXMLData(), XML_ROOT);\r\n\t//popupXMLwindow(buildCompleteXMLData(), XML_ROOT);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// init()\r\n//\r\n// - initialize this frame\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction init()\r\n{\r\n\tif (readonlyAccess == true) \r\n\t{\r\n\t\tbtnNew.parentNode.parentNode.style.display = \"none\";\r\n\t\tbtnChange.parentNode.parentNode.style.display = \"none\";\r\n\t\tbtnPrices.parentNode.parentNode.style.display = \"none\";\r\n\t\tbtnDelete.parentNode.parentNode.style.display = \"none\";\r\n\t\treturn;\r\n\t}\r\n\r\n\tenableButton(btnNew,true);\r\n}\r\n\r\n</SCRIPT>\r\n\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY class=\"content\">\r\n\r\n<P><H1>&nbsp;</H1></P>\r\n\r\n  \t<script>\r\n  \tbeginButtonTable();\r\n  \t\r\n\tdrawButton(\"btnNew\", \r\n\t\t\t\t\"");
      // Five buttons are drawn disabled with escaped labels. In init, a true readonlyAccess hides
      // the element two levels above New, Change, Prices and Delete, while Common SKUs stays shown
      // and New stays disabled. Otherwise init enables New, and the rest wait for enableButtons.
      out.print( getNLString(nls, "btnNew") );
      out.write("\", \r\n\t\t\t\t\"btnNew_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\r\n\tdrawButton(\"btnChange\", \r\n\t\t\t\t\"");
      out.print( getNLString(nls, "btnChange") );
      out.write("\", \r\n\t\t\t\t\"btnChange_onclick()\", \r\n\t\t\t\t\"disabled\");\t\r\n\t\t\t\t\t  \t\t\t\t\r\n\tdrawButton(\"btnPrices\", \r\n\t\t\t\t\"");
      out.print( getNLString(nls, "btnPrices") );
      out.write("\", \r\n\t\t\t\t\"btnPrices_onclick()\", \r\n\t\t\t\t\"disabled\");\r\n\t\t\t\t\t\t  \t\t\t\t\r\n\tdrawButton(\"btnCommonSKUs\", \r\n\t\t\t\t\"");
      out.print( getNLString(nls, "btnCommonSKUs") );
      out.write("\", \r\n\t\t\t\t\"btnCommonSKUs_onclick()\", \r\n\t\t\t\t\"disabled\");\r\n\t\t\t\t\t\t  \t\t\t\t\r\n\tdrawButton(\"btnDelete\", \r\n\t\t\t\t\"");
      out.print( getNLString(nls, "btnDelete") );
      // The closing script runs after drawButton has written each button, so the names passed to
      // AdjustRefreshButton refer to drawn buttons, and only then is parent.initAllFrames called.
      out.write("\", \r\n\t\t\t\t\"btnDelete_onclick()\", \r\n\t\t\t\t\"disabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\t//drawButton(\"btnDumpXML\", \r\n\t//\t\t\t\"Dump XML\", \r\n\t//\t\t\t\"btnDumpXML_onClick()\", \r\n\t//\t\t\t\"enabled\");\t\t  \t\t\t\t\r\n\t\t\t\t\r\n\tendButtonTable();\t\t\t\r\n  \t</script>\r\n  \t\r\n</BODY>\r\n\r\n<script>\r\n\r\n\tAdjustRefreshButton(btnNew);\r\n\tAdjustRefreshButton(btnChange);\r\n\tAdjustRefreshButton(btnPrices);\r\n\tAdjustRefreshButton(btnCommonSKUs);\r\n\tAdjustRefreshButton(btnDelete);\r\n\t//AdjustRefreshButton(btnDumpXML);\r\n\r\n\tparent.initAllFrames();\r\n</script>\r\n\r\n</html>\r\n");
    } catch (Throwable t) {
      // Discards any buffered partial page so the error output does not follow half a button
      // frame.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure, including a missing CommandContext or a failed bean activation, to the
      // page context's exception handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike so the page context obtained above is always returned to
      // the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
