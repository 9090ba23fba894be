package com.ibm.commerce.portal.sample;

/**
 * The Portlet Bean 
 */
public class PortletBean {
   /**
    * The action submit URI
    */
   private String submitURI;

   /**
    * Constructor
    */
   public PortletBean() {}

   /**
    * Holds the action URI string built in doView; null until setSubmitURI is called.
    */
   public String getSubmitURI() {
      return submitURI;
   }

   public void setSubmitURI(String string) {
      submitURI = string;
   }
}
