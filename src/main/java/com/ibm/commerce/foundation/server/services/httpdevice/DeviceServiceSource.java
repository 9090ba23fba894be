/*
 * Declares a single lookup that resolves the configured Device for an incoming HTTP request.
 */
package com.ibm.commerce.foundation.server.services.httpdevice;

import javax.servlet.http.HttpServletRequest;

public interface DeviceServiceSource
{
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public Device getDevice( HttpServletRequest request );
}
