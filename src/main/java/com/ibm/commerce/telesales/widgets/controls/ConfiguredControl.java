package com.ibm.commerce.telesales.widgets.controls;

import com.ibm.commerce.telesales.model.ModelObject;
import com.ibm.commerce.telesales.widgets.ConfiguredWidget;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;

import java.util.Map;
import java.util.StringTokenizer;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Control;

/**
 * 
 * ConfiguredControl extends ConfiguredWidget. 
 * 
 * <p> The purpose of this class is to manage the state associated with the widget
 * in this case, the state is anything associated with SWT control such as an
 * SWT Button, SWT Text, etc.
 * 
 * <p> This implementation mainly wraps the underlying SWT
 * control and abstracts the state to the calling objects. When the SWT control
 * is disposed, the reference to it is cleared so callers do not keep using a
 * disposed widget.
 */
public class ConfiguredControl extends ConfiguredWidget {
    private static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

    /** Property to hold the type of the control */
    public final static String PROP_TYPE = "type"; //$NON-NLS-1$

    // Specify the keys for the table indexes 
    /** Property to hold the userdata associated with the control */
    public final static String PROP_USER_DATA = "userData"; //$NON-NLS-1$

    /** Property to hold the list associated for control of type list */
    public final static String PROP_LIST = "list"; //$NON-NLS-1$

    /** Property to hold the list values associated for a control of type list */
    public final static String PROP_LIST_VALUES = "listValues"; //$NON-NLS-1$

    /** Property to hold the selected value */
    public final static String PROP_SELECTED_VALUE = "selectedValue"; //$NON-NLS-1$

    /** Property to hold the deselected value */
    public final static String PROP_DESELECTED_VALUE = "deselectedValue"; //$NON-NLS-1$

    /** Property to hold the default value */
    public final static String PROP_DEFAULT_VALUE = "defaultValue"; //$NON-NLS-1$

    /** Property to hold the dirty value */
    public final static String PROP_DIRTY = "dirty"; //$NON-NLS-1$

    /** Property to hold the fieldid for this control */
    public final static String PROP_FIELD_ID = "fieldId"; //$NON-NLS-1$

    /** Property to hold the label control associated with this control */
    public final static String PROP_LABEL_CONTROL = "labelControl"; //$NON-NLS-1$

    /** Property to hold whether this control should receive focus or not (true or false) */
    public final static String PROP_SET_FOCUS = "setFocus"; //$NON-NLS-1$

    /** Property to hold the fragment indexes stack for the control */
    public final static String PROP_REPEATABLE_FRAGMENT_PROPERTIES = "repeatableFragmentProperties"; //$NON-NLS-1$
    
    /** Property to hold the tree path for the control */
    public final static String PROP_TREE_PATH = "treePath"; //$NON-NLS-1$
    
    /** Property to hold whether this field should force a save on modification (true or false) */
    public final static String PROP_SAVE_ON_MODIFY = "saveOnModify"; //$NON-NLS-1$

    /** Control type text value */
    public static final String CONTROL_TYPE_TEXT = "text"; //$NON-NLS-1$

    /** Control type text area value */
    public static final String CONTROL_TYPE_TEXT_AREA = "textarea"; //$NON-NLS-1$

    /** Control type read only value */
    public static final String CONTROL_TYPE_READ_ONLY_TEXT = "readOnlyText"; //$NON-NLS-1$

    /** Control type styled text value */
    public static final String CONTROL_TYPE_STYLED_TEXT = "styledText"; //$NON-NLS-1$

    /** Control type label value */
    public static final String CONTROL_TYPE_LABEL = "label"; //$NON-NLS-1$

    /** Control type required label value */
    public static final String CONTROL_TYPE_REQUIRED_LABEL = "requiredLabel"; //$NON-NLS-1$

    /** Control type combo box value */
    public static final String CONTROL_TYPE_COMBO = "combo"; //$NON-NLS-1$

    /** Control type list box value */
    public static final String CONTROL_TYPE_LIST = "list"; //$NON-NLS-1$

    /** Control type button push value */
    public static final String CONTROL_TYPE_PUSH_BUTTON = "pushButton"; //$NON-NLS-1$

    /** Control type check box value */
    public static final String CONTROL_TYPE_CHECK_BOX = "checkBox"; //$NON-NLS-1$

