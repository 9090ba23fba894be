/*
 * Renders an HTML panel in which a user enters a response to one terms-and-conditions entry, for
 * use inside a frame that supplies and collects the data. The service method sets no-cache headers
 * and picks a locale from the request's CommandContext, falling back to en_US. It then fetches the
 * "rfq.rfqNLS" text table for that locale and writes localized labels into the page. The page
 * script reads the chosen entry ("anTC") and the full list ("allTC") from the top frame and fills
 * the textarea. On save, the script validates the text, copies it into each matching list entry
 * and hands the list back with top.sendBackData.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

import org.apache.jasper.runtime.JspException;

public class _rfq_5F_response_5F_attirbute_5F_respond_5F_dialog
extends HttpJspBase {


    static final String fHeader = "";


    /**
     * Static, so _jspx_init runs once per loaded class rather than once per instance; it is set
     * only after init returns.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public _rfq_5F_response_5F_attirbute_5F_respond_5F_dialog( ) {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack tagPool = new Stack();


        try {
            // The flag is tested before and again inside the lock, so concurrent first requests
            // cannot both run _jspx_init.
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
            // Arguments give no error page URL, no session, an 8192-byte buffer and auto-flush.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");

out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("\r\n");
out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

out.write("\r\n");
out.write("\r\n");
 // Replaces the ISO-8859-1 content type declared above with UTF-8.
 response.setContentType("text/html;charset=UTF-8"); 
out.write("\r\n\r\n");
// The three headers together keep the dialog from being cached; an Expires value of 0 is the
// epoch, a date already past.
response.setHeader("Pragma", "No-cache"); 
out.write("\r\n");
response.setDateHeader("Expires", 0); 
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache"); 
out.write("\r\n\r\n");


out.write("\r\n");
out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n");
 
  try
   {
   
 	// The attribute may be absent; a null context and a null locale both lead to en_US.
 	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = null;
	if(commandContext != null)
		jLocale = commandContext.getLocale();
	if (jLocale == null)	
 		jLocale = new Locale("en","US");
 
 
    // If this lookup yields null, the first rfqNLS.get throws, and the inner catch shows the error
    // through ExceptionHandler.
    Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);   
	
     

out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile( jLocale ) );
out.write("\" type=\"text/css\">\r\n\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\nvar msgMandatoryField = '");
// toJavaScript escapes the message because it is placed inside a single-quoted script string.
out.print( UIUtil.toJavaScript(rfqNLS.get("msgEmptyTCs")) );
out.write("';\r\nvar msgInvalidSize = '");
out.print( UIUtil.toJavaScript(rfqNLS.get("msgInvalidSize254")) );
out.write("';\r\n\r\nvar anTC = new Object();\r\nanTC = top.getData(\"anTC\",1);\r\nvar allTC = new Array();\r\nallTC = top.getData(\"allTC\",1);\r\n\r\nfunction retrievePanelData()\r\n{\r\n\tdocument.rfqTCForm.responsetc.value = anTC.");
out.print("res_comments");
// validatePanelData only reports the result stored by the last savePanelData call; before any save
// it returns undefined.
out.write(";\r\n}\r\n\r\nfunction initializeState()\r\n            {\r\n               parent.setContentFrameLoaded(true);\r\n            }\r\nvar VPDResult;\r\nfunction validatePanelData()\r\n{\r\nreturn VPDResult;\r\n}\r\n\r\nfunction validatePanelData0(){\r\n\tvar form=document.rfqTCForm;\r\n\r\n\tif (anTC.");
out.print("mandatory");
// An empty entry is rejected only when the entry's mandatory field is 1; the 254 limit is checked
// with isValidUTF8length on every save.
out.write(" ==1 && isInputStringEmpty(form.responsetc.value)) {\r\n\t\treprompt(form.responsetc, msgMandatoryField);\r\n\t\treturn false;\r\n\t}\r\n\r\n\tif (!isValidUTF8length(form.responsetc.value,254)) {\r\n\t\treprompt(form.responsetc, msgInvalidSize);\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\tVPDResult = validatePanelData0();\r\n\tif(!VPDResult)\r\n\t\treturn;\r\n\tvar form = document.rfqTCForm;\r\n\tanTC.");
out.print("res_comments");
// Every entry whose req_tc_id equals the edited one gets both res_comments and display updated,
// and then the whole list is sent back.
out.write(" = form.responsetc.value;\r\n        for(var i = 0;i < allTC.length;i++)\r\n          {\r\n            if (allTC[i].");
out.print("req_tc_id");
out.write(" == anTC.");
out.print("req_tc_id");
out.write(")\r\n              {\r\n                 allTC[i].");
out.print("res_comments");
out.write(" = anTC.");
out.print("res_comments");
out.write("; \r\n                 allTC[i].display = anTC.");
out.print("res_comments");
out.write("; \r\n              }\r\n          }\r\n        top.sendBackData(allTC,\"allTC\");\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\">\r\n<BR><h1>");
out.print( rfqNLS.get("resTermsandConditions"));
out.write("</h1>\r\n<FORM name=\"rfqTCForm\">\r\n<TABLE border=\"0\" width=\"100%\">\r\n    <tr>\r\n    <td><b>");
out.print( rfqNLS.get("requesttc") );
// This line sits inside a script comment, so only display_rfq is written.
out.write("</b>\r\n  \t\t  <script>\r\n//\t\t    document.write(anTC.");
out.print("rfq_tc_comments");
out.write(");\r\n\t\t    document.write(anTC.display_rfq);\r\n\t\t  </script>\r\n    </td>\r\n    </tr>\r\n\r\n    <TR>\r\n  \t<TD>\r\n\t    <LABEL>\r\n\t    <BR><B>");
out.print( rfqNLS.get("responsetc") );
out.write("</B><BR>\r\n      \t    <TEXTAREA name=\"responsetc\" cols=120 rows=10 ></TEXTAREA>\r\n\t    </LABEL>\r\n\t</TD>\r\n    </TR>\r\n\r\n</TABLE>\r\n</form>\r\n<br>\r\n");
out.print( rfqNLS.get("instruction_TCresponse") );
// These calls come after the form markup because retrievePanelData reads document.rfqTCForm.
out.write("\r\n<script>\r\nretrievePanelData();\r\ninitializeState();\r\n</script>\r\n\r\n</BODY>\r\n");
}
	catch (Exception e) {
         // The closing HTML tag below is still written after this handler runs.
         com.ibm.commerce.component.exception.ExceptionHandler.displayJspException(request, response, e);
        }


out.write("\r\n</HTML>\r\n\r\n");



} catch( Throwable t ) {
    // Buffered output is discarded so the page context's error handling does not follow
    // half-written content.
    if (out != null && out.getBufferSize() != 0)
   out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
} finally {
   while (!tagPool.empty())
     ((javax.servlet.jsp.tagext.Tag)tagPool.pop()).release();
   // Runs on every path, so the page context is returned to the factory even after an error.
   if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
 }
}
