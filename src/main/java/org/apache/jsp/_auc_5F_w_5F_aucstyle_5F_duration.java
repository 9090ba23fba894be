/*
 * Renders the HTML panel where an auction's start and end days and times are entered, plus a
 * duration and an AND/OR choice for auctions whose type is not "D". The server side picks a locale
 * and language id from the request's CommandContext and loads a localized message table. It writes
 * those messages into JavaScript strings and labels, and chooses which inputs to emit from the
 * autype request parameter. The emitted script reads and writes the panel's values through the
 * parent frame's get/put store. retrievePanelData fills the form on load, validatePanelData checks
 * and normalizes the fields, and savePanelData saves the raw text and derives auruletype.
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
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _auc_5F_w_5F_aucstyle_5F_duration extends HttpJspBase {

	static final String fHeader = "";
	/**
	 * Shared by every request to this servlet instance; it makes _jspx_init run once.
	 */
	private static boolean _jspx_inited = false;

	public final void _jspx_init() 
		throws JspException
	{
	}

	public void _jspService (HttpServletRequest request, HttpServletResponse response) 
			throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		JspWriter out = null;
		PageContext pageContext = null;
		Stack TagHandlerStack = new Stack();
		
		try {
			// The flag is checked again inside the lock so that two requests arriving together do
			// not both run _jspx_init.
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
			// The arguments request no session, an 8192-byte output buffer and auto-flush; the
			// empty string is the error page URL.
			pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			out = pageContext.getOut();

			out.write("<!-- ========================================================================\r\n===========================================================================-->\r\n");
			out.write("\r\n\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n");
			// Replaces the ISO-8859-1 type set above. This still takes effect because the text
			// written so far sits in the 8192-byte buffer, so the response is not yet committed.
			response.setContentType("text/html;charset=UTF-8");
			out.write("\r\n\r\n");
			response.setHeader("Pragma","No-cache");
			out.write("\r\n");
			// An Expires value of 0 is the epoch date, so together with the two no-cache headers
			// the browser treats the panel as already stale and reloads it.
			response.setDateHeader ("Expires", 0L);
			out.write("\r\n");
			response.setHeader ("Cache-Control", "no-cache");
			out.write("\r\n\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n");

			// A missing parameter gives null. "D".equals(null) is false, so such a request gets
			// the non-"D" layout with duration fields.
			String strAuType=request.getParameter("autype");

			CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");

			// "-1" is what the script's number functions receive when no CommandContext is
			// present; otherwise they receive the context's language id.
			String strLanguageId = "-1";
			Locale jLocale = null;
	
			if (cmdContext != null)
			{
				strLanguageId = cmdContext.getLanguageId().toString();
				jLocale = cmdContext.getLocale();
			}
	
			// The locale falls back to en_US when there is no context or it has no locale, so the
			// message lookup and CSS choice below always get a locale.
			if(jLocale == null){
				jLocale = new Locale("en", "US");
			}
			// Every label and message printed later is read from this table by key.
			Hashtable nls_Hashtable = (Hashtable)ResourceDirectory.lookup("negotiations.negotiationsNLS",jLocale);

			out.write("\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
			out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//*--------------------------------------------------------------------->\r\n\r\n");
			out.write("\r\n");
			// The currency format objects are printed in this inline script before NumberFormat.js
			// is loaded, and the comment written here says Util.js must also be included; the
			// validation code relies on these helpers.
			out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
{out.print(CurrencyFormatGenerator.getJSObjects());
}
			out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
			// Each message is passed through UIUtil.toJavaScript before being placed inside a
			// single-quoted JavaScript string.
			out.write("\r\n\r\n\r\n<SCRIPT>\r\n\r\nvar msgInvalidInteger\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgInvalidInteger")));
}
			out.write("';\r\nvar msgNegativeNumber\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgNegativeNumber")));
}
			out.write("';\r\nvar msgInvalidTime\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgInvalidTime")));
}
			out.write("';\r\nvar msgInvalidHour\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgInvalidHour")));
}
			out.write("';\r\nvar msgInvalidMinute\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgInvalidMinute")));
}
			// The script variable names differ from the table keys; here msgDayCompareFailed takes
			// the value of msgStartDayEndDayCompare, and the next two lines map msgTimeCompare and
			// msgSameStartEndTime the same way.
			out.write("';\r\nvar msgDayCompareFailed\t\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgStartDayEndDayCompare")));
}
			out.write("';\r\nvar msgTimeCompareFailed\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgTimeCompare")));
}
			out.write("';\r\nvar msgTimeStampCompareFailed\t= '");
{out.print(UIUtil.toJavaScript((String)nls_Hashtable.get("msgSameStartEndTime")));
}
			// initializeState tells the parent frame the content has loaded. savePanelData stores
			// the form's raw text under keys ending in _ds, which retrievePanelData later reads
			// back. The duration fields and ANDOR are stored only when the parent's autype is not
			// "D".
			out.write("';\r\n\r\n\r\nfunction initializeState(){\r\n   parent.setContentFrameLoaded(true);\r\n}\r\n\r\nfunction savePanelData(){\r\n\tvar form=document.auctionStyleForm;\r\n\tif (parent.get(\"autype\") != \"");
{out.print("D");
}
			out.write("\") {\r\n\t\tfor (i=0;i<form.ANDOR.length;i++) {\r\n\t\t\tif (form.ANDOR[i].checked){\r\n\t\t\t\tparent.put(\"ANDOR\",form.ANDOR[i].value);\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t\tparent.put(\"audaydur_ds\",form.audaydur.value);\r\n\t\tparent.put(\"auhourdur_ds\",form.auhourdur.value);\r\n\t\tparent.put(\"aumindur_ds\",form.aumindur.value);\r\n\t}\r\n\r\n\tparent.put(\"austday_ds\",form.austday.value);\r\n\tparent.put(\"austtim_ds\",form.austtim.value);\r\n\tparent.put(\"auendday_ds\",form.auendday.value);\r\n\tparent.put(\"auendtim_ds\",form.auendtim.value);\r\n\r\n\tif (parent.get(\"autype\") == \"");
{out.print("D");
}
			// auruletype is "1" for type "D", and "4" whenever AND is chosen. Otherwise it depends
			// on whether any end value (tmflag) and any duration value (durflag) is present. For
			// example, with OR, no end day or time and a duration of 2 days, tmflag is 0 and
			// durflag is 1, giving "2". With both present it is "3", and with no duration it is
			// "1".
			out.write("\")\r\n\t\tparent.put(\"auruletype\",\"1\");\r\n\telse {\r\n\t\tvar tmflag = 0;\r\n\t\tvar durflag = 0;\r\n\t\tif ( \t!isInputStringEmpty(parent.get(\"auendtim_ds\",\"\")) || \t\t     \t\t\t!isInputStringEmpty(parent.get(\"auendday_ds\",\"\")))\r\n\t\t\ttmflag = 1;\r\n\r\n\t\tif (\t!isInputStringEmpty(parent.get(\"audaydur_ds\",\"\"))  || \r\n\t\t\t!isInputStringEmpty(parent.get(\"auhourdur_ds\",\"\")) || \r\n\t\t\t!isInputStringEmpty(parent.get(\"aumindur_ds\",\"\"))  )\r\n\t\t\tdurflag = 1;\r\n\r\n\t\tif (parent.get(\"ANDOR\") == \"AND\")\r\n\t\t\tparent.put(\"auruletype\",\"4\");\t\r\n\t\telse {\t\r\n\t\t\tif (tmflag == 0 && durflag == 1)\r\n\t\t\t\tparent.put(\"auruletype\",\"2\");\r\n\t\t\telse if (tmflag == 1 && durflag == 1)\r\n\t\t\t\tparent.put(\"auruletype\",\"3\");\r\n\t\t\telse\r\n\t\t\t\tparent.put(\"auruletype\",\"1\");\r\n\t\t}\t\r\n\t}\r\n}\r\n\r\nfunction validatePanelData(){  \r\n\tvar form=document.auctionStyleForm;\r\n\tvar tempvalue = form.austday.value;\r\n\tif (!isInputStringEmpty(tempvalue.toString())) {\r\n\t\tif (!isValidInteger(tempvalue,\"");
{out.print(strLanguageId);
}
			// validatePanelData checks the fields in order and stops at the first bad one, calling
			// reprompt with a message and returning false. Days are parsed with strToNumber using
			// the language id and must not be negative. An empty field is stored as "".
			out.write("\")){\r\n\t\t\treprompt(form.austday,msgInvalidInteger)\r\n\t\t\treturn false  \r\n\t\t}\r\n\t\tvar p_stday = strToNumber(tempvalue, \"");
{out.print(strLanguageId);
}
			// A valid start time gets seconds appended before it is stored, for example "09:30"
			// becomes "09:30:00"; the end time below is handled the same way.
			out.write("\")\r\n\t\tif (parseInt(p_stday) < 0) {\r\n\t\t\treprompt(form.austday,msgNegativeNumber)\r\n\t\t\treturn false\r\n\t\t}\r\n\t\tparent.put(\"austday\",p_stday); \r\n\t} else \r\n\t\tparent.put(\"austday\",\"\");\r\n\r\n \ttempvalue = form.austtim.value;\r\n\tvar temp = null;\r\n\tvar input_time = null;\r\n \tif (!isInputStringEmpty(tempvalue)) {\r\n\t\tinput_time = tempvalue;\r\n\t\ttemp = validTime(input_time);\r\n\t\tif (!temp || temp == \"false\"){\r\n\t    \t\treprompt(form.austtim , msgInvalidTime)\r\n    \t\t\treturn false  \r\n \t\t}\r\n\t\tparent.put(\"austtim\",input_time + \":00\");\r\n \t}else\r\n\t\tparent.put(\"austtim\",\"\");\r\n\r\n \ttempvalue = form.auendday.value;\r\n\tif (!isInputStringEmpty(tempvalue)) {\r\n\t\tif (!isValidInteger(tempvalue,\"");
{out.print(strLanguageId);
}
			out.write("\")){\r\n\t\t\treprompt(form.auendday,msgInvalidInteger)\r\n\t\t\treturn false  \r\n\t\t}\r\n\t\tvar p_endday = strToNumber(tempvalue, \"");
{out.print(strLanguageId);
}
			out.write("\")\r\n\t\tif (parseInt(p_endday) < 0) {\r\n\t\t\treprompt(form.auendday,msgNegativeNumber)\r\n\t\t\treturn false\r\n\t\t}\r\n\t\tparent.put(\"auendday\",p_endday); \r\n\t} else \r\n\t\tparent.put(\"auendday\",\"\"); \r\n\r\n\ttempvalue = form.auendtim.value;\r\n\tvar temp = null;\r\n\tvar input_time = null;\r\n \tif (!isInputStringEmpty(tempvalue)) {\r\n\t\tinput_time = tempvalue;\r\n\t\ttemp = validTime(input_time);\r\n\r\n\t\tif (!temp || temp == \"false\"){\r\n\t\t\treprompt(form.auendtim , msgInvalidTime)\r\n\t\t\treturn false  \r\n\t\t}\r\n\t\tparent.put(\"auendtim\",input_time + \":00\");\r\n \t}else\r\n\t\tparent.put(\"auendtim\",\"\");\r\n\r\n\ttempvalue = form.audaydur.value;\r\n\tif (!isInputStringEmpty(tempvalue)) {\r\n\t\tif (!isValidInteger(tempvalue,\"");
{out.print(strLanguageId);
}
			out.write("\")){\r\n\t    \t\treprompt(form.audaydur,msgInvalidInteger)\r\n    \t\t\treturn false  \r\n\t\t}\r\n\t\tvar p_daydur = strToNumber(tempvalue, \"");
{out.print(strLanguageId);
}
			out.write("\")\r\n\t\tif (parseInt(p_daydur) < 0) {\r\n\t\t\treprompt(form.audaydur,msgNegativeNumber)\r\n\t\t\treturn false\r\n\t\t}\r\n\t\tparent.put(\"audaydur\",p_daydur); \r\n\t} else \r\n\t\tparent.put(\"audaydur\",\"\");\r\n\r\n\t tempvalue = form.auhourdur.value;\r\n\t var p_hour=\"00\";\r\n\t var p_min = \"00\";\r\n\t var p_sec = \"00\";\r\n\t if (!isInputStringEmpty(tempvalue)) {\r\n\t\tif (!isValidInteger(tempvalue,\"");
{out.print(strLanguageId);
}
			// The hour part of the duration must be at most 23. Note that p_hour keeps the field's
			// text as typed, not the parsed number.
			out.write("\")){\r\n\t    \t\treprompt(form.auhourdur,msgInvalidInteger)\r\n    \t\t\treturn false  \r\n \t\t}\r\n\t\tvar p_hourdur = strToNumber(tempvalue, \"");
{out.print(strLanguageId);
}
			out.write("\")\r\n\t\tif (parseInt(p_hourdur) > 23){\r\n\t\t\treprompt(form.auhourdur,msgInvalidHour)\r\n\t\t\treturn false  \r\n\t\t}\r\n\t\tp_hour = form.auhourdur.value;\t\r\n\t}\r\n\r\n\r\n\t tempvalue = form.aumindur.value;\r\n\t if (!isInputStringEmpty(tempvalue)) {\r\n\t\tif (!isValidInteger(tempvalue,\"");
{out.print(strLanguageId);
}
			// The minute part must be at most 59.
			out.write("\")){\r\n\t    \t\treprompt(form.aumindur,msgInvalidInteger)\r\n    \t\t\treturn false  \r\n \t\t}\r\n\t\tvar p_mindur = strToNumber(tempvalue, \"");
{out.print(strLanguageId);
}
			// autimdur is built only when an hour or minute was given. For example, hours "5" with
			// minutes empty gives "5:00:00", while both empty stores "". daytimeCompare runs last,
			// so its result decides the outcome only when every field check has passed.
			out.write("\")\r\n\t\tif (parseInt(p_mindur) > 59){\r\n    \t\t\treprompt(form.aumindur,msgInvalidMinute)\r\n\t    \t\treturn false  \r\n \t\t}\r\n\t\tp_min = form.aumindur.value;\r\n \t}\r\n\r\n\tif (p_hour != \"00\" || p_min != \"00\")\r\n\t{\r\n\t\tvar p_time = p_hour + \":\" + p_min + \":\" + \"00\";\r\n\t\tparent.put(\"autimdur\",p_time);\r\n\t} else\r\n\t\tparent.put(\"autimdur\",\"\");\r\n\t\r\n\r\n\tif (daytimeCompare(form))\r\n\t\treturn true;\r\n\telse\r\n\t\treturn false;\r\n}\r\n\r\nfunction daytimeCompare(form){\r\n\tvar startday   = form.austday.value;\r\n\tvar endday     = form.auendday.value;\r\n\tvar starttime  = form.austtim.value;\r\n\tvar endtime    = form.auendtim.value;\r\n\tvar startArray = new Array(3);\r\n\tvar endArray   = new Array(3);\r\n\r\n\t// Only-one-day/No-day is specified. Return true, no comparisons are possible\r\n\tif ( isInputStringEmpty(startday) || isInputStringEmpty(endday) ) \r\n\t\treturn true;\r\n   \r\n\t// Both days specified. Check for startday <= endday\r\n\t// If endday > startday, return true. No need for time comparisons.\r\n\tif (!isInputStringEmpty(startday) && !isInputStringEmpty(endday)){\r\n\t\tif (strToNumber(startday,\"");
{out.print(strLanguageId);
}
			out.write("\")  > strToNumber(endday,\"");
{out.print(strLanguageId);
}
			// daytimeCompare passes when either day is empty. It fails when the start day is after
			// the end day, and it passes when the days differ.
			out.write("\")) {\r\n    \t\t\treprompt(form.austday,msgDayCompareFailed)\r\n    \t\t\treturn false\r\n\t\t}\r\n\t\tif (strToNumber(startday,\"");
{out.print(strLanguageId);
}
			out.write("\") != strToNumber(endday,\"");
{out.print(strLanguageId);
}
			// On equal days with both times given, hours are compared and then minutes. For
			// example, a start of 10:15 and an end of 10:05 on day 3 fail with
			// msgTimeCompareFailed, and identical times fail with msgTimeStampCompareFailed.
			// retrievePanelData then refills the form from the _ds keys.
			out.write("\")) \r\n\t\t\treturn true;\r\n   \t}\r\n\r\n\t// Both times are specified and days are equal\r\n\tif (!isInputStringEmpty(starttime) && !isInputStringEmpty(endtime)){\r\n\t\tvar hh1 = starttime.substring(0,starttime.indexOf(\":\"));\r\n\t\tvar mm1 = starttime.substring(starttime.indexOf(\":\") + 1);\r\n\t\tvar hh2 = endtime.substring(0,endtime.indexOf(\":\"));\r\n\t\tvar mm2 = endtime.substring(endtime.indexOf(\":\") + 1);\r\n\t\r\n\t\tif (parseInt(hh2) > parseInt(hh1)) \r\n\t\t\treturn true;\r\n\t\tif (parseInt(hh2) < parseInt(hh1)) \r\n\t\t{\r\n\t\t\treprompt(form.austtim,msgTimeCompareFailed);\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (parseInt(mm2) > parseInt(mm1)) \r\n\t\t\treturn true;\r\n\t\tif (parseInt(mm2) < parseInt(mm1)) \r\n\t\t{\r\n\t\t\treprompt(form.austtim,msgTimeCompareFailed);\r\n\t\t\treturn false;\r\n\t\t}\r\n\r\n\t\t// both times are equal. Disallow it, as both days are equal too.\r\n\t\treprompt(form.austday,msgTimeStampCompareFailed);\r\n\t\treturn false;\r\n   \t}\r\n\treturn true;\r\n}\r\n\r\nfunction retrievePanelData(){\r\n\tvar form = document.auctionStyleForm;\r\n\tform.austday.value = parent.get(\"austday_ds\",\"\");\r\n\tform.austtim.value = parent.get(\"austtim_ds\",\"\");\r\n\tform.auendday.value = parent.get(\"auendday_ds\",\"\");\r\n\tform.auendtim.value = parent.get(\"auendtim_ds\",\"\");\r\n\r\n\t// Fill in the rest of the fields for a non-dutch auction type\r\n\tif (parent.get(\"autype\") != \"");
{out.print("D");
}
			// When the parent holds no ANDOR value, "OR" is used and its radio button is clicked.
			// This overrides the CHECKED attribute that the markup puts on AND.
			out.write("\") \r\n\t{\r\n\t\tform.audaydur.value = parent.get(\"audaydur_ds\",\"\");\r\n\t\tform.auhourdur.value = parent.get(\"auhourdur_ds\",\"\");\r\n\t\tform.aumindur.value = parent.get(\"aumindur_ds\",\"\");\r\n\t\tvar selectedANDORoption = parent.get(\"ANDOR\",\"OR\");\r\n\t\tfor (i=0;i<form.ANDOR.length;i++) {\r\n\t\t\tif (form.ANDOR[i].value == selectedANDORoption){\r\n\t\t\t\tform.ANDOR[i].click();\r\n\t\t\t\tbreak;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\n</SCRIPT>\r\n");


			// The stylesheet is chosen from the same locale used for the messages.
			out.write("<link rel=\"stylesheet\" href=\"");
{out.print( UIUtil.getCSSFile( jLocale) );
}
			// The onload handler reports to the parent frame only after the whole page, including
			// the form, has loaded.
			out.write("\" type=\"text/css\">\r\n\r\n</HEAD>\r\n\r\n<BODY class=content ONLOAD=\"initializeState();\">\r\n<BR><h1>");
{out.print(nls_Hashtable.get("AStyleDuration"));
}
			// The form name auctionStyleForm is the name every script function above uses to reach
			// the inputs. Input names such as austday must stay in step with the script.
			out.write("</h1>\r\n\r\n<FORM NAME=\"auctionStyleForm\">\r\n <TABLE>\r\n\t\t<TR>\r\n\t\t          <TD>\r\n\t\t\t\t<Label for=\"startday\">\r\n\t\t\t\t   ");
{out.print(nls_Hashtable.get("StyleStartsDatePrefix"));
}
			out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t          </TD>\r\n\t\t </TR>\r\n\t\t<TR>\r\n\t\t          <TD width=100%>\r\n\t\t\t\t<Label for=\"startday\">\r\n\t\t\t\t   &nbsp;&nbsp;");
{out.print(nls_Hashtable.get("StyleStartsDateSuffix"));
}
			out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t          </TD>\r\n\t\t </TR>\r\n\r\n\t\t <TR>\r\n\t\t\t  <TD>\r\n\t\t      \t    <INPUT size=\"5\" type=\"input\" name=\"austday\" id=\"startday\">\r\n\t\t\t  </TD>\r\n\t\t </TR>\r\n\t\t <TR>\t  \r\n\t\t\t  <TD>\r\n\t\t\t\t<Label for=\"starttime\">\r\n\t\t\t\t&nbsp;&nbsp;");
{out.print(nls_Hashtable.get("StyleStartsTimePrefix"));
}
			out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t  </TD>\r\n\t\t </TR>\r\n\t\t <TR>\t\r\n\t\t\t<TD>\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"austtim\" maxlength=\"5\" id=\"starttime\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<Label for=\"endday\">\r\n\t\t\t\t");
{out.print(nls_Hashtable.get("StyleEndsDatePrefix"));
}
			out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\t\r\n\t\t<TR>\r\n\t\t\t<TD width=100%>\r\n\t\t\t\t<Label for=\"endday\">\r\n\t\t\t\t   &nbsp;&nbsp;");
{out.print(nls_Hashtable.get("StyleEndsDateSuffix"));
}
			out.write(" \t\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\t\r\n\r\n\t\t<TR>\r\n\t\t\t<TD> \t\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"auendday\" id=\"endday\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t\t\t<Label for=\"endtime\">\r\n\t\t\t\t&nbsp;&nbsp;");
{out.print(nls_Hashtable.get("StyleEndsTimePrefix"));
}
			out.write("\r\n\t\t\t\t</Label>\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\t\t<TR>\r\n\t\t\t<TD>\r\n\t\t      \t<INPUT size=\"5\" type=\"input\" name=\"auendtim\" maxlength=\"5\" id=\"endtime\">\r\n\t\t\t</TD>\r\n\t\t</TR>\r\n\r\n");

