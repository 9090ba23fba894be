/*
 * Renders the vendor name, description and address panel of a multi-frame tools wizard as HTML
 * with embedded JavaScript. Each request sets no-cache headers, finds or creates a request-scoped
 * vendor list bean, and loads locale message tables. When the status parameter is "change", it
 * activates that bean for the vendorId and language and prefills the fields with values escaped
 * for JavaScript. The emitted script moves data between the form and the enclosing frames through
 * top.saveData/getData and parent.put, and checks field lengths and blank values. Address inputs
 * are built line by line from a locale-specific address format table, which falls back to a
 * default format.
 */
package org.apache.jsp;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.beans.ResourceBundleDataBean;
import com.ibm.commerce.inventory.beans.VendorInformationDataBean;
import com.ibm.commerce.inventory.beans.VendorInformationListDataBean;
import com.ibm.commerce.tools.util.ResourceDirectory;
import com.ibm.commerce.tools.util.UIUtil;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.component.tools.xml.XMLUtil;
import com.ibm.ws.webcontainer.jsp.runtime.HttpJspBase;

import java.beans.Beans;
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

/**
 * Servlet form of the vendor address page; the container calls _jspService once for each request,
 * and all page state lives in that method's locals.
 */
public class _VendorNameAddress extends HttpJspBase {
       static final  String fHeader ="";
  /**
   * Shared by every instance of the class; _jspService checks it before and after taking a lock on
   * this instance, so _jspx_init is called on the first request and skipped afterwards.
   */
  private static boolean _jspx_inited = false;

  /**
   * Has no body, so the first-request guard in _jspService only ends up setting the flag.
   */
  public final void _jspx_init() throws JspException {
  }

