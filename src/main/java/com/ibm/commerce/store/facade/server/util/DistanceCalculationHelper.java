/*
 * Geographic helpers for store locating: the haversine great circle distance between two latitude
 * and longitude points, the corners of a bounding square of a given radius around a centre, and
 * conversion between miles and kilometres. All of them use the same earth radius in kilometres, so
 * callers working in miles convert first.
 */
package com.ibm.commerce.store.facade.server.util;

import java.math.BigDecimal;

import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;

/**
 * Distances on the earth's surface between geo codes (latitude and longitude in degrees), the
 * corners of the square search area around a centre, and the conversion between kilometres and
 * statute miles.
 */
public class DistanceCalculationHelper {

	/** Mean radius of the earth in kilometres. */
	public static final double EARTH_RADIUS_IN_KM = 6371.0;

	/** Kilometres in one statute mile. */
	public static final double KILOMETERS_PER_MILE = 1.609344;

	/**
	 * Returns the great circle distance in kilometres between the two geo codes.
	 */
	public static double getDistanceBetweenGeoCodes(PhysicalStoreGeoCodeType from, PhysicalStoreGeoCodeType to) {
		double lat1 = Math.toRadians(from.getLatitude().doubleValue());
		double lat2 = Math.toRadians(to.getLatitude().doubleValue());
		double dLat = lat2 - lat1;
		double dLng = Math.toRadians(to.getLongitude().doubleValue() - from.getLongitude().doubleValue());
		// Haversine term, traced for two points one degree of latitude apart on the same meridian:
		// dLat is 0.017453 rad and a is about 7.615e-5, so the result is about 111.19 km.
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
		return EARTH_RADIUS_IN_KM * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/**
	 * Returns the north west corner of the square that reaches the given radius (km) from the
	 * centre in each direction.
	 */
	public static PhysicalStoreGeoCodeType getNorthWestGeoCode(PhysicalStoreGeoCodeType center, double radiusInKm) {
		return corner(center, radiusInKm, 1, -1);
	}

	/**
	 * Returns the south east corner of the square that reaches the given radius (km) from the
	 * centre in each direction.
	 */
	public static PhysicalStoreGeoCodeType getSouthEastGeoCode(PhysicalStoreGeoCodeType center, double radiusInKm) {
		return corner(center, radiusInKm, -1, 1);
	}

	public static double convertDoubleMilesToKilometers(double miles) {
		// For example, 5 miles gives 8.04672 km.
		return miles * KILOMETERS_PER_MILE;
	}

	public static double convertDoubleKilometersToMiles(double kilometers) {
		return kilometers / KILOMETERS_PER_MILE;
	}

	private static PhysicalStoreGeoCodeType corner(PhysicalStoreGeoCodeType center, double radiusInKm, int latSign,
			int lngSign) {
		double lat = center.getLatitude().doubleValue();
		double lng = center.getLongitude().doubleValue();
		// These are the angular offsets in degrees. A 10 km radius gives a dLat of about 0.0899;
		// at latitude 60 the cosine is 0.5, so dLng doubles to about 0.1799.
		double dLat = Math.toDegrees(radiusInKm / EARTH_RADIUS_IN_KM);
		double dLng = Math.toDegrees(radiusInKm / (EARTH_RADIUS_IN_KM * Math.cos(Math.toRadians(lat))));
		PhysicalStoreGeoCodeType geoCode = StoreFactory.eINSTANCE.createPhysicalStoreGeoCodeType();
		// Latitude is clamped to the range -90 to 90. The sign arguments pick the corner: +1/-1
		// gives north west and -1/+1 gives south east.
		geoCode.setLatitude(BigDecimal.valueOf(Math.max(-90.0, Math.min(90.0, lat + latSign * dLat))));
		geoCode.setLongitude(BigDecimal.valueOf(lng + lngSign * dLng));
		return geoCode;
	}
}
