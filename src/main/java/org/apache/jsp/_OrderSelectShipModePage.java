/*
 * Lists the shipping modes allowed for one order item as a paged table of checks, and lets one
 * mode be applied to the order items held in the parent frame's model. The server side activates
 * the order item bean from the orderItemId parameter and asks ShippingHelper for the allowable
 * modes. It flattens each mode into a Hashtable of id, carrier, code and description, then renders
 * the slice chosen by startindex and listsize through the comm table helpers. The emitted
 * JavaScript copies the wizard model into the parent frame on load and tracks the chosen mode in
 * finalId. On update it writes that id into every order item and posts the model as XML to
 * CSROrderItemUpdate.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.fulfillment.commands.ShippingHelper;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;
import com.ibm.commerce.order.beans.OrderItemDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.common.ui.taglibs.comm;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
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

public class _OrderSelectShipModePage extends HttpJspBase {

    static final String fHeader = "";
    
    private static boolean _jspx_inited = false;
    /**
     * Has an empty body; _jspService calls it once before the first request served by this
     * instance.
     */
    public final void _jspx_init() throws JspException {
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        Object caTag = null;
        Stack _jspx_stack = new Stack();
        
        try {
            // The flag is checked again inside synchronized(this), so two requests arriving
            // together on this instance cannot both run _jspx_init.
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
            // Arguments are no error page URL, no session, an 8192-byte output buffer and
            // autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            out = pageContext.getOut();

            out.write("\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">\r\n\r\n");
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
            out.write("\r\n");
            out.write("<!--\r\n//********************************************************************\r\n//*-------------------------------------------------------------------\r\n//* Licensed Materials - Property of Sample Vendor\r\n//*\r\n//* 5724-A18\r\n//*\r\n//* (c) Copyright Sample Vendor 2000, 2002\r\n//*\r\n//* US Government Users Restricted Rights - Use, duplication or\r\n//* disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.\r\n//*\r\n//*--------------------------------------------------------------------->\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n");
            response.setContentType("text/html;charset=UTF-8");

            out.write("\r\n\r\n");
            // These three headers together stop browsers and proxies from keeping a copy, so the
            // list is rebuilt from the server on each visit.
            response.setHeader("Pragma","No-cache");            
            out.write("\r\n");
            response.setDateHeader("Expires",0); // Date in the past
            out.write("\r\n");
            response.setHeader("Cache-Control","no-cache");

            out.write("\r\n\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n");
            // CommandContext must be present, because a missing one makes getLocale throw
            // NullPointerException, which ends in handlePageException.
            CommandContext commandContext = (CommandContext)request.getAttribute("CommandContext"); 
        	Locale jLocale = commandContext.getLocale();
    		String languageId = commandContext.getLanguageId().toString();    		
        	commandContext.getStoreId();
        	commandContext.getCurrency();
        	// Localized order management messages for the request locale, used for the title,
        	// headings and script alerts.
        	java.util.Hashtable rawOrderNLS = (java.util.Hashtable) ResourceDirectory.lookup("order.orderMgmtNLS", jLocale);   
        	
        	java.util.Vector orderItems = new java.util.Vector();
        	JSPHelper jsphelper = new JSPHelper(request);	
	
        	String orderItemId = jsphelper.getParameter("orderItemId");
        	String actionXmlFile	= jsphelper.getParameter("ActionXMLFile");
	
      	
        	// startindex and listsize are required. A missing or non-numeric value makes parseInt
        	// throw NumberFormatException. endIndex is one past the last row wanted, so startindex
        	// 10 with listsize 10 gives 20.
        	int startIndex = Integer.parseInt(jsphelper.getParameter("startindex"));
        	int listSize = Integer.parseInt(jsphelper.getParameter("listsize"));
        	int endIndex = startIndex + listSize;

        	// Row style passed to startDlistRow. It switches between 1 and 2 after each row to
        	// stripe the table.
        	int color = 1;
	
        	String shipModeId;
        	String carrier;
        	String shipModeCode;
        	String shipModeDesc;

        	// Turned into an Integer for each mode's description lookup.
        	String Language_id = String.valueOf(languageId);
	
	// Retrieve all allowable shipping modes using ShippingHelper command.
                OrderItemDataBean orderItemDB1 = new OrderItemDataBean();
                // activate fills the bean using this id and the request. ShippingHelper then reads
                // the bean to find the modes allowed for that item.
                orderItemDB1.setOrderItemId(orderItemId);
                DataBeanManager.activate(orderItemDB1, request);
        	
                ShippingHelper shippingHelper = new ShippingHelper();
                ShippingModeAccessBean[] allowableShippingModes = shippingHelper.getAllowableShippingModes(orderItemDB1);

	// An empty array leaves the vector empty, which later sets endIndex to 0 so no rows are drawn.
	int length = allowableShippingModes.length;
	
	Vector<Hashtable> vector = new Vector<Hashtable>();

	// Seperate out the ship ids, carriers, codes, and description from the entityBean data.
	for ( int i=0; i<length; i =i + 1 ) {
		// Every key starts as an empty string, so the later get(...).toString() calls never meet
		// null even when the access bean returns null for a field.
		java.util.Hashtable hash = new java.util.Hashtable();
		hash.put("id", "");
		hash.put("carrier", "");
		hash.put("code", "");
		hash.put("desc", "");

		shipModeId = allowableShippingModes[i].getShippingModeId();

		carrier = allowableShippingModes[i].getCarrier();
		shipModeCode = allowableShippingModes[i].getCode();
		shipModeDesc = "";
		
		try { 
		    // The description is looked up by language id and mode id. Any failure is printed to
		    // standard output and leaves the description empty, so the mode is still listed. A
		    // null shipModeId making new Integer throw counts as such a failure.
		    com.ibm.commerce.fulfillment.objects.ShippingModeDescriptionAccessBean ShippingModeDescriptionBean1 = allowableShippingModes[i].getDescription(new Integer(Language_id), new Integer(shipModeId));
		    shipModeDesc = ShippingModeDescriptionBean1.getDescription();
		} catch(Exception exp) {
		    System.out.println("Exception in OrderSelectShipModePage.jsp (Obtain the shipping descriptions) shipModeId=" + shipModeId);
		    exp.printStackTrace();
		    shipModeDesc = "";
		}
		
		if ( shipModeId != null ) {
			hash.put("id",shipModeId);
		}
		if ( carrier != null ) {
			hash.put("carrier",carrier);
		}
		if ( shipModeCode != null ) {
			hash.put("code",shipModeCode);
		}
		if ( shipModeDesc != null ) {
			hash.put("desc",shipModeDesc);
		}
		// The vector keeps the array order from ShippingHelper, and table row k reads element k.
		vector.addElement(hash);
	}
            
	int sizeOfShipModes = vector.size();

	int listAllocation = sizeOfShipModes;
	int sizeOfList = listAllocation;
	int maxNumPages = 0;
	// Integer division truncates: 10 modes with listsize 5 give 2. A zero or negative listsize
	// leaves 0 and avoids dividing by zero.
	if (listSize > 0) {
		maxNumPages = sizeOfList / listSize;
	}

            out.write("\r\n\r\n\r\n");
            out.write("\r\n<HTML>\r\n<HEAD>\r\n<link rel=stylesheet href=\"");
            out.print( UIUtil.getCSSFile(jLocale) );
            out.write("\" type=\"text/css\">\r\n<TITLE>");
            out.print( UIUtil.toHTML((String)rawOrderNLS.get("shippingModeTitle"))   );
            out.write("</TITLE> \r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Vector.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/order/OrderMgmtUtil.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/dynamiclist.js\"></SCRIPT>\r\n<SCRIPT LANGUAGE=\"JavaScript\">\r\n\r\n//---------------------------------------------------------------------\r\n//  Required javascript function for wizard panel and list\r\n//---------------------------------------------------------------------\r\n\r\nvar finalId = \"\";\r\n\r\nfunction onLoad() {\r\n  \tparent.loadFrames();\r\n  \tparent.parent.setContentFrameLoaded(true);\r\n  \tdefineXMLObject();\r\n}\r\n\r\nfunction getResultsSize() {\r\n        return ");
            // The total mode count reaches the list frame through getResultsSize and the
            // parent.setResultssize call at the end of the page.
            out.print( listAllocation );
            // defineXMLObject copies the billing address, customer, order ids and each order item
            // from the wizard model into the parent frame's model. updateShipMode refuses to
            // submit until a mode is chosen.
            out.write(";\r\n}\r\n\r\n/******************************\r\n* prepare the xml object\r\n* pre: \tassume that the wizard xml object is placed in the banner\r\n* post: an xml object for local use in defined\r\n*******************************/\r\nfunction defineXMLObject() {\r\n\tvar XMLObject = top.getData(\"model\", 1);\r\n\r\n\tvar order = parent.parent.get(\"order\");\r\n\tif ((order == null) || (!defined(order))) \r\n\t\torder = new Object();\r\n\t\t\r\n\torder.billingAddressId \t= XMLObject.order.billingAddressId;\r\n\torder.customerId \t= XMLObject.order.customerId;\r\n\r\n\tif (defined(XMLObject.order.firstOrder) && (XMLObject.order.firstOrder!= null)) {\r\n\t\torder.firstOrder \t= new Object();\r\n\t\torder.firstOrder.id \t= XMLObject.order.firstOrder.id;\r\n\t}\r\n\t\r\n\tif (defined(XMLObject.order.secondOrder) && (XMLObject.order.secondOrder!= null)) {\r\n\t\torder.secondOrder \t= new Object();\r\n\t\torder.secondOrder.id \t= XMLObject.order.secondOrder.id;\r\n\t}\r\n\r\n\tparent.parent.put(\"order\", order);\r\n\r\n\tparent.parent.remove(\"orderItem\");\r\n\torderItem = new Vector();\r\n\t\t\r\n\tif (defined(XMLObject.orderItem) && (XMLObject.orderItem != null)) {\r\n\t\tfor (var i=0; i<size(XMLObject.orderItem); i++) {\r\n\t\t\tvar anItem  = elementAt(i, XMLObject.orderItem);\r\n\t\t\tvar newItem = new Object();\r\n\t\t\tnewItem.orderItemId \t= anItem.orderItemId;\r\n\t\t\tnewItem.quantity\t= anItem.quantity;\r\n\t\t\tnewItem.shipModeId\t= anItem.shipModeId;\r\n\t\t\tnewItem.shipAddrId\t= anItem.shipAddrId;\r\n\t\t\tnewItem.orderId\t\t= anItem.orderId;\r\n\t\t\taddElement(newItem, orderItem);\r\n\t\t}\t\t\r\n\t\t\r\n\t\tif (size(orderItem) > 0)\r\n\t\t\tparent.parent.put(\"orderItem\", orderItem);\r\n\t}\r\n\r\n}\r\n\r\n\r\n\r\n/******************************\r\n* update the ship mode for the selected order items\r\n* pre:\tall the selected order items are within the xml object\r\n* post:\tthe update order item cmd is called to make the changes\r\n*******************************/\r\nfunction updateShipMode() {\r\n\t\r\n\tif (finalId == \"\") {\r\n\t\talertDialog(\"");
            // Message strings placed inside JavaScript literals are escaped with toJavaScript, so
            // quotes in them cannot break the script.
            out.print( UIUtil.toJavaScript((String)rawOrderNLS.get("ModeMustBeSelectedMsg")) );
            // When order items exist, each gets finalId as its shipModeId. The model is then
            // serialized into the hidden XML field, URL is set to OrderSelectShipModeRedirect and
            // the form posts; with no items an alert is shown instead.
            out.write("\");\r\n\t\treturn;\r\n\t}\r\n\t\r\n\tvar orderItems = parent.parent.get(\"orderItem\");\r\n\r\n\titems = new Vector();\r\n\t\r\n\tif (defined(orderItems) && (orderItems != null)) {\r\n\t\tfor (var i=0; i<size(orderItems); i++) {\r\n\t\t\tvar anItem = elementAt(i, orderItems);\r\n\t\t\tanItem.shipModeId = finalId;\r\n\t\t\taddElement(anItem, items);\r\n\t\t}\r\n\t\t\r\n\t\tparent.parent.put(\"orderItem\", items);\r\n\t\t\r\n\t  \tparent.parent.setContentFrameLoaded(false);\r\n\t\tdocument.changeShipMode.XML.value = parent.parent.modelToXML(\"XML\");\r\n\t\tdocument.changeShipMode.URL.value = \"OrderSelectShipModeRedirect\";\r\n\t\tdocument.changeShipMode.submit();\r\n\t} else {\r\n\t\talertDialog(\"");
            out.print( UIUtil.toJavaScript((String)rawOrderNLS.get("noItemForUpdate")) );
            // selectOne lets at most one check stay on. Clicking the chosen mode again clears
            // finalId, and every form element whose name differs from the clicked id is unchecked.
            out.write("\");\r\n\t\treturn;\r\n\t}\r\n}\r\n\r\n//---------------------------------------------------------------------\r\n//  GUI functions\r\n//---------------------------------------------------------------------\r\n\r\nfunction selectOne(modeId) {\r\n\r\n\tif (finalId == modeId)\r\n\t\tfinalId = \"\";\r\n\telse\r\n\t\tfinalId = modeId;\r\n\t\r\n\tfor (var i=0; i<document.changeShipMode.elements.length; i++) {\r\n\t\tif (modeId != document.changeShipMode.elements[i].name)\r\n\t\t\tdocument.changeShipMode.elements[i].checked = false;\r\n\t}\r\n\r\n}\r\n\r\n</SCRIPT>\r\n</HEAD>\r\n\r\n<BODY CLASS=\"content\">\r\n \r\n");
            // The control panel receives the ActionXMLFile parameter along with the page count and
            // total mode count.
            out.print( comm.addControlPanel(actionXmlFile, maxNumPages, sizeOfShipModes, jLocale) );
            out.write("\r\n<FORM NAME=\"changeShipMode\" METHOD=\"post\" ACTION=\"CSROrderItemUpdate\">\r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\"> \r\n      \t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\">\r\n        \r\n\t");
            out.print( comm.startDlistTable((String)rawOrderNLS.get("selectShipModeTitle")) );
            out.write("\r\n\t");
            out.print( comm.startDlistRowHeading() );
            out.write("\r\n\t\t");
            out.print( comm.addDlistCheckHeading(false));
            out.write("\r\n\t\t");
            out.print( comm.addDlistColumnHeading((String)rawOrderNLS.get("shipMethod"), null, false) );
            out.write("\r\n\t\t");
            out.print( comm.addDlistColumnHeading((String)rawOrderNLS.get("shipCarrier"), null, false));
            out.write("\r\n\t\t");
            out.print( comm.addDlistColumnHeading((String)rawOrderNLS.get("shipService"), null, false) );
            out.write("\r\n\t");
            out.print( comm.endDlistRow() );
            out.write("\r\n\t\r\n\t");
		
		// Clamps the range to the list. With startindex 0, listsize 10 and 4 modes, endIndex 10
		// becomes 4 and rows 0 to 3 are drawn; with no modes the loop is skipped.
		if (!(sizeOfShipModes == 0)) {
			if(endIndex > sizeOfShipModes) {
				endIndex = sizeOfShipModes;
			}
		} else {
			endIndex = 0;
		}

		// Display the Ship Modes
		for(int k=startIndex; k<endIndex; k++) {
	
            out.write("\r\n\t\t");
            out.print( comm.startDlistRow(color) );
            out.write("\r\n\t\t\t");
            // The mode id is passed both as the check's first argument and inside the selectOne
            // call, so finalId ends up holding the id that updateShipMode writes into each order
            // item.
            out.print( comm.addDlistCheck(vector.elementAt(k).get("id").toString(),"selectOne('"+vector.elementAt(k).get("id")+"')") );
            out.write("\r\n\t\t\t");
            // Columns follow the heading order: the description sits under shipMethod, then the
            // carrier, then the code under shipService.
            out.print( comm.addDlistColumn(vector.elementAt(k).get("desc").toString(),"none") );
            out.write("\r\n\t\t\t");
            out.print( comm.addDlistColumn(vector.elementAt(k).get("carrier").toString(),"none") );
            out.write("\r\n\t\t\t");
            out.print( comm.addDlistColumn(vector.elementAt(k).get("code").toString(),"none") );
            out.write("\r\n\t\t");
            out.print( comm.endDlistRow() );
            out.write("\r\n\t\t\r\n\t\t");
             if (color == 1) {
					color = 2;
				} else {
					color = 1;
				}
			}
	
            out.write("\r\n\t\r\n\t");
            out.print( comm.endDlistTable() );
            // Reports to the parent list frame that loading is done and how many results exist.
            // onLoad is called directly only where document.all exists.
            out.write("\r\n\r\n</FORM>\r\n\r\n<SCRIPT>\r\n    <!--\r\n        parent.afterLoads();\r\n        parent.setResultssize(getResultsSize());\r\n    //-->\r\n</SCRIPT>\r\n\r\n<SCRIPT>\r\n        <!--\r\n        // For IE\r\n        if (document.all) {\r\n          onLoad();\r\n        }\r\n        //-->\r\n </SCRIPT>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");
        } catch (Throwable e) {
              // Drops whatever the buffer holds, so a half-written table is not sent ahead of the
              // exception handling.
              if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
              if (pageContext != null) pageContext.handlePageException(e);
        } finally {
            // Runs on success and failure alike. It releases any tag handlers left on the stack,
            // then returns the page context to the factory if one was obtained.
            while(!_jspx_stack.empty())
            ((Tag)_jspx_stack.pop()).release();
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }   
}
