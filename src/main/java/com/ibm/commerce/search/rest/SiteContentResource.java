/*
 * Serves a store's web content search and two kinds of typeahead suggestions through
 * performSearch. Every handler passes its path term as searchTerm and differs only by its default
 * profile.
 */
package com.ibm.commerce.search.rest;

import java.util.Collections;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The site content resource of the search server: the web contents that match a search term, and
 * the suggestions for a term being typed (keywords of the index, products), in the views that the
 * search profile's postprocessors build (WebContentView, suggestionView).
 */
@Path("store/{storeId}/sitecontent")
public class SiteContentResource extends AbstractSearchResource {

	/** The search profile of the web contents by search term. */
	public static final String PROFILE_NAME_WEB_CONTENTS = "IBM_findWebContentsBySearchTerm";

	/** The search profile of the keyword suggestions of a term. */
	public static final String PROFILE_NAME_KEYWORD_SUGGESTIONS = "IBM_findKeywordSuggestionsByTerm";

	/** The search profile of the product suggestions of a search term. */
	public static final String PROFILE_NAME_PRODUCT_SUGGESTIONS = "IBM_findProductSuggestionsBySearchTerm";

	/**
	 * The only parameter name this resource sets. The term in the path replaces a searchTerm query
	 * parameter.
	 */
	private static final String PARAM_NAME_SEARCH_TERM = "searchTerm";

	@Override
	public String getResourceName() {
		return SearchServiceConstants.RESOURCE_NAME_SITECONTENT;
	}

	/**
	 * The web contents that match the search term.
	 */
	@GET
	@Path(SearchServiceConstants.WEB_CONTENT_BY_SEARCH_TERM + "/{searchTerm}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findWebContentsBySearchTerm(@PathParam("storeId") String storeId, @PathParam("searchTerm") String searchTerm,
			@QueryParam("responseFormat") String responseFormat) {
		// The path segment is the constant WEB_CONTENT_BY_SEARCH_TERM of SearchServiceConstants,
		// followed by the term.
		return performSearch(storeId, responseFormat, PROFILE_NAME_WEB_CONTENTS,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, searchTerm));
	}

	/**
	 * The keywords of the index that begin with the term.
	 */
	@GET
	@Path("keywordSuggestionsByTerm/{term}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findKeywordSuggestionsByTerm(@PathParam("storeId") String storeId, @PathParam("term") String term,
			@QueryParam("responseFormat") String responseFormat) {
		// The partial term of the path becomes searchTerm as well, so a profileName query
		// parameter can send it to another profile.
		return performSearch(storeId, responseFormat, PROFILE_NAME_KEYWORD_SUGGESTIONS,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, term));
	}

	/**
	 * The products that match the search term, as suggestions.
	 */
	@GET
	@Path("productSuggestionsBySearchTerm/{searchTerm}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findProductSuggestionsBySearchTerm(@PathParam("storeId") String storeId,
			@PathParam("searchTerm") String searchTerm, @QueryParam("responseFormat") String responseFormat) {
		// Same inputs as findProductsBySearchTerm of the product view, but with a different
		// default profile and this resource's name in the criteria.
		return performSearch(storeId, responseFormat, PROFILE_NAME_PRODUCT_SUGGESTIONS,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, searchTerm));
	}
}
