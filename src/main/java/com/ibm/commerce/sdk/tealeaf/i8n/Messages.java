package com.ibm.commerce.sdk.tealeaf.i8n;

import com.ibm.commerce.sdk.Configuration;

import java.util.Locale;
import java.util.ResourceBundle;

public final class Messages {

  private static volatile Messages singleton = null;

  private final ResourceBundle resourceBundle;

  private Messages() {
    Configuration configuration = Configuration.getInstance();
    String localeConfig = configuration.getConfiguration("locale");

    Locale locale = new Locale(localeConfig);

    // Throws MissingResourceException when no tl-messages bundle exists, even after falling back
    // to the default locale.
    resourceBundle = ResourceBundle.getBundle("tl-messages", locale);
  }

  /**
   * Returns the single {@link Messages} instance. Its locale is taken from the "locale"
   * configuration setting.
   * @return the instance.
   */
  public static Messages getInstance() {
    if (singleton == null) {
      synchronized (Messages.class) {
        if (singleton == null) {
          Messages messagesObj = new Messages();

          // The volatile field plus this second null check inside the lock keep concurrent first
          // callers from building two instances or seeing a half-built one.
          singleton = messagesObj;
        }
      }
    }

    return singleton;
  }

  /**
   * Returns the message corresponding to the key passed in as the argument.
   * 
   * @param key
   *          the key for which we need the message.
   * @return the message.
   */
  public String getMessage(String key) {
    // Throws MissingResourceException for an unknown key and NullPointerException for a null key.
    return resourceBundle.getString(key);
  }
}
