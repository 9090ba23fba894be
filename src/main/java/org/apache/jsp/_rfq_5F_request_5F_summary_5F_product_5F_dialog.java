/*
 * Renders a read-only dialog page that lists the attributes and comments of one RFQ product as two
 * dynamic-list tables, which client-side script calls such as startDlistRow and addDlistColumn
 * build. _jspService reads the command context for locale and language and looks up a localized
 * label table. It then loads the product's attributes through RFQProductHelper, resolving operator
 * text, unit descriptions and attachment file names through access beans one row at a time.
 * Comment rows are written the same way into a second table. A failure clears the buffered output
 * and hands the error to the page context, and the finally block always releases the page context.
 */
package org.apache.jsp;

import com.ibm.commerce.catalog.beans.OperatorDataBean;
import com.ibm.commerce.catalog.objects.OperatorAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.QuantityUnitDescriptionAccessBean;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.tools.util.CurrencyFormatGenerator;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.utf.utils.RFQProductAttributes;
import com.ibm.commerce.utf.utils.RFQProductHelper;
import com.ibm.commerce.utf.utils.UTFConstants;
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

public class _rfq_5F_request_5F_summary_5F_product_5F_dialog extends HttpJspBase {


    static final String fHeader = "";

    /**
     * Static, so one flag guards the single _jspx_init call for every instance of this servlet
     * class.
     */
    private static boolean _jspx_inited = false;

    /**
     * Empty; it runs once, before the first request is served.
     */
    public final void _jspx_init() throws JspException {
    }

