/*
 * Renders a two-row frameset page for listing guided-sell questions. It reads the command context
 * and the locale's resource table from the request, then builds frame URLs from the categoryId,
 * metaphorId, treeId and gsLanguageId parameters. The top frame shows a language view, and the
 * bottom frame loads a dynamic question list ordered by questions. Embedded JavaScript lets the
 * language frame pick a view language, which reloads the list inside the bottom frame. The shared
 * fHeader stylesheet link is set during each request, before the page head prints it.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.server.JSPHelper;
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

public class _GuidedSellQuestionListMain extends HttpJspBase {
	/**
	 * Holds the stylesheet LINK tag for the locale of the request being served. Being static, one
	 * value is shared by every instance and request, and it is reassigned on each request.
	 */
	static String fHeader = "";

	/**
	 * Fetches key from the resource table and escapes it for use inside a JavaScript string
	 * literal. Any exception from the lookup, the cast or the escaping yields the empty string.
	 */
	private String getNLString(Hashtable hashTbl, String key) {
		String temp = "";
		try {
			temp = UIUtil.toJavaScript((String) hashTbl.get(key));
		} catch (Exception e) {
			e.toString();
		}
		return temp;
	}

	/**
	 * Escapes obj for HTML output, which requires obj to be a String. Any exception from the cast
	 * or the escaping yields the empty string.
	 */
	private String toHTML(Object obj) {
		String temp = "";
		try {
			temp = UIUtil.toHTML((String) obj);
		} catch (Exception e) {
			e.toString();
		}
		return temp;
	}

	public _GuidedSellQuestionListMain() {
	}

	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;
		Stack _jspx_nstk = new Stack();


		try {
			// The flag and the lock make _jspx_init run at most once, even if requests arrive
			// concurrently.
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
			// The page context has no error page and no session, and uses an 8192-byte
			// autoflushing buffer.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\">\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n");

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n\r\n\r\n\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 type set earlier. This works because output written so far is
      // still buffered and not yet committed.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
		// These three headers stop browsers and proxies from caching the page.
		response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
		response.setDateHeader("Expires",0);
      out.write("\r\n");
		response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n\r\n\r\n\r\n");

	CommandContext commandContext = null;
	Hashtable	strTable	= null;

	// A failure here is only printed, and rendering continues with whatever was assigned before
	// the exception.
	try {
		commandContext = (CommandContext)request.getAttribute("CommandContext");
		fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
		strTable = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", commandContext.getLocale());
	}
	catch (Exception e) 
	{
		e.printStackTrace();
	}


      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n");

  JSPHelper jspHelper = new JSPHelper(request);
  // Each parameter may be null, and string concatenation below then inserts the text null.
  String thisCategoryId = jspHelper.getParameter("categoryId");
  String thisMetaphorId = jspHelper.getParameter("metaphorId");
  String thisTreeId = jspHelper.getParameter("treeId");
  String thisGSLanguageId = jspHelper.getParameter("gsLanguageId");


  String languageURL =
	"/webapp/wcs/tools/servlet/GSLanguageView" +
        "?" + "gsLanguageId" + "=" + thisGSLanguageId;

  String gsQuestionList =
	"/webapp/wcs/tools/servlet/NewDynamicListView" +
        "?" + "ActionXMLFile" + "=guidedSell.GuidedSellQuestionList" +
	    "&cmd=GSQuestionListView" +
	"&treeId=" + thisTreeId;

	// The list URL is built in layers. For example, treeId 5, categoryId 7, metaphorId 2 and
	// gsLanguageId 3 give a frameURL ending in
	// treeId=5&orderby=questions&categoryId=7&metaphorId=2&viewLanguageId=3.
	String orderBy =
	  gsQuestionList +
	  "&" + "orderby" + "=" + "questions";

	String questionList =
	  orderBy +
	"&" + "categoryId" + "=" + thisCategoryId +
	"&" + "metaphorId" + "=" + thisMetaphorId;

	String frameURL =
	  questionList +
	  "&" + "viewLanguageId" + "=" + thisGSLanguageId;


      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<TITLE>");
      out.print(strTable.get("gsquestionsName"));
      // The script's visibleList forwards to the language frame only when that frame defines
      // visibleList.
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!-- \r\n\r\n   \tfunction visibleList(s){\r\n   \t\tif (this.language.visibleList)\r\n   \t\t{\r\n      \t\tlanguage.visibleList(s);\r\n   \t\t}\r\n\t}\r\n\r\n\tfunction getHelp(){\r\n\t\treturn \"MC.guidedsell.gsquestions.Help\";\r\n\t}\r\n\r\n\tfunction getNLSLanguageTitle() {\r\n\t\treturn \"");
      out.print(getNLString(strTable, "gsqlTitle"));
      out.write("\";\t\r\n\t}\r\n\t\r\n\tfunction getNLSInstruction(){\r\n\t\treturn \"<I>");
      out.print(getNLString(strTable, "gsqlLanguageText"));
      out.write("</I>\";\r\n\t}\r\n\t\r\n\tfunction getLanguageSelectText(){\r\n\t\tvar viewLabel = \"");
      out.print(getNLString(strTable, "gsquestionsViewName"));
      out.write("\";\r\n\t\tviewLabel = viewLabel + \" : \" ;\r\n\t\treturn viewLabel;\r\n\t}\r\n\r\n\r\n\tfunction languageListSelect(selSelectedObject){\r\n\t\tvar selValue = selSelectedObject.options[selSelectedObject.selectedIndex].value;\r\n\r\n\t\tif(selValue != null){\r\n\t\t\tvar url = \"/webapp/wcs/tools/servlet/GSQuestionListView?ActionXMLFile=guidedSell.GuidedSellQuestionList\";\r\n\t\t\turl = url + \"&");
      out.print("treeId");
      out.write("=");
      // String.valueOf turns a null parameter into the text null, and toJavaScript escapes the
      // value for the surrounding quoted literal.
      out.print(UIUtil.toJavaScript(String.valueOf(thisTreeId)));
      out.write("\";\r\n\t\t\turl = url + \"&");
      out.print("orderby");
      out.write("=");
      out.print("questions");
      out.write("\";\r\n\t\t\turl = url + \"&");
      out.print("categoryId");
      out.write("=");
      out.print(UIUtil.toJavaScript(String.valueOf(thisCategoryId)));
      out.write("\";\r\n\t\t\turl = url + \"&");
      out.print("metaphorId");
      out.write("=");
      out.print(UIUtil.toJavaScript(String.valueOf(thisMetaphorId)));
      out.write("\";\r\n\t\t\turl = url + \"&");
      out.print("viewLanguageId");
      // The selected language is copied into gsframe's form field, then the current selection is
      // cleared. Next, basefrm is loaded with location.replace, so no history entry is added, and
      // finally the progress indicator is shown. This URL targets GSQuestionListView directly
      // rather than NewDynamicListView.
      out.write("=\"+selValue;\r\n\t\t\tgsframe.generalForm.viewLanguageId.value=selValue;\r\n\t\t\tgsframe.selectDeselectAll();\r\n\t\t      gsframe.basefrm.location.replace(url);\r\n\t\t\ttop.showProgressIndicator(true);\r\n\t\t}\r\n\t}\r\n\r\n// -->\r\n</SCRIPT>\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<FRAMESET framespacing=\"0\" border=\"0\" frameborder=\"0\" rows=\"20%,80%\">\r\n\t\t<frame src=\"");
      // toHTML escapes the ampersands and other characters of the URL for the src attribute.
      out.print(toHTML(languageURL));
      out.write("\" name=\"language\" scrolling=auto title=\"");
      out.print(strTable.get("gsLanguageFrame"));
      out.write("\"/>\r\n\t\t<frame src=\"");
      out.print(toHTML(frameURL));
      out.write("\" name=\"gsframe\" title=\"");
      out.print(strTable.get("gsQuestionListFrame"));
      out.write("\"/>\r\n</FRAMESET>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded so that the error response is not mixed with a partial
      // frameset. The error is then passed to the page context.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_nstk.empty()) {
        ((Tag)_jspx_nstk.pop()).release();
      }
      // The page context is returned to the factory on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
