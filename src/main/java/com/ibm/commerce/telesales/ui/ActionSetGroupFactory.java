package com.ibm.commerce.telesales.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * This factory builds lists of action set identifiers for the action set
 * groups defined in the extension registry.
 */
public class ActionSetGroupFactory
{
	/**
	 * Copy right information.
	 */
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
    
    /**
     * Extension point identifier.
     * Each action set group extension lists the action sets
     * and action set groups that make up the group.
     */
    public static final String EXTENSION_POINT_ID = 
        "com.ibm.commerce.telesales.ui.actionSetGroups";

    /**
     * Tag name for an action set group.
     */
    public static final String TAG_ACTION_SET_GROUP = 
        "actionSetGroup";

    /**
     * Attribute on action group.
     */
    public static final String TAG_ID = "id";
    
    /**
     * Child element of an action group.
     * Contains a contribution from another action group.
     */
    public static final String TAG_ACTION_SET_GROUP_CONTRIBUTION =
        "actionSetGroupContribution";

    /**
     * Attribute on an actionSetGroupContribution.
     */
    public static final String ATT_ACTION_SET_GROUP_ID = "actionSetGroupId";

    /**
     * Child element of an action group.
     * Contains an action set identifier.
     */
    public static final String TAG_ACTION_SET_CONTRIBUTION =
        "actionSetContribution";

    /**
     * Attribute on actionSetContribution.
     */
    public static final String ATT_ACTION_SET_ID = "actionSetId";  
    
    /**
     * Action set group descriptors for each group identifed by its key.
     * 
     */
    private static Map descriptors_ = new HashMap();

