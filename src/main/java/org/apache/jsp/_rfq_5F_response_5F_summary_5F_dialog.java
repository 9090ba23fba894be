/*
 * Renders a read-only summary page for one RFQ response, chosen by the request parameter resId. It
 * loads the response, its RFQ, the store, the store's default currency, the RFQ-level fulfillment
 * center, terms comments, products, attachments and categories. The General, attachment and
 * category tables are written on the server through the comm helpers. Terms and products are
 * instead written as JavaScript array entries inside an initData function, and inline scripts
 * later walk those arrays to build table rows in the browser. Navigation functions in the page
 * reload this dialog with allProductsSelected switched, open attachments, categories or a product,
 * or submit the response.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.contract.beans.AttachmentDataBean;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.fulfillment.beans.FulfillmentCenterDescriptionDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.rfq.beans.RFQAttachmentListBean;
import com.ibm.commerce.rfq.beans.RFQResponseDataBean;
import com.ibm.commerce.rfq.objects.RFQCategryAccessBean;
import com.ibm.commerce.rfq.utils.RFQConstants;
import com.ibm.commerce.rfq.utils.RFQResCommentsPair;
import com.ibm.commerce.rfq.utils.RFQResFulfillmentTC;
import com.ibm.commerce.rfq.utils.RFQResNewProd;
import com.ibm.commerce.rfq.utils.RFQResProdHelper;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.beans.RFQDataBean;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Enumeration;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * JSP page servlet. All per-request state lives in local variables of _jspService, so instances
 * hold no request data.
 */
public class _rfq_5F_response_5F_summary_5F_dialog extends HttpJspBase 
{
  static final String fHeader = "";
  
  /**
   * Static flag shared by every instance of the class, so the one-time init step runs once per
   * loaded class rather than once per request.
   */
  private static boolean _jspx_inited = false;

  /**
   * The one-time initialisation step; its body is empty, so setting the flag is its only visible
   * effect.
   */
  public final void _jspx_init() throws JspException {}

  /**
   * Handles one request in a fixed order: one-time init, page context and writer setup, no-cache
   * headers, data loading, script output, then body tables. Most failures inside the body are
   * reported by ExceptionHandler, and the closing HTML is still written afterwards.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    _rfq_5F_response_5F_summary_5F_dialog _jspx_page = this;
    Stack tagStack = new Stack();

    try 
    {
      // Double-checked locking: the unsynchronized test skips the lock on normal requests, and the
      // second test inside the lock stops two first requests from both running init.
      if (!_jspx_inited) 
      {
        synchronized (this) 
        {
          if (!_jspx_inited) 
          {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no session needed, an 8192-character buffer and
      // autoflush on. The buffer is what lets the outer catch clear partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

	
    out.write("<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n\r\n");
    out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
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
out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n");


// Catches any Exception from data loading or rendering and hands it to ExceptionHandler. The
// closing HTML tag after this block is therefore still written when loading fails.
try {

 	// Without a command context, or when its locale is null, the page falls back to en_US for
 	// labels, the stylesheet and number formatting.
 	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
 	Locale       jLocale = null;
	boolean firstDBCSlocale = true;
 	if (cmdContext != null) {
           jLocale = cmdContext.getLocale();
     	}
     	if (jLocale == null) {
        	jLocale = new Locale("en", "US");
    	}
   	// Localized label table for this locale. Every visible label and the yes, no and draft words
   	// come from it.
   	Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);
	// A missing or non-numeric resId makes Long.valueOf throw NumberFormatException, which the
	// inner catch reports.
	String parmResId = new JSPHelper(request).getParameter("resId");	
	// Response bean keyed by the response id. A null name or remarks value becomes a single space
	// before it is HTML-escaped into the General table.
	RFQResponseDataBean parent = new RFQResponseDataBean();
	parent.setInitKey_rfqResponseId(Long.valueOf(parmResId));
	String name = parent.getName();
	if(name == null) name = " ";
	String remarkstxt = parent.getRemarks();
	if(remarkstxt == null) remarkstxt = " ";
	String rfqId = parent.getRfqId();
	// The RFQ is loaded here mainly so its store id can serve as a fallback when the command
	// context carries store 0.
	RFQDataBean rfqbean = new RFQDataBean();
	rfqbean.setRfqId(rfqId);
	rfqbean.refreshCopyHelper();
	// The language id drives the currency format, fulfillment center names and the localized
	// product list below.
	Integer lanid = cmdContext.getLanguageId();
	String storeIdString = cmdContext.getStoreId().toString();
	StoreAccessBean myStoreAB = new StoreAccessBean();

	/* A store id of 0 in the command context means no store is set;
	 * the store of the RFQ is used instead.
	 */
	if(storeIdString.equalsIgnoreCase("0")) {
	  	myStoreAB.setInitKey_storeEntityId(rfqbean.getStoreId());
	  	myStoreAB.refreshCopyHelper();
	}
	else{
		myStoreAB.setInitKey_storeEntityId(storeIdString);
	  	myStoreAB.refreshCopyHelper();
	}
	
