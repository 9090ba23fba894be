/*
 * Builds an HTML list page of auction bid control rules owned by the store named in the request's
 * command context. It reads the store, language and locale from that context, loads the store bean
 * and its default currency, and parses paging, sort and auction-type request parameters. It then
 * fills a page-scoped ControlRuleListBean, counts the open-cry and sealed-bid rules, and writes
 * JavaScript helpers that the parent frame calls. Finally it emits one page of table rows with the
 * minimum value formatted as currency and the minimum quantity as a locale number. Any Throwable
 * in this chain is passed to the page context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.negotiation.beans.ControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.ControlRuleListBean;
import com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean;
import com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean;
import com.ibm.commerce.negotiation.util.ControlRuleSortingAttribute;
import com.ibm.commerce.negotiation.util.SortingAttribute;
import com.ibm.commerce.price.utils.CurrencyManager;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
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
 * Servlet that serves the bid rule list; all work happens per request in _jspService, and the only
 * state kept across requests is the init flag.
 */
public class _auc_5F_bidrule_5F_list extends HttpJspBase {
	static final String fHeader = "";

    /**
     * Checked twice around a synchronized block in _jspService so that _jspx_init runs once before
     * the first request is served.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Produces the whole page in one pass; output is buffered, so an exception before a flush can
     * discard the partial page in the catch block.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Stack _jspx_iHelpers = new Stack();

        try {
            if (_jspx_inited == false) {
                synchronized (this) {
                    if (_jspx_inited == false) {
                        _jspx_init();
                        _jspx_inited = true;
                    }
                }
            }
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // No session is requested (false), output goes through an 8192-byte buffer, and the
            // buffer auto-flushes when full.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache"); // HTTP 1.0
            out.write("\r\n");
            response.setDateHeader("Expires",0); // Prevents caching at the proxy server
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache"); // HTTP 1.1
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");

	// Without a command context the page falls back to store "0" and language "-1", and to en_US
	// when no locale is available.
	CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
	String store_Id = "0";
	String language_id = "-1";
	Locale jLocale = null;
	if (cmdContext != null) {
		language_id = cmdContext.getLanguageId().toString();
		jLocale = cmdContext.getLocale();
		store_Id = cmdContext.getStoreId().toString();
	}
	if (jLocale == null) {
		jLocale = new Locale("en","US");
	}

	//*** Set up StoreAccessBean ***///
	StoreAccessBean saBean = new StoreAccessBean();
	// The store entity is loaded by id, and its member id becomes the owner filter for the rule
	// list further down.
	saBean.setInitKey_storeEntityId(store_Id);
	saBean.refreshCopyHelper();
	String storeNum = saBean.getMemberId();

	CurrencyManager cm = CurrencyManager.getInstance();
	// The language id must parse as an int, so the "-1" default still works here; the currency
	// found here is used to format every minimum value.
	String currency = cm.getDefaultCurrency(saBean,new Integer(Integer.parseInt(language_id)));

	ControlRuleDataBean cntrlrules[] = null;
	// Resource table of translated labels, looked up by keys such as "rulelisttitle" and
	// "ruleName".
	Hashtable bidruleNLS = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS",jLocale);

	JSPHelper NLSHelper = new JSPHelper(request);

	String submitmsg = NLSHelper.getParameter("SubmitErrorMessage");
	// An absent message becomes an empty string, so the emitted handleErrorOrSuccess script shows
	// no alert.
	if (submitmsg == null) {
		submitmsg = "";
	}

      String listsize = NLSHelper.getParameter("listsize");  // How many Bid Rules to display on a page
      // A missing or non-numeric listsize or startindex throws NumberFormatException, which the
      // outer catch hands to the page exception handler. A listsize of 0 causes a divide-by-zero
      // when the last page is computed.
      int pagesize = Integer.parseInt(listsize);
      String startIndex = NLSHelper.getParameter("startindex");
      int startidx = Integer.parseInt(startIndex);
    out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");
      out.print("");
    out.write("\r\n<link rel=stylesheet href=\"");
      out.print(UIUtil.getCSSFile(jLocale));
    out.write("\" type=\"text/css\">\r\n<TITLE>");
      out.print(bidruleNLS.get("rulelisttitle"));
    out.write("</TITLE>\r\n\r\n");
	  