    /** Control type radio button value */
    public static final String CONTROL_TYPE_RADIO_BUTTON = "radioButton"; //$NON-NLS-1$

    /** Control type table value */
    public static final String CONTROL_TYPE_TABLE = "table"; //$NON-NLS-1$

    /** Control type composite value */
    public static final String CONTROL_TYPE_COMPOSITE = "composite"; //$NON-NLS-1$

    /** Control type group value */
    public static final String CONTROL_TYPE_GROUP = "group"; //$NON-NLS-1$

    /** Control type separator value */
    public static final String CONTROL_TYPE_SEPARATOR = "separator"; //$NON-NLS-1$

    /** Control type scrolled composite value */
    public static final String CONTROL_TYPE_SCROLLED_COMPOSITE = "scrolledcomposite"; //$NON-NLS-1$

    /** Control type tab folder value */
    public static final String CONTROL_TYPE_TAB_FOLDER = "tabFolder"; //$NON-NLS-1$

    /** Control type expandable composite value */
    public static final String CONTROL_TYPE_EXPANDABLE_COMPOSITE = "expandablecomposite"; //$NON-NLS-1$

    /**
     * Cleared to null by the dispose listener, so getControl() can return null after the widget is
     * disposed.
     */
    private Control control_;
    private ConfiguredComposite parent_;

    private IInputValidator validator_ = null;

    //Clears the reference to the control once the control is disposed
    private final DisposeListener disposeListener_ = new DisposeListener() {
        private static final String COPYRIGHT =
                "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

        // Dropping the reference on dispose keeps callers from working with a disposed SWT widget.
        public void widgetDisposed(DisposeEvent e) {
            control_ = null;
        }
    };

    /**
     * The Constructor for the ConfiguredControl.
     * @param id String id of the control
     * @param control Control the SWT control being configured
     * @param properties Map map of the properties associated with the control for the configuration file
     */
    public ConfiguredControl(String id, Control control, Map properties) {
        // Delegate off to ConfiguredWidget
        super(id, properties);

        //Set the control
        setControl(control);
    }

    /**
     * Returns the underlying SWT Widget
     * @return widget the SWT control being configured
     */
    public Control getControl() {
        return control_;
    }

    /**
     * Set the control
     * @param control Control the SWT control being configured
     */
    public void setControl(Control control) {
        // The listener is detached from the old control before swapping, so a later dispose of
        // that control cannot null out the new one.
        if (control_ != null) {
            control_.removeDisposeListener(disposeListener_);
        }
        control_ = control;
        // A null control is accepted and simply leaves no listener attached.
        if (control_ != null) {
            control_.addDisposeListener(disposeListener_);
        }
    }

    /**
     * Get the type
     * @return the type
     */
    public String getType() {
        String type = null;
        Object object = getProperty(PROP_TYPE);

        // Properties may hold values of any type; a non-String type reads as null rather than
        // throwing.
        if (object instanceof String) {
            type = (String) object;
        }

        return type;
    }

    /**
     * Set the type
     * @param type the type
     */
    public void setType(String type) {
        setProperty(PROP_TYPE, type);
    }

    /**
     * Get the parent
     * @return the composite associated with this control
     */
    public ConfiguredComposite getParent() {
        return parent_;
    }

    /**
     * Set the parent
     * @param parent ConfiguredComposite the parent
     */
    public void setParent(ConfiguredComposite parent) {
        parent_ = parent;
    }

    /**
     * Get the user data flag for the object
     * @return the userData
     */
    public boolean getUserData() {
        boolean userData = false;
        Object object = getProperty(PROP_USER_DATA);

        // Boolean flags are stored as strings; anything other than "true" (ignoring case) or a
        // missing value reads as false.
        if (object instanceof String) {
            userData = Boolean.valueOf((String) object).booleanValue();
        }

        return userData;
    }

    /**
     * Set the user data flag for the object
     * @param userData boolean the user data flag
     */
    public void setUserData(boolean userData) {
        // Stored as the string "true" or "false" so it reads back through the same parsing as
        // configured properties.
        setProperty(PROP_USER_DATA, Boolean.toString(userData));
    }

