/*
 * Renders one panel of a member-group wizard as an HTML frameset whose inline JavaScript moves
 * form values to and from a model object that the parent wizard frame holds. The request must
 * carry a CommandContext attribute, whose locale selects the resource bundles and stylesheet. The
 * optional segmentId parameter picks the mode: when it is absent or blank the script handles the
 * group name and requires an organization lookup, and otherwise it stamps the given id on the
 * model. The General frame shows the entry form, and the OrgFrame frame starts blank and is
 * enlarged only while organization lookup results are shown.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

/**
 * Page servlet whose container calls _jspService once per request; apart from the one-time init
 * flag, nothing is kept between requests.
 */
public class _BuyMemberGroupWizardPanel2 extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase
	{

	/**
	 * Empty header text, printed into the head right after the title.
	 */
	static final String fHeader = "";
	/**
	 * Static, so one init per class is shared by every request and instance.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Runs once, guarded by _jspx_inited, before the first request is served; it has no body.
	 */
	public final void _jspx_init()
		throws org.apache.jasper.runtime.JspException
	{
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException
	{

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		JspWriter out = null;

		// Any tag handlers pushed here are released in the finally block, newest first.
		Stack _jspx_pageContextStack = new Stack();


		try
		{
			// Checks the flag again inside the lock so that two requests arriving together cannot
			// both run _jspx_init.
			if (!_jspx_inited)
			{
				synchronized (this)
				{
					if (!_jspx_inited)
					{
						_jspx_init();
						_jspx_inited = true;
					}
				}
			}
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, no session, an 8192-character buffer and automatic
			// flushing when that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");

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

			out.write("\r\n");

			out.write("\r\n");

			out.write("\r\n");

			out.write("\r\n\r\n\r\n");

			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

			out.write("\r\n");
			out.write("\r\n");
			// Declares UTF-8 in place of the ISO-8859-1 type set before the page context was
			// created, so the localized text printed below is labelled UTF-8.
			response.setContentType("text/html;charset=UTF-8");

			out.write("\r\n\r\n");

			response.setHeader("Pragma", "No-cache");

			out.write("\r\n");

			response.setDateHeader("Expires", 0);

			out.write("\r\n");

			response.setHeader("Cache-Control", "no-cache");

			out.write("\r\n\r\n");

			out.write("\r\n");

			out.write("\r\n\r\n");

	// Cast without a null check, so a request that lacks this attribute fails on the next line and
	// is handled by the catch block.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale jLocale = commandContext.getLocale();
	String webPrefix = UIUtil.getWebPrefix(request);

			out.write("\r\n\r\n");

// General console messages, organization-lookup messages and segmentation messages, each resolved
// for the request locale.
Hashtable RS = (Hashtable) ResourceDirectory.lookup("adminconsole.AdminConsoleNLS",jLocale);	
Hashtable rOE = (Hashtable) ResourceDirectory.lookup("adminconsole.OrgEntityNLS",jLocale);
Hashtable rSeg = (Hashtable) ResourceDirectory.lookup("segmentation.resources", jLocale);
if (RS==null)
	System.out.println("!!!! RS is null");

// Escaped for use inside a double-quoted JavaScript string literal, because these messages are
// printed straight into alertDialog calls.
String nameEmptyErrMsg = UIUtil.toJavaScript((String)RS.get("memberGroupGeneralNameEmpty"));
String maxLengthMsg = UIUtil.toJavaScript((String)RS.get("AdminConsoleExceedMaxLength"));

// A missing segmentId becomes "" so that the trim, equals and URL-encoding calls below never
// receive null; for example, a request without the parameter renders the create-style script.
String nestMbrGrpId = request.getParameter("segmentId");
if (nestMbrGrpId == null) 
	nestMbrGrpId = "";

			out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><TITLE>");
			out.print(UIUtil.toHTML((String)RS.get("memberGroupGeneralIndex")));
			out.write("</TITLE>\r\n");
			out.print(fHeader);
			out.write("\r\n<LINK rel=stylesheet href=\"");
			out.print(UIUtil.getCSSFile(commandContext.getLocale()));
			out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"initialize state\");\r\n\r\n\r\n  // Check model first\r\n  var o = parent.get(\"");
			out.print("segmentDetails");
			out.write("\", null);\r\n\r\n  var x = o.");
			out.print("segmentName");
			out.write(";\r\n  if( x !=null) {\r\n\t//alertDialog(\"Getting information from parent...\");\r\n\t");

	// Only when no id is given does the script copy the stored name into the name field; with an
	// id, the field keeps whatever the General view loaded.
	if( nestMbrGrpId == null || nestMbrGrpId.trim().length()==0){

			out.write("\r\n\tGeneral.document.wizard1.name.value = o.");
			out.print("segmentName");
			out.write("\r\n\t");
} 

			out.write("\r\n\tGeneral.document.wizard1.desc.value = o.");
			out.print("description");
			out.write(";  \r\n  }\t\r\n\r\n  // If no data exists in model (new or change directly from dynamic list, then get data from databean)\r\n  else {\r\n  \t//alertDialog(\"Getting information from bean...\");\r\n  \r\n  }\r\n  \r\n  if (parent.get(\"orgname\") != null) \r\n      General.document.wizard1.orgname.value = parent.get(\"orgname\");\r\n\r\n\r\n  if (parent.get(\"");
			out.print("segmentExists");
			out.write("\", false)) {\r\n      parent.remove(\"");
			out.print("segmentExists");
			out.write("\");\r\n      alertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rSeg.get("nameNotAvailable")));
			out.write("\");\r\n  }\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   \r\n   //alertDialog(\"save panel data\");\r\n   \r\n    var o = parent.get(\"");
			out.print("segmentDetails");
			out.write("\", null);\r\n\r\n    ");
	// Mirrors the load step: the typed name is written back to the model only when no id is given.
	if( nestMbrGrpId == null || nestMbrGrpId.trim().length()==0){
			
			out.write("\r\n    o.");
			out.print("segmentName");
			out.write(" = General.document.wizard1.name.value;\r\n");
} 

			out.write("\r\n    if(General.document.wizard1.desc.value != null) {\r\n\t    o.");
			out.print("description");
			out.write(" = General.document.wizard1.desc.value;\r\n    }\r\n    o.");
			// Every save sets the usage type to the fixed string "-2".
			out.print("usageTypeId");
			out.write(" = \"-2\";\r\n    \r\n    \r\n    ");
// With an id, the escaped id goes onto the model. Without one, the script reads orgId from the
// parent and returns early when it is missing, so ownerId is stored only after a lookup has
// succeeded.
if (nestMbrGrpId != null  && !nestMbrGrpId.equals("")) {
			out.write("\r\n    o.");
			out.print("id");
			out.write(" = \"");
			out.print(UIUtil.toJavaScript(nestMbrGrpId));
			out.write("\";\r\n    ");
} else {
			out.write("\r\n    var orgId = parent.get(\"orgId\");\r\n    if(orgId == null) {\r\n  \treturn;\r\n    } else {\r\n    \tparent.put(\"");
			out.print("ownerId");
			out.write("\", orgId);\r\n    }\r\n    ");
}
			// The emitted validator rejects an empty name, a name over 254 UTF-8 bytes and a
			// description over 32700. Without an id it also requires a looked-up orgId and that
			// the org field still equals the looked-up name; for example, a lookup stores "Sales"
			// and the user then types "Sales2", so the lookup message appears and the wizard stays
			// on this panel.
			out.write("\r\n    \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    //alertDialog(\"validate panel data\");\r\n\r\n  if (isEmpty(General.document.wizard1.name.value))\r\n  {\r\n      alertDialog(\"");
			out.print(nameEmptyErrMsg);
			out.write("\");\r\n      return false;\r\n  } \r\n  if (!isValidUTF8length(General.document.wizard1.name.value, 254))\r\n  {\r\n      General.document.wizard1.name.select();\r\n      alertDialog(\"");
			out.print(maxLengthMsg);
			out.write("\");\r\n      return false;\r\n  }\r\n  if (!isValidUTF8length(General.document.wizard1.desc.value, 32700))\r\n  {\r\n      General.document.wizard1.desc.select();\r\n      alertDialog(\"");
			out.print(maxLengthMsg);
			out.write("\");\r\n      return false;\r\n  }\r\n  \r\n  var id = \"");
			out.print(UIUtil.toJavaScript(nestMbrGrpId));
			out.write("\";\r\n  if (id == null || id == \"\") {\r\n     var orgname = General.document.wizard1.orgname.value;\r\n     var oId = parent.get(\"orgId\",null);\r\n     if (oId == null)  { \r\n  \talertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rOE.get("lookUp")));
			out.write("\");\r\n  \treturn false;\r\n     }\r\n        \r\n     var temp = parent.get(\"orgname\");\r\n     if (temp != null && temp != orgname) {\r\n  \talertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rOE.get("lookUp")));
			// findOrg sets the frameset rows to 60% and the rest, then submits the typed name to
			// the lookup list in OrgFrame. setLookupValue is called with null for both values when
			// there are too many matches; otherwise it records orgId and orgname in the parent. In
			// both cases it restores full height to the form and blanks OrgFrame.
			out.write("\");\r\n  \treturn false;\r\n     }\r\n  }\r\n\r\n   return true;\r\n}\r\n\r\nfunction findOrg() \r\n{\r\n\tvar orgname = trim(General.document.wizard1.orgname.value);\r\n\tdocument.all.OrgTopFrame.rows = \"60%, *\";\r\n\t\r\n      \tvar url = \"NewDynamicListView?\";\r\n      \tvar urlPara = new Object();\r\n      \turlPara.ActionXMLFile\t='buyerconsole.BuyOrgEntityLookup';\r\n\turlPara.cmd\t\t='BuyOrgEntityLookupView';\r\n\turlPara.name\t\t= orgname;\r\n\t\r\n      \ttop.mccmain.submitForm(url, urlPara, 'OrgFrame');\r\n} \r\n\r\nfunction setLookupValue(orgname, orgId)\r\n{\r\n\tif (orgname == null && orgId == null) {\r\n\t\talertDialog(\"");
			out.print(UIUtil.toJavaScript((String)rOE.get("tooManyOrgEntityToList")));
			out.write("\");\r\n\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n\t\tOrgFrame.location.href = \"");
			out.print(webPrefix);
			out.write("tools/buyerconsole/blank.html\";\r\n\t} else {\r\n\t\tGeneral.document.wizard1.orgname.value = orgname;\r\n\t\tparent.put(\"orgId\", orgId);\r\n\t\tparent.put(\"orgname\", orgname);\r\n\t\tdocument.all.OrgTopFrame.rows = \"100%, *\";\r\n\t\tOrgFrame.location.href = \"");
			out.print(webPrefix);
			out.write("tools/buyerconsole/blank.html\";\r\n\t}\r\n}\r\n\r\nfunction setContentFrameLoaded()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n <FRAMESET ROWS=\"100%,*\" ID=\"OrgTopFrame\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n      <FRAME NAME=\"General\"\r\n               SRC=\"BuyMemberGroupGeneralView?nestMbrGrpId=");
			// The id is URL-encoded as UTF-8 so that characters such as & or spaces cannot break
			// the General frame's query string.
			out.print(URLEncoder.encode(nestMbrGrpId, "UTF-8"));
			out.write("\" \r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"  \r\n               NORESIZE\r\n               SCROLLING=\"no\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n      <FRAME NAME=\"OrgFrame\" \r\n               SRC=\"");
			out.print(webPrefix);
			out.write("tools/buyerconsole/blank.html\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n  </FRAMESET>\r\n</html>\r\n");
		}
		catch (Throwable t)
		{
			// Drops whatever output is still buffered, so the error page is not appended to a
			// half-written frameset, then passes the throwable to the page context.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		}
		finally
		{
			// Runs on success and on failure alike, releasing tag handlers and then returning the
			// page context to the factory; each step is skipped when there is nothing to release.
			while (!_jspx_pageContextStack.empty())
				((Tag)_jspx_pageContextStack.pop()).release();
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}


}
