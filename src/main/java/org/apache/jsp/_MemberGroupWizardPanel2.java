/*
 * Serves a member group wizard panel as HTML: it takes the locale from the request's
 * CommandContext, loads three localized resource tables, reads the "segmentId" parameter and
 * writes a two-frame page whose script moves form values between the "General" frame and a model
 * object kept by the parent window. An empty segmentId means a new group, where the name is
 * editable and an owning organization must be looked up first; a non-empty one is an existing
 * group whose id is passed through. Values placed into script or markup go through
 * UIUtil.toJavaScript or UIUtil.toHTML for that context. Any Throwable clears the buffer and is
 * handed to the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.tagext.Tag;

public class _MemberGroupWizardPanel2 extends HttpJspBase {

    final static String fHeader ="";

    public _MemberGroupWizardPanel2( ) {
    }

    /**
     * Becomes true once _jspx_init has run; the flag is tested both before and inside the lock so
     * that two first requests arriving together run the init only once.
     */
    private static boolean _jspx_inited = false;

    /**
     * Does nothing, so the one-time setup step has no work here.
     */
    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }

    /**
     * Handles one request in a fixed order: one-time init, page context and writer, no-cache
     * headers, resource lookups, then the markup; the finally block releases the page context
     * whether or not rendering failed.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        Object page = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        org.apache.jsp._MemberGroupWizardPanel2 _jsp = this;
        // Holds tag handlers to release in the finally block; nothing in this body pushes one, so
        // the loop there finds it empty.
        Stack tags = new Stack();
        Object session = null;
        try { 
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
            // Arguments mean: no error page URL, no HTTP session for this page, an 8192-byte
            // output buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            ServletContext application = pageContext.getServletContext();
            config  = pageContext.getServletConfig();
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
            out.write("\r\n\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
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
// get the command context
CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
Locale jLocale = commandContext.getLocale();
// Web prefix used as the base for the script URLs and the blank.html frame source below.
String  prefix = com.ibm.commerce.tools.util.UIUtil.getWebPrefix(request);  

            out.write("\r\n\r\n");
 
// RS supplies the title and the field messages, SRS the organization lookup messages, and SEGRS
// the "name not available" message.
Hashtable RS = (Hashtable)ResourceDirectory.lookup("adminconsole.AdminConsoleNLS", jLocale);
Hashtable SRS = (Hashtable)ResourceDirectory.lookup("adminconsole.OrgEntityNLS", jLocale);
//used for segment page messages
Hashtable SEGRS = (Hashtable)ResourceDirectory.lookup("segmentation.resources", jLocale);
if (RS == null) {System.out.println("!!!! RS is null");}
// Converted for JavaScript because both messages are later placed inside double-quoted string
// literals in the script.
String nameEmptyMessage = UIUtil.toJavaScript((String)RS.get("memberGroupGeneralNameEmpty"));
String maxLengthMessage = UIUtil.toJavaScript((String)RS.get("AdminConsoleExceedMaxLength"));
  // A missing parameter is turned into "", so every later test can treat "" as create mode and the
  // escaping calls always get a string.
  String memberGroupId = request.getParameter("segmentId");
  if (memberGroupId == null)
  {
      memberGroupId = "";
  }

 

            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<html>\r\n<head><TITLE>");
            out.print(UIUtil.toHTML((String)RS.get("memberGroupGeneralIndex")) );
            out.write("</TITLE>\r\n");
            out.print(""         );
            out.write("\r\n<LINK rel=stylesheet href=\"");
            out.print(UIUtil.getCSSFile(commandContext.getLocale()));
            out.write("\" type=\"text/css\">\r\n\r\n<script LANGUAGE=\"JavaScript1.2\" SRC=\"");
            out.print(prefix);
            out.write("javascript/tools/common/SwapList.js\"></script>\r\n<SCRIPT SRC=\"");
            out.print(prefix);
            // initializeState copies the parent's "segmentDetails" object into the form only when
            // its segmentName is set; otherwise the form keeps what it already holds.
            out.write("javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n////////////////////////////////////////////////\r\n// Load data from state of info for this page\r\n// add them to the GUI\r\n///////////////////////////////////////////////\r\n\r\nfunction initializeState()\r\n{\r\n   // alertDialog(\"initialize state\");\r\n\r\n\r\n  // Check model first\r\n  var o = parent.get(\"");
            out.print("segmentDetails");
            out.write("\", null);\r\n\r\n  var x = o.");
            out.print("segmentName");
            out.write(";\r\n  if( x !=null) {\r\n\t//alertDialog(\"Getting information from parent...\");\r\n\t");
 // The name field is filled from the model only for a new group; for an existing group this line
 // is not emitted, so the model cannot overwrite the name field.
 if(memberGroupId==null||memberGroupId.trim().length()==0){  
            out.write("\r\n\tGeneral.document.wizard1.name.value = o.");
            out.print("segmentName");
            out.write("\r\n\t");
 }  
            out.write("\r\n\tGeneral.document.wizard1.desc.value = o.");
            out.print("description");
            // The "segmentExists" flag is removed before the alert is shown, so the "name not
            // available" message appears once per flag.
            out.write(";  \r\n  }\t\r\n\r\n  // If no data exists in model (new or change directly from dynamic list, then get data from databean)\r\n  else {\r\n  \t//alertDialog(\"Getting information from bean...\");\r\n  \r\n  }\r\n  \r\n  if (parent.get(\"orgname\") != null) \r\n      General.document.wizard1.orgname.value = parent.get(\"orgname\");\r\n\r\n\r\n  if (parent.get(\"");
            out.print("segmentExists");
            out.write("\", false)) {\r\n      parent.remove(\"");
            out.print("segmentExists");
            out.write("\");\r\n      alertDialog(\"");
            out.print(UIUtil.toJavaScript((String)SEGRS.get("nameNotAvailable")) );
            // savePanelData writes form values back into the same model object; usageTypeId is
            // always set to "-2".
            out.write("\");\r\n  }\r\n\r\n}\r\n\r\n\r\n/////////////////////////////////////////////////////////////////////////////\r\n// This function will validate the entry fields for this page before wizard\r\n// goes to the next or previous page. This function will also be used to\r\n// restore the user changes to the state of info\r\n/////////////////////////////////////////////////////////////////////////////\r\nfunction savePanelData()\r\n{\r\n   \r\n   //alertDialog(\"save panel data\");\r\n   \r\n    var o = parent.get(\"");
            out.print("segmentDetails");
            out.write("\", null);\r\n\r\n    ");
 // Saves the name only in create mode, matching initializeState, so an existing group's name in
 // the model is left as it was.
 if(memberGroupId==null||memberGroupId.trim().length()==0){  
            out.write("\r\n    o.");
            out.print("segmentName");
            out.write(" = General.document.wizard1.name.value;\r\n");
 }  
            out.write("\r\n    if(General.document.wizard1.desc.value != null) {\r\n\t    o.");
            out.print("description");
            out.write(" = General.document.wizard1.desc.value;\r\n    }\r\n    o.");
            out.print("usageTypeId");
            out.write(" = \"-2\";\r\n    \r\n    \r\n    ");
 // Edit mode records the group id in the model. Create mode copies the parent's orgId into
 // "ownerId", and returns early without setting it when no organization has been chosen yet.
 if(memberGroupId !=null && !memberGroupId.equals("")) { 
            out.write("\r\n    o.");
            out.print("id");
            out.write(" = \"");
            out.print(UIUtil.toJavaScript(memberGroupId));
            out.write("\";\r\n    ");
 } else { 
            out.write("\r\n    var orgId = parent.get(\"orgId\");\r\n    if(orgId == null) {\r\n  \treturn;\r\n    } else {\r\n    \tparent.put(\"");
            out.print("ownerId");
            out.write("\", orgId);\r\n    }\r\n    ");
 } 
            // validatePanelData stops at the first failure and returns false: empty name, then
            // name over 254 bytes of UTF-8, then description over 32700, then (create mode only)
            // the organization checks.
            out.write("\r\n    \r\n}\r\n\r\nfunction validatePanelData()\r\n{\r\n    //alertDialog(\"validate panel data\");\r\n\r\n  if (isEmpty(General.document.wizard1.name.value))\r\n  {\r\n      alertDialog(\"");
            out.print( nameEmptyMessage  );
            out.write("\");\r\n      return false;\r\n  } \r\n  if (!isValidUTF8length(General.document.wizard1.name.value, 254))\r\n  {\r\n      General.document.wizard1.name.select();\r\n      alertDialog(\"");
            out.print( maxLengthMessage  );
            out.write("\");\r\n      return false;\r\n  }\r\n  if (!isValidUTF8length(General.document.wizard1.desc.value, 32700))\r\n  {\r\n      General.document.wizard1.desc.select();\r\n      alertDialog(\"");
            out.print( maxLengthMessage  );
            // The server-side id is emitted as a script literal; an empty value selects the
            // create-mode organization checks.
            out.write("\");\r\n      return false;\r\n  }\r\n  \r\n  var id = \"");
            out.print(UIUtil.toJavaScript(memberGroupId));
            // Create mode needs an orgId from a lookup and an unchanged organization name.
            // Example: after a lookup stores "Sales", the user types "Sales2"; temp "Sales"
            // differs from "Sales2", so the lookUp message shows and false is returned.
            out.write("\";\r\n  if (id == null || id == \"\") {\r\n     var orgname = trim(General.document.wizard1.orgname.value);\r\n     var oId = parent.get(\"orgId\",null);\r\n     if (oId == null)  { \r\n  \talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)SRS.get("lookUp")));
            out.write("\");\r\n  \treturn false;\r\n     }\r\n        \r\n     var temp = parent.get(\"orgname\");\r\n     if (temp != null && temp != orgname) {\r\n  \talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)SRS.get("lookUp")));
            // findOrg submits the trimmed typed name to the organization lookup view and targets
            // the result at OrgFrame. In setLookupValue, null for both name and id means too many
            // matches. Otherwise the pair is stored in the parent and put in the form. Either way
            // OrgFrame is reset to the blank page.
            out.write("\");\r\n  \treturn false;\r\n     }\r\n  }\r\n\r\n   return true;\r\n}\r\n\r\nfunction findOrg() \r\n{\r\n\tvar orgname = trim(General.document.wizard1.orgname.value);\r\n\t\r\n      \tvar url = \"NewDynamicListView?\";\r\n      \tvar urlPara = new Object();\r\n      \turlPara.ActionXMLFile\t='adminconsole.OrgEntityLookup';\r\n\turlPara.cmd\t\t='OrgEntityLookupView';\r\n\turlPara.name\t\t= orgname;\r\n\t\r\n      \ttop.mccmain.submitForm(url, urlPara, 'OrgFrame');\r\n} \r\n\r\nfunction setLookupValue(orgname, orgId)\r\n{\r\n\tif (orgname == null && orgId == null) {\r\n\t\talertDialog(\"");
            out.print(UIUtil.toJavaScript((String)SRS.get("tooManyOrgEntityToList")));
            out.write("\");\r\n\t\tOrgFrame.location.href = \"");
            out.print(prefix);
            out.write("tools/adminconsole/blank.html\";\r\n\t} else {\r\n\t\tGeneral.document.wizard1.orgname.value = orgname\r\n\t\tparent.put(\"orgId\", orgId);\r\n\t\tparent.put(\"orgname\", orgname);\r\n\t\tOrgFrame.location.href = \"");
            out.print(prefix);
            // The frameset gives the General frame 40% of the height, loads it with the group id
            // as nestMbrGrpId, and starts OrgFrame blank. Its onload tells the parent that the
            // content frame has loaded.
            out.write("tools/adminconsole/blank.html\";\r\n\t}\r\n}\r\n\r\nfunction setContentFrameLoaded()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\n</SCRIPT>\r\n<!-- ============================================================================\r\nThe sample Templates, HTML and Macros are furnished by IBM as simple\r\nexamples to provide an illustration. These examples have not been\r\nthoroughly tested under all conditions.  IBM, therefore, cannot guarantee reliability, \r\nserviceability or function of these programs. All programs contained herein are provided \r\nto you \"AS IS\".\r\n\r\nThe sample Templates, HTML and Macros may include the names of individuals,\r\ncompanies, brands and products in order to illustrate them as completely as\r\npossible.  All of these are names are ficticious and any similarity to the names\r\nand addresses used by actual persons or business enterprises is entirely coincidental.\r\n\r\nLicensed Materials - Property of IBM\r\n\r\n5697-D24\r\n\r\n(c)  Copyright  IBM Corp.  1997, 1999.      All Rights Reserved\r\n\r\nUS Government Users Restricted Rights - Use, duplication or \r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp\r\n\r\n=============================================================================== -->\r\n\r\n</head>\r\n <FRAMESET ROWS=\"40%,*\" BORDER=0 ONLOAD=\"setContentFrameLoaded();\">\r\n      <FRAME NAME=\"General\"\r\n               SRC=\"AdminConMemberGroupGeneral?nestMbrGrpId=");
            // Escaped for HTML because the id sits inside a quoted SRC attribute.
            out.print(UIUtil.toHTML(memberGroupId));
            out.write("\" \r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"  \r\n               NORESIZE\r\n               SCROLLING=\"no\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n      <FRAME NAME=\"OrgFrame\" \r\n               SRC=\"");
            out.print(prefix);
            out.write("tools/adminconsole/blank.html\"\r\n               FRAMEBORDER=\"0\"\r\n               BORDER=\"0\"\r\n               NORESIZE\r\n               SCROLLING=\"auto\"\r\n               MARGINWIDTH=15\r\n               MARGINHEIGHT=15>\r\n  </FRAMESET>\r\n</html>\r\n");
        } catch (Throwable t) {
            // Discards the part of the page still in the buffer so it is not sent ahead of the
            // error handling; a buffer size of 0 means unbuffered output, with nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // A null pageContext means the failure came before it existed, and the throwable is
            // then not passed on.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while(!tags.empty()) ((Tag)tags.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
