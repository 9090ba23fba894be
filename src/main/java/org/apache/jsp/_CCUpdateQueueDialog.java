/*
 * Builds an HTML dialog for changing one live-help queue's name, display name and description,
 * selected by the request parameter queueId. _jspService first runs one-time initialisation, then
 * sets no-cache headers, and reads the store and language from the request's CommandContext. It
 * loads the queue into a CCQueueDataBean and writes a page whose embedded JavaScript validates the
 * form and maps error codes to localised text. The form is filled from the bean when the queue is
 * found; otherwise a message is shown instead. Localised text comes from one resource Hashtable
 * looked up for the request locale, and any Throwable is handed to the PageContext.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.collaboration.livehelp.beans.CCQueueDataBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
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

public class _CCUpdateQueueDialog extends HttpJspBase  {

    /**
     * Becomes true once _jspx_init has run, so later requests skip the synchronized block in
     * _jspService.
     */
    private static boolean _jspx_inited = false;

    /**
     * The body is empty, so the guarded block in _jspService in effect only sets _jspx_inited.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * An empty string printed into the HEAD section, so it adds nothing to the page as it stands.
     */
    static final String fHeader = "";

    /**
     * Output goes through the buffered JspWriter in page order, which is why header and
     * content-type calls made after some out.write calls can still take effect.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
                throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;


        try {
            // The flag is tested once without a lock so most requests avoid synchronizing, and
            // again inside the lock so two threads arriving together cannot both run _jspx_init.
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
            // No error page URL is given, no session is required, output is buffered in 8192
            // characters, and the buffer flushes automatically when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

      out.write("\r\n\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 content type set earlier; only whitespace and the notice comment
      // have been buffered so far, so nothing has been sent yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      
	response.setHeader("Pragma","No-cache");   //HTTP 1.0
 	
      out.write("\r\n");
      
	// A date value of 0 is the epoch, a time already past, so the page counts as expired at once.
	response.setDateHeader ("Expires", 0);     //Prevents caching at the Proxy Server
	
      out.write("\r\n");
      
	response.setHeader("Cache-Control", "no-cache"); //HTTP 1.1

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // Now I declare Command Context - I need that for language id.
    //
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    JSPHelper helper = new JSPHelper(request);
    commandContext.getStoreId().toString();

    // May be null when the parameter is missing; String.valueOf then writes the text "null" into
    // the hidden field and the id cell.
    String queueId = helper.getParameter("queueId");   // id of current queue


    // Passed to refreshDisplayInformation so the description and display name come back in the
    // request's language.
    String langId = commandContext.getLanguageId ().toString ();
    Locale jLocale = commandContext.getLocale ();
    String queueName = "";
    String queueDisp = "";
    String queueDesc = "";

    // initialize resources
    Hashtable resourceBundle = (Hashtable)ResourceDirectory.lookup ("livehelp.liveHelpNLS", jLocale);

    // The id must be set before activation so the bean is populated for this queue; findCCQueue
    // later decides which branch of the page is written.
    CCQueueDataBean queue = new CCQueueDataBean();
    queue.setQueueId(queueId);
    DataBeanManager.activate(queue, request);
    // get our web path (for including javascript files and getting to servlets)
    //
    String wcsWebPath = UIUtil.getWebPrefix(request);


      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print( fHeader );
      out.write("\r\n<STYLE type='text/css'>\r\n.selectWidth {\r\n\twidth: 400px;\r\n}\r\n</STYLE>\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print((String)resourceBundle.get("changeCCQueueDialogTitle"));
      out.write("</TITLE>\r\n\r\n<SCRIPT language=\"JavaScript\" src=\"");
      out.print(wcsWebPath);
      // The emitted validatePanelData stops at the first failure: an empty name, a name that is
      // blank after trim, or a name, display name or description longer than 50, 50 or 254 by
      // isValidUTF8length. Each failure shows an alert, then selects and focuses the field and
      // returns false.
      out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT language=\"JavaScript\">\r\n\r\nvar bChanged=false;\r\n\r\nfunction loadPanelData()\r\n {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n }\r\n\r\nfunction validatePanelData()\r\n{\r\n\tif (!CCQueueForm.");
      out.print("queueName");
      out.write(".value) {\r\n\t\talertDialog(\"");
      // toJavaScript is applied because the message is placed inside a double-quoted JavaScript
      // string literal.
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_QUEUENAME")));
      out.write("\");\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".select();\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".focus();\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tif (trim(CCQueueForm.");
      out.print("queueName");
      out.write(".value) ==\"\") {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_QUEUENAME")));
      out.write("\");\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".select();\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".focus();\r\n\t\treturn false;\r\n\t}\r\n\t//check if the name is valid UTF-8 length\r\n\tif ( !isValidUTF8length(CCQueueForm.");
      out.print("queueName");
      out.write(".value, 50)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("stringTooLong")));
      out.write("\");\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".select();\r\n\t\tCCQueueForm.");
      out.print("queueName");
      out.write(".focus();\r\n\t\treturn false;\r\n\t}\r\n\t//check if the display name is valid UTF-8 length\r\n\tif ( !isValidUTF8length(CCQueueForm.");
      out.print("queueDisplayName");
      out.write(".value, 50)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("stringTooLong")));
      out.write("\");\r\n\t\tCCQueueForm.");
      out.print("queueDisplayName");
      out.write(".select();\r\n\t\tCCQueueForm.");
      out.print("queueDisplayName");
      out.write(".focus();\r\n\t\treturn false;\r\n\t}\r\n\t//check if the description is valid UTF-8 length\r\n\tif ( !isValidUTF8length(CCQueueForm.");
      out.print("queueDesc");
      out.write(".value, 254)) {\r\n\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("stringTooLong")));
      out.write("\");\r\n\t\tCCQueueForm.");
      out.print("queueDesc");
      out.write(".select();\r\n\t\tCCQueueForm.");
      out.print("queueDesc");
      out.write(".focus();\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction getOKConfirmationMsg()\r\n{\r\n  return \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("changeCCQueueOKConfirmation")));
      // The cancel confirmation is returned only when bChanged is true, set by valueChanged from
      // the onchange handlers; an unchanged form gives an empty string.
      out.write("\"\r\n}\r\n\r\nfunction getCancelConfirmationMsg()\r\n{\r\n \tvar sReturn=\"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("changeCCQueueCancelConfirmation")));
      out.write("\";\r\n \tif (bChanged==false) {\r\n \t\tsReturn= \"\";\r\n\t}\r\n \treturn sReturn;  \r\n}\r\n\r\nfunction getQueueDescription()\r\n{\r\n  return CCQueueForm.");
      out.print("queueDesc");
      out.write(".value;\r\n}\r\n\r\nfunction getQueueName()\r\n{\r\n  return CCQueueForm.");
      out.print("queueName");
      out.write(".value;\r\n}\r\n\r\nfunction getQueueDisplayName()\r\n{\r\n  return CCQueueForm.");
      out.print("queueDisplayName");
      out.write(".value;\r\n}\r\n\r\nfunction getQueueId()\r\n{\r\n  return CCQueueForm.");
      out.print("queueId");
      // getErrorMsg compares a code against fixed names; for example
      // EC_CC_MSG_QUEUE_NAME_DUPLICATE focuses queueName and returns the localised text, while an
      // unknown code is returned unchanged.
      out.write(".value;\r\n}\r\n\r\nfunction valueChanged() {\r\n\tbChanged=true;\r\n}\r\n\r\nfunction getErrorMsg(Message)\r\n{\r\n     if (Message == \"");
      out.print("EC_CC_MSG_MISSING_STOREID");
      out.write("\") {\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_STOREID")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_MISSING_LANGUAGEID");
      out.write("\") {\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_LANGUAGEID")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_MISSING_QUEUEID");
      out.write("\") {\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_QUEUEID")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_MISSING_QUEUENAME");
      out.write("\") {\r\n     \tCCQueueForm.");
      out.print("queueName");
      out.write(".focus();\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_MISSING_QUEUENAME")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_BAD_QUEUEID");
      out.write("\") {\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_BAD_QUEUEID")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_QUEUE_DISPLAYNAME_DUPLICATE");
      out.write("\") {\r\n     \tCCQueueForm.");
      out.print("queueDisplayName");
      out.write(".focus();\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_QUEUE_DISPLAYNAME_DUPLICATE")));
      out.write("\";\r\n     \t}\r\n     else if (Message == \"");
      out.print("EC_CC_MSG_QUEUE_NAME_DUPLICATE");
      out.write("\") {\r\n     \tCCQueueForm.");
      out.print("queueName");
      out.write(".focus();\r\n     \treturn \"");
      out.print(UIUtil.toJavaScript ((String)resourceBundle.get("EC_CC_MSG_QUEUE_NAME_DUPLICATE")));
      // Field names printed here and in the functions above must match the INPUT names written in
      // the form, or the script references fail.
      out.write("\";\r\n     \t}\r\n     else {\r\n     \treturn Message;\r\n     \t}\r\n}\r\n\r\nfunction setDefaultFocus()\r\n{\r\n\tCCQueueForm.");
      out.print("queueName");
      // On load the page calls loadPanelData, which tells the parent frame the content is loaded
      // only if the parent defines setContentFrameLoaded.
      out.write(".focus();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n\r\n<BODY onload=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String)resourceBundle.get("changeCCQueueDialogLabel")));
      out.write("</H1>\r\n");

// When the queue is found the editable form is written; otherwise only the no-queue message is
// written.
if (queue.findCCQueue()) {

   // The name is read before refreshDisplayInformation, which loads the language-dependent
   // description and display name read just after it.
   queueName = queue.getQueueName();

   queue.refreshDisplayInformation(langId);

   queueDesc = queue.getQueueDescription();

   queueDisp = queue.getQueueDisplayName();

   // A missing description becomes an empty string so the equals test below and the value
   // attribute work on a real string.
   if (null == queueDesc) {
    queueDesc = "";
   }

   // With an empty description and a display name equal to the name, the display field is left
   // blank; for example name Sales, display Sales and a null description show an empty display
   // field.
   if (queueDesc.equals("") && queueDisp.equals(queueName)) {
     queueDisp = "";
   }
 


      out.write("\r\n \r\n <P>");
      out.print((String)resourceBundle.get("changeCCQueueDialogInstruction"));
      out.write("</P>\r\n \r\n<FORM name=\"CCQueueForm\">\r\n<INPUT name=\"");
      out.print("queueId");
      out.write("\" type=\"HIDDEN\" value=\"");
      // The hidden field is what getQueueId reads back, so the queue id travels with the form even
      // though the visible id cell is not editable.
      out.print(UIUtil.toHTML(String.valueOf(queueId)));
      out.write("\"> <BR>\r\n<TABLE border=\"0\">\r\n    <TBODY>\r\n        <TR>\r\n\t\t<LABEL>\r\n\t\t    <TD>");
      out.print(UIUtil.toHTML((String)resourceBundle.get("changeCCQueueDialogQueueIdInput")));
      out.write("</TD>\r\n\t\t    <TD> ");
      out.print(UIUtil.toHTML(String.valueOf(queueId)));
      out.write("</TD>\r\n\t\t</LABEL>\r\n        </TR>\r\n        <TR>\r\n\t\t<LABEL>\r\n\t\t    <TD>");
      out.print(UIUtil.toHTML((String)resourceBundle.get("changeCCQueueDialogQueueNameInput")));
      out.write("</TD>\r\n\t\t    <TD><INPUT name=\"");
      out.print("queueName");
      out.write("\" type=\"TEXT\" value=\"");
      out.print(UIUtil.toHTML (queueName));
      // maxlength limits typing to 50 characters, while validatePanelData separately checks the
      // same value with isValidUTF8length and a limit of 50.
      out.write("\" size=\"20\" maxlength=\"50\" onchange=\"valueChanged()\"></TD>\r\n\t\t</LABEL>\r\n        </TR>\r\n        <TR>\r\n\t\t<LABEL>\r\n\t\t    <TD>");
      out.print(UIUtil.toHTML((String)resourceBundle.get("changeCCQueueDialogQueueDisplayNameInput")));
      out.write("</TD>\r\n\t\t    <TD><INPUT name=\"");
      out.print("queueDisplayName");
      out.write("\" type=\"TEXT\" value=\"");
      out.print(UIUtil.toHTML (queueDisp));
      out.write("\" size=\"20\" maxlength=\"50\" onchange=\"valueChanged()\"></TD>\r\n\t\t</LABEL>\r\n        </TR>\r\n        <TR>\r\n\t\t<LABEL>\r\n\t\t    <TD>");
      out.print(UIUtil.toHTML((String)resourceBundle.get("changeCCQueueDialogQueueDescriptionInput")));
      out.write("</TD>\r\n\t\t    <TD><INPUT name=\"");
      out.print("queueDesc");
      out.write("\" type=\"TEXT\" value=\"");
      out.print(UIUtil.toHTML(queueDesc));
      // The description allows 254 characters here, the same limit validatePanelData passes to
      // isValidUTF8length.
      out.write("\" size=\"30\" maxlength=\"254\" onchange=\"valueChanged()\"> </TD>\r\n\t\t</LABEL>\r\n        </TR>\r\n    </TBODY>\r\n</TABLE>\r\n<P><BR>\r\n\r\n\r\n</P>\r\n</FORM>\r\n ");

} else {

      out.write("\r\n<P>");
      // Reached when findCCQueue returns false, for example when queueId names no queue.
      out.print((String)resourceBundle.get("changeCCQueueDialogNoQueueMsg"));
      out.write("</P> ");
}

      // The closing tags are written after either branch, so both outcomes end in a complete
      // document.
      out.write("\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards partly buffered output so the error handling starts from an empty buffer;
            // when the buffer size is zero there is nothing to clear.
            if (out != null && out.getBufferSize() != 0) out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs even after an exception so the page context is always returned; the null check
            // covers a failure before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
