/*
 * Fills a JSON template with request parameters and reads values back out of a returned JSON
 * document by the same template. A template string of the form "$name" marks a slot for parameter
 * "name"; other template values are copied literally. compose walks the template and substitutes
 * parameter values, while extract walks the template alongside a result object and collects the
 * matched values into one flat map. Both read the template held by the instance, which may be null
 * (pass-through) or empty (empty result). An object inside a template array is repeated once per
 * index, with the count taken from the longest String[] parameter or from numbered keys such as
 * name_1 and name_2.
 */
package com.ibm.commerce.component.internal.client.template;

import com.ibm.commerce.component.json.JSONException;
import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.json.java.OrderedJSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Composer is used to compose parameters to the given JSON template
 * or extract data from return json to template fields.
 * <p>
 * Template is a simle Java Map Object with similar structure of return json. Data identification in template start with '$' symbol.
 *
 * This is an internal class, it's source code may be changed at any time.
 */

public class JSONComposer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


	private final static Logger LOGGER = LoggingHelper.getLogger(JSONComposer.class);
	/**
	 * Used as the source class name in every entry, exit and exception trace.
	 */
	private static final String CLASSNAME = JSONComposer.class.getName();

	/**
	 * Shared by compose and extract; null means no template and empty means both return an empty
	 * result.
	 */
	private JSONObject templateObject = null;


	/**
	 * Set template object
	 * @param template input template
	 */
	public void setTemplate(JSONObject template){
		// Only the reference is stored, so later changes to the passed object are seen by later
		// compose and extract calls.
		templateObject = template;
	}


	/**
	 * Get an instance of JSONComposer by giving a JSONObject which defines the Composer.
	 * @param template JSON Template
	 * @return Instance of JSONComposer
	 */
	public static JSONComposer getInstance(final JSONObject template){

		JSONComposer composer = new JSONComposer();
		composer.setTemplate(template);

		return composer;
	}

	/**
	 * Get an instance of JSONComposer by giving a String which defines the JSONComposer.
	 * @param template String which defines the JSONComposer.
	 * @return JSONComposer
	 */
	public static JSONComposer getInstance(String template){
		final String METHODNAME = "getInstance(String template)";
		// Entry and exit traces are written only when entry/exit tracing is enabled for the
		// logger.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONComposer composer = new JSONComposer();

		JSONObject templateObject;
		try {
			// A null or blank string leaves the template null, so the returned composer passes
			// data through unchanged.
			if(template != null && !template.trim().isEmpty()){
				// The text has to parse to a JSON object for this cast; the template is set only
				// after a successful parse.
				templateObject = (JSONObject) JSON.parse(template);
				composer.setTemplate(templateObject);
			}
		} catch (NullPointerException e) {
			// A parse failure is logged and a composer with no template is still returned instead
			// of throwing.
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		} catch (IOException e) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return composer;
	}


	/**
	 * Compose parameters to the given JSON template.
	 *
	 * @param parameters Map of parameter names and their corresponding values.
	 * @return JSONObject with parameters inserted into JSON template.
	 */
	public JSONObject compose(Map parameters){

		final String METHODNAME = "compose(Map parameters)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		/* Keep same order when definition exists */
		Object o = null;
		try {
			// With no template, the whole parameter map is converted, keeping its keys and
			// nesting.
			if(templateObject == null){
				o = toJSONObject(parameters);
			}
			else if(templateObject.isEmpty()){
				// An empty template yields an empty object whatever parameters were given.
				o = new JSONObject();
			}
			else{
				// The ordered object keeps the top-level keys in the template's iteration order;
				// nested sections use plain JSONObject.
				o = new OrderedJSONObject();
				Iterator keyItr = templateObject.keySet().iterator();
				while(keyItr.hasNext()){
					String key = (String)keyItr.next();
					// Each template value is handled by its type: objects and arrays recurse,
					// strings may be placeholders, and anything else is copied as is.
					if(templateObject.get(key) instanceof JSONObject){
						((JSONObject)o).put(key, composeJSONObjectSection(parameters, (JSONObject)templateObject.get(key)));
					}
					else if(templateObject.get(key) instanceof JSONArray){
						((JSONObject)o).put(key,  composeJSONArraySection(parameters, (JSONArray)templateObject.get(key)));
					}
					else if(templateObject.get(key) instanceof String){
						String value = (String)templateObject.get(key);
						// A placeholder is at least two characters and starts with "$", so
						// "$storeId" reads parameter "storeId" while a lone "$" is copied
						// literally.
						if((value.length() > 1) && value.startsWith("$")){
							String paramName = value.substring(1);
							// A placeholder whose parameter is absent leaves its key out of the
							// result entirely.
							if(parameters.containsKey(paramName)){
								// String[] values become a JSON array when they hold two or more
								// entries, a plain string for one entry, and nothing for none;
								// JSON values pass through, a Map is converted, a null value is
								// skipped and anything else is stored as its string form.
								if(parameters.get(paramName) instanceof String[]){

									String[] values = (String[])parameters.get(paramName);
									if(values != null){
										// For example, {"a","b"} is stored as ["a","b"] and {"a"}
										// as "a".
										if(values.length>1){
											((JSONObject)o).put(key,  componseJSONArray(values));
										}
										else if(values.length==1){
											((JSONObject)o).put(key, values[0]);
										}
									}
								}
								else if(parameters.get(paramName) instanceof JSONObject){
									((JSONObject)o).put(key, (JSONObject)parameters.get(paramName));
								}
								else if(parameters.get(paramName) instanceof JSONArray){
									((JSONObject)o).put(key, (JSONArray)parameters.get(paramName));
								}
								else if(parameters.get(paramName) instanceof Map){
									((JSONObject)o).put(key, toJSONObject((Map)parameters.get(paramName)));
								}
								else if(parameters.get(paramName) != null){
									((JSONObject)o).put(key, parameters.get(paramName).toString());
								}
							}
						}
						else{
							((JSONObject)o).put(key, value);
						}
					}
					else{
						((JSONObject)o).put(key, templateObject.get(key));
					}
				}
			}
		} catch (NullPointerException e) {
			// On failure the result built so far is returned; it is null if the conversion of an
			// untemplated map failed.
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		} catch (JSONException e) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The result is traced through PropertyHelper.getProtectedString rather than printed
			// raw.
			LOGGER.exiting(CLASSNAME,METHODNAME, PropertyHelper.getProtectedString((Map)o));
		}

		return (JSONObject) o;
	}

	/**
	 * Extract data from JSONObject according to JSON template. Data not exist in JSON template will not be extracted
	 *
	 * @param json Result to be composed
	 * @return Map containing the data in JSONObject which is described in JSON template.
	 */
	public Map extract(JSONObject json) {

		final String METHODNAME = "extract(JSONObject)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		// Stays empty when the template is empty, so only matched placeholders ever appear in it.
		Map result = new HashMap();
		try {
			if(templateObject == null){
				// Without a template, the input object is returned itself, as JSONObject is a Map.
				result = json;
			}
			else if(!templateObject.isEmpty()){
				// Placeholders at every depth land in the same flat map, so a name used twice
				// keeps the value found last.
				extractJSONObjectSection(result, json, templateObject);
			}
			/* JSON Template is empty, return empty Map. */
		}catch (NullPointerException e) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		} catch (JSONException e) {
			LoggingHelper.logUnexpectedException(LOGGER, CLASSNAME, METHODNAME, e);
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME, PropertyHelper.getProtectedString(result));
		}

		return result;
	}

	/**
	 * Walks the template and the result side by side, descending only where both hold the same
	 * kind of container.
	 */
	private void extractJSONObjectSection(Map result, JSONObject resultJson, JSONObject remplateJson) throws JSONException {
		Iterator keyItr = remplateJson.keySet().iterator();
		while(keyItr.hasNext()){
			String key = (String)keyItr.next();
			// Template keys missing from the result add nothing to the map.
			if(!resultJson.containsKey(key)){
				continue;
			}

			// If the template and result disagree on container type for a key, that key is
			// skipped.
			if(remplateJson.get(key) instanceof JSONObject && resultJson.get(key) instanceof JSONObject){
				extractJSONObjectSection(result, (JSONObject)resultJson.get(key), (JSONObject)remplateJson.get(key));
			}
			else if(remplateJson.get(key) instanceof JSONArray && resultJson.get(key) instanceof JSONArray){
				extractJSONArraySection(result, (JSONArray)resultJson.get(key),  (JSONArray)remplateJson.get(key));
			}
			else if(remplateJson.get(key) instanceof String){
				String value = (String)remplateJson.get(key);
				// Uses the same placeholder rule as compose: "$total" stores the result value
				// under "total".
				if((value.length() > 1) && value.startsWith("$")){
					String paramName = value.substring(1);
					Object resultValue = resultJson.get(key);
					// Objects and arrays are stored as they are; other values as strings, so the
					// number 10 becomes "10", and a null value is skipped.
					if((resultValue instanceof JSONObject) || (resultValue instanceof JSONArray)){
						result.put(paramName, resultValue);
					}
					else if(resultValue != null){
						result.put(paramName, resultValue.toString());
					}
				}
			}
		}
	}

	/**
	 * Pairs result and template elements by index; template elements past the end of the result
	 * are ignored, and result elements past the end of the template are never read.
	 */
	private void extractJSONArraySection(Map result, JSONArray resultArray, JSONArray templateArray) throws JSONException {
		for(int i=0; i<templateArray.size() ; i++){
			if(i<resultArray.size()){
				// Both paired elements have to be JSON objects for these casts.
				extractJSONObjectSection(result, (JSONObject)resultArray.get(i), (JSONObject)templateArray.get(i));
			}
		}
	}

	/**
	 * Works like the top-level loop in compose but builds a plain JSONObject, and a Map parameter
	 * here is stored as its string form, not converted.
	 */
	private JSONObject composeJSONObjectSection(Map parameters, JSONObject templateSection) throws JSONException {

		final String METHODNAME = "composeJSONObjectSection(Map parameters, JSONObject templateSection)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONObject result = new JSONObject();
		Iterator keyItr = templateSection.keySet().iterator();
		while(keyItr.hasNext()){
			String key = (String)keyItr.next();
			Object value = templateSection.get(key);
			if(value instanceof JSONObject){
				result.put(key, composeJSONObjectSection(parameters, (JSONObject)value));
			}
			else if(value instanceof JSONArray){
				result.put(key, composeJSONArraySection(parameters, (JSONArray)value));
			}
			else if(value instanceof String){
				String valueStr = (String)value;
				if((valueStr.length() > 1) && valueStr.startsWith("$")){
					String paramName = valueStr.substring(1);
					// Absent parameters drop the key, as at the top level.
					if(parameters.containsKey(paramName)){
						Object obj = parameters.get(paramName);
						if(obj instanceof String[]){
							String[] values = (String[])obj;
							if(values != null){
								if(values.length>1){
									result.put(key,  componseJSONArray(values));
								}
								else if(values.length==1){
									result.put(key, values[0]);
								}
							}
						}
						else if(obj instanceof JSONObject){
							result.put(key, (JSONObject)obj);
						}
						else if(obj instanceof JSONArray){
							result.put(key, (JSONArray)obj);
						}
						else if(obj != null){
							result.put(key, obj.toString());
						}
					}
				}
				else{
					// Non-placeholder strings, including a lone "$", are copied literally.
					result.put(key, value);
				}
			}
			else{
				result.put(key, value);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return result;
	}

	/**
	 * Resolves one string element of a template array; a null return tells the caller to add
	 * nothing.
	 */
	private Object composeStringSection(Map parameters, String stringSection) throws JSONException {

		final String METHODNAME = "composeStringSection(Map parameters, String stringSection)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		String valueStr = stringSection;
		if((valueStr.length() > 1) && valueStr.startsWith("$")){
			String paramName = valueStr.substring(1);
			if(parameters.containsKey(paramName)){
				// A parameter that is not a String[] is returned as is when it is a JSON value,
				// or as its string form otherwise.
				Object paramValue = parameters.get(paramName);
				if (paramValue != null && !(paramValue instanceof String[])){
					return (paramValue instanceof JSONArtifact) ? paramValue : paramValue.toString();
				}
				// Reached only for a String[] or a null parameter value.
				String[] theValues = (String[])paramValue;
				// A null or empty array gives null, so nothing is added to the array.
				if (theValues == null || theValues.length == 0){
					return null;
				} else if (theValues.length == 1){
					return theValues[0];
				} else {
					// Several values come back as a JSONArray, which the caller uses in place of
					// its whole result.
					return componseJSONArray(theValues);
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		// Literal strings and missing parameters give null, so literal strings inside template
		// arrays are dropped.
		return null;
	}

	/**
	 * Returns how many elements an array element template should produce: the largest count found
	 * among its placeholders, including those in nested objects.
	 */
	private Integer getArraySize(Map parameters, JSONObject jsonObjectInArray) throws JSONException {

		final String METHODNAME = "getArraySize(Map parameters, JSONObject jsonObjectInArray)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		Integer largestKeySize = 0;
		Iterator keyItr = jsonObjectInArray.keySet().iterator();
		while(keyItr.hasNext()){
			String key = (String)keyItr.next();
			Object value = jsonObjectInArray.get(key);
			if(value instanceof String){
				String valueStr = (String)value;
				if((valueStr.length() > 1) && valueStr.startsWith("$")){
					String paramName = valueStr.substring(1);
					// A parameter named directly counts its String[] length, and any other value
					// counts as one; an empty String[] does not raise the count.
					if(parameters.containsKey(paramName)){ //pure array name@[index]
						Object valueObject = parameters.get(paramName);
						if (valueObject instanceof String[]){
							String[] values = (String[])valueObject;
							if(largestKeySize < values.length){
								largestKeySize = values.length;
							}
						}
						else{
							if(largestKeySize < 1){
								largestKeySize = 1;
							}
						}
						continue;
					}

					// Otherwise counts consecutive numbered parameters, so name_1, name_2 and
					// name_4 give 2 because name_3 is missing.
					Integer keySize = 0;
					Integer keyIndex = 1; //start with 1
					while(true){ //name_1, name_2 in range 0 - n
						StringBuffer eachParamName = new StringBuffer();
						eachParamName.append(paramName).append("_").append(keyIndex);
						if(parameters.containsKey(eachParamName.toString())){
							keySize = keySize +1;
							keyIndex = keyIndex + 1;
						}
						else{ //end of this parameter name
							if(largestKeySize < keySize){
								largestKeySize = keySize;
							}
							break;
						}
					}
				}
			}
			// Nested objects are measured the same way and the largest count wins.
			if(value instanceof JSONObject){ //object
				Integer arraySize = getArraySize(parameters, (JSONObject)value);
				if(largestKeySize < arraySize){
					largestKeySize = arraySize;
				}
			}
			// Placeholders inside nested arrays do not affect the count.
			if(value instanceof JSONArray){ //array
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return largestKeySize;

	}

	/**
	 * Builds one object per index from 0 up to the computed count, each filled from the template
	 * object using that index.
	 */
	private JSONArray composeJSONObjectSectionInArray(Map parameters, JSONObject jsonObjectInArray) throws JSONException {

		final String METHODNAME = "composeJSONObjectSectionInArray(Map parameters, JSONObject jsonObjectInArray)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONArray resultArray = new JSONArray();
		// A count of zero yields an empty array, so no placeholder in the element matched any
		// parameter.
		Integer largestKeySize = getArraySize(parameters, jsonObjectInArray);
		if(largestKeySize>0){
			for(int i=0; i<largestKeySize; i++){

				JSONObject result = new JSONObject();
				Iterator keyItr = jsonObjectInArray.keySet().iterator();
				while(keyItr.hasNext()){
					String key = (String)keyItr.next();
					Object value = jsonObjectInArray.get(key);
					// Template values that are not strings, objects or arrays, such as numbers and
					// booleans, are not copied into the generated elements.
					if(value instanceof String){
						String valueStr = (String)value;
						if((valueStr.length() > 1) && valueStr.startsWith("$")){
							String paramName = valueStr.substring(1);
							if(parameters.containsKey(paramName)){ //pure array name@[index]
								// A direct parameter is read at index i; a single-value array or a
								// non-array value is repeated in every element.
								result.put(key, getParameterValue(parameters, paramName, i));
							}
							else{
								//check if name_1 exists, set to index n position
								StringBuffer paramNameSB = new StringBuffer();
								// Element i reads the numbered parameter name_(i+1), so index 0
								// reads "name_1".
								paramNameSB.append(paramName).append("_").append(i+1);
								if(parameters.containsKey(paramNameSB.toString())){
									// Index 0 of the numbered parameter is used, so a multi-value
									// name_2 contributes only its first value.
									result.put(key, getParameterValue(parameters, paramNameSB.toString(), 0));
								}
							}
						}
						else{
							result.put(key, value);
						}
					}
					// Nested objects are filled with the same index as the enclosing element.
					if(value instanceof JSONObject){ //object
						JSONObject jsonObject =  (JSONObject)value;
						result.put(key, composeSubJSONObjectSectionInArrayWithIndex(parameters, jsonObject, i));
					}
					if(value instanceof JSONArray){ //array
						// Nested arrays are composed afresh for every element and do not follow
						// the element index.
						result.put(key, composeJSONArraySection(parameters, (JSONArray)value));
					}
				}
				resultArray.add(result);

			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return resultArray;
	}

	/**
	 * Fills a nested object inside an array element with the given index, by the same rules as
	 * composeJSONObjectSectionInArray.
	 */
	private JSONObject composeSubJSONObjectSectionInArrayWithIndex(Map parameters, JSONObject jsonObjectInArray, Integer index) throws JSONException {

		final String METHODNAME = "composeSubJSONObjectSectionInArrayWithIndex(Map parameters,\tJSONObject jsonObjectInArray, Integer index)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONObject result = new JSONObject();
		Iterator keyItr = jsonObjectInArray.keySet().iterator();
		while(keyItr.hasNext()){
			String key = (String)keyItr.next();
			Object value = jsonObjectInArray.get(key);
			if(value instanceof String){
				String valueStr = (String)value;
				if((valueStr.length() > 1) && valueStr.startsWith("$")){
					String paramName = valueStr.substring(1);
					if(parameters.containsKey(paramName)){ //pure array name@[index]
						result.put(key, getParameterValue(parameters, paramName, index));
					}
					else{
						//check if name_1 exists, set to index n position
						StringBuffer paramNameSB = new StringBuffer();
						// With index 1 this checks "name_2".
						paramNameSB.append(paramName).append("_").append(index+1);
						if(parameters.containsKey(paramNameSB.toString())){
							result.put(key, getParameterValue(parameters, paramNameSB.toString(), 0));
						}
					}
				}
				else{
					result.put(key, value);
				}
			}
			if(value instanceof JSONObject){ //object
				JSONObject jsonObject =  (JSONObject)value;
				result.put(key, composeSubJSONObjectSectionInArrayWithIndex(parameters, jsonObject, index));
			}
			if(value instanceof JSONArray){ //array
				// Nested arrays here are copied from the template unchanged, without filling their
				// placeholders.
				result.put(key, value);
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return result;
	}

	/**
	 * Builds the output for a template array by walking its elements in order.
	 */
	private JSONArray composeJSONArraySection(Map parameters, JSONArray templateArraySection) throws JSONException {

		final String METHODNAME = "composeJSONArraySection(Map parameters,\tJSONArray templateArraySection)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONArray result = new JSONArray();
		Iterator templateItr = templateArraySection.iterator();
		while(templateItr.hasNext()){
			Object templateElement = templateItr.next();
			if(templateElement instanceof JSONObject ){
				// The generated array replaces result, dropping anything added from earlier
				// elements; for example [{"id":"$id"}] with id={"1","2"} gives
				// [{"id":"1"},{"id":"2"}].
				result = composeJSONObjectSectionInArray(parameters, (JSONObject)templateElement);
			}
			else if(templateElement instanceof JSONArray){
				// A nested template array is composed recursively and added as one element.
				result.add(composeJSONArraySection(parameters, (JSONArray)templateElement));
			}
			else if(templateElement instanceof String ){
				/* Deal with cases of template is an array */
				Object strResult = composeStringSection(parameters, (String)templateElement);
				if(strResult != null){
					if(strResult instanceof JSONArray){
						// A multi-value parameter replaces the array built so far, so ["$ids"]
						// with ids={"1","2"} gives ["1","2"].
						result = (JSONArray) strResult;
					} else{
						// Single values are appended, so ["$a","$b"] with one value each gives a
						// two-element array.
						result.add(strResult);
					}
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return result;
	}

	/**
	 * Convert a Map object to a JSONObject
	 * @param map Map object need to be converted
	 * @return converted JSONObject
	 * @throws JSONException exception
	 */
	protected JSONObject toJSONObject(Map map) throws JSONException {


		// Also used by compose when there is no template or a parameter is a Map.
		final String METHODNAME = "toJSONObject(Map map)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		Object o = null;

		// A JSONObject is returned as it is, not rebuilt.
		if (map instanceof JSONObject) {
			o = (JSONObject) map;
		}
		else if (map != null) {
			// The ordered object keeps the map's own iteration order.
			o = new OrderedJSONObject();
			Iterator i = map.entrySet().iterator();
			while (i.hasNext()) {
				Map.Entry entry = (Map.Entry) i.next();
				// Keys are turned into strings with String.valueOf, so the Integer 5 becomes "5"
				// and a null key becomes "null".
				String key = String.valueOf(entry.getKey());
				// Null and JSON-compatible values are stored as they are, maps and lists and
				// object arrays are converted recursively, and any other value is stored
				// unchanged.
				Object value = entry.getValue();
				if (value == null
					|| value instanceof JSONArtifact
					|| value instanceof String
					|| value instanceof Number
					|| value instanceof Boolean) {
					((JSONObject)o).put(key, value);
				}
				else if (value instanceof Map) {
					((JSONObject)o).put(key, toJSONObject((Map) value));
				}
				else if (value instanceof List){
					((JSONObject)o).put(key,  componseJSONArray((List) value));
				}
				else if (value instanceof Object[]){
					((JSONObject)o).put(key, componseJSONArray((Object[]) value));
				}
				else {
					((JSONObject)o).put(key, value);
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		// A null map returns null.
		return (JSONObject) o;
	}

	/**
	 * Converts each list element by the same rules as toJSONObject, recursing into maps, lists and
	 * object arrays.
	 */
	private JSONArray componseJSONArray(List valList) throws JSONException {

		final String METHODNAME = "componseJSONArray(List list)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONArray ja = new JSONArray();
		for (int i=0; i<valList.size(); i++) {
			Object val = valList.get(i);
			// Unlike in toJSONObject, an element of any other type is left out of the array.
			if (val == null || val instanceof JSONArtifact || val instanceof String
				|| val instanceof Number || val instanceof Boolean) {
				ja.add(val);
			} else if (val instanceof Map) {
				ja.add(toJSONObject((Map) val));
			} else if (val instanceof List){
				ja.add(componseJSONArray((List) val));
			} else if (val instanceof Object[]) {
				ja.add(componseJSONArray((Object[]) val));
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return ja;
	}

	/**
	 * Also handles String[] parameters, since a String[] is an Object[], giving an array of
	 * strings.
	 */
	private JSONArray componseJSONArray(Object[] valArray) throws JSONException{


		final String METHODNAME = "componseJSONArray(Object[] valArray)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONArray ja = new JSONArray();
		for (int i=0; i<valArray.length; i++) {
			Object val = valArray[i];
			// Elements of other types are left out, as in the List form.
			if (val == null || val instanceof JSONArtifact || val instanceof String
				|| val instanceof Number|| val instanceof Boolean) {
				ja.add(val);
			} else if (val instanceof Map) {
				ja.add(toJSONObject((Map) val));
			} else if (val instanceof List){
				ja.add(componseJSONArray((List) val));
			} else if (val instanceof Object[]) {
				ja.add(componseJSONArray((Object[]) val));
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return ja;
	}

	/**
	 * Picks the value for one array index from a parameter.
	 */
	private Object getParameterValue(Map parameters, String key, Integer index){

		final String METHODNAME = "getParameterValue(Map parameters, String key, Integer index)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		if(parameters.containsKey(key)){
			Object value =  parameters.get(key);
			// A value that is not a String[] is returned as it is for every index.
			if(!(value instanceof String[])){
				return value;
			}

			String[] values = (String[])value;
			// A single value is used for every index.
			if(values != null && values.length == 1){
				return values[0];
			}
			else if(values != null && values.length > index){
				return values[index];
			}
			else{
				// A missing value is logged at trace level and null is returned.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No related parameter value");
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return null;

	}

	/**
	 * Turns a JSONObject or any object whose text form parses to a JSON object into a JSONObject.
	 */
	public static JSONObject composeToJSONObject(Object object){

		final String METHODNAME = "composeToJSONObject(Object object)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,METHODNAME);
		}

		JSONObject jsonObj = null;

		if(object instanceof JSONObject){
			jsonObj = (JSONObject) object;
		}
		else{
			try {
				// A null argument or unparsable text is printed and leaves the result null.
				jsonObj = (JSONObject) JSON.parse(object.toString());
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,METHODNAME);
		}

		return jsonObj;
	}

}