    // Build the action set group descriptors. For each one found in the
    // extension registry, the process makes an ArrayList of items of
    // two types: 
    //
    //   1. The fully qualified action set identifiers (Strings).
    //   2. The action group identifier of another action group (ActionSetGroupId)
    //      within similar processing of the other action group extension.
    //
    // After the extension list is processed, the embedded ActionSetGroupId
    // objects are replaced with action set identifiers through recursive
    // analysis.
    //
    static
    {
    	//Get the extension registry.
    	IExtensionRegistry registry = Platform.getExtensionRegistry();
    	//Verify that the Eclipse UI extension point is present.
    	IExtensionPoint point = registry.getExtensionPoint(EXTENSION_POINT_ID);
    	// When the extension point is absent the map stays empty, so every lookup through
    	// getActionSetGroup returns null.
    	if ( point != null )
    	{
    		//extensions is an array of plug-in extensions to the UI extension point.
	    	IExtension[] extensions = point.getExtensions();
	    	// Process each extension.
	    	for ( int i = 0; i<extensions.length; i++ )
	    	{
	    		// Get the configuration elements for each extension extending the UI extension point.
	    		IConfigurationElement[] elements = extensions[i].getConfigurationElements();
	    		// Process the configuration elements for one extension at a time.
	    		for ( int x = 0; x<elements.length; x++)
	    		{
	    			IConfigurationElement element = elements[x];
	    			//Process each entry in the registry for one extension
	    			String groupId = element.getAttribute(TAG_ID);
	    			// Top-level elements without an id are skipped entirely; a later element with
	    			// the same id replaces the earlier list in the map.
	    			if ( groupId != null )
	    			{
	    				// Process the actionSet and actionSetGroup elements.
	    				ArrayList actionSetList = new ArrayList();
	    				IConfigurationElement[] children = element.getChildren();
	    				for ( int y=0; y<children.length; y++)
	    				{
	    					// The outer element variable is reused for the child; it is not read
	    					// again after this loop.
	    					element = children[y];
	    					// Children with any other tag name are ignored without a log entry.
	    					if ( element.getName().equals(TAG_ACTION_SET_CONTRIBUTION))
	    					{
	    						String actionSetId = element.getAttribute(ATT_ACTION_SET_ID);
	    						if ( actionSetId == null )
	    						{
	    							// This attribute is required, report an error to the Error Log View and continue.
	    							String logText = TelesalesUIPlugin.format("ActionSetGroupFactory.LogError.missingAttribute",ATT_ACTION_SET_ID);
	    							// A missing actionSetId is logged and the child is dropped, so
	    							// the group is still stored without it.
	    							TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));	
	    						}
	    						else
	    						{
	    							// Add the action set identifier.
	    							actionSetList.add(System.getProperty(actionSetId,actionSetId));
	    						}
	    					}
	    					else if ( element.getName().equals(TAG_ACTION_SET_GROUP_CONTRIBUTION))
	    					{
	    						String actionSetGroupId = element.getAttribute(ATT_ACTION_SET_GROUP_ID);
	    						if ( actionSetGroupId == null )
	    						{
	    							// This attribute is required, report an error to the Error log View and continue.
	    							String logText = TelesalesUIPlugin.format("ActionSetGroupFactory.LogError.missingAttribute",ATT_ACTION_SET_GROUP_ID);
	    							// A missing actionSetGroupId is logged and the child is
	    							// dropped, so no marker is added for it.
	    							TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));	
	    						}
	    						else
	    						{
	    							// Add the action set group identifier (unresolved yet).
	    							actionSetList.add(new ActionSetGroupId(actionSetGroupId));
	    						}	    						
	    					}
	    				}
	    				//Save the action set group descriptor.
	    				descriptors_.put(groupId, actionSetList);	    				
	    			}
	    		}
	    	}
	    	// Resolve all of the action set group identifiers that were embedded in
	    	// any action set group.
	    	Iterator iterator = descriptors_.keySet().iterator();
	    	// Each group starts with a fresh visited list, so a group already resolved in place is
	    	// walked again but holds only Strings by then.
	    	while ( iterator.hasNext() )
	    	{
	    		String actionGroupId = (String)iterator.next();
	    		// Resolve all contributions in the action set group.
	    		ArrayList processedActionSetGroups = new ArrayList();
	    		// Resolution edits the lists stored in the map, so after this loop those lists
	    		// hold only action set identifier Strings.
	    		resolveActionGroupIds(actionGroupId,processedActionSetGroups);
	    	}
    	}
    }
    
    // Replace each embedded action set group identifier in the group named by
    // actionGroupId with the action set ids of that embedded group.
    //
    private static void resolveActionGroupIds(String actionGroupId,
                                              ArrayList processedActionSetGroups)
    {
    	// The visited list stops cycles: a group reached a second time in the same walk is left as
    	// it stands, so in a cycle A to B to A, B gets A's entries that were resolved up to that
    	// point.
    	if ( !processedActionSetGroups.contains(actionGroupId) )
    	{
    		processedActionSetGroups.add(actionGroupId);
    		// An id with no descriptor is not an error here; the marker is replaced by nothing.
    		ArrayList actionSetList = (ArrayList)descriptors_.get(actionGroupId);
    		if ( actionSetList != null )
    		{
		    	for ( int i=0; i<actionSetList.size(); i++)
		    	{
		    		if ( actionSetList.get(i) instanceof ActionSetGroupId )
		    		{
		    			// Resolve the action set group identifier.
		    			String embeddedActionSetGroupId = ((ActionSetGroupId)actionSetList.get(i)).actionSetGroupId_;
		    			// The embedded group is resolved first so that its entries copied below
		    			// are Strings rather than markers.
		    			resolveActionGroupIds(embeddedActionSetGroupId,processedActionSetGroups);
		    			// Resolve the list, replacing the unqualified id with the qualified ones.
		    			actionSetList.remove(i);
		    			// Stepping back keeps i at the slot before the removed marker, so the
		    			// inserts below land where the marker was and the outer i++ moves past
		    			// them.
		    			i--;
		    			// Entries are shared references, not copies; order is preserved, so for a
		    			// list [a, G, b] with G = [x, y] the result is [a, x, y, b].
		    			ArrayList embeddedActionSetList = (ArrayList)descriptors_.get(embeddedActionSetGroupId);
		    			if ( embeddedActionSetList != null && embeddedActionSetList != actionSetList )
		    			{
		    				for ( int j=0; j<embeddedActionSetList.size(); j++)
		    				{
		    					Object entry = embeddedActionSetList.get(j);
		    					if ( !(entry instanceof ActionSetGroupId) )
		    					{
		    						i++;
		    						actionSetList.add(i,entry);
		    					}
		    				}
		    			}
		    		}
		    	}
    		}
    	}
    }
    
    // This wrapper class marks an embedded action set group identifier so that
    // it can be resolved after all extensions have been read.
    // 
    protected static final class ActionSetGroupId
    {
    	/**
    	 * Copy right information.
    	 */
    	private static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"2000,2006";
        
    	/**
    	 * Read directly by resolveActionGroupIds to find the embedded group to splice in.
    	 */
    	protected String actionSetGroupId_;

    	/**
         * Creates a new ActionSetGroupId instance.
         * 
         * @param actionSetGroupId
         *            Action set group identifier.
         */
    	protected ActionSetGroupId(String actionSetGroupId)
    	{
    		actionSetGroupId_ = actionSetGroupId;
    	}
    }

    /**
     * Constructor for ActionSetGroupFactory.
     */
    private ActionSetGroupFactory() {
        super();
    }
    
    /**
     * Looks up the action set group built from the extension registry
     * for its key.
     * 
     * @param groupId
     *            Means of looking up the action set group. A system property
     *            of the same name overrides it.
     *
     * @return a list of action set identifiers for the given action set group.
     */
    public static List getActionSetGroup(String groupId) {
    	// A system property named after the group id redirects the lookup to another group; the
    	// returned list is the stored one, so callers that change it change the shared descriptor.
    	String gid = System.getProperty(groupId,groupId);
        if ( gid == null )
        {
            return null;
        }
    	// Returns null for an unknown group.
    	return (List)descriptors_.get(gid);
    }

}
