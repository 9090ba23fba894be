/*
 * Renders the auction bid-rule panel as HTML for the store resolved from the request's
 * CommandContext, branching on the autype and editable request parameters and the rule id in
 * aubdrule. The store's rules come from a ControlRuleListBean. When editable is "true" they fill a
 * drop-down and the selected rule's details are shown; otherwise one open-cry or sealed-bid rule
 * bean is loaded by id and its details are printed read-only. Money values go through the store's
 * default currency and the request language, and quantities through a locale number format. The
 * embedded script stores the chosen rule in the parent frame and reloads the page on each change.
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

public class _auc_5F_n_5F_auction_5F_bidrule extends HttpJspBase
{


    static final java.lang.String fHeader="";

    /**
     * Static flag read before taking the lock, so once it is true later requests skip
     * synchronization and never call _jspx_init again.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException
    {
    }

    /** Escapes request-supplied text before it is written into the page. */
    private static String escapeHtml(String text)
    {
        // Null passes straight through, so a missing request parameter stays null rather than
        // becoming text.
        if (text == null) {
            return null;
        }
        // The escaped result is at least as long as the input, so the input length is a lower
        // bound for the buffer's capacity.
        StringBuffer buf = new StringBuffer(text.length());
        for (int k = 0; k < text.length(); k++) {
            char c = text.charAt(k);
            // Each of the five markup-significant characters is replaced by its entity, and every
            // other character is copied unchanged; for example a<"b" becomes a&lt;&quot;b&quot;.
            switch (c) {
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '&': buf.append("&amp;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
             throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Stack<Tag> _jspx_iBTagGB = new Stack<Tag>();

        try {
            // Double-checked guard, so concurrent first requests run the initializer only once per
            // flag reset.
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
            // The page context is created without a session, with an 8 KB buffer and autoflush on;
            // out and every page-scope attribute below belong to this context.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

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
            out.write("\r\n");
            out.write("\r\n");
            // Declares the content type again, this time as UTF-8, while the buffer still holds
            // only whitespace.
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
            response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
            response.setDateHeader("Expires", 0);
            out.write("\r\n");
            response.setHeader("Cache-Control", "no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");

            Locale aLocale = null;
            // Defaults used when no CommandContext is present: store "0" and language "-1", which
            // are parsed into an Integer further down.
            String aStoreId = "0";
            String aLanguageId = "-1";

            // The command context is read from a request attribute, so the locale, store and
            // language all come from it when it is set; aLocale otherwise stays null.
            CommandContext aCommandContext = (CommandContext) request.getAttribute("CommandContext");

            if ( aCommandContext != null ) {
                 aLocale     = aCommandContext.getLocale();
                 aStoreId    = aCommandContext.getStoreId().toString();
                 aLanguageId = aCommandContext.getLanguageId().toString();
            }

            // Loads the store entity by id so its member id can be passed as the owner of the bid
            // rules and the bean itself can be passed to currency lookups.
            StoreAccessBean aStoreBean = new StoreAccessBean();
            aStoreBean.setInitKey_storeEntityId(aStoreId);
            aStoreBean.refreshCopyHelper();
            String aMemberId = aStoreBean.getMemberId();

            CurrencyManager aCurrencyManager = CurrencyManager.getInstance();
            // The default currency depends on both the store and the language; aLanguageId must
            // parse as an int, or parseInt throws and the catch block below handles the error.
            String aCurrencyId = aCurrencyManager.getDefaultCurrency(
                aStoreBean, new Integer(Integer.parseInt(aLanguageId)));

            // Table of localized labels for this locale; each nl.get key below supplies one piece
            // of visible text.
            Hashtable nl = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", aLocale);

            String mstoreid = new String("");

            String autype = request.getParameter("autype");
            String aubdrule = request.getParameter("aubdrule");
            // A missing aubdrule, or one equal to mstoreid, is normalized to "0"; the read-only
            // branch treats "0" with editable "false" as "no bid rule chosen".
            if (aubdrule == null || aubdrule.equals(mstoreid)) aubdrule = "0";
            String editable = request.getParameter("editable");
            out.write("\r\n\r\n");

            // Look up the bid rule list bean in page scope, creating it on first use
            ControlRuleListBean bclist = null;
            // Set to 1 only when the bean is created here, so request parameters are copied onto
            // it just on that path.
            int initialize_beans = 0;
            // Lookup and creation run as one step under a lock on the page context, so only one
            // bean is stored under "bcrList".
            synchronized (pageContext)
            {
                bclist = (ControlRuleListBean) pageContext.getAttribute("bcrList", PageContext.PAGE_SCOPE);

                if (bclist == null)
                {
                    initialize_beans = 1;
                    try
                    {
                        bclist = (ControlRuleListBean)
                            Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.ControlRuleListBean");
                    }
                    catch (ClassNotFoundException exc)
                    {
                        // A missing bean class is rethrown as InstantiationException, and any
                        // other creation failure is wrapped in a ServletException; both reach the
                        // catch block at the end of the method.
                        throw new InstantiationException(exc.getMessage());
                    }
                    catch (Exception exc)
                    {
                        throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.ControlRuleListBean", exc);
                    }
                    pageContext.setAttribute("bcrList", bclist, PageContext.PAGE_SCOPE);
                }
            }

            if (initialize_beans == 1)
            {
                out.write("\r\n");
                // Copies request parameters onto the matching bean properties, only for a newly
                // created bean.
                JspRuntimeLibrary.introspect(pageContext.findAttribute("bcrList"), request);
                out.write("\r\n");
            }
            out.write("\r\n\r\n");

            ControlRuleListBean bl = bclist;
            // The owner must be set before activation so the rule list is populated for this
            // store's member id.
            bl.setOwnerId(aMemberId);
            DataBeanManager.activate(bl, request);
            // Holds rules of every type; the editable branch filters them by autype.
            ControlRuleDataBean bcrl[] = bl.getControlRules();

            out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
            out.print(UIUtil.getCSSFile(aLocale));
            out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/negotiations/auc_common.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
            // Emits the currency-format JavaScript objects that the included NumberFormat.js
            // script relies on.
            out.print(CurrencyFormatGenerator.getJSObjects());
            out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
            // Client script: savePanelData copies the hidden fields to the parent frame only when
            // editable, ChangeBidRule stores the chosen option and resubmits the form to the same
            // page so the server redraws the details, and retrievePanelData reselects the option
            // whose value matches the parent's saved "aubdrule".
            out.write("\r\n\r\n<SCRIPT>\r\nvar editable = parent.get(auctEditable); \r\n\r\nfunction initializeState()\r\n{\r\n     \r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar form=document.BidruleForm;\r\n     if( editable ==\"true\" ) {  \r\n \tparent.put(auctBdrule ,form.aubdrule.value);\r\n\tparent.put(auctType,form.autype.value);\r\n     } \t\r\n}\r\n\r\n\r\nfunction ChangeBidRule()\r\n{\r\n\tvar form=document.BidruleForm;\r\n\tform.aubdrule.value = form.BidRule.options[form.BidRule.selectedIndex].value;\r\n\tparent.put(auctBdrule ,form.aubdrule.value);\r\n\tparent.put(auctType,form.aubdrule.value);\r\n\tform.action = document.location;\r\n\tform.submit();\r\n}\r\n\r\nfunction validatePanelData()\r\n{  \r\n return true;\r\n}\r\n\r\nfunction retrievePanelData(){\r\n  var form = document.BidruleForm;\r\n  var temp = parent.get(\"aubdrule\",\"\");\r\n  if (temp != \"\") {\r\n\t  for (i=0;i<form.BidRule.length;i++) {\r\n \t\tif (form.BidRule.options[i].value == temp){\r\n\t\t\tform.BidRule.selectedIndex = i;\r\n\t\t\tform.aubdrule.value = temp;\r\n\t\t\tbreak;\r\n\t\t}\r\n\t  }\r\n  }\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
            out.print(nl.get("AuctBidRule"));
            out.write("</h1>\r\n\r\n");

            // "O" and "SB" each get a descriptive line; any other type gets none.
            if (autype.equals("O")) {
                out.write("\r\n\t\t");
                out.print(nl.get("openCryRuleDescMessage"));
                out.write("\r\n");
            } else if (autype.equals("SB")) {
                out.write("\r\n\t\t");
                out.print(nl.get("sealedBidRuleDescMessage"));
                out.write("\r\n");
            }

            // Hidden fields carry autype and editable back on resubmission; both are escaped
            // because they come straight from the request, while aubdrule starts empty and is
            // filled by script.
            out.write("\r\n\r\n<FORM NAME=\"BidruleForm\">\r\n<INPUT TYPE=HIDDEN NAME=\"aubdrule\" VALUE=\"\">\r\n<INPUT TYPE=HIDDEN NAME=\"autype\" VALUE=\"");
            out.print(escapeHtml(autype));
            out.write("\">\r\n<INPUT TYPE=HIDDEN NAME=\"editable\" VALUE=\"");
            out.print(escapeHtml(editable));
            out.write("\">\r\n\r\n <TABLE>\r\n");

            // Branch order matters: type "D" always shows the no-rule message, even when editable
            // is "true", because it is tested first.
            if (autype.equals("D")) {
                out.write("\r\n    <TR> \r\n \t<TD>\r\n \t  ");
                out.print(nl.get("NoRuleForDutch"));
                out.write("  \r\n   \t</TD>\r\n     </TR>\r\n");
            } else if ( (aubdrule.equals("0")) && (editable.equals("false")) ) {
                out.write("\r\n    <TR> \r\n \t<TD>\r\n \t  ");
                out.print(nl.get("msgNoBidRule"));
                out.write("  \r\n   \t</TD>\r\n     </TR>\r\n\r\n");
            } else if ( editable.equals("true") ) {
                out.write("\r\n       ");
                out.write("\r\n\r\n\t<TR>\r\n\t<TD>\r\n        <LABEL>\r\n\t");
                out.print(nl.get("BidRuleName"));
                out.write(" <BR>\t\r\n      \t<SELECT name=\"BidRule\" onChange=\"ChangeBidRule()\">\r\n");

                int i;
                SealedBidControlRuleDataBean bean = null;
                OpenCryBidControlRuleDataBean bidRule = null;
                // Only open-cry rules fill bcrnrl, so the price-range table below appears only for
                // a matching open-cry rule.
                NumericRangeDataBean[] bcrnrl = null;
                ControlRuleDataBean brl = null;
                // Stay null unless some rule's trimmed id equals aubdrule; with the default "0"
                // they stay null when no rule has that id, and no details are shown.
                String pbruleName = null, pbruleDesc = null, pminValue = null, pminQuant = null;

                // One pass both emits an option for each rule of the requested kind and captures
                // the selected rule's fields; a later rule with the same id would overwrite
                // earlier captures.
                for (i = 0; i < bcrl.length; i++) {
                    brl = bcrl[i];

                    if (autype.equals("O")) {
                        if (brl instanceof OpenCryBidControlRuleDataBean) {
                            bidRule = (OpenCryBidControlRuleDataBean) brl;

                            // Ids are trimmed before being printed and compared, so " 12 " in the
                            // data still matches aubdrule "12".
                            String brId = bidRule.getId().trim();
                            out.write("\r\n\t\t\t<OPTION VALUE=\"");
                            out.print(brId);
                            out.write("\"> ");
                            out.print(bidRule.getRuleName().trim());
                            out.write("\r\n");
                            if ( aubdrule != null && (brId.equals(aubdrule)) ) {
                                pbruleName = bidRule.getRuleName().trim();
                                pbruleDesc = bidRule.getRuleDesc().trim();
                                pminValue  = bidRule.getMinValue().trim();
                                pminQuant  = bidRule.getMinQuant().trim();
                                bcrnrl     = bidRule.getPriceRanges();
                            }
                        }
                    } else if (autype.equals("SB")) {
                        // Sealed-bid rules supply name, description and minimums only, with no
                        // price ranges.
                        if (brl instanceof SealedBidControlRuleDataBean) {
                            bean = (SealedBidControlRuleDataBean) brl;

                            String brid = bean.getId().trim();
                            out.write("\t\t\t\r\n\t\t\t<OPTION VALUE=\"");
                            out.print(brid);
                            out.write("\">");
                            out.print(bean.getRuleName().trim());
                            out.write("\r\n");
                            if ( aubdrule != null && (brid.equals(aubdrule)) ) {
                                pbruleName = bean.getRuleName().trim();
                                pbruleDesc = bean.getRuleDesc().trim();
                                pminValue  = bean.getMinValue().trim();
                                pminQuant  = bean.getMinQuant().trim();
                            }
                        }
                    }
                }
                // The "None" option is always last and always marked SELECTED, so the server-side
                // selection is None; retrievePanelData moves the selection on the client
                // afterwards.
                out.write("\r\n\t\t\t<OPTION VALUE=\"\" SELECTED>");
                out.print(nl.get("None"));
                out.write("\r\n\t\t\t</SELECT>\r\n\t</LABEL>\t\t\r\n\t</TD>\r\n\t</TR>\r\n");

                // Detail rows appear only when a matching rule was found and its trimmed name is
                // not empty.
                if ( (pbruleName != null) && !(pbruleName.equals("")) ) {
                    out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t\t           ");
                    out.print(nl.get("BidRuleRefNum"));
                    out.write(": <I>");
                    // aubdrule comes from the request, so it is escaped here; the description
                    // comes from the rule bean and is printed as stored.
                    out.print(escapeHtml(aubdrule));
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t           ");
                    out.print(nl.get("BidRuleDesc"));
                    out.write(": <I>");
                    out.print(pbruleDesc);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String pminValueFormatted = "";
                    // Only a positive minimum is shown as currency; "0" or "-5" leave the field
                    // blank, and "25.50" is formatted in the store's default currency for the
                    // request language.
                    if ( pminValue != null && pminValue.length() > 0 ) {
                        BigDecimal pMinValue1 = new BigDecimal(pminValue);
                        if (pMinValue1.doubleValue() > 0.0) {
                            FormattedMonetaryAmount pminValueF = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(pMinValue1, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));

                            pminValueFormatted = pminValueF.toString();
                        }
                    }
                    out.write("\r\n\r\n\t\t           ");
                    out.print(nl.get("MinValue"));
                    out.write(": <I>");
                    out.print(pminValueFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String pminQuantFormatted = "";
                    if ( pminQuant != null && pminQuant.length() > 0 ) {
                        // The quantity is parsed as a double and truncated toward zero: "3.7"
                        // shows as 3, while "0.5" truncates to 0 and is left blank.
                        Double pQuant = Double.valueOf(pminQuant);
                        Integer pqty = new Integer(pQuant.intValue());
                        if (pqty.intValue() > 0) {
                            // Uses the locale's grouping, so 1500 appears as "1,500" in an English
                            // locale.
                            pminQuantFormatted = NumberFormat.getNumberInstance(aLocale).format(pqty);
                        }
                    }
                    out.write("\r\n\r\n\t\t           ");
                    out.print(nl.get("MinQuantity"));
                    out.write(": <I>");
                    out.print(pminQuantFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n");
                }
                out.write("\r\n\r\n");

                // Price ranges exist only for a matched open-cry rule; an empty array prints the
                // header row with no data rows.
                if ( bcrnrl != null ) {
                    out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t<TABLE class=\"list\"  summary=\"");
                    out.print(nl.get("summaryText"));
                    out.write("\">\r\n\t<TR  class=\"list_roles\">\r\n\t<TD class=\"list_header\" id=\"t1\">");
                    out.print(nl.get("RangeFrom"));
                    out.write(" </TH>\r\n\t<TD class=\"list_header\" id=\"t2\">");
                    out.print(nl.get("RangeTo"));
                    out.write(" </TH>\r\n\t<TD class=\"list_header\" id=\"t3\">");
                    out.print(nl.get("Increment"));
                    out.write(" </TH>\r\n\t</TR>\r\n");
                    // Each range's lower limit, upper limit and increment go through toString and
                    // BigDecimal so all three print as store-currency amounts.
                    for (i = 0; i < bcrnrl.length; i++) {
                        String rangefrom = bcrnrl[i].getLowerLimit().toString();
                        String rangeto = bcrnrl[i].getUpperLimit().toString();
                        String increment = bcrnrl[i].getIncrement().toString();
                        out.write("\r\n\t\t<TR>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t1\">\r\n            ");
                        BigDecimal lowerbound = new BigDecimal(rangefrom);
                        FormattedMonetaryAmount FM = aCurrencyManager.getFormattedMonetaryAmount(
                            new MonetaryAmount(lowerbound, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                        out.write("\r\n\t\t\t");
                        out.print(FM.toString());
                        out.write(" \r\n\t\t</TD>\r\n\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t2\">\r\n            ");
                        BigDecimal upperbound = new BigDecimal(rangeto);
                        FM = aCurrencyManager.getFormattedMonetaryAmount(
                            new MonetaryAmount(upperbound, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                        out.write("\r\n\t\t\t");
                        out.print(FM.toString());
                        out.write(" \r\n\t\t</TD>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t3\">\r\n            ");
                        BigDecimal increm = new BigDecimal(increment);
                        FM = aCurrencyManager.getFormattedMonetaryAmount(
                            new MonetaryAmount(increm, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                        out.write("\r\n\t\t\t");
                        out.print(FM.toString());
                        out.write(" \r\n\t\t</TD>\r\n\t\t</TR>\r\n");
                    } /* for */
                    out.write("\r\n\t</TABLE>\r\n\t</TD>\r\n\t</TR>\r\n");
                } /* if bcrnrl */
                out.write("\r\n");
                out.write("\r\n\r\n");
            } else {
                out.write("   \r\n       ");
                out.write("\r\n\r\n");

                // Look up the open cry rule bean in page scope, creating it on first use
                OpenCryBidControlRuleDataBean ocb = null;
                // Same create-once page-scope pattern as for "bcrList", here under the name "ocb".
                int initialize_beans0 = 0;
                synchronized (pageContext)
                {
                    ocb = (OpenCryBidControlRuleDataBean) pageContext.getAttribute("ocb", PageContext.PAGE_SCOPE);

                    if (ocb == null)
                    {
                        initialize_beans0 = 1;
                        try
                        {
                            ocb = (OpenCryBidControlRuleDataBean)
                                Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean");
                        }
                        catch (ClassNotFoundException exc)
                        {
                            throw new InstantiationException(exc.getMessage());
                        }
                        catch (Exception exc)
                        {
                            throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.OpenCryBidControlRuleDataBean", exc);
                        }
                        pageContext.setAttribute("ocb", ocb, PageContext.PAGE_SCOPE);
                    }
                }

                if (initialize_beans0 == 1)
                {
                    out.write("\r\n");
                    // Request parameters are copied first, then the id is forced to aubdrule, so
                    // the normalized value wins over any raw "id" parameter.
                    JspRuntimeLibrary.introspect(pageContext.findAttribute("ocb"), request);
                    out.write("\r\n");
                    // The id must be set before activation so the bean loads the selected rule.
                    JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("ocb"), "id", aubdrule);
                    out.write("\r\n");
                }
                out.write("\r\n\r\n");

                // Look up the sealed bid rule bean in page scope, creating it on first use
                SealedBidControlRuleDataBean sbb = null;
                int initialize_beans1 = 0;
                synchronized (pageContext)
                {
                    // Same pattern under the name "sbb", with the id also set to aubdrule.
                    sbb = (SealedBidControlRuleDataBean) pageContext.getAttribute("sbb", PageContext.PAGE_SCOPE);

                    if (sbb == null)
                    {
                        initialize_beans1 = 1;
                        try
                        {
                            sbb = (SealedBidControlRuleDataBean)
                                Beans.instantiate(this.getClass().getClassLoader(), "com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean");
                        }
                        catch (ClassNotFoundException exc)
                        {
                            throw new InstantiationException(exc.getMessage());
                        }
                        catch (Exception exc)
                        {
                            throw new ServletException(" Cannot create bean of class com.ibm.commerce.negotiation.beans.SealedBidControlRuleDataBean", exc);
                        }
                        pageContext.setAttribute("sbb", sbb, PageContext.PAGE_SCOPE);
                    }
                }

                if (initialize_beans1 == 1)
                {
                    out.write("\r\n");
                    JspRuntimeLibrary.introspect(pageContext.findAttribute("sbb"), request);
                    out.write("\r\n");
                    JspRuntimeLibrary.handleSetProperty(pageContext.findAttribute("sbb"), "id", aubdrule);
                    out.write("\r\n");
                }
                out.write("\r\n\r\n");
                out.write("\r\n");

                // An autype other than "O" or "SB" prints no detail rows here, only the closing
                // table.
                if (autype.equals("O")) {
                    // Activation fills the open-cry bean from its id; getPriceRanges is read
                    // afterwards, so the range table reflects the loaded rule.
                    DataBeanManager.activate(ocb, request);
                    NumericRangeDataBean[] lnrl = ocb.getPriceRanges();
                    out.write("\r\n\r\n\t<TR>\r\n\t<TD>\r\n  \t                 ");
                    out.print(nl.get("BidRuleName"));
                    out.write(": <I>");
                    // Name and description are printed untrimmed, unlike the editable branch,
                    // which trims them.
                    out.print(ocb.getRuleName());
                    out.write("</I><BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t         ");
                    out.print(nl.get("BidRuleRefNum"));
                    out.write(": <I>");
                    out.print(escapeHtml(aubdrule));
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\r\n\t\t         ");
                    out.print(nl.get("BidRuleDesc"));
                    out.write(": <I>");
                    out.print(ocb.getRuleDesc());
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String minVal = ocb.getMinValue();
                    String minValFormatted = "";
                    // Same rule as the editable branch: only a value above zero is shown as a
                    // currency amount.
                    if ( minVal != null && minVal.length() > 0 ) {
                        BigDecimal pMinValue1 = new BigDecimal(minVal);
                        if (pMinValue1.doubleValue() > 0.0) {
                            FormattedMonetaryAmount pminValueF = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(pMinValue1, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));

                            minValFormatted = pminValueF.toString();
                        }
                    }
                    out.write("\r\n\r\n\t\t         ");
                    out.print(nl.get("MinValue"));
                    out.write(": <I>");
                    out.print(minValFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String minQuantFormatted = "";
                    String minQuant = ocb.getMinQuant();
                    // Truncated to an int before formatting, so fractional minimums lose their
                    // fraction and values below 1 leave the field blank.
                    if ( minQuant != null && minQuant.length() > 0) {
                        Double minQuant_Dbl = Double.valueOf(minQuant);
                        Integer minQuant_Int = new Integer(minQuant_Dbl.intValue());
                        if (minQuant_Int.intValue() > 0) {
                            minQuantFormatted = NumberFormat.getNumberInstance(aLocale).format(minQuant_Int);
                        }
                    }
                    out.write("\r\n\t\r\n\t\t         ");
                    out.print(nl.get("MinQuantity"));
                    out.write(": <I>");
                    out.print(minQuantFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n");

                    // The range table is drawn only when the activated rule returns a non-null
                    // range array.
                    if ( lnrl != null ) {
                        out.write("\r\n\t    <TR>\r\n\t\t<TD>\r\n\t         <TABLE class=\"list\"  summary=\"");
                        out.print(nl.get("summaryText"));
                        out.write("\">\r\n\t         <TR  class=\"list_roles\">\r\n\t         <TD class=\"list_header\" id=\"t1\">");
                        out.print(nl.get("RangeFrom"));
                        out.write(" </TH>\r\n\t         <TD class=\"list_header\" id=\"t2\">");
                        out.print(nl.get("RangeTo"));
                        out.write(" </TH>\r\n\t         <TD class=\"list_header\" id=\"t3\">");
                        out.print(nl.get("Increment"));
                        out.write(" </TH>\r\n\r\n\t    </TR>\r\n");
                        // Each row formats its lower limit, upper limit and increment in the store
                        // currency and request language, in the same way as the editable branch.
                        for (int i = 0; i < lnrl.length; i++) {
                            String rangefrom = lnrl[i].getLowerLimit().toString();
                            String rangeto = lnrl[i].getUpperLimit().toString();
                            String increment = lnrl[i].getIncrement().toString();
                            out.write("\r\n\t\t<TR>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t1\">\r\n            ");
                            BigDecimal lowerbound = new BigDecimal(rangefrom);
                            FormattedMonetaryAmount FM = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(lowerbound, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                            out.write("\r\n\t\t\t");
                            out.print(FM.toString());
                            out.write(" \r\n\t\t</TD>\r\n\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t2\">\r\n            ");
                            BigDecimal upperbound = new BigDecimal(rangeto);
                            FM = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(upperbound, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                            out.write("\r\n\t\t\t");
                            out.print(FM.toString());
                            out.write(" \r\n\t\t</TD>\r\n\t\t<TD CLASS=\"list_info1\" headers=\"t3\">\r\n            ");
                            BigDecimal increm = new BigDecimal(increment);
                            FM = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(increm, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));
                            out.write("\r\n\t\t\t");
                            out.print(FM.toString());
                            out.write(" \r\n\t\t</TD>\r\n\t\t</TR>\r\n");
                        }
                        out.write("\r\n\r\n\t\t</TABLE>\r\n\t      </TD>\r\n\t    </TR>\r\n");
                    }
                    out.write("\r\n\r\n");
                } else if ( autype.equals("SB")) {
                    // The sealed-bid bean is activated by the id set above; its details mirror the
                    // open-cry rows but have no price-range table.
                    DataBeanManager.activate(sbb, request);
                    out.write("\r\n\t<TR>\r\n\t<TD>\r\n  \t                 ");
                    out.print(nl.get("BidRuleName"));
                    out.write(": <I>");
                    out.print(sbb.getRuleName());
                    out.write("</I><BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t         ");
                    out.print(nl.get("BidRuleRefNum"));
                    out.write(": <I>");
                    out.print(escapeHtml(aubdrule));
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t         ");
                    out.print(nl.get("BidRuleDesc"));
                    out.write(": <I>");
                    out.print(sbb.getRuleDesc());
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String minVal = sbb.getMinValue();
                    String minValFormatted = "";
                    // A positive minimum value is shown in store currency; zero, negative or
                    // missing values print blank.
                    if ( minVal != null && minVal.length() > 0 ) {
                        BigDecimal pMinValue1 = new BigDecimal(minVal);
                        if (pMinValue1.doubleValue() > 0.0) {
                            FormattedMonetaryAmount pminValueF = aCurrencyManager.getFormattedMonetaryAmount(
                                new MonetaryAmount(pMinValue1, aCurrencyId), aStoreBean, Integer.valueOf(aLanguageId));

                            minValFormatted = pminValueF.toString();
                        }
                    }
                    out.write("\r\n\r\n\t\t         ");
                    out.print(nl.get("MinValue"));
                    out.write(": <I>");
                    out.print(minValFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n");

                    String minQuantFormatted = "";
                    String minQuant = sbb.getMinQuant();
                    // The quantity is truncated toward zero and shown with locale grouping only
                    // when the result is above 0.
                    if ( minQuant != null && minQuant.length() > 0) {
                        Double minQuant_Dbl = Double.valueOf(minQuant);
                        Integer minQuant_Int = new Integer(minQuant_Dbl.intValue());
                        if (minQuant_Int.intValue() > 0) {
                            minQuantFormatted = NumberFormat.getNumberInstance(aLocale).format(minQuant_Int);
                        }
                    }
                    out.write("\r\n\t\r\n\t\t         ");
                    out.print(nl.get("MinQuantity"));
                    out.write(": <I>");
                    out.print(minQuantFormatted);
                    out.write("</I> <BR>\t\r\n\t</TD>\r\n\t</TR>\r\n\r\n\r\n");
                } /* autype.equals(O) */
                out.write("\r\n");
                out.write("\r\n\r\n");
            }

            // The closing script runs retrievePanelData only when editable is "true", restoring
            // the parent frame's saved choice in the drop-down.
            out.write("   \r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n   if ( \"");
            out.print(escapeHtml(editable));
            out.write("\" == \"true\")\r\n      retrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable t) {
            // Discards buffered partial output so the error page does not follow half-rendered
            // markup; skipped when output is unbuffered.
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                // Hands any failure, including bean creation and number parsing errors, to the
                // container's page error handling.
                pageContext.handlePageException(t);
            }
        } finally {
            // Releases any tag handlers left on the stack, then returns the page context to the
            // factory, which also drops the page-scope beans.
            while (!_jspx_iBTagGB.empty()) {
                _jspx_iBTagGB.pop().release();
            }
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
