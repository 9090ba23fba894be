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
import org.eclipse.swt.layout.RowLayout;

/**
 * Creates <code>RowLayout</code> instances from the layouts declared at the rowLayouts extension point.
 * 
 * <p>
 * Unless overridden by the declaration, a new <code>RowLayout</code> is horizontal, has margins of 3 pixels,
 * spacing of 3 pixels, and will wrap and pack its controls.
 * </p>
 */
public class RowLayoutFactory
{
	/**
	 * Builds SWT RowLayout objects from rowLayout entries declared at the rowLayouts extension
	 * point. Descriptors are read once, at class load, and are keyed by the fully qualified id.
	 */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	//Windowing - The extension point id
	public static final String EXTENSION_POINT_ID =
				"com.ibm.commerce.telesales.widgets.rowLayouts";

	//Windowing - The rowLayout tag identifier
	public static final String TAG_ROW_LAYOUT = "rowLayout";
	
	//Windowing - The rowLayout attribute identifiers
	public static final String ATT_ID = "id";
	public static final String ATT_MARGIN_LEFT = "marginLeft";
	public static final String ATT_MARGIN_RIGHT = "marginRight";
	public static final String ATT_MARGIN_BOTTOM = "marginBottom";
	public static final String ATT_MARGIN_TOP = "marginTop";
	public static final String ATT_MARGIN_HEIGHT = "marginHeight";
	public static final String ATT_MARGIN_WIDTH = "marginWidth";
	public static final String ATT_TYPE = "type";
	public static final String ATT_JUSTIFY = "justify";
	public static final String ATT_PACK = "pack";
	public static final String ATT_WRAP = "wrap";
	public static final String ATT_SPACING = "spacing";
	public static final String ATT_FILL = "fill";
	
	//Windowing - The derived rowLayout descriptors map
	private static Map descriptors_ = new HashMap();
	
	/**
	 * The type attribute must match these strings exactly, including case. Any other value, such
	 * as "horizontal", leaves the default SWT.HORIZONTAL in place.
	 */
	private static final String HORIZONTAL = "HORIZONTAL";
	private static final String VERTICAL = "VERTICAL";
	
