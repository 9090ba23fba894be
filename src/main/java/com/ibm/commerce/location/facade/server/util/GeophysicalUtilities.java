/*
 * Computes the great-circle distance between two latitude/longitude points given in degrees,
 * treating Earth as a sphere of mean radius. Entry and exit are traced only when that trace level
 * is on.
 */
package com.ibm.commerce.location.facade.server.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

public class GeophysicalUtilities 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private static final String CLASSNAME = GeophysicalUtilities.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(GeophysicalUtilities.class);

    /**
     * Mean Earth radius in meters; the result is this radius times the central angle in radians.
     */
    public static final double RADIUS_OF_EARTH_METERS = 6371000.0;
    public static final double DEGREES_TO_RADIANS_FACTOR = Math.PI / 180.0;
    
    public static double getDistanceInMeters (
        double lat1_degrees, 
        double long1_degrees, 
        double lat2_degrees, 
        double long2_degrees)
    {
        final String METHODNAME = "getDistanceInMeters(double,double,double,double)";
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER))
        {
            Object[] param = {lat1_degrees, long1_degrees, lat2_degrees, long2_degrees};
            LOGGER.entering( CLASSNAME, METHODNAME, param);
        }
        
        // Inputs are in degrees and are converted because the Math trigonometric functions take
        // radians.
        double lat1_radians = lat1_degrees * DEGREES_TO_RADIANS_FACTOR;
        double long1_radians = long1_degrees * DEGREES_TO_RADIANS_FACTOR;
        
        double lat2_radians = lat2_degrees * DEGREES_TO_RADIANS_FACTOR;
        double long2_radians = long2_degrees * DEGREES_TO_RADIANS_FACTOR;

        // Spherical law of cosines
        double cos_central_angle = 
                Math.sin (lat1_radians) * 
                Math.sin (lat2_radians) +
                Math.cos (lat1_radians) * 
                Math.cos (lat2_radians) * 
                Math.cos (long2_radians - long1_radians);
        // Rounding can push the value just outside [-1, 1], which would make acos return NaN
        cos_central_angle = Math.max (-1.0, Math.min (1.0, cos_central_angle));
        // acos returns an angle in [0, π], so the distance ranges from 0 to about 20015 km for
        // antipodal points.
        double central_angle_radians = Math.acos (cos_central_angle);
            
        // Example: (0, 0) to (0, 1) gives a central angle of about 0.017453 rad, so roughly 111195
        // m.
        double distance = RADIUS_OF_EARTH_METERS * central_angle_radians;
        if (LoggingHelper.isEntryExitTraceEnabled( LOGGER))
        {
            LOGGER.exiting( CLASSNAME, METHODNAME, distance);
        }
        
        return distance;
    }
}
