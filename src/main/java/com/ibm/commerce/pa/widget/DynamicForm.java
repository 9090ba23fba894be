/*
 * Writes a table of the data bean's features, using the header and cell styles and the orientation
 * inherited from DynamicTable. For each feature, chosen looks for a constraint on its column among
 * the request's constr values. A constraint that is found is shown with an undo link built by
 * undoLink; otherwise a SELECT is written whose options are values from ProductExploreDataBean,
 * each carrying a parameter built by ConstraintCollector.format. hidden copies the request
 * parameters named in hiddenValues into the form, so they go along with the submitted choice.
 */
package com.ibm.commerce.pa.widget;

import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import com.ibm.commerce.pa.beans.DynamicDataBeanImpl;
import com.ibm.commerce.pa.beans.ProductExploreDataBean;
import com.ibm.commerce.pa.util.ConstraintCollector;

/**
 * The product explorer's form: for each feature its metaphor shows, a list of the values that the entries meeting the
 * constraints have; choosing one sends the form to the action page with the constraint added (the request parameters
 * named in the hidden values, the constraints among them, go along). A feature already constrained shows its value
 * with the undo text, a link to the action page without that constraint. In form mode "multi" one button sends all the
 * lists; otherwise a list sends its choice at once.
 */
public class DynamicForm extends DynamicTable {

	private static final long serialVersionUID = 1L;

	private String action;
	private String hiddenValues;
	private String formMode;
	private String undoText;

	public DynamicForm() {
	}

	public void execute(HttpServletRequest request, HttpServletResponse response, JspWriter out) throws Exception {
		Object bean = getDataBean(request);
		if (!(bean instanceof DynamicDataBeanImpl)) {
			return;
		}
		DynamicDataBeanImpl data = (DynamicDataBeanImpl) bean;
		TableElement header = element(request, getHeaderElementName());
		TableElement cell = element(request, getCellElementName());
		// Any formMode other than multi (case aside), including null, means one form per list.
		boolean multi = "multi".equalsIgnoreCase(formMode);
		// The raw request values are read here rather than through collect, so chosen can return
		// the exact parameter string that undoLink must later drop.
		String[] constraints = request.getParameterValues(ConstraintCollector.PARAMETER);
		Vector features = data.getFeatures();
		if (multi) {
			out.println("<FORM METHOD=\"GET\" ACTION=\"" + html(action) + "\">");
			hidden(request, out);
		}
		out.println("<TABLE BORDER=\"0\" CELLSPACING=\"1\" CELLPADDING=\"2\">");
		for (int f = 0; f < features.size(); f++) {
			DynamicDataBeanImpl.Feature feature = (DynamicDataBeanImpl.Feature) features.elementAt(f);
			// With VERTICAL the heading and its list share a row; otherwise the row is closed
			// after the heading, so the list sits in a row beneath it.
			boolean vertical = "VERTICAL".equalsIgnoreCase(getOrientation());
			out.print("<TR>" + header.startCell(null) + html(feature.getName()) + header.endCell() + (vertical ? "" : "</TR><TR>"));
			out.print(cell.startCell(null));
			String chosen = chosen(constraints, feature.getColumn());
			if (chosen != null) {
				String[] constraint = ConstraintCollector.parse(chosen);
				// chosen only returns values that parse, so constraint is not null here; its third
				// element is the chosen value, shown escaped before the link.
				out.print(html(constraint[2]) + " <A HREF=\"" + html(undoLink(request, chosen)) + "\">" + (undoText == null ? "" : undoText) + "</A>");
			} else {
				if (!multi) {
					out.print("<FORM METHOD=\"GET\" ACTION=\"" + html(action) + "\">");
					hidden(request, out);
				}
				out.print("<SELECT NAME=\"" + ConstraintCollector.PARAMETER + "\"" + (multi ? "" : " onChange=\"this.form.submit()\"") + ">");
				// The empty option sends constr with an empty value, which parse rejects, so a
				// list left blank in a multi form adds no constraint.
				out.print("<OPTION VALUE=\"\"></OPTION>");
				// Only a ProductExploreDataBean supplies values; any other data bean gets a list
				// holding just the empty option.
				Vector values = data instanceof ProductExploreDataBean ? ((ProductExploreDataBean) data).getValues(feature.getColumn()) : new Vector();
				for (int v = 0; v < values.size(); v++) {
					String value = (String) values.elementAt(v);
					// For example, feature column COLOR and value red give the option value
					// COLOR|=|red, so choosing it adds that constraint to the submitted request.
					out.print("<OPTION VALUE=\"" + html(ConstraintCollector.format(feature.getColumn(), "=", value)) + "\">" + html(value) + "</OPTION>");
				}
				out.print("</SELECT>");
				if (!multi) {
					out.print("</FORM>");
				}
			}
			out.println(cell.endCell() + "</TR>");
		}
		out.println("</TABLE>");
		if (multi) {
			out.println("<INPUT TYPE=\"submit\" VALUE=\"&gt;&gt;\">");
			out.println("</FORM>");
		}
	}