	// The store's default currency for this language is the currency every non-negative response
	// price is formatted in below.
	CurrencyManager curMgr = CurrencyManager.getInstance();
	String baseCurrency = curMgr.getDefaultCurrency(myStoreAB, lanid);
	Object[] msgArgs = null;
	String acceptactionValue = "";
	// Shows the localized yes only when the accept action equals the constant
	// EC_RESPONSE_ACCEPTACTION_ALL; any other value shows no.
	if (parent.getAcceptaction().equals(RFQConstants.EC_RESPONSE_ACCEPTACTION_ALL.toString()))
	  acceptactionValue = (String)rfqNLS.get("yes");
	else
	  acceptactionValue = (String)rfqNLS.get("no");
	
       String rfqfulfillmentcenter = " ";	

	// With no RFQ-level fulfillment center the field stays a single space. When the center has no
	// display name in this language, its id is shown instead.
	RFQResFulfillmentTC resFulfillmentTC = RFQResProdHelper.getRFQLevelFfmcenterTC(parmResId);
	if(resFulfillmentTC != null){
	   String fulfillmentcenterId = resFulfillmentTC.getRes_Ffmcenter_ID().toString();
		
	   FulfillmentCenterDescriptionDataBean ffmcenterDB = new FulfillmentCenterDescriptionDataBean();
	   ffmcenterDB.setDataBeanKeyLanguageId(lanid.toString());
	   ffmcenterDB.setDataBeanKeyFulfillmentCenterId(fulfillmentcenterId);		
	   rfqfulfillmentcenter = ffmcenterDB.getDisplayName();
	   if(rfqfulfillmentcenter == null)
		  rfqfulfillmentcenter = fulfillmentcenterId;
	}

	// A draft state is replaced by the localized draft label. The script functions below compare
	// this value with that same label to choose the draft variants of the dialog XML files.
	String resStateDisplay = parent.getState().toString().trim();
	String draft = RFQConstants.EC_RESPONSE_STATE_DRAFT.toString();
	if (resStateDisplay != null && resStateDisplay.equals(draft)){
	    resStateDisplay = rfqNLS.get("draft").toString();
	}

	// A missing or empty parameter defaults to "1", which shows the products table.
	// showCategoryOnly passes "0" to hide it.
	String allProductsSelected = request.getParameter("allProductsSelected");
	if ((allProductsSelected==null) || (allProductsSelected.length()==0))
		allProductsSelected = "1";
	// Language ids from -10 to -7 inclusive clear the flag passed as the last argument to the
	// product column headings. For example, -8 gives false and -11 keeps true.
	if(lanid.intValue() <= -7 && lanid.intValue() >= -10)
		firstDBCSlocale = false;

	out.write("\r\n\r\n<!-- RFQ Level Attachments List for RFQ response -->\r\n");

		// Page scope lasts only for this request's page context, so on a fresh request the lookup
		// finds nothing and a new list bean is created and stored.
		boolean beanCreated = false;
		RFQAttachmentListBean rfaAttachList;
		synchronized ( pageContext ) {
			rfaAttachList = (RFQAttachmentListBean) pageContext.getAttribute("attachmentList", pageContext.PAGE_SCOPE );
			if ( rfaAttachList == null ){
				beanCreated = true;
				try {
					
					// Beans.instantiate loads the class through this servlet's class loader. Any
					// failure other than a missing class is wrapped in a ServletException.
					rfaAttachList = (RFQAttachmentListBean)java.beans.Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.rfq.beans.RFQAttachmentListBean" );
				} catch ( ClassNotFoundException except ) {
					throw new InstantiationException(except.getMessage());
				} catch ( Exception exc ) {
					throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.rfq.beans.RFQAttachmentListBean", exc);
				}
				pageContext.setAttribute("attachmentList", rfaAttachList, PageContext.PAGE_SCOPE);
			}
		}
		if (beanCreated) {
			out.write("\r\n");
			// Copies request parameters onto bean properties with matching names. This runs only
			// for a newly created bean.
			JspRuntimeLibrary.introspect(pageContext.findAttribute("attachmentList"), request);
			out.write("\r\n");
		}
	
