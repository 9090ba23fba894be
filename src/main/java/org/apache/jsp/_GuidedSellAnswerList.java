/*
 * Renders the guided-sell answer list page for one concept. It reads the conceptId, categoryId,
 * treeId and metaphorId request parameters and activates a data bean for that concept. It then
 * writes an HTML page whose script holds the bean's answers as a JavaScript vector. The table
 * heading is built on the server with the comm helpers, while the rows, the empty-list message and
 * the new, change and remove functions run in the browser, using the included script files and the
 * parent frames. Localized text comes from a resource bundle looked up for the command context's
 * locale, and request values written into script pass through toJSLiteral.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.pa.tools.guidedsell.beans.GuidedSellAnswerListDataBean;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _GuidedSellAnswerList extends HttpJspBase {

/**
 * Static, so the stylesheet link built in _jspService is shared by all requests; each request
 * overwrites it before printing it, unless the lookup block throws before the assignment.
 */
static String fHeader = "";

	/*
	 * utility method to do a look-up into the nls resourcebundles
	 * and return value after doing a toJavaScript() on it
	 */
	private String getNLString(Hashtable rBundle, String key) {
		// Starts empty, so a null bundle (NullPointerException), a non-String value
		// (ClassCastException) or any exception from the conversion all give an empty string in
		// the emitted script.
		String str = "";
		try {
			str = UIUtil.toJavaScript((String)rBundle.get(key));
		} catch( Exception e ) {
			e.toString();
		}
	
		return str;
	}


	/*
	 * utility method to convert the given value to HTML
	 * by doing a toHTML() on it
	 */
	private String toHTML( Object key ) {
		String str = "";
		try {
			// The cast throws ClassCastException for a non-String argument, and the catch turns
			// that into the empty result.
			str = UIUtil.toHTML((String)key);
		} catch( Exception e ) {
			e.toString();
		}
		return str;
	}


	/*
	 * quotes a request value as a JavaScript string literal so it
	 * cannot break out of the surrounding script
	 */
	private String toJSLiteral( String value ) {
		// Returns the bare word null, not a quoted string, so an absent parameter becomes a
		// JavaScript null; concatenated onto a URL in the page's script it shows as the text null.
		if (value == null) {
			return "null";
		}
		StringBuffer buf = new StringBuffer("\"");
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// Only ASCII letters and digits pass through unchanged; the c < 128 test sends
			// non-ASCII letters, which isLetterOrDigit would accept, to the escaped path.
			if (c < 128 && Character.isLetterOrDigit(c)) {
				buf.append(c);
			} else {
				String hex = Integer.toHexString(c);
				buf.append("\\u").append("0000".substring(hex.length())).append(hex);
			}
		}
		return buf.append("\"").toString();
	}


  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    Stack _jspxTagObjects = new Stack();


    try {
      // The second check inside the lock stops two threads that both saw false from both running
      // _jspx_init.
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
      // The arguments give no error page URL, no session, an 8192-character buffer and autoflush;
      // the buffer lets the content type and cache headers below be set after the first writes,
      // since that output is still held in the buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

// Stays null if the lookup below throws; the later rBundle.get calls then throw, and the outer
// catch passes the error to handlePageException.
Hashtable rBundle = null;
	try {
		// get the CommandContext
		CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");

		// build the HTML header
		fHeader = "<LINK rel='stylesheet' href='" +
			  UIUtil.getCSSFile(cmdContext.getLocale()) +
			  "'>";
		// get the resource bundle for this locale
		rBundle = (Hashtable)ResourceDirectory.lookup("guidedSell.guidedSellRB", cmdContext.getLocale());
	} catch(Exception e) {
		e.printStackTrace();
	}

      out.write("\r\n\r\n\r\n");
      out.write("\r\n");
 
	// request parameters
	String conceptId = request.getParameter("conceptId");
	// These parameters and conceptId above are null when absent; apart from the bean's concept id,
	// they reach the page only through toJSLiteral.
	String categoryId = request.getParameter("categoryId");
	String treeId = request.getParameter("treeId");
	String metaphorId = request.getParameter("metaphorId");

	// create the data bean for the concept and activate it
	GuidedSellAnswerListDataBean dataBean = new GuidedSellAnswerListDataBean();
	// The concept id is set before activation so that the bean is populated for that concept.
	dataBean.setConceptId(conceptId);

	DataBeanManager.activate(dataBean, request);

	// get the vector of guided sell answers
	Vector data = dataBean.getGuidedSellAnswerData();

      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<TITLE>");
      out.print( rBundle.get("gsalTitle") );
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gscommon.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/guidedsell/gsanswerlist.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!-- hide script from old browsers -->\r\n");
 // Emits a script declaration of gsAnswerVect holding the bean's answers. The script that follows
 // merges each one through updateAnswerList when getVectorOfAnswers already has entries. Otherwise
 // it adopts gsAnswerVect as the answer vector.
 out.print(UIUtil.toJSVector("gsAnswerVect",data));
      out.write("\r\nvar anslist = getVectorOfAnswers();\r\nif(size(anslist) != 0)\r\n{\r\n\tfor(var i=0; i<size(gsAnswerVect) ; i++)\r\n\t{\r\n\t\tvar obj = elementAt(i,gsAnswerVect);\r\n\t\tupdateAnswerList(obj);\r\n\t}\r\n} else {\r\n\tsetVectorOfAnswers(gsAnswerVect);\r\n}\r\n\r\n\r\n\r\nfunction myRefreshButtons()\r\n{\r\n\tparent.refreshButtons();\r\n\tvar checked = parent.getChecked();\r\n\tif(checked.length == 1)\r\n\t{\r\n\t\tvar gsAnswerList = getVectorOfAnswers();\r\n\t\tvar index = checked[0];\r\n\t\tif(index==0) {\r\n\t\t\tdisableButton(parent.buttons.buttonForm.moveUpButtonButton);\r\n\t\t}\r\n\t\tif(index==(size(gsAnswerList)-1)) {\r\n\t\t\tdisableButton(parent.buttons.buttonForm.moveDownButtonButton);\r\n\t\t}\r\n\r\n\t}\r\n}\r\n\r\nfunction onLoad(){\r\n\tparent.loadFrames();\r\n\r\n}\r\n\r\nfunction getUserNLSTitle()\r\n{\r\n\treturn '';\r\n}\r\n\r\nfunction newGSAnswer()\r\n{\r\n\t//var gsAnswerList = top.get(\"gsAnswerList\");\r\n\t//top.saveData(gsAnswerList,\"gsAnswerList\");\r\n\r\n\tif((parent.parent.getChanged() && confirmDialog(\"");
      // Written inside a double-quoted script string, which is why the text goes through
      // getNLString's toJavaScript conversion.
      out.print(getNLString(rBundle, "gsChangesLostConfirmation"));
      out.write("\")) || !parent.parent.getChanged())\r\n\t{\r\n\t\tremoveTopContents();\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=guidedSell.GuidedSellAnswerDialog\";\r\n\t\tvar selected = parent.parent.language.listForm.listSelect.options[parent.parent.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
      out.print("gsLanguageId");
      out.write("=\"+selected;\r\n\t\turl += \"&");
      out.print("createNew");
      out.write("=true\";\r\n\t\turl += \"&");
      out.print("categoryId");
      out.write("=\"+");
      // toJSLiteral supplies its own quotes, so the emitted script appends a quoted literal
      // instead of the raw parameter text.
      out.print(toJSLiteral(categoryId));
      out.write(";\r\n\t\turl += \"&");
      out.print("treeId");
      out.write("=\"+");
      out.print(toJSLiteral(treeId));
      out.write(";\r\n\t\turl += \"&");
      out.print("conceptId");
      out.write("=\"+");
      out.print(toJSLiteral(conceptId));
      out.write(";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
      // Unlike getNLString, this conversion has no catch of its own, so a failure here reaches the
      // outer catch.
      out.print(UIUtil.toJavaScript((String)rBundle.get("gsAnswerName")));
      out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction changeGSAnswer()\r\n{\r\n\tvar checked = parent.getChecked();\r\n\tvar index = checked[0];\r\n\tvar gsAnswerList = getVectorOfAnswers();\r\n\tvar object = elementAt(index,gsAnswerList);\r\n\tvar conceptId = object.conceptId;\r\n\r\n\tif((parent.parent.getChanged() && confirmDialog(\"");
      out.print(getNLString(rBundle, "gsChangesLostConfirmation"));
      out.write("\")) || !parent.parent.getChanged())\r\n\t{\r\n\t\tremoveTopContents();\t\r\n\t\tvar url = \"/webapp/wcs/tools/servlet/NotebookView?XMLFile=guidedSell.GuidedSellAnswerNotebook\";\r\n\t\tvar selected = parent.parent.language.listForm.listSelect.options[parent.parent.language.listForm.listSelect.options.selectedIndex].value;\r\n\t\turl += \"&");
      out.print("gsLanguageId");
      out.write("=\"+selected;\r\n\t\turl += \"&");
      out.print("createNew");
      out.write("=false\";\r\n\t\turl += \"&");
      out.print("fromPage");
      out.write("=");
      out.print("fromNewChangeAnswer");
      out.write("\";\r\n\t\turl += \"&");
      out.print("forChange");
      out.write("=true\";\r\n\t\turl += \"&");
      out.print("categoryId");
      out.write("=\"+");
      out.print(toJSLiteral(categoryId));
      out.write(";\r\n\t\turl += \"&");
      out.print("metaphorId");
      out.write("=\"+");
      out.print(toJSLiteral(metaphorId));
      out.write(";\r\n\t\turl += \"&");
      out.print("treeId");
      out.write("=\"+");
      out.print(toJSLiteral(treeId));
      out.write(";\r\n\t\turl += \"&");
      out.print("conceptId");
      out.write("=\"+conceptId;\r\n\t\turl += \"&");
      // The conceptId just appended is the script variable read from the checked row, while
      // parentConceptId carries the request's conceptId, the concept whose answers are listed.
      out.print("parentConceptId");
      out.write("=\"+");
      out.print(toJSLiteral(conceptId));
      out.write(";\r\n\t\tif (top.setContent) {\r\n\t\t\ttop.setContent(\"");
      out.print(UIUtil.toJavaScript((String)rBundle.get("gsAnswerChangeName")));
      out.write("\", url, true);\r\n\t\t} else {\r\n\t\t\tparent.location.replace(url);\r\n\t\t}\r\n\t}\r\n}\r\n\r\n\r\n\r\nfunction savePanelData()\r\n{\r\n\t//parent.parent.parent.put(\"gsAnswerList\",getVectorsOfAnswers());\r\n\t//parent.parent.parent.put(\"gsAnswerRemoveList\",getVectorsOfRemovedAnswers());\r\n}\r\n\r\n\r\nfunction removeGSAnswer()\r\n{\r\n\tvar checked = parent.getChecked();\r\n\tif (checked.length > 0)\r\n\t{\r\n\t\tif(confirmDialog(\"");
      // Answers are removed only after this confirmation and only when at least one row is
      // checked; refreshTable then redraws the list.
      out.print(getNLString(rBundle, "gsalRemoveAnswerConfirmation"));
      out.write("\"))\r\n\t\t{\r\n\t\t\tremoveSelectedAnswers();\r\n\t\t\trefreshTable();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nvar rowselect = 1;\r\nvar gsAnswerList = getVectorOfAnswers();\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n\t<FORM NAME=\"GSAnswerListForm\" >\r\n\t");
      // The heading row is built on the server. The check-all box calls parent.selectDeselectAll
      // and then myRefreshButtons, which disables move up on the first row and move down on the
      // last when exactly one row is checked.
      out.print(comm.startDlistTable("guidedSellAnswerList"));
      out.write("\r\n\t");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\t");
      out.print(comm.addDlistCheckHeading(true,"parent.selectDeselectAll();myRefreshButtons()"));
      out.write("\r\n\t");
      out.print(comm.addDlistColumnHeading((String)rBundle.get("gsalAnswers"), null, false));
      out.write("\r\n\t");
      out.print(comm.endDlistRow());
      // Rows are added in the browser, one per element of gsAnswerList, with check index i and
      // rowselect alternating 1, 2, 1 to switch the row style.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\tfor(var i = 0;i<size(gsAnswerList);i++) {\r\n\t\tvar gsAnswer =  new Object();\r\n\t\tgsAnswer = elementAt(i,gsAnswerList);\r\n\t\tstartDlistRow(rowselect);\r\n\t\taddDlistCheck(i,\"parent.setChecked();myRefreshButtons()\");\r\n\t\taddDlistColumn(gsAnswer.conceptName, \"none\");\r\n\t\tendDlistRow();\r\n\t\tif(rowselect == 1){\r\n\t\t\trowselect = 2;\r\n\t\t} else {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\t}\r\n</script>\r\n\r\n");
      out.print(comm.endDlistTable());
      // When the list is empty, the browser writes the localized gsalEmpty text below the table.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\t if (size(gsAnswerList) == 0)\r\n\t   {\r\n\t\tdocument.writeln(\"<P>");
      out.print(getNLString(rBundle, "gsalEmpty"));
      out.write("\");\r\n\t   } \t\r\n</script>\r\n\t\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\" >\r\n<!--\r\nparent.afterLoads();\r\n//-->\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // An exception discards whatever page output is still buffered, so the error output is not
      // mixed with a half-written list, and handlePageException then takes over.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike: it releases any tag handlers left on the stack, then
      // returns the page context to the factory.
      while (!_jspxTagObjects.empty())
        ((Tag) _jspxTagObjects.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
