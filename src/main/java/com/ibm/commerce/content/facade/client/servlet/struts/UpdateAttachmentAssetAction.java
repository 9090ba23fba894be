/*
 * Splits the comma-separated "assetLanguageIds" request parameter into indexed single-value
 * parameters before the inherited business object document action processes the request. For
 * example, "-1,-2" becomes "assetLanguageIds.0" = "-1" and "assetLanguageIds.1" = "-2", and the
 * original parameter is removed. The parent's execute is then called with the same mapping, form,
 * request and response, and its result is returned. Entry and exit trace wrap the whole call, and
 * the exit record sits in a finally block so it is written even when the parent throws.
 */
package com.ibm.commerce.content.facade.client.servlet.struts;

import com.ibm.commerce.foundation.client.facade.bod.servlet.struts.BusinessObjectDocumentAction;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action used to convert assetLanguageIds array into multiple url parameter.
 */
public class UpdateAttachmentAssetAction extends BusinessObjectDocumentAction {
  
  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
  
  /**
   * Class name
   */
  private static final String CLASSNAME = "UpdateAttachmentAssetAction";
  
  /**
   * The logger.
   */
  private static final Logger LOGGER = LoggingHelper.getLogger(UpdateAttachmentAssetAction.class);
  
  /**
   * Token. The dot (full-stop).
   */
  private static final String TOKEN_DOT = ".";  
  
  /**
   * URL parameter name. The array of asset languages.
   */
  private static final String URLPARAM_ASSETLANGUAGE = "assetLanguageIds";
  
  /**
   * Token. The comma.
   */
  private static final String TOKEN_COMMA = ",";  
  
  /**
   * Struts action entry point.
   * 
   * @param actionMapping
   *          struts action mapping
   * @param actionForm
   *          struts action form
   * @param httpServletRequest
   *          the http request
   * @param httpServletResponse
   *          the http response
   * @return a ActionForward object
   */
  @Override
  public ActionForward execute (final ActionMapping actionMapping, final ActionForm actionForm, 
    final HttpServletRequest httpServletRequest, final HttpServletResponse  httpServletResponse) throws Exception {
    
    // The same method name goes to both the entering and exiting trace calls so the two records
    // pair up.
    final String METHODNAME = "execute(ActionMapping,ActionForm,HttpServletRequest,HttpServletResponse)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      Object[] param = new Object[] {
                               actionMapping,
                               actionForm,
                               httpServletRequest,
                               httpServletResponse,
                               };
      LOGGER.entering(CLASSNAME, METHODNAME, param);
    }
 
    try{
      // The indexed entries are added to, and the original removed from, the map returned here;
      // the parent's execute is only reached after these edits.
      Map requestMap = httpServletRequest.getParameterMap();
      
      // Stays empty, and the map stays untouched, when the parameter is absent or has no values.
      String assetLanguageIds = "";
      
      if(requestMap.get(URLPARAM_ASSETLANGUAGE) != null){
    	  
        String [] arrayLanagueIds = (String [])requestMap.get(URLPARAM_ASSETLANGUAGE);
        
        if(arrayLanagueIds != null && arrayLanagueIds.length > 0){
          // Only the first value is split, so if the parameter was sent more than once, the later
          // values are ignored.
          assetLanguageIds = arrayLanagueIds[0];
          
          
          // StringTokenizer skips empty tokens, so "-1,,-2" yields only "-1" and "-2", and their
          // indexes stay contiguous at 0 and 1.
          StringTokenizer stringTokenizer = new StringTokenizer(assetLanguageIds,TOKEN_COMMA);
          int count = 0;
          
          while (stringTokenizer.hasMoreElements()){
            String languageId = stringTokenizer.nextToken();
            
            String [] urlValues = new String [1];
            urlValues[0] = languageId;
            // The empty string adds nothing; count is turned into text by the concatenation,
            // giving names like "assetLanguageIds.2".
            String urlParamName = URLPARAM_ASSETLANGUAGE+TOKEN_DOT+""+count;
            count++;     
            requestMap.put(urlParamName,urlValues);
          }
          
          // Removed only after splitting, so a value of only commas leaves no indexed entries and
          // no original parameter.
          requestMap.remove(URLPARAM_ASSETLANGUAGE);
        }
      }             
      return (super.execute(actionMapping, actionForm, httpServletRequest, httpServletResponse));
    }finally{
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        Object[] param = new Object[] {
                                 actionMapping,
                                 actionForm,  
                                 httpServletRequest,
                                 httpServletResponse,
                                 };
        LOGGER.exiting(CLASSNAME, METHODNAME, param);
      }      
    }
  }
}
