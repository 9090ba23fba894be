/*
 * Renders an HTML panel where the user picks a bid control rule for an auction style and sees that
 * rule's details. The service method reads the auction type ("O" for open cry, "SB" for sealed
 * bid) and the chosen rule id from the request. It takes language, locale and store from the
 * command context, then loads the store owner's control rules through a list bean and writes one
 * option for each rule of the matching kind. When an option's id equals the requested rule id, the
 * page shows that rule's name, description, minimum bid amount and minimum quantity. For open cry
 * rules it also shows the price ranges, with money formatted in the store's default currency.
 * Embedded script saves the choice in the parent frame and resubmits the page to itself whenever
 * the selection changes.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.ControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.ControlRuleListBean;
import com.ibm.commerce.negotiation.beans.NumericRangeDataBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.FormattedMonetaryAmount;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.math.BigDecimal;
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

public class _auc_5F_n_5F_aucstyle_5F_bidcontrol extends HttpJspBase {

	/**
	 * Static guard for the one-time call of _jspx_init; _jspService tests it before and after
	 * taking the lock, so concurrent first requests run the initializer once.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() throws JspException {
	}

    static final String fHeader="";

	// Escapes a request value before it is written into an HTML attribute
	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		// Each of the five markup characters is replaced by its entity and every other character
		// is copied, so a"b becomes a&quot;b. The output is never shorter than the input, so the
		// input length is a safe starting capacity.
		StringBuffer escaped = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '"': escaped.append("&quot;"); break;
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

  /**
   * Works in a fixed order: set up the page context and caching headers, resolve the locale and
   * store, load the rules, then stream the head, the script, the rule selector and the details of
   * the selected rule.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
	
	Stack jspInclude_stack = new Stack();    
	
    try {
      // The flag is tested again inside the lock, so a thread that waited on the lock does not run
      // the initializer a second time.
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
      // No session is joined (false); output passes through an 8192-character buffer that flushes
      // itself when full.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


out.write("<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");


out.write("\r\n\r\n");

out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");


out.write("\r\n");

out.write("\r\n");

	// Replaces the ISO-8859-1 content type set above, so the localized resource texts are sent as
	// UTF-8.
	response.setContentType("text/html;charset=UTF-8");

out.write("\r\n\r\n");

	// This and the next two headers stop browsers and proxies from caching the panel, so the rule
	// list is fetched again on every load.
	response.setHeader("Pragma", "No-cache");

out.write("\r\n");

	response.setDateHeader("Expires", 0);

out.write("\r\n");

	response.setHeader("Cache-Control", "no-cache");

out.write("\r\n\r\n");

out.write("\r\n");

out.write("\r\n\r\n\r\n");


	CommandContext commandContext =
						null;	
	StoreAccessBean storeAccessBean = null;
	// Defaults that remain in force when the request carries no command context: English, store 0,
	// open cry auction type.
	String languageId     = "1";
	String aucTypeNam 	  = "O";
	String strStoreId 	  = "0";
	String strLanguageIdCur= "1";
	String locale         = "en_US";

    Locale cLocale			= null;
    String memberId			;

// ======================================

    aucTypeNam 			= request.getParameter("autype");
    // Id of the rule chosen earlier; null on the first load. It picks which rule's details are
    // shown.
    String aubdrule		= request.getParameter("aubdrule");

// 	The following recipe gets the command context in a jsp page. 
// 	It obtains it from the request object as an attribute
//  	and then getting the language id and store id.
    commandContext = (CommandContext)request.getAttribute("CommandContext");
	if (commandContext!=null)
	{
		// Every value is read from the context together, so language, locale and store stay
		// consistent with one another.
		languageId = commandContext.getLanguageId().toString();
		cLocale    = commandContext.getLocale();
		locale     = commandContext.getLocale().toString();
 	 	 strStoreId  = commandContext.getStoreId().toString();
		 strLanguageIdCur = languageId;
	}
	// Keeps the resource lookup and number formatting working when no context supplied a locale.
	if (cLocale == null) {
		cLocale = new Locale("en", "US");
	}

	storeAccessBean = new StoreAccessBean();
 	storeAccessBean.setInitKey_storeEntityId(strStoreId);

	// Loads the store row for strStoreId, so that getMemberId returns the member who owns the
	// store.
	storeAccessBean.refreshCopyHelper();
  	memberId = storeAccessBean.getMemberId();

    CurrencyManager cmgr = CurrencyManager.getInstance();
	// The store's default currency for the current language. Every amount on the page is wrapped
	// in this currency before it is formatted.
	String sCurrency =
             cmgr.getDefaultCurrency(storeAccessBean, new Integer (Integer.parseInt(strLanguageIdCur)));

// 	Get the resource bundle 

	String USER_RESOURCE="negotiations.negotiationsNLS";
 	// Localized labels and messages, looked up by key throughout the page.
 	Hashtable nlsHash = (Hashtable)ResourceDirectory.lookup(USER_RESOURCE, cLocale);

	String ruleName = null, ruleDesc = null;
	String minValue = null, minQuant = null;
  	// Stays null unless an open cry rule matches aubdrule; the price range table is written only
  	// when it is set.
  	NumericRangeDataBean[] priceRanges = null;


out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<link rel=\"stylesheet\" href=\"");
out.print(UIUtil.getCSSFile(cLocale));
out.write("\" type=\"text/css\">\r\n\r\n\r\n");
 

	ControlRuleListBean bcrList1 = null;
	boolean bcrListCreated = false;

 	// Looks up a page-scoped bean and creates one if it is absent. The bean is also stored under
 	// "bcrList", so the introspect call below can find it by name.
 	synchronized (pageContext) {
		bcrList1 = (ControlRuleListBean)pageContext.getAttribute("bcrList",PageContext.PAGE_SCOPE);
		if (bcrList1 == null) {
			bcrListCreated = true;
			try {
				bcrList1 = (ControlRuleListBean) java.beans.Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ControlRuleListBean");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.ControlRuleListBean", exc);
			}
			pageContext.setAttribute("bcrList", bcrList1, PageContext.PAGE_SCOPE);
		}
	}
 	
	// only a newly created bean takes its properties from the request
	if (bcrListCreated) {

out.write("\r\n");
 
// Copies every request parameter whose name matches a bean property into the new bean.
JspRuntimeLibrary.introspect(pageContext.findAttribute("bcrList"), request);

out.write("\r\n");

	}


out.write("\r\n\r\n");

   // Set after introspection, so the store's owner id replaces any ownerId value that came from
   // the request.
   bcrList1.setOwnerId(memberId); 

   // Retrieve all data
   DataBeanManager.activate( bcrList1, request);

	// Only valid after activate has filled the bean; a single list can hold rules of both kinds.
	ControlRuleDataBean[] bc = bcrList1.getControlRules();

out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");


out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");


out.write("\r\n");


out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
// Currency format definitions that NumberFormat.js, loaded next, uses in the browser.
out.print( CurrencyFormatGenerator.getJSObjects() );
out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");


// savePanelData and retrievePanelData keep the chosen rule in the parent frame. ChangeBidRule
// copies the selected option into the hidden aubdrule field and resubmits the form to the current
// location, so the next request carries aubdrule and autype.
out.write("\r\n<SCRIPT>\r\n\r\nfunction initializeState()\r\n{\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar form=document.auctionStyleForm;\r\n\tparent.put(\"aubdrule\",form.aubdrule.value);\r\n\tparent.put(\"autype\",form.autype.value);\r\n}\r\n\r\n\r\nfunction ChangeBidRule()\r\n{\r\n\tvar form=document.auctionStyleForm;\r\n\tform.aubdrule.value = form.BidRule.options[form.BidRule.selectedIndex].value;\r\n\tparent.put(\"aubdrule\",form.aubdrule.value);\r\n\tparent.put(\"autype\",form.aubdrule.value);\r\n\tform.action = document.location;\r\n\tform.submit();\r\n}\r\n\r\nfunction retrievePanelData()\r\n{\r\n  var form = document.auctionStyleForm;\r\n  var temp = parent.get(\"aubdrule\",\"\");\r\n  if (temp != \"\") {\r\n\t  for (i=0;i<form.BidRule.length;i++) {\r\n \t\tif (form.BidRule.options[i].value == temp){\r\n\t\t\tform.BidRule.selectedIndex = i;\r\n\t\t\tform.aubdrule.value = temp;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t  }\r\n  }\r\n}\r\n\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
out.print(nlsHash.get("AStyleBidRule"));
out.write("</h1>\r\n\r\n");

	// Only the two known types get an introductory message; any other type gets none.
	if (aucTypeNam.equals("O")) {

out.write("\r\n\t");
out.print(nlsHash.get("openCryRuleDescMessage"));
out.write("\r\n");

	} else if (aucTypeNam.equals("SB")) {

out.write("\r\n\t\t");
out.print(nlsHash.get("sealedBidRuleDescMessage"));
out.write("\r\n");
 
	}

out.write("\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n<INPUT TYPE=HIDDEN NAME=\"aubdrule\" VALUE=\"\">\r\n<INPUT TYPE=HIDDEN NAME=\"autype\" VALUE=\"");
// autype comes straight from the request, so it is escaped before it is placed inside the
// attribute value.
out.print(escapeHtml(aucTypeNam));
out.write("\">\r\n<TABLE ALIGN=\"LEFT\">\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
out.print(nlsHash.get("StyleBidRule"));
out.write("<BR>\t\r\n      \t<SELECT name=\"BidRule\" onChange=\"ChangeBidRule()\">\r\n");

	ControlRuleDataBean cd = null;
	// Writes options only for rules whose class matches the auction type, and records the details
	// of the rule whose id equals aubdrule.
	for (int i=0; i<bc.length;i++)
	{
		cd = bc[i];
		if (aucTypeNam.equals("O") && cd instanceof OpenCryBidControlRuleDataBean) {
			OpenCryBidControlRuleDataBean ocrbd =
				(OpenCryBidControlRuleDataBean)cd;
				
			String openCryBidRuleId = cd.getId().trim();
			

out.write("\r\n\t\t\t<OPTION VALUE=\"");
out.print(openCryBidRuleId);
out.write("\"> ");
out.print(cd.getRuleName().trim());
out.write("\r\n");

			// Trimmed ids are compared exactly; for example, a rule id "12 " matches aubdrule
			// "12".
			if (aubdrule != null && 	openCryBidRuleId.equals(aubdrule)) {
				ruleName 		= cd.getRuleName().trim();				
				ruleDesc        = cd.getRuleDesc();
				minValue 		= ocrbd.getMinValue();
				minQuant 		= ocrbd.getMinQuant();
			  	// Only open cry rules carry price ranges.
			  	priceRanges 	= ocrbd.getPriceRanges();

			}
		} else if (aucTypeNam.equals("SB") && cd instanceof SealedBidControlRuleDataBean) {
			SealedBidControlRuleDataBean sbcrbd =
				(SealedBidControlRuleDataBean)cd;
			String sealedBidRuleId = cd.getId().trim();

out.write("\t\t\t\r\n\t\t\t<OPTION VALUE=\"");
out.print(sealedBidRuleId);
out.write("\">");
out.print(cd.getRuleName().trim());
out.write("\r\n");

			if (aubdrule != null && sealedBidRuleId.     equals(aubdrule)) {
				ruleName 		= cd.getRuleName().trim();
				ruleDesc        = cd.getRuleDesc();
				minValue 		= sbcrbd.getMinValue();
				minQuant 		= sbcrbd.getMinQuant();
			}
		} 

		// After the first pass these three values are "" rather than null, unless a match has
		// filled them. The later ruleName test therefore checks for both null and "".
		if (ruleName == null) {
			ruleName = "";
		}
		 
		if (minValue == null) { 
			minValue = "";
		}
		if (minQuant == null) { 
			minQuant   = "";
		}

	}		// End of for-control rules

// Written after every rule and marked SELECTED, so a fresh load shows "none" until
// retrievePanelData selects the saved rule again.
out.write("\r\n\t\t\t<OPTION VALUE=\"\" SELECTED>");
out.print(nlsHash.get("none"));
out.write("\r\n\t</SELECT>\r\n\t</TD>\r\n\t</TR>\r\n\r\n");
 // Details appear only when a rule matched aubdrule. With no matching rule, or an empty rule list,
 // ruleName is "" or null and the block is skipped.
 if (ruleName != null && !ruleName.equals("")) { 

out.write("\r\n\t<TR><TD>\r\n\t\t   ");
out.print(nlsHash.get("name"));
out.write(": <I>");
out.print(ruleName);
out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n\r\n\t<TR><TD>\r\n\t\t   ");
out.print(nlsHash.get("description"));
out.write(": <I>");
out.print(ruleDesc);
out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n\r\n\t<TR><TD>\r\n");

			String minbidamount = "";
			if (minValue!=null && minValue.length()>0) {
 				// format minValue
   				BigDecimal bigdec =  new BigDecimal(minValue);
				double dblminValue = bigdec.doubleValue();
				MonetaryAmount monetaryAmt = null;
				// minbidamount stays empty unless the minimum bid amount is positive
				if (dblminValue > 0) {
					// A minimum of zero or below leaves the amount blank instead of showing a
					// formatted zero.
					monetaryAmt = new MonetaryAmount(bigdec, sCurrency);
					minbidamount = cmgr.getFormattedMonetaryAmount(monetaryAmt,
   						storeAccessBean, Integer.valueOf(strLanguageIdCur)).toString();
				}

			}

out.write("\r\n\t\t   ");
out.print(nlsHash.get("MinBidAmount"));
out.write(": <I>");
out.print(minbidamount);
out.write("</I> <BR>\t\r\n\r\n\t</TD></TR>\r\n\r\n\t<TR><TD>\r\n");
 

			String minbidqty = "";
			// format minQuant
			if (minQuant!=null && minQuant.length()>0) {
 				Double qtydbl = Double.valueOf(minQuant);
				// The fraction is dropped: "2.7" becomes 2 and is shown as "2", while "0" or "0.4"
				// becomes 0 and leaves the quantity blank.
				Integer qtyInt = new Integer((qtydbl.intValue())) ;
				// minbidqty stays empty unless the minimum bid quantity is positive
				if (qtyInt.intValue() > 0)
					minbidqty =  java.text.NumberFormat.getNumberInstance(cLocale).format(qtyInt);
			}

out.write("\r\n\r\n\t\t   ");
out.print(nlsHash.get("MinBidQty"));
out.write(": <I>");
out.print(minbidqty);
out.write("</I> <BR>\t\r\n\t</TD></TR>\r\n");
 } 

out.write("\r\n\r\n");
 // Open cry rules only; each range adds one row of lower limit, upper limit and increment, all
 // three formatted as money.
 if (priceRanges != null) {

out.write("\r\n\t<TR><TD>\r\n\t       <TABLE class=\"list\"  summary=\"");
out.print(nlsHash.get("summaryText"));
out.write("\">\r\n\t        <TR  class=\"list_roles\">\r\n\t          <TD class=\"list_header\" id=\"t1\">");
out.print(nlsHash.get("RangeFrom"));
out.write(" </TH>\r\n\t          <TD class=\"list_header\" id=\"t2\">");
out.print(nlsHash.get("RangeTo"));
out.write(" </TH>\r\n\t          <TD class=\"list_header\" id=\"t3\">");
out.print(nlsHash.get("Increment"));
out.write(" </TH>\r\n\t\t</TR>\r\n");
	for (int i=0; i <priceRanges.length; i++) {

		MonetaryAmount monetaryAmt	= null;
		FormattedMonetaryAmount formattedMonetaryAmount = null;

		// Each limit and increment is turned into a string and then back into a BigDecimal, so
		// that MonetaryAmount receives the exact decimal value.
		String rangeFrom	= priceRanges[i].getLowerLimit().toString();
		String rangeTo		= priceRanges[i].getUpperLimit().toString();
 		String increment	= priceRanges[i].getIncrement().toString();

out.write("\r\n\t\t<TR>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t1\">\r\n            ");
 
				// set rangeFrom to formatted range from price
   				BigDecimal bigdec =  new BigDecimal(rangeFrom);
				monetaryAmt = new MonetaryAmount(bigdec, sCurrency);
				formattedMonetaryAmount = cmgr.getFormattedMonetaryAmount(monetaryAmt,
   				storeAccessBean, Integer.valueOf(strLanguageIdCur));	

out.write("\r\n\t\t\t");
out.print(formattedMonetaryAmount.toString());
out.write(" \r\n\t\t</TD>\r\n\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t2\">\r\n            ");
 
				// set rangeTo to formatted range To price
   				bigdec =  new BigDecimal(rangeTo);
				monetaryAmt = new MonetaryAmount(bigdec, sCurrency);
				formattedMonetaryAmount = cmgr.getFormattedMonetaryAmount(monetaryAmt,
   				storeAccessBean, Integer.valueOf(strLanguageIdCur));	

out.write("\r\n\t\t\t");
out.print(formattedMonetaryAmount.toString());
out.write(" \r\n\t\t</TD>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t3\">\r\n            ");
 
				// format the range increment
   				bigdec =  new BigDecimal(increment);
				monetaryAmt = new MonetaryAmount(bigdec, sCurrency);
				formattedMonetaryAmount = cmgr.getFormattedMonetaryAmount(monetaryAmt,
   				storeAccessBean, Integer.valueOf(strLanguageIdCur));	

out.write("\r\n\t\t\t");
out.print(formattedMonetaryAmount.toString());
out.write(" \r\n\t\t</TD>\r\n\t\t</TR>\r\n");
 } // End of for
out.write("\r\n\t</TABLE>\r\n\t</TD>\r\n\t</TR>\r\n");
} 

// retrievePanelData runs after the form's markup, so the BidRule select already exists when it
// restores the saved choice.
out.write("\r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // Discards any partly written page, so the error handling output is not mixed with
      // half-rendered markup.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Releases any tags left on the stack, then returns the page context to the factory, whether
      // the page succeeded or failed.
      while(!jspInclude_stack.empty()) {
        ((Tag)jspInclude_stack.pop()).release();
      }
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


}
