/*
 * Serves an HTML summary panel for the request's store and category. It takes the locale from the
 * request's CommandContext, loads the matching resource bundle and stylesheet link, fills a
 * PASummaryDataBean from the request, and writes the page. The page has JavaScript panel hooks and
 * a list table with one row per summary entry. Every request runs _jspService once, which uses the
 * helpers here to escape bundle strings and keeps its per-request state in local variables, except
 * for the static fHeader.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.metaphor.beans.PASummaryDataBean;
import com.ibm.commerce.pa.tools.metaphor.containers.PASummaryDataContainer;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * _jspService is the only entry point; the constructor and _jspx_init do no work.
 */
public class _PASummaryDialog extends HttpJspBase {



     /**
      * Static, so all instances and concurrent requests share one value; each request overwrites
      * it before printing it.
      */
     static String fHeader = "";
     /**
      * Looks name up in the bundle and escapes it for a JavaScript string literal. Any exception,
      * such as a null bundle or a non-String value, gives an empty string rather than breaking the
      * page.
      */
     private String getNLString(Hashtable sm, String name) {
        String aString = "";
        try { aString = UIUtil.toJavaScript((String)sm.get(name)); } catch (Exception e) { e.toString(); }
        return aString;
    }
    /**
     * Same catch-all pattern as getNLString, but escapes for HTML; a failed conversion yields "".
     */
    private String toHTML(Object obj) {
        String aString = "";
        try { aString = UIUtil.toHTML((String)obj); } catch (Exception e) { e.toString(); }
        return aString;
    }
    public _PASummaryDialog( ) {
    }

