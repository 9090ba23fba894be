/*
 * Carries the identity and credentials a telesales client sends to the server: user id, password,
 * member and run-as ids, store, language, locale, channel, service type and a Server connection
 * object. Values are written under the PROP_ keys through the inherited setData. Every getter
 * casts back to String except getServer, which casts to Server. The constructor seeds service
 * type, language id and channel id, so those three getters have a value before any setter runs;
 * the other properties are only present once their setters are called.
 */
package com.ibm.commerce.telesales.model;

/**
 * ServiceContext provides information to identify and configure the telesales client.
 */
public class ServiceContext extends ModelObject
{    
    /**
     * These values are meant for setServiceType; nothing in this class checks a stored type
     * against them.
     */
    public static final String SERVICE_TYPE_START = "start";
    public static final String SERVICE_TYPE_STOP = "stop";
    public static final String SERVICE_TYPE_OTHER = "other";
    public static final String SERVICE_TYPE_SSO = "telesalesSSO";
    public static final String PROP_SERVER = "server";
    public static final String PROP_USER_ID = "userId";
    public static final String PROP_PASSWORD = "password";
    public static final String PROP_MEMBER_ID = "memberId";
    public static final String PROP_RUN_AS_ID = "runAsId";
    public static final String PROP_STORE_ID = "storeId";
    public static final String PROP_SERVICE_TYPE = "serviceType";
    public static final String PROP_LANGUAGE_ID = "langId";
    public static final String PROP_LOCALE = "locale";
    public static final String PROP_NEW_PASSWORD = "newPassword";
    public static final String PROP_NEW_PASSWORD_VERIFY = "newPasswordVerify";
    public static final String PROP_CHANNEL_ID = "channelId";
    
    /**
     * A later setLanguageId or setChannelId simply overwrites these seeded values, and none of the
     * setters here validate their input.
     */
    public ServiceContext()
    {
        //Setting service type to be OTHER
        setData(PROP_SERVICE_TYPE, "SERVICE_TYPE_OTHER");
        // default language id
        setData(PROP_LANGUAGE_ID, "-1");
        // default channel id
        setData(PROP_CHANNEL_ID, "-4");
    }
    
    public String getChannelId()
    {
        return (String) getData(PROP_CHANNEL_ID);
    }
    
    public String getLanguageId()
    {
        return (String) getData(PROP_LANGUAGE_ID);
    }
    
    public String getLocale()
    {
        return (String) getData(PROP_LOCALE);
    }
    
    public String getMemberId()
    {
        return (String) getData(PROP_MEMBER_ID);
    }
    
    public String getPassword()
    {
        return (String) getData(PROP_PASSWORD);
    }
        
    /**
     * The new password and its verify copy are stored separately and this class never compares
     * them, so a mismatch is not caught here.
     */
    public String getNewPassword()
   {
        return (String) getData(PROP_NEW_PASSWORD);
   }
    
    public String getNewPasswordVerify()
    {
         return (String) getData(PROP_NEW_PASSWORD_VERIFY);
    }

    public String getRunAsId()
    {
        return (String) getData(PROP_RUN_AS_ID);
    }
    
    /**
     * The cast throws ClassCastException if something other than a Server was stored under
     * PROP_SERVER.
     */
    public Server getServer()
    {
        return (Server) getData(PROP_SERVER);
    }
    
    public String getServiceType()
    {
        return (String) getData(PROP_SERVICE_TYPE);
    }
    
    public String getStoreId()
    {
        return (String) getData(PROP_STORE_ID);
    }
    
    public String getUserId()
    {
        return (String) getData(PROP_USER_ID);
    }
   
    /**
     * Replaces the "-4" that the constructor seeds.
     */
    public void setChannelId(String channelId)
    {
        setData(PROP_CHANNEL_ID, channelId);
    }
    
    public void setLanguageId(String langId)
    {
        setData(PROP_LANGUAGE_ID, langId);
    }
    
    public void setLocale(String locale)
    {
        setData(PROP_LOCALE, locale);
    }
    
    public void setMemberId(String memberId)
    {
        setData(PROP_MEMBER_ID, memberId);
    }
    
    public void setPassword(String password)
    {
        setData(PROP_PASSWORD, password);
    }
    
    public void setNewPassword(String Password)
    {
        setData(PROP_NEW_PASSWORD, Password);
    }
    
    public void setNewPasswordVerify(String newPasswordVerify)
    {
        setData(PROP_NEW_PASSWORD_VERIFY, newPasswordVerify);
    }
    public void setRunAsId(String runAsId)
    {
        setData(PROP_RUN_AS_ID, runAsId);
    }
    
    public void setServer(Server server)
    {
        setData(PROP_SERVER, server);
    }
    
    public void setServiceType(String val)
    {
        setData(PROP_SERVICE_TYPE, val);
    }
        
    public void setStoreId(String storeId)
    {
        setData(PROP_STORE_ID, storeId);
    }
    
    public void setUserId(String userId)
    {
        setData(PROP_USER_ID, userId);
    }

    /**
     * Example: user "u1", a password set, member "10", store "1" and no server gives
     * "u1:********:10:1; null". With no password, the second field reads "null" instead of the
     * mask. With a server set, Server.toString adds text such as "host[true,443]".
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        // the password is masked so it never shows up in logs
        sb.append(getUserId())
          .append(":")
          .append(getPassword() == null ? null : "********")
          .append(":")
          .append(getMemberId())
          .append(":")
          .append(getStoreId())
          .append("; ")
          .append(getServer());
        return sb.toString();
    }
}
