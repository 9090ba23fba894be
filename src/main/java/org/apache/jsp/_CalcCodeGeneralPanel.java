/*
 * Renders an HTML panel for entering or editing the code and description of a shipping calculation
 * code. _jspService reads the CommandContext from the request and looks up the shipping and buyer
 * console message tables for its locale. It then sets isNew from the WCSCalculationCodeId
 * parameter, and that flag decides which JavaScript and form fields are emitted. On the client,
 * loadPanelData copies values from the parent frame's calcCodeBean into the form and reports
 * pending error flags, validatePanelData checks lengths, and savePanelData writes the fields back
 * into the bean.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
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

public class _CalcCodeGeneralPanel extends HttpJspBase{
    /**
     * Set once _jspx_init has run, so later requests skip the synchronized block.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException{
    }

    
/**
 * Writes the whole page through the JspWriter from the page context; any throwable goes to the
 * page's error handling, and the page context is released in every case.
 */
public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException{
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;


    try{
      if (!_jspx_inited){
        synchronized (this){
            // Checked again inside the lock because another thread may have finished
            // initialisation while this one waited.
            if(!_jspx_inited){
                _jspx_init();
                _jspx_inited = true;
           }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are no error page URL, a session required, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();


      out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
 
      out.write(" \r\n");
 
      out.write("\r\n");
 
      out.write("\r\n\r\n");
 
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
 
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier; the text written so far is only a few hundred
      // bytes, still inside the 8192-byte buffer, so no headers have gone out yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("  \r\n \r\n");
 
		// Without a CommandContext the page writes only a plain message and returns; the finally
		// block still releases the page context.
		CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
		if (cmdContext == null) 
		{
			out.println("CommandContext is null");
			return;
		}
		// Of these lookups only the locale is kept; it selects the resource tables and the
		// stylesheet.
		cmdContext.getLanguageId().toString();
		cmdContext.getStoreId();
		Locale jLocale = cmdContext.getLocale();
		cmdContext.getUserId();
		Hashtable shippingRB = (Hashtable)ResourceDirectory.lookup("shipping.shippingRB", jLocale);
		// A null table does not stop the page; the later shippingRB.get calls then throw
		// NullPointerException, which the catch block passes to handlePageException.
		if (shippingRB == null) 
		{
			out.println("Shipping resources bundle is null");
		}
		
		String cssFile = UIUtil.getCSSFile(cmdContext.getLocale());
		String META_TAGS = "<meta http-equiv='Cache-Control' content='no-cache'>";
		// Combined into one string so the no-cache meta tag and the stylesheet link are printed
		// together in the head below.
		String cssLink = META_TAGS + "<link rel='stylesheet' href='"+ cssFile + "'>";

 String resourceBundleName = "shipping."; 
      out.write("\r\n\r\n<html>\r\n<head>\r\n\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n</html>\r\n");
      out.write("\r\n\r\n");
		// obtain bean parameters
		String bnCalcCodeId = request.getParameter("WCSCalculationCodeId");
		

		// check if this is a new calculation code

		boolean isNew = !(bnCalcCodeId != null && !bnCalcCodeId.equals(""));
		String title = null;
		String pagePrompt = null;
		// An absent or empty WCSCalculationCodeId means a new code, for example no parameter gives
		// the wizard title, while "12" gives the notebook title; the prompt is the same either
		// way.
		if (isNew) {
			title = (String)shippingRB.get("calcCodeWizardTitle");
			pagePrompt = (String)shippingRB.get("calcCodeGeneralPanelPrompt");
		} else {
			title = (String)shippingRB.get("calcCodeNotebookTitle");
			pagePrompt = (String)shippingRB.get("calcCodeGeneralPanelPrompt");
		}

	Hashtable buyerConsoleNLS = null;
	// Only the inputFieldMax message is read from this table, in the length checks of
	// validatePanelData.
	buyerConsoleNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", jLocale);

		

      out.write("\r\n\r\n<html>\r\n\r\n<head>\r\n");
      out.print( cssLink);
      out.write("\r\n<style type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</style>\r\n<title>");
      out.print( title );
      // loadPanelData tells the parent the content frame is loaded, then fills the fields from
      // calcCodeBean; the code is loaded only for a new code, because an existing one has no input
      // field.
      out.write("</title>\r\n\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<script language=\"JavaScript\" src=\"/wcs/javascript/tools/shipping/CalcCode.js\"></script>\r\n<script language=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction loadPanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\t\tif (parent.get) {\r\n\t\r\n\t\t\tvar o = parent.get(\"");
      out.print( "calcCodeBean" );
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\t");
 if (isNew) { 
      out.write("\r\n\t\t\t\t\tloadValue(codeInput, o.");
      out.print( "code" );
      out.write(");\r\n\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\tloadValue(descriptionText, o.");
      out.print( "description" );
      out.write(");\r\n\t\t\t}\r\n\t\t\t");
 if (isNew) { 
      // These error flags are checked only for a new code. Each flag is removed before its alert
      // so it shows once, and the return stops at the first one found.
      out.write("\r\n\t\t\tif (parent.get(\"codeRequired\", false)) {\r\n\t\t\t\tparent.remove(\"codeRequired\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("calcCodeCodeRequired")) );
      out.write("\");\r\n\t\t\t\tcodeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\tif (parent.get(\"codeTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"codeTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("codeTooLong")) );
      out.write("\");\r\n\t\t\t\tcodeInput.select();\r\n\t\t\t\tcodeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"calcCodeDescriptionTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"calcCodeDescriptionTooLong\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("descriptionTooLong")) );
      out.write("\");\r\n\t\t\t\tcodeInput.select();\r\n\t\t\t\tcodeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"calcCodeExists\", false)) {\r\n\t\t\t\tparent.remove(\"calcCodeExists\");\r\n\t\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("calcCodeExists")) );
      out.write("\");\r\n\t\t\t\tcodeInput.select();\r\n\t\t\t\tcodeInput.focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\t\t\t");
 } 
      // In both modes a calcCodeChanged flag asks for confirmation; if accepted, forceSave is set
      // just around parent.finish and removed afterwards so it does not carry into a later finish.
      out.write("\r\n\t\t\tif (parent.get(\"calcCodeChanged\", false)) {\r\n\t\t\t\tparent.remove(\"calcCodeChanged\");\r\n\t\t\t\tif (confirmDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("calcCodeChanged")) );
      out.write("\")) {\r\n\t\t\t\t\tparent.put(\"");
      out.print( "forceSave" );
      out.write("\", true);\r\n\t\t\t\t\tparent.finish();\r\n\t\t\t\t\tparent.remove(\"");
      out.print( "forceSave" );
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\t");
 if (isNew) { 
      out.write("\r\n\t\t\tcodeInput.focus();\r\n\t\t");
 } 
      out.write("\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.generalForm) {\r\n\t");
 if (isNew) { 
      out.write("\r\n\t\tif (!codeInput.value) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)shippingRB.get("calcCodeCodeRequired")) );
      // The code limit of 128 matches the maxlength of codeInput written further down.
      out.write("\");\r\n\t\t\tcodeInput.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(codeInput.value, ");
      out.print( "128" );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)buyerConsoleNLS.get("inputFieldMax")) );
      out.write("\");\r\n\t\t\tcodeInput.select();\r\n\t\t\tcodeInput.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t");
 } 
      out.write("\r\n\t\tif (!isValidUTF8length(descriptionText.value, ");
      // 254 matches the limit passed to limitTextArea on the description textarea.
      out.print( Integer.toString(254)  );
      out.write(")) {\r\n\t\t\talertDialog(\"");
      out.print( UIUtil.toJavaScript((String)buyerConsoleNLS.get("inputFieldMax")) );
      out.write("\");\r\n\t\t\tdescriptionText.select();\r\n\t\t\tdescriptionText.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
      out.print( "calcCodeBean" );
      out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\t");
 // savePanelData copies the code into the bean only when it is new, since only then does codeInput
 // exist; the description is always copied.
 if (isNew) { 
      out.write("\r\n\t\t\t\to.");
      out.print( "code" );
      out.write(" = codeInput.value;\r\n\t\t\t\t");
 } 
      out.write("\r\n\t\t\t\to.");
      out.print( "description" );
      out.write(" = descriptionText.value;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n//-->\r\n</script>\r\n<meta name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</head>\r\n\r\n<body onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<h1>");
      out.print( shippingRB.get("calcCodeGeneralPanelPrompt") );
      out.write("</h1>\r\n\r\n<LINE3>");
      out.print( shippingRB.get("calcCodeDesc") );
      out.write("</LINE3>\r\n\r\n<form name=\"generalForm\">\r\n\r\n<p>");
      out.print( shippingRB.get("calcCodeNamePrompt") );
      out.write("<br>\r\n");
 // For an existing code the value is written as read-only italic text from calcCodeBean, so no
 // codeInput field exists; this is why every script branch that touches codeInput is guarded by
 // isNew.
 if (!isNew) { 
      out.write("\r\n<SCRIPT language=\"JavaScript\"> \r\n\tvar o = parent.get(\"");
      out.print( "calcCodeBean" );
      out.write("\", null);\r\n\tdocument.writeln(\"<i>\" + o.");
      out.print( "code" );
      out.write(" + \"</i></TD></TR>\");\r\n</SCRIPT>\r\n");
 } else { 
      out.write("\t\r\n\t<input name=\"codeInput\" type=\"TEXT\" size=\"30\" maxlength=\"128\">\r\n");
 } 
      out.write("\t\r\n\r\n</p><p>");
      out.print( shippingRB.get("calcCodeDescriptionPrompt") );
      out.write("<br>\r\n<textarea name=\"descriptionText\" rows=\"4\" cols=\"50\" wrap=\"physical\" onkeydown=\"limitTextArea(document.generalForm.descriptionText,254);\" onkeyup=\"limitTextArea(document.generalForm.descriptionText,254);\">\r\n</textarea>\r\n\r\n\r\n\r\n</p></form>\r\n\r\n</body>\r\n\r\n</html>");
    } catch (Throwable t){
	// Buffered output that has not yet been sent is discarded, so the error handling does not
	// follow a partial page.
	if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on normal completion, on the early return when CommandContext is missing and after an
      // exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
