/*
 * Renders an HTML panel that shows one address in a contract payment dialog, laid out to suit the
 * request's locale. _jspService does all the work in a single pass. It takes the CommandContext
 * from the request, activates the store bean and loads the contract resource bundle for the
 * locale. It then reads an AddressId from the request's TypedProperty, populates an
 * AddressDataBean with it and writes the page. Any Throwable is routed to the page context's error
 * handling, and the page context is released on every path out of the method.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreEntityDataBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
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

/**
 * The container reaches this servlet through HttpJspBase, which hands each request to _jspService.
 */
public class _ContractPaymentDialogAddressDetailPanel extends HttpJspBase {

    static final String fHeader = "";

    /**
     * Set after _jspx_init has run; being static, it is shared by every instance and request.
     */
    private static boolean _jspx_inited = false;

	/**
	 * Has an empty body, so the one-time initialisation step only lets the flag be set.
	 */
	public final void _jspx_init() throws JspException {
    }

    /**
     * Null stays null, and any other value is passed through UIUtil.toHTML before it goes into the
     * markup; for example, a null city returns null, not an empty string.
     */
    private static String toHtmlText(String value) {
        return (value == null) ? null : UIUtil.toHTML(value);
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		JspWriter out = null;

		// Holds tag handlers for the finally block to release; nothing in this method pushes onto
		// it, so the loop there finds it empty.
		Stack _jspx_iparents = new Stack();



try {
    // Double-checked test: the unlocked read skips the lock once the flag is set, and the second
    // read inside the lock stops two concurrent first requests from both running _jspx_init.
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
    // Takes no error page URL and no session, with an 8192-byte buffer and autoflush, so output is
    // held until the buffer fills or the page ends.
    pageContext = _jspxFactory.getPageContext(this, request, response,
    			"", false, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    	
    out = pageContext.getOut();
    out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
    
    out.write("\r\n");
    out.write("\r\n");
 // Sets UTF-8 as the content type, over the ISO-8859-1 type set before the page context was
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
    out.write("<!--==========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n===========================================================================-->\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
    
    out.write("\r\n\r\n");
 // Pull Necessary Beans 
     CommandContext commandContext = null;
    // This attribute is the only source of language, store, locale and user; without it the page
    // writes a short message and returns before any HTML body, and the finally block still
    // releases the page context.
    commandContext = (CommandContext) request.getAttribute("CommandContext");
    if (commandContext == null) {
        out.println("CommandContext is null");
        return;
    }

    java.lang.String langId = commandContext.getLanguageId().toString();
    Integer intStoreId = commandContext.getStoreId();
    java.util.Locale jLocale = commandContext.getLocale();
    Long jUserId = commandContext.getUserId();
 
    // Activate Store Information
    StoreEntityDataBean storeEntDataBeanLogon = new StoreEntityDataBean();
    // The key comes from the command context's store id, and DataBeanManager.activate fills the
    // bean for this request before its member id and identifier are read.
    storeEntDataBeanLogon.setDataBeanKeyStoreEntityId(intStoreId.toString());
  	DataBeanManager.activate(storeEntDataBeanLogon, request);
 
    java.lang.String StoreMemberId = storeEntDataBeanLogon.getMemberId().toString();
    java.lang.String StoreIdentifier = storeEntDataBeanLogon.getIdentifier().toString();

    Hashtable contractsRB = null;
    // The lookup is keyed by bundle name and locale, so the title, prompt and loading message
    // below come out in the user's language.
    contractsRB = (Hashtable) ResourceDirectory.lookup("contract.contractRB", jLocale);

    if (contractsRB == null) {
        out.println("Contracts resources bundle is null");
    }
 
    // Retrieve the contractId from the ChangeCommandContext URL for pages
    //   already open for the contract.
    int notRequiredForChange = 0;
    boolean newFromCopy = false;  
    String contractId = "";
    try
    {
      // A non-empty contractId or accountId is kept and sets newFromCopy; a missing or empty
      // value, or an exception while reading, leaves the id as an empty string.
      String value = commandContext.getRequestProperties().getString("contractId");
      if (value != null && value.length() > 0)
    	{
        contractId = value;
        newFromCopy = true;
    	}
    }
    catch (Exception e)
    {
      contractId = "";
    }
 
    String accountId = "";
    try
    {
      String value = commandContext.getRequestProperties().getString("accountId");
      if (value != null && value.length() > 0)
    	{
        accountId = value;
        newFromCopy = true;
    	}
    }
    catch (Exception e)
    {
      accountId = "";
    }
    out.write("\r\n\r\n\r\n");
    
    out.write("\r\n\r\n");
 // Pull Request Parameter 
 String addressId = "";
    // AddressId comes from the RequestProperties attribute, a TypedProperty; when that attribute
    // is absent, addressId stays empty.
    Object AddressIdObj = request.getAttribute("RequestProperties");
    if(AddressIdObj != null)
        addressId = ((TypedProperty)AddressIdObj).getString("AddressId");

    AddressDataBean addressDB = new AddressDataBean();
    // Exceptions from setting up or populating the bean are caught here, so rendering goes on and
    // the address1 test below decides whether any address is written.
    try{
		    addressDB.setAddressId(addressId);
		    addressDB.setCommandContext(commandContext);
		    addressDB.populate();
    } catch (Exception e)
      {
      }         
    out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
    out.print(fHeader);
    out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
    out.print(UIUtil.getCSSFile(jLocale));
    out.write("\" type=\"text/css\">\r\n<TITLE>");
    out.print( contractsRB.get("contractPaymentFormAddressDetailPanelTitle"));
    // The embedded script switches among the Blank, Loading and Detail divs and tells the parent
    // frame and top window whether content is loaded; the body's OnLoad picks Detail, which is
    // also the only div visible at first.
    out.write("</TITLE>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Contract.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/contract/Payment.js\"></SCRIPT>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction showBlankLoadingDetail(flag)\r\n{\r\n  if (flag==\"Blank\")\r\n  {\r\n    if (parent.parent.setContentFrameLoaded)\r\n    {\r\n      parent.parent.setContentFrameLoaded(true);\r\n    }\r\n  \ttop.showProgressIndicator(false);\r\n  \tDetail.style.display = \"none\";\r\n  \tLoading.style.display = \"none\";\r\n  \tBlank.style.display = \"block\";\r\n  }\r\n  else if (flag==\"Loading\")\r\n  {\r\n    if (parent.parent.setContentFrameLoaded)\r\n    {\r\n      parent.parent.setContentFrameLoaded(false);\r\n    }\r\n  \ttop.showProgressIndicator(true);\r\n  \tDetail.style.display = \"none\";\r\n  \tBlank.style.display = \"none\";\r\n  \tLoading.style.display = \"block\";\r\n  }\r\n  else if (flag==\"Detail\")\r\n  {\r\n      if (parent.parent.setContentFrameLoaded)\r\n    {\r\n      parent.parent.setContentFrameLoaded(true);\r\n    }\r\n  \ttop.showProgressIndicator(false);\r\n  \tLoading.style.display = \"none\";\r\n  \tBlank.style.display = \"none\";\r\n  \tDetail.style.display = \"block\";\r\n  }\r\n}\r\n//-->\r\n</SCRIPT>\r\n\r\n</HEAD>\r\n\r\n<BODY class=\"content\" OnLoad=\"showBlankLoadingDetail('Detail');\">\r\n<div id=\"Blank\" style=\"display: none\">\r\n</div>\r\n\r\n<div id=\"Loading\" style=\"display: none\">\r\n");
    out.print( contractsRB.get("generalLoadingMessage") );
    out.write("\r\n</div>\r\n\r\n<div id=\"Detail\" style=\"display: block\">\r\n<TABLE BORDER=0>\r\n<TR>\r\n<TD VALIGN=TOP ALIGN=LEFT>\r\n");
    out.print( contractsRB.get("contractPaymentAddressDetailPrompt") );
    out.write("\r\n</TD>\r\n</TR>\r\n<TR>\r\n<TD VALIGN=TOP ALIGN=LEFT>\r\n\r\n");
 // An address is written only when address1 is present and is not the single dash "-"; otherwise
 // the table cell is left empty.
 if( addressDB.getAddress1() != null && ! addressDB.getAddress1().equals("-") ) { 
 String address1 = addressDB.getAddress1();
    String address2 = addressDB.getAddress2();
    String address3 = addressDB.getAddress3();
    String city = addressDB.getCity() ;
    String state = addressDB.getState() ;
    String country = addressDB.getCountry();
    String pCode = addressDB.getZipCode();
    // Only address2, address3 and state are turned from null into empty strings before escaping.
    if (address2 == null)
        address2 = "";
    if (address3 == null)
        address3 = "";
    if (state == null)
        state = "";
    address1 = toHtmlText(address1);
    address2 = toHtmlText(address2);
    address3 = toHtmlText(address3);
    city = toHtmlText(city);
    state = toHtmlText(state);
    country = toHtmlText(country);
    pCode = toHtmlText(pCode);
    out.write("\r\n\r\n\t\t");
 // Oriental languages 
 if( jLocale.toString().equals("ja_JP") || jLocale.toString().equals("ko_KR") || 
		jLocale.toString().equals("zh_CN") || jLocale.toString().equals("zh_TW") ) { 
    // Reached only when the locale's string form is exactly ja_JP, ko_KR, zh_CN or zh_TW, so a
    // plain ja locale falls to the default layout; this order runs from the largest unit down,
    // with country and postcode first, then state and city, then the street lines.
    out.write("\r\n\r\n\t\t\t");
    out.print(country);
    out.write("&nbsp;");
    out.print(pCode);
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
 // French and German 
    }
    else if( jLocale.toString().equals("fr_FR") || jLocale.toString().equals("de_DE") ) { 
    // For fr_FR and de_DE the street lines come first, then postcode before city, then country;
    // only de_DE adds a line for state between them, so fr_FR never prints state.
    out.write("\r\n\t     \r\n\t\t\t");
    out.print(address1);
    out.write("&nbsp;");
    out.print(address2);
    out.write("&nbsp;");
    out.print(address3);
    out.write("<br>\r\n\t\t\t");
    out.print(pCode);
    out.write("&nbsp;");
    out.print(city);
    out.write("<BR>\r\n\t\t\t");
 // German (only) 
    if( jLocale.toString().equals("de_DE") ) { 
    out.write("\r\n\t\t\t\t");
    out.print(state);
    out.write("<BR>\r\n\t\t\t");
	  } 
    out.write("\r\n\t\t\t");
    out.print(country);
    out.write("&nbsp;<br>\r\n\t\t");
 }
    else { 
 // Default layout for all other locales 
    out.write("\r\n\t\t\t\r\n\t\t\t");
    // Every other locale, en_US for example, gets the street lines, then city, state and postcode
    // on one line, then country.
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
    out.print(pCode);
    out.write(" <BR>\r\n\t\t\t");
    out.print(country);
    out.write("&nbsp;<br>\r\n\t\t");
 }
    out.write("\r\n\t\t\r\n");
 } 
    out.write("\r\n\r\n</TD>\r\n\r\n</TR>\r\n</TABLE>\r\n</DIV>\r\n</BODY>\r\n\r\n</HTML>\r\n");
  }	 catch( Throwable t )  { 
      // Unflushed buffered output is dropped before the error goes to the page context, so the
      // error output does not trail a half-written page; if the page context was never created,
      // the error is not reported here.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
	}  finally {
		// Runs on success, on error and on the early return: it releases any pushed tags, then
		// gives the page context back to the factory that created it.
		while (!(_jspx_iparents.empty()))
			((Tag) _jspx_iparents.pop()).release();
		if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
	}
  }
}
