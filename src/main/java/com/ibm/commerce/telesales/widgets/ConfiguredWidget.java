package com.ibm.commerce.telesales.widgets;

import com.ibm.commerce.telesales.model.ModelObject;

import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;

public abstract class ConfiguredWidget extends ModelObject {

    private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 2000,2006"; //$NON-NLS-1$

    public static final String PROP_MODEL_PATH = "modelPath"; //$NON-NLS-1$
    public static final String PROP_MANAGER_TYPE = "managerType"; //$NON-NLS-1$
    public static final String PROP_VERIFY_LISTENER_TYPE = "verifyListenerType"; //$NON-NLS-1$
    public static final String PROP_FORMATTER_TYPE = "formatterType"; //$NON-NLS-1$
    public static final String PROP_STATUS_MESSAGE = "statusMessage"; //$NON-NLS-1$
    public static final String PROP_REQUIRED = "required"; //$NON-NLS-1$
    public static final String PROP_LABEL = "label"; //$NON-NLS-1$
    public static final String PROP_VALIDATOR_TYPE = "validatorType"; //$NON-NLS-1$
    public static final String PROP_HAS_REQUIRED_INPUT = "hasRequiredInput"; //$NON-NLS-1$

    private String id_;
    private String preresolveId_;

    /**
     * Constructor.
     */
    public ConfiguredWidget(String id, Map attributes) {
        super();
        setId(id);
        if (attributes != null) {
            if (attributes != null) {
                for (Iterator itr = attributes.keySet().iterator(); itr.hasNext();) {
                    // Keys are cast to String, so a non-String key in the attributes map throws
                    // ClassCastException here.
                    String key = (String) itr.next();
                    setData(key, attributes.get(key));
                }
            }
        }
    }

    /**
     * Returns the id.
     * 
     * @return String
     */
    public String getId() {
        return id_;
    }

    /**
     * Sets the id.
     * 
     * @param id The id to set
     */
    public void setId(String id) {
        id_ = id;
    }

    /**
     * Returns the preresolveId_.
     * 
     * @return String
     */
    public String getPreresolveId() {
        return preresolveId_;
    }

    /**
     * Sets the preresolveId_.
     * 
     * @param preresolveId The preresolveId to set,
     */
    public void setPreresolveId(String preresolveId) {
        preresolveId_ = preresolveId;
    }

    /**
     * Returns the value for a property.
     * 
     * @param name The property whose value to get.
     * @return Object The property or <code>null</code>.
     */
    public Object getProperty(String name) {
        return getData(name);
    }

    /**
     * Sets the value of a property.
     * 
     * @param name The property to set.
     * @param value The property value.
     */
    public void setProperty(String name, Object value) {
        setData(name, value);
    }

    /**
     * Returns the modelPath.
     * 
     * @return String
     */
    public String getModelPath() {
        String modelPath = null;
        Object obj = getProperty(PROP_MODEL_PATH);
        if (obj instanceof String)
            modelPath = (String) obj;
        return modelPath;
    }

    /**
     * Sets the modelPath.
     * 
     * @param modelPath The modelPath to set
     */
    public void setModelPath(String modelPath) {
        setProperty(PROP_MODEL_PATH, modelPath);
    }

    /**
     * Returns the managerType.
     * 
     * @return String
     */
    public String getManagerType() {
        // With no managerType property, or one that is not a String, the manager type falls back
        // to "standard".
        String managerType = "standard"; //$NON-NLS-1$
        Object obj = getProperty(PROP_MANAGER_TYPE);
        if (obj instanceof String)
            managerType = (String) obj;
        return managerType;
    }

    /**
     * Sets the managerType.
     * 
     * @param managerType The managerType to set
     */
    public void setManagerType(String managerType) {
        setProperty(PROP_MANAGER_TYPE, managerType);
    }

    /**
     * Returns the verifyListenerType.
     * 
     * @return String
     */
    public String getVerifyListenerType() {
        String verifyListenerType = null;
        Object obj = getProperty(PROP_VERIFY_LISTENER_TYPE);
        if (obj instanceof String)
            verifyListenerType = (String) obj;
        return verifyListenerType;
    }

