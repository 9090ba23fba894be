package com.ibm.commerce.search.exception;

import com.ibm.commerce.cf.logging.LoggerHelper;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>SearchBaseException</code> class is base class for search related application.
 * 
 */
public abstract class SearchBaseException extends RuntimeException {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    private static final Logger LOGGER = LoggerHelper.getInstance().getLogger(SearchBaseException.class);

    // the properties key of the exception message
    private String messageKey = null;

    // arguments to the exception message
    private Object[] messageArguments = null;

    // the user locale information
    private Locale userLocale = null;

    // the unique ID to trace a complete call stack
    private String correlationId = null;

    // the message describing the exception
    private String message = null;

    /**
     * The constructor with chained exception, message key and message arguments.
     * 
     * @param cause
     * @param messageKey
     * @param messageArguments
     */
    protected SearchBaseException(Throwable cause, String messageKey, Object... messageArguments) {
        // Throwable would derive a detail message from the cause, but getMessage() is overridden,
        // so only the formatted message is ever returned.
        super(cause);
        this.messageKey = messageKey;
        this.messageArguments = messageArguments;

        // A wrapped search exception passes its correlation ID on, so one ID covers the whole
        // chain. A null cause gets a new ID.
        if (cause instanceof SearchBaseException) {
            correlationId = ((SearchBaseException) cause).getCorrelationId();
        } else {
            // The ID is a millisecond timestamp, so exceptions created in the same millisecond
            // share an ID.
            correlationId = generateId();
        }

        String messageId = getMessageId();
        // Rendered in the JVM default locale at construction. getShortMessage(Locale) can render
        // it again for a user.
        String shortMessage = getShortMessage(Locale.getDefault());

        // With a null message key there is no message ID, so the message stays null.
        if (messageId != null) {
            StringBuilder sb = new StringBuilder();
            // Keys starting with "_" are left out of the text. Key "KEY_X" gives "KEY_X: text
            // [123]", and key "_X" gives "text [123]".
            if (!messageId.startsWith("_")) {
                sb.append(messageId);
                sb.append(": ");
            }
            sb.append(shortMessage);
            sb.append(" [");
            sb.append(correlationId);
            sb.append("]");
            message = sb.toString();
        }
    }

    /**
     * Returns a resource bundle file name.
     * 
     * @return a resource bundle file name
     */
    protected String getResourceBundleName() {
        // Overridden by subclasses to use another bundle. It is called from the base constructor,
        // so an override must not depend on subclass fields.
        return "com.ibm.commerce.search.logging.properties.WcSearchMessages";
    }

    private String generateId() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Returns a message key of this exception.
     * 
     * @return a message key
     */
    public String getMessageKey() {
        return messageKey;
    }

    /**
     * Returns a message arguments to the exception message.
     * 
     * @return a message arguments
     */
    public Object[] getMessageArguments() {
        return messageArguments;
    }

    /**
     * Returns a message ID of this exception.
     * 
     * @return a message ID
     */
    public String getMessageId() {
        // Overridable, and called during construction to build the message prefix.
        return messageKey;
    }

    /**
     * Returns a short message of this exception. The message is replace with the arguments.
     * 
     * @param locale the locale of the message
     * @return a message
     */
    public String getShortMessage(Locale locale) {
        String message = null;
        // getBundle is outside the try, so a missing bundle propagates even from the constructor.
        ResourceBundle messageBundle = ResourceBundle.getBundle(getResourceBundleName(), locale);
        try {
            if (messageKey != null) {
                message = messageBundle.getString(messageKey);
                // MessageFormat treats single quotes as quoting, so a literal apostrophe in bundle
                // text must be doubled.
                message = MessageFormat.format(message, messageArguments);
            }
        } catch (MissingResourceException mre) {
            // Falls back to the default-locale bundle, which in turn falls back to the raw key.
            LOGGER.log(Level.INFO, mre.getMessage(), mre);
            // the message is missing for this locale, fall back to the default bundle.
            message = this.getShortMessage();
        }
        return message;
    }

    /**
     * Returns a short message of this exception. The message is replace with the arguments.
     * 
     * @return a message
     */
    public String getShortMessage() {
        String message = null;
        ResourceBundle messageBundle = ResourceBundle.getBundle(getResourceBundleName());
        try {
            if (messageKey != null) {
                message = messageBundle.getString(messageKey);
                message = MessageFormat.format(message, messageArguments);
            }
        } catch (MissingResourceException mre) {
            // If the key is missing from the default bundle too, the key itself becomes the
            // message.
            LOGGER.log(Level.WARNING, mre.getMessage(), mre);
            // the message is missing, return the message key.
            message = messageKey;
        }
        return message;
    }

    /**
     * Returns a unique correlation ID across a complete call stack.
     * 
     * @return a correlation ID
     */
    public String getCorrelationId() {
        return correlationId;
    }

    /**
     * Returns a message of this exception.
     * 
     * @return a message
     */
    @Override
    public String getMessage() {
        return message;
    }

}
