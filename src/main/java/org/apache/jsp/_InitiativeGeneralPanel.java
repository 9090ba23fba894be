/*
 * Renders the general-information panel of an initiative wizard or notebook as an HTML page with
 * embedded JavaScript. _jspService reads the CommandContext and locale resource bundle, loads the
 * campaign list for the campaign selector, and, when an existing initiative is being edited, loads
 * its last-update details. The emitted script functions loadPanelData, validatePanelData and
 * savePanelData copy fields between the form and an "initiative" object held by the parent frame's
 * model. Whether initiativeId is present decides, in several places, between a fixed sell type
 * (edit) and sell-type radio buttons plus wizard branching (create).
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.tools.campaigns.CampaignDataBean;
import com.ibm.commerce.tools.campaigns.CampaignInitiativeDataBean;
import com.ibm.commerce.tools.campaigns.CampaignListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Hashtable;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

/**
 * Page servlet whose whole response is built in _jspService; the only shared state is the
 * class-wide init flag.
 */
public class _InitiativeGeneralPanel extends HttpJspBase {
    /**
     * Static, so one-time initialisation is tracked for the class, not for each instance.
     */
    static private boolean _jspx_inited = false;

    /**
     * Empty hook, called at most once through the _jspx_inited check in _jspService.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Escapes the five HTML special characters so campaign names and user names cannot break the
     * markup. A null value becomes the text "null" through String.valueOf, and "Tom & Jerry's"
     * becomes "Tom &amp; Jerry&#39;s".
     */
    private static String htmlText(Object value) {
        String s = String.valueOf(value);
        // The buffer starts at the input length and grows as needed, since each escaped character
        // expands to four to six characters.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the full panel for one request: setup, data loading, then HTML and script output in
     * document order, with errors routed to the page context and the context always released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter out = null;
        Object exception = null;


        Stack swapStack = new Stack();
        try {

            // Checks the flag before and after taking the lock, so _jspx_init runs once even when
            // the first requests arrive together.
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
            // Arguments are: no error page URL, a session is needed, an 8192-character buffer, and
            // autoflush enabled.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

  out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
  out.write("\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n");
  out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
 out.write("\r\n\r\n");
// Number of campaign options to render; it stays 0 unless a campaign list is returned.
int l_count=0;

            // commandContext
            CommandContext m_commandContext;
            Hashtable m_campaignsRB;
            String m_metaTags;
            String m_pagePrefix;
            response.setContentType("text/html;charset=UTF-8");
 out.write("\r\n\r\n");

// Without a CommandContext attribute the method logs to standard output and returns, so the
// response holds only the preamble already written.
m_commandContext = (CommandContext)request.getAttribute("CommandContext");
if (m_commandContext == null) {
	System.out.println("commandContext is null");
	return;
} else {
	// The bundle is read as a Hashtable of display strings keyed by message name, chosen by the
	// command context's locale.
	m_campaignsRB =
		(Hashtable)ResourceDirectory.lookup(
			"campaigns.campaignsRB",
			m_commandContext.getLocale());
	if (m_campaignsRB == null) {
        System.out.println("Campaigns resouces bundle is null");
	}
	// Head content prepended to every page: a no-cache directive and the stylesheet link for the
	// user's locale.
	m_metaTags=
		"<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'><LINK rel='stylesheet' href='"+UIUtil.getCSSFile(m_commandContext.getLocale())+"'>";
	m_pagePrefix="campaigns.";
}

  out.write("\r\n");
  out.write("\r\n\r\n");

	// Output campaign options
	l_count=0;
	// Local search is set before activation; DataBeanManager.activate then fills the bean, and its
	// list feeds the campaign selector.
	CampaignListDataBean fListDB = new CampaignListDataBean();
	fListDB.setLocalSearch(true);
	DataBeanManager.activate(fListDB, request);
	CampaignDataBean[] fCampaignList = fListDB.getCampaignList();
	// A null list leaves l_count at 0, so the selector offers only the "no campaign" entry.
	if(fCampaignList != null) {
		l_count = fCampaignList.length;
	}

	// A non-null initiativeId marks edit mode, which decides the sell-type markup and script
	// branches below; newInitiative only gates the last-update lookup.
	String fInitiativeId = request.getParameter("initiativeId");
	String fNewInitiative = request.getParameter("newInitiative");
	Timestamp fDate = null;
	String fUpdatedBy = null;

	// Style 1 is DateFormat.LONG for the date and 3 is DateFormat.SHORT for the time, localised
	// with the command context's locale.
	DateFormat fFormat = DateFormat.getDateTimeInstance(1, 3, m_commandContext.getLocale());

	try
	{
		// Last-update details are fetched only when initiativeId is present and newInitiative is
		// present but empty; a missing newInitiative skips the lookup.
		if (fInitiativeId !=null && fNewInitiative != null && fNewInitiative.equals("") )
		{
			CampaignInitiativeDataBean fInitiativeDB = new CampaignInitiativeDataBean();
			// A non-numeric id makes new Integer throw NumberFormatException, which the catch
			// below swallows, leaving fDate and fUpdatedBy null.
			fInitiativeDB.setId(new Integer(fInitiativeId));
			fInitiativeDB.populate();
			// The stored last-update value is turned into a Timestamp from its long form,
			// milliseconds since the epoch.
			long l = fInitiativeDB.getLastUpdateDate().longValue();
			fDate = new Timestamp(l);
			fUpdatedBy = fInitiativeDB.getLastUpdatedBy();
		}

	}
	catch (Exception e)
	{
		// last update details are optional; leave them unset on failure
	}

 out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");
 out.print(m_metaTags); 
 out.write("\r\n<STYLE type='text/css'>\r\n.disabledBox {background: #c0c0c0;}\r\n.enabledBox {background: #ffffff;}\r\n</STYLE>\r\n<TITLE>");
 out.print(m_campaignsRB.get("initiativeGeneralPanelTitle")); 
 // loadPanelData runs on page load: it tells the parent the content frame is loaded, then copies
 // the parent's "initiative" object into the form fields.
 out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/campaigns/Initiative.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\" SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction loadPanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.setContentFrameLoaded) {\r\n\t\t\tparent.setContentFrameLoaded(true);\r\n\t\t}\r\n\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
 out.print("initiative" ); 
 out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\tloadValue(");
 out.print("initiativeName" ); 
 out.write(", o.");
 out.print("initiativeName" ); 
 out.write(");\r\n\t\t\t\tloadValue(");
 out.print("description" ); 
 out.write(", o.");
 out.print("description" ); 
 out.write(");\r\n\t\t\t\tloadSelectValue(");
 out.print("campaignId" ); 
 out.write(", o.");
 out.print("campaignId" ); 
 out.write(");\r\n\t\t\t\t");
 out.print("disabled" ); 
 out.write(".value = o.");
 out.print("disabled" ); 
 // Maps the stored sellType code "1" to "5" to both the radio value and its localised label:
 // General, Up-sell, Cross-sell, Discount, Coupon.
 out.write(";\r\n\r\n\t\t\t\t// Load sell type from the initiative object to the appropriate radio\r\n\t\t\t\t// button in the HTML form, and the static text in the notebook\r\n\t\t\t\tvar selectedSellType, selectedSellTypeText;\r\n\t\t\t\tif (o.");
 out.print("sellType" ); 
 out.write(" == \"");
 out.print("1" ); 
 out.write("\") {\r\n\t\t\t\t\tselectedSellType = ");
 out.print("1" ); 
 out.write(";\r\n\t\t\t\t\tselectedSellTypeText = \"");
 out.print(m_campaignsRB.get("initiativeGeneralGeneral")); 
 out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
 out.print("sellType" ); 
 out.write(" == \"");
 out.print("2" ); 
 out.write("\") {\r\n\t\t\t\t\tselectedSellType = ");
 out.print("2" ); 
 out.write(";\r\n\t\t\t\t\tselectedSellTypeText = \"");
 out.print(m_campaignsRB.get("initiativeGeneralUpSell")); 
 out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
 out.print("sellType" ); 
 out.write(" == \"");
 out.print("3" ); 
 out.write("\") {\r\n\t\t\t\t\tselectedSellType = ");
 out.print("3" ); 
 out.write(";\r\n\t\t\t\t\tselectedSellTypeText = \"");
 out.print(m_campaignsRB.get("initiativeGeneralCrossSell")); 
 out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
 out.print("sellType" ); 
 out.write(" == \"");
 out.print("4" ); 
 out.write("\") {\r\n\t\t\t\t\tselectedSellType = ");
 out.print("4" ); 
 out.write(";\r\n\t\t\t\t\tselectedSellTypeText = \"");
 out.print(m_campaignsRB.get("initiativeGeneralDiscount")); 
 out.write("\";\r\n\t\t\t\t}\r\n\t\t\t\telse if (o.");
 out.print("sellType" ); 
 out.write(" == \"");
 out.print("5" ); 
 out.write("\") {\r\n\t\t\t\t\tselectedSellType = ");
 out.print("5" ); 
 out.write(";\r\n\t\t\t\t\tselectedSellTypeText = \"");
 out.print(m_campaignsRB.get("initiativeGeneralCoupon")); 
 out.write("\";\r\n\t\t\t\t}\r\n");
 // In edit mode the sell type goes into a hidden field and is shown as read-only text; in create
 // mode the matching radio button is checked.
 if (fInitiativeId !=null) { 
 out.write("\r\n\t\t\t\tloadValue(");
 out.print("sellType" ); 
 out.write(", selectedSellType);\r\n\t\t\t\tsellTypeText.innerHTML = selectedSellTypeText;\r\n");
 } else { 
 out.write("\r\n\t\t\t\tloadRadioValue(");
 out.print("sellType" ); 
 out.write(", selectedSellType);\r\n");
 } 
 // The category display names are copied into the parent model once, only when it has none yet,
 // because the initiative object keeps only category identifiers.
 out.write("\r\n\r\n\t\t\t\t// Store category display text into the top model since the initiative object\r\n\t\t\t\t// only allows storage of category identifier\r\n\t\t\t\tvar categoryDisplayText = parent.get(\"categoryDisplayText\", null);\r\n\t\t\t\tif (categoryDisplayText == null) {\r\n\t\t\t\t\tcategoryDisplayText = new Object();\r\n\t\t\t\t\tcategoryDisplayText.selectedCategory = o.selectedCategoriesCGName;\r\n\t\t\t\t\tcategoryDisplayText.productAttributesCategory = o.productAttributesCGName;\r\n\t\t\t\t\tparent.put(\"categoryDisplayText\", categoryDisplayText);\r\n\t\t\t\t}\r\n\r\n");
 // Only while creating is the what-type saved for General (type 1), so savePanelData can restore
 // it when General is chosen again.
 if (fInitiativeId ==null) { 
 out.write("\r\n\t\t\t\t// Store the what type object into the top model, in order to restore the\r\n\t\t\t\t// appropriate radio selection in the WHAT panel depending on the wizard\r\n\t\t\t\t// branch\r\n\t\t\t\tif (selectedSellType == ");
 out.print("1" ); 
 out.write(") {\r\n\t\t\t\t\ttop.saveData(o.whatType, \"generalWhatType\");\r\n\t\t\t\t}\r\n");
 } 
 // Each flag is one the parent sets after a failed save; it is removed before the alert so the
 // message appears once, and the early return keeps the cursor on the offending field.
 out.write("\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
 out.print("initiativeNameRequired" ); 
 out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
 out.print("initiativeNameRequired" ); 
 out.write("\");\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeNameRequired"))); 
 out.write("\");\r\n\t\t\t\t");
 out.print("initiativeName" ); 
 out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"initiativeNameTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"initiativeNameTooLong\");\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeNameTooLong"))); 
 out.write("\");\r\n\t\t\t\t");
 out.print("initiativeName" ); 
 out.write(".select();\r\n\t\t\t\t");
 out.print("initiativeName" ); 
 out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"initiativeDescriptionTooLong\", false)) {\r\n\t\t\t\tparent.remove(\"initiativeDescriptionTooLong\");\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeDescriptionTooLong"))); 
 out.write("\");\r\n\t\t\t\t");
 out.print("description" ); 
 out.write(".select();\r\n\t\t\t\t");
 out.print("description" ); 
 out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
 out.print("initiativeExists" ); 
 out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
 out.print("initiativeExists" ); 
 out.write("\");\r\n\t\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeExists"))); 
 out.write("\");\r\n\t\t\t\t");
 out.print("initiativeName" ); 
 out.write(".select();\r\n\t\t\t\t");
 out.print("initiativeName" ); 
 // When the initiative has changed since loading, confirming sets forceSave, calls parent.finish()
 // and then removes forceSave again, so the flag lasts for that single finish call.
 out.write(".focus();\r\n\t\t\t\treturn;\r\n\t\t\t}\r\n\r\n\t\t\tif (parent.get(\"");
 out.print("initiativeChanged" ); 
 out.write("\", false)) {\r\n\t\t\t\tparent.remove(\"");
 out.print("initiativeChanged" ); 
 out.write("\");\r\n\t\t\t\tif (confirmDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeChanged"))); 
 out.write("\")) {\r\n\t\t\t\t\tparent.put(\"");
 out.print("forceSave" ); 
 out.write("\", true);\r\n\t\t\t\t\tparent.finish();\r\n\t\t\t\t\tparent.remove(\"");
 out.print("forceSave" ); 
 out.write("\");\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\t");
 out.print("initiativeName" ); 
 // validatePanelData returns false at the first failure: an empty name, a name over 64 UTF-8
 // bytes, or a description over 254 UTF-8 bytes.
 out.write(".focus();\r\n\t}\r\n}\r\n\r\nfunction validatePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (!");
 out.print("initiativeName"); 
 out.write(".value) {\r\n\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeNameRequired")));
 out.write("\");\r\n\t\t\t");
 out.print("initiativeName"); 
 out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
 out.print("initiativeName"); 
 out.write(".value, ");
 out.print("64"); 
 out.write(")) {\r\n\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeNameTooLong")));
 out.write("\");\r\n\t\t\t");
 out.print("initiativeName"); 
 out.write(".select();\r\n\t\t\t");
 out.print("initiativeName"); 
 out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (!isValidUTF8length(");
 out.print("description"); 
 out.write(".value, ");
 out.print("254"); 
 out.write(")) {\r\n\t\t\talertDialog(\"");
 out.print(UIUtil.toJavaScript((String)m_campaignsRB.get("initiativeDescriptionTooLong")));
 out.write("\");\r\n\t\t\t");
 out.print("description"); 
 out.write(".select();\r\n\t\t\t");
 out.print("description"); 
 // savePanelData writes the form values back onto the parent's initiative object; it does nothing
 // when the parent has no get function or no initiative.
 out.write(".focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction savePanelData () {\r\n\twith (document.generalForm) {\r\n\t\tif (parent.get) {\r\n\t\t\tvar o = parent.get(\"");
 out.print("initiative"); 
 out.write("\", null);\r\n\t\t\tif (o != null) {\r\n\t\t\t\to.");
 out.print("initiativeName"); 
 out.write(" = ");
 out.print("initiativeName"); 
 out.write(".value;\r\n\t\t\t\to.");
 out.print("description"); 
 out.write(" = ");
 out.print("description"); 
 out.write(".value;\r\n\t\t\t\to.");
 out.print("campaignId"); 
 out.write(" = getSelectValue(");
 out.print("campaignId"); 
 out.write(");\r\n\t\t\t\to.");
 out.print("disabled"); 
 out.write(" = ");
 out.print("disabled"); 
 out.write(".value;\r\n");
 // The sell type is read from the hidden field in edit mode and from the checked radio button in
 // create mode, matching how loadPanelData filled it.
 if (fInitiativeId !=null) { 
 out.write("\r\n\t\t\t\to.");
 out.print("sellType"); 
 out.write(" = ");
 out.print("sellType"); 
 out.write(".value;\r\n");
 } else { 
 out.write("\r\n\t\t\t\to.");
 out.print("sellType"); 
 out.write(" = getRadioValue(");
 out.print("sellType"); 
 out.write(");\r\n");
 } 
 out.write("\r\n\r\n");
 // While creating, the sell type picks the what-type and the next wizard panel: 2 and 3 go to the
 // sell panel, 4 and 5 to the ad panel, and anything else restores the saved general what-type and
 // the plain what panel.
 if (fInitiativeId ==null) { 
 out.write("\r\n\t\t\t\t// Update what type and when choice object according to the selected sell type\r\n\t\t\t\t// Also set wizard branch and what type if necessary\r\n\t\t\t\tvar selectedSellType = o.");
 out.print("sellType"); 
 out.write(";\r\n\r\n\t\t\t\tif (selectedSellType == ");
 out.print("2"); 
 out.write(") {\r\n\t\t\t\t\to.whatType = \"");
 out.print("upSell"); 
 out.write("\";\r\n\t\t\t\t\tparent.setNextBranch(\"initiativeWhatSellPanel\");\r\n\t\t\t\t}\r\n\t\t\t\telse if (selectedSellType == ");
 out.print("3"); 
 out.write(") {\r\n\t\t\t\t\to.whatType = \"");
 out.print("crossSell"); 
 out.write("\";\r\n\t\t\t\t\tparent.setNextBranch(\"initiativeWhatSellPanel\");\r\n\t\t\t\t}\r\n\t\t\t\telse if (selectedSellType == ");
 out.print("4"); 
 out.write(") {\r\n\t\t\t\t\to.whatType = \"");
 out.print("discountCollateral"); 
 out.write("\";\r\n\t\t\t\t\tparent.setNextBranch(\"initiativeWhatAdPanel\");\r\n\t\t\t\t}\r\n\t\t\t\telse if (selectedSellType == ");
 out.print("5"); 
 out.write(") {\r\n\t\t\t\t\to.whatType = \"");
 out.print("couponCollateral"); 
 out.write("\";\r\n\t\t\t\t\tparent.setNextBranch(\"initiativeWhatAdPanel\");\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\to.whatType = top.getData(\"generalWhatType\");\r\n\t\t\t\t\tparent.setNextBranch(\"initiativeWhatPanel\");\r\n\t\t\t\t}\r\n");
 } 
 out.write("\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY ONLOAD=\"loadPanelData()\" class=\"content\">\r\n\r\n<H1>");
 out.print(m_campaignsRB.get("initiativeGeneralPanelPrompt")); 
 // onSubmit returns false so the form never posts; data leaves only through savePanelData.
 out.write("</H1>\r\n\r\n<FORM NAME=\"generalForm\" onSubmit=\"return false;\">\r\n\r\n<P>");
 out.print(m_campaignsRB.get("initiativeNamePrompt")); 
 out.write("<BR>\r\n<INPUT NAME=\"");
 out.print("initiativeName"); 
 out.write("\" TYPE=\"TEXT\" size=30 maxlength=64>\r\n\r\n<P>");
 out.print(m_campaignsRB.get("initiativeDescriptionPrompt")); 
 out.write("<BR>\r\n<TEXTAREA NAME=\"");
 out.print("description"); 
 // limitTextArea is called on both key down and key up to hold the description at the same 254
 // limit that validatePanelData checks.
 out.write("\" ROWS=\"4\" COLS=\"50\" WRAP=physical onKeyDown=\"limitTextArea(this.form.");
 out.print("description"); 
 out.write(", 254);\" onKeyUp=\"limitTextArea(this.form.");
 out.print("description"); 
 out.write(", 254);\">\r\n</TEXTAREA>\r\n\r\n<P>");
 out.print(m_campaignsRB.get("initiativeCampaignPrompt")); 
 out.write("<BR>\r\n<select name=\"");
 out.print("campaignId"); 
 // The empty-value option comes first, so an initiative can be saved with no campaign.
 out.write("\">\r\n\t<option value=\"\">");
 out.print(m_campaignsRB.get("noCampaign")); 
 out.write("</option>\r\n");
   // Campaign ids are printed as they are, while names pass through htmlText because they are free
   // text.
   for (int fCounter = 0; fCounter < l_count; fCounter++) 
  { 

 out.write("\r\n\t<option value=\"");
 out.print(fCampaignList[fCounter].getId()); 
 out.write("\">");
 out.print(htmlText(fCampaignList[fCounter].getCampaignName())); 
 out.write("</option>\r\n");
 }
 out.write("\r\n</select>\r\n\r\n");
 // Edit mode renders a hidden sellType plus an empty span that loadPanelData fills with the label;
 // create mode renders five radio buttons, values 1 to 5.
 if (fInitiativeId !=null) { 
 out.write("\r\n<input type=\"hidden\" name=\"");
 out.print("sellType"); 
 out.write("\">\r\n<P>");
 out.print(m_campaignsRB.get("sellTypePrompt")); 
 out.write(": <i><span id=\"sellTypeText\"></span></i>\r\n");
 } else { 
 out.write("\r\n<P>");
 out.print(m_campaignsRB.get("sellTypePrompt")); 
 out.write("<BR>\r\n<table border=\"0\" cellpadding=\"2\" cellspacing=\"2\">\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<input type=\"radio\" name=\"");
 out.print("sellType"); 
 out.write("\" value=\"");
 out.print("1"); 
 out.write("\">\r\n\t\t\t");
 out.print(m_campaignsRB.get("initiativeGeneralGeneral")); 
 out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<input type=\"radio\" name=\"");
 out.print("sellType"); 
 out.write("\" value=\"");
 out.print("2"); 
 out.write("\">\r\n\t\t\t");
 out.print(m_campaignsRB.get("initiativeGeneralUpSell")); 
 out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<input type=\"radio\" name=\"");
 out.print("sellType"); 
 out.write("\" value=\"");
 out.print("3"); 
 out.write("\">\r\n\t\t\t");
 out.print(m_campaignsRB.get("initiativeGeneralCrossSell")); 
 out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<input type=\"radio\" name=\"");
 out.print("sellType"); 
 out.write("\" value=\"");
 out.print("4"); 
 out.write("\">\r\n\t\t\t");
 out.print(m_campaignsRB.get("initiativeGeneralDiscount")); 
 out.write("\r\n\t\t</td>\r\n\t</tr>\r\n\t<tr>\r\n\t\t<td>\r\n\t\t\t<input type=\"radio\" name=\"");
 out.print("sellType"); 
 out.write("\" value=\"");
 out.print("5"); 
 out.write("\">\r\n\t\t\t");
 out.print(m_campaignsRB.get("initiativeGeneralCoupon")); 
 out.write("\r\n\t\t</td>\r\n\t</tr>\r\n</table>\r\n");
 } 
 out.write("\r\n\r\n<input type=\"hidden\" name=\"");
 out.print("disabled"); 
 // Starts as "false"; loadPanelData overwrites it from the initiative object, and savePanelData
 // copies it back unchanged.
 out.write("\" value=\"false\">\r\n\r\n");
 // Shown only when both values were loaded; any failure in the lookup above leaves at least one of
 // them null and hides the block.
 if (fDate != null && fUpdatedBy !=null) { 
 out.write("\r\n<P>\r\n<BR>");
 out.print(m_campaignsRB.get("campaignLastUpdatePrompt")); 
 out.write("\r\n<I>");
 out.print(fFormat.format(fDate)); 
 out.write("</I>\r\n<BR>");
 out.print(m_campaignsRB.get("campaignLastUpdatedByPrompt"));
 out.write("\r\n<I>");
 out.print(htmlText(fUpdatedBy)); 
 out.write("</I>\r\n");
 } 
 out.write("\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
 }
            catch (Throwable t) {
                // Buffered output is discarded before the page exception handler runs, so a
                // partial page does not reach the client ahead of the error response.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
                if (pageContext != null) pageContext.handlePageException(t);
            }
            finally {
                // Tags still on the stack are released, and the page context is returned to the
                // factory on every path, including the early return when there is no
                // CommandContext.
                while (!swapStack.empty()) {
                    ((Tag)swapStack.pop()).release();
                }
                if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
            }
    }
}
