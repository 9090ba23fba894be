package com.ibm.commerce.struts.migration;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This command-line utility regenerates the updated parts of the Struts configuration
 * file from the bootstrap artifacts.
 */
public class CreateStoreStrutsConfigUpdate extends CreateStrutsConfigFromBootstrap {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT =
            "(c) Copyright Example Software Company 1996,2008";

    /** STORE_XML - the name of the input store XML file */
    private static final String STORE_XML = "store-data-assets.xml";
    
    public CreateStoreStrutsConfigUpdate() {
        super();
        // Turns on update mode in the base class so output goes to the update file named by
        // constructFileName.
        this.setUpdateFileFlag(true);
    }
    /**
     * @param args[]
     *            args[0] input directory (store xml file directory) args[1]
     *            output directory
     */
    public static void main(String args[]) throws Exception {
        System.out.println("Entry: CreateStoreStrutsConfigUpdate...");
        if (args.length < 2) {
            System.out.println("CreateStoreStrutsConfigUpdate Usage: SourceDirectory DestinationDirectory");
            return;
        }
        CreateStoreStrutsConfigUpdate csc = new CreateStoreStrutsConfigUpdate();
        csc.setSourceDirSimple(args[0]);
        csc.setDestinationDir(args[1]);
        csc.execute();
        System.out.println("Exit: CreateStoreStrutsConfigUpdate...");
    }
    
    /**
     * Builds the struts-config update document from the views and commands
     * registered in the store XML file.
     * 
     * @return newly created strut-config.xml document
     */
    protected Document createXMLDocument() throws Exception {
        // Create struts-config.xml
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document aDocument = builder.newDocument();
        
        Element root = aDocument.createElement("struts-config");
        aDocument.appendChild(root);
        
        Element eGlobalForwards = aDocument.createElement("global-forwards");
        root.appendChild(eGlobalForwards);        
       
        Element actionMappings = aDocument.createElement("action-mappings");
        root.appendChild(actionMappings);
        
        // append actionMappings[type] using ECActionMapping
        actionMappings.setAttribute("type", "com.ibm.commerce.struts.ECActionMapping");       

        // the store xml file is expected in the source directory
        StringBuffer sb = new StringBuffer(getSourceDirSimple());
        sb.append(StrutsConfigConstants.FILE_SEPERATOR);
        sb.append(STORE_XML);

        // parse store-data-assets.xml
        InputStream input = null;
        Document docBootstrap = null;
        try {
            input = new FileInputStream(sb.toString());
            InputSource is = new InputSource(input);
            DocumentBuilder tempBuilder = factory.newDocumentBuilder();
            docBootstrap = tempBuilder.parse(is);
        } finally {
            if (input != null) {
                input.close();
            }
        }
        
        // Commands are added before views, so command actions come first under action-mappings.
        NodeList commandsList = docBootstrap.getElementsByTagName("urlreg");
        createActionMappingsCmds(aDocument, commandsList, actionMappings);
        NodeList viewsList = docBootstrap.getElementsByTagName("viewreg");
        createActionMappingsViews(aDocument, viewsList, actionMappings, eGlobalForwards);
        
        System.out.println("File: " + sb.toString());
        System.out.println("---Commands: " + commandsList.getLength());
        System.out.println("------views: " + viewsList.getLength());

        return aDocument;
    }
    