      ControlRuleListBean cntlist = null;
	 
	  boolean _jspx_special_cntlist_0 = false;
// Looks up "bcrList" in page scope and creates it only when absent; the flag records creation, so
// the property setting below runs only for a bean created in this request.
synchronized (pageContext) {
  cntlist = (ControlRuleListBean) pageContext.getAttribute("bcrList", PageContext.PAGE_SCOPE);
  if (cntlist == null){
    _jspx_special_cntlist_0 = true;
    try {
        cntlist = (ControlRuleListBean) Beans.instantiate(getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ControlRuleListBean");
    } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
    } catch (Exception exc) {
        throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.negotiation.beans.ControlRuleListBean", exc);
    }
    pageContext.setAttribute("bcrList", cntlist, PageContext.PAGE_SCOPE);
  }
}
if (_jspx_special_cntlist_0) {
  out.write("\r\n");
//  jsp:setProperty
  JspRuntimeLibrary.introspect(pageContext.findAttribute("bcrList"), request);
  out.write("\r\n");
//  jsp:setProperty
  JspRuntimeLibrary.introspecthelper(pageContext.findAttribute("bcrList"), "ownerId", "", null, null, false);
  out.write("\r\n");
}
  out.write("\r\n");

	    
	  String sortby = NLSHelper.getParameter("orderby");

	  SortingAttribute sa = new ControlRuleSortingAttribute();

	  // Only four column names are accepted as sort keys, all ascending. Null, the literal "null",
	  // empty or any other value sorts by RULENAME; for example orderby=MINQUANT sorts by minimum
	  // quantity, while orderby=PRICE sorts by name.
	  if (sortby == null || sortby.equals("null") || sortby.equals("")) {
		sa.addSorting("RULENAME",true);
	  } else if (sortby.equals("RULENAME") || sortby.equals("RULEDESC") || sortby.equals("MINVALUE") || sortby.equals("MINQUANT")) {
		sa.addSorting(sortby,true);
	  } else {
		sa.addSorting("RULENAME",true);
	  }

	  // Sorting and owner must be set before activate, which fills the bean that getControlRules
	  // then reads.
	  cntlist.setSortAtt(sa);
	  cntlist.setOwnerId(storeNum);
         
	  DataBeanManager.activate(cntlist, request);
	  cntrlrules = cntlist.getControlRules();
        // Without an auctiontype parameter, rules of both types are listed.
        String theauctype = request.getParameter("auctiontype");
        
        if (theauctype == null) {
          theauctype = "all";
        }

        int openCounter = 0;
        int sealCounter = 0;
	  // Counts rules by raw type code "O" or "SB"; rules with any other code add to neither count.
	  for (int h = 0; cntrlrules != null && h < cntrlrules.length; h++) {
        	if (cntrlrules[h].getRuleType().equals("O")) {
          openCounter = openCounter + 1;
        }
        else if (cntrlrules[h].getRuleType().equals("SB")) {
          sealCounter = sealCounter + 1;
        }
	  } 
	
	boolean openCry = false;
	boolean sealed = false;
	// An auctiontype other than all, empty, "O" or "SB" leaves both flags false, so the total is 0
	// and no rows are shown.
	if (theauctype == null || theauctype.equals("all") || theauctype.equals("")) {
		openCry = true;
		sealed = true;
	} else if (theauctype.equals("O"))
		openCry = true;
	else if (theauctype.equals("SB"))
		sealed = true;	  


	// Total used for paging and for getResultsSize; for example 3 open-cry and 2 sealed rules give
	// 5 for "all", 3 for "O" and 2 for "SB".
	int resultsSize = 0;

	if (openCry)
            resultsSize += openCounter;
	if (sealed)
            resultsSize += sealCounter;