	/** The request's constraint on the column, if any. */
	private static String chosen(String[] constraints, String column) {
		// Returns the first constraint whose column equals the feature's column, case ignored, as
		// the raw parameter value; later constraints on the same column are not looked at.
		if (constraints != null) {
			for (int i = 0; i < constraints.length; i++) {
				String[] constraint = ConstraintCollector.parse(constraints[i]);
				if (constraint != null && constraint[0].equalsIgnoreCase(column)) {
					return constraints[i];
				}
			}
		}
		return null;
	}

	/** The request parameters named in the hidden values, as hidden fields. */
	private void hidden(HttpServletRequest request, JspWriter out) throws Exception {
		if (hiddenValues == null) {
			return;
		}
		// hiddenValues is a comma-separated list of parameter names; each name is trimmed, and a
		// name the request lacks writes nothing.
		for (StringTokenizer names = new StringTokenizer(hiddenValues, ","); names.hasMoreTokens();) {
			String name = names.nextToken().trim();
			String[] values = request.getParameterValues(name);
			for (int i = 0; values != null && i < values.length; i++) {
				out.print("<INPUT TYPE=\"hidden\" NAME=\"" + html(name) + "\" VALUE=\"" + html(values[i]) + "\">");
			}
		}
	}

	/** The action page with the hidden values of the request, less the constraint undone. */
	private String undoLink(HttpServletRequest request, String undone) throws Exception {
		StringBuffer link = new StringBuffer(action == null ? "" : action);
		// A '?' starts the query unless the action already has one; with no action, the link
		// starts with that '?' alone.
		char separator = link.toString().indexOf('?') < 0 ? '?' : '&';
		if (hiddenValues != null) {
			for (StringTokenizer names = new StringTokenizer(hiddenValues, ","); names.hasMoreTokens();) {
				String name = names.nextToken().trim();
				String[] values = request.getParameterValues(name);
				boolean skipped = false;
				for (int i = 0; values != null && i < values.length; i++) {
					// Only the first constr value equal to the undone string is dropped, so a
					// duplicate of it stays, and parameters not named in hiddenValues never
					// appear. For example, hidden values storeId,constr with constr A|=|1 and
					// B|=|2, undoing A|=|1, give action?storeId=10&constr=B%7C%3D%7C2.
					if (!skipped && ConstraintCollector.PARAMETER.equals(name) && values[i].equals(undone)) {
						skipped = true;
						continue;
					}
					link.append(separator).append(java.net.URLEncoder.encode(name, "UTF-8")).append('=').append(java.net.URLEncoder.encode(values[i], "UTF-8"));
					separator = '&';
				}
			}
		}
		return link.toString();
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getHiddenValues() {
		return hiddenValues;
	}

	public void setHiddenValues(String hiddenValues) {
		this.hiddenValues = hiddenValues;
	}

	public String getFormMode() {
		return formMode;
	}

	public void setFormMode(String formMode) {
		this.formMode = formMode;
	}

	public String getUndoText() {
		return undoText;
	}

	public void setUndoText(String undoText) {
		this.undoText = undoText;
	}
}
