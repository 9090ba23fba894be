/*
 * Serves an HTML page that lists the customers explicitly excluded from a segment, built from
 * localized resources and a per-locale name-order format. The server side takes the locale from
 * the request's CommandContext attribute and loads the action table named by the ActionXMLFile
 * parameter, the segmentation resource bundle and the locale formats. It then streams markup with
 * embedded JavaScript that reads the ExcludeCustomerList kept by the parent frame and draws one
 * checkbox row per entry. The add, remove and remove-all script functions rewrite that list and
 * reload the list view, and response headers turn off caching.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.tools.xml.XMLUtil;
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

public class _ExcludeCustomerList extends HttpJspBase {
  

  /**
   * Printed at the start of the HEAD element; since it is empty it adds nothing to the page.
   */
  static final String fHeader = "";

  /**
   * Static, so every instance shares it; _jspService sets it after the first call to _jspx_init so
   * later requests skip initialization.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has an empty body, so first-request initialization only sets the flag.
   */
  public final void _jspx_init() throws JspException {
    
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
      throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    // No tag handler is ever pushed here, so the release loop in the finally block finds it empty.
    Stack recycleTags = new Stack();

    
    try {
      // Checked once without the lock and again inside it, so two concurrent first requests cannot
      // both run _jspx_init.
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
      // Arguments: no error page, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();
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
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");
        // Replaces the ISO-8859-1 type set earlier; only newlines have been buffered so far, so
        // the response is not yet committed and UTF-8 is what the client gets.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        response.setHeader("Pragma","No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires",0);
        out.write("\r\n");
        response.setHeader("Cache-Control","no-cache");
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n\r\n");
        response.setContentType("text/html;charset=UTF-8");

	// A missing CommandContext attribute makes this throw, and the catch block below hands the
	// failure to the page context.
	Locale cmdContextLocale = ((CommandContext)request.getAttribute("CommandContext")).getLocale();
	// Supplies the action table whose formName becomes the FORM name further down.
	Hashtable actionLookup = (Hashtable)ResourceDirectory.lookup( request.getParameter("ActionXMLFile") );
	Hashtable actionTable = (Hashtable)actionLookup.get( "action" );
	Hashtable UAMRsrcLookup = (Hashtable)ResourceDirectory.lookup( "segmentation.resources",cmdContextLocale );
	Hashtable nlsFormats = (Hashtable)ResourceDirectory.lookup( "csr.nlsFormats" );
	// The key is built from the locale's string form, e.g. en_US looks up "nlsFormats.en_US".
	Hashtable localeFormats = (Hashtable)XMLUtil.get( nlsFormats, "nlsFormats." + cmdContextLocale.toString() );
	// fall back to the default formats when the locale has none
	if (localeFormats == null) {
	  localeFormats = (Hashtable)XMLUtil.get( nlsFormats, "nlsFormats.default" );
	}
	// Printed straight into the script, which orders the name columns by comparing where "first"
	// and "last" occur: "first last" gives 0 < 6, so first name comes first; a null value prints
	// as "null", where both searches return -1, so last name comes first.
	String nameOrder = (String)XMLUtil.get( localeFormats, "name.order" );
        out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
        out.print(fHeader);
        out.write("\r\n<link rel=stylesheet href=\"");
        out.print( UIUtil.getCSSFile(cmdContextLocale) );
        out.write("\" type=\"text/css\">\r\n<TITLE>");
        out.print( UAMRsrcLookup.get( "includeCustomerPanelTitle" ) );
        // addCustomers saves the model, the returning panel and the current list in the top frame
        // before opening the search dialog, so the list survives the round trip; without
        // setContent it simply replaces the parent location.
        out.write("</TITLE>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction addCustomers()\r\n {\r\n  var url = \"");
        // The segmentId parameter is written with no value.
        out.print( "/webapp/wcs/tools/servlet/SegmentCustomerSearchDialogView?XMLFile=segmentation.CustomerSearchDialog&segmentId=");
        out.write("\";\r\n  if (top.setContent)\r\n   {\r\n   top.saveModel(parent.parent.model);\r\n   top.setReturningPanel(\"segmentNotebookCustomersExclusionPanel\");\r\n   top.saveData(\"segmentNotebookCustomersExclusionPanel\",\"ReturningPanel\");\r\n   top.saveData(parent.parent.get(\"ExcludeCustomerList\"),\"ExcludeCustomerList\");\r\n    top.setContent(\"");
        // toJavaScript escapes the label so it fits inside a script string literal.
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerSearch")) );
        out.write("\", url, true);\r\n   }\r\n  else\r\n   {\r\n    parent.location.replace(url);\r\n   }\r\n }\r\n\r\nfunction removeCustomers()\r\n {\r\n  var checked = parent.getChecked();\r\n  if(checked.length > 0)\r\n  {\r\n     var lists=parent.parent.get(\"ExcludeCustomerList\");\r\n     var listVector= new Vector();\r\n     for(var i=0; i<lists.length; i++)\r\n     \tlistVector.addElement(lists[i]);\r\n     for(var i=0; i<checked.length; i++)\t\r\n     \tlistVector.removeElementAt(i);\r\n     if(listVector.size()==0)\r\n     \tparent.parent.put(\"ExcludeCustomerList\",null);\r\n     else\r\n        parent.parent.put(\"ExcludeCustomerList\",listVector.container);\r\n  }\r\n  parent.location.href=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=segmentation.ExplicitlyExcludedCustomerList&cmd=SegmentNotebookCustomersExclusionPanelView\";\r\n }\r\n\r\nfunction removeAllCustomers()\r\n{\r\n\tparent.parent.put(\"ExcludeCustomerList\",null);\r\n\tparent.location.href=\"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=segmentation.ExplicitlyExcludedCustomerList&cmd=SegmentNotebookCustomersExclusionPanelView\";\r\n}\r\nfunction onLoad()\r\n {\r\n  parent.loadFrames();\r\n }\r\n\r\n// -->\r\n</script>\r\n\r\n</HEAD>\r\n<BODY class=\"content_list\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n<H1>");
        out.print( UAMRsrcLookup.get("excludeCustomerPanelTitle") );
        out.write("</H1>\r\n<FORM NAME=\"");
        out.print( (String)actionTable.get("formName") );
        out.write("\">\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nstartDlistTable('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListSummary")) );
        out.write("'); \r\nstartDlistRowHeading(); \r\naddDlistCheckHeading();\r\naddDlistColumnHeading('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListLogonIdColumn")) );
        out.write("', false,\"30%\");\r\n if (\"");
        out.print( nameOrder );
        out.write("\".indexOf(\"first\") < \"");
        out.print( nameOrder );
        out.write("\".indexOf(\"last\")) \r\n {\r\n\taddDlistColumnHeading('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListFirstNameColumn")) );
        out.write("', false,\"35%\");\r\n\taddDlistColumnHeading('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListLastNameColumn")) );
        out.write("', false,\"35%\");\r\n }\r\n else \r\n {\t\r\n\taddDlistColumnHeading('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListLastNameColumn")) );
        out.write("', false,\"35%\");\r\n\taddDlistColumnHeading('");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("customerListFirstNameColumn")) );
        // A list that the top frame holds from the search dialog is moved into the parent frame
        // and then cleared in the top frame, so it is applied only once; row colours alternate
        // between 1 and 2.
        out.write("', false,\"35%\");\r\n }\t    \r\n endDlistRow(); \r\n\r\n var newList= new Array();\r\n newList= top.getData(\"ExcludeCustomerList\");\r\n  if(newList != null)\r\n  {\r\n     parent.parent.put(\"ExcludeCustomerList\", newList);\r\n     top.saveData(null,\"ExcludeCustomerList\");\r\n  }\r\n  \r\n   var lists = new Array();\r\n   lists=parent.parent.get(\"ExcludeCustomerList\");\r\n   if(lists )\r\n   {\r\n      var rowColor = 1;\r\n      for (var i=0; i < lists.length; i++)\r\n      {\r\n      \r\n   \t startDlistRow(rowColor);\r\n         addDlistCheck(i);\r\n         addDlistColumn(lists[i].logonID, \"none\");\r\n         if (\"");
        out.print( nameOrder );
        out.write("\".indexOf(\"first\") < \"");
        out.print( nameOrder );
        // The empty-list message appears only when lists is null or otherwise false.
        out.write("\".indexOf(\"last\")) \r\n         {\r\n         \taddDlistColumn(lists[i].firstName, \"none\");\r\n         \taddDlistColumn(lists[i].lastName, \"none\");         \r\n         }\r\n         else\r\n         {\r\n         \taddDlistColumn(lists[i].lastName, \"none\");                  \r\n         \taddDlistColumn(lists[i].firstName, \"none\");         \t\r\n         }\r\n         endDlistRow();\r\n\r\n         if (rowColor == 1)\r\n            rowColor = 2;\r\n         else\r\n            rowColor = 1         \r\n      } \r\n          \r\n   }\r\n\r\n  endDlistTable(); \r\n</script>\r\n</FORM>\r\n<script>   \r\n   if(!lists)\r\n   \tdocument.write('<P>");
        out.print( UIUtil.toJavaScript((String)UAMRsrcLookup.get("addCustomerListNoCustomers")) );
        // After the table is drawn, the script tells the parent frames that loading is finished
        // and places the buttons.
        out.write("</P>');\r\n\t\t\r\n   parent.parent.setContentFrameLoaded(true);\r\n    parent.afterLoads();\r\n    parent.setButtonPos('0px','40px');\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Throws away partly buffered HTML so that error handling does not add to a half-written
      // page; a buffer size of zero means there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Runs only when a page context exists, so failures before getPageContext go no further than
      // this.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!recycleTags.empty()) {
        ((Tag) recycleTags.pop()).release();
      }
      // Returns the page context to the factory on every path, success or failure.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