    // The emitted functions rely on the parent frame (loadFrames, getChecked, setResultssize).
    // Each checkbox value has the form "id,type", which getRuleNum and getType split on the comma.
    out.write("\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n<!---- hide script from old browsers\r\n\r\nfunction onLoad() {\r\n\tparent.loadFrames()\r\n}\r\n\r\nfunction getNewBidRuleBCT() {\r\n\treturn \"");
    out.print(UIUtil.toJavaScript((String)bidruleNLS.get("newBidRuleBCT")));
    out.write("\";\r\n}\r\n\r\nfunction getChangeBidRuleBCT() {\r\n\treturn \"");
    out.print(UIUtil.toJavaScript((String)bidruleNLS.get("changeBidRuleBCT")));
    out.write("\";\r\n}\r\n\r\nfunction getRuleNum() {\r\n\tvar tempval = parent.getChecked();\r\n\tvar ruleIds = \"\";\r\n\tfor (i=0;i<tempval.length;i++) {\r\n\t\tvar selval = tempval[i].split(\",\");\r\n\t\tif (ruleIds != \"\")\r\n\t\t\truleIds += \",\";\r\n\t\truleIds += selval[0];\r\n\t}\r\n\treturn ruleIds;\r\n}\r\n\r\n//*** The getType function gets called only when selection=single.***//\r\nfunction getType() {\r\n\tvar tempval = parent.getChecked();\r\n\tvar selval = tempval[0].split(\",\");\r\n\treturn selval[1];\r\n}\r\n\r\nfunction performDelete() {\r\n\tif (confirmDialog(\"");
    out.print(UIUtil.toJavaScript((String)bidruleNLS.get("deleterule")));
    out.write("\")) {\r\n\t\tdocument.bidruleForm.cntrlrule.value = getRuleNum();\r\n\t\tdocument.bidruleForm.startindex.value = \"0\";\r\n\t\tdocument.bidruleForm.action = \"DeleteBidRule\";\r\n            document.bidruleForm.listsize.value = getListSize();\r\n            document.bidruleForm.orderby.value = getSortby();\r\n            deSelectAll();\r\n            parent.page = 1;\r\n\t\tdocument.bidruleForm.submit();\r\n\t}\r\n}\r\n\r\n\r\n//*** This function currently handles only errors. ***//\r\nfunction handleErrorOrSuccess()\r\n{\r\n\tvar FinishMessage = \"");
    out.print(UIUtil.toJavaScript(submitmsg));
    out.write("\";\r\n\tif (FinishMessage != null && FinishMessage !=\"\")\r\n\t\talertDialog(FinishMessage);\r\n}\r\n\r\nfunction getResultsSize() { \r\n     return ");
    out.print(resultsSize);
    out.write("; \r\n}\r\n\r\nfunction getSortby() {\r\n     return \"");
    // JspWriter prints a null string as "null", so the script returns "null", which the sort check
    // above treats like no sort on the next request.
    out.print(sortby == null ? sortby : UIUtil.toJavaScript(sortby));
    out.write("\";\r\n}\r\n\r\nfunction getListSize() {\r\n    return \"");
    out.print(pagesize);
    out.write("\"\r\n}\r\n\r\nfunction getUserNLSTitle() {\r\n   return \"");
    out.print(UIUtil.toJavaScript((String)bidruleNLS.get("rulelisttitle")));
    out.write("\"\r\n}\r\n\r\nparent.setResultssize(getResultsSize());\r\n\r\n//-->\r\n</SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_commonlist.js\"></SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content_list\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!--\r\n//For IE\r\nif (document.all) {\r\n    onLoad();\r\n}\r\nhandleErrorOrSuccess();\r\n//-->\r\n</SCRIPT>\r\n\r\n");


// Zero-based index of the last page. For 5 results and pagesize 2: 5/2 = 2, and 2*2 is not 5, so
// it stays 2 (pages 0, 1, 2). For 4 results it drops to 1, and for 0 results it becomes -1.
int lastPage = resultsSize / pagesize;
if (resultsSize == lastPage*pagesize)
	lastPage = lastPage - 1;



    out.write("\r\n\r\n");
    out.print( comm.addControlPanel("negotiations.bidruleList", lastPage, resultsSize, jLocale));
    // The hidden fields start empty and are filled by script before submit, for example by
    // performDelete; auctiontype carries the current filter into the next request.
    out.write("\r\n\r\n<FORM NAME=\"bidruleForm\" ACTION=\"BidRuleList?\" METHOD=\"POST\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"cntrlrule\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"auctiontype\" VALUE=\"");
    out.print(UIUtil.toHTML(theauctype));
    out.write("\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"startindex\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"listsize\" VALUE=\"\">\r\n<INPUT TYPE=\"HIDDEN\" NAME=\"orderby\" VALUE=\"\">\r\n\r\n");

