/*
 * Renders the kit contents frame of a catalog tool: an HTML page whose embedded JavaScript draws a
 * table of the SKUs in one or several selected kits. Each row shows part number, type icon and
 * name, plus an editable quantity when a single kit is shown. _jspService does all the work in one
 * pass: it turns off caching, reads the CommandContext request attribute for the locale and
 * language id, looks up two resource bundles, and writes the page. Localized labels are inserted
 * into JavaScript string literals through getNLString. The page's script relies on sibling frames
 * (parent.List, parent.ContentBtn, parent.ListBtn) and on helper functions in the linked script
 * files, and any failure while writing goes to the page context's error handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Servlet for the page; the helper methods below are instance methods, so the service body can
 * call them directly while it writes output.
 */
public class _KitContents extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

  static final String  fHeader = ""  ;

  /**
   * Fetches key from a resource bundle and escapes it for a JavaScript string literal, since every
   * call site prints the result between double quotes inside script. Any exception, such as one
   * from a null bundle, leaves the empty-string default; the exception text is built and then
   * discarded, so the failure shows only as a blank label.
   */
  public String getNLString( java.util.Hashtable resourceBundle, String key) {
      String s = "" ;
    try {
      s = com.ibm.commerce.tools.util.UIUtil.toJavaScript( (String) resourceBundle.get( key));
    } catch ( Exception e) {
      e.toString();
    }
    return s ;
  }

  /**
   * Same catch-and-default pattern as getNLString: an exception from UIUtil.toHTML yields an empty
   * string instead of reaching the caller.
   */
  public String toHTML(String s) {
    String result = "" ;
    try {
      result = com.ibm.commerce.tools.util.UIUtil.toHTML( s);
    } catch ( Exception e) {
      e.toString();
    }
    return result ;
  }

  /**
   * Escapes s for JavaScript with the same empty-string fallback on exception; getNLString applies
   * the same conversion to a bundle value.
   */
  public String toJavaScript(String s) {
    String result = "" ;
    try {
      result = com.ibm.commerce.tools.util.UIUtil.toJavaScript( s);
    } catch ( Exception e) {
      e.toString();
    }
    return result ;
  }

  /**
   * Sends s to the commerce trace facility, tagged with the runtime class name and the JSP_METHOD
   * label; the numeric first argument is passed through unchanged.
   */
  public void jspTrace(String s) {
    com.ibm.commerce.ras.ECTrace.trace(30L, this.getClass().getName(), "JSP_METHOD", s);
  }

  /**
   * Traces only the exception's toString text, prefixed with Exception=, not its stack trace.
   */
  public void jspTrace(Exception e) {
    jspTrace("Exception= " + e.toString());
  }

/**
 * Static, so one flag covers every instance: after any instance sets it, the init step in
 * _jspService is skipped.
 */
static private boolean _jspx_inited = false;

/**
 * Empty body, so the one-time initialization in _jspService only sets the flag.
 */
