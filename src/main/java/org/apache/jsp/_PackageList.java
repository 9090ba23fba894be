/*
 * Builds the HTML list page of release packages for one order release. It reuses or creates a
 * request-scoped ReleasePackageListDataBean, loads it from the command context and request
 * parameters, and activates it through DataBeanManager. It then writes a page whose script opens
 * the package create, change and delete dialogs with the same order, release and ship mode values.
 * It also draws one table page of rows selected by the startindex and listsize parameters. Any
 * Throwable discards the buffered output and goes to the page context's exception handler, and the
 * finally block always returns the page context to the factory.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.inventory.beans.ReleasePackageDataBean;
import com.ibm.commerce.inventory.beans.ReleasePackageListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.sql.Timestamp;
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

public class _PackageList extends HttpJspBase {

	static final String fHeader = ""; 
	/**
	 * Shared by all requests: it is set after the first _jspx_init call, so later requests skip
	 * the synchronized block in _jspService.
	 */
	private static boolean _jspx_inited = false;
    
	public final void _jspx_init() throws JspException
	{
    }

    // Quotes a request value as a JavaScript string literal
    private static String toJsString(String value)
    {
        // String.valueOf turns a null parameter into the text null, so a missing value becomes the
        // quoted literal "null" instead of breaking the script. For orderNumber 123 this yields
        // "123" with surrounding double quotes, after escaping by UIUtil.toJavaScript.
        return "\"" + UIUtil.toJavaScript(String.valueOf(value)) + "\"";
    }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;

        PageContext pageContext = null;
        JspWriter out = null;
 
        // Emptied in the finally block, which calls release on each Tag it holds.
        Stack _jspx_iControlTagStack = new Stack();

        try {
            // Checks the flag again inside the lock, so two first requests cannot both run
            // _jspx_init.
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, no session, an 8192 character buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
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
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n");
            // Replaces the ISO-8859-1 type set above while the response is still buffered.
            response.setContentType("text/html;charset=UTF-8");
out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
out.write("\r\n");
            response.setDateHeader("Expires", 0L);
out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

      // create the bean 
      boolean beanCreated = false;
      ReleasePackageListDataBean packageList = null;
      // Locking the request makes the lookup, creation and storing of the bean one step for this
      // request.
      synchronized (request) 
        {
            // A bean already stored under packageList earlier in this request is reused and not
            // rebuilt.
            packageList = (ReleasePackageListDataBean)pageContext.getAttribute("packageList", PageContext.REQUEST_SCOPE);
            if (packageList == null)
            {
               beanCreated = true;
               try 
               {
                  packageList = (ReleasePackageListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.ReleasePackageListDataBean");
               } 
               catch (ClassNotFoundException exc) 
               {
                  // Thrown from inside the catch, so it reaches the outer catch for Throwable and
                  // handlePageException.
                  throw new InstantiationException(exc.getMessage());
            	} 
            	catch (Exception exc) 
                {
                 throw new ServletException(" Cannot create bean of class com.ibm.commerce.inventory.beans.ReleasePackageListDataBean", exc);
            	}
            pageContext.setAttribute("packageList", packageList, PageContext.REQUEST_SCOPE);
            }
        } 

      /* bean was just created */
      if (beanCreated) {
out.write("\r\n");
      }
out.write("\r\n\r\n");

//
// Retrieve packages for a ship group
//
      int pageMaxResults = 0;

      // If the CommandContext attribute is missing, the calls below throw NullPointerException and
      // go to the page error handler.
      CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
      cmdContext.getUserId();
      Locale jLocale = cmdContext.getLocale();
      // Table of localized labels; every later rsrcNLS.get key reads its text from here.
      Hashtable rsrcNLS = (Hashtable) ResourceDirectory.lookup("inventory.FulfillmentNLS", jLocale);
      
      // The store, language, fulfillment center, order and release values must be set before the
      // activate call, which loads the packages from them.
      packageList.setStoreentId(cmdContext.getStoreId().toString());
      packageList.setLanguageId(cmdContext.getLanguageId().toString());
      packageList.setFfmcenterId(UIUtil.getFulfillmentCenterId(request));
      
      String orderNumber = request.getParameter("orderNumber");
      packageList.setOrdersId(orderNumber);  
                       
      String releaseNumber = request.getParameter("releaseNumber");
      packageList.setOrdReleaseNum(releaseNumber);                  

      String shipmodeId = request.getParameter("shipmodeId");

      // load the packages from the bean
      DataBeanManager.activate(packageList,request);
      // A null array leaves pageMaxResults at 0, which later limits the loop to no rows and shows
      // the no-rows message.
      ReleasePackageDataBean[] packageArray = packageList.getReleasePackageList();
      if (packageArray != null) {
          pageMaxResults = packageArray.length;
       }

//
// Start of Html
//
out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
// Page title
out.print("");
// Open style sheet
out.write("\r\n<LINK rel=stylesheet href=\"");
out.print(UIUtil.getCSSFile(jLocale));
// Close style sheet, page header and script for view
out.write("\" type=\"text/css\">\r\n<H1></H1>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n//    function getResultsize(){\r\n//     return ");
// Written inside a JavaScript comment, so only getResultSize further down returns this count.
out.print(pageMaxResults);
out.write("; \r\n//}\r\n\r\n\t\t\t     \r\n    function packageNew(){\t\r\n\r\n        var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.PackageDetail\";\r\n        url += \"&orderNumber=\" + ");
// Each request value is inserted as a quoted JavaScript string, so the script adds it to the
// dialog URL at run time.
out.print(toJsString(orderNumber));
out.write(" + \"&releaseNumber=\" + ");
out.print(toJsString(releaseNumber));
out.write(" + \"&shipmodeId=\" + ");
out.print(toJsString(shipmodeId));
out.write(";\r\n          \t\r\n        if (top.setContent)\r\n        {\r\n          top.setContent('");
// Localized dialog title, escaped for the single-quoted script argument.
out.print( UIUtil.toJavaScript((String)rsrcNLS.get("PackageDetail") )  );
out.write("',\r\n                                 url,\r\n                                 true);\r\n\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function packageDelete()  {\r\n\r\n      var checked = parent.getChecked();\r\n\r\n      if (checked.length > 0)\r\n      {\r\n        // check for default administrators and set up the delete list\r\n        var manifestList = \"\";\r\n        for (var i = 0; (i<checked.length); i++)\r\n        {\r\n            manifestList += \"&manifestId=\" + checked[i];\r\n        }\r\n\r\n        if (confirmDialog(\"");
out.print( UIUtil.toJavaScript((String)rsrcNLS.get("deleteRow") )  );
out.write("\") )\r\n        {\r\n          // delete\r\n          var redirectURL = \"");
// After deletion, ReleaseShipDelete is given this list URL, carrying the same order, release and
// ship mode, as its URL parameter.
out.print("/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.PackageList&cmd=PackageListView");
out.write("\";\r\n\r\n\tredirectURL += \"&orderNumber=\" + ");
out.print(toJsString(orderNumber));
out.write(" + \"&releaseNumber=\" + ");
out.print(toJsString(releaseNumber));
out.write(" + \"&shipmodeId=\" + ");
out.print(toJsString(shipmodeId));
out.write(";\r\n\r\n          var url = \"");
// The delete URL repeats manifestId once per checked row and sends the count as size.
out.print("/webapp/wcs/tools/servlet/ReleaseShipDelete?");
out.write("\"\r\n                    + manifestList\r\n                    + \"&size=\" + checked.length\r\n                    + \"&URL=\" + redirectURL;\r\n\r\n          if (top.setContent)\r\n          {\r\n            top.showContent(url); \r\n            top.refreshBCT(); \r\n          }\r\n          else\r\n          {\r\n            parent.location.replace(url);\r\n          }\r\n        }\r\n      }\r\n    } \r\n\r\n \r\n    function packageChange(row){\r\n\r\n\tif (row == null) {\r\n\t\tvar tokens = parent.getSelected().split(\",\");\r\n\t\tvar manifestId = tokens[0];\r\n\t} else {\r\n\t\tvar manifestId = row;\r\n \r\n\t}\r\n\r\n        var url=\"/webapp/wcs/tools/servlet/DialogView?XMLFile=inventory.PackageChangeDetail\";\r\n        \r\n        url += \"&manifestId=\" + manifestId + \"&orderNumber=\" + ");
out.print(toJsString(orderNumber));
out.write(" + \"&releaseNumber=\" + ");
out.print(toJsString(releaseNumber));
out.write(";\r\n          \t\r\n        if (top.setContent)\r\n        {\r\n          top.setContent('");
out.print( UIUtil.toJavaScript((String)rsrcNLS.get("PackageDetailChange") )  );
out.write("',\r\n                                 url,\r\n                                 true);\r\n\r\n      }else{\r\n        parent.location.replace(url);\r\n      }\r\n    }\r\n\r\n    function onLoad()\r\n    {\r\n      parent.loadFrames();\r\n    }\r\n\r\n\r\n    function getResultSize () {\r\n\treturn ");
out.print(pageMaxResults);
// Close script and head, open default body
out.write(";\r\n    }\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" CLASS=\"content\">\r\n\r\n\r\n\r\n");

	// A missing or non-numeric startindex or listsize throws NumberFormatException, which the
	// outer catch hands to the error handler.
	int startIndex = Integer.parseInt(request.getParameter("startindex"));
	int listSize = Integer.parseInt(request.getParameter("listsize"));

	// For startindex 10 and listsize 10, rows 10 to 19 are wanted, so endIndex is 20.
	int endIndex = startIndex + listSize;
	int color = 1;
	
	int totalNum = pageMaxResults ;
	// Integer division truncates: 25 results with listsize 10 give pageNum 2. A listsize of 0
	// throws ArithmeticException here.
	int pageNum = totalNum / listSize;

out.write("\r\n\r\n\r\n\r\n");
// The control panel is given the page count and total result count.
out.print(comm.addControlPanel("inventory.PackageList",pageNum,totalNum,jLocale));
// Open form
out.write("\r\n\r\n<FORM NAME=\"PackageList\">\r\n\r\n\r\n");
// Open dynamic list table
out.print(comm.startDlistTable( (String)rsrcNLS.get("PackageList") ));
out.write("\r\n\r\n");
// Open header row
out.print(comm.startDlistRowHeading());
out.write("\r\n\r\n");
// Open check column heading
out.print(comm.addDlistCheckHeading());
out.write("\r\n\r\n");
// Add column headings
out.write("\r\n\r\n");
out.print(comm.addDlistColumnHeading((String)rsrcNLS.get("PLPackageID"),null,false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rsrcNLS.get("PLShippingProvider"),null,false));
out.write("\r\n");
out.print(comm.addDlistColumnHeading((String)rsrcNLS.get("PLShippingDate"),null,false));
out.write("\r\n\r\n");
// Close row
out.print(comm.endDlistRow());
out.write("\r\n\r\n\r\n<!-- Need to have a for loop to look for all packages -->\r\n");

	//******************************************************************
	//* Main Loop. 
	//******************************************************************
            if (endIndex > pageMaxResults) 
                   endIndex = pageMaxResults;
          
	   // endIndex is clamped to the result count first: with 25 results, startindex 20 and
	   // listsize 10, endIndex 30 becomes 25 and rows 20 to 24 are drawn.
	   for (int x = startIndex; x < endIndex; x++)
           { 
	      // When packageArray is null, pageMaxResults and endIndex are 0, so this index is not
	      // reached for a start of 0 or more.
	      ReleasePackageDataBean pacInfo = packageArray[x];
	
		   // Null bean values are turned into empty strings so each column prints blank instead of
		   // null.
		   String fieldValue1     = pacInfo.getPackageId();
		   if (fieldValue1 == null) {
			   fieldValue1 = "";
		   }
		   String fieldValue2     = pacInfo.getManifestId();
		   if (fieldValue2 == null) {
			   fieldValue2 = "";
		   }
		   String fieldValue5     = pacInfo.getDescription();
		   if (fieldValue5 == null) {
			   fieldValue5 = "";
		   }
		    String shipDate = pacInfo.getDateShipped();
		    String shipDateOut = null;
		    if (shipDate == null) {
        	 		shipDateOut = "";
		    } else { 
		    	// Timestamp.valueOf needs the JDBC form yyyy-mm-dd hh:mm:ss with optional
		    	// fraction, and throws IllegalArgumentException otherwise.
		    	Timestamp fieldValue3 = Timestamp.valueOf(shipDate);
			shipDateOut = TimestampHelper.getDateFromTimestamp(fieldValue3, jLocale);
		 }

out.write("\r\n");
// Open row
out.print(comm.startDlistRow(color));
out.write("\r\n\r\n");
// Add check column
out.print(comm.addDlistCheck(fieldValue2,"none"));
out.write("\r\n\r\n");
// Add package info
out.print(comm.addDlistColumn(fieldValue1, "javascript:packageChange('"+fieldValue2+"');"));
out.write(" \r\n\r\n");
out.print(comm.addDlistColumn(fieldValue5, "none"));
out.write(" \r\n\r\n");
out.print(comm.addDlistColumn(shipDateOut, "none"));
out.write(" \r\n\r\n");
// Close row
out.print(comm.endDlistRow());
out.write("\r\n \r\n \r\n");
// Change color for next iteration
		if (color == 1) {
			color = 2;
		} else {
			color = 1;
		}
	  
out.write("\r\n\r\n");

           } // Main Loop

//******************************************************************
//* Loop End 
//******************************************************************
out.write("\r\n");
// Close table
out.print(comm.endDlistTable());
out.write("\r\n\r\n");

	// Keyed on the total result count, not on the rows drawn, so a page past the end prints an
	// empty table without this message.
	if (pageMaxResults == 0) {
	// Print a no rows message at end of table
out.write("\r\n<br>\r\n");
// The label is HTML-escaped because it is written as page text.
out.print( UIUtil.toHTML((String)rsrcNLS.get("PLNoRows")) );
out.write("\r\n");
} 

// Close form and body
out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n  \tparent.afterLoads();\r\n\tparent.setResultssize(getResultSize());\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");

        } 
        catch (Throwable t) 
        {
            // Discards what was buffered so a half-written page is not sent before the error page.
            if (out != null && out.getBufferSize() != 0)
                // parent of JspWriter is a BufferedWriter, this call will clear 
                // its buffer, and not flush onto the response
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
            // Returns without rethrowing: handlePageException is left to produce the error
            // response.
            return;
        } 
          finally 
            {
            // pop tag stack to release the tags
            while( !_jspx_iControlTagStack.empty() ) 
                {
                ((Tag) _jspx_iControlTagStack.pop()).release();
                }
            // The factory is null only when the failure came before it was obtained, so there is
            // no page context to release.
            if (_jspxFactory != null) 
                {
                _jspxFactory.releasePageContext(pageContext);
                }
          }
    }
}
