/*
 * Builds a guided-sell link dialog as a two-row frameset: a link-type selector on top and a link
 * list below, plus the script functions a surrounding notebook calls to load, validate and save
 * the panel. _jspService reads the request parameters and picks a default link name from fromPage
 * and forChange. In change mode it loads the existing link through a loader bean. It then builds
 * both frame URLs from URL-encoded parameters. The private helpers escape resource strings and
 * parameters for script literals, markup or query strings. fHeader is static, so every request
 * overwrites the one shared value just before printing it.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellLinkLoaderBean;
import com.ibm.commerce.pa.tools.guidedsell.containers.GuidedSellLinkData;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellLinkDialog extends HttpJspBase {

	/**
	 * Holds the stylesheet LINK tag for the request locale; assigned on each request inside
	 * _jspService and printed into the page head.
	 */
	static String fHeader = "";
	/**
	 * Looks up id in the resource table and escapes the value for a double-quoted JavaScript
	 * literal; any exception from the lookup, the cast or the escaping leaves the result as the
	 * empty string.
	 */
	private String getNLString(Hashtable table, String id) {
	 String result = "";
	 
	 try{
            result = UIUtil.toJavaScript((String)table.get(id));
	 }
	 catch(Exception e){
	  // The exception text is discarded; only the empty result signals the failure.
	  String tempString = e.toString();
	 }
	 return result;
 }
	/**
	 * Escapes text for HTML markup with the same rule: any exception, including a cast failure on
	 * a non-String, yields the empty string.
	 */
	private String toHTML(Object text){
	 String result = "";
	 try{
	  result = UIUtil.toHTML((String)text);
	 }
	 catch(Exception e){
	  String tempString = e.toString();
	 }
	 return result;
	}
	/**
	 * String.valueOf turns a null argument into the text "null" before escaping. Each '<' and '>'
	 * is then rewritten as a hex escape, so "a<b" becomes a\x3Cb and the emitted literal cannot
	 * close the surrounding SCRIPT block.
	 */
	private String toJSString(String text){
	 String escaped = "";
	 try{
	  escaped = UIUtil.toJavaScript(String.valueOf(text));
	 }
	 catch(Exception e){
	  String tempString = e.toString();
	 }
	 // Guards the loop below in case the escaping call returned null rather than throwing.
	 if(escaped == null){
	  escaped = "";
	 }
	 // Initial capacity is only a hint: each angle bracket grows the output by three characters.
	 StringBuffer buffer = new StringBuffer(escaped.length());
	 for(int i = 0; i < escaped.length(); i++){
	  char c = escaped.charAt(i);
	  if(c == '<'){
	   buffer.append("\\x3C");
	  }
	  else if(c == '>'){
	   buffer.append("\\x3E");
	  }
	  else{
	   buffer.append(c);
	  }
	 }
	 return buffer.toString();
	}
	/**
	 * Renders a parameter as a JavaScript expression: null gives the bare keyword null, a trimmed
	 * value that parses as a long is emitted unquoted (" -1 " gives -1), and anything else becomes
	 * a quoted, escaped string ("en" gives "en" in quotes).
	 */
	private String toJSValue(String value){
	 if(value == null){
	  return "null";
	 }
	 try{
	  Long.parseLong(value.trim());
	  return value.trim();
	 }
	 catch(NumberFormatException e){
	  return "\"" + toJSString(value) + "\"";
	 }
	}
	/**
	 * URL-encodes a query value as UTF-8, for example "a b&c" gives a+b%26c; null becomes the text
	 * "null". Every Java platform must support UTF-8, so the empty-string branch is not reached in
	 * practice.
	 */
	private String encodeParam(String value){
	 try{
	  return URLEncoder.encode(String.valueOf(value), "UTF-8");
	 }
	 catch(UnsupportedEncodingException e){
	  return "";
	 }
	}

  /**
   * Static flag for one-time initialisation, checked again inside the synchronized block so that
   * concurrent first requests run _jspx_init only once per instance lock.
   */
  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory  _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;


    Stack tagstack_params	= new Stack();

    try {
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Initial content type; it is replaced further down by a UTF-8 content type.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Page context with no error page URL, no session, an 8 KB buffer and auto-flush enabled.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

	// Message table keyed by resource id; it supplies the title, frame titles and validation
	// alerts below.
	Hashtable fBundle = null; 
	// extract resourcebundle and store a copy in a variable for later use
	try{
          // The CommandContext request attribute supplies the locale that selects both the
          // stylesheet and the resource bundle; any failure is printed and rendering continues.
          CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
          fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
          fBundle = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", commandContext.getLocale());
	}
	catch(Exception e){
          e.printStackTrace();
	}

      out.write("\r\n\r\n\r\n");

	
      out.write("\r\n\r\n");

	String selectedCategoryId  = null;String selectedMetaphorId =  null;
	String languageId = null;String selectedTreeId = null;String conceptId = null;
	String fromPage = null;String forChange = null;String metaphorLinkName = null;
	
	// Each parameter may be null; encodeParam and toJSString render null as the text "null".
	selectedCategoryId  = request.getParameter("categoryId");
	selectedMetaphorId = request.getParameter("metaphorId");
	languageId = request.getParameter("gsLanguageId");
	selectedTreeId = request.getParameter("treeId");
	conceptId = request.getParameter("conceptId");
	fromPage = request.getParameter("fromPage");
	forChange = request.getParameter("forChange");
	metaphorLinkName = "";


	// A missing or blank forChange defaults to "false", so the string comparisons on it below have
	// a value to work on; only "true" selects change mode.
	if(forChange == null || forChange.trim().length() == 0){
		forChange = "false";
	}
	
	// Default link name by origin: a category page starts with the product comparer metaphor, a
	// new answer with the question type, a changed answer with NO_LINK, and any other fromPage
	// with the empty string.
	if(fromPage.equals("fromNewChangeCategory")){
		//initially all new change category will use ProductComparerMetaphor
		metaphorLinkName = "com.ibm.commerce.pa.metaphor.ProductComparerMetaphor";
	}
	
	if(fromPage.equals("fromNewChangeAnswer") 
								&& forChange.equals("false")){
		metaphorLinkName = "com.ibm.commerce.pa.metaphor.Question";
	}
		
	if(fromPage.equals("fromNewChangeAnswer") 
								&& forChange.equals("true")){
		metaphorLinkName = "NO_LINK";
	}
	
	GuidedSellLinkData oldLinkData = null;
	
	// In change mode the loader bean is activated against this request. A non-null link name from
	// it overrides the default chosen above, and its old link data later feeds getOldLinkData.
	if(forChange.trim().equals("true")){
	  GuidedSellLinkLoaderBean loaderBean = new GuidedSellLinkLoaderBean();
	  DataBeanManager.activate(loaderBean,request);
	  oldLinkData = loaderBean.getOldLinkData();
	  
	  if(loaderBean.getLinkName() != null){
	   metaphorLinkName = loaderBean.getLinkName();
	  }
	}

	
	// The base select URL carries category, metaphor, tree, fromPage and forChange, for example
	// ?categoryId=10&metaphorId=null&... when metaphorId is absent. The base form is kept without
	// metaphorLinkName so the frameset script can append a link name chosen on the client.
	String selectURL = "/webapp/wcs/tools/servlet/GSLinkSelectView";
	selectURL = selectURL + "?categoryId=" + encodeParam(selectedCategoryId);
	selectURL = selectURL + "&metaphorId=" + encodeParam(selectedMetaphorId);
	selectURL = selectURL + "&treeId=" + encodeParam(selectedTreeId);
	selectURL = selectURL + "&fromPage="+encodeParam(fromPage);
	selectURL = selectURL + "&forChange="+encodeParam(forChange);
							
	String selectFrameURL = selectURL + "&metaphorLinkName=" 
							+ encodeParam(metaphorLinkName);
	
	// List view URL built from the same parameters in the same order; listFrameURL adds the
	// server-side link name.
	String listURL = "/webapp/wcs/tools/servlet/GSLinkListView";
	listURL = listURL + "?categoryId=" + encodeParam(selectedCategoryId);
	listURL = listURL + "&metaphorId=" + encodeParam(selectedMetaphorId);
	listURL = listURL + "&treeId=" + encodeParam(selectedTreeId);
	listURL = listURL + "&fromPage="+encodeParam(fromPage);
	listURL = listURL + "&forChange="+encodeParam(forChange);
							
	String listFrameURL = listURL + "&metaphorLinkName=" 
							+ encodeParam(metaphorLinkName);

	
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<TITLE>");
      out.print(fBundle.get("gsmllName"));
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gslinkdialogfns.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\nfunction visibleList(s){\r\n   if (this.linkTypeSelect.visibleList){\r\n      this.linkTypeSelect.visibleList(s);\r\n   }\r\n   if (this.gsframe.visibleList){\r\n      this.gsframe.visibleList(s);\r\n   }\r\n}\r\n\r\nfunction getUserNLSTitle(){\t\r\n");

	// Title by mode: change from an answer uses gsmllChangeName, change from elsewhere uses
	// gslChangeGuidedSell, and a new link uses gsmllName; each is escaped into a double-quoted
	// literal.
	if(forChange.trim().equals("true")){
	 if(fromPage.equals("fromNewChangeAnswer")){
          out.write("\r\n\t\treturn \"");
          out.print( getNLString(fBundle, "gsmllChangeName"));
          out.write("\";\r\n");

	 }
	 else{
          out.write("\r\n\t\treturn \"");
          out.print( getNLString(fBundle, "gslChangeGuidedSell"));
          out.write("\";\r\n");

	 }
	}
	else{


      out.write("\t\r\n\treturn \"");
      out.print( getNLString(fBundle, "gsmllName"));
      out.write("\";\r\n");
 }

      // Only a change started from a category page gets the change link-to text; a new category
      // link and all answer links get the default text.
      out.write("\r\n}\r\n\r\nfunction getLinkSelectText(){\r\n");
	
	//special case for change from category page
	if((fromPage.equals("fromNewChangeCategory"))
	 && forChange.trim().equals("true")){
	 
      out.write("\r\n\treturn \"");
      out.print( getNLString(fBundle, "gsmllChangeLinkToText"));
      out.write("\";\r\n");

	}
	else{
	 
      out.write("\r\n\treturn \"");
      out.print( getNLString(fBundle, "gsmllLinkToText"));
      out.write("\";\r\n");
      
	}

      out.write("\r\n}\r\n\r\nfunction loadPanelData(){\r\n");
	// Help key by mode: change not from an answer gets the change help, a new answer link gets the
	// new-link help, and other cases leave the help key as the parent set it.
	if(forChange.trim().equals("true")){// change links
	 if(!fromPage.equals("fromNewChangeAnswer")){// from change category
	 
      out.write("\r\n\tparent.pageArray[\"gsmllName\"].helpKey = \"MC.guidedsell.gschange.Help\";\r\n\r\n");
	
	 }
	}

      out.write("\r\n");


	  if(forChange.trim().equals("false")
	    && fromPage.equals("fromNewChangeAnswer")){
	  
      out.write("\r\n\tparent.pageArray[\"gsmllName\"].helpKey = \"MC.guidedsell.gsnewlink.Help\";\r\n");
 
	 }


      out.write("\r\n\tgsModifyBCT(");
      // toJSValue lets a numeric language id pass unquoted, so "-1" emits gsModifyBCT(-1) and a
      // missing id emits gsModifyBCT(null).
      out.print( toJSValue(languageId));
      out.write(");\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction unloadPanelData(){\r\n\tsetChecked(null);\r\n\tsetObjectArray(null);\r\n}\r\n");

	// getChangedLinkData exists for a changed answer or for any category page, new or changed; it
	// returns an empty GuidedSellLinkData serialized under the name changedLinkData. The same
	// condition chooses the scripted frameset below.
	if((forChange != null 
		&& forChange.trim().length() != 0
		&& forChange.trim().equals("true")
		&& fromPage.trim().equals("fromNewChangeAnswer"))
		||
	    (fromPage.trim().equals("fromNewChangeCategory"))){
	{
	
      out.write("\r\nfunction getChangedLinkData(){\r\n\t");
      out.print(UIUtil.toJS("changedLinkData",new GuidedSellLinkData()));
      out.write("\r\n\treturn changedLinkData;\r\n}\r\n");
}
	}

      out.write("\r\n");

	
	// Emitted only when the loader bean returned data; savePanelData tests this.getOldLinkData
	// before calling it, so the function may be absent.
	if(forChange.trim().equals("true") && oldLinkData != null){
	
      out.write("\r\nfunction getOldLinkData(){\r\n\t");
      out.print(UIUtil.toJS("oldLinkData",oldLinkData));
      out.write("\r\n\treturn oldLinkData;\r\n}\r\n");

	}

      // savePanelData returns without saving unless exactly one item is checked, except for the
      // URL, NO_LINK and product-page types, which need no checked item. It then builds a LINKDATA
      // XML string and stores it on the parent as EC_XMLFileObject.
      out.write("\r\n\r\nfunction savePanelData(){\r\n\tvar checked = getChecked();\r\n\tvar length = size(checked);\r\n\tvar name = gsframe.getLinkName();\r\n\tif(name != '");
      out.print("GSMLL_URL");
      out.write("' && name != '");
      out.print("NO_LINK");
      out.write("' && name != '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("' && (length == 0 || length > 1)){\r\n\t\treturn;\r\n\t}\r\n\tvar xml = '<LINKDATA>\\n';\r\n\txml = xml + getDefaultXMLData('");
      // Each parameter goes into a single-quoted script argument through toJSString; a missing
      // parameter arrives as the text 'null'.
      out.print(toJSString(selectedCategoryId));
      out.write("','");
      out.print(toJSString(selectedMetaphorId));
      out.write("','");
      out.print(toJSString(languageId));
      out.write("','");
      out.print(toJSString(selectedTreeId));
      out.write("','");
      out.print(toJSString(conceptId));
      out.write("','");
      out.print(toJSString(fromPage));
      out.write("','");
      out.print(toJSString(forChange));
      out.write("');\r\n\r\n\t");
 // The oldLink element is added only in change mode, and only if getOldLinkData was emitted.
 if((forChange != null && forChange.trim().length() != 0 && forChange.trim().equals("true"))) { 
	
      out.write("\r\n\t\t\tif(this.getOldLinkData){\r\n\t\t\t\txml = xml + generateXML(getOldLinkData(),'oldLink',null);\r\n\t\t\t} \r\n\t");
 } 

      // Dispatch on the selected link name: the question type, three metaphor types, URL, NO_LINK
      // and product page each add their own section; an unknown name leaves LINKDATA with only the
      // default data and any old link.
      out.write("\r\n\r\n\tif(name == '");
      out.print("com.ibm.commerce.pa.metaphor.Question");
      out.write("'){\r\n\t\txml = xml + getQuestionXMLData(name,checked);\r\n\t} else if(name == '");
      out.print("com.ibm.commerce.pa.metaphor.ProductExplorerMetaphor");
      out.write("' || \r\n\t\t\tname == '");
      out.print("com.ibm.commerce.pa.metaphor.ProductComparerMetaphor");
      out.write("' || \r\n\t\t\tname == '");
      out.print("com.ibm.commerce.pa.metaphor.SalesAssistantMetaphor");
      out.write("') {\r\n\t\txml = xml + getMetaphorXMLData(name,checked);\r\n\t} else if(name == '");
      out.print("GSMLL_URL");
      out.write("'){\r\n\t\txml = xml + getURLXMLData(name);\r\n\t} else if(name == '");
      out.print("NO_LINK");
      out.write("'){\r\n\t\txml = xml + getNoLinkData(name);\r\n\t} else if(name == '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("'){\r\n\t\txml = xml + getProductXMLData(name);\r\n\t}\r\n\txml = xml + '</LINKDATA>\\n';\r\n");
 // Answer pages also set fromRemove on the top window.
 if(fromPage != null && fromPage.trim().length() != 0 && fromPage.equals("fromNewChangeAnswer")) { 
	
      out.write("\r\n\ttop.put(\"fromRemove\",\"true\");\t\r\n");
 } 

      // Validation runs in order. The list types need a selection. A URL link needs a non-blank
      // URL. A product page needs a non-blank URL and then a SKU, so a filled URL with a blank SKU
      // shows gsmllLinkNoSKUMsg. Finally the list types reject more than one selection.
      // linkListSelect reloads gsframe with replace, which adds no history entry.
      out.write("\r\n\tparent.put(\"EC_XMLFileObject\", xml);\r\n\tparent.put(\"linkVisited\",\"true\");\r\n}\r\n\r\nfunction validateNoteBookPanel(){\r\n\treturn validatePanelData();\r\n}\r\n\r\nfunction validatePanelData(){\r\n\tvar checked = getChecked();\r\n\tvar length = size(checked);\r\n\tvar name = gsframe.getLinkName();\r\n\tif(name != '");
      out.print("GSMLL_URL");
      out.write("' && length == 0 && name != '");
      out.print("NO_LINK");
      out.write("' && name != '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("'){\r\n\t\talertDialog(\"");
      out.print(getNLString(fBundle, "gsmllLinkNotSelectedMsg"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif(name == '");
      out.print("GSMLL_URL");
      out.write("' && (rtrim(ltrim(gsframe.linkListForm.urlName.value))).length == 0) { \r\n\t\talertDialog(\"");
      out.print(getNLString(fBundle, "gsmllLinkNoURLMsg"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif(name == '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("' && (rtrim(ltrim(gsframe.linkListForm.urlName.value))).length == 0) {\r\n\t\talertDialog(\"");
      out.print(getNLString(fBundle, "gsmllLinkNoURLMsg"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif(name == '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("' && (rtrim(ltrim(gsframe.linkListForm.productSKU.value))).length == 0) {\r\n\t\talertDialog(\"");
      out.print(getNLString(fBundle, "gsmllLinkNoSKUMsg"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif(length > 1 && name != '");
      out.print("GSMLL_URL");
      out.write("' && name != '");
      out.print("NO_LINK");
      out.write("' && name != '");
      out.print("GSMLL_PRODUCT_PAGE");
      out.write("'){\r\n\t\talertDialog(\"");
      out.print(getNLString(fBundle, "gsmllMultipleLinkSelectedMsg"));
      out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n\r\nfunction linkListSelect(selSelectedObject){\r\n\tvar selected = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\tif(selected != null){\r\n\t\ttop.showProgressIndicator(true);\r\n\t\tgsframe.location.replace(selected);\r\n\t}\r\n}\r\n\r\n//-->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n");

	// When the top window holds changedLinkData, both frames are written from script with that
	// object's linkType appended to the base URLs, replacing the server default. In that branch
	// the script variable linkURL carries the select view and selectURL the list view. Otherwise
	// the server-built frame URLs are used.
	if((forChange != null 
		&& forChange.trim().length() != 0
		&& forChange.trim().equals("true")
		&& fromPage.trim().equals("fromNewChangeAnswer"))
		||
	   (fromPage.trim().equals("fromNewChangeCategory"))
	   ){
	   
      out.write("\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\tvar changedObject = top.get(\"changedLinkData\",null);\r\n\tdocument.writeln(\"<FRAMESET FRAMESPACING='0' BORDER='0' FRAMEBORDER='0' ROWS='20%,80%' ONLOAD='loadPanelData();' ONUNLOAD='unloadPanelData();'>\\n\");\r\n\tif(changedObject != null){\r\n\t\tvar linkName = changedObject.linkType;\r\n\t\tvar linkURL = \"");
      // Printed into a double-quoted script literal; its values are URL-encoded, so quotes in them
      // appear as percent escapes.
      out.print(selectURL);
      out.write("&");
      out.print("metaphorLinkName");
      out.write("=\"+linkName;\r\n\t\tvar selectURL = \"");
      out.print(listURL);
      out.write("&");
      out.print("metaphorLinkName");
      out.write("=\"+linkName;\r\n\t\tdocument.writeln(\"<FRAME SRC='\"+linkURL+\"' name='linkTypeSelect' scrolling='no' title=\\\"");
      out.print(getNLString(fBundle, "gsLinkSelectFrame"));
      out.write("\\\"/> \\n\");\r\n\t\tdocument.writeln(\"<FRAME SRC='\"+selectURL+\"' name='gsframe' title=\\\"");
      out.print(getNLString(fBundle, "gsLinkFrame"));
      out.write("\\\"/> \\n\");\r\n\t} else {\r\n\t\tdocument.writeln(\"<FRAME SRC='");
      out.print(selectFrameURL);
      out.write("' name='linkTypeSelect' scrolling='no' title=\\\"");
      out.print(getNLString(fBundle, "gsLinkSelectFrame"));
      out.write("\\\"/> \\n\");\r\n\t\tdocument.writeln(\"<FRAME SRC='");
      out.print(listFrameURL);
      out.write("' name='gsframe' title=\\\"");
      out.print(getNLString(fBundle, "gsLinkFrame"));
      out.write("\\\"/> \\n\");\r\n\t}\r\n\tdocument.writeln(\"</FRAMESET>\\n\");\r\n</SCRIPT>\r\n");

	}
	else{
	
      // Static frameset for a new answer link and other cases; the frame titles come straight from
      // the resource table.
      out.write("\r\n<FRAMESET FRAMESPACING=\"0\" BORDER=\"0\" FRAMEBORDER=\"0\" ROWS=\"20%,80%\" ONLOAD=\"loadPanelData();\" ONUNLOAD=\"unloadPanelData();\">\r\n    <FRAME SRC=\"");
      out.print(selectFrameURL);
      out.write("\" name=\"linkTypeSelect\" scrolling=\"no\" title=\"");
      out.print(fBundle.get("gsLinkSelectFrame"));
      out.write("\"/>\r\n    <FRAME SRC=\"");
      out.print(listFrameURL);
      out.write("\" name=\"gsframe\" title=\"");
      out.print(fBundle.get("gsLinkFrame"));
      out.write("\"/>\r\n</FRAMESET>\r\n");

	}

      out.write("\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Unflushed output is discarded before the page exception is handled, so the error response
      // does not follow partial dialog markup.
      if (out!=null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!tagstack_params.empty()) {
        Tag tag = (Tag)tagstack_params.pop();
        tag.release();
      }
      // Runs on success and after an exception alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
