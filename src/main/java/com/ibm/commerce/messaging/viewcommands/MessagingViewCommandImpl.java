package com.ibm.commerce.messaging.viewcommands;

import com.ibm.commerce.command.AbstractForwardViewCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.WcParam;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.masking.MaskingFactory;
import com.ibm.commerce.messaging.composer.JSPInvokerConnection;
import com.ibm.commerce.messaging.outboundservice.WCMSRecord;
import com.ibm.commerce.messaging.util.ExceptionThrowingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.util.SecurityHelper;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.websphere.security.auth.WSSubject;
import com.ibm.websphere.servlet.response.StoredResponse;
import com.ibm.ws.webcontainer.oselistener.api.AppServerDispatcher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Map;

import javax.security.auth.Subject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

/**
 * The MessagingViewCommandImpl class is used to
 * process JSP and/or other dynamic content.
 */
public class MessagingViewCommandImpl extends AbstractForwardViewCommand
                                      implements MessagingViewCommand
{
  private static final String CLASS_NAME = "com.ibm.commerce.messaging.viewcommands.MessagingViewCommandImpl";
  public static final String COPYRIGHT =  "(c) Copyright International Business Machines Corporation 2000,2001,2003";


  /**
   * MessagingViewCommandImpl constructor.
   */
  public MessagingViewCommandImpl(){
  }

  /**
   * The forwardDocument method is the heart of the generic view command.
   * It uses the document name and parameters to execute the JSP.
   */
  protected void forwardDocument( String docPathName ) throws ECException {
    String methodName = "forwardDocument(String)";

    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.entry( 24L,
                     CLASS_NAME,
                     methodName );

    // With a null path nothing is run and no "result" response property is set.
    if ( docPathName != null ) {
      try {
        // Stored Response is used so we can "catch" the results of the run...
        StoredResponse stored = new StoredResponse();

        // Force UTF-8 Encoding
        stored.setContentType("text/html;charset=UTF-8");

        // Make sure the store is able to access the passed in docPathName.
        // This will locate the REAL place on disk of the desired JSP file,
        // so it can then be directly executed.
        RequestDispatcher rd = ServerConfiguration.getServletContext().getRequestDispatcher( docPathName );

        // Pass the HTTP request through, so that all the information regarding
        // PARAMETERS and etc... are passed into the THEREAFTER called JSP.
        // Note:  "include" is used here, not "forward".
        HttpServletRequest httpReq = ((HttpControllerRequestObject)this.commandContext.getRequest()).getHttpRequest();
        // include is used so the output goes into the StoredResponse buffer and can be captured as
        // bytes, instead of being sent to the client.
        rd.include( httpReq, stored );

         // Store the Result of the include into the result variable "result".
        byte result[] = stored.getOutputBuffer();

        // If Trace is on, -- this will slow things down - so be careful..
        if ( ECTrace.traceEnabled( 43L ) ) {
          ECTrace.trace( 43L,
                         CLASS_NAME,
                         methodName,
                         "JSP Result = " + MaskingFactory.singleton().mask("composerMessages", "" + result) );
        }

        // Place the result into the appropriate message response property.
        WCMSRecord record = new WCMSRecord();
        // The captured bytes are wrapped in a WCMSRecord under "result", which is how callers read
        // the rendered content.
        record.setBytes(result);
        TypedProperty t = new TypedProperty();
        t.put( "result", record );
        setResponseProperties( t );
      }
      catch( ServletException e ) {
        if ( ECTrace.traceEnabled( 24L ) )
          ECTrace.exit( 24L,
                        CLASS_NAME,
                        methodName );
        throw new ECSystemException( ECMessage._ERR_SERVLET_EXCEPTION,
                                     CLASS_NAME,
                                     methodName,
                                     ECMessageHelper.generateMsgParms(e.getMessage()),
                                     e );
      }
      catch( java.io.IOException e ) {
        if ( ECTrace.traceEnabled( 24L ) )
          ECTrace.exit( 24L,
                        CLASS_NAME,
                        methodName );
        throw new ECSystemException( ECMessage._ERR_SERVLET_EXCEPTION,
                                     CLASS_NAME,
                                     methodName,
                                     ECMessageHelper.generateMsgParms(e.getMessage()),
                                     e );
      }
    }
    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.exit( 24L,
                    CLASS_NAME,
                    methodName );
  }

  /**
   * Get the document path name, as defined for this view command.
   */
  public String getDocumentPathName() throws ECException {
    return super.getDocumentPathName();
  }

  /**
   * Get an NVP String from the RequestProperties.  Something like:
   *  parm1=value1&parm2=value2&parm3=value3
   */
  public String getNVPString( TypedProperty inParms ) {
    String result = "";
    StringBuffer sb = new StringBuffer();
    String sep = "";
    for ( Enumeration pns = inParms.keys(); pns.hasMoreElements();) {
      String paramName = (String)pns.nextElement();
      // These two control parameters are never copied into the query string passed to the JSP.
      if ( paramName.equals("redirecturl") ||
           paramName.equals("viewTaskName") ) {
        continue;
      }
      // Entries whose value is null are skipped entirely and add no "name=" pair.
      Object val = inParms.get(paramName,null);
      if ( val != null ) {
        // The separator is switched to "&" only once something has been appended, so the first
        // pair has no leading "&"; e.g. {a=1, b=[x,y]} gives "a=1&b=x&b=y" in key order of the
        // enumeration.
        if ( sep.length() == 0 && sb.length() > 0 ) {
          sep = "&";
        }
        // Each element of an array value becomes its own name=value pair with the same name, so
        // multi-valued parameters keep all their values.
        if (val.getClass().isArray()) {
            Object[] oarray = (Object[])val;
            int len = Array.getLength(val);
            for (int i = 0; i < len; i++) {                  
                sb.append(sep);
                sb.append( com.ibm.commerce.component.security.util.URLUTF8Encoder.encode(paramName) );
                sb.append( "=" );
                sb.append( com.ibm.commerce.component.security.util.URLUTF8Encoder.encode(oarray[i].toString()) );
                sep = "&";
            }
        } else {
            sb.append(sep);
            sb.append( com.ibm.commerce.component.security.util.URLUTF8Encoder.encode(paramName) );
            sb.append( "=" );
            sb.append( com.ibm.commerce.component.security.util.URLUTF8Encoder.encode(val.toString()) );
        }
      }
    }
    result += sb.toString();
    return result;
  }

  /**
   * Retrieve the Request Object
   * @return Object
   */
  public Object getRequest () {
	    return this.commandContext.getRequest();
  }
  
  
  /**
   * Retrieve the Response Object.
   * @return java.lang.Object
   */
  public Object getResponse () {
	  return this.commandContext.getResponse();
  }
  
  public boolean isGeneric() {
	  return true;
  }
  
  
  
  /**
   * The nonHttpForwardDocument is the nonhttp version of generic view
   * command.  It uses the document name and parameters to execute the
   * non http JSP
   */
  public void nonHttpForwardDocument( String docname, String queryString )
                    throws ECException {
    String methodName = "nonHttpForwardDocument(String,String)";
    AppServerDispatcher dispatcher= WcsApp.serverEntryEngine.getAppServerDispatcher();

    // setup the authentication subject
    Subject authenticatedSubject = SecurityHelper.setIdentity();
    JSPInvokerConnection connection = new JSPInvokerConnection();
    connection.setSubject(authenticatedSubject);

    // The connection gets an empty input stream, as a GET has no body; the rendered page is
    // collected in outstream.
    byte[] arr=new byte[0];
    ByteArrayInputStream instream=new ByteArrayInputStream(arr);
    ByteArrayOutputStream outstream= new ByteArrayOutputStream();

    // use the configured web server host name, or the local host address
    InetAddress inetaddr=null;
    try {
        String webserverhostname=WcsApp.configProperties.getValue("WebServer/HostName"
                                                                      ,null);
        // The configured web server host name takes precedence; the local host is used only when
        // none is configured.
        if (webserverhostname != null)
          inetaddr=InetAddress.getByName(webserverhostname);
        else
          inetaddr=InetAddress.getLocalHost();
      }
      catch (Exception exc)
      {
         if (ECTrace.traceEnabled(24L))
            ECTrace.trace(24L,
                          CLASS_NAME,
                          methodName,
                          "getLocalHost exception:" +exc.getMessage());
      }

    //add these to the list so that calls like getHeaderNames can be resolved
    String headernames[]= { "content-type","host" };
    // Force UTF-8 Encoding
    String headervalues[]= { "text/html;charset=UTF-8",inetaddr.getHostName() };
    
    String fulldocname = null;
    Integer port=new Integer(WcsApp.serverPort);

    // strip a trailing "/servlet" part from the stores web path
    int i=WcsApp.storesWebPath.indexOf("/servlet");

    String webpath=null;
    if (-1 == i)
      webpath=WcsApp.storesWebPath;
    else
      webpath=WcsApp.storesWebPath.substring(0,i);

    String slash = "/";
    // A slash is inserted only when the web path does not already end with one, so the full name
    // never has a doubled separator from this join.
    if ((webpath.length() > 0) && webpath.endsWith(slash)) {
      fulldocname = webpath + docname;
    } else {
      fulldocname = webpath + slash + docname;
    }
    if (ECTrace.traceEnabled(24L))
      ECTrace.trace(24L,
                    CLASS_NAME,
                    methodName,
                    ">>>>>>>> in nonhttpforward:" + fulldocname);

    connection.init("GET",(fulldocname),queryString,
                               null,
                               null,
                               headernames,headervalues,0,"text/html;charset=UTF-8",
                               "HTTP/1.0", inetaddr.getHostName(),port,
                               inetaddr.getHostName(),inetaddr.getHostAddress(),
                               "HTTP",
                               instream,outstream);

    //
    // Place all the properties into the connection object...
    //
    TypedProperty parms = getRequestProperties();
    for ( Enumeration pns = parms.keys(); pns.hasMoreElements();) {
      String paramName = (String)pns.nextElement();
      // As on the HTTP path, all request properties except docname become attributes of the
      // synthetic connection.
      if ( paramName.equals("docname") ) {
        continue;
      }
      Object newVal = parms.get( paramName );
      connection.setAttribute( paramName, newVal );
    }
    connection.setAttribute( "CommandContext", getCommandContext() );
    connection.setAttribute( "RequestProperties", getRequestProperties() );
  	if (parms != null) {
      Map iMap = parms.toMap();
      if (iMap != null) {
        connection.setAttribute( "WCParam", new WcParam(iMap) );
  	  }
  	}

    if ( ECTrace.traceEnabled( 24L ) ) {
      ECTrace.trace( 24L,
                     CLASS_NAME,
                     methodName,
                     "NonHTTP Content Type: "+connection.getContentType());
    }


    try {

      // wrap the dispatcher so it can be run through doAs
      DispatcherWrapper pa=new DispatcherWrapper(){
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
        private AppServerDispatcher disp=null;
        private JSPInvokerConnection conn=null;
        private IOException exception=null;

        public void setDispatcherInstance(AppServerDispatcher new_disp){
          this.disp=new_disp;
        }

        public void setJSPInvokerConnection(JSPInvokerConnection new_jspconn)
        {
          this.conn=new_jspconn;
        }

        public IOException getException()
        {
          return exception;
        }

        public Object run(){
          try
			{
            if (this.disp != null && this.conn != null)
              {
                // The dispatcher is released only after a successful service call; when service
                // throws, release is skipped.
                this.disp.service(conn);
                //break the connection between disp and current thread
                this.disp.release();
              }
            }
            catch (IOException ioe)
              {
                exception=ioe;
              }
            return null;
          }
        };

        pa.setDispatcherInstance(dispatcher);
        pa.setJSPInvokerConnection(connection);
        // Without an authenticated subject the dispatch runs directly under the current identity.
        if (authenticatedSubject != null)
          WSSubject.doAs(authenticatedSubject,pa);
        else
          pa.run();

        // An IOException captured inside run() is rethrown here so the catch below reports it as
        // an invalid URL.
        if (pa.getException() != null)
          throw pa.getException();

      // If Trace is on, -- this will slow things down - so be careful..
      if ( ECTrace.traceEnabled( 43L ) ) {
        ECTrace.trace( 43L,
                       CLASS_NAME,
                       methodName,
                       "NonHTTP Result: " + MaskingFactory.singleton().mask("composerMessages", "" + outstream.toString("UTF8")));
      }

      // Place the result into the appropriate message response property.
      WCMSRecord record = new WCMSRecord();
      byte[] resultBytes = outstream.toByteArray();
      record.setBytes(resultBytes);

      TypedProperty t = new TypedProperty();
      t.put( "result", record );
      setResponseProperties( t );

      // When the context's response object is a StringBuffer, its contents are replaced with the
      // rendered page decoded as UTF-8, in addition to the "result" record.
      if (getResponse() instanceof StringBuffer) {
        ((StringBuffer)getResponse()).setLength(0);
        ((StringBuffer)getResponse()).append(outstream.toString("UTF8"));
      }
    }

    // If a persnickity IOException occurs..
    catch(IOException e) {
      // The exit trace is written without checking whether tracing is enabled, unlike the other
      // exit points.
      ECTrace.exit( 24L,
                    CLASS_NAME,
                    methodName );
      throw ExceptionThrowingHelper.throwException( ECMessage._ERR_URL_INVALID,
                                                    CLASS_NAME,
                                                    methodName,
                                                    docname + queryString,
                                                    null );
    }
  }



  /**
   * The performExecute method is the heart of the generic view command.
   * It uses the document name and parameters to execute the JSP.
   */
  public void performExecute() throws ECException {
    String methodName = "performExecute()";

    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.entry( 24L,
                     CLASS_NAME,
                     methodName );

    // Execute the JSP, if one is found.
    Object o = null;
    o =  getCommandContext().getRequest();
    if ( ECTrace.traceEnabled( 24L ) ) {
      ECTrace.trace( 24L,
                     CLASS_NAME,
                     methodName,
                     "getRequest() - " + o);

      if ( o instanceof HttpControllerRequestObject ) {
        ECTrace.trace( 24L,
                       CLASS_NAME,
                       methodName,
                       "Is it reusable? " + ((HttpControllerRequestObject)o).isUsable() );
      }
    }

    TypedProperty parms = getRequestProperties();
    if ( ECTrace.traceEnabled( 43L ) )
      ECTrace.trace( 43L,
                     CLASS_NAME,
                     methodName,
                     "getRequestProperties() - " + parms.toProtectedString() );


    // Only a usable HTTP controller request can be included through the servlet container; any
    // other request, or an unusable one, goes through the non-HTTP dispatcher path.
    if (o instanceof HttpControllerRequestObject && ((HttpControllerRequestObject)o).isUsable()) {

      HttpServletRequest httpReq = ((HttpControllerRequestObject)o).getHttpRequest();

      // Merge the request properties into any WCParam values already
      // present on the request, for the JSP to use.
      String docname = this.getDocumentPathName();
  	  if ( docname != null ) {
        // Values already stored on the request under "WCParamValues" are kept, and request
        // properties with the same name replace them through putAll.
        Map iMap = (Map)((ServletRequest)httpReq).getAttribute("WCParamValues");
        if (parms != null) {
          if (iMap != null) {
            iMap.putAll(parms.toMap());
          } else {
            iMap = parms.toMap();
          }
        }
        if (iMap != null) {
          ((ServletRequest)httpReq).setAttribute("WCParam", new WcParam(iMap) );
        }

        //
        // Place all the properties into the attributes list, so the JSP can see all
        // the values.  However, also note that the WCParam object will be constructed
        // and returned also.
        //
        for ( Enumeration pns = parms.keys(); pns.hasMoreElements();) {
          String paramName = (String)pns.nextElement();
          // The docname parameter is not exposed as a request attribute; it names the page being
          // run rather than data for it.
          if ( paramName.equals("docname") ) {
            continue;
          }
          Object newVal = parms.get( paramName );
          ((ServletRequest)httpReq).setAttribute( paramName, newVal );
        }
        ((ServletRequest)httpReq).setAttribute( "CommandContext", getCommandContext() );
        ((ServletRequest)httpReq).setAttribute( "RequestProperties", getRequestProperties() );

        // The query string is added to the dispatcher path, so the included JSP sees the request
        // properties as query parameters as well as attributes.
        if ( parms != null ) {
          String queryString = getNVPString( parms );
          docname = docname + "?" + queryString;
        }
        forwardDocument( docname );
      }
    }
    else {
      String docname = this.getDocumentPathName();
      if ( docname != null ) {
        String queryString = getNVPString( getRequestProperties() );
        // append the languageId as well
        queryString = queryString + "&languageId=" + getCommandContext().getLanguageId();
        nonHttpForwardDocument( docname, queryString );
      }
    }

    if ( ECTrace.traceEnabled( 24L ) )
      ECTrace.exit( 24L,
                    CLASS_NAME,
                    methodName );
  }

}
