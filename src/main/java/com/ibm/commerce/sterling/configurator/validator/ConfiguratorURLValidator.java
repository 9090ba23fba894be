/*
 * Checks a URL-valued request parameter against expected host or path prefixes that are read from
 * a properties file on the context class loader. getValidInput first fills static state (the key
 * lists and a map from key to comma-separated expected values) on its first call, then
 * validateConfiguratorURL finds the key named in the context string and checks the URL against
 * that key's entries. Optional keys with a null or empty URL are returned unchanged. Any other URL
 * must match one expected entry, or an SCValidationException is thrown. Matching ignores scheme,
 * case, surrounding whitespace and any user-info before an '@' in the authority.
 */
package com.ibm.commerce.sterling.configurator.validator;

import com.comergent.security.xss.rules.SICUrlPatternValidationRule;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.sterlingcommerce.security.dv.SCValidationException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfiguratorURLValidator extends SICUrlPatternValidationRule {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

    private static final String CLASSNAME = ConfiguratorURLValidator.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfiguratorURLValidator.class);

    /**
     * Resolved with the thread's context class loader, so it is a classpath resource path, not a
     * file system path.
     */
    static final String URL_PROPERTIES_FILE =
                     "config/configurator_WC_InputParam.properties";

    /**
     * Holds every property key, with any "Optional_" prefix removed. Its order follows the
     * Properties key set iteration, which decides the winning key when several keys appear in one
     * context string.
     */
    static final List URL_KEYS = new ArrayList();

    /**
     * Holds only the keys whose property name began with "Optional_", stored without that prefix.
     */
    static final List URL_KEYS_OPTIONAL = new ArrayList();

    /**
     * Maps each key to its comma-split expected values, with the scheme of the first value already
     * removed during loading.
     */
    static Map<String, String[]> expectedURLsMap = new HashMap<String, String[]>();

    /**
     * Once true, later calls skip reading, so the static lists are filled only once and gain no
     * duplicates from repeat calls.
     */
    static boolean isPropertiesFileLoaded = false;


    /**
     * Returns the given URL unchanged when it is accepted. The context must contain a configured
     * key followed later by ')'.
     */
    public String getValidInput(String context, String uriWithQueryString) throws SCValidationException {
        final String METHODNAME = "getValidInput(String context, String uriWithQueryString)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, "getValidInput(String context, String uriWithQueryString)", new Object[] {context, uriWithQueryString});
        }
        // Must run before validation, because validation reads only the static lists and map that
        // this call fills.
        loadParamPropetiesFile();
        // function to do the validation
        String returnedURL = validateConfiguratorURL(uriWithQueryString, context);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, "getValidInput(String context, String uriWithQueryString)", returnedURL);
        }
        return returnedURL;
    }


    private void loadParamPropetiesFile(){
        final String METHODNAME =
                         "loadParamPropetiesFile()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, "loadParamPropetiesFile()");
        }
        if(!isPropertiesFileLoaded){
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Classpath is: " + System.getProperty("java.class.path"));
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Propeties filename: " + URL_PROPERTIES_FILE);
            }

            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            InputStream inStream = classLoader.getResourceAsStream(URL_PROPERTIES_FILE);
            Properties pro = new Properties();

            try {
                // On IOException the failure is logged and loading goes on with whatever was read.
                // The flag is still set afterwards, so the file is not read again.
                pro.load(inStream);
            }

            catch (IOException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Could not load properties file: " + URL_PROPERTIES_FILE);

                }
                e.printStackTrace();
            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Following Keys will be processed from properties file:  {0}",
                        pro.keySet());
            }


            Set propertiesKeysSet = pro.keySet();

            Iterator<String> iterateKeys =  propertiesKeysSet.iterator();
            while(iterateKeys.hasNext()){
                String keyValue = iterateKeys.next();
                String trueKey = "";
                // For example, "Optional_returnUrl" has its first '_' at index 8, so the substring
                // from 9 gives "returnUrl", which is added to both lists.
                if(keyValue.startsWith("Optional_")){
                    int i = keyValue.indexOf("_");
                    trueKey = keyValue.substring((i + 1), keyValue.length());
                    URL_KEYS_OPTIONAL.add(trueKey);
                }
                else{
                    trueKey=keyValue;
                }
                URL_KEYS.add(trueKey);

                String urlToCheck = pro.getProperty(keyValue);
                // A key with no value gets no map entry. Its requests then reach the "not found"
                // branch in validateConfiguratorURL and fail.
                if(urlToCheck==null){
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "Could not retreive {0} from  {1}", new Object[]{keyValue, URL_PROPERTIES_FILE});
                    }

                }
                else{
                    int q = urlToCheck.indexOf(":");
                    if(q > -1 && urlToCheck.startsWith("://", q))
                    {
                        // The value's scheme is cut by skipping three characters past the first
                        // ':', when a "://" follows it. Comparison later strips schemes
                        // again, so either form of the expected value is accepted.
                        urlToCheck = (urlToCheck.substring(q + 3, urlToCheck.length()));}
                    // String.split drops trailing empty strings but keeps inner ones.
                    // matchesExpectedURL rejects an empty entry.
                    expectedURLsMap.put(trueKey,urlToCheck.split(","));// Validation parameter as key

                }

            }
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                "Keys that were determined to be optional: {0}", URL_KEYS_OPTIONAL);
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "Complete list of Keys: {0}", URL_KEYS);

             }

            isPropertiesFileLoaded = true;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, "loadParamPropetiesFile()", expectedURLsMap);
        }
    }




    /**
     * Throws SCValidationException when the URL matches no entry for its key, or when no
     * configured key is found in the context.
     */
    private static String validateConfiguratorURL(
                    String urlOfRequest,
                    String urlContext)
                    throws SCValidationException {
        final String METHODNAME =
                         "validateConfiguratorURL(String urlOfRequest,"
                                         + "\tString urlContext)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, "validateConfiguratorURL(String urlOfRequest,\tString urlContext)", new Object[] {urlOfRequest, urlContext});
        }
        String validatedURL = "";


        // Stays empty when no key occurs in the context, which leads to the final else branch.
        String urlKey = "";
        // The first listed key found as a substring wins. Its lookup key runs from the key's
        // position up to the next ')'. With context "p(returnUrl)", index is 2, closeParn is 11
        // and urlKey is "returnUrl". Extra text before the ')' becomes part of urlKey, so it will
        // not be found in the map. With no ')' after the key, substring receives -1 and throws
        // StringIndexOutOfBoundsException.
        for (int k=0; k<URL_KEYS.size(); k++) {
            if(urlContext.contains((String) URL_KEYS.get(k)))  {
                int index= urlContext.indexOf((String) URL_KEYS.get(k));
                int closeParn=urlContext.indexOf(")",index);
                urlKey= urlContext.substring(index,closeParn);
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                    CLASSNAME,
                                    METHODNAME,
                                    "Key of the incoming request: {0}",
                                    urlKey);

                }
                break;
            }
        }


        // The repeated contains check means isEmpty is reached only for optional keys, so a null
        // URL for a required key falls through to the map branch.
        if ((URL_KEYS_OPTIONAL.contains(urlKey) && urlOfRequest == null)
                        || (URL_KEYS_OPTIONAL.contains(urlKey) && urlOfRequest.isEmpty())){
            String optionParamMessage = String.format("Optional %s"
                            + " param will not be validated as url is: %s",
                            urlKey,
                            urlOfRequest);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                CLASSNAME,
                                METHODNAME,
                                optionParamMessage);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, "validateConfiguratorURL(String urlOfRequest,\tString urlContext)", urlOfRequest);
            };
            return urlOfRequest;
        }

        else if (expectedURLsMap.containsKey(urlKey)) { // If entered url is found to be valid, validatedURL is returned. If not an exception will be thrown.


            String[] urlsExpected = expectedURLsMap.get(urlKey);
            boolean isValid = false;


            // The loop has no break, so every entry is checked. The result is the request URL
            // itself whichever entry matches.
            for (int i = 0; i < urlsExpected.length; i++) {
                String urlExpected = urlsExpected[i];
                // A null URL never matches, so a required key with a null value ends in the
                // exception below.
                if(urlOfRequest!=null && matchesExpectedURL(urlOfRequest, urlExpected) ){
                    validatedURL = urlOfRequest;
                    String paramValidated = String.format("Parameter %s was validated against"
                                    + " expected value: %s",
                                    urlKey,
                                    urlExpected);
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                                        CLASSNAME,
                                        METHODNAME,
                                        paramValidated);
                    }
                    isValid = true;
                }
            }
            if (!isValid) {
                // Joins the expected entries with commas and then drops the trailing comma, for
                // the log and the exception message.
                String strUrlsExpected = "";
                for (int i = 0; i < urlsExpected.length; i++) {
                    strUrlsExpected = strUrlsExpected.concat(urlsExpected[i]).concat(",");
                }
                strUrlsExpected = strUrlsExpected.substring(0, strUrlsExpected.length()-1);
                String validationFailed = String.format("%s URL did not validate"
                                + " against expect url: %s",
                                urlOfRequest,
                                strUrlsExpected);
                if (LOGGER.isLoggable(Level.WARNING)) {
                    LOGGER.logp(Level.WARNING,
                           CLASSNAME,
                           METHODNAME,
                           validationFailed);
                }
                // The first argument joins a prefix with the detail message. The second argument
                // passes the detail message alone.
                throw new SCValidationException("URL Validation failed."
                                + validationFailed,
                                validationFailed);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, "validateConfiguratorURL(String urlOfRequest,\tString urlContext)", validatedURL);
            }
            return validatedURL;
        }


        else
        {
            // Reached when no key was found in the context, or when the key found has no map
            // entry.
            String failureMsg = String.format("URL context, %s , was not found to"
                            + " include valid key. Valid keys are: %s",
                            urlContext,
                            expectedURLsMap.keySet());
            if (LOGGER.isLoggable(Level.WARNING)) {
                LOGGER.logp(Level.WARNING,
                      CLASSNAME,
                      METHODNAME,
                      failureMsg);
            }
            throw new SCValidationException("URL Validation failed. "
                            + failureMsg,
                            failureMsg);
        }
    }

    private static boolean matchesExpectedURL(String url, String expected) {
        String actual = stripScheme(url.trim()).toLowerCase();
        String prefix = stripScheme(expected.trim()).toLowerCase();
        int authorityEnd = actual.length();
        for (int i = 0; i < actual.length(); i++) {
            char c = actual.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                authorityEnd = i;
                break;
            }
        }
        // Only an '@' inside the authority is counted, so an '@' in a path or query such as
        // "/x?a=b@c" leaves the host intact.
        int at = actual.lastIndexOf('@', authorityEnd - 1);
        if (at > -1) {
            actual = actual.substring(at + 1);
        }
        // An empty prefix would match every URL, so it is rejected outright.
        if (prefix.isEmpty() || !actual.startsWith(prefix)) {
            return false;
        }
        // An exact match, or a prefix ending in '/', already fixes a whole host or path segment.
        if (actual.length() == prefix.length() || prefix.endsWith("/")) {
            return true;
        }
        // The prefix must end on a boundary, so "shop.example.com/app" does not accept
        // "shop.example.com/application".
        char next = actual.charAt(prefix.length());
        if (next == '/' || next == '?' || next == '#') {
            return true;
        }
        // A port after the prefix is accepted only when the expected entry is a bare host with no
        // path and no port of its own.
        return next == ':' && prefix.indexOf('/') < 0 && prefix.indexOf(':') < 0;
    }

    private static String stripScheme(String url) {
        int i = url.indexOf("://");
        if (i > 0 && url.substring(0, i).matches("[A-Za-z][A-Za-z0-9+.-]*")) {
            return url.substring(i + 3);
        }
        if (url.startsWith("//")) {
            return url.substring(2);
        }
        return url;
    }

}