	//
	// load extension points
	//
	static {
		//Windowing - Check for extension points
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		
		//Windowing - Get the rowLayout extension point
		IExtensionPoint extensionPoint =
			registry.getExtensionPoint(EXTENSION_POINT_ID);

		//Windowing - Are there any rowLayouts?
		if (extensionPoint != null) {

			//Windowing - Get the extensions
			IExtension[] extensions = extensionPoint.getExtensions();

			//Windowing - Iterate over the extensions defined for the rowLayouts extension point
			for (int i = 0; i < extensions.length; i++) {

				//Windowing - Get the next extension
				IExtension extension = extensions[i];

				//Windowing - Get the namespace under which this extension point is declared
				String namespace = extension.getNamespace();

				//Windowing - Get the configuration elements from the declaration
				IConfigurationElement [] layouts = extension.getConfigurationElements();

				//Windowing - Iterate over the layouts declared for this extension
				for (int x = 0; x < layouts.length; x++) {

					//Windowing - Get the next rowLayout information descriptor
					IConfigurationElement layout = layouts[x];

					//Windowing - Get the rowLayout identifier
					String layoutId = layout.getAttribute(ATT_ID);

					//Windowing - Missing a rowLayout definition
					if (layoutId == null) {
						//Windowing - Log the error
						String message = WidgetsPlugin.format("RowLayoutFactory.LogError.missingAttribute", //$NON-NLS-1$
															   ATT_ID);
						// An entry without an id is logged and skipped, and loading carries on
						// with the next entry.
						WidgetsPlugin.log(new Status(IStatus.ERROR,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.ERROR,
														 message,
														 null));
					
					}
					else { //Windowing - Qualify the id with the namespace if it is not already
						// This is a prefix test with no dot required. With namespace "a.b", the id
						// "a.bc" is left unqualified, while "c" becomes "a.b.c".
						if (!layoutId.startsWith(namespace)) {
							layoutId = namespace + "." + layoutId; //$NON-NLS-1$
						}
						//Windowing - Debugging
						if (WidgetsPlugin.DEBUG_LOGGING) {
							//Windowing - Log the debug info
							String message = WidgetsPlugin.format("RowLayoutFactory.LogDebug.parseRowLayout", //$NON-NLS-1$
																   layoutId);
							// Only logged when debug logging is on, at OK severity.
							WidgetsPlugin.log(new Status(IStatus.OK,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.OK,
														 message,
														 null));							
						}
						//Windowing - Create the rowLayout descriptor
						RowLayoutDescriptor descriptor = new RowLayoutDescriptor();
						
						//Windowing - Store the rowLayout identifier to the descriptor
						descriptor.setRowLayoutId(layoutId);
						
						try {
						// Windowing - Get the marginHeight
						String marginHeight = layout.getAttribute(ATT_MARGIN_HEIGHT);
						
						//Windowing - Is the marginHeight defined?
						if (marginHeight != null) {
														
							//Windowing - Set the marginHeight
							descriptor.setMarginHeight(Integer.parseInt(marginHeight));
						}

						// Windowing - Get the marginWidth
						String marginWidth = layout.getAttribute(ATT_MARGIN_WIDTH);

						//Windowing - Is the marginWidth defined?
						if (marginWidth != null) {
												
							//Windowing - Set the marginWidth
							descriptor.setMarginWidth(Integer.parseInt(marginWidth));
						}
						
						// Windowing - Get the marginLeft
						String marginLeft = layout.getAttribute(ATT_MARGIN_LEFT);
						
						//Windowing - Is the marginLeft defined?
						if (marginLeft != null) {
																
							//Windowing - Set the marginLeft
							descriptor.setMarginLeft(Integer.parseInt(marginLeft));
						}

						// Windowing - Get the marginRight
						String marginRight = layout.getAttribute(ATT_MARGIN_RIGHT);					
							

						//Windowing - Is the marginRight defined?
						if (marginRight != null) {
																						
							//Windowing - Set the marginRight
							descriptor.setMarginRight(Integer.parseInt(marginRight));
						}
						
						// Windowing - Get the marginTop
						String marginTop = layout.getAttribute(ATT_MARGIN_TOP);					
							

						//Windowing - Is the marginTop defined?
						if (marginTop != null) {
																						
							//Windowing - Set the marginTop
							descriptor.setMarginTop(Integer.parseInt(marginTop));
						}
						
						// Windowing - Get the marginBottom
						String marginBottom = layout.getAttribute(ATT_MARGIN_BOTTOM);					
							

						//Windowing - Is the marginBottom defined?
						if (marginBottom != null) {
																						
							//Windowing - Set the marginBottom
							descriptor.setMarginBottom(Integer.parseInt(marginBottom));
						}
						
						// Windowing - Get the spacing
						String spacing = layout.getAttribute(ATT_SPACING);	
						//Windowing - Is the spacing defined?
						if (spacing != null) {														
							//Windowing - Set the spacing
							descriptor.setSpacing(Integer.parseInt(spacing));
						}
						} catch (NumberFormatException e) {
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in row layout " + layoutId, e)); //$NON-NLS-1$ //$NON-NLS-2$
							continue;
						}
						
						// windowing - wrap
						String wrap = layout.getAttribute(ATT_WRAP);
						//Windowing - Is the wrap defined?
						if (wrap != null) {														
							//Windowing - Set the wrap
							descriptor.setWrap(Boolean.valueOf(wrap));
						}
						// windowing - fill
						String fill = layout.getAttribute(ATT_FILL);
						//Windowing - Is the fill defined?
						if (fill != null) {														
							//Windowing - Set the fill
							descriptor.setFill(Boolean.valueOf(fill));
						}
						// windowing - pack
						String pack = layout.getAttribute(ATT_PACK);
						//Windowing - Is the pack defined?
						if (pack != null) {														
							//Windowing - Set the pack
							descriptor.setPack(Boolean.valueOf(pack));
						}
						// windowing - justify
						String justify = layout.getAttribute(ATT_JUSTIFY);
						//Windowing - Is the justify defined?
						if (justify != null) {														
							//Windowing - Set the justify
							descriptor.setJustify(Boolean.valueOf(justify));
						}
						// windowing - type
						String type = layout.getAttribute(ATT_TYPE);
						//Windowing - Is the type defined?
						if (type != null) {														
							// equals is case sensitive and has no else branch, so an unrecognized
							// type is silently ignored instead of being logged.
							if (type.equals(HORIZONTAL)) {
								descriptor.setType(SWT.HORIZONTAL);
							} else if (type.equals(VERTICAL)) {
								descriptor.setType(SWT.VERTICAL);
							}
						}
									
						//Windowing - Is there already a rowLayout with this identifier?
						if (descriptors_.get(layoutId) != null) {
							//Windowing - Log the error
							String message = WidgetsPlugin.format("RowLayoutFactory.LogError.duplicateRowLayoutId", //$NON-NLS-1$
																   layoutId);
							// When ids collide, the first descriptor loaded is kept and later ones
							// are only reported. Which one wins depends on the order in which the
							// registry returns extensions.
							WidgetsPlugin.log(new Status(IStatus.ERROR,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.ERROR,
														 message,
														 null));
						}
						else { //Windowing - Store the rowLayout descriptor
							//Windowing - Store the rowLayout descriptor under the rowLayout id
							descriptors_.put(layoutId, descriptor);
						}
					}
				}
			}
		}
	} //static
	
