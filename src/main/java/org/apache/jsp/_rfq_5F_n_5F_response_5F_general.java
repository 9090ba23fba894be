/*
 * Renders an HTML notebook panel for editing a response's name, remarks, fulfillment center and
 * accept-all-products choice. _jspService reads the offerId parameter and loads the response bean.
 * It looks up the response's RFQ-level fulfillment-center terms and activates a request-scoped
 * fulfillment-center list bean for the current store. It then writes a page whose script seeds the
 * parent frame's store with these values, copies them into the form and writes edits back for the
 * modifyRFQResponse event. An ECException prints inline inside the body; any other throwable goes
 * to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.inventory.beans.FulfillmentCenterDataBean;
import com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean;
import com.ibm.commerce.rfq.beans.RFQResponseDataBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.rfq.utils.RFQResFulfillmentTC;
import com.ibm.commerce.rfq.utils.RFQResProdHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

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

public class _rfq_5F_n_5F_response_5F_general extends HttpJspBase {
   static final String fHeader=""; 
   /**
    * Shared by all requests on this servlet instance; once set, later requests skip _jspx_init.
    */
   private static boolean _jspx_inited = false;
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
        throws java.io.IOException, ServletException {

    JspFactory        _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object      page        =  null;
    Object      config      = null;
    JspWriter   out         = null;
    _rfq_5F_n_5F_response_5F_general    _jspx_ParentTag = this;
    Object      application = null;
    Stack       implicitTags = new Stack();
    try {
        // The flag is checked again inside the lock so that two first requests cannot both run
        // _jspx_init.
        if (_jspx_inited == false) {
            synchronized (this) {
                if (_jspx_inited == false) {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }
        _jspxFactory = JspFactory.getDefaultFactory();
	response.setContentType("text/html;charset=ISO-8859-1");
        // No error page URL, no session, an 8192-byte buffer and autoflush; the buffer holds early
        // output while headers are still being changed.
        pageContext = _jspxFactory.getPageContext(this, request, response,"", false, 8192, true);
        application = pageContext.getServletContext();
        config      = pageContext.getServletConfig();

        out = pageContext.getOut();

        out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
        // Replaces the ISO-8859-1 type set above; the newlines written so far sit in the page
        // buffer.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");
        response.setHeader("Pragma", "No-cache");
        out.write("\r\n");
        response.setDateHeader("Expires", 0L);
        out.write("\r\n");
        response.setHeader("Cache-Control", "no-cache");
        out.write("\r\n\r\n\r\n\r\n\r\n");

        // Locate the Fulfillment Center List Javabean
        FulfillmentCenterListDataBean ffmcenterListBean = null;
        boolean ffmcenterListCreated = false;
        // Locking on the request makes the lookup and creation of the "ffmcenterList" bean one
        // step, so a single bean is stored per request.
        synchronized (request) {
          ffmcenterListBean = (FulfillmentCenterListDataBean) pageContext.getAttribute("ffmcenterList", PageContext.REQUEST_SCOPE);
          if (ffmcenterListBean == null){
            ffmcenterListCreated = true;
            try {
              ffmcenterListBean = (FulfillmentCenterListDataBean) java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean");
            } catch (ClassNotFoundException exc) {
              // A missing bean class and any other creation failure both propagate to the outer
              // Throwable handler.
              throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.inventory.beans.FulfillmentCenterListDataBean", exc);
            }
            pageContext.setAttribute("ffmcenterList", ffmcenterListBean, PageContext.REQUEST_SCOPE);
          }
        }
        if (ffmcenterListCreated) {
          out.write("\r\n");
        }
        out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

   try {
        
        // The CommandContext attribute supplies both the locale and, further down, the store id.
        CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");

        Locale jLocale = null;
	if (commandContext != null)
        {
	  jLocale = commandContext.getLocale();
	}

        // Falls back to en_US when there is no command context or it has no locale.
        if (jLocale == null) {
		jLocale = new Locale("en", "US");
	}
        Hashtable resources         = null;
        // Localized labels and messages, looked up by key below and printed into the page.
        resources = ( Hashtable) ResourceDirectory.lookup("rfq.rfqNLS", jLocale);
        // Parse Request Parameters;
        JSPHelper jspHelper = new JSPHelper(request);
        String offer_id = jspHelper.getParameter("offerId");
        RFQResponseDataBean responseBean = new RFQResponseDataBean();
        // A missing or non-numeric offerId makes Long.valueOf throw, which skips to the outer
        // Throwable handler rather than the ECException branch.
        responseBean.setInitKey_rfqResponseId(Long.valueOf(offer_id));

	String request_id = responseBean.getRfqId();
	
	String acceptaction = responseBean.getAcceptaction();
     
        RFQResFulfillmentTC tc = null;
        // "-1" matches the blank option value in the select, so a response without terms shows an
        // empty fulfillment-center choice.
        String ffmcenter_id = "-1";
        String res_tc_id = "-1";
        tc =   RFQResProdHelper.getRFQLevelFfmcenterTC(offer_id);
        if (tc != null)
        {
          res_tc_id = tc.getRes_TC_ID().toString();
          ffmcenter_id = tc.getRes_Ffmcenter_ID().toString();
        }

        // Get Fulfillment-Center
        FulfillmentCenterDataBean[] ffmcenterList = null;
        int k=0;
        // The list bean needs the store id before activation fills it with that store's
        // fulfillment centers.
        ffmcenterListBean.setStoreentId(commandContext.getStoreId().toString());
        DataBeanManager.activate(ffmcenterListBean, request);
        ffmcenterList  = ffmcenterListBean.getFulfillmentCenterList();
        // k stays 0 for a null list, so the option loop below adds nothing.
        if (ffmcenterList != null)
        	k = ffmcenterList.length;
      

        out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
        out.print( UIUtil.getCSSFile(jLocale) );
        out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/res_common.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\n    var msgMandatoryField = '");
        // toJavaScript escapes the messages so they fit inside the single-quoted script strings.
        out.print( UIUtil.toJavaScript((String)resources.get("msgMandatoryField")) );
        out.write("';\r\n    var msgInvalidSize = '");
        out.print( UIUtil.toJavaScript((String)resources.get("msgInvalidSize")) );
        // initData seeds the parent store only when it has no request_id yet, so returning to this
        // panel keeps earlier edits instead of reloading server values.
        out.write("';\r\n\r\n    function initData()\r\n    {\r\n\tparent.setContentFrameLoaded(false);\r\n\tfirst = parent.get(\"");
        out.print( "request_id" );
        out.write("\");\r\n\t\r\n\tif (first == undefined )\r\n\t{ \r\n\t    top.saveData(");
        // The request and offer ids are printed unquoted, as numeric script literals.
        out.print( request_id );
        out.write(",\"requestId\");\r\n\t    parent.put(\"");
        out.print( "request_id" );
        out.write("\"  ,");
        out.print( request_id );
        out.write(");\r\n\t    parent.put(\"");
        out.print( "response_id" );
        out.write("\", ");
        out.print( offer_id );
        out.write(");\r\n\t    parent.put(\"");
        out.print( "response_name" );
        out.write("\",\"");
        out.print( UIUtil.toJavaScript(responseBean.getName()) );
        out.write("\" );\r\n\t    parent.put(\"");
        out.print( "response_remark" );
        out.write("\", \"");
        out.print( UIUtil.toJavaScript(responseBean.getRemarks()) );
        out.write("\");\r\n\r\n\t    var acceptProducts = \"");
        out.print( acceptaction );
        out.write("\";\r\n            parent.put(\"");
        out.print( "response_acceptAllProducts" );
        out.write("\", \r\n                       acceptProducts);\r\n\r\n\t    var ffmcenterObj = new Object();\r\n\t    ffmcenterObj.");
        out.print( "response_ffmcenter_id" );
        out.write(" = \"");
        out.print( ffmcenter_id );
        out.write("\";\r\n\t    ffmcenterObj.");
        out.print( "res_tc_id" );
        out.write(" = \"");
        out.print( res_tc_id );
        out.write("\";\r\n\t    ffmcenterObj.");
        out.print( "changeflag" );
        out.write(" = \"");
        out.print( "nochange" );
        out.write("\";\r\n            parent.put(\"");
        out.print( "response_ffmcenter" );
        out.write("\", ffmcenterObj);\r\n\r\n\t    parent.put(\"redirecturl\",\"");
        out.print( "NotebookNavigation" );
        // retrievePanelData selects the second radio button when the stored action equals the
        // partial constant and the first one in every other case, including an empty value.
        out.write("\");\r\n\t}\r\n\tretrievePanelData();\t\r\n\tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function retrievePanelData()\r\n    {\r\n\tvar form=document.rfqModifyForm;\r\n\tform.response_name.value = parent.get(\"");
        out.print( "response_name" );
        out.write("\");\r\n\tform.response_remark.value = parent.get(\"");
        out.print( "response_remark" );
        out.write("\");\r\n\r\n        var acceptProducts = parent.get(\"");
        out.print( "response_acceptAllProducts" );
        out.write("\",\"\");\r\n    \tif (acceptProducts == \"");
        out.print( RFQConstants.EC_RESPONSE_ACCEPTACTION_PARTIAL );
        out.write("\")\r\n            document.rfqModifyForm.response_acceptAllProducts[1].checked = true;\r\n        else\r\n            document.rfqModifyForm.response_acceptAllProducts[0].checked = true;\r\n\r\n        var ffmcenterObj = parent.get(\"");
        out.print( "response_ffmcenter" );
        out.write("\",\"\");\r\n        form.response_ffmcenter.value = ffmcenterObj.");
        out.print( "response_ffmcenter_id" );
        // savePanelData copies the form back into the parent store and adds the flow id, event,
        // entity id and flow type that the save action reads.
        out.write(";\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n  \tparent.put(\"");
        out.print( "response_name" );
        out.write("\", self.rfqModifyForm.response_name.value);          \r\n  \tparent.put(\"");
        out.print( "response_remark" );
        out.write("\", self.rfqModifyForm.response_remark.value);   \r\n\r\n        if (self.rfqModifyForm.response_acceptAllProducts[1].checked)\r\n            parent.put(\"");
        out.print( "response_acceptAllProducts" );
        out.write("\", \r\n\t\t       \"");
        out.print( RFQConstants.EC_RESPONSE_ACCEPTACTION_PARTIAL );
        out.write("\");\r\n        else\r\n            parent.put(\"");
        out.print( "response_acceptAllProducts" );
        out.write("\", \r\n\t\t       \"");
        out.print( RFQConstants.EC_RESPONSE_ACCEPTACTION_ALL );
        out.write("\");\r\n\r\n\tvar ffmcenterObj = new Object();\r\n\tffmcenterObj.");
        out.print( "response_ffmcenter_id" );
        out.write(" = document.rfqModifyForm.response_ffmcenter.value;\r\n\tffmcenterObj.");
        out.print( "res_tc_id" );
        out.write(" = \"");
        out.print( res_tc_id );
        // Example: with no terms, ffmcenter_id is "-1"; leaving the blank option gives "nochange",
        // while picking center 10001 gives "changed".
        out.write("\";\r\n        if (ffmcenterObj.");
        out.print( "response_ffmcenter_id" );
        out.write(" == \"");
        out.print( ffmcenter_id );
        out.write("\")\r\n\t    ffmcenterObj.");
        out.print( "changeflag" );
        out.write(" = \"");
        out.print( "nochange" );
        out.write("\";\r\n  \telse\t\r\n\t    ffmcenterObj.");
        out.print( "changeflag" );
        out.write(" = \"");
        out.print( "changed" );
        out.write("\";\r\n        parent.put(\"");
        out.print( "response_ffmcenter" );
        out.write("\", ffmcenterObj);\r\n\r\n  \tparent.put(\"");
        out.print( "flowId" );
        out.write("\",\"");
        out.print( RFQConstants.EC_FLOW_RESPONSE_ID );
        out.write("\");\r\n  \tparent.put(\"");
        out.print( "event" );
        out.write("\",\"modifyRFQResponse\");\r\n  \tparent.put(\"");
        out.print( "entityId" );
        out.write("\",\"");
        out.print( offer_id );
        out.write("\");\r\n  \tparent.put(\"");
        out.print( "flowType" );
        out.write("\",\"");
        out.print( "RFQResponse" );
        // validateNoteBookPanel rejects an empty name, a name over 200 UTF-8 bytes and remarks
        // over 254, focusing the field at fault.
        out.write("\");\r\n    }\r\n\r\n    function validateNoteBookPanel()\r\n    {\r\n  \tvar form=document.rfqModifyForm;\r\n  \r\n  \tif (form.response_name.value == \"\") \r\n\t{\r\n  \t    reprompt(form.response_name, msgMandatoryField);\r\n\t    form.response_name.focus();\r\n  \t    return false;\r\n  \t}\r\n  \tif (!isValidUTF8length(form.response_name.value,200)) \r\n\t{\r\n  \t    reprompt(form.response_name, msgInvalidSize);\r\n  \t    form.response_name.focus();\r\n  \t    return false;\r\n  \t}\r\n  \tif (!isValidUTF8length(form.response_remark.value,254)) \r\n\t{\r\n  \t    reprompt(form.response_remark, msgInvalidSize);\r\n  \t    form.response_remark.focus();\r\n  \t    return false;\r\n  \t}\r\n  \treturn true;\r\n    }\r\n\r\n</SCRIPT>\r\n\t\r\n</HEAD>\r\n<TITLE>RFQ Response Basic Information Modification Page</TITLE>\r\n<BODY class=\"content\" onLoad=\"initData()\">\r\n<BR>\r\n<H1> ");
        // Resource texts here are printed as-is, while the fulfillment-center names and yes/no
        // labels pass through toHTML.
        out.print( resources.get("general"));
        out.write(" </H1>\r\n\r\n");
        out.print( resources.get("instruction_General"));
        out.write("\r\n\r\n<FORM name=\"rfqModifyForm\">\r\n<TABLE COLS=2 WIDTH=\"100%\">\r\n<!--\r\n    <TR>\r\n      <TD valign=\"top\">Reference Number</TD>\r\n      <TD><INPUT rows=\"4\" cols=\"40\" name=\"referencenumber\"></INPUT></TD>\r\n    </TR>\r\n-->\r\n    <TR>\r\n        <TD>\r\n\t    <LABEL>\r\n\t    ");
        out.print( resources.get("name"));
        out.write("<BR>\r\n\t    <INPUT name=\"response_name\">\r\n            </LABEL>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n\t    <LABEL>\r\n\t    <BR>");
        out.print( resources.get("remark"));
        out.write("<BR>\r\n       \t    <TEXTAREA rows=\"4\" cols=\"40\" name=\"response_remark\" ></TEXTAREA>\r\n            </LABEL>\r\n\t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n\t    <LABEL>\r\n            <BR>");
        out.print(  resources.get("ffmcenter"));
        out.write("<BR>\r\n            </LABEL>\r\n            <SELECT NAME=\"response_ffmcenter\" ID=\"ffmcenter\" width=\"100%\">\r\n                <OPTION value=\"-1\"\r\n");
 // The blank option is written with SELECTED on every render; retrievePanelData then sets the
 // stored center after load.
 if (true) { 
        out.write("\r\n                    SELECTED\r\n");
 }
        out.write("\r\n                >\r\n                </OPTION>\r\n");
 
        // Each fulfillment center becomes an option whose value is its id, compared later against
        // ffmcenter_id.
        for (int q=0; q < k; q++ ) {
	        FulfillmentCenterDataBean content = ffmcenterList[q];
                String ffmcenter = content.getFulfillmentCenterId();
                String ffmcentername = content.getDisplayName();
                // Centers without a display name are listed under their id.
                if (ffmcentername == null) ffmcentername = ffmcenter;
 
        out.write("\r\n                <OPTION value=\"");
        out.print( ffmcenter );
        out.write("\">\r\n                ");
        out.print( UIUtil.toHTML(ffmcentername) );
        out.write("\r\n                </OPTION>\r\n");
  } 
        out.write("\r\n            </SELECT>\r\n        </TD>\r\n    </TR>\r\n    <TR>\r\n        <TD>\r\n\t<BR>");
        out.print( resources.get("acceptallproducts"));
        out.write("<BR>\r\n        <LABEL>\r\n        <INPUT TYPE=\"radio\" NAME=\"response_acceptAllProducts\" VALUE=\"yes\">\r\n        ");
        out.print( UIUtil.toHTML((String)resources.get("yes")) );
        out.write("\r\n        </LABEL>\r\n\t<BR>\r\n        <LABEL>\r\n        <INPUT TYPE=\"radio\" NAME=\"response_acceptAllProducts\" VALUE=\"no\">\r\n        ");
        out.print( UIUtil.toHTML((String)resources.get("no")) );
        out.write("\r\n        </LABEL>\r\n        </TD>\r\n    </TR>\r\n</TABLE>\r\n</FORM>\r\n\r\n");

   } catch (ECException ex) {

        // The error text is written in place of the form, and the closing BODY and HTML tags still
        // follow.
        out.write("\r\n    EXCeption : ");
        out.print( ex.toString() );
        out.write("\r\n");
 
   }

        out.write("\r\n</BODY>\r\n</HTML>\r\n");
      } catch( Throwable e ) {
      // Discards partial page output before handlePageException so the error response does not
      // follow half a page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(e);
      }
      finally {
         while(!implicitTags.empty())
     	    ((Tag) implicitTags.pop()).release();
     	// Runs on success and failure alike, returning the page context to the factory.
     	if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
