/*
 * Renders the general-information panel of an attribute editor. The page holds a form for the
 * attribute's name, description and type, plus browser script that stores the form's values in the
 * parent frame and checks them before saving. _jspService reads the command context and locale
 * from the request and loads localized labels. It can also look up an existing attribute by id to
 * prefill the name and description, and it checks whether the product named by productrfnbr has
 * any items. Those server values are written as literals into the script, so initForm and
 * validatePanelData use them without another request.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.catalog.objects.ItemAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.tools.catalog.beans.AttributeDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _NewAttributeDetail extends HttpJspBase {


    static final String 
    fHeader = "";
    /**
     * Shared by every request to this class; once true, later requests skip _jspx_init.
     */
    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
        throws java.io.IOException, ServletException {


        JspFactory      _jspxFactory        =  null;
        PageContext     pageContext        =  null;
        JspWriter       out         = null; 


        Stack _jspx_afterbodyclasses = new Stack();


        try {
            // The flag is tested outside and again inside the lock so that requests arriving
            // together do not both run _jspx_init, while later requests avoid taking the lock at
            // all.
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
            // The arguments ask for no error page URL, no session, an 8192-character output buffer
            // and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();


out.write("\r\n\r\n\r\n");

// HTML Header

out.write("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n<HTML>\r\n<HEAD>\r\n \r\n");

out.write("\r\n");
  
 

out.write("\r\n\r\n");
out.write("\r\n\r\n");

out.write("\r\n");
out.write("\r\n");

// Sets the content type a second time, now naming UTF-8 instead of the ISO-8859-1 used earlier.
response.setContentType("text/html;charset=UTF-8");

// Disable caching
out.write("\r\n\r\n");
response.setHeader("Pragma", "No-cache");
out.write("\r\n");
response.setDateHeader("Expires", 0);
out.write("\r\n");
response.setHeader("Cache-Control", "no-cache");
out.write("\r\n\r\n");
out.write("\r\n");
 
	
	
out.write("\r\n\r\n");

// Command context
CommandContext commandContext 	= (CommandContext)request.getAttribute("CommandContext");
// CommandContext must be present as a request attribute; without it getLocale throws, outside the
// inner try, so the outer catch hands the error to handlePageException.
Locale locale 			= commandContext.getLocale();

// Maps message keys such as Description, attrType and attributeCreateConfirm to text for this
// locale; every label and alert below is fetched from it by key.
Hashtable resources = (Hashtable)ResourceDirectory.lookup("catalog.AttributeNLS", locale);

out.write("\r\n\r\n\r\n");

		// Errors from here through the form go to ExceptionHandler.displayJspException instead of
		// the page's error handling, for example a missing or non-numeric productrfnbr or
		// attributeId making new Long fail. The closing BODY and HTML tags are still written
		// afterwards.
		try {
		String productrfnbr = request.getParameter("productrfnbr");
		String attrId = request.getParameter("attributeId");
		AttributeDataBean attr = new AttributeDataBean();
		String attrName = null;
		String attrDesc = null;
	
		// With no attributeId the bean is never activated, so the name and description stay null
		// and the form opens empty. With an id, activation fills the bean and its name and
		// description prefill the form.
		if( attrId != null){
			attr.setAttributeId(new Long(attrId));
			DataBeanManager.activate(attr, request);
			attrName = attr.getAttributeName();
			attrDesc = attr.getAttributeDescription();
			
		}	
		// Escaped for a JavaScript string because the values are printed between double quotes in
		// initForm; a null value becomes an empty string.
		String jsAttrName = (attrName != null) ? UIUtil.toJavaScript(attrName) : "";
		String jsAttrDesc = (attrDesc != null) ? UIUtil.toJavaScript(attrDesc) : "";
		
		//Default the initial attribute type to STRING.
		String attrType = "STRING";
		
//		Check whether the product has any items.
		ItemAccessBean itemAB = new ItemAccessBean();
		// productrfnbr must parse as a long or this throws before any form markup is written.
		Enumeration itemsEnum = itemAB.findByProduct(new Long(productrfnbr));
		Vector v = new Vector();
		int itemCount = 0;
		// The loop stops after the first element, so itemCount ends as 0 for a product with no
		// items and 1 otherwise, and v holds at most one reference number. For example, a product
		// with three items leaves itemCount at 1.
		if(itemsEnum != null){
			while(itemsEnum.hasMoreElements()){
				v.addElement(((ItemAccessBean)itemsEnum.nextElement()).getCatalogEntryReferenceNumber());
				// One item is enough to know the product has items.
				if (++itemCount > 0){
					break;
				}
			}
		}

	

out.write("\r\n\r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Page Designer V3.0.2 for Windows\">\r\n<META http-equiv=\"Content-Style-Type\" content=\"text/css\">\r\n<TITLE>");
out.print( UIUtil.toHTML((String)resources.get("Description")));
out.write("</TITLE>\r\n<link rel=stylesheet href=\"");
out.print( UIUtil.getCSSFile(locale));
// The script's Description object keeps name, description and type. savePanelData copies the form
// into it and stores it in the parent frame under the id attributedetails, and initForm reads it
// back from there.
out.write("\" type=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT>\r\n\r\nfunction DescriptionData(attributeName, attributeDesc, attributeType) \r\n{\r\n    this.attributeName = attributeName;\r\n    this.attributeDesc = attributeDesc;\r\n    this.attributeType = attributeType;\r\n    \r\n}    \r\n \r\n\r\n\r\nDescription.ID = \"attributedetails\";\r\n\r\nfunction Description(attributeName, attributeDesc, attributeType) \r\n{\r\n    this.data = new DescriptionData(attributeName, attributeDesc, attributeType);\r\n    this.id = Description.ID;\r\n    this.formref = null;\r\n\r\n}    \r\n\r\n  \r\n\r\nfunction load()\r\n{\r\n  \r\n    this.data.attributeName = parent.cutspace(this.formref.attributeName.value);\r\n    var re = /(\\r\\n)/gi;\r\n    this.data.attributeDesc = parent.cutspace((this.formref.attributeDesc.value).replace(re, \" \"));\r\n    this.data.attributeType = getType();\r\n\r\n   \r\n     \r\n}\r\n\r\n\r\nfunction display() \r\n{\r\n    this.formref.attributeName.value = this.data.attributeName;\r\n    this.formref.attributeDesc.value = this.data.attributeDesc;\r\n    \r\n    \r\n}\r\n\r\n\r\nfunction getData() {\r\n\r\n    return this.data;\r\n    \r\n}\r\n \r\n\r\nDescription.prototype.load = load;\r\nDescription.prototype.display = display;\r\nDescription.prototype.getData = getData;\r\n\r\n\r\nvar desc = null;\r\n\r\nfunction savePanelData()\r\n{\r\n\r\n   if (desc != null)\r\n   {\r\n    \r\n       desc.formref = document.attributedetails;\r\n       desc.load();\r\n       parent.put(Description.ID, desc.getData());\r\n\r\n   }\r\n    \r\n}\r\n\r\nfunction initForm() {\r\n\r\n    var dataObject = parent.get(Description.ID);\r\n  \r\n    if (dataObject == null) {\r\n        \r\n\r\n        desc = new Description(\"");
out.print( jsAttrName);
out.write("\",\r\n        \t\t    \"");
out.print( jsAttrDesc);
out.write("\", \"");
out.print( attrType);
// initForm builds from these server values only when the parent frame has nothing stored yet;
// otherwise it redisplays the stored data, so edits survive leaving and returning to the panel.
// The type passed here is always STRING.
out.write("\");\r\n\t\t\t    \r\n        desc.formref = document.attributedetails;\r\n      \r\n        desc.display();\r\n        \r\n    } \r\n    else \r\n    {\r\n     \r\n        desc = new Description();\r\n        desc.data = dataObject;\r\n        desc.formref = document.attributedetails;\r\n        desc.display();\r\n    \r\n    }\r\n    parent.setContentFrameLoaded(true);\r\n}    \r\n\r\n\r\n\r\nfunction getType(){\r\n\r\n    if(document.attributedetails.attrRadioType[0].checked == true){\r\n\treturn \"STRING\";\r\n    } else if(document.attributedetails.attrRadioType[1].checked == true){\r\n\treturn \"INTEGER\";\r\n    } else if(document.attributedetails.attrRadioType[2].checked == true){\r\n\treturn \"FLOAT\";\r\n    }\r\n\r\n}\r\n\r\n\r\nfunction validatePanelData(){\r\n\r\n    var objAttributeName = document.attributedetails.attributeName.value;\r\n    var objAttributeDesc = document.attributedetails.attributeDesc.value;\r\n\r\n    if(document.attributedetails.attributeName.value == \"\"){\r\n\tdocument.attributedetails.attributeName.select();\r\n\talertDialog(\"");
// validatePanelData rejects an empty name, and any name or description whose UTF-8 length exceeds
// 254. It selects the offending field and shows the localized message.
out.print( UIUtil.toJavaScript((String)resources.get("attributeNameRequiredMessage")));
out.write("\");\r\n\treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objAttributeName, 254)  ){\r\n\tdocument.attributedetails.attributeName.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)resources.get("fieldSizeExceeded_attributeName")));
out.write("\");     \t \r\n   \treturn false;\r\n    }\r\n\r\n    if ( !isValidUTF8length(objAttributeDesc, 254)  ){\r\n\tdocument.attributedetails.attributeDesc.select();\r\n\talertDialog(\"");
out.print( UIUtil.toJavaScript((String)resources.get("fieldSizeExceeded_attributeDesc")));
out.write("\");\r\n   \treturn false;\r\n    }\r\n\r\n    if(");
// Printed as a number literal, so the script compares 0 or 1 with 0 and asks for confirmation only
// when the product already has items.
out.print( itemCount);
out.write(" > 0){\r\n\r\n    \tif(!confirmDialog(\"");
out.print( UIUtil.toJavaScript((String)resources.get("attributeCreateConfirm")));
out.write("\")){\r\n    \t\treturn false;\r\n    \t}\r\n    } \r\n\r\n\r\n    return true;\r\n}\r\n\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n    \r\n<BODY class=\"content\" onload=\"initForm()\">\r\n<H1>&nbsp;&nbsp;&nbsp;&nbsp;");
out.print( UIUtil.toHTML((String)resources.get("attrgeneralinfo")));
out.write("</H1> \r\n<FORM name=\"attributedetails\">\r\n<TABLE>\r\n    <TH colspan=\"5\"></TH>   \r\n    <TR>\r\n    \t<TD COLSPAN=\"5\">\r\n\t    &nbsp;&nbsp;&nbsp;\r\n    \t    ");
out.print( UIUtil.toHTML((String)resources.get("requiredAttrname") ));
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n    \t<TD COLSPAN=\"5\">\r\n\t    &nbsp;&nbsp;&nbsp;\r\n    \t    <INPUT size=\"58\" maxlength=\"254\" type=\"text\" name=\"attributeName\"><BR><BR>\r\n    \t</TD>\r\n    </TR> \r\n    <TR>\r\n    \t<TD COLSPAN=5>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n    \t    ");
out.print( UIUtil.toHTML((String)resources.get("attrdesc")));
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD COLSPAN=5>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n            <TEXTAREA name=\"attributeDesc\" value='' rows=\"5\" cols=\"50\" WRAP=\"HARD\"></TEXTAREA><BR><BR>\r\n        </TD>\r\n    </TR>\r\n\r\n\r\n\r\n\r\n    <TR>\r\n    \t<TD COLSPAN=5>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n    \t    ");
out.print( UIUtil.toHTML((String)resources.get("attrType")));
// STRING is checked by default; getType maps the three buttons, in this order, to STRING, INTEGER
// and FLOAT.
out.write("\r\n    \t</TD>\r\n    </TR>\r\n    <TR>\r\n        <TD COLSPAN=5>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n            <INPUT TYPE=\"radio\" NAME=\"attrRadioType\" VALUE= \"STRING\" CHECKED>");
out.print( UIUtil.toHTML((String)resources.get("string")));
out.write("<br>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n\t    <INPUT TYPE=\"radio\" NAME=\"attrRadioType\" VALUE= \"INTEGER\">");
out.print( UIUtil.toHTML((String)resources.get("integer")));
out.write("<br>\r\n\t    &nbsp;&nbsp;&nbsp;\r\n\t    <INPUT TYPE=\"radio\" NAME=\"attrRadioType\" VALUE= \"FLOAT\">");
out.print( UIUtil.toHTML((String)resources.get("float")));
out.write("\r\n        </TD>\r\n    </TR>\r\n   \r\n\r\n\r\n\r\n\r\n\r\n\r\n</TABLE>\r\n</FORM>\r\n \r\n");
 			
		} 
		
		catch (Exception e) {
			// The handler renders the error, and the method then continues to write the closing
			// tags.
			ExceptionHandler.displayJspException(request, response, e); 
		}
	

out.write("\r\n</BODY>\r\n</HTML>\r\n\r\n\r\n");

            

        } catch (Throwable t) {
          // Discards output still buffered so error output does not follow a half-written page,
          // then delegates to the page context's exception handling.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
        } finally {
          // Runs whether or not rendering failed: releases any tags left on the stack and returns
          // the page context to the factory.
          while (!_jspx_afterbodyclasses.empty())
            ((Tag) _jspx_afterbodyclasses.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
