/*
 * Does the service's lifecycle work for every business context, so a concrete context supplies
 * only its name, its values as an attribute array and the hooks for clearing, copying and setting
 * up. Each lifecycle call sets the activity token, clears the context where needed, calls the
 * matching hook and updates the dirty flag. The flag is set after a fresh setup and cleared after
 * loading stored text. Values are stored as URL-encoded text joined by '&', and parsed back by
 * position for setContextAttributes.
 */
package com.ibm.commerce.context.baseimpl;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.base.Context;
import com.ibm.commerce.context.base.ContextSPI;
import com.ibm.commerce.context.exception.BusinessContextException;
import com.ibm.commerce.context.exception.BusinessContextServiceException;
import com.ibm.commerce.ras.ECTrace;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.StringTokenizer;

/**
 * The base of the business contexts. It does the work the service asks of a context (ContextSPI):
 * a context only says how it is set up, what its attributes are and how they are set back.
 * <p>
 * The stored text of a context is its attributes, each URL encoded, joined with '&amp;'; an empty or
 * null attribute is written as "null" and read back as null. For example the attributes
 * {10101, -1002, -1002, null} are stored as "10101&amp;-1002&amp;-1002&amp;null".
 */
public abstract class AbstractContextImpl implements Context, ContextSPI {

   private static final String CLASSNAME = AbstractContextImpl.class.getName();

   /** The trace component of the business contexts. */
   private static final long COMPONENT_ID = 52L;

   /**
    * Values are URL encoded before they are joined, so an '&' inside a value becomes %26 and
    * cannot split it.
    */
   private static final String SEPARATOR = "&";
   /**
    * A value whose text is literally "null" is stored the same way as a null one, and comes back
    * as null.
    */
   private static final String NULL_VALUE = "null";
   /**
    * UTF-8 support is guaranteed by the Java platform, so the UnsupportedEncodingException
    * branches are not reached.
    */
   private static final String ENCODING = "UTF-8";

   /**
    * Set at the start of both initialize methods and of setContextSerializedString, before the
    * context's own hooks run.
    */
   private ActivityToken iActivityToken = null;
   /**
    * Exposed through isDirty; it is true after a fresh setup, false after loading stored text, and
    * otherwise set by the context through setDirty.
    */
   private boolean ibDirty = false;

   protected AbstractContextImpl() {
      super();
   }

   // What a context says about itself
   // ------------------------------------------------------------

   public abstract String getContextName();

   /** Sets up the context of a new activity from the activity data; by default it stays clear. */
   public void initializeContext(ActivityData initData) throws BusinessContextException {
   }

   /** The values of the context to store, in the order setContextAttributes reads them. */
   public abstract Object[] getContextAttributes() throws BusinessContextException;

   /** Sets the values of the context from the stored ones. */
   public abstract void setContextAttributes(String[] ctxAttrs) throws BusinessContextException;

   /** Clears the values of the context. */
   public abstract void clearContext();

   /** Copies the values of the same context of another activity. */
   public abstract void copyContext(Context ctx);

   /** Sets up the context from the same context of another activity: by default a copy of it. */
   public void initializeContext(ActivityData initData, Context ctx) throws BusinessContextException {
      // The default copies every value from the other activity's context, which the two-token
      // initialize looks up and passes in.
      copyContext(ctx);
   }

   /** By default nothing is done at the start of a request. */
   public void preInvokeContext(ActivityData sessionData) throws BusinessContextException {
   }

   /** By default nothing is done at the end of a request. */
   public void postInvokeContext() throws BusinessContextException {
   }

   /** By default the context depends on no other context. */
   public void recalibrateContext() throws BusinessContextException {
   }

   /** By default nothing is undone when the request is rolled back. */
   public void resetContext() throws BusinessContextException {
   }

   // ContextSPI
   // ------------------------------------------------------------

   public void initialize(ActivityToken token, ActivityData initData) throws BusinessContextServiceException {
      final String METHODNAME = "initialize(ActivityToken, ActivityData)";
      ECTrace.entry(COMPONENT_ID, CLASSNAME, METHODNAME, new Object[] { getContextName(), token });
      // The token is set first so that the hooks below can read it through getActivityToken.
      setActivityToken(token);
      // Clearing before setup makes sure no value from an earlier use of this object survives.
      clearContext();
      // Null data is replaced by an empty ActivityData, so initializeContext never receives null.
      initializeContext(initData != null ? initData : new ActivityData());
      // the values of a newly set up context are not stored yet
      setDirty(true);
      ECTrace.exit(COMPONENT_ID, CLASSNAME, METHODNAME);
   }

