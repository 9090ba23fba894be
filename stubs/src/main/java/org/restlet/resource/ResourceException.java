// Stand-in for the Restlet framework's ResourceException, the failure that Solr's managed resources throw to a REST request.
package org.restlet.resource;

public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = 1L;
}