	String MY_KEY = null;

      out.print(comm.startDlistTable(MY_KEY));
    out.write("\r\n");
      out.print(comm.startDlistRowHeading());
    out.write("\r\n");
      out.print(comm.addDlistCheckHeading());
    out.write("\r\n");
      // The sort keys passed here match the accepted orderby values; the third argument is true
      // only for the column currently used for sorting.
      out.print(comm.addDlistColumnHeading( UIUtil.toHTML((String)bidruleNLS.get("ruleName")),"RULENAME", "RULENAME".equals(sortby)));
    out.write("\r\n");
      out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)bidruleNLS.get("description")),"RULEDESC", "RULEDESC".equals(sortby)));
    out.write("\r\n");
      out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)bidruleNLS.get("minvalue")), "MINVALUE", "MINVALUE".equals(sortby)));
    out.write("\r\n");
      out.print(comm.addDlistColumnHeading(UIUtil.toHTML((String)bidruleNLS.get("minqty")), "MINQUANT", "MINQUANT".equals(sortby)));
    out.write("\r\n");
      out.print(comm.endDlistRow());
    out.write("\r\n\r\n");



	// Row values are declared outside the loop and overwritten for each matching rule; rminquant
	// is replaced by its trimmed form.
	String rruleID = "";
	String rruleName = "";
	String rdesc = "";
	String rminvalue = "";
	String rminquant = "";
	String rtype = "";
	String uniqueKey = "";
	String boolean2EnableA = "none";
	int MY_ROW = 1;
	String mv = null;

	// Inclusive index of the last row to show: startidx 0 with pagesize 10 gives 9. It is capped
	// at resultsSize, and the loop ends earlier anyway when the rules run out.
	int upperindex = startidx + pagesize;
        upperindex = upperindex - 1;
        if (upperindex > resultsSize) {
          upperindex = resultsSize;
        }
	// Zero-based position among rules that pass the type filter; starting at -1 makes the first
	// matching rule position 0.
	int tempcount = -1;
    	int h = 0;
	for (h = 0; h < cntrlrules.length; h++) {
        	ControlRuleDataBean cntrlrule = cntrlrules[h];
		String ruleDesc = null;
        	// This loop filters by bean class rather than by the type code used in the counting
        	// loop. A rule matching neither branch reaches continue before tempcount is advanced,
        	// so it takes no page position.
        	if (openCry && cntrlrule instanceof OpenCryBidControlRuleDataBean) {
				OpenCryBidControlRuleDataBean ocbean = (OpenCryBidControlRuleDataBean) cntrlrule;
				rruleID = ((ControlRuleDataBean)ocbean).getId().trim();
				rruleName = ((ControlRuleDataBean)ocbean).getRuleName().trim();			
				rdesc = ((ControlRuleDataBean)ocbean).getRuleDesc();  
				rminvalue = ocbean.getMinValue();
				rminquant = ocbean.getMinQuant();
				rtype = ((ControlRuleDataBean)ocbean).getRuleType().trim();
				uniqueKey = new StringBuffer().append(rruleID).append(",").append(rtype).toString();
				tempcount = tempcount + 1;	
				
				if (rdesc == null) {
					ruleDesc = "";
				} else {
					ruleDesc = rdesc.trim();
				}
				
				if (rminvalue == null)
					mv = "";
				else
					mv = rminvalue.trim();

				if (rminquant == null)
					rminquant = "";
				else 
					rminquant = rminquant.trim();

        		} else if (sealed && cntrlrule instanceof SealedBidControlRuleDataBean) {
				SealedBidControlRuleDataBean cntrulesb = (SealedBidControlRuleDataBean)cntrlrule;
				rruleID = ((ControlRuleDataBean)cntrulesb).getId().trim();
				rruleName = ((ControlRuleDataBean)cntrulesb).getRuleName().trim();
				rdesc = ((ControlRuleDataBean)cntrulesb).getRuleDesc(); 	
				rminvalue = cntrulesb.getMinValue();			 
				rminquant = cntrulesb.getMinQuant();
				rtype = ((ControlRuleDataBean)cntrulesb).getRuleType().trim();
				uniqueKey = new StringBuffer().append(rruleID).append(",").append(rtype).toString();
				tempcount = tempcount + 1;
					
				if (rdesc == null)
					ruleDesc = "";
				else 
					ruleDesc = rdesc.trim();				

				if (rminvalue == null)
					mv = "";
				else
					mv = rminvalue.trim();
		
				if (rminquant == null)
					rminquant = "";
				else
					rminquant = rminquant.trim();
		
			} else {
				continue;
                	}                                       

			// Only positions from startidx through upperindex become rows. For example, startidx
			// 10 and pagesize 10 show positions 10 to 19, and the loop breaks at position 20.
			if (tempcount >= startidx) { // Start Index
				if (tempcount > upperindex)
					break;
							
				String rulemin = "";

				// The minimum value is parsed as BigDecimal and shown only when greater than zero,
				// formatted in the store's default currency for the page language. Zero or
				// negative values leave the cell blank, and non-numeric text throws
				// NumberFormatException.
				if (mv != null && mv.length() > 0) {
					BigDecimal mva = new BigDecimal(mv); 
					if (mva.doubleValue() > 0) {		  
						// *** Format as currency ***
						rulemin = cm.getFormattedMonetaryAmount(new MonetaryAmount(mva, currency), saBean, Integer.valueOf(language_id)).toString();
					}
				}

				String rulequant = "";

				// The quantity is parsed as a double and truncated to an int, so "2.7" shows as 2
				// and "0.5" becomes 0 and is left blank. Positive values are formatted with the
				// page locale's number format.
				if (rminquant != null && rminquant.length() > 0) {
					Double quantity = Double.valueOf(rminquant);
					Integer reqquantity = new Integer(quantity.intValue());
					if (reqquantity.intValue() > 0) {
						rulequant = (NumberFormat.getNumberInstance(jLocale)).format(reqquantity);
					}
				}


    out.write("\r\n\r\n");
      out.print(comm.startDlistRow(MY_ROW));
    out.write("\r\n");
      out.print(comm.addDlistCheck(uniqueKey, boolean2EnableA));
    out.write("\r\n");
      // The rule name links to the rule notebook, passing the rule id and trimmed type code as
      // rule_Id and rule_Type.
      out.print(comm.addDlistColumn(UIUtil.toHTML(rruleName), "javascript:top.setContent(getChangeBidRuleBCT(), '/webapp/wcs/tools/servlet/NotebookView?XMLFile=negotiations.bidruleNotebook&rule_Id=" + rruleID + "&rule_Type=" + rtype + "')"));
    out.write("\r\n");
      out.print(comm.addDlistColumn(UIUtil.toHTML(ruleDesc), "none"));
    out.write("\r\n");
      out.print(comm.addDlistColumn(rulemin, "none"));
    out.write("\r\n");
      out.print(comm.addDlistColumn(rulequant, "none"));
    out.write("\r\n");
      out.print(comm.endDlistRow());
    out.write("\r\n\r\n");
  
			// Alternates 1 and 2 between emitted rows; skipped rules do not change it.
			if (MY_ROW == 1) {
				MY_ROW = 2;
			} else {
				MY_ROW = 1;
			}					
			} // Start Index
                } // Main for loop
				
    out.write("\r\n\r\n");
      out.print(comm.endDlistTable());
    out.write("\r\n\r\n");

	// Shown when no rules were counted for the selected auction type, even though the empty table
	// headings are still written above it.
	if (resultsSize <= 0) {


    out.write("\r\n\t<P>\r\n\t<P>\r\n\t");
      out.print(UIUtil.toHTML((String)bidruleNLS.get("emptyBidRuleList")));
    out.write("\r\n");

	}

    out.write("\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tparent.afterLoads();\r\n</SCRIPT>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on error, releasing any tag helpers and returning the page
            // context to the factory.
            while (!_jspx_iHelpers.empty()) {
                ((Tag) _jspx_iHelpers.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
