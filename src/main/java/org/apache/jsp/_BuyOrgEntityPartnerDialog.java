/*
 * Renders a dialog panel for picking a partner group for a reseller organization, given the
 * reseller and distributor member ids and an optional preselected group id from request
 * parameters. It loads both organizations' names and the distributor's member groups, then writes
 * an HTML page with a single select list holding those groups. The page's JavaScript preselects
 * the requested group when it loads. It also hands the reseller id and the chosen group id to the
 * parent frame through savePanelData. validatePanelData reacts to the placeholder entry that
 * appears when no groups were found.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * Each request goes through _jspService, which builds the whole page in one pass from request
 * parameters and lookups, and keeps no per-request state in fields.
 */
public class _BuyOrgEntityPartnerDialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

        static final String fHeader = "";
    private static boolean _jspx_inited = false;

   public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }



  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

     JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspxTagObjects = new Stack();



        try {

            // Double-checked test on the static flag makes _jspx_init run once, before the first
            // request renders, even when requests arrive at the same time.
            if (! _jspx_inited) {
              synchronized (this) {
                if (! _jspx_inited) {
                  _jspx_init();
                  _jspx_inited = true;
                }
              }
            }

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no error page URL, no session, an 8192-character output buffer and
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//* \r\n");
      out.write("//* (c) Copyright IBM Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("-->  \r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write(" \r\n");
      out.write(" \r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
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
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      // The no-cache headers and an Expires of 0 below stop browsers and proxies from showing a
      // cached copy of the dialog.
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
// The command context must already be a request attribute; if it is missing, the next line throws,
// and the outer catch hands the failure to the page's exception handling.
CommandContext cmdContext = (CommandContext) request.getAttribute("CommandContext");
Locale jLocale = cmdContext.getLocale();

String prefix = UIUtil.getWebPrefix(request);
      out.write("\r\n");
// Display strings for the page come from this locale-specific table; a key missing from it reaches
// UIUtil.toHTML or toJavaScript as null.
Hashtable orgEntityRolesNLS = (Hashtable)ResourceDirectory.lookup("buyerconsole.BuyOrgEntityNLS", jLocale);	

String exceedMaxLengthErr = (String) ((Hashtable)ResourceDirectory.lookup("buyerconsole.BuyAdminConsoleNLS", cmdContext.getLocale())).get("AdminConsoleExceedMaxLength");
exceedMaxLengthErr = UIUtil.toJavaScript(exceedMaxLengthErr);

// The orgEntityId parameter names the reseller, distributorId the distributor whose groups are
// listed, and mbrGrpId the group to preselect, which may be absent.
String userOuterEntityId = request.getParameter("orgEntityId");
String distributorId = request.getParameter("distributorId");
String userPartnerId = request.getParameter("mbrGrpId");


String userEntityId = "0";
int userRoleId = 1;
String roleId = "";
Vector outerEntityGroups = new Vector();
String userId = "";

// Only the reseller's name is read from this bean, shown under the reseller label further down.
OrgEntityDataBean orgBean = new OrgEntityDataBean();
orgBean.setDataBeanKeyMemberId(userOuterEntityId);
orgBean.populate(); 

// The distributor's name is read here once and printed in the page body.
OrgEntityDataBean distBean = new OrgEntityDataBean();
distBean.setDataBeanKeyMemberId(distributorId);
distBean.populate(); 
String distributorName = distBean.getOrgEntityName();


// Each group the distributor belongs to becomes a two-element array of name then id. Any
// exception, such as a non-numeric or missing distributorId making new Long fail, is swallowed.
// That leaves the list empty or holding only the groups read before the failure.
try {
	MemberGroupAccessBean partnerbean = new MemberGroupAccessBean();
	Enumeration memberGroups = partnerbean.findByMember(new Long(distributorId));
	for (;memberGroups.hasMoreElements();) {
		partnerbean = (MemberGroupAccessBean) (memberGroups.nextElement());
		String pName = partnerbean.getMbrGrpName();
		String pId = partnerbean.getMbrGrpId();
		outerEntityGroups.addElement(new String[]{pName, pId});	

	}
} catch (Exception e) {}      


      out.write("\r\n\r\n   \r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><title>");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("OrgEntityRolesHead")));
      out.write("</title>\r\n");
      out.print("");
      out.write("\r\n<LINK rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(cmdContext.getLocale()));
      out.write("\" type=\"text/css\">\r\n<style type='text/css'>\r\n.selectWidth {width: 350px;}\r\n</style>\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(prefix);
      out.write("javascript/tools/common/SwapList.js\"></script>\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
      out.print(prefix);
      out.write("javascript/tools/common/Util.js\"></script>\r\n\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\nfunction initializeState()\r\n{\r\n\tfor (var i=0; i < document.f1.SelectGroup.length; i++) {\r\n\t\tif ('");
      // A null mbrGrpId prints as the text null inside the quotes, so the loop selects an option
      // only if its value is literally null. Otherwise the browser's default first option stays
      // selected.
      out.print(userPartnerId == null ? null : UIUtil.toJavaScript(userPartnerId));
      out.write("' == document.f1.SelectGroup[i].value) \r\n\t\t\tdocument.f1.SelectGroup[i].selected = true;\r\n\t}\r\n\t\r\n\tif (parent.setContentFrameLoaded) {\r\n   \t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n}\r\n\r\nfunction savePanelData()\r\n{  \r\n\tvar index = document.f1.SelectGroup.selectedIndex;\r\n\tvar pId = document.f1.SelectGroup[index].value;\r\n\t\r\n\tparent.put(\"");
      out.print("userIds");
      out.write("\",\"");
      // savePanelData stores the reseller id under userIds and the selected option's value under
      // segmentId in the parent frame. When no groups exist, that value is nogroup.
      out.print(userOuterEntityId == null ? null : UIUtil.toJavaScript(userOuterEntityId));
      out.write("\");\r\n\tparent.put(\"");
      out.print("segmentId");
      out.write("\", pId);\r\n\t\r\n\treturn true;\r\n\r\n} \r\n\r\nfunction validatePanelData()\r\n{  \r\n\tvar index = document.f1.SelectGroup.selectedIndex;\r\n\tvar pId = document.f1.SelectGroup[index].value;\r\n\tif (pId == 'nogroup') {\r\n\t\talertDialog(\"");
      // When the placeholder is selected, the user sees the message, and the navigation form is
      // pointed at DialogNavigation with the current XMLFile. Both branches return true, so
      // validation never blocks the panel.
      out.print(UIUtil.toJavaScript((String)orgEntityRolesNLS.get("noPartnerGroupsMsg")));
      out.write("\");\r\n\t\tparent.NAVIGATION.document.submitForm.action = \"DialogNavigation\";\r\n\t\tparent.NAVIGATION.addURLParameter(\"XMLFile\", parent.NAVIGATION.requestProperties.XMLFile);\r\n\t\treturn true;\r\n\t}\r\n\r\n  \treturn true;\r\n}  \r\n\r\nfunction saveData()\r\n{\r\n  \r\n}\r\n\r\n\r\n\r\n\r\n\r\n</SCRIPT>\r\n\r\n</head>\r\n<BODY ONLOAD=\"initializeState();\" class=\"content\">\r\n\r\n<H1>");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("OrgEntityPartnerGroup")));
      out.write("</H1>\r\n");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("OrgEntityPartnerGroupMsg")));
      out.write("<BR>\r\n\r\n<FORM NAME='f1'>\r\n\r\n<TABLE BORDER='0' summary=\"");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("partnerGroup")));
      out.write("\">\r\n\t\r\n\t<TR><TD>\r\n      \t\t<LABEL>");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("reseller")));
      out.write("<BR>\r\n      \t\t\t<i>");
      out.print(UIUtil.toHTML(orgBean.getOrgEntityName()));
      out.write("</i>\r\n      \t\t</LABEL>\r\n\t</TD></TR>\t\r\n\t\t\r\n\t<TR><TD><BR></TD></TR>\r\n\t\r\n\t<TR><TD>");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("distributor")));
      out.write("<BR>\r\n       \t\t<LABEL><i>");
      out.print(UIUtil.toHTML(distributorName));
      out.write("</i></LABEL>\r\n\t</TD></TR>  \r\n\t\r\n\t<TR><TD><BR></TD></TR>\r\n\t\r\n\t<TR><TD>");
      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("partnerGroup")));
      out.write("<BR>\r\n\t\t<SELECT NAME=\"SelectGroup\" >\r\n\t\t\t");

				// Option values carry the group id and option text carries the group name, both
				// HTML-escaped; order follows the enumeration returned by findByMember.
				for (int i = 0; i < outerEntityGroups.size() ; i++) {
					String [] vData = (String []) outerEntityGroups.elementAt(i);
		
			      out.write("\r\n\t\t\t<OPTION  VALUE=\"");
			      out.print(UIUtil.toHTML(vData[1]));
			      out.write("\">");
			      out.print(UIUtil.toHTML(vData[0]));
			      out.write("</OPTION>\r\n\t\t\t");

				}
				// With no groups, a single option valued nogroup is written, which is the value
				// validatePanelData checks for.
				if (outerEntityGroups.size() == 0) {

			      out.write("\r\n\t\t\t<OPTION  VALUE=\"nogroup\">");
			      out.print(UIUtil.toHTML((String) orgEntityRolesNLS.get("noPartnerGroups")));
			      out.write("</OPTION>\r\n\t\t\t");

				}

			      out.write("\r\n\t    \t</SELECT>\r\n\t</TD></TR>\t\r\n\r\n</TABLE>\r\n   \r\n     \r\n       \r\n  \r\n</FORM>\r\n\r\n</BODY>\r\n</html>\r\n");
        } catch (Throwable t) {
	    // Clearing buffered output first keeps a half-written page from reaching the client before
	    // the exception handling runs.
	    if (out != null && out.getBufferSize() != 0)
	            out.clearBuffer();
	    if (pageContext != null) pageContext.handlePageException(t);
        } finally {
	    // The finally block runs whether or not rendering failed, releasing any tags left on the
	    // stack and returning the page context to the factory.
	    while (!_jspxTagObjects.empty())
	            ((Tag) _jspxTagObjects.pop()).release();
	    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
        }
}