// Duration fields and the AND/OR choice only apply to non-Dutch auctions
if (!"D".equals(strAuType)) {
			// AND is marked CHECKED in the markup, but the retrievePanelData call at the end of
			// the page selects whichever option the parent stored, or OR by default.
			out.write("\r\n\t<TR>\r\n\t<TD WIDTH=400 ALIGN=CENTER>\r\n\t\t<Label for=\"And\">\r\n      \t<INPUT TYPE=\"radio\" NAME=\"ANDOR\" VALUE=\"AND\" id=\"And\" CHECKED>");
{out.print(nls_Hashtable.get("And"));
}
			out.write("\r\n\t\t</Label>\r\n\t\t<Label for=\"Or\">\r\n      \t<INPUT TYPE=\"radio\" NAME=\"ANDOR\" VALUE=\"OR\" id=\"Or\">");
{out.print(nls_Hashtable.get("Or"));
}
			out.write("\r\n\t\t</Label>\r\n\t</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t<TD>\r\n\t\t");
{out.print(nls_Hashtable.get("StyleDurationPrefix"));
}
			out.write(" \t\r\n\t\t<Label>\r\n      \t<INPUT size=\"5\" type=\"input\" name=\"audaydur\"> ");
{out.print(nls_Hashtable.get("days"));
}
			out.write("\r\n\t\t</Label>\r\n\t\t<Label>\r\n      \t<INPUT size=\"2\" type=\"input\" name=\"auhourdur\" maxlength=\"2\"> ");
{out.print(nls_Hashtable.get("hours"));
}
			out.write("\r\n\t\t</Label>\r\n\t\t<Label>\r\n      \t<INPUT size=\"2\" type=\"input\" name=\"aumindur\" maxlength=\"2\"> ");
{out.print(nls_Hashtable.get("minutes"));
}
			out.write(" \r\n\t\t");
{out.print(nls_Hashtable.get("StyleDurationSuffix"));
}
			out.write("\r\n\t\t</Label>\r\n\r\n\t</TD>\r\n\t</TR>\r\n");

} else {
			// For type "D" the duration inputs are still emitted, as empty hidden fields, because
			// validatePanelData reads form.audaydur, form.auhourdur and form.aumindur
			// unconditionally. Empty values store "" for audaydur and autimdur.
			out.write("\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"audaydur\" VALUE=\"\">\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"auhourdur\" VALUE=\"\">\r\n\t<INPUT TYPE=\"HIDDEN\" NAME=\"aumindur\" VALUE=\"\">\r\n");

} 

			out.write("\r\n\r\n</TABLE>\r\n\t<BR>");
{out.print(nls_Hashtable.get("TimeFormat"));
}
			// retrievePanelData is called here, after the form markup, so the form and its inputs
			// already exist when the script looks them up.
			out.write(" \t\r\n\r\n</FORM>\r\n<SCRIPT LANGUAGE=\"Javascript\">\r\n\tretrievePanelData();\r\n</SCRIPT> \r\n</BODY>\r\n</HTML>\r\n\r\n\r\n\r\n");

		}
		catch( Throwable e ) {
			// Buffered output is discarded before the error is handled so that a partial page is
			// not sent ahead of the error response.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(e);
		}
		finally {
			// Any tag handlers left on the stack are released whether or not the page failed.
			while (!TagHandlerStack.empty()) {
				((Tag) TagHandlerStack.pop()).release();
			}
			// The page context is released only when the factory was obtained, since an error
			// before that point leaves it null.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