    /**
     * Get the list values
     * @return the values as a string array
     */
    public String[] getListValues() {
        Object object = getProperty(PROP_LIST_VALUES);
        String[] listValues = null;

        // Only a String array is returned; any other stored type reads as null.
        if (object instanceof String[]) {
            listValues = (String[]) object;
        }
        return listValues;
    }

    /**
     * Set the list values
     * @param listValues String[] array of values to be set the combo or list box
     */
    public void setListValues(String[] listValues) {
        setProperty(PROP_LIST_VALUES, listValues);
    }

    /**
     * Get the selected value
     * @return the selected value
     */
    public String getSelectedValue() {
        // With no selected value configured, a selected control reports the string "true".
        String selectedValue = "true"; //$NON-NLS-1$
        Object object = getProperty(PROP_SELECTED_VALUE);

        if (object instanceof String) {
            selectedValue = (String) object;
        }

        return selectedValue;
    }

    /**
     * Set the selected value
     * @param selectedValue String the selected value
     */
    public void setSelectedValue(String selectedValue) {
        setProperty(PROP_SELECTED_VALUE, selectedValue);
    }

    /**
     * Get the deselected value
     * @return the dselected value
     */
    public String getDeselectedValue() {
        // With no deselected value configured, a deselected control reports the string "false".
        String deselectedValue = "false"; //$NON-NLS-1$
        Object object = getProperty(PROP_DESELECTED_VALUE);

        if (object instanceof String) {
            deselectedValue = (String) object;
        }

        return deselectedValue;
    }

    /**
     * Set the deselected value 
     * @param deselectedValue String the deselected value
     */
    public void setDeselectedValue(String deselectedValue) {
        setProperty(PROP_DESELECTED_VALUE, deselectedValue);
    }

    /**
     * Get the default value 
     * @return the default value
     */
    public String getDefaultValue() {
        // This getter returns an empty string rather than null when no default value is set.
        String defaultValue = ""; //$NON-NLS-1$
        Object object = getProperty(PROP_DEFAULT_VALUE);

        if (object instanceof String) {
            defaultValue = (String) object;
        }

        return defaultValue;
    }

    /**
     * Set the default value
     * @param defaultValue String the default value
     */
    public void setDefaultValue(String defaultValue) {
        setProperty(PROP_DEFAULT_VALUE, defaultValue);
    }

    /**
     * Get the dirty value
     * @return boolean whether the control is dirty or not
     */
    public boolean isDirty() {
        // Dirty is kept as a string property like the other flags, so a missing entry means not
        // dirty.
        boolean dirty = false;
        Object object = getProperty(PROP_DIRTY);

        if (object instanceof String) {
            dirty = Boolean.valueOf((String) object).booleanValue();
        }

        return dirty;
    }

    /**
     * Set of the dirty value
     * @param dirty boolean whether the control is dirty or not
     */
    public void setDirty(boolean dirty) {
        setProperty(PROP_DIRTY, Boolean.toString(dirty));
    }

    /**
     * Gets the input validator for this control
     * @return the input validator for this control if there is one
     */
    public IInputValidator getValidator() {
        return validator_;
    }

    /**
     * Set the input validator for this control
     * @param validator validator which the field is to check the contents against	
     */
    public void setValidator(IInputValidator validator) {
        validator_ = validator;
    }

    /**
     * Get the fieldid for the control
     * @return the fieldid for the control
     */
    public String getFieldId() {
        String fieldId = null;
        Object object = getProperty(PROP_FIELD_ID);

        if (object instanceof String) {
            fieldId = (String) object;
        }

        return fieldId;
    }

    /**
     * Set the fieldid for the control
     * @param fieldId the fieldid for the control
     */
    public void setFieldId(String fieldId) {
        setProperty(PROP_FIELD_ID, fieldId);
    }

    /**
     * Get the label control
     * @return ConfiguredControl the label for the field
     */
    public ConfiguredControl getLabelControl() {
        ConfiguredControl labelControl = null;
        Object object = getProperty(PROP_LABEL_CONTROL);

        // Only a ConfiguredControl is accepted as the label; any other stored object reads as
        // null.
        if (object instanceof ConfiguredControl) {
            labelControl = (ConfiguredControl) object;
        }

        return labelControl;
    }

    /**
     * Set the label control
     * @param labelControl the label for the field
     */
    public void setLabelControl(ConfiguredControl labelControl) {
        setProperty(PROP_LABEL_CONTROL, labelControl);
    }

