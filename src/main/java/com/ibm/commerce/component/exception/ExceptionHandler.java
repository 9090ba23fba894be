package com.ibm.commerce.component.exception;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.websphere.command.CommandException;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The exception handler class is the primary class that encapsulates the
 * handling of exceptions which may or may not have
 * been wrapped into a command exception.
 * 
 */
public class ExceptionHandler {
    private static final String COPYRIGHT =
        "(c) Copyright Example Vendor 1996,2008";

    /**
     * Converts a throwable into a ECException type. This method handles the
     * potential for an ECException to be wrapped within a
     * CommandException. Although callee methods may make use of this class and
     * the wrapper method as well to provide more narrow
     * exception handling, developers are encouraged to use the more general
     * purpose exception handling mechanisms provided in
     * this class, unless they require more granular access to the exceptions as
     * they occur
     * 
     * @param exception
     *            the throwable instance following the catching of the exception
     * @return the fully formed ECException object
     */
    public static ECException convertToECException(Throwable exception) {
        // The local is only read on the conversion path; an ECException input returns on the next
        // line unchanged, with no wrapping.
        ECException ece;
        if (exception instanceof ECException)
            return (ECException) exception;
        else {
            ece = null;
        }
        // A CommandException may carry an ECException as its target; unwrapping it here keeps the
        // original message key and properties instead of hiding them behind a generic command
        // error.
        if (exception instanceof CommandException) {
            CommandException ce = (CommandException) exception;
            // Only the first level is examined: a CommandException whose target is another
            // CommandException wrapping an ECException gets wrapped again here, not unwrapped.
            Throwable targetThrowable = ce.getException();
            if (targetThrowable != null) {
                if (targetThrowable instanceof ECException) {
                    return (ECException) targetThrowable;
                }
                // The wrapper takes the target, not the CommandException itself, as both the
                // message parameter and the nested cause.
                ece = new ECSystemException(
                        ECMessage._ERR_COMMAND_EXCEPTION,
                        "ExceptionHandler", "convertToECException",
                        ECMessageHelper.generateMsgParms(targetThrowable
                            .toString()), targetThrowable);
            }
        }
        // Reached for any other Throwable, and for a CommandException with no target, which is
        // then wrapped whole. A null argument fails here on toString with a NullPointerException.
        if (ece == null)
            ece =
                    new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION,
                            "ExceptionHandler", "convertToECException",
                            ECMessageHelper.generateMsgParms(exception
                                .toString()), exception);
        return ece;
    }

    /**
     * Intended to display a JSP for a caught exception. This implementation
     * does nothing.
     * 
     * @param request
     *            the http servlet request
     * @param response
     *            the http servlet response
     * @param exception
     *            the exception which was caught
     */
    public static void displayJspException(HttpServletRequest request,
            HttpServletResponse response, Exception exception)
            throws ServletException {
    }

    /**
     * Returns the properties which define the error message and appropriate
     * properties which define how the screen should appear to the user. This
     * includes such items as the JSP error formatting file and the key within that file which will define the
     * output.
     * 
     * @param exception
     *            the exception we have caught and provide the properties for
     * @return the properties which define the appearance and key properties for
     *         this specific exception
     */
    public static TypedProperty getExceptionProperties(
            Throwable exception) {
        // The result always comes from an ECException, so callers get error properties for any
        // throwable, including ones thrown from outside the commerce layer.
        ECException ece = convertToECException(exception);
        return ece.getErrorProperties();
    }

    /**
     * Returns the properties which define the error message and appropriate
     * properties which define how the screen should appear to the user. This
     * includes such items as the JSP error formatting file and the key within that file which will define the
     * output.
     * 
     * @param exception
     *            the exception we have caught and provide the properties for
     * @return the properties which define the appearance and key properties for
     *         this specific exception
     */
    public static TypedProperty getExceptionProperties(
            Exception exception) {
        // The Exception overload exists so calls with a static type of Exception resolve without a
        // cast; it behaves the same as the Throwable version.
        ECException ece = convertToECException(exception);
        return ece.getErrorProperties();
    }

    /**
     * Return the root command exception. This will traverse the internals of the command
     * exception and return the object which has the root of all command exceptions.
     * 
     * @param finale
     *            the command exception to start the traversal from
     * @return The CommandException object that is the root cause of initial
     *         CommandException.
     */
    public static CommandException getRootCommandException(CommandException finale) {
        // With no nested CommandException, the argument itself is the root. A null argument throws
        // a NullPointerException.
        CommandException retVal = finale;
        Throwable targetThrowable = finale.getException();
        if (targetThrowable != null) {
            // Recursion stops at the first target that is not a CommandException, so the deepest
            // CommandException is returned, not its non-command cause. Each level adds a stack
            // frame, and a cycle in the chain would never end.
            if (targetThrowable instanceof CommandException)
                retVal = getRootCommandException((CommandException) targetThrowable);
        }
        return retVal;
    }

    /**
     * This method will convert a throwable to the stack trace as a string.
     * 
     * @param throwable
     *            the throwable who's stack is to be converted to a string
     * @return the string representation of the stack trace
     */
    public static String convertStackTraceToString(Throwable throwable) {
        // A null throwable yields null, not an empty string, so callers must check before using
        // the result.
        if (null != throwable) {
            ByteArrayOutputStream byteArrayStream = new ByteArrayOutputStream();
            PrintWriter printWriter = null;
            try {
                // PrintWriter buffers its output; closing it in the finally block flushes the
                // trace into the byte stream before the bytes are read.
                printWriter = new PrintWriter(byteArrayStream);
                throwable.printStackTrace(printWriter);
            } finally {
                if (null != printWriter) {
                    printWriter.close();
                }
            }
            // The bytes are decoded with the platform default charset, which matches the one the
            // PrintWriter used to encode them, so text survives the round trip.
            return new String(byteArrayStream.toByteArray());
        }
        return null;
    }
}
