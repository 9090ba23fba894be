/*
 * Collects the objects a struts-config update needs into the input map before handing it to
 * BaseAction.executeAction. These are the web root's real path, the live ModuleConfig, the URLs of
 * the requested update file and of struts-config.xml, and the Tiles definitions factory wrapper.
 * On the way back, updateFormProperties strips those same keys from the output map, so these
 * server objects are not copied onto the form bean. The keys added in executeAction and the names
 * in PROP_EXCLUSION_LIST must stay in step; a new key missing from the list would reach the form.
 */
package com.ibm.commerce.struts.config;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.struts.BaseAction;
import com.ibm.commerce.struts.WcActionMapping;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.tiles.definition.ComponentDefinitionsFactoryWrapper;

/**
 * After executing the UpdateStrutsConfigAction, the Struts runtime will be updated to
 * include the contents of the struts-config-[updatefile].xml file.
 * 
 */
public class UpdateStrutsConfigAction extends BaseAction {
    /**
     * Used to display the expected Copyright string.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    /**
     * name used to read the Tiles definitions factory object
     */
    private static final String DEF_FACTORY_ATTRIBUTE = "org.apache.struts.tiles.DEFINITIONS_FACTORY";

    //Name/path of struts-config file (string)
    private static final String STRUTS_XML = "/WEB-INF/struts-config.xml";

    //Name/path of backup struts-config file (string)
    private static final String STRUTS_XML_BAK = "/WEB-INF/struts-config-bak.xml";

    // this list of properties contains the properties that should not be
    // included in the form properties prior to the form properties being updated
    private static final String[] PROP_EXCLUSION_LIST =
            { "servletPath", "moduleConfig", "updateFileURL", "tilesDefsFactoryWrapper", "strutsConfigURL" };

    /**
     * This method initialize the executeAction method - used to perform any activities
     * prior to calling the administrationService.
     * 
     * @param conversationToken Activity token
     * @param mapping ActionMapping object
     * @param inMap Map of input parameters
     * @param req HttpServletRequest object
     * @param	res	HttpServletResponse object
     * @param	storeId	Store Id
     * @param	errorView	Name of the error JSP
     * @param	retry	Boolean value indicating whether to retry
     *
     * @return oMap Map object
     */
    public Map executeAction(ActivityToken conversationToken, ActionMapping mapping, Map inMap,
            HttpServletRequest req, HttpServletResponse res, Integer storeId, String errorView, boolean retry) {
        final String METHODNAME = "executeAction";

        ECTrace.entry(0L, this.getClass().getName(), METHODNAME);

        // record the real path of the web application
        String servletPath = getServlet().getServletContext().getRealPath("/");
        // servletPath is the real path of the web root, ending in the platform separator when the
        // container returns one.
        inMap.put("servletPath", servletPath);
        System.out.println("servletPath: " + servletPath);

        // obtain global reference to ModuleConfig object
        ModuleConfig moduleConfig =
                (ModuleConfig) getServlet().getServletContext().getAttribute(Globals.MODULE_KEY);
        inMap.put("moduleConfig", moduleConfig);
        System.out.println("updateFileName: " + inMap.get("updateFileName"));

        // now get a reference to the updates file            
        URL updateFileURL = null;
        try {
            // updateFileName comes from the request input map. ServletContext.getResource throws
            // MalformedURLException when the path does not begin with '/', and returns null when
            // no such resource exists; both end with updateFileURL null.
            updateFileURL = getServlet().getServletContext().getResource((String) inMap.get("updateFileName"));
        } catch (MalformedURLException ex1) {
            updateFileURL = null;
        }

        // The key is added only when the file was found, so later code sees the key absent rather
        // than mapped to null.
        if (updateFileURL != null) {
            inMap.put("updateFileURL", updateFileURL);
        }

        // read the wrapper
        ComponentDefinitionsFactoryWrapper factoryWrapper =
                (ComponentDefinitionsFactoryWrapper) getServlet().getServletContext().getAttribute(DEF_FACTORY_ATTRIBUTE);
        // Unlike the URLs, the wrapper is put even when the attribute is unset, so this key may
        // map to null.
        inMap.put("tilesDefsFactoryWrapper", factoryWrapper);

        URL strutsConfigUrl = null;
        try {
            strutsConfigUrl = getServlet().getServletContext().getResource(STRUTS_XML);
        } catch (MalformedURLException ex2) {
            strutsConfigUrl = null;
        }

        if (strutsConfigUrl != null) {
            inMap.put("strutsConfigURL", strutsConfigUrl);
        }

        // call the super to handle all the default logic and pass up the input Map
        ECTrace.exit(0L, this.getClass().getName(), METHODNAME);

        // The cast requires the configured mapping to be a WcActionMapping; any other
        // ActionMapping type throws ClassCastException here.
        return super.executeAction(conversationToken, (WcActionMapping) mapping, inMap, req, res, storeId,
                errorView, retry);
    }

    /**
     * This method updates the Form Bean with the properties of the output Map.
     * 
     * @param form ActionForm Form Bean
     * @param oMap Map of the output properties
     *
     * @return form ActionForm Form Bean
     */
    public ActionForm updateFormProperties(ActionForm form, Map oMap) {
        // remove the properties from the oMap that shouldn't be in the
        // form by this section
      System.out.println("inside UpdateStrutsConfigAction.updateFormProperties");
      // oMap is changed in place, so the caller's output map also loses these entries. A key that
      // is not present is simply skipped.
      for (int i = 0; i < PROP_EXCLUSION_LIST.length; i++) {
         if (oMap.containsKey(PROP_EXCLUSION_LIST[i])) {
             oMap.remove(PROP_EXCLUSION_LIST[i]);
             System.out.println("property removed: " + PROP_EXCLUSION_LIST[i]);
         }    
      }
        // Only the remaining entries are handed to BaseAction to populate the form.
        return super.updateFormProperties(form,oMap);
    }
}
