/*
 * Renders the contract remarks panel, an HTML page whose embedded script keeps a remarks text area
 * in step with a model held by the parent frame. The request's command context supplies the
 * language, locale and store; optional contractId and accountId request properties are read into
 * presence flags. When a contract id is present, a contract data bean is activated and its comment
 * is written into the page's script as an escaped string literal, so a first visit on an update
 * fills the text area. Localized titles and labels come from the contract resource bundle looked
 * up for the request locale.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.tools.contract.beans.ContractDataBean;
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
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class _ContractRemarks
        extends HttpJspBase {

    static final String fHeader = "";
    /**
     * Shared by every request to this servlet instance; guarded by the double-checked block in the
     * service method so the init hook runs once.
     */
    private static boolean _jspx_inited = false;


public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    try {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        _ContractRemarks page = this;
        Object exception = null;
        Stack _jspx_iaStack = new Stack();

        try {
            // The flag is tested again inside the lock so two threads arriving together cannot
            // both run the init hook.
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
            // No error page URL, no session, an 8192-character buffer and autoflush; with no
            // session the page relies on the request's command context rather than session state.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "", false, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            out = pageContext.getOut();


            //out-template data: 
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n  ===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Overrides the earlier content type so the response is declared UTF-8 before the page
            // body is written.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            // These three headers together ask browsers and proxies not to cache the panel, so
            // returning to it re-runs the server-side data load.
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");

  com.ibm.commerce.command.CommandContext cmdcontext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
  // Without a command context nothing below can resolve language, locale or store, so the page
  // writes a short message and returns early.
  if (cmdcontext == null) {
  	out.println("CommandContext is null");
  	return;
  }
  // Kept as a string and converted back to an Integer when the contract bean is built.
  String langId = cmdcontext.getLanguageId().toString();
  Locale jLocale = cmdcontext.getLocale();

  Integer storeId = cmdcontext.getStoreId();

  cmdcontext.getUserId();

  StoreEntityDataBean sb = new StoreEntityDataBean();
  // The store id from the command context is the key the store bean is activated with.
  sb.setDataBeanKeyStoreEntityId(storeId.toString());
  DataBeanManager.activate(sb, request);

  sb.getMemberId().toString();
  sb.getIdentifier().toString();

  Hashtable s_rb = (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);

  if (s_rb == null) {
  	out.println("Contracts resources bundle is null");
  }

  boolean contractIdPresent = false;
  boolean accountIdPresent = false;
  String accountId;
  String contractId;

	try {
		// A failure while reading the property is swallowed and leaves the id null, which keeps
		// contractIdPresent false.
		contractId = cmdcontext.getRequestProperties().getString("contractId");
		if (contractId != null) {
		   // An empty string counts as absent; only a non-empty id sets the flag, so the Long
		   // conversion further down never sees an empty value.
		   if (contractId.length() > 0)
	         contractIdPresent = true;
		}
	}catch (Exception ex)  {contractId = null;}

	try {
		// Read the same way as contractId; the result only sets accountIdPresent.
		accountId = cmdcontext.getRequestProperties().getString("accountId");

		if (accountId != null) {
		   if (accountId.length() > 0)
	         accountIdPresent = true;
		}
	}catch (Exception ex)  {accountId = null;}

  

out.write("\r\n\r\n\r\n");
out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n ");
out.print( fHeader );
out.write("\r\n <LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
out.write("\" type=\"text/css\">\r\n\r\n <TITLE>");
out.print( s_rb.get("contractRemarksTitle") );
// On the first visit the script creates a model with empty remarks and records the loaded flag in
// the parent; on later visits it restores the text area from that model instead of from the server
// data written below.
out.write("</TITLE>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n <SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/ContractUtil.js\"></SCRIPT>\r\n\r\n <SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\nfunction loadPanelData()\r\n {\r\n  with (document.remarksForm)\r\n   {\r\n    if (parent.setContentFrameLoaded)\r\n     {\r\n      parent.setContentFrameLoaded(true);\r\n     }\r\n\r\n    if (parent.get)\r\n     {\r\n      var hereBefore = parent.get(\"ContractRemarksModelLoaded\", null);\r\n      if (hereBefore != null) {\r\n\t//alert('Remarks - back to same page - load from model');\r\n\t// have been to this page before - load from the model\r\n        var o = parent.get(\"ContractRemarksModel\", null);\r\n\tif (o != null) {\r\n\t\tRemarks.value = o.remarks;\r\n\t}\r\n\r\n     } else {\r\n\t// this is the first time on this page\r\n\t//alert('Remarks - first time on page');\r\n\r\n\t// create the model\r\n        var crm = new Object();\r\n\tcrm.remarks = \"\";\r\n\r\n        parent.put(\"ContractRemarksModel\", crm);\r\n\tparent.put(\"ContractRemarksModelLoaded\", true);\r\n\r\n\t// check if this is an update\r\n\tif (");
// The Java boolean is printed straight into the script, so the browser sees either "true == true"
// or "false == true" and only the first enters the load branch.
out.print(contractIdPresent);
out.write(" == true) {\r\n\t\t//alert('Load from the databean');\r\n\t\t// load the data from the databean\r\n\t\t");

				if (contractIdPresent)
				{
				      // contractId is known to be non-empty here; a non-numeric value would make
				      // the Long constructor throw, which the outer catch passes to the page
				      // context.
				      ContractDataBean bean = new ContractDataBean(new Long(contractId), new Integer(langId));
				      DataBeanManager.activate(bean, request);
                      			
out.write("\r\n \t\t\t      Remarks.value = decodeNewLines('");
// toJavaScript escapes the stored comment so quotes and line breaks in it do not end the
// single-quoted string literal early.
out.print(UIUtil.toJavaScript(bean.getContractComment()));
out.write("');\r\n\t\t");

				}

			
// The parent flag is removed before the alert so the warning shows only once per failed
// validation.
out.write("\r\n\t} else {\r\n\t}\r\n\r\n     }\r\n\r\n    // handle error messages back from the validate page\r\n    if (parent.get(\"remarksTooLong\", false))\r\n     {\r\n      parent.remove(\"remarksTooLong\");\r\n      alertDialog(\"");
out.print(UIUtil.toJavaScript((String) s_rb.get("remarksTooLong")));
// savePanelData writes the text area back into the parent's model, which is where loadPanelData
// reads it on a return visit.
out.write("\");\r\n     }\r\n     Remarks.focus();\r\n\r\n    }\r\n   }\r\n }\r\n\r\nfunction savePanelData()\r\n {\r\n  //alert ('Remarks savePanelData');\r\n  with (document.remarksForm)\r\n   {\r\n    if (parent.get)\r\n     {\r\n        var o = parent.get(\"ContractRemarksModel\", null);\r\n        if (o != null) {\r\n\t\to.remarks = Remarks.value;\r\n        }\r\n     }\r\n   }\r\n }\r\n\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
out.print( s_rb.get("contractRemarksTitle") );
out.write("</H1>\r\n\r\n<FORM NAME=\"remarksForm\">\r\n\r\n<P>");
out.print( s_rb.get("notebookRemarks") );
// Both key handlers pass 32700 as the limit, capping the remarks on every key press.
out.write("<BR>\r\n<TEXTAREA NAME=\"Remarks\" ROWS=\"20\" COLS=\"70\" WRAP=physical onKeyDown=\"limitTextArea(this.form.Remarks,32700);\" onKeyUp=\"limitTextArea(this.form.Remarks,32700);\">\r\n</TEXTAREA>\r\n\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");
        } catch (Throwable t) {
            // Buffered output is dropped so a partly rendered page does not come before the error
            // handling output.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Any tag handlers left on the stack are released before the page context is handed
            // back, even when rendering failed.
            while (!_jspx_iaStack.empty())
                ((Tag) _jspx_iaStack.pop()).release();
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    } catch (Throwable e) {
        // Anything escaping the page handling, including errors from releasing resources, is
        // rethrown unchanged to the container.
        throw sneakyThrow(e);
    }
}

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