	out.write("\r\n\r\n");

	Long tradingId = new Long(parmResId);
	// The trading id is set after introspection, so the resId value always replaces any tradingId
	// request parameter before the bean is activated.
	rfaAttachList.setTradingId( tradingId );
	// Activation fills the bean, and the attachments read next come from it. A null attachment
	// array simply yields an empty table.
	DataBeanManager.activate(rfaAttachList,request);

	AttachmentDataBean attachBeans[] = rfaAttachList.getAttachments();

	out.write(" \r\n \r\n<LINK rel=\"stylesheet\" href=\"");
out.print( UIUtil.getCSSFile(jLocale) );
// CommentsTC and product are constructors for the entries initData fills in. product replaces an
// empty, null or undefined name with the localized made-to-order label.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/rfq/rfqUtile.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n    function initializeState()\r\n    {\r\n        parent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function CommentsTC(res_tc_id,mandatory,changeable,res_comments)\r\n    {\r\n\tthis.");
out.print("res_tc_id");
out.write("=res_tc_id;\r\n\tthis.");
out.print("mandatory");
out.write("=mandatory;\r\n\tthis.");
out.print("changeable");
out.write("=changeable;\r\n\tthis.");
out.print("res_comments");
out.write("=res_comments;\r\n    }\r\n\r\n    function product(productId,price,quantity,currency,unit,catentryid,name,reqCatentryid,reqName,reqCategoryId,reqCategoryName)\r\n    {\r\n\tthis.");
out.print("productId");
out.write("=productId;\r\n\tthis.");
out.print("price");
out.write("=price;\r\n\tthis.");
out.print("quantity");
out.write("=quantity;\r\n\tthis.");
out.print("currency");
out.write(" = currency;\r\n\tthis.");
out.print("unit");
out.write(" = unit;\r\n\tthis.");
out.print("catentryid");
out.write("=catentryid;\r\n\tif (name == null || name ==\"\" || name == undefined) \r\n\t{\r\n\t  this.");
out.print("productName");
out.write("=\"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("RFQModifyDisplay_MadeToOrder")) );
out.write("\";\r\n\t}else\r\n\t{\r\n\t  this.");
out.print("productName");
out.write("=name;\r\n\t}\r\n\tthis.");
out.print("req_catentryid");
out.write("=reqCatentryid;\r\n        this.");
out.print("req_productName");
out.write("=reqName;\r\n        this.");
out.print("req_categoryId");
out.write("=reqCategoryId;\r\n        this.");
out.print("req_categoryName");
out.write("=reqCategoryName;\r\n    }\r\n\r\n    function getNewSummaryBCT()\r\n    {\r\n        return \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("ressummary")) );
// showCategoryOnly and showAllProducts reload this dialog for the same resId. Each picks the draft
// XML file when the state label equals the localized draft word, and sends allProductsSelected as
// "0" or "1".
out.write("\";\r\n    }\r\n\r\n    function showCategoryOnly()\r\n    {\r\n\tvar url = '/webapp/wcs/tools/servlet/DialogView';\r\n\tvar resState = '");
out.print( UIUtil.toJavaScript(resStateDisplay) );
out.write("';\r\n\tvar draft = '");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("draft")) );
out.write("';\r\n\tif (resState == draft)\r\n     \t{\r\n\t    url = url + '?XMLFile=rfq.responseSummaryShowCategoryOnly_draft';\r\n     \t}\r\n\telse\r\n     \t{\r\n\t    url = url + '?XMLFile=rfq.responseSummaryShowCategoryOnly';\r\n     \t}\r\n        var urlParams = new Object();\r\n        urlParams.resId = ");
out.print(parmResId);
out.write(";\r\n        urlParams.allProductsSelected = \"0\";\r\n\r\n        top.setContent(getNewSummaryBCT(), url, false, urlParams);\r\n    }\r\n\r\n    function showAllProducts()\r\n    {\r\n\tvar url = '/webapp/wcs/tools/servlet/DialogView';\r\n\tvar resState = '");
out.print( UIUtil.toJavaScript(resStateDisplay) );
out.write("';\r\n\tvar draft = '");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("draft")) );
out.write("';\r\n\tif (resState == draft)\r\n     \t{\r\n\t    url = url + '?XMLFile=rfq.responseSummaryShowAllProducts_draft';\r\n     \t}\r\n\telse\r\n     \t{\r\n\t    url = url + '?XMLFile=rfq.responseSummary';\r\n     \t}\r\n        var urlParams = new Object();\r\n        urlParams.resId = ");
out.print(parmResId);
// submitResponse asks for confirmation first. It then posts to RFQResponseSubmit, which redirects
// to the response list, and moves the banner breadcrumb back one step.
out.write(";\r\n        urlParams.allProductsSelected = \"1\";\r\n\r\n        top.setContent(getNewSummaryBCT(), url, false, urlParams);\r\n    }\r\n\r\n    function submitResponse()\r\n    {\r\n        var resId = \"");
out.print(parmResId);
out.write("\";\r\n        var rfqId = \"");
out.print(rfqId);
out.write("\";\r\n        var eventid=\"");
out.print("submitRFQResponse");
out.write("\";\r\n        if (!confirmDialog(\"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("submitRsp")) );
out.write("\"))\r\n        {\r\n            return;\r\n        }\r\n\r\n        var url = \"/webapp/wcs/tools/servlet/RFQResponseSubmit?redirecturl=NewDynamicListView&ActionXMLFile=rfq.rfqresponselist&cmd=RFQResponseList&selected=SELECTED&listsize=15&startindex=0&rfqId=\"+rfqId+\"&");
out.print("entityId");
out.write("=\" + resId + \"&flowType=RFQResponse&event=\"+eventid;\r\n\r\n\ttop.mccbanner.counter --;\r\n        top.mccbanner.showbct();\r\n        top.showContent(url);\r\n    }\r\n    function getNewBCT() \r\n    {\r\n\treturn \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("rfqProduct")) );
// Opens the attachment viewer in a child window for the given attachment id and this response id.
out.write("\";\r\n    }\r\n\r\n    function printAction()\r\n    {\r\n    \twindow.print();\r\n    }\r\n\r\n    function goToAttachment(attachId)\r\n    {\r\n        var url = \"RFQAttachmentView?");
out.print("attachment_id");
out.write("=\" + attachId + \"&");
out.print("response_id");
out.write("=");
out.print(parmResId);
out.write("\";\r\n        var windowTitle = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("rfq_bct_Attachment")) );
out.write("\";\r\n        var attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n        var attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n    }\r\n\r\n    function getCategoryAttBCT()\r\n    {\r\n        return \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("category")) );
// goToCategory sends an empty category id when none is passed, which the "not categorized" rows
// rely on. goToProduct stores the chosen productArray entry under "anProduct" before opening the
// product dialog.
out.write("\";\r\n    }\r\n\r\n    function goToCategory(responseId, rfqCategoryId)\r\n    {\r\n        var tmpCategoryId = \"\";\r\n        if (rfqCategoryId != null)\r\n        {\r\n            tmpCategoryId = rfqCategoryId;\r\n        }\r\n        top.setContent(getCategoryAttBCT(), \"DialogView?XMLFile=rfq.responseSummaryCategory&amp;resId=\"+responseId+\"&amp;rfqCategoryId=\"+tmpCategoryId, true);\r\n    }\r\n\r\n    function goToProduct(Id)\r\n    {\r\n    \ttop.saveData(productArray[Id],\"anProduct\");\r\n   \tvar productId = productArray[Id].");
out.print("productId");
out.write(";\r\n   \tvar url = \"DialogView?XMLFile=rfq.resSummaryProduct&amp;ProductId=\"+productId;\r\n   \ttop.setContent(getNewBCT(), url, true);\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanel()\r\n    {\r\n\treturn true;\r\n    }\r\n\r\n    function getResId()\r\n    {            \r\n\treturn  \"");
// The resId parameter is read again here and escaped for JavaScript and then HTML before being
// placed in a quoted string.
out.print(UIUtil.toHTML(UIUtil.toJavaScript(request.getParameter("resId"))));
out.write("\";\r\n    }\r\n\r\n    function initData()\r\n    {\r\n");

	    // Each terms pair becomes one TCs[i] assignment in the initData body. A null array writes
	    // no entries, and the terms table then has no rows.
	    RFQResCommentsPair[] commentsPairArray = RFQResProdHelper.getRFQLevelCommentsPair(rfqId, parmResId, null);
            int i = 0;
	    while(commentsPairArray != null && i < commentsPairArray.length)
	    {
	    
out.write("\r\n\t    TCs[");
out.print(i);
out.write("] = new CommentsTC(\r\n\t\t");
out.print(commentsPairArray[i].getRFQ_TC_ID());
out.write(",\r\n\t\t\"");
out.print(commentsPairArray[i].getMandatory());
out.write("\",\r\n\t\t\"");
out.print(commentsPairArray[i].getChangeable());
out.write("\",\r\n\t\t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(commentsPairArray[i].getRes_value())));
out.write("\");\r\n");

		i++;			
	    }
	 
	    // Each response product becomes one productArray[i] assignment, with its fields written as
	    // quoted strings in the constructor's parameter order.
	    RFQResNewProd[] resProdArray = RFQResProdHelper.getResAllProds(rfqId, parmResId, lanid);
	    i=0;
	    while(resProdArray != null && i < resProdArray.length) {
		BigDecimal price = resProdArray[i].getPrice();
	    	String price_str = "";
        	// Only non-null, non-negative prices are formatted in the base currency. A price of -1
        	// or null shows an empty cell.
        	if (price != null && price.doubleValue() >= 0)
			price_str = (curMgr.getFormattedMonetaryAmount(new MonetaryAmount(price,baseCurrency),myStoreAB,lanid)).getFormattedValue();
            
		// The quantity is formatted with the page locale's number format. For example, 1234.5
		// prints as 1,234.5 under en_US.
		Format formater = NumberFormat.getNumberInstance(jLocale);	      
	    
out.write("\t\r\n\t    productArray[");
out.print(i);
out.write("]=new product(\r\n\t    \t\"");
out.print(resProdArray[i].getProduct_id());
out.write("\",\r\n\t    \t\"");
out.print(price_str);
out.write("\",\r\n\t    \t\"");
out.print(formater.format(resProdArray[i].getQuantity()));
out.write("\",\r\n\t    \t\"");
out.print(resProdArray[i].getCurrency());
out.write("\",\r\n\t    \t\"");
out.print(UIUtil.toJavaScript(resProdArray[i].getUnitDesc()));
out.write("\",\r\n\t    \t\"");
out.print(resProdArray[i].getCatentry_id());
out.write("\",\r\n\t    \t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(resProdArray[i].getName())));
out.write("\",\r\n\t    \t\"");
out.print(resProdArray[i].getReq_catentryId());
out.write("\",\r\n\t    \t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(resProdArray[i].getReq_name())));
out.write("\",\r\n\t    \t\"");
out.print(resProdArray[i].getReq_categoryId());
out.write("\",\r\n\t    \t\"");
out.print(UIUtil.toHTML(UIUtil.toJavaScript(resProdArray[i].getReq_categoryName())));
out.write("\");\r\n");

		i++;
	    }	
	    
// initData runs only after TCs and productArray are set to new arrays. Calling it earlier would
// let these assignments replace the filled arrays with empty ones.
out.write("\r\n    }\r\n\r\n    var TCs = new Array();\r\n    var productArray = new Array();\r\n    initData();\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n<BODY class=\"content\" >\r\n<BR><h1>");
out.print(rfqNLS.get("resresponsesummary"));
out.write("</h1>\r\n\r\n<FORM name=\"SummaryForm\">\r\n<TABLE> \r\n    <TR>\r\n\t<TD ALIGN=CENTER><B>");
out.print(rfqNLS.get("General"));
out.write("</B></TD>\r\n    </TR>\r\n</TABLE>\r\n<TABLE>\r\n    <TR>\r\n\t<TD> ");
out.print(rfqNLS.get("modifyresponsename"));
out.write(": <i>");
out.print(UIUtil.toHTML(name));
out.write("</i></TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>");
out.print(rfqNLS.get("modifyresponseremark"));
out.write(": <i>");
out.print(UIUtil.toHTML(remarkstxt));
out.write("</i></TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>");
out.print(rfqNLS.get("ffmcenter"));
out.write(": <i>");
out.print(UIUtil.toHTML(rfqfulfillmentcenter));
out.write("</i></TD>\r\n    </TR>\r\n    <TR>\r\n\t<TD>");
out.print(rfqNLS.get("acceptallproducts"));
out.write(": <i>");
out.print(UIUtil.toHTML(acceptactionValue));
out.write("</i></TD>\r\n    </TR>\r\n</TABLE>\r\n<BR>\r\n\r\n<B>");
out.print(rfqNLS.get("attachmentinfo"));
out.write("</B>\r\n    ");
// The comm helpers return HTML strings for the list table, its header row and its columns. The
// three widths add up to 100%.
out.print(comm.startDlistTable((String)rfqNLS.get("attachmentinfo")));
out.write("\r\n    ");
out.print(comm.startDlistRowHeading());
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("filename"),"none",false, "30%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("description"),"none",false, "50%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("filesize"),"none",false, "20%"));
out.write("\r\n    ");
out.print(comm.endDlistRowHeading());
out.write("\r\n\r\n");

	// Row style alternates 1, 2, 1, 2 for each attachment row.
	int num = 1;
	
	for (int j = 0; attachBeans != null && j < attachBeans.length; j++){

	    AttachmentAccessBean attachBean = attachBeans[j];
 	    String attachId = attachBean.getAttachmentId();
  	    String filename = UIUtil.toHTML( attachBean.getFilename() );
	    String description = UIUtil.toHTML( attachBean.getDescription() );	
	    Long filesizeinLong = attachBean.getFilesize();
	    String filesize = "";

	    // A null file size leaves the size cell empty rather than printing null.
	    if (filesizeinLong != null)
		filesize = filesizeinLong.toString();
	    
	    
	
out.write("\r\n    ");
out.print(comm.startDlistRow(num));
out.write("\r\n    ");
// The filename becomes a link that calls goToAttachment with the raw attachment id.
out.print(comm.addDlistColumn("<a href='javascript:goToAttachment("+attachId+");'> " + filename+"</a>","none"));
out.write(";\r\n    ");
out.print(comm.addDlistColumn(description,"none"));
out.write("\r\n    ");
out.print(comm.addDlistColumn(filesize,"none"));
out.write("\r\n    ");
out.print(comm.endDlistRow());
out.write("\r\n");


	    if ( num == 1 )
		num = 2;
	    else
		num = 1;
	}

out.write("\r\n    ");
out.print(comm.endDlistTable());
out.write("\r\n<BR>\r\n\r\n<B>");
out.print(rfqNLS.get("resTermsandConditions"));
out.write("</B>\r\n    ");
// Terms rows are built in the browser from TCs. Entries with a null or empty comment are skipped
// without changing the row style.
out.print(comm.startDlistTable((String)rfqNLS.get("resTermsandConditions")));
out.write("\r\n    ");
out.print(comm.startDlistRowHeading());
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("responsetc"),"none",false, "70%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("mandatory"),"none",true, "15%"));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("rfqchangeable"),"none",true, "15%"));
out.write("\r\n    ");
out.print(comm.endDlistRowHeading());
// mandatory and changeable were written as quoted strings, and JavaScript's loose equality makes
// "1" == 1 true, so "1" shows yes and any other value shows no.
out.write("\r\n\r\n<SCRIPT>\r\n    temp=\"\";\r\n    var rowselect=1;\r\n  \r\n    if (TCs.length > 0)\r\n    {  \r\n  \tfor (var i =0 ;i <TCs.length;i++)\r\n  \t{\r\n  \t    if (TCs[i].");
out.print("res_comments");
out.write("==null \r\n             || TCs[i].");
out.print("res_comments");
out.write("==\"\") \r\n\t    {\r\n  \t\tcontinue;\r\n\t    }\r\n\r\n \t    startDlistRow(rowselect);\r\n\t    addDlistColumn(TCs[i].");
out.print("res_comments");
out.write(");\r\n\r\n\t    if(TCs[i].");
out.print("mandatory");
out.write(" == 1) \r\n\t    {\r\n\t   \ttemp = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("yes")) );
out.write("\"\r\n\t    }\r\n\t    else\r\n\t    {\r\n\t   \ttemp = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("no")) );
out.write("\"\r\n\t    }\r\n\t    addDlistColumn(temp);\r\n\r\n\t    if(TCs[i].");
out.print("changeable");
out.write(" == 1) \r\n\t    {\r\n\t   \ttemp = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("yes")) );
out.write("\"\r\n\t    }\r\n\t    else\r\n\t    {\r\n\t   \ttemp = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("no")) );
out.write("\"\r\n\t    }\r\n\t    addDlistColumn(temp);\r\n\r\n\t    endDlistRow();\r\n\t    if ( rowselect == 1 )\r\n\t    {\r\n\t\trowselect = 2;\r\n\t    }\r\n\t    else\r\n\t    {\r\n\t\trowselect = 1;\r\n\t    }\r\n        }\r\n    }\r\n</SCRIPT>\r\n    ");
out.print(comm.endDlistTable());
out.write("\r\n<BR>\r\n\r\n<B>");
out.print(rfqNLS.get("prodcategoryinfo"));
out.write("</B>\r\n    ");
out.print(comm.startDlistTable((String)rfqNLS.get("prodcategoryinfo")));
out.write("\r\n    ");
out.print(comm.startDlistRowHeading());
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("category"),"none",true, "20%"));
out.write("\r\n    ");
out.print(comm.endDlistRowHeading());
out.write("\r\n\t\r\n");

	// Each RFQ category row links to goToCategory with the response id and that category id,
	// alternating the row style as it goes.
	int rfqcnt = 1;
	RFQCategryAccessBean rfqCat = new RFQCategryAccessBean();
	Enumeration e = rfqCat.findByRFQId((Long.valueOf(rfqId)));
	while(e.hasMoreElements())
  	{
    	     RFQCategryAccessBean ab = (RFQCategryAccessBean)e.nextElement();
    	     String rfqCategryId = ab.getRfqCategryId();
  	     String rfqCategryName = UIUtil.toHTML(ab.getName());
	
out.write("\r\n    ");
out.print(comm.startDlistRow(rfqcnt));
out.write("\r\n    ");
out.print(comm.addDlistColumn(rfqCategryName,"#\" onClick=\"goToCategory("+parmResId+","+rfqCategryId+")\""));
out.write("\r\n    ");
out.print(comm.endDlistRow());
out.write("\r\n");

     	if (rfqcnt == 1)
           rfqcnt = 2;
    	else
           rfqcnt = 1;

   	}

// The final "not categorized" row takes the next style in the alternation and passes only the
// response id, so goToCategory sends an empty category id.
out.write("\r\n    ");
out.print(comm.startDlistRow(rfqcnt));
out.write("\r\n    ");
out.print(comm.addDlistColumn((String)rfqNLS.get("RFQExtra_NotCategorized"),"#\" onClick=\"goToCategory("+parmResId+")\""));
out.write("\r\n    ");
out.print(comm.endDlistRow());
out.write("\r\n    ");
out.print(comm.endDlistTable());
out.write("\r\n<BR>\r\n\r\n");

// The products table is written only when allProductsSelected is exactly "1".
if (allProductsSelected.equals("1"))
{
    
out.write("\r\n<B>");
out.print(rfqNLS.get("rfqProducts"));
out.write("</B>\r\n    ");
out.print(comm.startDlistTable((String)rfqNLS.get("rfqProducts")));
out.write("\r\n    ");
out.print(comm.startDlistRowHeading());
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("requestproductname"),"none",true, "20%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("category"),"none",true, "20%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("responseproductname"),"none",false, "20%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("responseprice"),"none",false, "10%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("currency"),"none",false, "5%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("responsequantity"),"none",false, "10%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("resresponseunit"),"none",false, "10%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.addDlistColumnHeading((String)rfqNLS.get("productsubstituted"),"none",false, "5%", firstDBCSlocale));
out.write("\r\n    ");
out.print(comm.endDlistRowHeading());
// A product counts as substituted only when its response catalog entry is present, non-empty and
// different from the requested one. For example, "10" against "12" shows yes, and an empty value
// shows no.
out.write("\r\n\r\n<SCRIPT>\r\n        var rowselect=1;\r\n        if (productArray.length > 0)\r\n    \t{  \r\n  \t    for (var i =0 ;i <productArray.length;i++)\r\n  \t    { \r\n            \tvar reqName = productArray[i].");
out.print("req_productName");
out.write(";\r\n            \tif (reqName == null || reqName ==\"\" || reqName == undefined)\r\n            \t{\r\n                    reqName =\"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("RFQModifyDisplay_MadeToOrder")) );
out.write("\";\r\n            \t}\r\n\r\n            \tvar reqCategoryId = productArray[i].");
out.print("req_categoryId");
out.write(";\r\n            \tvar reqCategoryName = productArray[i].");
out.print("req_categoryName");
out.write(";\r\n            \tif (reqCategoryName == null || reqCategoryName ==\"\" || reqCategoryName == undefined)\r\n            \t{\r\n                    reqCategoryName = \"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("RFQExtra_NotCategorized")) );
out.write("\";\r\n            \t}\r\n\r\n\t    \tvar prodSubstituted = \"\";\r\n            \tif (productArray[i].");
out.print("catentryid");
out.write(" != null && !isEmpty(productArray[i].");
out.print("catentryid");
out.write(") && productArray[i].");
out.print("catentryid");
out.write(" != productArray[i].");
out.print("req_catentryid");
out.write(")\r\n            \t{\r\n            \t    prodSubstituted=\"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("yes")) );
out.write("\";\r\n            \t}\r\n            \telse\r\n            \t{\r\n                    prodSubstituted=\"");
out.print( UIUtil.toJavaScript((String)rfqNLS.get("no")) );
// A category id printed from a null Java value arrives as the string "null". It is treated like an
// empty id, so the link opens the uncategorized view.
out.write("\";\r\n            \t}\r\n\r\n \t    \tstartDlistRow(rowselect);\r\n\t    \taddDlistColumn(reqName);\r\n            \tif (reqCategoryId == null || reqCategoryId == \"null\" \r\n            \t || reqCategoryId ==\"\" || reqCategoryId == undefined)\r\n            \t{\r\n\t    \t    addDlistColumn(reqCategoryName,\"#\\\" onClick=\\\"goToCategory(\"+");
out.print(parmResId);
out.write("+\")\\\"\");\r\n            \t}\r\n            \telse\r\n            \t{\r\n\t    \t    addDlistColumn(reqCategoryName,\"#\\\" onClick=\\\"goToCategory(\"+");
out.print(parmResId);
out.write("+\",\"+reqCategoryId+\")\\\"\");\r\n            \t}\r\n    \t    \taddDlistColumn(productArray[i].");
out.print("productName");
out.write(",\"#\\\" onClick=\\\"goToProduct(\"+ i +\")\\\"\");\r\n\t    \taddDlistColumn(productArray[i].");
out.print("price");
out.write(");\r\n\t    \taddDlistColumn(productArray[i].");
out.print("currency");
out.write(");\r\n\t    \taddDlistColumn(productArray[i].");
out.print("quantity");
out.write(");\r\n\t    \taddDlistColumn(productArray[i].");
out.print("unit");
out.write(");\r\n\t    \taddDlistColumn(prodSubstituted);\r\n\r\n\t    \tendDlistRow();\r\n\t    \tif ( rowselect == 1 )\r\n\t    \t{\r\n\t\t    rowselect = 2;\r\n\t    \t}\r\n\t    \telse\r\n\t    \t{\r\n\t\t    rowselect = 1;\r\n\t    \t}\r\n            }\r\n  \t}\r\n</SCRIPT>\r\n    ");
out.print(comm.endDlistTable());
out.write("\r\n<BR>\r\n");

}

// initializeState runs last, after every table has been written, and tells the parent frame that
// the content has loaded.
out.write("\r\n<script>\r\n    initializeState();\r\n</script>\r\n</FORM>\r\n</BODY>\r\n");

  					    
 } catch (Exception e) {
     // Shows the error through ExceptionHandler. Output already written stays in the page, and the
     // closing HTML tag below is still appended.
     ExceptionHandler.displayJspException(request, response, e);
 }

out.write("\r\n</HTML>\r\n");
  } catch( Throwable t ) {
    // For failures outside the inner block, buffered partial output is discarded before the page
    // context's exception handling takes over.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Releases any tags left on the stack and returns the page context to the factory, whether the
    // request succeeded or failed.
    while ( !tagStack.empty() )
        ((Tag) tagStack.pop()).release();
    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
  }
}
}