public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

 public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {
    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    java.util.Stack _jspx_iStack = new java.util.Stack();


  try {
    // Tests the flag once without a lock and again inside synchronized (this), so concurrent first
    // requests on the same instance call _jspx_init only once before the flag is set.
    if (!_jspx_inited) {
      synchronized (this) {
        if (!_jspx_inited) {
          _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // Asks for no session (false), an 8192-character buffer and auto-flush. The buffer lets the
    // error handler discard partial output and lets headers still be set after the first small
    // writes.
    pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
       // Replaces the ISO-8859-1 content type given before the page context was created, declaring
       // the localized page as UTF-8.
       response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
       //--------------Set to expire far in the past.
	   response.setHeader("Pragma","No-cache");
      out.write("\r\n");
	    response.setDateHeader("Expires", 0);
      out.write("\r\n");
      //------------- Set standard HTTP/1.1 no-cache headers.
      response.setHeader("Cache-Control", "no-cache");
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
      out.write(" \r\n\r\n\r\n");

//------------------------------------------------------------------------------
// Look up the command context, locale and resource bundles.
//------------------------------------------------------------------------------
CommandContext fCmdContext = (CommandContext)request.getAttribute("CommandContext");
// Assumes the CommandContext request attribute is present. If it is missing, this call throws a
// NullPointerException, which the Throwable handler below passes to the page's error handling.
Locale fLocale = fCmdContext.getLocale();
// KitNLS supplies the table's column headings, titles and messages, read through getNLString;
// ProductNLS supplies the catalog entry type names used as icon alt text.
Hashtable nl = ( java.util.Hashtable ) ResourceDirectory.lookup( "catalog.KitNLS", fLocale );
Hashtable nlProduct = ( java.util.Hashtable ) ResourceDirectory.lookup( "catalog.ProductNLS", fCmdContext.getLocale() );

      out.write("\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK rel=stylesheet href=\"");
      // Chooses the stylesheet for the request locale, so the page's styling follows the same
      // locale as its text.
      out.print( UIUtil.getCSSFile(fLocale) );
      // Starts the script. generateHeadHTML builds the header row whenever the table is refreshed:
      // part number, type icon and name, plus a quantity column only when a single kit is shown
      // (m_bShowCommonContent false). Its columns must match the cells that generateRowHTML emits.
      out.write("\" type=\"text/css\">\r\n<link rel=stylesheet href=\"/wcs/tools/catalog/DTable.css\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/DTable.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/catalog/KitContents.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nvar COLOR_INVALID_NUMBER='RED';\r\nvar COLOR_VALID_NUMBER='BLACK';\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// generateHeadHTML()\r\n//\r\n// - callback (when a table need to be refreshed)\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction generateHeadHTML()\r\n{\r\n\tvar strHead;\r\n\t\r\n    strHead\t = \"<TD CLASS=COLHEAD STYLE='width: 200' id=partNumber>");
      out.print(getNLString(nl,"columnSKUPartNumber"));
      out.write("</TD>\";\r\n\tstrHead += \"<TD CLASS=COLHEAD STYLE='width: 22' id=type>&nbsp</TD>\";\r\n    \r\n    if(m_bShowCommonContent)\r\n    \tstrHead += \"<TD CLASS=COLHEAD STYLE='width: 100%' id=name>");
      out.print(getNLString(nl,"columnSKUName"));
      out.write("</TD>\";\r\n\telse    \r\n    {\r\n\t    strHead += \"<TD CLASS=COLHEAD STYLE='width: 100%' id=name>");
      out.print(getNLString(nl,"columnSKUName"));
      out.write("</TD>\";\r\n\t\tstrHead += \"<TD CLASS=COLHEAD STYLE='width: 130' id=qty>");
      out.print(getNLString(nl,"columnSKUQty"));
      out.write("</TD>\";\r\n\t}\r\n    \r\n    return strHead;\r\n}    \r\n\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\t// elementType(type)\r\n\t//\r\n\t// - return the displayed value for this type\r\n\t//////////////////////////////////////////////////////////////////////////////////////\r\n\tfunction elementType(type)\r\n\t{\r\n\t\tswitch (type)\r\n\t\t{\r\n\t\t\tcase \"ProductBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/product_grey.gif\" ALT=\"");
      // Unlike getNLString, these lookups call UIUtil directly. A null product bundle therefore
      // throws, and the whole page goes to the error handler instead of printing a blank.
      out.print( UIUtil.toJavaScript((String)nlProduct.get("attribute_catentryType_product"))  );
      out.write("\"';\r\n\t\t\tcase \"ItemBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/skuitem_grey.gif\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)nlProduct.get("attribute_catentryType_item")) );
      out.write("\"';\r\n\t\t\tcase \"PackageBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/bundle_grey.gif\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)nlProduct.get("attribute_catentryType_package")) );
      out.write("\"';\r\n\t\t\tcase \"BundleBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/package_grey.gif\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)nlProduct.get("attribute_catentryType_bundle")) );
      out.write("\"';\r\n\t\t\tcase \"DynamicKitBean\":\r\n\t\t\t\treturn 'SRC=\"/wcs/images/tools/catalog/dynamkit_grey.gif\" ALT=\"");
      out.print( UIUtil.toJavaScript((String)nlProduct.get("attribute_catentryType_dynKit")) );
      // generateRowHTML shows a quantity that fails convertToFormatedString in red with its raw
      // text. It renders plain text for uneditable rows and an input wired to SKU_onChange
      // otherwise. onChangeSelection passes 2 to enableButtons in common-content mode and 1
      // otherwise. validateAndSaveData returns true at once in common mode, where nothing is
      // editable, and otherwise checks only rows whose flag is neither FLAG_NONE nor
      // FLAG_UNEDITABLE.
      out.write("\"';\r\n\t\t}\r\n\t\treturn \"X\";\r\n\t}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// generateRowHTML(objRow)\r\n//\r\n// - callback (when a row need to be refreshed)\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction generateRowHTML(objRow)\r\n{\r\n\tvar strRow;\r\n\t\r\n\tstrRow  = generateCellHTML(\"STRING\",objRow.oSKU.partNumber,null,true );\r\n\tstrRow += generateCellHTML(\"IMAGE\",elementType(objRow.oSKU.type) );\r\n\tstrRow += generateCellHTML(\"STRING\",objRow.oSKU.name,null,true );\r\n\t\r\n\tif(!m_bShowCommonContent)\r\n\t{\r\n\t\tvar strColor=\"\";\r\n\t\tvar strTemp= convertToFormatedString(objRow.oSKU.qty);\r\n\t\tif(strTemp==null)\r\n\t\t{\r\n\t\t\tstrColor=\" STYLE='COLOR:\"+ COLOR_INVALID_NUMBER+\"' \";\r\n\t\t\tstrTemp= objRow.oSKU.qty;\r\n\t\t}\r\n\t\telse\r\n\t\t\tstrColor=\" STYLE='COLOR:\"+ COLOR_VALID_NUMBER+\"' \";\t\r\n\t\t\t\r\n\t\tif(objRow.getFlag()==FLAG_UNEDITABLE)\r\n\t\t\tstrRow += generateCellHTML(\"STRING_NUMBER\",strTemp, strColor);\r\n\t\telse\t\r\n\t\t\tstrRow += generateCellHTML(\"INPUT_NUMBER\",strTemp, strColor+\" onchange='SKU_onChange();' \" );\r\n\t}\t\r\n\r\n\treturn strRow;\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// onChangeSelection()\r\n//\r\n// - callback (when selection changed)\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction onChangeSelection()\r\n{\r\n\t// interact with other fames\r\n\tvar nNumberOfSelectedRows=getDTNumberOfSelectedRows();\r\n\r\n\tif(m_bShowCommonContent)\r\n\t\tparent.ContentBtn.enableButtons(2,nNumberOfSelectedRows);\r\n\telse\r\n\t\tparent.ContentBtn.enableButtons(1,nNumberOfSelectedRows);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// validateAndSaveData()\r\n//\r\n// - validate the SKU List table, \r\n//\t popup message if invalid numbers are found\r\n//\t save the data if the data is valid\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction validateAndSaveData()\r\n{\r\n\t// if show common contents, nothing editable\r\n\tif(m_bShowCommonContent)\t\t\t\t\r\n\t\treturn true;\r\n\r\n\tvar tableContents=getDTContents();\r\n\r\n\tvar nInvalidNumbers=0;\r\n\tfor(var i=0; i< tableContents.length; i++)\r\n\t{\r\n\t\tvar oRow = tableContents[i];\r\n\t\t\r\n\t\tif((oRow.flag==FLAG_NONE)||(oRow.flag==FLAG_UNEDITABLE))\r\n\t\t\tcontinue;\r\n\t\r\n\t\tvar strNumber=\"\"+oRow.oSKU.qty;\t\t\r\n\t\tif(!parent.parent.isValidNumber(strNumber,");
      // The language id is printed as a bare literal argument, so browser-side quantity checks and
      // conversions use the request's language.
      out.print( fCmdContext.getLanguageId()  );
      out.write(",true))\r\n\t\t\tnInvalidNumbers++;\r\n\t\telse\r\n\t\t\toRow.oSKU.qty= parent.parent.strToNumber(strNumber,");
      out.print( fCmdContext.getLanguageId()  );
      // A valid quantity is replaced in place by its numeric value even when other rows fail. If
      // any row fails, the table is redrawn so the red colouring shows, an alert with
      // msgInvalidNumber appears, and false tells the caller not to save.
      out.write(");\t\r\n\t}\r\n\t\r\n\tif(nInvalidNumbers>0)\r\n\t{\r\n\t\tdrawDTable(divDTable);\r\n\t\talertDialog(\"");
      out.print( getNLString(nl, "msgInvalidNumber") );
      // convertToFormatedString uses a number as is and parses a string with strToNumber, but
      // judges validity on the string form. For example, num 5 gives strNumber "5", which passes,
      // and numberToStr(5, ...) returns it in the language's format. An invalid string, or a
      // formatted result of 'NaN', yields null, which callers treat as an invalid quantity.
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\treturn true;\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// convertToString(num)\r\n//\r\n// - convert a num/string to a formated string\r\n//\t return a formated string if it's a correct number, or null if it's not correct\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction convertToFormatedString(num)\r\n{\r\n\tvar strRet;\r\n\t\r\n\tvar strNumber=\"\"+num;\r\n\tvar numNumber=(typeof num =='number')? num:parent.parent.strToNumber(num,");
      out.print( fCmdContext.getLanguageId() );
      out.write(");\r\n\t\r\n\tif(!parent.parent.isValidNumber(strNumber,");
      out.print( fCmdContext.getLanguageId() );
      out.write(",true))\r\n\t\tstrRet = null;\r\n\telse\r\n\t\tstrRet=parent.parent.numberToStr(numNumber,");
      out.print( fCmdContext.getLanguageId() );
      // SKU_onChange climbs from the input to its table row and subtracts 1 for the header row, so
      // rowIndex 3 maps to data row 2. An empty entry counts as 0. The edited row and the row
      // selected in parent.List are both flagged changed, so both frames show the edit.
      // removeSelectedSKUs removes each selected SKU without a refresh and redraws parent.List
      // once at the end. populateData skips SKUs with ACTION_REMOVE and flags added or updated
      // ones.
      out.write(");\r\n\r\n\tif((strRet!=null) && (strRet!='NaN'))\r\n\t\treturn strRet;\r\n\t\t\r\n\treturn null;\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// SKU_onChange()\r\n//\r\n// - event handler (the Quantity column)\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction SKU_onChange()\r\n{\r\n\tvar nRowId=event.srcElement.parentElement.parentElement.rowIndex-1;\r\n\t\r\n\tvar oRow = getDTRow(nRowId);\r\n\toRow.setFlag(FLAG_CHANGED);\r\n\r\n\toRow.oSKU.setAction(ACTION_UPDATE);\r\n\tvar strNum=event.srcElement.value;\r\n\tif(strNum==\"\")\r\n\t\tstrNum=0;\r\n\tstrNum=convertToFormatedString(strNum);\r\n\t\r\n\tif(strNum==null)\r\n\t{\r\n\t\toRow.oSKU.qty=convertFromTextToHTML(event.srcElement.value);\r\n\t\tevent.srcElement.style.color=COLOR_INVALID_NUMBER;\r\n\t}\r\n\telse\r\n\t{\r\n\t\toRow.oSKU.qty=event.srcElement.value=strNum;\r\n\t\tevent.srcElement.style.color=COLOR_VALID_NUMBER;\r\n\t}\t\r\n\t\t\r\n\trefreshDTRowByFlag(nRowId);\r\n\t//drawDTable(divDTable);\r\n\t\r\n\t//also need to tell the parent list\r\n\tvar nParentRowId=parent.List.nextDTSelectedRowId();\r\n\tvar oParentRow=parent.List.getDTRow(nParentRowId);\r\n\toParentRow.setFlag(FLAG_CHANGED);\r\n\tparent.List.refreshDTRowByFlag(nParentRowId);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// moveUpSelectedSKU()\r\n//\r\n// - move up the selected SKU \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction moveUpSelectedSKU()\r\n{\r\n\tvar nRowId=nextDTSelectedRowId();\r\n\tvar oRow=getDTRow(nRowId);\r\n\r\n\tif(oRow!=null)\r\n\t\tparent.List.moveUpSKUInSelectedPB(oRow.oSKU);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// moveDownSelectedSKU()\r\n//\r\n// - move down the selected SKU \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction moveDownSelectedSKU()\r\n{\r\n\tvar nRowId=nextDTSelectedRowId();\r\n\tvar oRow=getDTRow(nRowId);\r\n\t\r\n\tif(oRow!=null)\r\n\t\tparent.List.moveDownSKUInSelectedPB(oRow.oSKU);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// removeSelectedSKUs()\r\n//\r\n// - remove the selected SKUs \r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction removeSelectedSKUs()\r\n{\r\n\tvar tableContents=getDTContents();\r\n\tvar bTableChanged=false;\r\n\r\n\tfor(var i=0; i< tableContents.length; i++)\r\n\t{\r\n\t\tvar oRow = tableContents[i];\r\n\t\t\r\n\t\tif(oRow.bSelected)\r\n\t\t{\r\n\t\t\tparent.List.removeSKUFromSelectedPBs(oRow.oSKU, false);\t\t\t// remove but do not refresh\r\n\t\t\tbTableChanged=true;\r\n\t\t}\t\t\r\n\t}//Eof for\r\n\t\r\n\tif(bTableChanged)\r\n\t{\r\n\t\tparent.List.drawDTable(parent.List.divDTable);\r\n\t\tif(parent.List.getDTNumberOfSelectedRows()>1)\r\n\t\t\tparent.ListBtn.btnCommonSKUs_onclick();\r\n\t\telse\r\n\t\t\tparent.List.onChangeSelection();\r\n\t}\t\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// populateData(arraySKUs, bEditable, arraySelectedRowId)\r\n//\r\n// - populate data for the SKU List table\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction populateData(arraySKUs, bEditable, arraySelectedRowId)\r\n{\r\n\tclearDTContents();\r\n\t\r\n\tif(arraySKUs==null)\r\n\t\treturn;\r\n\r\n\tfor(var i=0;i<arraySKUs.length;i++)\r\n\t{\r\n\t\tvar oSKU = arraySKUs[i];\r\n\t\t\r\n\t\tif(oSKU.action == ACTION_REMOVE)\t\t\t\t\t\t//do not show the removed one\r\n\t\t\tcontinue;\r\n\t\t\t\r\n\t\tvar oRow= new DTRow(oSKU.partNumber);\r\n\t\t\r\n\t\tif(oSKU.action == ACTION_ADD)\t\t\t\t\t\t\t// Bolder new and changed ones\r\n\t\t\toRow.setFlag(FLAG_NEW);\t\t\t\t\t\t\t\r\n\t\telse if (oSKU.action == ACTION_UPDATE)\r\n\t\t\toRow.setFlag(FLAG_CHANGED);\r\n\t\t\r\n\t\toRow.oSKU = oSKU;\t\t\r\n\t\t\r\n\t\tif(!bEditable)\r\n\t\t\toRow.setFlag(FLAG_UNEDITABLE);\r\n\t\taddDTRow(oRow);\r\n\t}\r\n\t\r\n\tif(arraySelectedRowId!=null)\r\n\t\tfor(var i=0; i< arraySelectedRowId.length; i++)\r\n\t\t\tsetDTRowSelected(arraySelectedRowId[i],true);\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// variables for switching the SKU List for a single or multiple Kits\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nvar m_bShowCommonContent=false;\r\nvar m_bCommonContentRefreshed=false;\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// showCommonContent( bContentAlreadyRefreshed)\r\n//\r\n// - show common SKUs for multiple Kits\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction showCommonContent( bContentAlreadyRefreshed)\r\n{\r\n\tm_bShowCommonContent=true;\r\n\tm_bCommonContentRefreshed = bContentAlreadyRefreshed; \r\n\t\r\n\tvar strTitle = \"<H1> ");
      out.print( getNLString(nl, "titleCommonContents") );
      // showCommonContent shows a 64px table with an instruction until the common SKUs have been
      // refreshed. After that it uses 216px when rows exist, or 64px with the empty-list
      // instruction when none do.
      out.write(" </H1>\";\r\n\tdivTitle.innerHTML = strTitle;\r\n\r\n\tvar\tstrText; \r\n\tif(!bContentAlreadyRefreshed)\r\n\t{\r\n\t\tdivDTable.style.height=\"64px\";\r\n\t\tstrText= \"");
      out.print( getNLString(nl, "instructionCommonContents") );
      out.write("\";\r\n\t}\t\r\n\telse\r\n\t{\r\n\t\tif(getDTContents().length>0)\r\n\t\t{\r\n\t\t\tdivDTable.style.height=\"216px\";\r\n\t\t\tstrText=\"\";\r\n\t\t}\t\r\n\t\telse\r\n\t\t{\r\n\t\t\tdivDTable.style.height=\"64px\";\r\n\t\t\tstrText= \"");
      out.print( getNLString(nl, "instructionEmptyCommonContents") );
      out.write("\";\r\n\t\t}\t\r\n\t}\t\r\n\r\n\r\n\tdrawDTable(divDTable);\r\n\t\t\r\n\tdivText.innerHTML = strText;\r\n\t\r\n\tparent.ContentBtn.enableButtons(2,getDTNumberOfSelectedRows());\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// showSimpleContent(nNumberOfPackages)\r\n//\r\n// - show SKUs for a single Kit\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction showSimpleContent(nNumberOfPackages)\r\n{\r\n\tm_bShowCommonContent=false;\r\n\r\n\t//Title\t\r\n\tvar strTitle = \"<H1> ");
      out.print( getNLString(nl, "titleSimpleContents") );
      // showSimpleContent shows the empty-kit instruction when kits are selected
      // (nNumberOfPackages above 0) and the general instruction when none are, then passes the
      // package count to enableButtons. init replaces the table's row arrays with the ones given
      // and redraws in the requested mode.
      out.write(" </H1>\";\r\n\tdivTitle.innerHTML = strTitle;\r\n\r\n\t//DTable\r\n\tif(getDTContents().length>0)\r\n\t\tdivDTable.style.height=\"216px\";\r\n\telse\r\n\t\tdivDTable.style.height=\"64px\";\r\n\t\t\r\n\tdrawDTable(divDTable);\r\n\r\n\t//Instruction\r\n\tif(getDTContents().length>0)\r\n\t\tdivText.innerHTML = \"\";\r\n\telse\r\n\t{\r\n\t\tif(nNumberOfPackages>0) \r\n\t\t\tdivText.innerHTML = \"");
      out.print( getNLString(nl, "instructionEmptySimpleContents") );
      out.write("\";\r\n\t\telse\r\n\t\t\tdivText.innerHTML = \"");
      out.print( getNLString(nl, "instructionSimpleContents") );
      // The body supplies the divTitle, divDTable, divText and divToolTip elements that the script
      // writes into. The closing script registers the tooltip element and then calls
      // parent.initAllFrames once the frame has loaded.
      out.write("\";\r\n\t}\t\t\r\n\r\n\tparent.ContentBtn.enableButtons(nNumberOfPackages,getDTNumberOfSelectedRows());\r\n}\r\n\r\n/////////////////////////////////////////////////////////////////////////////////////\r\n// init(tableContents, tableRemovedRows, bShowCommonContents, bCommotContentsRefreshed)\r\n//\r\n// - initialize this frame\r\n/////////////////////////////////////////////////////////////////////////////////////\r\nfunction init(tableContents, tableRemovedRows, bShowCommonContents, bCommotContentsRefreshed)\r\n{\r\n\tm_aRows\t\t\t= tableContents;\t\t\t\t\r\n\tm_aRowsRemoved \t= tableRemovedRows;\r\n\r\n\t//redraw the table\t\t\r\n\tif(!bShowCommonContents)\r\n\t\tshowSimpleContent(parent.List.getDTNumberOfSelectedRows());\r\n\telse\r\n\t\tshowCommonContent(bCommotContentsRefreshed);\t\r\n}\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\">\r\n<!- Place holder for title->\r\n<DIV id=divTitle ></DIV>\r\n\r\n<!- Place holder for the dynamic table ->\r\n<DIV id=divDTable STYLE=\"overflow: auto; width:100%; \"></DIV>\r\n\r\n<!- Place holder for hint text ->\r\n<DIV id=divText></DIV>\r\n\r\n<!- Place holder for ToolTip ->\r\n<DIV id=divToolTip CLASS=TOOLTIP></DIV>\r\n \r\n</BODY>\r\n\r\n<script>\r\n    document.body.style.scrollbarBaseColor = 'lavender';\r\n    setToolTipDiv(divToolTip);\r\n\tparent.initAllFrames();\r\n</script>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Partial output is dropped when the writer is buffered, so error output is not appended to
      // a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure happened before the page context existed, pageContext is null and this
      // method does not report the exception.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_iStack.empty()) ((Tag)_jspx_iStack.pop()).release();
      // Runs on success and failure alike and returns the page context to the factory; it is
      // skipped only when the factory was never obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
