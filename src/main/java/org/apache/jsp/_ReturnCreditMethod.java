/*
 * Renders the credit-method panel of a return wizard as HTML: a select box of return payment
 * policies, plus a script that preselects the policy the parent frame stored under refundPolicyId
 * and writes the choice back in savePanelData. _jspService sets no-cache headers, reads the
 * returnId parameter, activates the return bean and includes ReturnFinishHandler.jsp before
 * drawing anything. If the request attribute javax.servlet.forward.seen is "true" after that
 * include, the page returns without emitting its body. Each option is labelled with the policy's
 * short description in the request's language, or with the policy name when no non-empty one
 * matches.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.beans.PolicyDescriptionDataBean;
import com.ibm.commerce.contract.objects.PolicyDescriptionAccessBean;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ordermanagement.beans.RMADataBean;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.tools.contract.beans.PolicyDataBean;
import com.ibm.commerce.tools.contract.beans.ReturnTCDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.io.IOException;
import java.util.Enumeration;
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
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class _ReturnCreditMethod extends HttpJspBase {


/**
 * Written before several sections; being empty, it adds nothing to the output.
 */
final static String fHeader = "";

/**
 * Static flag for the one-time _jspx_init call, checked once outside and once inside the lock on
 * this.
 */
private static boolean _jspx_inited = false;