   /**
     * Creates an action and a global forward for each registered view.
     * 
     * @param document the struts-config document
     * @param views the viewreg elements
     * @param actionMappingsParent the action-mappings element
     * @param globalForwardsParent the global-forwards element
     * @throws Exception
     */
    protected void createActionMappingsViews(Document document, NodeList views,
            Element actionMappingsParent, Element globalForwardsParent) throws Exception {
        
        Element currentView = null;
        Element newView = null;
              
        String attrXMLPath              ="";
        String attrXMLFwdName           ="";
        String attrXMLFwdPath           ="";
        // These values are set again for each view.
        String redirect                 ="false";
        String paramXMLFwdStoreDir      ="";
        String interfaceName            ="";
        String className                ="";
    
        for (int i = 0; i < views.getLength(); i++) {            
            currentView = (Element) views.item(i);
            
            interfaceName = currentView.getAttribute("interfacename");
            className     = currentView.getAttribute("classname");
           
            // /viewname (remember to include leading "/" for each path attribute)
            // e.g, if viewname is CompareProductsDisplayView, then value of this path attribute will be
            // "/CompareProductsDisplayView"
            attrXMLPath = "/" + currentView.getAttribute("viewname");
            
            // viewname/${storeId}[/devicefmt_id]
            attrXMLFwdName = currentView.getAttribute("viewname")+ "/${storeId}"; 
           
            // append the device format unless it is the default (-1)
            if (!currentView.getAttribute("devicefmt_id").equals("-1")) 
            {
      		  StringBuffer sbXMLFwdName= new StringBuffer(attrXMLFwdName);
      		  sbXMLFwdName.append("/");
      		  sbXMLFwdName.append(currentView.getAttribute("devicefmt_id"));
      		  attrXMLFwdName = sbXMLFwdName.toString(); 
            }
            // use properties attribute to find the view path
            attrXMLFwdPath = "/" + StrutsConfigUtils.extractViewPath(currentView.getAttribute("properties")); 
                 
            // Only RedirectViewCommand views forward with redirect "true"; others pass null rather
            // than "false".
            if (interfaceName.equals("com.ibm.commerce.command.RedirectViewCommand"))
                redirect = "true";
            else 
                redirect = null;
            
            // View actions take a null parameter, unlike command actions, which take the interface
            // name.
            newView = StrutsConfigUtils.createAction(document, attrXMLPath,
                    "com.ibm.commerce.struts.BaseAction", null);
            
            // If authenticate exists, append auth property to property
            String props = StrutsConfigUtils.processAuthView(document, 
                    currentView.getAttribute("properties"), newView);
            // processAuthView may already have set the authenticate property on the action; what
            // is left over supplies the forward's store directory parameter (none when nothing is
            // left, rather than the previous view's).
            paramXMLFwdStoreDir = StrutsConfigUtils.extractGenericProps(props);
            
            // if https, then set property https=${storeId}:1 to new action
            if (currentView.getAttribute("https").equals("1")) {
                StrutsConfigUtils.setProperty(document, newView, "https", "${storeId}:1");
            }
            // now we can append the view information to the action mappings node
            actionMappingsParent.appendChild(newView);    
            
            Element forward = StrutsConfigUtils.createForward(document, attrXMLFwdName, redirect, attrXMLFwdPath, paramXMLFwdStoreDir,
                                                interfaceName, className, true);
            
            // A deep copy is appended, leaving the created forward itself unattached.
            globalForwardsParent.appendChild(forward.cloneNode(true));
        } // end for        
    }
  
    /**
     * Creates an action for each registered command.
     * 
     * @param document the struts-config document
     * @param commands the urlreg elements
     * @param parent the action-mappings element
     * @throws Exception
     */
    protected void createActionMappingsCmds(Document document, NodeList commands, Element parent) throws Exception {
                
        Element currentCmd  =  null;
        Element newCmd      =  null;
       
        String attrXMLPath     = "";               // /url 
        String attrXMLParam    = "";               // interfacename 
  
       for (int i = 0; i < commands.getLength(); i++) {
            currentCmd = (Element) commands.item(i);
                               
            // /url (remember to include leading "/" for each path attribute)
            attrXMLPath = "/" + currentCmd.getAttribute("url");
               	  
            // interfacename
            attrXMLParam = currentCmd.getAttribute("interfacename");
            
            // The command's interface name becomes the action parameter.
            newCmd = StrutsConfigUtils.createAction(document, attrXMLPath,
                    "com.ibm.commerce.struts.BaseAction", attrXMLParam);
            
            // if https, then set property https=${storeId}:1 to new action
            if (currentCmd.getAttribute("https").equals("1")) {
                StrutsConfigUtils.setProperty(document, newCmd, "https", "${storeId}:1");
            }
            
            // if authenticated, then set property authenticate=${storeId}:1 to new action
            if (currentCmd.getAttribute("authenticated").equals("1")) {
                StrutsConfigUtils.setProperty(document, newCmd, "authenticate", "${storeId}:1");
            }
              
            parent.appendChild(newCmd);
       }
    }
    /**
     * @see com.ibm.commerce.struts.migration.CreateStrutsConfigFromBootstrap#constructFileName()
     */
    protected String constructFileName() {
        // output file is <output directory> + "/struts-config-update.xml"
        StringBuffer sb = new StringBuffer(getDestinationDir());
        sb.append(StrutsConfigConstants.FILE_SEPERATOR);
        sb.append("struts-config-update.xml");

        return sb.toString();
    }
    
}
