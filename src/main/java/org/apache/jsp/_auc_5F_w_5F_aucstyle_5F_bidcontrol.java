/*
 * Renders an HTML panel where a user picks a bid control rule for an auction style, and shows the
 * details of the chosen rule. The request handler reads language, locale and store from the
 * command context, and loads the store to get its owner and default currency. It then fills a rule
 * list bean for that owner and streams the page. The autype parameter ("O" or "SB") decides which
 * rule subclass is listed and which description appears, and aubdrule decides whose name,
 * description, minimums and price ranges are shown. Embedded scripts pass the chosen rule to the
 * parent frame and reload this page when the selection changes.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.negotiation.beans.ControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.NumericRangeDataBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.math.BigDecimal;
import java.text.NumberFormat;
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

public class _auc_5F_w_5F_aucstyle_5F_bidcontrol extends HttpJspBase {
    static final String fHeader = "";

/**
 * Set once after _jspx_init has run; it is tested before and again inside the lock in _jspService,
 * so later requests skip the lock.
 */
private static boolean _jspx_inited = false;

/**
 * Empty body, so the one-time initialization step only results in the flag being set.
 */
public final void _jspx_init() throws JspException {
}

// Escapes characters that are special inside HTML attribute values.
private static String escapeHtml(String value) {
    // A null value comes back as null, which JspWriter.print writes as the text "null"; a value
    // such as a"b becomes a&quot;b.
    if (value == null) return null;
    // The input length is only the starting capacity; the buffer grows as entities like "&amp;"
    // expand characters.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
        char c = value.charAt(i);
        switch (c) {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
        }
    }
    return sb.toString();
}

  /**
   * Any Throwable raised while building the page goes to the catch block, which clears buffered
   * output and passes the error to the page context; the finally block releases the page context
   * on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

JspFactory _jspxFactory = null;
PageContext pageContext = null;
JspWriter out = null;
Object page = this;
Stack<Tag> _jspx_fragStack = new Stack<Tag>();

    try {
      // Double-checked test so that only the first request takes the lock and runs the
      // initializer.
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
      // Arguments mean no error page URL, no session, an 8192-byte output buffer and auto-flush
      // on.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("<!-- ========================================================================\r\n Licensed Materials - Property of Example Corp\r\n\r\n 5724-A18\r\n\r\n (c) Copyright Example Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n===========================================================================-->\r\n");
      out.write("\r\n\r\n");
      out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Example Corp\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Example Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n"); response.setContentType("text/html;charset=UTF-8");
      out.write("\r\n\r\n");
 // Together with the Expires and Cache-Control headers below, this keeps the panel from being
 // cached, so a reload after changing the rule fetches fresh content.
 response.setHeader("Pragma", "No-cache");
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control", "no-cache");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n\r\n");
 

// When the request carries no CommandContext, the defaults below apply: language "1", locale en_US
// and store "0".
com.ibm.commerce.command.CommandContext cmdContext = (com.ibm.commerce.command.CommandContext)request.getAttribute("CommandContext"); 
String langId = "1";
String elang = "en_US";
String stlang = "en";
String personId = null;
java.util.Locale jLocale = null;

String jStoreId = "0";

if (cmdContext != null) {
	langId = cmdContext.getLanguageId().toString();
	jLocale = cmdContext.getLocale();
	stlang = cmdContext.getLocale().toString();
	jStoreId = cmdContext.getStoreId().toString();
}
// Also covers a context whose getLocale returned null, so the resource lookup, CSS choice and
// number formatting always have a locale.
if (jLocale == null) {
	jLocale = new java.util.Locale("en", "US"); 
}

// The store bean is keyed by store id, and refreshCopyHelper loads its fields before getMemberId
// and the currency lookup read them.
com.ibm.commerce.common.objects.StoreAccessBean theStoreAB = new com.ibm.commerce.common.objects.StoreAccessBean();
theStoreAB.setInitKey_storeEntityId(jStoreId);
theStoreAB.refreshCopyHelper();

// personId holds the store's owning member, not the requesting user, and is later used as the
// owner of the rules to list.
personId = theStoreAB.getMemberId();
// The default currency depends on both store and language, and every amount on the page is
// formatted in it. langId must parse as an int here.
String jdefaultCurrency = com.ibm.commerce.price.utils.CurrencyManager.getInstance().getDefaultCurrency(theStoreAB, new Integer(java.lang.Integer.parseInt(langId)));
com.ibm.commerce.price.utils.MonetaryAmount amt = null;
com.ibm.commerce.price.utils.FormattedMonetaryAmount fmtAmt=null;

java.util.Hashtable resources;
// A key missing from this table prints as "null" wherever resources.get is written out.
resources = (java.util.Hashtable)com.ibm.commerce.tools.util.ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

	//get the BidRule name from the request parameters
  	String autype = request.getParameter("autype");
  	// aubdrule is null on first load, so no rule details are shown until a rule is chosen and the
  	// page reloads.
  	String aubdrule = request.getParameter("aubdrule");
    
      out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jLocale) );
      out.write("\" type=\"text/css\">\r\n\r\n\r\n");
      com.ibm.commerce.negotiation.beans.ControlRuleListBean bcrList = null;
      boolean bcrListCreated = false;
      // The bean is looked up in page scope and created only if absent. Only a newly created bean
      // gets matching request parameters copied onto its properties by introspect.
      synchronized (pageContext) {
        bcrList = (com.ibm.commerce.negotiation.beans.ControlRuleListBean) pageContext.getAttribute("bcrList", PageContext.PAGE_SCOPE);
        if (bcrList == null){
          bcrListCreated = true;
          try {
            bcrList = (com.ibm.commerce.negotiation.beans.ControlRuleListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ControlRuleListBean");
          } catch (ClassNotFoundException exc) {
              // This exception, like the ServletException below, is caught by the outer catch and
              // handled as a page exception.
              throw new InstantiationException(exc.getMessage());
          } catch (Exception exc) {
              throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.ControlRuleListBean", exc);
          }
          pageContext.setAttribute("bcrList", bcrList, PageContext.PAGE_SCOPE);
          }
      }
      if (bcrListCreated) {
        out.write("\r\n");
        JspRuntimeLibrary.introspect(pageContext.findAttribute("bcrList"), request);
        out.write("\r\n");
      }
      out.write("\r\n\r\n");

	// The owner is set before activation so it is in place when DataBeanManager.activate populates
	// the bean.
	bcrList.setOwnerId(personId);
	DataBeanManager.activate(bcrList, request);

	ControlRuleDataBean[] bcrs = bcrList.getControlRules();
	
	// These hold the matched rule's details and stay null when no rule id equals aubdrule.
	OpenCryBidControlRuleDataBean crdb=null;
	SealedBidControlRuleDataBean screrdb=null;
       String name = null;
       String desc = null;
       String minQuant = null;
       String minAmount = null;
       NumericRangeDataBean[] nrDatabeans=null;
    
      // ChangeBidRule copies the selected option into the hidden aubdrule field, stores it in the
      // parent, and resubmits the form to the current location, which reloads the page with
      // aubdrule set. retrievePanelData restores the selection the parent remembers.
      out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction initializeState(){\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form=document.auctionStyleForm;\r\n\tparent.put(\"aubdrule\",form.aubdrule.value);\r\n\tparent.put(\"autype\",form.autype.value);\r\n}\r\n\r\nfunction ChangeBidRule(){\r\n\tvar form=document.auctionStyleForm;\r\n\tform.aubdrule.value = form.BidRule.options[form.BidRule.selectedIndex].value;\r\n\tparent.put(\"aubdrule\",form.aubdrule.value);\r\n\tparent.put(\"autype\",form.aubdrule.value);\r\n\tform.action = document.location;\r\n\tform.submit();\r\n}\r\n\r\nfunction validatePanelData(){  \r\n\treturn true;\r\n}\r\n\r\nfunction retrievePanelData(){\r\n\tvar form = document.auctionStyleForm;\r\n\tvar temp = parent.get(\"aubdrule\",\"\");\r\n\tif (temp != \"\") {\r\n\t\tfor (i=0;i<form.BidRule.length;i++) {\r\n\t\t\tif (form.BidRule.options[i].value == temp){\r\n\t\t\t\tform.BidRule.selectedIndex = i;\r\n\t\t\t\tform.aubdrule.value = temp;\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t  \t}\r\n  \t}\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
      out.print(resources.get("AStyleBidRule"));
      out.write("</h1>\r\n\r\n");

	// Only "O" and "SB" print a description; any other value prints none and also lists no rule
	// options.
	if(autype.equals("O")) {
	
      out.write("\r\n\t");
      out.print(resources.get("openCryRuleDescMessage"));
      out.write("\r\n");

	}else if(autype.equals("SB")){
	
      out.write("\r\n\t\t");
      out.print(resources.get("sealedBidRuleDescMessage"));
      out.write("\r\n");
              					
}

      // The hidden aubdrule field starts empty and is filled by retrievePanelData at the end of
      // the page or by ChangeBidRule. autype is echoed back escaped.
      out.write("\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n<INPUT TYPE=HIDDEN NAME=\"aubdrule\" VALUE=\"\">\r\n<INPUT TYPE=HIDDEN NAME=\"autype\" VALUE=\"");
      out.print(escapeHtml(autype));
      out.write("\">\r\n<TABLE ALIGN=\"LEFT\">\r\n\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
      out.print(resources.get("StyleBidRule"));
      out.write("<BR>\t\r\n      \t<SELECT name=\"BidRule\" onChange=\"ChangeBidRule()\">\r\n");
// Each rule whose subclass matches autype becomes one option. Ids are trimmed before the
// comparison, so a stored id "12 " matches aubdrule "12".
for (int i = 0; i < bcrs.length; i++ ) {
		ControlRuleDataBean bcr =  bcrs[i];
		if(autype.equals("O") && bcr instanceof OpenCryBidControlRuleDataBean){
			crdb=(OpenCryBidControlRuleDataBean)bcr;
		   	String ruleId = ((ControlRuleDataBean)crdb).getId().trim();
      out.write("\r\n\t\t\t<OPTION VALUE=\"");
      out.print( ruleId );
      out.write("\"> ");
      out.print( ((ControlRuleDataBean)crdb).getRuleName().trim() );
      out.write("\r\n");
       if (aubdrule != null && ruleId.equals(aubdrule) ){
       		name = ((ControlRuleDataBean)crdb).getRuleName().trim();
       		desc = ((ControlRuleDataBean)crdb).getRuleDesc();
       		minAmount = crdb.getMinValue();
       		minQuant = crdb.getMinQuant();
       		// Only open-cry rules supply price ranges; a sealed-bid match leaves nrDatabeans null,
       		// so the range table is skipped.
       		nrDatabeans=crdb.getPriceRanges();
       		
       	}//ends for if in the loop
       } else if (autype.equals("SB") && bcr instanceof SealedBidControlRuleDataBean ) {
       		screrdb=(SealedBidControlRuleDataBean)bcr;
		   	String ruleId = ((ControlRuleDataBean)screrdb).getId().trim();
      out.write("\t\t\t\r\n\t\t\t<OPTION VALUE=\"");
      out.print( ruleId );
      out.write("\">");
      out.print( ((ControlRuleDataBean)screrdb).getRuleName().trim() );
      out.write("\r\n");
       if (aubdrule != null && ruleId.equals(aubdrule) ){
       		name = ((ControlRuleDataBean)screrdb).getRuleName().trim();
       		desc = ((ControlRuleDataBean)screrdb).getRuleDesc();
       		minAmount = screrdb.getMinValue();
       		minQuant = screrdb.getMinQuant();
       	}//ends for if in the loop
       }//ends for else if in the loop
	   // These are reset from null to "" after every iteration, so later checks treat "no match"
	   // and "blank value" the same; desc is not normalized.
	   if (name == null) name = "";
	   if (minAmount == null) minAmount = "";
	   if (minQuant == null) minQuant = "";
	   
 }//end for FOR in the loop 

      // The "none" option comes last and is marked selected; retrievePanelData may move the
      // selection in the browser.
      out.write("\r\n\t\t\t<OPTION VALUE=\"\" SELECTED>");
      out.print(resources.get("none"));
      out.write("\r\n\t</SELECT>\r\n\t</TD>\r\n\t</TR>\r\n\t\r\n\r\n");
 // Detail rows appear only when a rule matched and its trimmed name is non-empty.
 if (name != null && !name.equals("") ) { 
      out.write("\r\n\t<TR><TD>\r\n\t\t ");
      out.print(resources.get("name"));
      out.write(": <I>");
      out.print( name);
      out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n\r\n\t<TR><TD>\r\n\t\t ");
      out.print(resources.get("description"));
      out.write(": <I>");
      out.print( desc);
      out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n\r\n\t<TR><TD>\r\n");

		String minAmountNumber = "";
		BigDecimal ba = null;
		// The minimum is parsed as a BigDecimal, and only a positive value is formatted in the
		// default currency. "0.00" leaves the field blank, and non-numeric text throws and ends in
		// the page exception handler.
		if (minAmount != null && minAmount.length() > 0) {
			ba = new BigDecimal(minAmount);
			if (ba.doubleValue() > 0){			
				minAmountNumber = CurrencyManager.getInstance().getFormattedMonetaryAmount(new MonetaryAmount(ba, jdefaultCurrency), theStoreAB, Integer.valueOf(langId)).toString();
			}
		}
	
      out.write("\r\n\r\n\t\t ");
      out.print(resources.get("MinBidAmount"));
      out.write(": <I>");
      out.print( minAmountNumber);
      out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n\r\n\r\n\t<TR><TD>\r\n\r\n");

		String minQuantNumber = "";
		Integer quant = null;
		if (minQuant != null && minQuant.length() > 0) {
			// The quantity is parsed as a double and truncated, so "3.7" shows as 3. It is
			// formatted with the locale's grouping, for example 1500 as "1,500" in en_US.
			quant = new Integer(Double.valueOf(minQuant).intValue());
			if ((quant.intValue()) > 0){
				minQuantNumber = NumberFormat.getNumberInstance(jLocale).format(quant);
			}
		}
	
      out.write("\r\n\r\n\t\t ");
      out.print(resources.get("MinBidQty"));
      out.write(": <I>");
      out.print( minQuantNumber);
      out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n");

		}
	
      out.write("\r\n\r\n");

		// Set only by an open-cry match, so the range table appears just for those rules.
		if (nrDatabeans != null) {
	 	//display the range table when it exist

      out.write("\r\n\t<TR><TD>\r\n\t       <TABLE class=\"list\"  summary=\"");
      out.print(resources.get("summaryText"));
      out.write("\">\r\n\t       <TR  class=\"list_roles\">\r\n\t         <TD class=\"list_header\" id=\"t1\">");
      out.print(resources.get("RangeFrom"));
      out.write(" </TH>\r\n\t         <TD class=\"list_header\" id=\"t2\">");
      out.print(resources.get("RangeTo"));
      out.write(" </TH>\r\n\t         <TD class=\"list_header\" id=\"t3\">");
      out.print(resources.get("Increment"));
      out.write(" </TH>\r\n\t\t</TR>\r\n");

		// Each range gives one row; lower limit, upper limit and increment are each turned into
		// text, parsed back as BigDecimal and formatted in the store's default currency.
		for (int i=0; i<nrDatabeans.length; i++){
			String rangeLowerLimit = nrDatabeans[i].getLowerLimit().toString();
			String rangeUpperLimit = nrDatabeans[i].getUpperLimit().toString();
			String rangeIncrement = nrDatabeans[i].getIncrement().toString();

      out.write("\r\n\t\t<TR>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t1\">\r\n\r\n            ");

            amt = new MonetaryAmount( new BigDecimal(rangeLowerLimit), jdefaultCurrency);
            fmtAmt = CurrencyManager.getInstance().getFormattedMonetaryAmount(amt, theStoreAB, Integer.valueOf(langId));
        
      out.write("\r\n\t\t\t");
      out.print( fmtAmt.toString());
      out.write(" \r\n\t\t</TD>\r\n\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t2\">\r\n            ");

            amt = new MonetaryAmount( new BigDecimal(rangeUpperLimit), jdefaultCurrency);
            fmtAmt = CurrencyManager.getInstance().getFormattedMonetaryAmount(amt, theStoreAB, Integer.valueOf(langId));
        
      out.write("\r\n\t\t\t");
      out.print( fmtAmt.toString());
      out.write(" \r\n\t\t</TD>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t3\">\r\n            ");

            amt = new MonetaryAmount( new BigDecimal(rangeIncrement), jdefaultCurrency);
            fmtAmt = CurrencyManager.getInstance().getFormattedMonetaryAmount(amt, theStoreAB, Integer.valueOf(langId));
        
      out.write("\r\n\t\t\t");
      out.print( fmtAmt.toString());
      out.write(" \r\n\t\t</TD>\r\n\t\t</TR>\r\n");
 
			}//ends for for in the loop 
      out.write("\r\n\t</TABLE>\r\n\t</TD>\r\n\t</TR>\r\n");

			}//ends for if nrDatabeans !=null
		
      // retrievePanelData is called after the form is written, so the select element exists when
      // it restores the selection.
      out.write("\r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Partial output is dropped only when the writer is buffered, before handlePageException
      // deals with the error.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while(!_jspx_fragStack.empty())
        ((Tag)_jspx_fragStack.pop()).release();
      // Returns the page context to the factory even after an error, as long as the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