    /**
     * Sets the verifyListenerType.
     * 
     * @param verifyListenerType The verifyListenerType to set
     */
    public void setVerifyListenerType(String verifyListenerType) {
        setProperty(PROP_VERIFY_LISTENER_TYPE, verifyListenerType);
    }

    /**
     * Returns <code>true</code> if the widget is formatted.
     * 
     * @return boolean
     */
    public boolean isFormattingRequired() {
        // This is true for any non-null formatterType value, even one that is not a String.
        return null != getProperty(PROP_FORMATTER_TYPE);
    }

    /**
     * Returns the formatterType_.
     * 
     * @return String
     */
    public String getFormatterType() {
        // The cast is unchecked here, unlike the other getters, so a non-String formatterType
        // value throws ClassCastException.
        return (String) getProperty(PROP_FORMATTER_TYPE);
    }

    /**
     * Gets the statusMessage.
     * @return Returns a IStatus
     */
    public IStatus getStatusMessage() {
        IStatus status = null;
        Object obj = getProperty(PROP_STATUS_MESSAGE);
        if (obj instanceof IStatus)
            status = (IStatus) obj;
        return status;
    }

    /**
     * Sets the statusMessage.
     * @param statusMessage The statusMessage to set
     */
    public void setStatusMessage(IStatus statusMessage) {
        setProperty(PROP_STATUS_MESSAGE, statusMessage);
    }

    /**
     * Returns the required value for the configured widget.
     * 
     * @return boolean The validation rule required flag.
     */
    public boolean getRequired() {
        // Required is stored as the text "true" or "false". A missing or non-String value reads as
        // false, and any text other than "true" (ignoring case) also reads as false.
        boolean required = false;
        Object obj = getProperty(PROP_REQUIRED);
        if (obj instanceof String) {
            required = new Boolean((String) obj).booleanValue();
        }
        return required;
    }

    /**
     * Sets the required value for the configured widget.
     * 
     * @param required The required value to set
     */
    public void setRequired(boolean required) {
        // Stored as a String so that it matches how getRequired reads it and how attribute values
        // arrive from configuration.
        setProperty(PROP_REQUIRED, Boolean.toString(required));
    }

    /**
     * Gets the label.
     * 
     * @return String
     */
    public String getLabel() {
        String label = null;
        Object ob = getProperty(PROP_LABEL);
        if (ob instanceof String)
            label = (String) ob;
        return label;
    }

    /**
     * Sets the label.
     * 
     * @param label The label to set
     */
    public void setLabel(String label) {
        setProperty(PROP_LABEL, label);
    }

    /**
     * Returns the validator type.
     * 
     * @return String The configured validator type
     */
    public String getValidatorType() {
        String validatorClassName = null;

        Object obj = getProperty(PROP_VALIDATOR_TYPE);
        if (obj instanceof String)
            validatorClassName = (String) obj;
        return validatorClassName;
    }

    /**
     * Sets the validator type.
     * 
     * @param validatorType The validator type
     */
    public void setValidatorType(String validatorType) {
        setProperty(PROP_VALIDATOR_TYPE, validatorType);
    }

    /**
     * Sets the hasRequiredInput.
     * 
     * @param hasRequiredInput The hasRequiredInput to set
     */
    public void setHasRequiredInput(boolean hasRequiredInput) {
        setProperty(PROP_HAS_REQUIRED_INPUT, Boolean.toString(hasRequiredInput));
    }

    /**
     * Gets the hasRequiredInput.
     * 
     * @return Returns a boolean
     */
    public boolean getHasRequiredInput() {
        // Unlike required, this defaults to true when the property is absent or not a String.
        boolean hasRequiredInput = true;
        Object obj = getProperty(PROP_HAS_REQUIRED_INPUT);
        if (obj instanceof String) {
            hasRequiredInput = new Boolean((String) obj).booleanValue();
        }
        return hasRequiredInput;
    }
}
