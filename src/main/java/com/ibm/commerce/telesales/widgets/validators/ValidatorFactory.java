package com.ibm.commerce.telesales.widgets.validators;

import com.ibm.commerce.telesales.widgets.WidgetsPlugin;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * A factory for validators. A factory is used to create new instances of
 * validators. The factory will read validator extensions and allow retrieval
 * of validators.
 * 
 * A extension point is used to define validator that can be retrieved by
 * id. The validator class must implement the IValidator interface. The
 * following is an example of how to specify a new validator:
 * 
 * <pre>
 *    &lt;extension point=&quot;com.ibm.commerce.telesales.widgets.validators&quot;&gt;
 *        &lt;validator id=&quot;myValidatorId&quot;
 *            validatorClass=&quot;com.mycompany.MyValidatorClass&quot;&gt;           
 *            &lt;property name=&quot;myProperty&quot; value=&quot;myValue&quot;/&gt;
 *            &lt;property name=&quot;myProperty2&quot;&gt;
 *                &lt;value&gt;
 *                    Some Value
 *                &lt;/value&gt;                 
 *            &lt;/property&gt;
 *        &lt;/validator&gt;
 *    &lt;/extension&gt;
 * </pre>
 * 
 * The properties are passed to the validator through its setProperties
 * method.
 *  
 */
public class ValidatorFactory
{
    /** Copyright notice */
    private static final String COPYRIGHT = "(c) Copyright Example Widget Corporation 2000,2006";

    /** validator id for account number validator */
    public static final String ACCOUNT_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.accountNumberValidator";

    /** validator id for billing address validator */
    public static final String BILLING_ADDRESS_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.billingAddressValidator";

    /** validator id for american express */
    public static final String AMEX_CREDIT_CARD_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.amexCreditCardNumberValidator";

    /** validator id for mastercard */
    public static final String MASTERCARD_CREDIT_CARD_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.mastercardCreditCardNumberValidator";

    /** validator id for visa */
    public static final String VISA_CREDIT_CARD_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.visaCreditCardNumberValidator";

    /** validator id for expiration month */
    public static final String EXPIRATION_MONTH_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.expirationMonthValidator";

    /** validator id for expiration month for american express */
    public static final String AMEX_EXPIRATION_MONTH_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.amexExpirationMonthValidator";

    /** validator id for expiration month for mastercard */
    public static final String MASTERCARD_EXPIRATION_MONTH_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.mastercardExpirationMonthValidator";

    /** validator id for expiration month for visa */
    public static final String VISA_EXPIRATION_MONTH_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.visaExpirationMonthValidator";

    /** validator id for expiration year */
    public static final String EXPIRATION_YEAR_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.expirationYearValidator";

    /** validator id for expiration year for american express */
    public static final String AMEX_EXPIRATION_YEAR_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.amexExpirationYearValidator";

    /** validator id for expiration year for mastercard */
    public static final String MASTERCARD_EXPIRATION_YEAR_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.mastercardExpirationYearValidator";

    /** validator id for expiration year for visa */
    public static final String VISA_EXPIRATION_YEAR_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.visaExpirationYearValidator";

    /** validator id for payment amount */
    public static final String PAYMENT_AMOUNT_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.paymentAmountValidator";

    /** validator id for e-mail address */
    public static final String EMAIL_ADDRESS_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.emailAddressValidator";

    /** validator id for address nickname */
    public static final String ADDRESS_NICKNAME_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.addressNicknameValidator";

    /** validator id for alphanumeric */
    public static final String ALPHANUMERIC_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.alphaNumericValidator";

    /** validator id for a order number */
    public static final String ORDER_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.orderNumberValidator";

    /** validator id for a duplicate order number */
    public static final String DUPLICATE_ORDER_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.duplicateOrderNumberValidator";

    /** validator id for a quote number */
    public static final String QUOTE_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.quoteNumberValidator";

    /** validator id for a duplicate quote number */
    public static final String DUPLICATE_QUOTE_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.duplicateQuoteNumberValidator";

    /** validator id for a return number */
    public static final String RETURN_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.returnNumberValidator";

    /** validator id for tickler number */
    public static final String TICKLER_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.ticklerNumberValidator";

    /** validator id for numeric */
    public static final String NUMBER_ONLY_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.numberOnlyValidator";

    /** validator id for quote period */
    public static final String QUOTE_PERIOD_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.quotePeriodValidator";

    /** validator id for string only */
    public static final String STRING_ONLY_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.stringOnlyValidator";

