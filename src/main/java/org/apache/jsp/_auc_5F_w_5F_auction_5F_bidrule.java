/*
 * Renders an HTML panel that lets a user pick a bid control rule for an auction and shows the
 * chosen rule's details. Store, language and locale come from the request's CommandContext. The
 * store's control rules are loaded through a page-scoped list bean and filtered by the autype
 * parameter: "O" lists open-cry rules, "SB" lists sealed-bid rules, and "D" shows only a message.
 * The aubdrule parameter picks the rule whose name, description, minimum value, minimum quantity
 * and price ranges are shown. Embedded script keeps the choice in the parent frame through
 * parent.put and parent.get, and resubmits the form to this same page when the selection changes.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.ControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class _auc_5F_w_5F_auction_5F_bidrule extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


    static final String fHeader = "";

  /**
   * Gates the one-time call to _jspx_init in _jspService; it stays false until the first request
   * has run that hook.
   */
  private static boolean _jspx_inited = false;

  /**
   * Empty initialization hook, run at most once before the first request is handled, because of
   * the flag check in _jspService.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  // Escapes text for safe output inside HTML markup and attribute values
  private static String escapeHtml(String value) {
    // A null input comes back as null rather than an empty string.
    if (value == null) {
      return null;
    }
    // Sized to the input length; the buffer grows on its own when entities make the output longer.
    StringBuffer buf = new StringBuffer(value.length());
    // Each markup-significant character is replaced by its entity. For example, a<"b" becomes
    // a&lt;&quot;b&quot;.
    for (int k = 0; k < value.length(); k++) {
      char c = value.charAt(k);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Builds the whole page for one request. Setup and lookups run first, then the markup is
   * streamed in order, so every value printed later must already be computed by the time its
   * markup is reached. Any Throwable is caught at the end and handed to the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    java.util.Stack _jspx_iFilterState = new java.util.Stack();


    try {
      // Double-checked flag test, so only the first request pays for the synchronized block and
      // later requests skip it.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      // Replaced by UTF-8 further down; that later call only takes effect while the response is
      // uncommitted, which the 8192-byte buffer ensures because only short comment text is written
      // before it.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments give no error page, no session, an 8192-byte buffer and auto-flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//*   5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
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
// These three headers stop browsers and proxies from caching, so each visit re-reads the current
// rule list.
response.setHeader("Pragma","No-cache"); //HTTP 1.0
      out.write("\r\n");
response.setDateHeader("Expires",0); //Prevents caching at the proxy server
      out.write("\r\n");
response.setHeader("Cache-Control","no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");


         // Fallbacks used when no CommandContext is present: store "0", language "-1" and a null
         // locale.
         Locale    jLocale = null ;
         String	   storeId = "0";
         String    language_id = "-1";

         CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
		 if (cmdContext != null) {
            jLocale = cmdContext.getLocale();
            storeId = cmdContext.getStoreId().toString();
            language_id = cmdContext.getLanguageId().toString();
         }

         // Loads the store record so that its owning member id and the store itself can scope the
         // rule query and the currency lookup below.
         StoreAccessBean storeBean = new StoreAccessBean();
         storeBean.setInitKey_storeEntityId(storeId);
         storeBean.refreshCopyHelper(); 
        
         String ownerId = storeBean.getMemberId();
         CurrencyManager currManager = CurrencyManager.getInstance();
         // The default currency for this store and language is applied to every monetary amount
         // formatted further down.
         String defaultCurrency = currManager.getDefaultCurrency(storeBean, new Integer(Integer.parseInt(language_id)));
        
         // Label and message text all comes from this table, looked up by key.
         Hashtable resourceBundle = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS",jLocale);
         String auctionType = request.getParameter("autype");
         String bidruleId = request.getParameter("aubdrule");
      out.write("\r\n\r\n\r\n");
      com.ibm.commerce.negotiation.beans.ControlRuleListBean bcrList = null;
      // Reuses a list bean already in page scope or creates a new one. Only a newly created bean
      // has its setters filled from matching request parameters by introspect.
      synchronized (pageContext) {
        bcrList = (com.ibm.commerce.negotiation.beans.ControlRuleListBean) pageContext.getAttribute("bcrList", PageContext.PAGE_SCOPE);
        if (bcrList  == null){
          try {
              bcrList = (com.ibm.commerce.negotiation.beans.ControlRuleListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ControlRuleListBean");
          } catch (ClassNotFoundException exc) {
              throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.ControlRuleListBean", exc);
          }
          pageContext.setAttribute("bcrList", bcrList, PageContext.PAGE_SCOPE);
      out.write("\r\n");
          org.apache.jasper.runtime.JspRuntimeLibrary.introspect(pageContext.findAttribute("bcrList"), request);
      out.write("\r\n");
        }
      }
      out.write("\r\n\r\n");
 // The owner must be set before activate, because activate fills the bean and the rule query
 // depends on the owner.
 bcrList.setOwnerId(ownerId);  
com.ibm.commerce.beans.DataBeanManager.activate(bcrList, request);
 ControlRuleDataBean[] crListBean = bcrList.getControlRules(); 
      out.write("\r\n\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale));
      out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
      // Emits the script objects that NumberFormat.js and the page script rely on for currency
      // formatting.
      out.print( com.ibm.commerce.tools.util.CurrencyFormatGenerator.getJSObjects() );
      out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
      // ChangeBidRule copies the selected option into the hidden aubdrule field and submits the
      // form to the current location, so the page runs again with the new aubdrule and autype as
      // request parameters. retrievePanelData restores the selection saved in the parent under
      // "aubdrule".
      out.write("\r\n\r\n<SCRIPT>\r\n\r\n\r\nfunction initializeState()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar form=document.BidruleForm;\r\n\tparent.put(auctBdrule ,form.aubdrule.value);\r\n\tparent.put(auctType,form.autype.value);\r\n}\r\n\r\n\r\nfunction ChangeBidRule()\r\n{\r\n\tvar form=document.BidruleForm;\r\n\tform.aubdrule.value = form.BidRule.options[form.BidRule.selectedIndex].value;\r\n\tparent.put(auctBdrule ,form.aubdrule.value);\r\n\tparent.put(auctType,form.aubdrule.value);\r\n\tform.action = document.location;\r\n\tform.submit();\r\n}\r\n\r\nfunction validatePanelData()\r\n{  \r\n return true;\r\n}\r\n\r\nfunction retrievePanelData(){\r\n  var form = document.BidruleForm;\r\n  var temp = parent.get(\"aubdrule\",\"\");\r\n  if (temp != \"\") {\r\n\t  for (i=0;i<form.BidRule.length;i++) {\r\n \t\tif (form.BidRule.options[i].value == temp){\r\n\t\t\tform.BidRule.selectedIndex = i;\r\n\t\t\tform.aubdrule.value = temp;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t  }\r\n  }\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(resourceBundle.get("AuctBidRule"));
      out.write("</h1>\r\n");
 // Only "O" and "SB" get an introductory description; any other type prints nothing here.
 if (auctionType.equals("O")) { 
      out.write("\r\n\t\t");
      out.print(resourceBundle.get("openCryRuleDescMessage"));
      out.write("\r\n");
 } else if (auctionType.equals("SB")) { 
      out.write("\r\n\t\t");
      out.print(resourceBundle.get("sealedBidRuleDescMessage"));
      out.write("\r\n");
 } 
      out.write("\r\n\r\n<FORM NAME=\"BidruleForm\">\r\n<INPUT TYPE=HIDDEN NAME=\"aubdrule\" VALUE=\"\">\r\n<INPUT TYPE=HIDDEN NAME=\"autype\" VALUE=\"");
      // Escaped autype is echoed into the hidden field so a resubmission from ChangeBidRule keeps
      // the same auction type.
      out.print(escapeHtml(auctionType));
      out.write("\">\r\n <TABLE>\r\n");
 // For "D", no rule list is built and the message row is shown instead.
 if (!auctionType.equals("D")) {  
      out.write("\r\n\t<TR>\r\n\t<TD>\r\n        <LABEL>\r\n\t\t");
      out.print(resourceBundle.get("BidRuleName"));
      out.write(" <BR>\t\r\n      \t<SELECT name=\"BidRule\" onChange=\"ChangeBidRule()\">\r\n");
			// These hold the details of the rule whose id equals aubdrule. They stay null when no
			// rule matches, which leaves the detail rows and range table out.
			com.ibm.commerce.negotiation.beans.NumericRangeDataBean priceRanges[] = null; 
            String bidRuleNumber = null ;
		    String ruleName = null;
			String ruleDesc = null;
            String minValueStr = null;
            String minQuant = null;
            // Each rule adds an option only when both the type code and the bean class agree. For
            // example, with autype "SB" and three rules of which two are sealed-bid, the list gets
            // two options plus None.
            for(int i =0; i < crListBean.length; i++ ){
              OpenCryBidControlRuleDataBean openCryBidRuleDb ;
              SealedBidControlRuleDataBean sealedRuleDb;
              ControlRuleDataBean crDataBean = crListBean[i];
              if (auctionType.equals("O") 
                      && (crDataBean instanceof OpenCryBidControlRuleDataBean)) {
                 openCryBidRuleDb = (OpenCryBidControlRuleDataBean) crDataBean;
                 bidRuleNumber = openCryBidRuleDb.getId();
      out.write("\r\n\t\t\t<OPTION VALUE=\"");
      out.print( bidRuleNumber );
      out.write("\"> ");
      out.print( openCryBidRuleDb.getRuleName() );
      out.write("\r\n");

                   // Details are captured only when aubdrule was sent and equals this rule's id.
                   if (bidruleId != null) {
                       if (bidRuleNumber.equals(bidruleId)) {
		                    ruleName = openCryBidRuleDb.getRuleName();
                            ruleDesc = openCryBidRuleDb.getRuleDesc();
                            minValueStr = openCryBidRuleDb.getMinValue();            		  
                            minQuant    = openCryBidRuleDb.getMinQuant();
			                // Only the open-cry branch sets priceRanges, so the range table can
			                // appear only for an open-cry rule.
			                priceRanges = openCryBidRuleDb.getPriceRanges();
                       }
                   }      		           
              } else if (auctionType.equals("SB") 
                               && (crDataBean instanceof SealedBidControlRuleDataBean)) {
                 sealedRuleDb = (SealedBidControlRuleDataBean) crDataBean;
                 bidRuleNumber = sealedRuleDb.getId();
      out.write("\t\t\t\r\n\t\t\t<OPTION VALUE=\"");
      out.print( bidRuleNumber );
      out.write("\">");
      out.print(sealedRuleDb.getRuleName() );
      out.write("\r\n");

              // Same capture as the open-cry case, but price ranges are not read for sealed-bid
              // rules.
              if (bidruleId != null) {		
                 if (bidRuleNumber.equals(bidruleId)) {						
				    ruleName = sealedRuleDb.getRuleName();
                    ruleDesc = sealedRuleDb.getRuleDesc();
                    minValueStr = sealedRuleDb.getMinValue();            		  
                    minQuant = sealedRuleDb.getMinQuant();	  
                 }
              }
            }
         }
      // None is always written last and marked SELECTED; the script at the end of the page then
      // reselects any value stored in the parent.
      out.write("\r\n\t\t\t<OPTION VALUE=\"\" SELECTED>");
      out.print(resourceBundle.get("None"));
      out.write("\r\n\t\t\t</SELECT>\r\n         </LABEL>\r\n\t</TD>\r\n\t</TR>\r\n");
 // Detail rows appear only when a matching rule was found and its name is non-empty.
 if (ruleName != null && !ruleName.equals("")) { 
      out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t\t    ");
      out.print(resourceBundle.get("BidRuleRefNum"));
      out.write(": <I>");
      out.print(bidruleId);
      out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t    ");
      out.print(resourceBundle.get("BidRuleDesc"));
      out.write(": <I>");
      out.print(ruleDesc);
      out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");
          String minValueToDisplay = "";

          // The minimum value is shown only when it is present and positive. For example, "12.5"
          // becomes BigDecimal 12.5 and is formatted in the store's default currency, while "0" or
          // an empty string leaves the field blank.
          if(minValueStr != null && minValueStr.length() > 0) {
             BigDecimal minValueBD = new BigDecimal(minValueStr);
             if (minValueBD.doubleValue() > 0) {
                 FormattedMonetaryAmount fMA = currManager.getFormattedMonetaryAmount(new MonetaryAmount(minValueBD, defaultCurrency),storeBean, Integer.valueOf(language_id));
                 minValueToDisplay = fMA.toString();
             }
          }
      out.write("\r\n\r\n\t\t    ");
      out.print(resourceBundle.get("MinValue"));
      out.write(": <I>");
      out.print(minValueToDisplay);
      out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");
          String miniQuantToDisplay = "";

          // The quantity is parsed as a double and truncated toward zero. For example, "3.7" shows
          // as 3 in the locale's number format, while "0.5" truncates to 0 and is left blank.
          if(minQuant != null && minQuant.length() > 0) {
             Double Quant = Double.valueOf(minQuant);
             Integer intMinQuant = new Integer(Quant.intValue());
             if (intMinQuant.intValue() > 0) {
                 miniQuantToDisplay = NumberFormat.getNumberInstance(jLocale).format(intMinQuant);    
             }		  
          }
      out.write("\r\n\t\r\n\t\t    ");
      out.print(resourceBundle.get("MinQuantity"));
      out.write(": <I>");
      out.print(miniQuantToDisplay);
      out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n");
 } 
      out.write("\r\n\r\n");
 // Builds one table row per price range, showing its lower limit, upper limit and increment.
 if (priceRanges != null) {
      out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t<TABLE class=\"list\"  summary=\"");
      out.print(resourceBundle.get("summaryText"));
      out.write("\">\r\n\t<TR  class=\"list_roles\">\r\n\t<TD class=\"list_header\" id=\"t1\">");
      out.print(resourceBundle.get("RangeFrom"));
      out.write(" </TH>\r\n\t<TD class=\"list_header\" id=\"t2\">");
      out.print(resourceBundle.get("RangeTo"));
      out.write(" </TH>\r\n\t<TD class=\"list_header\" id=\"t3\">");
      out.print(resourceBundle.get("Increment"));
      out.write(" </TH>\r\n\t</TR>\r\n");
 String lowerLimit, upperLimit, inc;
         // Each bound and increment goes through toString and then a BigDecimal so it can be
         // wrapped as a monetary amount in the default currency.
         for (int j = 0; j < priceRanges.length; j++ ) {
				   lowerLimit = priceRanges[j].getLowerLimit().toString(); 
				   upperLimit = priceRanges[j].getUpperLimit().toString();
				   inc = priceRanges[j].getIncrement().toString(); 
      out.write("\r\n\t\t<TR>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t1\">\r\n            ");
 BigDecimal lLimit = new BigDecimal(lowerLimit);
            FormattedMonetaryAmount fMA1 = currManager.getFormattedMonetaryAmount(new MonetaryAmount(lLimit, defaultCurrency),storeBean, Integer.valueOf(language_id)); 
      out.write("\r\n\t\t\t");
      out.print(fMA1.toString());
      out.write(" \r\n\t\t</TD>\r\n\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t2\">\r\n            ");
 BigDecimal uLimit = new BigDecimal(upperLimit);
            FormattedMonetaryAmount fMA2 = currManager.getFormattedMonetaryAmount(new MonetaryAmount(uLimit, defaultCurrency),storeBean, Integer.valueOf(language_id)); 
      out.write("\r\n\t\t\t");
      out.print(fMA2.toString());
      out.write(" \r\n\t\t</TD>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t3\">\r\n            ");
 BigDecimal increment = new BigDecimal(inc);
            FormattedMonetaryAmount fMA3 = currManager.getFormattedMonetaryAmount(new MonetaryAmount(increment, defaultCurrency),storeBean, Integer.valueOf(language_id)); 
      out.write("\r\n\t\t\t");
      out.print(fMA3.toString());
      out.write(" \r\n\t\t</TD>\r\n\t\t</TR>\r\n");
 } 
      out.write("\r\n\t</TABLE>\r\n\t</TD>\r\n\t</TR>\r\n");
 } 
      out.write("\r\n\r\n");
} else { 
      // Branch for type "D": a single message row takes the place of the selector and the details.
      out.write("\r\n    <TR> \r\n \t<TD>\r\n \t     ");
      out.print(resourceBundle.get("NoRuleForDutch"));
      out.write("     \r\n   \t</TD>\r\n     </TR>\r\n");
 }  
      // retrievePanelData is called after the form markup so that the form and its select already
      // exist when the script runs.
      out.write("\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n</HTML>\r\n");
    } catch( Throwable t ) {
      // Buffered output is cleared so a partial page is not sent before the page context handles
      // the exception.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and on failure alike, releasing any tags pushed on the stack and then
      // returning the page context to the factory.
      while (!_jspx_iFilterState.empty()) {
        javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) _jspx_iFilterState.pop();
        tag.release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
