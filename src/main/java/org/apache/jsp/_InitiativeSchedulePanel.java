/*
 * Renders a panel for scheduling campaign initiatives. `_jspService` loads the campaign and
 * initiative lists through data beans, then writes a page whose embedded script keeps every
 * initiative in a client-side array. That script filters two list boxes (selected and available)
 * by the chosen campaign, checks the start and end date and time fields, and hands the values to
 * the enclosing frame through `parent.put`. The only state shared across requests is the static
 * init flag; all data is fetched again per request. In the browser, `loadPanelData` runs first
 * from the body's onload, filling the available list and seeding the start fields, before any
 * other script function is used.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeListDataBean;
import com.ibm.commerce.tools.campaigns.CampaignListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * Servlet that writes the initiative schedule panel; all request work happens in `_jspService`,
 * and the only field is the static init flag.
 */
public class _InitiativeSchedulePanel extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {


  /**
   * Shared by every instance because it is static; it is set true after the first `_jspx_init`
   * call and read in `_jspService` both without a lock and again inside `synchronized(this)`.
   */
  private static boolean _jspx_inited = false;

  /**
   * The body is empty, so the guarded call in `_jspService` only leads to the flag being set.
   */
  public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
  }

  /**
   * Escapes the five HTML-significant characters for text placed in markup. A null input returns
   * null, and other characters pass through unchanged, so "a<b & 'c'" becomes "a&lt;b &amp;
   * &#39;c&#39;".
   */
  private static String encodeHtml(String text) {
    if (text == null) {
      return null;
    }
    // The buffer is sized to the input length; each escape grows the output, for example one `&`
    // becomes five characters, so the buffer expands as needed.
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        // Every other character, including non-ASCII ones, is copied as is.
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * Writes the whole panel in one pass. When there is no `CommandContext` request attribute it
   * returns early after the header text. Any `Throwable` clears the unflushed buffer and goes to
   * the page context's error handling, and the page context is released in `finally` on every
   * path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;


    try {
      // Unlocked first check so later requests skip the lock; the second check inside the lock
      // stops two threads from both running init.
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
      // Arguments are the servlet, request, response, an empty error page URL, session required,
      // an 8192-byte buffer and autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      // All output goes through this buffered writer, which lets the catch block discard whatever
      // has not been flushed yet.
      out = pageContext.getOut();

    {out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Inc.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Inc. 2001, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");}
    // Nine CR/LF pairs, then one more, written between the two header blocks; they only add
    // whitespace to the page.
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write('\r');
    out.write('\n');
    out.write("\r\n");
  out.write("<!-- ========================================================================\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Acme Inc.\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Acme Inc. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Acme Inc.\r\n//*\r\n//*-------------------------------------------------------------------\r\n//*\r\n=========================================================================== -->\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n");
  // Declares UTF-8 as the response charset, replacing the ISO-8859-1 value set before the page
  // context was created.
  response.setContentType("text/html;charset=UTF-8");
  out.write("\r\n\r\n");

    // A null context ends the request after a log line; the `return` still passes through
    // `finally`, so the page context is released.
    CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext");
    if (commandContext == null)
    {
      System.out.println("commandContext is null");
      return;
    }
    // Localized message table for the request's locale; every visible label, title and alert text
    // below is fetched from it by key. When it is null, only a log line is printed.
    Hashtable resources = (Hashtable) ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());
    if (resources==null) {
      System.out.println("Campaigns resouces bundle is null");
    }
    String cssFile = UIUtil.getCSSFile(commandContext.getLocale());
    // Emitted in the HEAD: a no-cache meta tag plus the stylesheet link for the locale.
    String cssString = "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='" +  cssFile + "'>";
    String basePrompt = "campaigns.";
  out.write("\r\n");
  out.write("\r\n\r\n");

    CampaignDataBean campaigns[] = null;
    int campaignCount = 0;
    CampaignInitiativeDataBean initiatives[] = null;
    int initiativeCount = 0;
    // Server time is captured once so that the prefilled start fields in `loadPanelData` and the
    // start-in-the-past check in `validatePanelData` use the same instant.
    Timestamp tStamp = new Timestamp(new java.util.Date().getTime());

    // build the campaigns list
    CampaignListDataBean campaignList = new CampaignListDataBean();
    // `activate` fills the bean from the request. A null list leaves the count at 0, so the
    // campaign select then holds only the all-campaigns option.
    DataBeanManager.activate(campaignList, request);
    campaigns = campaignList.getCampaignList();
    if (campaigns!=null) {
      campaignCount = campaigns.length;
    }

    // build the initiatives list
    CampaignInitiativeListDataBean initiativeList = new CampaignInitiativeListDataBean();
    // A null initiative list leaves the count at 0, so the script array is empty and both list
    // boxes start empty.
    DataBeanManager.activate(initiativeList, request);
    initiatives = initiativeList.getInitiativeList();
    if (initiatives!=null) {
      initiativeCount = initiatives.length;
    }

  out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
 out.print( cssString ); 
  out.write("\r\n<STYLE type='text/css'>\r\n.selectWidth {width: 300px;}\r\n</STYLE>\r\n<TITLE>");
 out.print( resources.get("initiativeSchedulePanelTitle") ); 
  out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/DateUtil.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/SwapList.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nvar initiativeContainer = new Array();\r\n");
   // One script object per initiative, holding its id, its name escaped for a JavaScript string,
   // its campaign id and `selectFlag` "A" (available). For example, two initiatives produce
   // `initiativeContainer[0]` and `initiativeContainer[1]`.
   for (int i=0; i<initiativeCount; i++) {
  out.write("\r\ninitiativeContainer[");
 out.print(i);
  out.write("] = new Object();\r\ninitiativeContainer[");
 out.print(i);
  out.write("].id = \"");
 out.print(initiatives[i].getId());
  out.write("\";\r\ninitiativeContainer[");
 out.print(i);
  out.write("].name = \"");
 out.print(UIUtil.toJavaScript(initiatives[i].getInitiativeName()));
  out.write("\";\r\ninitiativeContainer[");
 out.print(i);
  out.write("].campaign = \"");
 out.print(initiatives[i].getCampaignId());
  out.write("\";\r\ninitiativeContainer[");
 out.print(i);
  out.write("].selectFlag = \"A\";\r\n");
   }
  // `loadInitiativeValues` puts every initiative into the available list in array order, ignoring
  // any campaign filter.
  out.write("\r\n\r\nfunction loadInitiativeValues () {\r\n\tfor (var i=0; i<initiativeContainer.length; i++) {\r\n\t\tdocument.initiativeScheduleForm.");
 out.print("availableInitiatives");
  // `getCampaignValue` returns the selected campaign option's value. It returns "" when the
  // all-campaigns option is chosen, since that option's value is "", or when nothing is selected.
  out.write(".options[i] = new Option(initiativeContainer[i].name, initiativeContainer[i].id, false, false);\r\n\t}\r\n}\r\n\r\nfunction getCampaignValue () {\r\n\tfor (var i=0; i<document.initiativeScheduleForm.");
 out.print("campaignId");
  out.write(".length; i++) {\r\n\t\tif (document.initiativeScheduleForm.");
 out.print("campaignId");
  out.write(".options[i].selected) {\r\n\t\t\treturn document.initiativeScheduleForm.");
 out.print("campaignId");
  // `updateInitiativeSloshBuckets` first records where each initiative sits, setting `selectFlag`
  // to "A" for options in the available list and "S" for options in the selected list. It then
  // empties both lists and rebuilds them from `initiativeContainer`.
  out.write(".options[i].value;\r\n\t\t}\r\n\t}\r\n\treturn \"\";\r\n}\r\n\r\nfunction updateInitiativeSloshBuckets () {\r\n\tvar campaignValue = getCampaignValue();\r\n\r\n\twith (document.initiativeScheduleForm) {\r\n\t\t// save current status to container\r\n\t\tfor (var i=0; i<");
 out.print("availableInitiatives");
  out.write(".length; i++) {\r\n\t\t\tfor (var j=0; j<initiativeContainer.length; j++) {\r\n\t\t\t\tif (");
 out.print("availableInitiatives");
  out.write(".options[i].value == initiativeContainer[j].id) {\r\n\t\t\t\t\tinitiativeContainer[j].selectFlag = \"A\";\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\t\tfor (var i=0; i<");
 out.print("selectedInitiatives");
  out.write(".length; i++) {\r\n\t\t\tfor (var j=0; j<initiativeContainer.length; j++) {\r\n\t\t\t\tif (");
 out.print("selectedInitiatives");
  // The length is saved before the loop because removing `options[0]` shrinks the list each time.
  // A loop bound read live would stop halfway, for example after 2 of 4 options.
  out.write(".options[i].value == initiativeContainer[j].id) {\r\n\t\t\t\t\tinitiativeContainer[j].selectFlag = \"S\";\r\n\t\t\t\t\tbreak;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// clear slosh bucket\r\n\t\tvar optionLength = ");
 out.print("availableInitiatives");
  out.write(".length;\r\n\t\tfor (var i=0; i<optionLength; i++) {\r\n\t\t\t");
 out.print("availableInitiatives");
  out.write(".options[0] = null;\r\n\t\t}\r\n\t\toptionLength = ");
 out.print("selectedInitiatives");
  out.write(".length;\r\n\t\tfor (var i=0; i<optionLength; i++) {\r\n\t\t\t");
 out.print("selectedInitiatives");
  // The available list gets only "A" initiatives whose campaign equals the chosen one, or all "A"
  // initiatives when the value is "".
  out.write(".options[0] = null;\r\n\t\t}\r\n\r\n\t\t// reload slosh bucket options\r\n\t\tfor (var i=0; i<initiativeContainer.length; i++) {\r\n\t\t\tif ((campaignValue == initiativeContainer[i].campaign) || (campaignValue == \"\")) {\r\n\t\t\t\tif (initiativeContainer[i].selectFlag == \"A\") {\r\n\t\t\t\t\t");
 out.print("availableInitiatives");
  out.write(".options[");
 out.print("availableInitiatives");
  out.write(".length] = new Option(initiativeContainer[i].name, initiativeContainer[i].id, false, false);\r\n\t\t\t\t}\r\n\t\t\t\t//else if (initiativeContainer[i].selectFlag == \"S\") {\r\n\t\t\t\t//\t");
 out.print("selectedInitiatives");
  out.write(".options[");
 out.print("selectedInitiatives");
  // Selected initiatives are re-added whatever the campaign filter. With campaign "10" chosen, an
  // "S" initiative of campaign "20" stays in the selected list, while an "A" one of campaign "20"
  // leaves the available list.
  out.write(".length] = new Option(initiativeContainer[i].name, initiativeContainer[i].id, false, false);\r\n\t\t\t\t//}\r\n\t\t\t}\r\n\t\t\t// don't apply filter on selected initiative?\r\n\t\t\tif (initiativeContainer[i].selectFlag == \"S\") {\r\n\t\t\t\t");
 out.print("selectedInitiatives");
  out.write(".options[");
 out.print("selectedInitiatives");
  // `updateSloshBuckets` is called once per list, each time paired with its own button and the
  // opposite list with its button.
  out.write(".length] = new Option(initiativeContainer[i].name, initiativeContainer[i].id, false, false);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t// update slosh bucket\r\n\t\tupdateSloshBuckets(");
 out.print("selectedInitiatives");
  out.write(", removeFromSloshBucketButton, ");
 out.print("availableInitiatives");
  out.write(", addToSloshBucketButton);\r\n\t\tupdateSloshBuckets(");
 out.print("availableInitiatives");
  out.write(", addToSloshBucketButton, ");
 out.print("selectedInitiatives");
  // `showDivisions` hides `endDateDiv` while `neverExpires` is checked and shows it otherwise.
  out.write(", removeFromSloshBucketButton);\r\n\t}\r\n}\r\n\r\nfunction showDivisions () {\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tvar runLong = ");
 out.print("neverExpires");
  // `loadPanelData` tells the parent frame the content is loaded, fills and initializes both
  // lists, and seeds the start fields from the server timestamp. It then applies `showDivisions`
  // so the end-date block matches the checkbox.
  out.write(".checked;\r\n\t\tif (runLong == true) {\r\n\t\t\tendDateDiv.style.display = \"none\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\tendDateDiv.style.display = \"block\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction loadPanelData () {\r\n\tparent.setContentFrameLoaded(true);\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tloadInitiativeValues();\r\n\t\tinitializeSloshBuckets(");
 out.print("selectedInitiatives");
  out.write(",\r\n\t\t\tremoveFromSloshBucketButton,\r\n\t\t\t");
 out.print("availableInitiatives");
  out.write(",\r\n\t\t\taddToSloshBucketButton);\r\n\t\t");
 out.print("startYear");
  out.write(".value = \"");
 out.print(TimestampHelper.getYearFromTimestamp(tStamp));
  out.write("\";\r\n\t\t");
 out.print("startMonth");
  out.write(".value = \"");
 out.print(TimestampHelper.getMonthFromTimestamp(tStamp));
  out.write("\";\r\n\t\t");
 out.print("startDay");
  out.write(".value = \"");
 out.print(TimestampHelper.getDayFromTimestamp(tStamp));
  out.write("\";\r\n\t\t");
 out.print("startTime");
  out.write(".value = \"");
 out.print(TimestampHelper.getTimeFromTimestamp(tStamp));
  // `validatePanelData` runs its checks in a fixed order. On the first failure it alerts, selects
  // and focuses the offending field where it names one, and returns false. The end date and end
  // time are checked only when `neverExpires` is unchecked.
  out.write("\";\r\n\t}\r\n\tshowDivisions();\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tif (isListBoxEmpty(");
 out.print("selectedInitiatives");
  out.write(")) {\r\n\t\t\talertDialog(\"");
 // Messages pass through `UIUtil.toJavaScript` because they are placed inside a double-quoted
 // script string.
 out.print(UIUtil.toJavaScript((String)resources.get("pleaseSelectAtLeastOneInitiative")));
  out.write("\");\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!validDate(");
 out.print("startYear");
  out.write(".value, ");
 out.print("startMonth");
  out.write(".value, ");
 out.print("startDay");
  out.write(".value)) {\r\n\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("invalidDate")));
  out.write("\");\r\n\t\t\t");
 out.print("startYear");
  out.write(".select();\r\n\t\t\t");
 out.print("startYear");
  out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!validTime(");
 out.print("startTime");
  out.write(".value)) {\r\n\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("invalidTime")));
  out.write("\");\r\n\t\t\t");
 out.print("startTime");
  out.write(".select();\r\n\t\t\t");
 out.print("startTime");
  out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!");
 out.print("neverExpires");
  out.write(".checked) {\r\n\t\t\tif (!validDate(");
 out.print("endYear");
  out.write(".value, ");
 out.print("endMonth");
  out.write(".value, ");
 out.print("endDay");
  out.write(".value)) {\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("invalidDate")));
  out.write("\");\r\n\t\t\t\t");
 out.print("endYear");
  out.write(".select();\r\n\t\t\t\t");
 out.print("endYear");
  out.write(".focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\tif (!validTime(");
 out.print("endTime");
  out.write(".value)) {\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("invalidTime")));
  out.write("\");\r\n\t\t\t\t");
 out.print("endTime");
  out.write(".select();\r\n\t\t\t\t");
 out.print("endTime");
  // Argument order is start year, month and day, then end year, month and day, then start time and
  // end time.
  out.write(".focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t\t// if start and end dates are specified, validate range\r\n\t\t\tif (!validateStartEndDateTime(");
 out.print("startYear");
  out.write(".value,\r\n\t\t\t\t");
 out.print("startMonth");
  out.write(".value,\r\n\t\t\t\t");
 out.print("startDay");
  out.write(".value,\r\n\t\t\t\t");
 out.print("endYear");
  out.write(".value,\r\n\t\t\t\t");
 out.print("endMonth");
  out.write(".value,\r\n\t\t\t\t");
 out.print("endDay");
  out.write(".value,\r\n\t\t\t\t");
 out.print("startTime");
  out.write(".value,\r\n\t\t\t\t");
 out.print("endTime");
  out.write(".value)) {\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("pleaseEnterEndAfterStartDateTime")));
  out.write("\");\r\n\t\t\t\t");
 out.print("endYear");
  out.write(".select();\r\n\t\t\t\t");
 out.print("endYear");
  // The server's date takes the start position and the form's start takes the end position, with
  // times last. If that check fails, the user must confirm or the start year field is focused and
  // validation returns false.
  out.write(".focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t} // endif\r\n\t\t// if the schedule starts in the past, confirms with the user\r\n\t\tif (!validateStartEndDateTime(\"");
 out.print(TimestampHelper.getYearFromTimestamp(tStamp));
  out.write("\",\r\n\t\t\t\"");
 out.print(TimestampHelper.getMonthFromTimestamp(tStamp));
  out.write("\",\r\n\t\t\t\"");
 out.print(TimestampHelper.getDayFromTimestamp(tStamp));
  out.write("\",\r\n\t\t\t");
 out.print("startYear");
  out.write(".value,\r\n\t\t\t");
 out.print("startMonth");
  out.write(".value,\r\n\t\t\t");
 out.print("startDay");
  out.write(".value,\r\n\t\t\t\"");
 out.print(TimestampHelper.getTimeFromTimestamp(tStamp));
  out.write("\",\r\n\t\t\t");
 out.print("startTime");
  out.write(".value)) {\r\n\t\t\tif (!confirmDialog(\"");
 out.print(UIUtil.toJavaScript((String)resources.get("initiativeScheduleStartInPast")));
  out.write("\")) {\r\n\t\t\t\t");
 out.print("startYear");
  out.write(".select();\r\n\t\t\t\t");
 out.print("startYear");
  // `savePanelData` copies the selected list's option values in order into an array stored under
  // "initiativeIds". It then stores each date and time field and the `neverExpires` flag in the
  // parent; the end fields are stored even when `neverExpires` is checked.
  out.write(".focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t} // end with\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tvar initiativeIds = new Array();\r\n\t\tfor (var i=0; i<");
 out.print("selectedInitiatives");
  out.write(".options.length; i++) {\r\n\t\t\tinitiativeIds[i] = ");
 out.print("selectedInitiatives");
  out.write(".options[i].value;\r\n\t\t}\r\n\t\tparent.put(\"");
 out.print("initiativeIds");
  out.write("\", initiativeIds);\r\n\t\tparent.put(\"");
 out.print("startYear");
  out.write("\", ");
 out.print("startYear");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("startMonth");
  out.write("\", ");
 out.print("startMonth");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("startDay");
  out.write("\", ");
 out.print("startDay");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("startTime");
  out.write("\", ");
 out.print("startTime");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("neverExpires");
  out.write("\", ");
 out.print("neverExpires");
  out.write(".checked);\r\n\t\tparent.put(\"");
 out.print("endYear");
  out.write("\", ");
 out.print("endYear");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("endMonth");
  out.write("\", ");
 out.print("endMonth");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("endDay");
  out.write("\", ");
 out.print("endDay");
  out.write(".value);\r\n\t\tparent.put(\"");
 out.print("endTime");
  out.write("\", ");
 out.print("endTime");
  // The add and remove handlers move options between the lists with `move`, then call
  // `updateSloshBuckets` with the source list first.
  out.write(".value);\r\n\t}\r\n}\r\n\r\nfunction addToSelectedInitiatives () {\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tmove(");
 out.print("availableInitiatives");
  out.write(", ");
 out.print("selectedInitiatives");
  out.write(");\r\n\t\tupdateSloshBuckets(");
 out.print("availableInitiatives");
  out.write(",\r\n\t\t\taddToSloshBucketButton,\r\n\t\t\t");
 out.print("selectedInitiatives");
  out.write(",\r\n\t\t\tremoveFromSloshBucketButton);\r\n\t}\r\n}\r\n\r\nfunction removeFromSelectedInitiatives () {\r\n\twith (document.initiativeScheduleForm) {\r\n\t\tmove(");
 out.print("selectedInitiatives");
  out.write(", ");
 out.print("availableInitiatives");
  out.write(");\r\n\t\tupdateSloshBuckets(");
 out.print("selectedInitiatives");
  out.write(",\r\n\t\t\tremoveFromSloshBucketButton,\r\n\t\t\t");
 out.print("availableInitiatives");
  // `setupStartDate` and `setupEndDate` point `window.yearField`, `monthField` and `dayField` at
  // the start or end inputs before `showCalendar` opens.
  out.write(",\r\n\t\t\taddToSloshBucketButton);\r\n\t}\r\n}\r\n\r\nfunction setupStartDate () {\r\n\twindow.yearField = document.initiativeScheduleForm.");
 out.print("startYear");
  out.write(";\r\n\twindow.monthField = document.initiativeScheduleForm.");
 out.print("startMonth");
  out.write(";\r\n\twindow.dayField = document.initiativeScheduleForm.");
 out.print("startDay");
  out.write(";\r\n}\r\n\r\nfunction setupEndDate () {\r\n\twindow.yearField = document.initiativeScheduleForm.");
 out.print("endYear");
  out.write(";\r\n\twindow.monthField = document.initiativeScheduleForm.");
 out.print("endMonth");
  out.write(";\r\n\twindow.dayField = document.initiativeScheduleForm.");
 out.print("endDay");
  // The body's onload runs `loadPanelData`. Any click on the document hides the `CalFrame`
  // calendar iframe.
  out.write(";\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<SCRIPT FOR=document EVENT=\"onclick()\">\r\ndocument.all.CalFrame.style.display=\"none\";\r\n</SCRIPT>\r\n<IFRAME STYLE=\"display:none;position:absolute;width:198;height:230;z-index=100\" ID=\"CalFrame\" MARGINHEIGHT=0 MARGINWIDTH=0 NORESIZE FRAMEBORDER=0 SCROLLING=NO SRC=\"/webapp/wcs/tools/servlet/Calendar\">\r\n</IFRAME>\r\n\r\n<H1>");
 out.print( resources.get("initiativeSchedulePanelPrompt") ); 
  out.write("</H1>\r\n\r\n<FORM NAME=\"initiativeScheduleForm\">\r\n\r\n<P>");
 out.print( resources.get("initiativeScheduleCampaignPrompt") ); 
  // Changing the campaign re-filters both list boxes through `updateInitiativeSloshBuckets`.
  out.write("<BR>\r\n<select name=\"");
 out.print("campaignId");
  // The empty value marks "all campaigns"; `getCampaignValue` and the filter both rely on it.
  out.write("\" onChange=\"updateInitiativeSloshBuckets();\">\r\n\t<option value=\"\">");
 out.print( resources.get("allCampaign") ); 
  out.write("</option>\r\n");
   // Campaign ids are printed raw as option values, while names go through `encodeHtml` because
   // they are element text; "A&B" becomes "A&amp;B".
   for (int i=0; i<campaignCount; i++) {
  out.write("\r\n\t<option value=\"");
 out.print(campaigns[i].getId());
  out.write("\">");
 out.print(encodeHtml(campaigns[i].getCampaignName()));
  out.write("</option>\r\n");
   }
  out.write("\r\n</select>\r\n\r\n<p>\r\n<TABLE border=0>\r\n\t<TR>\r\n\t\t<TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n\t\t\t");
 out.print( resources.get("initiativeSelectedPrompt") ); 
  out.write("\r\n\t\t\t<SELECT NAME=\"");
 out.print("selectedInitiatives");
  // Tab order runs selected list (1), remove button (2), available list (3), add button (4).
  out.write("\"\r\n\t\t\t\tTABINDEX=\"1\"\r\n\t\t\t\tCLASS=\"selectWidth\"\r\n\t\t\t\tSIZE=\"10\"\r\n\t\t\t\tMULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.initiativeScheduleForm.removeFromSloshBucketButton, document.initiativeScheduleForm.");
 out.print("availableInitiatives");
  out.write(", document.initiativeScheduleForm.addToSloshBucketButton);\">\r\n\t\t\t</SELECT>\r\n\t\t</TD>\r\n\t\t<TD WIDTH=150px ALIGN=CENTER>\r\n\t\t\t<INPUT TYPE=\"button\"\r\n\t\t\t\tTABINDEX=\"4\"\r\n\t\t\t\tNAME=\"addToSloshBucketButton\"\r\n\t\t\t\tSTYLE=\"width:120px\"\r\n\t\t\t\tVALUE=\"  ");
 out.print( resources.get("initiativeAddButton") ); 
  out.write("  \"\r\n\t\t\t\tONCLICK=\"addToSelectedInitiatives()\">\r\n\t\t\t<INPUT TYPE=\"button\"\r\n\t\t\t\tTABINDEX=\"2\"\r\n\t\t\t\tNAME=\"removeFromSloshBucketButton\"\r\n\t\t\t\tSTYLE=\"width:120px\"\r\n\t\t\t\tVALUE=\"  ");
 out.print( resources.get("initiativeRemoveButton") ); 
  out.write("  \"\r\n\t\t\t\tONCLICK=\"removeFromSelectedInitiatives()\">\r\n\t\t</TD>\r\n\t\t<TD VALIGN=\"BOTTOM\" CLASS=\"selectWidth\">\r\n\t\t\t");
 out.print( resources.get("initiativeAvailablePrompt") ); 
  out.write("\r\n\t\t\t<SELECT NAME=\"");
 out.print("availableInitiatives");
  out.write("\"\r\n\t\t\t\tTABINDEX=\"3\"\r\n\t\t\t\tCLASS=\"selectWidth\"\r\n\t\t\t\tSIZE=\"10\"\r\n\t\t\t\tMULTIPLE onChange=\"javascript:updateSloshBuckets(this, document.initiativeScheduleForm.addToSloshBucketButton, document.initiativeScheduleForm.");
 out.print("selectedInitiatives");
  out.write(", document.initiativeScheduleForm.removeFromSloshBucketButton);\">\r\n\t\t\t</SELECT>\r\n\t\t</TD>\r\n\t</TR>\r\n</TABLE>\r\n\r\n<BR><BR>\r\n\r\n<TABLE border=0 cellspacing=0 cellpadding=0>\r\n\t<TR>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("yearPrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("monthPrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("dayPrompt")); 
  out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>");
 out.print( resources.get("initiativeScheduleStartPrompt") ); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("startYear");
  out.write("\" SIZE=4 MAXLENGTH=4></TD>\r\n\t\t\t<TD></TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("startMonth");
  out.write("\" SIZE=2 MAXLENGTH=2></TD>\r\n\t\t\t<TD></TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("startDay");
  out.write("\" SIZE=2 MAXLENGTH=2></TD>\r\n\t\t\t<TD>&nbsp;</TD>\r\n\t\t\t<TD>\r\n\t\t\t\t<A HREF=\"javascript:setupStartDate();showCalendar(document.initiativeScheduleForm.calImg1)\">\r\n\t\t\t\t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg1 alt=\"");
 out.print(UIUtil.toJavaScript((String)resources.get("calendarTool"))); 
  out.write("\">\r\n\t\t\t</TD>\r\n\t\t</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("timePrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD><INPUT NAME=\"");
 out.print("startTime");
  out.write("\" TYPE=\"TEXT\" SIZE=\"5\" MAXLENGTH=\"5\"></TD>\r\n\t</TR>\r\n</TABLE>\r\n<BR>\r\n<INPUT NAME=\"");
 // Rendered checked while `endDateDiv` starts hidden, which is the same state `showDivisions`
 // gives for a checked box.
 out.print("neverExpires");
  out.write("\" TYPE=\"CHECKBOX\" VALUE=\"CHECKED\" ONCLICK=\"showDivisions()\" CHECKED>\r\n");
 out.print( resources.get("initiativeScheduleNeverExpires") ); 
  out.write("\r\n<DIV id=\"endDateDiv\" style=\"display: none; margin-left: 25\">\r\n<TABLE border=0 cellspacing=0 cellpadding=0>\r\n\t<TR>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("yearPrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("monthPrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("dayPrompt")); 
  out.write("</TD>\r\n\t</TR>\r\n\t<TR>\r\n\t\t<TD>");
 out.print( resources.get("initiativeScheduleEndPrompt") ); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("endYear");
  out.write("\" SIZE=4 MAXLENGTH=4></TD>\r\n\t\t\t<TD></TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("endMonth");
  out.write("\" SIZE=2 MAXLENGTH=2></TD>\r\n\t\t\t<TD></TD>\r\n\t\t\t<TD><INPUT TYPE=TEXT NAME=\"");
 out.print("endDay");
  out.write("\" SIZE=2 MAXLENGTH=2></TD>\r\n\t\t\t<TD>&nbsp;</TD>\r\n\t\t\t<TD>\r\n\t\t\t\t<A HREF=\"javascript:setupEndDate();showCalendar(document.initiativeScheduleForm.calImg2)\">\r\n\t\t\t\t<IMG SRC=\"/wcs/images/tools/calendar/calendar.gif\" BORDER=0 id=calImg2 alt=\"");
 out.print(UIUtil.toJavaScript((String)resources.get("calendarTool"))); 
  out.write("\">\r\n\t\t\t</TD>\r\n\t\t</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD>");
 out.print(resources.get("timePrompt")); 
  out.write("</TD>\r\n\t\t<TD>&nbsp;</TD>\r\n\t\t<TD><INPUT NAME=\"");
 out.print("endTime");
  out.write("\" TYPE=\"TEXT\" SIZE=\"5\" MAXLENGTH=\"5\"></TD>\r\n\t</TR>\r\n</TABLE>\r\n</DIV>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
  }
  catch( Throwable t )  {
    // `clearBuffer` is called only when the writer has a buffer; whatever was already flushed
    // cannot be taken back.
    if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
    if( pageContext != null ) pageContext.handlePageException( t );
    }
  finally {
    // Runs on normal completion, on the early return and after exceptions.
    if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
