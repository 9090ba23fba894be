/*
 * Base portlet that fetches markup from a remote server over HTTP and writes it into this
 * portlet's response. A subclass chooses the URL, headers and parameters and calls
 * includeRemoteServlet, which runs executeRemoteServlet and then turns every ru tag in the
 * returned text into a portlet URI. executeRemoteServlet sends a POST only when the HTTP session
 * holds a RequestParams map whose method is POST; otherwise it builds a GET URL. In both cases it
 * adds four portal parameters: pu, winstate, NameSpaceParam and InitURL. One HttpClient is shared
 * by all requests of an application session. Window maximize and restore events set port_cache,
 * which makes getLastModified report a fresh time, and doPostView clears port_cache and
 * RequestParams after each view.
 */
package com.ibm.commerce.portal.wpsportlets;

import com.ibm.commerce.portal.httpclient.HttpClient;
import com.ibm.commerce.portal.utils.Util;
import com.ibm.commerce.portal.wpsapiextensions.ApplicationPortlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletLog;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.PortletWindow;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.event.WindowEvent;

/**
 * Declared abstract, so a concrete subclass drives the render phase. It decides which URL to call
 * and then calls includeRemoteServlet, or executeRemoteServlet when it needs the raw output.
 */
public abstract class RemoteServletInvokerPortlet extends ApplicationPortlet {

    //=======================================================================
    // class variables
    //=======================================================================

    //The initial remote URL
    protected String m_sInitialRemoteURL=null;

    //The string identifying the initial remote URL in the Portlet settings
    protected static final String S_INITIAL_REMOTE_URL="InitialRemoteURL";

    //The html markup name (as returned by the request client) that contains the markup for this request
    private static final String S_HTML="html";

    //The key for the HttpClient object that is to be stored in the Application Session Object
    private static final String S_HTTP_CLIENT_KEY="httpclientobjectkey";

    //The POST method for HTTP requests
    private static final String S_POST="POST";

    //"Error: "
    private static final String S_ERROR="Error: ";

    //"Stack Trace:"
    private static final String S_STACK_TRACE="Stack Trace:";

    //<br/>
    private static final String S_BR="<br/>";

    //<pre>
    private static final String S_PRE="<pre>";

    //</pre>
    private static final String S_STOP_PRE="</pre>";
    
    //when making a GET request - the and symbol
    private static final String S_AMPERSAND="&";
    
    //when making a GET request - the question symbol
    private static final String S_QUESTION="?";
    
    //when making a GET request - the equals symbol
    private static final String S_EQUALS="=";
    
    //boilerplate
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 2002";

	//=======================================================================
	// Public methods
	//=======================================================================

    /**
    * Initializes this portlet by getting the Initial remote URL from the portlet settings.  Said URL
    * will be used for all view modes.
    * @param oPortletSettings PortletSettings The settings for this portlet.
    * @exception UnavailableException when the portlet settings cannot be obtained
    */
    public void initConcrete(PortletSettings oPortletSettings) throws UnavailableException {
       super.initConcrete(oPortletSettings);

       PortletLog oLog=getPortletConfig().getContext().getLog();

       // A missing InitialRemoteURL setting leaves the field null. The field is read once here and
       // then returned by both getInitialRemoteURL overloads, which also send it to the remote
       // side as InitURL.
       m_sInitialRemoteURL=oPortletSettings.getAttribute(S_INITIAL_REMOTE_URL);

       oLog.debug("RemoteServletInvokerPortlet.initConcrete "+"Initial URL from portlet settings: "+m_sInitialRemoteURL);
    }

    /**
    * Initializes this portlet by adding to it the action listener.
    * @param oPortletConfig PortletConfig the config for this portlet
    * @see RemoteServlerInvokerPortletActionListener
    */
    public void init(PortletConfig oPortletConfig) throws UnavailableException {
       super.init(oPortletConfig);

       // Each call to init registers one new listener instance, built with a reference to this
       // portlet.
       addActionListener(new RemoteServlerInvokerPortletActionListener(this));
    }

