/*
 * Renders a store's periodic report delivery settings page as HTML with embedded JavaScript. The
 * service method takes the locale and store id from the request's command context and loads
 * localized labels from a resource table. It reads the store's format, frequency and fiscal year
 * start through an access bean, or falls back to format "0", monthly and "01/01" when that read
 * throws. Those values preselect radio buttons and seed the script. The script shows the fiscal
 * year fields only for quarterly reports, validates them, and hands format, frequency and fiscal
 * year to the parent frame through parent.put.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.ReportDeliverySettingAccessBean;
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

public class _PeriodicReportSetup extends HttpJspBase {

static final String fHeader = "";

   /**
    * Static, so it is shared by every instance of the page; it is set only after _jspx_init has
    * run.
    */
   private static boolean _jspx_inited = false;

  public final void _jspx_init() throws JspException {
  }

  /**
   * Builds the whole page in one pass; a Throwable from any step goes to the page context's error
   * handling, and the finally block releases resources whether or not output finished.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    // The finally block pops and releases any Tag still left on this stack.
    Stack _jspx_Stack = new Stack();


    try {
      // The unlocked check skips the lock on ordinary requests; the second check inside the lock
      // stops two threads that passed the first check from both running init.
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
      // No error page URL, no session, an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();


      out.write("\r\n");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");

// Replaces the ISO-8859-1 type set earlier; only whitespace has gone into the buffer by this
// point.
response.setContentType("text/html;charset=UTF-8");


      out.write("\r\n\r\n");

// This header and the two after it tell HTTP/1.0 and HTTP/1.1 clients not to reuse a cached copy,
// so the form always shows the current settings.
response.setHeader("Pragma", "No-cache");


      out.write("\r\n");

response.setDateHeader("Expires", 0);


      out.write("\r\n");

response.setHeader("Cache-Control", "no-cache");


      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");

	// The request must carry this attribute; without it getLocale throws and the outer catch hands
	// the error to the page context.
	CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
	Locale locale = commandContext.getLocale();

	String storeId = commandContext.getStoreId().toString();

	// Labels are looked up by key below; a key missing at the title lookup makes toString throw.
	Hashtable p = (Hashtable) ResourceDirectory.lookup("store.PeriodicReportSetupNLS", locale);

	String format;
	String frequency;
	String fiscalYear;

	String defaultFormat = "0";
	String defaultFrequency = "M";
	String defaultFiscalYear = "01/01";

	// Any exception resets all three values together, so a read that fails partway never mixes
	// stored and default settings.
	try
	{
		ReportDeliverySettingAccessBean rdsAB = new ReportDeliverySettingAccessBean();

		// The key must be set before refreshCopyHelper, since the getters read the copy that call
		// fetches.
		rdsAB.setInitKey_storeentId(storeId);

		rdsAB.refreshCopyHelper();

		format = rdsAB.getFormat();
		frequency = rdsAB.getFrequency();
		fiscalYear = rdsAB.getFiscalYear();
	}
	catch (Exception e)
	{
		format = defaultFormat;
		frequency = defaultFrequency;
		fiscalYear = defaultFiscalYear;
	}

	String cssFileName = UIUtil.getCSSFile(locale);


      out.write("\r\n\r\n<html>\r\n  <head>  \r\n    <link rel=stylesheet href=\"");
      out.print( cssFileName );
      out.write("\" type=\"text/css\">\r\n    \r\n    <title>");
      out.print( UIUtil.toHTML(p.get("reportSetupTitle").toString()) );
      out.write("</title>\r\n    <script src=\"/wcs/javascript/tools/common/Util.js\"></script>\r\n    <script src=\"/wcs/javascript/tools/common/Vector.js\"></script>\r\n\r\n\r\n\t<script>\r\n\t\r\n\tfunction initializeState() {\r\n\t\tvar storeFiscalYear = \"");
      // String.valueOf turns a null fiscal year into "null", which the script treats like an empty
      // value and so leaves the month and day boxes blank.
      out.print(UIUtil.toJavaScript(String.valueOf(fiscalYear)));
      // A stored "01/01" splits at "/" into month "01" and day "01". validateFiscalYear strips one
      // leading zero before parseInt, so "09" becomes 9. It allows days up to 29 in February, 30
      // in months 4, 6, 9 and 11, and 31 in the rest. Any month outside 1 to 12 fails.
      // validatePanelData checks the date only when the parent holds frequency "Q", and it needs
      // both boxes filled. It stores the raw entries, so "03" and "15" become "03/15".
      out.write("\";\r\n\t\tif (storeFiscalYear != \"null\" && storeFiscalYear != \"\") {\r\n\t\t\tstoreFiscalYear = storeFiscalYear.split(\"/\");\r\n\t\t\tdocument.reportSetupForm.month.value = storeFiscalYear[0];\r\n\t\t\tdocument.reportSetupForm.day.value = storeFiscalYear[1];\r\n\t\t}\r\n\t\t\r\n\t\tfiscalYearDisplay();\t\r\n\t\t\r\n\t\tparent.setContentFrameLoaded(true);\r\n\t}\r\n\r\n\tfunction fiscalYearDisplay() {\r\n      \t\tvar isQuarterly = document.reportSetupForm.frequency[1].checked;\r\n      \t\tvar division = document.all.fiscalYearDiv;\r\n      \t  \r\n      \t\tif (isQuarterly) {\r\n\t\t    \tdivision.style.display = \"block\";\r\n\t\t} else {\r\n\t\t    \tdivision.style.display = \"none\";\r\n\t\t}\t\r\n\t}\r\n\r\n\tfunction validateFiscalYear(month, day) {\r\n\t\tif (day.length > 0 && day.charAt(0) == \"0\") {\r\n\t\t\tday = day.substring(1, day.length);\r\n\t\t}\r\n\r\n\t\tif (month.length > 0 && month.charAt(0) == \"0\") {\r\n\t\t\tmonth = month.substring(1, month.length);\r\n\t\t}\r\n\r\n\t\tvar monthInt = parseInt(month);\r\n\t\tvar dayInt = parseInt(day);\r\n\t\t\r\n\t\tif ( (monthInt != NaN) && (monthInt == 2) ) {\r\n\t\t\tif ( (dayInt != NaN) && (dayInt >= 1) && (dayInt <= 29) )\r\n\t\t\t\treturn true;\r\n\t\t\telse\r\n\t\t\t\treturn false;\r\n\t\t} else if ( (monthInt != NaN) && (monthInt == 4 || monthInt == 6 || monthInt == 9 || monthInt == 11) ) {\r\n\t\t\tif ( (dayInt != NaN) && (dayInt >= 1) && (dayInt <= 30) )\r\n\t\t\t\treturn true;\r\n\t\t\telse\r\n\t\t\t\treturn false;\r\n\t\t} else if ( (monthInt != NaN) && (monthInt == 1 || monthInt == 3 || monthInt == 5 || monthInt == 7 || monthInt == 8 || monthInt == 10 || monthInt == 12) ) {\r\n\t\t\tif ( (dayInt != NaN) && (dayInt >= 1) && (dayInt <= 31) )\r\n\t\t\t\treturn true;\r\n\t\t\telse\r\n\t\t\t\treturn false;\r\n\t\t} else {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\r\n\tfunction validatePanelData() {\r\n\t\tif (parent.get(\"frequency\") == \"Q\") {\r\n\t\t\tvar month = document.reportSetupForm.month.value;\r\n\t\t\tvar day = document.reportSetupForm.day.value;\r\n\t\t\t\r\n\t\t\tif ( month != \"\" && day != \"\") {\r\n\t\t\t\tif (validateFiscalYear(month, day)) {\r\n\t\t\t\t\tparent.put(\"fiscalYear\", month + \"/\" + day);\r\n\t\t\t\t\tparent.setContentFrameLoaded(false);\r\n\t\t\t\t\treturn true;\r\n\t\t\t\t} else {\r\n\t\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)p.get("reportSetupInvalidDate") ));
      // Shown when either box is empty; validatePanelData then returns false.
      out.write("\");\r\n\t\t\t\t}\r\n\t\t\t} else {\r\n\t\t\t\talertDialog(\"");
      out.print(UIUtil.toJavaScript((String)p.get("reportSetupNoDate") ));
      // For any frequency other than "Q", the fiscal year loaded with the page goes back to the
      // parent unchanged.
      out.write("\");\r\n\t\t\t}\r\n\t\t} else {\r\n\t\t\tparent.put(\"fiscalYear\", \"");
      out.print(UIUtil.toJavaScript(String.valueOf(fiscalYear)));
      // Index 0 of each radio group is the first input written below, "M" for frequency and "0"
      // for format; if neither is checked, index 1 is taken.
      out.write("\");\r\n\t\t\tparent.setContentFrameLoaded(false);\r\n\t\t\treturn true;\r\n\t\t}\r\n\t\treturn false;\r\n\t}\r\n\t\r\n\tfunction savePanelData() {\r\n\t\tif (document.reportSetupForm.format[0].checked) {\r\n\t\t\tformat = document.reportSetupForm.format[0].value;\r\n\t\t} else {\r\n\t\t\tformat = document.reportSetupForm.format[1].value;\r\n\t\t}\r\n\t\t\r\n\t\tif (document.reportSetupForm.frequency[0].checked) {\r\n\t\t\tfrequency = document.reportSetupForm.frequency[0].value;\r\n\t\t} else {\r\n\t\t\tfrequency = document.reportSetupForm.frequency[1].value;\r\n\t\t}\r\n\t\r\n\t\tparent.put(\"URL\", \"DialogNavigation\");\r\n\t\tparent.put(\"format\", format);\r\n\t\tparent.put(\"frequency\", frequency);\r\n\t}\r\n\t</script>\r\n\t\r\n  </head>\r\n\r\n  <body class=content onload=\"initializeState();\">\r\n  <h1>");
      out.print(UIUtil.toHTML((String)p.get("reportSetupTitle")) );
      out.write("</h1>\r\n  <P>");
      out.print( UIUtil.toHTML((String)p.get("reportSetupDescription")) );
      out.write("    \r\n\r\n    <form name=\"reportSetupForm\"\r\n          method=\"post\"\r\n          action=\"\">\r\n\r\n\t<table border=0 cellpadding=0 cellspacing=0>\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
      out.print(UIUtil.toHTML((String)p.get("reportSetupFrequency")) );
      out.write("<br />\r\n          </td>\r\n\t</tr>\r\n\t");

	 // The stored value must equal "M" exactly; a value that is neither "M" nor "Q" leaves both
	 // frequency radios unchecked, and the fiscal year block stays hidden.
	 String frequencyMonthlyChecked = "";
	if (frequency.equals("M"))
	{
		frequencyMonthlyChecked = "checked";
	}


      out.write("\r\n\t<tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"frequency\" value=\"M\" ");
      out.print(frequencyMonthlyChecked);
      out.write(" onclick=\"fiscalYearDisplay()\">");
      out.print(UIUtil.toHTML((String)p.get("reportSetupMonthly")) );
      out.write("<br />\r\n          </td>\r\n        </tr>\r\n\t");

	String frequencyQuarterlyChecked = "";
	// Checking this radio makes fiscalYearDisplay show the fiscal year block on load, because it
	// tests frequency[1].
	if (frequency.equals("Q"))
	{
		frequencyQuarterlyChecked = "checked";
	}


      out.write("  \r\n\t<tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"frequency\" value=\"Q\" ");
      out.print(frequencyQuarterlyChecked);
      out.write(" onclick=\"fiscalYearDisplay()\">");
      out.print(UIUtil.toHTML((String)p.get("reportSetupQuarterly") ));
      // Hidden by default; initializeState and the radios' onclick toggle it through
      // fiscalYearDisplay.
      out.write("<br /><br />\r\n          </td>\r\n        </tr>\r\n        </table>\r\n        \r\n        <div id=\"fiscalYearDiv\" style=\"display:none;\">\r\n          <table border=0 cellpadding=0 cellspacing=0>\r\n          <tr colspan=2 >\r\n            <td valign=\"bottom\" align=\"left\">\r\n              &nbsp;&nbsp;&nbsp;");
      out.print(UIUtil.toHTML((String)p.get("reportSetupFiscalYear")) );
      out.write("<br />\r\n            </td>\r\n\t  </tr>\r\n\t  \r\n          <tr>\r\n            <td valign=\"bottom\" align=\"left\">\r\n              &nbsp;&nbsp;&nbsp;");
      out.print(UIUtil.toHTML((String)p.get("reportSetupMonth")) );
      out.write("<br />\r\n            </td>\r\n            <td valign=\"bottom\" align=\"left\">\r\n              ");
      out.print(UIUtil.toHTML((String)p.get("reportSetupDay")) );
      // The boxes start empty and are filled by initializeState from the stored fiscal year;
      // maxlength 2 keeps each entry to two characters.
      out.write("<br />\r\n            </td>          \r\n\t  </tr>\r\n          <tr>\r\n            <td valign=\"bottom\" align=\"left\">\r\n              &nbsp;&nbsp;&nbsp;<input type=\"text\" name=\"month\" value=\"\" size=4 maxlength=2 >\r\n            </td>\r\n            <td valign=\"bottom\" align=\"left\">\r\n              <input type=\"text\" name=\"day\" value=\"\" size=4 maxlength=2 >\r\n            </td>          \r\n\t  </tr>\r\n\t  </table>\r\n        </div>\r\n        \r\n        <table border=0 cellpadding=0 cellspacing=0>\r\n        <p><br />\r\n        <tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            ");
      out.print(UIUtil.toHTML((String)p.get("reportSetupFormat")) );
      out.write("<br />\r\n          </td>\r\n\t</tr>\r\n\t");

	String formatTextChecked = "";
	// As with frequency, a stored format other than "0" or "1" leaves neither format radio
	// checked.
	if (format.equals("0"))
	{
		formatTextChecked = "checked";
	}


      out.write("\r\n\t<tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"format\" value=\"0\" ");
      out.print(formatTextChecked);
      out.write(" >");
      out.print( UIUtil.toHTML((String)p.get("reportSetupText")) );
      out.write("<br />\r\n          </td>\r\n        </tr>\r\n\t");

	String formatCsChecked = "";
	if (format.equals("1"))
	{
		formatCsChecked = "checked";
	}


      out.write("\r\n\t<tr>\r\n          <td valign=\"bottom\" align=\"left\">\r\n            <input type=\"radio\" name=\"format\" value=\"1\" ");
      out.print(formatCsChecked);
      out.write(" >");
      out.print( UIUtil.toHTML((String)p.get("reportSetupCS")) );
      out.write("<br />\r\n          </td>\r\n        </tr>\r\n      </table>\r\n    </form>\r\n  </body>\r\n</html>\r\n");
    } catch (Throwable t) {
      // Drops buffered partial HTML so the error output is not appended to a half-written page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // If the failure came before the page context existed, the Throwable is not passed on.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, so the pooled page context is always returned to the
      // factory once obtained.
      while (!_jspx_Stack.empty())
        ((Tag) _jspx_Stack.pop()).release();
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
