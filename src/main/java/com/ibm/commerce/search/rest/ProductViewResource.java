/*
 * Maps four product lookups of a store onto performSearch. The handlers differ only in the default
 * search profile and in which request parameter name carries their one path value. Paging, sorting
 * and facets all come from the query string through the shared criteria mapping.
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
 * The product view resource of the search server: the catalog entries of a store's index by
 * search term, by identifier, by part number or by category, with their facets, in the views that
 * the search profile's postprocessors build (CatalogEntryView, FacetView, the record set of the
 * page). The request's query parameters (pageSize, pageNumber, langId, currency, catalogId,
 * searchType, orderBy, facet, profileName, ...) are the search control parameters that the
 * component's SearchControlParameterMapping names.
 */
@Path("store/{storeId}/productview")
public class ProductViewResource extends AbstractSearchResource {

	/** The search profile of a search by term. */
	public static final String PROFILE_NAME_BY_SEARCH_TERM = "IBM_findProductsBySearchTerm";

	/** The search profile of a search by catalog entry identifier. */
	public static final String PROFILE_NAME_BY_ID = "IBM_findProductByIds";

	/** The search profile of a search by part number. */
	public static final String PROFILE_NAME_BY_PART_NUMBER = "IBM_findProductByPartNumber";

	/** The search profile of the catalog entries of a category. */
	public static final String PROFILE_NAME_BY_CATEGORY = "IBM_findProductsByCategory";

	/**
	 * Three of the four lookups (search term, id and part number) pass their path value as
	 * searchTerm. Only the category lookup uses categoryId.
	 */
	private static final String PARAM_NAME_SEARCH_TERM = "searchTerm";

	private static final String PARAM_NAME_CATEGORY_ID = "categoryId";

	@Override
	public String getResourceName() {
		return SearchServiceConstants.RESOURCE_NAME_PRODUCTVIEW;
	}

	/**
	 * The catalog entries that match the search term.
	 */
	@GET
	@Path("bySearchTerm/{searchTerm}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findProductsBySearchTerm(@PathParam("storeId") String storeId, @PathParam("searchTerm") String searchTerm,
			@QueryParam("responseFormat") String responseFormat) {
		// The path term replaces any searchTerm query parameter, so
		// bySearchTerm/shirt?searchTerm=hat searches for shirt.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_SEARCH_TERM,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, searchTerm));
	}

	/**
	 * The catalog entry of the identifier.
	 */
	@GET
	@Path("byId/{productId}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findProductById(@PathParam("storeId") String storeId, @PathParam("productId") String productId,
			@QueryParam("responseFormat") String responseFormat) {
		// The product id goes in as searchTerm, so only the default profile tells this lookup
		// apart from the search by term, which passes its value the same way.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_ID,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, productId));
	}

	/**
	 * The catalog entry of the part number.
	 */
	@GET
	@Path("byPartNumber/{partNumber}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findProductByPartNumber(@PathParam("storeId") String storeId, @PathParam("partNumber") String partNumber,
			@QueryParam("responseFormat") String responseFormat) {
		// Same shape as byId, with the part number as the searchTerm value under the part number
		// profile.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_PART_NUMBER,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, partNumber));
	}

	/**
	 * The catalog entries of the category.
	 */
	@GET
	@Path("byCategory/{categoryId}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findProductsByCategory(@PathParam("storeId") String storeId, @PathParam("categoryId") String categoryId,
			@QueryParam("responseFormat") String responseFormat) {
		// A null or absent responseFormat gives a JSON response. The category id replaces any
		// categoryId query parameter.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_CATEGORY,
				Collections.singletonMap(PARAM_NAME_CATEGORY_ID, categoryId));
	}
}