    /** 
    * Delegates to the base class login.
    */
    public void login(PortletRequest request) throws PortletException {
       super.login(request);
    }

    /**
     * Simple cache mechanism.  Overrides the {@link org.apache.jetspeed.portlet.PortletAdapter#getLastModified} method,
     * so as to indicate where the contents of this portlet are cached.
     *
     *@param request portet request
     *  @return The long value (time in milisec.) that indicates whether the contents of this portlet are cached. 
     *  *This method starts out by seeing whether there is an attribute of key port_cache in the PortletSession.
     * If there is one, it returns the current time.
     */
    public long getLastModified(PortletRequest request) {

       PortletLog oLog=getPortletConfig().getContext().getLog();
       oLog.debug("RemoteServletInvokerPortlet.getLastModified: entered method");

       // -1 is returned whenever port_cache is absent. After windowMaximized or windowRestored
       // sets it, each call returns the current time in milliseconds, so the value changes on
       // every request until doPostView removes the attribute.
       long lTime=-1;
       if (request.getPortletSession().getAttribute("port_cache") != null)
          lTime=new Date().getTime();
       return lTime;
    }

    /**
     *  Listener that gets notified when the window has been maximized.  Overrides the {@link org.apache.jetspeed.portlet.PortletAdapter#windowMaximized windowMaximized} method.
     *  Marks the cached contents of this portlet as invalid.
     *  @param Event containing request and response for this portlet
     *
     */
    public void windowMaximized(WindowEvent event) {
    	   // Any non-null value works here, because getLastModified only checks whether the
    	   // attribute is present.
    	   event.getRequest().getPortletSession().setAttribute("port_cache", "invalidate");
    
    }

    /**
       * Listener that gets notified when the window has been restored.   Overrides the {@link org.apache.jetspeed.portlet.PortletAdapter#windowRestored windowRestored} method.
       * Marks the cached contents of this portlet as invalid.
       * @param Event containing request and response for this portlet     *
       */
     public void windowRestored(WindowEvent event) {
    	
    	   // This uses the same marker as windowMaximized, so restoring the window also makes the
    	   // next render report a new modification time.
    	   event.getRequest().getPortletSession().setAttribute("port_cache", "invalidate");
    	
     }

    /**
    *Overrides {@link org.apache.jetspeed.portlet.PortletAdapter#doPostView doPostView} to make sure we never cache the contents of
    * this portlet.
    * Also removes any param/attribute/object we put in the session.
     *@param request portet request
    * @param response portlet response
    *@throws PortletException 
     * @throws IOException 
    */
    public void doPostView(PortletRequest request,PortletResponse response) throws PortletException, IOException{
       PortletLog oLog=getPortletConfig().getContext().getLog();
       oLog.debug("RemoteServletInvokerPortlet.doPostView: entered method");
       ((HttpServletRequest)request).getSession().removeAttribute("RequestParams");
       // Clearing this marker makes getLastModified return -1 again until the next maximize or
       // restore event.
       request.getPortletSession().removeAttribute("port_cache");
       request.getPortletSession().removeAttribute("BODY_CONT");
       super.doPostView(request,response);
    }
    
    /**
    * Executes the specified URL and includes its output in this portlet response.
    * @param sURL String The URL of the servlet to invoke.
    * @param oPortletRequest PortletRequest The request that is passed to us by the portal.  This request must contain the parameters
    * that we need to pass to the servlet, in order for it to perform its work.
    * @param oPortletResponse PortletResponse The response that is passed to us by the portal.  We will obtain a PrintWriter from this response
    * object so as to include this servlet's output in this portlet's response.
    */
    protected void includeRemoteServlet(String sURL,PortletRequest oPortletRequest,PortletResponse oPortletResponse) throws Exception {

      PortletLog oLog=getPortletConfig().getContext().getLog();
      oLog.debug("RemoteServletInvokerPortlet.includeRemoteServlet(String,PortletRequest,PortletResponse)"+"URL is "+sURL);

      // Passing empty tables means no extra headers are sent and only the four portal parameters
      // reach the remote servlet.
      includeRemoteServlet(sURL,new Hashtable(),new Hashtable(),oPortletRequest,oPortletResponse);
   }

