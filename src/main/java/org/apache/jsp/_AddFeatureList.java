/*
 * Renders a wizard panel that lists features still available to add, lets the user tick some of
 * them, and moves the ticked ones into the list of chosen features. On the server side the page
 * only looks up the locale's stylesheet link and message bundle through the request's
 * CommandContext. It writes them, with escaped request parameters, into fixed HTML and script. The
 * feature data lives in the browser: the page script reads the vectorDataAdd vector from the top
 * frame, draws one row per entry, and on addSelectedFeaturestoList writes both vectors back.
 * validatePanelData rejects the panel while no box is ticked.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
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

public class _AddFeatureList extends HttpJspBase {

  /**
   * Static, so one value is shared by every request to this page; each request rebuilds it at the
   * CommandContext lookup before printing it in the HEAD.
   */
  static String fHeader = "";

  /**
   * Returns the bundle entry escaped for a JavaScript string literal; any exception, such as a
   * null bundle or a non-String value, is swallowed and yields the empty string.
   */
  private String getNLString(Hashtable RB, String index){
	String str = "";
	try {
		str = UIUtil.toJavaScript((String)RB.get(index));
	} catch(Exception exc){
		exc.toString();
	}
	return str;
  }
	  
  private String toHTML(Object o) {
	String str = "";  
	try {
		str = UIUtil.toHTML((String)o);
	} catch(Exception exc){
		exc.toString();
	}
	return str;
  }

  // escapes a request value for use inside a JavaScript string literal; null becomes "null"
  private static String escapeJS(String s) {
	String str = String.valueOf(s);
	StringBuffer buf = new StringBuffer(str.length());
	for (int i = 0; i < str.length(); i++) {
		char c = str.charAt(i);
		// Quotes, backslash, markup characters, control characters and the two Unicode line
		// separators are escaped, because any of them could end the literal or the script block it
		// is printed into.
		if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < ' '
				|| c == '\u2028' || c == '\u2029') {
			buf.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
		} else {
			buf.append(c);
		}
	}
	return buf.toString();
  }

  private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;

    Stack _jspx_resourceStack = new Stack();

  	
    try {
      // The flag is checked again inside the lock so a thread that waited for the lock does not
      // run _jspx_init a second time.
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
      // No error page URL, no session, an 8192-byte buffer and auto-flush; with the buffer this
      // size the short text written before the UTF-8 content type below is not yet sent.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright International Business Machines Corporation. 2002\r\n//*     All rights reserved.\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------\r\n-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      // Replaces the ISO-8859-1 charset set above; this works only because nothing has been
      // flushed to the client yet.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");

    // no cache
    response.setHeader("Pragma","No-cache");
      out.write("\r\n");
    response.setDateHeader("Expires", 0);
      out.write("\r\n");
    response.setHeader("Cache-Control","no-cache");

      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

Hashtable productAdvisorRB = null;


try{
	// If the attribute is missing or a lookup fails, the exception is only printed,
	// productAdvisorRB stays null, and fHeader keeps whatever the previous request stored.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

	fHeader = "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(cmdContext.getLocale()) + "'>";

        productAdvisorRB = (Hashtable)ResourceDirectory.lookup("productAdvisor.productAdvisorRB", cmdContext.getLocale());
}
catch (Exception ex)
{
	ex.printStackTrace();
}


      out.write("\r\n<HTML>\r\n<HEAD>\r\n ");
      out.print(fHeader);
      out.write("\r\n<TITLE>");
      // Printed raw rather than through getNLString, so a missing key shows as the text "null".
      out.print(productAdvisorRB.get("addFeatureListTitle"));
      out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></script>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/productadvisor/paCommon.js\"></script>\r\n<script language=\"javascript\">\r\n\r\ntop.mccmain.mcccontent.isInsideWizard = function() {\r\n       return true;\r\n}\r\n\r\nfunction loadPanelData()\r\n{\r\nparent.loadFrames();\r\nif (parent.parent.setContentFrameLoaded) {\r\n\tparent.parent.setContentFrameLoaded(true);\r\n}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n var checked = getChecked();\r\n if(checked.length <= 0)\r\n {\r\n  alertDialog(\"");
      out.print(getNLString(productAdvisorRB, "msgNoFeatureSelected"));
      // getChecked returns the names of the ticked row checkboxes, which are the row indices;
      // createRemoveVector starts numbering after the largest existing sequence, e.g. sequences 2
      // and 5 in vectorDataRemove give the new items 6 and 7. It removes the moved items from
      // vector only after the loop, because removing earlier would shift the indices still to be
      // read.
      out.write("\");\r\n  return false;\r\n }\r\n else\r\n {\r\n  return true;\r\n }\r\n}\r\n\r\nvar vector = top.get(\"vectorDataAdd\",null);\r\nvector = sortVector(vector);\r\nvar numberOfFeatures = size(vector);\r\n\r\nfunction getChecked() {\r\n  var checkeds = new Vector;\r\n  for (var i=0; i<document.addFeatureListForm.elements.length; i++) {\r\n    var e = document.addFeatureListForm.elements[i];\r\n    if (e.type == 'checkbox') {\r\n      if (e.name != 'select_deselect' && e.checked && !checkeds.contains(e.name)) {\r\n        checkeds.addElement(e.name);\r\n      }\r\n      if (e.name != 'select_deselect' && !e.checked && checkeds.contains(e.name)) {\r\n        checkeds.removeElement(e.name);\r\n      }\r\n    }\r\n  }\r\n\treturn checkeds.container;\r\n}\r\n\r\n\r\nfunction createRemoveVector(){\r\n\tvar remV = top.get(\"vectorDataRemove\");\r\n\tvar checked = getChecked();\r\n\tvar obj = new Object();\r\n\r\n\t//getting the last object\r\n\tvar length = size(remV);\r\n\tvar seqNumber = 0;\t\r\n\tif(length != 0){\r\n\t\tfor(var i=0;i<size(remV);i++){\r\n\t\t\tobj = elementAt(i,remV);\r\n\t\t\tvar tempSeq = obj.sequence-(-0);\r\n\t\t\tif(tempSeq > seqNumber){\r\n\t\t\t\tseqNumber = tempSeq;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\r\n\tvar objArray = new Array();\r\n\tfor(var i=0;i<checked.length;i++){\r\n\t\tobj = elementAt(checked[i],vector);\r\n\t\tobj.display = \"1\";\r\n\t\tobj.sequence = ++seqNumber;\r\n\t\tobjArray[i] = obj;\r\n\t\taddElement(obj,remV);\r\n\t}\r\n\tfor(var i=0;i<objArray.length;i++){\r\n\t\tpaRemoveElement(objArray[i],vector);\r\n\t}\r\n\ttop.put(\"vectorDataAdd\",vector);\r\n\ttop.put(\"vectorDataRemove\",remV);\r\n}\r\n\r\n\r\nfunction addSelectedFeaturestoList(){\r\n\tcreateRemoveVector();\r\n}\r\n\r\n</SCRIPT>\r\n\r\n<script language=\"javascript\">\r\n\tvar from = \"");
      // fromMetaphor decides where the last breadcrumb entry points: "PC" selects the comparer
      // dialog, any other value, including a missing one, selects the explorer dialog.
      out.print(escapeJS(request.getParameter("fromMetaphor")));
      out.write("\";\r\n\tif( from == \"PC\")\r\n\t{\r\n\ttop.mccbanner.trail[top.mccbanner.counter-1].location = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.ProductComparerDialog&categoryId=\"+");
      // Each parameter is escaped and wrapped in double quotes here, so it lands in the script as
      // a string literal joined into the URL.
      out.print("\"" + escapeJS(request.getParameter("categoryId")) + "\"");
      out.write("+\"&storeId=\"+");
      out.print("\"" + escapeJS(request.getParameter("storeId")) + "\"");
      out.write("+\"&languageId=\"+");
      out.print("\"" + escapeJS(request.getParameter("languageId")) + "\"");
      out.write("+\"&fromPACat=0\";\r\n\t}\r\n\telse\r\n\t{\r\n\ttop.mccbanner.trail[top.mccbanner.counter-1].location = \"/webapp/wcs/tools/servlet/DialogView?XMLFile=productAdvisor.ProductExplorerDialog&categoryId=\"+");
      out.print("\"" + escapeJS(request.getParameter("categoryId")) + "\"");
      out.write("+\"&storeId=\"+");
      out.print("\"" + escapeJS(request.getParameter("storeId")) + "\"");
      out.write("+\"&languageId=\"+");
      out.print("\"" + escapeJS(request.getParameter("languageId")) + "\"");
      out.write("+\"&fromPACat=0\";\r\n\t}\r\n\r\n</Script>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\">\r\n<FORM NAME=\"addFeatureListForm\">\r\n");
      out.print(comm.startDlistTable((String)productAdvisorRB.get("addFeatureListTitle")));
      out.write("\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)productAdvisorRB.get("addFeatureCodeColumn"), "", false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)productAdvisorRB.get("featureDescriptionColumn"), "", false));
      out.write("\r\n");
      out.print(comm.endDlistRow());
      // The checkbox for row i is named i, which ties getChecked's result back to vector
      // positions; rowselect alternates 1 and 2 to style every other row differently.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\tvar rowselect = 1;\r\n\t\tfor(var i=0;i<numberOfFeatures;i++) {\r\n\t\tvar object =  new Object();\r\n\t\tobject = elementAt(i,vector);\r\n\t\tstartDlistRow(rowselect);\r\n\t\taddDlistCheck(i+\"\");\r\n\t\taddDlistColumn(object.displayColumnName, \"none\");\r\n\t\taddDlistColumn(object.description, \"none\");\r\n\t\tendDlistRow()\r\n\t\tif(rowselect == 1){\r\n\t\t\trowselect = 2;\r\n\t\t} else {\r\n\t\t\trowselect = 1;\r\n\t\t}\r\n\t}\r\n</script>\r\n");
      out.print(comm.endDlistTable());
      // The table is always drawn; with no features left, the bundle's empty-list message is
      // written below its header.
      out.write("\r\n\r\n<script language=\"javascript\">\r\n\r\n\t if (numberOfFeatures == 0)\r\n\t   {\r\n\t\tdocument.writeln(\"<P>");
      out.print(getNLString(productAdvisorRB, "addFeatureListEmpty"));
      out.write("\");\r\n       }\r\n</script>\r\n\r\n</FORM>\r\n<script language=\"javascript\">\r\n\tparent.afterLoads();\r\n</script>\r\n\r\n</BODY>\r\n</HTML>\r\n");
    } catch (Throwable t) {
        // Discards partly buffered page output so the error handling does not append to half a
        // page.
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
        while(!_jspx_resourceStack.empty()) ((Tag) _jspx_resourceStack.pop()).release();
        // Runs whether or not the page failed, releasing any tag handlers on the stack and then
        // the page context taken from the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
