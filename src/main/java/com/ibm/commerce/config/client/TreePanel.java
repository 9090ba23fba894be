/*
 * Builds a Swing tree of configuration nodes fetched from a remote server and, when a node is
 * selected, works out which configuration component to show and has a connection object fill a
 * shared tab panel with it. The constructor stores the panel and client, then createTree loads the
 * root for the default locale and setTreeCharacteristics installs single selection, the selection
 * listener, icons and a mouse listener. All of this is applied to the inner tree held in jt, not
 * to this object, so callers display what getTree returns. setTree swaps in a new root and applies
 * the same setup again.
 */
package com.ibm.commerce.config.client;

import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTreeUI;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class TreePanel extends JTree {
    /**
     * The tree that receives the listeners, icons and renderer; it is replaced whole by createTree
     * and setTree.
     */
    JTree jt;
    private TabPanel tabPanel;
    private CMClient refClient;
    /**
     * Icons are looked up under this path with the system class loader; a missing file just leaves
     * the look-and-feel default in place.
     */
    private static String strIconPath = "com/ibm/commerce/config/client/ui/icons/";
    private String LEAF_ICON = "leaf.GIF";
    private String BRANCH_ICON = "branch.GIF";
    private String CONTRACT_ICON = "contract.GIF";
    private String EXPAND_ICON = "expand.GIF";
    private String FOLDER_ICON = "folder.GIF";

    class CMCellRenderer extends JLabel implements TreeCellRenderer {
        /**
         * Every cell rendered by this class is laid out at this fixed width, whatever the length
         * of its text.
         */
        public static final int MAX_WIDTH = 250;

        CMCellRenderer() {
            // Without opacity a JLabel does not paint its background, so the gray or white set for
            // selection would not show.
            setOpaque(true);
        }

        /**
         * Configures the renderer for the given cell.
         * The text is taken from <code>toString</code> on <code>value</code>,
         * and the colors are set based on the selection.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean selected, boolean expanded,
                                                  boolean leaf, int row,
                                                  boolean hasFocus) {
            // The text comes from value.toString(), so value must be non-null.
            StringBuffer label = new StringBuffer();
            label.append(value.toString());
            // Selected cells are white on gray, the rest black on white; focus and expansion state
            // do not change the look.
            setBackground(selected ? Color.gray : Color.white);
            setForeground(selected ? Color.white : Color.black);
            this.setText(label.toString());
            return this;
        }

        /**
         * Returns the preferred dimensions to render the cell with.
         */
        public Dimension getPreferredSize() {
            Dimension retDimension = super.getPreferredSize();
            // Keeps the label's own height but forces the width to MAX_WIDTH, so a long label is
            // clipped and a short one padded to 250.
            retDimension.width = MAX_WIDTH;
            return retDimension;
        }

        /**
         * Returns the minimum size.
         */
        public Dimension getMinimumSize() {
            // Equal to the preferred size, so a layout cannot shrink the cell below 250 pixels
            // wide.
            return getPreferredSize();
        }
    }
    
    /**
     * The CMTreeSelectionListener displays the component for the selected tree node.
     */
    class CMTreeSelectionListener implements TreeSelectionListener
    {
        
        /**
        Displays the newly selected node.
        */
        public void valueChanged(TreeSelectionEvent e)
        {
            // Every component of this path is cast to CMTreeNode below, so the tree must be built
            // only from CMTreeNode objects.
            TreePath path = e.getPath();
            String children = null;
            boolean bInbound        = false;
            boolean bOutbound       = false;
            boolean bConnectionSpec = false;
            boolean bInteractionSpec = false;
            boolean bTransportConfig = false;
            boolean bTransportConfigProperty = false;
            boolean bSecurity = false;
            boolean bTrading = false;
            boolean bSametime = false;
            boolean bDirectoryAccess = false;
            boolean bQuickPlace = false;
            boolean bDynaCache = false;
            boolean bPMDatabase = false;
            boolean bAttachement = false;
            // Number of steps back from the end of the path to the node whose tag names the
            // component: 1 is the selected node, 2 its parent, 4 three levels above it. Zero means
            // nothing is displayed.
            int pathIndex = 0;
            
            // Always clear the tabpanel
            tabPanel.removeAll();
            tabPanel.setVisible(false);
            
            // Only the root has no parent path; returning here also guarantees at least two path
            // components for the getPathCount()-2 lookups below.
            if (path.getParentPath() == null) return;
                        
            // First check to see if the node is one of those listed here.
            // In any of these cases path index is 1
            String level1TagName = ((CMTreeNode)path.getPathComponent(path.getPathCount()-1)).getTagName();
            if (level1TagName.compareToIgnoreCase("RuleServices") == 0 ||
            level1TagName.compareToIgnoreCase("WebServer") == 0 ||
            level1TagName.compareToIgnoreCase("LoginTimeout") == 0 ||
            level1TagName.compareToIgnoreCase("LogSystem") == 0 ||
            level1TagName.compareToIgnoreCase("PaymentManager") == 0 ||
            level1TagName.compareToIgnoreCase("Auction") == 0 ||
            level1TagName.compareToIgnoreCase("MemberSubSystem") == 0 ||
            level1TagName.compareToIgnoreCase("DevTools") == 0 ||
            level1TagName.compareToIgnoreCase("SessionManagement") == 0 ||
            level1TagName.compareToIgnoreCase("CommerceAccelerator") == 0 ||
            level1TagName.compareToIgnoreCase("Discount") == 0 ||
            level1TagName.compareToIgnoreCase("ProtectedParameters") == 0 ||
            level1TagName.compareToIgnoreCase("PasswordInvalidation") == 0 ||
            level1TagName.compareToIgnoreCase("Messaging") == 0 ||
            level1TagName.compareToIgnoreCase("SearchConfiguration") == 0 ||
            level1TagName.compareToIgnoreCase("Websphere") == 0 ||
            level1TagName.compareToIgnoreCase("PMCassettes") == 0 ||
            level1TagName.compareToIgnoreCase("PMDatabase") == 0 ||
            level1TagName.compareToIgnoreCase("PMWebServer") == 0 ||
            level1TagName.compareToIgnoreCase("PMWCSRealm") == 0 ||
            level1TagName.compareToIgnoreCase("PMInstance") == 0) {            
                // The selected node itself names the component to display.
                pathIndex = 1;
             }
            // Interaction spec is an exceptional case
            else if (level1TagName.compareToIgnoreCase("InteractionSpec") == 0) {  
                 pathIndex = 1;
                 bInteractionSpec = true;
            }
            else if (level1TagName.compareToIgnoreCase("ConnectionSpec") == 0) {
                pathIndex = 1;
                bConnectionSpec = true;
            }
            else if (level1TagName.compareToIgnoreCase("Security") == 0) {
                pathIndex = 1;
                bSecurity = true;
            }
            else if (level1TagName.compareToIgnoreCase("Trading") == 0) {
                pathIndex = 1;
                bTrading = true;
            }
            // Child of a TransportConfig node
            else if (((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("TransportConfig") == 0) {
                pathIndex = 2;
                bTransportConfigProperty = true;
            }
            else if (level1TagName.compareToIgnoreCase("TransportConfig") == 0 ) {
                pathIndex = 1;
                bTransportConfig = true;
            }            
            else if (level1TagName.compareToIgnoreCase("Sametime") == 0 ) {
                // Sametime and QuickPlace use index 2, so strParent below becomes the grandparent
                // of the selected node, though the component name is replaced by the flag.
                pathIndex =2;
                bSametime = true;
            }
            else if (level1TagName.compareToIgnoreCase("QuickPlace") == 0 ) {
                pathIndex = 2;
                bQuickPlace = true;
            }
            else if (level1TagName.compareToIgnoreCase("DynaCache") == 0 ) {
                pathIndex = 1;
                bDynaCache = true;
            }
            
            // Some are exceptional. Now check the parent for entries
            // that need the parent taken into consideration.
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Attachment") == 0 ) ) {
                // A child of Attachment, Database, Registries or Components takes its component
                // name from the parent's tag.
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Database") == 0 ) ) {
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Registries") == 0 ) ) {
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Components") == 0 ) ) {
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 3 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-3)).getTagName().compareToIgnoreCase("ExternalServers") == 0 )) {
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("ExternalServers") == 0 )) {
                // A Listeners node directly under ExternalServers keeps pathIndex 0, so nothing is
                // shown for it.
                if (((CMTreeNode)path.getPathComponent(path.getPathCount()-1)).getTagName().compareToIgnoreCase("Listeners") != 0) {
                    pathIndex = 2;
                }
            }
      				else if (( path.getPathCount() > 2 && ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("DynaCache") == 0 ) ||
                                                   ( path.getPathCount() > 3 && ((CMTreeNode)path.getPathComponent(path.getPathCount()-3)).getTagName().compareToIgnoreCase("DynaCache") == 0 ) ||
                                                   ( path.getPathCount() > 4 && ((CMTreeNode)path.getPathComponent(path.getPathCount()-4)).getTagName().compareToIgnoreCase("DynaCache") == 0 )) {
                                                              // Any node one to three levels below a DynaCache
                                                              // node shows its own tag as the component.
                                                              pathIndex = 1;
                                                   }
            else if (level1TagName.compareToIgnoreCase("Instance") == 0 ) {
                // The component is named by the node three levels above the selected Instance
                // node.
                pathIndex = 4;
            }
            
            // Runs after the chain above and overrides its choice: any child of Inbound or
            // Outbound uses its parent and is shown as a Connector.
            if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Inbound") == 0 ) ) {
                bInbound        = true;
                pathIndex = 2;
            }
            else if ( path.getPathCount() > 2 && ( ((CMTreeNode)path.getPathComponent(path.getPathCount()-2)).getTagName().compareToIgnoreCase("Outbound") == 0 ) ) {
                bOutbound        = true;
                pathIndex = 2;
            }

            // Only a matched node gets a component; otherwise the panel and its buttons stay
            // hidden.
            if (pathIndex != 0) {

                // The selected node's display string identifies which entry the component edits.
                String componentId = path.getLastPathComponent().toString();
                CMRMIConnection cmLoader = new CMRMIConnection();

                try {

                    // Get Instance name
                    for (int i=0; i<path.getPathCount();i ++) 
                    {                        
                        CMTreeNode curPath = (CMTreeNode)path.getPathComponent(i);
                        if (curPath.getTagName().equals("Instances")) 
                        {
                            if (i < path.getPathCount() - 1) {
                                children = path.getPathComponent(i+1).toString();
                                break;
                            }
                        }
	    		  else if (curPath.getTagName().equals("PMInstances"))
                        { 
                            if (i < path.getPathCount() - 1) {
                                children = path.getPathComponent(i+1).toString();
                                break;
                            }
                        }
                    }
                    
                    // Determine the component to display
		  	 String strComponent = ((CMTreeNode)path.getPathComponent(path.getPathCount()-pathIndex)).getTagName();
		  	 String strParent = null;
		  	 String strParentOfParent = null;
                    
                    // Only the first matching rule renames the component, and a Key tag wins over
                    // every flag.
                    if (strComponent.equals("Key")) {
		  	 	strComponent = "Keys";
		  	 }
		  	 else if (bInbound || bOutbound) {
		  	 	strComponent = "Connector";
		  	 }
		  	 else if (bInteractionSpec || bConnectionSpec) {
		  	 	strComponent = "ConnectorSpec";
		  	 }
                    else if (bTransportConfig) {
                        strComponent = "TransportConfig";
                    }
		  	 else if (bTransportConfigProperty) {
		  	 	strComponent = "TransportConfigProperties";
		  	 }
                    else if (bSecurity) {
                        strComponent = "WCSSecurity";
                    }
                    else if (bTrading) {
                        strComponent = "WCSTrading";
                    }
		  	 else if (bSametime) {
				strComponent = "WCSSametime";
		  	 }
		  	 else if (bQuickPlace) {
                        strComponent = "WCSQuickPlace";
                    }
		  	 else if (bDynaCache) {                    	
		  	 	strComponent = "Cache";
                    }

                    // Example: with 4 components and pathIndex 2, strParent is index 1 and
                    // strParentOfParent index 0, the root; the guards keep both indexes at zero or
                    // above.
                    if (path.getPathCount() - pathIndex >= 1)
                      strParent = path.getPathComponent(path.getPathCount()-pathIndex-1).toString();
                    if (path.getPathCount() - pathIndex >= 2)
                      strParentOfParent = path.getPathComponent(path.getPathCount()-pathIndex-2).toString();

                    // Buttons are shown before the component loads; the panel becomes visible only
                    // if displayComponent returns without an exception.
                    tabPanel.getButtonPanels().setVisible(true);
                    cmLoader.displayComponent(strComponent, tabPanel, children, componentId, strParent, strParentOfParent);
                    tabPanel.setVisible(true); 
                                        
                } catch (CMSysException lce) {
                // On failure the message is printed and the panel, cleared at the start, stays
                // hidden.
                System.out.println (lce.getMessage());
                }
            }
            else {
                tabPanel.getButtonPanels().setVisible(false);
                tabPanel.setVisible(false);
            }
        }
    }    
    
    public TreePanel(TabPanel displayPanel, CMClient myClient) {
        // Both fields are set before createTree because the listeners it installs read tabPanel
        // and refClient.
        tabPanel = displayPanel;
        refClient = myClient;
        createTree();
    }

    private void createTree() {
        
        // Requests the display tree for the default locale from the remote server object.
        CMRMIConnection cmLoader = new CMRMIConnection(); 
        
        try {
            jt = new JTree(cmLoader.getServerObj().getCMDisplayTree(
                     Locale.getDefault()));
        } catch (RemoteException re) {
            re.printStackTrace();
        }    
        // Applies the selection, icon and mouse setup to the newly built jt.
        setTreeCharacteristics();
    }
    
   
    public JTree getTree() {
        return this.jt ;  
    }

    /**
     * Replaces jt with a fresh tree, so a reference obtained earlier from getTree still points to
     * the old tree.
     */
    public void setTree(CMTreeNode rootNode) {
 
        JTree curTree = new JTree(rootNode);
        jt= curTree;
        setTreeCharacteristics();
         
    }
   
    
    /**
     * Each call adds another selection listener and mouse listener to jt, so calling it twice on
     * the same tree makes every selection run the display twice.
     */
    public void setTreeCharacteristics() {
                
        // Single selection lets the listener work from one path per event.
        jt.getSelectionModel().setSelectionMode
                (TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        jt.addTreeSelectionListener(new CMTreeSelectionListener());
        
        // set tree line angled for the Java pluggable look and feel.
        jt.putClientProperty("JTree.lineStyle", "Angled");
        
        URL iconURL;
        // A standard renderer is installed with custom icons; each icon is set only when its
        // resource is found.
        DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();

        iconURL = ClassLoader.getSystemResource(strIconPath+LEAF_ICON);
        if (iconURL != null)
        	renderer.setLeafIcon(new ImageIcon(iconURL, ""));
        
        // The folder image marks expanded branches and the branch image collapsed ones.
        iconURL = ClassLoader.getSystemResource(strIconPath+FOLDER_ICON);
        if (iconURL != null)
        	renderer.setOpenIcon(new ImageIcon(iconURL, ""));
        	        	
        iconURL = ClassLoader.getSystemResource(strIconPath+BRANCH_ICON);
        if (iconURL != null)
        	renderer.setClosedIcon(new ImageIcon(iconURL, ""));
        
        jt.setCellRenderer(renderer);       
        
        // Set expanded and collapsed UI icons
        ComponentUI treeUI = jt.getUI();
        // Expand and collapse handles can only be replaced on a BasicTreeUI; other UIs keep their
        // own handles.
        if(treeUI instanceof BasicTreeUI) { 
            // The contract image is shown on expanded nodes and the expand image on collapsed
            // ones.
            iconURL = ClassLoader.getSystemResource(strIconPath+CONTRACT_ICON);
            if (iconURL != null)
            	((BasicTreeUI)treeUI).setExpandedIcon(new ImageIcon(iconURL, ""));
            
            iconURL = ClassLoader.getSystemResource(strIconPath+EXPAND_ICON);
            if (iconURL != null)
                ((BasicTreeUI)treeUI).setCollapsedIcon(new ImageIcon(iconURL, ""));	
        }
        
        // The mouse listener is built with this tree and the client so its actions work on the
        // tree currently in jt.
        CMTreeMouseListener tml = new CMTreeMouseListener(jt, refClient);
        jt.addMouseListener(tml.getMouseListener());
    }

}
