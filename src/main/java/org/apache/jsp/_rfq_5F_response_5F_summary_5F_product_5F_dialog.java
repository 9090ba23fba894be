/*
 * Renders an HTML summary of the attribute and comment responses for one product in an RFQ
 * response, identified by the ProductId request parameter. The service method sets no-cache
 * headers, takes locale and language from the CommandContext request attribute, and loads the
 * localized rfq.rfqNLS text table. It fetches the product's response attributes through
 * RFQResProdHelper and writes each one as a browser-side constructor call: FREEFORM entries go
 * into prodComments and all others into prodAttributes, with file names looked up for attachments.
 * Page script then builds two dynamic-list tables from those arrays, so the calls must land inside
 * initData, which runs only after both arrays are declared.
 */
package org.apache.jsp;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.rfq.utils.RFQResProdAttributes;
import com.ibm.commerce.rfq.utils.RFQResProdHelper;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;

import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

public class _rfq_5F_response_5F_summary_5F_product_5F_dialog extends com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase {

    static final String fHeader =  "";

    public _rfq_5F_response_5F_summary_5F_product_5F_dialog( ) {
    }

    /**
     * Static flag checked at the top of every request; it turns true once _jspx_init has run.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws org.apache.jasper.runtime.JspException {
    }
    /**
     * Writes the whole page in one pass to the page context's writer. An exception thrown while
     * the RFQ data is read is shown through ExceptionHandler inside the page. Any other Throwable
     * clears the buffer and goes to handlePageException.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	JspWriter out = null;
	Stack tagStack = new Stack();

	try {
	    // The check, the lock and the second check let later requests skip the synchronized block
	    // once init has run, while a request arriving during init waits rather than running it
	    // again.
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
	    // Arguments are: no error page URL, no session, an 8192-byte buffer and autoflush on. The
	    // buffer is what lets the outer catch discard partial output.
	    pageContext = _jspxFactory.getPageContext(this, request, response,
			"", false, 8192, true);
	    pageContext.getServletContext();
	    pageContext.getServletConfig();
	    out = pageContext.getOut();


      // These banner lines go into the HTML output as markup comments; they are not Java comments.
      out.write("<!-- ========================================================================\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2001, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write(" ===========================================================================-->\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("<!--\r\n");
      out.write("//********************************************************************\r\n");
      out.write("//*-------------------------------------------------------------------\r\n");
      out.write("//* Licensed Materials - Property of Example Corp\r\n");
      out.write("//*\r\n");
      out.write("//* 5724-A18\r\n");
      out.write("//*\r\n");
      out.write("//* (c) Copyright Example Corp. 2000, 2002\r\n");
      out.write("//*\r\n");
      out.write("//* US Government Users Restricted Rights - Use, duplication or\r\n");
      out.write("//* disclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n");
      out.write("//*\r\n");
      out.write("//*--------------------------------------------------------------------->\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
      response.setContentType("text/html;charset=UTF-8");

      out.write("\r\n\r\n");
      response.setHeader("Pragma", "No-cache");

      out.write("\r\n");
      response.setDateHeader("Expires", 0);

      out.write("\r\n");
      response.setHeader("Cache-Control", "no-cache");

      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n<HTML>\r\n<HEAD>\r\n\r\n");

	try
	{
		// The CommandContext request attribute supplies locale, store id and language id.
		CommandContext jspCommandContext = (CommandContext)request.getAttribute("CommandContext");
		Locale jspLocale = null;
		String jspStoreId = null;
		if (jspCommandContext != null)
		{
			jspLocale	= jspCommandContext.getLocale();
			jspStoreId	= jspCommandContext.getStoreId().toString();
		}
		// If no locale is available, US English is used so the resource lookups below still
		// resolve.
		if (jspLocale == null)
			jspLocale = new Locale("en","US");
		Integer jspLanguageId = jspCommandContext.getLanguageId();
		String jspLanguageIdString = jspCommandContext.getLanguageId().toString();
		if (jspLanguageIdString == null)
			jspLanguageIdString = "-1";
		if (jspStoreId == null)
			jspStoreId = "0";

		// This table provides every visible label below, looked up by keys such as rfqProduct,
		// rfqattribname and comments.
		Hashtable rfqNLS = (Hashtable)ResourceDirectory.lookup("rfq.rfqNLS", jspLocale);
      	// ProductId must hold a decimal number. It is parsed with Long.valueOf below, and a
      	// missing or non-numeric value throws, which the inner catch hands to ExceptionHandler.
      	String resRequestID		   = request.getParameter("ProductId");

      out.write("\r\n<LINK rel=\"stylesheet\" href=\"");
      out.print( UIUtil.getCSSFile(jspLocale) );
      // The emitted view function opens RFQAttachmentView in a 1014x710 child window, passing the
      // attachment id and the response attribute value id as query parameters. anProduct is read
      // from the top frame and supplies the product name shown in the heading.
      out.write("\" type=\"text/css\">\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n\r\n<SCRIPT>\r\n    var anProduct = new Object();\r\n    anProduct = top.getData(\"anProduct\",1);\r\n\r\n    function view(attachment_id, pattrvalue_id) \r\n    {\r\n       \tvar url = \"RFQAttachmentView?");
      out.print("attachment_id");
      out.write("=\" + attachment_id + \"&");
      out.print("pAttrValueId");
      out.write("=\" + pattrvalue_id;\r\n\tvar windowTitle = \"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("rfq_bct_Attachment")) );
      out.write("\";\r\n\tvar attributes = 'left=0,top=0,width=1014,height=710,scrollbars=no,toolbar=no,directories=no,status=no,menubar=no,copyhistory=no,resizable=yes';\r\n\tvar attachmentWindow = top.openChildWindow(url, windowTitle, attributes);\r\n    }\r\n\r\n    function initializeState()\r\n    {\r\n        parent.setContentFrameLoaded(true);\r\n    }\r\n    function printAction()\r\n    {\r\n    \twindow.print();\r\n    }\r\n\r\n    function productComments(res_tc_id,res_comments,mandatory,changeable, Name)\r\n    {\r\n\tthis.");
      out.print("res_tc_id");
      out.write("=res_tc_id;\r\n\tthis.");
      out.print("res_comments");
      out.write("=res_comments;\r\n\tthis.");
      out.print("mandatory");
      out.write("=mandatory;\r\n\tthis.");
      out.print("changeable");
      out.write("=changeable;\r\n\tthis.");
      out.print("name");
      // The property names printed into these constructors (name, operator, unit, value, type,
      // resPAttrValueId, res_comments) must match the names the table scripts read later, or those
      // cells render as undefined.
      out.write(" = Name;\r\n    }\r\n\r\n    function ProductAttribute(resPAttrValId,Attribute_id,Pattribute_id,Name,Operator,Unit,Value, type, res_filename)\r\n    {\r\n\tthis.");
      out.print("resPAttrValueId");
      out.write("=resPAttrValId;\r\n\tthis.");
      out.print("attribute_id");
      out.write("=Attribute_id;\r\n\tthis.");
      out.print("pattribute_id");
      out.write("=Pattribute_id;\r\n\tthis.");
      out.print("name");
      out.write(" = Name;\r\n\tthis.");
      out.print("operator");
      out.write(" = Operator;\r\n\tthis.");
      out.print("unit");
      out.write("=Unit;\r\n\tthis.");
      out.print("value");
      out.write("=Value;\r\n\tthis.");
      out.print("type");
      out.write(" = type;\r\n\tthis.res_filename = res_filename;\r\n    }\r\n\r\n    function initData()\r\n    {\r\n");

	RFQResProdAttributes[] resAttributes = null;
	String strListBeginNum = ";";
    // The helper returns every response attribute of the product in the given language. The
    // separator string is passed to it unchanged, and a null result leaves both arrays empty.
    resAttributes = RFQResProdHelper.getResAllAttributesForProduct(java.lang.Long.valueOf(resRequestID), jspLanguageId, strListBeginNum);
	int attrIndex=0;
	int commentIndex=0;
	AttachmentAccessBean attaachbean=null;
	String filename="";
	String dispType="";
	// attrIndex and commentIndex count separately, so each array is filled densely from 0. For
	// example, types FREEFORM, TEXT, FREEFORM yield prodComments[0], prodAttributes[0],
	// prodComments[1].
	for ( int i=0; resAttributes!=null && i<resAttributes.length; i++ )
	{
		// The type is compared case-insensitively, so FREEFORM, freeform and Freeform are all
		// treated as comments.
		if (resAttributes[i].getType().equalsIgnoreCase("FREEFORM"))
		{
			String attrkeyword = resAttributes[i].getAttrType();
			attrkeyword = "";
      out.write("\r\n\t        prodComments[");
      out.print(commentIndex++);
      out.write("] = new productComments(\r\n\t\t    \"");
      out.print(resAttributes[i].getRes_tc_id());
      out.write("\",\r\n\t\t    \"");
      // Free text is escaped for JavaScript and then for HTML because it sits inside a quoted
      // script string and is later written into table cells as markup.
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(resAttributes[i].getRes_value())));
      out.write("\",\r\n\t\t    \"");
      out.print(resAttributes[i].getMandatory());
      out.write("\",\r\n\t\t    \"");
      out.print(resAttributes[i].getChangeable());
      out.write("\", \r\n\t\t    \"");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(resAttributes[i].getName())));
      out.write("\");\r\n");

		}
		else 
		{
			// Only an ATTACHMENT whose value is non-empty gets a file lookup. Its res_value is
			// used as the attachment id.
			if (resAttributes[i].getType().equalsIgnoreCase("ATTACHMENT") &&
				resAttributes[i].getRes_value()!=null &&
				resAttributes[i].getRes_value().length()>0 ) 
			{
				// A new access bean is keyed on the attachment id, and refreshCopyHelper loads its
				// data so that getFilename returns the stored name.
				attaachbean=new AttachmentAccessBean();
				attaachbean.setInitKey_attachmentId(resAttributes[i].getRes_value());
				attaachbean.refreshCopyHelper();
				filename=attaachbean.getFilename();
				dispType=resAttributes[i].getType();
			}
			else 
			{
				// Non-attachment rows, and attachments with no value, get an empty file name so
				// the constructor still receives all nine arguments.
				dispType=resAttributes[i].getType();
				filename="";
			}
      out.write("\r\n\t\tprodAttributes[");
      out.print(attrIndex++);
      out.write("] = new ProductAttribute(\r\n\t   \t    \"");
      out.print(resAttributes[i].getResPAttrValueId());
      // The Attribute_id argument is always written as an empty string; the display code never
      // reads it.
      out.write("\",\r\n\t\t    \"\",\r\n\t   \t    \"");
      out.print(resAttributes[i].getPAttribute_id());
      out.write("\",\r\n\t\t    \"");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(resAttributes[i].getName())));
      out.write("\",\r\n\t\t    \"");
      // Operator and unit text are escaped only for JavaScript, unlike name and value, which also
      // go through toHTML.
      out.print(UIUtil.toJavaScript(resAttributes[i].getOperator_des()));
      out.write("\",\r\n\t\t    \"");
      out.print(UIUtil.toJavaScript(resAttributes[i].getUnitDesc()));
      out.write("\",\r\n\t\t    \"");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(resAttributes[i].getRes_value())));
      out.write("\",\r\n\t\t    \"");
      out.print(UIUtil.toJavaScript(dispType));
      out.write("\", \r\n\t\t    \"");
      out.print(UIUtil.toHTML(UIUtil.toJavaScript(filename)));
      out.write("\");\r\n");

	 	}
	}
      // initData is declared before the arrays but called after them, so prodComments and
      // prodAttributes exist by the time its generated assignments run.
      out.write("\r\n    }\r\n\r\n    var prodComments = new Array();\r\n    var prodAttributes = new Array();\r\n    initData();\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\" >\r\n<BR><h1>");
      out.print(rfqNLS.get("rfqProduct"));
      // The product name comes from the client-side anProduct object, not from the server, so it
      // is written into the heading by document.write.
      out.write(":<i> <script>document.write(anProduct.");
      out.print("productName");
      out.write(")</script></i></h1>\r\n<FORM name=\"SummaryForm\">\r\n\r\n<B>");
      out.print(rfqNLS.get("resprdatrrespnd"));
      out.write("</B>\r\n<SCRIPT>\r\n    startDlistTable(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("resprdatrrespnd")) );
      out.write("\",\"100%\");\r\n\r\n    startDlistRowHeading();\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("rfqattribname")) );
      out.write("\",true,\"40%\",null,true);\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("rfqoperator")) );
      out.write("\",true,\"20%\",null,false);\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("value")) );
      out.write("\",true,\"20%\",null,false);\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("rfqunits")) );
      // rowselect alternates 1, 2, 1 across the rows actually drawn, which gives striped rows.
      // Attachment rows show a link that calls view with the attachment id and value id, with the
      // file name as the link text.
      out.write("\",true,\"20%\",null,false);\r\n    endDlistRowHeading();\r\n\r\n    var rowselect=1;\r\n    if (prodAttributes.length > 0)\r\n    {  \r\n  \tfor (var i=0; i<prodAttributes.length; i++)\r\n  \t{\r\n    startDlistRow(rowselect); \r\n    addDlistColumn(prodAttributes[i].");
      out.print("name");
      out.write(");\r\n    addDlistColumn(prodAttributes[i].");
      out.print("operator");
      out.write(");\r\n\r\n\t    if (prodAttributes[i].");
      out.print("type");
      out.write(" == \"");
      out.print("ATTACHMENT");
      out.write("\")\r\n\t    {\r\n    addDlistColumn(\"<a  href='javascript:view(\"+prodAttributes[i].");
      out.print("value");
      out.write("+\",\"+prodAttributes[i].");
      out.print("resPAttrValueId");
      out.write("+ \");'> \" + prodAttributes[i].res_filename +\"</a>\");\r\n\t    }\r\n\t    else\r\n\t    {\r\n    addDlistColumn(prodAttributes[i].");
      out.print("value");
      out.write(");\r\n\t    }\r\n\r\n    addDlistColumn(prodAttributes[i].");
      out.print("unit");
      out.write(");\r\n    endDlistRow();\r\n\r\n\t    if ( rowselect == 1 )\r\n\t    {\r\n\t\trowselect = 2;\r\n\t    }\r\n\t    else\r\n\t    {\r\n\t\trowselect = 1;\r\n\t    }\r\n        }\r\n    }\r\n    endDlistTable();\r\n</SCRIPT>\r\n<BR>\r\n\r\n<B>");
      out.print(rfqNLS.get("resprdcommrespnd"));
      out.write("</B>\r\n<SCRIPT>\r\n    startDlistTable(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("resprdcommrespnd")) );
      out.write("\",\"100%\");\r\n\r\n    startDlistRowHeading();\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("type")) );
      out.write("\",true,\"30%\",null,true);\r\n    addDlistColumnHeading(\"");
      out.print( UIUtil.toJavaScript(rfqNLS.get("comments")) );
      // Comments whose text is empty are skipped, and rowselect is left unchanged for them, so the
      // striping stays regular among the rows that are shown.
      out.write("\",true,\"70%\",null,false);\r\n    endDlistRowHeading();\r\n\r\n    rowselect=1;\r\n    if (prodComments.length > 0)\r\n    {  \r\n  \tfor (var i=0; i<prodComments.length ;i++)\r\n  \t{\r\n  \t    if(prodComments==null || prodComments[i].");
      out.print("res_comments");
      out.write("==\"\") \r\n  \t    {\r\n  \t\tcontinue;\r\n  \t    }\r\n\r\n    startDlistRow(rowselect);\r\n    addDlistColumn(prodComments[i].");
      out.print("name");
      out.write(");\r\n    addDlistColumn(prodComments[i].");
      out.print("res_comments");
      // initializeState tells the parent frame that this content frame has finished loading, so it
      // has to run after both tables are written.
      out.write(");\r\n    endDlistRow();\r\n\r\n\t    if ( rowselect == 1 )\r\n  \t    {\r\n\t\trowselect = 2;\r\n  \t    }\r\n\t    else\r\n  \t    {\r\n\t\trowselect = 1;\r\n  \t    }\r\n        }\r\n    }\r\n    endDlistTable();\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\n    initializeState();\r\n</SCRIPT>\r\n</FORM>\r\n</BODY>\r\n");

	}
	catch (Exception e)
	{
		// Failures while reading request data, resources or RFQ records are rendered as an error
		// display within the same response, and the closing HTML tag is still written afterward.
		ExceptionHandler.displayJspException(request, response, e);
	}

      out.write("\r\n</HTML>\r\n");
    }
	catch( Throwable e ) 
    {
		// The partial page is cleared only when output is buffered, so the error page does not
		// follow half-written markup.
		if (out != null && out.getBufferSize() != 0)
	    	out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(e);
    }
    finally 
    {
		// Each tag handler still on the stack is released, and the page context is always returned
		// to the factory, on both success and failure.
		while (!tagStack.empty())
			((Tag) tagStack.pop()).release();
		if( _jspxFactory != null)
	    	_jspxFactory.releasePageContext(pageContext);
    }

  }

}
