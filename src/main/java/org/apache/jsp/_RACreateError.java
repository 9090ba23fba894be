/*
 * Renders an XML error response for an expected-inventory record request. It reads store, vendor,
 * order date and an optional backend RA id from the request, then activates an error data bean
 * against that same request. The bean's message key, exception data and message go into an ERROR
 * ResponseStatus, followed by an RA block that echoes the request fields. If the bean step throws,
 * the code attribute is closed with a fixed fallback and the RA block is left out, but the outer
 * elements are still closed. Any other throwable clears the buffered output and passes to the page
 * context's exception handling.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.beans.ErrorDataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.JspException;

public class _RACreateError extends HttpJspBase {

    // Parses "[...]" holding comma-separated entries of newline-separated name=value lines,
    // one Hashtable per entry.
    public Vector ConvertToVectorOfHashtables(String returnFromAB) {

        String tempLine;
        String vectorLine = null;
        String hashValue;
        String hashName;
        int equalPos = 0;
        // A null argument raises NullPointerException. A missing ']' makes the end index negative,
        // so substring throws.
        String vect = returnFromAB.substring(returnFromAB.indexOf('[')+1,returnFromAB.lastIndexOf(']')-1);
        StringTokenizer vst = new StringTokenizer(vect,",");
        Vector hashtables= new Vector();
        int numVec = vst.countTokens();
        for(int numElemVec=0; numElemVec<numVec;numElemVec++)
        {
            Hashtable hash= new Hashtable();
            vectorLine= vst.nextToken();
            StringTokenizer hst = new StringTokenizer(vectorLine,"\n");
            int numHash = hst.countTokens();
            for (int numElemHash=0; numElemHash<numHash;numElemHash++)
            {
                tempLine= hst.nextToken();
                equalPos= tempLine.indexOf("=");
		// Lines with no '=', or with '=' first (an empty name), are skipped. The name and the
		// value are each cut to their first whitespace-delimited token, so " qty = 5 units" stores
		// qty mapped to 5.
		if (equalPos > 0 ){
		    hashName = new StringTokenizer(tempLine.substring(0,equalPos)).nextToken();
		    StringTokenizer hashValueTemp = new StringTokenizer(tempLine.substring(equalPos+1));
		    if (hashValueTemp.hasMoreElements()){
		    	hashValue= hashValueTemp.nextToken();
		    }
		    else
		    {
		    	// A name with nothing after '=' maps to the empty string rather than being
		    	// dropped.
		    	hashValue = "";
		    }

		    // A repeated name within one entry overwrites its earlier value.
		    hash.put(hashName,hashValue);
		}
            }
            // Every entry adds a Hashtable, even when none of its lines parsed, so the result size
            // equals the number of comma-separated tokens.
            hashtables.addElement(hash);
        }
        return hashtables;
    }
    /**
     * Shared by all instances of this class, so _jspx_init runs once per class load rather than
     * once per request.
     */
    private static boolean _jspx_inited = false;

    /**
     * Replaces the five XML-special characters with entities, so request and bean text cannot open
     * or close markup; for example, a<b becomes a&lt;b. Null comes back as null, which string
     * concatenation then prints as null.
     */
    private static String xmlEscape(String s) {
        if (s == null) return null;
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


  public final void _jspx_init() throws JspException {
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {


    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    JspWriter out = null;
    java.util.Stack _jspx_iStack = new java.util.Stack();



    try {
      // Checked twice, outside and inside the lock, so concurrent first requests run the init only
      // once.
      if (!_jspx_inited) {
        synchronized (this) {
          if (!_jspx_inited) {
            _jspx_init();
            _jspx_inited = true;
          }
        }
      }
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=UTF-8");
      // No error page URL, a session is required, and output uses an 8192-character buffer with
      // autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      pageContext.getSession();
      out = pageContext.getOut();

      JSPHelper helper = new JSPHelper(request);
      String storeId = helper.getParameter("storeId");
      String vendorId = helper.getParameter("vendorId");
      String orderDate = helper.getParameter("orderDate");
      // Stays null if reading the parameter throws, and a null value suppresses the BackendRaID
      // element below.
      String backendRaId = null;
      try {
          backendRaId = helper.getParameter("backendRaId");
      } catch (Exception ex) {
      }

    
      out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
      out.println("<!DOCTYPE Response_WCS_ExpectedInvRecord SYSTEM \"Response_WCS_ExpectedInvRecord_10.dtd\">");
      out.println("<Response_WCS_ExpectedInvRecord version=\"1.0\">");
      out.println("<ControlArea>");
      out.println("	<Verb value=\"Response\"> </Verb>");
      out.println("	<Noun value=\"WCS_ExpectedInventoryRecord\"> </Noun>");
      out.println("</ControlArea>");
      out.println("<DataArea>");
      out.println("<ExpectedInventoryRecord>");

      // The code attribute is left open here, so both the bean branch and the catch branch must
      // close it with "\" >" before writing anything else.
      out.print("	<ResponseStatus status=\"ERROR\" code=\"");
      try {
            ErrorDataBean errDataBean = new ErrorDataBean();
            // Fills the error bean from the request. If this or any getter below throws, control
            // jumps to the fallback and the RA block is skipped.
            DataBeanManager.activate(errDataBean,request);
            
            // String.valueOf turns a null key into the text null, so xmlEscape never receives null
            // here.
            out.println(xmlEscape(String.valueOf(errDataBean.getMessageKey()))+ "\" >");
            out.println("		ExceptionData: " + xmlEscape(String.valueOf(errDataBean.getExceptionData())));
            out.println("		" + xmlEscape(String.valueOf(errDataBean.getMessage())));
            out.println("	</ResponseStatus>");

            out.println("	<RA>");
            if (backendRaId != null) {
                out.println("		<BackendRaID>" + xmlEscape(backendRaId) + "</BackendRaID>");
            }
            // These values are escaped but not validated; a null parameter prints as the text
            // null.
            out.println("		<StoreID>" + xmlEscape(storeId) +"</StoreID>");
            out.println("		<VendorID>" + xmlEscape(vendorId) +"</VendorID>");
            out.println("		<OrderDate>" + xmlEscape(orderDate) +"</OrderDate>");
            out.println("	</RA>");
	} catch (Exception ex) {
            out.println("Unexpected_Error\" >");
            out.println("	</ResponseStatus>");
	}
	out.println("</ExpectedInventoryRecord>");
    out.println("</DataArea>");
	out.println("</Response_WCS_ExpectedInvRecord>");
      out.write("\r\n\r\n\r\n");
    } catch (Throwable t) {
      // Clears only what is still buffered; anything already flushed by autoflush has reached the
      // client.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      while (!_jspx_iStack.empty()) ((Tag) _jspx_iStack.pop()).release();
      
      // Runs on every path, so the page context is returned to the factory whenever one was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);    }
  }
}