    /**
    * Executes the specified URL and includes its output in this portlet response.
    * @param sURL String The URL of the servlet to invoke.
    * @param oHeader Hashtable param names are keys of type java.lang.String and param values are values of type java.lang.String[]
    * These parameters will be added as headers in the http request to be made for the servlet.
    * @param oPortletRequest PortletRequest The request that is passed to us by the portal.  This request must contain the parameters
    * that we need to pass to the servlet, in order for it to perform its work.
    * @param oPortletResponse PortletResponse The response that is passed to us by the portal.  We will obtain a PrintWriter from this response
    * object so as to include this servlet's output in this portlet's response.
    */
    protected void includeRemoteServlet(String sURL,Hashtable oHeader,Hashtable oParams,PortletRequest oPortletRequest,PortletResponse oPortletResponse) throws Exception {
       PortletLog oLog=getPortletConfig().getContext().getLog();
       oLog.debug("RemoteServletInvokerPortlet.includeRemoteServlet(String,HashTable,HashTable,PortletRequest,PortletResponse)"+"URL is "+sURL);

       // The whole remote output is held as one String before the ru tags are rewritten. If the
       // remote call throws, nothing is written here and the exception goes to the caller.
       String sResponse=replacePortalLinkTag(oPortletResponse,executeRemoteServlet(sURL,oHeader,oParams,oPortletRequest,oPortletResponse));
       oPortletResponse.getWriter().print(sResponse);
    }

    /**
    * Executes the specified URL and  returns its output.
    * @param sURL String The URL of the servlet to invoke.
    * @param oHeader Hashtable param names are keys of type java.lang.String and param values are values of type java.lang.String[]
    * These parameters will be added as headers in the http request to be made for the servlet.
    * @param oPortletRequest PortletRequest The request that is passed to us by the portal.  This request must contain the parameters
    * that we need to pass to the servlet, in order for it to perform its work.
    * @return String the output of the execution of said servlet.
    */
    protected String executeRemoteServlet(String sURL,Hashtable oHeader,Hashtable oParams,PortletRequest oPortletRequest,PortletResponse oPortletResponse) throws Exception {

       PortletLog oLog=getPortletConfig().getContext().getLog();
       oLog.debug("RemoteServletInvokerPortlet.executeRemoteServlet"+"URL is "+sURL);

       // The client comes from the application session, not from this request. The content type
       // and input stream set on it below are therefore set on an object that later requests of
       // the same session reuse.
       HttpClient oHttpClient=getHttpClientForThisApplicationSession(oPortletRequest);
       String sUserAgent=oPortletRequest.getClient().getUserAgent();

       oLog.debug("RemoteServletInvokerPortlet.executeRemoteServlet"+"UserAgent is "+sUserAgent);

      Object oObject=null;
      String sServletOuput=null;

      // POST is chosen only when the stored request map exists and reports method POST in any
      // letter case. Every other case, including a render with no stored map, takes the GET
      // branch.
      if (this.isThisAPOSTRequest(oPortletRequest))  { 
         // Copying the table keeps the caller's oParams free of the four portal parameters added
         // next.
         Hashtable oParamsToUse=new Hashtable(oParams);
         addAdditionalParamsToPostURL(oPortletRequest,oPortletResponse,oParamsToUse);
         //the POSTed body content, if any, is kept in the HTTP session
         ServletInputStream oServletInputStream=(ServletInputStream)(((HttpServletRequest)oPortletRequest).getSession().getAttribute("BODY_CONT"));

         // When no body stream is stored, neither a content type nor a stream is set on the client
         // here, and only the parameter table is posted.
         if (oServletInputStream!=null) {
            //a POST request with body content: hand that content to HttpClient as a stream,
            //using the content type of the original request
            String sEncoding=oPortletRequest.getContentType();
            int iLength=oPortletRequest.getContentLength();
            oLog.debug("RemoteServletInvokerPortlet.executeRemoteServlet, the content type is "+sEncoding);
            oHttpClient.setContentType(sEncoding);
            oHttpClient.setServletInStream(oServletInputStream);

         }

         // The character encoding of the portal request is handed to the client along with the
         // parameter table.
         sServletOuput=oHttpClient.postThisURLContents(sURL,sUserAgent,oHeader,oParamsToUse,oPortletRequest.getCharacterEncoding());
       } else {
         // For GET, the caller's parameters are first built into the query string by Util, and the
         // portal parameters are appended after them.
         String sGetURL=Util.createGETRequestURL(sURL,oParams);
         String sFinalURL=addAdditionalParamsToGetURL(oPortletRequest,oPortletResponse,sGetURL);
         oLog.debug("RemoteServletInvokerPortlet.executeRemoteServlet"+"This is a GET request, final url to call is"+sFinalURL);
         sServletOuput=oHttpClient.getThisURLContents(sFinalURL,sUserAgent,oHeader);
       }

       return sServletOuput;
   }