    /**
     * Get the flag indicating whether this control should receive focus
     * @return boolean whether this control should receive focus or not
     */
    public boolean getSetFocus() {
        boolean setFocus = false;
        Object object = getProperty(PROP_SET_FOCUS);

        if (object instanceof String) {
            setFocus = Boolean.valueOf((String) object).booleanValue();
        }

        return setFocus;
    }

    /**
     * Set the flag indicating whether this control should receive focus
     * @param setFocus the boolean that indicates focus or not for the control
     */
    public void setSetFocus(boolean setFocus) {
        setProperty(PROP_SET_FOCUS, Boolean.toString(setFocus));
    }

    /**
     * Get the repeatable fragment properties for the control
     * @return ModelObject object containing a map of entries of fragment properties for the control
     */
    public ModelObject getRepeatableFragmentProperties() {
        ModelObject repeatableFragmentProperties = null;
        Object object = getProperty(PROP_REPEATABLE_FRAGMENT_PROPERTIES);

        if (object instanceof ModelObject) {
            repeatableFragmentProperties = (ModelObject) object;
        }

        return repeatableFragmentProperties;
    }

    /**
     * Set the repeatable fragment properties for the control
     * @param repeatableFragmentProperties an object containing a map of entries of fragment properties for the control
     */
    public void setRepeatableFragmentProperties(ModelObject repeatableFragmentProperties) {
        setProperty(PROP_REPEATABLE_FRAGMENT_PROPERTIES, repeatableFragmentProperties);
    }

    /**
     * Get the model path for the control, with every path element that has an entry in the
     * repeatable fragment properties replaced by that entry's value. For example a path of
     * {id}.billing.address.{0}.country would return {id}.billing.address.2.country when the
     * repeatable properties map {0} to 2
     * @return String the model path for the control
     */
    public String getModelPath() {
        // The substitution only runs when both a path and repeatable properties exist; otherwise
        // the base path is returned as is.
        String modelPath = super.getModelPath();
        ModelObject repeatableProperties = getRepeatableFragmentProperties();
        if (modelPath != null && repeatableProperties != null) {
            StringBuffer buffer = new StringBuffer();

            // Parse the model path and check if any elements need to be replaced with the repeatable 
            // fragment index.
            StringTokenizer st = new StringTokenizer(modelPath, "."); //$NON-NLS-1$
            while (st.hasMoreElements()) {
                String token = st.nextToken();
                // Every path segment is looked up as a key; for example with {0} mapped to 2,
                // "address.{0}.city" becomes "address.2.city".
                Object repeatableToken = repeatableProperties.getData(token);
                if (repeatableToken != null) {
                    token = repeatableToken.toString();
                }
                // A separator is added only between tokens, so the rebuilt path has no leading or
                // trailing dot.
                if (buffer.length() > 0) {
                    buffer.append("."); //$NON-NLS-1$
                }
                buffer.append(token);
            }
            modelPath = buffer.toString();
        }
        return modelPath;
    }
    
    /**
	 * Returns the tree path for the control.
	 * 
	 * @return Tree path for the control, or null if none is set.
	 */
	public String getTreePath() {
        // A non-String tree path property reads as null, the same as an unset one.
        String treePath = null;
        Object object = getProperty(PROP_TREE_PATH);

        if (object instanceof String) {
            treePath = (String) object;
        }

        return treePath;
	}
	
	/**
	 * Returns whether this field should force a save on modification.
	 * 
	 * @return true if this field should force a save on modification; false otherwise
	 */
	public boolean getSaveOnModify() {
        boolean saveOnModify = false;
        Object object = getProperty(PROP_SAVE_ON_MODIFY);

        // Save on modify is false unless the stored string parses as true.
        if (object instanceof String) {
        	saveOnModify = Boolean.valueOf((String) object).booleanValue();
        }

        return saveOnModify;
	}

	/**
	 * Specifies whether this field should force a save on modification.
	 * 
	 * @param saveOnModify Specifies whether this field should force a save on modification
	 */
	public void setSaveOnModify(boolean saveOnModify) {
        setProperty(PROP_SAVE_ON_MODIFY, Boolean.toString(saveOnModify));
	}

}
