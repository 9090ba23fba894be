package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.platform.configurator.ResolverContext;
import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.widgets.WidgetDescriptor;
import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Descriptor for controls.
 * <p>
 */
public abstract class ControlDescriptor extends WidgetDescriptor 
{
	// constants Strings.
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

	// configuration Strings.
	public static final String TAG_CONTROL = "control"; //$NON-NLS-1$
	public static final String ATT_ID = "id"; //$NON-NLS-1$
	public static final String ATT_TYPE = "type"; //$NON-NLS-1$
	public static final String ATT_TEXT = "text"; //$NON-NLS-1$
	public static final String ATT_TOOLTIP = "tooltip"; //$NON-NLS-1$
	public static final String ATT_FONT = "font"; //$NON-NLS-1$
	public static final String ATT_MODEL_PATH = "modelPath"; //$NON-NLS-1$	
	public static final String ATT_REQUIRED = "required"; //$NON-NLS-1$
	public static final String ATT_FIELD_ID = "fieldId"; //$NON-NLS-1$
	public static final String ATT_MANAGER_TYPE = "managerType"; //$NON-NLS-1$
	public static final String ATT_USER_DATA = "userData"; //$NON-NLS-1$
	public static final String ATT_EDITABLE = "editable"; //$NON-NLS-1$
	public static final String ATT_ENABLED = "enabled"; //$NON-NLS-1$
	public static final String ATT_SELECTION = "selection"; //$NON-NLS-1$
	public static final String ATT_REFERENCE_ID = "referenceId"; //$NON-NLS-1$
	public static final String ATT_LABEL = "label"; //$NON-NLS-1$
	public static final String ATT_COMPOSITE_DEFINITION_ID = "compositeDefinitionId"; //$NON-NLS-1$
	public static final String ATT_CHILD_CONTROL_ID = "childControlId"; //$NON-NLS-1$	
	public static final String ATT_TABLE_DEFINITION_ID = "tableDefinitionId"; //$NON-NLS-1$
	public static final String ATT_TAB_FOLDER_DEFINITION_ID = "tabFolderDefinitionId"; //$NON-NLS-1$
	public static final String ATT_MULTI = "multi"; //$NON-NLS-1$
	public static final String ATT_SINGLE = "single"; //$NON-NLS-1$
	public static final String ATT_CHECK = "check"; //$NON-NLS-1$
	public static final String ATT_VALIDATOR_TYPE = "validatorType"; //$NON-NLS-1$
	public static final String ATT_ACTIVITY_ID = "activityId"; //$NON-NLS-1$
	public static final String ATT_SELECTED_VALUE = "selectedValue"; //$NON-NLS-1$
	public static final String ATT_DESELECTED_VALUE = "deselectedValue"; //$NON-NLS-1$	
	public static final String ATT_VERIFY_LISTENER_TYPE = "verifyListenerType"; //$NON-NLS-1$
	public static final String ATT_DEFAULT_VALUE = "defaultValue"; //$NON-NLS-1$
	public static final String ATT_TEXT_LIMIT = "textLimit"; //$NON-NLS-1$
	public static final String ATT_TEXT_ALIGNMENT = "textAlignment"; //$NON-NLS-1$
	public static final String ATT_BACKGROUND = "background"; //$NON-NLS-1$
	public static final String ATT_FOREGROUND = "foreground"; //$NON-NLS-1$
	public static final String ATT_IMAGE_PATH = "imagePath"; //$NON-NLS-1$
	public static final String ATT_BORDER = "border"; //$NON-NLS-1$	
	public static final String ALIGN_TRAIL = "trail"; //$NON-NLS-1$
	public static final String ALIGN_WRAP = "wrap"; //$NON-NLS-1$
	public static final String ALIGN_NONE = "none"; //$NON-NLS-1$
	public static final String ALIGN_LEAD = "lead"; //$NON-NLS-1$
	
	// Predefined color map.
	private static final Map PREDEFINED_COLOR_MAP = new HashMap();	
	
