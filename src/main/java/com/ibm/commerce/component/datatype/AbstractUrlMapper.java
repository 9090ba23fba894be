package com.ibm.commerce.component.datatype;

import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.server.HttpRequestWrapper;
import com.ibm.commerce.datatype.MapBasedTypedProperty;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.datatype.UrlMapper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractUrlMapper implements UrlMapper
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Logger instance
	 */
    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractUrlMapper.class.getName());

	/**
	 * The URL mapper file name
	 */
	private String fileName = null;
	
	/**
	 * Parameter separator used in the URL
	 */
	private static String paramSeparator = null;

	private HashMap pathMapper = null;

	/**
	 * Add a parameter value to the property map
	 * 
	 * @param prop
	 * @param pname
	 * @param val
	 */
	protected void addParameter(Map prop, String pname, String val)
	{
	    final String METHODNAME = "addParameter";
        
	    if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, pname);
        }
		// Repeated names accumulate instead of overwriting, so three calls for "x" leave a
		// String[] of length 3 in call order.
		Object pVal = prop.get(pname);
		String[] sArray = null;
		if (pVal == null)
		{
			sArray = new String[1];
			sArray[0] = val;
			prop.put(pname, sArray);
		}
		else
		{
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, pname +
                        " is multi-valued");
            }
			// A stored value is either a String[] from an earlier call or a single String put by
			// other code; both are turned into a new array one element longer, with the new value
			// last.
			if (pVal.getClass().isArray())
			{
				String[] pArray = (String[])pVal;
				int len = pArray.length;
				sArray = new String[len + 1];
				System.arraycopy(pArray, 0, sArray, 0, pArray.length);
				sArray[len] =val;
			}
			else
			{
				sArray = new String[2];
				sArray[0] = (String)pVal;
				sArray[1] = val;
			}
			prop.put(pname, sArray);
		}
	}

	/**
	 * Refresh method, can be called to refresh the mapping file.
	 */
	public void refresh() throws Exception
	{
	    // Reinitialize with the current mapping file
	    if (getMapperFileName() != null)
		{
		    // Calls init, which stores the same name again and runs initialize, so a subclass
		    // reload happens only through initialize.
		    init(getMapperFileName());
		}
	}
	
	/**
	 * Subclass may override this. Default implementation doesn't do
	 * anything.
	 */
	public void initialize()
	{
	}

	/**
	 * Map the request URL and wrap the request with the extracted parameters
	 * @param req		original HTTP request
	 * @return HttpServletRequest		original or wrapper request
	 */
	@Override
	public HttpServletRequest createMappedWrapperRequest(HttpServletRequest req)
	{
	    final String METHODNAME = "createMappedWrapperRequest";
        
	    LOGGER.entering(getClass().getName(), METHODNAME);
        
		HttpServletRequest request = req;
		
		// The original request is returned unchanged if the mapper isn't initialized
		if (isMapperInitialized())
		{
			LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, "check for mapping");
			// If the servlet path is used and is also null, the startsWith call below throws.
			String urlName = req.getPathInfo();
			if (urlName == null)
			{
				// pathInfo may be null; fall back to the servlet path
				urlName = req.getServletPath();
			}
			// Strips at most two leading slashes, so "//a/b" becomes "a/b" and "/a" becomes "a"; a
			// third leading slash is kept. Matching in getRequestIdentifier runs on the stripped
			// name.
			if (urlName.startsWith("//"))
			{
				urlName = urlName.substring(2);
			}
			else if (urlName.startsWith("/"))
			{
				urlName = urlName.substring(1);
			}
			String reqId = getRequestIdentifier(urlName);
			if (reqId != null)
			{
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
				    LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, urlName +
				    			" request identifier=" + reqId);
                }
				TypedProperty prop = null;
				try
				{
					prop = RequestParameterHelper.extractRequestParameters(request);
				}
				catch (Exception e)
				{
				    // A failed extraction is logged only and mapping continues with empty
				    // parameters, so the request is still remapped without its original
				    // parameters.
				    LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME , "exception extracting request parameters " +e);
				    HashMap map = new HashMap();
				    prop = new MapBasedTypedProperty(map);
				}

				// The returned name replaces the path in the wrapper; prop may also be filled in
				// by the subclass before toMap is taken below.
				String newName = extractRequestParameters(reqId, urlName, prop);
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
			        LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, reqId +
					    	    " is mapped to " + newName);
                }
				urlName = newName;
				Map imap = prop.toMap();
				// The attribute is set on the original request before it is wrapped, so it sits on
				// the object the wrapper delegates to.
				request.setAttribute("DecryptedReqProp", prop);
				// The mapped name is made absolute again here because the leading slash was
				// stripped before lookup.
				request = new HttpRequestWrapper(request, "/" + urlName, imap);
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
					StringBuffer tb = new StringBuffer();
					tb.append("new wrapper request object = ").append(request).append(" queryString=").append(request.getQueryString()).append(" pathInfo=").append(request.getPathInfo());
					LOGGER.logp(Level.FINER, getClass().getName(), METHODNAME, tb.toString());
                }
			}
		}
      
	   LOGGER.exiting(getClass().getName(), METHODNAME);
       
		return request;
	}

	/**
	 * Store the mapping file name and initialize the mapper
	 * @see com.ibm.commerce.datatype.UrlMapper#init(String)
	 */
	@Override
	public void init(String aFileName) throws Exception
	{
		// The name is stored before initialize runs so an override can read it through
		// getMapperFileName.
		fileName = aFileName;
		
		initialize();
	}	
	
    /**
     * @return Returns the fileName.
     */
    protected String getMapperFileName() 
    {
        return fileName;
    }

	/**
	 * @return Returns the parameter separator.
	 */
    @Override
    public String getParamSeparator() 
    {
        // Stays null until setParamSeparator is called.
        return paramSeparator;
    }
    /**
     * @return Returns the pathMapper.
     */
    @Override
    public HashMap getPathMapper() 
    {
        // Returns the stored map itself, so changes made by the caller are seen by this mapper.
        return pathMapper;
    }
	/**
	 * Remap pathInfo using its request identifier
	 * 
	 * @param pathInfo	path from the original HTTP request
	 * @param iProp 	typed properties 
	 * @return urlName 	the mapped URL name, or null if no request identifier matches
	 */
	public String reMapUrl(String pathInfo, TypedProperty iProp)
	{
		// Unlike createMappedWrapperRequest, pathInfo is passed as given, with no slash stripping
		// and no initialization check.
		String reqId = getRequestIdentifier(pathInfo);
		if (reqId == null)
		{
			return null;
		}
		else
		{
			return extractRequestParameters(reqId, pathInfo, iProp);
		}
	}
    /**
     * @param paramSeparator The paramSeparator to set.
     */
    public static void setParamSeparator(String paramSeparator) 
    {
        // The separator is static and shared by every mapper instance; setting it on one changes
        // getParamSeparator for all.
        AbstractUrlMapper.paramSeparator = paramSeparator;
    }

    /**
     * @param pathMapper The pathMapper to set.
     */
    public void setPathMapper(HashMap pathMapper) 
    {
        this.pathMapper = pathMapper;
    }

} // End AbstractUrlMapper