    /**
     * The check, the synchronized block and the second check together ensure _jspx_init runs at
     * most once, even when the first requests arrive concurrently.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
		  throws java.io.IOException, ServletException {


        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
	    Stack _jspx_recycledTags = new Stack();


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
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;


out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
out.write("\r\n\r\n");

	
	

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");

	CommandContext commandContext = null;
	
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');
out.write('\r');
out.write('\n');


  // This replaces the ISO-8859-1 content type set above, so the page is sent as UTF-8.
  response.setContentType("text/html;charset=UTF-8");
  
out.write("\r\n\r\n");
 		response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
 		response.setDateHeader("Expires", 0); 
out.write("\r\n");
 		response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n");
out.write("\r\n");
out.write("\r\n\r\n");

	Object obj = null;
	Hashtable sm = null;
	// If the CommandContext attribute is missing, the NullPointerException is only printed and sm
	// stays null. Rendering then fails at the title lookup, which the outer catch passes to
	// handlePageException.
	try {
			// for the CommandContext
			commandContext = (CommandContext) request.getAttribute("CommandContext");
			fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
			// Every later label comes from this locale-specific table, including the yes/no text
			// looked up by the keys that the summary containers return.
			sm = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB", commandContext.getLocale());
	}
	catch(Exception e) { e.printStackTrace();}

out.write("\r\n\r\n");
 PASummaryDataBean mySet = new PASummaryDataBean(); 
 // The bean must be activated before getSummary, because activation fills it from the request.
 DataBeanManager.activate(mySet,request); 
 Vector mySummary = mySet.getSummary(); 
out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n ");
out.print(fHeader);
out.write("\r\n<TITLE>");
out.print( sm.get("summaryTitle") );
out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/paCommon.js\">\t</SCRIPT>\r\n<script language=\"javascript\">\r\nfunction loadPanelData()\r\n{\r\nparent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\nreturn true;\r\n}\r\n\r\nfunction isPCMetaphorAvailable(){\r\n\tvar available = \"");
// The boolean is printed inside quotes, so the script compares it with the string "false". When
// the value is false, the click shows the bundle's not-available message and returns false.
out.print(mySet.isPCMetaphorAvailable());
out.write("\";\r\n\tif(available == \"false\"){\r\n\t\talertDialog(\"");
out.print(getNLString(sm,"sPCNotAvailable"));
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction isPEMetaphorAvailable(){\r\n\tvar available = \"");
out.print(mySet.isPEMetaphorAvailable());
out.write("\";\r\n\tif(available == \"false\"){\r\n\t\talertDialog(\"");
out.print(getNLString(sm,"sPENotAvailable"));
out.write("\");\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\nfunction getURLFix(){\r\n\tvar storeId = ");
// These ids are printed unquoted as JavaScript numbers. For example, storeId 10001, categoryId 5
// and langId -1 give "storeId=10001&categoryId=5&langId=-1". The script adds "&catalogId=..." only
// when the top frame holds a catalogId.
out.print(mySet.getStoreId().toString());
out.write(";\r\n\tvar categoryId = ");
out.print(mySet.getCategoryId());
out.write(";\r\n\tvar languageId = ");
out.print(mySet.getLanguageId().toString());
// The entered URL is trimmed on both sides. Cancelling the dialog returns null unchanged.
out.write(";\r\n\tvar fix = \"storeId=\"+storeId+\"&categoryId=\"+categoryId+\"&langId=\"+languageId;\t\r\n\tvar catalogId = top.get(\"catalogId\",null);\r\n\tif(catalogId != null){\r\n\t\tfix = fix + \"&catalogId=\"+catalogId;\r\n\t}\r\n\treturn fix;\r\n}\r\n\r\n//Added function for defect 48051 - Preview fix\r\nfunction prompt(url){\r\n\tvar changed = promptDialog(\"");
out.print(getNLString(sm,"msgPreviewText"));
out.write("\",url);\r\n\tif(changed != null)\r\n\t{\r\n\t\treturn rtrim(ltrim(changed));\r\n\t}\r\n\telse\r\n\t{\r\n\t\treturn changed;\r\n\t}\t\r\n}\t\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\">\r\n\r\n<SPAN style=\"height: 30px; font-size: 16pt; font-family : Times New Roman, Times, serif;\"><script>document.write(top.get(\"categoryName\",\"\"))</script> - ");
out.print(UIUtil.toHTML((String)sm.get("summaryTitle")));
out.write("</SPAN><p>\r\n\r\n");
// The heading row and each data row use the same four column order, so the two must be changed
// together.
out.print( comm.startDlistTable((String)sm.get("summaryTitle")));
out.write("\r\n");
out.print( comm.startDlistRowHeading());
out.write("\r\n");
// The third argument is true only for the first column heading.
out.print( comm.addDlistColumnHeading((String)sm.get("sfeatureCode"), "", true));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)sm.get("featureDescriptionColumn"), "", false));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)sm.get("sProductExploration"), "", false));
out.write("\r\n");
out.print( comm.addDlistColumnHeading((String)sm.get("sProductComparision"), "", false));
out.write("\r\n");
out.print( comm.endDlistRow());
out.write("\r\n");

// Row starts at 1 and is passed to startDlistRow.
int row = 1;
 for (int x=0; x<mySummary.size(); x++) { 
PASummaryDataContainer theData = (PASummaryDataContainer) mySummary.elementAt(x); 
out.write("\r\n");
out.print( comm.startDlistRow(row));
out.write("\r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(theData.getFeatureDisplayColumnName()),"none"));
out.write("\r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML(theData.getFeatureDescription()),"none"));
out.write("\r\n");
// The container returns a bundle key rather than text, so the cell shows the localized value for
// that key.
out.print( comm.addDlistColumn(UIUtil.toHTML((String)sm.get(theData.getHasProductExploration())),"none"));
out.write("\r\n");
out.print( comm.addDlistColumn(UIUtil.toHTML((String)sm.get(theData.getHasProductComparision())),"none"));
out.write("\r\n");
out.print( comm.endDlistRow());
out.write("\r\n");
// Flips the value for the next row, so rows get 1, 2, 1, 2, and so on.
if (row==1) row=2; else row=1; 
 } 
out.write("\r\n");
out.print( comm.endDlistTable() );
out.write("\r\n");
 // The table is still opened and closed when the list is empty, so an empty list shows the heading
 // row followed by the no-metaphors message.
 if (mySummary.size()==0) { 
out.write("\r\n<P><P>\r\n\t");
out.print( UIUtil.toHTML((String)sm.get("sNoMetaphorsCreated")) );
out.write("\r\n");
 } 
out.write("\r\n</BODY>\r\n</HTML>\r\n");
	} catch (Throwable t) {
	    // Any output still in the buffer is discarded, so the error handling does not inherit a
	    // half-written page.
	    if ((out != null) && (out.getBufferSize() != 0))
                out.clearBuffer();
            // If the failure happens before the page context exists, it is not reported here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // release all recycled tags
	        while (!_jspx_recycledTags.empty())
		        ((Tag) _jspx_recycledTags.pop()).release();
            // Runs on success and on failure, so each request's page context is returned to the
            // factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