	// Colors created from R,G,B values, shared by all descriptors.
	private static final Map CREATED_COLOR_MAP = new HashMap();
	
	
	//complete control id with namespace
	private String controlId_ = null;
	
	
	/**
	 * The keys are the names accepted by the background and foreground attributes; lookup is
	 * case-sensitive, so "White" falls through to R,G,B parsing and yields a black color.
	 */
	static
	{
		PREDEFINED_COLOR_MAP.put("white", new Integer(SWT.COLOR_WHITE)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("black", new Integer(SWT.COLOR_BLACK)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("red", new Integer(SWT.COLOR_RED)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkRed", new Integer(SWT.COLOR_DARK_RED)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("green", new Integer(SWT.COLOR_GREEN)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkGreen", new Integer(SWT.COLOR_DARK_GREEN)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("yellow", new Integer(SWT.COLOR_YELLOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkYellow", new Integer(SWT.COLOR_DARK_YELLOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("blue", new Integer(SWT.COLOR_BLUE)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkBlue", new Integer(SWT.COLOR_DARK_BLUE)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("magenta", new Integer(SWT.COLOR_MAGENTA)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkMagenta", new Integer(SWT.COLOR_DARK_MAGENTA)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("cyan", new Integer(SWT.COLOR_CYAN)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkCyan", new Integer(SWT.COLOR_DARK_CYAN)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("gray", new Integer(SWT.COLOR_GRAY)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("darkGray", new Integer(SWT.COLOR_DARK_GRAY)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetDarkShadow", new Integer(SWT.COLOR_WIDGET_DARK_SHADOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgeNormalShadow", new Integer(SWT.COLOR_WIDGET_NORMAL_SHADOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetLightShadow", new Integer(SWT.COLOR_WIDGET_LIGHT_SHADOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetHighlightShadow", new Integer(SWT.COLOR_WIDGET_HIGHLIGHT_SHADOW)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetForeground", new Integer(SWT.COLOR_WIDGET_FOREGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetBackground", new Integer(SWT.COLOR_WIDGET_BACKGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("widgetBorder", new Integer(SWT.COLOR_WIDGET_BORDER)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("listForeground", new Integer(SWT.COLOR_LIST_FOREGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("listBackground", new Integer(SWT.COLOR_LIST_BACKGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("listSelection", new Integer(SWT.COLOR_LIST_SELECTION)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("listSelectionText", new Integer(SWT.COLOR_LIST_SELECTION_TEXT)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("infoForeground", new Integer(SWT.COLOR_INFO_FOREGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("infoBackground", new Integer(SWT.COLOR_INFO_BACKGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleForeground", new Integer(SWT.COLOR_TITLE_FOREGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleBackground", new Integer(SWT.COLOR_TITLE_BACKGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleBackgroundGradient", new Integer(SWT.COLOR_TITLE_BACKGROUND_GRADIENT)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleInactiveForeground", new Integer(SWT.COLOR_TITLE_INACTIVE_FOREGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleInactiveBackground", new Integer(SWT.COLOR_TITLE_INACTIVE_BACKGROUND)); //$NON-NLS-1$
		PREDEFINED_COLOR_MAP.put("titleInactiveBackgroundGradient", new Integer(SWT.COLOR_TITLE_INACTIVE_BACKGROUND_GRADIENT)); //$NON-NLS-1$		
	}
	
	/**
	 * Constructor.
	 * <p>
	 * @param controlId The control ID as specified in a configuration file.
	 * @param element The configuration element describing the attributes of this definition.
	 * @param referenceDescriptor Descriptor to be used as a reference by the new descriptor. The reference can be - but not necessarily is - the base of new descriptor.
	 */
	public ControlDescriptor( String controlId, IConfigurationElement element, ControlDescriptor referenceDescriptor )
	{
		// The reference descriptor goes to the superclass; the property getters below read through
		// getStringProperty, so whether an attribute comes from this element or the reference
		// depends on the superclass.
		super( element, referenceDescriptor );
		// The ID is stored as given, with no namespace added here; setControlId can replace it
		// later.
		controlId_ = controlId;
	}
	
	/**
	 * Method to get the control ID name.
	 * <p>
	 * @return The control ID name.
	 */	
	public String getControlId()
	{
		return controlId_;
	}
	
	/**
	 * Method to set the control ID name.
	 * <p>
	 */		
	public void setControlId(String aControlId)
	{
		controlId_ = aControlId;
	}	
	
	/**
	 * Method to get the type.
	 * <p>
	 * @return The type.
	 */
	public String getType()
	{
		return getStringProperty( ATT_TYPE );
	}
	
	/**
	 * Method to get the text.
	 * <p>
	 * @return The text.
	 */
	public String getText()
	{
		return getStringProperty( ATT_TEXT );
	}
	
	/**
	 * Method to get the tool tip text.
	 * <p>
	 * @return The tool tip text.
	 */
	public String getTooltip()
	{
		return getStringProperty( ATT_TOOLTIP );
	}
	
	/**
	 * Method to get the font.
	 * <p>
	 * @return The font.
	 */
	public String getFont()
	{
		return getStringProperty( ATT_FONT );
	}
	
	/**
	 * Method to get the field ID.
	 * <p>
	 * @return The field ID.
	 */
	public String getFieldId()
	{
		return getStringProperty( ATT_FIELD_ID );
	}
	
	/**
	 * Method to get whether it is required
	 * <p>
	 * @return The required status.
	 */
	public boolean getRequired()
	{
		// get "required" attribute. if it is not present, default to false.
		boolean required = false;
		// Any non-empty value other than "true" (ignoring case) parses to false, so "yes" or "1"
		// reads as not required; only a missing or empty attribute keeps the default.
		String requiredProperty = getStringProperty( ATT_REQUIRED );
		if ( (requiredProperty != null) && (requiredProperty.length() > 0) )
			required = Boolean.valueOf( requiredProperty ).booleanValue();
				
		return required;
	}
	
	/**
	 * Method to get the" editable" attribute. 
	 * Use true as default.
	 * <p>
	 * @return The editable status.
	 */
	public boolean getEditable()
	{
		// get "editable" attribute. if it is not present, default to true.
		boolean editable = true;
		// Unlike the boolean getters that default to false, a missing or empty value leaves
		// editable true, yet any non-empty value other than "true" turns it off.
		String editableProperty = getStringProperty( ATT_EDITABLE );
		if ( (editableProperty != null) && (editableProperty.length() > 0) )
			editable = Boolean.valueOf( editableProperty ).booleanValue();
				
		return editable;
	}
	
	/**
	 * Method to get the "enabled" attribute. 
	 * Use true as default.
	 * <p>
	 * @return The enabled status.
	 */
	public boolean getEnabled()
	{
		// get "enabled" attribute. if it is not present, default to true.
		boolean enabled = true;
		// A missing or empty value leaves the control enabled; "false", "no" or a typo all disable
		// it, since Boolean.valueOf accepts only "true" in any case.
		String enabledProperty = getStringProperty( ATT_ENABLED );
		if ( (enabledProperty != null) && (enabledProperty.length() > 0) )
			enabled = Boolean.valueOf( enabledProperty ).booleanValue();
				
		return enabled;
	}
		
	/**
	 * Method to get the "selection" attribute. 
	 * Use false as default.
	 * <p>
	 * @return The selection status.
	 */
	public boolean getSelection()
	{
		// get "selection" attribute. if it is not present, default to false.
		boolean selection = false;
		String selectionProperty = getStringProperty( ATT_SELECTION );
		if ( (selectionProperty != null) && (selectionProperty.length() > 0) )
			selection = Boolean.valueOf( selectionProperty ).booleanValue();
				
		return selection;
	}	
	
	/**
	 * Method to get the reference ID.
	 * <p>
	 * @return The reference ID.
	 */
	public String getReferenceId()
	{
		return getStringProperty( ATT_REFERENCE_ID );
	}
	
	/**
	 * Method to get the label.
	 * <p>
	 * @return The label.
	 */
	public String getLabel()
	{
		return getStringProperty( ATT_LABEL );
	}
	
	/** 
	 * Method for the composite definition Id attribute.
	 * <p>
	 * @return The composite definition attribute.
	 */
	public String getCompositeDefinitionId()
	{
		return getStringProperty( ATT_COMPOSITE_DEFINITION_ID );
	}	
	
	/** 
	 * Method for the child control Id attribute.
	 * <p>
	 * @return The child control attribute.
	 */
	public String getChildControlId()
	{
		return getStringProperty( ATT_CHILD_CONTROL_ID );
	}	
		
	/** 
	 * Method for the table definition Id attribute.
	 * <p>
	 * @return The table definition attribute.
	 */
	public String getTableDefinitionId()
	{
		return getStringProperty( ATT_TABLE_DEFINITION_ID );
	}
	
	/** 
	 * Method for the tab folder definition Id attribute.
	 * <p>
	 * @return The tab folder definition attribute.
	 */
	public String getTabFolderDefinitionId()
	{
		return getStringProperty( ATT_TAB_FOLDER_DEFINITION_ID );
	}	
		
	/**
	 * Method to get the multi.
	 * <p>
	 * @return The multi.
	 */
	public boolean getMulti()
	{
		// get "multi" attribute. if it is not present, default to false.
		boolean multi = false;
		// Missing, empty or non-"true" values give false; "TRUE" counts as true because the
		// comparison ignores case.
		String multiProperty = getStringProperty( ATT_MULTI );
		if ( (multiProperty != null) && (multiProperty.length() > 0) )
			multi = Boolean.valueOf( multiProperty ).booleanValue();
				
		return multi;
	}
	
	/**
	 * Method to get the single.
	 * <p>
	 * @return The single.
	 */
	public boolean getSingle()
	{
		// get "single" attribute. if it is not present, default to false.
		boolean single = false;
		String singleProperty = getStringProperty( ATT_SINGLE );
		if ( (singleProperty != null) && (singleProperty.length() > 0) )
			single = Boolean.valueOf( singleProperty ).booleanValue();
				
		return single;
	}	
	
	/**
	 * Method to get the Check.
	 * <p>
	 * @return The check.
	 */
	public boolean getCheck()
	{
		// get "check" attribute. if it is not present, default to false.
		boolean check = false;
		String checkProperty = getStringProperty( ATT_CHECK );
		if ( (checkProperty != null) && (checkProperty.length() > 0) )
			check = Boolean.valueOf( checkProperty ).booleanValue();
				
		return check;
	}	
	
	/**
	 * Method used to get the namespace of the extension defining the control.
	 * <p>
	 * @return Namespace for the extension defining the control.
	 */
	public String getNamespace()
	{
		String namespace = null;
		// Without a configuration element there is no declaring extension to ask, so the namespace
		// stays null.
		if ( getConfigurationElement() != null )
			namespace = getConfigurationElement().getDeclaringExtension().getNamespace();
		
		return namespace;
	}	
	
	/** 
	 * Method for the activity Id attribute.
	 * <p>
	 * @return The activity Id attribute.
	 */
	public String getActivityId()
	{
		return getStringProperty( ATT_ACTIVITY_ID );
	}		
		
	/**
	 * Method used to get whether the activity is enabled.
	 * <p>
	 * @return boolean: true if the activity is enabled.
	 */
	public boolean isActivityEnabled()
	{
		boolean result = true;
		
		// A control with no activity ID is always treated as enabled; only a set ID consults
		// RoleActivator.
		if ( getActivityId() != null )
			result = RoleActivator.getInstance().isActivityEnabled( getActivityId() );
			
		return result;
	}
	
	/**
	 * Method to get the list.   
	 * <p>
	 * @return The list.
	 */
	public String[] getList()
	{
		// Only a String[] property is handled; a missing list or any other type returns null
		// rather than an empty array.
		Object listProperty = getProperty( "list" ); //$NON-NLS-1$
		String list[] = null;
		if ( listProperty instanceof String[] )
		{
			String resourceKeyList[] = (String[])listProperty;
			// The result keeps the order and length of the key array, each entry replaced by its
			// resolved resource text.
			list = new String[ resourceKeyList.length ];
			for ( int i = 0; i < resourceKeyList.length; i++ )
				list[ i ] = Resources.getString( resourceKeyList[ i ] ); 
		}
		return list;
	}
		
	/**
	 * Method to get the list of values.   
	 * <p>
	 * @return The list of values.
	 */
	public String[] getListValues()
	{
		// Unlike getList, these values are returned as stored, without resource lookup, and the
		// same array object is handed back.
		Object listValuesProperty = getProperty( "listValues" ); //$NON-NLS-1$
		String listValues[] = null;
		if ( listValuesProperty instanceof String[] )
			listValues = (String[])listValuesProperty;
		
		return listValues;
	}
	
	/**
	 * Method to get the default value.   
	 * <p>
	 * @return The default value.
	 */
	public String getDefaultValue()
	{
		return getStringProperty( ATT_DEFAULT_VALUE );
	}	
	
	/**
	 * Method to get the text limit.   
	 * <p>
	 * @return The text limit.
	 */
	public int getTextLimit()
	{
		// A missing or empty limit gives 0; a non-numeric value throws NumberFormatException to
		// the caller, since nothing here catches it.
		int textLimit = 0;
		String textLimitProperty = getStringProperty( ATT_TEXT_LIMIT );
		if ( (textLimitProperty != null) && (textLimitProperty.length() > 0) )
			textLimit = Integer.parseInt( textLimitProperty );
				
		return textLimit;		
	}
	
	/**
	 * Method to get the text alignment.   
	 * <p>
	 * @return The text alignment.
	 */
	public String getTextAlignment()
	{
		return getStringProperty( ATT_TEXT_ALIGNMENT );		
	}
	
	/**
	 * Method to get the background color.   
	 * <p>
	 * @return The background color.
	 */
	public Color getBackground()
	{
		return resolveColor( getStringProperty( ATT_BACKGROUND ) );		
	}	

	/**
	 * Method to get the foreground color.   
	 * <p>
	 * @return The foreground color.
	 */
	public Color getForeground()
	{
		return resolveColor( getStringProperty( ATT_FOREGROUND ) );		
	}
	
	/**
	 * Method to get the image path.   
	 * <p>
	 * @return The image path.
	 */
	public String getImagePath()
	{
		return getStringProperty( ATT_IMAGE_PATH );		
	}
	
	/**
	 * Method to get the border property 
	 * <p>
	 * @return The border property.
	 */
	public boolean getBorder()
	{
		// get "border" attribute. if it is not present, default to false.
		boolean border = false;
		// The border flag defaults to false and follows the same Boolean.valueOf rule as the other
		// flags.
		String selectionProperty = getStringProperty( ATT_BORDER );
		if ( (selectionProperty != null) && (selectionProperty.length() > 0) )
			border = Boolean.valueOf( selectionProperty ).booleanValue();
				
		return border;
	}	
		
	/**
	 * Resolve a color attribute. Attributes can be expressed in the following formats.
	 *   R,G,B --> byte values (e.g. 127, 255, 63)
	 *   system-color --> predefined SWT system color name (e.g. white)
	 * <p>
	 * @param colorAttribute A string representing encoded color values.
	 * @return Color object matching the encoded color values passed in.
	 */
	private Color resolveColor( String colorAttribute )
	{
		// Null input, or a value that fails number parsing, returns null so callers keep the
		// widget's own color.
		Color color = null;
		if( colorAttribute != null )
		{
			// check to see if it is a predefined system color name.
			Integer predefinedColor = (Integer )PREDEFINED_COLOR_MAP.get( colorAttribute );
			// Named colors are checked first, so a name in the map never reaches the R,G,B parser.
			if( predefinedColor != null )
			{
				// System colors belong to the display, while the R,G,B branch below reuses a cached
				// Color object created once per value.
				color = Display.getDefault().getSystemColor( predefinedColor.intValue() );
			}
			else
			{
				// check to see if it is in R,G,B format.
				StringTokenizer st = new StringTokenizer( colorAttribute, "," ); //$NON-NLS-1$
				// Missing parts stay 0, so "255" gives (255,0,0) and "255,128" gives (255,128,0);
				// tokens past the third are ignored.
				int colorParts[] = { 0,0,0 };
								
				try
				{
					// Tokens are not trimmed, so "127, 255, 63" with spaces makes Integer.parseInt
					// throw, which is logged and returns null.
					if( st.hasMoreTokens() )
						colorParts[ 0 ] = Integer.parseInt( st.nextToken() );
					if( st.hasMoreTokens() )
						colorParts[ 1 ] = Integer.parseInt( st.nextToken() );
					if( st.hasMoreTokens() )
						colorParts[ 2 ] = Integer.parseInt( st.nextToken() );
						
					// This uses Display.getCurrent, which is null off the UI thread, while the
					// named-color branch uses Display.getDefault. The RGB constructor rejects
					// components outside 0 to 255 with an IllegalArgumentException that the catch
					// below does not handle.
					RGB rgb = new RGB( colorParts[ 0 ], colorParts[ 1 ], colorParts[ 2 ] );
					color = (Color)CREATED_COLOR_MAP.get( rgb );
					if( color == null || color.isDisposed() )
					{
						color = new Color( Display.getCurrent(), rgb );
						CREATED_COLOR_MAP.put( rgb, color );
					}
				}
				
				catch( NumberFormatException e )
				{
					// Only number format errors are logged here, and color stays null.
					WidgetsPlugin.log( new org.eclipse.core.runtime.Status( Status.ERROR, "com.ibm.commerce.telesales.widgets", Status.ERROR, e.getMessage(), e ) ); //$NON-NLS-1$
				}
				
			}
			
		}
		
		return color;
	}	
	
	/**
	 * Control creation method.
	 * <p>
	 * @param parent Parent composite.
	 * @param aResolverContext, ModelDefinition context that is used by the expression when getting model fields.
	 * @return An instance of the control described by the definition.
	 */
	public abstract ConfiguredControl createConfiguredControl( Composite parent, ResolverContext aResolverContext );	
}
