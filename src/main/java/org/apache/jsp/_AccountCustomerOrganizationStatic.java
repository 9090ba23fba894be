/*
 * Renders the account customer organization panel as an HTML page for one request. It reads the
 * command context, the store and the account named by the accountId request property, then writes
 * a head whose script restores or creates client-side customer and representative models held by
 * the top frame. The body shows only the customer's name. The script's branches and messages come
 * from the contract resource bundle, and any failure after the page context exists is passed to
 * that context's page-exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.AccountDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.OrgEntityDataBean;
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

/**
 * The container calls _jspService once per request, so all page state is local to that call except
 * the static initialization flag.
 */
public class _AccountCustomerOrganizationStatic
  extends HttpJspBase
{
  static final String fHeader = "";
  /**
   * Static, so one flag covers every instance of the class; once set, _jspx_init is not run again.
   */
  private static boolean _jspx_inited = false;

  /**
   * Replaces the five characters that are markup-significant in HTML text or attribute values and
   * copies all others unchanged; String.valueOf turns a null argument into the text "null".
   */
  private static String escapeHtml(Object value) {
    String s = String.valueOf(value);
    // The buffer starts at the input length and grows when entities make the output longer. For
    // example, "<" gives the 4-character "&lt;".
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
   /**
    * Has an empty body, so the one-time initialization in _jspService only flips the flag.
    */
   public final void _jspx_init() throws JspException { }        public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
  
    JspFactory _jspxFactory = null; PageContext pageContext = null;
    Object page = null; Object _jspx_page = null;
    JspWriter out = null; _AccountCustomerOrganizationStatic _jspx_target = this;
    Object response2 = null;
    Stack tagStack = new Stack();       
    try {
        // The flag is checked once outside the lock and again inside it, so concurrent first
        // requests run _jspx_init only once.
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
        // The arguments are: no error page URL, no session, an 8192-byte output buffer, and
        // auto-flush enabled.
        pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
        
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("\r\n\r\n");

  // The CommandContext must be stored as a request attribute before this page runs; without it the
  // page writes a short message and returns, and the finally block still releases the page
  // context.
  CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  if (cmdContext == null) {
    out.println("CommandContext is null");
    return;
  }

  // get the values of interest from the command context
  String languageId = cmdContext.getLanguageId().toString();
  // storeId must be non-null, because toString is called on it below to key the store bean.
  Integer storeId   = cmdContext.getStoreId();
  Locale  jLocale   = cmdContext.getLocale();
  cmdContext.getUserId();

  StoreEntityDataBean store = new StoreEntityDataBean();
  store.setDataBeanKeyStoreEntityId(storeId.toString());
  DataBeanManager.activate(store, request);
  // rootOrg is the store's member id and is later written into the script as the representative
  // model's org.
  String  rootOrg   = store.getMemberId().toString();   // Organization ID
  String  rootOrgDN = store.getIdentifier().toString(); // Organization distinguished name
  
  Hashtable contractsRB           = null;  // holds account specific strings

  //lookup strings from ResourceDirectory
  contractsRB = 
    (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);

  if (contractsRB == null) {
    out.println("Contracts resources bundle is null");
  }

  boolean creatingANewAccount = false;
  int actionType = 0;
  String contractId = null;
  String accountId = null;
  try {
    // getString may throw when the property is absent; the empty catch treats that the same as no
    // value. A non-empty contractId or accountId sets creatingANewAccount.
    contractId = cmdContext.getRequestProperties().getString("contractId");
    if (contractId != null && contractId.length() > 0) {
      creatingANewAccount = true;
    }
  } catch (Exception e) {
    // contractId not passed in.
  }
  try {
    accountId = cmdContext.getRequestProperties().getString("accountId");
    if (accountId != null && accountId.length() > 0) {
      creatingANewAccount = true;
    }
  } catch (Exception e) {
    // accountId not passed in.
  } 
  
      out.write("\r\n\r\n\r\n");
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
       out.print(fHeader); 
      // UIUtil.getCSSFile picks the stylesheet from the request locale.
      out.write("\r\n <STYLE type='text/css'>\r\n .selectWidth {width: 200px;}\r\n </STYLE>\r\n <LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
      // The bundle keys used on this page must exist in contract.contractRB for the title,
      // headings and alert texts to appear.
      out.print( contractsRB.get("accountCustomerOrganizationDisplay") );
      out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Account.js\"></SCRIPT>\r\n \r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n \r\n  // This function detect if the panel has been load before\r\n  function loadPanelData() {\r\n    \r\n    ");

    // load the account information
    AccountDataBean acct = new AccountDataBean(new Long(accountId), new Integer(languageId));
    // Activate the bean
    DataBeanManager.activate(acct, request);

      // The script's first branch reads AccountCustomerModelLoaded from the top frame. If it is
      // set, the page reloads the contact frame from the saved model's org and contact and shows
      // any pending org or contact validation error, removing the flag so the alert appears once.
      // If it is not set, the page loads the common data model and then creates and stores both
      // models.
      out.write("\r\n    if (parent.parent.get) {\r\n  \tvar hereBefore = parent.parent.get(\"AccountCustomerModelLoaded\", null);\r\n\tif (hereBefore != null) {\r\n\t\t// have been to this page before - load from the model\r\n          \tvar o = parent.parent.get(\"AccountCustomerModel\", null);\r\n\t  \tif (o != null) {\r\n\t\t  parent.contactSelectionBody.location.replace(\"AccountCustomerContactSelectionPanelView?OrgId=\" + o.org + \"&ContactId=\" + o.contact);\r\n\r\n\t\t  // handle error messages back from the validate page\r\n    \t\t  if (parent.parent.get(\"accountCustomerOrgRequired\", false)) {\r\n      \t\t\tparent.parent.remove(\"accountCustomerOrgRequired\");\r\n      \t\t\talertDialog(\"");
      // Bundle text goes through UIUtil.toJavaScript because it lands inside a double-quoted
      // script string passed to alertDialog.
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountCustomerOrgRequired")));
      out.write("\");\r\n     \t\t  }\r\n    \t\t  else if (parent.parent.get(\"accountCustomerContactRequired\", false)) {\r\n      \t\t\tparent.parent.remove(\"accountCustomerContactRequired\");\r\n      \t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountCustomerContactRequired")));
      out.write("\");\r\n     \t\t  }\r\n         \t}\r\n        } else {\r\n    \t\t// load AccountCommonDataModel\r\n    \t\tparent.loadCommonDataModel();\r\n    \t\t        \r\n\t\t// this is the first time on this page - create the customer model\r\n    \t\tvar acm = new AccountCustomerModel();\r\n    \t\tparent.parent.put(\"AccountCustomerModel\", acm);\r\n    \t\tparent.parent.put(\"AccountCustomerModelLoaded\", true);\r\n    \t\t\r\n\t\t// this is the first time on this page - create the representative model\r\n\t\tvar arm = new AccountRepresentativeModel();\r\n    \t\tparent.parent.put(\"AccountRepresentativeModel\", arm);\r\n    \t\tarm.org = \"");
      // On the first visit the representative model's org defaults to the store's own
      // organization.
      out.print( rootOrg );
      out.write("\";\r\n    \t\t");

    // get the distinguishedName of the root org
    String rootOrgDistinguishedName = null;
    // Any exception from the organization lookup is swallowed. The arm.orgDN assignment is written
    // inside the try, so on failure it is left out of the script and the page still renders.
    try {
      OrgEntityDataBean orgBean = new OrgEntityDataBean();
      orgBean.setDataBeanKeyMemberId(rootOrg.toString());
      DataBeanManager.activate(orgBean, request);
      // The distinguished name is trimmed before it is escaped for the script string.
      rootOrgDistinguishedName = orgBean.getDistinguishedName().toString().trim();
      
      	
      out.write("\r\n\t\t\tarm.orgDN = \"");
      out.print(UIUtil.toJavaScript(rootOrgDistinguishedName));
      out.write("\";\r\n\t\t");

    } catch (Exception e) {
    }
    
      // After the first-visit branch, the script calls checkForUpdate with both models and points
      // the contact frame at acm.initialOrg and acm.initialContact. The account error flags form
      // an else-if chain, so one load shows and removes only the first flag found. For example, if
      // both accountExists and accountGenericError are set, only the first alert appears and the
      // second waits for the next load.
      out.write("\r\n\r\n\t\tparent.checkForUpdate(acm, arm);\r\n\t\tparent.contactSelectionBody.location.replace(\"AccountCustomerContactSelectionPanelView?OrgId=\" + acm.initialOrg + \"&ContactId=\" + acm.initialContact);\r\n\r\n\t}      \t\r\n    }\r\n    \r\n    // handle error messages back from the validate page\r\n    if (parent.parent.get(\"accountExists\", false)) {\r\n      parent.parent.remove(\"accountExists\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountExists")));
      out.write("\");\r\n    }\r\n    else if (parent.parent.get(\"accountMarkForDelete\", false)) {\r\n      parent.parent.remove(\"accountMarkForDelete\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountMarkedForDeleteError")));
      out.write("\");\r\n    }\r\n    else if (parent.parent.get(\"accountHasBeenChanged\", false)) {\r\n      parent.parent.remove(\"accountHasBeenChanged\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountChanged")));
      out.write("\");\r\n    }\r\n    else if (parent.parent.get(\"accountGenericError\", false)) {\r\n      parent.parent.remove(\"accountGenericError\");\r\n      alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)contractsRB.get("accountNotSaved")));
      out.write("\");\r\n    }\r\n    \r\n  }\r\n  \r\n </SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData();\" class=\"content\">\r\n\r\n<H1>");
      // The heading and the organization label both come from the bundle and are printed without
      // escaping.
      out.print( contractsRB.get("accountCustomerPanelTitle") );
      out.write("</H1>\r\n\r\n<FORM NAME=\"orgForm\">\r\n\r\n<TABLE border=\"0\">\r\n <TR>\r\n  <TD valign='top'>\r\n  \t&nbsp;<BR>\r\n  \t");
      // The label is followed by the customer name in italics, taken from the account bean
      // activated above.
      out.print( contractsRB.get("accountCustomerOrganizationDisplay") );
      out.write("&nbsp;<I>");
      // The customer name is HTML-escaped because it is inserted into element text. For example,
      // "A&B <Ltd>" becomes "A&amp;B &lt;Ltd&gt;".
      out.print( escapeHtml(acct.getCustomerName()) );
      out.write("</I>  \r\n  </TD>\r\n </TR>\r\n</TABLE>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Buffered output is discarded only when a buffer exists, so no partial page is sent
            // before the page context handles the error.
            if ((out != null) && (out.getBufferSize() != 0)) 
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            while (!tagStack.empty()) ((Tag)tagStack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
