/*
 * Renders an HTML list page of attribute values that puts each value in the store's default
 * language beside the matching value in the user's current language. The service method reads the
 * command context from a request attribute and loads a resource table of labels. It then activates
 * two attribute value list beans, one per language, and writes one page of table rows taken from
 * the default-language array. Each row is joined by value id to the current-language array. The
 * embedded script relies on a parent frame that provides checkeds, loadFrames, getSelected,
 * afterLoads and setResultssize. Errors inside the page body go to ExceptionHandler, and the
 * finally block returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.AttributeValueDataBean;
import com.ibm.commerce.tools.catalog.beans.AttributeValueListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

public class _AttributeValueList extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Static, so one flag covers every instance; _jspService reads and sets it with a check before
     * and inside a synchronized block so _jspx_init runs once.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory factory = null;
	PageContext pageContext = null;
	JspWriter out = null;
	Object page = this;
	Stack stack = new Stack();


  try {
    // The unsynchronized first test skips locking once the page is initialised; the second test
    // inside the lock stops two threads that both saw false from both running init.
    if (_jspx_inited == false) {
      synchronized (this) {
        if (_jspx_inited == false) {
            _jspx_init();
          _jspx_inited = true;
        }
      }
    }
    factory = JspFactory.getDefaultFactory();
    response.setContentType("text/html;charset=ISO-8859-1");
    // The arguments give no error page URL, no session, an 8192-byte buffer and autoflush on.
    pageContext = factory.getPageContext(this, request, response,
			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    out = pageContext.getOut();

    out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 TRANSITIONAL//EN\">\r\n<HTML>\r\n<!--\r\ncatalog editor test JSP\r\n-->\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
    // Replaces the content type set when the page context was created, so the page is served as
    // UTF-8.
    response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
 
          response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
          response.setDateHeader("Expires", 0); 
out.write("\r\n");
          response.setHeader("Cache-Control", "no-cache"); 
        
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Ltd. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// The script blocks written here must come before displayValue runs, because displayValue calls
// numberToStr and numberOfDecimalPlaces, which the page's own inline script does not define.
out.print( CurrencyFormatGenerator.getJSObjects() );
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
out.write("\r\n\r\n    <HEAD>\r\n      ");
out.print( fHeader );
out.write("\r\n      \r\n      ");
 
   try
   {
      // The CommandContext request attribute is required; if it is absent, getLocale throws a
      // NullPointerException, which the catch near the end reports through ExceptionHandler.
      CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
      
      Locale jLocale = cmdContext.getLocale();


      // Lookup the NLS file
      String NLS_FILE = "catalog.AttributeNLS";
      Hashtable rb = (Hashtable)ResourceDirectory.lookup(NLS_FILE, jLocale);
      // Both language ids are later parsed with new Integer; a non-numeric id throws
      // NumberFormatException, which is reported the same way.
      String langId = cmdContext.getLanguageId().toString();
      String defaultLanguageId = cmdContext.getStore().getLanguageId();
      
      // orderby must be present, because the column headings call orderby.equals on it.
      String orderby = request.getParameter("orderby");
      String productrfnbr = request.getParameter("productrfnbr");
      String attributeId = request.getParameter("attributeId");
      String attrValueId = request.getParameter("attrValueId");
      
      // Each count stays 0 when its bean returns a null array, so the loops below then do no work.
      int resultssize = 0;
      int resultssize2 = 0;
      
      
      
      // Get the attribute values in the store's default language
			AttributeValueListDataBean AttributeValue = new AttributeValueListDataBean();			
			AttributeValue.setLanguageId(new Integer(defaultLanguageId));			
			// activate fills the bean using the request, so which values are listed depends on the
			// request as well as on the language set just before.
			DataBeanManager.activate(AttributeValue,request);
			// This default-language array decides the row order, the row count and the page count;
			// the current-language array is used only for lookups.
			AttributeValueDataBean attributeValueList[] = AttributeValue.getAttributeValueList();      

      if (attributeValueList != null) 
      {         
	 resultssize2 = attributeValueList.length ;   
      }          
                          
      
      
      // Get the attribute values in the current language
		
			AttributeValueListDataBean AttributeValue2 = new AttributeValueListDataBean();			
			AttributeValue2.setLanguageId(new Integer(langId));
			DataBeanManager.activate(AttributeValue2, request);
			AttributeValueDataBean attributeValueList2[] = AttributeValue2.getAttributeValueList();
      
      
      if (attributeValueList2 != null) 
      {
	 resultssize = attributeValueList2.length ;       	
      }
      
         
      // startindex and listsize must be numeric parameters. endindex is exclusive and is clamped
      // to the list length before the row loop runs.
      int startindex = Integer.parseInt(request.getParameter("startindex"));
      int listsize   = Integer.parseInt(request.getParameter("listsize"));
      int endindex = startindex + listsize;
      // Ceiling division gives the page count from the default-language count, e.g. 23 values with
      // listsize 10 gives (23+9)/10 = 3 pages. A listsize of 0 throws ArithmeticException, which
      // the catch below reports.
      int pagecount = (resultssize2+listsize-1)/listsize; // division with ceiling  
      
      

      // Alternates between 1 and 2 for each row and is passed to startDlistRow for row shading.
      int color = 1;
      AttributeValueDataBean attr = null;
      String attrName = null;
      String attrType = null;
      String attrSeq = null;

out.write("\r\n      <link rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
out.write("\" type=\"text/css\">\r\n      <TITLE>");
// toHTML escapes text placed in HTML, while toJavaScript escapes text placed inside JavaScript
// string literals.
out.print( UIUtil.toHTML((String) rb.get("attrValueList_title")) );
out.write("</TITLE>\r\n      <SCRIPT>\r\n\t  var productID = \"");
out.print(UIUtil.toJavaScript(productrfnbr));
out.write("\";\r\n\t  var attributeId = \"");
out.print(UIUtil.toJavaScript(attributeId));
out.write("\";\r\n\t  \r\n\t  var attributeValueId = \"");
out.print(UIUtil.toJavaScript(attrValueId));
// onLoad marks any preselected value id as checked in the parent's checkeds list and then asks the
// parent to load its frames.
out.write("\";\r\n\t  \r\n\t  \r\n\tfunction addEntry(entry){\r\n      \t\tparent.checkeds.addElement(entry);\r\n\t}\r\n\r\n        function onLoad()\r\n        {\r\n        \r\n          if(attributeValueId != \"\"){\r\n          \r\n          \taddEntry(attributeValueId);\r\n          }\r\n                  \r\n          parent.loadFrames();\r\n        }\r\n\r\n        function getProductID() {\r\n\t\r\n            return productID;\r\n        }\r\n\r\n        function getAttributeId() {\r\n\t\t\r\n            return attributeId;\r\n        }\r\n\r\n\tfunction getNewAttrValueTitle() {\r\n            return \"");
out.print( UIUtil.toJavaScript((String)rb.get("newAttrValueTitle") ));
out.write("\";\r\n        }\r\n\r\n\tfunction getUpdateAttrValueTitle() {\r\n            return \"");
out.print( UIUtil.toJavaScript((String)rb.get("updateAttrValueTitle") ));
out.write("\";\r\n        }\r\n\r\n\tfunction getAttrValueMoveUpTitle() {\r\n            return \"");
out.print( UIUtil.toJavaScript((String)rb.get("attribute_up") ));
out.write("\";\r\n        }\r\n\r\n\tfunction getAttrValueMoveDownTitle() {\r\n            return \"");
out.print( UIUtil.toJavaScript((String)rb.get("attribute_down") ));
out.write("\";\r\n        }\r\n\r\n\tfunction getAttrValueDelConfirmMsg()\r\n\t{\r\n\t    return \"");
out.print( UIUtil.toJavaScript((String)rb.get("attributeValueDeleteConfirm") ));
// Both move functions build a URL from the parent's selected value id and navigate the parent with
// location.replace, which adds no history entry. They then show the progress indicator.
out.write("\";\r\n\t}\r\n\r\n\tfunction performAttributeValueMoveUp()\r\n\t{\r\n\t    var strURL  ='/webapp/wcs/tools/servlet/AttributeValueSequenceMoveUp?';\r\n\t    \tstrURL += 'attrValueId' + '=' + parent.getSelected();\r\n\t    \tstrURL +='&productrfnbr=' + getProductID();\r\n\t    \tstrURL +='&attributeId=' + getAttributeId();\r\n\t    \tstrURL +='&orderby=' + '");
out.print(UIUtil.toJavaScript(orderby));
out.write("';\r\n\t    \t\r\n\t\tparent.location.replace(strURL);\r\n  \t   \ttop.showProgressIndicator(true);\r\n\t}\r\n\t\r\n\tfunction performAttributeValueMoveDown()\r\n\t{\r\n\t    var strURL  ='/webapp/wcs/tools/servlet/AttributeValueSequenceMoveDown?';\r\n\t    \tstrURL += 'attrValueId' + '=' + parent.getSelected();\r\n\t    \tstrURL +='&productrfnbr=' + getProductID();\r\n\t    \tstrURL +='&attributeId=' + getAttributeId();\r\n\t    \tstrURL +='&orderby=' + '");
out.print(UIUtil.toJavaScript(orderby));
// displayValue formats a value for langId only when its type string equals the localized integer
// or float label from rb. Floats keep their own number of decimal places. If formatting yields
// "NaN" or null, the raw value is returned.
out.write("';\r\n\t    \t\r\n\t\tparent.location.replace(strURL);\r\n  \t   \ttop.showProgressIndicator(true);\r\n\t}\r\n\r\n\tfunction displayValue(value, valueType) {   \r\n\t        \r\n        \tif(valueType == \"");
out.print( UIUtil.toJavaScript((String)rb.get("integer") ));
out.write("\") \r\n        \t{\r\n             \t\tvar formatted = numberToStr(value, \"");
out.print(langId);
out.write("\", null);\r\n             \t\tif (formatted != \"NaN\" && formatted != null){\r\n                 \t\treturn formatted;   \r\n             \t\t}else{             \r\n                 \t\treturn value;                 \r\n             \t\t}\r\n         \r\n        \t}else if(valueType  == \"");
out.print( UIUtil.toJavaScript((String)rb.get("float") ));
out.write("\"){\r\n  \r\n             \t\tvar numDecimal = numberOfDecimalPlaces(value);\r\n           \r\n             \t\tvar formatted = numberToStr(value, \"");
out.print(langId);
out.write("\", numDecimal);\r\n\r\n             \t\tif (formatted != \"NaN\" && formatted != null){ \r\n                 \t\treturn formatted;     \r\n             \t\t}else{\r\n                 \t\treturn value;\r\n             \t\t}\r\n        \r\n        \t}else{\r\n            \t\treturn value;                                         \r\n        \t}\r\n        \r\n       }\r\n\r\n\r\n       function changeAttrValue() {\r\n \tvar attrValueId = null;\r\n\tif (arguments.length > 0) {\r\n\t   attrValueId = arguments[0];\r\n           if ( attrValueId != null ) {\r\n             if (top.setContent) {\r\n                top.setContent( getUpdateAttrValueTitle(), '/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeValueDialog&amp;attrValueId=' + attrValueId + '&amp;productrfnbr=' + getProductID() + '&amp;attributeId=' + getAttributeId(),true)\r\n             } else {\r\n\t        parent.location.replace('/webapp/wcs/tools/servlet/DialogView?XMLFile=catalog.attributeValueDialog&amp;attrValueId=' + attrValueId + '&amp;productrfnbr=' + getProductID() + '&amp;attributeId=' + getAttributeId());\r\n             }\r\n           }\r\n\t}\r\n       }\r\n\r\n     </SCRIPT>\r\n\t<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n    </HEAD>\r\n\r\n    <BODY class=\"content_list\">\r\n\r\n      <SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n      </SCRIPT>\r\n\r\n          \r\n");
// The page count and the result count shown are both based on the default-language list.
out.print(comm.addControlPanel("catalog.attributeValueList", pagecount, resultssize2, jLocale));
out.write("\r\n      <FORM NAME=\"AttributeValueForm\">\r\n        ");
out.print( comm.startDlistTable((String) rb.get("accessProducts") ));
out.write("\r\n        ");
out.print( comm.startDlistRowHeading() );
out.write("\r\n        ");
out.print( comm.addDlistCheckHeading() );
out.write("\r\n        ");
// The two value columns share the sort key ATTRVALUE.VALUE: the first shows the default-language
// value and the second the current-language value.
out.print( comm.addDlistColumnHeading(
                                      (String) rb.get("refValue"),
                                       "ATTRVALUE.VALUE",
                                       orderby.equals("ATTRVALUE.VALUE")
                                     ));
out.write("\r\n        ");
out.print( comm.addDlistColumnHeading(
                                      (String) rb.get("attributeValue"),
                                       "ATTRVALUE.VALUE",
                                       orderby.equals("ATTRVALUE.VALUE")
                                     ));
out.write("\r\n        ");
// The type column has no sort key and is never marked as the sorted column.
out.print( comm.addDlistColumnHeading(
                                      (String) rb.get("attributeValueType"),
                                       null,
                                       orderby.equals(null)
                                     ));
out.write("\r\n        ");
out.print( comm.addDlistColumnHeading(
                                      (String) rb.get("attributeValueSequence"),
                                       "ATTRVALUE.SEQUENCE",
                                       orderby.equals("ATTRVALUE.SEQUENCE")
                                     ));
out.write("\r\n        ");
out.print( comm.endDlistRow() );
out.write("\r\n\r\n          ");
 
      // Example: startindex 20, listsize 10 and 23 values give endindex 30, which is clamped to
      // 23, so rows 20 to 22 are drawn. If startindex is at or past the count, the loop draws no
      // rows.
      if (endindex > resultssize2) endindex = resultssize2;
      for (int ii = startindex; ii < endindex; ii++)   // Loops through the attribute values one by one
      {
	attr = attributeValueList[ii];
	// These are reset for each row so that a value with no current-language match shows empty
	// fields and not the previous row's data.
	attrName = null;
	attrType = null;
	attrSeq = null;
	
	
	 // Find the matching value in the current language
	 for(int i = 0; i < resultssize; i++) 
         {      	 		
      	 
	   
	    AttributeValueDataBean obj = attributeValueList2[i];	    
	    
	    if (obj.getAttributeValueId().equals(attr.getAttributeValueId()))
	    {
	           attrName = obj.getAttributeValue();
	           attrType = obj.getAttributeValueType();
	           attrSeq = obj.getAttributeValueSequence().toString();
	           break;
	    
	    }	                 	    
         }

	
	// attrSeq is escaped here once and printed unescaped later. A missing sequence becomes an
	// empty string.
	if (attrSeq != null)
	{
	
	  attrSeq = UIUtil.toJavaScript(attrSeq);
	
	}else{
	
	  attrSeq = "";
	
	}
      
 
out.write("\r\n\r\n        ");
out.print( comm.startDlistRow(color) );
out.write("\r\n        ");
out.print( comm.addDlistCheck(attr.getAttributeValueId().toString(),"none") );
// The default-language value is formatted in the browser and is not linked.
out.write("\r\n\r\n\t<script>\r\n\t\tvar defaultFormattedValue = displayValue(\"");
out.print( UIUtil.toJavaScript(attr.getAttributeValue()) );
out.write("\", \"");
out.print( UIUtil.toJavaScript(attr.getAttributeValueType()) );
out.write("\");\t\t\r\n                addDlistColumn( defaultFormattedValue, \"none\");\r\n\t</script>\t\r\n\t\r\n\r\n\t<script>\r\n\t\tvar formattedValue = displayValue(\"");
// The current-language value links to changeAttrValue with this row's id. That function opens the
// value dialog through top.setContent when it exists, or otherwise by replacing the parent's
// location.
out.print( UIUtil.toJavaScript(attrName) );
out.write("\", \"");
out.print( UIUtil.toJavaScript(attrType) );
out.write("\");\t\t\r\n                addDlistColumn( formattedValue, \"");
out.print( UIUtil.toHTML("javascript:changeAttrValue(" + attr.getAttributeValueId().toString() + ")") );
out.write("\");\r\n\t</script>\t\r\n\r\n\t\r\n        ");
out.print( comm.addDlistColumn(UIUtil.toHTML(attrType), "none") );
out.write("\r\n        \r\n\t<script>\r\n\t\tvar formattedSequence = displayValue(\"");
out.print( attrSeq );
out.write("\", \"");
// The sequence is always formatted as the float type, so any decimals it has are kept.
out.print( UIUtil.toJavaScript((String) rb.get("float")) );
out.write("\");\r\n\t\taddDlistColumn( formattedSequence, \"none\" );\t\r\n\t</script>        \r\n        \r\n        ");
out.print( comm.endDlistRow() );
out.write("\r\n          ");
 
  if (color==1) color =2;
  else color = 1;
      
      }    	
      
out.write("\r\n        ");
out.print( comm.endDlistTable() );
out.write("\r\n        \r\n        \r\n        ");
 
	// The empty-list message depends only on the default-language count.
	if (resultssize2 == 0)
	{ 
out.write("\r\n        <BR>\r\n        ");
out.print( UIUtil.toHTML((String)rb.get("emptyAttrValueList")) );
out.write("\r\n        \r\n        ");
}
        
// The parent frame is given the default-language count, matching the page count passed to the
// control panel.
out.write("\r\n        \r\n      </FORM>\r\n\r\n      <SCRIPT>\r\n        <!--\r\n          parent.afterLoads();\r\n          parent.setResultssize( ");
out.print(resultssize2);
out.write(" );\r\n        //-->\r\n      </SCRIPT>\r\n      \r\n      ");

  } catch (Exception e) {
     // An exception in the body is reported here, and the page still writes the closing BODY and
     // HTML tags.
     ExceptionHandler.displayJspException(request, response, e);
  }
 
      
out.write("\r\n      \r\n    </BODY>\r\n  </HTML>\r\n\r\n\r\n");
  } catch (Throwable t) {
    // Discards output still held in the buffer before the page context handles the throwable.
    // Output that autoflush has already sent cannot be recalled.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
    return;
  } finally {
    // Releases any tag handlers left on the stack.
    while (!stack.empty()) {
      ((Tag) stack.pop()).release();
    }
    // Runs even after the return in the catch block, so the page context always goes back to the
    // factory once it has been obtained.
    if (factory != null) factory.releasePageContext(pageContext);
  }
    }
}
