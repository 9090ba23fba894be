/*
 * Builds the store creation confirmation page for the tools pages. It takes the command context
 * and locale from the request, looks up resource bundles, and reads the contractId,
 * launchSeparateWindow and storeViewName parameters. It then writes an HTML page with embedded
 * script that tracks a storeCreationStatus value and shows one of three sections: waiting, success
 * or failure. Each checkStatus call replaces a hidden iframe pointed at SCWConfirmationIframeView,
 * and the 60th call marks the creation as failed. An exception while building the page writes a
 * script redirect to SCWErrorView; any other throwable goes to the page context's exception
 * handling.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.helper.ECContractConstants;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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

public class _SCWConfirmation extends HttpJspBase {
  
final static String fHeader = "";
  
  
	/**
	 * Set after the first request has run _jspx_init, so later requests skip the synchronized
	 * block; the second check inside the lock stops two threads that both saw false from both
	 * running init.
	 */
	private static boolean _jspx_inited = false;
	
	/**
	 * Has no work to do; _jspService calls it at most once, under the lock.
	 */
	public final void _jspx_init() throws JspException {   
	}

	// Encodes a request value for use inside a quoted query string in the generated script.
	private static String encodeParameter(String value) throws UnsupportedEncodingException {
		// A null value stays null, and out.print then writes the text "null" into the URL. UTF-8
		// form encoding turns a space into '+' and '&' into %26, so "a b&c" becomes "a+b%26c" and
		// cannot break the query string or the quoted script string.
		return value == null ? null : URLEncoder.encode(value, "UTF-8");
	}
	
	/**
	 * Writes the whole page in one pass. Each write goes into the page context's buffer, and the
	 * finally block always releases the context, even after the early return for a missing command
	 * context.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException{
		  
		JspFactory __jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		// Tags on this stack are released in the finally block, newest first.
		Stack _jspx_resourceActionSet = new Stack();

		try {
			if (!_jspx_inited) {
				synchronized (this) {
					if (!_jspx_inited) {
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			__jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// No error page URL, no session, an 8192-byte buffer and auto-flush, so output is held
			// until the buffer fills or the page ends.
			pageContext = __jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write("\r\n\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("                          \r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier. Only whitespace has been written at this point,
      // which stays in the buffer, so the response is not yet committed and the UTF-8 charset
      // still applies.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires", 0L);
      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

      // With no CommandContext attribute there is no locale, so the page writes only a plain
      // message and returns. The finally block still releases the page context.
      CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
      if (commandContext == null) {
        out.println("CommandContext is null");
	return;
      } else {  
        String _langId = commandContext.getLanguageId().toString();        
        Locale locale = commandContext.getLocale();
        // Each bundle is looked up by the request locale. A missing bundle only writes a text line
        // into the output, and rendering goes on.
        Hashtable contractResourceBundle = (Hashtable) ResourceDirectory.lookup("contract.contractRB", locale);
        if (contractResourceBundle == null) {
          out.println("Contracts resources bundle is null");
        }  
        Hashtable untranslatableSWCTables = (Hashtable) ResourceDirectory.lookup("contract.storeCreationWizardRB", locale);
        if (untranslatableSWCTables == null) {
          out.println("The untranslatable store creation wizard resources bundle is null");
        }  
        Hashtable loginResourceBundle = (Hashtable) ResourceDirectory.lookup("common.logonNLS", locale);
        if (loginResourceBundle == null) {
          out.println("Common Logon resources bundle is null");
        }  

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");

      // Exceptions from here to the end of the HTML are caught below and turned into a redirect
      // script, so a partial page may come before it.
      try {
        JSPHelper JSPHelperInstance = new JSPHelper(request);
        String contractId = JSPHelperInstance.getParameter("contractId");  
        String displayAccelerator = JSPHelperInstance.getParameter("launchSeparateWindow");  
        String storeViewName = "StoreView";
        // Falls back to "StoreView" when the parameter is missing or empty. For example,
        // storeViewName= gives "StoreView", and storeViewName=MyView gives "MyView".
        if (JSPHelperInstance.getParameter("storeViewName") != null && !JSPHelperInstance.getParameter("storeViewName").equalsIgnoreCase("")) storeViewName = JSPHelperInstance.getParameter("storeViewName");
        boolean displayAcceleratorBoolean = true;
        // Only the text "false", in any case, turns the accelerator off. "FALSE" gives false,
        // while a missing value, "no" or "0" leave it true.
        if (displayAccelerator != null && displayAccelerator.equalsIgnoreCase("false")) displayAcceleratorBoolean = false;
        // Printed as it stands after the port colon in the accelerator URL built by
        // launchAccelerator.
        String toolsPort = ConfigProperties.singleton().getValue("Websphere/ToolsPort");
      
      
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      // The script starts with counter 0 and the status set to deploy-in-progress, so the first
      // display() call shows the waiting indicator.
      out.write("\" type=\"text/css\">\r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT> \r\n<SCRIPT language=\"JavaScript\" src=\"/wcs/javascript/tools/contract/StoreCreationWizard.js\"></SCRIPT>\r\n<SCRIPT language=\"JavaScript\">\r\n//Maximum number of tries to check if store creation is successful\r\nvar MAX_TRY = 60;\r\n\r\n// counter to track the number of tries\r\nvar counter = 0;\r\n\r\nvar storeId = null;\r\nvar storeIdentifier = \"\";\r\nvar storeType = null;\r\nvar store_url = null;\r\nvar storeCreationStatus = '");
      out.print( ECContractConstants.EC_STATE_DEPLOY_IN_PROGRESS );
      // checkStatus removes the previous iframe before adding a new one, so at most one status
      // iframe exists. It increments counter first, so the 60th call sets the failed status and
      // displays it without creating another iframe.
      out.write("';\r\n\t\r\nfunction init(){\r\n\tdisplay();\t\r\n\tcheckStatus();\r\n\tparent.setContentFrameLoaded(true);\r\n}\r\n\r\n\r\nfunction checkStatus(){\r\n\tif(document.getElementById(\"storeCreationIframe\") != null){\r\n\t\tdocument.body.removeChild(document.getElementById(\"storeCreationIframe\"));\t\t\r\n\t}\r\n\tcounter++;\r\n\tif(counter == MAX_TRY){\r\n\t\tstoreCreationStatus = '");
      out.print( ECContractConstants.EC_STATE_DEPLOY_FAILED );
      out.write("';\r\n\t\tdisplay();\r\n\t\treturn;\r\n\t}\r\n\r\n\t// create the hidden iframe to check store creation status\t\r\n\tvar storeCreationIframe = document.createElement(\"IFRAME\");\r\n\tstoreCreationIframe.id=\"storeCreationIframe\";\r\n\tstoreCreationIframe.src=\"/webapp/wcs/tools/servlet/SCWConfirmationIframeView?contractId=");
      // Both values are URL-encoded, as they sit inside a double-quoted script string that becomes
      // the iframe's query string.
      out.print(encodeParameter(contractId));
      out.write("\" + \"&storeViewName=");
      out.print(encodeParameter(storeViewName));
      // display() maps a status to visible sections: active or suspended shows the success text,
      // instructions and buttons; deploy-failed shows only the failure text; any other value shows
      // the waiting indicator.
      out.write("\";\r\n\tstoreCreationIframe.style.position = \"absolute\";\r\n\tstoreCreationIframe.style.visibility = \"hidden\";\r\n\tstoreCreationIframe.style.height=\"130\";\r\n\tstoreCreationIframe.style.width=\"220\";\r\n\tstoreCreationIframe.style.top=\"130\";\r\n\tstoreCreationIframe.style.left=\"330\";\r\n\tstoreCreationIframe.frameborder=\"1\";\r\n\tstoreCreationIframe.MARGINHEIGHT=\"0\"\r\n\tstoreCreationIframe.MARGINWIDTH=\"0\";\t\t\r\n\tdocument.body.appendChild(storeCreationIframe);\t\r\n}\r\n\r\n\r\nfunction display(){\r\n\tif(storeCreationStatus == '");
      out.print( ECContractConstants.EC_STATE_ACTIVE );
      out.write("' || storeCreationStatus == '");
      out.print( ECContractConstants.EC_STATE_SUSPENDED );
      out.write("'){\r\n\t\tgenerateInstructions();\r\n\t\tdocument.getElementById(\"waitingIndicator\").style.display = \"none\";\t\r\n\t\tdocument.getElementById(\"successfulResultText\").style.display = \"block\";\r\n\t\tdocument.getElementById(\"failedResultText\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"nextStepsInstructions\").style.display = \"block\";\r\n\t\tdocument.getElementById(\"successfulDiv\").style.display = \"block\";\r\n\t\r\n\t}else if(storeCreationStatus == '");
      out.print( ECContractConstants.EC_STATE_DEPLOY_FAILED );
      // The URL uses https, the page's own host name and the configured tools port. storeType and
      // storeId come from script variables that start as null, so they only make sense once
      // something has set them.
      out.write("'){\r\n\t\tdocument.getElementById(\"waitingIndicator\").style.display = \"none\";\t\r\n\t\tdocument.getElementById(\"successfulResultText\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"failedResultText\").style.display = \"block\";\r\n\t\tdocument.getElementById(\"nextStepsInstructions\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"successfulDiv\").style.display = \"none\";\r\n\t\t\r\n\t}else{\r\n\t\tdocument.getElementById(\"waitingIndicator\").style.display = \"block\";\t\r\n\t\tdocument.getElementById(\"successfulResultText\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"failedResultText\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"nextStepsInstructions\").style.display = \"none\";\r\n\t\tdocument.getElementById(\"successfulDiv\").style.display = \"none\";\r\n\t}\r\n}\r\n\r\n\r\nfunction launchAccelerator(){\r\n\tvar acceleratorURL = \"https://\";\r\n\tacceleratorURL += self.location.hostname;\r\n\tacceleratorURL += \":");
      out.print(toolsPort);
      out.write("\";\r\n\tacceleratorURL += \"");
      out.print( UIUtil.getWebappPath(request) );
      out.write("MerchantCenterView?XMLFile=common.merchantCenter\" + storeType + \"&storeId=\" + storeId;\r\n\twindow.open(acceleratorURL, 'MerchantCenter', 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes').focus();\t\r\n}\r\n\r\n\r\nfunction launchStore(){\r\n\twindow.open(store_url);\r\n}\r\n\r\n\r\nfunction bookmark(){\r\n\tvar bookmark_name = changeSpecialText(\"");
      // Bundle text is HTML-escaped by toHTML and placed inside a double-quoted script literal, to
      // be combined with storeIdentifier for the bookmark name.
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("storeBookmark")) );
      out.write("\", storeIdentifier);\t\r\n\twindow.external.AddFavorite(store_url,bookmark_name);\r\n}\r\n\r\n\r\n\r\nfunction generateInstructions(){\r\n\tvar htmlText = null;\t\r\n        htmlText = \"<BR><BR><TABLE border=0 width=100%>\";\r\n    \thtmlText += \"<TR><TD>\" + \"<B>");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationInstruction")) );
      // generateInstructions builds the steps table as an HTML string and assigns it to the
      // nextStepsInstructions DIV in one step; display() calls it only for the success states.
      out.write("</B></TD></TR>\";    \r\n              \r\n        htmlText += \"<TR>\";\r\n        htmlText += \"<TD>\";\r\n      \r\n        htmlText += \"<TABLE border=0>\";\r\n        htmlText += \"<TR>\";\r\n        htmlText += \"<TD valign=top>\";\r\n        htmlText += \"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationNumber1")));
      out.write("\";\r\n        htmlText += \"</TD>\";\r\n        htmlText += \"<TD>\";        \r\n        htmlText += changeSpecialText(\"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationInstruction1")));
      out.write("\", '<A href=\"javascript:bookmark();\">', '</A>' );\r\n        htmlText += \"</TD>\";\r\n        htmlText += \"</TR>\";        \r\n\r\n        htmlText += \"<TR>\";\r\n        htmlText += \"<TD valign=top>\";\r\n        htmlText += \"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationNumber2")) );
      out.write("\";\r\n        htmlText += \"</TD>\";\r\n        htmlText += \"<TD>\";        \r\n        htmlText += \"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationInstruction2")) );
      out.write("\" + '&nbsp;<A href=\"javascript:launchStore();\">' + store_url + '</A>';\r\n        htmlText += \"</TD>\";\r\n        htmlText += \"</TR>\";        \r\n\r\n\tif(");
      // Prints the Java boolean as the script literal true or false, so the accelerator step is
      // included only when displayAcceleratorBoolean holds, in line with the button check below.
      out.print(displayAcceleratorBoolean);
      out.write("){\r\n        \thtmlText += \"<TR>\";\r\n        \thtmlText += \"<TD valign=top>\";\r\n        \thtmlText += \"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationNumber3")) );
      out.write("\";\r\n        \thtmlText += \"</TD>\";\r\n        \thtmlText += \"<TD>\";        \r\n        \thtmlText += changeSpecialText(\"");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationInstruction3")) );
      // The progress functions read progressEnd, progressColor, progressInterval and progressAt,
      // which are declared in the later script block inside the waiting indicator.
      out.write("\", '<A href=\"javascript:launchAccelerator();\">', '</A>' );\r\n        \thtmlText += \"</TD>\";\r\n        \thtmlText += \"</TR>\";        \r\n        }\r\n        \r\n        htmlText += \"</TABLE>\";\r\n        htmlText += \"</TD>\"; \r\n\thtmlText += \"</TR>\";\r\n\thtmlText += \"</TABLE><BR><BR>\";\r\n\r\n\tdocument.getElementById(\"nextStepsInstructions\").innerHTML = htmlText;\r\n}\r\n\r\n\r\n\r\nfunction progress_clear() {\r\n\tfor (var i = 1; i <= progressEnd; i++) document.getElementById('progress'+i).style.backgroundColor = 'transparent';\r\n\tprogressAt = 0;\r\n}\r\n\r\n\r\nfunction progress_update() {\r\n\tprogressAt++;\r\n\tif (progressAt > progressEnd) progress_clear();\r\n\telse document.getElementById('progress'+progressAt).style.backgroundColor = progressColor;\r\n\tprogressTimer = setTimeout('progress_update()',progressInterval);\r\n}\r\n\r\n\r\nfunction progress_stop() {\r\n\tclearTimeout(progressTimer);\r\n\tprogress_clear();\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY onload=\"init()\" class=\"content\">\r\n<H1>");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("confirmationTitle")) );
      // progressAt starts equal to progressEnd, so the first progress_update raises it to 11,
      // clears all ten spans and resets it to 0. Later ticks, every 360 ms, color spans 1 through
      // 10 in turn, and the eleventh tick clears them, repeating until progress_stop is called.
      out.write("</H1>\r\n\r\n\r\n<DIV id=\"waitingIndicator\">\r\n<CENTER>\r\n\t<TABLE border=0>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<B>\t\t\t\t\r\n\t\t\t\t\t<DIV style='padding:1px;border:solid silver 2px;width=82px;'>\r\n\t\t\t\t\t\t<SPAN id='progress1'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress2'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress3'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress4'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress5'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress6'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress7'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress8'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress9'>&nbsp;</SPAN>\r\n\t\t\t\t\t\t<SPAN id='progress10'>&nbsp;</SPAN>\r\n\t\t\t\t\t</DIV>\r\n\t\t\t\t</B>\r\n\t\t\t</TD>\r\n\t\t</TR>\t\t\t\t\r\n\t</TABLE>\r\n\r\n<SCRIPT language=\"javascript\">\r\nvar progressEnd = 10;\t\t// set to number of progress <SPAN>'s. //25\r\nvar progressColor = '#FFD350';\t// set to progress bar color\r\nvar progressInterval = 360;\t// set to time between updates (milli-seconds)\r\n\r\nvar progressAt = progressEnd;\r\nvar progressTimer;\r\n\r\nprogress_update();\t\t// start progress bar\r\n\r\n</SCRIPT>\r\n\r\n<BR>\r\n");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("waitingMessage")) );
      out.write("\r\n</CENTER>\r\n</DIV>\r\n\r\n\r\n<DIV id=\"successfulResultText\">\r\n<CENTER>\r\n<B>\r\n");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("storeCreationSuccessful")) );
      out.write("\r\n</B>\r\n</CENTER>\r\n</DIV>\r\n\r\n<DIV id=\"failedResultText\">\r\n<CENTER>\r\n<B>\r\n");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("storeCreationFailed")) );
      out.write("\r\n</B>\r\n</CENTER>\r\n</DIV>\r\n\r\n<!-- The content of the DIV below is generated dynamically -->\t\t\r\n<DIV id=\"nextStepsInstructions\">\r\n</DIV>\r\n\r\n<DIV id=\"successfulDiv\">\r\n<CENTER>\r\n<TABLE>\r\n\t<TR>\r\n\t\t<TD>\r\n\t\t\t<BUTTON type=\"button\" width=200 value=\"launchBookmark\"  onclick=\"bookmark()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("launchBookmark")));
      out.write("</BUTTON>\r\n\t\t</TD>\r\n\t\t");
    	// The accelerator button is written only when the launchSeparateWindow parameter did not
    	// say false, in line with the third instruction row.
    	if (displayAcceleratorBoolean) {
      out.write("\r\n\t\t\t<TD>\r\n\t\t\t\t<BUTTON type=\"button\" width=200 value=\"launchAccelerator\"  onclick=\"launchAccelerator()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("launchAccelerator")) );
      out.write("</BUTTON>\r\n\t\t\t</TD>\r\n\t\t");
      }
      out.write("\t\t\r\n\t\t<TD>\r\n\t\t\t<BUTTON type=\"button\" width=200 value=\"launchStore\"  onclick=\"launchStore()\" class=\"general\"> ");
      out.print( UIUtil.toHTML((String)contractResourceBundle.get("launchStore")) );
      out.write("</BUTTON>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n</CENTER>\r\n</DIV>\r\n\r\n</BODY>\r\n</HTML>\r\n");

        } catch (Exception ex) { 
	  
      // Sends the browser to SCWErrorView through script, since the response may already hold part
      // of the page and a server-side redirect might not be possible.
      out.write("\r\n\t<SCRIPT language=\"JavaScript\">\r\n\t\twindow.location=\"/webapp/wcs/tools/servlet/SCWErrorView\";\r\n\t</SCRIPT>\t\r\n\t");

        }

      // Written after both the normal page and the error script, still inside the branch for a
      // present command context.
      out.write("\r\n\r\n");
      }  
		  
			} catch (Throwable t) {
				// Drops any buffered output that has not been sent, then passes the throwable to
				// the page context's handler. pageContext is null only if the failure came before
				// getPageContext, and then nothing is handled here.
				if (out != null && out.getBufferSize() != 0)
					out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			} finally {
				// Cleanup runs on every path: first any tags left on the stack, then the page
				// context and its writer.
				while (!_jspx_resourceActionSet.empty()) {
					((Tag) _jspx_resourceActionSet.pop()).release();
				}
				// The factory is null only if getDefaultFactory was never reached, so there is no
				// context to release.
				if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
			}
		}
	}
