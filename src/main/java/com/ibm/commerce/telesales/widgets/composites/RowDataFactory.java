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
import org.eclipse.swt.layout.RowData;

/**
 * Builds SWT RowData objects from rowData entries declared at the rowDatas extension point.
 * Descriptors are read once, when the class loads, and are looked up by their fully qualified id.
 */
public class RowDataFactory
{
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	//Windowing - The extension point id
	public static final String EXTENSION_POINT_ID =
				"com.ibm.commerce.telesales.widgets.rowDatas";

	//Windowing - The RowData tag identifier
	public static final String TAG_ROW_DATA = "rowData";
	
	//Windowing - The RowData attribute identifiers
	public static final String ATT_ID = "id";
	/**
	 * Width and height are optional. An attribute that is left out keeps SWT.DEFAULT, so the
	 * control falls back to its preferred size on that axis.
	 */
	public static final String ATT_WIDTH = "width";
	public static final String ATT_HEIGHT = "height";
	
	//Windowing - The derived RowData descriptors map
	private static Map descriptors_ = new HashMap();
	
	
	//***************************
	//load extension points
	//***************************
	static {
		//Windowing - Check for extension points
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		
		//Windowing - Get the RowDatas extension point
		IExtensionPoint extensionPoint = registry.getExtensionPoint(EXTENSION_POINT_ID);
		
		//Windowing - Are there any rowDatas?
		if (extensionPoint != null) {
						
			//Windowing - Get the extensions
			IExtension [] extensions =  extensionPoint.getExtensions();
			
			//Windowing - Iterate over the extensions defined for the RowDatas extension point
			for (int i = 0; i < extensions.length; i++) {
				
				//Windowing - Get the next extension
				IExtension extension = extensions[i];
				
				//Windowing - Get the namespace under which this extension point is declared
				String namespace = extension.getNamespace();
				
				//Windowing - Get the configuration elements from the declaration
				IConfigurationElement[] rowDatas = extension.getConfigurationElements();
				
				//Windowing - Iterate over the rowDatas declared for this extension
				for (int x = 0; x < rowDatas.length; x++) {
					
					//Windowing - Get the next rowData information descriptor
					IConfigurationElement rowData = rowDatas[x];
					
					//Windowing - Get the rowData identifier
					String rowDataId = rowData.getAttribute(ATT_ID);
					
					//Windowing - Missing a rowData definition
					if (rowDataId == null) {
						//Windowing - Log the error
						String message = WidgetsPlugin.format("RowDataFactory.LogError.missingAttribute", //$NON-NLS-1$
															  ATT_ID);
						// An entry without an id is logged and skipped. Loading carries on with
						// the remaining entries, so one bad declaration does not hide the others.
						WidgetsPlugin.log(new Status(IStatus.ERROR,
													 "com.ibm.commerce.telesales.widgets",
													 IStatus.ERROR,
													 message,
													 null));
					}
					else { //Windowing - Qualify the id with the namespace if it is not already
						// The check is a plain prefix test with no dot required. With namespace
						// "a.b", the id "a.bc" is kept as it is, while "c" becomes "a.b.c".
						if (!rowDataId.startsWith(namespace)) {
							rowDataId = namespace + "." + rowDataId; //$NON-NLS-1$
						}
						//Windowing - Debugging
						if (WidgetsPlugin.DEBUG_LOGGING) {
							//Windowing - Log the debug info
							String message = WidgetsPlugin.format("RowDataFactory.LogDebug.parseRowData", //$NON-NLS-1$
																   rowDataId);
							// Written only when debug logging is on, at OK severity, so normal
							// runs stay quiet.
							WidgetsPlugin.log(new Status(IStatus.OK,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.OK,
														 message,
														 null));
						}
						//Windowing - Create the rowData descriptor
						RowDataDescriptor rowDataDescriptor = new RowDataDescriptor();	
						
						//Windowing - Store the rowData identifier to the descriptor
						rowDataDescriptor.setRowDataId(rowDataId);
						
						try {
						// Windowing - Get the width
						String width = rowData.getAttribute(ATT_WIDTH);
						//Windowing - Is the width defined?
						if (width != null) {
							//Windowing - Set the width
							rowDataDescriptor.setWidth(Integer.parseInt(width));
						}
	
						// Windowing - Get the height
						String height = rowData.getAttribute(ATT_HEIGHT);
						//Windowing - Is the height defined?
						if (height != null) {
							//Windowing - Set the height
							rowDataDescriptor.setHeight(Integer.parseInt(height));
						}
						} catch (NumberFormatException e) {
							WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, "Invalid numeric attribute in row data " + rowDataId, e)); //$NON-NLS-1$ //$NON-NLS-2$
							continue;
						}

						//Windowing - Is there already a rowData with this identifier?
						if (descriptors_.get(rowDataId) != null) {
							//Windowing - Log the error
							String message = WidgetsPlugin.format("RowDataFactory.LogError.duplicateRowDataId", //$NON-NLS-1$
																   rowDataId);
							// If two entries share a qualified id, the first one loaded is kept
							// and each later one is only logged. The winner therefore depends on
							// the order in which the registry returns extensions.
							WidgetsPlugin.log(new Status(IStatus.ERROR,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.ERROR,
														 message,
														 null));
						}
						else { //Windowing - Store the rowData
							//Windowing - Store the row data descriptor under the row data id
							descriptors_.put(rowDataId, rowDataDescriptor);
						}
					}					
				}
			}
		}		
	}
	
	//Windowing - Private empty constructor
	private RowDataFactory() {
		
		//Windowing - Nothing to do by default
	}
	
	//Windowing - Factory method that creates RowData instances.
	public static RowData createRowData(String namespace, String rowDataId)
	{
		//Windowing - The rowData to create
		RowData rowData = null;
		
		//Windowing - See if the name has a defined rowData
		RowDataDescriptor rowDataDescriptor = getRowDataDescriptor(namespace, rowDataId);
	
		//Windowing - No rowData defined under this name
		if (rowDataDescriptor == null) {
			//Windowing - Log the error
			String message = WidgetsPlugin.format("RowDataFactory.LogError.undefinedRowDataId", //$NON-NLS-1$
												   System.getProperty(rowDataId, rowDataId));
			// The undefined id is logged after any system property remapping, so the message shows
			// the id that was actually looked up. The caller gets null back and must handle it.
			WidgetsPlugin.log(new Status(IStatus.ERROR,
										 "com.ibm.commerce.telesales.widgets",
										 IStatus.ERROR,
										 message,
										 null));
		}
		else { //Windowing - Create new RowData as directed by the descriptor
			//Windowing - Let the descriptor create the new rowData
			rowData = rowDataDescriptor.createRowData();
		}
		
		//Windowing - Return the new rowData
		return rowData;
	}
	
	//Windowing - Helper to get the descriptor by name in case it overridden by a system property
	public static RowDataDescriptor getRowDataDescriptor(String namespace, String rowDataId)
	{
		//Windowing - First try the id qualified with the namespace
		String systemId = namespace + "." + rowDataId; //$NON-NLS-1$
		// A system property named after the qualified id can redirect the lookup to another
		// descriptor. For example, -Dns.x=other.y makes a request for ns.x use the descriptor
		// other.y. With no such property, the id is used unchanged.
		systemId = System.getProperty(systemId, systemId);
		
		//Windowing - Get the descriptor for this rowData
		RowDataDescriptor rowDataDescriptor = (RowDataDescriptor)descriptors_.get(systemId);
		
		//Windowing - Nope. Assume the caller supplied the fully qualified id
		if (rowDataDescriptor == null) {
			// This fallback treats rowDataId as already fully qualified, and the same property
			// remapping applies to it. It runs only when the qualified lookup found nothing.
			systemId = System.getProperty(rowDataId, rowDataId);
			rowDataDescriptor = (RowDataDescriptor)descriptors_.get(systemId);
		}
		
		//Windowing - Return the descriptor, or null if none is defined
		return rowDataDescriptor;
	}
	
	//Windowing - Helper class to store rowData information
	public static final class RowDataDescriptor
	{
		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
		private String rowDataId_;
		/**
		 * SWT.DEFAULT stays in place unless the declaration sets a width or height.
		 * A value that is not an integer is logged and the row data is skipped.
		 */
		private int width_ = SWT.DEFAULT;
		private int height_ = SWT.DEFAULT;
		
		//Windowing - Return the identifier for this rowData
		public String getRowDataId()
		{	
			return rowDataId_;
		}
		
		//Windowing - Set the identifier for this rowData
		public void setRowDataId(String rowDataId)
		{	
			rowDataId_ = rowDataId;
		}
		
		//Windowing - Return the width to set
		public int getWidth()
		{	
			return width_;
		}
		
		//Windowing - Set the width to set if overriding the default (SWT.DEFAULT)
		public void setWidth(int width)
		{	
			width_ = width;
		}
		//Windowing - Return the height to set
		public int getHeight()
		{	
			return height_;
		}
		
		//Windowing - Set the height to set if overriding the default (SWT.DEFAULT)
		public void setHeight(int height)
		{	
			height_ = height;
		}
		
		//Windowing - Factory method to create a rowData from descriptor
		public RowData createRowData()
		{
			//Windowing - Debugging
			if (WidgetsPlugin.DEBUG_LOGGING) {
				//Windowing - Log the debug info
				String message = WidgetsPlugin.format("RowDataFactory.LogDebug.createRowData", //$NON-NLS-1$
													   getRowDataId());
				WidgetsPlugin.log(new Status(IStatus.OK,
														 "com.ibm.commerce.telesales.widgets",
														 IStatus.OK,
														 message,
														 null));
			}
			//Windowing - Let RowData do it's thing
			RowData rowData = new RowData();
						
			//Windowing - Set the rowData attributes based on this descriptor
			rowData.height = getHeight();
			// Each call returns a fresh RowData, so callers can change it without affecting the
			// descriptor or other controls.
			rowData.width = getWidth();
		
			//Windowing - Return the new rowData
			return rowData;
		}
	}
}