public final void _jspx_init() throws JspException {
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
{
    JspFactory factory = null;

    PageContext pageContext = null;
    JspWriter out = null;
    
    Stack tags = new Stack();

    try
    {
        if (!_jspx_inited)
        {
             // The second check inside the lock keeps two first requests from both running
             // _jspx_init.
             synchronized (this) {
                if (!_jspx_inited)
                {
                    _jspx_init();
                    _jspx_inited = true;
                }
            }
        }

        factory = JspFactory.getDefaultFactory();
        response.setContentType("text/html;charset=ISO-8859-1");
        // Arguments: no error page URL, no session, an 8192-byte buffer and autoflush on.
        pageContext = factory.getPageContext(this, request, response,
            "", false, 8192, true);
        pageContext.getServletContext();
        pageContext.getServletConfig();

        out = pageContext.getOut();
        out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n\r\n\r\n");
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
        // Replaces the ISO-8859-1 type set above; it still applies because only a few newlines sit
        // in the uncommitted buffer.
        response.setContentType("text/html;charset=UTF-8");
        out.write("\r\n\r\n");

        response.setHeader("Pragma", "No-cache");
      
        out.write("\r\n");

        // An Expires date of 0 is the epoch, so clients treat the page as already expired.
        response.setDateHeader("Expires", 0);
      
        out.write("\r\n");

        response.setHeader("Cache-Control", "no-cache");
      
        out.write("\r\n\r\n");
        out.write("\r\n");
        out.write("\r\n");

try

{
	// The command context must be a request attribute; if it is absent, the NullPointerException
	// is caught below and handed to ExceptionHandler.
	CommandContext cmdContext      =  (CommandContext)request.getAttribute("CommandContext");
	Locale   		locale      = cmdContext.getLocale();
	// Resource table holding the page's text by key, such as returnCreditMethodTitle and
	// returnCreditMethodInstructions.
	Hashtable 		rc			= (Hashtable)ResourceDirectory.lookup("returns.ReturnsNLS", locale);

	JSPHelper	jsphelper		= new JSPHelper(request);
	
	Integer language = cmdContext.getLanguageId();
	// Kept as a string because it is compared with each description's language id below and parsed
	// back to an Integer for the beans.
	String languageId = language.toString(); 
      
        out.write("\r\n\r\n<HTML>\r\n<HEAD>\r\n\r\n<LINK REL=\"stylesheet\" HREF=\"");
out.print( UIUtil.getCSSFile(locale));
        out.write("\" TYPE=\"text/css\">\r\n\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/ConvertToXML.js\"></SCRIPT>\r\n\r\n");

	String returnId          = jsphelper.getParameter ("returnId");

	RMADataBean rmaInfo = new RMADataBean();
	rmaInfo.setRmaId(returnId);
	// Activation fills the return bean from returnId; its trading id later selects which payment
	// policies are listed.
	DataBeanManager.activate(rmaInfo, request);

out.write( fHeader );
        out.write("\r\n\r\n");
// The included finish handler reads returnId and returnsNLS from these attributes.
request.setAttribute("returnId", returnId);

request.setAttribute("returnsNLS", rc);
        out.write("\r\n");

// The final true flushes the buffer before including, so everything written so far is committed.
JspRuntimeLibrary.include(
    request,
    response,
    ( "/tools/returns/ReturnFinishHandler.jsp" + "") ,
    out,
    true);

out.write( fHeader );


// the rest of the page is only rendered when the finish handler did not forward
if ( !"true".equals( request.getAttribute( "javax.servlet.forward.seen" ) ) )
{


out.write( fHeader );
        // The script's init selects the option whose value equals the stored refundPolicyId,
        // records this panel as "prev" in the parent, and tells the parent the frame has loaded.
        out.write("\r\n\r\n<SCRIPT>\r\nfunction init() \r\n{\r\n   var creditMethodPolicyID = parent.get(\"refundPolicyId\");\r\n\r\n   var i = 0;\r\n   for ( i = 0; i < document.creditMethodForm.creditMethodSelect.options.length; i++ )\r\n   {\r\n      if ( document.creditMethodForm.creditMethodSelect.options[i].value == creditMethodPolicyID )\r\n      {\r\n         document.creditMethodForm.creditMethodSelect.options[i].selected = true;\r\n         break;\r\n      }\r\n   }\r\n\r\n   parent.put(\"prev\",parent.getCurrentPanelAttribute(\"name\"));\r\n   if (parent.setContentFrameLoaded) {\r\n      parent.setContentFrameLoaded(true);\r\n   }\r\n}\r\nfunction savePanelData()\r\n{\r\n\tvar creditMethod = document.creditMethodForm.creditMethodSelect.value;\r\n        parent.put(\"refundPolicyId\",creditMethod);\r\n}\r\n</SCRIPT>\r\n\r\n<TITLE>");
out.print( UIUtil.toHTML((String)rc.get("returnCreditMethodTitle")) );
        out.write("</TITLE>\r\n\r\n</HEAD>\r\n\r\n<BODY onload=\"init();\" class=\"content\">\r\n\r\n<H1>");
out.print( UIUtil.toHTML((String)rc.get("returnCreditMethodTitle")) );
        out.write("</H1>\r\n\r\n<DIV>");
out.print( (String)rc.get("returnCreditMethodInstructions") );
        out.write("</DIV><BR><BR>\r\n\r\n");


// Built from the return's trading id and the request language; it supplies the policy ids as
// strings.
ReturnTCDataBean dBean = new ReturnTCDataBean(rmaInfo.getTradingIdInEJBType(), new Integer(languageId));
DataBeanManager.activate(dBean, request);

String[] numbers = dBean.getReturnPaymentPolicyNumbers();

out.write( fHeader );
        out.write("\r\n\r\n<FORM name=\"creditMethodForm\">\r\n<SELECT name=\"creditMethodSelect\">\r\n");

// A null array leaves the select box empty.
if( numbers != null ) {
for( int k = 0; k < numbers.length; k++ )
{
  String numbersStr = numbers[k];
System.out.println( numbersStr );
  PolicyDataBean pdb = new PolicyDataBean();
  // A non-numeric id throws NumberFormatException, which the outer catch passes to
  // ExceptionHandler after part of the form is written.
  pdb.setId( new Long(numbersStr) );
  pdb.setLanguageId( new Integer(languageId) );
  DataBeanManager.activate( pdb, request );

  // The description bean is used through its access-bean type so findByPolicy can list every
  // description of this policy.
  PolicyDescriptionAccessBean pdab = (PolicyDescriptionAccessBean) ( new PolicyDescriptionDataBean());
  Enumeration enumeration = pdab.findByPolicy( new Long(numbersStr) );
  boolean found = false;
  String shortDescr = null;
  // pick the short description in the current language
  while( enumeration.hasMoreElements() && !found)
    {
      // The first description whose language id string equals languageId wins; for languageId
      // "-1", only an entry whose getLanguageId returns "-1" stops the loop.
      pdab = (PolicyDescriptionAccessBean) enumeration.nextElement();
      String langId = pdab.getLanguageId();
      if( langId.equals(languageId) )
        {
          found = true;
	      shortDescr = pdab.getShortDescription();
        }
    }

  // With no description in this language, or an empty one, the option falls back to the policy
  // name from the activated PolicyDataBean.
  if( shortDescr != null && !shortDescr.equals("") )
    {
 
        out.write("\r\n\t\t<OPTION value=\"");
out.print(numbersStr);
        out.write("\">");
out.print(shortDescr);
        out.write("</OPTION>\r\n");
}
  else
    {
            out.write("\r\n\t\t<OPTION value=\"");
out.print(numbersStr);
            out.write("\">");
out.print(pdb.getPolicyName());
            out.write("</OPTION>\r\n");

    }
}
} // null check
        out.write("\r\n</SELECT>\r\n</FORM>\r\n\r\n</BODY>\r\n</HTML>\r\n\r\n");

}
else
{
    // Ends the page after the finish handler's forward; the finally block still releases the page
    // context.
    return;
}

}
catch (Exception  jspException) { ExceptionHandler.displayJspException(request, response, jspException);  }


        out.write("\r\n");
    }
    catch (Throwable t)
    {

        // Discards buffered output not yet sent before the page context renders the error.
        if (out != null && out.getBufferSize() != 0) {
            out.clearBuffer();
        }
        if (pageContext != null) {
            pageContext.handlePageException(t);
        }
    }
    finally
    {
        while ( !tags.empty() ) { ((Tag)tags.pop()).release(); };
        // Returns the page context to the factory on every path, including the early return.
        if ( factory != null ) { factory.releasePageContext(pageContext); };
    }
}

}
