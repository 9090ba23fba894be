/*
 * Renders a JSP view holding a submit link and, when that link's action comes back, passes the
 * request's categoryId parameter on as a portlet message. doView tags a return URI with an action
 * name, stores its text in a PortletBean request attribute, then includes the JSP. actionPerformed
 * checks for the same action name before sending the message, logging an error if the send is
 * denied.
 */
package com.ibm.commerce.portal.sample;

import java.io.IOException;

import org.apache.jetspeed.portlet.AccessDeniedException;
import org.apache.jetspeed.portlet.DefaultPortletMessage;
import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;

/**
 * A sample JSP Portlet 
 */
public class SampleNonCommercePortlet extends PortletAdapter implements ActionListener {
   /**
    * Constructor for SampleNonCommercePortlet.
    */
   public SampleNonCommercePortlet() {
      super();
   }

   /**
    * @see org.apache.jetspeed.portlet.Portlet#doView(PortletRequest, PortletResponse)
    */
   public void doView(PortletRequest req, PortletResponse res) throws PortletException, IOException {
      // set the PortletBean
      PortletBean bean = new PortletBean();
      PortletURI submitURI = res.createReturnURI();
      String sPortletAction = "samplePortletAction";
      // This name must equal the string compared in actionPerformed, or submits from this link are
      // ignored.
      submitURI.addAction(sPortletAction);
      bean.setSubmitURI(submitURI.toString());
      // Set before the include below, so the included page's request already carries the bean
      // under this name.
      req.setAttribute("PortletBean", bean);

      // Include the JSP to generate content
      ((PortletAdapter)this).getPortletConfig().getContext().include(
                              "/WEB-INF/jsp/sample.jsp",
                              req, res);

   }
   
   /**
    * @see org.apache.jetspeed.portlet.event.ActionListener#actionPerformed(ActionEvent)
    */
   public void actionPerformed(ActionEvent event) {
      String sAction = event.getActionString();
      
      // Any other action string does nothing.
      if(sAction.equals("samplePortletAction")) {
         PortletRequest request = event.getRequest();
         PortletLog log = ((PortletAdapter)this).getPortletConfig().getContext().getLog();
         // Sent as is; null when the parameter is absent.
         String categoryId = request.getParameter("categoryId");
         try {
            ((PortletAdapter)this).getPortletConfig().getContext().send(null, new DefaultPortletMessage(categoryId));
         } catch(AccessDeniedException ade) {
            log.error(new StringBuffer("Unable to send message \"categoryId=").append(categoryId).append("\" - AccessDenied").toString());
         }
      }
   }
 
}
