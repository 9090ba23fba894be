// Stand-in for the Restlet framework's Application, the base of Solr's schema and config REST APIs, which a Solr core loads with its managed resources.
package org.restlet;

public class Application extends Restlet {
}
