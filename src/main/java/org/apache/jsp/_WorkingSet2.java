/*
 * Renders a small HTML page whose only work is to show one localized alert about the outcome of a
 * catalog submit, then send the top window back. The service method marks the response as
 * uncacheable, takes the command context from the request, and loads four message bundles for its
 * locale: product, attribute, item and category. It then emits a browser script that first reads
 * the message key from hidden fields of the parent frame's form. If those fields are missing, it
 * falls back to a branch whose comparisons are filled in on the server from the request
 * properties.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

/**
 * Each request builds its own writer, bundles and request reads as locals, so no per-request state
 * is shared between threads; the only class-level state is the init flag.
 */
public class _WorkingSet2 extends HttpJspBase {


    static final String fHeader = "";

    public _WorkingSet2() {
    }


    /**
     * Static, so the one-time initialization runs once per loaded class rather than once per
     * servlet instance.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty hook that the service method calls exactly once before the first request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Output order matters: headers and the content type are set early, while the 8192-character
     * buffer still holds the response uncommitted. Any failure before the final write is routed to
     * the page-exception handling in the catch block below.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


		// Holds tag handlers so the finally block can release them even after an exception; this
		// page pushes none, so that loop runs zero times.
		Stack tags = new Stack();

        try {
            // Checks the flag once without the lock so most requests skip synchronization, then
            // checks again inside the lock so two threads entering together cannot both run the
            // init hook.
            if (!_jspx_inited) {
                synchronized (this) {
                    if (!_jspx_inited) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            // The default factory supplies the page context and writer, and the finally block
            // hands the same context back to it.
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page, no session, an 8192-character buffer and auto-flush
            // enabled, so output is sent as it fills rather than raising an overflow error.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


      // Blank lines and markup are written as literal text in source order, so whitespace in the
      // page reflects the template layout.
      out.write("\r\n\r\n\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");




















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
      // Fixed HTML comment block copied into the page; it has no effect on the script or the
      // rendered output.
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the earlier ISO-8859-1 content type with UTF-8 so localized bundle text can be
      // sent. Under servlet rules this only takes effect while the response is uncommitted, which
      // the buffer ensures at this point.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n");
      out.write("\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

  		// The command context must be present as a request attribute. If it is absent, the
  		// getLocale call below throws, and the outer catch passes the error to the page-exception
  		// handler.
  		CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		
		// Each bundle is looked up for the request's locale. A key that is missing from a bundle
		// yields null from get, and that null is passed to toJavaScript when the alert text is
		// written.
		Hashtable productNLS = (Hashtable)ResourceDirectory.lookup("catalog.ProductNLS",cmdContext.getLocale());
		
		Hashtable attributeNLS = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS",cmdContext.getLocale());
		
		Hashtable itemNLS = (Hashtable)ResourceDirectory.lookup("catalog.ItemNLS",cmdContext.getLocale());
		
		Hashtable categoryNLS = (Hashtable)ResourceDirectory.lookup("catalog.CategoryNLS",cmdContext.getLocale());
	
      out.write("\r\n");
      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("\r\n");
      out.write("<HEAD>\r\n");
      out.write("\t<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("\r\n");
      // onLoad runs only after the whole body has loaded, including the inline script that shows
      // the alert, so the message call starts before the window goes back.
      out.write("\t<SCRIPT>\r\n");
      out.write("\t\tfunction onLoad()\r\n");
      out.write("\t\t{\r\n");
      out.write("\t\t\ttop.goBack();\r\n");
      out.write("\t\t}\r\n");
      out.write("\t</SCRIPT>\r\n");
      out.write("</HEAD>\r\n");
      out.write("\r\n");
      out.write("<BODY ONLOAD=onLoad()>\r\n");
      out.write("\t");
      // Emits the start of __displayMsg. It reads both hidden fields, then blanks them so the same
      // message is not shown again if the page reloads within that parent. An error key takes
      // priority over a finish key, and only an exact key match raises an alert. For example,
      // SubmitErrorMessage = "msgCategoryCircle" selects the category bundle text for that key.
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n\r\n<SCRIPT>\r\n<!--\r\n\tfunction __displayMsg()\r\n\t{\r\n\t\r\n\t\r\n\t\tvar submitErrorMessage='';\r\n\t\tvar submitFinishMessage = '';\r\n\r\n\t\t//in case other people change parent code.\r\n\t\tif ( (parent.generalForm == undefined) ||\r\n\t\t     (parent.generalForm.SubmitErrorMessage == undefined) ||\r\n\t\t     (parent.generalForm.SubmitFinishMessage == undefined) \r\n\t\t    ) \r\n\t\t\treturn _displayMsgInRequestProperties();\r\n\t\r\n\t\t//get the response msg\r\n\t\tsubmitErrorMessage = parent.generalForm.SubmitErrorMessage.value;\r\n\t\tsubmitFinishMessage = parent.generalForm.SubmitFinishMessage.value;\r\n\t\t\r\n\t\t//clear the msg\r\n\t\tparent.generalForm.SubmitErrorMessage.value='';\r\n\t\tparent.generalForm.SubmitFinishMessage.value='';\r\n\t\t\r\n\t\tif (submitErrorMessage != null && submitErrorMessage != 'null' && submitErrorMessage != '')\r\n\t\t{\r\n\t\t\tif(submitErrorMessage == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      // Each alert text is escaped with toJavaScript because it is placed inside a double-quoted
      // script string literal.
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason01")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason02")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason03")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgSKUDeleteFailedReasonUsedInOrder")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithProduct")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithSubCategory")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryCircle")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailed")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitErrorMessage == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailedReasonUsedInOrder")));
      // Finish keys are checked only when the error field is empty, null or the text 'null', so a
      // single submit never produces two alerts.
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\r\n\t\t\t\r\n\t\t}\r\n\t\telse if(submitFinishMessage != null && submitFinishMessage != 'null' && submitFinishMessage != '')\r\n\t\t{\r\n\t\t\r\n\t\t\tif(submitFinishMessage == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFinished")));
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(submitFinishMessage == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFinished")));
      // Starts the fallback function that __displayMsg returns into when the parent form or either
      // hidden field is undefined. Its body is generated from the server-side request properties.
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t\t\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t}\r\n\t\r\n\tfunction _displayMsgInRequestProperties()\r\n\t{\r\n\t    ");

	    // Any exception while reading the properties, including a missing RequestProperties
	    // attribute, is swallowed. The function is still closed by the write after the catch, so
	    // the emitted script stays well formed.
	    try{
	     
	    		TypedProperty rqProperties = (TypedProperty)request.getAttribute("RequestProperties");

				// a parameter may be a single String or a String[] (first element used);
				// a value of any other type keeps the previous one
				String value = "";
				// If no request properties are set, this get throws before any branch text is
				// written, and the fallback function body ends up empty. For example, a parameter
				// sent as {"msgItemDeleteFailed", "x"} uses only "msgItemDeleteFailed".
				Object param = rqProperties.get("SubmitErrorMessage", null);
				if (param == null) {
					value = UIUtil.toJavaScript("");
				} else if (param instanceof String[]) {
					value = UIUtil.toJavaScript(((String[]) param)[0]);
				} else if (param instanceof String) {
					value = UIUtil.toJavaScript((String) param);
				}
				// The escaped key is later embedded directly inside script string literals, so it
				// is stored here already passed through toJavaScript.
				String errorMsg = value;
				param = rqProperties.get("SubmitErrorStatus", null);
				if (param == null) {
					value = UIUtil.toJavaScript("");
				} else if (param instanceof String[]) {
					value = UIUtil.toJavaScript(((String[]) param)[0]);
				} else if (param instanceof String) {
					value = UIUtil.toJavaScript((String) param);
				}
				String errorStatus = value;
					
				// The finish key reuses the same variable; an empty or absent parameter leaves it
				// as the escaped empty string, which the length check below treats as no message.
				param = rqProperties.get("SubmitFinishMessage", null);
				if (param == null) {
					value = UIUtil.toJavaScript("");
				} else if (param instanceof String[]) {
					value = UIUtil.toJavaScript(((String[]) param)[0]);
				} else if (param instanceof String) {
					value = UIUtil.toJavaScript((String) param);
				}
				String finishStatus = value;
	  
      out.write("\r\n\t\r\n\t     ");

				// An error key takes priority here as it does in the client-side branch; a finish
				// key is emitted only when no error key is present.
				if(errorMsg != null && errorMsg.length() > 0) {
	     
      // The server writes the key into every comparison, so the browser evaluates something like
      // "msgItemDeleteFailed" == "msgItemDeleteFailed", and only the matching branch calls
      // alertDialog.
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgProductDeleteFailed\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailed"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgProductDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFailedReasonUsedInOrder"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgItemGenerateFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailed"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgItemGenerateFailedReason01\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason01"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgItemGenerateFailedReason02\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason02"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgItemGenerateFailedReason03\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFailedReason03"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgItemDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFailed"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgSKUDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgSKUDeleteFailedReasonUsedInOrder"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgCategoryDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFailed"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgDeleteCategoryWithProduct\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithProduct"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgDeleteCategoryWithSubCategory\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgDeleteCategoryWithSubCategory"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgCategoryCircle\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryCircle"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgAttributeDeleteFailed\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailed"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( errorMsg); 
      out.write("\" == \"msgAttributeDeleteFailedReasonUsedInOrder\"){\r\n\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFailedReasonUsedInOrder"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t\r\n\t     ");
				}else if(finishStatus != null && finishStatus.length() > 0) {
	     
      // Same pattern for finish keys, for example a finishStatus of "msgCategoryDeleteFinished"
      // selects the category bundle's text for that key.
      out.write("\r\n\t     \r\n\t     \r\n\t     \t\tif(\"");
      out.print( finishStatus); 
      out.write("\" == \"msgProductDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgProductDeleteFinished"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( finishStatus); 
      out.write("\" == \"msgItemGenerateFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)productNLS.get("msgItemGenerateFinished"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( finishStatus); 
      out.write("\" == \"msgItemDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)itemNLS.get("msgItemDeleteFinished"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( finishStatus); 
      out.write("\" == \"msgCategoryDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)categoryNLS.get("msgCategoryDeleteFinished"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}else if(\"");
      out.print( finishStatus); 
      out.write("\" == \"msgAttributeDeleteFinished\"){\r\n\t\t\t\t\t\r\n\t\t\t\talertDialog(\""   );
      out.print( UIUtil.toJavaScript((String)attributeNLS.get("msgAttributeDeleteFinished"))); 
      out.write("\");\r\n\t\t\t\t\r\n\t\t\t}\r\n\t     \r\n\t     \r\n\t     ");
				}
      // Closes the generated function body; this write is skipped when the try above fails, and
      // the write after the catch closes the function instead.
      out.write("\t\t\r\n\t\t\r\n\t     ");
			  }catch(Exception e){}
	 
      // Closes the fallback function and then calls __displayMsg at once, so the message logic
      // runs while the body is being parsed.
      out.write("   \t\r\n\t}\r\n\t\r\n\t__displayMsg();\r\n\r\n-->\t\r\n</SCRIPT>\r\n");
      out.write("\r\n</BODY>\r\n\r\n</HTML>\r\n\r\n");
    } catch (Throwable t) {
      // Clears buffered output so partial page text is not sent ahead of the error handling.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Hands the failure to the page context, which applies the container's standard error
      // handling for the page.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
		// Releases any tag handlers left on the stack, most recently pushed first, whether the
		// page finished or failed.
		while (!tags.empty())
			((Tag) tags.pop()).release();
      // Returns the page context to the factory so its writer and per-request state are cleaned
      // up.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
