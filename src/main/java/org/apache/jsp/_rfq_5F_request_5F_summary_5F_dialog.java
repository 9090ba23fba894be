/*
 * Builds a read-only HTML summary page for one request for quotation, chosen by the "rfqid"
 * request parameter, in a single pass of _jspService. Four beans are looked up or created in page
 * scope, filled from the request, and activated: RFQ header data, RFQ-level attachments, products,
 * and a terms-and-conditions list. Their values are turned into localized labels from the
 * "rfq.rfqNLS" resource table and written out as a general section, a duration section, and
 * striped lists for attachments, terms, categories and, unless "allProductsSelected" says
 * otherwise, products. Inline JavaScript in the page head opens attachment, category, product and
 * response views and reloads the page in category-only or all-products mode. _jspx_init runs once
 * before the first request is served, guarded by the static _jspx_inited flag.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.objects.CatalogEntryDescriptionAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.beans.AttachmentDataBean;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.rfq.beans.RFQCategryDataBean;
import com.ibm.commerce.rfq.objects.RFQCategryAccessBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.OrderCommentData;
import com.ibm.commerce.utf.beans.OrderCommentList;
import com.ibm.commerce.utf.beans.RFQProdDataBean;
import com.ibm.commerce.utf.helper.UTFOtherConstants;
import com.ibm.commerce.utf.objects.RFQProdAccessBean;
import com.ibm.commerce.utf.utils.UTFConstants;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _rfq_5F_request_5F_summary_5F_dialog extends HttpJspBase

{
    static final String fHeader = "";
    /**
     * Static, so the flag is shared by every instance of this class; it becomes true only after
     * _jspx_init has returned.
     */
    private static boolean _jspx_inited = false;

    //----------- _jspx_init

    public final void _jspx_init() 
		throws JspException
    {
    }
    //------------- _jspService -------------

    public void _jspService(HttpServletRequest request,
                            HttpServletResponse response)
                     throws IOException, ServletException
    {
	    // JSP globals
	    JspFactory _jspxFactory = null;
	    // Both start as null so the catch block can tell whether the page context and writer were
	    // ever obtained before a failure.
	    PageContext pageContext = null;
	    JspWriter out = null;
	    // Emptied in the finally block, which calls release on each Tag popped from it, so any tag
	    // handler pushed here is released even when rendering fails.
	    Stack _jspx_tagStack = new Stack();

	try
	{
	    // Initialize implicit variable
            if (!_jspx_inited)
            {
                // The flag is checked again inside the lock so that two threads racing past the
                // first check cannot both run _jspx_init.
                synchronized (this)
                {
                    if (!_jspx_inited)
                    {
                        _jspx_init();
                        _jspx_inited=true;
                    }
                }
            }
            _jspxFactory=JspFactory.getDefaultFactory();
	    // A second setContentType call further down asks for UTF-8 instead.
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // The arguments request no error page URL, no HTTP session, an 8192-byte output buffer and
	    // automatic flushing when that buffer fills.
	    pageContext=_jspxFactory.getPageContext(this,request,response,"",false,8192,true);
	    // The servlet context and config are fetched here but the results are not kept.
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out=pageContext.getOut();

	// Fixed header and license comment markup comes first in the response body, followed by blank
	// lines.
	out.write ("\r\n");
	out.write ("<!-- ========================================================================\r\n");
	out.write ("//*-------------------------------------------------------------------\r\n");
	out.write ("//* Licensed Materials - Property of Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//* 5724-A18\r\n");
	out.write ("//*\r\n");
	out.write ("//* (c) Copyright Example Vendor Ltd. 2000, 2002\r\n");
	out.write ("//*\r\n");
	out.write ("//* US Government Users Restricted Rights - Use, duplication or\r\n");
	out.write ("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//*-------------------------------------------------------------------\r\n");
	out.write (" ===========================================================================-->\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n");
	out.write ("\r\n\r\n");
	out.write ("<!--\r\n");
	out.write ("//********************************************************************\r\n");
	out.write ("//*-------------------------------------------------------------------\r\n");
	out.write ("//* Licensed Materials - Property of Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//* 5724-A18\r\n");
	out.write ("//*\r\n");
	out.write ("//* (c) Copyright Example Vendor Ltd. 2000, 2002\r\n");
	out.write ("//*\r\n");
	out.write ("//* US Government Users Restricted Rights - Use, duplication or\r\n");
	out.write ("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//*--------------------------------------------------------------------->\r\n\r\n");
	out.write ("\r\n");
	out.write ("\r\n");

	// set headers
	response.setContentType("text/html;charset=UTF-8");


	// The three cache headers keep proxies and browsers from reusing an older copy of the summary,
	// so edits to the RFQ show on the next load.
	out.write ("\r\n\r\n");
     // prevent the page from potential proxy server cache
	response.setHeader("Pragma", "No-cache");
    
	out.write ("\r\n");
	// An Expires value of 0 is the start of the epoch, so the response counts as already expired.
	response.setDateHeader("Expires", 0);
    
	out.write ("\r\n");
 // proxy server cache should get refreshed 
	response.setHeader( "Cache-Control", "no-cache");
    
	out.write ("\r\n\r\n");
	out.write ("\r\n");
	out.write ("\r\n\r\n");
	// The locale stays null when the request carries no "CommandContext" attribute, and that null
	// is then passed to the resource lookup and the formatters below.
	java.util.Locale   locale   = null;
	String				errorMsg = null;
	CommandContext	commandContext = (CommandContext)request.getAttribute("CommandContext");
	errorMsg	= request.getParameter("SubmitErrorMessage");

	if (errorMsg == null)
		errorMsg = "";

	//Retrieve the command Context, and grab Locale information

	if (commandContext != null)
		locale = commandContext.getLocale();

		// Load the RFQ NLS
    Hashtable 		rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", locale);
	// The language id is kept both as a string, for access-bean keys and description lookups, and
	// as an Integer, for the currency manager.
	String			lang = commandContext.getLanguageId().toString();
	Integer			customerLangId = commandContext.getLanguageId(); 
	// Get store information for currency formatting
	String storeId = commandContext.getStoreId().toString();
	// The store bean is keyed by the command context's store id and loaded once; every product row
	// later uses it to find the store's default currency and to format prices.
	StoreAccessBean 	accessBean = new StoreAccessBean();
	accessBean.setInitKey_storeEntityId(storeId);
	accessBean.refreshCopyHelper();

	// When lang is "-1", Integer.valueOf in the description lookups below parses it to -1.
	if(lang == null) {
		lang="-1";
	}

	// The index i is reused by both the attachment loop and the terms loop; tcMand and tcChange
	// are declared outside the terms loop so their values survive from one row to the next.
	int i;
	int flag = 1;
	String tcMand = null;
	String tcChange = null;
	//parameter by which you load the data bean
	String strRFQid = request.getParameter("rfqid");		

	//AccessBean variables, for use in looping over
	AttachmentDataBean[] summAttach;
	RFQProdAccessBean	   summProd;
	RFQProdDataBean[]  rfqProds;

	// Row style index passed to startDlistRow; it flips between 1 and 2 after each row to stripe
	// the lists and is reset to 1 before each new list.
	int rowselect = 1;
	// Resource key whose translated text is compared with the translated rule further down to
	// choose the layout of the duration section.
	String rule1 ="RFQDisplay_Rule1";
	String allProds = request.getParameter("allProductsSelected");
	// A missing or empty parameter means "1", so the product list is shown by default;
	// showCategoryOnly reloads with "0" to hide it.
	if (allProds==null || allProds.length()==0) allProds = "1";


	out.write ("\r\n\r\n<!-- General and Duration page data  -->\r\n\r\n");
 /* beginn "com.ibm.commerce.utf.beans.RFQDataBean" */ 
	com.ibm.commerce.utf.beans.RFQDataBean db_rfq= null ;		
	boolean rfqCreated = false;
	synchronized(pageContext) {
		db_rfq = (com.ibm.commerce.utf.beans.RFQDataBean) pageContext.getAttribute ( "rfq",PageContext.PAGE_SCOPE);
		
		if(db_rfq == null ){ 
		rfqCreated = true;
	 try {
     		Object tmpBean = Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.utf.beans.RFQDataBean");
		if ( tmpBean instanceof  com.ibm.commerce.utf.beans.RFQDataBean )  {
			db_rfq = (com.ibm.commerce.utf.beans.RFQDataBean) tmpBean ;


		}
		else {
			throw new InstantiationException("Bean com.ibm.commerce.utf.beans.RFQDataBean not instance of  com.ibm.commerce.utf.beans.RFQDataBean");
		}
	  } catch (ClassNotFoundException exc) {
	 	throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQDataBean", exc);
	  }
		pageContext.setAttribute("rfq", db_rfq, PageContext.PAGE_SCOPE);
	 }
	} 
	// a newly created bean takes its properties from the request
	if (rfqCreated) {
		out.write ("\r\n");
		JspRuntimeLibrary.introspect(pageContext.findAttribute("rfq"), request);
		out.write ("\r\n");
		JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("rfq"), "rfqId", strRFQid);
		out.write ("\r\n");
	}

	out.write ("\r\n\r\n");
 // Activation loads the bean's data using the rfqId set above, so it must come after that property
 // is set and before any getter is read.
 com.ibm.commerce.beans.DataBeanManager.activate (db_rfq,request);

	// initializing all the labels which will be used to display data

	String rfqName = UIUtil.toHTML(db_rfq.getName());
	// Each known state code is replaced by its localized label; a code not in this chain is shown
	// as the raw value.
	String rfqStatus = db_rfq.getState(); 
	if(rfqStatus.equals(UTFOtherConstants.EC_STATE_DRAFT.toString())) {
		rfqStatus = (String)rfqNLS.get("draft");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_ACTIVE.toString())) {
		rfqStatus = (String)rfqNLS.get("active");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_CANCELED.toString())) {
		rfqStatus = (String)rfqNLS.get("canceled");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_CLOSED.toString())) {
		rfqStatus = (String)rfqNLS.get("closed");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_REJECTED.toString())) {
		rfqStatus = (String)rfqNLS.get("rejected");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_RETRACTED.toString())) {
		rfqStatus = (String)rfqNLS.get("retracted");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_INEVAL.toString())) {
		rfqStatus = (String)rfqNLS.get("inevaluation");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_COMPLETED.toString())) {
		rfqStatus = (String)rfqNLS.get("complete");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_FUTURE.toString())) {
		rfqStatus = (String)rfqNLS.get("future");
	} else if(rfqStatus.equals(UTFOtherConstants.EC_STATE_NEXT_ROUND.toString())) {
		rfqStatus = (String)rfqNLS.get("nextround");
	}
	// Only the order end result gets the "order" label; every other value, including unknown ones,
	// is shown as "contract".
	String rfqEndRes  = db_rfq.getEndResult();
	if (rfqEndRes.equals(UTFConstants.EC_UTF_ENDRESULT_ORDER.toString())) {
		rfqEndRes = (String)rfqNLS.get("order");
	} else {
		rfqEndRes = (String)rfqNLS.get("contract");
	}
	// Rule types "1" through "4" become localized rule texts; any other value stays as the raw
	// code and therefore never matches the rule-1 text in the duration section.
	String rfqRule = db_rfq.getRuleType();
	if (rfqRule.equals("1")) {
		rfqRule = (String)rfqNLS.get("RFQDisplay_Rule1");
	} else if (rfqRule.equals("2")) {
		rfqRule = (String)rfqNLS.get("RFQDisplay_Rule2");
	} else if (rfqRule.equals("3")) {
		rfqRule = (String)rfqNLS.get("RFQDisplay_Rule3");
	} else if (rfqRule.equals("4")) {
		rfqRule = (String)rfqNLS.get("RFQDisplay_Rule4");
	}
	// Shown only in the duration branch used for rules other than rule 1.
	String rfqMinResponse = db_rfq.getNumOfResponses();
	String rfqGmtStartDate="";
	// The start time is formatted as the locale's SHORT date, a space, then its SHORT time; when
	// the RFQ has no start time the field stays an empty string.
	if (db_rfq.getStartTimeInEJBType() != null) {
	 		DateFormat sdf = DateFormat.getDateInstance(DateFormat.SHORT, locale);
			DateFormat stf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			rfqGmtStartDate = new StringBuffer(sdf.format(db_rfq.getStartTimeInEJBType())).append(" ").append(stf.format(db_rfq.getStartTimeInEJBType())).toString();
				
		}

	// The end time is formatted the same way and is shown as "end date" for rule 1 or as "closing
	// date" for the other rules.
	String rfqGmtEndDate="";
	if (db_rfq.getEndTimeInEJBType() != null) {
	 		DateFormat edf = DateFormat.getDateInstance(DateFormat.SHORT, locale);
			DateFormat etf = DateFormat.getTimeInstance(DateFormat.SHORT, locale);
			rfqGmtEndDate = new StringBuffer(edf.format(db_rfq.getEndTimeInEJBType())).append(" ").append(etf.format(db_rfq.getEndTimeInEJBType())).toString();
				
		}

	// Any exception while fetching the description for the page language, including a missing
	// description, leaves the short description empty instead of failing the page.
	String rfqShortDescription="";
	try {
		rfqShortDescription = UIUtil.toHTML(db_rfq.getDescription(Integer.valueOf(lang)).getShortDescription());
	} catch (Exception x) {
		rfqShortDescription = "";
	}

	// The long description uses the same lookup and the same empty fallback as the short one.
	String rfqLongDescription="";
	try {
		rfqLongDescription = UIUtil.toHTML(db_rfq.getDescription(Integer.valueOf(lang)).getLongDescription());
	} catch (Exception x) {
		rfqLongDescription = "";
	}

	out.write (" \r\n\r\n<!-- RFQ Level Attachments List for RFQ  -->\r\n");
 /* beginn "com.ibm.commerce.rfq.beans.RFQAttachmentListBean" */ 
	com.ibm.commerce.rfq.beans.RFQAttachmentListBean db_attachmentList= null ;		
	boolean attachmentListCreated = false;
	synchronized(pageContext) {
		db_attachmentList = (com.ibm.commerce.rfq.beans.RFQAttachmentListBean) pageContext.getAttribute ( "attachmentList",PageContext.PAGE_SCOPE);
		
		if(db_attachmentList == null ){ 
		attachmentListCreated = true;
	 try {
     		Object tmpBean = Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.rfq.beans.RFQAttachmentListBean");
		if ( tmpBean instanceof  com.ibm.commerce.rfq.beans.RFQAttachmentListBean )  {
			db_attachmentList = (com.ibm.commerce.rfq.beans.RFQAttachmentListBean) tmpBean ;


		}
		else {
			throw new InstantiationException("Bean com.ibm.commerce.rfq.beans.RFQAttachmentListBean not instance of  com.ibm.commerce.rfq.beans.RFQAttachmentListBean");
		}
	  } catch (ClassNotFoundException exc) {
	 	throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.rfq.beans.RFQAttachmentListBean", exc);
	  }
		pageContext.setAttribute("attachmentList", db_attachmentList, PageContext.PAGE_SCOPE);
	 }
	} 
	if (attachmentListCreated) {
		out.write ("\r\n");
		JspRuntimeLibrary.introspect(pageContext.findAttribute("attachmentList"), request);
		out.write ("\r\n");
	}

	out.write ("\r\n\r\n");
 // The trading id must be set before activation; Long.valueOf throws NumberFormatException when
 // "rfqid" is absent or not numeric, and that failure reaches the outer catch and
 // handlePageException.
 db_attachmentList.setTradingId(Long.valueOf(strRFQid));
	com.ibm.commerce.beans.DataBeanManager.activate (db_attachmentList,request);

	// summAttach may be null; the attachment loop and the empty-list message both allow for that.
	summAttach = db_attachmentList.getAttachments();

	out.write ("\r\n\r\n<!-- Product List for RFQ  -->\r\n");
 /* beginn "com.ibm.commerce.utf.beans.RFQProdListBean" */ 
	com.ibm.commerce.utf.beans.RFQProdListBean db_prodList= null ;		
	boolean prodListCreated = false;
	synchronized(pageContext) {
		db_prodList = (com.ibm.commerce.utf.beans.RFQProdListBean) pageContext.getAttribute ( "prodList",PageContext.PAGE_SCOPE);
		
		if(db_prodList == null ){ 
		prodListCreated = true;
	 try {
     		Object tmpBean = Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.utf.beans.RFQProdListBean");
		if ( tmpBean instanceof  com.ibm.commerce.utf.beans.RFQProdListBean )  {
			db_prodList = (com.ibm.commerce.utf.beans.RFQProdListBean) tmpBean ;


		}
		else {
			throw new InstantiationException("Bean com.ibm.commerce.utf.beans.RFQProdListBean not instance of  com.ibm.commerce.utf.beans.RFQProdListBean");
		}
	  } catch (ClassNotFoundException exc) {
	 	throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.RFQProdListBean", exc);
	  }
		pageContext.setAttribute("prodList", db_prodList, PageContext.PAGE_SCOPE);
	 }
	} 
	if (prodListCreated) {
		out.write ("\r\n");
		JspRuntimeLibrary.introspect(pageContext.findAttribute("prodList"), request);
		out.write ("\r\n");
	}

	out.write ("\r\n\r\n");
 db_prodList.setRFQId(strRFQid);
	com.ibm.commerce.beans.DataBeanManager.activate (db_prodList,request);

	// rfqProds may be null; the product loop and the "no products" message both check for that.
	rfqProds = db_prodList.getRFQProds();

	out.write ("\r\n\r\n<!-- TermandCond for RFQ  -->\r\n");
 /* beginn "com.ibm.commerce.utf.beans.OrderCommentList" */ 
	com.ibm.commerce.utf.beans.OrderCommentList db_rfqtc= null ;		
	boolean rfqtcCreated = false;
	synchronized(pageContext) {
		db_rfqtc = (com.ibm.commerce.utf.beans.OrderCommentList) pageContext.getAttribute ( "rfqtc",PageContext.PAGE_SCOPE);
		
		if(db_rfqtc == null ){ 
		rfqtcCreated = true;
	 try {
     		Object tmpBean = Beans.instantiate(getClass().getClassLoader(),"com.ibm.commerce.utf.beans.OrderCommentList");
		if ( tmpBean instanceof  com.ibm.commerce.utf.beans.OrderCommentList )  {
			db_rfqtc = (com.ibm.commerce.utf.beans.OrderCommentList) tmpBean ;


		}
		else {
			throw new InstantiationException("Bean com.ibm.commerce.utf.beans.OrderCommentList not instance of  com.ibm.commerce.utf.beans.OrderCommentList");
		}
	  } catch (ClassNotFoundException exc) {
	 	throw new InstantiationException(exc.getMessage());
	  } catch (Exception exc) {
		throw new ServletException(" Cannot create bean of class com.ibm.commerce.utf.beans.OrderCommentList", exc);
	  }
		pageContext.setAttribute("rfqtc", db_rfqtc, PageContext.PAGE_SCOPE);
	 }
	} 
	if (rfqtcCreated) {
		out.write ("\r\n");
		JspRuntimeLibrary.introspect(pageContext.findAttribute("rfqtc"), request);
		out.write ("\r\n");
	}

	out.write ("\r\n\r\n");
	// the terms and conditions are read from a freshly populated list
	OrderCommentList rfqTcList = new OrderCommentList();
	// The RFQ id has to be set before populate, which loads the comments for that RFQ.
	rfqTcList.setRfqId(strRFQid);
	rfqTcList.populate();

	out.write ("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
	// The stylesheet link is chosen for the current locale.
	out.print( UIUtil.getCSSFile(locale) );
	out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
	out.write ("<!--\r\n");
	out.write ("//********************************************************************\r\n");
	out.write ("//*-------------------------------------------------------------------\r\n");
	out.write ("//* Licensed Materials - Property of Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//* 5724-A18\r\n");
	out.write ("//*\r\n");
	out.write ("//* (c) Copyright Example Vendor Ltd. 2000, 2002\r\n");
	out.write ("//*\r\n");
	out.write ("//* US Government Users Restricted Rights - Use, duplication or\r\n");
	out.write ("//* disclosure restricted by GSA ADP Schedule Contract with Example Vendor Ltd.\r\n");
	out.write ("//*\r\n");
	out.write ("//*--------------------------------------------------------------------->\r\n\r\n");
	out.write ("\r\n");
	out.write ("\r\n\r\n");
	out.write ("<!-- ---------------------------------------------------------------------------\r\n");
	out.write ("  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n");
	out.write ("--------------------------------------------------------------------------- -->\r\n\r\n");
	out.write ("<SCRIPT>\r\n");
	// Currency format objects are written inline before NumberFormat.js is loaded.
	out.print(com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects());
	out.write("\r\n\r\n");
	out.write("</script>\r\n\r\n");
	out.write ("<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
	out.write ("\r\n<TITLE>");
	out.print( rfqNLS.get("RFQSummTitle") );
	out.write("</TITLE>\r\n");
	out.write("<SCRIPT>\r\n");
	// Breadcrumb labels are escaped with toJavaScript before being placed inside JavaScript string
	// literals, so quotes in a translation cannot end the literal early.
	out.write("    function getCategoryAttBCT() \r\n");
	out.write("    {\r\n");
	out.write("  \treturn \"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("category")));
	out.write("\";\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function getProductAttBCT() \r\n    {\r\n");
	out.write("  \treturn \"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("rfq_bct_ProductAtt")));
	out.write("\";\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function printAction()\r\n    {\r\n");
	out.write("    \twindow.print();\r\n");
	out.write("    }\r\n\r\n");
	// initializeState runs from the body's ONLOAD and tells the parent frame the content frame is
	// loaded; savePanelData and validatePanelData always return true, so leaving this read-only
	// panel is never blocked.
	out.write("    function initializeState()\r\n    {\r\n");
	out.write("  \tparent.setContentFrameLoaded(true);\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function savePanelData()\r\n    {\r\n");
	out.write("\treturn true;\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function validatePanelData()\r\n    {\r\n");
	out.write("\treturn true;\r\n");
	out.write("    }\r\n\r\n");
	// goToAttachment builds an RFQAttachmentView URL from the attachment id and the RFQ id and
	// opens it in a child window through top.openChildWindow.
	out.write("    function goToAttachment(attachId)\r\n    {\r\n");
	out.write("\tvar url = \"RFQAttachmentView?");
	out.print( "attachment_id" );
	out.write("=\" + attachId + \"&");
	out.print( "request_id" );
	out.write("=");
	out.print(strRFQid);
	out.write("\";\r\n");
	out.write("\tvar windowTitle = \"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("rfq_bct_Attachment")));
	out.write("\";\r\n");
	out.write("\tvar attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n");
	out.write("\tvar attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n");
	out.write("    }\r\n\r\n");
	// When goToCategory is called with only the RFQ id, as the "not categorized" rows do,
	// rfqCategoryId is undefined; undefined != null is false in JavaScript, so tmpCategoryId stays
	// empty and the category view gets an empty category id.
	out.write("    function goToCategory(rfqid, rfqCategoryId)\r\n    {\r\n");
	out.write("\tvar tmpCategoryId = \"\"; \r\n");
	out.write("\tif (rfqCategoryId != null)\r\n\t{\r\n");
	out.write("\t    tmpCategoryId = rfqCategoryId;\r\n\t}     \r\n");
	out.write("\ttop.setContent(getCategoryAttBCT(), \"DialogView?XMLFile=rfq.requestSummaryCategory&amp;rfqid=\"+rfqid+\"&amp;rfqCategoryId=\"+tmpCategoryId, true);\r\n");
	out.write("    }\r\n\r\n");
	// goToProduct opens the product summary view for one RFQ product row inside the main content
	// frame.
	out.write("    function goToProduct(rfqid, rfqProdId)\r\n    {\r\n");
	out.write("\ttop.setContent(getProductAttBCT(), \"DialogView?XMLFile=rfq.requestSummaryProduct&amp;rfqid=\"+rfqid+\"&amp;rfqProdId=\"+rfqProdId, true);\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function getRespondBCT()\r\n    {\r\n");
	out.write("        return \"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("rfqresponsenew")));
	out.write("\";\r\n");
	out.write("    }\r\n\r\n");
	// createResponse starts the response wizard for this RFQ, with the id written into the script
	// as a quoted string.
	out.write("    function createResponse()\r\n    {\r\n");
	out.write("        top.setContent(getRespondBCT(),'/webapp/wcs/tools/servlet/WizardView?XMLFile=rfq.rfqresponsewizard&amp;requestId='+");
	out.write("\"");
	out.print(strRFQid);
	out.write("\"");
	out.write(",true);\r\n");
	out.write("    }\r\n\r\n");
	out.write("    function getSummRFQBCT()\r\n    {\r\n");
	out.write("        return \"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("summary")));
	out.write("\";\r\n");
	out.write("    }\r\n\r\n");
	// The status text compared here is the localized label computed above, so the check against
	// the localized "active" label picks the "_active" view only for active RFQs; the reload
	// passes allProductsSelected "0" to hide the product list.
	out.write("    function showCategoryOnly()\r\n    {\r\n");
	out.write("\tvar urlParams = new Object();\r\n");
	// The RFQ id is printed without quotes, so it becomes a numeric literal in the script.
	out.write("\turlParams.rfqid = ");
	out.print(strRFQid);
	out.write(";\r\n");
	out.write("\turlParams.allProductsSelected = \"0\";\r\n\r\n");
	out.write("\tvar temp_status = \"");
	out.print( UIUtil.toJavaScript(rfqStatus));
	out.write("\";\r\n");
	out.write("        var active=\"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("active")));
	out.write("\";\r\n");
	out.write("        if (temp_status != active )\r\n        {\r\n");
	out.write("\t    var url = '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummaryShowCategoryOnly';\r\n");
	out.write("        }\r\n");
	out.write("\telse\r\n        {\r\n");
	out.write("\t    var url = '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummaryShowCategoryOnly_active';\r\n");
	out.write("        }\r\n");
	out.write("        top.setContent(getSummRFQBCT(), url, false, urlParams);\r\n");
	out.write("    }\r\n\r\n");
	// showAllProducts reloads the same way but with allProductsSelected "1", so the product list
	// is rendered again.
	out.write("    function showAllProducts()\r\n    {\r\n");
	out.write("        var urlParams = new Object();\r\n");
	out.write("        urlParams.rfqid = ");
	out.print(strRFQid);
	out.write(";\r\n");
	out.write("        urlParams.allProductsSelected = \"1\";\r\n\r\n");
	out.write("\tvar temp_status = \"");
	out.print( UIUtil.toJavaScript(rfqStatus));
	out.write("\";\r\n");
	out.write("        var active=\"");
	out.print( UIUtil.toJavaScript(rfqNLS.get("active")));
	out.write("\";\r\n");
	out.write("        if ( temp_status != active )\r\n        {\r\n");
	out.write("\t    var url = '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary';\r\n");
	out.write("        }\r\n");
	out.write("\telse\r\n        {\r\n");
	out.write("\t    var url = '/webapp/wcs/tools/servlet/DialogView?XMLFile=rfq.requestSummary_active';\r\n");
	out.write("        }\r\n");
	out.write("        top.setContent(getSummRFQBCT(), url, false, urlParams);\r\n");
	out.write("    }\r\n");
	out.write("</SCRIPT>\r\n");
	out.write("</HEAD>\r\n\r\n");
	out.write("<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n");
	// The body's ONLOAD handler calls initializeState from the script above.
	out.write("<BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n");
	out.write("<BR><h1>");
	out.print( rfqNLS.get("RFQSummTitle") );
	out.write("</h1>\r\n");
	out.write("<FORM name=\"SummaryForm\">\r\n\r\n");
	out.write("<B>");
	out.print( rfqNLS.get("generalinfo") );
	out.write("</B>\r\n");
	// The general section shows name, short and long descriptions, status and end result; the name
	// and descriptions were already HTML-escaped when they were read.
	out.write("<TABLE>\r\n");
	out.write("    <TR>\r\n");
	out.write("\t<TD> ");
	out.print( rfqNLS.get("name") );
	out.write(": <I>");
	out.print( rfqName );
	out.write("</I><BR></TD>\r\n");
	out.write("    </TR>\r\n");
	out.write("    <TR>\r\n");
	out.write("\t<TD>");
	out.print( rfqNLS.get("shortDescription") );
	out.write(":  <I>");
	out.print( rfqShortDescription );
	out.write("</I><BR></TD>\r\n");
	out.write("    </TR>\r\n");
	out.write("    <TR>\r\n");
	out.write("\t<TD>");
	out.print( rfqNLS.get("longDescription") );
	out.write(":  <I>");
	out.print( rfqLongDescription );
	out.write("</I><BR></TD>\r\n");
	out.write("    </TR>\r\n");
	out.write("    <TR>\r\n");
	out.write("\t<TD> ");
	out.print( rfqNLS.get("status") );
	out.write(": <I>");
	out.print( rfqStatus );
	out.write("</I><BR><TD>\r\n");
	out.write("    </TR>\r\n");
	out.write("    <TR>\r\n");
	out.write("\t<TD>");
	out.print( rfqNLS.get("contractororder") );
	out.write("  <I>");
	out.print( rfqEndRes );
	out.write("</I><BR></TD>\r\n");
	out.write("    </TR>\r\n");
	out.write("</TABLE>\r\n");
	out.write("<BR>\r\n\r\n");
	out.write("<B>");
	out.print( rfqNLS.get("durationinfo") );
	out.write("</B>\r\n");
	out.write("<TABLE>\r\n");
	out.write("    <TR>\r\n");
	out.write("  \t<TD>\r\n");
	out.write("    \t    ");
	out.print( rfqNLS.get("startdate") );
	out.write(": <I>");
	out.print( rfqGmtStartDate );
	out.write("</I> <BR>\r\n");
	out.write("\t</TD>\r\n");
	out.write("    </TR>\r\n");
	// rfqRule now holds translated text, so it is compared with the translated rule-1 text. For
	// example, rule type "1" shows just the end date, while rule type "3" falls into the else
	// branch and shows the closing rule, closing date and minimum responses.
	if (rfqRule.equals(rfqNLS.get(rule1))) {

		out.write("\r\n");
		out.write("    <TR>\r\n");
		out.write("\t<TD>\r\n");
		out.write("\t    ");
		out.print( rfqNLS.get("enddate") );
		out.write(": <I>");
		out.print( rfqGmtEndDate );
		out.write("</I> <BR>\r\n");
		out.write("\t</TD>\r\n");
		out.write("    </TR>\r\n");

	} else {

		out.write("\r\n");
		out.write("    <TR>\r\n");
		out.write("\t<TD>\r\n");
		out.write("\t    ");
		out.print( rfqNLS.get("RFQDisplay_CloseRule"));
		out.write("  <I>");
		out.print( rfqRule );
		out.write("</I><BR>\r\n");
		out.write("\t</TD>\r\n");
		out.write("    </TR>\r\n");
		out.write("    <TR>\r\n");
		out.write("\t<TD>\r\n");
		out.write("\t    ");
		out.print( rfqNLS.get("closingdate") );
		out.write(": <I>");
		out.print( rfqGmtEndDate );
		out.write("</I> <BR>\r\n");
		out.write("\t</TD>\r\n");
		out.write("    </TR>\r\n");
		out.write("    <TR>\r\n");
		out.write("\t<TD>\r\n");
		out.write("\t    ");
		out.print( rfqNLS.get("RFQDisplay_MinResponse"));
		out.write("  <I>");
		out.print( rfqMinResponse );
		out.write("</I><BR>\r\n");
		out.write("\t</TD>\r\n");
		out.write("    </TR>\r\n");

	}

	out.write("\r\n");
	out.write("</TABLE>\r\n");
	out.write("<BR>\r\n\r\n");
	out.write("<B>");
	out.print( rfqNLS.get("attachmentinfo") );
	out.write("</B>\r\n");
	out.write("    ");
	// The attachment list uses the comm list helpers: start the table, write a heading row with
	// columns of 30, 50 and 20 percent width, then one row per attachment.
	out.print(comm.startDlistTable( (String)rfqNLS.get("attachmentinfo") ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("filename"), "none", false, "30%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("description"), "none", false, "50%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("filesize"), "none", false, "20%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.endDlistRowHeading());
	out.write("\r\n\r\n");

	// The loop condition tolerates a null array; each file name links to goToAttachment with the
	// raw attachment id placed into the href.
	for(i = 0; summAttach != null && i < summAttach.length; i++) {
		AttachmentAccessBean o_attach = summAttach[i];
		String attachID = o_attach.getAttachmentId();
		String filename = o_attach.getFilename();
		filename = UIUtil.toHTML(filename);
		String attdesc = o_attach.getDescription();
		attdesc = UIUtil.toHTML(attdesc);
		// A null file size becomes an empty cell; any other size is printed as its plain number.
		Long fileSizeVal = o_attach.getFilesize();
		String attSize = "";
		if(fileSizeVal != null) {
			attSize = fileSizeVal.toString();
		}

		out.write("\r\n    ");
		out.print(comm.startDlistRow(rowselect));
		out.write("\r\n    ");
		out.print(comm.addDlistColumn("<a href='javascript:goToAttachment("+attachID+");'> " + filename + "</a>","none"));
		out.write("\r\n    ");
		out.print(comm.addDlistColumn(attdesc, "none"));
		out.write("\r\n    ");
		out.print(comm.addDlistColumn(attSize,"none"));
		out.write("\r\n    ");
		out.print(comm.endDlistRow());
		out.write("\r\n");
		// Alternating the style index here gives the next row the other stripe.
		if (rowselect==1) { rowselect=2; }
		else { rowselect=1; }
	}

	out.write("\r\n    ");
	out.print(comm.endDlistTable());
	out.write("\r\n");
	// The table is always closed first; the "no attachments" message then appears below the empty
	// list.
	if (summAttach==null || summAttach.length<1) {

		out.write("\r\n    ");
		out.print( rfqNLS.get("msgnoattach") );
		out.write("<BR>\r\n");

	}

	out.write("\r\n<BR>\r\n\r\n");
	out.write("<B>");
	out.print( rfqNLS.get("tcinfo") );
	out.write("</B>\r\n");
	out.write("    ");
	out.print(comm.startDlistTable( (String)rfqNLS.get("tcinfo") ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("termsandconditions"), "none", false, "70%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("mandatory"), "none", false, "15%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("rfqchangeable"), "none", false, "15%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.endDlistRowHeading());
	out.write("\r\n");

	// The initial instance is only a placeholder, replaced by each comment as the loop advances.
	OrderCommentData upperTC = new OrderCommentData();
	OrderCommentData[] summTcs = rfqTcList.getComments();
	rowselect=1;
	// The terms loop reads summTcs.length with no null check, unlike the attachment loop.
	for(i = 0; i < summTcs.length; i++) {
	upperTC = summTcs[i];
	String tcdesc = upperTC.getComment();
	tcdesc = UIUtil.toHTML(tcdesc);
	// an unknown flag keeps the label of the previous row
	String mandFlag = upperTC.getMandatoryFlag();
	// The mandatory flag maps to "yes" and the optional flag to "no".
	if(mandFlag.equals(UTFConstants.EC_UTF_MANDATORY.toString())) {
		tcMand = (String)rfqNLS.get("yes");
	} else if (mandFlag.equals(UTFConstants.EC_UTF_OPTIONAL.toString())) {
		tcMand = (String)rfqNLS.get("no");
	}
	String changeFlag = upperTC.getChangeableFlag();
	// The changeable flag maps the other way around: non-changeable shows "no" and changeable
	// shows "yes".
	if(changeFlag.equals(UTFConstants.EC_UTF_NON_CHANGEABLE.toString())) {
		tcChange = (String)rfqNLS.get("no");
	} else if (changeFlag.equals(UTFConstants.EC_UTF_CHANGEABLE.toString())) {
		tcChange = (String)rfqNLS.get("yes");
	}

	out.write("\r\n    ");
	out.print(comm.startDlistRow(rowselect));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(tcdesc,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(tcMand,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(tcChange,"none"));
	out.write("\r\n    ");
	out.print(comm.endDlistRow());
	out.write("\r\n");
	if (rowselect==1) { rowselect=2; }
	else { rowselect=1; }
	}

	out.write("\r\n    ");
	out.print(comm.endDlistTable());
	out.write("\r\n");
	// The "no terms" message appears after the closed table when the list is empty.
	if (summTcs==null || summTcs.length<1) {

	out.write("\r\n    ");
	out.print( rfqNLS.get("msgnotcs") );
	out.write("<BR>\r\n");

	}

	out.write("\r\n<BR>\r\n\r\n");
	out.write("<B>");
	out.print( rfqNLS.get("prodcategoryinfo") );
	out.write("</B>\r\n");
	out.write("    ");
	out.print(comm.startDlistTable( (String)rfqNLS.get("prodcategoryinfo") ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("category"), "none", false, "20%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.endDlistRowHeading());
	out.write("\r\n\t\r\n");
	// Categories are found with the RFQ id as a Long, so a non-numeric id fails here as well.
	Enumeration e_category = new RFQCategryAccessBean().findByRFQId(Long.valueOf(strRFQid));
	RFQCategryAccessBean o_category = null;
	rowselect =1;
	while (e_category.hasMoreElements())
	{
	    o_category = (RFQCategryAccessBean) e_category.nextElement();
	    String catID = o_category.getRfqCategryId();
	    String catName = o_category.getName();
	    catName = UIUtil.toHTML(catName);

	    out.write("\r\n    ");
	    out.print(comm.startDlistRow(rowselect));
	    out.write("\r\n    ");
	    // The second argument passes "#" plus an onClick attribute instead of "none", so clicking
	    // the category cell calls goToCategory with the RFQ id and that category's id.
	    out.print(comm.addDlistColumn(catName,"#\" onClick=\"goToCategory("+strRFQid+","+catID+")\""));
	    out.write("\r\n    ");
	    out.print(comm.endDlistRow());
	    out.write("\r\n");
	    if (rowselect==1) { rowselect=2; }
	    else { rowselect=1; }
	}

	out.write("\r\n    ");
	// A final "not categorized" row always follows the categories, even when there are none; it
	// calls goToCategory with only the RFQ id.
	out.print(comm.startDlistRow(rowselect));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn( (String)rfqNLS.get("RFQExtra_NotCategorized"), "#\" onClick=\"goToCategory("+strRFQid+")\""));
	out.write("\r\n    ");
	out.print(comm.endDlistRow());
	out.write("\r\n    ");
	out.print(comm.endDlistTable());
	out.write("\r\n<BR>\r\n\r\n");

	// The whole product section, heading included, is written only when allProds is "1".
	if (allProds.equals("1")) {

	out.write("\r\n<B>");
	out.print( rfqNLS.get("productinfo") );
	out.write("</B>\r\n");
	out.write("    ");
	out.print(comm.startDlistTable( (String)rfqNLS.get("productinfo") ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.startDlistRowHeading());
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("rfqprodname"), "none", false, "15%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("description"), "none", false, "30%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("category"), "none", false, "15%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("price"), "none", false, "10%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("currency"), "none", false, "5%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("quantity"), "none", false, "10%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("rfqunits"), "none", false, "10%" ));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.addDlistColumnHeading( (String)rfqNLS.get("productcanbesubstituted"), "none", false, "5%"));
	out.write("\r\n");
	out.write("    ");
	out.print(comm.endDlistRowHeading());
	out.write("\r\n\t\r\n");

	int j;
	rowselect =1;

	// Every product row needs several extra lookups: the store currency, its category name, its
	// catalog entry description and its quantity unit description.
	for(j = 0; rfqProds != null && j < rfqProds.length; j++) {
	summProd = rfqProds[j];
	String prodRef = summProd.getCatentryId();
	String prodqty = summProd.getQuantity();
	String prodprice = summProd.getPrice();
	BigDecimal prodPriceEJB = summProd.getPriceInEJBType();
	String prodcurrency = summProd.getCurrency();
	String prodqtyunit = summProd.getQtyUnitId();
	String prodname = summProd.getRfqProductName();
	prodname = UIUtil.toHTML(prodname);
	String prodCatId = summProd.getRfqCategryId();
	prodCatId = UIUtil.toHTML(prodCatId);
	String tempRfqProdid = summProd.getRfqprodId();
	String prodMCS = summProd.getChangeable();
	String prodqtyunitdesc ="";
	CatalogEntryDescriptionAccessBean catEDA = null;
	// The store's default currency for the customer language is looked up on every row; it is used
	// to format the price, while the currency column shows the product's own currency value.
	CurrencyManager currencyManager = CurrencyManager.getInstance();
	String storeCurrency = currencyManager.getDefaultCurrency( accessBean, customerLangId );
	String prodcatname = "";
	// The category id is HTML-escaped before it is used as the key; an empty or null name, or a
	// product with no category, falls back to the localized "not categorized" label.
	if (prodCatId != null && prodCatId.length() > 0) {
		RFQCategryDataBean RFQCatDB = new RFQCategryDataBean();
		RFQCatDB.setRfqCategryId(prodCatId);
		RFQCatDB.refreshCopyHelper();
		prodcatname = RFQCatDB.getName();
		prodcatname = UIUtil.toHTML(prodcatname);
	}
	if (prodcatname == null || prodcatname.equals("")) {
		prodcatname = UIUtil.toHTML((String)rfqNLS.get("RFQExtra_NotCategorized"));
	}

	// Get formatted product price using the currency manager

	if (prodprice != null && !prodprice.equals("")) {
		// new BigDecimal throws on a non-numeric price, which sends the whole page to the
		// exception handler; negative prices are left as their raw string, and only values at or
		// above zero are formatted.
		BigDecimal priceNumber = new BigDecimal( prodprice );
		if ( priceNumber.doubleValue() >= 0 ) {
		   prodprice = currencyManager.getFormattedMonetaryAmount(
							new MonetaryAmount(priceNumber,storeCurrency),
							accessBean, customerLangId ).getFormattedValue();	
		 }
	}

	// Get formatted product quantity using the locale's number format

	if (prodqty != null && prodqty.length() > 0) {
		// Non-negative quantities are reformatted with the locale's number format. In a US English
		// locale, "1234.5" becomes "1,234.5", and "2.12345" becomes "2.123" because the default
		// number format keeps at most three fraction digits.
		Double quantity = Double.valueOf(prodqty);
		if(quantity != null) {
			if(quantity.doubleValue() >= 0) {
		       		NumberFormat nf = NumberFormat.getNumberInstance(locale);
				prodqty = nf.format(quantity.doubleValue());
		     	}
	 	}
	}

	String ProdName = prodname;
	String ProdShortDesc = "";
	// The literal text "null" counts as no catalog entry; otherwise the catalog entry's name and
	// short description in the page language replace the RFQ product name and the empty
	// description.
	if (prodRef!=null && !prodRef.equals("null") && !prodRef.equals("")) {
		catEDA = new CatalogEntryDescriptionAccessBean();	
		catEDA.setInitKey_catalogEntryReferenceNumber(prodRef);
		catEDA.setInitKey_language_id(lang);
		catEDA.refreshCopyHelper();
		ProdName = UIUtil.toHTML( catEDA.getName() );
		ProdShortDesc = UIUtil.toHTML( catEDA.getShortDescription() );
	}
	// The unit description is loaded by language and unit id, and stays empty when the product has
	// no unit.
	if (prodqtyunit!=null && !prodqtyunit.equals("")) {
		QuantityUnitDescriptionAccessBean qtyunitDesc = new QuantityUnitDescriptionAccessBean();
		qtyunitDesc.setInitKey_language_id(lang);
		qtyunitDesc.setInitKey_quantityUnitId(prodqtyunit);
		qtyunitDesc.refreshCopyHelper();
		prodqtyunitdesc = qtyunitDesc.getDescription();

	}
	String prodSubstitute ="";
	// Only the changeable-yes constant shows "yes" in the substitution column; every other value
	// shows "no".
	if (prodMCS.equals(RFQConstants.EC_RFQ_PRODUCT_CHANGEABLE_YES.toString())) {
		prodSubstitute = (String)rfqNLS.get("yes");
	} else {
		prodSubstitute = (String)rfqNLS.get("no");
	}

	out.write("\r\n    ");
	out.print(comm.startDlistRow(rowselect));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(ProdName,"#\" onClick=\"goToProduct("+strRFQid+","+tempRfqProdid+")\""));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(ProdShortDesc,"none"));
	out.write("\r\n");
	// A product with a category links to that category; one without links to the "not categorized"
	// view through the one-argument call.
	if (prodCatId!=null && prodCatId.length()>0) {

	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodcatname,"#\" onClick=\"goToCategory("+strRFQid+","+prodCatId+")\""));
	out.write("\r\n");

	}
	else {

	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodcatname,"#\" onClick=\"goToCategory("+strRFQid+")\""));
	out.write("\r\n");

	}

	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodprice,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodcurrency,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodqty,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodqtyunitdesc,"none"));
	out.write("\r\n    ");
	out.print(comm.addDlistColumn(prodSubstitute,"none"));
	out.write("\r\n    ");
	out.print(comm.endDlistRow());
	out.write("\r\n");
	if (rowselect==1) { rowselect=2; }
	else { rowselect=1; }
	}

	out.write("\r\n    ");
	out.print(comm.endDlistTable());
	out.write("\r\n");
	// The "no products" message covers both a null and an empty product array.
	if (rfqProds==null || rfqProds.length<1) {

	out.write("\r\n    ");
	out.print( rfqNLS.get("msgnoprods") );
	out.write("<BR>\r\n");

	}

	out.write("\r\n<BR>\r\n");

	}

	out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");

	}
	catch (Throwable t) {
		// On any failure, output still in the buffer is discarded so the error page does not
		// follow a half-written summary, and the exception goes to handlePageException.
		if (out != null && out.getBufferSize() != 0) {
			out.clearBuffer();
		}
		if (pageContext != null) {
			pageContext.handlePageException(t);
		}
		return;
	}
	finally {
		// The finally block always runs, even after the return in the catch block: it releases any
		// pushed tags, then hands the page context back to the factory when one was obtained.
		while (!_jspx_tagStack.empty()) {
			((Tag) _jspx_tagStack.pop()).release();
		}
		if (_jspxFactory != null) {
			_jspxFactory.releasePageContext(pageContext);
		}
	}
    }
    
}