	//Windowing - Private empty contructor
	private RowLayoutFactory() {
		
		//Windowing - Nothing to do by default
	}

	/**
	 * Creates a <code>RowLayout</code> for the given id. The id qualified with the namespace is tried
	 * first, then the id as given. Either id may be remapped by a system property of the same name.
	 * Returns <code>null</code> if no layout is defined for the id.
	 */
	public static RowLayout createRowLayout(String namespace, String rowLayoutId)
	{
		//Windowing - Get the descriptor for this rowLayout
		RowLayoutDescriptor rowLayoutDescriptor = null;
		
		//Windowing - First try the id qualified with the namespace
		if (namespace != null) {
			// A null namespace skips the qualified lookup entirely, so rowLayoutId must then be
			// the full id.
			String systemId = namespace	+ "." + rowLayoutId; //$NON-NLS-1$
			// A system property with the qualified id as its name can point the lookup at another
			// descriptor. For example, -Dns.x=other.y makes a request for ns.x use other.y.
			systemId = System.getProperty(systemId, systemId);
			rowLayoutDescriptor = (RowLayoutDescriptor)descriptors_.get(systemId);
		}
		
		//Windowing - Nope. Assume the caller supplied the fully qualified id
		if (rowLayoutDescriptor == null) {
			// This fallback assumes the caller passed a fully qualified id, with the same property
			// remapping applied. It runs only if the qualified lookup returned nothing.
			String systemId = System.getProperty(rowLayoutId, rowLayoutId);
			rowLayoutDescriptor = (RowLayoutDescriptor)descriptors_.get(systemId);
		}

		//Windowing - The rowLayout to create
		RowLayout rowLayout = null;
		
		//Windowing - Is this rowLayout undefined?
		if (rowLayoutDescriptor == null) {
			//Windowing - Log the error
			String message = WidgetsPlugin.format("RowLayoutFactory.LogError.undefinedRowLayoutId", //$NON-NLS-1$
														System.getProperty(rowLayoutId, rowLayoutId));
				// The logged id is the remapped one, not the namespace-qualified one. The method
				// then returns null and callers must handle that.
				WidgetsPlugin.log(new Status(IStatus.ERROR,
											     "com.ibm.commerce.telesales.widgets",
											     IStatus.ERROR,
											     message,
											     null));
			
		}
		else { //Windowing - Create new RowLayout as directed by the descriptor
			//Windowing - Let the descriptor create the new rowLayout
			rowLayout = rowLayoutDescriptor.createRowLayout();
		}
		
		//Windowing - Return the new rowLayout
		return rowLayout;
	}
	
	//Windowing - Helper class to store rowLayout information
	private static final class RowLayoutDescriptor
	{
		/**
		 * Default values: 3 pixels for each side margin and for spacing, 0 for marginWidth and
		 * marginHeight, wrap and pack on, fill and justify off, horizontal type. A declaration
		 * overrides only the attributes it names.
		 */
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		private String rowLayoutId_;
		private int marginWidth_ = 0;
		private int marginHeight_ = 0;		
		private int marginTop_ = 3;
		private int marginBottom_ = 3;
		private int marginRight_ = 3;
		private int marginLeft_ = 3;
		private int spacing_ = 3;
		/**
		 * Values arrive through Boolean.valueOf, so any string other than "true" (ignoring case)
		 * becomes false. For example, "yes" turns wrap off.
		 */
		public boolean wrap_ = true;
		public boolean pack_ = true;
		public boolean fill_ = false;
		public boolean justify_ = false;
		public int type_ = SWT.HORIZONTAL;
		
