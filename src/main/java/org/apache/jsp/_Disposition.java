/*
 * Renders an HTML panel for recording how returned goods on one receipt are disposed of, and lists
 * the dispositions already recorded for that receipt. Four request-scoped data beans are looked up
 * or created, keyed from the CommandContext request attribute and the receiptId parameter, and
 * then activated. Their arrays feed string fields and parallel Vectors that the markup reads
 * afterwards. The page emits client script that checks the entered quantity, date and comment and
 * posts them to the dispose servlet. It also emits a form with two select lists and a paged table
 * of earlier dispositions, whose window comes from the startindex and listsize parameters.
 */
package org.apache.jsp;

import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.beans.Beans;
import java.io.IOException;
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

import org.apache.jasper.runtime.JspException;

/**
 * Request handling is all in _jspService, which keeps its state in locals; the only field that
 * changes is the static init flag, which concurrent requests share.
 */
public class _Disposition extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    static final String fHeader = "";
        
  private static boolean _jspx_inited = false;
  public final void _jspx_init() throws JspException {
  }
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Stack _jspx_tags = new Stack();
    try {
        // Double-checked flag so the first request runs _jspx_init once before any page work; the
        // init body is empty, so the check only costs a read after that.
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
        // The page context gives out, a JspWriter with an 8192-byte buffer and autoflush on, and
        // no session is requested; the finally block must hand it back to the factory.
        pageContext = _jspxFactory.getPageContext(this, request, response,
                    "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();
        out = pageContext.getOut();
        
      // Writes a license notice into the response as an HTML comment, ahead of the page markup.
      out.write("<!--  ES 101901\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*-------------------------------------------------------------------\r\n-->\r\n");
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
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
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
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Examplesoft\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Examplesoft 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Examplesoft.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the ISO-8859-1 content type set before the page context existed, so the page is
 // declared UTF-8.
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
    // The header bean is shared through request scope: an instance already stored under
    // "dispositionHeader" is reused, otherwise a new one is made and stored for later code in the
    // same request.
    com.ibm.commerce.ordermanagement.beans.DispositionHeaderListDataBean dispositionHeader = null;
    boolean dispositionHeaderCreated = false;
          // Locking on the request keeps the check and the store atomic for anything else using
          // this request object, so two paths can't each create their own bean.
          synchronized (request) {
            dispositionHeader = (com.ibm.commerce.ordermanagement.beans.DispositionHeaderListDataBean) pageContext.getAttribute("dispositionHeader", PageContext.REQUEST_SCOPE);
            if (dispositionHeader == null){
              dispositionHeaderCreated = true;
              try {
                // Beans.instantiate loads the class through this servlet's class loader. A missing
                // class becomes an InstantiationException and any other failure is wrapped in a
                // ServletException; the outer catch hands either one to handlePageException.
                dispositionHeader = (com.ibm.commerce.ordermanagement.beans.DispositionHeaderListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ordermanagement.beans.DispositionHeaderListDataBean");
              } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
              } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.ordermanagement.beans.DispositionHeaderListDataBean", exc);
              }
              pageContext.setAttribute("dispositionHeader", dispositionHeader, PageContext.REQUEST_SCOPE);
            } 
          } 
          // The created flag only decides whether an extra line break is written; the bean is used
          // the same way whether it was new or reused.
          if (dispositionHeaderCreated) {
      out.write("\r\n");
 } 
      out.write("\r\n");
    // Same lookup-or-create pattern as above, for the merchant return reasons that fill the
    // MReason list.
    com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsListDataBean merchantReason = null;
    boolean merchantReasonCreated = false;
          synchronized (request) {
            merchantReason = (com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsListDataBean) pageContext.getAttribute("merchantReason", PageContext.REQUEST_SCOPE);
            if (merchantReason == null){
              merchantReasonCreated = true;
              try {
                merchantReason = (com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsListDataBean");
              } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
              } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsListDataBean", exc);
              }
              pageContext.setAttribute("merchantReason", merchantReason, PageContext.REQUEST_SCOPE);
            } 
          } 
          if (merchantReasonCreated) {
      out.write("\r\n");
 } 
      out.write("\r\n");
    // Same pattern again, for the disposition codes that fill the DReason list.
    com.ibm.commerce.ordermanagement.beans.ReturnDispositionListDataBean dispositionReason = null;
    boolean dispositionReasonCreated = false;
          synchronized (request) {
            dispositionReason = (com.ibm.commerce.ordermanagement.beans.ReturnDispositionListDataBean) pageContext.getAttribute("dispositionReason", PageContext.REQUEST_SCOPE);
            if (dispositionReason == null){
              dispositionReasonCreated = true;
              try {
                dispositionReason = (com.ibm.commerce.ordermanagement.beans.ReturnDispositionListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ordermanagement.beans.ReturnDispositionListDataBean");
              } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
              } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.ordermanagement.beans.ReturnDispositionListDataBean", exc);
              }
              pageContext.setAttribute("dispositionReason", dispositionReason, PageContext.REQUEST_SCOPE);
            } 
          } 
          if (dispositionReasonCreated) {
      out.write("\r\n");
 } 
      out.write("\r\n");
    // Same pattern again, for the earlier dispositions shown in the paged table.
    com.ibm.commerce.ordermanagement.beans.PreviousDispositionsListDataBean dispositionList = null;
    boolean dispositionListCreated = false;
          synchronized (request) {
            dispositionList = (com.ibm.commerce.ordermanagement.beans.PreviousDispositionsListDataBean) pageContext.getAttribute("dispositionList", PageContext.REQUEST_SCOPE);
            if (dispositionList == null){
              dispositionListCreated = true;
              try {
                dispositionList = (com.ibm.commerce.ordermanagement.beans.PreviousDispositionsListDataBean) Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.ordermanagement.beans.PreviousDispositionsListDataBean");
              } catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
              } catch (Exception exc) {
                throw new ServletException(" Cannot create bean of class com.ibm.commerce.ordermanagement.beans.PreviousDispositionsListDataBean", exc);
              }
              pageContext.setAttribute("dispositionList", dispositionList, PageContext.REQUEST_SCOPE);
            } 
          } 
          if (dispositionListCreated) {
      out.write("\r\n");
 } 
      out.write("\r\n\r\n");
  
	// The page depends on the CommandContext request attribute; if it is absent, the next call
	// throws a NullPointerException, which the outer catch passes to handlePageException.
	com.ibm.commerce.command.CommandContext cmdContext = 
			(com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext"); 
	cmdContext.getUserId();
	Locale jLocale = cmdContext.getLocale();

	String storeGroupId = cmdContext.getStore().getStoreGroupId();
	String langId = cmdContext.getLanguageId().toString();   
	String storeId = cmdContext.getStoreId().toString();   
	// receiptId keys both the header bean and the earlier-dispositions bean; rmaId is only echoed
	// into the script to build the return URL.
	String receiptId = request.getParameter("receiptId"); 
	String rmaId = request.getParameter("rmaId"); 
	
	// Locale-specific text table; every label and alert message on the page is looked up here by
	// key.
	Hashtable rc = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS", jLocale);
	
	// These stay null unless a header record is found; the header block below sets each to a value
	// or "".
	String shortDescription = null, partNumber = null, reasonDescription = null, totalQuantity = null, dateReceived = null, nonDispQuantity = null;

	com.ibm.commerce.ordermanagement.beans.DispositionHeaderDataBean dispositionHeaderList[] = null;
	
	int dispositionHeaderListSize = 0;
	// The keys must be set before activate, which fills the bean from them; the header list is
	// read only after activation.
	dispositionHeader.setDataBeanKeyLanguageId1(langId);
	dispositionHeader.setDataBeanKeyReceiptId(receiptId);
	com.ibm.commerce.beans.DataBeanManager.activate(dispositionHeader,request);
	dispositionHeaderList = dispositionHeader.getDispositionHeaderList();
	if(dispositionHeaderList != null){
		dispositionHeaderListSize = dispositionHeaderList.length;
	}
	// Only index 0 is read, even when the list holds several rows, so the header fields describe
	// the first record.
	if ((dispositionHeaderList != null) && (dispositionHeaderListSize>0)) {
		// Only the first record is used.
		for (int i =0; i < 1; i++) {
			com.ibm.commerce.ordermanagement.beans.DispositionHeaderDataBean dispositionHeaderData = dispositionHeaderList[i];
			String dataBeanKeyDateReceived = dispositionHeaderData.getDataBeanKeyDateReceived();
			java.sql.Timestamp dataBeanKeyDateReceivedAsTS = null;
			String receiptDate = null;
			if (dataBeanKeyDateReceived == null) {
				receiptDate = "";
			}else {
				// Timestamp.valueOf expects the JDBC form yyyy-mm-dd hh:mm:ss[.f...]; other text
				// throws IllegalArgumentException, which ends the page through the outer catch.
				dataBeanKeyDateReceivedAsTS = java.sql.Timestamp.valueOf(dataBeanKeyDateReceived);
				// Formats the date part of the timestamp for the user's locale; a null result is
				// turned into "" just below.
				receiptDate = TimestampHelper.getDateFromTimestamp(dataBeanKeyDateReceivedAsTS,jLocale);
			}
			if(receiptDate == null) {
				receiptDate = "";
			}
			dateReceived = receiptDate;

			// DataBeanKeyNonDispositionQuantity
			java.lang.String dataBeanKeyNonDispositionQuantity = dispositionHeaderData.getDataBeanKeyNonDispositionQuantity();	
			if (dataBeanKeyNonDispositionQuantity == null) {
				dataBeanKeyNonDispositionQuantity = "";
			}
			// nonDispQuantity is written later straight into the script as the upper limit for a
			// new disposition, and again as visible text.
			nonDispQuantity = dataBeanKeyNonDispositionQuantity;
			
			// DataBeanKeyPartNumber
			java.lang.String dataBeanKeyPartNumber = dispositionHeaderData.getDataBeanKeyPartNumber();	
			if (dataBeanKeyPartNumber == null) {
				dataBeanKeyPartNumber = "";
			}
			partNumber = dataBeanKeyPartNumber;
			
			// DataBeanKeyReasonDescription
			java.lang.String dataBeanKeyReasonDescription = dispositionHeaderData.getDataBeanKeyReasonDescription();	
			if (dataBeanKeyReasonDescription == null) {
				dataBeanKeyReasonDescription = "";
			}
			reasonDescription = dataBeanKeyReasonDescription;
			
			// DataBeanKeyShortDescription
			java.lang.String dataBeanKeyShortDescription = dispositionHeaderData.getDataBeanKeyShortDescription();	
			if (dataBeanKeyShortDescription == null) {
				dataBeanKeyShortDescription = "";
			}
			shortDescription = dataBeanKeyShortDescription;
			
			// DataBeanKeyTotalQuantity
			java.lang.String dataBeanKeyTotalQuantity = dispositionHeaderData.getDataBeanKeyTotalQuantity();	
			if (dataBeanKeyTotalQuantity == null) {
				dataBeanKeyTotalQuantity = "";
			}
			totalQuantity = dataBeanKeyTotalQuantity;
		}
	}
	
	com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsDataBean merchantReturnReasonsList[] = null;
	int merchantReturnReasonsListSize = 0;
	
	// Merchant reasons are keyed by store, language and store group, then activated; the array may
	// be null, which leaves the size at 0 and the select list empty.
	merchantReason.setDataBeanKeyStoreentId(storeId);
	merchantReason.setDataBeanKeyLanguageId(langId);  
	merchantReason.setDataBeanKeyStoreGroupId(storeGroupId);
	
	com.ibm.commerce.beans.DataBeanManager.activate(merchantReason,request);
	merchantReturnReasonsList = merchantReason.getMerchantReturnReasonsList();
	if(merchantReturnReasonsList != null){
		merchantReturnReasonsListSize = merchantReturnReasonsList.length;
	}
	
	Vector rDescription = new Vector();
	Vector rID = new Vector();
		
	// Fills rID and rDescription in step, so the same index gives the id and text of one reason
	// when the options are written; nulls become "" so elementAt never yields null.
	for (int i=0; i<merchantReturnReasonsListSize; i++) {
	
		com.ibm.commerce.ordermanagement.beans.MerchantReturnReasonsDataBean merchantReturnReasonsData = merchantReturnReasonsList[i];
		
		// DataBeanKeyReasonDescription
		java.lang.String dataBeanKeyReasonDescription = merchantReturnReasonsData.getDataBeanKeyReasonDescription();	
		if (dataBeanKeyReasonDescription == null) {
			dataBeanKeyReasonDescription = "";
		}
		
		// DataBeanKeyReasonId
		java.lang.String dataBeanKeyReasonId = merchantReturnReasonsData.getDataBeanKeyReasonId();	
		if (dataBeanKeyReasonId == null) {
			dataBeanKeyReasonId = "";
		}
		
	   rID.addElement(dataBeanKeyReasonId);
	   rDescription.addElement(dataBeanKeyReasonDescription);
	}
	
	com.ibm.commerce.ordermanagement.beans.ReturnDispositionDataBean returnDispositionList[] = null;
	int returnDispositionListSize = 0;
	
	dispositionReason.setDataBeanKeyLanguageId(langId);
	dispositionReason.setDataBeanKeyStoreentId1(storeId);
	// The second store key is given the store group id rather than the store id.
	dispositionReason.setDataBeanKeyStoreentId2(storeGroupId);  
	
	com.ibm.commerce.beans.DataBeanManager.activate(dispositionReason,request);
	returnDispositionList = dispositionReason.getReturnDispositionList();
	if(returnDispositionList != null){
		returnDispositionListSize = returnDispositionList.length;
	}

	Vector dDescription = new Vector();
	Vector dID = new Vector();
		
	// Same parallel-Vector build as the reason loop: dID holds the code ids and dDescription their
	// texts, index for index.
	for (int i=0; i<returnDispositionListSize; i++) {
	
		com.ibm.commerce.ordermanagement.beans.ReturnDispositionDataBean returnDispositionData = returnDispositionList[i];
		
		// DataBeanKeyDescription
		java.lang.String dataBeanKeyDescription = returnDispositionData.getDataBeanKeyDescription();	
		if (dataBeanKeyDescription == null) {
			dataBeanKeyDescription = "";
		}
		
		// DataBeanKeyDispositionCodeId
		java.lang.String dataBeanKeyDispositionCodeId = returnDispositionData.getDataBeanKeyDispositionCodeId();	
		if (dataBeanKeyDispositionCodeId == null) {
			dataBeanKeyDispositionCodeId = "";
		}
		
	   dID.addElement(dataBeanKeyDispositionCodeId);
	   dDescription.addElement(dataBeanKeyDescription);
	}
	
	com.ibm.commerce.ordermanagement.beans.PreviousDispositionsDataBean previousDispositionsList[] = null;
	int previousDispositionsListSize = 0;

	// Both language keys get the same langId, and receiptId limits the list to this receipt.
	dispositionList.setDataBeanKeyLanguageId1(langId);
	dispositionList.setDataBeanKeyLanguageId2(langId);  
	dispositionList.setDataBeanKeyReceiptId(receiptId);	  
	com.ibm.commerce.beans.DataBeanManager.activate(dispositionList,request);
	previousDispositionsList = dispositionList.getPreviousDispositionsList();
	if(previousDispositionsList != null){
		// previousDispositionsListSize becomes the row count for paging and decides whether the
		// no-rows message appears.
		previousDispositionsListSize = previousDispositionsList.length;
	}

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n<HTML>\r\n<HEAD>\r\n");
      out.print(fHeader);
      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n<TITLE></TITLE>\r\n<H1>");
      // Each label is HTML-escaped with toHTML before output, and each alert text is escaped with
      // toJavaScript because it lands inside a single-quoted script string.
      out.print(UIUtil.toHTML((String)rc.get("Disposition")));
      // setupDate points the shared window fields at the three date inputs so the calendar frame
      // can fill them; onLoad tells the parent frame that the content frame is ready.
      out.write("</H1>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n\r\n \tfunction setupDate()\r\n\t{\r\n  \t\twindow.yearField = document.Disposition.YEAR1;\r\n  \t\twindow.monthField = document.Disposition.MONTH1;\r\n  \t\twindow.dayField = document.Disposition.DAY1;\r\n\t}\r\n\r\n\tfunction init() {\r\n      \t\tdocument.Disposition.YEAR1.value = getCurrentYear();\r\n      \t\tdocument.Disposition.MONTH1.value = getCurrentMonth();\r\n      \t\tdocument.Disposition.DAY1.value = getCurrentDay();\r\n      \t}\r\n\r\n\r\n    \tfunction onLoad()\r\n    \t{\r\n\r\n\r\n      \t\tif (parent.parent.setContentFrameLoaded) {\r\n          \tparent.parent.setContentFrameLoaded(true);\r\n      \t\t}\r\n      \t\t//parent.loadFrames();\r\n\t\t//parent.init();\r\n    \t}\r\n\r\n\r\n\tfunction validatePanelData()\r\n\t{\r\n\t\tvar quantityD = trim(document.Disposition.DQUANTITY.value);\r\n\t\tvar quantityTo = ");
      // Printed unquoted, so the script compares the entered quantity with this number; for
      // example, with 5 left to dispose, an entry of 6 gets the invalidQuantity alert.
      out.print(nonDispQuantity);
      // A non-integer entry of at least 2147483648, one past the largest 32-bit signed int, gets
      // the dedicated too-large message; other invalid entries get the general one.
      out.write(";\r\n\r\n   \t         if ( !isValidPositiveInteger(quantityD)) \r\n   \t        {\r\n\t\tif (quantityD >= 2147483648) {\r\n   \t\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("dispositionInvalidQuantity")));
      out.write("');\r\n   \t\t\tdocument.Disposition.DQUANTITY.select();\r\n    \t\t\tdocument.Disposition.DQUANTITY.focus();\r\n   \t\t\treturn false;\r\n\t\t} else {\r\n\r\n   \t\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("invalidQuantity")));
      out.write("');\r\n   \t\t\tdocument.Disposition.DQUANTITY.select();\r\n    \t\t\tdocument.Disposition.DQUANTITY.focus();\r\n   \t\t\treturn false;\r\n\t\t}\r\n   \t         } else {\r\n\t\t\tif ( quantityD > quantityTo ) {\r\n\t\t\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("invalidQuantity")));
      // A quantity of zero passes the positive-integer test but is still turned away here.
      out.write("');\r\n   \t\t\t\tdocument.Disposition.DQUANTITY.select();\r\n    \t\t\t\tdocument.Disposition.DQUANTITY.focus();\r\n   \t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t} \r\n\t\t\r\n\t\tif ( quantityD == 0 ) {\r\n\t\t  \talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("invalidQuantity")));
      out.write("');\r\n   \t\t\tdocument.Disposition.DQUANTITY.select();\r\n    \t\t\tdocument.Disposition.DQUANTITY.focus();\r\n   \t\t\treturn false;\r\n\t\t}\r\n\r\n  \t\tif (!validDate(document.Disposition.YEAR1.value , document.Disposition.MONTH1.value, document.Disposition.DAY1.value)){\r\n    \t\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("invalidDate")));
      // The comment is limited to 254 bytes once encoded as UTF-8, not 254 characters, so
      // multibyte text reaches the limit sooner.
      out.write("');\r\n    \t\t\tdocument.Disposition.YEAR1.select();\r\n    \t\t\tdocument.Disposition.YEAR1.focus();\r\n    \t\t\treturn false;\r\n  \t\t}\r\n\r\n  \t\tvar dispComment = document.Disposition.Comment.value;\r\n  \t\tif ( !isValidUTF8length( dispComment, 254 )) {\r\n    \t\t\talertDialog('");
      out.print(UIUtil.toJavaScript((String)rc.get("commentExceedMaxLength")));
      // savePanelData joins the trimmed year, month and day fields with colons into one date
      // parameter and gathers every form value into urlParams.
      out.write("');\r\n    \t\t\tdocument.Disposition.Comment.select();\r\n    \t\t\tdocument.Disposition.Comment.focus();\r\n    \t\t\treturn false;\r\n  \t\t}\r\n\r\n  \t\treturn true;\r\n\t}\r\n\r\n\r\n\tfunction savePanelData()\r\n\t{\r\n\r\n\tvar dispDate = trim(document.Disposition.YEAR1.value) + ':' + trim(document.Disposition.MONTH1.value) + ':' + trim(document.Disposition.DAY1.value); \r\n\tvar quant = trim(document.Disposition.DQUANTITY.value);\r\n\tvar langId = '");
      out.print(langId);
      out.write("';\r\n\tvar storeId = '");
      out.print(storeId);
      out.write("';\r\n\tvar receiptId = '");
      // A missing receiptId prints the text null, so the script receives the string 'null'; a
      // present one is escaped for a single-quoted string.
      out.print(receiptId == null ? null : UIUtil.toJavaScript(receiptId));
      out.write("';\r\n\tvar comment = trim(document.Disposition.Comment.value);\r\n\tif (comment == null) {\r\n\t\tcomment = \"\";\r\n\t}\r\n\tvar DReason = trim(document.Disposition.DReason.value);\t\r\n\tvar MReason = trim(document.Disposition.MReason.value);\r\n\t\r\n\tvar RMA = '");
      out.print(rmaId == null ? null : UIUtil.toJavaScript(rmaId));
      // In the tools frameset (top.setContent exists) the page goes back, refreshes the breadcrumb
      // trail and posts urlParams to the dispose servlet. Otherwise it only replaces the parent
      // frame's location with the bare servlet URL, without the form values.
      out.write("';\r\n\r\n        var redirectURL1 = \"/webapp/wcs/tools/servlet/NewDynamicListView?ActionXMLFile=inventory.ReturnProductsList&cmd=ReturnProductsListView\";\r\n\tvar redirectURL = redirectURL1 + \"&rmaid=\" + RMA;\r\n\r\n\tvar url = \"/webapp/wcs/tools/servlet/ReturnItemComponentDispose\"\r\n\r\n\tvar urlParams = new Object();\r\n\turlParams.quantity=quant;\r\n\turlParams.storeId=storeId;\r\n\turlParams.langId=langId;\r\n\turlParams.receiptId=receiptId;\r\n\turlParams.date=dispDate;\r\n\turlParams.dispositionCode=DReason;\r\n\turlParams.reason=MReason;\r\n\turlParams.comment=comment; \r\n\turlParams.URL=redirectURL;\r\n\r\n\tif (top.setContent) \r\n\t{\r\n    \t\ttop.goBack();\r\n\t\ttop.refreshBCT();\r\n          \ttop.showContent(url,urlParams);\r\n\r\n\t}\r\n\telse \r\n\t{\r\n    \t\tparent.parent.location.replace(url);\r\n\t\ttop.refreshBCT();\r\n\t}\r\n\t}\r\n\r\n\r\n// -->\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<BODY ONLOAD=\"onLoad()\" class=\"content\">\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\"> \r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n\r\n<FORM NAME=\"Disposition\">\r\n\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/tools/common/Calendar.jsp\"></IFRAME>\r\n\r\n\r\n\r\n");

    
      // Both paging parameters must be present and numeric; a missing or malformed value throws
      // NumberFormatException, which the outer catch handles.
      int startindex = (new Integer(request.getParameter("startindex"))).intValue();
      int counter2 = (new Integer(request.getParameter("listsize"))).intValue();
      // index after the last row of the current page
      int endindex = startindex + counter2;
      // alternates the style of the list rows
      int pRowSelect = 1;       
      int counter = previousDispositionsListSize;
      // A listsize of 0 makes this integer division throw ArithmeticException before any list is
      // written.
      int page = counter/counter2;
      int cntr;

      out.write("\r\n\r\n<P>\r\n<TD><i>");
      // If no header record was found, these fields are still null and print writes the text null;
      // otherwise the values are HTML-escaped.
      out.print(shortDescription == null ? null : UIUtil.toHTML(shortDescription));
      out.write("</i> </TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD><i>");
      out.print(partNumber == null ? null : UIUtil.toHTML(partNumber));
      out.write("</i></TD>\t\r\n<P>\r\n<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DCustomerRC")));
      out.write("  <i>");
      out.print(reasonDescription == null ? null : UIUtil.toHTML(reasonDescription));
      out.write("</i> </TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DReceivedDate")));
      out.write("  <i>");
      // dateReceived was built from a formatted date and is printed without escaping.
      out.print(dateReceived);
      out.write("</i> </TD>\r\n<P>\r\n<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DReceivedQuantity")));
      out.write("  <i>");
      out.print(totalQuantity);
      out.write("</i> </TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>&nbsp;</TD>\r\n<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DQuantityTo")));
      out.write("  <i>");
      out.print(nonDispQuantity);
      out.write("</i> </TD>\r\n<P>\r\n<b>");
      out.print(UIUtil.toHTML((String)rc.get("DNewDisposition")));
      out.write("</b>\r\n<P>\r\n\r\n<TABLE>\r\n\t<TR>\r\n\t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DDispositionDate")));
      out.write("</TD>\r\n\t</TR>\r\n\r\n\t<TABLE>\r\n         \t<TR>\r\n           \t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("year")));
      out.write("</TD>\r\n           \t\t<TD>&nbsp;</TD>\r\n           \t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("month")));
      out.write("</TD>\r\n           \t\t<TD>&nbsp;</TD>\r\n           \t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("day")));
      // The three date inputs start empty, and setupDate must run before showCalendar so the
      // calendar writes into these fields.
      out.write("</TD>\r\n         \t</TR>\r\n         \t<TR>\r\n           \t\t<TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=YEAR1 SIZE=4 MAXLENGTH=4></TD>\r\n           \t\t<TD></TD><TD ><INPUT TYPE=TEXT VALUE=\"\" NAME=MONTH1 SIZE=2 MAXLENGTH=2></TD>\r\n           \t\t<TD></TD><TD><INPUT TYPE=TEXT VALUE=\"\" NAME=DAY1 SIZE=2 MAXLENGTH=2></TD>\r\n           \t\t<TD>&nbsp;</TD>\r\n           \t\t<TD><A HREF=\"javascript:setupDate();showCalendar(document.Disposition.calImg)\">\r\n             \t\t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" ALT=\"");
      out.print(rc.get("chooseDate"));
      out.write("\" BORDER=0 id=calImg></A></TD>   \r\n         \t</TR>\r\n\t</TABLE>\r\n</TABLE>\r\n\r\n<P>\r\n\t\t<TABLE>\r\n         \t\t<TR>\r\n\t\t\t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DQuantity")));
      out.write(" </TD>\r\n\t\t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DMerchantRR")));
      out.write("</TD>\r\n           \t\t\t<TD>&nbsp;</TD>\r\n           \t\t\t<TD>");
      out.print(UIUtil.toHTML((String)rc.get("DDispositionR")));
      out.write("</TD>\r\n         \t\t</TR>\r\n         \t\t<TR>\r\n\t\t\t\t<TD><INPUT TYPE = TEXT VALUE = \"\" NAME=DQUANTITY SIZE=10 MAXLENGTH=10/> </TD>\r\n           \t\t\t<TD></TD><TD ><SELECT NAME=MReason ID=\"MReason\" width=\"100%\">\r\n\t\t\t\t\t");
 
	       // firstTime marks only the first option SELECTED, so the first reason is the default;
	       // an empty list writes a select with no options.
	       boolean firstTime = true;
	       for (cntr = 0; cntr < merchantReturnReasonsListSize; cntr++) {
      out.write("\r\n      \t\t\t\t\t<OPTION value=\"");
      // Reads id and text at the same index from the parallel Vectors built earlier; both are
      // escaped because they go into an attribute and element text.
      out.print( UIUtil.toHTML((String)rID.elementAt(cntr)));
      out.write("\" ");
if (firstTime) { 
      out.write(" SELECTED ");
 firstTime = false;
	  } 
      out.write(" >\r\n      \t\t\t\t\t");
      out.print( UIUtil.toHTML((String)rDescription.elementAt(cntr)) );
      out.write("</OPTION>");
 
	       }	// for cntr

      out.write("\r\n \t\t\t\t</SELECT></TD>\r\n\t\t\t\t<TD></TD><TD ><SELECT NAME=DReason ID=\"DReason\" width=\"100%\">\r\n\t\t\t\t\t");
 
	       // The flag is reset so the disposition list also preselects its own first entry.
	       firstTime = true;
	       for (cntr = 0; cntr < returnDispositionListSize; cntr++) {
      out.write("\r\n      \t\t\t\t\t<OPTION value=\"");
      out.print( UIUtil.toHTML((String)dID.elementAt(cntr)));
      out.write("\" ");
if (firstTime) { 
      out.write(" SELECTED ");
 firstTime = false;
              } 
      out.write(" >\r\n      \t\t\t\t\t");
      out.print( UIUtil.toHTML((String)dDescription.elementAt(cntr)) );
      out.write("</OPTION>");
 } 
      out.write("\r\n \t\t\t\t</SELECT></TD>\r\n\r\n          \t\t</TR>\r\n\t\t</TABLE>\r\n\r\n\r\n<P>   \r\n<TABLE border=0 cellspacing=0 cellpadding=0>\r\n     <TR>\r\n       <TD>");
      out.print(UIUtil.toHTML((String)rc.get("DComments")));
      out.write(" </TD>\r\n     </TR>\r\n     <TR>\r\n       <TD><TEXTAREA NAME=Comment rows=\"3\" cols=\"100\" maxlength=\"254\"></TEXTAREA></TD>\r\n</TABLE>\r\n  \r\n\r\n<P>\r\n<b>");
      out.print(UIUtil.toHTML((String)rc.get("DPreviousDisposition")));
      out.write("</b>\r\n\r\n");
      // The comm helpers return the opening, heading and row markup of the shared dynamic-list
      // table; each start call is paired with its end call further down.
      out.print(comm.startDlistTable((String)rc.get("Disposition")));
      out.write("\r\n\r\n");
      out.print(comm.startDlistRowHeading());
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumnHeading((String)rc.get("DLDate") ,null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rc.get("DLQuantity"),null, false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rc.get("DLDisposition") ,null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rc.get("DLMerchantRR") ,null,false));
      out.write("\r\n");
      out.print(comm.addDlistColumnHeading((String)rc.get("DLComments"),null, false));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n\r\n<!-- Need to have a for loop to look for all pick batches -->\r\n");
  
      // Clips the page to the rows that exist: with startindex 20, listsize 10 and 25 rows,
      // endindex 30 drops to 25 and rows 20 to 24 are shown.
      if (endindex > counter) {
        endindex = counter;
      }
      // A startindex at or past the row count writes no rows; the loop reads
      // previousDispositionsList directly, so it relies on the clip above.
      for (int i = startindex; i < endindex; i++) {         
	  com.ibm.commerce.ordermanagement.beans.PreviousDispositionsDataBean previousDispositionsData = previousDispositionsList[i];

          // DataBeanKeyDispositionDate
          java.lang.String dataBeanKeyDispositionDate = previousDispositionsData.getDataBeanKeyDispositionDate();	
          String dispositionDate = null;
          if (dataBeanKeyDispositionDate == null) {
            dispositionDate = "";
          }
          else {
            // Same JDBC timestamp parsing and locale formatting as the receipt date; a malformed
            // value ends the page through the outer catch.
            java.sql.Timestamp dataBeanKeyDispositionDateAsTS = java.sql.Timestamp.valueOf(dataBeanKeyDispositionDate);
	    dispositionDate = TimestampHelper.getDateFromTimestamp(dataBeanKeyDispositionDateAsTS,jLocale);
	  }
	  
          // DataBeanKeyComments
          String comment = UIUtil.toHTML(previousDispositionsData.getDataBeanKeyComments());
          if (comment == null) {
            comment = "";
          }

          // DataBeanKeyDispositionDescription
          String dispositionDescription = UIUtil.toHTML(previousDispositionsData.getDataBeanKeyDispositionDescription());
          if (dispositionDescription == null) {
            dispositionDescription = "";
          }

          // DataBeanKeyQuantity
          String quantity = previousDispositionsData.getDataBeanKeyQuantity();	
          if (quantity == null) {
            quantity = "";
          }

          // DataBeanKeyReasonDescription
          String previousReason = UIUtil.toHTML(previousDispositionsData.getDataBeanKeyReasonDescription());
          if (previousReason == null) {
            previousReason = "";
          }

      out.write("\r\n\r\n");
      // pRowSelect picks the row style; it flips between 1 and 2 after each row, so consecutive
      // rows alternate.
      out.print(comm.startDlistRow(pRowSelect));
      out.write("\r\n\r\n");
      out.print(comm.addDlistColumn(dispositionDate, "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(quantity, "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(dispositionDescription, "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(previousReason, "none"));
      out.write("\r\n");
      out.print(comm.addDlistColumn(comment, "none"));
      out.write("\r\n\r\n");
      out.print(comm.endDlistRow());
      out.write("\r\n \r\n");
       // alternate row styles
       if (pRowSelect == 1) 
		pRowSelect = 2;
	else 
		pRowSelect = 1;
      out.write("\r\n\r\n");
  }
      out.write("\r\n");
      out.print(comm.endDlistTable());
      out.write("\r\n\r\n");
 // counter is the full list size, not the current page, so the no-rows message appears only when
 // the receipt has no earlier dispositions at all.
 if (counter == 0) {
      out.write("\r\n<br>\r\n");
      out.print(UIUtil.toHTML((String)rc.get("DNoRows")));
      out.write("\r\n");
 }
      // After the form is closed, the page calls parent.afterLoads so the enclosing frame can
      // finish its own setup.
      out.write("\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\n  parent.afterLoads();\r\n  // -->\r\n</SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n");
  } catch (Throwable t) {
    // Any failure discards the unsent buffered output, so a partial page is not mixed with the
    // error output, and then handlePageException handles the error.
    if (out != null && out.getBufferSize() != 0) 
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
     // Releases any tag handlers left on the stack, then returns the page context to the factory;
     // both run whether or not the page failed.
     while (!_jspx_tags.empty()) 
       ((Tag)_jspx_tags.pop()).release();
     if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
 }
}
