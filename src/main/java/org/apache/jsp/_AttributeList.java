/*
 * Renders a catalog tool's attribute list as an HTML page with embedded JavaScript. It reads the
 * command context and five localized text tables, then loads the attributes twice: once in the
 * store's language, which decides which rows appear and in what order, and once in the user's
 * language, which supplies each row's name, description and sequence by matching attribute ids.
 * The startindex and listsize parameters select one page of rows. A closing script shows one
 * localized alert, picked by a message key read from the parent frame's form or, failing that,
 * from the request properties. Errors in the page body go to an exception handler; anything else
 * goes to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.AttributeDataBean;
import com.ibm.commerce.tools.catalog.beans.AttributeListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;

/**
 * Servlet whose single request method writes the whole page; its only state is the static init
 * flag and the header constant.
 */
public class _AttributeList extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    /**
     * Printed inside the HEAD element just before the stylesheet link.
     */
    static final String fHeader = "";

    /**
     * Static, so it is shared by every instance; once set, later requests skip the synchronized
     * block.
     */
    private static boolean _jspx_inited = false;
    /**
     * Has an empty body and is run at most once, from the guarded block at the top of _jspService.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }    
    /**
     * Writes the page in a single pass of static markup and values from the request. Local values
     * computed in the inner try are reused all the way down to the message script, so that script
     * must stay inside the same try block.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request,
		    javax.servlet.http.HttpServletResponse response)
	    throws java.io.IOException, javax.servlet.ServletException {
        javax.servlet.jsp.JspFactory _jspFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
	org.apache.jsp._AttributeList page = this;
	// Any tag pushed here is released in the finally block, even when the request fails.
	java.util.Stack _jspx_tagstack = new java.util.Stack();
    try {
      // The flag is tested before and again inside the lock, so two requests that arrive together
      // still call _jspx_init only once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
        _jspFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
	// Gets a page context with no error page URL, no session, an 8192-byte output buffer and
	// auto-flush on; the servlet context, config and writer all come from it.
	pageContext = _jspFactory.getPageContext(this, request, response, "", false, 8192, true);
	application = pageContext.getServletContext();
	config = pageContext.getServletConfig();
	out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n<HTML>\r\n<!--\r\ncatalog editor test JSP\r\n-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Sets the response content type again, this time with a UTF-8 charset.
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Writes the script text returned by CurrencyFormatGenerator into the script element opened
      // just before.
      out.print( CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n\r\n    <HEAD>\r\n      ");
      out.print( fHeader );
      out.write("\r\n     \r\n      ");

        // Everything from here to the end of the message script is in this try; an exception hands
        // the request to ExceptionHandler, and the closing BODY and HTML tags are still written
        // after it.
        try {
          // Taken from a request attribute; if it is absent, the getLocale call throws and the
          // handler below renders the error.
          CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

          Locale locale = commandContext.getLocale();
          // Each table is looked up by the user's locale; entries are cast to String and passed
          // through UIUtil escaping before output.
          Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS", locale);  
          Hashtable pricingNLS = (Hashtable)ResourceDirectory.lookup("catalog.PricingNLS", locale);  
          Hashtable attributeNLS = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS", locale);
          Hashtable itemNLS = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS", locale);
          Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS", locale);
          // Both language ids are later parsed with new Integer; a non-numeric value throws
          // NumberFormatException, which reaches the handler below.
          String langId = commandContext.getLanguageId().toString();
          String storeLangId = commandContext.getStore().getLanguageId();
          // These three raw parameters go into JavaScript string literals below, always through
          // UIUtil.toJavaScript when they are not null.
          String orderBy  = request.getParameter("orderby");
          String productRfNbr = request.getParameter("productrfnbr");

          String attributeId = request.getParameter("attributeId");
          

          // attributes in the store's default language drive the list
          AttributeDataBean[] mainLanguageAttributeList = null;
          int iMainLanguageAttributeListSize = 0;
          // Activation through DataBeanManager fills the bean for the store's language;
          // getAttributeList may return null, in which case the size stays 0 and both loops over
          // this list write nothing.
          AttributeListDataBean experimental1 = new AttributeListDataBean();
          experimental1.setLanguageId(new Integer(storeLangId));
          DataBeanManager.activate(experimental1, request);
          mainLanguageAttributeList = experimental1.getAttributeList();          
          if(mainLanguageAttributeList !=null){
	     iMainLanguageAttributeListSize = mainLanguageAttributeList.length;
	  }
          
  
          // attributes in the user's language supply the displayed values
          AttributeDataBean[] attributeList = null;
	  int iAttributeListSize = 0;
          // Same steps as the first bean but with the user's language; these attributes only fill
          // columns of rows chosen from the store-language list.
          AttributeListDataBean experimental2 = new AttributeListDataBean();
          experimental2.setLanguageId(new Integer(langId));
	  DataBeanManager.activate(experimental2, request);
          attributeList = experimental2.getAttributeList(); 
          if (attributeList != null) {
	    iAttributeListSize = attributeList.length;
          }

          
          // Both parameters are required: a missing or non-numeric value makes parseInt throw.
          // lastIndex is exclusive, so startindex 20 and listsize 10 select rows 20 to 29.
          int firstIndex = Integer.parseInt(request.getParameter("startindex"));
          int size = Integer.parseInt(request.getParameter("listsize"));
          int lastIndex = firstIndex + size;
          // Row shading value handed to startDlistRow; it switches between 1 and 2 after each row.
          int bgColor = 1;
          int resultSize = mainLanguageAttributeList == null? 0: mainLanguageAttributeList.length;  
          // Ceiling division for the page count: 25 attributes at 10 per page gives (25 + 9) / 10
          // = 3 pages. A listsize of 0 throws ArithmeticException, which reaches the handler
          // below.
          int numPages = (resultSize + size - 1)/size;

          

        
      out.write("\r\n      \r\n      ");
      out.write("<link rel=stylesheet href=\"");
      // The stylesheet is chosen by the user's locale.
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n      <TITLE>");
      out.print( UIUtil.toHTML( (String)attributeNLS.get("attributeList_title") ));
      out.write("</TITLE>\r\n\r\n      <SCRIPT>\r\n\t  var productID = \"");
      // When the parameter is null, the JspWriter prints the text "null", so the script variable
      // holds that string rather than being empty.
      out.print( productRfNbr == null ? null : UIUtil.toJavaScript(productRfNbr) );
      out.write("\";\r\n\t  \r\n\t  var attributeId = \"");
      out.print( attributeId == null ? null : UIUtil.toJavaScript(attributeId) );
      // onLoad hands control to the parent frame's loadFrames; getProductID returns the product
      // reference written just above.
      out.write("\";\r\n\t  \r\n\r\n        function onLoad()\r\n        {        \r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getProductID() {\r\n\t\t\r\n            return productID;\r\n        }\r\n\r\n\t");
      out.write("function getNewAttributeTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("newAttributeTitle")) );
      out.write("\";\r\n        }\r\n\r\n\tfunction getUpdateAttributeTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("updateAttributeTitle")) );
      out.write("\";\r\n        }\r\n\r\n\tfunction getAttributeValueTitle() {\r\n\t\r\n        \tvar checkedAttributeRefNum = parent.getChecked();\r\n        \r\n        \t");

                                        	// Writes one if block into getAttributeValueTitle for
                                        	// each store-language attribute, comparing the checked
                                        	// id with that attribute's id. For attributes 5 and 7,
                                        	// the script gets two blocks; checking 7 returns that
                                        	// attribute's name, "  -  " and the localized title,
                                        	// and an unmatched id makes the function return
                                        	// nothing.
                                        	for(int i = 0; i < iMainLanguageAttributeListSize; i++) { 
                                          	AttributeDataBean attributeToBeProcessed = mainLanguageAttributeList[i];
              	                      	
        	  
        	
      out.write("\r\n                        \r\n\t\t\tif(checkedAttributeRefNum == \"");
      out.print( UIUtil.toJavaScript(attributeToBeProcessed.getAttributeId().toString()) );
      out.write("\"){\r\n\r\n\t\t\t\treturn (\"");
      out.print( UIUtil.toJavaScript(attributeToBeProcessed.getAttributeName()) );
      out.write("\" + \"  -  \" + \"");
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("attributeValueTitle")) );
      out.write("\");\r\n\t\t\t\r\n\t\t\t}\r\n\t\r\n\t\t");
                                        	} 
              	                      
      out.write("\t\t\r\n\t\r\n        }\r\n\r\n\tfunction getAttributeMoveUpTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("attribute_up")) );
      out.write("\";\r\n        }\r\n\r\n\tfunction getAttributeMoveDownTitle() {\r\n            return \"");
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("attribute_down")) );
      out.write("\";\r\n        }\r\n\r\n\tfunction getAttrDelConfirmMsg()\r\n\t{\r\n\t    return \"");
      out.print( UIUtil.toJavaScript((String) attributeNLS.get("attributeDeleteConfirm")) );
      // Both move functions build a servlet URL from the selected attribute id, the product id and
      // the current sort order, replace the parent frame's location with it, and then show the
      // progress indicator. The sort order is written into a single-quoted literal.
      out.write("\";\r\n\t}\r\n\t\r\n\tfunction performAttributeMoveUp()\r\n\t{\r\n\t    var strURL  ='/webapp/wcs/tools/servlet/AttributeSequenceMoveUp?';\r\n\t    \tstrURL += 'attributeId' + '=' + parent.getSelected();\r\n\t    \tstrURL +='&productrfnbr=' + getProductID();\r\n\t    \tstrURL +='&orderby=' + '");
      out.print(orderBy == null ? null : UIUtil.toJavaScript(orderBy));
      out.write("';\r\n\t    \t\r\n\t\tparent.location.replace(strURL);\r\n  \t   \ttop.showProgressIndicator(true);\r\n\t}\r\n\t\r\n\tfunction performAttributeMoveDown()\r\n\t{\r\n\t    var strURL  ='/webapp/wcs/tools/servlet/AttributeSequenceMoveDown?';\r\n\t    \tstrURL += 'attributeId' + '=' + parent.getSelected();\r\n\t    \tstrURL +='&productrfnbr=' + getProductID();\r\n\t    \tstrURL +='&orderby=' + '");
      out.print(orderBy == null ? null : UIUtil.toJavaScript(orderBy));
      // displayValue formats Integer and Float values for the user's language id. For Float it
      // first counts the decimal places so they are kept, and it falls back to the raw value when
      // formatting yields "NaN" or null; any other type is returned unchanged.
      out.write("';\r\n\t    \t\r\n\t\tparent.location.replace(strURL);\r\n  \t   \ttop.showProgressIndicator(true);\r\n\t}\r\n\r\n\tfunction displayValue(value, valueType) {   \r\n\t        \r\n        \tif(valueType == \"Integer\") \r\n        \t{\r\n             \t\tvar formatted = numberToStr(value, \"");
      out.print( langId );
      out.write("\", null);\r\n             \t\tif (formatted != \"NaN\" && formatted != null){\r\n                 \t\treturn formatted;   \r\n             \t\t}else{             \r\n                 \t\treturn value;                 \r\n             \t\t}\r\n         \r\n        \t}else if(valueType  == \"Float\"){\r\n  \r\n             \t\tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \t\tvar formatted = numberToStr(value, \"");
      out.print( langId );
      out.write("\", numDecimal);\r\n             \t\tif (formatted != \"NaN\" && formatted != null){ \r\n                 \t\treturn formatted;     \r\n             \t\t}else{\r\n                 \t\treturn value;\r\n             \t\t}\r\n        \r\n        \t}else{\r\n            \t\treturn value;                                         \r\n        \t}\r\n        \r\n       }\r\n\r\n");
      // changeAttribute opens the attribute dialog for the given id through top.setContent when
      // that function exists, and otherwise by replacing the parent frame's location. Called with
      // no argument, it does nothing.
      out.write("      function changeAttribute () {\r\n \tvar attributeId = null;\r\n\tif (arguments.length > 0) {\r\n\t   attributeId = arguments[0];\r\n           if (top.setContent) {\r\n\t\ttop.setContent( getUpdateAttributeTitle(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeDialog&amp;productrfnbr=' + getProductID() + '&amp;attributeId=' + attributeId + '&amp;isNewAttribute=false',true)\r\n           } else {\r\n\t        parent.location.replace('/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeDialog&amp;productrfnbr=' + getProductID() + '&amp;attributeId=' + attributeId + '&amp;isNewAttribute=false');\r\n           }\r\n\t}\r\n      }\r\n\t\r\n\r\n        // -->\r\n      </SCRIPT>\r\n      \r\n      ");
      // In browsers that expose document.all, onLoad is called as soon as the body starts.
      out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n      \r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n\r\n\r\n\r\n");
      // The control panel is given the page count and the total number of store-language
      // attributes.
      out.print(comm.addControlPanel("catalog.attributeList", numPages, resultSize, locale));
      out.write("\r\n      <FORM NAME=\"AttributeForm\">\r\n        ");
      out.print(comm.startDlistTable((String)attributeNLS.get("accessProducts")));
      out.write("\r\n        ");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n        ");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n        ");
      // The third argument marks the column that matches the current sort key. The first two
      // headings both sort on ATTRIBUTE.NAME. Because orderBy.equals is called directly, a missing
      // orderby parameter throws here and the handler takes over.
      out.print(comm.addDlistColumnHeading((String)attributeNLS.get("refName"), "ATTRIBUTE.NAME", orderBy.equals("ATTRIBUTE.NAME")));
      out.write("        \r\n        ");
      out.print(comm.addDlistColumnHeading((String)attributeNLS.get("attributeName"), "ATTRIBUTE.NAME", orderBy.equals("ATTRIBUTE.NAME")));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)attributeNLS.get("attributeDescription"), "ATTRIBUTE.DESCRIPTION", orderBy.equals("ATTRIBUTE.DESCRIPTION")));
      out.write("\r\n        ");
      out.print(comm.addDlistColumnHeading((String)attributeNLS.get("attributeSequence"), "ATTRIBUTE.SEQUENCE", orderBy.equals("ATTRIBUTE.SEQUENCE")));
      out.write("\r\n        ");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n\r\n          ");

                                          // Clamps the exclusive end to the list size: with 25
                                          // attributes, startindex 20 and listsize 10, lastIndex
                                          // 30 becomes 25 and rows 20 to 24 are written. A start
                                          // at or past the size writes no rows.
                                          if (lastIndex > iMainLanguageAttributeListSize) {
                                          lastIndex = iMainLanguageAttributeListSize ;                                            
                                          } 
                                          for(int i = firstIndex; i < lastIndex; i++){                                           
	  
                                          // These stay null when no user-language attribute has
                                          // the same id, which leaves that row's last three
                                          // columns blank.
                                          String attributeName = null;
                                          String attributeDescription = null;
		                          String attributeSequence = null;
   	  
                                          // Linear search of the user-language list by attribute
                                          // id that stops at the first match, so each row costs up
                                          // to one pass over that list.
                                          AttributeDataBean attributeToBeProcessed = mainLanguageAttributeList[i];                  
                                          for (int j = 0; j < iAttributeListSize; j++ ) {
                                          AttributeDataBean tempAttribute = attributeList[j];
                                          if(tempAttribute.getAttributeId().equals(attributeToBeProcessed.getAttributeId())) {
                                          attributeName = tempAttribute.getAttributeName();
					  attributeDescription = tempAttribute.getAttributeDescription();
					  attributeSequence = tempAttribute.getAttributeSequence().toString();
					  break;
                                          }
                                          }
					  // The sequence is escaped for a JavaScript string literal; an empty string
					  // stands in when no match was found.
					  String attributeSeq = (attributeSequence != null)? UIUtil.toJavaScript(attributeSequence) : "";
	
	
                                        
      out.write("\r\n\r\n        ");
      out.print( comm.startDlistRow(bgColor) );
      out.write("\r\n        ");
      // The check box value is the attribute id, which the page's script functions work with when
      // a row is checked or selected.
      out.print(comm.addDlistCheck(attributeToBeProcessed.getAttributeId().toString(), "none"));
      out.write("\r\n        ");
      // The first column shows the store-language name and links to changeAttribute with the row's
      // id; the next two show the user-language name and description, escaped as HTML.
      out.print(comm.addDlistColumn((attributeToBeProcessed != null) ? UIUtil.toHTML(attributeToBeProcessed.getAttributeName()) : "", (attributeToBeProcessed != null) ? UIUtil.toJavaScript("javascript:changeAttribute(" + attributeToBeProcessed.getAttributeId().toString() + ")") : "none"));
      out.write("        \r\n        ");
      out.print(comm.addDlistColumn((attributeName != null) ? UIUtil.toHTML(attributeName) : "", "none"));
      out.write("\r\n        ");
      out.print(comm.addDlistColumn((attributeDescription != null) ? UIUtil.toHTML(attributeDescription) : "", "none"));
      // The sequence column is written in the browser, not here: displayValue formats the value as
      // a Float for the user's language, and addDlistColumn adds the cell to the open row.
      out.write("\r\n        \r\n        \r\n\t<script>\t\t\r\n\t\tvar formattedSequence = displayValue(\"");
      out.print( attributeSeq  );
      out.write("\", \"Float\");\r\n\t\taddDlistColumn( formattedSequence, \"none\" );\t\r\n\t</script> \r\n\t\r\n        ");
      out.print( comm.endDlistRow() );
      out.write("\r\n          ");

                // Alternates the row shading: the first row gets 1, the second 2, the third 1, and
                // so on.
                if (bgColor == 1) {
                  bgColor = 2;
                } else {
                  bgColor = 1;
                }
            }
          
      out.write("\r\n        ");
      out.print(comm.endDlistTable());
      out.write("\r\n        \r\n        \r\n        ");
 // The empty-list message depends on the total store-language count, not on how many rows this
 // page wrote.
 if (resultSize == 0) {
      out.write("\r\n        <BR>\r\n        ");
      out.print( UIUtil.toHTML( (String)attributeNLS.get("emptyAttrList") ));
      out.write("\r\n        \r\n        ");
 }
      // Hands the result count to the parent frame after telling it the list has loaded.
      out.write("\r\n        \r\n        \r\n      </FORM>\r\n      \r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize( ");
      out.print( resultSize );
      out.write(" );\r\n        //-->\r\n      </SCRIPT>\r\n      \r\n      ");
      // __displayMsg reads the error and finish keys from hidden fields in the parent's
      // generalForm and clears them, so each message is shown once. A non-empty error key takes
      // precedence over a finish key, and a key that matches no branch shows nothing. If any of
      // the fields is missing, it returns the result of _displayMsgInRequestProperties instead.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n\tfunction __displayMsg()\r\n\t{\r\n\t\r\n\t\r\n\t\tvar submitErrorMessage='';\r\n\t\tvar submitFinishMessage = '';\r\n\r\n\t\t//in case other people change parent code.\r\n\t\tif ( (parent.generalForm == undefined) ||\r\n\t\t     (parent.generalForm.SubmitErrorMessage == undefined) ||\r\n\t\t     (parent.generalForm.SubmitFinishMessage == undefined) \r\n\t\t    ) \r\n\t\t\treturn _displayMsgInRequestProperties();\r\n\t\r\n\t\t//get the response msg\r\n\t\tsubmitErrorMessage = parent.generalForm.SubmitErrorMessage.value;\r\n\t\tsubmitFinishMessage = parent.generalForm.SubmitFinishMessage.value;\r\n\t\t\r\n\t\t//clear the msg\r\n\t\tparent.generalForm.SubmitErrorMessage.value='';\r\n\t\tparent.generalForm.SubmitFinishMessage.value='';\r\n\t\t\r\n\t\tif (submitErrorMessage != null && submitErrorMessage != 'null' && submitErrorMessage != '')\r\n\t\t{\r\n\t\t\tif(submitErrorMessage == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      // Each branch prints the text from the table for that key's area (product, item, category or
      // attribute), escaped for a double-quoted script literal.
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason01")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason02")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason03")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgSKUDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithProduct")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithSubCategory")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryCircle")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t}\r\n\t\telse if(submitFinishMessage != null && submitFinishMessage != 'null' && submitFinishMessage != '')\r\n\t\t{\r\n\t\t\r\n\t\t\tif(submitFinishMessage == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t}\r\n\t\r\n\tfunction _displayMsgInRequestProperties()\r\n\t{\r\n\t    ");

	// Builds the body of _displayMsgInRequestProperties on the server from the RequestProperties
	// attribute. Each value may be a String array (its first element is used) or a String; a null
	// value becomes an empty string.
	try{
		// If this attribute is missing, the next get call throws; the empty catch below then
		// leaves the function body as far as it was written.
		TypedProperty requestProperties = (TypedProperty) request.getAttribute ("RequestProperties");
		String submitErrorMessage = "";
		Object temp = null;
		temp = requestProperties.get("SubmitErrorMessage", null);
		if ( temp == null )
		    submitErrorMessage = UIUtil.toJavaScript("");
		else if ( temp instanceof String[])
			submitErrorMessage = UIUtil.toJavaScript(((String[])temp)[0]);
		else if ( temp instanceof String )
			submitErrorMessage = UIUtil.toJavaScript((String)temp);
		temp = requestProperties.get("SubmitErrorStatus", null);
		String submitErrorStatus = "";
		if ( temp == null )
		    submitErrorStatus = UIUtil.toJavaScript("");
		else if ( temp instanceof String[])
			submitErrorStatus = UIUtil.toJavaScript(((String[])temp)[0]);
		else if ( temp instanceof String )
			submitErrorStatus = UIUtil.toJavaScript((String)temp);

		temp = requestProperties.get("SubmitFinishMessage", null);
		String submitFinishMessage = "";
		if ( temp == null )
		    submitFinishMessage = UIUtil.toJavaScript("");
		else if ( temp instanceof String[])
			submitFinishMessage = UIUtil.toJavaScript(((String[])temp)[0]);
		else if ( temp instanceof String )
			submitFinishMessage = UIUtil.toJavaScript((String)temp);
	
      out.write("\r\n\t\r\n\t     ");

	     // Only one comparison chain is written: the error chain when the error key is non-empty,
	     // otherwise the finish chain, and neither when both are empty. The browser then compares
	     // the key, written as a literal, against each known key.
	     if(submitErrorMessage != null && submitErrorMessage.length() > 0)
	     {
	     
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      // The key was already passed through toJavaScript when it was read, so it can be printed
      // directly inside the double quotes.
      out.print(submitErrorMessage);
      out.write("\" == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason01")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason02")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason03")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgSKUDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithProduct")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithSubCategory")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryCircle")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitErrorMessage);
      out.write("\" == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t\r\n\t     ");

	     }
	     else if(submitFinishMessage != null && submitFinishMessage.length() > 0)
	     {
	     
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      out.print(submitFinishMessage);
      out.write("\" == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage);
      out.write("\" == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage);
      out.write("\" == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage);
      out.write("\" == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print(submitFinishMessage);
      out.write("\" == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t     ");

	     }
	     
      out.write("\t\t\r\n\t\t\r\n\t     ");

	}
	catch (Exception e) { 
		
		// do not show anything
		
	}           

      // Closes _displayMsgInRequestProperties and then calls __displayMsg immediately, so the
      // alert appears as the script is parsed.
      out.write("   \t\r\n\t}\r\n\t\r\n\t__displayMsg();\r\n\r\n-->\t\r\n</SCRIPT>\r\n");
      out.write("\r\n      \r\n      ");

        }
        catch (Exception e) 
        {
          // Renders the exception for the page; output already written before the failure stays in
          // the response.
          ExceptionHandler.displayJspException(request, response, e);
        }
      
      out.write("\r\n      \r\n    </BODY>\r\n         \r\n  </HTML>\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clears any buffered output before handing the throwable to the page context, so a partial
      // page is not sent along with the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on success and on failure: releases any tags left on the stack, then returns the page
      // context to the factory it came from.
      while (!_jspx_tagstack.empty())
        ((javax.servlet.jsp.tagext.Tag) _jspx_tagstack.pop()).release();
      if (_jspFactory != null)
        _jspFactory.releasePageContext(pageContext);
    }
  }
}
