/*
 * Builds SWT GridData objects from layout-data entries contributed to an extension point. The
 * static initializer runs once, when the class is first used. It reads every contributed element,
 * turns each into a GridDataDescriptor keyed by a namespace-qualified id, and keeps the
 * descriptors in a static map that only the initializer writes. createGridData resolves a plugin
 * id and key through getGridDataDescriptor, where system properties can redirect the key. The
 * matching descriptor then copies its span, hint, indent and style values into a fresh GridData.
 * An unknown key is logged and yields null.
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;

/**
 * The GridDataFactory generates the GridData objects from the specification of the
 * <code>com.ibm.commerce.telesales.widgets.gridDatas</code> extension point. It stores a collection of keyed GridData
 * descriptors and creates the requested GridData objects on a per demand basis.
 * 
 * @see org.eclipse.swt.layout.GridData
 * @see org.eclipse.swt.layout.GridLayout
 * 
 */
public class GridDataFactory
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** The extension point id. */
    public static final String EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.gridDatas"; //$NON-NLS-1$

    /** The gridData tag. */
    public static final String TAG_GRID_DATA = "gridData"; //$NON-NLS-1$

    /** The style tag. */
    public static final String TAG_STYLE = "style"; //$NON-NLS-1$

    /** The id attribute. */
    public static final String ATT_ID = "id"; //$NON-NLS-1$
    
    /** The horizontalSpan attribute. */
    public static final String ATT_HORIZONTAL_SPAN = "horizontalSpan"; //$NON-NLS-1$
    
    /** The verticalSpan attribute. */
    public static final String ATT_VERTICAL_SPAN = "verticalSpan"; //$NON-NLS-1$
    
    /** The widthHint attribute. */
    public static final String ATT_WIDTH_HINT = "widthHint"; //$NON-NLS-1$
    
    /** The heightHint attribute. */
    public static final String ATT_HEIGHT_HINT = "heightHint"; //$NON-NLS-1$
    
    /** The horizontalIndent attribute. */
    public static final String ATT_HORIZONTAL_INDENT = "horizontalIndent"; //$NON-NLS-1$

    /**
     * The STYLE_ constants give the accepted text of a style child element, and each matches a key
     * of the table built in the static initializer. That table uses its own literals rather than
     * these constants, so changing a constant here does not change what the parser accepts.
     */
    public static final String STYLE_FILL_BOTH = "FILL_BOTH"; //$NON-NLS-1$

    public static final String STYLE_FILL_HORIZONTAL = "FILL_HORIZONTAL"; //$NON-NLS-1$

    public static final String STYLE_FILL_VERTICAL = "FILL_VERTICAL"; //$NON-NLS-1$

    public static final String STYLE_GRAB_HORIZONTAL = "GRAB_HORIZONTAL"; //$NON-NLS-1$

    public static final String STYLE_GRAB_VERTICAL = "GRAB_VERTICAL"; //$NON-NLS-1$

    public static final String STYLE_HORIZONTAL_ALIGN_BEGINNING = "HORIZONTAL_ALIGN_BEGINNING"; //$NON-NLS-1$

    public static final String STYLE_HORIZONTAL_ALIGH_CENTER = "HORIZONTAL_ALIGN_CENTER"; //$NON-NLS-1$

    public static final String STYLE_HORIZONTAL_ALIGN_END = "HORIZONTAL_ALIGN_END"; //$NON-NLS-1$

    public static final String STYLE_HORIZONTAL_ALIGN_FILL = "HORIZONTAL_ALIGN_FILL"; //$NON-NLS-1$

    public static final String STYLE_VERTICAL_ALIGN_BEGINNING = "VERTICAL_ALIGN_BEGINNING"; //$NON-NLS-1$

    public static final String STYLE_VERTICAL_ALIGN_CENTER = "VERTICAL_ALIGN_CENTER"; //$NON-NLS-1$

    public static final String STYLE_VERTICAL_ALIGN_END = "VERTICAL_ALIGN_END"; //$NON-NLS-1$

    public static final String STYLE_VERTICAL_ALIGN_FILL = "VERTICAL_ALIGN_FILL"; //$NON-NLS-1$

	/**
	 * Maps each fully qualified grid data id to its GridDataDescriptor. Only the static
	 * initializer puts entries here, so every descriptor is in place before any static method can
	 * run.
	 */
	private static Map descriptors_ = new HashMap();

	static {
		// Parse the extension point

		Map styles = new HashMap();

		// Each style name maps to a bit mask, and addStyle ORs the masks into the descriptor. The
		// combined entries are unions of the single ones. For example, FILL_HORIZONTAL is 512 |
		// 256 = 768, which already holds HORIZONTAL_ALIGN_FILL's 256, so listing both styles still
		// gives 768.
		styles.put("FILL_BOTH", new Integer(512 | 256 | 1024 | 16)); //$NON-NLS-1$
		styles.put("FILL_HORIZONTAL", new Integer(512 | 256)); //$NON-NLS-1$
		styles.put("FILL_VERTICAL", new Integer(1024 | 16)); //$NON-NLS-1$

		styles.put("GRAB_HORIZONTAL", new Integer(512)); //$NON-NLS-1$
		styles.put("GRAB_VERTICAL", new Integer(1024)); //$NON-NLS-1$

		styles.put("HORIZONTAL_ALIGN_BEGINNING", new Integer(32)); //$NON-NLS-1$
		styles.put("HORIZONTAL_ALIGN_CENTER", new Integer(64)); //$NON-NLS-1$
		styles.put("HORIZONTAL_ALIGN_END", new Integer(128)); //$NON-NLS-1$
		styles.put("HORIZONTAL_ALIGN_FILL", new Integer(256)); //$NON-NLS-1$

		styles.put("VERTICAL_ALIGN_BEGINNING", new Integer(2)); //$NON-NLS-1$
		styles.put("VERTICAL_ALIGN_CENTER", new Integer(4)); //$NON-NLS-1$
		styles.put("VERTICAL_ALIGN_END", new Integer(8)); //$NON-NLS-1$
		styles.put("VERTICAL_ALIGN_FILL", new Integer(16)); //$NON-NLS-1$

		// When the extension point is not registered, xp is null and the map stays empty. Every
		// later lookup then fails, and createGridData logs the miss and returns null.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		IExtensionPoint xp = registry.getExtensionPoint(EXTENSION_POINT_ID);
		if (xp != null) {
            IExtension[] exts = xp.getExtensions();
            for (int i = 0; i < exts.length; i++) {
            	IExtension ext = exts[i];
            	// The contributing extension's namespace is used below to qualify ids that are not
            	// already qualified.
            	String pluginId = ext.getNamespace();
                IConfigurationElement[] elts = ext.getConfigurationElements();
                for (int x = 0; x < elts.length; x++) {
                    IConfigurationElement elt = elts[x];
                    
					String id = elt.getAttribute(ATT_ID);
					if (id != null) {
						// Ids are stored qualified by the contributing namespace, so contributors
						// may write either form. In namespace p.q, the id form becomes p.q.form,
						// while p.q.form is kept as it is.
						if (!id.startsWith(pluginId)) {
							id = pluginId + "." + id; //$NON-NLS-1$
						}

						if (WidgetsPlugin.DEBUG_LOGGING) {							
							String msg = WidgetsPlugin.format("GridDataFactory.LogDebug.parseGridData", id); //$NON-NLS-1$
							WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, msg, null)); //$NON-NLS-1$
						}

						// The descriptor starts from its defaults: span 1, both hints SWT.DEFAULT,
						// indent 0 and no style bits. Only attributes present on the element
						// overwrite them.
						GridDataDescriptor desc = new GridDataDescriptor();
						desc.setGridDataId(id);
						
						// Only the numeric parsing is guarded. The style loop and the duplicate
						// check come after this try, so they run only for elements whose numbers
						// all parsed.
						try {
						String horizontalSpan = elt.getAttribute(ATT_HORIZONTAL_SPAN);
						if (horizontalSpan != null) {
							// A non-numeric value is logged and the grid data is skipped; absent
							// attributes keep the descriptor defaults.
							desc.setHorizontalSpan(Integer.parseInt(horizontalSpan));
						}
						String verticalSpan = elt.getAttribute(ATT_VERTICAL_SPAN);
						if (verticalSpan != null) {
							desc.setVerticalSpan(Integer.parseInt(verticalSpan));
						}
						String widthHint = elt.getAttribute(ATT_WIDTH_HINT);
						if (widthHint != null) {
							desc.setWidthHint(Integer.parseInt(widthHint));
						}
						String heightHint = elt.getAttribute(ATT_HEIGHT_HINT);
						if (heightHint != null) {
							desc.setHeightHint(Integer.parseInt(heightHint));
						}
						String horizontalIndent = elt.getAttribute(ATT_HORIZONTAL_INDENT);
						if (horizontalIndent != null) {
							desc.setHorizontalIndent(Integer.parseInt(horizontalIndent));
						}
						} catch (NumberFormatException e) {
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in grid data " + id, e)); //$NON-NLS-1$ //$NON-NLS-2$
							continue;
						}

						// Only children named style are read, and any other child is ignored. Each
						// style's text is looked up in the table built above.
						IConfigurationElement[] stylesElts = elt.getChildren();
	                    for (int y = 0; y < stylesElts.length; y++) {
	                    	IConfigurationElement styleElt = stylesElts[y];
	                    	if (styleElt.getName().equals(TAG_STYLE)) {
								String style = styleElt.getValue();
								if (style != null) {
									Integer value = (Integer) styles.get(style);
									// An unknown style name is logged but does not reject the
									// entry, and the valid styles of the same element still apply.
									if (value == null) {
										String msg = WidgetsPlugin.format("GridDataFactory.LogError.invalidStyle", style); //$NON-NLS-1$
										WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
									} else {
										// Because addStyle ORs its argument in, repeating a style
										// or listing overlapping ones leaves the same bits set.
										desc.addStyle(value.intValue());
									}
								}
	                    	}
	                    }
	                    
						// The first descriptor stored for a qualified id wins, and later ones are
						// logged and dropped. Which one wins therefore depends on the order in
						// which the registry returns extensions and elements.
						if (descriptors_.get(id) != null) {
							String msg = WidgetsPlugin.format("GridDataFactory.LogError.duplicateGridDataId", id); //$NON-NLS-1$
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
						} else {
							descriptors_.put(id, desc);
						}
                    } else {
                    	// An element without an id could never be looked up, so it is logged and
                    	// not stored.
                    	String msg = WidgetsPlugin.format("GridDataFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                    	WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
                    }
                }
            }
		}
	}

	/**
	 * Not instantiable; all access goes through the static methods.
	 */
	private GridDataFactory() {
	}

	/**
	 * Returns an instance of <code>GridData</code> configured from the specification of the gridDatas extension point.
	 * 
	 * @param pluginId The namespace of the plugin.
	 * @param id The key of the GridData descriptor.
	 * @return An instance of <code>GridData</code> configured from the GridData descriptor.
	 */
	public static GridData createGridData(String pluginId, String id) {
		// desc is null when neither the qualified key nor the plain key is in the map.
		GridDataDescriptor desc = getGridDataDescriptor(pluginId, id);
		GridData grid = null;
		
		if (desc == null) {
			// The message names the plain id after any system-property redirect, which is the last
			// key that getGridDataDescriptor tried.
			String msg = WidgetsPlugin.format("GridDataFactory.LogError.undefinedGridDataId",
            	System.getProperty(id, id)); //$NON-NLS-1$
			WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null)); //$NON-NLS-1$
		} else {
			grid = desc.createGridData();
		}
		
		return grid;
	}


	/**
	 * Tries pluginId + "." + id first and then id alone. Before each lookup, a system property
	 * named by the key, if set, replaces the key. For example, with pluginId p.q and id form, it
	 * looks up p.q.form (or the value of property p.q.form), then form (or the value of property
	 * form). Stored keys always begin with their contributing namespace, so the fallback succeeds
	 * only when id is already fully qualified or is redirected to a qualified key.
	 */
	public static GridDataDescriptor getGridDataDescriptor(String pluginId, String id) {
		String qualifiedId = pluginId + "." + id; //$NON-NLS-1$
		qualifiedId = System.getProperty(qualifiedId, qualifiedId);
		GridDataDescriptor desc = (GridDataDescriptor) descriptors_.get(qualifiedId);
		if (desc == null) {
			id = System.getProperty(id, id);
			desc = (GridDataDescriptor) descriptors_.get(id);
		}
		return desc;
	}

	/**
	 * Holds the parsed values for one grid data id and turns them into GridData. The instance
	 * returned by getGridDataDescriptor is the shared one in the map, so calling its setters
	 * changes what every later createGridData produces for that id.
	 */
	public final static class GridDataDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * The gridData id.
		 */
		private String gridDataId_;

		/**
		 * The style.
		 */
		private int style_ = 0;
        
		private int horizontalSpan_ = 1;
		
		private int verticalSpan_ = 1;
		
		/**
		 * SWT.DEFAULT leaves the hint unset, so the control's preferred size is used.
		 */
		private int widthHint_ = SWT.DEFAULT;
		
		private int heightHint_ = SWT.DEFAULT;
        
        private int horizontalIndent_ = 0;

		public int getStyle() {
			return style_;
		}

		/**
		 * Style bits are only ever ORed in and never cleared, so style_ can only gain bits.
		 */
		public void addStyle(int style) {
			style_ |= style;
		}

		public String getGridDataId() {
			return gridDataId_;
		}

		public void setGridDataId(String gridDataId) {
			gridDataId_ = gridDataId;
		}
		
		public int getHorizontalSpan() {
			return horizontalSpan_;	
		}
		
		public void setHorizontalSpan(int horizontalSpan) {
			horizontalSpan_ = horizontalSpan;
		}
		
		public int getVerticalSpan() {
			return verticalSpan_;
		}
		
		public void setVerticalSpan(int verticalSpan) {
			verticalSpan_ = verticalSpan;
		}
		
		public int getWidthHint() {
			return widthHint_;
		}
		
		public void setWidthHint(int widthHint) {
			widthHint_ = widthHint;	
		}
		
		public int getHeightHint() {
			return heightHint_;
		}
		
		public void setHeightHint(int heightHint) {
			heightHint_ = heightHint;	
		}
		
		public int getHorizontalIndent() {
			return horizontalIndent_;
		}
		
		public void setHorizontalIndent(int horizontalIndent) {
			horizontalIndent_ = horizontalIndent;	
		}
		
		public GridData createGridData() {
			if (WidgetsPlugin.DEBUG_LOGGING) {
				String msg = WidgetsPlugin.format("GridDataFactory.LogDebug.createGridData", getGridDataId()); //$NON-NLS-1$
				WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", IStatus.OK, msg, null)); //$NON-NLS-1$
			}

			// A new GridData is built on each call, so each control gets its own instance and
			// changing one affects neither other controls nor the descriptor.
			GridData grid = new GridData(getStyle());
			grid.heightHint = getHeightHint();
			grid.widthHint = getWidthHint();
			grid.horizontalSpan = getHorizontalSpan();
			grid.verticalSpan = getVerticalSpan();
			grid.horizontalIndent = getHorizontalIndent();
			
			return grid;
		}
	}
}
