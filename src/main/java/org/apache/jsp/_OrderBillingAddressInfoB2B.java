/*
 * Renders an HTML page that shows one billing address, looked up by the billingAddressId request
 * parameter. Labels and the address-line layout for the request locale come from resource tables.
 * _jspService copies the address bean's fields into a Hashtable and passes it to getFormatAddress,
 * which builds an HTML fragment line by line from the layout table. The page then writes that
 * fragment into the document through an inline script. Any failure while building the page is
 * passed to ExceptionHandler, and the closing BODY and HTML tags are still written afterwards.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.commerce.user.beans.AddressDataBean;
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

import org.apache.jasper.runtime.JspException;

public class _OrderBillingAddressInfoB2B extends HttpJspBase
{
	static final String fHeader = "";

	/**
	 * This method takes an NLS table, an XML address format table and an address table 
	 * and returns a formatted address string (including HTML) for display.
	 * @param nls NLS table
	 * @param afTable XML address format table
	 * @param aTable address table
	 * @return html address string
	 */	
	public String getFormatAddress(Hashtable nls, Hashtable afTable, Hashtable aTable) {
		// Starts empty and is only ever appended to, so if an exception is thrown part way
		// through, the lines already built stay in the returned string ahead of the fallback
		// message.
		String sAddress = "";
		try	{
			// parse address format XML table and get address information
			for (int l=2;l<afTable.size();l++) {
				// number of lines is the size of the hash table minus 2
				String [] elements = Util.tokenize((String)XMLUtil.get(afTable,"line"+l+".elements"),",");
				// Each layout line is a comma-separated list of element names. For example,
				// "address1,space,address2" becomes the HTML-escaped address1, a blank and
				// address2, and the whole line is then closed with BR. Names that match none of
				// the branches below add nothing.
				for (int i=0;i<elements.length;i++) {
					// Each branch reads one key from aTable and escapes its value with
					// UIUtil.toHTML; _jspService always fills all of these keys, using "" when the
					// bean returns null.
					if (elements[i].equals("space")) {
						sAddress+= " ";
					} else if (elements[i].equals("comma")) {
						sAddress+= ",";
					} else if (elements[i].equals("address1")) {
						sAddress+= UIUtil.toHTML((String)aTable.get("address1"));
					} else if (elements[i].equals("address2")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("address2"));
					} else if (elements[i].equals("address3")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("address3"));
					} else if (elements[i].equals("city")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("city"));
					} else if (elements[i].equals("region")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("region"));
					} else if (elements[i].equals("country")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("country"));
					} else if (elements[i].equals("postalCode")) {
				        sAddress+= UIUtil.toHTML((String)aTable.get("postalCode"));
					} else if (elements[i].equals("phoneNumber")) {
						// The phone number is the only line element that carries a label, taken
						// from nls key bPhone and separated from the number by a blank.
						sAddress+= UIUtil.toHTML((String)nls.get("bPhone")) + " " + UIUtil.toHTML((String)aTable.get("phoneNumber"));
					}
				}
				// end each address line with an HTML line break
				sAddress+="<BR>";
			}
			// The e-mail address is not part of the layout table; it is always appended once,
			// after all layout lines, labelled with nls key bEmail and followed by two line
			// breaks.
			sAddress+= UIUtil.toHTML((String)nls.get("bEmail")) + " " + UIUtil.toHTML((String)aTable.get("email"));
			sAddress+="<BR><BR>";
		} catch (Exception e) {
			// Catches failures such as a missing layout entry or a non-String value, so the page
			// still shows text instead of an error.
			sAddress+= "Billing address information is not available.";
		}
		return sAddress;
	}
    public final void _jspx_init() throws JspException {}

	/**
	 * Static, so one flag is shared by every instance of this class; once it is true, _jspx_init
	 * is never called again.
	 */
	private static boolean _jspx_inited = false;


    public void _jspService(HttpServletRequest request, HttpServletResponse response)
                throws java.io.IOException, ServletException
    {
    JspFactory _jspxFactory = null;
	PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
	Object additionalInfo = null;

	Stack _jspx_iFilterStack = new Stack();

		try {
			
			// Checks the flag before and after taking the lock on this, so that _jspx_init runs
			// once even when the first requests arrive together.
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
			// The arguments are: no error page (""), no HTTP session (false), an 8192-byte output
			// buffer, and automatic flushing when that buffer fills (true).
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Northwind Software\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Northwind Software 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Northwind Software.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 response.setHeader("Pragma", "No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n     \r\n      ");

  	try
  	{
	    		//parse request for parameters
		Locale locale;
	      	// The request must carry a CommandContext attribute. If it is absent, the call on the
	      	// next line throws, and the catch at the end of this block reports the error.
	      	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
		locale=commandContext.getLocale();
		Hashtable omNls = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS", locale);
		Hashtable omLabels = (Hashtable)ResourceDirectory.lookup ("order.orderLabels", locale);
		JSPHelper jspHelper = new JSPHelper(request);
		String displayForOrder = jspHelper.getParameter("displayForOrder");
		String customerId = jspHelper.getParameter("customerId");
		String billingAddressId = jspHelper.getParameter("billingAddressId");

		    //create address format and address tables
		Hashtable addressFormats = (Hashtable)ResourceDirectory.lookup("order.addressFormats");
		// Format tables are keyed by the locale's string form. For example, locale en_US looks up
		// "addressFormats.en_US", and when no such table exists the "addressFormats.default" table
		// is used.
		Hashtable addressFormatsLocale = (Hashtable)XMLUtil.get(addressFormats,"addressFormats."+locale.toString());
		if (addressFormatsLocale == null) {
		  addressFormatsLocale = (Hashtable)XMLUtil.get(addressFormats,"addressFormats.default");	
		}
		// Hashtable rejects null values, so each field below is stored as "" when the bean returns
		// null; a null put would throw NullPointerException and abort the page.
		Hashtable addressTable = new Hashtable(); 

    		AddressDataBean addrBean;
		    addrBean = new AddressDataBean();
	      	    addrBean.setAddressId(billingAddressId);
	      	    // Fills the bean from the address id before any getter is read, so the getters
	      	    // below are only meaningful after this call.
	      	    DataBeanManager.activate(addrBean,request);

		if (addrBean.getAddress1() != null) {
		    addressTable.put("address1",addrBean.getAddress1());
		} else {
		    addressTable.put("address1",""); 
		}
		if (addrBean.getAddress2() != null) {
		    addressTable.put("address2",addrBean.getAddress2());
		} else {
		    addressTable.put("address2","");
		}
		if (addrBean.getAddress3() != null) {
		    addressTable.put("address3",addrBean.getAddress3());
		} else {
		    addressTable.put("address3","");
		}
		if (addrBean.getCity() != null) {
		    addressTable.put("city",addrBean.getCity());
		} else {
		    addressTable.put("city","");
		}
		// The bean's state value is stored under the key "region", because that is the element
		// name getFormatAddress matches.
		if (addrBean.getState() != null) {
		    addressTable.put("region",addrBean.getState());
		} else {
		    addressTable.put("region","");
		}
		if (addrBean.getCountry() != null) {
		    addressTable.put("country",addrBean.getCountry());
		} else {
		    addressTable.put("country","");
		}
		if (addrBean.getZipCode() != null) {
		    addressTable.put("postalCode",addrBean.getZipCode());
		} else {
		    addressTable.put("postalCode","");
		}
		if (addrBean.getPhone1() != null) {
		    addressTable.put("phoneNumber",addrBean.getPhone1());
		} else {
		    addressTable.put("phoneNumber","");
		}
		if (addrBean.getEmail1() != null) {
		    addressTable.put("email",addrBean.getEmail1());
		} else {
		    addressTable.put("email","");
		}
 
		String sAddress = getFormatAddress(omNls, addressFormatsLocale, addressTable);	
	       	     
      out.write("\r\n\r\n<HEAD>\r\n");
      out.print("");
      out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(locale));
      out.write("\" type=\"text/css\">\r\n       \r\n<TITLE>");
      out.print(UIUtil.toHTML((String)omNls.get("billingAddressPage")));
      out.write("</TITLE>     \r\n      <SCRIPT>\r\n      \r\n        function onLoad()\r\n        {\r\n        }\r\n\t\r\n\r\n\tfunction savePanelData() {\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction validatePanelData() {\r\n\t\treturn true;\r\n\t}\r\n\r\n\tfunction validateNoteBookPanel() {\r\n\t\treturn validatePanelData();\r\n\r\n\t}\r\n     \r\n     \tfunction debugAlert(msg) {\r\n//     \t\talert(\"DEBUG: \" + msg);\r\n     \t}\r\n\t\t    \r\n      </SCRIPT>\r\n      <SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n    </HEAD>\r\n\r\n<BODY class=\"content\">\r\n\t");
      // The H1 heading appears only when displayForOrder is missing or empty; any non-empty value
      // suppresses it.
      if (displayForOrder == null || displayForOrder.length() == 0) {
	      out.write("\r\n\t\t<H1>");
      out.print(UIUtil.toHTML((String)omNls.get("billingAddressInfo")));
      out.write("</H1>\r\n\t");
      }
      out.write("\r\n<SCRIPT>\r\n\tdocument.write(\"");
      // sAddress already contains HTML markup and escaped text, so it is converted with
      // UIUtil.toJavaScript and placed inside a double-quoted document.write argument that the
      // browser writes into the page.
      out.print(UIUtil.toJavaScript(sAddress));
      out.write("\");\r\n</SCRIPT>\r\n<SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n</SCRIPT>\r\n\r\n");
  } catch (Exception ex) { 
		// Shows the exception through ExceptionHandler. Execution then continues past this block,
		// so the closing BODY and HTML tags are written on both the success path and the error
		// path.
		ExceptionHandler.displayJspException(request, response, ex);
	} 
      out.write("\r\n    \r\n    </BODY>\r\n\r\n  </HTML>\r\n");
           } 
		  catch( Throwable t )
		  {
		  	// Any other Throwable discards the buffered output that has not been flushed and hands
		  	// the error to the page context.
		  	if ( out != null && out.getBufferSize() != 0 )
		  		out.clearBuffer();
		  	if ( pageContext != null ) pageContext.handlePageException( t );
		  }
		  finally
		  {
        		// Releases any tags left on the filter stack and returns the page context to the
        		// factory, whether or not the request succeeded.
        		while(!_jspx_iFilterStack.empty()) {
			    ((Tag)_jspx_iFilterStack.pop()).release();
		        }
		  	if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
            }
     } 

}
