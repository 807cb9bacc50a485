/*
 * ArrayAdapter over SurveyItem that builds each row from survey_row, reusing convertView when one
 * is given. Only the two text views are set here.
 */
package seldetia.support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import org.selteza.seldetia.R;

import java.util.ArrayList;

/**
 * Rows of the capture screens' land list: a checkbox (ticked by the screen itself), the survey
 * number and its extent as acre-gunta-fgunta.
 */
public class SurveyListAdapter extends ArrayAdapter<SurveyItem> {

    public SurveyListAdapter(Context context, ArrayList<SurveyItem> items) {
        super(context, R.layout.survey_row, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.survey_row, parent, false);
        SurveyItem item = getItem(position);
        ((TextView) row.findViewById(R.id.row_survey_number)).setText(item.surveyNo);
        ((TextView) row.findViewById(R.id.row_survey_extent)).setText(item.acre + "-" + item.gunta + "-" + item.fgunta);
        return row;
    }
}
