/*
 * Renders a localized HTML panel where a user enters an auction's start and end day and time and,
 * unless the `autype` request parameter is "D", a day/hour/minute duration with an AND/OR choice.
 * The locale comes from the request's CommandContext, or en_US if there is none, and selects both
 * the `negotiations.negotiationsNLS` string table and the stylesheet. The emitted JavaScript
 * shares state with the parent frame through `parent.get` and `parent.put`. `retrievePanelData`
 * refills the form from that store when the page is written, `savePanelData` writes it back and
 * derives `auruletype`, and `initializeState` runs on load to show any error the parent reports.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.JspException;

public class _auc_5F_n_5F_aucstyle_5F_duration extends HttpJspBase {

    static final String fHeader = "";

    public _auc_5F_n_5F_aucstyle_5F_duration( ) {
    }

    /**
     * Static flag read before and again inside the lock at 47-51, so requests that find it set
     * skip the synchronized block entirely.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    /**
     * Handles each request by writing the whole page in one pass. Any Throwable is passed to the
     * page context's error handling, and the finally block always returns the page context to the
     * factory.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
	    // Stack of tag handlers that the finally block pops and releases, so any tag pushed here
	    // is released even when the page fails.
	    Stack tagstack = new Stack();


        try {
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
            // Arguments are: no error page URL, no session for this page, an 8192-byte output
            // buffer, and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n<!-- ========================================================================\r\n Licensed Materials - Property of IBM\r\n\r\n 5724-A18\r\n\r\n (c) Copyright IBM Corp. 2000, 2002\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n===========================================================================-->\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");

            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
 // These three headers, with Expires set to 0 (the epoch), make the browser treat the page as
 // already expired so it fetches it again rather than showing a cached form.
 response.setHeader("Pragma", "No-cache");
            out.write("\r\n");
 response.setDateHeader ("Expires", 0);
            out.write("\r\n");
 response.setHeader ("Cache-Control","no-cache");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n");


	// Decides only the server-side choice at 157 between visible and hidden duration fields; the
	// emitted JavaScript instead reads `autype` from the parent frame's store.
	String autype = request.getParameter("autype");
	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
	Locale jLocale = null;

	// Falls back to en_US both when no CommandContext is in the request and when it yields no
	// locale.
	if (commandContext != null) {
		jLocale = commandContext.getLocale();
	}

	if (jLocale == null) {
		jLocale = new Locale("en", "US");
	}

    // Every label and message written below is looked up in this table by key.
    Hashtable rb = (Hashtable) ResourceDirectory.lookup("negotiations.negotiationsNLS", jLocale);

            out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
out.print ( CurrencyFormatGenerator.getJSObjects() );
            out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
            // Each message is passed through `UIUtil.toJavaScript` before being placed inside a
            // single-quoted JavaScript literal. Several variable names differ from their keys; for
            // example, `msgNonNegative` holds `msgNegativeNumber` and `msgTimeStampCompareFailed`
            // holds `msgSameStartEndTime`.
            out.write("\r\n\r\n<SCRIPT>\r\n\r\n// The following values will be accessed from the External Javascript function\r\n// validateAllPanels()\r\nvar msgInvalidInteger \t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgInvalidInteger")) );
            out.write("';\r\nvar msgInvalidTime \t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgInvalidTime")) );
            out.write("';\r\nvar msgNonNegative \t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgNegativeNumber")) );
            out.write("';\r\nvar msgInvalidHour \t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgInvalidHour")) );
            out.write("';\r\nvar msgInvalidMinute \t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgInvalidMinute")) );
            out.write("';\r\nvar msgDayCompareFailed = '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgStartDayEndDayCompare")) );
            out.write("';\r\nvar msgTimeCompareFailed= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgTimeCompare")) );
            out.write("';\r\nvar msgTimeStampCompareFailed= '");
out.print(  UIUtil.toJavaScript((String)rb.get("msgSameStartEndTime")) );
            // The `ds_` values are field labels that `initializeState` puts in front of an error
            // message, as in "label : message".
            out.write("';\r\n\r\nvar ds_auctiontype\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("auctionType")) );
            out.write("';\r\nvar ds_austday\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleStartDay")) );
            out.write("';\r\nvar ds_auendday\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleEndDay")) );
            out.write("';\r\nvar ds_austtim\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleStartTime")) );
            out.write("';\r\nvar ds_auendtim\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleEndTime")) );
            out.write("';\r\nvar ds_audaydur\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleDayDur")) );
            out.write("';\r\nvar ds_auhourdur\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleHourDur")) );
            out.write("';\r\nvar ds_aumindur\t\t= '");
out.print(  UIUtil.toJavaScript((String)rb.get("StyleMinDur")) );
            // `initializeState` matches the parent's error code against fixed strings and shows at
            // most one alert. An unknown or empty code shows nothing. It marks the content frame
            // loaded in every case. `savePanelData` begins here and copies duration fields and the
            // checked ANDOR radio only when the type is not "D".
            out.write("';\r\n\r\nfunction initializeState()\r\n{\r\n   var code = parent.getErrorParams();\r\n   if (code == \"startdayError\")\r\n        alertDialog(ds_austday + \" : \" + msgInvalidInteger);\r\n   else if (code == \"startdayNegative\")\r\n        alertDialog(ds_austday + \" : \" + msgNonNegative);\r\n   else if (code == \"enddayError\")\r\n        alertDialog(ds_auendday + \" : \" + msgInvalidInteger);\r\n   else if (code == \"enddayNegative\")\r\n        alertDialog(ds_auendday + \" : \" + msgNonNegative);\r\n   else if (code == \"starttimeError\")\r\n        alertDialog(ds_austtim + \" : \" + msgInvalidTime);\r\n   else if (code == \"endtimeError\")\r\n        alertDialog(ds_auendtim + \" : \" + msgInvalidTime);\r\n   else if (code == \"hourdurError\")\r\n        alertDialog(ds_auhourdur + \" : \" + msgInvalidHour);\r\n   else if (code == \"minutedurError\")\r\n        alertDialog(ds_aumindur + \" : \" + msgInvalidMinute);\r\n   else if (code == \"daydurError\")\r\n        alertDialog(ds_audaydur + \" : \" + msgInvalidInteger);\r\n   else if (code == \"daydurNegative\")\r\n        alertDialog(ds_audaydur + \" : \" + msgNonNegative);\r\n   else if (code == \"daycompareError\")\r\n        alertDialog(msgDayCompareFailed);\r\n   else if (code == \"timecompareError\")\r\n        alertDialog(msgTimeCompareFailed);\r\n   else if (code == \"timestampcompareError\")\r\n        alertDialog(msgTimeStampCompareFailed);\r\n\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData()\r\n{\r\n\tvar form=document.auctionStyleForm;\r\n\r\n\tif (parent.get(\"autype\") != \"");
out.print( "D" );
            // Start and end fields are saved for every auction type, because the form always
            // contains them.
            out.write("\") \r\n\t{\r\n\t\tfor (i=0;i<form.ANDOR.length;i++) {\r\n\t\t\tif (form.ANDOR[i].checked){\r\n\t\t\t\tparent.put(\"ANDOR\",form.ANDOR[i].value);\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.put(\"audaydur_ds\",form.audaydur.value);\r\n\t\tparent.put(\"auhourdur_ds\",form.auhourdur.value);\r\n\t\tparent.put(\"aumindur_ds\",form.aumindur.value);\r\n\t}\r\n\tparent.put(\"austday_ds\",form.austday.value);\r\n\tparent.put(\"austtim_ds\",form.austtim.value);\r\n\tparent.put(\"auendday_ds\",form.auendday.value);\r\n\tparent.put(\"auendtim_ds\",form.auendtim.value);\r\n\r\n\tif (parent.get(\"autype\") == \"");
out.print( "D" );
            // Rule type: "D" gives 1. Otherwise AND gives 4, and under OR the result depends on
            // tmflag (end day or end time set) and durflag (any duration part set). For example,
            // OR with only hours "2" gives tmflag 0 and durflag 1, so 2. OR with end day "5" and
            // minutes "30" gives 3. OR with only an end day gives 1.
            out.write("\")\r\n\t\tparent.put(\"auruletype\",\"1\");\r\n\telse {\r\n\t\tvar tmflag = 0;\r\n\t\tvar durflag = 0;\r\n\t\tif ( \t!isInputStringEmpty(parent.get(\"auendtim_ds\",\"\")) || \t\t     \t\t\t!isInputStringEmpty(parent.get(\"auendday_ds\",\"\")))\r\n\t\t\ttmflag = 1;\r\n\r\n\t\tif (\t!isInputStringEmpty(parent.get(\"audaydur_ds\",\"\"))  || \r\n\t\t\t!isInputStringEmpty(parent.get(\"auhourdur_ds\",\"\")) || \r\n\t\t\t!isInputStringEmpty(parent.get(\"aumindur_ds\",\"\"))  )\r\n\t\t\tdurflag = 1;\r\n\r\n\t\tif (parent.get(\"ANDOR\") == \"AND\")\r\n\t\t\tparent.put(\"auruletype\",\"4\");\t\r\n\t\telse {\t\r\n\t\t\tif (tmflag == 0 && durflag == 1)\r\n\t\t\t\tparent.put(\"auruletype\",\"2\");\r\n\t\t\telse if (tmflag == 1 && durflag == 1)\r\n\t\t\t\tparent.put(\"auruletype\",\"3\");\r\n\t\t\telse\r\n\t\t\t\tparent.put(\"auruletype\",\"1\");\r\n\t\t}\t\r\n\t}\r\n}\r\n\r\nfunction retrievePanelData(){\r\n  var form = document.auctionStyleForm;\r\n\r\n  // Fill in the rest of the fields for a non-dutch auction type\r\n  if (parent.get(\"autype\") != \"");
out.print( "D" );
            // Restores saved values into the form. With no saved ANDOR the default "OR" is used,
            // so the Or radio is clicked even though the markup checks And initially. The loop
            // stops at the first radio whose value matches.
            out.write("\") \r\n  {\r\n\t  form.audaydur.value = parent.get(\"audaydur_ds\",\"\");\r\n\t  form.auhourdur.value = parent.get(\"auhourdur_ds\",\"\");\r\n\t  form.aumindur.value = parent.get(\"aumindur_ds\",\"\");\r\n\t  var selectedANDORoption = parent.get(\"ANDOR\",\"OR\");\r\n\t  for (i=0;i<form.ANDOR.length;i++) {\r\n\t\tif (form.ANDOR[i].value == selectedANDORoption){\r\n\t\t\tform.ANDOR[i].click();\r\n\t\t\tbreak;\r\n\t\t}\r\n\t  }\r\n  }\r\n\r\n  form.austday.value = parent.get(\"austday_ds\",\"\");\r\n  form.austtim.value = parent.get(\"austtim_ds\",\"\");\r\n  form.auendday.value = parent.get(\"auendday_ds\",\"\");\r\n  form.auendtim.value = parent.get(\"auendtim_ds\",\"\");\r\n}\r\n\r\n</SCRIPT>\r\n<link rel=stylesheet href=\"");
// Stylesheet path is chosen by the same locale as the strings.
out.print( UIUtil.getCSSFile(jLocale) );
            out.write("\" type=\"text/css\">\r\n</HEAD>\r\n\r\n\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
// Unlike the script values, these labels are written into the HTML as the table holds them.
out.print(  rb.get("AStyleDuration") );
            out.write("</h1>\r\n\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n <TABLE>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<Label for=\"startday\">\r\n\t\t\t\t");
out.print(  rb.get("StyleStartsDatePrefix") );
            out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t          <TD width=100%>\r\n\t\t\t\t<Label for=\"startday\">\r\n\t\t\t\t   &nbsp;&nbsp;");
out.print(  rb.get("StyleStartsDateSuffix") );
            out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t          </TD>\r\n\t\t </TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"austday\" id=\"startday\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t <TR>\t  \r\n\t\t\t  <TD>\r\n\t\t\t\t<Label for=\"starttime\">\r\n\t\t\t\t&nbsp;&nbsp;");
out.print( rb.get("StyleStartsTimePrefix") );
            // The time inputs allow at most 5 characters, enough for an "hh:mm" entry. The day
            // inputs have no maxlength.
            out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t  </TD>\r\n\t\t </TR>\r\n\t\t <TR>\t\t\t\r\n\t\t\t<TD>\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"austtim\" maxlength=\"5\" id=\"starttime\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<Label for=\"endday\">\r\n\t\t\t\t");
out.print( rb.get("StyleEndsDatePrefix") );
            out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD width=100%>\r\n\t\t\t\t<Label for=\"endday\">\r\n\t\t\t\t   &nbsp;&nbsp;");
out.print(  rb.get("StyleEndsDateSuffix") );
            out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\t\r\n\t\t<TR>\t\t\t\r\n\t\t\t<TD> \r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"auendday\" id=\"endday\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<Label for=\"endtime\">\r\n\t\t\t\t&nbsp;&nbsp;");
out.print( rb.get("StyleEndsTimePrefix") );
            out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\t\t\t\r\n\t\t\t<TD>\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"auendtim\" maxlength=\"5\" id=\"endtime\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\r\n");
 // "D" is the Dutch auction type, which has no duration fields
 if (!autype.equals("D") ) { 
            // And starts checked here, but `retrievePanelData` runs after the form is written and
            // may switch the choice to the saved value or to Or.
            out.write("\r\n\t<TR>\r\n\t<TD WIDTH=400 ALIGN=CENTER>\r\n\t\t<Label for=\"And\">\r\n      \t<INPUT TYPE=\"radio\" NAME=\"ANDOR\" VALUE=\"AND\" id=\"And\" CHECKED>");
out.print(  rb.get("And") );
            out.write("\r\n\t\t</Label>\r\n\t\t<Label for=\"Or\">\r\n      \t<INPUT TYPE=\"radio\" NAME=\"ANDOR\" VALUE=\"OR\" id=\"Or\">");
out.print(  rb.get("Or") );
            out.write("\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\r\n\t\t<Label>\r\n\t\t");
out.print(  rb.get("StyleDurationPrefix") );
            out.write(" \t\r\n      \t<INPUT size=\"5\" type=\"input\" name=\"audaydur\"> ");
out.print(  rb.get("days") );
            // Hour and minute inputs allow two characters each; checking the values is left to the
            // parent's validation, which reports `hourdurError` or `minutedurError`.
            out.write("\r\n\t\t</Label>\r\n\t\t<Label>\r\n      \t<INPUT size=\"2\" type=\"input\" name=\"auhourdur\" maxlength=\"2\"> ");
out.print(  rb.get("hours") );
            out.write("\r\n\t\t</Label>\r\n\t\t<Label>\r\n      \t<INPUT size=\"2\" type=\"input\" name=\"aumindur\" maxlength=\"2\"> ");
out.print(  rb.get("minutes") );
            out.write("\r\n\t\t");
out.print(  rb.get("StyleDurationSuffix") );
            out.write("\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n");
 } else { 
            // Empty hidden fields with the same names as the duration inputs, so the form still
            // contains `audaydur`, `auhourdur` and `aumindur` when they are not shown.
            out.write("\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"audaydur\" VALUE=\"\">\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"auhourdur\" VALUE=\"\">\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"aumindur\" VALUE=\"\">\r\n");
 } 
            out.write("\r\n\t<TR>\r\n\t<TD>\r\n\t\t<BR><BR>\r\n\t\t");
out.print(  rb.get("TimeFormat") );
            // The inline call runs `retrievePanelData` as soon as the form above exists, before
            // the load event runs `initializeState`.
            out.write(" \t\r\n\t</TD>\r\n\t</TR>\r\n\r\n</TABLE>\r\n\r\n</FORM>\r\n\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");
        } catch (Throwable t) {
            // Discards buffered, unflushed page output so the error handling does not start after
            // a half-written panel.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases leftover tag handlers in last-in, first-out order, whether the page
            // finished or failed.
            while (!tagstack.empty()) {
                javax.servlet.jsp.tagext.Tag tag = (javax.servlet.jsp.tagext.Tag) tagstack.pop();
                tag.release();
            }
            // Guarded because the factory is still null if the failure happened before
            // `getDefaultFactory` returned.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
