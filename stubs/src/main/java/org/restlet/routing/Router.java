// Stand-in for the Restlet framework's Router, named by Solr's REST APIs when their classes are loaded.
package org.restlet.routing;

import org.restlet.Restlet;

public class Router extends Restlet {
}