    /**
     * Builds the whole response in a single pass: cache headers, the head section with its script
     * helpers, then the attribute table and the comment table, each followed by a message when it
     * has no rows.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;

		Stack orgTagLibBidiTagNestedTags = new Stack();

        try {
            // The unsynchronized test skips the lock once initialization is done. The second test
            // inside the lock stops two early requests from both running _jspx_init.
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
            // Page context with no error page URL, no session, an 8192-character buffer and
            // autoflush on. The writer taken from it writes into that buffer, which the catch
            // block clears when a failure occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n<!-- ========================================================================\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*-------------------------------------------------------------------\r\n ===========================================================================-->\r\n");
            out.write("\r\n");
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
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // Declares UTF-8 after the ISO-8859-1 content type set above, to cover the localized
            // label text.
            response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");


			// With the Expires date of 0 and Cache-Control below, this asks browsers and proxies
			// not to cache the page, so reopening the dialog fetches current product data.
			response.setHeader("Pragma","No-cache");

            out.write("\r\n");

			response.setDateHeader("Expires",0);

            out.write("\r\n");

			response.setHeader("Cache-Control","no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n");

	String		message;
	// Style number passed to startDlistRow. It alternates between 1 and 2 per row and is reset to
	// 1 before the comments table.
	int 	    rowstyle = 1;

            out.write("\r\n\r\n");

	// Request attribute that supplies locale, store id and language id. Locale and store id stay
	// null when it is absent.
	CommandContext cmdContext	= (CommandContext)request.getAttribute("CommandContext");
	message	= request.getParameter("SubmitErrorMessage");
	if (message == null) message = "";
	Locale jLocale = null;
	String storeId = null;

	if (cmdContext != null) {
		jLocale	= cmdContext.getLocale();
		storeId	= cmdContext.getStoreId().toString();
	}

	// Localized labels for the locale. Every heading, title, empty-list message and yes/no cell
	// value on the page is read from this table by key.
	Hashtable jRfqNLS			= (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jLocale);



	// Kept as a string because it is used twice: parsed back with Integer.valueOf for the helper
	// calls, and passed as the language key of the quantity-unit description lookup.
	String rLanguage = cmdContext.getLanguageId().toString();
	if ( rLanguage == null ) rLanguage = "-1";

	// Identifies the product whose data is shown. It is parsed with Long.valueOf below, so a
	// missing or non-numeric value throws and ends in the catch block.
	String rfqProdId = request.getParameter("rfqProdId");


            out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
            out.print(UIUtil.getCSSFile(jLocale));
            out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of IBM\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright IBM Corp. 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n<!-- ---------------------------------------------------------------------------\r\n  WARNING: PLEASE INCLUDE FILE \"Util.js\" WHEN USING THIS FILE\r\n--------------------------------------------------------------------------- -->\r\n\r\n<SCRIPT>\r\n");
            out.print(CurrencyFormatGenerator.getJSObjects());
            out.write("\r\n\r\n</script>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/NumberFormat.js\"></SCRIPT>\r\n");
            out.write("\r\n<TITLE>");
            out.print(jRfqNLS.get("productinfo"));
            // The client-side view function builds an RFQAttachmentView URL from an attachment id
            // and a product attribute value id, then opens it in a child window through
            // top.openChildWindow. Attachment links in the attribute table call it.
            out.write("</TITLE>\r\n\r\n<SCRIPT>\r\n\r\n    function view(attachment_id, pattrvalue_id) \r\n    {\r\n\tvar url = \"RFQAttachmentView?");
            out.print("attachment_id");
            out.write("=\" + attachment_id + \"&");
            out.print("pAttrValueId");
            out.write("=\" + pattrvalue_id;\r\n\tvar windowTitle = \"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfq_bct_Attachment")));
            // initializeState tells the parent frame this content has loaded. savePanelData and
            // validatePanelData both return true, so this read-only panel never blocks the
            // parent's save or validation.
            out.write("\";\r\n\tvar attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n\tvar attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n    }\r\n\r\n    function initializeState()\r\n    {\r\n  \tparent.setContentFrameLoaded(true);\r\n    }\r\n\r\n    function savePanelData()\r\n    {\r\n      \t//alert(\"in savePanelData\");\r\n\treturn true;\r\n    }\r\n\r\n    function validatePanelData()\r\n    {\r\n      //alert(\"in validatePanelData\");\r\n\treturn true;\r\n    }\r\n\r\n    function printAction()\r\n    {\r\n    \twindow.print();\r\n    }\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<BODY class=\"content\" ONLOAD=\"initializeState();\">\r\n<BR><h1>");
            out.print(jRfqNLS.get("productinfo"));
            out.write("</h1>\r\n<FORM name=\"SummaryForm\">\r\n\r\n<B>");
            out.print(jRfqNLS.get("ProductAttList"));
            // Starts the attribute table with seven column headings whose widths add to 100% (40%
            // plus six times 10%). Each label is escaped for use inside a JavaScript string
            // literal.
            out.write("</B>\r\n<Script>\r\n    startDlistTable(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("ProductAttList")));
            out.write("\",\"100%\");\r\n\r\n    startDlistRowHeading();\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfqattribname")));
            out.write("\",true,\"40%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfqoperator")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("value")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfqunits")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("mandatory")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfqchangeable")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("userdefined")));
            out.write("\",true,\"10%\",null);\r\n    endDlistRowHeading();\r\n");

		RFQProductAttributes[]	ar = null;


            // Loads all attributes of the product, with their values, in the page language. The
            // third argument passed is ";".
            ar = RFQProductHelper.getAllAttributesWithValuesForProduct(Long.valueOf(rfqProdId),
                                    Integer.valueOf(rLanguage), ";");

		// The ar != null test in the loop condition lets a null result produce no rows, the same
		// as an empty array.
		for (int i=0; ar != null && i<ar.length; i++) {

		    Long attrid = ar[i].getAttribute_id();
		    String s = "";
		    // An attribute with a catalog attribute id shows its name; one without shows its
		    // description. The same test decides the user-defined column further down.
		    if ( attrid != null )
			s = UIUtil.toHTML(ar[i].getName());
		    else
			s = UIUtil.toHTML(ar[i].getDescription());

		    if ( s == null )
			s = "";

		    Integer op_id = ar[i].getOperator_id();


		    // HTML-escaped value for display. For attachment rows it is replaced below by a link.
		    String attrValue = UIUtil.toHTML (ar[i].getValue());
		    Integer var_mandatory = ar[i].getMandatory();
		    Integer var_changeable = ar[i].getChangeable();
		    String  quantity_unit = ar[i].getUnit();


	    	String varOperator = null;
	    	String varUnit	   = null;
	    	String isUserDefined = null;
	    	String var_Mandatory = null;
	    	String var_Changeable = null;

	    	// attachments are shown as a link that opens the attachment viewer
            if ((ar[i]).getAttrtype().equals("ATTACHMENT")) 
            {
                // For attachment-type rows the value holds the attachment id. The bean is keyed by
                // it, and refreshCopyHelper loads the record so the file name can be read.
                AttachmentAccessBean      attObj  = new AttachmentAccessBean();
                attObj.setInitKey_attachmentId((ar[i]).getValue());
                attObj.refreshCopyHelper();
                String attachmentName =  UIUtil.toJavaScript(attObj.getFilename());
                // Builds an anchor that calls view with the attachment id and the attribute value
                // id. For example, value 12 and value id 34 give javascript:view(12,34);. The file
                // name is escaped for JavaScript here, and the whole string is escaped again when
                // the column is written.
                attrValue = new StringBuffer().append("<a  href='javascript:view(").append(ar[i].getValue()).append(",").append(ar[i].getPAttrValueId()).append(");'> ").append(attachmentName).append("</a>").toString();
                
            }		    
		    
			// An attribute without a catalog id counts as user-defined, so the cell shows the
			// "yes" label; one with an id shows "no".
			if ( attrid != null )
			    isUserDefined = (String)jRfqNLS.get("no");
			else
			    isUserDefined = (String)jRfqNLS.get("yes");

			// The operator id is turned into its display text by loading an operator bean. A row
			// with no operator shows an empty cell.
			if ( op_id != null ) {
			    OperatorAccessBean opBean = new OperatorDataBean();
			    opBean.setInitKey_operatorId(String.valueOf(op_id));
			    opBean.refreshCopyHelper();
			    varOperator = opBean.getOperator();
			}
			else
			    varOperator = "";

			// The unit code is looked up as a description in the page language, then HTML-escaped.
			// A null or empty unit gives an empty cell.
			if ( quantity_unit != null && !quantity_unit.equals("")) {
			    QuantityUnitDescriptionAccessBean qUnitDesc = new QuantityUnitDescriptionAccessBean();
			    qUnitDesc.setInitKey_language_id(rLanguage);
			    qUnitDesc.setInitKey_quantityUnitId(quantity_unit);
			    qUnitDesc.refreshCopyHelper();
			    varUnit = qUnitDesc.getDescription();
			    varUnit = UIUtil.toHTML(varUnit);
			}
			else
			    varUnit = "";

			// Maps the mandatory flag to the yes or no label. A value equal to neither constant
			// leaves var_Mandatory null when it is written out.
			if ( var_mandatory.equals(UTFConstants.EC_UTF_MANDATORY))
			    var_Mandatory = (String)jRfqNLS.get("yes");
			else if ( var_mandatory.equals(UTFConstants.EC_UTF_OPTIONAL) )
			    var_Mandatory = (String)jRfqNLS.get("no");

			// Maps the changeable flag the same way; the non-changeable constant gives "no" and
			// the changeable constant gives "yes".
			if ( var_changeable.equals(UTFConstants.EC_UTF_NON_CHANGEABLE))
			    var_Changeable = (String)jRfqNLS.get("no");
			else if ( var_changeable.equals(UTFConstants.EC_UTF_CHANGEABLE) )
			    var_Changeable = (String)jRfqNLS.get("yes");

            // Writes one script row with a column for each heading, in heading order. Every value
            // is escaped for a JavaScript string literal.
            out.write("\r\n    startDlistRow(");
            out.print(rowstyle);
            out.write(");\r\n\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(s));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(varOperator));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(attrValue));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(varUnit));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(var_Mandatory));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(var_Changeable));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(isUserDefined));
            out.write("\");\r\n    endDlistRow();\r\n\r\n");

			// Toggles the style, so three rows get styles 1, 2 and 1.
			if ( rowstyle == 1 )
			    rowstyle = 2;
			else
			    rowstyle = 1;
		}

            out.write("\r\n\r\n    endDlistTable();\r\n</SCRIPT>\r\n\r\n");

		// The empty message appears below the closed table, and only when the helper returned null
		// or no rows.
		if ( ar == null || ar.length < 1 ) {

            out.write("\r\n    ");
            out.print(jRfqNLS.get("msgEmptyprodattrlist"));
            out.write("<BR>\r\n");

		}

            out.write("\r\n\r\n<BR>\r\n\r\n<B>");
            out.print(jRfqNLS.get("ProductComm"));
            // Starts the comments table with four columns whose widths add to 100% (30%, 50%, 10%
            // and 10%).
            out.write("</B>\r\n<SCRIPT>\r\n    startDlistTable(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("ProductComm")));
            out.write("\",\"100%\");\r\n\r\n    startDlistRowHeading();\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("type")));
            out.write("\",true,\"30%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("comments")));
            out.write("\",true,\"50%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("mandatory")));
            out.write("\",true,\"10%\",null);\r\n    addDlistColumnHeading(\"");
            out.print(UIUtil.toJavaScript(jRfqNLS.get("rfqchangeable")));
            out.write("\",true,\"10%\",null);\r\n    endDlistRowHeading();\r\n");

		// Resets the style so the comments table starts at 1, whatever number of attribute rows
		// came before.
		rowstyle = 1;
		RFQProductAttributes[]	ar_comm = null;
            // Loads the product's comments in the page language. Each entry gives a type label in
            // its description and the comment text in its value.
            ar_comm = RFQProductHelper.getProductCommentsForProduct(Long.valueOf(rfqProdId),
                                    Integer.valueOf(rLanguage));
		String varValueComm = null;
		String varAttrName = null;
		for (int i=0; ar_comm != null && i<ar_comm.length; i++) {
		    varAttrName = UIUtil.toHTML(ar_comm[i].getDescription());
		    if ( varAttrName == null )
			varAttrName = "";

		    varValueComm = UIUtil.toHTML(ar_comm[i].getValue());
		    Integer var_mandatory = ar_comm[i].getMandatory();
		    Integer var_changeable = ar_comm[i].getChangeable();
		    String var_MandatoryComm = null;
		    String var_ChangeableComm = null;
		    // Uses the same mandatory and changeable mapping as the attribute rows. An unmatched
		    // flag again leaves the label null.
		    if ( var_mandatory.equals(UTFConstants.EC_UTF_MANDATORY))
			var_MandatoryComm = (String)jRfqNLS.get("yes");
		    else if ( var_mandatory.equals(UTFConstants.EC_UTF_OPTIONAL) )
			var_MandatoryComm = (String)jRfqNLS.get("no");


		    if ( var_changeable.equals(UTFConstants.EC_UTF_NON_CHANGEABLE))
			var_ChangeableComm = (String)jRfqNLS.get("no");
		    else if ( var_changeable.equals(UTFConstants.EC_UTF_CHANGEABLE) )
			var_ChangeableComm = (String)jRfqNLS.get("yes");

            out.write("\r\n    startDlistRow(");
            out.print(rowstyle);
            out.write(");\r\n\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(varAttrName));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(varValueComm));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(var_MandatoryComm));
            out.write("\");\r\n    addDlistColumn(\"");
            out.print(UIUtil.toJavaScript(var_ChangeableComm));
            out.write("\");\r\n    endDlistRow();\r\n\r\n");

			if ( rowstyle == 1 )
			    rowstyle = 2;
			else
			    rowstyle = 1;
		}

            out.write("\r\n    endDlistTable();\r\n</SCRIPT>\r\n");

		// Shown only when the comments lookup returned null or no rows.
		if ( ar_comm == null || ar_comm.length < 1 ) {

            out.write("\r\n    ");
            out.print(jRfqNLS.get("msgEmptyprodcommlist"));
            out.write("<BR>\r\n");

		}

            out.write("\r\n</FORM>\r\n</BODY>\r\n</HTML>\r\n");
        } catch (Throwable t) {
            // Discards the buffered partial HTML so the error output from handlePageException is
            // not mixed with it. The buffer size is 8192, so this test passes whenever out was
            // obtained.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases any tag handlers still on the stack. The page context is then returned to
            // the factory whether the page finished or failed.
            while (!orgTagLibBidiTagNestedTags.empty()) {
                ((Tag)orgTagLibBidiTagNestedTags.pop()).release();
            }
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