		/**
		 * Private, so descriptors can only be created by the loader in the enclosing class.
		 */
		private RowLayoutDescriptor()
		{	
			//Nothing to do
		}
		
		//Windowing - Return the identifier for this rowLayout
		public String getRowLayoutId()
		{	
			return rowLayoutId_;
		}
		
		//Windowing - Set the wrap for this rowLayout
		public void setWrap(Boolean wrap)
		{	
			// Does not accept null. The loader calls this only with the non-null result of
			// Boolean.valueOf.
			wrap_ = wrap.booleanValue();
		}
		//Windowing - Set the type for this rowLayout
		public void setType(int type)
		{	
			type_ = type;
		}
		//Windowing - Set the justify state for this rowLayout
		public void setJustify(Boolean justify)
		{	
			justify_ = justify.booleanValue();
		}
		
		//Windowing - Set the pack for this rowLayout
		public void setPack(Boolean pack)
		{	
			pack_ = pack.booleanValue();
		}
		//Windowing - Set the fill for this rowLayout
		public void setFill(Boolean fill)
		{	
			fill_ = fill.booleanValue();
		}
		
		//Windowing - Set the Spacing for this rowLayout
		public void setSpacing(int value)
		{	
			spacing_ = value;
		}
		
		//Windowing - Set the MarginBottom for this rowLayout
		public void setMarginBottom(int value)
		{	
			marginBottom_ = value;
		}
		//Windowing - Set the MarginTop for this rowLayout
		public void setMarginTop(int value)
		{	
			marginTop_ = value;
		}
		//Windowing - Set the MarginRight for this rowLayout
		public void setMarginRight(int value)
		{	
			marginRight_ = value;
		}
		//Windowing - Set the MarginLeft for this rowLayout
		public void setMarginLeft(int value)
		{	
			marginLeft_ = value;
		}
		//Windowing - Set the identifier for this rowLayout
		public void setRowLayoutId(String rowLayoutId)
		{	
			rowLayoutId_ = rowLayoutId;
		}
		
		//Windowing - Return the margin width for this rowLayout
		public int getMarginWidth()
		{	
			return marginWidth_;
		}
		
		//Windowing - Set the margin width for this rowLayout
		public void setMarginWidth(int marginWidth)
		{	
			marginWidth_ = marginWidth;
		}
		
		//Windowing - Return the margin height for this rowLayout
		public int getMarginHeight()
		{	
			return marginHeight_;
		}

		//Windowing - Set the margin height for this rowLayout
		public void setMarginHeight(int marginHeight)
		{	
			marginHeight_ = marginHeight;
		}
		
		//Windowing - Factory method to create a rowLayout from descriptor
		public RowLayout createRowLayout()
		{
			//Windowing - Debugging
			if (WidgetsPlugin.DEBUG_LOGGING) {
				//Windowing - Log the debug info
				String message = WidgetsPlugin.format("RowLayoutFactory.LogDebug.createRowLayout", //$NON-NLS-1$
														getRowLayoutId());
				// Only logged when debug logging is on.
				WidgetsPlugin.log(new Status(IStatus.OK,
												 "com.ibm.commerce.telesales.widgets",
												 IStatus.OK,
												 message,
												 null));
			}
			//Windowing - Let RowLayout do it's thing
			RowLayout rowLayout = new RowLayout(type_);
			
			//Windowing - Set the rowLayout attributes based on this descriptor
			rowLayout.marginHeight = marginHeight_;
			// Every field is copied onto the new layout, so the descriptor defaults replace
			// RowLayout's own defaults even for attributes that were never declared.
			rowLayout.marginWidth = marginWidth_;
			rowLayout.marginBottom = marginBottom_;
			rowLayout.marginTop = marginTop_;
			rowLayout.marginRight = marginRight_;
			rowLayout.marginLeft = marginLeft_;
			rowLayout.fill = fill_;
			rowLayout.pack = pack_;
			rowLayout.justify = justify_;
			rowLayout.wrap = wrap_;
			// Each call returns a new RowLayout. Changes made to it are never written back to the
			// shared descriptor.
			rowLayout.spacing = spacing_;
			
			//Windowing - Return the new rowLayout
			return rowLayout;
		}
	}	
}