    /**
    * Adds to the POST parameters an extra couple of parameters, that can then be used by the remote servlet in order to
    * embed its true control URL that will then automatically redirect to our portal page.
    * The encoded real URI to this portlet is passed in the pu parameter.
    */
    protected void addAdditionalParamsToPostURL(PortletRequest oPortletRequest,PortletResponse oPortletResponse,Hashtable oParams) {

      //the pu param, tells us to which page the request will be posted back
       oParams.put("pu",new String[] {getOurURI(oPortletResponse)});

       //the winstate param, tells us whether the window is maximized or not
       oParams.put("winstate",new String[] {getWinStateParamVal(oPortletRequest)});

       //The NameSpaceParam
       oParams.put("NameSpaceParam",new String[] { oPortletResponse.encodeNamespace("portlet")});

       //the initURL param, tells us for what the initial URL was in the portlet settings
       oParams.put("InitURL",new String[] {getInitialRemoteURL(oPortletRequest)});

    }

   /**
    * Adds to the URL an extra couple of parameters, that can then be used by the remote servlet in order to
    * embed its true control URL that will then automatically redirect to our portal page.
    * The encoded real URI to this portlet is passed in the pu parameter.
    *@param sURL url to get
    *@return String updated with additional URL params
    */
    protected String addAdditionalParamsToGetURL(PortletRequest oPortletRequest,PortletResponse oPortletResponse,String sURL) {

       if (sURL.indexOf(S_QUESTION)!=-1) {
          return sURL+S_AMPERSAND+"pu"+S_EQUALS+Util.normalizeForHTTP(getOurURI(oPortletResponse))+S_AMPERSAND+"winstate"+S_EQUALS+Util.normalizeForHTTP(getWinStateParamVal(oPortletRequest))+S_AMPERSAND+"NameSpaceParam"+S_EQUALS+Util.normalizeForHTTP(oPortletResponse.encodeNamespace("portlet"))+S_AMPERSAND+"InitURL"+S_EQUALS+Util.normalizeForHTTP(getInitialRemoteURL(oPortletRequest));
       } else {
          return sURL+S_QUESTION+"pu"+S_EQUALS+Util.normalizeForHTTP(getOurURI(oPortletResponse))+S_AMPERSAND+"winstate"+S_EQUALS+Util.normalizeForHTTP(getWinStateParamVal(oPortletRequest))+S_AMPERSAND+"NameSpaceParam"+S_EQUALS+Util.normalizeForHTTP(oPortletResponse.encodeNamespace("portlet"))+S_AMPERSAND+"InitURL"+S_EQUALS+Util.normalizeForHTTP(getInitialRemoteURL(oPortletRequest));
       }
    }

