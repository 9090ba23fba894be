/*
 * Builds SWT GridLayout objects from entries contributed to an extension point. The static
 * initializer runs once, when the class is first used. It parses every contributed element into a
 * GridLayoutDescriptor under an id qualified by the contributing namespace, and stores it in a
 * static map that only the initializer writes. createGridLayout resolves a plugin id and key
 * through getGridLayoutDescriptor, where system properties can redirect the key. It returns a new
 * GridLayout filled from the descriptor, or logs and returns null when no descriptor matches.
 */
package com.ibm.commerce.telesales.widgets.composites;

import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.layout.GridLayout;

/**
 * The GridLayoutFactory generates the GridLayout objects from the specification of the
 * <code>com.ibm.commerce.telesales.widgets.gridLayouts</code> extension point. It stores a collection of keyed
 * GridLayout descriptors and creates the requested GridLayout objects on a per demand basis.
 * 
 * @see org.eclipse.swt.layout.GridLayout
 * 
 */
public class GridLayoutFactory
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** The extension point id. */
    public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.gridLayouts"; //$NON-NLS-1$

    /** The gridLayout tag. */
    public static final String TAG_GRID_LAYOUT = "gridLayout"; //$NON-NLS-1$

    /** The id attribute. */
    public static final String ATT_ID = "id"; //$NON-NLS-1$
    
    /** The horizontalSpacing attribute. */
    public static final String ATT_HORIZONTAL_SPACING = "horizontalSpacing"; //$NON-NLS-1$
    
    /** The verticalSpacing attribute. */
    public static final String ATT_VERTICAL_SPACING = "verticalSpacing"; //$NON-NLS-1$
    
    /** The makeColumnsEqualWidth attribute. */
    public static final String ATT_MAKE_COLUMNS_EQUAL_WIDTH = "makeColumnsEqualWidth"; //$NON-NLS-1$
    
    /** The marginHeight attribute. */
    public static final String ATT_MARGIN_HEIGHT = "marginHeight"; //$NON-NLS-1$
    
    /** The marginWidth attribute. */
    public static final String ATT_MARGIN_WIDTH = "marginWidth"; //$NON-NLS-1$
    
    /** The numColumns attribute. */
    public static final String ATT_NUM_COLUMNS = "numColumns"; //$NON-NLS-1$

	/**
	 * Maps each fully qualified grid layout id to its GridLayoutDescriptor. Only the static
	 * initializer puts entries here.
	 */
	private static Map descriptors_ = new HashMap();

	static {
		// Parse the extension point

		IExtensionRegistry registry = Platform.getExtensionRegistry();
		// A missing extension point leaves xp null and the map empty, so every createGridLayout
		// call then logs and returns null.
		IExtensionPoint xp = registry.getExtensionPoint(EXTENSION_POINT_ID);
		if (xp != null) {
            IExtension[] exts = xp.getExtensions();
            // Reassigned for each extension; it only holds the current extension's elements.
            IConfigurationElement[] elts = null;
            for (int i = 0; i < exts.length; i++) {
            	IExtension ext = exts[i];
            	String pluginId = ext.getNamespace();
            	elts = exts[i].getConfigurationElements();
                for (int x = 0; x < elts.length; x++) {
                    IConfigurationElement elt = elts[x];
                    
					String id = elt.getAttribute(ATT_ID);
					// An element without an id could never be looked up, so it is logged and
					// skipped.
					if (id == null) {
                        String msg = WidgetsPlugin.format("GridLayoutFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
					} else {
						// Qualifies the id with the contributing namespace unless it already
						// starts with it. In namespace p.q, the id main becomes p.q.main, while
						// p.q.main stays unchanged.
						if (!id.startsWith(pluginId)) {
							id = pluginId + "." + id; //$NON-NLS-1$
						}

						if (WidgetsPlugin.DEBUG_LOGGING) {							
							String msg = WidgetsPlugin.format("GridLayoutFactory.LogDebug.parseGridLayout", id); //$NON-NLS-1$
							WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, msg, null)); //$NON-NLS-1$
						}

						// The descriptor starts with spacing and margins of 5, one column, and
						// columns of unequal width. Only attributes present on the element
						// overwrite these values.
						GridLayoutDescriptor desc = new GridLayoutDescriptor();
						desc.setGridLayoutId(id);
						// The duplicate check and the map insert are inside this try, so a parse
						// failure in any numeric attribute above them keeps the element out of the
						// map.
						try {
						String horizontalSpacing = elt.getAttribute(ATT_HORIZONTAL_SPACING);
						if (horizontalSpacing != null) {
							// Malformed numbers are logged and the layout is skipped.
							desc.setHorizontalSpacing(Integer.parseInt(horizontalSpacing));
						}
						String verticalSpacing = elt.getAttribute(ATT_VERTICAL_SPACING);
						if (verticalSpacing != null) {
							desc.setVerticalSpacing(Integer.parseInt(verticalSpacing));
						}
						String makeColumnsEqualWidth = elt.getAttribute(ATT_MAKE_COLUMNS_EQUAL_WIDTH);
						if (makeColumnsEqualWidth != null) {
							// Boolean.valueOf yields true only for the text true, ignoring case.
							// Any other text, such as yes or 1, gives false rather than an error.
							desc.setMakeColumnsEqualWidth(Boolean.valueOf(makeColumnsEqualWidth));
						}
						String marginHeight = elt.getAttribute(ATT_MARGIN_HEIGHT);
						if (marginHeight != null) {
							desc.setMarginHeight(Integer.parseInt(marginHeight));
						}
						String marginWidth = elt.getAttribute(ATT_MARGIN_WIDTH);
						if (marginWidth != null) {
							desc.setMarginWidth(Integer.parseInt(marginWidth));
						}
						String numColumns = elt.getAttribute(ATT_NUM_COLUMNS);
						if (numColumns != null) {
							desc.setNumColumns(Integer.parseInt(numColumns));
						}
						
						// The first descriptor stored for a qualified id wins, and later
						// duplicates are logged and dropped. Which one wins depends on the order
						// in which the registry returns extensions.
						if (descriptors_.get(id) != null) {
							String msg = WidgetsPlugin.format("GridLayoutFactory.LogError.duplicateGridLayoutId", id); //$NON-NLS-1$
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
						} else {
							descriptors_.put(id, desc);
						}
						} catch (NumberFormatException e) {
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in grid layout " + id, e)); //$NON-NLS-1$ //$NON-NLS-2$
						}
					}
                }
            }
		}
	}

	/**
	 * Not instantiable; all access goes through the static methods.
	 */
	private GridLayoutFactory() {
	}

	/**
	 * Returns an instance of <code>GridLayout</code> configured from the specification of the gridLayouts extension point.
	 * 
	 * @param pluginId The namespace of the plugin.
	 * @param id The key of the GridLayout descriptor.
	 * @return An instance of <code>GridLayout</code> configured from the GridLayout descriptor.
	 */
	public static GridLayout createGridLayout(String pluginId, String id) {
		// desc is null when neither the qualified key nor the plain key is in the map.
		GridLayoutDescriptor desc = getGridLayoutDescriptor(pluginId, id);
		GridLayout grid = null;
		
		if (desc == null) {
			// The message names the plain id after any system-property redirect, which is the last
			// key that getGridLayoutDescriptor tried.
			String msg = WidgetsPlugin.format("GridLayoutFactory.LogError.undefinedGridLayoutId",
            	System.getProperty(id, id)); //$NON-NLS-1$
			WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
		} else {
			grid = desc.createGridLayout();
		}
		
		return grid;
	}


	/**
	 * Looks up pluginId + "." + id first and then id alone, and a system property named by either
	 * key can replace it with another key. For example, with pluginId p.q and id main, the lookup
	 * order is p.q.main (or the value of property p.q.main), then main (or the value of property
	 * main). Stored keys always begin with their namespace, so the fallback matches only an id
	 * that is already qualified or is redirected to a qualified key.
	 */
	public static GridLayoutDescriptor getGridLayoutDescriptor(String pluginId, String id) {
		String qualifiedId = pluginId + "." + id; //$NON-NLS-1$
		qualifiedId = System.getProperty(qualifiedId, qualifiedId);
		GridLayoutDescriptor desc = (GridLayoutDescriptor) descriptors_.get(qualifiedId);
		if (desc == null) {
			id = System.getProperty(id, id);
			desc = (GridLayoutDescriptor) descriptors_.get(id);
		}
		return desc;
	}

	/**
	 * Holds the parsed values for one grid layout id. The instance returned by
	 * getGridLayoutDescriptor is the shared one in the map, so its setters change every later
	 * GridLayout built for that id.
	 */
	public final static class GridLayoutDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		private String gridLayoutId_;
        
		private int horizontalSpacing_ = 5;
		
		private int verticalSpacing_ = 5;
		
		private int marginWidth_ = 5;
		
		private int marginHeight_ = 5;

        private int numColumns_ = 1;
        
        private boolean makeColumnsEqualWidth_ = false;

		public String getGridLayoutId() {
			return gridLayoutId_;
		}

		public void setGridLayoutId(String gridLayoutId) {
			gridLayoutId_ = gridLayoutId;
		}
		
		public int getHorizontalSpacing() {
			return horizontalSpacing_;	
		}
		
		public void setHorizontalSpacing(int horizontalSpacing) {
			horizontalSpacing_ = horizontalSpacing;
		}
		
		public int getVerticalSpacing() {
			return verticalSpacing_;
		}
		
		public void setVerticalSpacing(int verticalSpacing) {
			verticalSpacing_ = verticalSpacing;
		}
		
		public int getMarginWidth() {
			return marginWidth_;
		}
		
		public void setMarginWidth(int marginWidth) {
			marginWidth_ = marginWidth;	
		}
		
		public int getMarginHeight() {
			return marginHeight_;
		}
		
		public void setMarginHeight(int marginHeight) {
			marginHeight_ = marginHeight;	
		}

		public boolean getMakeColumnsEqualWidth() {
			return makeColumnsEqualWidth_;
		}
		
		public void setMakeColumnsEqualWidth(boolean makeColumnsEqualWidth) {
			makeColumnsEqualWidth_ = makeColumnsEqualWidth;	
		}
		
		public int getNumColumns() {
			return numColumns_;
		}
		
		public void setNumColumns(int numColumns) {
			numColumns_ = numColumns;	
		}
		
		public GridLayout createGridLayout() {
			if (WidgetsPlugin.DEBUG_LOGGING) {
				String msg = WidgetsPlugin.format("GridLayoutFactory.LogDebug.createGridLayout", getGridLayoutId()); //$NON-NLS-1$
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, msg, null)); //$NON-NLS-1$
			}

			// A new GridLayout is built on each call, so composites never share one. Every field
			// is then set from the descriptor, so the descriptor's values, not the constructor's,
			// decide the result.
			GridLayout grid = new GridLayout();
			grid.horizontalSpacing = getHorizontalSpacing();
			grid.verticalSpacing = getVerticalSpacing();
			grid.makeColumnsEqualWidth = getMakeColumnsEqualWidth();
			grid.marginHeight = getMarginHeight();
			grid.marginWidth = getMarginWidth();
			grid.numColumns = getNumColumns();
			
			return grid;
		}
	}
}
