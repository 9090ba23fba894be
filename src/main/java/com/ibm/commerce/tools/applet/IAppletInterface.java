package com.ibm.commerce.tools.applet;

import java.applet.Applet;

/**
 * Contract between an applet and its host: declares permissions and privileges, the browser type,
 * and lifecycle callbacks that may throw any Throwable.
 */
public interface IAppletInterface
{
    /**
     * Returns an Object array of the required permissions.
     *
     * @return an Object array of the required permissions.
     */

    public Object[] getRequiredPermissions();

    /**
     * Returns an array of strings that specify the privileges
     * required when running the applet on Netscape.
     *
     * @return an array of strings that specify the privileges
     * required when running the applet on Netscape.
     */

    public String[] getRequiredPrivileges();

    /**
     * Returns the public version of this applet.
     *
     * @return the public version of this applet.
     */

    public double getVersion();

    /**
     * Sets the applet corresponding to this interface.
     *
     */

    public void setApplet(Applet applet);

    /**
     * Returns the applet corresponding to this interface.
     *
     * @return the applet corresponding to this interface.
     */

    public Applet getApplet();

    /**
     * Sets the browser type for the applet.
     *
     * @param type The browser type.
     */

    public void setBrowserType(String type);

    /**
     * Initializes the applet.
     */
    public void init() throws Throwable;

    /**
     * Starts the applet.
     */
    public void start() throws Throwable;

    /**
     * Stops the applet.
     */
    public void stop() throws Throwable;

    /**
     * Destroys the applet and releases all resources.
     */
    public void destroy() throws Throwable;
}