    /**
    * Generates markup for the exception handed by the calling method.
    * @param th Throwable The exception to transcode to html
    * @param oPortletRequest PortletRequest The request that is passed to us by the portal.
    * @param oPortletResponse PortletResponse The response that is passed to us by the portal.  We will obtain a PrintWriter from this response
    * object so as to include this servlet's output in this portlet's response.
    */
    protected void generateError(Throwable th,PortletRequest oPortletRequest,PortletResponse oPortletResponse) {
       try {
          PrintWriter w=oPortletResponse.getWriter();
          // The message text is concatenated as it is, so an exception without a message prints
          // "Error: null".
          w.print(S_ERROR+th.getMessage());

          String sMarkup=oPortletRequest.getClient().getMarkupName();
          // The stack trace is added only for the html markup, in any letter case. Every other
          // markup gets just the single error line.
          if (sMarkup.equalsIgnoreCase(S_HTML)) {
             w.println();
             w.println(S_BR+S_STACK_TRACE+S_BR);
             w.println(S_PRE);
             // The trace is plain text with line breaks. Wrapping it in pre keeps those line
             // breaks in the rendered page.
             th.printStackTrace(w);
             w.println();
             w.println(S_STOP_PRE);
          }
       } catch (IOException e) {
          //no way of reporting the error if the writer cannot be obtained
       }
    }
    /**
    * Returns the object that is to contain the parameters of the PortletRequest for this request, or null if the request was not
    * fired as a result of an action listener.
    *@param oPortletRequest portlet request
    *@return PortletRequestParameterMap param values associated with request
    */
    protected PortletRequestParameterMap getPortletRequestParameterMapForThisRequest(PortletRequest oPortletRequest) {
       // The map is stored in the HTTP session under the fixed key RequestParams. It stays there
       // until doPostView removes it.
       HttpSession oHttpSession=((HttpServletRequest)oPortletRequest).getSession();
       Object oObject=oHttpSession.getAttribute("RequestParams");
       if (oObject!=null) {
          // A value of any other type stored under this key would make this cast throw
          // ClassCastException.
          return (PortletRequestParameterMap)(oObject);
       }
       return null;
    }

    //=======================================================================
    // Private methods
    //=======================================================================
    /**
    * Gets the HttpClient object that is associated with this Application Session.
    * @param oPortletRequest PortletRequest the request to extract the objects from
    * @return HttpClient the HttpClient object that is to be used to connect to the remote application.
    */
    private synchronized static HttpClient getHttpClientForThisApplicationSession(PortletRequest oPortletRequest) {

       // Because the method is static synchronized, it locks on the class. The lookup and the put
       // below therefore act as one step across all instances, so two concurrent first requests in
       // one session cannot each create and store a separate client.
       Hashtable oHttpClientsSession=ApplicationPortlet.getApplicationSession(oPortletRequest,true);
       Object oObject=oHttpClientsSession.get(S_HTTP_CLIENT_KEY);

       // The client is created on first use. The same instance is then returned for the rest of
       // that application session.
       if (oObject==null) {
          oObject=new HttpClient();
          oHttpClientsSession.put(S_HTTP_CLIENT_KEY,oObject);
       }

       return (HttpClient)oObject;
    }

    /**
     *@param oPortletRequest  request
    * @return true if the request for this portlet is a post request (has parameters)
    */
    private boolean isThisAPOSTRequest(PortletRequest oPortletRequest) {
       PortletRequestParameterMap oRequestParams=getPortletRequestParameterMapForThisRequest(oPortletRequest);

       // A missing map counts as GET. Otherwise the stored method decides, compared without regard
       // to letter case.
       if (oRequestParams==null) return false;
       if (oRequestParams.getMethod().equalsIgnoreCase(S_POST)) return true;
       return false;
    }

    /**
    * Returns the correct URL for this portlet given a response
    * @param oPortletResponse PortletResponse 
    * @return String The portlet URI of the portlet being rendered
    */
    private String getOurURI(PortletResponse oPortletResponse) {
       // Each call builds a new URI carrying the PortletNAVAction action, so following it routes
       // back to this portlet through the action phase.
       PortletURI oURI=oPortletResponse.createURI();
       oURI.addAction("PortletNAVAction");
       return oURI.toString();
    }