   public void initialize(ActivityToken newToken, ActivityToken oldToken, ActivityData initData)
         throws BusinessContextServiceException {
      final String METHODNAME = "initialize(ActivityToken, ActivityToken, ActivityData)";
      ECTrace.entry(COMPONENT_ID, CLASSNAME, METHODNAME, new Object[] { getContextName(), newToken, oldToken });
      Context oldContext = BusinessContextServiceFactory.getBusinessContextService().findContext(oldToken,
            getContextName());
      setActivityToken(newToken);
      // The old context is found before the token changes. When the service returns this very
      // object, it is not cleared, because clearing would erase the values about to be copied from
      // it.
      if (oldContext != this) {
         clearContext();
      }
      initializeContext(initData != null ? initData : new ActivityData(), oldContext);
      // Marked dirty, as in the one-token initialize, because the copied values are not stored
      // yet.
      setDirty(true);
      ECTrace.exit(COMPONENT_ID, CLASSNAME, METHODNAME);
   }

   public void preInvoke(ActivityData sessionData) throws BusinessContextServiceException {
      // Null session data becomes an empty ActivityData, the same way initialize handles it.
      preInvokeContext(sessionData != null ? sessionData : new ActivityData());
   }

   public void postInvoke() throws BusinessContextServiceException {
      postInvokeContext();
   }

   public void recalibrate() throws BusinessContextServiceException {
      recalibrateContext();
   }

   public void reset() throws BusinessContextServiceException {
      resetContext();
   }

   public String getContextSerializedString() throws BusinessContextServiceException {
      Object[] attributes = getContextAttributes();
      // A context that returns null attributes has null stored instead of text.
      return attributes == null ? null : buildSerValue(attributes);
   }

   public void setContextSerializedString(ActivityToken token, String serializedString)
         throws BusinessContextServiceException {
      final String METHODNAME = "setContextSerializedString(ActivityToken, String)";
      ECTrace.entry(COMPONENT_ID, CLASSNAME, METHODNAME, new Object[] { getContextName(), token, serializedString });
      setActivityToken(token);
      // Cleared before parsing, so attributes absent from the text keep their cleared values, and
      // a null text leaves the context cleared.
      clearContext();
      if (serializedString != null) {
         setContextAttributes(parseSerValue(serializedString));
      }
      // the context now holds what is stored
      setDirty(false);
      ECTrace.exit(COMPONENT_ID, CLASSNAME, METHODNAME);
   }

   public boolean isDirty() {
      return ibDirty;
   }

   // For the contexts
   // ------------------------------------------------------------

   /** True if the trace of the business contexts is on. */
   protected boolean isTraceEnabled() {
      return ECTrace.traceEnabled(COMPONENT_ID);
   }

   public ActivityToken getActivityToken() {
      return iActivityToken;
   }

   protected void setActivityToken(ActivityToken token) {
      iActivityToken = token;
   }

   /** A context marks itself dirty when a value changes, so that it is stored at the end of the request. */
   public void setDirty(boolean abDirty) {
      ibDirty = abDirty;
   }

   /** The attributes, each URL encoded, joined with '&amp;'; a blank or null one as "null". */
   protected String buildSerValue(Object[] objs) {
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < objs.length; i++) {
         // Values are trimmed, so leading and trailing spaces are lost, and a value of only spaces
         // is written as "null". For example, {10101, null, " "} becomes "10101&null&null".
         String value = objs[i] == null ? NULL_VALUE : String.valueOf(objs[i]).trim();
         if (value.length() == 0) {
            value = NULL_VALUE;
         }
         // The separator goes only between values, so n attributes give n - 1 '&' characters.
         if (i > 0) {
            sb.append(SEPARATOR);
         }
         sb.append(encode(value));
      }
      return sb.toString();
   }

   /** The attributes of a text built by buildSerValue; "null" gives null. */
   protected String[] parseSerValue(String strSerValue) {
      // StringTokenizer skips empty tokens, so "a&&b" yields two values, not three; buildSerValue
      // never writes an empty token, because blanks become "null".
      StringTokenizer tokens = new StringTokenizer(strSerValue, SEPARATOR);
      // countTokens sizes the array before any token is consumed, so it holds every value.
      String[] values = new String[tokens.countTokens()];
      for (int i = 0; tokens.hasMoreTokens(); i++) {
         // Decoding comes before the "null" test, and a '+' written by URLEncoder for a space
         // decodes back to a space.
         String value = decode(tokens.nextToken());
         values[i] = NULL_VALUE.equals(value) ? null : value;
      }
      return values;
   }

   private static String encode(String value) {
      try {
         return URLEncoder.encode(value, ENCODING);
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e.toString());
      }
   }

   private static String decode(String value) {
      try {
         return URLDecoder.decode(value, ENCODING);
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(e.toString());
      }
   }

   public String toString() {
      // Shows only the token and the dirty flag, not the context's values.
      return "[activity = " + iActivityToken + ", dirty = " + ibDirty + "]";
   }
}
