/*
 * Renders the HTML panel where a user picks how an auction is set up: either a saved auction style
 * owned by the current store's member, or a custom open cry, sealed bid or Dutch type. The server
 * side reads language, locale and store from the request's CommandContext, loads the store's owner
 * member and default currency, loads a locale-specific message table, and fills a style list bean
 * before writing the markup. The embedded JavaScript then works with the enclosing frame.
 * initializeState restores an earlier choice through parent.get. savePanelData writes the choice
 * and the server values through parent.put. validatePanelData reports the result of the last save.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objects.StoreEntityAccessBean;
import com.ibm.commerce.negotiation.beans.AuctionStyleDataBean;
import com.ibm.commerce.negotiation.beans.AuctionStyleListBean;
import com.ibm.commerce.negotiation.objects.AuctionStyleAccessBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * Each request runs through _jspService, which writes the whole page into a buffered JspWriter, so
 * a failure before the first flush can still discard partial output.
 */
public class _auc_5F_w_5F_auction_5F_type extends HttpJspBase {

	static final String	fHeader	= "";

	/**
	 * Static, so one flag covers every instance of this servlet class; _jspService checks it twice
	 * around a lock so that _jspx_init runs once.
	 */
	private static boolean _jspx_inited = false;

	/**
	 * Has no body, so the one-time initialisation guarded by _jspx_inited does nothing beyond
	 * setting the flag.
	 */
	public final void _jspx_init() throws JspException {
	}