  /**
   * Streams the whole page into the JspWriter. Any Throwable that escapes the body clears the
   * buffered output and goes to handlePageException. The finally block always releases the tag
   * stack and the page context, even on failure.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    // Nothing in this method pushes onto the stack, so the release loop in finally finds it empty.
    Stack _jspx_tagStack = new Stack();
    try {
      // The flag is tested again inside the lock so that two threads arriving together on the
      // first request do not both run the init step.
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
      // The false argument means the page does not join an HTTP session; output is buffered in
      // 8192 bytes with autoflush on, which is what lets the catch clear the buffer before an
      // error page.
      pageContext = _jspxFactory.getPageContext(this, request, response, "", false, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      out = pageContext.getOut();

      out.write("\r\n\r\n<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.0//EN\">\r\n");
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
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n");
 // Replaces the ISO-8859-1 content type set above, after the writer has already been obtained.
 response.setContentType("text/html;charset=UTF-8"); 
      out.write("\r\n\r\n");
 // These three headers together tell browsers and proxies not to cache the panel, so reopening it
 // fetches the current vendor data again; Expires 0 is the epoch, a date already past.
 response.setHeader("Pragma","No-cache"); 
      out.write("\r\n");
 response.setDateHeader("Expires", 0); 
      out.write("\r\n");
 response.setHeader("Cache-Control","no-cache"); 
      out.write("\r\n\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n\r\n");

              VendorInformationListDataBean vendorList = null; 
              boolean vendorListCreated = false;

              // Scope 2 is request scope. Under a lock on the request, the attribute
              // "vendorInformationList" is reused if an earlier step of the same request stored
              // it; otherwise a new bean is made and stored under that name.
              synchronized (request) {
                String _jspx_eval_UseBean = "vendorInformationList";
                vendorList = (VendorInformationListDataBean)pageContext.getAttribute(_jspx_eval_UseBean, 2);
                if (vendorList == null) {
                  vendorListCreated = true;
                  try {
                    // The bean is loaded through this class's own class loader; a missing class is
                    // rethrown as InstantiationException, and any other failure becomes a
                    // ServletException that names the bean class.
                    vendorList = (VendorInformationListDataBean)Beans.instantiate( this.getClass().getClassLoader(), "com.ibm.commerce.inventory.beans.VendorInformationListDataBean" );
                  }
                  catch (ClassNotFoundException exc) {
                    throw new InstantiationException(exc.getMessage());
                  }
                  catch (Exception exc) {
                    throw new ServletException(" Cannot create bean of class " + "com.ibm.commerce.inventory.beans.VendorInformationListDataBean", exc);
                  }
                  pageContext.setAttribute(_jspx_eval_UseBean, vendorList, 2);
                }
              }
      // The flag only controls the output of a newline; the bean itself is the same either way.
      if (vendorListCreated) {
        out.write("\r\n");
      }
      out.write("\r\n\r\n\r\n");

// Inner guard: any Exception from here up to the end of the form is printed to standard output and
// also written into the page. Control then still reaches the closing body and HTML tags.
try {
      // The command context must be present as a request attribute; it supplies both the locale
      // and the language id used below.
      CommandContext cmdContext = (CommandContext)request.getAttribute("CommandContext");
      Locale jLocale = cmdContext.getLocale();

      // orderNLS is read only for the "inputFieldMax" message; vendorPNLS supplies the heading,
      // the field labels and the "blankField" message.
      Hashtable orderNLS = (Hashtable)ResourceDirectory.lookup("order.orderMgmtNLS",jLocale);
      Hashtable vendorPNLS = (Hashtable)ResourceDirectory.lookup("inventory.VendorPurchaseNLS",jLocale);

      ResourceBundleDataBean boldNames = new ResourceBundleDataBean();
      // The property file name is the locale's string form appended to "Address_"; for Locale
      // en_US this gives "Address_en_US".
      boldNames.setPropertyFileName("Address_" + jLocale);

      DataBeanManager.activate(boldNames, request);

      // Converted to a string because the vendor list bean takes its language key as a string,
      // together with the vendorId.
      String language_id = cmdContext.getLanguageId().toString();

      String vendorId  = request.getParameter("vendorId");

      // Only "change" is tested on the server; the browser script also treats "new" as a state
      // that fills the form.
      String status = request.getParameter("status");

      // Every field starts as an empty string, so for any status other than "change" the script
      // below receives '' literals and the inputs open empty.
      String address1       = "";
      String address2       = "";
      String address3       = "";
      String city           = "";
      String state          = "";
      String zipCode        = "";
      String country        = "";
      String personTitle    = "";
      String firstName       = "";
      String middleName     = "";
      String lastName       = "";
      String businessTitle  = "";
      String phone1         = "";
      String email1         = "";
      String fax1           = "";
      String vendorName     = "";
      String description         = "";

      // A missing status parameter makes this call throw, and the inner catch then writes the
      // exception text in place of the form.
      if (status.equals("change")){
      
      
        VendorInformationDataBean vendorInfo = null;

        // Both keys must be set before activate, because activation fills the list using the
        // vendor id and language id.
        vendorList.setDataBeanKeyVendorId(vendorId);
        vendorList.setDataBeanKeyLanguageId(language_id);
        DataBeanManager.activate(vendorList, request);

        // Only the first matching vendor is used. If no vendor matches, indexing the empty array
        // throws, and the inner catch handles it.
        vendorInfo = vendorList.getVendorInformationList()[0];

        // Every value goes through UIUtil.toJavaScript because it is later printed inside
        // single-quoted JavaScript string literals in savePanelData and initializeState.
        address1 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyAddress1());
        address2 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyAddress2());
        address3 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyAddress3());
        city = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyCity());
        state = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyState());
        zipCode = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyZipCode());
        country = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyCountry());
        personTitle = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyPersonTitle());
        firstName = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyFirstname());
        middleName = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyMiddlename());
        lastName = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyLastname());
        businessTitle = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyBusinessTitle());
        phone1 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyPhone1());
        email1 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyEmail1());
        fax1 = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyFax1());
        vendorName =  UIUtil.toJavaScript(vendorInfo.getDataBeanKeyVendorName());
        description = UIUtil.toJavaScript(vendorInfo.getDataBeanKeyDescription()); 
      }

      out.write("\r\n\r\n\r\n\r\n\r\n\r\n<HTML>\r\n<HEAD>\r\n<LINK rel=\"stylesheet\" href=\"");
      // The stylesheet link depends on the locale, so each language can get its own CSS file.
      out.print( UIUtil.getCSSFile(jLocale));
      // trimName and trimDescription run on blur of the two text inputs. The status is printed
      // inside a double-quoted script literal so the browser can branch on it in the same way as
      // the server.
      out.write("\" type=\"text/css\">\r\n   \r\n<SCRIPT SRC=\"/wcs/javascript/tools/common/Util.js\"></SCRIPT>\r\n<script src=\"/wcs/javascript/tools/common/FieldEntryUtil.js\"></script>\r\n<script src=\"/wcs/javascript/tools/inventory/VendorUtil.js\"></script>\r\n<script language=\"javascript\">\r\n\r\n\r\nfunction trimName(){\r\ndocument.billingAddress.VENDORNAME.value=trim(document.billingAddress.VENDORNAME.value);\r\n}\r\n\r\nfunction trimDescription(){\r\ndocument.billingAddress.VENDORDESCRIPTION.value=trim(document.billingAddress.VENDORDESCRIPTION.value);\r\n}\r\n\r\nvar status = \"");
      out.print(UIUtil.toJavaScript(status));
      out.write("\";\r\n\r\nvar back = \"\";\r\nback = top.getData(\"back\");\r\n\r\n\r\nif (status == \"change\") {\r\nvar vendorId = \"");
      // When vendorId is absent, printing a null String writes the four characters null, so the
      // browser variable becomes the string "null".
      out.print(vendorId == null ? null : UIUtil.toJavaScript(vendorId));
      // savePanelData stores the form values with top.saveData and publishes them with parent.put.
      // In change mode it then republishes the values from top's saved data, including the contact
      // fields. If the panel was not reached by going back, it seeds those contact fields from the
      // server values printed next. Double quotes in the address object's fields are replaced with
      // &quot; before anything is stored.
      out.write("\";  \r\n\r\n}\r\nvar address = new Address();\r\n\t \r\nvar vendorAddress = address;      \r\n\t\r\nvendorAddress.address1 = vendorAddress.address1.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.address2 = vendorAddress.address2.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.address3 = vendorAddress.address3.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.city = vendorAddress.city.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.region = vendorAddress.region.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.country = vendorAddress.country.replace(/\\\"/g, \"&quot;\");\r\nvendorAddress.postalCode = vendorAddress.postalCode.replace(/\\\"/g, \"&quot;\");\r\n\r\n\r\n      /****************************************************************************\r\n      * Save all required state information.\r\n      * return - always returns TRUE\r\n      ****************************************************************************/\r\n function savePanelData(){ \r\n            \r\n            \r\n               var vendorForm       = document.billingAddress;\r\n               // Save billing address\r\n\t      \r\n               \r\n               parent.put(\"address\", address);\r\n               \r\n              \r\n               \r\n               var vendorName = new Array();\r\n               vendorName.name = vendorForm.VENDORNAME.value ;\r\n               vendorName.description = vendorForm.VENDORDESCRIPTION.value; \r\n               top.saveData(vendorId, \"vendorId\");\r\n               top.saveData(vendorName.name, \"vName\");\r\n               top.saveData(vendorName.description, \"vDescr\");\r\n               top.saveData(vendorForm.address1.value, \"address1\");\r\n               top.saveData(vendorForm.address2.value, \"address2\");\r\n               top.saveData(vendorForm.address3.value, \"address3\");\r\n               top.saveData(vendorForm.city.value, \"city\");\r\n               top.saveData(vendorForm.region.value, \"region\");\r\n               top.saveData(vendorForm.country.value, \"country\");\r\n               top.saveData(vendorForm.postalCode.value, \"postalCode\");\r\n               \r\n               parent.put(\"vendorName\", trim(top.getData(\"vName\")));\r\n\t       parent.put(\"description\", top.getData(\"vDescr\"));               \r\n               parent.put(\"address1\", vendorForm.address1.value);\r\n\t       parent.put(\"address2\", vendorForm.address2.value);\r\n\t       parent.put(\"address3\", vendorForm.address3.value);\r\n\t       parent.put(\"city\", vendorForm.city.value);\r\n\t       parent.put(\"state\", vendorForm.region.value);\r\n\t       parent.put(\"country\", vendorForm.country.value);\r\n\t       parent.put(\"zipCode\", vendorForm.postalCode.value);\r\n\t       \t       \r\n\t       \t     \r\n               \r\n                  if (status == \"change\") {\r\n                 \r\n               parent.put(\"vendorName\", trim(top.getData(\"vName\")));\r\n               parent.put(\"vendorId\", top.getData(\"vendorId\"));\r\n\t       parent.put(\"description\", top.getData(\"vDescr\"));\r\n\t       parent.put(\"address1\", top.getData(\"address1\"));\r\n\t       parent.put(\"address2\", top.getData(\"address2\"));\r\n\t       parent.put(\"address3\", top.getData(\"address3\"));\r\n\t       parent.put(\"city\", top.getData(\"city\"));\r\n\t       parent.put(\"state\", top.getData(\"region\"));\r\n\t       parent.put(\"country\", top.getData(\"country\"));\r\n\t       parent.put(\"zipCode\", top.getData(\"postalCode\"));\r\n\t       \r\n\t       parent.put(\"personTitle\", top.getData(\"personTitle\"));\r\n\t       parent.put(\"firstName\",top.getData(\"firstName\"));\r\n\t       parent.put(\"middleName\",top.getData(\"middleName\"));\r\n\t       parent.put(\"lastName\", top.getData(\"lastName\"));\r\n\t       parent.put(\"businessTitle\", top.getData(\"businessTitle\"));\r\n\t       parent.put(\"phone1\", top.getData(\"phone1\"));\r\n\t       parent.put(\"email1\", top.getData(\"email1\"));\r\n               parent.put(\"fax1\", top.getData(\"fax1\"));\r\n              \r\n               if (back == \"back\") {\r\n                 \r\n\t\t  top.saveData(\"back\", \"back\");\r\n\t\t  top.saveData(top.getData(\"personTitle\"), \"personTitle\");\r\n\t\t  top.saveData(top.getData(\"firstName\"), \"firstName\");\r\n\t\t  top.saveData(top.getData(\"middleName\"), \"middleName\");\r\n\t\t  top.saveData(top.getData(\"lastName\"), \"lastName\");\r\n\t\t  top.saveData(top.getData(\"businessTitle\"), \"businessTitle\");\r\n\t\t  top.saveData(top.getData(\"phone1\"), \"phone1\");\r\n\t\t  top.saveData(top.getData(\"email1\"), \"email1\");\r\n\t\t  top.saveData(top.getData(\"fax1\"), \"fax1\");\r\n\t\t \r\n\t\t\r\n\t\t \r\n\t\t  }else{\r\n\t\t \r\n\t\t  \r\n\t\t  top.saveData(\"back\", \"back\");\r\n\t\t  top.saveData(vendorName.name, \"vName\");\r\n\t\t  top.saveData(vendorName.description, \"vDescr\");\r\n\t\t  top.saveData(vendorForm.address1.value, \"address1\");\r\n\t\t  top.saveData(vendorForm.address2.value, \"address2\");\r\n\t\t  top.saveData(vendorForm.address3.value, \"address3\");\r\n\t\t  top.saveData(vendorForm.city.value, \"city\");\r\n\t\t  top.saveData(vendorForm.region.value, \"region\");\r\n\t\t  top.saveData(vendorForm.country.value, \"country\");\r\n                  top.saveData(vendorForm.postalCode.value, \"postalCode\");\r\n\t\t  top.saveData('");
      // These contact values are never shown as inputs on this panel; they pass through top's
      // saved data so later panels can read them. In new mode each one prints as ''.
      out.print(personTitle );
      out.write("', \"personTitle\");\r\n\t\t  top.saveData('");
      out.print(firstName);
      out.write("', \"firstName\");\r\n\t\t  top.saveData('");
      out.print(middleName);
      out.write("', \"middleName\");\r\n\t\t  top.saveData('");
      out.print(lastName);
      out.write("', \"lastName\");\r\n\t\t  top.saveData('");
      out.print(businessTitle);
      out.write("', \"businessTitle\");\r\n\t\t  top.saveData('");
      out.print(phone1);
      out.write("', \"phone1\");\r\n\t\t  top.saveData('");
      out.print(email1);
      out.write("', \"email1\");\r\n                  top.saveData('");
      out.print(fax1);
      // validatePanelData checks lengths first and blanks second, stopping at the first failure.
      // The limits 30, 254, 50, 50, 50, 128, 128, 128 and 40 match the maxlength attributes of the
      // inputs. An empty field skips the length test and is left to blankValues, which covers only
      // the vendor name and description.
      out.write("', \"fax1\");\r\n               } \r\n              }\r\n           }// END savePanelData     \r\n\r\n function validatePanelData() {  \r\n\r\n              if (!validateInputLength()){\r\n                return false;\r\n              }\r\n              if (blankValues()){\r\n                return false;       \r\n              } \r\n               return true;\r\n               \r\n      }\r\n\r\n\r\n      function blankValues(){\r\n              if (document.billingAddress.VENDORNAME.value == \"\"){\r\n              valueIsBlank(document.billingAddress.VENDORNAME.name);\r\n              return true;\r\n             }else if (document.billingAddress.VENDORDESCRIPTION.value == \"\"){\r\n               valueIsBlank(document.billingAddress.VENDORDESCRIPTION.name);\r\n                return true;   \r\n             }        \r\n                   \r\n             return false;      \r\n      }        \r\n   \r\n   function validateInputLength() {\r\n           \r\n            if (!isValidLength(document.billingAddress.VENDORNAME, 30))\r\n              return false;\r\n            if (!isValidLength(document.billingAddress.VENDORDESCRIPTION, 254))\r\n              return false;\r\n            if (!isValidLength(document.billingAddress.address1, 50))\r\n\t      return false;\r\n\t    if (!isValidLength(document.billingAddress.address2, 50))\r\n              return false;\r\n\t    if (!isValidLength(document.billingAddress.address3, 50))\r\n\t      return false;\r\n\t    if (!isValidLength(document.billingAddress.city, 128))\r\n\t      return false;\r\n\t    if (!isValidLength(document.billingAddress.country, 128))\r\n\t      return false;\r\n\t    if (!isValidLength(document.billingAddress.region, 128))\r\n\t      return false;\r\n\t    if (!isValidLength(document.billingAddress.postalCode, 40))\r\n              return false;\r\n           \r\n            \r\n               return true;\r\n      }\r\n   \r\n    function isValidLength(fieldName, maxLen) {\r\n            if (fieldName.value != \"\") {\r\n               if (!isValidUTF8length(fieldName.value, maxLen)) {\r\n                  alertDialog(\"");
      // The message is escaped for a double-quoted script string; the same alert is shown for
      // every field that is too long.
      out.print(UIUtil.toJavaScript((String)orderNLS.get("inputFieldMax")));
      out.write("\");\r\n                  fieldName.select();\r\n                  return false;\r\n               }\r\n            }\r\n         return true;\r\n         }\r\n    \r\n    function  valueIsBlank(field) {\r\n             if (field == \"VENDORNAME\" ){\r\n               alertDialog(\"");
      // Both blank checks show the same "blankField" message; only the field that gets focus
      // differs.
      out.print(UIUtil.toJavaScript((String)vendorPNLS.get("blankField")));
      out.write("\");\r\n               document.billingAddress.VENDORNAME.focus();\r\n                     \r\n             } else if (field == \"VENDORDESCRIPTION\" ){\r\n                alertDialog(\"");
      out.print(UIUtil.toJavaScript((String)vendorPNLS.get("blankField")));
      // initializeState runs from the body ONLOAD. For new or change status it restores every
      // field from top's saved data when back is "back", and otherwise fills the fields from the
      // server values. parent.setContentFrameLoaded(true) is called whatever the status.
      out.write("\");        \r\n                document.billingAddress.VENDORDESCRIPTION.focus();     \r\n                         \r\n             }      \r\n                \r\n                \r\n        }        \r\n    \r\n         function validateInputLengthOnChange(fieldName, maxLen) {\r\n            isValidLength(fieldName, maxLen);\r\n         }\r\n   \r\n     \r\n   \r\n    function initializeState() {\r\n         \r\n       if (status == \"new\"||status == \"change\") {\r\n        \r\n         if (top.getData(\"description\") == \"description\"){\r\n         document.billingAddress.VENDORDESCRIPTION.focus();\r\n         }\r\n         \r\n         if (top.getData(\"name\") == \"name\"){\r\n\t document.billingAddress.VENDORNAME.focus();\r\n         }\r\n         \r\n         if (back == \"back\") {\r\n           \r\n          document.billingAddress.VENDORNAME.value = top.getData(\"vName\");\r\n          document.billingAddress.VENDORDESCRIPTION.value = top.getData(\"vDescr\");\r\n          document.billingAddress.address1.value = top.getData(\"address1\");\r\n          document.billingAddress.address2.value = top.getData(\"address2\");\r\n          document.billingAddress.address3.value = top.getData(\"address3\");\r\n          document.billingAddress.city.value = top.getData(\"city\");\r\n          document.billingAddress.region.value = top.getData(\"region\");\r\n          document.billingAddress.country.value = top.getData(\"country\");\r\n          document.billingAddress.postalCode.value = top.getData(\"postalCode\");\r\n          \r\n          }else{\r\n           \r\n         \r\n          document.billingAddress.VENDORNAME.value = trim('");
      // The name is trimmed in the browser, and the literal text "null" is turned into an empty
      // field, which covers values that printed as null.
      out.print(vendorName);
      out.write("');\r\n          if (document.billingAddress.VENDORNAME.value == \"null\") {\r\n\t    document.billingAddress.VENDORNAME.value = \"\";\r\n\t  }\r\n\t  \r\n\t  document.billingAddress.VENDORDESCRIPTION.value = trim('");
      out.print(description);
      out.write("');\r\n\t  if (document.billingAddress.VENDORDESCRIPTION.value == \"null\") {\r\n\t    document.billingAddress.VENDORDESCRIPTION.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.address1.value = '");
      out.print(address1);
      out.write("';\r\n          if (document.billingAddress.address1.value == \"null\") {\r\n\t    document.billingAddress.address1.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.address2.value = '");
      out.print(address2);
      out.write("';\r\n          if (document.billingAddress.address2.value == \"null\") {\r\n\t    document.billingAddress.address2.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.address3.value = '");
      out.print(address3);
      out.write("';\r\n          if (document.billingAddress.address3.value == \"null\") {\r\n\t    document.billingAddress.address3.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.city.value = '");
      out.print(city);
      out.write("';\r\n          if (document.billingAddress.city.value == \"null\") {\r\n\t  \t    document.billingAddress.city.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.region.value = '");
      out.print(state);
      out.write("';\r\n          if (document.billingAddress.region.value == \"null\") {\r\n\t    document.billingAddress.region.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.country.value = '");
      out.print(country);
      out.write("';\r\n          if (document.billingAddress.country.value == \"null\") {\r\n\t    document.billingAddress.country.value = \"\";\r\n          }\r\n          \r\n          document.billingAddress.postalCode.value = '");
      out.print(zipCode);
      // The form is named billingAddress, and every script function reaches its inputs through
      // document.billingAddress. The three hidden inputs are written with empty values here.
      out.write("';\r\n          if (document.billingAddress.postalCode.value == \"null\") {\r\n\t   document.billingAddress.postalCode.value = \"\";\r\n          }\r\n          }\r\n        }\r\n        \r\n        parent.setContentFrameLoaded(true);\r\n        \r\n   }\r\n\r\n   \r\n   </script>\r\n   \r\n<META name=\"GENERATOR\" content=\"IBM WebSphere Studio\">\r\n</HEAD>\r\n<body ONLOAD=\"initializeState();\" class=\"content\">\r\n<form name=\"billingAddress\" method=\"post\" action=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"URL\" VALUE=\"\"> \r\n\t<INPUT TYPE='hidden' NAME=\"XML\" VALUE=\"\">\r\n\t<INPUT TYPE='hidden' NAME=\"customerId\" VALUE=\"\">\r\n     <h1>");
      out.print(vendorPNLS.get("vendorHeaderHeading"));
      out.write("</h1>\r\n     \r\n      \r\n      \r\n      \r\n      </BR>\r\n    \r\n      \r\n     <table border=0 cellspacing=0 cellpadding=0>\r\n     <TH colspan=\"1\"></TH>\r\n       <TR>\r\n         <TD>\r\n           ");
      // Labels are escaped for HTML because they are printed as markup directly, not inside a
      // script string.
      out.print( UIUtil.toHTML((String)vendorPNLS.get("vendorName")));
      out.write("\r\n         </TD>\r\n       </TR>\r\n       <TR>\r\n         <TD>\r\n           <INPUT TYPE = TEXT VALUE = \"\" NAME=VENDORNAME SIZE=30 maxlength=30 onBlur=\"trimName()\"/>\r\n         </TD>\r\n       </TR>\r\n       <TR>\r\n         <TD>\r\n           ");
      out.print( UIUtil.toHTML((String)vendorPNLS.get("vendorDescription")));
      out.write("\r\n         </TD>\r\n       </TR>\r\n       <TR>\r\n         <TD>\r\n           <INPUT TYPE = TEXT VALUE = \"\" NAME=VENDORDESCRIPTION SIZE=50 maxlength=254 onBlur=\"trimDescription()\"/>\r\n         </TD>\r\n         \r\n            \r\n       </TR>\r\n     \r\n     <script>\r\n     ");

 // The format table is looked up without a locale; the locale is used only in the key that
 // follows.
 Hashtable addressFormats = (Hashtable)ResourceDirectory.lookup("inventory.vendorAddressFormats"); 
 // The key is built from the locale's string form; for Locale en_US it is "addressFormats.en_US".
 // When that key is missing, the "addressFormats.default" entry is used.
 Hashtable addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats." + jLocale.toString());
 if ( addressFormat == null ){
  addressFormat = (Hashtable)XMLUtil.get(addressFormats, "addressFormats.default");
 }
 
 // The loop assumes the format holds keys line0 up to line(n-1), where n is its size. Each key's
 // "elements" value is a comma-separated list of names, so "city,region" gives the tokens city and
 // region.
 for ( int i=0; i < addressFormat.size(); i++ ){ // one block of input fields per address format line
 
   String line = (String)XMLUtil.get(addressFormat, "line" + i + ".elements");
   String[] tokens = Util.tokenize(line, ",");

 

      // counter is emitted once per format line and set back to 0 there, so the parity test below
      // starts over on each line.
      out.write("\r\n                  var counter = 0;\r\n                  ");
 
 
 for ( int j=0; j < tokens.length; j++) { 
  // separator tokens produce no input field
  if ( !tokens[j].equals("space") && !tokens[j].equals("comma") && !tokens[j].equals("title")) {
    String item = tokens[j] ;

      // For each field token the server writes a whole if/else chain into the script, and the
      // browser picks the branch. address1 opens a row with the "address" label, address2 adds an
      // input, and address3 closes the row. postalCode gets maxlength 40, and any other name gets
      // maxlength 128 with its label looked up under that same name.
      out.write("\r\n                        \r\n                        if ( \"");
      out.print(item);
      out.write("\" == \"address1\" ) {\r\n                                   \r\n                           document.writeln('<TR><TD  valign=\"top\" align=\"left\" colspan=2>');\r\n                           document.writeln('");
      out.print(UIUtil.toJavaScript((String)vendorPNLS.get("address")));
      out.write("<BR>');\r\n                           document.writeln('<input type=\"text\" name=\"");
      out.print(item);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.billingAddress.");
      out.print(item);
      out.write(", 50);\"><BR>');\r\n                        } else if ( \"");
      out.print(item);
      out.write("\" == \"address2\" ) {\r\n                                 \r\n                           document.writeln('<input type=\"text\" name=\"");
      out.print(item);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.billingAddress.");
      out.print(item);
      out.write(", 50);\"><BR>');\r\n                   \r\n                        } else if ( \"");
      out.print(item);
      out.write("\" == \"address3\" ) {\r\n                                 \r\n                           document.writeln('<input type=\"text\" name=\"");
      out.print(item);
      out.write("\" value=\"\" size=50 maxlength=50 onChange=\"validateInputLengthOnChange(document.billingAddress.");
      out.print(item);
      out.write(", 50);\"><BR>');\r\n                           document.writeln('</TD></TR>');\r\n                        } else if ( \"");
      out.print(item);
      out.write("\" == \"postalCode\" ) {\r\n                                 \r\n                           document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n                           document.writeln('");
      // The label key is the token itself, so each field name used in a format line needs a
      // matching entry in vendorPNLS.
      out.print(UIUtil.toJavaScript((String)vendorPNLS.get(item)));
      out.write(" <BR>');\r\n                           document.writeln('<input type=\"text\" name=\"");
      out.print(item);
      out.write("\" value=\"\" size=35 maxlength=40 onChange=\"validateInputLengthOnChange(document.billingAddress.");
      out.print(item);
      out.write(", 40);\">');              \r\n                           document.writeln('</TD></TR>');\r\n                        } else {\r\n                           document.writeln('<TD  valign=\"top\" align=\"left\">');\r\n                           document.writeln('");
      out.print(UIUtil.toJavaScript((String)vendorPNLS.get(item)));
      out.write(" <BR>');\r\n                           document.writeln('<input type=\"text\" name=\"");
      out.print(item);
      out.write("\" value=\"\" size=35 maxlength=128 onChange=\"validateInputLengthOnChange(document.billingAddress.");
      out.print(item);
      // An extra row end is written after every odd-numbered field except address1, address2,
      // email and phoneNumber. For the line "city,region", city runs with counter 0 and writes
      // nothing extra, while region runs with counter 1 and writes </TR>.
      out.write(", 128);\">');              \r\n                           document.writeln('</TD></TR>');\r\n                        }\r\n                        \r\n                        if ( (counter%2 != 0) && (\"");
      out.print(item);
      out.write("\" != \"address1\") && (\"");
      out.print(item);
      out.write("\" != \"address2\") && (\"");
      out.print(item);
      out.write("\" != \"email\") && (\"");
      out.print(item);
      out.write("\" != \"phoneNumber\") )\r\n                           document.writeln('</TR>');\r\n                           \r\n                        counter++;\r\n                     ");
 } 
 } 
 }

      // Closes the layout script, the table and the form; this is reached only when no exception
      // was thrown above.
      out.write("\r\n          \r\n        \r\n     \r\n          </script>\r\n     </table>\r\n\r\n</form>  \r\n\r\n");
} catch (Exception e) {
// The exception text is printed into the page, and the closing tags below are still written, so
// the browser gets a complete document.
System.out.println("Exception "); e.printStackTrace(); out.println(e);
}

      out.write("\r\n</body>\r\n</HTML>\r\n");
    } catch (Throwable t) {
      // The buffered output is thrown away only when buffering is on, so the error page does not
      // follow a partial page.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Tags are released in reverse order of pushing, before the page context is returned to the
      // factory.
      while( !_jspx_tagStack.empty() )
        ((Tag)_jspx_tagStack.pop()).release();
      // The page context is returned even after an exception; the null check covers a failure that
      // happens before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
