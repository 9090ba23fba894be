// Stand-in for the Restlet framework's Restlet, the base of the REST applications and routers that Solr's core classes name (Solr's REST API itself is not served here).
package org.restlet;

public abstract class Restlet {
}
