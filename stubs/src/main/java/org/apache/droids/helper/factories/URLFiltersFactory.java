// Stand-in for the Droids crawler framework's URL filters factory: a URL is accepted when every filter in its map keeps it.
package org.apache.droids.helper.factories;

import org.apache.droids.api.URLFilter;

public class URLFiltersFactory extends GenericFactory<URLFilter> {

	public boolean accept(String url) {
		String filtered = url;
		for (URLFilter filter : getMap().values()) {
			filtered = filter.filter(filtered);
			if (filtered == null) {
				return false;
			}
		}
		return true;
	}
}