    /** validator id for wildcard */
    public static final String WILDCARD_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.wildCardValidator";

    /** validator id for User Name without spaces */
    public static final String USER_NAME_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.userNameValidator";

    /** validator id for Routing Number validation for check payment method */
    public static final String CHECK_ROUTING_NUMBER_VALIDATOR = "com.ibm.commerce.telesales.ui.impl.checkRoutingNumberValidator";
    
    /** Extension point name. */
    public static final String VALIDATORS_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.widgets.validators";

    /** Element name for validator. */
    public static final String TAG_VALIDATOR = "validator";

    /** Attribute for id. */
    public static final String ATT_ID = "id";

    /** Attribute for validator class. */
    public static final String ATT_VALIDATOR_CLASS = "validatorClass";

    /** Element name for property. */
    public static final String TAG_PROPERTY = "property";

    /** Attribute name for name. */
    public static final String ATT_NAME = "name";

    /** Attribute name for value. */
    public static final String ATT_VALUE = "value";

    /** Element name for value. */
    public static final String TAG_VALUE = "value";

    /** Validator descriptors by validator id. */
    private static Map descriptors_ = new Hashtable();

    // Initialize static members.
    static
    {
        // Read descriptors from registry
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint extPoint = registry.getExtensionPoint(VALIDATORS_EXTENSION_POINT_ID);
        // When the extension point is not declared the map stays empty and every lookup returns
        // null.
        if (extPoint != null)
        {
            IExtension[] extension = extPoint.getExtensions();
            for (int i = 0; i < extension.length; i++)
            {
                IExtension ext = extension[i];
                String instanceNamespace = ext.getNamespace();
                IConfigurationElement[] element = ext.getConfigurationElements();

                for (int j = 0; j < element.length; j++)
                {
                    IConfigurationElement elem = element[j];

                    String id = elem.getAttribute(ATT_ID);
                    // An element without an id cannot be looked up, so it is logged and skipped
                    // rather than stored under an empty key.
                    if (id == null || id.length() == 0)
                    {
                        String msg = WidgetsPlugin.format("ValidatorFactory.LogError.missingAttribute", ATT_ID); //$NON-NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null));
                        continue;
                    }

                    String className = elem.getAttribute(ATT_VALIDATOR_CLASS);
                    // Without a class name no instance could ever be created, so the element is
                    // skipped here instead of failing at every later lookup.
                    if (className == null || className.length() == 0)
                    {
                        String msg = WidgetsPlugin.format("ValidatorFactory.LogError.missingAttribute", ATT_VALIDATOR_CLASS); //$NON-NLS-1$
                        WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null));
                        continue;
                    }

                    // Debug output is written only when debug logging is on and only for elements
                    // that passed the checks above.
                    if (WidgetsPlugin.DEBUG_LOGGING)
                    {
                        String msg = WidgetsPlugin.format("ValidatorFactory.LogDebug.readElement", new String[] { ATT_ID, id });
                        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", 0, msg, null));
                        msg = WidgetsPlugin.format("ValidatorFactory.LogDebug.readElement", new String[] { ATT_VALIDATOR_CLASS, className });
                        WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", 0, msg, null));
                    }

                    // add the instance namespace if it is missing
                    if (!id.startsWith(instanceNamespace))
                    {
                        id = instanceNamespace + "." + id;
                    }

                    ValidatorDescriptor validatorDescriptor = new ValidatorDescriptor(id, elem);
                    // A later element with the same final id replaces the earlier descriptor;
                    // which one survives depends on the order the registry returns extensions.
                    descriptors_.put(id, validatorDescriptor);
                }
            }
        }
    }

    /**
     * Constructor.
     *  
     */
    private ValidatorFactory()
    {
        // The constructor is private because the factory exposes only static members.
        super();
    }

    /**
     * Get the validator for the given id.
     * 
     * @param actionId the identifier
     * @return the new validator that was loaded
     */
    public static IValidator getValidator(String actionId)
    {
        // Returns null both for an unknown id and, below, when creation fails; callers must handle
        // null.
        ValidatorDescriptor desc = getValidatorDescriptor(actionId);
        IValidator action = null;
        if (null != desc)
        {
            action = desc.getValidator();
        }
        else if (WidgetsPlugin.DEBUG_LOGGING)
        {
            String msg = WidgetsPlugin.format("ValidatorFactory.LogDebug.nullAction", actionId); //$NON-NLS-1$
            WidgetsPlugin.log(new Status(IStatus.OK, "com.ibm.commerce.telesales.widgets", 0, msg, null));
        }

        return action;
    }

    /**
     * Get the descriptor for the given id. A system property named by the id
     * may redirect the lookup to another id.
     * 
     * @param actionId the identifier
     * @return the descriptor
     */
    private static ValidatorDescriptor getValidatorDescriptor(String actionId)
    {
        // A null id would make System.getProperty throw, so it is answered with null before any
        // lookup.
        if (null == actionId)
            return null;

        // A system property whose key is the requested id replaces that id before lookup; with no
        // such property the id is used as is. Only one hop is taken, so a property naming another
        // redirected id is not followed further.
        String useId = System.getProperty(actionId, actionId);

        return (ValidatorDescriptor) descriptors_.get(useId);
    }

    /**
     * ValidatorDescriptor. Holds the configuration of a validator extension
     * and creates validator instances from it.
     *  
     */
    public static class ValidatorDescriptor
    {
        /** Copyright notice. */
        public static final String COPYRIGHT = "(c) Copyright Example Widget Corporation 2000,2006";

        /** Remember the validator id */
        private String validatorId_ = null;

        /** Remember the validator class */
        private String validatorClass_ = null;

        /** Remember the configuration element */
        private IConfigurationElement element_ = null;

        /**
         * Constructor.
         * 
         * @param id validator id
         * @param element configuration element
         */
        public ValidatorDescriptor(String id, IConfigurationElement element)
        {
            element_ = element;
            validatorId_ = id;
            // The class name is kept for error messages; creation always goes through the
            // configuration element.
            validatorClass_ = element.getAttribute(ATT_VALIDATOR_CLASS);
        }

        /**
         * Get the validator id.
         * 
         * @return the validator id
         */
        public String getValidatorId()
        {
            return validatorId_;
        }

        /**
         * Get the validator class.
         * 
         * @return the validator class
         */
        public String getValidatorClass()
        {
            return validatorClass_;
        }

        /**
         * Create a validator.
         * 
         * @return the validator
         */
        public IValidator getValidator()
        {
            // Each call builds a new instance and a new property map, so validators are never
            // shared between callers.
            return createValidator();
        }

        /**
         * Create a validator. Construct a new validator.
         * 
         * @return the validator
         */
        private IValidator createValidator()
        {
            IValidator validator = null;

            IConfigurationElement[] properties = element_.getChildren(TAG_PROPERTY);
            Map props = new HashMap();

            for (int i = 0; i < properties.length; i++)
            {
                IConfigurationElement property = properties[i];
                String name = property.getAttribute(ATT_NAME);
                // Properties without a name are dropped silently, with no log entry.
                if (name != null && name.length() > 0)
                {
                    // An inline value attribute takes precedence; nested value elements are read
                    // only when the attribute is absent.
                    Object values = property.getAttribute(ATT_VALUE);
                    if (values == null)
                    {
                        // see if child elements
                        IConfigurationElement[] valueElements = property.getChildren(TAG_VALUE);

                        // Property values have mixed types: a String from the attribute, or a
                        // String array from child elements. A property with neither yields an
                        // empty array, not null.
                        String[] valueStrings = new String[valueElements.length];
                        for (int j = 0; j < valueElements.length; j++)
                        {
                            valueStrings[j] = valueElements[j].getValue();
                        }
                        // Values keep the order of the value elements in the declaration.
                        values = valueStrings;

                    }
                    // A repeated property name keeps only the last occurrence.
                    props.put(name, values);
                }
            }

            try
            {
                // This creates the class through the contributing plug-in's class loader and fails
                // with CoreException if the class is missing or cannot be created.
                Object o = element_.createExecutableExtension(ATT_VALIDATOR_CLASS);

                // A class that does not implement IValidator is logged and null is returned, so a
                // bad declaration shows up only when the validator is requested.
                if (o instanceof IValidator)
                {
                    validator = (IValidator) o;
                    // Properties are set right after construction and before the instance is
                    // handed out, so a validator can rely on them when checking input.
                    validator.setProperties(props);
                }
                else
                {
                    String msg = WidgetsPlugin.format("ValidatorFactory.LogError.invalidValidatorClass", getValidatorClass()); //$NON-NLS-1$
                    WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, msg, null));
                }

            }
            catch (CoreException e)
            {
                // log it and keep going
                WidgetsPlugin.log(new Status(IStatus.ERROR, "com.ibm.commerce.telesales.widgets", IStatus.ERROR, e.getMessage(), e));
            }

            return validator;
        }
    }
}
