/*
 * Renders a preview dialog for a collateral item held by another browser window. On the server
 * side it resolves the locale's campaigns resource table, the stylesheet and a store-specific base
 * URL. It writes these into a page whose JavaScript reads the item's fields from the opener window
 * and prints one labelled row per field. Labels come from the resource table and are escaped for
 * JavaScript string literals, while the item data is known only in the browser. When the
 * CommandContext attribute is missing, the method logs a line and sends no HTML body.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.StoreDataBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _MIconditionsWhatPreview extends HttpJspBase {


    private static boolean _jspx_inited = false;

    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Stack _jspx_tags = new Stack();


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
            // This page does request a session (true). The 8192-character buffer keeps the
            // response uncommitted, so the UTF-8 content type set below still replaces ISO-8859-1.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            pageContext.getSession();
            out = pageContext.getOut();

            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
            out.write("\r\n\r\n");
            response.setContentType("text/html;charset=UTF-8");
            out.write("\r\n\r\n");
 	
    	CommandContext commandContext = (CommandContext) request.getAttribute("CommandContext");
    	// Without a CommandContext the response holds only the doctype lines and blank lines
    	// already written. Nothing else is output and no error is raised.
    	if(commandContext == null) {
    		System.out.println("commandContext is null");
    	}else{
    		// get the campaigns resource
    		Hashtable campaignsRB = (Hashtable)ResourceDirectory.lookup("campaigns.campaignsRB", commandContext.getLocale());    		
	    	// A missing bundle is only logged. The first campaignsRB.get below then throws, and
	    	// the outer catch routes that to handlePageException.
	    	if(campaignsRB == null) {
	    		System.out.println("Campaigns resouces bundle is null");
	    	}
    		
    		// Head markup that asks for no caching and links the locale's stylesheet, printed as
    		// one piece inside HEAD.
    		String   RefreshTag= "<META HTTP-EQUIV='Cache-Control' CONTENT='no-cache'>" 
							+ "<LINK rel='stylesheet' href='" + UIUtil.getCSSFile(commandContext.getLocale()) + "'>";
			
			String prefix = "campaigns.";
            out.write("\r\n");
            out.write("\r\n\r\n<HTML>\r\n\r\n<HEAD>\r\n");

	    	out.print(RefreshTag);
	    	
            out.write("\r\n<TITLE>");

	    		// Printed without escaping because it lands in HTML text, unlike the labels placed
	    		// inside JavaScript strings further down.
	    		out.print(campaignsRB.get("collateralPreviewDialogTitle"));
	    	
            // The emitted loadCollateral expects parent.opener.parent to expose
            // get("collateralPreview"). That call must return an object with name, typeID,
            // location, the customer and description fields, urlLink and marketingText.
            out.write("</TITLE>\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n<!---- hide script from old browsers\r\nfunction loadCollateral () {\r\n\tcollateralPreview = parent.opener.parent.get(\"collateralPreview\");\r\n");

			    	// The store comes from the command context, and a null store id would throw at
			    	// toString. Activation fills storeDB for that store, so its directory can be
			    	// read below.
			    	Integer storeId = commandContext.getStoreId();
					StoreDataBean storeDB = new StoreDataBean();
					storeDB.setStoreId(storeId.toString());
					DataBeanManager.activate(storeDB, request);
					
					String qualifiedCollateralLocation = "https://" + request.getServerName() + "/webapp/wcs/stores/";
					String storeDir = ((StoreAccessBean)storeDB).getDirectory();
					if (storeDir != null) {
						qualifiedCollateralLocation = qualifiedCollateralLocation + storeDir + "/";
					}
					
					
	    		
            out.write("\r\n\tvar qualifiedCollateralLocation = \"");

	    			out.print(qualifiedCollateralLocation);
	    		
            out.write("\" + collateralPreview.location;\r\n\r\n\tdisplayRow(\"");

	    			// toJavaScript escapes each label because it is printed between double quotes
	    			// inside a script string literal.
	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewName"))));
 			
            // typeID is compared against the strings "1" and "2", and any other value gets no type
            // row.
            out.write("\", collateralPreview.name);\r\n\tif (collateralPreview.typeID == \"1\") {\r\n\t\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewType"))));
	    		
            out.write("\", \"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralType1"))));
 			
            out.write("\");\r\n\t}\r\n\telse if (collateralPreview.typeID == \"2\") {\r\n\t\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewType"))));
	    		
            out.write("\", \"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralType2"))));
 			
            out.write("\");\r\n\t}\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewCustomerField1"))));
 			
            out.write("\", collateralPreview.customerField1);\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewCustomerField2"))));
 			
            out.write("\", collateralPreview.customerField2);\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewDescriptionField1"))));
 			
            out.write("\", collateralPreview.descriptionCustomerField1);\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewDescriptionField2"))));
 			
            out.write("\", collateralPreview.descriptionCustomerField2);\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewURLlink"))));
 			
            out.write("\", collateralPreview.urlLink);\r\n\tdisplayRow(\"");

	    			out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewMarketingText"))));
 			
            // The media row is written only when location is non-null and non-empty. Type 1
            // becomes an IMG with the item name as alt text, type 2 becomes a 120x90 Flash EMBED,
            // and other types show nothing.
            out.write("\", collateralPreview.marketingText);\r\n\r\n\tif ((collateralPreview.location != null) && (collateralPreview.location != \"\")) {\r\n\t\tif (collateralPreview.typeID == \"1\") {\r\n\t\t\tdisplayImage(\"");

			    	out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewImage"))));
			    
            out.write("\", qualifiedCollateralLocation, collateralPreview.name);\r\n\t\t}\r\n\t\telse if (collateralPreview.typeID == \"2\") {\r\n\t\t\tdisplayFlash(\"");

			    	out.print(UIUtil.toJavaScript((String)(campaignsRB.get("collateralPreviewImage"))));
			    
            // displayRow, displayImage and displayFlash use document.writeln, so they work only
            // while the page is still being parsed. That is why loadCollateral is called from an
            // inline script inside the form.
            out.write("\", qualifiedCollateralLocation);\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction displayRow (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><i>' + columnValue + '</i></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\nfunction displayImage (columnName, columnValue, altText) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><IMG border=1 ALT=\"' + altText + '\" src=' + columnValue + '></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n\r\nfunction displayFlash (columnName, columnValue) {\r\n\tdocument.writeln('<p><table border=0 cellspacing=0 cellpadding=0>');\r\n\tdocument.writeln('\t<tr>');\r\n\tdocument.writeln('\t\t<td valign=top nowrap>' + columnName + '&nbsp;</td>');\r\n\tdocument.writeln('\t\t<td><EMBED src=' + columnValue + ' quality=high bgcolor=#FFFFFF WIDTH=120 HEIGHT=90 TYPE=\"application/x-shockwave-flash\"></EMBED></td>');\r\n\tdocument.writeln('\t</tr>');\r\n\tdocument.writeln('</table></p>');\r\n}\r\n//-->\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY class=\"content\">\r\n\r\n<H1>");

				out.print(campaignsRB.get("collateralPreviewDialogTitle"));
			
            out.write("</H1>\r\n\r\n<FORM NAME=\"conditionWhatPreviewForm\">\r\n\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\nloadCollateral();\r\n</SCRIPT>\r\n\r\n</FORM>\r\n\r\n</BODY>\r\n\r\n</HTML>");
		}
	
 
        } catch (Throwable t) {
            // Clears whatever is buffered before handing the throwable to the page context, so
            // error output does not follow partial markup.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
	} finally {
            while (!_jspx_tags.empty()) {
                ((Tag)_jspx_tags.pop()).release();
            }
            // Returns the page context to the factory whether the page completed, was skipped for
            // a missing context or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