    /**
    *Returns the window state parameter value for this portlet
    *@param oPortletRequest reuest
    *@return String "max" if the window is maximized, "norm" otherwise
    */
    private String getWinStateParamVal(PortletRequest oPortletRequest) {
       // Only MAXIMIZED yields max. Normal, minimized and any other state all yield norm.
       if (oPortletRequest.getWindow().getWindowState().equals(PortletWindow.State.MAXIMIZED))
          return "max";
       return "norm";
    }

    /**
    *This sends the CIID identifier for this portlet if it has one
    *@param oPortletRequest reuest
    *@return String explaining CIID for this portlet
    */
    private String getPortletCIIDParamVal(PortletRequest oPortletRequest) {
       return "0";
    }

   //=======================================================================
   // Protected methods
   //=======================================================================

   /**
   * Returns the {@link #m_sInitialRemoteURL} member value.  Allows a derived class to override
   * this property (for instance returning a request parametar value).
   * @return String the {@link #m_sInitialRemoteURL} member
   */
   protected String getInitialRemoteURL() {
      // Both overloads return the same field. The request overload is the one that every caller in
      // this class and in WCSServletInvokerPortlet uses, so it is the one to override when the URL
      // should vary per request.
      getPortletConfig().getContext().getLog().debug("RemoteServletInvokerPortlet.getInitialRemoteURL()"+"InitURL"+m_sInitialRemoteURL);
      return m_sInitialRemoteURL;
   }

   /**
   * Returns the {@link #m_sInitialRemoteURL} member value.  Allows a derived class to override
   * this property (for instance returning a request parametar value).
   * @param request the PortletRequest
   * @return String the {@link #m_sInitialRemoteURL} member
   */
   protected String getInitialRemoteURL(PortletRequest request) {
      getPortletConfig().getContext().getLog().debug("RemoteServletInvokerPortlet.getInitialRemoteURL(PortletRequest)"+"InitURL"+m_sInitialRemoteURL);

      return m_sInitialRemoteURL;
   }
   
   /**
    * Replaces each &lt;ru&gt;...&lt;/ru&gt; tag in the remote output with a portlet URI
    * that carries the enclosed URL in the ru parameter.
    *@param oPortletResponse response
    *@param sResponse response to replace
    *@return the modified HTML
    */
private String replacePortalLinkTag(PortletResponse oPortletResponse,String sResponse) {

      // Each pass rewrites the first remaining ru tag. Every opening ru tag must be followed by a
      // closing one.
      String sResponseToModify=sResponse;
      String sPTAGName="ru";
      String sStartPTag="<"+sPTAGName+">";
      String sEndPTag="</"+sPTAGName+">";

      PortletURI oPortletURI=oPortletResponse.createURI();
      while (sResponseToModify.indexOf(sStartPTag)!=-1) {
         String sRemoteRUStr=null;

         // iRUnStart and iRUnEnd bound the enclosed URL, while iRemoteRUStart and iRemoteRUEnd
         // bound the whole tag with its markers. For example, in x<ru>/a</ru>y the URL spans 5 to
         // 7, giving /a, and the tag spans 1 to 12, giving <ru>/a</ru>.
         int iRUnStart=sResponseToModify.indexOf(sStartPTag)+sStartPTag.length();
         int iRUnEnd=sResponseToModify.indexOf(sEndPTag);

         int iRemoteRUStart=sResponseToModify.indexOf(sStartPTag);
         int iRemoteRUEnd=sResponseToModify.indexOf(sEndPTag)+sEndPTag.length();

         sRemoteRUStr=sResponseToModify.substring(iRemoteRUStart,iRemoteRUEnd);
         String sURLToUse=sResponseToModify.substring(iRUnStart,iRUnEnd);

         // The portlet URI is created once, before the loop. The action and the ru parameter are
         // added to that same object on every pass before it is rendered with toString.
         oPortletURI.addAction("PortletNAVAction");
         oPortletURI.addParameter("ru",sURLToUse);
         // The whole tag, including its markers, is replaced by the URI text. This removes that
         // opening tag, so the next pass finds the next remaining one.
         sResponseToModify=Util.replace(sResponseToModify,sRemoteRUStr,oPortletURI.toString());
      }

      return sResponseToModify;
   }   
}