  /**
   * Gets the page context, sets no-cache headers, resolves store and locale data, fills the style
   * list, and streams the form and its script. Any Throwable is turned into a page exception, and
   * the page context is always released in finally.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

    JspFactory _jspxFactory = null;

    PageContext pageContext = null;
    JspWriter out = null;
    // Any Tag left on this stack is released in finally; this method never pushes one, so that
    // loop finds it empty.
    Stack _jspx_resourceInjectionStack = new Stack();

    try {
      // The second check inside the lock stops two threads that both saw false from each running
      // _jspx_init.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Replaced later by the UTF-8 content type. That works because everything written before
      // then is still in the 8192-char buffer, so the response is not yet committed.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, no session (false), an 8192-char buffer, and auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      // Static header comment copied into the HTML as is; it has no effect on the form.
      out.write("\r\n" +
                 "<!-- ========================================================================\r\n" +
                 "//*-------------------------------------------------------------------\r\n" +
                 "//* Licensed Materials - Property of IBM\r\n" +
                 "//*\r\n" +
                 "//*  5724-A18\r\n" +
                 "//*\r\n" +
                 "//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
                 "//*\r\n" +
                 "//* US Government Users Restricted Rights - Use, duplication or\r\n" +
                 "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
                 "//*\r\n" +
                 "//*-------------------------------------------------------------------\r\n" +
                 " ===========================================================================-->\r\n" +
                 "\r\n");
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
      out.write("\r\n" +
                 "\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n" +
                 "//********************************************************************\r\n" +
                 "//*-------------------------------------------------------------------\r\n" +
                 "//* Licensed Materials - Property of IBM\r\n" +
                 "//*\r\n" +
                 "//* 5724-A18\r\n" +
                 "//*\r\n" +
                 "//* (c) Copyright IBM Corp. 2000, 2002\r\n" +
                 "//*\r\n" +
                 "//* US Government Users Restricted Rights - Use, duplication or\r\n" +
                 "//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n" +
                 "//*\r\n" +
                 "//*--------------------------------------------------------------------->\r\n" +
                 "\r\n");
      out.write("\r\n" +
                 "\r\n");
      // Overrides the earlier ISO-8859-1 setting so that localized message text is sent as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n" +
                 "\r\n");
      // These three headers, including an Expires date of 0 (already past), make the browser fetch
      // the panel again each time, so the saved style list is never stale.
      response.setHeader("Pragma","No-cache");
      out.write("\r\n");
      response.setDateHeader("Expires",0);
      out.write("\r\n");
      response.setHeader("Cache-Control","no-cache");
      out.write("\r\n" +
                 "\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

    // Later embedded through String.valueOf, so a null id reaches the page as the text "null".
    String				fulfillmentCenterId = UIUtil.getFulfillmentCenterId(request);
    String				languageId			= "";
    String				localeString		= new String("");
    String				storeId				= "0";
    String				defaultCurrency		= "";
    String				memberId			= "";
    Locale				locale				= null;
   
    // Fallbacks for when no CommandContext is on the request: language "-1", locale text "en_US",
    // store "0". The Locale object itself stays null in that case.
    languageId			= "-1";
	localeString		= "en_US";
    CommandContext commCtx = (CommandContext)request.getAttribute("CommandContext");
	// With a context, every value comes from it. localeString is then the Locale's toString, for
	// example "en_US".
	if (commCtx != null){ 
	    languageId			= commCtx.getLanguageId().toString();
		locale				= commCtx.getLocale();
		localeString		= locale.toString();
        storeId             = commCtx.getStoreId().toString();
	} 

	// Loads the store entity by id so that its owning member id can filter the styles and be saved
	// as the auction owner.
	StoreEntityAccessBean	store= new StoreEntityAccessBean();
	store.setInitKey_storeEntityId(storeId);
	store.refreshCopyHelper();
	memberId = store.getMemberId();

	// Loaded by the same store id, because the currency lookup takes a StoreAccessBean instead of
	// the entity bean.
	StoreAccessBean	storeBean= new StoreAccessBean();
	storeBean.setInitKey_storeEntityId(storeId);
	storeBean.refreshCopyHelper();

    // languageId is always numeric text here, either "-1" or the context's id, so parseInt does
    // not fail. For example, "-1" becomes Integer -1 for the lookup.
    defaultCurrency     = CurrencyManager.getInstance().getDefaultCurrency(storeBean, new Integer(Integer.parseInt(languageId)));

	// Message table for the locale; every resources.get below reads display text or script
	// messages from it by key.
	Hashtable	resources= (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS", locale);

    
      out.write("\r\n" +
                 "\r\n");
 
    // Page-scope bean lookup with create-if-absent. Page scope belongs to this request's page
    // context, so a new AuctionStyleListBean is normally built on each request.
    AuctionStyleListBean localAuctionStyleListBeanId = null;
	boolean localAuctionStyleListBeanId_newBean = false;
	synchronized (pageContext) {
		localAuctionStyleListBeanId = (AuctionStyleListBean)pageContext.getAttribute("aslb",PageContext.PAGE_SCOPE);
		if(localAuctionStyleListBeanId == null)
		{
			localAuctionStyleListBeanId_newBean = true;
			try {
				ClassLoader cl = this.getClass().getClassLoader();
				localAuctionStyleListBeanId = (AuctionStyleListBean)Beans.instantiate(cl, "com.ibm.commerce.negotiation.beans.AuctionStyleListBean");
			} catch (ClassNotFoundException exc) {
				// Both failures become exceptions inside the outer try, so the outer catch hands
				// them to handlePageException.
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new javax.servlet.ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.AuctionStyleListBean", exc);
			}
			pageContext.setAttribute("aslb", localAuctionStyleListBeanId,PageContext.PAGE_SCOPE );
		}
	}
	// Runs only for a new bean. introspect first copies matching request parameters onto it.
	// auctStyleOwnerId is set afterwards, so the store's member id replaces any request value of
	// that name.
	if(localAuctionStyleListBeanId_newBean){
      out.write("\r\n");
      JspRuntimeLibrary.introspect(pageContext.findAttribute("aslb"), request);
      out.write("\r\n");
      JspRuntimeLibrary. handleSetProperty(pageContext.findAttribute("aslb"), "auctStyleOwnerId", memberId);
      out.write("\r\n");
}
      // The stylesheet link is chosen by UIUtil.getCSSFile for the current locale.
      out.write("\r\n" +
                 "\r\n" +
                 "<HTML>\r\n" +
                 "<HEAD>\r\n" +
                 "<link rel=stylesheet href=\"");
      out.print( UIUtil.getCSSFile(locale) );
      // ONLOAD calls initializeState from the script at the end of the body, after the form fields
      // it reads exist.
      out.write("\" type=\"text/css\">\r\n" +
                 "\r\n" +
                 "<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n" +
                 "<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n" +
                 "\r\n" +
                 "</HEAD>\r\n" +
                 "\r\n" +
                 "\r\n" +
                 "<BODY class=content ONLOAD=\"initializeState();\">\r\n" +
                 "<BR><h1>");
      out.print(resources.get("AuctType") );
      // The SelectedRadio pair picks between a saved or custom style (first, checked by default)
      // and a new auction type (second). The script indexes them as [0] and [1].
      out.write("</h1>\r\n" +
                 "\r\n" +
                 "\r\n" +
                 "   <FORM Name=\"TypeForm\" >\r\n" +
                 "       <LABEL for=\"R1\"> \t\r\n" +
                 "          <INPUT TYPE=\"radio\"  NAME=\"SelectedRadio\" VALUE=\"auctionStyle\" id=\"R1\" checked>\r\n" +
                 "           ");
      out.print(resources.get("CreateStyle"));
      out.write("\r\n" +
                 "       </LABEL>\r\n" +
                 "                   <TABLE>\r\n" +
                 "                      <TR>\r\n" +
                 "                        <TD>&nbsp;&nbsp;&nbsp; &nbsp;&nbsp;&nbsp; \t\t   \r\n" +
                 "    \t\t\t        <SELECT NAME=\"StyleName\"\r\n" +
                 "    \t\t\t\t\t >\r\n" +
                 "    \t\t\t\t<!-- Display styles from database *************************-->\r\n" +
                 "    \t\t\t\t");
      // activate fills the bean for its owner id; it must run before getAuctionStyles or the list
      // is not loaded.
      DataBeanManager.activate(localAuctionStyleListBeanId, request);
	AuctionStyleDataBean[] styleList = null;
	styleList = localAuctionStyleListBeanId.getAuctionStyles();	
      out.write("   \r\n" +
                 "  \t\t\t\t    \t<OPTION VALUE=\"Choice\">");
      out.print( resources.get("SavedStyle") );
      out.write("\r\n" +
                 "\t\t\t\t   ");
 
	AuctionStyleAccessBean onegenauct;
	for(int i =0 ; i < styleList.length; i++){
		onegenauct = styleList[i];
		  
      out.write("\r\n" +
                 "        \t\t\t\t<OPTION VALUE=\"");
      out.print( UIUtil.toHTML(onegenauct.getName()) );
      out.write("\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print( UIUtil.toHTML(onegenauct.getName()) );
      out.write(" \r\n" +
                 "     \t\t\t\t    ");
 } 
      // The separator and the blank-style heading are also "Choice". The three Custom_ values map
      // to a type with no style, and Custom_Open_Cry is preselected.
      out.write("\r\n" +
                 "\t    \t\t\t\t<OPTION VALUE=\"Choice\">-----------------------\r\n" +
                 "\t\t\t\t\t <OPTION VALUE=\"Choice\">");
      out.print( resources.get("BlankStyle") );
      out.write("\r\n" +
                 "\t\t\t\t         <OPTION VALUE=\"Custom_Open_Cry\" SELECTED>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print( resources.get("CustomOpenCry") );
      out.write("\r\n" +
                 "\t         \t\t         <OPTION VALUE=\"Custom_Sealed_Bid\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print( resources.get("CustomSealedBid") );
      out.write("\r\n" +
                 "\t         \t\t\t <OPTION VALUE=\"Custom_Dutch\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;");
      out.print( resources.get("CustomDutch") );
      out.write("\r\n" +
                 "\t\t\t\t</SELECT>\r\n" +
                 "\t\t\t    </TD>\r\n" +
                 "                          </TR>\r\n" +
                 "                        </TABLE><P>\r\n" +
                 "        <LABEL for=\"R2\"> \t\r\n" +
                 "           <INPUT TYPE=\"radio\"  NAME=\"SelectedRadio\" VALUE=\"newAuction\" id=\"R2\">\r\n" +
                 "             ");
      out.print(resources.get("CreateNew"));
      // The autype radios carry the type codes O, SB and D. None is checked at first, so picking
      // newAuction without a type leaves getSelected with null.
      out.write("\r\n" +
                 "        </LABEL>\r\n" +
                 "\r\n" +
                 "         <TABLE width=600 >\r\n" +
                 "                 <TR >\r\n" +
                 "\t\t    <TD  WIDTH=5>\r\n" +
                 "\t\t    \t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
                 "\t             </TD>\r\n" +
                 "\t             <TD>\r\n" +
                 "                    <LABEL for=\"R21\"> \t\r\n" +
                 "\t\t    <INPUT TYPE=\"radio\" NAME=\"autype\" VALUE=\"O\" id=\"R21\" >");
      out.print( resources.get("opencry") );
      out.write(" \r\n" +
                 "                     <BR>\r\n" +
                 "                     ");
      out.print(resources.get("OpenCryDesc1"));
      out.write("\r\n" +
                 "             \t    </LABEL>\r\n" +
                 "\t\t    </TD>\r\n" +
                 "\t\t  </TR>\r\n" +
                 "\t\t  \r\n" +
                 "\t\t  <TR > \r\n" +
                 "\t\t  <TD  WIDTH=5>\r\n" +
                 "\t\t    \t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
                 "\t             </TD>\t                  \r\n" +
                 "\t\t    <TD>\r\n" +
                 "\t             \r\n" +
                 "                    <LABEL for=\"R22\"> \t\r\n" +
                 "\t\t    <INPUT TYPE=\"radio\" NAME=\"autype\" VALUE=\"SB\" id=\"R22\">");
      out.print( resources.get("sealedbid") );
      out.write("\r\n" +
                 "                    <BR>\r\n" +
                 "                    ");
      out.print(resources.get("SealedBidDesc1"));
      out.write("\r\n" +
                 "\t\t   </TD> \r\n" +
                 "\t\t  </TR>\r\n" +
                 "\t\t  \r\n" +
                 "\t\t  <TR >\r\n" +
                 "\t\t  <TD  WIDTH=5>\r\n" +
                 "\t\t    \t&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
                 "\t             </TD>\r\n" +
                 "\t\t    <TD>\r\n" +
                 "\t             \r\n" +
                 "                   <LABEL for=\"R23\"> \t\r\n" +
                 "\t\t   <INPUT TYPE=\"radio\" NAME=\"autype\" VALUE=\"D\" id=\"R23\">");
      out.print( resources.get("dutch") );
      out.write(" \r\n" +
                 "                    <BR>\r\n" +
                 "                    ");
      out.print(resources.get("DutchDesc1"));
      out.write("\r\n" +
                 "               \t   </LABEL>\r\n" +
                 "\t\t    <TD>\r\n" +
                 "\t\t  </TR>\r\n" +
                 "\r\n" +
                 "          </TABLE>    \r\n" +
                 "\r\n" +
                 "<SCRIPT LANGUAGE=\"JavaScript\">\r\n" +
                 "var msgAuctionType  = '");
      // toJavaScript escapes each message because it is placed inside a single-quoted JavaScript
      // string.
      out.print( UIUtil.toJavaScript((String)resources.get("msgAuctionType")) );
      out.write("';\r\n" +
                 "var msgAuctionStyle = '");
      out.print( UIUtil.toJavaScript((String)resources.get("msgAuctionStyle")) );
      out.write("';\r\n" +
                 "\r\n" +
                 "var temp;\r\n" +
                 "var firstRadio;\r\n" +
                 "var aType  = \"\";\r\n" +
                 "var aStyle = \"\";\r\n" +
                 "var i = 0;\r\n" +
                 "var validated = \"yes\";\r\n" +
                 "var temp;\r\n" +
                 "var aDefault = null;\r\n" +
                 "\r\n" +
                 "function initializeState() {\r\n" +
                 "\r\n" +
                 "\r\n" +
                 "   \r\n" +
                 "   //Restore auction style if the user has previously selected one \r\n" +
                 "   if ( parent.get(auctStyle, aDefault) != null ) {\r\n" +
                 "       document.TypeForm.SelectedRadio[0].checked = true;\r\n" +
                 "       aStyle =   parent.get(auctStyle, aDefault);   \r\n" +
                 "       for(var i=0; i< document.TypeForm.StyleName.length; i++) \r\n" +
                 "       {\r\n" +
                 "          if ( aStyle == document.TypeForm.StyleName.options[i].value)  \r\n" +
                 "               document.TypeForm.StyleName.selectedIndex = i;\r\n" +
                 "       }\r\n" +
                 "   }  \r\n" +
                 "   else if ( parent.get(auctType, aDefault) != null ) {\r\n" +
                 "       document.TypeForm.SelectedRadio[1].checked = true;\r\n" +
                 "       aType =   parent.get(auctType, aDefault);   \r\n" +
                 "       for(var i=0; i< document.TypeForm.autype.length; i++)\r\n" +
                 "       {\r\n" +
                 "          if ( aType == document.TypeForm.autype[i].value) \r\n" +
                 "            document.TypeForm.autype[i].checked = true ;\r\n" +
                 "       }\r\n" +
                 " \r\n" +
                 "   } \r\n" +
                 "\r\n" +
                 "  parent.setContentFrameLoaded(true);\r\n" +
                 "\r\n" +
                 "}\r\n" +
                 "\r\n" +
                 "function savePanelData() {\r\n" +
                 "\r\n" +
                 "\r\n" +
                 "  validated = \"yes\";\r\n" +
                 "  firstRadio = getSelected(document.TypeForm.SelectedRadio);\r\n" +
                 "  \r\n" +
                 "  \r\n" +
                 "  aStyle = \"\";\r\n" +
                 "  aType = \"\";\r\n" +
                 "  \r\n" +
                 "  if ( firstRadio == \"newAuction\" ) {\r\n" +
                 "    aType = getSelected(document.TypeForm.autype);\r\n" +
                 "  }  \r\n" +
                 "  else if ( firstRadio == \"auctionStyle\" ) {\r\n" +
                 "    checkStyle(document.TypeForm.StyleName.options[document.TypeForm.StyleName.selectedIndex].value);\r\n" +
                 "  }    \r\n" +
                 "\r\n" +
                 "  // Save panel data\r\n" +
                 "  parent.put(auctLang,  \"");
      // Server values are written raw into double-quoted script strings. languageId and storeId
      // always come from numeric ids or the numeric defaults.
      out.print(languageId);
      out.write("\");   \r\n" +
                 "  parent.put(auctStoreid, \"");
      out.print(storeId);
      out.write("\"); \r\n" +
                 "\r\n" +
                 "  parent.put(auctOwnerid,  \"");
      out.print(memberId);
      out.write("\");   \r\n" +
                 "  parent.put(auctLocale,  \"");
      out.print(localeString);
      out.write("\");   \r\n" +
                 "  parent.put(auctCur_ds,  \"");
      out.print(defaultCurrency);
      out.write("\");   \r\n" +
                 "\r\n" +
                 "  parent.put(auctStyle, aStyle);   \r\n" +
                 "  parent.put(auctType,  aType);   \r\n" +
                 "  parent.put(\"firsttime\", \"true\"); \r\n" +
                 "\r\n" +
                 "  parent.put(\"");
      // Only the fulfillment id is passed through toJavaScript before being embedded, under the
      // fixed key "fulfillmentid".
      out.print("fulfillmentid");
      out.write("\",\"");
      out.print(UIUtil.toJavaScript(String.valueOf(fulfillmentCenterId)));
      out.write("\");\r\n" +
                 " \r\n" +
                 "}\r\n" +
                 "function validatePanelData() {\r\n" +
                 "  \r\n" +
                 "\r\n" +
                 "  if ( validated == \"no\" )\r\n" +
                 "    return false;\r\n" +
                 "  else  \r\n" +
                 "    return true;\r\n" +
                 "  \r\n" +
                 "\r\n" +
                 "}\r\n" +
                 "\r\n" +
                 "function getSelected(radioObject){\r\n" +
                 "   \r\n" +
                 "   var value = null;\r\n" +
                 "   \r\n" +
                 "   \r\n" +
                 "   for(var i=0; i< radioObject.length; i++)\r\n" +
                 "    {\r\n" +
                 "        if (radioObject[i].checked) {\r\n" +
                 "          value = radioObject[i].value;\r\n" +
                 "          break;\r\n" +
                 "        }\r\n" +
                 "     }\r\n" +
                 "       \r\n" +
                 "   if ( value ==  null){\r\n" +
                 "     alertDialog(msgAuctionType);\r\n" +
                 "     validated = \"no\";\r\n" +
                 "   }\r\n" +
                 "       \r\n" +
                 "   return value;\r\n" +
                 "      \r\n" +
                 "}\r\n" +
                 "\r\n" +
                 "function checkStyle(profilename) {\r\n" +
                 "\r\n" +
                 "   \r\n" +
                 "   if(profilename == \"Custom_Open_Cry\" ) {\r\n" +
                 "      aStyle = \"\";\r\n" +
                 "      aType =\"O\";\r\n" +
                 "   }   \r\n" +
                 "   else if(profilename == \"Custom_Sealed_Bid\") {\r\n" +
                 "          aStyle = \"\";\r\n" +
                 "      \t  aType =\"SB\";\r\n" +
                 "   }   \t  \r\n" +
                 "   else if(profilename == \"Custom_Dutch\") {\r\n" +
                 "          aStyle = \"\";\r\n" +
                 "          aType =\"D\";\r\n" +
                 "   }       \r\n" +
                 "   else if(profilename == \"Choice\") {\r\n" +
                 "          alertDialog(msgAuctionStyle);\r\n" +
                 "          validated = \"no\";\r\n" +
                 "          aStyle = \"\";\r\n" +
                 "          aType = \"\";\r\n" +
                 "   }\r\n" +
                 "   else {\t\t\r\n" +
                 " \taStyle = profilename;\r\n" +
                 " \taType = \"\";\t\t\r\n" +
                 "\r\n" +
                 "  }  \r\n" +
                 "  \r\n" +
                 "}\r\n" +
                 "\r\n" +
                 "</SCRIPT>\r\n" +
                 "\r\n" +
                 "</FORM>\r\n" +
                 "</BODY>\r\n" +
                 "\r\n" +
                 "</HTML>\r\n");
    } catch( Throwable t ) {
      // Drops buffered, unsent HTML so the page exception output is not mixed with a half-written
      // form; out is null if the failure came before getOut.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Skipped when getPageContext was never reached, and then the Throwable goes no further.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Each popped entry is cast to Tag and released.
      while (!_jspx_resourceInjectionStack.isEmpty())
          ((Tag) _jspx_resourceInjectionStack.pop()).release();
      // Hands the page context back to the factory on every path, including after an exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

}
