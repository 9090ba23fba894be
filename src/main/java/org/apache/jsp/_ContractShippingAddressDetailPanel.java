/*
 * Renders an HTML detail panel for one shipping address, chosen by the AddressId request property
 * and laid out according to the user's locale. The service method reads the command context from a
 * request attribute and stops with a plain message if it is absent. It then loads store data and
 * the contract resource table, populates an address bean and writes the page. Address fields pass
 * through encodeHtml before printing, while titles and messages come from the localized resource
 * table. All output goes through a buffered page writer, which is cleared on any throwable before
 * the page context handles it.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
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

public class _ContractShippingAddressDetailPanel extends HttpJspBase {


  /**
   * Printed unchanged at the start of the HEAD element; being empty, it adds nothing to the page.
   */
  static final String fHeader = "";


  /**
   * Shared by all requests to this servlet instance. It is read once without a lock and again
   * inside a lock, so that _jspx_init runs at most once even when requests arrive together.
   */
  private static boolean _jspx_inited = false;

  /**
   * Escapes the five characters that can break HTML text or attribute values, so address fields
   * print as text. A null input returns null, which is why callers still check for null. Example:
   * a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   */
  private static String encodeHtml(String s) {
    if (s == null) return null;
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

  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Produces the whole response in one pass. It reads request attributes, activates data beans,
   * then writes the markup in document order, so a later step may rely on values set by an earlier
   * one.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    ;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter        _jspx_out = null;

	Stack _jspx_TagStack = new Stack();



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
      // The arguments request no session (false), an 8192-byte output buffer and automatic
      // flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("");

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
      out.write("//*--------------------------------------------------------------------->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
  // Sets the content type to UTF-8, replacing the ISO-8859-1 value set before the page context was
  // created.
  response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
  response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
  response.setDateHeader("Expires", 0);       
      out.write("\r\n");
  response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");

  
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--==========================================================================\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of IBM\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright IBM Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//*\r\n");
      out.write("===========================================================================-->\r\n");
      out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
      out.write("");


      out.write("\r\n\r\n");
 
     //-----------------------------------------------------     
     // obtain command context
     //-----------------------------------------------------
     com.ibm.commerce.command.CommandContext commandContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext");
     // Without a command context there is no language, store or locale to work from. The page
     // writes a one-line message and returns, and the finally block still releases the page
     // context.
     if (commandContext == null) {
		out.println("CommandContext is null");
		return;
     }
     
     Integer     langId          = commandContext.getLanguageId();      
     // Converts the language id to a string here, so a command context without a language id would
     // fail at this point rather than later in the page.
     String sLanguageId = langId.toString();
     Integer     storeId         = commandContext.getStoreId();
     Locale      jLocale         = commandContext.getLocale();
     commandContext.getUserId();
     //-----------------------------------------------------     
     // obtain store info
     //-----------------------------------------------------
     com.ibm.commerce.common.beans.StoreEntityDataBean store = new com.ibm.commerce.common.beans.StoreEntityDataBean();
     // The store bean must be keyed by the store id before activation can fill it from the
     // request. The two getters below read its fields through the access-bean view.
     store.setDataBeanKeyStoreEntityId(storeId.toString());
     DataBeanManager.activate(store, request);
     String memberId = ((StoreEntityAccessBean)store).getMemberId().toString();
     String identifier = ((StoreEntityAccessBean)store).getIdentifier().toString();
     //-----------------------------------------------------     
     // resource bundle for contracts tools
     //-----------------------------------------------------
     Hashtable contractResources = (Hashtable)ResourceDirectory.lookup("contract.contractRB", jLocale);
     if(contractResources==null) out.println("Contracts resources bundle is null");
     //-----------------------------------------------------
     // Obtain command parameter values
     //-----------------------------------------------------
     String contractNum = null;
     String contractId = null;
     boolean contractIdFlag = false;
     boolean accountIdFlag = false;
     // Each parameter is read in its own try block, so a failure on contractId does not stop the
     // accountId read. Each flag becomes true only for a non-null, non-empty value.
     try {
	contractId = commandContext.getRequestProperties().getString("contractId");
	if(contractId!=null && contractId.length()>0){
		contractIdFlag = true;	
	}
     } catch (Exception ex) { }
     try {
	contractNum = commandContext.getRequestProperties().getString("accountId");
	if(contractNum!=null && contractNum.length()>0){
		accountIdFlag = true;
	}
     } catch (Exception ex) { }

      out.write("\r\n\r\n\r\n");


      out.write("\r\n\r\n");
  // Obtain command parameter values
     String addressId = "";
     // AddressId is read from the RequestProperties request attribute rather than from the command
     // context. If that attribute is absent, addressId keeps its empty default and no address is
     // shown.
     TypedProperty requestProperties =(TypedProperty)request.getAttribute("RequestProperties");
     if(requestProperties != null){
     	 addressId = requestProperties
       .getString("AddressId");
      } 

     AddressDataBean addressDataBean = new AddressDataBean();  
     // The bean is populated only when an id was given. If populate throws, the bean is left
     // unfilled, and the getAddress1 test below then decides whether anything is printed.
     if(addressId.length() > 0) {
        try {
           addressDataBean.setAddressId(addressId);
           addressDataBean.setCommandContext(commandContext);
           addressDataBean.populate();
        } catch (Exception ex) { }
     }
     
      out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      // The script toggles between the loading message and the finished content. BODY calls
      // showLoadingMsg(false) on load, which hides LoadingMsgDiv and reveals FinishDiv, so the
      // address appears only after the page has loaded.
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n  // This function performs augment usability\r\n  function showLoadingMsg(flag) {\r\n    if (flag == true) {\r\n      if (parent.parent.setContentFrameLoaded) {\r\n        parent.parent.setContentFrameLoaded(false);\r\n      }\r\n      top.showProgressIndicator(true);\r\n      FinishDiv.style.display = \"none\";\r\n      LoadingMsgDiv.style.display = \"block\";\r\n    } else {\r\n      if (parent.parent.setContentFrameLoaded) {\r\n        parent.parent.setContentFrameLoaded(true);\r\n      }\r\n      top.showProgressIndicator(false);\r\n      LoadingMsgDiv.style.display = \"none\";\r\n      FinishDiv.style.display = \"block\";\r\n    }\r\n  }\r\n\r\n</SCRIPT>\r\n\r\n<TITLE>");
 out.print(contractResources.get("contractShippingAddressDetailPrompt")); 
      out.write("</TITLE>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" onLoad=\"showLoadingMsg(false);\">\r\n\r\n<DIV id=\"LoadingMsgDiv\" style=\"display: none\">\r\n  &nbsp;");
out.print(contractResources.get("generalLoadingMessage")); 
      out.write("\r\n</DIV>\r\n\r\n<DIV id=\"FinishDiv\" style=\"display: none\">\r\n\r\n");

  // With an empty addressId, FinishDiv stays empty and the page shows only its head and the hidden
  // loading message.
  if(!addressId.equals("")) { // if an addressId was passed in


      out.write("\r\n<TABLE BORDER=0>\r\n<TR>\r\n\r\n<TD VALIGN=TOP ALIGN=LEFT>\r\n");
out.print(contractResources.get("contractShippingAddressDetailPrompt")); 
      out.write("\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD VALIGN=TOP ALIGN=LEFT>\r\n\r\n");

    // A missing first address line, or one equal to "-", suppresses the whole address block while
    // leaving the surrounding table in place.
    if(addressDataBean.getAddress1() != null && !addressDataBean.getAddress1().equals("-")){
	    String address1 = encodeHtml(addressDataBean.getAddress1());
	    String address2 = encodeHtml(addressDataBean.getAddress2());
	    String address3 = encodeHtml(addressDataBean.getAddress3());
	    String city = encodeHtml(addressDataBean.getCity());
	    String state = encodeHtml(addressDataBean.getState());
	    String country = encodeHtml(addressDataBean.getCountry());
	    String zipCode = encodeHtml(addressDataBean.getZipCode());

	    // Only address2, address3 and state are replaced by empty strings when null, so optional
	    // lines print as blanks between the non-breaking spaces.
	    if(address2 == null) address2="";
	    if(address3 == null) address3="";
	    // take care of nulls for state
	    if(state == null) state="";
    
      out.write("\r\n\r\n\t\t");
 // The layout is chosen by the exact locale string. For example, ja_JP, ko_KR, zh_CN and zh_TW
 // take the last branch, which prints country and zip first, then state and city, then the street
 // lines.
 if(!jLocale.toString().equals("ja_JP")		
	   && !jLocale.toString().equals("ko_KR")
	   && !jLocale.toString().equals("zh_CN")
	   && !jLocale.toString().equals("zh_TW")
	   ){ 
   // Other locales, for example en_US, print the street lines, then city, state and zip on one
   // line, then the country. fr_FR and de_DE instead take the else branch.
   if(!jLocale.toString().equals("fr_FR") && !jLocale.toString().equals("de_DE")){ 
      out.write("\r\n\t\t\t\r\n\t\t\t");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("<br>\r\n\t\t\t");
      out.print(city);	
      out.write("&nbsp;");
      out.print(state);
      out.write("&nbsp;");
      out.print(zipCode);
      out.write(" <BR>\r\n\t\t\t");
      out.print(country);
      out.write("&nbsp;<br>\r\n\t\t");
   } else { 
      // For fr_FR and de_DE, zip is printed before city. For example, zip 75001 and city Paris
      // give "75001&nbsp;Paris".
      out.write("\r\n\t     \r\n\t\t\t");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("<br>\r\n\t\t\t");
      out.print(zipCode);
      out.write("&nbsp;");
      out.print(city);
      out.write("<BR>\r\n\t\t\t");
     // Only de_DE prints the state, on its own line between city and country. fr_FR omits the
     // state entirely.
     if(jLocale.toString().equals("de_DE")){ 
      out.write("\r\n\t\t\t\t");
      out.print(state);
      out.write("<BR>\r\n\t\t\t");
     } 
      out.write("\r\n\t\t\t");
      out.print(country);
      out.write("&nbsp;<br>\r\n\t\t");
   } 
 } else { 
      out.write("\r\n\r\n\t\t\t");
      out.print(country);	
      out.write("&nbsp;");
      out.print(zipCode);
      out.write("<BR>\r\n\t\t\t");
      out.print(state);
      out.write("&nbsp;");
      out.print(city);
      out.write("<BR>\r\n\t\t\t");
      out.print(address1);
      out.write("&nbsp;");
      out.print(address2);
      out.write("&nbsp;");
      out.print(address3);
      out.write("<br>\r\n\t\t\t\r\n\t\t");
 } 
      out.write("\r\n\t\t\r\n");
			
    }	


      out.write("\r\n\r\n</TD>\r\n\r\n</TR>\r\n</TABLE>\r\n");
 } // end if an addressId was passed in 
      out.write("\r\n\r\n</DIV>\r\n\r\n</BODY>\r\n\r\n</HTML>\r\n");
    
    } catch (Throwable t) {
      // Clears output that has been buffered but not yet sent, so the error page produced by
      // handlePageException is not mixed with part of the panel.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
	while (!_jspx_TagStack.empty()) ((javax.servlet.jsp.tagext.Tag)_jspx_TagStack.pop()).release();
      // Returns the page context to the factory on every path, including the early return when the
      // command context is missing.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
