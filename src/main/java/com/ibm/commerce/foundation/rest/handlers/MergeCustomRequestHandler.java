package com.ibm.commerce.foundation.rest.handlers;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.impl.ContextDataTypeImpl;
import com.ibm.commerce.foundation.common.security.auth.callback.IdentityTokenCallback;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.config.extensions.utils.ControllerCommandExtensionConfigEntry;
import com.ibm.commerce.foundation.config.extensions.utils.RestHandlerExtensionConfigRegistry;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.foundation.rest.util.BusinessContextMappingHelper;
import com.ibm.commerce.foundation.rest.util.SessionInformation;
import com.ibm.commerce.foundation.rest.utils.RestServicesUtils;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.rest.utils.URLBuilder;
import com.ibm.commerce.rest.utils.XML;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;
import com.ibm.icu.text.MessageFormat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

import org.apache.commons.json.JSON;
import org.apache.commons.json.JSONObject;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.server.handlers.HandlersChain;
import org.apache.wink.server.handlers.MessageContext;
import org.apache.wink.server.handlers.RequestHandler;

/**
 * This request handler merges the result of the custom command registered for the request path into the response map
 * of the out of the box rest services.
 */
public class MergeCustomRequestHandler implements RequestHandler
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = MergeCustomRequestHandler.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(MergeCustomRequestHandler.class);

    private HttpServletRequest request = null;

    private SessionInformation sessionInformation = null;

    private UriInfo uri = null;

    private ActivityToken activityToken = null;

    private boolean activityTemporary = true;

    private ActivityData activityData = null;

    private BusinessContextType businessContext = null;

    private CallbackHandler activityTokenCallbackHandler = null;

    private String responseFormat = null;

    private MediaType outputFormat = null;

    private static final String APPLICATION_JSON = "application/json";

    private static final String ORIGIN_RESPONSE = "originResponse";

    private static final String STR_Q = "?";

    private static final String KEYWORD_CONNECTOR = "+";

    private static final String PREPROCESS_PREFIX = "PREPROCESS";

    private static final String POSTPROCESS_PREFIX = "POSTPROCESS";

    protected static final String CONTENT_TYPE = "Content-Type";

    protected static final String XML_ROOT = "root";

    protected static final String UTF8_ENCODING = "UTF-8";

    private List<RestError> errorList = null;

    private static final String STR_COLON = ":";

    /**
     * This method will be called in context of application initialization
     */
    public void init(Properties properties)
    {
    }

    /**
     * Handle request
     */
    public void handleRequest(final MessageContext mc, final HandlersChain chain) throws Throwable
    {
        final String METHODNAME = "handleRequest(MessageContext, HandlersChain)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { mc, chain });
        }

        //get the orgin response
        chain.doChain(mc);

        // The handler chain holds one instance for all requests, and postProcess keeps the state of
        // a request in fields, so each request is post processed by an instance of its own.
        getClass().getDeclaredConstructor().newInstance().postProcess(mc);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Runs after the rest of the chain has produced its response: reads that response, runs the
     * custom command matched to the request, and merges the command's response properties into it.
     */
    protected void postProcess(final MessageContext mc) throws RestException
    {
        final String METHODNAME = "postProcess(MessageContext)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Must run first, because every later step reads the request, URI, session information and
        // formats set here.
        initialParams(mc);

        //prepare the origin response
        final Response oriResponse = (Response) mc.getResponseEntity();
        // Exposes the original response to the custom command, which receives the servlet request
        // among its request properties.
        request.setAttribute(ORIGIN_RESPONSE, oriResponse);

        //execute the custom command
        final TypedProperty postCustomResponse = executeCustomCommand();

        // An empty result means no custom command matched, or the request path had no
        // /store/<digits>/ part, so the original response is left untouched.
        if (postCustomResponse != null && postCustomResponse.size() > 0)
        {
            //if the custom command failed, raise the collected errors
            final Object e = postCustomResponse.get("com.ibm.commerce.rest.exception", null);
            // Failures from matching or running the command are not thrown; they come back in the
            // result under this key.
            if (e != null)
            {
                // Only an ECException is turned into an error entry, so any other exception under
                // this key raises nothing below.
                if (e instanceof ECException)
                {
                    final ECException ex = (ECException) e;
                    this.addInvalidInputError(ex.getMessage(), ex.getECParameterErrors(), ex);
                }
                // Throws when any error has been collected on this handler instance; the list is
                // cleared when thrown.
                throwRestExceptionIfErrorsAreDetected();
            }

            //get the orgin response json object
            final Map resultMap = (Map) oriResponse.getEntity();
            // Merging happens only when the original entity is a non-empty map. A custom key equal
            // to an existing key replaces the original value.
            if (resultMap != null && resultMap.size() != 0)
            {
                //merge the different key into origin response json object
                resultMap.putAll(postCustomResponse);

                //build the merged result into the final response
                final Response.ResponseBuilder bldr = Response.status(HttpStatus.OK.getCode()).type(this.outputFormat).entity(resultMap);

                //set the response entity into the message context
                final Response result = bldr.build();
                mc.setResponseEntity(result);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Uses the server message bundle to look up errorKey. Here errorKey is the exception message
     * itself, so that text must exist as a key in the bundle.
     */
    protected RestError addInvalidInputError(final String errorKey, final Object[] parameters, final Throwable cause)
    {
        final String METHODNAME = "addInvalidInputError(String, Object[], Throwable)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { errorKey, parameters, cause });
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return addInvalidInputError(errorKey, parameters, cause,
                ResourceBundle.getBundle("com/ibm/commerce/ras/properties/ecServerMessages"));
    }

    protected RestError addInvalidInputError(final String errorKey, final Object[] parameters, final Throwable cause,
            final ResourceBundle bundle)
    {
        final String METHODNAME = "addInvalidInputError(String, Object[], Throwable, ResouceBundle)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { errorKey, parameters, cause, bundle });
        }
        // Throws MissingResourceException when the bundle has no entry for errorKey.
        final String errorMessage = bundle.getString(errorKey);
        final String formattedMessage = MessageFormat.format(errorMessage, parameters);
        final IllegalArgumentException exception = new IllegalArgumentException(formattedMessage, cause);
        // The error code is the text before the first colon of the formatted message.
        final String errorCode = getErrorCodeFromMessage(formattedMessage);
        final RestError restError = RestError.buildRestError(errorCode, errorKey, formattedMessage, exception, parameters);
        addError(restError);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return restError;
    }

    public void addError(RestError errorToAdd)
    {
        final String METHODNAME = "addError(RestError)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, errorToAdd);
        }
        if (this.errorList == null)
        {
            this.errorList = new ArrayList<RestError>();
        }
        this.errorList.add(errorToAdd);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, errorList);
        }
    }

    /**
     * Example: "CMN1234E: bad value" gives "CMN1234E". A message with no colon, or with a colon
     * only in first position, gives an empty code.
     */
    public static String getErrorCodeFromMessage(final String errorMessage)
    {
        final String METHODNAME = "getErrorCodeFromMessage(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, errorMessage);
        }
        int keyPosition = 0;// default is first position
        final int indexOfColon = errorMessage.indexOf(STR_COLON);
        // A colon at index 0 is treated like no colon, so the code is empty in both cases.
        if (indexOfColon > 0)
        {
            keyPosition = indexOfColon;
        }
        final String errorCode = errorMessage.substring(0, keyPosition);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, errorCode);
        }
        return errorCode;
    }

    public void throwRestExceptionIfErrorsAreDetected() throws RestException
    {
        final String METHODNAME = "throwRestExceptionIfErrorsAreDetected()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Throws all collected errors together in one RestException. The list is cleared before throwing.
        if (this.errorList != null && !this.errorList.isEmpty())
        {
            final List<RestError> errors = this.errorList;
            this.errorList = null;
            throw new RestException(errors);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @param mc
     */
    protected void initialParams(final MessageContext mc)
    {
        final String METHODNAME = "initialParams(MessageContext)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // All attributes are read from the message context and may be null.
        this.request = mc.getAttribute(HttpServletRequest.class);
        this.uri = mc.getAttribute(UriInfo.class);
        this.sessionInformation = mc.getAttribute(SessionInformation.class);
        this.businessContext = mc.getAttribute(BusinessContextType.class);
        this.activityTokenCallbackHandler = mc.getAttribute(CallbackHandler.class);
        this.activityData = null;
        this.activityToken = null;
        this.responseFormat = null;
        this.outputFormat = null;
        // Without a business context the method returns here, so activity data, activity token,
        // responseFormat and outputFormat stay null for this call.
        if (businessContext == null)
        {
            return;
        }
        this.activityData = BusinessContextMappingHelper.getTempActivityData(businessContext);
        // From here on sessionInformation must not be null when a business context is present.
        this.activityToken = this.sessionInformation.getActivityToken();
        // With no token on the session, the conversation token from the user session cookie is
        // used and stored back on the session. A failure to read it is only logged, leaving the
        // token null.
        if (sessionInformation.getActivityToken() == null)
        {
            if (sessionInformation.getUserSessionCookie() != null)
            {
                try
                {
                    activityToken = sessionInformation.getUserSessionCookie().getConversationToken();
                    sessionInformation.setActivityToken(activityToken);
                }
                catch (RuntimeException e)
                {
                    LOGGER.log(Level.FINER, e.getMessage(), e);
                }
            }
        }
        // default to JSON
        this.responseFormat = this.request.getParameter("responseFormat");
        if (responseFormat == null)
        {
            responseFormat = APPLICATION_JSON;
        }
        // The media type negotiated for the response, falling back to JSON. It is used as the type
        // of the merged response.
        this.outputFormat = mc.getResponseMediaType();
        if (this.outputFormat == null)
        {
            this.outputFormat = MediaType.APPLICATION_JSON_TYPE;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Compare the key of the custom command and the request key, if the paths are
     * different, then return false. Considers both the path and query part: a command key
     * without a query part matches the rest path and the query part of the request is
     * ignored; a command key with a query part only matches a request with a matching
     * path and query part.
     *
     * @param commandKey
     * @param restKey
     * @return
     */
    private static boolean keyEquals(String commandKey, String restKey)
    {
        // Rules: an exact string match is true. A command key with a query never matches a request
        // without one. A command key without a query ignores the request's query and compares
        // paths only. Otherwise the paths must match and the query parameters must be equal as
        // sets.
        String METHODNAME = "pathEquals(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { commandKey, restKey });
        }
        if (commandKey.equals(restKey))
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "The paths are exactly the match, return true");
            }
            return true;
        }

        String commandKeyPath = commandKey;// the whole path if there is no query
        String restKeyPath = restKey;
        String commandKeyQuery = null;
        String restKeyQuery = null;

        // Only the first "?" splits path from query. A second "?" stays in the query part.
        int idx = commandKey.indexOf(STR_Q);
        if (idx != -1)
        {
            commandKeyPath = commandKey.substring(0, idx);
            commandKeyQuery = commandKey.substring(idx + 1, commandKey.length());
        }
        idx = restKey.indexOf(STR_Q);
        if (idx != -1)
        {
            restKeyPath = restKey.substring(0, idx);
            restKeyQuery = restKey.substring(idx + 1, restKey.length());
        }

        // if restKeyQuery is null, and the commandKeyQuery is not null, return false
        if (restKeyQuery == null && commandKeyQuery != null)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(
                        CLASSNAME,
                        METHODNAME,
                        "Rest request query part is null, could not match the annoation of query part which is not null.");
            }
            return false;
        }

        // if restKeyQuery is not null and the command key has no query, only the paths are compared
        if (restKeyQuery != null && commandKeyQuery == null)
        {
            boolean pathEqual = pathCompare(commandKeyPath, restKeyPath);
            if (pathEqual == false)
            {
                return false;
            }
        }
        else
        {
            // Reached when both keys have a query, or neither has one. With neither, queryCompare
            // gets two nulls and returns true, so the path decides.
            boolean pathEqual = pathCompare(commandKeyPath, restKeyPath);
            if (pathEqual == true)
            {
                return queryCompare(commandKeyQuery, restKeyQuery);
            }
            else
            {
                return false;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "The paths are exactly the match, return true");
        }
        return true;
    }

    /**
     * Compares the paths part by part. A part of the command key written as {...} matches
     * any part of the request path except @self.
     *
     * @param commandKeyPath
     * @param restKeyPath
     * @return
     */
    private static boolean pathCompare(String commandKeyPath, String restKeyPath)
    {
        String METHODNAME = "pathCompare(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { commandKeyPath, restKeyPath });
        }
        // Compare the key and realPath
        final StringTokenizer stCommandKeyPath = new StringTokenizer(commandKeyPath, "/");
        final StringTokenizer stRestKeyPath = new StringTokenizer(restKeyPath, "/");

        // Paths with a different part count never match, so a placeholder stands for exactly one
        // part.
        boolean pathNotMatch = stCommandKeyPath.countTokens() != stRestKeyPath.countTokens();
        if (pathNotMatch)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "The paths are not exactly the match, return false");
            }
            return false;
        }

        while (stCommandKeyPath.hasMoreTokens())
        {
            final String commandKeyPathPart = stCommandKeyPath.nextToken();
            final String restKeyPathPart = stRestKeyPath.nextToken();

            // Parts are compared case-sensitively.
            if (commandKeyPathPart.equals(restKeyPathPart))
            {
                continue;
            }
            else if (commandKeyPathPart.matches("\\{.*\\}"))
            {
                // A placeholder never matches the literal part @self, so a key like
                // GET+cart/{orderId} does not take a request for cart/@self.
                if (restKeyPathPart.matches("@self"))
                {
                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                        LOGGER.exiting(CLASSNAME, METHODNAME, "The @self in the request path could not match "
                                + commandKeyPathPart + ", return false");
                    }
                    return false;
                }
                else
                {
                    continue;
                }
            }
            else
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME, commandKeyPathPart + " does not match " + restKeyPathPart
                            + ", return false");
                }
                return false;
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "The paths are exactly the match, return true");
        }
        return true;
    }

    /**
     * Compares the query parts, ignoring the order of the parameters separated by &amp;.
     * Returns true when either query part is null.
     *
     * @param commandKeyQuery
     * @param restKeyQuery
     * @return
     */
    private static boolean queryCompare(String commandKeyQuery, String restKeyQuery)
    {
        String METHODNAME = "queryCompare(String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { commandKeyQuery, restKeyQuery });
        }
        // A null query on either side, or identical query strings, count as a match.
        if (commandKeyQuery == null || restKeyQuery == null || commandKeyQuery.equals(restKeyQuery))
        {
            // no query part, match
        }
        else
        {
            // split the query to several key/value set
            final String[] splitCommandKeyQuery = commandKeyQuery.split("&");
            final String[] splitRestKeyQuery = restKeyQuery.split("&");

            // allow different query order to match, use hashSet to opt
            if (splitCommandKeyQuery.length != splitRestKeyQuery.length)
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME,
                            "The size of query parts split by & are not exactly the same, return false");
                }
                return false;
            }
            // Duplicate parts collapse in the sets. For example, "a=1&a=1" against "a=1&b=2"
            // passes the length check with 2 parts each, but gives sets of size 1 and 2, which
            // isSetEqual rejects.
            final Set<String> commandKeyQuerySet = new HashSet<String>();
            final Set<String> restKeyQuerySet = new HashSet<String>();
            for (int i = 0; i < splitCommandKeyQuery.length; i++)
            {
                commandKeyQuerySet.add(splitCommandKeyQuery[i]);
            }
            for (int i = 0; i < splitRestKeyQuery.length; i++)
            {
                restKeyQuerySet.add(splitRestKeyQuery[i]);
            }
            if (!isSetEqual(commandKeyQuerySet, restKeyQuerySet))
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME,
                            "The content of query parts split by & are not exactly the same, return false");
                }
                return false;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, "The queries are exactly the match, return true");
        }
        return true;
    }

    /**
     *
     * @param set1 the first set.
     * @param set2 the second set.
     *
     * Returns true if both sets are null, or if both are non-empty, of the same size and
     * every element of set2 is in set1.
     */
    private static boolean isSetEqual(Set<String> set1, Set<String> set2)
    {
        String METHODNAME = "isSetEqual(Set, Set)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { set1, set2 });
        }
        // With no null set, two empty sets give false, not true.
        if (set1 == null && set2 == null)
        {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, "Both sets are null, return true");
            }
            return true;
        }
        if (set1 == null || set2 == null || set1.size() != set2.size() || set1.size() == 0 || set2.size() == 0)
        {
            return false;
        }
        // both set are not null and the size is the same, ensure all the elements are same in both set.
        Iterator<String> iter1 = set1.iterator();
        Iterator<String> iter2 = set2.iterator();
        // Sizes are equal at this point, so set2 being contained in set1 means the sets are equal.
        while (iter2.hasNext())
        {
            if (!set1.contains(iter2.next()))
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME,
                            "Elements are not the same in both sets, return false");
                }
                return false;
            }
        }

        return true;
    }

    /**
     * This method will return a typed property containing the result of the command which
     * registered to the check code
     *
     * @return a typed property containing the result of the command which registered to the
     *         check code
     */
    private TypedProperty executeCustomCommand()
    {
        String METHODNAME = "executeCustomCommand()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Starts empty, so returning it unchanged tells postProcess that no command ran.
        TypedProperty customResponse = new TypedProperty();
        String checkKey = getRequestPathWithQueryString();
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "rest request URL full path: " + checkKey);
        String method = this.request.getMethod();
        // The lookup key is the HTTP method, "+", and everything after the first /store/<digits>/.
        // Example: a GET for .../store/10001/cart/@self?x=1 gives oriKey "GET+cart/@self?x=1" and
        // key "GET+cart/@self". Without a numeric store segment both keys stay empty.
        Matcher m = Pattern.compile("/store/[\\d]+/").matcher(checkKey);
        String oriKey = "";
        String key = "";
        if (m.find())
        {
            oriKey += method + KEYWORD_CONNECTOR + checkKey.substring(m.end());
        }

        // The default lookup key drops the query, so command keys without "?" are compared against
        // the path only.
        int idx = oriKey.indexOf(STR_Q);
        if (idx != -1)
        {
            key = oriKey.substring(0, idx);
        }
        else
        {
            key = oriKey;
        }
        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "custom command lookup: key=" + key);

        // Registered command keys use the same "METHOD+path" form, with optional {placeholder}
        // parts and an optional "?query".
        Map<String, ControllerCommandExtensionConfigEntry> resolvedCustomCommands = RestHandlerExtensionConfigRegistry
                .getExtensionCommandMapping();
        try
        {
            String customCommand = null;
            // the access check defaults to false and is taken from the matching entry
            boolean accessCheck = false;
            if (resolvedCustomCommands != null && resolvedCustomCommands.size() > 0)
            {
                for (Map.Entry<String, ControllerCommandExtensionConfigEntry> entry : resolvedCustomCommands.entrySet())
                {
                    String customCommandKey = entry.getKey();

                    // Once any command key with "?" is seen, key keeps the query for that entry
                    // and for every entry visited after it in map iteration order.
                    if (customCommandKey.indexOf(STR_Q) != -1)
                    {
                        key = oriKey;
                    }
                    // customCommandKey is the key registered to the custom command, key is the request method and path
                    // after the store id, with the query part only once a command key including "?" was seen
                    boolean findPathMatch = keyEquals(customCommandKey, key);
                    if (findPathMatch)
                    {
                        // Without a break, a later matching entry replaces an earlier one, so for
                        // path-only keys the last match in iteration order wins.
                        customCommand = entry.getValue().getCommandName();
                        accessCheck = entry.getValue().getAccessCheck();

                        // a match on a command key including '?' also matched the query parameters, so stop here
                        if (customCommandKey.contains(STR_Q))
                        {
                            break;
                        }
                    }
                }

                if (customCommand != null)
                {
                    LOGGER.logp(
                            Level.FINEST,
                            CLASSNAME,
                            METHODNAME,
                            "resolved custom command: " + customCommand + ", access check: " + accessCheck);

                    // Add the request into the map and send to the exsiting custom command
                    TypedProperty requestProperties = initializeRequestPropertiesFromRequestMap(this.responseFormat, true);

                    //add the servlet request to request properties
                    requestProperties.put("request", request);

                    String storeId = null;
                    // The store id is the path segment after "store". executeControllerCommand
                    // parses it as an integer.
                    storeId = getRequestStoreId();

                    customResponse = executeControllerCommandWithContext(storeId, customCommand, requestProperties,
                            responseFormat, accessCheck);
                }
            }
        }
        catch (IOException e)
        {
            customResponse.put("com.ibm.commerce.rest.exception", e);
            LOGGER.log(Level.FINER, e.getMessage(), e);
        }
        catch (Exception e)
        {
            customResponse.put("com.ibm.commerce.rest.exception", e);
            LOGGER.log(Level.FINER, e.getMessage(), e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, customResponse);
        }
        return customResponse;
    }

    /**
     * Replaces the &#123;...&#125; placeholders in the keys, for example
     * /store/&#123;storeId&#125;/category/&#123;catentryId&#125;, with *.
     *
     * @param customCommands the mappings between the command parameters and keys
     * @return the mappings for the parameters in the customCommands properties file
     */
    private Map<String, String> resolveCustomCommands(Properties customCommands)
    {
        String METHODNAME = "resolveCustomCommands(Properties)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, customCommands);
        }
        Map<String, String> map = new HashMap<String, String>();
        Enumeration e = customCommands.propertyNames();
        while (e.hasMoreElements())
        {
            String key = (String) e.nextElement();
            String value = customCommands.getProperty(key);
            // { and } are regex reserved symbols.  they need to be treated specially
            String regex = "\\{.*?\\}";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(key);
            while (matcher.find())
            {
                key = key.replace(matcher.group(), "*");
            }
            key.replaceAll(" ", "");
            map.put(key, value);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, map);
        }
        return map;
    }

    /**
     * Returns the request path, appended with any query string. If either of these is
     * <code>null</code>, empty string is used. For example, return value could be:
     * "http://localhost:8080/WebSphereCommerceServices/store/10001/HouseholdAppliances/thermostats?JSONData=%7BsearchTerm%3Apantsclass%20%7C%7CMFR_PN_ID%3A%22102384%22%7D"
     *
     * @return Returns the request path, appended with any query strings, or empty string if
     *         unable to build query string.
     */
    protected String getRequestPathWithQueryString()
    {
        final String METHODNAME = "getRequestPathWithQueryString()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // If the path is null and there is no query string, the result is the empty string.
        final StringBuilder requestPathAndQueryString = new StringBuilder();
        final String requestPath = getRequestPath();
        if (requestPath != null)
        {
            requestPathAndQueryString.append(requestPath);
        }
        if (request != null && request.getQueryString() != null)
        {
            // The raw query string is appended with "?" and is not decoded.
            requestPathAndQueryString.append(STR_Q).append(request.getQueryString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, requestPathAndQueryString.toString());
        }
        return requestPathAndQueryString.toString();
    }

    /**
     * Returns the entire request path. For example, return value could be:
     * "http://localhost:8080/WebSphereCommerceServices/store/10001/HouseholdAppliances/thermostats"
     *
     * @return Returns the entire request path.
     */
    protected String getRequestPath()
    {
        final String METHODNAME = "getRequestPath()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        final String SLASH = "/";
        final String LOCALHOST = "localhost";
        final String STORE = "store";
        String newUriPath = null;
        if (uri != null)
        {
            try
            {

                String pathInfo = uri.getPath();
                // Example: "store/10001/cart" gives the store id "10001". Only the first "store"
                // segment, ignoring case, is used.
                String[] tokens = pathInfo.split(SLASH);
                String storeId = null;
                for (int i = 0; i < tokens.length - 1; i++)
                {
                    if (STORE.equalsIgnoreCase(tokens[i]))
                    {
                        storeId = tokens[i + 1];
                        break;
                    }
                }

                if (storeId != null)
                {
                    boolean isFromPreviewServlet = false;
                    // Check to see if we are in preview mode.
                    Object isInPreviewServlet = request
                            .getAttribute("com.ibm.commerce.context.preview.is_in_preview_mode");
                    // Only a Boolean TRUE attribute counts as preview mode; any other value is
                    // ignored.
                    if (Boolean.TRUE.equals(isInPreviewServlet))
                    {
                        isFromPreviewServlet = true;
                    }

                    // use the host name configured for the store, if any
                    URLBuilder urlBuilder = URLBuilder.getInstance(isFromPreviewServlet);
                    String hostName = urlBuilder.getHost(storeId);

                    // A configured host of "localhost" is treated as no configured host, except in
                    // preview mode, where a full URI is always built.
                    if ((hostName != null && !hostName.equals(LOCALHOST)) || isFromPreviewServlet)
                    {//Host name is available.. create a full URI with host name

                        // The scheme follows the incoming request, so a secure request gets a
                        // secure store URI.
                        if (request.isSecure())
                        {
                            newUriPath = urlBuilder.createSecureUri(storeId, hostName, null);
                        }
                        else
                        {
                            newUriPath = urlBuilder.createUri(storeId, hostName, null);
                        }

                        //throw away anything prepending the storeId
                        int index = pathInfo.indexOf(storeId);
                        if (pathInfo.length() > (index + storeId.length()))
                        {
                            newUriPath += pathInfo.substring(index + storeId.length());
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                // Any failure while building the store URI is only logged, and the absolute
                // request URI is used instead.
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "ERR_EXCEPTION", new Object[] {
                        METHODNAME, ex });
            }
            // Fallback when there is no store segment, no usable host, or an error occurred.
            if (newUriPath == null)
            {
                newUriPath = uri.getAbsolutePath().toString();
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, newUriPath);
        }
        return newUriPath;

    }

    /**
     * Returns the entire store Id information which is in the rest path.
     *
     * @return the request storeId
     */
    protected String getRequestStoreId()
    {
        final String METHODNAME = "getRequestStoreId()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final String SLASH = "/";
        final String STORE = "store";
        // The storeId information.
        String storeId = null;
        if (uri != null)
        {
            String pathInfo = uri.getPath();
            String[] tokens = pathInfo.split(SLASH);

            // The loop stops one short of the end so tokens[i + 1] always exists. A path ending in
            // "store" gives a null store id.
            for (int i = 0; i < tokens.length - 1; i++)
            {
                if (STORE.equalsIgnoreCase(tokens[i]))
                {
                    storeId = tokens[i + 1];
                    break;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
        }
        return storeId;
    }

    /**
     * Returns a TypedProperty built from the request parameters and the request body.
     *
     * @param responseFormat format in which the response should be presented.
     * @return Returns a TypedProperty built from an input stream in the request.
     * @throws Exception
     */
    protected TypedProperty initializeRequestPropertiesFromRequestMap(String responseFormat) throws Exception
    {
        return initializeRequestPropertiesFromRequestMap(responseFormat, false);
    }

    /**
     * Returns a TypedProperty built from the request parameters and the request body.
     *
     * @param responseFormat format in which the response should be presented.
     * @param flatten <b>false</b> will return the raw map which contains values of type string
     *           and lists. <b>true</b> will keep only string values and lists, converted to
     *           arrays of strings, so that the result is a map with string keys and arrays of
     *           strings as values.
     * @return a TypedProperty built from an input stream in the request.
     * @throws Exception
     */
    protected TypedProperty initializeRequestPropertiesFromRequestMap(
            String responseFormat,
            boolean flatten) throws Exception
    {
        String METHODNAME = "initializeRequestPropertiesFromRequestMap(String, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { responseFormat, flatten });
        }
        TypedProperty requestProperties = null;
        // A body already parsed and stored as a request attribute takes precedence over reading
        // the input stream, which can be read only once.
        Object resolvedBodyParams = request.getAttribute("resolvedBodyParams");
        Map<String, Object> mapFromRequest = null;
        if (resolvedBodyParams != null)
        {
            mapFromRequest = (Map<String, Object>) resolvedBodyParams;
        }
        else
        {
            mapFromRequest = getMapFromRequest(request, responseFormat);
        }
        if (flatten)
        {
            requestProperties = new TypedProperty();
            // Request parameters go in first, so a body key with the same name replaces the
            // parameter value.
            requestProperties.putAll(request.getParameterMap());
            for (Map.Entry<String, Object> entry : mapFromRequest.entrySet())
            {
                String key = entry.getKey();
                if (null != key)
                {
                    Object value = entry.getValue();
                    String[] array = null;
                    // Null list items are dropped. A list that is empty after that adds nothing,
                    // so a parameter of the same name keeps its value.
                    if (value instanceof List)
                    {
                        List<String> list = new ArrayList<String>();
                        for (Object item : (List) value)
                        {
                            if (null != item)
                            {
                                list.add(item.toString());
                            }
                        }
                        if (!list.isEmpty())
                        {
                            array = new String[list.size()];
                            array = list.toArray(array);
                        }
                    }
                    else if (value instanceof String)
                    {
                        array = new String[] { (String) value };
                    }
                    // Values that are neither String nor List, such as numbers, booleans or nested
                    // objects, are not copied in flattened mode.
                    if (null != array)
                    {
                        requestProperties.put(key, array);
                    }
                }
            }
        }
        else
        {
            // In raw mode, JSON array values stay as lists. These overrides let callers still read
            // such values through getArray and getString.
            requestProperties = new TypedProperty() {
                @Override
                public String[] getArray(String key) throws ParameterNotFoundException
                {
                    Object value = this.get(key);
                    if (value instanceof List)
                    {
                        return objectToArrayOfString(((List) value).toArray(), null);
                    }
                    return super.getArray(key);
                }

                @Override
                public String[] getArray(String key, String[] def)
                {
                    Object value = this.get(key, def);
                    if (value instanceof List)
                    {
                        return objectToArrayOfString(((List) value).toArray(), def);
                    }
                    return super.getArray(key, def);
                }

                @Override
                public String getString(String key) throws ParameterNotFoundException
                {
                    Object value = this.get(key);
                    if (value instanceof List)
                    {
                        // A list that converts to null is reported as a missing parameter, as with
                        // an absent key.
                        String result = objectToString(((List) value).toArray(), null);
                        if (null == result)
                        {
                            throw new ParameterNotFoundException(key);
                        }
                        return result;
                    }
                    return super.getString(key);
                }

                @Override
                public String getString(String key, String def)
                {
                    Object value = this.get(key, def);
                    if (value instanceof List)
                    {
                        return objectToString(((List) value).toArray(), def);
                    }
                    return super.getString(key, def);
                }
            };
            requestProperties.putAll(request.getParameterMap());
            // Body values replace request parameters that have the same name.
            requestProperties.putAll(mapFromRequest);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, requestProperties);
        }
        return requestProperties;

    }

    /**
     * Builds and returns a Map from the input stream of the request.
     *
     * @param request the HttpServletRequest whose input stream is processed.
     * @param responseFormat format in which the resulting HttpServletResponse should be
     *           presented.
     * @return Returns a Map built from the input stream of the request.
     * @throws Exception
     */
    public Map<String, Object> getMapFromRequest(HttpServletRequest request, String responseFormat) throws Exception
    {
        String METHODNAME = "getMapFromRequest(HttpServletRequest, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { request, responseFormat });
        }
        Boolean localBinding = false;
        // Only a Boolean TRUE attribute turns on local binding.
        Object localBindingValue = request.getAttribute("com.ibm.commerce.foundation.inLocalBinding");
        localBinding = Boolean.TRUE.equals(localBindingValue);

        Map<String, Object> paramMap = null;
        InputStream inputStream = null;
        try
        {
            // In local binding the body comes from a request attribute instead of the input
            // stream, and it is always parsed as JSON. An empty or missing body gives an empty
            // map.
            if (localBinding)
            {
                //for local binding the request body is passed as a request attribute
                String inputBody = (String) request.getAttribute("com.ibm.commerce.foundation.localBindingRequestBody");
                if (inputBody != null && !inputBody.isEmpty())
                {
                    paramMap = new JSONObject(inputBody);
                }
                else
                {
                    // input body is empty, set the map to empty
                    paramMap = new JSONObject();
                }
                return paramMap;
            }
            inputStream = request.getInputStream();
            String inputBody = convertStreamToString(inputStream);

            // An empty body gives an empty map, not null.
            if (inputBody.length() > 0)
            {
                @SuppressWarnings("unchecked")
                final Enumeration contentTypes = request.getHeaders(CONTENT_TYPE);
                String contentType = null;
                if (contentTypes != null && contentTypes.hasMoreElements())
                {
                    // Only the first Content-Type header value is used.
                    contentType = (String) contentTypes.nextElement();
                }
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "contentType=" + contentType);
                }
                // XML bodies are converted to JSON. If the result has a single "root" wrapper
                // element, its content becomes the map.
                if (contentType != null && contentType.contains("application/xml"))
                {
                    // getBytes() without a charset uses the platform default encoding, while the
                    // body was decoded as UTF-8.
                    InputStream is = new ByteArrayInputStream(inputBody.getBytes());
                    String jsonString = XML.toJson(is);
                    paramMap = (JSONObject) JSON.parse(jsonString);
                    if (paramMap.containsKey(XML_ROOT))
                    {
                        paramMap = (Map<String, Object>) paramMap.get(XML_ROOT);
                    }
                }
                else
                {
                    // Any content type other than XML, including a missing one, is parsed as JSON.
                    paramMap = (JSONObject) JSON.parse(inputBody);
                }
            }
            else
            {
                // input body is empty, set the map to empty
                paramMap = new HashMap<String, Object>();
            }
        }
        catch (Exception e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "ERR_EXCEPTION", new Object[] {
                    METHODNAME, e });
            // Parse failures are logged and then passed on to the caller.
            throw e;
        }
        finally
        {
            if (inputStream != null)
            {
                try
                {
                    // The input stream is closed in every case. An error while closing is only
                    // traced.
                    inputStream.close();
                }
                catch (IOException e)
                {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                        String message = "Unexpected IO Exception.";
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                message, e);
                        }
                }
            }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "paramMap=" + RestServicesUtils.getMaskedMap(paramMap));
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, RestServicesUtils.getMaskedMap(paramMap));
        }
        return paramMap;
    }

    /**
     * Reads the supplied inputStream and returns the resultant string.
     *
     * @param is input stream that is converted to string
     * @return returns the resultant string.
     * @throws IOException
     */
    protected String convertStreamToString(InputStream is) throws IOException
    {
        return staticConvertStreamToString(is);
    }

    /**
     * Utility method that converts the supplied inputStream into string.
     *
     * This method is defined to convert the steam into String using UTF-8 character set.
     *
     * @param is input stream that is converted to string
     * @return the result conversion.
     * @throws IOException
     */
    public static String staticConvertStreamToString(InputStream is) throws IOException
    {
        final String METHODNAME = "staticConvertStreamToString(InputStream)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, is);
        }

        ByteArrayOutputStream bufferOut = new ByteArrayOutputStream();
        // Reads one byte at a time and decodes only after the whole stream is read, so UTF-8
        // characters split across reads decode correctly.
        for (int result = is.read(); result != -1; result = is.read())
        {
            bufferOut.write(result);
        }
        String inputStr = bufferOut.toString(UTF8_ENCODING);
        // only trace the input when it does not look like sensitive data
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            String logString = null;
            if (inputStr.length() == 0)
            {
                logString = "empty string";
            }
            else
            {
                final String lowercaseInputStr = inputStr.toLowerCase();
                // Input containing "password", "account" or "challengeanswer" in any case is never
                // traced; only a placeholder text is logged.
                logString = (lowercaseInputStr.contains("password")
                        || lowercaseInputStr.contains("account") || lowercaseInputStr
                            .contains("challengeanswer")) ? "input data contains sensitive data" : inputStr;
            }
            LOGGER.exiting(CLASSNAME, METHODNAME, "input string is: " + logString);
        }
        return inputStr;
    }

    /**
     * Verifies that the business context token is being used, or resolves one. Then executes
     * the ControllerCommand. Returns the results of executing the command.
     *
     * @param storeId
     * @param cmdRefKey the key, used in the Controller Command xml, to look up the name of a
     *           Controller Command. This name is used to instantiate an instance of the
     *           ControllerCommand.
     * @param requestProperties request properties, if any, passed to the Controller Command.
     * @param responseFormat format in which the response should be presented.
     * @param accessCheck whether the command performs an access check.
     * @return Returns the results of executing the command.
     */
    protected TypedProperty executeControllerCommandWithContext(
            String storeId,
            String cmdRefKey,
            TypedProperty requestProperties,
            String responseFormat,
            boolean accessCheck)
    {
        String METHODNAME = "executeControllerCommandWithContext(String, String, TypedProperty, String, HttpStatus)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = { storeId, cmdRefKey, requestProperties, responseFormat };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        TypedProperty cmdResponse = new TypedProperty();

        Boolean localBinding = false;
        Object localBindingValue = request.getAttribute("com.ibm.commerce.foundation.inLocalBinding");
        localBinding = Boolean.TRUE.equals(localBindingValue);

        // take the activity token from the session cookie if there is none yet
        if (sessionInformation.getActivityToken() == null)
        {
            if (sessionInformation.getUserSessionCookie() != null)
            {
                try
                {
                    sessionInformation.setActivityToken(sessionInformation.getUserSessionCookie().getConversationToken());
                }
                catch (RuntimeException e)
                {
                    LOGGER.log(Level.FINER, e.getMessage(), e);
                }
            }
        }

        BusinessContextService bcs = null;

        try
        {
            // The command runs inside a started business-context request. endRequest is reached
            // whether or not the command throws.
            bcs = startRequest();
            try
            {
                cmdResponse = executeControllerCommand(storeId, cmdRefKey, requestProperties, responseFormat, accessCheck);
            }
            finally
            {
                endRequest(bcs);
            }
        }
        catch (Exception e)
        {
            // Any exception, including one from starting the request, is returned under the
            // exception key and is not thrown.
            cmdResponse.put("com.ibm.commerce.rest.exception", e);
            LOGGER.log(Level.FINER, e.getMessage(), e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, cmdResponse);
        }
        return cmdResponse;
    }

    /**
     * Executes the ControllerCommand. This assumes that the business context token is already
     * being used, or there is only one request being processed.
     *
     * @param storeId
     * @param cmdRefKey the key, used in the Controller Command xml, to look up the name of a
     *           Controller Command. This name is used to instantiate an instance of the
     *           ControllerCommand.
     * @param requestProperties request properties, if any, passed to the Controller Command.
     * @param responseFormat format in which the response should be presented.
     * @param accessCheck whether the command performs an access check.
     * @return Returns the results of executing the command.
     * @throws Exception
     */
    protected TypedProperty executeControllerCommand(
            String storeId,
            String cmdRefKey,
            TypedProperty requestProperties,
            String responseFormat,
            boolean accessCheck) throws Exception
    {
        String METHODNAME = "executeControllerCommand(String, String, TypedProperty, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = { storeId, cmdRefKey, requestProperties, responseFormat };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        if (requestProperties == null)
        {
            requestProperties = initializeRequestPropertiesFromRequestMap(responseFormat);
        }

        TypedProperty responseProperties = null;
        // Relies on activityToken and activityData set by startRequest.
        CommandContext commandContext = ContextHelper.createCommandContext(activityToken);
        commandContext.setCommandName(cmdRefKey);
        commandContext.setRequestProperties(requestProperties);

        // A forUserId in the activity data that differs from the context's user makes the command
        // run as that user. The value must be numeric text.
        String forUserIdFromActivityData = (String) activityData.getMap().get("forUserId");
        Long forUserId = commandContext.getForUserId();
        if (forUserIdFromActivityData != null && !new Long(forUserIdFromActivityData).equals(forUserId))
        {
            commandContext.becomeUser(new Long(forUserIdFromActivityData));
        }

        // The command is created for the numeric store id; a null or non-numeric id fails here.
        ControllerCommand genericCmd = (ControllerCommand) CommandFactory.createCommand(cmdRefKey, Integer.valueOf(storeId));
        genericCmd.setCommandContext(commandContext);
        // merge the request properties with the properties configured for the command
        requestProperties = genericCmd.mergeProperties(requestProperties);
        genericCmd.setRequestProperties(requestProperties);
        // The access check flag comes from the matching registry entry.
        genericCmd.setAccCheck(accessCheck);

        // Always execute.
        genericCmd.execute();
        responseProperties = genericCmd.getResponseProperties();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, responseProperties);
        }
        return responseProperties;
    }

    /**
     * Starts a request.
     *
     * @return Returns the BusinessContextService which started the request.
     */
    protected BusinessContextService startRequest() throws Exception
    {
        String METHODNAME = "startRequest()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        BusinessContextService bcs = BusinessContextServiceFactory.getBusinessContextService();
        // Activity data already built from the business context in initialParams is reused; it is
        // built here only when still null.
        activityData = getTempActivityData();
        activityToken = getActivityToken(bcs, activityData);

        bcs.startRequest(activityToken, activityData);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, bcs);
        }
        return bcs;
    }

    /**
     * Ends a request.
     *
     * @param bcs the business context service used to end the request.
     */
    protected void endRequest(BusinessContextService bcs) throws Exception
    {
        String METHODNAME = "endRequest(BusinessContextService)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            final Object[] params = { bcs };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }
        // Ends the request with the same token that startRequest used.
        bcs.endRequest(activityToken);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds and returns a temporary ActivityData object based on the
     * {@link BusinessContextType}, if there is none yet.
     *
     * @return Returns a temporary ActivityData object based on
     *         the {@link BusinessContextType}.
     */
    private ActivityData getTempActivityData()
    {
        String METHODNAME = "getTempActivityData()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Built only once per request. Every context data entry is copied as a name/value
        // pair, and the data is marked temporary.
        if (activityData == null)
        {
            activityData = new ActivityData();
            List contextDataList = businessContext.getContextData();
            Iterator contextData = contextDataList.iterator();
            ContextDataTypeImpl next = null;
            while (contextData.hasNext())
            {
                next = (ContextDataTypeImpl) contextData.next();
                activityData.set(next.getName(), next.getValue());
            }
            activityData.setTemporary(true);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityData);
        }
        return activityData;
    }

    /**
     * Verifies that the business context token is being used, or resolves one, and returns
     * the result.
     *
     * @param bcs the business context service which resolves the activity token.
     * @param activityData the activity data for a newly started business context.
     * @throws BusinessContextServiceException when there is an error resolving the context.
     *            For example, the context might not exist.
     * @return Returns the activity token, which may be newly created.
     */
    private ActivityToken getActivityToken(BusinessContextService bcs, ActivityData activityData) throws IOException,
            UnsupportedCallbackException, BusinessContextServiceException
    {
        String METHODNAME = "getActivityToken(BusinessContextService, ActivityData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { bcs, activityData });
        }
        // Resolution order: token already on this handler, token on the session, token from the
        // identity callback, and finally a new activity.
        if (activityToken == null)
        {
            activityToken = sessionInformation.getActivityToken();
        }
        if (activityToken == null)
        {
            if (activityTokenCallbackHandler != null)
            {
                IdentityTokenCallback callback = new IdentityTokenCallback(null);
                activityTokenCallbackHandler.handle(new Callback[]{callback});
                String identityId = callback.getIdentityId();
                String signature = callback.getSignature();
                // Both the identity id and the signature are required to rebuild a token. The
                // identity id must be numeric.
                if (identityId != null && signature != null)
                {
                    ActivityToken currentToken = new ActivityToken(new ActivityGUID(Long.valueOf(identityId)), signature);
                    activityToken = bcs.resolveActivity(currentToken, activityData);
                    // If the activity cannot be resolved, it is copied only when the run-as user
                    // differs from its caller and the caller is not the generic user. Otherwise a
                    // new activity is begun below.
                    if (activityToken == null)
                    {
                        // Check if current token is a token of current user.
                        // If not, create a new token
                        Long forUserId = getForUserId(activityData);
                        BaseContext baseContext = (BaseContext) bcs.findContext(currentToken, "com.ibm.commerce.context.base.BaseContext");
                        Long callerId = baseContext.getCallerId();
                        if (forUserId != null && callerId != null && forUserId.compareTo(callerId) != 0
                                && !callerId.equals(BaseContext.GENERIC_USER_ID))
                        {
                            activityToken = bcs.copyActivity(currentToken, activityData);
                        }
                    }
                }
            }
            if (activityToken == null)
            {
                activityToken = bcs.begin(activityData);
            }
            if (activityToken != null)
            {
                // Only newly obtained tokens are marked; activityTemporary is always true in this
                // class. A token from the field or the session keeps its flags.
                activityToken.setTemporary(activityTemporary);
                activityToken.setTemporaryLock(activityTemporary);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, activityToken);
        }
        return activityToken;
    }

    /**
     * Returns the id of the user the request runs for, taken from the forUser logon id or
     * the forUserId in the session data, or null if neither is there.
     *
     * @param sessionData A ActivityData object containing information regarding the current session.
     * @return Long value of the forUserId or null
     */
    protected Long getForUserId(ActivityData sessionData)
    {
        // A forUser logon id takes precedence over forUserId. If the logon id lookup fails, null
        // is returned, with no fallback to forUserId.
        String METHODNAME = "getRunAsUserId(ActivityData sessionData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, sessionData);
        }
        Long runAsId = null;
        String strRunAsLogonId = PropertyHelper.getString(sessionData.getMap(), "forUser");
        if (strRunAsLogonId == null)
        {
            // PropertyHelper reads forUserId as a Long; it is null when the key is absent.
            runAsId = PropertyHelper.getLong(sessionData.getMap(), "forUserId");
        }
        else
        {
            try
            {
                UserRegistryAccessBean urAB = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserRegistryAccessBean.class).findByUserLogonId(strRunAsLogonId);
                runAsId = urAB.getUserIdInEntityType();
            }
            catch (Exception ex)
            {
                // only log the failure and continue without a forUserId
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed get the forUserId");
            }
            finally
            {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHODNAME, runAsId);
                }
            }
        }
        return runAsId;
    }
}
