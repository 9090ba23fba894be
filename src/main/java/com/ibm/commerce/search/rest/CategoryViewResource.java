/*
 * Exposes three category lookups under a store's path. Each handler hands performSearch a default
 * search profile and one path value under a request parameter name, and all searching and error
 * handling happens there.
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
 * The category view resource of the search server: the catalog groups of a store's category index
 * (the top categories of the catalog, a category by identifier, the child categories of a
 * category) in the views that the search profile's postprocessors build (CatalogGroupView, the
 * record set of the page).
 */
@Path("store/{storeId}/categoryview")
public class CategoryViewResource extends AbstractSearchResource {

	/** The search profile of the top categories of a catalog. */
	public static final String PROFILE_NAME_TOP = "IBM_findCategoryTopLevel";

	/** The search profile of a category by identifier. */
	public static final String PROFILE_NAME_BY_ID = "IBM_findCategoryByUniqueId";

	/** The search profile of the child categories of a category. */
	public static final String PROFILE_NAME_BY_PARENT_CATEGORY = "IBM_findSubCategories";

	/**
	 * Request parameter names under which the path values reach the search criteria. A query
	 * parameter of the same name is replaced by the path value.
	 */
	private static final String PARAM_NAME_SEARCH_TERM = "searchTerm";

	private static final String PARAM_NAME_CATEGORY_ID = "categoryId";

	@Override
	public String getResourceName() {
		return SearchServiceConstants.RESOURCE_NAME_CATEGORYVIEW;
	}

	/**
	 * The top categories of the catalog.
	 */
	@GET
	@Path("@top")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findTopCategories(@PathParam("storeId") String storeId, @QueryParam("responseFormat") String responseFormat) {
		// The top level has no category in the path, so the categoryId parameter is set to the
		// constant TOP_CATEGORY_ID of SearchServiceConstants.
		return performSearch(storeId, responseFormat, PROFILE_NAME_TOP,
				Collections.singletonMap(PARAM_NAME_CATEGORY_ID, SearchServiceConstants.TOP_CATEGORY_ID));
	}

	/**
	 * The category of the identifier.
	 */
	@GET
	@Path("byId/{categoryId}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findCategoryById(@PathParam("storeId") String storeId, @PathParam("categoryId") String categoryId,
			@QueryParam("responseFormat") String responseFormat) {
		// The category id is passed under searchTerm, not under categoryId, unlike the
		// byParentCategory lookup.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_ID,
				Collections.singletonMap(PARAM_NAME_SEARCH_TERM, categoryId));
	}

	/**
	 * The child categories of the category.
	 */
	@GET
	@Path("byParentCategory/{categoryId}")
	@Produces(MediaType.APPLICATION_JSON)
	public Response findSubCategories(@PathParam("storeId") String storeId, @PathParam("categoryId") String categoryId,
			@QueryParam("responseFormat") String responseFormat) {
		// Here the path id is the parent, passed as categoryId. A profileName query parameter can
		// replace the default profile named here.
		return performSearch(storeId, responseFormat, PROFILE_NAME_BY_PARENT_CATEGORY,
				Collections.singletonMap(PARAM_NAME_CATEGORY_ID, categoryId));
	}
}
