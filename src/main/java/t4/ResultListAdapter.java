/*
 * Lets ArrayAdapter inflate each row, then replaces its text: a row whose first field is 'pre2'
 * gets the eight-field summary block, and any other row the one-line win format.
 */
package t4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The search analysis rows: the summary row (first field "pre2"), then one row a win
 * (day, month, number, prize, gap).
 */
public class ResultListAdapter extends ArrayAdapter<String[]> {

	public ResultListAdapter(Context context, int resource, List<String[]> rows) {
		super(context, resource, rows);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast needs a resource whose root is a TextView; the text the base adapter sets is
		// always overwritten below.
		TextView view = (TextView) super.getView(position, convertView, parent);
		String[] row = getItem(position);
		if (row[0].equals("pre2")) {
			view.setText("Number: " + row[1] + "\nWins per year: " + row[2] + "\nRank: " + row[3]
					+ "\nTotal wins: " + row[4] + "\nRate: " + row[5] + "%\nAverage gap: " + row[6]
					+ "\nCurrent gap: " + row[7]);
		} else {
			// Row {"13","12","1234","1","9"} becomes '13/12   1234   Prize 1   Gap 9'.
			view.setText(row[0] + "/" + row[1] + "   " + row[2] + "   Prize " + row[3] + "   Gap " + row[4]);
		}
		return view;
	}
}
