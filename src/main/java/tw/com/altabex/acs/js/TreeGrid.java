package tw.com.altabex.acs.js;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the columns and rows of a tree grid and writes them as JavaScript calls on a page's
 * treeGrid object. One shared instance: reset() empties it for the next grid.
 */
public class TreeGrid {

	private static final TreeGrid instance = new TreeGrid();

	private List<String> columns = new ArrayList<String>();
	private List<String> rows = new ArrayList<String>();

	public static TreeGrid getInstance() {
		return instance;
	}

	public void reset() {
		columns.clear();
		rows.clear();
	}

	public void InsTab(String name, String width) {
		columns.add("treeGrid.InsTab(" + quote(name) + "," + quote(width) + ");");
	}

	/**
	 * A row of the grid: its index, its parent's index (-1: none), its name and value.
	 */
	public void InsRow(int index, int pIndex, String name, String value) {
		rows.add("treeGrid.InsRow(" + index + "," + pIndex + "," + quote(name) + "," + quote(value) + ");");
	}

	/**
	 * The number of rows.
	 */
	public int getCount() {
		return rows.size();
	}

	public String GenerateCode() {
		StringBuffer code = new StringBuffer();
		for (String column : columns) {
			code.append(column).append("\n");
		}
		for (String row : rows) {
			code.append(row).append("\n");
		}
		return code.toString();
	}

	private static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
	}
}
