/*
 * Serves the step that runs after an attachment is added to a response attribute: it writes a
 * script-only HTML page that updates the attribute held by the top frame and then navigates back.
 * The request's CommandContext supplies the locale, the language id and the attachment_id request
 * property. The attachment bean loaded with that id gives the file name, and the
 * operator-description bean keyed by language and operator "0" gives the operator text. Both
 * values are escaped into the emitted script, which stores the object back through top.saveData
 * and calls top.goBack.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.OperatorDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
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

public class _rfq_5F_n_5F_response_5F_pattribute_5F_attachment_5F_add_5F_return
  extends HttpJspBase
{
    static final String fHeader = "";
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }


  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
    throws IOException, ServletException
  {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_iaevalPopTags = new Stack();
    
    try {
      // Double-checked guard so the empty per-instance initialiser runs once even when several
      // requests arrive together; the inner test repeats the check after the lock is taken.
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
      // No error page URL, no HTTP session, an 8192-byte buffer and autoflush on, so headers set
      // further down can still go out while the output so far fits in that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

	

      out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp.  2001\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Switches the declared charset from ISO-8859-1 to UTF-8 before any page content that
      // depends on it is written.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
  // These three headers together tell the browser and proxies not to reuse a stored copy; Expires
  // 0 is a date already in the past, so the page counts as stale at once.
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
      // Writes the currency formatting objects inline, ahead of the NumberFormat.js script loaded
      // just below.
      out.print(CurrencyFormatGenerator.getJSObjects());
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n");
      try {

		// The locale and language id come from the CommandContext request attribute when it is
		// present and otherwise stay null until the fallbacks below.
		CommandContext commandContext = 
			(CommandContext)request.getAttribute("CommandContext");
		Locale jLocale = null;
		Integer languageId = null;
		if(commandContext != null) {
			jLocale = commandContext.getLocale();
			languageId = commandContext.getLanguageId();
			commandContext.getStoreId().toString();
			}

		// Fallbacks: en_US for the locale and -1 for the language id, so a request with no locale
		// or language still gets a page.
		if (jLocale == null) jLocale = new Locale("en","US");
		if (languageId == null ) languageId = new Integer("-1");

		String Attachment_Id = commandContext.getRequestProperties().getString("attachment_id");
			
                AttachmentAccessBean abAttributeDescription = new AttachmentAccessBean();
                // Setting the key and then calling refreshCopyHelper loads the attachment's stored
                // fields; getFilename must come after the refresh.
                abAttributeDescription.setInitKey_attachmentId(Attachment_Id);
                abAttributeDescription.refreshCopyHelper();
    		String File_Name = abAttributeDescription.getFilename();

	Hashtable rfqRB = null;
	rfqRB = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);


        OperatorDescriptionAccessBean odab = new OperatorDescriptionAccessBean();

        // Keyed by language id and fixed operator id "0". With the fallback language the key
        // becomes ("-1", "0"). The same "0" is written to attributeObj.operator below, so the
        // stored code and its description match.
        odab.setInitKey_languageId(languageId.toString());
        odab.setInitKey_operatorId("0");
        odab.refreshCopyHelper();
        String opr_desc = odab.getDescription();

  
      out.write("\r\n \r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\nvar attributeObj;\r\nattributeObj = top.getData(\"attributeData\",1);\r\n\r\n\r\n\r\nfunction replaceAttchmentId(){\r\n\r\n        attributeObj.");
      out.print("changeflag");
      out.write(" = \"");
      out.print("changed");
      out.write("\";\r\n\r\n\tattributeObj.");
      out.print("value");
      out.write(" =\"");
      // toJavaScript escapes each value so it can sit inside the double-quoted script literals
      // being emitted.
      out.print(UIUtil.toJavaScript(Attachment_Id));
      out.write("\";\r\n\tattributeObj.res_filename = \"");
      // String.valueOf turns a null file name into the text "null" rather than passing null to the
      // escaper.
      out.print(UIUtil.toJavaScript(String.valueOf(File_Name)));
      out.write("\";\r\n\tattributeObj.");
      out.print("operator");
      out.write(" = \"0\";\r\n\tattributeObj.");
      out.print("operator_desc");
      out.write(" = \"");
      out.print(UIUtil.toJavaScript(opr_desc));
      // The emitted test runs replaceAttchmentId only for a real id. With attachment_id 123 the
      // script reads if ("123" != "null" && "123" != ""), which is true. Either way saveData and
      // goBack still run, so an empty id returns the attribute unchanged.
      out.write("\";\r\n\r\n}\r\n\r\nif ( \"");
      out.print(UIUtil.toJavaScript(Attachment_Id));
      out.write("\" != \"null\"  && \"");
      out.print(UIUtil.toJavaScript(Attachment_Id));
      out.write("\" != \"\" )\r\n       {\r\n         replaceAttchmentId();\r\n    }\r\n    top.saveData(attributeObj,\"attributeData\");\r\n    top.goBack();\r\n</SCRIPT>\r\n\r\n<BODY>\r\n\r\n</BODY>\r\n ");
    } catch (Exception e) {ExceptionHandler.displayJspException(request, response, e);}
      // Written after the inner catch, so the closing HTML tag is still sent when the bean lookups
      // fail and the exception handler has written its output.
      out.write("\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Drops whatever is still buffered so the error page is not appended to half-written HTML;
      // an unbuffered writer has nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases any tag handlers left on the stack whether the page finished or failed.
      while (!_jspx_iaevalPopTags.empty()) {
        ((Tag) _jspx_iaevalPopTags.pop()).release();
      }
      // Hands the page context back to the factory in every case; the null check covers a failure
      // before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
